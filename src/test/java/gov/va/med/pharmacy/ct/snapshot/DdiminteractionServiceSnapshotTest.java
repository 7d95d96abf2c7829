/*
 * Loads the local and pojo Spring context files, runs the Ddim interaction snapshot handler on an
 * approved record and reads the row back through its DAO to confirm the description was stored.
 * The base class runs each test in a transaction that is rolled back by default, so the row with
 * interaction id 150001 does not persist between runs.
 */
package gov.va.med.pharmacy.ct.snapshot;

import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDdiminteractionVa;
import gov.va.med.pharmacy.ct.domain.staging.snapshot.SnapshotDdiminteractionVa;
import gov.va.med.pharmacy.ct.domain.staging.snapshot.SnapshotDdiminteractionVaDAO;
import gov.va.med.pharmacy.ct.domain.staging.snapshot.SnapshotDdiminteractionVaId;
import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;
import gov.va.med.pharmacy.ct.interfaces.IMessageAdapter;
import gov.va.med.pharmacy.ct.jms.IMessageAdapterFactoryImpl;

import org.junit.Test;
import org.springframework.test.AbstractTransactionalSpringContextTests;

public class DdiminteractionServiceSnapshotTest extends AbstractTransactionalSpringContextTests {

    protected String[] getConfigLocations() {
        return new String[] {
                "META-INF/applicationContext-local.xml",
                "META-INF/applicationContext-pojos.xml"};
    }

    @Test
    public void testProcessSnapshot() throws CustomizationServiceException {
        // The lookup depends on a bean named ddimininteractionSnapshot existing in the loaded
        // context.
        DdiminteractionServiceSnapshot ddiminteractionServiceSnapshot =
                (DdiminteractionServiceSnapshot)applicationContext.getBean("ddimininteractionSnapshot");
        assertNotNull(ddiminteractionServiceSnapshot);

        FdbCustomDdiminteractionVa fdbcustominteractionVa = new FdbCustomDdiminteractionVa();
        // Interaction id 150001 and seqno 1 form the key used for the read-back below.
        fdbcustominteractionVa.setInteractionid(150001L);
        fdbcustominteractionVa.setSeqno(1L);
        fdbcustominteractionVa.setDescription1("TEST INTERACTION");
        // the listener hands the handler the message adapter that carries the record
        IMessageAdapter adapter = new IMessageAdapterFactoryImpl().createMessageAdapter();
        // APPROVED is the action status passed through to processRequest.
        adapter.setActionStatus("APPROVED");
        adapter.setSnapshotObject(fdbcustominteractionVa);
        ddiminteractionServiceSnapshot.processSnapshot(adapter);

        // Reads the row back with the same id pair; a null row makes the next line throw
        // NullPointerException rather than fail an assertion.
        SnapshotDdiminteractionVa row = (SnapshotDdiminteractionVa) ((SnapshotDdiminteractionVaDAO) applicationContext
                .getBean("snapshotDdiminteractionVaDAO")).findById(new SnapshotDdiminteractionVaId(150001L, 1));
        assertEquals("TEST INTERACTION", row.getDescription1());
    }

    @Test
    public void testProcessRequest() {

    }
}
