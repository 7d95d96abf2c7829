/*
 * Loads the whole MonographSectionOrderVa table through the inherited Hibernate session, logging
 * any RuntimeException at error and rethrowing it unchanged.
 */
package gov.va.med.pharmacy.ct.domain.staging;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Query;

/**
 * Data access object (DAO) for domain model class MonographSectionOrderVa.
 * 
 * @see gov.va.med.pharmacy.ct.domain.staging.MonographSectionOrderVa
 */
public class MonographSectionOrderVaDAO extends BaseHibernateDAO {
	private static final Log log = LogFactory.getLog(MonographSectionOrderVaDAO.class);

	public List findAll() {
		log.debug("finding all MonographSectionOrderVa instances");
		try {
			// With no filter or ordering, every row comes back in database order; an empty table
			// gives an empty list.
			String queryString = "from MonographSectionOrderVa";
			Query queryObject = getSession().createQuery(queryString);
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

}
