package com.novell.managewise.pingconsole;

import java.util.Vector;

/**
 * The rows of the connectivity test table: its targets in row order.
 */
public class PingTargetEntryList extends Vector
{
    public PingTargetEntryImpl entryAt(int index)
    {
        return (PingTargetEntryImpl)elementAt(index);
    }
}
