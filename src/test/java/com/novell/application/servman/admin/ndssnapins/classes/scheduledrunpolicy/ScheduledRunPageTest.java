package com.novell.application.servman.admin.ndssnapins.classes.scheduledrunpolicy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.DataInputStream;
import java.util.Enumeration;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.servman.admin.ndssnapins.registration.PolicyRegistrator;
import com.novell.application.servman.admin.ssp.classes.component.execution.ExecutionPanel;
import com.novell.application.servman.admin.ssp.classes.component.execution.LoadJavaPanel;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.ExecutionEntry;

/**
 * The scheduled run policy's Load/Unload page: Add > Load Java Class asks for a name, the class
 * is typed in the Java panel, and the save writes the entry (type 1026, sub type 2) into the
 * policy's stream attribute.
 */
public class ScheduledRunPageTest
{
    /** The page's snap-in starts with the licence check: the tree holds an installed evaluation. */
    private Thread evaluation;

    @org.junit.Before
    public void installEvaluation() throws Exception
    {
        evaluation = com.novell.zenworks.licensing.InstalledEvaluation.install(((com.novell.admin.ns.nds.NDSNamespace)
            com.novell.application.console.snapin.MainShell.getInstance().getNamespaceSnapin(com.novell.admin.ns.nds.NDSNamespace.name)).getObjectEntry("Acme"));
    }

    @org.junit.After
    public void forgetEvaluation()
    {
        evaluation.interrupt();
        com.novell.zenworks.licensing.InstalledEvaluation.forget();
    }

    @After
    public void close()
    {
        for (Window w : Window.getWindows())
            w.dispose();
    }

    @Test(timeout = 60000)
    public void addsAJavaClassAndSavesItInThePolicy() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new PolicyRegistrator());
        NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        final ObjectEntry entry = ns.getObjectEntry("NightlyRun.Services.Acme");
        final PageSnapin[] page = new PageSnapin[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                shell.open(entry);
                for (Enumeration pages = shell.getPropertyBook().getPages(); pages.hasMoreElements();)
                {
                    PageSnapin p = (PageSnapin)pages.nextElement();
                    if (p instanceof ScheduledRunPageSnapin)
                        page[0] = p;
                }
            }
        });
        assertNotNull(page[0]);
        final ExecutionPanel panel = (ExecutionPanel)find((Container)page[0].getPage(), ExecutionPanel.class, null);
        final AbstractButton add = (AbstractButton)find(panel, AbstractButton.class, "Add");
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                add.doClick();
            }
        });
        final AbstractButton loadJava = popupItem("Load Java Class");
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                loadJava.doClick();
            }
        });
        // the name dialog is modal; the event queue runs on while it is open
        final JDialog dialog = waitForDialog();
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JTextField name = (JTextField)find(dialog.getContentPane(), JTextField.class, null);
                name.setText("Nightly backup");
                release(name);
                ((AbstractButton)find(dialog.getContentPane(), AbstractButton.class, "OK")).doClick();
            }
        });
        // after the dialog the new entry is selected and shown in the Java panel
        final JTextField[] field = new JTextField[1];
        while (field[0] == null)
        {
            Thread.sleep(50);
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    if (!dialog.isShowing())
                        field[0] = (JTextField)find((Container)find(panel, LoadJavaPanel.class, null), JTextField.class, null);
                }
            });
        }
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                field[0].setText("com.acme.Backup");
                release(field[0]);
            }
        });
        assertTrue(page[0].canSave());
        assertTrue(page[0].saveData());

        StreamValueIOBuffer stored = new StreamValueIOBuffer(ns.getDetails(entry), "zenzfsPolicyAttribute");
        DataInputStream in = stored.GetInputStream();
        Entry.VerifyStream(in);
        Entry header = new Entry();
        header.ReadHeader(in);
        ExecutionEntry run = new ExecutionEntry(header);
        run.Read(in, false);
        assertEquals(1026, run.GetType());
        assertEquals(ExecutionEntry.SUBTYPE_JAVA, run.GetSubType());
        assertEquals("Nightly backup", run.m_Name);
        assertEquals("com.acme.Backup", run.m_FileName);
    }

    /** The key release that ends the user's typing in the field. */
    private static void release(JTextField field)
    {
        KeyEvent release = new KeyEvent(field, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_P, 'p');
        KeyListener[] listeners = field.getKeyListeners();
        for (int i = 0; i < listeners.length; i++)
            listeners[i].keyReleased(release);
    }

    private static AbstractButton popupItem(String text) throws Exception
    {
        final AbstractButton[] found = new AbstractButton[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                MenuElement[] path = javax.swing.MenuSelectionManager.defaultManager().getSelectedPath();
                for (int i = 0; i < path.length; i++)
                    if (path[i] instanceof JPopupMenu)
                        for (MenuElement e : ((JPopupMenu)path[i]).getSubElements())
                            if (e instanceof AbstractButton && text.equals(((AbstractButton)e).getText()))
                                found[0] = (AbstractButton)e;
            }
        });
        assertNotNull(text, found[0]);
        return found[0];
    }

    private static JDialog waitForDialog() throws Exception
    {
        while (true)
        {
            for (Window w : Window.getWindows())
                if (w instanceof JDialog && w.isShowing())
                    return (JDialog)w;
            Thread.sleep(50);
        }
    }

    private static Component find(Container c, Class type, String text)
    {
        Component[] children = c.getComponents();
        for (int i = 0; i < children.length; i++)
        {
            if (type.isInstance(children[i])
                && (text == null || text.equals(((AbstractButton)children[i]).getText())))
                return children[i];
            if (children[i] instanceof Container)
            {
                Component f = find((Container)children[i], type, text);
                if (f != null)
                    return f;
            }
        }
        return null;
    }
}
