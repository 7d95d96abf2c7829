/*
 * Stores, loads and updates SavedQueryVa rows through the inherited Hibernate session.
 * findByTableName narrows findByProperty to the queryTableName property, and attachDirty writes
 * back a new or detached instance. Each method logs the call and, on a RuntimeException, logs it
 * at error and rethrows it unchanged.
 */
package gov.va.med.pharmacy.ct.domain.staging;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Query;

/**
 * Data access object (DAO) for domain model class SavedQueryVa.
 * 
 * @see gov.va.med.pharmacy.ct.domain.staging.SavedQueryVa
 */
public class SavedQueryVaDAO extends BaseHibernateDAO {
	private static final Log log = LogFactory.getLog(SavedQueryVaDAO.class);

	// property constants
	public static final String QUERY_TABLE_NAME = "queryTableName";

	/**
	 * Inserts a new instance and returns the identifier Hibernate assigned to it.
	 */
	public Serializable save(SavedQueryVa transientInstance) {
		log.debug("saving SavedQueryVa instance");
		try {
			// The identifier comes from the mapping's generator, and the instance is persistent in
			// this session afterwards, so later changes to it are flushed too.
			return getSession().save(transientInstance);
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * Returns null when no row has this id.
	 */
	public SavedQueryVa findById(java.lang.Long id) {
		log.debug("getting SavedQueryVa instance with id: " + id);
		try {
			// Looked up by entity name string, which must equal the mapped name.
			SavedQueryVa instance = (SavedQueryVa) getSession()
					.get("gov.va.med.pharmacy.ct.domain.staging.SavedQueryVa", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Returns every row whose named property equals value, with value bound as a parameter.
	 */
	public List findByProperty(String propertyName, Object value) {
		log.debug("finding SavedQueryVa instance with property: " + propertyName
				+ ", value: " + value);
		try {
			// Example: findByTableName passes "queryTableName", which gives "from SavedQueryVa as
			// model where model.queryTableName= ?".
			String queryString = "from SavedQueryVa as model where model."
					+ propertyName + "= ?";
			Query queryObject = getSession().createQuery(queryString);
			// The single ? sits at position 0. The result is an empty list, not null, when nothing
			// matches.
			queryObject.setParameter(0, value);
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByTableName(Object tableName) {
		// Returns every saved query recorded for that table name, so several rows are possible.
		return findByProperty(QUERY_TABLE_NAME, tableName);
	}

	/**
	 * saveOrUpdate inserts a transient instance and updates a detached one, leaving it persistent
	 * in this session.
	 */
	public void attachDirty(SavedQueryVa instance) {
		log.debug("attaching dirty SavedQueryVa instance");
		try {
			// Throws NonUniqueObjectException if the session already holds a different instance
			// with the same id.
			getSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

}
