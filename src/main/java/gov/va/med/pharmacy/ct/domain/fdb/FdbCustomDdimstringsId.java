/*
 * Serializable key type adding no fields; its constructors forward the category and interaction ID
 * to AbstractFdbCustomDdimstringsId.
 */
package gov.va.med.pharmacy.ct.domain.fdb;

/**
 * FdbCustomDdimstringsId hibernate entity.
 */
@SuppressWarnings("serial")
public class FdbCustomDdimstringsId
extends gov.va.med.pharmacy.ct.domain.fdb.AbstractFdbCustomDdimstringsId
implements java.io.Serializable {

	/**
	 * Constructor.
	 */
	public FdbCustomDdimstringsId() {}

	/**
	 * Constructor.
	 * 
	 * @param aCategory
	 * @param aInteractionId
	 */
	public FdbCustomDdimstringsId( String aCategory, Long aInteractionId) {
		// The category comes before the interaction ID in the superclass call.
		super( aCategory, aInteractionId );
	}

}
