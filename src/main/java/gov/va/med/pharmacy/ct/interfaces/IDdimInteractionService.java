package gov.va.med.pharmacy.ct.interfaces;

import gov.va.med.pharmacy.ct.domain.fdb.FdbCodedefinition;
import gov.va.med.pharmacy.ct.domain.fdb.FdbCustomDdiminteraction;
import gov.va.med.pharmacy.ct.domain.fdb.FdbDdiminteraction;
import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDdimVa;
import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDdiminteractionVa;
import gov.va.med.pharmacy.ct.domain.staging.ReferenceTextVa;
import gov.va.med.pharmacy.ct.domain.staging.StatusRefVa;
import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;
import gov.va.med.pharmacy.ct.query.Query;
import gov.va.med.pharmacy.ct.util.Page;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface IDdimInteractionService {
	/**
	 * Save a custom interaction instance.
	 * @param entity instance to persist
	 * @return ddim record saved
	 */
	public abstract FdbCustomDdiminteractionVa createNewRecord(FdbCustomDdiminteractionVa entity) throws CustomizationServiceException;	
	
	/**
	 * Save a list of custom interaction instances.
	 * @param entities list of interaction instances to persist
	 * @return ddim record saved
	 */
	public abstract List<FdbCustomDdiminteractionVa> createNewRecord(List<FdbCustomDdiminteractionVa> entities) throws CustomizationServiceException;	
	
	/**
	 * Save a list of new custom interactions.
	 * @param forward first drug to match with second drug
	 * @param reverse second drug to match with first drug
	 * @return list of both custom interactions created
	 */
	public abstract List<FdbCustomDdiminteractionVa> createNewCustomInteractions(FdbCustomDdiminteractionVa forward, FdbCustomDdiminteractionVa reverse) throws CustomizationServiceException;
	
	/**
	 * Save a list of custom interaction instances.
	 * @param entities list of interaction instances to persist
	 * @return ddim record saved
	 */
	public abstract List<FdbCustomDdiminteractionVa> createNewRecords(List<FdbCustomDdiminteractionVa> entities) throws CustomizationServiceException;	
	
	/**
	 * Modify a custom interaction
	 * @param entity new interaction details
	 * @return modified record
	 */
	public abstract FdbCustomDdiminteractionVa modifyRecord(FdbCustomDdiminteractionVa entity) throws CustomizationServiceException;
	
	/**
	 * Modify a list of interactions entities.
	 * @param entities list of interaction entities
	 * @return list of interactions handled
	 */
	public abstract List<FdbCustomDdiminteractionVa> modifyRecord(List<FdbCustomDdiminteractionVa> entities) throws CustomizationServiceException;
	
	/**
	 * Perform a workflow action for a given interaction instance.
	 * @param entity interaction instance
	 * @param status name of workflow action
	 * @return interaction instance finished with processing
	 */
	public abstract FdbCustomDdiminteractionVa performWorkflowAction(FdbCustomDdiminteractionVa entity, StatusRefVa status) throws CustomizationServiceException;
	
	/**
	 * Perform an workflow action for a list of interaction instances.
	 * @param interactions list of interaction instances
	 * @param status name of the workflow action
	 * @return interactions performed on
	 */
	public abstract List<FdbCustomDdiminteractionVa> performWorkflowAction(final List<FdbCustomDdiminteractionVa> interactions, StatusRefVa status) throws CustomizationServiceException;
	
	/**
	 * Find data in Current db that matches the interaction ids passed.
	 * @param interactionId interaction id
	 * @param seqNo sequence number
	 * @return interaction instances found
	 */
	public abstract FdbCustomDdiminteractionVa getCurrentData(Long interactionId, Long seqNo) throws CustomizationServiceException;
	
	/**
	 * Find staging data using query.
	 * @param query query instance
	 * @return interaction instances found
	 */
	public abstract List<FdbCustomDdiminteractionVa> getStagingData(Query query) throws CustomizationServiceException;
	
	/**
	 * Retrieve a page of data.
	 * @param query query instance
	 * @param pageNumber number of page
	 * @return interaction instances found on page
	 */
	public abstract Page getStagingData(Query query, int pageNumber) throws CustomizationServiceException;
	
	/**
	 * Retrieve a page of staging data.
	 * @param query string containing query
	 * @param pageNum number of page
	 * @return page object instance
	 */
	public abstract Page getStagingData(String query, int pageNum) throws CustomizationServiceException;
	
	/**
	 * Find staging data using query.
	 * @param query query instance
	 * @return interaction instances found
	 */
	public abstract List<FdbCustomDdiminteractionVa> getCurrentStagingData(Query query) throws CustomizationServiceException;

	/**
	 * Find custom interactions.
	 * @param query query instance
	 * @return FDB custom interaction instances found
	 */
	public abstract List<FdbCustomDdiminteraction> getFdbCustomData(Query query) throws CustomizationServiceException;
	
	/**
	 * Find published interactions.
	 * @param query query instance
	 * @return FDB interaction instances found
	 */
	public abstract List<FdbDdiminteraction> getFdbData(Query query) throws CustomizationServiceException;
	/**
	 * Retrieve a page of FDB data.
	 * @param query query instance
	 * @param pageNumber number of page
	 * @return interaction instances found on page
	 */
	public abstract Page getFdbData(Query query, int pageNumber) throws CustomizationServiceException;
	
	/**
	 * Retrieve a page of fdb data.
	 * @param query string containing query
	 * @param pageNum number of page
	 * @return page object instance
	 */
	public abstract Page getFdbData(String query, int pageNum) throws CustomizationServiceException;
	
 	/**
	 * Get a cross join of all the drug pairs in the saved staging information.
	 * @param interactionId interaction id
	 * @param seqNo sequence number
	 * @return interaction instances
	 */	
	public abstract List<FdbCustomDdimVa> getDrugPairs(Long interactionId, Long seqNo) throws CustomizationServiceException;
	
	/**
	 * A list of interaction descriptions currently available.
	 * @return interaction description objects
	 */
	public abstract List<String> getInteractionDescriptions() throws CustomizationServiceException;
	
	/**
	 * A list of severity levels currently defined.
	 * @return severity level objects
	 */
	public abstract List<FdbCodedefinition> getSeverityLevels() throws CustomizationServiceException;
	
	/**
	 * A list of clinical effects currently defined.
	 * @return clinical effect objects
	 */
	public abstract List<FdbCodedefinition> getClinicalEffects() throws CustomizationServiceException;
	
	/**
	 * A list of reference text objects currently defined by lookup name.
	 * @param name lookup name
	 * @return reference text objects
	 */
	public abstract List<ReferenceTextVa> getReferenceTextLookup(String name) throws CustomizationServiceException;
	
	/**
	 * Interaction id for a new interaction instance.
	 * @return next interaction to use if adding a record.
	 */
	public abstract Long getNextInteractionId() throws CustomizationServiceException;

	
	/**
	 * Returns a delimited file representation of the query passed.
	 */
	public abstract File getDelimitedFile(Query query,String filePath,String fileName,String fileExt) throws CustomizationServiceException ;
	
	/**
	 * Find counts of staging data for a user.
	 * @param userName user name
	 * @return staging data counts found
	 */
	public abstract Map<String,Integer> getStagingDataCounts(String userName) throws CustomizationServiceException;
}
