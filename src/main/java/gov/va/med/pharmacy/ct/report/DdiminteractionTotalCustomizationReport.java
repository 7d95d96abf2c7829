/*
 * Writes the DDIM interaction total customization report in the same shape as the other total
 * reports: one header, then the rows of two HQL queries. The first query joins each non-inactive
 * custom interaction to the reference interaction whose interactionid equals its fdbId. The second
 * lists non-inactive custom interactions with fdbId 0, using the empty reference column list in
 * place of t2. The constructor sets the inherited fileName and recordBatchSize.
 */
package gov.va.med.pharmacy.ct.report;

import java.io.PrintWriter;

import org.apache.log4j.Logger;

public class DdiminteractionTotalCustomizationReport extends TotalCustomizationReportBase
        implements IReport {
    private static final Logger logger = Logger.getLogger(DdiminteractionTotalCustomizationReport.class);
    private static int DEFAULT_RECORD_BATCH_SIZE = 500;
    private static String MODULE_FILE_NAME = "Ddiminteraction_Total_Customization_Report";
    private static String MODULE_FDB_TABLE = "FDB_DDIMINTERACTION";
    private static String MODULE_CUSTOM_TABLE = "FDB_CUSTOM_DDIMINTERACTION_VA";
    private static String MODULE_FROM_SQL =
            " FROM ctstaging.fdb_custom_ddiminteraction_va t1 LEFT OUTER JOIN fdb_dif.fdb_ddiminteraction t2 ON " +
                "t1.fdb_id = t2.interactionid " +
                "WHERE t1.status_id <> 8 " +
                "ORDER BY t1.fdb_id, t1.seqno, t1.severitylevelcode desc";

    /**
     * Inner join on t1.fdbId, so a custom interaction with no matching reference row is not listed
     * by this query.
     */
    private static String MODULE_FROM_HQL =
        " from FdbCustomDdiminteractionVa t1, FdbDdiminteraction t2 where t1.fdbId = t2.interactionid " +
        "and t1.statusRefVaByStatusId.name <> 'INACTIVE' " +
        "order by t1.interactionid, t1.seqno, t1.severitylevelcode desc";

    /**
     * Reads only t1; rows are ordered the same way as in the first query.
     */
    private static String VA_MODULE_FROM_HQL =
        " from FdbCustomDdiminteractionVa t1 where t1.fdbId = 0 " +
        "and t1.statusRefVaByStatusId.name <> 'INACTIVE' " +
        "order by t1.interactionid, t1.seqno, t1.severitylevelcode desc";

    public DdiminteractionTotalCustomizationReport () {
        fileName = MODULE_FILE_NAME;
        recordBatchSize = DEFAULT_RECORD_BATCH_SIZE;
    }

    @Override
    protected void format(PrintWriter pw) throws Exception {
        // Index 0 is the select list, index 1 goes into the header, and index 2 of the reference
        // array stands in for t2's columns in the second query.
        String[] customColumns = getHqlColumns(MODULE_CUSTOM_TABLE);
        String fdbCustomColumnsComma = customColumns[0];

        if (logger.isDebugEnabled()) {
            logger.debug("DdiminteractionTotalCustomizationReport: got custom table columns:" +
                    fdbCustomColumnsComma);
        }

        String []fdbColumns = getHqlColumns(MODULE_FDB_TABLE);
        String fdbReferenceColumnsComma = fdbColumns[0];

        if (logger.isDebugEnabled()) {
            logger.debug("DdiminteractionTotalCustomizationReport: got fdb table columns:"
                + fdbReferenceColumnsComma);
        }

        // Left unformatted because the second query has no t2 alias to prefix.
        String fdbEmptyReferenceColumnsComma = fdbColumns[2];

        if (logger.isDebugEnabled()) {
            logger.debug("DdiminteractionTotalCustomizationReport: got empty fdb table columns:"
                + fdbEmptyReferenceColumnsComma);
        }

        String header =	getHeader(customColumns[1], fdbColumns[1]);

        if (logger.isDebugEnabled()) {
            logger.debug("DdiminteractionTotalCustomizationReport: header:" + header);
        }

        String fdbCustomColumnsFormatted = formatColumnsHql(fdbCustomColumnsComma,
                DEFAULT_TABLE1_ALIAS);

        String fdbReferenceColumnsFormatted = formatColumnsHql(fdbReferenceColumnsComma,
                DEFAULT_TABLE2_ALIAS);

        // Printed once before either query runs, so the rows of both queries share this one
        // header.
        pw.print(header + DEFAULT_CRLF);

		if (logger.isDebugEnabled()) logger.debug("DdiminteractionTotalCustomizationReport: hql1: "
				+ MODULE_FROM_HQL);

        printRecordsHql(pw, header, "select " + fdbCustomColumnsFormatted
            + delimiter + " " + fdbReferenceColumnsFormatted + MODULE_FROM_HQL);

        if (logger.isDebugEnabled()) logger.debug("DdiminteractionTotalCustomizationReport: hql2: "
				+ VA_MODULE_FROM_HQL);

        // Keeps the same custom columns and delimiter as the first select, so the rows with fdbId
        // 0 fit the same header.
        printRecordsHql(pw, header, "select " + fdbCustomColumnsFormatted
            + delimiter + " " + fdbEmptyReferenceColumnsComma + VA_MODULE_FROM_HQL);
    }
}
