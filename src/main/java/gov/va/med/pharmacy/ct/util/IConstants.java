/*
 * Holds the default page size, role name strings and two date patterns as interface constants.
 */
package gov.va.med.pharmacy.ct.util;

public interface IConstants {
	
	public static final int DEFAULT_PAGE_SIZE = 20;
	
	public static final String ROLE_REQUESTOR = "PSS_CUSTOM_TABLES_REQUESTOR";
	public static final String ROLE_APPROVER = "PSS_CUSTOM_TABLES_APPROVER";
	public static final String ROLE_ADMIN = "PSS_CUSTOM_TABLES_ADMIN";
	public static final String ROLE_REL_MANAGER = "PSS_CUSTOM_TABLES_REL_MAN";

	public static final String ROLE_SAMPLE_ROLE = "XUKAAJEE_SAMPLE_ROLE";
	public static final String ROLE_AUTH_KAAJEE_USER = "AUTHENTICATED_KAAJEE_USER";

	/**
	 * Month-day-year with a four-digit year; the long form adds 24-hour time through HH.
	 */
	public static final String VA_DATE_FORMAT = "MM-dd-yyyy";
	public static final String VA_DATE_FORMAT_LONG = "MM-dd-yyyy HH:mm:ss";

}
