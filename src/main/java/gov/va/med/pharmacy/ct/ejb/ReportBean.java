/*
 * Stateless bean that returns report files by delegating to a ReportService fetched from the
 * Spring factory under reportServiceService in onEjbCreate. Both getFile overloads log the report
 * name, require it to be non-null, and return whatever File the service yields.
 */
package gov.va.med.pharmacy.ct.ejb;

import gov.va.med.pharmacy.ct.exception.CustomizationReportException;
import gov.va.med.pharmacy.ct.interfaces.IReportService;
import gov.va.med.pharmacy.ct.service.ReportService;

import java.io.File;

import javax.ejb.CreateException;

import org.apache.log4j.Logger;

public class ReportBean extends PECSStatelessSessionBean implements IReportService{

	private static final long serialVersionUID = 1171231682917904442L;
	private static final Logger logger = Logger.getLogger(ReportBean.class);
	private static final String REPORT_SVC_ID = "reportServiceService";
	private ReportService reportService = null;
	
	/**
	 * Runs once per bean instance after the factory is loaded; both getFile methods rely on
	 * reportService being set here.
	 */
	protected void onEjbCreate() throws CreateException {
		reportService = (ReportService) getBeanFactory().getBean(REPORT_SVC_ID);
	}

	public File getFile(String reportName) throws CustomizationReportException{
		if (logger.isDebugEnabled()){
			logger.debug("Creating new report: " + reportName);
		}

		if (reportName == null) {
	        throw new IllegalArgumentException(
	                "required parameter is null");
	    }
		
		return reportService.getFile(reportName);
	}

	/**
	 * Only reportName is guarded; filename and extension are forwarded as given, null included.
	 */
	public File getFile(String reportName, String filename, String extension) throws CustomizationReportException{
		if (logger.isDebugEnabled()){
			logger.debug("Creating new report: " + reportName);
		}

		if (reportName == null) {
	        throw new IllegalArgumentException(
	                "required parameter is null");
	    }
		
		return reportService.getFile(reportName, filename, extension);
	}

}
