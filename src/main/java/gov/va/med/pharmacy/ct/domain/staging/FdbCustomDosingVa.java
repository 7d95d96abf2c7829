/*
 * Holds one staged custom dosing record. The parent class carries the key columns, dose limits,
 * units and request/action tracking, and this subclass adds a current action reason plus
 * descriptions for the dose route and dose type. Records are filled by a constructor or by one of
 * two deepCopy overloads. Copying from an FdbDosing row takes the composite key from getId(),
 * overwrites only the measures the row actually has, and builds fdbId from the key parts. Copying
 * from another custom record overwrites every listed field, nulls included, and reuses the
 * source's fdbId.
 */
package gov.va.med.pharmacy.ct.domain.staging;

import gov.va.med.pharmacy.ct.domain.fdb.FdbDosing;

public class FdbCustomDosingVa  extends AbstractFdbCustomDosingVa  implements java.io.Serializable {


    /**
     * No constructor and neither deepCopy overload sets it, so it stays null until
     * setCurrentActionReason is called and is never carried over when one record is copied into
     * another.
     */
    private String currentActionReason = null;
    /**
     * Filled by the full constructor or by deepCopy from another custom record; deepCopy from an
     * FdbDosing row leaves this field and doseTypeDesc unchanged.
     */
    private String doseRouteDesc = null;
    private String doseTypeDesc = null;

    /**
     * Leaves every field at its default, so values must come from setters or a deepCopy overload.
     */
    public FdbCustomDosingVa() {
    }

    /**
     * Passes only the two status references, the request id, the category, the seven key columns
     * and the action date to the parent; dose limits and both descriptions stay unset.
     */
    public FdbCustomDosingVa(StatusRefVa statusRefVaByActionStatusId, StatusRefVa statusRefVaByStatusId,
                             String requestId, String category, long concepttype, long conceptid,
                             long agelowindays, long agehighindays, String doserouteid, String dosetypeid,
                             String fdbdx, java.util.Date actionDate) {
        super(statusRefVaByActionStatusId, statusRefVaByStatusId, requestId, category, concepttype, conceptid, agelowindays, agehighindays, doserouteid, dosetypeid, fdbdx, actionDate);
    }
    
    /**
     * Every argument except the last two goes to the parent in the same order, so a change to the
     * parent's parameter list must be mirrored here; doseRouteDesc and doseTypeDesc are kept in
     * this class.
     */
    public FdbCustomDosingVa(
       StatusRefVa statusRefVaByActionStatusId, 
       StatusRefVa statusRefVaByStatusId, 
       String requestId, String referenceText,
       String category, 
       long concepttype, long conceptid, 
       long agelowindays, long agehighindays, 
       String doserouteid, String dosetypeid, 
       String fdbdx, double doselow, 
       String doselowunits, 
       double dosehigh, String dosehighunits, 
       double doseformlow, String doseformlowunits, 
       double doseformhigh, 
       String doseformhighunits, 
       double maxsingledose, String maxsingledoseunits,
       double maxsingledoseform, String maxsingledoseformunits, 
       double maxdailydose, String maxdailydoseunits, 
       double maxdailydoseform, String maxdailydoseformunits, 
       double maxlifetimedose, String maxlifetimedoseunits, 
       double maxlifetimedoseform, String maxlifetimedoseformunits, 
       double loweliminationhalflife, double higheliminationhalflife, 
       String halflifeunits, double frequencylow, double frequencyhigh,
       long durationlow, long durationhigh, long maxduration, 
       long hepaticimpairmentind, long renalimpairmentind, long crclthreshhold,
       String crclthreshholdunits, long weightrequiredind, long bsarequiredind, 
       double doseratelow, String doseratelowunits, double doseratehigh, 
       String doseratehighunits, double doseformratelow, 
       String doseformratelowunits, double doseformratehigh, String doseformratehighunits, 
       double maxsingledoserate, String maxsingledoserateunits,
       double maxsingledoseformrate, String maxsingledoseformrateunits, 
       double maxdailydoserate, 
       String maxdailydoserateunits, 
       double maxdailydoseformrate, String maxdailydoseformrateunits, 
       String dxid, java.util.Date actionDate,
       String actionReason, String actionBy, String assignedTo, java.util.Date actionEffectiveDate, String fdbId,
       String requestor, long prevApprovedVaId, String doseRouteDesc, String doseTypeDesc) {
        // The argument order must match the parent constructor exactly: many neighbouring
        // parameters share a type (double/String pairs, runs of longs), so a swap would still
        // compile but store values in the wrong fields.
        super( statusRefVaByActionStatusId,  statusRefVaByStatusId, 
         requestId, referenceText, category,  concepttype, conceptid,  agelowindays,  agehighindays, 
         doserouteid,  dosetypeid,  fdbdx,  doselow,  doselowunits,  dosehigh,  dosehighunits,  doseformlow,  doseformlowunits, 
         doseformhigh,  doseformhighunits,  maxsingledose,  maxsingledoseunits,  maxsingledoseform,  maxsingledoseformunits, 
         maxdailydose,  maxdailydoseunits,  maxdailydoseform,  maxdailydoseformunits,  maxlifetimedose,  maxlifetimedoseunits, 
         maxlifetimedoseform,  maxlifetimedoseformunits,  loweliminationhalflife,  higheliminationhalflife, 
         halflifeunits,  frequencylow,  frequencyhigh, 
         durationlow,  durationhigh,  maxduration, 
         hepaticimpairmentind,  renalimpairmentind,  crclthreshhold, 
         crclthreshholdunits,  weightrequiredind,  bsarequiredind, 
         doseratelow,  doseratelowunits,  doseratehigh,  doseratehighunits,  
		 doseformratelow,  doseformratelowunits, 
		 doseformratehigh,  doseformratehighunits,  maxsingledoserate,  maxsingledoserateunits, 
		 maxsingledoseformrate,  maxsingledoseformrateunits,  maxdailydoserate,  maxdailydoserateunits, 
		 maxdailydoseformrate,  maxdailydoseformrateunits,  dxid, actionDate, actionReason,  actionBy,  assignedTo, 
		 actionEffectiveDate, fdbId, requestor, prevApprovedVaId);

		 // Assigned after super returns because these two fields belong to this subclass and are
		 // not passed to the parent.
		 this.doseRouteDesc = doseRouteDesc;
		 this.doseTypeDesc = doseTypeDesc;

    }
    
    /**
     * Loads this record from an FDB dosing row. Key fields always come from the row's id, while
     * each measure and unit is copied only when the row's getter returns non-null, so a value
     * already on this record survives where the row has none. Status, request and action fields
     * and both descriptions keep their current values.
     */
    public void deepCopy(FdbDosing source) {
		// The key parts are copied unconditionally, with no null check, unlike the measures below.
		this.setConcepttype(source.getId().getConcepttype());
		this.setConceptid(source.getId().getConceptid());
		this.setAgelowindays(source.getId().getAgelowindays());
		this.setAgehighindays(source.getId().getAgehighindays());
		this.setDoserouteid(source.getId().getDoserouteid());
		this.setDosetypeid(source.getId().getDosetypeid());
		this.setFdbdx(source.getId().getFdbdx());

		// Each null guard keeps the current value instead of passing null to the setter; for
		// example, if the row has doselow 5.0 but no doselowunits, doselow becomes 5.0 and
		// doselowunits keeps whatever this record already held.
		if (source.getDoselow() != null)
			this.setDoselow(source.getDoselow());
		if (source.getDoselowunits() != null)
			this.setDoselowunits(source.getDoselowunits());
		if (source.getDosehigh() != null)
			this.setDosehigh(source.getDosehigh());
		if (source.getDosehighunits() != null)
			this.setDosehighunits(source.getDosehighunits());
		if (source.getDoseformlow() != null)
			this.setDoseformlow(source.getDoseformlow());
		if (source.getDoseformlowunits() != null)
			this.setDoseformlowunits(source.getDoseformlowunits());
		if (source.getDoseformhigh() != null)
			this.setDoseformhigh(source.getDoseformhigh());
		if (source.getDoseformhighunits() != null)
			this.setDoseformhighunits(source.getDoseformhighunits());
		if (source.getMaxsingledose() != null)
			this.setMaxsingledose(source.getMaxsingledose());
		if (source.getMaxsingledoseunits() != null)
			this.setMaxsingledoseunits(source.getMaxsingledoseunits());
		if (source.getMaxsingledoseform() != null)
			this.setMaxsingledoseform(source.getMaxsingledoseform());
		if (source.getMaxsingledoseformunits() != null)
			this.setMaxsingledoseformunits(source.getMaxsingledoseformunits());
		if (source.getMaxdailydose() != null)
			this.setMaxdailydose(source.getMaxdailydose());
		if (source.getMaxdailydoseunits() != null)
			this.setMaxdailydoseunits(source.getMaxdailydoseunits());
		if (source.getMaxdailydoseform() != null)
			this.setMaxdailydoseform(source.getMaxdailydoseform());
		if (source.getMaxdailydoseformunits() != null)
			this.setMaxdailydoseformunits(source.getMaxdailydoseformunits());
		if (source.getMaxlifetimedose() != null)
			this.setMaxlifetimedose(source.getMaxlifetimedose());
		if (source.getMaxlifetimedoseunits() != null)
			this.setMaxlifetimedoseunits(source.getMaxlifetimedoseunits());
		if (source.getMaxlifetimedoseform() != null)
			this.setMaxlifetimedoseform(source.getMaxlifetimedoseform());
		if (source.getMaxlifetimedoseformunits() != null)
			this.setMaxlifetimedoseformunits(source.getMaxlifetimedoseformunits());
		if (source.getLoweliminationhalflife() != null)
			this.setLoweliminationhalflife(source.getLoweliminationhalflife());
		if (source.getHigheliminationhalflife() != null)
			this.setHigheliminationhalflife(source.getHigheliminationhalflife());
		if (source.getHalflifeunits() != null)
			this.setHalflifeunits(source.getHalflifeunits());
		if (source.getFrequencylow() != null)
			this.setFrequencylow(source.getFrequencylow());
		if (source.getFrequencyhigh() != null)
			this.setFrequencyhigh(source.getFrequencyhigh());
		if (source.getDurationlow() != null)
			this.setDurationlow(source.getDurationlow());
		if (source.getDurationhigh() != null)
			this.setDurationhigh(source.getDurationhigh());
		if (source.getMaxduration() != null)
			this.setMaxduration(source.getMaxduration());
		if (source.getHepaticimpairmentind() != null)
			this.setHepaticimpairmentind(source.getHepaticimpairmentind());
		if (source.getRenalimpairmentind() != null)
			this.setRenalimpairmentind(source.getRenalimpairmentind());
		if (source.getCrclthreshhold() != null)
			this.setCrclthreshhold(source.getCrclthreshhold());
		if (source.getCrclthreshholdunits() != null)
			this.setCrclthreshholdunits(source.getCrclthreshholdunits());
		if (source.getWeightrequiredind() != null)
			this.setWeightrequiredind(source.getWeightrequiredind());
		if (source.getBsarequiredind() != null)
			this.setBsarequiredind(source.getBsarequiredind());
		if (source.getDoseratelow() != null)
			this.setDoseratelow(source.getDoseratelow());
		if (source.getDoseratelowunits() != null)
			this.setDoseratelowunits(source.getDoseratelowunits());
		if (source.getDoseratehigh() != null)
			this.setDoseratehigh(source.getDoseratehigh());
		if (source.getDoseratehighunits() != null)
			this.setDoseratehighunits(source.getDoseratehighunits());
		if (source.getDoseformratelow() != null)
			this.setDoseformratelow(source.getDoseformratelow());
		if (source.getDoseformratelowunits() != null)
			this.setDoseformratelowunits(source.getDoseformratelowunits());
		if (source.getDoseformratehigh() != null)
			this.setDoseformratehigh(source.getDoseformratehigh());
		if (source.getDoseformratehighunits() != null)
			this.setDoseformratehighunits(source.getDoseformratehighunits());
		if (source.getMaxsingledoserate() != null)
			this.setMaxsingledoserate(source.getMaxsingledoserate());
		if (source.getMaxsingledoserateunits() != null)
			this.setMaxsingledoserateunits(source.getMaxsingledoserateunits());
		if (source.getMaxsingledoseformrate() != null)
			this.setMaxsingledoseformrate(source.getMaxsingledoseformrate());
		if (source.getMaxsingledoseformrateunits() != null)
			this.setMaxsingledoseformrateunits(source.getMaxsingledoseformrateunits());
		if (source.getMaxdailydoserate() != null)
			this.setMaxdailydoserate(source.getMaxdailydoserate());
		if (source.getMaxdailydoserateunits() != null)
			this.setMaxdailydoserateunits(source.getMaxdailydoserateunits());
		if (source.getMaxdailydoseformrate() != null)
			this.setMaxdailydoseformrate(source.getMaxdailydoseformrate());
		if (source.getMaxdailydoseformrateunits() != null)
			this.setMaxdailydoseformrateunits(source.getMaxdailydoseformrateunits());
		if (source.getDxid() != null)
			this.setDxid(source.getDxid());

		// create the unique id for the pk between fdb and custom fdb
		String fdbId = source.getId().getConcepttype().toString() + source.getId().getConceptid().toString() + source.getId().getAgelowindays().toString() + source.getId().getAgehighindays().toString() 
						+ source.getId().getDoserouteid() + source.getId().getDosetypeid() + source.getId().getFdbdx();

		// fdbId is the row's seven key parts joined as text with no separator, in the order
		// concepttype, conceptid, agelowindays, agehighindays, doserouteid, dosetypeid, fdbdx; for
		// example 1, 23, 0, 365, "R", "T", "D" give "1230365RTD". The four numeric parts go
		// through toString(), so a null numeric key part throws NullPointerException before fdbId
		// is set.
		this.setFdbId(fdbId);

    }
    
    /**
     * Copies another custom dosing record into this one field by field with no null checks, so
     * nulls in the source overwrite values here. The fdbId is taken as it stands rather than
     * rebuilt from the key, and currentActionReason is not copied.
     */
    public void deepCopy(FdbCustomDosingVa source) {

    	// get parent related items
    	this.setStatusRefVaByStatusId(source.getStatusRefVaByStatusId());
		// Both status references, the reference text and the category are copied here, which the
		// FdbDosing overload does not touch.
		this.setStatusRefVaByActionStatusId(source.getStatusRefVaByActionStatusId());
		this.setReferenceText(source.getReferenceText());
		this.setCategory(source.getCategory());

		// Key columns come from the source's own getters, not from a nested id object as in the
		// FdbDosing overload.
		this.setConcepttype(source.getConcepttype());
		this.setConceptid(source.getConceptid());
		this.setAgelowindays(source.getAgelowindays());
		this.setAgehighindays(source.getAgehighindays());
		this.setDoserouteid(source.getDoserouteid());
		this.setDosetypeid(source.getDosetypeid());
		this.setFdbdx(source.getFdbdx());

		// Measures and units follow the parent constructor's parameter order from doselow to dxid,
		// which makes a field missing from this list easy to spot.
		this.setDoselow(source.getDoselow());
		this.setDoselowunits(source.getDoselowunits());
		this.setDosehigh(source.getDosehigh());
		this.setDosehighunits(source.getDosehighunits());
		this.setDoseformlow(source.getDoseformlow());
		this.setDoseformlowunits(source.getDoseformlowunits());
		this.setDoseformhigh(source.getDoseformhigh());
		this.setDoseformhighunits(source.getDoseformhighunits());
		this.setMaxsingledose(source.getMaxsingledose());
		this.setMaxsingledoseunits(source.getMaxsingledoseunits());
		this.setMaxsingledoseform(source.getMaxsingledoseform());
		this.setMaxsingledoseformunits(source.getMaxsingledoseformunits());
		this.setMaxdailydose(source.getMaxdailydose());
		this.setMaxdailydoseunits(source.getMaxdailydoseunits());
		this.setMaxdailydoseform(source.getMaxdailydoseform());
		this.setMaxdailydoseformunits(source.getMaxdailydoseformunits());
		this.setMaxlifetimedose(source.getMaxlifetimedose());
		this.setMaxlifetimedoseunits(source.getMaxlifetimedoseunits());
		this.setMaxlifetimedoseform(source.getMaxlifetimedoseform());
		this.setMaxlifetimedoseformunits(source.getMaxlifetimedoseformunits());
		this.setLoweliminationhalflife(source.getLoweliminationhalflife());
		this.setHigheliminationhalflife(source.getHigheliminationhalflife());
		this.setHalflifeunits(source.getHalflifeunits());
		this.setFrequencylow(source.getFrequencylow());
		this.setFrequencyhigh(source.getFrequencyhigh());
		this.setDurationlow(source.getDurationlow());
		this.setDurationhigh(source.getDurationhigh());
		this.setMaxduration(source.getMaxduration());
		this.setHepaticimpairmentind(source.getHepaticimpairmentind());
		this.setRenalimpairmentind(source.getRenalimpairmentind());
		this.setCrclthreshhold(source.getCrclthreshhold());
		this.setCrclthreshholdunits(source.getCrclthreshholdunits());
		this.setWeightrequiredind(source.getWeightrequiredind());
		this.setBsarequiredind(source.getBsarequiredind());
		this.setDoseratelow(source.getDoseratelow());
		this.setDoseratelowunits(source.getDoseratelowunits());
		this.setDoseratehigh(source.getDoseratehigh());
		this.setDoseratehighunits(source.getDoseratehighunits());
		this.setDoseformratelow(source.getDoseformratelow());
		this.setDoseformratelowunits(source.getDoseformratelowunits());
		this.setDoseformratehigh(source.getDoseformratehigh());
		this.setDoseformratehighunits(source.getDoseformratehighunits());
		this.setMaxsingledoserate(source.getMaxsingledoserate());
		this.setMaxsingledoserateunits(source.getMaxsingledoserateunits());
		this.setMaxsingledoseformrate(source.getMaxsingledoseformrate());
		this.setMaxsingledoseformrateunits(source.getMaxsingledoseformrateunits());
		this.setMaxdailydoserate(source.getMaxdailydoserate());
		this.setMaxdailydoserateunits(source.getMaxdailydoserateunits());
		this.setMaxdailydoseformrate(source.getMaxdailydoseformrate());
		this.setMaxdailydoseformrateunits(source.getMaxdailydoseformrateunits());
		this.setDxid(source.getDxid());

		// set the unique id for the pk between fdb and custom fdb
		this.setFdbId(source.getFdbId());

		// Request and action tracking fields are carried over as well, so the copy shows the
		// source's action dates, actor, assignee and previous approved id.
		this.setActionDate(source.getActionDate());
		this.setActionReason(source.getActionReason());
		this.setActionBy(source.getActionBy());
		this.setAssignedTo(source.getAssignedTo());
		this.setActionEffectiveDate(source.getActionEffectiveDate());
		// requestId is overwritten too, so this record takes the source's request id unless it is
		// set again afterwards.
		this.setRequestId(source.getRequestId());
		this.setRequestor(source.getRequestor());
		this.setPrevApprovedVaId(source.getPrevApprovedVaId());
		// These two descriptions are the only subclass fields this overload copies.
		this.setDoseRouteDesc(source.getDoseRouteDesc());
		this.setDoseTypeDesc(source.getDoseTypeDesc());
    }

	/**
	 * Returns null unless setCurrentActionReason has been called on this instance.
	 */
	public String getCurrentActionReason() {
		return currentActionReason;
	}

	/**
	 * This setter is the only code that changes the field; neither deepCopy overload reads or
	 * writes it.
	 */
	public void setCurrentActionReason(String currentActionReason) {
		this.currentActionReason = currentActionReason;
	}

	/**
	 * Null on a record built by either shorter constructor until it is set or copied in.
	 */
	public String getDoseRouteDesc() {
		return doseRouteDesc;
	}

	/**
	 * deepCopy from another custom record also calls this and can overwrite the value with null.
	 */
	public void setDoseRouteDesc(String doseRouteDesc) {
		this.doseRouteDesc = doseRouteDesc;
	}

	public String getDoseTypeDesc() {
		return doseTypeDesc;
	}

	/**
	 * Follows the same rules as setDoseRouteDesc: it is set by the full constructor, by deepCopy
	 * from a custom record, or by calling this method.
	 */
	public void setDoseTypeDesc(String doseTypeDesc) {
		this.doseTypeDesc = doseTypeDesc;
	}
    
}
