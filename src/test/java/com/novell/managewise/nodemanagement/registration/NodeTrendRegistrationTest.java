package com.novell.managewise.nodemanagement.registration;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;

/** The trend view's configure item is both a menu and a toolbar item. */
public class NodeTrendRegistrationTest
{
    @Test
    public void registersTheConfigureItemAsMenuAndToolbar()
    {
        RegistrationItem[] items = new TrendRegistration().getRegistration();

        assertEquals(Shell.SNAPIN_MENU, items[0].getScope().getSnapinType());
        assertEquals(Shell.SNAPIN_TOOLBARITEM, items[1].getScope().getSnapinType());
        assertEquals(items[0].getClassName(), items[1].getClassName());
        assertEquals("GlobalView:Trend", items[1].getScope().getScopeKey());
    }
}
