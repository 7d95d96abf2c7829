/*
 * Inserts CustomUpdateFileVa rows and loads one by primary key through the inherited Hibernate
 * session. Both methods log the call; on a RuntimeException they log it at error and rethrow it
 * unchanged.
 */
package gov.va.med.pharmacy.ct.domain.staging;

import java.io.Serializable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Data access object (DAO) for domain model class CustomUpdateFileVa.
 * 
 * @see gov.va.med.pharmacy.ct.domain.staging.CustomUpdateFileVa
 */
public class CustomUpdateFileVaDAO extends BaseHibernateDAO {
	private static final Log log = LogFactory.getLog(CustomUpdateFileVaDAO.class);

	/**
	 * Inserts a new instance and returns the identifier Hibernate assigned to it.
	 */
	public Serializable save(CustomUpdateFileVa transientInstance) {
		log.debug("saving CustomUpdateFileVa instance");
		try {
			// The id comes from the mapping's generator, and the instance is attached to this
			// session from here on.
			return getSession().save(transientInstance);
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * Returns null when no row has this id.
	 */
	public CustomUpdateFileVa findById(java.lang.Long id) {
		log.debug("getting CustomUpdateFileVa instance with id: " + id);
		try {
			// The entity name string must match the mapped name exactly, and the cast requires
			// that entity to map to CustomUpdateFileVa.
			CustomUpdateFileVa instance = (CustomUpdateFileVa) getSession()
					.get("gov.va.med.pharmacy.ct.domain.staging.CustomUpdateFileVa", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

}
