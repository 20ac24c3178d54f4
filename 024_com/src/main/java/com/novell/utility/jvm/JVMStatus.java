/*
 * Runs a UDP listener thread, bound to loopback only, that reads serialized string commands and
 * triggers a monitor dump or a thread dump, or closes itself. The socket is bound to a free port
 * while the object is built, before the constructor body runs, so the thread name can record that
 * port. run blocks on receive and decodes each packet with class resolution refused. It then
 * handles each string read until the packet's stream ends or fails. Closing the socket makes
 * receive fail, which ends run.
 */
package com.novell.utility.jvm;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;

public class JVMStatus extends Thread
{

	public JVMStatus(String svcname) throws SocketException
	{
		// the thread name carries the local UDP port of the command socket
		super();
		setName(new StringBuffer()
			.append(m_socket.getLocalPort())
			.append(":").append(svcname).toString());
	}

	private DatagramSocket m_socket = new DatagramSocket(0, InetAddress.getLoopbackAddress());

	public void run()
	{
		ByteArrayInputStream iStream = null;
		DatagramPacket pkt = null;
		boolean bRun = true;
		while (bRun)
		{
			// A fresh 200-byte buffer is used for each packet; a longer datagram is cut to 200
			// bytes.
			pkt = new DatagramPacket(new byte[200], 200);
			try
			{
				m_socket.receive(pkt);
			}
			catch (IOException ioe)
			{
				// Reached once close() has shut the socket, or on any other receive failure.
				return;
			}
			int len = pkt.getLength();
			iStream = new ByteArrayInputStream(pkt.getData(), 0, len);
			//read the command packet
			String cmd = null;
			try
			{
				// command packets carry only strings; no class is resolved
				ObjectInputStream ostream = new ObjectInputStream(iStream)
				{
					protected Class resolveClass(ObjectStreamClass desc)
						throws IOException, ClassNotFoundException
					{
						throw new InvalidClassException(desc.getName(),
							"unexpected class in command packet");
					}

					protected Class resolveProxyClass(String[] interfaces)
						throws IOException, ClassNotFoundException
					{
						throw new InvalidClassException("proxy",
							"unexpected class in command packet");
					}
				};
				// A packet may hold several strings; the exception raised at the end of the stream
				// ends this packet and returns to receive.
				while (true)
				{					
					cmd = (String)ostream.readObject();
					if (cmd.equalsIgnoreCase("DumpMonitors"))
	            	{
		          		JVMInfo.DumpMonitors();		
	            	}
	            	else if (cmd.equalsIgnoreCase("DumpThreads"))
	            	{
		          		JVMInfo.DumpThreads();	
	            	}
	            	else if (cmd.equalsIgnoreCase("close"))
	            	{
		          		close();
		          		// Takes effect only after this packet's stream ends, when the outer loop
		          		// tests bRun again.
		          		bRun = false;
	            	}				
	            }
	        }
	        catch (Exception ioe) {}
	    }
	}

	public void close()
	{
		m_socket.close();
	}

	public static void main(String[] args)
	{
		JVMStatus jvmStatus = null;
		try {
			// The name comes from the first argument, else the MgrName property, else "JVMStatus".
			String mgrName = System.getProperty("MgrName", "JVMStatus");
			if (args.length > 0)
				mgrName = args[0];
			jvmStatus = new JVMStatus(mgrName);
			jvmStatus.start();

		}catch(Exception ioe) {}
	}
}
