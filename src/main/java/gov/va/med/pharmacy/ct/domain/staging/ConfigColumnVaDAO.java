/*
 * Stores and reads ConfigColumnVa rows through the Hibernate session that BaseHibernateDAO
 * supplies. Reads use one of three routes: HQL with one positional parameter, a Criteria query
 * built from an example, or a get by id. The string constants are ConfigColumnVa property names
 * that the typed finders pass to findByProperty, which splices them into the HQL path. No method
 * here opens, flushes or commits a transaction, so writes reach the database only when whoever
 * owns the session does so. Every method logs a failure and rethrows the same RuntimeException.
 */
package gov.va.med.pharmacy.ct.domain.staging;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.LockMode;
import org.hibernate.Query;
import org.hibernate.criterion.Example;

public class ConfigColumnVaDAO extends BaseHibernateDAO {
	private static final Log log = LogFactory.getLog(ConfigColumnVaDAO.class);

	/**
	 * These values are spliced verbatim into HQL as model.<name>, so each must match a mapped
	 * ConfigColumnVa property exactly, including case, or Hibernate rejects the query.
	 */
	public static final String CONFIG_TABLE_NAME = "configTableName";

	public static final String CONFIG_COLUMN_NAME = "configColumnName";

	public static final String CONFIG_METHOD_NAME = "configMethodName";

	public static final String COLUMN_ASSIGNED_NAME = "columnAssignedName";

	public static final String COLUMN_IS_TABLE_DISPLAY = "columnIsTableDisplay";

	public static final String COLUMN_IS_EDITABLE = "columnIsEditable";

	public static final String COLUMN_IS_LOOKUP = "columnIsLookup";

	public static final String COLUMN_IS_REQUIRED = "columnIsRequired";

	public static final String COLUMN_IS_DETAIL_DISPLAY = "columnIsDetailDisplay";

	public static final String COLUMN_TYPE = "columnType";

	public static final String COLUMN_DISPLAY_ORDER = "columnDisplayOrder";

	public static final String COLUMN_DISPLAY_ROWS = "columnDisplayRows";

	public static final String COLUMN_LOOKUP_LIST = "columnLookupList";

	public static final String COLUMN_IS_REPORTABLE = "columnIsReportable";

	public static final String COLUMN_FDB_NAME = "columnFdbName";

	/**
	 * Returns the identifier Hibernate assigns to the new row; the instance becomes persistent in
	 * the current session.
	 */
	public Serializable save(ConfigColumnVa transientInstance) {
		log.debug("saving ConfigColumnVa instance");
		try {
			log.debug("saving model");
			return getSession().save(transientInstance);
		} catch (RuntimeException re) {
			log.error("save failed", re);
			// Rethrowing the original exception after logging lets callers and any surrounding
			// transaction handling still see the failure.
			throw re;
		}
	}

	public void delete(ConfigColumnVa persistentInstance) {
		log.debug("deleting ConfigColumnVa instance");
		try {
			getSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete failed", re);
			throw re;
		}
	}

	/**
	 * Session.get looks the row up by entity name and returns null when no row has this id, rather
	 * than a proxy or an exception.
	 */
	public ConfigColumnVa findById(java.lang.Long id) {
		log.debug("getting ConfigColumnVa instance with id: " + id);
		try {
			ConfigColumnVa instance = (ConfigColumnVa) getSession()
					.get("gov.va.med.pharmacy.ct.domain.staging.ConfigColumnVa", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Example.create builds the filter from the sample's non-null simple properties; the
	 * identifier and associations are not compared, so an all-null sample returns every row.
	 */
	public List findByExample(ConfigColumnVa instance) {
		log.debug("finding ConfigColumnVa instance by example");
		try {
			List results = getSession()
					.createCriteria("gov.va.med.pharmacy.ct.domain.staging.ConfigColumnVa")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * Builds "from ConfigColumnVa as model where model.<propertyName>= ?" and binds value to
	 * position 0; for example, findByColumnType("text") runs "where model.columnType= ?" with
	 * "text" bound. Results come back in no set order.
	 */
	public List findByProperty(String propertyName, Object value) {
		log.debug("finding ConfigColumnVa instance with property: " + propertyName + ", value: "
				+ value);
		try {
			String queryString = "from ConfigColumnVa as model where model." + propertyName
					+ "= ?";
			Query queryObject = getSession().createQuery(queryString);
			queryObject.setParameter(0, value);
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	/**
	 * Only rows with the literal 'Y' in columnIsDisplayable are returned; any other value,
	 * including null, is left out.
	 */
	public List findByDisplayableByTableName(String tableName) {
		log.debug("finding ConfigColumnVa instance displayable columns by tablename: " + tableName);
		try {
			String queryString = "from ConfigColumnVa as model where model.configTableName = ? and model.columnIsDisplayable = 'Y'";
			Query queryObject = getSession().createQuery(queryString);
			queryObject.setParameter(0, tableName);
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	/**
	 * Finds the columns configured for a table, ordered by display order.
	 * 
	 * @param configTableName table name
	 * @return List
	 */
	public List findByConfigTableName(Object configTableName) {
		log.debug("finding ConfigColumnVa instance by table name: " + configTableName);
		try {
			// Ordering by columnDisplayOrder hands callers the columns in the sequence they are
			// shown; rows that share an order value come back in an order the database picks.
			String queryString = "from ConfigColumnVa as model where model.configTableName = ? order by model.columnDisplayOrder";
			Query queryObject = getSession().createQuery(queryString);
			queryObject.setParameter(0, configTableName);
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	/**
	 * This finder and each one below only pair a property-name constant with findByProperty, so
	 * they share its exact-match, unordered behaviour.
	 */
	public List findByConfigColumnName(Object configColumnName) {
		return findByProperty(CONFIG_COLUMN_NAME, configColumnName);
	}

	public List findByConfigMethodName(Object configMethodName) {
		return findByProperty(CONFIG_METHOD_NAME, configMethodName);
	}

	public List findByColumnAssignedName(Object columnAssignedName) {
		return findByProperty(COLUMN_ASSIGNED_NAME, columnAssignedName);
	}

	public List findByColumnIsTableDisplay(Object columnIsTableDisplay) {
		return findByProperty(COLUMN_IS_TABLE_DISPLAY, columnIsTableDisplay);
	}

	public List findByColumnIsEditable(Object columnIsEditable) {
		return findByProperty(COLUMN_IS_EDITABLE, columnIsEditable);
	}

	public List findByColumnIsLookup(Object columnIsLookup) {
		return findByProperty(COLUMN_IS_LOOKUP, columnIsLookup);
	}

	public List findByColumnIsRequired(Object columnIsRequired) {
		return findByProperty(COLUMN_IS_REQUIRED, columnIsRequired);
	}

	public List findByColumnIsDetailDisplay(Object columnIsDetailDisplay) {
		return findByProperty(COLUMN_IS_DETAIL_DISPLAY, columnIsDetailDisplay);
	}

	public List findByColumnType(Object columnType) {
		return findByProperty(COLUMN_TYPE, columnType);
	}

	public List findByColumnDisplayOrder(Object columnDisplayOrder) {
		return findByProperty(COLUMN_DISPLAY_ORDER, columnDisplayOrder);
	}

	public List findByColumnDisplayRows(Object columnDisplayRows) {
		return findByProperty(COLUMN_DISPLAY_ROWS, columnDisplayRows);
	}

	public List findByColumnLookupList(Object columnLookupList) {
		return findByProperty(COLUMN_LOOKUP_LIST, columnLookupList);
	}

	public List findByColumnIsReportable(Object columnIsReportable) {
		return findByProperty(COLUMN_IS_REPORTABLE, columnIsReportable);
	}

	public List findByColumnFdbName(Object columnFdbName) {
		return findByProperty(COLUMN_FDB_NAME, columnFdbName);
	}

	/**
	 * Loads every row of the table with no filter or ordering.
	 */
	public List findAll() {
		log.debug("finding all ConfigColumnVa instances");
		try {
			String queryString = "from ConfigColumnVa";
			Query queryObject = getSession().createQuery(queryString);
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * merge copies the detached instance's state onto the copy managed by this session, loading it
	 * if needed, and returns that copy; the argument stays detached, so callers must keep using
	 * the return value.
	 */
	public ConfigColumnVa merge(ConfigColumnVa detachedInstance) {
		log.debug("merging ConfigColumnVa instance");
		try {
			ConfigColumnVa result = (ConfigColumnVa) getSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts an unsaved instance or reattaches a detached one as modified, so its
	 * state is written at the next flush.
	 */
	public void attachDirty(ConfigColumnVa instance) {
		log.debug("attaching dirty ConfigColumnVa instance");
		try {
			getSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Locking with LockMode.NONE reattaches an unmodified detached instance without a version
	 * check or any SQL; edits made before reattaching are not detected.
	 */
	public void attachClean(ConfigColumnVa instance) {
		log.debug("attaching clean ConfigColumnVa instance");
		try {
			getSession().lock(instance, LockMode.NONE);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

}
