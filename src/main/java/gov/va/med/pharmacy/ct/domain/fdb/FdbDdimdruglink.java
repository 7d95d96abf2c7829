package gov.va.med.pharmacy.ct.domain.fdb;

/**
 * FdbDdimdruglink hibernate entity.
 */
@SuppressWarnings("serial")
public class FdbDdimdruglink
extends gov.va.med.pharmacy.ct.domain.fdb.AbstractFdbDdimdruglink
implements java.io.Serializable {

    /**
     * These five values live in this class, not the parent, and none reaches the parent
     * constructor. They have no access modifier, so code in this package can read or change them
     * without the accessors. Assigning null matches the default for object fields. No
     * serialVersionUID is declared, so adding or removing fields here changes the computed serial
     * version. Instances serialized before such a change then cannot be read back.
     */
    String rtgenid1Desc = null;
    String rtgenid2Desc = null;
    String interactionidDesc = null;
    String severitylevelcode = null;
    String severitylevelcodeDesc = null;

    /**
     * Constructor.
     */
    public FdbDdimdruglink() {}

    /**
     * Constructor.
     *
     * @param id
     */
    public FdbDdimdruglink(final FdbDdimdruglinkId id) {
        // The five description fields stay null with this constructor.
        super(id);
    }

    /**
     * Constructor.
     *
     * @param id
     * @param rtgenid1Desc Routed generic ID 1 description.
     * @param rtgenid2Desc Routed generic ID 2 description.
     * @param interactionidDesc Interaction ID description.
     * @param severitylevelcode Severity level code.
     * @param severitylevelcodeDesc Severity level code description.
     */
    public FdbDdimdruglink(final FdbDdimdruglinkId id,
            final String rtgenid1Desc,
            final String rtgenid2Desc,
            final String interactionidDesc,
            final String severitylevelcode,
            final String severitylevelcodeDesc)
    {
        // The parent receives only the key. Java requires the super call first, so the five
        // strings are stored after it.
        super(id);
        this.rtgenid1Desc = rtgenid1Desc;
        this.rtgenid2Desc = rtgenid2Desc;
        this.interactionidDesc = interactionidDesc;
        this.severitylevelcode = severitylevelcode;
        this.severitylevelcodeDesc = severitylevelcodeDesc;
    }

    /**
     * @return the rtgenid1Desc
     */
    public String getRtgenid1Desc() {
        return rtgenid1Desc;
    }

    /**
     * @param rtgenid1Desc the rtgenid1Desc to set
     */
    public void setRtgenid1Desc(final String rtgenid1Desc) {
        this.rtgenid1Desc = rtgenid1Desc;
    }

    /**
     * @return the rtgenid2Desc
     */
    public String getRtgenid2Desc() {
        return rtgenid2Desc;
    }

    /**
     * @param rtgenid2Desc the rtgenid2Desc to set
     */
    public void setRtgenid2Desc(final String rtgenid2Desc) {
        this.rtgenid2Desc = rtgenid2Desc;
    }

    /**
     * @return the interactionidDesc
     */
    public String getInteractionidDesc() {
        return interactionidDesc;
    }

    /**
     * @param interactionidDesc the interactionidDesc to set
     */
    public void setInteractionidDesc(final String interactionidDesc) {
        this.interactionidDesc = interactionidDesc;
    }

    /**
     * @return the severitylevelcode
     */
    public String getSeveritylevelcode() {
        return severitylevelcode;
    }

    /**
     * @param severitylevelcode the severitylevelcode to set
     */
    public void setSeveritylevelcode(final String severitylevelcode) {
        this.severitylevelcode = severitylevelcode;
    }

    /**
     * @return the severitylevelcodeDesc
     */
    public String getSeveritylevelcodeDesc() {
        return severitylevelcodeDesc;
    }

    /**
     * @param severitylevelcodeDesc the severitylevelcodeDesc to set
     */
    public void setSeveritylevelcodeDesc(final String severitylevelcodeDesc) {
        this.severitylevelcodeDesc = severitylevelcodeDesc;
    }

}
