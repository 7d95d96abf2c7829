/*
 * Tests the drug pair bean through its local home. Each test uses its own interaction id (1601xx
 * to 1608xx) and drug ids (9101xx to 9108xx), so rows in the shared database do not clash.
 * fixtures creates the staging interaction through the interaction bean, then inserts the FDB
 * drugs. Workflow actions are passed as new StatusRefVa objects that carry only a name. A pair's
 * current row is read by the key (rtgenid1, rtgenid2, interactionid, seqno).
 */
package gov.va.med.pharmacy.ct.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import gov.va.med.pharmacy.ct.domain.fdb.FdbCustomDdim;
import gov.va.med.pharmacy.ct.domain.fdb.FdbDdimdruglink;
import gov.va.med.pharmacy.ct.domain.fdb.FdbGenericRouteddrug;
import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDdimVa;
import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDdiminteractionVa;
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
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The drug pair jobs of DdimServiceEJB, called through its local home as the web tier does. */
public class DdimJobsTest extends ContainerTestBase {

    private static DdimServiceLocal bean() throws Exception {
        // Looks the home up and creates a new local object on every call.
        return ((DdimServiceHome) home("DdimServiceEJB")).create();
    }

    /** A custom (staging) interaction that pairs may name, made through its own bean. */
    private static void interaction(long interactionId, long seqno) throws Exception {
        // Only id, seqno, description and severity are set, and the saved row is not returned.
        FdbCustomDdiminteractionVa interaction = new FdbCustomDdiminteractionVa();
        interaction.setInteractionid(interactionId);
        interaction.setSeqno(seqno);
        interaction.setDescription1("CUSTOM INTERACTION " + interactionId);
        interaction.setSeveritylevelcode("2");
        ((DdimInteractionServiceHome) home("DdimInteractionServiceEJB")).create().createNewRecord(interaction);
    }

    /** An interaction with seqno 1 and FDB routed generic drugs (inserted after the first bean call
     * has loaded the shared context, which creates the schema). */
    private static void fixtures(long interactionId, long... drugIds) throws Exception {
        interaction(interactionId, 1);
        for (long id : drugIds) {
            // Each drug's description is "DRUG <id>", which searchesStagingAndFdb later queries
            // by.
            sql("insert into FDB_DIF.FDB_GENERICROUTEDDRUG (RTGENID, DESCRIPTION1) values (" + id + ", 'DRUG " + id + "')");
        }
    }

    /**
     * Always seqno 1; a test that needs another seqno overrides it after the call.
     */
    private static FdbCustomDdimVa pair(long rtgenid1, long rtgenid2, long interactionId) {
        FdbCustomDdimVa pair = new FdbCustomDdimVa();
        pair.setRtgenid1(rtgenid1);
        pair.setRtgenid2(rtgenid2);
        pair.setInteractionid(interactionId);
        pair.setSeqno(1);
        pair.setRequestor("ddimtester");
        pair.setActionBy("ddimtester");
        return pair;
    }

    private static StatusRefVa action(String name) {
        // Every action object has id 0 and differs only by name.
        return new StatusRefVa(0, "ACTION", name, null);
    }

    private static void assertState(FdbCustomDdimVa row, String status, String action) {
        assertEquals(status, row.getStatusRefVaByStatusId().getName());
        assertEquals(action, row.getStatusRefVaByActionStatusId().getName());
    }

    @Test
    public void createsPairsAndViewsTheCurrentRowOfEach() throws Exception {
        fixtures(160101, 910101, 910102);
        // A new pair is INFLIGHT/NEW, in category "VA", with a request id that starts with "cdp_".
        FdbCustomDdimVa created = bean().createNewRecord(pair(910101, 910102, 160101));
        assertState(created, "INFLIGHT", "NEW");
        assertEquals("VA", created.getUicategory1());
        assertTrue(created.getRequestId().startsWith("cdp_"));

        // A pair for seqno 2 needs a staging interaction with seqno 2.
        interaction(160101, 2); // the same drugs may be paired for another seqno of the interaction
        FdbCustomDdimVa second = pair(910101, 910102, 160101);
        second.setSeqno(2);
        second = bean().createNewRecord(second);

        assertEquals(created.getFdbCustomDdimVaId(), bean().getCurrentData(910101L, 910102L, 160101L, 1L).getFdbCustomDdimVaId());
        assertEquals(second.getFdbCustomDdimVaId(), bean().getCurrentData(910101L, 910102L, 160101L, 2L).getFdbCustomDdimVaId());
        // The drug order is part of the key, so the swapped pair finds no row.
        assertNull(bean().getCurrentData(910102L, 910101L, 160101L, 1L));

        // an interaction of FDB alone, with no staging copy, takes pairs too
        sql("insert into FDB_DIF.FDB_DDIMINTERACTION (INTERACTIONID, DESCRIPTION1, SEVERITYLEVELCODE) values (60101, 'FDB ONLY', '1')");
        // Interaction 60101 exists only in FDB, yet a pair may still name it.
        assertState(bean().createNewRecord(pair(910101, 910102, 60101)), "INFLIGHT", "NEW");
        // A null key part gives IllegalArgumentException, possibly wrapped, which refused unwraps.
        refused(IllegalArgumentException.class, () -> bean().getCurrentData(910101L, null, 160101L, 1L));
    }

    @Test
    public void createRefusesPairsThatBreakTheRules() throws Exception {
        fixtures(160201, 910201, 910202);
        refused(CustomizationServiceException.class, () -> bean().createNewRecord(pair(910201, 919999, 160201))); // drug 2 not in FDB
        refused(CustomizationServiceException.class, () -> bean().createNewRecord(pair(919999, 910202, 160201))); // drug 1 not in FDB
        refused(CustomizationServiceException.class, () -> bean().createNewRecord(pair(910201, 910202, 169999))); // no such interaction
        bean().createNewRecord(pair(910201, 910202, 160201));
        refused(CustomizationServiceException.class, () -> bean().createNewRecord(pair(910201, 910202, 160201))); // duplicate
        refused(CustomizationServiceException.class, () -> bean().createNewRecord(Arrays.asList(pair(910202, 910201, 160201),
                pair(910202, 919999, 160201)))); // one bad pair refuses the batch
        // The batch's first pair was valid, yet no row for drug 910202 was saved, so a batch is
        // saved all or nothing.
        assertEquals(Arrays.<Object>asList(0L), column("select count(*) from FDB_CUSTOM_DDIM_VA where RTGENID1 = 910202"));
        refused(IllegalArgumentException.class, () -> bean().createNewRecord((FdbCustomDdimVa) null));
        refused(IllegalArgumentException.class, () -> bean().createNewRecord(new ArrayList<FdbCustomDdimVa>()));
        refused(IllegalArgumentException.class, () -> bean().modifyRecord((FdbCustomDdimVa) null));
        // A pair that was never created cannot be modified.
        refused(CustomizationServiceException.class, () -> bean().modifyRecord(pair(910202, 910201, 160201))); // never created
    }

    @Test
    public void createsBatchInOneSave() throws Exception {
        fixtures(160301, 910301, 910302, 910303);
        List<FdbCustomDdimVa> created = bean().createNewRecord(
                Arrays.asList(pair(910301, 910302, 160301), pair(910301, 910303, 160301)));
        assertEquals(2, created.size());
        assertEquals(Arrays.<Object>asList(2L), column(
                "select count(*) from FDB_CUSTOM_DDIM_VA where RTGENID1 = 910301 and STATUS_ID = 9 and ACTION_STATUS_ID = 1"));
        assertNotNull(bean().getCurrentData(910301L, 910303L, 160301L, 1L));
    }

    @Test
    public void modifiesOneAndAList() throws Exception {
        fixtures(160401, 910401, 910402, 910403);
        FdbCustomDdimVa first = bean().createNewRecord(pair(910401, 910402, 160401));
        FdbCustomDdimVa second = bean().createNewRecord(pair(910401, 910403, 160401));
        long firstId = first.getFdbCustomDdimVaId();

        first.setReferenceText("changed once");
        // A modify writes a new row with a new id, and the current read then returns that row's
        // text.
        FdbCustomDdimVa modified = bean().modifyRecord(first);
        assertState(modified, "INFLIGHT", "MODIFIED");
        assertNotEquals(firstId, modified.getFdbCustomDdimVaId());
        assertEquals("changed once", bean().getCurrentData(910401L, 910402L, 160401L, 1L).getReferenceText());

        // The first pair is read again because the first object is now the superseded row.
        List<FdbCustomDdimVa> both = bean().modifyRecord(Arrays.asList(
                bean().getCurrentData(910401L, 910402L, 160401L, 1L), second));
        assertEquals(2, both.size());
        assertState(bean().getCurrentData(910401L, 910403L, 160401L, 1L), "INFLIGHT", "MODIFIED");
    }

    @Test
    public void walksTheWorkflowToApprovalAndDeletion() throws Exception {
        fixtures(160501, 910501, 910502);
        String snapshot = "select count(*) from SNAPSHOT_DDIM_VA where RTGENID1 = 910501 and RTGENID2 = 910502 and INTERACTIONID = 160501";
        FdbCustomDdimVa row = bean().createNewRecord(pair(910501, 910502, 160501));
        // A final copy for the lambdas, since row is reassigned below.
        final FdbCustomDdimVa fresh = row;
        // From NEW, neither APPROVED nor MODIFIED is allowed, and a null action is an argument
        // error.
        refused(CustomizationServiceException.class, () -> bean().performWorkflowAction(fresh, action("APPROVED")));
        refused(CustomizationServiceException.class, () -> bean().performWorkflowAction(fresh, action("MODIFIED")));
        refused(IllegalArgumentException.class, () -> bean().performWorkflowAction(fresh, null));
        // Each assignment keeps the returned row, because the next action must be applied to it.
        assertState(row = bean().performWorkflowAction(row, action("REVIEWED")), "INFLIGHT", "REVIEWED");
        assertState(row = bean().performWorkflowAction(row, action("REJECTED")), "INFLIGHT", "REJECTED");
        assertState(row = bean().performWorkflowAction(row, action("REVIEWED")), "INFLIGHT", "REVIEWED");
        assertState(row = bean().performWorkflowAction(row, action("APPROVED")), "ACTIVE", "APPROVED");
        assertNotNull(row.getActionEffectiveDate());
        // Approval leads to one snapshot row, written asynchronously, hence the polling.
        assertEquals(1, awaitCount(snapshot, 1));

        assertState(row = bean().performWorkflowAction(row, action("DELETE REVIEWED")), "ACTIVE", "DELETE REVIEWED");
        assertState(row = bean().performWorkflowAction(row, action("DELETED")), "INACTIVE", "DELETED");
        assertState(bean().getCurrentData(910501L, 910502L, 160501L, 1L), "INACTIVE", "DELETED");
        assertEquals(0, awaitCount(snapshot, 0));
        // Once the pair is deleted, every staging row of the pair carries the one status id this
        // query allows.
        assertEquals(Arrays.<Object>asList(0L), column("select count(*) from FDB_CUSTOM_DDIM_VA where RTGENID1 = 910501 and STATUS_ID <> 8"));
    }

    @Test
    public void performsAnActionOnAList() throws Exception {
        fixtures(160601, 910601, 910602, 910603);
        List<FdbCustomDdimVa> rows = bean().createNewRecord(
                Arrays.asList(pair(910601, 910602, 160601), pair(910601, 910603, 160601)));
        // The list overload applies the action to every row and returns both results.
        List<FdbCustomDdimVa> reviewed = bean().performWorkflowAction(rows, action("REVIEWED"));
        assertEquals(2, reviewed.size());
        assertState(bean().getCurrentData(910601L, 910602L, 160601L, 1L), "INFLIGHT", "REVIEWED");
        assertState(bean().getCurrentData(910601L, 910603L, 160601L, 1L), "INFLIGHT", "REVIEWED");
    }

    @Test
    public void searchesStagingAndFdb() throws Exception {
        fixtures(160701, 910701, 910702);
        FdbCustomDdimVa row = bean().createNewRecord(pair(910701, 910702, 160701));
        bean().performWorkflowAction(row, action("REVIEWED"));
        // FDB custom and drug link rows are inserted directly, for the FDB-side searches below.
        sql("insert into FDB_DIF.FDB_CUSTOM_DDIM (RTGENID1, RTGENID2, INTERACTIONID, SEQNO, UICATEGORY1) values (910701, 910702, 160701, 1, 'VA')",
            "insert into FDB_DIF.FDB_DDIMDRUGLINK (RTGENID1, RTGENID2, INTERACTIONID) values (910701, 910702, 160701)");

        Query staging = new Query(FdbCustomDdimVa.class);
        staging.addCondition(new Condition(1, "rtgenid1", Operator.EQ, "910701", false));
        // Two staging rows match, the NEW one and the REVIEWED one, while the current view below
        // keeps only the latest.
        assertEquals(2, bean().getStagingData(staging).size());
        Page page = bean().getStagingData(staging, 1);
        assertEquals(2, page.getResults().size());
        List<FdbCustomDdimVa> current = bean().getCurrentStagingData(staging);
        assertEquals(1, current.size());
        assertState(current.get(0), "INFLIGHT", "REVIEWED");

        Query fdbCustom = new Query(FdbCustomDdim.class);
        fdbCustom.addCondition(new Condition(1, "id.rtgenid1", Operator.EQ, "910701", false));
        assertEquals(1, bean().getFdbCustomData(fdbCustom).size());

        Query links = new Query(FdbDdimdruglink.class);
        links.addCondition(new Condition(1, "id.interactionid", Operator.EQ, "160701", false));
        assertEquals(1, bean().getFdbData(links).size());
        assertEquals(1, bean().getFdbData(links, 1).getResults().size());
        // The native SQL overload counts the same single drug link row.
        assertEquals(1, bean().getFdbData("select RTGENID2 from FDB_DIF.FDB_DDIMDRUGLINK where INTERACTIONID = 160701").size());

        Query drugs = new Query(FdbGenericRouteddrug.class);
        drugs.addCondition(new Condition(1, "description1", Operator.EQ, "DRUG 910702"));
        assertEquals(Long.valueOf(910702), bean().getGenericRoutedDrugs(drugs).get(0).getRtgenid());
    }

    @Test
    public void exportsRowsAndCountsRequests() throws Exception {
        fixtures(160801, 910801, 910802);
        FdbCustomDdimVa row = pair(910801, 910802, 160801);
        row.setRequestor("ddimcounter");
        bean().createNewRecord(row);

        Query query = new Query(FdbCustomDdimVa.class);
        query.addCondition(new Condition(1, "rtgenid1", Operator.EQ, "910801", false));
        File dir = Files.createTempDirectory("ddim").toFile();
        File file = bean().getDelimitedFile(query, dir.getPath(), "pairs", "csv");
        List<String> lines = Files.readAllLines(file.toPath());
        assertEquals(1, lines.size());
        // The ids appear as consecutive comma-delimited fields.
        assertTrue(lines.get(0), lines.get(0).contains(",910801,910802,160801,"));

        Map<String, Integer> counts = bean().getStagingDataCounts("ddimcounter");
        assertEquals(Integer.valueOf(1), counts.get("REQTOTAL"));
        // The created row has had no further action, so it counts under REQNOACTION.
        assertEquals(Integer.valueOf(1), counts.get("REQNOACTION"));
    }
}
