/*
 * Local EJB view combining IMonographService operations with EJBLocalObject.
 */
package gov.va.med.pharmacy.ct.ejb;

import gov.va.med.pharmacy.ct.interfaces.IMonographService;

import javax.ejb.EJBLocalObject;

public interface MonographServiceLocal extends IMonographService, EJBLocalObject {

}
