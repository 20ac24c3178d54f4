package com.novell.managewise.databaseObjectEditor.dboeclient;

import com.novell.managewise.databaseObjectEditor.ComputerLocation;
import com.novell.managewise.databaseObjectEditor.DBOEIPXServerRecord;
import com.novell.managewise.databaseObjectEditor.DBOEIPXServerRecordHelper;
import com.novell.managewise.databaseObjectEditor.DBOEIPXWorkStation;
import com.novell.managewise.databaseObjectEditor.DBOEIPXWorkStationHelper;
import com.novell.managewise.databaseObjectEditor.DBOENode;
import com.novell.managewise.databaseObjectEditor.DBOEObject;
import com.novell.managewise.databaseObjectEditor.DBOEServer;
import com.novell.managewise.databaseObjectEditor.DBOEServerHelper;
import com.novell.managewise.databaseObjectEditor.IPXServerLan;
import com.novell.managewise.databaseObjectEditor.IPXService;
import com.novell.managewise.databaseObjectEditor.MakeAndModel;
import com.novell.managewise.databaseObjectEditor.dboeclient.ui.NodeData;
import com.novell.managewise.discovery.consolidator.DBOEUtility;
import com.novell.managewise.utility.CORBADomain;
import com.novell.utility.trace.Tracer;

import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Builds IPX records through the DBOEServer on the given host. One interface makes a workstation
 * record, more than one makes a server record.
 */
public class IPXRecordClient{

    /**
     * Reference to CORBADomain.
     */
    CORBADomain corbaDomain;

    /**
     * Reference to DBOEServer object.
     */
    DBOEServer dboeServer;

    /**
	 * Reference to DBOEIPXServerRecord
	 */
    DBOEIPXServerRecord dboeIPXServer;

    /**
     * Static and separate from the bundle field in IPRouterClient. Loaded once for all instances
     * of this class.
     */
    private static ResourceBundle Resource = null;

    /**
     * Per instance and only ever set to 1. After a failed constructor, getErrorCode returns 1 for
     * that instance.
     */
    private int error = 0;

     /**
 	 * Tracer for logging.
 	 */
	private static Tracer tracer = Tracer.getTracer("DBOE IPX Record Client",
				  										"DBOE IPX Record Client");

    //-------------------------------------------------------------------------
    // Constructors
    //-------------------------------------------------------------------------
    /**
     * Constructor - creates the new instance of an IPXRecordClient.
     *
      * @param name String argument which contains hostname
     * of the server where the dboeservice and corba domain are running

     */
    public IPXRecordClient(String name) {
       // Loaded before the try so the catch blocks can read their messages.
       if (Resource == null) {
	  	Resource = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, Locale.getDefault
			  ());
      }
      try {
          corbaDomain = CORBADomain.getInstanceForNamingServiceHost(name);
          // The IPX objects are fetched from dboeServer in each add and edit call. If this lookup
          // failed, those calls throw NullPointerException.
          dboeServer =
          DBOEServerHelper.narrow(corbaDomain.getServiceReference(DBOEServerHelper.id(),"DBOEServer"));
        }
        catch(CORBADomain.ServiceNotFoundException snfe) {
          tracer.reportSync(Tracer.ERROR, Resource.getString("DBOE_SERVICE_NOT_RUNNING"));
          error = 1;
       }
       catch(Exception ex) {
          tracer.reportSync(Tracer.ERROR, Resource.getString("IPXRECORD_OPERATION_ERROR"));
          error = 1;
       }
    }

      /**
	 * Returns an integer having an error code if there is an error.
	 * If there is no error returns 0 as the default value
	 * of error.
	 */
     public int getErrorCode() {
		// Returns 1 if this instance's constructor failed, else 0.
		return error;
     }

   /**
	 * This method adds an IPX record that can either be of type workstation or
	 * server, and invokes the routines to add info to the database.
	 * It invokes the corresponding method to add a workstation record or
     * a server record for the given data.
	 *
	 * @param node Object of the <code>NodeData</code> class that specifies the
	 * basic information about the node.
     * @param interfaceInfo Vector containing a list of InterfaceInformation objects,
	 * that provide details about the interface and it has all the data that
	 * is used for decisions.
     * @param serviceInfo Vector describing the services running on this
     * host / node.
	 */
    public long addIPXRecord(NodeData node, Vector interfaceInfo, Vector serviceInfo) {
      //Loop through all the interfaces in the object and check that
      //each one has a unique mac address
      Vector macAddressOfRecord = getMACAddressesOfRecord(interfaceInfo);
      String[] macAddresses = new String[macAddressOfRecord.size()];
      for(int count = 0; count < macAddressOfRecord.size(); count++) {
         macAddresses[count] = (String)macAddressOfRecord.elementAt(count);
      }
      String message1 = "";
      // Runs before the record type is chosen, so both workstation and server records are rejected
      // for known MACs.
      String[] duplicate = dboeServer.checkDuplicateMacAddress(macAddresses);

      //if duplicate has got anything in it, implies there are some mac
      //addresses that match
      if(duplicate.length > 0) {
        //create the string containing all the strings
        for(int count = 0; count < duplicate.length; count++) {
          // For example, duplicates {"m1","m2"} give "m1,m2 mac addresses are already present in
          // database".
          message1+= duplicate[count];
          if(count < duplicate.length-1) {
            message1+= ",";
          }

        }
        message1+= " mac addresses are already present in database";
        //Show error message to the user
        tracer.reportSync(Tracer.ERROR, message1);
        // Nothing has been written at this point.
        return -1;

      }

        // The interface count picks the record type. An empty vector still reaches the remote
        // duplicate check with an empty array before returning -1.
        if(interfaceInfo.size() == 1) {
          InterfaceInformation iinfo = (InterfaceInformation)interfaceInfo.elementAt(0);
          return addIPXWorkStationRecord(node , iinfo);
        }
        else if(interfaceInfo.size() > 1) {
          return addIPXServerRecord(node, interfaceInfo, serviceInfo);
        }
        else {
          return -1;
        }

    }

    //================================================================================
    private long addIPXWorkStationRecord(NodeData node, InterfaceInformation interfaceInfo) {
       // Fetched again from dboeServer on each call.
       DBOEIPXWorkStation dboeWorkStation = DBOEIPXWorkStationHelper.narrow(dboeServer.getObject("IPXWorkStation"));

       String networkAddress = interfaceInfo.getNetworkAddress();
       String macAddress = interfaceInfo.getMacAddress();
       String ifType = interfaceInfo.getInterfaceType();
       String nodeName = node.getNodeName();
       // Only empty strings are rejected here. Null values pass on to the setters.
       if("".equals(networkAddress) || "".equals(macAddress) || "".equals(nodeName) || "".equals(ifType)) {
         if(tracer != null) {
                      	tracer.out(tracer.DEBUG8, "networkNumber is " + networkAddress);
                      	tracer.out(tracer.DEBUG8, "macAddress is " + macAddress);
                      	tracer.out(tracer.DEBUG8, "nodeName is " + nodeName);
                      	tracer.out(tracer.DEBUG8, "ifType is " + ifType);
          }
         return -1;
       }
       // The interface's network address is stored as the workstation's network number.
       dboeWorkStation.networkNumber(networkAddress);
       dboeWorkStation.macAddress(macAddress);

       dboeWorkStation.ifType(ifType);

       ((DBOENode)dboeWorkStation).nodeName(nodeName);

       String nodeOS = node.getNodeOS();
       String nodeOwnerDetail = node.getNodeOwnerDetail();
       String nodeOwnerName = node.getNodeOwnerName();
       String sysDescription = node.getNodeDesc();

       if(nodeOS != null) {
         ((DBOENode)dboeWorkStation).operatingSystem(nodeOS);
       }
       if(nodeOwnerDetail != null) {
         ((DBOENode)dboeWorkStation).sysContact(nodeOwnerDetail);
       }
       if(nodeOwnerName != null) {
         ((DBOENode)dboeWorkStation).sysOwner(nodeOwnerName);
       }
       // Set unless empty. A null description passes this test and is set.
       if(!"".equals(sysDescription)){
         ((DBOENode)dboeWorkStation).sysDescription(sysDescription);
       }

       Hashtable nodeLocation = node.getNodeLocation();

       ComputerLocation location = new ComputerLocation((String)nodeLocation.get(DBOEUtility.OFFICE),
                                                        (String)nodeLocation.get(DBOEUtility.FLOOR),
                                                        (String)nodeLocation.get(DBOEUtility.BUILDING),
                                                        (String)nodeLocation.get(DBOEUtility.CAMPUS),
                                                        (String)nodeLocation.get(DBOEUtility.CITY),
                                                        (String)nodeLocation.get(DBOEUtility.REGION),
                                                        (String)nodeLocation.get(DBOEUtility.STATE),
                                                        (String)nodeLocation.get(DBOEUtility.COUNTRY));
       ((DBOENode)dboeWorkStation).addComputerLocation(location);

       Hashtable nodeMake = node.getNodeMake();
       MakeAndModel model = new MakeAndModel((String)nodeMake.get(DBOEUtility.MANUFACTURER),
                                             (String)nodeMake.get(DBOEUtility.MODEL));
       ((DBOENode)dboeWorkStation).addMakeAndModel(model);

       // The weight must parse as an int. Otherwise NumberFormatException is thrown after the
       // earlier fields were set.
       int weight = Integer.parseInt(node.getNodeWeight());
       ((DBOENode)dboeWorkStation).criticalityOfNode(weight);

       boolean overwriteFlag = node.getOverwriteFlag();
       ((DBOENode)dboeWorkStation).overWrite(overwriteFlag);
       // Returns whatever addDBObject returns.
       return ((DBOEObject) dboeWorkStation).addDBObject();
      }

      //=========================================================================
      //method to define a server record
      private long addIPXServerRecord(NodeData node, Vector v, Vector s) {
        //the first interface supplies the basic record data
        InterfaceInformation info = (InterfaceInformation)v.elementAt(0);

        // Kept in a field because addBasicRecord and the later updates work on it.
        dboeIPXServer = DBOEIPXServerRecordHelper.narrow(dboeServer.getObject("IPXServer"));
        Vector ipxServerLanInfo = new Vector();

        //loop through the remaining interfaces and call addInterface
        //method on each.
        for(int j = 1; j<v.size(); j++) {
          InterfaceInformation current = (InterfaceInformation)v.elementAt(j);
          IPXServerLan interface1 = addInterface(current);
          if(interface1 != null) {
            ipxServerLanInfo.addElement(interface1);
          }
        }  //end of for loop

        //store all the interfaces in this array
        IPXServerLan[] iinter = new IPXServerLan[ipxServerLanInfo.size()];
        for(int k = 0; k < ipxServerLanInfo.size(); k++) {
          iinter[k] = (IPXServerLan)ipxServerLanInfo.elementAt(k);
        }

        //add service to the record that is passed as a Vector
        IPXService service = addService(s);
        // Set before the basic record check, so the service value is already on the object even
        // when -1 is returned.
        dboeIPXServer.updateServiceValue(service);
        //if anything was wrong with data passed, return -1 else add the basic
        //record to the ipx server.
        if(addBasicRecord(node, info, ipxServerLanInfo.size(), s.size()) == -1) {
          return -1;
        }
        // LANs are attached only after the basic record was accepted.
        dboeIPXServer.updateIPXServerLan(iinter);
        return ((DBOEObject)dboeIPXServer).addDBObject();
      }

      //==========================================================================
      /*
     * Add basic information to the database object based on data
     * provided such as nodeName,
     * networkAddress, numberOfLans, operatingSystem, computerLocation,
     * makeandModel, MACAddresses etc..
     * @param interfaceObj Object of the <code>InterfaceInformation</code>
	 * class that has all the data that is used for decisions
	 */
	 private int addBasicRecord(NodeData node, InterfaceInformation interfaceObj, int lanCount, int s) {
	   String networkAddress = interfaceObj.getNetworkAddress();
       String macAddress = interfaceObj.getMacAddress();
       String name = node.getNodeName();
       // Only null is rejected on this path, while the workstation path rejects only empty
       // strings. Nothing has been set on the server object yet.
       if(networkAddress == null || macAddress == null || name == null) {
         return -1;
       }

       ((DBOENode)dboeIPXServer).nodeName(name);
       dboeIPXServer.networkNumber(networkAddress);
       dboeIPXServer.macAddress(macAddress);
       dboeIPXServer.numberOfLans(lanCount);
       dboeIPXServer.numberOfServices(s);

       //Also see if user entered any of the other fields and populate
       //those also.
       String nodeOS = node.getNodeOS();
       String nodeOwnerDetail = node.getNodeOwnerDetail();
       String nodeOwnerName = node.getNodeOwnerName();
       if(nodeOS != null) {
        ((DBOENode)dboeIPXServer).operatingSystem(nodeOS);
       }
       if(nodeOwnerDetail != null) {
        ((DBOENode)dboeIPXServer).sysContact(nodeOwnerDetail);
       }
       if(nodeOwnerName != null) {
		((DBOENode)dboeIPXServer).sysOwner(nodeOwnerName);
	   }

       Hashtable nodeLocation = node.getNodeLocation();

       ComputerLocation location = new ComputerLocation((String)nodeLocation.get(DBOEUtility.OFFICE),
                                                        (String)nodeLocation.get(DBOEUtility.FLOOR),
										                (String)nodeLocation.get(DBOEUtility.BUILDING),
                                                        (String)nodeLocation.get(DBOEUtility.CAMPUS),
                                                        (String)nodeLocation.get(DBOEUtility.CITY),
                                                        (String)nodeLocation.get(DBOEUtility.REGION),
                                                        (String)nodeLocation.get(DBOEUtility.STATE),
                                                        (String)nodeLocation.get(DBOEUtility.COUNTRY));
		((DBOENode)dboeIPXServer).addComputerLocation(location);

       Hashtable nodeMake = node.getNodeMake();
       MakeAndModel model = new MakeAndModel((String)nodeMake.get(DBOEUtility.MANUFACTURER),
                                             (String)nodeMake.get(DBOEUtility.MODEL));
		((DBOENode)dboeIPXServer).addMakeAndModel(model);

       int weight = Integer.parseInt(node.getNodeWeight());
		((DBOENode)dboeIPXServer).criticalityOfNode(weight);

       boolean overwriteFlag = node.getOverwriteFlag();
      ((DBOENode)dboeIPXServer).overWrite(overwriteFlag);

      // Callers only test for -1.
      return 1;
     }

    //========================================================================
    /*
     * Create an instance of ipx server lan and set the values on the instance
     * by reading the values from the info. object passed as parameter
     * @param interfaceObj Object of the <code>InterfaceInformation</code>
	 * @return instance of IPXServerLan that has all the data as read from data
	 * passed
	 */
   private IPXServerLan addInterface(InterfaceInformation interfaceObj) {
     IPXServerLan iinter = null;
     String networkAddress = interfaceObj.getNetworkAddress();
     String macAddress = interfaceObj.getMacAddress();

     String interfaceType = interfaceObj.getInterfaceType();
     // Empty strings drop the interface. Null values are passed on to IPXServerLan.
     if( "".equals(networkAddress) || "".equals(macAddress) || "".equals(interfaceType)) {
    	return null;
     }

     iinter = new IPXServerLan(networkAddress, macAddress, interfaceType);
     return iinter;
   }

   //=========================================================================
   /**
    * creates an IPXService with one entry per element of the vector
    * @param serviceVector Vector of services
    * @return IPXService instance with values as read from data passed
    */
   private IPXService addService(Vector serviceVector) {
    IPXService service = new IPXService();
    // One entry per vector element. The elements themselves are never read.
    service.service = new int[serviceVector.size()];
    //set the service array here
    for(int i = 0; i < serviceVector.size(); i++) {
      // Every entry gets 4, so three services give {4,4,4}.
      service.service[i] = 4;
    }
    return service;
   }

   //=======================================================================
   /*
    * Add as well as delete interfaces from the database object
    * @param recordInterfaceId long value of iid of the record
    * to which the interfaces should be added.
    * @param interfaceObj Vector of <code>InterfaceInformation</code> objects
	 * that have all the data that is used for decisions;
	 * each is added if recordInterfaceId is not 0, else deleted.
	 */
   public int editIPXRecordInterface(long recordInterfaceId, Vector interfaceObj) {
     // The IPXWorkStation object is used for every record id passed in.
     DBOEIPXWorkStation dboeWorkStation = DBOEIPXWorkStationHelper.narrow(dboeServer.getObject("IPXWorkStation"));

     for(int i = 0; i < interfaceObj.size(); i++) {
        InterfaceInformation current = (InterfaceInformation)interfaceObj.elementAt(i);
        String networkAddress = current.getNetworkAddress();
        String macAddress = current.getMacAddress();
        String ifType = current.getInterfaceType();
        // Set again for each interface just before its add or delete call. There is no empty or
        // null check here, unlike the add path.
        dboeWorkStation.networkNumber(networkAddress);
        dboeWorkStation.macAddress(macAddress);
        dboeWorkStation.ifType(ifType);
        // A record id of 0 selects deletion.
        if(recordInterfaceId != 0) {
          dboeWorkStation.addIPXRecordInterface(recordInterfaceId);
        }
        else {
          dboeWorkStation.deleteIPXRecordInterface();
        }
     }

     // Always 1. Failures show up only as exceptions.
     return 1;
   }

     //----------------------------------------------------------------------

    /**
     * This method is used to extract all the mac address from
     * all the interfaces.
     * @return Vector consisting of all the
     * mac addresses.
     */
    private Vector getMACAddressesOfRecord(Vector v) {
      // Keeps order, nulls and repeats. Duplicates within the list are not detected here.
      Vector mac = new Vector();
      for(int i = 0; i < v.size(); i++) {
        InterfaceInformation info = (InterfaceInformation)v.elementAt(i);
        mac.addElement(info.getMacAddress());
      }
      return mac;
    }

    //----------------------------------------------------------------------
    protected static final String RESOURCE_BUNDLE_NAME =
	      "com.novell.managewise.databaseObjectEditor.dboeclient.resources.DBOEResources";
}
