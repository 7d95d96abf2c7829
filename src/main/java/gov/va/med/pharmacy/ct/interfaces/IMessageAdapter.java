/*
 * Declares an adapter that sends a snapshot under a message type and exposes accessors for an
 * action status and a snapshot object.
 */
package gov.va.med.pharmacy.ct.interfaces;

/**
 * Interface used to support JMS messaging.
 *
 */
public interface IMessageAdapter 
{

   public void doSnapShotMessage(final Object snapshot,String messageType);

   public void setActionStatus(String status);
   
   public String getActionStatus();
   
   public void setSnapshotObject(Object object);
   
   public Object getSnapshotObject();
   
}
