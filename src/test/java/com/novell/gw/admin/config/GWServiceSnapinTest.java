package com.novell.gw.admin.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.naming.Context;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.novell.application.console.snapin.MainShell;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.directory.GwInitialContextFactory;

/**
 * The mail snap-ins' start in the console host stand-in with the domain path the console keeps:
 * the tree's schema of the shipped directory data holds the mail system's marker attributes, so
 * the snap-in connects to the domain without a schema message or a login dialog.
 */
public class GWServiceSnapinTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private volatile boolean watching = true;

    @After
    public void close()
    {
        watching = false;
        for (Window w : Window.getWindows())
        {
            w.dispose();
        }
    }

    @Test
    public void theShippedTreeStartsWithoutASchemaMessage() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        File domain = folder.newFolder("domain");
        new File(domain, "wpdomain.db").createNewFile();
        MainShell shell = MainShell.getInstance();
        shell.setObject("GW.Domain.DB", domain.getPath());
        List shown = closeDialogs();
        shell.addRegistration(new GWRegistrar());
        watching = false;
        assertEquals("no dialog at the start", "[]", shown.toString());
        assertNotNull("connected to the domain", GWServiceSnapin.getInitialContext());
    }

    @Test
    public void theAdminVersionIsThatOfTheDomainConnectedTo() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        File domain = folder.newFolder("domain");
        new File(domain, "wpdomain.db").createNewFile();
        MainShell shell = MainShell.getInstance();
        shell.setObject("GW.Domain.DB", domain.getPath());
        closeDialogs();
        shell.addRegistration(new GWRegistrar());
        assertEquals("Sales", GWServiceSnapin.getCurrentDomainName());
        assertEquals("8.0.0", GWServiceSnapin.getCurrentAdminVersion());
        // the secondary domain Support of the same system, whose record names no admin version
        Hashtable env = new Hashtable();
        env.put(Context.PROVIDER_URL, "Support");
        GwDirContext support = (GwDirContext)new GwInitialContextFactory().getInitialContext(env);
        GWServiceSnapin.setInitialContext(support);
        watching = false;
        assertEquals("Support", GWServiceSnapin.getCurrentDomainName());
        assertEquals(support.getCurrentAdminVersion(), GWServiceSnapin.getCurrentAdminVersion());
    }

    /** Notes the title of each dialog that shows and closes it as a user would; the titles seen. */
    private List closeDialogs()
    {
        final List shown = new ArrayList();
        final List closed = new ArrayList();
        Thread t = new Thread()
        {
            public void run()
            {
                while (watching)
                {
                    for (Window w : Window.getWindows())
                    {
                        if (w instanceof Dialog && w.isShowing() && !closed.contains(w))
                        {
                            closed.add(w);
                            shown.add(((Dialog)w).getTitle());
                            final Dialog d = (Dialog)w;
                            SwingUtilities.invokeLater(new Runnable()
                            {
                                public void run()
                                {
                                    d.dispose();
                                }
                            });
                        }
                    }
                    try
                    {
                        Thread.sleep(100);
                    }
                    catch (InterruptedException e)
                    {
                        return;
                    }
                }
            }
        };
        t.setDaemon(true);
        t.start();
        return shown;
    }
}
