/*
 * Signals a failed customization report as a checked exception, keeping the message and, when
 * given, the underlying cause.
 */
package gov.va.med.pharmacy.ct.exception;

/**
 * Checked exception thrown when a customization report cannot be created.
 */
public class CustomizationReportException extends Exception {

    private static final long serialVersionUID = 1L;

    public CustomizationReportException(String message) {
        super(message);
    }

    public CustomizationReportException(String message, Throwable cause) {
        super(message, cause);
    }
}
