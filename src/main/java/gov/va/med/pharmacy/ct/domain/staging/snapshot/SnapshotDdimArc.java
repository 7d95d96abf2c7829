/*
 * Holds one row as a serializable bean whose identity is the composite SnapshotDdimArcId and whose
 * data are six category strings. Access goes through plain getters and setters with no validation.
 */
package gov.va.med.pharmacy.ct.domain.staging.snapshot;

import java.io.Serializable;

/** POJO to represent a database row
 * Contains Snapshot of Arc Drug-Drug Interactions
 */
public class SnapshotDdimArc implements Serializable {

	/**
	 * Key object compared by value through SnapshotDdimArcId.equals and hashCode; replacing it
	 * with setId changes which row this object stands for.
	 */
	private SnapshotDdimArcId id;
	private String uicategory1;
	private String uicategory2;
	private String uicategory3;
	private String uicategory4;
	private String uicategory5;
	private String uicategory6;
	

	/** default constructor */
	public SnapshotDdimArc() {
	}

	/**
	 * Leaves all six category fields null.
	 */
	public SnapshotDdimArc(SnapshotDdimArcId id) {
		this.id = id;
	}

	/**
	 * Arguments are assigned in order to uicategory1 through uicategory6; because they are
	 * consecutive Strings, a reordered call still compiles but puts the values in the wrong
	 * fields.
	 */
	public SnapshotDdimArc(SnapshotDdimArcId id, String uicategory1,
			String uicategory2, String uicategory3, String uicategory4,
			String uicategory5, String uicategory6) {
		this.id = id;
		this.uicategory1= uicategory1;
		this.uicategory2 = uicategory2;
		this.uicategory3 = uicategory3;
		this.uicategory4 = uicategory4;
		this.uicategory5 = uicategory5;
		this.uicategory6 = uicategory6;
	}

	public SnapshotDdimArcId getId() {
		return this.id;
	}

	public void setId(SnapshotDdimArcId id) {
		this.id = id;
	}

	public String getUicategory1() {
		return this.uicategory1;
	}

	public void setUicategory1(String uicategory1) {
		this.uicategory1 = uicategory1;
	}

	public String getUicategory2() {
		return this.uicategory2;
	}

	public void setUicategory2(String uicategory2) {
		this.uicategory2 = uicategory2;
	}

	public String getUicategory3() {
		return this.uicategory3;
	}

	public void setUicategory3(String uicategory3) {
		this.uicategory3 = uicategory3;
	}

	public String getUicategory4() {
		return this.uicategory4;
	}

	public void setUicategory4(String uicategory4) {
		this.uicategory4 = uicategory4;
	}

	public String getUicategory5() {
		return this.uicategory5;
	}

	public void setUicategory5(String uicategory5) {
		this.uicategory5 = uicategory5;
	}

	public String getUicategory6() {
		return this.uicategory6;
	}

	public void setUicategory6(String uicategory6) {
		this.uicategory6 = uicategory6;
	}
}
