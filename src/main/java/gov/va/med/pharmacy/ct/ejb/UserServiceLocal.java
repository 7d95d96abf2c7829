/*
 * Local client view joining the IUserService operations with EJBLocalObject.
 */
package gov.va.med.pharmacy.ct.ejb;

import gov.va.med.pharmacy.ct.interfaces.IUserService;

import javax.ejb.EJBLocalObject;

public interface UserServiceLocal extends EJBLocalObject, IUserService {

}
