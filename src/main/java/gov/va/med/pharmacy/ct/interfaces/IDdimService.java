package gov.va.med.pharmacy.ct.interfaces;

import gov.va.med.pharmacy.ct.domain.fdb.FdbCustomDdim;
import gov.va.med.pharmacy.ct.domain.fdb.FdbDdimdruglink;
import gov.va.med.pharmacy.ct.domain.fdb.FdbGenericRouteddrug;
import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDdimVa;
import gov.va.med.pharmacy.ct.domain.staging.StatusRefVa;
import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;
import gov.va.med.pharmacy.ct.query.Query;
import gov.va.med.pharmacy.ct.util.Page;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface IDdimService {
	
	/**
	 * Method will persist a new DDIM object into the staging DDIM database table.
	 * 
	 * @param entity
	 *            DDIM object
	 * @return Persisted DDIM object
	 */
	public abstract FdbCustomDdimVa createNewRecord(FdbCustomDdimVa entity)
			throws CustomizationServiceException;

	
	/**
	 * Method to persist a new DDIM objects into the staging DDIM database table.
	 * 
	 * @param listEntities
	 *            List of DDIM objects to persist to the database
	 * @return List of DDIM objects persisted to the database table
	 */
    public abstract List<FdbCustomDdimVa> createNewRecord(List<FdbCustomDdimVa> listEntities)
			throws CustomizationServiceException;

	/**
	 * Method will persist a updated DDIM object to the staging table
	 * 
	 * @param entity
	 *            DDIM object
	 * @return Persisted DDIM object
	 * @throws CustomizationServiceException
	 *             error persisting updating object
	 */
	public abstract FdbCustomDdimVa modifyRecord(FdbCustomDdimVa entity)
			throws CustomizationServiceException;

	/**
	 * Method will persist a list of updated DDIM objects to the staging table
	 * 
	 * @param list
	 *            List of DDIM objects to persist/update
	 * @return Persisted DDIM objects
	 * @throws CustomizationServiceException
	 *             error persisting updating object
	 */
	public abstract List<FdbCustomDdimVa>  modifyRecord(List<FdbCustomDdimVa> list)
			throws CustomizationServiceException;

	/**
	 * Will perform a workflow action on the DDIM item and persist those
	 * changes.
	 * 
	 * @param entity
	 *            DDIM object
	 * @param actionStatus
	 *            reference status object for the action to be performed on the DDIM object
	 * @return DDIM Object updated
	 * @throws CustomizationServiceException
	 *             Error persisted changes
	 */
	public abstract FdbCustomDdimVa performWorkflowAction(FdbCustomDdimVa entity, StatusRefVa actionStatus)
			throws CustomizationServiceException;

	/**
	 * Will perform a workflow action on the DDIM items and persist those
	 * changes.
	 * 
	 * @param ddimList
	 *            List of DDIM objects
	 * @param actionStatus
	 *            reference status object for the action to be performed on the DDIM objects
	 * @return DDIM Objects Updated  
	 * @throws CustomizationServiceException
	 *             Error persisted changes
	 */
	public abstract List<FdbCustomDdimVa> performWorkflowAction(List<FdbCustomDdimVa> ddimList, StatusRefVa actionStatus)
	throws CustomizationServiceException;
	

	/**
	 * Find a DDIM object with the given primary keys
	 * 
	 * @param firstDrugId
	 *            interaction first drug id
	 * @param secondDrugId
	 *            interaction second drug id
	 * @param interactionId
	 *            interaction id
	 * @param seqNo
	 *            interaction sequence number
	 * @return DDIM object with the following composite keys passed
	 */
	public abstract FdbCustomDdimVa getCurrentData(Long firstDrugId, Long secondDrugId, Long interactionId,
			Long seqNo) throws CustomizationServiceException;

	/**
	 * Find a list of Custom DDIM objects currently in the staging table given a query
	 * object
	 * 
	 * @param query
	 *            Query object
	 * @return List of DDIM objects that are currently in the staging table based on the
	 *         query
	 * @throws CustomizationServiceException
	 *             Error fetching DDIM objects
	 */
	public abstract List<FdbCustomDdimVa> getCurrentStagingData(Query query)
			throws CustomizationServiceException;
	

	/**
	 * Find a list of DDIM objects currently in the staging table given a query
	 * object
	 * 
	 * @param query
	 *            Query object
	 * @return List of DDIM objects that are currently in the staging table based on the
	 *         query
	 * @throws CustomizationServiceException
	 *             Error fetching DDIM objects
	 */
	public abstract List<FdbCustomDdimVa> getStagingData(Query query)
			throws CustomizationServiceException;

	/**
	 * Will return a paged result of staging DDIM objects
	 * 
	 * @param query
	 *            Query object representing criteria to restrict fetch
	 * @param pageNum
	 *            page number to return
	 * @return Retrieved DDIM objects for the page number given
	 * @throws CustomizationServiceException
	 *             Error fetching DDIM list
	 * 
	 * @see gov.va.med.pharmacy.ct.query.Query

	 */
	public abstract Page getStagingData(Query query, int pageNum)
			throws CustomizationServiceException;

	/**
	 * @param hql HQL Query
	 * @param pageNum
	 * @return
	 * @throws CustomizationServiceException
	 */
	public abstract Page getStagingData(String hql, int pageNum)
	throws CustomizationServiceException;


	/**
	 * Return a list of Custom DDIM objects found based on the query object provided
	 * 
	 * @param query
	 *            Query object
	 * @return List of Custom DDIM objects found
	 * 
	 * @see gov.va.med.pharmacy.ct.query.Query

	 */
	public abstract List<FdbCustomDdim> getFdbCustomData(Query query)
			throws CustomizationServiceException;

	/**
	 * Return a list of DDIM objects found based on the query object provided
	 * 
	 * @param query
	 *            Query object
	 * @return List of DDIM objects found
	 * 
	 * @see gov.va.med.pharmacy.ct.query.Query

	 */
	public abstract List<FdbDdimdruglink> getFdbData(Query query)
			throws CustomizationServiceException;
	
	/**
	 * Will return a paged result of FDB DDIM objects
	 * 
	 * @param query
	 *            Query object representing criteria to restrict fetch
	 * @param pageNum
	 *            page number to return
	 * @return Retrieved FDB DDIM objects for the page number given
	 * @throws CustomizationServiceException
	 *             Error fetching DDIM object list
	 * 
	 * @see gov.va.med.pharmacy.ct.query.Query

	 */
	public abstract Page getFdbData(Query query, int pageNum)
			throws CustomizationServiceException;
	
	/**
	 * @param query HQL Query 
	 * Query object representing criteria to restrict fetch
	 * 
	 * @param pageNum
	 * page number to return
	 * 
	 * @return Retrieved FDB DDIM objects for the page number given
	 * 
	 * @throws CustomizationServiceException
	 *             Error fetching DDIM object list
	 */
	public abstract Page getFdbData(String query, int pageNum)
	throws CustomizationServiceException;
	
	/**
	 * Returns a list of arrays of objects that matches the HQL  passed. 
	 * @param hql query object
	 * @return list of array objects
	 * @throws CustomizationServiceException
	 */
	public abstract List<Object[]> getFdbData(String hql)
	throws CustomizationServiceException;
	

	/**
	 * Find generic routed drugs matching the query passed.
	 * @param query query instance
	 * @return generic routed drugs found
	 */
	public abstract List<FdbGenericRouteddrug> getGenericRoutedDrugs(Query query)
	throws CustomizationServiceException;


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
