package gov.va.med.pharmacy.ct.domain.fdb;

/**
 * FdbDoseType hibernate entity.
 */
@SuppressWarnings("serial")
public class FdbDosetype
extends gov.va.med.pharmacy.ct.domain.fdb.AbstractFdbDosetype
implements java.io.Serializable {
	/**
	 * Constructor.
	 */
	public FdbDosetype() {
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
	 */
	public FdbDosetype(String description1, String description2, String description3, String description4, String description5, String description6){
		// Same shape as FdbDoseroute: six Strings by position, where any reordering compiles and
		// misplaces text.
		super(description1, description2, description3, description4, description5, description6);
	}

}
