/*
 * Fetches FdbGenericRouteddrug entities through the session from BaseHibernateDAO, either one by
 * its Long primary key or all in one query. Each method logs a failure and then rethrows it
 * unchanged.
 */
package gov.va.med.pharmacy.ct.domain.fdb;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Query;

/**
 * Data access object (DAO) for domain model class FdbGenericRouteddrug.
 * @see gov.va.med.pharmacy.ct.domain.fdb.FdbGenericRouteddrug
 */
public class FdbGenericRouteddrugDAO extends BaseHibernateDAO {
	private static final Log log = LogFactory.getLog(FdbGenericRouteddrugDAO.class);

	public FdbGenericRouteddrug findById(java.lang.Long id) {
		log.debug("getting FdbGenericRouteddrug instance with id: " + id);
		try {
			// Session.get looks the entity up by its fully qualified name and returns null, not an
			// exception, when no row has this id. An instance already loaded in this session is
			// returned without a new select.
			FdbGenericRouteddrug instance = (FdbGenericRouteddrug) getSession()
					.get("gov.va.med.pharmacy.ct.domain.fdb.FdbGenericRouteddrug", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List findAll() {
		log.debug("finding all FdbGenericRouteddrug instances");
		try {
			String queryString = "from FdbGenericRouteddrug";
			Query queryObject = getSession().createQuery(queryString);
			// The result is an empty list when there are no rows.
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
}
