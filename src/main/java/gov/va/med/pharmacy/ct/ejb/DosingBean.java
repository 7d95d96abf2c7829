/*
 * Exposes dosing customization operations as a stateless session bean by forwarding each call to a
 * DosingService that onEjbCreate fetches from the bean factory; that reference is the only
 * instance state. Most methods log at debug level, reject a null required argument (or an empty
 * list or map) with IllegalArgumentException, then return the service's result as it comes. The
 * paged overloads that take a Query turn it into an HQL string and go through the String overload,
 * so paging logs and checks in one place. CustomizationServiceException from the service reaches
 * the caller directly.
 */
package gov.va.med.pharmacy.ct.ejb;

import gov.va.med.pharmacy.ct.domain.fdb.FdbCustomDosing;
import gov.va.med.pharmacy.ct.domain.fdb.FdbDoseroute;
import gov.va.med.pharmacy.ct.domain.fdb.FdbDosetype;
import gov.va.med.pharmacy.ct.domain.fdb.FdbDoseunitstype;
import gov.va.med.pharmacy.ct.domain.fdb.FdbDosing;
import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDosingVa;
import gov.va.med.pharmacy.ct.domain.staging.StatusRefVa;
import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;
import gov.va.med.pharmacy.ct.interfaces.IDosingService;
import gov.va.med.pharmacy.ct.query.Query;
import gov.va.med.pharmacy.ct.service.DosingService;
import gov.va.med.pharmacy.ct.util.Page;

import java.io.File;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;

import org.apache.log4j.Logger;

/**
 * Session Bean implementation class DosingBean
 */
public class DosingBean extends PECSStatelessSessionBean implements IDosingService {

	private static final long serialVersionUID = -8413188993498743177L;
	private static final Logger logger = Logger.getLogger(DosingBean.class);
	/**
	 * Id under which the dosing service is fetched from the bean factory in onEjbCreate; it has to
	 * match the id the service is registered under.
	 */
	private final static String DOSING_SVC_ID = "dosingServiceService";

    /**
     * Starts null and is set only in onEjbCreate; every business method below reaches a
     * dereference of it, so creation has to finish before any call.
     */
    DosingService dosingService = null;
    
    /**
     * container calls when ejb.create is called
     * @see PECSStatelessSessionBean#onEjbCreate()
     */
    protected void onEjbCreate() throws CreateException {
    	// The cast ties the bean id to the DosingService type; a bean of another type under that
    	// id makes this throw ClassCastException during creation.
    	this.dosingService = (DosingService)getBeanFactory().getBean(DosingBean.DOSING_SVC_ID);
    }
 
	/** 
	 * Create a fdb custom dosing record
	 * @param fdbCustomDosingVa the fdb custom dosing model
	 * @return fdb custom dosing model
	 */
	@Override
	public FdbCustomDosingVa createRecord(FdbCustomDosingVa fdbCustomDosingVa) throws CustomizationServiceException {
		
		// Logging comes before the null check here because the message reads nothing from the
		// argument.
		if (logger.isDebugEnabled()) { logger.debug("Creating new custom dosing record in Bean layer"); }
		
		if (fdbCustomDosingVa == null) {
			throw new IllegalArgumentException("required parameter is null");
		}

		return dosingService.createRecord(fdbCustomDosingVa);
	}
	
	public FdbCustomDosingVa modifyRecord(FdbCustomDosingVa fdbCustomDosingVa) throws CustomizationServiceException {
		
		// The null check precedes logging because the debug message reads the record's id; in the
		// other order a null argument would raise NullPointerException whenever debug is on.
		if (fdbCustomDosingVa == null) {
			throw new IllegalArgumentException("required parameter is null");
		}
		if (logger.isDebugEnabled()) { logger.debug("Updating custom dosing record with id: " + fdbCustomDosingVa.getFdbCustomDosingVaId() 
																				+ " in Bean layer"); }

		return dosingService.modifyRecord(fdbCustomDosingVa);
	}
	
	public List<FdbCustomDosingVa> modifyRecords(List<FdbCustomDosingVa> models) throws CustomizationServiceException {
		
		// An empty list is rejected just like null, with the same message, so a caller with
		// nothing to update must skip the call; a list of 3 records logs size 3 and goes to the
		// service as one batch.
		if (models == null || models.size() == 0) {
			throw new IllegalArgumentException("required parameter is null");
		}
		if (logger.isDebugEnabled()) { logger.debug("Batch updating custom dosing records with size: " + models.size() 
				 																+ " in Bean layer"); }

		return dosingService.modifyRecords(models);
	}
	
	public FdbCustomDosingVa performWorkflowAction(FdbCustomDosingVa fdbCustomDosingVa, StatusRefVa workflowAction)
																				  throws CustomizationServiceException {
		
		// Both arguments are required, and both are read by the debug message below: the record's
		// id and the action's name.
		if (fdbCustomDosingVa == null || workflowAction == null) {
			throw new IllegalArgumentException("required parameter is null");
		}
		if (logger.isDebugEnabled()) { logger.debug("Performing workflow action on dosing record with id: " 
																			                    + fdbCustomDosingVa.getFdbCustomDosingVaId() 
																								+ " with workflow name: " 
																								+ workflowAction.getName()
																								+ " in Bean layer"); }		

		return dosingService.performWorkflowAction(fdbCustomDosingVa, workflowAction);
	}

	@Override
	public Map<FdbCustomDosingVa,Boolean> performWorkflowActionBatch(Map<FdbCustomDosingVa,StatusRefVa> models) 
	                                                                                       throws CustomizationServiceException {
		// Logging may precede the check here since the message uses nothing from the map.
		if (logger.isDebugEnabled()) { logger.debug("Performing workflow action batch update on dosing records in Bean layer"); }
		// A null or empty map throws; otherwise the whole record-to-action map goes to the service
		// in one call and its record-to-Boolean map is returned.
		if (models == null || models.size() == 0) {
			throw new IllegalArgumentException("required parameter is null or empty");
		}
		return dosingService.performWorkflowActionBatch(models);
	}


	@Override
	public List<FdbCustomDosing> getFdbCustomData(Query query) throws CustomizationServiceException {
		if (logger.isDebugEnabled()) { logger.debug("Obtaining fdb custom dosing search in Bean layer"); }
		if (query == null) {
			throw new IllegalArgumentException("required query parameter is null");
		}
		
		// Only the Query reference is checked; what it selects and how it runs is left to the
		// service.
		return dosingService.getFdbCustomData(query);
	}
	
	

	@Override
	public List<FdbDosing> getFdbData(Query query) throws CustomizationServiceException {
		if (logger.isDebugEnabled()) { logger.debug("Obtaining fdb dosing search in Bean layer"); }
		if (query == null) {
			throw new IllegalArgumentException("required query parameter is null");
		}
		
		return dosingService.getFdbData(query);
	}
	
	@Override
	public Page getFdbData(Query query, int page) throws CustomizationServiceException {
		
		// Converts the Query with getHQLQuery(true) and reuses the String overload, so
		// getFdbData(q, 2) becomes getFdbData(q.getHQLQuery(true), 2), which logs, checks and
		// forwards.
		return this.getFdbData(query.getHQLQuery(true), page);
	}

	@Override
	public Page getFdbData(String query, int page) throws CustomizationServiceException {
		
		if (logger.isDebugEnabled()) { logger.debug("Obtaining fdb dosing search in Bean layer"); }
		// Checks the HQL string for null only; an empty string still reaches the service.
		if (query == null) {
			throw new IllegalArgumentException("required query parameter is null");
		}
		
		// The page number is passed on unchanged with no range check; the service builds the
		// returned Page.
		return dosingService.getFdbData(query, page);
	}
	/**
	 * The dose route, dose type and dose unit type lookups share the same log, check and forward
	 * steps, differing only in the service method and result type.
	 */
	@Override
	public List<FdbDoseroute> getFdbDoseRouteData(Query query) throws CustomizationServiceException {
		if (logger.isDebugEnabled()) { logger.debug("Obtaining fdb dose route search in Bean layer"); }
		if (query == null) {
			throw new IllegalArgumentException("required query parameter is null");
		}
		
		return dosingService.getFdbDoseRouteData(query);
	}
	
	@Override
	public List<FdbDosetype> getFdbDoseTypeData(Query query) throws CustomizationServiceException {
		if (logger.isDebugEnabled()) { logger.debug("Obtaining fdb dose route search in Bean layer"); }
		if (query == null) {
			throw new IllegalArgumentException("required query parameter is null");
		}
		
		return dosingService.getFdbDoseTypeData(query);
	}
	
	@Override
	public List<FdbDoseunitstype> getFdbDoseUnitTypeData(Query query) throws CustomizationServiceException {
		if (logger.isDebugEnabled()) { logger.debug("Obtaining fdb dose route search in Bean layer"); }
		if (query == null) {
			throw new IllegalArgumentException("required query parameter is null");
		}
		
		return dosingService.getFdbDoseUnitTypeData(query);
	}
	
	@Override
	public List<FdbCustomDosingVa> getStagingData(Query query) throws CustomizationServiceException {
		if (logger.isDebugEnabled()) { logger.debug("Obtaining staging custom dosing search in Bean layer"); }
		if (query == null) {
			throw new IllegalArgumentException("required query parameter is null");
		}
		
		return dosingService.getStagingData(query);
	}
	
	@Override
	public Page getStagingData(Query query, int page) throws CustomizationServiceException {
		
		// Staging paging mirrors the FDB paging: the Query becomes HQL and the String overload
		// below does the check and the service call.
		return this.getStagingData(query.getHQLQuery(true), page);
	}
	
	@Override
	public Page getStagingData(String query, int page) throws CustomizationServiceException {
		if (logger.isDebugEnabled()) { logger.debug("Obtaining staging custom dosing search in Bean layer"); }
		if (query == null) {
			throw new IllegalArgumentException("required query parameter is null");
		}
		
		return dosingService.getStagingData(query, page);
	}

	@Override
	public File getDelimitedFile(Query query, String filePath, String fileName, String fileExtension) throws CustomizationServiceException {
		if (logger.isDebugEnabled()) {logger.debug("Obtaining fdb custom duplicate therapy delimited file in Bean layer"); }
		// Only query is checked; filePath, fileName and fileExtension are handed to the service as
		// given, and the File returned is the service's.
		if (query == null) {
			throw new IllegalArgumentException("required query parameter is null");
		}
		
		return dosingService.getDelimitedFile(query, filePath, fileName, fileExtension);
	}
	
	public Map<String, Integer> getStagingDataCounts(String userName) throws CustomizationServiceException {
		
		// No logging and no argument check: userName, null included, goes straight to the service,
		// whose String-to-Integer map is returned.
		return dosingService.getStagingDataCounts(userName);
	}
}
