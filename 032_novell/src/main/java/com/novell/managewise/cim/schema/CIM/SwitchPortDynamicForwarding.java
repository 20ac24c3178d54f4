/*
 * Narrows the Dependency association so its Antecedent may only be a SwitchPort and its Dependent
 * only a DynamicForwardingEntry. Each role has a wide setter, taking the superclass's
 * ManagedSystemElement type, that checks the argument and forwards it to a narrow setter; the
 * narrow setter passes it on to the superclass. changeReference uses the narrow setters too, so
 * each path into a role applies the narrower type. dumpMembers appends both roles, each as an
 * object and as a Long.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class SwitchPortDynamicForwarding extends Dependency 
    implements CIMAssociation
{

    /*
    **==========================================================================
    **
    ** Class Qualifiers
    **
    **==========================================================================
    */

    public static final String $CIMClassName = "CIM_SwitchPortDynamicForwarding";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    /*
    **==========================================================================
    **
    ** Associations Methods
    **
    **==========================================================================
    */

    public synchronized void setAntecedent(ManagedSystemElement object)
    {
        // Null passes this check. A ManagedSystemElement that is not a SwitchPort throws
        // IllegalArgumentException before any state changes.
        if (!(object instanceof SwitchPort || object == null))
            throw new IllegalArgumentException();
        // The cast makes the call pick the SwitchPort overload, even for null, so this method does
        // not call itself again.
        setAntecedent((SwitchPort) object);
    }

    public synchronized void setAntecedent(SwitchPort object)
    {
        super.setAntecedent(object);
    }

    public synchronized void setDependent(ManagedSystemElement object)
    {
        // The same check for the Dependent: only a DynamicForwardingEntry or null gets through.
        if (!(object instanceof DynamicForwardingEntry || object == null))
            throw new IllegalArgumentException();
        setDependent((DynamicForwardingEntry) object);
    }

    public synchronized void setDependent(DynamicForwardingEntry object)
    {
        super.setDependent(object);
    }

    protected synchronized void 
    changeReference(CIMObject oldObject, CIMObject newObject)
    {
        // The replacement is taken only if its type fits the role or it is null; otherwise the
        // call does nothing. The Dependent is checked before the Antecedent, and no superclass
        // changeReference is invoked.
        if (oldObject == this.getDependent$obj() && 
            ((newObject instanceof DynamicForwardingEntry) || newObject == null))
            setDependent((DynamicForwardingEntry) newObject);

        if (oldObject == this.getAntecedent$obj() && 
            ((newObject instanceof SwitchPort) || newObject == null))
            setAntecedent((SwitchPort) newObject);
    }


    /*
    **==========================================================================
    **
    ** Get Class Name
    **
    **==========================================================================
    */

    public String getCIMClassName()
    {
        return $CIMClassName;
    }

    /*
    **==========================================================================
    **
    ** Dump Class
    **
    **==========================================================================
    */

    protected void dumpMembers(Dump dump)
    {
        super.dumpMembers(dump);
        // The third argument repeats the role name on both of the entries made for each role: the
        // object, then its Long through Dump.uint.
        dump.add("Antecedent", this.getAntecedent$obj(), "Antecedent");
        dump.add("Antecedent", Dump.uint(this.getAntecedent()), "Antecedent");
        dump.add("Dependent", this.getDependent$obj(), "Dependent");
        dump.add("Dependent", Dump.uint(this.getDependent()), "Dependent");
   }
}
