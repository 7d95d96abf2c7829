/*
 * Holds four values, languageid, versioncode, monographid and sequencenumber, that together form
 * an identifier, and defines equality and hashing over all four. equals counts two objects as
 * equal when every pair of fields is either both null or equal by value. hashCode folds the same
 * four fields in the same order, so equal objects always get equal hashes.
 */
package gov.va.med.pharmacy.ct.domain.fdb;

import java.io.Serializable;

/**
 * AbstractFdbMonographDdimId entity provides the base persistence definition of
 * the FdbMonographDdimId entity.
 */
public abstract class AbstractFdbMonographDdimId implements
		Serializable {

	// Fields

	private Long languageid;
	private String versioncode;
	private Long monographid;
	private Long sequencenumber;

	// Constructors

	/** default constructor */
	public AbstractFdbMonographDdimId() {
	}

	/** full constructor */
	public AbstractFdbMonographDdimId(Long languageid, String versioncode,
			Long monographid, Long sequencenumber) {
		// The four arguments are stored as given; null parts are allowed and take part in equals
		// and hashCode like any other value.
		this.languageid = languageid;
		this.versioncode = versioncode;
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

	public Long getMonographid() {
		return this.monographid;
	}

	/**
	 * Changing any of the four fields after the object is placed in a hash-based collection
	 * changes its hashCode, so the collection may no longer find it.
	 */
	public void setMonographid(Long monographid) {
		this.monographid = monographid;
	}

	public Long getSequencenumber() {
		return this.sequencenumber;
	}

	public void setSequencenumber(Long sequencenumber) {
		this.sequencenumber = sequencenumber;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		// The type check is against this abstract base type, so instances of different subclasses
		// that hold the same four values compare equal.
		if (!(other instanceof AbstractFdbMonographDdimId))
			return false;
		AbstractFdbMonographDdimId castOther = (AbstractFdbMonographDdimId) other;

		// For each field, the == test covers the both-null and same-object cases, and equals
		// covers distinct objects holding the same value. All four fields must match for the
		// result to be true.
		return ((this.getLanguageid() == castOther.getLanguageid()) || (this
				.getLanguageid() != null
				&& castOther.getLanguageid() != null && this.getLanguageid()
				.equals(castOther.getLanguageid())))
				&& ((this.getVersioncode() == castOther.getVersioncode()) || (this
						.getVersioncode() != null
						&& castOther.getVersioncode() != null && this
						.getVersioncode().equals(castOther.getVersioncode())))
				&& ((this.getMonographid() == castOther.getMonographid()) || (this
						.getMonographid() != null
						&& castOther.getMonographid() != null && this
						.getMonographid().equals(castOther.getMonographid())))
				&& ((this.getSequencenumber() == castOther.getSequencenumber()) || (this
						.getSequencenumber() != null
						&& castOther.getSequencenumber() != null && this
						.getSequencenumber().equals(
								castOther.getSequencenumber())));
	}

	public int hashCode() {
		// Starts at 17, then for each field multiplies by 37 and adds that field's hash, or 0 for
		// null. With all four fields null this gives 17·37^4 = 31860737; with only languageid = 1
		// it gives 31911390. Large values wrap around int silently, which only changes the hash.
		int result = 17;

		result = 37 * result
				+ (getLanguageid() == null ? 0 : this.getLanguageid()
						.hashCode());
		result = 37 * result
				+ (getVersioncode() == null ? 0 : this.getVersioncode()
						.hashCode());
		result = 37 * result
				+ (getMonographid() == null ? 0 : this.getMonographid()
						.hashCode());
		result = 37
				* result
				+ (getSequencenumber() == null ? 0 : this.getSequencenumber()
						.hashCode());
		return result;
	}

}
