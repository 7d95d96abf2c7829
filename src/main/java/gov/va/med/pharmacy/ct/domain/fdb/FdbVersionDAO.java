/*
 * Looks up one FdbVersion by its Long primary key with Session.get, logging and rethrowing any
 * runtime failure.
 */
package gov.va.med.pharmacy.ct.domain.fdb;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Data access object (DAO) for domain model class FdbVersion.
 * @see gov.va.med.pharmacy.ct.domain.fdb.FdbVersion
 */
public class FdbVersionDAO extends BaseHibernateDAO {
	private static final Log log = LogFactory.getLog(FdbVersionDAO.class);

	public FdbVersion findById(java.lang.Long id) {
		log.debug("getting FdbVersion instance with id: " + id);
		try {
			// get yields null when no row has this id, so callers must check the result before
			// using it.
			FdbVersion instance = (FdbVersion) getSession()
					.get("gov.va.med.pharmacy.ct.domain.fdb.FdbVersion", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}
}
