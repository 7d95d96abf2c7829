package gov.va.med.pharmacy.ct.domain.staging;

import java.io.Serializable;
import java.util.Date;

/**
 * FdbCustomDdimVa VO
 * 
 */
@SuppressWarnings("serial")
public class FdbCustomDdimVa extends AbstractFdbCustomDdimVa implements Serializable {

	/**
	 * These fields are held here rather than in AbstractFdbCustomDdimVa. The two shorter
	 * constructors leave them null.
	 */
	String rtgenid1Desc = null;

	String rtgenid2Desc = null;

	String interactionidDesc = null;

	String severitylevelcode = null;

	String severitylevelcodeDesc = null;

	/**
	 * Separate from the actionReason passed to the superclass. No constructor sets it, so it stays
	 * null until setCurrentActionReason is called.
	 */
	private String currentActionReason = null;

	// Constructors

	/** default constructor. */
	public FdbCustomDdimVa() {
		super();
	}

	/**
	 * minimal constructor
	 * 
	 * @param statusRefVaByActionStatusId
	 * @param statusRefVaByStatusId
	 * @param requestId
	 * @param rtgenid1
	 * @param rtgenid2
	 * @param interactionid
	 * @param seqno
	 * @param actionDate
	 */
	public FdbCustomDdimVa(StatusRefVa statusRefVaByActionStatusId, StatusRefVa statusRefVaByStatusId, 
			String requestId, long rtgenid1, long rtgenid2,
			long interactionid, long seqno, Date actionDate) {
		// rtgenid1, rtgenid2, interactionid and seqno are adjacent longs, so swapped arguments
		// still compile; keep the superclass order.
		super(statusRefVaByActionStatusId, statusRefVaByStatusId, requestId, rtgenid1, rtgenid2,
				interactionid, seqno, actionDate);
	}

	/**
	 * full constructor
	 * 
	 * @param statusRefVaByActionStatusId
	 * @param statusRefVaByStatusId
	 * @param requestId
	 * @param referenceText
	 * @param rtgenid1
	 * @param rtgenid2
	 * @param interactionid
	 * @param seqno
	 * @param uicategory1
	 * @param uicategory2
	 * @param uicategory3
	 * @param uicategory4
	 * @param uicategory5
	 * @param uicategory6
	 * @param actionDate
	 * @param actionReason
	 * @param actionBy
	 * @param assignedTo
	 * @param actionEffectiveDate
	 * @param fdbId
	 * @param requestor
	 * @param prevApprovedVaId
	 */
	public FdbCustomDdimVa(StatusRefVa statusRefVaByActionStatusId, StatusRefVa statusRefVaByStatusId, 
			String requestId, String referenceText, long rtgenid1, long rtgenid2,
			long interactionid, long seqno, String uicategory1, String uicategory2, 
			String uicategory3, String uicategory4, String uicategory5, String uicategory6,
			Date actionDate, String actionReason, String actionBy, String assignedTo, 
			Date actionEffectiveDate, long fdbId, String requestor, long prevApprovedVaId) {
		// Forwarded in the superclass order. fdbId and prevApprovedVaId are both long, and
		// uicategory1 to uicategory6 are six Strings in a row, so a shifted argument compiles
		// without error.
		super(statusRefVaByActionStatusId, statusRefVaByStatusId, requestId, referenceText,
				rtgenid1, rtgenid2, interactionid, seqno, uicategory1, uicategory2, uicategory3,
				uicategory4, uicategory5, uicategory6, actionDate, actionReason, actionBy,
				assignedTo, actionEffectiveDate, fdbId, requestor, prevApprovedVaId);
	}

	/**
	 * full constructor, plus view only attributes
	 * 
	 * @param statusRefVaByActionStatusId
	 * @param statusRefVaByStatusId
	 * @param requestId
	 * @param referenceText
	 * @param rtgenid1
	 * @param rtgenid2
	 * @param interactionid
	 * @param seqno
	 * @param uicategory1
	 * @param uicategory2
	 * @param uicategory3
	 * @param uicategory4
	 * @param uicategory5
	 * @param uicategory6
	 * @param actionDate
	 * @param actionReason
	 * @param actionBy
	 * @param assignedTo
	 * @param actionEffectiveDate
	 * @param fdbId
	 * @param requestor
	 * @param prevApprovedVaId
	 * @param rtgenid1Desc
	 * @param rtgenid2Desc
	 * @param interactionidDesc
	 * @param severitylevelcode
	 * @param severitylevelcodeDesc
	 */
	public FdbCustomDdimVa(StatusRefVa statusRefVaByActionStatusId, StatusRefVa statusRefVaByStatusId, 
			String requestId, String referenceText, long rtgenid1, long rtgenid2,
			long interactionid, long seqno, String uicategory1, String uicategory2, 
			String uicategory3, String uicategory4, String uicategory5, String uicategory6,
			Date actionDate, String actionReason, String actionBy, String assignedTo, 
			Date actionEffectiveDate, long fdbId, String requestor, long prevApprovedVaId, 
			String rtgenid1Desc, String rtgenid2Desc, String interactionidDesc, 
			String severitylevelcode, String severitylevelcodeDesc) {
		// The first twenty-two arguments match the full constructor above; only the trailing five
		// are kept in this class.
		super(statusRefVaByActionStatusId, statusRefVaByStatusId, requestId, referenceText,
				rtgenid1, rtgenid2, interactionid, seqno, uicategory1, uicategory2, uicategory3,
				uicategory4, uicategory5, uicategory6, actionDate, actionReason, actionBy
				, assignedTo, actionEffectiveDate, fdbId, requestor, prevApprovedVaId);
		// Each value is stored as given. Nothing here derives a description from its code, so
		// callers supply severitylevelcode and severitylevelcodeDesc separately.
		this.rtgenid1Desc = rtgenid1Desc;
		this.rtgenid2Desc = rtgenid2Desc;
		this.interactionidDesc = interactionidDesc;
		this.severitylevelcode = severitylevelcode;
		this.severitylevelcodeDesc = severitylevelcodeDesc;
	}

	public String getRtgenid1Desc() {
		return rtgenid1Desc;
	}

	public void setRtgenid1Desc(String rtgenid1Desc) {
		this.rtgenid1Desc = rtgenid1Desc;
	}

	public String getRtgenid2Desc() {
		return rtgenid2Desc;
	}

	public void setRtgenid2Desc(String rtgenid2Desc) {
		this.rtgenid2Desc = rtgenid2Desc;
	}

	public String getInteractionidDesc() {
		return interactionidDesc;
	}

	public void setInteractionidDesc(String interactionidDesc) {
		this.interactionidDesc = interactionidDesc;
	}

	public String getSeveritylevelcode() {
		return severitylevelcode;
	}

	public void setSeveritylevelcode(String severitylevelcode) {
		this.severitylevelcode = severitylevelcode;
	}

	public String getSeveritylevelcodeDesc() {
		return severitylevelcodeDesc;
	}

	public void setSeveritylevelcodeDesc(String severitylevelcodeDesc) {
		this.severitylevelcodeDesc = severitylevelcodeDesc;
	}

	public String getCurrentActionReason() {
		return currentActionReason;
	}

	public void setCurrentActionReason(String currentActionReason) {
		this.currentActionReason = currentActionReason;
	}

	/**
	 * @return String
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Shows only the pair and interaction ids. For example, rtgenid1 101, rtgenid2 202 and
		// interactionid 7 give "[VA drug pair (101, 202) for ddi 7]".
		return "[VA drug pair (" + getRtgenid1() + ", " + getRtgenid2() + ") for ddi "
				+ getInteractionid() + "]";
	}

}
