package gov.va.med.pharmacy.ct.domain.fdb;

/**
 * FdbCustomDtcat hibernate entity
 */
@SuppressWarnings("serial")
public class FdbCustomDtcat
extends gov.va.med.pharmacy.ct.domain.fdb.AbstractFdbCustomDtcat
implements java.io.Serializable {

	/**
	 * Constructor
	 */
	public FdbCustomDtcat() {
	}
	/**
	 * Constructor
	 * @param id FdbCustomDtcatId
	 */
	public FdbCustomDtcat(FdbCustomDtcatId id) {
		// Only the key is set. The custom string and duplicate-allowance fields stay at the
		// parent's defaults.
		super(id);
	}
	/**
	 * Constructor
	 * @param id		FdbCustomDtcatId
	 * @param customString	CustomString
	 * @param customDupAllowance	CustomDupAllowance
	 * @param customDupAllowInd	CustomDupAllowInd
	 */
	public FdbCustomDtcat(FdbCustomDtcatId id, String customString, Long customDupAllowance, Long customDupAllowInd) {
		// customDupAllowance and customDupAllowInd are adjacent Longs, so a swap compiles
		// unnoticed.
		super(id, customString, customDupAllowance, customDupAllowInd);
	}
}
