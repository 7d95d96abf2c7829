/*
 * Holds a single FdbDdimdruglinkId and nothing else, so the whole row is its key. It has no equals
 * or hashCode override, so two instances with equal ids are still different objects.
 */
package gov.va.med.pharmacy.ct.domain.fdb;

import java.io.Serializable;

/**
 * AbstractFdbDdimdruglink entity provides the base persistence definition of the
 * FdbDdimdruglink entity.
 */
public abstract class AbstractFdbDdimdruglink implements Serializable {

	// Fields

	private FdbDdimdruglinkId id;

	// Constructors

	/** default constructor */
	public AbstractFdbDdimdruglink() {
	}

	/** minimal constructor */
	public AbstractFdbDdimdruglink(FdbDdimdruglinkId id) {
		this.id = id;
	}

	// Property accessors

	public FdbDdimdruglinkId getId() {
		return this.id;
	}

	public void setId(FdbDdimdruglinkId id) {
		this.id = id;
	}

}
