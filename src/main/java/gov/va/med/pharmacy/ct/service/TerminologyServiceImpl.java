/*
 * Serves terminology lookups in two ways: status and action names are passed to a StatusRefHelper,
 * and dose unit types are loaded through a DoseUnitTypeDAO with each name trimmed before the list
 * is returned. Both collaborators arrive through setters and start as null, so they must be set
 * before the lookup methods run.
 */
package gov.va.med.pharmacy.ct.service;

import gov.va.med.pharmacy.ct.domain.staging.DoseUnitType;
import gov.va.med.pharmacy.ct.domain.staging.StatusRefVa;
import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;
import gov.va.med.pharmacy.ct.interfaces.TerminologyService;
import gov.va.med.pharmacy.ct.persistence.DoseUnitTypeDAO;

import java.util.List;

/*
 * This is the service implementation class for Terminology Service with its
 * helper methods for status, action and dose unit type lookups.
 */
public class TerminologyServiceImpl implements TerminologyService{

	private DoseUnitTypeDAO doseunittypeDAO = null;

	 private StatusRefHelper statusRefHelper=null;
	 
	 /**
	 * @return the statusRefHelper
	 */
	public StatusRefHelper getStatusRefHelper() {
		return statusRefHelper;
	}




	/**
	 * @param statusRefHelper the statusRefHelper to set
	 */
	public void setStatusRefHelper(StatusRefHelper statusRefHelper) {
		this.statusRefHelper = statusRefHelper;
	}




	/**
	 * Relies on statusRefHelper having been set; the result is whatever the helper returns for
	 * this name.
	 */
	public StatusRefVa getActionByName(String action) {
		  
		return statusRefHelper.getAction(action);
	}

	public StatusRefVa getStatusByName(String name) {
		
		return statusRefHelper.getStatus(name);
		 
	}

	public DoseUnitTypeDAO getDoseunittypeDAO() {
		return doseunittypeDAO;
	}

	public void setDoseunittypeDAO(DoseUnitTypeDAO doseunittypeDAO) {
		this.doseunittypeDAO = doseunittypeDAO;
	}

	public List<DoseUnitType> getDoseUnitTypeData()
	 throws CustomizationServiceException {
		
		List<DoseUnitType> list = doseunittypeDAO.findAll();
		
		for (final DoseUnitType model : list) {
			System.out.println("alex<<<<<<<<<<<<<");
			// Null and empty names are left as they are, and other names are trimmed in place on
			// the loaded objects, so " mg " comes back as "mg".
			if(model.getName() != null && !model.getName().equals("")){
				model.setName(model.getName().trim());
				
			}
			
		}
		
		
		return list;
	}

	

}
