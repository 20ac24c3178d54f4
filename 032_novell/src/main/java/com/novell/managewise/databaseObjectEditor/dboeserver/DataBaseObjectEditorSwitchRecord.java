/*
 * Collects a switch's data through setters into separate maps and lists, then passes them all to
 * SwitchOperation.addSwitch when addDBObject is called. Scalar setters write straight into
 * basicSwitchInfo or optionalSwitchInfo, so their order does not matter. The three table methods
 * append rows, though, so repeated calls accumulate entries. computerLocation and compMake stay
 * null until their add methods run. A successful add or delete asks the DOP singleton for
 * immediate processing.
 */
package com.novell.managewise.databaseObjectEditor.dboeserver;

import com.novell.managewise.databaseObjectEditor.ComputerLocation;
import com.novell.managewise.databaseObjectEditor.DBOEObject;
import com.novell.managewise.databaseObjectEditor.EditDBAttribute;
import com.novell.managewise.databaseObjectEditor.FWDTable;
import com.novell.managewise.databaseObjectEditor.MakeAndModel;
import com.novell.managewise.databaseObjectEditor.PortIfTable;
import com.novell.managewise.databaseObjectEditor.STPTable;
import com.novell.managewise.databaseObjectEditor._DBOESwitchImplBase;
import com.novell.managewise.discovery.bridge.SwitchOperation;
import com.novell.managewise.discovery.consolidator.DBOEUtility;
import com.novell.managewise.maps.atlasmanager.DOP;
import com.novell.utility.trace.Tracer;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Implements the DataBaseObjectEditor Corba Server Interface For Switch Record
 * objects
 * 
 */

public class DataBaseObjectEditorSwitchRecord extends _DBOESwitchImplBase {

	/*
	 * sysAttribs
	 */

	String nodeName;
	String operatingSystem;
	private String sysOwner;
	private String sysContact;
	int parentNodeId;
	/**
	 * Receives OS, contact, owner, description, subnet mask, network address, MAC and port count,
	 * all stored as strings.
	 */
	Hashtable basicSwitchInfo = new Hashtable();
	Hashtable optionalSwitchInfo = new Hashtable();
	/**
	 * The three tables start empty and grow only through the update methods; nothing here clears
	 * them.
	 */
	Vector portIfTable = new Vector();
	Vector fdbTable = new Vector();
	Vector stpTable = new Vector();
	/**
	 * Null until addComputerLocation runs, and passed to addSwitch as null otherwise; compMake
	 * behaves the same way.
	 */
	Hashtable computerLocation;
	Hashtable compMake;
	int criticalityOfNode;
	boolean overWrite;
	String sysDescription;
	private static Tracer tracer = Tracer.getTracer("DBOE Switch ", "DBOE Switch");

	public long addDBObject() {
		SwitchOperation addSwitch = new SwitchOperation();
		// Any exception from addSwitch is traced at BRIEF and turned into -1, the same value
		// addSwitch uses to report failure, so callers cannot tell the two apart.
		try {
			long val = addSwitch.addSwitch(basicSwitchInfo, optionalSwitchInfo, portIfTable, fdbTable, stpTable,
					computerLocation, compMake, criticalityOfNode, overWrite);
			if (val != -1) {
				DOP dop = DOP.getInstance();
				if (dop != null) {
					dop.needImmediateProcessing();
				}
				if (tracer != null) {
					tracer.out(Tracer.DEBUG8, "added successfully");
				}
			} else {
				if (tracer != null) {
					tracer.out(Tracer.DEBUG8, "adding failed");
				}
			}
			if (tracer != null) {
				tracer.out(Tracer.DEBUG8, "inside DatabaseObjectEditorIPRouter::addDBObject()");
			}
			return val;
		} catch (Exception e) {
			if (tracer != null) {
				tracer.out(Tracer.BRIEF, "DBOE Switch Record", e);
			}
			return -1;
		}
	}

	public int deleteDBObject(long value) {
		// Unlike addDBObject there is no try block here, so an exception from deleteSwitch reaches
		// the caller.
		int val = (new SwitchOperation()).deleteSwitch(value);

		if (val == 1) {
			DOP dop = DOP.getInstance();
			if (dop != null) {
				dop.needImmediateProcessing();
			}

			if (tracer != null) {
				tracer.out(Tracer.DEBUG8, "deleted successfully");
			}
		} else {

			if (tracer != null) {
				tracer.out(Tracer.DEBUG8, "deleted failed");
			}

		}
		return val;
	}

	public int moveDBObject(DBOEObject dbObject, boolean copy) {
		int value = 1;

		return value;
	}

	public int editDBObject(EditDBAttribute[] attributes) {
		int value = 1;

		return value;
	}

	// sysAttribs

	public void parentNodeId(int parentNodeId) {
		this.parentNodeId = parentNodeId;
	}

	public int parentNodeId() {
		return parentNodeId;
	}

	public void nodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public String nodeName() {
		return nodeName;
	}

	public void operatingSystem(String os) {
		this.operatingSystem = os;
		operatingSystem = os;
		// Hashtable rejects null values, so a null os throws NullPointerException after the field
		// has already been set; the same applies to the other setters that write into
		// basicSwitchInfo.
		basicSwitchInfo.put(DBOEUtility.OS_NAME, os);
	}

	public String operatingSystem() {
		return operatingSystem;
	}

	public String sysContact() {
		return sysContact;
	}

	public void sysContact(String sysContact) {
		this.sysContact = sysContact;
		basicSwitchInfo.put(DBOEUtility.SYS_CONTACT, sysContact);
	}

	public void sysOwner(String sysOwner) {
		this.sysOwner = sysOwner;
		basicSwitchInfo.put(DBOEUtility.SYS_OWNER, sysOwner);
	}

	public String sysOwner() {
		return sysOwner;
	}

	public void sysDescription(String sysDesc) {
		this.sysDescription = sysDesc;
		basicSwitchInfo.put(DBOEUtility.SYS_DESCR, sysDesc);
	}

	public String sysDescription() {
		return sysDescription;
	}

	public int criticalityOfNode() {
		return this.criticalityOfNode;
	}

	public void criticalityOfNode(int criticalityOfNode) {
		// Criticality and overwrite stay in fields only and reach addSwitch as separate arguments,
		// not through the maps.
		this.criticalityOfNode = criticalityOfNode;
	}

	public void overWrite(boolean overWrite) {
		this.overWrite = overWrite;
	}

	public boolean overWrite() {
		return this.overWrite;
	}

	public void addComputerLocation(ComputerLocation loc) {
		// Each call builds a new map, replacing any earlier location instead of merging.
		computerLocation = new Hashtable();
		computerLocation.put(DBOEUtility.OFFICE, loc.office);
		computerLocation.put(DBOEUtility.FLOOR, loc.floor);
		computerLocation.put(DBOEUtility.BUILDING, loc.building);
		computerLocation.put(DBOEUtility.CAMPUS, loc.campus);
		computerLocation.put(DBOEUtility.CITY, loc.city);
		computerLocation.put(DBOEUtility.REGION, loc.region);
		computerLocation.put(DBOEUtility.STATE, loc.state);
		computerLocation.put(DBOEUtility.COUNTRY, loc.country);
	}

	public void addMakeAndModel(MakeAndModel model) {
		compMake = new Hashtable();
		compMake.put(DBOEUtility.MANUFACTURER, model.manufacturer);
		compMake.put(DBOEUtility.MODEL, model.model);
	}

	public void updateBridgeBasicInfo(String subnetMask, String networkAddress, String macAddress, int numberOfPorts) {
		basicSwitchInfo.put(DBOEUtility.SUBNET_MASK, subnetMask);
		basicSwitchInfo.put(DBOEUtility.NETWORK_ADDRESS, networkAddress);
		basicSwitchInfo.put(DBOEUtility.MAC_ADDRESS, macAddress);
		Integer val = new Integer(numberOfPorts);
		// The port count is stored as a decimal string, for example 24 becomes "24".
		basicSwitchInfo.put(DBOEUtility.NUMB_OF_PORTS, val.toString());
		if (tracer != null) {
			tracer.out(Tracer.DEBUG8, "****updateBridgeBasicInfo******");
			tracer.out(Tracer.DEBUG8, "subnetMask is " + subnetMask);
			tracer.out(Tracer.DEBUG8, "networkAddress is " + networkAddress);
			tracer.out(Tracer.DEBUG8, "macAddress is " + macAddress);
			tracer.out(Tracer.DEBUG8, "numberOfPorts is " + numberOfPorts);
			tracer.out(Tracer.DEBUG8, "**********");
		}
	}

	public void updateBridgeOptionalInfo(String communityString, int refreshRate, int switchType) {
		optionalSwitchInfo.put(DBOEUtility.COMMUNITY_STRING, communityString);
		Integer i1 = new Integer(refreshRate);
		// Refresh rate and switch type are stored as decimal strings next to the community string.
		optionalSwitchInfo.put(DBOEUtility.REFRESH_RATE, i1.toString());
		Integer i2 = new Integer(switchType);
		optionalSwitchInfo.put(DBOEUtility.SWITCH_TYPE, i2.toString());
	}

	public void updatePortIfTable(PortIfTable[] portIfTableObj) {
		// Appends one three-key map per entry, so calling twice with two entries each leaves four
		// rows.
		for (int i = 0; i < portIfTableObj.length; i++) {
			Hashtable updatePIT = new Hashtable();
			updatePIT.put(DBOEUtility.MAC_ADDRESS, portIfTableObj[i].macAddress);
			updatePIT.put(DBOEUtility.IF_TYPE, (new Integer(portIfTableObj[i].ifType)).toString());
			updatePIT.put(DBOEUtility.PORT_NUMBER, (new Integer(portIfTableObj[i].portNumber)).toString());
			portIfTable.addElement(updatePIT);
			if (tracer != null) {
				tracer.out(Tracer.DEBUG8, "****updatePortIfTable******");
				tracer.out(Tracer.DEBUG8, "macAddress is " + portIfTableObj[i].macAddress);
				tracer.out(Tracer.DEBUG8, "ifType is " + portIfTableObj[i].ifType);
				tracer.out(Tracer.DEBUG8, "portNumber is " + portIfTableObj[i].portNumber);
				tracer.out(Tracer.DEBUG8, "**********");
			}
		}
	}

	public void updateFWDTable(FWDTable[] FWDTableObj) {
		// Forwarding entries are appended the same way, each holding the MAC, port number and
		// status as strings.
		for (int i = 0; i < FWDTableObj.length; i++) {
			Hashtable updateFWDT = new Hashtable();
			updateFWDT.put(DBOEUtility.MAC_ADDRESS, FWDTableObj[i].macAddress);
			updateFWDT.put(DBOEUtility.PORT_NUMBER, (new Integer(FWDTableObj[i].portNumber)).toString());
			updateFWDT.put(DBOEUtility.PORT_STATUS, (new Integer(FWDTableObj[i].status)).toString());
			fdbTable.addElement(updateFWDT);
			if (tracer != null) {
				tracer.out(Tracer.DEBUG8, "****updateFWDTable******");
				tracer.out(Tracer.DEBUG8, "macAddress is " + FWDTableObj[i].macAddress);
				tracer.out(Tracer.DEBUG8, "status is " + FWDTableObj[i].status);
				tracer.out(Tracer.DEBUG8, "portNumber is " + FWDTableObj[i].portNumber);
				tracer.out(Tracer.DEBUG8, "**********");
			}
		}
	}

	public void updateSTPTable(STPTable[] stpTableObj) {
		// Each spanning-tree entry keeps the designated bridge value and the port state as a
		// string, appended to any rows already present.
		for (int i = 0; i < stpTableObj.length; i++) {
			Hashtable updateSTP = new Hashtable();
			updateSTP.put(DBOEUtility.DESIGNATED_BRIDGE_VALUE, stpTableObj[i].desigBridgeVal);
			updateSTP.put(DBOEUtility.PORT_STATUS, (new Integer(stpTableObj[i].portState)).toString());
			stpTable.addElement(updateSTP);
			if (tracer != null) {
				tracer.out(Tracer.DEBUG8, "****updateSTPTable******");
				tracer.out(Tracer.DEBUG8, "macAddress is " + stpTableObj[i].desigBridgeVal);
				tracer.out(Tracer.DEBUG8, "status is " + stpTableObj[i].portState);
				tracer.out(Tracer.DEBUG8, "**********");
			}
		}
	}
}
