/*
 * Keeps one code definition record: a composite key object plus six description strings, all
 * reached through plain getters and setters with no validation or cross-field rules. An instance
 * starts empty, with only the key, or fully filled, and any field can be changed later in any
 * order. Nothing here links the six descriptions to each other or to what the key holds.
 */
package gov.va.med.pharmacy.ct.domain.fdb;

import java.io.Serializable;

/**
 * AbstractFdbCodedefinition entity provides the base persistence definition of the
 * FdbCodedefinition entity.
 */
public abstract class AbstractFdbCodedefinition implements Serializable {

	// Fields

	private FdbCodedefinitionId id;
	/**
	 * The six description slots are independent and nullable. Nothing here joins or orders them,
	 * so callers that build one text from them must decide how to treat null slots.
	 */
	private String codedescription1;
	private String codedescription2;
	private String codedescription3;
	private String codedescription4;
	private String codedescription5;
	private String codedescription6;

	// Constructors

	/** default constructor */
	public AbstractFdbCodedefinition() {
	}

	/** minimal constructor */
	public AbstractFdbCodedefinition(FdbCodedefinitionId id) {
		// Only the key is set here, so all six descriptions stay null until their setters run.
		this.id = id;
	}

	/** full constructor */
	public AbstractFdbCodedefinition(FdbCodedefinitionId id, String codedescription1,
			String codedescription2, String codedescription3,
			String codedescription4, String codedescription5,
			String codedescription6) {
		this.id = id;
		this.codedescription1 = codedescription1;
		this.codedescription2 = codedescription2;
		this.codedescription3 = codedescription3;
		this.codedescription4 = codedescription4;
		this.codedescription5 = codedescription5;
		this.codedescription6 = codedescription6;
	}

	// Property accessors

	public FdbCodedefinitionId getId() {
		return this.id;
	}

	/**
	 * Replaces the key reference as given. This class does not override equals or hashCode, so two
	 * instances with equal keys are still distinct objects here.
	 */
	public void setId(FdbCodedefinitionId id) {
		this.id = id;
	}

	public String getCodedescription1() {
		return this.codedescription1;
	}

	public void setCodedescription1(String codedescription1) {
		this.codedescription1 = codedescription1;
	}

	public String getCodedescription2() {
		return this.codedescription2;
	}

	public void setCodedescription2(String codedescription2) {
		this.codedescription2 = codedescription2;
	}

	public String getCodedescription3() {
		return this.codedescription3;
	}

	public void setCodedescription3(String codedescription3) {
		this.codedescription3 = codedescription3;
	}

	public String getCodedescription4() {
		return this.codedescription4;
	}

	public void setCodedescription4(String codedescription4) {
		this.codedescription4 = codedescription4;
	}

	public String getCodedescription5() {
		return this.codedescription5;
	}

	public void setCodedescription5(String codedescription5) {
		this.codedescription5 = codedescription5;
	}

	public String getCodedescription6() {
		return this.codedescription6;
	}

	public void setCodedescription6(String codedescription6) {
		this.codedescription6 = codedescription6;
	}

}
