package gov.va.med.pharmacy.ct.domain.staging;

import java.io.Serializable;

/**
 * CtUsersVa VO
 * 
 */
@SuppressWarnings("serial")
public class CtUsersVa extends AbstractCtUsersVa implements Serializable {

	/**
	 * default constructor.
	 */
	public CtUsersVa() {
	}

	/**
	 * minimal constructor.
	 * 
	 * @param username
	 * @param userEnabled
	 */
	public CtUsersVa(java.lang.String username, java.lang.Boolean userEnabled) {
		// This form passes no dates; the full constructor below takes createdDate and
		// modifiedDate.
		super(username, userEnabled);
	}

	/**
	 * full constructor.
	 * 
	 * @param username
	 * @param createdDate
	 * @param modifiedDate
	 * @param userEnabled
	 */
	public CtUsersVa(java.lang.String username, java.util.Date createdDate,
			java.util.Date modifiedDate, java.lang.Boolean userEnabled) {
		// The two Date parameters share a type, so swapping them still compiles.
		super(username, createdDate, modifiedDate, userEnabled);
	}

}
