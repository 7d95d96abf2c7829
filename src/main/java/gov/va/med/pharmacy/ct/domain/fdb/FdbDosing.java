package gov.va.med.pharmacy.ct.domain.fdb;

/**
 * FdbDosing hibernate entity.
 */
@SuppressWarnings("serial")
public class FdbDosing
extends gov.va.med.pharmacy.ct.domain.fdb.AbstractFdbDosing
implements java.io.Serializable {

    /**
     * Route and type descriptions are kept in this class and never passed to the parent. Only the
     * long constructor and the setters fill them; otherwise they stay null. No serialVersionUID is
     * declared, so adding or removing fields here changes the computed serial version. Previously
     * serialized instances would then fail to deserialize.
     */
    private String doseRouteDesc = null;
    private String doseTypeDesc = null;

    /**
     * Constructor.
     */
    public FdbDosing() {}

    /**
     * Constructor.
     *
     * @param id
     */
    public FdbDosing(final FdbDosingId id) {
        // Sets only the key. Both descriptions stay null and all dose values stay at the parent's
        // defaults.
        super(id);
    }

    /**
     * @param id
     * @param doseLow
     * @param doseLowUnits
     * @param doseHigh
     * @param doseHighUnits
     * @param doseFormLow
     * @param doseFormLowUnits
     * @param doseFormHigh
     * @param doseFormHighUnits
     * @param maxSingleDose
     * @param maxSingleDoseUnits
     * @param maxSingleDoseForm
     * @param maxSingleDoseFormUnits
     * @param maxDailyDose
     * @param maxDailyDoseUnits
     * @param maxDailyDoseForm
     * @param maxDailyDoseFormUnits
     * @param maxLifeTimeDose
     * @param maxLifeTimeDoseUnits
     * @param maxLifeTimeDoseForm
     * @param maxLifetimeDoseFormUnits
     * @param lowEliminationHalfLife
     * @param highEliminationHalfLife
     * @param halfLifeUnits
     * @param frequencyLow
     * @param frequencyHigh
     * @param durationLow
     * @param durationHigh
     * @param maxDuration
     * @param hepaticImpairmentInd
     * @param renalImpairmentInd
     * @param cclThreshhold
     * @param cclThreshholdUnits
     * @param weightRequiredInd
     * @param bsaRequiredInd
     * @param warningcode
     * @param doseRateLow
     * @param doseRateLowUnits
     * @param doseRateHigh
     * @param doseRateHighUnits
     * @param doseFormRateLow
     * @param doseFormRateLowUnits
     * @param doseFormRateHigh
     * @param doseFormRateHighUnits
     * @param maxSingleDoseRate
     * @param maxSingleDoseRateUnits
     * @param maxSingleDoseFormRate
     * @param maxSingleDoseFormRateUnits
     * @param maxDailyDoseRate
     * @param maxDailyDoseRateUnits
     * @param maxDailyDoseFormRate
     * @param maxDailyDoseFormRateUnits
     * @param dxId
     * @param aDoseRouteDesc   dose route desc
     * @param aDoseTypeDesc   dose type desc
     */
    public FdbDosing(
            final FdbDosingId id
            , final Double doseLow
            , final String doseLowUnits
            , final Double doseHigh
            , final String doseHighUnits
            , final Double doseFormLow
            , final String doseFormLowUnits
            , final Double doseFormHigh
            , final String doseFormHighUnits
            , final Double maxSingleDose
            , final String maxSingleDoseUnits
            , final Double maxSingleDoseForm
            , final String maxSingleDoseFormUnits
            , final Double maxDailyDose
            , final String maxDailyDoseUnits
            , final Double maxDailyDoseForm
            , final String maxDailyDoseFormUnits
            , final Double maxLifeTimeDose
            , final String maxLifeTimeDoseUnits
            , final Double maxLifeTimeDoseForm
            , final String maxLifetimeDoseFormUnits
            , final Double lowEliminationHalfLife
            , final Double highEliminationHalfLife
            , final String halfLifeUnits
            , final Double frequencyLow
            , final Double frequencyHigh
            , final Long durationLow
            , final Long durationHigh
            , final Long maxDuration
            , final Long hepaticImpairmentInd
            , final Long renalImpairmentInd
            , final Long cclThreshhold
            , final String cclThreshholdUnits
            , final Long weightRequiredInd
            , final Long bsaRequiredInd
            , final String warningcode
            , final Double doseRateLow
            , final String doseRateLowUnits
            , final Double doseRateHigh
            , final String doseRateHighUnits
            , final Double doseFormRateLow
            , final String doseFormRateLowUnits
            , final Double doseFormRateHigh
            , final String doseFormRateHighUnits
            , final Double maxSingleDoseRate
            , final String maxSingleDoseRateUnits
            , final Double maxSingleDoseFormRate
            , final String maxSingleDoseFormRateUnits
            , final Double maxDailyDoseRate
            , final String maxDailyDoseRateUnits
            , final Double maxDailyDoseFormRate
            , final String maxDailyDoseFormRateUnits
            , final String dxId
            ,final String aDoseRouteDesc
            ,final String aDoseTypeDesc
            ) {
        // Fifty-two values follow the id and go to the parent by position; the last two parameters
        // are kept out of this call. Compared with FdbCustomDosing, warningcode sits between
        // bsaRequiredInd and doseRateLow. Copying an argument list between the two shifts every
        // later value one place. Doubles such as doseLow and doseHigh sit side by side, as do
        // Longs such as durationLow, durationHigh and maxDuration, and hepaticImpairmentInd and
        // renalImpairmentInd. Many units Strings are also adjacent. A swap of any such pair
        // compiles and quietly stores a limit under the wrong name or unit, so keep this list in
        // step with the parent's parameter order.
        super(
                id
                , doseLow
                , doseLowUnits
                , doseHigh
                , doseHighUnits
                , doseFormLow
                , doseFormLowUnits
                , doseFormHigh
                , doseFormHighUnits
                , maxSingleDose
                , maxSingleDoseUnits
                , maxSingleDoseForm
                , maxSingleDoseFormUnits
                , maxDailyDose
                , maxDailyDoseUnits
                , maxDailyDoseForm
                , maxDailyDoseFormUnits
                , maxLifeTimeDose
                , maxLifeTimeDoseUnits
                , maxLifeTimeDoseForm
                , maxLifetimeDoseFormUnits
                , lowEliminationHalfLife
                , highEliminationHalfLife
                , halfLifeUnits
                , frequencyLow
                , frequencyHigh
                , durationLow
                , durationHigh
                , maxDuration
                , hepaticImpairmentInd
                , renalImpairmentInd
                , cclThreshhold
                , cclThreshholdUnits
                , weightRequiredInd
                , bsaRequiredInd
                , warningcode
                , doseRateLow
                , doseRateLowUnits
                , doseRateHigh
                , doseRateHighUnits
                , doseFormRateLow
                , doseFormRateLowUnits
                , doseFormRateHigh
                , doseFormRateHighUnits
                , maxSingleDoseRate
                , maxSingleDoseRateUnits
                , maxSingleDoseFormRate
                , maxSingleDoseFormRateUnits
                , maxDailyDoseRate
                , maxDailyDoseRateUnits
                , maxDailyDoseFormRate
                , maxDailyDoseFormRateUnits
                , dxId
                );

        // Java requires the super call first, so these two are assigned only after the parent is
        // built. The parent constructor never sees them.
        this.doseRouteDesc = aDoseRouteDesc;
        this.doseTypeDesc = aDoseTypeDesc;
    }

    /**
     * get method for dose route desc
     */
    public String getDoseRouteDesc() {
        return doseRouteDesc;
    }
    /**
     * set method for dose route desc
     * @param aDoseRouteDesc
     */
    public void setDoseRouteDesc(final String aDoseRouteDesc) {
        this.doseRouteDesc = aDoseRouteDesc;
    }
    /**
     * get method for dose type desc
     */
    public String getDoseTypeDesc() {
        return doseTypeDesc;
    }
    /**
     * set method for dose type desc
     * @param aDoseTypeDesc   dose type desc
     */
    public void setDoseTypeDesc(final String aDoseTypeDesc) {
        this.doseTypeDesc = aDoseTypeDesc;
    }

}
