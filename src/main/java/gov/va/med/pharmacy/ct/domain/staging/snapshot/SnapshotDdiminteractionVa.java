/*
 * Serializable bean for one row. It holds a two-part key object, six description texts, a severity
 * level code, an optional monograph id, six UI categories, two clinical effect codes and a
 * modified flag. Values enter through the full constructor or the setters and leave through the
 * getters, with no checks or conversions. The row class keeps identity equality, so two instances
 * for the same key must be matched by comparing getId() values, which use
 * SnapshotDdiminteractionVaId.equals.
 */
package gov.va.med.pharmacy.ct.domain.staging.snapshot;

import java.io.Serializable;

/**
 * Row object keyed by interaction id and sequence number through SnapshotDdiminteractionVaId.
 */
public class SnapshotDdiminteractionVa implements Serializable {

	/**
	 * Composite key. This class itself keeps Object's identity equality.
	 */
	private SnapshotDdiminteractionVaId id;
	/**
	 * The six description fields are independent and nullable; nothing here requires them to be
	 * filled in order.
	 */
	private String description1;
	private String description2;
	private String description3;
	private String description4;
	private String description5;
	private String description6;
	/**
	 * Stored as given; no check here limits it to any set of codes.
	 */
	private String severitylevelcode;
	/**
	 * Boxed Long, unlike the primitive ids, so it may hold null. Unboxing it into a long throws
	 * NullPointerException when no value is present.
	 */
	private Long monographid;
	/**
	 * Six independent category slots, each null until it is set.
	 */
	private String uicategory1;
	private String uicategory2;
	private String uicategory3;
	private String uicategory4;
	private String uicategory5;
	private String uicategory6;
	/**
	 * Two clinical effect code slots, each independently nullable.
	 */
	private String clinicaleffectcode1;
	/**
	 * Set independently of clinicaleffectcode1, so a second code may be present while the first is
	 * null.
	 */
	private String clinicaleffectcode2;
	/**
	 * Primitive flag. It is false after the no-argument or key-only constructor, and only the full
	 * constructor or setModified changes it.
	 */
	private boolean modified;
	

	/** default constructor */
	public SnapshotDdiminteractionVa() {
	}

	/**
	 * Key-only constructor; every description, category, code and the monograph id stay null.
	 */
	public SnapshotDdiminteractionVa(SnapshotDdiminteractionVaId id) {
		// The key is stored by reference, not copied, so a later change through the key's setters
		// shows through getId().
		this.id = id;
	}

	/**
	 * Sixteen values after the key, fifteen of them Strings, all taken by position, then the
	 * modified flag. Any reordering among the Strings compiles but stores text in the wrong field.
	 * Only monographid and modified are checked by type.
	 */
	public SnapshotDdiminteractionVa(SnapshotDdiminteractionVaId id,
			String description1, String description2, String description3,
			String description4, String description5, String description6,
			String severitylevelcode, Long monographid, String uicategory1,
			String uicategory2, String uicategory3, String uicategory4,
			String uicategory5, String uicategory6, String clinicaleffectcode1,
			String clinicaleffectcode2, boolean modified) {
		// Every argument is stored directly without null checks, so passing a null id gives a row
		// with no key.
		this.id = id;
		this.description1 = description1;
		this.description2 = description2;
		this.description3 = description3;
		this.description4 = description4;
		this.description5 = description5;
		this.description6 = description6;
		this.severitylevelcode = severitylevelcode;
		// monographid is the only boxed argument, so null is allowed here, while a null for
		// modified would not compile.
		this.monographid = monographid;
		this.uicategory1 = uicategory1;
		this.uicategory2 = uicategory2;
		this.uicategory3 = uicategory3;
		this.uicategory4 = uicategory4;
		this.uicategory5 = uicategory5;
		this.uicategory6 = uicategory6;
		this.clinicaleffectcode1 = clinicaleffectcode1;
		this.clinicaleffectcode2 = clinicaleffectcode2;
		// The flag is taken as passed; nothing here derives it from the other fields.
		this.modified = modified;
	}

	public SnapshotDdiminteractionVaId getId() {
		return this.id;
	}

	/**
	 * Replaces the key reference. The row does not override equals or hashCode, so changing the
	 * key leaves its hash unchanged in any set holding it.
	 */
	public void setId(SnapshotDdiminteractionVaId id) {
		this.id = id;
	}

	/**
	 * Returns the stored String reference; Strings are immutable, so callers cannot alter the row
	 * through it.
	 */
	public String getDescription1() {
		return this.description1;
	}

	public void setDescription1(String description1) {
		this.description1 = description1;
	}

	public String getDescription2() {
		return this.description2;
	}

	public void setDescription2(String description2) {
		this.description2 = description2;
	}

	public String getDescription3() {
		return this.description3;
	}

	public void setDescription3(String description3) {
		this.description3 = description3;
	}

	public String getDescription4() {
		return this.description4;
	}

	public void setDescription4(String description4) {
		this.description4 = description4;
	}

	public String getDescription5() {
		return this.description5;
	}

	public void setDescription5(String description5) {
		this.description5 = description5;
	}

	public String getDescription6() {
		return this.description6;
	}

	public void setDescription6(String description6) {
		this.description6 = description6;
	}

	public String getSeveritylevelcode() {
		return this.severitylevelcode;
	}

	public void setSeveritylevelcode(String severitylevelcode) {
		this.severitylevelcode = severitylevelcode;
	}

	public Long getMonographid() {
		return this.monographid;
	}

	/**
	 * Accepts null, which clears the monograph id.
	 */
	public void setMonographid(Long monographid) {
		this.monographid = monographid;
	}

	public String getUicategory1() {
		return this.uicategory1;
	}

	public void setUicategory1(String uicategory1) {
		this.uicategory1 = uicategory1;
	}

	public String getUicategory2() {
		return this.uicategory2;
	}

	public void setUicategory2(String uicategory2) {
		this.uicategory2 = uicategory2;
	}

	public String getUicategory3() {
		return this.uicategory3;
	}

	public void setUicategory3(String uicategory3) {
		this.uicategory3 = uicategory3;
	}

	public String getUicategory4() {
		return this.uicategory4;
	}

	public void setUicategory4(String uicategory4) {
		this.uicategory4 = uicategory4;
	}

	public String getUicategory5() {
		return this.uicategory5;
	}

	public void setUicategory5(String uicategory5) {
		this.uicategory5 = uicategory5;
	}

	public String getUicategory6() {
		return this.uicategory6;
	}

	public void setUicategory6(String uicategory6) {
		this.uicategory6 = uicategory6;
	}

	public String getClinicaleffectcode1() {
		return this.clinicaleffectcode1;
	}

	public void setClinicaleffectcode1(String clinicaleffectcode1) {
		this.clinicaleffectcode1 = clinicaleffectcode1;
	}

	public String getClinicaleffectcode2() {
		return this.clinicaleffectcode2;
	}

	public void setClinicaleffectcode2(String clinicaleffectcode2) {
		this.clinicaleffectcode2 = clinicaleffectcode2;
	}

	/**
	 * No setter other than setModified touches the flag, so a caller that edits fields and relies
	 * on the flag must call setModified(true) itself.
	 */
	public boolean getModified() {
		return this.modified;
	}

	public void setModified(boolean modified) {
		this.modified = modified;
	}


}
