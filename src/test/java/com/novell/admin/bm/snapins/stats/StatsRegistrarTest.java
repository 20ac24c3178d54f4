package com.novell.admin.bm.snapins.stats;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.bm.registration.LpoRegistrarTest;
import com.novell.admin.bm.registration.StatsRegistrar;
import com.novell.admin.bm.resources.Stats;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.managewise.lego.TextUI;

import stubs.snmp.SnmpAgent;

/**
 * The statistics registration in the console host stand-in: the view of a border server lists
 * its services, and the VPN service's details are read from the server's SNMP agent.
 */
public class StatsRegistrarTest
{
    // the views keep reading the agent at their refresh rate for the rest of the run: it stays up
    private static SnmpAgent agent;

    @After
    public void tearDown()
    {
        for (Frame frame : Frame.getFrames())
        {
            frame.dispose();
        }
    }

    static String texts(Container container, StringBuffer sb)
    {
        Component[] children = container.getComponents();
        for (int i = 0; i < children.length; i++)
        {
            if (children[i] instanceof TextUI)
                sb.append('|').append(((TextUI)children[i]).getText());
            else if (children[i] instanceof Container)
                texts((Container)children[i], sb);
        }
        return sb.toString();
    }

    @Test
    public void vpnServiceOfServerShowsAgentTotals() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        agent = new SnmpAgent("stubs/src/main/resources/stubs/snmp/bmstats.txt", 0, "public", "public");
        Thread answering = new Thread(agent);
        answering.setDaemon(true);
        answering.start();
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new StatsRegistrar());
        // the views take the agent's port from the console's store
        shell.setObject(Stats.getString("TARGET_PORT_STR"), String.valueOf(agent.getPort()));
        final ObjectEntry server = LpoRegistrarTest.find(shell, "BM1.Acme");
        assertNotNull(server);
        final boolean[] shown = new boolean[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JFrame frame = shell.open(server);
                // the view's split pane (list and stats) is in the host window
                shown[0] = SwingUtilities.isDescendingFrom(BMStats.splitPane, frame);
                BMStats.lPanel.select("VPN1");
            }
        });
        assertTrue(shown[0]);
        String texts = "";
        for (int i = 0; i < 50 && !texts.contains("|1500|"); i++)
        {
            Thread.sleep(200);
            texts = texts(BMStats.viewPanel, new StringBuffer());
        }
        // the client support setting (its number: no file names its values), successful and failed
        // client connections, then IPX sent and IP sent with their sum
        assertTrue(texts, texts.contains("|1|12|2|300|250|1200|1100|1500|1350|"));
    }
}
