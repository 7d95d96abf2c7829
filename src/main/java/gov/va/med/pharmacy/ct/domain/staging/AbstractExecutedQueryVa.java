/*
 * Records one execution of a SavedQueryVa together with when it ran and by whom, as a serializable
 * holder of four values. The full constructor fills everything except the numeric id, which reads
 * 0 until its setter runs.
 */
package gov.va.med.pharmacy.ct.domain.staging;

import java.io.Serializable;
import java.util.Date;

public abstract class AbstractExecutedQueryVa implements Serializable {

	// Fields

	private long executedQueryVaId;
	/**
	 * A link to the saved query that was run; several executions can point at the same
	 * SavedQueryVa object.
	 */
	private SavedQueryVa savedQueryVa;
	/**
	 * Stored and returned as the same Date object, with no copy made, so changing the Date a
	 * caller holds changes this record's value too.
	 */
	private Date executedDate;
	private String executedBy;

	// Constructors

	/** default constructor */
	public AbstractExecutedQueryVa() {
	}

	/** full constructor */
	public AbstractExecutedQueryVa(SavedQueryVa savedQueryVa,
			Date executedDate, String executedBy) {
		// The id is not set here; it stays 0 until setExecutedQueryVaId is called.
		this.savedQueryVa = savedQueryVa;
		this.executedDate = executedDate;
		this.executedBy = executedBy;
	}

	// Property accessors

	public long getExecutedQueryVaId() {
		return this.executedQueryVaId;
	}

	public void setExecutedQueryVaId(long executedQueryVaId) {
		this.executedQueryVaId = executedQueryVaId;
	}

	public SavedQueryVa getSavedQueryVa() {
		return this.savedQueryVa;
	}

	public void setSavedQueryVa(SavedQueryVa savedQueryVa) {
		this.savedQueryVa = savedQueryVa;
	}

	public Date getExecutedDate() {
		return this.executedDate;
	}

	public void setExecutedDate(Date executedDate) {
		this.executedDate = executedDate;
	}

	public String getExecutedBy() {
		return this.executedBy;
	}

	public void setExecutedBy(String executedBy) {
		this.executedBy = executedBy;
	}

}
