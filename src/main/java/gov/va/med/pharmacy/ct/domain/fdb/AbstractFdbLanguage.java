/*
 * Holds one language record as mutable properties: a Long languageid key, which only setLanguageid
 * assigns, and six further fields that the full constructor fills in one call. Every field is a
 * nullable Long or String, and no accessor validates or converts what it stores.
 */
package gov.va.med.pharmacy.ct.domain.fdb;

import java.io.Serializable;

/**
 * AbstractFdbLanguage entity provides the base persistence definition of the
 * FdbLanguage entity.
 */
public abstract class AbstractFdbLanguage implements Serializable {

	// Fields

	private Long languageid;
	/**
	 * baselangid is a Long separate from languageid, and nothing here relates its value to
	 * languageid or checks that the two differ.
	 */
	private Long baselangid;
	private String description;
	private String regionaldescription;
	private String abbrev;
	private Long columnindex;
	private Long altsearchalgorithm;

	// Constructors

	/** default constructor */
	public AbstractFdbLanguage() {
	}

	/** full constructor */
	public AbstractFdbLanguage(Long baselangid, String description,
			String regionaldescription, String abbrev, Long columnindex,
			Long altsearchalgorithm) {
		// Copies the six arguments directly into their fields; languageid is not a parameter, so
		// it stays null after this constructor runs.
		this.baselangid = baselangid;
		this.description = description;
		this.regionaldescription = regionaldescription;
		this.abbrev = abbrev;
		this.columnindex = columnindex;
		this.altsearchalgorithm = altsearchalgorithm;
	}

	// Property accessors

	public Long getLanguageid() {
		// Returns null for objects built by either constructor until setLanguageid is called.
		return this.languageid;
	}

	public void setLanguageid(Long languageid) {
		this.languageid = languageid;
	}

	public Long getBaselangid() {
		return this.baselangid;
	}

	public void setBaselangid(Long baselangid) {
		this.baselangid = baselangid;
	}

	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getRegionaldescription() {
		return this.regionaldescription;
	}

	public void setRegionaldescription(String regionaldescription) {
		this.regionaldescription = regionaldescription;
	}

	public String getAbbrev() {
		return this.abbrev;
	}

	public void setAbbrev(String abbrev) {
		this.abbrev = abbrev;
	}

	public Long getColumnindex() {
		return this.columnindex;
	}

	public void setColumnindex(Long columnindex) {
		this.columnindex = columnindex;
	}

	public Long getAltsearchalgorithm() {
		return this.altsearchalgorithm;
	}

	public void setAltsearchalgorithm(Long altsearchalgorithm) {
		this.altsearchalgorithm = altsearchalgorithm;
	}

}
