package gov.va.med.pharmacy.ct.interfaces;

import gov.va.med.pharmacy.ct.domain.staging.CtUsersVa;
import gov.va.med.pharmacy.ct.domain.user.UserProfile;
import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * The service layer (also known as the application layer) defines the application's boundary and its set of 
 * available operations from the perspective of interfacing client layers. 
 * It encapsulates the application's business logic, controlling transactions and coordinating responses in the 
 * implementation of its operations. 
 * 
 */

public interface IUserService 
{
	/**
	 * Authenticates the user.
	 * @param request HttpServletRequest request
	 * @return profile of the authenticated user
	 */
	
	public UserProfile authenticate(final HttpServletRequest request) throws CustomizationServiceException;
	
	/**
	 * Returns a list of admin users.
	 */
	public List<CtUsersVa> getAdminUsers() throws CustomizationServiceException;
	
	/**
	 * Persist a new ct user VA object to the database.
	 * @param entity ct user VA object to persist
	 * @return ct user VA object saved
	 */
	public abstract CtUsersVa createRecord(CtUsersVa entity) throws CustomizationServiceException;
	
	/**
	 * Method to update a given ct user object, currently persisted.
	 * @param entity ct user VA object to persist
	 * @return ct user VA object updated
	 * @throws CustomizationServiceException error persisting updating object
	 */
	public abstract CtUsersVa modifyRecord(CtUsersVa entity) throws CustomizationServiceException;
	
	/**
	 * Method to update a list ct user objects.
	 * @param listEntities list of ct user objects to update
	 * @return list of updated ct user objects
	 * @throws CustomizationServiceException error persisting updating object
	 */
	public abstract List<CtUsersVa> modifyRecords(List<CtUsersVa> listEntities) throws CustomizationServiceException;
}
