/*
 * Turns a monograph into rows of the SNAPSHOT_MONOGRAPH_VA table through the snapshot DAO,
 * checking the archive DAO for each row. processSnapshot takes the monograph from a message
 * adapter and deletes every stored row for its monograph id with one native SQL statement. It then
 * builds one row per custom monograph entry with setSnapshotFields and hands each row to the
 * inherited processRequest as a record that does not yet exist. Both DAOs must be set before
 * processSnapshot runs, because getDao and getArchiveDao return them to the base class.
 */
package gov.va.med.pharmacy.ct.snapshot;

import gov.va.med.pharmacy.ct.domain.fdb.FdbCustomMonograph;
import gov.va.med.pharmacy.ct.domain.staging.snapshot.AbstractSnapshotDAO;
import gov.va.med.pharmacy.ct.domain.staging.snapshot.SnapshotMonographArcDAO;
import gov.va.med.pharmacy.ct.domain.staging.snapshot.SnapshotMonographArcId;
import gov.va.med.pharmacy.ct.domain.staging.snapshot.SnapshotMonographVa;
import gov.va.med.pharmacy.ct.domain.staging.snapshot.SnapshotMonographVaDAO;
import gov.va.med.pharmacy.ct.domain.staging.snapshot.SnapshotMonographVaId;
import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;
import gov.va.med.pharmacy.ct.interfaces.IMessageAdapter;
import gov.va.med.pharmacy.ct.interfaces.ISnapshotService;
import gov.va.med.pharmacy.ct.service.MonographVa;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MonographServiceSnapshot extends SnapshotServices implements ISnapshotService {
    private SnapshotMonographVaDAO snapshotMonographVaDAO;
    private SnapshotMonographArcDAO snapshotMonographArcDAO;
    public static final Log log = LogFactory.getLog(MonographServiceSnapshot.class);
    /**
     * The monograph id is appended directly to the end of this statement, so monograph id 42 gives
     * a delete ending in MONOGRAPHID = 42.
     */
    private static final String DELETE_SNAPSHOT_MONOGRAPH_ENTRIES =
            "delete from SNAPSHOT_MONOGRAPH_VA "
            + "where MONOGRAPHID = ";

    /**
     * The argument must be an IMessageAdapter, or the cast throws ClassCastException before the
     * try block. Every row goes to processRequest with recordExists false, so only the action
     * APPROVED writes rows back. For DELETED or any other action, the delete below is the only
     * change, and no rows remain for the monograph.
     */
    public void processSnapshot(Object object) throws CustomizationServiceException {

        IMessageAdapter adapter = (IMessageAdapter) object;
        Object snapshotObject = adapter.getSnapshotObject();
        String actionType = adapter.getActionStatus();

        if (snapshotObject instanceof MonographVa) {
            List<SnapshotMonographVa> list;
            MonographVa monograph = (MonographVa) snapshotObject;
            long monographId = monograph.getMonographid();

            try {
                // existing snapshot rows for this monograph are removed, so every entry is written as new
                getDao().getSession().createSQLQuery(DELETE_SNAPSHOT_MONOGRAPH_ENTRIES + monographId).executeUpdate();

                list = setSnapshotFields(monograph);
                for (SnapshotMonographVa sm : list) {
                    processRequest(actionType, false, sm);
                }

            } catch (Exception e) {
                // Any failure, including a CustomizationServiceException raised by processRequest,
                // is logged with the monograph id and wrapped in a new
                // CustomizationServiceException.
                log.error("Exception processing snapshot for monograph " + monograph.getMonographid(), e);
                throw new CustomizationServiceException(e);
            } finally {
                // the session of the delete is ended also when no entry is persisted after it
                getDao().endSession();
            }
        } else {
            // Reached when the adapter carries any type other than MonographVa; the simple class
            // name goes into the message.
            throw new CustomizationServiceException("Wrong Type of Snapshot Object:  " + snapshotObject.getClass().getSimpleName());
        }

    }


    /**
     * One SnapshotMonographVa is built from each FdbCustomMonograph in iteration order. An empty
     * custom list yields an empty list, so processSnapshot then only deletes.
     */
    protected List<SnapshotMonographVa> setSnapshotFields(MonographVa m) {
        SnapshotMonographVa sm;
        ArrayList<SnapshotMonographVa> res = new ArrayList<SnapshotMonographVa>();

        boolean archived;
        for (FdbCustomMonograph o : m.getCustomMonograph()) {
            sm = new SnapshotMonographVa(o);
            archived = checkIfRecordExistsInArchive(sm);
            // modified is true when the archive table already holds a row with the same five-part
            // key.
            sm.setModified(archived);
            res.add(sm);
        }
        return res;
    }


    protected boolean checkIfRecordExistsInArchive(SnapshotMonographVa snapshot) {
        // The archive key copies the snapshot key's language id, version code, category code,
        // monograph id and sequence number, in that order.
        SnapshotMonographArcId snapshotMonographArcId = new SnapshotMonographArcId(snapshot.getId().getLanguageid()
                , snapshot.getId().getVersioncode()
                , snapshot.getId().getCategorycode()
                , snapshot.getId().getMonographid()
                , snapshot.getId().getSequencenumber());
        return existsInArchive(snapshotMonographArcId);
    }

    /**
     * Same five-part key lookup as the archive check, but made against the snapshot table through
     * getDao.
     */
    protected boolean checkIfRecordExistsInSnapshot(SnapshotMonographVa snapshot) {
        SnapshotMonographVaId snapshotMonographVaId = new SnapshotMonographVaId(snapshot.getId().getLanguageid()
                , snapshot.getId().getVersioncode()
                , snapshot.getId().getCategorycode()
                , snapshot.getId().getMonographid()
                , snapshot.getId().getSequencenumber());
        return existsInSnapshot(snapshotMonographVaId);
    }

    public SnapshotMonographVaDAO getSnapshotMonographVaDAO() {
        return snapshotMonographVaDAO;
    }

    public void setSnapshotMonographVaDAO(SnapshotMonographVaDAO snapshotMonographVaDAO) {
        this.snapshotMonographVaDAO = snapshotMonographVaDAO;
    }

    public SnapshotMonographArcDAO getSnapshotMonographArcDAO() {
        return snapshotMonographArcDAO;
    }

    public void setSnapshotMonographArcDAO(SnapshotMonographArcDAO snapshotMonographArcDAO) {
        this.snapshotMonographArcDAO = snapshotMonographArcDAO;
    }

    /**
     * Base-class lookups such as existsInArchive go through this DAO.
     */
    @Override
    protected AbstractSnapshotDAO getArchiveDao() {
        return snapshotMonographArcDAO;
    }

    @Override
    protected AbstractSnapshotDAO getDao() {
        return snapshotMonographVaDAO;
    }

}
