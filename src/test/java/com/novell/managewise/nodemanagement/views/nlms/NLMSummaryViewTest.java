package com.novell.managewise.nodemanagement.views.nlms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.context.ViewSnapinContext;
import com.novell.managewise.nodemanagement.namespace.NodeFixture;
import com.novell.managewise.nodemanagement.namespace.NodeManagement;
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;
import com.novell.managewise.nodemanagement.registration.NamespaceRegistration;
import com.novell.managewise.nodemanagement.views.ViewRegistrations;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

import stubs.snmp.SnmpAgent;

/**
 * An NLM of a file server as the console reaches it: the NLMs container's children (one a row of
 * the server's NLM table, ViewRegistrations' extend children snap-in) and the summary view of one
 * of them, its row read from the node's agent (the SNMP agent stand-in).
 */
public class NLMSummaryViewTest
{
    private SnmpAgent agent;
    private File data;
    private File node;

    @Before
    public void setUp() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        String nlm = ".1.3.6.1.4.1.23.2.28.9.1.1.";
        data = File.createTempFile("nlms", ".txt");
        FileWriter out = new FileWriter(data);
        out.write(".1.3.6.1.2.1.25.1.1.0 timeticks 100\n"
            + ".1.3.6.1.4.1.23.2.28.1.24.0 integer 1\n"
            + nlm + "2.1 string SERVER.NLM\n" + nlm + "2.7 string CLIB.NLM\n"
            + nlm + "3.1 string Server kernel\n" + nlm + "3.7 string C library\n"
            + nlm + "4.1 integer 524288\n" + nlm + "4.7 integer 65536\n"
            + nlm + "5.1 string (C) One\n" + nlm + "5.7 string (C) Two\n"
            + nlm + "7.1 integer 5\n" + nlm + "7.7 integer 5\n"
            + nlm + "8.1 integer 60\n" + nlm + "8.7 integer 0\n"
            + nlm + "9.1 integer 1\n" + nlm + "9.7 integer 4\n"
            + nlm + "10.1 hex 07:D6:0C:0F:0D:05:07:00\n" + nlm + "10.7 hex 07:D0:01:01:00:00:00:00:2B:01:00\n");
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

    private static ObjectEntry child(NamespaceSnapin snapin, ObjectEntry parent, String name) throws Exception
    {
        ObjectEntryEnumeration children = snapin.getChildren(parent, null);
        while (children.hasMoreElements())
        {
            ObjectEntry entry = children.next();
            if (entry.getName().equals(name))
                return entry;
        }
        return null;
    }

    private static void labels(Container c, List texts)
    {
        Component[] children = c.getComponents();
        for (int i = 0; i < children.length; i++)
        {
            if (children[i] instanceof JLabel)
                texts.add(((JLabel)children[i]).getText());
            else if (children[i] instanceof Container)
                labels((Container)children[i], texts);
        }
    }

    @Test
    public void theSummaryShowsTheRowOfTheChosenModule() throws Exception
    {
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new NamespaceRegistration());
        shell.addRegistration(new ViewRegistrations());
        NodeSnapin nodes = NodeFixture.nodeSnapin(shell);
        ObjectEntry provider = nodes.mapObjectEntry(NodeFixture.entry(node));
        ResourceBundle bundle = ResourceBundle.getBundle("com.novell.managewise.nodemanagement.resources.NodeManagementBundle");
        ObjectEntry os = child(nodes, provider, bundle.getString(NodeManagement.NODE_OS_CONTAINER));
        ObjectEntry nlms = child(nodes, os, bundle.getString(NodeManagement.NLMS_CONTAINER));
        ObjectEntry clib = child(nodes, nlms, "CLIB.NLM");
        assertNotNull(clib);

        ViewSnapinContext context = new ViewSnapinContext(clib);
        NLM_X_SummaryView view = (NLM_X_SummaryView)NodeFixture.view(shell, context, NLM_X_SummaryView.class);
        assertNotNull(view);
        Container panel = (Container)view.getView(context);
        List texts = new ArrayList();
        for (int i = 0; i < 50 && texts.indexOf("Copyright:") < 0; i++)
        {
            Thread.sleep(100);
            texts.clear();
            SwingUtilities.invokeAndWait(new Runnable() { public void run() {} });
            labels(panel, texts);
        }
        assertEquals("    CLIB.NLM", texts.get(0));
        assertEquals("5.00.04", texts.get(texts.indexOf("Version:") + 1));
        assertEquals("C library", texts.get(texts.indexOf("Description:") + 1));
        view.shutdownSnapin();
    }
}
