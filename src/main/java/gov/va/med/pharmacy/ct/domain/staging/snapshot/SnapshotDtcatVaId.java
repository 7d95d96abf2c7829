/*
 * Composite key type pairing a category string with a long dtcid. equals and hashCode read the
 * same two parts, so equal keys always share a hash. It has the same shape as SnapshotDtcatArcId,
 * but an instance of one type never equals an instance of the other, because each equals checks
 * instanceof its own class.
 */
package gov.va.med.pharmacy.ct.domain.staging.snapshot;

import java.io.Serializable;

/**
 * Composite key of two parts, category and dtcid. Two keys are equal only when both match.
 */
@SuppressWarnings("serial")
public class SnapshotDtcatVaId implements Serializable 
{
	private String category;
	/**
	 * Primitive, so an id built with the no-arg constructor carries dtcid 0.
	 */
	private long dtcid;

	public SnapshotDtcatVaId() 
	{
	}

	public SnapshotDtcatVaId(String category, long dtcid) 
	{
		this.category = category;
		this.dtcid = dtcid;
	}

	public String getCategory() 
	{
		return this.category;
	}

	public void setCategory(String category) 
	{
		this.category = category;
	}

	public long getDtcid() 
	{
		return this.dtcid;
	}

	public void setDtcid(long dtcid) 
	{
		this.dtcid = dtcid;
	}

	public boolean equals(Object other) 
	{
		if ( (this == other ) ) return true;
		if ( (other == null ) ) return false;
		if ( !(other instanceof SnapshotDtcatVaId) ) return false;
		SnapshotDtcatVaId castOther = ( SnapshotDtcatVaId ) other; 
         
		// The category compares by value. Two null categories count as equal, but one null and
		// one non-null do not.
		return ( (this.getCategory()==castOther.getCategory()) || 
				 ( this.getCategory()!=null && castOther.getCategory()!=null
				   && this.getCategory().equals(castOther.getCategory()) ) ) 
				 && (this.getDtcid()==castOther.getDtcid());
	}
   
	public int hashCode() 
	{
		// Example: category null and dtcid 4294967303 hash like dtcid 7, giving 629 and then 37 *
		// 629 + 7 = 23280.
		int result = 17;
         
		result = 37 * result + ( getCategory() == null ? 0 : 
								 this.getCategory().hashCode() );
		// The cast keeps only the low 32 bits of dtcid. equals still tells such ids apart.
		result = 37 * result + (int) this.getDtcid();
		
		return result;
	}
}
