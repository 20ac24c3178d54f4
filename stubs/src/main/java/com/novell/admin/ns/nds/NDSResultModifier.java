/*
 * Stand-in for the directory client library's com.novell.admin.ns.nds.NDSResultModifier (not part
 * of the project): name and class filters for listing directory children.
 */
package com.novell.admin.ns.nds;

import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.ResultModifierFilterEntry;

public class NDSResultModifier extends ResultModifier
{
    public NDSResultModifier(String descriptiveName, int filtered, int sortByKey, ResultModifierFilterEntry filter,
        boolean subContainerSearch)
    {
        super(descriptiveName, filtered, sortByKey, filter, subContainerSearch);
    }
}
