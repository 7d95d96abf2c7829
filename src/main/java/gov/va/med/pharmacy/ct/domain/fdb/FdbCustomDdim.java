package gov.va.med.pharmacy.ct.domain.fdb;

/**
 * FdbCustomddim hibernate entity.
 */
@SuppressWarnings("serial")
public class FdbCustomDdim
extends gov.va.med.pharmacy.ct.domain.fdb.AbstractFdbCustomDdim
implements java.io.Serializable {

    /**
     * Constructor.
     */
    public FdbCustomDdim() {}

    /**
     * Constructor.
     *
     * @param id
     */
    public FdbCustomDdim(final FdbCustomDdimId id) {
        // Only the key is set here. The six UI category fields keep whatever the parent leaves
        // them with.
        super(id);
    }

    /**
     * Constructor.
     *
     * @param id
     * @param uicategory1 UI category 1.
     * @param uicategory2 UI category 2.
     * @param uicategory3 UI category 3.
     * @param uicategory4 UI category 4.
     * @param uicategory5 UI category 5.
     * @param uicategory6 UI category 6.
     */
    public FdbCustomDdim(final FdbCustomDdimId id,
            final String uicategory1,
            final String uicategory2,
            final String uicategory3,
            final String uicategory4,
            final String uicategory5,
            final String uicategory6) {

        // All six categories are Strings, so a swapped argument still compiles and stores the text
        // in the wrong category. Keep this order matching the parent's parameters.
        super(id, uicategory1, uicategory2, uicategory3, uicategory4, uicategory5, uicategory6);
    }

}
