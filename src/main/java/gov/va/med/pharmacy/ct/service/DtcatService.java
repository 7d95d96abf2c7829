/*
 * Manages staging records for custom duplicate therapy customizations, keyed by dtcid.
 * createRecord, modifyRecord and performWorkflowAction each end by handing a record to the
 * inherited persist method, tagged with an action name and a status name. Before that,
 * modifyRecord and performWorkflowAction move older rows for the same dtcid to DELETED status. The
 * batch methods call the single-record methods once per entry, logging each failure and moving on.
 * The query, paging, count and file methods pass straight through to the DAOs or the query writer,
 * and every collaborator must be set through its setter before use.
 */
package gov.va.med.pharmacy.ct.service;

import gov.va.med.pharmacy.ct.domain.fdb.FdbCustomDtcat;
import gov.va.med.pharmacy.ct.domain.fdb.FdbCustomDtcatDAO;
import gov.va.med.pharmacy.ct.domain.fdb.FdbDuplicatetherapy;
import gov.va.med.pharmacy.ct.domain.fdb.FdbDuplicatetherapyDAO;
import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDtcatVa;
import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDtcatVaDAO;
import gov.va.med.pharmacy.ct.domain.staging.StatusRefVa;
import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;
import gov.va.med.pharmacy.ct.interfaces.IDuplicateTherapyService;
import gov.va.med.pharmacy.ct.query.Condition;
import gov.va.med.pharmacy.ct.query.Operator;
import gov.va.med.pharmacy.ct.query.Query;
import gov.va.med.pharmacy.ct.query.QueryTextWriter;
import gov.va.med.pharmacy.ct.util.Page;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Service for creating, modifying and running workflow actions on
 * custom duplicate therapy (DTCAT) staging records.
 */
public class DtcatService extends PecsServices implements IDuplicateTherapyService {
    
    /** logger object */
    private static final Logger logger = Logger.getLogger(DtcatService.class);
	
    /** Custom category constant */
    private static final String CUSTOM_CATEGORY = "VA";
    
    /** Duplicate Therapy identifier in Staging Table */    
    private static final String VA_ID_PROPERTY = "fdbCustomDtcatVaId";
    /** Maximum Duplicate Therapy identifier query */
    private static final String MAX_VA_ID_PROPERTY = "select max(fdbCustomDtcatVaId) from FdbCustomDtcatVa ";
        
    /**
     * Staging-table DAO; it does the lookups by id and query, the attachDirty update, paging and
     * the per-user status counts.
     */
    private FdbCustomDtcatVaDAO fdbCustomDtcatVaDAO = null;
    /**
     * Used only by getFdbCustomData.
     */
    private FdbCustomDtcatDAO fdbCustomDtcatDAO = null;
    /**
     * Reference-table DAO; getFdbData and getDuplicateIndicator read the FDB duplicate therapy
     * rows through it.
     */
    private FdbDuplicatetherapyDAO fdbDuplicatetherapyDAO = null;
    private QueryTextWriter queryTextWriter = null;
    
    /**
     * Turns a name such as "NEW" or "DELETED" into a StatusRefVa; getStatus fills the status
     * reference and getAction fills the action reference, so each record gets both.
     */
    private StatusRefHelper statusRefHelper = null;
    
    /**
     * All collaborators start as null and must be supplied through the setters before any service
     * method runs.
     */
    public DtcatService() {
    }

    /**
     * Returns the newest staging row for the same dtcid unchanged when its status is INFLIGHT;
     * otherwise it stamps the caller's object as a NEW record and persists it.
     */
    public FdbCustomDtcatVa createRecord(FdbCustomDtcatVa fdbCustomDtcatVa) throws CustomizationServiceException {
        
        if (logger.isDebugEnabled()) {
            logger.debug("Creating new duplicate therapy record in Service Impl layer");
        }
        
        if (fdbCustomDtcatVa == null) {
            throw new IllegalArgumentException("required duplicate therapy object is null");
        }
        
        // Lookup check to prevent redundant customization 
        long dtcid = fdbCustomDtcatVa.getDtcid();
        // The first query holds only the dtcid filter; its where clause is read before condition 8
        // is added, so the max subquery is limited to the same dtcid.
        Query query = new Query(FdbCustomDtcatVa.class);
        query.addCondition(new Condition(1, "dtcid", Operator.EQ, Long.toString(dtcid), false));
        
        // Ensure that records returned are the latest version with a max function clause
        String maxClause = "(" + MAX_VA_ID_PROPERTY + query.getHQLWhereClause() + ")";
        // Matches only the row whose id equals the highest id for that dtcid. For example, if
        // dtcid 123 has rows 5 and 9, only row 9 comes back, so at most the latest version is
        // checked for INFLIGHT.
        query.addCondition(new Condition(8, VA_ID_PROPERTY, Operator.EQ, maxClause, false));
        
        List<FdbCustomDtcatVa> fdbCustomDtcatVaList = fdbCustomDtcatVaDAO.findByQuery(query);
        if (fdbCustomDtcatVaList != null && fdbCustomDtcatVaList.size() > 0) {
            FdbCustomDtcatVa dtcatVa = fdbCustomDtcatVaList.get(0);
            // Only an INFLIGHT latest row stops creation; a latest row in any other status, or no
            // row at all, lets a new record be built.
            if (dtcatVa.getStatusRefVaByStatusId().getName().equals("INFLIGHT")) {
            	if (logger.isDebugEnabled()) {
                    logger.debug("duplicate therapy record already exists for id: " + dtcatVa.getDtcid());
            	}
                return dtcatVa;
            }
        }
        
        FdbCustomDtcatVa newFdbCustomDtcatVa = null;        
        
        // Set some persistent properties ...
        try {
            Date now = new Date();
                     
            // Throws when no FDB reference row exists for the dtcid; the catch below wraps that in
            // a CustomizationServiceException.
            fdbCustomDtcatVa.setCustomdupallowind(getDuplicateIndicator(fdbCustomDtcatVa));
            
            // A created record starts with NEW for both its status and its action reference, and
            // persist receives those same two names.
            fdbCustomDtcatVa.setStatusRefVaByStatusId(statusRefHelper.getStatus("NEW"));
            fdbCustomDtcatVa.setStatusRefVaByActionStatusId(statusRefHelper.getAction("NEW"));
            fdbCustomDtcatVa.setActionDate(now);
            fdbCustomDtcatVa.setActionEffectiveDate(now);
            fdbCustomDtcatVa.setCategory(CUSTOM_CATEGORY);
            fdbCustomDtcatVa.setFdbId(dtcid);
            
            // The id is reset to 0 before persist, just as modifyRecord does when it stores a
            // change as a new row.
            fdbCustomDtcatVa.setFdbCustomDtcatVaId(0L);
            
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
            // Gives a request id of the form "cm_" + 14-digit timestamp + "_" + dtcid, for example
            // "cm_<yyyyMMddHHmmss>_42" for dtcid 42; modifyRecord later copies this id onto each
            // modified version.
            String reqId = "cm_" + dateFormat.format(now) + "_" + dtcid;
            if (reqId.indexOf(",") > 0) {
            	reqId = reqId.replace(',', '_');
            }
            if (reqId.indexOf(".") > 0) {
            	reqId = reqId.replace('.', '_');
            }
            if (reqId.indexOf(";") > 0) {
            	reqId = reqId.replace(';', '_');
            }
            
            fdbCustomDtcatVa.setRequestId(reqId);
            
        } catch (Exception ex) {
            logger.error("Failed to create duplicate therapy record due to: " + ex.getMessage(), ex);
            throw new CustomizationServiceException("Failed to create duplicate therapy record", ex);
        }

        // Called outside the try block, so failures raised by persist reach the caller without
        // being wrapped.
        return persist(fdbCustomDtcatVa, fdbCustomDtcatVa.getStatusRefVaByActionStatusId().getName(), 
                fdbCustomDtcatVa.getStatusRefVaByStatusId().getName());        
    }
    
    /**
     * Loads the stored row by the caller's staging id and rejects it if it is missing or INACTIVE.
     * An INFLIGHT stored row is retired to DELETED, and the caller's object is then persisted as a
     * new MODIFIED row.
     */
    public FdbCustomDtcatVa modifyRecord(FdbCustomDtcatVa fdbCustomDtcatVa) throws CustomizationServiceException {
    
        if (logger.isDebugEnabled()) {
            logger.debug("Modifying a duplicate therapy record in Service Impl layer");
        }
        
        if (fdbCustomDtcatVa == null) {
            throw new IllegalArgumentException("required duplicate therapy parameter is null");
        }
                
        FdbCustomDtcatVa dtcatDb = 
        	fdbCustomDtcatVaDAO.findById(fdbCustomDtcatVa.getFdbCustomDtcatVaId());
        
        if (dtcatDb == null) {
        	if (logger.isDebugEnabled()) {
                logger.debug("Duplication Therapy customization object record does not exist in database for id: " 
                        + fdbCustomDtcatVa.getFdbCustomDtcatVaId());
        	}
            throw new CustomizationServiceException("Duplication Therapy record does not exist in database for id: " 
                    + fdbCustomDtcatVa.getFdbCustomDtcatVaId());
        }
                    
        String statusNameDb = dtcatDb.getStatusRefVaByStatusId().getName();
        // Only INACTIVE is rejected here; rows in other statuses, ACTIVE included, go on to
        // modification.
        if ("INACTIVE".equals(statusNameDb)) {
            if (logger.isDebugEnabled()) {
                logger.debug("Modification of INACTIVE or ACTIVE Duplicate Therapy was attempted for dtcat: " 
                        + dtcatDb.getDtcid());
            }
            throw new CustomizationServiceException("The existing duplicate therapy record is INACTIVE " +
                    "for dtcid: " + dtcatDb.getDtcid() + " Please create a new customization.");
        }
        
        Date now = new Date();        
        // Only an INFLIGHT stored row is retired. attachDirty writes the DELETED status, and
        // updateConcept gets the row's unchanged action name.
        if ("INFLIGHT".equals(statusNameDb)) {
            dtcatDb.setStatusRefVaByStatusId(statusRefHelper.getStatus("DELETED"));
            dtcatDb.setActionDate(now);
            dtcatDb.setActionEffectiveDate(now);
            fdbCustomDtcatVaDAO.attachDirty(dtcatDb);
            updateConcept(dtcatDb, dtcatDb.getStatusRefVaByActionStatusId().getName());
        }
        
        // Store the modification as a new Duplicate Therapy record
        try {
            // Resetting the id to 0 means the caller's object is persisted as a new row, leaving
            // the stored row in place.
            fdbCustomDtcatVa.setFdbCustomDtcatVaId(0L);
            fdbCustomDtcatVa.setCustomdupallowind(getDuplicateIndicator(fdbCustomDtcatVa));
            fdbCustomDtcatVa.setCategory(CUSTOM_CATEGORY);
            // FdbId and request id come from the stored row rather than from the caller, so every
            // version of the customization shares one request id.
            fdbCustomDtcatVa.setFdbId(dtcatDb.getDtcid());
            fdbCustomDtcatVa.setRequestId(dtcatDb.getRequestId());
            fdbCustomDtcatVa.setStatusRefVaByStatusId(statusRefHelper.getStatus("MODIFIED"));
            fdbCustomDtcatVa.setStatusRefVaByActionStatusId(statusRefHelper.getAction("MODIFIED"));
            fdbCustomDtcatVa.setActionDate(now);
            fdbCustomDtcatVa.setActionEffectiveDate(now);
                        
            // Unlike createRecord, persist runs inside the try, so its exceptions are wrapped as
            // CustomizationServiceException.
            return persist(fdbCustomDtcatVa, fdbCustomDtcatVa.getStatusRefVaByActionStatusId().getName(), 
                    fdbCustomDtcatVa.getStatusRefVaByStatusId().getName());        
            
        } catch (Exception ex) {
            logger.error("Failed to create custom duplicate therapy record due to: " + ex.getMessage(), ex);
            throw new CustomizationServiceException("Failed to create custom duplicate therapy record", ex);
        }
    }
    
    /**
     * Rejects a null or empty list, then modifies each model on its own. A failing model is logged
     * and skipped, so the returned list can be shorter than the input and does not say which
     * models failed.
     */
    public List<FdbCustomDtcatVa> modifyRecords(List<FdbCustomDtcatVa> models) throws CustomizationServiceException {
        
        if (logger.isDebugEnabled()) {
            logger.debug("Batch modifying duplicate therapy records in Service Impl layer");
        }
        
        if (models == null || models.size() == 0) {
            throw new IllegalArgumentException("required duplicate therapy parameter is null");
        }
        
        ArrayList<FdbCustomDtcatVa> updatedModels = new ArrayList<FdbCustomDtcatVa>();
        FdbCustomDtcatVa updatedModel = null;
        
        for (FdbCustomDtcatVa model: models) {
            try {               
                updatedModel = modifyRecord(model);
                if (updatedModel != null) {
                    updatedModels.add(updatedModel);
                }
            } catch (Exception ex) {
                logger.error("Failed to update a custom duplicate therapy record due to: " + ex.getMessage(), ex);
                continue;
            }                
        }       
        return updatedModels;
    }
    
    /**
     * Applies an action other than NEW or MODIFIED to an existing record. The stored row must
     * exist and must not be INACTIVE, and ActionValidator checks the transition. Older rows for
     * the dtcid are retired, and a fresh record carrying the new action is persisted.
     */
    public FdbCustomDtcatVa performWorkflowAction(FdbCustomDtcatVa fdbCustomDtcatVa, 
    		StatusRefVa newActionStatus) throws CustomizationServiceException {
        
        if (fdbCustomDtcatVa == null || newActionStatus == null) {
            throw new IllegalArgumentException("a required duplicate therapy parameter is null");
        }
        
        if (logger.isDebugEnabled()) {
            logger.debug("Performing workflow action of: " + newActionStatus.getName() + 
                    " on a duplicate therapy record with id: " + fdbCustomDtcatVa.getDtcid() + 
                    " in Service Impl layer");
        }
        
        String newActionStatusName = newActionStatus.getName();
        // Creation and modification are not permitted through this method
        if ("NEW".equals(newActionStatusName) || 
				"MODIFIED".equals(newActionStatusName)) {
			throw new CustomizationServiceException("Duplicate therapy record cannot be created or modified using this method. Please create a new customization");
        }
        
        // Get duplicate therapy record from DB to find out its current action status
        FdbCustomDtcatVa dtcatDb = 
        	fdbCustomDtcatVaDAO.findById(fdbCustomDtcatVa.getFdbCustomDtcatVaId());
        
        if (dtcatDb == null) {
        	if (logger.isDebugEnabled()) {
                logger.debug("Duplication Therapy customization object record does not exist in database for id: " 
                        + fdbCustomDtcatVa.getFdbCustomDtcatVaId());
        	}
            throw new CustomizationServiceException("Duplication Therapy record does not exist in database for id: " 
                    + fdbCustomDtcatVa.getFdbCustomDtcatVaId());
        }
        
        String actionInstanceName = dtcatDb.getStatusRefVaByActionStatusId().getName();
        String statusInstanceName = dtcatDb.getStatusRefVaByStatusId().getName();
        
        if ("INACTIVE".equals(statusInstanceName)) {
            throw new CustomizationServiceException("Duplicate therapy record is INACTIVE.  Please create a new customization");
        }
               
        // Checks the requested action against the stored row's current status and action names;
        // the final string names the record being checked.
        ActionValidator.validateForAction(newActionStatusName, statusInstanceName, actionInstanceName, 
                "Custom Duplicate Therapy with Id: " + fdbCustomDtcatVa.getFdbCustomDtcatVaId());
        
        Date now = new Date();                    
        // Only APPROVED and DELETED retire the ACTIVE rows for this dtcid; other actions go
        // straight on to the INFLIGHT cleanup.
        if ("APPROVED".equals(newActionStatusName) || 
        		"DELETED".equals(newActionStatusName)) {
                        
            // Get the active Duplicate Therapy and flag it as deleted
			Query activeQuery = new Query(FdbCustomDtcatVa.class);
			activeQuery.addCondition(new Condition(1, "dtcid", Operator.EQ, 
					new Long(fdbCustomDtcatVa.getDtcid()).toString()));
			activeQuery.addCondition(new Condition(2, "statusRefVaByStatusId.name", 
					Operator.EQ, "ACTIVE"));
			List<FdbCustomDtcatVa> fdbCustomDtcatVaList = fdbCustomDtcatVaDAO.findByQuery(activeQuery);        
			if (fdbCustomDtcatVaList != null && fdbCustomDtcatVaList.size() > 0) {
				// Each ACTIVE row is set to DELETED. When such a row's action is APPROVED, its id
				// is saved on the caller's object, so if several match, the last one in the list
				// wins.
				for (FdbCustomDtcatVa model: fdbCustomDtcatVaList) {
					if (model.getStatusRefVaByActionStatusId().getName().equals("APPROVED")) {
						fdbCustomDtcatVa.setPrevApprovedVaId(model.getFdbCustomDtcatVaId());
					}
					model.setActionDate(now);
					model.setActionEffectiveDate(now);
					model.setStatusRefVaByStatusId(statusRefHelper.getStatus("DELETED"));
					updateConcept(model, model.getStatusRefVaByActionStatusId().getName());
	            }
			}

			// Uses the prevApprovedVaId saved in the loop above, or one already on the caller's
			// object. For example, with id 17 saved, row 17 is loaded again, a reason note is
			// added and the row is set to DELETED.
			if ("APPROVED".equals(newActionStatusName) 
					&& fdbCustomDtcatVa.getPrevApprovedVaId() > 0L) {

				FdbCustomDtcatVa prevApprovedRecord 
					= fdbCustomDtcatVaDAO.findById(fdbCustomDtcatVa.getPrevApprovedVaId());

				String reason = prevApprovedRecord.getActionReason();
				// Appends on a new line when a reason exists, so "old" becomes "old\nSystem
				// action: Previous record management"; when the reason is null, the system text
				// stands alone.
				reason = (reason == null ? "" : reason + "\n") + "System action: Previous record management";

				prevApprovedRecord.setActionReason(reason);
				prevApprovedRecord.setActionDate(now);
				prevApprovedRecord.setActionEffectiveDate(now);
				prevApprovedRecord.setStatusRefVaByStatusId(statusRefHelper.getStatus("DELETED"));
				updateConcept(prevApprovedRecord, prevApprovedRecord.getStatusRefVaByActionStatusId().getName());

			}
        }

        // Get any in-flight Duplicate Therapy and flag it as deleted
		Query inflightQuery = new Query(FdbCustomDtcatVa.class);
		// Runs for every permitted action, so any INFLIGHT row for the dtcid, including the stored
		// row itself, is set to DELETED before the new record is created.
		inflightQuery.addCondition(new Condition(1, "dtcid", Operator.EQ, 
				new Long(fdbCustomDtcatVa.getDtcid()).toString()));
		inflightQuery.addCondition(new Condition(2, "statusRefVaByStatusId.name", 
				Operator.EQ, "INFLIGHT"));
		List<FdbCustomDtcatVa> fdbCustomDtcatVaList = fdbCustomDtcatVaDAO.findByQuery(inflightQuery);        
		if (fdbCustomDtcatVaList != null && fdbCustomDtcatVaList.size() > 0) {
			for (FdbCustomDtcatVa model: fdbCustomDtcatVaList) {
				model.setActionDate(now);
				model.setActionEffectiveDate(now);
				model.setStatusRefVaByStatusId(statusRefHelper.getStatus("DELETED"));
				updateConcept(model, model.getStatusRefVaByActionStatusId().getName());
            }
		}
        
        // Create a new record for the action status
        try {
            // A new object is built instead of reusing the caller's. Most fields come from the
            // caller, while FdbId comes from the stored row.
            FdbCustomDtcatVa newFdbCustomDtcatVa = new FdbCustomDtcatVa();
            
            // Both references come from the same action name; for example, APPROVED gives
            // getAction("APPROVED") and getStatus("APPROVED").
            newFdbCustomDtcatVa.setStatusRefVaByActionStatusId(statusRefHelper.getAction(newActionStatusName));
            newFdbCustomDtcatVa.setStatusRefVaByStatusId(statusRefHelper.getStatus(newActionStatusName));            
            newFdbCustomDtcatVa.setActionBy(fdbCustomDtcatVa.getActionBy());
            newFdbCustomDtcatVa.setActionDate(now);
            newFdbCustomDtcatVa.setFdbId(dtcatDb.getDtcid());
            newFdbCustomDtcatVa.setActionEffectiveDate(now);
            newFdbCustomDtcatVa.setActionReason(fdbCustomDtcatVa.getActionReason());
            newFdbCustomDtcatVa.setAssignedTo(fdbCustomDtcatVa.getAssignedTo());
            newFdbCustomDtcatVa.setRequestor(fdbCustomDtcatVa.getRequestor());
            newFdbCustomDtcatVa.setCategory(CUSTOM_CATEGORY);
            newFdbCustomDtcatVa.setCustomdupallowance(fdbCustomDtcatVa.getCustomdupallowance());
            newFdbCustomDtcatVa.setCustomdupallowind(dtcatDb.getCustomdupallowind());            
            newFdbCustomDtcatVa.setCustomstring(fdbCustomDtcatVa.getCustomstring());
            newFdbCustomDtcatVa.setDtcid(fdbCustomDtcatVa.getDtcid());
            newFdbCustomDtcatVa.setReferenceText(fdbCustomDtcatVa.getReferenceText());
            newFdbCustomDtcatVa.setRequestId(fdbCustomDtcatVa.getRequestId());            
            // This overwrites the value set from the stored row a few lines above, so the
            // indicator is recomputed from the caller's allowance and custom string.
            newFdbCustomDtcatVa.setCustomdupallowind(getDuplicateIndicator(fdbCustomDtcatVa));
            // Keeps a link from the new record to the approved row it replaced, or 0 when none was
            // found or supplied.
            newFdbCustomDtcatVa.setPrevApprovedVaId(fdbCustomDtcatVa.getPrevApprovedVaId());
            
            return persist(newFdbCustomDtcatVa, newFdbCustomDtcatVa.getStatusRefVaByActionStatusId().getName(), 
                    newFdbCustomDtcatVa.getStatusRefVaByStatusId().getName());
            
        } catch (Exception ex) {
            logger.error("Failed to perform workflow action on custom duplicate therapy record due to: " + ex.getMessage(), ex);
            throw new CustomizationServiceException("Failed to to perform workflow action on custom duplicate therapy record", ex);
        }
    }

    /**
     * Processes each map entry through performWorkflowAction and records the outcome. A success is
     * keyed by the newly persisted record rather than the input object, and a failure is keyed by
     * the input object with false. A failure does not stop the remaining entries.
     */
    public Map<FdbCustomDtcatVa, Boolean> performWorkflowActionBatch(Map<FdbCustomDtcatVa, StatusRefVa> models) 
            throws CustomizationServiceException {
        
        if (models == null || models.size() == 0) {
            throw new IllegalArgumentException("a required duplicate therapy parameter is null or empty");
        }
        
        if (logger.isDebugEnabled()) {
            logger.debug("Performing batch update workflow action on map size: " + models.size() + " in Service Impl layer");
        }
               
        HashMap<FdbCustomDtcatVa, Boolean> retMap = new HashMap<FdbCustomDtcatVa, Boolean>();
        
        Iterator<Map.Entry<FdbCustomDtcatVa, StatusRefVa>> mapIter = models.entrySet().iterator();
        Map.Entry<FdbCustomDtcatVa, StatusRefVa> pair = null;
        FdbCustomDtcatVa fdbCustomDtcatVa = null;
        StatusRefVa newActionStatus = null;        
        FdbCustomDtcatVa retFdbCustomDtcatVa = null;
        
        // Run through the map with each entry processed individually
        while (mapIter.hasNext()) {
            try {
                pair = mapIter.next();
                fdbCustomDtcatVa = pair.getKey();
                newActionStatus = pair.getValue();
                        
                retFdbCustomDtcatVa = performWorkflowAction(fdbCustomDtcatVa, newActionStatus);
                
                // record the successfully processed record
                retMap.put(retFdbCustomDtcatVa, true);
                            
            } catch (Exception ex) {
                // record the failed entry and continue with the next one
                retMap.put(fdbCustomDtcatVa, false);
                logger.error("Failed to perform workflow action on custom duplicate therapy record with dtcid: " 
                        + fdbCustomDtcatVa.getDtcid() + " due to: " + ex.getMessage(), ex);
            }
        }
                
        // Because successes are keyed by new records, callers cannot look up their own input
        // objects to find out which entries succeeded.
        return retMap;
    }
    
    /**
     * Rejects a null query and otherwise returns the DAO's result directly.
     */
    public List<FdbCustomDtcatVa> getStagingData(Query query) throws CustomizationServiceException {
        if (logger.isDebugEnabled()) {
    		logger.debug("Performing Staging data lookup using query in Service Impl layer");
        }
    	if (query == null) {
            throw new IllegalArgumentException("required query parameter is null");
        }
    	return fdbCustomDtcatVaDAO.findByQuery(query);
    }
    
    public Page getStagingData(Query query, int page) throws CustomizationServiceException {
        // Turns the Query into an HQL string with getHQLQuery(true); the String overload then
        // performs the validation.
        return getStagingData(query.getHQLQuery(true), page);
    }
    
    /**
     * Rejects a null or empty query string and any page below 1, so page numbers start at 1.
     */
    public Page getStagingData(String query, int page) throws CustomizationServiceException {
        if (logger.isDebugEnabled()) {
            logger.debug("Performing Staging data lookup using query in Service Impl layer");
        }
        if (query == null || query.equals("")) {
            throw new IllegalArgumentException("required query parameter is null");
        }
        if (page < 1) {
            throw new IllegalArgumentException("required page parameter cannot be less than one");
        }
        return fdbCustomDtcatVaDAO.findByQueryByPage(query, page);
    }
    
    // Get Staging data counts by user
    public Map getStagingDataCounts(String userName) throws CustomizationServiceException {
        // Passes the staging table name and the user name to the DAO, which returns the counts as
        // an untyped Map.
        return fdbCustomDtcatVaDAO.getAllStatusCounts("fdb_custom_dtcat_va", userName);
    }
    
    /**
     * Reads the custom table through its own DAO; only a null query is rejected.
     */
    public List<FdbCustomDtcat> getFdbCustomData(Query query) throws CustomizationServiceException {
        if (logger.isDebugEnabled()) {
    		logger.debug("Performing FDB custom data lookup using query in Service Impl layer");
        }
        if (query == null) {
            throw new IllegalArgumentException("required query parameter is null");
        }
        return fdbCustomDtcatDAO.findByQuery(query);
    }
    
    /**
     * getDuplicateIndicator also uses this method to fetch the FDB reference row for a dtcid.
     */
    public List<FdbDuplicatetherapy> getFdbData(Query query) throws CustomizationServiceException {
        if (logger.isDebugEnabled()) {
    		logger.debug("Performing FDB data lookup using query in Service Impl layer");
        }
        if (query == null) {
            throw new IllegalArgumentException("required query parameter is null");
        }
        return fdbDuplicatetherapyDAO.findByQuery(query);
    }
    
    /**
     * Same conversion to HQL as the staging paging overload, applied to the FDB reference table.
     */
    public Page getFdbData(Query query, int page) throws CustomizationServiceException {
        return getFdbData(query.getHQLQuery(true), page);
    }
    
    /**
     * Uses the same validation rules as the staging paging method: the query must not be null or
     * empty, and the page must be at least 1.
     */
    public Page getFdbData(String query, int page) throws CustomizationServiceException {
        if (logger.isDebugEnabled()) {
            logger.debug("Performing FDB data lookup using query in Service Impl layer");
        }
        if (query == null || query.equals("")) {
            throw new IllegalArgumentException("required query parameter is null");
        }
        if (page < 1) {
            throw new IllegalArgumentException("required page parameter cannot be less than one");
        }
        return fdbDuplicatetherapyDAO.findByQueryByPage(query, page);
    }
    
    /**
     * Passes every argument to queryTextWriter and wraps any exception it raises, so callers only
     * ever see CustomizationServiceException.
     */
    public File getDelimitedFile(Query query, String filePath, String fileName,
            String fileExtension) throws CustomizationServiceException {
        
        File file = null;        
        try {
            file = queryTextWriter.getFile(query, filePath, fileName, fileExtension);
        } catch (Exception ex) {
            logger.error("Failed to perform delimited file generation due to: " + ex.getMessage(), ex);
            throw new CustomizationServiceException("Failed to to perform delimited file generation", ex);
        }
        return file;
    }
    
    /**
     * Reads the FDB reference rows for the dtcid and uses only the first one; if none exist, it
     * throws. It returns 0 only when the custom allowance equals the FDB duplicationallowance and
     * the custom string differs from description1, and returns 1 otherwise. For example, with an
     * FDB allowance of 2 and description "A": allowance 2 with string "B" gives 0, allowance 3
     * gives 1, and allowance 2 with string "A" gives 1.
     */
    @SuppressWarnings("unchecked")
    private long getDuplicateIndicator(FdbCustomDtcatVa fdbCustomDtcatVa) throws CustomizationServiceException {

        Query fdbQuery = new Query(FdbDuplicatetherapy.class);
        fdbQuery.addCondition(new Condition(1, "dtcid", 
                Operator.EQ, new Long(fdbCustomDtcatVa.getDtcid()).toString()));
        List<FdbDuplicatetherapy> fdbModelList = getFdbData(fdbQuery);
        if (fdbModelList != null && fdbModelList.size() != 0) {
            FdbDuplicatetherapy fdbDuplicateTherapy = fdbModelList.get(0);
            if (new Long(fdbCustomDtcatVa.getCustomdupallowance()).equals(fdbDuplicateTherapy.getDuplicationallowance())
                && !fdbCustomDtcatVa.getCustomstring().equals(fdbDuplicateTherapy.getDescription1())) {
                return 0; // Same allowance as FDB but a different custom string
            }
        } else {
            throw new CustomizationServiceException("Unable to find FDB reference model for dtcid: " 
                    + fdbCustomDtcatVa.getDtcid());
        }
        return 1;
    }
    
    public FdbCustomDtcatVaDAO getFdbCustomDtcatVaDAO() {
        return fdbCustomDtcatVaDAO;
    }

    /**
     * Injection point for the staging DAO; every create, modify, workflow and staging query method
     * depends on it.
     */
    public void setFdbCustomDtcatVaDAO(FdbCustomDtcatVaDAO fdbCustomDtcatVaDAO) {
        this.fdbCustomDtcatVaDAO = fdbCustomDtcatVaDAO;
    }
    
    public FdbCustomDtcatDAO getFdbCustomDtcatDAO() {
        return fdbCustomDtcatDAO;
    }

    public void setFdbCustomDtcatDAO(FdbCustomDtcatDAO fdbCustomDtcatDAO) {
        this.fdbCustomDtcatDAO = fdbCustomDtcatDAO;
    }

    public FdbDuplicatetherapyDAO getFdbDuplicatetherapyDAO() {
        return fdbDuplicatetherapyDAO;
    }

    public void setFdbDuplicatetherapyDAO(FdbDuplicatetherapyDAO fdbDuplicatetherapyDAO) {
        this.fdbDuplicatetherapyDAO = fdbDuplicatetherapyDAO;
    }

    public QueryTextWriter getQueryTextWriter() {
        return queryTextWriter;
    }

    public void setQueryTextWriter(QueryTextWriter queryTextWriter) {
        this.queryTextWriter = queryTextWriter;
    }

    public StatusRefHelper getStatusRefHelper() {
        return statusRefHelper;
    }

    /**
     * Injection point for the helper that every create, modify and workflow path uses to look up
     * status and action references by name.
     */
    public void setStatusRefHelper(StatusRefHelper statusRefHelper) {
        this.statusRefHelper = statusRefHelper;
    }

}
