/*
 * Holds one dosing record keyed by a FdbDosingId. It has low and high values and single, daily and
 * lifetime maximums for dose and doseform, the same kinds of values for rates, half-life,
 * frequency and duration values, several Long fields, and a dxid string. Each Double amount has
 * its own units String. Values are stored as given, either by setters or by the full constructor,
 * which takes every field in declaration order. Nothing converts units, checks ranges or ties a
 * value to its units. There is no equals or hashCode, so equality is by identity and key
 * comparison belongs to the id.
 */
package gov.va.med.pharmacy.ct.domain.fdb;

import java.io.Serializable;

/**
 * AbstractFdbDosing entity provides the base persistence definition of the
 * FdbDosing entity.
 */
public abstract class AbstractFdbDosing implements Serializable {

	// Fields

	private FdbDosingId id;
	/**
	 * Each Double amount is followed by its own units String, and the pairs are independent:
	 * doselow may be in one unit and dosehigh in another, and nothing here converts between them,
	 * so comparing a low and a high value needs their units checked first.
	 */
	private Double doselow;
	private String doselowunits;
	private Double dosehigh;
	private String dosehighunits;
	/**
	 * The doseform fields repeat the dose pattern as a separate set of Double and units pairs;
	 * setting a dose field never updates the matching doseform field.
	 */
	private Double doseformlow;
	private String doseformlowunits;
	private Double doseformhigh;
	private String doseformhighunits;
	/**
	 * The maximum fields are kept apart from the low and high values, and nothing checks that
	 * maxsingledose is at least dosehigh or that maxdailydose is at least maxsingledose.
	 */
	private Double maxsingledose;
	private String maxsingledoseunits;
	private Double maxsingledoseform;
	private String maxsingledoseformunits;
	private Double maxdailydose;
	private String maxdailydoseunits;
	private Double maxdailydoseform;
	private String maxdailydoseformunits;
	private Double maxlifetimedose;
	private String maxlifetimedoseunits;
	private Double maxlifetimedoseform;
	private String maxlifetimedoseformunits;
	/**
	 * The two half-life values have only one units field between them, halflifeunits, unlike the
	 * dose pairs, so both are read in the same unit.
	 */
	private Double loweliminationhalflife;
	private Double higheliminationhalflife;
	private String halflifeunits;
	/**
	 * frequencylow and frequencyhigh are Double and have no units field of their own.
	 */
	private Double frequencylow;
	private Double frequencyhigh;
	/**
	 * durationlow, durationhigh and maxduration are Long, so they hold whole numbers only, and a
	 * caller with a fractional value must round it before storing.
	 */
	private Long durationlow;
	private Long durationhigh;
	private Long maxduration;
	/**
	 * The Long fields ending in ind accept any Long or null; no allowed set of values is enforced.
	 */
	private Long hepaticimpairmentind;
	private Long renalimpairmentind;
	/**
	 * crclthreshhold is a Long with its own units String, unlike the Double amounts, so it holds
	 * whole numbers only.
	 */
	private Long crclthreshhold;
	private String crclthreshholdunits;
	private Long weightrequiredind;
	private Long bsarequiredind;
	private String warningcode;
	/**
	 * The rate fields mirror the dose fields, with low and high values, doseform variants and
	 * single and daily maximums, each a Double with its own units String; there is no lifetime
	 * rate field.
	 */
	private Double doseratelow;
	private String doseratelowunits;
	private Double doseratehigh;
	private String doseratehighunits;
	private Double doseformratelow;
	private String doseformratelowunits;
	private Double doseformratehigh;
	private String doseformratehighunits;
	private Double maxsingledoserate;
	private String maxsingledoserateunits;
	private Double maxsingledoseformrate;
	private String maxsingledoseformrateunits;
	private Double maxdailydoserate;
	private String maxdailydoserateunits;
	private Double maxdailydoseformrate;
	private String maxdailydoseformrateunits;
	/**
	 * dxid is the last field and the last constructor parameter, and it sits on the record,
	 * outside id.
	 */
	private String dxid;

	// Constructors

	/** default constructor */
	public AbstractFdbDosing() {
	}

	/** minimal constructor */
	public AbstractFdbDosing(FdbDosingId id) {
		// The minimal constructor sets only id, and every other field stays null until set, so
		// getters for unset values return null rather than 0.
		this.id = id;
	}

	/** full constructor */
	public AbstractFdbDosing(FdbDosingId id, Double doselow, String doselowunits, Double dosehigh,
			String dosehighunits, Double doseformlow, String doseformlowunits,
			Double doseformhigh, String doseformhighunits, Double maxsingledose,
			String maxsingledoseunits, Double maxsingledoseform,
			String maxsingledoseformunits, Double maxdailydose,
			String maxdailydoseunits, Double maxdailydoseform,
			String maxdailydoseformunits, Double maxlifetimedose,
			String maxlifetimedoseunits, Double maxlifetimedoseform,
			String maxlifetimedoseformunits, Double loweliminationhalflife,
			Double higheliminationhalflife, String halflifeunits,
			Double frequencylow, Double frequencyhigh, Long durationlow,
			Long durationhigh, Long maxduration, Long hepaticimpairmentind,
			Long renalimpairmentind, Long crclthreshhold,
			String crclthreshholdunits, Long weightrequiredind,
			Long bsarequiredind, String warningcode, Double doseratelow,
			String doseratelowunits, Double doseratehigh,
			String doseratehighunits, Double doseformratelow,
			String doseformratelowunits, Double doseformratehigh,
			String doseformratehighunits, Double maxsingledoserate,
			String maxsingledoserateunits, Double maxsingledoseformrate,
			String maxsingledoseformrateunits, Double maxdailydoserate,
			String maxdailydoserateunits, Double maxdailydoseformrate,
			String maxdailydoseformrateunits, String dxid) {
		// The full constructor takes 53 parameters in field order, with long runs of Double and
		// String pairs. The compiler checks only types, so swapping two Doubles or two units
		// Strings at a call site, such as doselow with dosehigh, compiles and silently stores
		// wrong data.
		this.id = id;
		this.doselow = doselow;
		this.doselowunits = doselowunits;
		this.dosehigh = dosehigh;
		this.dosehighunits = dosehighunits;
		this.doseformlow = doseformlow;
		this.doseformlowunits = doseformlowunits;
		this.doseformhigh = doseformhigh;
		this.doseformhighunits = doseformhighunits;
		this.maxsingledose = maxsingledose;
		this.maxsingledoseunits = maxsingledoseunits;
		this.maxsingledoseform = maxsingledoseform;
		this.maxsingledoseformunits = maxsingledoseformunits;
		this.maxdailydose = maxdailydose;
		this.maxdailydoseunits = maxdailydoseunits;
		this.maxdailydoseform = maxdailydoseform;
		this.maxdailydoseformunits = maxdailydoseformunits;
		this.maxlifetimedose = maxlifetimedose;
		this.maxlifetimedoseunits = maxlifetimedoseunits;
		this.maxlifetimedoseform = maxlifetimedoseform;
		this.maxlifetimedoseformunits = maxlifetimedoseformunits;
		this.loweliminationhalflife = loweliminationhalflife;
		this.higheliminationhalflife = higheliminationhalflife;
		this.halflifeunits = halflifeunits;
		this.frequencylow = frequencylow;
		this.frequencyhigh = frequencyhigh;
		this.durationlow = durationlow;
		this.durationhigh = durationhigh;
		this.maxduration = maxduration;
		this.hepaticimpairmentind = hepaticimpairmentind;
		this.renalimpairmentind = renalimpairmentind;
		this.crclthreshhold = crclthreshhold;
		this.crclthreshholdunits = crclthreshholdunits;
		this.weightrequiredind = weightrequiredind;
		this.bsarequiredind = bsarequiredind;
		this.warningcode = warningcode;
		this.doseratelow = doseratelow;
		this.doseratelowunits = doseratelowunits;
		this.doseratehigh = doseratehigh;
		this.doseratehighunits = doseratehighunits;
		this.doseformratelow = doseformratelow;
		this.doseformratelowunits = doseformratelowunits;
		this.doseformratehigh = doseformratehigh;
		this.doseformratehighunits = doseformratehighunits;
		this.maxsingledoserate = maxsingledoserate;
		this.maxsingledoserateunits = maxsingledoserateunits;
		this.maxsingledoseformrate = maxsingledoseformrate;
		this.maxsingledoseformrateunits = maxsingledoseformrateunits;
		this.maxdailydoserate = maxdailydoserate;
		this.maxdailydoserateunits = maxdailydoserateunits;
		this.maxdailydoseformrate = maxdailydoseformrate;
		this.maxdailydoseformrateunits = maxdailydoseformrateunits;
		this.dxid = dxid;
	}

	// Property accessors

	public FdbDosingId getId() {
		// Returns the stored id reference, not a copy, so any change made through it is seen by
		// this record.
		return this.id;
	}

	public void setId(FdbDosingId id) {
		// Replaces the key reference; the previous id object is not modified.
		this.id = id;
	}

	public Double getDoselow() {
		return this.doselow;
	}

	public void setDoselow(Double doselow) {
		// Stores the value as passed, including null, with no comparison against dosehigh, so a
		// low above the high is kept as given.
		this.doselow = doselow;
	}

	public String getDoselowunits() {
		return this.doselowunits;
	}

	public void setDoselowunits(String doselowunits) {
		// Changing the units does not rescale doselow. The number and its units are updated
		// independently, so a change of unit needs both setters called.
		this.doselowunits = doselowunits;
	}

	public Double getDosehigh() {
		return this.dosehigh;
	}

	public void setDosehigh(Double dosehigh) {
		this.dosehigh = dosehigh;
	}

	public String getDosehighunits() {
		return this.dosehighunits;
	}

	public void setDosehighunits(String dosehighunits) {
		this.dosehighunits = dosehighunits;
	}

	public Double getDoseformlow() {
		return this.doseformlow;
	}

	public void setDoseformlow(Double doseformlow) {
		this.doseformlow = doseformlow;
	}

	public String getDoseformlowunits() {
		return this.doseformlowunits;
	}

	public void setDoseformlowunits(String doseformlowunits) {
		this.doseformlowunits = doseformlowunits;
	}

	public Double getDoseformhigh() {
		return this.doseformhigh;
	}

	public void setDoseformhigh(Double doseformhigh) {
		this.doseformhigh = doseformhigh;
	}

	public String getDoseformhighunits() {
		return this.doseformhighunits;
	}

	public void setDoseformhighunits(String doseformhighunits) {
		this.doseformhighunits = doseformhighunits;
	}

	public Double getMaxsingledose() {
		return this.maxsingledose;
	}

	public void setMaxsingledose(Double maxsingledose) {
		this.maxsingledose = maxsingledose;
	}

	public String getMaxsingledoseunits() {
		return this.maxsingledoseunits;
	}

	public void setMaxsingledoseunits(String maxsingledoseunits) {
		this.maxsingledoseunits = maxsingledoseunits;
	}

	public Double getMaxsingledoseform() {
		return this.maxsingledoseform;
	}

	public void setMaxsingledoseform(Double maxsingledoseform) {
		this.maxsingledoseform = maxsingledoseform;
	}

	public String getMaxsingledoseformunits() {
		return this.maxsingledoseformunits;
	}

	public void setMaxsingledoseformunits(String maxsingledoseformunits) {
		this.maxsingledoseformunits = maxsingledoseformunits;
	}

	public Double getMaxdailydose() {
		return this.maxdailydose;
	}

	public void setMaxdailydose(Double maxdailydose) {
		// Nothing compares the daily maximum with maxsingledose or with frequencyhigh, so any
		// relation between them is left to the caller.
		this.maxdailydose = maxdailydose;
	}

	public String getMaxdailydoseunits() {
		return this.maxdailydoseunits;
	}

	public void setMaxdailydoseunits(String maxdailydoseunits) {
		this.maxdailydoseunits = maxdailydoseunits;
	}

	public Double getMaxdailydoseform() {
		return this.maxdailydoseform;
	}

	public void setMaxdailydoseform(Double maxdailydoseform) {
		this.maxdailydoseform = maxdailydoseform;
	}

	public String getMaxdailydoseformunits() {
		return this.maxdailydoseformunits;
	}

	public void setMaxdailydoseformunits(String maxdailydoseformunits) {
		this.maxdailydoseformunits = maxdailydoseformunits;
	}

	public Double getMaxlifetimedose() {
		return this.maxlifetimedose;
	}

	public void setMaxlifetimedose(Double maxlifetimedose) {
		this.maxlifetimedose = maxlifetimedose;
	}

	public String getMaxlifetimedoseunits() {
		return this.maxlifetimedoseunits;
	}

	public void setMaxlifetimedoseunits(String maxlifetimedoseunits) {
		this.maxlifetimedoseunits = maxlifetimedoseunits;
	}

	public Double getMaxlifetimedoseform() {
		return this.maxlifetimedoseform;
	}

	public void setMaxlifetimedoseform(Double maxlifetimedoseform) {
		this.maxlifetimedoseform = maxlifetimedoseform;
	}

	public String getMaxlifetimedoseformunits() {
		return this.maxlifetimedoseformunits;
	}

	public void setMaxlifetimedoseformunits(String maxlifetimedoseformunits) {
		this.maxlifetimedoseformunits = maxlifetimedoseformunits;
	}

	public Double getLoweliminationhalflife() {
		return this.loweliminationhalflife;
	}

	public void setLoweliminationhalflife(Double loweliminationhalflife) {
		// Neither half-life setter touches halflifeunits, so a value given in a new unit also
		// needs setHalflifeunits.
		this.loweliminationhalflife = loweliminationhalflife;
	}

	public Double getHigheliminationhalflife() {
		return this.higheliminationhalflife;
	}

	public void setHigheliminationhalflife(Double higheliminationhalflife) {
		this.higheliminationhalflife = higheliminationhalflife;
	}

	public String getHalflifeunits() {
		return this.halflifeunits;
	}

	public void setHalflifeunits(String halflifeunits) {
		this.halflifeunits = halflifeunits;
	}

	public Double getFrequencylow() {
		return this.frequencylow;
	}

	public void setFrequencylow(Double frequencylow) {
		this.frequencylow = frequencylow;
	}

	public Double getFrequencyhigh() {
		return this.frequencyhigh;
	}

	public void setFrequencyhigh(Double frequencyhigh) {
		this.frequencyhigh = frequencyhigh;
	}

	public Long getDurationlow() {
		return this.durationlow;
	}

	public void setDurationlow(Long durationlow) {
		// Takes a Long, so a caller holding a double must convert it first; durationlow is not
		// checked against durationhigh or maxduration.
		this.durationlow = durationlow;
	}

	public Long getDurationhigh() {
		return this.durationhigh;
	}

	public void setDurationhigh(Long durationhigh) {
		this.durationhigh = durationhigh;
	}

	public Long getMaxduration() {
		return this.maxduration;
	}

	public void setMaxduration(Long maxduration) {
		this.maxduration = maxduration;
	}

	public Long getHepaticimpairmentind() {
		return this.hepaticimpairmentind;
	}

	public void setHepaticimpairmentind(Long hepaticimpairmentind) {
		// Stores any Long. Since the field starts null after the default or minimal constructor,
		// callers that test it should handle null before unboxing.
		this.hepaticimpairmentind = hepaticimpairmentind;
	}

	public Long getRenalimpairmentind() {
		return this.renalimpairmentind;
	}

	public void setRenalimpairmentind(Long renalimpairmentind) {
		this.renalimpairmentind = renalimpairmentind;
	}

	public Long getCrclthreshhold() {
		return this.crclthreshhold;
	}

	public void setCrclthreshhold(Long crclthreshhold) {
		// Stored independently of crclthreshholdunits, which must be set on its own when the
		// threshold changes unit.
		this.crclthreshhold = crclthreshhold;
	}

	public String getCrclthreshholdunits() {
		return this.crclthreshholdunits;
	}

	public void setCrclthreshholdunits(String crclthreshholdunits) {
		this.crclthreshholdunits = crclthreshholdunits;
	}

	public Long getWeightrequiredind() {
		return this.weightrequiredind;
	}

	public void setWeightrequiredind(Long weightrequiredind) {
		this.weightrequiredind = weightrequiredind;
	}

	public Long getBsarequiredind() {
		return this.bsarequiredind;
	}

	public void setBsarequiredind(Long bsarequiredind) {
		this.bsarequiredind = bsarequiredind;
	}

	public String getWarningcode() {
		return this.warningcode;
	}

	public void setWarningcode(String warningcode) {
		this.warningcode = warningcode;
	}

	public Double getDoseratelow() {
		return this.doseratelow;
	}

	public void setDoseratelow(Double doseratelow) {
		// The rate setters work like the dose setters: value and units are set separately, and low
		// and high are never compared.
		this.doseratelow = doseratelow;
	}

	public String getDoseratelowunits() {
		return this.doseratelowunits;
	}

	public void setDoseratelowunits(String doseratelowunits) {
		this.doseratelowunits = doseratelowunits;
	}

	public Double getDoseratehigh() {
		return this.doseratehigh;
	}

	public void setDoseratehigh(Double doseratehigh) {
		this.doseratehigh = doseratehigh;
	}

	public String getDoseratehighunits() {
		return this.doseratehighunits;
	}

	public void setDoseratehighunits(String doseratehighunits) {
		this.doseratehighunits = doseratehighunits;
	}

	public Double getDoseformratelow() {
		return this.doseformratelow;
	}

	public void setDoseformratelow(Double doseformratelow) {
		this.doseformratelow = doseformratelow;
	}

	public String getDoseformratelowunits() {
		return this.doseformratelowunits;
	}

	public void setDoseformratelowunits(String doseformratelowunits) {
		this.doseformratelowunits = doseformratelowunits;
	}

	public Double getDoseformratehigh() {
		return this.doseformratehigh;
	}

	public void setDoseformratehigh(Double doseformratehigh) {
		this.doseformratehigh = doseformratehigh;
	}

	public String getDoseformratehighunits() {
		return this.doseformratehighunits;
	}

	public void setDoseformratehighunits(String doseformratehighunits) {
		this.doseformratehighunits = doseformratehighunits;
	}

	public Double getMaxsingledoserate() {
		return this.maxsingledoserate;
	}

	public void setMaxsingledoserate(Double maxsingledoserate) {
		this.maxsingledoserate = maxsingledoserate;
	}

	public String getMaxsingledoserateunits() {
		return this.maxsingledoserateunits;
	}

	public void setMaxsingledoserateunits(String maxsingledoserateunits) {
		this.maxsingledoserateunits = maxsingledoserateunits;
	}

	public Double getMaxsingledoseformrate() {
		return this.maxsingledoseformrate;
	}

	public void setMaxsingledoseformrate(Double maxsingledoseformrate) {
		this.maxsingledoseformrate = maxsingledoseformrate;
	}

	public String getMaxsingledoseformrateunits() {
		return this.maxsingledoseformrateunits;
	}

	public void setMaxsingledoseformrateunits(String maxsingledoseformrateunits) {
		this.maxsingledoseformrateunits = maxsingledoseformrateunits;
	}

	public Double getMaxdailydoserate() {
		return this.maxdailydoserate;
	}

	public void setMaxdailydoserate(Double maxdailydoserate) {
		this.maxdailydoserate = maxdailydoserate;
	}

	public String getMaxdailydoserateunits() {
		return this.maxdailydoserateunits;
	}

	public void setMaxdailydoserateunits(String maxdailydoserateunits) {
		this.maxdailydoserateunits = maxdailydoserateunits;
	}

	public Double getMaxdailydoseformrate() {
		return this.maxdailydoseformrate;
	}

	public void setMaxdailydoseformrate(Double maxdailydoseformrate) {
		this.maxdailydoseformrate = maxdailydoseformrate;
	}

	public String getMaxdailydoseformrateunits() {
		return this.maxdailydoseformrateunits;
	}

	public void setMaxdailydoseformrateunits(String maxdailydoseformrateunits) {
		this.maxdailydoseformrateunits = maxdailydoseformrateunits;
	}

	public String getDxid() {
		return this.dxid;
	}

	public void setDxid(String dxid) {
		// Changing dxid leaves the id object untouched, so the record keeps the same key whatever
		// dxid holds.
		this.dxid = dxid;
	}

}
