/*
 * Local client view joining the IReportService operations with EJBLocalObject.
 */
package gov.va.med.pharmacy.ct.ejb;

import gov.va.med.pharmacy.ct.interfaces.IReportService;

import javax.ejb.EJBLocalObject;

public interface ReportLocal extends IReportService, EJBLocalObject {

}
