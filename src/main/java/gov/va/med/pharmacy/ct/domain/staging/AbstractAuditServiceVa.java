/*
 * Holds one audit entry for a service call: caller identity (id, hostname, IP), service identity
 * (name, hostname, IP), request text, a numeric response, free-form text, a date and a numeric
 * key. The class has only constructors and get/set pairs with no checks, and being abstract it is
 * used through a concrete subclass.
 */
package gov.va.med.pharmacy.ct.domain.staging;

import java.io.Serializable;
import java.util.Date;

public abstract class AbstractAuditServiceVa  implements Serializable {

     /**
      * Numeric key; no constructor sets it, so it stays 0 until setAuditServiceVaId is called.
      */
     private long auditServiceVaId;
     private Date auditDate;
     private String callerId;
     private String callerHostname;
     private String callerIp;
     private String serviceName;
     private String serviceHostname;
     private String serviceIp;
     private String serviceRequest;
     /**
      * Primitive long, so unlike the String fields it can never be null; an entry built with the
      * minimal constructor reports 0 here.
      */
     private long serviceResponse;
     private String auditText;

    // Constructors

    /** default constructor */
    public AbstractAuditServiceVa() {
    }

    /** minimal constructor */
    public AbstractAuditServiceVa(Date auditDate, String callerId, String serviceName, String serviceRequest) {
        // Only the date, caller id, service name and request are filled; caller and service
        // hostnames and IPs and the audit text stay null, and serviceResponse stays 0.
        this.auditDate = auditDate;
        this.callerId = callerId;
        this.serviceName = serviceName;
        this.serviceRequest = serviceRequest;
    }

    /** full constructor */
    public AbstractAuditServiceVa(Date auditDate, String callerId, String callerHostname, String callerIp, String serviceName, String serviceHostname, String serviceIp, String serviceRequest, long serviceResponse, String auditText) {
        // Sets every field except auditServiceVaId, which is left for the setter.
        this.auditDate = auditDate;
        this.callerId = callerId;
        this.callerHostname = callerHostname;
        this.callerIp = callerIp;
        this.serviceName = serviceName;
        this.serviceHostname = serviceHostname;
        this.serviceIp = serviceIp;
        this.serviceRequest = serviceRequest;
        this.serviceResponse = serviceResponse;
        this.auditText = auditText;
    }

    // Property accessors

    public long getAuditServiceVaId() {
        return this.auditServiceVaId;
    }

    public void setAuditServiceVaId(long auditServiceVaId) {
        this.auditServiceVaId = auditServiceVaId;
    }
    /**
     * Returns the stored Date reference itself, so a caller that mutates it also changes this
     * entry.
     */
    public Date getAuditDate() {
        return this.auditDate;
    }

    /**
     * Keeps the passed Date reference without copying it; later changes made by the caller show up
     * here.
     */
    public void setAuditDate(Date auditDate) {
        this.auditDate = auditDate;
    }
    public String getCallerId() {
        return this.callerId;
    }

    public void setCallerId(String callerId) {
        this.callerId = callerId;
    }
    public String getCallerHostname() {
        return this.callerHostname;
    }

    public void setCallerHostname(String callerHostname) {
        this.callerHostname = callerHostname;
    }
    public String getCallerIp() {
        return this.callerIp;
    }

    public void setCallerIp(String callerIp) {
        this.callerIp = callerIp;
    }
    public String getServiceName() {
        return this.serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }
    public String getServiceHostname() {
        return this.serviceHostname;
    }

    public void setServiceHostname(String serviceHostname) {
        this.serviceHostname = serviceHostname;
    }
    public String getServiceIp() {
        return this.serviceIp;
    }

    public void setServiceIp(String serviceIp) {
        this.serviceIp = serviceIp;
    }
    public String getServiceRequest() {
        return this.serviceRequest;
    }

    public void setServiceRequest(String serviceRequest) {
        this.serviceRequest = serviceRequest;
    }
    public long getServiceResponse() {
        return this.serviceResponse;
    }

    public void setServiceResponse(long serviceResponse) {
        this.serviceResponse = serviceResponse;
    }
    public String getAuditText() {
        return this.auditText;
    }

    public void setAuditText(String auditText) {
        this.auditText = auditText;
    }

}
