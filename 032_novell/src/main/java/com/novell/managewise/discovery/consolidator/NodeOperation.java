package com.novell.managewise.discovery.consolidator;

import com.novell.managewise.cim.schema.CIM.ComputerSystem;
import com.novell.managewise.cim.schema.CIM.L2ProtocolEndpoint;
import com.novell.managewise.cim.schema.CIM.L3ProtocolEndpoint;
import com.novell.managewise.cim.schema.CIM.LogicalNetwork;
import com.novell.managewise.cim.schema.CIM.Network;
import com.novell.managewise.cim.schema.CIM.ProtocolEndpoint;
import com.novell.managewise.cim.schema.ManageWise.UnnumberedL3ProtocolEndpoint;
import com.novell.utility.trace.Tracer;

import java.util.Hashtable;
import java.util.Vector;

public class NodeOperation {

    /**
     * Every new NodeOperation runs Option.init again with these fixed arguments. If that fails,
     * getNodeInfo always returns null.
     */
    boolean operation = init(new String[] { "-database",
                     "mw://localdomain/topology database" });
    /**
     * Tracer instance.
     */
    private static Tracer tracer = Tracer.getTracer("Node ", "Node Operations");
    public static synchronized boolean init(String args[]) {
        return Option.init(args);
    }
    /**
     * Find the interface information of the type ComputerSystem. Unnumbered interfaces are filtered out.
     *
     * Following information is collected:
     * <OL>
     * <LI>network address to represent the L3 address (IP)</LI>
     * <LI>MAC address to represent the L2 address (MAC)
     * <LI>network number to represent the logical network ID to which this L3 address is connected to - is blank if the network is not found for this address
     * <LI>network type to represent the address type (IP or IPX)
     * <LI>interface speed
     * <LI>interface type to represent the interface type (Ethernet, ATM etc.)
     * <LI>subnet mask to represent the netmask for the logical network to which this L3 address is connected to - is blank if the netmask is not found for this address
     * </OL>
     *
     * @param	entityID entity id.
     * @return	Vector Vector of hashtables containing the information for the respective interfaces, or null on failure.
     */
    public Vector getNodeInfo(long entityID) {
    	Vector resultVector = new Vector(); // This holds the information for all the different interfaces of the node
		// A null result means initialization failed, no database operator is set, the entity is
		// unknown, or an exception occurred. An empty vector means no interfaces were found.
		if (operation && Option.dbop != null) {
	    	try {
				// In order to find the interface information, we first traverse from computer system to L2ProtocolEndPoint to obtain the MAC address for the interface
				// From the L2ProtocolEndPoint we obtain the corresponding L3ProtocolEndPoint
				// We verify that the obtained L3ProtocolEndPoint is also associated to the ComputerSystem
				// The associated network is found for the L3ProtocolEndPoint and the corresponding network number and netmask is obtained
				
				// Looking for a ComputerSystem matching entityID
				ComputerSystem cs = Option.dbop.searchComputerSystem(entityID);
				if (cs == null) {
					if(tracer!=null) {
						tracer.out(Tracer.DEBUG8, "There is no matchin of Computer System in DB having logicalElementId " + entityID);
					}
					return null;
				}
				// These hold the L2ProtocolEndpoints and L3ProtocolEndpoints respectively that are attached to the ComputerSystem found
	    		Vector l2ProtocolEndPoints = Option.dbop.searchProtocolEndpoint(cs, "L2");
	    		Vector l3ProtocolEndPoints = Option.dbop.searchProtocolEndpoint(cs, "L3");
				
				// Loop through the L2ProtocolEndPoints connected to the ComputerSystem
	    			for (int l2Index = 0; l2Index < l2ProtocolEndPoints.size(); l2Index++) {
	    			L2ProtocolEndpoint currentL2PeFormComputerSystem = (L2ProtocolEndpoint)l2ProtocolEndPoints.elementAt(l2Index);
	    			// Find the L3ProtocolEndPoints connected to this L2ProtocolEndPoint
	    			Vector l3PeFromL2Pe = Option.dbop.searchL3ProtocolEndPoint(currentL2PeFormComputerSystem);
					
					// If one of these L3ProtocolEndPoints is also connected to the ComputerSystem,
					// then this L3ProtocolEndPoint belongs to the ComputerSystem too
					for (int m = 0; m < l3PeFromL2Pe.size(); m++) {
		    			// Get the network and then finally the corresponding networkNumber and netmask
					    if(l3ProtocolEndPoints.contains(l3PeFromL2Pe.elementAt(m))){
	    					Hashtable ipInfo = new Hashtable();
			    			L3ProtocolEndpoint currentL3PeFromComputerSystem = (L3ProtocolEndpoint) l3PeFromL2Pe.elementAt(m);
			    			// Check if UnNumbered Interface
			    			if ((Object) currentL3PeFromComputerSystem instanceof UnnumberedL3ProtocolEndpoint) {
								Misc.log("l3pe is the instance of UnnumberedL3ProtocolEndpoint, so don't consider this interface");
								continue;
							}
							// Get the address
		    				String nwAddress = ((ProtocolEndpoint)currentL3PeFromComputerSystem).getAddress();
			    			if (nwAddress == null)
			    				nwAddress = ""; // don't throw null in any case
			    			// Every key is always filled with a non-null string, since Hashtable
			    			// refuses null values.
			    			ipInfo.put(DBOEUtility.NETWORK_ADDRESS, nwAddress);
			    			String nwNumber = null;
							// Set the network number
							LogicalNetwork ln = Option.dbop.searchLogicalNetwork(currentL3PeFromComputerSystem);
			    			// Only a Network gives a network number. Other logical networks leave
			    			// it blank.
			    			if (currentL3PeFromComputerSystem != null && ln != null && ln instanceof Network) { 
			    				nwNumber = ((Network)ln).getNetworkNumber();
							}
			    			if (nwNumber == null)
			    				nwNumber = ""; // don't throw null in any case
			    			ipInfo.put(DBOEUtility.NETWORK_NUMBER, nwNumber);
							// Set the subnet mask
			    			String subNetMask = Option.dbop.searchSubnetMaskOfNetwork(ln);
			    			if (subNetMask != null)
			    				ipInfo.put(DBOEUtility.SUBNET_MASK, subNetMask);
			    			else 
			    				ipInfo.put(DBOEUtility.SUBNET_MASK, ""); // don't throw null in any case
			    			// Set the associated MAC address for this L3ProtocolEndPoint
			    			String mac = ((ProtocolEndpoint)currentL2PeFormComputerSystem).getAddress();
			    			if (mac == null)
			    				mac = ""; // don't throw null in any case
			    			ipInfo.put(DBOEUtility.MAC_ADDRESS, mac);
			    			// Set the interface speed
			    			String ifSpeed = null;
			    			try {
								// A missing speed makes toString throw, and the catch turns that
								// into "0".
								ifSpeed = (currentL2PeFormComputerSystem.getSpeed()).toString();
								if (ifSpeed == null) // just as a precaution for negative possible case
								    ifSpeed = "0";
			    			} catch (Exception ignore) {
								ifSpeed = "0"; // if undefined
			    			}
			    			ipInfo.put(DBOEUtility.IF_SPEED, ifSpeed);
			    			// Set the interface type
			    			String ifType = null;
			    			String className = currentL2PeFormComputerSystem.getCIMClassName();
							if (className != null) // just as a precaution for negative possible case
			    				ifType = getIfType(className);
			    			else
			    				ifType = "Unknown";
			    			if (ifType == null) // just as a precaution for negative possible case
			    				ifType = "Unknown";
			    			ipInfo.put(DBOEUtility.IF_TYPE , ifType);
							// Get the network type
							String className1 = currentL3PeFromComputerSystem.getCIMClassName();
							String nwType = null;
							if (className1 != null) // just as a precaution for negative possible case
		    					nwType = getNetworkType(className1);
		    				else
		    					nwType = "Unknown";
							if (nwType == null) // just as a precaution for negative possible case
								nwType = "Unknown";
			    			ipInfo.put(DBOEUtility.NETWORK_TYPE, nwType);
			    			resultVector.addElement(ipInfo);
						} 
		    		}
	    		}
			return resultVector;
			} catch (Exception ex) {
			if (tracer != null)
				tracer.out(Tracer.BRIEF, "Node Operation", ex); 
			}
		}	  
		return null;
    }

    private String getIfType(String cimClassName) {
				if (cimClassName.equals("CIM_EthernetProtocolEndpoint")) 
					return "Ethernet";					
				else if (cimClassName.equals("ManageWise_FDDIProtocolEndpoint"))
					return "FDDI";
				else if (cimClassName.equals("CIM_TokenRingProtocolEndpoint"))
					return "TokenRing";
				else if (cimClassName.equals("ManageWise_ATML2ProtocolEndpoint"))	
					return "ATM";
				else if (cimClassName.equals("CIM_PPPProtocolEndpoint")) 							
					return "PPP";
				else if (cimClassName.equals("ManageWise_FrameRelayProtocolEndpoint"))
					return "FrameRelay";
				else if (cimClassName.equals("ManageWise_X25ProtocolEndpoint"))
					return "X25";
				else
					return "Unknown";
    }
    
    private String getNetworkType(String cimClassName) {
		if (cimClassName.equals("CIM_IPProtocolEndpoint")) 
			return "IP";					
		else if (cimClassName.equals("CIM_IPXProtocolEndpoint"))
			return "IPX";
		else
			return "Unknown";

    }
    
	private void printIPAndMACAddresses(Vector l2Pe, Vector l3Pe) {
			// This prints the endpoint names to standard output, not to the log.
			System.out.println("mac addresses....");
			for (int n = 0; n < l2Pe.size(); n++) {
				ProtocolEndpoint peTmp = (ProtocolEndpoint)l2Pe.elementAt(n);
				System.out.println(peTmp.getName());
			}
			System.out.println("#####");
		
			System.out.println("ip addresses....");
			for (int n = 0; n < l3Pe.size(); n++) {
				ProtocolEndpoint peTmp = (ProtocolEndpoint)l3Pe.elementAt(n);
				System.out.println(peTmp.getName());
			}
			System.out.println("#####");
	}

}
