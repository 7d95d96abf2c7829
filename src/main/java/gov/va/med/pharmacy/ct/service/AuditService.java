package gov.va.med.pharmacy.ct.service;

import gov.va.med.pharmacy.ct.domain.staging.AuditServiceVa;
import gov.va.med.pharmacy.ct.domain.staging.AuditServiceVaDAO;
import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;
import gov.va.med.pharmacy.ct.interfaces.IAuditService;
import gov.va.med.pharmacy.ct.query.Query;

import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * This is a thin service over AuditServiceVaDAO. Every method uses the DAO, so
 * setAuditServiceVaDAO must be called before any method.
 */
public class AuditService implements IAuditService {

  // declare a class level logger instance
  private static final Logger logger = Logger
      .getLogger(AuditService.class);

  private AuditServiceVaDAO auditServiceVaDAO = null;

  public AuditService() {
  }

  /**
   * Creates a new audit service record
   * 
   * @param auditServiceVa - a populated audit service model object
   * @return AuditServiceVa - a persistent audit service model object
   * @throws CustomizationServiceException
   */
  public AuditServiceVa createRecord(AuditServiceVa auditServiceVa)
  throws CustomizationServiceException {

    if (logger.isDebugEnabled()) {
      logger.debug("Creating new audit service record");
    }
    // Argument checks sit outside the try, so they surface as IllegalArgumentException rather than
    // being wrapped in CustomizationServiceException.
    if (auditServiceVa == null) {
      throw new IllegalArgumentException(
          "required audit service model object is null");
    }
    String callerId = auditServiceVa.getCallerId();
    String serviceName = auditServiceVa.getServiceName();

    // Empty strings count as missing, but whitespace-only values are accepted.
    if (callerId == null || "".equals(callerId) ||
        serviceName == null || "".equals(serviceName) ) {

      throw new IllegalArgumentException(
          "a required audit service field is null");
    }
    AuditServiceVa newAuditService = null;

    try {

      // The audit date is always set here, replacing any date on the caller's object, which is
      // itself modified.
      auditServiceVa.setAuditDate(new Date());

      // persist the new record
      Long rowid = (Long) auditServiceVaDAO.save(auditServiceVa);

      // The record is re-read by the generated id so the caller gets the stored state. The cast
      // assumes save returns a Long key.
      newAuditService = auditServiceVaDAO.findById(rowid);

      // This throw is caught by the catch below, so the caller sees it wrapped as the cause of the
      // generic failure message.
      if (newAuditService == null) {
        throw new CustomizationServiceException(
            "Unable to retrieve persisted audit service record");
      }
      return newAuditService;

    } catch (Exception ex) {
      logger.error("Failed to create an audit service record due to: "
          + ex.getMessage(), ex);

      throw new CustomizationServiceException(
          "Failed to create an audit service record: ", ex);
    }
  }

  /**
   * Find an audit service record by id. <br>
   * 
   * @param Id
   * @return AuditServiceVa
   * @throws CustomizationServiceException
   */
  public AuditServiceVa findAuditServiceById(Long Id)
  throws CustomizationServiceException {

    if (logger.isDebugEnabled()) {
      logger.debug("Finding audit service record by record id: " + Id);
    }
    if (Id == null) {
      throw new IllegalArgumentException(
          "a required audit service Id field is null");
    }
    AuditServiceVa auditDb = null;
    try {
      // When no row matches, the DAO result is passed through as is.
      auditDb = auditServiceVaDAO.findById(Id);
      return auditDb;
    } catch (Exception ex) {
      logger.error("Failed to find an audit service record due to: "
          + ex.getMessage(), ex);

      throw new CustomizationServiceException(
          "Failed to find an audit service record: ", ex);
    }
  }

  /**
   * Find audit service records by caller id.
   * 
   * @param callerId
   * @return list of matching audit service records, or null if none
   * @throws CustomizationServiceException
   */
  public List<AuditServiceVa> findAuditServiceByCallerId(String callerId)
  throws CustomizationServiceException {

    if (logger.isDebugEnabled()) {
      logger.debug("Finding audit service record by caller id: " + callerId);
    }
    if (callerId == null) {
      throw new IllegalArgumentException(
          "a required audit service callerId field is null");
    }
    List<AuditServiceVa> auditLst = null;

    try {
      auditLst = auditServiceVaDAO.findByProperty("callerId", callerId);

      // An empty result is turned into null, so callers must null-check instead of testing
      // isEmpty.
      if (auditLst == null || auditLst.size() == 0) {
        return null;
      }
      return auditLst;
    } catch (Exception ex) {
      logger.error("Failed to find an audit service record due to: "
          + ex.getMessage(), ex);

      throw new CustomizationServiceException(
          "Failed to find an audit service record: ", ex);
    }
  }
  
  /**
   * Find audit service records by service name.
   * 
   * @param serviceName
   * @return list of matching audit service records, or null if none
   * @throws CustomizationServiceException
   */
  public List<AuditServiceVa> findAuditServiceByServiceName(String serviceName)
  throws CustomizationServiceException {

    if (logger.isDebugEnabled()) {
      logger.debug("Finding audit service record by serviceName: " + serviceName);
    }
    if (serviceName == null) {
      throw new IllegalArgumentException(
          "a required audit service callerId field is null");
    }
    List<AuditServiceVa> auditLst = null;

    try {
      auditLst = auditServiceVaDAO.findByProperty("serviceName", serviceName);

      if (auditLst == null || auditLst.size() == 0) {
        return null;
      }
      return auditLst;
    } catch (Exception ex) {
      logger.error("Failed to find an audit service record due to: "
          + ex.getMessage(), ex);

      throw new CustomizationServiceException(
          "Failed to find an audit service record: ", ex);
    }
  }

  /**
   * Execute an arbitrary query by passing in a Query object.
   * 
   * @param query
   * @return List of result models of the query
   * @throws CustomizationServiceException
   */
  public List executeDynamicQuery(Query query) throws CustomizationServiceException {

    if (logger.isDebugEnabled()) {
      logger.debug("Executing dynamic query on audit service record");
    }
    if (query == null) {
      throw new IllegalArgumentException(
          "a required audit service query object is null");
    }

    // Unlike the other methods, DAO exceptions here are not logged or wrapped and reach the caller
    // unchanged.
    return auditServiceVaDAO.findByQuery(query);
  }
  
  public AuditServiceVaDAO getAuditServiceVaDAO() {
    return auditServiceVaDAO;
  }

  public void setAuditServiceVaDAO(AuditServiceVaDAO auditServiceVaDAO) {
    this.auditServiceVaDAO = auditServiceVaDAO;
  }

}
