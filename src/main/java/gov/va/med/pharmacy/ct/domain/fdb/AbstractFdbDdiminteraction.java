/*
 * Flat value holder for one record identified by interactionid. It carries six description
 * strings, a severitylevelcode, a monographid, an edipageref, six Long fields whose names begin
 * with doc, and two clinicaleffectcode strings. It has no equals or hashCode, so identity decides
 * equality, and setters store values as given without checks. It is filled either through the
 * default constructor and setters or through the full constructor, which covers every field except
 * interactionid.
 */
package gov.va.med.pharmacy.ct.domain.fdb;

import java.io.Serializable;

/**
 * AbstractFdbDdiminteraction entity provides the base persistence definition of the
 * FdbDdiminteraction entity.
 */
public abstract class AbstractFdbDdiminteraction implements Serializable {

	// Fields

	private Long interactionid;
	/**
	 * description1 through description6 are independent fields with nothing linking them; each
	 * setter changes only its own field, and any of them may be null while others are set.
	 */
	private String description1;
	private String description2;
	private String description3;
	private String description4;
	private String description5;
	private String description6;
	private String severitylevelcode;
	/**
	 * monographid is a bare Long rather than a reference to another object, so nothing here checks
	 * that a matching record exists or loads it.
	 */
	private Long monographid;
	private String edipageref;
	/**
	 * The six doc fields are boxed Long, so each can be null; unboxing a null one into a primitive
	 * long throws NullPointerException, so readers should test for null first.
	 */
	private Long docmfgind;
	private Long dochumantrialind;
	private Long docanimalstudyind;
	private Long docmtgabstractind;
	private Long docrvwarticleind;
	private Long doccaserptind;
	/**
	 * clinicaleffectcode1 and clinicaleffectcode2 are separate String slots; nothing requires the
	 * second to be set when the first is, or the reverse.
	 */
	private String clinicaleffectcode1;
	private String clinicaleffectcode2;

	// Constructors

	/** default constructor */
	public AbstractFdbDdiminteraction() {
	}

	/** full constructor */
	public AbstractFdbDdiminteraction(String description1, String description2, String description3,
			String description4, String description5, String description6,
			String severitylevelcode, Long monographid, String edipageref,
			Long docmfgind, Long dochumantrialind, Long docanimalstudyind,
			Long docmtgabstractind, Long docrvwarticleind, Long doccaserptind,
			String clinicaleffectcode1, String clinicaleffectcode2) {
		// The full constructor does not take interactionid, so it stays null until
		// setInteractionid is called.
		this.description1 = description1;
		// Arguments are assigned by position. With runs of six Strings and six Longs in a row, a
		// swapped pair at a call site compiles and stores values in the wrong fields.
		this.description2 = description2;
		this.description3 = description3;
		this.description4 = description4;
		this.description5 = description5;
		this.description6 = description6;
		this.severitylevelcode = severitylevelcode;
		this.monographid = monographid;
		this.edipageref = edipageref;
		this.docmfgind = docmfgind;
		this.dochumantrialind = dochumantrialind;
		this.docanimalstudyind = docanimalstudyind;
		this.docmtgabstractind = docmtgabstractind;
		this.docrvwarticleind = docrvwarticleind;
		this.doccaserptind = doccaserptind;
		this.clinicaleffectcode1 = clinicaleffectcode1;
		this.clinicaleffectcode2 = clinicaleffectcode2;
	}

	// Property accessors

	public Long getInteractionid() {
		return this.interactionid;
	}

	public void setInteractionid(Long interactionid) {
		this.interactionid = interactionid;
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

	public String getSeveritylevelcode() {
		return this.severitylevelcode;
	}

	public void setSeveritylevelcode(String severitylevelcode) {
		this.severitylevelcode = severitylevelcode;
	}

	public Long getMonographid() {
		return this.monographid;
	}

	public void setMonographid(Long monographid) {
		this.monographid = monographid;
	}

	public String getEdipageref() {
		return this.edipageref;
	}

	public void setEdipageref(String edipageref) {
		this.edipageref = edipageref;
	}

	public Long getDocmfgind() {
		return this.docmfgind;
	}

	public void setDocmfgind(Long docmfgind) {
		this.docmfgind = docmfgind;
	}

	public Long getDochumantrialind() {
		return this.dochumantrialind;
	}

	public void setDochumantrialind(Long dochumantrialind) {
		this.dochumantrialind = dochumantrialind;
	}

	public Long getDocanimalstudyind() {
		return this.docanimalstudyind;
	}

	public void setDocanimalstudyind(Long docanimalstudyind) {
		this.docanimalstudyind = docanimalstudyind;
	}

	public Long getDocmtgabstractind() {
		return this.docmtgabstractind;
	}

	public void setDocmtgabstractind(Long docmtgabstractind) {
		this.docmtgabstractind = docmtgabstractind;
	}

	public Long getDocrvwarticleind() {
		return this.docrvwarticleind;
	}

	public void setDocrvwarticleind(Long docrvwarticleind) {
		this.docrvwarticleind = docrvwarticleind;
	}

	public Long getDoccaserptind() {
		return this.doccaserptind;
	}

	public void setDoccaserptind(Long doccaserptind) {
		this.doccaserptind = doccaserptind;
	}

	public String getClinicaleffectcode1() {
		return this.clinicaleffectcode1;
	}

	public void setClinicaleffectcode1(String clinicaleffectcode1) {
		this.clinicaleffectcode1 = clinicaleffectcode1;
	}

	public String getClinicaleffectcode2() {
		return this.clinicaleffectcode2;
	}

	public void setClinicaleffectcode2(String clinicaleffectcode2) {
		this.clinicaleffectcode2 = clinicaleffectcode2;
	}

}
