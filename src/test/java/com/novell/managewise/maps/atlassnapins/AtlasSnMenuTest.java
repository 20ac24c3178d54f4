package com.novell.managewise.maps.atlassnapins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Dialog;

import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.managewise.maps.MapServerFixture;
import com.novell.managewise.maps.atlasclient.Client;
import com.novell.managewise.maps.atlasview.AtlasViewAnchor;
import com.novell.managewise.maps.atlassnapinsregistration.AtlasSnRegistration;
import com.novell.managewise.rbs.snapins.RBSRegistration;

/**
 * The map namespace's File > Rename... (the main menu snap-in) on a computer of the map: the name
 * typed in its dialog is the computer's name on the map server, on the page and in its segment.
 */
public class AtlasSnMenuTest
{
    @Test(timeout = 60000)
    public void renameGivesTheComputerTheNameTypedOnTheMapServer() throws Exception
    {
        MapServerFixture.start();
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new com.novell.application.console.crossnamespace.Registrar());
        shell.addRegistration(new RBSRegistration());
        shell.addRegistration(new AtlasSnRegistration());
        AtlasSn atlas = (AtlasSn) shell.getNamespaceSnapin(AtlasSn.NAMESPACE_UNIQUE_ID);
        ObjectEntry fs1 = atlas.getObjectEntry(MapServerFixture.DOMAIN + "+303");
        shell.setTreeSelection(fs1);

        AtlasSnMenu menu = new AtlasSnMenu();
        menu.initSnapin(new InitSnapinInfo(shell, Shell.SNAPIN_MENU));
        final JMenuItem rename = menu.getMenuItems()[0];
        assertEquals("Rename...", rename.getText());
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                rename.doClick();
            }
        });
        final Dialog dialog = SwingSearch.showingDialog("Rename... FS1");
        assertNotNull("the rename dialog opened", dialog);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                ((JTextField) SwingSearch.find(dialog, JTextField.class)).setText("FS1-PROVO");
                ((JButton) SwingSearch.find(dialog, JButton.class, "OK")).doClick();
            }
        });
        // the click's action goes on once the dialog is closed: waited for on the event thread
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
            }
        });
        Client server = atlas.getAtlasSnUtil(fs1).getClient();
        try
        {
            assertEquals("FS1-PROVO", server.getViewObject(303, 0).getName());
            assertEquals("FS1-PROVO", server.getViewObject(301, 0).getName());
        }
        finally
        {
            // the map server is shared by the run's other map tests
            server.rename(((AtlasViewAnchor) server.getViewObject(303, 0)).getNodeId(), "FS1");
        }
    }
}
