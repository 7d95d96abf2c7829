package gov.va.med.pharmacy.ct.domain.staging.snapshot;

import gov.va.med.pharmacy.ct.domain.staging.BaseHibernateDAO;
import gov.va.med.pharmacy.ct.snapshot.DdiminteractionServiceSnapshot;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.SessionFactoryUtils;

/**
 * AbstractSnapshotDAO DAO object for domain-like objects persisted to 
 * Hibernate datastore.  This DAO should be used to perform persistence-related tasks.
 * 
 * This is an abstract class meant to be extended by the domain DAO object
 * SnapshotDAO.
 * 
 * @see gov.va.med.pharmacy.ct.domain.staging.SnapshotDAO
 */
public abstract class AbstractSnapshotDAO extends BaseHibernateDAO {
	//Add a Hibernate Session object here so that it does not
	// require a lookup every time one of the get/set methods is
	// called.  Also, use isOpen() to make sure she is still alive
	// each time the session is requested.
	private Session session;

	/**
	 * Logs under the DdiminteractionServiceSnapshot category, not under this class.
	 */
	private static final Log log = LogFactory.getLog(
			DdiminteractionServiceSnapshot.class);

	/**
	 * The mapped entity class this DAO reads and writes; findById(Serializable) loads rows of it.
	 */
	public abstract Class getPersistentClass();

	/**
	 * Loads the row of getPersistentClass() whose composite id equals the given id, or null when
	 * there is none.
	 */
	public Object findById(Serializable id) {
		log.debug("getting " + getPersistentClass().getName() + " instance with id: " + id);
		try {
			Object instance = this.getSession().get(getPersistentClass(), id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public void persist(Object transientInstance) {
		log.debug("persisting " + transientInstance.getClass().getName() + " instance");
		try {
			this.getSession().persist(transientInstance);
			log.debug("persist successful");
		} catch (RuntimeException re) {
			log.error("persist failed", re);
			throw re;
		}
	}

	public Object merge(Object detachedInstance) {
		log.debug("merging " + detachedInstance.getClass().getName() + " instance");
		try {
			Object result = this.getSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * Saves or updates the instance in the session, so that the next flush writes it.
	 */
	public void attachDirty(Object instance) {
		log.debug("attaching dirty " + instance.getClass().getName() + " instance");
		try {
			this.getSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void delete(Object persistentInstance) {
		log.debug("deleting " + persistentInstance.getClass().getName() + " instance");
		try {
			this.getSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete failed", re);
			throw re;
		}
	}

	public Object findById(Class clazz, Long id) {
    	// Goes through the overridden getSession, so this uses the cached session. Hibernate's get
    	// returns null when no row has that id.
    	return this.getSession().get(clazz, id);
    }
	
	public boolean hasBeenExported(Class clazz, Long id){
		// Here "exported" means that a row with this id exists for the mapped class.
		boolean exported = true;
		Object obj = this.findById(clazz, id);
		if (null == obj) {
			exported = false;
		}
		return exported;
	}
	/**
	 * @see #hasBeenExported(Class, Long)
	 */
	public boolean hasBeenExported(Class clazz, BigDecimal id){
		// longValue drops any fractional part, and values outside the long range keep only their
		// low 64 bits. A null id throws NullPointerException.
		return this.hasBeenExported(clazz, Long.valueOf(id.longValue()));
	}
	/**
	 * Create/retrieve a Hibernate Session.  Use this session for 
	 * all updates/retrievals from Hibernate.  Be sure to call endSession()
	 * when finished.
	 * 
	 * @return Session The JMS Hibernate Session.
	 */
	public Session getJMSHibernateSession() {
		// Reuses the cached session while it is open. Otherwise a session is requested from
		// Spring, with creation of a new one allowed.
		if ((session == null) || (!session.isOpen())) {
			log.debug("**Creating JMS Hibernate Session");
			session = SessionFactoryUtils.getSession(getSessionFactory(), true);
		}
		
		return session;
	}
	
	/**
	 * Release the Hibernate session.  Call this method when finished using
	 * the Hibernate session obtained by calling getJMSHibernateSession().
	 */
	public void endSession() {
		log.debug("**Ending JMS Hibernate Session");
		
		if (session != null && session.isOpen()) {
			// Flush first so pending changes are written before the session is handed back; it is
			// handed back even when the flush fails. The field is not cleared, so the next request
			// reuses it only if it is still open, and ending it again does nothing.
			try {
				session.flush();
			} finally {
				SessionFactoryUtils.releaseSession(session, getSessionFactory());
			}
		}
	}
	
	@Override
	public Session getSession() {
		// This override makes findById and any other caller of getSession use the cached session.
		return getJMSHibernateSession();
	}

}
