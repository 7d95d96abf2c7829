package gov.va.med.pharmacy.ct.domain.fdb;

/**
 * FdbLanguage hibernate entity.
 *
 */
@SuppressWarnings("serial")
public class FdbLanguage
extends gov.va.med.pharmacy.ct.domain.fdb.AbstractFdbLanguage
implements java.io.Serializable {
	/**
	 * Constructor.
	 */
	public FdbLanguage() {
	}

	/**
	 * Constructor.
	 * 
	 * @param aBaseLangId
	 * @param aDescription
	 * @param aRegionalDescription
	 * @param aAbbrev
	 * @param aColumnIndex
	 * @param anAltSearchAlgorithm
	 */
	public FdbLanguage(Long aBaseLangId, String aDescription, String aRegionalDescription, String aAbbrev, Long aColumnIndex, Long anAltSearchAlgorithm) {
		// The base language id (Long) comes first, then three Strings, then two Longs. Adjacent
		// Strings or the trailing Longs compile when swapped.
		super(aBaseLangId, aDescription, aRegionalDescription, aAbbrev, aColumnIndex, anAltSearchAlgorithm);
	}

}
