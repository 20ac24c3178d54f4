/*
 * Narrows a RelaysAmong association so that the Antecedent is a SwitchPort and the Dependent a
 * BridgeService. Each broad setter accepts the narrower type or null, throws
 * IllegalArgumentException for anything else, and delegates to its narrow overload, which stores
 * through the parent class. changeReference applies the same type limits when an end's object is
 * swapped, and dumpMembers lists both ends.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class SwitchesAmong extends RelaysAmong implements CIMAssociation
{
    public static final String $CIMClassName = "CIM_SwitchesAmong";

    public static final String $version = "V2.1";

    public static final String $revision = null;

    public SwitchesAmong()
    {
        super();
    }

    /**
     * A ProtocolEndpoint of any other type throws.
     */
    public synchronized void setAntecedent( ProtocolEndpoint antecedent )
    {
        if ((antecedent instanceof SwitchPort) || (antecedent == null))
        {
            setAntecedent((SwitchPort)antecedent);
        }
        else
        {
            throw new IllegalArgumentException();
        }
    }

    public synchronized void setAntecedent( SwitchPort antecedent )
    {
        super.setAntecedent(antecedent);
    }

    /**
     * A RelayService that is not a BridgeService throws IllegalArgumentException. Null passes and
     * clears the dependent end.
     */
    public synchronized void setDependent( RelayService dependent )
    {
        if ((dependent instanceof BridgeService) || (dependent == null))
        {
            setDependent((BridgeService)dependent);
        }
        else
        {
            throw new IllegalArgumentException();
        }
    }

    public synchronized void setDependent( BridgeService dependent )
    {
        super.setDependent(dependent);
    }

    /**
     * Dependent is checked before Antecedent, and each swap happens only if that end holds the
     * exact old instance. For example, replacing the held BridgeService with a plain RelayService
     * leaves it in place and raises no error.
     */
    protected synchronized void changeReference(
            CIMObject oldCIMObject, CIMObject newCIMObject )
    {
        if (oldCIMObject == getDependent$obj())
        {
            if ((newCIMObject instanceof BridgeService) ||
                (newCIMObject == null))
            {
                setDependent( (BridgeService)newCIMObject );
            }
        }

        if (oldCIMObject == getAntecedent$obj())
        {
            if ((newCIMObject instanceof SwitchPort) ||
                (newCIMObject == null))
            {
                setAntecedent((SwitchPort)newCIMObject);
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
        // Each end is added as its object and again as its getter's value through Dump.uint.
        dump.add("Antecedent", getAntecedent$obj(), "Antecedent" );
        dump.add("Antecedent", Dump.uint(getAntecedent()), "Antecedent");
        dump.add("Dependent", getDependent$obj(), "Dependent" );
        dump.add("Dependent", Dump.uint(getDependent()), "Dependent");
    }
}
