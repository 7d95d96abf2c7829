package gov.va.med.pharmacy.ct.domain.fdb;

/**
 * Data access object (DAO) for domain model class FdbDoseroute.
 * Callers use only the query methods of BaseHibernateDAO.
 * @see gov.va.med.pharmacy.ct.domain.fdb.FdbDoseroute
 */
public class FdbDoserouteDAO extends BaseHibernateDAO {
}
