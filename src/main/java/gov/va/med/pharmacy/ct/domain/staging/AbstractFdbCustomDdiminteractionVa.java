/*
 * Carries one interaction-change record as mutable state. It holds the interaction's own values
 * (ids, six descriptions, six UI categories, two clinical effect codes, severity, monograph)
 * beside request and action data: a request id, two status references, action date, reason and
 * actor, assignee, effective date, requestor and related ids. No method holds logic; each
 * constructor copies only the values it takes.
 */
package gov.va.med.pharmacy.ct.domain.staging;

import java.io.Serializable;
import java.util.Date;

/**
 * AbstractFdbCustomDdiminteractionVa domain persistent object for the
 * fdb_custom_ddiminteraction_va table.
 * 
 * This is an abstract class meant to be extended by the domain persistent object
 * FdbCustomDdiminteractionVa.
 * 
 * @see gov.va.med.pharmacy.ct.domain.staging.FdbCustomDdiminteractionVa
 */
public abstract class AbstractFdbCustomDdiminteractionVa implements Serializable {

	// Fields

	private long ddiminteractionVaId;
	/**
	 * Set only by the full constructor or its setter; the minimal constructor leaves it null.
	 */
	private DdiminteractionReferenceVa ddiminteractionReferenceVa;
	/**
	 * Two separate StatusRefVa references are kept: this one is read through the action-status
	 * accessors and the next through the status accessors. Nothing here ties them, so they may be
	 * the same object or differ.
	 */
	private StatusRefVa statusRefVaByActionStatusId;
	private StatusRefVa statusRefVaByStatusId;
	private String requestId;
	/**
	 * interactionid and seqno are primitive longs, 0 rather than null when unset. The minimal
	 * constructor requires both of them.
	 */
	private long interactionid;
	private long seqno;
	/**
	 * description1 to description6 are six parallel slots that the full constructor fills in
	 * numeric order; none is required, and each may be null.
	 */
	private String description1;
	private String description2;
	private String description3;
	private String description4;
	private String description5;
	private String description6;
	private String severitylevelcode;
	/**
	 * This is a Long wrapper and can be null. The full constructor takes a primitive long and
	 * boxes it, however, so only the minimal constructor or setMonographid(null) leaves it null.
	 */
	private Long monographid;
	/**
	 * uicategory1 to uicategory6 follow the same six-slot pattern as the descriptions, with no
	 * check on their contents.
	 */
	private String uicategory1;
	private String uicategory2;
	private String uicategory3;
	private String uicategory4;
	private String uicategory5;
	private String uicategory6;
	/**
	 * Two clinical effect code slots, both optional Strings.
	 */
	private String clinicaleffectcode1;
	private String clinicaleffectcode2;
	/**
	 * actionDate is the only Date the minimal constructor requires; like actionEffectiveDate, it
	 * is stored by reference without a copy.
	 */
	private Date actionDate;
	private String actionReason;
	private String actionBy;
	/**
	 * assignedTo alone is protected, so subclasses can read and write it directly without the
	 * accessors. Every other field is reached only through getters and setters.
	 */
	protected String assignedTo;
	private Date actionEffectiveDate;
	/**
	 * fdbId and prevApprovedVaId are primitive longs. After the minimal constructor they read as
	 * 0, never null.
	 */
	private long fdbId;
	private String requestor;
	private long prevApprovedVaId;

	// Constructors

	/** default constructor */
	public AbstractFdbCustomDdiminteractionVa() {
	}

	/** minimal constructor */
	public AbstractFdbCustomDdiminteractionVa(
			StatusRefVa statusRefVaByActionStatusId,
			StatusRefVa statusRefVaByStatusId, String requestId,
			long interactionid, long seqno, Date actionDate) {
		// Sets the six values it takes. The reference, all text slots and monographid stay null,
		// and the record id, fdbId and prevApprovedVaId stay 0.
		this.statusRefVaByActionStatusId = statusRefVaByActionStatusId;
		this.statusRefVaByStatusId = statusRefVaByStatusId;
		this.requestId = requestId;
		this.interactionid = interactionid;
		this.seqno = seqno;
		this.actionDate = actionDate;
	}

	/** full constructor */
	public AbstractFdbCustomDdiminteractionVa(
			DdiminteractionReferenceVa ddiminteractionReferenceVa,
			StatusRefVa statusRefVaByActionStatusId,
			StatusRefVa statusRefVaByStatusId, String requestId,
			long interactionid, long seqno, String description1,
			String description2, String description3, String description4,
			String description5, String description6,
			String severitylevelcode, long monographid, String uicategory1,
			String uicategory2, String uicategory3, String uicategory4,
			String uicategory5, String uicategory6,
			String clinicaleffectcode1, String clinicaleffectcode2,
			Date actionDate, String actionReason, String actionBy,
			String assignedTo, Date actionEffectiveDate, long fdbId,
			String requestor, long prevApprovedVaId) {
		// Copies every value except ddiminteractionVaId, which no constructor sets, so it stays 0
		// until setDdiminteractionVaId is called.
		this.ddiminteractionReferenceVa = ddiminteractionReferenceVa;
		this.statusRefVaByActionStatusId = statusRefVaByActionStatusId;
		this.statusRefVaByStatusId = statusRefVaByStatusId;
		this.requestId = requestId;
		this.interactionid = interactionid;
		this.seqno = seqno;
		this.description1 = description1;
		this.description2 = description2;
		this.description3 = description3;
		this.description4 = description4;
		this.description5 = description5;
		this.description6 = description6;
		this.severitylevelcode = severitylevelcode;
		// The long argument is boxed into the Long field here, so this path can never store null.
		this.monographid = monographid;
		this.uicategory1 = uicategory1;
		this.uicategory2 = uicategory2;
		this.uicategory3 = uicategory3;
		this.uicategory4 = uicategory4;
		this.uicategory5 = uicategory5;
		this.uicategory6 = uicategory6;
		this.clinicaleffectcode1 = clinicaleffectcode1;
		this.clinicaleffectcode2 = clinicaleffectcode2;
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

	public long getDdiminteractionVaId() {
		return this.ddiminteractionVaId;
	}

	public void setDdiminteractionVaId(long ddiminteractionVaId) {
		this.ddiminteractionVaId = ddiminteractionVaId;
	}

	public DdiminteractionReferenceVa getDdiminteractionReferenceVa() {
		return this.ddiminteractionReferenceVa;
	}

	public void setDdiminteractionReferenceVa(DdiminteractionReferenceVa ddiminteractionReferenceVa) {
		this.ddiminteractionReferenceVa = ddiminteractionReferenceVa;
	}

	public StatusRefVa getStatusRefVaByActionStatusId() {
		return this.statusRefVaByActionStatusId;
	}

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

	public String getDescription1() {
		return this.description1;
	}

	public void setDescription1(String description1) {
		this.description1 = description1;
	}

	public String getDescription2() {
		return this.description2;
	}

	public void setDescription2(String description2) {
		this.description2 = description2;
	}

	public String getDescription3() {
		return this.description3;
	}

	public void setDescription3(String description3) {
		this.description3 = description3;
	}

	public String getDescription4() {
		return this.description4;
	}

	public void setDescription4(String description4) {
		this.description4 = description4;
	}

	public String getDescription5() {
		return this.description5;
	}

	public void setDescription5(String description5) {
		this.description5 = description5;
	}

	public String getDescription6() {
		return this.description6;
	}

	public void setDescription6(String description6) {
		this.description6 = description6;
	}

	public String getSeveritylevelcode() {
		return this.severitylevelcode;
	}

	public void setSeveritylevelcode(String severitylevelcode) {
		this.severitylevelcode = severitylevelcode;
	}

	/**
	 * Unlike the other numeric getters, which return primitives, this one can return null.
	 */
	public Long getMonographid() {
		return this.monographid;
	}

	/**
	 * Accepts null, which the full constructor cannot pass.
	 */
	public void setMonographid(Long monographid) {
		this.monographid = monographid;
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

	public String getClinicaleffectcode1() {
		return this.clinicaleffectcode1;
	}

	public void setClinicaleffectcode1(String clinicaleffectcode1) {
		this.clinicaleffectcode1 = clinicaleffectcode1;
	}

	public String getClinicaleffectcode2() {
		return this.clinicaleffectcode2;
	}

	public void setClinicaleffectcode2(String clinicaleffectcode2) {
		this.clinicaleffectcode2 = clinicaleffectcode2;
	}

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

	/**
	 * Subclasses may skip this getter and use the protected field directly, so a change here does
	 * not cover every access.
	 */
	public String getAssignedTo() {
		return this.assignedTo;
	}

	public void setAssignedTo(String assignedTo) {
		this.assignedTo = assignedTo;
	}

	public Date getActionEffectiveDate() {
		return this.actionEffectiveDate;
	}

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

	/**
	 * Returns 0 when nothing has set it.
	 */
	public long getPrevApprovedVaId() {
		return this.prevApprovedVaId;
	}

	public void setPrevApprovedVaId(long prevApprovedVaId) {
		this.prevApprovedVaId = prevApprovedVaId;
	}

}
