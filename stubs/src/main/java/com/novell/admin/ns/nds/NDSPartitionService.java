/*
 * Stand-in for the directory client library's com.novell.admin.ns.nds.NDSPartitionService (not part
 * of the project): partitions of the in-memory directory. An object whose "Replica" values are
 * set roots a partition; the tree's root always does.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.ObjectEntry;

import stubs.directory.DirObject;
import stubs.directory.Directory;

public class NDSPartitionService
{
    private final NDSNamespace namespace;

    public NDSPartitionService(NDSNamespace namespace)
    {
        this.namespace = namespace;
    }

    /** The unrooted name of the root of the partition holding the entry ("[Root]" for the top one). */
    public String getPartitionRoot(ObjectEntry entry) throws SPIException
    {
        for (DirObject o = namespace.find(entry); o != null && o.getParent() != null; o = o.getParent())
        {
            if (!"NCP Server".equalsIgnoreCase(o.getClassName()) && !o.getValues("Replica").isEmpty())
            {
                return o.getFullName();
            }
        }
        return Directory.ROOT_NAME;
    }
}
