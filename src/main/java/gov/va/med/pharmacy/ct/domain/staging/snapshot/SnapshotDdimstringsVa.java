/*
 * Serializable bean for one current snapshot string row. It holds a composite key, a customstring
 * value and a modified flag, all set through constructors or setters with no checks. The row keeps
 * Object identity for equality rather than comparing its key.
 */
package gov.va.med.pharmacy.ct.domain.staging.snapshot;

import java.io.Serializable;

/**
 * Snapshot row of a custom DDIM string, keyed by category and interaction id through
 * SnapshotDdimstringsVaId.
 */
public class SnapshotDdimstringsVa implements Serializable {

	/**
	 * Composite key. This class itself keeps Object's identity equality.
	 */
	private SnapshotDdimstringsVaId id;
	private String customstring;
	/**
	 * Primitive flag. It is false after the no-argument or key-only constructor, and only the full
	 * constructor or setModified changes it.
	 */
	private boolean modified;

	/** default constructor */
	public SnapshotDdimstringsVa() {
	}

	/**
	 * Key-only constructor; customstring stays null and modified stays false.
	 */
	public SnapshotDdimstringsVa(SnapshotDdimstringsVaId id) {
		this.id = id;
	}

	/**
	 * All three values are stored as given. The key is kept by reference, so changing it later
	 * through its own setters also changes this row's key.
	 */
	public SnapshotDdimstringsVa(SnapshotDdimstringsVaId id, String customstring, boolean modified) {
		this.id = id;
		this.customstring = customstring;
		this.modified = modified;
	}

	public SnapshotDdimstringsVaId getId() {
		return this.id;
	}

	public void setId(SnapshotDdimstringsVaId id) {
		this.id = id;
	}

	public String getCustomstring() {
		return this.customstring;
	}

	/**
	 * Setting a new string does not set modified, so a caller that tracks edits must also call
	 * setModified.
	 */
	public void setCustomstring(String customstring) {
		this.customstring = customstring;
	}

	public boolean getModified() {
		return this.modified;
	}

	public void setModified(boolean modified) {
		this.modified = modified;
	}
}
