package com.novell.managewise.nodemanagement.views.trend;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.managewise.nodemanagement.namespace.NodeManagement;
import com.novell.managewise.nodemanagement.registration.TrendPageRegistration;

/** The trend view of the network of a file server, or of its LAN adapters. */
public class NWNetworkContainerTrendView extends AbstractTrendView
{
    protected int getCategory(ObjectEntry entry)
    {
        return NodeManagement.LAN_ADAPTER_CONTAINER.equals(entry.getTypeName())
            ? TrendPageRegistration.TREND_LAN_ADAPTER_CONTAINER : TrendPageRegistration.TREND_NETWORK_CONTAINER;
    }
}
