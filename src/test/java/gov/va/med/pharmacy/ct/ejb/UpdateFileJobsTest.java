/*
 * Builds customization update files through UpdateFileServiceLocal and checks what they hold and
 * where they go. Duplicate therapy and dosing customizations are approved, changed or deleted
 * through their beans, which fills the snapshot tables. getUpdateFile then zips the snapshot data
 * into the given folder and sends a copy through FTP to the export home. A full file is written as
 * .TXT entries and an incremental one as .UPD entries. Once a file is built, the archive tables
 * hold the published rows and no snapshot row stays flagged as modified. The FTP server and
 * folders are set up once per class, and the export folder is emptied then, so each test sees only
 * zips published during this run.
 */
package gov.va.med.pharmacy.ct.ejb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import gov.va.med.pharmacy.ct.domain.fdb.FdbVersion;
import gov.va.med.pharmacy.ct.domain.staging.CtVersionVa;
import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDosingVa;
import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDtcatVa;
import gov.va.med.pharmacy.ct.domain.staging.StatusRefVa;
import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The update file jobs through UpdateFileServiceLocal, with the export location served by an
 * embedded FTP server on localhost:2121 (user ctexport, with the password of the export.user.password setting).
 * The snapshot rows come from approving and deleting duplicate therapy records through DtcatLocal.
 */
public class UpdateFileJobsTest extends ContainerTestBase {

    /**
     * Base names of the entries every update file holds; names() adds ".TXT" for a full file or
     * ".UPD" for an incremental one.
     */
    private static final String[] TABLES = { "FDBCUSTOMDTCAT", "FDBCUSTOMDDIM", "FDBCUSTOMDDIMINTERACTION",
            "FDBCUSTOMDDIMSTRINGS", "FDBCUSTOMDOSING", "FDBCUSTOMMONOGRAPH" };

    private static FtpServer ftp;
    /**
     * The FTP user's upload folder, which published() lists to see what was sent.
     */
    private static File exported;
    /**
     * Local output folder passed to getUpdateFile; the returned file must sit directly in it.
     */
    private static String folder;

    @BeforeClass
    public static void startFtpServer() throws Exception {
        // the export account's password is a setting of its own, not the user name
        System.setProperty("export.user.password", "ctexport-password");
        // The parent of the folder the test classes load from, so the FTP home and local copies
        // stay under the build output.
        File build = new File(UpdateFileJobsTest.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getParentFile();
        File home = new File(build, "ftp-home");
        exported = new File(home, "updates");
        File copies = new File(build, "update-files");
        exported.mkdirs();
        copies.mkdirs();
        // Zips from earlier runs are removed so that the published counts start at zero.
        for (File old : exported.listFiles()) {
            old.delete();
        }
        folder = copies.getAbsolutePath();
        FtpServerFactory factory = new FtpServerFactory();
        ListenerFactory listener = new ListenerFactory();
        // Bound to the loopback address on port 2121, where the export settings point.
        listener.setServerAddress("127.0.0.1");
        listener.setPort(2121);
        factory.addListener("default", listener.createListener());
        BaseUser user = new BaseUser();
        user.setName("ctexport");
        // Must equal the export.user.password property set above, or the service's uploads are
        // refused at login.
        user.setPassword("ctexport-password");
        user.setHomeDirectory(home.getAbsolutePath());
        // Without WritePermission the FTP user could log in but not upload the zip.
        user.setAuthorities(Collections.<Authority>singletonList(new WritePermission()));
        factory.setUserManager(new PropertiesUserManagerFactory().createUserManager());
        // The user is saved into the manager before createServer so the server starts with the
        // account in place.
        factory.getUserManager().save(user);
        ftp = factory.createServer();
        ftp.start();
    }

    @AfterClass
    public static void stopFtpServer() {
        if (ftp != null) {
            ftp.stop();
        }
    }

    private static UpdateFileServiceLocal files() throws Exception {
        UpdateFileServiceHome home = home("UpdateFileServiceEJB");
        return home.create();
    }

    private static DtcatLocal dtcat() throws Exception {
        DtcatLocalHome home = home("DtcatBean");
        return home.create();
    }

    private static StatusRefVa action(String name) {
        StatusRefVa s = new StatusRefVa();
        s.setName(name);
        return s;
    }

    /** A duplicate therapy customization taken from NEW through REVIEWED to APPROVED. */
    private static FdbCustomDtcatVa approved(long dtcid, String text) throws Exception {
        // The FDB row comes first, with allowance 1, so the customization with allowance 2 has a
        // row to customize; the full file then shows "|2|1".
        sql("insert into FDB_DIF.FDB_DUPLICATETHERAPY (DTCID, DESCRIPTION1, DUPLICATIONALLOWANCE) values ("
                + dtcid + ", 'FDB " + dtcid + "', 1)");
        FdbCustomDtcatVa r = new FdbCustomDtcatVa();
        r.setDtcid(dtcid);
        r.setCustomstring(text);
        r.setCustomdupallowance(2);
        r.setRequestor("updater");
        r.setActionBy("updater");
        r.setAssignedTo("updater");
        // The record returned by createRecord is the one taken through approve.
        return approve(dtcat().createRecord(r));
    }

    private static FdbCustomDtcatVa approve(FdbCustomDtcatVa r) throws Exception {
        // Reviews and then approves, passing each returned record on; it is also used for a
        // modified record, which must be approved again.
        return dtcat().performWorkflowAction(dtcat().performWorkflowAction(r, action("REVIEWED")), action("APPROVED"));
    }

    /** A custom dosing for concept 1/conceptId taken from NEW through REVIEWED to APPROVED. */
    private static void approvedDosing(long conceptId) throws Exception {
        FdbCustomDosingVa r = new FdbCustomDosingVa();
        r.setConcepttype(1);
        r.setConceptid(conceptId);
        r.setAgelowindays(0);
        r.setAgehighindays(365);
        r.setDoserouteid("R1");
        r.setDosetypeid("T1");
        r.setFdbdx("D1");
        r.setDoselow(1.5);
        r.setDoselowunits("MG");
        r.setRequestor("updater");
        r.setActionBy("updater");
        DosingLocal dosing = ((DosingLocalHome) home("DosingBean")).create();
        dosing.performWorkflowAction(dosing.performWorkflowAction(dosing.createRecord(r), action("REVIEWED")), action("APPROVED"));
        // awaitCount is given the expected count 1, and the approval must leave exactly one
        // SNAPSHOT_DOSING_VA row for the concept.
        assertEquals(1, awaitCount("select count(*) from SNAPSHOT_DOSING_VA where CONCEPTID = " + conceptId, 1));
    }

    private static long snapshotRows(String where, long expected) throws Exception {
        return awaitCount("select count(*) from SNAPSHOT_DTCAT_VA where " + where, expected);
    }

    /** Entry name to entry text. */
    private static Map<String, String> unzip(File zip) throws Exception {
        // A TreeMap keeps entries ordered by name, so the key set lines up with the sorted names()
        // set in failure messages.
        Map<String, String> entries = new TreeMap<String, String>();
        ZipInputStream in = new ZipInputStream(new FileInputStream(zip));
        try {
            for (ZipEntry e = in.getNextEntry(); e != null; e = in.getNextEntry()) {
                // read(in) stops at the end of the current entry, because ZipInputStream reports
                // end of data there until getNextEntry moves on.
                entries.put(e.getName(), read(in));
            }
        } finally {
            in.close();
        }
        return entries;
    }

    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n = in.read(buf); n > 0; n = in.read(buf)) {
            out.write(buf, 0, n);
        }
        // Entry bytes are collected first and decoded as UTF-8 in one step, so a multi-byte
        // character split across reads stays whole.
        return out.toString("UTF-8");
    }

    /**
     * For example names(".UPD", "FDBUPDCONTROL.DAT") gives the six table names with .UPD, the
     * control file and proddefinition.xml, eight in all.
     */
    private static TreeSet<String> names(String extension, String... others) {
        TreeSet<String> names = new TreeSet<String>(Arrays.asList(others));
        for (String table : TABLES) {
            names.add(table + extension);
        }
        names.add("proddefinition.xml");
        return names;
    }

    private static File[] published() {
        File[] zips = exported.listFiles();
        // Sorted by path so repeated calls list the published zips in the same order.
        Arrays.sort(zips);
        return zips;
    }

    @Test
    public void buildsFullThenIncrementalFilesPublishesThemAndFetchesByKey() throws Exception {
        UpdateFileServiceLocal files = files();
        try {
            // A call with no key and full set to false asks for an incremental file, which is
            // refused here.
            files.getUpdateFile(folder, null, "updater", false);
            fail("the first update file must be a full one");
        } catch (CustomizationServiceException expected) {
        }
        FdbCustomDtcatVa kept = approved(915001, "KEPT");
        FdbCustomDtcatVa dropped = approved(915002, "DROPPED");
        // Both approvals must have reached the snapshot table before the full file is built.
        assertEquals(2, snapshotRows("DTCID in (915001, 915002)", 2));
        approvedDosing(715001);

        File full = files.getUpdateFile(folder, "0", "updater", true);
        assertEquals(folder, full.getParent());
        Map<String, String> entries = unzip(full);
        assertEquals(names(".TXT", "CTVERSION.TXT", "FILECOUNTS.DAT"), entries.keySet());
        // Full-file rows are pipe-delimited with unquoted values, start with VA and end in CRLF.
        assertTrue(entries.get("FDBCUSTOMDTCAT.TXT").contains("VA|915001|KEPT|2|1\r\n"));
        assertTrue(entries.get("FDBCUSTOMDTCAT.TXT").contains("VA|915002|DROPPED|2|1\r\n"));
        assertTrue(entries.get("FDBCUSTOMDOSING.TXT").startsWith("VA|1|715001|0|365|R1|T1|D1|1.5|MG|"));
        assertTrue(entries.get("CTVERSION.TXT").contains("|Full Update File Version: 3.2."));
        assertTrue(entries.get("proddefinition.xml").length() > 0);
        File[] sent = published();
        assertEquals(1, sent.length);
        // The local file name begins with the published name minus ".zip", so the local copy
        // carries an extra suffix.
        assertTrue(full.getName().startsWith(sent[0].getName().replace(".zip", "")));
        // The published zip has the same bytes as the local one.
        assertArrayEquals(Files.readAllBytes(full.toPath()), Files.readAllBytes(sent[0].toPath()));
        // the baselines are reset: the archive holds what was published, nothing is flagged
        assertEquals(Arrays.asList(2L), column("select count(*) from SNAPSHOT_DTCAT_ARC where DTCID in (915001, 915002)"));
        assertEquals(Arrays.asList(0L), column("select count(*) from SNAPSHOT_DTCAT_VA where MODIFIED = 'Y'"));

        // one of each change: an add, a change and a delete
        approved(915003, "ADDED");
        approvedDosing(715002);
        // Changing the text of an approved record goes through modifyRecord and a fresh approval.
        kept.setCustomstring("CHANGED");
        approve(dtcat().modifyRecord(kept));
        // Deletion needs DELETE REVIEWED and then DELETED, after which the row leaves the snapshot
        // table.
        dtcat().performWorkflowAction(dtcat().performWorkflowAction(dropped, action("DELETE REVIEWED")), action("DELETED"));
        assertEquals(1, snapshotRows("DTCID = 915003", 1));
        assertEquals(1, snapshotRows("DTCID = 915001 and CUSTOMSTRING = 'CHANGED' and MODIFIED = 'Y'", 1));
        assertEquals(0, snapshotRows("DTCID = 915002", 0));

        // a full file after an earlier version is preceded by an incremental one, both published
        File second = files.getUpdateFile(folder, null, "updater", true);
        // The first full file plus the incremental and full files just built make three published
        // zips.
        assertEquals(3, published().length);
        assertTrue(unzip(second).get("FDBCUSTOMDTCAT.TXT").contains("VA|915001|CHANGED|2|1\r\n"));
        List<CtVersionVa> versions = files.findAllCtVersionVas();
        assertEquals(3, versions.size());
        CtVersionVa incremental = null;
        for (CtVersionVa v : versions) {
            assertTrue(v.getCtVersionKey() > 2);
            // The incremental version is found by its comment, which ends in its own version key
            // after "3.2.".
            if (v.getCtVersioncomment().startsWith("Incremental Update File Version: 3.2." + v.getCtVersionKey())) {
                incremental = v;
            }
        }

        // fetched again by its key
        entries = unzip(files.getUpdateFile(folder, Long.toString(incremental.getCtVersionKey()), "updater", false));
        assertEquals(names(".UPD", "FDBUPDCONTROL.DAT"), entries.keySet());
        String dtcatFile = entries.get("FDBCUSTOMDTCAT.UPD");
        // The header's first count matches the adds: dosing's single add gives 1|0|0, and dtcat's
        // one add, one change and one delete give 1|1|1.
        assertTrue(dtcatFile, dtcatFile.startsWith("H|fdb_custom_dtcat|1|1|1|3.2|W|"));
        // A delete line carries only the key columns, with strings quoted in .UPD files.
        assertTrue(dtcatFile, dtcatFile.contains("\r\nD|'VA'|915002\r\n"));
        // After the key, a change line holds numbered values, here 3 with 'CHANGED', 4 with 2 and
        // 5 with 1.
        assertTrue(dtcatFile, dtcatFile.contains("\r\nC|'VA'|915001|3|'CHANGED'|4|2|5|1\r\n"));
        assertTrue(dtcatFile, dtcatFile.contains("\r\nA|'VA'|915003|'ADDED'|2|1\r\n"));
        String dosingFile = entries.get("FDBCUSTOMDOSING.UPD");
        assertTrue(dosingFile, dosingFile.startsWith("H|fdb_custom_dosing|1|0|0|3.2|W|"));
        assertTrue(dosingFile, dosingFile.contains("\r\nA|'VA'|1|715002|0|365|'R1'|'T1'|'D1'|1.5|'MG'|"));
        // A table with no changes still gets an entry with a header of zero counts.
        assertTrue(entries.get("FDBCUSTOMMONOGRAPH.UPD").startsWith("H|fdb_custom_monograph|0|0|0|"));
        assertTrue(entries.get("FDBUPDCONTROL.DAT").contains("'Incremental Update File Version: 3.2." + incremental.getCtVersionKey()));
    }

    @Test
    public void updateSnapshotTablesResetsTheBaselinesAndCountsTheRows() throws Exception {
        approved(915101, "RESET");
        assertEquals(1, snapshotRows("DTCID = 915101", 1));
        // updateSnapshotTables returns a count, which must be positive since at least one approved
        // row exists.
        assertTrue(files().updateSnapshotTables() > 0);
        assertEquals(Arrays.asList(1L), column("select count(*) from SNAPSHOT_DTCAT_ARC where DTCID = 915101"));
        assertEquals(Arrays.asList(0L), column("select count(*) from SNAPSHOT_DTCAT_VA where MODIFIED = 'Y'"));
    }

    @Test
    public void getFdbVersionReadsTheVersionRow() throws Exception {
        FdbVersion version = files().getFdbVersion();
        // The expected values are those of the FDB version row the test database is seeded with.
        assertEquals(Long.valueOf(1), version.getVersionkey());
        assertEquals("3.2", version.getDbversion());
        assertEquals("20240101", version.getIssuedate());
    }

    @Test
    public void refusesAnEmptyFolderAndAnUnknownKey() throws Exception {
        UpdateFileServiceLocal files = files();
        // An empty folder, a null folder and a key with no version row must all be refused with
        // CustomizationServiceException.
        for (String[] args : new String[][] { { "", "0" }, { null, "0" }, { folder, "999999" } }) {
            try {
                files.getUpdateFile(args[0], args[1], "updater", true);
                fail("refused: " + Arrays.toString(args));
            } catch (CustomizationServiceException expected) {
            }
        }
    }
}
