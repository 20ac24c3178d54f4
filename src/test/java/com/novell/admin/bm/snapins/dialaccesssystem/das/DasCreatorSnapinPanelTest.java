package com.novell.admin.bm.snapins.dialaccesssystem.das;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.admin.bm.registration.RadiusRegistrar;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.snapins.creator.CreatorEngine;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;

import stubs.directory.DirObject;
import stubs.directory.Directory;

/**
 * The dial access system's creator, as File > New runs it through the host's creator: the new
 * object gets its version and the right to read and write its own attributes, then the password
 * the user types.
 */
public class DasCreatorSnapinPanelTest
{
    @Test
    public void createsTheSystemWithItsVersionRightsAndPassword() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new RadiusRegistrar());
        NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        final ObjectEntry services = ns.getObjectEntry("Services.Acme");
        shell.setViewSelections(new DefaultObjectEntryCollection(services));
        Thread user = new Thread()
        {
            public void run()
            {
                boolean named = false;
                while (!isInterrupted())
                {
                    for (final Window w : Window.getWindows())
                    {
                        if (!w.isShowing())
                            continue;
                        if (w instanceof DasChgPwdDialog)
                        {
                            final DasChgPwdDialog dialog = (DasChgPwdDialog)w;
                            run(new Runnable()
                            {
                                public void run()
                                {
                                    dialog.m_newPasswordEdit.setText("secret");
                                    dialog.m_retypePasswordEdit.setText("secret");
                                    dialog.m_okayButton.setEnabled(true);
                                    dialog.m_okayButton.doClick();
                                }
                            });
                            return;
                        }
                        else if (!named && SwingSearch.find(w, JButton.class, "Create") != null)
                        {
                            named = true;
                            run(new Runnable()
                            {
                                public void run()
                                {
                                    ((JTextField)SwingSearch.find(w, JTextField.class)).setText("DAS2");
                                    ((JButton)SwingSearch.find(w, JButton.class, "Create")).doClick();
                                }
                            });
                        }
                    }
                    try { Thread.sleep(100); } catch (InterruptedException e) { return; }
                }
            }

            private void run(Runnable r)
            {
                SwingUtilities.invokeLater(r);
            }
        };
        user.start();
        try
        {
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    new CreatorEngine(shell).create(services, "RADIUS:Dial Access System");
                }
            });
        }
        finally
        {
            user.interrupt();
        }
        Directory d = ns.getDirectory();
        DirObject das = d.getObject("DAS2.Services.Acme");
        assertNotNull(das);
        assertEquals("[1]", das.getValues("RADIUS:DAS Version").toString());
        assertEquals("[[All Attributes Rights]#DAS2.Services.Acme#6]", das.getValues("ACL").toString());
        assertEquals(true, d.checkPassword("DAS2.Services.Acme", "SECRET"));
    }
}
