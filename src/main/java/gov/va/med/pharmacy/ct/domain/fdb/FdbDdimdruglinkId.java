package gov.va.med.pharmacy.ct.domain.fdb;

/**
 * FdbDdimdruglinkId hibernate entity.
 */
@SuppressWarnings("serial")
public class FdbDdimdruglinkId
extends gov.va.med.pharmacy.ct.domain.fdb.AbstractFdbDdimdruglinkId
implements java.io.Serializable {

    /**
     * Constructor.
     */
    public FdbDdimdruglinkId() {}

    /**
     * Constructor.
     *
     * @param rtgenid1
     * @param rtgenid2
     * @param interactionid
     */
    public FdbDdimdruglinkId(final long rtgenid1, final long rtgenid2, final long interactionid) {
        // Parameters are primitive long. A caller passing a null Long gets a NullPointerException
        // from unboxing before this constructor runs.
        super(rtgenid1, rtgenid2, interactionid);
    }

}
