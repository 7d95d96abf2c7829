/*
 * Holds one monograph text line with a composite SnapshotMonographVaId key, section code, format
 * code, line text and a modified flag, and can be built by copying an FdbCustomMonograph row.
 */
package gov.va.med.pharmacy.ct.domain.staging.snapshot;

import gov.va.med.pharmacy.ct.domain.fdb.FdbCustomMonograph;

import java.io.Serializable;

@SuppressWarnings("serial")
public class SnapshotMonographVa implements Serializable 
{
	private SnapshotMonographVaId id;
	private String sectioncode;
	private String formatcode;
	private String linetext;
	/**
	 * Defaults to false, and none of the constructors set it; only setModified changes it.
	 */
	private boolean modified;
	
	public SnapshotMonographVa() {
	}

	public SnapshotMonographVa(SnapshotMonographVaId id) {
		this.id = id;
	}
	
	/**
	 * Copies the key fields from the source's id, unwrapping its numeric wrappers with intValue
	 * and longValue, so a null source, null id or null numeric key part throws
	 * NullPointerException; modified stays false.
	 */
	public SnapshotMonographVa(FdbCustomMonograph cstmMon) 
	{
	    id = new SnapshotMonographVaId(cstmMon.getId().getLanguageid().intValue(),
                                       cstmMon.getId().getVersioncode(),
                                       cstmMon.getId().getCategorycode(),
                                       cstmMon.getId().getMonographid().longValue(),
                                       cstmMon.getId().getSequencenumber().intValue());
	    
	    // The text fields are copied by reference as given, including nulls.
	    sectioncode = cstmMon.getSectioncode();
	    formatcode = cstmMon.getFormatcode();
	    linetext = cstmMon.getLinetext();
	}

	public SnapshotMonographVaId getId() 
	{
		return this.id;
	}

	public void setId(SnapshotMonographVaId id) 
	{
		this.id = id;
	}

	public String getSectioncode() 
	{
		return this.sectioncode;
	}

	public void setSectioncode(String sectioncode) 
	{
		this.sectioncode = sectioncode;
	}

	public String getFormatcode() 
	{
		return this.formatcode;
	}

	public void setFormatcode(String formatcode) 
	{
		this.formatcode = formatcode;
	}

	public String getLinetext() 
	{
		return this.linetext;
	}

	public void setLinetext(String linetext) 
	{
		this.linetext = linetext;
	}

	public boolean getModified() 
	{
		return modified;
	}

	public void setModified(boolean modified) 
	{
		this.modified = modified;
	}
}
