package com.novell.managewise.nodemanagement.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.managewise.nodemanagement.namespace.NodeManagement;

/** The node namespace registers its namespace snap-in and a console view for each node container type. */
public class NodeNamespaceRegistrationTest
{
    @Test
    public void registersTheNodeNamespaceAndContainerViews()
    {
        RegistrationItem[] items = new NamespaceRegistration().getRegistration();

        assertEquals(Shell.SNAPIN_NAMESPACE, items[0].getScope().getSnapinType());
        assertEquals("com.novell.managewise.nodemanagement.namespace.NodeSnapin", items[0].getClassName());
        boolean osView = false;
        for (int i = 0; i < items.length; i++)
        {
            osView |= items[i].getScope().getScopeKey().equals(
                "NamespaceType:" + NamespaceRegistration.NAMESPACE_ID + ":" + NodeManagement.NODE_OS_CONTAINER);
        }
        assertTrue(osView);
    }
}
