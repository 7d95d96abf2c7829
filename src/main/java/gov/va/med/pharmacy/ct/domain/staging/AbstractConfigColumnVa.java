/*
 * Describes how one column is presented and handled: its table, column and method names, an
 * assigned display name, Boolean flags for table display, editing, lookup, required, detail
 * display and reporting, a type string, a display order and row count, a lookup list string and an
 * Fdb column name. It also keeps a raw Set named ctConfigVas, while AbstractCtConfigVa holds a
 * ConfigColumnVa reference from the other side. Only constructors and accessors exist, with no
 * validation or defaulting beyond the field initializers.
 */
package gov.va.med.pharmacy.ct.domain.staging;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public abstract class AbstractConfigColumnVa  implements Serializable {

     /**
      * Numeric key left at 0 by every constructor; only setConfigColumnVaId assigns it.
      */
     private long configColumnVaId;
     private String configTableName;
     private String configColumnName;
     private String configMethodName;
     private String columnAssignedName;
     /**
      * This flag, the four below it and columnIsReportable are Boolean wrappers, so each can be
      * null as well as true or false; code that unboxes one to boolean throws NullPointerException
      * when it is null, which is their state after the default and minimal constructors.
      */
     private Boolean columnIsTableDisplay;
     private Boolean columnIsEditable;
     private Boolean columnIsLookup;
     private Boolean columnIsRequired;
     private Boolean columnIsDetailDisplay;
     private String columnType;
     /**
      * Primitive longs: unlike the flags they cannot be null and read 0 when never set.
      */
     private long columnDisplayOrder;
     private long columnDisplayRows;
     private String columnLookupList;
     private Boolean columnIsReportable;
     private String columnFdbName;
     /**
      * Starts as an empty set so a fresh object never returns null from getCtConfigVas; the full
      * constructor and setCtConfigVas replace it with whatever reference they are given, including
      * null.
      */
     private Set ctConfigVas = new HashSet(0);

    // Constructors

    /** default constructor */
    public AbstractConfigColumnVa() {
    }

    /** minimal constructor */
    public AbstractConfigColumnVa(long columnDisplayRows) {
        // Only the display-row count is set; names, type and lookup list stay null, the flags stay
        // null, display order stays 0 and ctConfigVas keeps its empty initial set.
        this.columnDisplayRows = columnDisplayRows;
    }

    /** full constructor */
    public AbstractConfigColumnVa(String configTableName, String configColumnName, String configMethodName, String columnAssignedName, Boolean columnIsTableDisplay, Boolean columnIsEditable, Boolean columnIsLookup, Boolean columnIsRequired, Boolean columnIsDetailDisplay, String columnType, long columnDisplayOrder, long columnDisplayRows, String columnLookupList, Boolean columnIsReportable, String columnFdbName, Set ctConfigVas) {
        // Sets every field but configColumnVaId; the given Set is stored as the same reference, so
        // the caller and this object share one collection.
        this.configTableName = configTableName;
        this.configColumnName = configColumnName;
        this.configMethodName = configMethodName;
        this.columnAssignedName = columnAssignedName;
        this.columnIsTableDisplay = columnIsTableDisplay;
        this.columnIsEditable = columnIsEditable;
        this.columnIsLookup = columnIsLookup;
        this.columnIsRequired = columnIsRequired;
        this.columnIsDetailDisplay = columnIsDetailDisplay;
        this.columnType = columnType;
        this.columnDisplayOrder = columnDisplayOrder;
        this.columnDisplayRows = columnDisplayRows;
        this.columnLookupList = columnLookupList;
        this.columnIsReportable = columnIsReportable;
        this.columnFdbName = columnFdbName;
        this.ctConfigVas = ctConfigVas;
    }

    // Property accessors

    public long getConfigColumnVaId() {
        return this.configColumnVaId;
    }

    public void setConfigColumnVaId(long configColumnVaId) {
        this.configColumnVaId = configColumnVaId;
    }
    public String getConfigTableName() {
        return this.configTableName;
    }

    public void setConfigTableName(String configTableName) {
        this.configTableName = configTableName;
    }
    public String getConfigColumnName() {
        return this.configColumnName;
    }

    public void setConfigColumnName(String configColumnName) {
        this.configColumnName = configColumnName;
    }
    public String getConfigMethodName() {
        return this.configMethodName;
    }

    public void setConfigMethodName(String configMethodName) {
        this.configMethodName = configMethodName;
    }
    public String getColumnAssignedName() {
        return this.columnAssignedName;
    }

    public void setColumnAssignedName(String columnAssignedName) {
        this.columnAssignedName = columnAssignedName;
    }
    public Boolean getColumnIsTableDisplay() {
        return this.columnIsTableDisplay;
    }

    public void setColumnIsTableDisplay(Boolean columnIsTableDisplay) {
        this.columnIsTableDisplay = columnIsTableDisplay;
    }
    public Boolean getColumnIsEditable() {
        return this.columnIsEditable;
    }

    public void setColumnIsEditable(Boolean columnIsEditable) {
        this.columnIsEditable = columnIsEditable;
    }
    public Boolean getColumnIsLookup() {
        return this.columnIsLookup;
    }

    public void setColumnIsLookup(Boolean columnIsLookup) {
        this.columnIsLookup = columnIsLookup;
    }
    public Boolean getColumnIsRequired() {
        return this.columnIsRequired;
    }

    public void setColumnIsRequired(Boolean columnIsRequired) {
        this.columnIsRequired = columnIsRequired;
    }
    public Boolean getColumnIsDetailDisplay() {
        return this.columnIsDetailDisplay;
    }

    public void setColumnIsDetailDisplay(Boolean columnIsDetailDisplay) {
        this.columnIsDetailDisplay = columnIsDetailDisplay;
    }
    public String getColumnType() {
        return this.columnType;
    }

    public void setColumnType(String columnType) {
        this.columnType = columnType;
    }
    public long getColumnDisplayOrder() {
        return this.columnDisplayOrder;
    }

    public void setColumnDisplayOrder(long columnDisplayOrder) {
        this.columnDisplayOrder = columnDisplayOrder;
    }
    public long getColumnDisplayRows() {
        return this.columnDisplayRows;
    }

    public void setColumnDisplayRows(long columnDisplayRows) {
        this.columnDisplayRows = columnDisplayRows;
    }
    public String getColumnLookupList() {
        return this.columnLookupList;
    }

    public void setColumnLookupList(String columnLookupList) {
        this.columnLookupList = columnLookupList;
    }
    public Boolean getColumnIsReportable() {
        return this.columnIsReportable;
    }

    public void setColumnIsReportable(Boolean columnIsReportable) {
        this.columnIsReportable = columnIsReportable;
    }
    public String getColumnFdbName() {
        return this.columnFdbName;
    }

    public void setColumnFdbName(String columnFdbName) {
        this.columnFdbName = columnFdbName;
    }
    /**
     * Returns the live set rather than a copy, so adding or removing elements changes this
     * object's contents; the raw type means element types are not checked.
     */
    public Set getCtConfigVas() {
        return this.ctConfigVas;
    }

    /**
     * Stores the caller's set as is; passing null makes getCtConfigVas return null afterwards.
     */
    public void setCtConfigVas(Set ctConfigVas) {
        this.ctConfigVas = ctConfigVas;
    }

}
