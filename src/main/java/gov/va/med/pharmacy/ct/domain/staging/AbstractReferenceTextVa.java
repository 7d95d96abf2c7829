package gov.va.med.pharmacy.ct.domain.staging;

import java.io.Serializable;

/**
 * AbstractReferenceTextVa domain persistent object for reference_text_va table.
 * The class attributes in here come from the columns defined in the PSC database
 * under the VistA Authorative schema and the reference_text_va table.
 * AbstractReferenceTextVa stores referenceText records.
 * 
 * This is an abstract class meant to be extended by the domain persistent object
 * ReferenceTextVa.
 * 
 * @see gov.va.med.pharmacy.ct.domain.staging.ReferenceTextVa
 */
public abstract class AbstractReferenceTextVa implements Serializable{
	
	// Primary key
	private long referenceTextVaId;																	// REFERENCE_TEXT_VA_ID
	// Fields
	private String referenceTextType;															    // REFERENCE_TEXT_TYPE
	/**
	 * Name and description are optional in construction. The minimal constructor leaves them null.
	 */
	private String referenceTextName;																	// REFERENCE_TEXT_NAME
	private String referenceTextDescription;																// REFERENCE_TEXT_DESCRIPTION
																													
	/** Default constructor. */
	public AbstractReferenceTextVa() {
	}

	/** Minimal constructor. */
	public AbstractReferenceTextVa(String referenceTextType) {
		// Only the type is set. Name and description stay null, and the id stays 0.
		this.referenceTextType = referenceTextType;
	}
	
	/** All fields constructor. */
	public AbstractReferenceTextVa(String referenceTextType, 
			String referenceTextName, 
			String referenceTextDescription) {
		// All three arguments are Strings, so swapping type, name or description compiles. Keep
		// this order.
		this.referenceTextType = referenceTextType;
		this.referenceTextName = referenceTextName;
		this.referenceTextDescription = referenceTextDescription;
	}

	/** 
	 * Get referenceTextVaId.
	 * @return referenceTextVaId (REFERENCE_TEXT_VA_ID).
	 */
	public long getReferenceTextVaId() {
		// Returns 0 until setReferenceTextVaId is called, because neither constructor assigns it.
		return this.referenceTextVaId;
	}
	
	/** 
	 * Set referenceTextVaId.
	 * @param referenceTextVaId.
	 */
	public void setReferenceTextVaId(long referenceTextVaId) {
		this.referenceTextVaId = referenceTextVaId;
	}

	/** 
	 * Get referenceTextType.
	 * @return referenceTextType (REFERENCE_TEXT_TYPE).
	 */
	public String getReferenceTextType() {
		return this.referenceTextType;
	}
	
	/** 
	 * Set referenceTextType.
	 * @param referenceTextType.
	 */
	public void setReferenceTextType(String referenceTextType) {
		this.referenceTextType = referenceTextType;
	}
	
	/** 
	 * Get referenceTextName.
	 * @return referenceTextName (REFERENCE_TEXT_NAME).
	 */
	public String getReferenceTextName() {
		return this.referenceTextName;
	}
	
	/** 
	 * Set referenceTextName.
	 * @param referenceTextName.
	 */
	public void setReferenceTextName(String referenceTextName) {
		this.referenceTextName = referenceTextName;
	}
	
	/** 
	 * Get referenceTextDescription.
	 * @return String referenceTextDescription (REFERENCE_TEXT_DESCRIPTION).
	 */
	public String getReferenceTextDescription() {
		return this.referenceTextDescription;
	}
	
	/** 
	 * Set referenceTextDescription.
	 * @param referenceTextDescription.
	 */	public void setReferenceTextDescription(String referenceTextDescription) {
		this.referenceTextDescription = referenceTextDescription;

	}
	
}
