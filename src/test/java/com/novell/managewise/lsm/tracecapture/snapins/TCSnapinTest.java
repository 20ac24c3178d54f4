package com.novell.managewise.lsm.tracecapture.snapins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;
import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.SwingUtilities;

import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.managewise.lsm.LSMSnapins;
import com.novell.managewise.maps.MapServerFixture;
import com.novell.managewise.maps.atlassnapinsregistration.AtlasSnRegistration;
import com.novell.managewise.rbs.snapins.RBSRegistration;

import stubs.snmp.SnmpAgent;

/**
 * Tools > Capture Packets on a map segment (LSMSnapins with the map registration): the capture
 * setup opens on the segment's RMON agent (FS1 of Provo LAN, the agent stand-in on
 * 127.0.0.21:16161) with the segment's computers among its stations.
 */
public class TCSnapinTest
{
    @Test
    public void capturePacketsOpensTheSetupWithTheSegmentsComputers() throws Exception
    {
        MapServerFixture.start();
        File data = File.createTempFile("probe", ".txt");
        FileWriter out = new FileWriter(data);
        out.write(".1.3.6.1.2.1.1.1.0 string Probe 2.1\n.1.3.6.1.2.1.2.2.1.6.1 hex 00:11:22:33:44:55\n"
            + ".1.3.6.1.2.1.16.1.1.1.1.1 integer 1\n");
        out.close();
        System.setProperty("stubs.snmp.address", "127.0.0.21");
        SnmpAgent agent = new SnmpAgent(data.getPath(), 16161, "public", "public");
        System.clearProperty("stubs.snmp.address");
        new Thread(agent).start();
        try
        {
            final MainShell shell = MainShell.getInstance();
            shell.addRegistration(new com.novell.application.console.crossnamespace.Registrar());
            shell.addRegistration(new RBSRegistration());
            shell.addRegistration(new AtlasSnRegistration());
            shell.addRegistration(new LSMSnapins());
            final ObjectEntry provo = shell.getNamespaceSnapin("Atlas").getObjectEntry(MapServerFixture.DOMAIN + "+300");
            final JFrame[] frame = new JFrame[1];
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    frame[0] = shell.open(provo);
                }
            });
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    for (int i = 0; i < frame[0].getJMenuBar().getMenuCount(); i++)
                    {
                        JMenu menu = frame[0].getJMenuBar().getMenu(i);
                        for (int j = 0; menu.getText().equals("Tools") && j < menu.getItemCount(); j++)
                            if ("Capture Packets".equals(menu.getItem(j).getText()))
                                menu.getItem(j).doClick();
                    }
                }
            });
            final Dialog setup = SwingSearch.showingDialog("Packet Capture Setup");
            assertNotNull("the capture setup", setup);
            List combos = new ArrayList();
            SwingSearch.collect(setup, JComboBox.class, combos);
            String stations = "";
            for (int c = 0; c < combos.size(); c++)
                for (int i = 0; i < ((JComboBox) combos.get(c)).getItemCount(); i++)
                    stations += ((JComboBox) combos.get(c)).getItemAt(i) + ";";
            assertTrue(stations, stations.contains("FS1") && stations.contains("PRINT1"));
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    setup.dispose();
                    frame[0].dispose();
                }
            });
        }
        finally
        {
            agent.close();
            data.delete();
        }
    }
}
