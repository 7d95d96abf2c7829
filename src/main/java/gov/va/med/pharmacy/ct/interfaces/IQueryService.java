package gov.va.med.pharmacy.ct.interfaces;

import gov.va.med.pharmacy.ct.domain.staging.SavedQueryVa;
import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;
import gov.va.med.pharmacy.ct.query.Query;

import java.util.List;

/**
 * The service layer (also know as the application layer) defines the application's boundary and its set of 
 * available operations from the perspective of interfacing client layers. 
 * It encapsulates the application's business logic, controlling transactions and coordinating responses in the 
 * implementation of its operations. 
 * 
 *
 */
public interface IQueryService 
{
	/**
	 * Persist a new saved query VA object to the database.  If the same user saved the same query, will update
	 * the record and return an existing record.
	 * @param entity saved query VA object to persist
	 * @param enabled whether the saved query is enabled
	 * @return saved query VA object saved
	 */
	public abstract SavedQueryVa createSavedQuery(SavedQueryVa entity, boolean enabled) throws CustomizationServiceException;
	
	/**
	 * Modify an existing saved query record.
	 * @param entity details of saved query VA object to modify
	 * @return saved query VA object modified
	 */
	public abstract SavedQueryVa modifySavedQuery(SavedQueryVa entity) throws CustomizationServiceException;
	
	/**
	 * Delete an existing saved query.
	 * @param userId user id
	 * @param savedQuery saved query VA object to delete
	 */
	public abstract void deleteSavedQuery(String userId, SavedQueryVa savedQuery) throws CustomizationServiceException;
	
	/**
	 * Find saved query by primary identifier.
	 * @param id of saved query VA object to fetch
	 * @return saved query VA object found
	 */
	public abstract SavedQueryVa findSavedQueryById(Long id) throws CustomizationServiceException;
	
	/**
	 * Find a list of saved queries match a given user name.
	 * @param userId user id
	 * @return list of queries found
	 */
	public abstract List<SavedQueryVa> findSavedQueryByUserId(String userId) throws CustomizationServiceException;
	
	/**
	 * Find a list of saved queries matching a given display table.
	 * @param tableName table being viewed
	 * @return list of queries found
	 */
	public abstract List<SavedQueryVa> findSavedQueryByTable(String tableName) throws CustomizationServiceException;
	
	/**
	 * Find a list of saved queries matching a given user id and display table.
	 * @param userId userId
	 * @param tableName table being viewed
	 * @return list of queries found
	 */
	public abstract List<SavedQueryVa> findSavedQueryByUserIdAndTable(String userId, String tableName) throws CustomizationServiceException;
	
	/**
	 * Find a list of executed queries matching a given user id and display table.
	 * @param userId userId
	 * @param tableName table being viewed
	 * @return list of queries found
	 */
	public abstract List<SavedQueryVa> findExecutedQueryByUserIdAndTable(String userId, String tableName) throws CustomizationServiceException;
	
	
	/**
	 * Find saved query by user defined name.
	 * @param name of saved query VA object to fetch
	 * @return saved query VA objects found
	 */
	public abstract List<SavedQueryVa> findSavedQueryByName(String name) throws CustomizationServiceException;
	
	/**
	 * Execute a given dynamic query object.
	 * @param query Query instance to execute
	 * @return list of objects returned from the query
	 */
	public abstract List executeDynamicQuery(Query query) throws CustomizationServiceException;
	
	/**
	 * Execute HQL on staging database.
	 * @param hql HQL
	 * @return list of objects returned from the query
	 */
	public abstract List executeHQLQueryStaging(String hql) throws CustomizationServiceException;
	
	/**
	 * Execute HQL on FDB database.
	 * @param hql HQL
	 * @return list of objects returned from the query
	 */
	public abstract List executeHQLQueryFDB(String hql) throws CustomizationServiceException;
}
