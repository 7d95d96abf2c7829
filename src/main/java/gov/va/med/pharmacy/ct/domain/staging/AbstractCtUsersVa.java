/*
 * Holds one user record as plain mutable state, with no behaviour beyond property access. Each
 * constructor fills only the fields it takes and leaves the rest at their defaults.
 */
package gov.va.med.pharmacy.ct.domain.staging;

import java.io.Serializable;
import java.util.Date;

/**
 * AbstractCtUsersVa domain persistent object for the ct_users_va table.
 * 
 * This is an abstract class meant to be extended by the domain persistent object
 * CtUsersVa.
 * 
 * @see gov.va.med.pharmacy.ct.domain.staging.CtUsersVa
 */
public abstract class AbstractCtUsersVa implements Serializable {

	// Fields

	private long ctUsersVaId;
	private String username;
	/**
	 * The Date references are stored and returned as given, not copied, so changes to the caller's
	 * Date object show up in this record.
	 */
	private Date createdDate;
	private Date modifiedDate;
	/**
	 * This is a Boolean wrapper, so it stays null until a constructor or setter supplies a value.
	 */
	private Boolean userEnabled;

	// Constructors

	/** default constructor */
	public AbstractCtUsersVa() {
	}

	/** minimal constructor */
	public AbstractCtUsersVa(String username, Boolean userEnabled) {
		// The id stays 0 and both dates stay null; only username and the flag are set.
		this.username = username;
		this.userEnabled = userEnabled;
	}

	/** full constructor */
	public AbstractCtUsersVa(String username, Date createdDate,
			Date modifiedDate, Boolean userEnabled) {
		this.username = username;
		this.createdDate = createdDate;
		this.modifiedDate = modifiedDate;
		this.userEnabled = userEnabled;
	}

	// Property accessors

	public long getCtUsersVaId() {
		return this.ctUsersVaId;
	}

	/**
	 * No constructor assigns the id, so this setter is the only way it moves from 0.
	 */
	public void setCtUsersVaId(long ctUsersVaId) {
		this.ctUsersVaId = ctUsersVaId;
	}

	public String getUsername() {
		return this.username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public Date getCreatedDate() {
		return this.createdDate;
	}

	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}

	public Date getModifiedDate() {
		return this.modifiedDate;
	}

	public void setModifiedDate(Date modifiedDate) {
		this.modifiedDate = modifiedDate;
	}

	public Boolean getUserEnabled() {
		return this.userEnabled;
	}

	public void setUserEnabled(Boolean userEnabled) {
		this.userEnabled = userEnabled;
	}

}
