/*
 * Local home whose create method yields the interaction service local object.
 */
package gov.va.med.pharmacy.ct.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface DdimInteractionServiceHome extends EJBLocalHome	{
	DdimInteractionServiceLocal create() throws CreateException;
}
