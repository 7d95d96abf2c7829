/*
 * Checks the HQL text that Query builds from conditions, projected columns and order-by columns,
 * both as a full query with the alias t1 and as a where clause alone. Conditions are rendered by
 * ascending index and joined with "and" unless a predicate says otherwise. The four-argument
 * Condition quotes its value, while passing false inserts the value raw, which lets a subquery or
 * a number be used as a value.
 */
package gov.va.med.pharmacy.ct.query;

import static org.junit.Assert.assertEquals;

import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDtcatVa;
import gov.va.med.pharmacy.ct.domain.staging.FdbCustomMonographVa;

import org.junit.Test;

/**
 * The HQL text built for the query shapes the services use.
 */
public class QueryTest {
	private static final String DTCAT = FdbCustomDtcatVa.class.getName();
	private static final String MONOGRAPH = FdbCustomMonographVa.class.getName();

	/** A where clause taken before the last condition is added, used in a max() subquery. */
	@Test
	public void latestVersionSubquery() {
		Query query = new Query(FdbCustomDtcatVa.class);
		query.addCondition(new Condition(1, "dtcid", Operator.EQ, "123", false));
		// The where clause is taken while only the dtcid condition exists, so the subquery holds
		// just that; it starts with a space, which gives the double space in the expected text.
		String maxClause = "(select max(fdbCustomDtcatVaId) from FdbCustomDtcatVa " + query.getHQLWhereClause() + ")";
		query.addCondition(new Condition(8, "fdbCustomDtcatVaId", Operator.EQ, maxClause, false));

		assertEquals("from " + DTCAT + " t1 where dtcid = 123 and fdbCustomDtcatVaId = "
				+ "(select max(fdbCustomDtcatVaId) from FdbCustomDtcatVa  where dtcid = 123)", query.getHQLQuery(true));
	}

	/** Conditions sharing one index keep their order; text values are quoted once. */
	@Test
	public void textConditionsWithOneIndex() {
		Query query = new Query(FdbCustomMonographVa.class);
		// The text-contains operator lowercases both the column and the value, wraps the value in
		// %, and doubles the quote, so "St John's" becomes '%st john''s%'; a value already in
		// quotes is left as it is.
		query.addCondition(new Condition(1, "sectioncode", Operator.EQ, "T"));
		query.addCondition(new Condition(1, "lineText", Operator.TEXT_CONTAINS, "St John's"));
		query.addCondition(new Condition(1, "requestor", Operator.EQ, "'o''neil'"));
		query.addCondition(new Condition(2, "statusRefVaByStatusId.name", Operator.NEQ, "INACTIVE"));

		assertEquals(" where sectioncode = 'T' and lower(lineText) like '%st john''s%'"
				+ " and requestor = 'o''neil' and statusRefVaByStatusId.name <> 'INACTIVE'", query.getHQLWhereClause());
	}

	/** Projection, a caller's "or" kept apart from the appended conditions, and order by. */
	@Test
	public void projectionOrPredicateAndOrderBy() {
		Query query = new Query(FdbCustomMonographVa.class);
		// Each column added goes into the select list, separated by commas, and turns the text
		// into a select query.
		query.setColumn("monographid");
		query.setColumn("lineText");
		Condition either = new Condition(1, "sectioncode", Operator.EQ, "T");
		// The "or" joins this condition with the next one, and the pair is put in parentheses
		// before the index-3 condition is added with "and".
		either.setPredicate("or");
		query.addCondition(either);
		query.addCondition(new Condition(2, "sectioncode", Operator.EQ, "A"));
		query.addCondition(new Condition(3, "fdbCustomMonographVaId", Operator.EQ,
				"(select max(fdbCustomMonographVaId) from FdbCustomMonographVa where monographid = t1.monographid)", false));
		// ASC and DESC are rendered in lower case; a column given without a direction gets none.
		query.setOrderByColumn("monographid", Operator.ASC);
		query.setOrderByColumn("actionDate", Operator.DESC);
		query.setOrderByColumn("lineText");

		assertEquals("select monographid, lineText from " + MONOGRAPH + " t1"
				+ " where (sectioncode = 'T' or sectioncode = 'A') and fdbCustomMonographVaId = "
				+ "(select max(fdbCustomMonographVaId) from FdbCustomMonographVa where monographid = t1.monographid)"
				+ " order by monographid asc, actionDate desc, lineText", query.getHQLQuery(true));
	}
}
