/*
 * Builds the pipe-delimited records for the fdb_custom_ddimstrings table by comparing two snapshot
 * tables: SNAPSHOT_DDIMSTRINGS_VA holds the current rows and SNAPSHOT_DDIMSTRINGS_ARC the previous
 * ones. generateAddRecords and generateDeleteRecords run SQL set differences between them, pass
 * the rows to the inherited formatters, and write the text into the caller's zip entry. The count
 * methods rerun the same queries. updateSnapshotTable belongs after the records are written, since
 * it overwrites the archive with the current snapshot and later differences start from there.
 */
package gov.va.med.pharmacy.ct.util;

import gov.va.med.pharmacy.ct.domain.staging.snapshot.SnapshotDdimstringsVaDAO;
import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;

import java.io.IOException;
import java.util.List;
import java.util.zip.ZipOutputStream;

import org.apache.log4j.Logger;

public class DdimstringsUpdateFileHelper extends BaseUpdateFileHelper {
	private static final Logger logger = Logger.getLogger(DdimstringsUpdateFileHelper.class);
	
	private SnapshotDdimstringsVaDAO snapshotDao = null;

	/**
	 * Field definition record: a field count of 3 followed by position/name pairs, in the same
	 * column order the add queries select.
	 */
	private static final String FIELD_DEF_RECORD = "F|3|1|category|2|interactionid|3|customstring";
	/**
	 * Key record naming 2 key fields at positions 1 and 2 (category and interactionid), matching
	 * PRIMARY_KEY_RECORD_FIELD_CNT.
	 */
	private static final String PRIMARY_KEY_RECORD = "P|2|1|2";
	private static final int PRIMARY_KEY_RECORD_FIELD_CNT = 2;
	private static final String TABLE_NAME = "fdb_custom_ddimstrings";

	/**
	 * MINUS compares whole rows, so a key whose customstring changed comes back as an add with its
	 * new text. For example, archive (1, 42, "a") and current (1, 42, "b") yield (1, 42, "b") here
	 * and nothing from DELETE_SQL.
	 */
	private static final String ADD_SQL = "select t1.category, t1.interactionid, t1.customstring from SNAPSHOT_DDIMSTRINGS_VA t1 " +
				"minus select t2.category, t2.interactionid, t2.customstring from SNAPSHOT_DDIMSTRINGS_ARC t2 ";

	private static final String ADD_FULL_SQL = "select t1.category, t1.interactionid, t1.customstring from SNAPSHOT_DDIMSTRINGS_VA t1 ";

	/**
	 * Only key columns are compared, so a key is reported as deleted just when it is in the
	 * archive but absent from the current snapshot.
	 */
	private static String DELETE_SQL = "select t1.category, t1.interactionid from SNAPSHOT_DDIMSTRINGS_ARC t1 " +
				"minus select t1.category, t1.interactionid from SNAPSHOT_DDIMSTRINGS_VA t1 ";
	
	private static final String DELETE_SNAPSHOT_ARC = "delete from SNAPSHOT_DDIMSTRINGS_ARC";
	private static final String UPDATE_SNAPSHOT_ARC = "insert into SNAPSHOT_DDIMSTRINGS_ARC select * from SNAPSHOT_DDIMSTRINGS_VA";
	private static final String UPDATE_SNAPSHOT_ADD = "insert into SNAPSHOT_DDIMSTRINGS_VA select * from FDB_CUSTOM_DDIMSTRINGS_VA " +
			"where action_status_id = 5";
	private static final String UPDATE_SNAPSHOT_DEL = "insert into SNAPSHOT_DDIMSTRINGS_VA select * from FDB_CUSTOM_DDIMSTRINGS_VA " +
			"where action_status_id = 7";
	
	public DdimstringsUpdateFileHelper(SnapshotDdimstringsVaDAO snapshotDao) {
		super();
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

		// Full mode sends every current row; otherwise only the difference against the archive is
		// sent.
		List<Object[]> list = null;
		if (isFull) {	
		    list = (List<Object[]>)snapshotDao.getSession().createSQLQuery(ADD_FULL_SQL).list();
        } else {
		    list = (List<Object[]>)snapshotDao.getSession().createSQLQuery(ADD_SQL).list();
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
			// getBytes() uses the platform default charset; the stream is returned open so the
			// caller can keep writing the entry.
			zout.write(buf.toString().getBytes());
		} catch (IOException ioe) {
			logger.error("Unable to write ADD record to output: ", ioe);
			throw new CustomizationServiceException("Unable to write ADD record to output: ", ioe);
		}
		
		return zout;
	}

	@Override
	public ZipOutputStream generateChangeRecords(ZipOutputStream zout, boolean isFull) throws CustomizationServiceException {
		// This table gets no change records; edited strings reach the file through the add query
		// instead.
		return zout;
	}

	@Override
	public ZipOutputStream generateDeleteRecords(ZipOutputStream zout, boolean isFull) throws CustomizationServiceException {

		List<Object[]> list = (List<Object[]>)snapshotDao.getSession().createSQLQuery(DELETE_SQL).list();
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
		    list = (List<Object[]>)snapshotDao.getSession().createSQLQuery(ADD_FULL_SQL).list();
        } else {
		    list = (List<Object[]>)snapshotDao.getSession().createSQLQuery(ADD_SQL).list();
        }

		// Runs the same query as generateAddRecords, so the count matches the rows it writes if
		// the tables do not change in between.
		if (list == null || list.size() == 0) {
			return 0;
		}
		
		return list.size();
	}

	@Override
	public int getChangeRecordCounts() {
		return 0;
	}

	@Override
	public int getDeleteRecordCounts() {

		List<Object[]> list = (List<Object[]>)snapshotDao.getSession().createSQLQuery(DELETE_SQL).list();
		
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
			// The archive is emptied first and then refilled from the current snapshot; run in the
			// other order, the delete would also wipe the rows just copied.
			dsb = snapshotDao.getSession().createSQLQuery(DELETE_SNAPSHOT_ARC).executeUpdate();
			usb = snapshotDao.getSession().createSQLQuery(UPDATE_SNAPSHOT_ARC).executeUpdate();
			ust = dsb + usb;
		} catch (Exception ex) {
			logger.error("Unable to perform update and copy operation on the DTCAT snapshot archive table: ", ex);
			throw new CustomizationServiceException("Unable to perform update and copy operation on the DTCAT snapshot archive table: " + ex.getMessage());
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("Update snapshot process results: DSB: " + dsb + " USB: " + usb + " DS: " + ds + " US: " + us + " USD: " + usd);
		}
		
		// The sum of rows deleted and inserted, not the number of records in the file.
		return ust;
	}
}
