/*
 * Composite key combining a String category with a Long interaction id. It is compared and hashed
 * by value, so lookups work with a freshly built key holding the same pair. Both parts are
 * nullable and can be changed through setters.
 */
package gov.va.med.pharmacy.ct.domain.fdb;

import java.io.Serializable;

/**
 * AbstractFdbCustomDdimstringsId entity provides the base persistence definition of the
 * FdbCustomDdimstringsId entity.
 */
public abstract class AbstractFdbCustomDdimstringsId implements
		Serializable {

	// Fields

	private String category;
	private Long interactionid;

	// Constructors

	/** default constructor */
	public AbstractFdbCustomDdimstringsId() {
	}

	/** full constructor */
	public AbstractFdbCustomDdimstringsId(String category, Long interactionid) {
		this.category = category;
		this.interactionid = interactionid;
	}

	// Property accessors

	public String getCategory() {
		return this.category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public Long getInteractionid() {
		return this.interactionid;
	}

	public void setInteractionid(Long interactionid) {
		this.interactionid = interactionid;
	}

	/**
	 * Equality is by value over all key fields. Two nulls in the same field match, while null
	 * against a value does not.
	 */
	public boolean equals(Object other) {
		// The identity check returns true before any field is read, so an instance always equals
		// itself, even when all its parts are null.
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof AbstractFdbCustomDdimstringsId))
			return false;
		AbstractFdbCustomDdimstringsId castOther = (AbstractFdbCustomDdimstringsId) other;

		// The category test uses String.equals, so it is case-sensitive and does not trim. Keys
		// whose categories differ only by case or spaces are distinct.
		return ((this.getCategory() == castOther.getCategory()) || (this.getCategory() != null
						&& castOther.getCategory() != null && this.getCategory()
						.equals(castOther.getCategory())))
				&& ((this.getInteractionid() == castOther.getInteractionid()) || (this.getInteractionid() != null
						&& castOther.getInteractionid() != null && this.getInteractionid()
						.equals(castOther.getInteractionid())));
	}

	/**
	 * This hashes the same fields as equals, so equal keys get equal hashes, and a null field
	 * adds 0. Do not mutate a key while it sits in a hash-based collection.
	 */
	public int hashCode() {
		// Worked value with both parts null: 17*37 = 629, then 629*37 = 23273. A non-null category
		// adds its String hash, which depends on every character, at the first step.
		int result = 17;

		result = 37 * result
				+ (getCategory() == null ? 0 : this.getCategory().hashCode());
		result = 37 * result
				+ (getInteractionid() == null ? 0 : this.getInteractionid().hashCode());
		return result;
	}

}
