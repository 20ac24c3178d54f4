/*
 * Stand-in for the label service library's clearance entry com.novell.security.japi.gams.SecurityClearance
 * (no file of the project holds the library): a clearance's name, read label and write label, and the
 * edit state the clearance page keeps (0 stored, 1 new, 2 labels changed, 3 renamed; the name it was
 * stored under is kept through renames). A clearance equals another of the same name, or that name.
 */
package com.novell.security.japi.gams;

public class SecurityClearance
{
    private String name;
    private String oldName;
    private String readLabel;
    private String writeLabel;
    private int state;

    public SecurityClearance(String name, String readLabel, String writeLabel, int state)
    {
        this.name = name;
        this.oldName = name;
        this.readLabel = readLabel;
        this.writeLabel = writeLabel;
        this.state = state;
    }

    public String getName() { return name; }

    /** Renames; the name it was stored under stays the old name until the state goes back to stored. */
    public void setName(String name) { this.name = name; }

    public String getOldName() { return oldName; }

    public String getReadLabel() { return readLabel; }

    public void setReadLabel(String readLabel) { this.readLabel = readLabel; }

    public String getWriteLabel() { return writeLabel; }

    public void setWriteLabel(String writeLabel) { this.writeLabel = writeLabel; }

    public int getState() { return state; }

    public void setState(int state)
    {
        this.state = state;
        if (state == 0)
            oldName = name;
    }

    public boolean equals(Object other)
    {
        if (other instanceof SecurityClearance)
            return name.equalsIgnoreCase(((SecurityClearance)other).name);
        if (other instanceof String)
            return name.equalsIgnoreCase((String)other);
        return false;
    }

    public int hashCode()
    {
        return name.toUpperCase().hashCode();
    }

    public String toString()
    {
        return name;
    }
}
