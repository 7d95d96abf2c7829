/*
 * Configuration requests enter through the IConfigService methods, are checked here and are passed
 * unchanged to a ConfigService looked up once per bean instance. onEjbCreate must run before any
 * business method, because until then configService is null and each delegation would throw
 * NullPointerException. Missing strings (null or empty), missing lists (null or empty) and zero
 * display numbers are rejected with IllegalArgumentException, except in getFriendlyNameMap, which
 * throws CustomizationServiceException; anything passing these checks, including negative numbers
 * and unchecked optional arguments, is left for the service to judge. Debug messages are only
 * built when debug logging is enabled.
 */
package gov.va.med.pharmacy.ct.ejb;

import gov.va.med.pharmacy.ct.domain.staging.ConfigColumnVa;
import gov.va.med.pharmacy.ct.domain.staging.ConfigQueryVa;
import gov.va.med.pharmacy.ct.domain.staging.CtConfigVa;
import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;
import gov.va.med.pharmacy.ct.interfaces.IConfigService;
import gov.va.med.pharmacy.ct.service.ConfigService;

import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;

import org.apache.log4j.Logger;

/**
 * Session bean that validates arguments and delegates configuration operations to the ConfigService.
 * 
 */
public class ConfigBean extends PECSStatelessSessionBean implements IConfigService 
{
    private static final long serialVersionUID =  -2268135193176765879L;
	private static final Logger logger = Logger.getLogger(ConfigBean.class);
	
	/**
	 * Name under which getBeanFactory() is asked for the ConfigService; if it returns an object of
	 * another type, the cast in onEjbCreate throws ClassCastException.
	 */
	private static final String CONFIG_SVC_ID = "configServiceService";
	
	/**
	 * Set once in onEjbCreate and shared by every business method of this instance; never
	 * reassigned afterwards.
	 */
	private ConfigService configService = null;

	protected void onEjbCreate() throws CreateException 
	{
	    // The lookup sits in onEjbCreate, not in each business method, so one lookup serves all
	    // later calls on this instance.
	    configService = (ConfigService) getBeanFactory().getBean(CONFIG_SVC_ID);
	}
	
	/**
	 * @param configColumnVa
	 * @return configColumnVa
	 * @throws CustomizationServiceException
	 * @see gov.va.med.pharmacy.ct.service.ConfigService#createColumnRecord(gov.va.med.pharmacy.ct.domain.staging.ConfigColumnVa)
	 */
	public ConfigColumnVa createColumnRecord(ConfigColumnVa configColumnVa)
			throws CustomizationServiceException 
	{
	    // The guard skips the logger call when debug is off; the message itself is constant.
	    if (logger.isDebugEnabled())
	    {
	        logger.debug("Creating new colmn configuration record");
	    }

	    // Only null is rejected here; the record's contents are passed through unchecked.
	    if (configColumnVa == null)
	    {
            throw new IllegalArgumentException("required parameter is null");
	    }

	    return configService.createColumnRecord(configColumnVa);
	}

    /**
     * @param tableName -- name of table
     * @param columnName -- the name of the column
     * @return configColumnVa
     * @throws CustomizationServiceException
     * @see gov.va.med.pharmacy.ct.service.ConfigService#createColumnRecord(java.lang.String, java.lang.String)
     */
    public ConfigColumnVa createColumnRecord(String tableName,
            String columnName) 
            throws CustomizationServiceException 
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("Creating new colmn configuration record");
        }

        // Both names are required and an empty string counts as missing; for example tableName ""
        // with any column name throws before the service is reached.
        if ((tableName == null || "".equals(tableName)) ||
            (columnName == null || "".equals(columnName)))
        {
            throw new IllegalArgumentException("required parameter is null");
        }

        return configService.createColumnRecord(tableName, columnName);
    }

    /**
     * @param tableName -- name of table
     * @param columnName -- the name of the column
     * @param assignedName -- name for VA customizations
     * @return configColumnVa
     * @throws CustomizationServiceException
     * @see gov.va.med.pharmacy.ct.service.ConfigService#createColumnRecord(java.lang.String, java.lang.String, java.lang.String)
     */
    public ConfigColumnVa createColumnRecord(String tableName,
            String columnName, String assignedName) 
            throws CustomizationServiceException 
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("Creating new colmn configuration record");
        }

        // assignedName is not checked, so null or empty values reach the service as given.
        if ((tableName == null || "".equals(tableName)) ||
            (columnName == null || "".equals(columnName)))
        {
            throw new IllegalArgumentException("required parameter is null");
        }

        return configService.createColumnRecord(tableName, columnName, assignedName);
    }

	/**
	 * @see gov.va.med.pharmacy.ct.service.ConfigService#createColumnRecords(java.util.List)
	 */
	public Map<ConfigColumnVa,Boolean> createColumnRecords(List<ConfigColumnVa> columns) 
	throws CustomizationServiceException 
	{
        if (logger.isDebugEnabled())
        {
            logger.debug("Creating new colmn configuration records");
        }

        // An empty list is rejected like null, even though the message only mentions null; a list
        // containing null elements passes.
        if (columns == null || columns.size() == 0)
        {
            throw new IllegalArgumentException("required parameter is null");
        }

        // The map is whatever the service builds; no entries are added or removed here.
        return configService.createColumnRecords(columns);
	}

	/**
	 * @see gov.va.med.pharmacy.ct.service.ConfigService#createQueryRecord(int)
	 */
	public ConfigQueryVa createQueryRecord(int displayNum)
			throws CustomizationServiceException 
	{
	    if (logger.isDebugEnabled())
	    {
	        logger.debug("Creating new query display configuration record");
	    }

	    // Only zero is refused; negative display numbers such as -1 pass through to the service.
	    if (displayNum == 0)
	    {
            throw new IllegalArgumentException("required display number parameter cannot be zero");
	    }

	    return configService.createQueryRecord(displayNum);
	}

	/**
	 * @see gov.va.med.pharmacy.ct.service.ConfigService#createQueryRecord(gov.va.med.pharmacy.ct.domain.staging.ConfigQueryVa)
	 */
	public ConfigQueryVa createQueryRecord(ConfigQueryVa configQueryVa)
			throws CustomizationServiceException 
	{
	    if (logger.isDebugEnabled())
	    {
	        logger.debug("Creating new query display configuration record");
	    }

	    // A non-null record is forwarded whatever its display number, unlike modifyDisplayNum
	    // which also refuses zero.
	    if (configQueryVa == null)
	    {
            throw new IllegalArgumentException("required parameter is null");
	    }

	    return configService.createQueryRecord(configQueryVa);
	}

	/**
	 * @see gov.va.med.pharmacy.ct.service.ConfigService#createRecord(gov.va.med.pharmacy.ct.domain.staging.CtConfigVa)
	 */
	public CtConfigVa createRecord(CtConfigVa ctConfigVa)
			throws CustomizationServiceException 
	{
        if (logger.isDebugEnabled())
        {
            logger.debug("Creating new configuration record");
        }

        if (ctConfigVa == null)
        {
            throw new IllegalArgumentException("required parameter is null");
        }

        return configService.createRecord(ctConfigVa);
	}

	/**
	 * @see gov.va.med.pharmacy.ct.service.ConfigService#createRecords(java.util.List)
	 */
	public Map<CtConfigVa, Boolean> createRecords(List<CtConfigVa> models)
			throws CustomizationServiceException 
	{
        if (logger.isDebugEnabled())
        {
            logger.debug("Creating new configuration records");
        }

        // Same rule as createColumnRecords: null or an empty list throws, so the service never
        // receives zero models.
        if (models == null || models.size() == 0)
        {
            throw new IllegalArgumentException("required parameter is null");
        }

        return configService.createRecords(models);
	}

    /**
     * @see gov.va.med.pharmacy.ct.service.ConfigService#getFriendlyNameMap(java.lang.String)
     */
    public Map<String, String> getFriendlyNameMap(String tableName) throws CustomizationServiceException 
    {
        // Unlike the other argument checks, a missing table name raises the checked
        // CustomizationServiceException rather than IllegalArgumentException, and no debug line is
        // written first.
        if (tableName == null || "".equals(tableName))
        {
            throw new CustomizationServiceException("Required table name parameter is null");
        }

        return configService.getFriendlyNameMap(tableName);
    }

    /**
     * @see gov.va.med.pharmacy.ct.service.ConfigService#findAll()
     */
    public List<CtConfigVa> findAll() throws CustomizationServiceException 
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("Finding all configuration records");
        }

        // No arguments, so the call goes straight to the service after the optional debug line.
        return configService.findAll();
    }

	/**
	 * @see gov.va.med.pharmacy.ct.service.ConfigService#findByConfigQueryNum(int)
	 */
	public List<ConfigQueryVa> findByConfigQueryNum(int displayNum)
			throws CustomizationServiceException 
	{
        if (logger.isDebugEnabled())
        {
            logger.debug("Finding configuration records by display query number");
        }

        // Zero is the only rejected value, matching createQueryRecord(int).
        if (displayNum == 0)
        {
            throw new IllegalArgumentException("Display query number parameter cannot be zero");
        }

        return configService.findByConfigQueryNum(displayNum);
	}

    /**
     * @see gov.va.med.pharmacy.ct.service.ConfigService#findAllConfigQueryNum()
     */
    public List<ConfigQueryVa> findAllConfigQueryNum() throws CustomizationServiceException 
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("Finding configuration records by display query number");
        }

        return configService.findAllConfigQueryNum();
    }

	/**
	 * @see gov.va.med.pharmacy.ct.service.ConfigService#findTableColumnsByTableName(java.lang.String)
	 */
	public List<Object[]> findTableColumnsByTableName(String tableName)
			throws CustomizationServiceException 
	{
        // Here the guard also avoids building the concatenated message when debug is off; the log
        // runs before validation, so a null table name is logged as the text null.
        if (logger.isDebugEnabled())
        {
            logger.debug("Finding columns for table name: " + tableName);
        }

        if (tableName == null || "".equals(tableName))
        {
            throw new IllegalArgumentException("Required parameter is null");
        }

        return configService.findTableColumnsByTableName(tableName);
	}

	/**
	 * @see gov.va.med.pharmacy.ct.service.ConfigService#findByConfigTableName(java.lang.String)
	 */
	public List<ConfigColumnVa> findByConfigTableName(String tableName)
			throws CustomizationServiceException 
	{
        // Same table-name rules as findTableColumnsByTableName: the message is built only when
        // debug is on, and null or empty names throw.
        if (logger.isDebugEnabled())
        {
            logger.debug("Finding columns for table name: " + tableName);
        }

        if (tableName == null || "".equals(tableName))
        {
            throw new IllegalArgumentException("Required parameter is null");
        }

        return configService.findByConfigTableName(tableName);
	}
	
	/**
	 * @see gov.va.med.pharmacy.ct.service.ConfigService#modifyDisplayNum(gov.va.med.pharmacy.ct.domain.staging.ConfigQueryVa)
	 */
	public ConfigQueryVa modifyDisplayNum(ConfigQueryVa configQueryVa)
			throws CustomizationServiceException 
	{
        if (logger.isDebugEnabled())
        {
            logger.debug("Modifying configuration records by display query number");
        }

        // The null test comes first so the short-circuit || never calls getNumberQueryToDisplay on
        // null; both a null record and a zero display number produce the same zero-number message.
        if (configQueryVa == null || configQueryVa.getNumberQueryToDisplay() == 0)
        {
            throw new IllegalArgumentException("Display query number parameter cannot be zero");
        }

        return configService.modifyDisplayNum(configQueryVa);
	}

	/**
	 * @see gov.va.med.pharmacy.ct.service.ConfigService#modifyTableColumn(gov.va.med.pharmacy.ct.domain.staging.ConfigColumnVa)
	 */
	public ConfigColumnVa modifyTableColumn(ConfigColumnVa configColumnVa)
			throws CustomizationServiceException 
	{
        if (logger.isDebugEnabled())
        {
            logger.debug("Finding configuration records by table name");
        }

        // Only the reference is checked; the column record's fields go to the service as given.
        if (configColumnVa == null)
        {
            throw new IllegalArgumentException("Required parameter is null");
        }

        return configService.modifyTableColumn(configColumnVa);
	}

	/**
	 * @see gov.va.med.pharmacy.ct.service.ConfigService#modifyTableColumns(java.util.List)
	 */
	public Map<ConfigColumnVa,Boolean> modifyTableColumns(List<ConfigColumnVa> models) 
	throws CustomizationServiceException 
	{
        if (logger.isDebugEnabled())
        {
            logger.debug("Finding configuration records by table name");
        }

        // Null and empty lists are both rejected before any record is modified.
        if (models == null || models.size() == 0)
        {
            throw new IllegalArgumentException("Required parameter is null");
        }

        // The returned map comes straight from the service; this bean adds no entries of its own.
        return configService.modifyTableColumns(models);
	}

    /**
     * @see gov.va.med.pharmacy.ct.service.ConfigService#findAllConfigColumnVas()
     */
    public List<ConfigColumnVa> findAllConfigColumnVas() throws CustomizationServiceException 
    {
        // No logging or validation here; the service result is returned as is.
        return configService.findAllConfigColumnVas();
    }

    /**
     * @see gov.va.med.pharmacy.ct.service.ConfigService#findById(long)
     */
    public ConfigColumnVa findById(long id) throws CustomizationServiceException 
    {
        // The id is passed without any check, so zero or negative ids reach the service.
        return configService.findById(id);
    }
}
