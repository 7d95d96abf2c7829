package gov.va.med.pharmacy.ct.service;

import gov.va.med.pharmacy.ct.domain.fdb.FdbCustomMonograph;
import gov.va.med.pharmacy.ct.domain.fdb.FdbCustomMonographDAO;
import gov.va.med.pharmacy.ct.domain.fdb.FdbDdiminteraction;
import gov.va.med.pharmacy.ct.domain.fdb.FdbDdiminteractionDAO;
import gov.va.med.pharmacy.ct.domain.fdb.FdbMonographDdim;
import gov.va.med.pharmacy.ct.domain.fdb.FdbMonographDdimDAO;
import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDdiminteractionVa;
import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDdiminteractionVaDAO;
import gov.va.med.pharmacy.ct.domain.staging.FdbCustomMonographVa;
import gov.va.med.pharmacy.ct.domain.staging.FdbCustomMonographVaDAO;
import gov.va.med.pharmacy.ct.domain.staging.MonographSectionOrderVa;
import gov.va.med.pharmacy.ct.domain.staging.MonographSectionOrderVaDAO;
import gov.va.med.pharmacy.ct.domain.staging.StatusRefVa;
import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;
import gov.va.med.pharmacy.ct.interfaces.IMonographService;
import gov.va.med.pharmacy.ct.query.Condition;
import gov.va.med.pharmacy.ct.query.Operator;
import gov.va.med.pharmacy.ct.query.Query;
import gov.va.med.pharmacy.ct.query.QueryTextWriter;
import gov.va.med.pharmacy.ct.util.Page;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/*
 *  Implementation class for business interface IMonographService
 * this class implements the business service interface.
 * MonographService acts as the facade for the persistence layer
 * it receives VO which it converts to domain objects for persisting to the database. 
 * This class is also responsible for the management of objects within
 * this database and wrapping the data-access exceptions with domain exceptions.
 * 
 * @see IMonographService
 * @see FdbCustomMonographVaDAO
 * @see FdbCustomDdiminteractionVaDAO
 * @see FdbCustomMonographDAO
 * @see FdbMonographDdimDAO
 * @see FdbDdiminteractionDAO
 * @see MonographSectionOrderVaDAO
 * @see CustomizationServiceException
 *
 */
public class MonographService extends PecsServices implements
		IMonographService {
	
	private static final long serialVersionUID = 2L;
	
	// default category of custom records
	private static final String CUSTOM_MONOGRAPH_CATEGORY = "DDIM";
	
	// professional monograph versions (consumer is FDB-C)
	private static final String CUSTOM_MONOGRAPH_VERSION = "Custom FDB-P";
	/**
	 * Used both as the version filter in getProfessionalFdbMonographs and as the only entry
	 * returned by getVersionCodes.
	 */
	private static final String PROFESSIONAL_MONOGRAPH_VERSION = "FDB-P";
	
	private static final Logger logger = Logger.getLogger(MonographService.class);
	
	// query property names
	private static final String MONOGRAPH_ID_PROPERTY = "monographid";
	/**
	 * Path through the composite id of the FDB entities. It serves as a filter column and as the
	 * default order column.
	 */
	private static final String FDB_MONOGRAPH_ID_PROPERTY = "id.monographid";
	private static final String STATUS_REF_PROPERTY = "statusRefVaByStatusId.name"; 
	private static final String ACTION_REF_PROPERTY = "statusRefVaByActionStatusId.name";
	
	/**
	 * Compared with GTEQ in getCurrentData to collect the rows of the current version.
	 */
	private static final String MONOGRAPH_VA_ID_PROPERTY = "fdbCustomMonographVaId"; 
	private static final String MONOGRAPH_VERSION_CODE_PROPERTY = "id.versioncode";

	private static final String FDB_MONOGRAPH_LINE_TEXT_PROPERTY = "linetext";
	private static final String MONOGRAPH_LINE_TEXT_PROPERTY = "lineText";
	private static final String MONOGRAPH_SECTION_CODE_PROPERTY = "sectioncode";
	/**
	 * This is a value, not a property name: the section code of the topic line, matched against
	 * sectioncode in title searches and topic lists.
	 */
	private static final String MONOGRAPH_TOPIC_SECTION_CODE = "T";

	private FdbCustomMonographVaDAO fdbCustomMonographVaDAO = null;
	private FdbCustomDdiminteractionVaDAO fdbCustomDdiminteractionVaDAO = null;
	private FdbCustomMonographDAO fdbCustomMonographDAO = null;
	private FdbMonographDdimDAO fdbMonographDdimDAO = null;
	private FdbDdiminteractionDAO fdbDdiminteractionDAO = null;
	private MonographSectionOrderVaDAO monographSectionOrderVaDAO = null;
	private QueryTextWriter queryTextWriter = null;
	private StatusRefHelper statusRefHelper = null;
	

	public FdbCustomMonographVaDAO getFdbCustomMonographVaDAO() {
		return fdbCustomMonographVaDAO;
	}

	public void setFdbCustomMonographVaDAO(
			FdbCustomMonographVaDAO fdbCustomMonographVaDAO) {
		this.fdbCustomMonographVaDAO = fdbCustomMonographVaDAO;
	}

	public FdbCustomDdiminteractionVaDAO getFdbCustomDdiminteractionVaDAO() {
		return fdbCustomDdiminteractionVaDAO;
	}

	public void setFdbCustomDdiminteractionVaDAO(
			FdbCustomDdiminteractionVaDAO fdbCustomDdiminteractionVaDAO) {
		this.fdbCustomDdiminteractionVaDAO = fdbCustomDdiminteractionVaDAO;
	}

	public FdbCustomMonographDAO getFdbCustomMonographDAO() {
		return fdbCustomMonographDAO;
	}

	public void setFdbCustomMonographDAO(
			FdbCustomMonographDAO fdbCustomMonographDAO) {
		this.fdbCustomMonographDAO = fdbCustomMonographDAO;
	}

	public FdbMonographDdimDAO getFdbMonographDdimDAO() {
		return fdbMonographDdimDAO;
	}

	public void setFdbMonographDdimDAO(
			FdbMonographDdimDAO fdbMonographDdimDAO) {
		this.fdbMonographDdimDAO = fdbMonographDdimDAO;
	}

	public FdbDdiminteractionDAO getFdbDdiminteractionDAO() {
		return fdbDdiminteractionDAO;
	}

	public void setFdbDdiminteractionDAO(
			FdbDdiminteractionDAO fdbDdiminteractionDAO) {
		this.fdbDdiminteractionDAO = fdbDdiminteractionDAO;
	}

	public MonographSectionOrderVaDAO getMonographSectionOrderVaDAO() {
		return monographSectionOrderVaDAO;
	}

	public void setMonographSectionOrderVaDAO(
			MonographSectionOrderVaDAO monographSectionOrderVaDAO) {
		this.monographSectionOrderVaDAO = monographSectionOrderVaDAO;
	}
	
	public QueryTextWriter getQueryTextWriter()
	{
		return this.queryTextWriter;
	}
	
	public void setQueryTextWriter(QueryTextWriter queryTextWriter)
	{
		this.queryTextWriter = queryTextWriter;
	}
	
	public StatusRefHelper getStatusRefHelper()
	{
		return this.statusRefHelper;
	}
	
	public void setStatusRefHelper(StatusRefHelper statusRefHelper)
	{
		this.statusRefHelper = statusRefHelper;
	}


	
	/**
	 * Internal utility function to persist the monograph sections.
	 * Since monograph records are stored in the database as individual section data,
	 * persisting a monograph requires writing all the sections individually.
	 * Use this function to perform persistance of these data.
	 * 
	 * @param monographVaList - The list of sections as database entities
	 * @param monographStatus - Status to assign to the monograph sections records prior to persisting changes
	 * @param actionStatus - Status of the last action performed on the monograph. This may be left blank if no action was performed. For example - Save custom monographs do not
	 * 												perform any action on monograph. All other workflow actions like submit, approve require an action status to be set.
	 * @return MonographVa - The converthed monograph VO object from the saved database entities
	 * 
	 * @throws CustomizationServiceException - wraps and rethrows any exceptions during this process as domain exception
	 */
	private MonographVa persistMonograph(List<FdbCustomMonographVa> monographVaList, StatusRefVa monographStatus, StatusRefVa actionStatus) throws CustomizationServiceException
	{
		if(logger.isDebugEnabled()) {
			logger.debug("Persist monograph in database with record status: " + monographStatus.getName() + " and total records = " + monographVaList.size());
			if(null != actionStatus)
				logger.debug("and action status: " + actionStatus.getName());
		}
		
		// Order sections by section order sequence
		Map<Long, FdbCustomMonographVa> orderedMonograph = new HashMap<Long, FdbCustomMonographVa>();
		// One timestamp is shared by all sections, so their action dates and approval effective
		// dates match exactly.
		Date currDate = new Date();
		
		for(FdbCustomMonographVa monographVa : monographVaList)
		{
			// each section of the monograph gets the supplied record status and, if given, the same action status
			monographVa.setStatusRefVaByStatusId(monographStatus);
			
			if(null != actionStatus)
			{
				// With a null actionStatus the earlier action status and action date are left as
				// they were. deactivateMonograph relies on this to mark sections DELETED without
				// recording an action.
				monographVa.setStatusRefVaByActionStatusId(actionStatus);
				monographVa.setActionDate(currDate);
				
				// an approval takes effect at the current date
				if(actionStatus.getName().equals("APPROVED"))		
					monographVa.setActionEffectiveDate(currDate);
			}
				
			// Sections are keyed by section order, so if two sections share an order only the
			// later one in the list is kept and saved.
			orderedMonograph.put(monographVa.getSectionOrder(), monographVa);
		}
		// HashMap keys have no order, so the section orders are sorted. Ascending order saves
		// section 0 first, so its stored monographid is known before the later sections are
		// written.
		List seqs = Arrays.asList(orderedMonograph.keySet().toArray());
		Collections.sort(seqs);
		
		List<FdbCustomMonographVa> customMonographs = new ArrayList<FdbCustomMonographVa>();
		// Section order 0 must be in the list, because its monographid seeds the id that all
		// sections share. When that id is 0, as for a brand-new monograph, the id is taken from
		// the first saved section below.
		long monographid = orderedMonograph.get(0L).getMonographid();
		
		// save the sections in an ordered fashion
		for (Object seq : seqs) 
		{	
			FdbCustomMonographVa sectionToSave = orderedMonograph.get(seq);
		    // Only sections after section 0 inherit the id. Section 0 itself keeps 0 and gets its
		    // id when it is saved.
		    if(sectionToSave.getMonographid() == 0L && sectionToSave.getSectionOrder() > 0L)
		    	sectionToSave.setMonographid(monographid);

		    Long id = (Long) fdbCustomMonographVaDAO.save(sectionToSave);
		    // Each section is read back after the save, so the returned VO is built from the
		    // stored rows and includes the id the save produced.
		    FdbCustomMonographVa savedMonographSection = fdbCustomMonographVaDAO.findById(id);
		    customMonographs.add(savedMonographSection);
		    // Takes the id stored with the first saved section. With orders 0, 1, 2 and every id
		    // 0, sections 1 and 2 receive the id stored with section 0.
		    if(monographid == 0L)
		    	monographid = savedMonographSection.getMonographid();

		}
		
		// Use the saved sections for this monograph to create the new monograph object
		MonographVa newMonographVa = MonographVa.createFromStaging(customMonographs);
		
		// send JMS message on dispatch queue
		sendJMSMessage(newMonographVa, newMonographVa.getStatusRefVaByActionStatusId().getName(), newMonographVa.getStatusRefVaByStatusId().getName());
		
		return newMonographVa;
	}
	
	/**
	 * Internal utility function to deactivate correct set of monograph sections associated with a monograph.
	 * Note - This function is used by certain workflow actions for only retrieving the sections of a monograph
	 * to be updated by the action. Thereafter, the persistMonograph method is used to write the actual information. 
	 * 
	 * @param monographId - monograph id to operate on
	 * @param status - The state of the monograh for which the records are of interest. 
	 * 
	 * @throws CustomizationServiceException - wraps and rethrows any exceptions during this process as domain exception
	 */
	private void deactivateMonograph(Long monographId, String status) throws CustomizationServiceException
	{
		//Query for sections matching the supplied monograph id and status
		Query stagingQry = new Query(FdbCustomMonographVa.class);
    stagingQry.addCondition(new Condition(1, MONOGRAPH_ID_PROPERTY, Operator.EQ, monographId.toString()));
    stagingQry.addCondition(new Condition(2, STATUS_REF_PROPERTY, Operator.EQ, status));

    // A null or empty result leaves the monograph untouched. Any sections found are set to DELETED
    // and keep their earlier action status, since no action is passed.
    List<FdbCustomMonographVa> cmvaInDbList = fdbCustomMonographVaDAO.findByQuery(stagingQry);
    
    // set all of the monograph sections to DELETED status. pseserveing the original action status though
    if (cmvaInDbList != null && cmvaInDbList.size() > 0)
    	persistMonograph(cmvaInDbList, statusRefHelper.getStatus("DELETED"), null);
	}

	
	/**
	 * Internal utility function to retrieve custom monograph sections.
	 * 
	 * @param monographId - monograph id to operate on
	 * @param status - The state of the monograh for which the records are of interest. | null indicates latest records
	 * 
	 * @return FdbCustomMonographVa - The retrieved monograph sections from the saved database entities |  null indicates none were found
	 */
	private FdbCustomMonographVa getCustomRecord(Long monographId, String status)
	{
		FdbCustomMonographVa cmvaInDb = fdbCustomMonographVaDAO.findCurrentByMonographId(monographId);
		
		// a current record in the specified status is treated as not found
		if(status != null && status.length() > 0)
		{
			// A current record already in the given status counts as not found. createNewRecord
			// passes INACTIVE, so a deactivated monograph's id can be created again, while a
			// current record in any other status blocks creation.
			if(cmvaInDb != null && cmvaInDb.getStatusRefVaByStatusId().getName().equals(status))
				cmvaInDb = null;
		}
		return cmvaInDb;
	}
	
	/**
	 * Internal utility function to check if the custom monograph title is unique
	 * 
	 * @param title - The title of the monograph
	 * 
	 * @return true - if the title is unique
	 * @return false - if an active that has same title as title under question exists already
	 */
	private boolean isTitleUnique(String title)
	{
		// Strip apostrophes and periods from the title before searching
		if(title != null && !title.equals("") ){
			// Apostrophes are removed and periods become spaces before searching. For example,
			// "St. John's" becomes "St  Johns".
			if(title.indexOf("\'") >= 0)
			 title = title.replace("'", "");
			if(title.indexOf(".") >= 0)
				title = title.replace(".", " ");
		}
		
		// searching lower case text is performed in persistence layer
		Query stagingQuery = new Query(FdbCustomMonographVa.class);
		stagingQuery.addCondition(new Condition(1, MONOGRAPH_SECTION_CODE_PROPERTY, Operator.EQ, MONOGRAPH_TOPIC_SECTION_CODE));
		// TEXT_CONTAINS makes this a containment match. Any topic line containing the cleaned
		// title counts as a clash, so the title "Topic" clashes with an existing "Topic A".
		stagingQuery.addCondition(new Condition(2, MONOGRAPH_LINE_TEXT_PROPERTY, Operator.TEXT_CONTAINS, title.toLowerCase()));
		// Only INACTIVE records are ignored. Records in every other status, DELETED included, keep
		// their titles reserved.
		stagingQuery.addCondition(new Condition(3, STATUS_REF_PROPERTY, Operator.NEQ, "INACTIVE"));
		if (logger.isDebugEnabled())
			logger.debug("titelunique query" + stagingQuery.getHQLQuery(false));
		List<FdbCustomMonographVa> matchingRecords = fdbCustomMonographVaDAO.findByQuery(stagingQuery);
		if(matchingRecords != null && matchingRecords.size() > 0)
			return false;
		else
			return true;
	}
	
	/**
	 * Create a new custom monograph entry
	 * 
	 * @param MonographVa - The new monograph data as Monograph VO object
	 * 
	 * @return MonographVa - The saved monograph as Monograph VO object
	 * 
	 * @throws CustomizationServiceException - wraps and rethrows any exceptions during this process as domain exception
	 * @throws IllegalArgumentException - If the specified argument does not meet validation
	 */
	public MonographVa createNewRecord(MonographVa monographVa) throws CustomizationServiceException {
		
			if (logger.isDebugEnabled())
			logger.debug("Creating new custom monograph '" + monographVa.getMonographTitleWithLabel());
			
			// Validate correctness of the input monograph object passed in
			MonographVa.validate(monographVa);
			
			// The title check runs before the existence check, so a duplicate title is reported
			// even when the id is also taken.
			if(isTitleUnique(monographVa.getMonographTitle()) == false){
					if (logger.isDebugEnabled())
							logger.debug("Specified title is not unique: " + monographVa.getMonographTitle());

					throw new CustomizationServiceException("Custom monograph title '" + monographVa.getMonographTitle() + "' is not unique.");
			}
			
			
			// Throw error if the monograph already exists
			long monographId = monographVa.getMonographid();
			FdbCustomMonographVa cmvaInDb = null;
			
			// An id of 0 marks a new monograph, so the existence lookup is skipped.
			if(monographId != 0L) {
				cmvaInDb = getCustomRecord(monographId, "INACTIVE");
			}
			
			if(cmvaInDb != null)
			{
				String statusInDb = cmvaInDb.getStatusRefVaByStatusId().getName();
				if (logger.isDebugEnabled()) {
					logger.debug("monographVa: " + Long.toString(monographId) + " already exists in state: '" + statusInDb + "'.");
				}
				throw new CustomizationServiceException("Custom monograph exists in database with status: '" + statusInDb +"'.");
			}
			
			// A null version code defaults to Custom FDB-P, while "FDB-C" and "" are rejected as
			// consumer monographs. Any other value is kept as given.
			String versionCode=monographVa.getVersioncode();
			
			// Here: versionCode value if consumer / empty 
			if(versionCode != null && (versionCode.equals("FDB-C") || versionCode.equals("")))
				throw new CustomizationServiceException("Version code cannot be set to FDB-C or empty which indicates consumer monograph");
			
			// Here: at this location, the monograph is of professional type 
			// (or something other than FDB-C e.g., someone put FDB-P or custom FDB-P directly in)
			
			if(versionCode == null)
			  monographVa.setVersioncode(CUSTOM_MONOGRAPH_VERSION);
			
		// Set request id
		
		SimpleDateFormat dateFormat = new SimpleDateFormat ("yyyyMMddHHmmss");
		// The request id is "cm_" plus a 14-digit yyyyMMddHHmmss timestamp, "_", and the monograph
		// id. For example, id 42 gives "cm_" followed by 14 digits and "_42".
		String reqId = "cm_" + dateFormat.format(new Date()) + "_" + Long.toString(monographId);
		if(reqId.indexOf(",")>0)
			reqId = reqId.replace(',','_');
		if(reqId.indexOf(".")>0)
			reqId = reqId.replace('.','_');
		if(reqId.indexOf(";")>0)
			reqId = reqId.replace(';','_');
		
		monographVa.setRequestId(reqId);
		
		// If category not set, default it
		if(monographVa.getCategorycode() == null ||
			 monographVa.getCategorycode().equals(""))
			monographVa.setCategorycode(CUSTOM_MONOGRAPH_CATEGORY);
		
		
		// Store the new record in database and return a copy of the saved monograph to the user
		monographVa.setFdbCustomMonographVaId(0L);
		
		try
		{
	        return persistMonograph(monographVa.getStagingMonograph(), statusRefHelper.getStatus("NEW"), statusRefHelper.getAction("NEW"));
		}
		catch (Exception e)
		{
			e.printStackTrace();
			logger.error("Failed to create custom monograph record due to: " + e.getMessage());
			throw new CustomizationServiceException("Failed to create custom monograph. ", e);
		}
	      
	}


	/**
	 * Create more than one custom monograph entry
	 * 
	 * @param listOfMonographs - List of monographs as Monograph VO objects to create
	 * 
	 * @return List of MonographVa objects - The created Monograph VO object
	 * 
	 * @throws CustomizationServiceException - wraps and rethrows any exceptions during this process as domain exception
	 * @throws IllegalArgumentException - If the specified argument does not meet validation
	 * 
	 * see createNewRecord()
	 */
	public List<MonographVa> createNewRecords(List<MonographVa> listOfMonographs) throws CustomizationServiceException {
		
		if (logger.isDebugEnabled())
			logger.debug("Creating new custom monographs");
		
		// A null or empty list is rejected with IllegalArgumentException rather than returning an
		// empty result.
		if(listOfMonographs == null || listOfMonographs.size() == 0)
		{
		    logger.error("createNewRecords: No monographs specified");
		    throw new IllegalArgumentException("Required argument list of monographs is null or empty");		
		}
		
		List<MonographVa> createdMonographs = new ArrayList<MonographVa>();
		
		// Records are created one at a time. An exception from any of them ends the loop and
		// propagates, so no list is returned for the records already processed.
		for(MonographVa monographVa : listOfMonographs)
			createdMonographs.add(this.createNewRecord(monographVa));
		
		return createdMonographs;
	}


	/**
	 * Modify an existing custom monograph entry thats in INFLIGHT/ACTIVE status. 
	 * The existing record is time-outed.
	 * 
	 * @param MonographVa - The existing monograph data as Monograph VO object to modify. MonographVa.monographid field cannot be zero
	 * 
	 * @return MonographVa - The modified monograph as Monograph VO object
	 * 
	 * @throws CustomizationServiceException - wraps and rethrows any exceptions during this process as domain exception
	 * @throws IllegalArgumentException - If the specified argument does not meet validation
	 */
	public MonographVa modifyRecord(MonographVa monographVa) throws CustomizationServiceException {
		
		if (logger.isDebugEnabled())
			logger.debug("Modifying custom monograph");
			
			// Validate correctness of the input monograph object passed in
			MonographVa.validate(monographVa);
			
			// Monograhid has to be non-zero to locate the entry and modify it.
			long monographId = monographVa.getMonographid();
			// An id of 0 cannot locate an existing monograph. New monographs go through
			// createNewRecord instead.
			if(monographId == 0L)
			{
					logger.error("modifyRecord: Monograph has an invalid id of 0");	
					throw new CustomizationServiceException("Invalid monograph. Monograpdid cannot be 0");		
			}
			
			// If monograph does not already exists, raise error. Can be modified using New
			FdbCustomMonographVa cmvaInDb = getCustomRecord(monographId, null);
			if(cmvaInDb == null)
			{
				if (logger.isDebugEnabled()) {
					logger.debug("monographVa does not exist in staging database.");
				}
				throw new CustomizationServiceException("Custom Monograph with id '" + Long.toString(monographId) +
						"' does not exist and hance cannot be modified. Use createNewRecord to create a new custom monograph.");
			}
			
			
			if(MONOGRAPH_TOPIC_SECTION_CODE.equals(cmvaInDb.getSectioncode())){
				if(!cmvaInDb.getLineText().equals(monographVa.getMonographTitle())){
					if(isTitleUnique(monographVa.getMonographTitle()) == false){
						if (logger.isDebugEnabled()) {
							logger.debug("Specified title is not unique: " + monographVa.getMonographTitle());
						}
						throw new CustomizationServiceException("Custom monograph title '" + monographVa.getMonographTitle() + "' is not unique.");
					}
				}
			}

			// if exists, is the state INACTIVE - if so it cannot be modified
			String statusInDb = cmvaInDb.getStatusRefVaByStatusId().getName();
			// A monograph whose current record is INACTIVE cannot be modified. A new monograph has
			// to be created instead.
			if(statusInDb.equals("INACTIVE"))
			{
				throw new CustomizationServiceException("Custom Monograph was deleted - use createNewRecod to create a new monograph with id: " + Long.toString(monographId));
			}
			
			
		try
		{
				// Deactivate the existing records
				if(statusInDb.equals("INFLIGHT"))
					deactivateMonograph(monographId, "INFLIGHT");
			
				// Store the new record in database and return a copy of the saved monograph to the user
				// a new monograph needs to be created as existing one has been timedout
				monographVa.setFdbCustomMonographVaId(0L);
				
		        // The new sections are written with MODIFIED as both record status and action
		        // status.
		        return persistMonograph(monographVa.getStagingMonograph(), statusRefHelper.getStatus("MODIFIED"), statusRefHelper.getAction("MODIFIED"));
		}
		catch (Exception e)
		{
			e.printStackTrace();
			logger.error("Failed to create custom monograph record due to: " + e.getMessage());
			throw new CustomizationServiceException("Failed to create custom monograph", e);
		}
	      
	}


	/**
	 * Modify one or more existing custom monographs thats in INFLIGHT/ACTIVE status. 
	 * 
	 * @param listOfMonographs - The list of existing monograph data as Monograph VO objects to modify
	 * 
	 * @return List of MonographVa objects - The modofied monographs as Monograph VO object
	 * 
	 * @throws CustomizationServiceException - wraps and rethrows any exceptions during this process as domain exception
	 * @throws IllegalArgumentException - If the specified argument does not meet validation
	 * 
	 * see modifyRecord()
	 */
	public List<MonographVa> modifyRecords(List<MonographVa> listOfMonographs)
			throws CustomizationServiceException {
		
		if (logger.isDebugEnabled())
			logger.debug("Modifying custom monographs");
		
		if(listOfMonographs == null || listOfMonographs.size() == 0)
		{
		    logger.error("modifyRecords: No monographs specified");
		    throw new IllegalArgumentException("Required argument list of monographs is null or empty");		
		}
		
		List<MonographVa> modifiedMonographs = new ArrayList<MonographVa>();
		for(MonographVa monographVa : listOfMonographs)
			modifiedMonographs.add(this.modifyRecord(monographVa));
		
		return modifiedMonographs;
	}


	/**
	 * Perform the specified workflow action on the supplied monograph object. 
	 * 
	 * @param MonographVa - The existing monograph data as Monograph VO object to perform action on. MonographVa.monographid field cannot be zero
	 * @param StatusRefVa - The action to perform on the given monograph
	 * 
	 * @return MonographVa - The saved monograph as Monograph VO object
	 * 
	 * @throws CustomizationServiceException - wraps and rethrows any exceptions during this process as domain exception
	 * @throws IllegalArgumentException - If the specified argument does not meet validation
	 */
	public MonographVa performWorkflowAction(MonographVa monographVa, StatusRefVa workflowAction) throws CustomizationServiceException {
		
	    // This check comes before validate, so a null action is reported as
	    // IllegalArgumentException.
	    if(workflowAction == null)
	    {
	        logger.error("PerformWorkflowAction: No action specified");
	        throw new IllegalArgumentException("Required argument action has been incorrectly specified");
	    }
	    
	    // Validate correctness of the input monograph object passed in
	    MonographVa.validate(monographVa);

	    String actionNm = workflowAction.getName();
	    
	    // Monograhid has to be non-zero to locate the entry and modify it. If zero, use New action for the same intent
			long monographId = monographVa.getMonographid();
			// An id of 0 cannot name an existing monograph.
			if(monographId == 0L)
			{
					logger.error("PerformWorkflowAction: Monograph has an invalid id of 0");	
					throw new CustomizationServiceException("Invalid monograph. Monograpdid cannot be 0");		
			}
			
			if (logger.isDebugEnabled())
			   logger.debug("performWorkflowAction(" + monographId + ", " + actionNm + ");" );
			
			// Modify and new actions should be performed using the modifyRecords and createNewRecords method
			if(actionNm.equals("MODIFIED") || actionNm.equals("NEW"))
			{
				logger.error("Cannot perform action '" + actionNm + "' on custom monograph using perform workflow." );
				throw new CustomizationServiceException("Custom Monograph with id '" + Long.toString(monographId) +
				"' cannot be created/modified using this method. Use createNewRecord / modifyRecord instead");
			}

			
			// If the monograph does not exist in the database, throw error
			FdbCustomMonographVa cmvaInDb = getCustomRecord(monographId, null);
			if(cmvaInDb == null)
			{
				logger.error("monograph with id: " + Long.toString(monographId) +
						"' does not exist in staging database.");
				throw new CustomizationServiceException("Custom Monograph with id '" + Long.toString(monographId) +
						"' does not exist and hence cannot be modified. Use createNewRecord to create a new custom monograph.");
			}
			
			if(MONOGRAPH_TOPIC_SECTION_CODE.equals(cmvaInDb.getSectioncode())){
				if(!cmvaInDb.getLineText().equals(monographVa.getMonographTitle())){
					if(isTitleUnique(monographVa.getMonographTitle()) == false){
						if (logger.isDebugEnabled())
								logger.debug("Specified title is not unique: " + monographVa.getMonographTitle());

						throw new CustomizationServiceException("Custom monograph title '" + monographVa.getMonographTitle() + "' is not unique.");
					}
				}
			}

			
			
			// is the requested worklow action a valid one ? 
			String statusInDb = cmvaInDb.getStatusRefVaByStatusId().getName();
			String actNmInDb = cmvaInDb.getStatusRefVaByActionStatusId().getName();
			// Called before any deactivation, so if it throws, nothing has been written.
			ActionValidator.validateForAction(actionNm, statusInDb, actNmInDb, "Custom Monograph with Id: " + Long.toString(monographId));
			
		try
		{
			try
			{
				// Approve and delete first time out the ACTIVE records
				if(actionNm.equals("APPROVED") || actionNm.equals("DELETED"))
				{
					// APPROVED and DELETED retire the ACTIVE sections first, so once the action
					// completes the earlier version no longer shows as ACTIVE.
					deactivateMonograph(monographId, "ACTIVE");
					
					// if this monograph was submitted prior to approval check if the last approved version needs to be retired
					if((actionNm.equals("APPROVED")) && (monographVa.getPrevApprovedVaId() > 0L))
					{
						// getPrevApprovedVaId is a VA row id, not a monograph id. The ACTIVE
						// sections to retire are selected by that row's own monographid, not by
						// monographId.
						FdbCustomMonographVa prevApprovedRecord = fdbCustomMonographVaDAO.findById(monographVa.getPrevApprovedVaId());
						if(!prevApprovedRecord.getStatusRefVaByStatusId().getName().equals("INACTIVE"))
							deactivateMonograph(prevApprovedRecord.getMonographid(), "ACTIVE");
					}
				}
				// Deactivate the current in-flight and active versions
				deactivateMonograph(monographId, "INFLIGHT");
				// These two calls run for every action. After the APPROVED/DELETED branch this
				// ACTIVE query finds nothing, because those sections have already been set to
				// DELETED.
				deactivateMonograph(monographId, "ACTIVE");
				
				// Store the new record in database and return a copy of the saved monograph to the user
				// a new monograph needs to be created as existing one has been timed-out
				monographVa.setFdbCustomMonographVaId(0L);
			}
			catch (Exception e)
			{
				// Deactivation failures get their own message here, and the outer catch then wraps
				// that exception once more.
				e.printStackTrace();
				logger.error("Failed to deactivate old record due to: " + e.getMessage());
				throw new CustomizationServiceException("Failed to deactivate old custom monograph", e);
			}
			
			// The new sections take both their record status and their action status from the
			// requested action name.
			MonographVa savedMonographVa = persistMonograph(monographVa.getStagingMonograph(), statusRefHelper.getStatus(actionNm), statusRefHelper.getAction(actionNm));
			// This message is sent in addition to the one persistMonograph has already sent for
			// these sections.
			sendJMSMessage(savedMonographVa, actionNm, savedMonographVa.getStatusRefVaByStatusId().getName());
			return savedMonographVa;
		}
		catch (Exception e)
		{    
			e.printStackTrace();
			logger.error("Failed to change record status due to: " + e.getMessage());
			throw new CustomizationServiceException("Failed to change custom monograph status ", e);
		}
	      
}

	/**
	 * Perform the specified action on the one or more custom monographs thats owned by this service
	 * 
	 * @param listOfMonographs - The list of existing monograph data as Monograph VO objects to perform action on
	 * @param workflowAction - The action to perform on the given monograph
	 * 
	 * @return List of MonographVa objects - The monographs after action was performed as Monograph VO object
	 * 
	 * @throws CustomizationServiceException - wraps and rethrows any exceptions during this process as domain exception
	 * @throws IllegalArgumentException - If the specified argument does not meet validation
	 * 
	 * see performWorkflowAction()
	 */
	public List<MonographVa> performAction(List<MonographVa> listOfMonographs,
			StatusRefVa workflowAction) throws CustomizationServiceException {
		
		if(workflowAction == null || listOfMonographs == null || listOfMonographs.size() == 0)
		{
		    logger.error("PerformAction: No action or monographs specified");
		    throw new IllegalArgumentException("Required arguments action or list of monographs have been incorrectly specified");		
		}
		
		List<MonographVa> modifiedMonographs = new ArrayList<MonographVa>();
		for(MonographVa monographVa : listOfMonographs)
			modifiedMonographs.add(performWorkflowAction(monographVa, workflowAction));
		
		return modifiedMonographs;
	}


	/**
	 * Get a monograph data from staging for display
	 * 
	 * @param monographid - The monograph record to get data for
	 * 
	 * @return MonographVa - The monograph as Monograph VO object
	 * 
	 * @throws CustomizationServiceException - wraps and rethrows any exceptions during this process as domain exception
	 * @throws IllegalArgumentException - If the specified argument does not meet validation
	 */
	public MonographVa getCurrentData(Long monographid) throws CustomizationServiceException {
		
		if (logger.isDebugEnabled())
			logger.debug("View the current staging custom monograph");
		
		if(monographid == null)
		{
		    logger.error("Missing monograph id parameter");
		    throw new IllegalArgumentException("required monograph id parameter is null");			
		}
		
		// Query for specified monograph
		FdbCustomMonographVa currentMonograph = fdbCustomMonographVaDAO.findCurrentByMonographId(monographid);
		if (logger.isDebugEnabled())
			logger.debug("getCurrentData(" + monographid + ") got current va monograph: " + currentMonograph);
		if(currentMonograph != null)
		{
	    Query query = new Query(FdbCustomMonographVa.class);
		  query.addCondition(new Condition(1, MONOGRAPH_ID_PROPERTY, Operator.EQ, monographid.toString()));	
		  // Selects the rows of this monograph whose VA id is at least that of the current record.
		  // Together they must form exactly one monograph.
		  query.addCondition(new Condition(2, MONOGRAPH_VA_ID_PROPERTY, Operator.GTEQ, Long.toString(currentMonograph.getFdbCustomMonographVaId())));	
			if (logger.isDebugEnabled()) 
				logger.debug("getCurrentData: looking for monograph with vaid >= " + Long.toString(currentMonograph.getFdbCustomMonographVaId()));
			List<MonographVa> currentMonographList =  getStagingData(query);
			if (logger.isDebugEnabled()) 
				logger.debug("getCurrenData: Monograph list size = " + currentMonographList.size());
			// Any count other than one ends in the exception below.
			if(currentMonographList.size() == 1)
				return currentMonographList.get(0);
			else
				throw new CustomizationServiceException("Too many monographs with id: " + monographid);
		}
		else
			return null;
	}

	/**
	 * Get a one or more monograph data from staging for display
	 * 
	 * @param query - Can be used to specify a query to be used during retrieval.
	 * 
	 * @return MonographVa - The monographs retrieved as Monograph VO objects
	 * 
	 * @throws CustomizationServiceException - wraps and rethrows any exceptions during this process as domain exception
	 * @throws IllegalArgumentException - If the specified argument does not meet validation
	 */
	public List<MonographVa> getStagingData(Query query) throws CustomizationServiceException {
		
		if (logger.isDebugEnabled())
		   logger.debug("View staging custom monographs");
		
		// get all records if no query has been specified
		List<FdbCustomMonographVa> customMonographs = null;
		// A null query loads every staging row.
		if(query == null)
			customMonographs = fdbCustomMonographVaDAO.findAll();
		else
			customMonographs = fdbCustomMonographVaDAO.findByQuery(query);
		return MonographVa.batchCreateFromStaging(customMonographs);
	}
	
  /**
   * Get a page of records that are part of result set  
   * 
   * @param query - the query the records should match
   * @param page - page number to get
   *         
   * @return Page of Monographs  
   * 
   */

	public Page getStagingData(Query query, int page) throws CustomizationServiceException{
		// The query is rendered to HQL and passed to the String overload, which checks the page
		// number.
		return getStagingData(query.getHQLQuery(true), page);
	}

	public Page getStagingData(String query, int page) throws CustomizationServiceException{
		if (logger.isDebugEnabled())
			logger.debug("View staging custom monographs");
			
			List<FdbCustomMonographVa> customMonographs = null;
			// A null or empty query string is rejected. Page numbers start at 1.
			if(query == null || query.equals("")) {
				throw new IllegalArgumentException("required query xml string is null");
			}
			
			if(page < 1)
				throw new IllegalArgumentException("required page parameter cannot be less than one");
		
			// call the dao method that will return one page of staging data (monographs from custom file)
		  // and wrap the results in monograph VO objects
		  Page retpage =  fdbCustomMonographVaDAO.findByQueryByPage(query, page);
		  List<MonographVa> stagingMonographs = MonographVa.batchCreateFromStaging(retpage.getResults());
		  retpage.setResults(stagingMonographs);
		  return retpage;
	}
	
	/**
	 * Get a monograph data from custom file for display
	 * 
	 * @param query - Can be used to specify a query to be used during retrieval
	 * 
	 * @return MonographVa - The monographs retrieved as Monograph VO objects
	 * 
	 * @throws CustomizationServiceException - wraps and rethrows any exceptions during this process as domain exception
	 * @throws IllegalArgumentException - If the specified argument does not meet validation
	 */
	public List<MonographVa> getFdbCustomData(Query query) throws CustomizationServiceException {
		
		if (logger.isDebugEnabled())
			logger.debug("View fdb custom monographs");
		
		// get all records if no query has been specified
		if(query == null)
			query = new Query(FdbCustomMonograph.class);

		// monograph id is compound primary key and hence cannot be used directly as column 
		List<String> orderByColumns =  query.getOrderByColumns();
		boolean found = false;
		if(orderByColumns != null)
		{
			for (String columnName : orderByColumns)
			{
				if(columnName.equals(FDB_MONOGRAPH_ID_PROPERTY))
				{
					found = true;
					break;
				}
			}
		}
		// A null query becomes a query over all rows. Whatever order columns the caller gave,
		// id.monographid is set as an order column when missing, and the caller's query object is
		// changed in place.
		if(orderByColumns == null || orderByColumns.size() == 0 || !found)
			query.setOrderByColumn(FDB_MONOGRAPH_ID_PROPERTY);
		
		List<FdbCustomMonograph> customMonographs = fdbCustomMonographDAO.findByQuery(query);
		return MonographVa.batchCreateFromCustom(customMonographs);
	}


	/**
	 * Get a monograph data from FDB file for display
	 * 
	 * @param query - Can be used to specify a query to be used during retrieval
	 * 
	 * @return MonographVa - The monographs retrieved as Monograph VO objects
	 * 
	 * @throws CustomizationServiceException - wraps and rethrows any exceptions during this process as domain exception
	 * @throws IllegalArgumentException - If the specified argument does not meet validation
	 */
	public List<MonographVa> getFdbData(Query query) throws CustomizationServiceException {
		
		if (logger.isDebugEnabled())
			logger.debug("View fdb monographs");
		
		// get all records if no query has been specified
		if(query == null)
			query = new Query(FdbMonographDdim.class);

		// monograph id is compound primary key and hence cannot be used directly as column 
		List<String> orderByColumns =  query.getOrderByColumns();
		boolean found = false;
		if(orderByColumns != null)
		{
			for (String columnName : orderByColumns)
			{
				if(columnName.equals(FDB_MONOGRAPH_ID_PROPERTY))
				{
					found = true;
					break;
				}
			}
		}
		// Same ordering rule as getFdbCustomData: id.monographid is set as an order column when it
		// is missing.
		if(orderByColumns == null || orderByColumns.size() == 0 || !found)
			query.setOrderByColumn(FDB_MONOGRAPH_ID_PROPERTY);
		
		List<FdbMonographDdim> fdbMonographs = fdbMonographDdimDAO.findByQuery(query);
		return MonographVa.batchCreateFromFdb(fdbMonographs);
	}
	
	
	/**
	 * Get a page of FDB monograph records that match query and pagination parms
	 * 
	 * @param query that the record should match
	 * @param page number used in pagination 
	 * @return Page - The monographs retrieved as Monograph VO objects
	 * 
	 * @throws CustomizationServiceException - wraps and rethrows any exceptions during this process as domain exception
	 * @throws IllegalArgumentException - If the specified argument does not meet validation
	 */
	public Page getFdbData(Query query, int page) throws CustomizationServiceException {
		
		if (logger.isDebugEnabled())
			logger.debug("View fdb monographs");
	  
		// get all records if no query has been specified
		if(query == null)
			query = new Query(FdbMonographDdim.class);
		
		// monograph id is compound primary key and hence cannot be used directly as column 
		List<String> orderByColumns =  query.getOrderByColumns();
		boolean found = false;
		if(orderByColumns != null)
		{
			for (String columnName : orderByColumns)
			{
				if(columnName.equals(FDB_MONOGRAPH_ID_PROPERTY))
				{
					found = true;
					break;
				}
			}
		}
		if(orderByColumns == null || orderByColumns.size() == 0 || !found)
			query.setOrderByColumn(FDB_MONOGRAPH_ID_PROPERTY);
		
		// fetch one page of records
		Page retpage = fdbMonographDdimDAO.findByQueryByPage(query.getHQLQuery(true), page);
		List<MonographVa> fdbMonographs = MonographVa.batchCreateFromFdb(retpage.getResults());
		retpage.setResults(fdbMonographs);
	  return retpage;
	}

	public Page getFdbData(String query, int page) throws CustomizationServiceException	{
		if(query == null || query.equals("")) {
			throw new IllegalArgumentException("required query parameter is null");
		}
		
		if(page < 1)
			throw new IllegalArgumentException("required page parameter cannot be less than one");
	
	  Page retpage =  fdbMonographDdimDAO.findByQueryByPage(query, page);
	  List<MonographVa> fdbMonographs = MonographVa.batchCreateFromFdb(retpage.getResults());
	  retpage.setResults(fdbMonographs);
	  return retpage;
	}

	/**
	 * Get a monograph data from FDB file for display. The result include only the monographs that are professional type
	 * 
	 * @param query - Can be used to specify a query to be used during retrieval. 
	 * 								A condition on the field 'id.versioncode' is added to it.
	 * 
	 * @return MonographVa - The professional monographs retrieved as Monograph VO objects
	 * @throws CustomizationServiceException
	 */
	public List<MonographVa> getProfessionalFdbMonographs(Query query) throws CustomizationServiceException
	{
		if (logger.isDebugEnabled())
			logger.debug("View professional fdb monographs");
		
		// get all records if no query has been specified
		if(query == null)
			query = new Query(FdbMonographDdim.class);
		
		// Search only in the professional monographs
		int i = query.getConditions(false).size();
		query.addCondition(new Condition(i + 1, MONOGRAPH_VERSION_CODE_PROPERTY, Operator.EQ, PROFESSIONAL_MONOGRAPH_VERSION));		
		return getFdbData(query);
	}
	
	/**
	 * Get a monograph data from staging custom file for display
	 * 
	 * @param monograph id  - The monograph to get data for
	 * @return List of FdbCustomDdiminteractionVa objects containing the monograph data
	 * 
	 * @throws CustomizationServiceException - wraps and rethrows any exceptions during this process as domain exception
	 * @throws IllegalArgumentException - If the specified argument does not meet validation
	 */	
	
	public List<FdbCustomDdiminteractionVa> getCustomMonographInteraction(long monographId) throws CustomizationServiceException {
		
		if (logger.isDebugEnabled())
			logger.debug("View custom monograph interactions from staging based on the monograph id");
		
        Query stagingQry = new Query(FdbCustomDdiminteractionVa.class);
        // Specify the query criteria
        
        stagingQry.addCondition(new Condition(1, MONOGRAPH_ID_PROPERTY, Operator.EQ, Long.toString(monographId)));
        // Only staging interactions that are ACTIVE and whose last action was APPROVED are
        // returned.
        stagingQry.addCondition(new Condition(2, STATUS_REF_PROPERTY, Operator.EQ, "ACTIVE"));
        stagingQry.addCondition(new Condition(2, ACTION_REF_PROPERTY, Operator.EQ, "APPROVED"));
        
        return fdbCustomDdiminteractionVaDAO.findByQuery(stagingQry);
	}	
	
	/**
	 * Get a monograph data from FDB file interaction for display
	 * 
	 * @param monograph id  - The monograph to get data for
	 * @return List of FdbDdiminteraction objects containing the monograph data
	 * 
	 * @throws CustomizationServiceException - wraps and rethrows any exceptions during this process as domain exception
	 * @throws IllegalArgumentException - If the specified argument does not meet validation
	 */	
	public List<FdbDdiminteraction> getFdbMonographInteraction(long monographId) throws CustomizationServiceException {
		
		if (logger.isDebugEnabled())
			logger.debug("View monograph interactions from fdb based on the monograph id");
		
		// Looked up directly by monographid with no status filter, unlike the staging lookup
		// above.
		return fdbDdiminteractionDAO.findByProperty("monographid", monographId);
	}	
	
	
	/**
	 * Get the default sections and their sequence number for display
	 * 
	 * @return List of MonographSectionOrderVa objects containing default section information
	 * 
	 * @throws CustomizationServiceException - wraps and rethrows any exceptions during this process as domain exception
	 */

	public List<MonographSectionOrderVa> getDefaultSectionInfo() throws CustomizationServiceException {
		
		if (logger.isDebugEnabled())
			logger.debug("Get default sections and order for a monograph");

		return monographSectionOrderVaDAO.findAll();
	}


	/**
	 * Get a list of all monographs in FDB database 
	 * 
	 * @return List of MonographVa objects containing the monograph data
	 * 
	 * @throws CustomizationServiceException
	 */
	
	public List<MonographVa> getAllMonographs() throws CustomizationServiceException {
		
		if (logger.isDebugEnabled())
			logger.debug("Get all fdb and approved staging monographs");

		// Query for all approved vamonographs 
		Query stagingQuery = new Query(FdbCustomMonographVa.class);
		// Only ACTIVE rows whose last action was APPROVED are selected, ordered by monographid.
		stagingQuery.addCondition(new Condition(1, STATUS_REF_PROPERTY, Operator.EQ, "ACTIVE"));
		stagingQuery.addCondition(new Condition(2, ACTION_REF_PROPERTY, Operator.EQ, "APPROVED"));
		stagingQuery.setOrderByColumn(MONOGRAPH_ID_PROPERTY);

		List<FdbCustomMonographVa> customMonographs = fdbCustomMonographVaDAO.findByQuery(stagingQuery);

		// create a list from va custom
		List<MonographVa> stagingMonographList = MonographVa.batchCreateFromStaging(customMonographs, true);	

		// get all monographs from fdb database
		List<MonographVa> fdbMonographList = getFdbData(null);

		
		
		// Staging monographs come first and the FDB ones are appended to the same list. With no
		// staging list, the FDB list is returned as is.
		if(stagingMonographList != null)
		{
			if(fdbMonographList != null)
				stagingMonographList.addAll(fdbMonographList);
			return stagingMonographList;
		}
		else
			return fdbMonographList;
	}

	/**
	 * Get a list of all monographs id and topic in FDB database 
	 * 
	 * @return Map of Key id and Value Topic
	 * 
	 * @throws CustomizationServiceException
	 */
	
	public Map<Long, String> getAllMonographidsAndTopics() throws CustomizationServiceException {
		
		if (logger.isDebugEnabled())
			logger.debug("Get monograph id and topic for all fdb and staging monographs");
		
		// Query for all approved vamonographs 
		Query stagingQuery = new Query(FdbCustomMonographVa.class);
		stagingQuery.setColumn(MONOGRAPH_ID_PROPERTY);
		stagingQuery.setColumn(MONOGRAPH_LINE_TEXT_PROPERTY);
		stagingQuery.addCondition(new Condition(1, MONOGRAPH_SECTION_CODE_PROPERTY, Operator.EQ, MONOGRAPH_TOPIC_SECTION_CODE));
		stagingQuery.addCondition(new Condition(2, STATUS_REF_PROPERTY, Operator.EQ, "ACTIVE"));
		stagingQuery.addCondition(new Condition(3, ACTION_REF_PROPERTY, Operator.EQ, "APPROVED"));
		stagingQuery.setOrderByColumn(MONOGRAPH_ID_PROPERTY);

		// The rows are read below as Object[] pairs of monographid and line text, in the order the
		// columns were set.
		List<Object[]> stagingMonographList = fdbCustomMonographVaDAO.findByQuery(stagingQuery);

		
		
		// get all monographs from fdb database
		Query fdbQuery = new Query(FdbMonographDdim.class);
		fdbQuery.setColumn(FDB_MONOGRAPH_ID_PROPERTY);
		fdbQuery.setColumn(FDB_MONOGRAPH_LINE_TEXT_PROPERTY);
		fdbQuery.addCondition(new Condition(1, MONOGRAPH_SECTION_CODE_PROPERTY, Operator.EQ, MONOGRAPH_TOPIC_SECTION_CODE));
		fdbQuery.setOrderByColumn(FDB_MONOGRAPH_ID_PROPERTY);
		
		List<Object[]> fdbMonographList = fdbMonographDdimDAO.findByQuery(fdbQuery);
		Map<Long, String> result = new HashMap<Long, String>();
		
		if(stagingMonographList != null)
		{
				for(Iterator vaMIter = stagingMonographList.iterator(); vaMIter.hasNext();)
				{
					Object[] stagingMonographs= (Object[]) vaMIter.next();

					// custom added here so it displays on the list boxes
	        
	                for (int i = 0; i < stagingMonographs.length; i++) {
	                	// i is advanced twice per pass, so each row [id, text] yields one entry. A
	                	// row [7, "Topic A"] puts 7 -> "Topic A (custom)".
	                	result.put((Long) stagingMonographs[i++], ((String) stagingMonographs[i]) + " (custom)");
	                }
				}
		}
		
		if(fdbMonographList != null)
		{
				for(Iterator fdbMIter = fdbMonographList.iterator(); fdbMIter.hasNext();)
				{
					Object[] fdbMonographs = (Object[])fdbMIter.next();
	        
	                for (int i = 0; i < fdbMonographs.length; i++) {
	                	// FDB entries are put after the custom ones, so an id present in both
	                	// keeps the FDB topic without the suffix.
	                	result.put((Long) fdbMonographs[i++], ((String) fdbMonographs[i]));
	                }
				}
		}

		return result;
	   
	}

	/**
	 * Get a list of value codes for monographs 
	 * 
	 * @return List of String objects containing the version codes
	 */
	public List<String> getVersionCodes() {

		if (logger.isDebugEnabled())
			logger.debug("Get version codes for monographs");		   
		 List<String> versionCodes = new ArrayList<String>();
		 // Only the professional code is offered.
		 versionCodes.add(PROFESSIONAL_MONOGRAPH_VERSION);
		 return versionCodes;
	}
	
	
	 /*************************************************************************
	   * <p>
	   * Implements the IMonographService declaration for getDelimitedFile.
	   * @param query - the constructed query object
	   * @param filePath - the directory of the file containing the exported data
	   * @param fileName - the name of the file containing the exported data
	   * @param fileExtension - the delimited file extension (e.g., csv, txt, etc.)
	   * @return the file containing the exported data
	   *         <p>
	   **************************************************************************/
	  public File getDelimitedFile
	  (
	    Query query, 
	    String filePath,
	    String fileName,
	    String fileExtension
	  )
	  throws CustomizationServiceException 
	  {
	    File file = null;
	   
	    try
	    {
	      // Any failure from the writer, checked or not, is logged with its stack and rethrown as
	      // CustomizationServiceException.
	      file = queryTextWriter.getFile
	      (
	      	query,
	        filePath, 
	        fileName, 
	        fileExtension 
	      );
	      
	      return file;
	    }
	    catch (Exception ex)
	    {
	      logger.error
	      (
	        "Failed to perform delimited file generation due to: " + 
	        ex.getMessage(), ex
	      );

	      throw new CustomizationServiceException(
	        "Failed to to perform delimited file generation", 
	        ex
	      );
	    }   
	  }	
	  
	  public Map getStagingDataCounts(String userName) throws CustomizationServiceException{
		  return fdbCustomMonographVaDAO.getAllStatusCounts("fdb_custom_monograph_va",
				  userName);
	  }
}
