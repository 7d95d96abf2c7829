/*
 * Inserts ExecutedQueryVa rows and finds them by any single mapped property, using the inherited
 * Hibernate session. Every failure is logged at error and rethrown unchanged.
 */
package gov.va.med.pharmacy.ct.domain.staging;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Query;

/**
 * Data access object (DAO) for domain model class ExecutedQueryVa.
 * 
 * @see gov.va.med.pharmacy.ct.domain.staging.ExecutedQueryVa
 */
public class ExecutedQueryVaDAO extends BaseHibernateDAO {
	private static final Log log = LogFactory.getLog(ExecutedQueryVaDAO.class);

	/**
	 * Inserts a new instance and returns the identifier Hibernate assigned to it.
	 */
	public Serializable save(ExecutedQueryVa transientInstance) {
		log.debug("saving ExecutedQueryVa instance");
		try {
			// The id returned is the one the mapping's generator assigned to the new row.
			return getSession().save(transientInstance);
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * Returns every row whose named property equals value, with value bound as a parameter.
	 */
	public List findByProperty(String propertyName, Object value) {
		log.debug("finding ExecutedQueryVa instance with property: " + propertyName
				+ ", value: " + value);
		try {
			// propertyName becomes a path on model inside the HQL text, so it must be a mapped
			// ExecutedQueryVa property. value is bound separately at position 0.
			String queryString = "from ExecutedQueryVa as model where model."
					+ propertyName + "= ?";
			Query queryObject = getSession().createQuery(queryString);
			queryObject.setParameter(0, value);
			// The list is empty, not null, when no row matches.
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

}
