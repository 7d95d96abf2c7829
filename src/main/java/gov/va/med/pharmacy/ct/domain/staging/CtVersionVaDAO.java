/*
 * Stores CtVersionVa rows and fetches the one with the newest key through the inherited Hibernate
 * session. Failures are logged at error and rethrown unchanged.
 */
package gov.va.med.pharmacy.ct.domain.staging;

import java.io.Serializable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Query;

/**
 * Data access object (DAO) for domain model class CtVersionVa.
 * 
 * @see gov.va.med.pharmacy.ct.domain.staging.CtVersionVa
 */
public class CtVersionVaDAO extends BaseHibernateDAO {
	private static final Log log = LogFactory.getLog(CtVersionVaDAO.class);

	/**
	 * Inserts a new instance and returns the identifier Hibernate assigned to it.
	 */
	public Serializable save(CtVersionVa transientInstance) {
		log.debug("saving CtVersionVa instance");
		try {
			return getSession().save(transientInstance);
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * Returns the version row with the highest ctVersionKey, or null when there is none.
	 */
	public CtVersionVa findMaxId() {
		log.debug("finding CtVersionVa instance with the highest key");
		try {
			// The subquery yields the largest key, so the outer query matches only that row,
			// provided ctVersionKey is unique. On an empty table max is null, no row matches, and
			// the result is null.
			String queryString = "from CtVersionVa where ctVersionKey = (select max(ctVersionKey) from CtVersionVa)";
			Query queryObject = getSession().createQuery(queryString);
			// If more than one row shares the maximum key, uniqueResult throws
			// NonUniqueResultException.
			return (CtVersionVa) queryObject.uniqueResult();
		} catch (RuntimeException re) {
			log.error("find max id failed", re);
			throw re;
		}
	}

}
