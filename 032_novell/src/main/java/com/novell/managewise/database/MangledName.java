/*
 * Holds one row of the mangled-name table: a logical name, the name stored in its place, and
 * whether that name needs quoting, all fixed at construction.
 */
package com.novell.managewise.database;

// A single mangled name record
public class MangledName
{
    private String Name;
    private String MangledName;
    private boolean NeedsQuotes = false;

    public MangledName(String aName, String aMangledName, boolean needsQ)
    {
        Name = aName;
        MangledName = aMangledName;
        NeedsQuotes = needsQ;
    }

    public String getName() { return Name; }
    public String getMangledName() { return MangledName; }
    public boolean needsQuotes() { return NeedsQuotes; }
}
