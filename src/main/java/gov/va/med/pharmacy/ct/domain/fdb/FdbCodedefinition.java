/*
 * Extends AbstractFdbCodedefinition with one extra String, displaydescription1, which only the
 * eight-argument constructor and its setter assign. The other constructors pass their arguments to
 * the matching superclass constructors and leave displaydescription1 null.
 */
package gov.va.med.pharmacy.ct.domain.fdb;

import java.io.Serializable;

/**
 * FdbCodedefinition entity adds the unique persistence definition of the
 * FdbCodedefinition entity.
 */
public class FdbCodedefinition extends AbstractFdbCodedefinition implements
		Serializable {

	/**
	 * The field is package-private, so classes in this package can read or write it directly
	 * without going through the accessors.
	 */
	String displaydescription1 = null;
	// Constructors

	/** default constructor */
	public FdbCodedefinition() {
	}

	/** minimal constructor */
	public FdbCodedefinition(FdbCodedefinitionId id) {
		super(id);
	}

	/** full constructor */
	public FdbCodedefinition(FdbCodedefinitionId id, String codedescription1,
			String codedescription2, String codedescription3,
			String codedescription4, String codedescription5,
			String codedescription6) {

		super(id, codedescription1, codedescription2, codedescription3,
				codedescription4, codedescription5, codedescription6);

	}
	
	/** full constructor */
	public FdbCodedefinition(FdbCodedefinitionId id, String codedescription1,
			String codedescription2, String codedescription3,
			String codedescription4, String codedescription5,
			String codedescription6, String displaydescription1) {

		super(id, codedescription1, codedescription2, codedescription3,
				codedescription4, codedescription5, codedescription6);

		// Assigned only after super(...) returns, and it is the single value this class stores
		// beyond what the superclass constructor receives.
		this.displaydescription1 = displaydescription1;
	}

	/**
	 * @return the displaydescription1
	 */
	public String getDisplaydescription1() {
		return displaydescription1;
	}

	/**
	 * @param displaydescription1 the displaydescription1 to set
	 */
	public void setDisplaydescription1(String displaydescription1) {
		this.displaydescription1 = displaydescription1;
	}

	
}
