package gov.va.med.pharmacy.ct.domain.staging;

/**
 * Data access object (DAO) for domain model class ReferenceTextVa. Its callers query it through
 * the inherited findByQuery.
 * 
 * @see gov.va.med.pharmacy.ct.domain.staging.ReferenceTextVa
 */
public class ReferenceTextVaDAO extends BaseHibernateDAO {

}
