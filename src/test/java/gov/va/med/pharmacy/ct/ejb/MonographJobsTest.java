/*
 * Exercises MonographServiceLocal: custom monographs are created, modified, moved through the
 * workflow, searched, exported and counted, and FDB monograph content is read. One bean is created
 * and the FDB_DIF tables are seeded once before all tests, which then share that bean and
 * database. Each test therefore uses its own titles, which matters because a duplicate title is
 * refused. A custom monograph keeps its monographid through modify and workflow actions, and it is
 * stored as several rows of FDB_CUSTOM_MONOGRAPH_VA, nine for the short texts used here. Approval
 * writes SNAPSHOT_MONOGRAPH_VA rows, which the tests poll for, and deletion removes them.
 */
package gov.va.med.pharmacy.ct.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import gov.va.med.pharmacy.ct.domain.fdb.FdbDdiminteraction;
import gov.va.med.pharmacy.ct.domain.fdb.FdbMonographDdim;
import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDdiminteractionVa;
import gov.va.med.pharmacy.ct.domain.staging.FdbCustomMonographVa;
import gov.va.med.pharmacy.ct.domain.staging.MonographSectionOrderVa;
import gov.va.med.pharmacy.ct.domain.staging.StatusRefVa;
import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;
import gov.va.med.pharmacy.ct.query.Condition;
import gov.va.med.pharmacy.ct.query.Operator;
import gov.va.med.pharmacy.ct.query.Query;
import gov.va.med.pharmacy.ct.service.MonographVa;
import gov.va.med.pharmacy.ct.util.Page;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;


import org.junit.BeforeClass;
import org.junit.Test;

public class MonographJobsTest extends ContainerTestBase {

    /**
     * Set once in setUp and shared by every test.
     */
    private static MonographServiceLocal bean;

    @BeforeClass
    public static void setUp() throws Exception {
        bean = ((MonographServiceHome) home("MonographServiceEJB")).create();
        // FDB content read by the FDB searches, lookups and interactions: 9101 professional, 9102 consumer.
        String fdb = "insert into FDB_DIF.FDB_MONOGRAPH_DDIM (LANGUAGEID, VERSIONCODE, MONOGRAPHID, SEQUENCENUMBER, "
            + "SECTIONCODE, FORMATCODE, LINETEXT) values ";
        // Monograph 9101 gets a title line T and an effects line E under version FDB-P, and 9102
        // gets one title line under FDB-C. Custom FDB monograph 9201 gets one title line, and
        // interaction 9301 refers to 9101.
        sql(fdb + "(1, 'FDB-P', 9101, 1, 'T', '1', 'Fdbmono Alpha')",
            fdb + "(1, 'FDB-P', 9101, 2, 'E', '1', 'Alpha effects')",
            fdb + "(1, 'FDB-C', 9102, 1, 'T', '1', 'Fdbmono Beta')",
            "insert into FDB_DIF.FDB_CUSTOM_MONOGRAPH (LANGUAGEID, VERSIONCODE, CATEGORYCODE, MONOGRAPHID, SEQUENCENUMBER, "
                + "SECTIONCODE, FORMATCODE, LINETEXT) values (1, 'Custom FDB-P', 'DDIM', 9201, 1, 'T', '1', 'Fdbcustom Gamma')",
            "insert into FDB_DIF.FDB_DDIMINTERACTION (INTERACTIONID, DESCRIPTION1, SEVERITYLEVELCODE, MONOGRAPHID) "
                + "values (9301, 'Alpha interaction', '1', 9101)");
    }

    private static MonographVa monograph(String title) {
        // Clinical effects must be set, since the refusal test shows a monograph without them is
        // rejected. The text is 'Effects of ' plus the title, which the create test reads back.
        MonographVa m = new MonographVa();
        m.setMonographTitle(title);
        m.setClinicalEffects("Effects of " + title);
        m.setSeverityLevel("Severe");
        m.setRequestor("monouser");
        return m;
    }

    private static StatusRefVa action(String name) {
        StatusRefVa a = new StatusRefVa();
        a.setName(name);
        return a;
    }

    private static String state(MonographVa m) {
        // Reads as status/action, e.g. INFLIGHT/NEW.
        return m.getStatusRefVaByStatusId().getName() + "/" + m.getStatusRefVaByActionStatusId().getName();
    }

    private static long rows(long monographid, String table) throws Exception {
        // Counts one monographid's rows in a table, the unit in which monographs are stored.
        return ((Number) column("select count(*) from " + table + " where MONOGRAPHID = " + monographid).get(0)).longValue();
    }

    private static MonographVa approved(String title) throws Exception {
        // Create, review and approve, in the order the workflow requires, since approval straight
        // from NEW is refused.
        MonographVa m = bean.performWorkflowAction(bean.createNewRecord(monograph(title)), action("REVIEWED"));
        return bean.performWorkflowAction(m, action("APPROVED"));
    }

    /** Waits (bounded) until the asynchronous snapshot handler has written rows for a monograph. */
    private static long awaitSnapshot(long monographid) throws Exception {
        // At most 200 checks 100 ms apart, about 20 seconds; the result is the last count, which
        // is 0 if nothing arrived.
        for (int i = 0; i < 200 && rows(monographid, "SNAPSHOT_MONOGRAPH_VA") == 0; i++) {
            Thread.sleep(100);
        }
        return rows(monographid, "SNAPSHOT_MONOGRAPH_VA");
    }

    @Test
    public void createsOneOrManyWithSectionsAndSequenceIds() throws Exception {
        // New ids are at least 150000. The create writes nine staging rows, from which
        // getCurrentData rebuilds the title and effects.
        MonographVa created = bean.createNewRecord(monograph("Create Alpha"));
        long id = created.getMonographid();
        assertTrue("id from monographid_seq: " + id, id >= 150000);
        assertEquals("INFLIGHT/NEW", state(created));
        assertEquals(9, rows(id, "FDB_CUSTOM_MONOGRAPH_VA"));
        assertEquals("Effects of Create Alpha", bean.getCurrentData(id).getClinicalEffects());
        assertEquals("Create Alpha", bean.getCurrentData(id).getMonographTitle());

        // The list form gives each monograph its own id, different from each other and from the
        // first, and each gets nine rows.
        List<MonographVa> two = bean.createNewRecords(Arrays.asList(monograph("Create Beta"), monograph("Create Gamma")));
        assertEquals(2, two.size());
        long b = two.get(0).getMonographid(), g = two.get(1).getMonographid();
        assertTrue(b != g && b != id && g != id);
        assertEquals(9, rows(b, "FDB_CUSTOM_MONOGRAPH_VA"));
        assertEquals(9, rows(g, "FDB_CUSTOM_MONOGRAPH_VA"));
    }

    @Test
    public void modifiesOneOrMany() throws Exception {
        MonographVa m = bean.createNewRecord(monograph("Modify Alpha"));
        m.setClinicalEffects("Changed effects");
        // A modify keeps the monographid, and getCurrentData then returns the changed effects and
        // the INFLIGHT/MODIFIED state.
        MonographVa modified = bean.modifyRecord(m);
        assertEquals(m.getMonographid(), modified.getMonographid());
        assertEquals("INFLIGHT/MODIFIED", state(modified));
        MonographVa current = bean.getCurrentData(m.getMonographid());
        assertEquals("Changed effects", current.getClinicalEffects());
        assertEquals("INFLIGHT/MODIFIED", state(current));

        current.setSeverityLevel("Moderate");
        // The list form applies the severity change and returns it in the updated monograph.
        List<MonographVa> list = bean.modifyRecords(Arrays.asList(current));
        assertEquals("Moderate", list.get(0).getSeverityLevel());
        assertEquals("Moderate", bean.getCurrentData(m.getMonographid()).getSeverityLevel());
    }

    @Test
    public void workflowActionsUpToApprovalAndDeletionWithSnapshot() throws Exception {
        // a line over 72 characters with no space, such as a link, is kept as one row
        String link = "http://example.org/references/" + String.join("", java.util.Collections.nCopies(50, "x"));
        MonographVa w = monograph("Workflow Alpha");
        // The discussion holds a short line, a line break and the 80-character link: a
        // 30-character prefix plus 50 x's.
        w.setDiscussion("See:\n" + link);
        MonographVa m = bean.createNewRecord(w);
        long id = m.getMonographid();
        m = bean.performWorkflowAction(m, action("REVIEWED"));
        assertEquals("INFLIGHT/REVIEWED", state(bean.getCurrentData(id)));
        m = bean.performWorkflowAction(m, action("REJECTED"));
        assertEquals("INFLIGHT/REJECTED", state(bean.getCurrentData(id)));
        // performAction applies one action to a list and returns the updated monographs as a list;
        // here it reviews again after the rejection.
        m = bean.performAction(Arrays.asList(m), action("REVIEWED")).get(0);
        m = bean.performWorkflowAction(m, action("APPROVED"));
        assertEquals("ACTIVE/APPROVED", state(bean.getCurrentData(id)));
        // After approval the snapshot rows are polled for. The row starting with http: must hold
        // exactly the full link.
        assertTrue(awaitSnapshot(id) > 0);
        assertEquals(Arrays.<Object>asList(link), column("select LINETEXT from SNAPSHOT_MONOGRAPH_VA where MONOGRAPHID = " + id
                + " and LINETEXT like 'http:%'"));

        // Deletion goes DELETE REVIEWED and then DELETED, ends INACTIVE/DELETED, and removes all
        // snapshot rows of the monograph.
        m = bean.performWorkflowAction(m, action("DELETE REVIEWED"));
        assertEquals("ACTIVE/DELETE REVIEWED", state(bean.getCurrentData(id)));
        m = bean.performWorkflowAction(m, action("DELETED"));
        assertEquals("INACTIVE/DELETED", state(bean.getCurrentData(id)));
        assertEquals(0, awaitCount("select count(*) from SNAPSHOT_MONOGRAPH_VA where MONOGRAPHID = " + id, 0));
    }

    @Test
    public void duplicateTitleIsRefused() throws Exception {
        bean.createNewRecord(monograph("Unique Delta"));
        MonographVa other = bean.createNewRecord(monograph("Unique Epsilon"));
        // A title already used by another custom monograph is refused on create, on modify and on
        // a workflow action.
        try {
            bean.createNewRecord(monograph("Unique Delta"));
            fail("duplicate title created");
        } catch (CustomizationServiceException expected) {
        }
        other.setMonographTitle("Unique Delta");
        try {
            bean.modifyRecord(other);
            fail("modified to a duplicate title");
        } catch (CustomizationServiceException expected) {
        }
        // other still carries the duplicate title in memory, and the review is checked against
        // that title.
        try {
            bean.performWorkflowAction(other, action("REVIEWED"));
            fail("reviewed with a duplicate title");
        } catch (CustomizationServiceException expected) {
        }
        // The refused modify left the stored title unchanged.
        assertEquals("Unique Epsilon", bean.getCurrentData(other.getMonographid()).getMonographTitle());
    }

    @Test
    public void refusesBadArgumentsAndActions() throws Exception {
        MonographVa m = bean.createNewRecord(monograph("Rules Alpha"));
        // A refused action leaves the stored state as it was.
        try {
            bean.performWorkflowAction(m, action("APPROVED"));
            fail("NEW approved directly");
        } catch (CustomizationServiceException expected) {
        }
        assertEquals("INFLIGHT/NEW", state(bean.getCurrentData(m.getMonographid())));
        // A monograph never created has id 0, and modifying it is refused with the checked
        // exception.
        try {
            bean.modifyRecord(monograph("Rules Gamma"));
            fail("id 0 modified");
        } catch (CustomizationServiceException expected) {
        }
        // An unknown id gives null rather than an exception.
        assertNull(bean.getCurrentData(987654321L));

        MonographVa missing = monograph("Rules Beta");
        missing.setClinicalEffects(null);
        // Each call is passed to refused with IllegalArgumentException as the expected type: a
        // null monograph, one without clinical effects, an empty list, a null id and a null
        // action.
        refused(IllegalArgumentException.class, () -> bean.createNewRecord(null));
        refused(IllegalArgumentException.class, () -> bean.createNewRecord(missing));
        refused(IllegalArgumentException.class, () -> bean.createNewRecords(new ArrayList<MonographVa>()));
        refused(IllegalArgumentException.class, () -> bean.getCurrentData(null));
        refused(IllegalArgumentException.class, () -> bean.performWorkflowAction(m, null));
    }

    @Test
    public void searchesStagingAndFdb() throws Exception {
        long id = bean.createNewRecord(monograph("Search Alpha")).getMonographid();
        Query q = new Query(FdbCustomMonographVa.class);
        // Staging searches return whole monographs rebuilt from rows: the list's first entry has
        // the title, while the page's query size counts all nine rows.
        q.addCondition(new Condition(1, "monographid", Operator.EQ, Long.toString(id)));
        assertEquals("Search Alpha", bean.getStagingData(q).get(0).getMonographTitle());
        Page page = bean.getStagingData(q, 1);
        assertEquals(9, page.getQuerySize());
        assertEquals("Search Alpha", ((MonographVa) page.getResults().get(0)).getMonographTitle());
        // The HQL form uses the short entity name and alias t1.
        page = bean.getStagingData("from FdbCustomMonographVa t1 where t1.monographid = " + id, 1);
        assertEquals("Search Alpha", ((MonographVa) page.getResults().get(0)).getMonographTitle());

        // A null query to getFdbCustomData returns the seeded custom FDB monograph 9201, whose
        // title is compared after trimming.
        assertEquals("Fdbcustom Gamma", bean.getFdbCustomData(null).get(0).getMonographTitle().trim());

        Query f = new Query(FdbMonographDdim.class);
        f.addCondition(new Condition(1, "id.monographid", Operator.EQ, "9101"));
        assertEquals("Fdbmono Alpha", bean.getFdbData(f).get(0).getMonographTitle());
        // The FDB page for 9101 counts its two seeded lines, and its first result carries the
        // effects text from the E line.
        Query fp = new Query(FdbMonographDdim.class);
        fp.addCondition(new Condition(1, "id.monographid", Operator.EQ, "9101"));
        page = bean.getFdbData(fp, 1);
        assertEquals(2, page.getQuerySize());
        assertEquals("Alpha effects", ((MonographVa) page.getResults().get(0)).getClinicalEffects());
        page = bean.getFdbData("from FdbMonographDdim t1 where t1.id.monographid = 9102", 1);
        assertEquals("Fdbmono Beta", ((MonographVa) page.getResults().get(0)).getMonographTitle());

        // Only professional content is returned: 9101 under FDB-P is listed and the consumer
        // monograph 9102 is not.
        List<MonographVa> professional = bean.getProfessionalFdbMonographs(null);
        assertEquals(1, professional.size());
        assertEquals(9101L, professional.get(0).getMonographid());
    }

    @Test
    public void readsInteractionsOfMonographs() throws Exception {
        // Interactions of FDB monograph 9101 come from FDB_DDIMINTERACTION: just the seeded 9301.
        List<FdbDdiminteraction> fdb = bean.getFdbMonographInteraction(9101L);
        assertEquals(1, fdb.size());
        assertEquals(Long.valueOf(9301), fdb.get(0).getInteractionid());

        MonographVa m = approved("Interaction Alpha");
        // An ACTIVE/APPROVED custom interaction on it (approving one through its own bean needs drug pairs).
        sql("insert into FDB_CUSTOM_DDIMINTERACTION_VA (DDIMINTERACTION_VA_ID, STATUS_ID, ACTION_STATUS_ID, REQUEST_ID, "
            + "INTERACTIONID, SEQNO, DESCRIPTION1, SEVERITYLEVELCODE, MONOGRAPHID, ACTION_DATE, FDB_ID, PREV_APPROVED_VAID) "
            + "values (990001, 10, 5, 'ci_monograph', 150900, 1, 'Custom interaction', '1', " + m.getMonographid()
            + ", current_timestamp, 0, 0)");
        // The inserted custom interaction is found by the approved monograph's id.
        List<FdbCustomDdiminteractionVa> custom = bean.getCustomMonographInteraction(m.getMonographid());
        assertEquals(1, custom.size());
        assertEquals(150900L, custom.get(0).getInteractionid());
    }

    @Test
    public void lookups() throws Exception {
        // Nine default sections, the same number as the staging rows a new monograph gets here.
        List<MonographSectionOrderVa> sections = bean.getDefaultSectionInfo();
        assertEquals(9, sections.size());
        long id = approved("Lookup Alpha").getMonographid();
        boolean custom = false, fdb = false;
        // getAllMonographs must include both the approved custom monograph and FDB 9101, so the
        // flags are ORed over the whole list.
        for (MonographVa all : bean.getAllMonographs()) {
            custom |= all.getMonographid() == id;
            fdb |= all.getMonographid() == 9101L;
        }
        assertTrue(custom && fdb);
        // Topics show custom monographs as the title followed by ' (custom)', and FDB ones as
        // their stored title.
        Map<Long, String> topics = bean.getAllMonographidsAndTopics();
        assertEquals("Lookup Alpha (custom)", topics.get(id));
        assertEquals("Fdbmono Alpha", topics.get(9101L));
        // Only FDB-P is listed, though rows with FDB-C and Custom FDB-P were also seeded.
        assertEquals(Arrays.asList("FDB-P"), bean.getVersionCodes());
    }

    @Test
    public void exportsDelimitedFileAndCountsRequests() throws Exception {
        MonographVa m = monograph("Export Alpha");
        m.setRequestor("exportuser");
        long id = bean.createNewRecord(m).getMonographid();
        Query q = new Query(FdbCustomMonographVa.class);
        q.addCondition(new Condition(1, "monographid", Operator.EQ, Long.toString(id)));
        File dir = Files.createTempDirectory("monograph").toFile();
        // The export writes one line per staging row, nine here. The title row holds the id, the
        // section code T and the title as adjacent fields.
        File file = bean.getDelimitedFile(q, dir.getPath(), "monographs", "csv");
        List<String> lines = Files.readAllLines(file.toPath());
        assertEquals(9, lines.size());
        assertTrue(String.join("\n", lines).contains("," + id + ",T,Export Alpha,"));

        // exportuser has only the one NEW request, so REQTOTAL and REQNOACTION are 1; TOTNEW and
        // UNASSIGNED are checked only as lower bounds.
        Map<String, Integer> counts = bean.getStagingDataCounts("exportuser");
        assertEquals(Integer.valueOf(1), counts.get("REQTOTAL"));
        assertEquals(Integer.valueOf(1), counts.get("REQNOACTION"));
        assertTrue(counts.get("TOTNEW") >= 1 && counts.get("UNASSIGNED") >= 1);
    }
}
