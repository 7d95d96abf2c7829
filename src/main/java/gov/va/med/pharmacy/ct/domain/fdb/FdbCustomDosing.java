/*
 * Serializable subclass of AbstractFdbCustomDosing that adds no fields; each of its three
 * constructors delegates straight to the superclass. The empty constructor leaves every value to
 * the superclass no-argument constructor. The one-argument form supplies only the
 * FdbCustomDosingId key. The long form passes the key plus every dose, limit, half-life,
 * frequency, duration, indicator, rate and units value, ending with dxId.
 */
package gov.va.med.pharmacy.ct.domain.fdb;

/**
 * FdbCustomDosing hibernate entity
 */
@SuppressWarnings("serial")
public class FdbCustomDosing
extends gov.va.med.pharmacy.ct.domain.fdb.AbstractFdbCustomDosing
implements java.io.Serializable {

	/**
	 * Constructor
	 */
	public FdbCustomDosing() {
	}
	/**
	 * Constructor
	 */
	public FdbCustomDosing(FdbCustomDosingId id) {
		// Key-only form; no dosing values are passed to the superclass.
		super(id);
	}
	/**
	 * Constructor
	 */
	public FdbCustomDosing(
	    		FdbCustomDosingId id
	    		, Double doseLow
	    		, String doseLowUnits
	    		, Double doseHigh
	    		, String doseHighUnits
	    		, Double doseFormLow
	    		, String doseFormLowUnits
	    		, Double doseFormHigh
	    		, String doseFormHighUnits
	    		, Double maxSingleDose
	    		, String maxSingleDoseUnits
	    		, Double maxSingleDoseForm
	    		, String maxSingleDoseFormUnits
	    		, Double maxDailyDose
	    		, String maxDailyDoseUnits
	    		, Double maxDailyDoseForm
	    		, String maxDailyDoseFormUnits
	    		, Double maxLifeTimeDose
	    		, String maxLifeTimeDoseUnits
	    		, Double maxLifeTimeDoseForm
	    		, String maxLifetimeDoseFormUnits
	    		, Double lowEliminationHalfLife
	    		, Double highEliminationHalfLife
	    		, String halfLifeUnits
	    		, Double frequencyLow
	    		, Double frequencyHigh
	    		, Long durationLow
	    		, Long durationHigh
	    		, Long maxDuration
	    		, Long hepaticImpairmentInd
	    		, Long renalImpairmentInd
	    		, Long cclThreshhold
	    		, String cclThreshholdUnits
	    		, Long weightRequiredInd
	    		, Long bsaRequiredInd
	    		, Double doseRateLow
	    		, String doseRateLowUnits
	    		, Double doseRateHigh
	    		, String doseRateHighUnits
	    		, Double doseFormRateLow
	    		, String doseFormRateLowUnits
	    		, Double doseFormRateHigh
	    		, String doseFormRateHighUnits
	    		, Double maxSingleDoseRate
	    		, String maxSingleDoseRateUnits
	    		, Double maxSingleDoseFormRate
	    		, String maxSingleDoseFormRateUnits
	    		, Double maxDailyDoseRate
	    		, String maxDailyDoseRateUnits
	    		, Double maxDailyDoseFormRate
	    		, String maxDailyDoseFormRateUnits
	    		, String dxId
	    ) {
	        // Arguments are forwarded by position in the declared order, so any change to this
	        // parameter list must match the superclass constructor. Most numeric values are
	        // followed by their own String units argument, for example doseLow then doseLowUnits.
	        // Because of that repeating pattern, a swapped pair of the same type would still
	        // compile. The exceptions are the two half-life bounds, which share halfLifeUnits, and
	        // the frequency, duration and indicator values, which have no units argument. Unlike
	        // FdbDosing, there is no warningcode between bsaRequiredInd and doseRateLow. Wrapper
	        // types let callers pass null for absent values.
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
	    }

}
