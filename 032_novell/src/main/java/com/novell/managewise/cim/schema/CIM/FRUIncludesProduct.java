/*
 * Associates a FRU with a Product as a CIM association, holding for each end a live object and a
 * separate Long value. Setting an object end registers it with addReference and releases the
 * previous one through removeReference, which here skips objects still held by either end.
 * changeReference swaps a replaced end in place, and listReferences reports each non-null end
 * once. dumpMembers writes each end twice, once as an object and once as an unsigned number.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

import java.util.Vector;

public class FRUIncludesProduct extends CIMObject
    implements CIMAssociation
{

	public static final String $CIMClassName = "CIM_FRUIncludesProduct";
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
		// Assigning before removeReference matters: the override compares against the current
		// ends, so the old object is released only if neither end holds it any more.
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

	private Product Component$obj;                
	private Long Component;                
	public synchronized Product getComponent$obj()
	{
		return Component$obj;
	}
	public synchronized void setComponent(Product newComponent$obj)
	{
		Product old = Component$obj;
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
        // A newRef that is neither a Product nor null leaves Component untouched; the FRU check
        // still runs, so one object held in both ends is replaced in both.
        if ((oldRef == getComponent$obj()) &&
            (newRef instanceof Product ||
             newRef == null)) {
            setComponent((Product)newRef);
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
