/*
 * Runs HQL queries through the session of a HibernateTemplate built around the injected
 * SessionFactory. setSessionFactory must run before any query method, because getSession reads the
 * template it creates. A Query is turned into an HQL string and either listed in full or handed to
 * Page for one page of results.
 */
package gov.va.med.pharmacy.ct.domain.fdb;

import gov.va.med.pharmacy.ct.query.Query;
import gov.va.med.pharmacy.ct.util.IConstants;
import gov.va.med.pharmacy.ct.util.Page;

import java.util.List;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.springframework.orm.hibernate3.HibernateTemplate;

/**
 * Holds common dao functions.
 */
public class BaseHibernateDAO implements IBaseHibernateDAO {
	private HibernateTemplate hibernateTemplate;

	/**
	 * @return current session
	 */
	public Session getSession() {
		// Throws NullPointerException if setSessionFactory has not been called; otherwise it
		// returns the session the factory binds to the current context.
		return hibernateTemplate.getSessionFactory().getCurrentSession();
	}

	/* (non-Javadoc)
	 * @see gov.va.med.pharmacy.ct.domain.fdb.IBaseHibernateDAO#setSessionFactory(org.hibernate.SessionFactory)
	 */
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.hibernateTemplate = new HibernateTemplate(sessionFactory);
	}

	/* (non-Javadoc)
	 * @see gov.va.med.pharmacy.ct.domain.fdb.IBaseHibernateDAO#findByQuery(gov.va.med.pharmacy.ct.query.Query)
	 */
	@SuppressWarnings("unchecked")
	public List findByQuery(Query query) {
		if (query == null) {
			throw new IllegalArgumentException("Required query parameter is null");
		}

		// The HQL comes from getHQLQuery(true), and setTimeout(60) limits the query to 60 seconds.
		org.hibernate.Query qry = this.getSession().createQuery(query.getHQLQuery(true)).setTimeout(60);
		List modelList = qry.list();

		// An empty result comes back as null rather than an empty list, so callers must check for
		// null before iterating.
		if (modelList == null || modelList.size() == 0) {
			return null;
		}

		return modelList;
	}
	
	/* (non-Javadoc)
	 * @see gov.va.med.pharmacy.ct.domain.fdb.IBaseHibernateDAO#findByQueryByPage(gov.va.med.pharmacy.ct.query.Query, int)
	 */
	public Page findByQueryByPage(Query query, int page){
		if (query == null) {
			throw new IllegalArgumentException("Required query parameter is null");
		}
		
		return findByQueryByPage(query.getHQLQuery(true), page);
		
	}

	/* (non-Javadoc)
	 * @see gov.va.med.pharmacy.ct.domain.fdb.IBaseHibernateDAO#findByQueryByPage(java.lang.String, int)
	 */
	public Page findByQueryByPage(String query, int page){
		if (query == null || query.equals("")) {
			throw new IllegalArgumentException("Required query parameter is null");
		}
		
		// Pages are numbered from 1; page 0 or a negative page is rejected before any query runs.
		if (page < 1) {
			throw new IllegalArgumentException("Required page parameter cannot be less than 1");
		}
		
		// Page size is fixed at IConstants.DEFAULT_PAGE_SIZE, and callers cannot choose it through
		// this method.
		Page queryPage = new Page(query, this.getSession(),page,IConstants.DEFAULT_PAGE_SIZE);

		// Returns null when the Page has no results list.
		if (queryPage == null || queryPage.getResults() == null) {
			return null;
		}

		return queryPage;
	}
}
