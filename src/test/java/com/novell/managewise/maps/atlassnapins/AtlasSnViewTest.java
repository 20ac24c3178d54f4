package com.novell.managewise.maps.atlassnapins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.managewise.maps.MapServerFixture;
import com.novell.managewise.maps.atlassnapinsregistration.AtlasSnRegistration;
import com.novell.managewise.maps.atlasview.AtlasViewAdapter;
import com.novell.managewise.maps.atlasview.AtlasViewPoint;
import com.novell.managewise.maps.cmdserver.MapServerProgramFixture;
import com.novell.managewise.rbs.snapins.RBSRegistration;

/**
 * A map segment opened in the console host with the map registration: the map view draws its
 * computers, a click selects one, the status bar tells the selection and its count, and File >
 * Layout puts a computer the user dragged back on the grid; File > Save... after a drag asks and
 * the map server keeps the new place.
 */
public class AtlasSnViewTest
{
    @BeforeClass
    public static void loadTheRegistrations()
    {
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new com.novell.application.console.crossnamespace.Registrar());
        shell.addRegistration(new RBSRegistration());
        shell.addRegistration(new AtlasSnRegistration());
    }

    @Test(timeout = 60000)
    public void theSegmentsViewShowsItsComputersAndLayoutPlacesThemAgain() throws Exception
    {
        MapServerFixture.start();
        final MainShell shell = MainShell.getInstance();
        AtlasSn atlas = (AtlasSn) shell.getNamespaceSnapin(AtlasSn.NAMESPACE_UNIQUE_ID);
        final ObjectEntry lan = atlas.getObjectEntry(MapServerFixture.DOMAIN + "+300");
        // the mouse event class is made ready before a window shows: made first on the event thread while
        // the toolkit handles the new window's pointer crossing, the two wait for each other
        Class.forName("java.awt.event.MouseEvent");
        final JFrame[] frame = new JFrame[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                frame[0] = shell.open(lan);
            }
        });
        final AtlasSnView view = (AtlasSnView) shell.getCurrentViewSnapin();
        assertNotNull(SwingSearch.find(frame[0].getContentPane(), AtlasSnViewCanvas.class));
        List labels = new ArrayList();
        SwingSearch.collect(frame[0].getContentPane(), JLabel.class, labels);
        boolean status = false;
        for (int i = 0; i < labels.size(); i++)
            status |= "Tree Selection: Provo LAN 10.0.0.0  2 object(s)".equals(((JLabel) labels.get(i)).getText());
        assertTrue("status bar", status);

        // a click on FS1's place selects it in the view
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                view.m_layer.dispatchEvent(new MouseEvent(view.m_layer, MouseEvent.MOUSE_PRESSED,
                    System.currentTimeMillis(), 0, 36, 24, 1, false, MouseEvent.BUTTON1));
            }
        });
        ObjectEntry fs1 = shell.getViewSelections().getFirstElement();
        AtlasViewAdapter fs1View = (AtlasViewAdapter) atlas.getViewObject(fs1);
        assertEquals("FS1", fs1View.getName());

        // dragged away, then File > Layout
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                view.m_layer.dispatchEvent(new MouseEvent(view.m_layer, MouseEvent.MOUSE_RELEASED,
                    System.currentTimeMillis(), 0, 200, 124, 1, false, MouseEvent.BUTTON1));
            }
        });
        assertEquals(200, fs1View.getLocation().x);
        assertEquals(124, fs1View.getLocation().y);
        assertTrue(fs1View.isModified());
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                shell.setTreeSelection(lan);
                javax.swing.JMenu file = frame[0].getJMenuBar().getMenu(0);
                assertEquals("File", file.getText());
                for (int i = 0; i < file.getItemCount(); i++)
                    if ("Layout".equals(file.getItem(i).getText()))
                        file.getItem(i).doClick();
            }
        });
        assertEquals(36, fs1View.getLocation().x);
        assertEquals(24, fs1View.getLocation().y);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                frame[0].dispose();
            }
        });
    }

    /** On the segment of the map server program's map, FS1 dragged, then File > Save... and Yes. */
    @Test(timeout = 60000)
    public void saveAfterAMoveAsksAndTheMapServerKeepsThePlace() throws Exception
    {
        MapServerProgramFixture.start();
        final MainShell shell = MainShell.getInstance();
        AtlasSn atlas = (AtlasSn) shell.getNamespaceSnapin(AtlasSn.NAMESPACE_UNIQUE_ID);
        final ObjectEntry lan = atlas.getObjectEntry("SiteDomain.Services.Acme+300");
        Class.forName("java.awt.event.MouseEvent");
        final JFrame[] frame = new JFrame[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                frame[0] = shell.open(lan);
                AtlasSnView view = (AtlasSnView) shell.getCurrentViewSnapin();
                view.m_layer.dispatchEvent(new MouseEvent(view.m_layer, MouseEvent.MOUSE_PRESSED,
                    System.currentTimeMillis(), 0, 36, 24, 1, false, MouseEvent.BUTTON1));
                view.m_layer.dispatchEvent(new MouseEvent(view.m_layer, MouseEvent.MOUSE_RELEASED,
                    System.currentTimeMillis(), 0, 200, 124, 1, false, MouseEvent.BUTTON1));
            }
        });
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                javax.swing.JMenu file = frame[0].getJMenuBar().getMenu(0);
                for (int i = 0; i < file.getItemCount(); i++)
                    if ("Save...".equals(file.getItem(i).getText()))
                        file.getItem(i).doClick();
            }
        });
        JDialog question = (JDialog) SwingSearch.showingDialog("Atlas Namespace");
        assertNotNull("Save asks", question);
        final AbstractButton yes = (AbstractButton) SwingSearch.find(question.getContentPane(), AbstractButton.class, "Yes");
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                yes.doClick();
            }
        });
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                frame[0].dispose();
            }
        });
        AtlasViewPoint place = atlas.getAtlasSnUtil(lan).getClient().getViewObject(301, 0).getLocation();
        assertEquals(200, place.x);
        assertEquals(124, place.y);
    }
}
