/*
 * Carries one staged dosing row as a plain bean: a SnapshotDosingVaId key, paired amount and unit
 * values for dose, dose form, maximums, half-life and rates, plus frequency, duration, indicator
 * and threshold values, a dxid and a modified flag. A row is built empty, with only its key, or
 * through the full constructor. It is then read and changed one field at a time through get/set
 * pairs. Every accessor stores or returns the reference it is given, so the key object is shared
 * with callers rather than copied.
 */
package gov.va.med.pharmacy.ct.domain.staging.snapshot;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One staged dosing row: a composite key plus value columns. Nothing here validates input, so
 * nulls, negative amounts, or a low above its high are stored exactly as given. This class is
 * Serializable, so adding or removing fields changes its computed serial form, and older
 * serialized copies will then not read back.
 */
public class SnapshotDosingVa implements Serializable {

	// Fields    

	 private SnapshotDosingVaId id;
     /**
      * Each amount and its unit are kept in separate fields, and nothing here converts or checks
      * them, so an amount only means something together with its unit string. BigDecimal.equals
      * counts scale, so 5.0 and 5.00 differ; compare doses with compareTo.
      */
     private BigDecimal doselow;
     private String doselowunits;
     /**
      * dosehigh is held apart from doselow, so either may be set while the other stays null.
      */
     private BigDecimal dosehigh;
     private String dosehighunits;
     /**
      * These fields follow the same low/high and unit pairing as the dose fields above, as a
      * separate set of values.
      */
     private BigDecimal doseformlow;
     private String doseformlowunits;
     private BigDecimal doseformhigh;
     private String doseformhighunits;
     /**
      * Each maximum below (single, daily, lifetime) is an amount plus a unit, followed by a second
      * amount-plus-unit pair for the form variant. Any of these may be null independently of the
      * others.
      */
     private BigDecimal maxsingledose;
     private String maxsingledoseunits;
     private BigDecimal maxsingledoseform;
     private String maxsingledoseformunits;
     /**
      * The daily maximum is not compared with the single maximum, so a single maximum above the
      * daily one is stored as given.
      */
     private BigDecimal maxdailydose;
     private String maxdailydoseunits;
     private BigDecimal maxdailydoseform;
     private String maxdailydoseformunits; 
     /**
      * Lifetime maximums have no matching duration field, and the duration values below are
      * separate whole numbers.
      */
     private BigDecimal maxlifetimedose; 
     private String maxlifetimedoseunits; 
     private BigDecimal maxlifetimedoseform; 
     private String maxlifetimedoseformunits;
     /**
      * Both half-life bounds share the one unit field below, so a low and a high in different
      * units cannot be stored.
      */
     private BigDecimal loweliminationhalflife;
     /**
      * No step here keeps the high half-life at or above the low one.
      */
     private BigDecimal higheliminationhalflife;  
     private String halflifeunits;
     /**
      * The frequency bounds have no unit field of their own.
      */
     private BigDecimal frequencylow;
     private BigDecimal frequencyhigh;
     /**
      * Durations are whole numbers held as Long and have no unit field. Null is a separate state
      * from zero.
      */
     private Long durationlow;
     private Long durationhigh;
     /**
      * maxduration is not tied to durationhigh, so a row may hold a maximum below its high.
      */
     private Long maxduration;
     /**
      * The indicators are Integer rather than int, so a row can hold null as well as a number.
      * Unboxing a null indicator into an int throws NullPointerException.
      */
     private Integer hepaticimpairmentind;
     private Integer renalimpairmentind;
     /**
      * The threshold is a whole number, so a fractional value cannot be kept. Its unit is stored
      * separately below.
      */
     private Integer crclthreshhold;
     private String crclthreshholdunits; 
     /**
      * These two indicators use the same nullable Integer form as the impairment indicators above.
      */
     private Integer weightrequiredind;
     private Integer bsarequiredind; 
     /**
      * The rate variants repeat the low/high and maximum pattern, each with its own unit string.
      */
     private BigDecimal doseratelow;
     private String doseratelowunits;
     private BigDecimal doseratehigh;
     private String doseratehighunits;
     private BigDecimal doseformratelow;
     private String doseformratelowunits;
     private BigDecimal doseformratehigh;
     private String doseformratehighunits;
     /**
      * Rate maximums come only as single and daily pairs, with no lifetime rate.
      */
     private BigDecimal maxsingledoserate;
     private String maxsingledoserateunits;
     private BigDecimal maxsingledoseformrate;
     private String maxsingledoseformrateunits;
     private BigDecimal maxdailydoserate;
     private String maxdailydoserateunits;
     private BigDecimal maxdailydoseformrate;
     private String maxdailydoseformrateunits; 
     /**
      * This value is stored outside the id, so it plays no part in SnapshotDosingVaId equality or
      * hashing.
      */
     private String dxid;
     /**
      * True when the archive already held a row with the same key at the time this row was
      * written. Primitive, so it reads false until it is set.
      */
     private boolean modified;

    // Constructors

    /** default constructor */
    public SnapshotDosingVa() {
    }

	/** minimal constructor */
    public SnapshotDosingVa(SnapshotDosingVaId id) {
        // Only the key is set; every other field stays null.
        this.id = id;
    }
    
    /** full constructor */
    public SnapshotDosingVa(SnapshotDosingVaId id, BigDecimal doselow, String doselowunits, BigDecimal dosehigh, String dosehighunits, BigDecimal doseformlow, 
    		String doseformlowunits, BigDecimal doseformhigh, String doseformhighunits, BigDecimal maxsingledose, String maxsingledoseunits, BigDecimal maxsingledoseform, 
    		String maxsingledoseformunits, BigDecimal maxdailydose, String maxdailydoseunits, BigDecimal maxdailydoseform, String maxdailydoseformunits, 
    		BigDecimal maxlifetimedose, String maxlifetimedoseunits, BigDecimal maxlifetimedoseform, String maxlifetimedoseformunits, BigDecimal loweliminationhalflife, 
    		BigDecimal higheliminationhalflife, String halflifeunits, BigDecimal frequencylow, BigDecimal frequencyhigh, Long durationlow, Long durationhigh,
    		 Long maxduration, Integer hepaticimpairmentind, Integer renalimpairmentind, Integer crclthreshhold, String crclthreshholdunits, Integer weightrequiredind, 
    		Integer bsarequiredind, BigDecimal doseratelow, String doseratelowunits, BigDecimal doseratehigh, String doseratehighunits, BigDecimal doseformratelow,
    		String doseformratelowunits, BigDecimal doseformratehigh, String doseformratehighunits, BigDecimal maxsingledoserate, String maxsingledoserateunits, BigDecimal maxsingledoseformrate,
    		String maxsingledoseformrateunits, BigDecimal maxdailydoserate, String maxdailydoserateunits, BigDecimal maxdailydoseformrate, String maxdailydoseformrateunits,  String dxid, boolean modified ) {
    	// Parameters are assigned in declaration order. Many neighbouring parameters share a type
    	// (BigDecimal and String pairs), so a call that swaps two of them still compiles and
    	// silently stores the values in the wrong fields.
    	this.id = id;
    	// Each value is kept as the very object passed in. No BigDecimal is rescaled and no unit
    	// string is trimmed.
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
    	// Null Long durations pass straight through, and the constructor never unboxes them, so a
    	// null causes no error here.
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
    	// modified is the one primitive parameter, so a full-constructor call must state true or
    	// false.
    	this.modified = modified;
    }
    
    // Property accessors

    /**
     * @return the id
     */
    public SnapshotDosingVaId getId() {
        // This returns the held instance itself. Changing its fields changes this row's key, and
        // any hash-based set or map already holding that id will no longer find it.
        return id;
    }

	/**
	 * Replaces the key reference without copying it. Null is accepted and leaves the row with no
	 * key.
	 */
	public void setId(SnapshotDosingVaId id) {
        this.id = id;
    }
	

	/**
	 * Returns the held BigDecimal. BigDecimal is immutable, so a caller cannot alter this row's
	 * dose through the returned value.
	 */
	public BigDecimal getDoselow() {
		return doselow;
	}
	
	/**
	 * Accepts null, a negative value or any scale, and does not compare the new low with dosehigh.
	 */
	public void setDoselow(BigDecimal doselow) {
		this.doselow = doselow;
	}

	public String getDoselowunits() {
		return doselowunits;
	}

	/**
	 * Stores the unit text exactly, with no trimming or case change, so differently written units
	 * stay distinct.
	 */
	public void setDoselowunits(String doselowunits) {
		this.doselowunits = doselowunits;
	}

	public BigDecimal getDosehigh() {
		return dosehigh;
	}

	/**
	 * A high below the current doselow is accepted without error.
	 */
	public void setDosehigh(BigDecimal dosehigh) {
		this.dosehigh = dosehigh;
	}

	public String getDosehighunits() {
		return dosehighunits;
	}

	/**
	 * Call this together with setDosehigh when the high changes unit, since neither setter updates
	 * the other.
	 */
	public void setDosehighunits(String dosehighunits) {
		this.dosehighunits = dosehighunits;
	}

	public BigDecimal getDoseformlow() {
		return doseformlow;
	}

	/**
	 * Form amounts are set independently of the dose amounts, so changing one leaves the other as
	 * it was.
	 */
	public void setDoseformlow(BigDecimal doseformlow) {
		this.doseformlow = doseformlow;
	}

	public String getDoseformlowunits() {
		return doseformlowunits;
	}

	/**
	 * Stored unchanged, so a null unit beside a non-null amount is accepted.
	 */
	public void setDoseformlowunits(String doseformlowunits) {
		this.doseformlowunits = doseformlowunits;
	}

	public BigDecimal getDoseformhigh() {
		return doseformhigh;
	}

	public void setDoseformhigh(BigDecimal doseformhigh) {
		this.doseformhigh = doseformhigh;
	}

	public String getDoseformhighunits() {
		return doseformhighunits;
	}

	/**
	 * The high form unit need not match the low form unit, because each is stored on its own.
	 */
	public void setDoseformhighunits(String doseformhighunits) {
		this.doseformhighunits = doseformhighunits;
	}

	public BigDecimal getMaxsingledose() {
		return maxsingledose;
	}

	/**
	 * A new single maximum is not checked against maxdailydose.
	 */
	public void setMaxsingledose(BigDecimal maxsingledose) {
		this.maxsingledose = maxsingledose;
	}

	public String getMaxsingledoseunits() {
		return maxsingledoseunits;
	}

	/**
	 * Accepts null and any text, and no list of allowed units is consulted.
	 */
	public void setMaxsingledoseunits(String maxsingledoseunits) {
		this.maxsingledoseunits = maxsingledoseunits;
	}

	public BigDecimal getMaxsingledoseform() {
		return maxsingledoseform;
	}

	/**
	 * The form maximum is held apart from maxsingledose, so one may be set without the other.
	 */
	public void setMaxsingledoseform(BigDecimal maxsingledoseform) {
		this.maxsingledoseform = maxsingledoseform;
	}

	public String getMaxsingledoseformunits() {
		return maxsingledoseformunits;
	}

	public void setMaxsingledoseformunits(String maxsingledoseformunits) {
		this.maxsingledoseformunits = maxsingledoseformunits;
	}

	public BigDecimal getMaxdailydose() {
		return maxdailydose;
	}

	/**
	 * Setting only the amount keeps the previous unit string, so amount and unit can end up from
	 * different sources unless both setters are called.
	 */
	public void setMaxdailydose(BigDecimal maxdailydose) {
		this.maxdailydose = maxdailydose;
	}

	public String getMaxdailydoseunits() {
		return maxdailydoseunits;
	}

	public void setMaxdailydoseunits(String maxdailydoseunits) {
		this.maxdailydoseunits = maxdailydoseunits;
	}

	public BigDecimal getMaxdailydoseform() {
		return maxdailydoseform;
	}

	/**
	 * Independent of maxdailydose, so the two can hold values in unrelated units.
	 */
	public void setMaxdailydoseform(BigDecimal maxdailydoseform) {
		this.maxdailydoseform = maxdailydoseform;
	}

	public String getMaxdailydoseformunits() {
		return maxdailydoseformunits;
	}

	public void setMaxdailydoseformunits(String maxdailydoseformunits) {
		this.maxdailydoseformunits = maxdailydoseformunits;
	}

	public BigDecimal getMaxlifetimedose() {
		return maxlifetimedose;
	}

	/**
	 * The lifetime maximum is stored as given. Zero and null are both kept and stay distinct.
	 */
	public void setMaxlifetimedose(BigDecimal maxlifetimedose) {
		this.maxlifetimedose = maxlifetimedose;
	}

	public String getMaxlifetimedoseunits() {
		return maxlifetimedoseunits;
	}

	public void setMaxlifetimedoseunits(String maxlifetimedoseunits) {
		this.maxlifetimedoseunits = maxlifetimedoseunits;
	}

	public BigDecimal getMaxlifetimedoseform() {
		return maxlifetimedoseform;
	}

	/**
	 * The lifetime form maximum is kept apart from maxlifetimedose, and neither setter touches the
	 * other.
	 */
	public void setMaxlifetimedoseform(BigDecimal maxlifetimedoseform) {
		this.maxlifetimedoseform = maxlifetimedoseform;
	}

	public String getMaxlifetimedoseformunits() {
		return maxlifetimedoseformunits;
	}

	public void setMaxlifetimedoseformunits(String maxlifetimedoseformunits) {
		this.maxlifetimedoseformunits = maxlifetimedoseformunits;
	}

	public BigDecimal getLoweliminationhalflife() {
		return loweliminationhalflife;
	}

	/**
	 * Setting a low half-life leaves halflifeunits untouched, so the unit must be set separately
	 * when it changes.
	 */
	public void setLoweliminationhalflife(BigDecimal loweliminationhalflife) {
		this.loweliminationhalflife = loweliminationhalflife;
	}

	public BigDecimal getHigheliminationhalflife() {
		return higheliminationhalflife;
	}

	/**
	 * A high below the low half-life is accepted without error.
	 */
	public void setHigheliminationhalflife(BigDecimal higheliminationhalflife) {
		this.higheliminationhalflife = higheliminationhalflife;
	}

	public String getHalflifeunits() {
		return halflifeunits;
	}

	/**
	 * One call here relabels both half-life bounds at once.
	 */
	public void setHalflifeunits(String halflifeunits) {
		this.halflifeunits = halflifeunits;
	}

	public BigDecimal getFrequencylow() {
		return frequencylow;
	}

	/**
	 * Frequencies are BigDecimal, so fractional values keep their exact digits.
	 */
	public void setFrequencylow(BigDecimal frequencylow) {
		this.frequencylow = frequencylow;
	}

	public BigDecimal getFrequencyhigh() {
		return frequencyhigh;
	}

	/**
	 * No check keeps frequencyhigh at or above frequencylow.
	 */
	public void setFrequencyhigh(BigDecimal frequencyhigh) {
		this.frequencyhigh = frequencyhigh;
	}

	/**
	 * Returns the boxed Long. Assigning it to a long unboxes it and throws NullPointerException
	 * when the duration is unset.
	 */
	public Long getDurationlow() {
		return durationlow;
	}

	public void setDurationlow(Long durationlow) {
		this.durationlow = durationlow;
	}

	public Long getDurationhigh() {
		return durationhigh;
	}

	/**
	 * The new high is not compared with durationlow or maxduration.
	 */
	public void setDurationhigh(Long durationhigh) {
		this.durationhigh = durationhigh;
	}

	public Long getMaxduration() {
		return maxduration;
	}

	/**
	 * Nothing ties maxduration to the low or high duration when it is set.
	 */
	public void setMaxduration(Long maxduration) {
		this.maxduration = maxduration;
	}

	public Integer getHepaticimpairmentind() {
		return hepaticimpairmentind;
	}

	/**
	 * Replaces the indicator with any Integer or null, and no range is enforced.
	 */
	public void setHepaticimpairmentind(Integer hepaticimpairmentind) {
		this.hepaticimpairmentind = hepaticimpairmentind;
	}

	public Integer getRenalimpairmentind() {
		return renalimpairmentind;
	}

	/**
	 * Same rule as the hepatic setter: any Integer, including null, is stored.
	 */
	public void setRenalimpairmentind(Integer renalimpairmentind) {
		this.renalimpairmentind = renalimpairmentind;
	}

	/**
	 * Returns the boxed threshold. Arithmetic on it unboxes it and throws NullPointerException
	 * when it is null.
	 */
	public Integer getCrclthreshhold() {
		return crclthreshhold;
	}

	public void setCrclthreshhold(Integer crclthreshhold) {
		this.crclthreshhold = crclthreshhold;
	}

	public String getCrclthreshholdunits() {
		return crclthreshholdunits;
	}

	/**
	 * The threshold unit is set apart from the number, so updating one leaves the other unchanged.
	 */
	public void setCrclthreshholdunits(String crclthreshholdunits) {
		this.crclthreshholdunits = crclthreshholdunits;
	}

	public Integer getWeightrequiredind() {
		return weightrequiredind;
	}

	/**
	 * Stores the indicator as given, so a value other than 0 or 1 is kept.
	 */
	public void setWeightrequiredind(Integer weightrequiredind) {
		this.weightrequiredind = weightrequiredind;
	}

	/**
	 * Like the other indicators, this may return null as well as a number.
	 */
	public Integer getBsarequiredind() {
		return bsarequiredind;
	}

	/**
	 * No check links this indicator to weightrequiredind, so both may be set in any combination.
	 */
	public void setBsarequiredind(Integer bsarequiredind) {
		this.bsarequiredind = bsarequiredind;
	}

	public BigDecimal getDoseratelow() {
		return doseratelow;
	}

	/**
	 * Rate amounts are independent of the plain dose amounts, so setting a rate never touches
	 * doselow or dosehigh.
	 */
	public void setDoseratelow(BigDecimal doseratelow) {
		this.doseratelow = doseratelow;
	}

	public String getDoseratelowunits() {
		return doseratelowunits;
	}

	public void setDoseratelowunits(String doseratelowunits) {
		this.doseratelowunits = doseratelowunits;
	}

	public BigDecimal getDoseratehigh() {
		return doseratehigh;
	}

	/**
	 * A high rate below doseratelow is stored without complaint.
	 */
	public void setDoseratehigh(BigDecimal doseratehigh) {
		this.doseratehigh = doseratehigh;
	}

	public String getDoseratehighunits() {
		return doseratehighunits;
	}

	public void setDoseratehighunits(String doseratehighunits) {
		this.doseratehighunits = doseratehighunits;
	}

	public BigDecimal getDoseformratelow() {
		return doseformratelow;
	}

	/**
	 * Accepts any BigDecimal or null, with no check against doseformratehigh.
	 */
	public void setDoseformratelow(BigDecimal doseformratelow) {
		this.doseformratelow = doseformratelow;
	}

	public String getDoseformratelowunits() {
		return doseformratelowunits;
	}

	public void setDoseformratelowunits(String doseformratelowunits) {
		this.doseformratelowunits = doseformratelowunits;
	}

	public BigDecimal getDoseformratehigh() {
		return doseformratehigh;
	}

	/**
	 * The form rate high is stored with no comparison against doseformratelow.
	 */
	public void setDoseformratehigh(BigDecimal doseformratehigh) {
		this.doseformratehigh = doseformratehigh;
	}

	public String getDoseformratehighunits() {
		return doseformratehighunits;
	}

	public void setDoseformratehighunits(String doseformratehighunits) {
		this.doseformratehighunits = doseformratehighunits;
	}

	public BigDecimal getMaxsingledoserate() {
		return maxsingledoserate;
	}

	/**
	 * Not compared with maxdailydoserate when set.
	 */
	public void setMaxsingledoserate(BigDecimal maxsingledoserate) {
		this.maxsingledoserate = maxsingledoserate;
	}

	public String getMaxsingledoserateunits() {
		return maxsingledoserateunits;
	}

	public void setMaxsingledoserateunits(String maxsingledoserateunits) {
		this.maxsingledoserateunits = maxsingledoserateunits;
	}

	public BigDecimal getMaxsingledoseformrate() {
		return maxsingledoseformrate;
	}

	/**
	 * Held separately from maxsingledoserate, and each keeps its own unit string.
	 */
	public void setMaxsingledoseformrate(BigDecimal maxsingledoseformrate) {
		this.maxsingledoseformrate = maxsingledoseformrate;
	}

	public String getMaxsingledoseformrateunits() {
		return maxsingledoseformrateunits;
	}

	public void setMaxsingledoseformrateunits(String maxsingledoseformrateunits) {
		this.maxsingledoseformrateunits = maxsingledoseformrateunits;
	}

	public BigDecimal getMaxdailydoserate() {
		return maxdailydoserate;
	}

	/**
	 * Stored as given, so a daily rate below the single rate maximum is not rejected.
	 */
	public void setMaxdailydoserate(BigDecimal maxdailydoserate) {
		this.maxdailydoserate = maxdailydoserate;
	}

	public String getMaxdailydoserateunits() {
		return maxdailydoserateunits;
	}

	public void setMaxdailydoserateunits(String maxdailydoserateunits) {
		this.maxdailydoserateunits = maxdailydoserateunits;
	}

	public BigDecimal getMaxdailydoseformrate() {
		return maxdailydoseformrate;
	}

	/**
	 * No link to maxdailydoserate is kept, so either may change alone.
	 */
	public void setMaxdailydoseformrate(BigDecimal maxdailydoseformrate) {
		this.maxdailydoseformrate = maxdailydoseformrate;
	}

	public String getMaxdailydoseformrateunits() {
		return maxdailydoseformrateunits;
	}

	public void setMaxdailydoseformrateunits(String maxdailydoseformrateunits) {
		this.maxdailydoseformrateunits = maxdailydoseformrateunits;
	}

	public String getDxid() {
		return dxid;
	}

	/**
	 * dxid lives on the row while fdbdx is part of SnapshotDosingVaId, and nothing here keeps the
	 * two in step.
	 */
	public void setDxid(String dxid) {
		this.dxid = dxid;
	}

	/**
	 * Reads false for any row built without the full constructor until setModified is called.
	 */
	public boolean getModified() {
		return modified;
	}

	/**
	 * modified is outside the key, so changing it has no effect on id equality or hashing.
	 */
	public void setModified(boolean modified) {
		this.modified = modified;
	}

}
