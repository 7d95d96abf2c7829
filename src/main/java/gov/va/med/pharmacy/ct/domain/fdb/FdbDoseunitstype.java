/*
 * Serializable subclass of AbstractFdbDoseunitstype that adds only constructors.
 */
package gov.va.med.pharmacy.ct.domain.fdb;

/**
 * FdbDoseUnitsType hibernate entity.
 */
@SuppressWarnings("serial")
public class FdbDoseunitstype
extends gov.va.med.pharmacy.ct.domain.fdb.AbstractFdbDoseunitstype
implements java.io.Serializable {
	/**
	 * Constructor.
	 */
	public FdbDoseunitstype() {
	}

	/**
	 * The parameter is a primitive long, so passing a null Long throws NullPointerException on
	 * unboxing.
	 */
	public FdbDoseunitstype(long unitsType){
		super(unitsType);
	}

}
