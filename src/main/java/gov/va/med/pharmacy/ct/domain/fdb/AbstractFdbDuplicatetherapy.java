/*
 * Carries the values of one duplicate-therapy row: a Long dtcid, six description strings and a
 * Long duplicationallowance, all of them nullable. The class is abstract and overrides neither
 * equals nor hashCode, so instances compare by identity, not by these values.
 */
package gov.va.med.pharmacy.ct.domain.fdb;

import java.io.Serializable;

/**
 * AbstractFdbDuplicatetherapy entity provides the base persistence definition of the
 * FdbDuplicatetherapy entity.
 */
public abstract class AbstractFdbDuplicatetherapy implements Serializable {

	// Fields

	private Long dtcid;
	/**
	 * The six description fields are independent slots, and nothing here enforces an order or a
	 * rule for filling them; any of them may be null.
	 */
	private String description1;
	private String description2;
	private String description3;
	private String description4;
	private String description5;
	private String description6;
	/**
	 * This is a boxed Long, so an unset allowance reads as null rather than 0, and a caller that
	 * unboxes it must check for null first.
	 */
	private Long duplicationallowance;

	// Constructors

	/** default constructor */
	public AbstractFdbDuplicatetherapy() {
	}

	/** full constructor */
	public AbstractFdbDuplicatetherapy(String description1, String description2, String description3,
			String description4, String description5, String description6,
			Long duplicationallowance) {
		// The full constructor does not take dtcid, so it stays null until
		// setDtcid is called.
		this.description1 = description1;
		this.description2 = description2;
		this.description3 = description3;
		this.description4 = description4;
		this.description5 = description5;
		this.description6 = description6;
		this.duplicationallowance = duplicationallowance;
	}

	// Property accessors

	public Long getDtcid() {
		// This is also null on a fresh instance from the default constructor, so a new instance
		// cannot be told apart from one whose id was set back to null.
		return this.dtcid;
	}

	public void setDtcid(Long dtcid) {
		this.dtcid = dtcid;
	}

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

	public Long getDuplicationallowance() {
		return this.duplicationallowance;
	}

	/**
	 * The value is stored as given, with no range or null check.
	 */
	public void setDuplicationallowance(Long duplicationallowance) {
		this.duplicationallowance = duplicationallowance;
	}

}
