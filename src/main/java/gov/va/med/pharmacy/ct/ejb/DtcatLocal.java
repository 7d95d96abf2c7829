package gov.va.med.pharmacy.ct.ejb;

import gov.va.med.pharmacy.ct.interfaces.IDuplicateTherapyService;

import javax.ejb.EJBLocalObject;

/**
 * <code>EJB Interface</code> Extends <code>IDuplicateTherapyService</code> Interface. <p>
 * The <code>DtcatLocal</code> defines Local business methods (EJB operations business interface)
 * 
 * @see IDuplicateTherapyService
 */
public interface DtcatLocal extends IDuplicateTherapyService, EJBLocalObject {
	
}
