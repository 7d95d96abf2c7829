/*
 * Reads and writes FdbCustomDdimVa records through the Hibernate session supplied by
 * BaseHibernateDAO, and every method logs any RuntimeException and rethrows it unchanged so
 * callers see the original failure. save, delete, merge and the attach methods open no transaction
 * of their own. Only saveAll begins one and commits it. findWithDescriptions builds an HQL join at
 * run time from a list of Condition filters and then copies the joined description and severity
 * columns onto each returned entity. The other finders run fixed HQL, criteria-by-example or named
 * queries declared in the mapping.
 */
package gov.va.med.pharmacy.ct.domain.staging;

import gov.va.med.pharmacy.ct.query.Condition;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.LockMode;
import org.hibernate.Query;
import org.hibernate.Transaction;
import org.hibernate.criterion.Example;

/** 
* Data access object (DAO) for domain model class FdbCustomDdimVa.
* @see gov.va.med.pharmacy.ct.domain.staging.FdbCustomDdimVa
 */
public class FdbCustomDdimVaDAO extends BaseHibernateDAO  {
     private static final Log log = LogFactory.getLog(FdbCustomDdimVaDAO.class);
	  /**
	   * Names a query declared in the Hibernate mapping and is not HQL text itself.
	   * getNullDrugDrugPairsCustomizationReportData looks it up with getNamedQuery.
	   */
	  private final String NULL_DRUG_PAIRS_REPORT_QUERY = "nullDrugPairsReportQuery";
    
    
    /**
     * Returns the identifier Hibernate assigns. Nothing here flushes or commits, so the insert may
     * not reach the database until the caller's session flushes.
     */
    public Serializable save(FdbCustomDdimVa transientInstance) {
        log.debug("saving FdbCustomDdimVa instance");
        try {
			Serializable s = getSession().save(transientInstance);
        	return s;
		
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }
    
   
    /**
     * Saves every instance inside one transaction begun on the current session. If any save or the
     * commit throws, the whole batch is rolled back and the exception rethrown, so a partial batch
     * is never committed. Identifiers come back in input order. An empty list commits an empty
     * transaction and returns an empty list. A null list throws NullPointerException inside the
     * try, so it is rolled back like any other failure.
     */
    public List<Serializable> saveAll(List<FdbCustomDdimVa> transientInstances ) {
    
      if (log.isDebugEnabled()) log.debug("FdbCustomDdimVaDAO:saveAll: :<<<< morgan saving FdbCustomDdimVa instance");

      // The transaction is begun before the try so the catch block always has a transaction to
      // roll back.
      Transaction tx = getSession().beginTransaction();
      List<Serializable> objects = new ArrayList<Serializable> ();

      try {
        for (FdbCustomDdimVa transientInstance : transientInstances) {
          if (log.isDebugEnabled()) log.error("FdbCustomDdimVaDAO:saveAll: :<<<< now morgan inside for loop");
          Serializable sl =  getSession().save(transientInstance);
          if (log.isDebugEnabled()) log.error("FdbCustomDdimVaDAO:saveAll: :<<<< after calling save inside for loop");
          objects.add(sl);
        } 
        tx.commit();
        if (log.isDebugEnabled()) log.error("FdbCustomDdimVaDAO:saveAll: :<<<< after commit now morgan outside for loop"); 
        return objects;
      }
      catch (RuntimeException re) {
        tx.rollback();
        log.error("save failed data rollbacked.", re);
        throw re;
      }
    }
    public void delete(FdbCustomDdimVa persistentInstance) {
        log.debug("deleting FdbCustomDdimVa instance");
        try {
            getSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete failed", re);
            throw re;
        }
    }
    
    /**
     * Uses Session.get, so an id with no row yields null rather than an exception or an
     * uninitialized proxy.
     */
    public FdbCustomDdimVa findById( java.lang.Long id) {
        log.debug("getting FdbCustomDdimVa instance with id: " + id);
        try {
            FdbCustomDdimVa instance = (FdbCustomDdimVa) getSession()
                    .get("gov.va.med.pharmacy.ct.domain.staging.FdbCustomDdimVa", id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }
    
    /**
     * Matches rows against the non-null properties of the given instance through Hibernate's
     * Example criterion. By default that criterion skips null properties and the identifier, so an
     * instance with only one field set returns every row having that value.
     */
    @SuppressWarnings("unchecked")
	public List findByExample(FdbCustomDdimVa instance) {
        log.debug("finding FdbCustomDdimVa instance by example");
        try {
            List results = getSession()
                    .createCriteria("gov.va.med.pharmacy.ct.domain.staging.FdbCustomDdimVa")
                    .add(Example.create(instance))
            .list();
            log.debug("find by example successful, result size: " + results.size());
            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }    
    
    
    /**
     * propertyName is spliced straight into the HQL text, so it must be a property mapped on
     * FdbCustomDdimVa. Only value is bound, as positional parameter 0. For example, ("seqno", 3L)
     * runs "from FdbCustomDdimVa as model where model.seqno= ?" with 3 bound.
     */
    @SuppressWarnings("unchecked")
	public List findByProperty(String propertyName, Object value) {
      log.debug("finding FdbCustomDdimVa instance with property: " + propertyName
            + ", value: " + value);
      try {
         String queryString = "from FdbCustomDdimVa as model where model." 
         						+ propertyName + "= ?";
		 Query queryObject = getSession().createQuery(queryString);
		 queryObject.setParameter(0, value);
		 return queryObject.list();
		} catch (RuntimeException re) {
         log.error("find by property name failed", re);
         throw re;
		}
	}

	/**
	 * Loads every row into one list with no paging or ordering.
	 */
	@SuppressWarnings("unchecked")
	public List findAll() {
		log.debug("finding all FdbCustomDdimVa instances");
		try {
			String queryString = "from FdbCustomDdimVa";
		 	Query queryObject = getSession().createQuery(queryString);
		 	return queryObject.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
	
	/**
	 * Runs the mapped named query findAllActiveDrugPairs. Which rows count as active is decided by
	 * that query's definition, not by code here.
	 */
	@SuppressWarnings("unchecked")
	public List findAllActive() {
		log.debug("finding all FdbCustomDdimVa instances that are not inactive");
		try {
		String namedQueryName = "findAllActiveDrugPairs";
		Query queryObject = getSession().getNamedQuery(namedQueryName);
		 		
		return queryObject.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
	
	/**
	 * Find customized drug pair records by search filters with descriptions instructed.
	 * 
	 * @param List of conditions
	 * @return List of FdbCustomDdimVa instances with instructed descriptions filled, 
	 * or null if no records found.
	 */
	@SuppressWarnings("unchecked")
	public List findWithDescriptions(List<Condition> conditions) {
		
		// t1 joins two route-drug rows by rtgenid1 and rtgenid2, its interaction row in t4 by both
		// interactionid and seqno, and the code definition in t5 whose value equals t4's severity
		// code. The status ids and the code type are fixed filters. The text ends in a space so
		// appended filters attach cleanly.
		String hqlQry = "select " 
			+ "t1, "
			+ "t2.description1, "
			+ "t3.description1, "
			+ "t4.description1, "
			+ "t4.severitylevelcode, "
			+ "t5.codedescription1 "
			+ "from gov.va.med.pharmacy.ct.domain.staging.FdbCustomDdimVa t1, "
			+ "gov.va.med.pharmacy.ct.domain.fdb.FdbGenericRouteddrug t2, "
			+ "gov.va.med.pharmacy.ct.domain.fdb.FdbGenericRouteddrug t3, "
			+ "gov.va.med.pharmacy.ct.domain.staging.FdbCustomDdiminteractionVa t4, "
			+ "gov.va.med.pharmacy.ct.domain.fdb.FdbCodedefinition t5 "

			+ "where t1.rtgenid1 = t2.rtgenid "
			+ "and t1.rtgenid2 = t3.rtgenid "
			+ "and t1.interactionid = t4.interactionid "
			+ "and t1.seqno = t4.seqno "
			+ "and t4.statusRefVaByStatusId.statusRefVaId in (9, 10) "
			+ "and t5.id.codetype = 14 "
			+ "and t5.id.codevalue = t4.severitylevelcode "
			;
		
		// Filters are chained after the fixed where clause as "and c1 p1 c2 p2 c3", where each p
		// is the predicate of the condition before it. For two conditions on rtgenid1Desc and some
		// t1 column, that gives "and lower(t2.description1) <operator text> <predicate 1>
		// t1.<condition 2>".
		StringBuffer expression = new StringBuffer();
		if (conditions != null && conditions.size() > 0) {
			
			Condition cond = null;
			if (conditions != null && conditions.size() > 0) {
			    expression.append("and ");
			}
			
			for (int i=0; i<conditions.size(); i++) {
				cond = conditions.get(i);
                String columnName = cond.getColumn();
                // Description columns from the joined entities map to lowercased columns of t2,
                // t3, t4 or t5, and the operator renders the operand text after them. Any other
                // column name is treated as a property of t1 and rendered whole by getCondition.
                if (columnName.equals("rtgenid1Desc")) {
                    expression.append("lower(t2.description1) ");
                    expression.append(cond.getOperator().getFormatted(cond.getOperand1(), cond.getOperand2()));
                }
                else if (columnName.equals("rtgenid2Desc")) {
                    expression.append("lower(t3.description1) ");
                    expression.append(cond.getOperator().getFormatted(cond.getOperand1(), cond.getOperand2()));
                }
                else if (columnName.equals("interactionidDesc")) {
                    expression.append("lower(t4.description1) ");
                    expression.append(cond.getOperator().getFormatted(cond.getOperand1(), cond.getOperand2()));
                }
                else if (columnName.equals("severitylevelcode")) {
                    expression.append("lower(t4.severitylevelcode) ");
                    expression.append(cond.getOperator().getFormatted(cond.getOperand1(), cond.getOperand2()));
                }
                else if (columnName.equals("severitylevelcodeDesc")) {
                    expression.append("lower(t5.codedescription1) ");
                    expression.append(cond.getOperator().getFormatted(cond.getOperand1(), cond.getOperand2()));
                }
                else {
                    // Only the opening "lower(" is written here; everything after "t1." comes from
                    // getCondition.
                    if (cond.isLower()) expression.append("lower("); 
			        expression.append("t1.");
			        expression.append(cond.getCondition());
                }
			    // The predicate is written only between conditions, so the query never ends in a
			    // dangling connective.
			    if (i != (conditions.size() - 1)) {
			    	expression.append(" " + cond.getPredicate() + " ");
			    }
			}
			hqlQry += expression.toString();
		}
		
		// Newest actionDate first.
		hqlQry += " order by t1.actionDate desc";
		if (log.isDebugEnabled()) log.debug("findWithDescriptions: " + hqlQry);

		// Each row is an Object[] of six values in select order: the entity, the two drug
		// descriptions, the interaction description, the severity code and its description.
		List<Object[]> modelList = getSession().createQuery(hqlQry).list();

		// Returns null rather than an empty list when nothing matches, so callers must check for
		// null.
		if (modelList == null || modelList.size() == 0) {
		    if (log.isDebugEnabled()) log.debug("findWithDescriptions: num results = " + 0);
			return null;
		}
	    if (log.isDebugEnabled()) log.debug("findWithDescriptions: num results = " + modelList.size());

		List<FdbCustomDdimVa> ddimVaList = new ArrayList<FdbCustomDdimVa> ();
		Iterator iterator = modelList.iterator();
		while (iterator.hasNext()) {
			Object[] o = (Object[]) iterator.next();
			// The description fields are filled on the entity instances the query returned. o[4]
			// replaces the entity's own severitylevelcode with the value read from t4.
			FdbCustomDdimVa ddimVa = (FdbCustomDdimVa) o[0];
			ddimVa.setRtgenid1Desc((String) o[1]);
			ddimVa.setRtgenid2Desc((String) o[2]);
			ddimVa.setInteractionidDesc((String) o[3]);

			ddimVa.setSeveritylevelcode((String) o[4]);
			ddimVa.setSeveritylevelcodeDesc((String) o[5]);
			
			ddimVaList.add(ddimVa);
		 }
		
		return ddimVaList;
	} // end findWithDescriptions method		
	
	/**
	 * Merges the detached persistent instance to the current persistent session
	 * @param detachedInstance - instance to be merged
	 * @return the merged instance
	 */
	public FdbCustomDdimVa merge(FdbCustomDdimVa detachedInstance) {
	    log.debug("merging FdbCustomDdimVa instance");
	    try {
	        // Session.merge copies the detached state onto a session-managed instance and returns
	        // that instance. The argument itself stays detached, so callers must keep using the
	        // returned object.
	        FdbCustomDdimVa result = (FdbCustomDdimVa) getSession()
	                .merge(detachedInstance);
	        log.debug("merge successful");
	        return result;
	    } catch (RuntimeException re) {
	        log.error("merge failed", re);
	        throw re;
	    }
	}

	/**
	 * Reattaches a dirty instance of a previously saved domain model to a
	 * session in order to persist any modifications made.
	 * @param instance - a dirty instance to be reattached
	 */
    public void attachDirty(FdbCustomDdimVa instance) {
        log.debug("attaching dirty FdbCustomDdimVa instance");
        try {
            // saveOrUpdate inserts when Hibernate judges the instance unsaved and otherwise
            // schedules an update. Either way the instance joins the session.
            getSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

	/**
	 * Reattaches a domain model to a session without affecting a modifications made.
	 * There is no way to tell whether the object is dirty or clean.  If the object
	 * is known to be clean, use this variant to avoid the update.
	 * @param instance - the instance to be reattached
	 */
    public void attachClean(FdbCustomDdimVa instance) {
        log.debug("attaching clean FdbCustomDdimVa instance");
        try {
            // LockMode.NONE reassociates the instance with the session without a version check or
            // an update statement.
            getSession().lock(instance, LockMode.NONE);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }
    
    /**
     * Each element is an Object[] row whose columns are fixed by the named query's definition. The
     * rows are returned as the query yields them.
     */
    public List<Object[]> getNullDrugDrugPairsCustomizationReportData() {
        try
        {
          Query query = getSession().getNamedQuery(NULL_DRUG_PAIRS_REPORT_QUERY);
          return query.list();
        }
        catch (RuntimeException re) {
          log.error(re.getMessage(), re);
          throw re;
        }    
    }
    
}
