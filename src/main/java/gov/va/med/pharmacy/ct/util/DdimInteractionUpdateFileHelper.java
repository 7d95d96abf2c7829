package gov.va.med.pharmacy.ct.util;

import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDdiminteractionVaDAO;
import gov.va.med.pharmacy.ct.domain.staging.snapshot.SnapshotDdiminteractionVaDAO;
import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;

import java.io.IOException;
import java.util.List;
import java.util.zip.ZipOutputStream;

import org.apache.log4j.Logger;

/**
 * The DDIMINTERACTION update file helper class which knows how to handle the
 * specific queries. The new, changed and deleted records are found by comparing
 * the SNAPSHOT_DDIMINTERACTION_VA table with its archive copy
 * SNAPSHOT_DDIMINTERACTION_ARC, and their contents are written to the
 * corresponding output.
 */
public class DdimInteractionUpdateFileHelper extends BaseUpdateFileHelper {
    private static final Logger logger = Logger.getLogger(DdimInteractionUpdateFileHelper.class);

    private FdbCustomDdiminteractionVaDAO fdbCustomDdiminteractionVaDAO = null;
    private SnapshotDdiminteractionVaDAO snapshotDao = null;

    /**
     * F|18| starts the field definition: 18 columns, each given as a 1-based index followed by its
     * column name. The order matches the select lists of ADD_SQL, ADD_FULL_SQL and CHANGE_SQL, so
     * change them together when a column is added, removed or moved.
     */
    private static final String FIELD_DEF_RECORD = "F|18|1|interactionid|2|seqno|3|description1|4|description2|5|description3|6|description4|7|description5|8|description6|9|severitylevelcode|10|monographid|" +
                                                   "11|uicategory1|12|uicategory2|13|uicategory3|14|uicategory4|15|uicategory5|16|uicategory6|17|clinicaleffectcode1|18|clinicaleffectcode2";
    /**
     * Here the keys are fields 1 and 2 of FIELD_DEF_RECORD, interactionid and seqno. This is the
     * same pair the queries below match on.
     */
    private static final String PRIMARY_KEY_RECORD = "P|2|1|2"; // The first value is the count of key fields and the subsequent values are the field index, 1-based, for those fields.
    /**
     * Must equal the key count in PRIMARY_KEY_RECORD. The constructor hands it to the base class.
     */
    private static final int PRIMARY_KEY_RECORD_FIELD_CNT = 2;
    private static final String TABLE_NAME = "fdb_custom_ddiminteraction";

    /**
     * New rows are snapshot rows with no archive row sharing the same interactionid and seqno.
     * Matching is on the key only, so a row whose other columns changed is not counted here.
     */
    private static String ADD_SQL = "select t1.interactionid, t1.seqno, " +
                                           "t1.description1, t1.description2, t1.description3, " +
                                           "t1.description4, t1.description5, t1.description6, " +
                                           "t1.severitylevelcode, t1.monographid, " +
                                           "t1.uicategory1, t1.uicategory2, t1.uicategory3, " +
                                           "t1.uicategory4, t1.uicategory5, t1.uicategory6, " +
                                           "t1.clinicaleffectcode1, t1.clinicaleffectcode2 " +
                                    "from SNAPSHOT_DDIMINTERACTION_VA t1 " +
                                    "where not exists (" +
                                          "select t2.interactionid " +
                                          "from SNAPSHOT_DDIMINTERACTION_ARC t2 " +
                                          "where t2.interactionid = t1.interactionid and " +
                                                "t2.seqno = t1.seqno)";
    /**
     * Returns every snapshot row, with no comparison against the archive. It is used for a full
     * file.
     */
    private static String ADD_FULL_SQL = "select t1.interactionid, t1.seqno, " +
                                                "t1.description1, t1.description2, t1.description3, " +
                                                "t1.description4, t1.description5, t1.description6, " +
                                                "t1.severitylevelcode, t1.monographid, " +
                                                "t1.uicategory1, t1.uicategory2, t1.uicategory3, " +
                                                "t1.uicategory4, t1.uicategory5, t1.uicategory6, " +
                                                "t1.clinicaleffectcode1, t1.clinicaleffectcode2 " +
                                         "from SNAPSHOT_DDIMINTERACTION_VA t1 ";

    /**
     * Changed rows are flagged modified = 'Y' and present in the archive under the same key. A
     * flagged row with no archive match is left to ADD_SQL, so it is not reported twice.
     */
    private static String CHANGE_SQL  = "select t1.interactionid, t1.seqno, " +
                                               "t1.description1, t1.description2, t1.description3, " +
                                               "t1.description4, t1.description5, t1.description6, " +
                                               "t1.severitylevelcode, t1.monographid, " +
                                               "t1.uicategory1, t1.uicategory2, t1.uicategory3, " +
                                               "t1.uicategory4, t1.uicategory5, t1.uicategory6, " +
                                               "t1.clinicaleffectcode1, t1.clinicaleffectcode2 " +
                                        "from SNAPSHOT_DDIMINTERACTION_VA t1 " +
                                        "INNER JOIN SNAPSHOT_DDIMINTERACTION_ARC t2 " +
                                        "on (t1.interactionid = t2.interactionid and t1.seqno=t2.seqno)" +
                                        "where t1.modified= 'Y'";
    /**
     * Deleted rows are archive keys no longer in the snapshot. MINUS also drops duplicate keys,
     * and only the two key columns come back, so delete records carry just the key.
     */
    private static String DELETE_SQL  = "select t1.interactionid, t1.seqno " +
                                        "from SNAPSHOT_DDIMINTERACTION_ARC t1 " +
                                        "minus " +
                                        "select t2.interactionid, t2.seqno " +
                                        "from SNAPSHOT_DDIMINTERACTION_VA t2 ";
    private static final String DELETE_SNAPSHOT_ARC = // Empty the snapshot archive table
            "delete from SNAPSHOT_DDIMINTERACTION_ARC";
    private static final String UPDATE_SNAPSHOT_ARC = // Add a new copy of the SNAPSHOT_DDIMINTERACTION_VA table to the SNAPSHOT_DDIMINTERACTION_ARC table
            "insert into SNAPSHOT_DDIMINTERACTION_ARC select * from SNAPSHOT_DDIMINTERACTION_VA";
    private static final String UPDATE_SNAPSHOT_VA = // update the modified field back to 'N' which indicates no change.
            "update SNAPSHOT_DDIMINTERACTION_VA set MODIFIED = 'N' where MODIFIED = 'Y'";
    private static final String UPDATE_SNAPSHOT_ADD = // Copy the rows with status 10 and action status 5 into the SNAPSHOT_DDIMINTERACTION_VA table.
            "insert into SNAPSHOT_DDIMINTERACTION_VA " +
            "select * from FDB_CUSTOM_DDIMINTERACTION_VA " +
            "where status_id = 10 and action_status_id = 5";
    private static final String UPDATE_SNAPSHOT_DEL = // Copy the rows with status 8 and action status 7 into the SNAPSHOT_DDIMINTERACTION_VA table.
            "insert into SNAPSHOT_DDIMINTERACTION_VA " +
            "select * from FDB_CUSTOM_DDIMINTERACTION_VA " +
            "where status_id = 8 and action_status_id = 7";


    /**
     * The DdimInteractionUpdateFileHelper constructor.
     * @param fdbCustomDdiminteractionVaDAO A handle to the DDIMINTERACTIONVA (object) table.
     * @param snapshotDao A handle to the DDIMINTERACTION snapshot table.
     */
    public DdimInteractionUpdateFileHelper(FdbCustomDdiminteractionVaDAO fdbCustomDdiminteractionVaDAO, SnapshotDdiminteractionVaDAO snapshotDao) {
        this.fdbCustomDdiminteractionVaDAO = fdbCustomDdiminteractionVaDAO;
        // Both values must agree with FIELD_DEF_RECORD and PRIMARY_KEY_RECORD above.
        this.setTableName(TABLE_NAME);
        this.setKeyFieldCount(PRIMARY_KEY_RECORD_FIELD_CNT);
        this.snapshotDao = snapshotDao;
    }


    /**
     * @see gov.va.med.pharmacy.ct.util.BaseUpdateFileHelper#generateFieldDefRecord()
     */
    @Override
    public String generateFieldDefRecord() {
        return FIELD_DEF_RECORD;
    }


    /**
     * @see gov.va.med.pharmacy.ct.util.BaseUpdateFileHelper#generatePrimaryKeyRecord()
     */
    @Override
    public String generatePrimaryKeyRecord() {
        return PRIMARY_KEY_RECORD;
    }


    /**
     * @see gov.va.med.pharmacy.ct.util.BaseUpdateFileHelper#generateAddRecords(java.util.zip.ZipOutputStream, boolean)
     */
    @Override
    /* used to find records that exist in the DDIMINTERACTION_VA that don't exist in the DDIMINTERACTION_ARC table
     * and therefore this represents new record for the ADD file but in the event of a full update, we want
     * to grab all of the records from the DDIMINTERACTION_VA table to write them to the full file.
     */
    public ZipOutputStream generateAddRecords(ZipOutputStream zout, boolean isFull) throws CustomizationServiceException {

        // Obtain any un-processed add records.
        List<Object[]> list = null;
        // A full run writes every snapshot row. Otherwise only rows new since the archive was last
        // refreshed are written.
        if (isFull) {
            list = fdbCustomDdiminteractionVaDAO.getSession().createSQLQuery(ADD_FULL_SQL).list();
        }
        else {
            list = fdbCustomDdiminteractionVaDAO.getSession().createSQLQuery(ADD_SQL).list();
        }

        // With nothing to write, the stream is returned untouched and no bytes are added to the
        // current entry.
        if ((list == null) || list.size() == 0) {
            return zout;
        }

        StringBuffer buf = new StringBuffer();
        buf = this.formatAddRecords(list, isFull);
        if ((buf == null) || (buf.length() ==  0)) {
            return zout;
        }
        try {
            // Bytes go into whatever entry the caller has opened with putNextEntry. With none
            // open, write fails with a ZipException, which is rethrown below. getBytes() uses the
            // platform default charset, so the output encoding follows the JVM setting.
            zout.write(buf.toString().getBytes());
        }
        catch (IOException ioe) {
            logger.error("Unable to write ADD record to output: ", ioe);
            throw new CustomizationServiceException("Unable to write ADD record to output: ", ioe);
        }

        return zout;
    }


    /**
     * @see gov.va.med.pharmacy.ct.util.BaseUpdateFileHelper#generateChangeRecords(java.util.zip.ZipOutputStream, boolean)
     */
    @Override
    public ZipOutputStream generateChangeRecords(ZipOutputStream zout, boolean isFull) throws CustomizationServiceException {

        // Obtain the modified records that also exist in the DDIMINTERACTIONARC table.
        List<Object[]> list = fdbCustomDdiminteractionVaDAO.getSession().createSQLQuery(CHANGE_SQL).list();
        if ((list == null) || list.size() == 0) {
            return zout;
        }

        StringBuffer buf = new StringBuffer();
        buf = this.formatChangeRecords(list, isFull);
        if ((buf == null) || (buf.length() ==  0)) {
            return zout;
        }
        try {
            zout.write(buf.toString().getBytes());
        }
        catch (IOException ioe) {
            logger.error("Unable to write CHANGE record to output: ", ioe);
            throw new CustomizationServiceException("Unable to write CHANGE record to output: ", ioe);
        }

        return zout;
    }


    /**
     * @see gov.va.med.pharmacy.ct.util.BaseUpdateFileHelper#generateDeleteRecords(java.util.zip.ZipOutputStream, boolean)
     */
    @Override
    /* used to find records that exist in the DDIMINTERACTION_ARC that don't exist in the DDIMINTERACTION_VA table
     * and therefore this represents records for the DELETE output.
     */
    public ZipOutputStream generateDeleteRecords(ZipOutputStream zout, boolean isFull) throws CustomizationServiceException {

        // Obtain the archived records that no longer exist in the DDIMINTERACTIONVA table.
        List<Object[]> list = fdbCustomDdiminteractionVaDAO.getSession().createSQLQuery(DELETE_SQL).list();
        if ((list == null) || list.size() == 0) {
            return zout;
        }

        StringBuffer buf = new StringBuffer();
        buf = this.formatDeleteRecords(list, isFull);
        if ((buf == null) || (buf.length() ==  0)) {
            return zout;
        }
        try {
            zout.write(buf.toString().getBytes());
        }
        catch (IOException ioe) {
            logger.error("Unable to write DELETE record to output: ", ioe);
            throw new CustomizationServiceException("Unable to write DELETE record to output: ", ioe);
        }

        return zout;
    }


    /**
     * @see gov.va.med.pharmacy.ct.util.BaseUpdateFileHelper#getAddRecordCounts(boolean)
     */
    @Override
    public int getAddRecordCounts(boolean isFull) {

        // Runs the same query as generateAddRecords, so the count matches what would be written as
        // long as the tables do not change in between. Every row is fetched just to be counted.
        List<Object[]> list = null;
        if (isFull) {
            list = fdbCustomDdiminteractionVaDAO.getSession().createSQLQuery(ADD_FULL_SQL).list();
        }
        else {
            list = fdbCustomDdiminteractionVaDAO.getSession().createSQLQuery(ADD_SQL).list();
        }
        if ((list == null) || list.size() == 0) {
            return 0;
        }
        else {
            return list.size();
        }
    }


    /**
     * @see gov.va.med.pharmacy.ct.util.BaseUpdateFileHelper#getChangeRecordCounts()
     */
    @Override
    public int getChangeRecordCounts() {

        List<Object[]> list = fdbCustomDdiminteractionVaDAO.getSession().createSQLQuery(CHANGE_SQL).list();
        if ((list == null) || list.size() == 0) {
            return 0;
        }
        else {
            return list.size();
        }
    }


    /**
     * @see gov.va.med.pharmacy.ct.util.BaseUpdateFileHelper#getDeleteRecordCounts()
     */
    @Override
    public int getDeleteRecordCounts() {

        List<Object[]> list = fdbCustomDdiminteractionVaDAO.getSession().createSQLQuery(DELETE_SQL).list();
        if ((list == null) || list.size() == 0) {
            return 0;
        }
        else {
            return list.size();
        }
    }


    /**
     * @see gov.va.med.pharmacy.ct.util.BaseUpdateFileHelper#updateSnapshotTable()
     */
    @Override
    public int updateSnapshotTable() throws CustomizationServiceException {

        // Refresh the DDIMINTERACTIONARC table from the current snapshot.
        int dsb = 0, usb = 0, ds = 0, us = 0, usd = 0, ust = 0;
        try {
            // Order matters here. The archive is emptied, then refilled from the snapshot so it
            // becomes an exact copy, and then the modified flags are reset. Run this only after
            // the ADD, CHANGE and DELETE outputs are written, because afterwards those queries
            // find nothing until the snapshot changes again.
            dsb = fdbCustomDdiminteractionVaDAO.getSession().createSQLQuery(DELETE_SNAPSHOT_ARC).executeUpdate();
            usb = fdbCustomDdiminteractionVaDAO.getSession().createSQLQuery(UPDATE_SNAPSHOT_ARC).executeUpdate();

            // Reset the modified flags in the snapshot table.
            ust = dsb + usb + fdbCustomDdiminteractionVaDAO.getSession().createSQLQuery(UPDATE_SNAPSHOT_VA).executeUpdate();
        }
        catch (Exception ex) {
            logger.error("Unable to perform update and copy operation on the DDIMINTERACTION snapshot archive table: ", ex);
            // Only the message of the cause is kept in the new exception. The full stack trace
            // goes to the log above.
            throw new CustomizationServiceException("Unable to perform update and copy operation on the DDIMINTERACTION snapshot archive table: " + ex.getMessage());
        }
        if (logger.isDebugEnabled())
            logger.debug("Update snapshot process results: DSB: " + dsb + " USB: " + usb + " DS: " + ds + " US: " + us + " USD: " + usd);

        return ust;
    }
}
