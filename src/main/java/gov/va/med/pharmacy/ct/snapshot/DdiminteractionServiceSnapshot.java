/*
 * Writes a custom DDIM interaction record from a message adapter into its snapshot table, then
 * passes the same adapter to the DDIM strings snapshot service, so one message updates both. The
 * record is copied into a snapshot row keyed by interactionid and seqno, and the row's modified
 * flag comes from an archive lookup on that key. The row, the adapter's action and a flag telling
 * whether the key is already in the snapshot then go to the inherited processRequest. The
 * snapshot, archive and strings collaborators are injected through setters and must all be set
 * before processSnapshot runs.
 */
package gov.va.med.pharmacy.ct.snapshot;

import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDdiminteractionVa;
import gov.va.med.pharmacy.ct.domain.staging.snapshot.AbstractSnapshotDAO;
import gov.va.med.pharmacy.ct.domain.staging.snapshot.SnapshotDdiminteractionArcDAO;
import gov.va.med.pharmacy.ct.domain.staging.snapshot.SnapshotDdiminteractionArcId;
import gov.va.med.pharmacy.ct.domain.staging.snapshot.SnapshotDdiminteractionVa;
import gov.va.med.pharmacy.ct.domain.staging.snapshot.SnapshotDdiminteractionVaDAO;
import gov.va.med.pharmacy.ct.domain.staging.snapshot.SnapshotDdiminteractionVaId;
import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;
import gov.va.med.pharmacy.ct.interfaces.IMessageAdapter;
import gov.va.med.pharmacy.ct.interfaces.ISnapshotService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DdiminteractionServiceSnapshot extends SnapshotServices implements ISnapshotService {

	
private SnapshotDdiminteractionVaDAO snapshotDdiminteractionVaDAO;
	
private SnapshotDdiminteractionArcDAO snapshotDdiminteractionArcDAO;
	
private DdimstringsServiceSnapshot ddimstringsServiceSnapshot;
	
	public static final Log log = LogFactory.getLog(DdiminteractionServiceSnapshot.class);

	/** 
	 * @see gov.va.med.pharmacy.ct.interfaces.ISnapshotService#processSnapshot(java.lang.Object)
	 */
	public void processSnapshot(Object obj) throws CustomizationServiceException {
		
		// The payload must be an IMessageAdapter; otherwise the cast throws ClassCastException
		// before the try block, and it is not wrapped.
		IMessageAdapter adapter = (IMessageAdapter)obj;
		Object snapshotObject = adapter.getSnapshotObject();
		String actionType = adapter.getActionStatus();

		// The message is built even when debug logging is off, so a null snapshot object throws
		// NullPointerException here, before the type check.
		log.debug("Action Request for JMS and Object  " + actionType + snapshotObject.getClass().getSimpleName() );
		
		// process the DDIM Interaction First  
        if (snapshotObject instanceof FdbCustomDdiminteractionVa) {
        	FdbCustomDdiminteractionVa fdbCustomDdiminteraction = (FdbCustomDdiminteractionVa)snapshotObject;
    		
            try {
            	log.debug("Retrieved Values: ");
            	log.debug("Interaction ID: " + fdbCustomDdiminteraction.getInteractionid());
            	log.debug("Seq No: " + fdbCustomDdiminteraction.getSeqno());
            	
             SnapshotDdiminteractionVa snapshotDdiminteractionVa = setSnapshotFields(fdbCustomDdiminteraction);
             boolean recordExists = checkIfRecordExistsInSnapshot(fdbCustomDdiminteraction);
             // The strings step runs only after processRequest returns normally; if the
             // interaction step throws, the strings of this message are not processed.
             processRequest(actionType,recordExists,snapshotDdiminteractionVa);
            
             // then process the strings of the same message
             ddimstringsServiceSnapshot.processSnapshot(obj);
             }catch (Exception ex ){
                // Failures from either the interaction step or the strings service are logged
                // against the interaction record and rethrown as CustomizationServiceException, so
                // the caller sees one error for the whole message.
                log.error("Exception processing snapshot for " + fdbCustomDdiminteraction, ex);
                throw new CustomizationServiceException(ex);
            }
            
        } else {
            throw new CustomizationServiceException("Wrong Type of Snapshot Object: " + snapshotObject.getClass().getSimpleName());
        }
	
	
	}
	
	   protected SnapshotDdiminteractionVa setSnapshotFields(FdbCustomDdiminteractionVa fdbCustomDdiminteraction) {

	        
		   // The archive lookup runs first: an interaction whose key is already in the archive
		   // produces a row with modified set to true, and otherwise false.
		   boolean archived = checkIfRecordExistsInArchive(fdbCustomDdiminteraction);
	        
	       
	        SnapshotDdiminteractionVa snapshotDdiminteractionVa = new SnapshotDdiminteractionVa();
	        
	        // The key has two parts, interactionid and seqno, with seqno narrowed to int through a
	        // Long; the existence checks build the same key, so the lookup matches the row.
	        snapshotDdiminteractionVa.setId(new SnapshotDdiminteractionVaId(fdbCustomDdiminteraction.getInteractionid(),
					    new Long(fdbCustomDdiminteraction.getSeqno()).intValue()));
	        	
	        // The clinical effect codes, descriptions, monograph id, severity level and UI
	        // categories are copied field by field with no conversion, so nulls pass through
	        // unchanged.
	        snapshotDdiminteractionVa.setClinicaleffectcode1(fdbCustomDdiminteraction.getClinicaleffectcode1());
	        snapshotDdiminteractionVa.setClinicaleffectcode2(fdbCustomDdiminteraction.getClinicaleffectcode2());
	        snapshotDdiminteractionVa.setDescription1(fdbCustomDdiminteraction.getDescription1());
	        snapshotDdiminteractionVa.setDescription2(fdbCustomDdiminteraction.getDescription2());
	        snapshotDdiminteractionVa.setDescription3(fdbCustomDdiminteraction.getDescription3());
	        snapshotDdiminteractionVa.setDescription4(fdbCustomDdiminteraction.getDescription4());
	        snapshotDdiminteractionVa.setDescription5(fdbCustomDdiminteraction.getDescription5());
	        snapshotDdiminteractionVa.setDescription6(fdbCustomDdiminteraction.getDescription6());
	        snapshotDdiminteractionVa.setMonographid(fdbCustomDdiminteraction.getMonographid());
	        snapshotDdiminteractionVa.setSeveritylevelcode(fdbCustomDdiminteraction.getSeveritylevelcode());
	        snapshotDdiminteractionVa.setUicategory1(fdbCustomDdiminteraction.getUicategory1());
	        snapshotDdiminteractionVa.setUicategory2(fdbCustomDdiminteraction.getUicategory2());
	        snapshotDdiminteractionVa.setUicategory3(fdbCustomDdiminteraction.getUicategory3());
	        snapshotDdiminteractionVa.setUicategory4(fdbCustomDdiminteraction.getUicategory4());
	        snapshotDdiminteractionVa.setUicategory5(fdbCustomDdiminteraction.getUicategory5());
	        snapshotDdiminteractionVa.setUicategory6(fdbCustomDdiminteraction.getUicategory6());
	    
	        snapshotDdiminteractionVa.setModified(archived);
	          
	        return snapshotDdiminteractionVa;
	    }
	    
	   
	    
	    protected boolean checkIfRecordExistsInSnapshot(FdbCustomDdiminteractionVa fdbCustomDdiminteraction) {
	        //This finder will be used to check if the record needs to be inserted or updated.
	       
	        SnapshotDdiminteractionVaId id = new SnapshotDdiminteractionVaId(fdbCustomDdiminteraction.getInteractionid(),
	        			new Long(fdbCustomDdiminteraction.getSeqno()).intValue());
	         
	        return existsInSnapshot(id);
	    }
	    
	    /**
	     * Mirrors the snapshot check but uses the archive id type and the archive lookup;
	     * setSnapshotFields uses the result for the modified flag.
	     */
	    protected boolean checkIfRecordExistsInArchive(FdbCustomDdiminteractionVa fdbCustomDdiminteraction) {
	        SnapshotDdiminteractionArcId id = new SnapshotDdiminteractionArcId(fdbCustomDdiminteraction.getInteractionid(),
	        			new Long(fdbCustomDdiminteraction.getSeqno()).intValue());
	        return existsInArchive(id);
	    }
    
	  
    
	/**
	 * @return the snapshotDdiminteractionVaDAO
	 */
	public SnapshotDdiminteractionVaDAO getSnapshotDdiminteractionVaDAO() {
		return snapshotDdiminteractionVaDAO;
	}

	/**
	 * @param snapshotDdiminteractionVaDAO the snapshotDdiminteractionVaDAO to set
	 */
	public void setSnapshotDdiminteractionVaDAO(
			SnapshotDdiminteractionVaDAO snapshotDdiminteractionVaDAO) {
		this.snapshotDdiminteractionVaDAO = snapshotDdiminteractionVaDAO;
	}

	/**
	 * @return the ddimstringsServiceSnapshot
	 */
	public DdimstringsServiceSnapshot getDdimstringsServiceSnapshot() {
		return ddimstringsServiceSnapshot;
	}

	/**
	 * @param ddimstringsServiceSnapshot the ddimstringsServiceSnapshot to set
	 */
	public void setDdimstringsServiceSnapshot(
			DdimstringsServiceSnapshot ddimstringsServiceSnapshot) {
		// The strings service set here is called on every interaction message that processes
		// normally. If it is left null, processSnapshot fails with a wrapped NullPointerException
		// after the interaction row has been processed.
		this.ddimstringsServiceSnapshot = ddimstringsServiceSnapshot;
	}

	/**
	 * @return the snapshotDdiminteractionArcDAO
	 */
	public SnapshotDdiminteractionArcDAO getSnapshotDdiminteractionArcDAO() {
		return snapshotDdiminteractionArcDAO;
	}

	/**
	 * @param snapshotDdiminteractionArcDAO the snapshotDdiminteractionArcDAO to set
	 */
	public void setSnapshotDdiminteractionArcDAO(
			SnapshotDdiminteractionArcDAO snapshotDdiminteractionArcDAO) {
		this.snapshotDdiminteractionArcDAO = snapshotDdiminteractionArcDAO;
	}
	
	/**
	 * Returns the interaction archive DAO under the parent's AbstractSnapshotDAO type; it is null
	 * until its setter runs.
	 */
	protected AbstractSnapshotDAO getArchiveDao() {
		return this.snapshotDdiminteractionArcDAO;
	}
	
	/**
	 * Returns the interaction snapshot DAO in the same way; it is also null until set.
	 */
	protected AbstractSnapshotDAO getDao() {
		return this.snapshotDdiminteractionVaDAO;
	}
}
