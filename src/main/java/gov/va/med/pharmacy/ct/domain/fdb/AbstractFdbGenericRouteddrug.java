/*
 * Holds one GenericRouteddrug record as plain mutable properties: a Long rtgenid key plus thirty
 * further String and Long fields. The no-argument constructor leaves every field null so it can be
 * filled through setters. The full constructor fills every field except rtgenid in one call.
 * Numeric fields use the Long wrapper, so any of them can be null as well as zero, and each getter
 * returns exactly what was last stored. The class is abstract and Serializable, so a concrete
 * subclass supplies the instances.
 */
package gov.va.med.pharmacy.ct.domain.fdb;

import java.io.Serializable;

/**
 * AbstractFdbGenericRouteddrug entity provides the base persistence definition
 * of the FdbGenericRouteddrug entity.
 */
public abstract class AbstractFdbGenericRouteddrug implements Serializable {

	// Fields
	private Long rtgenid;
	/**
	 * rtgenidstring is a separate String from the Long rtgenid, and nothing here keeps the two in
	 * step, so setting one leaves the other unchanged.
	 */
	private String rtgenidstring;
	/**
	 * The six description fields are independent Strings; none is derived from another, and any of
	 * them may be null.
	 */
	private String description1;
	private String description2;
	private String description3;
	private String description4;
	private String description5;
	private String description6;
	/**
	 * rtid, hicl, gcnseqnoUnique and rtdfgenidUnique are held as Long values; the Unique suffix is
	 * only part of the name, since nothing in this class checks for uniqueness.
	 */
	private Long rtid;
	private Long hicl;
	private Long gcnseqnoUnique;
	private Long rtdfgenidUnique;
	/**
	 * The fields ending in ind are stored as Long rather than boolean, so callers must compare
	 * numeric values and handle null instead of reading true or false.
	 */
	private Long singleingredientind;
	private Long medicaldeviceind;
	private Long regionalind;
	/**
	 * rxotccode is the one String among these coded fields; every status and indicator field after
	 * it holds a Long.
	 */
	private String rxotccode;
	/**
	 * The status fields have no range check, so zero, negative or null values are stored exactly
	 * as given.
	 */
	private Long statusddcm;
	private Long statusddim;
	private Long statusdfim;
	private Long statusdt;
	private Long statusprecgeri;
	private Long statuspreclact;
	private Long statusprecpedi;
	private Long statusprecpreg;
	private Long statusside;
	private Long statusdrc;
	private Long singledoserouteind;
	private Long canbedosedind;
	private Long haspackageddrugsind;
	/**
	 * The neo-prefixed indicators are separate fields from canbedosedind and singledoserouteind,
	 * so setting one of a pair never changes the other.
	 */
	private Long neocanbedosedind;
	private Long neosingledoserouteind;

	// Constructors

	/** default constructor */
	public AbstractFdbGenericRouteddrug() {
	}

	/** full constructor */
	public AbstractFdbGenericRouteddrug(String rtgenidstring, String description1,
			String description2, String description3, String description4,
			String description5, String description6, Long rtid, Long hicl,
			Long gcnseqnoUnique, Long rtdfgenidUnique,
			Long singleingredientind, Long medicaldeviceind, Long regionalind,
			String rxotccode, Long statusddcm, Long statusddim,
			Long statusdfim, Long statusdt, Long statusprecgeri,
			Long statuspreclact, Long statusprecpedi, Long statusprecpreg,
			Long statusside, Long statusdrc, Long singledoserouteind,
			Long canbedosedind, Long haspackageddrugsind,
			Long neocanbedosedind, Long neosingledoserouteind) {
		// Each of the 30 parameters is copied straight into the field of the same name, with no
		// validation, defaulting or trimming, so null passes through. rtgenid is not a parameter
		// and stays null. Many arguments share the Long or String type, so two values passed in
		// the wrong order still compile and are stored without any error.
		this.rtgenidstring = rtgenidstring;
		this.description1 = description1;
		this.description2 = description2;
		this.description3 = description3;
		this.description4 = description4;
		this.description5 = description5;
		this.description6 = description6;
		this.rtid = rtid;
		this.hicl = hicl;
		this.gcnseqnoUnique = gcnseqnoUnique;
		this.rtdfgenidUnique = rtdfgenidUnique;
		this.singleingredientind = singleingredientind;
		this.medicaldeviceind = medicaldeviceind;
		this.regionalind = regionalind;
		this.rxotccode = rxotccode;
		this.statusddcm = statusddcm;
		this.statusddim = statusddim;
		this.statusdfim = statusdfim;
		this.statusdt = statusdt;
		this.statusprecgeri = statusprecgeri;
		this.statuspreclact = statuspreclact;
		this.statusprecpedi = statusprecpedi;
		this.statusprecpreg = statusprecpreg;
		this.statusside = statusside;
		this.statusdrc = statusdrc;
		this.singledoserouteind = singledoserouteind;
		this.canbedosedind = canbedosedind;
		this.haspackageddrugsind = haspackageddrugsind;
		this.neocanbedosedind = neocanbedosedind;
		this.neosingledoserouteind = neosingledoserouteind;
	}

	// Property accessors

	public Long getRtgenid()
	{
		// Returns null until setRtgenid is called, because neither constructor assigns this field.
		return this.rtgenid;
	}

	/**
	 * Replaces the key without any check for null or for an existing value, and leaves
	 * rtgenidstring as it was.
	 */
	public void setRtgenid(Long rtgenid)
	{
		this.rtgenid = rtgenid;
	}

	public String getRtgenidstring() {
		return this.rtgenidstring;
	}

	public void setRtgenidstring(String rtgenidstring) {
		this.rtgenidstring = rtgenidstring;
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

	public Long getRtid() {
		return this.rtid;
	}

	public void setRtid(Long rtid) {
		this.rtid = rtid;
	}

	public Long getHicl() {
		return this.hicl;
	}

	public void setHicl(Long hicl) {
		this.hicl = hicl;
	}

	public Long getGcnseqnoUnique() {
		return this.gcnseqnoUnique;
	}

	public void setGcnseqnoUnique(Long gcnseqnoUnique) {
		this.gcnseqnoUnique = gcnseqnoUnique;
	}

	public Long getRtdfgenidUnique() {
		return this.rtdfgenidUnique;
	}

	public void setRtdfgenidUnique(Long rtdfgenidUnique) {
		this.rtdfgenidUnique = rtdfgenidUnique;
	}

	public Long getSingleingredientind() {
		return this.singleingredientind;
	}

	public void setSingleingredientind(Long singleingredientind) {
		this.singleingredientind = singleingredientind;
	}

	public Long getMedicaldeviceind() {
		return this.medicaldeviceind;
	}

	public void setMedicaldeviceind(Long medicaldeviceind) {
		this.medicaldeviceind = medicaldeviceind;
	}

	public Long getRegionalind() {
		return this.regionalind;
	}

	public void setRegionalind(Long regionalind) {
		this.regionalind = regionalind;
	}

	public String getRxotccode() {
		return this.rxotccode;
	}

	public void setRxotccode(String rxotccode) {
		this.rxotccode = rxotccode;
	}

	public Long getStatusddcm() {
		return this.statusddcm;
	}

	public void setStatusddcm(Long statusddcm) {
		this.statusddcm = statusddcm;
	}

	public Long getStatusddim() {
		return this.statusddim;
	}

	public void setStatusddim(Long statusddim) {
		this.statusddim = statusddim;
	}

	public Long getStatusdfim() {
		return this.statusdfim;
	}

	public void setStatusdfim(Long statusdfim) {
		this.statusdfim = statusdfim;
	}

	public Long getStatusdt() {
		return this.statusdt;
	}

	public void setStatusdt(Long statusdt) {
		this.statusdt = statusdt;
	}

	public Long getStatusprecgeri() {
		return this.statusprecgeri;
	}

	public void setStatusprecgeri(Long statusprecgeri) {
		this.statusprecgeri = statusprecgeri;
	}

	public Long getStatuspreclact() {
		return this.statuspreclact;
	}

	public void setStatuspreclact(Long statuspreclact) {
		this.statuspreclact = statuspreclact;
	}

	public Long getStatusprecpedi() {
		return this.statusprecpedi;
	}

	public void setStatusprecpedi(Long statusprecpedi) {
		this.statusprecpedi = statusprecpedi;
	}

	public Long getStatusprecpreg() {
		return this.statusprecpreg;
	}

	public void setStatusprecpreg(Long statusprecpreg) {
		this.statusprecpreg = statusprecpreg;
	}

	public Long getStatusside() {
		return this.statusside;
	}

	public void setStatusside(Long statusside) {
		this.statusside = statusside;
	}

	public Long getStatusdrc() {
		return this.statusdrc;
	}

	public void setStatusdrc(Long statusdrc) {
		this.statusdrc = statusdrc;
	}

	public Long getSingledoserouteind() {
		return this.singledoserouteind;
	}

	public void setSingledoserouteind(Long singledoserouteind) {
		this.singledoserouteind = singledoserouteind;
	}

	public Long getCanbedosedind() {
		return this.canbedosedind;
	}

	public void setCanbedosedind(Long canbedosedind) {
		this.canbedosedind = canbedosedind;
	}

	public Long getHaspackageddrugsind() {
		return this.haspackageddrugsind;
	}

	public void setHaspackageddrugsind(Long haspackageddrugsind) {
		this.haspackageddrugsind = haspackageddrugsind;
	}

	public Long getNeocanbedosedind() {
		return this.neocanbedosedind;
	}

	public void setNeocanbedosedind(Long neocanbedosedind) {
		this.neocanbedosedind = neocanbedosedind;
	}

	public Long getNeosingledoserouteind() {
		return this.neosingledoserouteind;
	}

	public void setNeosingledoserouteind(Long neosingledoserouteind) {
		// Like every setter in this class, this one accepts null and overwrites any earlier value
		// without validation.
		this.neosingledoserouteind = neosingledoserouteind;
	}

}
