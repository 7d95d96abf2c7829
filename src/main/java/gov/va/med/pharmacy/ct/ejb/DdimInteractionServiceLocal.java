/*
 * Local view combining the interaction service operations with the EJB local object contract.
 */
package gov.va.med.pharmacy.ct.ejb;

import gov.va.med.pharmacy.ct.interfaces.IDdimInteractionService;

import javax.ejb.EJBLocalObject;

public interface DdimInteractionServiceLocal extends IDdimInteractionService, EJBLocalObject	{
}
