/*
 * Links a ReplacementSet to a PhysicalElement and keeps each end twice: as an object reference and
 * as a separate Long value that the setters do not tie together. The object setters hand reference
 * bookkeeping to CIMObject through addReference and removeReference. The removeReference override
 * keeps any object that either end still holds. changeReference redirects either end to a
 * replacement object, and listReferences reports the held objects to a caller.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

import java.util.Vector;

public class ParticipatesInSet extends CIMObject implements CIMAssociation
{
    public static final String $CIMClassName = "CIM_ParticipatesInSet";
    public static final String $version = "V2.1";
    public static final String $revision = null;
    private ReplacementSet Set$obj;
    private Long Set;
    private PhysicalElement Element$obj;
    private Long Element;
    //  define properties
    public synchronized ReplacementSet getSet$obj ()
    {
	return Set$obj;
    }
    public synchronized void setSet (ReplacementSet val1)
    {
	// The new object is stored before the old one is released. So if old and new are the same
	// object, or the old one still fills the Element end, the removeReference override sees it as
	// held and skips the release.
	CIMObject oldRef = Set$obj;
	Set$obj = val1;
	if (oldRef!= null)
	    removeReference(oldRef);
	// addReference is called even when val1 is null.
	addReference(Set$obj);
    }
    public synchronized Long getSet ()
    {
	return Set;
    }
    /**
     * Only the Long value changes here; the Set object and its reference bookkeeping are
     * untouched.
     */
    public synchronized void setSet (Long val1)
    {
	Set = val1;
    }
    public synchronized PhysicalElement getElement$obj ()
    {
	return Element$obj;
    }
    public synchronized void setElement (PhysicalElement val1)
    {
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
    public synchronized void setElement (Long val1)
    {
	Element = val1;
    }
    // objects still referenced by this association are not released
    protected synchronized void removeReference(CIMObject ref)
    {
	// Example: Set and Element both point to object A, and setSet(B) calls removeReference(A). A
	// no longer equals Set, but the Element check matches, so A is kept.
	if (ref == Set$obj)
	    return;
	if (ref == Element$obj)
	    return;
	super.removeReference(ref);
    }
    protected synchronized void changeReference(CIMObject oldRef, CIMObject newRef)
    {
	if (oldRef == getElement$obj())
	    if (newRef instanceof PhysicalElement || newRef == null)
		setElement((PhysicalElement) newRef);
	if (oldRef == getSet$obj())
	    if (newRef instanceof ReplacementSet || newRef == null)
		setSet((ReplacementSet) newRef);
    }
    protected void listReferences (Vector v)
    {
	super.listReferences(v);
	// Duplicates are skipped, so an object that fills both ends, or that the superclass already
	// listed, appears once in v.
	if (Set$obj != null && !v.contains(Set$obj))
	    v.addElement(Set$obj);
	if (Element$obj != null && !v.contains(Element$obj))
	    v.addElement(Element$obj);
    }
    public String getCIMClassName ()
    {
	return $CIMClassName;
    }
    protected void dumpMembers (Dump buf)
    {
        super.dumpMembers(buf);
	// Each end is dumped twice, first as the object and then as its Long value through Dump.uint.
	buf.add("Set", getSet$obj());
	buf.add("Set", Dump.uint(getSet()));
	buf.add("Element", getElement$obj());
	buf.add("Element", Dump.uint(getElement()));
    }
}
