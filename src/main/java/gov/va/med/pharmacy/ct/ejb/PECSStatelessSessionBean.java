/*
 * Base for this package's stateless beans: when the container supplies the session context, it
 * aims Spring's bean-factory locator at META-INF/beanRefContext.xml with the shared context key,
 * so subclasses can fetch their services in onEjbCreate.
 */
package gov.va.med.pharmacy.ct.ejb;

import javax.ejb.SessionContext;

import org.springframework.context.access.ContextSingletonBeanFactoryLocator;
import org.springframework.ejb.support.AbstractStatelessSessionBean;

public abstract class PECSStatelessSessionBean extends AbstractStatelessSessionBean {
	private static final long serialVersionUID = 2876959884566810633L;

	public void setSessionContext(SessionContext sessionContext) {
		super.setSessionContext(sessionContext);
		setBeanFactoryLocator(ContextSingletonBeanFactoryLocator.getInstance("META-INF/beanRefContext.xml"));
		setBeanFactoryLocatorKey(ServicesConstants.PRIMARY_CONTEXT_ID);
	}

	
}
