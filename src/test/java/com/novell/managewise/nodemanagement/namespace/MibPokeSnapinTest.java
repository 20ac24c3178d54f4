package com.novell.managewise.nodemanagement.namespace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.novell.SwingSearch;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.managewise.nodemanagement.registration.NamespaceRegistration;
import com.novell.managewise.nodemanagement.registration.NodeRegistration;

import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import stubs.snmp.SnmpAgent;

/**
 * Probe Manageability of a node (NodeRegistration's menu and popup items) in the console host: the
 * host asks the snap-ins whether they apply to the selected node, and the item probes the node's
 * agent (the SNMP agent stand-in with the file server data) for the MIBs it holds.
 */
public class MibPokeSnapinTest
{
    private SnmpAgent agent;
    private File node;

    @After
    public void tearDown()
    {
        NodeFixture.clean(agent, null, node);
        for (Window w : Window.getWindows())
            w.dispose();
    }

    /** Clicks the item and gives the text of the probe's confirmation box, which it closes. */
    private static String probe(final AbstractButton item) throws Exception
    {
        assertNotNull(item);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                item.doClick();
            }
        });
        Dialog done = SwingSearch.showingDialog("Probe Confirmation");
        assertNotNull(done);
        String message = (String)((JOptionPane)SwingSearch.find(done, JOptionPane.class)).getMessage();
        done.dispose();
        return message;
    }

    @Test(timeout = 60000)
    public void theMenuAndPopupItemsProbeTheSelectedNode() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        agent = new SnmpAgent("stubs/src/main/resources/stubs/snmp/nwserver.txt", 0, "public", "public");
        new Thread(agent).start();
        node = NodeFixture.create(agent.getPort(), null, 500);
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new NamespaceRegistration());
        shell.addRegistration(new NodeRegistration());
        final ObjectEntry entry = NodeFixture.entry(node);
        final JFrame[] frame = new JFrame[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                frame[0] = shell.open(entry);
            }
        });
        String done = ResourceBundle.getBundle("com.novell.managewise.nodemanagement.resources.MibPokeBundle")
            .getString("Success Message");

        assertEquals(done, probe((AbstractButton)SwingSearch.find(frame[0].getJMenuBar().getMenu(0).getPopupMenu(),
            AbstractButton.class, "Probe Manageability")));
        assertEquals(done, probe((AbstractButton)SwingSearch.find(shell.getPopupMenu(new DefaultObjectEntryCollection(entry)),
            AbstractButton.class, "Probe Manageability")));
    }
}
