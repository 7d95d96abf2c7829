/*
 * Reads and writes DoseUnitType rows through the Hibernate session supplied by BaseHibernateDAO.
 * Each method logs, makes one call on that session and, on a RuntimeException, logs the failure
 * and rethrows it unchanged so the caller still sees it. Lookups by id, by example and by property
 * use the entity name "Doseunittype", while findAll runs a named query. merge, attachDirty and
 * attachClean each bring a detached instance back to the session in a different way.
 */
package gov.va.med.pharmacy.ct.persistence;

import gov.va.med.pharmacy.ct.domain.staging.BaseHibernateDAO;
import gov.va.med.pharmacy.ct.domain.staging.DoseUnitType;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.LockMode;
import org.hibernate.Query;
import org.hibernate.criterion.Example;

public class DoseUnitTypeDAO extends BaseHibernateDAO {
	private static final Log log = LogFactory.getLog(DoseUnitTypeDAO.class);
	//property constants
	private static final String FINDALLQUERY = "findDoseUnitTypeAllFromStaging";
	
	public static final String UNITSTYPE = "unitstype";
	

	/**
	 * Makes a transient instance persistent; the row is written when the session flushes.
	 */
	public void save(DoseUnitType transientInstance) {
		log.debug("saving Doseunittype instance");
		try {
			getSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(DoseUnitType persistentInstance) {
		log.debug("deleting Doseunittype instance");
		try {
			getSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete failed", re);
			throw re;
		}
	}
	
	
	
	/**
	 * Returns null when no row has the given id, because Session.get does not throw for a missing
	 * row.
	 */
	public DoseUnitType findById(String id) {
		log.debug("getting Doseunittype instance with id: " + id);
		try {
			DoseUnitType instance = (DoseUnitType) getSession()
					.get("gov.va.med.pharmacy.ct.domain.staging.Doseunittype", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}
	
	
	/**
	 * Example.create restricts only on the instance's non-null properties, so an instance with
	 * every property null returns all rows.
	 */
	public List findByExample(DoseUnitType instance) {
		log.debug("finding Doseunittype instance by example");
		try {
			List results = getSession()
					.createCriteria("gov.va.med.pharmacy.ct.domain.staging.Doseunittype")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * Binds value as positional parameter 0, while propertyName goes into the query text itself
	 * and must name a mapped property such as UNITSTYPE.
	 */
	public List findByProperty(String propertyName, Object value) {
		log.debug("finding Doseunittype instance with property: " + propertyName
				+ ", value: " + value);
		try {
			String queryString = "from Doseunittype as model where model."
					+ propertyName + "= ?";
			Query queryObject = getSession().createQuery(queryString);
			queryObject.setParameter(0, value);
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	/**
	 * Shortcut for findByProperty on the unitstype property.
	 */
	public List findByUnitstype(Object unitstype) {
		return findByProperty(UNITSTYPE, unitstype
		);
	}

	public List findAll() {
		log.debug("finding all Doseunittype instances --- jordan ");
		try {
		     Query queryObject = getSession().getNamedQuery(FINDALLQUERY);
		     return queryObject.list();
		} catch (RuntimeException re) {
			log.error("find all failed--- jordan", re);
			throw re;
		}
	}
	
	/**
	 * Copies the detached instance's state onto a persistent instance and returns that one; the
	 * argument itself stays detached.
	 */
	public DoseUnitType merge(DoseUnitType detachedInstance) {
		log.debug("merging Doseunittype instance");
		try {
			DoseUnitType result = (DoseUnitType) getSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts a new instance and otherwise schedules an update with its current
	 * state.
	 */
	public void attachDirty(DoseUnitType instance) {
		log.debug("attaching dirty Doseunittype instance");
		try {
			getSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(DoseUnitType instance) {
		log.debug("attaching clean Doseunittype instance");
		try {
			// LockMode.NONE reattaches the instance without a database lock or version check and
			// treats its state as unchanged.
			getSession().lock(instance, LockMode.NONE);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

}
