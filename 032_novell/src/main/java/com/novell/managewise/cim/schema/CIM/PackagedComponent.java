/*
 * Narrows a containment association so that its part side takes only PhysicalComponent objects and
 * refuses other PhysicalElement values with IllegalArgumentException. changeReference keeps those
 * narrowed types when a referenced object is swapped. dumpMembers lists each end twice, once as
 * the linked object and once as its numeric value.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class PackagedComponent extends Container implements CIMAssociation
{
    public static final String $CIMClassName = "CIM_PackagedComponent";
    public static final String $version = "V2.1";
    public static final String $revision = null;
    //  define Association
    // PartComponent
    public synchronized void setPartComponent (PhysicalElement val1)
    {
	// Null passes through so the part can be cleared. A PhysicalElement of any other subtype is
	// refused rather than stored.
	if (val1 instanceof PhysicalComponent || val1 == null)
	    setPartComponent((PhysicalComponent) val1);
	else
	    throw new IllegalArgumentException ();
    }
    public synchronized void setPartComponent (PhysicalComponent val1)
    {
	super.setPartComponent(val1);
    }
    protected synchronized void changeReference(CIMObject oldRef, CIMObject newRef)
    {
	// The two checks are independent, so an object that fills both ends is replaced in both. A
	// newRef of the wrong type leaves that end unchanged and raises no error.
	if (oldRef == getPartComponent$obj())
	    if (newRef instanceof PhysicalComponent || newRef == null)
		setPartComponent((PhysicalComponent) newRef);
	if (oldRef == getGroupComponent$obj())
	    if (newRef instanceof PhysicalPackage || newRef == null)
		setGroupComponent((PhysicalPackage) newRef);
    }
    public String getCIMClassName ()
    {
	return $CIMClassName;
    }
    protected void dumpMembers (Dump buf)
    {
        super.dumpMembers(buf);
	buf.add("GroupComponent", getGroupComponent$obj(), "GroupComponent");
	buf.add("GroupComponent", Dump.uint(getGroupComponent()), "GroupComponent");
	buf.add("PartComponent", getPartComponent$obj(), "PartComponent");
	buf.add("PartComponent", Dump.uint(getPartComponent()), "PartComponent");
    }
}
