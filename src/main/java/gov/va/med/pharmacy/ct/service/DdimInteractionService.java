/*
 * Manages staged custom interaction records keyed by interaction id and sequence number, where the
 * row with the highest staging id for a pair counts as its current state. Creation validates the
 * id range, duplicates and the monograph, then stores a NEW row through persistDdimInteraction.
 * Modify and workflow actions first read the current row with getCurrentData and apply monograph
 * and drug-pair rules. They then soft-delete older ACTIVE and INFLIGHT rows through deactivateOld
 * and store a fresh row, calling sendJMSMessage for each saved row. Read methods run Query objects
 * against staging and fdb DAOs, with paged variants and lookups for descriptions, code definitions
 * and reference text. The DAOs, status helper and query writer all start null and are injected by
 * setters, so each must be set before the methods that use it.
 */
package gov.va.med.pharmacy.ct.service;

import gov.va.med.pharmacy.ct.domain.fdb.FdbCodedefinition;
import gov.va.med.pharmacy.ct.domain.fdb.FdbCodedefinitionDAO;
import gov.va.med.pharmacy.ct.domain.fdb.FdbCustomDdiminteraction;
import gov.va.med.pharmacy.ct.domain.fdb.FdbCustomDdiminteractionDAO;
import gov.va.med.pharmacy.ct.domain.fdb.FdbDdiminteraction;
import gov.va.med.pharmacy.ct.domain.fdb.FdbDdiminteractionDAO;
import gov.va.med.pharmacy.ct.domain.fdb.FdbGenericRouteddrugDAO;
import gov.va.med.pharmacy.ct.domain.fdb.FdbMonographDdim;
import gov.va.med.pharmacy.ct.domain.fdb.FdbMonographDdimDAO;
import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDdimVa;
import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDdimVaDAO;
import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDdiminteractionVa;
import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDdiminteractionVaDAO;
import gov.va.med.pharmacy.ct.domain.staging.FdbCustomMonographVa;
import gov.va.med.pharmacy.ct.domain.staging.FdbCustomMonographVaDAO;
import gov.va.med.pharmacy.ct.domain.staging.ReferenceTextVa;
import gov.va.med.pharmacy.ct.domain.staging.ReferenceTextVaDAO;
import gov.va.med.pharmacy.ct.domain.staging.StatusRefVa;
import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;
import gov.va.med.pharmacy.ct.interfaces.IDdimInteractionService;
import gov.va.med.pharmacy.ct.query.Condition;
import gov.va.med.pharmacy.ct.query.Operator;
import gov.va.med.pharmacy.ct.query.Query;
import gov.va.med.pharmacy.ct.query.QueryTextWriter;
import gov.va.med.pharmacy.ct.util.Page;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.log4j.Logger;

/**
 * This service provides operations to retrieve interaction data from fdb tables and
 * create and modify data in staging tables.
 */
public class DdimInteractionService extends PecsServices implements IDdimInteractionService {
	private static final long serialVersionUID = 3L;
	/**
	 * Default UI category that createNewRecord writes into uicategory1 when the caller leaves it
	 * null or empty.
	 */
	private static final String CUSTOM_DDIM_INTERACTION_CATEGORY = "VA";
	/**
	 * The property constants below are entity field paths used in Query conditions; the dotted
	 * status and action paths go from a staging row to its status or action reference and match on
	 * that reference's name.
	 */
	private static final String INTERACTION_VA_ID_PROPERTY = "ddiminteractionVaId";
	private static final String INTERACTION_ID_PROPERTY = "interactionid";
	private static final String DESCRIPTION1_PROPERTY = "description1";
	private static final String STATUS_REF_PROPERTY = "statusRefVaByStatusId.name";
	private static final String ACTION_REF_PROPERTY = "statusRefVaByActionStatusId.name";
	private static final String SEQ_NO_PROPERTY = "seqno";
	private static final String MONOGRAPH_ID_PROPERTY = "monographid";
	private static final String FDB_MONOGRAPH_ID_PROPERTY = "id.monographid";
	/**
	 * HQL prefix for the latest staging id; the trailing space lets getCurrentData append a where
	 * clause directly and wrap the whole text in parentheses as a subquery.
	 */
	private static final String MAX_VA_ID_PROPERTY = "select max(ddiminteractionVaId) from FdbCustomDdiminteractionVa ";
	private static final String CODE_VALUE_PROPERTY = "id.codevalue";
	private static final String CODE_TYPE_PROPERTY = "id.codetype";
	/**
	 * Code type values that filter the code definition table, one for severity levels and one for
	 * clinical effects.
	 */
	private static final String SEVERITY_CODE_TYPE = "14";
	private static final String CLINICAL_EFFECT_CODE_TYPE = "15";
	private static final String REFERENCE_TEXT_NAME_PROPERTY = "referenceTextName";
	private static final String DDIM_MAX_VA_ID_PROPERTY = "select max(fdbCustomDdimVaId) from FdbCustomDdimVa ";
	private static final String DDIM_VA_ID_PROPERTY = "fdbCustomDdimVaId";
	private final static Logger logger = Logger.getLogger(DdimInteractionService.class);
	/**
	 * Each collaborator below is used without a null check, so a method fails with a
	 * NullPointerException if the matching setter was never called.
	 */
	private FdbCustomDdimVaDAO fdbCustomDdimVaDAO = null;
	private FdbCustomDdiminteractionVaDAO fdbCustomDdiminteractionVaDAO = null;
	private FdbCustomMonographVaDAO fdbCustomMonographVaDAO = null;
	private FdbMonographDdimDAO fdbMonographDdimDAO = null;
	private FdbCustomDdiminteractionDAO fdbCustomDdiminteractionDAO = null;
	private FdbDdiminteractionDAO fdbDdiminteractionDAO = null;
	private FdbCodedefinitionDAO fdbCodedefinitionDAO = null;
	private ReferenceTextVaDAO referenceTextVaDAO = null;
	private FdbGenericRouteddrugDAO fdbGenericRouteddrugDAO = null;
	private QueryTextWriter queryTextWriter = null;
	private StatusRefHelper statusRefHelper = null;

	public DdimInteractionService() {
		super();
	}

	public FdbCustomDdimVaDAO getFdbCustomDdimVaDAO() {
		return fdbCustomDdimVaDAO;
	}

	public void setFdbCustomDdimVaDAO(FdbCustomDdimVaDAO fdbCustomDdimVaDAO) {
		this.fdbCustomDdimVaDAO = fdbCustomDdimVaDAO;
	}

	public FdbCustomDdiminteractionVaDAO getFdbCustomDdiminteractionVaDAO() {
		return fdbCustomDdiminteractionVaDAO;
	}

	public void setFdbCustomDdiminteractionVaDAO(FdbCustomDdiminteractionVaDAO fdbCustomDdiminteractionVaDAO) {
		this.fdbCustomDdiminteractionVaDAO = fdbCustomDdiminteractionVaDAO;
	}

	public FdbCustomMonographVaDAO getFdbCustomMonographVaDAO() {
		return fdbCustomMonographVaDAO;
	}

	public void setFdbCustomMonographVaDAO(FdbCustomMonographVaDAO fdbCustomMonographVaDAO) {
		this.fdbCustomMonographVaDAO = fdbCustomMonographVaDAO;
	}

	public FdbMonographDdimDAO getFdbMonographDdimDAO() {
		return fdbMonographDdimDAO;
	}

	public void setFdbMonographDdimDAO(FdbMonographDdimDAO fdbMonographDdimDAO) {
		this.fdbMonographDdimDAO = fdbMonographDdimDAO;
	}

	public FdbCustomDdiminteractionDAO getFdbCustomDdiminteractionDAO() {
		return fdbCustomDdiminteractionDAO;
	}

	public void setFdbCustomDdiminteractionDAO(FdbCustomDdiminteractionDAO fdbCustomDdiminteractionDAO) {
		this.fdbCustomDdiminteractionDAO = fdbCustomDdiminteractionDAO;
	}

	public FdbDdiminteractionDAO getFdbDdiminteractionDAO() {
		return fdbDdiminteractionDAO;
	}

	public void setFdbDdiminteractionDAO(FdbDdiminteractionDAO fdbDdiminteractionDAO) {
		this.fdbDdiminteractionDAO = fdbDdiminteractionDAO;
	}

	public FdbCodedefinitionDAO getFdbCodedefinitionDAO() {
		return fdbCodedefinitionDAO;
	}

	public void setFdbCodedefinitionDAO(FdbCodedefinitionDAO fdbCodedefinitionDAO) {
		this.fdbCodedefinitionDAO = fdbCodedefinitionDAO;
	}

	public ReferenceTextVaDAO getReferenceTextVaDAO() {
		return referenceTextVaDAO;
	}

	public void setReferenceTextVaDAO(ReferenceTextVaDAO referenceTextVaDAO) {
		this.referenceTextVaDAO = referenceTextVaDAO;
	}

	public FdbGenericRouteddrugDAO getFdbGenericRouteddrugDAO() {
		return fdbGenericRouteddrugDAO;
	}

	public void setFdbGenericRouteddrugDAO(FdbGenericRouteddrugDAO fdbGenericRouteddrugDAO) {
		this.fdbGenericRouteddrugDAO = fdbGenericRouteddrugDAO;
	}

	public QueryTextWriter getQueryTextWriter() {
		return queryTextWriter;
	}

	public void setQueryTextWriter(QueryTextWriter queryTextWriter) {
		this.queryTextWriter = queryTextWriter;
	}

	public StatusRefHelper getStatusRefHelper() {
		return statusRefHelper;
	}

	public void setStatusRefHelper(StatusRefHelper statusRefHelper) {
		this.statusRefHelper = statusRefHelper;
	}

	/*
	 * Saves the ddim interaction record with the given status/action,
	 * sets the action and effective dates and sends a JMS message for it.
	 */
	private FdbCustomDdiminteractionVa persistDdimInteraction(FdbCustomDdiminteractionVa ddimInteractionVa, StatusRefVa recordStatus, StatusRefVa actionStatus)
			throws CustomizationServiceException {
		if (logger.isDebugEnabled()) {
			logger.debug("Persist ddim interaction in database with record status: " + recordStatus.getName());
			if (actionStatus != null)
				logger.debug("and action status: " + actionStatus.getName());
			logger.debug("interactionid: " + ddimInteractionVa.getInteractionid());
			logger.debug("seqno: " + ddimInteractionVa.getSeqno());
		}

		// One timestamp is shared by the action date and the effective date, so both carry exactly
		// the same instant.
		Date currDate = new Date();
		// recordStatus must not be null: the reloaded row's status name is read after save.
		ddimInteractionVa.setStatusRefVaByStatusId(recordStatus);
		FdbCustomDdiminteractionVa newFdbCustomDdiminteractionVa = null;

		try {
			// With a null actionStatus the row keeps its existing action reference and action
			// dates. deactivateOld and deactivatePrevious rely on this when they only change the
			// status to DELETED.
			if (actionStatus != null) {
				ddimInteractionVa.setStatusRefVaByActionStatusId(actionStatus);
				ddimInteractionVa.setActionDate(currDate);
				// Only an APPROVED action sets the effective date; any other action leaves an
				// earlier effective date untouched.
				if (actionStatus.getName().equals("APPROVED"))
					ddimInteractionVa.setActionEffectiveDate(currDate);
			}

			// The id returned by save is cast to Long and used to reload the row, so both the
			// message and the return value reflect what was stored.
			Long rowid = (Long) fdbCustomDdiminteractionVaDAO.save(ddimInteractionVa);
			newFdbCustomDdiminteractionVa = fdbCustomDdiminteractionVaDAO.findById(rowid);
			// Reads the names of both references on the stored row, so a row saved with a null
			// actionStatus must already carry an action from earlier, or this line throws a
			// NullPointerException.
			sendJMSMessage(newFdbCustomDdiminteractionVa, newFdbCustomDdiminteractionVa.getStatusRefVaByActionStatusId().getName(),
					newFdbCustomDdiminteractionVa.getStatusRefVaByStatusId().getName());
		} catch (CustomizationServiceException cse) {
			logger.error("Unable to persist interaction record(s): ", cse);
			throw cse;
		}
		return newFdbCustomDdiminteractionVa;
	}

	/*
	 * Validate if custom monograph specified exisits in custom monograph
	 * or fdbMonograph table.
	 */
	private void validateMonograph(FdbCustomDdiminteractionVa ddimInteractionVa) throws CustomizationServiceException {
		if (logger.isDebugEnabled()) {
			logger.debug("Validate custom ddim interaction monograph: " + ddimInteractionVa.getMonographid());
		}
		Long monographId = ddimInteractionVa.getMonographid();
		// A null or zero monograph id means no monograph is attached, and the method returns
		// without any lookup.
		if (monographId != null && monographId != 0) {
			// Staging is checked first and only counts a custom monograph whose status is ACTIVE
			// and whose action is APPROVED; an inflight or rejected custom monograph falls through
			// to the fdb check.
			Query stagingQry = new Query(FdbCustomMonographVa.class);
			stagingQry.addCondition(new Condition(1, MONOGRAPH_ID_PROPERTY, Operator.EQ, monographId.toString()));
			stagingQry.addCondition(new Condition(2, STATUS_REF_PROPERTY, Operator.EQ, "ACTIVE"));
			stagingQry.addCondition(new Condition(3, ACTION_REF_PROPERTY, Operator.EQ, "APPROVED"));

			List<FdbCustomMonographVa> mVaList = fdbCustomMonographVaDAO.findByQuery(stagingQry);
			if (mVaList != null && mVaList.size() > 0) {
				return;
			}

			// Fallback lookup in the fdb monograph table, matched on the monographid part of its
			// composite id only.
			Query fdbQry = new Query(FdbMonographDdim.class);
			fdbQry.addCondition(new Condition(1, FDB_MONOGRAPH_ID_PROPERTY, Operator.EQ, monographId.toString()));
			List<FdbMonographDdim> mList = fdbMonographDdimDAO.findByQuery(fdbQry);
			if (mList != null && mList.size() > 0) {
				return;
			}

			// Reached only when both lookups return null or an empty list.
			throw new CustomizationServiceException("Inavlid monograph specified. Monograph with id: " + monographId
					+ " is neither a fdb monograph nor a custom monograph.");
		}		
	}

	/*
	 * Create a new ddim interaction record with appropriate status new/.
	 */
	public FdbCustomDdiminteractionVa createNewRecord(FdbCustomDdiminteractionVa ddimInteractionVa) throws CustomizationServiceException {

		if (logger.isDebugEnabled()) {
			logger.debug("Creating new custom ddim interaction");
		}

		if (ddimInteractionVa == null) {
			logger.error("createNewRecord: No ddim interaction specified");
			throw new IllegalArgumentException("Required argument ddiminteraction is null");
		}

		long id = ddimInteractionVa.getInteractionid();
		long fdbId = ddimInteractionVa.getFdbId();
		Long interactionId = Long.valueOf(id);
		Long seqNo = ddimInteractionVa.getSeqno();

		// The 150000 floor applies only when fdbId is 0 and an id was given. For example,
		// interactionid 120000 with fdbId 0 is rejected, the same id with fdbId 7 is accepted, and
		// id 0 skips both this check and the duplicate check.
		if (fdbId == 0) {
			if (id != 0) {
				if (id < 150000) {
					logger.error("createNewRecord: Custom ddim interaction with id: " + interactionId
							+ " cannot be created. Custom interaction ids must be greater than 150000");
					throw new CustomizationServiceException("Attempting to create ddim interaction with interaction id less than 150000");
				}
			}
		}

		// check if data in db
		if (id != 0) {
			// A new row may reuse an id and seqno only when the latest existing row is INACTIVE; a
			// latest status such as NEW or ACTIVE blocks creation. getCurrentData throws
			// IllegalArgumentException if seqNo is null.
			FdbCustomDdiminteractionVa customInteraction = getCurrentData(interactionId, seqNo);
			if (customInteraction != null) {
				// Check is if modified record exists or new record exists and
				// throw exception if either exist.
				String statusInDb = customInteraction.getStatusRefVaByStatusId().getName();
				if (!statusInDb.equals("INACTIVE")) {
					logger.error("createNewRecord: Custom ddim interaction with id: " + interactionId + " and seqno: " + seqNo
							+ " already exists with status: " + statusInDb);
					throw new CustomizationServiceException("Attempting to create duplicate ddim interaction with id '" + interactionId
							+ "' and seqno '" + seqNo + "'. Record exists in state: " + statusInDb);
				}
			}
		}

		// The monograph check runs after the duplicate check and before anything is written, so a
		// bad monograph leaves the staging table unchanged.
		validateMonograph(ddimInteractionVa);

		try {
			// The staging row id is reset to 0 before saving; persistDdimInteraction then reloads
			// the row by the id that save returns.
			ddimInteractionVa.setDdiminteractionVaId(new Long(0));
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
			// The request id joins ci_, a 14-digit local timestamp, the interaction id and the
			// seqno with underscores, for example ci_<yyyyMMddHHmmss>_150001_1. seqNo must be
			// non-null here or toString throws.
			String reqId = "ci_" + dateFormat.format(new Date()) + "_" + interactionId.toString() + "_" + seqNo.toString();
			// Commas, periods and semicolons become underscores. The indexOf > 0 test still
			// catches every occurrence because the fixed ci_ prefix means none can sit at index 0.
			if (reqId.indexOf(",") > 0)
				reqId = reqId.replace(',', '_');
			if (reqId.indexOf(".") > 0)
				reqId = reqId.replace('.', '_');
			if (reqId.indexOf(";") > 0)
				reqId = reqId.replace(';', '_');
			ddimInteractionVa.setRequestId(reqId);
			if (ddimInteractionVa.getUicategory1() == null || ddimInteractionVa.getUicategory1().equals(""))
				ddimInteractionVa.setUicategory1(CUSTOM_DDIM_INTERACTION_CATEGORY);
			// New records start with status NEW and action NEW, as the status helper maps that
			// name.
			return persistDdimInteraction(ddimInteractionVa, statusRefHelper.getStatus("NEW"), statusRefHelper.getAction("NEW"));
		} catch (RuntimeException rex) {
			logger.error("Failed to create custom ddim interaction record due to: " + rex.getMessage());
			throw rex;
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("Failed to create custom ddim interaction record due to: " + e.getMessage());
			throw new CustomizationServiceException("Failed to create custom ddim interaction. ", e);
		}
	}

	public List<FdbCustomDdiminteractionVa> createNewRecord(List<FdbCustomDdiminteractionVa> ddimInteractionVaList)
			throws CustomizationServiceException {

		if (logger.isDebugEnabled()) {
			logger.debug("Creating new custom ddim interactions");
		}

		// A null or empty list is refused before any record is touched.
		if (ddimInteractionVaList == null || ddimInteractionVaList.size() == 0) {
			logger.error("createNewRecord: No ddim interactions specified");
			throw new IllegalArgumentException("Required argument ddiminteraction list is null or zero-sized");
		}

		List<FdbCustomDdiminteractionVa> newRecords = new ArrayList<FdbCustomDdiminteractionVa>();
		// Each element goes through the single-record createNewRecord in list order. A failure
		// ends the loop with earlier elements already saved, and no list is returned.
		for (FdbCustomDdiminteractionVa ddimInteractionVa : ddimInteractionVaList) {
			newRecords.add(createNewRecord(ddimInteractionVa));
		}
		return newRecords;
	}

	public List<FdbCustomDdiminteractionVa> createNewCustomInteractions(FdbCustomDdiminteractionVa forward, FdbCustomDdiminteractionVa reverse)
			throws CustomizationServiceException {
		List<FdbCustomDdiminteractionVa> newRecords = new ArrayList<FdbCustomDdiminteractionVa>();
		try {
			if (logger.isDebugEnabled()) {
				logger.debug("Creating new custom ddim interactions");
			}

			// Both halves are required before either one is written.
			if (forward == null || reverse == null) {
				logger.error("createNewRecord: No ddim interactions specified");
				throw new IllegalArgumentException("Required forward interaction or reverse interaction is null");
			}

			// The forward record is stored first so the stored row's interaction id can be copied
			// onto the reverse before it is created. The reverse therefore always shares the
			// forward's id, and the forward stays saved if the reverse fails.
			forward = createNewRecord(forward);
			reverse.setInteractionid(forward.getInteractionid());
			reverse = createNewRecord(reverse);
			// The result always holds the forward record at index 0 and the reverse at index 1.
			newRecords.add(0, forward);
			newRecords.add(1, reverse);
			return newRecords;
		} catch (RuntimeException rex) {
			throw rex;
		} catch (Exception ex) {
			throw new CustomizationServiceException(ex.getMessage());
		}
	}

	/*
	 * Create a new set of ddim interaction records with appropriate state new/.
	 */
	public List<FdbCustomDdiminteractionVa> createNewRecords(List<FdbCustomDdiminteractionVa> ddimInteractionVaList)
			throws CustomizationServiceException {

		if (logger.isDebugEnabled()) {
			logger.debug("Creating new custom ddim interactions");
		}

		if (ddimInteractionVaList == null || ddimInteractionVaList.size() == 0) {
			logger.error("createNewRecord: No ddim interactions specified");
			throw new IllegalArgumentException("Required argument ddiminteraction list is null or zero-sized");
		}

		// Behaves the same as the list overload of createNewRecord: sequential, in order, and
		// stops at the first failure.
		List<FdbCustomDdiminteractionVa> newRecords = new ArrayList<FdbCustomDdiminteractionVa>();
		for (FdbCustomDdiminteractionVa ddimInteractionVa : ddimInteractionVaList) {
			newRecords.add(createNewRecord(ddimInteractionVa));
		}
		return newRecords;
	}

	/*
	 * Modify a ddim interaction record. If fdb id, seqno, severity level, description
	 * and monograph are unchanged the record keeps its status and action, otherwise
	 * it goes through the MODIFIED workflow action.
	 */
	public FdbCustomDdiminteractionVa modifyRecord(FdbCustomDdiminteractionVa ddimInteractionVa) throws CustomizationServiceException {

		if (logger.isDebugEnabled()) {
			logger.debug("Modifying custom ddim interaction");
		}

		if (ddimInteractionVa == null) {
			logger.error("createNewRecord: No ddim interaction specified");
			throw new IllegalArgumentException("Required argument ddiminteraction is null");
		}

		// Get current data in staging table.
		FdbCustomDdiminteractionVa vaInDb = getCurrentData(Long.valueOf(ddimInteractionVa.getInteractionid()), Long.valueOf(ddimInteractionVa
				.getSeqno()));
		// Modification needs an existing latest row for the interaction id and seqno. That row's
		// status and action references are read below, so both must be set.
		if (vaInDb == null) {
			logger.error("ddimInteractionVa does not exist in staging database.");
			throw new CustomizationServiceException("Custom ddim interaction with interaction id '" + ddimInteractionVa.getDdiminteractionVaId()
					+ "' and seqno '" + ddimInteractionVa.getSeqno()
					+ "' does not exist and hence cannot be modified. Use createNewRecord to create a new custom ddim interaction.");
		}

		// The monograph is checked only after the target row is known to exist.
		validateMonograph(ddimInteractionVa);
		String actNmInDb = vaInDb.getStatusRefVaByActionStatusId().getName();
		String statusInDb = vaInDb.getStatusRefVaByStatusId().getName();
		try {
			StatusRefVa status = vaInDb.getStatusRefVaByStatusId();
			StatusRefVa action = vaInDb.getStatusRefVaByActionStatusId();
			// When fdb id, seqno, severity level, description1 and monograph all match, the
			// current status and action are kept: older ACTIVE and INFLIGHT rows are soft-deleted
			// and a new row is stored with the same references. Any difference, for example a
			// changed description1, goes through performWorkflowAction with MODIFIED, which adds
			// the action validator and drug-pair rules. The stored severity level and description1
			// must be non-null for the equals calls.
			if ((vaInDb.getFdbId() == ddimInteractionVa.getFdbId()) && (vaInDb.getSeqno() == ddimInteractionVa.getSeqno())
					&& (vaInDb.getSeveritylevelcode().equals(ddimInteractionVa.getSeveritylevelcode()))
					&& (vaInDb.getDescription1().equals(ddimInteractionVa.getDescription1()))
					&& (Objects.equals(vaInDb.getMonographid(), ddimInteractionVa.getMonographid()))) {
				// The current action name is passed on, so when that action is APPROVED and
				// prevApprovedVaId is positive, the previously approved record is also retired.
				deactivateOld(ddimInteractionVa, action.getName());
				// Carries the stored actionBy onto the new row, because an unchanged record keeps
				// the identity of whoever last acted on it.
				ddimInteractionVa.setActionBy(vaInDb.getActionBy());
				return persistDdimInteraction(ddimInteractionVa, status, action);
			} else
				return performWorkflowAction(ddimInteractionVa, statusRefHelper.getAction("MODIFIED"));
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("Failed to create custom ddim interaction record due to: " + e.getMessage());
			throw new CustomizationServiceException("Failed to create custom ddim interaction", e);
		}
	}

	/*
	 * Modify a list of ddim interaction records.
	 */
	public List<FdbCustomDdiminteractionVa> modifyRecord(List<FdbCustomDdiminteractionVa> ddimInteractionVaList)
			throws CustomizationServiceException {

		if (logger.isDebugEnabled()) {
			logger.debug("Modify custom ddim interactions");
		}

		if (ddimInteractionVaList == null || ddimInteractionVaList.size() == 0) {
			logger.error("modiyRecord: No ddim interactions specified");
			throw new IllegalArgumentException("Required argument ddiminteraction list is null or zero-sized");
		}

		List<FdbCustomDdiminteractionVa> modRecords = new ArrayList<FdbCustomDdiminteractionVa>();
		// Records are modified one at a time in list order; the first failure stops the loop, and
		// earlier modifications stay stored.
		for (FdbCustomDdiminteractionVa ddimInteractionVa : ddimInteractionVaList) {
			modRecords.add(modifyRecord(ddimInteractionVa));
		}
		return modRecords;

	}

	/*
	 * Performs any action on the interaction record. Use to perform workflow actions. To create a new or
	 * modify records, use create or modify method
	 */
	public FdbCustomDdiminteractionVa performWorkflowAction(FdbCustomDdiminteractionVa ddimInteractionVa, StatusRefVa workflowAction)
			throws CustomizationServiceException {

		if (logger.isDebugEnabled()) {
			logger.debug("Perform workflow action on custom ddim interaction");
		}

		if (ddimInteractionVa == null || workflowAction == null) {
			logger.error("createNewRecord: No ddim interaction or workflow action specified");
			throw new IllegalArgumentException("Required argument ddiminteraction or workflow action is null");
		}

		String actionNm = workflowAction.getName();
		if (logger.isDebugEnabled()) {
			logger.debug("Perform workflow action '" + actionNm + "' on custom ddim interaction: " + ddimInteractionVa.getInteractionid()
					+ " with seqno: " + ddimInteractionVa.getSeqno());
		}

		// Only the exact name NEW is refused here, because new rows are meant to come from
		// createNewRecord.
		if (actionNm.equals("NEW")) {
			logger.error("Cannot perform action '" + actionNm + "' on custom ddim interaction using perform workflow.");
			throw new CustomizationServiceException("Custom ddim interaction with id '" + ddimInteractionVa.getInteractionid()
					+ "' cannot be created/modified using this method. Use createNewRecord / modifyRecord instead");
		}

		// Get current data in staging table.
		FdbCustomDdiminteractionVa vaInDb = getCurrentData(Long.valueOf(ddimInteractionVa.getInteractionid()), Long.valueOf(ddimInteractionVa
				.getSeqno()));
		// A workflow action needs an existing latest row, even an INACTIVE one. Its status and
		// action names are read next and passed to the validator.
		if (vaInDb == null) {
			logger.error("ddimInteractionVa does not exist in staging database.");
			throw new CustomizationServiceException("Custom ddim interaction with interaction id '" + ddimInteractionVa.getDdiminteractionVaId()
					+ "' and seqno '" + ddimInteractionVa.getSeqno()
					+ "' does not exist and hence cannot be modified. Use createNewRecord to create a new custom ddim interaction.");
		}

		validateMonograph(ddimInteractionVa);
		String actNmInDb = vaInDb.getStatusRefVaByActionStatusId().getName();
		String statusInDb = vaInDb.getStatusRefVaByStatusId().getName();

		// validate action
		ActionValidator.validateForAction(actionNm, statusInDb, actNmInDb, "Custom Ddiminteraction with interactionid: "
				+ Long.toString(ddimInteractionVa.getInteractionid()) + " and seqno: " + Long.toString(ddimInteractionVa.getSeqno()));

		// Check if any drug pairs associated

		List<FdbCustomDdimVa> l = getDrugPairs(ddimInteractionVa.getInteractionid(), ddimInteractionVa.getSeqno());
		// An action whose name starts with DELETE is refused while any drug pair that is not
		// INACTIVE remains for this interaction id and seqno.
		if (actionNm.startsWith("DELETE")) {
			if (l != null && l.size() != 0) {
				logger.error("ddimInteractionVa has associated drug pairs and hence cannot be deleted");
				throw new CustomizationServiceException("Custom ddim interaction with interaction id '" + ddimInteractionVa.getInteractionid()
						+ "' and seqno '" + ddimInteractionVa.getSeqno()
						+ "' has associated drug pairs and hence cannot be deleted. Delete associated drug pairs before deleting interaction.");
			}
		} else if (actionNm.equals("REVIEWED") || actionNm.equals("APPROVED")) {
			// REVIEWED and APPROVED need at least one non-INACTIVE drug pair.
			if (l == null || l.size() == 0) {
				logger.error("ddimiInteractionVa does not have any drug pairs associated with it and hence cannot be reviewed/approved");
				throw new CustomizationServiceException("Custom ddim interaction with interaction id '" + ddimInteractionVa.getInteractionid()
						+ "' and seqno '" + ddimInteractionVa.getSeqno()
						+ "' has no associated drug pairs and hence cannot be reviewed/approved. Add drug pairs before reviewing/approving the interaction.");
			}

			// Check if there are any non rejected drug pairs
			int numRejected = 0;
			// Counts pairs that are INFLIGHT with a REJECTED action. If every pair is such a pair,
			// for example 3 of 3, the action is refused; 2 of 3 passes.
			for (FdbCustomDdimVa ddimVa : l) {
				if (ddimVa.getStatusRefVaByStatusId().getName().equals("INFLIGHT")
						&& ddimVa.getStatusRefVaByActionStatusId().getName().equals("REJECTED")) {
					numRejected++;
				}
			}
			if (numRejected == l.size()) {
				logger.error("ddimiInteractionVa does not have any non-rejected drug pairs associated with it and hence cannot be reviewed/approved");
				throw new CustomizationServiceException("Custom ddim interaction with interaction id '" + ddimInteractionVa.getInteractionid()
						+ "' and seqno '" + ddimInteractionVa.getSeqno()
						+ "' has no associated drug pairs that were not rejected and hence cannot be reviewed/approved. Add drug pairs before reviewing/approving the interaction.");
			}
		}

		// APPROVED also refuses any INFLIGHT pair whose action is not REJECTED, so each pair must
		// be out of INFLIGHT or be rejected. The block above guarantees l is non-null here. Other
		// actions skip this loop.
		if (actionNm.equals("APPROVED")) {
			// Check if all the associated drug pairs are approved
			for (FdbCustomDdimVa ddimVa : l) {
				if (ddimVa.getStatusRefVaByStatusId().getName().equals("INFLIGHT")
						&& !ddimVa.getStatusRefVaByActionStatusId().getName().equals("REJECTED")) {
					logger.error("ddiminteractionVa has assocaited drug pairs that are not approved and hance cannot be approved");
					throw new CustomizationServiceException("Custom ddim interaction with interaction id '" + ddimInteractionVa.getInteractionid()
							+ "' and seqno '" + ddimInteractionVa.getSeqno()
							+ "' has associated drug pairs that are not approved and hence cannot be approved. Approve associated drug pairs before approving interaction.");
				}
			}
		}

		try {
			// Older ACTIVE and INFLIGHT rows are soft-deleted before the new row is saved, so the
			// new row is not caught by that sweep. Passing the action name lets APPROVED also
			// retire the previously approved record.
			deactivateOld(ddimInteractionVa, actionNm);
			// Reset to 0 so the saved row is reloaded by the id that save returns, not by the
			// caller's id.
			ddimInteractionVa.setDdiminteractionVaId(new Long(0));
			// Both the new status and the new action are derived from the same action name by the
			// status helper.
			FdbCustomDdiminteractionVa fdbCustomDdiminteractionVa = persistDdimInteraction(ddimInteractionVa, statusRefHelper.getStatus(actionNm),
					statusRefHelper.getAction(actionNm));
			return fdbCustomDdiminteractionVa;
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("Failed to change record status due to: " + e.getMessage());
			throw new CustomizationServiceException("Failed to change custom ddim interaction status ", e);
		}
	}

	/*
	 * Deactivates currently active/inflight records.
	 */
	private void deactivateOld(FdbCustomDdiminteractionVa ddimInteractionVa, String actionNm) throws CustomizationServiceException {
		try {
			// get active record and update the record to deleted state.
			Query stagingQry = new Query(FdbCustomDdiminteractionVa.class);
			// The first pass targets ACTIVE rows for this interaction id and seqno.
			stagingQry.addCondition(new Condition(1, INTERACTION_ID_PROPERTY, Operator.EQ, Long.toString(ddimInteractionVa.getInteractionid())));
			stagingQry.addCondition(new Condition(2, SEQ_NO_PROPERTY, Operator.EQ, Long.toString(ddimInteractionVa.getSeqno())));
			stagingQry.addCondition(new Condition(3, STATUS_REF_PROPERTY, Operator.EQ, "ACTIVE"));
			List<FdbCustomDdiminteractionVa> vaInDbList = getStagingData(stagingQry);
			if (vaInDbList != null && vaInDbList.size() > 0) {
				// More than two ACTIVE rows for one id and seqno is reported as a database error.
				// One or two are accepted and each is moved to DELETED.
				if (vaInDbList.size() > 2) {
					logger.error("custom ddim interaction '" + ddimInteractionVa.getInteractionid() + "' in database is in an invalid state.");
					throw new CustomizationServiceException("Error in database. Please inform application administrator.");
				}
				for (FdbCustomDdiminteractionVa currRec : vaInDbList) {
					// A null action keeps each row's existing action, and each update is stored
					// and messaged through persistDdimInteraction.
					persistDdimInteraction(currRec, statusRefHelper.getStatus("DELETED"), null);
				}
			}
			// The previous approved record is retired between the ACTIVE and INFLIGHT passes, and
			// only for APPROVED with a positive prevApprovedVaId.
			if (actionNm.equals("APPROVED") && ddimInteractionVa.getPrevApprovedVaId() > 0)
				deactivatePrevious(ddimInteractionVa.getPrevApprovedVaId());
			// Now get the inflight records and soft delete them
			stagingQry = new Query(FdbCustomDdiminteractionVa.class);
			stagingQry.addCondition(new Condition(1, INTERACTION_ID_PROPERTY, Operator.EQ, Long.toString(ddimInteractionVa.getInteractionid())));
			stagingQry.addCondition(new Condition(2, SEQ_NO_PROPERTY, Operator.EQ, Long.toString(ddimInteractionVa.getSeqno())));
			// The second pass moves every INFLIGHT row for the same id and seqno to DELETED, with
			// no limit on how many there are.
			stagingQry.addCondition(new Condition(3, STATUS_REF_PROPERTY, Operator.EQ, "INFLIGHT"));
			vaInDbList = getStagingData(stagingQry);
			if (vaInDbList != null && vaInDbList.size() > 0) {
				for (FdbCustomDdiminteractionVa currRec : vaInDbList) {
					persistDdimInteraction(currRec, statusRefHelper.getStatus("DELETED"), null);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("Failed to deactivate old record due to: " + e.getMessage());
			throw new CustomizationServiceException("Failed to deactivate old custom ddiminteraction", e);
		}
	}

	/*
	 * Performs workflow action on the list provided.
	 */
	public List<FdbCustomDdiminteractionVa> performWorkflowAction(List<FdbCustomDdiminteractionVa> ddimInteractionVaList, StatusRefVa workflowAction)
			throws CustomizationServiceException {
		if (logger.isDebugEnabled()) {
			logger.debug("Perform workflow action on custom ddim interactions");
		}

		// A null or empty list, or a null action, is refused before any record is processed.
		if (ddimInteractionVaList == null || ddimInteractionVaList.size() == 0 || workflowAction == null) {
			logger.error("createNewRecord: No ddim interaction list or workflow action specified");
			throw new IllegalArgumentException("Required argument ddiminteraction list or workflow action is null");
		}

		List<FdbCustomDdiminteractionVa> modRecords = new ArrayList<FdbCustomDdiminteractionVa>();
		// Applies the same action to each record in list order. The first failure stops the loop,
		// and earlier records stay changed.
		for (FdbCustomDdiminteractionVa ddimInteractionVa : ddimInteractionVaList) {
			modRecords.add(performWorkflowAction(ddimInteractionVa, workflowAction));
		}
		return modRecords;
	}

	/*
	 *Deactivates previously approved interaction and drug pairs.
	 */
	private void deactivatePrevious(Long vaId) throws CustomizationServiceException {
		if (logger.isDebugEnabled()) {
			logger.debug("Deactivating previously approved record");
		}
		// The findById result is dereferenced directly, so vaId must name an existing staging row.
		FdbCustomDdiminteractionVa prevApprovedRecord = fdbCustomDdiminteractionVaDAO.findById(vaId);
		// An INACTIVE record is left as it is, and so are its drug pairs.
		if (prevApprovedRecord.getStatusRefVaByStatusId().getName().equals("INACTIVE"))
			return; // already deactivated;

		// update drug pairs to deleted.
		List<FdbCustomDdimVa> l = getDrugPairs(prevApprovedRecord.getInteractionid(), prevApprovedRecord.getSeqno());
		// Drug pairs are saved straight through their DAO with only the status changed, so no JMS
		// message is sent for them. Only the interaction record below goes through
		// persistDdimInteraction. getDrugPairs gives null when the record has no drug pairs.
		for (FdbCustomDdimVa ddimVa : l != null ? l : Collections.<FdbCustomDdimVa>emptyList()) {
			ddimVa.setStatusRefVaByStatusId(statusRefHelper.getStatus("DELETED"));
			String reason = ddimVa.getActionReason();
			// Appends the system note on a new line after any existing reason; a null reason gives
			// just the note.
			reason = (reason == null ? "" : reason + "\n") + "System action: Previous record management";
			ddimVa.setActionReason(reason);
			fdbCustomDdimVaDAO.save(ddimVa);
		}
		String reason = prevApprovedRecord.getActionReason();
		reason = (reason == null ? "" : reason + "\n") + "System action: Previous record management";
		prevApprovedRecord.setActionReason(reason);
		// Retired with a null action, so the record keeps its APPROVED-era action reference while
		// its status becomes DELETED.
		persistDdimInteraction(prevApprovedRecord, statusRefHelper.getStatus("DELETED"), null);

	}

	/*
	 * View the latest staging data for interaction + seqno (includes inactive records).
	 */
	public FdbCustomDdiminteractionVa getCurrentData(Long interactionId, Long seqNo) throws CustomizationServiceException {
		if (logger.isDebugEnabled()) {
			logger.debug("View the current staging custom ddiminteraction");
		}

		// Both keys are required; either null raises IllegalArgumentException before any query.
		if (interactionId == null) {
			logger.error("Missing interaction id parameter");
			throw new IllegalArgumentException("required interaction id parameter is null");
		}

		if (seqNo == null) {
			logger.error("Missing seqNo parameter");
			throw new IllegalArgumentException("required seqno parameter is null");
		}

		Query stagingQry = new Query(FdbCustomDdiminteractionVa.class);
		// Conditions 1 and 2 restrict to the interaction id and seqno, with no status filter.
		stagingQry.addCondition(new Condition(1, INTERACTION_ID_PROPERTY, Operator.EQ, interactionId.toString(), false));
		stagingQry.addCondition(new Condition(2, SEQ_NO_PROPERTY, Operator.EQ, seqNo.toString(), false));
		if (logger.isDebugEnabled())
			logger.debug("ddiminteractionService.getCurrentData: whereclause=" + stagingQry.getHQLWhereClause());

		// The where clause from conditions 1 and 2 is embedded in a max subquery, and condition 3
		// keeps the row whose staging id equals that max. For example, staging ids 10, 14 and 21
		// for interaction 150001 seqno 1 return row 21, whatever its status.
		String maxClause = "(" + MAX_VA_ID_PROPERTY + stagingQry.getHQLWhereClause() + ")";
		stagingQry.addCondition(new Condition(3, INTERACTION_VA_ID_PROPERTY, Operator.EQ, maxClause, false));

		List<FdbCustomDdiminteractionVa> ddimInteractionList = getStagingData(stagingQry);
		// Only a null list from the DAO is reported as no record; a list of any size other than
		// one throws CustomizationServiceException.
		if (ddimInteractionList != null) {
			if (ddimInteractionList.size() == 1)
				return ddimInteractionList.get(0);
			else {
				logger.error("Error: Multiple records found.");
				throw new CustomizationServiceException("Invalid records for: " + interactionId.toString() + " " + seqNo.toString());
			}
		} else {
			if (logger.isDebugEnabled())
				logger.debug("No records with: " + interactionId.toString() + " " + seqNo.toString());
			return null;
		}
	}

	public List<FdbCustomDdiminteractionVa> getStagingData(Query query) throws CustomizationServiceException {
		if (logger.isDebugEnabled()) {
			logger.debug("View staging custom ddim interactions");
		}

		// A null query returns every staging row, with no filtering.
		if (query == null) {
			return fdbCustomDdiminteractionVaDAO.findAll();
		}
		if (logger.isDebugEnabled()) {
			logger.debug("DdimInteractionService.getStagingData(): query = " + query.getHQLQuery(false));
		}
		return fdbCustomDdiminteractionVaDAO.findByQuery(query);
	}

	public Page getStagingData(Query query, int page) throws CustomizationServiceException {
		// query must be non-null; its HQL text from getHQLQuery(true) is handed to the string
		// overload.
		return getStagingData(query.getHQLQuery(true), page);
	}

	public Page getStagingData(String query, int page) throws CustomizationServiceException {
		if (logger.isDebugEnabled()) {
			logger.debug("View staging custom ddim interactions");
		}

		if (query == null || query.equals("")) {
			throw new IllegalArgumentException("required query parameter is null");
		}
		// Page numbers count from 1; zero or a negative page is refused.
		if (page < 1) {
			throw new IllegalArgumentException("required page parameter cannot be less than one");
		}
		if (logger.isDebugEnabled()) {
			logger.debug("DdimInteractionService.getStagingData(): query = " + query);
		}
		return fdbCustomDdiminteractionVaDAO.findByQueryByPage(query, page);
	}

	public List<FdbCustomDdiminteractionVa> getCurrentStagingData(Query query) throws CustomizationServiceException {

		if (logger.isDebugEnabled()) {
			logger.debug("View current staging custom ddim interactions");
		}
		// A null query becomes an unfiltered query on the staging entity, so only the two
		// conditions below apply.
		if (query == null)
			query = new Query(FdbCustomDdiminteractionVa.class);

		List<Condition> qryConditions = query.getConditions(false);
		// New conditions are numbered from the existing count, or from 1 when there are none. With
		// two existing conditions they get 2 and 3; with none, 1 and 2.
		int sz = qryConditions.size();
		if (sz == 0)
			sz = 1;

		// Excludes INACTIVE rows. This adds to the caller's Query object, so reusing it repeats
		// the conditions.
		query.addCondition(new Condition(sz, STATUS_REF_PROPERTY, Operator.NEQ, "INACTIVE"));

		// A correlated subquery keeps only the highest staging id per requestId, that is, the
		// latest row of each request. It refers to the outer row by alias t1.
		String maxClause = "(select max(ddiminteractionVaId) from FdbCustomDdiminteractionVa  where requestId = t1.requestId)";
		query.addCondition(new Condition(++sz, INTERACTION_VA_ID_PROPERTY, Operator.EQ, maxClause, false));
		if (logger.isDebugEnabled()) {
			logger.debug("DdimInteractionService.getStagingData(): query = " + query.getHQLQuery(false));
		}
		return getStagingData(query);
	}

	public List<FdbCustomDdiminteraction> getFdbCustomData(Query query) throws CustomizationServiceException {		
		if (logger.isDebugEnabled()) {
			logger.debug("View fdb custom ddim interactions");
		}

		// A null query returns every fdb custom interaction row.
		if (query == null) {
			return fdbCustomDdiminteractionDAO.findAll();
		}

		return fdbCustomDdiminteractionDAO.findByQuery(query);
	}

	public List<FdbDdiminteraction> getFdbData(Query query) throws CustomizationServiceException {		
		if (logger.isDebugEnabled()) {
			logger.debug("View fdb ddim interactions");
		}

		// A null query returns every fdb interaction row.
		if (query == null) {
			return fdbDdiminteractionDAO.findAll();
		}
		return fdbDdiminteractionDAO.findByQuery(query);
	}

	public Page getFdbData(Query query, int page) throws CustomizationServiceException {
		// query must be non-null; it is rendered as HQL with getHQLQuery(true) and paged by the
		// string overload.
		return getFdbData(query.getHQLQuery(true), page);
	}

	public Page getFdbData(String query, int page) throws CustomizationServiceException {		
		if (logger.isDebugEnabled()) {
			logger.debug("View fdb ddim interactions");
		}

		if (query == null || query.equals("")) {
			throw new IllegalArgumentException("required query parameter is null");
		}
		// Page numbers count from 1, as in the staging paged lookup.
		if (page < 1) {
			throw new IllegalArgumentException("required page parameter cannot be less than one");
		}
		return fdbDdiminteractionDAO.findByQueryByPage(query, page);
	}

	/*
	 * Retrieves the staging drug pairs of the interaction whose status is not inactive.
	 */
	public List<FdbCustomDdimVa> getDrugPairs(Long interactionId, Long seqNo) throws CustomizationServiceException {
		if (logger.isDebugEnabled()) {
			logger.debug("View the current staging drug pairs associated with interaction");
		}

		if (interactionId == null) {
			logger.error("Missing interaction id parameter");
			throw new IllegalArgumentException("required interaction id parameter is null");
		}

		if (seqNo == null) {
			logger.error("Missing seqNo parameter");
			throw new IllegalArgumentException("required seqno parameter is null");
		}

		Query stagingQry = new Query(FdbCustomDdimVa.class);
		stagingQry.addCondition(new Condition(1, INTERACTION_ID_PROPERTY, Operator.EQ, interactionId.toString()));
		stagingQry.addCondition(new Condition(2, SEQ_NO_PROPERTY, Operator.EQ, seqNo.toString()));
		// Pairs of every status except INACTIVE are returned, including DELETED-action or rejected
		// inflight pairs, which the workflow rules above inspect.
		stagingQry.addCondition(new Condition(3, STATUS_REF_PROPERTY, Operator.NEQ, "INACTIVE"));

		return fdbCustomDdimVaDAO.findByQuery(stagingQry);
	}

	/*
	 * Retrieves the description1 values from fdb ddim interactions, sorted.
	 */
	public List<String> getInteractionDescriptions() throws CustomizationServiceException {
		if (logger.isDebugEnabled()) {
			logger.debug("Retrieve all possible desriptions for ddim interactions");
		}
		Query fdbQuery = new Query(FdbDdiminteraction.class);
		// Selects only the description1 column, so the DAO yields plain strings rather than
		// entities.
		fdbQuery.setColumn(DESCRIPTION1_PROPERTY);
		fdbQuery.setOrderByColumn(DESCRIPTION1_PROPERTY);
		List<String> result = fdbDdiminteractionDAO.findByQuery(fdbQuery);
		// Sorts again in memory by natural String order. This needs a mutable list from the DAO
		// and reorders that list in place.
		Collections.sort(result);
		return result;
	}

	public List<FdbCodedefinition> getSeverityLevels() throws CustomizationServiceException {
		if (logger.isDebugEnabled()) {
			logger.debug("View possible severity levels for ddim interactions");
		}

		Query codeDefQry = new Query(FdbCodedefinition.class);
		// Code definitions are filtered by the severity code type and ordered by code value.
		codeDefQry.addCondition(new Condition(1, CODE_TYPE_PROPERTY, Operator.EQ, SEVERITY_CODE_TYPE));
		codeDefQry.setOrderByColumn(CODE_VALUE_PROPERTY);
		return fdbCodedefinitionDAO.findByQuery(codeDefQry);
	}

	public List<FdbCodedefinition> getClinicalEffects() throws CustomizationServiceException {
		if (logger.isDebugEnabled()) {
			logger.debug("View possible  clinical effects for ddim interactions");
		}

		Query codeDefQry = new Query(FdbCodedefinition.class);
		// Same lookup as severity levels, filtered by the clinical effect code type instead.
		codeDefQry.addCondition(new Condition(1, CODE_TYPE_PROPERTY, Operator.EQ, CLINICAL_EFFECT_CODE_TYPE));
		codeDefQry.setOrderByColumn(CODE_VALUE_PROPERTY);
		return fdbCodedefinitionDAO.findByQuery(codeDefQry);
	}

	public List<ReferenceTextVa> getReferenceTextLookup(String refTextType) throws CustomizationServiceException {
		if (logger.isDebugEnabled()) {
			logger.debug("Retrieve possible reference text field lookup values for type:" + refTextType);
		}
		// A null type is refused; any other string, including an empty one, goes straight into the
		// query.
		if (refTextType == null) {
			logger.error("Missing type parameter");
			throw new IllegalArgumentException("required type parameter is null");
		}
		Query refTextQry = new Query(ReferenceTextVa.class);
		refTextQry.addCondition(new Condition(1, "referenceTextType", Operator.EQ, refTextType));
		return referenceTextVaDAO.findByQuery(refTextQry);
	}

	public Long getNextInteractionId() throws CustomizationServiceException {
		if (logger.isDebugEnabled()) {
			logger.debug("Get next interaction id sequence value");
		}

		// The next id comes straight from the staging DAO.
		return fdbCustomDdiminteractionVaDAO.getNextInteractionId();
	}

	public File getDelimitedFile(Query query, String filePath, String fileName, String fileExtension) throws CustomizationServiceException {
		File file = null;
		try {
			// Any exception from the writer, checked or runtime, is logged with its stack trace
			// and wrapped in a CustomizationServiceException.
			file = queryTextWriter.getFile(query, filePath, fileName, fileExtension);
		} catch (Exception ex) {
			logger.error("Failed to perform delimited file generation due to: " + ex.getMessage(), ex);
			throw new CustomizationServiceException("Failed to to perform delimited file generation", ex);
		}
		return file;
	}

	public Map getStagingDataCounts(String userName) throws CustomizationServiceException {
		// Passes the staging table name as a literal together with the user name; the keys and
		// values of the returned map come from the DAO.
		return fdbCustomDdiminteractionVaDAO.getAllStatusCounts("fdb_custom_ddiminteraction_va", userName);
	}
}
