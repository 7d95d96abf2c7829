/*
 * Base for services that save or update Hibernate entities through the staging DAO's session and,
 * for approved-active or deleted-inactive changes, push a snapshot message through the messaging
 * service. persist saves the object, reads it back by its generated id, then hands it to
 * sendJMSMessage. sendJMSMessage builds an adapter from the factory and passes it to sendMessage.
 * The messaging service, adapter factory and DAO are shared fields set through the setters, and
 * all three must be set before persist is called.
 */
package gov.va.med.pharmacy.ct.service;

import gov.va.med.pharmacy.ct.domain.staging.BaseHibernateDAO;
import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;
import gov.va.med.pharmacy.ct.interfaces.IMessageAdapter;
import gov.va.med.pharmacy.ct.interfaces.IMessageAdapterFactory;
import gov.va.med.pharmacy.ct.interfaces.IMessagingService;
import gov.va.med.pharmacy.ct.util.PecsDebugInfo;

import javax.jms.JMSException;

import org.apache.log4j.Logger;

public abstract class PecsServices {

    private IMessagingService messageSender;
    private IMessageAdapterFactory adapterFactory;
    private BaseHibernateDAO baseHibernateDAO;
    private static final Logger logger = Logger
            .getLogger(PecsServices.class); 

    /**
     * Only two action/status pairs send anything: APPROVED with ACTIVE, or DELETED with INACTIVE;
     * for example APPROVED with INFLIGHT returns without a message. actionStatus must not be null
     * since equals is called on it, while status may be null because the constant is on the left.
     */
    void sendJMSMessage(Object obj, String actionStatus, String status) 
            throws CustomizationServiceException {
        if(logger.isDebugEnabled()) {
            logger.debug("Perform JMS Message "+actionStatus+" "+obj.getClass().getName());
            logger.debug(new PecsDebugInfo().getDebugInfo(obj));
        }
        
        if ((actionStatus.equals("APPROVED") && "ACTIVE".equals(status))
        		|| (actionStatus.equals("DELETED") && "INACTIVE".equals(status))) {
            IMessageAdapter adapter = adapterFactory.createMessageAdapter();
            adapter.setActionStatus(actionStatus);
            adapter.setSnapshotObject(obj);
            sendMessage(adapter);
        }
    }
    
    /**
     * Wraps the checked JMSException so callers only deal with CustomizationServiceException.
     */
    private void sendMessage(Object obj) throws CustomizationServiceException {
        try {
            messageSender.updateSnapshotTable(obj);
        } catch (JMSException jmsexception) {
            throw new CustomizationServiceException("Problem sending JMS Message to update Snapshot table", jmsexception);
        }
    }
    
    public <T> T persist(T object, String actionStatus, String status) throws CustomizationServiceException {
        try {
            if(logger.isDebugEnabled()) {
                logger.debug("Received Object for persist*****: "+object.getClass().getName());
                logger.debug("Action Status: "+actionStatus);
            }
            // The cast requires the entity's generated identifier to be a Long; the object is then
            // re-read by that id so the returned instance is the one the session holds.
            Long id = (Long)baseHibernateDAO.getSession().save(object);
            @SuppressWarnings("unchecked")
            T newObject = ((T)baseHibernateDAO.getSession().get(object.getClass(), id));
            sendJMSMessage(newObject, actionStatus, status);
            return newObject;
        }catch(Exception ex) {
            throw new CustomizationServiceException("Exception thrown during persist", ex);
        }
    }

    /**
     * Saves or updates through the session only; unlike persist it sends no snapshot message,
     * whatever actionStatus is.
     */
    public <T> void updateConcept(T object, String actionStatus) throws CustomizationServiceException {
        try {
            if(logger.isDebugEnabled()) {
                logger.debug("Received Object for update*****: "+object.getClass().getName());
                logger.debug("Action Status: "+actionStatus);
            }
            baseHibernateDAO.getSession().saveOrUpdate(object);
        }catch(Exception ex) {
            throw new CustomizationServiceException("Exception thrown during update", ex);
        }
    }

    /**
     * @return the messageSender
     */
    public IMessagingService getMessageSender() {
        return messageSender;
    }

    /**
     * @param messageSender the messageSender to set
     */
    public void setMessageSender(IMessagingService messageSender) {
        this.messageSender = messageSender;
    }

    /**
     * @return the adapterFactory
     */
    public IMessageAdapterFactory getAdapterFactory() {
        return adapterFactory;
    }

    /**
     * @param adapterFactory the adapterFactory to set
     */
    public void setAdapterFactory(IMessageAdapterFactory adapterFactory) {
        this.adapterFactory = adapterFactory;
    }

    /**
     * @return the baseHibernateDAO
     */
    public BaseHibernateDAO getBaseHibernateDAO() {
        return baseHibernateDAO;
    }

    /**
     * @param baseHibernateDAO the baseHibernateDAO to set
     */
    public void setBaseHibernateDAO(BaseHibernateDAO baseHibernateDAO) {
        this.baseHibernateDAO = baseHibernateDAO;
    }
    
    public static Logger getLogger() {
        return logger;
    }
}
