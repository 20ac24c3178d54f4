/*
 * Narrows the inherited Antecedent end of an allocated-resource association to DMA and adds a
 * BusMaster flag. The setter taking a SystemResource accepts only a DMA or null and throws
 * IllegalArgumentException for anything else. changeReference applies the same narrowing to
 * Antecedent and lets Dependent take any LogicalDevice.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

/**
 *  Class AllocatedDMA unambiguously relates a Direct Memory
 * Access (DMA) resource to a particular logical device.
 */
public class AllocatedDMA extends AllocatedResource 
        implements com.novell.managewise.cim.schema.CIMAssociation 
    {

    /**
     *  Class name: CIM_AllocatedDMA
     * <br>Version: V2.1
     * <br>Revision: null
     */
    public final static String $CIMClassName = "CIM_AllocatedDMA";

    /**
     * CIM schema version.
     */
    public final static String $version = "V2.1";

    /**
     * CIM schema revision.
     */
    public final static String $revision = null;

    public synchronized void setAntecedent(
        final SystemResource obj)
        {
        // null passes this check, and the cast then selects the DMA overload below, which stores
        // through the superclass setter.
        if (obj instanceof DMA || obj == null)
            this.setAntecedent ((DMA)obj);
        else
            throw new IllegalArgumentException();
        }

    public synchronized void setAntecedent(
        final DMA obj)
        {
        super.setAntecedent(obj);
        }

    private java.lang.Boolean BusMaster;

    public synchronized java.lang.Boolean getBusMaster()
        {
        return this.BusMaster;
        }

    public synchronized void setBusMaster(
        final java.lang.Boolean BusMaster)
        {
        this.BusMaster = BusMaster;
        }

    protected synchronized void changeReference(
        final com.novell.managewise.cim.schema.CIMObject oldobj,
        final com.novell.managewise.cim.schema.CIMObject newobj)
        {
        // A newobj of the wrong type is skipped silently here, unlike the throwing setter above,
        // and the superclass changeReference is not called.
        if (oldobj == this.getAntecedent$obj()
            && (newobj instanceof DMA || newobj == null))
            {
            this.setAntecedent((DMA)newobj);
            }
        if (oldobj == this.getDependent$obj()
            && (newobj instanceof LogicalDevice || newobj == null))
            {
            this.setDependent((LogicalDevice)newobj);
            }
        }

    /**
     * Returns the CIM class name for this object.
     */
    public java.lang.String getCIMClassName()
        {
        return $CIMClassName;
        }

    /**
     * Lists the properties and associated values of this object.
     */
    protected void dumpMembers(com.novell.managewise.cim.schema.Dump res)
        {
        super.dumpMembers(res);
        // Antecedent is added again, as object and as Long value, with its name as a third
        // argument; BusMaster follows through Dump.bool.
        res.add("Antecedent", this.getAntecedent$obj(), "Antecedent");
        res.add("Antecedent", Dump.uint( getAntecedent()), "Antecedent");
        res.add("BusMaster", Dump.bool( getBusMaster()));
        }
    }
