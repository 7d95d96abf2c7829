/*
 * Picks one of seven report objects by its exact name from the IReport constants. Each report
 * object is supplied from outside through a setter, and createReport returns that same stored
 * instance on every call instead of building a new one. A null or empty name fails with an
 * unchecked exception, while an unrecognised name fails with the checked
 * CustomizationReportException.
 */
package gov.va.med.pharmacy.ct.report;

import gov.va.med.pharmacy.ct.exception.CustomizationReportException;

import org.apache.log4j.Logger;

/**
 * Creates different types of reports depending on name passed in.
 */
public class ReportFactory
{
    /**
     * The logger is obtained under DtcatTotalCustomizationReport's class, so this factory's debug
     * output appears under that logger name.
     */
    private final static Logger logger = Logger.getLogger(DtcatTotalCustomizationReport.class);
    /**
     * Every report field starts as null; if its setter is never called, createReport returns null
     * for that name instead of throwing.
     */
    private IReport dtcatTotalCustomizationReport = null;
    private IReport dosingTotalCustomizationReport = null;
    private IReport ddimTotalCustomizationReport = null;
    private IReport ddiminteractionTotalCustomizationReport = null;
    private IReport monographTotalCustomizationReport = null;
    private IReport deletedMonographCustomizationReport = null;
    private IReport nullDrugDrugPairsCustomizationReport = null;
   
    /**
     * Create the report
     * 
     * @param reportName name of the report to be created
     * 
     * @return fully instantiated Report object
     */
    public IReport createReport(String reportName)
        throws CustomizationReportException
    {
        // This check throws IllegalArgumentException, which is unchecked, so callers that catch
        // only CustomizationReportException will not catch it.
        if ((reportName == null) || ("".equals(reportName)))
        {
            throw new IllegalArgumentException("Name indicating the report to be created cannot be null");
        }
    
        // Checking the debug level first skips the string concatenation when debug logging is off.
        if (logger.isDebugEnabled())
        {
            logger.debug("Received request to return report: " + reportName);
        }

        // Matching calls equals on the constant, so it is exact and case-sensitive. For example,
        // "Ddim_Total_Customization_Report" returns the DDIM report, while
        // "ddim_total_customization_report" falls through to the exception. The DDIM and DDIM
        // interaction names share a prefix but differ as whole strings, so their order in this
        // chain does not matter.
        if (IReport.TOTAL_CUSTOMIZATION_DTCAT.equals(reportName))
        {
            // The stored instance is returned as it is, so every caller asking for this name
            // shares one object and any state it holds.
            return dtcatTotalCustomizationReport;
        }
        else if (IReport.TOTAL_CUSTOMIZATION_DOSING.equals(reportName))
        {
            return dosingTotalCustomizationReport;
        }
        else if (IReport.TOTAL_CUSTOMIZATION_DDIM.equals(reportName))
        {
            return ddimTotalCustomizationReport;
        }
        else if (IReport.TOTAL_CUSTOMIZATION_DDIMINTERACTION.equals(reportName))
        {
            return ddiminteractionTotalCustomizationReport;
        } 
        else if (IReport.DELETED_MONOGRAPH_CUSTOMIZATION_REPORT.equals(reportName))
        {
       	    return deletedMonographCustomizationReport;
       	}
        else if (IReport.NULL_DRUG_DRUG_PAIRS_CUSTOMIZATION_REPORT.equals(reportName))
        {
        	return nullDrugDrugPairsCustomizationReport;
        }
        else if (IReport.TOTAL_CUSTOMIZATION_MONOGRAPH.equals(reportName))
        {
       	    return monographTotalCustomizationReport;
 	    } else 
        {
            // This branch is reached only for a non-null, non-empty name that matches none of the
            // seven constants; the name is included in the message.
            throw new CustomizationReportException(
                "Unable to determine what report to return using report name: " + reportName);
        }
    }

    /**
     * @return Returns the dosingTotalCustomizationReport.
     */
    public IReport getDosingTotalCustomizationReport()
    {
        return dosingTotalCustomizationReport;
    }

    /**
     * @param dosingTotalCustomizationReport The dosingTotalCustomizationReport to set.
     */
    public void setDosingTotalCustomizationReport(IReport dosingTotalCustomizationReport)
    {
        // Calling a setter changes what createReport returns for that report's name from then on.
        this.dosingTotalCustomizationReport = dosingTotalCustomizationReport;
    }

    /**
     * @return Returns the dtcatTotalCustomizationReport.
     */
    public IReport getDtcatTotalCustomizationReport()
    {
        return dtcatTotalCustomizationReport;
    }

    /**
     * @param dtcatTotalCustomizationReport The dtcatTotalCustomizationReport to set.
     */
    public void setDtcatTotalCustomizationReport(IReport dtcatTotalCustomizationReport)
    {
        this.dtcatTotalCustomizationReport = dtcatTotalCustomizationReport;
    }

    /**
     * @return Returns the ddimTotalCustomizationReport.
     */
    public IReport getDdimTotalCustomizationReport()
    {
        return ddimTotalCustomizationReport;
    }

    /**
     * @param ddimTotalCustomizationReport The ddimTotalCustomizationReport to set.
     */
    public void setDdimTotalCustomizationReport(IReport ddimTotalCustomizationReport)
    {
        this.ddimTotalCustomizationReport = ddimTotalCustomizationReport;
    }

    /**
     * @return Returns the ddiminteractionTotalCustomizationReport.
     */
    public IReport getDdiminteractionTotalCustomizationReport()
    {
        return ddiminteractionTotalCustomizationReport;
    }

    /**
     * @param ddiminteractionTotalCustomizationReport The ddiminteractionTotalCustomizationReport to
     *            set.
     */
    public void setDdiminteractionTotalCustomizationReport(
        IReport ddiminteractionTotalCustomizationReport)
    {
        this.ddiminteractionTotalCustomizationReport = ddiminteractionTotalCustomizationReport;
    }

    /**
     * Returns whatever was last set, which is null if nothing was set.
     */
    public IReport getMonographTotalCustomizationReport()
    {
        return monographTotalCustomizationReport;
    }

    /**
     * @param monographTotalCustomizationReport The monographTotalCustomizationReport to
     *            set.
     */
    public void setMonographTotalCustomizationReport(
        IReport monographTotalCustomizationReport)
    {
        this.monographTotalCustomizationReport = monographTotalCustomizationReport;
    }
    
    /**
     * @return Returns the deletedMonographCustomizationReport.
     */
    public IReport getDeletedMonographCustomizationReport()
    {
        return deletedMonographCustomizationReport;
    }

    /**
     * @param deletedMonographCustomizationReport The deletedMonographCustomizationReport to set.
     */
    public void setDeletedMonographCustomizationReport(IReport deletedMonographCustomizationReport)
    {
        this.deletedMonographCustomizationReport = deletedMonographCustomizationReport;
    }
    
    /**
     * @return Returns the nullDrugDrugPairsCustomizationReport.
     */
    public IReport getNullDrugDrugPairsCustomizationReport()
    {

        return nullDrugDrugPairsCustomizationReport;
    }
	/**
	 * @param nullDrugDrugPairsCustomizationReport The nullDrugDrugPairsCustomizationReport to set.
	 */
	public void setNullDrugDrugPairsCustomizationReport(IReport nullDrugDrugPairsCustomizationReport) 
	{
		// Once set, this is the object returned for NULL_DRUG_DRUG_PAIRS_CUSTOMIZATION_REPORT.
		this.nullDrugDrugPairsCustomizationReport = nullDrugDrugPairsCustomizationReport;
	}
}
