package gov.va.med.pharmacy.ct.domain.fdb;

/**
 * Data access object (DAO) for domain model class FdbCodedefinition.
 * Callers use only the query methods of BaseHibernateDAO.
 * @see gov.va.med.pharmacy.ct.domain.fdb.FdbCodedefinition
 */
public class FdbCodedefinitionDAO extends BaseHibernateDAO {
}
