package com.novell.application.zenworks.nalted.admin.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.zenworks.nalted.admin.ndssnapins.classes.application.AppDistributionRelatedSnapin;

/**
 * The launcher distribution registration in the console host stand-in: an application's
 * distribution page lists the copies of the application that distributions made in other trees.
 */
public class NaltedRegistratorPageTest
{
    @Test
    public void distributionPageListsTheApplicationsCopies() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new NaltedRegistrator());
        final ObjectEntry app = shell.getAllNamespaceSnapins()[0].getObjectEntry("Spreadsheet.Services.Acme");

        final JFrame[] frame = new JFrame[1];
        final PageSnapin[] page = new PageSnapin[1];
        final List<List<String>> lists = new ArrayList<List<String>>();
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
                        if (p instanceof AppDistributionRelatedSnapin)
                        {
                            page[0] = p;
                        }
                    }
                    ((com.novell.utility.mpec.MPEC)shell.getPropertyBook().getComponent()).getTabbedPane().setSelectedComponent(page[0].getPage());
                    collect((Container)page[0].getPage(), lists);
                }
            });
            assertNotNull("the distribution page is in the book", page[0]);
            assertEquals(2, lists.size());
            assertEquals("copies, then distributions", "[[BRANCH_TREE:Spreadsheet.Apps.Branch], []]", lists.toString());
        }
        finally
        {
            if (frame[0] != null)
            {
                frame[0].dispose();
            }
        }
    }

    private static void collect(Container c, List<List<String>> lists)
    {
        for (Component child : c.getComponents())
        {
            if (child instanceof NList)
            {
                List<String> texts = new ArrayList<String>();
                NListNode[] nodes = ((NList)child).getNodes();
                for (int i = 0; i < nodes.length; i++)
                {
                    texts.add(nodes[i].getText());
                }
                lists.add(texts);
            }
            else if (child instanceof Container)
            {
                collect((Container)child, lists);
            }
        }
    }
}
