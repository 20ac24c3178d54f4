package com.novell.managewise.databaseObjectEditor.dboeclient;

import com.novell.managewise.databaseObjectEditor.ComputerLocation;
import com.novell.managewise.databaseObjectEditor.DBOEIPRouter;
import com.novell.managewise.databaseObjectEditor.DBOEIPRouterHelper;
import com.novell.managewise.databaseObjectEditor.DBOENode;
import com.novell.managewise.databaseObjectEditor.DBOEObject;
import com.novell.managewise.databaseObjectEditor.DBOEServer;
import com.novell.managewise.databaseObjectEditor.DBOEServerHelper;
import com.novell.managewise.databaseObjectEditor.IPRouterInterface;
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
 * Builds IP router records through the remote "IPRouter" object, which it gets from the DBOEServer
 * registered with the naming service on the given host.
 */
public class IPRouterClient{
     /**
      * Set once in the constructor. Every add and edit call sets fields on this same reference. It
      * stays null if the lookup failed.
      */
     DBOEIPRouter dboeIPRouter;

     /**
      * Reference to DBOEServer object.
      */
     DBOEServer dboeServer;

     /** A class variable used as the IfIndex value of each new interface.
      */
     private static int ifIndex = 0;

     /**
      * Only ever set to 1. A failed constructor makes getErrorCode return 1 for that instance.
      */
     private int error = 0;

     /**
      * Loaded once and shared by all instances of this class.
      */
     private static ResourceBundle Resource = null;

     /**
 	 * Tracer for logging.
 	 */
	private static Tracer tracer = Tracer.getTracer("DBOE IP Router Client",
				  										"DBOE IP Router Client");
    //-------------------------------------------------------------------------
    // Constructors
    //-------------------------------------------------------------------------
    /**
     * Constructor -  constructs an IPRouterClient.
     * It obtains objref. of dboeServer to obtain refernce of
     * DBOEIPRouter object.
     *
     * @param name String argument which contains hostname
     * of the server where the dboeservice and corba domain are running
     */
    public IPRouterClient(String name) {
      // Loaded before the try so both catch blocks can read their messages. A missing bundle
      // throws MissingResourceException out of the constructor.
      if (Resource == null) {
			  Resource = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, Locale.getDefault
			  ());
      }
      try {
          CORBADomain domain = CORBADomain.getInstanceForNamingServiceHost(name);
          dboeServer =
          DBOEServerHelper.narrow(domain.getServiceReference(DBOEServerHelper.id(),"DBOEServer"));
          // If getObject or narrow throws here, dboeServer is already set but dboeIPRouter stays
          // null.
          dboeIPRouter = DBOEIPRouterHelper.narrow(dboeServer.getObject("IPRouter"));
        }
        catch(CORBADomain.ServiceNotFoundException snfe) {
          // The failure is only recorded, never thrown. Callers must check getErrorCode before
          // using this client.
          tracer.reportSync(Tracer.ERROR, Resource.getString("DBOE_SERVICE_NOT_RUNNING"));
          error = 1;
        }
        catch(Exception ex) {
          tracer.reportSync(Tracer.ERROR, Resource.getString("IPROUTERRECORD_OPERATION_ERROR"));
          error = 1;
        }
    }

     /**
	 * Returns an integer having an error code if there is an error.
	 * If there is no error returns 0 as the default value
	 * of error.
	 */
     public int getErrorCode() {
		return error;
     }

   /**
     * This method gets the collected router data and
     * invokes the routines to add info to the database.
     *
	 * @param node Object of the <code>NodeData</code> class that specifies the
	 * basic information about the node.
     * @param interfaceInfo Vector containing a list of InterfaceInformation objects,
	 * that provide details about the interface and it has all the data that
	 * is used for decisions.
     */
     public long addIPRouter(NodeData node, Vector interfaceInfo) {
	     // Stays 0 only if addDBObject returns 0. It is -1 for duplicate MACs, or whatever
	     // addDBObject returns on success.
	     long result = 0;
         //Loop through all the interfaces in the object and check that
         //each one has a unique mac address
         Vector macAddressOfRecord = getMACAddressesOfRecord(interfaceInfo);
         // Copied into an array for the remote check. Interfaces with a null MAC add null entries.
         String[] macAddresses = new String[macAddressOfRecord.size()];
         for(int count = 0; count < macAddressOfRecord.size(); count++) {
           macAddresses[count] = (String)macAddressOfRecord.elementAt(count);
         }
         String message1 = "";
         // The remote check runs before anything is set on the router object, so a rejected router
         // leaves it untouched.
         String[] duplicate = dboeServer.checkDuplicateMacAddress(macAddresses);

         //if duplicate has got anything in it, implies there are some mac
         //addresses that match
         if(duplicate.length > 0) {
           //create the string containing all the strings
           for(int count = 0; count < duplicate.length; count++) {
             // For example, duplicates {"m1","m2"} give "m1,m2 mac addresses are already present
             // in database".
             message1+= duplicate[count];
             if(count < duplicate.length-1) {
               message1+= ",";
             }
           }
           message1+= " mac addresses are already present in database";
           //Show error message to the user
           tracer.reportSync(Tracer.ERROR, message1);
           // Nothing has been written at this point.
           result = -1;
         }

         else {

           //add router record add each of the interfaces to DBOE DB
           String networkAddress = interfaceInfo.isEmpty() ? null : ((InterfaceInformation)interfaceInfo.elementAt(0)).getNetworkAddress();
           // Interfaces with an empty field are dropped, so the count passed below can be smaller
           // than interfaceInfo.size().
           IPRouterInterface[] iinter = completeInterfaces(interfaceInfo);
           // Runs after the interfaces are built, so the check sees only the usable ones; fewer
           // than two rejects the router.
           if(addBasicRouter(node, networkAddress, iinter.length) == -1) {
             System.out.println("there is some problem in adding basic router info");
             return -1;
           }
           // Interfaces are attached only after the basic data was accepted.
           dboeIPRouter.updateRouterInterface(iinter);
           result = ((DBOEObject)dboeIPRouter).addDBObject();

         }

         return result;
     }

     /**
     * deletes the IPRouter object
     * @param id long value of the object interface id
     * that is to be deleted.
     */
     public void deleteIPRouter(long id) {
       ((DBOEObject)dboeIPRouter).deleteDBObject(id);
     }

     /**
      * This extracts all the network addresses of all the router's
      * interfaces.
      */
     public Vector getIPAddressesOfRouter(Vector infoObject) {
       // Keeps the input order and any null addresses, so element 0 belongs to the first
       // interface.
       Vector ipAddressOfRouter = new Vector();
       for(int i = 0; i < infoObject.size(); i++) {
          InterfaceInformation info = (InterfaceInformation)infoObject.elementAt(i);
          ipAddressOfRouter.addElement(info.getNetworkAddress());
       }
       return ipAddressOfRouter;
     }

     public int addBasicRouter(NodeData node, String networkAddress, int totalNumberOfInterfaces) {

       //set the network address of the router
       int result;

       // A router needs at least two usable interfaces. Returning here leaves the remote object
       // untouched.
       if(networkAddress == null || totalNumberOfInterfaces <= 1) {
         result = -1;
         return result;
       }


	   // These fields are set before the node name check, so a null name returns -1 after they are
	   // already on the object.
	   dboeIPRouter.networkAddress(networkAddress);

       ((DBOENode)dboeIPRouter).sysDescription("Cisco Internetwork Operating System Software IOS (tm) RSP Software (RSP-JSV-M), Version 11.3(9)T1,  RELEASE SOFTWARE (fc1)C");

	   // Stored as a decimal string, e.g. 3 becomes "3".
	   dboeIPRouter.interfaceCount(new Integer(totalNumberOfInterfaces).toString());

	   String nodeName = node.getNodeName();
       if(nodeName == null) {
          return -1;
        }
      ((DBOENode)dboeIPRouter).nodeName(nodeName);

      //Also see if user entered any of the other fields and populate
      //those also.
      String nodeOS = node.getNodeOS();
      String nodeOwnerDetail = node.getNodeOwnerDetail();
      String nodeOwnerName = node.getNodeOwnerName();
      // A null optional field means it was not entered, and the field is not set.
      if(nodeOS != null) {
        ((DBOENode)dboeIPRouter).operatingSystem(nodeOS);
      }
      if(nodeOwnerDetail != null) {
        ((DBOENode)dboeIPRouter).sysContact(nodeOwnerDetail);
      }
      if(nodeOwnerName != null) {
        ((DBOENode)dboeIPRouter).sysOwner(nodeOwnerName);
      }

      // getNodeLocation must not return null. Missing keys become null parts of the location.
      Hashtable nodeLocation = node.getNodeLocation();
      ComputerLocation location = new ComputerLocation((String)nodeLocation.get(DBOEUtility.OFFICE),
                                                       (String)nodeLocation.get(DBOEUtility.FLOOR),
                                                       (String)nodeLocation.get(DBOEUtility.BUILDING),
                                                       (String)nodeLocation.get(DBOEUtility.CAMPUS),
                                                       (String)nodeLocation.get(DBOEUtility.CITY),
                                                       (String)nodeLocation.get(DBOEUtility.REGION),
                                                       (String)nodeLocation.get(DBOEUtility.STATE),
                                                       (String)nodeLocation.get(DBOEUtility.COUNTRY));
      ((DBOENode)dboeIPRouter).addComputerLocation(location);

      Hashtable nodeMake = node.getNodeMake();
      MakeAndModel model = new MakeAndModel((String)nodeMake.get(DBOEUtility.MANUFACTURER),
                                            (String)nodeMake.get(DBOEUtility.MODEL));
      ((DBOENode)dboeIPRouter).addMakeAndModel(model);

      // The weight must parse as an int. Otherwise NumberFormatException is thrown after the
      // earlier fields were already set.
      int weight = Integer.parseInt(node.getNodeWeight());
      ((DBOENode)dboeIPRouter).criticalityOfNode(weight);

      boolean overwriteFlag = node.getOverwriteFlag();
      ((DBOENode)dboeIPRouter).overWrite(overwriteFlag);

      // Callers only test for -1.
      result = 1;
      return result;
     }

    /*
     * defines a single interface and returns it.
     *
     * @param interfaceInfo Object of the <code>InterfaceInformation</code>
	 * class that has all the data that is used for decisions
	 */
    public IPRouterInterface addInterface(InterfaceInformation interfaceInfo) {
	   IPRouterInterface iinter;
	   // Static and incremented before validation. Numbers stay unique across all instances, but
	   // rejected interfaces use one up: three interfaces with the second rejected get 1 and 3 on
	   // a fresh start.
	   ifIndex++;

       String interfaceType1 = interfaceInfo.getInterfaceType();
       // Both type arguments get the same value.
       String interfaceType2 = interfaceInfo.getInterfaceType();
       String subnetMask = interfaceInfo.getSubnetMask();
       String networkAddress = interfaceInfo.getNetworkAddress();
       String networkNumber = null;
       // The network number stays null unless both the mask and the address are known.
       if(subnetMask != null && networkAddress != null) {
         networkNumber = DBOEUtility.getNetworkNumber(networkAddress, subnetMask);
       }
       String macAddress = interfaceInfo.getMacAddress();
       //always set enabled to the ENABLED state
       int enabled = 1;
       // Only empty strings reject the interface. Null fields pass, and a null mask is handled
       // below.
       if("".equals(interfaceType1) || "".equals(subnetMask) || "".equals(networkAddress) || "".equals(macAddress)) {
          return null;
       }

       //use a default subnet mask when none is given
       if(subnetMask == null) {
         // Default mask for interfaces without one. The network number is recomputed with it.
         subnetMask = "255.255.252.0";
         networkNumber = DBOEUtility.getNetworkNumber(networkAddress, subnetMask);
       }
       // The network number fills both the fourth and the eighth argument.
       iinter = new IPRouterInterface(ifIndex,
    			 	                  interfaceType1,
					                  interfaceType2,
					                  networkNumber,
					                  subnetMask,
					                  networkAddress,
					                  macAddress,
					                  networkNumber,
					                  enabled);
       return iinter;
     }

     /**
      * This method is used to either add interfaces to the record
      * or, when interfaceId is 0, delete the given interfaces.
      *
      * @param interfaceId long value of the interfaceId with which the
      * interface should be added.
      */
      public void editIPRouterInterface(long interfaceId, Vector interfaceInfo) {
       // As in addIPRouter, null results are dropped, so the array holds no null slots.
       IPRouterInterface[] interfaces = completeInterfaces(interfaceInfo);
       // An interfaceId of 0 selects deletion. Any other value is the record to add to.
       if(interfaceId != 0) {
         dboeIPRouter.addIPRouterInterface(interfaceId, interfaces);
       }
       else {
         dboeIPRouter.deleteIPRouterInterface(interfaces);
       }
      }

     /**
      * Runs addInterface on each entry and keeps the non-null results, in order. A null result
      * means the interface had an empty field.
      */
      private IPRouterInterface[] completeInterfaces(Vector interfaceInfo) {
       Vector kept = new Vector();
       for(int i=0; i<interfaceInfo.size(); i++) {
         InterfaceInformation interface1 = (InterfaceInformation)interfaceInfo.elementAt(i);
         IPRouterInterface current = addInterface(interface1);
         if(current != null) {
           kept.addElement(current);
         }
       }
       IPRouterInterface[] interfaces = new IPRouterInterface[kept.size()];
       kept.copyInto(interfaces);
       return interfaces;
      }

     /**
	 * Does nothing.
	 */
	 public void addService(String serviceIdentifier) {
	 }
     //----------------------------------------------------------------
    protected static final String RESOURCE_BUNDLE_NAME =
	      "com.novell.managewise.databaseObjectEditor.dboeclient.resources.DBOEResources";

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
}
