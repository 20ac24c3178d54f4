/*
 * Lets a database editor add and remove IP routers and their interfaces through string-valued
 * Hashtables. The constructor opens the shared Option database with a fixed argument list. Every
 * public method returns its failure value if that failed or Option.dbop is null. Router and
 * interface tables are parsed into this object's fields, checked, and handed to one reused
 * IPRouter, whose update does the database work inside a transaction started and committed here.
 * Success is reported as 1 or a record id, failure as 0 or -1.
 */
package com.novell.managewise.discovery.consolidator;

import com.novell.managewise.cim.schema.CIM.ComputerSystem;
import com.novell.managewise.cim.schema.CIM.ProtocolEndpoint;
import com.novell.managewise.cim.schema.CIM.RouterService;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.utility.trace.Tracer;

import java.util.Hashtable;
import java.util.Vector;

public class IPRouterOperation {

	/**
	 * Reused on every addIPRouter call; processDBEditorRecord resets its router info and interface
	 * list each time.
	 */
	private IPRouter ipRouter;

	/**
	 * Result of init; false makes every public method return its failure value.
	 */
	private boolean operation;

	private int interfaceCount;

	private String nodeName;

	private String networkNumber;

	private String sysDesc;

	private int parentNodeId;

	private String sysContact;

	private String sysOwner;

	private String operatingSystem;

	private int ifIndex;

	private String ifName;

	private String ifType;

	/**
	 * Shared by router and interface parsing. The router's value is passed to the IPRouter before
	 * any interface is parsed, since interface parsing overwrites it.
	 */
	private String networkAddress;

	private String subnetMask;

	private String macAddress;

	private String nextNetworkHop;

	private int operationalStatus;

	/**
	 * Sentinel for a missing integer key; an input string "-1" parses to the same value and is
	 * treated as missing as well.
	 */
	int INVALID = -1;

	private static Tracer tracer = Tracer.getTracer("DBOE IP Router Operation ",
			"DBOE IP Record Operation");

	public IPRouterOperation() {
		String[] args = new String[]{"-database","mw://localdomain/topology database"};
		ipRouter = new IPRouter();
		operation = init(args);
	}

	/**
	 * Static and synchronized, so constructors on different threads initialise Option one at a
	 * time.
	 */
	public static synchronized boolean init(String[] args) {
		return Option.init(args);
	}

	/**
	 * Returns the id of the new or matched system. It returns -1 when a required router key is
	 * missing, when update returns null, or when anything throws; on an exception it returns
	 * without committing.
	 */
	public long addIPRouter(Hashtable routerInfo, Vector interfaceList,
			Hashtable location, Hashtable makeAndModel, int criticalityOfNode,
			boolean overWrite) {
		long id = -1;
		if (operation) {
			if (Option.dbop != null) {
				Option.dbop.startTransaction();
				try {
					parseRouterInfoHashTable(routerInfo);
					if ((sysDesc == null) || (nodeName == null)
							|| (interfaceCount == INVALID)
							|| (networkAddress == null)) {
						Option.dbop.commitTransaction();
						return -1;
					}
					ipRouter.processDBEditorRecord(sysDesc, nodeName,
							interfaceCount, networkAddress, sysContact,
							sysOwner, operatingSystem, location, makeAndModel,
							criticalityOfNode, overWrite);

					// Interfaces that fail the checks in addRouterInterface are dropped without
					// notice; the rest fill the router's slots in list order.
					for (int count = 0; count < interfaceList.size(); count++) {
						addRouterInterface((Hashtable) interfaceList
								.elementAt(count));
					}
					CIMObject obj = ipRouter.update(Option.dbop);
					if (obj != null)
						id = obj.getId();
				} catch (Exception e) {
					if (tracer != null)
						tracer.out(Tracer.BRIEF, "IP Router Operation", e);
					return -1;
				}
				Option.dbop.commitTransaction();
			}
		} else {
			return -1;
		}
		return id;
	}

	/**
	 * Returns 1 after removing the system and committing, 0 otherwise.
	 */
	public int deleteIPRouter(long id) {
		if (operation) {
			if (Option.dbop != null) {
				Option.dbop.startTransaction();
				try {	
					Option.dbop.removeComputerSystem(id);
				} catch (Exception e) {
					if (tracer != null)
						tracer.out(Tracer.BRIEF, "IP Router Operation", e);
					return 0;
				}
				Option.dbop.commitTransaction();
			} else {
				return 0;
			}
		} else {
			return 0;
		}
		return 1;
	}

	/**
	 * Missing keys become null or INVALID. A non-numeric count or id throws NumberFormatException,
	 * which the calling method's catch turns into its failure value.
	 */
	private void parseRouterInfoHashTable(Hashtable routerInfo) {
		String parentNodeIdStr = (String) routerInfo.get("parentNodeId");
		if (parentNodeIdStr == null) {
			parentNodeId = INVALID;
		} else {
			parentNodeId = Integer.parseInt(parentNodeIdStr);
		}
		nodeName = (String) routerInfo.get(DBOEUtility.NODE_NAME);
		networkAddress = (String) routerInfo.get(DBOEUtility.NETWORK_ADDRESS);
		sysDesc = (String) routerInfo.get(DBOEUtility.SYS_DESCR);
		operatingSystem = (String) routerInfo.get(DBOEUtility.OS_NAME);
		String interfaceCountStr = (String) routerInfo.get("interfaceCount");
		sysContact = (String) routerInfo.get(DBOEUtility.SYS_CONTACT);
		sysOwner = (String) routerInfo.get(DBOEUtility.SYS_OWNER);
		if (interfaceCountStr == null) {
			interfaceCount = INVALID;
		} else {
			interfaceCount = Integer.parseInt(interfaceCountStr);
		}
	}

	private void parseRouterInterfaceHashTable(Hashtable iFaceInfo) {

		String ifIndexStr = (String) iFaceInfo.get("ifIndex");
		if (ifIndexStr == null) {
			ifIndex = INVALID;
		} else {
			ifIndex = Integer.parseInt(ifIndexStr);
		}
		ifName = (String) iFaceInfo.get("ifName");
		ifType = (String) iFaceInfo.get("ifType");
		networkNumber = (String) iFaceInfo.get("networkNumber");
		subnetMask = (String) iFaceInfo.get("subnetMask");
		networkAddress = (String) iFaceInfo.get("networkAddress");
		macAddress = (String) iFaceInfo.get("macAddress");
		nextNetworkHop = (String) iFaceInfo.get("nextNetworkHop");
		String operationalStatusStr = (String) iFaceInfo
				.get("operationalStatus");
		if (operationalStatusStr == null) {
			operationalStatus = INVALID;
		} else {
			operationalStatus = Integer.parseInt(operationalStatusStr);
		}
	}

	/**
	 * Returns 1 when the interface was added and 0 when any field is missing; networkAddressType
	 * is always "IP".
	 */
	private int addRouterInterface(Hashtable iFaceInfo) {
		parseRouterInterfaceHashTable(iFaceInfo);
		if (ifIndex == INVALID || ifName == null || ifType == null
				|| networkAddress == null || subnetMask == null
				|| networkNumber == null || macAddress == null
				|| nextNetworkHop == null || operationalStatus == INVALID) {
			return 0;
		}
		ipRouter.processDBEditorInterfaceRecord(ifIndex, ifName,
				ifType, networkAddress, subnetMask, macAddress, 
				nextNetworkHop, networkNumber, "IP", operationalStatus);
		return 1;
	}

	/**
	 * Adds interfaces straight to an existing system, without IPRouter.update or field checks.
	 * Each entry gets IP and MAC endpoints hosted on the system, and the IP endpoint joins the
	 * system's IP router service. Returns 0 when the system is not found.
	 */
	public int addIPRouterRouterInterface(long routerId, Vector interfaceList) {
		ComputerSystem hostCS = null;
		if (operation) {
			if (Option.dbop != null) {
				try {
					Option.dbop.startTransaction();
					hostCS = Option.dbop.searchComputerSystem(routerId);
					if (hostCS == null) {
						Option.dbop.commitTransaction();
						return 0;
					}
					for (int count = 0; count < interfaceList.size(); count++) {
						parseRouterInterfaceHashTable((Hashtable) interfaceList
								.elementAt(count));
						ProtocolEndpoint na = Option.dbop.updateNetworkAddress(
								networkNumber, subnetMask, networkAddress, "IP");
						ProtocolEndpoint mac = Option.dbop.updateMacAddress(na,
								macAddress, ifType);
						Option.dbop.updateHostedAccessPoint(hostCS, na);
						Option.dbop.updateHostedAccessPoint(hostCS, mac);
						RouterService rs = Option.dbop.updateRouterService(
								hostCS, "IP", true);
						if (na != null && rs != null)
							Option.dbop.updateRoutesAmong(rs, na);
						else {
							if (tracer != null)
								tracer.out(Tracer.DEBUG8,
										"failed to update routesAmong");
						}
					}
				} catch (Exception e) {
					if (tracer != null)
						tracer.out(Tracer.BRIEF, "IP Router Operation", e);
					return 0;
				}
				Option.dbop.commitTransaction();
			} else {
				return 0;
			}
		} else {
			return 0;
		}
		return 1;
	}

	/**
	 * Deletes each listed interface by its networkAddress and macAddress; the other parsed keys
	 * are not used.
	 */
	public int deleteRouterInterface(Vector interfaceList) {
		if (operation) {
			if (Option.dbop != null) {
				try {				
					Option.dbop.startTransaction();
					for (int count = 0; count < interfaceList.size(); count++) {
						parseRouterInterfaceHashTable((Hashtable) interfaceList
								.elementAt(count));
						Option.dbop.deleteInterface(networkAddress, macAddress);
					}
				} catch (Exception e) {
					if (tracer != null)
						tracer.out(Tracer.BRIEF, "IP Router Operation", e);
					return 0;
				}
				Option.dbop.commitTransaction();
			} else {
				return 0;
			}
		} else {
			return 0;
		}
		return 1;
	}
}
