package gov.va.med.pharmacy.ct.interfaces;

import gov.va.med.pharmacy.ct.domain.fdb.FdbCustomDosing;
import gov.va.med.pharmacy.ct.domain.fdb.FdbDoseroute;
import gov.va.med.pharmacy.ct.domain.fdb.FdbDosetype;
import gov.va.med.pharmacy.ct.domain.fdb.FdbDoseunitstype;
import gov.va.med.pharmacy.ct.domain.fdb.FdbDosing;
import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDosingVa;
import gov.va.med.pharmacy.ct.domain.staging.StatusRefVa;
import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;
import gov.va.med.pharmacy.ct.query.Query;
import gov.va.med.pharmacy.ct.util.Page;

import java.io.File;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Implementations must be serializable, so fields they hold must be serializable or transient.
 * Single and batch modify are named differently, modifyRecord and modifyRecords. The batch
 * workflow call is performWorkflowActionBatch: it takes a map so each dosing record carries its
 * own target status. It returns a Boolean per record saying whether that transition was performed,
 * so callers must check every value. Keys are FdbCustomDosingVa instances. In a hash-based map,
 * changing a key's equals or hashCode fields after insertion makes the entry unreachable.
 * getStagingData(null, n) and getFdbData(null, n) do not compile without a cast, because both
 * Query and String overloads match. The String forms take raw HQL, unchecked at compile time. The
 * dose route, type and unit type lookups each take a Query and return only published FDB rows.
 */
public interface IDosingService extends Serializable{

	/**
	 * Persist a new dosing limit staging record to the database.
	 * @param entity dosing limit staging record to persist
	 * @return dosing limit staging record saved
	 */
	public abstract FdbCustomDosingVa createRecord(FdbCustomDosingVa entity) throws CustomizationServiceException;
	
	/**
	 * Find all the custom dosing limits based on query passed.
	 * @param query query instance
	 * @return fdb custom dosing limits
	 */
	public abstract List<FdbCustomDosing> getFdbCustomData(Query query) throws CustomizationServiceException;
	
	/**
	 * Find all the published dosing limits based on the query passed.
	 * @param query query instance
	 * @return fdb published dosing limits
	 */
	public abstract List<FdbDosing> getFdbData(Query query) throws CustomizationServiceException;
	
	/**
	 * Find a page of published dosing limits object based off query passed.
	 * @param query query instance
	 * @param pageNum number of page returned
	 * @return page object for query passed
	 */
	public abstract Page getFdbData(Query query, int pageNum) throws CustomizationServiceException;
	
	/**
	 * Find a page of published dosing limits object based off query passed.
	 * @param query query string
	 * @param pageNum number of page returned
	 * @return page object for query passed
	 */
	public abstract Page getFdbData(String query, int pageNum) throws CustomizationServiceException;
	
	/**
	 * List of all possible dose routes defined.
	 * @param query query instance
	 * @return list of possible dose route types defined
	 */
	public abstract List<FdbDoseroute> getFdbDoseRouteData(Query query) throws CustomizationServiceException;
	
	/**
	 * List of all possible dose types defined.
	 * @param query query instance
	 * @return list of possible dose types defined
	 */
	public abstract List<FdbDosetype> getFdbDoseTypeData(Query query) throws CustomizationServiceException;
	
	/**
	 * List of all possible dose unit types defined.
	 * @param query query instance
	 * @return list of possible dose unit types defined
	 */
	public abstract List<FdbDoseunitstype> getFdbDoseUnitTypeData(Query query) throws CustomizationServiceException;
	
	/**
	 * Find all saved dosing limits based on query passed.
	 * @param query query instance
	 * @return FdbCustomDosingVa records found
	 */
	public abstract List<FdbCustomDosingVa> getStagingData(Query query) throws CustomizationServiceException;
	
	/**
	 * Find a page of saved dosing limits object based off query passed.
	 * @param query query instance
	 * @param pageNum number of page returned
	 * @return page object for query passed
	 */
	public abstract Page getStagingData(Query query, int pageNum) throws CustomizationServiceException;
	
	/**
	 * @param hqlQuery HQL query
	 * @param pageNum
	 * @return
	 * @throws CustomizationServiceException
	 */
	public abstract Page getStagingData(String hqlQuery, int pageNum) throws CustomizationServiceException;

	
	/**
	 * Modify a dosing limit record.
	 * @param entity new data for dosing limit record
	 * @return dosing limit record modified
	 */
	public abstract FdbCustomDosingVa modifyRecord(FdbCustomDosingVa entity) throws CustomizationServiceException;
	
	/**
	 * Modify a list of dosing limit records.
	 * @param entities new data for dosing limit records
	 * @return dosing limit records processed
	 */
	public abstract List<FdbCustomDosingVa> modifyRecords(List<FdbCustomDosingVa> entities) throws CustomizationServiceException;
	
	/**
	 * Perform a workflow action on an dosing limits record instance.
	 * @param entity dosing limit record
	 * @param action name of workflow action
	 * @return dosing limit record performed on
	 */
	public abstract FdbCustomDosingVa performWorkflowAction(FdbCustomDosingVa entity, StatusRefVa action) throws CustomizationServiceException;

	/**
	 * Perform a workflow action for a given set of FdbCustomDosingVas.
	 * @param statusByDosing map of dosing limit staging records to transition status
	 * @return map of dosing limit staging records paired with Boolean to indicate if status transition was performed
	 * @throws CustomizationServiceException
	 */
	public abstract Map<FdbCustomDosingVa, Boolean> performWorkflowActionBatch(Map<FdbCustomDosingVa, StatusRefVa> statusByDosing)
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
