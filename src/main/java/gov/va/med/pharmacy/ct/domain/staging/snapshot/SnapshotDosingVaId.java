/*
 * Keys one SnapshotDosingVa row by eight parts: category, concept id and type, an age range in
 * days, route and type ids, and fdbdx. equals and hashCode walk the parts in the same order and
 * use each one, so equal ids always produce equal hashes. Parts arrive through the full
 * constructor or the setters with no checks, so null strings and an age low above its high are
 * kept as given.
 */
package gov.va.med.pharmacy.ct.domain.staging.snapshot;

import java.io.Serializable;

/**
 * Composite key whose equality and hash use all eight fields. The fields are mutable, so an id
 * must not change while it is a key in a hash-based set or map.
 */
public class SnapshotDosingVaId implements Serializable {

    // Fields    

     private String category;
     /**
      * Primitive parts default to 0 under the no-arg constructor, so an id with no concept set
      * reads as concept 0, not as absent.
      */
     private long conceptid;
     private int concepttype;
     /**
      * The age bounds are whole days, and nothing requires agelowindays to be at or below
      * agehighindays.
      */
     private long agelowindays;
     private long agehighindays;
     /**
      * A null string part hashes as 0 and matches only another null in equals.
      */
     private String doserouteid;
     private String dosetypeid; 
     private String fdbdx;
	

    // Constructors

    /** default constructor */
    public SnapshotDosingVaId() {
    }

	/** full constructor */
    public SnapshotDosingVaId(String category, long conceptid, int concepttype, long agelowindays, long agehighindays, String doserouteid, String dosetypeid, String fdbdx) {
        // Arguments are stored in the order given, with no checks. The two age longs are adjacent,
        // and so are the three trailing strings, so swapping neighbours still compiles.
        this.category = category;
        this.conceptid = conceptid;
        this.concepttype = concepttype;
        this.agelowindays = agelowindays;
        this.agehighindays = agehighindays;
        this.doserouteid = doserouteid;
        this.dosetypeid = dosetypeid;
        this.fdbdx = fdbdx;
    }
   
    
    // Property accessors
    public String getCategory() {
        return this.category;
    }
    
    public void setCategory(String category) {
        this.category = category;
    }

    public long getConceptid() {
        return this.conceptid;
    }
    
    public void setConceptid(long conceptid) {
        this.conceptid = conceptid;
 
   }

    public int getConcepttype() {
        return this.concepttype;
    }
    
    public void setConcepttype(int concepttype) {
        this.concepttype = concepttype;
    }

    public long getAgelowindays() {
        return this.agelowindays;
    }
    
    public void setAgelowindays(long agelowindays) {
        this.agelowindays = agelowindays;
    }

    public long getAgehighindays() {
        return this.agehighindays;
    }
    
    public void setAgehighindays(long agehighindays) {
        this.agehighindays = agehighindays;
    }

    public String getDoserouteid() {
        return this.doserouteid;
    }
    
    public void setDoserouteid(String doserouteid) {
        this.doserouteid = doserouteid;
    }
   
    public String getDosetypeid() {
		return dosetypeid;
    }

	public void setDosetypeid(String dosetypeid) {
		this.dosetypeid = dosetypeid;
    }
	
	public String getFdbdx() {
		return fdbdx;
	}

	public void setFdbdx(String fdbdx) {
		this.fdbdx = fdbdx;
	 }
   
	
	/**
	 * The checks run from cheapest to most costly: identity, null, type, then the parts.
	 * Short-circuit && stops at the first mismatch.
	 */
	public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 if ( !(other instanceof SnapshotDosingVaId) ) return false;
		 SnapshotDosingVaId castOther = ( SnapshotDosingVaId ) other; 
		 
		 // String parts match when both are null or both are equal. A null never equals a non-null
		 // value, including an empty string.
		 return ( (this.getCategory()==castOther.getCategory()) || ( this.getCategory()!=null && castOther.getCategory()!=null && this.getCategory().equals(castOther.getCategory()) ) )
				 && this.getConceptid()==castOther.getConceptid()
				 && this.getConcepttype()==castOther.getConcepttype()
				 && this.getAgelowindays()==castOther.getAgelowindays()
				 && this.getAgehighindays()==castOther.getAgehighindays()
				 && ( (this.getDoserouteid()==castOther.getDoserouteid()) || ( this.getDoserouteid()!=null && castOther.getDoserouteid()!=null && this.getDoserouteid().equals(castOther.getDoserouteid()) ) )
				 && ( (this.getDosetypeid()==castOther.getDosetypeid()) || ( this.getDosetypeid()!=null && castOther.getDosetypeid()!=null && this.getDosetypeid().equals(castOther.getDosetypeid()) ) )
				 && ( (this.getFdbdx()==castOther.getFdbdx()) || ( this.getFdbdx()!=null && castOther.getFdbdx()!=null && this.getFdbdx().equals(castOther.getFdbdx()) ) );
	}
   
	public int hashCode() {
        // Starts at 17 and multiplies by 37 before adding each part, so the same values in a
        // different field order give a different hash.
        int result = 17;
        
        result = 37 * result + ( getCategory() == null ? 0 : this.getCategory().hashCode() ); 
        // Each long part is cast to int, keeping only the low 32 bits, so conceptid 4294967297
        // hashes like 1. Equal ids still hash alike, so this only adds collisions.
        result = 37 * result + (int) this.getConceptid();
        // concepttype is already an int, so it is added without narrowing.
        result = 37 * result + this.getConcepttype();
        // The running total can overflow int and wraps silently, as Java int arithmetic does,
        // which changes no result of equals.
        result = 37 * result + (int) this.getAgelowindays();
        result = 37 * result + (int) this.getAgehighindays();
        result = 37 * result + ( getDoserouteid() == null ? 0 : this.getDoserouteid().hashCode() ); 
        result = 37 * result + ( getDosetypeid() == null ? 0 : this.getDosetypeid().hashCode() ); 
        result = 37 * result + ( getFdbdx() == null ? 0 : this.getFdbdx().hashCode() ); 

        return result;
	}   
}
