package gov.va.med.pharmacy.ct.domain.fdb;

/**
 * Data access object (DAO) for domain model class FdbCustomDtcat.
 * Callers use only the query methods of BaseHibernateDAO.
 * @see gov.va.med.pharmacy.ct.domain.fdb.FdbCustomDtcat
 */
public class FdbCustomDtcatDAO extends BaseHibernateDAO {
}
