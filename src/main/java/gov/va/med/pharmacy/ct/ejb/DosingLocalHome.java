/*
 * Local home interface whose create method yields a DosingLocal bean.
 */
package gov.va.med.pharmacy.ct.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface DosingLocalHome extends EJBLocalHome {
	
	DosingLocal create() throws CreateException;
}
