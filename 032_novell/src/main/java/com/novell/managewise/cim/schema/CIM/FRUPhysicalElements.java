/*
 * Associates a FRU with a PhysicalElement as a CIM association; each end has a live object and an
 * independent Long value that the object setter does not touch. Object setters register the new
 * end and release the old one, but the removeReference override keeps any object still held by
 * either end. changeReference replaces matching ends with objects of the right type or with null.
 * listReferences appends the non-null ends not yet listed, and dumpMembers writes object and
 * number under the same key.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

import java.util.Vector;

public class FRUPhysicalElements extends CIMObject
    implements CIMAssociation
{

	public static final String $CIMClassName = "CIM_FRUPhysicalElements";
	static public final String $version = "V2.1";
	static public final String $revision = null;

	// References

	/** FRU */

	private FRU FRU$obj;                
	private Long FRU;                
	public synchronized FRU getFRU$obj()
	{
		return FRU$obj;
	}
	public synchronized void setFRU(FRU newFRU$obj)
	{
		FRU old = FRU$obj;
		FRU$obj = newFRU$obj;
		if (old != null) removeReference(old);
		addReference(FRU$obj);
	}
	public synchronized Long getFRU()
	{
		return FRU;
	}
	public synchronized void setFRU(Long newFRU)
	{
		FRU = newFRU;
	}

	/** Component */

	private PhysicalElement Component$obj;                
	private Long Component;                
	public synchronized PhysicalElement getComponent$obj()
	{
		return Component$obj;
	}
	public synchronized void setComponent(PhysicalElement newComponent$obj)
	{
		// The new object is stored before the old one is released, so the override's check sees
		// only the current ends; an old object shared with the FRU end stays registered.
		PhysicalElement old = Component$obj;
		Component$obj = newComponent$obj;
		if (old != null) removeReference(old);
		addReference(Component$obj);
	}
	public synchronized Long getComponent()
	{
		return Component;
	}
	public synchronized void setComponent(Long newComponent)
	{
		Component = newComponent;
	}


    protected synchronized void removeReference(CIMObject ref)
    {
        if (ref != FRU$obj &&
            ref != Component$obj) {
            super.removeReference(ref);
        }
    }

    protected synchronized void changeReference(CIMObject oldRef,
                                                CIMObject newRef)
    {
        // The Component end is checked before the FRU end, and each check is independent; a newRef
        // of an unrelated type changes neither end.
        if ((oldRef == getComponent$obj()) &&
            (newRef instanceof PhysicalElement ||
             newRef == null)) {
            setComponent((PhysicalElement)newRef);
        }
        if ((oldRef == getFRU$obj()) &&
            (newRef instanceof FRU ||
             newRef == null)) {
            setFRU((FRU)newRef);
        }
    }

    protected void listReferences(Vector refs)
    {
        super.listReferences(refs);
        // Duplicates are skipped by equals through contains, so the parent's entries and the two
        // ends appear at most once each.
        if (FRU$obj != null && !refs.contains(FRU$obj)) {
            refs.addElement(FRU$obj);
        }
        if (Component$obj != null && !refs.contains(Component$obj)) {
            refs.addElement(Component$obj);
        }
    }


    public String getCIMClassName()
    {
        return $CIMClassName;
    }
    protected void dumpMembers(Dump out)
    {
        super.dumpMembers(out);
        out.add("FRU", getFRU$obj());
        out.add("FRU", Dump.uint(getFRU()));
        out.add("Component", getComponent$obj());
        out.add("Component", Dump.uint(getComponent()));
    }
}
