package gov.va.med.pharmacy.ct.domain.staging;

import java.io.Serializable;

/**
 * AbstractMonographSectionOrderVa domain persistent object for monograph_section_order table.
 * The class attributes in here come from the columns defined in the PSC database
 * under the VistA Authorative schema and the monograph_section_order table.
 * AbstractMonographSectionOrderVa holds the order of the sections in a monograph.
 * 
 * This is an abstract class meant to be extended by the domain persistent object
 * MonographSectionOrderVa.
 * 
 * @see gov.va.med.pharmacy.ct.domain.staging.MonographSectionOrderVa
 */
public abstract class AbstractMonographSectionOrderVa implements Serializable {

	// Primary key
	private String sectioncode;																// SECTIONCODE
	// Fields	
	private long setionOrder;																	// SECTIONORDER

	/** Default constructor */
	public AbstractMonographSectionOrderVa() {
	}

	/** Minimal Constructor */
	public AbstractMonographSectionOrderVa(long setionOrder) {
		// Only the order is set here. The primary key sectioncode stays null until setSectioncode
		// is called.
		this.setionOrder = setionOrder;
	}

	/** 
	 * Get AbstractMonographSectionOrderVa primary key.
	 * @return String (SECTIONCODE).
	 */
	public String getSectioncode() {
		// The primary key is a String. It is null on an object from either constructor until it is
		// set.
		return this.sectioncode;
	}

	/** 
	 * Set AbstractMonographSectionOrderVa primary key.
	 * @param sectioncode (SECTIONCODE).
	 */
	public void setSectioncode(String sectioncode) {
		this.sectioncode = sectioncode;
	}

	/** 
	 * Get AbstractMonographSectionOrderVa setionOrder.
	 * @return long (SECTIONORDER).
	 */
	public long getSetionOrder() {
		// The property is named setionOrder and maps the SECTIONORDER column. The accessor names
		// follow the property spelling, not the column.
		return this.setionOrder;
	}

	/** 
	 * Set AbstractMonographSectionOrderVa setionOrder.
	 * @param setionOrder (SECTIONORDER).
	 */
	public void setSetionOrder(long setionOrder) {
		this.setionOrder = setionOrder;
	}
}
