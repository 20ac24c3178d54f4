/*
 * Abstract base holding Name, Caption and Description strings for capacity classes. Each sits
 * behind a synchronized getter and setter with no checks, so null and empty values are stored as
 * given. dumpMembers appends the three strings after whatever the CIMObject part emits.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public abstract class PhysicalCapacity extends CIMObject
{
    public static final String $CIMClassName = "CIM_PhysicalCapacity";
    public static final String $version = "V2.1";
    public static final String $revision = null;
    private String Name;
    private String Caption;
    private String Description;
    //  define properties
    public synchronized String getName ()
    {
	return Name;
    }
    public synchronized void setName (String val1)
    {
	Name = val1;
    }
    public synchronized String getCaption ()
    {
	return Caption;
    }
    public synchronized void setCaption (String val1)
    {
	Caption = val1;
    }
    public synchronized String getDescription ()
    {
	return Description;
    }
    public synchronized void setDescription (String val1)
    {
	Description = val1;
    }
    public String getCIMClassName ()
    {
	return $CIMClassName;
    }
    protected void dumpMembers (Dump buf)
    {
        super.dumpMembers(buf);
	// Subclasses call this through super.dumpMembers, so these entries come before their own.
	buf.add("Name", Dump.string(getName()));
	buf.add("Caption", Dump.string(getCaption()));
	buf.add("Description", Dump.string(getDescription()));
    }
}
