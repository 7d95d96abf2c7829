package gov.va.med.pharmacy.ct.interfaces;

import gov.va.med.pharmacy.ct.domain.staging.DoseUnitType;
import gov.va.med.pharmacy.ct.domain.staging.StatusRefVa;
import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;

import java.util.List;

/**
 * A service class that will provide terminologies such workflow status and workflow actions to 
 * those interested in where an object is.
 * 
 *
 */
public interface TerminologyService 
{
   /**
    * Looks up by name. This method declares no checked exception.
    */
   public abstract StatusRefVa getStatusByName(String name);
   public abstract StatusRefVa getActionByName(String name);
   /**
    * Unlike the two name lookups above, this declares CustomizationServiceException, so callers
    * must handle it.
    */
   public List<DoseUnitType> getDoseUnitTypeData()throws CustomizationServiceException;

   
}
