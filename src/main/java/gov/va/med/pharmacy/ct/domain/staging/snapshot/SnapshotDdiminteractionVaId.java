/*
 * Composite key for SnapshotDdiminteractionVa, made of a long interactionid and an int seqno.
 * equals and hashCode use the same two fields, so equal keys always hash alike and the key works
 * in hash-based sets and maps. The setters make keys mutable, so a key must not change while it is
 * stored in such a collection.
 */
package gov.va.med.pharmacy.ct.domain.staging.snapshot;

import java.io.Serializable;

/**
 * Two-part key. Keys are equal only when both interactionid and seqno match.
 */
public class SnapshotDdiminteractionVaId implements Serializable {

	private long interactionid;
	private int seqno;

	/** default constructor */
	public SnapshotDdiminteractionVaId() {
	}

	public SnapshotDdiminteractionVaId(long interactionid, int seqno) {
		this.interactionid = interactionid;
		this.seqno = seqno;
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
		// instanceof also accepts subclasses, so a subclass instance holding the same two values
		// counts as equal.
		if (!(other instanceof SnapshotDdiminteractionVaId)) {
			return false;
		}
		SnapshotDdiminteractionVaId castOther = (SnapshotDdiminteractionVaId) other;

		// Both fields are primitives, so == compares their values and no null check is needed.
		return (this.getInteractionid() == castOther.getInteractionid())
				&& (this.getSeqno() == castOther.getSeqno());
	}

	/**
	 * Enforces hashCode class/field congruence to be used with equals property,
	 * required for composite-key DAO usage.
	 */
	public int hashCode() {
		int result = 17;

		// Example (5, 2): 17*37+5=634, then 634*37+2=23460. The cast keeps only the low 32 bits of
		// interactionid, so 4294967301 hashes the same as 5.
		result = 37 * result + (int) this.getInteractionid();
		result = 37 * result + this.getSeqno();
		return result;
	}
}
