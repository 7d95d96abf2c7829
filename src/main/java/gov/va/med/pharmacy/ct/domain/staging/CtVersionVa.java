package gov.va.med.pharmacy.ct.domain.staging;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * CtVersionVa VO
 */
@SuppressWarnings("serial")
public class CtVersionVa extends AbstractCtVersionVa implements Serializable {

	/**
	 * default constructor.
	 */
	public CtVersionVa() {
	}

	/**
	 * minimal constructor.
	 * 
	 * @param fdbVersionkey
	 */
	public CtVersionVa(long fdbVersionkey) {
		super(fdbVersionkey);
	}

	/**
	 * full constructor.
	 * 
	 * @param fdbVersionkey
	 * @param ctDbversion
	 * @param ctBuildversion
	 * @param ctFrequency
	 * @param ctIssuedate
	 * @param ctVersioncomment
	 * @param ctDbtype
	 */
	public CtVersionVa(long fdbVersionkey, String ctDbversion, String ctBuildversion,
			String ctFrequency, String ctIssuedate, String ctVersioncomment, String ctDbtype) {
		super(fdbVersionkey, ctDbversion, ctBuildversion, ctFrequency, ctIssuedate,
				ctVersioncomment, ctDbtype);
	}

	/**
	 * Returns the issue date reformatted from yyyyMMdd to MM-dd-yyyy, or the stored value
	 * unchanged if it is null or cannot be parsed.
	 * 
	 * @return String
	 */
	public String getCtIssuedateDisplay() {
		if (ctIssuedate != null) {
			String formattedDate = null;
			try {
				// New formatters are created on each call, since SimpleDateFormat instances are
				// not thread-safe to share.
				SimpleDateFormat dbFormat = new SimpleDateFormat("yyyyMMdd");
				// Parsing is lenient by default and ignores any text after the eight digits.
				Date date = dbFormat.parse(ctIssuedate);
				SimpleDateFormat vaFormat = new SimpleDateFormat("MM-dd-yyyy");
				// For example, "20240315" is shown as "03-15-2024".
				return vaFormat.format(date);
			} catch (ParseException pex) {
				// Unparseable text is returned unchanged rather than throwing.
				return ctIssuedate;
			}
		} else {
			return ctIssuedate;
		}

	}

}
