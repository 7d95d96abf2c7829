/*
 * Collects conditions, projected columns and sort keys, then builds HQL text from them on request;
 * nothing is checked or executed here. getHQLQuery calls getHQLWhereClause, which asks each
 * Condition for its text.
 */
package gov.va.med.pharmacy.ct.query;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the HQL text
 * <code>[select c1, c2 ]from &lt;entity class&gt; t1[ where &lt;conditions&gt;][ order by o1[ asc|desc], ...]</code>.
 * The entity has the alias t1, so appended subqueries can refer to the outer row as t1; condition
 * properties stay unqualified. Conditions are used in the order they were added.
 */
public class Query implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Written with getName, so the HQL names the entity by its fully qualified class name.
	 */
	private final Class entityReturnType;
	private final List<Condition> conditions = new ArrayList<Condition>();
	private final List<String> columns = new ArrayList<String>();
	/**
	 * orderByColumns and orderByDirections are parallel lists. Only setOrderByColumn adds to them,
	 * always one entry to each, so index i pairs a column with its direction.
	 */
	private final List<String> orderByColumns = new ArrayList<String>();
	private final List<Operator> orderByDirections = new ArrayList<Operator>();

	public Query(Class entityReturnType) {
		this.entityReturnType = entityReturnType;
	}

	public Class getEntityReturnType() {
		return entityReturnType;
	}

	/** Appends a condition; its index does not affect the order. */
	public void addCondition(Condition condition) {
		conditions.add(condition);
	}

	/** @return the conditions in the order they were added */
	public List<Condition> getConditions(boolean flag) {
		return conditions;
	}

	/** Appends a projected column: rows become Object[] (several columns) or single values. */
	public void setColumn(String column) {
		columns.add(column);
	}

	public void setOrderByColumn(String column) {
		// A null direction writes no asc or desc, leaving the database default.
		setOrderByColumn(column, null);
	}

	/** Appends an order by column with the direction ASC or DESC. */
	public void setOrderByColumn(String column, Operator direction) {
		orderByColumns.add(column);
		orderByDirections.add(direction);
	}

	public List<String> getOrderByColumns() {
		return orderByColumns;
	}

	/**
	 * Each condition's predicate joins it to the next one. When the predicate changes (e.g. "or"
	 * then "and"), everything before is put in parentheses, so conditions combine left to right.
	 * 
	 * @return " where " and the current conditions, or "" when there are none
	 */
	public String getHQLWhereClause() {
		StringBuilder where = new StringBuilder();
		String predicate = null;
		String lastPredicate = null;
		for (Condition condition : conditions) {
			if (predicate != null) {
				// Trace with A (or), B (and), C: first A, then A or B, then the switch to and
				// wraps what came before, giving (A or B) and C.
				if (lastPredicate != null && !lastPredicate.equalsIgnoreCase(predicate)) {
					where.insert(0, '(').append(')');
				}
				where.append(' ').append(predicate).append(' ');
				lastPredicate = predicate;
			}
			where.append(condition.isLower() ? "lower(" : "").append(condition.getCondition());
			// The predicate is held for the next pass of the loop, so the last condition's
			// predicate is never written.
			predicate = condition.getPredicate();
		}
		return where.length() == 0 ? "" : " where " + where;
	}

	/**
	 * @param executable not used: the text is the same either way
	 * @return the complete HQL query
	 */
	public String getHQLQuery(boolean executable) {
		StringBuilder hql = new StringBuilder();
		if (!columns.isEmpty()) {
			hql.append("select ").append(String.join(", ", columns)).append(' ');
		}
		// The entity is always aliased t1, and the where clause follows with no alias prefix.
		hql.append("from ").append(entityReturnType.getName()).append(" t1").append(getHQLWhereClause());
		for (int i = 0; i < orderByColumns.size(); i++) {
			// E.g. the column name with DESC, then id with no direction, give order by name desc,
			// id.
			hql.append(i == 0 ? " order by " : ", ").append(orderByColumns.get(i));
			if (orderByDirections.get(i) != null) {
				hql.append(' ').append(orderByDirections.get(i));
			}
		}
		return hql.toString();
	}
}
