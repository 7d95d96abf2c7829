package gov.va.med.pharmacy.ct.domain.staging;

import java.io.Serializable;
import java.util.Date;

/**
 * ExecutedQueryVa VO
 * 
 * 
 */
@SuppressWarnings("serial")
public class ExecutedQueryVa extends AbstractExecutedQueryVa implements Serializable {

	/**
	 * default constructor.
	 */
	public ExecutedQueryVa() {
	}

	/**
	 * minimal constructor.
	 * 
	 * @param savedQueryVa
	 * @param executedDate
	 * @param executedBy
	 */
	public ExecutedQueryVa(SavedQueryVa savedQueryVa, Date executedDate, String executedBy) {
		// All three arguments are forwarded to AbstractExecutedQueryVa; this subclass adds no
		// state of its own.
		super(savedQueryVa, executedDate, executedBy);
	}

}
