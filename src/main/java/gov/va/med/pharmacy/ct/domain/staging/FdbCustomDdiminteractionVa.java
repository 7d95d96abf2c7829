/*
 * Drug-interaction entity that keeps the fields and constructors of its abstract parent and adds
 * three things. It holds a currentActionReason value on this subclass only, it exposes only the
 * first name of a comma-separated assignedTo list, and its toString shows just the interaction id.
 */
package gov.va.med.pharmacy.ct.domain.staging;

import java.io.Serializable;
import java.util.Date;

public class FdbCustomDdiminteractionVa extends AbstractFdbCustomDdiminteractionVa implements Serializable {

    /**
     * Not passed to any constructor. It stays null until setCurrentActionReason is called.
     */
    private String currentActionReason = null;
    
    // Constructors

    /** default constructor */
    public FdbCustomDdiminteractionVa() {
    }

	/** minimal constructor */
    public FdbCustomDdiminteractionVa(
            StatusRefVa statusRefVaByActionStatusId, StatusRefVa statusRefVaByStatusId, String requestId, 
            long interactionid, long seqno, Date actionDate) {
        super(statusRefVaByActionStatusId, statusRefVaByStatusId, requestId, interactionid, seqno, actionDate);        
    }
    
    /** full constructor */
    public FdbCustomDdiminteractionVa(
    		DdiminteractionReferenceVa ddiminteractionReferenceVa, 
            StatusRefVa statusRefVaByActionStatusId, StatusRefVa statusRefVaByStatusId, String requestId, 
            long interactionid, long seqno, String description1, String description2, String description3, 
            String description4, String description5, String description6, String severitylevelcode, 
            long monographid, String uicategory1, String uicategory2, String uicategory3, String uicategory4, 
            String uicategory5, String uicategory6, String clinicaleffectcode1, String clinicaleffectcode2, Date actionDate, 
            String actionReason, String actionBy, String assignedTo, Date actionEffectiveDate, long fdbId, 
            String requestor, long prevApprovedVaId) {
        super(ddiminteractionReferenceVa, statusRefVaByActionStatusId, statusRefVaByStatusId, requestId, 
                interactionid, seqno, description1, description2, description3, description4, description5, 
                description6, severitylevelcode, monographid, uicategory1, uicategory2, uicategory3,
                uicategory4, uicategory5, uicategory6, clinicaleffectcode1, clinicaleffectcode2, actionDate, 
                actionReason, actionBy, assignedTo, actionEffectiveDate, fdbId, requestor, prevApprovedVaId);        
    }

	
    /**
     * If there are multiple "Assigned To" records per drug pair
     * we want to retrieve the first one and display
     * in all the places where it is used.  The multiple
     * pairs are stored as a comma delimited string but we
     * will only retrieve the first one in the list; the stored list stays whole.
     * @return the single "Assigned To" name or if none the empty string.
     */
    @Override
    public String getAssignedTo() { 
        // For example, "a,b,c" returns "a", "a" returns "a", and null or "" returns "". ",a" is
        // returned whole, because a comma at index 0 fails the greater-than-zero test.
        if (assignedTo != null && !assignedTo.equals("")) {
            if (assignedTo.indexOf(",") > 0) {
                return assignedTo.substring(0, assignedTo.indexOf(","));
            }
            return assignedTo;
        }
        return "";
    }
    
    public String getCurrentActionReason() {
        return currentActionReason;
    }
    public void setCurrentActionReason(String currentActionReason) {
        this.currentActionReason = currentActionReason;
    }
    
    @Override
    public String toString() {
        // Prints only the interaction id, e.g. "[VA ddim 42]". seqno is left out, so two records
        // that differ only by seqno print alike.
        return "[VA ddim " + getInteractionid() + "]";
    }
    
}
