package com.novell.webaccess.snapins.providers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.KeyEvent;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;

/** The service provider registration in the console host stand-in: its copy menu item copies a provider. */
public class RegistrarProviderTest
{
    @After
    public void close()
    {
        for (Window w : Window.getWindows())
        {
            w.dispose();
        }
    }

    @Test
    public void copyMenuItemMakesAProviderOfTheSameType() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new RegistrarProvider());
        final NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        final ObjectEntry provider = ns.getObjectEntry("ndaServiceProvider.Services.Acme");

        final JFrame[] frame = new JFrame[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                frame[0] = shell.open(provider);
            }
        });
        final AbstractButton copy = find(frame[0].getJMenuBar(), "Copy");
        assertNotNull("File > Copy", copy);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                copy.doClick();
            }
        });

        JDialog dialog = null;
        for (int i = 0; i < 100 && dialog == null; i++)
        {
            Thread.sleep(100);
            for (Window w : Window.getWindows())
            {
                if (w instanceof JDialog && w.isShowing())
                {
                    dialog = (JDialog)w;
                }
            }
        }
        assertNotNull("the copy dialog opens", dialog);
        final JDialog shown = dialog;
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JTextField name = (JTextField)first(shown.getContentPane(), JTextField.class);
                name.setText("DocProvider2");
                name.dispatchEvent(new KeyEvent(name, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_2, '2'));
                find(shown.getContentPane(), "Ok").doClick();
            }
        });
        SwingUtilities.invokeAndWait(new Runnable() { public void run() { } });

        assertTrue(ns.doesExist(provider.getParent(), "DocProvider2"));
        ObjectEntry created = ns.getObjectEntry("DocProvider2.Services.Acme");
        assertEquals("ndaServiceProvider", created.getTypeName());
        assertEquals("GroupWise Document Provider", ns.getAttribute(created, "ndaProviderType").toString());
        assertEquals("/tmp/gwdoc.cfg", ns.getAttribute(created, "ndaConfigFilePath").toString());
    }

    private static AbstractButton find(Container c, String text)
    {
        Component[] items = c instanceof JMenu ? ((JMenu)c).getMenuComponents() : c.getComponents();
        for (Component item : items)
        {
            if (item instanceof AbstractButton && !(item instanceof JMenu) && text.equals(((AbstractButton)item).getText()))
            {
                return (AbstractButton)item;
            }
            if (item instanceof Container)
            {
                AbstractButton inner = find((Container)item, text);
                if (inner != null)
                {
                    return inner;
                }
            }
        }
        return null;
    }

    private static Component first(Container c, Class type)
    {
        for (Component item : c.getComponents())
        {
            if (type.isInstance(item))
            {
                return item;
            }
            if (item instanceof Container)
            {
                Component inner = first((Container)item, type);
                if (inner != null)
                {
                    return inner;
                }
            }
        }
        return null;
    }
}
