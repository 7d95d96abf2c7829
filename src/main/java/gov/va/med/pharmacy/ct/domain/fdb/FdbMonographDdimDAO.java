package gov.va.med.pharmacy.ct.domain.fdb;

/**
 * Data access object (DAO) for domain model class FdbMonographDdim.
 * Callers use only the query methods of BaseHibernateDAO.
 * @see gov.va.med.pharmacy.ct.domain.fdb.FdbMonographDdim
 */
public class FdbMonographDdimDAO extends BaseHibernateDAO {
}
