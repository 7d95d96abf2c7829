/*
 * Turns a monograph held as database rows into one object with a text field per section, and turns
 * that object back into rows. createFromStaging reads FdbCustomMonographVa rows that carry a whole
 * section each. createFromFdb and createFromCustom read rows that carry one line each, sort them
 * by sequence number within a section and join them; all three factories then call stripLabels and
 * build recordId. The batch methods group mixed rows by monograph, call a factory per group and
 * return the results sorted by title. getStagingMonograph and getCustomMonograph write rows back,
 * the latter adding section labels and wrapping long lines through getSections, while
 * convertToFDBQuery and convertToStagingQuery rewrite a query phrased in this object's property
 * names into one on the row types.
 */
package gov.va.med.pharmacy.ct.service;

import gov.va.med.pharmacy.ct.domain.fdb.FdbCustomMonograph;
import gov.va.med.pharmacy.ct.domain.fdb.FdbCustomMonographId;
import gov.va.med.pharmacy.ct.domain.fdb.FdbMonographDdim;
import gov.va.med.pharmacy.ct.domain.fdb.FdbMonographDdimId;
import gov.va.med.pharmacy.ct.domain.staging.FdbCustomMonographVa;
import gov.va.med.pharmacy.ct.domain.staging.StatusRefVa;
import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;
import gov.va.med.pharmacy.ct.query.Condition;
import gov.va.med.pharmacy.ct.query.Operator;
import gov.va.med.pharmacy.ct.query.Query;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Section fields hold text without labels once a factory returns; getCustomMonograph puts the
 * labels back when it writes rows, so both sides must use the same label constants.
 */
public class MonographVa implements Serializable {
	private static final Logger logger = Logger.getLogger(MonographVa.class);

	/**
	 * Starting language id of every instance, and the value createFromStaging substitutes when a
	 * staging row's language id is zero or less.
	 */
	private static long LANGUAGE_ID = 1;
	/**
	 * Category code createFromStaging uses when a staging row has none.
	 */
	private static String CATEGORY_CODE = "DDIM";
	/**
	 * Version code createFromStaging uses when a staging row has none.
	 */
	private static final String CUSTOM_VERSION_CODE = "Custom FDB-P";
	private static final String PROFESSIONAL_VERSION_CODE = "FDB-P";
	
	/**
	 * Held only through its accessors; no conversion in this class reads or writes it, and
	 * getStagingMonograph copies actionReason rather than this field.
	 */
	private String currentActionReason = null;


	/**
	 * Text that getDisclaimer stores and returns whenever the disclaimer is null or empty, so both
	 * row writers always emit a disclaimer section even when none was loaded.
	 */
	private static String VA_MONOGRAPH_DISCLAIMER =
		"The information contained in this monograph is intended to supplement the knowledge of physicians, pharmacists, and other healthcare professionals regarding drug therapy problems and patient counseling information." +
		"This information is advisory only and is not intended to replace sound clinical judgment in the delivery of healthcare services.\n";

	/**
	 * Section codes stored on each row. The query converters add the same letters as literals, so
	 * changing a code here needs the matching change there.
	 */
	public static final String MONOGRAPH_TITLE_CODE = "T";
	public static final String MECHANISM_OF_ACTION_CODE = "A";
	public static final String DISCUSSION_CODE = "D";
	public static final String CLINICAL_EFFECTS_CODE = "E";
	public static final String SEVERITY_LEVEL_CODE = "L";
	public static final String PATIENT_MANAGEMENT_CODE = "M";
	public static final String PREDISPOSING_FACTORS_CODE = "P";
	public static final String REFERENCE_CODE = "R";
	public static final String DISCLAIMER_CODE = "Z";

	/**
	 * Prefixes that getCustomMonograph adds to section text and stripLabels removes; matching is
	 * an exact startsWith, so the two spaces after each colon must be present for a label to be
	 * recognized.
	 */
	private static final String MONOGRAPH_TITLE_LABEL = "MONOGRAPH TITLE:  ";
	private static final String MECHANISM_OF_ACTION_LABEL = "MECHANISM OF ACTION:  ";
	private static final String DISCUSSION_LABEL = "DISCUSSION:  ";
	private static final String CLINICAL_EFFECTS_LABEL = "CLINICAL EFFECTS:  ";
	private static final String SEVERITY_LEVEL_LABEL = "SEVERITY LEVEL:  ";
	private static final String PATIENT_MANAGEMENT_LABEL = "PATIENT MANAGEMENT:  ";
	private static final String PREDISPOSING_FACTORS_LABEL = "PREDISPOSING FACTORS:  ";
	/**
	 * Ends in a newline rather than spaces, so once getSections splits the text the label sits on
	 * its own row; stripLabels only removes it when one more newline comes before it.
	 */
	private static final String REFERENCE_LABEL = "REFERENCES:\n";
	private static final String DISCLAIMER_LABEL = "DISCLAIMER:  ";

	private long fdbCustomMonographVaId;
	private StatusRefVa statusRefVaByActionStatusId;
	private StatusRefVa statusRefVaByStatusId;
	private String requestId;
	private String referenceText;
	/**
	 * Starts at LANGUAGE_ID; createFromFdb and createFromCustom overwrite it with the language id
	 * of the first row they read.
	 */
	private long languageid = LANGUAGE_ID;
	private String versioncode;
	private String categorycode;
	private long monographid;
	private Date actionDate;
	private String actionReason;
	private String actionBy;
	private String assignedTo;
	private Date actionEffectiveDate;
	private long fdbId;
	private String monographTitle;
	
	/**
	 * The title, ' - ' and the monograph id, with ' (custom)' appended when createFromStaging is
	 * asked to flag it; it forms the second half of recordId.
	 */
	private String monographDisplayTitle;
	
	
	private String mechanismOfAction;
	private String discussion;
	private String clinicalEffects;
	private String severityLevel;
	private String patientManagement;
	private String predisposingFactors;	
	private String reference;
	private String disclaimer;
	private String requestor;
	private long prevApprovedVaId;

	/**
	 * Set by each factory to the monograph id, a bar and the display title, e.g. id 42 with title
	 * Alpha gives '42|Alpha - 42'; with no title section it ends in 'null'.
	 */
	private String recordId;

	@SuppressWarnings("unchecked")
	public static MonographVa createFromStaging(List<FdbCustomMonographVa> customMonographs)
			throws CustomizationServiceException {
		return createFromStaging(customMonographs, false);
	}
	
	/**
	 * Builds one instance from the staging rows of a single monograph; a null or empty list gives
	 * null rather than an exception.
	 */
	public static MonographVa createFromStaging(List<FdbCustomMonographVa> customMonographs, boolean flagAsCustom)
			throws CustomizationServiceException {
		
		if ((customMonographs == null) || (customMonographs.size() == 0)) {
			return null;
		}

		// Header fields such as request, status and action data come from the first row only; the
		// loop below checks that every row shares its monograph id and throws
		// CustomizationServiceException on the first that differs.
		FdbCustomMonographVa cm = customMonographs.get(0);
		MonographVa m = new MonographVa();
		m.setFdbCustomMonographVaId(cm.getFdbCustomMonographVaId());
		m.setStatusRefVaByActionStatusId(cm.getStatusRefVaByActionStatusId());
		m.setStatusRefVaByStatusId(cm.getStatusRefVaByStatusId());
		m.setRequestId(cm.getRequestId());
		m.setReferenceText(cm.getReferenceText());
		m.setMonographid(cm.getMonographid());
		m.setActionDate(cm.getActionDate());
		m.setActionReason(cm.getActionReason());
		m.setActionBy(cm.getActionBy());
		m.setAssignedTo(cm.getAssignedTo());
		m.setRequestor(cm.getRequestor());
		m.setActionEffectiveDate(cm.getActionEffectiveDate());
		m.setFdbId(cm.getFdbId());
		m.setPrevApprovedVaId(cm.getPrevApprovedVaId());

		// Zero or a negative language id counts as unset and falls back to LANGUAGE_ID.
		if (cm.getLanguageid() <= 0) {
			m.setLanguageid(LANGUAGE_ID);
		} else {
			m.setLanguageid(cm.getLanguageid());
		}

		if (cm.getVersioncode() == null) {
			m.setVersioncode(CUSTOM_VERSION_CODE);
		} else {
			m.setVersioncode(cm.getVersioncode());
		}

		if (cm.getCategorycode() == null) {
			m.setCategorycode(CATEGORY_CODE);
		} else {
			m.setCategorycode(cm.getCategorycode());
		}

		// Each staging row holds a whole section, so a row just sets one field: a later row with
		// the same section code replaces an earlier one, and rows with any other code are ignored.
		for (FdbCustomMonographVa cmVa : customMonographs) {
			if (cmVa.getMonographid() != m.getMonographid()) {
				throw new CustomizationServiceException(
						"Cannot create MonographVa with differnt ids: " + Long.toString(m.getMonographid()) + " and "
								+ Long.toString(cmVa.getMonographid()));
			}
			String scode = cmVa.getSectioncode();
			String ltxt = cmVa.getLineText();
			if (MONOGRAPH_TITLE_CODE.equals(scode)) {
				m.setMonographTitle(ltxt);
				// Built from the title before stripLabels runs, so it may still begin with the
				// title label; stripLabels removes it from both fields.
				String displayTitle = ltxt + " - " + (new Long(m.getMonographid())).toString();
				if (flagAsCustom)
					m.setMonographDisplayTitle(displayTitle + " (custom)");
				else
					m.setMonographDisplayTitle(displayTitle);				
					
			} else if (MECHANISM_OF_ACTION_CODE.equals(scode)) {
				m.setMechanismOfAction(ltxt);
			} else if (DISCUSSION_CODE.equals(scode)) {
				m.setDiscussion(ltxt);
			} else if (CLINICAL_EFFECTS_CODE.equals(scode)) {
				m.setClinicalEffects(ltxt);
			} else if (SEVERITY_LEVEL_CODE.equals(scode)) {
				m.setSeverityLevel(ltxt);
			} else if (PATIENT_MANAGEMENT_CODE.equals(scode)) {
				m.setPatientManagement(ltxt);
			} else if (PREDISPOSING_FACTORS_CODE.equals(scode)) {
				m.setPredisposingFactors(ltxt);
			} else if (REFERENCE_CODE.equals(scode)) {
				m.setReference(ltxt);
			} else if (DISCLAIMER_CODE.equals(scode)) {
				m.setDisclaimer(ltxt);
			}
		}
		// Must run before recordId is built so the record id uses the unlabeled display title: a
		// title row 'MONOGRAPH TITLE:  Alpha' on monograph 42 ends as title 'Alpha', display title
		// 'Alpha - 42' and record id '42|Alpha - 42'.
		m.stripLabels();
		m.setRecordId((new Long(m.getMonographid())).toString() + "|" + m.getMonographDisplayTitle());
		return m;
	}

	public static List<MonographVa> batchCreateFromStaging(List<FdbCustomMonographVa> customMonographs)
			throws CustomizationServiceException {
		return batchCreateFromStaging(customMonographs, false);
	}
	
	/**
	 * Splits staging rows for many monographs into groups and builds one instance per group. Rows
	 * are grouped by monograph id together with action date and both status names, so two versions
	 * of one monograph with different action dates or statuses come back as separate instances. A
	 * null or empty list gives null.
	 */
	public static List<MonographVa> batchCreateFromStaging(List<FdbCustomMonographVa> customMonographs, boolean flagAsCustom)
			throws CustomizationServiceException {

		if ((customMonographs == null) || (customMonographs.size() == 0))
			return null;

		Map<String, List<FdbCustomMonographVa>> customList = new HashMap<String, List<FdbCustomMonographVa>>();
		List<FdbCustomMonographVa> monographData = null;

		for (FdbCustomMonographVa cmVa : customMonographs) {
			Long id = cmVa.getMonographid();
			String actStatus = cmVa.getStatusRefVaByActionStatusId().getName();
			String status = cmVa.getStatusRefVaByStatusId().getName();
			// Every row needs both status references and an action date, because all three are
			// dereferenced to build the group key.
			String key = id.toString() + "|" + cmVa.getActionDate().toString() + "|" + actStatus + "|" + status;

			// Rows of one key keep the order they had in the input, which matters because
			// createFromStaging takes its header fields from the first row.
			if (customList.containsKey(key))
				monographData = customList.get(key);
			else
				monographData = new ArrayList<FdbCustomMonographVa>();
			monographData.add(cmVa);
			customList.put(key, monographData);
		}

		Map<String, MonographVa> resultMap = new HashMap<String, MonographVa>();

		// The raw list sorts keys as strings; this only sets the order in which groups are
		// converted, while the order of the returned list comes from the second sort.
		List ids = Arrays.asList(customList.keySet().toArray());
		Collections.sort(ids);
		for (Object l : ids) {
			MonographVa monographVa = createFromStaging(customList.get(l), flagAsCustom);
			// The group key is appended to the title so monographs or versions with equal titles
			// stay separate entries instead of replacing one another.
			resultMap.put(monographVa.getMonographTitle() + "|" + l, monographVa);
		}

		// Sorting the combined strings orders the result by title first, then by the group key as
		// text, so under one title id 10 comes before id 9.
		List sortedTitles = Arrays.asList(resultMap.keySet().toArray());
		Collections.sort(sortedTitles);

		List<MonographVa> resultList = new ArrayList<MonographVa>();
		for (Object title : sortedTitles) {
			resultList.add(resultMap.get(title));
		}

		return resultList;
	}

	/**
	 * Builds one instance from the line rows of one monograph. A null or empty list gives null;
	 * rows whose monograph ids differ are logged and rejected with CustomizationServiceException.
	 */
	public static MonographVa createFromFdb(List<FdbMonographDdim> fdbMonographs)
			throws CustomizationServiceException {
	
		if ((fdbMonographs == null) || (fdbMonographs.size() == 0))
			return null;

		FdbMonographDdimId monoId = null;
		Map<String, ArrayList<FdbMonographDdim>> monographSections =
				new HashMap<String, ArrayList<FdbMonographDdim>>();
		Map<Long, String> sectionSequences = new HashMap<Long, String>();
		for (FdbMonographDdim fdbMonograph : fdbMonographs) {
			FdbMonographDdimId currId = fdbMonograph.getId();
			if (monoId == null)
				monoId = currId;
			else if (!(currId.getMonographid().equals(monoId.getMonographid()))) {
				logger.error("Sepcified fdb monograph list has differing ids. Looking for '"
						+ monoId.getMonographid() + "' found '" + currId.getMonographid() + "'");
				throw new CustomizationServiceException("Specified fdb monogrpah list has different ids");
			}
			String sectCode = fdbMonograph.getSectioncode();
			// Rows are grouped by section code, and each section's list is kept sorted by sequence
			// number through insertion, so the input may arrive in any order.
			if (monographSections.containsKey(sectCode)) {
				ArrayList<FdbMonographDdim> sectionData = monographSections.get(sectCode);
	
				int sno = currId.getSequencenumber().intValue();
				int sz = sectionData.size();
				boolean valAdded = false;
				for (int i = 0; i < sz; i++) {
					FdbMonographDdim listMonograph = sectionData.get(i);
					// Using <= places a new row ahead of existing rows with the same sequence
					// number, so among equal numbers the row read last comes first.
					if (sno <= listMonograph.getId().getSequencenumber().intValue()) {
						sectionData.add(i, fdbMonograph);
						valAdded = true;
						break;
					}
				}
				if (!valAdded) {
					sectionData.add(fdbMonograph);
				}
	
				monographSections.put(sectCode, sectionData);
			} else {
				ArrayList<FdbMonographDdim> sectionData = new ArrayList<FdbMonographDdim>();
				sectionData.add(fdbMonograph);
				monographSections.put(sectCode, sectionData);
				sectionSequences.put(fdbMonograph.getId().getSequencenumber(), sectCode);
			}
		}
	
		// Compute section order
		List seqs = Arrays.asList(sectionSequences.keySet().toArray());
		Collections.sort(seqs);
		Map<String, Long> orderedSections = new HashMap<String, Long>();
		long order = 0L;
		for (Object l : seqs) {
			orderedSections.put(sectionSequences.get(l),
					new Long(order));
			order++;
		}
	
		// Monograph, language and version ids come from the first row's composite id; unlike
		// createFromCustom this leaves the category code null.
		MonographVa mVa = new MonographVa();
		mVa.setMonographid(monoId.getMonographid().longValue());
		mVa.setLanguageid(monoId.getLanguageid().longValue());
		mVa.setVersioncode(monoId.getVersioncode());
	
		Set<String> s = monographSections.keySet();
		for (String currSection : s) {
			String ltxt = new String("");
			ArrayList<FdbMonographDdim> sectionText = monographSections
					.get(currSection);
			// Lines are joined by format code: '1' appends the text directly, '2' starts it on a
			// new line, and any other code appends directly. For a discussion with rows 'A' (1),
			// 'B' (0) and 'C' (2) the result is 'AB' followed by a newline and 'C'.
			for (FdbMonographDdim fdbMonograph : sectionText) {
				if (fdbMonograph.getFormatcode().equals("1")) {
					// Reference lines get one more newline in front than other sections, so a
					// first reference row 'REFERENCES:' with code '1' gains a leading newline, and
					// a following code '1' row puts a newline after it, the shape stripLabels
					// looks for.
					if (REFERENCE_CODE.equals(currSection))
						ltxt += "\n" + fdbMonograph.getLinetext();
					else
						ltxt += fdbMonograph.getLinetext();
				} else if (fdbMonograph.getFormatcode().equals("2")) {
					if (REFERENCE_CODE.equals(currSection))
						ltxt += "\n\n" + fdbMonograph.getLinetext();
					else
						ltxt += "\n" + fdbMonograph.getLinetext();
				} else
					ltxt += fdbMonograph.getLinetext();
			}
	
			// The display title gets no ' (custom)' suffix here.
			if (MONOGRAPH_TITLE_CODE.equals(currSection)) {
				mVa.setMonographTitle(ltxt);
				mVa.setMonographDisplayTitle(ltxt + " - " + (new Long(mVa.getMonographid())).toString());
			} else if (MECHANISM_OF_ACTION_CODE.equals(currSection)) {
				mVa.setMechanismOfAction(ltxt);
			} else if (DISCUSSION_CODE.equals(currSection)) {
				mVa.setDiscussion(ltxt);
			} else if (CLINICAL_EFFECTS_CODE.equals(currSection)) {
				mVa.setClinicalEffects(ltxt);
			} else if (SEVERITY_LEVEL_CODE.equals(currSection)) {
				mVa.setSeverityLevel(ltxt);
			} else if (PATIENT_MANAGEMENT_CODE.equals(currSection)) {
				mVa.setPatientManagement(ltxt);
			} else if (PREDISPOSING_FACTORS_CODE.equals(currSection)) {
				mVa.setPredisposingFactors(ltxt);
			} else if (REFERENCE_CODE.equals(currSection)) {
				mVa.setReference(ltxt);
			} else if (DISCLAIMER_CODE.equals(currSection)) {
				mVa.setDisclaimer(ltxt);
			}
		}
		// Removes labels from the joined text and from the display title before recordId is built
		// from it.
		mVa.stripLabels();
		mVa.setRecordId((new Long(mVa.getMonographid())).toString() + "|" + mVa.getMonographDisplayTitle());
		return mVa;
	}

	/**
	 * Groups line rows by monograph id, builds one instance per id with createFromFdb and returns
	 * them sorted by title; a null or empty list gives null.
	 */
	public static List<MonographVa> batchCreateFromFdb(List<FdbMonographDdim> fdbMonographs)
			throws CustomizationServiceException {

		if ((fdbMonographs == null) || (fdbMonographs.size() == 0))
			return null;

		Map<Long, List<FdbMonographDdim>> fdbList = new HashMap<Long, List<FdbMonographDdim>>();
		List<FdbMonographDdim> monographData = null;

		for (FdbMonographDdim fdbM : fdbMonographs) {
			Long id = fdbM.getId().getMonographid();
			if (fdbList.containsKey(id))
				monographData = fdbList.get(id);
			else
				monographData = new ArrayList<FdbMonographDdim>();
			monographData.add(fdbM);
			fdbList.put(id, monographData);
		}

		Map<String, MonographVa> resultMap = new HashMap<String, MonographVa>();

		List ids = Arrays.asList(fdbList.keySet().toArray());
		// Ids are Long values here, so this sort is numeric and fixes the index each monograph
		// gets in the key below.
		Collections.sort(ids);
		int i = 0;
		for (Object l : ids) {
			MonographVa monographVa = createFromFdb(fdbList.get(l));
			// The running index keeps equal titles apart: two monographs titled Alpha, converted
			// first and second, get keys 'Alpha0' and 'Alpha1'.
			resultMap.put(monographVa.getMonographTitle() + i, monographVa);
			i++;
		}

		// The sort is on strings, so an entry titled Alpha with index 10 sorts before one titled
		// Alpha with index 2.
		List sortedTitles = Arrays.asList(resultMap.keySet().toArray());
		Collections.sort(sortedTitles);

		List<MonographVa> resultList = new ArrayList<MonographVa>();
		for (Object title : sortedTitles) {
			resultList.add(resultMap.get(title));
		}

		return resultList;
	}

	/**
	 * Builds one instance from rows of one monograph in the FdbCustomMonograph form, the form
	 * getCustomMonograph writes. Unlike the other factories it rejects a null or empty list with
	 * IllegalArgumentException instead of returning null.
	 */
	public static MonographVa createFromCustom(List<FdbCustomMonograph> customMonographs)
			throws CustomizationServiceException {

		if (logger.isDebugEnabled()) {
			logger.debug("Coverting custom monograph");
		}
		if ((customMonographs == null) || (customMonographs.size() == 0)) {
			logger.error("convertFromCustom: No monograph specified for conversion");
			throw new IllegalArgumentException("Required argument Monograph list is null or empty");
		}

		FdbCustomMonographId monoId = null;
		Map<String, ArrayList<FdbCustomMonograph>> monographSections =
				new HashMap<String, ArrayList<FdbCustomMonograph>>();
		Map<Long, String> sectionSequences = new HashMap<Long, String>();
		for (FdbCustomMonograph customMonograph : customMonographs) {
			FdbCustomMonographId currId = customMonograph.getId();
			if (monoId == null)
				monoId = currId;
			else if (!(currId.getMonographid().equals(monoId.getMonographid()))) {
				logger.error("Sepcified custom monograph list has differing ids. Looking for '"
						+ monoId.getMonographid() + "' found '" + currId.getMonographid() + "'");
				throw new CustomizationServiceException("Specified custom monogrpah list has different ids");
			}
			String sectCode = customMonograph.getSectioncode();
			// Same grouping and insertion by sequence number as createFromFdb; equal numbers again
			// put the row read last first.
			if (monographSections.containsKey(sectCode)) {
				ArrayList<FdbCustomMonograph> sectionData = monographSections.get(sectCode);

				int sno = currId.getSequencenumber().intValue();
				int sz = sectionData.size();
				boolean valAdded = false;
				for (int i = 0; i < sz; i++) {
					FdbCustomMonograph listMonograph = sectionData.get(i);
					if (sno <= listMonograph.getId().getSequencenumber().intValue()) {
						sectionData.add(i, customMonograph);
						valAdded = true;
						break;
					}
				}
				if (!valAdded) {
					sectionData.add(customMonograph);
				}

				monographSections.put(sectCode, sectionData);
			} else {
				ArrayList<FdbCustomMonograph> sectionData = new ArrayList<FdbCustomMonograph>();
				sectionData.add(customMonograph);
				monographSections.put(sectCode, sectionData);
				sectionSequences.put(customMonograph.getId().getSequencenumber(), sectCode);
			}
		}

		// Compute section order
		List seqs = Arrays.asList(sectionSequences.keySet().toArray());
		Collections.sort(seqs);
		Map<String, Long> orderedSections = new HashMap<String, Long>();
		long order = 0L;
		for (Object l : seqs) {
			orderedSections.put(sectionSequences.get(l),
					new Long(order));
			order++;
		}

		MonographVa mVa = new MonographVa();
		mVa.setMonographid(monoId.getMonographid().longValue());
		mVa.setLanguageid(monoId.getLanguageid().longValue());
		mVa.setVersioncode(monoId.getVersioncode());
		// This factory also takes the category code from the first row.
		mVa.setCategorycode(monoId.getCategorycode());

		Set<String> msKeys = monographSections.keySet();
		for (String currSection : msKeys) {
			String ltxt = new String("");
			ArrayList<FdbCustomMonograph> sectionText = monographSections
					.get(currSection);
			// Each line is followed by newlines rather than preceded: code '1' adds two, '2' adds
			// three, anything else one. Every non-empty section, the title included, therefore
			// ends in a newline; a labelled title row Alpha with code '1' on monograph 42 yields
			// title 'Alpha' plus two newlines, and the display title keeps those newlines before '
			// - 42'.
			for (FdbCustomMonograph customMonograph : sectionText) {
				if (customMonograph.getFormatcode().equals("1"))
					ltxt += customMonograph.getLinetext() + "\n\n";
				else if (customMonograph.getFormatcode().equals("2"))
					ltxt += customMonograph.getLinetext() + "\n\n\n";
				else
					ltxt += customMonograph.getLinetext() + "\n";
			}

			if (MONOGRAPH_TITLE_CODE.equals(currSection)) {
				mVa.setMonographTitle(ltxt);
				mVa.setMonographDisplayTitle(ltxt + " - " + (new Long(mVa.getMonographid())).toString());
			} else if (MECHANISM_OF_ACTION_CODE.equals(currSection)) {
				mVa.setMechanismOfAction(ltxt);
			} else if (DISCUSSION_CODE.equals(currSection)) {
				mVa.setDiscussion(ltxt);
			} else if (CLINICAL_EFFECTS_CODE.equals(currSection)) {
				mVa.setClinicalEffects(ltxt);
			} else if (SEVERITY_LEVEL_CODE.equals(currSection)) {
				mVa.setSeverityLevel(ltxt);
			} else if (PATIENT_MANAGEMENT_CODE.equals(currSection)) {
				mVa.setPatientManagement(ltxt);
			} else if (PREDISPOSING_FACTORS_CODE.equals(currSection)) {
				mVa.setPredisposingFactors(ltxt);
			} else if (REFERENCE_CODE.equals(currSection)) {
				mVa.setReference(ltxt);
			} else if (DISCLAIMER_CODE.equals(currSection)) {
				mVa.setDisclaimer(ltxt);
			}
		}
		
		mVa.stripLabels();
		mVa.setRecordId((new Long(mVa.getMonographid())).toString() + "|" + mVa.getMonographDisplayTitle());
		return mVa;
	}

	/**
	 * Groups FdbCustomMonograph rows by monograph id, builds each with createFromCustom and
	 * returns them in title order; a null or empty list gives null.
	 */
	public static List<MonographVa> batchCreateFromCustom(List<FdbCustomMonograph> customMonographs)
			throws CustomizationServiceException {

		if ((customMonographs == null) || (customMonographs.size() == 0))
			return null;

		Map<Long, List<FdbCustomMonograph>> customList = new HashMap<Long, List<FdbCustomMonograph>>();

		for (FdbCustomMonograph cm : customMonographs) {
			Long id = cm.getId().getMonographid();
			List<FdbCustomMonograph> monographData = null;
			if (customList.containsKey(id))
				monographData = customList.get(id);
			else
				monographData = new ArrayList<FdbCustomMonograph>();
			monographData.add(cm);
			customList.put(id, monographData);
		}

		Map<String, MonographVa> resultMap = new HashMap<String, MonographVa>();

		List ids = Arrays.asList(customList.keySet().toArray());
		Collections.sort(ids);
		for (Object l : ids) {
			MonographVa monographVa = createFromCustom(customList.get(l));
			// Keyed by title alone, so when two monographs share a title the one with the higher
			// id, converted later, replaces the other and only one is returned.
			resultMap.put(monographVa.getMonographTitle(), monographVa);
		}

		List sortedTitles = Arrays.asList(resultMap.keySet().toArray());
		Collections.sort(sortedTitles);

		List<MonographVa> resultList = new ArrayList<MonographVa>();
		for (Object title : sortedTitles) {
			resultList.add(resultMap.get(title));
		}

		return resultList;
	}

    /**
     * Rewrites a query on this object's property names into one on FdbMonographDdim rows, ordered
     * by monograph id; a null query gives null. Section properties become a match on linetext plus
     * a sectioncode condition, so a search matches single text lines of that section, not the
     * joined section text.
     */
    public static Query convertToFDBQuery ( Query query)
    {
         // Convert
        if ( query == null)
            return null;
 
        Query fdbQry = new Query ( FdbMonographDdim.class );

        // Each condition is copied into a new Condition, and only the copy is changed.
        List<Condition> qryConditions = query.getConditions(false);
		boolean requiresTitle = true;
        for ( Condition condition: qryConditions) {
                Condition c = new Condition();
                c.setColumn ( condition.getColumn());
                c.setIndex( condition.getIndex());

                // Strip quotes around operand
                String operand1 = condition.getOperand1();
                // A quoted operand loses its outer quotes: text is cut from after the leading
                // quote up to the last quote, so a quoted abc becomes abc. A leading quote
                // therefore needs a later closing quote.
                if ( operand1 != null && operand1.startsWith("'"))
                    operand1 = operand1.substring(1, operand1.lastIndexOf("'"));
                // A null or empty operand is replaced by two single quotes, an empty string
                // literal, rather than left empty.
                if ( operand1 == null || operand1.equals (""))
                    operand1 = "''";
                c.setOperand1( operand1 );

                String operand2 = condition.getOperand2();
                if ( operand2 != null && operand2.startsWith("'"))
                    operand2 = operand2.substring(1, operand2.lastIndexOf("'"));
                if ( operand2 == null || operand2.equals (""))
                    operand2 = "''";
                c.setOperand2( operand2 );

                c.setOperator( condition.getOperator());
                c.setPredicate( condition.getPredicate());
               
                // Get the column name
                String columnName = c.getColumn();

                // Language
                if ( columnName.equals("languageid")){
                    // Language, version and monograph id live in the composite id of the line
                    // rows, hence the 'id.' paths.
                    c.setColumn( "id.languageid");
                }

                // version
                else if ( columnName.equals("versioncode")){
                    c.setColumn( "id.versioncode");
                }

                // Monograph Id
                else if ( columnName.equals("monographid")){
					// An equality match on monograph id picks out one monograph, so the
					// title-section filter below is dropped; a range or any other operator keeps
					// it.
					if (c.getOperator().toString().equals("="))
						requiresTitle = false;
                    c.setColumn( "id.monographid");
                }

                // Monograph Title
                else if ( columnName.equals("monographTitle")){
                    // A title search already restricts rows to the title section, which also
                    // removes the need for the extra title filter.
                    c.setColumn( "linetext");
                    fdbQry.addCondition( new Condition ( "sectioncode", Operator.EQ, "T"));
					requiresTitle = false;
                }

                // Mechanism of action
                else if ( columnName.equals("mechanismOfAction")){
                    // Other sections leave requiresTitle set, so such a query carries both that
                    // section's code condition and the title code condition.
                    c.setColumn( "linetext");
                    fdbQry.addCondition( new Condition ( "sectioncode", Operator.EQ, "A"));
                }

                // Discussion
                else if ( columnName.equals("discussion")){
                    c.setColumn( "linetext");
                    fdbQry.addCondition( new Condition ( "sectioncode", Operator.EQ, "D"));
                }

                // Clinical effects
                else if ( columnName.equals("clinicalEffects")){
                    c.setColumn( "linetext");
                    fdbQry.addCondition( new Condition ( "sectioncode", Operator.EQ, "E"));
                }

                // Severity level
                else if ( columnName.equals("severityLevel")){
                    c.setColumn( "linetext");
                    fdbQry.addCondition( new Condition ( "sectioncode", Operator.EQ, "L"));
                }

                // Patient management
                else if ( columnName.equals("patientManagement")){
                    c.setColumn( "linetext");
                    fdbQry.addCondition( new Condition ( "sectioncode", Operator.EQ, "M"));
                }

                // Predisposing factors
                else if ( columnName.equals("predisposingFactors")){
                    c.setColumn( "linetext");
                    fdbQry.addCondition( new Condition ( "sectioncode", Operator.EQ, "P"));
                }

                // Reference text
                else if ( columnName.equals("reference")){
                    c.setColumn( "linetext");
                    fdbQry.addCondition( new Condition ( "sectioncode", Operator.EQ, "R"));
                }

                // Disclaimer
                else if ( columnName.equals("disclaimer")){
                    c.setColumn( "linetext");
                    fdbQry.addCondition( new Condition ( "sectioncode", Operator.EQ, "Z"));
                }

                fdbQry.addCondition( c );
        } // Conditions

		// With no equality match on monograph id and no title search, the query is limited to
		// title-section rows.
		if (requiresTitle) {
			fdbQry.addCondition( new Condition ( "sectioncode", Operator.EQ, "T"));
		}
        // Sorted on the composite id's monograph id so rows of one monograph come back next to
        // each other.
        fdbQry.setOrderByColumn( "id.monographid", Operator.ASC);
       
        return fdbQry;
    }

   
    /**
     * Same rewrite as convertToFDBQuery but for FdbCustomMonographVa staging rows: language,
     * version and monograph id keep their names because these rows hold them as plain properties,
     * and section text maps to lineText.
     */
    public static Query convertToStagingQuery ( Query query)
    {
         // Convert
		if ( query == null)
            return null;
		// Both debug logs print the query as HQL, before and after the rewrite.
		if (logger.isDebugEnabled())
			logger.debug("MonographVa.convertToStagingQuery(query): " + query.getHQLQuery(false));
        Query stagingQry = new Query ( FdbCustomMonographVa.class );

        List<Condition> qryConditions = query.getConditions(false);
		boolean requiresTitle = true;
        for ( Condition condition: qryConditions) {
                Condition c = new Condition();
                c.setColumn ( condition.getColumn());
                c.setIndex( condition.getIndex());

                // Strip quotes around operand
                String operand1 = condition.getOperand1();
                if ( operand1 != null && operand1.startsWith("'"))
                    operand1 = operand1.substring(1, operand1.lastIndexOf("'"));
                if ( operand1 == null || operand1.equals (""))
                    operand1 = "''";
                c.setOperand1( operand1 );

                String operand2 = condition.getOperand2();
                if ( operand2 != null && operand2.startsWith("'"))
                    operand2 = operand2.substring(1, operand2.lastIndexOf("'"));
                if ( operand2 == null || operand2.equals (""))
                    operand2 = "''";
                c.setOperand2( operand2 );

                c.setOperator( condition .getOperator());
                c.setPredicate( condition.getPredicate());
               
                // Get the column name
                String columnName = c.getColumn();

                // Monograph Title
                if ( columnName.equals("monographTitle")){
                    // The staging property is spelled lineText, with a capital T, unlike the
                    // linetext of the line rows.
                    c.setColumn( "lineText");
                    stagingQry.addCondition( new Condition ( "sectioncode", Operator.EQ, "T"));
					requiresTitle = false;
                }

                // Mechanism of action
                else if ( columnName.equals("mechanismOfAction")){
                    c.setColumn( "lineText");
                    stagingQry.addCondition( new Condition ( "sectioncode", Operator.EQ, "A"));
                }

                // Discussion
                else if ( columnName.equals("discussion")){
                    c.setColumn( "lineText");
                    stagingQry.addCondition( new Condition ( "sectioncode", Operator.EQ, "D"));
                }

                // Clinical effects
                else if ( columnName.equals("clinicalEffects")){
                    c.setColumn( "lineText");
                    stagingQry.addCondition( new Condition ( "sectioncode", Operator.EQ, "E"));
                }

                // Severity level
                else if ( columnName.equals("severityLevel")){
                    c.setColumn( "lineText");
                    stagingQry.addCondition( new Condition ( "sectioncode", Operator.EQ, "L"));
                }

                // Patient management
                else if ( columnName.equals("patientManagement")){
                    c.setColumn( "lineText");
                    stagingQry.addCondition( new Condition ( "sectioncode", Operator.EQ, "M"));
                }

                // Predisposing factors
                else if ( columnName.equals("predisposingFactors")){
                    c.setColumn( "lineText");
                    stagingQry.addCondition( new Condition ( "sectioncode", Operator.EQ, "P"));
                }

                // Reference text
                else if ( columnName.equals("reference")){
                    c.setColumn( "lineText");
                    stagingQry.addCondition( new Condition ( "sectioncode", Operator.EQ, "R"));
                }

                // Disclaimer
                else if ( columnName.equals("disclaimer")){
                    c.setColumn( "lineText");
                    stagingQry.addCondition( new Condition ( "sectioncode", Operator.EQ, "Z"));
                } else if (columnName.equals("monographid")) {
					// An equality match on monograph id drops the extra title filter, as in
					// convertToFDBQuery; the column keeps its name.
					if (c.getOperator().toString().equals("="))
						requiresTitle = false;
				}

                // Columns not matched above pass through with their names unchanged.
                stagingQry.addCondition( c );
        } // Conditions

		if (requiresTitle) {
			stagingQry.addCondition( new Condition ( "sectioncode", Operator.EQ, "T"));
		}
        // Ordering is requested by monograph id ascending and then by action date descending.
        stagingQry.setOrderByColumn( "monographid", Operator.ASC);
		stagingQry.setOrderByColumn( "actionDate", Operator.DESC);
       
		if (logger.isDebugEnabled())
			logger.debug("MonographVa.convertToStagingQuery: " + stagingQry.getHQLQuery(false));
	
        return stagingQry;
    }
	
	/**
	 * Get a list of staging monograph objects
	 * @return the list of staging monograph
	 */
	public List<FdbCustomMonographVa> getStagingMonograph() {
		
		List<FdbCustomMonographVa> customMonograph = new ArrayList<FdbCustomMonographVa>();	
		if (logger.isDebugEnabled()) {
			logger.debug("Converting to staging monograph with size " + customMonograph.size());
		}
		
		
		// Writes nine rows, one per section in the fixed order title, mechanism, discussion,
		// clinical effects, severity, patient management, predisposing factors, reference,
		// disclaimer; each copies every header field and carries the whole section text unsplit,
		// the shape createFromStaging reads back.
		for (int i = 0; i < 9; ++i) {
			FdbCustomMonographVa cm = new FdbCustomMonographVa();
			
			cm.setRequestId(requestId);
			cm.setActionBy(actionBy);
			cm.setRequestor(requestor);
			cm.setActionDate(actionDate);
			cm.setActionEffectiveDate(actionEffectiveDate);
			cm.setActionReason(actionReason);
			cm.setAssignedTo(assignedTo);
			cm.setCategorycode(categorycode);
			cm.setFdbCustomMonographVaId(fdbCustomMonographVaId);
			cm.setFdbId(fdbId);
			cm.setLanguageid(languageid);
			cm.setMonographid(monographid);
			cm.setReferenceText(referenceText);
			cm.setStatusRefVaByActionStatusId(statusRefVaByActionStatusId);
			cm.setStatusRefVaByStatusId(statusRefVaByStatusId);
			cm.setVersioncode(versioncode);
			cm.setCategorycode(categorycode);
			cm.setPrevApprovedVaId(prevApprovedVaId);
			
			// The loop index doubles as section order, so the switch below must keep cases 0 to 8
			// in the same order.
			cm.setSectionOrder(i);
			
			switch (i) {
			case 0 :
				cm.setSectioncode(MONOGRAPH_TITLE_CODE);
				cm.setLineText(getMonographTitle());
				break;
			case 1 :
				cm.setSectioncode(MECHANISM_OF_ACTION_CODE);
				cm.setLineText(getMechanismOfAction());
				break;
			case 2 :
				cm.setSectioncode( DISCUSSION_CODE);
				cm.setLineText(getDiscussion());
				break;
			case 3 :
				cm.setSectioncode(CLINICAL_EFFECTS_CODE);
				cm.setLineText(getClinicalEffects());
				break;
			case 4 :
				cm.setSectioncode(SEVERITY_LEVEL_CODE);
				cm.setLineText(getSeverityLevel());
				break;
			case 5 :
				cm.setSectioncode(PATIENT_MANAGEMENT_CODE);
				cm.setLineText(getPatientManagement());
				break;
			case 6 :
				cm.setSectioncode(PREDISPOSING_FACTORS_CODE);
				cm.setLineText(getPredisposingFactors());
				break;
			case 7 :
				cm.setSectioncode(REFERENCE_CODE);
				cm.setLineText(getReference());
				break;
			case 8 :
				cm.setSectioncode(DISCLAIMER_CODE);
				// Goes through getDisclaimer, which fills in and stores the default disclaimer
				// when none is set.
				cm.setLineText(getDisclaimer());
				break;
			}
			
			// A row is added even when its section text is null, so the list always has nine
			// entries.
			customMonograph.add(cm);
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("Returning staging monograph of size " + customMonograph.size());
		}
		return customMonograph;
	}
	
	
	/**
	 * Get a list of custom monograph objects
	 * @return the list of custom monograph
	 */
	public List<FdbCustomMonograph> getCustomMonograph() {
		
		List<FdbCustomMonograph> customMonograph = new ArrayList<FdbCustomMonograph>();	

		if (logger.isDebugEnabled()) {
			logger.debug("Converting to custom monograph with size " + customMonograph.size());
		}

		// Each section gets its label only when its text is non-null and not already labelled;
		// otherwise the raw field value goes through unchanged, and null text yields no rows from
		// getSections.
		if (monographTitle != null && !monographTitle.startsWith(MONOGRAPH_TITLE_LABEL))
			customMonograph.addAll(getSections(
				MONOGRAPH_TITLE_CODE, MONOGRAPH_TITLE_LABEL + monographTitle, 1));
		else
			customMonograph.addAll(getSections(
				MONOGRAPH_TITLE_CODE, getMonographTitle(), 1));
		// Start numbers are the rows written so far plus a step that grows by one per section, 2
		// for severity up to 9 for disclaimer. A one-row title gets 1, so severity starts at 1+2 =
		// 3 and, if also one row, mechanism at 2+3 = 5; each start lies past the previous
		// section's last number.
		if (severityLevel != null && !severityLevel.startsWith(SEVERITY_LEVEL_LABEL))
			customMonograph.addAll(getSections(
				SEVERITY_LEVEL_CODE, SEVERITY_LEVEL_LABEL + severityLevel, customMonograph.size()+2));
		else
			customMonograph.addAll(getSections(
				SEVERITY_LEVEL_CODE, getSeverityLevel(), customMonograph.size()+2));
		// Section order here is title, severity, mechanism, clinical effects, predisposing
		// factors, patient management, discussion, reference, disclaimer, unlike the order
		// getStagingMonograph uses.
		if (mechanismOfAction != null && !mechanismOfAction.startsWith(MECHANISM_OF_ACTION_LABEL))		
			customMonograph.addAll(getSections(
				MECHANISM_OF_ACTION_CODE, MECHANISM_OF_ACTION_LABEL + mechanismOfAction, customMonograph.size()+3));
		else
			customMonograph.addAll(getSections(
				MECHANISM_OF_ACTION_CODE, getMechanismOfAction(), customMonograph.size()+3));
		if (clinicalEffects != null && !clinicalEffects.startsWith(CLINICAL_EFFECTS_LABEL))		
			customMonograph.addAll(getSections(
				CLINICAL_EFFECTS_CODE, CLINICAL_EFFECTS_LABEL + clinicalEffects, customMonograph.size()+4));
		else
			customMonograph.addAll(getSections(
				CLINICAL_EFFECTS_CODE, getClinicalEffects(), customMonograph.size()+4));

		if (predisposingFactors != null && !predisposingFactors.startsWith(PREDISPOSING_FACTORS_LABEL))		
			customMonograph.addAll(getSections(
				PREDISPOSING_FACTORS_CODE, PREDISPOSING_FACTORS_LABEL + predisposingFactors, customMonograph.size()+5));
		else
			customMonograph.addAll(getSections(
				PREDISPOSING_FACTORS_CODE, getPredisposingFactors(), customMonograph.size()+5));

		if (patientManagement != null && !patientManagement.startsWith(PATIENT_MANAGEMENT_LABEL ))		
			customMonograph.addAll(getSections(
				PATIENT_MANAGEMENT_CODE, PATIENT_MANAGEMENT_LABEL + patientManagement, customMonograph.size()+6));
		else
			customMonograph.addAll(getSections(
				PATIENT_MANAGEMENT_CODE, getPatientManagement(), customMonograph.size()+6));

		if (discussion != null && !discussion.startsWith(DISCUSSION_LABEL))		
			customMonograph.addAll(getSections(
				DISCUSSION_CODE, DISCUSSION_LABEL + discussion, customMonograph.size()+7));
		else
			customMonograph.addAll(getSections(
				DISCUSSION_CODE, getDiscussion(), customMonograph.size()+7));
		if (reference != null && !reference.startsWith(REFERENCE_LABEL))		
			customMonograph.addAll(getSections(
				REFERENCE_CODE, REFERENCE_LABEL + reference, customMonograph.size()+8));
		else
			customMonograph.addAll(getSections(
				REFERENCE_CODE, getReference(), customMonograph.size()+8));
		// The disclaimer also needs non-empty text to get its label; otherwise getDisclaimer
		// stores and returns the default disclaimer, which is written without the label.
		if (disclaimer != null && disclaimer.length() > 0 && !disclaimer.startsWith(DISCLAIMER_LABEL))		
			customMonograph.addAll(getSections(
				DISCLAIMER_CODE, DISCLAIMER_LABEL + disclaimer, customMonograph.size()+9));
		else
			customMonograph.addAll(getSections(
				DISCLAIMER_CODE, getDisclaimer(), customMonograph.size()+9));
	
		if (logger.isDebugEnabled()) {
			logger.debug("Returning custom monograph of size " + customMonograph.size());
		}
		
		return customMonograph;
	}
	
	/**
	 * Splits one section's text into FdbCustomMonograph rows numbered upward from beginSeqno, one
	 * row per input line, with lines over 72 characters wrapped at spaces. All rows share this
	 * object's category, language, monograph id and version.
	 */
	private ArrayList<FdbCustomMonograph> getSections(String sectionCode, String sectionData, int beginSeqno) {
		ArrayList<FdbCustomMonograph> sections = new ArrayList<FdbCustomMonograph>();
		
		// Return an empty list for empty text input.
		if (sectionData == null || sectionData.equals(""))
			return sections;
			
		// Lines are split at newlines, including carriage-return pairs; String.split drops
		// trailing empty strings, so trailing newlines create no blank rows.
		String[] sectionText = sectionData.split("\n|\r\n|\n\r");
		int sno = beginSeqno;
		boolean emptyLine = false;
		
		for (int i=0; i < sectionText.length; i++) {
			String stext = sectionText[i];
			int origLen = stext.length();
			String fmtCode = "1";
			// The first row of a line gets format code '1', or '2' once a blank line has been
			// seen; emptyLine is never cleared, so every later line of the section gets '2'.
			if (emptyLine)
				fmtCode = "2";
			
			// Break up reference block with an additional line.
			if (sectionCode.equals(REFERENCE_CODE) && i==1) {
				// The second and later reference lines are numbered one higher, leaving a gap
				// after the first line, which for labelled text is the label row.
				sno++;
			}
			
			// If line is 72 characters or fewer in length add it
			if (origLen <= 72) {
				// Blank lines produce no row and consume no sequence number; they only mark the
				// lines after them.
				if (!stext.equals("")) {
					FdbCustomMonographId cmId = new FdbCustomMonographId();
					cmId.setCategorycode(categorycode);
					cmId.setLanguageid(languageid);
					cmId.setMonographid(monographid);
					cmId.setSequencenumber(new Long(sno));	
					cmId.setVersioncode(versioncode);
		
					FdbCustomMonograph cm = new FdbCustomMonograph();
					cm.setFormatcode(fmtCode);			
					cm.setId(cmId);
					cm.setSectioncode(sectionCode);
					cm.setLinetext(stext);
		
					sections.add(cm);
		
					sno++;
				} else {				
					// A blank line counts only when another line follows it.
					if (i+1 < sectionText.length)
						emptyLine = true;
				}
			} else {
				// Parse along word boundary for more than 72 characters; a line without a space is
				// written as one row
				String[] words = stext.split(" ");
	
				// Words are gathered while the line is 64 characters or shorter, so a row can run
				// past 64 by one word. Eight 9-letter words (79 characters) give a first row of
				// seven words, 69 characters, with code '1', then a second row holding the eighth
				// word with code '0'.
				String lineData = words[0];
				for (int j=1; j < words.length || lineData.length() > 0; j++) {
					while (lineData.length() <= 64 && j < words.length ) {
						lineData += " " + words[j++];				
					}
		
					FdbCustomMonographId cmId = new FdbCustomMonographId();
					cmId.setCategorycode(categorycode);
					cmId.setLanguageid(languageid);
					cmId.setMonographid(monographid);
					cmId.setSequencenumber(new Long(sno));	
					cmId.setVersioncode(versioncode);
		
					FdbCustomMonograph cm = new FdbCustomMonograph();
					cm.setFormatcode(fmtCode);			
					cm.setId(cmId);
					cm.setSectioncode(sectionCode);
					cm.setLinetext(lineData);
		
					sections.add(cm);
		
					sno++;
		
					lineData = "";
					// Rows after the first of a wrapped line get format code '0'; because lineData
					// restarts empty and the while loop prepends a space, each such row begins
					// with a space.
					fmtCode = "0";
					// The while loop has already moved j past the last word it took. Stepping back
					// cancels the for loop's j++ so no word is skipped; once every word is used and
					// written, the for test ends the loop.
					j--;
				}
			}
		}
		
		return sections;
	}
	
	/**
	 * Removes a leading label from each section field and from the display title; text without its
	 * label is left as it is, and only one copy of a label is removed per call.
	 */
	private void stripLabels() {
		if (monographTitle != null && monographTitle.startsWith(MONOGRAPH_TITLE_LABEL)) {
			monographTitle = monographTitle.substring(MONOGRAPH_TITLE_LABEL.length());
		}
		if (monographDisplayTitle != null && monographDisplayTitle.startsWith(MONOGRAPH_TITLE_LABEL)) {
			monographDisplayTitle = monographDisplayTitle.substring(MONOGRAPH_TITLE_LABEL.length());
		}
		if (mechanismOfAction != null && mechanismOfAction.startsWith(MECHANISM_OF_ACTION_LABEL)) {
			mechanismOfAction = mechanismOfAction.substring(MECHANISM_OF_ACTION_LABEL.length());
		}
		if (discussion != null && discussion.startsWith(DISCUSSION_LABEL)) {
			discussion = discussion.substring(DISCUSSION_LABEL.length());
		}
		if (clinicalEffects != null && clinicalEffects.startsWith(CLINICAL_EFFECTS_LABEL)) {
			clinicalEffects = clinicalEffects.substring(CLINICAL_EFFECTS_LABEL.length());
		}
		if (severityLevel != null && severityLevel.startsWith(SEVERITY_LEVEL_LABEL)) {
			severityLevel = severityLevel.substring(SEVERITY_LEVEL_LABEL.length());
		}
		if (patientManagement != null && patientManagement.startsWith(PATIENT_MANAGEMENT_LABEL)) {
			patientManagement = patientManagement.substring(PATIENT_MANAGEMENT_LABEL.length());
		}
		if (predisposingFactors != null && predisposingFactors.startsWith(PREDISPOSING_FACTORS_LABEL)) {
			predisposingFactors = predisposingFactors.substring(PREDISPOSING_FACTORS_LABEL.length());
		}
		// The reference label is only removed when a newline precedes it, the shape
		// createFromFdb's joining produces; a reference starting directly with 'REFERENCES:' keeps
		// its label.
		if (reference != null && reference.startsWith("\n" + REFERENCE_LABEL)) {
			String refLabel = "\n" + REFERENCE_LABEL;
			reference = reference.substring(refLabel.length());
		}
		if (disclaimer != null && disclaimer.startsWith(DISCLAIMER_LABEL)) {
			disclaimer = disclaimer.substring(DISCLAIMER_LABEL.length());
		}
	}

	/**
	 * Make sure the specified monograph has all the required fields set.  If the MonographVa
	 * object is null an IllegalArgumentException is thrown.  If any required fields are 
	 * missing an IllegalArgumentException is thrown indicating the missing field.
	 * @param model the monograph to validate
	 */
	public static void validate ( MonographVa model)
	{
		// Checks run title, clinical effects, severity level, and the first null or empty one
		// stops validation; the other sections may be empty.
		if ( model == null) {
			logger.error("Null monograph specified");
			throw new IllegalArgumentException ("Required argument Monograph is null");
		}
		
		// Validate Monograph title
		if ( model.getMonographTitle() == null || model.getMonographTitle().length() == 0) {
			logger.error ( "No monograph title specified");
			throw new IllegalArgumentException ( "Missing Monograph Title");
		}

		// Validate Clinical Effects
		if ( model.getClinicalEffects() == null || model.getClinicalEffects().length() == 0) {
			logger.error ( "No clinical effects specified");
			throw new IllegalArgumentException ( "Missing Clinical Effects");
		}
			
		// Validate Severity Level
		if ( model.getSeverityLevel() == null || model.getSeverityLevel().length() == 0) {
			logger.error ( "No severity level specified");
			throw new IllegalArgumentException ( "Missing Severity Level");
		}
		
		if ( logger.isDebugEnabled()){
			logger.debug ( "Monograph with id '" + model.getMonographTitle () + "' has all required fields");
		}
		
		return ;
	}

	public long getFdbCustomMonographVaId() {
		return fdbCustomMonographVaId;
	}

	public void setFdbCustomMonographVaId(long fdbCustomMonographVaId) {
		this.fdbCustomMonographVaId = fdbCustomMonographVaId;
	}

	public StatusRefVa getStatusRefVaByActionStatusId() {
		return statusRefVaByActionStatusId;
	}

	public void setStatusRefVaByActionStatusId(StatusRefVa statusRefVaByActionStatusId) {
		this.statusRefVaByActionStatusId = statusRefVaByActionStatusId;
	}

	public StatusRefVa getStatusRefVaByStatusId() {
		return statusRefVaByStatusId;
	}

	public void setStatusRefVaByStatusId(StatusRefVa statusRefVaByStatusId) {
		this.statusRefVaByStatusId = statusRefVaByStatusId;
	}

	public String getRequestId() {
		return requestId;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public String getReferenceText() {
		return referenceText;
	}

	public void setReferenceText(String referenceText) {
		this.referenceText = referenceText;
	}

	public long getLanguageid() {
		return languageid;
	}

	public void setLanguageid(long languageid) {
		this.languageid = languageid;
	}

	public String getVersioncode() {
		return versioncode;
	}

	public void setVersioncode(String versioncode) {
		this.versioncode = versioncode;
	}

	public String getCategorycode() {
		return categorycode;
	}

	public void setCategorycode(String categorycode) {
		this.categorycode = categorycode;
	}

	public long getMonographid() {
		return monographid;
	}

	public void setMonographid(long monographid) {
		this.monographid = monographid;
	}

	public Date getActionDate() {
		return actionDate;
	}

	public void setActionDate(Date actionDate) {
		this.actionDate = actionDate;
	}

	public String getActionReason() {
		return actionReason;
	}

	public void setActionReason(String actionReason) {
		this.actionReason = actionReason;
	}

	public String getCurrentActionReason() {
		return currentActionReason;
	}

	public void setCurrentActionReason(String currentActionReason) {
		this.currentActionReason = currentActionReason;
	}
	
	public String getActionBy() {
		return actionBy;
	}

	public void setActionBy(String actionBy) {
		this.actionBy = actionBy;
	}

	public String getAssignedTo() {
		return assignedTo;
	}

	public void setAssignedTo(String assignedTo) {
		this.assignedTo = assignedTo;
	}

	public Date getActionEffectiveDate() {
		return actionEffectiveDate;
	}

	public void setActionEffectiveDate(Date actionEffectiveDate) {
		this.actionEffectiveDate = actionEffectiveDate;
	}

	public long getFdbId() {
		return fdbId;
	}

	public void setFdbId(long fdbId) {
		this.fdbId = fdbId;
	}

	public String getMonographTitle() {
		return monographTitle;		
	}

	/**
	 * Adds the label without checking for null, so a missing title gives the label followed by
	 * 'null'.
	 */
	public String getMonographTitleWithLabel() {
		return (MONOGRAPH_TITLE_LABEL + monographTitle); 
	}
	
	public void setMonographTitle(String monographTitle) {
		this.monographTitle = monographTitle;
	}
	
	public String getMonographDisplayTitle() {
		return monographDisplayTitle;
	}

	public void setMonographDisplayTitle(String monographDisplayTitle) {
		this.monographDisplayTitle = monographDisplayTitle;
	}

	public String getMechanismOfAction() {
		return mechanismOfAction;
	}

	public void setMechanismOfAction(String mechanismOfAction) {
		this.mechanismOfAction = mechanismOfAction;
	}

	public String getDiscussion() {
		return discussion;
	}

	public void setDiscussion(String discussion) {
		this.discussion = discussion;
	}

	public String getClinicalEffects() {
		return clinicalEffects;
	}

	public void setClinicalEffects(String clinicalEffects) {
		this.clinicalEffects = clinicalEffects;
	}

	public String getSeverityLevel() {
		return severityLevel;
	}

	public void setSeverityLevel(String severityLevel) {
		this.severityLevel = severityLevel;
	}

	public String getPatientManagement() {
		return patientManagement;
	}

	public void setPatientManagement(String patientManagement) {
		this.patientManagement = patientManagement;
	}

	public String getPredisposingFactors() {
		return predisposingFactors;
	}

	public void setPredisposingFactors(String predisposingFactors) {
		this.predisposingFactors = predisposingFactors;
	}

	public String getReference() {
		return reference;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	/**
	 * A getter with a side effect: null or empty text is replaced in the field by
	 * VA_MONOGRAPH_DISCLAIMER, so later reads, toString included, see the default.
	 */
	public String getDisclaimer() {
		if (disclaimer == null || disclaimer.length() <= 0) {
			setDisclaimer(VA_MONOGRAPH_DISCLAIMER);
		}
		return disclaimer;
	}

	public void setDisclaimer(String disclaimer) {
		this.disclaimer = disclaimer;
	}

	public String getRequestor() {
		return requestor;
	}

	public void setRequestor(String requestor) {
		this.requestor = requestor;
	}

	public long getPrevApprovedVaId() {
		return prevApprovedVaId;
	}

	public void setPrevApprovedVaId(long prevApprovedVaId) {
		this.prevApprovedVaId = prevApprovedVaId;
	}

	public String getRecordId() {
		return recordId;
	}

	public void setRecordId(String recordId) {
		this.recordId = recordId;
	}

	/**
	 * String representation of the monograph object.
	 */
	@Override
	public String toString ()
	{
		// Reads the disclaimer field directly, so it shows null until getDisclaimer has filled in
		// the default.
		String s = "{fdbCustomMonographVaId = " + fdbCustomMonographVaId
			+ ", requestId = " + requestId
			+ ", referenceText = " + referenceText
			+ ", languageid = " + languageid
			+ ", versioncode = " + versioncode
			+ ", categorycode = " + categorycode
			+ ", monographid = " + monographid
			+ ", actionReason = " + actionReason
			+ ", actionBy = " + actionBy
			+ ", requestor = " + requestor
			+ ", assignedTo = " + assignedTo
			+ ", fdbId = " + fdbId
			+ ", monographTitle = " + monographTitle
			+ ", mechanismOfAction = " + mechanismOfAction
			+ ", discussion = " + discussion
			+ ", clinicalEffects = " + clinicalEffects
			+ ", severityLevel = " + severityLevel
			+ ", patientManagement = " + patientManagement
			+ ", predisposingFactors = " + predisposingFactors
			+ ", reference = " + reference
			+ ", disclaimer = " + disclaimer;

		if (statusRefVaByActionStatusId != null) {
			s += ", action status = " + statusRefVaByActionStatusId.getName();
		} else {
			s += ", action status = null";
		}

		if (statusRefVaByStatusId != null) {
			s += ", record status = " + statusRefVaByStatusId.getName();
		} else {
			s += ", record status = null";
		}

		if (actionDate != null) {
			s += ", actionDate = " + actionDate.toString();
		} else {
			s += ", actionDate = null";
		}

		if (actionEffectiveDate != null) {
			s += ", actionEffectiveDate = " + actionEffectiveDate.toString();
		} else {
			s += ", actionEffectiveDate = null";
		}

		return s + "}";
	}
}
