/*
 * Local client view joining the IQueryService operations with EJBLocalObject.
 */
package gov.va.med.pharmacy.ct.ejb;

import gov.va.med.pharmacy.ct.interfaces.IQueryService;

import javax.ejb.EJBLocalObject;

public interface QueryServiceLocal extends IQueryService, EJBLocalObject{
	
}
