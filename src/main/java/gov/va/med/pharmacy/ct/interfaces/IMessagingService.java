package gov.va.med.pharmacy.ct.interfaces;

import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;

import java.util.Map;

import javax.jms.JMSException;

/**
 * This interface defines the basic operations required to interact with JMS messages.
 * 
 */
public interface IMessagingService
{
	/**
	 * Responsible for adding or updating an snapshot to the database.
	 * @param snapshotToUpdate snapshot instance
	 */
	public void updateSnapshotTable(Object snapshotToUpdate) throws JMSException, CustomizationServiceException;

	/**
	 * Responsible for processing messages received.
	 * @param message message passed
	 */
	public void processMessage(final Map<String,Object> message) throws CustomizationServiceException;	
}
