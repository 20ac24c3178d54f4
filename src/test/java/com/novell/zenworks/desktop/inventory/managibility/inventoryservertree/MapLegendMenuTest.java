package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;

import javax.swing.JMenuItem;
import javax.swing.JPanel;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.Shell;

/**
 * The map legend item of the inventory server tree views (LegendForInventoryTreeView): its menu item
 * opens the legend window with a row for each server role, the corrupted role and the database object.
 */
public class MapLegendMenuTest
{
    @After
    public void closeWindows()
    {
        for (Frame frame : Frame.getFrames())
        {
            frame.dispose();
        }
    }

    @Test
    public void legendItemOpensTheLegendWindow() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        // The tree views (TreeInfo) load the role icons before their legend item is offered.
        ServerInfo.initRoleMap();
        LegendForInventoryTreeView snapin = new LegendForInventoryTreeView();
        assertEquals(6, snapin.getRegistration().length);
        assertTrue(snapin.initSnapin(new InitSnapinInfo(MainShell.getInstance(), Shell.SNAPIN_MENU)));

        JMenuItem item = snapin.getMenuItems()[0];
        assertEquals("MAP Legend", item.getText());
        item.doClick();

        Legend legend = null;
        for (Frame frame : Frame.getFrames())
        {
            if (frame instanceof Legend && frame.isVisible())
            {
                legend = (Legend) frame;
            }
        }
        assertEquals("MAP Legend", legend.getTitle());
        JPanel rows = (JPanel) legend.getContentPane().getComponent(0);
        assertEquals(11, rows.getComponentCount());
    }
}
