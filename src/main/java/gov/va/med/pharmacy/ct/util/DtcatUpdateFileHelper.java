/*
 * Builds the pipe-delimited records for the fdb_custom_dtcat table by comparing the current
 * snapshot SNAPSHOT_DTCAT_VA with the archive SNAPSHOT_DTCAT_ARC. Adds are keys present only in
 * the current table, and deletes are keys present only in the archive. Changes are keys in both
 * whose current row carries MODIFIED = 'Y'. Each generate method formats its rows with the
 * inherited formatter and writes them into the caller's zip entry, and each count method reruns
 * the matching query through the session of fdbCustomDtcatVaDAO. updateSnapshotTable comes last:
 * it replaces the archive and clears the MODIFIED flags so the same rows are not reported again.
 */
package gov.va.med.pharmacy.ct.util;

import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDtcatVaDAO;
import gov.va.med.pharmacy.ct.domain.staging.snapshot.SnapshotDtcatVaDAO;
import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;

import java.io.IOException;
import java.util.List;
import java.util.zip.ZipOutputStream;

import org.apache.log4j.Logger;

public class DtcatUpdateFileHelper extends BaseUpdateFileHelper {
	private static final Logger logger = Logger.getLogger(DtcatUpdateFileHelper.class);
	
	private FdbCustomDtcatVaDAO fdbCustomDtcatVaDAO = null;
	private SnapshotDtcatVaDAO snapshotDao = null;

	/**
	 * Field definition record: a count of 5 then position/name pairs, in the order every select
	 * below returns its columns.
	 */
	private static final String FIELD_DEF_RECORD = "F|5|1|category|2|dtcid|3|customstring|4|customdupallowance|5|customdupallowind";
	private static final String PRIMARY_KEY_RECORD = "P|2|1|2";
	private static final int PRIMARY_KEY_RECORD_FIELD_CNT = 2;
	private static final String TABLE_NAME = "fdb_custom_dtcat";

	/**
	 * The difference is taken on (category, dtcid) only, and the full row is then fetched. As a
	 * result, an edited row whose key already exists in the archive is not an add; it is left to
	 * CHANGE_SQL.
	 */
	private static final String ADD_SQL = "select category, dtcid, customstring, customdupallowance, customdupallowind from SNAPSHOT_DTCAT_VA where (category, dtcid) in " +
				"(select t1.category, t1.dtcid from SNAPSHOT_DTCAT_VA t1 " +
				"minus select t2.category, t2.dtcid from SNAPSHOT_DTCAT_ARC t2)";

	private static final String ADD_FULL_SQL = "select t1.category, t1.dtcid, t1.customstring, t1.customdupallowance, " +
	         "t1.customdupallowind from SNAPSHOT_DTCAT_VA t1";

	/**
	 * Example: key (1, 300) present in both tables with current MODIFIED = 'Y' is returned here. A
	 * 'Y' row whose key is missing from the archive is not, since the inner join drops it and
	 * ADD_SQL reports it instead.
	 */
	private static String CHANGE_SQL = "select t1.category, t1.dtcid, t1.customstring, t1.customdupallowance, t1.customdupallowind from SNAPSHOT_DTCAT_VA t1 " +
		"INNER JOIN SNAPSHOT_DTCAT_ARC t2 on (t1.category = t2.category and t1.dtcid = t2.dtcid) where t1.modified='Y'";

    /**
     * Returns only key columns, which is all a delete record needs.
     */
    private static String DELETE_SQL = "select t1.category, t1.dtcid from SNAPSHOT_DTCAT_ARC t1 " +
				"minus select t2.category, t2.dtcid from SNAPSHOT_DTCAT_VA t2";
			
	private static final String DELETE_SNAPSHOT_ARC = "delete from SNAPSHOT_DTCAT_ARC";
	private static final String UPDATE_SNAPSHOT_ARC = "insert into SNAPSHOT_DTCAT_ARC select * from SNAPSHOT_DTCAT_VA";
	private static final String UPDATE_SNAPSHOT_ADD = "insert into SNAPSHOT_DTCAT_VA select * from FDB_CUSTOM_DTCAT_VA " +
			"where status_id = 10 and action_status_id = 5";
	private static final String UPDATE_SNAPSHOT_DEL = "insert into SNAPSHOT_DTCAT_VA select * from FDB_CUSTOM_DTCAT_VA " +
			"where status_id = 8 and action_status_id = 7";
    /**
     * Clearing the flags is what stops CHANGE_SQL from reporting the same rows in the next run.
     */
    private static final String UPDATE_SNAPSHOT_VA = "update SNAPSHOT_DTCAT_VA set MODIFIED = 'N' where MODIFIED = 'Y'";
	
	public DtcatUpdateFileHelper(FdbCustomDtcatVaDAO fdbCustomDtcatVaDAO, SnapshotDtcatVaDAO snapshotDao) {
		super();
		this.fdbCustomDtcatVaDAO = fdbCustomDtcatVaDAO;
		this.setTableName(TABLE_NAME);
		this.setKeyFieldCount(PRIMARY_KEY_RECORD_FIELD_CNT);
		this.snapshotDao = snapshotDao;
	}

	@Override
	public String generateFieldDefRecord() {
		return FIELD_DEF_RECORD;
	}

	@Override
	public String generatePrimaryKeyRecord() {
		return PRIMARY_KEY_RECORD;
	}

	@Override
	public ZipOutputStream generateAddRecords(ZipOutputStream zout, boolean isFull) throws CustomizationServiceException {

		List<Object[]> list = null;
		// Full mode sends every current row as an add, regardless of what the archive holds.
		if (isFull) {	
		    list = (List<Object[]>)fdbCustomDtcatVaDAO.getSession().createSQLQuery(ADD_FULL_SQL).list();
        } else {
		    list = (List<Object[]>)fdbCustomDtcatVaDAO.getSession().createSQLQuery(ADD_SQL).list();
        }

		if (list == null || list.size() == 0) {
			return zout;
		}
		
		StringBuffer buf = new StringBuffer();
		buf = formatAddRecords(list, isFull);

		if (buf == null || buf.length() == 0) {
			return zout;
		}
		
		try {
			// getBytes() uses the platform default charset; the stream stays open for the caller.
			zout.write(buf.toString().getBytes());
		} catch (IOException ioe) {
			logger.error("Unable to write ADD record to output: ", ioe);
			throw new CustomizationServiceException("Unable to write ADD record to output: ", ioe);
		}
		
		return zout;
	}

	@Override
	public ZipOutputStream generateChangeRecords(ZipOutputStream zout, boolean isFull) throws CustomizationServiceException {
		// The query does not depend on isFull; the flag is only passed on to the formatter.
		List<Object[]> list = (List<Object[]>)fdbCustomDtcatVaDAO.getSession().createSQLQuery(CHANGE_SQL).list();
		if (list == null || list.size() == 0) {
			return zout;
		}
		
		StringBuffer buf = new StringBuffer();
		buf = formatChangeRecords(list, isFull);

		if (buf == null || buf.length() == 0) {
			return zout;
		}
		
		try {
			zout.write(buf.toString().getBytes());
		} catch (IOException ioe) {
			logger.error("Unable to write CHANGE record to output: ", ioe);
			throw new CustomizationServiceException("Unable to write CHANGE record to output: ", ioe);
		}
		
		return zout;
	}

	@Override
	public ZipOutputStream generateDeleteRecords(ZipOutputStream zout, boolean isFull) throws CustomizationServiceException {

		List<Object[]> list = (List<Object[]>)fdbCustomDtcatVaDAO.getSession().createSQLQuery(DELETE_SQL).list();
		if (list == null || list.size() == 0) {
			return zout;
		}
		
		StringBuffer buf = new StringBuffer();
		buf = formatDeleteRecords(list, isFull);

		if (buf == null || buf.length() == 0) {
			return zout;
		}
		
		try {
			zout.write(buf.toString().getBytes());
		} catch (IOException ioe) {
			logger.error("Unable to write CHANGE record to output: ", ioe);
			throw new CustomizationServiceException("Unable to write CHANGE record to output: ", ioe);
		}
		
		return zout;
	}

	@Override
	public int getAddRecordCounts(boolean isFull) {

		List<Object[]> list = null;
		if (isFull) {	
		    list = (List<Object[]>)fdbCustomDtcatVaDAO.getSession().createSQLQuery(ADD_FULL_SQL).list();
        } else {
		    list = (List<Object[]>)fdbCustomDtcatVaDAO.getSession().createSQLQuery(ADD_SQL).list();
        }
		
		if (list == null || list.size() == 0) {
			return 0;
		}
		
		return list.size();
	}

	@Override
	public int getChangeRecordCounts() {
		// Runs CHANGE_SQL again rather than reusing rows, so it matches generateChangeRecords only
		// if the MODIFIED flags are not reset in between.
		List<Object[]> list = (List<Object[]>)fdbCustomDtcatVaDAO.getSession().createSQLQuery(CHANGE_SQL).list();
		
		if (list == null || list.size() == 0) {
			return 0;
		}
		
		return list.size();
	}

	@Override
	public int getDeleteRecordCounts() {

		List<Object[]> list = (List<Object[]>)fdbCustomDtcatVaDAO.getSession().createSQLQuery(DELETE_SQL).list();
		
		if (list == null || list.size() == 0) {
			return 0;
		}
		
		return list.size();
	}

	@Override
	public int updateSnapshotTable() throws CustomizationServiceException {

		int dsb = 0;
		int usb = 0;
		int ds = 0;
		int us = 0;
		int usd = 0;
		int ust = 0;
		
		try {
			// The delete must come before the copy, since deleting afterwards would also remove
			// the rows just copied.
			dsb = fdbCustomDtcatVaDAO.getSession().createSQLQuery(DELETE_SNAPSHOT_ARC).executeUpdate();
			usb = fdbCustomDtcatVaDAO.getSession().createSQLQuery(UPDATE_SNAPSHOT_ARC).executeUpdate();
			// The flag reset runs after the copy, so the archive keeps the MODIFIED values the
			// current rows had. The returned total adds the deleted, copied and reset rows.
			ust = dsb + usb + fdbCustomDtcatVaDAO.getSession().createSQLQuery(UPDATE_SNAPSHOT_VA).executeUpdate();
		} catch (Exception ex) {
			logger.error("Unable to perform update and copy operation on the DTCAT snapshot archive table: ", ex);
			throw new CustomizationServiceException("Unable to perform update and copy operation on the DTCAT snapshot archive table: " + ex.getMessage());
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("Update snapshot process results: DSB: " + dsb + " USB: " + usb + " DS: " + ds + " US: " + us + " USD: " + usd);
		}
		
		return ust;
	}
}
