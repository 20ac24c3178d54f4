package com.novell.managewise.desktop.inventory.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;

/** The inventory menus are registered on the map namespace's computers and on the namespace. */
public class InventoryRegistrationTest
{
    @Test
    public void registersTheInventoryMenusInTheMapNamespace()
    {
        RegistrationItem[] items = new InventoryRegistration().getRegistration();

        assertEquals(5, items.length);
        assertEquals("com.novell.managewise.desktop.inventory.snapins.InventorySummaryMenu", items[0].getClassName());
        assertEquals(Shell.SNAPIN_POPUP_MENU, items[1].getScope().getSnapinType());
        assertEquals("com.novell.managewise.desktop.inventory.snapins.InventoryReportsMenu", items[4].getClassName());
        for (int i = 0; i < items.length; i++)
        {
            assertTrue(items[i].getScope().getScopeKey(), items[i].getScope().getScopeKey().indexOf("Atlas") >= 0);
        }
    }
}
