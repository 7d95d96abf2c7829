/*
 * Pairs a numeric dose unit type id with an optional name in a serializable holder; the minimal
 * constructor sets only the id and leaves name null.
 */
package gov.va.med.pharmacy.ct.domain.staging;

import java.io.Serializable;

public abstract class AbstractDoseUnitType implements
		Serializable {

	// Fields

	private long doseunittypeid;
	private String name;

	// Constructors

	/** default constructor */
	public AbstractDoseUnitType() {
	}

	/** minimal constructor */
	public AbstractDoseUnitType(long doseunittypeid) {
		// Leaves name null; use the full constructor or setName to give it a value.
		this.doseunittypeid = doseunittypeid;
	}

	/** full constructor */
	public AbstractDoseUnitType(long doseunittypeid, String name) {
		this.doseunittypeid = doseunittypeid;
		this.name = name;
	}

	// Property accessors

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public long getDoseunittypeid() {
		return this.doseunittypeid;
	}

	public void setDoseunittypeid(long doseunittypeid) {
		this.doseunittypeid = doseunittypeid;
	}


}
