package gov.va.med.pharmacy.ct.ejb;

import gov.va.med.pharmacy.ct.domain.staging.AuditServiceVa;
import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;
import gov.va.med.pharmacy.ct.interfaces.IAuditService;
import gov.va.med.pharmacy.ct.query.Query;
import gov.va.med.pharmacy.ct.service.AuditService;

import java.util.List;

import javax.ejb.CreateException;

import org.apache.log4j.Logger;

/**
 * Session bean that checks arguments and forwards each call to the AuditService taken from the
 * bean factory.
 */
public class AuditBean extends PECSStatelessSessionBean implements IAuditService
{
    private static final long serialVersionUID =  4700896798625002327L;
	private static final Logger logger = Logger.getLogger(AuditBean.class);
	
	/**
	 * Bean factory id used to look up AuditService. It must match the id registered in the factory
	 * configuration.
	 */
	private static final String AUDIT_SVC_ID = "auditServiceService";
	
	private AuditService auditService = null;

	/**
	 * Runs once per bean instance. Every business method dereferences auditService, so this lookup
	 * must succeed before any call.
	 */
	protected void onEjbCreate() throws CreateException 
	{
		auditService = (AuditService) getBeanFactory().getBean(AUDIT_SVC_ID);
	}

	/**
	 * Create a new audit record for the calling context
	 * @param auditServiceVa -- populated audit record to save
	 * @return AuditServiceVa
	 * @throws CustomizationServiceException
	 */
	public AuditServiceVa createRecord(AuditServiceVa auditServiceVa) 
	throws CustomizationServiceException
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("Creating new audit record");
        }

        // A null record is refused with the unchecked IllegalArgumentException, not
        // CustomizationServiceException, and nothing reaches the service.
        if (auditServiceVa == null)
        {
            throw new IllegalArgumentException("required parameter is null");
        }

        return auditService.createRecord(auditServiceVa);
    }
	
	/**
	 * Find a audit record by the audit record's id 
	 * @param Id -- used to find audit record
	 * @return AuditServiceVa
	 * @throws CustomizationServiceException
	 */
	public AuditServiceVa findAuditServiceById(Long Id) 
	throws CustomizationServiceException
    {
	    if (logger.isDebugEnabled())
	    {
	        logger.debug("Finding audit record by audit record id: " + Id);
	    }
	    
	    // A null id is refused before the service is called. The debug line above can still log
	    // the null.
	    if (Id == null)
	    {
            throw new IllegalArgumentException("required parameter is null");
	    }
	    
	    return auditService.findAuditServiceById(Id);
    }
	  
	/**
	 * Find audit records by caller id 
	 * @param callerId
	 * @return List<AuditServiceVa>
	 * @throws CustomizationServiceException
	 */
	@SuppressWarnings("unchecked")
	public List<AuditServiceVa> findAuditServiceByCallerId(String callerId) 
	throws CustomizationServiceException
    {
	    if (logger.isDebugEnabled())
	    {
	        logger.debug("Finding audit record by caller id: " + callerId);
	    }
	    
	    // An empty string is refused as well as null, although the message mentions only null.
	    if (callerId == null || "".equals(callerId))
	    {
            throw new IllegalArgumentException("required parameter is null");
	    }
	    
	    return auditService.findAuditServiceByCallerId(callerId);
    }
	  
	/**
	 * Find audit records by service layer name 
	 * @param serviceName
	 * @return List<AuditServiceVa>
	 * @throws CustomizationServiceException
	 */
	@SuppressWarnings("unchecked")
	public List<AuditServiceVa> findAuditServiceByServiceName(String serviceName) 
	throws CustomizationServiceException
    {
	    if (logger.isDebugEnabled())
	    {
	        logger.debug("Finding audit record by service layer name: " + serviceName);
	    }
	    
	    // An empty string is refused as well as null, although the message mentions only null.
	    if (serviceName == null || "".equals(serviceName))
	    {
            throw new IllegalArgumentException("required parameter is null");
	    }
	    
	    return auditService.findAuditServiceByServiceName(serviceName);
    }
	
	/**
	 * Find audit records by query 
	 * @param query
	 * @return List<AuditServiceVa>
	 * @throws CustomizationServiceException
	 */
	@SuppressWarnings("unchecked")
	public List executeDynamicQuery(Query query) 
	throws CustomizationServiceException
    {
        // This check comes before logging because the debug line calls query.getHQLQuery, which
        // would throw NullPointerException on a null query.
        if (query == null)
        {
            throw new IllegalArgumentException("required parameter is null");
        }

        if (logger.isDebugEnabled())
        {
            logger.debug("Executing dynamic query for audit service: " + query.getHQLQuery(true));
        }

        return auditService.executeDynamicQuery(query);
    }
}
