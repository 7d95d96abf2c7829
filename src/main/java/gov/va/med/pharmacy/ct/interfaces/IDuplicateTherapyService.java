package gov.va.med.pharmacy.ct.interfaces;

import gov.va.med.pharmacy.ct.domain.fdb.FdbCustomDtcat;
import gov.va.med.pharmacy.ct.domain.fdb.FdbDuplicatetherapy;
import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDtcatVa;
import gov.va.med.pharmacy.ct.domain.staging.StatusRefVa;
import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;
import gov.va.med.pharmacy.ct.query.Query;
import gov.va.med.pharmacy.ct.util.Page;

import java.io.File;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Implementations must be serializable, so fields they hold must be serializable or transient.
 * Staged rows are FdbCustomDtcatVa. Reads of custom rows return FdbCustomDtcat, and reads of
 * published rows return FdbDuplicatetherapy. The paged getters accept either a Query or raw HQL
 * text. A bare null first argument with a page number does not compile, because both overloads
 * match. performWorkflowActionBatch pairs each record with its own status and returns a per-record
 * Boolean. Callers must check each entry rather than rely on the call not throwing. Keys in a
 * hash-based map must not have their equals or hashCode fields changed while in the map.
 */
public interface IDuplicateTherapyService extends Serializable 
{
    
    /**
     * Persist a DuplicateTherapy row in the staging table.
     * @param entity Duplicate Category object to persist
     * @return new DuplicateTherapy instance
     */
    public abstract FdbCustomDtcatVa createRecord(FdbCustomDtcatVa entity) throws CustomizationServiceException;
    /**
     * @param qry Query object used to find custom Duplicate Therapy record(s)
     * @return the list of custom Duplicate Therapy records found 
     */
    public abstract List<FdbCustomDtcat> getFdbCustomData(Query qry) throws CustomizationServiceException;
    
    /**
     * @param qry Query object used to find Published Duplicate Therapy record(s)
     * @return the list of Published Duplicate Therapy records found
     */ 
    public abstract List<FdbDuplicatetherapy> getFdbData(Query qry) throws CustomizationServiceException;
    /**
     * @param qry Query object used to find Published Duplicate Therapy record(s)
     * @return page of Published Duplicate Therapy records found
     */ 
    public abstract Page getFdbData(Query qry, int pageNum) throws CustomizationServiceException;
    /**
     * @param hqlString query String in HQL format 
     * @return page of Duplicate Therapy records found based on the HQL passed 
     */
    public abstract Page getFdbData(String hqlString, int pageNum) throws CustomizationServiceException;


    /**
     * @param query Query object, used to find the staged Duplicate Therapy object(s)
     * @return the list of staged Duplicate Therapy records found
     */
    public abstract List<FdbCustomDtcatVa> getStagingData(final Query query) throws CustomizationServiceException;
    /**
     * @param query Query object, used to find the staged Duplicate Therapy object(s)
     * @return page of staged Duplicate Therapy records found
     */
    public abstract Page getStagingData(final Query query, int pageNum) throws CustomizationServiceException;
    /**
     * @param hqlString Query String in HQL format
     * @return page of staged Duplicate Therapy records found. 
     */
    public abstract Page getStagingData(final String hqlString, int pageNum) throws CustomizationServiceException;

	 /**
	 * Find counts of staging data for a user.
	 * @param userName user name
	 * @return staging data counts found
	 */
	public abstract Map<String,Integer> getStagingDataCounts(String userName) throws CustomizationServiceException;

	/**
	 * Returns a delimited file representation of the query passed.
	 */
	public abstract File getDelimitedFile(Query query,String filePath,String fileName,String fileExt) throws CustomizationServiceException ;

    /**
     * 
     * @param entity DuplicateTherapy object to save as an update to a persisted object
     * @return persisted updated DuplicateTherapy object
     */
    public abstract FdbCustomDtcatVa modifyRecord(FdbCustomDtcatVa entity) throws CustomizationServiceException;
    
    /**
     * 
     * @param entities list of DuplicateTherapy objects to save as an update to a persisted object
     * @return persisted List of updated DuplicateTherapy objects
     */
    public abstract List<FdbCustomDtcatVa> modifyRecords(List<FdbCustomDtcatVa> entities) throws CustomizationServiceException;
    
    /**
     * Promote DuplicateTherapy object to the next status
     * @param entity DuplicateTherapy object to promote to the next status
     * @param actionStatus action or status to move DuplicateTherapy object to
     * @return DuplicateTherapy object promoted
     */
    public abstract FdbCustomDtcatVa performWorkflowAction(FdbCustomDtcatVa entity, StatusRefVa actionStatus) throws CustomizationServiceException;
    
    /**
     * Promotes list of DuplicateTherapy objects to a new status
     * @param statusByDuplicateTherapy map of flags associated with objects being worked on
     * @return map of flags associated with objects being worked on
     * @throws CustomizationServiceException
     */
    public abstract Map<FdbCustomDtcatVa, Boolean> performWorkflowActionBatch(Map<FdbCustomDtcatVa, StatusRefVa> statusByDuplicateTherapy)
            throws CustomizationServiceException;    
}
