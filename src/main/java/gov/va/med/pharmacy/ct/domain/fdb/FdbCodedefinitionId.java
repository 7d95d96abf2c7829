/*
 * Serializable key type with no state of its own; its constructors only forward arguments to
 * AbstractFdbCodedefinitionId.
 */
package gov.va.med.pharmacy.ct.domain.fdb;

/**
 * FdbCodedefinition Identity hibernate entity.
 */
@SuppressWarnings("serial")
public class FdbCodedefinitionId
extends gov.va.med.pharmacy.ct.domain.fdb.AbstractFdbCodedefinitionId
implements java.io.Serializable {

    /**
     * Constructor.
     */
    public FdbCodedefinitionId() {}

    /**
     * @param aCodeType
     * @param aCodeValue
     */
    public FdbCodedefinitionId(Long aCodeType, String aCodeValue)
    {
        // Arguments reach the superclass unchanged, code type before code value.
        super(aCodeType, aCodeValue);
    }

}
