/*
 * Holds a numeric key, a count named numberQueryToDisplay and a raw Set named ctConfigVas, with
 * only constructors and accessors.
 */
package gov.va.med.pharmacy.ct.domain.staging;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public abstract class AbstractConfigQueryVa  implements Serializable {

     private long configQueryVaId;
     private long numberQueryToDisplay;
     /**
      * Empty set by default so the no-argument constructor never leaves it null; the full
      * constructor and setter store the given reference directly, null included.
      */
     private Set ctConfigVas = new HashSet(0);

    // Constructors

    /** default constructor */
    public AbstractConfigQueryVa() {
    }

    /** full constructor */
    public AbstractConfigQueryVa(long numberQueryToDisplay, Set ctConfigVas) {
        // configQueryVaId is not set here and stays 0 until its setter is called.
        this.numberQueryToDisplay = numberQueryToDisplay;
        this.ctConfigVas = ctConfigVas;
    }

    // Property accessors

    public long getConfigQueryVaId() {
        return this.configQueryVaId;
    }

    public void setConfigQueryVaId(long configQueryVaId) {
        this.configQueryVaId = configQueryVaId;
    }
    public long getNumberQueryToDisplay() {
        return this.numberQueryToDisplay;
    }

    public void setNumberQueryToDisplay(long numberQueryToDisplay) {
        this.numberQueryToDisplay = numberQueryToDisplay;
    }
    public Set getCtConfigVas() {
        return this.ctConfigVas;
    }

    public void setCtConfigVas(Set ctConfigVas) {
        this.ctConfigVas = ctConfigVas;
    }

}
