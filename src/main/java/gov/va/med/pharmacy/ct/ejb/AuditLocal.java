package gov.va.med.pharmacy.ct.ejb;

import gov.va.med.pharmacy.ct.interfaces.IAuditService;

import javax.ejb.EJBLocalObject;

/**
 * Local EJB view exposing the IAuditService operations to callers in the same container.
 */
public interface AuditLocal extends IAuditService, EJBLocalObject 
{
}
