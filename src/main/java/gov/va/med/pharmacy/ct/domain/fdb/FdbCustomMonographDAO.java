package gov.va.med.pharmacy.ct.domain.fdb;

/**
 * Data access object (DAO) for domain model class FdbCustomMonograph.
 * Callers use only the query methods of BaseHibernateDAO.
 * @see gov.va.med.pharmacy.ct.domain.fdb.FdbCustomMonograph
 */
public class FdbCustomMonographDAO extends BaseHibernateDAO {
}
