/*
 * Local client view joining the IUpdateFileService operations with EJBLocalObject.
 */
package gov.va.med.pharmacy.ct.ejb;

import gov.va.med.pharmacy.ct.interfaces.IUpdateFileService;

import javax.ejb.EJBLocalObject;

public interface UpdateFileServiceLocal extends IUpdateFileService, EJBLocalObject{

}
