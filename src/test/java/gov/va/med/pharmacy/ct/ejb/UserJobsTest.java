/*
 * Tests the user service bean, got fresh in each test through the container home lookup of
 * ContainerTestBase. The sign-in test puts login information into a mock HTTP session, adds roles
 * to the request and checks the UserProfile that authenticate builds. The record tests run several
 * steps in a row on one bean and rely on rows staying in the database between those steps. Each
 * step is checked through getAdminUsers, through plain SQL via column, or by requiring that a call
 * be refused.
 */
package gov.va.med.pharmacy.ct.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gov.va.med.authentication.kernel.LoginUserInfoVO;
import gov.va.med.pharmacy.ct.domain.staging.CtUsersVa;
import gov.va.med.pharmacy.ct.domain.user.UserProfile;
import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpSession;

/** The jobs of UserServiceBean: sign-in from the login information in the HTTP session, and the user records. */
public class UserJobsTest extends ContainerTestBase {

    /**
     * The session attribute that authenticate reads the login information from; signIn stores it
     * under this key, and a session without it is refused.
     */
    private static final String LOGIN_INFO = "gov.va.med.authentication.kernel.LoginUserInfo";

    /**
     * The explicit type witness is needed because the generic home result is used directly in a
     * chained call; without it the type would be inferred as Object and create() would not
     * compile.
     */
    private static UserServiceLocal bean() throws Exception {
        return UserJobsTest.<UserServiceHome>home("UserServiceBean").create();
    }

    /**
     * Passing null info leaves the session without the login attribute, modelling a request with
     * no sign-in; the roles are added so the request reports them as the user's roles.
     */
    private static MockHttpServletRequest signIn(LoginUserInfoVO info, String... roles) {
        MockHttpSession session = new MockHttpSession();
        if (info != null) {
            session.setAttribute(LOGIN_INFO, info);
        }
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.setSession(session);
        for (String role : roles) {
            request.addUserRole(role);
        }
        return request;
    }

    /**
     * Scans the admin user list for the id; the tests read presence in that list as the user being
     * enabled.
     */
    private static boolean enabled(List<CtUsersVa> users, long id) {
        for (CtUsersVa user : users) {
            if (user.getCtUsersVaId() == id) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void userSignsInWithTheRolesTheRequestReports() throws Exception {
        final UserServiceLocal bean = bean();
        final LoginUserInfoVO info = new LoginUserInfoVO();
        info.setUserFirstName("JOHN");
        info.setUserLastName("DOE");
        info.setUserNameDisplay("DOE,JOHN");
        info.setUserDuz("10001");
        info.setLoginStationNumber("500");
        info.setPermittedNewPersonFileDivisions(Arrays.asList("500", "501"));

        // Of the three roles, only the two custom-tables roles reach the profile, in the order
        // given; the username is the first and last name joined by an underscore, not the display
        // name.
        UserProfile profile = bean.authenticate(signIn(info, "PSS_CUSTOM_TABLES_ADMIN", "PSS_CUSTOM_TABLES_APPROVER", "OTHER_ROLE"));
        assertEquals("JOHN_DOE", profile.getUsername());
        assertEquals("10001", profile.getUserDuz());
        assertEquals("500", profile.getLoginStationNumber());
        assertEquals(Arrays.asList("500", "501"), profile.getPermittedDivisions());
        assertEquals(Arrays.asList("PSS_CUSTOM_TABLES_ADMIN", "PSS_CUSTOM_TABLES_APPROVER"), profile.getRoles());

        // A session with no login information is refused, and so is one with login information but
        // no recognised role.
        refused(CustomizationServiceException.class, () -> bean.authenticate(signIn(null, "PSS_CUSTOM_TABLES_ADMIN")));
        refused(CustomizationServiceException.class, () -> bean.authenticate(signIn(info, "OTHER_ROLE")));
    }

    @Test
    public void userIsCreatedDisabledAndReEnabled() throws Exception {
        final UserServiceLocal bean = bean();
        // A record created with a null enabled flag comes back enabled and with a positive
        // generated id.
        CtUsersVa created = bean.createRecord(new CtUsersVa("Adm_Jane_Roe", null));
        long id = created.getCtUsersVaId();
        assertTrue(id > 0);
        assertEquals(Boolean.TRUE, created.getUserEnabled());
        assertTrue(enabled(bean.getAdminUsers(), id));

        CtUsersVa disable = new CtUsersVa("Adm_Jane_Roe", false);
        disable.setCtUsersVaId(id);
        assertEquals(Boolean.FALSE, bean.modifyRecord(disable).getUserEnabled());
        assertFalse(enabled(bean.getAdminUsers(), id));

        // Creating a username that already exists inserts no second row: it returns the same id
        // and enables the record again, as the count of one confirms.
        CtUsersVa again = bean.createRecord(new CtUsersVa("Adm_Jane_Roe", null));
        assertEquals(id, again.getCtUsersVaId());
        assertTrue(enabled(bean.getAdminUsers(), id));
        assertEquals(1L, ((Number) column("select count(*) from CT_USERS_VA where USERNAME = 'Adm_Jane_Roe'").get(0)).longValue());

        refused(IllegalArgumentException.class, () -> bean.createRecord(null));
    }

    @Test
    public void usersAreModifiedOneByOneAndInABatch() throws Exception {
        final UserServiceLocal bean = bean();
        long first = bean.createRecord(new CtUsersVa("adm_first", null)).getCtUsersVaId();
        long second = bean.createRecord(new CtUsersVa("adm_second", null)).getCtUsersVaId();

        CtUsersVa rename = new CtUsersVa("adm_first_renamed", true);
        rename.setCtUsersVaId(first);
        assertEquals("adm_first_renamed", bean.modifyRecord(rename).getUsername());

        // In this batch only rename and disable have known ids, so only they come back; the
        // unknown id and the missing id are skipped instead of failing the batch.
        CtUsersVa disable = new CtUsersVa(null, false);
        disable.setCtUsersVaId(second);
        final CtUsersVa unknown = new CtUsersVa("adm_nobody", true);
        unknown.setCtUsersVaId(-1);
        CtUsersVa noId = new CtUsersVa("adm_no_id", true);
        List<CtUsersVa> done = bean.modifyRecords(Arrays.asList(rename, disable, unknown, noId));
        assertEquals(2, done.size());
        assertEquals(Arrays.asList("adm_first_renamed"),
                column("select USERNAME from CT_USERS_VA where CT_USERS_VA_ID = " + first));
        // The disable record carried a null username, so the stored name stays as it was: null
        // fields are not copied over.
        assertEquals(Arrays.asList("adm_second"),
                column("select USERNAME from CT_USERS_VA where CT_USERS_VA_ID = " + second));
        assertFalse(enabled(bean.getAdminUsers(), second));

        // A single modify is stricter than the batch: a missing id and an unknown id both throw,
        // and an empty batch is rejected.
        refused(IllegalArgumentException.class, () -> bean.modifyRecord(new CtUsersVa("adm_no_id", true)));
        refused(CustomizationServiceException.class, () -> bean.modifyRecord(unknown));
        refused(IllegalArgumentException.class, () -> bean.modifyRecords(Arrays.<CtUsersVa>asList()));
    }
}
