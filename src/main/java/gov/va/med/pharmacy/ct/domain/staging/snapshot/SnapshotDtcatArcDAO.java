/*
 * Ties the inherited snapshot data access code to SnapshotDtcatArc by returning that class from
 * getPersistentClass; the public static log carries this DAO's class name.
 */
package gov.va.med.pharmacy.ct.domain.staging.snapshot;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SnapshotDtcatArcDAO extends AbstractSnapshotDAO
{
    public static final Log log = LogFactory.getLog(SnapshotDtcatArcDAO.class);
    
    /*
     * (non-Javadoc)
     * @see gov.va.med.pharmacy.ct.domain.staging.snapshot.AbstractSnapshotDAO#getPersistentClass()
     */
    @Override
    public Class getPersistentClass() 
    {
        return SnapshotDtcatArc.class;
    }
}
