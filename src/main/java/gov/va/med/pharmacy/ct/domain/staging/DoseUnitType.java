package gov.va.med.pharmacy.ct.domain.staging;

import java.io.Serializable;

/**
 * DoseUnitType VO
 */
@SuppressWarnings("serial")
public class DoseUnitType extends AbstractDoseUnitType implements Serializable {

	/**
	 * default constructor.
	 */
	public DoseUnitType() {
	}

	/**
	 * minimal constructor.
	 * 
	 * @param doseunittypeid
	 */
	public DoseUnitType(long doseunittypeid) {
		// Sets only the id; use the two-argument form to supply name as well.
		super(doseunittypeid);
	}


	/**
	 * full constructor.
	 * 
	 * @param doseunittypeid
	 * @param name
	 */
	public DoseUnitType(long doseunittypeid, String name) {
		super(doseunittypeid, name);
	}

}
