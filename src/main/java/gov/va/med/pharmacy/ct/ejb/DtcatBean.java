package gov.va.med.pharmacy.ct.ejb;

import gov.va.med.pharmacy.ct.domain.fdb.FdbCustomDtcat;
import gov.va.med.pharmacy.ct.domain.fdb.FdbDuplicatetherapy;
import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDtcatVa;
import gov.va.med.pharmacy.ct.domain.staging.StatusRefVa;
import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;
import gov.va.med.pharmacy.ct.interfaces.IDuplicateTherapyService;
import gov.va.med.pharmacy.ct.query.Query;
import gov.va.med.pharmacy.ct.service.DtcatService;
import gov.va.med.pharmacy.ct.util.Page;

import java.io.File;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;

import org.apache.log4j.Logger;

/*
 * Session Bean implementation class DtcatBean
 */
/**
 * <code>EJB Class</code> Implements <code>IDuplicateTherapyService</code>.
 *
 * @see IDuplicateTherapyService
 */
public class DtcatBean extends PECSStatelessSessionBean implements IDuplicateTherapyService 
	{
	
	/**
	 * A fixed serial id keeps the serialized form stable when the class changes.
	 */
	private static final long serialVersionUID = -4001246790636590925L;
	//Initialize the logger
	private static final Logger logger = Logger.getLogger(DtcatBean.class);
	
	//Service id for the DtcatService in Spring configurations
	private final static String DTCAT_SVC_ID = "dtcatServiceService";
	//The DtcatService, looked up on ejb create
    private DtcatService dtcatService = null;
    
    /**
     * container calls when ejb.create is called
     * @see PECSStatelessSessionBean#onEjbCreate()
     * @throws CreateException Standard EJB exception
     */
    public void onEjbCreate() throws CreateException {
    	// Look up the service from the Spring Bean Factory.
    	this.dtcatService = (DtcatService)this.getBeanFactory().getBean(DtcatBean.DTCAT_SVC_ID);
    }
 
	/** 
	 * Create a fdb custom duplicate therapy record
	 * @param fdbCustomDtcatVa - The custom duplicate therapy 
	 * @return the custom duplicate therapy model
	 */
	@Override
	public FdbCustomDtcatVa createRecord(FdbCustomDtcatVa fdbCustomDtcatVa) throws CustomizationServiceException {
		
		//Log it if debugging
		if (logger.isDebugEnabled()) { logger.debug("Creating new custom duplicate therapy record in Bean layer"); }
		
		//Check for required parameter
		if (fdbCustomDtcatVa == null) {
			// This is unchecked, so it reaches the caller directly rather than as a
			// CustomizationServiceException.
			throw new IllegalArgumentException("required parameter is null");
		}

		//Call the Service to Create the Record
		return this.dtcatService.createRecord(fdbCustomDtcatVa);
	}
	
	/* (non-Javadoc)
	 * @see gov.va.med.pharmacy.ct.interfaces.IDuplicateTherapyService#modifyRecord(gov.va.med.pharmacy.ct.domain.staging.FdbCustomDtcatVa)
	 */
	public FdbCustomDtcatVa modifyRecord(FdbCustomDtcatVa fdbCustomDtcatVa) throws CustomizationServiceException {
		
		//Check for required parameters being populated
		if (fdbCustomDtcatVa == null) {
			throw new IllegalArgumentException("required parameter is null");
		}
		//Log if debug enabled
		if (logger.isDebugEnabled()) { logger.debug("Updating custom duplicate therapy record with id: " + fdbCustomDtcatVa.getDtcid() 
																				+ " in Bean service layer"); }

		//Call to the service to modify the data
		return this.dtcatService.modifyRecord(fdbCustomDtcatVa);
	}
	
	/* (non-Javadoc)
	 * @see gov.va.med.pharmacy.ct.interfaces.IDuplicateTherapyService#modifyRecords(java.util.List)
	 */
	public List<FdbCustomDtcatVa> modifyRecords(List<FdbCustomDtcatVa> models) throws CustomizationServiceException {
		
		//Check for required parameters being populated
		if (models == null || models.size() == 0) {
			// An empty list is rejected along with null, so the service never receives an empty
			// batch.
			throw new IllegalArgumentException("required parameter is null");
		}
		
		//Log if debug enabled
		if (logger.isDebugEnabled()) { logger.debug("Batch updating custom duplicate therapy records of size: " + models.size() 
				 																+ " in Bean service layer"); }

		//Call to the service to modify batch of data; return result
		return this.dtcatService.modifyRecords(models);
	}
	
	/* (non-Javadoc)
	 * @see gov.va.med.pharmacy.ct.interfaces.IDuplicateTherapyService#performWorkflowAction(gov.va.med.pharmacy.ct.domain.staging.FdbCustomDtcatVa, gov.va.med.pharmacy.ct.domain.staging.StatusRefVa)
	 */
	public FdbCustomDtcatVa performWorkflowAction(FdbCustomDtcatVa fdbCustomDtcatVa, StatusRefVa workflowAction)
																				  throws CustomizationServiceException {
		
		//Check for required parameters being populated
		if (fdbCustomDtcatVa == null || workflowAction == null) {
			throw new IllegalArgumentException("required parameter is null");
		}
		
		//Log if debug enabled
		if (logger.isDebugEnabled()) { logger.debug("Performing workflow action on duplicate therapy record with id: " 
																			                    + fdbCustomDtcatVa.getDtcid() 
																								+ " with workflow name: " 
																								+ workflowAction.getName()
																								+ " in Bean service layer"); }

		//Call to the service to modify the workflow data for the Duplicate Therapy record
		return this.dtcatService.performWorkflowAction(fdbCustomDtcatVa, workflowAction);
	}

	/* (non-Javadoc)
	 * @see gov.va.med.pharmacy.ct.interfaces.IDuplicateTherapyService#performWorkflowActionBatch(java.util.Map)
	 */
	@Override
	public Map<FdbCustomDtcatVa,Boolean> performWorkflowActionBatch(Map<FdbCustomDtcatVa,StatusRefVa> models) 
	                                                                                       throws CustomizationServiceException {
		
		//Log if debug enabled
		if (logger.isDebugEnabled()) { logger.debug("Performing workflow action batch update on duplicate therapy records in Bean service layer"); }
		
		//Check for required parameters being populated
		if (models == null || models.size() == 0) {
			// An empty map is rejected along with null. The result is keyed by the records
			// submitted.
			throw new IllegalArgumentException("required parameter is null or empty");
		}
		
		//Fire off the service call for the Duplicate Therapy data
		return this.dtcatService.performWorkflowActionBatch(models);
	}
	
	/* (non-Javadoc)
	 * @see gov.va.med.pharmacy.ct.interfaces.IDuplicateTherapyService#getStagingData(gov.va.med.pharmacy.ct.query.Query)
	 */
	@Override
	public List<FdbCustomDtcatVa> getStagingData(Query query) throws CustomizationServiceException {
		
		//Log it if debugging
		if (logger.isDebugEnabled()) { logger.debug("Obtaining staging custom duplicate therapy search in Bean service layer"); }
		
		//Check for required parameters being populated
		if (query == null) {
			// Only nullness is checked, so a query with no criteria still reaches the service.
			throw new IllegalArgumentException("required query parameter is null");
		}
		
		//Call the service to obtain the staging data and return the result
		return this.dtcatService.getStagingData(query);
	}
	
	/* (non-Javadoc)
	 * @see gov.va.med.pharmacy.ct.interfaces.IDuplicateTherapyService#getStagingData(gov.va.med.pharmacy.ct.query.Query, int)
	 */
	@Override
	public Page getStagingData(Query query, int page) throws CustomizationServiceException {
		
		// This converts the query to HQL with getHQLQuery(true) and delegates to the String
		// overload, which holds the null check and logging.
		return this.getStagingData(query.getHQLQuery(true), page);
	}
	
	/* (non-Javadoc)
	 * @see gov.va.med.pharmacy.ct.interfaces.IDuplicateTherapyService#getStagingData(java.lang.String, int)
	 */
	@Override
	public Page getStagingData(String query, int page) throws CustomizationServiceException {
		
		//Log if debug enabled
		if (logger.isDebugEnabled()) { logger.debug("Obtaining staging custom duplicate therapy search in Bean service layer"); }
		
		//Check for required parameters being populated
		if (query == null) {
			// This check also guards the Query overload, which funnels its converted HQL through
			// this method.
			throw new IllegalArgumentException("required query parameter is null");
		}
		
		//Call the service to obtain the staging data and return the result
		return this.dtcatService.getStagingData(query, page);
	}

	/* (non-Javadoc)
	 * @see gov.va.med.pharmacy.ct.interfaces.IDuplicateTherapyService#getFdbCustomData(gov.va.med.pharmacy.ct.query.Query)
	 */
	@Override
	public List<FdbCustomDtcat> getFdbCustomData(Query query) throws CustomizationServiceException {
		
		//Log if debug enabled
		if (logger.isDebugEnabled()) { logger.debug("Obtaining fdb custom duplicate therapy search in Bean service layer"); }
		
		//Check for required parameters being populated
		if (query == null) {
			throw new IllegalArgumentException("required query parameter is null");
		}

		//Fire off the service call for the Duplicate Therapy data
		return this.dtcatService.getFdbCustomData(query);
	}
	
	/* (non-Javadoc)
	 * @see gov.va.med.pharmacy.ct.interfaces.IDuplicateTherapyService#getFdbData(gov.va.med.pharmacy.ct.query.Query)
	 */
	@Override
	public List<FdbDuplicatetherapy> getFdbData(Query query) throws CustomizationServiceException {
		
		//Log if debug enabled
		if (logger.isDebugEnabled()) { logger.debug("Obtaining fdb custom duplicate therapy search in Bean service layer"); }
		
		//Check for required parameters being populated
		if (query == null) {
			throw new IllegalArgumentException("required query parameter is null");
		}
		
		//Fire off the service call for the Duplicate Therapy data
		return this.dtcatService.getFdbData(query);
	}
	
	/* (non-Javadoc)
	 * @see gov.va.med.pharmacy.ct.interfaces.IDuplicateTherapyService#getFdbData(gov.va.med.pharmacy.ct.query.Query, int)
	 */
	@Override
	public Page getFdbData(Query query, int page) throws CustomizationServiceException {
		
		// This converts the query to HQL and delegates to the String overload, which performs the
		// null check.
		return this.getFdbData(query.getHQLQuery(true), page);
	}

	/* (non-Javadoc)
	 * @see gov.va.med.pharmacy.ct.interfaces.IDuplicateTherapyService#getFdbData(java.lang.String, int)
	 */
	@Override
	public Page getFdbData(String query, int page) throws CustomizationServiceException {
		
		//Log it if debugging
		if (logger.isDebugEnabled()) { logger.debug("Obtaining fdb custom duplicate therapy search in Bean service layer"); }
		
		//Check for required parameters being populated
		if (query == null) {
			// This check also guards the Query overload, which passes its converted HQL here.
			throw new IllegalArgumentException("required query parameter is null");
		}
		
		//Fire off the service call for the Duplicate Therapy data
		return this.dtcatService.getFdbData(query, page);
	}
	
	/* (non-Javadoc)
	 * @see gov.va.med.pharmacy.ct.interfaces.IDuplicateTherapyService#getDelimitedFile(gov.va.med.pharmacy.ct.query.Query, java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public File getDelimitedFile(Query query, String filePath, String fileName, String fileExtension) throws CustomizationServiceException {
		
		//Log if debug enabled
		if (logger.isDebugEnabled()) {logger.debug("Obtaining fdb custom duplicate therapy delimited file in Bean service layer"); }
		
		//Check for required parameters being populated
		if (query == null) {
			// Only the query is checked. The file path, name and extension are passed to the
			// service as given.
			throw new IllegalArgumentException("required query parameter is null");
		}
		
		//Call the service to generate the file
		return this.dtcatService.getDelimitedFile(query, filePath, fileName, fileExtension);
	}

	/**
	 * The return type is a raw Map, so callers must cast keys and values to whatever the service
	 * puts in.
	 */
	@Override
	public Map getStagingDataCounts(String userName) throws CustomizationServiceException {
		
		//Log it if debugging
		if (logger.isDebugEnabled()) { logger.debug("Obtaining staging custom duplicate therapy search in Bean service layer"); }
		
		// There is no check on userName, so null reaches the service as given.
		return this.dtcatService.getStagingDataCounts(userName);
	}
	
	
}
