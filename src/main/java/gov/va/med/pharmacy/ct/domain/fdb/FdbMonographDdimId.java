/*
 * Identifier type taken by FdbMonographDdim's constructors; its constructor forwards language id,
 * version code, monograph id and sequence number, in that order, to the parent.
 */
package gov.va.med.pharmacy.ct.domain.fdb;

public class FdbMonographDdimId extends AbstractFdbMonographDdimId implements java.io.Serializable {

    public FdbMonographDdimId() {
    }

    public FdbMonographDdimId(
            Long languageid,
            String versioncode,
            Long monographid,
            Long sequencenumber) {
        super(languageid,
                versioncode,
                monographid,
                sequencenumber);
    }
}
