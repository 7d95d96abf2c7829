package gov.va.med.pharmacy.ct.service;

import gov.va.med.pharmacy.ct.domain.fdb.FdbVersion;
import gov.va.med.pharmacy.ct.domain.fdb.FdbVersionDAO;
import gov.va.med.pharmacy.ct.domain.staging.CtVersionVa;
import gov.va.med.pharmacy.ct.domain.staging.CtVersionVaDAO;
import gov.va.med.pharmacy.ct.domain.staging.CustomUpdateFileVa;
import gov.va.med.pharmacy.ct.domain.staging.CustomUpdateFileVaDAO;
import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDdimVaDAO;
import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDdiminteractionVaDAO;
import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDosingVaDAO;
import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDtcatVaDAO;
import gov.va.med.pharmacy.ct.domain.staging.FdbCustomMonographVaDAO;
import gov.va.med.pharmacy.ct.domain.staging.snapshot.SnapshotDdimVaDAO;
import gov.va.med.pharmacy.ct.domain.staging.snapshot.SnapshotDdiminteractionVaDAO;
import gov.va.med.pharmacy.ct.domain.staging.snapshot.SnapshotDdimstringsVaDAO;
import gov.va.med.pharmacy.ct.domain.staging.snapshot.SnapshotDosingVaDAO;
import gov.va.med.pharmacy.ct.domain.staging.snapshot.SnapshotDtcatVaDAO;
import gov.va.med.pharmacy.ct.domain.staging.snapshot.SnapshotMonographVaDAO;
import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;
import gov.va.med.pharmacy.ct.interfaces.IUpdateFileService;
import gov.va.med.pharmacy.ct.query.Condition;
import gov.va.med.pharmacy.ct.query.Operator;
import gov.va.med.pharmacy.ct.query.Query;
import gov.va.med.pharmacy.ct.util.DdimInteractionUpdateFileHelper;
import gov.va.med.pharmacy.ct.util.DdimUpdateFileHelper;
import gov.va.med.pharmacy.ct.util.DdimstringsUpdateFileHelper;
import gov.va.med.pharmacy.ct.util.DosingUpdateFileHelper;
import gov.va.med.pharmacy.ct.util.DtcatUpdateFileHelper;
import gov.va.med.pharmacy.ct.util.FullUpdateFileCounts;
import gov.va.med.pharmacy.ct.util.MonographUpdateFileHelper;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.log4j.Logger;

/**
 * This class is responsible for creating and maintaining customization
 * interface update files.  Files are created and saved in the customization
 * data tables, they are also sent to the customization export location
 * (see <code>export.file.server</code> and <code>export.file.dir</code>
 * properties).
 *
 * <p>
 * The update file creation process uses the snapshot tables to determine if
 * there is a change from when the update was last performed.  After an update
 * is generated, the snapshot tables are updated to reflect the changes made
 * to the custom data tables.
 * </p>
 *
 * <p>
 * An update file is created by taking data from the following customization
 * data tables: FDBCUSTOMDTCAT, FDBCUSTOMDDIM, FDBCUSTOMDDIMINTERACTION,
 * FDBCUSTOMDDIMSTRINGS, FDBCUSTOMDOSING, FDBCUSTOMMONOGRAPH, and CTVERSION.
 * Each of the generated files is placed into a new zip file that is ready
 * for distribution.
 * </p>
 *
 * <p>
 * After files are added to the zip file, the zip file is saved through the
 * <code>CustomUpdateFileVaDAO</code>.  Finally, the created update files are
 * sent to an <code>FTP</code> location for later retrieval by sites.
 * </p>
 *
 * <p>
 * Note that two versions of the update file zip files can be generated: full
 * and incremental.
 * </p>
 *
 * <p>
 * <b>Full updates</b> contain:
 * </p>
 *
 * <ol type="1">
 * 		<li>Full custom table update files (.TXT extension).</li>
 * 		<li>File counts file (.DAT extension).</li>
 * 		<li>proddefinition.xml file.</li>
 * </ol>
 *
 * <p>
 * <b>Incremental updates</b> contain:
 * </p>
 *
 * <ol type="1">
 * 		<li>Incremental custom table update files (.UPD extension).</li>
 * 		<li>Control file (.DAT extension).</li>
 * 		<li>proddefinition.xml file.</li>
 * </ol>
 *
 * @see			gov.va.med.pharmacy.ct.domain.staging.CustomUpdateFileVa
 * @see			gov.va.med.pharmacy.ct.domain.staging.CustomUpdateFileVaDAO
 *
 */
public class UpdateFileService implements IUpdateFileService {
	//	===========================================================================
	//	constants
    private static final Logger logger = Logger.getLogger(UpdateFileService.class);
	/**
	 * This separates the fields of every record written here, for example
	 * dbversion|frequency|issuedate|dbtype.
	 */
	private static final String FIELD_SEPARATOR = "|";
	/**
	 * This is the key of the single FDB version row read by getFdbVersion.
	 */
	private static final Long VERSION_KEY = new Long(1);
    /**
     * Every record ends in CR LF, whatever the platform.
     */
    private static final String NEW_LINE_STR = "\r\n";
	private static final String CONTROL_FILE_NAME = "FDBUPDCONTROL.DAT";
	private static final String FILE_COUNTS_FILE_NAME = "FILECOUNTS.DAT";
	private static final String INCREMENTAL_FILE_EXTENSION = ".UPD";
	private static final String FULL_UPDATE_FILE_EXTENSION = ".TXT";
	private static final String DDIM_FILE_NAME = "FDBCUSTOMDDIM";
	private static final String DDIMINTERACTION_FILE_NAME = "FDBCUSTOMDDIMINTERACTION";
	private static final String DDIMSTRINGS_FILE_NAME = "FDBCUSTOMDDIMSTRINGS";
	private static final String DOSING_FILE_NAME = "FDBCUSTOMDOSING";
	private static final String DTCAT_FILE_NAME = "FDBCUSTOMDTCAT";
	private static final String MONOGRAPH_FILE_NAME = "FDBCUSTOMMONOGRAPH";
	private static final String VERSION_FILE_NAME = "CTVERSION";
	private static final String PRODDEFINITION_FILE_NAME = "proddefinition.xml";	
	private static final String EXPORT_FILE_DIR_PROPERTY = "export.file.dir";
	private static final String EXPORT_FILE_SERVER_PROPERTY = "export.file.server";
	private static final String EXPORT_USER_NAME_PROPERTY = "export.user.name";	
	private static final String EXPORT_USER_PASSWORD_PROPERTY = "export.user.password";
	/**
	 * These fixed values are copied into every new version row by getCurrentVersion, and from
	 * there into the CTVERSION file and the control file.
	 */
	private static final String CT_BUILDVERSION = "7";
	private static final String DB_TYPE = "USA";
	private static final String CT_DBVERSION = "3.2";
	private static final String CT_FREQUENCY = "W";
	/**
	 * This key is stored on each new CTVERSION row. It has the same value as VERSION_KEY, which is
	 * used only for the FDB version lookup.
	 */
	private static final long FDB_VERSIONKEY = 1;
	//	===========================================================================
	//	instance data
	private CustomUpdateFileVaDAO customUpdateFileVaDAO = null;
	private CtVersionVaDAO ctVersionVaDAO = null;
	private FdbCustomDdimVaDAO fdbCustomDdimVaDAO = null;
	private FdbCustomDdiminteractionVaDAO fdbCustomDdiminteractionVaDAO = null;
	private FdbCustomDosingVaDAO fdbCustomDosingVaDAO = null;
	private FdbCustomDtcatVaDAO fdbCustomDtcatVaDAO = null;
	private FdbCustomMonographVaDAO fdbCustomMonographVaDAO = null;
	private FdbVersionDAO fdbVersionDAO = null;
	private Properties exportFileProperties = null;
	private SnapshotDdimstringsVaDAO snapshotDdimStringsVaDao = null;
	private SnapshotDdiminteractionVaDAO snapshotDdimInteractionVaDao = null;
	private SnapshotDdimVaDAO snapshotDdimVaDao = null;
	private SnapshotDosingVaDAO snapshotDosingVaDao = null;
	private SnapshotDtcatVaDAO snapshotDtcatVaDao = null;
	private SnapshotMonographVaDAO snapshotMonographVaDao = null;
	/**
	 * The generateFile methods fill this in during one createUpdateFile call, and
	 * createFileCountsFile reads it. It is an instance field that is never reset, so each value is
	 * whatever the latest generateFile call for that table set.
	 */
	private final FullUpdateFileCounts fullUpdateFileCounts = new FullUpdateFileCounts();
	
	//	========================================================================
	//	private methods

	/**
	 * Method used to retrieve a file name to be added as an entry into the zip file 
	 *
	 * @param tableName
	 * @param isFull
	 * @return
	 */
	private String getFileName(String tableName, boolean isFull) {
		// FDBCUSTOMDTCAT with isFull true gives FDBCUSTOMDTCAT.TXT; otherwise it gives
		// FDBCUSTOMDTCAT.UPD.
		StringBuffer fileName = new StringBuffer(tableName);
		if (isFull) {
			fileName.append(UpdateFileService.FULL_UPDATE_FILE_EXTENSION);
		} else {
			fileName.append(UpdateFileService.INCREMENTAL_FILE_EXTENSION);
		}
		return fileName.toString();
	}
	
	/**
	 * This method builds the version string of the previous version of the
	 * DB.  This is required for incremental updates.
	 *  
	 *
	 * @param	previousVersion previous version of the DB
	 * @return	string indicating what the previous version of the DB was
	 * @throws	CustomizationServiceException
	 */
	private String getPreviousVersionStr(CtVersionVa previousVersion) throws CustomizationServiceException
	{
		// This is null only when no version exists yet, and only full updates continue with it.
		if(previousVersion == null) return null;
		 
		// For a row made by getCurrentVersion this gives "3.2|W|<yyyyMMdd>|USA". The helpers write
		// it into incremental headers.
		String versionStr = previousVersion.getCtDbversion() + FIELD_SEPARATOR + previousVersion.getCtFrequency() + FIELD_SEPARATOR + previousVersion.getCtIssuedate() + FIELD_SEPARATOR + previousVersion.getCtDbtype();
		
		return versionStr;
	}
	
	/**
	 * This method creates the zip file control entry based on parameters passed
	 * in from the calling method.  Note that any errors encountered during
	 * processing of this method is wrapped within a <code>CustomizationServiceException</code>.
	 * 
	 *
	 * @param	fileName name of file to add to archive.
	 * @param	zout handle to an output zip file.  This is to be used to add
	 *        	files to the archive.
	 * @return	a ZipOutputStream with the zip entry created and set as the current
	 *        	entry.  Return value is the same object as passed in via the zout
	 *        	argument.
	 * @throws	CustomizationServiceException
	 */
    private ZipOutputStream createZipEntry(String fileName, ZipOutputStream zout) throws CustomizationServiceException
    {
    	// An empty name is rejected along with nulls. An IOException from putNextEntry is wrapped,
    	// so callers only ever see CustomizationServiceException.
    	if(fileName == null || "".equals(fileName) || zout == null)
    	{
    		throw new CustomizationServiceException("A required parameter is null or undefined for the creation of a zip file entry. ");
    	}
    	
    	try
    	{
	        zout.putNextEntry(new ZipEntry(fileName));
			return zout;    	
    	}
    	catch(IOException ioe)
    	{
			logger.error("An IO exception has occured while attempting to add a zip entry: ", ioe);
			throw new CustomizationServiceException("An IO exception has occured while attempting to add a zip entry: ", ioe);
    	}
    }


	/**
	 * Creates the control dat file with the current and previous version
	 * information in it.
	 * 
	 * 
	 * @param currVersion version to be set in the generated control file
	 * @param prevVersion previous version to be set in the generated control file
	 * @param zout zip output stream in which the data file shall be set
	 * @return version of customization table updates
	 * @throws CustomizationServiceException if any errors occur throughout method
	 * @see	gov.va.med.pharmacy.ct.domain.staging.CtVersionVa
	 * @see	gov.va.med.pharmacy.ct.domain.staging.CtVersionVaDAO
	 */
	private CtVersionVa createUpdControlFile(CtVersionVa currVersion, CtVersionVa prevVersion, ZipOutputStream zout) throws CustomizationServiceException
	{
		try {	
				
			// prevVersion must not be null here; createUpdateFile returns before this point for an
			// incremental run without a previous version. The V record carries the previous
			// version's dbversion, frequency, issue date and type.
			String versionControlRec = "V|ct_version|4|dbversion|previous database version|" + prevVersion.getCtDbversion() +
				"|frequency|previous database frequency|" + prevVersion.getCtFrequency() + 
				"|issuedate|previous database issue date|" + prevVersion.getCtIssuedate() +
				"|dbtype|previous database type|" + prevVersion.getCtDbtype() + 
				NEW_LINE_STR;
			
			String primaryKeyDefRec = "P|1|1" + NEW_LINE_STR;
			String begVersionChangeRec = "B|1|2|'0'|4|'X'|5|'00000000'|6|'Incremental update in progress'|7|'X'" + NEW_LINE_STR;
			// The B record marks the start of the change with placeholder values, and the E record
			// carries the new version. The column numbers 2, 4, 5, 6 and 7 in both follow
			// fieldDefRec.
			String endVersionChangeRec = "E|1|2|'" + currVersion.getCtDbversion() + "'|4|'" + currVersion.getCtFrequency() + 
				"'|5|'" + currVersion.getCtIssuedate() + "'|6|'" + currVersion.getCtVersioncomment() + "'|7|'" + 
				currVersion.getCtDbtype() + "'" + NEW_LINE_STR;

			//	write control file
			zout.putNextEntry(new ZipEntry(CONTROL_FILE_NAME));	 						 
			// Each record is written whole, in the platform charset.
			zout.write(versionControlRec.getBytes());
			zout.write(fieldDefRec.getBytes());
			zout.write(primaryKeyDefRec.getBytes());
			zout.write(begVersionChangeRec.getBytes());
			zout.write(endVersionChangeRec.getBytes());
			zout.closeEntry();
		}
		catch(Exception e){
			logger.error("Failed to create control file due to: ", e);
			throw new CustomizationServiceException("Failed to create control file for custom tables. ", e);
		}
		
		return currVersion;
	}

	/**
	 * Creates the CTVERSION file and the dat file with the record counts
	 * of the generated full update files.
	 * 
	 * 
	 * @param currVersion version to be written to the CTVERSION file
	 * @param zout zip output stream in which the data file shall be set
	 * @return version of customization table updates
	 * @throws CustomizationServiceException if any errors occur throughout method
	 * @see	gov.va.med.pharmacy.ct.domain.staging.CtVersionVa
	 * @see	gov.va.med.pharmacy.ct.domain.staging.CtVersionVaDAO
	 */
	private CtVersionVa createFileCountsFile(CtVersionVa currVersion, ZipOutputStream zout) throws CustomizationServiceException
	{
		try {
			// CTVERSION.TXT goes into full archives only; incremental archives carry the version
			// in the control file instead.
			generateCtVersionFile(currVersion, zout);
			
			//	write file counts file
			zout.putNextEntry(new ZipEntry(FILE_COUNTS_FILE_NAME));
			// One record is written per table, in this order, with CTVERSION last. Each record is
			// built from the table name, the field separator and CR LF.
			zout.write(this.fullUpdateFileCounts.getDtCatFullUpdateRecord(DTCAT_FILE_NAME, FIELD_SEPARATOR, NEW_LINE_STR).getBytes());
			zout.write(this.fullUpdateFileCounts.getDrugDrugInteractionFullUpdateRecord(DDIMINTERACTION_FILE_NAME, FIELD_SEPARATOR, NEW_LINE_STR).getBytes());
			zout.write(this.fullUpdateFileCounts.getDrugDrugInteractionStringFullUpdateRecord(DDIMSTRINGS_FILE_NAME, FIELD_SEPARATOR, NEW_LINE_STR).getBytes());
			zout.write(this.fullUpdateFileCounts.getDrugPairsFullUpdateRecord(DDIM_FILE_NAME, FIELD_SEPARATOR, NEW_LINE_STR).getBytes());
			zout.write(this.fullUpdateFileCounts.getDosingFullUpdateRecord(DOSING_FILE_NAME, FIELD_SEPARATOR, NEW_LINE_STR).getBytes());
			zout.write(this.fullUpdateFileCounts.getMonographUpdateRecord(MONOGRAPH_FILE_NAME, FIELD_SEPARATOR, NEW_LINE_STR).getBytes());
			zout.write(this.fullUpdateFileCounts.getCtVersionUpdateRecord(VERSION_FILE_NAME, FIELD_SEPARATOR, NEW_LINE_STR).getBytes());
			zout.closeEntry();			
		}
		catch(Exception e){
			logger.error("Failed to create file counts file due to: ", e);
			throw new CustomizationServiceException("Failed to create file counts file for custom tables. ", e);
		}
		
		return currVersion;
	}

	/**
	 * Method used to return an instance of a <code>CtVersionVa</code> object
	 * that reflects the latest generated customization version.
	 *
	 * @param dtStr current date in yyyyMMdd format
	 * @return an instance of a <code>CtVersionVa</code> object that reflects
	 *         the latest generated version of the customization tables.  The
	 *         returned value is used when updating the <b>CTVERSION</b> table.
	 */
	private CtVersionVa getCurrentVersion(String dtStr) {
		// The key and version comment are not set here. save assigns the key, and the comment is
		// added once that key is known.
		CtVersionVa currVersion = new CtVersionVa();
		currVersion.setCtIssuedate(dtStr);
		currVersion.setCtBuildversion(UpdateFileService.CT_BUILDVERSION);
		currVersion.setCtDbtype(UpdateFileService.DB_TYPE);
		currVersion.setCtDbversion(UpdateFileService.CT_DBVERSION);
		currVersion.setCtFrequency(UpdateFileService.CT_FREQUENCY);
		currVersion.setFdbVersionkey(FDB_VERSIONKEY);
		return currVersion;
	}

	/**
	 * Method used to add the CTVERSION data file to the zip file.
	 * 
	 *
	 * @param ctVersion current version of the DB
	 * @param zout zip output stream in which the data file shall be set
	 * @throws CustomizationServiceException if any errors occur throughout method
	 */
	private void generateCtVersionFile(CtVersionVa ctVersion, ZipOutputStream zout) throws CustomizationServiceException {
		StringBuffer dataRec = new StringBuffer();
		// The first field is always "1", not the generated CTVERSION key.
		dataRec.append("1");
		dataRec.append(UpdateFileService.FIELD_SEPARATOR);
		dataRec.append(ctVersion.getCtDbversion());
		dataRec.append(UpdateFileService.FIELD_SEPARATOR);
		dataRec.append(ctVersion.getCtBuildversion());
		dataRec.append(UpdateFileService.FIELD_SEPARATOR);
		dataRec.append(ctVersion.getCtFrequency());
		dataRec.append(UpdateFileService.FIELD_SEPARATOR);
		dataRec.append(ctVersion.getCtIssuedate());
		dataRec.append(UpdateFileService.FIELD_SEPARATOR);
		dataRec.append(ctVersion.getCtVersioncomment());
		dataRec.append(UpdateFileService.FIELD_SEPARATOR);
		dataRec.append(ctVersion.getCtDbtype());
		dataRec.append(UpdateFileService.NEW_LINE_STR);
		
		try {
			zout.putNextEntry(new ZipEntry(getFileName(UpdateFileService.VERSION_FILE_NAME, true)));
			zout.write(dataRec.toString().getBytes());
			zout.closeEntry();
		}
		catch (IOException ioe) {
			this.logger.error("Failed creating " + UpdateFileService.VERSION_FILE_NAME, ioe);
			throw new CustomizationServiceException("Failed creating " +  UpdateFileService.VERSION_FILE_NAME, ioe);
		}
	}

	/**
	 * Method used to copy the proddefinition xml file from the classpath
	 * into the zip file.
	 * 
	 * 
	 * @param zout zip output stream in which the data file shall be set
	 * @throws CustomizationServiceException if any errors occur throughout method
	 */
	private void loadScriptFiles(ZipOutputStream zout) throws CustomizationServiceException
	{
		try
		{	
			byte[] buffer = new byte[4096];
			// A missing resource leaves in as null. The resulting NullPointerException is caught
			// below and rethrown as a CustomizationServiceException.
			InputStream in = getClass().getResourceAsStream("/gov/va/med/pharmacy/ct/util/" + UpdateFileService.PRODDEFINITION_FILE_NAME);
			int bytes = 0;			
			
			zout.putNextEntry(new ZipEntry(UpdateFileService.PRODDEFINITION_FILE_NAME));
			// read returns -1 at the end of the stream, which ends the loop.
			while ((bytes = in.read(buffer, 0, buffer.length)) > 0) {
				zout.write(buffer, 0, bytes);
			}
			in.close();
			zout.closeEntry();
		}
		catch(Exception ex)
		{
			logger.error("Failed to create proddefinition file due to: ", ex);
			throw new CustomizationServiceException("Failed to create proddefinition file for custom tables. ", ex);	
		}					
	}

	/**
	 * This method adds the DTCAT file to the zip file being constructed from
	 * the data in the <b>FDBCUSTOMDTCAT</b> table.
	 * 
	 * 
	 * @param zout - zip file occurrence representing the archive being generated
	 * @param versionStr - version of customization table updates
	 * @param isFull - flag indicating if this is a full update or incremental update
	 * @return the passed in ZipOuputStream with file added to it
	 * @throws CustomizationServiceException
	 */
	private ZipOutputStream generateFileDtcat(ZipOutputStream zout, String versionStr, boolean isFull) throws CustomizationServiceException {
		if (logger.isDebugEnabled()) {
			logger.debug("Attempting to generate DTCAT update file");
		}
		
		DtcatUpdateFileHelper helper = new DtcatUpdateFileHelper(this.fdbCustomDtcatVaDAO, this.snapshotDtcatVaDao);
		int addCount = 0;
		int chgCount = 0;
		int delCount = 0;
		int allCount = 0;
		
		addCount = helper.getAddRecordCounts(isFull);
		if (!isFull) {
			chgCount = helper.getChangeRecordCounts();
			delCount = helper.getDeleteRecordCounts();
		}
		// For a full update only adds are counted, so allCount equals the number of rows in the
		// .TXT file. For an incremental it is the sum of all three; for example, 2 adds, 1 change
		// and 3 deletes give 6.
		allCount = addCount + chgCount + delCount;
		
		// This is stored on every run, but only createFileCountsFile reads it, and only for full
		// updates.
		this.fullUpdateFileCounts.setDtCatCount(new Long(allCount));

		zout = createZipEntry(getFileName(DTCAT_FILE_NAME, isFull), zout);
		
		if (!isFull) {
			zout = helper.generateHeaderRecord(zout, addCount, chgCount, delCount, versionStr);
		}
		
		// For an incremental file the header has already been written, so an empty .UPD still
		// carries a header with zero counts. A full file with no rows becomes an empty entry.
		if (allCount == 0) {
			try {
				zout.closeEntry();
			}
			catch (IOException ioe) {
				this.logger.error("Unable to close the DTCAT zip entry: ", ioe);
				throw new CustomizationServiceException("Unable to close the DTCAT zip entry: ", ioe);
			}
			
			return zout;
		}
		
		try {
			// An incremental entry is laid out as header, field definition, primary key, deletes,
			// changes, then adds. A full entry holds only add records. The other five generateFile
			// methods keep the same layout.
			if (!isFull) {
				zout.write((helper.generateFieldDefRecord() + UpdateFileService.NEW_LINE_STR).getBytes());
				zout.write((helper.generatePrimaryKeyRecord() + UpdateFileService.NEW_LINE_STR).getBytes());
				zout = helper.generateDeleteRecords(zout, isFull);
				zout = helper.generateChangeRecords(zout, isFull);
			}
			zout = helper.generateAddRecords(zout, isFull);
		}
		catch (IOException ioex) {
			this.logger.error("Unable to generate DTCAT records: ", ioex);
			throw new CustomizationServiceException("Unable to generate DTCAT records: ", ioex);
		}
		return zout;
	}	


	/**
	 * This method adds the DDIM file to the zip file being constructed from
	 * the data in the <b>FDBCUSTOMDDIM</b> table.
	 * 
	 * 
	 * @param zout - zip file occurrence representing the archive being generated
	 * @param versionStr - version of customization table updates
	 * @param isFull - flag indicating if this is a full update or incremental update
	 * @return the passed in ZipOuputStream with file added to it
	 * @throws CustomizationServiceException
	 */
	private ZipOutputStream generateFileDdim(ZipOutputStream zout, String versionStr, boolean isFull) throws CustomizationServiceException {
		if (logger.isDebugEnabled()) {
			logger.debug("Attempting to generate DDIM update file");
		}

		DdimUpdateFileHelper helper = new DdimUpdateFileHelper(this.fdbCustomDdimVaDAO, this.snapshotDdimVaDao);
		int addCount = 0;
		int chgCount = 0;
		int delCount = 0;
		int allCount = 0;
		
		addCount = helper.getAddRecordCounts(isFull);
		if (!isFull) {
			chgCount = helper.getChangeRecordCounts();
			delCount = helper.getDeleteRecordCounts();
		}
		allCount = addCount + chgCount + delCount;
		
		// DDIM counts go into the drug pairs slot, which the counts file writes under the
		// FDBCUSTOMDDIM name.
		this.fullUpdateFileCounts.setDrugPairsCount(new Long(allCount));
		
		zout = createZipEntry(getFileName(DDIM_FILE_NAME, isFull), zout);
		
		if (!isFull) {
			zout = helper.generateHeaderRecord(zout, addCount, chgCount, delCount, versionStr);
		}
		
		if (allCount == 0) {
			try {
				zout.closeEntry();
			}
			catch (IOException ioe) {
				this.logger.error("Unable to close the DDIM zip entry: ", ioe);
				throw new CustomizationServiceException("Unable to close the DDIM zip entry: ", ioe);
			}
			
			return zout;
		}
		
		try {
			if (!isFull) {
				zout.write((helper.generateFieldDefRecord() + UpdateFileService.NEW_LINE_STR).getBytes());
				zout.write((helper.generatePrimaryKeyRecord() + UpdateFileService.NEW_LINE_STR).getBytes());
				zout = helper.generateDeleteRecords(zout, isFull);
				zout = helper.generateChangeRecords(zout, isFull);
			}
			zout = helper.generateAddRecords(zout, isFull);
		}
		catch (IOException ioex) {
			this.logger.error("Unable to generate DDIM records: ", ioex);
			throw new CustomizationServiceException("Unable to generate DDIM records: ", ioex);
		}
		return zout;
	}


	/**
	 * This method adds the DDIMINTERACTION file to the zip file being constructed
	 * from the data in the <b>FDBCUSTOMDDIMINTERACTION</b> table.
	 * 
	 * 
	 * @param zout - zip file occurrence representing the archive being generated
	 * @param versionStr - version of customization table updates
	 * @param isFull - flag indicating if this is a full update or incremental update
	 * @return the passed in ZipOuputStream with file added to it
	 * @throws CustomizationServiceException
	 */
	private ZipOutputStream generateFileDdimInteraction(ZipOutputStream zout, String versionStr, boolean isFull) throws CustomizationServiceException {
		if (logger.isDebugEnabled()) {
			logger.debug("Attempting to generate DDIMINTERACTION update file");
		}
		
		DdimInteractionUpdateFileHelper helper = new DdimInteractionUpdateFileHelper(this.fdbCustomDdiminteractionVaDAO, this.snapshotDdimInteractionVaDao);
		int addCount = 0;
		int chgCount = 0;
		int delCount = 0;
		int allCount = 0;
		
		addCount = helper.getAddRecordCounts(isFull);
		if (!isFull) {
			chgCount = helper.getChangeRecordCounts();
			delCount = helper.getDeleteRecordCounts();
		}
		allCount = addCount + chgCount + delCount;
		
		// DDIMINTERACTION counts go into the drug-drug interaction slot, which the counts file
		// writes under the FDBCUSTOMDDIMINTERACTION name.
		this.fullUpdateFileCounts.setDrugDrugInteractionCount(new Long(allCount));

		zout = createZipEntry(getFileName(DDIMINTERACTION_FILE_NAME, isFull), zout);
		
		if (!isFull) {
			zout = helper.generateHeaderRecord(zout, addCount, chgCount, delCount, versionStr);
		}
		
		if (allCount == 0) {
			try {
				zout.closeEntry();
			}
			catch (IOException ioe) {
				this.logger.error("Unable to close the DDIMINTERACTION zip entry: ", ioe);
				throw new CustomizationServiceException("Unable to close the DDIMINTERACTION zip entry: ", ioe);
			}
			
			return zout;
		}
		
		try {
			if (!isFull) {
				zout.write((helper.generateFieldDefRecord() + UpdateFileService.NEW_LINE_STR).getBytes());
				zout.write((helper.generatePrimaryKeyRecord() + UpdateFileService.NEW_LINE_STR).getBytes());
				zout = helper.generateDeleteRecords(zout, isFull);
				zout = helper.generateChangeRecords(zout, isFull);				
			}
			zout = helper.generateAddRecords(zout, isFull);
		}
		catch (IOException ioex) {
			this.logger.error("Unable to generate DDIMINTERACTION records: ", ioex);
			throw new CustomizationServiceException("Unable to generate DDIMINTERACTION records: ", ioex);
		}
		return zout;
		
	}


	/**
	 * This method adds the DDIMSTRINGS file to the zip file being constructed from
	 * the data in the <b>FDBCUSTOMDDIMSTRINGS</b> table.
	 * 
	 * 
	 * @param zout - zip file occurrence representing the archive being generated
	 * @param versionStr - version of customization table updates
	 * @param isFull - flag indicating if this is a full update or incremental update
	 * @return the passed in ZipOuputStream with file added to it
	 * @throws CustomizationServiceException
	 */
	private ZipOutputStream generateFileDdimstrings(ZipOutputStream zout, String versionStr, boolean isFull) throws CustomizationServiceException {
		if (logger.isDebugEnabled()) {
			logger.debug("Attempting to generate DDIMSTRINGS update file");
		}
		
		// Only the snapshot DAO is passed here; this helper takes no custom-table DAO.
		DdimstringsUpdateFileHelper helper = new DdimstringsUpdateFileHelper(this.snapshotDdimStringsVaDao);
		int addCount = 0;
		int chgCount = 0;
		int delCount = 0;
		int allCount = 0;
		
		addCount = helper.getAddRecordCounts(isFull);
		if (!isFull) {
			chgCount = helper.getChangeRecordCounts();
			delCount = helper.getDeleteRecordCounts();
		}
		allCount = addCount + chgCount + delCount;
		this.fullUpdateFileCounts.setDrugDrugInteractionStringCount(new Long(allCount));
		
		zout = createZipEntry(getFileName(DDIMSTRINGS_FILE_NAME, isFull), zout);
		
		if (!isFull) {
			zout = helper.generateHeaderRecord(zout, addCount, chgCount, delCount, versionStr);
		}
		
		if (allCount == 0) {
			try {
				zout.closeEntry();
			}
			catch (IOException ioe) {
				this.logger.error("Unable to close the DDIMSTRINGS zip entry: ", ioe);
				throw new CustomizationServiceException("Unable to close the DDIMSTRINGS zip entry: ", ioe);
			}
			
			return zout;
		}
			
		try {
			if (!isFull) {
				zout.write((helper.generateFieldDefRecord() + UpdateFileService.NEW_LINE_STR).getBytes());
				zout.write((helper.generatePrimaryKeyRecord() + UpdateFileService.NEW_LINE_STR).getBytes());
				zout = helper.generateDeleteRecords(zout, isFull);
				zout = helper.generateChangeRecords(zout, isFull);				
			}
			zout = helper.generateAddRecords(zout, isFull);
		}
		catch (IOException ioex) {
			this.logger.error("Unable to generate DDIMSTRINGS records: ", ioex);
			throw new CustomizationServiceException("Unable to generate DDIMSTRINGS records: ", ioex);
		}
		return zout;
	}


	/**
	 * This method adds the DOSING file to the zip file being constructed from
	 * the data in the <b>FDBCUSTOMDOSING</b> table.
	 * 
	 * 
	 * @param zout - zip file occurrence representing the archive being generated
	 * @param versionStr - version of customization table updates
	 * @param isFull - flag indicating if this is a full update or incremental update
	 * @return the passed in ZipOuputStream with file added to it
	 * @throws CustomizationServiceException
	 */
	private ZipOutputStream generateFileDosing(ZipOutputStream zout, String versionStr, boolean isFull) throws CustomizationServiceException {
		if (logger.isDebugEnabled()) {
			logger.debug("Attempting to generate DOSING update file");
		}

		DosingUpdateFileHelper helper = new DosingUpdateFileHelper(this.fdbCustomDosingVaDAO, this.snapshotDosingVaDao);
		int addCount = 0;
		int chgCount = 0;
		int delCount = 0;
		int allCount = 0;
		
		addCount = helper.getAddRecordCounts(isFull);
		if (!isFull) {
			chgCount = helper.getChangeRecordCounts();
			delCount = helper.getDeleteRecordCounts();
		}
		allCount = addCount + chgCount + delCount;
		this.fullUpdateFileCounts.setDosingCount(new Long(allCount));

		zout = createZipEntry(getFileName(DOSING_FILE_NAME, isFull), zout);
		
		if (!isFull) {
			zout = helper.generateHeaderRecord(zout, addCount, chgCount, delCount, versionStr);
		}
		
		if (allCount == 0) {
			try {
				zout.closeEntry();
			}
			catch (IOException ioe) {
				this.logger.error("Unable to close the DOSING zip entry: ", ioe);
				throw new CustomizationServiceException("Unable to close the DOSING zip entry: ", ioe);
			}
			
			return zout;
		}
		
		try {
			if (!isFull) {
				zout.write((helper.generateFieldDefRecord() + UpdateFileService.NEW_LINE_STR).getBytes());
				zout.write((helper.generatePrimaryKeyRecord() + UpdateFileService.NEW_LINE_STR).getBytes());
				zout = helper.generateDeleteRecords(zout, isFull);
				zout = helper.generateChangeRecords(zout, isFull);				
			}
			zout = helper.generateAddRecords(zout, isFull);			
		}
		catch (IOException ioex) {
			this.logger.error("Unable to generate DOSING records: ", ioex);
			throw new CustomizationServiceException("Unable to generate DOSING records: ", ioex);
		}
		return zout;
	}


	/**
	 * This method adds the MONOGRAPH file to the zip file being constructed from
	 * the data in the <b>FDBCUSTOMMONOGRAPH</b> table.
	 * 
	 * 
	 * @param zout - zip file occurrence representing the archive being generated
	 * @param versionStr - version of customization table updates
	 * @param isFull - flag indicating if this is a full update or incremental update
	 * @return the passed in ZipOuputStream with file added to it
	 * @throws CustomizationServiceException
	 */
	public ZipOutputStream generateFileMonograph(ZipOutputStream zout, String versionStr, boolean isFull) throws CustomizationServiceException {
		// This follows the same flow as the other generateFile methods, without the debug logging.
		MonographUpdateFileHelper helper = new MonographUpdateFileHelper(this.fdbCustomMonographVaDAO, this.snapshotMonographVaDao);
		int addCount = 0;
		int chgCount = 0;
		int delCount = 0;
		int allCount = 0;
		
		addCount = helper.getAddRecordCounts(isFull);
		
		if (!isFull) {
			chgCount = helper.getChangeRecordCounts();
			delCount = helper.getDeleteRecordCounts();
		}
		allCount = addCount + chgCount + delCount;
		this.fullUpdateFileCounts.setMonographCount(new Long(allCount));

		zout = createZipEntry(getFileName(MONOGRAPH_FILE_NAME, isFull), zout);
		
		if (!isFull) {
			zout = helper.generateHeaderRecord(zout, addCount, chgCount, delCount, versionStr);
		}
		
		if (allCount == 0) {
			try {
				zout.closeEntry();
			}
			catch (IOException ioe) {
				this.logger.error("Unable to close the MONOGRAPH zip entry: ", ioe);
				throw new CustomizationServiceException("Unable to close the MONOGRAPH zip entry: ", ioe);
			}
			
			return zout;
		}
		
		try {
			if (!isFull) {
				zout.write((helper.generateFieldDefRecord() + UpdateFileService.NEW_LINE_STR).getBytes());
				zout.write((helper.generatePrimaryKeyRecord() + UpdateFileService.NEW_LINE_STR).getBytes());
				zout = helper.generateDeleteRecords(zout, isFull);
				zout = helper.generateChangeRecords(zout, isFull);				
			}
			zout = helper.generateAddRecords(zout, isFull);			
		}
		catch (IOException ioex) {
			this.logger.error("Unable to generate DOSING records: ", ioex);
			throw new CustomizationServiceException("Unable to generate DOSING records: ", ioex);
		}
		return zout;
	}
	
	/**
	 * Method used to create an update file zip for the latest version of the
	 * customization database and save it in the database.
	 * 
	 * <ol >
	 * <li>Note that the returned file size can be very large.</li>
	 * <li>Note that this method is responsible for <b>flushing</b> hibernate.</li>
	 * </ol>
	 * 
	 *
	 * @param createdBy user name of the entity requesting the file creation
	 * @param isFull flag indicating if a full update file will be created or not
	 * @return an instance of <code>CustomUpdateFileVa</code> for the update
	 *        			file just created, or null if an incremental update
	 *        			is requested and no previous version exists.
	 * @throws CustomizationServiceException when any errors occur throughout method
	 * @see	gov.va.med.pharmacy.ct.domain.staging.CustomUpdateFileVa
	 * @see	gov.va.med.pharmacy.ct.domain.staging.CtVersionVa
	 * @see	gov.va.med.pharmacy.ct.domain.staging.CtVersionVaDAO
	 */
    private CustomUpdateFileVa createUpdateFile(String createdBy, boolean isFull) throws CustomizationServiceException {
    	try {    		
    		//	retrieve current date and time		
    		Date dt = new Date();
			// The same Date feeds both formats, so the date and time in the zip name come from one
			// instant.
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
			String dtStr = dateFormat.format(dt);
			SimpleDateFormat timeFormat = new SimpleDateFormat("HHmmss");
			String tmStr = timeFormat.format(dt);

			//	retrieve the previous version information
			CtVersionVa previousVersion = this.ctVersionVaDAO.findMaxId();
			
			//	check to determine if incremental update is even possible in the first place.
			if (previousVersion == null && !isFull) {
				// An incremental file needs a previous version for its header and control file, so
				// none can be made on the first run, and the caller turns this null into an error.
				// For a full update with no previous version, versionStr stays null. That is
				// harmless, because it is only passed on for incremental headers.
				return null;
			}
			
			//	set up previous update version info
			String versionStr = getPreviousVersionStr(previousVersion);			
			
			//	this "byte" array will store all of the individual files created in this
			//	process in the zip archive.
	        ByteArrayOutputStream dest = new ByteArrayOutputStream();
	        // The whole archive is built in memory, so its size is bounded by the heap. The file
	        // is later stored and sent from this byte array.
	        ZipOutputStream zout = new ZipOutputStream(dest);
			
	        zout = generateFileDtcat(zout, versionStr, isFull);
	        zout = generateFileDdim(zout, versionStr, isFull);
	        zout = generateFileDdimInteraction(zout, versionStr, isFull);
	        zout = generateFileDdimstrings(zout, versionStr, isFull);
	        zout = generateFileDosing(zout, versionStr, isFull);
	        zout = generateFileMonograph(zout, versionStr, isFull);

			CtVersionVa ctVersion = getCurrentVersion(dtStr);
			// The first save is what produces the generated key. That key is needed for
			// updateVersionStr and the version comment, so the same row is saved a second time
			// below once the comment is set.
			Long ctVersionKey = (Long) this.ctVersionVaDAO.save(ctVersion);
			
			// A dbversion of "3.2" with a generated key of 15 gives "3.2.15". This string goes
			// into the version comment, the zip file name and the stored update file row.
			String updateVersionStr = ctVersion.getCtDbversion() + "." + ctVersionKey.toString();
			if (isFull) {
				ctVersion.setCtVersioncomment("Full Update File Version: " + updateVersionStr + ", Created by: " + createdBy);
			} else {
				ctVersion.setCtVersioncomment("Incremental Update File Version: " + updateVersionStr + ", Created by: " + createdBy);
			}
				
			this.ctVersionVaDAO.save(ctVersion);
				
			//	at this point we need to create the file counts file or the control file
			if (isFull) {
				// Both the counts file and the control file write the version comment, so they
				// must come after the comment is set above. The counts file also reads
				// fullUpdateFileCounts, which the six generateFile calls fill in, so it must
				// follow all of them.
				ctVersion = createFileCountsFile(ctVersion, zout);
			} else {
				ctVersion = createUpdControlFile(ctVersion, previousVersion, zout);			
			}
				
			//	at this point copy over remaining script files
			loadScriptFiles(zout);
				
			//	at this point clean up and close the zip output file
			zout.close();
				
			// zout was closed just above, which writes the zip central directory. The bytes of
			// dest must be taken only after that, or the stored archive is incomplete. The name
			// has the form CstmUpdFile_<version>_<yyyyMMdd><HHmmss>, for example
			// CstmUpdFile_3.2.15_ followed by 14 digits of date and time.
			String zipFileNm = "CstmUpdFile_" + updateVersionStr + "_" + dtStr + tmStr;
				
			//	create "staged update file" and save it to the database
			CustomUpdateFileVa cufVa = new CustomUpdateFileVa(ctVersionKey.longValue(), dt, updateVersionStr, createdBy, zipFileNm, dest.toByteArray());
			// The update file row is built with ctVersionKey, and after the session flush it is
			// read back with findById(ctVersionKey). The stored file and its CTVERSION row
			// therefore share one key.
			this.customUpdateFileVaDAO.save(cufVa);
			
    		//	flush updates and save data in the database
    		this.customUpdateFileVaDAO.getSession().flush();
    		
			//	return the just created update file
    		return this.customUpdateFileVaDAO.findById(ctVersionKey);
    	}
    	catch (Exception e) {
    		// Every failure, including a CustomizationServiceException from the steps above, is
    		// rethrown as a new exception that carries only the message.
    		logger.error("Failed to create customization update file due to: ", e);
    		throw new CustomizationServiceException("Failed to create customization update file due to: " + e.getMessage());
    	}
    }
    
    /**
     * This method  is called after a full or incremental update file is 
     * generated.  The primary purpose of calling this method is to reset
     * the data in the snapshot tables after an update is generated.  Note
     * that if invoking this method fails, the entire process to generate
     * an update file must be re-ran by the system administrator.
     * 
     *
     * @return the number of records modified by this process (inserts, updates, and
     *         deletes).
     * @throws CustomizationServiceException when any errors occur throughout method
     * @see gov.va.med.pharmacy.ct.interfaces.IUpdateFileService#updateSnapshotTables()
     */
    public int updateSnapshotTables() throws CustomizationServiceException {
    	// This runs after the update file has been sent. The next incremental update compares the
    	// custom tables against the state stored here.
    	DtcatUpdateFileHelper dtcatHelper = new DtcatUpdateFileHelper(this.fdbCustomDtcatVaDAO, this.snapshotDtcatVaDao);
    	int dtcatNum = dtcatHelper.updateSnapshotTable();
    	DdimInteractionUpdateFileHelper ddimInteractionHelper = new DdimInteractionUpdateFileHelper(this.fdbCustomDdiminteractionVaDAO, this.snapshotDdimInteractionVaDao);
    	int ddimIntNum = ddimInteractionHelper.updateSnapshotTable();    	
    	DdimstringsUpdateFileHelper ddimstringsHelper = new DdimstringsUpdateFileHelper(this.snapshotDdimStringsVaDao); 
    	int ddimstringsNum = ddimstringsHelper.updateSnapshotTable();
    	DdimUpdateFileHelper ddimHelper = new DdimUpdateFileHelper(this.fdbCustomDdimVaDAO, this.snapshotDdimVaDao);
    	int ddimNum = ddimHelper.updateSnapshotTable();
    	DosingUpdateFileHelper dosingHelper = new DosingUpdateFileHelper(this.fdbCustomDosingVaDAO, this.snapshotDosingVaDao); 
    	int dosingNum = dosingHelper.updateSnapshotTable();
    	MonographUpdateFileHelper monographHelper = new MonographUpdateFileHelper(this.fdbCustomMonographVaDAO, this.snapshotMonographVaDao);
    	int monNum = monographHelper.updateSnapshotTable();
    	
    	// The total counts inserts, updates and deletes across all six snapshot tables.
    	return dtcatNum + ddimIntNum + ddimNum + ddimstringsNum + dosingNum + monNum;
    }
    
	/** 
	 * Method to download update file from database to directory.
	 *
	 * @param	filepath file path of output
	 * @param	updateFile instance of <code>CustomUpdateFile</code>
	 * @return	file for download
	 * @throws	CustomizationServiceException
	 * @see		gov.va.med.pharmacy.ct.domain.staging.CustomUpdateFileVa
	 */
	private File downloadUpdateFile(String filepath, CustomUpdateFileVa updateFile) throws CustomizationServiceException {
		// A version key with no stored row arrives here as null and is reported as a missing file.
		if (updateFile == null) {
			throw new CustomizationServiceException("The update file specified does not exist or could not be located.");
		}
		
		File tmpFile = null;
		FileOutputStream fos = null;
		BufferedOutputStream bos = null;
				
		try {			
			//	create temp. file
			File path = new File(filepath);
			// createTempFile inserts generated characters between the zip name and ".zip", so each
			// call creates a new file. The directory must already exist. Nothing in this class
			// deletes the file, so the caller owns it.
			tmpFile = File.createTempFile(updateFile.getZipFileName(), ".zip", path);      
			fos = new FileOutputStream(tmpFile);
			bos = new BufferedOutputStream(fos);  			
			bos.write(updateFile.getZipFileContent());		
		    bos.flush();  				
		}
		catch(Exception ex){
			logger.error("Unable to download update file: ", ex);
			throw new CustomizationServiceException("Unable to download update file: " + ex.getMessage());
		}
		finally {
			// Close failures are only logged; the written file is still returned.
			try {
				if (bos != null) {
					bos.close();
				}
				if (fos != null) {
					fos.close();
				}
			}
			catch (Exception ex) {
				logger.error("Unable to close output stream: ", ex);
			}
		}
		
		return tmpFile;
	}

	/**
	 * Method returns a map of contents representing previously created update file
	 * Note that the file content is stored in byte arrays.  See
	 * <code>CustomUpdateFileVa</code> for more information.
	 * 
	 *
	 * @param query query object used to retrieve update file
	 * @return a map containing the name of the update file, and a byte array 
	 *        representation of the file.
	 * @see gov.va.med.pharmacy.ct.interfaces.IUpdateFileService#getUpdateFile(gov.va.med.pharmacy.ct.query.Query)
	 */
	public Map<String, byte[]> getUpdateFile(Query query) throws CustomizationServiceException {		
		if (query == null) {
			logger.error("Missing query parameter");
			throw new CustomizationServiceException("required query parameter is null");
		}
		
		List<CustomUpdateFileVa> dbFiles = this.customUpdateFileVaDAO.findByQuery(query);
		// An empty list gives an empty map. If two rows share a zip name, the later one replaces
		// the earlier one.
		if (dbFiles == null) {
			return null;
		}
		
		try {
			Map<String, byte[]> result = new HashMap<String, byte[]>();
			for (CustomUpdateFileVa f : dbFiles) {
				result.put(f.getZipFileName(), f.getZipFileContent());
			}
			return result;
		}
		catch(Exception ex){
			logger.error("Failed to get update file due to: ", ex);
			throw new CustomizationServiceException("Failed to get update file for custom tables. ", ex);			
		}						
	}
	
	/**
	 * Returns instance of fdb version for ct.
	 * 
	 *
	 * @return returns an instance of <code>FdbVersion</code>
	 * @see gov.va.med.pharmacy.ct.interfaces.IUpdateFileService#getFdbVersion()
	 */
	public FdbVersion getFdbVersion() throws CustomizationServiceException {		
		return this.fdbVersionDAO.findById(UpdateFileService.VERSION_KEY);
	}	
	
	/**
	 * Method returns the versions with a version key greater than 2, ordered
	 * by issue date.
	 * 
	 *
	 * @return an instance of a list of <code>CtVersionVa</code>
	 * @throws CustomizationServiceException when any errors occur with method
	 */
	public List findAllCtVersionVas() throws CustomizationServiceException
	{			
		Query query = new Query(CtVersionVa.class);
		// Rows with key 1 and 2 are left out; the bound is passed as the string "2".
		query.addCondition(new Condition(1, "ctVersionKey", Operator.GT, "2"));		
		query.setOrderByColumn("ctIssuedate");
        
		return this.ctVersionVaDAO.findByQuery(query);			
	}

	/**
	 * <pre>
	 * Method used to retrieve an update file from the customization
	 * tables.  If no version key is given, a new update file is created,
	 * sent to the export location and then returned from this method.
	 * </pre>
	 *
	 * @param	filepath file path of output
	 * @param	versionKey version key of the update file to retrieve
	 * @param	createdBy user requesting the creation of the file
	 * @param	isFull flag indicating if a full update file would be created
	 * 				or not.  If the flag is true, an incremental update is
	 * 				created and sent first when possible.
	 * @return	temporary file holding the update file
	 * @throws CustomizationServiceException when any errors occur throughout method
	 */
	public File getUpdateFile(String filepath, String versionKey, String createdBy, boolean isFull) throws CustomizationServiceException {
		// An empty filepath is refused before anything is generated, so no file is created, sent
		// or snapshotted.
		if (filepath == null || "".equals(filepath)) {
			throw new CustomizationServiceException("The parameters required required to create the update file cannot be determined.");
		}
		
		// A null, empty or "0" key means a new file is generated. Any other value is parsed with
		// new Long, so a non-numeric key throws NumberFormatException. A key with no matching row
		// ends in the null check in downloadUpdateFile.
		CustomUpdateFileVa updateFile = null;
		
		//	if no version key specified, create a new update file
		if (versionKey == null || "".equals(versionKey) || "0".equals(versionKey)) {
			//	create an incremental file first
			if (isFull) {
				// The incremental file is built and sent before the full one. At this point the
				// snapshot tables still describe the last update, so it carries the changes made
				// since then. Snapshots are reset only once, after the final file. A null result
				// here (no earlier version exists) just skips this step.
				CustomUpdateFileVa incrementalFile = createUpdateFile(createdBy, false);
				if (incrementalFile != null) {
					sendFileViaFTP(incrementalFile);
				}
			}
			// With isFull true, this is the second version created in this call, after the
			// incremental one.
			updateFile = this.createUpdateFile(createdBy, isFull);
			if (updateFile == null) {
				throw new CustomizationServiceException("The first update generated by the system must me a full one.");
			}
			
			//	send update to "export file location"
			sendFileViaFTP(updateFile);
			
			//	update snapshot tables based on the changes made in the
			// customization tables
			try {
				// By this point the file is already saved and sent. If this step fails, the
				// snapshot tables still describe the previous update, and the next incremental
				// would repeat changes that were already published. That is why the message asks
				// for an administrator before another run.
				updateSnapshotTables();
			}
			catch (CustomizationServiceException cse) {
				this.logger.error("Snapshot table update process failed: ", cse);
				throw new CustomizationServiceException("The process to reset the file update processing tables failed.  " +
					"Please contact a system administrator before attempting to generate another update file: " + cse.getMessage());
			}
		}
		else {
			//	retrieve previous update file from the database
			updateFile = this.customUpdateFileVaDAO.findById(new Long(versionKey));
		}
		
		//	write the update file to a temporary file in the given directory
		File file = downloadUpdateFile(filepath, updateFile);
		return file;
    }

	/**
	 * Method used to send files to the customization update export location.
	 * This location is defined by the server name and directory in the
	 * export file properties.  The property names are as follows:
	 * 
	 * <pre>
	 * <ul>
	 * <li>export.file.server - an instance of an FTP server node to which the file
	 *     should be created at.  This property requires <code>export.user.name</code>
	 *     and <code>export.user.password</code> to be set as well to success.</li>
	 * <li>export.file.dir - directory in which file should be sent to</li>
	 * </ul>
	 * </pre>
	 *
	 * @param updateFile representation of an update file
	 * @throws CustomizationServiceException when any errors occur throughout method
	 */
	private void sendFileViaFTP(CustomUpdateFileVa updateFile) throws CustomizationServiceException {
		BufferedOutputStream bos = null;
		String exportURLString = null;

		// If no properties are set, nothing is sent and no error is raised.
		if (this.exportFileProperties != null) {
			try {
				String exportServerName = this.exportFileProperties.getProperty(UpdateFileService.EXPORT_FILE_SERVER_PROPERTY);
				String exportDirName = this.exportFileProperties.getProperty(UpdateFileService.EXPORT_FILE_DIR_PROPERTY); 
				String exportUserName = this.exportFileProperties.getProperty(UpdateFileService.EXPORT_USER_NAME_PROPERTY);
				String exportUserPassword = this.exportFileProperties.getProperty(UpdateFileService.EXPORT_USER_PASSWORD_PROPERTY);
				
				//	validate values to make sure they are defined, if they are not, throw exception
				//	back to caller
				if (exportServerName == null || exportDirName == null || exportUserName == null || exportUserPassword == null) {
					// Every missing property is listed, one per line, in a single exception.
					StringBuffer message = new StringBuffer();
					
					if (exportServerName == null) {
						message.append("Cannot retrieve property ").append(UpdateFileService.EXPORT_FILE_SERVER_PROPERTY); 
					}
						
					if (exportDirName == null) {
						if (message.length() > 0) {
							message.append("\n");
						}
						message.append("Cannot retrieve property ").append(UpdateFileService.EXPORT_FILE_DIR_PROPERTY);
					}
					
					if (exportUserName == null) {
						if (message.length() > 0) {
							message.append("\n");
						}
						message.append("Cannot retrieve property ").append(UpdateFileService.EXPORT_USER_NAME_PROPERTY);
					}
					
					if (exportUserPassword == null) {
						if (message.length() > 0) {
							message.append("\n");
						}
						message.append("Cannot retrieve property ").append(UpdateFileService.EXPORT_USER_PASSWORD_PROPERTY);
					}

					throw new CustomizationServiceException(message.toString());
				}
				
				try {
					//	create file in the export directory
					exportURLString = "ftp://" + exportUserName + ":" + exportUserPassword + "@" + exportServerName + 
						exportDirName + "/" + updateFile.getZipFileName() + ".zip";
					// No separator is added between the server and the directory, so
					// export.file.dir must start with "/". The file name gets a ".zip" suffix.
					// Writing to the connection's output stream uploads the file through the JDK
					// ftp: handler.
					URL ftpUrl = new URL(exportURLString);
					URLConnection ftpUrlc = ftpUrl.openConnection();
					bos = new BufferedOutputStream(ftpUrlc.getOutputStream());
					bos.write(updateFile.getZipFileContent());
				    bos.flush();  	
				}					
				catch (IOException e) {
					this.logger.error("Error creating server side file with URL: ftp://" + exportServerName +
						exportDirName + "/" + updateFile.getZipFileName() + ".zip", e);
					throw new CustomizationServiceException("Error sending file to server: " + exportServerName, e); 
				}
				finally {
					if (bos != null) {
						bos.close();
					}
				}
			}
			catch (IOException ioe) {
				// Closing the stream in the finally block completes the upload, so its failure is
				// a failed send.
				this.logger.error("Error completing the upload of file " + updateFile.getZipFileName() + ".zip", ioe);
				throw new CustomizationServiceException("Error sending file " + updateFile.getZipFileName() + ".zip", ioe);
			}
		}
	}

	/**
	 * This method return an instance of <code>CustomUpdateFileVaDAO</code>.
	 */
	public CustomUpdateFileVaDAO getCustomUpdateFileVaDAO() {
		return customUpdateFileVaDAO;
	}

	/**
	 * This method sets an instance of <code>CustomUpdateFileVaDAO</code> to be
	 * used in this service.
	 *
	 * @param customUpdateFileVaDAO an instance of <code>CustomUpdateFileVaDAO</code>
	 */
	public void setCustomUpdateFileVaDAO(
			CustomUpdateFileVaDAO customUpdateFileVaDAO) {
		this.customUpdateFileVaDAO = customUpdateFileVaDAO;
	}

	/**
	 * This method returns an instance of <code>CtVersionVaDAO</code> for the
	 * model service.
	 */
	public CtVersionVaDAO getCtVersionVaDAO() {
		return ctVersionVaDAO;
	}

	/**
	 * Method used to set an instance of <code>CtVersionVaDAO</code> to be used
	 * in this service.
	 *
	 * @param ctVersionVaDAO an instance of the <code>CtVersionVaDAO</code>
	 */
	public void setCtVersionVaDAO(CtVersionVaDAO ctVersionVaDAO) {
		this.ctVersionVaDAO = ctVersionVaDAO;
	}

	/**
	 * This method returns an instance of <code>FdbCustomDdimVaDAO</code> for the
	 * model service.
	 */
	public FdbCustomDdimVaDAO getFdbCustomDdimVaDAO() {
		return fdbCustomDdimVaDAO;
	}

	/**
	 * Method used to set an instance of <code>FdbCustomDdimVaDAO</code> to be used
	 * in this service.
	 *
	 * @param fdbCustomDdimVaDAO an instance of the <code>FdbCustomDdimVaDAO</code>
	 */
	public void setFdbCustomDdimVaDAO(FdbCustomDdimVaDAO fdbCustomDdimVaDAO) {
		this.fdbCustomDdimVaDAO = fdbCustomDdimVaDAO;
	}

	/**
	 * This method returns an instance of <code>FdbCustomDdiminteractionVaDAO</code> for the
	 * model service.
	 */
	public FdbCustomDdiminteractionVaDAO getFdbCustomDdiminteractionVaDAO() {
		return fdbCustomDdiminteractionVaDAO;
	}

	/**
	 * Method used to set an instance of <code>FdbCustomDdiminteractionVaDAO</code>
	 * to be used in this service.
	 *
	 * @param fdbCustomDdiminteractionVaDAO an instance of the <code>FdbCustomDdiminteractionVaDAO</code>
	 */
	public void setFdbCustomDdiminteractionVaDAO(
			FdbCustomDdiminteractionVaDAO fdbCustomDdiminteractionVaDAO) {
		this.fdbCustomDdiminteractionVaDAO = fdbCustomDdiminteractionVaDAO;
	}

	/**
	 * This method returns an instance of <code>FdbCustomDosingVaDAO</code> for the
	 * model service.
	 */
	public FdbCustomDosingVaDAO getFdbCustomDosingVaDAO() {
		return fdbCustomDosingVaDAO;
	}

	/**
	 * Method used to set an instance of <code>FdbCustomDosingVaDAO</code> to be used
	 * in this service.
	 *
	 * @param fdbCustomDosingVaDAO an instance of the <code>FdbCustomDosingVaDAO</code>
	 */
	public void setFdbCustomDosingVaDAO(FdbCustomDosingVaDAO fdbCustomDosingVaDAO) {
		this.fdbCustomDosingVaDAO = fdbCustomDosingVaDAO;
	}

	/**
	 * This method returns an instance of <code>FdbCustomDtcatVaDAO</code> for the
	 * model service.
	 */
	public FdbCustomDtcatVaDAO getFdbCustomDtcatVaDAO() {
		return fdbCustomDtcatVaDAO;
	}

	/**
	 * Method used to set an instance of <code>FdbCustomDtcatVaDAO</code> to be used
	 * in this service.
	 *
	 * @param fdbCustomDtcatVaDAO an instance of the <code>FdbCustomDtcatVaDAO</code>
	 */
	public void setFdbCustomDtcatVaDAO(FdbCustomDtcatVaDAO fdbCustomDtcatVaDAO) {
		this.fdbCustomDtcatVaDAO = fdbCustomDtcatVaDAO;
	}

	/**
	 * This method returns an instance of <code>FdbCustomMonographVaDAO</code> for the
	 * model service.
	 */
	public FdbCustomMonographVaDAO getFdbCustomMonographVaDAO() {
		return fdbCustomMonographVaDAO;
	}

	/**
	 * Method used to set an instance of <code>FdbCustomMonographVaDAO</code> to be used
	 * in this service.
	 *
	 * @param fdbCustomMonographVaDAO an instance of the <code>FdbCustomMonographVaDAO</code> 
	 */
	public void setFdbCustomMonographVaDAO(FdbCustomMonographVaDAO fdbCustomMonographVaDAO) {
		this.fdbCustomMonographVaDAO = fdbCustomMonographVaDAO;
	}

	/**
	 * This method returns an instance of <code>FdbVersionDAO</code> for the
	 * model service.
	 */
	public FdbVersionDAO getFdbVersionDAO() {
		return fdbVersionDAO;
	}

	/**
	 * Method used to set an instance of <code>FdbVersionDAO</code> to be used
	 * in this service.
	 *
	 * @param fdbVersionDAO an instance of the <code>FdbVersionDAO</code>
	 */
	public void setFdbVersionDAO(FdbVersionDAO fdbVersionDAO) {
		this.fdbVersionDAO = fdbVersionDAO;
	}

	/**
	 * This method returns an instance of <code>Properties</code> for the
	 * model service.
	 */
	public Properties getExportFileProperties() {
		return exportFileProperties;
	}

	/**
	 * Method used to set an instancce of <code>Properties</code> to be used
	 * in this service.
	 *
	 * @param exportFileProperties an instance of the <code>Properties</code>
	 */
	public void setExportFileProperties(Properties exportFileProperties) {
		this.exportFileProperties = exportFileProperties;
	}

	/**
	 * This method sets an instance of <code>SnapshotMonographVaDAO</code>
	 * to be used in this update file service.
	 *
	 * @param snapshotMonographVaDao an instance of the <code>SnapshotMonographVaDAO</code>
	 */
	public void setSnapshotMonographVaDao(
			SnapshotMonographVaDAO snapshotMonographVaDao) {
		this.snapshotMonographVaDao = snapshotMonographVaDao;
	}

	/**
	 * This method returns an instance of <code>SnapshotDdimstringsVaDAO</code> for the
	 * model service.
	 */
	public SnapshotDdimstringsVaDAO getSnapshotDdimStringsVaDao() {
		return snapshotDdimStringsVaDao;
	}

	/**
	 * Method used to set an instance of <code>SnapshotDdimstringsVaDAO</code> to be used
	 * in this service.
	 *
	 * @param snapshotDdimStringsVaDao an instance of the <code>SnapshotDdimstringsVaDAO</code>
	 */
	public void setSnapshotDdimStringsVaDao(
			SnapshotDdimstringsVaDAO snapshotDdimStringsVaDao) {
		this.snapshotDdimStringsVaDao = snapshotDdimStringsVaDao;
	}

	/**
	 * This method returns an instance of <code>SnapshotDdiminteractionVaDAO</code> for the
	 * model service.
	 */
	public SnapshotDdiminteractionVaDAO getSnapshotDdimInteractionVaDao() {
		return snapshotDdimInteractionVaDao;
	}

	/**
	 * Method used to set an instance of <code>SnapshotDdiminteractionVaDAO</code>
	 * to be used in this service.
	 *
	 * @param snapshotDdimInteractionVaDao an instance of the <code>SnapshotDdiminteractionVaDAO</code>
	 */
	public void setSnapshotDdimInteractionVaDao(
			SnapshotDdiminteractionVaDAO snapshotDdimInteractionVaDao) {
		this.snapshotDdimInteractionVaDao = snapshotDdimInteractionVaDao;
	}

	/**
	 * This method returns an instance of <code>SnapshotDdimVaDAO</code> for the
	 * model service.
	 */
	public SnapshotDdimVaDAO getSnapshotDdimVaDao() {
		return snapshotDdimVaDao;
	}

	/**
	 * Method used to set an instance of <code>SnapshotDdimVaDAO</code> to be used
	 * in this service.
	 *
	 * @param snapshotDdimVaDao an instance of the <code>SnapshotDdimVaDAO</code>
	 */
	public void setSnapshotDdimVaDao(SnapshotDdimVaDAO snapshotDdimVaDao) {
		this.snapshotDdimVaDao = snapshotDdimVaDao;
	}

	/**
	 * This method returns an instance of <code>SnapshotDosingVaDAO</code> for the
	 * model service.
	 */
	public SnapshotDosingVaDAO getSnapshotDosingVaDao() {
		return snapshotDosingVaDao;
	}

	/**
	 * Method used to set an instance of <code>SnapshotDosingVaDAO</code> to be used
	 * in this service.
	 *
	 * @param snapshotDosingVaDao an instance of the <code>SnapshotDosingVaDAO</code>
	 */
	public void setSnapshotDosingVaDao(SnapshotDosingVaDAO snapshotDosingVaDao) {
		this.snapshotDosingVaDao = snapshotDosingVaDao;
	}

	/**
	 * This method returns an instance of <code>SnapshotDtcatVaDAO</code> for the
	 * model service.
	 */
	public SnapshotDtcatVaDAO getSnapshotDtcatVaDao() {
		return snapshotDtcatVaDao;
	}

	/**
	 * Method used to set an instance of <code>SnapshotDtcatVaDAO</code> to be used
	 * in this service.
	 *
	 * @param snapshotDtcatVaDao an instance of the <code>SnapshotDtcatVaDAO</code>
	 */
	public void setSnapshotDtcatVaDao(SnapshotDtcatVaDAO snapshotDtcatVaDao) {
		this.snapshotDtcatVaDao = snapshotDtcatVaDao;
	}

	/**
	 * This method returns an instance of <code>SnapshotMonographVaDAO</code> for the
	 * model service.
	 */
	public SnapshotMonographVaDAO getSnapshotMonographVaDao() {
		return snapshotMonographVaDao;
	}
	/**
	 * Every part here is a literal or the constant NEW_LINE_STR, so this is a compile-time
	 * constant and createUpdControlFile sees its value even though it is declared last. After "F"
	 * comes the column count 7, then pairs of column number and name. The B and E records of the
	 * control file refer to columns by these numbers; for example, 2 is dbversion and 6 is
	 * versioncomment.
	 */
	private static final String fieldDefRec = 
		"F|" + 
		"7|" +
		"1|" + 
		"versionkey|" +
		"2|" + 
		"dbversion|" +
		"3|" + 
		"buildversion|" +
		"4|" + 
		"frequency|" +
		"5|" + 
		"issuedate|" + 
		"6|" + 
		"versioncomment|" + 
		"7|" + 
		"dbtype" + NEW_LINE_STR;
}
