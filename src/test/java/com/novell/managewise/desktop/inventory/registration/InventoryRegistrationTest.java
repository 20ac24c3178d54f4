package com.novell.managewise.desktop.inventory.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.application.console.objectdata.ObjectPropertiesRegistration;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.managewise.maps.MapServerFixture;
import com.novell.managewise.maps.atlassnapins.AtlasSn;
import com.novell.managewise.maps.atlassnapinsregistration.AtlasSnRegistration;
import com.novell.managewise.rbs.snapins.RBSRegistration;

/**
 * The inventory menus in the console with the map namespace: a map computer gets the Tools menu's
 * inventory submenu with the summary item (the computer has MAC addresses), Inventory Query and Inventory
 * Reports (the database item needs a container); with no inventory database chosen for the console the
 * query asks for one first.
 */
public class InventoryRegistrationTest
{
    @Test(timeout = 60000)
    public void aMapComputerGetsTheQueryAndReportsMenusAndTheQueryAsksForTheDatabase() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        MapServerFixture.start();
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new com.novell.application.console.crossnamespace.Registrar());
        shell.addRegistration(new RBSRegistration());
        shell.addRegistration(new AtlasSnRegistration());
        shell.addRegistration(new ObjectPropertiesRegistration());
        shell.addRegistration(new InventoryRegistration());
        final ObjectEntry fs1 = shell.getNamespaceSnapin(AtlasSn.NAMESPACE_UNIQUE_ID).getObjectEntry(MapServerFixture.DOMAIN + "+303");
        shell.setTreeSelection(fs1);
        final List items = new ArrayList();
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
                                items.add(inventory.getItem(k).getText());
                                if ("Inventory Query".equals(inventory.getItem(k).getText()))
                                    query[0] = inventory.getItem(k);
                            }
                        }
                    }
                }
            }
        });
        assertEquals("[Inventory, Inventory Query, Inventory Reports]", items.toString());
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                query[0].doClick();
            }
        });
        final Dialog shown = SwingSearch.showingDialog("Inventory Query");
        assertNotNull(shown);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                shown.dispose();
            }
        });
    }
}
