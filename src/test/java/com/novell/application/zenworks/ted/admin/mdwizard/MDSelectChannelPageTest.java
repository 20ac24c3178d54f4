package com.novell.application.zenworks.ted.admin.mdwizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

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
import com.novell.application.console.widgets.NTextField;
import com.novell.application.zenworks.ted.admin.registration.TEDRegistrator;
import com.novell.zenworks.desktop.snapins.DataExportSnapinTest;

/**
 * The server management menu's Md Menu Item: on the wizard's channel page, picking a
 * distribution of the chosen channel enables Next; on its path pages, a new export file typed as
 * a bare name goes to the working folder, and an existing distribution file whose extension is
 * upper case is imported as it is.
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

    @Test
    public void exportToABareFileNameGoesToTheWorkingFolder() throws Exception
    {
        String name = "mdexport" + System.nanoTime();
        MDWizardDataModel model = new MDWizardDataModel();
        model.setType(MDWizardDataModel.TYPE_EXPORT);
        assertEquals("the summary page follows", MDWizardDataModel.SUMMARY_PAGE,
            next(model, MDWizardDataModel.SAVE_PATH_PAGE, name));
        assertEquals(name + ".ted", model.getPath());
    }

    @Test
    public void importOfAnExistingFileWithUpperCaseExtensionIsAccepted() throws Exception
    {
        File file = File.createTempFile("mdimport", ".TED");
        file.deleteOnExit();
        MDWizardDataModel model = new MDWizardDataModel();
        model.setType(MDWizardDataModel.TYPE_IMPORT);
        assertEquals("the receivers page follows", MDWizardDataModel.RECEIVER_PAGE,
            next(model, MDWizardDataModel.OPEN_PATH_PAGE, file.getPath()));
        assertEquals(file.getPath(), model.getPath());
    }

    /**
     * Types the path on a path page of the wizard and presses Next: the page that follows, or -1
     * when the page keeps the user (its message box is closed).
     */
    private static int next(final MDWizardDataModel model, final int pageType, final String path) throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.open(shell.getAllNamespaceSnapins()[0].getObjectEntry("Services.Acme"));
        final MDSelectPathPage[] page = new MDSelectPathPage[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                page[0] = new MDSelectPathPage(new MDWizard(shell), model, shell, pageType);
                ((NTextField)SwingSearch.find(page[0], NTextField.class)).setText(path);
            }
        });
        final AtomicInteger result = new AtomicInteger(Integer.MIN_VALUE);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                result.set(page[0].nextPage());
            }
        });
        for (int i = 0; i < 100 && result.get() == Integer.MIN_VALUE; i++)
        {
            Thread.sleep(100);
            for (Window w : Window.getWindows())
            {
                if (w instanceof Dialog && w.isShowing() && ((Dialog)w).isModal())
                {
                    w.dispose();
                }
            }
        }
        return result.get();
    }
}
