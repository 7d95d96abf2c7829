/*
 * Exercises ReportBean's report jobs end to end. Each test seeds FDB source rows with plain SQL,
 * creates customizations through the module beans and drives them with the REVIEWED and APPROVED
 * workflow actions. It then asks ReportBean.getFile for a named report and checks the header and
 * rows of the written file. The bean helpers create a local bean through its home on every call,
 * so no bean is held between steps. report() reads and then deletes the file, so each call must
 * ask for a new report.
 */
package gov.va.med.pharmacy.ct.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDdimVa;
import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDdiminteractionVa;
import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDosingVa;
import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDtcatVa;
import gov.va.med.pharmacy.ct.domain.staging.StatusRefVa;
import gov.va.med.pharmacy.ct.exception.CustomizationReportException;
import gov.va.med.pharmacy.ct.service.MonographVa;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;

/** The report jobs of ReportBean, on approved customizations made through the module beans. */
public class ReportJobsTest extends ContainerTestBase {

    private static ReportLocal reports() throws Exception {
        return ((ReportLocalHome) home("ReportBean")).create();
    }

    private static DdimServiceLocal ddim() throws Exception {
        return ((DdimServiceHome) home("DdimServiceEJB")).create();
    }

    private static DdimInteractionServiceLocal interactions() throws Exception {
        return ((DdimInteractionServiceHome) home("DdimInteractionServiceEJB")).create();
    }

    private static MonographServiceLocal monographs() throws Exception {
        return ((MonographServiceHome) home("MonographServiceEJB")).create();
    }

    /**
     * Builds a StatusRefVa with only its name set; performWorkflowAction takes it as the name of
     * the transition to apply, such as "REVIEWED" or "APPROVED".
     */
    private static StatusRefVa action(String name) {
        StatusRefVa a = new StatusRefVa();
        a.setName(name);
        return a;
    }

    /** The lines of a report file, which is then removed from the temp folder. */
    private static List<String> read(File file) throws Exception {
        List<String> lines = Files.readAllLines(file.toPath());
        // The lines are already in memory, so the file can go; this keeps report files from piling
        // up in the temp folder between runs.
        file.delete();
        return lines;
    }

    private static List<String> report(String name) throws Exception {
        return read(reports().getFile(name));
    }

    /**
     * Creates a custom interaction with sequence 1, severity "2" and the description "CUSTOM "
     * plus its id, so id 7401 gives "CUSTOM 7401" as the report rows expect. An fdbId of 0 marks
     * it custom-only. The record returned by createNewRecord is the one later workflow actions
     * must be given.
     */
    private static FdbCustomDdiminteractionVa interaction(long id, long fdbId, Long monographId) throws Exception {
        FdbCustomDdiminteractionVa i = new FdbCustomDdiminteractionVa();
        i.setInteractionid(id);
        i.setFdbId(fdbId);
        i.setSeqno(1);
        i.setDescription1("CUSTOM " + id);
        i.setSeveritylevelcode("2");
        i.setMonographid(monographId);
        return interactions().createNewRecord(i);
    }

    /**
     * Links two routed generic drugs to an interaction id. fdbId 7401 ties the pair to the FDB
     * drug link of the same interaction, while 0 makes it custom-only.
     */
    private static FdbCustomDdimVa pair(long rtgenid1, long rtgenid2, long interactionId, long fdbId) throws Exception {
        FdbCustomDdimVa p = new FdbCustomDdimVa();
        p.setRtgenid1(rtgenid1);
        p.setRtgenid2(rtgenid2);
        p.setInteractionid(interactionId);
        p.setSeqno(1);
        p.setFdbId(fdbId);
        return ddim().createNewRecord(p);
    }

    /**
     * Creates a monograph and moves it to APPROVED through REVIEWED. Each step is passed the
     * record the previous step returned, not the original object.
     */
    private static MonographVa approvedMonograph(String title, long fdbId) throws Exception {
        MonographVa m = new MonographVa();
        m.setMonographTitle(title);
        m.setClinicalEffects("Effects of " + title);
        m.setSeverityLevel("Severe");
        m.setFdbId(fdbId);
        m = monographs().createNewRecord(m);
        m = monographs().performWorkflowAction(m, action("REVIEWED"));
        return monographs().performWorkflowAction(m, action("APPROVED"));
    }

    /** printRecords: native SQL paged by ROWNUM, approved rows only, joined with their FDB row. */
    @Test
    public void duplicateTherapyReportListsApprovedCustomizationsWithTheirFdbRow() throws Exception {
        // Two FDB duplicate therapy rows with allowance 2: 7101 is the one the approved
        // customization joins to, and 7102 backs the customization left unapproved.
        sql("insert into FDB_DIF.FDB_DUPLICATETHERAPY (DTCID, DESCRIPTION1, DUPLICATIONALLOWANCE) values (7101, 'FDB DT 7101', 2)",
            "insert into FDB_DIF.FDB_DUPLICATETHERAPY (DTCID, DESCRIPTION1, DUPLICATIONALLOWANCE) values (7102, 'FDB DT 7102', 2)");
        DtcatLocal dtcat = ((DtcatLocalHome) home("DtcatBean")).create();
        FdbCustomDtcatVa approved = new FdbCustomDtcatVa();
        approved.setDtcid(7101);
        approved.setCustomstring("Custom DT 7101");
        approved.setCustomdupallowance(3);
        // The record returned by createRecord is reviewed, and the record returned by that is
        // approved.
        approved = dtcat.performWorkflowAction(dtcat.createRecord(approved), action("REVIEWED"));
        dtcat.performWorkflowAction(approved, action("APPROVED"));
        FdbCustomDtcatVa inflight = new FdbCustomDtcatVa();
        inflight.setDtcid(7102);
        inflight.setCustomstring("Custom DT 7102");
        inflight.setCustomdupallowance(3);
        // Left in its new state with no workflow action, so the report must not list it.
        dtcat.createRecord(inflight);

        File file = reports().getFile("Duplicate_Therapy_Total_Customization_Report");
        // The file is named after the Dtcat module rather than the requested report name, with a
        // suffix between the prefix and ".csv".
        assertTrue(file.getName(), file.getName().startsWith("Dtcat_Total_Customization_Report_") && file.getName().endsWith(".csv"));
        List<String> lines = read(file);
        // Custom columns come first, then the FDB columns of the joined row.
        assertEquals("DTCID,CUSTOMSTRING,CUSTOMDUPALLOWANCE,DTCID,DESCRIPTION1,DUPLICATIONALLOWANCE", lines.get(0));
        // The joined row shows the custom allowance 3 next to the FDB allowance 2.
        assertTrue(lines.toString(), lines.contains("7101,Custom DT 7101,3,7101,FDB DT 7101,2"));
        for (String line : lines) {
            assertFalse(line, line.startsWith("7102,"));
        }
    }

    /** printRecordsHql: Dosing (joined pass only), Ddim, Ddiminteraction and Monograph (joined pass, then the custom-only pass). */
    @Test
    public void hqlReportsJoinCustomizationsWithFdbRowsThenListCustomOnlyRows() throws Exception {
        DosingLocal dosing = ((DosingLocalHome) home("DosingBean")).create();
        FdbCustomDosingVa dose = new FdbCustomDosingVa();
        dose.setConcepttype(1);
        dose.setConceptid(7201);
        dose.setAgelowindays(0);
        dose.setAgehighindays(365);
        dose.setDoserouteid("R7");
        dose.setDosetypeid("T7");
        dose.setFdbdx("D7");
        dose.setDoselow(1.5);
        dose.setDosehigh(3.0);
        dose = dosing.performWorkflowAction(dosing.createRecord(dose), action("REVIEWED"));
        dosing.performWorkflowAction(dose, action("APPROVED"));
        // The FDB dosing row shares every key column with the custom dose but has doses 1.0 and
        // 2.0, so the joined report row shows both sets side by side.
        sql("insert into FDB_DIF.FDB_DOSING (CONCEPTTYPE, CONCEPTID, AGELOWINDAYS, AGEHIGHINDAYS, DOSEROUTEID, DOSETYPEID, FDBDX, HITTYPE, DOSELOW, DOSEHIGH)"
                + " values (1, 7201, 0, 365, 'R7', 'T7', 'D7', 1, 1.0, 2.0)",
            "insert into FDB_DIF.FDB_GENERICROUTEDDRUG (RTGENID, DESCRIPTION1) values (7301, 'DRUG 7301')",
            "insert into FDB_DIF.FDB_GENERICROUTEDDRUG (RTGENID, DESCRIPTION1) values (7302, 'DRUG 7302')",
            "insert into FDB_DIF.FDB_GENERICROUTEDDRUG (RTGENID, DESCRIPTION1) values (7303, 'DRUG 7303')",
            "insert into FDB_DIF.FDB_DDIMINTERACTION (INTERACTIONID, DESCRIPTION1, SEVERITYLEVELCODE) values (7401, 'FDB 7401', '1')",
            "insert into FDB_DIF.FDB_DDIMDRUGLINK (RTGENID1, RTGENID2, INTERACTIONID) values (7301, 7302, 7401)",
            "insert into FDB_DIF.FDB_MONOGRAPH_DDIM (LANGUAGEID, VERSIONCODE, MONOGRAPHID, SEQUENCENUMBER, SECTIONCODE, FORMATCODE, LINETEXT)"
                + " values (1, 'FDB-P', 7501, 1, 'T', '1', 'FDB Title 7501')");

        // a customized FDB interaction and drug pair, and a custom-only interaction and pair (fdbId 0)
        FdbCustomDdiminteractionVa fdbInteraction = interaction(7401, 7401, null);
        // Interaction 157401 with fdbId 0 has no FDB interaction to join, so the report pads its
        // FDB columns.
        FdbCustomDdiminteractionVa customInteraction = interaction(157401, 0, null);
        // Built by hand with no fdbId set; its description holds the report's delimiter to test
        // escaping.
        FdbCustomDdiminteractionVa commaInteraction = new FdbCustomDdiminteractionVa();
        commaInteraction.setInteractionid(157402);
        commaInteraction.setSeqno(1);
        commaInteraction.setDescription1("CUSTOM, WITH A COMMA");
        commaInteraction.setSeveritylevelcode("2");
        commaInteraction = interactions().createNewRecord(commaInteraction);
        // One pair on the FDB drug link 7301/7302/7401 and two custom-only pairs. Each is reviewed
        // and then approved, since the reports take approved rows only.
        for (FdbCustomDdimVa p : new FdbCustomDdimVa[] { pair(7301, 7302, 7401, 7401), pair(7301, 7303, 157401, 0), pair(7302, 7303, 157402, 0) }) {
            ddim().performWorkflowAction(ddim().performWorkflowAction(p, action("REVIEWED")), action("APPROVED"));
        }
        for (FdbCustomDdiminteractionVa i : new FdbCustomDdiminteractionVa[] { fdbInteraction, customInteraction, commaInteraction }) {
            interactions().performWorkflowAction(interactions().performWorkflowAction(i, action("REVIEWED")), action("APPROVED"));
        }
        // Monograph 7501 customizes the FDB monograph row inserted above, while the second, with
        // fdbId 0, has no FDB row.
        long customized = approvedMonograph("Report Title 7501", 7501).getMonographid();
        long customOnly = approvedMonograph("Report Title Custom", 0).getMonographid();

        List<String> lines = report("Dosing_Total_Customization_Report");
        assertEquals("CONCEPTTYPE,CONCEPTID,AGELOWINDAYS,AGEHIGHINDAYS,DOSEROUTEID,DOSETYPEID,FDBDX,DOSELOW,DOSEHIGH,"
                + "CONCEPTTYPE,CONCEPTID,AGELOWINDAYS,AGEHIGHINDAYS,DOSEROUTEID,DOSETYPEID,FDBDX,DOSELOW,DOSEHIGH", lines.get(0));
        // Custom doses 1.5 and 3.0 come before the FDB doses 1.0 and 2.0 on the same line.
        assertTrue(lines.toString(), lines.contains("1,7201,0,365,R7,T7,D7,1.5,3.0,1,7201,0,365,R7,T7,D7,1.0,2.0"));

        lines = report("Ddim_Total_Customization_Report");
        assertEquals("RTGENID1,RTGENID2,INTERACTIONID,SEQNO,RTGENID1,RTGENID2,INTERACTIONID", lines.get(0));
        assertTrue(lines.toString(), lines.contains("7301,7302,7401,1,7301,7302,7401"));
        // The pair with no FDB drug link ends in " , ," in place of the three FDB columns.
        assertTrue(lines.toString(), lines.contains("7301,7303,157401,1, , ,"));

        lines = report("Ddiminteraction_Total_Customization_Report");
        assertEquals("INTERACTIONID,SEQNO,DESCRIPTION1,SEVERITYLEVELCODE,INTERACTIONID,DESCRIPTION1,SEVERITYLEVELCODE", lines.get(0));
        assertTrue(lines.toString(), lines.contains("7401,1,CUSTOM 7401,2,7401,FDB 7401,1"));
        assertTrue(lines.toString(), lines.contains("157401,1,CUSTOM 157401,2, , ,"));
        // The comma inside the description is written as a backslash and a comma, so the field
        // count stays seven.
        assertTrue(lines.toString(), lines.contains("157402,1,CUSTOM\\, WITH A COMMA,2, , ,")); // the delimiter in a value is escaped

        // a reportable column the monograph report leaves out, returned last
        sql("insert into CONFIG_COLUMN_VA (CONFIG_COLUMN_VA_ID, CONFIG_TABLE_NAME, CONFIG_COLUMN_NAME, CONFIG_METHOD_NAME, COLUMN_IS_REPORTABLE)"
                + " values (hibernate_sequence.nextval, 'FDB_CUSTOM_MONOGRAPH_VA', 'LINETEXT', 'disclaimer', 'Y')");
        // The header lists MONOGRAPHID and LINETEXT for each side, so the added configuration row
        // does not add a third column pair.
        lines = report("Monograph_Total_Customization_Report");
        assertEquals("MONOGRAPHID,LINETEXT,MONOGRAPHID,LINETEXT", lines.get(0));
        // The custom title is joined with the FDB monograph's LINETEXT; the custom id comes from
        // the approval, so the expected line is built from it.
        assertTrue(lines.toString(), lines.contains(customized + ",Report Title 7501,7501,FDB Title 7501"));
        assertTrue(lines.toString(), lines.contains(customOnly + ",Report Title Custom, ,"));
    }

    /** The named-query reports: interactions left on a deleted custom monograph, and pairs whose drug left FDB. */
    @Test
    public void namedQueryReportsListDeletedMonographInteractionsAndNullDrugPairs() throws Exception {
        // A custom-only monograph is approved first so that an interaction can point at it before
        // it is deleted.
        MonographVa deleted = approvedMonograph("Report Deleted Title", 0);
        long monographId = deleted.getMonographid();
        interaction(157601, 0, monographId);
        // Deletion goes through DELETE REVIEWED and then DELETED. The interaction created above
        // still holds this monograph id, which is what the deleted monograph report looks for.
        deleted = monographs().performWorkflowAction(deleted, action("DELETE REVIEWED"));
        monographs().performWorkflowAction(deleted, action("DELETED"));

        sql("insert into FDB_DIF.FDB_GENERICROUTEDDRUG (RTGENID, DESCRIPTION1) values (7701, 'DRUG 7701')",
            "insert into FDB_DIF.FDB_GENERICROUTEDDRUG (RTGENID, DESCRIPTION1) values (7702, 'DRUG 7702')");
        interaction(157701, 0, null);
        pair(7701, 7702, 157701, 0);
        // Drug 7702 is removed after the pair exists, leaving the pair pointing at a drug that is
        // no longer in FDB.
        sql("delete from FDB_DIF.FDB_GENERICROUTEDDRUG where RTGENID = 7702");

        List<String> lines = report("Deleted_Monograph_Customization_Report");
        // The named-query reports use "|" as delimiter, unlike the comma of the total
        // customization reports.
        assertEquals("INTERACTIONID|SEQNO|DESCRIPTION|MONOGRAPHID", lines.get(0));
        assertTrue(lines.toString(), lines.contains("157601|1|CUSTOM 157601|" + monographId));

        lines = report("Null_Drug_Drug_Pairs_Customization_Report");
        assertEquals("INTERACTIONID|SEQNO|RTGENID1|RTGENID2|DRUGMISSING", lines.get(0));
        // DRUGMISSING names the column whose drug is gone, here RTGENID2 because only 7702 was
        // deleted.
        assertTrue(lines.toString(), lines.contains("157701|1|7701|7702|RTGENID2"));
    }

    /** The 3-argument getFile picks the report by name and writes it under the caller's file name and extension. */
    @Test
    public void namedReportIsWrittenUnderTheCallersFileNameAndUnknownNamesAreRefused() throws Exception {
        // The second and third arguments set the file name prefix and extension; the report is
        // still picked by its first argument.
        File file = reports().getFile("Ddiminteraction_Total_Customization_Report", "interaction_export", ".txt");
        assertTrue(file.getName(), file.getName().startsWith("interaction_export_") && file.getName().endsWith(".txt"));
        // Canonical paths are compared so that a temp folder reached through a link still matches.
        assertEquals(new File(System.getProperty("java.io.tmpdir")).getCanonicalFile(), file.getParentFile().getCanonicalFile());
        assertTrue(read(file).get(0).startsWith("INTERACTIONID,SEQNO,DESCRIPTION1,"));

        refused(CustomizationReportException.class, () -> reports().getFile("Unknown_Report"));
        // Report names match case-sensitively: the lower-case form of a known name is refused as
        // an unknown report.
        refused(CustomizationReportException.class, () -> reports().getFile("dosing_total_customization_report", "dosing", ".csv"));
        // A null report name and an empty file name are refused with IllegalArgumentException
        // rather than CustomizationReportException.
        refused(IllegalArgumentException.class, () -> reports().getFile(null));
        refused(IllegalArgumentException.class, () -> reports().getFile("Dosing_Total_Customization_Report", "", ".csv"));
    }
}
