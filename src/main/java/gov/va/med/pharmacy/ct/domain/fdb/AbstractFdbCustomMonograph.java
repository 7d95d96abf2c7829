/*
 * Holds one stored text line keyed by a FdbCustomMonographId, with its sectioncode, formatcode and
 * linetext kept as plain strings. It has no equals or hashCode of its own, so instances are equal
 * only to themselves. No setter checks or trims its value.
 */
package gov.va.med.pharmacy.ct.domain.fdb;

import java.io.Serializable;

/**
 * AbstractFdbCustomMonograph entity provides the base persistence definition of the
 * FdbCustomMonograph entity.
 *
 * util/MonographUpdateFileHelper reads the declared fields of this class and of
 * AbstractFdbCustomMonographId by reflection, in declaration order, so neither declares any other
 * field (no static ones either).
 */
public abstract class AbstractFdbCustomMonograph implements Serializable {

	// Fields

	private FdbCustomMonographId id;
	/**
	 * Because id is declared first, a reader that walks the declared fields meets the key before
	 * sectioncode, formatcode and linetext; moving, adding or renaming a field here changes what
	 * that reader produces.
	 */
	private String sectioncode;
	private String formatcode;
	private String linetext;

	// Constructors

	/** default constructor */
	public AbstractFdbCustomMonograph() {
	}

	/** minimal constructor */
	public AbstractFdbCustomMonograph(FdbCustomMonographId id) {
		// The minimal constructor leaves sectioncode, formatcode and linetext null until they are
		// set.
		this.id = id;
	}

	/** full constructor */
	public AbstractFdbCustomMonograph(FdbCustomMonographId id, String sectioncode, String formatcode,
			String linetext) {
		this.id = id;
		this.sectioncode = sectioncode;
		this.formatcode = formatcode;
		this.linetext = linetext;
	}

	// Property accessors

	public FdbCustomMonographId getId() {
		return this.id;
	}

	public void setId(FdbCustomMonographId id) {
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
