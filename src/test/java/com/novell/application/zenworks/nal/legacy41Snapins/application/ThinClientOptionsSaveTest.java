package com.novell.application.zenworks.nal.legacy41Snapins.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.PageParts;
import com.novell.SwingSearch;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;

/** The legacy thin-client options page saves the terminal server user into the application object. */
public class ThinClientOptionsSaveTest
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
    public void theOptionsPageSavesTheUser() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new AppSnpRegistrator());
        final ObjectEntry app = shell.getNamespaceSnapin(NDSNamespace.name).getObjectEntry("ThinApp.Services.Acme");
        final boolean[] saved = new boolean[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                shell.open(app);
                PropertyBook book = shell.getPropertyBook();
                for (Enumeration pages = book.getPages(); pages.hasMoreElements();)
                {
                    PageSnapin p = (PageSnapin)pages.nextElement();
                    if (p instanceof ThinClientOptionsSnapin)
                    {
                        List fields = new ArrayList();
                        SwingSearch.collect((Container)p.getPage(), JTextField.class, fields);
                        PageParts.type((JTextField)fields.get(1), "tsuser");
                    }
                }
                saved[0] = book.save();
            }
        });
        assertTrue(saved[0]);
        assertEquals("747375736572", ((NDSNamespace)app.getObjectType().getNamespace()).getDirectory()
            .getObject("ThinApp.Services.Acme").getValues("zenappThinUser").get(0).toLowerCase());
    }

    @Test
    public void aUserWhoMayNotWriteTheServerCannotEditIt() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new AppSnpRegistrator());
        NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        final ObjectEntry app = ns.getObjectEntry("ThinApp.Services.Acme");
        // jdoe has no write rights on the application
        ns.authenticate("jdoe.Sales.Acme", null, "");
        final JTextField[] server = new JTextField[1];
        try
        {
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    shell.open(app);
                    for (Enumeration pages = shell.getPropertyBook().getPages(); pages.hasMoreElements();)
                    {
                        PageSnapin p = (PageSnapin)pages.nextElement();
                        if (p instanceof ThinClientOptionsSnapin)
                        {
                            List fields = new ArrayList();
                            SwingSearch.collect((Container)p.getPage(), JTextField.class, fields);
                            server[0] = (JTextField)fields.get(0);
                        }
                    }
                }
            });
        }
        finally
        {
            ns.authenticate("admin.Acme", null, "");
        }
        assertEquals("TS1", server[0].getText());
        assertFalse(server[0].isEnabled());
    }
}
