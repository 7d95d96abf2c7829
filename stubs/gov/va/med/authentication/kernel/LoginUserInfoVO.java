/**
 * Stand-in for the login user information object of the site's sign-in library, which no package
 * registry serves. It is written from its callers in this module only: the getters UserService
 * reads, and setters so that tests and a local run can fill it and put it in the HttpSession
 * under the attribute "gov.va.med.authentication.kernel.LoginUserInfo".
 */
package gov.va.med.authentication.kernel;

import java.io.Serializable;
import java.util.List;

public class LoginUserInfoVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String userVpid;
	private String userDuz;
	private String userName01;
	private String userNameDisplay;
	private String userLastName;
	private String userFirstName;
	private String userMiddleName;
	private String userPrefix;
	private String userSuffix;
	private String userDegree;
	private String loginStationNumber;
	private String userParentAdministrativeFacilityStationNumber;
	private String userParentComputerSystemStationNumber;
	private List<String> permittedNewPersonFileDivisions;
	private List<String> loginDivisionVistaProviderDivisions;

	public String getUserVpid() {
		return this.userVpid;
	}

	public void setUserVpid(String userVpid) {
		this.userVpid = userVpid;
	}

	public String getUserDuz() {
		return this.userDuz;
	}

	public void setUserDuz(String userDuz) {
		this.userDuz = userDuz;
	}

	public String getUserName01() {
		return this.userName01;
	}

	public void setUserName01(String userName01) {
		this.userName01 = userName01;
	}

	public String getUserNameDisplay() {
		return this.userNameDisplay;
	}

	public void setUserNameDisplay(String userNameDisplay) {
		this.userNameDisplay = userNameDisplay;
	}

	public String getUserLastName() {
		return this.userLastName;
	}

	public void setUserLastName(String userLastName) {
		this.userLastName = userLastName;
	}

	public String getUserFirstName() {
		return this.userFirstName;
	}

	public void setUserFirstName(String userFirstName) {
		this.userFirstName = userFirstName;
	}

	public String getUserMiddleName() {
		return this.userMiddleName;
	}

	public void setUserMiddleName(String userMiddleName) {
		this.userMiddleName = userMiddleName;
	}

	public String getUserPrefix() {
		return this.userPrefix;
	}

	public void setUserPrefix(String userPrefix) {
		this.userPrefix = userPrefix;
	}

	public String getUserSuffix() {
		return this.userSuffix;
	}

	public void setUserSuffix(String userSuffix) {
		this.userSuffix = userSuffix;
	}

	public String getUserDegree() {
		return this.userDegree;
	}

	public void setUserDegree(String userDegree) {
		this.userDegree = userDegree;
	}

	public String getLoginStationNumber() {
		return this.loginStationNumber;
	}

	public void setLoginStationNumber(String loginStationNumber) {
		this.loginStationNumber = loginStationNumber;
	}

	public String getUserParentAdministrativeFacilityStationNumber() {
		return this.userParentAdministrativeFacilityStationNumber;
	}

	public void setUserParentAdministrativeFacilityStationNumber(String userParentAdministrativeFacilityStationNumber) {
		this.userParentAdministrativeFacilityStationNumber = userParentAdministrativeFacilityStationNumber;
	}

	public String getUserParentComputerSystemStationNumber() {
		return this.userParentComputerSystemStationNumber;
	}

	public void setUserParentComputerSystemStationNumber(String userParentComputerSystemStationNumber) {
		this.userParentComputerSystemStationNumber = userParentComputerSystemStationNumber;
	}

	public List<String> getPermittedNewPersonFileDivisions() {
		return this.permittedNewPersonFileDivisions;
	}

	public void setPermittedNewPersonFileDivisions(List<String> permittedNewPersonFileDivisions) {
		this.permittedNewPersonFileDivisions = permittedNewPersonFileDivisions;
	}

	public List<String> getLoginDivisionVistaProviderDivisions() {
		return this.loginDivisionVistaProviderDivisions;
	}

	public void setLoginDivisionVistaProviderDivisions(List<String> loginDivisionVistaProviderDivisions) {
		this.loginDivisionVistaProviderDivisions = loginDivisionVistaProviderDivisions;
	}
}
