/*
 * Ties the SnapshotDdimstringsVa entity to AbstractSnapshotDAO. It overrides only
 * getPersistentClass and adds a logger named after this class, so all other behaviour comes from
 * the base class.
 */
package gov.va.med.pharmacy.ct.domain.staging.snapshot;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SnapshotDdimstringsVaDAO extends AbstractSnapshotDAO {

	public SnapshotDdimstringsVaDAO() {
	}

	public static final Log log = LogFactory.getLog(SnapshotDdimstringsVaDAO.class);

	/**
	 * Names the entity class this DAO works on, for its base class.
	 */
	@Override
	public Class getPersistentClass() {
		return SnapshotDdimstringsVa.class;
	}
}
