// Stand-in for the console host's com.novell.application.console.snapin.ResultModifierFilterEntry (the host program is not part of the project).
package com.novell.application.console.snapin;

/** A filter of a result modifier: a name pattern ("*" wildcards) and the type names to keep. */
public class ResultModifierFilterEntry
{
    private String nameFilter;
    private String[] typeFilter;

    public ResultModifierFilterEntry(String nameFilter, String[] typeFilter)
    {
        this.nameFilter = nameFilter;
        this.typeFilter = typeFilter;
    }

    public String getNameFilter()
    {
        return nameFilter;
    }

    public String[] getTypeFilter()
    {
        return typeFilter;
    }
}
