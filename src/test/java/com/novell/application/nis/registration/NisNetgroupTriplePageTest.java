package com.novell.application.nis.registration;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.nis.admin.CreateNetGroupTripleDlg;
import com.novell.utility.nmsgbox.NMsgBox;

import stubs.directory.Directory;

/** A netgroup's triples page: Add opens the triple dialog, whose OK checks the user and the domain. */
public class NisNetgroupTriplePageTest
{
    private static final String NETGROUP = "eng.Services.Acme";

    @After
    public void tearDown()
    {
        for (Window w : Window.getWindows())
        {
            w.dispose();
        }
        Directory.getDirectory().deleteObject(NETGROUP);
    }

    private static void click(final AbstractButton button)
    {
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                button.doClick();
            }
        });
    }

    @Test(timeout = 60000)
    public void unknownUserGivesOneErrorBox() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        Directory.getDirectory().createObject(NETGROUP, "nisNetgroup");
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new NisRegistrator());
        final ObjectEntry netgroup = shell.getNamespaceSnapin(NDSNamespace.name).getObjectEntry(NETGROUP);
        final AbstractButton[] add = new AbstractButton[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                shell.open(netgroup);
                JTabbedPane tabs = ((com.novell.utility.mpec.MPEC)shell.getPropertyBook().getComponent()).getTabbedPane();
                for (int i = 0; i < tabs.getTabCount() && add[0] == null; i++)
                {
                    tabs.setSelectedIndex(i);
                    add[0] = (AbstractButton)NisServicePageTest.named(tabs, "Add");
                }
            }
        });
        assertNotNull(add[0]);
        click(add[0]);
        final Container dialog = (Container)SwingSearch.showingWindow(CreateNetGroupTripleDlg.class);
        assertNotNull(dialog);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                ((JTextComponent)NisServicePageTest.named(dialog, "Host")).setText("h1");
                ((JTextComponent)NisServicePageTest.named(dialog, "User")).setText("nobody.Acme");
                ((JTextComponent)NisServicePageTest.named(dialog, "Domain")).setText("NisDomain.Services.Acme");
            }
        });
        click((AbstractButton)NisServicePageTest.named(dialog, "Ok"));
        Window box = SwingSearch.showingWindow(NMsgBox.class);
        assertNotNull(box);
        click((AbstractButton)SwingSearch.find(box, JButton.class));
        Thread.sleep(1500);
        Window second = null;
        for (Window w : Window.getWindows())
        {
            if (w instanceof NMsgBox && w.isShowing())
            {
                second = w;
            }
        }
        assertNull(second);
    }
}
