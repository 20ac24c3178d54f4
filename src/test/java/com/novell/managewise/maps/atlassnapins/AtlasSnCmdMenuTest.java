package com.novell.managewise.maps.atlassnapins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Window;

import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.Test;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.managewise.maps.atlassnapinsregistration.AtlasSnRegistration;
import com.novell.managewise.maps.cmdserver.MapServerProgramFixture;
import com.novell.managewise.rbs.snapins.RBSRegistration;

/**
 * The map namespace's View > Find... (the registration's menu snap-in) on a map entry of the
 * server's domain, whose map server (CmdServerObjThread) the console finds under the domain's role
 * service context: a name search lists each matching computer with its page and segment.
 */
public class AtlasSnCmdMenuTest
{
    @Test
    public void findListsTheComputersOfThatNameWithTheirPageAndSegment() throws Exception
    {
        MapServerProgramFixture.start();
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new com.novell.application.console.crossnamespace.Registrar());
        shell.addRegistration(new RBSRegistration());
        shell.addRegistration(new AtlasSnRegistration());
        AtlasSn atlas = (AtlasSn) shell.getNamespaceSnapin(AtlasSn.NAMESPACE_UNIQUE_ID);
        ObjectEntry fs1 = atlas.getObjectEntry("SiteDomain.Services.Acme+303");
        shell.setTreeSelection(fs1);

        AtlasSnCmdMenu menu = new AtlasSnCmdMenu();
        menu.initSnapin(new InitSnapinInfo(shell, Shell.SNAPIN_MENU));
        assertEquals("View", menu.getMenuLocation());
        final JMenuItem find = menu.getMenuItems()[0];
        assertEquals("Find...", find.getText());
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                find.doClick();
            }
        });
        AtlasSnFindDialog dialog = null;
        for (int i = 0; i < 100 && dialog == null; i++)
        {
            Thread.sleep(100);
            Window[] windows = Window.getWindows();
            for (int w = 0; w < windows.length; w++)
            {
                if (windows[w] instanceof AtlasSnFindDialog && windows[w].isShowing())
                    dialog = (AtlasSnFindDialog) windows[w];
            }
        }
        assertNotNull("the find dialog opened", dialog);
        final AtlasSnFindDialog shown = dialog;
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                shown.m_value.setText("fs");
                shown.findNow();
            }
        });
        assertEquals(1, shown.m_table.getRowCount());
        assertEquals("Provo", shown.m_table.getValueAt(0, 0));
        assertEquals("Provo LAN 10.0.0.0", shown.m_table.getValueAt(0, 1));
        assertEquals("FS1", shown.m_table.getValueAt(0, 2));
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                shown.dispose();
            }
        });
    }
}
