/*
 * Holds one Medcond record as mutable properties, with String text and code fields and Long
 * indicator fields, all nullable. The full constructor fills every field except fdbdx, which only
 * setFdbdx assigns, so an object built that way has a null fdbdx. Getters return exactly what was
 * last stored and setters replace it without checks, so a value set through the constructor
 * behaves the same as one set through a setter.
 */
package gov.va.med.pharmacy.ct.domain.fdb;

import java.io.Serializable;

/**
 * The class is abstract and Serializable: a concrete subclass supplies the instances, and every
 * field here is a String or Long, both of which standard Java serialization can write.
 */
public abstract class AbstractFdbMedcond implements Serializable {

	// Fields

	private String fdbdx;
	/**
	 * dxid and fdbdx are both Strings but are independent; the constructor sets only dxid, and no
	 * code here copies one into the other.
	 */
	private String dxid;
	private String description1;
	private String description2;
	private String description3;
	private String description4;
	private String description5;
	private String description6;
	/**
	 * acutechroniccode, diseasedurcode and dxidstatuscode are free Strings, so any text, including
	 * empty or null, is stored without being matched against a set of allowed codes.
	 */
	private String acutechroniccode;
	/**
	 * The three has-prefixed indicators and the three shorter drugs indicators at the end are six
	 * separate Long fields. Setting hasdrugstotreatind does not change drugstotreatind, so callers
	 * must keep any pairing themselves.
	 */
	private Long hasdrugstotreatind;
	private Long hasdrugstoavoidind;
	private Long hasdrugsthatcauseind;
	private String diseasedurcode;
	private String dxidstatuscode;
	/**
	 * toplevelind and lowestlevelind are independent, and nothing here stops both from being set
	 * on the same object.
	 */
	private Long toplevelind;
	private Long lowestlevelind;
	private Long drugstotreatind;
	private Long drugstoavoidind;
	private Long drugsthatcauseind;

	// Constructors

	/** default constructor */
	public AbstractFdbMedcond() {
	}

	/** full constructor */
	public AbstractFdbMedcond(String dxid, String description1,
			String description2, String description3, String description4,
			String description5, String description6, String acutechroniccode,
			Long hasdrugstotreatind, Long hasdrugstoavoidind,
			Long hasdrugsthatcauseind, String diseasedurcode,
			String dxidstatuscode, Long toplevelind, Long lowestlevelind,
			Long drugstotreatind, Long drugstoavoidind, Long drugsthatcauseind) {
		// Assigns all 18 arguments in parameter order with no validation; because many of them
		// share the String or Long type, a swapped pair compiles and is stored without any error.
		this.dxid = dxid;
		this.description1 = description1;
		this.description2 = description2;
		this.description3 = description3;
		this.description4 = description4;
		this.description5 = description5;
		this.description6 = description6;
		this.acutechroniccode = acutechroniccode;
		this.hasdrugstotreatind = hasdrugstotreatind;
		this.hasdrugstoavoidind = hasdrugstoavoidind;
		this.hasdrugsthatcauseind = hasdrugsthatcauseind;
		this.diseasedurcode = diseasedurcode;
		this.dxidstatuscode = dxidstatuscode;
		this.toplevelind = toplevelind;
		this.lowestlevelind = lowestlevelind;
		this.drugstotreatind = drugstotreatind;
		this.drugstoavoidind = drugstoavoidind;
		this.drugsthatcauseind = drugsthatcauseind;
	}

	// Property accessors

	public String getFdbdx() {
		// Returns null until setFdbdx is called, since neither constructor sets it.
		return this.fdbdx;
	}

	public void setFdbdx(String fdbdx) {
		this.fdbdx = fdbdx;
	}

	public String getDxid() {
		return this.dxid;
	}

	public void setDxid(String dxid) {
		this.dxid = dxid;
	}

	public String getDescription1() {
		return this.description1;
	}

	public void setDescription1(String description1) {
		this.description1 = description1;
	}

	public String getDescription2() {
		return this.description2;
	}

	public void setDescription2(String description2) {
		this.description2 = description2;
	}

	public String getDescription3() {
		return this.description3;
	}

	public void setDescription3(String description3) {
		this.description3 = description3;
	}

	public String getDescription4() {
		return this.description4;
	}

	public void setDescription4(String description4) {
		this.description4 = description4;
	}

	public String getDescription5() {
		return this.description5;
	}

	public void setDescription5(String description5) {
		this.description5 = description5;
	}

	public String getDescription6() {
		return this.description6;
	}

	public void setDescription6(String description6) {
		this.description6 = description6;
	}

	public String getAcutechroniccode() {
		return this.acutechroniccode;
	}

	public void setAcutechroniccode(String acutechroniccode) {
		this.acutechroniccode = acutechroniccode;
	}

	public Long getHasdrugstotreatind() {
		return this.hasdrugstotreatind;
	}

	public void setHasdrugstotreatind(Long hasdrugstotreatind) {
		this.hasdrugstotreatind = hasdrugstotreatind;
	}

	public Long getHasdrugstoavoidind() {
		return this.hasdrugstoavoidind;
	}

	public void setHasdrugstoavoidind(Long hasdrugstoavoidind) {
		this.hasdrugstoavoidind = hasdrugstoavoidind;
	}

	public Long getHasdrugsthatcauseind() {
		return this.hasdrugsthatcauseind;
	}

	public void setHasdrugsthatcauseind(Long hasdrugsthatcauseind) {
		this.hasdrugsthatcauseind = hasdrugsthatcauseind;
	}

	public String getDiseasedurcode() {
		return this.diseasedurcode;
	}

	public void setDiseasedurcode(String diseasedurcode) {
		this.diseasedurcode = diseasedurcode;
	}

	public String getDxidstatuscode() {
		return this.dxidstatuscode;
	}

	public void setDxidstatuscode(String dxidstatuscode) {
		this.dxidstatuscode = dxidstatuscode;
	}

	public Long getToplevelind() {
		return this.toplevelind;
	}

	public void setToplevelind(Long toplevelind) {
		this.toplevelind = toplevelind;
	}

	public Long getLowestlevelind() {
		return this.lowestlevelind;
	}

	public void setLowestlevelind(Long lowestlevelind) {
		this.lowestlevelind = lowestlevelind;
	}

	public Long getDrugstotreatind() {
		return this.drugstotreatind;
	}

	public void setDrugstotreatind(Long drugstotreatind) {
		this.drugstotreatind = drugstotreatind;
	}

	public Long getDrugstoavoidind() {
		return this.drugstoavoidind;
	}

	public void setDrugstoavoidind(Long drugstoavoidind) {
		this.drugstoavoidind = drugstoavoidind;
	}

	public Long getDrugsthatcauseind() {
		return this.drugsthatcauseind;
	}

	public void setDrugsthatcauseind(Long drugsthatcauseind) {
		// As with the other setters, null is accepted and overwrites any earlier value.
		this.drugsthatcauseind = drugsthatcauseind;
	}

}
