/*
 * Drives the custom interaction bean end to end. setUp resolves three local beans once and seeds
 * an FDB monograph and eight routed drugs; each test then takes fresh interaction ids from
 * getNextInteractionId, so tests sharing one database do not collide. Helpers build a staged
 * interaction, apply a workflow action fetched by name through the terminology bean, and create,
 * approve or delete drug pairs through the pair bean, because reviewing and deleting an
 * interaction depend on its pairs. Results are checked as "status/action" names, and snapshot
 * tables are polled with awaitCount because they fill asynchronously.
 */
package gov.va.med.pharmacy.ct.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import gov.va.med.pharmacy.ct.domain.fdb.FdbCodedefinition;
import gov.va.med.pharmacy.ct.domain.fdb.FdbCustomDdiminteraction;
import gov.va.med.pharmacy.ct.domain.fdb.FdbDdiminteraction;
import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDdimVa;
import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDdiminteractionVa;
import gov.va.med.pharmacy.ct.domain.staging.ReferenceTextVa;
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

import javax.ejb.EJBException;

import org.junit.BeforeClass;
import org.junit.Test;

/** The drug interaction jobs, called through DdimInteractionServiceEJB's local view. */
public class DdimInteractionJobsTest extends ContainerTestBase {

    /**
     * Inserted into the FDB monograph table in setUp and put on every record by interaction(), so
     * monograph validation passes; the refusal test uses 990999, which is never inserted.
     */
    private static final long MONOGRAPH = 990001L;
    /**
     * Created once in setUp and shared by all tests of the class.
     */
    private static DdimInteractionServiceLocal svc;
    private static DdimServiceLocal pairs;
    private static TerminologyServiceLocal terms;

    @BeforeClass
    public static void setUp() throws Exception {
        // home() calls context() first, so the container and the schema exist before the inserts
        // below.
        svc = ((DdimInteractionServiceHome) home("DdimInteractionServiceEJB")).create();
        pairs = ((DdimServiceHome) home("DdimServiceEJB")).create();
        terms = ((TerminologyServiceHome) home("TerminologyServiceEJB")).create();
        // the FDB monograph validateMonograph accepts, and the routed drugs the drug pairs name
        sql("insert into FDB_DIF.FDB_MONOGRAPH_DDIM (LANGUAGEID, VERSIONCODE, MONOGRAPHID, SEQUENCENUMBER, SECTIONCODE, LINETEXT)"
                + " values (1, 'FDB-P', " + MONOGRAPH + ", 1, 'T', 'Test monograph')");
        // rt 1 to 8 yields RTGENIDs 70001 to 70008, the drugs that the pairs in the tests name.
        for (int rt = 1; rt <= 8; rt++) {
            sql("insert into FDB_DIF.FDB_GENERICROUTEDDRUG (RTGENID, DESCRIPTION1) values (" + (70000 + rt) + ", 'Drug " + rt + "')");
        }
    }

    /**
     * Most tests pass fdbId 0; the workflow test passes 880001 to check the strings snapshot keyed
     * by it. Severity, monograph, requestor and action fields are fixed so that only id, seqno and
     * description vary.
     */
    private static FdbCustomDdiminteractionVa interaction(long id, long seqno, long fdbId, String description) {
        FdbCustomDdiminteractionVa v = new FdbCustomDdiminteractionVa();
        v.setInteractionid(id);
        v.setSeqno(seqno);
        v.setFdbId(fdbId);
        v.setDescription1(description);
        v.setSeveritylevelcode("2");
        v.setMonographid(MONOGRAPH);
        v.setRequestor("requser");
        v.setActionBy("requser");
        v.setActionReason("test");
        return v;
    }

    /**
     * The action is fetched by name from the terminology bean, and the row that comes back is the
     * one the next action must use.
     */
    private static FdbCustomDdiminteractionVa act(FdbCustomDdiminteractionVa v, String action) throws Exception {
        return svc.performWorkflowAction(v, terms.getActionByName(action));
    }

    /** Makes an ACTIVE/APPROVED drug pair of the interaction through the drug pair bean. */
    private static FdbCustomDdimVa approvedPair(long id, long seqno, long rt1, long rt2) throws Exception {
        // Each step returns a new row, and the next step is applied to that row: create, then
        // REVIEWED, then APPROVED.
        FdbCustomDdimVa p = new FdbCustomDdimVa();
        p.setInteractionid(id);
        p.setSeqno(seqno);
        p.setRtgenid1(rt1);
        p.setRtgenid2(rt2);
        p.setActionBy("requser");
        p.setActionReason("test");
        p = pairs.createNewRecord(p);
        p = pairs.performWorkflowAction(p, terms.getActionByName("REVIEWED"));
        return pairs.performWorkflowAction(p, terms.getActionByName("APPROVED"));
    }

    private static void deletePair(FdbCustomDdimVa p) throws Exception {
        // After these two steps, getDrugPairs for the interaction returns null, as the tests that
        // call this check.
        p = pairs.performWorkflowAction(p, terms.getActionByName("DELETE REVIEWED"));
        pairs.performWorkflowAction(p, terms.getActionByName("DELETED"));
    }

    private static String state(FdbCustomDdiminteractionVa v) {
        // A freshly created row reads, for example, "INFLIGHT/NEW".
        return v.getStatusRefVaByStatusId().getName() + "/" + v.getStatusRefVaByActionStatusId().getName();
    }

    @Test
    public void createsCustomInteractionsAndReadsTheCurrentRow() throws Exception {
        // Custom ids start at 150000, and consecutive calls return consecutive ids, as the next
        // assertion checks.
        long id = svc.getNextInteractionId();
        assertTrue(id >= 150000);
        assertEquals(id + 1, svc.getNextInteractionId().longValue());

        FdbCustomDdiminteractionVa one = svc.createNewRecord(interaction(id, 1, 0, "ONE"));
        assertEquals("INFLIGHT/NEW", state(one));
        // The request id takes the form "ci_..._<id>_<seqno>"; for id 150000 and seqno 1, it ends
        // in "_150000_1".
        assertTrue(one.getRequestId().startsWith("ci_") && one.getRequestId().endsWith("_" + id + "_1"));
        assertEquals("VA", one.getUicategory1());
        FdbCustomDdiminteractionVa current = svc.getCurrentData(id, 1L);
        assertEquals(one.getDdiminteractionVaId(), current.getDdiminteractionVaId());
        assertEquals("ONE", current.getDescription1());

        // The list overload of createNewRecord and createNewRecords each return one saved row per
        // input.
        assertEquals(2, svc.createNewRecord(Arrays.asList(interaction(id, 2, 0, "A"), interaction(id, 3, 0, "B"))).size());
        assertEquals(1, svc.createNewRecords(Arrays.asList(interaction(id, 4, 0, "C"))).size());
        assertEquals("B", svc.getCurrentData(id, 3L).getDescription1());
        assertEquals("C", svc.getCurrentData(id, 4L).getDescription1());

        long pairId = svc.getNextInteractionId();
        // The second record is given interactionid 0, and the service gives both records the first
        // one's id, as the next two assertions show.
        List<FdbCustomDdiminteractionVa> both = svc.createNewCustomInteractions(interaction(pairId, 1, 0, "FWD"),
                interaction(0, 2, 0, "REV"));
        assertEquals(pairId, both.get(0).getInteractionid());
        assertEquals(pairId, both.get(1).getInteractionid());
        assertEquals("REV", svc.getCurrentData(pairId, 2L).getDescription1());
    }

    @Test
    public void refusesBadInputAndActionsTheWorkflowForbids() throws Exception {
        long id = svc.getNextInteractionId();
        // This row exists before the checks, which makes the first call below a duplicate and
        // gives the action calls a NEW row.
        FdbCustomDdiminteractionVa v = svc.createNewRecord(interaction(id, 1, 0, "RULES"));
        FdbCustomDdiminteractionVa badMonograph = interaction(id, 2, 0, "BAD");
        badMonograph.setMonographid(990999L);
        // Every lambda is run and must fail alone; one that succeeds fails the test with its
        // index.
        assertThrown(CustomizationServiceException.class,
                () -> svc.createNewRecord(interaction(id, 1, 0, "RULES")), // a duplicate
                () -> svc.createNewRecord(interaction(149999, 1, 0, "LOW")), // a custom id below 150000
                () -> svc.createNewRecord(badMonograph), // a monograph neither in staging nor in FDB
                () -> act(v, "NEW"), () -> act(v, "APPROVED"), // NEW is create's; NEW cannot be approved directly
                () -> act(v, "REVIEWED")); // review needs drug pairs
        // None of the refused calls left a row behind, and the existing row is still NEW.
        assertNull(svc.getCurrentData(id, 2L));
        assertEquals("INFLIGHT/NEW", state(svc.getCurrentData(id, 1L)));
        // Null or empty arguments, and page 0 in the last call, must raise
        // IllegalArgumentException, which may arrive wrapped in one EJBException.
        assertThrown(IllegalArgumentException.class, () -> svc.createNewRecord((FdbCustomDdiminteractionVa) null),
                () -> svc.createNewRecords(new ArrayList<FdbCustomDdiminteractionVa>()),
                () -> svc.createNewCustomInteractions(v, null), () -> svc.modifyRecord((FdbCustomDdiminteractionVa) null),
                () -> svc.performWorkflowAction(v, null), () -> svc.getCurrentData(null, 1L), () -> svc.getDrugPairs(id, null),
                () -> svc.getReferenceTextLookup(null), () -> svc.getDelimitedFile(null, "/tmp", "x", "csv"),
                () -> svc.getFdbData("from FdbDdiminteraction", 0));
    }

    /**
     * Hides the inherited Call inside this class; returning Object lets the lambdas be calls that
     * return values.
     */
    private interface Call {
        Object run() throws Exception;
    }

    /** Each call must throw the type; a system exception reaches the local client wrapped in EJBException. */
    private static void assertThrown(Class<? extends Exception> type, Call... calls) {
        for (int i = 0; i < calls.length; i++) {
            try {
                calls[i].run();
                // fail throws AssertionError, which is not an Exception, so the catch below cannot
                // swallow it.
                fail("call " + i + " accepted");
            } catch (Exception e) {
                // Unwraps only one EJBException level, unlike refused in the base class, which
                // walks the whole cause chain.
                Throwable t = e instanceof EJBException ? e.getCause() : e;
                assertTrue("call " + i + ": " + t, type.isInstance(t));
            }
        }
    }

    @Test
    public void modifiesOneOrAList() throws Exception {
        long id = svc.getNextInteractionId();
        FdbCustomDdiminteractionVa v = svc.createNewRecord(interaction(id, 1, 0, "BEFORE"));
        // A modify with no change leaves the action NEW; after the description changes, the action
        // becomes MODIFIED.
        FdbCustomDdiminteractionVa same = svc.modifyRecord(v);
        assertEquals("INFLIGHT/NEW", state(same));
        same.setDescription1("AFTER");
        FdbCustomDdiminteractionVa changed = svc.modifyRecord(Arrays.asList(same)).get(0);
        assertEquals("INFLIGHT/MODIFIED", state(changed));
        FdbCustomDdiminteractionVa current = svc.getCurrentData(id, 1L);
        assertEquals("AFTER", current.getDescription1());
        assertEquals("INFLIGHT/MODIFIED", state(current));

        // several assignees are kept whole through reads and modifies; the record shows the first
        FdbCustomDdiminteractionVa assigned = interaction(id, 2, 0, "ASSIGNED");
        // The assignees are stored whole, "ann,bob", on every row of the record, while a read
        // shows only "ann".
        assigned.setAssignedTo("ann,bob");
        svc.modifyRecord(svc.createNewRecord(assigned));
        assertEquals("ann", svc.getCurrentData(id, 2L).getAssignedTo());
        // distinct spans the created row and the modified row; the single value shows that both
        // keep the full list.
        assertEquals(Arrays.<Object>asList("ann,bob"), column("select distinct ASSIGNED_TO from FDB_CUSTOM_DDIMINTERACTION_VA"
                + " where INTERACTIONID = " + id + " and SEQNO = 2"));
    }

    @Test
    public void walksTheWorkflowAndWritesTheSnapshots() throws Exception {
        long id = svc.getNextInteractionId();
        // Links the custom interaction to an FDB interaction id; the strings snapshot is keyed by
        // this id, with the custom id in CUSTOMSTRING.
        long fdbId = 880001L;
        FdbCustomDdiminteractionVa v = svc.createNewRecord(interaction(id, 1, fdbId, "WORKFLOW"));
        // REVIEWED needs at least one drug pair, so an approved pair is made first.
        FdbCustomDdimVa pair = approvedPair(id, 1, 70001, 70002);
        List<FdbCustomDdimVa> drugPairs = svc.getDrugPairs(id, 1L);
        assertEquals(1, drugPairs.size());
        assertEquals(70002L, drugPairs.get(0).getRtgenid2());

        v = act(v, "REVIEWED");
        assertEquals("INFLIGHT/REVIEWED", state(v));
        // The list overload applies REJECTED; a rejected row can be reviewed again and then
        // approved.
        v = svc.performWorkflowAction(Arrays.asList(v), terms.getActionByName("REJECTED")).get(0);
        assertEquals("INFLIGHT/REJECTED", state(v));
        v = act(act(v, "REVIEWED"), "APPROVED");
        assertEquals("ACTIVE/APPROVED", state(svc.getCurrentData(id, 1L)));
        // Polled, because approval sends the snapshot write to the JMS listener instead of writing
        // it in the call.
        assertEquals(1, awaitCount("select count(*) from SNAPSHOT_DDIMINTERACTION_VA where INTERACTIONID = " + id
                + " and DESCRIPTION1 = 'WORKFLOW'", 1));
        assertEquals(1, awaitCount("select count(*) from SNAPSHOT_DDIMSTRINGS_VA where INTERACTIONID = " + fdbId
                + " and CUSTOMSTRING = '" + id + "'", 1));

        // A final copy for the lambda, since v is reassigned below.
        final FdbCustomDdiminteractionVa approved = v;
        assertThrown(CustomizationServiceException.class, () -> act(approved, "DELETE REVIEWED")); // drug pairs remain
        deletePair(pair);
        // With no pairs left, the result is null, not an empty list.
        assertNull(svc.getDrugPairs(id, 1L));
        v = act(v, "DELETE REVIEWED");
        assertEquals("ACTIVE/DELETE REVIEWED", state(v));
        act(v, "DELETED");
        assertEquals("INACTIVE/DELETED", state(svc.getCurrentData(id, 1L)));
        // Deleting the interaction removes both of its snapshots, again asynchronously.
        assertEquals(0, awaitCount("select count(*) from SNAPSHOT_DDIMINTERACTION_VA where INTERACTIONID = " + id, 0));
        assertEquals(0, awaitCount("select count(*) from SNAPSHOT_DDIMSTRINGS_VA where INTERACTIONID = " + fdbId, 0));
    }

    /** Approving a new version whose earlier approved version has no drug pairs left. */
    @Test
    public void approvesANewVersionAfterAPairlessApprovedOne() throws Exception {
        long id = svc.getNextInteractionId();
        FdbCustomDdiminteractionVa first = svc.createNewRecord(interaction(id, 1, 0, "VERSION 1"));
        FdbCustomDdimVa pair = approvedPair(id, 1, 70003, 70004);
        first = act(act(first, "REVIEWED"), "APPROVED");
        // The approved row's id, handed later to the second version as its previous approved row.
        long firstVaId = first.getDdiminteractionVaId();
        deletePair(pair);
        assertNull(svc.getDrugPairs(id, 1L));

        FdbCustomDdiminteractionVa second = svc.createNewRecord(interaction(id, 2, 0, "VERSION 2"));
        approvedPair(id, 2, 70005, 70006);
        second = act(second, "REVIEWED");
        // Set on the reviewed second version just before approval; approving it then makes the
        // first version INACTIVE.
        second.setPrevApprovedVaId(firstVaId);
        assertEquals("ACTIVE/APPROVED", state(act(second, "APPROVED")));
        assertEquals("INACTIVE", svc.getCurrentData(id, 1L).getStatusRefVaByStatusId().getName());
    }

    @Test
    public void searchesStagingAndFdbInteractions() throws Exception {
        long id = svc.getNextInteractionId();
        FdbCustomDdiminteractionVa v = svc.createNewRecord(interaction(id, 1, 0, "SEARCH"));
        v.setDescription1("SEARCH 2");
        // A modify adds a second staging row, so the search below finds two rows while the current
        // view finds one.
        svc.modifyRecord(v);
        Query q = new Query(FdbCustomDdiminteractionVa.class);
        q.addCondition(new Condition(1, "interactionid", Operator.EQ, Long.toString(id), false));
        assertEquals(2, svc.getStagingData(q).size());
        Page page = svc.getStagingData(q, 1);
        assertEquals(2, page.getQuerySize());
        // The HQL-string overload, built from the same query, returns the same two rows on page 1.
        assertEquals(2, svc.getStagingData(q.getHQLQuery(true), 1).getResults().size());
        List<FdbCustomDdiminteractionVa> current = svc.getCurrentStagingData(q);
        assertEquals(1, current.size());
        assertEquals("SEARCH 2", current.get(0).getDescription1());

        // Ids 500 to 524, with descriptions "FDB SEARCH A" through "FDB SEARCH Y".
        for (int i = 0; i < 25; i++) {
            sql("insert into FDB_DIF.FDB_DDIMINTERACTION (INTERACTIONID, DESCRIPTION1, SEVERITYLEVELCODE) values ("
                    + (500 + i) + ", 'FDB SEARCH " + (char) ('A' + i) + "', '1')");
        }
        sql("insert into FDB_DIF.FDB_CUSTOM_DDIMINTERACTION (INTERACTIONID, SEQNO, DESCRIPTION1) values (600, 1, 'CUSTOM FDB')");
        Query fq = new Query(FdbDdiminteraction.class);
        // The lower-case text still matches the upper-case descriptions, so the contains search
        // ignores case.
        fq.addCondition(new Condition(1, "description1", Operator.TEXT_CONTAINS, "fdb search"));
        fq.setOrderByColumn("interactionid");
        List<FdbDdiminteraction> fdb = svc.getFdbData(fq);
        assertEquals(25, fdb.size());
        // Page 2 holds 5 of the 25 rows and starts at 520, so page 1 ends at 519 and a page has 20
        // rows.
        Page second = svc.getFdbData(fq, 2);
        assertEquals(25, second.getQuerySize());
        assertEquals(5, second.getResults().size());
        assertEquals(520L, ((FdbDdiminteraction) second.getResults().get(0)).getInteractionid().longValue());
        Query cq = new Query(FdbCustomDdiminteraction.class);
        // FDB custom rows have a composite id, so the condition names the id.interactionid path.
        cq.addCondition(new Condition(1, "id.interactionid", Operator.EQ, "600", false));
        List<FdbCustomDdiminteraction> custom = svc.getFdbCustomData(cq);
        assertEquals("CUSTOM FDB", custom.get(0).getDescription1());
    }

    @Test
    public void looksUpDescriptionsSeveritiesEffectsAndReferenceText() throws Exception {
        sql("insert into FDB_DIF.FDB_DDIMINTERACTION (INTERACTIONID, DESCRIPTION1) values (700, 'ZZ LOOKUP')",
                "insert into FDB_DIF.FDB_DDIMINTERACTION (INTERACTIONID, DESCRIPTION1) values (701, 'AA LOOKUP')",
                "insert into FDB_DIF.FDB_CODEDEFINITION (CODETYPE, CODEVALUE, CODEDESCRIPTION1) values (14, '2', 'Severe')",
                "insert into FDB_DIF.FDB_CODEDEFINITION (CODETYPE, CODEVALUE, CODEDESCRIPTION1) values (14, '1', 'Contraindicated')",
                "insert into FDB_DIF.FDB_CODEDEFINITION (CODETYPE, CODEVALUE, CODEDESCRIPTION1) values (15, 'ADD', 'Additive')",
                "insert into FDB_DIF.FDB_CODEDEFINITION (CODETYPE, CODEVALUE, CODEDESCRIPTION1) values (16, 'X', 'Other type')",
                "insert into REFERENCE_TEXT_VA (REFERENCE_TEXT_VA_ID, REFERENCE_TEXT_TYPE, REFERENCE_TEXT_NAME, REFERENCE_TEXT_DESCRIPTION)"
                        + " values (9001, 'DDIM_LOOKUP', 'Ref A', 'Reference A')",
                "insert into REFERENCE_TEXT_VA (REFERENCE_TEXT_VA_ID, REFERENCE_TEXT_TYPE, REFERENCE_TEXT_NAME, REFERENCE_TEXT_DESCRIPTION)"
                        + " values (9002, 'OTHER_LOOKUP', 'Ref B', 'Reference B')");
        List<String> descriptions = svc.getInteractionDescriptions();
        // The descriptions come back sorted, so AA precedes ZZ.
        assertTrue(descriptions.indexOf("AA LOOKUP") >= 0 && descriptions.indexOf("AA LOOKUP") < descriptions.indexOf("ZZ LOOKUP"));
        List<String> severities = new ArrayList<String>();
        // Only code type 14 comes back as a severity, ordered by code value: "1" before "2".
        for (FdbCodedefinition c : svc.getSeverityLevels()) {
            severities.add(c.getId().getCodetype() + ":" + c.getId().getCodevalue());
        }
        assertEquals(Arrays.asList("14:1", "14:2"), severities);
        // Clinical effects are the code type 15 row alone; the type 16 row is left out.
        List<FdbCodedefinition> effects = svc.getClinicalEffects();
        assertEquals(1, effects.size());
        assertEquals("Additive", effects.get(0).getCodedescription1());
        // Filtered by reference text type, so 'OTHER_LOOKUP' is excluded.
        List<ReferenceTextVa> refs = svc.getReferenceTextLookup("DDIM_LOOKUP");
        assertEquals(1, refs.size());
        assertEquals("Ref A", refs.get(0).getReferenceTextName());
    }

    @Test
    public void exportsAQueryAndCountsRequests() throws Exception {
        long id = svc.getNextInteractionId();
        String user = "countuser";
        Map<String, Integer> before = svc.getStagingDataCounts(user);
        FdbCustomDdiminteractionVa known = interaction(id, 1, 0, "KNOWN INTERACTION");
        FdbCustomDdiminteractionVa unknown = interaction(id, 2, 0, "UNKNOWN INTERACTION WITH SEVERITY 9");
        known.setRequestor(user);
        unknown.setRequestor(user);
        for (FdbCustomDdiminteractionVa v : svc.createNewRecords(Arrays.asList(known, unknown))) {
            // Seqno 1 gets drugs 70007 and 70008, and seqno 2 gets them reversed, so each version
            // has its own approved pair before review.
            approvedPair(id, v.getSeqno(), v.getSeqno() == 1 ? 70007 : 70008, v.getSeqno() == 1 ? 70008 : 70007);
            act(v, "REVIEWED");
        }
        Map<String, Integer> after = svc.getStagingDataCounts(user);
        assertEquals(2, after.get("REQTOTAL").intValue());
        assertEquals(2, after.get("REQREVIEWED").intValue());
        assertEquals(before.get("TODOAPPROVE") + 1, after.get("TODOAPPROVE").intValue());

        Query q = new Query(FdbCustomDdiminteractionVa.class);
        q.addCondition(new Condition(1, "interactionid", Operator.EQ, Long.toString(id), false));
        // Only INFLIGHT rows are exported, ordered by seqno, so the KNOWN line comes first.
        q.addCondition(new Condition(2, "statusRefVaByStatusId.name", Operator.EQ, "INFLIGHT"));
        q.setOrderByColumn("seqno");
        File file = svc.getDelimitedFile(q, System.getProperty("java.io.tmpdir"), "ddimint_" + id, "csv");
        assertNotNull(file);
        List<String> lines = Files.readAllLines(file.toPath());
        assertEquals(2, lines.size());
        // Each description shows up as its own comma-delimited field.
        assertTrue(lines.get(0).contains(",KNOWN INTERACTION,") && lines.get(1).contains(",UNKNOWN INTERACTION WITH SEVERITY 9,"));
        // Removes the exported file from the temp directory.
        file.delete();
    }
}
