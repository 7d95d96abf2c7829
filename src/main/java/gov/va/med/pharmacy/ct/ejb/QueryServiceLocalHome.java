/*
 * Local home whose create() yields a QueryServiceLocal reference.
 */
package gov.va.med.pharmacy.ct.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface QueryServiceLocalHome extends EJBLocalHome {

	public QueryServiceLocal create() throws CreateException;
}
