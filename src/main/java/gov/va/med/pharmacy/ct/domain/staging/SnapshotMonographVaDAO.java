/*
 * Reads SnapshotMonographVa rows through the session supplied by AbstractSnapshotDAO. findByKey
 * runs a Hibernate named query by monograph id and accepts only a single match.
 * hasBeenExported(Long) builds on it, so here exported means that exactly one snapshot row exists
 * for that id.
 */
package gov.va.med.pharmacy.ct.domain.staging;

import gov.va.med.pharmacy.ct.domain.staging.snapshot.AbstractSnapshotDAO;
import java.math.BigDecimal;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Query;

/**
 * DAO to manage SnapshotMonographVa objects.
 */
public class SnapshotMonographVaDAO extends AbstractSnapshotDAO {

    private static final Log log = LogFactory.getLog(SnapshotMonographVaDAO.class);
    /**
     * Name of a Hibernate named query defined outside this class; it must take the monograph id as
     * its first positional parameter, index 0.
     */
    private static final String FINDBYKEYQUERY = "findSnapshotMonographVaByKey";

    public SnapshotMonographVaDAO() {
    }

    @Override
    public Class getPersistentClass() {
        return SnapshotMonographVa.class;
    }

    public SnapshotMonographVa findById(java.lang.Long id) {

        // Calls the inherited two-argument findById with this entity class and casts its result.
        return (SnapshotMonographVa) findById(SnapshotMonographVa.class, id);
    }

    /**
     * Finds a SnapshotMonographVa object using the monograph ID.
     *
     * @param monographId the monograph ID of interest.
     * @return the single matching SnapshotMonographVa object, or null if none or more than one is found.
     */
    public SnapshotMonographVa findByKey(Long monographId) {

        try {
            Query q = getSession().getNamedQuery(FINDBYKEYQUERY);
            q.setParameter(0, monographId);

            List<SnapshotMonographVa> list = q.list();
            // Zero rows and duplicate rows both give null, so a caller cannot tell them apart; two
            // rows for monograph 42 return null just as none would.
            if (list.size() != 1) {
                return null;
            } else {
                return list.get(0);
            }
        } catch (RuntimeException re) {
            // Logs and then rethrows the same exception, so callers still see the failure.
            SnapshotMonographVaDAO.log.error("SnashotDdimInteractionVaDAO.findByKey failed", re);
            throw re;
        }
    }

    public boolean hasBeenExported(BigDecimal id) {
        // Passes this entity class to the inherited check.
        return hasBeenExported(SnapshotMonographVa.class, id);
    }

    public boolean hasBeenExported(Long monographId) {
        // Counts as exported only when findByKey returns a row, that is, exactly one match; any
        // query exception propagates out of this method.
        boolean exported = true;
        SnapshotMonographVa obj = findByKey(monographId);
        if (obj == null) {
            exported = false;
        }
        return exported;
    }

}
