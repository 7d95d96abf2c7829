/*
 * Copies a custom DDIM record carried in a message adapter into a snapshot row and hands it to the
 * inherited processRequest, together with the adapter's action and a flag telling whether the key
 * already exists in the snapshot. Both existence checks build the same four-part key from
 * rtgenid1, rtgenid2, interactionid and seqno, one for the snapshot table and one for the archive.
 * The archive check runs while the row is built and sets its modified flag. The snapshot check
 * runs afterwards, and its result is passed to processRequest. getDao and getArchiveDao expose the
 * two injected DAOs under the parent's AbstractSnapshotDAO type.
 */
package gov.va.med.pharmacy.ct.snapshot;

import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDdimVa;
import gov.va.med.pharmacy.ct.domain.staging.snapshot.AbstractSnapshotDAO;
import gov.va.med.pharmacy.ct.domain.staging.snapshot.SnapshotDdimArcDAO;
import gov.va.med.pharmacy.ct.domain.staging.snapshot.SnapshotDdimArcId;
import gov.va.med.pharmacy.ct.domain.staging.snapshot.SnapshotDdimVa;
import gov.va.med.pharmacy.ct.domain.staging.snapshot.SnapshotDdimVaDAO;
import gov.va.med.pharmacy.ct.domain.staging.snapshot.SnapshotDdimVaId;
import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;
import gov.va.med.pharmacy.ct.interfaces.IMessageAdapter;
import gov.va.med.pharmacy.ct.interfaces.ISnapshotService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DdimServiceSnapshot extends SnapshotServices implements 
			ISnapshotService {

	
private SnapshotDdimVaDAO snapshotddimVaDAO;
	
private SnapshotDdimArcDAO snapshotDdimArcDAO;

	public static final Log log = LogFactory.getLog(DdimServiceSnapshot.class);

	/** 
	 * @see gov.va.med.pharmacy.ct.interfaces.ISnapshotService#processSnapshot(java.lang.Object)
	 */
	public void processSnapshot(Object obj) throws CustomizationServiceException {

		// A payload that is not an IMessageAdapter fails here with ClassCastException; this
		// happens outside the try block, so it is not wrapped.
		IMessageAdapter adapter = (IMessageAdapter)obj;
		Object snapshotObject = adapter.getSnapshotObject();
		String actionType = adapter.getActionStatus();
        
        // Any other type, including null, goes to the else branch; for null, the getClass() call
        // there throws NullPointerException instead of the service exception.
        if (snapshotObject instanceof FdbCustomDdimVa ) {
            FdbCustomDdimVa fdbCustomDdimVa = (FdbCustomDdimVa)snapshotObject;
            try {
                SnapshotDdimVa snapshotDdimVa = setSnapshotFields(fdbCustomDdimVa);
                
                boolean recordExists = checkIfRecordExistsInSnapshot(fdbCustomDdimVa);
                
                processRequest(actionType, recordExists, snapshotDdimVa);
           } catch (Exception ex ){
                log.error("Exception processing snapshot for " + fdbCustomDdimVa, ex);
                throw new CustomizationServiceException(ex);
            }
            
        } else {
            throw new CustomizationServiceException("Wrong Type of Snapshot Object: " + snapshotObject.getClass().getSimpleName());
        }
    
    }

    /** 
     * Check to see if record exists in archive
     * @param fdbCustomDdimVa -parm value of the FdbCustomDdimVa 
     * @return boolean value indicating that the record exists
     */
	protected boolean checkIfRecordExistsInArchive(FdbCustomDdimVa fdbCustomDdimVa) {

        // The seqno is narrowed to int through a Long because the key holds it as an int; the
        // other three parts are copied as they are.
        SnapshotDdimArcId snapshotDdimArcId= new SnapshotDdimArcId(fdbCustomDdimVa.getRtgenid1(),
        			fdbCustomDdimVa.getRtgenid2(),fdbCustomDdimVa.getInteractionid(),new Long(fdbCustomDdimVa.getSeqno()).intValue());
		
        return existsInArchive(snapshotDdimArcId);
	}

	
	/** 
     * Check to see if record exists in snapshot
     * @param fdbCustomDdimVa -parm value of the FdbCustomDdimVa 
     * @return boolean value indicating that the record exists
     */
	protected boolean checkIfRecordExistsInSnapshot(FdbCustomDdimVa fdbCustomDdimVa) {
		
		   SnapshotDdimVaId snapshotDdimVaId = new SnapshotDdimVaId(fdbCustomDdimVa.getRtgenid1(),
					fdbCustomDdimVa.getRtgenid2(),fdbCustomDdimVa.getInteractionid(),new Long
					(fdbCustomDdimVa.getSeqno()).intValue());

	        return existsInSnapshot(snapshotDdimVaId);
	}

	 /** 
     * Set Fields on the SnapshotDdimVa object
     * @param  fdbCustomDdimVa -parm value of the FdbCustomDdimVa 
     * @return SnapshotDdimVa value
     */
	 protected SnapshotDdimVa setSnapshotFields(FdbCustomDdimVa fdbCustomDdimVa) {

	        // Checked before the row is built: a key already in the archive yields a snapshot row
	        // with modified set to true, and a new key gives false.
	        boolean archived = checkIfRecordExistsInArchive(fdbCustomDdimVa);
	        
	        
	        SnapshotDdimVa snapshotDdimVa = new SnapshotDdimVa();
	        // The snapshot key reuses the same four values as the existence checks, so the lookups
	        // and the saved row agree.
	        snapshotDdimVa.setId(new SnapshotDdimVaId(fdbCustomDdimVa.getRtgenid1(),
					fdbCustomDdimVa.getRtgenid2(),fdbCustomDdimVa.getInteractionid(),
					new Long(fdbCustomDdimVa.getSeqno()).intValue()));
			snapshotDdimVa.setUicategory1(fdbCustomDdimVa.getUicategory1());
			snapshotDdimVa.setUicategory2(fdbCustomDdimVa.getUicategory2());
			snapshotDdimVa.setUicategory3(fdbCustomDdimVa.getUicategory3());
			snapshotDdimVa.setUicategory4(fdbCustomDdimVa.getUicategory4());
			snapshotDdimVa.setUicategory5(fdbCustomDdimVa.getUicategory5());
			snapshotDdimVa.setUicategory6(fdbCustomDdimVa.getUicategory6());
	        
	        log.debug("****Setting Snapshot Fields*****");
	        log.debug("Id" + snapshotDdimVa.getId().getInteractionid() + " " + snapshotDdimVa.getId().getSeqno());

	        
	        
	        snapshotDdimVa.setModified(archived);
	          
	        return snapshotDdimVa;
	    }

	/**
	 * @return the snapshotddimVaDAO
	 */
	public SnapshotDdimVaDAO getSnapshotddimVaDAO() {
		return snapshotddimVaDAO;
	}

	/**
	 * @param snapshotddimVaDAO the snapshotddimVaDAO to set
	 */
	public void setSnapshotddimVaDAO(SnapshotDdimVaDAO snapshotddimVaDAO) {
		this.snapshotddimVaDAO = snapshotddimVaDAO;
	}

	/**
	 * @return the snapshotDdimArcDAO
	 */
	public SnapshotDdimArcDAO getSnapshotDdimArcDAO() {
		return snapshotDdimArcDAO;
	}

	/**
	 * @param snapshotDdimArcDAO the snapshotDdimArcDAO to set
	 */
	public void setSnapshotDdimArcDAO(SnapshotDdimArcDAO snapshotDdimArcDAO) {
		this.snapshotDdimArcDAO = snapshotDdimArcDAO;
	}
	
	 /**
	  * Returns the archive DAO under the parent's AbstractSnapshotDAO type; it is null until
	  * setSnapshotDdimArcDAO is called.
	  */
	 protected AbstractSnapshotDAO getArchiveDao() {
	        return this.snapshotDdimArcDAO;
	    }
	    
	    protected AbstractSnapshotDAO getDao() {
	        return this.snapshotddimVaDAO;
	    }
	
}
