/*
 * Holds one row keyed by a FdbCustomDtcatId, together with three plain values: customstring,
 * customdupallowance and customdupallowind. It overrides neither equals nor hashCode, so two
 * instances are equal only when they are the same object, and key comparison belongs to the id.
 */
package gov.va.med.pharmacy.ct.domain.fdb;

import java.io.Serializable;

/**
 * AbstractFdbCustomDtcat entity provides the base persistence definition of the
 * FdbCustomDtcat entity.
 */
public abstract class AbstractFdbCustomDtcat implements Serializable {

	// Fields

	private FdbCustomDtcatId id;
	private String customstring;
	private Long customdupallowance;
	private Long customdupallowind;

	// Constructors

	/** default constructor */
	public AbstractFdbCustomDtcat() {
	}

	/** minimal constructor */
	public AbstractFdbCustomDtcat(FdbCustomDtcatId id) {
		// The minimal constructor sets only the key; the three value fields start null until their
		// setters run.
		this.id = id;
	}

	/** full constructor */
	public AbstractFdbCustomDtcat(FdbCustomDtcatId id, String customstring, Long customdupallowance,
			Long customdupallowind) {
		this.id = id;
		this.customstring = customstring;
		this.customdupallowance = customdupallowance;
		this.customdupallowind = customdupallowind;
	}

	// Property accessors

	public FdbCustomDtcatId getId() {
		return this.id;
	}

	public void setId(FdbCustomDtcatId id) {
		this.id = id;
	}

	public String getCustomstring() {
		return this.customstring;
	}

	public void setCustomstring(String customstring) {
		this.customstring = customstring;
	}

	public Long getCustomdupallowance() {
		return this.customdupallowance;
	}

	public void setCustomdupallowance(Long customdupallowance) {
		this.customdupallowance = customdupallowance;
	}

	public Long getCustomdupallowind() {
		return this.customdupallowind;
	}

	public void setCustomdupallowind(Long customdupallowind) {
		this.customdupallowind = customdupallowind;
	}

}
