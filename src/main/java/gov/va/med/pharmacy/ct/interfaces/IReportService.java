package gov.va.med.pharmacy.ct.interfaces;

import gov.va.med.pharmacy.ct.exception.CustomizationReportException;

import java.io.File;
import java.io.Serializable;

/**
 * The service layer (also know as the application layer) defines the application's boundary and its set of 
 * available operations from the perspective of interfacing client layers. 
 * It encapsulates the application's business logic, controlling transactions and coordinating responses in the 
 * implementation of its operations. 
 * 
 *
 */
public interface IReportService extends Serializable
{
	/**
	 * Declares CustomizationReportException, not the CustomizationServiceException used by the
	 * other services in this package.
	 */
	public abstract File getFile(String reportName) throws CustomizationReportException;
	/**
	 * The file name and extension are plain strings, so nothing checks their values at compile time.
	 */
	public abstract File getFile(String reportName, String filename, String extension) throws CustomizationReportException;
}
