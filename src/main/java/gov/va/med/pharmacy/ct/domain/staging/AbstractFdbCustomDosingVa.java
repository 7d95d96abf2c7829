/*
 * Holds one custom dosing record as a mutable bean. It carries identifiers, age and route keys,
 * dose, dose-form and rate limits each paired with a units string, half-life, frequency and
 * duration ranges, indicator values, and action and request tracking fields. Callers create an
 * instance through a subclass, using either the short constructor or the full constructor, and
 * then read or change fields through matching getter and setter pairs. No method computes,
 * converts or checks a value; each accessor moves a primitive or reference in or out directly.
 */
package gov.va.med.pharmacy.ct.domain.staging;

import java.io.Serializable;
import java.util.Date;

/**
 * Abstract, so only subclasses are instantiated. Because it implements Serializable, a record is
 * written together with its two status references and Date objects, and any non-null status object
 * must itself be serializable for that to succeed.
 */
public abstract class AbstractFdbCustomDosingVa implements Serializable {
	/**
	 * Row identifier. Neither constructor sets it, so it stays 0 until setFdbCustomDosingVaId is
	 * called. Because it is a primitive, this class cannot tell an unset id from a real id of 0.
	 */
	private long fdbCustomDosingVaId;
	/**
	 * Two separate references of the same type: one for the action status and one for the record
	 * status. Both constructors take them in this order, action status first, so swapping the
	 * arguments at a call site compiles and silently swaps their meanings.
	 */
	private StatusRefVa statusRefVaByActionStatusId;
	private StatusRefVa statusRefVaByStatusId;
	private String requestId;
	private String referenceText;
	private String category;
	/**
	 * Concept and age values are whole longs stored exactly as given. A range such as 0 to 365
	 * days is kept as two independent numbers, and nothing in this class relates the low bound to
	 * the high bound.
	 */
	private long concepttype;
	private long conceptid;
	private long agelowindays;
	private long agehighindays;
	private String doserouteid;
	private String dosetypeid;
	private String fdbdx;
	/**
	 * From here down, each dose limit is a double with its own separate units string, and the two
	 * only make sense together. The class never compares or converts units between a low value and
	 * its matching high value.
	 */
	private double doselow;
	private String doselowunits;
	private double dosehigh;
	private String dosehighunits;
	private double doseformlow;
	private String doseformlowunits;
	private double doseformhigh;
	private String doseformhighunits;
	private double maxsingledose;
	private String maxsingledoseunits;
	private double maxsingledoseform;
	private String maxsingledoseformunits;
	private double maxdailydose;
	private String maxdailydoseunits;
	private double maxdailydoseform;
	private String maxdailydoseformunits;
	private double maxlifetimedose;
	private String maxlifetimedoseunits;
	private double maxlifetimedoseform;
	private String maxlifetimedoseformunits;
	/**
	 * Both half-life bounds share the single halflifeunits string, unlike the dose fields, so the
	 * low and high values must be expressed in the same unit.
	 */
	private double loweliminationhalflife;
	private double higheliminationhalflife;
	private String halflifeunits;
	/**
	 * Frequency bounds are doubles, but the duration fields below are longs. A duration of 1.5
	 * cannot be held; passing it requires a narrowing cast, which drops the fraction and stores 1.
	 */
	private double frequencylow;
	private double frequencyhigh;
	private long durationlow;
	private long durationhigh;
	private long maxduration;
	/**
	 * Indicator values are longs rather than booleans. Any long is kept, not just 0 or 1, and the
	 * meaning of each value is left to the code that reads it.
	 */
	private long hepaticimpairmentind;
	private long renalimpairmentind;
	/**
	 * The threshold is a whole-number long with its own units string, so a threshold that has a
	 * fractional part cannot be stored here.
	 */
	private long crclthreshhold;
	private String crclthreshholdunits;
	private long weightrequiredind;
	private long bsarequiredind;
	/**
	 * The rate fields repeat the low/high and max single/daily pattern, each with its own units
	 * string. Unlike the dose fields, there is no lifetime rate pair.
	 */
	private double doseratelow;
	private String doseratelowunits;
	private double doseratehigh;
	private String doseratehighunits;
	private double doseformratelow;
	private String doseformratelowunits;
	private double doseformratehigh;
	private String doseformratehighunits;
	private double maxsingledoserate;
	private String maxsingledoserateunits;
	private double maxsingledoseformrate;
	private String maxsingledoseformrateunits;
	private double maxdailydoserate;
	private String maxdailydoserateunits;
	private double maxdailydoseformrate;
	private String maxdailydoseformrateunits;
	/**
	 * Kept separately from fdbdx. In the full constructor, dxid comes near the end after all rate
	 * fields, while fdbdx comes right after dosetypeid.
	 */
	private String dxid;
	/**
	 * Date fields hold the caller's object itself, not a copy. A later change to that Date through
	 * any other reference therefore shows up in this record.
	 */
	private Date actionDate;
	private String actionReason;
	private String actionBy;
	private String assignedTo;
	private Date actionEffectiveDate;
	private String fdbId;
	private String requestor;
	/**
	 * Points to a previously approved record as a plain long, not as an object reference. Only the
	 * full constructor and setPrevApprovedVaId assign it, so otherwise it reads 0.
	 */
	private long prevApprovedVaId;

	/**
	 * Leaves every reference null and every number 0. Fields are then filled one at a time through
	 * the setters.
	 */
	public AbstractFdbCustomDosingVa() {
	}

	/**
	 * Fills only the two status references, request id, category, concept keys, age range, route,
	 * type, fdbdx and action date. All dose, rate, half-life, frequency and duration values stay
	 * 0, and their units and the other tracking strings stay null. A record built this way has no
	 * dosing limits until setters supply them.
	 */
	public AbstractFdbCustomDosingVa(StatusRefVa statusRefVaByActionStatusId,
			StatusRefVa statusRefVaByStatusId, String requestId, String category,
			long concepttype, long conceptid, long agelowindays, long agehighindays,
			String doserouteid, String dosetypeid, String fdbdx, Date actionDate) {
		this.statusRefVaByActionStatusId = statusRefVaByActionStatusId;
		this.statusRefVaByStatusId = statusRefVaByStatusId;
		this.requestId = requestId;
		this.category = category;
		this.concepttype = concepttype;
		this.conceptid = conceptid;
		this.agelowindays = agelowindays;
		this.agehighindays = agehighindays;
		this.doserouteid = doserouteid;
		this.dosetypeid = dosetypeid;
		this.fdbdx = fdbdx;
		this.actionDate = actionDate;
	}

	/**
	 * Takes every field except the row id, in field declaration order: 71 arguments in all. Most
	 * neighbouring parameters share a type, often alternating double and String, so an argument
	 * shifted by one position usually still compiles and lands in the wrong field.
	 */
	public AbstractFdbCustomDosingVa(StatusRefVa statusRefVaByActionStatusId,
			StatusRefVa statusRefVaByStatusId, String requestId, String referenceText,
			String category, long concepttype, long conceptid, long agelowindays,
			long agehighindays, String doserouteid, String dosetypeid, String fdbdx,
			double doselow, String doselowunits, double dosehigh, String dosehighunits,
			double doseformlow, String doseformlowunits, double doseformhigh,
			String doseformhighunits, double maxsingledose, String maxsingledoseunits,
			double maxsingledoseform, String maxsingledoseformunits, double maxdailydose,
			String maxdailydoseunits, double maxdailydoseform,
			String maxdailydoseformunits, double maxlifetimedose,
			String maxlifetimedoseunits, double maxlifetimedoseform,
			String maxlifetimedoseformunits, double loweliminationhalflife,
			double higheliminationhalflife, String halflifeunits, double frequencylow,
			double frequencyhigh, long durationlow, long durationhigh, long maxduration,
			long hepaticimpairmentind, long renalimpairmentind, long crclthreshhold,
			String crclthreshholdunits, long weightrequiredind, long bsarequiredind,
			double doseratelow, String doseratelowunits, double doseratehigh,
			String doseratehighunits, double doseformratelow,
			String doseformratelowunits, double doseformratehigh,
			String doseformratehighunits, double maxsingledoserate,
			String maxsingledoserateunits, double maxsingledoseformrate,
			String maxsingledoseformrateunits, double maxdailydoserate,
			String maxdailydoserateunits, double maxdailydoseformrate,
			String maxdailydoseformrateunits, String dxid, Date actionDate,
			String actionReason, String actionBy, String assignedTo,
			Date actionEffectiveDate, String fdbId, String requestor, long prevApprovedVaId) {
		// Assignments follow the parameter list one for one. When adding a field, put its
		// parameter and its assignment at the same position so the order stays matched to the
		// declarations.
		this.statusRefVaByActionStatusId = statusRefVaByActionStatusId;
		this.statusRefVaByStatusId = statusRefVaByStatusId;
		this.requestId = requestId;
		this.referenceText = referenceText;
		this.category = category;
		this.concepttype = concepttype;
		this.conceptid = conceptid;
		this.agelowindays = agelowindays;
		this.agehighindays = agehighindays;
		this.doserouteid = doserouteid;
		this.dosetypeid = dosetypeid;
		this.fdbdx = fdbdx;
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
		// Six long parameters arrive in a row here: three durations, two indicators and the
		// threshold. The compiler cannot catch two of them swapped at a call site, for example
		// maxduration passed where durationhigh belongs.
		this.durationlow = durationlow;
		this.durationhigh = durationhigh;
		this.maxduration = maxduration;
		this.hepaticimpairmentind = hepaticimpairmentind;
		this.renalimpairmentind = renalimpairmentind;
		this.crclthreshhold = crclthreshhold;
		this.crclthreshholdunits = crclthreshholdunits;
		this.weightrequiredind = weightrequiredind;
		this.bsarequiredind = bsarequiredind;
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
		this.actionDate = actionDate;
		this.actionReason = actionReason;
		this.actionBy = actionBy;
		this.assignedTo = assignedTo;
		this.actionEffectiveDate = actionEffectiveDate;
		this.fdbId = fdbId;
		this.requestor = requestor;
		this.prevApprovedVaId = prevApprovedVaId;
	}

	/**
	 * Each getter and setter from here on reads or writes exactly one field, with no checks and no
	 * side effects. Setters may be called at any time and in any order.
	 */
	public long getFdbCustomDosingVaId() {
		return this.fdbCustomDosingVaId;
	}

	public void setFdbCustomDosingVaId(long fdbCustomDosingVaId) {
		this.fdbCustomDosingVaId = fdbCustomDosingVaId;
	}

	/**
	 * Returns the stored reference itself, so the caller and this record share the same status
	 * object.
	 */
	public StatusRefVa getStatusRefVaByActionStatusId() {
		return this.statusRefVaByActionStatusId;
	}

	/**
	 * Accepts null, which clears the action status reference. The record status reference is a
	 * separate field and is not affected.
	 */
	public void setStatusRefVaByActionStatusId(StatusRefVa statusRefVaByActionStatusId) {
		this.statusRefVaByActionStatusId = statusRefVaByActionStatusId;
	}

	public StatusRefVa getStatusRefVaByStatusId() {
		return this.statusRefVaByStatusId;
	}

	public void setStatusRefVaByStatusId(StatusRefVa statusRefVaByStatusId) {
		this.statusRefVaByStatusId = statusRefVaByStatusId;
	}

	public String getRequestId() {
		return this.requestId;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public String getReferenceText() {
		return this.referenceText;
	}

	public void setReferenceText(String referenceText) {
		this.referenceText = referenceText;
	}

	public String getCategory() {
		return this.category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	/**
	 * Concept type and concept id are independent fields. Setting one leaves the other as it was.
	 */
	public long getConcepttype() {
		return this.concepttype;
	}

	public void setConcepttype(long concepttype) {
		this.concepttype = concepttype;
	}

	public long getConceptid() {
		return this.conceptid;
	}

	public void setConceptid(long conceptid) {
		this.conceptid = conceptid;
	}

	/**
	 * Returns the stored day count unchanged. No conversion to or from any other age unit happens
	 * in this class.
	 */
	public long getAgelowindays() {
		return this.agelowindays;
	}

	public void setAgelowindays(long agelowindays) {
		this.agelowindays = agelowindays;
	}

	public long getAgehighindays() {
		return this.agehighindays;
	}

	public void setAgehighindays(long agehighindays) {
		this.agehighindays = agehighindays;
	}

	public String getDoserouteid() {
		return this.doserouteid;
	}

	public void setDoserouteid(String doserouteid) {
		this.doserouteid = doserouteid;
	}

	public String getDosetypeid() {
		return this.dosetypeid;
	}

	public void setDosetypeid(String dosetypeid) {
		this.dosetypeid = dosetypeid;
	}

	public String getFdbdx() {
		return this.fdbdx;
	}

	public void setFdbdx(String fdbdx) {
		this.fdbdx = fdbdx;
	}

	/**
	 * Setting a dose value does not touch its units string. Changing doselow from 5 to 5000
	 * without also calling setDoselowunits keeps the old unit attached to the new number.
	 */
	public double getDoselow() {
		return this.doselow;
	}

	public void setDoselow(double doselow) {
		this.doselow = doselow;
	}

	public String getDoselowunits() {
		return this.doselowunits;
	}

	public void setDoselowunits(String doselowunits) {
		this.doselowunits = doselowunits;
	}

	public double getDosehigh() {
		return this.dosehigh;
	}

	public void setDosehigh(double dosehigh) {
		this.dosehigh = dosehigh;
	}

	public String getDosehighunits() {
		return this.dosehighunits;
	}

	public void setDosehighunits(String dosehighunits) {
		this.dosehighunits = dosehighunits;
	}

	public double getDoseformlow() {
		return this.doseformlow;
	}

	public void setDoseformlow(double doseformlow) {
		this.doseformlow = doseformlow;
	}

	public String getDoseformlowunits() {
		return this.doseformlowunits;
	}

	public void setDoseformlowunits(String doseformlowunits) {
		this.doseformlowunits = doseformlowunits;
	}

	public double getDoseformhigh() {
		return this.doseformhigh;
	}

	public void setDoseformhigh(double doseformhigh) {
		this.doseformhigh = doseformhigh;
	}

	public String getDoseformhighunits() {
		return this.doseformhighunits;
	}

	public void setDoseformhighunits(String doseformhighunits) {
		this.doseformhighunits = doseformhighunits;
	}

	/**
	 * The single, daily and lifetime maximums each come as a dose value and a dose-form value, and
	 * each of those has its own units string. That gives four fields per limit kind.
	 */
	public double getMaxsingledose() {
		return this.maxsingledose;
	}

	public void setMaxsingledose(double maxsingledose) {
		this.maxsingledose = maxsingledose;
	}

	public String getMaxsingledoseunits() {
		return this.maxsingledoseunits;
	}

	public void setMaxsingledoseunits(String maxsingledoseunits) {
		this.maxsingledoseunits = maxsingledoseunits;
	}

	public double getMaxsingledoseform() {
		return this.maxsingledoseform;
	}

	public void setMaxsingledoseform(double maxsingledoseform) {
		this.maxsingledoseform = maxsingledoseform;
	}

	public String getMaxsingledoseformunits() {
		return this.maxsingledoseformunits;
	}

	public void setMaxsingledoseformunits(String maxsingledoseformunits) {
		this.maxsingledoseformunits = maxsingledoseformunits;
	}

	public double getMaxdailydose() {
		return this.maxdailydose;
	}

	public void setMaxdailydose(double maxdailydose) {
		this.maxdailydose = maxdailydose;
	}

	public String getMaxdailydoseunits() {
		return this.maxdailydoseunits;
	}

	public void setMaxdailydoseunits(String maxdailydoseunits) {
		this.maxdailydoseunits = maxdailydoseunits;
	}

	public double getMaxdailydoseform() {
		return this.maxdailydoseform;
	}

	public void setMaxdailydoseform(double maxdailydoseform) {
		this.maxdailydoseform = maxdailydoseform;
	}

	public String getMaxdailydoseformunits() {
		return this.maxdailydoseformunits;
	}

	public void setMaxdailydoseformunits(String maxdailydoseformunits) {
		this.maxdailydoseformunits = maxdailydoseformunits;
	}

	/**
	 * A lifetime limit of 0.0, the default, cannot be told apart from one that was never set,
	 * because the field is a primitive double.
	 */
	public double getMaxlifetimedose() {
		return this.maxlifetimedose;
	}

	public void setMaxlifetimedose(double maxlifetimedose) {
		this.maxlifetimedose = maxlifetimedose;
	}

	public String getMaxlifetimedoseunits() {
		return this.maxlifetimedoseunits;
	}

	public void setMaxlifetimedoseunits(String maxlifetimedoseunits) {
		this.maxlifetimedoseunits = maxlifetimedoseunits;
	}

	public double getMaxlifetimedoseform() {
		return this.maxlifetimedoseform;
	}

	public void setMaxlifetimedoseform(double maxlifetimedoseform) {
		this.maxlifetimedoseform = maxlifetimedoseform;
	}

	public String getMaxlifetimedoseformunits() {
		return this.maxlifetimedoseformunits;
	}

	public void setMaxlifetimedoseformunits(String maxlifetimedoseformunits) {
		this.maxlifetimedoseformunits = maxlifetimedoseformunits;
	}

	/**
	 * Both half-life bounds are read against the shared halflifeunits value, so changing those
	 * units reinterprets the low and high bounds together.
	 */
	public double getLoweliminationhalflife() {
		return this.loweliminationhalflife;
	}

	public void setLoweliminationhalflife(double loweliminationhalflife) {
		this.loweliminationhalflife = loweliminationhalflife;
	}

	public double getHigheliminationhalflife() {
		return this.higheliminationhalflife;
	}

	public void setHigheliminationhalflife(double higheliminationhalflife) {
		this.higheliminationhalflife = higheliminationhalflife;
	}

	public String getHalflifeunits() {
		return this.halflifeunits;
	}

	public void setHalflifeunits(String halflifeunits) {
		this.halflifeunits = halflifeunits;
	}

	/**
	 * Returns the double exactly as stored; a value set as 2 reads back as 2.0.
	 */
	public double getFrequencylow() {
		return this.frequencylow;
	}

	public void setFrequencylow(double frequencylow) {
		this.frequencylow = frequencylow;
	}

	public double getFrequencyhigh() {
		return this.frequencyhigh;
	}

	public void setFrequencyhigh(double frequencyhigh) {
		this.frequencyhigh = frequencyhigh;
	}

	/**
	 * maxduration is its own field and is not derived from durationhigh. Each is set
	 * independently, so they can disagree.
	 */
	public long getDurationlow() {
		return this.durationlow;
	}

	public void setDurationlow(long durationlow) {
		this.durationlow = durationlow;
	}

	public long getDurationhigh() {
		return this.durationhigh;
	}

	public void setDurationhigh(long durationhigh) {
		this.durationhigh = durationhigh;
	}

	public long getMaxduration() {
		return this.maxduration;
	}

	public void setMaxduration(long maxduration) {
		this.maxduration = maxduration;
	}

	/**
	 * Returns whatever long was stored, including values other than 0 or 1. Callers decide what
	 * each value means.
	 */
	public long getHepaticimpairmentind() {
		return this.hepaticimpairmentind;
	}

	public void setHepaticimpairmentind(long hepaticimpairmentind) {
		this.hepaticimpairmentind = hepaticimpairmentind;
	}

	public long getRenalimpairmentind() {
		return this.renalimpairmentind;
	}

	public void setRenalimpairmentind(long renalimpairmentind) {
		this.renalimpairmentind = renalimpairmentind;
	}

	/**
	 * The threshold and its units are set by separate calls. Setting 30 here leaves
	 * crclthreshholdunits unchanged.
	 */
	public long getCrclthreshhold() {
		return this.crclthreshhold;
	}

	public void setCrclthreshhold(long crclthreshhold) {
		this.crclthreshhold = crclthreshhold;
	}

	public String getCrclthreshholdunits() {
		return this.crclthreshholdunits;
	}

	public void setCrclthreshholdunits(String crclthreshholdunits) {
		this.crclthreshholdunits = crclthreshholdunits;
	}

	public long getWeightrequiredind() {
		return this.weightrequiredind;
	}

	public void setWeightrequiredind(long weightrequiredind) {
		this.weightrequiredind = weightrequiredind;
	}

	public long getBsarequiredind() {
		return this.bsarequiredind;
	}

	public void setBsarequiredind(long bsarequiredind) {
		this.bsarequiredind = bsarequiredind;
	}

	/**
	 * Rate values follow the same rule as the plain doses: the number and its units string are
	 * written by separate setters and never checked against each other.
	 */
	public double getDoseratelow() {
		return this.doseratelow;
	}

	public void setDoseratelow(double doseratelow) {
		this.doseratelow = doseratelow;
	}

	public String getDoseratelowunits() {
		return this.doseratelowunits;
	}

	public void setDoseratelowunits(String doseratelowunits) {
		this.doseratelowunits = doseratelowunits;
	}

	public double getDoseratehigh() {
		return this.doseratehigh;
	}

	public void setDoseratehigh(double doseratehigh) {
		this.doseratehigh = doseratehigh;
	}

	public String getDoseratehighunits() {
		return this.doseratehighunits;
	}

	public void setDoseratehighunits(String doseratehighunits) {
		this.doseratehighunits = doseratehighunits;
	}

	public double getDoseformratelow() {
		return this.doseformratelow;
	}

	public void setDoseformratelow(double doseformratelow) {
		this.doseformratelow = doseformratelow;
	}

	public String getDoseformratelowunits() {
		return this.doseformratelowunits;
	}

	public void setDoseformratelowunits(String doseformratelowunits) {
		this.doseformratelowunits = doseformratelowunits;
	}

	public double getDoseformratehigh() {
		return this.doseformratehigh;
	}

	public void setDoseformratehigh(double doseformratehigh) {
		this.doseformratehigh = doseformratehigh;
	}

	public String getDoseformratehighunits() {
		return this.doseformratehighunits;
	}

	public void setDoseformratehighunits(String doseformratehighunits) {
		this.doseformratehighunits = doseformratehighunits;
	}

	/**
	 * The single-dose and single-dose-form rate maximums each keep their own units string, so the
	 * two can carry different units at the same time.
	 */
	public double getMaxsingledoserate() {
		return this.maxsingledoserate;
	}

	public void setMaxsingledoserate(double maxsingledoserate) {
		this.maxsingledoserate = maxsingledoserate;
	}

	public String getMaxsingledoserateunits() {
		return this.maxsingledoserateunits;
	}

	public void setMaxsingledoserateunits(String maxsingledoserateunits) {
		this.maxsingledoserateunits = maxsingledoserateunits;
	}

	public double getMaxsingledoseformrate() {
		return this.maxsingledoseformrate;
	}

	public void setMaxsingledoseformrate(double maxsingledoseformrate) {
		this.maxsingledoseformrate = maxsingledoseformrate;
	}

	public String getMaxsingledoseformrateunits() {
		return this.maxsingledoseformrateunits;
	}

	public void setMaxsingledoseformrateunits(String maxsingledoseformrateunits) {
		this.maxsingledoseformrateunits = maxsingledoseformrateunits;
	}

	public double getMaxdailydoserate() {
		return this.maxdailydoserate;
	}

	public void setMaxdailydoserate(double maxdailydoserate) {
		this.maxdailydoserate = maxdailydoserate;
	}

	public String getMaxdailydoserateunits() {
		return this.maxdailydoserateunits;
	}

	public void setMaxdailydoserateunits(String maxdailydoserateunits) {
		this.maxdailydoserateunits = maxdailydoserateunits;
	}

	public double getMaxdailydoseformrate() {
		return this.maxdailydoseformrate;
	}

	public void setMaxdailydoseformrate(double maxdailydoseformrate) {
		this.maxdailydoseformrate = maxdailydoseformrate;
	}

	public String getMaxdailydoseformrateunits() {
		return this.maxdailydoseformrateunits;
	}

	public void setMaxdailydoseformrateunits(String maxdailydoseformrateunits) {
		this.maxdailydoseformrateunits = maxdailydoseformrateunits;
	}

	/**
	 * Returns the string as stored; null unless the full constructor or setDxid supplied a value.
	 */
	public String getDxid() {
		return this.dxid;
	}

	public void setDxid(String dxid) {
		this.dxid = dxid;
	}

	/**
	 * actionDate is the only tracking field the short constructor fills. actionReason, actionBy,
	 * assignedTo and actionEffectiveDate stay null until their setters are called.
	 */
	public Date getActionDate() {
		return this.actionDate;
	}

	public void setActionDate(Date actionDate) {
		this.actionDate = actionDate;
	}

	public String getActionReason() {
		return this.actionReason;
	}

	public void setActionReason(String actionReason) {
		this.actionReason = actionReason;
	}

	public String getActionBy() {
		return this.actionBy;
	}

	public void setActionBy(String actionBy) {
		this.actionBy = actionBy;
	}

	public String getAssignedTo() {
		return this.assignedTo;
	}

	public void setAssignedTo(String assignedTo) {
		this.assignedTo = assignedTo;
	}

	/**
	 * Returns the stored Date object itself. Calling setTime on the result changes this record's
	 * effective date too.
	 */
	public Date getActionEffectiveDate() {
		return this.actionEffectiveDate;
	}

	/**
	 * Stores the argument without copying it, so the caller and the record then share the same
	 * Date instance.
	 */
	public void setActionEffectiveDate(Date actionEffectiveDate) {
		this.actionEffectiveDate = actionEffectiveDate;
	}

	/**
	 * Independent of requestId and fdbCustomDosingVaId. Setting one of these identifiers never
	 * updates the others.
	 */
	public String getFdbId() {
		return this.fdbId;
	}

	public void setFdbId(String fdbId) {
		this.fdbId = fdbId;
	}

	public String getRequestor() {
		return this.requestor;
	}

	public void setRequestor(String requestor) {
		this.requestor = requestor;
	}

	/**
	 * Returns 0 for records built by the no-argument or short constructor that were never passed
	 * to setPrevApprovedVaId.
	 */
	public long getPrevApprovedVaId() {
		return prevApprovedVaId;
	}
	/**
	 * Stores the id as given. Nothing checks that a record with this id exists, or that it differs
	 * from this record's own fdbCustomDosingVaId.
	 */
	public void setPrevApprovedVaId(long prevApprovedVaId) {
		this.prevApprovedVaId = prevApprovedVaId;
	}
}
