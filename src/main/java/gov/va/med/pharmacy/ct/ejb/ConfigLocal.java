/*
 * Local EJB view exposing the IConfigService operations to callers in the same container.
 */
package gov.va.med.pharmacy.ct.ejb;

import gov.va.med.pharmacy.ct.interfaces.IConfigService;

import javax.ejb.EJBLocalObject;

public interface ConfigLocal extends IConfigService, EJBLocalObject 
{

}
