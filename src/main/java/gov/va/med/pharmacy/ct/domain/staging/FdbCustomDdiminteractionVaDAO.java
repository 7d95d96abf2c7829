/*
 * Reads and writes FdbCustomDdiminteractionVa records through the BaseHibernateDAO session, and
 * every method logs each RuntimeException and rethrows it. The many findByX methods are thin
 * wrappers that pass one property-name constant to findByProperty, which builds an equality HQL
 * query on that property. save goes beyond a plain save: it flushes and refreshes, so the instance
 * holds database state when the call returns. getNextInteractionId draws new identifiers from a
 * database sequence. No method here begins or commits a transaction.
 */
package gov.va.med.pharmacy.ct.domain.staging;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Hibernate;
import org.hibernate.LockMode;
import org.hibernate.Query;
import org.hibernate.criterion.Example;

/**
 * Data access object (DAO) for domain model class FdbCustomDdiminteractionVa.
 * 
 * @see gov.va.med.pharmacy.ct.domain.staging.FdbCustomDdiminteractionVa
 */
@SuppressWarnings("unchecked")
public class FdbCustomDdiminteractionVaDAO extends BaseHibernateDAO {
	private static final Log log = LogFactory
			.getLog(FdbCustomDdiminteractionVaDAO.class);

	// property constants
	public static final String REQUEST_ID = "requestId";
	/**
	 * These constants, like REQUEST_ID above, must equal property names mapped on
	 * FdbCustomDdiminteractionVa, because findByProperty copies them verbatim into the HQL text.
	 */
	public static final String INTERACTIONID = "interactionid";
	public static final String SEQNO = "seqno";
	public static final String DESCRIPTION1 = "description1";
	public static final String DESCRIPTION2 = "description2";
	public static final String DESCRIPTION3 = "description3";
	public static final String DESCRIPTION4 = "description4";
	public static final String DESCRIPTION5 = "description5";
	public static final String DESCRIPTION6 = "description6";
	public static final String SEVERITYLEVELCODE = "severitylevelcode";
	public static final String MONOGRAPHID = "monographid";
	public static final String UICATEGORY1 = "uicategory1";
	public static final String UICATEGORY2 = "uicategory2";
	public static final String UICATEGORY3 = "uicategory3";
	public static final String UICATEGORY4 = "uicategory4";
	public static final String UICATEGORY5 = "uicategory5";
	public static final String UICATEGORY6 = "uicategory6";
	public static final String CLINICALEFFECTCODE1 = "clinicaleffectcode1";
	public static final String CLINICALEFFECTCODE2 = "clinicaleffectcode2";
	public static final String ACTION_REASON = "actionReason";
	public static final String ACTION_BY = "actionBy";
	public static final String ASSIGNED_TO = "assignedTo";
	public static final String FDB_ID = "fdbId";
	public static final String REQUESTOR = "requestor";
	public static final String PREV_APPROVED_VA_ID = "prevApprovedVaId";

  /**
   * Names a query declared in the Hibernate mapping, looked up by getDeletedMonographReportData.
   */
  private static final String DELETED_MONOGRAPH_NAMED_QUERY = "deletedMonograph";

	/**
	 * Returns the assigned identifier only after the row has been written and read back. Any
	 * insert failure therefore surfaces from this call rather than later at commit.
	 */
	public Serializable save(FdbCustomDdiminteractionVa transientInstance) {
		log.debug("saving FdbCustomDdiminteractionVa instance");
		try {
			Serializable s = getSession().save(transientInstance);
			// flush runs the pending insert now, so the refresh that follows can read the row
			// back. Refresh then reloads the instance from the database, so values the database
			// set, such as defaults, are present on transientInstance when save returns.
			getSession().flush();
			getSession().refresh(transientInstance);
			return s;
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(FdbCustomDdiminteractionVa persistentInstance) {
		log.debug("deleting FdbCustomDdiminteractionVa instance");
		try {
			getSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete failed", re);
			throw re;
		}
	}

	/**
	 * Session.get returns null when no row has this id.
	 */
	public FdbCustomDdiminteractionVa findById(java.lang.Long id) {
		log.debug("getting FdbCustomDdiminteractionVa instance with id: " + id);
		try {
			FdbCustomDdiminteractionVa instance = (FdbCustomDdiminteractionVa) getSession()
					.get(
							"gov.va.med.pharmacy.ct.domain.staging.FdbCustomDdiminteractionVa",
							id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Hibernate's Example criterion compares only the non-null, non-identifier properties of the
	 * instance by default. An instance with one field set therefore finds every row sharing that
	 * value.
	 */
	public List findByExample(FdbCustomDdiminteractionVa instance) {
		log.debug("finding FdbCustomDdiminteractionVa instance by example");
		try {
			List results = getSession()
					.createCriteria(
							"gov.va.med.pharmacy.ct.domain.staging.FdbCustomDdiminteractionVa")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * propertyName becomes part of the HQL text, and value is bound as parameter 0. For example,
	 * findBySeqno(2L) runs "from FdbCustomDdiminteractionVa as model where model.seqno= ?" with 2
	 * bound.
	 */
	public List findByProperty(String propertyName, Object value) {
		log.debug("finding FdbCustomDdiminteractionVa instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from FdbCustomDdiminteractionVa as model where model."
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
	 * Each wrapper from here down returns every row whose named property equals the argument. A
	 * null argument produces an SQL "= null" comparison, which matches no rows.
	 */
	public List findByRequestId(Object requestId) {
		return findByProperty(REQUEST_ID, requestId);
	}

	public List findByInteractionid(Object interactionid) {
		return findByProperty(INTERACTIONID, interactionid);
	}

	public List findBySeqno(Object seqno) {
		return findByProperty(SEQNO, seqno);
	}

	public List findByDescription1(Object description1) {
		return findByProperty(DESCRIPTION1, description1);
	}

	public List findByDescription2(Object description2) {
		return findByProperty(DESCRIPTION2, description2);
	}

	public List findByDescription3(Object description3) {
		return findByProperty(DESCRIPTION3, description3);
	}

	public List findByDescription4(Object description4) {
		return findByProperty(DESCRIPTION4, description4);
	}

	public List findByDescription5(Object description5) {
		return findByProperty(DESCRIPTION5, description5);
	}

	public List findByDescription6(Object description6) {
		return findByProperty(DESCRIPTION6, description6);
	}

	public List findBySeveritylevelcode(Object severitylevelcode) {
		return findByProperty(SEVERITYLEVELCODE, severitylevelcode);
	}

	public List findByMonographid(Object monographid) {
		return findByProperty(MONOGRAPHID, monographid);
	}

	public List findByUicategory1(Object uicategory1) {
		return findByProperty(UICATEGORY1, uicategory1);
	}

	public List findByUicategory2(Object uicategory2) {
		return findByProperty(UICATEGORY2, uicategory2);
	}

	public List findByUicategory3(Object uicategory3) {
		return findByProperty(UICATEGORY3, uicategory3);
	}

	public List findByUicategory4(Object uicategory4) {
		return findByProperty(UICATEGORY4, uicategory4);
	}

	public List findByUicategory5(Object uicategory5) {
		return findByProperty(UICATEGORY5, uicategory5);
	}

	public List findByUicategory6(Object uicategory6) {
		return findByProperty(UICATEGORY6, uicategory6);
	}

	public List findByClinicaleffectcode1(Object clinicaleffectcode1) {
		return findByProperty(CLINICALEFFECTCODE1, clinicaleffectcode1);
	}

	public List findByClinicaleffectcode2(Object clinicaleffectcode2) {
		return findByProperty(CLINICALEFFECTCODE2, clinicaleffectcode2);
	}

	public List findByActionReason(Object actionReason) {
		return findByProperty(ACTION_REASON, actionReason);
	}

	public List findByActionBy(Object actionBy) {
		return findByProperty(ACTION_BY, actionBy);
	}

	public List findByAssignedTo(Object assignedTo) {
		return findByProperty(ASSIGNED_TO, assignedTo);
	}

	public List findByFdbId(Object fdbId) {
		return findByProperty(FDB_ID, fdbId);
	}

	public List findByRequestor(Object requestor) {
		return findByProperty(REQUESTOR, requestor);
	}

	public List findByPrevApprovedVaId(Object prevApprovedVaId) {
		return findByProperty(PREV_APPROVED_VA_ID, prevApprovedVaId);
	}

	/**
	 * Loads every row into one list with no paging or ordering.
	 */
	public List findAll() {
		log.debug("finding all FdbCustomDdiminteractionVa instances");
		try {
			String queryString = "from FdbCustomDdiminteractionVa";
			Query queryObject = getSession().createQuery(queryString);
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Merges the detached persistent instance to the current persistent session
	 * 
	 * @param detachedInstance -
	 *            instance to be merged
	 * @return the merged instance
	 */
	public FdbCustomDdiminteractionVa merge(
			FdbCustomDdiminteractionVa detachedInstance) {
		log.debug("merging FdbCustomDdiminteractionVa instance");
		try {
			// The returned instance is the one the session manages. The argument stays detached,
			// so later changes must go to the return value.
			FdbCustomDdiminteractionVa result = (FdbCustomDdiminteractionVa) getSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * Reattaches a dirty instance of a previously saved domain model to a
	 * session in order to persist any modifications made.
	 * 
	 * @param instance -
	 *            a dirty instance to be reattached
	 */
	public void attachDirty(FdbCustomDdiminteractionVa instance) {
		log.debug("attaching dirty FdbCustomDdiminteractionVa instance");
		try {
			// saveOrUpdate inserts an instance Hibernate judges unsaved and otherwise schedules an
			// update. Changes are written at the next flush.
			getSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reattaches a domain model to a session without affecting a modifications
	 * made. There is no way to tell whether the object is dirty or clean. If
	 * the object is known to be clean, use this variant to avoid the update.
	 * 
	 * @param instance -
	 *            the instance to be reattached
	 */
	public void attachClean(FdbCustomDdiminteractionVa instance) {
		log.debug("attaching clean FdbCustomDdiminteractionVa instance");
		try {
			// LockMode.NONE reassociates the instance with the session without a version check or
			// an update.
			getSession().lock(instance, LockMode.NONE);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * find next interaction id from the db sequence
	 * 
	 * @return the next value from the interaction id sequence
	 */
	public Long getNextInteractionId() {
		log.debug("getting next value from interaction id sequence");
		try {
			// Each call advances interactionid_seq once, and a rollback does not return the value,
			// so unused numbers leave gaps. addScalar types the "id" column as Hibernate.LONG so
			// the cast to Long holds.
			String queryString = "select interactionid_seq.NEXTVAL as id from dual";
			return (Long) getSession().createSQLQuery(queryString)
					.addScalar("id", Hibernate.LONG).uniqueResult();
		}

		catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

  /**
   * Runs the deleted monograph report named query.
   * 
   * @return the drug-drug interaction records returned by the query
   */
  public List<FdbCustomDdiminteractionVa> getDeletedMonographReportData() 
  {
    try
    {
      // Returns the named query's list as is. The element type is not checked here, so it depends
      // on what the mapped query selects.
      Query query = getSession().getNamedQuery(DELETED_MONOGRAPH_NAMED_QUERY);
      return query.list();
    }
    catch (RuntimeException re) {
      log.error("getDeletedMonographReportData failed", re);
      throw re;
    }    
  }
	
}
