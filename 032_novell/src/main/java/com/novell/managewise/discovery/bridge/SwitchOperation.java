/*
 * Builds a bridge description from string-valued hashtables and vectors of per-port rows, then
 * writes it to the topology database through a Bridge, or removes a switch by id inside a
 * transaction. addSwitch calls four private builders in a fixed order. addBasicSwitchAttribute
 * creates m_bridgeObject and fills in its basic fields, and the three table builders then add to
 * that object. constructSTPTable reads the portTable array that constructPortIfTable fills, so the
 * port-interface table must be built first. Instance fields carry the values between these steps,
 * and any builder that fails makes addSwitch return -1 before anything is written.
 */
package com.novell.managewise.discovery.bridge;

import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.discovery.consolidator.Bridge;
import com.novell.managewise.discovery.consolidator.DBOEUtility;
import com.novell.managewise.discovery.consolidator.DatabaseOp;
import com.novell.managewise.discovery.consolidator.Node;
import com.novell.managewise.discovery.consolidator.TopologyManager;
import com.novell.managewise.lego.OctetStringDataItem;
import com.novell.utility.trace.Tracer;

import java.util.Hashtable;
import java.util.Vector;

/**
 * <code>SwitchOperation</code> is used to add/update a switch or
 * delete a switch from the topology database
 */

public class SwitchOperation {
	/**
	 * Holds the result of init from the constructor.
	 */
	private boolean operation;
	private String sysContact;
	private String sysOwner;	
	private String operatingSystem;
	private String sysDescription;
	BridgeObject m_bridgeObject;
	/**
	 * A single-element array that is refilled on each addSwitch call and passed whole to
	 * setCommunityStrings.
	 */
	private String []communityString = new String[1];
	private int refreshRate;
	private int bridgeType;	  
	/**
	 * Port numbers from the port-interface rows, stored in row order; constructSTPTable reads it
	 * by STP row position.
	 */
	private int []portTable;
	private static Tracer tracer = Tracer.getTracer ("Switch " , "Switch Operations");

    public SwitchOperation (){

	// These fixed arguments are handed to TopologyManager.init.
	String  args[] = {"-database",  "mw://localdomain/topology database"};
	operation = init(args) ;
    }

    /**
    * <code>init</code> initializes the environment required for db operations
    */
    public static synchronized boolean init (String []args){
	// Static and synchronized, so constructors running in parallel take turns calling
	// TopologyManager.init.
	return TopologyManager.init(args);
    }

    /**
    * <code>addSwitch</code> adds a switch to the db
    */

    public long addSwitch (Hashtable basicInfo,Hashtable addlInfo, Vector portIf, Vector fwd,
					Vector stp, Hashtable newValues, Hashtable defaultValues,
					int updateOnNT,boolean overwriteOnNUll) {

	// Must run first because it creates m_bridgeObject, which the table builders then fill.
	if(!addBasicSwitchAttribute (basicInfo, addlInfo))
	    return -1;

	if(!constructPortIfTable (portIf))
	    return -1;

	if(!constructFWDTable( fwd))
	    return -1;

	if(!constructSTPTable (stp))
	    return -1;

    Bridge b = new Bridge(m_bridgeObject);

    // The sys fields were set by addBasicSwitchAttribute; newValues, defaultValues, updateOnNT and
    // overwriteOnNUll are passed through unchanged.
    b.addBasicInfo (sysContact,sysOwner,sysDescription,operatingSystem,
				     newValues, defaultValues,updateOnNT,overwriteOnNUll);

	// Stays -1 if update throws or returns null, so the caller gets the same code as for bad
	// input.
	long id = -1;
	try{
	    CIMObject retObject = b.update();
		if (retObject != null)
	 		id = retObject.getId ();

	}
	catch (Throwable e) {
		System.out.println("Could not update the database...");
	}
	return id;
    }

    /**
    * <code>deleteSwitch</code> implements the logic for deleting a switch from the db
    */

    public int deleteSwitch (long SwitchID) {
	    // With no DatabaseOp there is nothing to remove from, and 0 is returned.
	    DatabaseOp dbop = TopologyManager.getDatabaseOp();

	    if (dbop != null) {

			dbop.startTransaction();

			try{
			    dbop.removeComputerSystem (SwitchID);
			}
			catch (Exception e) {
			    if (tracer != null ) tracer.out(Tracer.BRIEF, "Switch Operation", e);
			    // Returns without committing, so the removal is not committed.
			    return 0;
			}

			// Commits only after removeComputerSystem has returned normally; 1 means success.
			dbop.commitTransaction();
			return 1;
		    }
	    return 0;
    }


    /* internal functions */
    private boolean addBasicSwitchAttribute (Hashtable basicInfo, Hashtable addlInfo){

    	try {
    	    String ipAddress =  (String) basicInfo.get (DBOEUtility.NETWORK_ADDRESS);
    	    String macAddress = (String) basicInfo.get (DBOEUtility.MAC_ADDRESS);
    	    String subnetMask = (String) basicInfo.get (DBOEUtility.SUBNET_MASK);
    	    sysContact = (String) basicInfo.get (DBOEUtility.SYS_CONTACT);
    	    sysOwner = (String) basicInfo.get (DBOEUtility.SYS_OWNER);
    	    operatingSystem = (String) basicInfo.get (DBOEUtility.OS_NAME);
    	    sysDescription = (String) basicInfo.get (DBOEUtility.SYS_DESCR);


    	    // The parsed IP bytes are used only for the null check, while the MAC and mask bytes
    	    // are stored; any null parse rejects the switch.
    	    byte[] tmpmac = DBOEUtility.parseMACAddress(macAddress);
    	    byte[] ipAddressSegments = DBOEUtility.parseIPAddress(ipAddress);
    	    byte[] subnetMaskSegments = DBOEUtility.parseIPAddress(subnetMask);

    	    if((tmpmac == null) || (ipAddressSegments == null) || (subnetMaskSegments == null))
    		return false;

    	    // The Node supplies l3address, which is turned into the long that identifies the
    	    // BridgeObject.
    	    Node tmpNode = new Node("IP",ipAddress,macAddress);

    	    long ip = BridgeInfoObject.toLong(tmpNode.l3address);

    	    m_bridgeObject = new BridgeObject(ip);
    	    m_bridgeObject.setMacAddr(tmpmac);

    	    String numberOfPorts = (String) basicInfo.get (DBOEUtility.NUMB_OF_PORTS);
    		if(numberOfPorts == null)
    	    	return false;
    	    // A port count that is not a number throws NumberFormatException, and the catch below
    	    // turns that into false.
    	    m_bridgeObject.setNumPorts(Integer.parseInt(numberOfPorts));

    	    long subnet = BridgeInfoObject.toLong(subnetMaskSegments);

    		m_bridgeObject.setSubnetMask (subnet);

    		m_bridgeObject.setMIBFetchTime(0L);

    		/* OK Now all the additional information */

    		communityString[0] = (String) addlInfo.get (DBOEUtility.COMMUNITY_STRING);
    		// A missing community string falls back to the default.
    		if(communityString[0] == null)
    	    	communityString[0]= DBOEUtility.DEFAULT_COMMUNITY_STRING ;
    		m_bridgeObject.setCommunityStrings(communityString);

    		String stype = (String) addlInfo.get (DBOEUtility.SWITCH_TYPE);
    		// With no switch type given, the bridge is treated as a transparent switch.
    		if(stype == null)
    			bridgeType = DBOEUtility.TRANSPARENT_SWITCH;
    		else
    	    	bridgeType = Integer.parseInt(stype);

    		m_bridgeObject.setBridgeType(bridgeType);

    		String srefreshRate = (String) addlInfo.get (DBOEUtility.REFRESH_RATE);
   	  		if(srefreshRate == null)
    	    	refreshRate =DBOEUtility.DEFAULT_REFRESH_RATE ;
    		else
    	    	refreshRate = Integer.parseInt(srefreshRate);
    		m_bridgeObject.setRefreshRate(refreshRate);

    	}
    	catch (Exception e) {
    	    // Any exception fails the whole basic step. This includes a ClassCastException from a
    	    // value that is not a String and a bad integer.
    	    return false;
    	}

    	return true;
    }


    private boolean constructPortIfTable (Vector v) {

		try {

		    Hashtable h;
		    Vector portIfTable = new Vector();
		    // Sized to the row count, one port per row, before any row is checked.
		    portTable = new int[v.size()];

		    for (int i = 0 ; i < v.size(); i++) {

				h = (Hashtable) v.elementAt(i);

				byte[] macAddress;
				int ifType;
				int port ;

				String str = (String) h.get (DBOEUtility.MAC_ADDRESS);
				String ift = (String) h.get (DBOEUtility.IF_TYPE);
				String prt = (String) h.get (DBOEUtility.PORT_NUMBER);

				// All three fields are required, and one missing field rejects the whole table.
				if((str == null) || (ift == null) || (prt == null))
		    			return false;
				macAddress = DBOEUtility.parseMACAddress(str);
				ifType = Integer.parseInt(ift);
				port = Integer.parseInt(prt);
				portTable[i] = port;
				portIfTable.addElement (new PortIfObject (port, ifType, macAddress));
		    }

		    // The table is set on the bridge only after every row has parsed.
		    m_bridgeObject.setPortIfTable (portIfTable);
		}catch (Exception e) {
		    if (tracer != null ) tracer.out(Tracer.BRIEF, "Switch Operation", e);
		    return false;
		}
	   	return true;
	}

    private boolean constructFWDTable (Vector v) {

		try {

		    Hashtable h;
		    Vector fwdTable = new Vector();
		    for (int i = 0 ; i < v.size(); i++) {
				h = (Hashtable) v.elementAt(i);

				OctetStringDataItem macAddress;
				int t1, port ;
				String str = (String) h.get (DBOEUtility.MAC_ADDRESS);
				String prtStatus = (String) h.get (DBOEUtility.PORT_STATUS);
				String prt = (String) h.get (DBOEUtility.PORT_NUMBER);

				if((str == null) || (prtStatus == null) || (prt == null))
					return false;
				// The dotted MAC text is parsed into bytes and wrapped as an octet string for the
				// forwarding entry.
				macAddress = new OctetStringDataItem(DBOEUtility.parseMACAddress (str));
				t1 = Integer.parseInt(prtStatus);
				port = Integer.parseInt(prt);

				// Each entry pairs a learned MAC with the port it was seen on and its status
				// value.
				fwdTable.addElement(new FdbEntry( macAddress, port, t1));
		    }

		    m_bridgeObject.setFdbTable (fwdTable);
		}
		catch (Exception e) {
		    if (tracer != null ) tracer.out(Tracer.BRIEF, "Switch Operation", e);
		    return false;
		}
		return true;
    }



    private boolean constructSTPTable (Vector v) {

		try {

		    Hashtable h;
		    Vector stpTable = new Vector();
		    for (int i = 0 ; i < v.size(); i++) {

			h = (Hashtable) v.elementAt(i);

			int t1 = -1;
			int port;
			String prtStatus = (String) h.get (DBOEUtility.PORT_STATUS);

			// A row without a status counts as forwarding.
			if(prtStatus == null)
				t1= DBOEUtility.FORWARDING;
			else
				t1 = Integer.parseInt(prtStatus);

			// The port comes from the port-interface row at the same index. If there are more STP
			// rows than port rows, the out-of-bounds exception is caught and the step returns
			// false.
			port = portTable[i];

			byte[] designatedBridgeMacAddress = new byte[6];
			byte[] designatedPort = new byte[2];
			// Eight bytes: two zero bytes, then the six MAC bytes. For example, MAC
			// 00:11:22:33:44:55 gives 00 00 00 11 22 33 44 55.
			byte[] dbv = new byte[8];

			String str = (String) h.get (DBOEUtility.DESIGNATED_BRIDGE_VALUE);

			if (str  == null)
				designatedBridgeMacAddress = DBOEUtility.DEFAULT_DESG_BRIDGE_VAL;
			else
				designatedBridgeMacAddress = DBOEUtility.parseMACAddress(str) ;

			dbv[0] = 0x00;
			dbv[1] = 0x00;

			for(int j = 2; j < dbv.length; j++)
				dbv[j] = designatedBridgeMacAddress[j-2];
			// The first byte copies dbv[0], which is zero, and the second is the port cast to a
			// byte. Port 3 gives {0x00,0x03}, and port 300 gives {0x00,0x2C}.
			designatedPort[0] =  dbv[0];
			designatedPort[1] = (byte)port;

			stpTable.addElement (new StpPortEntry(port, t1,dbv,designatedPort));
		    }

		    // As with the other tables, the table is installed only once every row is done.
		    m_bridgeObject.setSTPTable (stpTable);
		}catch (Exception e) {
		    if (tracer != null ) tracer.out(Tracer.BRIEF, "Switch Operation", e);
		    return false;
		}

		return true;
    }
}
