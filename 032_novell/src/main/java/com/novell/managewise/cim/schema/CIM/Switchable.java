/*
 * Restricts a BindsTo association so that its Antecedent must be a SwitchPort, while its Dependent
 * stays any ProtocolEndpoint. The broad antecedent setter rejects other endpoints with
 * IllegalArgumentException and passes SwitchPorts or null to the narrow one. changeReference
 * follows the same limits when it swaps a referenced object.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class Switchable extends BindsTo implements CIMAssociation
{
    public static final String $CIMClassName = "CIM_Switchable";

    public static final String $version = "V2.1";

    public static final String $revision = null;

    public Switchable()
    {
        super();
    }

    /**
     * A ProtocolEndpoint that is not a SwitchPort throws. Null is accepted and clears the end.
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

    protected synchronized void changeReference(
            CIMObject oldCIMObject, CIMObject newCIMObject )
    {
        // The dependent end is not narrowed here, so any ProtocolEndpoint or null replaces it
        // through the inherited setDependent. Only the antecedent end requires a SwitchPort.
        // Matching is by identity, and a replacement of the wrong type is dropped silently.
        if (oldCIMObject == getDependent$obj())
        {
            if ((newCIMObject instanceof ProtocolEndpoint) ||
                (newCIMObject == null))
            {
                setDependent((ProtocolEndpoint)newCIMObject);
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
        // Both ends appear twice, as the object and as the getter's value through Dump.uint.
        dump.add("Antecedent", getAntecedent$obj(), "Antecedent" );
        dump.add("Antecedent", Dump.uint(getAntecedent()), "Antecedent");
        dump.add("Dependent", getDependent$obj(), "Dependent" );
        dump.add("Dependent", Dump.uint(getDependent()), "Dependent");
    }
}
