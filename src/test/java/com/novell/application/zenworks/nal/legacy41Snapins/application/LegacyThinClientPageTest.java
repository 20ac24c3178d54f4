package com.novell.application.zenworks.nal.legacy41Snapins.application;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.Assume;
import org.junit.Test;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;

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
