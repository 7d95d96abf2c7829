/*
 * StatusRefVa is a final, serializable subclass of AbstractStatusRefVa that adds no state of its
 * own. It only supplies constructors, each of which passes its arguments straight to a superclass
 * constructor.
 */
package gov.va.med.pharmacy.ct.domain.staging;

import java.io.Serializable;
import java.util.Set;

/**
 * <h1>StatusRefVa.java</h1>
 * StatusRefVa is the status reference entity bean.
 */
public final class StatusRefVa extends AbstractStatusRefVa implements Serializable {

	 // Constructors    

    /* default constructor */ 
    public StatusRefVa() {
    	super();
    }

    /** full constructor */
    public StatusRefVa(
    	 	long statusRefVaId 
    	,	String type 
    	,	String name 
    	,	String description 
    	,	Set fdbCustomDtcatVasForActionStatusId 
    	,	Set fdbCustomDdiminteractionVasForStatusId 
    	,	Set fdbCustomDdimVasForActionStatusId 
    	,	Set fdbCustomDosingVasForActionStatusId 
    	,	Set fdbCustomMonographVasForStatusId 
    	,	Set fdbCustomMonographVasForActionStatusId 
    	,	Set fdbCustomDtcatVasForStatusId 
    	,	Set fdbCustomDdiminteractionVasForActionStatusId 
    	,	Set fdbCustomDosingVasForStatusId 
    	,	Set fdbCustomDdimVasForStatusId 
    ) {
    	// All ten Set parameters share one raw type, so the compiler cannot catch a swapped
    	// argument; this call must keep the superclass's exact parameter order, which mixes the
    	// status and action status sets.
    	super( 
    	 	 statusRefVaId 
    		,  type 
    		,  name 
    		,  description 
    		,  fdbCustomDtcatVasForActionStatusId 
    		,  fdbCustomDdiminteractionVasForStatusId 
    		,  fdbCustomDdimVasForActionStatusId 
    		,  fdbCustomDosingVasForActionStatusId 
    		,  fdbCustomMonographVasForStatusId 
    		,  fdbCustomMonographVasForActionStatusId 
    		,  fdbCustomDtcatVasForStatusId 
    		,  fdbCustomDdiminteractionVasForActionStatusId 
    		,  fdbCustomDosingVasForStatusId 
    		,  fdbCustomDdimVasForStatusId 
    	); 
    }
    
  public StatusRefVa(
    	 	long statusRefVaId 
    	,	String type 
    	,	String name 
    	,	String description 
 
    ) {
    	// Passes only the id, type, name and description; whatever happens to the collections in
    	// this case is left to the superclass constructor.
    	super( 
    	 	 statusRefVaId 
    		,  type 
    		,  name 
    		,  description 
   ); 
    }

}
