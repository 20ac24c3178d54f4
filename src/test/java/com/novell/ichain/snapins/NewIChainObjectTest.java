package com.novell.ichain.snapins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.ichain.registration.IChainRegistration;

/** The access gateway's File > New item: it makes an access control rule object in the selected container. */
public class NewIChainObjectTest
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
    public void theNewItemCreatesAnAccessControlRule() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new IChainRegistration());
        NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        final ObjectEntry services = ns.getObjectEntry("Services.Acme");
        final JFrame[] frame = new JFrame[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                frame[0] = shell.open(services);
            }
        });
        final AbstractButton item = find(frame[0].getJMenuBar(), "NEW_ICHAIN_SNAPIN_LABEL");
        assertNotNull("File > New holds the item", item);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                item.doClick();
            }
        });

        final JDialog choice = waitForDialog("NEW_ICHAIN_OBJECT");
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                find(choice.getContentPane(), "NEW_ACL").doClick();
                find(choice.getContentPane(), "OK").doClick();
            }
        });
        final JDialog naming = waitForDialog("NEW_ACL");
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                ((JTextField)first(naming.getContentPane(), JTextField.class)).setText("Rule1");
                find(naming.getContentPane(), "OK").doClick();
            }
        });
        for (int i = 0; i < 100 && !ns.doesExist(services, "Rule1"); i++)
        {
            Thread.sleep(100);
        }
        assertTrue(ns.doesExist(services, "Rule1"));
        assertEquals("brdsrvsACLRule", ns.getObjectEntry("Rule1.Services.Acme").getTypeName());
    }

    private static JDialog waitForDialog(String title) throws InterruptedException
    {
        for (int i = 0; i < 100; i++)
        {
            for (Window w : Window.getWindows())
            {
                if (w instanceof JDialog && w.isShowing() && title.equals(((JDialog)w).getTitle()))
                {
                    return (JDialog)w;
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no dialog " + title);
    }

    private static AbstractButton find(Container c, String text)
    {
        Component[] items = c instanceof JMenu ? ((JMenu)c).getMenuComponents() : c.getComponents();
        for (Component item : items)
        {
            if (item instanceof AbstractButton && text.equals(((AbstractButton)item).getText()))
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
