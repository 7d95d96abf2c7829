/*
 * Composite key of four Long parts (rtgenid1, rtgenid2, interactionid, seqno) with value-based
 * equality, so a key rebuilt from the same four numbers finds the same entry in a map or set.
 * Every part is nullable and settable. Because equals and hashCode read the parts through the
 * getters, the key's identity changes whenever a part does.
 */
package gov.va.med.pharmacy.ct.domain.fdb;

import java.io.Serializable;

/**
 * AbstractFdbCustomDdimId entity provides the base persistence definition of the
 * FdbCustomDdimId entity.
 */
public abstract class AbstractFdbCustomDdimId implements
		Serializable {

	// Fields

	private Long rtgenid1;
	private Long rtgenid2;
	private Long interactionid;
	private Long seqno;

	// Constructors

	/** default constructor */
	public AbstractFdbCustomDdimId() {
	}

	/** full constructor */
	public AbstractFdbCustomDdimId(Long rtgenid1, Long rtgenid2, Long interactionid, Long seqno) {
		// Order matters: all four parameters are Long, so passing rtgenid2 before rtgenid1
		// compiles but yields a different key, since equals compares position by position.
		this.rtgenid1 = rtgenid1;
		this.rtgenid2 = rtgenid2;
		this.interactionid = interactionid;
		this.seqno = seqno;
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
		if (!(other instanceof AbstractFdbCustomDdimId))
			return false;
		AbstractFdbCustomDdimId castOther = (AbstractFdbCustomDdimId) other;

		// The four field tests are joined with &&, so evaluation stops at the first mismatch. The
		// order of the tests affects only how much work is done, not the result.
		return ((this.getRtgenid1() == castOther.getRtgenid1()) || (this.getRtgenid1() != null
						&& castOther.getRtgenid1() != null && this.getRtgenid1()
						.equals(castOther.getRtgenid1())))
				&& ((this.getRtgenid2() == castOther.getRtgenid2()) || (this.getRtgenid2() != null
						&& castOther.getRtgenid2() != null && this.getRtgenid2()
						.equals(castOther.getRtgenid2())))
				&& ((this.getInteractionid() == castOther.getInteractionid()) || (this.getInteractionid() != null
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
		// Worked value with all four parts null: 17 becomes 629, then 23273, then 861101 and
		// finally 31860737. Larger Long values can push the products past the int range, where
		// they wrap around, and the result stays deterministic.
		int result = 17;

		result = 37 * result
				+ (getRtgenid1() == null ? 0 : this.getRtgenid1().hashCode());
		result = 37 * result
				+ (getRtgenid2() == null ? 0 : this.getRtgenid2().hashCode());
		result = 37 * result
				+ (getInteractionid() == null ? 0 : this.getInteractionid().hashCode());
		result = 37 * result
				+ (getSeqno() == null ? 0 : this.getSeqno().hashCode());
		return result;
	}

}
