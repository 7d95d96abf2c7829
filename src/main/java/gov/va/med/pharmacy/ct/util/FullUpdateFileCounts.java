package gov.va.med.pharmacy.ct.util;

/**
 * Holds per-table row counts for a full update and formats one line per table as fileName,
 * delimiter, table name, delimiter, count, terminator. Example: fileName "f.txt", delimiter "|",
 * count 42, terminator "\n" gives "f.txt|FDB_CUSTOM_DTCAT|42\n".
 */
public class FullUpdateFileCounts {
	
	private Long dtCatCount;
	private Long dosingCount;
	private Long monographCount;
	private Long drugPairsCount;
	private Long drugDrugInteractionCount;
	private Long drugDrugInteractionStringCount;

	// default constructor
	public FullUpdateFileCounts() {
		super();
	}

	/**
	 * @return the dtCatCount
	 */
	public Long getDtCatCount() {
		return dtCatCount;
	}

	/**
	 * Throws NullPointerException if dtCatCount was never set, because the count is unboxed when
	 * formatted.
	 */
	public String getDtCatFullUpdateRecord(String fileName, String delimiter, String terminator) {
		return formatUpdateRecord("FDB_CUSTOM_DTCAT", fileName, delimiter, this.dtCatCount, terminator);
	}
	
	/**
	 * @param dtCatCount the dtCatCount to set
	 */
	public void setDtCatCount(Long dtCatCount) {
		// Accepts null, which later makes the matching get...UpdateRecord method throw.
		this.dtCatCount = dtCatCount;
	}

	/**
	 * @param dtCatCount the dtCatCount to set
	 */
	public void setDtCatCount(long dtCatCount) {
		// Boxes the primitive, so this overload always leaves a non-null count.
		this.dtCatCount = new Long(dtCatCount);
	}

	/**
	 * @return the monographCount
	 */
	public Long getMonographCount() {
		return monographCount;
	}

	public String getMonographUpdateRecord(String fileName, String delimiter, String terminator) {
		return formatUpdateRecord("FDB_CUSTOM_MONOGRAPH", fileName, delimiter, this.monographCount, terminator);
	}
	
	/**
	 * @param monographCount the monographCount to set
	 */
	public void setMonographCount(Long monographCount) {
		this.monographCount = monographCount;
	}

	/**
	 * @param monographCount the monographCount to set
	 */
	public void setMonographCount(long monographCount) {
		this.monographCount = new Long(monographCount);
	}

	/**
	 * @return the drugPairsCount
	 */
	public Long getDrugPairsCount() {
		return drugPairsCount;
	}

	public String getDrugPairsFullUpdateRecord(String fileName, String delimiter, String terminator) {
		return formatUpdateRecord("FDB_CUSTOM_DDIM", fileName, delimiter, this.drugPairsCount, terminator);
	}
	
	/**
	 * @param drugPairsCount the drugPairsCount to set
	 */
	public void setDrugPairsCount(Long drugPairsCount) {
		this.drugPairsCount = drugPairsCount;
	}

	/**
	 * @param drugPairsCount the drugPairsCount to set
	 */
	public void setDrugPairsCount(long drugPairsCount) {
		this.drugPairsCount = new Long(drugPairsCount);
	}

	/**
	 * @return the drugDrugInteractionCount
	 */
	public Long getDrugDrugInteractionCount() {
		return drugDrugInteractionCount;
	}

	public String getDrugDrugInteractionFullUpdateRecord(String fileName, String delimiter, String terminator) {
		return formatUpdateRecord("FDB_CUSTOM_DDIMINTERACTION", fileName, delimiter, this.drugDrugInteractionCount, terminator);
	}
	
	/**
	 * @param drugDrugInteractionCount the drugDrugInteractionCount to set
	 */
	public void setDrugDrugInteractionCount(Long drugDrugInteractionCount) {
		this.drugDrugInteractionCount = drugDrugInteractionCount;
	}

	/**
	 * @param drugDrugInteractionCount the drugDrugInteractionCount to set
	 */
	public void setDrugDrugInteractionCount(long drugDrugInteractionCount) {
		this.drugDrugInteractionCount = new Long(drugDrugInteractionCount);
	}

	/**
	 * @return the drugDrugInteractionStringCount
	 */
	public Long getDrugDrugInteractionStringCount() {
		return drugDrugInteractionStringCount;
	}

	public String getDrugDrugInteractionStringFullUpdateRecord(String fileName, String delimiter, String terminator) {
		return formatUpdateRecord("FDB_CUSTOM_DDIMSTRINGS", fileName, delimiter, this.drugDrugInteractionStringCount, terminator);
	}
	
	/**
	 * @param drugDrugInteractionStringCount the drugDrugInteractionStringCount to set
	 */
	public void setDrugDrugInteractionStringCount(
			Long drugDrugInteractionStringCount) {
		this.drugDrugInteractionStringCount = drugDrugInteractionStringCount;
	}

	/**
	 * @param drugDrugInteractionStringCount the drugDrugInteractionStringCount to set
	 */
	public void setDrugDrugInteractionStringCount(long drugDrugInteractionStringCount) {
		this.drugDrugInteractionStringCount = new Long(drugDrugInteractionStringCount);
	}

	/**
	 * @return the dosingCount
	 */
	public Long getDosingCount() {
		return dosingCount;
	}

	public String getDosingFullUpdateRecord(String fileName, String delimiter, String terminator) {
		return formatUpdateRecord("FDB_CUSTOM_DOSING", fileName, delimiter, this.dosingCount, terminator);
	}
	
	/**
	 * @param dosingCount the dosingCount to set
	 */
	public void setDosingCount(Long dosingCount) {
		this.dosingCount = dosingCount;
	}

	/**
	 * @param dosingCount the dosingCount to set
	 */
	public void setDosingCount(long dosingCount) {
		this.dosingCount = new Long(dosingCount);
	}

	public String getCtVersionUpdateRecord(String fileName, String delimiter, String terminator) {
		// CT_VERSION always reports a count of 1, independent of any stored field.
		return formatUpdateRecord("CT_VERSION", fileName, delimiter, 1L, terminator);
	}
	
	/*
	 * private methods
	 */
	private String formatUpdateRecord(String tableName, String fileName, String delimiter, Long count, String terminator) {
		
		StringBuffer sb = new StringBuffer();
		sb.append(fileName);		
		sb.append(delimiter);
		sb.append(tableName);
		sb.append(delimiter);
		// Unboxing fails with NullPointerException when count is null; every count used must be
		// set first.
		sb.append(count.longValue());
		sb.append(terminator);
		
		return sb.toString();
	}

}
