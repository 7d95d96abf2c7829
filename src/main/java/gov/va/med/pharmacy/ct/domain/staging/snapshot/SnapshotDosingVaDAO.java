/*
 * Ties SnapshotDosingVa to AbstractSnapshotDAO by overriding only getPersistentClass. Apart from a
 * logger named after this class, every other behaviour is inherited.
 */
package gov.va.med.pharmacy.ct.domain.staging.snapshot;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SnapshotDosingVaDAO extends AbstractSnapshotDAO {

	public SnapshotDosingVaDAO() {
	}

	public static final Log log = LogFactory.getLog(SnapshotDosingVaDAO.class);

	/**
	 * Names the entity class this DAO works on, for its base class.
	 */
	@Override
	public Class getPersistentClass() {
		return SnapshotDosingVa.class;
	}
}
