package gov.va.med.pharmacy.ct.report;

import gov.va.med.pharmacy.ct.exception.CustomizationReportException;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.springframework.orm.hibernate3.HibernateTemplate;

/**
 * Base class for TotalCustomization report generators.
 */
public abstract class TotalCustomizationReportBase implements IReport {
	private static final Logger logger = Logger
			.getLogger(TotalCustomizationReportBase.class);
	
	protected SessionFactory stagingSessionFactory = null;
	protected SessionFactory fdbSessionFactory = null;
	protected HibernateTemplate stagingHibernateTemplate = null;
	protected HibernateTemplate fdbHibernateTemplate = null;

	/**
	 * These static fields are not final, so any change to them affects every instance.
	 */
	protected static String DEFAULT_DELIMITER = ",";
	protected static char PREFORMAT_DELIMITER = '|';
	protected static String DEFAULT_CRLF = "\r\n";
	protected static String DEFAULT_CATENATOR = "||'|'||";
	protected static String DEFAULT_FILE_EXTENSION = ".csv";	
	protected static String DEFAULT_TABLE1_ALIAS = "t1";
	protected static String DEFAULT_TABLE2_ALIAS = "t2";
	
	protected String delimiter = null;
	protected String filePath = null;
	protected String fileName = null;
	protected String fileExtension = null;
	protected int recordBatchSize;

	/**
	 * Constructor.
	 */
	public TotalCustomizationReportBase() {
		delimiter = DEFAULT_DELIMITER;
		fileExtension = DEFAULT_FILE_EXTENSION;		
		// fileName has no default and stays null until set or passed to getFile.
		filePath = System.getProperty("java.io.tmpdir");
	}

	/**
	 * Creates the Total Customization Report temp file ${filename}_${timestamp}...${ext}
	 * using the current path, file name and extension.
	 * 
	 * @return File
	 * @throws CustomizationReportException
	 */
	public File getFile() throws CustomizationReportException {
		return this.getFile(filePath, fileName, fileExtension);
	}

	/**
	 * Creates the Total Customization Report file ${filename}.${ext} overrides
	 * defaults
	 * 
	 * @param fileName
	 * @param extension
	 * @return File
	 * @throws CustomizationReportException
	 */
	public File getFile(String fileName, String extension)
			throws CustomizationReportException {
		return this.getFile(filePath, fileName, extension);
	}

	/**
	 * Creates the Total Customization Report file ${filename}.${ext}
	 * ;overrides defaults
	 * 
	 * @param filePath
	 * @param fileName
	 * @param extension
	 * @return File
	 * @throws CustomizationReportException
	 */
	public File getFile(String filePath, String fileName, String extension)
			throws CustomizationReportException {
		// A non-empty argument replaces the stored field, so later calls to getFile() reuse it. A
		// null or empty argument keeps the current value.
		if(filePath != null && !"".equals(filePath)) {
			this.filePath = filePath;
		}
		
	    if(fileName != null && !"".equals(fileName)) {
			this.fileName = fileName;
		}
	    
	    if(extension != null && !"".equals(extension)) {
	    	this.fileExtension = extension;
	    }

		if (logger.isDebugEnabled()) {
			logger.debug("Requested generate of Total Customization Report with file name: "
					+ fileName);
		}
	    
	    File tmpFile = null;
	    
	    FileWriter fw = null;
	    BufferedWriter bw = null;
	    PrintWriter pw = null;
	    
	    try {
	      File path = new File(this.filePath);
	      // Random digits are inserted between the prefix and the extension. Each call therefore
	      // creates a new file in this.filePath and does not overwrite an earlier report. The
	      // timestamp also keeps the prefix at least three characters long, which createTempFile
	      // requires.
	      tmpFile = File.createTempFile(this.fileName + "_" + System.currentTimeMillis(), fileExtension, path);
	      fw = new FileWriter(tmpFile);
	      bw = new BufferedWriter(fw);
	      pw = new PrintWriter(bw);
	      
	      format(pw);
	      
	      pw.flush();
	    } catch (Exception ex) {
			logger.error("Unable to generate Total Customization Report", ex);
	      throw new CustomizationReportException("Unable to generate Total Customization Report ", ex);
	    } finally {
	        try
	        {
	          // Closing pw also closes bw and fw. The later close calls then have no further
	          // effect.
	          if (pw != null) {
	            pw.close();
	          }

	          if (bw != null) {
	            bw.close();
	          }

	          if (fw != null)
	            fw.close(); 
	        }
	        catch (Exception ex)
	        {
				throw new CustomizationReportException("Unable to generate Total Customization Report ", ex);
	        }
	     }

	    return tmpFile;
	}

	/**
	 * Enforces template method pattern uses file object (stream) provided as the
	 * output generation model.
	 * 
	 * @param pw
	 * @throws Exception
	 */
	abstract protected void format(PrintWriter pw) throws Exception;

	/** Print header and import records that match the sql query passed in.
	 * @param pw
	 * @param header
	 * @param sql
	 */
	protected void printRecords(PrintWriter pw, String header, String sql) throws Exception {

	    int beg = 1;
	    int end = 0;
	    // recordBatchSize must be positive. With 0, end stays 0, the first query returns no rows,
	    // and only the header is written.
	    int batchSize = recordBatchSize;
	    String sqlWrapper = null;
	    
	    pw.print(header + DEFAULT_CRLF);
		
	    // Read records in batches for memory effeciency
	    while(true) {
	    	end = end + batchSize;
	    	
			// Wrapper query is required to support row number filter (ROWNUM rnum)	
		    sqlWrapper = "select * from (" +
		                     		"select a.*, ROWNUM rnum from ( " +
		                      sql + " , " + DEFAULT_TABLE1_ALIAS + ".ROWID " + ") a " +
		                      "where ROWNUM <= " + end + ") " +
		                    										"where rnum >= " + beg;
			
			if (logger.isDebugEnabled()) {
			    logger.debug("Report generating sql: " + sqlWrapper);
			}
			
		    List<Object[]> recordList = this.getStagingSession().createSQLQuery(sqlWrapper).list();
		    
		    if(recordList == null || recordList.size() == 0) {
		    	break; // All records have been processed.
		    }
		    
		    Iterator recIter = recordList.iterator();
		    String defRecord = null;
		    String record = null;
		
		    while(recIter.hasNext()) {
			    Object[] objRecord = (Object[])recIter.next();
			    // Only the first selected column is written, so the sql must return the whole
			    // record as one concatenated value. The rnum column is also returned but not
			    // written.
			    defRecord = objRecord[0].toString();
			    
			    defRecord = defRecord.replace(delimiter.toCharArray()[0], ' ');  // blank out the delimiter char
			    defRecord = defRecord.replace(",", " "); // replace the comma in the data field.
			    defRecord = defRecord.replaceAll(System.getProperty("line.separator"), " "); // remove line separator character.
			    defRecord = defRecord.replaceAll("\r", " ");  // replace carriage returns
			    defRecord = defRecord.replaceAll("\n", " ");  // replace line feeds.
			    defRecord = defRecord.trim();
					
	    		// The SQL joins the columns with '|', as built by formatColumns. That '|' becomes
	    		// the delimiter only after delimiter characters and commas in the data were
	    		// blanked, so the output holds no extra separators from those. Only the first
	    		// character of the delimiter is used.
	    		record  =
					defRecord.replace(PREFORMAT_DELIMITER, delimiter.toCharArray()[0]) + DEFAULT_CRLF;
		
					pw.print(record);
		
					pw.flush();
		    }

		    beg = beg + batchSize;
		}
	}

	/** Print records that match the hql query passed in.
	 * @param pw
	 * @param header
	 * @param hql
	 */
	protected void printRecordsHql(PrintWriter pw, String header, String hql) throws Exception {

		if (logger.isDebugEnabled()) {
		    logger.debug("Report generating hql: " + hql);
		}

	    int pageNum = 0;
	    int batchSize = recordBatchSize;
	    
	    // Read records in batches for memory effeciency
	    while(true) {
			
		    Query hqlQry = this.getStagingSession().createQuery(hql);
		    hqlQry.setMaxResults(batchSize);
		    // Pages are taken by offset. A batch size of 500 at page 2 starts at row 1000 and
		    // reads rows 1000 to 1499. The loop ends on the first empty page.
		    hqlQry.setFirstResult(batchSize * pageNum);
	    	
			if (logger.isDebugEnabled()) {
			    logger.debug("Report result page: " + pageNum + " and batch size: " + batchSize);
			}
			
		    List<Object[]> recordList = hqlQry.list();

			if (logger.isDebugEnabled()) {
				if(recordList != null) {
				    logger.debug("Num Report results: " + recordList.size());
				}
				else {
				    logger.debug("Num Report results: " + "null recordList");
				}
			}
			
		    if(recordList == null || recordList.size() == 0) {
		    	break; // All records have been processed.
		    }
		    
		    Iterator recIter = recordList.iterator();
		    String record = null;
		
		    while(recIter.hasNext()) {
			    Object[] objRecord = (Object[])recIter.next();
			    StringBuffer defRecord = new StringBuffer();
			    
			    for(int i = 0; i < objRecord.length; i++) { // fields
			    	if(objRecord[i] != null) {
				    	String fldValue = objRecord[i].toString();
				    	// Each occurrence of the delimiter in a field is prefixed with a
				    	// backslash.
				    	fldValue = fldValue.replace(delimiter, ("\\" + delimiter));

				    	defRecord.append(fldValue);
			    	}
			    	else {
			    		// A null field is written as one space, so every line keeps the same
			    		// number of fields.
			    		defRecord.append(" ");
			    	}
			    	
			    	if(i < (objRecord.length-1)) { // append delimiter except for last field
			    		defRecord.append(delimiter);
			    	}
			    }
			    
		    	this.getStagingSession().evict(objRecord);
		    	this.getStagingSession().flush();
		    
		    	record = defRecord.toString();
		    	record = record.replaceAll(System.getProperty("line.separator"), " "); // remove line separator character.
		    	record = record.replaceAll("\r", " ");  // replace carriage returns
		    	record = record.replaceAll("\n", " ");  // replace line feeds.
		    	record = record.trim();
		    	record += DEFAULT_CRLF;
		
	    		pw.print(record);
	    		pw.flush();
		    }
		    
		    recordList.clear();
		    
		    pageNum++;
		}
	}
	
	/**
	 * Return delimited string of database column names from the passed in
	 * table. Only return those fields that may be reported out (isReportable == 'Y')
	 * 
	 * @param tableName
	 * @return String
	 */
	protected String getColumns(String tableName) {
		String sql = "SELECT config_column_name " + "FROM config_column_va "
				+ "WHERE column_is_reportable = 'Y' " +
						  "AND config_table_name = ?";
		
		StringBuffer buf = new StringBuffer();

		// The query selects one column, so each list element is a String, not an Object[]. The
		// table name is matched in upper case. When no reportable column is found, the result is
		// an empty string.
		List<String> columnList = this.getStagingSession().createSQLQuery(sql)
				.setString(0, tableName.toUpperCase()).list();
		Iterator colIter = columnList.iterator();
		int count = 0;
		
		while(colIter.hasNext()) {
			String record = (String)colIter.next();
			
			buf.append(record);
			
			if(count != (columnList.size()-1)) {
			    buf.append(delimiter);
			}
			
		    count++;
		}

		return buf.toString();
	}

	/**
	 * Return delimited sttring of hql function names, delimited
	 * hql column names, and single quotes as padding for hql string coalesce.
	 * 
	 * @param tableName
	 * @return String[]
	 */
	protected String[] getHqlColumns(String tableName) {
		String sql = "SELECT config_method_name, config_column_name " 
			+ "FROM config_column_va "
			+ "WHERE column_is_reportable = 'Y' " +
				"AND config_table_name = ?";
		
		StringBuffer selectColumns = new StringBuffer();
		StringBuffer headerNames = new StringBuffer();
		StringBuffer blankFillers = new StringBuffer();

		List<Object[]> columnList = this.getStagingSession().createSQLQuery(sql)
				.setString(0, tableName.toUpperCase()).list();
		Iterator colIter = columnList.iterator();
		int count = 0;
		
		while(colIter.hasNext()) {
			Object[] objRecord = (Object [])colIter.next();
			
			selectColumns.append(objRecord[0]);  // hql function names
			headerNames.append(objRecord[1]);  // column names
			blankFillers.append("' '");  // hql requires single quotes for space padding in coalesce function.
	    	this.getStagingSession().evict(objRecord);
	    	this.getStagingSession().flush();

			if(count != (columnList.size()-1)) {
			    selectColumns.append(delimiter);
			    headerNames.append(delimiter);
			    blankFillers.append(delimiter);
			}
			
		    count++;
		}

		columnList.clear();
		
		// The three strings are parallel: method names, column names and quoted spaces. Each has
		// one entry per reportable column, in the same order and separated by the delimiter.
		String[] retValue = {selectColumns.toString(), headerNames.toString(), blankFillers.toString()};

		return retValue;
	}

	/**
	 * Formats passed in fields to be prefixed with alias and catenated on records four
	 * export.
	 * 
	 * @param delimitedRecord
	 * @param alias
	 * @return String
	 */
	protected String formatColumns(String delimitedRecord, String alias)
		throws Exception {
			
		// StringTokenizer treats each character of the delimiter as a separator and skips empty
		// tokens. With "A,B" and alias t1, the result is "t1.A||'|'|| t1.B", which joins the
		// columns into one '|'-separated value for printRecords.
		StringTokenizer st = new StringTokenizer(delimitedRecord, delimiter);
		int stsize = st.countTokens();
		StringBuffer buf = new StringBuffer();
		
		String column = null;
		int count = 0;
		
		while (st.hasMoreTokens()) {
			column = st.nextToken();
			buf.append(alias).append(".").append(column);

			if(count != (stsize-1)) {
			    buf.append(DEFAULT_CATENATOR + " ");
			}
			
			count++;
		}

		return buf.toString();
	}

	/**
	 * Formats passed in fields for hql to be preceded with alias and retain delimiter 
	 * for appending on records four export.
	 * 
	 * @param delimitedRecord
	 * @param alias
	 * @return String
	 */
	protected String formatColumnsHql(String delimitedRecord, String alias)
		throws Exception {
			
		// With "A,B" and alias t1, the result is "t1.A, t1.B", keeping the delimiter between
		// columns.
		StringTokenizer st = new StringTokenizer(delimitedRecord, delimiter);
		int stsize = st.countTokens();
		StringBuffer buf = new StringBuffer();
		
		String column = null;
		int count = 0;
		
		while (st.hasMoreTokens()) {
			column = st.nextToken();
			buf.append(alias).append(".").append(column);

			if(count != (stsize-1)) {
			    buf.append(delimiter + " ");
			}
			
			count++;
		}

		return buf.toString();
	}

	/**
	 * Format header to record for export.
	 * 
	 * @param columns1
	 * @param columns2
	 * @return String
	 */
	protected String getHeader(String columns1, String columns2) {
		// The header ends with CRLF. printRecords adds another CRLF when it prints the header.
		return (columns1 + delimiter + columns2 + DEFAULT_CRLF);
	}

	/**
	 * Return the existing session from the session holder, otherwise the newly established
	 * session.
	 * @return Session
	 */
	protected Session getStagingSession() {
		// getCurrentSession returns the session bound to the current context, so callers must run
		// inside one. The factory comes from the template, not from stagingSessionFactory.
		return this.stagingHibernateTemplate.getSessionFactory().getCurrentSession();
	}

	/**
	 * Return the existing session from the session holder, otherwise the newly established
	 * session.
	 * @return Session
	 */
	private Session getFdbSession() {
		return this.fdbHibernateTemplate.getSessionFactory().getCurrentSession();
	}

	public SessionFactory getFdbSessionFactory() {
		return fdbSessionFactory;
	}

	public void setFdbSessionFactory(SessionFactory fdbSessionFactory) {
		this.fdbSessionFactory = fdbSessionFactory;
		// Setting the factory also replaces the template that getFdbSession uses.
		this.fdbHibernateTemplate = new HibernateTemplate(fdbSessionFactory);
	}

	public String getDelimiter() {
		return delimiter;
	}

	public void setDelimiter(String delimiter) {
		this.delimiter = delimiter;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getExtension() {
		return fileExtension;
	}

	public void setExtension(String extension) {
		this.fileExtension = extension;
	}

	public SessionFactory getStagingSessionFactory() {
		return stagingSessionFactory;
	}

	public void setStagingSessionFactory(SessionFactory stagingSessionFactory) {
		this.stagingSessionFactory = stagingSessionFactory;
		// Setting the factory also replaces the template that getStagingSession uses.
		this.stagingHibernateTemplate = new HibernateTemplate(stagingSessionFactory);
	}

	/**
	 * @return stagingHibernateTemplate
	 */
	public HibernateTemplate getStagingHibernateTemplate() {
		return this.stagingHibernateTemplate;
	}

	/**
	 * @param stagingHibernateTemplate
	 */
	public void setStagingHibernateTemplate(HibernateTemplate stagingHibernateTemplate) {
		// The template is replaced without updating stagingSessionFactory. getStagingSession uses
		// this template's factory.
		this.stagingHibernateTemplate = stagingHibernateTemplate;
	}

	public String getFilePath() {
		return filePath;
	}
	
	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public int getRecordBatchSize() {
		return recordBatchSize;
	}
	
	public void setRecordBatchSize(int recordBatchSize) {
		this.recordBatchSize = recordBatchSize;
	}
	
}
