/*
 * Drives the duplicate therapy category workflow through DtcatLocal and checks the results against
 * FDB_CUSTOM_DTCAT_VA and SNAPSHOT_DTCAT_VA with SQL. Each test first inserts the
 * FDB_DUPLICATETHERAPY rows its requests refer to, because createRecord refuses a DTCID without
 * one. Each test also uses its own DTCID range (81xx, 82xx and so on) and its own user, so its
 * queries and counts see only its own rows. Modifying or approving stores a new staging row and
 * moves the previous one to status 8. Approval also fills the snapshot, which the tests poll for
 * with awaitCount.
 */
package gov.va.med.pharmacy.ct.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import gov.va.med.pharmacy.ct.domain.fdb.FdbCustomDtcat;
import gov.va.med.pharmacy.ct.domain.fdb.FdbDuplicatetherapy;
import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDtcatVa;
import gov.va.med.pharmacy.ct.domain.staging.StatusRefVa;
import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;
import gov.va.med.pharmacy.ct.query.Condition;
import gov.va.med.pharmacy.ct.query.Operator;
import gov.va.med.pharmacy.ct.query.Query;
import gov.va.med.pharmacy.ct.util.Page;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The duplicate therapy jobs, called through DtcatLocal as the web tier calls them. */
public class DtcatJobsTest extends ContainerTestBase {

    /**
     * Fully qualified entity name for HQL written by hand, where no Query object supplies it.
     */
    private static final String STAGING = "gov.va.med.pharmacy.ct.domain.staging.FdbCustomDtcatVa";

    /**
     * Each test fetches one bean this way and uses it for all its calls.
     */
    private static DtcatLocal bean() throws Exception {
        DtcatLocalHome home = home("DtcatBean");
        return home.create();
    }

    /** The first business call boots the Spring context, which creates the schema. */
    private static void fdbRow(long dtcid, long allowance) throws Exception {
        // Description1 becomes 'FDB ' plus the id, which the search test reads back; a request's
        // allowance is compared with the allowance stored here.
        sql("insert into FDB_DIF.FDB_DUPLICATETHERAPY (DTCID, DESCRIPTION1, DUPLICATIONALLOWANCE) values ("
                + dtcid + ", 'FDB " + dtcid + "', " + allowance + ")");
    }

    private static FdbCustomDtcatVa request(long dtcid, long allowance, String user) {
        // Customstring is 'custom ' plus the id. One user is requestor, acting user and assignee,
        // so a count by that user finds the request.
        FdbCustomDtcatVa r = new FdbCustomDtcatVa();
        r.setDtcid(dtcid);
        r.setCustomstring("custom " + dtcid);
        r.setCustomdupallowance(allowance);
        r.setRequestor(user);
        r.setActionBy(user);
        r.setAssignedTo(user);
        return r;
    }

    private static StatusRefVa action(String name) {
        // Only the name is set; the bean gets nothing else to identify the action.
        StatusRefVa s = new StatusRefVa();
        s.setName(name);
        return s;
    }

    /**
     * Builds a one-condition Query matching the property to dtcid. The property path depends on
     * the entity: dtcid on staging and FDB rows, id.dtcid on the published custom table.
     */
    private static Query byDtcid(Class<?> entity, String property, long dtcid) {
        Query q = new Query(entity);
        q.addCondition(new Condition(1, property, Operator.EQ, Long.toString(dtcid), false));
        return q;
    }

    private static void assertState(FdbCustomDtcatVa r, String status, String action) {
        assertEquals(status, r.getStatusRefVaByStatusId().getName());
        assertEquals(action, r.getStatusRefVaByActionStatusId().getName());
    }

    @Test
    public void createRecordReadsTheIndicatorAndReturnsTheInflightRow() throws Exception {
        fdbRow(8101, 2);
        fdbRow(8102, 2);
        DtcatLocal dtcat = bean();
        // Worked indicator: 8101 asks for the FDB allowance of 2 and gets 0, while 8102 asks for 3
        // against 2 and gets 1 in the check below. The request id starts with cm_ and ends with
        // the DTCID.
        FdbCustomDtcatVa same = dtcat.createRecord(request(8101, 2, "u8101"));
        assertTrue(same.getFdbCustomDtcatVaId() > 0);
        assertState(same, "INFLIGHT", "NEW");
        assertEquals(0L, same.getCustomdupallowind()); // same allowance as FDB, other text
        assertTrue(same.getRequestId().startsWith("cm_") && same.getRequestId().endsWith("_8101"));
        assertEquals(1L, dtcat.createRecord(request(8102, 3, "u8101")).getCustomdupallowind());

        // A second create for a DTCID that already has an in-flight request returns that row, even
        // with a different allowance, and adds no row.
        FdbCustomDtcatVa again = dtcat.createRecord(request(8101, 5, "u8101"));
        assertEquals(same.getFdbCustomDtcatVaId(), again.getFdbCustomDtcatVaId());
        assertEquals(Arrays.asList(1L), column("select count(*) from FDB_CUSTOM_DTCAT_VA where DTCID = 8101"));
    }

    @Test
    public void modifyRecordAndRecordsStoreModifiedRows() throws Exception {
        fdbRow(8201, 2);
        fdbRow(8202, 2);
        DtcatLocal dtcat = bean();
        // Created with allowance 1 against FDB 2, then changed to 2, so the indicator is worked
        // out again on modify and drops to 0.
        FdbCustomDtcatVa created = dtcat.createRecord(request(8201, 1, "u8201"));
        long oldId = created.getFdbCustomDtcatVaId();
        created.setCustomdupallowance(2);
        FdbCustomDtcatVa modified = dtcat.modifyRecord(created);
        // The modified request is a new row; the old id stays in the table with status 8.
        assertTrue(modified.getFdbCustomDtcatVaId() != oldId);
        assertState(modified, "INFLIGHT", "MODIFIED");
        assertEquals(0L, modified.getCustomdupallowind());
        assertEquals(8L, ((Number) column("select STATUS_ID from FDB_CUSTOM_DTCAT_VA where FDB_CUSTOM_DTCAT_VA_ID = " + oldId).get(0)).longValue());

        FdbCustomDtcatVa second = dtcat.createRecord(request(8202, 2, "u8201"));
        second.setCustomstring("changed 8202");
        // An id with no stored row is left out of the result instead of failing the batch. The
        // other rows keep their input order, so index 1 is 8202 with its new text.
        FdbCustomDtcatVa missing = request(8202, 2, "u8201");
        missing.setFdbCustomDtcatVaId(999999);
        List<FdbCustomDtcatVa> batch = dtcat.modifyRecords(new ArrayList<FdbCustomDtcatVa>(Arrays.asList(modified, second, missing)));
        assertEquals(2, batch.size()); // the unknown id is skipped
        assertState(batch.get(1), "INFLIGHT", "MODIFIED");
        assertEquals("changed 8202", batch.get(1).getCustomstring());
    }

    @Test
    public void workflowActionsMoveARequestToActiveAndOut() throws Exception {
        fdbRow(8301, 1);
        DtcatLocal dtcat = bean();
        // All snapshot checks for 8301 reuse this count, some with an extra condition.
        String count = "select count(*) from SNAPSHOT_DTCAT_VA where DTCID = 8301";
        FdbCustomDtcatVa r = dtcat.createRecord(request(8301, 1, "u8301"));
        r = dtcat.performWorkflowAction(r, action("REVIEWED"));
        assertState(r, "INFLIGHT", "REVIEWED");
        // REJECTED keeps the request INFLIGHT. It must be REVIEWED again before APPROVED, and the
        // next line does both in one nested call.
        r = dtcat.performWorkflowAction(r, action("REJECTED"));
        assertState(r, "INFLIGHT", "REJECTED");
        r = dtcat.performWorkflowAction(dtcat.performWorkflowAction(r, action("REVIEWED")), action("APPROVED"));
        assertState(r, "ACTIVE", "APPROVED");
        // Approval copies the request's custom text into one snapshot row.
        assertEquals(1L, awaitCount(count, 1));
        assertEquals(Arrays.asList("custom 8301"), column("select CUSTOMSTRING from SNAPSHOT_DTCAT_VA where DTCID = 8301"));

        long firstApproval = r.getFdbCustomDtcatVaId(); // a new approval retires the previous one
        r.setCustomstring("again 8301");
        // The calls nest innermost first: modify, then REVIEWED, then APPROVED. The new approval
        // points back to the first one through prevApprovedVaId, and the first one's status
        // becomes 8.
        r = dtcat.performWorkflowAction(dtcat.performWorkflowAction(dtcat.modifyRecord(r), action("REVIEWED")), action("APPROVED"));
        assertEquals(firstApproval, r.getPrevApprovedVaId());
        assertEquals(8L, ((Number) column("select STATUS_ID from FDB_CUSTOM_DTCAT_VA where FDB_CUSTOM_DTCAT_VA_ID = " + firstApproval).get(0)).longValue());
        // The 8301 snapshot row now holds the new text, checked by filtering on that text.
        assertEquals(1L, awaitCount(count + " and CUSTOMSTRING = 'again 8301'", 1));

        // Deleting an active request takes DELETE REVIEWED and then DELETED and ends INACTIVE,
        // which empties its snapshot; after that even REVIEWED is refused.
        r = dtcat.performWorkflowAction(r, action("DELETE REVIEWED"));
        assertState(r, "ACTIVE", "DELETE REVIEWED");
        r = dtcat.performWorkflowAction(r, action("DELETED"));
        assertState(r, "INACTIVE", "DELETED");
        assertEquals(0L, awaitCount(count, 0));
        try {
            dtcat.performWorkflowAction(r, action("REVIEWED"));
            fail("an action on an INACTIVE record");
        } catch (CustomizationServiceException expected) {
        }
    }

    @Test
    public void workflowActionBatchReportsEachRecord() throws Exception {
        fdbRow(8401, 1);
        fdbRow(8402, 1);
        DtcatLocal dtcat = bean();
        // LinkedHashMap keeps the two requests in insertion order for the batch.
        Map<FdbCustomDtcatVa, StatusRefVa> batch = new LinkedHashMap<FdbCustomDtcatVa, StatusRefVa>();
        batch.put(dtcat.createRecord(request(8401, 1, "u8401")), action("REVIEWED"));
        batch.put(dtcat.createRecord(request(8402, 1, "u8401")), action("APPROVED")); // NEW cannot be approved
        // Each record gets its own true or false, and one refusal does not stop the other record.
        Map<FdbCustomDtcatVa, Boolean> result = dtcat.performWorkflowActionBatch(batch);
        assertEquals(2, result.size());
        for (Map.Entry<FdbCustomDtcatVa, Boolean> e : result.entrySet()) {
            // The value is true exactly for 8401, and a successful key comes back carrying its new
            // INFLIGHT/REVIEWED state.
            assertEquals(e.getKey().getDtcid() == 8401, e.getValue());
            if (e.getValue()) {
                assertState(e.getKey(), "INFLIGHT", "REVIEWED");
            }
        }
    }

    @Test
    public void searchesFindStagingAndFdbRows() throws Exception {
        fdbRow(8501, 2);
        // A published custom row for 8501 with different text, so the staging and published
        // searches can be told apart by customstring.
        sql("insert into FDB_DIF.FDB_CUSTOM_DTCAT (CATEGORY, DTCID, CUSTOMSTRING, CUSTOMDUPALLOWANCE, CUSTOMDUPALLOWIND)"
                + " values ('VA', 8501, 'published 8501', 2, 1)");
        DtcatLocal dtcat = bean();
        dtcat.createRecord(request(8501, 2, "u8501"));

        // Staging is searched three ways: by Query as a list, as page 1 of the same Query, and by
        // hand-written HQL with alias t1 over the full entity name.
        Query staging = byDtcid(FdbCustomDtcatVa.class, "dtcid", 8501);
        assertEquals("custom 8501", dtcat.getStagingData(staging).get(0).getCustomstring());
        assertEquals(1, dtcat.getStagingData(staging, 1).getResults().size());
        Page page = dtcat.getStagingData("from " + STAGING + " t1 where t1.dtcid = 8501 order by t1.fdbCustomDtcatVaId", 1);
        assertEquals(8501L, ((FdbCustomDtcatVa) page.getResults().get(0)).getDtcid());

        // The published custom table is keyed through id.dtcid.
        List<FdbCustomDtcat> custom = dtcat.getFdbCustomData(byDtcid(FdbCustomDtcat.class, "id.dtcid", 8501));
        assertEquals("published 8501", custom.get(0).getCustomstring());

        Query fdb = byDtcid(FdbDuplicatetherapy.class, "dtcid", 8501);
        // The FDB searches return the row fdbRow inserted: description FDB 8501, query size 1,
        // duplication allowance 2.
        assertEquals("FDB 8501", dtcat.getFdbData(fdb).get(0).getDescription1());
        assertEquals(1, dtcat.getFdbData(fdb, 1).getQuerySize());
        page = dtcat.getFdbData("from " + FdbDuplicatetherapy.class.getName() + " where dtcid = 8501", 1);
        assertEquals(Long.valueOf(2), ((FdbDuplicatetherapy) page.getResults().get(0)).getDuplicationallowance());
    }

    @Test
    public void delimitedFileHoldsTheQueryRows() throws Exception {
        fdbRow(8601, 2);
        DtcatLocal dtcat = bean();
        FdbCustomDtcatVa created = dtcat.createRecord(request(8601, 2, "u8601"));
        File dir = Files.createTempDirectory("dtcat").toFile();
        // The file is made inside the given directory from the given name and extension, here
        // dtcat8601.csv.
        File file = dtcat.getDelimitedFile(byDtcid(FdbCustomDtcatVa.class, "dtcid", 8601), dir.getPath(), "dtcat8601", "csv");
        assertEquals(new File(dir, "dtcat8601.csv"), file);
        List<String> lines = Files.readAllLines(file.toPath());
        assertEquals(1, lines.size());
        // The file has one line per matching row. The line starts with the staging row id and a
        // comma, and the custom text appears as one comma-bounded field.
        assertTrue(lines.get(0).startsWith(created.getFdbCustomDtcatVaId() + ","));
        assertTrue(lines.get(0).contains(",custom 8601,"));
    }

    @Test
    public void stagingDataCountsCountTheUsersRequests() throws Exception {
        fdbRow(8701, 1);
        fdbRow(8702, 1);
        DtcatLocal dtcat = bean();
        dtcat.createRecord(request(8701, 1, "u8701"));
        dtcat.performWorkflowAction(dtcat.createRecord(request(8702, 1, "u8701")), action("REVIEWED"));
        Map counts = dtcat.getStagingDataCounts("u8701");
        assertEquals(2, counts.get("REQTOTAL"));
        assertEquals(1, counts.get("REQNOACTION"));
        assertEquals(1, counts.get("REQREVIEWED"));
        assertEquals(1, counts.get("TODOREVIEW"));
    }

    @Test
    public void badInputAndRefusedActionsAreRejected() throws Exception {
        fdbRow(8801, 1);
        DtcatLocal dtcat = bean();
        // The IllegalArgumentException may arrive wrapped, so the cause chain is walked until one
        // is found or the chain ends.
        try {
            dtcat.createRecord(null);
            fail("null record");
        } catch (Exception e) {
            Throwable t = e;
            while (t != null && !(t instanceof IllegalArgumentException)) {
                t = t.getCause();
            }
            assertTrue(String.valueOf(e), t != null);
        }
        // Without its FDB row, create is refused with the checked exception.
        try {
            dtcat.createRecord(request(8802, 1, "u8801")); // no FDB duplicate therapy row
            fail("create without an FDB row");
        } catch (CustomizationServiceException expected) {
        }
        FdbCustomDtcatVa created = dtcat.createRecord(request(8801, 1, "u8801"));
        // APPROVED, DELETED and MODIFIED are all refused on a NEW request, and the stored row is
        // still INFLIGHT/NEW after the three refusals.
        for (String refused : new String[] { "APPROVED", "DELETED", "MODIFIED" }) {
            try {
                dtcat.performWorkflowAction(created, action(refused));
                fail(refused + " on a NEW record");
            } catch (CustomizationServiceException expected) {
            }
        }
        assertState(dtcat.getStagingData(byDtcid(FdbCustomDtcatVa.class, "dtcid", 8801)).get(0), "INFLIGHT", "NEW");
    }
}
