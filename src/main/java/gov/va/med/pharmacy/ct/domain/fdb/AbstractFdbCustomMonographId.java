/*
 * Five-part value key made of languageid, versioncode, categorycode, monographid and
 * sequencenumber. Its equals and hashCode cover all five parts, so keys can be matched in
 * hash-based sets and maps. Fields are filled by setters or by the full constructor in declaration
 * order, with no validation, and any of them may be null.
 */
package gov.va.med.pharmacy.ct.domain.fdb;

import java.io.Serializable;

/**
 * AbstractFdbCustomMonographId entity provides the base persistence definition of the
 * FdbCustomMonographId entity.
 */
public abstract class AbstractFdbCustomMonographId implements
		Serializable {

	// Fields

	private Long languageid;
	private String versioncode;
	private String categorycode;
	private Long monographid;
	/**
	 * Because sequencenumber is part of the key, lines that differ only in sequencenumber are
	 * distinct keys. The class does not implement Comparable, so the key itself imposes no
	 * ordering on them.
	 */
	private Long sequencenumber;

	// Constructors

	/** default constructor */
	public AbstractFdbCustomMonographId() {
	}

	/** full constructor */
	public AbstractFdbCustomMonographId(Long languageid, String versioncode, String categorycode,
			Long monographid, Long sequencenumber) {
		// Parameter order matches field order. Swapping languageid with monographid, or
		// versioncode with categorycode, at a call site still compiles, since the types match, and
		// produces a different key.
		this.languageid = languageid;
		this.versioncode = versioncode;
		this.categorycode = categorycode;
		this.monographid = monographid;
		this.sequencenumber = sequencenumber;
	}

	// Property accessors

	public Long getLanguageid() {
		return this.languageid;
	}

	public void setLanguageid(Long languageid) {
		this.languageid = languageid;
	}

	public String getVersioncode() {
		return this.versioncode;
	}

	public void setVersioncode(String versioncode) {
		this.versioncode = versioncode;
	}

	public String getCategorycode() {
		return this.categorycode;
	}

	public void setCategorycode(String categorycode) {
		this.categorycode = categorycode;
	}

	public Long getMonographid() {
		return this.monographid;
	}

	public void setMonographid(Long monographid) {
		this.monographid = monographid;
	}

	public Long getSequencenumber() {
		return this.sequencenumber;
	}

	public void setSequencenumber(Long sequencenumber) {
		this.sequencenumber = sequencenumber;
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
		if (!(other instanceof AbstractFdbCustomMonographId))
			return false;
		AbstractFdbCustomMonographId castOther = (AbstractFdbCustomMonographId) other;

		// Comparison runs field by field and stops at the first mismatch, because &&
		// short-circuits. A null languageid matches only another null languageid. Values are read
		// through getters, so a subclass override of any getter changes equality.
		return ((this.getLanguageid() == castOther.getLanguageid()) || (this.getLanguageid() != null
						&& castOther.getLanguageid() != null && this.getLanguageid()
						.equals(castOther.getLanguageid())))
				&& ((this.getVersioncode() == castOther.getVersioncode()) || (this.getVersioncode() != null
						&& castOther.getVersioncode() != null && this.getVersioncode()
						.equals(castOther.getVersioncode())))
				&& ((this.getCategorycode() == castOther.getCategorycode()) || (this.getCategorycode() != null
						&& castOther.getCategorycode() != null && this.getCategorycode()
						.equals(castOther.getCategorycode())))
				&& ((this.getMonographid() == castOther.getMonographid()) || (this.getMonographid() != null
						&& castOther.getMonographid() != null && this.getMonographid()
						.equals(castOther.getMonographid())))
				&& ((this.getSequencenumber() == castOther.getSequencenumber()) || (this.getSequencenumber() != null
						&& castOther.getSequencenumber() != null && this.getSequencenumber()
						.equals(castOther.getSequencenumber())));
	}

	/**
	 * This hashes the same fields as equals, so equal keys get equal hashes, and a null field
	 * adds 0. Do not mutate a key while it sits in a hash-based collection.
	 */
	public int hashCode() {
		// Worked example: with all five fields null, the result goes 17, 629, 23273, 861101,
		// 31860737, 1178847269, since each step is 37 times the previous value plus 0; this stays
		// within int range.
		int result = 17;

		result = 37 * result
				+ (getLanguageid() == null ? 0 : this.getLanguageid().hashCode());
		result = 37 * result
				+ (getVersioncode() == null ? 0 : this.getVersioncode().hashCode());
		result = 37 * result
				+ (getCategorycode() == null ? 0 : this.getCategorycode().hashCode());
		result = 37 * result
				+ (getMonographid() == null ? 0 : this.getMonographid().hashCode());
		result = 37 * result
				+ (getSequencenumber() == null ? 0 : this.getSequencenumber().hashCode());
		return result;
	}

}
