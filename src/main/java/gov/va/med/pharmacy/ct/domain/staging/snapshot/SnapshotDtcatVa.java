/*
 * Holds one snapshot row keyed by a SnapshotDtcatVaId, with a custom string, two Integer allowance
 * values and a modified flag, as a plain serializable bean set through its constructors or
 * setters.
 */
package gov.va.med.pharmacy.ct.domain.staging.snapshot;

import java.io.Serializable;

@SuppressWarnings("serial")
public class SnapshotDtcatVa implements Serializable 
{
    private SnapshotDtcatVaId id;
	private String customstring;
	/**
	 * Integer rather than int, so null is a possible value here and in customdupallowind.
	 */
	private Integer customdupallowance;
	private Integer customdupallowind;
	
	/**
	 * Primitive, so it is false after the no-argument or id-only constructor; only the full
	 * constructor or setModified sets it.
	 */
	private boolean modified;

	public SnapshotDtcatVa() 
	{
	}

	public SnapshotDtcatVa(SnapshotDtcatVaId id) 
	{
		this.id = id;
	}

	public SnapshotDtcatVa(SnapshotDtcatVaId id, String customstring,
			Integer customdupallowance, Integer customdupallowind, boolean modified) 
	{
		this.id = id;
		this.customstring = customstring;
		this.customdupallowance = customdupallowance;
		this.customdupallowind = customdupallowind;
		this.modified = modified;
	}

	public SnapshotDtcatVaId getId() 
	{
		return id;
	}

	public void setId(SnapshotDtcatVaId id) 
	{
		this.id = id;
	}

	public String getCustomstring() 
	{
		return customstring;
	}

	public void setCustomstring(String customstring) 
	{
		this.customstring = customstring;
	}

	public Integer getCustomdupallowance() 
	{
		return customdupallowance;
	}

	public void setCustomdupallowance(Integer customdupallowance) 
	{
		this.customdupallowance = customdupallowance;
	}

	public Integer getCustomdupallowind() 
	{
		return customdupallowind;
	}

	public void setCustomdupallowind(Integer customdupallowind) 
	{
		this.customdupallowind = customdupallowind;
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
