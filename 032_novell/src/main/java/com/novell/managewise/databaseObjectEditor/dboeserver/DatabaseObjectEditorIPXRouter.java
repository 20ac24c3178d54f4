/*
 * Gathers the attributes of one IPX router on a server-side editor object and passes them to
 * IPXRouterOperation for adding or deleting database rows. The attribute setters keep each value
 * in a field and put a string copy into the Hashtable ht. The interface methods fill the Vector v
 * with one Hashtable per interface. addDBObject sends ht, v, the location and make/model tables,
 * the criticality and the overwrite flag in one call, so the data must be set before it runs.
 * After a successful add or delete, DOP is asked for immediate processing when an instance exists.
 */
package com.novell.managewise.databaseObjectEditor.dboeserver;

import com.novell.managewise.databaseObjectEditor.ComputerLocation;
import com.novell.managewise.databaseObjectEditor.DBOEObject;
import com.novell.managewise.databaseObjectEditor.EditDBAttribute;
import com.novell.managewise.databaseObjectEditor.IPXRouterInterface;
import com.novell.managewise.databaseObjectEditor.MakeAndModel;
import com.novell.managewise.databaseObjectEditor._DBOEIPXRouterImplBase;
import com.novell.managewise.discovery.consolidator.DBOEUtility;
import com.novell.managewise.discovery.consolidator.IPXRouterOperation;
import com.novell.managewise.maps.atlasmanager.DOP;
import com.novell.utility.trace.Tracer;

import java.util.Hashtable;
import java.util.Vector;

public class DatabaseObjectEditorIPXRouter extends _DBOEIPXRouterImplBase {
	private int parentNodeId;
	private String nodeName, networkNumber,  macAddress, operatingSystem;
	private String sysOwner, sysContact;
	private int numberOfInterface;

    String  sysDescription;

	/**
	 * Attribute map passed to addIPXRouter. Re-setting an attribute overwrites its entry.
	 */
	private Hashtable ht = new Hashtable();
	/**
	 * Interface tables in array order. addIPXRouterInterface and deleteIPXRouterInterface replace
	 * this vector before filling it.
	 */
	private Vector v = new Vector();
    /**
     * These stay null until addComputerLocation or addMakeAndModel runs, and are passed along as
     * they are.
     */
    Hashtable computerLocation;
    Hashtable compMake;
    /**
     * These two values are kept out of ht and given to addIPXRouter as separate arguments.
     */
    int criticalityOfNode;
    boolean overWrite;

    private static Tracer tracer = Tracer.getTracer("DBOE IPX Router ",
                                                    "DBOE IPX Router");

    // This method adds an ipx router to the database
	public long addDBObject() {
		long rowId = -1;
        IPXRouterOperation routerObj = new IPXRouterOperation();
		// Reads only the state present at this moment. -1 signals failure and is returned as is.
		rowId = routerObj.addIPXRouter(ht, v, computerLocation, compMake, criticalityOfNode, overWrite);

		if (rowId != -1) {
			DOP dop       = DOP.getInstance();
      		// DOP.getInstance() may return null, so the refresh call is guarded.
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
    // This method deletes an ipx router from the database
	public int deleteDBObject(long row_id) {
		IPXRouterOperation deleteObj = new IPXRouterOperation();
		// 1 means the row was deleted. Any other value is logged as a failure and handed back
		// unchanged.
		int result = deleteObj.deleteIPXRouter(row_id);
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
        // Returns 1 without any database call. editDBObject below does the same.
        return 1;
    }

    public int editDBObject(EditDBAttribute[] obj) {
        return 1;
    }

	// Getter and setter method for the ipx router attributes
	public void parentNodeId(int parentNodeId) {
		// Unlike the other setters, this one only keeps the value in the field. Nothing is put
		// into ht, so addDBObject does not send the parent id.
		this.parentNodeId = parentNodeId;
	}

	public int parentNodeId() {
		return this.parentNodeId;
	}

	public void nodeName(String nodeName) {
		this.nodeName = nodeName;
		// The name is keyed as ROUTER_NAME in ht, not as NODE_NAME.
		ht.put(DBOEUtility.ROUTER_NAME, nodeName);
	}

	public String nodeName() {
		return this.nodeName;
	}

	public void operatingSystem(String operatingSystem) {
		this.operatingSystem = operatingSystem;
		// Hashtable refuses null values, so null given to any String setter throws
		// NullPointerException after the field is set.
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
            // Kept only in the field and passed separately by addDBObject.
            this.overWrite = overWrite;
    }


    public boolean overWrite() {
            return this.overWrite;
        }

    public void networkNumber(String networkNumber) {
        this.networkNumber = networkNumber;
        // A null network number throws on put, as with the other String setters.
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

    public void numberOfInterface(int numberOfInterface) {
        this.numberOfInterface = numberOfInterface;
        Integer NOI = new Integer(numberOfInterface);
        // Sent as a decimal string, so 4 interfaces become "4" under NUMBER_OF_INTERFACE.
        ht.put(DBOEUtility.NUMBER_OF_INTERFACE, NOI.toString());
    }

    public int numberOfInterface() {
        return this.numberOfInterface;
    }

    // assign the computer location data in a hashtable for database.
    public void addComputerLocation(ComputerLocation compLoc) {
        // Each call replaces the previous location table. Every ComputerLocation field must be
        // non-null, or put throws.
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
        // Replaces any earlier table. A null manufacturer or model throws.
        compMake = new Hashtable();
        compMake.put(DBOEUtility.MANUFACTURER, makeModel.manufacturer);
        compMake.put(DBOEUtility.MODEL, makeModel.model);
    }

    // This method update all the ipx router interface on to the vector.
    // assign with hashtable value and later on add to database
    public void updateIPXRouterInterface(IPXRouterInterface[] iprilt) {
        // A null array throws here. An empty array leaves v unchanged.
        for(int i = 0; i < iprilt.length; i++) {
            Hashtable routerTable = new Hashtable();
            // Each interface becomes three entries keyed by DBOEUtility constants. A null field
            // makes put throw partway through the array.
            routerTable.put(DBOEUtility.NETWORK_NUMBER, iprilt[i].networkNumber);
            routerTable.put(DBOEUtility.IF_TYPE, iprilt[i].interfaceType);
            routerTable.put(DBOEUtility.MAC_ADDRESS, iprilt[i].macAddress);
            // Appends without clearing, so repeated calls accumulate interfaces in v.
            v.addElement(routerTable);
        }
    }
    // This method update IPX Router interface attributte on to db with parentid as routerid
    public void addIPXRouterInterface(long routerId,
                                     IPXRouterInterface[] iprilt) {
        IPXRouterOperation iprOpObj = new IPXRouterOperation();
        // The fresh vector holds only this call's interfaces. It also drops anything addDBObject
        // would have sent, so addDBObject should run first.
        v = new Vector();
        updateIPXRouterInterface(iprilt);
        // Only 1 counts as success. The outcome goes to the tracer and is not returned.
        if (iprOpObj.addIPXRouterInterface(routerId, v) == 1) {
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

    // This method delete IPX Router interface object from the database
    public void deleteIPXRouterInterface(IPXRouterInterface[] iprilt) {
        IPXRouterOperation iprOpObj = new IPXRouterOperation();
        // v is reset so deleteRouterInterface receives only the given interfaces.
        v = new Vector();
        updateIPXRouterInterface(iprilt);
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
