/*
 * Carries one generic dispensable row as a flat set of mutable properties. These are a Long
 * gcnseqno, six description and six strength strings, and a block of Long ids, indicators and
 * status values. Numeric strength and volume are held as Double with their unit strings alongside,
 * and a matching block of safestrength strings has its own unit strings. The class is abstract, so
 * a subclass is built either empty through the default constructor and filled by setters, or
 * through the full constructor followed by setGcnseqno. Every field is boxed or a String, so each
 * starts null, and no accessor checks or converts anything. It overrides neither equals nor
 * hashCode, so two instances holding identical values are still different objects.
 */
package gov.va.med.pharmacy.ct.domain.fdb;

import java.io.Serializable;

/**
 * AbstractFdbGenericDispensable entity provides the base persistence definition of the
 * FdbGenericDispensable entity.
 */
public abstract class AbstractFdbGenericDispensable implements Serializable {

	// Fields

	private Long gcnseqno;
	/**
	 * Nothing in this class ties a description slot to the strength slot of the same number, or
	 * requires the lower-numbered slots to be filled first.
	 */
	private String description1;
	private String description2;
	private String description3;
	private String description4;
	private String description5;
	private String description6;
	/**
	 * The strength values are free-form strings, separate from the numeric numstrength below, and
	 * nothing here keeps the two in step.
	 */
	private String strength1;
	private String strength2;
	private String strength3;
	private String strength4;
	private String strength5;
	private String strength6;
	/**
	 * These Long ids are stored as plain numbers; the class holds no references to other objects
	 * and does no lookup with them.
	 */
	private Long rtid;
	private Long gendfid;
	private Long rtdfgenid;
	private Long rtgenid;
	private Long hicl;
	private String genderspecificdrugcode;
	private Long genericmedid;
	/**
	 * The fields whose names end in ind are Long, not boolean, so they can hold any value or null,
	 * and nothing here limits them.
	 */
	private Long singleingredientind;
	private Long medicaldeviceind;
	private Long singledoserouteind;
	private Long regionalind;
	private String rxotccode;
	/**
	 * The status fields are likewise unchecked Long values; null means the value was never set or
	 * was set to null.
	 */
	private Long statusddcm;
	private Long statusddim;
	private Long statusdfim;
	private Long statusdrc;
	private Long statusdt;
	private Long statusprecgeri;
	private Long statuspreclact;
	private Long statusprecpedi;
	private Long statusprecpreg;
	private Long statusside;
	private Long hasgestagedosingind;
	/**
	 * numstrength is paired with the unit string numstrengthuom by name only, so setting one
	 * without the other leaves them out of step.
	 */
	private Double numstrength;
	private String numstrengthuom;
	/**
	 * numvolume and numvolumeuom form a second pair kept only by convention. A null Double is
	 * distinct from 0.0 and must be checked before unboxing.
	 */
	private Double numvolume;
	private String numvolumeuom;
	private Long haspackageddrugsind;
	private Long drcsingledoserouteind;
	private Long neosingledoserouteind;
	private Long inactiveingredientreviewind;
	/**
	 * The safestrength strings mirror the strength fields by name only; nothing here derives or
	 * copies one set from the other.
	 */
	private String safestrength1;
	private String safestrength2;
	private String safestrength3;
	private String safestrength4;
	private String safestrength5;
	private String safestrength6;
	/**
	 * There are safe unit strings but no safe numeric fields, so any link between these units and
	 * numstrength or numvolume lies outside this class.
	 */
	private String safenumstrengthuom;
	private String safenumvolumeuom;

	// Constructors

	/** default constructor */
	public AbstractFdbGenericDispensable() {
	}

	/** full constructor */
	public AbstractFdbGenericDispensable(String description1, String description2, String description3,
			String description4, String description5, String description6,
			String strength1, String strength2, String strength3,
			String strength4, String strength5, String strength6, Long rtid,
			Long gendfid, Long rtdfgenid, Long rtgenid, Long hicl,
			String genderspecificdrugcode, Long genericmedid,
			Long singleingredientind, Long medicaldeviceind,
			Long singledoserouteind, Long regionalind, String rxotccode,
			Long statusddcm, Long statusddim, Long statusdfim, Long statusdrc,
			Long statusdt, Long statusprecgeri, Long statuspreclact,
			Long statusprecpedi, Long statusprecpreg, Long statusside,
			Long hasgestagedosingind, Double numstrength, String numstrengthuom,
			Double numvolume, String numvolumeuom, Long haspackageddrugsind,
			Long drcsingledoserouteind, Long neosingledoserouteind,
			Long inactiveingredientreviewind, String safestrength1,
			String safestrength2, String safestrength3, String safestrength4,
			String safestrength5, String safestrength6,
			String safenumstrengthuom, String safenumvolumeuom) {
		// The full constructor does not take gcnseqno, so it stays null until
		// setGcnseqno is called.
		this.description1 = description1;
		// Assignments follow the parameter order. With fifty positional arguments, many of them
		// neighbouring Strings or Longs, a swapped pair such as strength1 and strength2 compiles
		// without complaint, so check each call against the parameter list.
		this.description2 = description2;
		this.description3 = description3;
		this.description4 = description4;
		this.description5 = description5;
		this.description6 = description6;
		this.strength1 = strength1;
		this.strength2 = strength2;
		this.strength3 = strength3;
		this.strength4 = strength4;
		this.strength5 = strength5;
		this.strength6 = strength6;
		// From here on, the Long and Double arguments are stored as boxed references, so passing
		// null leaves the field null rather than zero.
		this.rtid = rtid;
		this.gendfid = gendfid;
		this.rtdfgenid = rtdfgenid;
		this.rtgenid = rtgenid;
		this.hicl = hicl;
		this.genderspecificdrugcode = genderspecificdrugcode;
		this.genericmedid = genericmedid;
		this.singleingredientind = singleingredientind;
		this.medicaldeviceind = medicaldeviceind;
		this.singledoserouteind = singledoserouteind;
		this.regionalind = regionalind;
		this.rxotccode = rxotccode;
		this.statusddcm = statusddcm;
		this.statusddim = statusddim;
		this.statusdfim = statusdfim;
		this.statusdrc = statusdrc;
		this.statusdt = statusdt;
		this.statusprecgeri = statusprecgeri;
		this.statuspreclact = statuspreclact;
		this.statusprecpedi = statusprecpedi;
		this.statusprecpreg = statusprecpreg;
		this.statusside = statusside;
		this.hasgestagedosingind = hasgestagedosingind;
		// numstrength and numvolume are stored exactly as given; no rounding or unit conversion is
		// applied against the uom strings that follow them.
		this.numstrength = numstrength;
		this.numstrengthuom = numstrengthuom;
		this.numvolume = numvolume;
		this.numvolumeuom = numvolumeuom;
		this.haspackageddrugsind = haspackageddrugsind;
		this.drcsingledoserouteind = drcsingledoserouteind;
		this.neosingledoserouteind = neosingledoserouteind;
		this.inactiveingredientreviewind = inactiveingredientreviewind;
		// The safe fields are assigned last, matching their place at the end of the parameter
		// list.
		this.safestrength1 = safestrength1;
		this.safestrength2 = safestrength2;
		this.safestrength3 = safestrength3;
		this.safestrength4 = safestrength4;
		this.safestrength5 = safestrength5;
		this.safestrength6 = safestrength6;
		this.safenumstrengthuom = safenumstrengthuom;
		this.safenumvolumeuom = safenumvolumeuom;
	}

	// Property accessors

	public Long getGcnseqno() {
		// This stays null until setGcnseqno runs, on instances from the default constructor as
		// well.
		return this.gcnseqno;
	}

	public void setGcnseqno(Long gcnseqno) {
		this.gcnseqno = gcnseqno;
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

	/**
	 * The getters return the stored references. Since String and the boxed number types are
	 * immutable, a caller cannot change a field through the returned value.
	 */
	public String getStrength1() {
		return this.strength1;
	}

	public void setStrength1(String strength1) {
		this.strength1 = strength1;
	}

	public String getStrength2() {
		return this.strength2;
	}

	public void setStrength2(String strength2) {
		this.strength2 = strength2;
	}

	public String getStrength3() {
		return this.strength3;
	}

	public void setStrength3(String strength3) {
		this.strength3 = strength3;
	}

	public String getStrength4() {
		return this.strength4;
	}

	public void setStrength4(String strength4) {
		this.strength4 = strength4;
	}

	public String getStrength5() {
		return this.strength5;
	}

	public void setStrength5(String strength5) {
		this.strength5 = strength5;
	}

	public String getStrength6() {
		return this.strength6;
	}

	public void setStrength6(String strength6) {
		this.strength6 = strength6;
	}

	/**
	 * Returns the raw id with no lookup or default, so a null passes straight through.
	 */
	public Long getRtid() {
		return this.rtid;
	}

	public void setRtid(Long rtid) {
		this.rtid = rtid;
	}

	public Long getGendfid() {
		return this.gendfid;
	}

	public void setGendfid(Long gendfid) {
		this.gendfid = gendfid;
	}

	public Long getRtdfgenid() {
		return this.rtdfgenid;
	}

	public void setRtdfgenid(Long rtdfgenid) {
		this.rtdfgenid = rtdfgenid;
	}

	public Long getRtgenid() {
		return this.rtgenid;
	}

	public void setRtgenid(Long rtgenid) {
		this.rtgenid = rtgenid;
	}

	public Long getHicl() {
		return this.hicl;
	}

	public void setHicl(Long hicl) {
		this.hicl = hicl;
	}

	public String getGenderspecificdrugcode() {
		return this.genderspecificdrugcode;
	}

	public void setGenderspecificdrugcode(String genderspecificdrugcode) {
		this.genderspecificdrugcode = genderspecificdrugcode;
	}

	public Long getGenericmedid() {
		return this.genericmedid;
	}

	public void setGenericmedid(Long genericmedid) {
		this.genericmedid = genericmedid;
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

	/**
	 * Unboxing this straight to long or int throws NullPointerException when the field was never
	 * set.
	 */
	public Long getSingledoserouteind() {
		return this.singledoserouteind;
	}

	public void setSingledoserouteind(Long singledoserouteind) {
		this.singledoserouteind = singledoserouteind;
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

	/**
	 * rxotccode is a String, so comparisons must use equals, and values that differ only in case
	 * or spacing are distinct.
	 */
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

	public Long getStatusdrc() {
		return this.statusdrc;
	}

	public void setStatusdrc(Long statusdrc) {
		this.statusdrc = statusdrc;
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

	/**
	 * hasgestagedosingind has its own setter and is not derived from any other field.
	 */
	public Long getHasgestagedosingind() {
		return this.hasgestagedosingind;
	}

	public void setHasgestagedosingind(Long hasgestagedosingind) {
		this.hasgestagedosingind = hasgestagedosingind;
	}

	/**
	 * Returns the boxed Double as stored. A caller comparing it with == against another Double
	 * compares references, not values.
	 */
	public Double getNumstrength() {
		return this.numstrength;
	}

	/**
	 * NaN, infinities, negative values and null are all accepted, since no validation happens
	 * here.
	 */
	public void setNumstrength(Double numstrength) {
		this.numstrength = numstrength;
	}

	public String getNumstrengthuom() {
		return this.numstrengthuom;
	}

	public void setNumstrengthuom(String numstrengthuom) {
		this.numstrengthuom = numstrengthuom;
	}

	public Double getNumvolume() {
		return this.numvolume;
	}

	public void setNumvolume(Double numvolume) {
		this.numvolume = numvolume;
	}

	public String getNumvolumeuom() {
		return this.numvolumeuom;
	}

	public void setNumvolumeuom(String numvolumeuom) {
		this.numvolumeuom = numvolumeuom;
	}

	public Long getHaspackageddrugsind() {
		return this.haspackageddrugsind;
	}

	public void setHaspackageddrugsind(Long haspackageddrugsind) {
		this.haspackageddrugsind = haspackageddrugsind;
	}

	public Long getDrcsingledoserouteind() {
		return this.drcsingledoserouteind;
	}

	public void setDrcsingledoserouteind(Long drcsingledoserouteind) {
		this.drcsingledoserouteind = drcsingledoserouteind;
	}

	public Long getNeosingledoserouteind() {
		return this.neosingledoserouteind;
	}

	public void setNeosingledoserouteind(Long neosingledoserouteind) {
		this.neosingledoserouteind = neosingledoserouteind;
	}

	public Long getInactiveingredientreviewind() {
		return this.inactiveingredientreviewind;
	}

	public void setInactiveingredientreviewind(Long inactiveingredientreviewind) {
		this.inactiveingredientreviewind = inactiveingredientreviewind;
	}

	/**
	 * safestrength1 is read independently of strength1; changing one through its setter leaves the
	 * other untouched.
	 */
	public String getSafestrength1() {
		return this.safestrength1;
	}

	public void setSafestrength1(String safestrength1) {
		this.safestrength1 = safestrength1;
	}

	public String getSafestrength2() {
		return this.safestrength2;
	}

	public void setSafestrength2(String safestrength2) {
		this.safestrength2 = safestrength2;
	}

	public String getSafestrength3() {
		return this.safestrength3;
	}

	public void setSafestrength3(String safestrength3) {
		this.safestrength3 = safestrength3;
	}

	public String getSafestrength4() {
		return this.safestrength4;
	}

	public void setSafestrength4(String safestrength4) {
		this.safestrength4 = safestrength4;
	}

	public String getSafestrength5() {
		return this.safestrength5;
	}

	public void setSafestrength5(String safestrength5) {
		this.safestrength5 = safestrength5;
	}

	public String getSafestrength6() {
		return this.safestrength6;
	}

	public void setSafestrength6(String safestrength6) {
		this.safestrength6 = safestrength6;
	}

	/**
	 * Returns the unit string as stored; it is not checked against numstrengthuom or against any
	 * list of units.
	 */
	public String getSafenumstrengthuom() {
		return this.safenumstrengthuom;
	}

	public void setSafenumstrengthuom(String safenumstrengthuom) {
		this.safenumstrengthuom = safenumstrengthuom;
	}

	public String getSafenumvolumeuom() {
		return this.safenumvolumeuom;
	}

	/**
	 * Like the other setters, this replaces the field outright and returns nothing, so calls
	 * cannot be chained.
	 */
	public void setSafenumvolumeuom(String safenumvolumeuom) {
		this.safenumvolumeuom = safenumvolumeuom;
	}

}
