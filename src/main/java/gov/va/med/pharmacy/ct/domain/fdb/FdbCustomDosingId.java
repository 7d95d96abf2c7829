package gov.va.med.pharmacy.ct.domain.fdb;

/**
 * FdbCustomDosingId hibernate entity.
 */
@SuppressWarnings("serial")
public class FdbCustomDosingId
extends gov.va.med.pharmacy.ct.domain.fdb.AbstractFdbCustomDosingId
implements java.io.Serializable {

	/**
	 * Constructor.
	 */
	public FdbCustomDosingId() {
	}

	/**
	 * Constructor.
	 * 
	 * @param aCategory
	 * @param aConceptType
	 * @param aConceptId
	 * @param aAgeLowInDays
	 * @param aAgeHighInDays
	 * @param aDoseRouteId
	 * @param aDoseTypeId
	 * @param aFdbDx
	 */
	public FdbCustomDosingId( String aCategory, Long aConceptType, Long aConceptId
						, Long aAgeLowInDays, Long aAgeHighInDays
						, String aDoseRouteId, String aDoseTypeId, String aFdbDx) {
		// Unlike FdbDosingId, this key starts with a category String and has no hit type. The two
		// age bounds are adjacent Longs, so swapping low and high still compiles.
		super ( aCategory, aConceptType, aConceptId, aAgeLowInDays, aAgeHighInDays
				, aDoseRouteId, aDoseTypeId, aFdbDx );
	}

}
