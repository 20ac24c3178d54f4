package com.novell.managewise.databaseObjectEditor.dboeclient;

import com.novell.managewise.databaseObjectEditor.ComputerLocation;
import com.novell.managewise.databaseObjectEditor.DBOEIPXRouter;
import com.novell.managewise.databaseObjectEditor.DBOEIPXRouterHelper;
import com.novell.managewise.databaseObjectEditor.DBOENode;
import com.novell.managewise.databaseObjectEditor.DBOEObject;
import com.novell.managewise.databaseObjectEditor.DBOEServer;
import com.novell.managewise.databaseObjectEditor.DBOEServerHelper;
import com.novell.managewise.databaseObjectEditor.IPXRouterInterface;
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
 *
 * This class provides an interface to the DBOE server for IPX Router record.
 *
 */
public class IPXRouterClient {
    /**
     * Stays null when the constructor fails, so the add and edit methods throw
     * NullPointerException unless getErrorCode() returned 0.
     */
    DBOEIPXRouter dboeIPXRouter;
    private static ResourceBundle Resource = null;
    private int error;

    /**
     *
     * Gets the DBOE server and connects to the IPXRouter record.
     *
     * @param host
     *            host of the naming service used to look up the DBOE server
     *
     */
    public IPXRouterClient(String host) {
        // The bundle is loaded once and shared by all instances.
        if (Resource == null){
           Resource = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME,
                    Locale.getDefault());
        }
        Object orb = null;

        try {

            orb = CORBADomain.getInstanceForNamingServiceHost(host);
            dboeServer = DBOEServerHelper.narrow(((CORBADomain) orb)
                    .getServiceReference(DBOEServerHelper.id(), "DBOEServer"));

            // Every add and edit goes through this one server-side IPXRouter object, so attributes
            // set by one call stay on it for the next.
            dboeIPXRouter = DBOEIPXRouterHelper.narrow(dboeServer
                    .getObject("IPXRouter"));

        } catch (CORBADomain.ServiceNotFoundException e) {
            tracer.reportSync(Tracer.ERROR, Resource
                    .getString("DBOE_SERVICE_NOT_RUNNING"));
            // Per instance, so only the client whose construction failed reports it.
            error = 1;
        } catch (Exception e) {
            tracer.reportSync(Tracer.ERROR, Resource
                    .getString("IPXROUTERRECORD_OPERATION_ERROR"));
            error = 1;
        }
    }

    /**
     *
     * The method returns the error code for further analysis.
     *
     * @return int returns the error code for further analysis
     *
     */
    public int getErrorCode() {
        return error;
    }

    DBOEServer dboeServer;

    private static Tracer tracer = Tracer.getTracer("DBOE IPX Router Client",
                                                    "DBOE IPX Router Client");

    protected static final String RESOURCE_BUNDLE_NAME =
  "com.novell.managewise.databaseObjectEditor.dboeclient.resources.DBOEResources";
  

    /**
     *
     * Adds an IPX router node with the given basic details and interfaces to
     * the database.
     *
     * <p>
     * <b>Note:</b> If any MAC address of this router already exists in the
     * database, the router is not added.
     *
     * @param data
     *            NodeData object containing basic details of router node
     *
     * @param intfaceInfoList
     *            Vector containing InterfaceInformation class object
     *
     * @return long returns the object ID when the router node is added
     *         successfully, else return -1
     */

   
    public long addIPXRouter(NodeData data, Vector intfaceInfoList){
        
        //Extract MAC addresses from the interface information object
        Vector macAddresses = getMACAddressesOfRouter(intfaceInfoList);

        // The duplicate check takes a String array, so the known MACs are copied in the same order.
        Vector knownMacs = new Vector();
        for (int i=0; i<macAddresses.size(); i++) {
            if (macAddresses.elementAt(i) != null) {
                knownMacs.addElement(macAddresses.elementAt(i));
            }
        }
        String[] mac = new String[knownMacs.size()];
        knownMacs.copyInto(mac);

        //First of all check that these mac addresses are not already present in database

        String[] duplicateMacAddresses = dboeServer.checkDuplicateMacAddress(mac);

        // A single duplicate rejects the whole router before anything is set on dboeIPXRouter.
        if (duplicateMacAddresses.length > 0) { // mac addresses are already present in DB
            // Builds a comma-separated list, for example "A,B" for two duplicates.
            String mac_addr = "";
            for (int i=0; i<duplicateMacAddresses.length; i++) {
                mac_addr = mac_addr+duplicateMacAddresses[i];
                if (i < (duplicateMacAddresses.length - 1)) {
                    mac_addr = mac_addr+",";
                }
            }
            String errorMsg = mac_addr+" mac addresses are already present in database";
            tracer.reportSync(Tracer.ERROR, errorMsg);
            return -1;
        }

        //Extract network address from the interface information object
        Vector ipxAddresses = getIPXAddressesOfRouter(intfaceInfoList);

        // The first interface supplies the router's own network and MAC address. An empty list
        // throws ArrayIndexOutOfBoundsException here, so at least one interface is required.
        String networkAddress = (String) ipxAddresses.elementAt(0);
        String macAddress = (String) macAddresses.elementAt(0);


        //Extract all the Interfaces; only complete ones are counted and stored
        IPXRouterInterface[] interfaceInformation = completeInterfaces(intfaceInfoList);

        //Set the basic details of the router
       long objectID = addBasicRouter(data, networkAddress, macAddress, interfaceInformation.length);


         // On -1 the router object may already hold the network number, MAC and interface count
         // from this attempt.
         if ( objectID == -1) {

              System.out.println("there is some problem in adding basic router info");

              return -1;

         } else {

              //Set the interfaces

              dboeIPXRouter.updateIPXRouterInterface(interfaceInformation);

              //Save this router in the database

              return ((DBOEObject) dboeIPXRouter).addDBObject();
         }

     
    }

    
    /**
    *
    * Extracting network addresses from the interface information object
    */
    private Vector getIPXAddressesOfRouter(Vector intfaceInfoList) {

        Vector result = new Vector();

        for (int i = 0; i < intfaceInfoList.size(); i++) {
            result.addElement(((InterfaceInformation) intfaceInfoList.
                               elementAt(i)).getNetworkAddress());
        }

        return result;

    }


    /**
    *
    * Extracting MAC addresses from the interface information object
    */
    private Vector getMACAddressesOfRouter(Vector intfaceInfoList) {

        Vector result = new Vector();

        for (int i = 0; i < intfaceInfoList.size(); i++) {
            result.addElement(((InterfaceInformation) intfaceInfoList.
                               elementAt(i)).getMacAddress());
        }

        return result;
    }


    /**
    *
    * Converts the information provided by user to a data type and returns
    * an interface, or null if any of its details is missing
    */
    private IPXRouterInterface addInterface(InterfaceInformation intfaceInfo) {

        String interfaceAddress = intfaceInfo.getNetworkAddress();

        String macAddress = intfaceInfo.getMacAddress();

        String interfaceType = intfaceInfo.getInterfaceType();

        if(interfaceAddress!=null && interfaceType!=null && macAddress!=null)
        {
          IPXRouterInterface macAddr = new IPXRouterInterface(interfaceAddress,
                            interfaceType, macAddress);

          return macAddr;
        }
        else
          return null;

    }

    /**
    *
    * Converts each entry with addInterface. Interfaces missing a network address, MAC or type
    * are dropped, so the array holds only complete ones, in list order.
    */
    private IPXRouterInterface[] completeInterfaces(Vector intfaceInfoList) {

        Vector completeFaces = new Vector();

        for (int index = 0; index < intfaceInfoList.size(); index++) {
          IPXRouterInterface routerInterface = addInterface((InterfaceInformation) intfaceInfoList.
                                           elementAt(index));
          if (routerInterface != null)
            completeFaces.addElement(routerInterface);
        }

        IPXRouterInterface[] intFaces = new IPXRouterInterface[completeFaces.size()];
        completeFaces.copyInto(intFaces);
        return intFaces;
    }

    /**
     *
     * Add basic router details
     */
    private int addBasicRouter(NodeData data,
                                String networkAddress, String macAddress, int interfaceSize) {

        // A router needs at least two complete interfaces. A count of 0 or 1 is refused before any
        // attribute is set.
        if (networkAddress == null || macAddress == null || interfaceSize <= 1) {
            return -1;
        }

        dboeIPXRouter.networkNumber(networkAddress);

        dboeIPXRouter.macAddress(macAddress);

        dboeIPXRouter.numberOfInterface(interfaceSize);

        String nodeName = data.getNodeName();

        // The node name is required. The network, MAC and count set above remain on dboeIPXRouter
        // when this returns -1.
        if (nodeName == null)
          return -1;
        else
          ((DBOENode) dboeIPXRouter).nodeName(nodeName);

        String nodeOS = data.getNodeOS();

        String nodeOwnerDetail = data.getNodeOwnerDetail();

        String nodeOwnerName = data.getNodeOwnerName();
        String nodeDesc = data.getNodeDesc();


        if(nodeOS != null)
          ((DBOENode) dboeIPXRouter).operatingSystem(nodeOS);

        if(nodeOwnerDetail != null)
          ((DBOENode) dboeIPXRouter).sysContact(nodeOwnerDetail);

        if(nodeOwnerName != null )
          ((DBOENode) dboeIPXRouter).sysOwner(nodeOwnerName);

        if(!"".equals(nodeDesc))
          ((DBOENode) dboeIPXRouter).sysDescription(nodeDesc);

        Hashtable nodeLoc = data.getNodeLocation();

        // The location table must not be null. Missing keys give null parts of the location.
        ComputerLocation locationToAdd = new ComputerLocation( (String) nodeLoc
                .get(DBOEUtility.OFFICE), (String) nodeLoc
                .get(DBOEUtility.FLOOR), (String) nodeLoc
                .get(DBOEUtility.BUILDING), (String) nodeLoc
                .get(DBOEUtility.CAMPUS), (String) nodeLoc
                .get(DBOEUtility.CITY), (String) nodeLoc
                .get(DBOEUtility.REGION), (String) nodeLoc
                .get(DBOEUtility.STATE), (String) nodeLoc
                .get(DBOEUtility.COUNTRY));

        ((DBOENode)dboeIPXRouter).addComputerLocation(locationToAdd);

        Hashtable makemod = data.getNodeMake();

        MakeAndModel mkmd = new MakeAndModel((String) makemod
                                             .get(DBOEUtility.MANUFACTURER),
                                             (String) makemod
                                             .get(DBOEUtility.MODEL));
         ((DBOENode) dboeIPXRouter).addMakeAndModel(mkmd);

         String weight = data.getNodeWeight();
         // The weight must be decimal integer text. Otherwise parseInt throws
         // NumberFormatException, which this method does not catch.
         int intWeight = Integer.parseInt(weight);

         ((DBOENode) dboeIPXRouter).criticalityOfNode(intWeight);

        boolean overWrite = data.getOverwriteFlag();
        ((DBOENode) dboeIPXRouter).overWrite(overWrite);
        return 1;
    }


    /**
     *
     * Adds interfaces to the router, or deletes the given interfaces.
     *
     * @param intfaceInfoList
     *            InterfaceInformation object with details of interfaces of the
     *            router node
     * @param objectID
     *            long value with value 0 if interface to be deleted
     *            and if it is not 0 it is the ID of router node to which
     *            interface is to be added
     *
     */
    public void editIPXRouterInterface(long objectID, Vector intfaceInfoList) {

        // Incomplete entries are dropped, so only complete interfaces are sent.
        IPXRouterInterface[] intFaces = completeInterfaces(intfaceInfoList);

        // An objectID of 0 selects deletion. Any other value is the router to which the interfaces
        // are added.
        if(objectID != 0)
        {
          dboeIPXRouter.addIPXRouterInterface(objectID,intFaces);
        }

        else
        {
          dboeIPXRouter.deleteIPXRouterInterface(intFaces);
        }
    }
}
