/*
 * Exposes monograph customization operations as a stateless session bean, forwarding every
 * business call to a MonographService that onEjbCreate fetches from the bean factory; that
 * reference is the only instance state. Most methods log at debug level and pass their arguments
 * straight through, and only getDelimitedFile rejects a null argument itself, so validation
 * otherwise rests with the service. For paging, getStagingData(Query, int) converts the Query to
 * HQL and reuses the String overload, while getFdbData(Query, int) hands the Query itself to the
 * service. Results and CustomizationServiceException pass back from the service as they come.
 */
package gov.va.med.pharmacy.ct.ejb;

import gov.va.med.pharmacy.ct.domain.fdb.FdbDdiminteraction;
import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDdiminteractionVa;
import gov.va.med.pharmacy.ct.domain.staging.MonographSectionOrderVa;
import gov.va.med.pharmacy.ct.domain.staging.StatusRefVa;
import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;
import gov.va.med.pharmacy.ct.interfaces.IMonographService;
import gov.va.med.pharmacy.ct.query.Query;
import gov.va.med.pharmacy.ct.service.MonographService;
import gov.va.med.pharmacy.ct.service.MonographVa;
import gov.va.med.pharmacy.ct.util.Page;

import java.io.File;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;

import org.apache.log4j.Logger;

/**
 * Implements IMonographService Interface with Stateless Session Bean
 */
public class MonographServiceEJB extends PECSStatelessSessionBean implements IMonographService {

	private static final long serialVersionUID = 2L;
	/**
	 * Bean id used by onEjbCreate for the lookup; it has to match the id the monograph service is
	 * registered under.
	 */
	private final static String MONOGRAPH_SVC_ID = "monographServiceService";
	private static final Logger logger = Logger.getLogger(MonographServiceEJB.class);
    /**
     * Null until onEjbCreate assigns it; every business method dereferences it, so creation must
     * complete before any call.
     */
    private MonographService monographService;
 
	/**
	 * Create the monographService
	 * @see PECSStatelessSessionBean#onEjbCreate()
	 */
	protected void onEjbCreate() throws CreateException {
		// The cast fails with ClassCastException during creation if the bean under that id is not
		// a MonographService.
		this.monographService = (MonographService)this.getBeanFactory().getBean(MONOGRAPH_SVC_ID);
	}
    
	/* (non-Javadoc)
	 * @see gov.va.med.pharmacy.ct.interfaces.IMonographService#createNewRecord(gov.va.med.pharmacy.ct.service.MonographVa)
	 */
	public MonographVa createNewRecord(MonographVa monographVa) throws CustomizationServiceException {
		
		//Log it if debugging
        if (logger.isDebugEnabled()) {logger.debug("Creating new custom monograph");}
		
		// monographVa goes to the service without a null check; the record returned is whatever
		// the service produces.
		return this.monographService.createNewRecord(monographVa);
	}
	
	/* (non-Javadoc)
	 * @see gov.va.med.pharmacy.ct.interfaces.IMonographService#createNewRecords(java.util.List)
	 */
	public List<MonographVa> createNewRecords(List<MonographVa> listOfMonographs) throws CustomizationServiceException {
		//Log it if debugging
        if (logger.isDebugEnabled()) {logger.debug("Creating new custom monographs");}
		
		// The whole list, null or empty included, goes to the service in one call and the
		// service's list is returned.
		return this.monographService.createNewRecords(listOfMonographs);
	}
	
	/* (non-Javadoc)
	 * @see gov.va.med.pharmacy.ct.interfaces.IMonographService#modifyRecord(gov.va.med.pharmacy.ct.service.MonographVa)
	 */
	public MonographVa modifyRecord(MonographVa monographVa) throws CustomizationServiceException {
		//Log it if debugging
        if (logger.isDebugEnabled()) {logger.debug("Modifying custom monograph");}
		
		// Same pass-through shape as creation: no checks here, and the service's returned record
		// goes back to the caller.
		return this.monographService.modifyRecord(monographVa);
	}
	
	/* (non-Javadoc)
	 * @see gov.va.med.pharmacy.ct.interfaces.IMonographService#modifyRecords(java.util.List)
	 */
	public List<MonographVa> modifyRecords(List<MonographVa> listOfMonographs) throws CustomizationServiceException {
		//Log it if debugging
        if (logger.isDebugEnabled()) {logger.debug("Modifying custom monographs");}
		
		// Batch modify forwards the list unchanged in a single service call.
		return this.monographService.modifyRecords(listOfMonographs);
	}
	
	/* (non-Javadoc)
	 * @see gov.va.med.pharmacy.ct.interfaces.IMonographService#performWorkflowAction(gov.va.med.pharmacy.ct.service.MonographVa, gov.va.med.pharmacy.ct.domain.staging.StatusRefVa)
	 */
	public MonographVa performWorkflowAction(MonographVa monographVa, StatusRefVa workflowAction) throws CustomizationServiceException {
		//Log it if debugging
        if (logger.isDebugEnabled()) {logger.debug("Perform workflow action '" + workflowAction.getName() +"'.on custom monograph");}
		
		// The action's name appears only in the debug message; the service receives the record and
		// action exactly as given.
		return this.monographService.performWorkflowAction(monographVa, workflowAction);
	}
	
	/* (non-Javadoc)
	 * @see gov.va.med.pharmacy.ct.interfaces.IMonographService#performAction(java.util.List, gov.va.med.pharmacy.ct.domain.staging.StatusRefVa)
	 */
	public List<MonographVa> performAction(List<MonographVa> listOfMonographs, StatusRefVa workflowAction) 
																				 throws CustomizationServiceException  {
		//Log it if debugging
        if (logger.isDebugEnabled()) {logger.debug("Perform action '" + workflowAction.getName() +"'.on list of custom monographs");}
		
		// One workflowAction travels with the whole list in a single service call, and the
		// resulting list comes back from the service.
		return this.monographService.performAction(listOfMonographs, workflowAction);
	}
	
	/* (non-Javadoc)
	 * @see gov.va.med.pharmacy.ct.interfaces.IMonographService#getCurrentData(java.lang.Long)
	 */
	public MonographVa getCurrentData(Long monographId) throws CustomizationServiceException {
		//Log it if debugging
        if (logger.isDebugEnabled()) {logger.debug("View current staging custom monograph for a specific id");}
		
		// monographId is a boxed Long, so a null id can reach this point; it is forwarded without
		// inspection.
		return this.monographService.getCurrentData(monographId);
	}
	
	/* (non-Javadoc)
	 * @see gov.va.med.pharmacy.ct.interfaces.IMonographService#getStagingData(gov.va.med.pharmacy.ct.query.Query)
	 */
	public List<MonographVa> getStagingData(Query query) throws CustomizationServiceException {
		//Log it if debugging
        if (logger.isDebugEnabled()) {logger.debug("View staging custom monographs");}
		
		// The Query is passed as is; this bean adds nothing but the debug message.
		return this.monographService.getStagingData(query);
	}
	
	/* (non-Javadoc)
	 * @see gov.va.med.pharmacy.ct.interfaces.IMonographService#getStagingData(gov.va.med.pharmacy.ct.query.Query, int)
	 */
	@Override
	public Page getStagingData(Query query, int page) throws CustomizationServiceException {
		
		// Converts the Query with getHQLQuery(true) and reuses the String overload, so
		// getStagingData(q, 3) becomes getStagingData(q.getHQLQuery(true), 3), which then logs and
		// forwards.
		return this.getStagingData(query.getHQLQuery(true), page);
	}

	/* (non-Javadoc)
	 * @see gov.va.med.pharmacy.ct.interfaces.IMonographService#getStagingData(java.lang.String, int)
	 */
	@Override
	public Page getStagingData(String query, int page) throws CustomizationServiceException {
		//Log it if debugging
        if (logger.isDebugEnabled()) {logger.debug("View staging custom monographs");}
		
		// The HQL text and page number reach the service unchanged; no range check on page is done
		// here, and the Page is built by the service.
		return this.monographService.getStagingData(query, page);
	}
	
	/* (non-Javadoc)
	 * @see gov.va.med.pharmacy.ct.interfaces.IMonographService#getFdbCustomData(gov.va.med.pharmacy.ct.query.Query)
	 */
	public List<MonographVa> getFdbCustomData(Query query) throws CustomizationServiceException {
		//Log it if debugging
        if (logger.isDebugEnabled()) {logger.debug("View fdb custom monographs");}
		
		// Forwards the Query to the service's custom-data lookup and returns its list of
		// MonographVa.
		return this.monographService.getFdbCustomData(query);
	}
	
	/* (non-Javadoc)
	 * @see gov.va.med.pharmacy.ct.interfaces.IMonographService#getFdbData(gov.va.med.pharmacy.ct.query.Query)
	 */
	public List<MonographVa> getFdbData(Query query) throws CustomizationServiceException {
		//Log it if debugging
        if (logger.isDebugEnabled()) {logger.debug("View fdb monographs");}
		
		// Non-paged FDB lookup; same pass-through as the custom-data lookup above.
		return this.monographService.getFdbData(query);
	}
	
	/* (non-Javadoc)
	 * @see gov.va.med.pharmacy.ct.interfaces.IMonographService#getFdbData(gov.va.med.pharmacy.ct.query.Query, int)
	 */
	@Override
	public Page getFdbData(Query query, int page) throws CustomizationServiceException {
		//Log it if debugging
        if (logger.isDebugEnabled()) {logger.debug("View fdb monographs");}
		
		// Unlike the staging variant, the Query object itself goes to the service's Query overload
		// instead of being turned into HQL here, so this method logs on its own.
		return this.monographService.getFdbData(query, page);
	}

	/* (non-Javadoc)
	 * @see gov.va.med.pharmacy.ct.interfaces.IMonographService#getFdbData(java.lang.String, int)
	 */
	@Override
	public Page getFdbData(String query, int page) throws CustomizationServiceException {
		//Log it if debugging
        if (logger.isDebugEnabled()) {logger.debug("View fdb monographs");}
		
		// String overload: the caller's HQL text is forwarded with the page number as given.
		return this.monographService.getFdbData(query, page);
	}

	/* (non-Javadoc)
	 * @see gov.va.med.pharmacy.ct.interfaces.IMonographService#getProfessionalFdbMonographs(gov.va.med.pharmacy.ct.query.Query)
	 */
	public List<MonographVa> getProfessionalFdbMonographs(Query query) throws CustomizationServiceException {
		//Log it if debugging
        if (logger.isDebugEnabled()) {logger.debug("View professional fdb monographs");}
		
		// Professional FDB lookup, forwarded as a plain Query with no paging.
		return this.monographService.getProfessionalFdbMonographs(query);
	}
	
	/* (non-Javadoc)
	 * @see gov.va.med.pharmacy.ct.interfaces.IMonographService#getCustomMonographInteraction(long)
	 */
	public List<FdbCustomDdiminteractionVa> getCustomMonographInteraction(long monographId) 
																	  throws CustomizationServiceException {
		//Log it if debugging
        if (logger.isDebugEnabled()) {logger.debug("View custom fdb monograph interactions");}
		
        // The id is a primitive long, so null cannot reach here; the result is the service's list
        // of FdbCustomDdiminteractionVa.
        return this.monographService.getCustomMonographInteraction(monographId);
	}
	
	/* (non-Javadoc)
	 * @see gov.va.med.pharmacy.ct.interfaces.IMonographService#getFdbMonographInteraction(long)
	 */
	public List<FdbDdiminteraction> getFdbMonographInteraction(long monographId) throws CustomizationServiceException {
		//Log it if debugging
        if (logger.isDebugEnabled()) {logger.debug("View custom fdb monograph interactions");}
		
        // Same id handling as the custom lookup above, but the service returns FdbDdiminteraction
        // records instead of the staging type.
        return this.monographService.getFdbMonographInteraction(monographId);
	}
	
	/* (non-Javadoc)
	 * @see gov.va.med.pharmacy.ct.interfaces.IMonographService#getDefaultSectionInfo()
	 */
	public List<MonographSectionOrderVa> getDefaultSectionInfo() throws CustomizationServiceException {
		//Log it if debugging
        if (logger.isDebugEnabled()) {logger.debug("Get default sections and order for a monograph");}
		
        // Takes no input; which sections come back and in what order is decided entirely by the
        // service.
        return this.monographService.getDefaultSectionInfo();
	}
	
	/* (non-Javadoc)
	 * @see gov.va.med.pharmacy.ct.interfaces.IMonographService#getAllMonographs()
	 */
	public List<MonographVa> getAllMonographs() throws CustomizationServiceException {
		//Log it if debugging
        if (logger.isDebugEnabled()) {logger.debug("Get all fdb and approved staging monographs");}
		
        // No arguments and no paging; the full list comes from the service in one call.
        return this.monographService.getAllMonographs();
	}
	
	/* (non-Javadoc)
	 * @see gov.va.med.pharmacy.ct.interfaces.IMonographService#getAllMonographidsAndTopics()
	 */
	public Map<Long, String> getAllMonographidsAndTopics() throws CustomizationServiceException {
		//Log it if debugging
        if (logger.isDebugEnabled()) {logger.debug("Get monograph id and topic for all fdb and staging monographs");}
		
        // Returns the service's Long-to-String map as is.
        return this.monographService.getAllMonographidsAndTopics();
	}
	
	/* (non-Javadoc)
	 * @see gov.va.med.pharmacy.ct.interfaces.IMonographService#getVersionCodes()
	 */
	@Override
	public List<String> getVersionCodes() {

		//Log it if debugging
        if (logger.isDebugEnabled()) {logger.debug("Get version codes for monographs");}
		
        // This method declares no checked exception, so it compiles only while the service's
        // getVersionCodes declares none either.
        return this.monographService.getVersionCodes();
	}
	
	/* (non-Javadoc)
	 * @see gov.va.med.pharmacy.ct.interfaces.IMonographService#getDelimitedFile(gov.va.med.pharmacy.ct.query.Query, java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public File getDelimitedFile(Query query, String filePath, String fileName, 
										   String fileExtension) throws CustomizationServiceException {

		if (logger.isDebugEnabled()) {logger.debug("Obtaining fdb custom ddiminteraction delimited file in service layer"); }
		// The only argument check in this bean; filePath, fileName and fileExtension are passed to
		// the service as given.
		if (query == null) {
			throw new IllegalArgumentException("required query parameter is null");
		}
		
		return this.monographService.getDelimitedFile(query, filePath, fileName, fileExtension);
	}
	
	/* (non-Javadoc)
	 * @see gov.va.med.pharmacy.ct.interfaces.IMonographService#getStagingDataCounts(java.lang.String)
	 */
	public Map<String, Integer> getStagingDataCounts(String userName) throws CustomizationServiceException {
		
		// No logging and no check: userName, null included, goes straight to the service, whose
		// String-to-Integer map is returned.
		return this.monographService.getStagingDataCounts(userName);
	}
}
