/*
 * Holds an eight-part value key made of category, concepttype, conceptid, agelowindays,
 * agehighindays, doserouteid, dosetypeid and fdbdx. Its equals and hashCode cover all eight
 * fields, so the key can be matched in hash-based sets and maps. Instances are built empty and
 * filled through setters, or filled at once through the full constructor. Nothing checks the
 * values, so any field may be null and any combination is accepted.
 */
package gov.va.med.pharmacy.ct.domain.fdb;

import java.io.Serializable;

/**
 * AbstractFdbCustomDosingId entity provides the base persistence definition of the
 * FdbCustomDosingId entity.
 */
public abstract class AbstractFdbCustomDosingId implements
		Serializable {

	// Fields

	private String category;
	private Long concepttype;
	private Long conceptid;
	/**
	 * agelowindays and agehighindays are stored separately, and nothing checks that the low value
	 * is at most the high one; equals compares each on its own, so a key with low 30 and high 10
	 * is kept and matched as given.
	 */
	private Long agelowindays;
	private Long agehighindays;
	private String doserouteid;
	private String dosetypeid;
	private String fdbdx;

	// Constructors

	/** default constructor */
	public AbstractFdbCustomDosingId() {
	}

	/** full constructor */
	public AbstractFdbCustomDosingId(String category, Long concepttype, Long conceptid, Long agelowindays,
			Long agehighindays, String doserouteid, String dosetypeid,
			String fdbdx) {
		// Arguments are stored in parameter order, so if a caller swaps two adjacent Long or
		// String arguments, such as conceptid and agelowindays, the code compiles and silently
		// yields a different key.
		this.category = category;
		this.concepttype = concepttype;
		this.conceptid = conceptid;
		this.agelowindays = agelowindays;
		this.agehighindays = agehighindays;
		this.doserouteid = doserouteid;
		this.dosetypeid = dosetypeid;
		this.fdbdx = fdbdx;
	}

	// Property accessors

	public String getCategory() {
		return this.category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public Long getConcepttype() {
		return this.concepttype;
	}

	public void setConcepttype(Long concepttype) {
		this.concepttype = concepttype;
	}

	public Long getConceptid() {
		return this.conceptid;
	}

	public void setConceptid(Long conceptid) {
		this.conceptid = conceptid;
	}

	public Long getAgelowindays() {
		return this.agelowindays;
	}

	public void setAgelowindays(Long agelowindays) {
		this.agelowindays = agelowindays;
	}

	public Long getAgehighindays() {
		return this.agehighindays;
	}

	public void setAgehighindays(Long agehighindays) {
		this.agehighindays = agehighindays;
	}

	public String getDoserouteid() {
		return this.doserouteid;
	}

	public void setDoserouteid(String doserouteid) {
		this.doserouteid = doserouteid;
	}

	public String getDosetypeid() {
		return this.dosetypeid;
	}

	public void setDosetypeid(String dosetypeid) {
		this.dosetypeid = dosetypeid;
	}

	public String getFdbdx() {
		return this.fdbdx;
	}

	public void setFdbdx(String fdbdx) {
		this.fdbdx = fdbdx;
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
		if (!(other instanceof AbstractFdbCustomDosingId))
			return false;
		AbstractFdbCustomDosingId castOther = (AbstractFdbCustomDosingId) other;

		// Each field test first uses ==, which is true when both sides are null or are the same
		// object. Only when that fails are both sides checked for null before equals compares the
		// values. For the Long fields this matters: two distinct Long objects holding 500 are not
		// == but are equal by Long.equals. Any subclass instance passes the instanceof test, so
		// keys of different concrete subclasses are equal when all eight fields match. Values are
		// read through getters, so a subclass that overrides a getter changes what is compared.
		return ((this.getCategory() == castOther.getCategory()) || (this.getCategory() != null
						&& castOther.getCategory() != null && this.getCategory()
						.equals(castOther.getCategory())))
				&& ((this.getConcepttype() == castOther.getConcepttype()) || (this.getConcepttype() != null
						&& castOther.getConcepttype() != null && this.getConcepttype()
						.equals(castOther.getConcepttype())))
				&& ((this.getConceptid() == castOther.getConceptid()) || (this.getConceptid() != null
						&& castOther.getConceptid() != null && this.getConceptid()
						.equals(castOther.getConceptid())))
				&& ((this.getAgelowindays() == castOther.getAgelowindays()) || (this.getAgelowindays() != null
						&& castOther.getAgelowindays() != null && this.getAgelowindays()
						.equals(castOther.getAgelowindays())))
				&& ((this.getAgehighindays() == castOther.getAgehighindays()) || (this.getAgehighindays() != null
						&& castOther.getAgehighindays() != null && this.getAgehighindays()
						.equals(castOther.getAgehighindays())))
				&& ((this.getDoserouteid() == castOther.getDoserouteid()) || (this.getDoserouteid() != null
						&& castOther.getDoserouteid() != null && this.getDoserouteid()
						.equals(castOther.getDoserouteid())))
				&& ((this.getDosetypeid() == castOther.getDosetypeid()) || (this.getDosetypeid() != null
						&& castOther.getDosetypeid() != null && this.getDosetypeid()
						.equals(castOther.getDosetypeid())))
				&& ((this.getFdbdx() == castOther.getFdbdx()) || (this.getFdbdx() != null
						&& castOther.getFdbdx() != null && this.getFdbdx()
						.equals(castOther.getFdbdx())));
	}

	/**
	 * This hashes the same fields as equals, so equal keys get equal hashes, and a null field
	 * adds 0. Do not mutate a key while it sits in a hash-based collection.
	 */
	public int hashCode() {
		// Starts at 17 and, for each field in the same order as equals, multiplies by 37 and adds
		// that field's hash. With eight fields the int product overflows and wraps, which Java
		// does silently, and the hash stays consistent. Field order matters: moving the same value
		// from one field to another gives a different hash.
		int result = 17;

		result = 37 * result
				+ (getCategory() == null ? 0 : this.getCategory().hashCode());
		result = 37 * result
				+ (getConcepttype() == null ? 0 : this.getConcepttype().hashCode());
		result = 37 * result
				+ (getConceptid() == null ? 0 : this.getConceptid().hashCode());
		result = 37 * result
				+ (getAgelowindays() == null ? 0 : this.getAgelowindays().hashCode());
		result = 37 * result
				+ (getAgehighindays() == null ? 0 : this.getAgehighindays().hashCode());
		result = 37 * result
				+ (getDoserouteid() == null ? 0 : this.getDoserouteid().hashCode());
		result = 37 * result
				+ (getDosetypeid() == null ? 0 : this.getDosetypeid().hashCode());
		result = 37 * result
				+ (getFdbdx() == null ? 0 : this.getFdbdx().hashCode());
		return result;
	}

}
