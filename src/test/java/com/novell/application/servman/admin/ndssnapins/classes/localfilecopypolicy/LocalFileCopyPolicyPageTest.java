package com.novell.application.servman.admin.ndssnapins.classes.localfilecopypolicy;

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
import com.novell.application.servman.admin.ssp.classes.component.localfilecopy.LocalFileCopyPropertiesPanel;
import com.novell.application.zenworks.services.cmf.CopyPolicyEntry;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.dsobject.MultiValuedOctetString;

/**
 * The copy policy's page: Add makes "Local File Copy #1"; with its source and target paths typed,
 * the save writes the entry into the policy's stream value.
 */
public class LocalFileCopyPolicyPageTest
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
    public void addsACopyAndSavesItsPathsInThePolicy() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new PolicyRegistrator());
        NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        final ObjectEntry entry = ns.getObjectEntry("CopyFiles.Services.Acme");
        final PageSnapin[] page = new PageSnapin[1];
        final List<JTextField> fields = new ArrayList<JTextField>();
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                shell.open(entry);
                for (Enumeration pages = shell.getPropertyBook().getPages(); pages.hasMoreElements();)
                {
                    PageSnapin p = (PageSnapin)pages.nextElement();
                    if (p instanceof LocalFileCopyPageSnapin)
                        page[0] = p;
                }
                Container panel = (Container)page[0].getPage();
                ((AbstractButton)find(panel, AbstractButton.class, "Add")).doClick();
                textFields((Container)find(panel, LocalFileCopyPropertiesPanel.class, null), fields);
                type(fields.get(0), "SYS:/APPS/SRC");
            }
        });
        assertNotNull(page[0]);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                type(fields.get(1), "SYS:/APPS/DST");
            }
        });
        assertTrue(page[0].saveData());

        DataInputStream in = new MultiValuedOctetString(entry).getInputStream("zenzfsGenericPolicy");
        Entry.VerifyStream(in);
        Entry header = new Entry();
        header.ReadHeader(in);
        CopyPolicyEntry copy = new CopyPolicyEntry(header);
        copy.Read(in, false);
        assertEquals("Local File Copy #1", copy.getName());
        assertEquals("SYS:/APPS/SRC", copy.getSource());
        assertEquals("SYS:/APPS/DST", copy.getTarget());
    }

    private static void type(JTextField field, String text)
    {
        field.setText(text);
        KeyEvent release = new KeyEvent(field, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_C, 'c');
        KeyListener[] listeners = field.getKeyListeners();
        for (int i = 0; i < listeners.length; i++)
            listeners[i].keyReleased(release);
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
