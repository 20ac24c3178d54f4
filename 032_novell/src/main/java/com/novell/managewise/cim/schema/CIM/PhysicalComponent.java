/*
 * Adds three Boolean flags to PhysicalElement. They are stored as objects, so each may be null as
 * well as true or false. The flags are independent: no setter checks or changes another, so
 * HotSwappable can be true while Removable is false.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class PhysicalComponent extends PhysicalElement
{
    public static final String $CIMClassName = "CIM_PhysicalComponent";
    public static final String $version = "V2.1";
    public static final String $revision = null;
    private Boolean Removable;
    private Boolean Replaceable;
    private Boolean HotSwappable;
    //  define properties
    public synchronized Boolean getRemovable ()
    {
	return Removable;
    }
    public synchronized void setRemovable (Boolean val1)
    {
	Removable = val1;
    }
    public synchronized Boolean getReplaceable ()
    {
	return Replaceable;
    }
    public synchronized void setReplaceable (Boolean val1)
    {
	Replaceable = val1;
    }
    public synchronized Boolean getHotSwappable ()
    {
	return HotSwappable;
    }
    public synchronized void setHotSwappable (Boolean val1)
    {
	HotSwappable = val1;
    }
    public String getCIMClassName ()
    {
	return $CIMClassName;
    }
    protected void dumpMembers (Dump buf)
    {
        super.dumpMembers(buf);
	// The flags go to Dump.bool after the PhysicalElement entries, including any that are null.
	buf.add("Removable", Dump.bool(getRemovable()));
	buf.add("Replaceable", Dump.bool(getReplaceable()));
	buf.add("HotSwappable", Dump.bool(getHotSwappable()));
    }
}
