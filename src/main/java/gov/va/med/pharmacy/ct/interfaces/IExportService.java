package gov.va.med.pharmacy.ct.interfaces;

import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;

import java.io.Serializable;

/**
 * The service layer (also know as the application layer) defines the application's boundary and its set of 
 * available operations from the perspective of interfacing client layers. 
 * It encapsulates the application's business logic, controlling transactions and coordinating responses in the 
 * implementation of its operations. 
 * 
 *
 */
public interface IExportService extends Serializable {

	public abstract void createSnapshot() throws CustomizationServiceException;
	
	public abstract void updateSnapshot() throws CustomizationServiceException;
	
	public abstract void removeSnapshot() throws CustomizationServiceException;
	
	public abstract void updateArchiveTables() throws CustomizationServiceException;
	
    public abstract void sendMessage(final ISnapshotService snapshotService) throws CustomizationServiceException;


    /**
     * Overloads resolve by static type: an ISnapshotService held in an Object-typed variable goes
     * to this method, not the ISnapshotService one.
     */
    public abstract void sendMessage(Object messageRequest) throws CustomizationServiceException;
}
