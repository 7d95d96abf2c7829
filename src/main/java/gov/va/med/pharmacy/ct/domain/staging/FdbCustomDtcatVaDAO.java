/*
 * Loads FdbCustomDtcatVa rows by key and writes them with saveOrUpdate, both through the inherited
 * Hibernate session. An instance loaded by findById in the same session is already tracked;
 * attachDirty is what brings a new or detached instance under the session. Errors are logged and
 * rethrown unchanged.
 */
package gov.va.med.pharmacy.ct.domain.staging;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Data access object (DAO) for domain model class FdbCustomDtcatVa.
 * 
 * @see gov.va.med.pharmacy.ct.domain.staging.FdbCustomDtcatVa
 */
public class FdbCustomDtcatVaDAO extends BaseHibernateDAO {
	private static final Log log = LogFactory.getLog(FdbCustomDtcatVaDAO.class);

	/**
	 * Returns null when no row has this id.
	 */
	public FdbCustomDtcatVa findById(java.lang.Long id) {
		log.debug("getting FdbCustomDtcatVa instance with id: " + id);
		try {
			// The lookup is by entity name string, which must equal the mapped name.
			FdbCustomDtcatVa instance = (FdbCustomDtcatVa) getSession()
					.get("gov.va.med.pharmacy.ct.domain.staging.FdbCustomDtcatVa", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts a transient instance and updates a detached one, leaving it persistent
	 * in this session.
	 */
	public void attachDirty(FdbCustomDtcatVa instance) {
		log.debug("attaching dirty FdbCustomDtcatVa instance");
		try {
			// Hibernate chooses insert or update from the identifier. It throws
			// NonUniqueObjectException if another instance with the same id is already in the
			// session.
			getSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

}
