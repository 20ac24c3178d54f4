package com.novell.zenworks.desktop.wakefromsnapin;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.util.Vector;

// RemoteWakeupQueue class is used for queuing up of netowrk
// interfaces, for which wakeup packets need to be sent

/**
 * The <classname>RemoteWakeupQueue</classname> queues up all the NIC entries for which packets 
 * need to be sent for wakeup operation.
 * 
 */ 

class RemoteWakeupQueue implements Runnable
{
	/**
	 * Constructor of <classname> RemoteWakeupQueue </classname> 
	 * @param maxPackets Maximum number of wakeup packets to be held.
	 * @param trackStatus <var>true</var> if the ping method is to be used for detecting the status of the remote machine after waking it up.
	 * <var>false</var> if a simple (number-of-attemps) method is to be used.
	 * @param control Reference to the <classname>RemoteWakeupQueueControl</classname> 
	 */
	public RemoteWakeupQueue(int maxPackets, boolean trackStatus, RemoteWakeupQueueControl control)
	{
		// The initial capacity is the smaller of maxPackets and 10. A negative maxPackets makes
		// the Vector constructor throw.
		if (maxPackets < 10)
			packets = new Vector(maxPackets);
		else
			packets = new Vector(10);

		this.maxPackets = maxPackets;
		this.control = control;
		this.trackStatus = trackStatus;
	}

	/**
	* Adds a <classname>RemoteWakeupNetworkInterface</classname> object to a <var>wake</var> packet.
	* @param rwni The reference to an object of type <classname>RemoteWakeupNetworkInterface</classname>.
	 */
	boolean addInterface(RemoteWakeupNetworkInterface rwni)
	{
		int nItems = packets.size();

		// loop through all existing packets to see if we can jam this one in one of them
		for (int i = 0; i < nItems; i++)
		{
			// An interface joins the first packet that accepts it, meaning one with room and a
			// matching broadcast address.
			if (((RemoteWakeupPacket)(packets.elementAt(i))).addInterface(rwni))
				return true;
		}

		// else
		// create a new packet
		RemoteWakeupPacket wPacket;
		if (null == (wPacket = addPacket()))
			return false;

		// A packet fresh from addPacket is empty, so this add cannot be refused.
		wPacket.addInterface(rwni);

		return true;
	}

	/**
	 * Sets the initial parameters and starts the thread for waking up remote machines. 
	 * @param nWakeupPackets The number of times the wakeup packets should be sent.
	 * @param nPingRetries The number of times ping should be done.
	 */
	void wakeup(int nWakeupPackets, int nPingRetries)
	{
		this.nWakeupPackets = nWakeupPackets;
		this.nPingRetries = nPingRetries;

		// Only the first call starts a thread. Later calls only overwrite the two counts.
		if (null == thisThread)
		{
			thisThread = new Thread(this);
			thisThread.start();
		}
	}

	/**
	* Implements the wake from sleep functionality. 
	*/
	public void run()
	{
		// wakeupQueueFinished is called on every exit path. Here that covers the early return;
		// below it runs through finally, including after the plain returns.
		if (cancelled || 0 == packets.size())
		{
			control.wakeupQueueFinished(this);
			return;
		}

		// else
		try
		{
			// One socket is created lazily and reused for both the wakeup and ping phases.
			if (null == socket)
			{
				try
				{
					socket = new DatagramSocket();
				}

				catch (SocketException se)
				{
					throw new RemoteWakeupException(-4, se);
				}
			}

			// send the packets(s)
			if (cancelled || 0 == sendWakeupPackets())
				return;
			
			// now track the status of the remote machine(s) after sending the packet(s)
			if (!cancelled && true == trackStatus)
				trackStatus();
		}

		catch (RemoteWakeupException rwe)
		{
			control.wakeupQueueException(this, rwe);
		}

		finally
		{
			if (socket != null)
				socket.close();
			control.wakeupQueueFinished(this);
		}
	}

	/**
	* Cancels the Thread.
	 */
	void cancel()
	{
		// The flag is only checked between phases. Sleeps already in progress are not cut short.
		cancelled = true;
	}

	/**
	* Search for a network interface by its response ID.
	 */
	RemoteWakeupNetworkInterface searchInterface(int responseID)
	{
		// loop through all the packets
		int nItems = packets.size();
		// Each packet covers its own consecutive ID range, so at most one packet can match.
		for (int i = 0; i < nItems; i++)
		{
			RemoteWakeupNetworkInterface rwni;
			if (null != (rwni = ((RemoteWakeupPacket)(packets.elementAt(i))).searchInterface(responseID)))
				return rwni;
		}

		// else
		return null;
	}

	/**
	* Checks if any entry for the wakeup operation is given.
	 */
	private boolean isEmpty()
	{
		boolean bIsEmpty = true;
		int nItems = packets.size();

		// No packets means nothing is waiting for a response.
		if (0 == nItems)
			return bIsEmpty;

		// loop through all the packets
		int i;
		for (i = 0; bIsEmpty && i < nItems; i++)
			bIsEmpty = ((RemoteWakeupPacket)(packets.elementAt(i))).isEmpty();

		return bIsEmpty;
	}

	/**
	* Add a <classname>Remotewakeuppacket</classname> object.
	 */
	private RemoteWakeupPacket addPacket()
	{
		// Returns null once maxPackets packets exist. addInterface then reports failure.
		if(packets.size() >= maxPackets)
			return null;

		RemoteWakeupPacket packet = new RemoteWakeupPacket();
		packets.addElement(packet);

		return packet;
	}

	/**
	* Update the status in the interface entry.
	* @param newStatus The new status value.
	* @see com.novell.zenworks.desktop.wakefromsnapin.RemoteWakeupConsoleConstants
	 */
	private void updateStatus(int newStatus)
	{
		int nItems = packets.size();

		for (int index = 0; index < nItems; index++)
			((RemoteWakeupPacket)(packets.elementAt(index))).updateStatus(newStatus);
	}

	/**
	 * Send the wakeup packets.
	 * @return Returns the number of packets sent.
	 */
	private int sendWakeupPackets() throws RemoteWakeupException
	{
		// send atmost 'nWakeupPackets' packets
		try
		{
			socket.setSoTimeout(1000);
		}

		catch (SocketException se)
		{
			throw new RemoteWakeupException(-4, se);
		}
		// Sized before packets with nothing to send are dropped. Only the first i rows are used
		// afterwards.
		DatagramPacket [][] datagrams = new DatagramPacket[packets.size()][];

		// build the datagrams, dropping packets that have nothing to send
		int i = 0;
		// i is not advanced after a removal, because the next packet shifts into slot i.
		while (i < packets.size())
		{
			try
			{
				datagrams[i] = ((RemoteWakeupPacket)(packets.elementAt(i))).getWakeupDatagrams();
				if (null == datagrams[i])
					packets.removeElementAt(i);
				else
					i++;
			}

			catch (IOException ioe)
			{
				throw new RemoteWakeupException(-5, ioe);
			}
		}

		// Zero means no interface was in status 1. run then skips status tracking.
		if (0 == i)
			return i;

		// Datagrams are built once before the rounds. Marking interfaces status 4 below therefore
		// does not remove them from later rounds.
		for (int j = 0; j < nWakeupPackets; j++)
		{
			try
			{
				for (int k = 0; k < i; k++)
				{
					((RemoteWakeupPacket)(packets.elementAt(k))).updateStatus(4);

					// A send failure marks the whole packet -6 and skips its remaining datagrams
					// for this round.
					int l = 0;

					try
					{
						for ( ; l < datagrams[k].length && null != datagrams[k][l]; l++)
						{
							// send the datagrams
							socket.send(datagrams[k][l]);
						}
					}

					catch (IOException ioe)
					{
						((RemoteWakeupPacket)(packets.elementAt(k))).updateStatus(-6);
					}
				}

				// pause a second between rounds
				Thread.sleep(1000);
			}

			catch (InterruptedException ie)
			{
			}
		}

		return i;
	}

	/**
	 * Tracks the status of the remote machines by pinging them.
	 */
	private void trackStatus() throws RemoteWakeupException
	{
		// Response IDs run consecutively from 0 across all packets in order. For example, packets
		// of 3 and 2 interfaces get IDs 0–2 and 3–4. RemoteWakeupPacket.searchInterface depends on
		// this.
		int nItems = packets.size();
		for (int id = 0, i = 0; !cancelled && i < nItems; i++)
		{
			Vector interfaces = ((RemoteWakeupPacket)(packets.elementAt(i))).interfaces;
			int mItems = interfaces.size();
			for (int j = 0; j < mItems; j++)
			{
				((RemoteWakeupNetworkInterface)(interfaces.elementAt(j))).responseID = id++;
			}
		}
		
		if (cancelled || 0 == sendPingPackets())
			return;
		
		try
		{
			// The first ping is given 10 seconds before listening. waitForPingResponse then
			// listens until 10 seconds pass without a reply.
			Thread.sleep(10000);
			waitForPingResponse();

			if (cancelled || isEmpty())
				return;

			// else
			// wait two minutes before trying to check for status again
			System.out.println ("Waiting for the machine to bootup");
			// Machines still in status 4 are given two minutes to boot before pinging again.
			Thread.sleep(120000);
			System.out.println ("Got up. will send ping packets now");

			// try atmost 'nPingRetries' times
			for (int i = 0; ;)
			{		
				if (cancelled || 0 == sendPingPackets())
					break;

				// else
				Thread.sleep(10000);
				waitForPingResponse();

				i++;

				// A retry always happens once, even when nPingRetries is 0. Each retry takes at
				// least 10 s, plus listening, plus 60 s.
				if (i >= nPingRetries || cancelled || isEmpty())
					break;

				// else
				// pause for a minute before trying again
				Thread.sleep(60000);
			}
		}

		catch (InterruptedException ie)
		{
			// An interrupt ends tracking without reporting an exception to the control.
			ie.printStackTrace();
		}
	}

	/**
	 * Send the UDP ping packets.
	 * @return Returns the number of packets still queued.
	 */
	private int sendPingPackets() throws RemoteWakeupException
	{
		int i = 0;
		try
		{
			socket.setSoTimeout(1000);
		
			while (i < packets.size())
			{
				// Each ping goes to both ports 1761 and 1765. A null from either means the packet
				// has no status-4 interface, so it is dropped.
				DatagramPacket [] datagrams = ((RemoteWakeupPacket)(packets.elementAt(i))).getPingDatagrams(1761),
									datagrams2 = ((RemoteWakeupPacket)(packets.elementAt(i))).getPingDatagrams(1765);

				if (null == datagrams || null == datagrams2)
				{
					packets.removeElementAt(i);
					continue;
				}

				// else
				i++;

				// send each ping on both ports
				try
				{
					// Datagrams are sent in pairs, stopping at the first null slot.
					for (int j = 0; j < datagrams.length && null != datagrams[j] && null != datagrams2[j]; j++)
					{
						socket.send(datagrams[j]);
						socket.send(datagrams2[j]);
					}
				}

				catch (IOException ioe)
				{
					((RemoteWakeupPacket)(packets.elementAt(i-1))).updateStatus(-6);
					// The failed packet is marked -6 and removed. i is stepped back so the next
					// packet is not skipped.
					packets.removeElementAt(--i);
				}
			}

			return i;
		}

		catch (SocketException se)
		{
			se.printStackTrace();
			throw new RemoteWakeupException(-4, se);
		}

		catch (IOException ioe)
		{
			throw new RemoteWakeupException(-5, ioe);
		}
	}

	/**
	 * Receives ping responses until none arrives for 10 seconds.
	 */
	private void waitForPingResponse() throws RemoteWakeupException
	{
		// Replies longer than 10 bytes are truncated. getData hands over this same buffer, which
		// the next receive overwrites.
		byte [] buf = new byte[10];
		DatagramPacket dGram = new DatagramPacket(buf, buf.length);

		try
		{
			// A 10-second receive timeout is the only normal way out of the loop below. The
			// timeout arrives as an InterruptedIOException.
			socket.setSoTimeout(10000);

			// the while loop cannot be forever
			// (it times out after no packets are received in 10 seconds)
			while(true)
			{
				socket.receive(dGram);
				control.receiveResponse(dGram.getData(), this);
			}
		}

		catch (InterruptedIOException iio)
		{
		}

		catch (SocketException se)
		{
			throw new RemoteWakeupException(-4, se);
		}

		catch (IOException ioe)
		{
			throw new RemoteWakeupException(-5, ioe);
		}
	}
	
	/**
	* Max number of wakeup packets which can be held.
	 */
	private final int maxPackets;
	
	/**
	* Reference to the <classname>RemoteWakeupQueueControl</classname> interface.
	 */
	private final RemoteWakeupQueueControl control;

	/**
	* Flag which specifies if <var>ping</var> method is to be used for detecting the status of the remote machine 
	* after waking it up. True if <var>ping</var> is to be used or false if a simple (number-of-attemps) method
	* is to be used.
	 */
	private boolean trackStatus = true;

	/**
	* The number of times the wakeup packets should be sent.
	 */
	private int nWakeupPackets;

	/**
	* The number of time the ping packets should be sent.
	 */
	private int nPingRetries;

	/**
	* Array that stores all the the values for NIC configurations
	 */
	Vector packets;

	/**
	* Reference to UDP socket
	 */
	private DatagramSocket socket;

	/**
	* Reference to the current Thread
	 */
	private Thread thisThread;

	/**
	* Flag indicating whether to cancel the sending of wakeup packet.
	 */
	private volatile boolean cancelled = false;
}
