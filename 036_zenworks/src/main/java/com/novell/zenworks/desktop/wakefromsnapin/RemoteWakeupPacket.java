package com.novell.zenworks.desktop.wakefromsnapin;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.util.Vector;

/**
* The RemoteWakeupPacket class is used by the RemoteWakeupQueue class to form
* network packets for a single iteration of the wake from sleep operation.
* The size of any instance of this class cannot exceed
* the maximum number of iterfaces for which such a packet can wake up clients who are connected via those interfaces.
* 
*/
class RemoteWakeupPacket
{
	/**
	* Constructor of RemoteWakeupPacket
	*/
	public RemoteWakeupPacket()
	{
		// The cap on interfaces per packet is fixed at 40, the most one ping datagram carries.
		maxInterfaces = 40;

		// The initial capacity is the smaller of the cap and 10. The vector grows on demand up to
		// the cap.
		if (maxInterfaces < 10)
			interfaces = new Vector(maxInterfaces);

		else
			interfaces = new Vector(10);
	}
	
	/**
	 * Add one <code>RemoteWakeupNetworkInterface</code> object to this packet.
	 * @param rwni The reference to an object of type <classname>RemoteWakeupNetworkInterface</classname>.
	 * @return Returns <var>true</var> if the addition was successful or <var>false</var> if the packet is already full.
	 */
	boolean addInterface(RemoteWakeupNetworkInterface rwni)
	{
		// A full packet refuses the interface, so the queue tries its next packet or opens a new
		// one.
		if (interfaces.size() >= maxInterfaces)
			return false;

		// only add this interface to this queue if
		//		(a) the queue is empty
		//		or
		//		(b) this interface has the same broadcast address
		if (0 == interfaces.size() || ((RemoteWakeupNetworkInterface)(interfaces.elementAt(0))).broadcastAddress.equals(rwni.broadcastAddress))
		{
			// All interfaces in a packet share the first one's broadcast address. Both datagram
			// builders send to that address.
			interfaces.addElement(rwni);
			return true;
		}
		
		// A different broadcast address is refused, even when the packet has room.
		return false;
	}

	/**
	 * Search for an interface with the response ID specified.
	 * @param responseID The response ID sent to the client by a previously sent ping packet.
	 * @return Returns the reference to <classname>RemoteWakeupNetworkInterface</classname>configuration object or <var>null</var> if no 
	 * such interface is present. 
	 */
	RemoteWakeupNetworkInterface searchInterface(int responseID)
	{
		// Every packet gets its first interface when it is created, so element 0 always exists
		// here.
		int nItems = interfaces.size();
		
		// Response IDs within a packet are consecutive, as assigned by trackStatus, so the slot is
		// the ID minus the first ID. For example, a first ID of 40 and a response ID of 43 gives
		// element 3.
		if (responseID < ((RemoteWakeupNetworkInterface)(interfaces.elementAt(0))).responseID || responseID > ((RemoteWakeupNetworkInterface)(interfaces.elementAt(nItems - 1))).responseID)
			return null;

		// else
		return (RemoteWakeupNetworkInterface)(interfaces.elementAt(responseID - ((RemoteWakeupNetworkInterface)(interfaces.elementAt(0))).responseID));
	}

	/**
	* Update the status in the interface entry.
	* @param newStatus The new status value. The possible values are described
	* in the RemoteWakeupConsoleConstants
	* @see com.novell.zenworks.desktop.wakefromsnapin.RemoteWakeupConsoleConstants
	 */
	void updateStatus(int newStatus)
	{
		int nInterfaces = interfaces.size();

		for (int index = 0; index < nInterfaces; index++)
		{
			((RemoteWakeupNetworkInterface)(interfaces.elementAt(index))).updateStatus(newStatus);
		}	
	}

	/**
	* Returns the array of <classname>DatagramPacket</classname> to be sent over the network in this iteration of the wake from seep attempts 
	* @return An array of <classname>DatagramPacket</classname> objects..
	*/
	DatagramPacket [] getWakeupDatagrams() throws IOException
	{
		// At most 4 magic packets go in one datagram, so there are ceil(n/4) slots. For example,
		// 10 interfaces give 3 slots.
		int nInterfaces = interfaces.size();

		// this is the max. number of wakeup magic packets I will generate
		int nPackets = nInterfaces / 4;
		if (0 != (nInterfaces % 4))
			nPackets++;

		DatagramPacket [] datagrams = new DatagramPacket[nPackets];
		ByteArrayOutputStream baos = new ByteArrayOutputStream(512);
		DataOutputStream dos = new DataOutputStream(baos);

		// create a magic packet of 102 bytes per entry (max. 4 entries per magic packet)
		int nThisPacket = 0;
		int thisPacket = 0, index = 0;
		do
		{
			// Interfaces not in status 1 are skipped and fill no slot. Trailing slots can stay
			// null, and senders stop at the first null.
			RemoteWakeupNetworkInterface rwni = (RemoteWakeupNetworkInterface)(interfaces.elementAt(index));

			// now construct the wakeup packet only for those interfaces with status 1
			if (1 == rwni.getStatus())
			{
				// A magic packet is 6 bytes of 0xFF followed by the 6-byte MAC repeated 16 times,
				// which is 102 bytes. Four of them make 408 bytes, within the 512-byte initial
				// buffer.
				for (int i = 0; i < 6; i++)
					dos.writeByte(0xFF);

				for (int i = 0; i < 16; i++)
					dos.write(rwni.macAddress, 0, 6);

				nThisPacket++;
			}

			// A datagram is flushed after 4 magic packets or at the last interface, whichever
			// comes first.
			if (++index == nInterfaces || 4 == nThisPacket)
			{
				// A final group with no status-1 interface produces no datagram.
				if (0 != nThisPacket)
				{
					// now construct a DatagramPacket
					byte [] buf = baos.toByteArray();
					baos.close();

					// Wakeup datagrams always go to the packet's shared broadcast address on port
					// 1761.
					datagrams[thisPacket++] = new DatagramPacket(buf, buf.length, InetAddress.getByName(((RemoteWakeupNetworkInterface)(interfaces.elementAt(0))).broadcastAddress), 1761);

					// No fresh stream is allocated after the final datagram.
					if (index == nInterfaces)
						break;

					nThisPacket = 0;
					baos = new ByteArrayOutputStream(512);
					dos = new DataOutputStream(baos);

				}
			}

		} while (index < nInterfaces);

		// Returns null when no interface had status 1. sendWakeupPackets then drops this packet.
		if (0 == thisPacket)
			return null;

		return datagrams;
	}

	/**
	* Returns the array of DatagramPacket to be sent over the network in this i
	* iteration of the wake from seep attempts 
	* @param nPort the number of the port to send the packet (1761/1765)
	* @return An array of <classname>DatagramPacket</classname> objects..
	* @see #maxInterfaces
	*/
	DatagramPacket [] getPingDatagrams(int nPort) throws IOException
	{
		int nInterfaces = interfaces.size();

		// this is the max. number of ping magic packets I will generate
		int nPackets = nInterfaces / 40;
		if (0 != (nInterfaces % 40))
			nPackets++;

		DatagramPacket [] datagrams = new DatagramPacket[nPackets];
		ByteArrayOutputStream baos = new ByteArrayOutputStream(512);
		DataOutputStream dos = new DataOutputStream(baos);

		// create a max. 402-byte magic packet (max. 40 entries per magic packet)
		int nThisPacket = 0;
		// Header: a zero byte, then an entry count. The count starts as 40 and is patched when the
		// datagram is closed.
		dos.writeByte(0x0);
		dos.writeByte(0x28);
		int thisPacket = 0, index = 0;
		do
		{
			RemoteWakeupNetworkInterface rwni = (RemoteWakeupNetworkInterface)(interfaces.elementAt(index));

			// now construct the wakeup ping packet only for those interfaces with status 4
			if (4 == rwni.getStatus())
			{
				dos.write(rwni.macAddress, 0, 6);
				dos.writeInt(rwni.responseID);
				nThisPacket++;
			}

			if (++index == nInterfaces || 40 == nThisPacket)
			{
				if (0 != nThisPacket)
				{
					// now construct a DatagramPacket
					byte [] buf = baos.toByteArray();
					baos.close();

					// The real count is at most 40, so it always fits in one byte.
					buf[1] = (byte)nThisPacket;

					datagrams[thisPacket++] = new DatagramPacket(	buf, 
																	buf.length, 
																	InetAddress.getByName(((RemoteWakeupNetworkInterface)(interfaces.elementAt(0))).broadcastAddress), 
																	nPort);
					if (index == nInterfaces)
						break;

					nThisPacket = 0;
					baos = new ByteArrayOutputStream(512);
					dos = new DataOutputStream(baos);
					// Each new datagram repeats the two-byte header.
					dos.writeByte(0x0);
					dos.writeByte(0x28);
				}
			}

		} while (index < nInterfaces);

		// Returns null when no interface is in status 4.
		if (0 == thisPacket)
			return null;

		return datagrams;
	}

	/**
	 * Check if there are any interfaces left to be worked on.
	 * @return Returns <var>true</var>, if there are no interfaces to be worked on, else returns <var>false</var>.
	 */
	boolean isEmpty()
	{
		boolean bIsEmpty = true;
		int nItems = interfaces.size();

		// Returns false as soon as any interface is still in status 4. A packet with no interfaces
		// counts as empty.
		for (int i = 0; bIsEmpty && i < nItems; i++)
		{
			if (4 == ((RemoteWakeupNetworkInterface)(interfaces.elementAt(i))).getStatus())
				bIsEmpty = false;
		}

		return bIsEmpty;
	}

	/**
	* Array that stores all the <classname>RemoteWakeupNetworkInterface</classname> configuration objects.
	*/
	protected Vector interfaces;
	
	/**
	* Maximum number of interfaces to be handled. 
	*/
	private final int maxInterfaces;

}
