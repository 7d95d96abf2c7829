package gov.va.med.pharmacy.ct.domain.fdb;

/**
 * Data access object (DAO) for domain model class FdbDoseunitstype.
 * Callers use only the query methods of BaseHibernateDAO.
 * @see gov.va.med.pharmacy.ct.domain.fdb.FdbDoseunitstype
 */
public class FdbDoseunitstypeDAO extends BaseHibernateDAO {
}
