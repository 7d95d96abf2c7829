package gov.va.med.pharmacy.ct.domain.fdb;

/**
 *FdbGenericDispensable hibernate entity.
 */

public class FdbGenericDispensable
extends gov.va.med.pharmacy.ct.domain.fdb.AbstractFdbGenericDispensable
implements java.io.Serializable {

	/**
	 * Constructor.
	 */
	public FdbGenericDispensable() {
	}

	/**
	 * Constructor.
	 * 
	 * @param description1 Description 1
	 * @param description2 Description 2
	 * @param description3 Description 3
	 * @param description4 Description 4
	 * @param description5 Description 5
	 * @param description6 Description 6
	 * @param strength1 Strength 1
	 * @param strength2 Strength 2
	 * @param strength3 Strength 3
	 * @param strength4 Strength 4
	 * @param strength5 Strength 5
	 * @param strength6 Strength 6
	 * @param rtid Route ID
	 * @param gendfid GenDFID
	 * @param rtdfgenid RtDFGenID
	 * @param rtgenid RTGenID
	 * @param hicl Hicl
	 * @param genderspecificdrugcode Gender Specific Drug Code
	 * @param genericmedid Generic Med ID
	 * @param singleingredientind Single Ingredient Ind
	 * @param medicaldeviceind Medical Device Ind
	 * @param singledoserouteind Single Dose Route Ind
	 * @param regionalind Regional Ind
	 * @param rxotccode RxOTCCode
	 * @param statusddcm Status DDCM
	 * @param statusddim Status DDIM
	 * @param statusdfim Status DFIM
	 * @param statusdrc Status DRC
	 * @param statusdt Status DT
	 * @param statusprecgeri Status Prec Geri
	 * @param statuspreclact Status Prec Lact
	 * @param statusprecpedi Status Prec Pedi
	 * @param statusprecpreg Status Prec Preg
	 * @param statusside Status Side
	 * @param hasgestagedosingind Hasgestagedosingind
	 * @param numstrength Numstrength
	 * @param numstrengthuom Numstrengthuom
	 * @param numvolume Numvolume
	 * @param numvolumeuom Numvolumeuom
	 * @param haspackageddrugsind HasPackagedDrugs Ind
	 * @param drcsingledoserouteind DRCSingleDoseRoute Ind
	 * @param neosingledoserouteind NeoSingleDoseRoute Ind
	 * @param inactiveingredientreviewind InactiveIngredientReview Ind
	 * @param safestrength1 Safe Strength 1
	 * @param safestrength2 Safe Strength 2
	 * @param safestrength3 Safe Strength 3
	 * @param safestrength4 Safe Strength 4
	 * @param safestrength5 Safe Strength 5
	 * @param safestrength6 Safe Strength 6
	 * @param safenumstrengthuom Safe Numstrengthuom
	 * @param safenumvolumeuom Safe NumVolumeuom
	 */
	public FdbGenericDispensable(String description1
			, String description2
			, String description3
			, String description4
			, String description5
			, String description6
			, String strength1
			, String strength2
			, String strength3
			, String strength4
			, String strength5
			, String strength6
			, Long rtid
			, Long gendfid
			, Long rtdfgenid
			, Long rtgenid
			, Long hicl
			, String genderspecificdrugcode
			, Long genericmedid
			, Long singleingredientind
			, Long medicaldeviceind
			, Long singledoserouteind
			, Long regionalind
			, String rxotccode
			, Long statusddcm
			, Long statusddim
			, Long statusdfim
			, Long statusdrc
			, Long statusdt
			, Long statusprecgeri
			, Long statuspreclact
			, Long statusprecpedi
			, Long statusprecpreg
			, Long statusside
			, Long hasgestagedosingind
			, Double numstrength
			, String numstrengthuom
			, Double numvolume
			, String numvolumeuom
			, Long haspackageddrugsind
			, Long drcsingledoserouteind
			, Long neosingledoserouteind
			, Long inactiveingredientreviewind
			, String safestrength1
			, String safestrength2
			, String safestrength3
			, String safestrength4
			, String safestrength5
			, String safestrength6
			, String safenumstrengthuom
			, String safenumvolumeuom
			){
		// Fifty-one values go to the parent by position, in runs of one type. The runs are: six
		// descriptions and six strengths (twelve Strings); rtid through hicl (five Longs);
		// genderspecificdrugcode; genericmedid through regionalind (five Longs); and rxotccode.
		// Then come statusddcm through hasgestagedosingind (eleven Longs), numstrength and
		// numvolume (Doubles, each followed by its units String), four more Long indicators, and
		// eight safe-strength Strings. Within a run any swap compiles and misassigns data.
		// statusdrc sits between statusdfim and statusdt here, while FdbGenericRouteddrug passes
		// it after statusside. An argument list cannot be copied between the two classes without
		// reordering.
		super(description1,
				description2,
				description3,
				description4,
				description5,
				description6,
				strength1,
				strength2,
				strength3,
				strength4,
				strength5,
				strength6,
				rtid,
				gendfid,
				rtdfgenid,
				rtgenid,
				hicl,
				genderspecificdrugcode,
				genericmedid,
				singleingredientind,
				medicaldeviceind,
				singledoserouteind,
				regionalind,
				rxotccode,
				statusddcm,
				statusddim,
				statusdfim,
				statusdrc,
				statusdt,
				statusprecgeri,
				statuspreclact,
				statusprecpedi,
				statusprecpreg,
				statusside,
				hasgestagedosingind,
				numstrength,
				numstrengthuom,
				numvolume,
				numvolumeuom,
				haspackageddrugsind,
				drcsingledoserouteind,
				neosingledoserouteind,
				inactiveingredientreviewind,
				safestrength1,
				safestrength2,
				safestrength3,
				safestrength4,
				safestrength5,
				safestrength6,
				safenumstrengthuom,
				safenumvolumeuom
				);
	}
}
