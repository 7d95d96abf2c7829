/*
 * Creates a fresh, empty MessageAdapterImpl on each call; callers fill in the action and snapshot
 * themselves.
 */
package gov.va.med.pharmacy.ct.jms;

import gov.va.med.pharmacy.ct.interfaces.IMessageAdapter;
import gov.va.med.pharmacy.ct.interfaces.IMessageAdapterFactory;

public class IMessageAdapterFactoryImpl implements IMessageAdapterFactory {

    @Override
    public IMessageAdapter createMessageAdapter() {
        return new MessageAdapterImpl();
    }

}
