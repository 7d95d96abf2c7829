package gov.va.med.pharmacy.ct.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * <code>EJB Local Home Interface</code> The <code>DtcatLocalHome</code> allows the caller (client) to create new
 * <code>DtcatLocal</code> instances
 * 
 * @see IDuplicateTherapyService
 */
public interface DtcatLocalHome extends EJBLocalHome {
	
	/**
	 * Instantiates a new DtcatLocal Object
	 * @return the new DtcatLocal
	 * @throws CreateException Standard EJB exception
	 */
	DtcatLocal create() throws CreateException;
}
