package com.novell.admin.ndssnapins.ncs;

import static com.novell.SwingSearch.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.bm.registration.LpoRegistrarTest;
import com.novell.admin.ndssnapins.ncs.page.ClusterResourcePriorityPanel;
import com.novell.admin.ndssnapins.ncs.registration.NCSRegistrator;
import com.novell.admin.ndssnapins.ncs.ui.ResourcePriorityList;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;

import stubs.directory.Directory;

/**
 * The cluster's resource priority page in the console host stand-in: the cluster's priority list
 * shows its master IP address resource first, then WEB; moving WEB up and saving stores the new
 * order, which the cluster operations read back.
 */
public class ClusterResourcePriorityPageTest
{
    private static final String CLUSTER = "CL1.Acme";

    private final List<String> shipped = Directory.getDirectory().getObject(CLUSTER).getValues("NCS:CRM Resource Priority");

    @After
    public void tearDown()
    {
        for (Frame frame : Frame.getFrames())
        {
            frame.dispose();
        }
        Directory.getDirectory().getObject(CLUSTER).setValues("NCS:CRM Resource Priority", shipped);
    }

    @Test
    public void movingAResourceUpSavesTheOrder() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new NCSRegistrator());
        final ObjectEntry cluster = LpoRegistrarTest.find(shell, CLUSTER);
        assertNotNull(cluster);
        final Object[] shown = new Object[2];
        final boolean[] saved = new boolean[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JFrame frame = shell.open(cluster);
                JTabbedPane book = ((com.novell.utility.mpec.MPEC)shell.getPropertyBook().getComponent()).getTabbedPane();
                int page = book.indexOfTab("Cluster resource priority");
                book.setSelectedIndex(page);
                ResourcePriorityList list = (ResourcePriorityList)LpoRegistrarTest.findComponent(
                    (Container)book.getComponentAt(page), ResourcePriorityList.class);
                JList names = (JList)LpoRegistrarTest.findComponent(list, JList.class);
                shown[0] = names.getModel().getElementAt(0).toString();
                shown[1] = names.getModel().getElementAt(1).toString();
                names.setSelectedIndex(1);
                ((JButton) find(list, JButton.class, "Up")).doClick();
                // the page alone: the quorum page's save asks about restarting the cluster
                Component panel = book.getComponentAt(page);
                if (!(panel instanceof ClusterResourcePriorityPanel))
                    panel = LpoRegistrarTest.findComponent((Container)panel, ClusterResourcePriorityPanel.class);
                saved[0] = ((ClusterResourcePriorityPanel)panel).saveData();
                frame.dispose();
            }
        });
        assertEquals("CL1_Master_IP_Address_Resource", shown[0]);
        assertEquals("WEB", shown[1]);
        assertTrue(saved[0]);
        assertEquals(1, NCSNDS.getResourcePriority(LpoRegistrarTest.find(shell, "WEB.CL1.Acme")));
        assertEquals(2, NCSNDS.getResourcePriority(LpoRegistrarTest.find(shell, "CL1_Master_IP_Address_Resource.CL1.Acme")));
    }
}
