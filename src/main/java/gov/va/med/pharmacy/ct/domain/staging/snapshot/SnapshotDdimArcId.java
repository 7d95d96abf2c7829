/*
 * Composite key for SnapshotDdimArc, made of two rtgenid values, an interaction id and a sequence
 * number. equals and hashCode both use all four fields, so two separately built keys with the same
 * numbers match in hash-based collections.
 */
package gov.va.med.pharmacy.ct.domain.staging.snapshot;

import java.io.Serializable;

public class SnapshotDdimArcId implements Serializable {

	private long rtgenid1;
	private long rtgenid2;
	private long interactionid;
	private int seqno;


	/** default constructor */
	
	public SnapshotDdimArcId() {
	}

	public SnapshotDdimArcId(long rtgenid1, long rtgenid2, long interactionid,
			int seqno) {
		this.rtgenid1 = rtgenid1;
		this.rtgenid2 = rtgenid2;
		this.interactionid = interactionid;
		this.seqno = seqno;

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
		if (!(other instanceof SnapshotDdimArcId)) {
			return false;
		}
		SnapshotDdimArcId castOther = (SnapshotDdimArcId) other;

		// Only another SnapshotDdimArcId can match; a SnapshotDdimVaId with the same four numbers
		// is not equal, because the instanceof check fails first.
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

		// Casting a long to int keeps only its low 32 bits, so ids that differ only above those
		// bits hash alike and equals alone tells them apart. Overflow wraps, which is harmless for
		// a hash. Example: 1, 2, 3, 4 gives 630, 23312, 862547, then 31914243.
		result = 37 * result + (int) this.getRtgenid1();
		result = 37 * result + (int) this.getRtgenid2();
		result = 37 * result + (int) this.getInteractionid();
		result = 37 * result + this.getSeqno();
		return result;
	}
}
