/*
 * Exposes the interaction customization operations as a session bean by forwarding each call to a
 * service object that is looked up once when the bean is created. onEjbCreate must run before any
 * business method, because every method uses the field it sets. Most methods write a debug line,
 * guarded by isDebugEnabled so the message is skipped when debug is off, and then return the
 * service's result unchanged. Exceptions from the service propagate as they are. The paged
 * overloads that take a Query turn it into an HQL string and reuse the String overload, so logging
 * and delegation stay in one place.
 */
package gov.va.med.pharmacy.ct.ejb;

import gov.va.med.pharmacy.ct.domain.fdb.FdbCodedefinition;
import gov.va.med.pharmacy.ct.domain.fdb.FdbCustomDdiminteraction;
import gov.va.med.pharmacy.ct.domain.fdb.FdbDdiminteraction;
import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDdimVa;
import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDdiminteractionVa;
import gov.va.med.pharmacy.ct.domain.staging.ReferenceTextVa;
import gov.va.med.pharmacy.ct.domain.staging.StatusRefVa;
import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;
import gov.va.med.pharmacy.ct.interfaces.IDdimInteractionService;
import gov.va.med.pharmacy.ct.query.Query;
import gov.va.med.pharmacy.ct.service.DdimInteractionService;
import gov.va.med.pharmacy.ct.util.Page;

import java.io.File;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;

import org.apache.log4j.Logger;

public class DdimInteractionServiceEJB extends PECSStatelessSessionBean implements IDdimInteractionService {
	private static final long serialVersionUID = 3;

	/**
	 * Name looked up in the bean factory supplied by the base class; it must match the name under
	 * which the interaction service is registered for the lookup in onEjbCreate to find it.
	 */
	private static final String DDIM_INTERACTION_SVC_ID = "ddimInteractionServiceService";
	private static final Logger logger = Logger.getLogger(DdimInteractionServiceEJB.class);

	/**
	 * Delegate behind every business method; it is set only in onEjbCreate, so it stays null until
	 * that hook has run.
	 */
	private DdimInteractionService ddimInteractionService;

	@Override
	protected void onEjbCreate() throws CreateException {

		// The cast throws ClassCastException if the named bean is not a DdimInteractionService, so
		// a wrong registration shows up when the bean is created rather than on the first business
		// call.
		ddimInteractionService = (DdimInteractionService) this.getBeanFactory().getBean(DDIM_INTERACTION_SVC_ID);
	}

	@Override
	public FdbCustomDdiminteractionVa createNewRecord(FdbCustomDdiminteractionVa ddimInteractionVa) throws CustomizationServiceException {

		if (logger.isDebugEnabled()) {
			logger.debug("Creating new custom ddim interaction");
		}

		return ddimInteractionService.createNewRecord(ddimInteractionVa);
	}

	@Override
	public List<FdbCustomDdiminteractionVa> createNewRecord(List<FdbCustomDdiminteractionVa> ddimInteractionVaList) throws CustomizationServiceException {

		if (logger.isDebugEnabled()) {
			logger.debug("Creating new custom ddim interactions");
		}

		return ddimInteractionService.createNewRecord(ddimInteractionVaList);
	}

	/**
	 * Takes the forward and reverse records of one interaction and hands both to the service in a
	 * single call, which returns them as a list.
	 */
	public List<FdbCustomDdiminteractionVa> createNewCustomInteractions(FdbCustomDdiminteractionVa forward,
			FdbCustomDdiminteractionVa reverse) throws CustomizationServiceException {

		if (logger.isDebugEnabled()) {
			logger.debug("Creating new custom  interactions  method");
		}
		return ddimInteractionService.createNewCustomInteractions(forward, reverse);
	}

	/**
	 * The plural name keeps this separate from the createNewRecord(List) overload above; the two
	 * route to different service methods, createNewRecords and createNewRecord.
	 */
	public List<FdbCustomDdiminteractionVa> createNewRecords(List<FdbCustomDdiminteractionVa> ddimInteractionVaList)
			throws CustomizationServiceException {
		if (logger.isDebugEnabled()) {
			logger.debug("Creating new custom ddim interactions in Create New Records");
		}

		return ddimInteractionService.createNewRecords(ddimInteractionVaList);
	}
	@Override
	public FdbCustomDdiminteractionVa modifyRecord(FdbCustomDdiminteractionVa ddimInteractionVa) throws CustomizationServiceException {

		if (logger.isDebugEnabled()) {
			logger.debug("Modifying custom ddim interaction");
		}

		return ddimInteractionService.modifyRecord(ddimInteractionVa);
	}

	@Override
	public List<FdbCustomDdiminteractionVa> modifyRecord(List<FdbCustomDdiminteractionVa> ddimInteractionVaList)
			throws CustomizationServiceException {

		if (logger.isDebugEnabled()) {
			logger.debug("Modifying custom ddim interactions");
		}

		return ddimInteractionService.modifyRecord(ddimInteractionVaList);
	}

	/**
	 * The workflowAction status is passed through untouched; nothing here checks whether the
	 * action fits the record's current state.
	 */
	@Override
	public FdbCustomDdiminteractionVa performWorkflowAction(FdbCustomDdiminteractionVa ddimInteractionVa, StatusRefVa workflowAction)
			throws CustomizationServiceException {

		if (logger.isDebugEnabled()) {
			logger.debug("Perform workflow action on custom ddim interaction");
		}

		return ddimInteractionService.performWorkflowAction(ddimInteractionVa, workflowAction);
	}

	@Override
	public List<FdbCustomDdiminteractionVa> performWorkflowAction(List<FdbCustomDdiminteractionVa> ddimInteractionVaList,
			StatusRefVa workflowAction) throws CustomizationServiceException {

		if (logger.isDebugEnabled()) {
			logger.debug("Perform workflow actions on custom ddim interaction");
		}

		return ddimInteractionService.performWorkflowAction(ddimInteractionVaList, workflowAction);
	}

	/**
	 * Looks up one staging record by its interaction id and sequence number; null ids are passed
	 * to the service unchecked.
	 */
	@Override
	public FdbCustomDdiminteractionVa getCurrentData(Long interactionId, Long seqNo) throws CustomizationServiceException {

		if (logger.isDebugEnabled()) {
			logger.debug("View the current staging custom ddiminteraction");
		}

		return ddimInteractionService.getCurrentData(interactionId, seqNo);
	}

	@Override
	public List<FdbCustomDdiminteractionVa> getStagingData(Query query) throws CustomizationServiceException {

		if (logger.isDebugEnabled()) {
			logger.debug("View staging custom ddim interactions");
		}

		return ddimInteractionService.getStagingData(query);
	}

	/**
	 * Converts the Query with getHQLQuery(true) and reuses the String overload, so the debug line
	 * is written only once, there; a null query fails here with NullPointerException before any
	 * logging.
	 */
	@Override
	public Page getStagingData(Query query, int page) throws CustomizationServiceException {
		return getStagingData(query.getHQLQuery(true), page);
	}

	/**
	 * Takes a ready HQL string and a page number; neither is validated here, and both go to the
	 * service as given.
	 */
	@Override
	public Page getStagingData(String query, int page) throws CustomizationServiceException {

		if (logger.isDebugEnabled()) {
			logger.debug("View staging custom ddim interactions");
		}

		return ddimInteractionService.getStagingData(query, page);
	}

	@Override
	public List<FdbCustomDdiminteractionVa> getCurrentStagingData(Query query) throws CustomizationServiceException {

		if (logger.isDebugEnabled()) {
			logger.debug("View current staging custom ddim interactions");
		}

		return ddimInteractionService.getCurrentStagingData(query);
	}

	@Override
	public List<FdbCustomDdiminteraction> getFdbCustomData(Query query) throws CustomizationServiceException {

		if (logger.isDebugEnabled()) {
			logger.debug("View fdb custom ddim interactions");
		}

		return ddimInteractionService.getFdbCustomData(query);
	}

	@Override
	public List<FdbDdiminteraction> getFdbData(Query query) throws CustomizationServiceException {

		if (logger.isDebugEnabled()) {
			logger.debug("View fdb ddim interactions");
		}

		return ddimInteractionService.getFdbData(query);
	}

	/**
	 * Same conversion as the staging overload: the Query becomes an HQL string and the String
	 * overload below does the logging and delegation.
	 */
	@Override
	public Page getFdbData(Query query, int page) throws CustomizationServiceException {
		return getFdbData(query.getHQLQuery(true), page);
	}

	@Override
	public Page getFdbData(String query, int page) throws CustomizationServiceException {

		if (logger.isDebugEnabled()) {
			logger.debug("View fdb ddim interactions");
		}

		return ddimInteractionService.getFdbData(query, page);
	}

	/**
	 * Returns the staged drug-pair records that belong to one interaction id and sequence number
	 * pair.
	 */
	@Override
	public List<FdbCustomDdimVa> getDrugPairs(Long interactionId, Long seqNo) throws CustomizationServiceException {

		if (logger.isDebugEnabled()) {
			logger.debug("View the current staging drug pairs associated with interaction");
		}

		return ddimInteractionService.getDrugPairs(interactionId, seqNo);
	}

	@Override
	public List<String> getInteractionDescriptions() throws CustomizationServiceException {

		if (logger.isDebugEnabled()) {
			logger.debug("Retrieve all desriptions for ddim interactions from fdb");
		}

		return ddimInteractionService.getInteractionDescriptions();
	}

	@Override
	public List<FdbCodedefinition> getSeverityLevels() throws CustomizationServiceException {

		if (logger.isDebugEnabled()) {
			logger.debug("View possible severity levels for ddim interactions");
		}

		return ddimInteractionService.getSeverityLevels();
	}

	@Override
	public List<FdbCodedefinition> getClinicalEffects() throws CustomizationServiceException {

		if (logger.isDebugEnabled()) {
			logger.debug("View possible clinical effect code values for ddim interactions");
		}

		return ddimInteractionService.getClinicalEffects();
	}

	@Override
	public Long getNextInteractionId() throws CustomizationServiceException {

		if (logger.isDebugEnabled()) {
			logger.debug("Get next interaction id sequence value");
		}

		return ddimInteractionService.getNextInteractionId();
	}

	@Override
	public List<ReferenceTextVa> getReferenceTextLookup(String refTextType) throws CustomizationServiceException {

		if (logger.isDebugEnabled()) {
			logger.debug("Retrieve possible reference text field lookup values based on s[ecified type");
		}

		return ddimInteractionService.getReferenceTextLookup(refTextType);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public File getDelimitedFile(final Query query, final String filePath, final String fileName, String fileExtension) throws CustomizationServiceException {
		if (logger.isDebugEnabled()) {
			logger.debug("Obtaining fdb custom ddiminteraction delimited file in service layer");
		}

		// Only the query is checked; a null path, name or extension goes to the service as it is.
		// The check comes after the debug line, so that line is written even for a rejected call.
		if (query == null) {
			throw new IllegalArgumentException("required query parameter is null");
		}

		return ddimInteractionService.getDelimitedFile(query, filePath, fileName, fileExtension);
	}

	/**
	 * Unlike the other methods, this writes no debug line and goes straight to the service,
	 * returning its map of string keys to integer counts for the given user name.
	 */
	@Override
	public Map<String, Integer> getStagingDataCounts(String userName) throws CustomizationServiceException {
		return ddimInteractionService.getStagingDataCounts(userName);
	}
}
