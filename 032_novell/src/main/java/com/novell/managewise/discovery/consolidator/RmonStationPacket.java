/*
 * Decodes one RMON station record, which pairs a single station IP address with a list of station
 * MAC addresses reported by an agent, and merges it into the topology database. The constructor
 * parses the raw layout below into raw arrays and display strings. update then uses only the
 * strings, which are the fields that survive serialization. update runs a chain of checks, and any
 * failing check drops the whole record with a trace and a null result. Otherwise it binds the IP
 * endpoint to the station MACs, moves those MACs onto the agent's segment and attaches everything
 * to one computer system. readExternal and writeExternal must keep the same field order.
 */
package com.novell.managewise.discovery.consolidator;

import com.novell.managewise.cim.schema.CIM.ComputerSystem;
import com.novell.managewise.cim.schema.CIM.LogicalNetwork;
import com.novell.managewise.cim.schema.CIM.ManagedSystemElement;
import com.novell.managewise.cim.schema.CIM.ProtocolEndpoint;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Vector;

//
// raw layout of the station packet:
// +0   agent type
// +1   agent network type (1=IP, 2=IPX)
// +2   agent network number (4 bytes)
// +6   agent MAC address (6 bytes)
// +12  station network address (4 bytes)
// +16  station count
// +17  station MAC addresses (6 bytes each)
//
public class RmonStationPacket extends DiscoveryRecord
                  implements Externalizable
{
    byte agentType;
    /**
     * The raw fields after agentType are set only by the parsing constructor and are not
     * serialized, so a deserialized packet has them null or zero.
     */
    byte rawAgentNetworkType;
    byte[] rawAgentNetworkNumber;
    byte[] rawAgentMacAddress;
    byte[] rawNetworkAddress;
    /**
     * Number of entries in macAddress and rawMacAddress after clamping; it is at most 50, so it
     * fits in a signed byte without turning negative.
     */
    byte stationCount;
    byte[][] rawMacAddress;

    String interfaceType;
    String agentNetworkType ;
    public String agentNetworkNumber;//Represents IP/IPX address of local-segment
    String agentMacAddress;
    public String networkAddress;//Represents IP address of remote station
    public String[] macAddress;

    //There is also a maximum of 50 MAC addresses in the list.
    private final static int macAddressListLength = 50;

    //size of a MAC address in bytes
    private final static int macAddressSize = 6;

    /**
     * Needs record.rawData to hold at least the 17-byte header, since byte 16 is indexed directly;
     * the MAC list after it may be shorter than the declared count.
     */
    public RmonStationPacket(DiscoveryRecord record)
    {
        super(record);
        agentType = record.rawData[0];
        rawAgentNetworkType = record.rawData[1];
        rawAgentNetworkNumber = ReadIntel.readBytes(record.rawData, 2, 4);
        rawAgentMacAddress = ReadIntel.readBytes(record.rawData, 6, macAddressSize);
        rawNetworkAddress = ReadIntel.readBytes(record.rawData, 12, 4);
        // Masking with 0xff reads the count as unsigned, so a byte of 0xC8 gives 200 rather than
        // -56.
        int count = record.rawData[16] & 0xff;

        // A declared count of 200 is cut to the 50-entry list maximum.
        if (count > macAddressListLength)
        {
            Misc.trace("Error: stationCount > "+macAddressListLength);
            count = macAddressListLength;
        }

        // Counts how many whole 6-byte MACs actually follow the header. With 29 bytes of data, (29
        // - 17) / 6 = 2, so a declared count of 5 is cut to 2. With 31 bytes the result is still
        // 2, because a trailing partial MAC is ignored.
        int available = (record.rawData.length - 17) / macAddressSize;

        if (count > available)
        {
            Misc.trace("Error: stationCount > "+available);
            count = available;
        }

        stationCount = (byte)count;

        rawMacAddress = new byte[stationCount][];
        macAddress = new String[stationCount];

        // j is the byte offset of the next MAC, so entry i starts at 17 + 6 * i.
        int j = 17;

        for (int i = 0; i < stationCount; i++)
        {
            rawMacAddress[i] = ReadIntel.readBytes(record.rawData, j, macAddressSize);
            j = j + macAddressSize;

            macAddress[i] = Misc.byteArrayToHexString(rawMacAddress[i]);
        }

        interfaceType = new String("Unknown");
        agentMacAddress = Misc.byteArrayToHexString(rawAgentMacAddress);

        // Type 1 renders the 4-byte network number as an IP address; type 2 and any other value
        // render it as hex, differing only in the type label.
        switch(rawAgentNetworkType)
        {
            case 1:
                agentNetworkType = new String("IP");

                agentNetworkNumber = Misc.ipAddressToString(rawAgentNetworkNumber);
            break;

            case 2:
                agentNetworkType = new String("IPX");

                agentNetworkNumber = Misc.byteArrayToHexString(rawAgentNetworkNumber);
            break;

            default:
                agentNetworkType = new String("Unknown");
                agentNetworkNumber = Misc.byteArrayToHexString(rawAgentNetworkNumber);
            break;
        }

        // The station address is always rendered as IP, whatever the agent network type is.
        networkAddress = Misc.ipAddressToString(rawNetworkAddress);
    }

    public String toString()
    {
        StringBuffer sb = new StringBuffer().append(super.toString())
       	.append(Misc.NEWLINE)
        .append("agentType=").append(agentType)
        .append(" agentNetworkType=").append(agentNetworkType)
        .append(" agentNetworkNumber=").append(agentNetworkNumber)
        .append(" agentMacAddress=").append(agentMacAddress)
        .append(" stationNetworkAddress=").append(networkAddress)
        .append(" stationCount=").append(stationCount);

        for (int i = 0; i < stationCount; i++)
        {
            sb.append(Misc.NEWLINE)
            .append("stationMacAddress=").append(macAddress[i]);
        }

        return sb.toString();
    }

    /**
     * Returns the computer system the stations were attached to, or null when the record is
     * refused. Every refusal is traced with the record's header offset so it can be matched to the
     * input.
     */
    ComputerSystem update(DatabaseOp db)
    {
		Vector testMacAddress = new Vector();
		Vector testNetworkAddress = new Vector();

		for (int i=0;i < macAddress.length;i++)
		{
			testMacAddress.addElement(macAddress[i]);
		}

		testNetworkAddress.addElement(networkAddress);

		// The database is first given every station MAC and the single station IP; if it declines
		// the record, nothing else in this method runs.
		if (!db.checkWhetherToUpdateThisRecord(testMacAddress, testNetworkAddress))
		{
			Misc.log("this record can't be update");
			return null;
		}

        record();

        ComputerSystem computerSystem = null;
        //0: existing IP bindings are not replaced, 100: replacing is allowed
        int ipOption = 0;

        // Setting Option.rmonstn changes two cases below: a station MAC already bound to other
        // IPs, and a station MAC not yet in the database.
        if (Option.rmonstn)
        	ipOption = 100;

        try
        {
			// The agent MAC must be valid before it is used to look up the agent's segment.
			if (!Misc.isValidMacAddress("Unknown", agentMacAddress))
			{
				Misc.trace(new StringBuffer()
				.append("ignored ip/mac")
				.append("[offset=").append(header.offset)
				.append(", agent mac=").append(agentMacAddress)
				.append("]")
				.toString());

				return null;
			}

            //update the segment where the agent card resides
            LogicalNetwork agentSegment = db.searchLogicalNetwork(
                            db.updateMacAddress(agentMacAddress, "Unknown"));

            // Without the agent segment there is nowhere to move the station MACs, so the record
            // is dropped.
            if (agentSegment == null)
            {
				Misc.trace(new StringBuffer()
				.append("ignored ip/mac")
				.append("[offset=").append(header.offset)
				.append(", agent segment=null]")
				.toString());

				return null;
            }

			if (!Misc.isValidNetworkAddress("IP", networkAddress))
			{
				Misc.trace(new StringBuffer()
				.append("ignored ip/mac")
				.append("[offset=").append(header.offset)
				.append(", ip=").append(networkAddress)
				.append("]")
				.toString());

				return null;
			}

            //look up the subnetwork on which the agent card is configured
            LogicalNetwork agentSubnetwork = db.searchLogicalNetwork(
                                  agentNetworkNumber, "IP", "Network");
			// The mask stays empty when the agent network number matches no IP network in the
			// database.
			String mask = "";

			if (agentSubnetwork != null)
			{
				mask = db.searchSubnetMaskOfNetwork(agentSubnetwork);
			}

            // mac3A is the layer-3 endpoint for the station IP, built from the agent network
            // number, its mask and the station address.
            ProtocolEndpoint mac3A = db.updateNetworkAddress(agentNetworkNumber,
                                  mask,
                                  networkAddress, "IP");

			// Every endpoint already bound to the station IP must carry one of this record's
			// station MACs. For station MACs [A, B] and bound addresses [A, C], the scan for C
			// runs k up to stationCount, so the record is dropped.
			Vector macList = db.searchBoundProtocolEndpoint(mac3A, "");
			if (macList.size() != 0)
			{
				int i = macList.size() - 1;
				int k = 0;
				while (i >= 0)
				{
					ProtocolEndpoint pe = (ProtocolEndpoint)macList.elementAt(i);
					String address = pe.getAddress();
					k = 0;
					while (k < this.stationCount && !this.macAddress[k].equals(address))
					{
						k ++;
					}
					if (k >= this.stationCount)
					{
						Misc.trace(new StringBuffer()
						.append("ignored ip/mac")
						.append("[offset=").append(header.offset)
						.append(", ").append(this.networkAddress).append(" is bound to ").append(address)
						.append("]")
						.toString());

						return null;
					}
					i--;
				}
			}

            //update mac3s and mac2s
            ProtocolEndpoint[] mac2s = new ProtocolEndpoint[stationCount];
			// The agent segment's class name is used both to validate each station MAC and as the
			// type of any endpoint created for it.
			String networkType = CIMClass.getCIMClass(agentSegment);

            for (int i = 0; i < stationCount; i++)
            {
				// An invalid MAC is skipped and leaves mac2s[i] null, which the binding and moving
				// steps below test for.
				if (!Misc.isValidMacAddress(networkType, macAddress[i]))
				{
					Misc.trace(new StringBuffer()
					.append("ignored ip/mac")
					.append("[offset=").append(header.offset)
					.append(", mac=").append(macAddress[i])
					.append("]")
					.toString());

					continue;
				}

                mac2s[i] = db.searchProtocolEndpoint(macAddress[i],
                         "L2");

                if (mac2s[i] != null)
                {
                    // list holds the IP endpoints already bound to this MAC endpoint.
                    Vector list = db.searchBoundProtocolEndpoint(mac2s[i],
                                  "IP");
                    //has a MAC address already been bound to some IP addresses?
                    if (list.size() != 0)
                    {
                        switch(ipOption)
                        {
							case 0:
								Misc.trace(new StringBuffer()
								.append("ignored ip/mac")
								.append("[offset=").append(header.offset)
								.append(", ").append(macAddress[i]).append(" has had IP binding(s)]")
								.toString());
								return null;
                            case 100:
                            //has the MAC address been bound to "THIS" ip (networkAddress)
                            int j = list.size() - 1;

                            while (j >= 0)
                            {
                                ProtocolEndpoint pe = (ProtocolEndpoint)
                                                      list.elementAt(j);

                                if (networkAddress.equals(pe.getAddress()))
                                    break;

                                --j;
                            }

							if (j < 0)
							{
								ProtocolEndpoint mac3a = (ProtocolEndpoint)list.elementAt(0);

								Misc.trace(new StringBuffer()
								.append("ignored ip/mac")
								.append("[offset=").append(header.offset)
								.append(", ").append(mac3a.getAddress()).append(" is bound to ").append(macAddress[i])
								.append("]")
								.toString());

								return null;
							}
                            break;

                            default:
                        }
                    }
                }
                else
                {
                    // An unknown MAC drops the record with option 0; with option 100 it is created
                    // with the agent segment's class as its type.
                    switch(ipOption)
                    {
						case 0:
							Misc.trace(new StringBuffer()
							.append("ignored ip/mac")
							.append("[offset=").append(header.offset)
							.append(", ").append(macAddress[i]).append(" does not exist]")
							.toString());
							return null;
						case 100:
							mac2s[i] = db.addProtocolEndpoint(macAddress[i], networkType);
							break;
						default:
                    }
                }
            }

            //move each mac2 to the agent segment unless the network
            //it belongs to has a '#' in its name
            for (int i = 0; i < stationCount; i++)
            {
                // A MAC whose current network cannot be found leaves j at -1, so it is moved to
                // the agent segment like any network without '#'.
                ManagedSystemElement subnetwork = (ManagedSystemElement)
                                                  db.searchLogicalNetwork(mac2s[i]);
                int j = -1;

                if (subnetwork != null)
                    j = subnetwork.getName().indexOf("#");

                if (mac2s[i] != null && j == -1)
                    mac2s[i] = db.moveProtocolEndpoint(mac2s[i], agentSegment,
                               true, true, true);
            }

            //insert bindsTo associations
            ComputerSystem[] compSysList = new ComputerSystem[stationCount];

            // compSysList[i] is searched even when mac2s[i] is null, so each index keeps lining up
            // with the station list.
            for (int i = 0; i < stationCount; i++)
            {
                if (mac2s[i] != null)
                    db.updateBindsTo(mac3A, mac2s[i]);

                compSysList[i] = db.searchComputerSystem(mac3A, mac2s[i]);
            }

            //look for the computer system
            computerSystem = null;

            // The first station that already has a computer system is picked; chooseComputerSystem
            // then receives it with the whole list, and its result is used.
            for (int i = 0; i < stationCount; i++)
            {
                if (compSysList[i] != null)
                {
                    computerSystem = compSysList[i];
                    break;
                }
            }


            // A new system is created from the station IP address only when no station MAC led to
            // an existing one.
            if (computerSystem == null)//nothing found, so add a new computer system
            {
                computerSystem = db.addComputerSystem(networkAddress);
            }
            else
            {
                computerSystem = db.chooseComputerSystem(computerSystem,
                                                        compSysList);
            }

            //compSys<->mac2s
            for (int i = 0; i < stationCount; i++)
            {
                if (mac2s[i] != null)
                {
                    db.updateHostedAccessPoint(computerSystem, mac2s[i]);
                }
            }

            //compSys<->mac3A
            db.updateHostedAccessPoint(computerSystem, mac3A);

            //clean the empty computer system records
            db.removeEmptyComputerSystem(computerSystem, null, compSysList);
        }
        catch(Throwable t)
        {
            // Any failure is logged, and the method returns whatever computerSystem holds at that
            // moment, which is null if it had not been set yet.
            Misc.log(t);
        }

        return computerSystem;
    }

    //for Externalizable
    public RmonStationPacket() {}

    /**
     * Fields must be read in exactly the order writeExternal writes them. The single-byte fields
     * come back from read() as 0 to 255 and are cast back to byte, so 255 restores -1.
     */
    public void readExternal(ObjectInput in)
        throws IOException, ClassNotFoundException
    {
        super.readExternal(in);

        agentType = (byte)in.read();
        agentNetworkType = (String)in.readObject();
        agentNetworkNumber = (String)in.readObject();
        agentMacAddress = (String)in.readObject();
        interfaceType = (String)in.readObject();
        networkAddress = (String)in.readObject();
        stationCount = (byte)in.read();
        macAddress = (String[])in.readObject();
    }

    public void writeExternal(ObjectOutput out)
        throws IOException
    {
        super.writeExternal(out);

        out.write(agentType);
        out.writeObject(agentNetworkType);
        out.writeObject(agentNetworkNumber);
        out.writeObject(agentMacAddress);
        out.writeObject(interfaceType);
        out.writeObject(networkAddress);
        out.write(stationCount);
        out.writeObject(macAddress);
    }
}
