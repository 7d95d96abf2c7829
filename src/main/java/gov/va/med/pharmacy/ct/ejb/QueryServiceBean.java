/*
 * Exposes saved-query storage and query execution as a stateless session bean. Once the container
 * calls onEjbCreate, the bean holds the QueryService taken from the Spring factory under the id
 * queryServiceService, and every business method depends on that lookup having run. Each business
 * method logs at debug level, rejects a null required argument with IllegalArgumentException, then
 * hands the call and its result straight through to QueryService. A CustomizationServiceException
 * thrown by the service is not caught here.
 */
package gov.va.med.pharmacy.ct.ejb;

import gov.va.med.pharmacy.ct.domain.staging.SavedQueryVa;
import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;
import gov.va.med.pharmacy.ct.interfaces.IQueryService;
import gov.va.med.pharmacy.ct.query.Query;
import gov.va.med.pharmacy.ct.service.QueryService;

import java.util.List;

import javax.ejb.CreateException;

import org.apache.log4j.Logger;

public class QueryServiceBean extends PECSStatelessSessionBean implements
		IQueryService {

	private static final long serialVersionUID = 8358822631478658269L;
	private static final Logger logger = Logger.getLogger(QueryServiceBean.class);
	/**
	 * Bean name looked up in the Spring factory; it has to match a definition in the context
	 * loaded by PECSStatelessSessionBean, or the lookup in onEjbCreate throws.
	 */
	private static final String QUERYSERVICE_SVC_ID = "queryServiceService";
	
	/**
	 * Stays null until onEjbCreate assigns it, so the business methods require that the container
	 * has created the bean first.
	 */
	QueryService queryService = null;
		
	public void onEjbCreate() throws CreateException {
		queryService = (QueryService) getBeanFactory().getBean(QUERYSERVICE_SVC_ID);
	}	

	public SavedQueryVa createSavedQuery(SavedQueryVa savedQuery, boolean enabled)
			throws CustomizationServiceException{
		
		if (logger.isDebugEnabled()){
			logger.debug("Creating new saved query record");
		}
		// The check runs before delegation, so a null record never reaches QueryService; the
		// enabled flag is passed on as given.
		if (savedQuery == null) {
	        throw new IllegalArgumentException(
	                "required parameter is null");
	    }
		
		return queryService.createSavedQuery(savedQuery, enabled);
	}

	public SavedQueryVa modifySavedQuery(SavedQueryVa savedQuery) throws CustomizationServiceException{
		if (logger.isDebugEnabled()){
			logger.debug("Modifying saved query record");
		}
		if (savedQuery == null) {
	        throw new IllegalArgumentException(
	                "required parameter is null");
	    }
		
		return queryService.modifySavedQuery(savedQuery);
	}

	/**
	 * Only savedQuery is checked; userId is forwarded even when null, leaving its handling to
	 * QueryService.
	 */
	public void deleteSavedQuery(String userId, SavedQueryVa savedQuery) throws CustomizationServiceException{
		
		if (logger.isDebugEnabled()){
			logger.debug("Deleting an executed to saved query record association");
		}
		if (savedQuery == null) {
	        throw new IllegalArgumentException(
	                "required parameter is null");
	    }
	
		queryService.deleteSavedQuery(userId, savedQuery);
		
		return;
	}

	public SavedQueryVa findSavedQueryById(Long id) throws CustomizationServiceException{
		
		if (logger.isDebugEnabled()){
			logger.debug("Finding existing saved query by query id");
		}
		if (id == null) {
	        throw new IllegalArgumentException(
	                "required parameter is null");
	    }
		
		return queryService.findSavedQueryById(id);
	}

	public List<SavedQueryVa> findSavedQueryByUserId(String userId) throws CustomizationServiceException{
		
		if (logger.isDebugEnabled()){
			logger.debug("Finding existing saved query by user id");
		}
		if (userId == null) {
	        throw new IllegalArgumentException(
	                "required parameter is null");
	    }
		
		return queryService.findSavedQueryByUserId(userId);
	}
	
	public List<SavedQueryVa> findSavedQueryByTable(String tableName) throws CustomizationServiceException{
		
		if (logger.isDebugEnabled()){
			logger.debug("Finding saved query record by table: " + tableName);
		}
		if (tableName == null) {
	        throw new IllegalArgumentException(
	                "required parameter is null");
	    }
		
		return queryService.findSavedQueryByTable(tableName);
	}	
	
	/**
	 * Both arguments are required: a null in either one throws before any lookup, so userId "abc"
	 * with a null table name is rejected.
	 */
	public List<SavedQueryVa> findSavedQueryByUserIdAndTable(String userId, String tableName) throws CustomizationServiceException{
		
		if (logger.isDebugEnabled()){
			logger.debug("Finding saved query record by userid: " + userId + " and table: " + tableName);
		}
		if (userId == null || tableName == null) {
	        throw new IllegalArgumentException(
	                "required parameter is null");
	    }
		
		return queryService.findSavedQueryByUserIdAndTable(userId, tableName);
	}
	
	/**
	 * Same guard as the saved-query lookup by user and table, but the call goes to the
	 * executed-query finder of QueryService.
	 */
	public List<SavedQueryVa> findExecutedQueryByUserIdAndTable(String userId, String tableName) throws CustomizationServiceException{
		
		if (logger.isDebugEnabled()){
			logger.debug("Finding saved query record by userid: " + userId + " and table: " + tableName);
		}
		if (userId == null || tableName == null) {
	        throw new IllegalArgumentException(
	                "required parameter is null");
	    }
		
		return queryService.findExecutedQueryByUserIdAndTable(userId, tableName);
	}
	
	public List<SavedQueryVa> findSavedQueryByName(String queryName) throws CustomizationServiceException{
		
		if (logger.isDebugEnabled()){
			logger.debug("Finding saved query record by query name: " + queryName);
		}
		if (queryName == null) {
	        throw new IllegalArgumentException(
	                "required parameter is null");
	    }
		
		return queryService.findSavedQueryByName(queryName);
	}
	
	/**
	 * Returns the raw List produced by QueryService for the given Query; its element types are
	 * decided by that service.
	 */
	public List executeDynamicQuery(Query query) throws CustomizationServiceException{
		
		if (logger.isDebugEnabled()){
			logger.debug("Executing dynamic query");
		}
		if (query == null) {
	        throw new IllegalArgumentException(
	                "required parameter is null");
	    }
		
		return queryService.executeDynamicQuery(query);
	}

	/**
	 * The HQL text is forwarded unchanged after the null check; this variant goes to the staging
	 * executor and the next method to the FDB one, with otherwise identical handling.
	 */
	public List executeHQLQueryStaging(String hqlQuery)
			throws CustomizationServiceException {
		
		if (logger.isDebugEnabled()){
			logger.debug("Executing dynamic query");
		}
		if (hqlQuery == null) {
	        throw new IllegalArgumentException(
	                "required parameter is null");
	    }
		
		return queryService.executeHQLQueryStaging(hqlQuery);
	}

	public List executeHQLQueryFDB(String hqlQuery)
			throws CustomizationServiceException {
		if (logger.isDebugEnabled()){
			logger.debug("Executing dynamic query");
		}
		if (hqlQuery == null) {
	        throw new IllegalArgumentException(
	                "required parameter is null");
	    }
		
		return queryService.executeHQLQueryFDB(hqlQuery);
	}

	
}
