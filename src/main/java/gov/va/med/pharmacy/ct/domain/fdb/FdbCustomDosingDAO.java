package gov.va.med.pharmacy.ct.domain.fdb;

/**
 * Data access object (DAO) for domain model class FdbCustomDosing.
 * Callers use only the query methods of BaseHibernateDAO.
 * @see gov.va.med.pharmacy.ct.domain.fdb.FdbCustomDosing
 */
public class FdbCustomDosingDAO extends BaseHibernateDAO {
}
