/*
 * Serializable subclass of AbstractFdbVersion adding nothing; the constructor passes six strings
 * straight to the parent, so argument order alone decides which property gets each value.
 */
package gov.va.med.pharmacy.ct.domain.fdb;

public class FdbVersion extends AbstractFdbVersion implements java.io.Serializable {

    public FdbVersion() {
    }

    public FdbVersion(
            String dbversion,
            String buildversion,
            String frequency,
            String issuedate,
            String versioncomment,
            String dbtype) {
        super(dbversion,
                buildversion,
                frequency,
                issuedate,
                versioncomment,
                dbtype);
    }
}
