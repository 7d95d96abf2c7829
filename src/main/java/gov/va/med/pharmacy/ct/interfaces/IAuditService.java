package gov.va.med.pharmacy.ct.interfaces;

import gov.va.med.pharmacy.ct.domain.staging.AuditServiceVa;
import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;
import gov.va.med.pharmacy.ct.query.Query;

import java.io.Serializable;
import java.util.List;

 /**
  * Implementations must be serializable, so any field they hold must be serializable or transient.
  * The element type of the raw list from executeDynamicQuery depends on the query passed. Callers
  * must cast the elements themselves.
  */
 public interface IAuditService extends Serializable {

   /**
    * Persist an audit service object to the database.
    * @param entity business object to persist
    * @return audit service record saved
    */
	public abstract AuditServiceVa createRecord(AuditServiceVa entity) throws CustomizationServiceException;

	/**
	 * Find audit record by service id.
	 * @param id audit service id which is the primary key of the database table
	 * @return audit record found
	 */
	public abstract AuditServiceVa findAuditServiceById(Long id) throws CustomizationServiceException;


	/**
	 * Find all audit services by caller id.
	 * @param callerId caller id
	 * @return list of audit records found
	 */
	public abstract List<AuditServiceVa> findAuditServiceByCallerId(String callerId) throws CustomizationServiceException;

	/**
	 * Find all audit services by service name.
	 * @param serviceName service name
	 * @return list of audit records found
	 */
	public abstract List<AuditServiceVa> findAuditServiceByServiceName(String serviceName) throws CustomizationServiceException;

	/**
	 * Run dynamic query.
	 * @param query dynamic query object
	 * @return list of records found
	 */
	public abstract List executeDynamicQuery(Query query) throws CustomizationServiceException;
}
