package com.novell.utility.servicemanager.snapins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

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
import com.novell.utility.servicemanager.ui.ServiceControllerFrame;

/** The service manager's menu snap-in, loaded in the console host stand-in. */
public class ServiceManagerRegistrationTest
{
    @After
    public void clearProperty()
    {
        System.clearProperty("ServiceManagerConfig");
        for (Frame frame : Frame.getFrames())
        {
            frame.dispose();
        }
    }

    @Test
    public void menuItemOpensTheServiceController() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        System.setProperty("ServiceManagerConfig", "On");
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new ServiceManagerRegistration());

        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JMenuBar bar = shell.buildMenuBar(new DefaultObjectEntryCollection());
                JMenu tools = bar.getMenu(0);
                assertEquals("Tools", tools.getText());
                JMenuItem item = null;
                for (int i = 0; i < tools.getItemCount(); i++)
                {
                    if ("Service Manager".equals(tools.getItem(i).getText()))
                    {
                        item = tools.getItem(i);
                    }
                }
                assertNotNull("Tools > Service Manager", item);
                item.doClick();
            }
        });

        ServiceControllerFrame shown = null;
        for (Frame frame : Frame.getFrames())
        {
            if (frame instanceof ServiceControllerFrame && frame.isShowing())
            {
                shown = (ServiceControllerFrame)frame;
            }
        }
        assertNotNull("the menu item shows the service controller", shown);
    }

    @Test
    public void registersNothingUnlessConfigured()
    {
        System.clearProperty("ServiceManagerConfig");
        assertNull(new ServiceManagerRegistration().getRegistration());
    }
}
