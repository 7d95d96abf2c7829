/*
 * Receives a map message whose "snapshot" entry holds a serialized message adapter. It reads the
 * adapter back through a stream that only resolves classes matching ALLOWED_CLASSES, then hands it
 * to the snapshot service registered under the simple class name of the object the adapter wraps.
 * The handlers map must be injected through setHandlers before processMessage runs; every call
 * shares it and only reads it. Any failure along the way is logged with debug details of the
 * snapshot and rethrown as a CustomizationServiceException, and updateSnapshotTable always throws,
 * so this class only consumes messages.
 */
package gov.va.med.pharmacy.ct.jms;

import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;
import gov.va.med.pharmacy.ct.interfaces.IMessageAdapter;
import gov.va.med.pharmacy.ct.interfaces.IMessagingService;
import gov.va.med.pharmacy.ct.interfaces.ISnapshotService;
import gov.va.med.pharmacy.ct.util.PecsDebugInfo;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.jms.core.JmsTemplate;

/**
 *  Title: ExportServiceListener
 */
public class ExportServiceListener implements IMessagingService {

    private JmsTemplate jmsTemplate;
    /**
     * Keyed by getSimpleName of a snapshot's class, so a DoseUnitType snapshot is looked up under
     * "DoseUnitType"; stays null until setHandlers is called.
     */
    private java.util.Map<String, ISnapshotService> handlers = null;
    // The logger
    private static final Log log = LogFactory.getLog(ExportServiceListener.class);
    // The classes a snapshot message is made of: the adapter and the records of this project, the
    // values they hold and Hibernate's set of a record's relations. No other class is read.
    private static final String MESSAGE_CLASSES = "(gov\\.va\\.med\\.pharmacy\\.ct\\..+"
            + "|java\\.lang\\.(Number|Long|Integer|Short|Byte|Double|Float|Boolean|Character|String)"
            + "|java\\.math\\.Big(Decimal|Integer)|java\\.util\\.(Date|ArrayList|HashSet|HashMap)"
            + "|java\\.sql\\.(Timestamp|Date)|org\\.hibernate\\.collection\\.(AbstractPersistentCollection|PersistentSet))";
    /**
     * Accepts either a plain class name matching MESSAGE_CLASSES or an array descriptor: one or
     * more '[' followed by 'L', an allowed class name and ';', or by a single primitive type
     * letter. For example "[Ljava.lang.String;" and "[[B" pass, while "java.util.LinkedList" fails
     * because matches() needs the whole name to fit.
     */
    private static final Pattern ALLOWED_CLASSES = Pattern.compile(
            "\\[+(L" + MESSAGE_CLASSES + ";|[BCDFIJSZ])|" + MESSAGE_CLASSES);

    /**
     * Process message.
     *
     * @param message the message
     * @throws CustomizationServiceException
     *             if the message cannot be processed
     */
    @Override
    public void processMessage(Map<String, Object> message) throws CustomizationServiceException {
        // Declared outside the try so the catch block can still print details of whatever snapshot
        // was reached before the failure; it stays null if reading the message failed.
        Object snapshotObject = null;

        try {
            // the snapshot entry holds a serialized message adapter
            byte[] snapshotMessage = (byte[]) message.get("snapshot");
            // A missing "snapshot" entry gives a null array and fails here, and a value that is
            // not a byte array fails on the cast above; both end in the catch block.
            ByteArrayInputStream bais = new ByteArrayInputStream(snapshotMessage);
            ObjectInputStream ois = new ObjectInputStream(bais) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    // Called for every class descriptor in the stream, including those of nested
                    // field values and array element types, so a class outside the list stops
                    // reading before it is resolved.
                    if (!ALLOWED_CLASSES.matcher(desc.getName()).matches()) {
                        throw new InvalidClassException(desc.getName(), "not a class of a snapshot message");
                    }
                    return super.resolveClass(desc);
                }
            };
            Object messageObject = ois.readObject();
            String messageClassName = messageObject.getClass().getSimpleName();
            log.debug("JMS Message Class is: " + messageClassName);
            // Throws ClassCastException if the top object is an allowed class that does not
            // implement IMessageAdapter.
            IMessageAdapter msg = (IMessageAdapter) messageObject;
            snapshotObject = msg.getSnapshotObject();
            PecsDebugInfo debug = new PecsDebugInfo();
            log.debug(debug.getDebugInfo(snapshotObject));

            String className = snapshotObject.getClass().getSimpleName();

            log.debug("*Class sent for processing:  " + snapshotObject.getClass().getName());
            log.debug("Class sent for processing:  " + className);
            log.debug("Number of Handlers: " + handlers.size());

            // The lookup uses the simple name only, so snapshot classes with the same simple name
            // in different packages reach the same handler.
            ISnapshotService handler = handlers.get(className);

            log.debug("Retrieved Handler is : " + handler.getClass().getSimpleName());
            handler.processSnapshot(msg);

        } catch (Exception ex) {
            ex.printStackTrace();
            // Every failure, whether a rejected class, a missing entry or an error inside the
            // handler, reaches the caller as CustomizationServiceException with the original
            // exception as its cause.
            PecsDebugInfo debug = new PecsDebugInfo();
            log.error(debug.showStackTraceInfo(ex));
            log.error(debug.getDebugInfo(snapshotObject));

            // rethrow
            throw new CustomizationServiceException("Error Processing JMS Message", ex);

        }

    }

    /**
     * Update snapshot table. Not supported by this listener.
     *
     * @param obj
     *            the obj
     */
    @Override
    public void updateSnapshotTable(Object obj) {
        // Always throws, because this listener only consumes snapshot messages.
        throw new UnsupportedOperationException("Operation not Supported");
    }

    /**
     *  Setter for injection.
     * @param jmsTemplate the jms template
     */
    public void setJmsTemplate(JmsTemplate jmsTemplate) {
        this.jmsTemplate = jmsTemplate;
    }

    /**
     * @return  jms template
     */
    public JmsTemplate getJmsTemplate() {
        return jmsTemplate;
    }

    /**
     *  @return  the handlers
     */
    public Map<String, ISnapshotService> getHandlers() {
        return handlers;
    }

    /**
     * @param handlers  the handlers to set
     */
    public void setHandlers(Map<String, ISnapshotService> handlers) {
        // Must be called before any message is processed, since processMessage reads this map
        // directly.
        this.handlers = handlers;
    }

    
}
