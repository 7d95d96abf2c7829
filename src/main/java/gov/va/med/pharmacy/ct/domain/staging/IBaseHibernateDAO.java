/*
 * Contract for data access objects that share a Hibernate SessionFactory, hand out Sessions, and
 * run query objects that return untyped lists.
 */
package gov.va.med.pharmacy.ct.domain.staging;

import gov.va.med.pharmacy.ct.query.Query;

import java.util.List;

import org.hibernate.Session;
import org.hibernate.SessionFactory;

public interface IBaseHibernateDAO {
	
	public Session getSession();

	public void setSessionFactory(SessionFactory sessionFactory);

	public SessionFactory getSessionFactory();

	public List findByQuery(Query query);

}
