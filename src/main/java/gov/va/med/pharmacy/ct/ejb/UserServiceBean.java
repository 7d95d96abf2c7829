/*
 * Stateless bean that fronts user records and authentication, delegating every call to the
 * UserService fetched from the Spring factory under userServiceService in onEjbCreate. Each method
 * writes a debug message and returns the service's result as is; no argument is checked here, so
 * null handling rests with UserService.
 */
package gov.va.med.pharmacy.ct.ejb;

import gov.va.med.pharmacy.ct.domain.staging.CtUsersVa;
import gov.va.med.pharmacy.ct.domain.user.UserProfile;
import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;
import gov.va.med.pharmacy.ct.interfaces.IUserService;
import gov.va.med.pharmacy.ct.service.UserService;

import java.util.List;

import javax.ejb.CreateException;
import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

public class UserServiceBean extends PECSStatelessSessionBean implements
		IUserService {

	private static final long serialVersionUID = 2529478652952565403L;
	private static final Logger logger = Logger.getLogger(UserServiceBean.class);
	private static final String USERSERVICE_SVC_ID = "userServiceService";
	
	/**
	 * Null until onEjbCreate assigns it; each business method needs it set.
	 */
	private UserService userService = null;
		
	protected void onEjbCreate() throws CreateException {
		userService = (UserService) getBeanFactory().getBean(USERSERVICE_SVC_ID);
	}
	
	@Override
	public CtUsersVa createRecord(CtUsersVa ctUsersVa) throws CustomizationServiceException {
		if (logger.isDebugEnabled()){
			logger.debug("Creating user list in Bean layer");
		}
		
		return userService.createRecord(ctUsersVa);
	}

	/**
	 * The servlet request is passed into the service layer as is; what the service reads from it
	 * decides the returned UserProfile.
	 */
	@Override
	public UserProfile authenticate(HttpServletRequest request)
			throws CustomizationServiceException {
		
		if (logger.isDebugEnabled()){
			logger.debug("Retrieving ADMIN user list in Bean layer");
		}
		
		return userService.authenticate(request);
	}
	
	@Override
	public List<CtUsersVa> getAdminUsers() throws CustomizationServiceException {
		
		if (logger.isDebugEnabled()){
			logger.debug("Retrieving ADMIN user list in Bean layer");
		}
		
		return userService.getAdminUsers();
	}

	@Override
	public CtUsersVa modifyRecord(CtUsersVa ctUsersVa)
			throws CustomizationServiceException {
		
		if (logger.isDebugEnabled()){
			logger.debug("Modifying user in Bean layer");
		}
		
		return userService.modifyRecord(ctUsersVa);
	}

	/**
	 * The whole list goes to the service in one call, and the list returned is the one the service
	 * gives back.
	 */
	@Override
	public List<CtUsersVa> modifyRecords(List<CtUsersVa> records) throws CustomizationServiceException {
		
		if (logger.isDebugEnabled()){
			logger.debug("Modifyint users list in Bean layer");
		}
		
		return userService.modifyRecords(records);
	}
}
