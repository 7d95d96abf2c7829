package gov.va.med.pharmacy.ct.domain.fdb;

/**
 * FdbCustomddim Identity hibernate entity.
 */
@SuppressWarnings("serial")
public class FdbCustomDdimId
extends gov.va.med.pharmacy.ct.domain.fdb.AbstractFdbCustomDdimId
implements java.io.Serializable {

    /**
     * Constructor.
     */
    public FdbCustomDdimId() {}

    /**
     * Constructor.
     *
     * @param aRtgenid1
     * @param aRtgenid2
     * @param anInteractionId
     * @param aSeqno
     */
    public FdbCustomDdimId(final Long aRtgenid1,
            final Long aRtgenid2,
            final Long anInteractionId,
            final Long aSeqno)
    {
        // All four key parts are Long, so the compiler cannot catch a swap. The order must match
        // the parent constructor exactly, or a different key is built.
        super(aRtgenid1, aRtgenid2, anInteractionId, aSeqno);
    }

}
