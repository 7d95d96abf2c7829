/*
 * Contract for data-access objects: a Hibernate SessionFactory is set through the setter,
 * getSession exposes a Session, and findByQuery returns a raw List for a Query.
 */
package gov.va.med.pharmacy.ct.domain.fdb;

import gov.va.med.pharmacy.ct.query.Query;

import java.util.List;

import org.hibernate.Session;
import org.hibernate.SessionFactory;

public interface IBaseHibernateDAO {
    public Session getSession();
    public void setSessionFactory(SessionFactory sessionFactory);
    @SuppressWarnings(value = {"unchecked"})
    public List findByQuery(Query query);

}
