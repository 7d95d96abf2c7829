/*
 * Serializable subclass of AbstractFdbCustomMonograph with no fields; each constructor forwards
 * its arguments to the superclass.
 */
package gov.va.med.pharmacy.ct.domain.fdb;

/**
 * FdbCustomMonograph hibernate entity
 */
@SuppressWarnings("serial")
public class FdbCustomMonograph
extends gov.va.med.pharmacy.ct.domain.fdb.AbstractFdbCustomMonograph
implements java.io.Serializable {

	/**
	 * Constructor
	 */
	public FdbCustomMonograph() {
	}
	/**
	 * Constructor
	 */
	public FdbCustomMonograph(FdbCustomMonographId id) {
		// Key-only form; no section, format or line text is passed.
		super(id);
	}
	/**
	 * Constructor
	 */
	public FdbCustomMonograph(FdbCustomMonographId id, String sectioncode, String formatcode, String linetext) {
		// The strings keep their order: section code, format code, then line text.
		super(id, sectioncode, formatcode, linetext);
	}
}
