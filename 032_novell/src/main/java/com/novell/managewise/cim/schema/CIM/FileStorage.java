/*
 * Narrows the Component association so that its group end is a FileSystem and its part end a
 * LogicalFile. The loosely typed setters check the type and forward to the typed ones, which hand
 * the value to the parent's setters. changeReference replaces ends only with objects of these
 * narrower types.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class FileStorage extends Component
    implements CIMAssociation
{

	public static final String $CIMClassName = "CIM_FileStorage";
	static public final String $version = "V2.1";
	static public final String $revision = null;

	// References

	/** GroupComponent */

	public synchronized void setGroupComponent(ManagedSystemElement value)
	{
		// A null value passes the check; any other element that is not a FileSystem throws
		// IllegalArgumentException before anything changes. The cast selects the FileSystem
		// overload, not this one, so the call does not recurse.
		if (!(value instanceof FileSystem) && value != null) {
			throw new IllegalArgumentException();
		}
		setGroupComponent((FileSystem)value);
	}
	public synchronized void setGroupComponent(FileSystem newGroupComponent)
	{
		super.setGroupComponent(newGroupComponent);
	}

	/** PartComponent */

	public synchronized void setPartComponent(ManagedSystemElement value)
	{
		if (!(value instanceof LogicalFile) && value != null) {
			throw new IllegalArgumentException();
		}
		setPartComponent((LogicalFile)value);
	}
	public synchronized void setPartComponent(LogicalFile newPartComponent)
	{
		super.setPartComponent(newPartComponent);
	}


    /**
     * Does not call the parent's version, so only these type checks apply; a newRef of any other
     * type leaves the end as it was.
     */
    protected synchronized void changeReference(CIMObject oldRef,
                                                CIMObject newRef)
    {
        if ((oldRef == getPartComponent$obj()) &&
            (newRef instanceof LogicalFile ||
             newRef == null)) {
            setPartComponent((LogicalFile)newRef);
        }
        if ((oldRef == getGroupComponent$obj()) &&
            (newRef instanceof FileSystem ||
             newRef == null)) {
            setGroupComponent((FileSystem)newRef);
        }
    }


    public String getCIMClassName()
    {
        return $CIMClassName;
    }
    protected void dumpMembers(Dump out)
    {
        super.dumpMembers(out);
        out.add("GroupComponent", getGroupComponent$obj(), "GroupComponent");
        out.add("GroupComponent", Dump.uint(getGroupComponent()), "GroupComponent");
        out.add("PartComponent", getPartComponent$obj(), "PartComponent");
        out.add("PartComponent", Dump.uint(getPartComponent()), "PartComponent");
    }
}
