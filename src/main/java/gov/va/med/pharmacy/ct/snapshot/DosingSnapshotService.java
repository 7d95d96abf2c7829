/*
 * Turns a custom dosing record carried in a message adapter into a snapshot dosing row and passes
 * it, with the action status and a flag saying whether the row already exists, to the inherited
 * processRequest. The row is keyed by eight fields of the record, and the same key is built for
 * the live lookup, the archive lookup and the row itself, so all three must stay in step.
 * setSnapshotFields consults the archive first and records the result as the row's modified flag;
 * processSnapshot then checks the live snapshot. The injected DAOs reach the SnapshotServices base
 * class through the getDao and getArchiveDao overrides.
 */
package gov.va.med.pharmacy.ct.snapshot;

import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDosingVa;
import gov.va.med.pharmacy.ct.domain.staging.snapshot.AbstractSnapshotDAO;
import gov.va.med.pharmacy.ct.domain.staging.snapshot.SnapshotDosingArcDAO;
import gov.va.med.pharmacy.ct.domain.staging.snapshot.SnapshotDosingArcId;
import gov.va.med.pharmacy.ct.domain.staging.snapshot.SnapshotDosingVa;
import gov.va.med.pharmacy.ct.domain.staging.snapshot.SnapshotDosingVaDAO;
import gov.va.med.pharmacy.ct.domain.staging.snapshot.SnapshotDosingVaId;
import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;
import gov.va.med.pharmacy.ct.interfaces.IMessageAdapter;
import gov.va.med.pharmacy.ct.interfaces.ISnapshotService;
import gov.va.med.pharmacy.ct.util.PecsDebugInfo;

import java.math.BigDecimal;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DosingSnapshotService extends SnapshotServices implements ISnapshotService {
    /**
     * Live and archive DAOs; both setters must run before processing, since the overrides below
     * return these fields unchecked.
     */
    private SnapshotDosingVaDAO snapshotDosingVaDAO;
    private SnapshotDosingArcDAO snapshotDosingArcDAO;

    /**
     * Entries from this class are logged under the DdimServiceSnapshot category; this static field
     * hides any log the base class provides.
     */
    public static final Log log = LogFactory.getLog(DdimServiceSnapshot.class);

    /**
     * The key is category, concept id, concept type narrowed with an int cast, low and high age in
     * days, dose route, dose type and fdbdx, in that order.
     */
    protected boolean checkIfRecordExistsInSnapshot(final FdbCustomDosingVa fdbCustomDosingVa) {
        SnapshotDosingVaId snapshotDosingVaId = new SnapshotDosingVaId(fdbCustomDosingVa.getCategory()
                , fdbCustomDosingVa.getConceptid()
                , (int)fdbCustomDosingVa.getConcepttype()
                , fdbCustomDosingVa.getAgelowindays()
                , fdbCustomDosingVa.getAgehighindays()
                , fdbCustomDosingVa.getDoserouteid()
                , fdbCustomDosingVa.getDosetypeid()
                , fdbCustomDosingVa.getFdbdx());
        return existsInSnapshot(snapshotDosingVaId);
    }

    /**
     * Builds the identical eight-field key as an archive id; a change to the key must be made
     * here, in the live check and in setSnapshotFields alike.
     */
    protected boolean checkIfRecordExistsInArchive(final FdbCustomDosingVa fdbCustomDosingVa) {
        SnapshotDosingArcId snapshotDosingArcId = new SnapshotDosingArcId(fdbCustomDosingVa.getCategory()
                , fdbCustomDosingVa.getConceptid()
                , (int)fdbCustomDosingVa.getConcepttype()
                , fdbCustomDosingVa.getAgelowindays()
                , fdbCustomDosingVa.getAgehighindays()
                , fdbCustomDosingVa.getDoserouteid()
                , fdbCustomDosingVa.getDosetypeid()
                , fdbCustomDosingVa.getFdbdx());
        return existsInArchive(snapshotDosingArcId);
    }

    /**
     * Deprecation is suppressed for the Long constructors used below to narrow the indicator and
     * threshold fields.
     */
    @SuppressWarnings("deprecation")
    protected SnapshotDosingVa setSnapshotFields(final FdbCustomDosingVa fdbCustomDosingVa)
            throws CustomizationServiceException {
        // The archive lookup runs before the row is built and outside the try, so a failure here
        // reaches processSnapshot without this method's message; its result becomes the modified
        // flag at the end.
        boolean archived = checkIfRecordExistsInArchive(fdbCustomDosingVa);

        SnapshotDosingVa snapshotDosingVa = new SnapshotDosingVa();
        // The id is set first, so the catch below can still print it. If a later conversion
        // throws, the partly filled row is not returned: the failure is passed on.
        try {
            snapshotDosingVa.setId(new SnapshotDosingVaId(fdbCustomDosingVa.getCategory()
                    , fdbCustomDosingVa.getConceptid()
                    , (int)fdbCustomDosingVa.getConcepttype()
                    , fdbCustomDosingVa.getAgelowindays()
                    , fdbCustomDosingVa.getAgehighindays()
                    , fdbCustomDosingVa.getDoserouteid()
                    , fdbCustomDosingVa.getDosetypeid()
                    , fdbCustomDosingVa.getFdbdx()));
            // new Long(v).intValue() keeps only the low 32 bits, so a value such as 4294967297
            // would become 1; values within int range pass through unchanged.
            snapshotDosingVa.setBsarequiredind(new Long(fdbCustomDosingVa.getBsarequiredind()).intValue());
            snapshotDosingVa.setCrclthreshhold(new Long(fdbCustomDosingVa.getCrclthreshhold()).intValue());
            snapshotDosingVa.setCrclthreshholdunits(fdbCustomDosingVa.getCrclthreshholdunits());
            // If the source value is a double, BigDecimal keeps its exact binary value, so 0.1
            // becomes 0.1000000000000000055511151231257827021181583404541015625, and NaN or an
            // infinity throws NumberFormatException, which the catch below logs and wraps.
            snapshotDosingVa.setDoseformhigh(new BigDecimal(fdbCustomDosingVa.getDoseformhigh()));
            snapshotDosingVa.setDoseformhighunits(fdbCustomDosingVa.getDoseformhighunits());
            snapshotDosingVa.setDoseformlow(new BigDecimal(fdbCustomDosingVa.getDoseformlow()));
            snapshotDosingVa.setDoseformlowunits(fdbCustomDosingVa.getDoseformlowunits());
            snapshotDosingVa.setDoseformratehigh(new BigDecimal(fdbCustomDosingVa.getDoseformratehigh()));
            snapshotDosingVa.setDoseformratehighunits(fdbCustomDosingVa.getDoseformratehighunits());
            snapshotDosingVa.setDoseformratelow(new BigDecimal(fdbCustomDosingVa.getDoseformratelow()));
            snapshotDosingVa.setDoseformratelowunits(fdbCustomDosingVa.getDoseformratelowunits());
            snapshotDosingVa.setDosehigh(new BigDecimal(fdbCustomDosingVa.getDosehigh()));
            snapshotDosingVa.setDosehighunits(fdbCustomDosingVa.getDosehighunits());
            snapshotDosingVa.setDoselow(new BigDecimal(fdbCustomDosingVa.getDoselow()));
            snapshotDosingVa.setDoselowunits(fdbCustomDosingVa.getDoselowunits());
            snapshotDosingVa.setDoseratehigh(new BigDecimal(fdbCustomDosingVa.getDoseratehigh()));
            snapshotDosingVa.setDoseratehighunits(fdbCustomDosingVa.getDoseratehighunits());
            snapshotDosingVa.setDoseratelow(new BigDecimal(fdbCustomDosingVa.getDoseratelow()));
            snapshotDosingVa.setDoseratelowunits(fdbCustomDosingVa.getDoseratelowunits());
            // Duration and diagnosis id fields are copied as they are, with no conversion.
            snapshotDosingVa.setDurationhigh(fdbCustomDosingVa.getDurationhigh());
            snapshotDosingVa.setDurationlow(fdbCustomDosingVa.getDurationlow());
            snapshotDosingVa.setDxid(fdbCustomDosingVa.getDxid());
            snapshotDosingVa.setFrequencyhigh(new BigDecimal(fdbCustomDosingVa.getFrequencyhigh()));
            snapshotDosingVa.setFrequencylow(new BigDecimal(fdbCustomDosingVa.getFrequencylow()));
            snapshotDosingVa.setHalflifeunits(fdbCustomDosingVa.getHalflifeunits());
            snapshotDosingVa.setHepaticimpairmentind(new Long(fdbCustomDosingVa.getHepaticimpairmentind()).intValue());
            snapshotDosingVa.setHigheliminationhalflife(new BigDecimal(fdbCustomDosingVa.getHigheliminationhalflife()));
            snapshotDosingVa.setLoweliminationhalflife(new BigDecimal(fdbCustomDosingVa.getLoweliminationhalflife()));
            snapshotDosingVa.setMaxdailydose(new BigDecimal(fdbCustomDosingVa.getMaxdailydose()));
            snapshotDosingVa.setMaxdailydoseform(new BigDecimal(fdbCustomDosingVa.getMaxdailydoseform()));
            snapshotDosingVa.setMaxdailydoseformrate(new BigDecimal(fdbCustomDosingVa.getMaxdailydoseformrate()));
            snapshotDosingVa.setMaxdailydoseformrateunits(fdbCustomDosingVa.getMaxdailydoseformrateunits());
            snapshotDosingVa.setMaxdailydoseformunits(fdbCustomDosingVa.getMaxdailydoseformunits());
            snapshotDosingVa.setMaxdailydoserate(new BigDecimal(fdbCustomDosingVa.getMaxdailydoserate()));
            snapshotDosingVa.setMaxdailydoserateunits(fdbCustomDosingVa.getMaxdailydoserateunits());
            snapshotDosingVa.setMaxdailydoseunits(fdbCustomDosingVa.getMaxdailydoseunits());
            snapshotDosingVa.setMaxduration(fdbCustomDosingVa.getMaxduration());
            snapshotDosingVa.setMaxlifetimedose(new BigDecimal(fdbCustomDosingVa.getMaxlifetimedose()));
            snapshotDosingVa.setMaxlifetimedoseform(new BigDecimal(fdbCustomDosingVa.getMaxlifetimedoseform()));
            snapshotDosingVa.setMaxlifetimedoseformunits(fdbCustomDosingVa.getMaxlifetimedoseformunits());
            snapshotDosingVa.setMaxlifetimedoseunits(fdbCustomDosingVa.getMaxlifetimedoseunits());
            snapshotDosingVa.setMaxsingledose(new BigDecimal(fdbCustomDosingVa.getMaxsingledose()));
            snapshotDosingVa.setMaxsingledoseform(new BigDecimal(fdbCustomDosingVa.getMaxsingledoseform()));
            snapshotDosingVa.setMaxsingledoseformrate(new BigDecimal(fdbCustomDosingVa.getMaxsingledoseformrate()));
            snapshotDosingVa.setMaxsingledoseformrateunits(fdbCustomDosingVa.getMaxsingledoseformrateunits());
            snapshotDosingVa.setMaxsingledoseformunits(fdbCustomDosingVa.getMaxsingledoseformunits());
            snapshotDosingVa.setMaxsingledoserate(new BigDecimal(fdbCustomDosingVa.getMaxsingledoserate()));
            snapshotDosingVa.setMaxsingledoserateunits(fdbCustomDosingVa.getMaxsingledoserateunits());
            snapshotDosingVa.setMaxsingledoseunits(fdbCustomDosingVa.getMaxsingledoseunits());
            snapshotDosingVa.setRenalimpairmentind(new Long(fdbCustomDosingVa.getRenalimpairmentind()).intValue());
            snapshotDosingVa.setWeightrequiredind(new Long(fdbCustomDosingVa.getWeightrequiredind()).intValue());
            // A record already found in the archive is marked modified; one never archived is not.
            snapshotDosingVa.setModified(archived);
        }catch(Exception ex){
            // Logs the stack trace and the key before wrapping, so the failing record can be found
            // from the log alone.
            log.error("Error thrown from setsnapshotfields: " + new PecsDebugInfo().showStackTraceInfo(ex)
                    + "Id fields: " + snapshotDosingVa.getId().toString());
            throw new CustomizationServiceException("Error building the dosing snapshot row", ex);
        }
        return snapshotDosingVa;
    }

    public void processSnapshot(final Object obj) throws CustomizationServiceException {
        // Declared outside the try so the catch can log it; it is still null there if the cast or
        // getSnapshotObject failed.
        Object snapshotObject = null;

        try{
            IMessageAdapter adapter = (IMessageAdapter)obj;
            snapshotObject = adapter.getSnapshotObject();
            String actionType = adapter.getActionStatus();
            // A null snapshot object throws NullPointerException here, which the catch below wraps
            // like any other failure.
            log.debug("Action Request for JMS and Object  " + actionType + snapshotObject.getClass().getSimpleName());
            log.debug("Passed in Object: " + new PecsDebugInfo().getDebugInfo(snapshotObject));
            if(snapshotObject instanceof FdbCustomDosingVa) {
                FdbCustomDosingVa fdbCustomDosingVa = (FdbCustomDosingVa)snapshotObject;
                // Builds the row, including its archive lookup, before the live existence check; a
                // failure in either means processRequest is never called.
                SnapshotDosingVa snapshotDosingVa = setSnapshotFields(fdbCustomDosingVa);
                boolean recordExists = checkIfRecordExistsInSnapshot(fdbCustomDosingVa);
                processRequest(actionType, recordExists, snapshotDosingVa);
            }
            else {
                // This exception is thrown inside the try, so the caller receives it nested inside
                // another CustomizationServiceException.
                throw new CustomizationServiceException("Wrong Type of Snapshot Object:  " 
                        + snapshotObject.getClass().getSimpleName());
            }
        } catch (Exception ex) {
            log.error("Error in DosingServiceSnapshot: " + new PecsDebugInfo().showStackTraceInfo(ex));
            log.error("Error Processing DosingSnapshot:  " + new PecsDebugInfo().getDebugInfo(snapshotObject));
            // Every failure, including those already wrapped by setSnapshotFields, is wrapped once
            // more here, so callers find the root cause one or two levels down.
            throw new CustomizationServiceException(ex);
        }
    }

    public SnapshotDosingVaDAO getSnapshotDosingVaDAO() {
        return snapshotDosingVaDAO;
    }

    public void setSnapshotDosingVaDAO(final SnapshotDosingVaDAO snapshotDosingVaDAO) {
        this.snapshotDosingVaDAO = snapshotDosingVaDAO;
    }

    public SnapshotDosingArcDAO getSnapshotDosingArcDAO() {
        return snapshotDosingArcDAO;
    }

    public void setSnapshotDosingArcDAO(final SnapshotDosingArcDAO snapshotDosingArcDAO) {
        this.snapshotDosingArcDAO = snapshotDosingArcDAO;
    }

    /**
     * Returns the injected archive DAO as is; null until its setter has run.
     */
    @Override protected AbstractSnapshotDAO getArchiveDao() {
        return snapshotDosingArcDAO;
    }

    /**
     * Returns the injected live DAO as is; null until its setter has run.
     */
    @Override protected AbstractSnapshotDAO getDao() {
        return snapshotDosingVaDAO;
    }
}
