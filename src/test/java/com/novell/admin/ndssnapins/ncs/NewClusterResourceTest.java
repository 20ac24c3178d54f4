package com.novell.admin.ndssnapins.ncs;

import static com.novell.SwingSearch.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.bm.registration.LpoRegistrarTest;
import com.novell.admin.ndssnapins.ncs.registration.NCSRegistrator;
import com.novell.admin.ndssnapins.ncs.toolbar.resources.NewClusterResourceDialog;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.StreamValue;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;

import stubs.directory.DirObject;
import stubs.directory.Directory;

/**
 * The cluster registration's new resource dialog: a resource named in it is created under the
 * cluster with the load and unload scripts made from its name.
 */
public class NewClusterResourceTest
{
    private static final String NEW_RESOURCE = "DB.CL1.Acme";

    private final List<String> shipped = Directory.getDirectory().getObject("CL1.Acme").getValues("NCS:CRM Resource Priority");

    @After
    public void tearDown()
    {
        for (Frame frame : Frame.getFrames())
        {
            frame.dispose();
        }
        Directory.getDirectory().deleteObject(NEW_RESOURCE);
        Directory.getDirectory().getObject("CL1.Acme").setValues("NCS:CRM Resource Priority", shipped);
    }

    private static String script(NSObject details, String name)
    {
        return new String(((StreamValue)details.getAttribute(name).getValueComponents().nextElement()).getBytes());
    }

    @Test
    public void createdResourceGetsItsScripts() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new NCSRegistrator());
        final ObjectEntry cluster = LpoRegistrarTest.find(shell, "CL1.Acme");
        assertNotNull(cluster);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                NewClusterResourceDialog dialog = new NewClusterResourceDialog(shell, cluster);
                JTextField name = (JTextField)LpoRegistrarTest.findComponent(dialog.getContentPane(), JTextField.class);
                name.setText("DB");
                dialog.keyReleased(new KeyEvent(name, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_B, 'B'));
                ((JButton) find(dialog.getContentPane(), JButton.class, "Create")).doClick();
            }
        });
        DirObject created = Directory.getDirectory().getObject(NEW_RESOURCE);
        assertNotNull(created);
        assertEquals("NCS:Cluster Resource", created.getClassName());
        ObjectEntry resource = LpoRegistrarTest.find(shell, NEW_RESOURCE);
        NSObject details = ((AdminNamespace)resource.getObjectType().getNamespace()).getDetails(resource);
        assertEquals(ResourceScripts.loadScript("DB"), script(details, "NCS:CRM Load Script"));
        assertEquals(ResourceScripts.unloadScript("DB"), script(details, "NCS:CRM Unload Script"));
    }
}
