package gov.va.med.pharmacy.ct.domain.fdb;

/**
 * FdbCustomDDIminteraction hibernate entity.
 */
@SuppressWarnings("serial")
public class FdbCustomDdiminteraction
extends gov.va.med.pharmacy.ct.domain.fdb.AbstractFdbCustomDdiminteraction
implements java.io.Serializable {

    /**
     * Constructor.
     */
    public FdbCustomDdiminteraction() {}

    /**
     * Constructor.
     *
     * @param id
     */
    public FdbCustomDdiminteraction(final FdbCustomDdiminteractionId id) {
        // Sets only the key. Every description, code and category field is left to the parent's
        // defaults.
        super(id);
    }

    /**
     * Constructor.
     *
     * @param id
     * @param description1 Description 1.
     * @param description2 Description 2.
     * @param description3 Description 3.
     * @param description4 Description 4.
     * @param description5 Description 5.
     * @param description6 Description 6.
     * @param severityLevelCode Severity code.
     * @param monographid Monograph ID.
     * @param uicategory1 UI category 1.
     * @param uicategory2 UI category 2.
     * @param uicategory3 UI category 3.
     * @param uicategory4 UI category 4.
     * @param uicategory5 UI category 5.
     * @param uicategory6 UI category 6.
     * @param clinicaleffectcode1 Clinical effect code 1.
     * @param clinicaleffectcode2 Clinical effect code 2.
     */
    public FdbCustomDdiminteraction(final FdbCustomDdiminteractionId id,
            final String description1,
            final String description2,
            final String description3,
            final String description4,
            final String description5,
            final String description6,
            final String severityLevelCode,
            final Long monographid,
            final String uicategory1,
            final String uicategory2,
            final String uicategory3,
            final String uicategory4,
            final String uicategory5,
            final String uicategory6,
            final String clinicaleffectcode1,
            final String clinicaleffectcode2) {

        // Sixteen values follow the id and go to the parent by position. Fifteen are Strings; only
        // monographid, eighth after the id, is Long. Unlike FdbDdiminteraction, this list carries
        // an id and UI categories and has no edipageref or documentation indicators. Argument
        // lists therefore cannot be copied between the two, and a misplaced String here still
        // compiles.
        super(id, description1, description2, description3, description4, description5, description6,
                severityLevelCode, monographid, uicategory1, uicategory2, uicategory3, uicategory4,
                uicategory5, uicategory6, clinicaleffectcode1, clinicaleffectcode2);
    }

}
