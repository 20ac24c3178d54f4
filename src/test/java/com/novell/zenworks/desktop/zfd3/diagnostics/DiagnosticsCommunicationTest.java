package com.novell.zenworks.desktop.zfd3.diagnostics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

/**
 * The diagnostics agent connection against a test agent on this machine that answers the
 * session's first packet with its version: version 1 is taken, a newer agent is refused.
 */
public class DiagnosticsCommunicationTest
{
	private static int agent(final short version) throws Exception
	{
		final ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("localhost"));
		new Thread()
		{
			public void run()
			{
				try
				{
					Socket s = server.accept();
					DataOutputStream out = new DataOutputStream(s.getOutputStream());
					out.writeShort(0);		// status
					out.writeShort(1);		// last packet
					out.writeShort(4);		// length
					out.writeShort(version);
					out.writeShort(1);		// enabled
					out.flush();
					Thread.sleep(2000);
					s.close();
					server.close();
				}
				catch (Exception e)
				{
				}
			}
		}.start();
		return server.getLocalPort();
	}

	@Test
	public void connectsToAgentOfVersionOne() throws Exception
	{
		DiagnosticsCommunication comm = new DiagnosticsCommunication("localhost", agent((short)1));
		comm.etablishConnection();
		comm.terminateConnection();
	}

	@Test
	public void refusesNewerAgent() throws Exception
	{
		DiagnosticsCommunication comm = new DiagnosticsCommunication("localhost", agent((short)2));
		try
		{
			comm.etablishConnection();
			fail("a version 2 agent was taken");
		}
		catch (DiagnosticsException e)
		{
			assertEquals(DiagnosticsException.ERROR_NEW_AGENT, e.getErrorCode());
		}
	}
}
