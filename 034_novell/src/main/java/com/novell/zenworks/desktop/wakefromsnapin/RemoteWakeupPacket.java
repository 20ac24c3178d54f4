/*
 * Groups up to 40 interfaces that share one broadcast address and turns them into UDP datagrams
 * sent to that address. Wakeup datagrams hold, for each interface in status 1, six 0xff bytes and
 * sixteen copies of its MAC, four interfaces per datagram, sent to port 1761. Ping datagrams hold
 * a zero byte, a count byte and, for each interface in status 4, its MAC and response id, up to 40
 * per datagram. The group can also be checked for waiting interfaces, searched by response id and
 * set to one status.
 */
package com.novell.zenworks.desktop.wakefromsnapin;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.util.Vector;

/**
  * class RemoteWakeupPacket
  *
  * Helper class to group network interfaces sharing a broadcast address and
  * transform them to wakeup and ping packets
  * A wake up packet holds a maximum of 4 interfaces, a ping packet a maximum of 40
  * For more interfaces, further packets are created
  */

class RemoteWakeupPacket {
	protected Vector interfaces;
    /**
     * Size cap for the group; addInterface refuses new interfaces once it is reached.
     */
    private final int maxInterfaces=40;

    public RemoteWakeupPacket() {
        // The initial capacity is the smaller of the cap and 10, which with a cap of 40 gives 10.
        if(maxInterfaces < 10)
            interfaces = new Vector(maxInterfaces);
        else
            interfaces = new Vector(10);
    }

	boolean addInterface(RemoteWakeupNetworkInterface nic) {
		int n = interfaces.size();
		if(n <maxInterfaces) {
            // The first interface fixes the broadcast address, and any later interface with
            // another address is refused, so the caller has to place it in another group.
            if(n==0 || ((RemoteWakeupNetworkInterface)interfaces.elementAt(0)).broadcastAddress.equals(nic.broadcastAddress)) {
  				interfaces.addElement(nic);
                return true;
            }
            else
                return false;
		}

        return false;
    }

    DatagramPacket[] getPingDatagrams(int port) throws IOException {
        int i;
		int n =interfaces.size();

        // The count rounds up: 45 interfaces give 45/40 = 1, plus 1 for the remainder, so 2 slots.
        int nPackets = n/40;
        if(n%40 != 0)
            nPackets++;

        DatagramPacket[] packets = new DatagramPacket[nPackets];

		ByteArrayOutputStream stream = new ByteArrayOutputStream(512);
        DataOutputStream out = new DataOutputStream(stream);

        //ping packet ID reserved as 00

	    out.writeByte(0);
	    // This count byte is only a placeholder; data[1] is replaced with the real entry count
	    // before each datagram is built.
	    out.writeByte(40);

        int packetCount=0;
		int count=0;

		i=0;
		do {
			RemoteWakeupNetworkInterface nic = (RemoteWakeupNetworkInterface)interfaces.elementAt(i);
            // Interfaces that are not waiting are skipped, so fewer datagrams than slots may be
            // filled and the trailing slots stay null.
            if(nic.getStatus() == 4) {
    			out.write(nic.macAddress,0,6);
        		out.writeInt(nic.responseID);
		        count++;
            }
			i++;

			//more than specified interfaces are added or
            //all interfaces finished transfered
			if(count != 0 && (count == 40 || i == n)) {
				byte[] data = stream.toByteArray();
				stream.close();
    			data[1] = (byte)count;
	    		packets[packetCount++] = new DatagramPacket(data, data.length , InetAddress.getByName(((RemoteWakeupNetworkInterface)interfaces.elementAt(0)).broadcastAddress) , port);

			    if(i != n) {
        			stream= new ByteArrayOutputStream(512);
	        		out = new DataOutputStream(stream);
				    out.writeByte(0);	//ping packet
        			out.writeByte(40);	//number of ping packets in this packet
		    		count = 0;
                }
            }
		} while(i < n);

        if(packetCount == 0)
            return null;

        return packets;
    }

    DatagramPacket[] getWakeupDatagrams() throws IOException {
        int n = interfaces.size();
        int i, k, count=0;

        // Each entry is 6 + 16 × 6 = 102 bytes, so four entries make 408 bytes.
        int nPackets = n/4 ;
        if(n%4 != 0)
            nPackets++;

        DatagramPacket[] packets = new DatagramPacket[ nPackets  ];
        int packetCount = 0;

		ByteArrayOutputStream stream = new ByteArrayOutputStream(512);
		DataOutputStream out = new DataOutputStream(stream);

		//each interface gets six 0xff bytes followed by 16 copies of its MAC address
		i=0;
		do {
			RemoteWakeupNetworkInterface nic = (RemoteWakeupNetworkInterface)interfaces.elementAt(i);
            if(nic.getStatus() == 1) {
				out.writeByte(255);
                out.writeByte(255);
                out.writeByte(255);
                out.writeByte(255);
                out.writeByte(255);
                out.writeByte(255);

			    for(k=0; k<16;k++) {
                    out.write(nic.macAddress, 0, 6);
			    }

        		count++;
            }
			i++;

            if(count != 0 && (count==4 || i==n)) {
                byte[] data = stream.toByteArray();
				stream.close();
				packets[packetCount++] = new DatagramPacket(data , data.length, InetAddress.getByName(((RemoteWakeupNetworkInterface)interfaces.elementAt(0)).broadcastAddress), 1761);
				if(i != n) {
                    stream = new ByteArrayOutputStream(512);
				    out = new DataOutputStream(stream);
				    count = 0;
				}
			}
		} while(i < n);

        if(packetCount == 0)
            return null;

        return packets;
    }

	/**
	 * Returns true when no interface is in status 4, which includes an empty group.
	 */
	boolean isEmpty() {
		boolean status = true;
		int i=0, n=interfaces.size();

		//if any interface is still waiting, return false
		for(i=0; status && i<n; i++)
			status = ((((RemoteWakeupNetworkInterface)interfaces.elementAt(i)).getStatus()) != 4);

		return status;
	}

	RemoteWakeupNetworkInterface searchInterface(int id) {
        int last = interfaces.size()-1;

        // This lookup relies on response ids rising by one along the vector and needs at least one
        // interface. For example, if the first id is 100, id 103 maps to element 3.
        if(id >= ((RemoteWakeupNetworkInterface)interfaces.elementAt(0)).responseID
            && id <= ((RemoteWakeupNetworkInterface)interfaces.elementAt(last)).responseID)
            return ((RemoteWakeupNetworkInterface)interfaces.elementAt(id-((RemoteWakeupNetworkInterface)interfaces.elementAt(0)).responseID));

        return null;
    }

	/**
	 * Goes through each interface's updateStatus, which leaves interfaces at status 2 unchanged
	 * and notifies the listener only when the value changes.
	 */
	void updateStatus(int status) {
        int n = interfaces.size();
        for(int j=0;j<n;j++) {
            ((RemoteWakeupNetworkInterface)interfaces.elementAt(j)).updateStatus(status);
        }
    }
}
