/*
 * Builds one router's description, either from discovery event records or from database-editor
 * calls, and writes it into the topology store through a DatabaseOp. A router-info record must
 * come first: event 15001 or processDBEditorRecord creates the RouterInfo and sizes the interface
 * array. Each later interface record then fills the next slot. update walks the interfaces in
 * array order and registers IP and MAC endpoints. It finds or creates the hosting ComputerSystem,
 * attaches the endpoints to it and, when there is more than one endpoint, marks it as an IP
 * router.
 */
package com.novell.managewise.discovery.consolidator;

import com.novell.managewise.cim.schema.CIM.ComputerSystem;
import com.novell.managewise.cim.schema.CIM.ProtocolEndpoint;
import com.novell.managewise.cim.schema.CIM.RouterService;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;
import java.util.Vector;

public class IPRouter extends DiscoveryRecord implements Externalizable {
	/**
	 * Slots are sized from the router record's interfaceCount and filled in arrival order; slots
	 * never filled stay null, and update skips them.
	 */
	public InterfaceInfo[] myinterfacelist;

	public RouterInfo myrouterinfo;

	/**
	 * Index of the next free slot in myinterfacelist; it is reset to 0 whenever a new router
	 * record arrives.
	 */
	public int myinterfaceCount;

	/**
	 * location, makeAndModel, criticalityOfNode and overWrite are set only by
	 * processDBEditorRecord; for discovery records location and makeAndModel stay null, and update
	 * skips them.
	 */
	Hashtable location;

	Hashtable makeAndModel;

	int criticalityOfNode;

	boolean overWrite;

	/**
	 * True once the router came from processDBEditorRecord; update then skips the
	 * checkWhetherToUpdateThisRecord gate.
	 */
	boolean dboeRecord = false;

	/**
	 * Event 15001 starts a new router and drops any interfaces gathered so far. Event 15002
	 * appends one interface, but only after a 15001 has been seen. Other types are traced and
	 * ignored.
	 */
	public void processRecord(DiscoveryRecord irr) {
		switch (irr.event.eventType) {
		case 15001:
			myrouterinfo = new RouterInfo(irr.rawData);
			myinterfacelist = new InterfaceInfo[myrouterinfo.interfaceCount];
			myinterfaceCount = 0;
			break;
		case 15002:
			if (myrouterinfo == null) {
				Misc.trace("Router Info Record Empty.");
				break;
			}
			myinterfacelist[myinterfaceCount++] = new InterfaceInfo(irr);
			break;
		default:
			Misc.trace("ignored record[type=" + irr.event.eventType + "]");
		}
	}

	/**
	 * Database-editor counterpart of event 15001: replaces the router info, empties the interface
	 * list and stores the extra attributes that update writes out.
	 */
	public void processDBEditorRecord(String sysDesc, String nodeName,
			int interfaceCount, String networkAddress, String sysContact,
			String sysOwner, String operatingSystem, Hashtable location,
			Hashtable makeAndModel, int criticalityOfNode, boolean overWrite) {
		myrouterinfo = new RouterInfo(sysDesc, nodeName, interfaceCount,
				networkAddress, sysContact, sysOwner, operatingSystem);
		myinterfacelist = new InterfaceInfo[myrouterinfo.interfaceCount];
		myinterfaceCount = 0;
		this.location = location;
		this.makeAndModel = makeAndModel;
		this.criticalityOfNode = criticalityOfNode;
		this.overWrite = overWrite;
		dboeRecord = true;
	}

	/**
	 * Counterpart of event 15002; it needs an earlier processDBEditorRecord or 15001 record.
	 */
	public void processDBEditorInterfaceRecord(int interfaceIndex,
			String interfaceName, String interfaceType,
			String networkAddress, String subnetMask, String macAddress, 
			String nextNetworkHop, String networkNumber, String networkAddressType,
			int operationalStatus) {
		if (myrouterinfo == null) {
			Misc.trace("Router Info Record Empty.");
			return;
		}
		myinterfacelist[myinterfaceCount++] = new InterfaceInfo(interfaceIndex,
				interfaceName, interfaceType, networkAddress, subnetMask,
				macAddress, nextNetworkHop, networkNumber, networkAddressType,
				operationalStatus);
	}

	public String toString() {
		StringBuffer s = new StringBuffer();
		s = s.append(super.toString())
				.append(Misc.NEWLINE)
				.append(myrouterinfo.toString());
		if (myinterfacelist != null) {
			for (int i = 0; i < myinterfacelist.length; i++)
				s = s.append(Misc.NEWLINE).append(
						myinterfacelist[i]);
		}

		return s.toString();
	}

	public IPRouter(DiscoveryRecord irr) {
		super(irr);
	}

	/**
	 * Returns the hosting ComputerSystem, or null when the DatabaseOp refuses a discovery record.
	 * Addresses of all filled slots are registered with setIPRouterRecord first, and
	 * resetIPRouterRecord runs before every return.
	 */
	ComputerSystem update(DatabaseOp dbop) {
		Vector macAddress = new Vector();
		Vector networkAddress = new Vector();
		for (int i = 0; i < myinterfacelist.length; i++) {
			if (myinterfacelist[i] == null)
				continue;
			macAddress.addElement(myinterfacelist[i].macAddress);
			networkAddress.addElement(myinterfacelist[i].networkAddress);
		}
		dbop.setIPRouterRecord(macAddress, networkAddress);

		if (dboeRecord == false) {
			if (dbop.checkWhetherToUpdateThisRecord(macAddress, networkAddress) == false) {
				Misc.log("this record can't be update");
				dbop.resetIPRouterRecord();
				return null;
			}
		}
		ComputerSystem cs = null;
		super.record();

		try {
			ProtocolEndpoint[] l2;
			ProtocolEndpoint[] l3;
			ComputerSystem[] cs3;
			int countOfUnNumberedInterfaces = 0;

			l2 = new ProtocolEndpoint[myrouterinfo.interfaceCount];
			l3 = new ProtocolEndpoint[myrouterinfo.interfaceCount];
			cs3 = new ComputerSystem[myrouterinfo.interfaceCount];

			// First pass, per slot i: l3[i] gets the IP endpoint, l2[i] the MAC endpoint (linked
			// to l3[i] when there is one), and cs3[i] the system already holding them. The three
			// arrays stay parallel to myinterfacelist.
			for (int i = 0; i < myrouterinfo.interfaceCount; i++) {
				if (myinterfacelist[i] == null) {
					Misc.trace("ignored invalid interface[if=" + (i + 1)
							+ ",null]");
					continue;
				}

				if (myinterfacelist[i].interfaceType == null) {
					Misc.trace("ignored invalid interface["
							+ "if=" + myinterfacelist[i].interfaceIndex
							+ ",type=null]");
					continue;
				}

				// An invalid IP leaves l3[i] null; an unnumbered WAN interface is still counted so
				// it weighs in the router test at the end.
				if (Misc.isValidNetworkAddress("IP",
						myinterfacelist[i].networkAddress) == false) {
					// An unnumbered WAN interface is reported as 0.0.0.0.
					if ("0.0.0.0".equals(myinterfacelist[i].networkAddress) 
								&& Misc.isWANMacAddress(myinterfacelist[i].interfaceType)){
							countOfUnNumberedInterfaces++;
							Misc.trace("consider the given address as unnumbered address " +  "[if="
									+ myinterfacelist[i].interfaceIndex
									+ ",ip=" + myinterfacelist[i].networkAddress
									+ "]");									
					}
					Misc.trace("ignored(don't update to DB) invalid address[if="
							+ myinterfacelist[i].interfaceIndex
							+ ",ip="
							+ myinterfacelist[i].networkAddress
							+ "]");
				} else {
					l3[i] = dbop.updateNetworkAddress(
							myinterfacelist[i].networkNumber,
							myinterfacelist[i].subnetMask,
							myinterfacelist[i].networkAddress, "IP");
				}
				if (Misc.isValidMacAddress(myinterfacelist[i].interfaceType,
						myinterfacelist[i].macAddress) == false) {
					Misc.trace("ignored invalid address[if="
							+ myinterfacelist[i].interfaceIndex
							+ ",mac="
							+ myinterfacelist[i].macAddress
							+ "]");
				} else if (l3[i] != null) {
					l2[i] = dbop.updateMacAddress(l3[i],
							myinterfacelist[i].macAddress,
							myinterfacelist[i].interfaceType);
				} else {
					if (Misc.isCMDMacAddress(myinterfacelist[i].interfaceType,
							myinterfacelist[i].macAddress)) {
						// The type is changed on the interface record itself, so the
						// special-address test and the later Unknown pass see the new type.
						myinterfacelist[i].interfaceType = "IPXCompatibilityMode";
					}
					if (Misc.isSpecialMacAddress(
							myinterfacelist[i].interfaceType,
							myinterfacelist[i].macAddress)) {
						Misc.trace("ignored invalid address[if="
								+ myinterfacelist[i].interfaceIndex
								+ ",mac="
								+ myinterfacelist[i].macAddress
								+ "]");
					} else {
						l2[i] = dbop
								.updateMacAddress(
										myinterfacelist[i].macAddress,
										myinterfacelist[i].interfaceType);
					}
				}
				// cs3[i] stays null for an endpoint with an all-zero MAC; otherwise the system is
				// searched by both endpoints, either of which may be null.
				if (l2[i] != null
						&& myinterfacelist[i].macAddress
								.equals("000000000000")) {
					Misc.trace("Avery: cs[i] is null for" + " l2[i]="
							+ myinterfacelist[i].macAddress);
					cs3[i] = null;
				} else {
					Misc.trace("searching computer system for"
							+ " l3[i]=" + myinterfacelist[i].networkAddress
							+ " l2[i]=" + myinterfacelist[i].macAddress);
					cs3[i] = dbop.searchComputerSystem(l3[i], l2[i]);
				}

			}
			// Second pass, after all lookups: interfaces of type Unknown that have both endpoints
			// get their MAC endpoint registered again against the IP endpoint.
			for (int i = 0; i < myrouterinfo.interfaceCount; i++) {
				if (l3[i] != null && l2[i] != null
						&& myinterfacelist[i].interfaceType.equals("Unknown")) {
					l2[i] = dbop.updateMacAddress(l3[i],
							myinterfacelist[i].macAddress,
							myinterfacelist[i].interfaceType);
				}
			}

			// The first slot, in array order, that matched an existing system supplies the
			// candidate; chooseComputerSystem then picks among all the matches in cs3.
			if (cs == null) {
				for (int i = 0; i < myrouterinfo.interfaceCount; i++) {
					if (cs3[i] != null) {
						cs = cs3[i];
						break;
					}
				}
			}

			// With no match, a new system is named after systemName, or after defaultIP when the
			// name is empty.
			if (cs == null) {
				String systemName = myrouterinfo.systemName;
				if (systemName.length() == 0) {
					systemName = myrouterinfo.defaultIP;
				}
				cs = dbop.addComputerSystem(systemName);
			} else {
				cs = dbop.chooseComputerSystem(cs, cs3);
			}

			// Name and optional attributes are written only when the router reported a non-empty
			// system name.
			if (myrouterinfo.systemName.length() != 0) {
				dbop
						.updateComputerSystem(cs,
								myrouterinfo.systemName);
                
				dbop.updateComputerSystemOptionalParam(cs, myrouterinfo.sysContact,
					myrouterinfo.sysOwner, myrouterinfo.systemDescription);

				if(myrouterinfo.operatingSystem != null)
					dbop.addOperatingSystem(cs, myrouterinfo.operatingSystem);

				if (location != null)
					dbop.addComputerLocation(cs, location);
					
				if (makeAndModel != null)
					dbop.addComputerMakeAndModel(cs, makeAndModel);

				dbop.updateCriticality(cs, criticalityOfNode);

				dbop.updateUserOverridesAutoDiscovery(cs, overWrite);
				
				dbop.updateLabel(cs, "System", myrouterinfo.systemName);
			}

			// Every MAC endpoint is hosted on cs. An IP endpoint is hosted only if no system holds
			// it yet or the interface's operationalStatus is 1, so an interface with another
			// status leaves an address held by another system where it is.
			for (int i = 0; i < myrouterinfo.interfaceCount; i++) {
				if (l2[i] != null) {
					dbop.updateHostedAccessPoint(cs, l2[i]);
				}
				if (l3[i] != null) {
					ComputerSystem tmpcs = dbop.searchComputerSystem(l3[i]);
					if (tmpcs != null) {
						Misc.trace("the network address " + l3[i].getName()
								+ " is connected to machine "
								+ tmpcs.getName() );
					}
					Misc.trace("the operational status of interface "
							+ l3[i].getName()
							+ " is "
							+ myinterfacelist[i].operationalStatus);
					if ((tmpcs == null)
							|| (tmpcs != null && myinterfacelist[i].operationalStatus == 1)) {
						Misc.trace("updating hostedaccesspoint for "
								+ l3[i].getName());
						dbop.updateHostedAccessPoint(cs, l3[i]);
					}
				}
			}

			// Unnumbered interfaces add to the layer-3 count. If countProtocolEndpoint(l3) gives 1
			// and one WAN interface is unnumbered, l3count is 1 + 1 = 2, which passes the > 1
			// test.
			int l2count = dbop.countProtocolEndpoint(l2);
			int l3count = dbop.countProtocolEndpoint(l3);
			l3count += countOfUnNumberedInterfaces;
			if ((l2count > 1) || (l3count > 1)) {

				// Other candidate systems are merged into cs and empty ones removed. Each IP
				// endpoint then joins the router service under the hosting rule, and is also
				// accepted when cs itself holds it.
				dbop.merge2IPRouter(l2, cs, cs3);

				dbop.removeEmptyComputerSystem(cs, null, cs3);
				RouterService rs = dbop.updateRouterService(cs, "IP", true);
				for (int i = 0; i < myrouterinfo.interfaceCount; i++) {
					if (l3[i] != null) {
						ComputerSystem tmpcs = dbop.searchComputerSystem(l3[i]);
						if (tmpcs != null) {
							Misc
									.trace("the network address "
											+ l3[i].getName()
											+ " is connected to machine "
											+ tmpcs
											.getName()
											+ " having id "
											+ tmpcs.getId()
											+ " hostCS having id " + cs.getId());
						}
						Misc.trace("the operational status of interface "
								+ l3[i].getName()
								+ " is "
								+ myinterfacelist[i].operationalStatus);
						if ((tmpcs == null)
								|| (tmpcs.getId().equals(cs.getId()))
								|| (tmpcs != null && myinterfacelist[i].operationalStatus == 1)) {
							Misc.trace("updating routesAmong for "
									+ l3[i].getName());
							dbop.updateRoutesAmong(rs, l3[i]);
						}
					}
				}
			}
		} catch (Throwable t) {
			// Any throwable is logged and not rethrown; cs is returned as far as it was set,
			// possibly null.
			dbop.resetIPRouterRecord();
			Misc.log(t);
		}
		dbop.resetIPRouterRecord();

		return cs;
	}

	public IPRouter() {
	}

	/**
	 * Reads in the order writeExternal writes: the DiscoveryRecord part, the interface array, then
	 * the router info. myinterfaceCount and the database-editor fields are not restored.
	 */
	public void readExternal(ObjectInput in) throws IOException,
			ClassNotFoundException {
		super.readExternal(in);
		myinterfacelist = (InterfaceInfo[]) in.readObject();
		myrouterinfo = (RouterInfo) in.readObject();
	}

	public void writeExternal(ObjectOutput out) throws IOException {
		super.writeExternal(out);
		out.writeObject(myinterfacelist);
		out.writeObject(myrouterinfo);
	}

	/**
	 * The copy shares the router info object and the interface array with this record rather than
	 * duplicating them.
	 */
	public Object clone() {
		IPRouter irr = new IPRouter(this);
		irr.myrouterinfo = myrouterinfo;
		irr.myinterfacelist = myinterfacelist;
		return irr;
	}
}
