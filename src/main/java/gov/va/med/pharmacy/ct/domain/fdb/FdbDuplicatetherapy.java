package gov.va.med.pharmacy.ct.domain.fdb;

/**
 * FdbDuplicateTherapy hibernate entity.
 */
@SuppressWarnings("serial")
public class FdbDuplicatetherapy
extends gov.va.med.pharmacy.ct.domain.fdb.AbstractFdbDuplicatetherapy
implements java.io.Serializable {
	/**
	 * Constructor.
	 */
	public FdbDuplicatetherapy() {
	}

	/**
	 * Constructor.
	 * 
	 * @param description1
	 * @param description2
	 * @param description3
	 * @param description4
	 * @param description5
	 * @param description6
	 * @param duplicationAllowance
	 */
	public FdbDuplicatetherapy(String description1, String description2, String description3, String description4, String description5, String description6, Long duplicationAllowance){
		// Six description Strings come first, then duplicationAllowance, the only Long. A
		// misordered description still compiles.
		super(description1, description2, description3, description4, description5, description6, duplicationAllowance);
	}

}
