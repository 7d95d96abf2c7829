/*
 * Carries one FdbCustomDdimVa request record as a serializable data holder: two StatusRefVa links,
 * request and assignment details, several numeric keys, six uicategory strings and action dates. A
 * minimal constructor fills eight core values and a full constructor fills all but the record's
 * own id. Nothing here checks or derives one field from another, so any rules about which status
 * or date goes with which action must be kept by the callers.
 */
package gov.va.med.pharmacy.ct.domain.staging;

import java.io.Serializable;
import java.util.Date;

public abstract class AbstractFdbCustomDdimVa implements Serializable {

	// Fields

	private long fdbCustomDdimVaId;
	/**
	 * Two distinct StatusRefVa links; one is reached through ActionStatusId and the other through
	 * StatusId, and each is set and read on its own.
	 */
	private StatusRefVa statusRefVaByActionStatusId;
	private StatusRefVa statusRefVaByStatusId;
	private String requestId;
	private String referenceText;
	/**
	 * These numeric fields are primitive longs, so an unset value reads as 0 and cannot be null; a
	 * caller cannot tell an unset value from a real 0.
	 */
	private long rtgenid1;
	private long rtgenid2;
	private long interactionid;
	private long seqno;
	/**
	 * Six independent text slots with no ordering or dependency enforced between them; any of them
	 * may be null.
	 */
	private String uicategory1;
	private String uicategory2;
	private String uicategory3;
	private String uicategory4;
	private String uicategory5;
	private String uicategory6;
	/**
	 * The two Date fields are stored and returned as the caller's own objects, not copies, so
	 * changing a Date after handing it in changes this record.
	 */
	private Date actionDate;
	private String actionReason;
	private String actionBy;
	private String assignedTo;
	private Date actionEffectiveDate;
	/**
	 * Like prevApprovedVaId below, this is only filled by the full constructor or its setter;
	 * after the minimal constructor both read 0.
	 */
	private long fdbId;
	private String requestor;
	private long prevApprovedVaId;

	// Constructors

	/** default constructor */
	public AbstractFdbCustomDdimVa() {
	}

	/** minimal constructor */
	public AbstractFdbCustomDdimVa(StatusRefVa statusRefVaByActionStatusId,
			StatusRefVa statusRefVaByStatusId, String requestId, long rtgenid1,
			long rtgenid2, long interactionid, long seqno, Date actionDate) {
		// Sets the two status links, requestId, rtgenid1, rtgenid2, interactionid, seqno and
		// actionDate; referenceText, all six uicategory fields, actionReason, actionBy,
		// assignedTo, actionEffectiveDate and requestor stay null, and fdbId and prevApprovedVaId
		// stay 0.
		this.statusRefVaByActionStatusId = statusRefVaByActionStatusId;
		this.statusRefVaByStatusId = statusRefVaByStatusId;
		this.requestId = requestId;
		this.rtgenid1 = rtgenid1;
		this.rtgenid2 = rtgenid2;
		this.interactionid = interactionid;
		this.seqno = seqno;
		this.actionDate = actionDate;
	}

	/** full constructor */
	public AbstractFdbCustomDdimVa(StatusRefVa statusRefVaByActionStatusId,
			StatusRefVa statusRefVaByStatusId, String requestId,
			String referenceText, long rtgenid1, long rtgenid2,
			long interactionid, long seqno, String uicategory1,
			String uicategory2, String uicategory3, String uicategory4,
			String uicategory5, String uicategory6, Date actionDate,
			String actionReason, String actionBy, String assignedTo,
			Date actionEffectiveDate, long fdbId, String requestor,
			long prevApprovedVaId) {
		// Assigns every field except fdbCustomDdimVaId in parameter order; passing 0 for fdbId or
		// prevApprovedVaId gives the same state as the minimal constructor leaves for them.
		this.statusRefVaByActionStatusId = statusRefVaByActionStatusId;
		this.statusRefVaByStatusId = statusRefVaByStatusId;
		this.requestId = requestId;
		this.referenceText = referenceText;
		this.rtgenid1 = rtgenid1;
		this.rtgenid2 = rtgenid2;
		this.interactionid = interactionid;
		this.seqno = seqno;
		this.uicategory1 = uicategory1;
		this.uicategory2 = uicategory2;
		this.uicategory3 = uicategory3;
		this.uicategory4 = uicategory4;
		this.uicategory5 = uicategory5;
		this.uicategory6 = uicategory6;
		this.actionDate = actionDate;
		this.actionReason = actionReason;
		this.actionBy = actionBy;
		this.assignedTo = assignedTo;
		this.actionEffectiveDate = actionEffectiveDate;
		this.fdbId = fdbId;
		this.requestor = requestor;
		this.prevApprovedVaId = prevApprovedVaId;
	}

	// Property accessors

	public long getFdbCustomDdimVaId() {
		return this.fdbCustomDdimVaId;
	}

	/**
	 * The only place the record's own id is set, since neither constructor takes it.
	 */
	public void setFdbCustomDdimVaId(long fdbCustomDdimVaId) {
		this.fdbCustomDdimVaId = fdbCustomDdimVaId;
	}

	public StatusRefVa getStatusRefVaByActionStatusId() {
		return this.statusRefVaByActionStatusId;
	}

	public void setStatusRefVaByActionStatusId(
			StatusRefVa statusRefVaByActionStatusId) {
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

	public long getRtgenid1() {
		return this.rtgenid1;
	}

	public void setRtgenid1(long rtgenid1) {
		this.rtgenid1 = rtgenid1;
	}

	public long getRtgenid2() {
		return this.rtgenid2;
	}

	public void setRtgenid2(long rtgenid2) {
		this.rtgenid2 = rtgenid2;
	}

	public long getInteractionid() {
		return this.interactionid;
	}

	public void setInteractionid(long interactionid) {
		this.interactionid = interactionid;
	}

	public long getSeqno() {
		return this.seqno;
	}

	public void setSeqno(long seqno) {
		this.seqno = seqno;
	}

	public String getUicategory1() {
		return this.uicategory1;
	}

	public void setUicategory1(String uicategory1) {
		this.uicategory1 = uicategory1;
	}

	public String getUicategory2() {
		return this.uicategory2;
	}

	public void setUicategory2(String uicategory2) {
		this.uicategory2 = uicategory2;
	}

	public String getUicategory3() {
		return this.uicategory3;
	}

	public void setUicategory3(String uicategory3) {
		this.uicategory3 = uicategory3;
	}

	public String getUicategory4() {
		return this.uicategory4;
	}

	public void setUicategory4(String uicategory4) {
		this.uicategory4 = uicategory4;
	}

	public String getUicategory5() {
		return this.uicategory5;
	}

	public void setUicategory5(String uicategory5) {
		this.uicategory5 = uicategory5;
	}

	public String getUicategory6() {
		return this.uicategory6;
	}

	public void setUicategory6(String uicategory6) {
		this.uicategory6 = uicategory6;
	}

	public Date getActionDate() {
		return this.actionDate;
	}

	/**
	 * Keeps the passed Date by reference; a later change to that Date by the caller shows through
	 * getActionDate.
	 */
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

	public Date getActionEffectiveDate() {
		return this.actionEffectiveDate;
	}

	/**
	 * As with actionDate, the given object is stored as is, and null is accepted.
	 */
	public void setActionEffectiveDate(Date actionEffectiveDate) {
		this.actionEffectiveDate = actionEffectiveDate;
	}

	public long getFdbId() {
		return this.fdbId;
	}

	public void setFdbId(long fdbId) {
		this.fdbId = fdbId;
	}

	public String getRequestor() {
		return this.requestor;
	}

	public void setRequestor(String requestor) {
		this.requestor = requestor;
	}

	public long getPrevApprovedVaId() {
		return prevApprovedVaId;
	}

	/**
	 * The parameter name uses underscores but writes the camel-case prevApprovedVaId field that
	 * getPrevApprovedVaId returns.
	 */
	public void setPrevApprovedVaId(long prev_approved_va_id) {
		this.prevApprovedVaId = prev_approved_va_id;
	}

}
