/*
 * Writes a caret-style delimited report of drug-drug pairs that come back from the DDIM
 * custom-data access object, one row per pair. format builds a fixed five-column header, fetches
 * the rows through fdbCustomDdimVaDao, and then either hands them to printData or writes a "No
 * data found" line. The access object starts as null and is only filled through its setter, so
 * that setter must run before format is reached.
 */
package gov.va.med.pharmacy.ct.report;

import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDdimVaDAO;

import java.io.PrintWriter;
import java.util.List;

import org.apache.log4j.Logger;

public class NullDrugDrugPairsCustomizationReport extends TotalCustomizationReportBase implements IReport {
	private static final Logger logger = Logger.getLogger(NullDrugDrugPairsCustomizationReport.class);
	private static int DEFAULT_RECORD_BATCH_SIZE = 500;
	private FdbCustomDdimVaDAO fdbCustomDdimVaDao = null;
	
	public NullDrugDrugPairsCustomizationReport() {
		super.fileName = "Null_Drug_Drug_Pairs_Customization_Report";
		super.recordBatchSize = DEFAULT_RECORD_BATCH_SIZE;
	}
	
	/**
	 * Build the Null Drug-Drug Pairs Customization Report: a header line
	 * followed by one line per null drug-drug pair, or "No data found".
	 */
	@Override
	protected void format(PrintWriter pw) throws Exception {
		// [interactionid]^[seqno]^[rtgenid1]^[rtgenid2]^[drugmissing]
		String header = new StringBuilder()
		    .append("INTERACTIONID").append(PREFORMAT_DELIMITER)
		    .append("SEQNO").append(PREFORMAT_DELIMITER)
		    .append("RTGENID1").append(PREFORMAT_DELIMITER)
		    .append("RTGENID2").append(PREFORMAT_DELIMITER)
		    .append("DRUGMISSING").toString();

		// Each returned array must hold at least five elements, because printData reads indexes 0
		// through 4 in the same order as the header columns.
		List<Object[]> queryData = fdbCustomDdimVaDao.getNullDrugDrugPairsCustomizationReportData();

		// The header is followed by two line breaks, so a blank line always separates it from the
		// data or the placeholder text.
		pw.print(header + DEFAULT_CRLF + DEFAULT_CRLF);

		// An empty result still yields a file: the header, a blank line, and the placeholder line.
		if (queryData.size() > 0) {
			printData(queryData, pw);
		} else {
			pw.print("No data found" + DEFAULT_CRLF + DEFAULT_CRLF);
		}
	}
	
	/**
	 * Each row prints its five elements in order, separated by PREFORMAT_DELIMITER and ending with
	 * DEFAULT_CRLF. PrintWriter.print(Object) writes a null element as the text "null" rather than
	 * skipping it.
	 */
	private void printData(List<Object[]> queryData, PrintWriter pw) {
		for (Object[] ddim : queryData) {
			pw.print(ddim[0]);
			pw.print(PREFORMAT_DELIMITER);
			pw.print(ddim[1]);
			pw.print(PREFORMAT_DELIMITER);
			pw.print(ddim[2]);
			pw.print(PREFORMAT_DELIMITER);
			pw.print(ddim[3]);
			pw.print(PREFORMAT_DELIMITER);
			pw.print(ddim[4]);
			pw.print(DEFAULT_CRLF);
		}
	}

	public FdbCustomDdimVaDAO getFdbCustomDdimVaDao() {
		return fdbCustomDdimVaDao;
	}

	public void setFdbCustomDdimVaDao(FdbCustomDdimVaDAO fdbCustomDdimVaDao) {
		this.fdbCustomDdimVaDao = fdbCustomDdimVaDao;
	}
}
