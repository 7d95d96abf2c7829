package gov.va.med.pharmacy.ct.domain.fdb;

/**
 * FdbCustomDtcatId hibernate entity.
 */
@SuppressWarnings("serial")
public class FdbCustomDtcatId
extends gov.va.med.pharmacy.ct.domain.fdb.AbstractFdbCustomDtcatId
implements java.io.Serializable {

	/**
	 * Constructor.
	 */
	public FdbCustomDtcatId() {}

	/**
	 * Constructor.
	 * 
	 * @param aCategory
	 * @param aDtcId
	 */
	public FdbCustomDtcatId( final String aCategory, final Long aDtcId) {
		// Category String comes before the Long id. The mixed types make a reversed call fail to
		// compile.
		super( aCategory, aDtcId);
	}

}
