/*
 * Inserts, fetches and lists CtConfigVa entities through the session from BaseHibernateDAO. It
 * also reads database column metadata with a native SQL query against information_schema. Each
 * method logs a runtime failure and rethrows it unchanged.
 */
package gov.va.med.pharmacy.ct.domain.staging;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Query;

/**
 * Data access object (DAO) for domain model class CtConfigVa.
 * 
 * @see gov.va.med.pharmacy.ct.domain.staging.CtConfigVa
 */
public class CtConfigVaDAO extends BaseHibernateDAO {
	private static final Log log = LogFactory.getLog(CtConfigVaDAO.class);

	/**
	 * Inserts a new instance and returns the identifier Hibernate assigned to it.
	 */
	public Serializable save(CtConfigVa transientInstance) {
		log.debug("saving CtConfigVa instance");
		try {
			return getSession().save(transientInstance);
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * Returns null when no row has this id.
	 */
	public CtConfigVa findById(java.lang.Long id) {
		log.debug("getting CtConfigVa instance with id: " + id);
		try {
			CtConfigVa instance = (CtConfigVa) getSession()
					.get("gov.va.med.pharmacy.ct.domain.staging.CtConfigVa", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findAll() {
		log.debug("finding all CtConfigVa instances");
		try {
			String queryString = "from CtConfigVa";
			Query queryObject = getSession().createQuery(queryString);
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Returns the columns of a database table as Object arrays of column name and data type, in
	 * column order. The table name is matched without regard to case.
	 */
	public List findTableColumnsByTableName(String tableName) {
		log.debug("finding table columns by table name: " + tableName);
		try {
			// No schema filter is applied, so a table name found in several schemas returns the
			// columns of all of them. With two schemas each holding table T with columns A then B,
			// the rows come back interleaved by ordinal_position as A, A, B, B.
			String queryString = "select column_name, data_type from information_schema.columns "
					+ "where upper(table_name) = upper(?) order by ordinal_position";
			// createSQLQuery skips the entity mapping, so each row is an Object array of the two
			// selected columns, not an entity. A name that matches no table gives an empty list.
			Query queryObject = getSession().createSQLQuery(queryString);
			queryObject.setParameter(0, tableName);
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("find table columns failed", re);
			throw re;
		}
	}

}
