/*
 * Restricts Dependency so the Antecedent can only be a SwitchPort and the Dependent only a
 * StaticForwardingEntry. The wide setters, which take ManagedSystemElement, check the type and
 * forward through a cast to the narrow setters, which call the superclass. changeReference reaches
 * the same narrow setters, so none of these paths stores a wider type. The dump adds both roles
 * after the inherited members.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class SwitchPortStaticForwarding extends Dependency 
    implements CIMAssociation
{

    /*
    **==========================================================================
    **
    ** Class Qualifiers
    **
    **==========================================================================
    */

    public static final String $CIMClassName = "CIM_SwitchPortStaticForwarding";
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
        // Throws IllegalArgumentException for any ManagedSystemElement that is not a SwitchPort;
        // null is allowed through.
        if (!(object instanceof SwitchPort || object == null))
            throw new IllegalArgumentException();
        // Casting picks the SwitchPort overload at compile time, so this forwards instead of
        // recursing, even when object is null.
        setAntecedent((SwitchPort) object);
    }

    public synchronized void setAntecedent(SwitchPort object)
    {
        super.setAntecedent(object);
    }

    public synchronized void setDependent(ManagedSystemElement object)
    {
        // The same check for the Dependent, with StaticForwardingEntry as the only type accepted
        // besides null.
        if (!(object instanceof StaticForwardingEntry || object == null))
            throw new IllegalArgumentException();
        setDependent((StaticForwardingEntry) object);
    }

    public synchronized void setDependent(StaticForwardingEntry object)
    {
        super.setDependent(object);
    }

    protected synchronized void 
    changeReference(CIMObject oldObject, CIMObject newObject)
    {
        // The Dependent is checked first, then the Antecedent. A replacement of the wrong type
        // fails the instanceof test and is skipped without an exception, unlike in the public
        // setters.
        if (oldObject == this.getDependent$obj() && 
            ((newObject instanceof StaticForwardingEntry) || newObject == null))
            setDependent((StaticForwardingEntry) newObject);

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
        // Two entries per role, the object and then its Long, each carrying the role name again as
        // the third argument.
        dump.add("Antecedent", this.getAntecedent$obj(), "Antecedent");
        dump.add("Antecedent", Dump.uint(this.getAntecedent()), "Antecedent");
        dump.add("Dependent", this.getDependent$obj(), "Dependent");
        dump.add("Dependent", Dump.uint(this.getDependent()), "Dependent");
   }
}
