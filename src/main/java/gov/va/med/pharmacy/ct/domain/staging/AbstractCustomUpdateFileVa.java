/*
 * Holds the metadata and raw bytes of one zip file as mutable state, with property access only and
 * no check on any value.
 */
package gov.va.med.pharmacy.ct.domain.staging;

import java.io.Serializable;
import java.util.Date;

/**
 * AbstractCustomUpdateFileVa domain persistent object for the custom_update_file_va table.
 * 
 * This is an abstract class meant to be extended by the domain persistent object
 * CustomUpdateFileVa.
 * 
 * @see gov.va.med.pharmacy.ct.domain.staging.CustomUpdateFileVa
 */
public abstract class AbstractCustomUpdateFileVa implements Serializable {

	// Fields

	private long customUpdateFileVaId;
	private Date createdDate;
	/**
	 * updateVersion is a free-form String; nothing here checks its format or compares versions.
	 */
	private String updateVersion;
	private String createdBy;
	private String zipFileName;
	/**
	 * The array is kept by reference: the constructor, setter and getter neither copy nor check
	 * it. Edits made to the array after a call therefore show in this object, and a null array is
	 * accepted.
	 */
	private byte[] zipFileContent;

	// Constructors

	/** default constructor */
	public AbstractCustomUpdateFileVa() {
	}

	/** full constructor */
	public AbstractCustomUpdateFileVa(long customUpdateFileVaId,
			Date createdDate, String updateVersion, String createdBy,
			String zipFileName, byte[] zipFileContent) {
		// Unlike the other entity classes here, this full constructor also sets the id, so the
		// instance can be built with a chosen key. The default constructor leaves the id 0 and
		// every reference null.
		this.customUpdateFileVaId = customUpdateFileVaId;
		this.createdDate = createdDate;
		this.updateVersion = updateVersion;
		this.createdBy = createdBy;
		this.zipFileName = zipFileName;
		this.zipFileContent = zipFileContent;
	}

	// Property accessors

	public long getCustomUpdateFileVaId() {
		return this.customUpdateFileVaId;
	}

	public void setCustomUpdateFileVaId(long customUpdateFileVaId) {
		this.customUpdateFileVaId = customUpdateFileVaId;
	}

	public Date getCreatedDate() {
		return this.createdDate;
	}

	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}

	public String getUpdateVersion() {
		return this.updateVersion;
	}

	public void setUpdateVersion(String updateVersion) {
		this.updateVersion = updateVersion;
	}

	public String getCreatedBy() {
		return this.createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public String getZipFileName() {
		return this.zipFileName;
	}

	public void setZipFileName(String zipFileName) {
		this.zipFileName = zipFileName;
	}

	public byte[] getZipFileContent() {
		return this.zipFileContent;
	}

	public void setZipFileContent(byte[] zipFileContent) {
		this.zipFileContent = zipFileContent;
	}

}
