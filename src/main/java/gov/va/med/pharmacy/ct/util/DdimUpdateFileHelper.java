package gov.va.med.pharmacy.ct.util;

import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDdimVaDAO;
import gov.va.med.pharmacy.ct.domain.staging.snapshot.SnapshotDdimVaDAO;
import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;

import java.io.IOException;
import java.util.List;
import java.util.zip.ZipOutputStream;

import org.apache.log4j.Logger;

/**
 * The DDIM update file helper class which knows how to handle the
 * specific queries. The new, changed and deleted records are found by comparing
 * the SNAPSHOT_DDIM_VA table with its archive copy SNAPSHOT_DDIM_ARC, and their
 * contents are written to the corresponding output.
 */
public class DdimUpdateFileHelper extends BaseUpdateFileHelper {
    private static final Logger logger = Logger.getLogger(DdimUpdateFileHelper.class);

    private FdbCustomDdimVaDAO fdbCustomDdimVaDAO = null;
    private SnapshotDdimVaDAO snapshotDao = null;

    /**
     * Lists 10 columns as 1-based index and name pairs, in the same order as the select lists of
     * ADD_SQL, ADD_FULL_SQL and CHANGE_SQL. Change them together.
     */
    private static final String FIELD_DEF_RECORD = "F|10|1|rtgenid1|2|rtgenid2|3|interactionid|4|seqno|5|uicategory1|6|uicategory2|7|uicategory3|8|uicategory4|9|uicategory5|10|uicategory6";
    /**
     * The key is the first four fields: rtgenid1, rtgenid2, interactionid and seqno. The queries
     * below match on all four.
     */
    private static final String PRIMARY_KEY_RECORD = "P|4|1|2|3|4"; // The first value is the count of key fields and the subsequent values are the field index, 1-based, for those fields.
    /**
     * Must equal the key count in PRIMARY_KEY_RECORD.
     */
    private static final int PRIMARY_KEY_RECORD_FIELD_CNT = 4;
    private static final String TABLE_NAME = "fdb_custom_ddim";

    /**
     * New rows are snapshot rows with no archive row matching all four key columns. A row whose
     * non-key columns changed is not counted here.
     */
    private static String ADD_SQL = "select t1.rtgenid1, t1.rtgenid2, t1.interactionid, t1.seqno, " +
                                           "t1.uicategory1, t1.uicategory2, t1.uicategory3, " +
                                           "t1.uicategory4, t1.uicategory5, t1.uicategory6 " +
                                           "from SNAPSHOT_DDIM_VA t1 " +
                                           "where not exists (" +
                                           "select t2.rtgenid1 from SNAPSHOT_DDIM_ARC t2 " +
                                           "where t2.rtgenid1 = t1.rtgenid1 and t2.rtgenid2 = t1.rtgenid2 and " +
                                           "t2.interactionid = t1.interactionid and t2.seqno = t1.seqno)";
    /**
     * Returns every snapshot row, with no archive comparison. It is used for a full file.
     */
    private static String ADD_FULL_SQL = "select t1.rtgenid1, t1.rtgenid2, t1.interactionid, t1.seqno, " +
                                                "t1.uicategory1, t1.uicategory2, t1.uicategory3, " +
                                                "t1.uicategory4, t1.uicategory5, t1.uicategory6 " +
                                                "from SNAPSHOT_DDIM_VA t1 ";
    /**
     * Changed rows are flagged modified = 'Y' and present in the archive under the same
     * four-column key, so a new flagged row appears only in the ADD output.
     */
    private static String CHANGE_SQL = "select t1.rtgenid1, t1.rtgenid2, t1.interactionid, t1.seqno, " +
                                               "t1.uicategory1, t1.uicategory2, t1.uicategory3, " +
                                               "t1.uicategory4, t1.uicategory5, t1.uicategory6 " +
                                               " from SNAPSHOT_DDIM_VA t1 " +
                                               "INNER JOIN SNAPSHOT_DDIM_ARC t2 " +
                                               "on (t1.rtgenid1 = t2.rtgenid1 and " +
                                               "t1.rtgenid2 = t2.rtgenid2 and " +
                                               "t1.interactionid = t2.interactionid  and " +
                                               "t1.seqno = t2.seqno ) " +
                                               "where t1.modified = 'Y' ";
    /**
     * Deleted rows are archive keys missing from the snapshot. MINUS drops duplicate keys and only
     * the four key columns come back, so delete records hold just the key.
     */
    private static String DELETE_SQL  = "select t1.rtgenid1, t1.rtgenid2, t1.interactionid, t1.seqno " +
                                               "from SNAPSHOT_DDIM_ARC t1 " +
                                               "minus " +
                                               "select t2.rtgenid1, t2.rtgenid2, t2.interactionid, t2.seqno " +
                                               "from SNAPSHOT_DDIM_VA t2 ";
    private static final String DELETE_SNAPSHOT_ARC = // Empty the snapshot archive table
            "delete from SNAPSHOT_DDIM_ARC";
    private static final String UPDATE_SNAPSHOT_ARC = // Add a new copy of the SNAPSHOT_DDIM_VA table to the SNAPSHOT_DDIM_ARC table
            "insert into SNAPSHOT_DDIM_ARC select * from SNAPSHOT_DDIM_VA";
    private static final String UPDATE_SNAPSHOT_VA = // update the modified field back to 'N' which indicates no change.
            "update SNAPSHOT_DDIM_VA set MODIFIED = 'N' where MODIFIED = 'Y'";
    private static final String UPDATE_SNAPSHOT_ADD = // Copy the rows with status 10 and action status 5 into the SNAPSHOT_DDIM_VA table.
            "insert into SNAPSHOT_DDIM_VA " +
            "select * from FDB_CUSTOM_DDIM_VA " +
            "where status_id = 10 and action_status_id = 5";
    private static final String UPDATE_SNAPSHOT_DEL = // Copy the rows with status 8 and action status 7 into the SNAPSHOT_DDIM_VA table.
            "insert into SNAPSHOT_DDIM_VA " +
            "select * from FDB_CUSTOM_DDIM_VA " +
            "where status_id = 8 and action_status_id = 7";


    /**
     * The DdimUpdateFileHelper constructor.
     * @param fdbCustomDdimVaDAO A handle to the DDIMVA (object) table.
     * @param snapshotDao A handle to the DDIM snapshot table.
     */
    public DdimUpdateFileHelper(FdbCustomDdimVaDAO fdbCustomDdimVaDAO, SnapshotDdimVaDAO snapshotDao) {
        this.fdbCustomDdimVaDAO = fdbCustomDdimVaDAO;
        // Both values must agree with FIELD_DEF_RECORD and PRIMARY_KEY_RECORD.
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
    /* used to find records that exist in the DDIM_VA that don't exist in the DDIM_ARC table
     * and therefore this represents new record for the ADD file but in the event of a full update, we want
     * to grab all of the records from the DDIM_VA table to write them to the full file.
     */
    public ZipOutputStream generateAddRecords(ZipOutputStream zout, boolean isFull) throws CustomizationServiceException {

        // Obtain any un-processed add records.
        List<Object[]> list = null;
        // A full run writes every snapshot row. Otherwise only rows new since the last archive
        // refresh are written.
        if (isFull) {
            list = fdbCustomDdimVaDAO.getSession().createSQLQuery(ADD_FULL_SQL).list();
        }
        else {
            list = fdbCustomDdimVaDAO.getSession().createSQLQuery(ADD_SQL).list();
        }

        // With an empty result, nothing is written to the current zip entry.
        if ((list == null) || list.size() == 0) {
            return zout;
        }

        StringBuffer buf = new StringBuffer();
        buf = this.formatAddRecords(list, isFull);
        if ((buf == null) || (buf.length() ==  0)) {
            return zout;
        }
        try {
            // The caller must have an entry open with putNextEntry, or write throws a ZipException
            // that is rethrown below. getBytes() uses the platform default charset.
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

        // Obtain the modified records that also exist in the DDIMARC table.
        List<Object[]> list = fdbCustomDdimVaDAO.getSession().createSQLQuery(CHANGE_SQL).list();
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
    /* used to find records that exist in the DDIM_ARC that don't exist in the DDIM_VA table
     * and therefore this represents records for the DELETE output.
     */
    public ZipOutputStream generateDeleteRecords(ZipOutputStream zout, boolean isFull) throws CustomizationServiceException {

        // Obtain the archived records that no longer exist in the DDIMVA table.
        List<Object[]> list = fdbCustomDdimVaDAO.getSession().createSQLQuery(DELETE_SQL).list();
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

        // Uses the same query as generateAddRecords, so counts match the written output if the
        // tables are unchanged in between. All rows are fetched only to count them.
        List<Object[]> list = null;
        if (isFull) {
            list = fdbCustomDdimVaDAO.getSession().createSQLQuery(ADD_FULL_SQL).list();
        }
        else {
            list = fdbCustomDdimVaDAO.getSession().createSQLQuery(ADD_SQL).list();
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

        List<Object[]> list = fdbCustomDdimVaDAO.getSession().createSQLQuery(CHANGE_SQL).list();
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

        List<Object[]> list = fdbCustomDdimVaDAO.getSession().createSQLQuery(DELETE_SQL).list();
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

        // Refresh the DDIMARC table from the current snapshot.
        int dsb = 0, usb = 0, ds = 0, us = 0, usd = 0, ust = 0;
        try {
            // The archive is emptied, then refilled from the snapshot, and then the modified flags
            // are reset. Call this only after all outputs are written, since afterwards the ADD,
            // CHANGE and DELETE queries return nothing until the snapshot changes.
            dsb = fdbCustomDdimVaDAO.getSession().createSQLQuery(DELETE_SNAPSHOT_ARC).executeUpdate();
            usb = fdbCustomDdimVaDAO.getSession().createSQLQuery(UPDATE_SNAPSHOT_ARC).executeUpdate();

            // Reset the modified flags in the snapshot table.
            ust = dsb + usb + fdbCustomDdimVaDAO.getSession().createSQLQuery(UPDATE_SNAPSHOT_VA).executeUpdate();
        }
        catch (Exception ex) {
            logger.error("Unable to perform update and copy operation on the DDIM snapshot archive table: ", ex);
            // Only the cause's message is carried over. The stack trace is in the log.
            throw new CustomizationServiceException("Unable to perform update and copy operation on the DDIM snapshot archive table: " + ex.getMessage());
        }
        if (logger.isDebugEnabled())
            logger.debug("Update snapshot process results: DSB: " + dsb + " USB: " + usb + " DS: " + ds + " US: " + us + " USD: " + usd);

        return ust;
    }
}
