/*
 * Composite key for SnapshotDdimstringsArc, made of a String category and a long interactionid.
 * equals and hashCode read the same two fields and handle a null category consistently in both, so
 * the key can be used in hash-based collections. The setters make keys mutable, so a key must not
 * change while it sits in such a collection.
 */
package gov.va.med.pharmacy.ct.domain.staging.snapshot;

import java.io.Serializable;

/**
 * Two-part key. Keys are equal only when both category and interactionid match.
 */
public class SnapshotDdimstringsArcId implements Serializable {

	/**
	 * May be null; equals and hashCode both allow a null category.
	 */
	private String category;
	private long interactionid;

	/** default constructor */
	public SnapshotDdimstringsArcId() {
	}

	public SnapshotDdimstringsArcId(String category, long interactionid) {
		this.category = category;
		this.interactionid = interactionid;
	}

	public String getCategory() {
		return this.category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public long getInteractionid() {
		return this.interactionid;
	}

	public void setInteractionid(long interactionid) {
		this.interactionid = interactionid;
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
		// instanceof lets a subclass instance compare equal when both fields match.
		if (!(other instanceof SnapshotDdimstringsArcId)) {
			return false;
		}
		SnapshotDdimstringsArcId castOther = (SnapshotDdimstringsArcId) other;

		// Two null categories count as equal, but one null and one non-null do not.
		return ((this.getCategory() == castOther.getCategory()) || (this.getCategory() != null
				&& castOther.getCategory() != null && this.getCategory().equals(castOther.getCategory())))
				&& (this.getInteractionid() == castOther.getInteractionid());
	}

	/**
	 * Enforces hashCode class/field congruence to be used with equals property,
	 * required for composite-key DAO usage.
	 */
	public int hashCode() {
		int result = 17;

		// Example: a null category with interactionid 5 gives 17*37+0=629, then 629*37+5=23278.
		result = 37 * result + (getCategory() == null ? 0 : this.getCategory().hashCode());
		// The cast keeps only the low 32 bits of interactionid; equals still tells such ids apart.
		result = 37 * result + (int) this.getInteractionid();
		return result;
	}
}
