package com.novell.managewise.desktop.inventory.registration;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuBar;

import org.junit.Test;

import com.novell.application.console.objectdata.ObjectPropertiesRegistration;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.managewise.maps.MapServerFixture;
import com.novell.managewise.maps.atlassnapins.AtlasSn;
import com.novell.managewise.maps.atlassnapinsregistration.AtlasSnRegistration;
import com.novell.managewise.rbs.snapins.RBSRegistration;

/**
 * The inventory menus in the console with the map namespace: a map computer gets Tools > ZENworks
 * Inventory > Inventory Query and Inventory Reports; the summary item needs the computer's MAC
 * addresses (the map has none) and the database item a container, so they stay out.
 */
public class InventoryRegistrationTest
{
    @Test
    public void aMapComputerGetsTheQueryAndReportsMenus() throws Exception
    {
        MapServerFixture.start();
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new com.novell.application.console.crossnamespace.Registrar());
        shell.addRegistration(new RBSRegistration());
        shell.addRegistration(new AtlasSnRegistration());
        shell.addRegistration(new ObjectPropertiesRegistration());
        shell.addRegistration(new InventoryRegistration());
        AtlasSn atlas = (AtlasSn) shell.getNamespaceSnapin(AtlasSn.NAMESPACE_UNIQUE_ID);
        ObjectEntry fs1 = atlas.getObjectEntry(MapServerFixture.DOMAIN + "+303");
        shell.setTreeSelection(fs1);

        JMenuBar bar = shell.buildMenuBar(new DefaultObjectEntryCollection(fs1));

        List items = new ArrayList();
        for (int i = 0; i < bar.getMenuCount(); i++)
        {
            if (!"Tools".equals(bar.getMenu(i).getText()))
                continue;
            for (int j = 0; j < bar.getMenu(i).getItemCount(); j++)
            {
                if (bar.getMenu(i).getItem(j) instanceof JMenu && "ZENworks Inventory".equals(bar.getMenu(i).getItem(j).getText()))
                {
                    JMenu inventory = (JMenu) bar.getMenu(i).getItem(j);
                    for (int k = 0; k < inventory.getItemCount(); k++)
                        items.add(inventory.getItem(k).getText());
                }
            }
        }
        assertEquals("[Inventory Query, Inventory Reports]", items.toString());
    }
}
