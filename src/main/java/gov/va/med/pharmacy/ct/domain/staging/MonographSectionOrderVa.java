/*
 * Adds a line text to the section order that the parent class holds.
 */
package gov.va.med.pharmacy.ct.domain.staging;

public class MonographSectionOrderVa extends AbstractMonographSectionOrderVa implements java.io.Serializable {

	/**
	 * Starts as an empty string rather than null, so getLineText returns non-null unless null is
	 * set explicitly.
	 */
	private String lineText = "";

    public MonographSectionOrderVa() {
    }

    public MonographSectionOrderVa(long setionOrder) {
        super(setionOrder);
    }
    
	public String getLineText() {
		return lineText;
	}
	public void setLineText(String lineText) {
		this.lineText = lineText;
	}

}
