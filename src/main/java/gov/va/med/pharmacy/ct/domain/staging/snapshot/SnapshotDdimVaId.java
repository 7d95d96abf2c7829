/*
 * Composite key for SnapshotDdimVa with the same four fields as SnapshotDdimArcId. equals and
 * hashCode both use every field, so keys built separately from the same numbers compare and hash
 * alike.
 */
package gov.va.med.pharmacy.ct.domain.staging.snapshot;

import java.io.Serializable;

public class SnapshotDdimVaId implements Serializable {

	private long rtgenid1;
	private long rtgenid2;
	private long interactionid;
	private int seqno;

	/**
	 * Arguments follow field order: rtgenid1, rtgenid2, interactionid, then seqno.
	 */
	public SnapshotDdimVaId(long rtgenid1, long rtgenid2, long interactionid,
			int seqno) {
		this.rtgenid1 = rtgenid1;
		this.rtgenid2 = rtgenid2;
		this.interactionid = interactionid;
		this.seqno = seqno;

	}

	/** default constructor */
	public SnapshotDdimVaId() {
	}

	public long getRtgenid1() {
		return this.rtgenid1;
	}

	public void setRtgenid1(long rtgenid1) {
		this.rtgenid1 = rtgenid1;
	}

	public long getRtgenid2() {
		return this.rtgenid2;
	}

	public void setRtgenid2(long rtgenid2) {
		this.rtgenid2 = rtgenid2;
	}

	public long getInteractionid() {
		return this.interactionid;
	}

	public void setInteractionid(long interactionid) {
		this.interactionid = interactionid;
	}

	public int getSeqno() {
		return this.seqno;
	}

	public void setSeqno(int seqno) {
		this.seqno = seqno;
	}
	
	
	/**
	 * Enforces logical equality, required for composite-key DAO usage.
	 */
	public boolean equals(Object other) {
		if ((this == other)) {
			return true;
		}
		if ((other == null)) {
			return false;
		}
		if (!(other instanceof SnapshotDdimVaId)) {
			return false;
		}
		SnapshotDdimVaId castOther = (SnapshotDdimVaId) other;

		// Only another SnapshotDdimVaId can match; an SnapshotDdimArcId with identical numbers
		// fails the instanceof check and is not equal.
		return (this.getRtgenid1() == castOther.getRtgenid1())
				&& (this.getRtgenid2() == castOther.getRtgenid2())
				&& (this.getInteractionid() == castOther.getInteractionid())
				&& (this.getSeqno() == castOther.getSeqno());
	}

	/**
	 * Enforces hashCode class/field congruence to be used with equals property,
	 * required for composite-key DAO usage.
	 */
	public int hashCode() {
		int result = 17;

		// Each long is cast to int, keeping its low 32 bits, and overflow wraps. Example: 1, 2, 3,
		// 4 gives 17, 630, 23312, 862547, then 31914243, the same hash a SnapshotDdimArcId with
		// those numbers would give.
		result = 37 * result + (int) this.getRtgenid1();
		result = 37 * result + (int) this.getRtgenid2();
		result = 37 * result + (int) this.getInteractionid();
		result = 37 * result + this.getSeqno();
		return result;
	}
	

}
