/*
 * Serializable holder of an action string and a snapshot object that is carried inside a message.
 * The interface accessors and the getAction/getSnapshot pairs read and write the same two fields.
 */
package gov.va.med.pharmacy.ct.jms;

import gov.va.med.pharmacy.ct.interfaces.IMessageAdapter;

import java.io.Serializable;

public class MessageAdapterImpl implements IMessageAdapter, Serializable {

    /**
     * Fixed at 1, so serialized adapters stay readable while the fields remain compatible.
     */
    private static final long serialVersionUID = 1L;
    private String action;
    /**
     * Must be serializable itself, or writing the adapter throws NotSerializableException.
     */
    private Object snapshot;

    public MessageAdapterImpl() {
    }

    /**
     * Does nothing; the action and snapshot change only through the setters.
     */
    @Override
    public void doSnapShotMessage(Object obj, String action) {
    }

    @Override
    public String getActionStatus() {
        return action;
    }

    @Override
    public void setActionStatus(String actionStatus) {
        this.action = actionStatus;
    }

    @Override
    public Object getSnapshotObject() {
        return snapshot;
    }

    @Override
    public void setSnapshotObject(Object object) {
        this.snapshot = object;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public Object getSnapshot() {
        return snapshot;
    }

    public void setSnapshot(Object snapshot) {
        this.snapshot = snapshot;
    }

}
