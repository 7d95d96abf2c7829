/*
 * Declares a single sendMessage operation that takes no arguments and returns nothing.
 */
package gov.va.med.pharmacy.ct.interfaces;

 public interface ICommonServices {

	public abstract void sendMessage();

}
