/*
 * Turns one discovered bridge or switch, given as a BridgeObject, into topology database records
 * through DatabaseOp. The constructor copies the bridge's address, interface, forwarding (FDB) and
 * spanning tree (STP) tables and derives string forms of them; addBasicInfo can attach inventory
 * data before an update. update() opens a transaction and calls update(DatabaseOp), which resolves
 * the ComputerSystem, prunes out-of-range ports, builds a Port per usable interface, reconciles
 * forwarding entries and, when Option.bridge is set, rebuilds switched segments. newUpdate
 * together with constructPortBoxConnectivity is a second segment-building path keyed by
 * designated-bridge ports. readExternal and writeExternal store a subset of the fields in one
 * fixed order.
 */
package com.novell.managewise.discovery.consolidator;

import com.novell.managewise.cim.schema.CIM.BridgeService;
import com.novell.managewise.cim.schema.CIM.ComputerSystem;
import com.novell.managewise.cim.schema.CIM.DynamicForwardingEntry;
import com.novell.managewise.cim.schema.CIM.LogicalNetwork;
import com.novell.managewise.cim.schema.CIM.ManagedSystemElement;
import com.novell.managewise.cim.schema.CIM.ProtocolEndpoint;
import com.novell.managewise.cim.schema.CIM.SpanningTreeService;
import com.novell.managewise.cim.schema.CIM.SwitchPort;
import com.novell.managewise.cim.schema.CIM.TransparentBridgingService;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.discovery.bridge.BridgeObject;
import com.novell.managewise.discovery.bridge.FdbEntry;
import com.novell.managewise.discovery.bridge.PortIfObject;
import com.novell.managewise.discovery.bridge.StpPortEntry;
import com.novell.managewise.discovery.consolidator.resources.TpmResource;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;
import java.util.Vector;

public class Bridge extends DiscoveryRecord implements Externalizable
{
	static final long serialVersionUID = 1162751485038939223L;
	/**
	 * Source of the raw tables; it stays null when built by the no-argument constructor or from a
	 * null argument, and writeExternal does not store it.
	 */
	BridgeObject	bridgeObject;
	DiscoveryRecord discoveryRecord;
	/**
	 * Raw address, mask and MAC as reported by the bridge; the constructor derives networkAddress,
	 * subnetMask, networkNumber and macAddress from them, and only those string forms are
	 * serialized.
	 */
	long				networkAddress1;
	long				subnetMask1;
	byte[]				macAddress1;
	String[]			communityString;
	/**
	 * Per-port interface, forwarding and spanning tree tables; update(DatabaseOp) and newUpdate
	 * remove out-of-range entries from these same vectors in place, so the pruning is seen by
	 * later calls and by serialization.
	 */
	Vector				ifTable;
	Vector				fdbTable;
	Vector				stpTable;
	/**
	 * Highest m_portNum found in ifTable, used as the valid port range 1..maxPortNum and as the
	 * Port array length; numOfPorts is the bridge's own port count and is only passed on through
	 * updateBridgePortNumbers.
	 */
	int					maxPortNum;
	int					numOfPorts;

	String				networkType;
	String				networkAddress;
	String				networkNumber;
	String				subnetMask;
	String				macAddress;
	
	/**
	 * Port number and CIM interface class of the interface whose MAC equals macAddress; only
	 * newUpdate sets them.
	 */
	int					portNumb;
	String 				portIfType;
	
	/**
	 * Inventory values from addBasicInfo; without that call they stay null, criticality 0 and
	 * overWrite false, and none of them is serialized.
	 */
	private String sysContact;
	private String sysOwner;
	private String sysDescription;
	private String operatingSystem;
	private Hashtable makeAndModel;
	private Hashtable location;
	private int criticalityOfNode;
	private boolean overWrite = false;
	
	/**
	 * Set by addBasicInfo; when true, both update paths skip the checkWhetherToUpdateThisRecord
	 * gate. readExternal never sets it, so a deserialized Bridge has it false.
	 */
	private boolean dboeRecord = false;
	
	
	/**
	 * Working record for one port during update(DatabaseOp), kept at index port number minus one;
	 * it gathers the interface data, the STP designated switch and port, the accepted FDB entries
	 * and the database objects made for that port.
	 */
	class Port
	{
		String				m_ifType;
		String				m_ifMac;
		/**
		 * MAC of the designated switch from the STP table. It is replaced by the port's own MAC
		 * when that value is not valid for m_ifType, and by the profile value when spanning tree
		 * is disabled; m_dPort is the matching port number.
		 */
		String				m_dSwitch;
		short				m_dPort;

		/**
		 * m_FDB holds this port's accepted LEARNED FdbEntry objects; m_DFE first collects one
		 * DynamicForwardingEntry for each of them and is then cut down to the entries added in
		 * this run.
		 */
		Vector				m_FDB		= new Vector();
		Vector				m_DFE		= new Vector();

		ProtocolEndpoint	m_L2PE;
		SwitchPort			m_SwitchPort;
	}

	private static final char	SEGMENT_NAME_SEPARATOR	= ' ';

	public Bridge(BridgeObject bridgeObject)
	{
		// Sets the serialization version pair first; with a null argument the object keeps only
		// that and its default fields.
		this();
		
		if (bridgeObject == null)
			return;
		this.bridgeObject = bridgeObject;
		
		discoveryRecord = this.bridgeObject.getDiscoveryRecord();
		networkAddress1 = this.bridgeObject.getIpAddr();
		subnetMask1 = this.bridgeObject.getSubnetMask();
		macAddress1 = this.bridgeObject.getMacAddr();
		communityString = this.bridgeObject.getCommunityStrings();
		ifTable = this.bridgeObject.getPortIfTable();
		fdbTable = this.bridgeObject.getFdbTable();
		stpTable = this.bridgeObject.getSTPTable();
		this.numOfPorts  = this.bridgeObject.getNumPorts();
		
		// Takes the largest port number, e.g. ports 1, 2 and 24 give 24; an empty or missing
		// ifTable leaves 0, which later makes every port out of range.
		maxPortNum = 0;
		if (ifTable != null)
		{
			int size = ifTable.size();
			for (int i = 0 ; i<size; i++)
			{
				PortIfObject ifEntry = (PortIfObject)ifTable.elementAt(i);
				if (ifEntry.m_portNum > maxPortNum)
					maxPortNum = ifEntry.m_portNum;
			}
		}
		
		networkType = "IP";
		networkNumber = Misc
			.ipAddressToString((int) (networkAddress1 & subnetMask1));
		subnetMask = Misc.ipAddressToString((int) subnetMask1);
		networkAddress = Misc.ipAddressToString((int) networkAddress1);
		// Without a MAC, macAddress stays null, and comparisons such as macAddr.equals(macAddress)
		// then never match.
		if (macAddress1 != null)
		{
			macAddress = Misc.byteArrayToHexString(macAddress1);
		}
	}

	/**
	 * Attaches inventory data from outside discovery and marks the record through dboeRecord, so
	 * update(DatabaseOp) writes it without the update-permission check; it must be called before
	 * update() for the values to be stored.
	 */
	public void addBasicInfo (String sysContact,String sysOwner, 
		String sysDescription, String osVersion, Hashtable location,
		Hashtable makeAndModel, int criticality, boolean overWrite)
	{
		this.sysContact = sysContact;
		this.sysOwner = sysOwner;
		this.sysDescription = sysDescription;
		this.operatingSystem = osVersion;
		this.location = location;
		this.makeAndModel = makeAndModel;
		this.criticalityOfNode = criticality;
		this.overWrite = overWrite;
		this.dboeRecord = true;
	}
	
	/**
	 * Builds a multi-line trace dump: a header, the wrapped discovery record, the address fields,
	 * then one line per community string and per entry of ifTable, fdbTable and stpTable, skipping
	 * any table that is null.
	 */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer()
			.append(Misc.NEWLINE)
			.append("+++B R I D G E+++");
		if (this.discoveryRecord != null)
		{
			buffer.append(this.discoveryRecord.toString()); 
		}
		
		buffer
			.append(Misc.NEWLINE)
			.append("networkType=").append(this.networkType)
			.append(" networkNumber=").append(this.networkNumber) 
			.append(" subnetMask=").append(this.subnetMask)
			.append(" networkAddress=").append(this.networkAddress)
			.append(" macAddress=").append(this.macAddress)
			.append(" maxPort#=").append(this.maxPortNum)
			.append(" numOfPorts=").append(this.numOfPorts);
		
		if (communityString != null)
		{
			for (int i=0;i<communityString.length;i++)
			{
			   buffer.append(Misc.NEWLINE).append("communityString=")
				   .append(this.communityString[i]);
			}
		}
		if (ifTable != null)
		{
			for (int i=0;i<ifTable.size();i++)
			{
				Object obj = ifTable.elementAt(i);
				buffer
					.append(Misc.NEWLINE)
					.append(obj.toString());
			}
		}
		
		if (fdbTable != null)
		{
			for (int i=0;i<fdbTable.size();i++)
			{
				Object obj = fdbTable.elementAt(i);
				buffer
					.append(Misc.NEWLINE)
					.append(obj.toString());
			}
		}
	
		if (stpTable != null)
		{
			for (int i=0;i<stpTable.size();i++)
			{
				Object obj = stpTable.elementAt(i);
				buffer
					.append(Misc.NEWLINE)
					.append(obj.toString());
			}
		}
	
		return buffer.toString();
	}
	
	/**
	 * Requires an initialized TopologyManager and runs update(DatabaseOp) inside one transaction.
	 * The commit sits in finally so the transaction is closed even if the inner call throws; with
	 * no DatabaseOp available nothing is written and null is returned.
	 */
	public ComputerSystem update() throws Throwable
	{
		if (!TopologyManager.isInitialized())
		{
			throw new Exception(TpmResource.getLocaleString(
						"TopologyManager has not been initialized"));
		}
		DatabaseOp dbop = TopologyManager.getDatabaseOp();
		ComputerSystem cs = null;
		if (dbop != null)
		{
			dbop.startTransaction();
			try
			{
				Misc.trace(toString());
				cs = update(dbop);
			}
			finally
			{
				dbop.commitTransaction();
			}
		}
		
		return cs;
	}

	/**
	 * Update a database based with the bridge object
	 */

	ComputerSystem newUpdate(DatabaseOp dbop)
	{
		// Unless addBasicInfo was called, collects every interface MAC without duplicates plus the
		// bridge MAC and IP, and lets DatabaseOp decide whether this discovered record may be
		// written; a refusal returns null before anything is stored.
		if (!dboeRecord)
		{
			Vector list = new Vector();
			Vector cslist = new Vector();
			for (int i = 0; i < ifTable.size(); i++)
			{
				String ipaddr = Misc
					.byteArrayToHexString(((PortIfObject) ifTable.elementAt(i)).m_physAddr);
				if (!list.contains(ipaddr))
					list.addElement(ipaddr);
			}
			list.addElement(this.macAddress);
			cslist.addElement(this.networkAddress);
			if (!dbop.checkWhetherToUpdateThisRecord(list, cslist))
			{
				Misc.log("this record can't be update");
				return null;
			}
		}
		
		super.record();
		ComputerSystem cs1 = null;
		// After this point any Throwable is logged and the ComputerSystem resolved so far is
		// returned; unlike update(DatabaseOp), segments here come from
		// constructPortBoxConnectivity, one per designated-bridge port.
		try
		{
			Misc.trace("trying to update basic record type");
			if (this.discoveryRecord != null)
			{
				cs1 = discoveryRecord.update(dbop);
			}
			Misc.trace("updated discovery record");
			
			// pe1 is the IP endpoint and pe0 the bridge MAC endpoint bound to it; both serve to
			// find the ComputerSystem when the discovery record gave none, and a new one named by
			// the IP is added as last resort.
			ProtocolEndpoint pe1 = dbop.updateNetworkAddress(
								networkNumber, 
								subnetMask, 
								networkAddress, 
								networkType);
			
			LogicalNetwork segment = null;

			ProtocolEndpoint pe0 = dbop.updateMacAddress(
								pe1,
								macAddress, "Unknown");
			if (cs1 == null)
			{
				cs1 = dbop.searchComputerSystem (pe1, pe0);
			}
			if (cs1 == null)
			{
				cs1 = dbop.addComputerSystem(networkAddress);
			}
			
			dbop.updateComputerSystemOptionalParam (cs1, 
										  sysContact,
										  sysOwner,
										  sysDescription);
			if (operatingSystem != null)
			{
				dbop.addOperatingSystem(cs1, operatingSystem);
			}
			
			if (this.location != null)
			{
				dbop.addComputerLocation(cs1, this.location);
			}
			
			if (makeAndModel != null)
			{
				dbop.addComputerMakeAndModel(cs1, makeAndModel);
			}
			dbop.updateCriticality(cs1,criticalityOfNode);
			dbop.updateUserOverridesAutoDiscovery(cs1,overWrite);
			
			if (pe1 != null) 
			{
				dbop.updateHostedAccessPoint(cs1, pe1);
			}
			if (pe0 != null) 
			{
				dbop.updateHostedAccessPoint(cs1, pe0);
			}
			
			
			LogicalNetwork ipSegment = null;
			if (pe1 != null)
			{
				ipSegment = dbop.searchLogicalNetwork(pe1);
			}
			
			LogicalNetwork macSegment = null;
			if (pe0 != null)
			{	
				macSegment = dbop.searchLogicalNetwork(pe0);
			}
			
			
			if (communityString != null)
			{
			    dbop.updateReadCommunityStrings(cs1,communityString);
			}
			
			// A missing table aborts through the catch below, after the ComputerSystem, its
			// inventory and its endpoints have already been written.
			if (ifTable == null) throw new Exception ("empty interface table");
			if (stpTable == null) throw new Exception ("empty spanning tree protocol table");
			if (fdbTable == null) throw new Exception ("empty forwarding table");
			
			PortIfObject ifEntry = null;
			int s1 = ifTable.size();
			// Walks backwards so removeElement does not shift entries not yet visited. Ports
			// outside 1..maxPortNum are dropped, e.g. with maxPortNum 24 ports 0 and 25 go; the
			// interface whose MAC equals the bridge MAC sets portNumb and portIfType.
			for (int i = s1-1; i>= 0; i--)
			{
				ifEntry = (PortIfObject)ifTable.elementAt(i);
				int portNo = ifEntry.m_portNum;
				if (portNo > maxPortNum || portNo < 1)
				{
					Misc.trace("removed invalid port["
									+ networkAddress
									+ ", port#="
									+ portNo
									+ "]");
					ifTable.removeElement(ifEntry);
				}
				String macAddr = Misc.byteArrayToHexString(ifEntry.m_physAddr);
				if (macAddr.equals(macAddress))
				{
					portNumb = portNo;
					Misc.trace("ifEntry.m_ifType is "
									+ ifEntry.m_ifType);
					portIfType = CIMClass.getCIMClass(ifEntry.m_ifType);
				}
			}
			s1 = fdbTable.size();
			FdbEntry fdbEntry = null;
			// Out-of-range FDB entries are dropped unless they carry the bridge's own MAC, so such
			// entries can remain with a port number outside 1..maxPortNum.
			for (int i = s1-1; i>= 0; i--)
			{
				fdbEntry = (FdbEntry)fdbTable.elementAt(i);
				int portNo = fdbEntry.getPort();
				if (portNo > maxPortNum || portNo < 1)
				{
					String mac = Misc.byteArrayToHexString(fdbEntry.getMacAddr());
					if (!mac.equals(macAddress))
					{
						Misc.trace("removed invalid mac["
										+ networkAddress
										+ ", port#="
										+ portNo
										+ ", mac="
										+ mac + "]");
						fdbTable.removeElement(fdbEntry);
					}
				}
			}
			s1 = stpTable.size();
			StpPortEntry stpEntry = null;
			for (int i = s1-1; i>= 0; i--)
			{
				stpEntry = (StpPortEntry)stpTable.elementAt(i);
				int portNo = stpEntry.getPortNum();
				if (portNo > maxPortNum || portNo < 1)
				{
					Misc.trace("removed invalid stp["
									+ networkAddress
									+ ", port#="
									+ portNo
									+ "]");
					stpTable.removeElement(stpEntry);
				}
			}
						
			
			// there is no Bridge MIB
			if (ifTable.size() == 0)
			{
				return cs1;
			}
			// empty spanning tree protocol table
			if (stpTable.size() == 0)
			{
				return cs1;
			}

			BridgeService bs = null;
			bs = dbop.updateBridgeService(cs1);
			
			// One ConnectedBoxes per port for which this bridge is the STP designated bridge and
			// which has learned MACs; when there is at least one, every L2 endpoint of this system
			// is first taken out of its logical network so old memberships do not remain.
			Vector portBoxConnectivity = constructPortBoxConnectivity();
			// delete all old connectivity
			if (portBoxConnectivity.size() > 0)
			{
				Vector macEs = dbop.searchProtocolEndpoint(cs1, "L2");
				ProtocolEndpoint portOfSwitch = null;
				for (int t=0; t < macEs.size(); t++)
				{
					portOfSwitch = (ProtocolEndpoint) macEs.elementAt(t);
					dbop.removeInLogicalNetwork(portOfSwitch);
				}
			}
			int N = portBoxConnectivity.size();
			ProtocolEndpoint portMACEndPoint = null;
			LogicalNetwork portLandClusterSegment = null;
			// For each such port the port's own MAC endpoint is created, then the segment named
			// "<bridge IP> #<port>" is found or created lazily. Each learned MAC already known as
			// an L2 endpoint is moved into it; on a successful move, every upper network over that
			// endpoint is appended to the segment name and set to run over the segment.
			for (int x=0; x< N; x++)
			{
				ConnectedBoxes boxConnect = (ConnectedBoxes) 
					portBoxConnectivity.elementAt(x);
				
				int portNumber = boxConnect.getPortNumber();
				String interfaceType = CIMClass.getCIMClass(boxConnect.getInterfaceType());
				String portMACAddress = boxConnect.getPortMacAddress();
				ProtocolEndpoint portMacEndPoint = dbop.updateMacAddress(
											portMACAddress, interfaceType);
													
				String segmentName = networkAddress + " #" 
									+ portNumber;
				portLandClusterSegment = dbop.searchLogicalNetwork(segmentName);
				Vector macs = boxConnect.getMacAddresses();
				int macsSize = macs.size();
				for (int y=0; y < macsSize; y++)
				{
					String macAddr = (String) macs.elementAt(y);
					portMACEndPoint = dbop.searchProtocolEndpoint(macAddr, "L2");
					
					if (portMACEndPoint != null )
					{
						if (portLandClusterSegment == null && macsSize > 0)
						{
							portLandClusterSegment = dbop.addLogicalNetwork(
								CIMClass.getCIMClass(interfaceType, "", "Segment"), 
								"", segmentName, null);
						}
						if (dbop.moveMacToSegment( portLandClusterSegment, portMACEndPoint))
						{
							Vector endPoints = dbop.searchUpperProtocolEndPoint(
													portMACEndPoint);
							
							for (int j=0; j < endPoints.size(); j++)
							{
								ProtocolEndpoint upperEndPoint = (ProtocolEndpoint)endPoints.elementAt(j);
								LogicalNetwork upperLN = dbop.searchLogicalNetwork(upperEndPoint);
								// segmentName keeps growing across MACs and upper endpoints, so
								// the name stored last contains every appended network name.
								segmentName = segmentName + SEGMENT_NAME_SEPARATOR + 
												((ManagedSystemElement)upperLN).getName();
								dbop.updateSegmentName(portLandClusterSegment,
												segmentName, ((ManagedSystemElement)upperLN).getName());
								
								dbop.updateRunsOver(upperLN, portLandClusterSegment);
							}
						}//if (dbop.moveMacToSegment
					} //if portMACEndPoint
				}
				// The port endpoint is wired in (bound to the IP endpoint, placed in the segment,
				// hosted, and attached to the bridge service with its port number) only when the
				// segment exists, which needs at least one learned MAC already known in the
				// database.
				if (macs.size() > 0 && portLandClusterSegment != null)
				{
					dbop.updateBindsTo(pe1, portMacEndPoint);
					dbop.updateInLogicalNetwork (portMacEndPoint, 
								portLandClusterSegment); 
					
					dbop.updateHostedAccessPoint(cs1, portMacEndPoint);	
					dbop.updateBridgesAmong(bs, 
						portMacEndPoint, portNumber);
				}
			}
			
			dbop.updateAgentFor(cs1);
			return cs1;
		} // try
		catch (Throwable e)
		{
			Misc.log(e);
		}
		return cs1;
	}

	/**
	 * Pairs STP designated ports with their learned MACs. First, FDB entries with status 3 are
	 * grouped by port number into vectors of hex MAC strings, e.g. two learned MACs on port 5 give
	 * 5 -> [m1, m2]. Second, interfaces whose type maps to a known CIM class are kept, keyed by
	 * port number. Third, a ConnectedBoxes is emitted for each STP entry whose designated bridge
	 * is this bridge and whose port is in both maps.
	 */
	Vector constructPortBoxConnectivity()
	{
		Vector portBoxConnectivity = new Vector();
		int fdbTableSize = fdbTable.size();
		Hashtable ports = new Hashtable();
		
		for (int j=0; j < fdbTableSize; j++)
		{
			FdbEntry fdbEntry = (FdbEntry) fdbTable.elementAt(j);
			int portNo = fdbEntry.getPort();
			
			int status = fdbEntry.getStatus();
			if (status != 3)   //LEARNED
				continue;
			
			String macAddress = Misc
				.byteArrayToHexString(fdbEntry.getMacAddr());
		
			Vector macAddrSet = (Vector) ports.get(new Integer(portNo));
			if (macAddrSet == null)
			{
				macAddrSet = new Vector();
			}
			macAddrSet.addElement (macAddress);
			// For a port already present this puts the same vector back, so the mapping is
			// unchanged apart from the added MAC.
			ports.put(new Integer (portNo), macAddrSet);
		}
		
		int ifTableSize = ifTable.size();
		// Hashtable for keeping the 'ifTable' entries
		// which have a valid interface type, i.e, 
		// not 'Unknown' as seen through mapping the
		// interface number to the class name.
		Hashtable portObjects = new Hashtable();
		
		for (int k=0; k < ifTableSize; k++)
		{
			PortIfObject ifEntry = (PortIfObject) ifTable.elementAt(k);
			
			if (CIMClass.getCIMClass(ifEntry.m_ifType).equals("Unknown"))
			{
				Misc.trace ("The interface type for port number " + ifEntry.m_portNum
					+ " is UNKNOWN");
				continue;
			}
			
			int ifType = ifEntry.m_portNum;
			portObjects.put(new Integer(ifType), ifEntry);
		}
		
		// Parse all stpEntries, they contain port number's and 
		// their designated bridge's MAC Address

		int stpTableSize = stpTable.size();
		for (int i=0; i< stpTableSize; i++)
		{
			StpPortEntry stpEntry = (StpPortEntry) stpTable.elementAt(i);
			byte[] tmpbuf = stpEntry.getDesignatedBridge();
			byte[] designatedBridge = null;
			// Drops the two leading bytes of the designated bridge value and keeps the rest as a
			// MAC for comparison.
			designatedBridge = new byte[tmpbuf.length -2];
			System.arraycopy(tmpbuf, 2, designatedBridge, 0, 
							(tmpbuf.length - 2));

			// Only ports for which this switch is the designated bridge
			String designatedBridgeMac = Misc.byteArrayToHexString(designatedBridge);

			// macAddress here is the field; the local of the same name from the FDB loop is out of
			// scope.
			if (designatedBridgeMac.equals (macAddress))
			{
				int portNumber = stpEntry.getPortNum();
				Vector macAddressess = (Vector) ports.get(new Integer(portNumber));
				
				if (macAddressess != null)
				{
					ConnectedBoxes boxConnect = new ConnectedBoxes();
					PortIfObject ifEntry = (PortIfObject) portObjects.get(new Integer(portNumber));
					
					if (ifEntry != null)
					{
						boxConnect.setPortNumber(portNumber);
						boxConnect.setMacAddresses(macAddressess);
						String portMacAddress = Misc
											.byteArrayToHexString(ifEntry.m_physAddr);
						boxConnect.setPortMacAddress(portMacAddress);
						boxConnect.setInterfaceType(ifEntry.m_ifType);
						
						portBoxConnectivity.addElement (boxConnect);
						Misc.trace("<----------------------");
						Misc.trace("Port Number = " + portNumber +
							" portMacAddress = " + portMacAddress + 
							" macAddressess = " + macAddressess);
						Misc.trace("---------------------->");
					}
				}
			}
		}
		
		return portBoxConnectivity;
	}
	
	/**
	 * Main database update. After the permission check it resolves the ComputerSystem, prunes the
	 * tables, builds a Port per usable interface, writes bridge, spanning tree and switch port
	 * records, reconciles dynamic forwarding entries per port and, if Option.bridge is set,
	 * regroups endpoints into switched logical networks, then places leftover L2 endpoints and
	 * adjusts phantom switches.
	 */
	ComputerSystem update(DatabaseOp dbop)
	{
		// Same gate as newUpdate, but interface MACs are not deduplicated and a null ifTable adds
		// none.
		if (!dboeRecord)
		{
			Vector list = new Vector();
			Vector cslist = new Vector();
			for (int i = 0; ifTable != null && i < ifTable.size(); i++)
			{
				String ipaddr = Misc
					.byteArrayToHexString(((PortIfObject) ifTable.elementAt(i)).m_physAddr);
				list.addElement(ipaddr);
			}
			list.addElement(this.macAddress);
			cslist.addElement(this.networkAddress);
			if (!dbop.checkWhetherToUpdateThisRecord(list, cslist))
			{
				Misc.log("this record can't be update");
				return null;
			}
		}
		
		super.record();
		ComputerSystem cs1 = null;
		try
		{
			// The ComputerSystem comes from the wrapped discovery record first, then from a search
			// by the IP and MAC endpoints, then as a new one named by the IP address.
			if (this.discoveryRecord != null)
			{
				cs1 = discoveryRecord.update(dbop);
			}
			ProtocolEndpoint pe1 = dbop.updateNetworkAddress(
								networkNumber, 
								subnetMask, 
								networkAddress, 
								networkType);

			ProtocolEndpoint pe0 = dbop.updateMacAddress(
								pe1,
								macAddress, "Unknown");
			if (cs1 == null)
			{
				cs1 = dbop.searchComputerSystem (pe1, pe0);
			}
			if (cs1 == null)
			{
				cs1 = dbop.addComputerSystem(networkAddress);
			}
			
			dbop.updateComputerSystemOptionalParam (cs1, 
										  sysContact,
										  sysOwner,
										  sysDescription);
			if (operatingSystem != null)
			{
				dbop.addOperatingSystem(cs1, operatingSystem);
			}
			
			if (this.location != null)
			{
				dbop.addComputerLocation(cs1, this.location);
			}
			
			if (makeAndModel != null)
			{
				dbop.addComputerMakeAndModel(cs1, makeAndModel);
			}
			dbop.updateCriticality(cs1,criticalityOfNode);
			dbop.updateUserOverridesAutoDiscovery(cs1,overWrite);
			
			if (pe1 != null) 
			{
				dbop.updateHostedAccessPoint(cs1, pe1);
			}
			if (pe0 != null) 
			{
				dbop.updateHostedAccessPoint(cs1, pe0);
			}
			
			
			// ipSegment and macSegment are the networks holding the bridge's own IP and MAC
			// endpoints; both must exist for the segment rebuilding near the end.
			LogicalNetwork ipSegment = null;
			if (pe1 != null)
			{
				ipSegment = dbop.searchLogicalNetwork(pe1);
			}
			
			LogicalNetwork macSegment = null;
			if (pe0 != null)
			{	
				macSegment = dbop.searchLogicalNetwork(pe0);
			}
			
			
			if (communityString != null)
			{
			    dbop.updateReadCommunityStrings(cs1,communityString);
			}
			
			// A null table is thrown and caught below, so the method still returns the
			// ComputerSystem with its system-level records already written.
			if (ifTable == null) throw new Exception ("empty interface table");
			if (stpTable == null) throw new Exception ("empty spanning tree protocol table");
			if (fdbTable == null) throw new Exception ("empty forwarding table");
			
			PortIfObject ifEntry = null;
			int s1 = ifTable.size();
			// Pruning to 1..maxPortNum keeps ifTable and stpTable port numbers usable as Port
			// array indexes; with maxPortNum 24, port 25 would otherwise index past the array.
			for (int i = s1-1; i>= 0; i--)
			{
				ifEntry = (PortIfObject)ifTable.elementAt(i);
				int portNo = ifEntry.m_portNum;
				if (portNo > maxPortNum || portNo < 1)
				{
					Misc.trace("removed invalid port["
									+ networkAddress
									+ ", port#="
									+ portNo
									+ "]");
					ifTable.removeElement(ifEntry);
				}
			}
			s1 = fdbTable.size();
			FdbEntry fdbEntry = null;
			// FDB entries carrying the bridge's own MAC are kept even with an out-of-range port,
			// which is why the later FDB loop checks the index bounds again.
			for (int i = s1-1; i>= 0; i--)
			{
				fdbEntry = (FdbEntry)fdbTable.elementAt(i);
				int portNo = fdbEntry.getPort();
				if (portNo > maxPortNum || portNo < 1)
				{
					String mac = Misc.byteArrayToHexString(fdbEntry.getMacAddr());
					if (!mac.equals(macAddress))
					{
						Misc.trace("removed invalid mac["
										+ networkAddress
										+ ", port#="
										+ portNo
										+ ", mac="
										+ mac + "]");
						fdbTable.removeElement(fdbEntry);
					}
				}
			}
			s1 = stpTable.size();
			StpPortEntry stpEntry = null;
			for (int i = s1-1; i>= 0; i--)
			{
				stpEntry = (StpPortEntry)stpTable.elementAt(i);
				int portNo = stpEntry.getPortNum();
				if (portNo > maxPortNum || portNo < 1)
				{
					Misc.trace("removed invalid stp["
									+ networkAddress
									+ ", port#="
									+ portNo
									+ "]");
					stpTable.removeElement(stpEntry);
				}
			}
						
			
			// there is no Bridge MIB
			if (ifTable.size() == 0)
			{
				return cs1;
			}
			// empty spanning tree protocol table
			if (stpTable.size() == 0)
			{
				return cs1;
			}
			
			((ManagedSystemElement)cs1).getName();
			((ManagedSystemElement)cs1).setName(networkAddress);
			
			// If the switch connectivity profile lists this address, spanning tree data is taken
			// from the profile; if it lists only the network number, this switch stops after its
			// system records.
			boolean stpDisabled = false;
			String portAddr = null;
			if (Misc.isSpanningTreeProtocolDisabled(networkAddress))
			{
				stpDisabled = true;
			}
			else if (Misc.isSpanningTreeProtocolDisabled(networkNumber))
			{
				Misc.trace("ignored switch absent in switch connectivity profile["
					+ networkAddress
					+"]");
				return cs1;
			}

			// ports[n-1] holds port n; slots stay null for ports without a usable interface, and
			// every later loop skips them.
			Port[] ports = new Port[maxPortNum];
			byte[] tmpbuf;
			byte[] macBytes;
			String macAddr;
			String ifType;
			int portIdx;
			for (int i = ifTable.size()-1;i>=0;i-- )
			{
				ifEntry = (PortIfObject)ifTable.elementAt(i);
				if (ifEntry.m_physAddr==null)
				{
					Misc.trace("ignored invalid port["
								+ networkAddress
								+ ", port#="
								+ ifEntry.m_portNum
								+ ", mac=null]");
					continue;
				}
				macAddr = Misc.byteArrayToHexString(ifEntry.m_physAddr);

				ifType = CIMClass.getCIMClass(ifEntry.m_ifType);
				// An interface with an unmapped type, or a MAC that is invalid or special for that
				// type, gets no Port.
				if (ifType==null 
					||!Misc.isValidMacAddress(ifType,macAddr)
					|| Misc.isSpecialMacAddress(ifType,macAddr))
				{
					Misc.trace("ignored invalid port["
								+ networkAddress
								+ ", port#="
								+ ifEntry.m_portNum
								+ ", type=" 
								+ ifType
								+ " mac="
								+ macAddr
								+ "]");
					continue;
				}
				portIdx = ifEntry.m_portNum - 1;
				ports[portIdx] = new Port();
				ports[portIdx].m_ifType = ifType;
				ports[portIdx].m_ifMac = macAddr;
			}

			for (int i = stpTable.size()-1;i>=0;i--)
			{
				stpEntry = (StpPortEntry)stpTable.elementAt(i);
				// STP entries for ports that got no Port are skipped here.
				portIdx = stpEntry.getPortNum() - 1;
				if (ports[portIdx]==null)
				{
					continue;
				}
				tmpbuf = stpEntry.getDesignatedBridge();
				macBytes = new byte[tmpbuf.length -2];
				System.arraycopy(tmpbuf, 2, macBytes, 0, 
								(tmpbuf.length - 2));
				// The designated switch MAC is the bridge value minus its two leading bytes,
				// falling back to the port's own MAC if invalid for the type.
				ports[portIdx].m_dSwitch = Misc
					.byteArrayToHexString(macBytes);
				if (!Misc.isValidMacAddress(ports[portIdx].m_ifType, 
						ports[portIdx].m_dSwitch)) {
					ports[portIdx].m_dSwitch = ports[portIdx].m_ifMac;
				}
				tmpbuf = stpEntry.getDesignatedPort();
				// The second byte is read unsigned, e.g. 0x82 gives 130; zero is replaced by this
				// port's own number.
				ports[portIdx].m_dPort = (short) ((short) tmpbuf[1] & 0xFF);
				if (ports[portIdx].m_dPort == 0)
				{
					ports[portIdx].m_dPort = (short) (portIdx + 1);
				}
				
				// With spanning tree disabled, the profile's target switch address and port
				// replace both values.
				if (stpDisabled)
				{
				
				   portAddr = Misc.searchTargetSwitchPort(networkAddress,portIdx+1);
				   ports[portIdx].m_dSwitch = Misc.getSwitchPortAddress(portAddr);
				   ports[portIdx].m_dPort =  (short) Misc.getSwitchPortNumber(portAddr);
				   
				}
				
			}

			FdbEntry fdbEntry1 = null;
			String mac;
			int status;
			for (int i = fdbTable.size()-1;i>=0;i-- )
			{
				fdbEntry1 = (FdbEntry)fdbTable.elementAt(i);
				portIdx = fdbEntry1.getPort() - 1;
				// Range-checked because FDB entries with the bridge MAC may have survived pruning
				// with an out-of-range port.
				if (portIdx < 0 || 
					portIdx >= maxPortNum || 
					ports[portIdx] == null)
				{
					continue;
				}
				
				mac = Misc.byteArrayToHexString(fdbEntry1.getMacAddr());
				status = fdbEntry1.getStatus();
				if (mac==null 
					|| !Misc.isValidMacAddress(ports[portIdx].m_ifType,mac)
					|| Misc.isSpecialMacAddress(ports[portIdx].m_ifType,mac))
				{
					Misc.trace("ignored invalid mac["
								+ networkAddress
								+ ", port#="
								+ (portIdx+1)
								+ ", mac="
								+ mac + "]");
					continue;
				}
				if (status != 3)   //LEARNED
				{
					Misc.trace("ignored invalid mac["
									+ networkAddress
									+ ", port#="
									+ (portIdx+1)
									+ ", status="
									+ status
									+ ", mac="
									+ mac + "]");
					continue;
				}
				ports[portIdx].m_FDB.addElement(fdbEntry1);
			}

			ProtocolEndpoint macEndPoint = null;
			// Creates or updates each port's MAC endpoint and hosts it on the system; these L2
			// endpoints back the switch ports made below.
			for (int i = 0;i<maxPortNum;i++)
			{
				if (ports[i]==null)
				{
					continue;
				}

				macEndPoint = dbop.updateMacAddress(
											ports[i].m_ifMac,
											ports[i].m_ifType);
				dbop.updateHostedAccessPoint(cs1, macEndPoint);
				ports[i].m_L2PE = macEndPoint;
			}
			BridgeService bs = dbop.updateBridgeService(cs1, null);
			
			dbop.updateBridgePortNumbers(bs, (short)this.numOfPorts);
			
			SpanningTreeService sts = dbop.updateSpanningTreeService(cs1, bs);
			SwitchPort switchPort = null;
			for (int i = 0;i<maxPortNum;i++)
			{
				if (ports[i]==null)
				{
					continue;
				}

				// The spanning tree link is written only when both a designated switch and a
				// nonzero designated port are known.
				switchPort = dbop.updateSwitchPort(bs, cs1, ports[i].m_L2PE, (short) (i+1));
				if (ports[i].m_dSwitch != null && ports[i].m_dPort != 0)
				{
					dbop.updateSwitchPortSpanningTree(switchPort, sts, 
						ports[i].m_dSwitch, ports[i].m_dPort);
				} 
				ports[i].m_SwitchPort = switchPort;
			}

			TransparentBridgingService tbs = dbop.updateTransparentBridgingService(cs1, bs);
			DynamicForwardingEntry dfe;
			FdbEntry fe = null;
			for (int i = 0;i<maxPortNum;i++)
			{
				if (ports[i]==null)
				{
					continue;
				}

				// Reconciles stored forwarding entries with the new FDB. A stored entry for the
				// same MAC, ignoring case, is reused if its status matches, otherwise removed and
				// added again; stored entries no longer present are removed. Reused entries are
				// then dropped from m_DFE, leaving only those added in this run.
				Vector exsitingDyn = dbop.searchDynamicForwardingEntry(ports[i].m_SwitchPort);
				for (int j = ports[i].m_FDB.size()-1;j>=0;j-- )
				{
					fe = (FdbEntry)ports[i].m_FDB.elementAt(j);
					mac = Misc.byteArrayToHexString(fe.getMacAddr());
					byte mac_status = (byte) fe.getStatus();
					dfe = null;
					dfe = searchDynamicForwardingEntry(exsitingDyn, mac);

					if(dfe!=null){
						Short  mac_status1 = dfe.getDynamicStatus();
						if(mac_status1==null || mac_status1.byteValue() != mac_status){
							dbop.removeDynamicForwardingEntry(tbs,dfe,ports[i].m_SwitchPort);
							exsitingDyn.removeElement(dfe);
							dfe=null;
						}
						
						
					}
					
					if (dfe == null)
					{
						dfe = dbop.addDynamicForwardingEntry(tbs,mac,mac_status,ports[i].m_SwitchPort);
					}
					ports[i].m_DFE.addElement(dfe);
				}
				for (int j = exsitingDyn.size()-1;j>=0;j-- )
				{
					dfe = (DynamicForwardingEntry)exsitingDyn.elementAt(j);
					if (!ports[i].m_DFE.contains(dfe))
					{
						dbop.removeDynamicForwardingEntry(tbs, dfe, ports[i].m_SwitchPort);
						exsitingDyn.removeElement(dfe);
					}
				}
				for (int j1 = ports[i].m_DFE.size()-1;j1>=0;j1-- )
				{
					dfe = (DynamicForwardingEntry)ports[i].m_DFE.elementAt(j1);
					if (exsitingDyn.contains(dfe))
					{
						ports[i].m_DFE.removeElement(dfe);
					}
				}
			}

			// Segment rebuilding happens only with Option.bridge set and when the bridge's IP and
			// MAC segments are known.
			boolean createLogicalNetwork = Option.bridge;
			if (!createLogicalNetwork)
			{			
				return cs1;
			}

			if (ipSegment == null || macSegment == null)
			{
				return cs1;
			}

			// Switched networks under macSegment before any change, compared with the set
			// afterwards.
			Vector existingSegments = dbop.searchSwitchedLogicalNetwork(macSegment, false);
			Vector validPorts = new Vector();
			Vector allPorts = new Vector();
			SwitchPort portEntry;
			for (int i = 0;i<maxPortNum;i++)
			{
				if (ports[i]==null)
				{
					continue;
				}
				// A port with no target switch port has its endpoint detached unless it carries
				// the bridge MAC; each target is collected once, and a null target from a
				// bridge-MAC port is skipped below. allPorts lists every local switch port.
				portEntry = dbop.searchTargetSwitchPort(ports[i].m_SwitchPort);
				if (portEntry==null && !((ManagedSystemElement)ports[i].m_L2PE).getName().equals (macAddress))
				{
					dbop.moveProtocolEndpoint (ports[i].m_L2PE, null, false, false, false);
				}
				else
				{
					if (!validPorts.contains(portEntry))
					{
						validPorts.addElement(portEntry);
					}
				}
				allPorts.addElement(ports[i].m_SwitchPort);
			}
			

			LogicalNetwork curSegment;
			LogicalNetwork sourceSegment;
			LogicalNetwork newSegment = null;
			Vector updateSegments = new Vector();
			Vector sourceMacCountInSegment = new Vector();
			Vector phySegments = new Vector();

			Vector ref;
			SwitchPort dstPort,srcPort;
			for (int i = 0,total = validPorts.size();i<total;i++)
			{
				dstPort = (SwitchPort)validPorts.elementAt(i);
				if (dstPort == null)
				{
					continue;
				}

				// macAddressess holds SwitchPort objects, the source ports that reach dstPort.
				Vector macAddressess = dbop.searchSourceSwitchPort(dstPort);
				sourceSegment = dbop.searchSwitchedLogicalNetwork(dstPort);
				boolean ignoredSegment = false;

				// An existing segment for dstPort is kept only if the IP networks above it include
				// ipSegment and all its switch ports are among the sources; otherwise a new one is
				// made.
				if (sourceSegment != null)
				{
					ref = dbop.searchUpperLogicalNetwork(sourceSegment, "IP");
					if (ref.contains(ipSegment))
					{
						Vector ipSwitchPort = dbop.searchSwitchPort(sourceSegment, false);
						for (int j = ipSwitchPort.size()-1;j>=0;j-- )
						{
							if (!macAddressess.contains(ipSwitchPort.elementAt(j)))
							{
								Misc
									.trace("ignored logical network["
										+((ManagedSystemElement)sourceSegment).getName()+ "]");
								ignoredSegment = true;
								sourceSegment = null;
								break;
							}
						}
					}
					else
					{
						Misc
							.trace("ignored logical network["
								+((ManagedSystemElement)sourceSegment).getName()+ "]");
						ignoredSegment = true;
						sourceSegment = null;
					}
				}

				if (sourceSegment == null)
				{
					// A port with at most one source, no rejected segment and no stored forwarding
					// entries gets no segment.
					if (macAddressess.size() <= 1 && !ignoredSegment)
					{
						if (dbop.countDynamicForwardingEntry(dstPort) <= 0)
						{
							Misc
								.trace("ignored empty port["
									+((ProtocolEndpoint)dstPort).getAddress() + "]");
							continue;
						}
					}
					newSegment = dbop.addSwitchedLogicalNetwork(dstPort);
					dbop.connectSwitchedLogicalNetwork(macSegment, newSegment, ipSegment);
					sourceSegment = newSegment;
					updateSegments.addElement(sourceSegment);
				}
				
				// Source count and segment are appended at the same index so the cleanup loop can
				// pair them.
				sourceMacCountInSegment.addElement(new Integer (macAddressess.size()));
				phySegments.addElement(sourceSegment);
				for (int j=0,total2=macAddressess.size();j<total2;j++)
				{
					srcPort = (SwitchPort)macAddressess.elementAt(j);
					curSegment = dbop.searchSwitchedLogicalNetwork(srcPort);
					if (curSegment!=null)
					{
						// A source port's segment counts as updated if the connection is made or
						// the source is one of this switch's own ports; otherwise the source is
						// skipped.
						if (dbop.connectSwitchPort(ipSegment, dstPort, sourceSegment, srcPort) 
							|| allPorts.contains(srcPort))
						{
							if (!((CIMObject)curSegment).equals(sourceSegment))
							{
								updateSegments.addElement(curSegment);
							}
						}
						else
						{
							continue;
						}
						
						Vector seenSrcSwitchPorts= null;
						// Other ports that saw this source are looked up only when there are
						// several sources; MACs also seen there are then not moved.
						if (total2 > 1)
						{
							seenSrcSwitchPorts = dbop.searchForwardingSwitchPort(srcPort);
						}
						// Uses this run's added entries for a local port, even when that vector is
						// empty, and the stored entries otherwise.
						Vector dfeDatas = this.searchDynamicForwardingEntry(ports, srcPort);
						if (dfeDatas == null)
						{
							dfeDatas = dbop.searchDynamicForwardingEntry(srcPort);
						}
						ProtocolEndpoint protocolEndPoint;
						for (int k = dfeDatas.size()-1;k>=0;k-- )
						{
							dfe = (DynamicForwardingEntry)dfeDatas.elementAt(k);
							mac = dfe.getMACAddress();
							// Each forwarded MAC gets an L2 endpoint, created if missing; switch
							// MACs are skipped, and the endpoint is moved into the source port's
							// segment with its upper networks set to run over it.
							protocolEndPoint = dbop.searchProtocolEndpoint(mac, "L2");
							if (protocolEndPoint == null)
							{
								protocolEndPoint = dbop.addProtocolEndpoint
									(mac, CIMClass.getCIMClass(sourceSegment));
							}
							else if (dbop.isSwitchMacAddress(protocolEndPoint))
							{
								Misc
									.trace("ignored mac address for switch port["
										+ mac + "," 
										+ ((ProtocolEndpoint)srcPort).getAddress() + "]");
								continue;
							}
							else if (seenSrcSwitchPorts != null 
								&& dbop.searchSeenSwitchPort(seenSrcSwitchPorts, dfe).size() > 0)
							{
								Misc
									.trace("ignored mac address seen on other switch port(s)["
										+ mac + "," 
										+ ((ProtocolEndpoint)srcPort).getAddress() + "]");
								continue;
							}
							dbop.moveProtocolEndpoint(protocolEndPoint, 
								curSegment, true, false, true);
							
							Vector upperEndPoints = dbop.searchUpperProtocolEndPoint(protocolEndPoint);
							for (int m=0;m < upperEndPoints.size() ; m++)
							{
								ProtocolEndpoint upperEndPoint = 
									(ProtocolEndpoint) upperEndPoints.elementAt(m);
								LogicalNetwork upperNetwork = dbop.searchLogicalNetwork( upperEndPoint);
								dbop.updateRunsOver (upperNetwork, curSegment);
								  
							}
						}
					}
				}
			}

			// Networks that were under macSegment before this run but are not now get connected
			// again to macSegment and ipSegment.
			Vector curIpSegments = dbop.searchSwitchedLogicalNetwork(macSegment, false);
			for (int i = curIpSegments.size()-1;i>=0;i-- )
			{
				existingSegments.removeElement(curIpSegments.elementAt(i));
			}
			
			for (int i = existingSegments.size()-1;i>=0;i-- )
			{	
				
				dbop.connectSwitchedLogicalNetwork(macSegment, 
								(LogicalNetwork)existingSegments.elementAt(i), ipSegment);
			}
			// ipSegment is set to run over each new or changed segment.
			for (int i = 0;i<updateSegments.size();i++)
			{
				
				dbop.updateRunsOver(ipSegment, (LogicalNetwork)updateSegments.elementAt(i));
			}
			int sourceSegmentCount;
			// Segments reached from fewer than 2 sources and holding fewer than 2 endpoints are
			// removed, e.g. 1 source and 1 endpoint.
			for (int i = 0;i<sourceMacCountInSegment.size();i++)
			{
				sourceSegmentCount = ((Integer)sourceMacCountInSegment.elementAt(i)).intValue();
				sourceSegment = (LogicalNetwork)phySegments.elementAt(i);
				if (sourceSegmentCount < 2 && dbop.countProtocolEndpoint(
								sourceSegment, true)<2)
				{
					dbop.removeSwitchedLogicalNetwork(sourceSegment);
					if (updateSegments.contains(sourceSegment))
					{
						updateSegments.removeElement(sourceSegment);
					}
				}
			}		

			// L2 endpoints of this system not owned by a port are moved into the segment of the
			// first port with the same interface class that has one.
			Vector macEndPoints = dbop.searchProtocolEndpoint(cs1, "L2");
			for (int i = 0;i<maxPortNum;i++)
			{
				if (ports[i]!=null)
				{
					macEndPoints.removeElement(ports[i].m_L2PE);
				}
			}
			for (int i = macEndPoints.size()-1;i>=0;i-- )
			{
				macEndPoint = (ProtocolEndpoint)macEndPoints.elementAt(i);
				ifType = CIMClass.getCIMClass(macEndPoint);
				for (int j = 0;j<maxPortNum;j++)
				{
					if (ports[j]!=null 
						&& ports[j].m_ifType.equals(ifType))
					{
						sourceSegment = dbop.searchSwitchedLogicalNetwork(ports[j].m_SwitchPort);
						if (sourceSegment != null)
						{
							dbop.moveProtocolEndpoint (macEndPoint, 
								sourceSegment, false, false, true);
							break;
						}
					}
				}
			}
			
			
			dbop.adjustPhantomSwitch (macSegment);
			dbop.updateAgentFor(cs1);
			return cs1;
		} // try
		catch (Throwable e)
		{
			Misc.log(e);
		}
		return cs1;
	}

	
	/**
	 * Returns the entry whose MAC matches ignoring case, scanning from the end so the last
	 * matching element wins; null if none does.
	 */
	private DynamicForwardingEntry searchDynamicForwardingEntry(
			Vector list,String mac)
	{
		DynamicForwardingEntry dfe;
		for (int i = list.size()-1;i>=0;i-- )
		{
			dfe = (DynamicForwardingEntry)list.elementAt(i);
			if (mac.equalsIgnoreCase(dfe.getMACAddress()))
			{
				return dfe;
			}
		}
		return null;
	}

	/**
	 * Finds the Port whose switch port equals swPort and returns its m_DFE, the entries added this
	 * run; null when swPort is none of this bridge's ports, so the caller falls back to the
	 * database.
	 */
	private Vector searchDynamicForwardingEntry (Port[] ports, 
		SwitchPort swPort)
	{
		for (int i = 0; i < ports.length; i++)
		{
			if (ports[i] != null)
			{
				if (((CIMObject)ports[i].m_SwitchPort).equals(swPort))
				{
					return ports[i].m_DFE;
				}
			}
		}
		return null;
	}

	/**
	 * Leaves the database unchanged; ip is not read.
	 */
	public void deleteSwitch(long ip)
	{
		// do nothing
	}
	
    /**
     * Version 1.1 is what readExternal checks before reading numOfPorts.
     */
    public Bridge () {
        version[0] = 1;
        version[1] = 1;
    }

    /**
     * Reads fields in exactly the order writeExternal wrote them. Each int comes as four bytes,
     * lowest first, e.g. 44, 1, 0, 0 gives 300. Fields not in the stream, such as bridgeObject,
     * the raw addresses, inventory data, dboeRecord and portNumb, keep their defaults.
     */
    public void readExternal (ObjectInput in)
        throws IOException, ClassNotFoundException {
        super.readExternal(in);
        this.networkAddress = (String) in.readObject();
        this.macAddress = (String) in.readObject();
        this.maxPortNum = in.read() & 0x000000FF;
        this.maxPortNum += (in.read() & 0x000000FF) << 8;
        this.maxPortNum += (in.read() & 0x000000FF) << 16;
        this.maxPortNum += (in.read() & 0x000000FF) << 24;
        this.communityString = (String[]) in.readObject();
       	this.ifTable = (Vector) in.readObject();
       	this.fdbTable = (Vector) in.readObject();
       	this.stpTable = (Vector) in.readObject();
       	this.networkType = (String) in.readObject();
       	this.networkNumber = (String) in.readObject();
       	this.subnetMask = (String) in.readObject();
 		this.discoveryRecord = (DiscoveryRecord) in.readObject();
 
    	// numOfPorts is read only when both version slots, as left by super.readExternal, are at
    	// least 1; otherwise it stays 0.
    	if (version[0] < 1 || version[1] < 1) {
    		return;
    	}
        this.numOfPorts = in.read() & 0x000000FF;
        this.numOfPorts += (in.read() & 0x000000FF) << 8;
        this.numOfPorts += (in.read() & 0x000000FF) << 16;
        this.numOfPorts += (in.read() & 0x000000FF) << 24;
    }

    /**
     * Any change to the order or set of fields here must be matched in readExternal. write(int)
     * keeps only the low 8 bits, so each shift emits the next byte, e.g. 300 goes out as 44, 1, 0,
     * 0.
     */
    public void writeExternal (ObjectOutput out)
        throws IOException {
        super.writeExternal(out);
        out.writeObject(this.networkAddress);
        out.writeObject(this.macAddress);
        out.write(this.maxPortNum);
        out.write(this.maxPortNum >>> 8);
        out.write(this.maxPortNum >>> 16);
        out.write(this.maxPortNum >>> 24);
        out.writeObject(this.communityString);
       	out.writeObject(this.ifTable);
       	out.writeObject(this.fdbTable);
       	out.writeObject(this.stpTable);
       	out.writeObject(this.networkType);
       	out.writeObject(this.networkNumber);
       	out.writeObject(this.subnetMask);
       	out.writeObject(this.discoveryRecord);
    	// numOfPorts is written last every time, while readExternal reads it only when both
    	// version slots are at least 1.
    	out.write(this.numOfPorts);
    	out.write(this.numOfPorts >>> 8);
    	out.write(this.numOfPorts >>> 16);
    	out.write(this.numOfPorts >>> 24);
    }

}
