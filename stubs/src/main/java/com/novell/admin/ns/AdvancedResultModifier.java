/*
 * Stand-in for the directory client library's com.novell.admin.ns.AdvancedResultModifier (not part of the project),
 * working on the in-memory directory stubs.directory.Directory.
 */
package com.novell.admin.ns;

import com.novell.application.console.snapin.ResultModifier;

/** Lists children by a search filter given as text, in the LDAP form "(&(attr=value)...)". */
public class AdvancedResultModifier extends ResultModifier
{
    private final String filterString;

    public AdvancedResultModifier(String descriptiveName, String filterString, boolean subContainerSearch)
    {
        super(descriptiveName);
        this.filterString = filterString;
        setSubContainerSearch(subContainerSearch);
    }

    public String getFilterString()
    {
        return filterString;
    }
}
