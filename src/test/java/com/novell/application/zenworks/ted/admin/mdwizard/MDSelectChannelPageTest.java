package com.novell.application.zenworks.ted.admin.mdwizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NList;
import com.novell.application.zenworks.ted.admin.registration.TEDRegistrator;
import com.novell.zenworks.desktop.snapins.DataExportSnapinTest;

/**
 * The server management menu's Md Menu Item: on the wizard's channel page, picking a
 * distribution of the chosen channel enables Next.
 */
public class MDSelectChannelPageTest
{
    @After
    public void closeWindows()
    {
        for (Window w : Window.getWindows())
        {
            w.dispose();
        }
    }

    @Test
    public void choosingADistributionOfTheChannelEnablesNext() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new TEDRegistrator());
        ObjectEntry services = shell.getAllNamespaceSnapins()[0].getObjectEntry("Services.Acme");
        JFrame frame = shell.open(services);
        final JMenuItem item = DataExportSnapinTest.find(frame.getJMenuBar().getComponents(), "Md Menu Item");
        assertNotNull("the item is in the Tools menu", item);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                item.doClick();
            }
        });
        final MDWizard wizard = (MDWizard)SwingSearch.showingWindow(MDWizard.class);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                wizard.nextButton.doClick();
                final JButton browse = (JButton)SwingSearch.find((Container)SwingSearch.find(wizard, MDSelectChannelPage.class), JButton.class);
                SwingUtilities.invokeLater(new Runnable()
                {
                    public void run()
                    {
                        browse.doClick();
                    }
                });
            }
        });
        final ObjectEntrySelector selector = (ObjectEntrySelector)SwingSearch.showingWindow(ObjectEntrySelector.class);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JList browse = (JList)SwingSearch.find(selector, JList.class);
                for (int i = 0; i < browse.getModel().getSize(); i++)
                {
                    if (browse.getModel().getElementAt(i).toString().equals("PriceChannel"))
                    {
                        browse.setSelectedIndex(i);
                    }
                }
                ((JButton)SwingSearch.find(selector, JButton.class, "OK")).doClick();
            }
        });
        for (int i = 0; i < 50 && selector.isShowing(); i++)
        {
            Thread.sleep(100);
        }
        final boolean[] next = new boolean[2];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                next[0] = wizard.nextButton.isEnabled();
                NList list = (NList)SwingSearch.find((Container)SwingSearch.find(wizard, MDSelectChannelPage.class), NList.class);
                list.setSelectedIndex(0);
                next[1] = wizard.nextButton.isEnabled();
            }
        });
        assertEquals("Next waits for a distribution", false, next[0]);
        assertEquals("choosing PriceLists enables Next", true, next[1]);
    }
}
