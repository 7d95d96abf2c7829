/*
 * Holds version details as strings (database version, build version, frequency, issue date,
 * comment, database type) together with two numeric keys, ctVersionKey and fdbVersionkey. Only
 * constructors and accessors exist; ctIssuedate alone is protected, so subclasses can reach it
 * directly.
 */
package gov.va.med.pharmacy.ct.domain.staging;

import java.io.Serializable;

public abstract class AbstractCtVersionVa  implements Serializable {

     /**
      * No constructor sets this key; it stays 0 until setCtVersionKey is called.
      */
     private long ctVersionKey;
     /**
      * The one value the minimal constructor requires; as a primitive long it reads 0 rather than
      * null when unset.
      */
     private long fdbVersionkey;
     private String ctDbversion;
     private String ctBuildversion;
     private String ctFrequency;
     /**
      * Protected rather than private, so a subclass can read or assign it without going through
      * setCtIssuedate; the issue date is kept as a String with no format check.
      */
     protected String ctIssuedate;
     private String ctVersioncomment;
     private String ctDbtype;

    // Constructors

    /** default constructor */
    public AbstractCtVersionVa() {
    }

    /** minimal constructor */
    public AbstractCtVersionVa(long fdbVersionkey) {
        this.fdbVersionkey = fdbVersionkey;
    }

    /** full constructor */
    public AbstractCtVersionVa(long fdbVersionkey, String ctDbversion, String ctBuildversion, String ctFrequency, String ctIssuedate, String ctVersioncomment, String ctDbtype) {
        // Fills everything except ctVersionKey; the six String arguments share one type, so only
        // their order keeps them apart.
        this.fdbVersionkey = fdbVersionkey;
        this.ctDbversion = ctDbversion;
        this.ctBuildversion = ctBuildversion;
        this.ctFrequency = ctFrequency;
        this.ctIssuedate = ctIssuedate;
        this.ctVersioncomment = ctVersioncomment;
        this.ctDbtype = ctDbtype;
    }

    // Property accessors

    public long getCtVersionKey() {
        return this.ctVersionKey;
    }

    public void setCtVersionKey(long ctVersionKey) {
        this.ctVersionKey = ctVersionKey;
    }
    public long getFdbVersionkey() {
        return this.fdbVersionkey;
    }

    public void setFdbVersionkey(long fdbVersionkey) {
        this.fdbVersionkey = fdbVersionkey;
    }
    public String getCtDbversion() {
        return this.ctDbversion;
    }

    public void setCtDbversion(String ctDbversion) {
        this.ctDbversion = ctDbversion;
    }
    public String getCtBuildversion() {
        return this.ctBuildversion;
    }

    public void setCtBuildversion(String ctBuildversion) {
        this.ctBuildversion = ctBuildversion;
    }
    public String getCtFrequency() {
        return this.ctFrequency;
    }

    public void setCtFrequency(String ctFrequency) {
        this.ctFrequency = ctFrequency;
    }

    public String getCtIssuedate() {
        return this.ctIssuedate;
    }

    public void setCtIssuedate(String ctIssuedate) {
        this.ctIssuedate = ctIssuedate;
    }
    public String getCtVersioncomment() {
        return this.ctVersioncomment;
    }

    public void setCtVersioncomment(String ctVersioncomment) {
        this.ctVersioncomment = ctVersioncomment;
    }
    public String getCtDbtype() {
        return this.ctDbtype;
    }

    public void setCtDbtype(String ctDbtype) {
        this.ctDbtype = ctDbtype;
    }

}
