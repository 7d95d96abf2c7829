/*
 * Holds one version record: a Long versionkey that only setVersionkey assigns, and six Strings
 * filled by the full constructor. Every non-key field, including issuedate, is stored as a String,
 * so no parsing or format check happens here.
 */
package gov.va.med.pharmacy.ct.domain.fdb;

import java.io.Serializable;

/**
 * AbstractFdbVersion entity provides the base persistence definition of the
 * FdbVersion entity.
 */
public abstract class AbstractFdbVersion implements Serializable {

	// Fields

	private Long versionkey;
	private String dbversion;
	private String buildversion;
	private String frequency;
	/**
	 * issuedate is plain text, so comparing or sorting two versions by it follows string order in
	 * whatever format callers stored, not date order.
	 */
	private String issuedate;
	private String versioncomment;
	private String dbtype;

	// Constructors

	/** default constructor */
	public AbstractFdbVersion() {
	}

	/** full constructor */
	public AbstractFdbVersion(String dbversion, String buildversion,
			String frequency, String issuedate, String versioncomment,
			String dbtype) {
		// versionkey is not a parameter, so it stays null until setVersionkey is called.
		this.dbversion = dbversion;
		this.buildversion = buildversion;
		this.frequency = frequency;
		this.issuedate = issuedate;
		this.versioncomment = versioncomment;
		this.dbtype = dbtype;
	}

	// Property accessors

	public Long getVersionkey() {
		return this.versionkey;
	}

	public void setVersionkey(Long versionkey) {
		this.versionkey = versionkey;
	}

	public String getDbversion() {
		return this.dbversion;
	}

	public void setDbversion(String dbversion) {
		this.dbversion = dbversion;
	}

	public String getBuildversion() {
		return this.buildversion;
	}

	public void setBuildversion(String buildversion) {
		this.buildversion = buildversion;
	}

	public String getFrequency() {
		return this.frequency;
	}

	public void setFrequency(String frequency) {
		this.frequency = frequency;
	}

	public String getIssuedate() {
		return this.issuedate;
	}

	public void setIssuedate(String issuedate) {
		this.issuedate = issuedate;
	}

	public String getVersioncomment() {
		return this.versioncomment;
	}

	public void setVersioncomment(String versioncomment) {
		this.versioncomment = versioncomment;
	}

	public String getDbtype() {
		return this.dbtype;
	}

	public void setDbtype(String dbtype) {
		this.dbtype = dbtype;
	}

}
