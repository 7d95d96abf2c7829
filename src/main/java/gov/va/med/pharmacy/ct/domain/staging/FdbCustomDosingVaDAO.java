/*
 * Loads a single FdbCustomDosingVa row by its Long key through the inherited Hibernate session,
 * logging any RuntimeException at error and rethrowing it unchanged.
 */
package gov.va.med.pharmacy.ct.domain.staging;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Data access object (DAO) for domain model class FdbCustomDosingVa.
 * 
 * @see gov.va.med.pharmacy.ct.domain.staging.FdbCustomDosingVa
 */
public class FdbCustomDosingVaDAO extends BaseHibernateDAO {
	private static final Log log = LogFactory.getLog(FdbCustomDosingVaDAO.class);

	/**
	 * Returns null when no row has this id.
	 */
	public FdbCustomDosingVa findById(java.lang.Long id) {
		log.debug("getting FdbCustomDosingVa instance with id: " + id);
		try {
			// Resolved by entity name string, which must match the mapping; the cast requires that
			// entity to map to FdbCustomDosingVa.
			FdbCustomDosingVa instance = (FdbCustomDosingVa) getSession()
					.get("gov.va.med.pharmacy.ct.domain.staging.FdbCustomDosingVa", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

}
