package com.novell.application.zenworks.nal.legacy41Snapins.application;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.Assume;
import org.junit.Test;

import com.novell.PageParts;
import com.novell.SwingSearch;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.zenworks.nal.common.ui.IntegerSpinner;

/**
 * The legacy launcher registration in the console host stand-in: a version 4 thin-client
 * application (distribution type 5 with a terminal server) gets the thin-client options page,
 * which shows the server.
 */
public class LegacyThinClientPageTest
{
    @Test
    public void thinClientPageShowsTheServer() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new AppSnpRegistrator());
        final ObjectEntry app = shell.getAllNamespaceSnapins()[0].getObjectEntry("ThinApp.Services.Acme");

        final JFrame[] frame = new JFrame[1];
        final PageSnapin[] page = new PageSnapin[1];
        final List<String> texts = new ArrayList<String>();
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
                        if (p instanceof ThinClientOptionsSnapin)
                        {
                            page[0] = p;
                        }
                    }
                    ((com.novell.utility.mpec.MPEC)shell.getPropertyBook().getComponent()).getTabbedPane().setSelectedComponent(page[0].getPage());
                    collect((Container)page[0].getPage(), texts);
                }
            });
            assertNotNull("the thin-client options page is in the book", page[0]);
            assertTrue(texts.toString(), texts.contains("TS1"));
        }
        finally
        {
            if (frame[0] != null)
            {
                frame[0].dispose();
            }
        }
    }

    /** Full screen turned on and off by a user who may not write the window size leaves the size locked. */
    @Test
    public void fullScreenOffKeepsTheSizeLockedWithoutWriteRights() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new AppSnpRegistrator());
        NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        final ObjectEntry app = ns.getObjectEntry("ThinApp.Services.Acme");
        // jdoe has no write rights on the application
        ns.authenticate("jdoe.Sales.Acme", null, "");
        final JFrame[] frame = new JFrame[1];
        final Component[] width = new Component[1];
        try
        {
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    Container page = (Container)PageParts.openPage(app, ThinClientWindowSnapin.class);
                    frame[0] = (JFrame)SwingUtilities.getWindowAncestor(page);
                    JCheckBox fullScreen = (JCheckBox)SwingSearch.find(page, JCheckBox.class, "Full Screen");
                    fullScreen.doClick();
                    fullScreen.doClick();
                    width[0] = SwingSearch.find((Container)SwingSearch.find(page, IntegerSpinner.class), JTextField.class);
                }
            });
        }
        finally
        {
            ns.authenticate("admin.Acme", null, "");
            if (frame[0] != null)
            {
                frame[0].dispose();
            }
        }
        assertFalse(width[0].isEnabled());
    }

    private static void collect(Container c, List<String> texts)
    {
        for (Component child : c.getComponents())
        {
            if (child instanceof JTextComponent)
            {
                texts.add(((JTextComponent)child).getText());
            }
            else if (child instanceof Container)
            {
                collect((Container)child, texts);
            }
        }
    }
}
