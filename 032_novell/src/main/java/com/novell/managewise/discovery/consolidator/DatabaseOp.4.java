package com.novell.managewise.discovery.consolidator;

import com.novell.managewise.cim.schema.CIM.ComputerSystem;
import com.novell.managewise.cim.schema.CIM.IPNetwork;
import com.novell.managewise.cim.schema.CIM.LogicalNetwork;
import com.novell.managewise.cim.schema.CIM.ManagedSystemElement;
import com.novell.managewise.cim.schema.CIM.Network;
import com.novell.managewise.cim.schema.CIM.ProtocolEndpoint;
import com.novell.managewise.cim.schema.CIM.RunsOver;
import com.novell.managewise.cim.schema.CIM.Segment;
import com.novell.managewise.cim.schema.CIM.Service;
import com.novell.managewise.cim.schema.CIM.SwitchPort;
import com.novell.managewise.cim.schema.CIM.SwitchPortSpanningTree;
import com.novell.managewise.cim.schema.CIMException;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.discovery.database.CIMDatabase;
import com.novell.managewise.discovery.database.CIMEnumeration;
import java.util.Vector;

public class DatabaseOp {
	CIMDatabase m_db;

	TopologyCache m_tc;

	private boolean hasRunsOver(LogicalNetwork upper, LogicalNetwork lower)
		throws CIMException {
		// The topology cache is checked first, and the database is queried only on a miss.
		if (m_tc.hasRunsOver((Network)upper, (Segment)lower)) {
			return true;
		}

		StringBuffer whereClause = new StringBuffer();
		whereClause.append("Antecedent=");
		whereClause.append(((CIMObject)lower).getId());
		whereClause.append(" and Dependent=");
		whereClause.append(((CIMObject)upper).getId());
		CIMEnumeration enumeration = m_db.list("CIM", "RunsOver", whereClause.toString());
		if (enumeration.hasMore()) {
			if (Option.debug) {
				// The row is read only to trace it; its presence alone decides the result.
				RunsOver runsOver = (RunsOver)enumeration.next();
				Misc.trace(
					new StringBuffer("found ")
						.append(runsOver.getCIMClassName())
						.append("[")
						.append(((ManagedSystemElement)upper).getName())
						.append("->")
						.append(((ManagedSystemElement)lower).getName())
						.append("]").toString());
			}
			return true;
		}

		return false;
	}

	private boolean check(
		ProtocolEndpoint endpoint,
		ProtocolEndpoint otherEndpoint,
		String netLevel)
		throws CIMException {
		// Returns false only when the endpoint is of class netLevel and either endpoint has a
		// router at that level; every other case passes.
		if (CIMClass.getCIMClass(endpoint).equals(netLevel)) {
			ComputerSystem router = m_tc.searchRouter(endpoint, netLevel);
			ComputerSystem otherRouter = m_tc.searchRouter(otherEndpoint, netLevel);
			if (router != null || otherRouter != null) {
				return false;
			}
		}
		return true;
	}

	private String buildPhantomSwitchPortMacAddress(String name) {
		// String.valueOf turns a null name into "null Port"; for example "A" gives "A Port".
		return new StringBuffer(String.valueOf(name)).append(" Port").toString();
	}

	private ComputerSystem searchPhantomSwitch(
		LogicalNetwork segment,
		String name)
		throws CIMException {
		// Only switches of class Unknown with this name count as phantom switches.
		Vector switchs = m_tc.searchSwitch((Segment)segment, "Unknown", name);
		if (switchs.size() > 0) {
			return (ComputerSystem)switchs.elementAt(0);
		} else {
			return null;
		}
	}

	private ComputerSystem searchPhantomSwitch(
		Vector segments,
		String name)
		throws CIMException {
		ComputerSystem phantomSwitch = null;
		// Segments are tried from last to first, and the first phantom switch found wins.
		for (int i = segments.size() - 1; i >= 0; i--) {
			LogicalNetwork segment = (LogicalNetwork)segments.elementAt(i);
			phantomSwitch = searchPhantomSwitch(segment, name);
			if (phantomSwitch != null) {
				break;
			}
		}

		return phantomSwitch;
	}

	private void addPhantomSwitchPort(
		ComputerSystem portDevice,
		LogicalNetwork portSegment)
		throws CIMException {
		// The segment's CIM class name serves both as the base of the port address and as the
		// endpoint class prefix.
		String addr = CIMClass.getCIMClass(portSegment);
		ProtocolEndpoint port =
			addProtocolEndpoint(buildPhantomSwitchPortMacAddress(addr), addr);
		addInLogicalNetwork(port, portSegment);
		addHostedAccessPoint(portDevice, port);

		// Phantom ports are created with port number 0 under the device's Unknown bridge service.
		addSwitchPort(updateBridgeService(portDevice, "Unknown"), portDevice, port, (short)0);
	}

	private void removePhantomSwitchPort(SwitchPort port) throws CIMException {
		// The MAC endpoint is looked up while the port still exists, then the port, the bridges
		// among the endpoint and the endpoint itself are removed in that order.
		ProtocolEndpoint addr = m_tc.searchMacAddress(port);

		removeSwitchPort(port);
		removeBridgesAmong(addr);
		removeProtocolEndpoint(addr, false);
	}

	private void removePhantomSwitchPort(
		ComputerSystem portDevice,
		LogicalNetwork portSegment)
		throws CIMException {
		// Only ports of portDevice that are also switch ports of portSegment are removed.
		Vector switchPorts = m_tc.searchSwitchPort(portDevice);
		Vector segmentSwitchPorts = m_tc.searchSwitchPort((Segment)portSegment, true);
		// Iterating from the end lets removals proceed without disturbing the indices still to be
		// visited.
		for (int i = switchPorts.size() - 1; i >= 0; i--) {
			SwitchPort switchPort = (SwitchPort)switchPorts.elementAt(i);
			if (segmentSwitchPorts.contains(switchPort)) {
				removePhantomSwitchPort(switchPort);
			}
		}
	}

	private void removePhantomSwitch(ComputerSystem phantomSwitch)
		throws CIMException {
		Vector switchPorts = m_tc.searchSwitchPort(phantomSwitch);
		for (int i = switchPorts.size() - 1; i >= 0; i--) {
			SwitchPort switchPort = (SwitchPort)switchPorts.elementAt(i);
			removePhantomSwitchPort(switchPort);
		}
		// All ports are removed before the system itself.
		removeComputerSystem(phantomSwitch);
	}

	// Segments the given network runs over; names containing '#' are skipped
	private Vector searchLowerLogicalNetwork(LogicalNetwork upper)
		throws CIMException {
		Vector segments = new Vector();

		StringBuffer query = new StringBuffer();
		query.append("select ln.* from CIM.");
		query.append("Segment");
		query.append(" as ln, CIM.RunsOver as ro where ln.id$=ro.Antecedent and ro.Dependent=");
		query.append(((CIMObject)upper).getId());
		CIMEnumeration enumeration = m_db.list(query.toString());
		while (enumeration.hasMore()) {
			LogicalNetwork network = (LogicalNetwork)enumeration.next();
			if (Option.debug) {
				Misc.trace(
					new StringBuffer("found ")
						.append(network.getCIMClassName())
						.append("[")
						.append(((ManagedSystemElement)upper).getName())
						.append("->")
						.append(((ManagedSystemElement)network).getName())
						.append("]")
						.toString());
			}
			if (!segments.contains(network)
				&& ((ManagedSystemElement)network).getName().indexOf('#') == -1) {
				segments.addElement(network);
			}
		}
		return segments;
	}

	ProtocolEndpoint updateNetworkAddress(
		String netLevel,
		String netAddress,
		String macAddress,
		String prefix)
		throws CIMException {
		if (Option.api) {
			Misc.trace("---updateNetworkAddress---");
		}
		Misc.assert__4(macAddress);
		Misc.assert__4(prefix);
		// netAddress is required only for IP with a network level, since it is compared with a
		// subnet mask and used to build the network.
		if (prefix.equals("IP") && netLevel != null) {
			Misc.assert__4(netAddress);
		}

		ProtocolEndpoint protocolEndpoint =
			searchProtocolEndpoint(macAddress, prefix);
		LogicalNetwork top = null;
		if (protocolEndpoint != null) {

			// With netLevel null an existing endpoint is returned unchanged.
			if (netLevel != null) {

				// First: search for existing logical network
				LogicalNetwork logicalNetwork =
					searchLogicalNetwork(protocolEndpoint);
				if (logicalNetwork != null) {
					if (logicalNetwork instanceof IPNetwork
						&& prefix.equals("IP")) {
						String curMask = ((IPNetwork)logicalNetwork).getSubnetMask();
						// A result of zero or more keeps the endpoint in its current IPNetwork;
						// otherwise the endpoint is moved unless it is a router address.
						if (Misc.compareSubnetMask(curMask, netAddress) >= 0) {
							if (Option.debug) {
								Misc.trace(
									new StringBuffer("used ")
										.append(logicalNetwork.getCIMClassName())
										.append("[")
										.append(((ManagedSystemElement)logicalNetwork).getName())
										.append("]")
										.toString());
							}
							top = logicalNetwork;
						} else {
							boolean canIgnore = false;

							if (isRouterNetworkAddress(protocolEndpoint, "IP")) {
								if (Option.debug) {
									Misc.trace(
										new StringBuffer("warning: unable to move router network address ")
											.append(macAddress)
											.append(" from ")
											.append(((ManagedSystemElement)logicalNetwork).getName())
											.append(" to ")
											.append(netLevel)
											.toString());
									Misc.trace(
										new StringBuffer("used ")
											.append(logicalNetwork.getCIMClassName())
											.append("[")
											.append(((ManagedSystemElement)logicalNetwork).getName())
											.append("]")
											.toString());
								}
								// A router address stays in its current network even when the new
								// mask disagrees.
								top = logicalNetwork;
								canIgnore = true;
							}

							if (!canIgnore) {
								if (Option.debug) {
									Misc.trace(
										new StringBuffer("ignored ")
											.append(logicalNetwork.getCIMClassName())
											.append("[mask=")
											.append(curMask)
											.append("]")
											.toString());
								}

								// Move the bound endpoints out of their network
								Vector addrs =
									searchBoundProtocolEndpoint(protocolEndpoint, "");
								for (int i = addrs.size() - 1; i >= 0; i--) {
									ProtocolEndpoint addr = (ProtocolEndpoint)addrs.elementAt(i);
									moveProtocolEndpoint(
										addr,
										null,
										false,
										false,
										true);
								}

								// Move this endpoint
								moveProtocolEndpoint(
									protocolEndpoint,
									logicalNetwork,
									null,
									false,
									false,
									true);
							}
						}
					} else {
						// A non-IP network, or a non-IP prefix, keeps whatever network the
						// endpoint already has.
						top = logicalNetwork;
					}
				}

				// No usable network: move the endpoint to the updated one
				if (top == null) {
					moveProtocolEndpoint(
						protocolEndpoint,
						updateNetwork(prefix, netLevel, netAddress),
						false,
						false,
						false);
				}
			}
		} else {
			protocolEndpoint = addProtocolEndpoint(macAddress, prefix);
			// A new endpoint joins a network only when netLevel is given.
			if (netLevel != null) {
				addInLogicalNetwork(
					protocolEndpoint,
					updateNetwork(prefix, netLevel, netAddress));
			}
		}

		return protocolEndpoint;
	}

	ProtocolEndpoint addProtocolEndpoint(String macAddress, String prefix)
		throws CIMException {
		if (Option.api) {
			Misc.trace("---addProtocolEndpoint---");
		}
		Misc.assert__4(macAddress);
		Misc.assert__4(prefix);
		Class c = CIMClass.getCIMClass(prefix, "", "ProtocolEndpoint");
		ProtocolEndpoint protocolEndpoint = (ProtocolEndpoint)m_db.create(c);
		((CIMObject)protocolEndpoint).setProperty("Address", macAddress);
		((CIMObject)protocolEndpoint).setProperty("Name", macAddress);
		m_db.insert(protocolEndpoint);
		if (Option.debug) {
			Misc.trace(
				new StringBuffer("added ")
					.append(protocolEndpoint.getCIMClassName())
					.append("[")
					.append(macAddress)
					.append("]")
					.toString());
		}
		return protocolEndpoint;
	}

	ProtocolEndpoint updateMacAddress(String macAddress, String clazz)
		throws CIMException {
		if (Option.api) {
			Misc.trace("---updateMacAddress---");
		}
		Misc.assert__4(macAddress);
		Misc.assert__4(clazz);
		ProtocolEndpoint protocolEndpoint =
			searchProtocolEndpoint(macAddress, "L2");
		if (protocolEndpoint != null) {
			String cls = CIMClass.getCIMClass(protocolEndpoint);
			// Only an Unknown endpoint is upgraded, to the reported class. A known class is never
			// turned back into Unknown, and a different known class is left as it is.
			if (!clazz.equals("Unknown") && cls.equals("Unknown")) {
				if (Option.debug) {
					Misc.trace(
						new StringBuffer("ignored ")
							.append(protocolEndpoint.getCIMClassName())
							.append("[")
							.append(macAddress)
							.append("]")
							.toString());
				}
				protocolEndpoint =
					replaceProtocolEndpoint(protocolEndpoint, clazz, true);
			}
		} else {
			protocolEndpoint = addProtocolEndpoint(macAddress, clazz);
		}
		return protocolEndpoint;
	}

	ProtocolEndpoint searchProtocolEndpoint(String macAddress, String prefix)
		throws CIMException {
		if (Option.api) {
			Misc.trace("---searchProtocolEndpoint---");
		}
		Misc.assert__4(macAddress);
		Misc.assert__4(prefix);

		ProtocolEndpoint protocolEndpoint = null;

		StringBuffer whereClause = new StringBuffer();
		whereClause.append("Address='");
		// Quotes are doubled so the address stays inside the literal
		whereClause.append(macAddress == null ? macAddress : macAddress.replace("'", "''"));
		whereClause.append("'");
		// An empty prefix queries the base ProtocolEndpoint class. Only the first match is
		// returned, or null if none.
		CIMEnumeration enumeration =
			m_db.list(
				"CIM",
				new StringBuffer(String.valueOf(prefix))
					.append("ProtocolEndpoint")
					.toString(),
				whereClause.toString());
		if (enumeration.hasMore()) {
			protocolEndpoint = (ProtocolEndpoint)enumeration.next();
			if (Option.debug) {
				Misc.trace(
					new StringBuffer("found ")
						.append(protocolEndpoint.getCIMClassName())
						.append("[")
						.append(macAddress)
						.append("]")
						.toString());
			}
		}
		return protocolEndpoint;
	}

	public ComputerSystem searchComputerSystem(ProtocolEndpoint address)
		throws CIMException {
		ComputerSystem system = null;
		StringBuffer query = new StringBuffer();
		query.append(
			"select cs.* from CIM.UnitaryComputerSystem as cs, CIM.HostedAccessPoint as hap where cs.id$=hap.Antecedent and hap.Dependent=");
		query.append(((CIMObject)address).getId());
		CIMEnumeration enumeration = m_db.list(query.toString());
		if (enumeration.hasMore()) {
			system = (ComputerSystem)enumeration.next();
			if (Option.debug) {
				Misc.trace(
					new StringBuffer("found ")
						.append(system.getCIMClassName())
						.append("[")
						.append(address.getAddress())
						.append("->")
						.append(((ManagedSystemElement)system).getName())
						.append("]")
						.toString());
			}
		}
		return system;
	}

	ComputerSystem searchComputerSystem(
		ProtocolEndpoint macAddress,
		ProtocolEndpoint ipAddress)
		throws CIMException {
		if (Option.api) {
			Misc.trace("---searchComputerSystem---");
		}
		if (macAddress != null) {
			Misc.assert_(((CIMObject)macAddress).isPersistent());
		}
		if (ipAddress != null) {
			Misc.assert_(((CIMObject)ipAddress).isPersistent());
		}

		// Because isRouter is always true, any system found through ipAddress is returned at once,
		// and the MAC lookup below runs only when none was found.
		boolean isRouter = true;
		// macSystem holds the system found through ipAddress; ipSystem holds the one found through
		// macAddress.
		ComputerSystem macSystem = null;
		if (ipAddress != null) {
			macSystem = searchComputerSystem(ipAddress);
			if (isRouter && macSystem != null) {
				if (Option.debug) {
					Misc.trace(
						new StringBuffer("used ")
							.append(macSystem.getCIMClassName())
							.append("[")
							.append(((ManagedSystemElement)macSystem).getName())
							.append("]")
							.toString());
				}
				return macSystem;
			}
		}

		ComputerSystem result = null;
		ComputerSystem ipSystem = null;
		// A MAC endpoint that isRouterNetworkAddress reports as a router address is not used to
		// find a system.
		if (macAddress != null
			&& !isRouterNetworkAddress(macAddress, "IP")) {
			ipSystem = searchComputerSystem(macAddress);
		}

		if (ipSystem != null && macSystem != null) {
			if (((CIMObject)ipSystem).equals(macSystem)) {
				result = ipSystem;
				if (Option.debug) {
					Misc.trace(
						new StringBuffer("used ")
							.append(ipSystem.getCIMClassName())
							.append("[")
							.append(((ManagedSystemElement)ipSystem).getName())
							.append("]")
							.toString());
				}
			} else {
				result = null;
				if (Option.debug) {
					Misc.trace(
						new StringBuffer("ignored CIM_ComputerSystem[")
							.append(((ManagedSystemElement)ipSystem).getName())
							.append(",")
							.append(((ManagedSystemElement)macSystem).getName())
							.append("]")
							.toString());
				}
			}
		} else if (ipSystem == null && macSystem == null) {
			result = null;
		}
		else if (macSystem != null) {
			result = macSystem;
			if (Option.debug) {
				Misc.trace(
					new StringBuffer("used ")
						.append(macSystem.getCIMClassName())
						.append("[")
						.append(ipAddress.getAddress())
						.append("->")
						.append(((ManagedSystemElement)macSystem).getName())
						.append("]")
						.toString());
			}
		} else {
			result = ipSystem;
			if (Option.debug) {
				Misc.trace(
					new StringBuffer("used ")
						.append(ipSystem.getCIMClassName())
						.append("[")
						.append(macAddress.getAddress())
						.append("->")
						.append(((ManagedSystemElement)ipSystem).getName())
						.append("]")
						.toString());
			}
		}

		return result;
	}

	/**
	 * With a system and an empty handler, returns all services it hosts, without duplicates.
	 * Otherwise it returns only the services of the handler's class, duplicates included; handler
	 * must not be null because equals is called on it.
	 */
	public Vector searchService(ComputerSystem system, String handler)
		throws CIMException {
		Vector services = new Vector();

		StringBuffer query = new StringBuffer();
		if (system != null && handler.equals("")) {
			query.append(
				"select s.* from CIM.Service as s, CIM.HostedService as hs where s.id$=hs.Dependent and hs.Antecedent=");
			query.append(((CIMObject)system).getId());
			CIMEnumeration enumeration = m_db.list(query.toString());
			while (enumeration.hasMore()) {
				Service service = (Service)enumeration.next();
				if (Option.debug) {
					Misc.trace(
						new StringBuffer("found ")
							.append(service.getCIMClassName())
							.append("[")
							.append(((ManagedSystemElement)system).getName())
							.append("->")
							.append(((ManagedSystemElement)service).getName())
							.append("]")
							.toString());
				}
				if (!services.contains(service)) {
					services.addElement(service);
				}
			}
		} else {
			Class c = CIMClass.getCIMClass("Service", handler, "");
			// The created instance only supplies the class id for the query and is never inserted.
			Service ps = (Service)m_db.create(c);

			query.append(
				"select s.* from CIM.Service as s, CIM.HostedService as hs where s.class$=");
			query.append(((CIMObject)ps).getClassId());
			query.append(" and s.id$=hs.Dependent and hs.Antecedent=");
			query.append(((CIMObject)system).getId());
			CIMEnumeration enumeration = m_db.list(query.toString());
			while (enumeration.hasMore()) {
				Service service = (Service)enumeration.next();
				if (Option.debug) {
					Misc.trace(
						new StringBuffer("found ")
							.append(service.getCIMClassName())
							.append("[")
							.append(((ManagedSystemElement)system).getName())
							.append(",")
							.append(handler)
							.append("->")
							.append(((ManagedSystemElement)service).getName())
							.append("]")
							.toString());
				}
				services.addElement(service);
			}
		}

		return services;
	}

	/**
	 * Finds networks of class clazz containing endpoints hosted by the system, each listed once.
	 */
	private Vector searchLogicalNetwork(ComputerSystem system, String clazz)
		throws CIMException {
		Vector networks = new Vector();

		StringBuffer query = new StringBuffer();
		query.append("select ln.* from CIM.");
		// clazz is inserted as a table name, so it must be a CIM class name, not a value.
		query.append(clazz);
		query.append(
			" as ln, CIM.InLogicalNetwork as iln, CIM.HostedAccessPoint as hap where ln.id$=iln.GroupComponent and iln.PartComponent=hap.Dependent and hap.Antecedent=");
		query.append(((CIMObject)system).getId());
		CIMEnumeration enumeration = m_db.list(query.toString());
		while (enumeration.hasMore()) {
			LogicalNetwork network = (LogicalNetwork)enumeration.next();
			if (Option.debug) {
				Misc.trace(
					new StringBuffer("found ")
						.append(network.getCIMClassName())
						.append("[")
						.append(((ManagedSystemElement)system).getName())
						.append("->")
						.append(((ManagedSystemElement)network).getName())
						.append("]")
						.toString());
			}
			if (!networks.contains(network)) {
				networks.addElement(network);
			}
		}

		return networks;
	}

	LogicalNetwork searchSwitchedLogicalNetwork(SwitchPort port)
		throws CIMException {
		return m_tc.searchSegment(port);
	}

	/**
	 * Collects every port whose spanning tree row names a bridge hosting one of the given ports as
	 * designated bridge at that port's number, repeating for each new port found. The sources list
	 * doubles as the visited set, which ends the search on cycles.
	 */
	Vector searchSourceSwitchPort(SwitchPort targetPort)
		throws CIMException {
		Vector children = new Vector();
		children.addElement(targetPort);

		Vector sources = new Vector();
		while (children.size() != 0) {
			for (int i = children.size() - 1; i >= 0; i--) {
				SwitchPort switchPort = (SwitchPort)children.elementAt(i);
				children.removeElementAt(i);

				CIMObject bridge = m_tc.searchSwitch(switchPort);
				if (bridge != null) {

					short designatedPort = switchPort.getPortNumber();
					StringBuffer query = new StringBuffer();
					query.append(
						"select sp.* from CIM.SwitchPort as sp, CIM.SwitchPortSpanningTree as st, CIM.ProtocolEndpoint as pe, CIM.HostedAccessPoint as hap where sp.id$=st.Antecedent and st.DesignatedBridge=pe.Address and pe.id$=hap.Dependent and hap.Antecedent=");
					query.append(bridge.getId());
					query.append(" and st.DesignatedPort=");
					query.append(designatedPort);
					CIMEnumeration enumeration = m_db.list(query.toString());
					while (enumeration.hasMore()) {
						SwitchPort switchPort2 = (SwitchPort)enumeration.next();
						if (Option.debug) {
							Misc.trace(
								new StringBuffer("found ")
									.append(switchPort2.getCIMClassName())
									.append("[")
									.append(((ProtocolEndpoint)switchPort2).getAddress())
									.append("->")
									.append(((ProtocolEndpoint)switchPort).getAddress())
									.append("]")
									.toString());
						}
						if (!sources.contains(switchPort2)) {
							sources.addElement(switchPort2);
							// A port that designates itself is recorded but not expanded again.
							if (((CIMObject)switchPort2).equals(switchPort)) {
								continue;
							}
							children.addElement(switchPort2);
						}
					}

				}
			}
		}
		return sources;
	}

	/**
	 * Walks up the spanning tree from sourcePort and returns the last port reached. The walk stops
	 * on a missing SwitchPortSpanningTree row, an unknown designated bridge, a port seen before,
	 * or a port that points back to itself or to sourcePort, so loops in the tree always end.
	 */
	SwitchPort searchTargetSwitchPort(SwitchPort sourcePort)
		throws CIMException {
		Vector targets = new Vector();

		SwitchPort parent = sourcePort;
		while ( parent != null) {
			StringBuffer query = new StringBuffer();
			query.append("Antecedent=");
			query.append(((CIMObject)parent).getId());
			CIMEnumeration enumeration = m_db.list("CIM", "SwitchPortSpanningTree", query.toString());
			if ( enumeration.hasMore() ) {
				SwitchPortSpanningTree spanningTree = (SwitchPortSpanningTree)enumeration.next();

				String bridge = spanningTree.getDesignatedBridge();
				short designatedPort = spanningTree.getDesignatedPort();

				if (Option.debug) {
					Misc.trace(
						new StringBuffer("found ")
							.append(spanningTree.getCIMClassName())
							.append("[")
							.append(((ProtocolEndpoint)parent).getAddress())
							.append("->")
							.append(bridge)
							.append(",")
							.append(designatedPort)
							.append("]")
							.toString());
				}

				ProtocolEndpoint pe = searchProtocolEndpoint(bridge, "");
				if (pe != null) {

					SwitchPort target =
						searchTargetSwitchPort(pe, designatedPort);
						
					// A designated bridge that resolves but yields no port makes the whole walk
					// return null, dropping any targets already collected.
					if ( target == null) {
						return null;
					}
					else
					if (!targets.contains(target)) {
						targets.addElement(target);
						if (((CIMObject)target).equals(parent)) {
							parent = null;
						}
						else
						if (((CIMObject)target).equals(sourcePort)) {
							parent = null;
						}
						else {
							parent = target;
						}
					} else {
						parent = null;
					}

				} else {
					parent = null;
				}

			} else {
				parent = null;
			}
		}

		int size = targets.size();
		if (size != 0) {
			return (SwitchPort)targets.elementAt(size - 1);
		}
		return null;
	}

	ComputerSystem updateComputerSystem(ProtocolEndpoint macAddress)
		throws CIMException {
		if (Option.api) {
			Misc.trace("---updateComputerSystem---");
		}
		Misc.assert__4(macAddress);
		// The endpoint must already be stored, since its id is used in the hosting query.
		Misc.assert_(((CIMObject)macAddress).isPersistent());
		ComputerSystem system = searchComputerSystem(macAddress);
		if (system == null) {
			// A new system is named after the MAC address and linked to it as a hosted access
			// point.
			system = addComputerSystem(macAddress.getAddress());
			updateHostedAccessPoint(system, macAddress);
		}
		return system;
	}

}
