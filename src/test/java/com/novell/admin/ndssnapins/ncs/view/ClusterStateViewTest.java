package com.novell.admin.ndssnapins.ncs.view;

import static com.novell.SwingSearch.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.Collections;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.bm.registration.LpoRegistrarTest;
import com.novell.admin.ndssnapins.ncs.registration.NCSRegistrator;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;

import stubs.directory.Directory;
import stubs.ncs.ClusterAgent;

/**
 * The cluster state view in the console host stand-in, connected to the cluster agent stand-in
 * (own port; the cluster's port number is the agent's port less one): it shows the resources'
 * states the agent reports, and a resource taken offline in the resource dialog goes offline at
 * the agent and in the view.
 */
public class ClusterStateViewTest
{
    private static final String CLUSTER = "CL1.Acme";
    private ClusterAgent agent;
    private MainShell shell;

    @After
    public void tearDown() throws Exception
    {
        if (shell != null && shell.getCurrentViewSnapin() != null)
            shell.getCurrentViewSnapin().shutdownSnapin();
        for (Frame frame : Frame.getFrames())
            frame.dispose();
        if (agent != null)
            agent.close();
        Directory.getDirectory().getObject(CLUSTER).setValues("NCS:Port Number", Collections.singletonList("7023"));
    }

    private static void waitFor(String what, java.util.concurrent.Callable<Boolean> condition) throws Exception
    {
        for (int i = 0; i < 100; i++)
        {
            if (condition.call())
                return;
            Thread.sleep(100);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    private static int state(JTable table, String name)
    {
        ResourceTableModel model = (ResourceTableModel)table.getModel();
        for (int i = 0; i < model.getRowCount(); i++)
            if (name.equals(model.getRow(i).getName()))
                return model.getRow(i).getState();
        return -1;
    }

    @Test
    public void showsAgentStatesAndTakesAResourceOffline() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        System.setProperty("stubs.ncs.quiet", "true");
        agent = new ClusterAgent(0, "0");
        agent.setResource("WEB", 5);
        agent.setResource("CL1_Master_IP_Address_Resource", 5);
        new Thread(agent).start();
        Directory.getDirectory().getObject(CLUSTER).setValues("NCS:Port Number",
            Collections.singletonList(String.valueOf(agent.getPort() - 1)));

        shell = MainShell.getInstance();
        shell.addRegistration(new NCSRegistrator());
        final ObjectEntry cluster = LpoRegistrarTest.find(shell, CLUSTER);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                shell.open(cluster);
            }
        });
        assertTrue(shell.getCurrentViewSnapin() instanceof NetWareClusterView);
        final JTable table = (JTable)LpoRegistrarTest.findComponent((Container)shell.getCurrentView(), JTable.class);
        assertNotNull(table);
        waitFor("WEB running", new java.util.concurrent.Callable<Boolean>()
        {
            public Boolean call()
            {
                return state(table, "WEB") == ClusterResource.STATE_RUNNING;
            }
        });

        // choosing WEB opens the (modal) resource dialog; its Resource offline button sends the request
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                for (int i = 0; i < table.getRowCount(); i++)
                    if ("WEB".equals(((ResourceTableModel)table.getModel()).getRow(i).getName()))
                        table.setRowSelectionInterval(i, i);
            }
        });
        final JButton[] offline = new JButton[1];
        waitFor("the resource dialog", new java.util.concurrent.Callable<Boolean>()
        {
            public Boolean call()
            {
                for (Window w : Window.getWindows())
                    if (w instanceof ResourceManager && w.isShowing())
                        offline[0] = (JButton) find(w, JButton.class, "Resource offline");
                return offline[0] != null;
            }
        });
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                offline[0].doClick();
            }
        });
        waitFor("WEB offline in the view", new java.util.concurrent.Callable<Boolean>()
        {
            public Boolean call()
            {
                return state(table, "WEB") == ClusterResource.STATE_OFFLINE;
            }
        });
        assertEquals(1, agent.getResourceState("WEB"));
        assertEquals(ClusterResource.STATE_RUNNING, state(table, "CL1_Master_IP_Address_Resource"));
    }

    /** Without an agent the view waits the reconnect delay between tries (it retried without pause). */
    @Test
    public void refusedConnectionIsNotRetriedAtOnce() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        java.net.ServerSocket free = new java.net.ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"));
        int port = free.getLocalPort();
        free.close();
        Directory.getDirectory().getObject(CLUSTER).setValues("NCS:Port Number", Collections.singletonList(String.valueOf(port - 1)));
        shell = MainShell.getInstance();
        shell.addRegistration(new NCSRegistrator());
        final ObjectEntry cluster = LpoRegistrarTest.find(shell, CLUSTER);
        java.io.PrintStream err = System.err;
        java.io.ByteArrayOutputStream trace = new java.io.ByteArrayOutputStream();
        final NetWareClusterGui[] gui = new NetWareClusterGui[1];
        System.setErr(new java.io.PrintStream(trace, true));
        try
        {
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    gui[0] = new NetWareClusterGui(shell, cluster);
                    gui[0].getView();
                }
            });
            Thread.sleep(1000);
        }
        finally
        {
            System.setErr(err);
            if (gui[0] != null)
                gui[0].setInactive();
        }
        String[] tries = trace.toString().split("Open Socket: ", -1);
        assertEquals(trace.toString(), 2, tries.length);
    }
}
