package gov.va.med.pharmacy.ct.domain.staging;

import java.io.Serializable;
import java.util.Set;

/**
 * ConfigQueryVa VO
 */
@SuppressWarnings("serial")
public class ConfigQueryVa extends AbstractConfigQueryVa implements Serializable {

	/**
	 * default constructor.
	 */
	public ConfigQueryVa() {
	}

	/**
	 * minimal constructor.
	 * 
	 * @param numberQueryToDisplay
	 * @param ctConfigVas
	 */
	public ConfigQueryVa(long numberQueryToDisplay, Set ctConfigVas) {
		// This class adds no fields; all state is set by AbstractConfigQueryVa's matching
		// constructor.
		super(numberQueryToDisplay, ctConfigVas);
	}

}
