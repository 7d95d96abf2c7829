/*
 * Holds one stored monograph text line keyed by a composite SnapshotMonographArcId, with its
 * section code, format code and line text as plain serializable bean properties.
 */
package gov.va.med.pharmacy.ct.domain.staging.snapshot;

import java.io.Serializable;

@SuppressWarnings("serial")
public class SnapshotMonographArc implements Serializable 
{
	private SnapshotMonographArcId id;
	private String sectioncode;
	private String formatcode;
	private String linetext;

	public SnapshotMonographArc() 
	{
	}

	/**
	 * Sets only the key; section code, format code and line text stay null until their setters are
	 * called.
	 */
	public SnapshotMonographArc(SnapshotMonographArcId id) 
	{
		this.id = id;
	}

	public SnapshotMonographArcId getId() 
	{
		return this.id;
	}

	public void setId(SnapshotMonographArcId id) 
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
}
