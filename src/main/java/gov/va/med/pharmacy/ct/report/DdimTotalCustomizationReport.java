/*
 * Writes the DDIM total customization report: a header built from the column lists of the custom
 * and reference tables, followed by the rows of two HQL queries. The first query pairs each
 * non-inactive custom drug link with its reference row on both generic ids and the interaction id.
 * The second lists non-inactive custom rows whose fdbId is 0 and fills the reference columns from
 * the empty column list. The constructor sets the inherited fileName and recordBatchSize.
 */
package gov.va.med.pharmacy.ct.report;

import java.io.PrintWriter;

import org.apache.log4j.Logger;

public class DdimTotalCustomizationReport extends TotalCustomizationReportBase
        implements IReport {
    private static final Logger logger = Logger.getLogger(DdimTotalCustomizationReport.class);
    private static int DEFAULT_RECORD_BATCH_SIZE = 500;
    private static String MODULE_FILE_NAME = "Ddim_Total_Customization_Report";
    private static String MODULE_FDB_TABLE = "FDB_DDIMDRUGLINK";
    private static String MODULE_CUSTOM_TABLE = "FDB_CUSTOM_DDIM_VA";
    private static String MODULE_FROM_SQL =
            " FROM ctstaging.fdb_custom_ddim_va t1 LEFT OUTER JOIN fdb_dif.fdb_ddimdruglink t2 ON " +
                "(t1.rtgenid1 = t2.rtgenid1 AND t1.rtgenid2 = t2.rtgenid2) " +
                "WHERE t1.status_id <> 8 " +
                "ORDER BY t1.rtgenid1, t1.rtgenid2, t1.interactionid, t1.seqno desc";

    /**
     * Inner join, so a custom row with no matching reference row is left out of this query.
     */
    private static String MODULE_FROM_HQL =
        " from FdbCustomDdimVa t1, FdbDdimdruglink t2 where t1.rtgenid1 = t2.id.rtgenid1 " +
        "and t1.rtgenid2 = t2.id.rtgenid2 and t1.fdbId = t2.id.interactionid " +
        "and t1.statusRefVaByStatusId.name <> 'INACTIVE' " +
        "order by t1.rtgenid1, t1.rtgenid2, t1.interactionid, t1.seqno desc";

    /**
     * Selects only from t1, so the second query in format supplies its reference-side columns from
     * the empty list rather than from t2.
     */
    private static String VA_MODULE_FROM_HQL =
        " from FdbCustomDdimVa t1 where t1.fdbId = 0 " +
        "and t1.statusRefVaByStatusId.name <> 'INACTIVE' " +
        "order by t1.rtgenid1, t1.rtgenid2, t1.interactionid, t1.seqno desc";

    public DdimTotalCustomizationReport () {
        fileName = MODULE_FILE_NAME;
        recordBatchSize = DEFAULT_RECORD_BATCH_SIZE;
    }

    @Override
    protected void format(PrintWriter pw) throws Exception {
        // Index 0 of the returned array is the comma-separated column list used in the select and
        // index 1 is passed to getHeader; index 2 of the reference table's array is used later in
        // place of the t2 columns.
        String[] customColumns = getHqlColumns(MODULE_CUSTOM_TABLE);
        String fdbCustomColumnsComma = customColumns[0];

        if (logger.isDebugEnabled()) {
            logger.debug("DdimTotalCustomizationReport: got custom table columns:" +
                    fdbCustomColumnsComma);
        }

        String []fdbColumns = getHqlColumns(MODULE_FDB_TABLE);
        String fdbReferenceColumnsComma = fdbColumns[0];

        if (logger.isDebugEnabled()) {
            logger.debug("DdimTotalCustomizationReport: got fdb table columns:"
                + fdbReferenceColumnsComma);
        }

        // Used only by the second query, which has no t2 alias; unlike the other lists, it is not
        // passed through formatColumnsHql.
        String fdbEmptyReferenceColumnsComma = fdbColumns[2];

        if (logger.isDebugEnabled()) {
            logger.debug("DdimTotalCustomizationReport: got empty fdb table columns:"
                + fdbEmptyReferenceColumnsComma);
        }

        String header =	getHeader(customColumns[1], fdbColumns[1]);

        if (logger.isDebugEnabled()) {
            logger.debug("DdimTotalCustomizationReport: header:" + header);
        }

        String fdbCustomColumnsFormatted = formatColumnsHql(fdbCustomColumnsComma,
                DEFAULT_TABLE1_ALIAS);

        String fdbReferenceColumnsFormatted = formatColumnsHql(fdbReferenceColumnsComma,
                DEFAULT_TABLE2_ALIAS);

        // The header is printed once, and both queries then append their rows under it.
        pw.print(header + DEFAULT_CRLF);

		if (logger.isDebugEnabled()) logger.debug("DdimTotalCustomizationReport: hql1: "
				+ MODULE_FROM_HQL);

        printRecordsHql(pw, header, "select " + fdbCustomColumnsFormatted
            + delimiter + " " + fdbReferenceColumnsFormatted + MODULE_FROM_HQL);

        if (logger.isDebugEnabled()) logger.debug("DdimTotalCustomizationReport: hql2: "
				+ VA_MODULE_FROM_HQL);

        // Begins with the same custom columns as the first select, so the rows with fdbId 0 line
        // up under the same header.
        printRecordsHql(pw, header, "select " + fdbCustomColumnsFormatted
            + delimiter + " " + fdbEmptyReferenceColumnsComma + VA_MODULE_FROM_HQL);
    }
}
