/*
 * Stores and reads DdiminteractionReferenceVa rows through the Hibernate session from
 * BaseHibernateDAO. Typed finders pass one of the five text property names to findByProperty,
 * which builds a one-parameter HQL query. Other reads go through Criteria by example, a get by id,
 * or loading the whole table. Writes only act on the session and never commit, and every method
 * logs a failure and rethrows the same exception.
 */
package gov.va.med.pharmacy.ct.domain.staging;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.LockMode;
import org.hibernate.Query;
import org.hibernate.criterion.Example;

/**
 * Data access object (DAO) for domain model class DdiminteractionReferenceVa.
 * 
 * @see gov.va.med.pharmacy.ct.domain.staging.DdiminteractionReferenceVa
 */
public class DdiminteractionReferenceVaDAO extends BaseHibernateDAO {
	private static final Log log = LogFactory.getLog(DdiminteractionReferenceVaDAO.class);

	/**
	 * Property names spliced verbatim into HQL by findByProperty; each must match a mapped
	 * DdiminteractionReferenceVa property exactly.
	 */
	public static final String EDI_TEXT = "ediText";

	public static final String DI_FACTS_TEXT = "diFactsText";

	public static final String MICROMEDEX_TEXT = "micromedexText";

	public static final String MEDLINE_TEXT = "medlineText";

	public static final String GROUP_DISCUSSION = "groupDiscussion";

	/**
	 * Unlike ConfigColumnVaDAO.save, this returns nothing, so the identifier Hibernate assigns is
	 * not handed back to the caller.
	 */
	public void save(DdiminteractionReferenceVa transientInstance) {
		log.debug("saving DdiminteractionReferenceVa instance");
		try {
			getSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(DdiminteractionReferenceVa persistentInstance) {
		log.debug("deleting DdiminteractionReferenceVa instance");
		try {
			getSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete failed", re);
			throw re;
		}
	}

	/**
	 * Returns null when no row has this id.
	 */
	public DdiminteractionReferenceVa findById(java.lang.Long id) {
		log.debug("getting DdiminteractionReferenceVa instance with id: " + id);
		try {
			DdiminteractionReferenceVa instance = (DdiminteractionReferenceVa) getSession().get(
					"gov.va.med.pharmacy.ct.domain.staging.DdiminteractionReferenceVa", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Only the sample's non-null simple properties form the filter; its identifier and
	 * associations are ignored.
	 */
	public List findByExample(DdiminteractionReferenceVa instance) {
		log.debug("finding DdiminteractionReferenceVa instance by example");
		try {
			List results = getSession().createCriteria(
					"gov.va.med.pharmacy.ct.domain.staging.DdiminteractionReferenceVa").add(
					Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * For example, findByEdiText(x) runs "from DdiminteractionReferenceVa as model where
	 * model.ediText= ?" with x bound at position 0; results are unordered.
	 */
	public List findByProperty(String propertyName, Object value) {
		log.debug("finding DdiminteractionReferenceVa instance with property: " + propertyName
				+ ", value: " + value);
		try {
			String queryString = "from DdiminteractionReferenceVa as model where model."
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
	 * Each finder from here to findAll only passes its constant and value on to findByProperty.
	 */
	public List findByEdiText(Object ediText) {
		return findByProperty(EDI_TEXT, ediText);
	}

	public List findByDiFactsText(Object diFactsText) {
		return findByProperty(DI_FACTS_TEXT, diFactsText);
	}

	public List findByMicromedexText(Object micromedexText) {
		return findByProperty(MICROMEDEX_TEXT, micromedexText);
	}

	public List findByMedlineText(Object medlineText) {
		return findByProperty(MEDLINE_TEXT, medlineText);
	}

	public List findByGroupDiscussion(Object groupDiscussion) {
		return findByProperty(GROUP_DISCUSSION, groupDiscussion);
	}

	/**
	 * Returns every row with no filter or ordering.
	 */
	public List findAll() {
		log.debug("finding all DdiminteractionReferenceVa instances");
		try {
			String queryString = "from DdiminteractionReferenceVa";
			Query queryObject = getSession().createQuery(queryString);
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * The returned object is the session-managed copy; the argument stays detached.
	 */
	public DdiminteractionReferenceVa merge(DdiminteractionReferenceVa detachedInstance) {
		log.debug("merging DdiminteractionReferenceVa instance");
		try {
			DdiminteractionReferenceVa result = (DdiminteractionReferenceVa) getSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * Inserts an unsaved instance or reattaches a detached one as modified, so it is written at
	 * the next flush.
	 */
	public void attachDirty(DdiminteractionReferenceVa instance) {
		log.debug("attaching dirty DdiminteractionReferenceVa instance");
		try {
			getSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * LockMode.NONE reattaches without a version check or SQL, so changes made while detached are
	 * not written.
	 */
	public void attachClean(DdiminteractionReferenceVa instance) {
		log.debug("attaching clean DdiminteractionReferenceVa instance");
		try {
			getSession().lock(instance, LockMode.NONE);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

}
