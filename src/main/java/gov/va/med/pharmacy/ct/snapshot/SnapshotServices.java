/*
 * Base for snapshot services: subclasses supply the snapshot DAO and the archive DAO. This class
 * applies an action to one record and answers key lookups on either table.
 */
package gov.va.med.pharmacy.ct.snapshot;

import gov.va.med.pharmacy.ct.domain.staging.snapshot.AbstractSnapshotDAO;
import gov.va.med.pharmacy.ct.domain.staging.snapshot.BaseSnapshotDAO;
import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;

import java.io.Serializable;
import java.lang.reflect.Method;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class SnapshotServices {
    public static final Log log = LogFactory.getLog(SnapshotServices.class);
    private BaseSnapshotDAO baseSnapshotdao;


    protected abstract AbstractSnapshotDAO getArchiveDao();

    protected abstract AbstractSnapshotDAO getDao();

    /**
     * With recordExists, the object is first merged; then APPROVED saves the merged copy with
     * attachDirty and DELETED removes it. Without recordExists, only APPROVED persists the object,
     * and every other action does nothing. Action names are matched case-sensitively, and a null
     * actionType ends in a CustomizationServiceException.
     */
    protected void processRequest(String actionType, boolean recordExists, Object object) 
                throws CustomizationServiceException {
        // The session is ended only when a DAO call was made, so the branch that does nothing
        // leaves the session open.
        boolean sessionused = false;
        try {
            if (recordExists) {
                Object merged = getDao().merge(object);
                sessionused = true;
                if (actionType.equals("APPROVED")) {
                    getDao().attachDirty(merged);
                } else if (actionType.equals("DELETED")) {
                    getDao().delete(merged);
                }
            } else {
                if (actionType.equals("APPROVED")) {
                    getDao().persist(object);
                    sessionused = true;
                }
            }
        } catch (Exception e) {
            throw new CustomizationServiceException("Error saving Snapshot", e);
        } finally {
            if (sessionused) {
                log.debug("*****Closing Session*******");
                getDao().endSession();
            }
        }

    }


    /**
     * Calls findById through reflection. The DAO needs a public findById whose parameter type is
     * exactly the runtime class of object. A missing method, or an exception thrown by the call,
     * is wrapped in a CustomizationServiceException.
     */
    protected boolean getArchiveSnapshot(Object archiveDao, Object object) throws CustomizationServiceException {
        Object foundObject = null;
        Class cls = archiveDao.getClass();
        try {
            Method method = cls.getMethod("findById", new Class[]{object.getClass()});
            foundObject = method.invoke(archiveDao, new Object[]{object});
        } catch (Exception e) {
            throw new CustomizationServiceException("Error reading SnapshotArchive Table", e);
        }
        if (foundObject == null) {
            return false;
        }
        return true;
    }

    protected boolean existsInArchive(Serializable serializable) {
        return (getArchiveDao().findById(serializable) != null);
    }

    protected boolean existsInSnapshot(Serializable serializable) {
        return (getDao().findById(serializable) != null);
    }

    public void setBaseSnapshotdao(BaseSnapshotDAO baseSnapshotdao) {
        this.baseSnapshotdao = baseSnapshotdao;
    }

    public BaseSnapshotDAO getBaseSnapshotdao() {
        return baseSnapshotdao;
    }
}
