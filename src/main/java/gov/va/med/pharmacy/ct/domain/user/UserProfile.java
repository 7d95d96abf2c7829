/*
 * Holds one signed-in user's identity, station numbers, division lists and roles as a plain
 * serializable bean. Every field except the roles is set and read through paired accessors with no
 * checks, so any of them can be null until a caller sets it. Roles are only ever appended through
 * setRole and read back as one live list.
 */
package gov.va.med.pharmacy.ct.domain.user;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user: the sign-in details and the roles granted, kept in the session under the
 * key "sessionUser".
 */
public class UserProfile implements Serializable {

	/**
	 * A fixed serialVersionUID lets a profile serialized with the session still deserialize after
	 * compatible changes such as an added field; changing the value breaks that.
	 */
	private static final long serialVersionUID = 1L;

	private String username;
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
	/**
	 * Neither division list has a default, so both getters return null, not an empty list, until
	 * their setters run; a list set here must itself be Serializable for the profile to serialize.
	 */
	private List<String> permittedDivisions;
	private List<String> cfDivisions;
	/**
	 * Created eagerly so that setRole can always append without a null check.
	 */
	private List<String> roles = new ArrayList<String>();

	/** default constructor */
	public UserProfile() {
	}

	public String getUsername() {
		return this.username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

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

	public List<String> getPermittedDivisions() {
		return this.permittedDivisions;
	}

	/**
	 * Keeps the caller's list itself, so later changes to that list show through
	 * getPermittedDivisions.
	 */
	public void setPermittedDivisions(List<String> permittedDivisions) {
		this.permittedDivisions = permittedDivisions;
	}

	public List<String> getCfDivisions() {
		return this.cfDivisions;
	}

	/**
	 * Stored as given, like the permitted divisions; no copy is taken.
	 */
	public void setCfDivisions(List<String> cfDivisions) {
		this.cfDivisions = cfDivisions;
	}

	/**
	 * Adds a role to the roles of this user.
	 */
	public void setRole(String role) {
		// Appends rather than replaces, so calling setRole("ADMIN") twice leaves two equal
		// entries; nothing here removes a role.
		this.roles.add(role);
	}

	/**
	 * The roles added by setRole, in the order added; empty, never null, when there are none.
	 */
	public List<String> getRoles() {
		// Returns the field itself, so a caller that adds to or clears the returned list changes
		// this profile's roles.
		return this.roles;
	}

}
