/*
 * Local home whose create method yields the drug-pair service local object.
 */
package gov.va.med.pharmacy.ct.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface DdimServiceHome extends EJBLocalHome	{
	DdimServiceLocal create() throws CreateException;
}
