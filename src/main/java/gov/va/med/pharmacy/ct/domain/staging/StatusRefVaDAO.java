/*
 * Looks up rows of the status reference table by name, where a type column splits the rows into
 * statuses and actions. getStatusByName and getActionByName each fix the type and call
 * findByNameAndType, which binds name and type into one HQL query. A RuntimeException is logged at
 * error and rethrown unchanged.
 */
package gov.va.med.pharmacy.ct.domain.staging;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Query;

/**
 * Data access object (DAO) for domain model class StatusRefVa.
 * 
 * @see gov.va.med.pharmacy.ct.domain.staging.StatusRefVa
 */
public class StatusRefVaDAO extends BaseHibernateDAO {
	private static final Log log = LogFactory.getLog(StatusRefVaDAO.class);

	// type values of status_ref_va rows
	public static final String STATUS_TYPE = "STATUS";
	public static final String ACTION_TYPE = "ACTION";

	/**
	 * Returns the status row with the given name, or null when there is none.
	 */
	public StatusRefVa getStatusByName(String name) {
		return findByNameAndType(name, STATUS_TYPE);
	}

	/**
	 * Returns the action row with the given name, or null when there is none.
	 */
	public StatusRefVa getActionByName(String name) {
		return findByNameAndType(name, ACTION_TYPE);
	}

	/**
	 * The name and type of a status_ref_va row identify it; both are bound as parameters.
	 */
	private StatusRefVa findByNameAndType(String name, String type) {
		log.debug("finding StatusRefVa instance with name: " + name + ", type: " + type);
		try {
			// Name binds to position 0 and type to position 1, so the setParameter calls must
			// follow the order of the ? marks.
			String queryString = "from StatusRefVa as model where model.name = ? and model.type = ?";
			Query queryObject = getSession().createQuery(queryString);
			queryObject.setParameter(0, name);
			queryObject.setParameter(1, type);
			// uniqueResult throws NonUniqueResultException if two rows share the same name and
			// type.
			return (StatusRefVa) queryObject.uniqueResult();
		} catch (RuntimeException re) {
			log.error("find by name failed", re);
			throw re;
		}
	}

}
