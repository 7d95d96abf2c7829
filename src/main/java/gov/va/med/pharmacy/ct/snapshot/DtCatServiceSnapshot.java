/*
 * Turns a custom Dtcat record from a message adapter into a snapshot row keyed by its category and
 * dtcid, and hands it with the action status and a live-existence flag to the inherited
 * processRequest. setSnapshotFields checks the archive first and stores that result as the row's
 * modified flag. The injected DAOs reach the SnapshotServices base through the getDao and
 * getArchiveDao overrides, so both setters must run before any message is processed.
 */
package gov.va.med.pharmacy.ct.snapshot;

import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDtcatVa;
import gov.va.med.pharmacy.ct.domain.staging.snapshot.AbstractSnapshotDAO;
import gov.va.med.pharmacy.ct.domain.staging.snapshot.SnapshotDtcatArcDAO;
import gov.va.med.pharmacy.ct.domain.staging.snapshot.SnapshotDtcatArcId;
import gov.va.med.pharmacy.ct.domain.staging.snapshot.SnapshotDtcatVa;
import gov.va.med.pharmacy.ct.domain.staging.snapshot.SnapshotDtcatVaDAO;
import gov.va.med.pharmacy.ct.domain.staging.snapshot.SnapshotDtcatVaId;
import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;
import gov.va.med.pharmacy.ct.interfaces.IMessageAdapter;
import gov.va.med.pharmacy.ct.interfaces.ISnapshotService;
import gov.va.med.pharmacy.ct.util.PecsDebugInfo;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DtCatServiceSnapshot extends SnapshotServices implements ISnapshotService {
    private SnapshotDtcatVaDAO snapshotDtcatVaDAO;
    private SnapshotDtcatArcDAO snapshotDtcatArcDAO;

    /**
     * Hides any inherited log so entries are filed under this class's own category.
     */
    public static final Log log = LogFactory.getLog(DtCatServiceSnapshot.class);

    /**
     * The key is the pair of category and dtcid; the archive check and setSnapshotFields build the
     * same pair, so all three must change together.
     */
    protected boolean checkIfRecordExistsInSnapshot(final FdbCustomDtcatVa fdbCustomDtcatVa) {
        SnapshotDtcatVaId snapshotDtcatVaId = new SnapshotDtcatVaId(fdbCustomDtcatVa.getCategory()
                , fdbCustomDtcatVa.getDtcid());
        return existsInSnapshot(snapshotDtcatVaId);
    }

    protected boolean checkIfRecordExistsInArchive(final FdbCustomDtcatVa fdbCustomDtcatVa) {
        SnapshotDtcatArcId snapshotDtcatArcId = new SnapshotDtcatArcId(fdbCustomDtcatVa.getCategory()
                , fdbCustomDtcatVa.getDtcid());
        return existsInArchive(snapshotDtcatArcId);
    }

    /**
     * Deprecation is suppressed for the two Long constructors below.
     */
    @SuppressWarnings("deprecation")
    protected SnapshotDtcatVa setSnapshotFields(final FdbCustomDtcatVa fdbCustomDtcatVa) {
        // Archive membership decides the modified flag: a record already archived is marked
        // modified, one never archived is not.
        boolean archived = checkIfRecordExistsInArchive(fdbCustomDtcatVa);

        SnapshotDtcatVa snapshotDtcatVa = new SnapshotDtcatVa();
        snapshotDtcatVa.setId(new SnapshotDtcatVaId(fdbCustomDtcatVa.getCategory(), fdbCustomDtcatVa.getDtcid()));
        // intValue keeps only the low 32 bits, so values outside int range wrap; values within it
        // pass through unchanged.
        snapshotDtcatVa.setCustomdupallowance(new Long(fdbCustomDtcatVa.getCustomdupallowance()).intValue());
        snapshotDtcatVa.setCustomdupallowind(new Long(fdbCustomDtcatVa.getCustomdupallowind()).intValue());
        // Unlike the numeric fields, the custom string is copied without conversion.
        snapshotDtcatVa.setCustomstring(fdbCustomDtcatVa.getCustomstring());
        snapshotDtcatVa.setModified(archived);
        return snapshotDtcatVa;
    }

    /**
     * There is no guard on key values before the lookups, so every Dtcat record is processed
     * whatever its category or dtcid.
     */
    public void processSnapshot(final Object obj) throws CustomizationServiceException {
        // Kept outside the try so the catch can log the record; it is still null there if the
        // adapter cast failed.
        Object snapshotObject = null;
        try {
            IMessageAdapter adapter = (IMessageAdapter)obj;
            snapshotObject = adapter.getSnapshotObject();
            String actionType = adapter.getActionStatus();
            log.debug("Action Request for JMS and Object  " + actionType + snapshotObject.getClass().getSimpleName());
            log.debug("Passed in Object: " + new PecsDebugInfo().getDebugInfo(snapshotObject));
            if(snapshotObject instanceof FdbCustomDtcatVa) {
                FdbCustomDtcatVa fdbCustomDtcatVa = (FdbCustomDtcatVa)snapshotObject;
                // The row, with its archive lookup, is built before the live existence check; a
                // failure in either skips processRequest.
                SnapshotDtcatVa snapshotDtcatVa = setSnapshotFields(fdbCustomDtcatVa);
                boolean recordExists = checkIfRecordExistsInSnapshot(fdbCustomDtcatVa);
                processRequest(actionType, recordExists, snapshotDtcatVa);
            }
            else {
                // Thrown inside the try, so it is caught below and reaches the caller nested in
                // another CustomizationServiceException.
                throw new CustomizationServiceException("Wrong Type of Snapshot Object:  " 
                        + snapshotObject.getClass().getSimpleName());
            }
        } catch (Exception ex) {
            // The record, a stack trace summary and the full exception are each logged before
            // rethrowing.
            log.error("Error in DtCatServiceSnapshot: " + new PecsDebugInfo().getDebugInfo(snapshotObject));
            log.error("Error Caused by: " + new PecsDebugInfo().showStackTraceInfo(ex));
            log.error("Exception Thrown by DtCatServiceSnapshot", ex);
            throw new CustomizationServiceException(ex);
        }
    }

    public SnapshotDtcatVaDAO getSnapshotDtcatVaDAO() {
        return snapshotDtcatVaDAO;
    }

    public void setSnapshotDtcatVaDAO(final SnapshotDtcatVaDAO snapshotDtcatVaDAO) {
        this.snapshotDtcatVaDAO = snapshotDtcatVaDAO;
    }

    public SnapshotDtcatArcDAO getSnapshotDtcatArcDAO() {
        return snapshotDtcatArcDAO;
    }

    public void setSnapshotDtcatArcDAO(final SnapshotDtcatArcDAO snapshotDtcatArcDAO) {
        this.snapshotDtcatArcDAO = snapshotDtcatArcDAO;
    }

    /**
     * Both overrides return the fields exactly as injected, null until the setters run.
     */
    @Override protected AbstractSnapshotDAO getArchiveDao() {
        return snapshotDtcatArcDAO;
    }

    @Override protected AbstractSnapshotDAO getDao() {
        return snapshotDtcatVaDAO;
    }
}
