/*
 * Local EJB view combining the dosing service operations with EJBLocalObject.
 */
package gov.va.med.pharmacy.ct.ejb;

import gov.va.med.pharmacy.ct.interfaces.IDosingService;

import javax.ejb.EJBLocalObject;

public interface DosingLocal extends IDosingService, EJBLocalObject {
	
}
