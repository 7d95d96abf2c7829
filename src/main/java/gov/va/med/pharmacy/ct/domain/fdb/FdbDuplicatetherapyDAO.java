package gov.va.med.pharmacy.ct.domain.fdb;

/**
 * Data access object (DAO) for domain model class FdbDuplicatetherapy.
 * Callers use only the query methods of BaseHibernateDAO.
 * @see gov.va.med.pharmacy.ct.domain.fdb.FdbDuplicatetherapy
 */
public class FdbDuplicatetherapyDAO extends BaseHibernateDAO {
}
