/*
 * Link record pairing one ConfigQueryVa with one ConfigColumnVa under its own numeric key; both of
 * those types keep a Set named ctConfigVas. Only constructors and accessors are defined, so
 * nothing here keeps the two sides in step.
 */
package gov.va.med.pharmacy.ct.domain.staging;

import java.io.Serializable;

public abstract class AbstractCtConfigVa  implements Serializable {

     private long ctConfigVaId;
     private ConfigQueryVa configQueryVa;
     private ConfigColumnVa configColumnVa;

    // Constructors

    /** default constructor */
    public AbstractCtConfigVa() {
    }

    /** full constructor */
    public AbstractCtConfigVa(ConfigQueryVa configQueryVa, ConfigColumnVa configColumnVa) {
        // Neither reference is checked, so either may be null, and ctConfigVaId stays 0 until
        // setCtConfigVaId is called.
        this.configQueryVa = configQueryVa;
        this.configColumnVa = configColumnVa;
    }

    // Property accessors

    public long getCtConfigVaId() {
        return this.ctConfigVaId;
    }

    public void setCtConfigVaId(long ctConfigVaId) {
        this.ctConfigVaId = ctConfigVaId;
    }
    public ConfigQueryVa getConfigQueryVa() {
        return this.configQueryVa;
    }

    public void setConfigQueryVa(ConfigQueryVa configQueryVa) {
        this.configQueryVa = configQueryVa;
    }
    public ConfigColumnVa getConfigColumnVa() {
        return this.configColumnVa;
    }

    public void setConfigColumnVa(ConfigColumnVa configColumnVa) {
        this.configColumnVa = configColumnVa;
    }

}
