/*
 * Pairs a String doseunitsid with a Long unitstype and nothing more. The full constructor sets
 * only unitstype, and with no equals or hashCode, identity decides equality.
 */
package gov.va.med.pharmacy.ct.domain.fdb;

import java.io.Serializable;

/**
 * AbstractFdbDoseunitstype entity provides the base persistence definition of the
 * FdbDoseunitstype entity.
 */
public abstract class AbstractFdbDoseunitstype implements Serializable {

	// Fields

	private String doseunitsid;
	/**
	 * unitstype is boxed, so it may be null, and unboxing a null value into a long throws
	 * NullPointerException.
	 */
	private Long unitstype;

	// Constructors

	/** default constructor */
	public AbstractFdbDoseunitstype() {
	}

	/** full constructor */
	public AbstractFdbDoseunitstype(Long unitstype) {
		// The full constructor does not take doseunitsid, so it stays null until
		// setDoseunitsid is called.
		this.unitstype = unitstype;
	}

	// Property accessors

	public String getDoseunitsid() {
		return this.doseunitsid;
	}

	public void setDoseunitsid(String doseunitsid) {
		this.doseunitsid = doseunitsid;
	}

	public Long getUnitstype() {
		return this.unitstype;
	}

	public void setUnitstype(Long unitstype) {
		this.unitstype = unitstype;
	}

}
