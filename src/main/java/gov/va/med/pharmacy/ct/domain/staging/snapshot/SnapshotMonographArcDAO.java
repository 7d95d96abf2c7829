/*
 * Ties the inherited snapshot data access code to SnapshotMonographArc by returning that class
 * from getPersistentClass; the public static log carries this DAO's class name for its output.
 */
package gov.va.med.pharmacy.ct.domain.staging.snapshot;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

@SuppressWarnings("serial")
public class SnapshotMonographArcDAO extends AbstractSnapshotDAO
{
    public static final Log log = LogFactory.getLog(SnapshotMonographArcDAO.class);
    
    /*
     * (non-Javadoc)
     * @see gov.va.med.pharmacy.ct.domain.staging.snapshot.AbstractSnapshotDAO#getPersistentClass()
     */
    @Override
    public Class getPersistentClass() 
    {
        return SnapshotMonographArc.class;
    }
}
