package gov.va.med.pharmacy.ct.domain.fdb;

/**
 * FdbCustomMonographId hibernate entity.
 */
@SuppressWarnings("serial")
public class FdbCustomMonographId
extends gov.va.med.pharmacy.ct.domain.fdb.AbstractFdbCustomMonographId
implements java.io.Serializable {

	/**
	 * Constructor.
	 */
	public FdbCustomMonographId() {}
	/**
	 * Constructor.
	 * 
	 * @param aLanguageId
	 * @param aVersionCode
	 * @param aCategoryCode
	 * @param aMonographId
	 * @param aSequenceNumber
	 */
	public FdbCustomMonographId( Long aLanguageId, String aVersionCode, String aCategoryCode, Long aMonographId, Long aSequenceNumber) {
		// Five key parts: two String codes sit between Long values. Swapping two Longs or two
		// Strings still compiles and yields a different key.
		super( aLanguageId, aVersionCode, aCategoryCode, aMonographId, aSequenceNumber);
	}

}
