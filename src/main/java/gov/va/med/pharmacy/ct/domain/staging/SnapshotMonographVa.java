/*
 * Holds one staged monograph row as a mutable, serializable bean. Each column is a private field
 * with a getter and setter pair, and no method checks or converts a value on the way in or out.
 * Two fields hold whole StatusRefVa objects rather than ids, so a loaded instance carries its
 * status records next to the scalar columns. The numeric columns are primitive longs, so an unset
 * one reads as 0, while string and date fields read as null until set. SnapshotMonographVaDAO
 * names this class as its persistent class and returns instances of it from its lookups.
 */
package gov.va.med.pharmacy.ct.domain.staging;

import java.io.Serializable;
import java.util.Date;

/**
 * Entity-object interpretation of a FDB_CUSTOM_MONOGRAPH_VA table row.
 */
public class SnapshotMonographVa implements Serializable {

    // Fields    

    private long fdbCustomMonographVaId;
    /**
     * Two separate references of the same StatusRefVa type, one for the action status and one for
     * the status; setting one leaves the other as it was, and both may point at the same record.
     */
    private StatusRefVa statusRefVaByActionStatusId;
    private StatusRefVa statusRefVaByStatusId;
    private String requestId;
    private String referenceText;
    /**
     * A primitive long, so it holds 0 until set; nothing in this class orders or renumbers
     * sections.
     */
    private long sectionOrder;
    private long languageId;
    private String versionCode;
    private String categoryCode;
    /**
     * A primitive long, so it reads 0 rather than null until set; SnapshotMonographVaDAO looks
     * these rows up by this value.
     */
    private long monographId;
    private String sectionCode;
    private String lineText;
    private Date actionDate;
    private String actionReason;
    private String actionBy;
    private String assignedTo;
    private Date actionEffectiveDate;
    private long fdbId;
    private String requestor;
    /**
     * Holds 0 until set; this class gives 0 no special meaning.
     */
    private long prevApprovedVaId;

    public long getFdbCustomMonographVaId() {
        return fdbCustomMonographVaId;
    }

    public void setFdbCustomMonographVaId(long fdbCustomMonographVaId) {
        this.fdbCustomMonographVaId = fdbCustomMonographVaId;
    }

    public StatusRefVa getStatusRefVaByActionStatusId() {
        return statusRefVaByActionStatusId;
    }

    public void setStatusRefVaByActionStatusId(StatusRefVa statusRefVaByActionStatusId) {
        this.statusRefVaByActionStatusId = statusRefVaByActionStatusId;
    }

    public StatusRefVa getStatusRefVaByStatusId() {
        return statusRefVaByStatusId;
    }

    public void setStatusRefVaByStatusId(StatusRefVa statusRefVaByStatusId) {
        this.statusRefVaByStatusId = statusRefVaByStatusId;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getReferenceText() {
        return referenceText;
    }

    public void setReferenceText(String referenceText) {
        this.referenceText = referenceText;
    }

    public long getSectionOrder() {
        return sectionOrder;
    }

    public void setSectionOrder(long sectionOrder) {
        this.sectionOrder = sectionOrder;
    }

    public long getLanguageId() {
        return languageId;
    }

    public void setLanguageId(long languageId) {
        this.languageId = languageId;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public long getMonographId() {
        return monographId;
    }

    public void setMonographId(long monographId) {
        this.monographId = monographId;
    }

    public String getSectionCode() {
        return sectionCode;
    }

    public void setSectionCode(String sectionCode) {
        this.sectionCode = sectionCode;
    }

    public String getLineText() {
        return lineText;
    }

    public void setLineText(String lineText) {
        this.lineText = lineText;
    }

    public Date getActionDate() {
        return actionDate;
    }

    /**
     * Stores the caller's Date instance itself, so changing that Date object later also changes
     * the value getActionDate returns; setActionEffectiveDate works the same way.
     */
    public void setActionDate(Date actionDate) {
        this.actionDate = actionDate;
    }

    public String getActionReason() {
        return actionReason;
    }

    public void setActionReason(String actionReason) {
        this.actionReason = actionReason;
    }

    public String getActionBy() {
        return actionBy;
    }

    public void setActionBy(String actionBy) {
        this.actionBy = actionBy;
    }

    public String getAssignedTo() {
        return assignedTo;
    }

    public void setAssignedTo(String assignedTo) {
        this.assignedTo = assignedTo;
    }

    public Date getActionEffectiveDate() {
        return actionEffectiveDate;
    }

    public void setActionEffectiveDate(Date actionEffectiveDate) {
        this.actionEffectiveDate = actionEffectiveDate;
    }

    public long getFdbId() {
        return fdbId;
    }

    public void setFdbId(long fdbId) {
        this.fdbId = fdbId;
    }

    public String getRequestor() {
        return requestor;
    }

    public void setRequestor(String requestor) {
        this.requestor = requestor;
    }

    public long getPrevApprovedVaId() {
        return prevApprovedVaId;
    }

    public void setPrevApprovedVaId(long prevApprovedVaId) {
        this.prevApprovedVaId = prevApprovedVaId;
    }


}
