package gov.va.med.pharmacy.ct.snapshot;

import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDdiminteractionVa;

import org.junit.Test;
import org.springframework.test.AbstractTransactionalSpringContextTests;

/**
 * Runs inside a transaction supplied by the Spring base class, with beans loaded from the two
 * context files listed below.
 */
public class DdiminteractionServiceSnapshotTest extends AbstractTransactionalSpringContextTests {

    protected String[] getConfigLocations() {
        return new String[] {
                "META-INF/applicationContext-local.xml",
                "META-INF/applicationContext-pojos.xml"};
    }

    @Test
    public void testProcessSnapshot() {
        // The bean id must match the one declared in those context files as written.
        DdiminteractionServiceSnapshot ddimServiceSnapshot =
                (DdiminteractionServiceSnapshot)applicationContext.getBean("ddimininteractionSnapshot");
        assertNotNull(ddimServiceSnapshot);

        FdbCustomDdiminteractionVa fdbcustominteractionVa = new FdbCustomDdiminteractionVa();
        ddimServiceSnapshot.processSnapshot(fdbcustominteractionVa);
    }

    @Test
    public void testProcessRequest() {

    }
}
