/*
 * Keeps custom ddim records, keyed by two routed generic drug ids (rtgenid1, rtgenid2), an
 * interactionid and a seqno, in a staging table where every create, modify or workflow step adds a
 * new row and the row with the highest fdbCustomDdimVaId is the current state. createNewRecord,
 * modifyRecord and performWorkflowAction each load that newest row with getCurrentData, check the
 * drugs and the interaction with validateDdim, and write through persistDdim, which sets the
 * record and action statuses and dates before saving and re-reading. Workflow actions also retire
 * older ACTIVE and INFLIGHT rows for the same key and send a JMS message for the new row. The
 * other methods read the staging and fdb tables, page HQL queries, export a delimited file and
 * count statuses. Every DAO, the StatusRefHelper and the QueryTextWriter come in through setters
 * and must be set before any of these calls.
 */
package gov.va.med.pharmacy.ct.service;

import gov.va.med.pharmacy.ct.domain.fdb.FdbCustomDdim;
import gov.va.med.pharmacy.ct.domain.fdb.FdbCustomDdimDAO;
import gov.va.med.pharmacy.ct.domain.fdb.FdbDdimdruglink;
import gov.va.med.pharmacy.ct.domain.fdb.FdbDdimdruglinkDAO;
import gov.va.med.pharmacy.ct.domain.fdb.FdbDdiminteractionDAO;
import gov.va.med.pharmacy.ct.domain.fdb.FdbGenericRouteddrug;
import gov.va.med.pharmacy.ct.domain.fdb.FdbGenericRouteddrugDAO;
import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDdimVa;
import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDdimVaDAO;
import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDdiminteractionVa;
import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDdiminteractionVaDAO;
import gov.va.med.pharmacy.ct.domain.staging.StatusRefVa;
import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;
import gov.va.med.pharmacy.ct.interfaces.IDdimService;
import gov.va.med.pharmacy.ct.query.Condition;
import gov.va.med.pharmacy.ct.query.Operator;
import gov.va.med.pharmacy.ct.query.Query;
import gov.va.med.pharmacy.ct.query.QueryTextWriter;
import gov.va.med.pharmacy.ct.util.Page;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * sendJMSMessage, called at the end of a workflow action, is not declared here and is reached
 * through PecsServices.
 */
public class DdimService extends PecsServices implements IDdimService {
    private static final long serialVersionUID = 4L;

    /**
     * Default uicategory1 that both create paths write when the caller leaves the category null or
     * empty.
     */
    private static final String CUSTOM_DDIM_CATEGORY = "VA";

    /**
     * Staging row id property. The lookups treat the row with the max of this value as the newest
     * row, so all history for a key can stay in the table.
     */
    private static final String DDIM_VA_ID_PROPERTY = "fdbCustomDdimVaId";
    
    private static final String INTERACTION_ID_PROPERTY = "interactionid";
    private static final String SEQ_NO_PROPERTY = "seqno";
    /**
     * Dotted path to the name of the record-status reference, so a Condition can filter on names
     * such as ACTIVE, INFLIGHT or INACTIVE.
     */
    private static final String STATUS_REF_PROPERTY = "statusRefVaByStatusId.name";
    /**
     * Dotted path to the name of the action-status reference.
     */
    private static final String ACTION_REF_PROPERTY = "statusRefVaByActionStatusId.name";
    private static final String RTGENID1_PROPERTY = "rtgenid1";
    private static final String RTGENID2_PROPERTY = "rtgenid2";
    /**
     * HQL prefix only: callers append a where clause and wrap the result in parentheses, so it
     * becomes a subquery whose value is compared with DDIM_VA_ID_PROPERTY.
     */
    private static final String MAX_VA_ID_PROPERTY = "select max(" + DDIM_VA_ID_PROPERTY
            + ") from FdbCustomDdimVa ";

    private static final String INTERACTION_VA_ID_PROPERTY = "ddiminteractionVaId";
    /**
     * Same subquery prefix for the staging interaction table, used by getValidInteraction to pick
     * the newest interaction row.
     */
    private static final String MAX_INTERACTIONVA_ID_PROPERTY = "select max(" + INTERACTION_VA_ID_PROPERTY
            + ") from FdbCustomDdiminteractionVa ";    
    

    private static final Logger logger = Logger.getLogger(DdimService.class);

    /**
     * Staging DAO for custom ddim rows. Every save and every staging read in this class goes
     * through it, and it stays null until its setter runs.
     */
    private FdbCustomDdimVaDAO fdbCustomDdimVaDAO = null;
    
    /**
     * Staging interaction DAO, read only by getValidInteraction.
     */
    private FdbCustomDdiminteractionVaDAO fdbCustomDdiminteractionVaDAO = null;
    /**
     * fdb-side DAOs: the custom ddim table and the ddim drug link table serve the read methods,
     * the interaction table and the routed generic drug table back validateDdim.
     */
    private FdbCustomDdimDAO fdbCustomDdimDAO = null;
    private FdbDdimdruglinkDAO fdbDdimdruglinkDAO = null;
    private FdbDdiminteractionDAO fdbDdiminteractionDAO = null;
    private FdbGenericRouteddrugDAO fdbGenericRouteddrugDAO = null;

    /**
     * Writes delimited export files for getDelimitedFile.
     */
    private QueryTextWriter queryTextWriter = null;
    /**
     * Turns status and action names such as NEW, MODIFIED or DELETED into StatusRefVa references
     * for persistDdim.
     */
    private StatusRefHelper statusRefHelper = null;
    
    /**
     * @return the fdbCustomDdimVaDAO
     */
    public FdbCustomDdimVaDAO getFdbCustomDdimVaDAO() {
        return fdbCustomDdimVaDAO;
    }
    /**
     * @param fdbCustomDdimVaDAO
     *            the fdbCustomDdimVaDAO to set
     */
    public void setFdbCustomDdimVaDAO(FdbCustomDdimVaDAO fdbCustomDdimVaDAO) {
        this.fdbCustomDdimVaDAO = fdbCustomDdimVaDAO;
    }
    
    /**
     * @return the FdbCustomDdiminteractionVaDAO
     */
    public FdbCustomDdiminteractionVaDAO getFdbCustomDdiminteractionVaDAO() {
        return fdbCustomDdiminteractionVaDAO;
    }
    /**
     * @param fdbCustomDdiminteractionVaDAO
     *            the fdbCustomDdiminteractionVaDAO to set
     */
    public void setFdbCustomDdiminteractionVaDAO(FdbCustomDdiminteractionVaDAO fdbCustomDdiminteractionVaDAO) {
        this.fdbCustomDdiminteractionVaDAO = fdbCustomDdiminteractionVaDAO;
    }    
    
    /**
     * @return the fdbCustomDdimDAO
     */
    public FdbCustomDdimDAO getFdbCustomDdimDAO() {
        return fdbCustomDdimDAO;
    }
    /**
     * @param fdbCustomDdimDAO
     *            the fdbCustomDdimDAO to set
     */
    public void setFdbCustomDdimDAO(FdbCustomDdimDAO fdbCustomDdimDAO) {
        this.fdbCustomDdimDAO = fdbCustomDdimDAO;
    }
    
    /**
     * @return the fdbDdimdruglinkDAO
     */
    public FdbDdimdruglinkDAO getFdbDdimdruglinkDAO() {
        return fdbDdimdruglinkDAO;
    }
    /**
     * @param fdbDdimdruglinkDAO
     *            the fdbDdimdruglinkDAO to set
     */
    public void setFdbDdimdruglinkDAO(FdbDdimdruglinkDAO fdbDdimdruglinkDAO) {
        this.fdbDdimdruglinkDAO = fdbDdimdruglinkDAO;
    }
    
    /**
     * @return the fdbDdiminteractionDAO
     */
    public FdbDdiminteractionDAO getFdbDdiminteractionDAO() {
        return fdbDdiminteractionDAO;
    }
    /**
     * @param fdbDdiminteractionDAO
     *            the fdbDdiminteractionDAO to set
     */
    public void setFdbDdiminteractionDAO(FdbDdiminteractionDAO fdbDdiminteractionDAO) {
        this.fdbDdiminteractionDAO = fdbDdiminteractionDAO;
    }
    
    /**
     * @return the fdbGenericRouteddrugDAO
     */
    public FdbGenericRouteddrugDAO getFdbGenericRouteddrugDAO() {
        return fdbGenericRouteddrugDAO;
    }
    /**
     * @param fdbGenericRouteddrugDAO
     *            the fdbGenericRouteddrugDAO to set
     */
    public void setFdbGenericRouteddrugDAO(FdbGenericRouteddrugDAO fdbGenericRouteddrugDAO) {
        this.fdbGenericRouteddrugDAO = fdbGenericRouteddrugDAO;
    }    
    
    
    /**
     * @return the queryTextWriter
     */
    public QueryTextWriter getQueryTextWriter() {
        return queryTextWriter;
    }
    /**
     * @param queryTextWriter
     *            the queryTextWriter to set
     */
    public void setQueryTextWriter(QueryTextWriter queryTextWriter) {
        this.queryTextWriter = queryTextWriter;
    }
    /**
     * @return the statusRefHelper
     */
    public StatusRefHelper getStatusRefHelper() {
        return statusRefHelper;
    }
    /**
     * @param statusRefHelper
     *            the statusRefHelper to set
     */
    public void setStatusRefHelper(StatusRefHelper statusRefHelper) {
        this.statusRefHelper = statusRefHelper;
    }


    /**
     * Stamps the record status and, when given, the action status onto the record and saves it.
     * The deactivation paths pass a null action so the row keeps its earlier action and action
     * date and only its record status changes.
     */
    private FdbCustomDdimVa persistDdim(FdbCustomDdimVa ddimVa, StatusRefVa recordStatus,
            StatusRefVa actionStatus) throws CustomizationServiceException {

        if (logger.isDebugEnabled()) {
            logger.debug("Persist ddim in database with record status: "
                    + recordStatus.getName());
            if (actionStatus != null) {
                logger.debug("and action status: " + actionStatus.getName());
            }
        }

        // One Date is shared, so for an APPROVED action the action date and the effective date
        // come out identical.
        Date currDate = new Date();

        ddimVa.setStatusRefVaByStatusId(recordStatus);
        if (actionStatus != null) {
            ddimVa.setStatusRefVaByActionStatusId(actionStatus);
            ddimVa.setActionDate(currDate);
            // Only APPROVED sets the effective date, and any other action leaves the value the
            // record already had.
            if (actionStatus.getName().equals("APPROVED")) {
                ddimVa.setActionEffectiveDate(currDate);
            }
        }
        
        // The save result is cast to Long and used to load the row back, so callers get the stored
        // state rather than the object they passed in.
        Long rowId = (Long) fdbCustomDdimVaDAO.save(ddimVa);
        FdbCustomDdimVa result = fdbCustomDdimVaDAO.findById(rowId);
        
        return result;
    }

    /**
     * Throws unless both routed generic drugs exist in fdb and the interactionid exists either in
     * the fdb interaction table or as a usable staging interaction. It only reads and returns
     * nothing.
     */
    private void validateDdim(FdbCustomDdimVa ddimVa)
            throws CustomizationServiceException {

        if (logger.isDebugEnabled()) {
            logger.debug("Validate custom ddim: rtgenid1="
                    + Long.toString(ddimVa.getRtgenid1()) + "; rtgenid2="
                    + Long.toString(ddimVa.getRtgenid2())
                    + "; interactionid=" + Long.toString(ddimVa.getInteractionid())
                    + "; seqno=" + Long.toString(ddimVa.getSeqno()));
        }
        

        // rtgenid1 must be a routed generic drug id known to fdb. A missing id stops validation
        // before any later lookup.
        FdbGenericRouteddrug grd = fdbGenericRouteddrugDAO.findById(ddimVa.getRtgenid1());
        if (grd == null) {
            throw new CustomizationServiceException(
                    "Specified routed generic drug1 with id: "
                    + Long.toString(ddimVa.getRtgenid1()) +
                    " does not exist in fdb database. Please specify an existing routed generic drug id.");
        }

        // The same existence check for rtgenid2. The two ids may be equal, because nothing here
        // compares them.
        grd = fdbGenericRouteddrugDAO.findById(ddimVa.getRtgenid2());
        if (grd == null) {
            throw new CustomizationServiceException(
                    "Specified routed generic drug2 with id: "
                    + Long.toString(ddimVa.getRtgenid2()) +
                    " does not exist in fdb database. Please specify an existing routed generic drug id.");
        }
        
        // an interaction of the fdb database needs no staging copy
        List fdbInteractions = fdbDdiminteractionDAO.findByProperty(INTERACTION_ID_PROPERTY, ddimVa.getInteractionid());
        // The fdb match is on interactionid alone, so any seqno is accepted once fdb holds the
        // interaction.
        if (fdbInteractions != null && fdbInteractions.size() > 0) {
            return;
        }

        // For an interaction that is only in staging, getValidInteraction throws its own message
        // when the newest staging row is missing or INACTIVE.
        FdbCustomDdiminteractionVa interaction = getValidInteraction(ddimVa.getInteractionid(), ddimVa.getSeqno());
        if (interaction != null) {
            return;
        }
        
        throw new CustomizationServiceException(
                "Specified interaction with interactionid: " + Long.toString(ddimVa.getInteractionid()) +
                " and seqno: " + Long.toString(ddimVa.getSeqno()) +
                " does not exist in fdb or staging database. Please specify an existing fdb or custom interaction.");
    }

    /**
     * Returns the newest staging interaction row for this interactionid and seqno, and only if its
     * record status is not INACTIVE. Otherwise it throws. For example, staging rows with ids 5 and
     * 9 for one pair yield only row 9, and if row 9 is INACTIVE the call fails even when row 5 is
     * active.
     */
    private FdbCustomDdiminteractionVa getValidInteraction(long interactionid, long seqno)
        throws CustomizationServiceException
    {
        Query stagingQry = new Query(FdbCustomDdiminteractionVa.class);
        stagingQry.addCondition(new Condition(
                1, INTERACTION_ID_PROPERTY, Operator.EQ,
                Long.toString(interactionid), false));
        stagingQry.addCondition(new Condition(
                2, SEQ_NO_PROPERTY, Operator.EQ,
                Long.toString(seqno), false));

        // The where clause is read while the query holds only the interactionid and seqno
        // conditions, so the subquery computes the max id over that pair and not over itself.
        String maxClause = "(" + MAX_INTERACTIONVA_ID_PROPERTY + stagingQry.getHQLWhereClause()
        + ")";
        // Condition 3 compares the id with the parenthesised subquery text, so the query keeps
        // only the row holding that max id.
        stagingQry.addCondition(new Condition(
                3, INTERACTION_VA_ID_PROPERTY, Operator.EQ,maxClause, false));

        List<FdbCustomDdiminteractionVa> ivaList = fdbCustomDdiminteractionVaDAO.findByQuery(stagingQry);
        if ((ivaList != null) && (ivaList.size() > 0)) {
            // More than one row with the same max id is reported as a data problem rather than
            // picking one.
            if (ivaList.size() != 1) {
                throw new CustomizationServiceException(
                        "Multiple records for specified interaction with interactionid: "
                            + Long.toString(interactionid) + " and seqno: "
                            + Long.toString(seqno) +
                        " exist in staging database. Please check database for validity.");
            }

            FdbCustomDdiminteractionVa interaction = ivaList.get(0);
            // The row is usable only when its record status name is not INACTIVE. An inactive
            // newest row falls through to the exception below.
            if (!interaction.getStatusRefVaByStatusId().getName().equals(
                    "INACTIVE")) {
                return interaction;
            }
        }
        
        throw new CustomizationServiceException(
                "Interaction with interactionid " + Long.toString(interactionid) +
                " and seqno " + Long.toString(seqno) +
                " does not exist in VA database.");
    }
    
    /**
     * Adds a NEW staging row for a key whose newest row is absent or INACTIVE. The record gets a
     * fresh request id and the default category, and it is saved at once through persistDdim with
     * status and action NEW.
     */
    public FdbCustomDdimVa createNewRecord(FdbCustomDdimVa ddimVa)
            throws CustomizationServiceException {
        if (logger.isDebugEnabled()) {
            logger.debug("Creating new custom ddim ");
        }

        if (ddimVa == null) {
            logger.error("createNewRecord: No ddim  specified");
            throw new IllegalArgumentException(
                    "Required argument ddim is null");
        }
      
        // The newest staging row for the same four-part key decides whether a create is allowed.
        FdbCustomDdimVa customDdim = getCurrentData(ddimVa.getRtgenid1(), ddimVa.getRtgenid2(), ddimVa.getInteractionid(), ddimVa.getSeqno());
        if (customDdim != null) {
            String statusInDb = customDdim.getStatusRefVaByStatusId().getName();
            
            // Any newest status other than INACTIVE, for example NEW, MODIFIED or ACTIVE, means
            // the key is still in use and a second live record would be created.
            if (!(statusInDb.equals("INACTIVE")))
            {
                logger.error(
                    "createNewRecord: Custom ddim with rtgenid1=" + Long.toString(ddimVa.getRtgenid1()) +
                    "; rtgenid2=" + Long.toString(ddimVa.getRtgenid2()) +
                    "; interactionid=" + Long.toString(ddimVa.getInteractionid()) +
                    "; seqno=" + Long.toString(ddimVa.getSeqno()) +
                    " already exists in database with status: " + statusInDb);
                throw new CustomizationServiceException(
                    "Attempting to create duplicate ddim  with rtgenid1="
                         + Long.toString(ddimVa.getRtgenid1()) + "; rtgenid2="
                         + Long.toString(ddimVa.getRtgenid2()) + "; interactionid="
                         + Long.toString(ddimVa.getInteractionid()) + "; seqno="
                         + Long.toString(ddimVa.getSeqno())
                         + ". Record exists in state: "
                         + statusInDb);
            }
        }
        
        // Validation runs after the duplicate check and before anything is changed on the caller's
        // object.
        validateDdim(ddimVa);

        try {

            // The caller's id is zeroed so the record goes in as a new row and is not tied to an
            // existing id. The max-id lookups depend on each step being its own row.
            ddimVa.setFdbCustomDdimVaId(0L);

            SimpleDateFormat dateFormat = new SimpleDateFormat(
                    "yyyyMMddHHmmss");
            // The request id joins cdp_, a yyyyMMddHHmmss timestamp, interactionid, seqno,
            // rtgenid1 and rtgenid2. For example, interaction 12, seqno 1 and drugs 300 and 400
            // give cdp_<timestamp>_12_1_300_400.
            String reqId = "cdp_"
                    + dateFormat.format(new Date()) + "_"
                    + Long.toString(ddimVa.getInteractionid()) + "_"
                    + Long.toString(ddimVa.getSeqno()) + "_"
                    + Long.toString(ddimVa.getRtgenid1()) + "_"
                    + Long.toString(ddimVa.getRtgenid2());
            // These replacements map any comma, period or semicolon to an underscore. Because the
            // id always starts with cdp_, a match at index 0 cannot happen, so the > 0 test
            // catches every occurrence.
            if (reqId.indexOf(",") > 0) {
                reqId = reqId.replace(',','_');
            }
            if (reqId.indexOf(".") > 0) {
                reqId = reqId.replace('.','_');
            }
            if (reqId.indexOf(";") > 0) {
                reqId = reqId.replace(';','_');
            }
            ddimVa.setRequestId(reqId);

            // Only a null or empty category is replaced, and any value the caller set is kept as
            // it is.
            if ((ddimVa.getUicategory1() == null) ||
                     (ddimVa.getUicategory1().equals(""))) {
                //set the category to VA
                ddimVa.setUicategory1(CUSTOM_DDIM_CATEGORY);
            }
            
            // NEW is used both as the record status and as the action, so the row starts its
            // workflow with action date set and no effective date.
            return persistDdim(ddimVa, statusRefHelper.getStatus("NEW"),
                    statusRefHelper.getAction("NEW"));

        } catch (Exception e) {
            e.printStackTrace();
            logger.error("Failed to create custom ddim  record due to: "
                    + e.getMessage());

            // Every failure after validation, including from statusRefHelper or the DAO, is
            // rethrown as a CustomizationServiceException that keeps the cause.
            throw new CustomizationServiceException(
                    "Failed to create custom ddim . ", e);
        }

    }
    
    /**
     * Bulk create. Each record is checked and stamped by createNewRecordAsList without saving, and
     * then the whole list is written with one saveAll call. A failed check on any element throws
     * before anything is saved.
     */
    public List<FdbCustomDdimVa> createNewRecord(List<FdbCustomDdimVa> ddimVaList)
        throws CustomizationServiceException {
        if (logger.isDebugEnabled()) {
            logger.debug("Creating new custom ddims");
        }

        if ((ddimVaList == null) || (ddimVaList.size() == 0)) {
            logger.error("createNewRecord: No ddims specified");
            throw new IllegalArgumentException(
                    "Required argument ddim list is null or empty");
        }
        
        List<FdbCustomDdimVa> newRecords = new ArrayList<FdbCustomDdimVa>();
        
        for (FdbCustomDdimVa ddimVa : ddimVaList) {
            // Each element is checked against the database only and not against earlier list
            // elements, so two entries with the same key both pass the duplicate check.
            newRecords.add(createNewRecordAsList(ddimVa));
        }
        
        if (logger.isDebugEnabled()) {
            logger.debug("ddimservice:createNewRecord: :<<<< now alex inside before saving");
        }
        
        try {
        // The list holds the same objects that were checked, with id 0 and NEW statuses, and the
        // list is returned after the save.
        fdbCustomDdimVaDAO.saveAll(newRecords);
        if (logger.isDebugEnabled()) {
            logger.debug("ddimservice:createNewRecord: :<<<< now alex inside after saving");
        }
        return newRecords;
        }
        catch(RuntimeException re) 
        {
        	// A RuntimeException from saveAll becomes a checked CustomizationServiceException, and
        	// only the message text is carried over.
        	throw new CustomizationServiceException("Save All Failed");
        	
        }
    }

    /**
     * Writes a MODIFIED row for a key that already has a staging row. It refuses keys whose newest
     * row is INACTIVE, and first marks an INFLIGHT newest row as DELETED so that row is not left
     * in flight beside the new one.
     */
    public FdbCustomDdimVa modifyRecord(FdbCustomDdimVa ddimVa)
            throws CustomizationServiceException {
        if (logger.isDebugEnabled()) {
            logger.debug("Modifying custom ddim ");
        }

        if (ddimVa == null) {
            logger.error("modifyRecord: No ddim  specified");
            throw new IllegalArgumentException(
                    "Required argument ddim is null");
        }

        // The lookup uses the caller's key fields, not its fdbCustomDdimVaId. The id only appears
        // in the error text.
        FdbCustomDdimVa vaInDb = getCurrentData(ddimVa.getRtgenid1(), ddimVa.getRtgenid2(), ddimVa.getInteractionid(), ddimVa.getSeqno());
        if (vaInDb == null) {
            logger.error("ddimVa does not exist in staging database.");
            throw new CustomizationServiceException(
                    "Custom ddim  with ddimvaid '"
                            + ddimVa.getFdbCustomDdimVaId()
                            + "' does not exist and hence cannot be modified. Use createNewRecord to create a new custom ddim .");
        }

        // The modified values must still name existing drugs and an existing interaction.
        validateDdim(ddimVa);

        String actionInDb = vaInDb.getStatusRefVaByActionStatusId().getName();
        String statusInDb = vaInDb.getStatusRefVaByStatusId().getName();
        
        // An INACTIVE newest row means the key was retired, so changes must go through
        // createNewRecord instead.
        if (statusInDb.equals("INACTIVE"))
        {
            throw new CustomizationServiceException(
                    "Custom ddim  was deleted " +
                    "- use createNewRecod to create a new custom ddim.");            
        }

        // Only an INFLIGHT newest row is deactivated here. The status stored for DELETED replaces
        // its record status and its action is kept.
        if (statusInDb.equals("INFLIGHT")) {
            try {
                persistDdim(vaInDb, statusRefHelper
                        .getStatus("DELETED"), null);
            } catch (Exception e) {
                e.printStackTrace();
                logger.error("Failed to deactivate custom ddim record due to: "
                        + e.getMessage());

                throw new CustomizationServiceException(
                        "Failed to deactivate custom ddim", e);
            }
        }
        
        try {
        	// As on create, the id is zeroed so the modification is saved as a new history row and
        	// the old row stays unchanged.
        	ddimVa.setFdbCustomDdimVaId(0L);
            return persistDdim(ddimVa, statusRefHelper
                    .getStatus("MODIFIED"), statusRefHelper
                    .getAction("MODIFIED"));

        } catch (Exception e) {
            e.printStackTrace();
            logger.error("Failed to create custom ddim  record due to: "
                    + e.getMessage());

            throw new CustomizationServiceException(
                    "Failed to create custom ddim ", e);
        }

    }

    /**
     * Runs modifyRecord on each element in list order and collects the saved rows. The first
     * exception stops the loop, and rows already written for earlier elements are not undone here.
     */
    public List<FdbCustomDdimVa> modifyRecord(List<FdbCustomDdimVa> ddimVaList)
            throws CustomizationServiceException {
        if (logger.isDebugEnabled()) {
            logger.debug("Modify custom ddims");
        }

        if ((ddimVaList == null) || (ddimVaList.size() == 0)) {
            logger.error("modifyRecord: No ddims specified");
            throw new IllegalArgumentException(
                    "Required argument ddim list is null or empty");
        }

        List<FdbCustomDdimVa> modRecords = new ArrayList<FdbCustomDdimVa>();
        for (FdbCustomDdimVa ddimVa : ddimVaList) {
            modRecords.add(modifyRecord(ddimVa));
        }
        return modRecords;
    }

    /**
     * Applies a workflow action other than NEW or MODIFIED to the current record for a key.
     * ActionValidator checks the change against the newest row's status and action, older rows for
     * the key are retired, a new row carrying the action is saved, and a JMS message is sent for
     * it.
     */
    public FdbCustomDdimVa performWorkflowAction(FdbCustomDdimVa ddimVa,
            StatusRefVa workflowAction) throws CustomizationServiceException {
        if (logger.isDebugEnabled()) {
            logger.debug("Perform workflow action on custom ddim ");
        }

        if ((ddimVa == null) || (workflowAction == null)) {
            logger.error(
                    "performWorkflowAction: No ddim  or workflow action specified");
            throw new IllegalArgumentException(
                    "Required argument ddim or workflow action is null");
        }

        String actionNm = workflowAction.getName();
        if (logger.isDebugEnabled()) {
            logger.debug("Perform workflow action '" + actionNm
                    + "' on custom ddim.");
        }

        // NEW and MODIFIED are rejected because they need the request id and INFLIGHT handling of
        // createNewRecord and modifyRecord.
        if (actionNm.equals("MODIFIED")
                || actionNm.equals("NEW")) {
            logger.error("Cannot perform action '" + actionNm
                    + "' on custom ddim  using perform workflow.");
            throw new CustomizationServiceException(
                    "Custom ddim  with id '"
                            + ddimVa.getFdbCustomDdimVaId()
                            + "' cannot be created/modified using this method." +
                    " Use createNewRecord / modifyRecord instead");
        }

        // The newest row supplies the current status and action that ActionValidator compares
        // against.
        FdbCustomDdimVa vaInDb = getCurrentData(ddimVa.getRtgenid1(), ddimVa.getRtgenid2(), ddimVa.getInteractionid(), ddimVa.getSeqno());
        if (vaInDb == null) {
            logger.error("ddimVa does not exist in staging database.");
            throw new CustomizationServiceException(
                    "Custom ddim  with ddimvaid '"
                            + ddimVa.getFdbCustomDdimVaId()
                            + "' does not exist and hence cannot be modified. Use createNewRecord to create a new custom ddim .");
        }

        validateDdim(ddimVa);

        String actNmInDb = vaInDb.getStatusRefVaByActionStatusId().getName();
        String statusInDb = vaInDb.getStatusRefVaByStatusId().getName();
        
        
        // The prefix names the caller's id and the stored newest id, so validation errors show
        // both rows being compared.
        StringBuffer sb = new StringBuffer();
        sb.append("Custom DDIM (");
        sb.append(Long.toString(ddimVa.getFdbCustomDdimVaId()));
        sb.append(") (being compared with DDIM: ");
        sb.append(Long.toString(vaInDb.getFdbCustomDdimVaId()));
        sb.append("): ");
        
        // The check runs before any row is deactivated, so a rejected action leaves the staging
        // table as it was.
        ActionValidator.validateForAction(
                actionNm, statusInDb, actNmInDb, sb.toString());
        
        try {
            try {
            	// These three actions end the current ACTIVE version, so any ACTIVE rows for the
            	// key are marked with the DELETED status before the new row is written.
            	if (
                actionNm.equals("APPROVED")
                || actionNm.equals("DELETED")
                || actionNm.equals("DELETE REVIEWED"))
                {
                    //Inactivate all other 'active' records with the same rtgenid1, rtgenid2,
                    //interactionid and seqno
                    Query stagingQry = new Query(FdbCustomDdimVa.class);
                    // These conditions use the four-argument Condition constructor, unlike the key
                    // lookups elsewhere in the class, which pass false as a fifth argument.
                    stagingQry.addCondition(new Condition(
                            1, RTGENID1_PROPERTY, Operator.EQ,
                            Long.toString(ddimVa.getRtgenid1())));
                    stagingQry.addCondition(new Condition(
                    		2, RTGENID2_PROPERTY, Operator.EQ,
                    		Long.toString(ddimVa.getRtgenid2())));
                    stagingQry.addCondition(new Condition(
                            3, INTERACTION_ID_PROPERTY, Operator.EQ,
                            Long.toString(ddimVa.getInteractionid())));
                    stagingQry.addCondition(new Condition(
                            4, SEQ_NO_PROPERTY, Operator.EQ,
                            Long.toString(ddimVa.getSeqno())));
                    stagingQry.addCondition(new Condition(
                            5, STATUS_REF_PROPERTY,
                            Operator.EQ, "ACTIVE"));
                    
                    List<FdbCustomDdimVa> vaInDbList = getStagingData(stagingQry);
                    if ((vaInDbList != null) && (vaInDbList.size() > 0)) {
                        // Up to two ACTIVE rows are tolerated and deactivated, and three or more
                        // abort the action as an inconsistent table.
                        if (vaInDbList.size() > 2) {
                            logger.error("custom ddim  '"
                                    + ddimVa.getFdbCustomDdimVaId()
                                    + "' in database is in an invalid state.");
                            throw new CustomizationServiceException(
                            "Error in database. Please inform application administrator.");
                        }
                        
                        // Each ACTIVE row is saved with the DELETED record status and keeps its
                        // own action.
                        for (FdbCustomDdimVa currRec : vaInDbList) {
                            persistDdim(currRec, statusRefHelper
                                    .getStatus("DELETED"), null);
                        }
                    }
                    // An approval also retires the record named by prevApprovedVaId when that id
                    // is positive and the record is not already INACTIVE.
                    if (actionNm.equals("APPROVED")
                            && (ddimVa.getPrevApprovedVaId() > 0))
                    {
                        FdbCustomDdimVa prevApprovedRecord = fdbCustomDdimVaDAO.findById(
                                ddimVa.getPrevApprovedVaId());
                        if (!prevApprovedRecord.getStatusRefVaByStatusId().getName().equals(
                                "INACTIVE")) {
                            //add a system action reason on the fly.
                            String reason = prevApprovedRecord.getActionReason();
                            // The system note is appended to any existing reason. A null reason
                            // becomes just the note, and a reason Checked becomes Checked, a
                            // newline and then the note.
                            reason = (reason == null ? "" : reason + "\n") + "System action: Previous record management";
                            prevApprovedRecord.setActionReason(reason);
                            persistDdim(prevApprovedRecord, 
                                    statusRefHelper.getStatus(
                                            "DELETED"), null);
                        }
                    }
                }

            	
            	
                // For every action, any INFLIGHT rows for the key are marked DELETED, so after the
                // step the new row is the only one still in flight for that key.
                Query stagingQry = new Query(FdbCustomDdimVa.class);
                stagingQry.addCondition(new Condition(
                        1, RTGENID1_PROPERTY, Operator.EQ,
                        Long.toString(ddimVa.getRtgenid1())));
                stagingQry.addCondition(new Condition(
                		2, RTGENID2_PROPERTY, Operator.EQ,
                		Long.toString(ddimVa.getRtgenid2())));
                stagingQry.addCondition(new Condition(
                        3, INTERACTION_ID_PROPERTY, Operator.EQ,
                        Long.toString(ddimVa.getInteractionid())));
                stagingQry.addCondition(new Condition(
                        4, SEQ_NO_PROPERTY, Operator.EQ,
                        Long.toString(ddimVa.getSeqno())));
                stagingQry.addCondition(new Condition(
                        5, STATUS_REF_PROPERTY,
                        Operator.EQ, "INFLIGHT"));
                
                List<FdbCustomDdimVa> vaInDbList = getStagingData(stagingQry);
                if ((vaInDbList != null) && (vaInDbList.size() > 0)) {
                    for (FdbCustomDdimVa currRec : vaInDbList) {
                        persistDdim(currRec, statusRefHelper
                                .getStatus("DELETED"), null);
                    }
                }            
            } catch (Exception e) {
                e.printStackTrace();
                logger.error("Failed to deactivate old record due to: "
                        + e.getMessage());

                throw new CustomizationServiceException(
                        "Failed to deactivate old custom ddim", e);
            }

            // The caller's record is saved as a new row whose record status and action both come
            // from the action name.
            ddimVa.setFdbCustomDdimVaId(0L);

            FdbCustomDdimVa fdbCustomDdimVa = persistDdim(ddimVa, statusRefHelper.getStatus(actionNm), statusRefHelper
                    .getAction(actionNm)) ;
            
            // The message carries the saved row, the action name and the record status name read
            // back from the database.
            sendJMSMessage(
                    fdbCustomDdimVa, actionNm, fdbCustomDdimVa.getStatusRefVaByStatusId().getName());
            
            return fdbCustomDdimVa;
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("Failed to change record status due to: "
                    + e.getMessage());

            throw new CustomizationServiceException(
                    "Failed to change custom ddim  status ", e);
        }

    }

    /**
     * Applies one workflow action to each record in list order and collects the saved rows. The
     * first exception stops the loop, and earlier elements stay applied.
     */
    public List<FdbCustomDdimVa> performWorkflowAction(List<FdbCustomDdimVa> ddimVaList,
            StatusRefVa workflowAction) throws CustomizationServiceException {
        if (logger.isDebugEnabled()) {
            logger.debug("Perform workflow action on custom ddim ");
        }

        if ((ddimVaList == null) || (ddimVaList.size() == 0)
                || (workflowAction == null)) {
            logger.error(
                    "performWorkflowAction: No ddim list or workflow action specified");
            throw new IllegalArgumentException(
                    "Required argument ddim list or workflow action is null or empty");
        }

        List<FdbCustomDdimVa> modRecords = new ArrayList<FdbCustomDdimVa>();
        for (FdbCustomDdimVa ddimVa : ddimVaList) {
            modRecords.add(performWorkflowAction(ddimVa, workflowAction));
        }
        return modRecords;
    }

    /**
     * Returns the latest staging record for the given drug pair, interaction and seqno.
     */
    public FdbCustomDdimVa getCurrentData(Long rtdgenId1, Long rtdgenId2, Long interactionId, Long seqNo)
        throws CustomizationServiceException {
        if (logger.isDebugEnabled()) {
            logger.debug("View the current staging custom ddim");
        }
        
        // rtgenid1, rtgenid2 and interactionid are checked for null, while seqNo is used directly
        // when its condition is built.
        if (rtdgenId1 == null) {
            logger.error("Missing rtdgenId1 parameter");
            throw new IllegalArgumentException("required  rtdgenid1 parameter is null");
            
        }

        if (rtdgenId2 == null) {
            logger.error("Missing rtdgenId2 parameter");
            throw new IllegalArgumentException("required  rtdgenid2 parameter is null");
            
        }

        if (interactionId == null) {
            logger.error("Missing interaction id parameter");
            throw new IllegalArgumentException("required interaction id parameter is null");            
        }


        // Conditions 1 to 4 fix the full key, and condition 5 keeps only the row whose id equals
        // the max id for that key.
        Query stagingQry = new Query(FdbCustomDdimVa.class);
        
        stagingQry.addCondition(new Condition(
                1, RTGENID1_PROPERTY, Operator.EQ,
        		rtdgenId1.toString(), false));
    
        stagingQry.addCondition(new Condition(
                2, RTGENID2_PROPERTY, Operator.EQ,
                rtdgenId2.toString(), false));

        stagingQry.addCondition(new Condition(
                3, INTERACTION_ID_PROPERTY, Operator.EQ,
                interactionId.toString(), false));

        stagingQry.addCondition(new Condition(
                4, SEQ_NO_PROPERTY, Operator.EQ,
                seqNo.toString(), false));

        // The where clause is taken before condition 5 is added, so the subquery covers only the
        // four key conditions.
        String maxClause = "(" + MAX_VA_ID_PROPERTY + stagingQry.getHQLWhereClause()
                + ")";
        stagingQry.addCondition(new Condition(
                5, DDIM_VA_ID_PROPERTY, Operator.EQ,maxClause, false));
        
        List<FdbCustomDdimVa> ddimList = getStagingData(stagingQry);
        // A non-null result must hold exactly one row, and both an empty list and several rows
        // raise the exception. Null is returned only when the DAO lookup itself gives null.
        if (ddimList != null) {
            if (ddimList.size() != 1) {
                logger.error("Error: Multiple records found.");
                throw new CustomizationServiceException(
                        "Invalid records for: " + rtdgenId1.toString() + " " + rtdgenId2.toString() + " "   + interactionId.toString() + " "  + seqNo.toString());
            }
            
            return ddimList.get(0);
        }
        
        return null;
    }
    
    /**
     * Lists the current version of each request: the newest row per requestId, kept only if its
     * status is not INACTIVE. A null query means all staging ddims. The query passed in is changed
     * by the added conditions.
     */
    public List<FdbCustomDdimVa> getCurrentStagingData(Query query)
            throws CustomizationServiceException {
        if (logger.isDebugEnabled()) {
            logger.debug("View current staging custom ddims");
        }

        if (query == null) {
            query = new Query(FdbCustomDdimVa.class);
        }
        
        // The added conditions are numbered from the count of existing conditions, with a count of
        // zero treated as one.
        List<Condition> qryConditions = query.getConditions(false);
        int sz = qryConditions.size();
        if (sz == 0) {
            sz = 1;
        }

        query.addCondition(new Condition(
                        sz, STATUS_REF_PROPERTY, Operator.NEQ,
                "INACTIVE"));
        
        // The subquery refers to the outer row as t1, so it yields the max id among rows sharing
        // that row's requestId. A request whose newest row is INACTIVE drops out, even if older
        // rows are active.
        String maxClause = "(" + MAX_VA_ID_PROPERTY + " where requestId = t1.requestId)";
        query.addCondition(new Condition(
                (sz+1), DDIM_VA_ID_PROPERTY, Operator.EQ,
                maxClause, false));
        
        if (logger.isDebugEnabled()) {
            logger.debug("DdimService.getStagingData(): query = "
                    + query.getHQLQuery(false));
        }
        
        return getStagingData(query);
    }

    /**
     * Runs a staging query through the DAO, or returns every staging row when the query is null.
     */
    public List<FdbCustomDdimVa> getStagingData(Query query)
            throws CustomizationServiceException {
        if (logger.isDebugEnabled()) {
            logger.debug("View staging custom ddim s");
        }

        if (query == null) {
            if (logger.isDebugEnabled()) {
                logger.debug("Query is null. Using findAll() to return all values");
            }
            return fdbCustomDdimVaDAO.findAll();
        }
        
        if (logger.isDebugEnabled()) {
            logger.debug("Query: " + query.getHQLQuery(false));
        }
        
        return fdbCustomDdimVaDAO.findByQuery(query);
    }

    /**
     * Converts the Query to HQL text with getHQLQuery(true) and pages it through the String
     * overload.
     */
    public Page getStagingData(Query query, int page)
            throws CustomizationServiceException {
        return getStagingData(query.getHQLQuery(true), page);
    }

    /**
     * Pages an HQL string through the staging DAO. The text must not be null or empty and page
     * numbers start at 1.
     */
    public Page getStagingData(String query, int page)
            throws CustomizationServiceException {
        if (logger.isDebugEnabled()) {
            logger.debug("View staging custom ddims");
        }

        if ((query == null) || (query.equals(""))) {
            throw new IllegalArgumentException(
                    "required query parameter is null");
        }

        if (page < 1) {
            throw new IllegalArgumentException(
                    "required page parameter cannot be less than one");
        }
        
        return fdbCustomDdimVaDAO.findByQueryByPage(query, page);
    }
    
    
    /**
     * Reads the fdb custom ddim table, or returns the whole table when the query is null.
     */
    public List<FdbCustomDdim>  getFdbCustomData(Query query)
        throws CustomizationServiceException 
    {
        if (logger.isDebugEnabled()) {
            logger.debug("View fdb custom ddims");
        }

        if (query == null) {
            return fdbCustomDdimDAO.findAll();
        }
        
        return fdbCustomDdimDAO.findByQuery(query);
    }
    
    /**
     * Reads fdb ddim drug links, or returns all of them when the query is null.
     */
    public List<FdbDdimdruglink>  getFdbData(Query query)
        throws CustomizationServiceException 
    {
        if (logger.isDebugEnabled()) {
            logger.debug("View fdb ddim drug links");
        }

        if (query == null) {
            return fdbDdimdruglinkDAO.findAll();
        }
        
        return fdbDdimdruglinkDAO.findByQuery(query);
    }    
    
    /**
     * Converts the Query to HQL with getHQLQuery(true) and delegates to the paged String overload.
     */
    public Page getFdbData(Query query, int page)
        throws CustomizationServiceException {
        return getFdbData(query.getHQLQuery(true), page);
    }    

    /**
     * Pages an HQL string over the drug link DAO with the same checks as the staging version:
     * non-empty text and a page of at least 1.
     */
    public Page getFdbData(String query, int page)
        throws CustomizationServiceException {
        if (logger.isDebugEnabled()) {
            logger.debug("View fdb ddim drug links");
        }

        if ((query == null) || (query.equals(""))) {
            throw new IllegalArgumentException(
                    "required query parameter is null");
        }

        if (page < 1) {
            throw new IllegalArgumentException(
                    "required page parameter cannot be less than one");
        }
        
        return fdbDdimdruglinkDAO.findByQueryByPage(query, page);
    }
    
    
    
    public List<Object[]>  getFdbData(String sql)
    throws CustomizationServiceException 
    {
        if (logger.isDebugEnabled()) {
            logger.debug("View fdb ddim drug links");
        }

        // Runs the text as native SQL on the drug link DAO's session, so each result row is an
        // Object[] of column values rather than a mapped entity.
        return fdbDdimdruglinkDAO.getSession().createSQLQuery(sql).list();
    }
    
    /**
     * Reads fdb routed generic drugs, or returns all of them when the query is null.
     */
    public List<FdbGenericRouteddrug> getGenericRoutedDrugs(Query query)
        throws CustomizationServiceException 

    {
        if (logger.isDebugEnabled()) {
            logger.debug("View generic routed drugs from fdb");
        }

        if (query == null) {
            return fdbGenericRouteddrugDAO.findAll();
        }
        
        return fdbGenericRouteddrugDAO.findByQuery(query);
    }     


    public File getDelimitedFile(Query query, String filePath,
            String fileName, String fileExtension)
            throws CustomizationServiceException {

        File file = null;
        
        try {
            // Any failure from the writer is logged with its stack and rethrown as a
            // CustomizationServiceException with the cause kept.
            file = queryTextWriter.getFile(query, filePath, fileName, fileExtension);
        } catch (Exception ex) {
            logger.error("Failed to perform delimited file generation due to: "
                    + ex.getMessage(), ex);
            throw new CustomizationServiceException(
                    "Failed to to perform delimited file generation", ex);
        }
        
        return file;
    }

    
    public Map getStagingDataCounts(String userName)
    throws CustomizationServiceException 
    {

        // Counts rows per status in the fdb_custom_ddim_va table for the given user name.
        return fdbCustomDdimVaDAO.getAllStatusCounts(
                "fdb_custom_ddim_va", userName);
    }

    
    

    /**
     * Applies the same duplicate check, validation, request id and default category as
     * createNewRecord but saves nothing. It returns the caller's object with id 0 and NEW
     * statuses, ready for the saveAll in the list create.
     */
    public FdbCustomDdimVa createNewRecordAsList(FdbCustomDdimVa ddimVa)
            throws CustomizationServiceException {
    	
    	if (logger.isDebugEnabled()) {
            logger.debug("ddimservice:createNewRecordAlex: :<<<< now xxxxxxxxxxxx.");
        }
    	
        if (logger.isDebugEnabled()) {
            logger.debug("Creating new custom ddim ");
        }

        if (ddimVa == null) {
            logger.error("createNewRecord: No ddim  specified");
            throw new IllegalArgumentException(
                    "Required argument ddim is null");
        }
      
        // Nothing has been saved yet within a bulk create, so the duplicate check sees only rows
        // already stored.
        FdbCustomDdimVa customDdim = getCurrentData(ddimVa.getRtgenid1(), ddimVa.getRtgenid2(), ddimVa.getInteractionid(), ddimVa.getSeqno());
        if (customDdim != null) {
            String statusInDb = customDdim.getStatusRefVaByStatusId().getName();
            
            if (!(statusInDb.equals("INACTIVE")))
            {
                logger.error(
                    "createNewRecord: Custom ddim with rtgenid1=" + Long.toString(ddimVa.getRtgenid1()) +
                    "; rtgenid2=" + Long.toString(ddimVa.getRtgenid2()) +
                    "; interactionid=" + Long.toString(ddimVa.getInteractionid()) +
                    "; seqno=" + Long.toString(ddimVa.getSeqno()) +
                    " already exists in database with status: " + statusInDb);
                throw new CustomizationServiceException(
                    "Attempting to create duplicate ddim  with rtgenid1="
                         + Long.toString(ddimVa.getRtgenid1()) + "; rtgenid2="
                         + Long.toString(ddimVa.getRtgenid2()) + "; interactionid="
                         + Long.toString(ddimVa.getInteractionid()) + "; seqno="
                         + Long.toString(ddimVa.getSeqno())
                         + ". Record exists in state: "
                         + statusInDb);
            }
        }
        
        validateDdim(ddimVa);
        
        if (logger.isDebugEnabled()) {
            logger.debug("ddimservice:createNewRecordAlex: :<<<< now xxxxxxxxxxxx22222222222222222.");
        }

        try {

            ddimVa.setFdbCustomDdimVaId(0L);

            SimpleDateFormat dateFormat = new SimpleDateFormat(
                    "yyyyMMddHHmmss");
            String reqId = "cdp_"
                    + dateFormat.format(new Date()) + "_"
                    + Long.toString(ddimVa.getInteractionid()) + "_"
                    + Long.toString(ddimVa.getSeqno()) + "_"
                    + Long.toString(ddimVa.getRtgenid1()) + "_"
                    + Long.toString(ddimVa.getRtgenid2());
            if (reqId.indexOf(",") > 0) {
                reqId = reqId.replace(',','_');
            }
            if (reqId.indexOf(".") > 0) {
                reqId = reqId.replace('.','_');
            }
            if (reqId.indexOf(";") > 0) {
                reqId = reqId.replace(';','_');
            }
            ddimVa.setRequestId(reqId);

            if ((ddimVa.getUicategory1() == null) ||
                     (ddimVa.getUicategory1().equals(""))) {
                //set the category to VA
                ddimVa.setUicategory1(CUSTOM_DDIM_CATEGORY);
            }
            
            // persistDdimList only sets fields, so the returned record is the caller's own object
            // and has not been written yet.
            return persistDdimList(ddimVa, statusRefHelper.getStatus("NEW"),
                    statusRefHelper.getAction("NEW"));

        } catch (Exception e) {
            e.printStackTrace();
            logger.error("Failed to create custom ddim  record due to: "
                    + e.getMessage());

            throw new CustomizationServiceException(
                    "Failed to create custom ddim . ", e);
        }

    }
    
    // Sets the statuses only; the caller saves the records in bulk.
    private FdbCustomDdimVa persistDdimList(FdbCustomDdimVa ddimVa, StatusRefVa recordStatus,
            StatusRefVa actionStatus) throws CustomizationServiceException {
    	
    	if (logger.isDebugEnabled()) {
            logger.debug("ddimservice:persistDdim: :<<<< now alex inside ddim side");
        }

        if (logger.isDebugEnabled()) {
            logger.debug("Persist ddim in database with record status: "
                    + recordStatus.getName());
            if (actionStatus != null) {
                logger.debug("and action status: " + actionStatus.getName());
            }
        }

        Date currDate = new Date();

        // Status and date rules match persistDdim: the action date is set only when an action is
        // given, and the effective date only for APPROVED.
        ddimVa.setStatusRefVaByStatusId(recordStatus);
        if (actionStatus != null) {
            ddimVa.setStatusRefVaByActionStatusId(actionStatus);
            ddimVa.setActionDate(currDate);
            if (actionStatus.getName().equals("APPROVED")) {
                ddimVa.setActionEffectiveDate(currDate);
            }
        }
        
        // The same instance is returned without a save or re-read, so its id stays at whatever the
        // caller set, 0 on the create path.
        return ddimVa;
    }    

}
