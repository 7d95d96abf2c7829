package gov.va.med.pharmacy.ct.report;

import java.io.PrintWriter;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Writes one header line and then two passes of rows. The first pass holds custom monographs
 * joined to their FDB reference rows. The second holds custom monographs whose fdbId is 0, with
 * blank strings in place of the reference columns.
 */
public class MonographTotalCustomizationReport extends TotalCustomizationReportBase
    implements IReport
{
	private static final Logger logger = Logger.getLogger(MonographTotalCustomizationReport.class);
	//default batch size is 500
	private static int DEFAULT_RECORD_BATCH_SIZE = 500;
	
	private static String MODULE_FILE_NAME = "Monograph_Total_Customization_Report";
	private static String MODULE_FDB_TABLE = "FDB_MONOGRAPH_DDIM";
	private static String MODULE_CUSTOM_TABLE = "FDB_CUSTOM_MONOGRAPH_VA";
	private static String MODULE_FROM_SQL = " FROM fdb_custom_monograph_va t1 "+
	    	 "LEFT OUTER JOIN fdb_monograph_ddim t2 ON t1.fdb_id = t2.monographid "+    		
	    	 "WHERE t1.status_id <> 8 ORDER BY t1.monographid desc";
	/**
	 * Both sides must have sectioncode 'T', and INACTIVE custom rows are excluded. Rows are
	 * ordered by monographid, descending.
	 */
	private static String MODULE_FROM_HQL = " from FdbCustomMonographVa t1, FdbMonographDdim t2 where "+
 	"t1.fdbId = t2.id.monographid and t1.statusRefVaByStatusId.name <> 'INACTIVE' and "+
 	"t1.sectioncode='T' and t2.sectioncode='T' order by t1.monographid desc";
	
	/**
	 * Custom rows with fdbId 0 have no FDB partner, so the second pass selects them alone.
	 */
	private static String VA_MODULE_FROM_HQL = " from FdbCustomMonographVa t1 where "+
     "t1.fdbId = 0 and t1.statusRefVaByStatusId.name <> 'INACTIVE' and "+
     "t1.sectioncode='T' order by t1.monographid desc";
	
	/**
	 * The file name equals IReport.TOTAL_CUSTOMIZATION_MONOGRAPH, and rows are processed in
	 * batches of 500.
	 */
	public MonographTotalCustomizationReport(){
		super.fileName=MODULE_FILE_NAME;
		super.recordBatchSize=DEFAULT_RECORD_BATCH_SIZE;
	}

	/**
	 * Customization report for the monograph
	 */	
	protected void format(PrintWriter pw) throws Exception{
		String fdbCustomColumnsFormatted;
		String fdbReferenceColumnsFormatted;
		String fdbEmptyReferenceColumnsComma;
		
		
		//get table columns for both tables (via method name)
		String[] customColumns = getHqlColumns(MODULE_CUSTOM_TABLE);
		
		//strip off first element - the list formatted for sql statements
		fdbCustomColumnsFormatted = customColumns[0];
		if(logger.isDebugEnabled()){
			logger.debug("MonographTotalCustomizationReport: got custom table columns:"+fdbCustomColumnsFormatted);
		}
		
		String[] fdbColumns = getHqlColumns(MODULE_FDB_TABLE);
		//strip off first element to use as sql params
		fdbReferenceColumnsFormatted = fdbColumns[0];
		if(logger.isDebugEnabled()){
			logger.debug("MonographTotalCustomizationReport: got fdb table columns:"+fdbReferenceColumnsFormatted);
		}
		
		//get the empty string fillers (last element) 
		fdbEmptyReferenceColumnsComma = fdbColumns[2];
		if(logger.isDebugEnabled()){
			logger.debug("MonographTotalCustomizationReport: got empty fdb table columns:"+fdbEmptyReferenceColumnsComma);
		}

		//get the header with column names (second element) using delimiter
		String header = getHeader(customColumns[1], fdbColumns[1]);
		if(logger.isDebugEnabled()){
			logger.debug("MonographTotalCustomizationReport: header:"+header);
		}
		
		//print header
		pw.print( header+this.DEFAULT_CRLF );         
		
		//print things with both tables
		if(logger.isDebugEnabled()){
			logger.debug("MonographTotalCustomizationReport: hql1: "+MODULE_FROM_HQL);			
		}
		
		printRecordsHql(pw, header, "select "+
				fdbCustomColumnsFormatted+delimiter+" "+
				fdbReferenceColumnsFormatted+
				MODULE_FROM_HQL);
		
		//print things with custom table only (empty reference columns) 
		if(logger.isDebugEnabled()){
			logger.debug("MonographTotalCustomizationReport: hql2: "+VA_MODULE_FROM_HQL);			
		}
		
		// This pass must come after the joined pass so that custom-only rows appear last in the
		// file.
		printRecordsHql(pw, header, "select "+
				fdbCustomColumnsFormatted+delimiter+" "+
				fdbEmptyReferenceColumnsComma+
				VA_MODULE_FROM_HQL);
	}
	
	/* Query the database for the reportable column definitions of the
	 * given table and return them as formatted Strings: the hql select
	 * columns, the header names and blank fillers.
	 * 
	 * @see gov.va.med.pharmacy.ct.report.TotalCustomizationReportBase#getHqlColumns(java.lang.String)
	 */
	protected  String[] getHqlColumns(String tableName){
		//identify columns by how they use them - when generating a report
		String sql = "SELECT config_method_name, config_column_name "+
		 "FROM config_column_va "+
		 "WHERE column_is_reportable = 'Y' AND config_table_name = '"+ tableName.toUpperCase()+"'";
		StringBuffer selectColumns = new StringBuffer();  //for the hql select using the column names
		StringBuffer headerNames = new StringBuffer();  //for the header names
		StringBuffer blankFillers = new StringBuffer();  //for adding empty /blank strings for unmatched column count
		
	    // This annotation applies to the local list declaration below.
	    @SuppressWarnings("unchecked")

		//query the staging db for matching records
		List<Object[]> columnList = getStagingSession().createSQLQuery(sql).list();
	    
	    Iterator colIter = columnList.iterator();
	    
	    // FDB table columns are reached through the composite id, for example t2.id.someColumn.
	    // The custom table uses its alias directly and names its text column lineText.
	    String alias = DEFAULT_TABLE2_ALIAS + ".id";
	    String ltxt = DEFAULT_TABLE2_ALIAS + ".linetext";
	    // This exact-case match is against the upper-case constant, while the query above
	    // upper-cases tableName. A lower-case argument therefore still queries the table but keeps
	    // the FDB aliases.
	    if(tableName.equals(MODULE_CUSTOM_TABLE)){
	    	//use this alias on this table
	    	alias =DEFAULT_TABLE1_ALIAS;
	    	ltxt = alias + ".lineText";
	    }
	    
	    //loop rows to add columns to list separated by delimiter
	    int count = 0; 
	    while(colIter.hasNext()) {
	    	Object[] objRecord = (Object[])colIter.next();
	    	
	    	String methNm = ((String)objRecord[0]).toLowerCase();
	    	// These columns are left out of all three lists. The count still advances, so it
	    	// keeps the row index.
	    	if (methNm.equals("clinicaleffects") || methNm.equals("severitylevel") || 
	    			methNm.equals("mechanismofaction")||methNm.equals("discussion") || 
	    			methNm.equals("patientmanagement") || methNm.equals("predisposingfactors")
	    			|| methNm.equals("reference") || methNm.equals("disclaimer")){
	    		count++;
	    		continue;
	    	}
	    	// A delimiter goes before every kept entry but the first, so a left-out last row leaves
	    	// none dangling.
	    	if(selectColumns.length() > 0){
	    		//add delimiter
	    		selectColumns.append(delimiter);
	    		headerNames.append(delimiter);
	    		blankFillers.append(delimiter);
	    	}
	    	// The title is taken from the line text column, not from a column named after the
	    	// method.
	    	if(methNm.equals("monographtitle")){
	    		selectColumns.append(ltxt);
	    	}
	    	else{
	    		selectColumns.append(alias+"."+objRecord[0]); //    table1.column1, table1.column2, table2....    	
	    	}
	    	headerNames.append(objRecord[1]); //table column1, table column2, table column3...
	    	//blank/empty string
	    	blankFillers.append("' '"); //' ',' '.' '...
	    	
	    	getStagingSession().evict(objRecord);
	    	getStagingSession().flush(); //remove objects from memory
	    	count++;
	    }
	    //free objects
	    columnList.clear();
	    
	    // Callers read this array by position: [0] is the select columns, [1] the header names and
	    // [2] the blank fillers.
	    String[] retValue = {selectColumns.toString(), headerNames.toString(), blankFillers.toString()};
	    
	    return(retValue);
	}
	
	 

}
