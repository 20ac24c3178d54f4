package com.novell.zenworks.desktop.diagnostics.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.border.TitledBorder;
import javax.swing.JPanel;

import org.junit.Assume;
import org.junit.Test;

import com.novell.zenworks.desktop.diagnostics.NetwareClientInfo;
import com.novell.zenworks.desktop.diagnostics.util.DiagnosticsList;

/**
 * The live diagnostics pages: the network client page shows the client the agent reported (or
 * that no data came), the home page its four boxes, and the IP ping test sends its pings to the
 * agent's port on the address it is given.
 */
public class DiagnosticsPanelsTest
{
	private static List texts(Container c, List out)
	{
		Component[] cs = c.getComponents();
		for (int i = 0; i < cs.length; i++)
		{
			if (cs[i] instanceof JLabel)
				out.add(((JLabel)cs[i]).getText());
			if (cs[i] instanceof JPanel && ((JPanel)cs[i]).getBorder() instanceof TitledBorder)
				out.add(((TitledBorder)((JPanel)cs[i]).getBorder()).getTitle());
			if (cs[i] instanceof Container)
				texts((Container)cs[i], out);
		}
		return out;
	}

	@Test
	public void clientPageShowsTheReportedClient()
	{
		NetwareClientInfo info = new NetwareClientInfo();
		info.setPreferredServer("FS1");
		info.setPreferredTree("ACME_TREE");
		info.setNameContext("ou=sales.o=acme");
		info.setVersion("4.90");
		DiagnosticsList data = new DiagnosticsList();
		data.addElement(info);
		List shown = texts(new DiagnosticsClientPanel(data), new ArrayList());
		assertTrue(shown.toString(), shown.contains("FS1"));
		assertTrue(shown.toString(), shown.contains("ACME_TREE"));
		assertTrue(shown.toString(), shown.contains("ou=sales.o=acme"));

		assertEquals(1, texts(new DiagnosticsClientPanel(null), new ArrayList()).size());
	}

	@Test
	public void homePageHasItsFourBoxes()
	{
		List shown = texts(new DiagnosticsHomePanel(), new ArrayList());
		assertTrue(shown.toString(), shown.contains("Hardware"));
		assertTrue(shown.toString(), shown.contains("OS Type :"));
	}

	@Test
	public void ipPingTestPingsTheAgentPort() throws Exception
	{
		DatagramSocket agent;
		try
		{
			agent = new DatagramSocket(1761, InetAddress.getByName("localhost"));
		}
		catch (SocketException e)
		{
			Assume.assumeNoException(e);
			return;
		}
		agent.setSoTimeout(10000);
		DiagnosticsIPPingTest ping = new DiagnosticsIPPingTest(null, "localhost");
		ping.start();
		try
		{
			DatagramPacket p = new DatagramPacket(new byte[16], 16);
			agent.receive(p);
			assertEquals(2, p.getLength());
			assertEquals(1, p.getData()[1]);
		}
		finally
		{
			ping.stopPinging(true);
			agent.close();
		}
	}
}
