package com.novell.managewise.nodemanagement.views.memory;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;

import java.util.Vector;

/**
 * The memory of a file server: its host resources storage table, whose entries are the
 * server's memory pools and cache (the server's own storage types: permanent and allocated
 * memory, cache buffers, code and data memory...), in the columns of the host memory usage view.
 */
public class NWHostMemoryUsageView extends NTHostMemoryUsageView
{
    public String getParentUniqueID()
    {
        return "NWMemoryUsageView";
    }

    protected boolean isForServers()
    {
        return true;
    }

    /** Offered on a server only. */
    protected boolean isOffered(ObjectEntry entry)
    {
        Vector mibs = NodeSnapin.getInstrumentedMibs(NodeSnapin.getNodeObjectEntry(entry));
        return super.isOffered(entry) && mibs.contains(SERVER_MIB);
    }
}
