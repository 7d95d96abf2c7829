package gov.va.med.pharmacy.ct.domain.staging;

import java.io.Serializable;

/**
 * CtConfigVa VO
 */
@SuppressWarnings("serial")
public class CtConfigVa extends AbstractCtConfigVa implements Serializable {

	/**
	 * default constructor.
	 */
	public CtConfigVa() {
	}

	/**
	 * minimal constructor.
	 * 
	 * @param configQueryVa
	 * @param configColumnVa
	 */
	public CtConfigVa(ConfigQueryVa configQueryVa, ConfigColumnVa configColumnVa) {
		// No state is kept here; both references go straight to AbstractCtConfigVa.
		super(configQueryVa, configColumnVa);
	}

}
