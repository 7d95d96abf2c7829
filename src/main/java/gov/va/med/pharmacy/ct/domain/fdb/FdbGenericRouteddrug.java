package gov.va.med.pharmacy.ct.domain.fdb;

/**
 * FdbGenericRouteddrug hibernate entity.
 */
@SuppressWarnings("serial")
public class FdbGenericRouteddrug
extends gov.va.med.pharmacy.ct.domain.fdb.AbstractFdbGenericRouteddrug
implements java.io.Serializable {
	/**
	 * Constructor.
	 */
	public FdbGenericRouteddrug() {
	}

	/**
	 * Constructor.
	 * 
	 * @param rtgenidstring
	 * @param description1
	 * @param description2
	 * @param description3
	 * @param description4
	 * @param description5
	 * @param description6
	 * @param rtid
	 * @param hicl
	 * @param gcnseqnoUnique
	 * @param rtdfgenidUnique
	 * @param singleingredientind
	 * @param medicaldeviceind
	 * @param regionalind
	 * @param rxotccode
	 * @param statusddcm
	 * @param statusddim
	 * @param statusdfim
	 * @param statusdt
	 * @param statusprecgeri
	 * @param statuspreclact
	 * @param statusprecpedi
	 * @param statusprecpreg
	 * @param statusside
	 * @param statusdrc
	 * @param singledoserouteind
	 * @param canbedosedind
	 * @param haspackageddrugsind
	 * @param neocanbedosedind
	 * @param neosingledoserouteind
	 */
	public FdbGenericRouteddrug(
			String rtgenidstring,
			String description1,
			String description2,
			String description3,
			String description4,
			String description5,
			String description6,
			Long rtid,
			Long hicl,
			Long gcnseqnoUnique,
			Long rtdfgenidUnique,
			Long singleingredientind,
			Long medicaldeviceind,
			Long regionalind,
			String rxotccode,
			Long statusddcm,
			Long statusddim,
			Long statusdfim,
			Long statusdt,
			Long statusprecgeri,
			Long statuspreclact,
			Long statusprecpedi,
			Long statusprecpreg,
			Long statusside,
			Long statusdrc,
			Long singledoserouteind,
			Long canbedosedind,
			Long haspackageddrugsind,
			Long neocanbedosedind,
			Long neosingledoserouteind
			){
		// Thirty values go by position: rtgenidstring and six descriptions first, then seven
		// Longs, rxotccode, and fifteen more Longs from statusddcm to neosingledoserouteind.
		// statusdrc follows statusside here, whereas FdbGenericDispensable passes it between
		// statusdfim and statusdt. Both are Long, so copying the order across compiles and
		// misassigns status flags.
		super(rtgenidstring,
				description1,
				description2,
				description3,
				description4,
				description5,
				description6,
				rtid,
				hicl,
				gcnseqnoUnique,
				rtdfgenidUnique,
				singleingredientind,
				medicaldeviceind,
				regionalind,
				rxotccode,
				statusddcm,
				statusddim,
				statusdfim,
				statusdt,
				statusprecgeri,
				statuspreclact,
				statusprecpedi,
				statusprecpreg,
				statusside,
				statusdrc,
				singledoserouteind,
				canbedosedind,
				haspackageddrugsind,
				neocanbedosedind,
				neosingledoserouteind
				);
	}
}
