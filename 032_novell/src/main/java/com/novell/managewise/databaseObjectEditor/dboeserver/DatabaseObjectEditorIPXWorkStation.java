/*
 * Collects the attributes of one IPX workstation through paired setter and getter methods and
 * writes it to the database as a single record. Most setters store the value in a field and also
 * copy it into the shared table ht under a DBOEUtility key. addComputerLocation and
 * addMakeAndModel build two more tables. addDBObject passes all three tables, plus the criticality
 * and overwrite values, to IPXWorkStationOperation, and on success asks the DOP singleton for
 * immediate processing. addIPXRecordInterface and deleteIPXRecordInterface read the networkNumber,
 * macAddress and ifType fields directly, so those setters must be called before either method.
 */
package com.novell.managewise.databaseObjectEditor.dboeserver;

import com.novell.managewise.databaseObjectEditor.ComputerLocation;
import com.novell.managewise.databaseObjectEditor.DBOEObject;
import com.novell.managewise.databaseObjectEditor.EditDBAttribute;
import com.novell.managewise.databaseObjectEditor.MakeAndModel;
import com.novell.managewise.databaseObjectEditor._DBOEIPXWorkStationImplBase;
import com.novell.managewise.discovery.consolidator.DBOEUtility;
import com.novell.managewise.discovery.consolidator.IPXWorkStationOperation;
import com.novell.managewise.maps.atlasmanager.DOP;
import com.novell.utility.trace.Tracer;

import java.util.Hashtable;

public class DatabaseObjectEditorIPXWorkStation extends _DBOEIPXWorkStationImplBase
{

    private int parentNodeId;
    private String nodeName;
    private String networkNumber;
    private String macAddress;
    private String operatingSystem;
    private String sysOwner;
    private String sysContact;
    /**
     * Attribute table filled by the setters and handed whole to addIPXWorkStation; because it is a
     * Hashtable, a setter given null throws NullPointerException instead of storing it.
     */
    private Hashtable ht = new Hashtable();
    /**
     * Left null until addComputerLocation runs, in which case addDBObject passes null for the
     * location.
     */
    Hashtable computerLocation;
    /**
     * Left null until addMakeAndModel runs, in which case addDBObject passes null for the make and
     * model.
     */
    Hashtable compMake;
    /**
     * Kept out of ht and passed to addIPXWorkStation as a separate argument.
     */
    int criticalityOfNode;
    /**
     * Kept out of ht and passed as a separate argument; defaults to false if overWrite is never
     * called.
     */
    boolean overWrite ;
    String sysDescription;
    String ifType;

    private static Tracer tracer = Tracer.getTracer("DBOE IPX " +
                                                    "WorkStation ",
                                                    "DBOE IPX WorkStation");

    /**
     * Returns the new workstation id from addIPXWorkStation, or -1 when the add fails, so all
     * setters and both add methods must be called beforehand.
     */
    public long addDBObject()
    {
        long workStationId;
        IPXWorkStationOperation iws = new IPXWorkStationOperation();
        workStationId = iws.addIPXWorkStation(ht, computerLocation, compMake, criticalityOfNode, overWrite);
        // -1 is the failure value; any other id counts as success.
        if (workStationId != -1)
        {
            // DOP.getInstance can return null, so the immediate-processing request is sent only
            // when an instance exists.
            DOP dop = DOP.getInstance();
            if (dop != null)
                dop.needImmediateProcessing();
            if (tracer != null)
                tracer.out(Tracer.DEBUG8, "added successfully");
        }
        else
        {
            if (tracer != null)
                tracer.out(Tracer.DEBUG8, "adding failed");
        }
        return workStationId;
    }

    public int deleteDBObject(long objId)
    {
        return 1;
    }
    public int moveDBObject(DBOEObject destContainer, boolean object)
    {
        return 1;
    }

    public int editDBObject(EditDBAttribute[] attributes)
    {
        return 1;
    }

    /**
     * The field keeps the int, while ht stores its decimal string, so nodeId 42 is stored as "42".
     */
    public void parentNodeId(int nodeId)
    {
        this.parentNodeId = nodeId;
        ht.put(DBOEUtility.PARENT_NODE_ID, new Integer(nodeId).toString());
    }

    public int parentNodeId()
    {
        return parentNodeId;
    }

    /**
     * The node name is stored under the SERVER_NAME key, not a node-specific key.
     */
    public void nodeName(String nodeName)
    {
        this.nodeName = nodeName;
        ht.put(DBOEUtility.SERVER_NAME, nodeName);
    }

    public String nodeName()
    {
        return nodeName;
    }

    public void operatingSystem(String operatingSystem)
    {
        this.operatingSystem = operatingSystem;
        ht.put(DBOEUtility.OS_NAME, operatingSystem);
    }

    public String operatingSystem()
    {
        return operatingSystem;
    }


    public String sysContact()
    {
        return sysContact;
    }

    public void sysContact(String sysContact)
    {
        this.sysContact = sysContact;
        ht.put(DBOEUtility.SYS_CONTACT, sysContact);
    }

    public void sysOwner(String sysOwner)
    {
        this.sysOwner = sysOwner;
        ht.put(DBOEUtility.SYS_OWNER, sysOwner);
    }

    public String sysOwner()
    {
        return sysOwner;
    }

    public void sysDescription(String sysDescription)
    {
        this.sysDescription = sysDescription;
        ht.put(DBOEUtility.SYS_DESCR, sysDescription);
    }

    public String sysDescription()
    {
        return sysDescription;
    }

    public int criticalityOfNode()
    {
        return criticalityOfNode;
    }

    /**
     * Only the field is updated; the value reaches the database through addDBObject's argument
     * list.
     */
    public void criticalityOfNode(int criticalityOfNode)
    {
        this.criticalityOfNode = criticalityOfNode;
    }

    public void overWrite(boolean overWrite)
    {
        this.overWrite = overWrite;
    }

    public boolean overWrite()
    {
        return overWrite;
    }

    /**
     * Also read directly by both interface methods, so it must be set before calling them.
     */
    public void networkNumber(String networkNumber)
    {
        this.networkNumber = networkNumber;
        ht.put(DBOEUtility.NETWORK_NUMBER, networkNumber );
    }

    public String networkNumber()
    {
        return networkNumber;
    }

    public void macAddress(String macAddress)
    {
        this.macAddress = macAddress;
        ht.put(DBOEUtility.MAC_ADDRESS,macAddress );
    }

    public String macAddress()
    {
        return macAddress;
    }

    public void ifType(String ifType)
    {
        this.ifType = ifType;
        ht.put(DBOEUtility.IF_TYPE, ifType);
    }

    public String ifType()
    {
        return ifType;
    }


    /***************************************************************************
    *       Collect the computer location attributes
    * @param cl ComputerLocation
    **************************************************************************/

    public void addComputerLocation(ComputerLocation cl)
    {
        // Each call builds a new table and replaces any earlier location; a null field in cl
        // throws NullPointerException from put.
        computerLocation = new Hashtable();
        computerLocation.put(DBOEUtility.OFFICE, cl.office);
        computerLocation.put(DBOEUtility.FLOOR, cl.floor);
        computerLocation.put(DBOEUtility.BUILDING, cl.building);
        computerLocation.put(DBOEUtility.CAMPUS, cl.campus);
        computerLocation.put(DBOEUtility.CITY, cl.city);
        computerLocation.put(DBOEUtility.REGION, cl.region);
        computerLocation.put(DBOEUtility.STATE, cl.state);
        computerLocation.put(DBOEUtility.COUNTRY, cl.country);
    }

        /***************************************************************************
    *       Collect the computer make and model attributes
    * @param mm MakeAndModel
    **************************************************************************/

    public void addMakeAndModel(MakeAndModel mm)
    {
        // Each call replaces the earlier make and model table; a null manufacturer or model throws
        // NullPointerException from put.
        compMake = new Hashtable();
        compMake.put(DBOEUtility.MANUFACTURER, mm.manufacturer);
        compMake.put(DBOEUtility.MODEL, mm.model);
    }

    /***************************************************************************
     *  add the IPXWorkStation interface
     * @param id
     **************************************************************************/
    public void addIPXRecordInterface(long id)
    {
        IPXWorkStationOperation iws = new IPXWorkStationOperation();
        // Links the interface to the record with the given id using the current field values; a
        // returned 1 means success and any other value means failure.
        int flag = iws.addIPXInterface(id, networkNumber, macAddress, ifType);
        if (flag == 1)
        {
            if (tracer != null)
                tracer.out(Tracer.DEBUG8, "added successfully");
        }
        else
        {
            if (tracer != null)
                tracer.out(Tracer.DEBUG8, "adding failed");
        }
    }

    /***************************************************************************
     *  delete the IPXWorkStation interface
     **************************************************************************/
    public void deleteIPXRecordInterface()
    {
        IPXWorkStationOperation iws = new IPXWorkStationOperation();
        // The interface is identified only by network number and MAC address, so ifType plays no
        // part here; 1 means success.
        int flag = iws.deleteIPXInterface(networkNumber, macAddress);
        if (flag == 1)
        {
            if (tracer != null)
                tracer.out(Tracer.DEBUG8, "added successfully");
        }
        else
        {
            if (tracer != null)
                tracer.out(Tracer.DEBUG8, "adding failed");
        }
    }
}
