/*
 * Ties the snapshot DAO base class to SnapshotDdimstringsArc by returning that class from
 * getPersistentClass; the base class supplies the rest.
 */
package gov.va.med.pharmacy.ct.domain.staging.snapshot;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SnapshotDdimstringsArcDAO extends AbstractSnapshotDAO {

	public SnapshotDdimstringsArcDAO() {
	}

	public static final Log log = LogFactory.getLog(SnapshotDdimstringsArcDAO.class);

	/**
	 * Names the entity class this DAO works on, for its base class.
	 */
	@Override
	public Class getPersistentClass() {
		return SnapshotDdimstringsArc.class;
	}
}
