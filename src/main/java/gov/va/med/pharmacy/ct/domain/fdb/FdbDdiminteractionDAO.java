/*
 * Reads FdbDdiminteraction entities, either all at once or filtered by equality on one property.
 * Both methods use the session from BaseHibernateDAO, log at debug level on entry, and log then
 * rethrow any runtime failure.
 */
package gov.va.med.pharmacy.ct.domain.fdb;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Query;

/**
 * Data access object (DAO) for domain model class FdbDdiminteraction.
 * @see gov.va.med.pharmacy.ct.domain.fdb.FdbDdiminteraction
 */
public class FdbDdiminteractionDAO extends BaseHibernateDAO {
	private static final Log log = LogFactory.getLog(FdbDdiminteractionDAO.class);

	@SuppressWarnings("unchecked")
	public List findAll() {
		log.debug("finding all FdbDdiminteraction instances");
		try {
			String queryString = "from FdbDdiminteraction";
			Query queryObject = getSession().createQuery(queryString);
			// The list is empty, not null, when the table has no rows.
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List findByProperty(String propertyName, Object value) {
		log.debug("finding FdbDdiminteraction instance with property: " + propertyName
				+ ", value: " + value);
		try {
			// propertyName is written into the HQL text, while value is bound to the one
			// positional ? at index 0. For a name p the query reads from FdbDdiminteraction as
			// model where model.p= ?, so p must be a mapped property of the entity, or Hibernate
			// throws and the failure is logged and rethrown.
			String queryString = "from FdbDdiminteraction as model where model."
					+ propertyName + "= ?";
			Query queryObject = getSession().createQuery(queryString);
			queryObject.setParameter(0, value);
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}
}
