package com.novell.zenworks.desktop.remotewakeup.snapins;

import static org.junit.Assert.assertEquals;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;

/**
 * The wake-up service pages (WUOLServiceRegistration) of the service object: the host shows the
 * Look Up Schedule page only, the status page declining at its start.
 */
public class WUOLServiceRegistrationTest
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
    public void theServiceShowsItsLookUpSchedulePage() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new WUOLServiceRegistration());
        final ObjectEntry service = shell.getAllNamespaceSnapins()[0].getObjectEntry("WOLService.Services.Acme");
        SwingUtilities.invokeAndWait(new Runnable() { public void run() { shell.open(service); } });
        List pages = new ArrayList();
        for (Enumeration e = shell.getPropertyBook().getPages(); e.hasMoreElements();)
        {
            PageSnapin page = (PageSnapin)e.nextElement();
            pages.add(page.getTabName() + " " + page.getClass().getSimpleName());
        }
        assertEquals("[Look Up Schedule WUOLRefreshScheduleSnapin]", pages.toString());
    }
}
