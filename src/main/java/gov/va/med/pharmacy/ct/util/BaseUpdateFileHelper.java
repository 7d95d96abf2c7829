package gov.va.med.pharmacy.ct.util;

import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipOutputStream;

import org.apache.log4j.Logger;

/**
 * Abstract base class for any utility class used to create
 * update files.
 */
public abstract class BaseUpdateFileHelper {

    private static final Logger logger = Logger.getLogger(BaseUpdateFileHelper.class);

    /**
     * Record type codes; in incremental files each record line begins with one of these followed
     * by the separator.
     */
    protected static final String HEADER_RECORD_TYPE = "H";
    protected static final String FIELD_DEF_RECORD_TYPE = "F";
    protected static final String PK_DEF_RECORD_TYPE = "P";
    protected static final String DELETE_RECORD_TYPE = "D";
    protected static final String CHANGE_RECORD_TYPE = "C";
    protected static final String ADD_RECORD_TYPE = "A";
    protected static final String FIELD_SEPARATOR = "|";
    /**
     * Marker for an empty field in incremental files; full files leave the field blank instead.
     */
    protected static final String UPDATE_EMPTY_FIELD = "''";
    protected static final String NEW_LINE_STR = "\r\n";

    private String tableName = null;
    /**
     * keyFieldCount leading fields of a change record are key fields and carry no field number;
     * with 0, every field is numbered.
     */
    private int keyFieldCount = 0;

    /**
     * Creates the header record for the appropriate update file, within the passed
     * in zip output stream
     */
    public ZipOutputStream generateHeaderRecord(ZipOutputStream zout, int addCnt, int chgCnt, int deleteCnt, String versionStr) throws CustomizationServiceException {
        if (zout == null || versionStr == null) {
            throw new CustomizationServiceException("A required parameter is null or undefined.");
        }
        // Example: table T, 3 adds, 1 change, 0 deletes, version V gives "H|T|3|1|0|V\r\n".
        String headerRec = HEADER_RECORD_TYPE + FIELD_SEPARATOR +
                getTableName() + FIELD_SEPARATOR + addCnt + FIELD_SEPARATOR + chgCnt + FIELD_SEPARATOR + deleteCnt + FIELD_SEPARATOR + versionStr +
                NEW_LINE_STR;
        try {
            // The byte count written equals the character count, so the header text must stay in a
            // single-byte encoding to be written in full.
            zout.write(headerRec.getBytes(), 0, headerRec.length());
        }
        catch (IOException ioe) {
            logger.error("Unable to create header record", ioe);
            throw new CustomizationServiceException("Unable to create header record", ioe);
        }
        return zout;
    }

    /**
     * Generates the field definition record.
     */
    public abstract String generateFieldDefRecord();

    /**
     * Generates the primary key definition record.
     */
    public abstract String generatePrimaryKeyRecord();

    /**
     * Creates Add Records for the appropriate update file, within the passed
     * in zip output stream
     */
    public abstract ZipOutputStream generateAddRecords(ZipOutputStream zout, boolean isFull) throws CustomizationServiceException;

    /**
     * Creates CHANGE Records for the appropriate update file, within the passed
     * in zip output stream
     */
    public abstract ZipOutputStream generateChangeRecords(ZipOutputStream zout, boolean isFull) throws CustomizationServiceException;

    /**
     * Creates DELETE Records for the appropriate update file, within the passed
     * in zip output stream
     */
    public abstract ZipOutputStream generateDeleteRecords(ZipOutputStream zout, boolean isFull) throws CustomizationServiceException;

    /**
     * Obtains Add Record count
     */
    public abstract int getAddRecordCounts(boolean isFull);

    /**
     * Obtains Change Record count
     */
    public abstract int getChangeRecordCounts();

    /**
     * Obtains Delete Record count
     */
    public abstract int getDeleteRecordCounts();

    /**
     * Updates the snapshot table.
     */
    public abstract int updateSnapshotTable() throws CustomizationServiceException;

    /**
     * This method is used to create the data string/field string for add records.
     */
    protected StringBuffer formatAddRecords(List<Object[]> list, boolean isFull) {
        // Full files omit the "A|" prefix, write nulls as nothing and leave strings unquoted.
        // Example: {5, "a'b", null} gives "5|a'b|" in full mode and "A|5|'a''b'|''" otherwise. A
        // null or empty list gives an empty buffer.
        StringBuffer buf = new StringBuffer();
        if (list == null || list.size() == 0) {
            return buf;
        }

        Object field = null;
        String recPrefix = ADD_RECORD_TYPE + FIELD_SEPARATOR;
        Iterator lIter = list.iterator();
        while (lIter.hasNext()) {
            if (!isFull) {
                buf.append(recPrefix);
            }
            Object[] record = (Object[]) lIter.next();
            for (int i = 0; i < record.length; i++) {
                field = record[i];
                if (field == null) {
                    if (!isFull) {
                        buf.append(UPDATE_EMPTY_FIELD);
                    }
                } else {
                    buf.append(formatField(field, isFull));
                }
                buf.append(FIELD_SEPARATOR);
            }
            // Every field appends a separator, so exactly one trailing separator is removed per
            // record.
            if (buf.charAt(buf.length() - 1) == FIELD_SEPARATOR.charAt(0)) {
                buf.deleteCharAt(buf.length() - 1);
            }
            buf.append(NEW_LINE_STR);
        }
        return buf;
    }

    /**
     * This method is used to create the data string/field string for change records.
     */
    protected StringBuffer formatChangeRecords(List<Object[]> list, boolean isFull) {
        StringBuffer buf = new StringBuffer();
        if (list == null || list.size() == 0) {
            return buf;
        }
        Object field = null;
        String recPrefix = CHANGE_RECORD_TYPE + FIELD_SEPARATOR;
        Iterator lIter = list.iterator();
        while (lIter.hasNext()) {
            if (!isFull) {
                buf.append(recPrefix);
            }
            Object[] record = (Object[]) lIter.next();
            for (int i = 0; i < record.length; i++) {
                field = record[i];
                // Key fields are written bare; every later field is preceded by its 1-based column
                // number. Example: with keyFieldCount 2, {7, 1, "x"} gives "C|7|1|3|'x'".
                if (i < getKeyFieldCount()) {
                    buf.append(formatField(field, isFull));
                    buf.append(FIELD_SEPARATOR);
                } else {
                    buf.append(i + 1); //field numbers start numbering at one
                    buf.append(FIELD_SEPARATOR);
                    buf.append(formatField(field, isFull));
                    buf.append(FIELD_SEPARATOR);
                }
            }
            if (buf.charAt(buf.length() - 1) == FIELD_SEPARATOR.charAt(0)) {
                buf.deleteCharAt(buf.length() - 1);
            }
            buf.append(NEW_LINE_STR);
        }
        return buf;
    }

    /**
     * This method is used to create the data string/field string for delete records.
     */
    protected StringBuffer formatDeleteRecords(List<Object[]> list, boolean isFull) {
        StringBuffer buf = new StringBuffer();
        if (list == null || list.size() == 0) {
            return buf;
        }

        Object field = null;
        String recPrefix = DELETE_RECORD_TYPE + FIELD_SEPARATOR;
        Iterator lIter = list.iterator();
        while (lIter.hasNext()) {
            if (!isFull) {
                buf.append(recPrefix);
            }
            Object[] record = (Object[]) lIter.next();
            for (int i = 0; i < record.length; i++) {
                field = record[i];
                // Delete records carry every field in order with no field numbers.
                buf.append(formatField(field, isFull));
                buf.append(FIELD_SEPARATOR);
            }

            if (buf.charAt(buf.length() - 1) == FIELD_SEPARATOR.charAt(0)) {
                buf.deleteCharAt(buf.length() - 1);
            }
            buf.append(NEW_LINE_STR);
        }
        return buf;
    }

    /**
     * Returns null in full mode and '' otherwise for null. Non-strings are returned unchanged and
     * appended via their string form. In incremental mode strings are single-quoted with embedded
     * quotes doubled: it's becomes 'it''s'.
     */
    protected Object formatField(Object obj, boolean isFull) {
        if (obj == null) {
            return (isFull) ? null : UPDATE_EMPTY_FIELD;
        }
        if (!(obj instanceof String)) {
            return obj;
        }
        if (!isFull) {
            StringBuffer field = new StringBuffer(((String) obj).replaceAll("'", "''"));
            field.insert(0, "'");
            field.append("'");
            return field.toString();
        }
        return obj;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public int getKeyFieldCount() {
        return keyFieldCount;
    }

    public void setKeyFieldCount(int keyFieldCount) {
        this.keyFieldCount = keyFieldCount;
    }

}
