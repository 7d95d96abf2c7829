package gov.va.med.pharmacy.ct.interfaces;

import gov.va.med.pharmacy.ct.domain.staging.ConfigColumnVa;
import gov.va.med.pharmacy.ct.domain.staging.ConfigQueryVa;
import gov.va.med.pharmacy.ct.domain.staging.CtConfigVa;
import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * The service layer (also know as the application layer) defines the application's boundary and its set of 
 * available operations from the perspective of interfacing client layers. 
 * It encapsulates the application's business logic, controlling transactions and coordinating responses in the 
 * implementation of its operations. 
 * 
 *
 */
public interface IConfigService extends Serializable 
{

	/**
	 * Persist a new saved config VA object to the database.
	 * @param entity saved config VA object to persist
	 * @return saved config VA object saved
	 */
	public abstract CtConfigVa createRecord(CtConfigVa entity) throws CustomizationServiceException;
	/**
	 * Persist a list of new saved config VA objects to the database.
	 * @param listEntities List of ctConfig business objects to persist to the database
	 * @return map, with key value of ctConfig bussness object and value
	 *         with boolean to indicate if save was performed.
	 * @throws CustomizationServiceException
	 */
	public abstract Map<CtConfigVa, Boolean> createRecords(List<CtConfigVa> listEntities) throws CustomizationServiceException;
	/**
	 * Persist a new saved config VA object to the database.
	 * @param entity saved config VA object to persist
	 * @return saved config VA object saved
	 */
	public abstract ConfigColumnVa createColumnRecord(ConfigColumnVa entity) throws CustomizationServiceException;

	/**
	 * Convenience method used to create a single configuration column instance.
	 * @param tableName table name
	 * @param columnName column name
	 * @return ConfigColumnVa config column instance
	 * @throws CustomizationServiceException
	 */
	public abstract ConfigColumnVa createColumnRecord(final String tableName, final String columnName) throws CustomizationServiceException;
	
	/**
	 * Convenience method used to create a single configuration column instance.
	 * @param tableName table name
	 * @param columnName column name
	 * @param friendlyName friendly name
	 * @return ConfigColumnVa column instance
	 * @throws CustomizationServiceException
	 */
	public abstract ConfigColumnVa createColumnRecord(final String tableName, final String columnName, String friendlyName) throws CustomizationServiceException;
	
	/**
	 * Persist a list of new config column record instances.
	 * @param listEntities config column record instances to add.
	 * @return map, with key value of config column bussness object and value
	 *         with boolean to indicate if save was performed.
	 * @throws CustomizationServiceException
	 */
	public abstract Map<ConfigColumnVa, Boolean> createColumnRecords(List<ConfigColumnVa> listEntities) throws CustomizationServiceException;
	/**
	 * Persist a new saved config queries VA object to the database.
	 * @param entity saved config query VA object to persist
	 * @return saved config query VA object saved
	 */
	public abstract ConfigQueryVa createQueryRecord(ConfigQueryVa entity) throws CustomizationServiceException;
	/**
	 * Persist a new saved config queries VA object to the database.
	 * @param queryNum number of config query to persist
	 * @return saved config query VA object saved
	 */
	public abstract ConfigQueryVa createQueryRecord(int queryNum) throws CustomizationServiceException;
	/**
	 * Find the friendly names of the columns of a table.
	 * @param tableName table name
	 * @return map of column names to friendly names
	 */
	public abstract Map<String, String> getFriendlyNameMap(String tableName) throws CustomizationServiceException;
	/**
	 * Modify an existing saved config table column record.
	 * @param entity details of saved config table column VA object to modify
	 * @return table column VA object modified
	 */
	public abstract ConfigColumnVa modifyTableColumn(ConfigColumnVa entity) throws CustomizationServiceException;
	/**
	 * Modify existing saved config table column records.
	 * @param listEntities details of saved config table column VA objects to modify
	 * @return map of table column VA objects with boolean to indicate if modification was performed
	 */
	public abstract Map<ConfigColumnVa, Boolean>  modifyTableColumns(final List<ConfigColumnVa> listEntities) throws CustomizationServiceException;
	/**
	 * Modify existing saved config display query record.
	 * @param entity details of saved display number VA object to modify
	 * @return display number VA object modified
	 */
	public abstract ConfigQueryVa modifyDisplayNum(ConfigQueryVa entity) throws CustomizationServiceException;
	/**
	 * Find saved config table column by the config table name.
	 * @param name Config table name
	 * @return list of configs found
	 */
	public abstract List<ConfigColumnVa> findByConfigTableName(String name) throws CustomizationServiceException;
	/**
	 * Find saved config column query by the config query number.
	 * @param displayNum Config query number
	 * @return list of configs found
	 */
	public abstract List<ConfigQueryVa> findByConfigQueryNum(int displayNum) throws CustomizationServiceException;

	
	/**
	 * Find all saved config queries.
	 * @return list of config queries found
	 */
	public abstract List<ConfigQueryVa> findAllConfigQueryNum() throws CustomizationServiceException;

	/**
	 * Find all saved config records.
	 * @return list of config records found
	 */
	public abstract List<CtConfigVa> findAll() throws CustomizationServiceException;

	/**
	 * Find all config column VA records.
	 * @return list of config column records found
	 */

	public abstract List<ConfigColumnVa> findAllConfigColumnVas() throws CustomizationServiceException;

	/**
	 * Find attributes in a table
	 * @return list of tables and their attributes found 
	 */

	public abstract List<Object[]> findTableColumnsByTableName(String tableName) throws CustomizationServiceException;
	
	/**
	 * Find a value of column cofiguration value
	 * @param id the identifier of the configuration column
	 * @return the column configuration found
	 */

	public abstract ConfigColumnVa findById(long id) throws CustomizationServiceException;

}
