/*
 * Holds one where-clause test and renders it as HQL text for Query. Operands are quoted or left
 * raw when they are set, so the stored operand1 and operand2 are already HQL text.
 */
package gov.va.med.pharmacy.ct.query;

import java.io.Serializable;

/**
 * One test of a {@link Query}: an unqualified property, an operator and an operand given as HQL
 * text. In text mode (the default) an operand is put in single quotes, with embedded quotes
 * doubled, unless it is already quoted; with textFlag false it is used verbatim (numbers,
 * literals, subqueries). The predicate joins this condition to the next one.
 */
public class Condition implements Serializable {
	private static final long serialVersionUID = 1L;

	private int index;
	private String column;
	private Operator operator;
	private String operand1;
	private String operand2;
	/**
	 * Query compares this case-insensitively with the previous join word when it decides whether
	 * to add parentheses.
	 */
	private String predicate = "and";
	private boolean textFlag = true;

	public Condition() {
	}

	public Condition(String column, Operator operator, String operand1) {
		this(0, column, operator, operand1);
	}

	public Condition(int index, String column, Operator operator, String operand1) {
		this(index, column, operator, operand1, true);
	}

	public Condition(int index, String column, Operator operator, String operand1, boolean textFlag) {
		this.index = index;
		this.column = column;
		this.operator = operator;
		// textFlag must be assigned before setOperand1, because toOperand reads it to decide on
		// quoting.
		this.textFlag = textFlag;
		setOperand1(operand1);
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public String getColumn() {
		return column;
	}

	public void setColumn(String column) {
		this.column = column;
	}

	public Operator getOperator() {
		return operator;
	}

	public void setOperator(Operator operator) {
		this.operator = operator;
	}

	public String getOperand1() {
		return operand1;
	}

	public void setOperand1(String operand1) {
		this.operand1 = toOperand(operand1);
	}

	public String getOperand2() {
		return operand2;
	}

	public void setOperand2(String operand2) {
		// Quoted by the same textFlag rule as operand1.
		this.operand2 = toOperand(operand2);
	}

	public String getPredicate() {
		return predicate;
	}

	public void setPredicate(String predicate) {
		this.predicate = predicate;
	}

	/**
	 * @return true when the column is compared in lower case (TEXT_CONTAINS)
	 */
	public boolean isLower() {
		// Query uses this to write "lower(" before the column, which pairs with the ")" that
		// getCondition adds.
		return operator == Operator.TEXT_CONTAINS;
	}

	/**
	 * @return the column, a closing parenthesis when {@link #isLower()}, then the formatted
	 *         operator, e.g. "lineText) like '%abc%'"; the caller writes the "lower(" prefix
	 */
	public String getCondition() {
		return column + (isLower() ? ")" : "") + " " + operator.getFormatted(operand1, operand2);
	}

	private String toOperand(String value) {
		// Examples with textFlag true: O'Brien becomes 'O''Brien', 'ACTIVE' stays as it is, and a
		// lone quote (length 1) is treated as text and becomes four quotes; null stays null.
		if (!textFlag || value == null
				|| (value.length() > 1 && value.startsWith("'") && value.endsWith("'"))) {
			return value;
		}
		return "'" + value.replace("'", "''") + "'";
	}
}
