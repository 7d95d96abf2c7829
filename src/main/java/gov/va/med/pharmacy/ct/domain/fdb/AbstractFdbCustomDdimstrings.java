/*
 * Keeps one custom string under a composite key of category and interaction id, reached through
 * plain getters and setters with no checks. An instance built with the minimal constructor has a
 * null string until setCustomstring runs.
 */
package gov.va.med.pharmacy.ct.domain.fdb;

import java.io.Serializable;

/**
 * AbstractFdbCustomDdimstrings entity provides the base persistence definition of the
 * FdbCustomDdimstrings entity.
 */
public abstract class AbstractFdbCustomDdimstrings implements Serializable {

	// Fields

	private FdbCustomDdimstringsId id;
	private String customstring;

	// Constructors

	/** default constructor */
	public AbstractFdbCustomDdimstrings() {
	}

	/** minimal constructor */
	public AbstractFdbCustomDdimstrings(FdbCustomDdimstringsId id) {
		this.id = id;
	}

	/** full constructor */
	public AbstractFdbCustomDdimstrings(FdbCustomDdimstringsId id, String customstring) {
		this.id = id;
		this.customstring = customstring;
	}

	// Property accessors

	public FdbCustomDdimstringsId getId() {
		return this.id;
	}

	public void setId(FdbCustomDdimstringsId id) {
		this.id = id;
	}

	public String getCustomstring() {
		return this.customstring;
	}

	/**
	 * Stores the given reference as is. Null is accepted, and no length or format is checked.
	 */
	public void setCustomstring(String customstring) {
		this.customstring = customstring;
	}

}
