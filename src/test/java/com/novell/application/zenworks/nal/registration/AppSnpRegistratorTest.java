package com.novell.application.zenworks.nal.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.util.Collections;
import java.util.Enumeration;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.application.zenworks.nal.snapins.application.DescriptionSnapin;


/**
 * The launcher's application pages in the console host stand-in. The registrator registers them
 * only on a Windows workstation with its native library, so the page is registered here with the
 * registrator's own scope for it.
 */
public class AppSnpRegistratorTest
{
    /** The licence check keeps what it read in licenses7.read in the temporary directory: no later test may find this evaluation there. */
    @org.junit.AfterClass
    public static void forgetTheEvaluation()
    {
        com.novell.zenworks.licensing.InstalledEvaluation.forget();
    }

    @Test
    public void descriptionPageReadsAndSavesTheDescription() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        Assume.assumeFalse(System.getProperty("os.name").toUpperCase().startsWith("WINDOWS"));
        assertNull("nothing is registered off Windows", new AppSnpRegistrator().getRegistration());

        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new Registration()
        {
            public RegistrationItem[] getRegistration()
            {
                return new RegistrationItem[] { new RegistrationItem(
                    new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "App:Application"),
                    "com.novell.application.zenworks.nal.snapins.application.DescriptionSnapin") };
            }
        });
        final ObjectEntry app = shell.getAllNamespaceSnapins()[0].getObjectEntry("AppApplication.Services.Acme");

        // the licence schema extension and licence object, as the installer leaves them: the
        // evaluation starts now, and its reminder is closed as the user would
        Thread closer = com.novell.zenworks.licensing.InstalledEvaluation.install(app);

        final JFrame[] frame = new JFrame[1];
        final PageSnapin[] page = new PageSnapin[1];
        final String[] read = new String[1];
        try
        {
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    frame[0] = shell.open(app);
                    for (Enumeration pages = shell.getPropertyBook().getPages(); pages.hasMoreElements();)
                    {
                        PageSnapin p = (PageSnapin)pages.nextElement();
                        if (p instanceof DescriptionSnapin)
                        {
                            page[0] = p;
                        }
                    }
                    ((JTabbedPane)shell.getPropertyBook().getComponent()).setSelectedComponent(page[0].getPage());
                    JTextArea description = (JTextArea)find((Container)page[0].getPage(), JTextArea.class);
                    read[0] = description.getText();
                    description.setText("Word processor for all staff");
                    shell.getPropertyBook().setModified(true, page[0]);
                }
            });
            assertNotNull("the description page is in the book", page[0]);
            assertEquals("Word processor for the sales staff", read[0]);
            final boolean[] saved = new boolean[1];
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    saved[0] = shell.getPropertyBook().save();
                }
            });
            assertTrue(saved[0]);
            assertEquals(Collections.singletonList("Word processor for all staff"),
                ((NDSNamespace)app.getObjectType().getNamespace()).getDirectory().getObject("AppApplication.Services.Acme").getValues("App:Description"));
        }
        finally
        {
            closer.interrupt();
            if (frame[0] != null)
            {
                frame[0].dispose();
            }
        }
    }

    private static Component find(Container c, Class type)
    {
        for (Component child : c.getComponents())
        {
            if (type.isInstance(child))
            {
                return child;
            }
            if (child instanceof Container)
            {
                Component found = find((Container)child, type);
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }
}
