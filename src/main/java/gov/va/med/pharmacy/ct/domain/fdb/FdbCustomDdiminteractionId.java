/*
 * Serializable key type with no fields of its own; the two-argument constructor hands the
 * interaction ID and sequence number to AbstractFdbCustomDdiminteractionId.
 */
package gov.va.med.pharmacy.ct.domain.fdb;

/**
 * FdbCustomDdiminteractionId hibernate entity.
 */
@SuppressWarnings("serial")
public class FdbCustomDdiminteractionId
extends gov.va.med.pharmacy.ct.domain.fdb.AbstractFdbCustomDdiminteractionId
implements java.io.Serializable {

    /**
     * Constructor.
     */
    public FdbCustomDdiminteractionId() {}

    /**
     * Constructor.
     *
     * @param interactionId
     * @param aSeqNo
     */
    public FdbCustomDdiminteractionId(final Long interactionId,
            final Long aSeqNo)
    {
        // Order matters here: the interaction ID goes first, then the sequence number.
        super(interactionId, aSeqNo);
    }

}
