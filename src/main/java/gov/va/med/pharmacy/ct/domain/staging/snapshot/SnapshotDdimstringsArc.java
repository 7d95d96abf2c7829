/*
 * Serializable bean for one archived string row: a composite key object plus one customstring
 * value, with plain accessors and no checks. Unlike SnapshotDdimstringsVa it carries no modified
 * flag. Because equality stays at identity, rows are matched by comparing getId() values through
 * SnapshotDdimstringsArcId.equals.
 */
package gov.va.med.pharmacy.ct.domain.staging.snapshot;

import java.io.Serializable;

/**
 * Archived snapshot row of a custom DDIM string, keyed by category and interaction id through
 * SnapshotDdimstringsArcId.
 */
public class SnapshotDdimstringsArc implements Serializable {

	/**
	 * Composite key. This class itself keeps Object's identity equality.
	 */
	private SnapshotDdimstringsArcId id;
	private String customstring;

	/** default constructor */
	public SnapshotDdimstringsArc() {
	}

	/**
	 * Key-only constructor; customstring stays null.
	 */
	public SnapshotDdimstringsArc(SnapshotDdimstringsArcId id) {
		this.id = id;
	}

	/**
	 * Both values are stored directly and either may be null; the key is kept by reference, not
	 * copied.
	 */
	public SnapshotDdimstringsArc(SnapshotDdimstringsArcId id, String customstring) {
		this.id = id;
		this.customstring = customstring;
	}

	public SnapshotDdimstringsArcId getId() {
		return this.id;
	}

	public void setId(SnapshotDdimstringsArcId id) {
		this.id = id;
	}

	public String getCustomstring() {
		return this.customstring;
	}

	public void setCustomstring(String customstring) {
		this.customstring = customstring;
	}
}
