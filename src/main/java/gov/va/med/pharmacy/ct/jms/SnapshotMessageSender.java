/*
 * Serializes any object with Java serialization and sends the bytes over JMS in a map under the
 * key "snapshot". processMessage always throws, so this class only sends. setJmsTemplate must run
 * before updateSnapshotTable.
 */
package gov.va.med.pharmacy.ct.jms;

import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;
import gov.va.med.pharmacy.ct.interfaces.IMessagingService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

import javax.jms.JMSException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.jms.core.JmsTemplate;

/**
 * Sends the snapshot messages: the message adapter is serialized and sent as the map entry
 * "snapshot", which ExportServiceListener.processMessage reads back on the other end of the queue.
 */
public class SnapshotMessageSender implements IMessagingService {

    private static final Log log = LogFactory.getLog(SnapshotMessageSender.class);

    private JmsTemplate jmsTemplate;

    @Override
    public void updateSnapshotTable(Object snapshotToUpdate) throws JMSException, CustomizationServiceException {
        Map<String, Object> message = new HashMap<String, Object>();
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(snapshotToUpdate);
            // Closing flushes the ObjectOutputStream's buffer, so toByteArray must come after it
            // or the bytes could be incomplete.
            oos.close();
            message.put("snapshot", baos.toByteArray());
        } catch (IOException ex) {
            // A non-serializable object fails here with an IOException such as
            // NotSerializableException, which surfaces as a CustomizationServiceException before
            // anything is sent.
            throw new CustomizationServiceException("Error serializing the snapshot message", ex);
        }
        log.debug("Sending snapshot message for " + snapshotToUpdate.getClass().getSimpleName());
        // With Spring's default converter a Map becomes a JMS MapMessage, sent to the template's
        // default destination.
        jmsTemplate.convertAndSend(message);
    }

    @Override
    public void processMessage(Map<String, Object> message) throws CustomizationServiceException {
        throw new UnsupportedOperationException("Operation not Supported");
    }

    public void setJmsTemplate(JmsTemplate jmsTemplate) {
        this.jmsTemplate = jmsTemplate;
    }
}
