/*
 * Serializable subclass of AbstractFdbMonographDdim with no logic; its constructors hand the
 * parent nothing, just an FdbMonographDdimId, or that id plus three strings.
 */
package gov.va.med.pharmacy.ct.domain.fdb;

public class FdbMonographDdim extends AbstractFdbMonographDdim implements java.io.Serializable {

    public FdbMonographDdim() {
    }

    public FdbMonographDdim(FdbMonographDdimId id) {
        super(id);
    }

    public FdbMonographDdim(FdbMonographDdimId id,
            String sectioncode,
            String formatcode,
            String linetext) {
        super(id,
                sectioncode,
                formatcode,
                linetext);
    }
}
