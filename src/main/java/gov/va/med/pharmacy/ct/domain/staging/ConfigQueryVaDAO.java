/*
 * Gives lookup, search and write access to ConfigQueryVa entities through the session from
 * BaseHibernateDAO. Searches run by primary key, by example, by one property, by the
 * numberQueryToDisplay property or over all rows, and attachDirty saves or updates one instance.
 * The named search only delegates to findByProperty with NUMBER_QUERY_TO_DISPLAY. Every method
 * logs and rethrows runtime failures.
 */
package gov.va.med.pharmacy.ct.domain.staging;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Query;
import org.hibernate.criterion.Example;

/**
 * Data access object (DAO) for domain model class ConfigQueryVa.
 * 
 * @see gov.va.med.pharmacy.ct.domain.staging.ConfigQueryVa
 */
public class ConfigQueryVaDAO extends BaseHibernateDAO {
	private static final Log log = LogFactory.getLog(ConfigQueryVaDAO.class);

	// property constants
	public static final String NUMBER_QUERY_TO_DISPLAY = "numberQueryToDisplay";

	/**
	 * Returns null when no row has this id.
	 */
	public ConfigQueryVa findById(java.lang.Long id) {
		log.debug("getting ConfigQueryVa instance with id: " + id);
		try {
			ConfigQueryVa instance = (ConfigQueryVa) getSession()
					.get("gov.va.med.pharmacy.ct.domain.staging.ConfigQueryVa", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(ConfigQueryVa instance) {
		log.debug("finding ConfigQueryVa instance by example");
		try {
			// Example.create turns each non-null simple property of instance into an equality
			// test. Null properties, the identifier and associations are left out, so an instance
			// whose compared properties are all null returns every row.
			List results = getSession()
					.createCriteria("gov.va.med.pharmacy.ct.domain.staging.ConfigQueryVa")
					.add(Example.create(instance)).list();
			// The returned list is empty rather than null when nothing matches, so the size logged
			// can be 0.
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * Returns every row whose named property equals value, with value bound as a parameter.
	 */
	public List findByProperty(String propertyName, Object value) {
		log.debug("finding ConfigQueryVa instance with property: " + propertyName
				+ ", value: " + value);
		try {
			String queryString = "from ConfigQueryVa as model where model."
					+ propertyName + "= ?";
			Query queryObject = getSession().createQuery(queryString);
			queryObject.setParameter(0, value);
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByNumberQueryToDisplay(Object numberQueryToDisplay) {
		// For a value v this runs from ConfigQueryVa as model where model.numberQueryToDisplay= ?
		// with v bound at index 0.
		return findByProperty(NUMBER_QUERY_TO_DISPLAY, numberQueryToDisplay);
	}

	public List findAll() {
		log.debug("finding all ConfigQueryVa instances");
		try {
			String queryString = "from ConfigQueryVa";
			Query queryObject = getSession().createQuery(queryString);
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts a transient instance and updates a detached one, leaving it persistent
	 * in this session.
	 */
	public void attachDirty(ConfigQueryVa instance) {
		log.debug("attaching dirty ConfigQueryVa instance");
		try {
			// Changes made by saveOrUpdate reach the database when the session flushes, which need
			// not be during this call.
			getSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

}
