/*
 * Holds one staged custom record keyed by dtcid; the parent carries its data and request/action
 * tracking, and this subclass adds only a current action reason.
 */
package gov.va.med.pharmacy.ct.domain.staging;

public class FdbCustomDtcatVa extends AbstractFdbCustomDtcatVa implements java.io.Serializable {

	/**
	 * No constructor sets it, so it stays null until setCurrentActionReason is called.
	 */
	private String currentActionReason = null;

	// Default Constructor
	public FdbCustomDtcatVa() {
	}

	/**
	 * Passes only the status references, request id, category, dtcid and action date to the
	 * parent.
	 */
	public FdbCustomDtcatVa(StatusRefVa statusRefVaByActionStatusId, StatusRefVa statusRefVaByStatusId,
			String requestId, String category, long dtcid, java.util.Date actionDate) {
		super(statusRefVaByActionStatusId, statusRefVaByStatusId, requestId, category, dtcid, actionDate);
	}

	/**
	 * Forwards every argument unchanged; fdbId is a long here, unlike the String fdbId of the
	 * dosing record.
	 */
	public FdbCustomDtcatVa(StatusRefVa statusRefVaByActionStatusId, StatusRefVa statusRefVaByStatusId,
			String requestId, String referenceText, String category, long dtcid, String customstring,
			long customdupallowance, long customdupallowind, java.util.Date actionDate, String actionReason,
			String actionBy, String assignedTo, java.util.Date actionEffectiveDate, long fdbId, String requestor, long prevApprovedVaId) {
		super(statusRefVaByActionStatusId, statusRefVaByStatusId, requestId,
				  referenceText, category, dtcid, customstring, customdupallowance, customdupallowind,
				  actionDate, actionReason, actionBy, assignedTo, actionEffectiveDate, fdbId, requestor, prevApprovedVaId);
	}

	public String getCurrentActionReason() {
		return currentActionReason;
	}

	public void setCurrentActionReason(String currentActionReason) {
		this.currentActionReason = currentActionReason;
	}

}
