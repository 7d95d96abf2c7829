/*
 * Composite key made of a numeric code type and a string code value. Its value-based equals and
 * hashCode let two separately built keys holding the same pair act as one key in maps, sets and
 * lookups. Both parts are nullable and can be changed through setters.
 */
package gov.va.med.pharmacy.ct.domain.fdb;

import java.io.Serializable;

/**
 * AbstractFdbCodedefinitionId entity provides the base persistence definition of the
 * FdbCodedefinitionId entity.
 */
public abstract class AbstractFdbCodedefinitionId implements
		Serializable {

	// Fields

	private Long codetype;
	private String codevalue;

	// Constructors

	/** default constructor */
	public AbstractFdbCodedefinitionId() {
	}

	/** full constructor */
	public AbstractFdbCodedefinitionId(Long codetype, String codevalue) {
		this.codetype = codetype;
		this.codevalue = codevalue;
	}

	// Property accessors

	public Long getCodetype() {
		return this.codetype;
	}

	public void setCodetype(Long codetype) {
		this.codetype = codetype;
	}

	public String getCodevalue() {
		return this.codevalue;
	}

	public void setCodevalue(String codevalue) {
		this.codevalue = codevalue;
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
		if (!(other instanceof AbstractFdbCodedefinitionId))
			return false;
		AbstractFdbCodedefinitionId castOther = (AbstractFdbCodedefinitionId) other;

		// The == test catches the same reference and the both-null case. The equals branch handles
		// distinct objects, such as two Long 1000 values boxed separately, which are not == but
		// are equal.
		return ((this.getCodetype() == castOther.getCodetype()) || (this.getCodetype() != null
						&& castOther.getCodetype() != null && this.getCodetype()
						.equals(castOther.getCodetype())))
				&& ((this.getCodevalue() == castOther.getCodevalue()) || (this.getCodevalue() != null
						&& castOther.getCodevalue() != null && this.getCodevalue()
						.equals(castOther.getCodevalue())));
	}

	/**
	 * This hashes the same fields as equals, so equal keys get equal hashes, and a null field
	 * adds 0. Do not mutate a key while it sits in a hash-based collection.
	 */
	public int hashCode() {
		// Worked value: codetype 5L and codevalue null give 17*37+5 = 634, then 634*37+0 = 23458,
		// since Long 5 hashes to 5.
		int result = 17;

		result = 37 * result
				+ (getCodetype() == null ? 0 : this.getCodetype().hashCode());
		result = 37 * result
				+ (getCodevalue() == null ? 0 : this.getCodevalue().hashCode());
		return result;
	}

}
