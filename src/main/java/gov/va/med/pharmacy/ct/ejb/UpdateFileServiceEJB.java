/*
 * Stateless bean that passes update-file generation, snapshot table updates and version lookups to
 * an UpdateFileService fetched from the Spring factory under updateFileServiceService. Each method
 * logs at debug level and then delegates with no argument checks, so values and exceptions come
 * straight from the service.
 */
package gov.va.med.pharmacy.ct.ejb;

import gov.va.med.pharmacy.ct.domain.fdb.FdbVersion;
import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;
import gov.va.med.pharmacy.ct.interfaces.IUpdateFileService;
import gov.va.med.pharmacy.ct.service.UpdateFileService;

import java.io.File;
import java.util.List;

import javax.ejb.CreateException;

import org.apache.log4j.Logger;

public class UpdateFileServiceEJB extends PECSStatelessSessionBean implements IUpdateFileService {
	private static final long serialVersionUID = 5L;
	private static final String UPDATEFILE_SVC_ID = "updateFileServiceService";
	private static final Logger logger = Logger.getLogger(UpdateFileServiceEJB.class);

	private UpdateFileService updateFileService;
	
	/**
	 * Must run before any business call, since every method here dereferences updateFileService.
	 */
	@Override
	protected void onEjbCreate() throws CreateException {
		updateFileService = (UpdateFileService) getBeanFactory().getBean(UPDATEFILE_SVC_ID);
	}
		
	
	/**
	 * All four arguments, including the isFull flag, are forwarded untouched; the returned File is
	 * the one the service produces.
	 */
	@Override
	public File getUpdateFile (String filePath, String updateVersion, String createdBy, boolean isFull) throws CustomizationServiceException{
		
		if (logger.isDebugEnabled()){
			logger.debug("Get update file and contents");
		}
		
		return updateFileService.getUpdateFile(filePath, updateVersion, createdBy, isFull);
	}

	/**
	 * Returns the service's int result unchanged.
	 */
	@Override
	public int updateSnapshotTables() throws CustomizationServiceException {
	
		
		if (logger.isDebugEnabled()){
			logger.debug("Updating snapshot tables");
		}
		
	
		return updateFileService.updateSnapshotTables();
	}

	@Override
	public FdbVersion getFdbVersion() throws CustomizationServiceException {
		
		if (logger.isDebugEnabled()){
			logger.debug("Get FDB Version");
		}
		
		return updateFileService.getFdbVersion();
	}


	/**
	 * Raw List from the service; its element type is set there.
	 */
	@Override
	public List findAllCtVersionVas() throws CustomizationServiceException {
		
		if (logger.isDebugEnabled()){
			logger.debug("Find All CtVersionVas");
		}
		
		return updateFileService.findAllCtVersionVas();
	}
}
