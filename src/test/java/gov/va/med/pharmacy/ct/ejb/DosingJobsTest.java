/*
 * Drives the custom dosing workflow end to end through DosingLocal beans created from the local
 * home, and checks the returned objects against rows read back with SQL. Each test uses its own
 * concept ids (7101xx, 7102xx and so on), so queries filtered by CONCEPTID see only that test's
 * rows. Modifying a request, or applying a workflow action to it, keeps the current row with
 * status 8 and adds a new current row. statuses() lists these rows oldest first as
 * STATUS_ID/ACTION_STATUS_ID. Approval fills SNAPSHOT_DOSING_VA and deletion empties it, and the
 * tests poll for both with awaitCount.
 */
package gov.va.med.pharmacy.ct.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import gov.va.med.pharmacy.ct.domain.fdb.FdbCustomDosing;
import gov.va.med.pharmacy.ct.domain.fdb.FdbDoseroute;
import gov.va.med.pharmacy.ct.domain.fdb.FdbDosetype;
import gov.va.med.pharmacy.ct.domain.fdb.FdbDoseunitstype;
import gov.va.med.pharmacy.ct.domain.fdb.FdbDosing;
import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDosingVa;
import gov.va.med.pharmacy.ct.domain.staging.StatusRefVa;
import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;
import gov.va.med.pharmacy.ct.query.Condition;
import gov.va.med.pharmacy.ct.query.Operator;
import gov.va.med.pharmacy.ct.query.Query;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

import org.junit.Test;

/** The dosing jobs of DosingBean, called through its local home as the web tier does. */
public class DosingJobsTest extends ContainerTestBase {

    /**
     * Tests call this for every operation instead of holding on to one bean.
     */
    private static DosingLocal bean() throws Exception {
        return ((DosingLocalHome) home("DosingBean")).create();
    }

    /** A custom dosing request for concept 1/conceptId, ages 0-365, route R1, type T1, fdbdx D1. */
    private static FdbCustomDosingVa dosing(long conceptId) {
        FdbCustomDosingVa row = new FdbCustomDosingVa();
        // The key fields concepttype, conceptid, agelowindays, agehighindays, doserouteid,
        // dosetypeid and fdbdx are run together in the request id; for concept 710101 they give
        // the suffix 17101010365R1T1D1.
        row.setConcepttype(1);
        row.setConceptid(conceptId);
        row.setAgelowindays(0);
        row.setAgehighindays(365);
        row.setDoserouteid("R1");
        row.setDosetypeid("T1");
        row.setFdbdx("D1");
        row.setDoselow(1.5);
        row.setDoselowunits("MG");
        // Both maximum lifetime unit fields are set so the approval test can find MG/TAB copied
        // into the snapshot.
        row.setMaxlifetimedose(900);
        row.setMaxlifetimedoseunits("MG");
        row.setMaxlifetimedoseform(30);
        row.setMaxlifetimedoseformunits("TAB");
        // getStagingDataCounts is called with a requestor name, so the counting test replaces this
        // value to keep other tests' requests out of its totals.
        row.setRequestor("dosingtester");
        row.setActionBy("dosingtester");
        return row;
    }

    private static StatusRefVa action(String name) {
        // Only the name differs between these action objects; the other constructor arguments are
        // the same for every one.
        return new StatusRefVa(0, "ACTION", name, null);
    }

    /**
     * Checks the status and action names on the object the bean returned, not on what is stored.
     */
    private static void assertState(FdbCustomDosingVa row, String status, String action) {
        assertEquals(status, row.getStatusRefVaByStatusId().getName());
        assertEquals(action, row.getStatusRefVaByActionStatusId().getName());
    }

    private static List<Object> statuses(long conceptId) throws Exception {
        // Each row becomes one STATUS_ID/ACTION_STATUS_ID string, joined with the SQL || operator
        // and ordered by primary key so the oldest row comes first; a fresh request reads [9/1].
        return column("select STATUS_ID || '/' || ACTION_STATUS_ID from FDB_CUSTOM_DOSING_VA where CONCEPTID = "
                + conceptId + " order by FDB_CUSTOM_DOSING_VA_ID");
    }

    @Test
    public void createsRequestAndReturnsTheOneInFlight() throws Exception {
        // A new request comes back INFLIGHT/NEW in category VA, with a request id made of cm_, 14
        // digits, an underscore and its key fields.
        FdbCustomDosingVa created = bean().createRecord(dosing(710101));
        assertState(created, "INFLIGHT", "NEW");
        assertEquals("VA", created.getCategory());
        assertTrue(created.getRequestId(), created.getRequestId().matches("cm_\\d{14}_17101010365R1T1D1"));

        // Creating the same key again returns the in-flight row that already exists: the ids match
        // and the table still holds a single 9/1 row.
        FdbCustomDosingVa again = bean().createRecord(dosing(710101));
        assertEquals(created.getFdbCustomDosingVaId(), again.getFdbCustomDosingVaId());
        assertEquals(Arrays.<Object>asList("9/1"), statuses(710101));

        // An empty dose route makes createRecord throw the checked CustomizationServiceException,
        // which reaches the caller unwrapped.
        FdbCustomDosingVa noRoute = dosing(710102);
        noRoute.setDoserouteid("");
        try {
            bean().createRecord(noRoute);
            fail("a request without a dose route was created");
        } catch (CustomizationServiceException expected) {
        }
        // A null request raises IllegalArgumentException inside the bean; a runtime exception
        // reaches a local EJB client wrapped in EJBException, so the test checks the cause.
        try {
            bean().createRecord(null);
            fail("null request accepted");
        } catch (EJBException expected) {
            assertTrue(expected.getCausedByException() instanceof IllegalArgumentException);
        }
    }

    @Test
    public void modifiesOneAndAList() throws Exception {
        FdbCustomDosingVa first = bean().createRecord(dosing(710201));
        FdbCustomDosingVa second = bean().createRecord(dosing(710202));

        // Changing doselow and modifying stores a new INFLIGHT/MODIFIED row with its own id. The
        // original row stays with status 8 and its NEW action, giving [8/1, 9/2], and only the
        // status 9 row has doselow 2.5.
        first.setDoselow(2.5);
        FdbCustomDosingVa modified = bean().modifyRecord(first);
        assertState(modified, "INFLIGHT", "MODIFIED");
        assertNotEquals(0L, modified.getFdbCustomDosingVaId());
        assertEquals(Arrays.<Object>asList("8/1", "9/2"), statuses(710201));
        assertEquals(Arrays.<Object>asList(2.5), column("select DOSELOW from FDB_CUSTOM_DOSING_VA where CONCEPTID = 710201 and STATUS_ID = 9"));

        // The list form repeats this for each element. 710201 gains a third row as its 9/2 row
        // becomes 8/2, and 710202, still NEW, goes from [9/1] to [8/1, 9/2].
        List<FdbCustomDosingVa> both = bean().modifyRecords(Arrays.asList(modified, second));
        assertEquals(2, both.size());
        assertEquals(Arrays.<Object>asList("8/1", "8/2", "9/2"), statuses(710201));
        assertEquals(Arrays.<Object>asList("8/1", "9/2"), statuses(710202));
    }

    @Test
    public void walksTheWorkflowToApprovalAndDeletion() throws Exception {
        // Shared tail of the snapshot queries; the CATEGORY filter limits them to the VA copy of
        // concept 710301.
        String snapshot = "from SNAPSHOT_DOSING_VA where CONCEPTID = 710301 and CATEGORY = 'VA'";
        FdbCustomDosingVa row = bean().createRecord(dosing(710301));
        // A NEW request cannot go straight to APPROVED; it has to be REVIEWED first.
        try {
            bean().performWorkflowAction(row, action("APPROVED"));
            fail("a NEW request was approved");
        } catch (CustomizationServiceException expected) {
        }
        // Each action is applied to the row the previous call returned, so row is reassigned
        // inside every assertion; REJECTED sends the request back to be reviewed again.
        assertState(row = bean().performWorkflowAction(row, action("REVIEWED")), "INFLIGHT", "REVIEWED");
        assertState(row = bean().performWorkflowAction(row, action("REJECTED")), "INFLIGHT", "REJECTED");
        assertState(row = bean().performWorkflowAction(row, action("REVIEWED")), "INFLIGHT", "REVIEWED");
        assertState(row = bean().performWorkflowAction(row, action("APPROVED")), "ACTIVE", "APPROVED");
        // Approval makes the request ACTIVE and writes one snapshot row, which is polled for with
        // awaitCount rather than read once.
        assertEquals(1, awaitCount("select count(*) " + snapshot, 1));
        assertEquals(Arrays.<Object>asList("MG/TAB"),
                column("select MAXLIFETIMEDOSEUNITS || '/' || MAXLIFETIMEDOSEFORMUNITS " + snapshot));
        // The unit fields survive every copy of the row: all staging rows of the concept hold the
        // same MG/TAB pair.
        assertEquals(Arrays.<Object>asList("MG/TAB"), column("select distinct MAXLIFETIMEDOSEUNITS || '/' || "
                + "MAXLIFETIMEDOSEFORMUNITS from FDB_CUSTOM_DOSING_VA where CONCEPTID = 710301"));
        // Once a request is ACTIVE/APPROVED, a plain REVIEWED is refused; the path shown is DELETE
        // REVIEWED and then DELETED.
        try {
            bean().performWorkflowAction(row, action("REVIEWED"));
            fail("an ACTIVE/APPROVED request was reviewed");
        } catch (CustomizationServiceException expected) {
        }

        assertState(row = bean().performWorkflowAction(row, action("DELETE REVIEWED")), "ACTIVE", "DELETE REVIEWED");
        assertState(row = bean().performWorkflowAction(row, action("DELETED")), "INACTIVE", "DELETED");
        // Deletion removes the snapshot row and leaves every staging row of the concept at status
        // 8, including the INACTIVE/DELETED one.
        assertEquals(0, awaitCount("select count(*) " + snapshot, 0));
        assertEquals(Arrays.<Object>asList(0L),
                column("select count(*) from FDB_CUSTOM_DOSING_VA where CONCEPTID = 710301 and STATUS_ID <> 8"));
        // Even APPROVED is refused on an INACTIVE request.
        try {
            bean().performWorkflowAction(row, action("APPROVED"));
            fail("an INACTIVE request was approved");
        } catch (CustomizationServiceException expected) {
        }
    }

    @Test
    public void performsActionsOnABatch() throws Exception {
        FdbCustomDosingVa first = bean().createRecord(dosing(710401));
        FdbCustomDosingVa second = bean().createRecord(dosing(710402));
        // A HashMap has no order, so the results are checked by key and by value rather than by
        // position.
        Map<FdbCustomDosingVa, StatusRefVa> batch = new HashMap<FdbCustomDosingVa, StatusRefVa>();
        batch.put(first, action("REVIEWED"));
        batch.put(second, action("APPROVED"));

        // The batch reports each request on its own. The NEW request sent to APPROVED gets false,
        // and this does not stop the other request's review.
        Map<FdbCustomDosingVa, Boolean> done = bean().performWorkflowActionBatch(batch);
        assertEquals(2, done.size());
        assertFalse(done.get(second));
        assertTrue(done.containsValue(true));
        // Only the successful review changes the table: 710401 becomes [8/1, 9/4] while the
        // refused 710402 stays [9/1].
        assertEquals(Arrays.<Object>asList("8/1", "9/4"), statuses(710401));
        assertEquals(Arrays.<Object>asList("9/1"), statuses(710402));
    }

    @Test
    public void searchesFdbStagingAndLookups() throws Exception {
        // The FDB_DIF rows are inserted directly with SQL. Concept 710501 gets one published and
        // one custom dosing row, and each lookup table gets one row keyed R5, T5 or U5.
        sql("insert into FDB_DIF.FDB_DOSING (CONCEPTTYPE, CONCEPTID, AGELOWINDAYS, AGEHIGHINDAYS, DOSEROUTEID, DOSETYPEID, FDBDX, HITTYPE, DOSELOW)"
                + " values (1, 710501, 0, 365, 'R5', 'T5', 'D5', 1, 10)",
            "insert into FDB_DIF.FDB_CUSTOM_DOSING (CATEGORY, CONCEPTTYPE, CONCEPTID, AGELOWINDAYS, AGEHIGHINDAYS, DOSEROUTEID, DOSETYPEID, FDBDX)"
                + " values ('VA', 1, 710501, 0, 365, 'R5', 'T5', 'D5')",
            "insert into FDB_DIF.FDB_DOSEROUTE (DOSEROUTEID, DESCRIPTION1) values ('R5', 'ROUTE FIVE')",
            "insert into FDB_DIF.FDB_DOSETYPE (DOSETYPEID, DESCRIPTION1) values ('T5', 'TYPE FIVE')",
            "insert into FDB_DIF.FDB_DOSEUNITSTYPE (DOSEUNITSID, UNITSTYPE) values ('U5', 5)");

        // The same Query is run three ways: as a list, as page 1, and as the HQL text from
        // getHQLQuery(true) with page 1. Each finds the one row with doselow 10.
        Query fdb = new Query(FdbDosing.class);
        fdb.addCondition(new Condition(1, "id.conceptid", Operator.EQ, "710501", false));
        List<FdbDosing> published = bean().getFdbData(fdb);
        assertEquals(1, published.size());
        assertEquals(Double.valueOf(10), published.get(0).getDoselow());
        assertEquals(1, bean().getFdbData(fdb, 1).getResults().size());
        assertEquals(1, bean().getFdbData(fdb.getHQLQuery(true), 1).getResults().size());

        Query custom = new Query(FdbCustomDosing.class);
        custom.addCondition(new Condition(1, "id.conceptid", Operator.EQ, "710501", false));
        assertEquals(1, bean().getFdbCustomData(custom).size());

        // Each lookup reads back the single row inserted above: ROUTE FIVE, TYPE FIVE and units
        // type 5.
        Query route = new Query(FdbDoseroute.class);
        route.addCondition(new Condition(1, "doserouteid", Operator.EQ, "R5"));
        assertEquals("ROUTE FIVE", bean().getFdbDoseRouteData(route).get(0).getDescription1());
        Query type = new Query(FdbDosetype.class);
        type.addCondition(new Condition(1, "dosetypeid", Operator.EQ, "T5"));
        assertEquals("TYPE FIVE", bean().getFdbDoseTypeData(type).get(0).getDescription1());
        Query unit = new Query(FdbDoseunitstype.class);
        unit.addCondition(new Condition(1, "doseunitsid", Operator.EQ, "U5"));
        assertEquals(Long.valueOf(5), bean().getFdbDoseUnitTypeData(unit).get(0).getUnitstype());

        // Creating and then modifying concept 710502 leaves two staging rows, the kept original
        // and the INFLIGHT copy, so the plain queries count 2.
        bean().modifyRecord(bean().createRecord(dosing(710502)));
        Query staging = new Query(FdbCustomDosingVa.class);
        staging.addCondition(new Condition(1, "conceptid", Operator.EQ, "710502", false));
        assertEquals(2, bean().getStagingData(staging).size());
        assertEquals(2, bean().getStagingData(staging, 1).getResults().size());
        // Condition 2 on statusRefVaByStatusId.name narrows the same query to the one INFLIGHT
        // row, checked through its HQL text.
        staging.addCondition(new Condition(2, "statusRefVaByStatusId.name", Operator.EQ, "INFLIGHT"));
        assertEquals(1, bean().getStagingData(staging.getHQLQuery(true), 1).getResults().size());
        // A null query fails inside the bean and arrives wrapped in EJBException, just as a null
        // request does.
        try {
            bean().getFdbData(null);
            fail("null query accepted");
        } catch (EJBException expected) {
            assertTrue(expected.getCausedByException() instanceof IllegalArgumentException);
        }
    }

    @Test
    public void exportsRowsAndCountsRequests() throws Exception {
        // A separate requestor keeps other tests' requests out of the counts read below.
        FdbCustomDosingVa waiting = dosing(710601);
        waiting.setRequestor("dosingcounter");
        bean().createRecord(waiting);
        FdbCustomDosingVa reviewed = dosing(710602);
        reviewed.setRequestor("dosingcounter");
        // The review leaves two rows for 710602, the kept 8/1 and the current 9/4, yet it counts
        // as one request below.
        bean().performWorkflowAction(bean().createRecord(reviewed), action("REVIEWED"));

        Query query = new Query(FdbCustomDosingVa.class);
        query.addCondition(new Condition(1, "conceptid", Operator.EQ, "710601", false));
        // The query matches only 710601's single row, so the file has one line, holding the
        // request's fields comma-separated from category VA through the doselow units MG.
        File dir = Files.createTempDirectory("dosing").toFile();
        File file = bean().getDelimitedFile(query, dir.getPath(), "dosing", "csv");
        List<String> lines = Files.readAllLines(file.toPath());
        assertEquals(1, lines.size());
        assertTrue(lines.get(0), lines.get(0).contains(",VA,1,710601,0,365,R1,T1,D1,1.5,MG,"));

        // Three rows across two requests give REQTOTAL 2. The NEW request counts under
        // REQNOACTION, the reviewed one under REQREVIEWED, and nothing is approved yet.
        Map<String, Integer> counts = bean().getStagingDataCounts("dosingcounter");
        assertEquals(Integer.valueOf(2), counts.get("REQTOTAL"));
        assertEquals(Integer.valueOf(1), counts.get("REQNOACTION"));
        assertEquals(Integer.valueOf(1), counts.get("REQREVIEWED"));
        assertEquals(Integer.valueOf(0), counts.get("REQAPPROVED"));
    }
}
