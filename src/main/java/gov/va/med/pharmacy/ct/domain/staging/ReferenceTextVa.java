/*
 * Staged reference-text record whose fields live in the parent; the constructors forward either
 * the type alone or the type, name and description.
 */
package gov.va.med.pharmacy.ct.domain.staging;

public class ReferenceTextVa extends AbstractReferenceTextVa implements java.io.Serializable {



    public ReferenceTextVa() {
    }

    public ReferenceTextVa( String referenceTextType) {
        super(referenceTextType);
    }
    
    public ReferenceTextVa( String referenceTextType, String referenceTextName, String referenceTextDescription) {
        super(referenceTextType,referenceTextName,referenceTextDescription);
    }

}
