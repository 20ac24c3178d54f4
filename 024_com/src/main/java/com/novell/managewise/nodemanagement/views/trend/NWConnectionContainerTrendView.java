package com.novell.managewise.nodemanagement.views.trend;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.managewise.nodemanagement.registration.TrendPageRegistration;

/** The trend view of the connections of a file server. */
public class NWConnectionContainerTrendView extends AbstractTrendView
{
    protected int getCategory(ObjectEntry entry)
    {
        return TrendPageRegistration.TREND_CONNECTIONS_CONTAINER;
    }
}
