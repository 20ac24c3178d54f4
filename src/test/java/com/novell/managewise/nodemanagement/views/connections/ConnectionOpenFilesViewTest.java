package com.novell.managewise.nodemanagement.views.connections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.context.ViewSnapinContext;
import com.novell.managewise.lego.OID;
import com.novell.managewise.nodemanagement.namespace.NodeFixture;
import com.novell.managewise.nodemanagement.namespace.NodeManagement;
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;
import com.novell.managewise.nodemanagement.registration.NamespaceRegistration;
import com.novell.managewise.nodemanagement.views.SNMPObjectEntry;
import com.novell.managewise.nodemanagement.views.TabularViewRegistration;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.FileWriter;

import javax.swing.table.TableModel;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

import stubs.snmp.SnmpAgent;

/**
 * The open files view of one connection of a file server (views.TabularViewRegistration): the
 * rows of the server's open file table held by that connection, read from the agent stand-in.
 */
public class ConnectionOpenFilesViewTest
{
    private SnmpAgent agent;
    private File data;
    private File node;

    @Before
    public void setUp() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        String files = ".1.3.6.1.4.1.23.2.28.2.15.1.";
        data = File.createTempFile("openfiles", ".txt");
        FileWriter out = new FileWriter(data);
        out.write(".1.3.6.1.2.1.25.1.1.0 timeticks 100\n.1.3.6.1.4.1.23.2.28.1.24.0 integer 1\n"
            + files + "1.0.1 integer 0\n" + files + "1.0.2 integer 0\n"
            + files + "3.0.1 integer 1\n" + files + "3.0.2 integer 5\n"
            + files + "5.0.1 string SYS:SYSTEM/AUTOEXEC.NCF\n" + files + "5.0.2 string SYS:PUBLIC/REPORT.TXT\n"
            + files + "6.0.1 string SUPERVISOR\n" + files + "6.0.2 string ADMIN\n");
        out.close();
        agent = new SnmpAgent(data.getPath(), 0, "public", "public");
        new Thread(agent).start();
        node = NodeFixture.create(agent.getPort(), null, 500);
    }

    @After
    public void tearDown()
    {
        NodeFixture.clean(agent, data, node);
    }

    @Test
    public void theViewListsTheFilesOfTheConnection() throws Exception
    {
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new NamespaceRegistration());
        shell.addRegistration(new TabularViewRegistration());
        NodeSnapin nodes = NodeFixture.nodeSnapin(shell);
        ObjectEntry provider = nodes.mapObjectEntry(NodeFixture.entry(node));
        SNMPObjectEntry connection = new SNMPObjectEntry("5,ADMIN", NodeSnapin.getObjectType(NodeManagement.CONNECTIONS_INSTANCE),
            provider, new OID(".5", 1));

        ViewSnapinContext context = new ViewSnapinContext(connection);
        NWConnectionXOpenFilesView view = (NWConnectionXOpenFilesView)NodeFixture.view(shell, context, NWConnectionXOpenFilesView.class);
        assertNotNull(view);
        view.getView(context);
        TableModel model = view.getMWTable().getModel();
        for (int i = 0; i < 50 && model.getRowCount() < 1; i++)
            Thread.sleep(100);
        Thread.sleep(300);
        assertEquals(1, model.getRowCount());
        assertEquals("SYS:PUBLIC/REPORT.TXT", model.getValueAt(0, 0).toString());
        assertEquals("ADMIN", model.getValueAt(0, 2).toString());
        view.shutdownSnapin();
    }
}
