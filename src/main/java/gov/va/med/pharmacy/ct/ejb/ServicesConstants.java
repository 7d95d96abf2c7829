/*
 * Key that PECSStatelessSessionBean gives the locator to select the shared factory.
 */
package gov.va.med.pharmacy.ct.ejb;

public interface ServicesConstants {
	public static final String PRIMARY_CONTEXT_ID = "businessBeanFactory";
}
