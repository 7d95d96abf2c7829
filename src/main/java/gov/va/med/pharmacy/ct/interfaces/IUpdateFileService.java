package gov.va.med.pharmacy.ct.interfaces;

import gov.va.med.pharmacy.ct.domain.fdb.FdbVersion;
import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;

import java.io.File;
import java.util.List;

/**
 * The file path and version key are strings, so their format is not enforced by the type.
 * updateSnapshotTables returns an undocumented int. findAllCtVersionVas returns a raw List whose
 * elements callers must cast. This interface is not serializable.
 */
public interface IUpdateFileService 
{
	/**
	 * Find and fetch an update information file for processing.
	 * @param filePath file path of output
	 * @param versionKey version key of the update file to retrieve
	 * @param createdBy user requesting the creation of the file
	 * @param isFull indicator if a full update file is to be created
	 * @return update file for processing
	 */
	public File getUpdateFile(final String filePath, final String versionKey, final String createdBy, boolean isFull) throws CustomizationServiceException;
	
	/**
	 *  Populate the database with the latest data set for all staging tables
	 *  in the CT staging tables.
	 *  
	 */
	public int updateSnapshotTables() throws CustomizationServiceException;
	
	/**
	 *  Get the latest cycle code and cycle code description
	 *  @return currentVersion
	 */
	public FdbVersion getFdbVersion() throws CustomizationServiceException;
	
	/**
	 *  Find last known versions processed.
	 *  @return List of all CtVersionVa objects found
	 */
	public List findAllCtVersionVas() throws CustomizationServiceException;
	
}
