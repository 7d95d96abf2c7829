/*
 * Keeps a record keyed by a four-part composite id, carrying six UI category strings that are only
 * stored and returned, never checked or combined. An instance starts empty, with only the id, or
 * with every field, and all fields stay changeable through setters.
 */
package gov.va.med.pharmacy.ct.domain.fdb;

import java.io.Serializable;

/**
 * AbstractFdbCustomDdim entity provides the base persistence definition of the
 * FdbCustomDdim entity.
 */
public abstract class AbstractFdbCustomDdim implements Serializable {

	// Fields

	private FdbCustomDdimId id;
	/**
	 * The six category slots are independent and nullable. Nothing here requires them to be filled
	 * in order or kept distinct from one another.
	 */
	private String uicategory1;
	private String uicategory2;
	private String uicategory3;
	private String uicategory4;
	private String uicategory5;
	private String uicategory6;

	// Constructors

	/** default constructor */
	public AbstractFdbCustomDdim() {
	}

	/** minimal constructor */
	public AbstractFdbCustomDdim(FdbCustomDdimId id) {
		// Only the id is set, leaving all six categories null.
		this.id = id;
	}

	/** full constructor */
	public AbstractFdbCustomDdim(FdbCustomDdimId id, String uicategory1, String uicategory2,
			String uicategory3, String uicategory4, String uicategory5,
			String uicategory6) {
		// Arguments are positional and all six categories are Strings, so swapping two of them
		// compiles without complaint and stores them in the wrong slots.
		this.id = id;
		this.uicategory1 = uicategory1;
		this.uicategory2 = uicategory2;
		this.uicategory3 = uicategory3;
		this.uicategory4 = uicategory4;
		this.uicategory5 = uicategory5;
		this.uicategory6 = uicategory6;
	}

	// Property accessors

	public FdbCustomDdimId getId() {
		return this.id;
	}

	public void setId(FdbCustomDdimId id) {
		this.id = id;
	}

	public String getUicategory1() {
		return this.uicategory1;
	}

	public void setUicategory1(String uicategory1) {
		this.uicategory1 = uicategory1;
	}

	public String getUicategory2() {
		return this.uicategory2;
	}

	public void setUicategory2(String uicategory2) {
		this.uicategory2 = uicategory2;
	}

	public String getUicategory3() {
		return this.uicategory3;
	}

	public void setUicategory3(String uicategory3) {
		this.uicategory3 = uicategory3;
	}

	public String getUicategory4() {
		return this.uicategory4;
	}

	public void setUicategory4(String uicategory4) {
		this.uicategory4 = uicategory4;
	}

	public String getUicategory5() {
		return this.uicategory5;
	}

	public void setUicategory5(String uicategory5) {
		this.uicategory5 = uicategory5;
	}

	public String getUicategory6() {
		return this.uicategory6;
	}

	public void setUicategory6(String uicategory6) {
		this.uicategory6 = uicategory6;
	}

}
