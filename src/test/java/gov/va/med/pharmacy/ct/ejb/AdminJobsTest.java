/*
 * Tests the configuration, audit, saved-query and terminology jobs by creating each bean through
 * home and its local home's create. Each test calls bean methods, checks the results through the
 * beans and sometimes directly with SQL, then checks which bad inputs are refused and with which
 * exception. Lookups that match nothing return null, not an empty list, and several tests rely on
 * that.
 */
package gov.va.med.pharmacy.ct.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import gov.va.med.pharmacy.ct.domain.fdb.FdbDoseunitstype;
import gov.va.med.pharmacy.ct.domain.staging.AuditServiceVa;
import gov.va.med.pharmacy.ct.domain.staging.ConfigColumnVa;
import gov.va.med.pharmacy.ct.domain.staging.ConfigQueryVa;
import gov.va.med.pharmacy.ct.domain.staging.CtConfigVa;
import gov.va.med.pharmacy.ct.domain.staging.DoseUnitType;
import gov.va.med.pharmacy.ct.domain.staging.SavedQueryVa;
import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;
import gov.va.med.pharmacy.ct.query.Condition;
import gov.va.med.pharmacy.ct.query.Operator;
import gov.va.med.pharmacy.ct.query.Query;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The jobs of ConfigBean, AuditBean, QueryServiceBean and TerminologyServiceEJB. */
public class AdminJobsTest extends ContainerTestBase {

    /**
     * Each call creates a fresh ConfigBean through its local home.
     */
    private static ConfigLocal config() throws Exception {
        return AdminJobsTest.<ConfigLocalHome>home("ConfigBean").create();
    }

    /**
     * Reads the first value from column and widens it to long, so the check does not depend on
     * which Number subclass the count comes back as.
     */
    private static long count(String countQuery) throws Exception {
        return ((Number) column(countQuery).get(0)).longValue();
    }

    /**
     * Builds an unsaved column with only the table and column name set.
     */
    private static ConfigColumnVa column(String table, String name) {
        ConfigColumnVa c = new ConfigColumnVa();
        c.setConfigTableName(table);
        c.setConfigColumnName(name);
        return c;
    }

    @Test
    public void columnConfigurationIsRegisteredListedAndModified() throws Exception {
        final ConfigLocal bean = config();
        String table = "ADM_COLS";
        ConfigColumnVa first = bean.createColumnRecord(table, "COL_A");
        // A new column gets a positive id and is shown in the table by default.
        assertTrue(first.getConfigColumnVaId() > 0);
        assertEquals(Boolean.TRUE, first.getColumnIsTableDisplay());
        // Registering the same table and column again returns the existing record rather than a
        // second one.
        assertEquals(first.getConfigColumnVaId(), bean.createColumnRecord(table, "COL_A").getConfigColumnVaId());
        assertEquals("Column B", bean.createColumnRecord(table, "COL_B", "Column B").getColumnAssignedName());
        assertTrue(bean.createColumnRecord(column(table, "COL_C")).getConfigColumnVaId() > 0);
        Map<ConfigColumnVa, Boolean> batch = bean.createColumnRecords(Arrays.asList(column(table, "COL_D"), column(table, "COL_E")));
        // The map has one entry per column in the batch, each true for a created record.
        assertEquals(Arrays.asList(true, true), new ArrayList<Boolean>(batch.values()));
        CtConfigVa row = new CtConfigVa();
        row.setConfigColumnVa(column(table, "COL_F"));
        assertTrue(bean.createRecord(row).getCtConfigVaId() > 0);
        CtConfigVa g = new CtConfigVa(), h = new CtConfigVa();
        g.setConfigColumnVa(column(table, "COL_G"));
        h.setConfigColumnVa(column(table, "COL_H"));
        assertFalse(bean.createRecords(Arrays.asList(g, h)).containsValue(false));

        // Eight columns, COL_A to COL_H, whichever method created them; the SQL join also counts
        // 8, so the columns have CT_CONFIG_VA rows too.
        assertEquals(8, bean.findByConfigTableName(table).size());
        assertEquals(8, count("select count(*) from CT_CONFIG_VA c join CONFIG_COLUMN_VA k"
                + " on k.CONFIG_COLUMN_VA_ID = c.CONFIG_COLUMN_VA_ID where k.CONFIG_TABLE_NAME = 'ADM_COLS'"));
        assertEquals("Column B", bean.getFriendlyNameMap(table).get("COL_B"));
        assertEquals("COL_A", bean.findById(first.getConfigColumnVaId()).getConfigColumnName());
        // At least 8, because these lists also hold rows for other tables.
        assertTrue(bean.findAllConfigColumnVas().size() >= 8);
        assertTrue(bean.findAll().size() >= 8);
        boolean found = false;
        // The table name is given in lower case, while each row's first element is matched as the
        // column name in upper case.
        for (Object[] c : bean.findTableColumnsByTableName("config_column_va")) {
            found |= "CONFIG_TABLE_NAME".equals(c[0]);
        }
        assertTrue(found);

        ConfigColumnVa changed = bean.findById(first.getConfigColumnVaId());
        changed.setColumnAssignedName("Column A");
        changed.setColumnDisplayOrder(3);
        bean.modifyTableColumn(changed);
        assertEquals("Column A", bean.getFriendlyNameMap(table).get("COL_A"));
        // Any existing column of the table serves here; get(1) is just the second one returned.
        ConfigColumnVa b = bean.findByConfigTableName(table).get(1);
        b.setColumnIsReportable(true);
        ConfigColumnVa missing = column(table, "NONE");
        missing.setConfigColumnVaId(-1);
        // The unknown id -1 is reported as false in the result map while b is still saved, whereas
        // modifyTableColumn with the same column throws.
        Map<ConfigColumnVa, Boolean> modified = bean.modifyTableColumns(Arrays.asList(b, missing));
        assertEquals(2, modified.size());
        assertEquals(Boolean.FALSE, modified.get(missing));
        assertEquals(Boolean.TRUE, bean.findById(b.getConfigColumnVaId()).getColumnIsReportable());

        // A null column or a blank name gives an IllegalArgumentException; a blank table for the
        // name map or an unknown id gives a CustomizationServiceException.
        refused(IllegalArgumentException.class, () -> bean.createColumnRecord(null));
        refused(IllegalArgumentException.class, () -> bean.createColumnRecord(table, ""));
        refused(CustomizationServiceException.class, () -> bean.getFriendlyNameMap(""));
        refused(CustomizationServiceException.class, () -> bean.modifyTableColumn(missing));
    }

    @Test
    public void numberOfQueriesToDisplayIsSetReadAndModified() throws Exception {
        final ConfigLocal bean = config();
        ConfigQueryVa set = bean.createQueryRecord(7);
        assertEquals(7, set.getNumberQueryToDisplay());
        // The second create returns the first record's id, so there is one display-count record,
        // now 9, and a lookup by 7 gives null.
        ConfigQueryVa again = bean.createQueryRecord(new ConfigQueryVa(9, null));
        assertEquals(9, again.getNumberQueryToDisplay());
        assertEquals(set.getConfigQueryVaId(), bean.findByConfigQueryNum(9).get(0).getConfigQueryVaId());
        assertNull(bean.findByConfigQueryNum(7));

        ConfigQueryVa change = new ConfigQueryVa();
        // Only the id and the new number are set, and the record with that id ends up at 11.
        change.setConfigQueryVaId(again.getConfigQueryVaId());
        change.setNumberQueryToDisplay(11);
        assertEquals(11, bean.modifyDisplayNum(change).getNumberQueryToDisplay());
        assertEquals(again.getConfigQueryVaId(), bean.findByConfigQueryNum(11).get(0).getConfigQueryVaId());
        assertEquals(11, bean.findAllConfigQueryNum().get(0).getNumberQueryToDisplay());

        // Zero is refused as a count, and an id of -1 matches no record.
        refused(IllegalArgumentException.class, () -> bean.createQueryRecord(0));
        change.setConfigQueryVaId(-1);
        refused(CustomizationServiceException.class, () -> bean.modifyDisplayNum(change));
    }

    @Test
    public void auditEntriesAreRecordedAndFound() throws Exception {
        final AuditLocal bean = AdminJobsTest.<AuditLocalHome>home("AuditBean").create();
        AuditServiceVa one = bean.createRecord(new AuditServiceVa(null, "adm-caller-1", "AdmService", "request 1"));
        bean.createRecord(new AuditServiceVa(null, "adm-caller-2", "AdmService", "request 2"));
        assertTrue(one.getAuditServiceVaId() > 0);
        // createRecord fills in the id and the audit date.
        assertNotNull(one.getAuditDate());
        assertEquals("request 1", bean.findAuditServiceById(one.getAuditServiceVaId()).getServiceRequest());
        assertEquals(1, bean.findAuditServiceByCallerId("adm-caller-1").size());
        assertEquals(2, bean.findAuditServiceByServiceName("AdmService").size());
        assertNull(bean.findAuditServiceByCallerId("adm-nobody"));
        // Both conditions use the default and, giving from
        // gov.va.med.pharmacy.ct.domain.staging.AuditServiceVa t1 where serviceName = 'AdmService'
        // and callerId = 'adm-caller-2'.
        Query query = new Query(AuditServiceVa.class);
        query.addCondition(new Condition("serviceName", Operator.EQ, "AdmService"));
        query.addCondition(new Condition("callerId", Operator.EQ, "adm-caller-2"));
        List found = bean.executeDynamicQuery(query);
        assertEquals("request 2", ((AuditServiceVa) found.get(0)).getServiceRequest());
        assertEquals(1, found.size());

        // A blank service name, a null id or a blank caller id is refused before any lookup.
        refused(IllegalArgumentException.class, () -> bean.createRecord(new AuditServiceVa(null, "adm-caller-3", "", "x")));
        refused(IllegalArgumentException.class, () -> bean.findAuditServiceById(null));
        refused(IllegalArgumentException.class, () -> bean.findAuditServiceByCallerId(""));
    }

    private static SavedQueryVa savedQuery(String user, String name, String sql, String table) {
        SavedQueryVa q = new SavedQueryVa();
        q.setCreatedBy(user);
        q.setSavedQueryName(name);
        q.setQuerySql(sql);
        q.setQueryTableName(table);
        return q;
    }

    @Test
    public void queriesAreSavedFoundModifiedAndDeleted() throws Exception {
        final QueryServiceLocal bean = AdminJobsTest.<QueryServiceLocalHome>home("QueryServiceBean").create();
        String sql = "from FdbCustomDosingVa t1 where t1.DoseType = 'ORAL'";
        // The leading space is trimmed from the stored SQL.
        SavedQueryVa saved = bean.createSavedQuery(savedQuery("adm_q", "Oral", " " + sql, "FDB_CUSTOM_DOSING_VA"), true);
        long id = saved.getSavedQueryVaId();
        assertEquals(sql, saved.getQuerySql());
        // Saving again for the same user, SQL and table returns the same id with the new name:
        // there is one SAVED_QUERY_VA row, and EXECUTED_QUERY_VA has a row for each save.
        SavedQueryVa resaved = bean.createSavedQuery(savedQuery("adm_q", "Oral doses", sql, "FDB_CUSTOM_DOSING_VA"), true);
        assertEquals(id, resaved.getSavedQueryVaId());
        assertEquals(1, count("select count(*) from SAVED_QUERY_VA where CREATED_BY = 'adm_q'"));
        assertEquals(2, count("select count(*) from EXECUTED_QUERY_VA where SAVED_QUERY_VA_ID = " + id));

        assertEquals("Oral doses", bean.findSavedQueryById(id).getSavedQueryName());
        assertEquals(id, bean.findSavedQueryByUserId("adm_q").get(0).getSavedQueryVaId());
        assertEquals(id, bean.findSavedQueryByTable("FDB_CUSTOM_DOSING_VA").get(0).getSavedQueryVaId());
        // User and table are matched regardless of case.
        assertEquals(id, bean.findSavedQueryByUserIdAndTable("ADM_Q", "fdb_custom_dosing_va").get(0).getSavedQueryVaId());
        assertEquals(id, bean.findExecutedQueryByUserIdAndTable("adm_q", "FDB_CUSTOM_DOSING_VA").get(0).getSavedQueryVaId());
        assertEquals(id, bean.findSavedQueryByName("Oral doses").get(0).getSavedQueryVaId());

        SavedQueryVa rename = bean.findSavedQueryById(id);
        rename.setSavedQueryName("Oral routes");
        bean.modifySavedQuery(rename);
        assertEquals("Oral routes", bean.findSavedQueryById(id).getSavedQueryName());

        // Only the creator may delete. The refused attempt leaves the query enabled, and the
        // creator's delete only disables it, after which the lookup by user and table returns
        // null.
        refused(CustomizationServiceException.class, () -> bean.deleteSavedQuery("adm_other", rename));
        assertEquals(Boolean.TRUE, bean.findSavedQueryById(id).getQueryIsEnabled());
        bean.deleteSavedQuery("adm_q", rename);
        assertEquals(Boolean.FALSE, bean.findSavedQueryById(id).getQueryIsEnabled());
        assertNull(bean.findSavedQueryByUserIdAndTable("adm_q", "FDB_CUSTOM_DOSING_VA"));

        // A null creator is refused, and the id -1 matches no stored query for delete or modify.
        refused(IllegalArgumentException.class, () -> bean.createSavedQuery(savedQuery(null, "x", sql, "T"), true));
        refused(IllegalArgumentException.class, () -> bean.findSavedQueryById(null));
        SavedQueryVa unknown = savedQuery("adm_q", "x", "from Nothing", "T");
        unknown.setSavedQueryVaId(-1);
        refused(CustomizationServiceException.class, () -> bean.deleteSavedQuery("adm_q", unknown));
        refused(CustomizationServiceException.class, () -> bean.modifySavedQuery(unknown));
    }

    @Test
    public void adHocQueriesRunOnStagingAndFdb() throws Exception {
        final QueryServiceLocal bean = AdminJobsTest.<QueryServiceLocalHome>home("QueryServiceBean").create();
        // Inserted straight into the FDB schema so that the query has a known row to find.
        sql("insert into FDB_DIF.FDB_DOSEUNITSTYPE (DOSEUNITSID, UNITSTYPE) values ('ADMQ1', 42)");
        // FdbDoseunitstype and SavedQueryVa live in different packages, and executeDynamicQuery
        // returns rows for both, so it reaches both databases.
        Query fdb = new Query(FdbDoseunitstype.class);
        fdb.addCondition(new Condition("doseunitsid", Operator.EQ, "ADMQ1"));
        List units = bean.executeDynamicQuery(fdb);
        assertEquals(1, units.size());
        assertEquals(Long.valueOf(42), ((FdbDoseunitstype) units.get(0)).getUnitstype());
        assertEquals(1, bean.executeHQLQueryFDB("from FdbDoseunitstype where doseunitsid = 'ADMQ1'").size());

        long id = bean.createSavedQuery(savedQuery("adm_adhoc", "Mine", "from SavedQueryVa", "SAVED_QUERY_VA"), true).getSavedQueryVaId();
        Query staging = new Query(SavedQueryVa.class);
        staging.addCondition(new Condition("createdBy", Operator.EQ, "adm_adhoc"));
        assertEquals(id, ((SavedQueryVa) bean.executeDynamicQuery(staging).get(0)).getSavedQueryVaId());
        // A count(*) query comes back as a Long inside the result list.
        assertEquals(Long.valueOf(1), bean.executeHQLQueryStaging("select count(*) from SavedQueryVa where createdBy = 'adm_adhoc'").get(0));

        // An HQL error such as an unknown entity surfaces as a CustomizationServiceException, and
        // a null query as an IllegalArgumentException.
        refused(CustomizationServiceException.class, () -> bean.executeHQLQueryStaging("from NoSuchEntity"));
        refused(IllegalArgumentException.class, () -> bean.executeDynamicQuery(null));
    }

    @Test
    public void terminologyLooksUpActionsStatusesAndDoseUnitTypes() throws Exception {
        TerminologyServiceLocal bean = AdminJobsTest.<TerminologyServiceHome>home("TerminologyServiceEJB").create();
        // Actions map to statuses: APPROVED to ACTIVE, DELETED to INACTIVE, REVIEWED to INFLIGHT;
        // an unknown action gives null.
        assertEquals(5L, bean.getActionByName("APPROVED").getStatusRefVaId());
        assertNull(bean.getActionByName("NO SUCH ACTION"));
        assertEquals("ACTIVE", bean.getStatusByName("APPROVED").getName());
        assertEquals("INACTIVE", bean.getStatusByName("DELETED").getName());
        assertEquals("INFLIGHT", bean.getStatusByName("REVIEWED").getName());

        // The trailing spaces after MILLIGRAM must be gone from the names returned;
        // names.toString() shows the actual list when the check fails.
        sql("insert into DOSEUNITTYPE (DOSEUNITTYPEID, NAME) values (9001, 'MILLIGRAM  ')",
            "insert into DOSEUNITTYPE (DOSEUNITTYPEID, NAME) values (9002, 'MILLILITER')");
        List<String> names = new ArrayList<String>();
        for (DoseUnitType type : bean.getDoseUnitTypeData()) {
            names.add(type.getName());
        }
        assertTrue(names.toString(), names.containsAll(Arrays.asList("MILLIGRAM", "MILLILITER")));
    }
}
