package com.novell.managewise.nodemanagement.views.trend;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.managewise.nodemanagement.registration.TrendPageRegistration;

/** The trend view of one LAN adapter of a file server. */
public class NWLANAdapterInstanceTrendView extends AbstractTrendView
{
    protected int getCategory(ObjectEntry entry)
    {
        return TrendPageRegistration.TREND_LAN_ADAPTER_INSTANCE;
    }
}
