/*
 * Collects the attributes of one IP router, its location, its make and model and its interfaces on
 * a server-side editor object, then hands them to IPRouterOperation to add or delete database
 * rows. Each attribute setter stores the value in a field and writes a string copy into the shared
 * Hashtable ht. updateRouterInterface turns each interface into its own Hashtable and appends it
 * to the shared Vector v. addDBObject sends ht, v, both side tables, the criticality and the
 * overwrite flag in a single call, so every setter has to run before it. After a successful add or
 * delete, DOP is asked for immediate processing.
 */
package com.novell.managewise.databaseObjectEditor.dboeserver;

import com.novell.managewise.databaseObjectEditor.ComputerLocation;
import com.novell.managewise.databaseObjectEditor.DBOEObject;
import com.novell.managewise.databaseObjectEditor.EditDBAttribute;
import com.novell.managewise.databaseObjectEditor.IPRouterInterface;
import com.novell.managewise.databaseObjectEditor.MakeAndModel;
import com.novell.managewise.databaseObjectEditor._DBOEIPRouterImplBase;
import com.novell.managewise.discovery.consolidator.DBOEUtility;
import com.novell.managewise.discovery.consolidator.IPRouterOperation;
import com.novell.managewise.maps.atlasmanager.DOP;
import com.novell.utility.trace.Tracer;

import java.util.Hashtable;
import java.util.Vector;

public class DatabaseObjectEditorIPRouter extends _DBOEIPRouterImplBase {
	private int parentNodeId;
	private String nodeName, networkAddress, operatingSystem, interfaceCount;
	private String sysOwner, sysContact, sysDesc;

	/**
	 * Attribute map sent by addDBObject, with string values keyed by DBOEUtility constants or
	 * literals. Setting the same attribute twice replaces the earlier entry.
	 */
	Hashtable ht = new Hashtable();
	/**
	 * One Hashtable per router interface, in array order. The same Vector is read by addDBObject
	 * unless addIPRouterInterface or deleteIPRouterInterface has replaced it.
	 */
	Vector v = new Vector();
    /**
     * Both tables stay null until addComputerLocation or addMakeAndModel runs, and addDBObject
     * passes them on as they are.
     */
    Hashtable computerLocation;
    Hashtable compMake;
    /**
     * These two values are not put into ht; addDBObject passes them to addIPRouter as separate
     * arguments.
     */
    int criticalityOfNode;
    boolean overWrite;

    private static Tracer tracer = Tracer.getTracer("DBOE IP Router ",
                                                    "DBOE IP Router");

    // This method adds an ip router to the database
	public long addDBObject() {
		// -1 is the failure value, checked below.
		long rowId = -1;
        IPRouterOperation routerObj = new IPRouterOperation();
		// The call only sees what the setters have already stored, so a setter called afterwards
		// has no effect on this row.
		rowId = routerObj.addIPRouter(ht, v, computerLocation, compMake, criticalityOfNode, overWrite);

		// Only a real row id starts the DOP refresh. A -1 skips it and is still returned to the
		// caller.
		if (rowId != -1) {
			DOP dop       = DOP.getInstance();
			// DOP.getInstance() can yield null, so the refresh is requested only when an instance
			// exists.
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

    // This method deletes an ip router from the database
	public int deleteDBObject(long row_id) {
		IPRouterOperation deleteObj = new IPRouterOperation();
		// Success is exactly 1. Any other value is logged as a failure and returned unchanged.
		int result = deleteObj.deleteIPRouter(row_id);
		if (result == 1) {
			DOP dop       = DOP.getInstance();
      		if (dop != null)
      		    dop.needImmediateProcessing();
            if (tracer != null) {
                tracer.out(Tracer.DEBUG8, "deleted successfully");
            }
		} else {
            if (tracer != null) {
                tracer.out(Tracer.DEBUG8, "deleted failed");
            }
		}
		return result;
	}

	public int moveDBObject(DBOEObject node, boolean duplicate) {
        // Both methods return 1 without calling IPRouterOperation, so no database row is moved or
        // edited here.
        return 1;
    }

    public int editDBObject(EditDBAttribute[] obj) {
        return 1;
    }

	// Getter and setter method for the ip router attributes
	public void parentNodeId(int parentNodeId) {
		this.parentNodeId = parentNodeId;
		// The id is sent as its decimal string, so 42 becomes "42". It goes under the literal key
		// "parentNodeId", not a DBOEUtility constant.
		Integer PNI = new Integer(parentNodeId);
		ht.put("parentNodeId", PNI.toString());
	}

	public int parentNodeId() {
		return this.parentNodeId;
	}

	public void nodeName(String nodeName) {
		this.nodeName = nodeName;
		// Hashtable rejects null values, so passing null to this or any other String setter throws
		// NullPointerException after the field has already been assigned.
		ht.put(DBOEUtility.NODE_NAME, nodeName);
	}

	public String nodeName() {
		return this.nodeName;
	}

	public String networkAddress() {
		return this.networkAddress;
	}

	public void networkAddress(String networkAddress) {
		this.networkAddress = networkAddress;
		ht.put(DBOEUtility.NETWORK_ADDRESS, networkAddress);
	}

	public void operatingSystem(String operatingSystem) {
		this.operatingSystem = operatingSystem;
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

	public void sysDescription(String sysDesc) {
		this.sysDesc = sysDesc;
		ht.put(DBOEUtility.SYS_DESCR, sysDesc);
	}

	public String sysDescription() {
		return this.sysDesc;
	}

    public void interfaceCount(String interfaceCount) {
        this.interfaceCount = interfaceCount;
        // The count stays the caller's string as given and is keyed by a literal, not a
        // DBOEUtility constant.
        ht.put("interfaceCount", interfaceCount);
    }

    public String interfaceCount() {
        return this.interfaceCount;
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

    // assign the Computer location to hashtable to add it to the database
    public void addComputerLocation(ComputerLocation compLoc) {
        // Each call builds a new table, which replaces any earlier location. All eight
        // ComputerLocation fields must be non-null, or put throws.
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

    // assign the Make and Model to the hashtable to add it to the database
    public void addMakeAndModel(MakeAndModel makeModel) {
        // The new table replaces any earlier one. A null manufacturer or model makes put throw.
        compMake = new Hashtable();
        compMake.put(DBOEUtility.MANUFACTURER, makeModel.manufacturer);
        compMake.put(DBOEUtility.MODEL, makeModel.model);
    }

    // This method puts each router interface into a hashtable and appends it to the vector
    public void updateRouterInterface(IPRouterInterface[] iprital) {
        // A null array throws here. An empty array adds nothing.
        for(int i = 0; i < iprital.length; i++) {
            Hashtable routerTable = new Hashtable();
            // The int fields ifIndex and operationalStatus are stored as decimal strings, for
            // example 3 becomes "3". The other fields are stored as given.
            routerTable.put("ifIndex",(new Integer(iprital[i].ifIndex)).toString());
            routerTable.put("ifName", iprital[i].ifName);
            routerTable.put("ifType", iprital[i].ifType);
            routerTable.put("networkNumber", iprital[i].networkNumber);
            routerTable.put("subnetMask", iprital[i].subnetMask);
            routerTable.put("networkAddress", iprital[i].networkAddress);
            routerTable.put("macAddress", iprital[i].macAddress);
            routerTable.put("nextNetworkHop", iprital[i].nextNetworkHop);
            routerTable.put("subnetMask", iprital[i].subnetMask);
            routerTable.put("operationalStatus",
               (new Integer(iprital[i].operationalStatus)).toString());
            // The vector is appended to and never cleared here, so calling this twice sends both
            // batches.
            v.addElement(routerTable);
        }
    }

    // This method adds a router interface object with router id to the database.
    public void addIPRouterInterface(long routerId,
                                     IPRouterInterface[] iprital) {
        IPRouterOperation iprOpObj = new IPRouterOperation();
        // The new vector keeps earlier interfaces out of this call. It also discards interfaces
        // collected for addDBObject, so when both are needed addDBObject must run first.
        v = new Vector();
        updateRouterInterface(iprital);
        // Only 1 counts as success. The outcome is only traced; the method returns nothing to the
        // caller.
        if (iprOpObj.addIPRouterRouterInterface(routerId, v) == 1) {
            if (tracer != null) {
                tracer.out(Tracer.DEBUG8, "added successfully");
            }
        }
        else {
            if (tracer != null) {
                tracer.out(Tracer.DEBUG8, "adding failed");
            }
        }
    }
    // This method deletes a router interface object with router id related to the database.
    public void deleteIPRouterInterface(IPRouterInterface[] iprital) {
        IPRouterOperation iprOpObj = new IPRouterOperation();
        // As with adding, v is reset so only the given interfaces are passed to
        // deleteRouterInterface.
        v = new Vector();
        updateRouterInterface(iprital);
        if (iprOpObj.deleteRouterInterface(v) == 1) {
            if (tracer != null) {
                tracer.out(Tracer.DEBUG8, "added successfully");
            }
        }
        else {
            if (tracer != null) {
                tracer.out(Tracer.DEBUG8, "adding failed");
            }
        }
    }

}
