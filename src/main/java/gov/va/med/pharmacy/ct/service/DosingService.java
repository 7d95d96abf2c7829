package gov.va.med.pharmacy.ct.service;

import gov.va.med.pharmacy.ct.domain.fdb.FdbCustomDosing;
import gov.va.med.pharmacy.ct.domain.fdb.FdbCustomDosingDAO;
import gov.va.med.pharmacy.ct.domain.fdb.FdbDoseroute;
import gov.va.med.pharmacy.ct.domain.fdb.FdbDoserouteDAO;
import gov.va.med.pharmacy.ct.domain.fdb.FdbDosetype;
import gov.va.med.pharmacy.ct.domain.fdb.FdbDosetypeDAO;
import gov.va.med.pharmacy.ct.domain.fdb.FdbDoseunitstype;
import gov.va.med.pharmacy.ct.domain.fdb.FdbDoseunitstypeDAO;
import gov.va.med.pharmacy.ct.domain.fdb.FdbDosing;
import gov.va.med.pharmacy.ct.domain.fdb.FdbDosingDAO;
import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDosingVa;
import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDosingVaDAO;
import gov.va.med.pharmacy.ct.domain.staging.StatusRefVa;
import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;
import gov.va.med.pharmacy.ct.interfaces.IDosingService;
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
 * Implementation for the dosing service interface
 */
public class DosingService extends PecsServices implements IDosingService {
	private static final Logger logger = Logger.getLogger(DosingService.class);
	/**
	 * Every row written by this service is stamped with this category, whether it is created,
	 * modified or moved by a workflow action.
	 */
	private static final String CUSTOM_CATEGORY = "VA";
	private static final String VA_ID_PROPERTY = "fdbCustomDosingVaId";
	private static final String MAX_VA_ID_PROPERTY = "select max(fdbCustomDosingVaId) from FdbCustomDosingVa ";
	
	private FdbCustomDosingVaDAO fdbCustomDosingVaDAO = null;
	private FdbCustomDosingDAO fdbCustomDosingDAO = null;
	private FdbDosingDAO fdbDosingDAO = null;
	private FdbDoserouteDAO fdbDoserouteDAO = null;
	private FdbDosetypeDAO fdbDosetypeDAO = null;
	private FdbDoseunitstypeDAO fdbDoseunitstypeDAO = null;
	private QueryTextWriter queryTextWriter = null;
	private StatusRefHelper statusRefHelper = null;
	
	/**
	 * Creates a dosing customization.  
	 * 
	 * @param fdbCustomDosingVa FdbCustomDosingVa domain object 
	 * @return FdbCustomDosingVa object that was created or existing record found.
	 * @throws CustomizationServiceException - Thrown for violations of business rules
	 * 		and persistence exceptions.
	 */
	public FdbCustomDosingVa createRecord(FdbCustomDosingVa fdbCustomDosingVa)
		throws CustomizationServiceException {
		
		if (logger.isDebugEnabled()) {
			logger.debug("Creating new dosing record in Service Impl layer");
		}
		if (fdbCustomDosingVa == null) {
			throw new IllegalArgumentException("required dosing object is null");
		}
		
		long conceptType = fdbCustomDosingVa.getConcepttype();
		long conceptId = fdbCustomDosingVa.getConceptid();
		long ageLowInDays = fdbCustomDosingVa.getAgelowindays();
		long agehighindays = fdbCustomDosingVa.getAgehighindays();
		String doseRouteId = fdbCustomDosingVa.getDoserouteid();
		String doseTypeId = fdbCustomDosingVa.getDosetypeid();
		String fdbdx = fdbCustomDosingVa.getFdbdx();
		
		// Both age bounds may be zero, since a zero age is a valid value. Only the concept fields
		// and the three string keys are required to be non-zero or non-empty.
		if (conceptType == 0 || conceptId == 0 || doseRouteId == null || "".equals(doseRouteId)
				|| doseTypeId == null || "".equals(doseTypeId) || fdbdx == null ||
				"".equals(fdbdx)) {
			throw new CustomizationServiceException("one or more required object fields is null or zero");
		}
		
		Query query = new Query(FdbCustomDosingVa.class); 
		query.addCondition(new Condition(1, "concepttype", Operator.EQ, 
				Long.toString(conceptType), false));
		query.addCondition(new Condition(2, "conceptid", Operator.EQ, 
				Long.toString(conceptId), false));
		query.addCondition(new Condition(3, "agelowindays", Operator.EQ, 
				Long.toString(ageLowInDays), false));
		query.addCondition(new Condition(4, "agehighindays", Operator.EQ, 
				Long.toString(agehighindays), false));
		query.addCondition(new Condition(5, "doserouteid", Operator.EQ, 
				toHqlLiteral(doseRouteId), false));
		query.addCondition(new Condition(6, "dosetypeid", Operator.EQ, 
				toHqlLiteral(doseTypeId), false));
		query.addCondition(new Condition(7, "fdbdx", Operator.EQ, 
				toHqlLiteral(fdbdx), false));
		
		
		// adding a subquery to get the newest record by VaId value
		String maxClause = "(select max(fdbCustomDosingVaId) from FdbCustomDosingVa "
			+ query.getHQLWhereClause() + ")";
		// The subquery reuses the where clause of conditions one to seven, so it has to be built
		// before this eighth condition is added. It limits the result to the matching row with the
		// highest id: if rows 12 and 15 share the key, only row 15 comes back and only its status
		// is checked.
		query.addCondition(new Condition(8, "fdbCustomDosingVaId", Operator.EQ, 
				maxClause, false));
		List<FdbCustomDosingVa> fdbCustomDosingVaList = fdbCustomDosingVaDAO.findByQuery(query);
		
		if (fdbCustomDosingVaList != null && fdbCustomDosingVaList.size() > 0) {
			// an in-flight record with the same key is returned instead of creating a new one
			FdbCustomDosingVa dosingVa = fdbCustomDosingVaList.get(0);
			// Only a newest row in INFLIGHT status stops the insert. If the newest matching row
			// has any other status, a NEW row is written even when an older row with the same key
			// is INFLIGHT.
			if (dosingVa.getStatusRefVaByStatusId().getName().equals("INFLIGHT")) {
				if (logger.isDebugEnabled()) {
					logger.debug("A request for creating dosing customization record was received, but a record already exists with id: "
							+ dosingVa.getFdbCustomDosingVaId());
				}
				
				// return the db object
				return dosingVa;
			}
		}
		
		FdbCustomDosingVa newFdbCustomDosingVa = null;
		try {
			Date now = new Date();
			// A created record always starts with NEW as both status and action. Action and
			// effective dates share one timestamp.
			fdbCustomDosingVa.setStatusRefVaByStatusId(statusRefHelper.getStatus("NEW"));
			fdbCustomDosingVa.setStatusRefVaByActionStatusId(statusRefHelper.getAction("NEW"));
			fdbCustomDosingVa.setActionDate(now); 
			fdbCustomDosingVa.setActionEffectiveDate(now);
			fdbCustomDosingVa.setCategory(CUSTOM_CATEGORY);
	
		    // derive the request_id on the record 
		    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
		    // The request id is "cm_", a 14-digit timestamp, "_", then the seven key values joined
		    // with no separator. For concept type 3, concept id 1234, ages 0 and 365, route "1",
		    // type "2" and fdbdx "A.1", the tail is "31234036512A.1", which becomes
		    // "31234036512A_1" after the replacements below.
		    String reqId = "cm_" + dateFormat.format(now) + "_" + conceptType + conceptId + 
		    		ageLowInDays + agehighindays + doseRouteId + doseTypeId+fdbdx;
		    // The id always starts with "cm_", so any comma, period or semicolon sits past index
		    // zero and these checks act as contains tests. Each replace changes every occurrence,
		    // not just the first.
		    if (reqId.indexOf(",") > 0) {
		    	reqId = reqId.replace(',', '_');
		    }
		    
		    if (reqId.indexOf(".") > 0) {
		    	reqId = reqId.replace('.', '_');
		    }
		    
		    if (reqId.indexOf(";") > 0) {
		    	reqId = reqId.replace(';', '_');
		    }
		    
			fdbCustomDosingVa.setRequestId(reqId);
			
			// persist the new dosing customization record
			newFdbCustomDosingVa = persist(fdbCustomDosingVa, 
					fdbCustomDosingVa.getStatusRefVaByActionStatusId().getName(),
					fdbCustomDosingVa.getStatusRefVaByStatusId().getName());
	
		} catch (Exception ex) {
			// Any failure from the status lookups, the request id build or the persist is wrapped
			// in the service exception, so callers see one exception type.
			logger.error("Failed to create a custom dosing record due to: " + ex.getMessage(), ex);
			throw new CustomizationServiceException("Failed to create a custom dosing record: ", ex);
		}
		
		return newFdbCustomDosingVa;
	}
	
	/**
	 * Modifies a single dosing record
	 * 
	 * @param fdbCustomDosingVa New domain object for to be persisted
	 * @return FdbCustomDosingVa persisted object
	 * @throws CustomizationServiceException - Thrown for violations of business rules
	 * 		and persistence exceptions.
	 */
	public FdbCustomDosingVa modifyRecord(FdbCustomDosingVa fdbCustomDosingVa)
		throws CustomizationServiceException {
		
		if (logger.isDebugEnabled()) {
			logger.debug("Modifying a dosing record in Service Impl layer");
		}
		if (fdbCustomDosingVa == null) {
			throw new IllegalArgumentException("required dosing object is null");
		}
		
		// The lookup must use the caller's id before it is reset to zero further down. Swapping
		// these steps would look up id zero instead of the record being modified.
		FdbCustomDosingVa dosingDb= fdbCustomDosingVaDAO.findById(fdbCustomDosingVa.getFdbCustomDosingVaId());
		if (dosingDb== null) {
			if (logger.isDebugEnabled()) {
				logger.debug("Dosing customization object record does not exist in database for id: "
						+ fdbCustomDosingVa.getFdbCustomDosingVaId());
			}
			
			throw new CustomizationServiceException("Dosing record does not exist in database for id: " 
					+ fdbCustomDosingVa.getFdbCustomDosingVaId());
		}
		
		// The status is read from the stored row, not from the caller's object, so a stale status
		// on the incoming model has no effect on this check.
		String statusNameDb = dosingDb.getStatusRefVaByStatusId().getName();
		
		// Inactive records cannot be modified
		if ("INACTIVE".equals(statusNameDb)) {
			if (logger.isDebugEnabled()) {
				logger.debug("Dosing record status is inactive for id: " 
						+ dosingDb.getFdbCustomDosingVaId());
			}
			
			throw new CustomizationServiceException("The existing dosing record is INACTIVE for id: "
					+ dosingDb.getFdbCustomDosingVaId() + " Please create a new customization.");
		} 
		
		// An in-flight database record is superseded by the modification,
		// so its status is set to deleted.
		Date now = new Date();
		// Only an INFLIGHT row is retired here, and only its status changes; its action status is
		// kept. Rows in other non-inactive statuses stay as they are, and the modified row is
		// added beside them.
		if ("INFLIGHT".equals(statusNameDb)) {
			dosingDb.setStatusRefVaByStatusId(statusRefHelper.getStatus("DELETED"));
			dosingDb.setActionDate(now);
			dosingDb.setActionEffectiveDate(now);
			
			updateConcept(dosingDb, dosingDb.getStatusRefVaByActionStatusId().getName());
		} 

		// now persist the modified record as a new record with modified status
		try {
		
			// force an insert of a new database record by ensuring
			// a zero PK value
			fdbCustomDosingVa.setFdbCustomDosingVaId(0L);
			// The new row keeps the request id of the row it supersedes, so every version of one
			// customization shares the id set when it was first created.
			fdbCustomDosingVa.setRequestId(dosingDb.getRequestId());
			fdbCustomDosingVa.setCategory(CUSTOM_CATEGORY);
			fdbCustomDosingVa.setStatusRefVaByStatusId(statusRefHelper.getStatus("MODIFIED"));
			fdbCustomDosingVa.setStatusRefVaByActionStatusId(statusRefHelper.getAction("MODIFIED"));
			fdbCustomDosingVa.setActionDate(now);
			fdbCustomDosingVa.setActionEffectiveDate(now);
	
			// save the custom dosing record
			return persist(fdbCustomDosingVa, 
					fdbCustomDosingVa.getStatusRefVaByActionStatusId().getName(),
					fdbCustomDosingVa.getStatusRefVaByStatusId().getName());
	
		} catch (Exception ex) {
			// Failures while setting fields or persisting are wrapped here. The earlier lookup and
			// the INFLIGHT retirement run outside this try block.
			logger.error("Failed to create custom dosing record due to: " + ex.getMessage(), ex);
			throw new CustomizationServiceException("Failed to create custom dosing record", ex);
		}
	}
	
	/**
	 * Batch service for performing dosing modification operations.
	 * 
	 * @param models List of dosing model objects to be validated, persisted and workflowed.
	 * @return A list of modified records.
	 * @throws CustomizationServiceException Thrown for all validation and persistence service 
	 * 	transactions violations 
	 */
	public List<FdbCustomDosingVa> modifyRecords(List<FdbCustomDosingVa> models)
		throws CustomizationServiceException {
		
		if (logger.isDebugEnabled()) {
			logger.debug("Batch modifying dosing records in Service Impl layer");
		}
		
		// An empty list is rejected the same way as null, rather than returning an empty result.
		if (models == null || models.size() == 0) {
			throw new IllegalArgumentException("required dosing model object parameter is null");
		}

		ArrayList<FdbCustomDosingVa> updatedModels = new ArrayList<FdbCustomDosingVa>();
		FdbCustomDosingVa updatedModel = null;
		
		// Records are modified one at a time in list order. The returned list holds only the
		// successes, so it can be shorter than the input or empty, and it does not say which
		// inputs failed.
		for (FdbCustomDosingVa model : models) {

			try {
				// failures on a single record are logged and skipped
				updatedModel = modifyRecord(model);
				if (updatedModel != null) {
					updatedModels.add(updatedModel);
				}
			} catch (Exception ex) {
				logger.error("Failed to update a custom dosing record due to: " + ex.getMessage(), ex);
			} 
		}  
		
		return updatedModels;
	}
	
	/**
	 * Transitions a dosing record to a new status.  Assumes that the database record
	 * exists and is up-to-date with the application model.
	 * 
	 * @param fdbCustomDosingVa FdbCustomDosingVa workflow object to be used for workflow 
	 * 		transaction identification.
	 * @param newActionStatus - The status to transition this record to
	 * @exception CustomizationServiceException - Thrown for violations of business rules
	 * 		and persistence exceptions.
	 */	
	public FdbCustomDosingVa performWorkflowAction(FdbCustomDosingVa fdbCustomDosingVa, StatusRefVa newActionStatus)
		throws CustomizationServiceException {

		if (fdbCustomDosingVa == null || newActionStatus == null) {
			throw new IllegalArgumentException("a required dosing model parameter is null");
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("Performing workflow action of: " + newActionStatus.getName() + 
					" on a dosing record with id: " + fdbCustomDosingVa.getFdbCustomDosingVaId() 
					+ " in Service Impl layer");
		}
		
		// new and modified records are handled by createRecord and modifyRecord
		String newActionStatusName = newActionStatus.getName();
		// NEW and MODIFIED rows come only from createRecord and modifyRecord, which set their own
		// request id and supersede rows; this method does neither of those things.
		if ("NEW".equals(newActionStatusName) || 
				"MODIFIED".equals(newActionStatusName)) {
			throw new CustomizationServiceException("Dosing record cannot be created or modified using this method."
					+ " Please create a new customization");
		}
		
		
		// get the instance in the db to check its current status and action
		FdbCustomDosingVa dosingDb= fdbCustomDosingVaDAO.findById(fdbCustomDosingVa.getFdbCustomDosingVaId());
		if (dosingDb== null) {
			if (logger.isDebugEnabled()) {
				logger.debug("Dosing customization object record does not exist in database for id: "
						+ fdbCustomDosingVa.getFdbCustomDosingVaId());
			}
			
			throw new CustomizationServiceException("Dosing record does not exist in database for id: " 
					+ fdbCustomDosingVa.getFdbCustomDosingVaId());
		}	
		
		// Status and action come from the stored row, but the key fields used by the queries below
		// come from the caller's object. The two are expected to agree.
		String actionInstanceName = dosingDb.getStatusRefVaByActionStatusId().getName();
		String statusInstanceName = dosingDb.getStatusRefVaByStatusId().getName();
		
		if ("INACTIVE".equals(statusInstanceName)) {
			throw new CustomizationServiceException("Dosing record is INACTIVE." 
					+ "  Please create a new customization");
		}
		
		// check if the action from the model falls inline with business rules
		ActionValidator.validateForAction(newActionStatusName, statusInstanceName, 
				actionInstanceName, "Custom Dosing model with Id: " 
				+ fdbCustomDosingVa.getFdbCustomDosingVaId());
		
		/*  perform operations that are assistant to the core 
		 *  operations based on the new action the record is
		 *  being transitioned to.
		 */
		
		// preset date variables for use as needed
		Date now = new Date();
		
		// These three actions first retire every ACTIVE row with the same seven-field key. Any
		// other action goes straight to the INFLIGHT cleanup below.
		if ("APPROVED".equals(newActionStatusName) ||
				"DELETED".equals(newActionStatusName) ||
				"DELETE REVIEWED".equals(newActionStatusName)) {
			
			// get any existing active records with the same key
			// and set them to deleted
			Query activeQuery = new Query(FdbCustomDosingVa.class);
			activeQuery.addCondition(new Condition(1, "concepttype", Operator.EQ, 
					Long.toString(fdbCustomDosingVa.getConcepttype())));
			activeQuery.addCondition(new Condition(1, "conceptid", Operator.EQ, 
					Long.toString(fdbCustomDosingVa.getConceptid())));
			activeQuery.addCondition(new Condition(1, "agelowindays", Operator.EQ, 
					Long.toString(fdbCustomDosingVa.getAgelowindays())));
			activeQuery.addCondition(new Condition(1, "agehighindays", Operator.EQ, 
					Long.toString(fdbCustomDosingVa.getAgehighindays())));
			activeQuery.addCondition(new Condition(1, "doserouteid", Operator.EQ, 
					toHqlLiteral(fdbCustomDosingVa.getDoserouteid())));
			activeQuery.addCondition(new Condition(1, "dosetypeid", Operator.EQ, 
					toHqlLiteral(fdbCustomDosingVa.getDosetypeid())));
			activeQuery.addCondition(new Condition(1, "fdbdx", Operator.EQ, 
					toHqlLiteral(fdbCustomDosingVa.getFdbdx())));
			
			activeQuery.addCondition(new Condition(2, "statusRefVaByStatusId.name", 
					Operator.EQ, "ACTIVE"));

			List<FdbCustomDosingVa> fdbCustomDosingVaList = fdbCustomDosingVaDAO.findByQuery(activeQuery);

			if (fdbCustomDosingVaList != null && fdbCustomDosingVaList.size() > 0) { 
				for (FdbCustomDosingVa model : fdbCustomDosingVaList) {
					model.setActionDate(now);
					model.setActionEffectiveDate(now);
					model.setStatusRefVaByStatusId(statusRefHelper.getStatus("DELETED"));				
					
					updateConcept(model, model.getStatusRefVaByActionStatusId().getName());
				}
			}

			// on approval, set the previously approved record referenced
			// by the workflow model to deleted
			if (("APPROVED".equals(newActionStatusName)) && 
					(fdbCustomDosingVa.getPrevApprovedVaId() > 0)) {
				
				// A previous approved id of zero or less skips this step, so a first approval only
				// retires rows found by the ACTIVE query above.
				FdbCustomDosingVa prevApprovedRecord = 
					fdbCustomDosingVaDAO.findById(fdbCustomDosingVa.getPrevApprovedVaId());
				
				// update the action reason to notate the new delete status
				String reason = prevApprovedRecord.getActionReason();
				// The system note goes on a new line after any existing reason, so earlier reasons
				// are kept.
				reason = (reason == null ? "" : reason + "\n") + "System action: Previous record management";
				prevApprovedRecord.setActionReason(reason);
				prevApprovedRecord.setActionDate(now);
				prevApprovedRecord.setActionEffectiveDate(now);
				prevApprovedRecord.setStatusRefVaByStatusId(statusRefHelper.getStatus("DELETED"));
				updateConcept(prevApprovedRecord, prevApprovedRecord.getStatusRefVaByActionStatusId().getName());
			}
		}

		// find any dosing with a inflight status and set it to deleted
		Query inflightQuery = new Query(FdbCustomDosingVa.class);
		// This INFLIGHT cleanup runs for every allowed action, not just the three handled above.
		// It runs before the new row is persisted, so the new row is never among those set to
		// deleted here.
		inflightQuery.addCondition(new Condition(1, "concepttype", Operator.EQ, 
				Long.toString(fdbCustomDosingVa.getConcepttype())));
		inflightQuery.addCondition(new Condition(1, "conceptid", Operator.EQ, 
				Long.toString(fdbCustomDosingVa.getConceptid())));
		inflightQuery.addCondition(new Condition(1, "agelowindays", Operator.EQ, 
				Long.toString(fdbCustomDosingVa.getAgelowindays())));
		inflightQuery.addCondition(new Condition(1, "agehighindays", Operator.EQ, 
				Long.toString(fdbCustomDosingVa.getAgehighindays())));
		inflightQuery.addCondition(new Condition(1, "doserouteid", Operator.EQ, 
				toHqlLiteral(fdbCustomDosingVa.getDoserouteid())));
		inflightQuery.addCondition(new Condition(1, "dosetypeid", Operator.EQ, 
				toHqlLiteral(fdbCustomDosingVa.getDosetypeid())));
		inflightQuery.addCondition(new Condition(1, "fdbdx", Operator.EQ, 
				toHqlLiteral(fdbCustomDosingVa.getFdbdx())));
		
		
		inflightQuery.addCondition(new Condition(2, "statusRefVaByStatusId.name", 
				Operator.EQ, "INFLIGHT"));

		List<FdbCustomDosingVa> fdbCustomDosingVaList = fdbCustomDosingVaDAO.findByQuery(inflightQuery);

		if (fdbCustomDosingVaList != null && fdbCustomDosingVaList.size() > 0) { 
			for (FdbCustomDosingVa model : fdbCustomDosingVaList) {
				model.setActionDate(now);
				model.setActionEffectiveDate(now);
				model.setStatusRefVaByStatusId(statusRefHelper.getStatus("DELETED"));				

				updateConcept(model, model.getStatusRefVaByActionStatusId().getName());
			}
		}

		
		// moving on append the transaction with a new workflow action
		try {
			// The new row is built as a deep copy, so the status, action, dates and category set
			// below go on the copy, not on the caller's object.
			FdbCustomDosingVa newFdbCustomDosingVa = new FdbCustomDosingVa();
			newFdbCustomDosingVa.deepCopy(fdbCustomDosingVa);
			
			newFdbCustomDosingVa.setStatusRefVaByActionStatusId(
					statusRefHelper.getAction(newActionStatusName));
			// Status and action are both looked up by the same name, so the new row's status
			// always mirrors the action just taken.
			newFdbCustomDosingVa.setStatusRefVaByStatusId(
					statusRefHelper.getStatus(newActionStatusName));
			newFdbCustomDosingVa.setActionDate(now);
			newFdbCustomDosingVa.setActionEffectiveDate(now);
			newFdbCustomDosingVa.setCategory(CUSTOM_CATEGORY);
	
			// save the custom dosing record and return the persisted instance
			return persist(newFdbCustomDosingVa, 
					newFdbCustomDosingVa.getStatusRefVaByActionStatusId().getName(),
					newFdbCustomDosingVa.getStatusRefVaByStatusId().getName());
	
		} catch (Exception ex) {
			logger.error("Failed to perform workflow action on custom dosing record due to: " + ex.getMessage(), ex);
			throw new CustomizationServiceException("Failed to to perform workflow action on custom dosing record", ex);
		}
	}

	/**
	 * Batch Transitions the statuses of a list of domain objects.
	 * 
	 * @param models Map of models to be transitioned (updated status and action) and the
	 * 		new status to transition them to.
	 * @exception CustomizationServiceException Thrown for all database transaction and 
	 * 		logic exceptions.
	 */
	public Map<FdbCustomDosingVa, Boolean> performWorkflowActionBatch(Map<FdbCustomDosingVa, StatusRefVa> models)
		throws CustomizationServiceException {

		if (models == null || models.size() == 0) {
			throw new IllegalArgumentException("a required dosing parameter is null or empty");
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("Performing batch update workflow action on map size: " + models.size() 
					+ " in Service Impl layer");
		}
		
		HashMap<FdbCustomDosingVa, Boolean> retMap = new HashMap<FdbCustomDosingVa, Boolean>();
		Iterator<Map.Entry<FdbCustomDosingVa, StatusRefVa>> mapIter = models.entrySet().iterator();
		Map.Entry<FdbCustomDosingVa, StatusRefVa> pair = null;
		FdbCustomDosingVa fdbCustomDosingVa = null;
		StatusRefVa newActionStatus = null;
		FdbCustomDosingVa retFdbCustomDosingVa = null;
		
		// Each entry runs on its own, so earlier successes stay committed when a later entry
		// fails. A HashMap return does not keep the input order.
		while (mapIter.hasNext()) {
			try {
				pair = mapIter.next();
				fdbCustomDosingVa = pair.getKey();
				newActionStatus = pair.getValue();
				retFdbCustomDosingVa = performWorkflowAction(fdbCustomDosingVa, newActionStatus);
				// On success the key is the newly persisted record, not the input model; on
				// failure it is the input model. Callers cannot find a successful entry by looking
				// up their own input object.
				retMap.put(retFdbCustomDosingVa, true);
			} catch (Exception ex) {
				// not tearing down the batch issues for single issues
				retMap.put(fdbCustomDosingVa, false);
				logger.error("Failed to perform workflow action on custom dosing record with id: " 
						+ fdbCustomDosingVa.getFdbCustomDosingVaId() + " due to: " + ex.getMessage(), ex);
			} 
		}
		
		return retMap;
	}
	
	/**
	 * Returns a copy of the fdb custom data collection that matches the 
	 * criteria in the provided query.
	 * 
	 * @param query Query containing search fields and values.
	 * @return Collection of domain objects or an empty list.
	 * @exception CustomizationServiceException thrown for all transaction exceptions.
	 */
	public List<FdbCustomDosing> getFdbCustomData(Query query) throws CustomizationServiceException {
		if (logger.isDebugEnabled()) {
			logger.debug("Performing lookup using query in Service Impl layer");
		}
		
		if (query == null) {
			throw new IllegalArgumentException("required query parameter is null");
		}
		
		return fdbCustomDosingDAO.findByQuery(query);
	}
	
	/**
	 * Returns a copy of the fdb data collection that matches the 
	 * criteria in the provided query.
	 * 
	 * @param query Query containing search fields and values.
	 * @return Collection of domain objects or an empty list.
	 * @exception CustomizationServiceException thrown for all transaction exceptions.
	 */
	public List<FdbDosing> getFdbData(Query query) throws CustomizationServiceException {
		if (logger.isDebugEnabled()) {
			logger.debug("Performing lookup using query in Service Impl layer");
		}
		
		if (query == null) {
			throw new IllegalArgumentException("required query parameter is null");
		}
		
		return fdbDosingDAO.findByQuery(query);
	}

	/**
	 * Returns a copy of the fdb data collection that matches the 
	 * criteria in the provided query by page.
	 * 
	 * @param query Query containing search fields and values.
	 * @param page integer page to return
	 * @return Collection of domain objects or an empty list.
	 * @exception CustomizationServiceException thrown for all transaction exceptions.
	 */
	public Page getFdbData(Query query, int page) throws CustomizationServiceException {
		// The query is rendered to HQL text and checked by the string overload.
		return getFdbData(query.getHQLQuery(true), page);
	}
	
	/**
	 * Returns a copy of the fdb data collection that matches the 
	 * criteria in the provided query.
	 * 
	 * @param query HQL string containing search statement and values.
	 * @param page integer page to return
	 * @return Collection of domain objects or an empty list.
	 * @exception CustomizationServiceException thrown for all transaction exceptions.
	 */
	public Page getFdbData(String query, int page) throws CustomizationServiceException {
		if (logger.isDebugEnabled()) {
			logger.debug("Performing lookup using query in Service Impl layer");
		}
		
		if (query == null || query.equals("")) {
			throw new IllegalArgumentException("required query parameter is null");
		}
		
		// Pages are numbered from one.
		if (page < 1) {
			throw new IllegalArgumentException("required page parameter cannot be less than one");
		}
		
		return fdbDosingDAO.findByQueryByPage(query, page);
	}
	
	
	/**
	 * Returns a copy of the dose route collection.
	 * 
	 * @param query Query containing search fields and values.
	 * @return Collection of domain objects or an empty list.
	 */	
	public List<FdbDoseroute> getFdbDoseRouteData(Query query) {
		if (logger.isDebugEnabled()) {
			logger.debug("Performing dose route lookup using query in Service Impl layer");
		}
		
		if (query == null) {
			throw new IllegalArgumentException("required query parameter is null");
		}
		
		return fdbDoserouteDAO.findByQuery(query);	
	}
	
	/**
	 * Returns a copy of the dose type collection.
	 * 
	 * @param query Query containing search fields and values.
	 * @return Collection of domain objects or an empty list.
	 * @exception CustomizationServiceException thrown for all transaction exceptions.
	 */	
	public List<FdbDosetype> getFdbDoseTypeData(Query query) throws CustomizationServiceException {
		if (logger.isDebugEnabled()) {
			logger.debug("Performing dose route lookup using query in Service Impl layer");
		}
		
		if (query == null) {
			throw new IllegalArgumentException("required query parameter is null");
		}
		
		return fdbDosetypeDAO.findByQuery(query);
	}
	
	/**
	 * Returns a copy of the dose unit type collection.
	 * 
	 * @param query Query containing search fields and values.
	 * @return Collection of domain objects or an empty list.
	 * @exception CustomizationServiceException thrown for all transaction exceptions.
	 */	
	public List<FdbDoseunitstype> getFdbDoseUnitTypeData(Query query) throws CustomizationServiceException {
		if (query == null) {
			throw new IllegalArgumentException("required query parameter is null");
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("Performing dose route lookup using query in Service Impl layer with query: " +
					query.getHQLQuery(true));
		}
		
		return fdbDoseunitstypeDAO.findByQuery(query);
	}

	
	/**
	 * Returns a copy of the staging data collection that matches the criteria in 
	 * the provided query.
	 * 
	 * @param query Query containing search fields and values.
	 * @return Collection of domain objects or an empty list.
	 * @exception CustomizationServiceException Thrown for all transaction exceptions.
	 */		
	public List<FdbCustomDosingVa> getStagingData(Query query) 
		throws CustomizationServiceException {
		if (logger.isDebugEnabled()) {
			logger.debug("Performing lookup using query in Service Impl layer");
		}
		
		if (query == null) {
			throw new IllegalArgumentException("required query parameter is null");
		}
		
		return fdbCustomDosingVaDAO.findByQuery(query);
	}
	
	/**
	 * Returns a collection of results by page.
	 * 
	 * @param query Query containing search statement and values.
	 * @param page integer page to return
	 * @return Collection of domain objects or an empty list.
	 * @exception CustomizationServiceException thrown for all transaction exceptions.
	 */
	public Page getStagingData(Query query, int page) throws CustomizationServiceException {
		// The query is rendered to HQL text and checked by the string overload.
		return getStagingData(query.getHQLQuery(true), page);
	}	
	
	/**
	 * Returns a collection of results by page.
	 * 
	 * @param query HQL string containing search statement and values.
	 * @param page integer page to return
	 * @return Collection of domain objects or an empty list.
	 * @exception CustomizationServiceException thrown for all transaction exceptions.
	 */
	public Page getStagingData(String query, int page) throws CustomizationServiceException {
		if (logger.isDebugEnabled()) {
			logger.debug("Performing lookup using query in Service Impl layer");
		}
		
		if (query == null || query.equals("")) {
			throw new IllegalArgumentException("required query parameter is null");
		}
		
		// Pages are numbered from one, as in the dosing lookup.
		if (page < 1) {
			throw new IllegalArgumentException("required page parameter cannot be less than one");
		}
		
		return fdbCustomDosingVaDAO.findByQueryByPage(query, page);
	}
	
	/**
	 * Creates and returns a delimited file of the domain collection that matches
	 * a query.
	 * 
	 * @param query Query of data to be converted to a delimited format of data.
	 * @param filePath The path where the file is written.
	 * @param fileName The physical file name on disk.
	 * @param fileExtension The end file name extension.
	 * @return File physical file that can be loaded into an application.
	 * @exception CustomizationServiceException Thrown for all transaction exceptions.
	 */
	public File getDelimitedFile(Query query,
			String filePath,
			String fileName,
			String fileExtension) throws CustomizationServiceException { 
		
		File file = null;
		try {
			// Any failure while writing the file is logged and rethrown as the service exception,
			// so the method never returns a partly built result.
			file = queryTextWriter.getFile(query, filePath, fileName, fileExtension);
		} catch (Exception ex) {
			logger.error("Failed to perform delimited file generation due to: " + ex.getMessage(), ex);
			throw new CustomizationServiceException("Failed to to perform delimited file generation", ex);
		} 

		return file;
	}

	/**
	 * Retrieves the record counts by status from the staging table for dosing records.
	 * 
	 * @param userName user name passed to the status count lookup
	 * @return Map of status name keys to count values.
	 * @exception CustomizationServiceException Thrown for all transaction exceptions.
	 */
	public Map getStagingDataCounts(String userName) throws CustomizationServiceException {
		// Counts are grouped by status for the staging dosing table named here. The user name is
		// passed through to the lookup unchanged.
		return fdbCustomDosingVaDAO.getAllStatusCounts("fdb_custom_dosing_va",userName);
	}	
	
	/**
	 * Renders a value as a quoted HQL string literal, doubling embedded quotes.
	 */
	private static String toHqlLiteral(String value) {
		// String.valueOf turns null into the text "null", and embedded single quotes are doubled.
		// For example, O'Brien becomes 'O''Brien'.
		return "'" + String.valueOf(value).replace("'", "''") + "'";
	}
	
	public FdbCustomDosingVaDAO getFdbCustomDosingVaDAO() {
		return fdbCustomDosingVaDAO;
	}
	
	public void setFdbCustomDosingVaDAO(FdbCustomDosingVaDAO fdbCustomDosingVaDAO) {
		this.fdbCustomDosingVaDAO = fdbCustomDosingVaDAO;
	}

	public FdbCustomDosingDAO getFdbCustomDosingDAO() {
		return fdbCustomDosingDAO;
	}

	public void setFdbCustomDosingDAO(FdbCustomDosingDAO fdbCustomDosingDAO) {
		this.fdbCustomDosingDAO = fdbCustomDosingDAO;
	}
	
	public FdbDosingDAO getFdbDosingDAO() {
		return fdbDosingDAO;
	}

	public void setFdbDosingDAO(FdbDosingDAO fdbDosingDAO) {
		this.fdbDosingDAO = fdbDosingDAO;
	}

	public QueryTextWriter getQueryTextWriter() {
		return queryTextWriter;
	}

	public void setQueryTextWriter(QueryTextWriter queryTextWriter) {
		this.queryTextWriter = queryTextWriter;
	}

	public FdbDoserouteDAO getFdbDoserouteDAO() {
		return fdbDoserouteDAO;
	}

	public void setFdbDoserouteDAO(FdbDoserouteDAO fdbDoserouteDAO) {
		this.fdbDoserouteDAO = fdbDoserouteDAO;
	}

	public FdbDosetypeDAO getFdbDosetypeDAO() {
		return fdbDosetypeDAO;
	}

	public void setFdbDosetypeDAO(FdbDosetypeDAO fdbDosetypeDAO) {
		this.fdbDosetypeDAO = fdbDosetypeDAO;
	}

	public FdbDoseunitstypeDAO getFdbDoseunitstypeDAO() {
		return fdbDoseunitstypeDAO;
	}

	public void setFdbDoseunitstypeDAO(FdbDoseunitstypeDAO fdbDoseunitstypeDAO) {
		this.fdbDoseunitstypeDAO = fdbDoseunitstypeDAO;
	}

	public StatusRefHelper getStatusRefHelper() {
		return statusRefHelper;
	}

	public void setStatusRefHelper(StatusRefHelper statusRefHelper) {
		this.statusRefHelper = statusRefHelper;
	}

}
