package gov.va.med.pharmacy.ct.util;

import gov.va.med.pharmacy.ct.domain.fdb.AbstractFdbCustomMonograph;
import gov.va.med.pharmacy.ct.domain.fdb.AbstractFdbCustomMonographId;
import gov.va.med.pharmacy.ct.domain.fdb.FdbCustomMonograph;
import gov.va.med.pharmacy.ct.domain.fdb.FdbCustomMonographId;
import gov.va.med.pharmacy.ct.domain.staging.FdbCustomMonographVa;
import gov.va.med.pharmacy.ct.domain.staging.FdbCustomMonographVaDAO;
import gov.va.med.pharmacy.ct.domain.staging.snapshot.SnapshotMonographVaDAO;
import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;
import gov.va.med.pharmacy.ct.query.Condition;
import gov.va.med.pharmacy.ct.query.Operator;
import gov.va.med.pharmacy.ct.query.Query;
import gov.va.med.pharmacy.ct.service.MonographVa;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipOutputStream;

import org.apache.log4j.Logger;

/**
 * Builds the fdb_custom_monograph section of an update file. Delta content comes from comparing
 * SNAPSHOT_MONOGRAPH_VA with SNAPSHOT_MONOGRAPH_ARC, the copy taken by the last
 * updateSnapshotTable call. Rows match on the five key columns.
 */
public class MonographUpdateFileHelper extends BaseUpdateFileHelper{

	private static final Logger logger = Logger.getLogger(MonographUpdateFileHelper.class);	

	private FdbCustomMonographVaDAO fdbCustomMonographVaDAO = null;
	private SnapshotMonographVaDAO snapshotDao = null;
	
	ArrayList<FdbCustomMonograph> addList = null;
	ArrayList<FdbCustomMonograph> chgList = null;
	ArrayList<FdbCustomMonograph> delList = null;
	
	private static final String TABLE_NAME = "fdb_custom_monograph";
	/**
	 * The eight fields are numbered 1 to 8 in this order. Change records refer to non-key fields
	 * by these numbers, so this order must match the field order built in createMonographFormat.
	 */
	private static final String FIELD_DEF_RECORD = "F|8|1|languageid|2|versioncode|3|categorycode|4|monographid|5|sequencenumber|6|sectioncode|7|formatcode|8|linetext";
	/**
	 * The five key fields are positions 1 to 5 of the field definition record. This must agree
	 * with PRIMARY_KEY_RECORD_FIELD_CNT and with the id fields coming first in every record.
	 */
	private static final String PRIMARY_KEY_RECORD = "P|5|1|2|3|4|5";
	private static final int PRIMARY_KEY_RECORD_FIELD_CNT = 5;
	private static final String MONOGRAPH_VAID_COLUMN_NAME = "fdbCustomMonographVaId";
	private static final String RECORD_STATUS_PROPERTY = "statusRefVaByStatusId.name";
	private static final String ACTION_STATUS_PROPERTY = "statusRefVaByActionStatusId.name";
	private static final String ACTIVE_STATUS = "ACTIVE";
	private static final String APPROVED_ACTION_STATUS = "APPROVED";
	private static final String DELETE_STATUS = "INACTIVE";
	private static final String DELETE_ACTION_STATUS = "DELETED";
	
	/**
	 * Selects snapshot rows with no archived row sharing monographid, versioncode, sequencenumber,
	 * languageid and categorycode, that is, rows new since the last snapshot.
	 */
	private static final String ADD_SQL = 
		"select t1.languageid,t1.versioncode,t1.categorycode,t1.monographid ," +
		"t1.sequencenumber ,t1.sectioncode,t1.formatcode,t1.linetext  from SNAPSHOT_MONOGRAPH_VA t1 " + 
		"where not exists " + 
		"(select t2.monographid  from SNAPSHOT_MONOGRAPH_ARC t2 " + 
		"where t1.monographid = t2.monographid " + 
		"and t1.versioncode = t2.versioncode " + 
		"and t1.sequencenumber = t2.sequencenumber " +
		"and t1.languageid = t2.languageid " + 
		"and t1.categorycode = t2.categorycode)";
	
	private static final String ADD_FULL_SQL = 
		"select t1.languageid,t1.versioncode,t1.categorycode,t1.monographid ," +
		"t1.sequencenumber, t1.sectioncode,t1.formatcode,t1.linetext  from SNAPSHOT_MONOGRAPH_VA t1 ";
	
	/**
	 * Selects rows present in both tables under the same five key columns that are flagged
	 * MODIFIED = 'Y'. updateSnapshotTable clears that flag.
	 */
	private static final String CHANGE_SQL = 
		"select t1.languageid, t1.versioncode, t1.categorycode, t1.monographid, " +
		"t1.sequencenumber, t1.sectioncode, t1.formatcode, t1.linetext " +
		"from SNAPSHOT_MONOGRAPH_VA t1 " +
		"INNER JOIN SNAPSHOT_MONOGRAPH_ARC t2 " +
		"on (t1.monographid = t2.monographid " +
		"and t1.versioncode = t2.versioncode " +
		"and t1.sequencenumber = t2.sequencenumber " + 
		"and t1.languageid = t2.languageid " +
		"and t1.categorycode = t2.categorycode) " + 
		"where t1.modified = 'Y' ";   

	/**
	 * Set difference on the key columns: keys archived at the last snapshot that no longer exist
	 * in the current snapshot.
	 */
	private static final String DELETE_SQL = 
		"select t1.languageid, t1.versioncode, t1.categorycode, t1.monographid, " +
		"t1.sequencenumber from SNAPSHOT_MONOGRAPH_ARC t1 minus " +
		"select t2.languageid, t2.versioncode, t2.categorycode, t2.monographid, " +
		"t2.sequencenumber from SNAPSHOT_MONOGRAPH_VA t2 ";

	private static final String DELETE_SNAPSHOT_ARC = "delete from SNAPSHOT_MONOGRAPH_ARC";
	private static final String UPDATE_SNAPSHOT_ARC = "insert into SNAPSHOT_MONOGRAPH_ARC " +
			"select * from SNAPSHOT_MONOGRAPH_VA";
	private static final String UPDATE_SNAPSHOT_VA = "update SNAPSHOT_MONOGRAPH_VA " +
			"set MODIFIED = 'N' where MODIFIED = 'Y'";
	private static final String UPDATE_SNAPSHOT_ADD = "insert into SNAPSHOT_MONOGRAPH_VA " +
	"select * from FDB_CUSTOM_MONOGRAPH_VA where status_id = 10 and action_status_id = 5";
	private static final String UPDATE_SNAPSHOT_DEL = "insert into SNAPSHOT_MONOGRAPH_VA " +
	"select * from FDB_CUSTOM_MONOGRAPH_VA where status_id = 8 and action_status_id = 7";
	
	/**
	 * Constructor.
	 * @param fdbCustomMonographVaDAO - {@link FdbCustomMonographVaDAO} - the dao for the monograph custom
	 * monograph table record.
	 * @param snapshotDao - {@link SnapshotMonographVaDAO} - the dao for the monograph snapshot
	 * monograph table record.
	 */
	public MonographUpdateFileHelper(FdbCustomMonographVaDAO fdbCustomMonographVaDAO,
			SnapshotMonographVaDAO snapshotDao) {
		// The three result lists start empty so the generate methods can append to them without
		// null checks.
		super();
		this.fdbCustomMonographVaDAO = fdbCustomMonographVaDAO;
		setTableName(TABLE_NAME);
		this.setKeyFieldCount(PRIMARY_KEY_RECORD_FIELD_CNT);
		addList = new ArrayList<FdbCustomMonograph>();
		chgList = new ArrayList<FdbCustomMonograph>();
		delList = new ArrayList<FdbCustomMonograph>();
		this.snapshotDao = snapshotDao;
	}

	/**
	 * Returns the field definition record
	 * @return {@link String} - the field definition record
	 */
	@Override
	public String generateFieldDefRecord() {
		return FIELD_DEF_RECORD;
	}

	/**
	 * Returns the primary key record
	 * @return {@link String} - the primary key record
	 */
	@Override
	public String generatePrimaryKeyRecord() {
		return PRIMARY_KEY_RECORD;
	}
	
	/**
	 * Generates the add records
	 * @param addList - {@link List<FdbCustomMonograph>} - the list
	 * of staging records to generate the add record format for
	 * @param zout - {@link ZipOutputStream} - the ZipOutputStream.  The records will be written to this stream.
	 * @return {@link ZipOutputStream} - the stream containing the generated add records.
	 * @throws CustomizationServiceException 
	 */
	public ZipOutputStream generateAddRecords(List<FdbCustomMonograph> addList, ZipOutputStream zout, boolean isFull) throws CustomizationServiceException {
		// A null or empty list writes nothing and hands back the same stream.
		if (addList == null || addList.size() == 0)
			return zout;

		zout = this.createMonographFormat("A",
				AbstractFdbCustomMonograph.class, AbstractFdbCustomMonograph.class,
				AbstractFdbCustomMonographId.class, FdbCustomMonographId.class,
				TABLE_NAME, addList, zout, isFull);		
		return zout;
	}
	    
	
    /**
     * Generates the change records
     * @param chgList - {@link List<FdbCustomMonograph>} - the list
     * of staging records to generate the change record format for
     * @param zout - {@link ZipOutputStream} - the ZipOutputStream.  The records will be written to this stream.
     * @return {@link ZipOutputStream} - the stream containing the generated change records.
	 * @throws CustomizationServiceException 
     */
    public ZipOutputStream generateChangeRecords(List<FdbCustomMonograph> chgList, ZipOutputStream zout, boolean isFull) throws CustomizationServiceException {
    	if (chgList == null || chgList.size() == 0)
			return zout;

		zout = this.createMonographFormat("C",
				AbstractFdbCustomMonograph.class, AbstractFdbCustomMonograph.class,
				AbstractFdbCustomMonographId.class, FdbCustomMonographId.class,
				TABLE_NAME, chgList, zout, isFull);
		return zout;
    }

	/**
	 * Generates the delete records
	 * @param delList - {@link List<FdbCustomMonograph>} - the list
	 * of staging records to generate the delete record format for
	 * @param zout - {@link ZipOutputStream} - the ZipOutputStream.  The records will be written to this stream.
	 * @return {@link ZipOutputStream} - the stream containing the generated delete records.
	 * @throws CustomizationServiceException 
	 */
	public ZipOutputStream generateDeleteRecords(List<FdbCustomMonograph> delList, ZipOutputStream zout, boolean isFull) throws CustomizationServiceException {
		if (delList == null || delList.size() == 0)
			return zout;

		zout = this.createMonographFormat("D",
				AbstractFdbCustomMonograph.class, AbstractFdbCustomMonograph.class,
				AbstractFdbCustomMonographId.class, FdbCustomMonographId.class,
				TABLE_NAME, delList, zout, isFull);		
		return zout;
	}
	
    /**
     * Generates a list of records which should be in the add records portion of
     * the MONOGRAPH update file.  Uses the passed in DAO to retrieve these records
     * from the database.  For a full update all active, approved staging records
     * are returned.
     * 
     * @return {@link ArrayList<FdbCustomMonograph>} - the add records
     * @throws CustomizationServiceException Thrown if the staging data cannot be read.
     */
    public List<FdbCustomMonograph> generateMonographAddRecords(boolean isFull) throws CustomizationServiceException {
    	// A delta run keeps the active, approved staging records whose monograph id appears in the
    	// ADD_SQL result. A monograph is appended to the addList field once, on top of what the
    	// field already holds. An empty query result replaces the field with a
    	// fresh empty list.
    	ArrayList<FdbCustomMonograph> stagingList = null;
    	List<Object[]> sqlList = null;
    	
    	if (!isFull) {
	    	sqlList = fdbCustomMonographVaDAO.getSession().createSQLQuery(ADD_SQL).list();
		    	
	    	if (sqlList == null || sqlList.size() == 0) {
	    		addList = new ArrayList<FdbCustomMonograph>();
	    		return addList;
	    	}
    	}
    	
    	stagingList = getMonographData(ACTIVE_STATUS, APPROVED_ACTION_STATUS);
 
    	// In full mode ADD_SQL is never run and sqlList stays null. Returning here keeps the
    	// matching loop below from reading it.
    	if (isFull)
    		return stagingList;
    	
    	
    	for (FdbCustomMonograph monograph : stagingList ) {
 			for (int i = 0; i < sqlList.size(); i++) {
				Object[] record = sqlList.get(i);						
				long mId = ((Number)record[3]).longValue();
				
				if (monograph.getId().getMonographid().longValue() == mId) {
		    		addList.add(monograph);
		    		break;
		    	}
			}
 		}
    	
		return addList;
    }
 
    
    /**
     * Generates a list of records which should be in the change records portion of
     * the MONOGRAPH update file.  Uses the passed in DAO to retrieve these records
     * from the database.
     * 
     * @return {@link ArrayList<FdbCustomMonograph>} - the change records
     * @throws CustomizationServiceException Thrown if the staging data cannot be read.
     */
    public ArrayList<FdbCustomMonograph> generateMonographChangeRecords() throws CustomizationServiceException {
    	ArrayList<FdbCustomMonograph> stagingList = null;
    	List<Object[]> sqlList = null;
    	  	
    	// Same matching as the add path, but against rows flagged as modified. Matches accumulate
    	// in the chgList field.
    	sqlList =  fdbCustomMonographVaDAO.getSession().createSQLQuery(CHANGE_SQL).list();
    		
    	if (sqlList == null || sqlList.size() == 0) {
    		chgList = new ArrayList<FdbCustomMonograph>();
    		return chgList;
    	}    		
 
 		stagingList = getMonographData(ACTIVE_STATUS, APPROVED_ACTION_STATUS);

 		for (FdbCustomMonograph monograph : stagingList ) {
 			for (int i = 0; i < sqlList.size(); i++) {
				Object[] record = sqlList.get(i);						
				long mId = ((Number)record[3]).longValue();
				
				if (monograph.getId().getMonographid().longValue() == mId) {
		    		chgList.add(monograph);
		    		break;
		    	}
			}
 		}
 		
		return chgList;
    }
    
    /**
     * Generates a list of records which should be in the delete records portion of
     * the MONOGRAPH update file.  Uses the passed in DAO to retrieve these records
     * from the database.
     * 
     * @return {@link ArrayList<FdbCustomMonograph>} - the delete records list
     * @throws CustomizationServiceException Thrown if the staging data cannot be read.
     */
    public ArrayList<FdbCustomMonograph> generateMonographDeleteRecords() throws CustomizationServiceException {
    	ArrayList<FdbCustomMonograph> stagingList = null;
    	List<Object[]> sqlList = null;
    	
    	// Delete candidates are looked up among staging records marked INACTIVE and DELETED, not
    	// among active ones.
    	sqlList = fdbCustomMonographVaDAO.getSession().createSQLQuery(DELETE_SQL).list();			
        	
    	if (sqlList == null || sqlList.size() == 0) {
    		delList = new ArrayList<FdbCustomMonograph>();
    		return delList;
    	}
    	
    	stagingList = getMonographData(DELETE_STATUS, DELETE_ACTION_STATUS);

    	for (FdbCustomMonograph monograph : stagingList ) {
 			for (int i = 0; i < sqlList.size(); i++) {
				Object[] record = sqlList.get(i);						
				long mId = ((Number)record[3]).longValue();
				
				if (monograph.getId().getMonographid().longValue() == mId) {
		    		delList.add(monograph);
		    		break;
		    	}
			}
 		}
 		
    	return delList;
    }
    
    /**
     * Status and action status are matched by name, and results are ordered by the staging id. One
     * staging record can expand into several monograph rows through addAll. The method returns an
     * empty list, never null, when nothing matches.
     */
    private ArrayList<FdbCustomMonograph> getMonographData(String status, String actionStatus) 
    				throws CustomizationServiceException {
    	ArrayList<FdbCustomMonograph> stagingList = new ArrayList<FdbCustomMonograph>();
    	
    	// find the staging MONOGRAPH records with the given status and action status
    	Query query = new Query(FdbCustomMonographVa.class);
		query.addCondition(new Condition(1, RECORD_STATUS_PROPERTY, Operator.EQ, status));
		query.addCondition(new Condition(2, ACTION_STATUS_PROPERTY, Operator.EQ, actionStatus));
		query.setOrderByColumn(MONOGRAPH_VAID_COLUMN_NAME);		
		
		List<FdbCustomMonographVa> data = fdbCustomMonographVaDAO.findByQuery(query);
		if (data == null || data.size() == 0) 
			return stagingList;
		
		List<MonographVa> stagingData = MonographVa.batchCreateFromStaging(data);
		for (MonographVa stagingMonograph : stagingData) {
			stagingList.addAll(stagingMonograph.getCustomMonograph());
		}
		
		return stagingList;
    }
	
    /**
     * This method will take the passed staging records and write the update file
     * records which correspond to them.
     * Note that the stagingData records must be the type specified by 'stagingType' param.
     * @param recordType - {@link String} - the record type, one of ["A", "C", "D"].
     * @param stagingType - {@link Class} - the type of the staging data.
     * @param fdbType - {@link Class} - the type to look for the results in fdb.
     * @param fdbIdType - {@link Class} - the type used as an id.
     * @param fdbConcreteIdType - {@link Class} - the concrete class to use as the Id.
     * @param tableName - {@link String} - the fdb table name to use.
     * @param stagingData - {@link List} - the list of staging records for the custom tables.
	 * @throws CustomizationServiceException Thrown on exceptions.
     */
	private ZipOutputStream createMonographFormat(
    		String recordType,
    		Class stagingType,
    		Class fdbType,
    		Class fdbIdType,
    		Class fdbConcreteIdType,
    		String tableName,
    		List stagingData,
    		ZipOutputStream zout,
    		boolean isFull) throws CustomizationServiceException{
    	try{
    		 
    		//get all the field names from the monograph type and id fields
    		    		
            Field[] fdbIdFields = fdbIdType.getDeclaredFields();
            Field[] fdbOtherFields = fdbType.getDeclaredFields();
            // The one field whose type is the concrete id class is replaced by the id's own
            // fields, hence the -1. For example, five id fields plus four declared fields
            // including the id give eight slots, the same count as FIELD_DEF_RECORD.
            Field[] fdbFields = new Field[fdbIdFields.length + fdbOtherFields.length - 1];
            // copy the field array to a "field" var.
            for(int x = 0; x<fdbIdFields.length; x++){
            	fdbFields[x] = fdbIdFields[x];
            }
            int z = 0;
            String idMethodName = "";
            for(int y = 0; y<fdbOtherFields.length; y++){
                // Id fields come first, then the remaining fields in declaration order. So index j
                // lines up with position j+1 of the field definition record, and j < 5 marks a key
                // field.
                if( fdbOtherFields[y].getType() != fdbConcreteIdType){
                	fdbFields[z+fdbIdFields.length] = fdbOtherFields[y];
                	z++;
                }else{
                	idMethodName = "get" + fdbOtherFields[y].getName();
                }
            }
            Method[] fdbMethods = fdbType.getMethods();
            Method idMethod = null;
            for(Method fm : fdbMethods){
            	// Getter names are matched ignoring case because they are built from lower-case
            	// field names such as "getmonographid".
            	if(fm.getName().equalsIgnoreCase(idMethodName)){
            		idMethod = fm;
            		break;
            	}
            }
            
    		Method[] stagingMethods = stagingType.getMethods();
    		Method[] fdbIdMethods = fdbIdType.getMethods();
            	    
        	//Map<fdbFieldName, field index>
        	Map<String, Integer> stagingFldOrder = new HashMap<String, Integer>();
    		//get a list of all the getters from the staging type matching a monograph field.
    		Map<String, Method> stagingFldMethods = new HashMap<String, Method>();
    		//if not found, search the id type.
    		Map<String, Method> idFldMethods = new HashMap<String, Method>();
            // A staging getter takes precedence. The id class getter is the fallback, and later it
            // is invoked on the id object, not on the row.
            for(int i =0; i<fdbFields.length; i++){
            	String fldName = fdbFields[i].getName();
            	stagingFldOrder.put(fldName, Integer.valueOf(i));
            	String methName = "get"+fldName;
            	boolean methodFound = false;
            	for(int k =0; k<stagingMethods.length; k++){
            		if(stagingMethods[k].getName().equalsIgnoreCase(methName)){
            			stagingFldMethods.put(fldName, stagingMethods[k]);  
            			methodFound = true;
            			break;
            		}
            	}
            	if(!methodFound){
            		for(Method im : fdbIdMethods){
            			if(im.getName().equalsIgnoreCase(methName)){
            				idFldMethods.put(fldName, im);
            				methodFound = true;
            				break;
            			}
            		}
            	}
            }
    		// get the values from each monograph record and construct the monograph records for update
    		Object val; // holding object sent as parameter to service.
    		String dbString; // data representation
    		Object row;
    		// Full files leave empty values blank. Delta files write the quoted empty literal ''
    		// to match the quoting done by toDbFormat.
    		String emptyString = isFull ? "" : "''";
			for(int i =0; i<stagingData.size(); i++){
				row = stagingData.get(i);
				StringBuffer record = new StringBuffer();	
				// add the recordType code if applicable (not for full update)
				if (!isFull)
					record.append(recordType).append("|");
				
				// Counts key values actually read from a non-null id object. If the id is null,
				// the key fields are written as empty.
				int idCount = 0;
				// For "D" records the loop stops once five key values have been read, so delete
				// rows carry only key fields.
				for(int j=0;j<fdbFields.length;j++){
					String fnm = fdbFields[j].getName();
					Method meth = stagingFldMethods.get(fnm);
					
					val = null;
					if(meth == null){
						Object id = idMethod.invoke(row);
						if (id != null)
						{
							meth = idFldMethods.get(fnm);
							val = meth.invoke(id);
							idCount++;
						}
					}else{
						val = meth.invoke(row);
					}
					
					//type casting to the exact source type
            		if(fdbFields[j].getType() == String.class){
            			// Non-null strings are truncated and, in delta mode, quoted. Null strings
            			// become emptyString, after the field number in a change record.
            			dbString = emptyString;
            			if(val != null){
            				//truncate to the column size if necessary: description1 to 60, linetext to 255
            				if(fdbFields[j].getName().equalsIgnoreCase("description1")){
            					dbString = toDbFormat((String)val, 60, isFull);
            				}else if(fdbFields[j].getName().equalsIgnoreCase("linetext")){
            					dbString = toDbFormat((String)val, 255, isFull);
            				}else{
            					dbString = toDbFormat((String)val, 0, isFull);
            				}
            				//We need to add the offset for the order corresponding to the 
            				//index in the FIELD DEF [FDR].  
            				if(recordType.equals("C") && j >= PRIMARY_KEY_RECORD_FIELD_CNT){
            					record.append(j+1).append("|").append(dbString);
            				}
            				else{
            					record.append(dbString);
            				}
            			}
            			else if(recordType.equals("C") && j >= PRIMARY_KEY_RECORD_FIELD_CNT){
            				record.append(j+1).append("|").append(emptyString);
            			}
            			else{
            				record.append(emptyString);
            			}
            		}
            		else{
            			if(val != null){
                			// there is a value, get it's string val.
                			if(recordType.equals("C") && j >= PRIMARY_KEY_RECORD_FIELD_CNT){
                				record.append(j+1).append("|").append(val.toString());
                			}
                			else{
                				record.append(val.toString());
                			}
            			}else{
            				//no value, and the field is not a string
            				if(recordType.equals("C") && j >= PRIMARY_KEY_RECORD_FIELD_CNT){
                				record.append(j+1).append("|").append(emptyString);
                			}
                			else{
                				record.append(emptyString);
                			}
            			}
            		}
					
					// field separator
					if (j < (fdbFields.length-1))
						record.append("|");
					//stop at the primary key
 					if(idCount == PRIMARY_KEY_RECORD_FIELD_CNT && recordType.equals("D"))
						break;
				}				  
												
				// Every record ends with CRLF whether the run is full or delta.
				record.append("\r\n");   
				// write the final record
				zout.write(record.toString().getBytes());
				
			}
    	}catch(Exception ex){
    		// Any failure, whether from reflection or from writing to the zip stream, surfaces as
    		// CustomizationServiceException.
    		logger.error("Failed to create MONOGRAPH update file due to: ", ex);
    		throw new CustomizationServiceException("Failed to create MONOGRAPH update file for custom tables. ", ex);
    	}
		return zout;
    }
    

    
    
    /**
     * value must be non-null, because substring is called on it. Callers only pass non-null
     * values. A length of 0 means no limit. Otherwise the string is cut to at most length
     * characters, e.g. 300 characters of linetext become 255.
     */
    private String toDbFormat(String value, int length, boolean isFull){
    	//length can be 0 which means no limit for the max length
    	int len = length;
    	if(len == 0 || len > value.length()){
    		len = value.length();
    	}
		String retStr = value.substring(0, len);			
        // Delta output quotes the string and doubles embedded quotes, e.g. O'Brien becomes
        // 'O''Brien'. Full output is written unquoted.
        if(!isFull){
	    	if(retStr.indexOf("'") > -1){
	    		StringBuffer quoted = new StringBuffer();
	    		
	    		//escape each occurrence of the literal and make a copy of the string
	    		quoted.append( retStr.replaceAll("'", "''") );
	    		
	 
	    		//add the 2 prefix and postfix single quote which is omitted from quoted
	    		quoted.insert(0, "'");
	    		quoted.append("'");
	    		
	    		retStr = quoted.toString();
	    	}else{
	    		//add the 2 single quote around the literal
	    		retStr = "'"+retStr+"'";
	    	}       	
        }
    	return retStr;
    }

    /**
     * A full run writes every snapshot row and a delta run writes only unarchived ones. Formatting
     * is delegated to formatAddRecords. An empty query result or an empty formatted buffer leaves
     * the stream untouched.
     */
    @Override
    public ZipOutputStream generateAddRecords(ZipOutputStream zout, boolean isFull) throws CustomizationServiceException
    {
    	List<Object[]> list = null;
    	if (isFull)
    	{
    		list = fdbCustomMonographVaDAO.getSession().createSQLQuery(ADD_FULL_SQL).list();
    	}
    	else
    	{
    		list = fdbCustomMonographVaDAO.getSession().createSQLQuery(ADD_SQL).list();	
    	}
	    	
    	if (list != null && list.size() != 0)
    	{
    		StringBuffer buf = new StringBuffer();
    		buf = this.formatAddRecords(list, isFull);
    		if (buf == null || buf.length() == 0)
    			return zout;
    		try 
    		{
				zout.write(buf.toString().getBytes());	
    		}
    		catch (IOException ioe)
    		{
    			logger.error("Unable to write ADD record to output: ", ioe);
    			throw new CustomizationServiceException("Unable to write ADD record to output: ", ioe);
    		}
    	}

    	return zout;
    }

    /**
     * Writes the rows CHANGE_SQL selects, so it must run before updateSnapshotTable clears the
     * MODIFIED flags.
     */
    @Override
    public ZipOutputStream generateChangeRecords(ZipOutputStream zout, boolean isFull) throws CustomizationServiceException
    {
    	List<Object[]> list = fdbCustomMonographVaDAO.getSession().createSQLQuery(CHANGE_SQL).list();
    	if (list != null && list.size() != 0)
    	{
    		StringBuffer buf = new StringBuffer();
    		buf = this.formatChangeRecords(list, isFull);
    		if (buf == null || buf.length() == 0)
    			return zout;
 
    		try 
    		{
				zout.write(buf.toString().getBytes());	
    		}
    		catch (IOException ioe)
    		{
    			logger.error("Unable to write CHANGE record to output: ", ioe);
    			throw new CustomizationServiceException("Unable to write CHANGE record to output: ", ioe);
    		}
    	
    	}
    	
    	return zout;
    }
    
    /**
     * Writes the keys DELETE_SQL selects, so it must run before updateSnapshotTable refreshes the
     * archive.
     */
    @Override
    public ZipOutputStream generateDeleteRecords(ZipOutputStream zout, boolean isFull) throws CustomizationServiceException
    {
    	List<Object[]> list = fdbCustomMonographVaDAO.getSession().createSQLQuery(DELETE_SQL).list();
    	if (list != null && list.size() != 0)
    	{
    		StringBuffer buf = new StringBuffer();
    		buf = this.formatDeleteRecords(list, isFull);
    		if (buf == null || buf.length() == 0)
    			return zout;
 
    		try 
    		{
				zout.write(buf.toString().getBytes());	
    		}
    		catch (IOException ioe)
    		{
    			logger.error("Unable to write DELETE record to output: ", ioe);
    			throw new CustomizationServiceException("Unable to write DELETE record to output: ", ioe);
    		}
    	
    	}
    	
    	return zout;
	
    }
  
	/**
	 * Runs the same query as generateAddRecords, so the count matches the rows that method
	 * formats, as long as the tables don't change in between.
	 */
	@Override
	public int getAddRecordCounts(boolean isFull) {
		List<Object[]> list = null;
		if (isFull)
    	{
    		list = fdbCustomMonographVaDAO.getSession().createSQLQuery(ADD_FULL_SQL).list();
    	}
    	else
    	{
    		list = fdbCustomMonographVaDAO.getSession().createSQLQuery(ADD_SQL).list();
     
    	}
    	if (list != null && list.size() != 0) {
    		return list.size();
    	}
		return 0;
	}

	@Override
	public int getChangeRecordCounts() {
    	List<Object[]> list = fdbCustomMonographVaDAO.getSession().createSQLQuery(CHANGE_SQL).list();
    	if (list != null && list.size() != 0) {
    		return list.size();
    	}
    	
    	return 0;
	}

	@Override
	public int getDeleteRecordCounts() {
		List<Object[]> list = fdbCustomMonographVaDAO.getSession().createSQLQuery(DELETE_SQL).list();
    	if (list != null && list.size() != 0) {
    		return list.size();
    	}	
    	return 0;
	}

	/**
	 * Order matters. The archive is emptied before the copy, otherwise rows would be duplicated.
	 * MODIFIED is reset only after the copy. Once this runs, the add, change and delete queries
	 * compare against the new baseline and return nothing until the snapshot changes again, so it
	 * belongs after the update file has been written.
	 */
	@Override
	public int updateSnapshotTable() throws CustomizationServiceException {
		int dsb = 0, usb = 0, ds = 0, us = 0, usd = 0;
		int ust = 0;
		
		try {
			// remove all records from the SNAPSHOT_MONOGRAPH_ARC
			dsb = fdbCustomMonographVaDAO.getSession().createSQLQuery(DELETE_SNAPSHOT_ARC).executeUpdate();
			// copy all records from SNAPSHOT_MONOGRAPH_VA to SNAPSHOT_MONOGRAPH_ARC
			usb = fdbCustomMonographVaDAO.getSession().createSQLQuery(UPDATE_SNAPSHOT_ARC).executeUpdate();
			// reset MODIFIED to N for SNAPSHOT_MONOGRAPH_VA
			ust = dsb + usb + fdbCustomMonographVaDAO.getSession().createSQLQuery(UPDATE_SNAPSHOT_VA).executeUpdate();
		} catch (Exception ex) {
			logger.error("Unable to perform update and copy operation on the MONOGRAPH snapshot archive table: ", ex);
			throw new CustomizationServiceException("Unable to perform update and copy operation on the MONOGRAPH snapshot archive table: "
											+ ex.getMessage());
		}
		
		// ds, us and usd are reported here but are never assigned in this method, so they print as
		// 0.
		if (logger.isDebugEnabled())
			logger.debug("Update snapshot process results: DSB: " + dsb + " USB: " + usb + 
					" DS: " + ds + " US: " + us + " USD: " + usd);
		
		return ust;
	}
}
