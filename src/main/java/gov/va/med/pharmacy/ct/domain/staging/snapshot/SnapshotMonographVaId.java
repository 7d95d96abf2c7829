/*
 * Composite key of five values for SnapshotMonographVa rows; that class's
 * FdbCustomMonograph-copying constructor builds it, and value-based equals and hashCode let equal
 * keys match in hash collections.
 */
package gov.va.med.pharmacy.ct.domain.staging.snapshot;

import java.io.Serializable;

@SuppressWarnings("serial")
public class SnapshotMonographVaId implements Serializable 
{
	private int languageid;
	private String versioncode;
	private String categorycode;
	private long monographid;
	private int sequencenumber;

	public SnapshotMonographVaId() 
	{
	}

	public SnapshotMonographVaId(int languageid, String versioncode,
			String categorycode, long monographid, int sequencenumber) 
	{
		this.languageid = languageid;
		this.versioncode = versioncode;
		this.categorycode = categorycode;
		this.monographid = monographid;
		this.sequencenumber = sequencenumber;
	}

	public int getLanguageid() 
	{
		return this.languageid;
	}

	public void setLanguageid(int languageid) 
	{
		this.languageid = languageid;
	}

	public String getVersioncode() 
	{
		return this.versioncode;
	}

	public void setVersioncode(String versioncode) 
	{
		this.versioncode = versioncode;
	}

	public String getCategorycode() 
	{
		return this.categorycode;
	}

	public void setCategorycode(String categorycode) 
	{
		this.categorycode = categorycode;
	}

	public long getMonographid() 
	{
		return this.monographid;
	}

	public void setMonographid(long monographid) 
	{
		this.monographid = monographid;
	}

	public int getSequencenumber() 
	{
		return this.sequencenumber;
	}

	public void setSequencenumber(int sequencenumber) 
	{
		this.sequencenumber = sequencenumber;
	}

	public boolean equals(Object other) 
	{
		if ( (this == other ) ) return true;
		if ( (other == null ) ) return false;
		// instanceof also admits subclasses; null was already handled above.
		if ( !(other instanceof SnapshotMonographVaId) ) return false;
		SnapshotMonographVaId castOther = ( SnapshotMonographVaId ) other; 
         
		// Strings compare null-safely: two nulls match, a null against a value does not, otherwise
		// String.equals decides; the int and long fields use ==.
		return (this.getLanguageid()==castOther.getLanguageid())
				 && ( (this.getVersioncode()==castOther.getVersioncode()) || 
				      ( this.getVersioncode()!=null && castOther.getVersioncode()!=null
				        && this.getVersioncode().equals(castOther.getVersioncode()) ) ) 
				 && ( (this.getCategorycode()==castOther.getCategorycode()) || 
				      ( this.getCategorycode()!=null && castOther.getCategorycode()!=null 
                        && this.getCategorycode().equals(castOther.getCategorycode()) ) ) 
				 && (this.getMonographid()==castOther.getMonographid())
				 && (this.getSequencenumber()==castOther.getSequencenumber());
	}
   
	public int hashCode() 
	{
		// Each step multiplies the running value by 37 and adds one field's term, starting from
		// 17; for languageid 1 the first step gives 37*17+1 = 630. A null string adds 0 and
		// overflow wraps.
		int result = 17;
         
		result = 37 * result + this.getLanguageid();
		result = 37 * result + ( getVersioncode() == null ? 0 : 
								 this.getVersioncode().hashCode() );
		result = 37 * result + ( getCategorycode() == null ? 0 : 
								 this.getCategorycode().hashCode() );
		// The cast keeps only the low 32 bits of monographid, so ids differing only above bit 31
		// add the same term.
		result = 37 * result + (int) this.getMonographid();
		result = 37 * result + this.getSequencenumber();
		
		return result;
	}
}
