/*
 * Stand-in for the directory client library's com.novell.admin.ns.nds.NDSFilterResultModifier (not
 * part of the project): a filter over attribute values for listing directory children.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.ns.FilterResultModifier;

public class NDSFilterResultModifier extends FilterResultModifier
{
    public NDSFilterResultModifier(String descriptiveName, Filter filter, boolean subContainerSearch)
    {
        super(descriptiveName, filter, subContainerSearch);
    }

    public NDSFilterResultModifier(String descriptiveName, int sortByKey, Filter filter, boolean subContainerSearch)
    {
        super(descriptiveName, filter, subContainerSearch);
        setSortByKey(sortByKey);
    }
}
