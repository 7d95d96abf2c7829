/*
 * Reads and writes CtUsersVa rows through the Hibernate session that BaseHibernateDAO supplies.
 * Each method logs at debug and makes one session call or HQL query. On a RuntimeException it logs
 * the error and rethrows the same exception, so callers see the original failure. findByUsername
 * and findByUserEnabled both go through findByProperty, passing the property-name constants, so
 * those constants must match CtUsersVa's mapped property names.
 */
package gov.va.med.pharmacy.ct.domain.staging;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Query;

/**
 * Data access object (DAO) for domain model class CtUsersVa.
 * 
 * @see gov.va.med.pharmacy.ct.domain.staging.CtUsersVa
 */
public class CtUsersVaDAO extends BaseHibernateDAO {
	private static final Log log = LogFactory.getLog(CtUsersVaDAO.class);

	// property constants
	public static final String USERNAME = "username";
	/**
	 * Both constants are handed to findByProperty, where they become HQL property paths on
	 * CtUsersVa.
	 */
	public static final String USER_ENABLED = "userEnabled";

	/**
	 * Inserts a new instance and returns the identifier Hibernate assigned to it.
	 */
	public Serializable save(CtUsersVa transientInstance) {
		log.debug("saving CtUsersVa instance");
		try {
			// The returned id is the one the mapping's generator assigned, and the instance is
			// persistent in this session afterwards, so later changes to it are flushed too.
			return getSession().save(transientInstance);
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * Returns null when no row has this id.
	 */
	public CtUsersVa findById(java.lang.Long id) {
		log.debug("getting CtUsersVa instance with id: " + id);
		try {
			// The lookup is by entity name string rather than by class, so the string must equal
			// the mapped entity name or Hibernate rejects the call.
			CtUsersVa instance = (CtUsersVa) getSession()
					.get("gov.va.med.pharmacy.ct.domain.staging.CtUsersVa", id);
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
		log.debug("finding CtUsersVa instance with property: " + propertyName
				+ ", value: " + value);
		try {
			// propertyName is spliced into the HQL as a path on model, so it must name a mapped
			// CtUsersVa property; a wrong name fails when the query is parsed, and that failure is
			// logged and rethrown below.
			String queryString = "from CtUsersVa as model where model."
					+ propertyName + "= ?";
			Query queryObject = getSession().createQuery(queryString);
			// The query holds one ? marker, and Hibernate numbers positional parameters from 0.
			queryObject.setParameter(0, value);
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByUsername(Object username) {
		// Example: findByUsername(x) runs "from CtUsersVa as model where model.username= ?" with x
		// bound at position 0. Every matching user comes back, so several rows are possible.
		return findByProperty(USERNAME, username);
	}

	public List findByUserEnabled(Object userEnabled) {
		return findByProperty(USER_ENABLED, userEnabled);
	}

	/**
	 * saveOrUpdate inserts a transient instance and updates a detached one, leaving it persistent
	 * in this session.
	 */
	public void attachDirty(CtUsersVa instance) {
		log.debug("attaching dirty CtUsersVa instance");
		try {
			// If the session already holds a different instance with the same id, saveOrUpdate
			// throws NonUniqueObjectException, which is logged and rethrown.
			getSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

}
