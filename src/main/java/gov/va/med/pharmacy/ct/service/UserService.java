package gov.va.med.pharmacy.ct.service;

import gov.va.med.authentication.kernel.LoginUserInfoVO;
import gov.va.med.pharmacy.ct.domain.staging.CtUsersVa;
import gov.va.med.pharmacy.ct.domain.staging.CtUsersVaDAO;
import gov.va.med.pharmacy.ct.domain.user.UserProfile;
import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;
import gov.va.med.pharmacy.ct.interfaces.IUserService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;

/**
 * Implementation of service for User domain model
 *
 */
public class UserService implements IUserService
{
    static final private Logger logger = Logger.getLogger(UserService.class);

    private CtUsersVaDAO ctUsersVaDAO = null;

    /**
     * Creates a new User record in the database
     * @param ctUsersVa the users ct record to create
     * @return a newly persisted ct record object
     * @throws CustomizationServiceException on failure
     */
    public CtUsersVa createRecord(CtUsersVa ctUsersVa) throws CustomizationServiceException
    {
        // Creates the user, or re-enables an existing one of the same username, looked up as
        // typed, as it is stored.
        if (logger.isDebugEnabled())
        {
            logger.debug("Creating new User record in Service Impl layer");
        }

        if (ctUsersVa == null)
        {
            throw new IllegalArgumentException("required user object is null");
        }

        // This lookup and the re-enable below sit outside the try, so their failures reach the
        // caller as thrown rather than wrapped in CustomizationServiceException.
        List<CtUsersVa> userListInDb = this.ctUsersVaDAO.findByUsername(ctUsersVa.getUsername());
        if (userListInDb != null && userListInDb.size() > 0 )
        {
            // An existing row is reused. Only its enabled flag and modified date change, and the
            // other incoming fields are ignored. With several matches, the first row returned
            // wins.
            CtUsersVa ctUserDb = userListInDb.get(0);
            ctUserDb.setUserEnabled(true);
            ctUserDb.setModifiedDate(new Date());
            this.ctUsersVaDAO.attachDirty(ctUserDb);
            return ctUserDb;
        }

        CtUsersVa newCtUsersVa = null;
        try
        {

            Date now = new Date();
            ctUsersVa.setCreatedDate(now);
            ctUsersVa.setModifiedDate(now);
            ctUsersVa.setUserEnabled(true);
            // save returns the generated key, cast to Long. The row is re-read by that key so the
            // caller gets the persisted state.
            Long rowid = (Long)this.ctUsersVaDAO.save(ctUsersVa);
            newCtUsersVa = this.ctUsersVaDAO.findById(rowid);
            return newCtUsersVa;
        }
        catch (Exception ex)
        {
            logger.error("Failed to create new user record due to: " + ex.getMessage(), ex);
            throw new CustomizationServiceException("Failed to create new user record", ex);
        }
    }

    /**
     * Builds the user profile from the KAAJEE login information stored in the session
     * and assigns the roles the request reports for the user.
     *
     * @param request the current request
     * @return a userProfile with user information and roles
     * @throws CustomizationServiceException if the login information is missing or the user has no role
     */
    public UserProfile authenticate(HttpServletRequest request) throws CustomizationServiceException
    {
        HttpSession session = request.getSession(false);

        // The login info is read from this session attribute. If the entry or the session is
        // missing, the login is rejected.
        LoginUserInfoVO userLoginInfo = session == null ? null
                : (LoginUserInfoVO)session.getAttribute("gov.va.med.authentication.kernel.LoginUserInfo");

        if (userLoginInfo == null)
        {
            logger.error("KAAJEE Login User Info object could not be retrieved from the session.");
            throw new CustomizationServiceException("KAAJEE Login User Info object could not be retrieved from the session");
        }

        if (logger.isDebugEnabled())
        {
            logger.debug("UserService received KAAJEE user login info object for: " + userLoginInfo.getUserNameDisplay());
        }

        UserProfile profile = new UserProfile();
        profile.setUserVpid(userLoginInfo.getUserVpid());
        profile.setUserDuz(userLoginInfo.getUserDuz());
        profile.setUserName01(userLoginInfo.getUserName01());
        // The profile username is built as first_last, so first "JOHN" and last "DOE" give
        // "JOHN_DOE".
        profile.setUsername(userLoginInfo.getUserFirstName() +"_" +userLoginInfo.getUserLastName());
        profile.setUserNameDisplay(userLoginInfo.getUserNameDisplay());
        profile.setUserLastName(userLoginInfo.getUserLastName());
        profile.setUserFirstName(userLoginInfo.getUserFirstName());
        profile.setUserMiddleName(userLoginInfo.getUserMiddleName());
        profile.setUserPrefix(userLoginInfo.getUserPrefix());
        profile.setUserSuffix(userLoginInfo.getUserSuffix());
        profile.setUserDegree(userLoginInfo.getUserDegree());
        profile.setLoginStationNumber(userLoginInfo.getLoginStationNumber());
        profile.setUserParentAdministrativeFacilityStationNumber(userLoginInfo.getUserParentAdministrativeFacilityStationNumber());
        profile.setUserParentComputerSystemStationNumber(userLoginInfo.getUserParentComputerSystemStationNumber());
        profile.setPermittedDivisions(userLoginInfo.getPermittedNewPersonFileDivisions());
        profile.setCfDivisions(userLoginInfo.getLoginDivisionVistaProviderDivisions());

        //adds role if user is valid
        if (request.isUserInRole("PSS_CUSTOM_TABLES_REQUESTOR"))
        {
            profile.setRole("PSS_CUSTOM_TABLES_REQUESTOR");
        }
        
        if (request.isUserInRole("PSS_CUSTOM_TABLES_ADMIN"))
        {
            profile.setRole("PSS_CUSTOM_TABLES_ADMIN");
        }
        
        if (request.isUserInRole("PSS_CUSTOM_TABLES_APPROVER"))
        {
            profile.setRole("PSS_CUSTOM_TABLES_APPROVER");
        }

        if (request.isUserInRole("PSS_CUSTOM_TABLES_REL_MAN"))
        {
            profile.setRole("PSS_CUSTOM_TABLES_REL_MAN");
        }

        // The four roles are checked independently, so setRole is called once for each role the
        // request reports. A user matching none of them is rejected here.
        if (profile.getRoles().size() == 0)
        {
            logger.error("KAAJEE user: " + userLoginInfo.getUserNameDisplay() + " is not assigned any role(s)");
            throw new CustomizationServiceException("KAAJEE user: " + userLoginInfo.getUserNameDisplay() + " is not assigned any role(s)");
        }

        return profile;
    }



    /**
     * Retrieves a list of all enabled users
     * @return list of enabled ct users
     */
    public List<CtUsersVa> getAdminUsers() throws CustomizationServiceException
    {
        // Returns every enabled user regardless of role, and never null: a null result from the
        // DAO becomes an empty list.
        if (logger.isDebugEnabled())
        {
            logger.debug("Retrieving list of userList users in Service Impl layer");
        }

        List<CtUsersVa> userList = null;
        try
        {
            userList = this.ctUsersVaDAO.findByUserEnabled(Boolean.parseBoolean("true"));
            if (userList == null)
            {
                userList = new ArrayList<CtUsersVa>();
            }

            if (logger.isDebugEnabled())
            {
                logger.debug("Retrieve APPROVER users list size of: " + userList.size());
            }
            return userList;
        }
        catch (Exception ex)
        {
            logger.error("Unable to retrieve list of ADMIN users ", ex);
            throw new CustomizationServiceException("Unable to retrieve list of ADMIN users ", ex);
        }

    }

    /**
     * Updates an existing User record
     * @param ctUsersVa the field values to assign to an existing user ct record
     * @return the updated ct record object
     * @throws CustomizationServiceException on failure
     */
    public CtUsersVa modifyRecord(CtUsersVa ctUsersVa) throws CustomizationServiceException
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("Modifying a user record in Service Impl layer");
        }

        if (ctUsersVa == null )
        {
            throw new IllegalArgumentException("required user parameter is null");
        }

        // An ID of 0 marks a record with no database identity, so there is nothing to update.
        if (ctUsersVa.getCtUsersVaId() == 0L)
        {
            throw new IllegalArgumentException("User object is not valid.  The record ID cannot be determined.");
        }

        CtUsersVa ctUserInDb = this.ctUsersVaDAO.findById(ctUsersVa.getCtUsersVaId());

        if (ctUserInDb == null)
        {
            logger.error("User object record does not exist in database for id: " + ctUsersVa.getCtUsersVaId());
            throw new CustomizationServiceException("User record does not exist in database for id: "
                    + ctUsersVa.getCtUsersVaId());
        }

        try
        {
            if (logger.isDebugEnabled())
            {
                logger.debug("Attempting to modify user with id: " + ctUsersVa.getCtUsersVaId()
                        + " and name: " + ctUsersVa.getUsername());
            }

            // A null or empty username keeps the stored one. The enabled flag is always copied, so
            // callers must send the intended value.
            if (ctUsersVa.getUsername() != null && ctUsersVa.getUsername().length() > 0)
            {
                ctUserInDb.setUsername(ctUsersVa.getUsername());
            }
            
            ctUserInDb.setModifiedDate(new Date());
            ctUserInDb.setUserEnabled(ctUsersVa.getUserEnabled());
            this.ctUsersVaDAO.attachDirty(ctUserInDb);
            return ctUserInDb;
        }
        catch (Exception ex)
        {
            logger.error("Failed to modify user record due to: " + ex.getMessage(), ex);
            throw new CustomizationServiceException("Failed to modify user record", ex);
        }
    }


    /**
     * Batch updates existing User records
     * @param records the field values to assign to an existing user ct records
     * @return the successfully updated ct record objects
     * @throws CustomizationServiceException on failure
     */
    public List<CtUsersVa> modifyRecords(List<CtUsersVa> records) throws CustomizationServiceException
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("Batch modifying user records in Service Impl layer");
        }

        // An empty list is rejected the same way as null.
        if (records == null || records.size() == 0 )
        {
            throw new IllegalArgumentException("required user parameter is null");
        }

        ArrayList<CtUsersVa> updatedModels = new ArrayList<CtUsersVa>();

        CtUsersVa updatedModel = null;

        for (CtUsersVa record : records)
        {
            // Every failure is logged and skipped, including the IllegalArgumentException for an
            // invalid record. The result can be shorter than the input, so callers compare sizes
            // to detect failures.
            try
            {
                updatedModel = this.modifyRecord(record);

                if (updatedModel != null)
                {
                    updatedModels.add(updatedModel);
                }
            }
            catch (Exception ex)
            {
                logger.error("Failed to update a user record due to: " + ex.getMessage(), ex);
            }
        }

        return updatedModels;
    }

    public CtUsersVaDAO getCtUsersVaDAO()
    {
        return ctUsersVaDAO;
    }

    public void setCtUsersVaDAO(CtUsersVaDAO ctUsersVaDAO)
    {
        this.ctUsersVaDAO = ctUsersVaDAO;
    }
}
