/*
 * Local home whose create method hands out AuditLocal references from the container.
 */
package gov.va.med.pharmacy.ct.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface AuditLocalHome extends EJBLocalHome 
{
    AuditLocal create() throws CreateException;
}
