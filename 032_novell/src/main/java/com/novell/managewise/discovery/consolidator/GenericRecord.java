/*
 * Turns one discovery record into a computer-system entry in the database. The record comes either
 * as raw bytes (a 12-byte header followed by type-length-value entries) or as a positional Vector
 * built elsewhere. Either way it fills the same fields: host info, host name, services, MIB data,
 * network interfaces, protocol bindings and system group. update() must run after construction. It
 * validates those parts, creates or refreshes address endpoints through DatabaseOp, picks or
 * creates one ComputerSystem, and attaches endpoints, OS, labels and services to it. writeExternal
 * and readExternal carry the parsed parts in a fixed order.
 */
package com.novell.managewise.discovery.consolidator;

import com.novell.managewise.cim.schema.CIM.ComputerSystem;
import com.novell.managewise.cim.schema.CIM.ProtocolEndpoint;
import com.novell.managewise.cim.schema.CIMObject;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;
import java.util.Vector;

public class GenericRecord extends DiscoveryRecord
    implements Externalizable
{
	/**
	 * Parsed from the first 12 bytes of rawData; its recordLength bounds the entry walk. It stays
	 * null for records built from a Vector.
	 */
	GenericRecordHeader packetHeader;
	public GenericHostInfo hostinfo;
	String hostName;
	Vector service;
	Vector mibData;
	/**
	 * Sized from the host info interface count, then trimmed to the interfaces actually parsed, so
	 * update can index every slot.
	 */
	GenericNetworkInterface[] networkInterface;
	Vector protocolBinding;
	public GenericSystemGroup sysGroup;

	/**
	 * Holds a numeric code string, either chosen from the system description in the byte
	 * constructor or taken as-is from Vector element 7.
	 */
	String osName;
	String userDefinedName;
	Hashtable location;
	Hashtable makeAndModel;
	int criticality;
	boolean overWrite = false;

	/**
	 * Set only by the Vector constructor; when true, update skips the
	 * checkWhetherToUpdateThisRecord gate.
	 */
	boolean dboeRecord = false;

	public GenericRecord(DiscoveryRecord record)
	{
		super(record);

		int offset = 0;
		packetHeader = new GenericRecordHeader(record.rawData, offset);
		offset += 12; // record header length
		// Each entry lowers length by 3 plus its value length, and the loop ends at zero or below.
		// Example: recordLength 20 with values of 5 and 9 bytes gives 20-8=12, then 12-12=0, and
		// the walk stops.
		int length = packetHeader.recordLength;

		// Counts interface entries stored so far; it is also the next free slot in
		// networkInterface.
		int i = 0;
		// walk the TLV entries: 1 byte type, 2 byte length, then the value
		while (length > 0)
		{
			// The type byte and the two length bytes must fit; otherwise the rest of the record is
			// dropped rather than read past the array.
			if (offset + 3 > record.rawData.length)
			{
				Misc.trace("ignored truncated TLV[offset=" + offset + "]");
				break;
			}
			int type = ReadIntel.readInteger8(record.rawData, offset);
			offset++;
			int len = ReadIntel.readInteger16(record.rawData, offset);
			offset += 2;
			// A length running past the end of rawData also ends the walk, so later entries of a
			// damaged record are lost.
			if (len < 0 || len > record.rawData.length - offset)
			{
				Misc.trace("ignored truncated TLV[type=" + type + ",len=" + len + "]");
				break;
			}

			switch (type)
			{
				case 1: // host info
					hostinfo = new GenericHostInfo(record.rawData, offset);
					// every interface is carried in its own TLV of at least 3 bytes
					if (hostinfo.numberOfInterfaces < 0 ||
						hostinfo.numberOfInterfaces > record.rawData.length / 3)
					{
						// Clearing hostinfo makes update return null after recording. With
						// networkInterface null, any later interface entries are traced and
						// ignored.
						Misc.trace("ignored invalid hostinfo[interfaces=" + hostinfo.numberOfInterfaces + "]");
						hostinfo = null;
						networkInterface = null;
						break;
					}
					networkInterface = new GenericNetworkInterface[hostinfo.numberOfInterfaces];
					break;
				case 2: // host name
					hostName = ReadIntel.readString(record.rawData, offset, len);
					break;
				case 3: // services
				{
					GenericService genericService;
					if (service == null)
						service = new Vector();
					// size is the position inside this entry's value. Each service takes
					// serviceLength + 2 bytes, so two services of length 3 in a 10-byte value end
					// at size 5 and then 10.
					int size = 0;
					while (size < len)
					{
						genericService = new GenericService(record.rawData, offset + size);
						size = size + genericService.serviceLength + 2;
						service.addElement(genericService);
					}
					break;
				}
				case 4: // MIB data
				{
					GenericMibData genericMibData;
					if(mibData == null)
						mibData = new Vector();

					// One MIB object per entry; repeated type-4 entries accumulate in mibData.
					genericMibData = new GenericMibData(record.rawData, offset);
					mibData.addElement(genericMibData);
					break;
				}
				case 5: // network interface
					// Interface entries that arrive before host info, or beyond the announced
					// count, are dropped instead of overflowing the array.
					if (networkInterface == null || i >= networkInterface.length)
					{
						Misc.trace("ignored unexpected interface TLV[index=" + i + "]");
						break;
					}
					networkInterface[i++] = new GenericNetworkInterface(record.rawData, offset);
					break;
				case 6: // protocol binding
					GenericProtocolBinding genericProtocolBinding = new GenericProtocolBinding(record.rawData, offset);
					if (protocolBinding == null)
						protocolBinding = new Vector();
					protocolBinding.addElement(genericProtocolBinding);
					break;
				case 7: // system group
					// The lowercased description is tested against substrings in a fixed order,
					// and the first match sets the code. If nothing matches, osName keeps its
					// previous value.
					sysGroup = new GenericSystemGroup(record.rawData, offset);
				    if(sysGroup.sysDesc != null)
					{
						String s = sysGroup.sysDesc.toLowerCase();
						if(s.indexOf("netware") != -1)
							osName = "21";
						else if (s.indexOf("windows nt") != -1)
							osName = "18";
						else if (s.indexOf("windows 98") != -1)
							osName = "17";
						else if (s.indexOf("windows 95") != -1)
							osName = "16";
						else if (s.indexOf("solaris") != -1)
							osName = "29";
						else if (s.indexOf("linux") != -1)
							osName = "36";
						else if (s.indexOf("windows 2000") != -1)
							osName = "58";
					}
					break;
				// These types are skipped silently, unlike unknown types, which are traced.
				case 11:
				case 12:
				case 13:
				case 14:
				case 15:
				case 16:
				case 17:
				case 18:
					//ignore
					break;
				default:
					//ignore unknown TLV
					Misc.trace("ignored unknown TLV[type=" + type + "]");
			}
			// The walk advances by the full entry size whether or not the type was handled, so
			// skipped entries keep the next one aligned.
			length -= 3;
			length -= len;
			offset += len;
		}
		// Fewer interface entries than announced shrink the array to the found count; for example,
		// 3 announced and 2 found leaves length 2.
		if (networkInterface != null && i < networkInterface.length)
		{
			Misc.trace("ignored missing interfaces[expected=" + networkInterface.length + ",found=" + i + "]");
			GenericNetworkInterface[] found = new GenericNetworkInterface[i];
			System.arraycopy(networkInterface, 0, found, 0, i);
			networkInterface = found;
		}
	}

	/**
	 * Reads a fixed positional layout. Element 0 is a host info hashtable, 1 the host name, 2
	 * service hashtables, 4 interface hashtables, 5 binding hashtables, 6 the system group, 7 to
	 * 10 the OS code, user name, location and make-and-model, 11 an Integer criticality and 12 a
	 * Boolean overwrite flag. Element 3 is never read, and elements 11 and 12 are unboxed
	 * directly.
	 */
	public GenericRecord(Vector v)
	{
		dboeRecord = true;

		int i = 0;
		Hashtable h = (Hashtable)v.elementAt(0);
		if(h != null)
		{
			hostinfo = new GenericHostInfo(h);
			// Interface hashtables from element 4 fill this array in order; null hashtables are
			// skipped without using a slot.
			networkInterface = new GenericNetworkInterface[hostinfo.numberOfInterfaces];
		}
		hostName = (String)v.elementAt(1);

		Vector vService = (Vector)v.elementAt(2);
		if (vService != null)
		{
			GenericService genericService;

			for (int index = 0; index < vService.size(); index++)
			{
				h = (Hashtable)vService.elementAt(index);
				if(h != null)
				{
					genericService = new GenericService(h);
					if (service == null)
						service = new Vector();
					service.addElement(genericService);
				}
			}
		}

		Vector vNic = (Vector)v.elementAt(4);
		if (vNic != null)
		{
			for (int index = 0; index < vNic.size(); index++)
			{
				h = (Hashtable)vNic.elementAt(index);
				if(h != null)
					networkInterface[i++] = new GenericNetworkInterface(h);
			}
		}
		Vector vBinding = (Vector)v.elementAt(5);
		if (vBinding != null)
		{
			for (int index = 0; index < vBinding.size(); index++)
			{
				h = (Hashtable)vBinding.elementAt(index);
				if(h != null)
				{
					GenericProtocolBinding genericProtocolBinding = new GenericProtocolBinding(h);
					if (protocolBinding == null)
						protocolBinding = new Vector();
					protocolBinding.addElement(genericProtocolBinding);
				}
			}
		}

		h = (Hashtable)v.elementAt(6);
		if(h != null)
			sysGroup = new GenericSystemGroup(h);

		osName = (String)v.elementAt(7);
		userDefinedName = (String)v.elementAt(8);
		location = (Hashtable)v.elementAt(9);
		makeAndModel = (Hashtable)v.elementAt(10);
		criticality = ((Integer)v.elementAt(11)).intValue();
		overWrite = ((Boolean)v.elementAt(12)).booleanValue();
	}


	/**
	 * Appends each present part on its own line in this order: header, host info, system group,
	 * MIB data, interfaces, bindings, services, host name.
	 */
	public String toString()
	{
		String s = super.toString();

		if (packetHeader != null)
			s += Misc.NEWLINE + packetHeader.toString();
		if (hostinfo != null)
			s += Misc.NEWLINE + hostinfo.toString();
		if (sysGroup != null)
			s += Misc.NEWLINE + sysGroup.toString();
		if (mibData != null)
		{
			Object object;
			for (int index = 0; index < mibData.size(); index++)
			{
				object = mibData.elementAt(index);
				s += Misc.NEWLINE + object.toString();
			}
		}
		if (networkInterface != null)
		{
			for (int index = 0; index < networkInterface.length; index++)
				s += Misc.NEWLINE + networkInterface[index].toString();
		}
		if (protocolBinding != null)
		{
			Object object;
			for (int index = 0; index < protocolBinding.size(); index++)
			{
				object = protocolBinding.elementAt(index);
				s += Misc.NEWLINE + object.toString();
			}
		}
		if (service != null)
		{
			Object object;
			for (int index = 0; index < service.size(); index++)
			{
				object = service.elementAt(index);
				s += Misc.NEWLINE + object.toString();
			}
		}
		if (hostName != null)
			s += Misc.NEWLINE + "hostName=" + hostName;

		return s;
	}


	/**
	 * Returns the ComputerSystem the record was merged into. It returns null when the database
	 * check refuses the record or host info is missing. On an exception it returns whatever system
	 * had been chosen by then.
	 */
	ComputerSystem update(DatabaseOp databaseOp)
	{
		if(!dboeRecord)
		{
			// Byte records gather every reported MAC and network address, host info's included, so
			// DatabaseOp can refuse the whole record before anything is written.
			Vector macAddresses = new Vector();
			for (int i = 0; networkInterface != null
						&& i < networkInterface.length; i++)
			{
				macAddresses.addElement(networkInterface[i].macAddress);
			}
			if (hostinfo != null && hostinfo.macAddress != null)
			{
				macAddresses.addElement(hostinfo.macAddress);
			}
			Vector networkAddresses = new Vector();
			for (int i = 0; protocolBinding != null
						&& i < protocolBinding.size(); i++)
			{
				networkAddresses.addElement(((GenericProtocolBinding)protocolBinding.elementAt(i)).networkAddress);
			}
			if (hostinfo != null && hostinfo.networkAddress != null)
			{
				networkAddresses.addElement(hostinfo.networkAddress);
			}
			if (!databaseOp.checkWhetherToUpdateThisRecord(macAddresses,
				networkAddresses))
			{
				Misc.log("this record can't be update");
				return null;
			}
		}

		// Runs before the hostinfo check, so it also runs for records that are then ignored for
		// lacking host info.
		super.record();

		if (hostinfo == null)
		{
			Misc.trace("ignored record[offset=" + header.offset + ", hostinfo=null]");

			return null;
		}

		ComputerSystem computerSystem = null;

		int i = 0;
		int numberOfBindings = 0;
		if (protocolBinding != null)
			numberOfBindings = protocolBinding.size();

		int numberOfInterfaces = networkInterface.length;
		String interfaceType = hostinfo.interfaceType;

		// Searches interfaces from the last one for the host MAC. A match with a non-null type
		// overrides the type used to validate the host MAC. With no match, i ends at -1 and the
		// host MAC is cleared, so no endpoint is made for it.
		if(numberOfInterfaces > 0)
		{
			for (i = numberOfInterfaces - 1; i >= 0; i--)
			{
				if (!networkInterface[i].macAddress.equals(hostinfo.macAddress))
					continue;

				if(networkInterface[i].interfaceType != null)
					interfaceType = networkInterface[i].interfaceType;
				break;
			}
			if(i < 0)
			{
				Misc.trace("ignored invalid hostinfo[mac=" + hostinfo.macAddress + "]");
					hostinfo.macAddress = null;
			}
		}
		// The host IP likewise must appear among the bindings, or it is cleared and no host IP
		// endpoint is made.
		if(numberOfBindings > 0)
		{
			for (i = numberOfBindings - 1; i >= 0; i--)
			{
				if (((GenericProtocolBinding)(protocolBinding.elementAt(i))).networkAddress.equals(hostinfo.networkAddress))
					break;
			}
			if(i < 0)
			{
				Misc.trace("ignored invalid hostinfo[ip=" + hostinfo.networkAddress + "]");
				hostinfo.networkAddress = null;
			}
		}

		try
		{
			// Each array has one slot past the bindings or interfaces. The host IP and MAC
			// endpoints go into it later, so the pruning loop checks them too. The extra
			// computerSystems slot is never filled.
			ProtocolEndpoint[] ipAddresses = new ProtocolEndpoint[numberOfBindings + 1];
			ProtocolEndpoint[] macAddresses = new ProtocolEndpoint[numberOfInterfaces + 1];
			ComputerSystem[] computerSystems = new ComputerSystem[numberOfInterfaces + 1];
			for (i = 0; i < numberOfBindings; i++)
			{
				GenericProtocolBinding protocolBinding1 = (GenericProtocolBinding)protocolBinding.elementAt(i);

				if (!protocolBinding1.networkType.equals("IP") &&
					!protocolBinding1.networkType.equals("IPX"))
				{
					Misc.trace("ignored invalid binding[ib=" + protocolBinding1.interfaceIndex +
						",type=" + protocolBinding1.networkType + "]");
					continue;
				}
				// An IPX binding takes its address from its network number and the MAC of the
				// interface with the same index; for example, network number N and MAC M give
				// "N:M".
				if (protocolBinding1.networkType.equals("IPX"))
				{
					for (int j = 0; j < numberOfInterfaces; j++)
					{
						if (protocolBinding1.interfaceIndex ==
								networkInterface[j].interfaceIndex)
						{
							protocolBinding1.networkAddress =
								protocolBinding1.networkNumber +
									":" + networkInterface[j].macAddress;
							break;
						}
					}
				}
				if (!Misc.isValidNetworkAddress(
						protocolBinding1.networkType,
						protocolBinding1.networkAddress))
				{
					Misc.trace("ignored invalid binding[ib=" + protocolBinding1.interfaceIndex +
										"," + protocolBinding1.networkType + "=" + protocolBinding1.networkAddress + "]");
					continue;
				}
				if (!Misc.isValidNetworkAddress(protocolBinding1.networkType, protocolBinding1.networkNumber))
				{
					Misc.trace("ignored invalid binding[ib=" + protocolBinding1.interfaceIndex + ",nn=" + protocolBinding1.networkNumber + "]");
					continue;
				}
				// ipAddresses is indexed like the bindings and macAddresses like the interfaces.
				// For each interface sharing the binding's index, both endpoints are refreshed and
				// any system already holding that pair is remembered. An invalid interface skips
				// only itself.
				for (int j = 0; j < numberOfInterfaces; j++)
				{
					if (protocolBinding1.interfaceIndex ==
						networkInterface[j].interfaceIndex)
					{
						if ((networkInterface[j].interfaceType == null))
						{
							Misc.trace("ignored invalid interface[if=" +
													networkInterface[j].interfaceIndex + ",type=null]");
							continue;
						}
						if (!Misc.isValidMacAddress(
								networkInterface[j].interfaceType,
												networkInterface[j].macAddress))
						{
							Misc.trace("ignored invalid interface[if=" +
																	networkInterface[j].interfaceIndex + ",mac=" + networkInterface[j].macAddress + "]");
							continue;
						}
						// An interface whose type and MAC pass isCMDMacAddress gets the type
						// "IPXCompatibilityMode" before its endpoint is written.
						if (Misc.isCMDMacAddress(networkInterface[j].interfaceType, networkInterface[j].macAddress))
							networkInterface[j].interfaceType = "IPXCompatibilityMode";

						ipAddresses[i] = databaseOp.updateNetworkAddress(
								protocolBinding1.networkNumber,
								protocolBinding1.subnetMask,
								protocolBinding1.networkAddress,
								protocolBinding1.networkType);

						macAddresses[j] = databaseOp.updateMacAddress(
								ipAddresses[i],
								networkInterface[j].macAddress,
								networkInterface[j].interfaceType);

						computerSystems[j] = databaseOp.searchComputerSystem(ipAddresses[i], macAddresses[j]);
					}
				}
			}

			// Interfaces without a bound endpoint get a standalone MAC endpoint, unless the
			// address fails validation or is a special address.
			for (i = 0; i < numberOfInterfaces; i++)
			{
				if(macAddresses[i] == null)
				{
					if (networkInterface[i].interfaceType == null)
					{
						Misc.trace("ignored invalid interface[if=" +
							networkInterface[i].interfaceIndex + ",type=null]");
						continue;
					}

					if (!Misc.isValidMacAddress(
							networkInterface[i].interfaceType,
							networkInterface[i].macAddress))
					{
						Misc.trace("ignored invalid interface[if=" +
							networkInterface[i].interfaceIndex + ",mac=" +
							networkInterface[i].macAddress + "]");
						continue;
					}

					if (Misc.isCMDMacAddress(networkInterface[i].interfaceType, networkInterface[i].macAddress))
						networkInterface[i].interfaceType = "IPXCompatibilityMode";

					if (Misc.isSpecialMacAddress(networkInterface[i].interfaceType, networkInterface[i].macAddress))
					{
						Misc.trace("ignored invalid address[if=" +
								networkInterface[i].interfaceIndex + ",mac=" +
								networkInterface[i].macAddress + "]");
					}
					else
					{
						macAddresses[i] = databaseOp.updateMacAddress(
								networkInterface[i].macAddress,
								networkInterface[i].interfaceType);
					}
				}
			}
			// For interfaces typed exactly "Unknown" that got both endpoints, the bound MAC update
			// is issued again after the standalone pass.
			for (i = 0; i < numberOfBindings; i++)
			{
				for(int j = 0; j < numberOfInterfaces; j++)
				{
					if (((GenericProtocolBinding)protocolBinding.elementAt(i)).interfaceIndex ==
								networkInterface[j].interfaceIndex)
					{
						if(ipAddresses[i] != null &&
							macAddresses[j] != null &&
							networkInterface[j].interfaceType.equals("Unknown"))
						{
							macAddresses[j] = databaseOp.updateMacAddress(
									ipAddresses[i],
									networkInterface[j].macAddress,
									networkInterface[j].interfaceType);
						}
					}
				}
			}

			ProtocolEndpoint ip = null;
			ProtocolEndpoint mac = null;
			ComputerSystem computerSystem2 = null;
			// A host IP endpoint is made only when both the network number and the address are
			// valid IP values.
			if (hostinfo.networkAddress != null)
			{
				if(!Misc.isValidNetworkAddress("IP", hostinfo.networkNumber))
				{
					Misc.trace("ignored invalid hostinfo[nn=" + hostinfo.networkNumber + "]");
				}
				else if (!Misc.isValidNetworkAddress("IP", hostinfo.networkAddress))
				{
					Misc.trace("ignored invalid hostinfo[ip=" + hostinfo.networkAddress + "]");
				}
				else
				{
					ip = databaseOp.updateNetworkAddress(
							hostinfo.networkNumber,
							hostinfo.subnetMask,
							hostinfo.networkAddress,
							"IP");
				}
			}
			// The host MAC is validated with the type chosen above. It is bound to the host IP
			// endpoint when one exists, otherwise written standalone.
			if(hostinfo.macAddress != null)
			{
				if (!Misc.isValidMacAddress(interfaceType, hostinfo.macAddress))
				{
					Misc.trace("ignored invalid hostinfo[mac=" + hostinfo.macAddress + "]");
				}
				else if (ip != null)
				{
					mac = databaseOp.updateMacAddress(
								ip,
								hostinfo.macAddress,
								interfaceType);
				}
				else
				{
					mac = databaseOp.updateMacAddress(
							hostinfo.macAddress,
							interfaceType);
				}
			}
			// The system matching the host info pair takes priority over any per-interface match.
			computerSystem2 = databaseOp.searchComputerSystem(ip, mac);

			ipAddresses[numberOfBindings] = ip;
			macAddresses[numberOfInterfaces] = mac;
			// drop IP endpoints still bound to these MAC endpoints but no longer reported
			for (i = 0; i <= numberOfInterfaces; i++)
			{
				if(macAddresses[i] != null)
				{
					Vector ipAddresses2 = databaseOp.searchBoundProtocolEndpoint(macAddresses[i], "IP");
					for(int k = ipAddresses2.size() - 1; k >= 0; k --)
					{
						ProtocolEndpoint endP2 = (ProtocolEndpoint)ipAddresses2.elementAt(k);

						int j;
						// j passes numberOfBindings only when no current endpoint, host slot
						// included, equals the bound one. Only then is that IP endpoint unbound
						// and unhosted.
						for(j = 0; j <= numberOfBindings; j ++)
						{
							if(ipAddresses[j] != null && ((CIMObject)ipAddresses[j]).equals(endP2))
								break;
						}
						if(j > numberOfBindings)
						{
							databaseOp.removeBindsTo(endP2, macAddresses[i]);
							databaseOp.removeHostedAccessPoint(endP2);
						}
					}
				}
			}

			// The choice order is the host match, then the first interface match, then a new
			// system keyed by the host network address, which may have been cleared to null. When
			// a match exists, chooseComputerSystem weighs it against every interface candidate.
			computerSystem = computerSystem2;
			if(computerSystem == null)
			{
				for(i = 0; i < computerSystems.length; i ++)
				{
					if(computerSystems[i] != null)
					{
						computerSystem = computerSystems[i];
						break;
					}
				}
			}

			if (computerSystem == null)
			{
				computerSystem = databaseOp.addComputerSystem(hostinfo.networkAddress);
			}
			else
			{
				computerSystem = databaseOp.chooseComputerSystem(computerSystem, computerSystems);
			}

			if (osName != null)
				databaseOp.addOperatingSystem(computerSystem, osName);

			if (location != null)
			{
			databaseOp.addComputerLocation(computerSystem, location);
			}
			if (makeAndModel != null)
			{
				databaseOp.addComputerMakeAndModel(computerSystem, makeAndModel);
			}

			// Applied every time; byte records always pass criticality 0 and overwrite false.
			databaseOp.updateCriticality(computerSystem, criticality);
			databaseOp.updateUserOverridesAutoDiscovery(computerSystem, overWrite);

			// The name, optional parameters and "System" label are written only when sysName is
			// non-empty.
			if(sysGroup != null &&
				sysGroup.sysName != null && sysGroup.sysName.length() != 0)
			{
				databaseOp.updateComputerSystem(computerSystem, sysGroup.sysName);

				databaseOp.updateComputerSystemOptionalParam(
					computerSystem,
					sysGroup.sysContact,
					sysGroup.sysOwner,
					sysGroup.sysDesc);

				databaseOp.updateLabel(computerSystem, "System", sysGroup.sysName);
			}

			// The strict bounds leave out the host slots; the host MAC and IP are hosted
			// separately further down.
			for (i = 0; i < numberOfBindings; i++)
			{
				if (ipAddresses[i] != null)
					databaseOp.updateHostedAccessPoint(computerSystem, ipAddresses[i]);
			}
			for (i = 0; i < numberOfInterfaces; i++)
			{
				if (macAddresses[i] != null)
					databaseOp.updateHostedAccessPoint(computerSystem, macAddresses[i]);
			}

			// For interfaces first matched to a different system, IPX endpoints bound to that MAC
			// are hosted on the chosen system as well.
			for (i = 0; i < numberOfInterfaces; i++)
			{
				if(macAddresses[i] == null ||
					computerSystems[i] == null ||
					((CIMObject)computerSystem).equals(computerSystems[i]))
				{
					continue;
				}
				Vector ipxAddresses = databaseOp.searchBoundProtocolEndpoint(macAddresses[i], "IPX");
				for(int j = ipxAddresses.size() - 1; j >= 0; j --)
				{
					databaseOp.updateHostedAccessPoint(computerSystem, (ProtocolEndpoint)ipxAddresses.elementAt(j));
				}

			}

			if (mac != null)
				databaseOp.updateHostedAccessPoint(computerSystem, mac);
			if (ip != null)
				databaseOp.updateHostedAccessPoint(computerSystem, ip);

			// Receives the chosen system, the host match and every interface candidate, so systems
			// emptied by the moves above can be removed.
			databaseOp.removeEmptyComputerSystem(
					computerSystem,
					computerSystem2,
					computerSystems);

			// SNMP agent and service are recorded only for instrumented hosts that sent a system
			// group.
			if (hostinfo.isInstrumented && (sysGroup != null))
			{
				databaseOp.updateSNMPAgent(computerSystem,
					sysGroup.communityString);
				databaseOp.updateSNMPService(computerSystem,
					sysGroup.sysOID,
					sysGroup.sysDesc);
			}
			if(mibData != null)
			{
				GenericMibData genericMibData;
				int length = mibData.size();
				for(i = 0; i < length; i ++)
				{
					genericMibData = (GenericMibData)mibData.elementAt(i);
					databaseOp.updateMibData(computerSystem, genericMibData.ID, genericMibData.value);
				}

			}
			// Only service types "T" and "U", in either case, are handled. Listed names map to
			// dedicated updates, other names become a generic TCP or UDP service, and other types
			// are skipped.
			if(service != null)
			{
				GenericService genericService;
				int length = service.size();
				for(i = 0; i < length; i ++)
				{
					genericService = (GenericService) service.elementAt(i);
					String name = genericService.getName();

					if(genericService.serviceType.equalsIgnoreCase("T"))
					{
						if(name.equals("ncp"))
						{
							databaseOp.updateSAPService(computerSystem, 0x4);
						}
						else if(name.equals("nma"))
						{
							databaseOp.updateSAPService(computerSystem, 0x27b);
						}
						else if(name.equals("ntma"))
						{
							databaseOp.updateSAPService(computerSystem, 0x282);
						}
						else if(name.equals("nla"))
						{
							databaseOp.updateRMONService(computerSystem, 0, null);
						}
						else if(name.equals("netxplor"))
						{
							databaseOp.updateSAPService(computerSystem, 0x237);
						}
						else if(name.equals("mwdisc"))
						{
							// nothing is recorded for this service
						}
						else if (name.equals("prn"))
						{
							databaseOp.updateService(computerSystem, "DedicatedPrinter");
						}
						else if (name.equals("switch"))
						{
							databaseOp.updateBridgeService(computerSystem, "");
						}
						else
						{
							databaseOp.updateTCPService(computerSystem, name);
						}
					}
					else if(genericService.serviceType.equalsIgnoreCase("U"))
					{
						if(name.equals("ncp"))
						{
							databaseOp.updateSAPService(computerSystem, 0x4);
						}
						else
						{
							databaseOp.updateUDPService(computerSystem, name);
						}
					}
				}

			}
			if(hostName != null && hostName.length() != 0)
			{
				databaseOp.updateLabel(computerSystem, "DNS", hostName);
			}

			// The array passed includes the host MAC in its last slot.
			if(numberOfInterfaces != 0)
				databaseOp.updateAgentFor(computerSystem, macAddresses);
		}
		catch (Throwable th)
		{
			Misc.log(th);
		}

		return computerSystem;
	}


  /**
   * Public no-argument constructor, needed for Externalizable, before readExternal fills the
   * fields.
   */
  public GenericRecord() { }

  /**
   * Reads fields in exactly the order writeExternal writes them. osName, userDefinedName,
   * location, makeAndModel, criticality, overWrite and dboeRecord are not stored and keep their
   * defaults.
   */
  public void readExternal(ObjectInput is) throws IOException,
          ClassNotFoundException
  {
		super.readExternal(is);
				packetHeader = (GenericRecordHeader)is.readObject();
				hostinfo = (GenericHostInfo)is.readObject();
				hostName = (String)is.readObject();
				service = (Vector)is.readObject();
				mibData = (Vector)is.readObject();
				networkInterface = (GenericNetworkInterface[])is.readObject();
				protocolBinding = (Vector)is.readObject();
				sysGroup = (GenericSystemGroup)is.readObject();
  }

  public void writeExternal(ObjectOutput os) throws IOException
  {
      super.writeExternal(os);

			os.writeObject(packetHeader);
			os.writeObject(hostinfo);
			os.writeObject(hostName);
			os.writeObject(service);
			os.writeObject(mibData);
			os.writeObject(networkInterface);
			os.writeObject(protocolBinding);
			os.writeObject(sysGroup);
  }


}
