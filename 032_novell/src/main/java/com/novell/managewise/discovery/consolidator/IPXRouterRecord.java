/*
 * Holds one IPX router and writes it into the topology database. The router is filled either by
 * parsing a raw discovery buffer or by processDBEditorRecord followed by one
 * processDBEditorInterfaceRecord call per interface. update creates or looks up IPX network and
 * MAC endpoints for the router's own address and for each valid interface. It finds a matching
 * computer system (falling back to IP endpoints derived from MACs that pass isCMDMacAddress), or
 * adds one. It then hosts the endpoints on it and, with a name present, sets its properties,
 * routing service and agentFor links. readExternal and writeExternal carry only the name,
 * interface count, interface array and own addresses.
 */
package com.novell.managewise.discovery.consolidator;

import com.novell.managewise.cim.schema.CIM.ComputerSystem;
import com.novell.managewise.cim.schema.CIM.ProtocolEndpoint;
import com.novell.managewise.cim.schema.CIM.RouterService;
import com.novell.managewise.cim.schema.CIMObject;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;
import java.util.Vector;

public class IPXRouterRecord extends DiscoveryRecord
implements Externalizable{
	String routerName;
	byte[] rawRouterAddress;
	int numberOfNetworks;
	IPXRouterInfo[] routerInfo;
	String networkNumber;
	public String macAddress;
	public String networkAddress;
	private String sysContact; 
	private String sysOwner;
	private String sysDescription;
	/**
	 * Next free slot in routerInfo for processDBEditorInterfaceRecord; reset to 0 by
	 * processDBEditorRecord.
	 */
	private int myinterfaceCount;
	private String operatingSystem;
	private Hashtable location;
	private Hashtable makeAndModel;
	private int criticalityOfNode;
	private boolean overWrite;
	/**
	 * Set only by processDBEditorRecord; while false, update first asks the database whether this
	 * record should be applied at all.
	 */
	private boolean dboeRecord = false;

	public IPXRouterRecord ( DiscoveryRecord dr ) {
		super(dr);
		// byte 0 - 47 router Name
		// byte 48 - 57 rawRouterAddress, 4-byte network number followed by 6-byte mac address
		// byte 58 - 59 numberOfNetworks
		// byte 60- router interfaces, 11 bytes each
		routerName = ReadIntel.readString( dr.rawData, 0, 48 );
		rawRouterAddress = ReadIntel.readBytes(dr.rawData, 48, 10);
		numberOfNetworks = ReadIntel.readInteger16(dr.rawData,58);
		// Counts how many whole 11-byte interface entries fit after the 60-byte header; for
		// example, a 93-byte buffer gives (93 - 60) / 11 = 3, and the declared count is clamped to
		// that so the loop below never reads past the buffer.
		int maxNetworks = dr.rawData.length > 60 ? (dr.rawData.length - 60) / 11 : 0;
		if( numberOfNetworks < 0 ) {
			numberOfNetworks = 0;
		}
		if( numberOfNetworks > maxNetworks ) {
			numberOfNetworks = maxNetworks;
		}
		
		routerInfo = new IPXRouterInfo[numberOfNetworks];
		// The 10 address bytes become hex text whose first 8 characters are the 4-byte network
		// number and whose rest is the 6-byte MAC.
		String str = Misc.byteArrayToHexString(rawRouterAddress);
		networkNumber = new String(str.substring(0,8));
		macAddress = new String(str.substring(8));
		networkAddress = new String(networkNumber+":"+macAddress);
		
		int off = 60;
		for( int i = 0; i < numberOfNetworks; i++ ) {
			routerInfo[i] = new IPXRouterInfo(dr.rawData,off);
			off += 11;		
		}
	}
	
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString()).append(Misc.NEWLINE);
		sb.append("routerName=").append(routerName).append(" ").
			append("networkAddress=").append(networkAddress).append(" ").
			append("numberOfNetworks=").append(numberOfNetworks);
		if (routerInfo != null) {
			for( int i = 0; i < numberOfNetworks; i++ ) {
				sb.append(Misc.NEWLINE).
					append(routerInfo[i].toString());
			}
		}	
		return sb.toString();
	}

	
	ComputerSystem update( DatabaseOp op ){
		if (!dboeRecord) {
			Vector macs = new Vector();
			Vector networks = new Vector();
			// Collects every interface's MAC and network address so the database can compare this
			// router against what it already holds.
			for( int i = 0; i < routerInfo.length; i++ ) {
				macs.addElement(routerInfo[i].macAddress);
				networks.addElement(routerInfo[i].networkAddress);
			}
			if( !op.checkWhetherToUpdateThisRecord(macs,networks) ) {
				// do not update this record
				return null;
			}		
		}
		// record the current record
		super.record();

		ComputerSystem cs = null;
		try {
			String macType = "Unknown";

			ProtocolEndpoint ipClass4 = null;
			// An internal network address only changes the MAC type. A CMD MAC also yields an IP
			// endpoint, so the router can be matched by IP as well.
			if( Misc.isInternalNetworkAddress("IPX", networkAddress) ) {
				macType = "Internal";
			} else	if( Misc.isCMDMacAddress("Unknown", macAddress) ) {
				byte[] address = new byte[4];
				// Hex characters 4-11 of the MAC are read as four bytes; for example, a MAC ending
				// in "0A000005" gives bytes 0x0A, 0x00, 0x00, 0x05.
				address[0] = Integer.valueOf(macAddress.substring(4, 6), 16).byteValue();
				address[1] = Integer.valueOf(macAddress.substring(6, 8), 16).byteValue();
				address[2] = Integer.valueOf(macAddress.substring(8, 10), 16).byteValue();
				address[3] = Integer.valueOf(macAddress.substring(10, 12), 16).byteValue();
				ipClass4 = op.updateNetworkAddress( null, null, Misc.ipAddressToString(address),"IP");

				macType = "IPXCompatibilityMode";
			}

			ProtocolEndpoint ipClass0 = op.updateNetworkAddress( networkNumber, null, networkAddress,"IPX" );
			ProtocolEndpoint ipClass1 = op.updateMacAddress( ipClass0, macAddress, macType );

			// Match by the router's own IPX endpoints first; the IP endpoint is tried only when
			// that finds nothing.
			ComputerSystem db0 = op.searchComputerSystem( ipClass0, ipClass1 );
			if( ipClass4 != null && db0 == null ) {
				db0 = op.searchComputerSystem(ipClass4, null);
			}
			ProtocolEndpoint[] ipClass4Array = new ProtocolEndpoint[numberOfNetworks];
			String[] ifType = new String[numberOfNetworks];
			for( int i = 0; i < numberOfNetworks; i++ ) {
				if( Misc.isCMDMacAddress("Unknown", routerInfo[i].macAddress) ) {
					byte[] address = new byte[4];
					address[0] = Integer.valueOf(routerInfo[i].macAddress.substring(4, 6), 16).byteValue();
					address[1] = Integer.valueOf(routerInfo[i].macAddress.substring(6, 8), 16).byteValue();
					address[2] = Integer.valueOf(routerInfo[i].macAddress.substring(8, 10), 16).byteValue();
					address[3] = Integer.valueOf(routerInfo[i].macAddress.substring(10, 12), 16).byteValue();
					ipClass4Array[i] = op.updateNetworkAddress( null, null, Misc.ipAddressToString(address),"IP");
					// An interface's IP endpoint is used for matching only while no system has
					// been found yet, so the earliest match wins.
					if( db0 == null ) {
						db0 = op.searchComputerSystem(ipClass4Array[i], null);
					}

					ifType[i] = "IPXCompatibilityMode";
				} else {
					ifType[i] = routerInfo[i].ifType;
				}
			}

			// These arrays are indexed by interface; a null slot marks an interface skipped by
			// validation, and every later loop skips such slots.
			ProtocolEndpoint[] ipClass1a = new ProtocolEndpoint[numberOfNetworks];
			ProtocolEndpoint[] ipClass0a = new ProtocolEndpoint[numberOfNetworks];
			ComputerSystem[] db0a = new ComputerSystem[numberOfNetworks];

			for( int i = 0; i < numberOfNetworks; i++ ) {
				if( !Misc.isValidMacAddress( "IPX", ifType[i], routerInfo[i].macAddress ) ) {
					Misc.trace( "ignored interface[if=" + (i+1) + ", mac=" + routerInfo[i].macAddress + "]" );
				} else if( !Misc.isValidNetworkNumber( routerInfo[i].networkNumber ) ) {
					Misc.trace( "ignored invalid network number " + routerInfo[i].networkNumber );
				} else {
					ipClass0a[i] = op.updateNetworkAddress( routerInfo[i].networkNumber, null, routerInfo[i].networkAddress,"IPX" );
					ipClass1a[i] = op.updateMacAddress( ipClass0a[i], routerInfo[i].macAddress, ifType[i] );

					db0a[i] = op.searchComputerSystem( ipClass0a[i], ipClass1a[i] );
				}
			}

			if (macType.equals("Unknown")) {
				if( ipClass0 != null && ipClass1 != null) {
					ipClass1 = op.updateMacAddress( ipClass0, macAddress, macType);
				}
			}				
			for( int i = 0; i < numberOfNetworks; i++ ) {
				if( ipClass0a[i] != null && ipClass1a[i] != null ) {
					if( ifType[i].equals("Unknown") && Misc.isValidNetworkNumber(routerInfo[i].networkNumber) ) {
						ipClass1a[i] = op.updateMacAddress( ipClass0a[i], routerInfo[i].macAddress,  ifType[i]);
					}
				}				
			}

			// The system matched by the router's own address wins; otherwise the first interface
			// that matched a system is used.
			cs = db0;
			if (cs == null) {
				for( int i = 0; i < db0a.length; i++) {
					if (db0a[i] != null) {
						cs = db0a[i];
						break;
					}
				}
			}
			
			if( cs == null ) {
				String servername = routerName;
				// A router with an empty name is created under its network:MAC address instead.
				if( servername.length() == 0 ) {
					servername = networkAddress;
				}
				cs = op.addComputerSystem( servername );
			} else {
				// When a system was found, chooseComputerSystem decides the final one using all
				// the per-interface matches.
				cs = op.chooseComputerSystem( cs, db0a);
			}
			// Properties, criticality, override flag and label are written only when the router
			// has a name; otherwise the chosen system's existing values are left as they are.
			if( routerName.length() != 0 ) {
				op.updateComputerSystem( cs, routerName );
				op.updateComputerSystemOptionalParam( cs, sysContact, sysOwner, sysDescription);
				if (operatingSystem != null) {
					op.addOperatingSystem(cs, operatingSystem);
				}
				if (location != null) {	
					op.addComputerLocation(cs, location);
				}				
				if (makeAndModel != null) {	
					op.addComputerMakeAndModel(cs, makeAndModel);
				}				
				op.updateCriticality(cs, criticalityOfNode);
				op.updateUserOverridesAutoDiscovery(cs, overWrite);
				op.updateLabel (cs, "Bindery", routerName);
			}
			if( ipClass1 != null && ipClass0 != null) {
				op.updateHostedAccessPoint(cs, ipClass1 );
				op.updateHostedAccessPoint(cs, ipClass0 );
			}
					
			for( int i = 0; i < numberOfNetworks; i++ ) {
				if( ipClass0a[i] == null || ipClass1a[i] == null ) continue;
				op.updateHostedAccessPoint(cs, ipClass1a[i] );
				op.updateHostedAccessPoint(cs, ipClass0a[i] );
			}
	
			for( int i = 0; i < numberOfNetworks; i++ ) {	
				if( ipClass4Array[i] != null ) {
					op.updateHostedAccessPoint(cs, ipClass4Array[i] );
				}
			}
			//
			// if an interface's mac address belongs to another computer system,
			// host the IP endpoints bound to that mac address on this router
			//
			for( int i = 0; i < numberOfNetworks; i++ ) {	
				// Only interfaces whose MAC endpoint already belonged to a different system
				// contribute IP endpoints here.
				if( ipClass1a[i] == null || db0a[i] == null || 
				( ( (CIMObject)cs ).equals(db0a[i]) )) {
					continue;
				}
				Vector v = op.searchBoundProtocolEndpoint(ipClass1a[i], "IP");
				for( int j = v.size() - 1; j >= 0; j-- ) {
					op.updateHostedAccessPoint(cs, (ProtocolEndpoint)v.elementAt(j));
				}
			}
		
			// The IPX router service and its routesAmong links, and the cleanup of left-empty
			// systems, happen only for routers with more than one interface.
			if( numberOfNetworks > 1 ) {
				RouterService topClass3 = op.updateRouterService( cs, "IPX", true);
				for( int i = 0; i < numberOfNetworks; i++ ) {
					if( ipClass0a[i] == null || ipClass1a[i] == null ) continue;
					op.updateRoutesAmong( topClass3, ipClass0a[i] );
				}

				// remove the computer systems found for this router that are left empty
				op.removeEmptyComputerSystem(cs, db0, db0a);			
			}
			//
			// report the interface mac endpoints as agentFor
			// 
			if (numberOfNetworks != 0) {
				// The array may still hold null slots for skipped interfaces.
				op.updateAgentFor(cs,ipClass1a);
			}
            
        } catch( java.lang.Throwable e ) {
        	// Any failure is logged, not thrown; the result is then null or a system updated only
        	// up to the failing step.
        	Misc.log(e);
        }
        return cs;
	}

	// ===============================================================
	// writeExternal and readExternal
	// ===============================================================
	public IPXRouterRecord() {}
	
	/*lint -e534 */
	public void readExternal(ObjectInput in) 
	throws IOException, ClassNotFoundException{
		super.readExternal(in);
		routerName = (String)in.readObject();
		// Rebuilds the count from 4 bytes, least significant first, as writeExternal wrote them;
		// for example, 300 arrives as 0x2C, 0x01, 0x00, 0x00.
		numberOfNetworks = in.read() & 0xff;
		numberOfNetworks |= (in.read() & 0xff) << 8;
		numberOfNetworks |= (in.read() & 0xff) << 16;
		numberOfNetworks |= (in.read() & 0xff) << 24;
		// Reads must follow the exact order of writeExternal, after the superclass fields.
		routerInfo = (IPXRouterInfo[])in.readObject();
		networkNumber = (String)in.readObject();
		networkAddress = (String)in.readObject();
		macAddress = (String)in.readObject();
	}
	
	/*lint -e534 */
	public void writeExternal(ObjectOutput out) 
	throws IOException{
		super.writeExternal(out);
		out.writeObject(routerName);
		// write(int) keeps only the low 8 bits, so each shifted call emits the next byte of the
		// count.
		out.write(numberOfNetworks);
		out.write(numberOfNetworks >>> 8);
		out.write(numberOfNetworks >>> 16);
		out.write(numberOfNetworks >>> 24);
		out.writeObject(routerInfo);
		out.writeObject(networkNumber);
		out.writeObject(networkAddress);
		out.writeObject(macAddress);
	}


	/** process record from DBOE into IPXRouterRecord. */
	public void processDBEditorRecord(String routerName , String networkNumber ,
				String macAddress , int numberOfNetworks ,
				String sysContact , String sysOwner  ,
				String sysDescription , String operatingSystem , 
				Hashtable location , 
				Hashtable makeAndModel ,	
					
				int criticalityOfNode , boolean overWrite ){
			myinterfaceCount = 0;
			
			this.routerName = routerName;
			this.numberOfNetworks = numberOfNetworks;
			this.networkNumber = networkNumber;
			this.macAddress = macAddress;
			this.sysContact = sysContact;
			this.sysOwner = sysOwner;
			this.sysDescription = sysDescription;
			this.operatingSystem = operatingSystem;
		
			// Java string concatenation turns a null part into the text "null" here, not an
			// exception.
			this.networkAddress = new String(networkNumber+":"+macAddress);
			// One slot per declared interface, filled in call order by
			// processDBEditorInterfaceRecord; a call beyond numberOfNetworks throws
			// ArrayIndexOutOfBoundsException.
			routerInfo = new IPXRouterInfo[numberOfNetworks];
			this.location = location;
			this.makeAndModel = makeAndModel;
			this.criticalityOfNode = criticalityOfNode;
			this.overWrite = overWrite;
			dboeRecord = true;
	}
	
	/** process record from DBOE into IPXRouterRecord. */
	public void processDBEditorInterfaceRecord(  String networkNumber ,
				    		  String macAddress ,  String ifType ) {
		routerInfo[myinterfaceCount++] = new IPXRouterInfo(networkNumber, macAddress,  ifType);
			
	}
}
