package com.novell.managewise.nodemanagement.registration;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.managewise.nodemanagement.namespace.NodeManagement;

/** The trend page is registered for the node's volumes, processors and the other trended types. */
public class NodeTrendPageRegistrationTest
{
    @Test
    public void registersTheTrendPageOnVolumes()
    {
        RegistrationItem[] items = new TrendPageRegistration().getRegistration();

        assertEquals(Shell.SNAPIN_PAGE, items[0].getScope().getSnapinType());
        assertEquals("NamespaceType:com.novell.managewise.node.NodeSnapin:" + NodeManagement.VOLUMES_CONTAINER,
            items[0].getScope().getScopeKey());
        assertEquals("com.novell.managewise.nodemanagement.pages.trend.TrendPageProxy", items[0].getClassName());
    }
}
