package com.novell.zenworks.server.inventory.snapins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.PageParts;
import com.novell.SwingSearch;

import stubs.directory.DirObject;

/**
 * The server inventory policy page (ServerInventoryPolicyRegistration) in the console host
 * stand-in: it shows the inventory service the policy names, and OK keeps a service, a software
 * scan and a proxy address given on a policy that had none, the service chosen with Browse.
 */
public class ServerInventoryPolicyPageTest
{
    private static final MainShell shell = MainShell.getInstance();

    @BeforeClass
    public static void register()
    {
        shell.addRegistration(new ServerInventoryPolicyRegistration());
    }

    @After
    public void close()
    {
        for (Window w : Window.getWindows())
        {
            w.dispose();
        }
    }

    @Test
    public void thePageShowsThePolicysInventoryService() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        assertTrue(shows(open("SrvInvPolicy.Services.Acme"), "InvService.Services.Acme"));
    }

    @Test
    public void okKeepsTheServiceTheSoftwareScanAndTheProxy() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final JFrame frame = open("zeninvServerInventoryPolicy.Services.Acme");
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                ((JButton)SwingSearch.find(frame, JButton.class, "Browse")).doClick();
            }
        });
        final Window browser = SwingSearch.showingWindow(ObjectEntrySelector.class);
        assertNotNull("Browse opens the object selector", browser);
        final Boolean[] saved = new Boolean[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JList services = (JList)SwingSearch.find(browser, JList.class);
                for (int i = 0; i < services.getModel().getSize(); i++)
                {
                    if (String.valueOf(services.getModel().getElementAt(i)).equals("InvService"))
                    {
                        services.setSelectedIndex(i);
                    }
                }
                ((JButton)SwingSearch.find(browser, JButton.class, "OK")).doClick();
            }
        });
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                PageParts.type(field(frame, "Proxy Server IP Address."), "127.0.0.1");
                ((JCheckBox)SwingSearch.find(frame, JCheckBox.class, "Enable software scan")).doClick();
                saved[0] = shell.getPropertyBook().save();
            }
        });
        // a refusal shows a message box and waits: the save's answer does not come
        for (int i = 0; i < 100 && saved[0] == null; i++)
        {
            Thread.sleep(100);
        }
        assertEquals(Boolean.TRUE, saved[0]);
        DirObject policy = ((NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name)).getDirectory()
            .getObject("zeninvServerInventoryPolicy.Services.Acme");
        assertEquals(Arrays.asList("InvService.Services.Acme"), policy.getValues("zeninvServiceDN"));
        assertEquals(Arrays.asList("1"), policy.getValues("zeninvSoftwareScanFlag"));
        assertEquals(Arrays.asList("\\\\FS1\\SYS\\ZENWORKS\\SCANDIR"), policy.getValues("zeninvScanFilePathCopy"));
        assertEquals(1, policy.getValues("zenzfsGenericPolicy").size());
        frame.dispose();
        JFrame reopened = open("zeninvServerInventoryPolicy.Services.Acme");
        assertEquals("127.0.0.1", field(reopened, "Proxy Server IP Address.").getText());
        assertTrue(((JCheckBox)SwingSearch.find(reopened, JCheckBox.class, "Enable software scan")).isSelected());
    }

    /** The policy's pages in the host window. */
    private static JFrame open(String name) throws Exception
    {
        final ObjectEntry policy = ((NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name)).getObjectEntry(name);
        final JFrame[] frame = new JFrame[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                frame[0] = shell.open(policy);
            }
        });
        return frame[0];
    }

    /** The text field of that accessible name. */
    private static JTextField field(Container c, String name)
    {
        java.util.List<Component> fields = new java.util.ArrayList<Component>();
        SwingSearch.collect(c, JTextField.class, fields);
        for (Component f : fields)
        {
            if (name.equals(f.getAccessibleContext().getAccessibleName()))
            {
                return (JTextField)f;
            }
        }
        assertNotNull(name, null);
        return null;
    }

    private static boolean shows(Container c, String text)
    {
        for (Component child : c.getComponents())
        {
            if (child instanceof JTextField && text.equals(((JTextField)child).getText()))
            {
                return true;
            }
            if (child instanceof Container && shows((Container)child, text))
            {
                return true;
            }
        }
        return false;
    }
}
