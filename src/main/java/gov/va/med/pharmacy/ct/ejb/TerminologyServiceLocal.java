/*
 * Local client view joining the TerminologyService operations with EJBLocalObject.
 */
package gov.va.med.pharmacy.ct.ejb;

import gov.va.med.pharmacy.ct.interfaces.TerminologyService;

import javax.ejb.EJBLocalObject;

public interface TerminologyServiceLocal extends TerminologyService, EJBLocalObject{

}
