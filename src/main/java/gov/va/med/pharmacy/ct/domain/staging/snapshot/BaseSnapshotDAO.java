/*
 * Gives snapshot code a session-handling DAO tied to no entity; getPersistentClass is the only
 * member it overrides.
 */
package gov.va.med.pharmacy.ct.domain.staging.snapshot;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Snapshot DAO bound to no single entity. It offers the session handling of AbstractSnapshotDAO
 * (getSession, endSession) to the snapshot handlers; getPersistentClass returns null, so
 * findById(Serializable) is not usable through it.
 */
public class BaseSnapshotDAO extends AbstractSnapshotDAO {

	public BaseSnapshotDAO() {
	}

	/**
	 * Public and static, so one logger is shared by every instance and other classes can read it.
	 */
	public static final Log log = LogFactory.getLog(BaseSnapshotDAO.class);

	/**
	 * No entity class: this DAO is not bound to one snapshot table.
	 */
	@Override
	public Class getPersistentClass() {
		return null;
	}
}
