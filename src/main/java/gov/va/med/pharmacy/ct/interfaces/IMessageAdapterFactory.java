package gov.va.med.pharmacy.ct.interfaces;

/**
 * Lets callers obtain message adapters without naming a concrete adapter class.
 */
public interface IMessageAdapterFactory 
{
   /**
    * Responsible for creating an message adapter instance.
    * @return Message adapter instance 
    */
   public IMessageAdapter createMessageAdapter();
}
