package gov.va.med.pharmacy.ct.domain.fdb;

/**
 * FdbDdiminteraction hibernate entity.
 */
@SuppressWarnings("serial")
public class FdbDdiminteraction
extends gov.va.med.pharmacy.ct.domain.fdb.AbstractFdbDdiminteraction
implements java.io.Serializable {

    /**
     * Constructor.
     */
    public FdbDdiminteraction() {}

    /**
     * Constructor.
     *
     * @param description1 Description 1.
     * @param description2 Description 2.
     * @param description3 Description 3.
     * @param description4 Description 4.
     * @param description5 Description 5.
     * @param description6 Description 6.
     * @param severityLevelCode Severity level code.
     * @param monographid Monograph ID.
     * @param edipageref Edi page reference.
     * @param docmfgind Does manufacturer have public information on the interaction?
     * @param dochumantrialind Does a case study report of possible or established interaction exist in humans?
     * @param docanimalstudyind Do animals demonstrate an effect from the combination?
     * @param docmtgabstractind Is there an convention abstract indicating a confirmed effect in humans?
     * @param docrvwarticleind Does a review article perporting to evidence exist?
     * @param doccaserptind Does a case report exist?
     * @param clinicaleffectcode1 Clinical effect code 1.
     * @param clinicaleffectcode2 Clinical effect code 2.
     */
    public FdbDdiminteraction(final String description1,
            final String description2,
            final String description3,
            final String description4,
            final String description5,
            final String description6,
            final String severityLevelCode,
            final Long monographid,
            final String edipageref,
            final Long docmfgind,
            final Long dochumantrialind,
            final Long docanimalstudyind,
            final Long docmtgabstractind,
            final Long docrvwarticleind,
            final Long doccaserptind,
            final String clinicaleffectcode1,
            final String clinicaleffectcode2) {

        // No id is taken here, unlike FdbCustomDdiminteraction. Seventeen values reach the parent
        // by position. monographid and the six documentation indicators form seven adjacent Longs,
        // and the descriptions and clinical effect codes are Strings. A misordered argument
        // compiles and lands in the wrong field, so keep this order aligned with the parent's
        // parameters.
        super(description1, description2, description3, description4, description5, description6,
                severityLevelCode, monographid, edipageref, docmfgind, dochumantrialind,
                docanimalstudyind, docmtgabstractind, docrvwarticleind, doccaserptind,
                clinicaleffectcode1, clinicaleffectcode2);
    }

}
