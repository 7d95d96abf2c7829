/*
 * Stateless bean that forwards terminology lookups to the TerminologyService obtained from the
 * Spring factory under terminologyService. The lookup in onEjbCreate overwrites whatever the
 * setter held before, and no method here checks its arguments.
 */
package gov.va.med.pharmacy.ct.ejb;

import gov.va.med.pharmacy.ct.domain.staging.DoseUnitType;
import gov.va.med.pharmacy.ct.domain.staging.StatusRefVa;
import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;
import gov.va.med.pharmacy.ct.interfaces.TerminologyService;

import java.util.List;

import javax.ejb.CreateException;

public class TerminologyServiceEJB extends  PECSStatelessSessionBean implements
		TerminologyService {

	private static final long serialVersionUID = 1L;
	private static final String TERMINOLOGY_SERVICE_ID = "terminologyService";

	private TerminologyService terminologyService;

	public TerminologyService getTerminologyService() {
		return terminologyService;
	}

	/**
	 * Lets the delegate be replaced after creation; every business method reads this field at call
	 * time.
	 */
	public void setTerminologyService(TerminologyService terminologyService) {
		this.terminologyService = terminologyService;
	}

	protected void onEjbCreate() throws CreateException {
		terminologyService = (TerminologyService) getBeanFactory().getBean(
				TERMINOLOGY_SERVICE_ID);
	}

	/**
	 * The action name goes straight to the delegate, null included, and its StatusRefVa comes back
	 * unchanged.
	 */
	@Override
	public StatusRefVa getActionByName(String action) {
		return this.terminologyService.getActionByName(action);
	}

	@Override
	public StatusRefVa getStatusByName(String name) {
		return this.terminologyService.getStatusByName(name);
	}
	@Override
	public List<DoseUnitType> getDoseUnitTypeData()
			throws CustomizationServiceException {
		
		// logger is inherited from the Spring session bean base class
		if (logger.isDebugEnabled()){
			logger.debug("Obtaining fdb dose route search in Bean layer");
		}
		
		return this.terminologyService.getDoseUnitTypeData();
	}
}
