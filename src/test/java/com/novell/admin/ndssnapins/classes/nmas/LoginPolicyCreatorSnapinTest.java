package com.novell.admin.ndssnapins.classes.nmas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.Collections;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.security.util.SimpleNameDlg;
import com.novell.admin.snapins.creator.CreatorEngine;
import com.novell.application.console.snapin.MainShell;

import stubs.directory.Directory;

/**
 * NMASRegistrator's login policy creator, as File > New of the security container runs it through
 * the host's creator: the named policy is created and the security container then names it.
 */
public class LoginPolicyCreatorSnapinTest
{
    private List<String> link;

    @Before
    public void keepLink()
    {
        link = Directory.getDirectory().getObject("Security").getValues("SAS:Login Policy DN");
    }

    /** The security container points at the tree's login policy again (other tests look it up). */
    @After
    public void restoreLink()
    {
        Directory.getDirectory().deleteObject("Branch Policy.Security");
        Directory.getDirectory().getObject("Security").setValues("SAS:Login Policy DN", link);
    }

    @Test
    public void createsTheNamedPolicy() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new NMASRegistrator());
        final NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        final com.novell.application.console.snapin.ObjectEntry security = ns.getObjectEntry("Security");
        Thread user = new Thread()
        {
            public void run()
            {
                while (!isInterrupted())
                {
                    for (final Window w : Window.getWindows())
                    {
                        if (w.isShowing() && w instanceof SimpleNameDlg)
                        {
                            SwingUtilities.invokeLater(new Runnable()
                            {
                                public void run()
                                {
                                    ((JTextField)SwingSearch.find(w, JTextField.class)).setText("Branch Policy");
                                    ((JButton)SwingSearch.find(w, JButton.class, "OK")).doClick();
                                }
                            });
                            return;
                        }
                    }
                    try { Thread.sleep(100); } catch (InterruptedException e) { return; }
                }
            }
        };
        user.start();
        try
        {
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    new CreatorEngine(shell).create(security, "SAS:Login Policy");
                }
            });
        }
        finally
        {
            user.interrupt();
        }
        Directory d = ns.getDirectory();
        assertNotNull(d.getObject("Branch Policy.Security"));
        assertEquals(Collections.singletonList("Branch Policy.Security"), d.getObject("Security").getValues("SAS:Login Policy DN"));
    }
}
