/*
 * Checks that ExportServiceListener refuses a serialized MessageAdapterImpl whose snapshot object
 * is a java.io.File, a class outside what a snapshot message holds. A handler that only records
 * what it receives shows that nothing was dispatched.
 */
package gov.va.med.pharmacy.ct.jms;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import gov.va.med.pharmacy.ct.interfaces.ISnapshotService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** The snapshot queue's listener reads only the classes a snapshot message is made of. */
public class ExportServiceListenerTest {

    @Test
    public void aMessageHoldingAnotherClassReachesNoHandler() throws Exception {
        List<Object> handled = new ArrayList<Object>();
        ExportServiceListener listener = new ExportServiceListener();
        // The handler is keyed "File", so if the object were read and dispatched by its class
        // name, the list would fill.
        listener.setHandlers(Collections.<String, ISnapshotService>singletonMap("File", handled::add));
        MessageAdapterImpl adapter = new MessageAdapterImpl();
        adapter.setActionStatus("APPROVED");
        adapter.setSnapshotObject(new File("snapshot"));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(adapter);
        out.close();
        try {
            listener.processMessage(Collections.<String, Object>singletonMap("snapshot", bytes.toByteArray()));
            fail("the message was read");
        } catch (Exception refused) {
        }
        assertTrue(handled.isEmpty());
    }
}
