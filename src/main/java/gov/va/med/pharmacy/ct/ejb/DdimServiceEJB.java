/*
 * Exposes the drug-pair customization operations as a session bean that forwards each call to a
 * service object fetched once from the bean factory at creation. Every business method depends on
 * onEjbCreate having set that field. Most methods write a guarded debug line and then return the
 * service's result, and exceptions from the service propagate unchanged. Paged queries given as a
 * Query are turned into HQL strings with getHQLQuery(true) before they reach the service.
 */
package gov.va.med.pharmacy.ct.ejb;

import gov.va.med.pharmacy.ct.domain.fdb.FdbCustomDdim;
import gov.va.med.pharmacy.ct.domain.fdb.FdbDdimdruglink;
import gov.va.med.pharmacy.ct.domain.fdb.FdbGenericRouteddrug;
import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDdimVa;
import gov.va.med.pharmacy.ct.domain.staging.StatusRefVa;
import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;
import gov.va.med.pharmacy.ct.interfaces.IDdimService;
import gov.va.med.pharmacy.ct.query.Query;
import gov.va.med.pharmacy.ct.service.DdimService;
import gov.va.med.pharmacy.ct.util.Page;

import java.io.File;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;

import org.apache.log4j.Logger;

public class DdimServiceEJB extends PECSStatelessSessionBean implements IDdimService {
	private static final long serialVersionUID = 4;

	/**
	 * Bean name of the drug-pair service in the factory; the lookup in onEjbCreate finds the
	 * service only if this matches its registration.
	 */
	private static final String DDIM_SVC_ID = "ddimServiceService";
	private static final Logger logger = Logger.getLogger(DdimServiceEJB.class);

	/**
	 * Set only in onEjbCreate and used by every business method, so it must not be read before
	 * that hook runs.
	 */
	private DdimService ddimService ;

	@Override
	protected void onEjbCreate() throws CreateException	{

		 // A bean registered under this name that is not a DdimService makes the cast throw
		 // ClassCastException when the bean is created.
		 ddimService = (DdimService) this.getBeanFactory().getBean(DDIM_SVC_ID);
	}

	@Override
	public FdbCustomDdimVa createNewRecord(FdbCustomDdimVa ddimVa) throws CustomizationServiceException	{

		if(logger.isDebugEnabled())	{
			logger.debug("Creating new custom ddim");
		}

		return ddimService.createNewRecord(ddimVa);
	}

	@Override
	public List<FdbCustomDdimVa> createNewRecord(List<FdbCustomDdimVa> ddimVaList) throws CustomizationServiceException	{

		if(logger.isDebugEnabled())	{
			logger.debug("Creating new custom ddims");
		}

		return ddimService.createNewRecord(ddimVaList);
	}

	@Override
	public FdbCustomDdimVa modifyRecord(FdbCustomDdimVa ddimVa) throws CustomizationServiceException	{

		if(logger.isDebugEnabled())	{
			logger.debug("Modifying custom ddim");
		}

		return ddimService.modifyRecord(ddimVa);
	}

	@Override
	public List<FdbCustomDdimVa> modifyRecord(List<FdbCustomDdimVa> ddimVaList) throws CustomizationServiceException	{

		if(logger.isDebugEnabled())	{
			logger.debug("Modifying custom ddims");
		}

		return ddimService.modifyRecord(ddimVaList);
	}

	@Override
	public FdbCustomDdimVa performWorkflowAction(FdbCustomDdimVa ddimVa, StatusRefVa workflowAction) throws CustomizationServiceException {

		if(logger.isDebugEnabled())	{
			logger.debug("Perform workflow action on custom ddim ");
		}

		return ddimService.performWorkflowAction(ddimVa, workflowAction);
	}

	@Override
	public List<FdbCustomDdimVa> performWorkflowAction(List<FdbCustomDdimVa> ddimVaList, StatusRefVa workflowAction) throws CustomizationServiceException {

		if(logger.isDebugEnabled())	{
			logger.debug("Perform workflow action on custom ddims");
		}

		return ddimService.performWorkflowAction(ddimVaList, workflowAction);
	}

	/**
	 * A single staged record is identified by four values together: two routed generic drug ids,
	 * the interaction id and the sequence number; all four are passed on unchecked.
	 */
	@Override
	public FdbCustomDdimVa getCurrentData(Long rtdgenId1, Long rtdgenId2, Long interactionId, Long seqNo) throws CustomizationServiceException	{

		if(logger.isDebugEnabled())	{
			logger.debug("View the current staging custom ddim");
		}

		return ddimService.getCurrentData(rtdgenId1, rtdgenId2, interactionId, seqNo);
	}

	@Override
	public List<FdbCustomDdimVa> getCurrentStagingData(Query query) throws CustomizationServiceException	{

		if(logger.isDebugEnabled())	{
			logger.debug("View current staging custom ddims");
		}

		return ddimService.getCurrentStagingData(query);
	}

	@Override
	public List<FdbCustomDdimVa> getStagingData(Query query) throws CustomizationServiceException	{

		if(logger.isDebugEnabled())	{
			logger.debug("View staging custom ddim s");
		}

		return ddimService.getStagingData(query);
	}

	/**
	 * Reuses the String overload after getHQLQuery(true), so the debug line is written once; a
	 * null query throws NullPointerException here.
	 */
	@Override
	public Page getStagingData(Query query, int page) throws CustomizationServiceException	{
		return getStagingData(query.getHQLQuery(true),page);
	}

	@Override
	public Page getStagingData(String query, int page) throws CustomizationServiceException	{

		if(logger.isDebugEnabled())	{
			logger.debug("View staging custom ddim s");
		}

		return ddimService.getStagingData(query,page);

	}

	@Override
	public List<FdbCustomDdim> getFdbCustomData(Query query) throws CustomizationServiceException	{

		if(logger.isDebugEnabled())	{
			logger.debug("View fdb custom ddim s");
		}

		return ddimService.getFdbCustomData(query);
	}

	@Override
	public List<FdbDdimdruglink> getFdbData(Query query) throws CustomizationServiceException	{

		if(logger.isDebugEnabled())	{
			logger.debug("View fdb ddim drug links");
		}

		return ddimService.getFdbData(query);
	}

	/**
	 * Converts the Query and calls the service directly rather than through the String overload
	 * below, so no debug line is written on this path.
	 */
	@Override
	public Page getFdbData(Query query, int page) throws CustomizationServiceException	{
		return ddimService.getFdbData(query.getHQLQuery(true), page);
	}

	@Override
	public Page getFdbData(String query, int page) throws CustomizationServiceException {
		
		if(logger.isDebugEnabled())	{
			logger.debug("View fdb ddim drug links");
		}
		
		return ddimService.getFdbData(query,page);
	}
	
	/**
	 * Runs a raw query string and returns the rows as untyped Object arrays, as the service builds
	 * them, instead of mapped drug-link objects.
	 */
	@Override
	public List<Object[]> getFdbData(String query) throws CustomizationServiceException	{
		
		if(logger.isDebugEnabled())	{
			logger.debug("View fdb ddim drug links");
		}
		
		return ddimService.getFdbData(query);
	}
	

	@Override
	public List<FdbGenericRouteddrug> getGenericRoutedDrugs(Query query) throws CustomizationServiceException	{

		if(logger.isDebugEnabled())	{
			logger.debug("View generic routed drugs from fdb");
		}

		return ddimService.getGenericRoutedDrugs(query);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public File getDelimitedFile(final Query query, final String filePath, final String fileName, String fileExtension) throws CustomizationServiceException {
		if(logger.isDebugEnabled())	{
			logger.debug("Obtaining fdb custom ddiminteraction delimited file in service layer");
		}

		// Only the query is required; the path, name and extension reach the service unchecked,
		// and the debug line above is written even when this check rejects the call.
		if(query == null)	{
			throw new IllegalArgumentException("required query parameter is null");
		}

		return ddimService.getDelimitedFile(query, filePath, fileName, fileExtension);
	}

	/**
	 * Writes no debug line and returns the service's per-user map of string keys to integer counts
	 * unchanged.
	 */
	@Override
	public Map<String, Integer> getStagingDataCounts(String userName) throws CustomizationServiceException {
		return ddimService.getStagingDataCounts(userName);
	}
}
