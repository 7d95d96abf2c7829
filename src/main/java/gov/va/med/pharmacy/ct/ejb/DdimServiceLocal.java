/*
 * Local view combining the drug-pair service operations with the EJB local object contract.
 */
package gov.va.med.pharmacy.ct.ejb;

import gov.va.med.pharmacy.ct.interfaces.IDdimService;

import javax.ejb.EJBLocalObject;

public interface DdimServiceLocal extends IDdimService, EJBLocalObject	{
}
