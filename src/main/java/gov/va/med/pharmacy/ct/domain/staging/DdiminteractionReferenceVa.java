/*
 * Value object whose state all lives in AbstractDdiminteractionReferenceVa: fourteen
 * ReferenceTextVa links, five String texts and a raw Set of fdbCustomDdiminteractionVas. It adds
 * no fields or behaviour of its own; the no-argument constructor leaves every field to be filled
 * in later.
 */
package gov.va.med.pharmacy.ct.domain.staging;

import java.io.Serializable;
import java.util.Set;

/**
 * DdiminteractionReferenceVa VO.
 */
@SuppressWarnings("serial")
public class DdiminteractionReferenceVa extends AbstractDdiminteractionReferenceVa implements
		Serializable {

	/**
	 * default constructor.
	 */
	public DdiminteractionReferenceVa() {
	}

	/**
	 * full constructor.
	 * 
	 * @param referenceTextVaByPackageInsert
	 * @param referenceTextVaByMicromedexSubstantiation
	 * @param referenceTextVaByInteractionSource
	 * @param referenceTextVaByDiFactsOnset
	 * @param referenceTextVaByLevelOfEvidence
	 * @param referenceTextVaByPbmCriteria
	 * @param referenceTextVaByDiFactsNumber
	 * @param referenceTextVaByEdiNumber
	 * @param referenceTextVaByMicromedexSeverity
	 * @param referenceTextVaByDiFactsDocumentation
	 * @param referenceTextVaByDiFactsSeverity
	 * @param referenceTextVaByInteractionType
	 * @param referenceTextVaByMedlineHits
	 * @param referenceTextVaByMicromedexOnset
	 * @param ediText
	 * @param diFactsText
	 * @param micromedexText
	 * @param medlineText
	 * @param groupDiscussion
	 * @param fdbCustomDdiminteractionVas
	 */
	public DdiminteractionReferenceVa(ReferenceTextVa referenceTextVaByPackageInsert,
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
			ReferenceTextVa referenceTextVaByMicromedexOnset, String ediText, String diFactsText,
			String micromedexText, String medlineText, String groupDiscussion,
			Set fdbCustomDdiminteractionVas) {
		// Arguments pass through in the order they arrive. Fourteen share the type ReferenceTextVa
		// and five share String, so swapping two of them still compiles and silently links the
		// wrong reference text; callers must follow the parameter order exactly.
		super(referenceTextVaByPackageInsert, referenceTextVaByMicromedexSubstantiation,
				referenceTextVaByInteractionSource, referenceTextVaByDiFactsOnset,
				referenceTextVaByLevelOfEvidence, referenceTextVaByPbmCriteria,
				referenceTextVaByDiFactsNumber, referenceTextVaByEdiNumber,
				referenceTextVaByMicromedexSeverity, referenceTextVaByDiFactsDocumentation,
				referenceTextVaByDiFactsSeverity, referenceTextVaByInteractionType,
				referenceTextVaByMedlineHits, referenceTextVaByMicromedexOnset, ediText, diFactsText,
				micromedexText, medlineText, groupDiscussion, fdbCustomDdiminteractionVas);
	}

}
