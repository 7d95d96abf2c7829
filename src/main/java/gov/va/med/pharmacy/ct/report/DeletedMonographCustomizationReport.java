/*
 * Writes a fixed four-column report of the interactions returned by
 * FdbCustomDdiminteractionVaDAO.getDeletedMonographReportData. Output is a header, a blank line,
 * then one delimited line per record, or a single "No data found" line when the list is empty. The
 * DAO must be injected through the setter before format runs.
 */
package gov.va.med.pharmacy.ct.report;

import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDdiminteractionVa;
import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDdiminteractionVaDAO;

import java.io.PrintWriter;
import java.util.List;

import org.apache.log4j.Logger;

public class DeletedMonographCustomizationReport extends TotalCustomizationReportBase
            implements IReport {
    private static final Logger logger = Logger.getLogger(DeletedMonographCustomizationReport.class);
    private static int DEFAULT_RECORD_BATCH_SIZE = 500;
    private FdbCustomDdiminteractionVaDAO fdbCustomDdiminteractionVaDao;

    public DeletedMonographCustomizationReport () {
        fileName = "Deleted_Monograph_Customization_Report";
        recordBatchSize = DEFAULT_RECORD_BATCH_SIZE;
    }

    @Override
    protected void format(PrintWriter pw) throws Exception {
        // Column names follow the order in which printData writes the fields: interaction id,
        // sequence number, first description, monograph id.
        String header = "INTERACTIONID" + PREFORMAT_DELIMITER +
                "SEQNO" + PREFORMAT_DELIMITER +
                "DESCRIPTION" + PREFORMAT_DELIMITER +
                "MONOGRAPHID";

        List<FdbCustomDdiminteractionVa> queryData =
                fdbCustomDdiminteractionVaDao.getDeletedMonographReportData();

        // Two line breaks leave a blank line between the header and the first record.
        pw.print(header + DEFAULT_CRLF + DEFAULT_CRLF);

        if (queryData.size() > 0) {
            printData(queryData, pw);
        } else {
            pw.print("No data found" + DEFAULT_CRLF);
        }
    }

    private void printData(List<FdbCustomDdiminteractionVa> queryData, PrintWriter pw) {

        // Each field is written with PrintWriter.print, so a null object field appears as the text
        // "null".
        for (FdbCustomDdiminteractionVa interaction : queryData) {
            pw.print(interaction.getInteractionid());
            pw.print(PREFORMAT_DELIMITER);
            pw.print(interaction.getSeqno());
            pw.print(PREFORMAT_DELIMITER);
            pw.print(interaction.getDescription1());
            pw.print(PREFORMAT_DELIMITER);
            pw.print(interaction.getMonographid());
            pw.print(DEFAULT_CRLF);
        }
    }

    public FdbCustomDdiminteractionVaDAO getFdbCustomDdiminteractionVaDao() {
        return fdbCustomDdiminteractionVaDao;
    }

    public void setFdbCustomDdiminteractionVaDao(
            FdbCustomDdiminteractionVaDAO fdbCustomDdiminteractionVaDao) {
        this.fdbCustomDdiminteractionVaDao = fdbCustomDdiminteractionVaDao;
    }

}
