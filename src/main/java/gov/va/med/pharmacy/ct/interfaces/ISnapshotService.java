package gov.va.med.pharmacy.ct.interfaces;

import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;

/**
 *  Provides the method invoked to process a snapshot. 
 */

public interface ISnapshotService 
{	
	/**
	 * Set of actions done to process snapshot.
	 * @param snapshot job record
	 */
	public void processSnapshot(final Object snapshot) throws CustomizationServiceException;
}
