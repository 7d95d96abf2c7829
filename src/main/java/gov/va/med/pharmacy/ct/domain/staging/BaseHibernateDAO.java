package gov.va.med.pharmacy.ct.domain.staging;

import gov.va.med.pharmacy.ct.query.Query;
import gov.va.med.pharmacy.ct.util.IConstants;
import gov.va.med.pharmacy.ct.util.Page;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.springframework.orm.hibernate3.HibernateTemplate;

/**
 * This is a base hibernate DAO class for all Hibernate DAO's. The main method in this class is
 * findByQueryByPage that return an instance of the Page class which is used in Pagination use cases.
 */
public class BaseHibernateDAO implements IBaseHibernateDAO {

    private static final Log log = LogFactory.getLog(BaseHibernateDAO.class);

    /**
     * Created by setSessionFactory, which must run before any other method here is used.
     */
    private HibernateTemplate hibernateTemplate;

    public Session getSession() {
        Session session = null;
        // getCurrentSession needs a session bound to the current context, typically by an open
        // transaction; without one Hibernate throws.
        session = this.hibernateTemplate.getSessionFactory().getCurrentSession();

        return session;
    }

    public SessionFactory getSessionFactory() {
        return this.hibernateTemplate.getSessionFactory();
    }

    public void setSessionFactory(SessionFactory sessionFactory) {
        this.hibernateTemplate = new HibernateTemplate(sessionFactory);
    }

    /** Runs the HQL query of the given Query. If the query returns no results, null is returned.
     * @see gov.va.med.pharmacy.ct.domain.staging.IBaseHibernateDAO#findByQuery(gov.va.med.pharmacy.ct.query.Query)
     */
    public List findByQuery(Query query) {
        if (query == null) {
            throw new IllegalArgumentException("Required query parameter is null");
        }

        List modelList = null;

        if (log.isDebugEnabled()) {
            log.debug("Base DAO executing HQL query: " + query.getHQLQuery(true));
        }

        modelList = this.getSession().createQuery(query.getHQLQuery(true)).list();

        // An empty result comes back as null rather than an empty list, so callers must test for
        // null.
        if ((modelList == null) || (modelList.size() == 0)) {
            return null;
        }

        return modelList;
    }

    /** Runs the HQL query of the given Query for the given page. If the query returns no results, null is returned.
     * If the page is less than 1, an IllegalArgumentException is thrown.
     * @see gov.va.med.pharmacy.ct.domain.staging.IBaseHibernateDAO#findByQueryByPage(gov.va.med.pharmacy.ct.query.Query, int)
     */
    public Page findByQueryByPage(Query query, int page) {
        if (query == null) {
            throw new IllegalArgumentException("Required query parameter is null");
        }

	    return findByQueryByPage(query.getHQLQuery(true), page);
    }

    /** Runs the given HQL query for the given page. If the query returns no results, null is returned.
     * If the page is less than 1, an IllegalArgumentException is thrown.
     */
    public Page findByQueryByPage(String query, int page) {
        if ((query == null) || (query.equals(""))) {
            throw new IllegalArgumentException("Required query parameter is null");
        }
        // Page numbers are 1-based.
        if (page < 1) {
            throw new IllegalArgumentException("Required page parameter cannot be less than 1");
        }
        Page queryPage = null;

        queryPage = new Page(query, this.getSession(), page, IConstants.DEFAULT_PAGE_SIZE);

        // if there are no results, return a null
        if ((queryPage == null) || (queryPage.getResults() == null)) {
            return null;
        }

        return queryPage;
    }

    /*
     * This method accepts a table and user name as parameters and counts the requests per status (totalNEW, TotalMOD, etc),
     * as well as per status along with the actionStatuses (reqApproved, reqDeleted, TODOReview, etc) and returns a map of all the counts for each
     * status.
     * 
     * @see gov.va.med.pharmacy.ct.domain.staging.IBaseHibernateDAO#getAllStatusCounts(java.lang.String, java.lang.String)
     */
    public Map<String, Integer> getAllStatusCounts(String tableName, String userName) {
        if ((tableName == null) || (tableName.equals(""))) {
            throw new IllegalArgumentException("Required table name parameter is null");
        }

        if ((userName == null) || (userName.equals(""))) {
            throw new IllegalArgumentException("Required user name parameter is null");
        }

        String nonNullAssign = " assigned_to is not null ";
        String nullAssign = " (assigned_to = 'UNASSIGNED' or assigned_to is null) ";
        String assignUser = " assigned_to = :userName ";
        // This fragment ends with the column name so each use appends its own test, such as "= 5"
        // or "in (1, 2)". Rows with status_id 8 are excluded from every count except reqdeleted
        // and totaldel.
        String activeRecStr = " and status_id <> 8 and action_status_id ";

        String qryBegin = "select r1.*, r2.*, r3.*, r4.*, r5.*, r6.*, r7.*, t1.*, t2.*, t3.*, t4.* from ";
        String subQryBegin = "(select count(DISTINCT request_id) ";
        String reqSubQryClause = " from " + tableName + " where requestor = :userName ";
        String reqSubQryStatusClause = reqSubQryClause + " and status_id <> 8 ";
        String reqSubQryActStatusClause = reqSubQryClause + activeRecStr;
        String OtherActionSubQryClause = " from " + tableName + " where action_by <> :userName " + activeRecStr;
        String todoApproveClause = subQryBegin + "todoapprove " + OtherActionSubQryClause + "= 4";
        // interactions of unknown severity are not counted as waiting for approval
        if (tableName.equals("fdb_custom_ddiminteraction_va")) {
	        todoApproveClause = todoApproveClause + " and description1 not like 'UNKNOWN INTERACTION WITH SEVERITY%'";
        }

        // Every subquery is an ungrouped count, so the cross join yields exactly one row. Going by
        // the aliases, action_status_id 5 is approved, 4 reviewed, 6 rejected, 7 deleted, 2
        // modified, 1 no action and 12 to delete.
        String sql = qryBegin + subQryBegin + "reqtotal " + reqSubQryStatusClause + ") r1, " + subQryBegin + "reqapproved "
                + reqSubQryActStatusClause + "= 5) r2, " + subQryBegin + "reqreviewed " + reqSubQryActStatusClause + "= 4) r3, " + subQryBegin
                + "reqrejected " + reqSubQryActStatusClause + "= 6) r4, " + subQryBegin + "reqdeleted " + reqSubQryClause
                + " and action_status_id = 7) r5, " + subQryBegin + "reqmodified " + reqSubQryActStatusClause + "= 2) r6, " + subQryBegin
                + "reqnoact " + reqSubQryActStatusClause + "= 1) r7, " + todoApproveClause + ") t1, " + subQryBegin + "todoreview from "
                + tableName + " where " + assignUser + activeRecStr + "in (1, 2) ) t2, " + subQryBegin + "tododelete " + OtherActionSubQryClause
                + "= 12) t3, " + subQryBegin + "unassigned from " + tableName + " where " + nullAssign + activeRecStr + "in (1, 2) ) t4";

        if (log.isDebugEnabled()) {
            log.debug("BaseHibernate executing ALLSTATUSCOUNTS sql: " + sql);
        }

        // keys for the counts, in the order of the selected columns
        Map<String, Integer> counts = new HashMap<String, Integer>();
        // Keys are matched to columns by position, so this array must follow the select order; an
        // extra selected column would run past its end.
        String[] resultColumns = new String[] { "REQTOTAL", "REQAPPROVED", "REQREVIEWED", "REQREJECTED", "REQDELETED", "REQMODIFIED",
                "REQNOACTION", "TODOAPPROVE", "TODOREVIEW", "TODODELETE", "UNASSIGNED" };

        // Every :userName occurrence shares this one binding, while the table name is part of the
        // SQL text itself.
        List<Object[]> resultList = this.getSession().createSQLQuery(sql).setString("userName", userName).list();

        if ((resultList != null) && (resultList.size() > 0)) {

            Iterator resultIter = resultList.iterator();
            while (resultIter.hasNext()) {
                Object[] record = (Object[]) resultIter.next();
                for (int i = 0; i < record.length; i++) {
                    // Drivers return counts as BigDecimal or Long, so read them as any Number.
                    counts.put(resultColumns[i], ((Number) record[i]).intValue());
                }
            }

        }
        // These totals cover all users' requests, so no parameter is bound. The same positional
        // rule applies to the key array below.
        String totalSql = "select totalnew.*, totalmod.*, totalrev.*, totalapp.*, totalrej.*, totaldel.* from " + "(select count(DISTINCT request_id) totalnew from "
                + tableName + " where action_status_id = 1 and status_id <> 8) totalnew, "
                + "(select count(DISTINCT request_id) totalmod from " + tableName + " where action_status_id = 2 and status_id <> 8) totalmod, "
                + "(select count(DISTINCT request_id) totalrev from " + tableName + " where action_status_id = 4 and status_id <> 8) totalrev, "
                + "(select count(DISTINCT request_id) totalapp from " + tableName + " where action_status_id = 5 and status_id <> 8) totalapp, "
                + "(select count(DISTINCT request_id) totalrej from " + tableName + " where action_status_id = 6 and status_id <> 8) totalrej, "
                + "(select count(DISTINCT request_id) totaldel from " + tableName + " where action_status_id = 7) totaldel";

        String[] totalResultColumns = new String[] { "TOTNEW", "TOTMOD", "TOTREV", "TOTAPP", "TOTREJ", "TOTDEL" };

        List<Object[]> totResultList = this.getSession().createSQLQuery(totalSql).list();

        if ((totResultList != null) && (totResultList.size() > 0)) {

            Iterator totResultIter = totResultList.iterator();
            while (totResultIter.hasNext()) {
                Object[] record = (Object[]) totResultIter.next();
                for (int i = 0; i < record.length; i++) {
                    counts.put(totalResultColumns[i], ((Number) record[i]).intValue());
                }
            }
        }

        return counts;
    }

}
