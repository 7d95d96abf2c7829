/*
 * Keeps the staging configuration records that say which columns of a table are shown, edited and
 * labelled, and how many query rows to display, by running lookups and checks over three DAOs
 * before it saves or updates. The column and query create methods first look for a matching stored
 * record and return it if found. Otherwise they wrap the new item in a CtConfigVa and pass it to
 * createRecord, which checks the column again, links the item to the first stored query record and
 * saves it. Batch methods call the single-item methods one at a time and report each item's
 * success in a map. The three DAOs are shared state set through setters, and they must be injected
 * before any lookup or save runs.
 */
package gov.va.med.pharmacy.ct.service;

import gov.va.med.pharmacy.ct.domain.staging.ConfigColumnVa;
import gov.va.med.pharmacy.ct.domain.staging.ConfigColumnVaDAO;
import gov.va.med.pharmacy.ct.domain.staging.ConfigQueryVa;
import gov.va.med.pharmacy.ct.domain.staging.ConfigQueryVaDAO;
import gov.va.med.pharmacy.ct.domain.staging.CtConfigVa;
import gov.va.med.pharmacy.ct.domain.staging.CtConfigVaDAO;
import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;
import gov.va.med.pharmacy.ct.interfaces.IConfigService;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class ConfigService
  implements IConfigService {

  private static final org.apache.log4j.Logger logger = Logger.getLogger(ConfigService.class);

  /**
   * Saves and reloads CtConfigVa rows and answers the raw table-column lookup; it is null until
   * setCtConfigVaDAO is called.
   */
  private CtConfigVaDAO ctConfigVaDAO = null;

  /**
   * Reads and updates query display records; createRecord takes the first row of its findAll as
   * the shared query record.
   */
  private ConfigQueryVaDAO configQueryVaDAO = null;

  /**
   * Finds column configuration rows by example, by table name or by id, and writes updates through
   * attachDirty.
   */
  private ConfigColumnVaDAO configColumnVaDAO = null;

  /* (non-Javadoc)
   * @see gov.va.med.pharmacy.ct.interfaces.IConfigService#createColumnRecord(gov.va.med.pharmacy.ct.domain.staging.ConfigColumnVa)
   *
   * @param configColumnVa
   *
   * @return
   *
   * @throws CustomizationServiceException
   */
  public ConfigColumnVa createColumnRecord(ConfigColumnVa configColumnVa)
      throws CustomizationServiceException {
    if (logger.isDebugEnabled()) {
      logger.debug("Creating new config column service record");
    }
    // Missing or empty table or column names are rejected before any lookup.
    if (configColumnVa == null ||
        (configColumnVa.getConfigTableName() == null || "".equals(configColumnVa.getConfigTableName()) ||
        configColumnVa.getConfigColumnName() == null || "".equals(configColumnVa.getConfigColumnName()))) {
      throw new IllegalArgumentException(
          "required config column service model object is null");
    }
    // Matching by example is left to the DAO, so the hits are filtered again below on exact table
    // and column names; a column with the same name under another table does not count as a match.
    List colLst = configColumnVaDAO.findByExample(configColumnVa);
    if (colLst != null && colLst.size() > 0) {
      Iterator colLstIter = colLst.iterator();
      ConfigColumnVa model = null;
      while (colLstIter.hasNext()) {
        model = (ConfigColumnVa) colLstIter.next();
        if (configColumnVa.getConfigTableName().equals(model.
            getConfigTableName())
            && configColumnVa.getConfigColumnName()
            .equals(model.getConfigColumnName())) {
          // An existing row is returned as stored, so any flags or assigned name on the argument
          // are ignored when the column is already there.
          return model;
        }
      }
    }
    // The argument is saved with its own flags untouched, unlike the three-argument overload,
    // which sets the display and edit flags to true; createRecord checks the table and column
    // names again before saving.
    CtConfigVa ctConfigVa = new CtConfigVa();
    ctConfigVa.setConfigColumnVa(configColumnVa);
    return createRecord(ctConfigVa).getConfigColumnVa();
  }

  /* (non-Javadoc)
   * @see gov.va.med.pharmacy.ct.interfaces.IConfigService#createColumnRecord(java.lang.String, java.lang.String)
   *
   * @param tableName
   * @param columnName
   *
   * @return
   *
   * @throws CustomizationServiceException
   */
  public ConfigColumnVa createColumnRecord(String tableName, String columnName)
      throws CustomizationServiceException {
    // A null assigned name is passed on, so a column created here has no friendly name until
    // modifyTableColumn gives it one.
    return createColumnRecord(tableName, columnName, null);
  }

  /* (non-Javadoc)
   * @see gov.va.med.pharmacy.ct.interfaces.IConfigService#createColumnRecord(java.lang.String, java.lang.String, java.lang.String)
   *
   * @param tableName
   * @param columnName
   * @param assignedName
   *
   * @return
   *
   * @throws CustomizationServiceException
   */
  public ConfigColumnVa createColumnRecord(String tableName, String columnName,
                                           String assignedName)
      throws CustomizationServiceException {
    if (logger.isDebugEnabled()) {
      logger.debug("Creating new config column service record");
    }
    if (tableName == null || "".equals(tableName) || columnName == null ||
        "".equals(columnName)) {
      throw new IllegalArgumentException(
          " required config column parameter(s) are null");
    }
    // Every configured column of the table is read and searched for the exact column name.
    List colLst = configColumnVaDAO.findByConfigTableName(tableName);
    if (colLst != null && colLst.size() > 0) {
      Iterator colLstIter = colLst.iterator();
      ConfigColumnVa model = null;
      while (colLstIter.hasNext()) {
        model = (ConfigColumnVa) colLstIter.next();
        if (tableName.equals(model.getConfigTableName())
            && columnName.equals(model.getConfigColumnName())) {
          // The stored row is returned unchanged even when assignedName differs from its stored
          // name; relabelling an existing column needs modifyTableColumn.
          return model;
        }
      }
    }
    // Example: ("ORDERS", "STATUS", "Order status") with no stored STATUS column gives a new row
    // that is shown in table and detail views, is editable, and is labelled "Order status".
    ConfigColumnVa newConfigColumnVa = new ConfigColumnVa();
    newConfigColumnVa.setColumnIsDetailDisplay(true);
    newConfigColumnVa.setColumnIsTableDisplay(true);
    newConfigColumnVa.setColumnIsEditable(true);
    newConfigColumnVa.setConfigColumnName(columnName);
    newConfigColumnVa.setConfigTableName(tableName);
    newConfigColumnVa.setColumnAssignedName(assignedName);
    CtConfigVa ctConfigVa = new CtConfigVa();
    ctConfigVa.setConfigColumnVa(newConfigColumnVa);
    // The result is the column of the record read back after saving, not the object built above.
    return createRecord(ctConfigVa).getConfigColumnVa();
  }

  /* (non-Javadoc)
   * @see gov.va.med.pharmacy.ct.interfaces.IConfigService#createColumnRecords(java.util.List)
   *
   * @param columns
   *
   * @return
   *
   * @throws CustomizationServiceException
   */
  public Map<ConfigColumnVa, Boolean> createColumnRecords(
      List<ConfigColumnVa> columns) throws CustomizationServiceException {
    if (logger.isDebugEnabled()) {
      logger.debug("Creating new config column service records");
    }
    // An empty list is rejected the same way as null, so callers must skip the call when there is
    // nothing to create.
    if (columns == null || columns.size() == 0) {
      throw new IllegalArgumentException(
          " required config column parameter is null");
    }
    HashMap<ConfigColumnVa, Boolean> retMap = new HashMap<ConfigColumnVa, Boolean>();
    ConfigColumnVa newConfigColumnVa = null;
    for (ConfigColumnVa model : columns) {
      try {
        // All exceptions are caught, so an entry with an empty table or column name, which throws
        // IllegalArgumentException, is recorded as false and does not stop the rest of the batch.
        newConfigColumnVa = createColumnRecord(model);
        // The key is the returned record, which may be an existing stored row rather than the
        // input; under HashMap rules, entries that are equal by ConfigColumnVa's equals share one
        // key, and the later one overwrites the earlier.
        retMap.put(newConfigColumnVa, true);
      }
      catch (Exception ex) {
        // A failed entry is keyed by the input object. Example: three inputs where the second has
        // no column name give true entries for the first and third results and a false entry for
        // the second input.
        retMap.put(model, false);
      }
    }
    return retMap;
  }

  /* (non-Javadoc)
   * @see gov.va.med.pharmacy.ct.interfaces.IConfigService#createQueryRecord(int)
   *
   * @param displayNum
   *
   * @return
   *
   * @throws CustomizationServiceException
   */
  public ConfigQueryVa createQueryRecord(int displayNum)
      throws CustomizationServiceException {
    if (logger.isDebugEnabled()) {
      logger.debug("Creating new config display query number record");
    }
    // Only zero is rejected here. Example: 25 becomes a Long of 25 on a new ConfigQueryVa, which
    // then goes through the lookup and create path below.
    if (displayNum == 0) {
      throw new IllegalArgumentException(
          "required config query display number cannot be zero");
    }
    ConfigQueryVa newConfigQueryVa = new ConfigQueryVa();
    newConfigQueryVa.setNumberQueryToDisplay(new Long(displayNum));
    return createQueryRecord(newConfigQueryVa);
  }

  /**
   * Returns the matching query display record, updating its number when it
   * differs, or creates a new one when none matches.
   *
   * @param configQueryVa
   * @return
   * @throws CustomizationServiceException
   */
  public ConfigQueryVa createQueryRecord(ConfigQueryVa configQueryVa)
      throws CustomizationServiceException {
    if (logger.isDebugEnabled()) {
      logger.debug("Creating new config display query number record");
    }
    if (configQueryVa == null || configQueryVa.getNumberQueryToDisplay() == 0) {
      throw new IllegalArgumentException(
          "required config query model object is null");
    }
    // Only the first hit of the example search is used; which records count as a match is decided
    // by the DAO's example query.
    List qryLst = configQueryVaDAO.findByExample(configQueryVa);
    if (qryLst != null && qryLst.size() > 0) {
      ConfigQueryVa configQueryVaDb = (ConfigQueryVa) qryLst.get(0);
      if (configQueryVaDb.getNumberQueryToDisplay() ==
          configQueryVa.getNumberQueryToDisplay()) {
        // When the numbers already agree, the stored record is returned with no write.
        return configQueryVaDb;
      }
      else {
        // The stored row is changed in place and reattached so the new number is written; no new
        // query row is created.
        configQueryVaDb.setNumberQueryToDisplay(configQueryVa.
                                                getNumberQueryToDisplay());
        configQueryVaDAO.attachDirty(configQueryVaDb);
        return configQueryVaDb;
      }
    }
    // With no stored match, the new query record goes through createRecord, which may replace it
    // with the first stored query record before saving.
    CtConfigVa ctConfigVa = new CtConfigVa();
    ctConfigVa.setConfigQueryVa(configQueryVa);
    return createRecord(ctConfigVa).getConfigQueryVa();
  }

  /* (non-Javadoc)
   * @see gov.va.med.pharmacy.ct.interfaces.IConfigService#createRecord(gov.va.med.pharmacy.ct.domain.staging.CtConfigVa)
   *
   * @param ctConfigVa
   *
   * @return
   *
   * @throws CustomizationServiceException
   */
  public CtConfigVa createRecord(CtConfigVa ctConfigVa)
      throws CustomizationServiceException {
    if (logger.isDebugEnabled()) {
      logger.debug("Creating new config service record");
    }
    if (ctConfigVa == null) {
      throw new IllegalArgumentException(
          "required config service model object is null");
    }
    // A CtConfigVa may carry a column, a query record or both, and each part is checked on its
    // own.
    ConfigColumnVa configColumnVa = ctConfigVa.getConfigColumnVa();
    if (configColumnVa != null) {
      // Columns are fetched by table name and then compared on column name, so the same column
      // name under two tables counts as two separate columns.
      List configColLst = configColumnVaDAO.findByProperty("configTableName",
          configColumnVa.getConfigTableName());
      Iterator colIter = configColLst.iterator();
      ConfigColumnVa configColumnVaDb = null;
      while (colIter.hasNext()) {
        configColumnVaDb = (ConfigColumnVa) colIter.next();
        if (configColumnVaDb.getConfigColumnName().equals(configColumnVa.
            getConfigColumnName())) {
          // When the column already exists, the argument is returned as passed, without saving it
          // or reading it back.
          return ctConfigVa;
        }
      }
    }
    // Only the first query display record on the db is used.
    List qryLst = configQueryVaDAO.findAll();
    if (qryLst != null && qryLst.size() > 0) {
      ConfigQueryVa configQueryVaDb = (ConfigQueryVa) qryLst.get(0);
      if (logger.isDebugEnabled()) {
        logger.debug(
            "Found an existing ctQueryVa object during ctConfigVa creation with id: " +
            configQueryVaDb.getConfigQueryVaId() + " and value: " +
            configQueryVaDb.getNumberQueryToDisplay());
      }
      // When the argument has no query record, the stored one is not linked here and the argument
      // is saved as it is.
      if (ctConfigVa.getConfigQueryVa() != null) {
        if (configQueryVaDb.getNumberQueryToDisplay() !=
            ctConfigVa.getConfigQueryVa().getNumberQueryToDisplay()) {
          // The stored record takes the new number and replaces the argument's query, so the saved
          // config row points at the existing query row. Example: stored 10 and argument 20 change
          // the stored row to 20. When the numbers are equal, the argument keeps its own query
          // object.
          configQueryVaDb.setNumberQueryToDisplay(ctConfigVa.getConfigQueryVa().
              getNumberQueryToDisplay());
          ctConfigVa.setConfigQueryVa(configQueryVaDb);
        }
      }
    }
    CtConfigVa newCtConfigVa = null;
    try {
      // The id returned by save is cast to Long and used to read the row back, so the caller gets
      // the stored record rather than the argument.
      Long rowId = (Long) ctConfigVaDAO.save(ctConfigVa);
      newCtConfigVa = ctConfigVaDAO.findById(rowId);
      if (newCtConfigVa == null) {
        // This exception is thrown inside the try, so the catch below wraps it again, and callers
        // see the generic failure with this one as its cause.
        throw new CustomizationServiceException(
            "Unable to retrieve persisted config record");
      }
      return newCtConfigVa;
    }
    catch (Exception ex) {
      // Every failure, including a ClassCastException when the saved id is not a Long, is logged
      // and rethrown as CustomizationServiceException.
      logger.error("Failed to create a config record due to: " +
                   ex.getMessage(), ex);
      throw new CustomizationServiceException(
          "Failed to create a config record: ", ex);
    }
  }

  /* (non-Javadoc)
   * @see gov.va.med.pharmacy.ct.interfaces.IConfigService#createRecords(java.util.List)
   *
   * @param models
   *
   * @return
   *
   * @throws CustomizationServiceException
   */
  public Map<CtConfigVa, Boolean> createRecords(List<CtConfigVa> models)
      throws CustomizationServiceException {
    if (logger.isDebugEnabled()) {
      logger.debug("Creating new config service records");
    }
    if (models == null || models.size() == 0) {
      throw new IllegalArgumentException(
          "required config service model object is null");
    }
    HashMap<CtConfigVa, Boolean> retMap = new HashMap<CtConfigVa, Boolean>();
    CtConfigVa newCtConfigVa = null;
    // Follows the same per-item pattern as createColumnRecords: successes are keyed by the
    // returned record with true, and failures by the input with false.
    for (CtConfigVa model : models) {
      try {
        newCtConfigVa = createRecord(model);
        // For a column that already exists, createRecord returns the input itself, so that input
        // is keyed true even though it was not saved.
        retMap.put(newCtConfigVa, true);
      }
      catch (Exception ex) {
        retMap.put(model, false);
      }
    }
    return retMap;
  }

  /* (non-Javadoc)
   * @see gov.va.med.pharmacy.ct.interfaces.IConfigService#getFriendlyNameMap(java.lang.String)
   *
   * @param tableName
   *
   * @return
   *
   * @throws CustomizationServiceException
   */
  public Map<String, String> getFriendlyNameMap(String tableName) throws
      CustomizationServiceException {
    // Unlike the finders below, this method raises CustomizationServiceException for a missing
    // table name, not IllegalArgumentException.
    if ((tableName == null) || ("".equals(tableName))) {
      throw new CustomizationServiceException(
          "Required table name parameter is null");
    }
    Map<String, String> friendlyNameMap = new HashMap<String, String>();
    List<ConfigColumnVa> configModels = this.findByConfigTableName(tableName);
    // findByConfigTableName returns null when no columns are configured, and that case gives an
    // empty map, not null.
    if (configModels != null) {
      for (ConfigColumnVa model : configModels) {
        // Keys are column names and values are assigned names, which may be null. Example: STATUS
        // labelled "Order status" and QTY with no label give {STATUS=Order status, QTY=null}; a
        // repeated column name keeps the last one read.
        friendlyNameMap.put(model.getConfigColumnName(),
                            model.getColumnAssignedName());
      }
    }
    return friendlyNameMap;
  }

  /* (non-Javadoc)
   * @see gov.va.med.pharmacy.ct.interfaces.IConfigService#findAll()
   *
   * @return
   *
   * @throws CustomizationServiceException
   */
  public List<CtConfigVa> findAll() throws CustomizationServiceException {
    // The DAO result is returned without an empty check, unlike the finders below, which turn an
    // empty result into null.
    return ctConfigVaDAO.findAll();
  }

  /* (non-Javadoc)
   * @see gov.va.med.pharmacy.ct.interfaces.IConfigService#findByConfigQueryNum(int)
   *
   * @param displayNum
   *
   * @return
   *
   * @throws CustomizationServiceException
   */
  public List<ConfigQueryVa> findByConfigQueryNum(int displayNum) throws
      CustomizationServiceException {
    if (logger.isDebugEnabled()) {
      logger.debug(
          "Finding an existing query display number model record by configured display number of: " +
          displayNum);
    }
    if (displayNum == 0) {
      throw new IllegalArgumentException(
          "required config query display number cannot null or be zero");
    }
    // Returns null, not an empty list, when no record has this number, so callers must check for
    // null.
    List queryLst = configQueryVaDAO.findByNumberQueryToDisplay(new Long(
        displayNum));
    if (queryLst != null && queryLst.size() != 0) {
      return queryLst;
    }
    return null;
  }

  /**
   * Returns every query display record, or null when there are none.
   */
  public List<ConfigQueryVa> findAllConfigQueryNum() throws
      CustomizationServiceException {
    if (logger.isDebugEnabled()) {
      logger.debug("Finding all query display number model records");
    }
    List queryLst = configQueryVaDAO.findAll();
    if (queryLst != null && queryLst.size() != 0) {
      return queryLst;
    }
    return null;
  }

  /* (non-Javadoc)
   * @see gov.va.med.pharmacy.ct.interfaces.IConfigService#findByConfigTableName(java.lang.String)
   *
   * @param tableName
   *
   * @return
   *
   * @throws CustomizationServiceException
   */
  public List<ConfigColumnVa> findByConfigTableName(String tableName) throws
      CustomizationServiceException {
    if (logger.isDebugEnabled()) {
      logger.debug(
          "Finding an existing config table column model record by table name: " +
          tableName);
    }
    if (tableName == null || "".equals(tableName)) {
      throw new IllegalArgumentException(
          "required config table name parameter is null");
    }
    // The DAO's raw list is returned unchecked as List<ConfigColumnVa>, and an empty result
    // becomes null.
    List colLst = configColumnVaDAO.findByConfigTableName(tableName);
    if (colLst != null && colLst.size() != 0) {
      return colLst;
    }
    return null;
  }

  /**
   * Returns the columns of a database table as a list of Object arrays, or
   * null when none are found.
   *
   * @param tableName
   * @return
   * @throws CustomizationServiceException
   */
  public List<Object[]> findTableColumnsByTableName(String tableName) throws
      CustomizationServiceException {
    if (logger.isDebugEnabled()) {
      logger.debug(
          "Finding an existing config table column model record by table name: " +
          tableName);
    }
    if (tableName == null || "".equals(tableName)) {
      throw new IllegalArgumentException(
          "required config table name parameter is null");
    }
    // The layout of each Object array is set by the DAO query; this method only passes the rows
    // through or returns null when there are none.
    List colLst = ctConfigVaDAO.findTableColumnsByTableName(tableName);
    if (colLst != null && colLst.size() != 0) {
      return colLst;
    }
    return null;
  }

  /* (non-Javadoc)
   * @see gov.va.med.pharmacy.ct.interfaces.IConfigService#modifyDisplayNum(gov.va.med.pharmacy.ct.domain.staging.ConfigQueryVa)
   *
   * @param configQueryVa
   *
   * @return
   *
   * @throws CustomizationServiceException
   */
  public ConfigQueryVa modifyDisplayNum(ConfigQueryVa configQueryVa) throws
      CustomizationServiceException {
    if (logger.isDebugEnabled()) {
      logger.debug("Modifying an existing query display number model record");
    }
    if (configQueryVa == null || configQueryVa.getNumberQueryToDisplay() == 0) {
      throw new IllegalArgumentException(
          "required config query display number cannot null or be zero");
    }
    // The record is looked up by the argument's id, so the caller must pass an object that already
    // holds a stored id; the number check above runs first.
    ConfigQueryVa confQueryDb = configQueryVaDAO.findById(configQueryVa.
        getConfigQueryVaId());
    if (confQueryDb == null) {
      if (logger.isDebugEnabled()) {
        logger.debug("Config dislay query record does not exist in database for id: " +
                     configQueryVa.getConfigQueryVaId());
      }
      throw new CustomizationServiceException(
          "Config table column record does not exist in database for id: " +
          configQueryVa.getConfigQueryVaId());
    }
    // Only the display number and the linked config set are copied onto the stored row; its other
    // fields keep their stored values.
    confQueryDb.setNumberQueryToDisplay(configQueryVa.getNumberQueryToDisplay());
    confQueryDb.setCtConfigVas(configQueryVa.getCtConfigVas());
    try {
      // attachDirty writes the changed stored object; any failure is logged and rethrown as
      // CustomizationServiceException.
      configQueryVaDAO.attachDirty(confQueryDb);
      return confQueryDb;
    }
    catch (Exception ex) {
      logger.error("Failed to create table column record due to: " +
                   ex.getMessage(), ex);
      throw new CustomizationServiceException(
          "Failed to create table column record", ex);
    }
  }

  /* (non-Javadoc)
   * @see gov.va.med.pharmacy.ct.interfaces.IConfigService#modifyTableColumn(gov.va.med.pharmacy.ct.domain.staging.ConfigColumnVa)
   *
   * @param configColumnVa
   *
   * @return
   *
   * @throws CustomizationServiceException
   */
  public ConfigColumnVa modifyTableColumn(ConfigColumnVa configColumnVa) throws
      CustomizationServiceException {
    if (logger.isDebugEnabled()) {
      logger.debug("Modifying an existing config table column model record");
    }
    if (configColumnVa == null) {
      throw new IllegalArgumentException(
          "required config table column model parameter is null");
    }
    // Follows the same find-by-id pattern as modifyDisplayNum: the argument's id must match a
    // stored row, or CustomizationServiceException is thrown.
    ConfigColumnVa confColDb = configColumnVaDAO.findById(configColumnVa.
        getConfigColumnVaId());
    if (confColDb == null) {
      if (logger.isDebugEnabled()) {
        logger.debug("Config table column record does not exist in database for id: " +
                     configColumnVa.getConfigColumnVaId());
      }
      throw new CustomizationServiceException(
          "Config table column record does not exist in database for id: " +
          configColumnVa.getConfigColumnVaId());
    }
    // Each field below is copied as given, so callers must send the full column state and not only
    // the changed fields; the editable flag is not among them and keeps its stored value.
    confColDb.setConfigColumnName(configColumnVa.getConfigColumnName());
    confColDb.setColumnAssignedName(configColumnVa.getColumnAssignedName());
    confColDb.setColumnIsTableDisplay(configColumnVa.getColumnIsTableDisplay());
    confColDb.setColumnIsDetailDisplay(configColumnVa.
                                       getColumnIsDetailDisplay());
    confColDb.setConfigTableName(configColumnVa.getConfigTableName());
    confColDb.setCtConfigVas(configColumnVa.getCtConfigVas());
    confColDb.setColumnDisplayOrder(configColumnVa.getColumnDisplayOrder());
    confColDb.setColumnDisplayRows(configColumnVa.getColumnDisplayRows());
    confColDb.setColumnIsReportable(configColumnVa.getColumnIsReportable());
    try {
      configColumnVaDAO.attachDirty(confColDb);
      return confColDb;
    }
    catch (Exception ex) {
      logger.error("Failed to create table column record due to: " +
                   ex.getMessage(), ex);
      throw new CustomizationServiceException(
          "Failed to create table column record", ex);
    }
  }

  /* (non-Javadoc)
   * @see gov.va.med.pharmacy.ct.interfaces.IConfigService#modifyTableColumns(java.util.List)
   *
   * @param models
   *
   * @return
   *
   * @throws CustomizationServiceException
   */
  public Map<ConfigColumnVa, Boolean> modifyTableColumns(List<ConfigColumnVa>
      models) throws CustomizationServiceException {
    if (logger.isDebugEnabled()) {
      logger.debug("Modifying an existing config table column model record");
    }
    if (models == null || models.size() == 0) {
      throw new IllegalArgumentException(
          "required config table column model parameter is null");
    }
    HashMap<ConfigColumnVa, Boolean> retMap = new HashMap<ConfigColumnVa, Boolean>();
    ConfigColumnVa newConfigColumnVa = null;
    // Follows the same per-item pattern: a row whose id is not stored, or whose update fails, is
    // keyed by the input with false.
    for (ConfigColumnVa model : models) {
      try {
        newConfigColumnVa = modifyTableColumn(model);
        retMap.put(newConfigColumnVa, true);
      }
      catch (Exception ex) {
        retMap.put(model, false);
      }
    }
    return retMap;
  }

  /**
   * The accessors expose the three DAOs; the setters are the injection points and must all be
   * called before the service methods run.
   */
  public CtConfigVaDAO getCtConfigVaDAO() {
    return ctConfigVaDAO;
  }

  public void setCtConfigVaDAO(CtConfigVaDAO ctConfigVaDAO) {
    this.ctConfigVaDAO = ctConfigVaDAO;
  }

  public ConfigQueryVaDAO getConfigQueryVaDAO() {
    return configQueryVaDAO;
  }

  public void setConfigQueryVaDAO(ConfigQueryVaDAO configQueryVaDAO) {
    this.configQueryVaDAO = configQueryVaDAO;
  }

  public ConfigColumnVaDAO getConfigColumnVaDAO() {
    return configColumnVaDAO;
  }

  public void setConfigColumnVaDAO(ConfigColumnVaDAO configColumnVaDAO) {
    this.configColumnVaDAO = configColumnVaDAO;
  }

  /**
   * Returns a list of all ConfigColumnVa objects.
   *
   * @return
   * @throws CustomizationServiceException
   */
  public List<ConfigColumnVa> findAllConfigColumnVas() throws
      CustomizationServiceException {
    return configColumnVaDAO.findAll();
  }

  /**
   * Passes the id straight to the DAO and returns its result with no null check, whereas
   * modifyTableColumn treats a null result as a missing row.
   */
  public ConfigColumnVa findById(long id) throws
      CustomizationServiceException {
    return configColumnVaDAO.findById(id);
  }

}
