/*
 * Manages saved queries and their execution history in the staging database, and runs ad hoc HQL
 * against either the staging or the FDB session. A saved query row holds the SQL, table name,
 * creator, name and an enabled flag. Every call to createSavedQuery also writes an executed-query
 * row pointing to the saved row, and the per-user lookups read those executed rows back to find
 * which saved queries a user has touched. modifySavedQuery and deleteSavedQuery only change fields
 * on an existing row, and modifySavedQuery falls back to createSavedQuery when the caller's query
 * is not yet stored for that user. The four DAOs are injected through setters and used without
 * null checks.
 */
package gov.va.med.pharmacy.ct.service;

import gov.va.med.pharmacy.ct.domain.staging.BaseHibernateDAO;
import gov.va.med.pharmacy.ct.domain.staging.ExecutedQueryVa;
import gov.va.med.pharmacy.ct.domain.staging.ExecutedQueryVaDAO;
import gov.va.med.pharmacy.ct.domain.staging.SavedQueryVa;
import gov.va.med.pharmacy.ct.domain.staging.SavedQueryVaDAO;
import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;
import gov.va.med.pharmacy.ct.interfaces.IQueryService;
import gov.va.med.pharmacy.ct.query.Condition;
import gov.va.med.pharmacy.ct.query.Operator;
import gov.va.med.pharmacy.ct.query.Query;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Server side facade interface for queries dispatched against the Drug
 * repository
 * 
 */
public class QueryService implements IQueryService {

    // Logger instance to log any errors
    private static final Logger logger = Logger.getLogger(QueryService.class);

    /**
     * Reads and writes saved query rows; its session also serves findSavedQueryByUserIdAndTable.
     */
    private SavedQueryVaDAO savedQueryVaDAO = null;

    /**
     * Holds the executed-query rows that link a user to a saved query; its session also serves
     * findSavedQueryByName.
     */
    private ExecutedQueryVaDAO executedQueryVaDAO = null;
    /**
     * Session used by executeHQLQueryStaging and by executeDynamicQuery for entities outside a
     * package ending in fdb.
     */
    private BaseHibernateDAO stagingBaseHibernateDAO = null;
    /**
     * FDB-side DAO, a different BaseHibernateDAO type from the staging one, used for entities in a
     * package ending in fdb.
     */
    private gov.va.med.pharmacy.ct.domain.fdb.BaseHibernateDAO fdbBaseHibernateDAO = null;

    /*
     * (non-Javadoc)
     * 
     * @see
     * gov.va.med.pharmacy.ct.interfaces.IQueryService#createSavedQuery(gov.va.
     * med.pharmacy.ct.domain.staging.SavedQueryVa, boolean)
     */
    public SavedQueryVa createSavedQuery(SavedQueryVa savedQuery,
            boolean enabled) throws CustomizationServiceException {
        // Either reuses a matching row or inserts a new one, then always records an execution. A
        // row matches when its SQL and table name equal the caller's ignoring case. If one of the
        // matches has the same creator (exact, case-sensitive comparison), that row is updated in
        // place. Otherwise a new row is made for this user that copies the SQL and table name of
        // the first match. Only when nothing matches is the caller's own object saved.
        if (logger.isDebugEnabled()) {
            logger.debug("Creating new saved query record");
        }
        if (savedQuery == null) {
            throw new IllegalArgumentException(
                    "required saved query model object is null");
        }

        if (savedQuery.getCreatedBy() == null
                || "".equals(savedQuery.getCreatedBy())) {
            throw new IllegalArgumentException(
                    "required saved query model object must have a created by value");
        }
        Date now = new Date();
        // querySql and queryTableName must be non-null here, since trim and toLowerCase are called
        // on them; the trimmed SQL is written back so it is both the value compared and the value
        // stored.
        String trimmedSql = savedQuery.getQuerySql().trim();
        savedQuery.setQuerySql(trimmedSql);
        SavedQueryVa newSavedQueryVa = null;
        // Check if the executed table name and query sql already exist.
        // If they do, then check if the creator is the same as the saved
        // query's creator
        // If it is then just update the querySave record with the same data
        // being
        // set
        String sql = savedQuery.getQuerySql().toLowerCase();
        String table = savedQuery.getQueryTableName().toLowerCase();
        // Conditions are numbered 1 and 2 and compare lowercased columns against the lowercased
        // inputs, so Select X and select x are treated as the same query.
        Query query = new Query(SavedQueryVa.class);
        // single quotes are doubled so the values stay inside the HQL literals
        query.addCondition(new Condition(1, "lower(querySql)", Operator.EQ, "'" + sql.replace("'", "''")
                + "'"));

        // For example a table name of AB'C becomes the literal 'ab''c'.
        query.addCondition(new Condition(2, "lower(queryTableName)", Operator.EQ, "'"
                + table.replace("'", "''") + "'"));

        List<SavedQueryVa> sqLst = savedQueryVaDAO.findByQuery(query);

        if (sqLst != null && sqLst.size() > 0) {
            for (SavedQueryVa model : sqLst) {
                // Only the first match owned by the same creator is updated; the loop stops there,
                // so other rows for that user with the same SQL stay untouched.
                if (model.getCreatedBy().equals(savedQuery.getCreatedBy())) {

                    model.setQueryIsEnabled(enabled);
                    model.setCreatedDate(now);
                    // A missing or empty name becomes Unnamed Query in this branch only; the other
                    // two branches store the name as given.
                    if (savedQuery.getSavedQueryName() == null
                            || savedQuery.getSavedQueryName().equals("")) {
                        savedQuery.setSavedQueryName("Unnamed Query");
                    }
                    model.setSavedQueryName(savedQuery.getSavedQueryName());
                    // The modified row is handed to attachDirty and then re-read by its id, so the
                    // returned object comes from the DAO.
                    savedQueryVaDAO.attachDirty(model);
                    newSavedQueryVa = savedQueryVaDAO.findById(model
                            .getSavedQueryVaId());
                    break;
                }
            }
            /*
             * sql is the same but the user is different lets update the new
             * record to be associated with the existing query
             */
            if (newSavedQueryVa == null) {

                // Another user already saved this SQL and table, so the new row takes the stored
                // SQL and table name text from the first match rather than the caller's spelling,
                // keeping the text identical across users.
                newSavedQueryVa = new SavedQueryVa();
                newSavedQueryVa.setCreatedBy(savedQuery.getCreatedBy());
                newSavedQueryVa.setCreatedDate(now);
                newSavedQueryVa.setQueryIsEnabled(enabled);

                newSavedQueryVa.setQuerySql(sqLst.get(0)
                        .getQuerySql());
                newSavedQueryVa.setQueryTableName(sqLst.get(0)
                        .getQueryTableName());
                newSavedQueryVa
                        .setSavedQueryName(savedQuery.getSavedQueryName());
                Long rowid = (Long) savedQueryVaDAO.save(newSavedQueryVa);
                newSavedQueryVa = savedQueryVaDAO.findById(rowid);
            }

        }

        try {
            // Still null only when no row had the same SQL and table; the caller's object is
            // stored and then re-read by its generated Long id.
            if (newSavedQueryVa == null) {
                savedQuery.setCreatedDate(now);
                savedQuery.setQueryIsEnabled(enabled);
                savedQuery.setCreatedBy(savedQuery.getCreatedBy());
                Long rowid = (Long) savedQueryVaDAO.save(savedQuery);
                newSavedQueryVa = savedQueryVaDAO.findById(rowid);

            }
            // at this point we always need to save a new executed query record
            ExecutedQueryVa executedQuery = new ExecutedQueryVa();
            executedQuery.setExecutedBy(savedQuery.getCreatedBy());
            executedQuery.setExecutedDate(now);
            // The execution row points at whichever saved row was chosen above and is credited to
            // the saved query's creator with the same timestamp.
            executedQuery.setSavedQueryVa(newSavedQueryVa);
            executedQueryVaDAO.save(executedQuery);
            return newSavedQueryVa;
        } catch (Exception ex) {
            // Only failures in this final save step are logged and wrapped here; errors from the
            // lookup and reuse branches above propagate as they are.
            logger.error(
                    "Failed to create saved query record due to: "
                            + ex.getMessage(), ex);
            throw new CustomizationServiceException(
                    "Failed to create saved query record", ex);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * gov.va.med.pharmacy.ct.interfaces.IQueryService#modifySavedQuery(gov
     * .va.med.pharmacy.ct.domain.staging.SavedQueryVa)
     */
    public SavedQueryVa modifySavedQuery(SavedQueryVa savedQuery)
            throws CustomizationServiceException {
        // Finds the stored row by id first and, when that finds nothing, by exact querySql plus an
        // exact match on the creator. Only the enabled flag, the name and the date of the found
        // row change; its SQL and table name stay as stored.
        if (logger.isDebugEnabled()) {
            logger.debug("Updating an existing saved query record");
        }
        if (savedQuery == null) {
            throw new IllegalArgumentException(
                    "required saved query model object is null");
        }
        SavedQueryVa sqInDb = savedQueryVaDAO.findById(new Long(savedQuery
                .getSavedQueryVaId()));
        if (sqInDb == null) {
            // This lookup matches the SQL text exactly, unlike createSavedQuery, which compares
            // lowercased text; with no row at all for that SQL the call fails.
            List<SavedQueryVa> sqLst = savedQueryVaDAO.findByProperty(
                    "querySql", savedQuery.getQuerySql());
            if (sqLst == null || sqLst.size() == 0) {
                throw new CustomizationServiceException(
                        "Requested saved query does not exist for: "
                                + savedQuery.getCreatedBy());
            }
            for (SavedQueryVa model : sqLst) {
                if (model.getCreatedBy().equals(savedQuery.getCreatedBy())) {
                    sqInDb = model;
                    break;
                }
            }
            // Rows exist for this SQL but none belongs to this creator, so the call becomes a
            // create, which also writes an executed-query row and may reuse the stored SQL text.
            if (sqInDb == null) {
                return createSavedQuery(savedQuery,
                        savedQuery.getQueryIsEnabled());
            }
        }

        try {

            sqInDb.setQueryIsEnabled(savedQuery.getQueryIsEnabled());
            // A null name keeps the stored name, while an empty string overwrites it.
            if (savedQuery.getSavedQueryName() != null) {
                sqInDb.setSavedQueryName(savedQuery.getSavedQueryName());
            }
            // createdDate is reset to the time of the change, which also moves the row up in the
            // newest-first list of findSavedQueryByUserIdAndTable.
            sqInDb.setCreatedDate(new Date());

            savedQueryVaDAO.attachDirty(sqInDb);
            return sqInDb;

        } catch (Exception ex) {
            logger.error(
                    "Failed to update saved query record due to: "
                            + ex.getMessage(), ex);
            throw new CustomizationServiceException(
                    "Failed to update saved query record", ex);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * gov.va.med.pharmacy.ct.interfaces.IQueryService#deleteSavedQuery(java.
     * lang.String, gov.va.med.pharmacy.ct.domain.staging.SavedQueryVa)
     */
    public void deleteSavedQuery(String userId, SavedQueryVa savedQuery)
            throws CustomizationServiceException {

        // Performs a soft delete: the row is kept, its enabled flag is cleared and its name
        // blanked, so findSavedQueryByUserIdAndTable no longer returns it. The owner check ignores
        // case, so USER1 and user1 count as the same creator.
        if (logger.isDebugEnabled()) {
            logger.debug("Deleting ExecutedQuery association to SavedQuery query record");
        }
        if (userId == null || savedQuery == null) {
            throw new IllegalArgumentException(
                    "required userId or saved query model object is null");
        }

        SavedQueryVa sqInDb = savedQueryVaDAO.findById(new Long(savedQuery
                .getSavedQueryVaId()));
        if (sqInDb == null) {
            throw new CustomizationServiceException(
                    "Requested saved query does not exist by id: "
                            + savedQuery.getSavedQueryVaId());

        }
        // only the user who saved the query may delete it
        if (!userId.equalsIgnoreCase(sqInDb.getCreatedBy())) {
            throw new CustomizationServiceException(
                    "Requested saved query was not saved by: " + userId);
        }

        // Because the row and its executed rows are kept, findSavedQueryByUserId, which does not
        // look at the enabled flag, still lists it.
        sqInDb.setQueryIsEnabled(false);
        sqInDb.setSavedQueryName("");
        savedQueryVaDAO.attachDirty(sqInDb);

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * gov.va.med.pharmacy.ct.interfaces.IQueryService#findSavedQueryByTable
     * (java.lang.String)
     */
    public List<SavedQueryVa> findSavedQueryByTable(String tableName)
            throws CustomizationServiceException {
        if (logger.isDebugEnabled()) {
            logger.debug("Finding saved query record by table name: "
                    + tableName);
        }
        if (tableName == null) {
            throw new IllegalArgumentException("required id field is null");
        }
        // Unlike the other finders this returns whatever the DAO gives, so an empty list comes
        // back as an empty list rather than null.
        List<SavedQueryVa> sqLst = savedQueryVaDAO.findByTableName(tableName);
        if (sqLst == null) {
            return null;
        }
        return sqLst;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * gov.va.med.pharmacy.ct.interfaces.IQueryService#findSavedQueryByUserIdAndTable
     * (java.lang.String, java.lang.String)
     */
    public List<SavedQueryVa> findSavedQueryByUserIdAndTable(String userId,
            String tableName) throws CustomizationServiceException {
        if (userId == null || tableName == null) {
            throw new IllegalArgumentException("required field is null");
        }

        if (logger.isDebugEnabled()) {
            logger.debug("Finding saved query record by user id: " + userId
                    + " and table name: " + tableName);
        }
        List<SavedQueryVa> sqLst = null;
        try {
            // Both sides are lowercased, so user and table match regardless of case; only enabled
            // rows are returned, newest createdDate first.
            org.hibernate.Query hq = savedQueryVaDAO
                    .getSession()
                    .createQuery(
                            "from SavedQueryVa as sq where lower(sq.createdBy) = ? and lower(sq.queryTableName) = ? and sq.queryIsEnabled = ? order by sq.createdDate desc");
            // Parameters are positional, indexed from 0 in the order of the question marks.
            hq.setParameter(0, userId.toLowerCase());
            hq.setParameter(1, tableName.toLowerCase());
            hq.setParameter(2, true);
            sqLst = hq.list();
            for (SavedQueryVa model : sqLst) {
                if (logger.isDebugEnabled()) {
                    logger.debug("QueryService found saved query model tablew: "
                            + model.getQueryTableName() + " for query: "
                            + model.getQuerySql());
                }
            }
        } catch (Exception ex) {
            logger.error("Failed to find saved query records by user and table due to: " + ex.getMessage(), ex);
            throw new CustomizationServiceException("Failed to find saved query records by user and table", ex);
        }
        // An empty result is reported as null, not an empty list, so callers must check for null.
        if (sqLst == null || sqLst.size() == 0) {
            return null;
        }
        return sqLst;
    }

    public List<SavedQueryVa> findExecutedQueryByUserIdAndTable(String userId,
            String tableName) throws CustomizationServiceException {
        if (userId == null || tableName == null) {
            throw new IllegalArgumentException("required field is null");
        }

        if (logger.isDebugEnabled()) {
            logger.debug("Finding executed query record by user id: " + userId
                    + " and table name: " + tableName);
        }
        ArrayList<SavedQueryVa> sqLst = null;
        // Works from the executed rows rather than the saved rows, so it includes disabled and
        // soft-deleted queries the user has run; the table name is compared with exact,
        // case-sensitive equals.
        List<ExecutedQueryVa> eqLst = executedQueryVaDAO.findByProperty(
                "executedBy", userId);

        if (eqLst != null && eqLst.size() > 0) {
            sqLst = new ArrayList<SavedQueryVa>();
            for (ExecutedQueryVa model : eqLst) {
                // contains relies on SavedQueryVa equality, so a query run many times appears
                // once, in the order of its first executed row.
                if (model.getSavedQueryVa().getQueryTableName()
                        .equals(tableName) && !sqLst.contains(model.getSavedQueryVa())) {
                    sqLst.add(model.getSavedQueryVa());
                }
            }
        }
        // Returns null when the user has no executed rows at all, but an empty list when rows
        // exist and none are for this table.
        return sqLst;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * gov.va.med.pharmacy.ct.interfaces.IQueryService#findSavedQueryById(java
     * .lang.Long)
     */
    public SavedQueryVa findSavedQueryById(Long id)
            throws CustomizationServiceException {
        if (logger.isDebugEnabled()) {
            logger.debug("Finding saved query record by id: " + id);
        }
        if (id == null) {
            throw new IllegalArgumentException("required id field is null");
        }
        SavedQueryVa savedQuery = null;
        try {
            savedQuery = savedQueryVaDAO.findById(id);
        } catch (Exception ex) {
            logger.error("Failed to find saved query record by id due to: " + ex.getMessage(), ex);
            throw new CustomizationServiceException("Failed to find saved query record by id", ex);
        }

        if (savedQuery == null) {
            return null;
        }
        return savedQuery;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * gov.va.med.pharmacy.ct.interfaces.IQueryService#findSavedQueryByUserId
     * (java.lang.String)
     */
    public List<SavedQueryVa> findSavedQueryByUserId(String userId)
            throws CustomizationServiceException {
        if (logger.isDebugEnabled()) {
            logger.debug("Finding saved query record by user id: " + userId);
        }
        if (userId == null) {
            throw new IllegalArgumentException("required id field is null");
        }
        // Starts as an empty list, so a user with no executed rows gets an empty list rather than
        // null.
        List<SavedQueryVa> sqLst = new ArrayList<SavedQueryVa>();

        try {
            List<ExecutedQueryVa> eqLst = executedQueryVaDAO.findByProperty(
                    "executedBy", userId);

            for (ExecutedQueryVa model : eqLst) {
                // each save of a query adds an executed record; the query is listed once
                if (!sqLst.contains(model.getSavedQueryVa())) {
                    sqLst.add(model.getSavedQueryVa());
                }
            }

        } catch (Exception ex) {
            logger.error("Failed to find saved query records by user due to: " + ex.getMessage(), ex);
            throw new CustomizationServiceException("Failed to find saved query records by user", ex);
        }

        return sqLst;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * gov.va.med.pharmacy.ct.interfaces.IQueryService#findSavedQueryByName
     * (java.lang.String)
     */

    public List<SavedQueryVa> findSavedQueryByName(String queryName)
            throws CustomizationServiceException {
        if (logger.isDebugEnabled()) {
            logger.debug("Finding saved query record by query name: "
                    + queryName);
        }
        if (queryName == null) {
            throw new IllegalArgumentException("required id field is null");
        }

        List<SavedQueryVa> sqLst = null;
        try {
            // The query is built on the executed-query DAO's session but selects SavedQueryVa
            // rows; the name must match exactly, including case.
            org.hibernate.Query hq = executedQueryVaDAO.getSession()
                    .createQuery(
                            "from SavedQueryVa as sq where sq.savedQueryName = ?");

            hq.setParameter(0, queryName);

            sqLst = hq.list();

        } catch (Exception ex) {
            logger.error("Failed to find saved query records by name due to: " + ex.getMessage(), ex);
            throw new CustomizationServiceException("Failed to find saved query records by name", ex);
        }
        if (sqLst == null || sqLst.size() == 0) {
            return null;
        }
        return sqLst;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * gov.va.med.pharmacy.ct.interfaces.IQueryService#executeDynamicQuery
     * (gov.va.med.pharmacy.ct.query.Query)
     */
    public List executeDynamicQuery(Query query)
            throws CustomizationServiceException {
        if (logger.isDebugEnabled()) {
            logger.debug("Executing dynamic query");
        }
        if (query == null) {
            throw new IllegalArgumentException(
                    "required query parameter is null");
        }
        List models = null;
        // The HQL text comes from the Query object, and the package of its return entity then
        // decides which database runs it.
        String hql = query.getHQLQuery(true);
        Class clazz = query.getEntityReturnType();
        String pack = clazz.getPackage().getName();

        try {
            // For example an entity in gov.va.med.pharmacy.ct.domain.fdb runs on the FDB session,
            // while one in gov.va.med.pharmacy.ct.domain.staging runs on the staging session.
            if (pack.endsWith("fdb")) {
                models = fdbBaseHibernateDAO.getSession().createQuery(hql)
                        .list();
            } else {
                models = stagingBaseHibernateDAO.getSession().createQuery(hql)
                        .list();
            }
        } catch (Exception ex) {
            logger.error(
                    "Failed to execute dynamic query due to: " + ex.getMessage(), ex);
            throw new CustomizationServiceException(
                    "Failed to execute dynamic query due to: ", ex);
        }
        if (models == null) {
            return null;
        }
        return models;
    }
    
    /**
     * Executes an HQL query against the staging database and returns a list of
     * entity objects.
     * 
     * @param hqlQuery
     *            The HQL query string to execute
     * @return The list of resulting entity mapped objects
     * @exception CustomizationServiceException
     *                if there is a runtime exception during the operation
     */
    public List executeHQLQueryStaging(String hqlQuery) 
    throws CustomizationServiceException
    {
        if (logger.isDebugEnabled()) {
            logger.debug("Executing dynamic query");
        }
        if (hqlQuery == null) {
            throw new IllegalArgumentException(
                    "required query parameter is null");
        }
        List models = null;

        try {
            
                // The HQL is run unchanged on the staging session; parse or execution errors are
                // logged and rethrown as CustomizationServiceException.
                models = stagingBaseHibernateDAO.getSession().createQuery(hqlQuery).list();
           
        } catch (Exception ex) {
            logger.error(
                    "Failed to execute dynamic query due to: " + ex.getMessage(), ex);
            throw new CustomizationServiceException(
                    "Failed to execute dynamic query due to: ", ex);
        }
        if (models == null) {
            return null;
        }
        return models;
    }
    
    /**
     * Executes an HQL query against the FDB database and returns a list of
     * entity objects.
     * 
     * @param hqlQuery
     *            The HQL query string to execute
     * @return The list of resulting entity mapped objects
     * @exception CustomizationServiceException
     *                if there is a runtime exception during the operation
     */
    public List executeHQLQueryFDB(String hqlQuery) 
    throws CustomizationServiceException
    {
        if (logger.isDebugEnabled()) {
            logger.debug("Executing dynamic query");
        }
        if (hqlQuery == null) {
            throw new IllegalArgumentException(
                    "required query parameter is null");
        }
        List models = null;

        try {
            
            // Same as executeHQLQueryStaging but on the FDB session, so entity names in the HQL
            // must be ones mapped there.
            models = fdbBaseHibernateDAO.getSession().createQuery(hqlQuery).list();
           
        } catch (Exception ex) {
            logger.error(
                    "Failed to execute dynamic query due to: " + ex.getMessage(), ex);
            throw new CustomizationServiceException(
                    "Failed to execute dynamic query due to: ", ex);
        }
        if (models == null) {
            return null;
        }
        return models;
    }

    /**
     * @return the stagingBaseHibernateDAO
     */
    public BaseHibernateDAO getStagingBaseHibernateDAO() {
        return stagingBaseHibernateDAO;
    }

    /**
     * @param stagingBaseHibernateDAO
     *            the stagingBaseHibernateDAO to set
     */
    public void setStagingBaseHibernateDAO(
            BaseHibernateDAO stagingBaseHibernateDAO) {
        this.stagingBaseHibernateDAO = stagingBaseHibernateDAO;
    }

    /**
     * @return the fdbBaseHibernateDAO
     */
    public gov.va.med.pharmacy.ct.domain.fdb.BaseHibernateDAO getFdbBaseHibernateDAO() {
        return fdbBaseHibernateDAO;
    }

    /**
     * @param fdbBaseHibernateDAO
     *            the fdbBaseHibernateDAO to set
     */
    public void setFdbBaseHibernateDAO(
            gov.va.med.pharmacy.ct.domain.fdb.BaseHibernateDAO fdbBaseHibernateDAO) {
        this.fdbBaseHibernateDAO = fdbBaseHibernateDAO;
    }

    /**
     * @return the savedQueryVaDAO
     */
    public SavedQueryVaDAO getSavedQueryVaDAO() {
        return savedQueryVaDAO;
    }

    /**
     * @param savedQueryVaDAO
     *            the savedQueryVaDAO to set
     */
    public void setSavedQueryVaDAO(SavedQueryVaDAO savedQueryVaDAO) {
        this.savedQueryVaDAO = savedQueryVaDAO;
    }

    /**
     * @return the executedQueryVaDAO
     */
    public ExecutedQueryVaDAO getExecutedQueryVaDAO() {
        return executedQueryVaDAO;
    }

    /**
     * @param executedQueryVaDAO
     *            the executedQueryVaDAO to set
     */
    public void setExecutedQueryVaDAO(ExecutedQueryVaDAO executedQueryVaDAO) {
        this.executedQueryVaDAO = executedQueryVaDAO;
    }

}
