/*
 * Two-part value key made of category and dtcid. Its equals and hashCode are defined over both
 * parts, so the key can be matched in hash-based sets and maps. Both parts may be null.
 */
package gov.va.med.pharmacy.ct.domain.fdb;

import java.io.Serializable;

/**
 * AbstractFdbCustomDtcatId entity provides the base persistence definition of the
 * FdbCustomDtcatId entity.
 */
public abstract class AbstractFdbCustomDtcatId implements
		Serializable {

	// Fields

	private String category;
	private Long dtcid;

	// Constructors

	/** default constructor */
	public AbstractFdbCustomDtcatId() {
	}

	/** full constructor */
	public AbstractFdbCustomDtcatId(String category, Long dtcid) {
		this.category = category;
		this.dtcid = dtcid;
	}

	// Property accessors

	public String getCategory() {
		return this.category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public Long getDtcid() {
		return this.dtcid;
	}

	public void setDtcid(Long dtcid) {
		this.dtcid = dtcid;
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
		if (!(other instanceof AbstractFdbCustomDtcatId))
			return false;
		AbstractFdbCustomDtcatId castOther = (AbstractFdbCustomDtcatId) other;

		// For dtcid, == alone compares Long references, so two separately boxed values such as
		// 1000L can fail that test; the null-guarded equals call then decides by value.
		return ((this.getCategory() == castOther.getCategory()) || (this.getCategory() != null
						&& castOther.getCategory() != null && this.getCategory()
						.equals(castOther.getCategory())))
				&& ((this.getDtcid() == castOther.getDtcid()) || (this.getDtcid() != null
						&& castOther.getDtcid() != null && this.getDtcid()
						.equals(castOther.getDtcid())));
	}

	/**
	 * This hashes the same fields as equals, so equal keys get equal hashes, and a null field
	 * adds 0. Do not mutate a key while it sits in a hash-based collection.
	 */
	public int hashCode() {
		// Worked example: with category null and dtcid 5, the result goes 17, then 37*17+0 = 629,
		// then 37*629+5 = 23278, since Long.hashCode of 5 is 5.
		int result = 17;

		result = 37 * result
				+ (getCategory() == null ? 0 : this.getCategory().hashCode());
		result = 37 * result
				+ (getDtcid() == null ? 0 : this.getDtcid().hashCode());
		return result;
	}

}
