/*
 * Composite key pairing an interaction id with a sequence number. It is compared and hashed by
 * value, so two keys built from the same pair are interchangeable in maps and sets. Both parts are
 * nullable Longs that setters can change at any time.
 */
package gov.va.med.pharmacy.ct.domain.fdb;

import java.io.Serializable;

/**
 * AbstractFdbCustomDdiminteractionId entity provides the base persistence definition of the
 * FdbCustomDdiminteractionId entity.
 */
public abstract class AbstractFdbCustomDdiminteractionId implements
		Serializable {

	// Fields

	private Long interactionid;
	private Long seqno;

	// Constructors

	/** default constructor */
	public AbstractFdbCustomDdiminteractionId() {
	}

	/** full constructor */
	public AbstractFdbCustomDdiminteractionId(Long interactionid, Long seqno) {
		// Both parameters are Long, so swapping interactionid and seqno compiles. The key 1, 2
		// then differs from 2, 1, because equals compares field by field.
		this.interactionid = interactionid;
		this.seqno = seqno;
	}

	// Property accessors

	public Long getInteractionid() {
		return this.interactionid;
	}

	public void setInteractionid(Long interactionid) {
		this.interactionid = interactionid;
	}

	public Long getSeqno() {
		return this.seqno;
	}

	public void setSeqno(Long seqno) {
		this.seqno = seqno;
	}

	/**
	 * Equality is by value over all key fields. Two nulls in the same field match, while null
	 * against a value does not.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof AbstractFdbCustomDdiminteractionId))
			return false;
		AbstractFdbCustomDdiminteractionId castOther = (AbstractFdbCustomDdiminteractionId) other;

		// The sequence number is compared only when the interaction ids already match, because &&
		// stops at the first false.
		return ((this.getInteractionid() == castOther.getInteractionid()) || (this.getInteractionid() != null
						&& castOther.getInteractionid() != null && this.getInteractionid()
						.equals(castOther.getInteractionid())))
				&& ((this.getSeqno() == castOther.getSeqno()) || (this.getSeqno() != null
						&& castOther.getSeqno() != null && this.getSeqno()
						.equals(castOther.getSeqno())));
	}

	/**
	 * This hashes the same fields as equals, so equal keys get equal hashes, and a null field
	 * adds 0. Do not mutate a key while it sits in a hash-based collection.
	 */
	public int hashCode() {
		// Worked value: interactionid 3L and seqno 1L give 17*37+3 = 632, then 632*37+1 = 23385.
		int result = 17;

		result = 37 * result
				+ (getInteractionid() == null ? 0 : this.getInteractionid().hashCode());
		result = 37 * result
				+ (getSeqno() == null ? 0 : this.getSeqno().hashCode());
		return result;
	}

}
