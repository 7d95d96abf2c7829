/*
 * Writes the duplicate therapy category report with a plain SQL query rather than HQL. getColumns
 * returns one comma list per table; it feeds the header directly and, after formatColumns adds the
 * table alias, the select list.
 */
package gov.va.med.pharmacy.ct.report;

import java.io.PrintWriter;

import org.apache.log4j.Logger;

public class DtcatTotalCustomizationReport extends TotalCustomizationReportBase
        implements IReport {
    private static final Logger logger = Logger.getLogger(DtcatTotalCustomizationReport.class);
    private static int DEFAULT_RECORD_BATCH_SIZE = 500;
    private static String MODULE_FILE_NAME = "Dtcat_Total_Customization_Report";
    private static String MODULE_FDB_TABLE = "FDB_DUPLICATETHERAPY";
    private static String MODULE_CUSTOM_TABLE = "FDB_CUSTOM_DTCAT_VA";
    /**
     * Inner join on dtcid, so only custom categories that have a reference row appear; the status
     * filter compares numeric ids rather than names.
     */
    private static String MODULE_FROM_SQL =
        " FROM ctstaging.fdb_custom_dtcat_va t1, fdb_dif.fdb_duplicatetherapy t2 " +
        "WHERE t1.dtcid = t2.dtcid " +
        "AND t1.status_id = 10 and t1.action_status_id = 5 " +
        "ORDER BY t1.dtcid desc";

    public DtcatTotalCustomizationReport () {
        fileName = MODULE_FILE_NAME;
        recordBatchSize = DEFAULT_RECORD_BATCH_SIZE;
    }

    @Override
    protected void format(PrintWriter pw) throws Exception {
        String fdbCustomColumnsComma = getColumns(MODULE_CUSTOM_TABLE);
        String fdbReferenceColumnsComma = getColumns(MODULE_FDB_TABLE);
        String header =	getHeader(fdbCustomColumnsComma, fdbReferenceColumnsComma);
        String fdbCustomColumnsFormatted = formatColumns(fdbCustomColumnsComma,
                DEFAULT_TABLE1_ALIAS);
        String fdbReferenceColumnsFormatted = formatColumns(fdbReferenceColumnsComma,
                DEFAULT_TABLE2_ALIAS);
        // DEFAULT_CATENATOR joins the two formatted column lists, and this method prints no header
        // of its own before the records.
        printRecords(pw, header, "SELECT " + fdbCustomColumnsFormatted
                + DEFAULT_CATENATOR + fdbReferenceColumnsFormatted + MODULE_FROM_SQL);
    }
}
