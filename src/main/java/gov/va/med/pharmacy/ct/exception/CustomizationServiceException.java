/*
 * Checked exception for service failures; it can carry a message, a cause, or both.
 */
package gov.va.med.pharmacy.ct.exception;

/**
 * Checked exception thrown by the customization services; the EJB local views declare it as an
 * application exception.
 */
public class CustomizationServiceException extends Exception {

    private static final long serialVersionUID = 1L;

    public CustomizationServiceException(String message) {
        super(message);
    }

    public CustomizationServiceException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * With only a cause, the message becomes the cause's toString, as Exception does.
     */
    public CustomizationServiceException(Throwable cause) {
        super(cause);
    }
}
