/*
 * Writes the dosing total customization report: a header from the custom and reference dosing
 * column lists, then one HQL query that pairs each active, approved custom dosing row with its
 * reference row. Unlike the DDIM reports, it runs no second query, so a custom row without a
 * matching reference row does not appear. The constructor sets the inherited fileName and a
 * smaller batch size of 200.
 */
package gov.va.med.pharmacy.ct.report;

import java.io.PrintWriter;

import org.apache.log4j.Logger;

public class DosingTotalCustomizationReport extends TotalCustomizationReportBase
        implements IReport {
    private static final Logger logger = Logger.getLogger(DosingTotalCustomizationReport.class);
    private static int DEFAULT_RECORD_BATCH_SIZE = 200;
    private static String MODULE_FILE_NAME = "Dosing_Total_Customization_Report";
    private static String MODULE_FDB_TABLE = "FDB_DOSING";
    private static String MODULE_CUSTOM_TABLE = "FDB_CUSTOM_DOSING_VA";
    /**
     * Inner join on all seven parts of FdbDosing's composite id; only custom rows whose status is
     * ACTIVE and whose action status is APPROVED are kept.
     */
    private static String MODULE_FROM_HQL =
        " from FdbCustomDosingVa t1, FdbDosing t2 where t1.concepttype = t2.id.concepttype " +
        "AND t1.conceptid = t2.id.conceptid AND t1.agelowindays = t2.id.agelowindays " +
        "AND t1.agehighindays = t2.id.agehighindays AND t1.doserouteid = t2.id.doserouteid " +
        "AND t1.dosetypeid = t2.id.dosetypeid AND t1.fdbdx = t2.id.fdbdx " +
        "AND t1.statusRefVaByStatusId.name = 'ACTIVE' AND t1.statusRefVaByActionStatusId.name = 'APPROVED' " +
        "ORDER BY t1.conceptid, t1.agelowindays, t1.agehighindays, t1.doserouteid, " +
        "t1.dosetypeid, t1.fdbdx desc";

    public DosingTotalCustomizationReport () {
        fileName = MODULE_FILE_NAME;
        recordBatchSize = DEFAULT_RECORD_BATCH_SIZE;
    }

    @Override
    protected void format(PrintWriter pw) throws Exception {
        // Index 0 of each array is the comma list used in the select, and index 1 is passed to
        // getHeader.
        String[] customColumns = getHqlColumns(MODULE_CUSTOM_TABLE);
        String []fdbColumns = getHqlColumns(MODULE_FDB_TABLE);
        String fdbCustomColumnsComma = customColumns[0];
        String fdbReferenceColumnsComma = fdbColumns[0];
        String header =	getHeader(customColumns[1], fdbColumns[1]);
        String fdbCustomColumnsFormatted = formatColumnsHql(fdbCustomColumnsComma,
                DEFAULT_TABLE1_ALIAS);
        String fdbReferenceColumnsFormatted = formatColumnsHql(fdbReferenceColumnsComma,
                DEFAULT_TABLE2_ALIAS);
        // The header is printed here, before printRecordsHql appends the rows.
        pw.print(header + DEFAULT_CRLF);
        printRecordsHql(pw, header, "select " + fdbCustomColumnsFormatted
            + delimiter + " " + fdbReferenceColumnsFormatted + MODULE_FROM_HQL);
    }
}
