package com.novell.managewise.desktop.inventory.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.managewise.maps.MapServerFixture;
import com.novell.managewise.maps.atlassnapins.AtlasSn;
import com.novell.managewise.maps.atlassnapinsregistration.AtlasSnRegistration;
import com.novell.managewise.rbs.snapins.RBSRegistration;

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

    /**
     * A map computer's Tools > ZENworks Inventory > Inventory Query, as the console builds its menus:
     * with no inventory database chosen for the console it asks for one first.
     */
    @Test(timeout = 60000)
    public void theQueryItemOfAMapComputerAsksForTheDatabaseFirst() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        MapServerFixture.start();
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new com.novell.application.console.crossnamespace.Registrar());
        shell.addRegistration(new RBSRegistration());
        shell.addRegistration(new AtlasSnRegistration());
        shell.addRegistration(new InventoryRegistration());
        final ObjectEntry fs1 = shell.getNamespaceSnapin(AtlasSn.NAMESPACE_UNIQUE_ID).getObjectEntry(MapServerFixture.DOMAIN + "+303");
        shell.setTreeSelection(fs1);
        final JMenuItem[] query = new JMenuItem[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JMenuBar bar = shell.buildMenuBar(new DefaultObjectEntryCollection(fs1));
                for (int i = 0; i < bar.getMenuCount(); i++)
                {
                    for (int j = 0; "Tools".equals(bar.getMenu(i).getText()) && j < bar.getMenu(i).getItemCount(); j++)
                    {
                        if (bar.getMenu(i).getItem(j) instanceof JMenu && "ZENworks Inventory".equals(bar.getMenu(i).getItem(j).getText()))
                        {
                            JMenu inventory = (JMenu)bar.getMenu(i).getItem(j);
                            for (int k = 0; k < inventory.getItemCount(); k++)
                            {
                                if ("Inventory Query".equals(inventory.getItem(k).getText()))
                                    query[0] = inventory.getItem(k);
                            }
                        }
                    }
                }
            }
        });
        assertNotNull(query[0]);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                query[0].doClick();
            }
        });
        Dialog asked = null;
        for (int tries = 0; tries < 100 && asked == null; tries++)
        {
            Thread.sleep(100);
            for (Window w : Window.getWindows())
            {
                if (w.isShowing() && w instanceof Dialog && "Inventory Query".equals(((Dialog)w).getTitle()))
                    asked = (Dialog)w;
            }
        }
        assertNotNull(asked);
        final Dialog shown = asked;
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                shown.dispose();
            }
        });
    }
}
