/*
 * Writes and reads FdbCustomMonographVa rows through the inherited Hibernate session. save flushes
 * at once so the new row exists before it returns. findById and findAll are plain reads, and
 * findCurrentByMonographId uses an HQL subquery to pick the newest section-0 row of one monograph.
 * Every method logs its call and rethrows any RuntimeException after logging it at error.
 */
package gov.va.med.pharmacy.ct.domain.staging;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Query;

/**
 * Data access object (DAO) for domain model class FdbCustomMonographVa.
 * 
 * @see gov.va.med.pharmacy.ct.domain.staging.FdbCustomMonographVa
 */
public class FdbCustomMonographVaDAO extends BaseHibernateDAO {
	private static final Log log = LogFactory.getLog(FdbCustomMonographVaDAO.class);

	/**
	 * Inserts a new instance and returns the identifier Hibernate assigned to it. The insert is
	 * flushed and the instance refreshed, so values the database sets on insert are read back.
	 */
	public Serializable save(FdbCustomMonographVa transientInstance) {
		log.debug("saving FdbCustomMonographVa instance");
		try {
			Serializable s = getSession().save(transientInstance);
			// The flush has to come before refresh, because refresh reads the row from the
			// database and an unflushed insert would not be there yet. It also sends every other
			// pending change held by this session.
			getSession().flush();
			// Overwrites the instance's fields with the stored row, so any value the caller set
			// that the database changes on insert is replaced.
			getSession().refresh(transientInstance);
			return s;
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * Returns null when no row has this id.
	 */
	public FdbCustomMonographVa findById(java.lang.Long id) {
		log.debug("getting FdbCustomMonographVa instance with id: " + id);
		try {
			FdbCustomMonographVa instance = (FdbCustomMonographVa) getSession()
					.get("gov.va.med.pharmacy.ct.domain.staging.FdbCustomMonographVa", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * No where or order-by clause, so every row comes back in whatever order the database returns.
	 */
	public List findAll() {
		log.debug("finding all FdbCustomMonographVa instances");
		try {
			String queryString = "from FdbCustomMonographVa";
			Query queryObject = getSession().createQuery(queryString);
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Returns the current record of a monograph: of its rows with section order 0, the one with the
	 * highest fdbCustomMonographVaId, or null when the monograph has none. The sections of a
	 * monograph are saved in section order, so the rows saved with that record have ids at or
	 * above its id.
	 */
	public FdbCustomMonographVa findCurrentByMonographId(Long monographId) {
		log.debug("finding current FdbCustomMonographVa instance with monograph id: " + monographId);
		try {
			// Example: rows (id 10, monograph 7, order 0), (11, 7, 1) and (12, 7, 0) give a max id
			// of 12 for monograph 7, so row 12 is returned; rows with other section orders never
			// qualify.
			String queryString = "from FdbCustomMonographVa as model where model.fdbCustomMonographVaId = "
					+ "(select max(m2.fdbCustomMonographVaId) from FdbCustomMonographVa as m2 "
					+ "where m2.monographid = ? and m2.sectionOrder = 0)";
			Query queryObject = getSession().createQuery(queryString);
			queryObject.setParameter(0, monographId);
			// At most one row can match, because the outer query compares the key to a single max
			// value. With no section-0 row the max is null and the result is null.
			return (FdbCustomMonographVa) queryObject.uniqueResult();
		} catch (RuntimeException re) {
			log.error("find current by monograph id failed", re);
			throw re;
		}
	}

}
