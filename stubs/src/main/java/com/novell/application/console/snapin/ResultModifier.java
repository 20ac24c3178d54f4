// Stand-in for the console host's com.novell.application.console.snapin.ResultModifier (the host program is not part of the project).
package com.novell.application.console.snapin;

import java.util.Vector;

/**
 * How a namespace lists children: name and type filters, a sort key, and whether the search goes
 * down into sub-containers.
 */
public class ResultModifier
{
    private String descriptiveName;
    private int filtered;
    private int sortByKey;
    private boolean subContainerSearch;
    private boolean includeSubClasses;
    private boolean includeAuxClasses;
    private Vector filters = new Vector();

    public ResultModifier(String descriptiveName)
    {
        this.descriptiveName = descriptiveName;
    }

    public ResultModifier(String descriptiveName, int filtered, int sortByKey, ResultModifierFilterEntry filter,
        boolean subContainerSearch)
    {
        this.descriptiveName = descriptiveName;
        this.filtered = filtered;
        this.sortByKey = sortByKey;
        this.subContainerSearch = subContainerSearch;
        if (filter != null)
        {
            filters.addElement(filter);
        }
    }

    public String getDescriptiveName()
    {
        return descriptiveName;
    }

    public int getFiltered()
    {
        return filtered;
    }

    public void setSortByKey(int sortByKey)
    {
        this.sortByKey = sortByKey;
    }

    public boolean isSubContainerSearch()
    {
        return subContainerSearch;
    }

    public void setSubContainerSearch(boolean subContainerSearch)
    {
        this.subContainerSearch = subContainerSearch;
    }

    public void setIncludeSubClasses(boolean includeSubClasses)
    {
        this.includeSubClasses = includeSubClasses;
    }

    public void setIncludeAuxClasses(boolean includeAuxClasses)
    {
        this.includeAuxClasses = includeAuxClasses;
    }

    public void addFilter(ResultModifierFilterEntry filter)
    {
        filters.addElement(filter);
    }

    public void clearFilters()
    {
        filters.removeAllElements();
    }

    public ResultModifierFilterEntry[] getFilters()
    {
        ResultModifierFilterEntry[] result = new ResultModifierFilterEntry[filters.size()];
        filters.copyInto(result);
        return result;
    }
}
