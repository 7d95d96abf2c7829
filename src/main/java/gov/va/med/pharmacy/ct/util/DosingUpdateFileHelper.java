/*
 * Builds the dosing part of an update file by comparing two tables with native SQL run through the
 * session of the injected FdbCustomDosingVaDAO. SNAPSHOT_DOSING_VA is the current snapshot, and
 * SNAPSHOT_DOSING_ARC is the archive that updateSnapshotTable refills from it. The base class
 * receives a field definition record, a primary key record, a table name and a key field count.
 * Each generate method runs the add, change or delete query, hands the rows to the inherited
 * formatter and writes the text into the caller's ZipOutputStream, and the count methods rerun the
 * same queries to report row counts. The comparisons show pending work only while they run before
 * updateSnapshotTable.
 */
package gov.va.med.pharmacy.ct.util;

import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDosingVaDAO;
import gov.va.med.pharmacy.ct.domain.staging.snapshot.SnapshotDosingVaDAO;
import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;

import java.io.IOException;
import java.util.List;
import java.util.zip.ZipOutputStream;

import org.apache.log4j.Logger;

/**
 * Supplies dosing-specific SQL and record layouts to BaseUpdateFileHelper, and holds no state
 * beyond its two DAOs and what the constructor sets on the base.
 */
public class DosingUpdateFileHelper extends BaseUpdateFileHelper {

	private static final Logger logger = Logger.getLogger(DosingUpdateFileHelper.class);
	/**
	 * Every query and update in this class runs through this DAO's session, so it must be non-null
	 * before any generate, count or update call.
	 */
	private FdbCustomDosingVaDAO  fdbCustomDosingVaDAO = null;
	private SnapshotDosingVaDAO snapshotDao = null;

    /**
     * Registers TABLE_NAME and the key field count with the base before any record is generated,
     * and stores the DAOs as given with no null check.
     */
    public DosingUpdateFileHelper(FdbCustomDosingVaDAO  fdbCustomDosingVaDAO, SnapshotDosingVaDAO snapshotDao) {
        super();
        this.fdbCustomDosingVaDAO = fdbCustomDosingVaDAO;
        this.setTableName(TABLE_NAME);
        this.setKeyFieldCount(PRIMARY_KEY_RECORD_FIELD_CNT);
        
        this.snapshotDao = snapshotDao;
    }

	/**
	 * Field definition record: F, the field count 59, then position and column-name pairs from 1
	 * category to 59 dxid. ADD_SQL, ADD_FULL_SQL and CHANGE_SQL select the same 59 columns in this
	 * same order, so adding or moving a column means changing all four strings together.
	 */
	private final static String FIELD_DEF_RECORD = "F|59|1|category|2|concepttype|"
	+ "3|conceptid|4|agelowindays|5|agehighindays|6|doserouteid|7|dosetypeid|8|"
	+ "fdbdx|9|doselow|10|doselowunits|11|dosehigh|12|dosehighunits|13|doseformlow|"
	+ "14|doseformlowunits|15|doseformhigh|16|doseformhighunits|17|maxsingledose|"
	+ "18|maxsingledoseunits|19|maxsingledoseform|20|maxsingledoseformunits|"
	+ "21|maxdailydose|22|maxdailydoseunits|23|maxdailydoseform|24|maxdailydoseformunits|"
	+ "25|maxlifetimedose|26|maxlifetimedoseunits|27|maxlifetimedoseform|28|maxlifetimedoseformunits|"
	+ "29|loweliminationhalflife|30|higheliminationhalflife|31|halflifeunits|"
	+ "32|frequencylow|33|frequencyhigh|34|durationlow|35|durationhigh|36|maxduration|"
	+ "37|hepaticimpairmentind|38|renalimpairmentind|39|crclthreshhold|40|crclthreshholdunits|"
	+ "41|weightrequiredind|42|bsarequiredind|43|doseratelow|44|doseratelowunits|"
	+ "45|doseratehigh|46|doseratehighunits|47|doseformratelow|48|doseformratelowunits|"
	+ "49|doseformratehigh|50|doseformratehighunits|51|maxsingledoserate|"
	+ "52|maxsingledoserateunits|53|maxsingledoseformrate|54|maxsingledoseformrateunits|"
	+ "55|maxdailydoserate|56|maxdailydoserateunits|57|maxdailydoseformrate|"
	+ "58|maxdailydoseformrateunits|59|dxid";

	/**
	 * Key record: P, the key size 8, then the key field positions, here the first eight fields,
	 * category through fdbdx. The same eight columns form the join in CHANGE_SQL and the select
	 * list of DELETE_SQL. The count must agree with PRIMARY_KEY_RECORD_FIELD_CNT.
	 */
	private final static String PRIMARY_KEY_RECORD = "P|8|1|2|3|4|5|6|7|8";
	private final static int PRIMARY_KEY_RECORD_FIELD_CNT = 8;

	/**
	 * Handed to the base by the constructor, while the queries below read the SNAPSHOT_DOSING
	 * tables rather than this one.
	 */
	private final static String TABLE_NAME = "fdb_custom_dosing";

	/**
	 * Incremental adds are VA snapshot rows with no identical archive row, found with MINUS, which
	 * compares all 59 columns and returns distinct rows. A row whose key exists in the archive but
	 * whose other columns differ also lands here; for example, a row edited from doselow 5 to 10
	 * is absent from the archive in its new form.
	 */
	private final static String ADD_SQL = "select " + "t1.category" + ", "
			+ "t1.concepttype" + ", " + "t1.conceptid" + ", "
			+ "t1.agelowindays" + ", " + "t1.agehighindays" + ", "
			+ "t1.doserouteid" + ", " + "t1.dosetypeid" + ", " + "t1.fdbdx"
			+ ", " + "t1.doselow" + ", " + "t1.doselowunits" + ", "
			+ "t1.dosehigh" + ", " + "t1.dosehighunits" + ", "
			+ "t1.doseformlow" + ", " + "t1.doseformlowunits" + ", "
			+ "t1.doseformhigh" + ", " + "t1.doseformhighunits" + ", "
			+ "t1.maxsingledose" + ", " + "t1.maxsingledoseunits" + ", "
			+ "t1.maxsingledoseform" + ", " + "t1.maxsingledoseformunits"
			+ ", " + "t1.maxdailydose" + ", " + "t1.maxdailydoseunits" + ", "
			+ "t1.maxdailydoseform" + ", " + "t1.maxdailydoseformunits" + ", "
			+ "t1.maxlifetimedose" + ", " + "t1.maxlifetimedoseunits" + ", "
			+ "t1.maxlifetimedoseform" + ", " + "t1.maxlifetimedoseformunits"
			+ ", " + "t1.loweliminationhalflife" + ", "
			+ "t1.higheliminationhalflife" + ", " + "t1.halflifeunits" + ", "
			+ "t1.frequencylow" + ", " + "t1.frequencyhigh" + ", "
			+ "t1.durationlow" + ", " + "t1.durationhigh" + ", "
			+ "t1.maxduration" + ", " + "t1.hepaticimpairmentind" + ", "
			+ "t1.renalimpairmentind" + ", " + "t1.crclthreshhold" + ", "
			+ "t1.crclthreshholdunits" + ", " + "t1.weightrequiredind" + ", "
			+ "t1.bsarequiredind" + ", " + "t1.doseratelow" + ", "
			+ "t1.doseratelowunits" + ", " + "t1.doseratehigh" + ", "
			+ "t1.doseratehighunits" + ", " + "t1.doseformratelow" + ", "
			+ "t1.doseformratelowunits" + ", " + "t1.doseformratehigh" + ", "
			+ "t1.doseformratehighunits" + ", " + "t1.maxsingledoserate"
			+ ", " + "t1.maxsingledoserateunits" + ", "
			+ "t1.maxsingledoseformrate" + ", "
			+ "t1.maxsingledoseformrateunits" + ", " + "t1.maxdailydoserate"
			+ ", " + "t1.maxdailydoserateunits" + ", "
			+ "t1.maxdailydoseformrate" + ", "
			+ "t1.maxdailydoseformrateunits" + ", " + "t1.dxid"
			+ " from SNAPSHOT_DOSING_VA t1 minus "
			+ "select " + "t2.category" + ", " + "t2.concepttype" + ", "
			+ "t2.conceptid" + ", " + "t2.agelowindays" + ", "
			+ "t2.agehighindays" + ", " + "t2.doserouteid" + ", "
			+ "t2.dosetypeid" + ", " + "t2.fdbdx" + ", " + "t2.doselow"
			+ ", " + "t2.doselowunits" + ", " + "t2.dosehigh" + ", "
			+ "t2.dosehighunits" + ", " + "t2.doseformlow" + ", "
			+ "t2.doseformlowunits" + ", " + "t2.doseformhigh" + ", "
			+ "t2.doseformhighunits" + ", " + "t2.maxsingledose" + ", "
			+ "t2.maxsingledoseunits" + ", " + "t2.maxsingledoseform" + ", "
			+ "t2.maxsingledoseformunits" + ", " + "t2.maxdailydose" + ", "
			+ "t2.maxdailydoseunits" + ", " + "t2.maxdailydoseform" + ", "
			+ "t2.maxdailydoseformunits" + ", " + "t2.maxlifetimedose" + ", "
			+ "t2.maxlifetimedoseunits" + ", " + "t2.maxlifetimedoseform"
			+ ", " + "t2.maxlifetimedoseformunits" + ", "
			+ "t2.loweliminationhalflife" + ", "
			+ "t2.higheliminationhalflife" + ", " + "t2.halflifeunits"
			+ ", " + "t2.frequencylow" + ", " + "t2.frequencyhigh" + ", "
			+ "t2.durationlow" + ", " + "t2.durationhigh" + ", "
			+ "t2.maxduration" + ", " + "t2.hepaticimpairmentind" + ", "
			+ "t2.renalimpairmentind" + ", " + "t2.crclthreshhold" + ", "
			+ "t2.crclthreshholdunits" + ", " + "t2.weightrequiredind"
			+ ", " + "t2.bsarequiredind" + ", " + "t2.doseratelow" + ", "
			+ "t2.doseratelowunits" + ", " + "t2.doseratehigh" + ", "
			+ "t2.doseratehighunits" + ", " + "t2.doseformratelow" + ", "
			+ "t2.doseformratelowunits" + ", " + "t2.doseformratehigh"
			+ ", " + "t2.doseformratehighunits" + ", "
			+ "t2.maxsingledoserate" + ", " + "t2.maxsingledoserateunits"
			+ ", " + "t2.maxsingledoseformrate" + ", "
			+ "t2.maxsingledoseformrateunits" + ", " + "t2.maxdailydoserate"
			+ ", " + "t2.maxdailydoserateunits" + ", "
			+ "t2.maxdailydoseformrate" + ", "
			+ "t2.maxdailydoseformrateunits" + ", " + "t2.dxid"
			+ " from  SNAPSHOT_DOSING_ARC t2 ";

	/**
	 * Full adds are the whole VA snapshot with no comparison, so when isFull is true every current
	 * row goes out as an add.
	 */
	private final static String ADD_FULL_SQL = "select " + "t1.category"
			+ ", " + "t1.concepttype" + ", " + "t1.conceptid" + ", "
			+ "t1.agelowindays" + ", " + "t1.agehighindays" + ", "
			+ "t1.doserouteid" + ", " + "t1.dosetypeid" + ", " + "t1.fdbdx"
			+ ", " + "t1.doselow" + ", " + "t1.doselowunits" + ", "
			+ "t1.dosehigh" + ", " + "t1.dosehighunits" + ", "
			+ "t1.doseformlow" + ", " + "t1.doseformlowunits" + ", "
			+ "t1.doseformhigh" + ", " + "t1.doseformhighunits" + ", "
			+ "t1.maxsingledose" + ", " + "t1.maxsingledoseunits" + ", "
			+ "t1.maxsingledoseform" + ", " + "t1.maxsingledoseformunits"
			+ ", " + "t1.maxdailydose" + ", " + "t1.maxdailydoseunits" + ", "
			+ "t1.maxdailydoseform" + ", " + "t1.maxdailydoseformunits" + ", "
			+ "t1.maxlifetimedose" + ", " + "t1.maxlifetimedoseunits" + ", "
			+ "t1.maxlifetimedoseform" + ", " + "t1.maxlifetimedoseformunits"
			+ ", " + "t1.loweliminationhalflife" + ", "
			+ "t1.higheliminationhalflife" + ", " + "t1.halflifeunits" + ", "
			+ "t1.frequencylow" + ", " + "t1.frequencyhigh" + ", "
			+ "t1.durationlow" + ", " + "t1.durationhigh" + ", "
			+ "t1.maxduration" + ", " + "t1.hepaticimpairmentind" + ", "
			+ "t1.renalimpairmentind" + ", " + "t1.crclthreshhold" + ", "
			+ "t1.crclthreshholdunits" + ", " + "t1.weightrequiredind" + ", "
			+ "t1.bsarequiredind" + ", " + "t1.doseratelow" + ", "
			+ "t1.doseratelowunits" + ", " + "t1.doseratehigh" + ", "
			+ "t1.doseratehighunits" + ", " + "t1.doseformratelow" + ", "
			+ "t1.doseformratelowunits" + ", " + "t1.doseformratehigh" + ", "
			+ "t1.doseformratehighunits" + ", " + "t1.maxsingledoserate"
			+ ", " + "t1.maxsingledoserateunits" + ", "
			+ "t1.maxsingledoseformrate" + ", "
			+ "t1.maxsingledoseformrateunits" + ", " + "t1.maxdailydoserate"
			+ ", " + "t1.maxdailydoserateunits" + ", "
			+ "t1.maxdailydoseformrate" + ", "
			+ "t1.maxdailydoseformrateunits" + ", " + "t1.dxid"
			+ " from SNAPSHOT_DOSING_VA t1 ";

	/**
	 * Changes are VA rows flagged modified = 'Y' whose eight key columns equal those of an archive
	 * row. SQL equality never matches NULL, so a row with a null key column finds no partner, and
	 * a flagged row with no archive match is dropped. Two archive rows sharing a key return the VA
	 * row twice.
	 */
	private static String CHANGE_SQL = "select " + "t1.category" + ", "
			+ "t1.concepttype" + ", " + "t1.conceptid" + ", "
			+ "t1.agelowindays" + ", " + "t1.agehighindays" + ", "
			+ "t1.doserouteid" + ", " + "t1.dosetypeid" + ", " + "t1.fdbdx"
			+ ", " + "t1.doselow" + ", " + "t1.doselowunits" + ", "
			+ "t1.dosehigh" + ", " + "t1.dosehighunits" + ", "
			+ "t1.doseformlow" + ", " + "t1.doseformlowunits" + ", "
			+ "t1.doseformhigh" + ", " + "t1.doseformhighunits" + ", "
			+ "t1.maxsingledose" + ", " + "t1.maxsingledoseunits" + ", "
			+ "t1.maxsingledoseform" + ", " + "t1.maxsingledoseformunits"
			+ ", " + "t1.maxdailydose" + ", " + "t1.maxdailydoseunits" + ", "
			+ "t1.maxdailydoseform" + ", " + "t1.maxdailydoseformunits" + ", "
			+ "t1.maxlifetimedose" + ", " + "t1.maxlifetimedoseunits" + ", "
			+ "t1.maxlifetimedoseform" + ", " + "t1.maxlifetimedoseformunits"
			+ ", " + "t1.loweliminationhalflife" + ", "
			+ "t1.higheliminationhalflife" + ", " + "t1.halflifeunits" + ", "
			+ "t1.frequencylow" + ", " + "t1.frequencyhigh" + ", "
			+ "t1.durationlow" + ", " + "t1.durationhigh" + ", "
			+ "t1.maxduration" + ", " + "t1.hepaticimpairmentind" + ", "
			+ "t1.renalimpairmentind" + ", " + "t1.crclthreshhold" + ", "
			+ "t1.crclthreshholdunits" + ", " + "t1.weightrequiredind" + ", "
			+ "t1.bsarequiredind" + ", " + "t1.doseratelow" + ", "
			+ "t1.doseratelowunits" + ", " + "t1.doseratehigh" + ", "
			+ "t1.doseratehighunits" + ", " + "t1.doseformratelow" + ", "
			+ "t1.doseformratelowunits" + ", " + "t1.doseformratehigh" + ", "
			+ "t1.doseformratehighunits" + ", " + "t1.maxsingledoserate"
			+ ", " + "t1.maxsingledoserateunits" + ", "
			+ "t1.maxsingledoseformrate" + ", "
			+ "t1.maxsingledoseformrateunits" + ", " + "t1.maxdailydoserate"
			+ ", " + "t1.maxdailydoserateunits" + ", "
			+ "t1.maxdailydoseformrate" + ", "
			+ "t1.maxdailydoseformrateunits" + ", " + "t1.dxid"
			+ " from SNAPSHOT_DOSING_VA t1 "
			+ "INNER JOIN SNAPSHOT_DOSING_ARC t2 "
			+ " on (t1.category = t2.category and "
			+ "t1.concepttype = t2.concepttype and "
			+ "t1.conceptid = t2.conceptid and "
			+ "t1.agelowindays = t2.agelowindays "
			+ " and t1.agehighindays = t2.agehighindays and "
			+ "t1.doserouteid = t2.doserouteid "
			+ " and t1.dosetypeid = t2.dosetypeid "
			+ " and t1.fdbdx = t2.fdbdx)" + "where t1.modified = 'Y'";

	/**
	 * Deletes are key tuples present in the archive but absent from the VA snapshot, eight columns
	 * only, in the P record layout. Only keys are compared, so a row whose other columns changed
	 * is not reported here.
	 */
	private static String DELETE_SQL = "select " + "t1.category" + ", "
			+ "t1.concepttype" + ", " + "t1.conceptid" + ", "
			+ "t1.agelowindays" + ", " + "t1.agehighindays" + ", "
			+ "t1.doserouteid" + ", " + "t1.dosetypeid" + ", " + "t1.fdbdx"
			+ " from SNAPSHOT_DOSING_ARC t1" + " minus "
			+ "select " + "t3.category" + ", " + "t3.concepttype" + ", "
			+ "t3.conceptid" + ", " + "t3.agelowindays" + ", "
			+ "t3.agehighindays" + ", " + "t3.doserouteid" + ", "
			+ "t3.dosetypeid" + ", " + "t3.fdbdx"
			+ " from SNAPSHOT_DOSING_VA t3 ";

	private final static String DELETE_SNAPSHOT_ARC = "delete from SNAPSHOT_DOSING_ARC";
	/**
	 * select * copies columns by position, the modified flag included, so both tables need the
	 * same columns in the same order.
	 */
	private final static String UPDATE_SNAPSHOT_ARC = "insert into SNAPSHOT_DOSING_ARC select * from SNAPSHOT_DOSING_VA";
	private final static String UPDATE_SNAPSHOT_ADD = "insert into SNAPSHOT_DOSING_VA select * from FDB_CUSTOM_DOSING_VA where status_id = 10 and action_status_id = 5";
	private final static String UPDATE_SNAPSHOT_DEL = "insert into SNAPSHOT_DOSING_VA select * from FDB_CUSTOM_DOSING_VA where status_id = 8 and action_status_id = 7";
	/**
	 * Runs after the archive copy, so the archive keeps the 'Y' flags while the VA rows drop out
	 * of CHANGE_SQL until something sets the flag again.
	 */
	private final static String UPDATE_SNAPSHOT_VA = "update SNAPSHOT_DOSING_VA set MODIFIED = 'N' where MODIFIED = 'Y'";




    @Override
	public String generateFieldDefRecord() {
		return FIELD_DEF_RECORD;
	}

    @Override
	public String generatePrimaryKeyRecord() {
		return PRIMARY_KEY_RECORD;
	}

    /**
     * Chooses ADD_FULL_SQL or ADD_SQL by isFull, formats the rows with the inherited
     * formatAddRecords and writes them as one block. No rows or empty formatted text leaves the
     * stream untouched, and the same stream is returned either way.
     */
    @Override
	public ZipOutputStream generateAddRecords(ZipOutputStream zout, boolean isFull) throws CustomizationServiceException {

    	List<Object[]> list = null;
		if (isFull) {
			list = fdbCustomDosingVaDAO.getSession().createSQLQuery(ADD_FULL_SQL).list();

		} else {
			list = fdbCustomDosingVaDAO.getSession().createSQLQuery(ADD_SQL).list();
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
			// getBytes() uses the JVM's default charset to encode the text. Writing to a
			// ZipOutputStream with no open entry throws ZipException, an IOException caught below,
			// so the caller must call putNextEntry first.
			zout.write(buf.toString().getBytes());
		} catch (IOException ioe) {
			// The failure is logged, then rethrown with ioe passed along, so the caller gets the
			// IO error inside CustomizationServiceException.
			logger.error("Unable to write ADD record to output: ", ioe);
			throw new CustomizationServiceException(
					"Unable to write ADD record to output: ", ioe);
		}

		return zout;

	}

    /**
     * Runs CHANGE_SQL in both modes and writes the formatted rows as generateAddRecords does;
     * isFull only reaches formatChangeRecords.
     */
    @Override
	public ZipOutputStream generateChangeRecords(ZipOutputStream zout, boolean isFull) throws CustomizationServiceException {

		List<Object[]> list = fdbCustomDosingVaDAO.getSession().createSQLQuery(CHANGE_SQL).list();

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
			throw new CustomizationServiceException(
					"Unable to write CHANGE record to output: ", ioe);
		}

		return zout;

	}

	/**
	 * Writes delete records built from DELETE_SQL's eight-column key tuples; the query is the same
	 * either way, and isFull only reaches formatDeleteRecords.
	 */
	@Override
	public ZipOutputStream generateDeleteRecords(ZipOutputStream zout,
			boolean isFull) throws CustomizationServiceException {

		List<Object[]> list = fdbCustomDosingVaDAO.getSession().createSQLQuery(DELETE_SQL).list();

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
			throw new CustomizationServiceException(
					"Unable to write CHANGE record to output: ", ioe);
		}

		return zout;
	}

	/**
	 * Reruns the add query chosen by isFull and returns its row count. It agrees with what
	 * generateAddRecords writes only if both snapshot tables stay unchanged between the two calls,
	 * and it fetches every row just to size the list.
	 */
	@Override
	public int getAddRecordCounts(boolean isFull) {

		List<Object[]> list = null;
		if (isFull) {
			list = fdbCustomDosingVaDAO.getSession().createSQLQuery(ADD_FULL_SQL).list();

		} else {
			list = fdbCustomDosingVaDAO.getSession().createSQLQuery(ADD_SQL).list();
		}
		if (list == null || list.size() == 0) {
			return 0;
		} else {
			return list.size();
		}
	}

	/**
	 * Counts CHANGE_SQL rows; there is no isFull parameter because that query does not vary, and
	 * duplicate archive keys raise the count.
	 */
	@Override
	public int getChangeRecordCounts() {

		List<Object[]> list = fdbCustomDosingVaDAO.getSession().createSQLQuery(CHANGE_SQL).list();
		if (list == null || list.size() == 0) {
			return 0;
		} else {
			return list.size();
		}
	}

	/**
	 * Counts distinct archive key tuples missing from the VA snapshot; for example, 100 archive
	 * keys with 97 still present give 3.
	 */
	@Override
	public int getDeleteRecordCounts() {

		List<Object[]> list = fdbCustomDosingVaDAO.getSession().createSQLQuery(DELETE_SQL).list();
		if (list == null || list.size() == 0) {
			return 0;
		} else {
			return list.size();
		}
	}

	/**
	 * Rebuilds the archive from the current snapshot, clears the modified flags and returns the
	 * sum of affected rows. For example, a 100-row archive, a 105-row VA snapshot and 3 flagged
	 * rows give 100 + 105 + 3 = 208. Afterwards the archive matches the snapshot and the add,
	 * change and delete queries return nothing, so this must run after the generate methods.
	 */
	@Override
	public int updateSnapshotTable() throws CustomizationServiceException {

		int dsb = 0; // delete snapshot backup
		int usb = 0; // update snapshot backup
		int ds = 0 ; // delete snapshot
		int us = 0; // update snapshot

		int usd = 0;
		int ust = 0;

		try {
			// Order matters: emptying after the copy would leave the archive empty, and copying
			// without emptying would stack every VA row on the old archive.
			dsb = fdbCustomDosingVaDAO.getSession().createSQLQuery(DELETE_SNAPSHOT_ARC).executeUpdate();

			usb = fdbCustomDosingVaDAO.getSession().createSQLQuery(UPDATE_SNAPSHOT_ARC).executeUpdate();

			// ust adds the two earlier counts to the flag update count, so the result is a total
			// of rows touched, not a count of records sent.
			ust = dsb + usb + fdbCustomDosingVaDAO.getSession().createSQLQuery(UPDATE_SNAPSHOT_VA).executeUpdate();

		} catch (Exception ex) {
			// Any exception, runtime ones included, is logged with its stack trace and rethrown as
			// a new exception built only from its message text.
			logger.error(
							"Unable to perform update and copy operation on the "
									+ "DOSING snapshot archive table: ", ex);
			throw new CustomizationServiceException(
							"Unable to perform update and copy operation on the "
									+ "DOSING snapshot archive table: "
									+ ex.getMessage());
		}
		// Guarded so the message is only concatenated when debug logging is on.
		if (logger.isDebugEnabled()) {
			logger.debug("Update snapshot process results: " + "DSB: " + dsb
					+ " USB: " + usb + " DS: " + ds + " US: " + us + " USD: "
					+ usd);
		}
		return ust;
	}
}
