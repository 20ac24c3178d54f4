package com.novell.managewise.nodemanagement.views.trend;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.managewise.nodemanagement.registration.TrendPageRegistration;

/** The trend view of the processors of a file server. */
public class NWCPUContainerTrendView extends AbstractTrendView
{
    protected int getCategory(ObjectEntry entry)
    {
        return TrendPageRegistration.TREND_CPU_CONTAINER;
    }
}
