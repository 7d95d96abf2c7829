/*
 * Builds a snapshot strings row from a custom drug-interaction record that arrives inside a
 * message adapter, and hands it with the adapter's action status to the inherited processRequest.
 * The row is keyed by the literal "FDB_ID" plus the record's FdbId and stores the interaction id
 * as text. The two DAO fields are set through the setters and returned by the getDao and
 * getArchiveDao overrides of SnapshotServices, so both must be injected before processSnapshot
 * runs.
 */
package gov.va.med.pharmacy.ct.snapshot;

import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDdiminteractionVa;
import gov.va.med.pharmacy.ct.domain.staging.snapshot.AbstractSnapshotDAO;
import gov.va.med.pharmacy.ct.domain.staging.snapshot.SnapshotDdimstringsArcDAO;
import gov.va.med.pharmacy.ct.domain.staging.snapshot.SnapshotDdimstringsArcId;
import gov.va.med.pharmacy.ct.domain.staging.snapshot.SnapshotDdimstringsVa;
import gov.va.med.pharmacy.ct.domain.staging.snapshot.SnapshotDdimstringsVaDAO;
import gov.va.med.pharmacy.ct.domain.staging.snapshot.SnapshotDdimstringsVaId;
import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;
import gov.va.med.pharmacy.ct.interfaces.IMessageAdapter;
import gov.va.med.pharmacy.ct.interfaces.ISnapshotService;

public class DdimstringsServiceSnapshot extends SnapshotServices implements ISnapshotService {
    private SnapshotDdimstringsVaDAO snapshotDdimstringsVaDAO;
    private SnapshotDdimstringsArcDAO snapshotDdimstringsArcDAO;

    /**
     * Looks up the live snapshot with the same two-part key that setSnapshotFields writes, so the
     * existence flag refers to the very row about to be processed.
     */
    protected boolean checkIfRecordExistsInSnapshot(final FdbCustomDdiminteractionVa customDdiminteractionVa) {
        SnapshotDdimstringsVaId snapshotDdimstringsVaId = new SnapshotDdimstringsVaId("FDB_ID", customDdiminteractionVa.getFdbId());
        return existsInSnapshot(snapshotDdimstringsVaId);
    }

    /**
     * Same key against the archive DAO; processSnapshot in this class does not consult the
     * archive, so the modified flag here never depends on it.
     */
    protected boolean checkIfRecordExistsInArchive(final FdbCustomDdiminteractionVa customDdiminteractionVa) {
        SnapshotDdimstringsArcId snapshotDdimstringsArcId = new SnapshotDdimstringsArcId("FDB_ID", customDdiminteractionVa.getFdbId());
        return existsInArchive(snapshotDdimstringsArcId);
    }

    /**
     * The interaction id becomes its decimal text, so 150001 gives "150001", and modified is
     * always false for rows built here.
     */
    protected SnapshotDdimstringsVa setSnapshotFields(final FdbCustomDdiminteractionVa fdbCustomDdiminteraction) {
        SnapshotDdimstringsVa snapshotDdimstringsVa = new SnapshotDdimstringsVa();
        snapshotDdimstringsVa.setId(new SnapshotDdimstringsVaId("FDB_ID", fdbCustomDdiminteraction.getFdbId()));
        snapshotDdimstringsVa.setCustomstring(String.valueOf(fdbCustomDdiminteraction.getInteractionid()));
        snapshotDdimstringsVa.setModified(false);
        return snapshotDdimstringsVa;
    }

    public void processSnapshot(final Object obj) throws CustomizationServiceException {
        // The cast sits outside the try, so a non-adapter argument surfaces as a
        // ClassCastException, not as a CustomizationServiceException.
        IMessageAdapter adapter = (IMessageAdapter)obj;
        Object snapshotObject = adapter.getSnapshotObject();
        String actionType = adapter.getActionStatus();

        if (snapshotObject instanceof FdbCustomDdiminteractionVa) {
            FdbCustomDdiminteractionVa customDdiminteractionVa = (FdbCustomDdiminteractionVa)snapshotObject;
            try {
                // An FdbId of 0 is skipped: nothing is looked up or written and no exception is
                // raised.
                if (customDdiminteractionVa.getFdbId() != 0) {
                    boolean recordExists = checkIfRecordExistsInSnapshot(customDdiminteractionVa);
                    SnapshotDdimstringsVa snapshotDdimstringsVa = setSnapshotFields(customDdiminteractionVa);
                    processRequest(actionType, recordExists, snapshotDdimstringsVa);
                }
            } catch (Exception ex) {
                // Any failure in the lookup, the row build or processRequest is logged with the
                // record and rethrown wrapped.
                log.error("Exception processing ddim strings snapshot for " + customDdiminteractionVa, ex);
                throw new CustomizationServiceException("Error processing DdimStrings for Snapshot Tables", ex);
            }
        } else {
            // A null snapshot object also reaches this branch, and getClass then throws
            // NullPointerException instead of this exception.
            throw new CustomizationServiceException("Wrong Type of Snapshot Object: " 
                    + snapshotObject.getClass().getSimpleName());
        }
    }

    public SnapshotDdimstringsVaDAO getSnapshotDdimstringsVaDAO() {
        return snapshotDdimstringsVaDAO;
    }

    public void setSnapshotDdimstringsVaDAO(final SnapshotDdimstringsVaDAO snapshotDdimstringsVaDAO) {
        this.snapshotDdimstringsVaDAO = snapshotDdimstringsVaDAO;
    }

    public SnapshotDdimstringsArcDAO getSnapshotDdimstringsArcDAO() {
        return snapshotDdimstringsArcDAO;
    }

    public void setSnapshotDdimstringsArcDAO(final SnapshotDdimstringsArcDAO snapshotDdimstringsArcDAO) {
        this.snapshotDdimstringsArcDAO = snapshotDdimstringsArcDAO;
    }

    @Override protected AbstractSnapshotDAO getArchiveDao() {
        return snapshotDdimstringsArcDAO;
    }

    @Override protected AbstractSnapshotDAO getDao() {
        return snapshotDdimstringsVaDAO;
    }
}
