package com.novell.application.servman.admin.ndssnapins.classes.textfilepolicy;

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
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.servman.admin.ndssnapins.registration.PolicyRegistrator;
import com.novell.application.servman.admin.ssp.classes.component.textfile.ChangePanel;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.ModifyTextFileEntry;

/**
 * The text file policy's page: Add > Text file... asks for the file and the first change's
 * description; with the change's search string typed, the save writes the change into the
 * policy's stream value.
 */
public class TextFilePolicyPageTest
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
    public void addsAFileChangeAndSavesItInThePolicy() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new PolicyRegistrator());
        NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        final ObjectEntry entry = ns.getObjectEntry("TextFiles.Services.Acme");
        final PageSnapin[] page = new PageSnapin[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                shell.open(entry);
                for (Enumeration pages = shell.getPropertyBook().getPages(); pages.hasMoreElements();)
                {
                    PageSnapin p = (PageSnapin)pages.nextElement();
                    if (p instanceof TextFilePolicyPageSnapin)
                        page[0] = p;
                }
            }
        });
        assertNotNull(page[0]);
        final Container panel = (Container)page[0].getPage();
        final AbstractButton add = (AbstractButton)find(panel, AbstractButton.class, "Add");
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                ((JComboBox)find(panel, JComboBox.class, null)).setSelectedItem("Text file...");
                add.doClick();
            }
        });
        // the file dialog is modal; the event queue runs on while it is open
        final JDialog dialog = waitForDialog();
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                List<JTextField> fields = new ArrayList<JTextField>();
                textFields(dialog.getContentPane(), fields);
                fields.get(0).setText("SYS:/ETC/HOSTS");
                release(fields.get(0));
                fields.get(1).setText("Gateway address");
                release(fields.get(1));
                ((AbstractButton)find(dialog.getContentPane(), AbstractButton.class, "OK")).doClick();
            }
        });
        // after the dialog the new change is selected and shown in the change panel
        final JTextField[] search = new JTextField[1];
        while (search[0] == null)
        {
            Thread.sleep(50);
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    if (!dialog.isShowing())
                        search[0] = (JTextField)find((Container)find(panel, ChangePanel.class, null), JTextField.class, null);
                }
            });
        }
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                search[0].setText("gateway");
                release(search[0]);
            }
        });
        assertTrue(page[0].canSave());
        assertTrue(page[0].saveData());

        StreamValueIOBuffer stored = new StreamValueIOBuffer(ns.getDetails(entry), "zenzfsPolicyAttribute");
        DataInputStream in = stored.GetInputStream();
        Entry.VerifyStream(in);
        Entry header = new Entry();
        header.ReadHeader(in);
        ModifyTextFileEntry change = new ModifyTextFileEntry(header);
        change.Read(in, false);
        assertEquals("SYS:/ETC/HOSTS", change.m_szFileName);
        assertEquals("Gateway address", change.m_szChangeName);
        assertEquals(ModifyTextFileEntry.SUBTYPE_SEARCH, change.GetSubType());
        assertEquals("gateway", change.m_szFindString);
    }

    /** The key release that ends the user's typing in the field. */
    private static void release(JTextField field)
    {
        KeyEvent release = new KeyEvent(field, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_P, 'p');
        KeyListener[] listeners = field.getKeyListeners();
        for (int i = 0; i < listeners.length; i++)
            listeners[i].keyReleased(release);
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

    private static void textFields(Container c, List<JTextField> into)
    {
        Component[] children = c.getComponents();
        for (int i = 0; i < children.length; i++)
        {
            if (children[i] instanceof JTextField)
                into.add((JTextField)children[i]);
            else if (children[i] instanceof Container)
                textFields((Container)children[i], into);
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
