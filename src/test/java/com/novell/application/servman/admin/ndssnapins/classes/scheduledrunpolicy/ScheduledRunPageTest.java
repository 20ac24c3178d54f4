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

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.PageParts;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.servman.admin.ndssnapins.registration.PolicyRegistrator;
import com.novell.application.servman.admin.ssp.classes.component.execution.ExecutionPanel;
import com.novell.application.servman.admin.ssp.classes.component.execution.LoadJavaPanel;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.ExecutionEntry;

/**
 * The scheduled run policy's Load/Unload page: Add > Load Java Class asks for a name, the class
 * is typed in the Java panel, and the save writes the entry (type 1026, sub type 2) into the
 * policy's stream attribute. The page's snap-in asks the licence check first, which refuses here:
 * the test begins behind it, with the panel the snap-in builds once the check has answered, read
 * and saved through the policy's stream value as the snap-in does.
 */
public class ScheduledRunPageTest
{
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
        final PageParts parts = PageParts.of("NightlyRun.Services.Acme");
        assertTrue(parts.registeredPages(new PolicyRegistrator()).contains(ScheduledRunPageSnapin.class.getName()));
        final ExecutionPanel panel = new ExecutionPanel(new ScheduledRunPageSnapin(), parts.book, 1026, true);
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
                ((AbstractButton)find(panel, AbstractButton.class, "Add")).doClick();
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
        assertTrue(panel.canSave());
        // the snap-in's save: the panel writes the stream, which replaces the value, and the policy is written back
        assertTrue(panel.saveData(buffer.GetOutputStream()));
        buffer.CloseOutputStream();
        buffer.SaveData();
        ((NDSNamespace)parts.entry.getObjectType().getNamespace()).update(parts.nsObj);

        StreamValueIOBuffer stored = new StreamValueIOBuffer(((NDSNamespace)parts.entry.getObjectType().getNamespace()).getDetails(parts.entry), "zenzfsPolicyAttribute");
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
