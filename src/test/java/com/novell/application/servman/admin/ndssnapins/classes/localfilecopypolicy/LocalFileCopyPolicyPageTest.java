package com.novell.application.servman.admin.ndssnapins.classes.localfilecopypolicy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.PageParts;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.servman.admin.ndssnapins.registration.PolicyRegistrator;
import com.novell.application.servman.admin.ssp.classes.component.localfilecopy.LocalFileCopyPanel;
import com.novell.application.servman.admin.ssp.classes.component.localfilecopy.LocalFileCopyPropertiesPanel;
import com.novell.application.zenworks.services.cmf.CopyPolicyEntry;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.dsobject.MultiValuedOctetString;

/**
 * The copy policy's page: Add makes "Local File Copy #1"; with its source and target paths typed,
 * the save writes the entry into the policy's stream value. The page's snap-in asks the licence
 * check first, which refuses here: the test begins behind it, with the panel the snap-in builds
 * once the check has answered, read and saved through the policy's stream value as the snap-in does.
 */
public class LocalFileCopyPolicyPageTest
{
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
        final PageParts parts = PageParts.of("CopyFiles.Services.Acme");
        assertTrue(parts.registeredPages(new PolicyRegistrator()).contains(LocalFileCopyPageSnapin.class.getName()));
        final LocalFileCopyPanel panel = new LocalFileCopyPanel(new LocalFileCopyPageSnapin(), parts.book, 1061, true);
        final MultiValuedOctetString buffer = new MultiValuedOctetString(parts.entry);
        final List<JTextField> fields = new ArrayList<JTextField>();
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                parts.show(panel);
                // the snap-in's activation: the panel reads the policy's stream value (one it cannot
                // read leaves the panel empty)
                panel.setActive(true);
                try
                {
                    panel.readData(buffer.getInputStream("zenzfsGenericPolicy"), false);
                }
                catch (IOException e)
                {
                }
                ((AbstractButton)find(panel, AbstractButton.class, "Add")).doClick();
                textFields((Container)find(panel, LocalFileCopyPropertiesPanel.class, null), fields);
                type(fields.get(0), "SYS:/APPS/SRC");
            }
        });
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                type(fields.get(1), "SYS:/APPS/DST");
            }
        });
        // the snap-in's save: the panel writes the stream, which replaces the value, and the policy is written back
        assertTrue(panel.saveData(buffer.getOutputStream("zenzfsGenericPolicy")));
        buffer.closeOutputStream();
        ((NDSNamespace)parts.entry.getObjectType().getNamespace()).update(parts.nsObj);

        DataInputStream in = new MultiValuedOctetString(parts.entry).getInputStream("zenzfsGenericPolicy");
        Entry.VerifyStream(in);
        Entry header = new Entry();
        header.ReadHeader(in);
        CopyPolicyEntry copy = new CopyPolicyEntry(header);
        copy.Read(in, false);
        assertEquals("Local File Copy #1", copy.getName());
        assertEquals("SYS:/APPS/SRC", copy.getSource());
        assertEquals("SYS:/APPS/DST", copy.getTarget());
    }

    @Test(timeout = 60000)
    public void aPolicyWithNoCopiesYetIsSaved() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final PageParts parts = PageParts.of("CopyFiles.Services.Acme");
        final LocalFileCopyPanel panel = new LocalFileCopyPanel(new LocalFileCopyPageSnapin(), parts.book, 1061, true);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                parts.show(panel);
                panel.setActive(true);
                // the stream value of a policy that holds none yet reads empty
                panel.readData(new ByteArrayInputStream(new byte[0]), false);
                ((AbstractButton)find(panel, AbstractButton.class, "Add")).doClick();
            }
        });
        assertTrue(panel.saveData(new DataOutputStream(new ByteArrayOutputStream())));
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
