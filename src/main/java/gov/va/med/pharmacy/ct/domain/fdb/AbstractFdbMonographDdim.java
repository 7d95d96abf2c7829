/*
 * Holds a FdbMonographDdimId id together with three Strings: sectioncode, formatcode and linetext.
 * Three constructors build it empty, with the id only, or with all four values, and any field left
 * out stays null until its setter is called.
 */
package gov.va.med.pharmacy.ct.domain.fdb;

import java.io.Serializable;

/**
 * AbstractFdbMonographDdim entity provides the base persistence definition of
 * the FdbMonographDdim entity.
 */
public abstract class AbstractFdbMonographDdim implements Serializable {

	// Fields

	private FdbMonographDdimId id;
	private String sectioncode;
	private String formatcode;
	private String linetext;

	// Constructors

	/** default constructor */
	public AbstractFdbMonographDdim() {
	}

	/** minimal constructor */
	public AbstractFdbMonographDdim(FdbMonographDdimId id) {
		// Sets only the id; sectioncode, formatcode and linetext stay null until their setters
		// run.
		this.id = id;
	}

	/** full constructor */
	public AbstractFdbMonographDdim(FdbMonographDdimId id,
			String sectioncode, String formatcode, String linetext) {
		this.id = id;
		this.sectioncode = sectioncode;
		this.formatcode = formatcode;
		this.linetext = linetext;
	}

	// Property accessors

	public FdbMonographDdimId getId() {
		// Returns the same id reference that was stored, not a copy.
		return this.id;
	}

	public void setId(FdbMonographDdimId id) {
		this.id = id;
	}

	public String getSectioncode() {
		return this.sectioncode;
	}

	public void setSectioncode(String sectioncode) {
		this.sectioncode = sectioncode;
	}

	public String getFormatcode() {
		return this.formatcode;
	}

	public void setFormatcode(String formatcode) {
		this.formatcode = formatcode;
	}

	public String getLinetext() {
		return this.linetext;
	}

	public void setLinetext(String linetext) {
		this.linetext = linetext;
	}

}
