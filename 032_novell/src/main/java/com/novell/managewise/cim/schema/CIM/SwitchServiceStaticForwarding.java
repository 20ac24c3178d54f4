/*
 * Narrows a Dependency association so that its Antecedent can only be a TransparentBridgingService
 * and its Dependent only a StaticForwardingEntry. Each broad-typed setter checks the runtime type
 * and lets null through. Anything else throws IllegalArgumentException. Accepted values go to the
 * narrow overload, which stores them through the parent class. changeReference swaps an end only
 * when the old object is the exact instance held there, and dumpMembers adds both ends after the
 * parent's members.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class SwitchServiceStaticForwarding extends Dependency
        implements CIMAssociation
{
    public static final String $CIMClassName =
                    "CIM_SwitchServiceStaticForwarding";

    public static final String $version = "V2.1";

    public static final String $revision = null;

    public SwitchServiceStaticForwarding()
    {
        super();
    }

    /**
     * Overrides the parent's broad setter, so a ManagedSystemElement that is not a
     * TransparentBridgingService is rejected here instead of being stored.
     */
    public synchronized void setAntecedent( ManagedSystemElement antecedent )
    {
        if ((antecedent instanceof TransparentBridgingService) ||
                (antecedent == null))
        {
            // The cast binds the call to the narrow overload below, and a null value passes the
            // cast and clears the end.
            setAntecedent((TransparentBridgingService)antecedent);
        }
        else
        {
            throw new IllegalArgumentException();
        }
    }

    public synchronized void setAntecedent(
            TransparentBridgingService antecedent )
    {
        super.setAntecedent(antecedent);
    }

    public synchronized void setDependent( ManagedSystemElement dependent )
    {
        if ((dependent instanceof StaticForwardingEntry) ||
                (dependent == null))
        {
            setDependent((StaticForwardingEntry)dependent);
        }
        else
        {
            throw new IllegalArgumentException();
        }
    }

    public synchronized void setDependent( StaticForwardingEntry dependent )
    {
        super.setDependent(dependent);
    }

    /**
     * Ends are matched by identity, not equals. A replacement of the wrong type is ignored without
     * an exception, unlike the setters. Both checks run, so an object held at both ends is
     * replaced at both.
     */
    protected synchronized void changeReference(
            CIMObject oldCIMObject, CIMObject newCIMObject )
    {
        if (oldCIMObject == getDependent$obj())
        {
            if ((newCIMObject instanceof StaticForwardingEntry) ||
                (newCIMObject == null))
            {
                setDependent( (StaticForwardingEntry)newCIMObject );
            }
        }

        if (oldCIMObject == getAntecedent$obj())
        {
            if ((newCIMObject instanceof TransparentBridgingService) ||
                (newCIMObject == null))
            {
                setAntecedent((TransparentBridgingService)newCIMObject);
            }
        }
    }

    /**
     ** Returns the class type for this CIM object.
     **
     ** @return String containing the class name
     **/
    public String getCIMClassName()
    {
        return $CIMClassName;
    }

    protected void dumpMembers(com.novell.managewise.cim.schema.Dump dump)
    {
        super.dumpMembers(dump);
        // Each end is added twice, once as the referenced object and once as the plain getter's
        // value passed through Dump.uint.
        dump.add("Antecedent", getAntecedent$obj(), "Antecedent" );
        dump.add("Antecedent", Dump.uint(getAntecedent()), "Antecedent");
        dump.add("Dependent", getDependent$obj(), "Dependent" );
        dump.add("Dependent", Dump.uint(getDependent()), "Dependent");
    }
}
