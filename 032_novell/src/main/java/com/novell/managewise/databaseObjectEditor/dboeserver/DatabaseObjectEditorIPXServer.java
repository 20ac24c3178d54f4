/*
 * Holds the attributes, LAN list and service values of one IPX server on a server-side editor
 * object and forwards them to IPXServerOperation to add or delete database rows. The setters keep
 * each value in a field and put a string copy into the Hashtable ht. updateIPXServerLan fills the
 * Vector v, and updateServiceValue keeps the service array. addDBObject passes all of this,
 * together with the location and make/model tables, in one call, so it must come after them. A
 * successful add or delete asks DOP for immediate processing.
 */
package com.novell.managewise.databaseObjectEditor.dboeserver;

import com.novell.managewise.databaseObjectEditor.ComputerLocation;
import com.novell.managewise.databaseObjectEditor.DBOEObject;
import com.novell.managewise.databaseObjectEditor.EditDBAttribute;
import com.novell.managewise.databaseObjectEditor.IPXServerLan;
import com.novell.managewise.databaseObjectEditor.IPXService;
import com.novell.managewise.databaseObjectEditor.MakeAndModel;
import com.novell.managewise.databaseObjectEditor._DBOEIPXServerRecordImplBase;
import com.novell.managewise.discovery.consolidator.DBOEUtility;
import com.novell.managewise.discovery.consolidator.IPXServerOperation;
import com.novell.managewise.maps.atlasmanager.DOP;
import com.novell.utility.trace.Tracer;

import java.util.Hashtable;
import java.util.Vector;

public class DatabaseObjectEditorIPXServer extends _DBOEIPXServerRecordImplBase {
	private int parentNodeId;
	private String nodeName, networkNumber, macAddress, operatingSystem;
	private String sysOwner, sysContact;
    private int numberOfLans, numberOfServices;
    String sysDescription;
    /**
     * Attribute map for addIPXServer. Setting the same attribute again replaces its entry.
     */
    private Hashtable ht = new Hashtable();
    /**
     * Created once with the object and never replaced in this class, so each updateIPXServerLan
     * call adds to what earlier calls stored.
     */
    private Vector v = new Vector();
    Hashtable computerLocation;
    Hashtable compMake;
    int criticalityOfNode;
    boolean overWrite;
    /**
     * Remains null until updateServiceValue runs, and addDBObject passes it along as is.
     */
    private int service[];

    private static Tracer tracer = Tracer.getTracer("DBOE IPX Server ",
                                                    "DBOE IPX Server");

    // This method adds an ipx server into the DB.
	public long addDBObject() {
		long rowId = -1;
        IPXServerOperation serverObj = new IPXServerOperation();
		// Sends the state as it stands now. -1 means the add failed and is returned unchanged.
		rowId = serverObj.addIPXServer(ht, v, service, computerLocation, compMake, criticalityOfNode, overWrite);

		if (rowId != -1) {
			DOP dop       = DOP.getInstance();
      		// DOP.getInstance() may be null, so the refresh request is guarded.
      		if(dop != null)
      		    dop.needImmediateProcessing();
            if (tracer != null) {
                tracer.out(Tracer.DEBUG8, "added successfully");
            }
		} else {
            if (tracer != null) {
                tracer.out(Tracer.DEBUG8, "adding failed");
            }
		}

		return rowId;
	}

    // This method deletes an ipx server from the database.
	public int deleteDBObject(long row_id) {
		IPXServerOperation deleteObj = new IPXServerOperation();
		// Exactly 1 is treated as success. Any other value is logged and returned as is.
		int deleted = deleteObj.deleteIPXServer(row_id);
		if (deleted == 1) {
			DOP dop       = DOP.getInstance();
      	    if(dop != null)
      		    dop.needImmediateProcessing();
            if (tracer != null) {
                tracer.out(Tracer.DEBUG8, "deleted successfully");
            }
		} else {
            if (tracer != null) {
                tracer.out(Tracer.DEBUG8, "deleted failed");
            }
		}
		return deleted;
	}

	public int moveDBObject(DBOEObject node, boolean duplicate) {
        // Returns 1 without any database call. editDBObject below does the same.
        return 1;
    }

    public int editDBObject(EditDBAttribute[] obj) {
        return 1;
    }

	// Getter and setter method for the ipx server attributes
	public void parentNodeId(int parentNodeId) {
		this.parentNodeId = parentNodeId;
		// Stored as a decimal string under PARENT_NODE_ID, so 7 becomes "7".
		Integer PNI = new Integer(parentNodeId);
		ht.put(DBOEUtility.PARENT_NODE_ID, PNI.toString());
	}

	public int parentNodeId() {
		return this.parentNodeId;
	}

	public void nodeName(String nodeName) {
		this.nodeName = nodeName;
		// The name is keyed as SERVER_NAME in ht.
		ht.put(DBOEUtility.SERVER_NAME, nodeName);
	}

	public String nodeName() {
		return this.nodeName;
	}

	public void operatingSystem(String operatingSystem) {
		this.operatingSystem = operatingSystem;
		// A null value in any String setter makes Hashtable.put throw NullPointerException after
		// the field is already set.
		ht.put(DBOEUtility.OS_NAME, operatingSystem);
	}

	public String operatingSystem() {
		return this.operatingSystem;
	}

	public String sysContact() {
		return this.sysContact;
	}

	public void sysContact(String sysContact) {
		this.sysContact = sysContact;
		ht.put(DBOEUtility.SYS_CONTACT, sysContact);
	}

	public void sysOwner(String sysOwner) {
		this.sysOwner = sysOwner;
		ht.put(DBOEUtility.SYS_OWNER, sysOwner);
	}

	public String sysOwner() {
		return this.sysOwner;
	}

    public void sysDescription(String sysDescription) {
		this.sysDescription = sysDescription;
		ht.put(DBOEUtility.SYS_DESCR, sysDescription);
	}

	public String sysDescription() {
		return this.sysDescription;
	}

    public int criticalityOfNode() {
        return this.criticalityOfNode;
    }

    public void criticalityOfNode(int criticalityOfNode) {
        this.criticalityOfNode = criticalityOfNode;
    }

    public void overWrite(boolean overWrite) {
        this.overWrite = overWrite;
    }

    public boolean overWrite() {
        return this.overWrite;
    }

    public void networkNumber(String networkNumber) {
        this.networkNumber = networkNumber;
        ht.put(DBOEUtility.NETWORK_NUMBER, networkNumber);
    }

    public String networkNumber() {
        return this.networkNumber;
    }

    public void macAddress(String macAddress) {
        this.macAddress = macAddress;
        ht.put(DBOEUtility.MAC_ADDRESS, macAddress);
    }

    public String macAddress() {
        return this.macAddress;
    }

    public void numberOfLans(int numberOfLans) {
        this.numberOfLans = numberOfLans;
        Integer NOL = new Integer(numberOfLans);
        // The LAN count goes under the NUMBER_OF_INTERFACE key, so 3 LANs are stored as "3".
        ht.put(DBOEUtility.NUMBER_OF_INTERFACE, NOL.toString());
    }

    public int numberOfLans() {
        return this.numberOfLans;
    }

    public void numberOfServices(int numberOfServices) {
        this.numberOfServices = numberOfServices;
        Integer NOS = new Integer(numberOfServices);
        // Stored as a decimal string under NUMB_OF_SERVICE.
        ht.put(DBOEUtility.NUMB_OF_SERVICE, NOS.toString());
    }

    public int numberOfServices() {
        return this.numberOfServices;
    }

    // assign the computer location data in a hashtable for database.
    public void addComputerLocation(ComputerLocation compLoc) {
        // Replaces any earlier location table. Each ComputerLocation field must be non-null, or
        // put throws.
        computerLocation = new Hashtable();
        computerLocation.put(DBOEUtility.OFFICE, compLoc.office);
        computerLocation.put(DBOEUtility.FLOOR, compLoc.floor);
        computerLocation.put(DBOEUtility.BUILDING, compLoc.building);
        computerLocation.put(DBOEUtility.CAMPUS, compLoc.campus);
        computerLocation.put(DBOEUtility.CITY, compLoc.city);
        computerLocation.put(DBOEUtility.REGION, compLoc.region);
        computerLocation.put(DBOEUtility.STATE, compLoc.state);
        computerLocation.put(DBOEUtility.COUNTRY, compLoc.country);
    }

    // assign the computer locations make and model data in a hashtable for database.
    public void addMakeAndModel(MakeAndModel makeModel) {
        // A new table each call. A null manufacturer or model throws.
        compMake = new Hashtable();
        compMake.put(DBOEUtility.MANUFACTURER, makeModel.manufacturer);
        compMake.put(DBOEUtility.MODEL, makeModel.model);
    }

    // This method update whole ipx server interface
    // to a vector and later on add to database.
    public void updateIPXServerLan(IPXServerLan[] iprilt) {
        // A null array throws. An empty one leaves v as it was.
        for(int i = 0; i < iprilt.length; i++) {
            Hashtable routerTable = new Hashtable();
            routerTable.put(DBOEUtility.NETWORK_NUMBER, iprilt[i].networkNumber);
            routerTable.put(DBOEUtility.IF_TYPE, iprilt[i].interfaceType);
            // Each LAN contributes network number, interface type and MAC address under
            // DBOEUtility keys, and a null field makes put throw.
            routerTable.put(DBOEUtility.MAC_ADDRESS, iprilt[i].macAddress);
            v.addElement(routerTable);
        }
    }
    // This method stores the service values to add to the Db
    public void updateServiceValue(IPXService serviceObj) {
		// Keeps a reference to the caller's array, not a copy, so later changes to that array are
		// what addDBObject sends.
		service = serviceObj.service;
	}
}
