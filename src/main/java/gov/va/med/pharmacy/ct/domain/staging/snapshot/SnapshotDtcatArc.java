/*
 * Holds one archived row as a plain bean: a SnapshotDtcatArcId key plus a custom string and two
 * Integer values, each stored and returned by reference through get/set pairs. With no
 * serialVersionUID, its serial form id is computed from the class shape.
 */
package gov.va.med.pharmacy.ct.domain.staging.snapshot;

import java.io.Serializable;

/**
 * Archived snapshot row keyed by SnapshotDtcatArcId. The Integer fields may be null. Unlike
 * SnapshotDtcatVa, it carries no modified flag.
 */
@SuppressWarnings("serial")
public class SnapshotDtcatArc implements Serializable 
{
    private SnapshotDtcatArcId id;
	private String customstring;
	private Integer customdupallowance;
	private Integer customdupallowind;

	public SnapshotDtcatArc() 
	{
	}

	/**
	 * Only the key is set, so the string and both Integers stay null.
	 */
	public SnapshotDtcatArc(SnapshotDtcatArcId id) 
	{
		this.id = id;
	}

	public SnapshotDtcatArc(SnapshotDtcatArcId id, String customstring,
			Integer customdupallowance, Integer customdupallowind) 
	{
		this.id = id;
		this.customstring = customstring;
		this.customdupallowance = customdupallowance;
		this.customdupallowind = customdupallowind;
	}

	/**
	 * Returns the key object itself, so changing its category or dtcid changes this row's key in
	 * place.
	 */
	public SnapshotDtcatArcId getId() 
	{
		return id;
	}

	public void setId(SnapshotDtcatArcId id) 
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
}
