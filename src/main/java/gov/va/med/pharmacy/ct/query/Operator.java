/*
 * Lists the HQL comparison words and sort directions; getFormatted turns an operator and an
 * already-quoted operand into text.
 */
package gov.va.med.pharmacy.ct.query;

/**
 * Comparison operators of a {@link Condition} and the sort directions of a {@link Query}.
 * toString() gives the HQL text of the operator, e.g. "=" for EQ.
 */
public enum Operator {
	EQ("="),
	NEQ("<>"),
	GT(">"),
	GTEQ(">="),
	/** Case-insensitive containment: like '%value%', compared in lower case. */
	TEXT_CONTAINS("like") {
		@Override
		public String getFormatted(String operand1, String operand2) {
			String value = operand1;
			// Strips the quotes Condition added so the wildcards can go inside them: 'Abc' becomes
			// like '%abc%'. Doubled inner quotes stay doubled.
			if (value != null && value.length() > 1 && value.startsWith("'") && value.endsWith("'")) {
				value = value.substring(1, value.length() - 1);
			}
			return "like '%" + value.toLowerCase() + "%'";
		}
	},
	/**
	 * Query appends these through toString after an order by column.
	 */
	ASC("asc"),
	DESC("desc");

	private final String text;

	private Operator(String text) {
		this.text = text;
	}

	/**
	 * @param operand1 the HQL text of the operand
	 * @param operand2 not used
	 * @return the operator followed by the operand, e.g. "= 'ACTIVE'"
	 */
	public String getFormatted(String operand1, String operand2) {
		return text + " " + operand1;
	}

	@Override
	public String toString() {
		return text;
	}
}
