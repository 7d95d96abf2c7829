/*
 * Value object for a saved query. All fields and accessors live in AbstractSavedQueryVa; this
 * class only adds constructors that pass their arguments straight through to it.
 */
package gov.va.med.pharmacy.ct.domain.staging;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

/**
 * SavedQueryVa VO
 * 
 * 
 */
@SuppressWarnings("serial")
public class SavedQueryVa extends AbstractSavedQueryVa implements Serializable {

	/**
	 * default constructor.
	 */
	public SavedQueryVa() {
	}

	/**
	 * minimal constructor.
	 * 
	 * @param createdDate
	 * @param createdBy
	 * @param queryTableName
	 * @param queryIsEnabled
	 */
	public SavedQueryVa(Date createdDate, String createdBy, String queryTableName, Boolean queryIsEnabled) {
		// Passes only the four required values, so the name, SQL text and executed-query set stay
		// as the superclass leaves them.
		super(createdDate, createdBy, queryTableName, queryIsEnabled);
	}

	/**
	 * full constructor.
	 * 
	 * @param savedQueryName
	 * @param createdDate
	 * @param createdBy
	 * @param queryTableName
	 * @param querySql
	 * @param queryIsEnabled
	 * @param executedQueryVas
	 */
	public SavedQueryVa(String savedQueryName, Date createdDate, String createdBy, String queryTableName,
			String querySql, Boolean queryIsEnabled, Set executedQueryVas) {
		// executedQueryVas is a raw Set handed on as given, and the arguments reach the superclass
		// in the order they arrive.
		super(savedQueryName, createdDate, createdBy, queryTableName, querySql, queryIsEnabled,
				executedQueryVas);
	}

}
