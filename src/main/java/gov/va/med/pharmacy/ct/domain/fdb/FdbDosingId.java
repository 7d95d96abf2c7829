package gov.va.med.pharmacy.ct.domain.fdb;

/**
 * FdbDosingId hibernate entity.
 */
@SuppressWarnings("serial")
public class FdbDosingId
extends gov.va.med.pharmacy.ct.domain.fdb.AbstractFdbDosingId
implements java.io.Serializable {

    /**
     * Constructor.
     */
    public FdbDosingId() {}

    /**
     * Constructor.
     *
     * @param aConceptType
     * @param aConceptId
     * @param aAgeLowInDays
     * @param aAgeHighInDays
     * @param aDoseRouteId
     * @param aDoseTypeId
     * @param aFdbDx
     * @param aHitType
     */
    public FdbDosingId(final Long aConceptType, final Long aConceptId, final Long aAgeLowInDays,
            final Long aAgeHighInDays, final String aDoseRouteId, final String aDoseTypeId,
            final String aFdbDx, final Long aHitType)
    {
        // Hit type comes last and there is no category, unlike FdbCustomDosingId. The age bounds
        // are adjacent Longs and dose route and dose type are adjacent Strings, so swaps compile.
        super(aConceptType, aConceptId, aAgeLowInDays, aAgeHighInDays, aDoseRouteId, aDoseTypeId,
                aFdbDx, aHitType);
    }

}
