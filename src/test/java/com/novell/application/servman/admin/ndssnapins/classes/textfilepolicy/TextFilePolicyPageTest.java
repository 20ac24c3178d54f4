package com.novell.application.servman.admin.ndssnapins.classes.textfilepolicy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.DataInputStream;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.PageParts;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.servman.admin.ndssnapins.registration.PolicyRegistrator;
import com.novell.application.servman.admin.ssp.classes.component.textfile.ChangePanel;
import com.novell.application.servman.admin.ssp.classes.component.textfile.TextFilePanel;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.ModifyTextFileEntry;

/**
 * The text file policy's page: Add > Text file... asks for the file and the first change's
 * description; with the change's search string typed, the save writes the change into the
 * policy's stream value. The page's snap-in asks the licence check first, which refuses here: the
 * test begins behind it, with the panel the snap-in builds once the check has answered, read and
 * saved through the policy's stream value as the snap-in does.
 */
public class TextFilePolicyPageTest
{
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
        final PageParts parts = PageParts.of("TextFiles.Services.Acme");
        assertTrue(parts.registeredPages(new PolicyRegistrator()).contains(TextFilePolicyPageSnapin.class.getName()));
        final TextFilePanel panel = new TextFilePanel(new TextFilePolicyPageSnapin(), parts.book, true);
        final StreamValueIOBuffer buffer = new StreamValueIOBuffer(parts.nsObj, "zenzfsPolicyAttribute");
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                parts.show(panel);
                // the snap-in's activation: the panel reads the policy's stream value
                panel.setActive(true);
                panel.readData(buffer.GetInputStream(), false);
                buffer.CloseInputStream();
            }
        });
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
        assertTrue(panel.canSave());
        // the snap-in's save: the panel writes the stream, which replaces the value, and the policy is written back
        assertTrue(panel.saveData(buffer.GetOutputStream()));
        buffer.CloseOutputStream();
        buffer.SaveData();
        NDSNamespace ns = (NDSNamespace)parts.entry.getObjectType().getNamespace();
        ns.update(parts.nsObj);

        StreamValueIOBuffer stored = new StreamValueIOBuffer(ns.getDetails(parts.entry), "zenzfsPolicyAttribute");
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
