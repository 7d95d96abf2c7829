/*
 * Concrete, serializable subclass of AbstractFdbMedcond that adds no fields or logic of its own;
 * both constructors only delegate to the parent, which keeps the state.
 */
package gov.va.med.pharmacy.ct.domain.fdb;

public class FdbMedcond extends AbstractFdbMedcond implements java.io.Serializable {

    public FdbMedcond() {
    }

    public FdbMedcond(
            String dxid,
            String description1,
            String description2,
            String description3,
            String description4,
            String description5,
            String description6,
            String acutechroniccode,
            Long hasdrugstotreatind,
            Long hasdrugstoavoidind,
            Long hasdrugsthatcauseind,
            String diseasedurcode,
            String dxidstatuscode,
            Long toplevelind,
            Long lowestlevelind,
            Long drugstotreatind,
            Long drugstoavoidind,
            Long drugsthatcauseind) {
        // All eighteen arguments go to the parent in declaration order; since neighbouring
        // parameters often share the type String or Long, swapping two here would still compile
        // but store values under the wrong properties.
        super(dxid,
                description1,
                description2,
                description3,
                description4,
                description5,
                description6,
                acutechroniccode,
                hasdrugstotreatind,
                hasdrugstoavoidind,
                hasdrugsthatcauseind,
                diseasedurcode,
                dxidstatuscode,
                toplevelind,
                lowestlevelind,
                drugstotreatind,
                drugstoavoidind,
                drugsthatcauseind);
    }
}
