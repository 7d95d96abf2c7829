/*
 * Looks up a report by name through the injected ReportFactory and returns the File the report
 * produces, either under a caller-chosen file name and extension or under the report's own
 * default. Both methods reject a null or empty argument with IllegalArgumentException. They also
 * turn a null from the factory into CustomizationReportException, so callers never get null for a
 * missing report.
 */
package gov.va.med.pharmacy.ct.service;

import gov.va.med.pharmacy.ct.exception.CustomizationReportException;
import gov.va.med.pharmacy.ct.interfaces.IReportService;
import gov.va.med.pharmacy.ct.report.IReport;
import gov.va.med.pharmacy.ct.report.ReportFactory;

import java.io.File;

import org.apache.log4j.Logger;

/**
 * Server side facade interface for report actions. 
 * 
 */
public class ReportService implements IReportService {

    // Logger instance to log any errors
    private static final Logger logger = Logger.getLogger(ReportService.class);

    /**
     * @see gov.va.med.pharmacy.ct.interfaces.IReportService#getFile(java.lang.String, java.lang.String, java.lang.String)
     */
    public File getFile(String reportName, String filename, String extension)
            throws CustomizationReportException {

        // All three values must be non-empty; for example an empty extension fails here before the
        // factory is asked for the report.
        if(
             reportName == null ||  "".equals(reportName)
           || filename == null ||  "".equals(filename)
           || extension == null || "".equals(extension)) {
            throw new IllegalArgumentException("required report parameters are null");
        }
        if (logger.isDebugEnabled()) {
            logger.debug("Creating new report: " + reportName);
        }

        // reportFactory must have been set through setReportFactory before either getFile is
        // called.
        IReport report = reportFactory.createReport(reportName);
        if (report == null) {
            throw new CustomizationReportException(
                    "Unable to generate report for: " + reportName
                            + " -no data available");
        }

        // written to the default report folder under the caller's file name and extension
        return report.getFile(filename, extension);
    }

    /**
     * @see gov.va.med.pharmacy.ct.interfaces.IReportService#getFile(java.lang.String)
     */
    public File getFile(String reportName) throws CustomizationReportException {

        if (reportName == null || "".equals(reportName)) {
            throw new IllegalArgumentException(
                    "required report name parameter is null");
        }
        if (logger.isDebugEnabled()) {
            logger.debug("Creating new report: " + reportName);
        }

        IReport report = reportFactory.createReport(reportName);
        if (report == null) {
            throw new CustomizationReportException(
                    "Unable to generate report for: " + reportName
                            + " -no data available");
        }

        // Without a name and extension the report picks its own file.
        return report.getFile();
    }

    /**
     * Set through its setter and shared by both getFile overloads.
     */
    private ReportFactory reportFactory = null;

    /** 
     * @return the reportFactory
     */
    public ReportFactory getReportFactory() {
        return reportFactory;
    }

    /**
     * @param reportFactory
     *            the reportFactory to set
     */
    public void setReportFactory(ReportFactory reportFactory) {
        this.reportFactory = reportFactory;
    }

}
