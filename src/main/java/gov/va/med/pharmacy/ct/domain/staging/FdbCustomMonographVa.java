/*
 * Holds one staged custom monograph line; all state lives in the parent class, and these
 * constructors only forward their arguments to it.
 */
package gov.va.med.pharmacy.ct.domain.staging;

public class FdbCustomMonographVa  extends AbstractFdbCustomMonographVa implements java.io.Serializable {



    /**
     * Leaves all fields at the parent's defaults.
     */
    public FdbCustomMonographVa() {
    }

    /**
     * Supplies section order, language id, version code, category code and monograph id, plus
     * status, request id and action date; line text, reference text and action tracking stay
     * unset.
     */
    public FdbCustomMonographVa(StatusRefVa statusRefVaByActionStatusId, StatusRefVa statusRefVaByStatusId,
                                String requestId, long sectionOrder, long languageid, String versioncode,
                                String categorycode, long monographid, java.util.Date actionDate) {
        super(statusRefVaByActionStatusId, statusRefVaByStatusId, requestId, sectionOrder, languageid, versioncode, categorycode, monographid, actionDate);
    }
    
    /**
     * Forwards all nineteen arguments in order; fdbId is a long here.
     */
    public FdbCustomMonographVa(StatusRefVa statusRefVaByActionStatusId, StatusRefVa statusRefVaByStatusId, String requestId, String referenceText, long sectionOrder, long languageid, String versioncode, String categorycode, long monographid, String sectioncode, String lineText, java.util.Date actionDate, String actionReason, String actionBy, String assignedTo, java.util.Date actionEffectiveDate, long fdbId, String requestor, long prevApprovedVaId) {
        super (statusRefVaByActionStatusId,  statusRefVaByStatusId,  requestId,  referenceText,  sectionOrder,  languageid,  versioncode,  categorycode,  monographid,  sectioncode,  lineText,  actionDate,  actionReason,  actionBy,  assignedTo,  actionEffectiveDate,  fdbId,  requestor,  prevApprovedVaId);
    }
}
