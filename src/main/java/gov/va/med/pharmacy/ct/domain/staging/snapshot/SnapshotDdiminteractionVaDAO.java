/*
 * Ties the snapshot DAO base class to SnapshotDdiminteractionVa by returning that class from
 * getPersistentClass; the base class supplies everything else.
 */
package gov.va.med.pharmacy.ct.domain.staging.snapshot;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SnapshotDdiminteractionVaDAO extends AbstractSnapshotDAO {

	public SnapshotDdiminteractionVaDAO() {
	}

	public static final Log log = LogFactory.getLog(SnapshotDdiminteractionVaDAO.class);

	/**
	 * Names the entity class this DAO works on, for its base class.
	 */
	@Override
	public Class getPersistentClass() {
		return SnapshotDdiminteractionVa.class;
	}
}
