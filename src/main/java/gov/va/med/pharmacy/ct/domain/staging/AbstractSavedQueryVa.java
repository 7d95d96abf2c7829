package gov.va.med.pharmacy.ct.domain.staging;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * AbstractSavedQueryVa domain persistent object for saved_query_va table.
 * The class attributes in here come from the columns defined in the PSC database
 * under the VistA Authorative schema and the saved_query_va table.
 * SavedQueryVa stores sql queries.
 * 
 * This is an abstract class meant to be extended by the domain persistent object
 * SavedQueryVa.
 * 
 * @see gov.va.med.pharmacy.ct.domain.staging.SavedQueryVa
 */
public abstract class AbstractSavedQueryVa implements Serializable {
	
	// Primary key
	private long savedQueryVaId;													// SAVED_QUERY_VA_ID
	// Fields
	private String savedQueryName;													// SAVED_QUERY_NAME
	private Date createdDate;															// CREATED_DATE
	private String createdBy;														// CREATED_BY
	private String queryTableName;													// QUERY_TABLE_NAME
	private String querySql;														// QUERY_SQL	
	/**
	 * A Boolean wrapper, so the value can be null as well as true or false. Unboxing a null into
	 * boolean throws NullPointerException.
	 */
	private Boolean queryIsEnabled;												// QUERY_IS_ENABLED
	/**
	 * A raw Set, so nothing checks what is added. It starts as an empty set, so objects from the
	 * default and minimal constructors never return null from getExecutedQueryVas.
	 */
	private Set executedQueryVas = new HashSet(0);									// one-to-many	

	/** Default constructor. */
	public AbstractSavedQueryVa() {
	}

	/** Minimal constructor. */
	public AbstractSavedQueryVa(Date createdDate, String createdBy, String queryTableName, Boolean queryIsEnabled) {
		// savedQueryName and querySql stay null here, and the id stays 0.
		this.createdDate = createdDate;
		this.createdBy = createdBy;
		this.queryTableName = queryTableName;
		this.queryIsEnabled = queryIsEnabled;
	}

	/** Full constructor. */
	public AbstractSavedQueryVa(String savedQueryName, 
							Date createdDate, 
							String createdBy, 
							String queryTableName, 
							String querySql, 
							Boolean queryIsEnabled, 
							Set executedQueryVas) {
		this.savedQueryName = savedQueryName;
		this.createdDate = createdDate;
		this.createdBy = createdBy;
		this.queryTableName = queryTableName;
		this.querySql = querySql;
		this.queryIsEnabled = queryIsEnabled;
		// Stores the caller's set itself, not a copy. Passing null replaces the empty default with
		// null.
		this.executedQueryVas = executedQueryVas;
	}

	/** 
	 * Get savedQueryVaId.
	 * @return savedQueryVaId (SAVED_QUERY_VA_ID).
	 */
	public long getSavedQueryVaId() {
		return this.savedQueryVaId;
	}
	
	/** 
	 * Set savedQueryVaId.
	 * @param savedQueryVaId.
	 */
	public void setSavedQueryVaId(long savedQueryVaId) {
		this.savedQueryVaId = savedQueryVaId;
	}

	/** 
	 * Get savedQueryName.
	 * @return savedQueryName (SAVED_QUERY_NAME).
	 */
	public String getSavedQueryName() {
		return this.savedQueryName;
	}
	
	/** 
	 * Set savedQueryName.
	 * @param savedQueryName.
	 */
	public void setSavedQueryName(String savedQueryName) {
		this.savedQueryName = savedQueryName;
	}
	
	/** 
	 * Get createdDate.
	 * @return createdDate (CREATED_DATE).
	 */
	public Date getCreatedDate() {
		// Returns the stored Date instance, so mutating it changes this object.
		return this.createdDate;
	}
	
	/** 
	 * Set createdDate.
	 * @param createdDate.
	 */
	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}
	
	/** 
	 * Get createdBy.
	 * @return createdBy (CREATED_BY).
	 */
	public String getCreatedBy() {
		return this.createdBy;
	}
	
	/** 
	 * Set createdBy.
	 * @param createdBy.
	 */
	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;

	}
	
	/** 
	 * Get queryTableName.
	 * @return queryTableName (QUERY_TABLE_NAME).
	 */
	public String getQueryTableName() {
		return this.queryTableName;
	}
	
	/** 
	 * Set queryTableName.
	 * @param queryTableName.
	 */
	public void setQueryTableName(String queryTableName) {
		this.queryTableName = queryTableName;
	}

	/** 
	 * Get querySql.
	 * @return querySql (QUERY_SQL).
	 */
	public String getQuerySql() {
		return this.querySql;
	}
	
	/** 
	 * Set querySql.
	 * @param querySql.
	 */
	public void setQuerySql(String querySql) {
		this.querySql = querySql;
	}

	/** 
	 * Get queryIsEnabled.
	 * @return queryIsEnabled (QUERY_IS_ENABLED).
	 */
	public Boolean getQueryIsEnabled() {
		return this.queryIsEnabled;
	}
	
	/** 
	 * Set queryIsEnabled.
	 * @param queryIsEnabled.
	 */
	public void setQueryIsEnabled(Boolean queryIsEnabled) {
		this.queryIsEnabled = queryIsEnabled;
	}

	/** 
	 * Get executedQueryVas.
	 * @return executedQueryVas.
	 */
	public Set getExecutedQueryVas() {
		// Returns the live set. Adding or removing through it changes this object's contents.
		return this.executedQueryVas;
	}
	
	/** 
	 * Set executedQueryVas.
	 * @param executedQueryVas.
	 */
	public void setExecutedQueryVas(Set executedQueryVas) {
		// Replaces the set reference outright, null included.
		this.executedQueryVas = executedQueryVas;
	}

}
