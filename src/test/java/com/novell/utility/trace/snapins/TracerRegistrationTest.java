package com.novell.utility.trace.snapins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.utility.trace.TracerConfigurator;
import com.novell.utility.trace.TracerResources;

/** The tracer's global menu snap-in, loaded in the console host stand-in. */
public class TracerRegistrationTest
{
    @After
    public void clearProperty()
    {
        System.clearProperty("TracerConfig");
        for (Frame frame : Frame.getFrames())
        {
            frame.dispose();
        }
    }

    @Test
    public void menuItemOpensTheTracerConfigurator() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        System.setProperty("TracerConfig", "on");
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new TracerRegistration());

        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JMenuBar bar = shell.buildMenuBar(new DefaultObjectEntryCollection());
                JMenu tools = bar.getMenu(0);
                assertEquals("Tools", tools.getText());
                JMenu tracer = (JMenu)tools.getItem(0);
                assertEquals(TracerResources.getString("Tracer Snapin Menu Name"), tracer.getText());
                JMenuItem item = tracer.getItem(0);
                assertEquals(TracerResources.getString("Tracer Snapin Menu Item Name"), item.getText());
                item.doClick();
            }
        });

        TracerConfigurator shown = null;
        for (Frame frame : Frame.getFrames())
        {
            if (frame instanceof TracerConfigurator && frame.isShowing())
            {
                shown = (TracerConfigurator)frame;
            }
        }
        assertNotNull("the menu item shows the tracer configurator", shown);
        assertTrue(shown.getContentPane().getComponentCount() > 0);
    }

    @Test
    public void anotherValueRegistersNothing()
    {
        System.setProperty("TracerConfig", "yes");
        assertNull(new TracerRegistration().getRegistration());
    }
}
