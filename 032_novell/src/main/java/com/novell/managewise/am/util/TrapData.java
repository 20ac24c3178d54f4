package com.novell.managewise.am.util;

import java.util.Vector;

/**
 * One trap of a trap INI file: its name (the alarm type of the alarm it raises), the MIB it comes
 * from (the alarm category), its generic and specific trap numbers, the severity, state and summary
 * of its alarm, and its var binds.
 */
public class TrapData
{
    public String name;
    public String category;
    public int generic;
    public int specific;
    public short severity;
    public short state;
    public String summary;

    /** The var binds in order, each a String[] { OID, type, value }. */
    public Vector varBinds;

    public TrapData()
    {
        name = "";
        category = "";
        generic = 6;
        summary = "";
        varBinds = new Vector();
    }
}
