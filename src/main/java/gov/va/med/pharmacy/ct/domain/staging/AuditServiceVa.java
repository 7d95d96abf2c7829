/*
 * Concrete audit entity whose constructors only forward their arguments unchanged to the matching
 * AbstractAuditServiceVa constructors.
 */
package gov.va.med.pharmacy.ct.domain.staging;

import java.io.Serializable;
import java.util.Date;

/**
 * AuditServiceVa entity.
 */
public class AuditServiceVa extends AbstractAuditServiceVa implements
        Serializable {
	
    /** default constructor */
    public AuditServiceVa() {
    }

    /** minimal constructor */
    public AuditServiceVa(Date auditDate, String callerId, String serviceName, String serviceRequest) {
        // The minimal form takes the date, caller id, service name and request.
        super(auditDate, callerId, serviceName, serviceRequest);
    }
    
    /** full constructor */
    public AuditServiceVa(Date auditDate, String callerId, String callerHostname, String callerIp, String serviceName, String serviceHostname, String serviceIp, String serviceRequest, long serviceResponse, String auditText) {
    	// The full form adds the caller and service hosts and IPs, the numeric response and free
    	// audit text.
    	super(auditDate, callerId, callerHostname, callerIp, serviceName, serviceHostname, serviceIp, serviceRequest, serviceResponse, auditText);
    }
}
