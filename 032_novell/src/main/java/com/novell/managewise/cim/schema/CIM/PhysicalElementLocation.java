/*
 * Associates a PhysicalElement with a Location and holds each end both as an object and as an
 * independent Long value. The object setters swap the stored object, then let CIMObject release
 * the old one through removeReference. This class overrides removeReference to keep any object
 * that either end still holds. changeReference moves an end to a replacement object only when its
 * type fits. listReferences adds the held objects to a caller's Vector without duplicates.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

import java.util.Vector;

public class PhysicalElementLocation extends CIMObject implements CIMAssociation
{
    public static final String $CIMClassName = "CIM_PhysicalElementLocation";
    public static final String $version = "V2.1";
    public static final String $revision = null;
    private PhysicalElement Element$obj;
    private Long Element;
    private Location PhysicalLocation$obj;
    private Long PhysicalLocation;
    //  define properties
    public synchronized PhysicalElement getElement$obj ()
    {
	return Element$obj;
    }
    public synchronized void setElement (PhysicalElement val1)
    {
	// Storing before releasing matters because the removeReference override compares against the
	// current fields. An old object equal to the new one, or still used as the PhysicalLocation,
	// is therefore not released.
	CIMObject oldRef = Element$obj;
	Element$obj = val1;
	if (oldRef!= null)
	    removeReference(oldRef);
	addReference(Element$obj);
    }
    public synchronized Long getElement ()
    {
	return Element;
    }
    /**
     * Sets only the numeric value; the object reference is set separately.
     */
    public synchronized void setElement (Long val1)
    {
	Element = val1;
    }
    public synchronized Location getPhysicalLocation$obj ()
    {
	return PhysicalLocation$obj;
    }
    public synchronized void setPhysicalLocation (Location val1)
    {
	CIMObject oldRef = PhysicalLocation$obj;
	PhysicalLocation$obj = val1;
	if (oldRef!= null)
	    removeReference(oldRef);
	addReference(PhysicalLocation$obj);
    }
    public synchronized Long getPhysicalLocation ()
    {
	return PhysicalLocation;
    }
    public synchronized void setPhysicalLocation (Long val1)
    {
	PhysicalLocation = val1;
    }
    // objects still referenced by this association are not released
    protected synchronized void removeReference(CIMObject ref)
    {
	// Example: Element is A and PhysicalLocation is L. setPhysicalLocation(M) calls
	// removeReference(L), neither check matches, and the superclass releases L.
	if (ref == Element$obj)
	    return;
	if (ref == PhysicalLocation$obj)
	    return;
	super.removeReference(ref);
    }
    protected synchronized void changeReference(CIMObject oldRef, CIMObject newRef)
    {
	// PhysicalLocation is checked before Element. A newRef of the wrong type leaves that end
	// unchanged with no exception.
	if (oldRef == getPhysicalLocation$obj())
	    if (newRef instanceof Location || newRef == null)
		setPhysicalLocation((Location) newRef);
	if (oldRef == getElement$obj())
	    if (newRef instanceof PhysicalElement || newRef == null)
		setElement((PhysicalElement) newRef);
    }
    protected void listReferences (Vector v)
    {
	super.listReferences(v);
	if (Element$obj != null && !v.contains(Element$obj))
	    v.addElement(Element$obj);
	if (PhysicalLocation$obj != null && !v.contains(PhysicalLocation$obj))
	    v.addElement(PhysicalLocation$obj);
    }
    public String getCIMClassName ()
    {
	return $CIMClassName;
    }
    protected void dumpMembers (Dump buf)
    {
        super.dumpMembers(buf);
	buf.add("Element", getElement$obj());
	buf.add("Element", Dump.uint(getElement()));
	buf.add("PhysicalLocation", getPhysicalLocation$obj());
	buf.add("PhysicalLocation", Dump.uint(getPhysicalLocation()));
    }
}
