/*
 * Looks up each listed bean's local home through the shared test base and calls its no-argument
 * create() method, failing with the bean's name if any home returns null.
 */
package gov.va.med.pharmacy.ct.ejb;

import static org.junit.Assert.assertNotNull;

import javax.ejb.EJBLocalHome;

import org.junit.Test;

public class DeploymentTest extends ContainerTestBase {

    /** Every bean is deployed and its create() gets its service from the shared Spring context. */
    @Test
    public void everyLocalHomeCreatesItsBean() throws Exception {
        String[] beans = { "AuditBean", "ConfigBean", "DdimInteractionServiceEJB", "DdimServiceEJB", "DosingBean",
                "DtcatBean", "MonographServiceEJB", "QueryServiceBean", "ReportBean", "TerminologyServiceEJB",
                "UpdateFileServiceEJB", "UserServiceBean" };
        for (String bean : beans) {
            EJBLocalHome home = home(bean);
            // Reflection lets one loop call create() on homes whose interfaces all differ.
            assertNotNull(bean, home.getClass().getMethod("create").invoke(home));
        }
    }
}
