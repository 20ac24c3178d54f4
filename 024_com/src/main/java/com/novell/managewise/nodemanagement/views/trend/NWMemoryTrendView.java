package com.novell.managewise.nodemanagement.views.trend;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.managewise.nodemanagement.registration.TrendPageRegistration;

/** The trend view of the memory of a file server (its container and instances alike). */
public class NWMemoryTrendView extends AbstractTrendView
{
    protected int getCategory(ObjectEntry entry)
    {
        return TrendPageRegistration.TREND_MEMORY_CONTAINER;
    }
}
