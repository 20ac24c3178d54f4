package com.novell.zenworks.desktop.zfd3.diagnostics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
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
	private static int agent(short version) throws Exception
	{
		return agent(version, null);
	}

	/**
	 * After the session's first packet the agent reads one request and answers it with a single
	 * last packet holding payload.
	 */
	private static int agent(final short version, final byte[] payload) throws Exception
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
					if (payload != null)
					{
						DataInputStream in = new DataInputStream(s.getInputStream());
						in.readFully(new byte[7]);		// command 1 and its two bytes
						in.readByte();
						in.readShort();
						in.readFully(new byte[in.readShort()]);
						out.writeShort(0);
						out.writeShort(1);
						out.writeShort(payload.length);
						out.write(payload);
						out.flush();
					}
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

	@Test
	public void processIdsAreReadAsSent() throws Exception
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream rec = new DataOutputStream(bytes);
		rec.writeShort(12);
		rec.writeBytes("explorer.exe");
		rec.writeInt(1234);		// process id
		rec.writeInt(8);		// parent process id
		rec.writeInt(12);		// threads
		rec.writeInt(1);		// usage count
		DiagnosticsCommunication comm = new DiagnosticsCommunication("localhost", agent((short)1, bytes.toByteArray()));
		comm.etablishConnection();
		comm.setRequest((byte)4, (short)15);
		Win32BitProcesses process = (Win32BitProcesses)comm.getData().elementAt(0);
		assertEquals(1234, process.getProcessID());
		assertEquals(8, process.getParentProcessID());
		comm.terminateConnection();
	}

	@Test
	public void interruptVectorsAreListed() throws Exception
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream rec = new DataOutputStream(bytes);
		String[][] vectors = {{"0070:0100", "Timer", "DOS"}, {"0080:0200", "Keyboard", "BIOS"}};
		for (int i = 0; i < vectors.length; i++)
		{
			rec.writeShort(8 + i);
			rec.writeInt(vectors[i][0].length());
			rec.writeBytes(vectors[i][0]);
			rec.writeInt(1);		// type
			rec.writeInt(vectors[i][1].length());
			rec.writeBytes(vectors[i][1]);
			rec.writeInt(vectors[i][2].length());
			rec.writeBytes(vectors[i][2]);
		}
		DiagnosticsCommunication comm = new DiagnosticsCommunication("localhost", agent((short)1, bytes.toByteArray()));
		comm.etablishConnection();
		comm.setRequest((byte)4, (short)1);
		assertNotNull(comm.getData());
		assertEquals(2, comm.getData().size());
		assertEquals("BIOS", ((InterruptVector)comm.getData().elementAt(1)).getOwnerOfInterrupt());
		comm.terminateConnection();
	}
}
