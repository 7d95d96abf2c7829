package gov.va.med.pharmacy.ct.domain.fdb;

/**
 * FdbDoseRoute hibernate entity.
 */
@SuppressWarnings("serial")
public class FdbDoseroute
extends gov.va.med.pharmacy.ct.domain.fdb.AbstractFdbDoseroute
implements java.io.Serializable {

    /**
     * Constructor.
     */
    public FdbDoseroute() {}

    /**
     * Constructor.
     *
     * @param description1
     * @param description2
     * @param description3
     * @param description4
     * @param description5
     * @param description6
     */
    public FdbDoseroute(final String description1,
            final String description2,
            final String description3,
            final String description4,
            final String description5,
            final String description6)
    {
        // Six description Strings are passed by position. The compiler cannot catch a swap, so
        // keep the order the parent declares.
        super(description1, description2, description3, description4, description5, description6);
    }

}
