package gov.va.med.pharmacy.ct.report;

import gov.va.med.pharmacy.ct.exception.CustomizationReportException;

import java.io.File;

/**
 * Interface defining service for creating various types of reports.
 * 
 */
public interface IReport
{
    /**
     * These names are the keys that ReportFactory.createReport matches exactly and
     * case-sensitively. Two of them also equal the file names that
     * MonographTotalCustomizationReport and NullDrugDrugPairsCustomizationReport assign, so
     * renaming a constant here does not rename those files.
     */
    public final static String TOTAL_CUSTOMIZATION_DTCAT = "Duplicate_Therapy_Total_Customization_Report";
    public final static String TOTAL_CUSTOMIZATION_DOSING = "Dosing_Total_Customization_Report";
    public final static String TOTAL_CUSTOMIZATION_DDIM = "Ddim_Total_Customization_Report";
    public final static String TOTAL_CUSTOMIZATION_DDIMINTERACTION = "Ddiminteraction_Total_Customization_Report";
    public final static String TOTAL_CUSTOMIZATION_MONOGRAPH = "Monograph_Total_Customization_Report";
    public final static String DELETED_MONOGRAPH_CUSTOMIZATION_REPORT = "Deleted_Monograph_Customization_Report";
    /**
     * This key selects the null drug-drug pairs report in ReportFactory. Its value must stay
     * unique among these constants, because the factory returns on the first match.
     */
    public final static String NULL_DRUG_DRUG_PAIRS_CUSTOMIZATION_REPORT = "Null_Drug_Drug_Pairs_Customization_Report";

    /**
     * Get a report file object
     * 
     * @return abstract pathname of file
     * @throws CustomizationReportException
     */
    public File getFile() throws CustomizationReportException;

    /**
     * Get a report file object
     * 
     * @param pathname pathname of first element in desired path
     * @param fileName name of leaf of desired path
     * @return abstract pathname of file
     * @throws CustomizationReportException
     */
    public File getFile(String pathname, String fileName)
            throws CustomizationReportException;

    /**
     * Get a report file object
     * 
     * @param pathname pathname of first element in desired path
     * @param fileName name of leaf of desired path
     * @param extension extension of leaf of desired path
     * @return abstract pathname of file
     * @throws CustomizationReportException
     */
    public File getFile(String pathname, String fileName, String extension)
            throws CustomizationReportException;

}
