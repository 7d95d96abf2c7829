package gov.va.med.pharmacy.ct.interfaces;

import gov.va.med.pharmacy.ct.domain.fdb.FdbDdiminteraction;
import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDdiminteractionVa;
import gov.va.med.pharmacy.ct.domain.staging.MonographSectionOrderVa;
import gov.va.med.pharmacy.ct.domain.staging.StatusRefVa;
import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;
import gov.va.med.pharmacy.ct.query.Query;
import gov.va.med.pharmacy.ct.service.MonographVa;
import gov.va.med.pharmacy.ct.util.Page;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface IMonographService {
    /**
     * Create a new monograph object.
     *
     * @param monograph new monograph instance
     * @return persisted monograph instance
     * @throws CustomizationServiceException
     */
    public abstract MonographVa createNewRecord(final MonographVa monograph) throws CustomizationServiceException;

    /**
     * Create new monograph objects.
     *
     * @param monographList List of new monograph instances
     * @return List  of persisted monograph instances
     * @throws CustomizationServiceException
     */
    public abstract List<MonographVa>  createNewRecords(final List<MonographVa> monographList) throws CustomizationServiceException;

    /**
     * Modify an existing monograph objects.
     *
     * @param monograph monograph object
     * @return monograph object modified
     * @throws CustomizationServiceException
     */
    public abstract MonographVa modifyRecord(final MonographVa monograph) throws CustomizationServiceException;

    /**
     * Modify existing monograph objects.
     *
     * @param monographList List of monograph objects to modify
     * @return List of monograph objects modified
     * @throws CustomizationServiceException
     */
    public abstract List<MonographVa> modifyRecords(final List<MonographVa> monographList) throws CustomizationServiceException;

    /**
     * Will perform a workflow action on the monograph item and persist those changes.
     *
     * @param monograph       monograph object
     * @param monographAction workflow action definition

     * @return monograph object updated
     * @throws CustomizationServiceException
     */
    public abstract MonographVa performWorkflowAction(final MonographVa monograph,
                                                      final StatusRefVa monographAction) throws CustomizationServiceException;

    /**
     * Will perform a workflow action on the monograph items and persist those changes.
     *
     * @param monographList List of monograph objects to promote to next status
     * @param monographAction workflow action definition
     * @return list of monograph objects updated
     * @throws CustomizationServiceException
     */
    public abstract List<MonographVa> performAction(final List<MonographVa> monographList,
                                                    final StatusRefVa monographAction) throws CustomizationServiceException;

    /**
     * Get the monograph object matching the primary key.
     *
     * @param monographId monograph primary identifier
     * @return monograph record found with given primary key
     * @throws CustomizationServiceException
     */
    public abstract MonographVa getCurrentData(Long monographId) throws CustomizationServiceException;

    /**
     * Find all monograph objects.
     *
     * @param qry query object used to retrieve records from the staging table
     * @return Staging table items with a query object
     * @throws CustomizationServiceException
     */
    public abstract List<MonographVa> getStagingData(final Query qry) throws CustomizationServiceException;

    /**
     * Returns a page object of monograph objects that match the query passed.
     *
     * @param qry query object
     * @param pageNum page number to return
     * @return page of monograph objects
     * @throws CustomizationServiceException
     */
    public abstract Page getStagingData(final Query qry, int pageNum) throws CustomizationServiceException;

    /**
     * Returns a page object of monograph objects that match the query passed.
     *
     * @param query hibernate query string
     * @param pageNum page to return
     * @return page of monograph objects
     */
    public abstract Page getStagingData(final String query, int pageNum) throws CustomizationServiceException;

    /**
     * Find custom FDB monograph objects matching the given query object.
     *
     * @param query Query object used to restrict the list of custom FDB monographs
     * @return List of custom FDB monographs matching the Query object
     * @throws CustomizationServiceException
     */
    public abstract List<MonographVa> getFdbCustomData(Query query) throws CustomizationServiceException;

    /**
     * Find published monograph objects.
     *
     * @param query query object used to restrict the list of prescriber monographs
     * @return List of published monographs matching the Query criteria
     * @throws CustomizationServiceException
     */
    public abstract List<MonographVa> getFdbData(Query query) throws CustomizationServiceException;

    /**
     * Method will query for monograph objects based on Query object.
     *
     * @param query Query that contains HQL clauses
     * @param pageNum page number returned
     * @return Page class containing the paged results of from a FDB Fetch
     * @throws CustomizationServiceException
     */

    public abstract Page getFdbData(final Query query, int pageNum) throws CustomizationServiceException;


	/**
	 * Method will query for monograph objects based on a hql query.
	 * @param hql hql query
	 * @param pageNum page number returned
	 */
	public abstract Page getFdbData(final String hql, int pageNum) throws CustomizationServiceException;

    /**
     * Find published monographs based on the query object provided.
     *
     * @param query query object used to restrict results
     * @return List of published monographs matching the Query criteria
     * @throws CustomizationServiceException
     */
    public abstract List<MonographVa> getProfessionalFdbMonographs(Query query) throws CustomizationServiceException;

    /**
     * Find custom interactions of a monograph.
     *
     * @param monographId monograph primary key
     * @return custom interaction list for the monograph
     * @throws CustomizationServiceException
     */
    public abstract List<FdbCustomDdiminteractionVa> getCustomMonographInteraction(final long monographId) throws CustomizationServiceException;

    /**
     * Find published interactions of a monograph.
     *
     * @param monographId monograph primary key
     * @return published interaction list for the monograph
     * @throws CustomizationServiceException
     */
    public abstract List<FdbDdiminteraction> getFdbMonographInteraction(final long monographId) throws CustomizationServiceException;

    /**
     * Find default section information for formulating monograph object for workflow processing.
     *
     * @return List of Section Order Objects
     * @throws CustomizationServiceException
     */
    public abstract List<MonographSectionOrderVa> getDefaultSectionInfo() throws CustomizationServiceException;


    /**
     * Find all monograph objects.
     *
     * @return List of monographs found
     * @throws CustomizationServiceException
     */
    public abstract List<MonographVa> getAllMonographs() throws CustomizationServiceException;

    /**
     * Find all monograph ids and topics.
     *
     * @return A map with keys from the monograph Id and values from the monograph Topic
     * @throws CustomizationServiceException
     */
    public abstract Map<Long, String> getAllMonographidsAndTopics() throws CustomizationServiceException;
    
    /**
     * Return a list of monograph version codes.
     * @return version code values.
     */
    public abstract List<String> getVersionCodes();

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
