/*
 * Local home whose create() yields a ReportLocal reference.
 */
package gov.va.med.pharmacy.ct.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ReportLocalHome extends EJBLocalHome {

	public ReportLocal create() throws CreateException;
}
