/*
 * Returns all FdbCustomDdiminteraction entities with one unfiltered HQL query, run on the session
 * from BaseHibernateDAO.
 */
package gov.va.med.pharmacy.ct.domain.fdb;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Query;

/**
 * Data access object (DAO) for domain model class FdbCustomDdiminteraction.
 * @see gov.va.med.pharmacy.ct.domain.fdb.FdbCustomDdiminteraction
 */
public class FdbCustomDdiminteractionDAO extends BaseHibernateDAO {
	private static final Log log = LogFactory.getLog(FdbCustomDdiminteractionDAO.class);

	@SuppressWarnings("unchecked")
	public List findAll() {
		log.debug("finding all FdbCustomDdiminteraction instances");
		try {
			// The unfiltered query loads the whole table in one call, and the list is empty when
			// it has no rows.
			String queryString = "from FdbCustomDdiminteraction";
			Query queryObject = getSession().createQuery(queryString);
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			// The failure is logged and rethrown as the same exception, so callers still see it.
			throw re;
		}
	}
}
