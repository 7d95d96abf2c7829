/*
 * Maps workflow action names to one of three status records, and caches status and action records
 * by name, loading them from StatusRefVaDAO on first use. Cached entries are reused until they
 * report themselves dirty, and the next request then reloads them from the DAO. The public getters
 * are synchronized, so the check, load and store in each private helper run as one step per
 * instance.
 */
package gov.va.med.pharmacy.ct.service;

import gov.va.med.pharmacy.ct.domain.staging.StatusRefVa;
import gov.va.med.pharmacy.ct.domain.staging.StatusRefVaDAO;

import java.util.Hashtable;

/**
 * Helper class used to retrieve StatusRef objects on demand for an action or
 * status name
 */
public class StatusRefHelper {

    private static final String STATUS_ACTIVE_NAME = "ACTIVE";
    private static final String STATUS_INACTIVE_NAME = "INACTIVE";
    private static final String STATUS_INFLIGHT_NAME = "INFLIGHT";
    
    /**
     * Keyed by status name; holds only records the DAO actually returned.
     */
    private Hashtable<String, StatusRefVa> statusTable = 
        new Hashtable<String, StatusRefVa>();
    private Hashtable<String, StatusRefVa> actionTable = 
        new Hashtable<String, StatusRefVa>();
    private StatusRefVaDAO statusRefVaDao = null;

    public StatusRefHelper() {
        super();
    }
    
    /**
     * Gets the StatusRefVa object from the cached list which is cached on demand
     * for the action name
     * 
     * @param actionNm
     *            The name of the action string
     * @return The StatusRefVa object requested
     */
    public synchronized StatusRefVa getStatus(final String actionNm) {
        // Matching is exact and case-sensitive, and actionNm must not be null. For example
        // REVIEWED maps to the INFLIGHT record and DELETE REVIEWED to ACTIVE; any name not listed,
        // such as approved in lower case, gives null.
        if(actionNm.equals("NEW") 
                || actionNm.equals("MODIFIED") 
                || actionNm.equals("ASSIGNED") 
                || actionNm.equals("PENDING REVIEW") 
                || actionNm.equals("REVIEWED")
                || actionNm.equals("REJECTED")) {
            return getStatusForName(STATUS_INFLIGHT_NAME);
        } else if(actionNm.equals("DELETED")) {
            return getStatusForName(STATUS_INACTIVE_NAME);
        } else if(actionNm.equals("APPROVED")
                || actionNm.equals("DELETE REVIEWED")) {
            return getStatusForName(STATUS_ACTIVE_NAME);
        } else {
            return null;
        }
    }

    private StatusRefVa getStatusForName(final String statusNm) {
        StatusRefVa status = statusTable.get(statusNm);
        // A null from the DAO is not stored, so a missing status is queried again on every call.
        if (status == null || status.isDirty()) {
            status = statusRefVaDao.getStatusByName(statusNm);
            if (status != null) {
                statusTable.put(statusNm, status);
            }
        }
        return status;
    }

    /**
     * Gets the StatusRefVa object from the cached list which is cached on demand
     * for the action name
     * 
     * @param actionNm
     *            The name of the action string
     * @return The StatusRefVa object requested
     */
    public synchronized StatusRefVa getAction(final String actionNm) {
        // return the cached action object, reloading it when missing or dirty
        return getActionForName(actionNm);
    }

    private StatusRefVa getActionForName(final String actionNm) {
        // Action records are cached separately from status records, keyed by the action name
        // exactly as passed.
        StatusRefVa action = actionTable.get(actionNm);
        if (action == null || action.isDirty()) {
            action = statusRefVaDao.getActionByName(actionNm);
            if (action != null) {
                actionTable.put(actionNm, action);
            }
        }
        return action;
    }

    /**
     * @return the statusRefVaDao
     */
    public StatusRefVaDAO getStatusRefVaDao() {
        return statusRefVaDao;
    }

    /**
     * @param statusRefVaDao
     *            the statusRefVaDao to set
     */
    public void setStatusRefVaDao(StatusRefVaDAO statusRefVaDao) {
        this.statusRefVaDao = statusRefVaDao;
    }

}
