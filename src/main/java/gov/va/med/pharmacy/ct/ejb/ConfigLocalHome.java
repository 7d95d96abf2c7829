/*
 * Local home whose create method hands out ConfigLocal references from the container.
 */
package gov.va.med.pharmacy.ct.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ConfigLocalHome extends EJBLocalHome 
{
    ConfigLocal create() throws CreateException;
}
