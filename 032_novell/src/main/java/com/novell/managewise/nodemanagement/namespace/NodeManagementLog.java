package com.novell.managewise.nodemanagement.namespace;

import com.novell.utility.trace.Tracer;

/**
 * The tracer of the node management pages and views.
 */
public class NodeManagementLog
{
    public static final Tracer NM = Tracer.getTracer("NodeManagement", "Node Management", Tracer.BACKGROUND);
}
