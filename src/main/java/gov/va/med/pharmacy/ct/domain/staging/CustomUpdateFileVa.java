package gov.va.med.pharmacy.ct.domain.staging;

import java.io.Serializable;
import java.util.Date;

/**
 * CustomUpdateFileVa VO
 * 
 */
@SuppressWarnings("serial")
public class CustomUpdateFileVa extends AbstractCustomUpdateFileVa implements Serializable {

	/**
	 * default constructor.
	 */
	public CustomUpdateFileVa() {
	}

	/**
	 * full constructor.
	 * 
	 * @param customUpdateFileVaId
	 * @param createdDate
	 * @param updateVersion
	 * @param createdBy
	 * @param zipFileName
	 * @param zipFileContent
	 */
	public CustomUpdateFileVa(long customUpdateFileVaId, Date createdDate, String updateVersion,
			String createdBy, String zipFileName, byte[] zipFileContent) {
		// updateVersion, createdBy and zipFileName are consecutive Strings, so a swapped argument
		// still compiles; keep this order.
		super(customUpdateFileVaId, createdDate, updateVersion, createdBy, zipFileName,
				zipFileContent);
	}

}
