package com.novell.gw.admin.link;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.naming.Context;
import javax.naming.directory.InitialDirContext;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.gw.admin.widgets.SchedGrid;
import com.novell.gw.ds.ExtendedDirContext;

/**
 * The link tool's schedule of a domain link (SchedulingDialog): its grid draws the days of the
 * week and names the half hour under the mouse.
 */
public class SchedulingDialogTest
{
    @After
    public void close()
    {
        for (Window w : Window.getWindows())
        {
            w.dispose();
        }
    }

    @Test
    public void theGridNamesTheDayAndHalfHourUnderTheMouse() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        java.util.Hashtable env = new java.util.Hashtable();
        env.put(Context.INITIAL_CONTEXT_FACTORY, "com.novell.gw.directory.GwInitialContextFactory");
        env.put("com.novell.gw.directory.adminPrincipal", "TEMPORARY.NONE");
        env.put(Context.PROVIDER_URL, "Sales");
        env.put("com.novell.gw.directory.treename", "");
        LinkApp.getLinkApp(null, (ExtendedDirContext)new InitialDirContext(env).lookup(""), null);
        final DomLinkRecord link = (DomLinkRecord)DomainSet.getCurrentDomain()
            .getLinkRecordVectorAt(Domain.OUTBOUND_DIRECT).elementAt(0);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                new SchedulingDialog(null, link);
            }
        });
        SchedulingDialog dlg = (SchedulingDialog)SwingSearch.showingWindow(SchedulingDialog.class);
        assertNotNull("the schedule opens", dlg);
        final SchedGrid sgrid = dlg.getSGrid();
        final Set texts = new HashSet();
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                Component grid = grid(sgrid);
                // the grid draws its hour and day labels
                BufferedImage image = new BufferedImage(grid.getWidth(), grid.getHeight(), BufferedImage.TYPE_INT_RGB);
                grid.paint(image.getGraphics());
                List labels = new ArrayList();
                SwingSearch.collect(sgrid, JLabel.class, labels);
                // across the middle row, as the mouse moves
                for (int x = 0; x < grid.getWidth(); x++)
                {
                    MouseEvent e = new MouseEvent(grid, MouseEvent.MOUSE_MOVED, System.currentTimeMillis(), 0, x, grid.getHeight() * 9 / 14, 0, false);
                    grid.dispatchEvent(e);
                    texts.add(((JLabel)labels.get(0)).getText());
                }
            }
        });
        assertTrue(texts.toString(), texts.contains("Wednesday 12:00 am"));
        assertTrue(texts.toString(), texts.contains("Wednesday 1:30 pm"));
        assertTrue(texts.toString(), texts.contains("Wednesday 11:30 pm"));
    }

    /** The grid of the schedule: the component that takes the mouse. */
    private static Component grid(Container c)
    {
        for (Component child : c.getComponents())
        {
            if (child.getClass().getName().endsWith("GridSelector"))
            {
                return child;
            }
            if (child instanceof Container)
            {
                Component g = grid((Container)child);
                if (g != null)
                {
                    return g;
                }
            }
        }
        return null;
    }
}
