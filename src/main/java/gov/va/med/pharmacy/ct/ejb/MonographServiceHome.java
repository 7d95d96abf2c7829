/*
 * Local home interface whose create method yields a MonographServiceLocal view.
 */
package gov.va.med.pharmacy.ct.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface MonographServiceHome extends EJBLocalHome {
	MonographServiceLocal create() throws CreateException;
}
