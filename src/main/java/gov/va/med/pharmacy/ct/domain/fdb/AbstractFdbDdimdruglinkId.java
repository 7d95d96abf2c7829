/*
 * Three-part value key made of rtgenid1, rtgenid2 and interactionid, all Long. Its equals and
 * hashCode cover all three parts, so the key can be matched in hash-based sets and maps.
 */
package gov.va.med.pharmacy.ct.domain.fdb;

import java.io.Serializable;

/**
 * AbstractFdbDdimdruglinkId entity provides the base persistence definition of the
 * FdbDdimdruglinkId entity.
 */
public abstract class AbstractFdbDdimdruglinkId implements
		Serializable {

	// Fields

	private Long rtgenid1;
	/**
	 * rtgenid1 and rtgenid2 are compared by position, not as an unordered pair, so a key with 1
	 * and 2 does not equal one with 2 and 1.
	 */
	private Long rtgenid2;
	private Long interactionid;

	// Constructors

	/** default constructor */
	public AbstractFdbDdimdruglinkId() {
	}

	/** full constructor */
	public AbstractFdbDdimdruglinkId(Long rtgenid1, Long rtgenid2, Long interactionid) {
		// All three parameters are Long, so swapping any two at a call site compiles and yields a
		// different key.
		this.rtgenid1 = rtgenid1;
		this.rtgenid2 = rtgenid2;
		this.interactionid = interactionid;
	}

	// Property accessors

	public Long getRtgenid1() {
		return this.rtgenid1;
	}

	public void setRtgenid1(Long rtgenid1) {
		this.rtgenid1 = rtgenid1;
	}

	public Long getRtgenid2() {
		return this.rtgenid2;
	}

	public void setRtgenid2(Long rtgenid2) {
		this.rtgenid2 = rtgenid2;
	}

	public Long getInteractionid() {
		return this.interactionid;
	}

	public void setInteractionid(Long interactionid) {
		this.interactionid = interactionid;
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
		if (!(other instanceof AbstractFdbDdimdruglinkId))
			return false;
		AbstractFdbDdimdruglinkId castOther = (AbstractFdbDdimdruglinkId) other;

		return ((this.getRtgenid1() == castOther.getRtgenid1()) || (this.getRtgenid1() != null
						&& castOther.getRtgenid1() != null && this.getRtgenid1()
						.equals(castOther.getRtgenid1())))
				&& ((this.getRtgenid2() == castOther.getRtgenid2()) || (this.getRtgenid2() != null
						&& castOther.getRtgenid2() != null && this.getRtgenid2()
						.equals(castOther.getRtgenid2())))
				&& ((this.getInteractionid() == castOther.getInteractionid()) || (this.getInteractionid() != null
						&& castOther.getInteractionid() != null && this.getInteractionid()
						.equals(castOther.getInteractionid())));
	}

	/**
	 * This hashes the same fields as equals, so equal keys get equal hashes, and a null field
	 * adds 0. Do not mutate a key while it sits in a hash-based collection.
	 */
	public int hashCode() {
		// Worked example: with rtgenid1 1, rtgenid2 2 and interactionid null, the result goes 17,
		// then 630, then 37*630+2 = 23312, then 37*23312 = 862544. Swapping to 2 and 1 gives 631,
		// 23348 and 863876, so the hash is order-sensitive, as equals is.
		int result = 17;

		result = 37 * result
				+ (getRtgenid1() == null ? 0 : this.getRtgenid1().hashCode());
		result = 37 * result
				+ (getRtgenid2() == null ? 0 : this.getRtgenid2().hashCode());
		result = 37 * result
				+ (getInteractionid() == null ? 0 : this.getInteractionid().hashCode());
		return result;
	}

}
