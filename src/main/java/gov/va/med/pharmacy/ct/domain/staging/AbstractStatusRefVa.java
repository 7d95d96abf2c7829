/*
 * Holds one status reference record (id, type, name, description) and ten sets of related records,
 * split by whether they refer to this status through a status id or an action status id. It also
 * tracks whether any of the four scalar fields was changed after it already had a value. Each
 * scalar setter raises its own dirty flag only when the field was already set, and isDirty ORs
 * those flags. Changing an existing name is also logged as an error, but the change is still
 * applied. The set accessors replace or expose the sets with no change tracking.
 */
package gov.va.med.pharmacy.ct.domain.staging;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * AbstractStatusRefVa entity provides the base persistence definition of the StatusRefVa entity.
 */
public abstract class AbstractStatusRefVa implements Serializable {
	
	/**
	 * Used only by setterError, so only name changes ever reach this log.
	 */
	private static final Log logger = LogFactory.getLog(AbstractStatusRefVa.class);
    /**
     * -1 is the "never assigned" marker that setStatusRefVaId checks before it flags a change.
     */
    private long statusRefVaId = -1;
    private String type = null;
    private String name = null;
    private String description = null;
    /**
     * All ten sets start empty, so their getters return an empty set rather than null until a
     * setter or the full constructor replaces them, possibly with null.
     */
    private Set fdbCustomMonographVasForStatusId = new HashSet(0);
    private Set fdbCustomDtcatVasForActionStatusId = new HashSet(0);
    private Set fdbCustomMonographVasForActionStatusId = new HashSet(0);
    private Set fdbCustomDtcatVasForStatusId = new HashSet(0);
    private Set fdbCustomDdiminteractionVasForActionStatusId = new HashSet(0);
    private Set fdbCustomDosingVasForActionStatusId = new HashSet(0);
    private Set fdbCustomDdimVasForStatusId = new HashSet(0);
    private Set fdbCustomDdiminteractionVasForStatusId = new HashSet(0);
    private Set fdbCustomDosingVasForStatusId = new HashSet(0);
    private Set fdbCustomDdimVasForActionStatusId = new HashSet(0);
    /**
     * One flag per scalar field; nothing in this class ever clears them, so once a flag is raised
     * it stays raised for the object's life.
     */
    private boolean statusRefVaIdDirty = false;
    private boolean typeDirty = false;
    private boolean nameDirty = false;
    private boolean descriptionDirty = false;


    // Constructors

    /** default constructor */
    public AbstractStatusRefVa() {
    }

    /** minimal constructor */
    public AbstractStatusRefVa(long statusRefVaId, String type, String name, String description) {
        // Fields are assigned directly rather than through the setters, so building an object
        // never marks it dirty.
        this.statusRefVaId = statusRefVaId;
        this.type = type;
        this.name = name;
        this.description = description;
    }

    /** full constructor */
    public AbstractStatusRefVa(long statusRefVaId, String type, String name, String description, Set fdbCustomMonographVasForStatusId, Set fdbCustomDtcatVasForActionStatusId, Set fdbCustomMonographVasForActionStatusId, Set fdbCustomDtcatVasForStatusId, Set fdbCustomDdiminteractionVasForActionStatusId, Set fdbCustomDosingVasForActionStatusId, Set fdbCustomDdimVasForStatusId, Set fdbCustomDdiminteractionVasForStatusId, Set fdbCustomDosingVasForStatusId, Set fdbCustomDdimVasForActionStatusId) {
        this.statusRefVaId = statusRefVaId;
        this.type = type;
        this.name = name;
        this.description = description;
        // The sets passed in are stored as given, so the caller and this object hold the same set
        // instances.
        this.fdbCustomMonographVasForStatusId = fdbCustomMonographVasForStatusId;
        this.fdbCustomDtcatVasForActionStatusId = fdbCustomDtcatVasForActionStatusId;
        this.fdbCustomMonographVasForActionStatusId = fdbCustomMonographVasForActionStatusId;
        this.fdbCustomDtcatVasForStatusId = fdbCustomDtcatVasForStatusId;
        this.fdbCustomDdiminteractionVasForActionStatusId = fdbCustomDdiminteractionVasForActionStatusId;
        this.fdbCustomDosingVasForActionStatusId = fdbCustomDosingVasForActionStatusId;
        this.fdbCustomDdimVasForStatusId = fdbCustomDdimVasForStatusId;
        this.fdbCustomDdiminteractionVasForStatusId = fdbCustomDdiminteractionVasForStatusId;
        this.fdbCustomDosingVasForStatusId = fdbCustomDosingVasForStatusId;
        this.fdbCustomDdimVasForActionStatusId = fdbCustomDdimVasForActionStatusId;
    }
   
    /**
     * Considers only the four scalar fields; adding to, removing from or replacing any of the sets
     * leaves the result false.
     */
    public boolean isDirty() {
    	return (statusRefVaIdDirty || typeDirty || nameDirty || descriptionDirty);
    }
    // Property accessors

    public long getStatusRefVaId() {
        return this.statusRefVaId;
    }
    
    public void setStatusRefVaId(long statusRefVaId) {
    	// Values are not compared, so the first assignment over -1 stays clean and any later call
    	// is flagged. For example, -1 then 42 is clean, and 42 then 42 is dirty.
    	if (this.statusRefVaId != -1)
	    	statusRefVaIdDirty = true;
        this.statusRefVaId = statusRefVaId;
    }

    public String getType() {
        return this.type;
    }
    
    public void setType(String type) {
    	// A null type counts as unset: null to "A" is clean, while "A" to "B" or "A" to null is
    	// dirty.
    	if (this.type != null)
    		typeDirty = true;
        this.type = type;
    }

    public String getName() {
        return this.name;
    }
    
    public void setName(String name) {
    	// This is the only setter that reports a change: an existing name being overwritten is
    	// logged with a stack trace, then still stored.
    	if (this.name != null) {
    		setterError("Name", this.name, name);
    		nameDirty = true;
    	}
        this.name = name;
    }

    public String getDescription() {
        return this.description;
    }
    
    public void setDescription(String description) {
    	// Same rule as type: only overwriting a non-null description counts as a change.
    	if (this.description != null)
    		descriptionDirty = true;
        this.description = description;
    }

    /**
     * Returns the live set, so callers' edits change this object's contents directly.
     */
    public Set getFdbCustomMonographVasForStatusId() {
        return this.fdbCustomMonographVasForStatusId;
    }
    
    /**
     * Replacing a set is not tracked by isDirty; the same holds for every set setter below.
     */
    public void setFdbCustomMonographVasForStatusId(Set fdbCustomMonographVasForStatusId) {
        this.fdbCustomMonographVasForStatusId = fdbCustomMonographVasForStatusId;
    }

    public Set getFdbCustomDtcatVasForActionStatusId() {
        return this.fdbCustomDtcatVasForActionStatusId;
    }
    
    public void setFdbCustomDtcatVasForActionStatusId(Set fdbCustomDtcatVasForActionStatusId) {
        this.fdbCustomDtcatVasForActionStatusId = fdbCustomDtcatVasForActionStatusId;
    }

    public Set getFdbCustomMonographVasForActionStatusId() {
        return this.fdbCustomMonographVasForActionStatusId;
    }
    
    public void setFdbCustomMonographVasForActionStatusId(Set fdbCustomMonographVasForActionStatusId) {
        this.fdbCustomMonographVasForActionStatusId = fdbCustomMonographVasForActionStatusId;
    }

    public Set getFdbCustomDtcatVasForStatusId() {
        return this.fdbCustomDtcatVasForStatusId;
    }
    
    public void setFdbCustomDtcatVasForStatusId(Set fdbCustomDtcatVasForStatusId) {
        this.fdbCustomDtcatVasForStatusId = fdbCustomDtcatVasForStatusId;
    }

    public Set getFdbCustomDdiminteractionVasForActionStatusId() {
        return this.fdbCustomDdiminteractionVasForActionStatusId;
    }
    
    public void setFdbCustomDdiminteractionVasForActionStatusId(Set fdbCustomDdiminteractionVasForActionStatusId) {
        this.fdbCustomDdiminteractionVasForActionStatusId = fdbCustomDdiminteractionVasForActionStatusId;
    }

    public Set getFdbCustomDosingVasForActionStatusId() {
        return this.fdbCustomDosingVasForActionStatusId;
    }
    
    public void setFdbCustomDosingVasForActionStatusId(Set fdbCustomDosingVasForActionStatusId) {
        this.fdbCustomDosingVasForActionStatusId = fdbCustomDosingVasForActionStatusId;
    }

    public Set getFdbCustomDdimVasForStatusId() {
        return this.fdbCustomDdimVasForStatusId;
    }
    
    public void setFdbCustomDdimVasForStatusId(Set fdbCustomDdimVasForStatusId) {
        this.fdbCustomDdimVasForStatusId = fdbCustomDdimVasForStatusId;
    }

    public Set getFdbCustomDdiminteractionVasForStatusId() {
        return this.fdbCustomDdiminteractionVasForStatusId;
    }
    
    public void setFdbCustomDdiminteractionVasForStatusId(Set fdbCustomDdiminteractionVasForStatusId) {
        this.fdbCustomDdiminteractionVasForStatusId = fdbCustomDdiminteractionVasForStatusId;
    }

    public Set getFdbCustomDosingVasForStatusId() {
        return this.fdbCustomDosingVasForStatusId;
    }
    
    public void setFdbCustomDosingVasForStatusId(Set fdbCustomDosingVasForStatusId) {
        this.fdbCustomDosingVasForStatusId = fdbCustomDosingVasForStatusId;
    }

    public Set getFdbCustomDdimVasForActionStatusId() {
        return this.fdbCustomDdimVasForActionStatusId;
    }
    
    public void setFdbCustomDdimVasForActionStatusId(Set fdbCustomDdimVasForActionStatusId) {
        this.fdbCustomDdimVasForActionStatusId = fdbCustomDdimVasForActionStatusId;
    }
   
	/**
	 * Wraps the message in a new Exception only so the log entry carries the caller's stack trace;
	 * nothing is thrown to the caller.
	 */
	private void setterError(String attribute, String oldValue, String newValue) {
        String message = "The attribute " + attribute + " was trying to be changed from " + oldValue + " to " + newValue;
        Exception e = new Exception(message);
        logger.error(e.getMessage(), e);
	}
}
