/*
 * Adds four properties to the configuration column entity (a method value, a list value, and empty
 * and editable flags) and makes columns sortable by their display order.
 */
package gov.va.med.pharmacy.ct.domain.staging;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

/**
 * ConfigColumnVa is an Entity that contains column specific configuration data together with
 * the method value and list value of the column.
 */
public class ConfigColumnVa extends AbstractConfigColumnVa implements
        Serializable, Comparable {

    // Fields
	private String methodValue = null;
	private List listValue = null;
	/**
	 * Starts true, and isEditable starts false, until set; as Boolean, either can also be set to
	 * null, which its getter returns unchanged.
	 */
	private Boolean isEmpty = true;
	private Boolean isEditable = false;


    // Constructors

    /** default constructor */
    public ConfigColumnVa() {
    }

    /** minimal constructor */
    public ConfigColumnVa(long columnDisplayRows) {
        super(columnDisplayRows);
    }
    
    /** full constructor */
    public ConfigColumnVa(String configTableName, String configColumnName, String configMethodName, String columnAssignedName, Boolean columnIsTableDisplay, Boolean columnIsEditable, Boolean columnIsLookup, Boolean columnIsRequired, Boolean columnIsDetailDisplay, String columnType, long columnDisplayOrder, long columnDisplayRows, String columnLookupList, Boolean columnIsReportable, String columnFdbName, Set ctConfigVas) {
    	super(configTableName, configColumnName, configMethodName, columnAssignedName, columnIsTableDisplay, columnIsEditable, columnIsLookup, columnIsRequired, columnIsDetailDisplay, columnType, columnDisplayOrder, columnDisplayRows, columnLookupList, columnIsReportable, columnFdbName, ctConfigVas);
    }

	public String getMethodValue() {
		return methodValue;
	}

	public void setMethodValue(String methodValue) {
		this.methodValue = methodValue;
	}

	public List getListValue() {
		return listValue;
	}

	public void setListValue(List listValue) {
		this.listValue = listValue;
	}

	public Boolean getIsEmpty() {
		return isEmpty;
	}

	public void setIsEmpty(Boolean isEmpty) {
		this.isEmpty = isEmpty;
	}

	public Boolean getIsEditable() {
		return isEditable;
	}

	public void setIsEditable(Boolean isEditable) {
		this.isEditable = isEditable;
	}

	@Override
	public int compareTo(Object configColInstance) throws ClassCastException {
		// Any other argument, including null (instanceof is false for null), raises
		// ClassCastException, so every element of a sorted collection must be a ConfigColumnVa.
		if (!(configColInstance instanceof ConfigColumnVa)) {
			throw new ClassCastException("A ConfigColumnVa object expected.");
			}
			long order = ((ConfigColumnVa) configColInstance).getColumnDisplayOrder();
			// Returns the difference of the two display orders narrowed to int. For example,
			// orders 3 and 7 give -4, so the column with order 3 sorts first, and equal orders
			// give 0.
			return new Long(this.getColumnDisplayOrder() - order).intValue();
	}
}
