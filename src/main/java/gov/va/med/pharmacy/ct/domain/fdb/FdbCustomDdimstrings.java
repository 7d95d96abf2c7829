/*
 * Serializable subclass of AbstractFdbCustomDdimstrings whose three constructors only delegate; no
 * state or logic lives here.
 */
package gov.va.med.pharmacy.ct.domain.fdb;

/**
 * FdbCustomDdimstrings hibernate entity
 */
@SuppressWarnings("serial")
public class FdbCustomDdimstrings
extends gov.va.med.pharmacy.ct.domain.fdb.AbstractFdbCustomDdimstrings
implements java.io.Serializable {

	/**
	 * Constructor
	 */
	public FdbCustomDdimstrings() {
	}
	/**
	 * Constructor
	 */
	public FdbCustomDdimstrings( FdbCustomDdimstringsId id ) {
		// Key-only form; no custom string is passed.
		super( id );
	}
	/**
	 * Constructor
	 */
	public FdbCustomDdimstrings( FdbCustomDdimstringsId id, String customstring ) {
		// Both the key and the custom string are passed through unchanged.
		super( id, customstring );
	}
}
