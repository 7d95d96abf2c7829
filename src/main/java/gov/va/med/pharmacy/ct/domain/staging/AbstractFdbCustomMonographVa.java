package gov.va.med.pharmacy.ct.domain.staging;

import java.io.Serializable;
import java.util.Date;

/**
 * AbstractFdbCustomMonographVa domain persistent object for fdb_custom_monograph_va table.
 * The class attributes in here come from the columns defined in the PSC database
 * under the VistA Authorative schema and the fdb_custom_monograph_va table.
 * AbstractFdbCustomMonographVa marks the sections or paragraphs in a monograph.
 * 
 * This is an abstract class meant to be extended by the domain persistent object
 * FdbCustomMonographVa.
 * 
 * @see gov.va.med.pharmacy.ct.domain.staging.FdbCustomMonographVa 
 */
public abstract class AbstractFdbCustomMonographVa implements Serializable {

	// Primary key
	private long fdbCustomMonographVaId;															// FDB_CUSTOM_MONOGRAPH_VA_ID
	// Fields
	private StatusRefVa statusRefVaByActionStatusId;												// foreign key
	/**
	 * This field maps STATUS_ID and the field above maps ACTION_STATUS_ID. Both are StatusRefVa,
	 * so a swap compiles without error.
	 */
	private StatusRefVa statusRefVaByStatusId;														// foreign key
	private String requestId;																		// REQUEST_ID
	private String referenceText;																	// REFERENCE_TEXT
	/**
	 * A primitive long, so this is 0 when not set. The same holds for languageid, monographid,
	 * fdbId and prevApprovedVaId, and none of them can be null.
	 */
	private long sectionOrder;																		// SECTIONORDER
	private long languageid;																		// LANGUAGEID
	private String versioncode;																		// VERSIONCODE
	private String categorycode;																	// CATEGORYCODE
	private long monographid;																			// MONOGRAPHID
	private String sectioncode;																		// SECTIONCODE
	/**
	 * The field is lineText and the column is LINETEXT. The accessors use the lineText spelling.
	 */
	private String lineText;																			// LINETEXT
	private Date actionDate;																					// ACTION_DATE
	private String actionReason;																	// ACTION_REASON
	private String actionBy;																		// ACTION_BY
	private String assignedTo;																		// ASSIGNED_TO
	private Date actionEffectiveDate;																			// ACTION_EFFECTIVE_DATE
	/**
	 * Maps FDB_ID, as the getter documents.
	 */
	private long fdbId;
	private String requestor;																		// REQUESTOR
	/**
	 * Held as a plain long id rather than an object reference. It is 0 when unset.
	 */
	private long prevApprovedVaId;																		// foreign key

	/** Default constructor */
	public AbstractFdbCustomMonographVa() {
	}

	/** Minimal Constructor */
	public AbstractFdbCustomMonographVa(StatusRefVa statusRefVaByActionStatusId,
									StatusRefVa statusRefVaByStatusId, 
									String requestId, 
									long sectionOrder, 
									long languageid, 
									String versioncode, 
									String categorycode,
									long monographid, 
									Date actionDate) {
		// Sets nine fields. referenceText, sectioncode, lineText and the action text and effective
		// date stay null, and fdbId and prevApprovedVaId stay 0. The primary key is never set by a
		// constructor.
		this.statusRefVaByActionStatusId = statusRefVaByActionStatusId;
		this.statusRefVaByStatusId = statusRefVaByStatusId;
		this.requestId = requestId;
		this.sectionOrder = sectionOrder;
		this.languageid = languageid;
		this.versioncode = versioncode;
		this.categorycode = categorycode;
		this.monographid = monographid;
		this.actionDate = actionDate;
	}

	/** Full Constructor */
	public AbstractFdbCustomMonographVa(StatusRefVa statusRefVaByActionStatusId,
									StatusRefVa statusRefVaByStatusId, 
									String requestId, 
									String referenceText, 
									long sectionOrder, 
									long languageid,
									String versioncode,
									String categorycode,
									long monographid,
									String sectioncode,
									String linetext,
									Date actionDate,
									String actionReason,
									String actionBy,
									String assignedTo,
									Date actionEffectiveDate,
									long fdbId,
									String requestor,
									long prevApprovedVaId) {
		// Arguments are matched by position only. Adjacent values of one type (the two StatusRefVa
		// values, requestId/referenceText, sectionOrder/languageid, versioncode/categorycode,
		// sectioncode/linetext, actionReason/actionBy/assignedTo) compile when swapped, so this
		// order must be kept.
		this.statusRefVaByActionStatusId = statusRefVaByActionStatusId;
		this.statusRefVaByStatusId = statusRefVaByStatusId;
		this.requestId = requestId;
		this.referenceText = referenceText;
		this.sectionOrder = sectionOrder;
		this.languageid = languageid;
		this.versioncode = versioncode;
		this.categorycode = categorycode;
		this.monographid = monographid;
		this.sectioncode = sectioncode;
		// The parameter is linetext in lower case and is stored in the lineText field.
		this.lineText = linetext;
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
	 * Get AbstractFdbCustomMonographVa primary key.
	 * @return long (FDB_CUSTOM_MONOGRAPH_VA_ID).
	 */
	public long getFdbCustomMonographVaId() {
		// Returns 0 until setFdbCustomMonographVaId is called.
		return this.fdbCustomMonographVaId;
	}

	/** 
	 * Set AbstractFdbCustomMonographVa primary key.
	 * @param fdbCustomMonographVaId (FDB_CUSTOM_MONOGRAPH_VA_ID).
	 */
	public void setFdbCustomMonographVaId(long fdbCustomMonographVaId) {
		this.fdbCustomMonographVaId = fdbCustomMonographVaId;
	}

	/** 
	 * Get AbstractFdbCustomMonographVa actionStatusId.
	 * @return foreign key to StatusRefVa (ACTION_STATUS_ID).
	 */
	public StatusRefVa getStatusRefVaByActionStatusId() {
		return this.statusRefVaByActionStatusId;
	}

	/** 
	 * Set AbstractFdbCustomMonographVa actionStatusId.
	 * @param statusRefVaByActionStatusId (ACTION_STATUS_ID).
	 */
	public void setStatusRefVaByActionStatusId(StatusRefVa statusRefVaByActionStatusId) {
		this.statusRefVaByActionStatusId = statusRefVaByActionStatusId;
	}

	/** 
	 * Get AbstractFdbCustomMonographVa statusId.
	 * @return foreign key to StatusRefVa (STATUS_ID).
	 */
	public StatusRefVa getStatusRefVaByStatusId() {
		return this.statusRefVaByStatusId;
	}

	/** 
	 * Set AbstractFdbCustomMonographVa statusId.
	 * @param statusRefVaByStatusId (STATUS_ID).
	 */
	public void setStatusRefVaByStatusId(StatusRefVa statusRefVaByStatusId) {
		this.statusRefVaByStatusId = statusRefVaByStatusId;
	}

	/** 
	 * Get AbstractFdbCustomMonographVa requestId.
	 * @return String (REQUEST_ID).
	 */
	public String getRequestId() {
		return this.requestId;
	}

	/** 
	 * Set AbstractFdbCustomMonographVa requestId.
	 * @param requestId (REQUEST_ID).
	 */
	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	/** 
	 * Get AbstractFdbCustomMonographVa referenceText.
	 * @return String (REFERENCE_TEXT).
	 */
	public String getReferenceText() {
		return this.referenceText;
	}

	/** 
	 * Set AbstractFdbCustomMonographVa referenceText.
	 * @param referenceText (REFERENCE_TEXT).
	 */
	public void setReferenceText(String referenceText) {
		this.referenceText = referenceText;
	}

	/** 
	 * Get AbstractFdbCustomMonographVa sectionOrder.
	 * @return long (SECTIONORDER).
	 */
	public long getSectionOrder() {
		return this.sectionOrder;
	}

	/** 
	 * Set AbstractFdbCustomMonographVa sectionOrder.
	 * @param sectionOrder (SECTIONORDER).
	 */
	public void setSectionOrder(long sectionOrder) {
		this.sectionOrder = sectionOrder;
	}

	/** 
	 * Get AbstractFdbCustomMonographVa languageid.
	 * @return long (LANGUAGEID).
	 */
	public long getLanguageid() {
		return this.languageid;
	}

	/** 
	 * Set AbstractFdbCustomMonographVa languageid.
	 * @param languageid (LANGUAGEID).
	 */
	public void setLanguageid(long languageid) {
		this.languageid = languageid;
	}

	/** 
	 * Get AbstractFdbCustomMonographVa versioncode.
	 * @return String (VERSIONCODE).
	 */	
	public String getVersioncode() {
		return this.versioncode;
	}

	/** 
	 * Set AbstractFdbCustomMonographVa versioncode.
	 * @param versioncode (VERSIONCODE).
	 */	
	public void setVersioncode(String versioncode) {
		this.versioncode = versioncode;
	}

	/** 
	 * Get AbstractFdbCustomMonographVa categorycode.
	 * @return String (CATEGORYCODE).
	 */
	public String getCategorycode() {
		return this.categorycode;
	}

	/** 
	 * Set AbstractFdbCustomMonographVa categorycode.
	 * @param categorycode (CATEGORYCODE).
	 */
	public void setCategorycode(String categorycode) {
		this.categorycode = categorycode;
	}

	/** 
	 * Get AbstractFdbCustomMonographVa monographid.
	 * @return long (MONOGRAPHID).
	 */
	public long getMonographid() {
		return this.monographid;
	}

	/** 
	 * Set AbstractFdbCustomMonographVa monographid.
	 * @param monographid (MONOGRAPHID).
	 */
	public void setMonographid(long monographid) {
		this.monographid = monographid;
	}

	/** 
	 * Get AbstractFdbCustomMonographVa sectioncode.
	 * @return String (SECTIONCODE).
	 */
	public String getSectioncode() {
		return this.sectioncode;
	}

	/** 
	 * Set AbstractFdbCustomMonographVa sectioncode.
	 * @param sectioncode (SECTIONCODE).
	 */
	public void setSectioncode(String sectioncode) {
		this.sectioncode = sectioncode;
	}

	/** 
	 * Get AbstractFdbCustomMonographVa lineText.
	 * @return String (LINETEXT).
	 */
	public String getLineText() {
		return this.lineText;
	}

	/** 
	 * Set AbstractFdbCustomMonographVa lineText.
	 * @param lineText (LINETEXT).
	 */
	public void setLineText(String lineText) {
		this.lineText = lineText;
	}

	/** 
	 * Get AbstractFdbCustomMonographVa actionDate.
	 * @return Date (ACTION_DATE).
	 */
	public Date getActionDate() {
		// Returns the stored Date object itself, so mutating it changes this entity. The setter
		// keeps the caller's instance the same way.
		return this.actionDate;
	}

	/** 
	 * Set AbstractFdbCustomMonographVa actionDate.
	 * @param actionDate (ACTION_DATE).
	 */
	public void setActionDate(Date actionDate) {
		this.actionDate = actionDate;
	}

	/** 
	 * Get AbstractFdbCustomMonographVa actionReason.
	 * @return String (ACTION_REASON).
	 */
	public String getActionReason() {
		return this.actionReason;
	}

	/** 
	 * Set AbstractFdbCustomMonographVa actionReason.
	 * @param actionReason (ACTION_REASON).
	 */
	public void setActionReason(String actionReason) {
		this.actionReason = actionReason;
	}

	/** 
	 * Get AbstractFdbCustomMonographVa actionBy.
	 * @return String (ACTION_BY).
	 */
	public String getActionBy() {
		return this.actionBy;
	}

	/** 
	 * Set AbstractFdbCustomMonographVa actionBy.
	 * @param actionBy (ACTION_BY).
	 */
	public void setActionBy(String actionBy) {
		this.actionBy = actionBy;
	}

	/** 
	 * Get AbstractFdbCustomMonographVa assignedTo.
	 * @return String (ASSIGNED_TO).
	 */
	public String getAssignedTo() {
		return this.assignedTo;
	}

	/** 
	 * Set AbstractFdbCustomMonographVa assignedTo.
	 * @param assignedTo (ASSIGNED_TO).
	 */
	public void setAssignedTo(String assignedTo) {
		this.assignedTo = assignedTo;
	}

	/** 
	 * Get AbstractFdbCustomMonographVa actionEffectiveDate.
	 * @return Date (ACTION_EFFECTIVE_DATE).
	 */
	public Date getActionEffectiveDate() {
		// As with actionDate, this is the stored instance, not a copy.
		return this.actionEffectiveDate;
	}

	/** 
	 * Set AbstractFdbCustomMonographVa actionEffectiveDate.
	 * @param actionEffectiveDate (ACTION_EFFECTIVE_DATE).
	 */
	public void setActionEffectiveDate(Date actionEffectiveDate) {
		this.actionEffectiveDate = actionEffectiveDate;
	}

	/** 
	 * Get AbstractFdbCustomMonographVa fdbId.
	 * @return long (FDB_ID).
	 */
	public long getFdbId() {
		return this.fdbId;
	}

	/** 
	 * Set AbstractFdbCustomMonographVa fdbId.
	 * @param fdbId (FDB_ID).
	 */
	public void setFdbId(long fdbId) {
		this.fdbId = fdbId;
	}

	/** 
	 * Get AbstractFdbCustomMonographVa requestor.
	 * @return String (REQUESTOR).
	 */
	public String getRequestor() {
		return this.requestor;
	}

	/** 
	 * Set AbstractFdbCustomMonographVa requestor.
	 * @param requestor (REQUESTOR).
	 */
	public void setRequestor(String requestor) {
		this.requestor = requestor;
	}

	/** 
	 * Get AbstractFdbCustomMonographVa prevApprovedVaId.
	 * @return long (PREV_APPROVED_VAID).
	 */	
	public long getPrevApprovedVaId() {
		return this.prevApprovedVaId;
	}

	/** 
	 * Set AbstractFdbCustomMonographVa prevApprovedVaId.
	 * @param prevApprovedVaId (PREV_APPROVED_VAID).
	 */	
	public void setPrevApprovedVaId(long prevApprovedVaId) {
		this.prevApprovedVaId = prevApprovedVaId;
	}
}
