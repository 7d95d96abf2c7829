package gov.va.med.pharmacy.ct.domain.staging.snapshot;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SnapshotDosingArcDAO extends AbstractSnapshotDAO {
		
	/**
	 * The logger is public and static, so all instances share it and other classes can reach it.
	 */
	public static final Log log = LogFactory.getLog(SnapshotDosingArcDAO.class);
	
	
	/**
	 * @return the entity class handled by this DAO
	 */
	@Override
	public Class getPersistentClass() {
		return SnapshotDosingArc.class;
	}
}
