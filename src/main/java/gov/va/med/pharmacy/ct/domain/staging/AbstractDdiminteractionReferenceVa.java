/*
 * Holds the set of reference links and free-text notes for one Ddiminteraction entry as a
 * serializable data object with no behavior beyond storing and returning values. Fifteen
 * ReferenceTextVa links and eight String fields are each held independently, and nothing here
 * checks or derives one field from another. A numeric id, kept apart from the rest, is set only
 * through its setter. The class also owns a Set of FdbCustomDdiminteractionVa entries, which the
 * getter exposes directly for callers to read or change in place.
 */
package gov.va.med.pharmacy.ct.domain.staging;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public abstract class AbstractDdiminteractionReferenceVa implements
		Serializable {

	// Fields

	private long ddiminteractionRefVaId;
	/**
	 * Each ReferenceTextVa field is a separate link that may be null on its own; setting one never
	 * touches another, even where two names share a prefix such as the DiFacts or Micromedex
	 * groups.
	 */
	private ReferenceTextVa referenceTextVaByPackageInsert;
	private ReferenceTextVa referenceTextVaByMicromedexSubstantiation;
	private ReferenceTextVa referenceTextVaByInteractionSource;
	private ReferenceTextVa referenceTextVaByDiFactsOnset;
	private ReferenceTextVa referenceTextVaByLevelOfEvidence;
	private ReferenceTextVa referenceTextVaByPbmCriteria;
	private ReferenceTextVa referenceTextVaByDiFactsNumber;
	private ReferenceTextVa referenceTextVaByEdiNumber;
	private ReferenceTextVa referenceTextVaByMicromedexSeverity;
	private ReferenceTextVa referenceTextVaByDiFactsDocumentation;
	private ReferenceTextVa referenceTextVaByDiFactsSeverity;
	private ReferenceTextVa referenceTextVaByInteractionType;
	private ReferenceTextVa referenceTextVaByMedlineHits;
	private ReferenceTextVa referenceTextVaByMicromedexOnset;
	/**
	 * This link is left out of the full constructor, so it stays null after either constructor and
	 * is filled only through setReferenceTextVaByAidsGuidelines.
	 */
	private ReferenceTextVa referenceTextVaByAidsGuidelines;
	/**
	 * Free-text companions to some of the reference links; each can be set, read or left null
	 * separately from the link it sits beside.
	 */
	private String ediText;
	private String diFactsText;
	private String micromedexText;
	private String medlineText;
	/**
	 * packageInsertText, pbmCriteriaText and aidsGuidelinesText are not parameters of the full
	 * constructor, so after construction these three are null until their setters run.
	 */
	private String packageInsertText;
	private String pbmCriteriaText;
	private String aidsGuidelinesText;
	private String groupDiscussion;
	/**
	 * Starts as an empty, non-null HashSet so a default-constructed object can be added to at
	 * once; the initial capacity of 0 only means the set grows on its first insert. The Set is
	 * untyped, so element types are not checked at compile time.
	 */
	private Set fdbCustomDdiminteractionVas = new HashSet(0);

	// Constructors

	/** default constructor */
	public AbstractDdiminteractionReferenceVa() {
	}

	/** full constructor */
	public AbstractDdiminteractionReferenceVa(
			ReferenceTextVa referenceTextVaByPackageInsert,
			ReferenceTextVa referenceTextVaByMicromedexSubstantiation,
			ReferenceTextVa referenceTextVaByInteractionSource,
			ReferenceTextVa referenceTextVaByDiFactsOnset,
			ReferenceTextVa referenceTextVaByLevelOfEvidence,
			ReferenceTextVa referenceTextVaByPbmCriteria,
			ReferenceTextVa referenceTextVaByDiFactsNumber,
			ReferenceTextVa referenceTextVaByEdiNumber,
			ReferenceTextVa referenceTextVaByMicromedexSeverity,
			ReferenceTextVa referenceTextVaByDiFactsDocumentation,
			ReferenceTextVa referenceTextVaByDiFactsSeverity,
			ReferenceTextVa referenceTextVaByInteractionType,
			ReferenceTextVa referenceTextVaByMedlineHits,
			ReferenceTextVa referenceTextVaByMicromedexOnset, String ediText,
			String diFactsText, String micromedexText, String medlineText,
			String groupDiscussion, Set fdbCustomDdiminteractionVas) {
		// Assigns fourteen reference links, four texts, groupDiscussion and the set in parameter
		// order; any of them may be null, and the id, the AidsGuidelines link and three text
		// fields keep their default values.
		this.referenceTextVaByPackageInsert = referenceTextVaByPackageInsert;
		this.referenceTextVaByMicromedexSubstantiation = referenceTextVaByMicromedexSubstantiation;
		this.referenceTextVaByInteractionSource = referenceTextVaByInteractionSource;
		this.referenceTextVaByDiFactsOnset = referenceTextVaByDiFactsOnset;
		this.referenceTextVaByLevelOfEvidence = referenceTextVaByLevelOfEvidence;
		this.referenceTextVaByPbmCriteria = referenceTextVaByPbmCriteria;
		this.referenceTextVaByDiFactsNumber = referenceTextVaByDiFactsNumber;
		this.referenceTextVaByEdiNumber = referenceTextVaByEdiNumber;
		this.referenceTextVaByMicromedexSeverity = referenceTextVaByMicromedexSeverity;
		this.referenceTextVaByDiFactsDocumentation = referenceTextVaByDiFactsDocumentation;
		this.referenceTextVaByDiFactsSeverity = referenceTextVaByDiFactsSeverity;
		this.referenceTextVaByInteractionType = referenceTextVaByInteractionType;
		this.referenceTextVaByMedlineHits = referenceTextVaByMedlineHits;
		this.referenceTextVaByMicromedexOnset = referenceTextVaByMicromedexOnset;
		this.ediText = ediText;
		this.diFactsText = diFactsText;
		this.micromedexText = micromedexText;
		this.medlineText = medlineText;
		this.groupDiscussion = groupDiscussion;
		// Replaces the empty HashSet from the field initializer with the caller's set object
		// itself, so passing null leaves this field null and later changes the caller makes to
		// that set show up here.
		this.fdbCustomDdiminteractionVas = fdbCustomDdiminteractionVas;
	}

	// Property accessors

	public long getDdiminteractionRefVaId() {
		// Returns 0 for any object whose id was never set, since the field is a primitive long.
		return this.ddiminteractionRefVaId;
	}

	public void setDdiminteractionRefVaId(long ddiminteractionRefVaId) {
		this.ddiminteractionRefVaId = ddiminteractionRefVaId;
	}

	public ReferenceTextVa getReferenceTextVaByPackageInsert() {
		return this.referenceTextVaByPackageInsert;
	}

	public void setReferenceTextVaByPackageInsert(
			ReferenceTextVa referenceTextVaByPackageInsert) {
		this.referenceTextVaByPackageInsert = referenceTextVaByPackageInsert;
	}

	public ReferenceTextVa getReferenceTextVaByMicromedexSubstantiation() {
		return this.referenceTextVaByMicromedexSubstantiation;
	}

	public void setReferenceTextVaByMicromedexSubstantiation(
			ReferenceTextVa referenceTextVaByMicromedexSubstantiation) {
		this.referenceTextVaByMicromedexSubstantiation = referenceTextVaByMicromedexSubstantiation;
	}

	public ReferenceTextVa getReferenceTextVaByInteractionSource() {
		return this.referenceTextVaByInteractionSource;
	}

	public void setReferenceTextVaByInteractionSource(
			ReferenceTextVa referenceTextVaByInteractionSource) {
		this.referenceTextVaByInteractionSource = referenceTextVaByInteractionSource;
	}

	public ReferenceTextVa getReferenceTextVaByDiFactsOnset() {
		return this.referenceTextVaByDiFactsOnset;
	}

	public void setReferenceTextVaByDiFactsOnset(
			ReferenceTextVa referenceTextVaByDiFactsOnset) {
		this.referenceTextVaByDiFactsOnset = referenceTextVaByDiFactsOnset;
	}

	public ReferenceTextVa getReferenceTextVaByLevelOfEvidence() {
		return this.referenceTextVaByLevelOfEvidence;
	}

	public void setReferenceTextVaByLevelOfEvidence(
			ReferenceTextVa referenceTextVaByLevelOfEvidence) {
		this.referenceTextVaByLevelOfEvidence = referenceTextVaByLevelOfEvidence;
	}

	public ReferenceTextVa getReferenceTextVaByPbmCriteria() {
		return this.referenceTextVaByPbmCriteria;
	}

	public void setReferenceTextVaByPbmCriteria(
			ReferenceTextVa referenceTextVaByPbmCriteria) {
		this.referenceTextVaByPbmCriteria = referenceTextVaByPbmCriteria;
	}

	public ReferenceTextVa getReferenceTextVaByDiFactsNumber() {
		return this.referenceTextVaByDiFactsNumber;
	}

	public void setReferenceTextVaByDiFactsNumber(
			ReferenceTextVa referenceTextVaByDiFactsNumber) {
		this.referenceTextVaByDiFactsNumber = referenceTextVaByDiFactsNumber;
	}

	public ReferenceTextVa getReferenceTextVaByEdiNumber() {
		return this.referenceTextVaByEdiNumber;
	}

	public void setReferenceTextVaByEdiNumber(
			ReferenceTextVa referenceTextVaByEdiNumber) {
		this.referenceTextVaByEdiNumber = referenceTextVaByEdiNumber;
	}

	public ReferenceTextVa getReferenceTextVaByMicromedexSeverity() {
		return this.referenceTextVaByMicromedexSeverity;
	}

	public void setReferenceTextVaByMicromedexSeverity(
			ReferenceTextVa referenceTextVaByMicromedexSeverity) {
		this.referenceTextVaByMicromedexSeverity = referenceTextVaByMicromedexSeverity;
	}

	public ReferenceTextVa getReferenceTextVaByDiFactsDocumentation() {
		return this.referenceTextVaByDiFactsDocumentation;
	}

	public void setReferenceTextVaByDiFactsDocumentation(
			ReferenceTextVa referenceTextVaByDiFactsDocumentation) {
		this.referenceTextVaByDiFactsDocumentation = referenceTextVaByDiFactsDocumentation;
	}

	public ReferenceTextVa getReferenceTextVaByDiFactsSeverity() {
		return this.referenceTextVaByDiFactsSeverity;
	}

	public void setReferenceTextVaByDiFactsSeverity(
			ReferenceTextVa referenceTextVaByDiFactsSeverity) {
		this.referenceTextVaByDiFactsSeverity = referenceTextVaByDiFactsSeverity;
	}

	public ReferenceTextVa getReferenceTextVaByInteractionType() {
		return this.referenceTextVaByInteractionType;
	}

	public void setReferenceTextVaByInteractionType(
			ReferenceTextVa referenceTextVaByInteractionType) {
		this.referenceTextVaByInteractionType = referenceTextVaByInteractionType;
	}

	public ReferenceTextVa getReferenceTextVaByMedlineHits() {
		return this.referenceTextVaByMedlineHits;
	}

	public void setReferenceTextVaByMedlineHits(
			ReferenceTextVa referenceTextVaByMedlineHits) {
		this.referenceTextVaByMedlineHits = referenceTextVaByMedlineHits;
	}

	public ReferenceTextVa getReferenceTextVaByMicromedexOnset() {
		return this.referenceTextVaByMicromedexOnset;
	}

	public void setReferenceTextVaByMicromedexOnset(
			ReferenceTextVa referenceTextVaByMicromedexOnset) {
		this.referenceTextVaByMicromedexOnset = referenceTextVaByMicromedexOnset;
	}

	public String getEdiText() {
		return this.ediText;
	}

	public void setEdiText(String ediText) {
		this.ediText = ediText;
	}

	public String getDiFactsText() {
		return this.diFactsText;
	}

	public void setDiFactsText(String diFactsText) {
		this.diFactsText = diFactsText;
	}

	public String getMicromedexText() {
		return this.micromedexText;
	}

	public void setMicromedexText(String micromedexText) {
		this.micromedexText = micromedexText;
	}

	public String getMedlineText() {
		return this.medlineText;
	}

	public void setMedlineText(String medlineText) {
		this.medlineText = medlineText;
	}

	/**
	 * The only way to read the AidsGuidelines link, which only the setter below can fill.
	 */
	public ReferenceTextVa getReferenceTextVaByAidsGuidelines() {
		return referenceTextVaByAidsGuidelines;
	}

	public void setReferenceTextVaByAidsGuidelines(
			ReferenceTextVa reference_text_va_by_aids_guidelines) {
		this.referenceTextVaByAidsGuidelines = reference_text_va_by_aids_guidelines;
	}

	public String getPackageInsertText() {
		return packageInsertText;
	}

	/**
	 * Parameter names here use underscores but store into the same camel-case fields as the other
	 * setters.
	 */
	public void setPackageInsertText(String package_insert_text) {
		this.packageInsertText = package_insert_text;
	}

	public String getPbmCriteriaText() {
		return pbmCriteriaText;
	}

	public void setPbmCriteriaText(String pbm_criteria_text) {
		this.pbmCriteriaText = pbm_criteria_text;
	}

	public String getAidsGuidelinesText() {
		return aidsGuidelinesText;
	}

	public void setAidsGuidelinesText(String aids_guidelines_text) {
		this.aidsGuidelinesText = aids_guidelines_text;
	}

	public String getGroupDiscussion() {
		return this.groupDiscussion;
	}

	public void setGroupDiscussion(String groupDiscussion) {
		this.groupDiscussion = groupDiscussion;
	}

	/**
	 * Returns the stored set itself, not a copy, so adding to or removing from the result changes
	 * this object's contents directly.
	 */
	public Set getFdbCustomDdiminteractionVas() {
		return this.fdbCustomDdiminteractionVas;
	}

	/**
	 * Swaps in the given set by reference; a null argument makes the getter return null
	 * afterwards.
	 */
	public void setFdbCustomDdiminteractionVas(Set fdbCustomDdiminteractionVas) {
		this.fdbCustomDdiminteractionVas = fdbCustomDdiminteractionVas;
	}


}
