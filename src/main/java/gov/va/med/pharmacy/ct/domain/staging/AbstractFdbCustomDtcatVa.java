package gov.va.med.pharmacy.ct.domain.staging;

import java.io.Serializable;
import java.util.Date;

/**
 * AbstractFdbCustomDtcatVa domain persistent object for fdb_custom_dtcat_va table.
 * The class attributes in here come from the columns defined in the PSC database
 * under the VistA Authorative schema and the fdb_custom_dtcat_va table.
 * 
 * This is an abstract class meant to be extended by the domain persistent object
 * FdbCustomDtcatVa.
 * 
 * @see gov.va.med.pharmacy.ct.domain.staging.FdbCustomDtcatVa 
 */
public abstract class AbstractFdbCustomDtcatVa implements Serializable {

	// Primary key
	private long fdbCustomDtcatVaId;																	// FDB_CUSTOM_DTCAT_VA_ID
	// Fields
	private StatusRefVa statusRefVaByActionStatusId;													// foreign key
	/**
	 * Both status references are StatusRefVa objects. This one maps STATUS_ID and the one above
	 * maps ACTION_STATUS_ID, so the compiler will not catch them being swapped.
	 */
	private StatusRefVa statusRefVaByStatusId;															// foreign key
	private String requestId;																			// REQUEST_ID
	private String referenceText;																	// REFERENCE_TEXT
	private String category;																			// CATEGORY
	/**
	 * Primitive long fields such as dtcid, the two allowance values, fdbId and prevApprovedVaId
	 * start at 0 and can never hold null, so 0 is the only value they can have when unset.
	 */
	private long dtcid;																					// DTCID
	private String customstring;																		// CUSTOMSTRING
	private long customdupallowance;																	// CUSTOMDUPALLOWANCE
	private long customdupallowind;																		// CUSTOMDUPALLOWIND
	private Date actionDate;																					// ACTION_DATE
	private String actionReason;																		// ACTION_REASON
	private String actionBy;																			// ACTION_BY
	private String assignedTo;																			// ASSIGNED_TO
	private Date actionEffectiveDate;																			// ACTION_EFFECTIVE_DATE
	/**
	 * Maps FDB_ID, as the getter documents.
	 */
	private long fdbId;
	private String requestor;																		// REQUESTOR
	/**
	 * Held as a plain long id, unlike the two status fields, which hold object references. It is 0
	 * when unset.
	 */
	private long prevApprovedVaId;																		// foreign key

	/** Default constructor */
	public AbstractFdbCustomDtcatVa() {
	}

	/** Minimal Constructor */
	public AbstractFdbCustomDtcatVa(StatusRefVa statusRefVaByActionStatusId,
									StatusRefVa statusRefVaByStatusId, 
									String requestId, 
									String category, 
									long dtcid, 
									Date actionDate) {
		// Only these six fields are set. referenceText, customstring and the other strings and
		// dates stay null, and the remaining longs stay 0. Neither constructor sets the primary
		// key.
		this.statusRefVaByActionStatusId = statusRefVaByActionStatusId;
		this.statusRefVaByStatusId = statusRefVaByStatusId;
		this.requestId = requestId;
		this.category = category;
		this.dtcid = dtcid;
		this.actionDate = actionDate;
	}

	/** Full Constructor */
	public AbstractFdbCustomDtcatVa(StatusRefVa statusRefVaByActionStatusId,
									StatusRefVa statusRefVaByStatusId, 
									String requestId, 
									String referenceText, 
									String category, 
									long dtcid,
									String customstring,
									long customdupallowance,
									long customdupallowind,
									Date actionDate,
									String actionReason,
									String actionBy,
									String assignedTo,
									Date actionEffectiveDate,
									long fdbId,
									String requestor,
									long prevApprovedVaId) {
		// Arguments are matched by position only. Neighbours of the same type (the two StatusRefVa
		// values, requestId/referenceText/category, customdupallowance/customdupallowind,
		// actionReason/actionBy/assignedTo) still compile when swapped, so callers must keep this
		// exact order.
		this.statusRefVaByActionStatusId = statusRefVaByActionStatusId;
		this.statusRefVaByStatusId = statusRefVaByStatusId;
		this.requestId = requestId;
		this.referenceText = referenceText;
		this.category = category;
		this.dtcid = dtcid;
		this.customstring = customstring;
		this.customdupallowance = customdupallowance;
		this.customdupallowind = customdupallowind;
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
	 * Get AbstractFdbCustomDtCatVa primary key.
	 * @return long (FDB_CUSTOM_DTCAT_VA_ID).
	 */
	public long getFdbCustomDtcatVaId() {
		// Returns 0 until setFdbCustomDtcatVaId is called, because no constructor assigns it.
		return this.fdbCustomDtcatVaId;
	}

	/** 
	 * Set AbstractFdbCustomDtCatVa primary key.
	 * @param fdbCustomDtcatVaId (FDB_CUSTOM_DTCAT_VA_ID).
	 */
	public void setFdbCustomDtcatVaId(long fdbCustomDtcatVaId) {
		this.fdbCustomDtcatVaId = fdbCustomDtcatVaId;
	}

	/** 
	 * Get AbstractFdbCustomDtCatVa actionStatusId.
	 * @return foreign key to StatusRefVa (ACTION_STATUS_ID).
	 */
	public StatusRefVa getStatusRefVaByActionStatusId() {
		return this.statusRefVaByActionStatusId;
	}

	/** 
	 * Set AbstractFdbCustomDtCatVa actionStatusId.
	 * @param statusRefVaByActionStatusId (ACTION_STATUS_ID).
	 */
	public void setStatusRefVaByActionStatusId(StatusRefVa statusRefVaByActionStatusId) {
		this.statusRefVaByActionStatusId = statusRefVaByActionStatusId;
	}

	/** 
	 * Get AbstractFdbCustomDtCatVa statusId.
	 * @return foreign key to StatusRefVa (STATUS_ID).
	 */
	public StatusRefVa getStatusRefVaByStatusId() {
		return this.statusRefVaByStatusId;
	}

	/** 
	 * Set AbstractFdbCustomDtCatVa statusId.
	 * @param statusRefVaByStatusId (STATUS_ID).
	 */
	public void setStatusRefVaByStatusId(StatusRefVa statusRefVaByStatusId) {
		this.statusRefVaByStatusId = statusRefVaByStatusId;
	}

	/** 
	 * Get AbstractFdbCustomDtCatVa requestId.
	 * @return String (REQUEST_ID).
	 */
	public String getRequestId() {
		return this.requestId;
	}

	/** 
	 * Set AbstractFdbCustomDtCatVa requestId.
	 * @param requestId (REQUEST_ID).
	 */
	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	/** 
	 * Get AbstractFdbCustomDtCatVa referenceText.
	 * @return String (REFERENCE_TEXT).
	 */
	public String getReferenceText() {
		return this.referenceText;
	}

	/** 
	 * Set AbstractFdbCustomDtCatVa referenceText.
	 * @param referenceText (REFERENCE_TEXT).
	 */
	public void setReferenceText(String referenceText) {
		this.referenceText = referenceText;
	}

	/** 
	 * Get AbstractFdbCustomDtCatVa category.
	 * @return String (CATEGORY).
	 */
	public String getCategory() {
		return this.category;
	}

	/** 
	 * Set AbstractFdbCustomDtCatVa category.
	 * @param category (CATEGORY).
	 */
	public void setCategory(String category) {
		this.category = category;
	}

	/** 
	 * Get AbstractFdbCustomDtCatVa dtcid.
	 * @return long (DTCID).
	 */
	public long getDtcid() {
		return this.dtcid;
	}

	/** 
	 * Set AbstractFdbCustomDtCatVa dtcid.
	 * @param dtcid (DTCID).
	 */
	public void setDtcid(long dtcid) {
		this.dtcid = dtcid;
	}

	/** 
	 * Get AbstractFdbCustomDtCatVa customstring.
	 * @return String (CUSTOMSTRING).
	 */
	public String getCustomstring() {
		return this.customstring;
	}

	/** 
	 * Set AbstractFdbCustomDtCatVa customstring.
	 * @param customstring (CUSTOMSTRING).
	 */
	public void setCustomstring(String customstring) {
		this.customstring = customstring;
	}

	/** 
	 * Get AbstractFdbCustomDtCatVa customdupallowance.
	 * @return long (CUSTOMDUPALLOWANCE).
	 */
	public long getCustomdupallowance() {
		return this.customdupallowance;
	}

	/** 
	 * Set AbstractFdbCustomDtCatVa customdupallowance.
	 * @param customdupallow (CUSTOMDUPALLOWANCE).
	 */
	public void setCustomdupallowance(long customdupallow) {
		// The parameter is named customdupallow but writes the customdupallowance field.
		this.customdupallowance = customdupallow;
	}

	/** 
	 * Get AbstractFdbCustomDtCatVa customdupallowind.
	 * @return long (CUSTOMDUPALLOWIND).
	 */
	public long getCustomdupallowind() {
		return this.customdupallowind;
	}

	/** 
	 * Set AbstractFdbCustomDtCatVa customdupallowind.
	 * @param customdupallowind (CUSTOMDUPALLOWIND).
	 */
	public void setCustomdupallowind(long customdupallowind) {
		this.customdupallowind = customdupallowind;
	}

	/** 
	 * Get AbstractFdbCustomDtCatVa actionDate.
	 * @return Date (ACTION_DATE).
	 */
	public Date getActionDate() {
		// Returns the stored Date object itself, so a caller that mutates it also changes this
		// entity. The setter likewise keeps the caller's instance.
		return this.actionDate;
	}

	/** 
	 * Set AbstractFdbCustomDtCatVa actionDate.
	 * @param actionDate (ACTION_DATE).
	 */
	public void setActionDate(Date actionDate) {
		this.actionDate = actionDate;
	}

	/** 
	 * Get AbstractFdbCustomDtCatVa actionReason.
	 * @return String (ACTION_REASON).
	 */
	public String getActionReason() {
		return this.actionReason;
	}

	/** 
	 * Set AbstractFdbCustomDtCatVa actionReason.
	 * @param actionReason (ACTION_REASON).
	 */
	public void setActionReason(String actionReason) {
		this.actionReason = actionReason;
	}

	/** 
	 * Get AbstractFdbCustomDtCatVa actionBy.
	 * @return String (ACTION_BY).
	 */
	public String getActionBy() {
		return this.actionBy;
	}

	/** 
	 * Set AbstractFdbCustomDtCatVa actionBy.
	 * @param actionBy (ACTION_BY).
	 */
	public void setActionBy(String actionBy) {
		this.actionBy = actionBy;
	}

	/** 
	 * Get AbstractFdbCustomDtCatVa assignedTo.
	 * @return String (ASSIGNED_TO).
	 */
	public String getAssignedTo() {
		return this.assignedTo;
	}

	/** 
	 * Set AbstractFdbCustomDtCatVa assignedTo.
	 * @param assignedTo (ASSIGNED_TO).
	 */
	public void setAssignedTo(String assignedTo) {
		this.assignedTo = assignedTo;
	}

	/** 
	 * Get AbstractFdbCustomDtCatVa actionEffectiveDate.
	 * @return Date (ACTION_EFFECTIVE_DATE).
	 */
	public Date getActionEffectiveDate() {
		// Same as actionDate: the returned Date is the stored instance, not a copy.
		return this.actionEffectiveDate;
	}

	/** 
	 * Set AbstractFdbCustomDtCatVa actionEffectiveDate.
	 * @param actionEffectiveDate (ACTION_EFFECTIVE_DATE).
	 */
	public void setActionEffectiveDate(Date actionEffectiveDate) {
		this.actionEffectiveDate = actionEffectiveDate;
	}

	/** 
	 * Get AbstractFdbCustomDtCatVa fdbId.
	 * @return long (FDB_ID).
	 */
	public long getFdbId() {
		return this.fdbId;
	}

	/** 
	 * Set AbstractFdbCustomDtCatVa fdbId.
	 * @param fdbId (FDB_ID).
	 */
	public void setFdbId(long fdbId) {
		this.fdbId = fdbId;
	}

	/** 
	 * Get AbstractFdbCustomDtCatVa requestor.
	 * @return String (REQUESTOR).
	 */
	public String getRequestor() {
		return this.requestor;
	}

	/** 
	 * Set AbstractFdbCustomDtCatVa requestor.
	 * @param requestor (REQUESTOR).
	 */
	public void setRequestor(String requestor) {
		this.requestor = requestor;
	}

	/** 
	 * Get AbstractFdbCustomDtCatVa prevApprovedVaId.
	 * @return long (PREV_APPROVED_VAID).
	 */	
	public long getPrevApprovedVaId() {
		return this.prevApprovedVaId;
	}

	/** 
	 * Set AbstractFdbCustomDtCatVa prevApprovedVaId.
	 * @param prevApprovedVaId (PREV_APPROVED_VAID).
	 */	
	public void setPrevApprovedVaId(long prevApprovedVaId) {
		this.prevApprovedVaId = prevApprovedVaId;
	}
}
