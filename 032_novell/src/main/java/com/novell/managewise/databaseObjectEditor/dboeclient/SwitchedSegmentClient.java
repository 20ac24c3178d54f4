/*
 * Builds a switch record on a remote database object service over CORBA, then commits it. The
 * constructor finds the service through the naming service on the host given by ip and asks it for
 * a new "Switch" object. addSwitchedSegment checks the port MACs for duplicates and validates its
 * inputs. It then fills the record through addBasicSwitchOperation, addPortIFTable, addFWDTable
 * and addSTPTable in that order, and finally calls addDBObject. Every step writes into the shared
 * dboeSwitchRec, so a failing step returns -1 before addDBObject is reached, and callers should
 * check getErrorCode after construction.
 */
package com.novell.managewise.databaseObjectEditor.dboeclient;

import com.novell.managewise.databaseObjectEditor.ComputerLocation;
import com.novell.managewise.databaseObjectEditor.DBOEServer;
import com.novell.managewise.databaseObjectEditor.DBOEServerHelper;
import com.novell.managewise.databaseObjectEditor.DBOESwitch;
import com.novell.managewise.databaseObjectEditor.DBOESwitchHelper;
import com.novell.managewise.databaseObjectEditor.FWDTable;
import com.novell.managewise.databaseObjectEditor.MakeAndModel;
import com.novell.managewise.databaseObjectEditor.PortIfTable;
import com.novell.managewise.databaseObjectEditor.STPTable;
import com.novell.managewise.databaseObjectEditor.dboeclient.ui.NodeData;
import com.novell.managewise.databaseObjectEditor.dboeclient.ui.Utility;
import com.novell.managewise.discovery.consolidator.DBOEUtility;
import com.novell.managewise.utility.CORBADomain;
import com.novell.utility.trace.Tracer;

import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

public class SwitchedSegmentClient {

    /**
     * Remote switch object that collects all the data sent by the add methods until addDBObject
     * commits it; it stays null if construction failed at any point, because it is assigned last.
     */
    DBOESwitch dboeSwitchRec;
    /**
     * Remote service reference, used to obtain dboeSwitchRec and for the duplicate MAC check.
     */
    DBOEServer dboeServer;
    /**
     * Per instance; a constructor that fails to reach the service sets it to 1.
     */
    private int error;
    /**
     * Shared by all instances and loaded on the first construction; only the constructor's error
     * messages read it.
     */
    private static ResourceBundle Resource = null;
    protected final static String RESOURCE_BUNDLE_NAME =
        "com.novell.managewise.databaseObjectEditor.dboeclient.resources.DBOEResources";

    private static Tracer tracer =
        Tracer.getTracer("DBOE Switched Segment Client ", "DBOE Switched Segment Client");

    /**
     * Creates one client against the host named by the first argument, or a built-in default host
     * when none is given; it only connects and adds nothing.
     */
    public static void main(String[] args) {

        String ip;
        if (args.length < 1)
            ip = "203.0.113.10";
        else
            ip = args[0];

        new SwitchedSegmentClient(ip);
    }

    public SwitchedSegmentClient(String ip) {

        // Loaded before the try block because both catch branches need it for their messages.
        if (Resource == null) {
            Resource =
                ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, Locale.getDefault());
        }

        // Two remote steps: resolve the service by its helper id and name, then ask it for a new
        // object. If the first step fails, neither field is set; if the second fails, dboeServer
        // is set but dboeSwitchRec is not.
        try {
            // get DBOEServer reference
            dboeServer =
                DBOEServerHelper.narrow(
                    CORBADomain.getInstanceForNamingServiceHost(
                        ip).getServiceReference(DBOEServerHelper.id(), "DBOEServer"));
            // asking for switch record
            dboeSwitchRec =
                DBOESwitchHelper.narrow(dboeServer.getObject("Switch"));
        } catch (CORBADomain.ServiceNotFoundException ex) {

            // A missing service gets its own message; any other exception, including a failed
            // narrow, falls to the generic branch below.
            tracer.reportSync(Tracer.ERROR, Resource.getString("DBOE_SERVICE_NOT_RUNNING"));

            error = 1;

        } catch (Exception ex) {
            tracer.reportSync(Tracer.ERROR, Resource.getString("SWITCH_OPERATION_ERROR"));

            error = 1;
        }

    }

    /**
     * Returns 0 when the constructor caught no exception and 1 when it did.
     */
    public int getErrorCode() {

        return error;
    }

    /**
     * Returns -1 on any validation or step failure, and otherwise whatever addDBObject returns.
     * portVect holds one Hashtable per port keyed by DBOEUtility constants, interfaceVect supplies
     * interface types by MAC, and portWeightVector is only compared in size with portVect.
     */
    public long addSwitchedSegment(
        NodeData nodeDataVect,
        Vector interfaceVect,
        InterfaceInformation interfaceInfoVect,
        Vector portVect,
        Vector forwardVector,
        Vector portWeightVector) {

        // The duplicate check runs first and reads the MAC entry from each port Hashtable, keeping
        // port order.
        Vector macVect = getMACAddressesOfSwitch(portVect);
        String macAddresses[] = new String[macVect.size()];

        for (int i = 0; i < macVect.size(); i++) {
            macAddresses[i] = (String) (macVect.elementAt(i));
        }

        String[] dupMacAddr = dboeServer.checkDuplicateMacAddress(macAddresses);
        // Any duplicate stops the add. For duplicates a and b the traced text is "a,b mac
        // addresses are already present in database"; commas go only between entries.
        if (dupMacAddr.length > 0) {
            String tmpStr = "";
            for (int i = 0; i < dupMacAddr.length; i++) {
                tmpStr = tmpStr + dupMacAddr[i];
                if (i < dupMacAddr.length - 1)
                    tmpStr = tmpStr + ",";
            }
            tmpStr = tmpStr + " mac addresses are already present in database";
            tracer.reportSync(Tracer.ERROR, tmpStr);
            return -1;
        }

        if ((nodeDataVect == null)
            || (interfaceInfoVect == null)
            || (portVect == null)
            || (forwardVector == null)
            || (portWeightVector == null))
            return -1;

        // Each port needs a matching weight entry: with 8 ports and 7 weights, nothing is written
        // to the record.
        if (portWeightVector.size() != portVect.size())
            return -1;

        // Basic info is written first, so a later failure leaves dboeSwitchRec partly filled but
        // never committed.
        if (addBasicSwitchOperation(nodeDataVect, interfaceInfoVect, portVect.size()) == -1)
            return -1;

        if (addPortIFTable(interfaceVect, portVect) == -1)
            return -1;
        if (addFWDTable(forwardVector) == -1)
            return -1;

        // All spanning tree entries use the switch's own MAC from interfaceInfoVect, not the
        // per-port MACs.
        if (addSTPTable(interfaceInfoVect.getMacAddress(), portVect) == -1)
            return -1;

        return dboeSwitchRec.addDBObject();
    }

    /**
     * addBasicSwitchOperation 
   * 
   */
    private int addBasicSwitchOperation(
        NodeData nodeDataVect,
        InterfaceInformation interfaceInfoVect,
        int nPorts) {
        // All three strings must be non-null and non-empty, and the switch needs at least two
        // ports; with nPorts 1, -1 is returned before anything is sent to the record.
        String nwAddr = interfaceInfoVect.getNetworkAddress();
        String macAddr = interfaceInfoVect.getMacAddress();
        String subnetMask = interfaceInfoVect.getSubnetMask();

        if ((nwAddr != null && !nwAddr.equals(""))
            && (macAddr != null && !macAddr.equals(""))
            && (subnetMask != null && !subnetMask.equals(""))
            && (nPorts >= 2)) {
            dboeSwitchRec.updateBridgeBasicInfo(subnetMask, nwAddr, macAddr, nPorts);
        } else {
            return -1;
        }

        // Every switch gets these same fixed bridge values; none of them come from the inputs.
        dboeSwitchRec.updateBridgeOptionalInfo("public", 10000, 2);

        String os = nodeDataVect.getNodeOS();
        String ownerInfo = nodeDataVect.getNodeOwnerDetail();
        String owner = nodeDataVect.getNodeOwnerName();
        String desc = nodeDataVect.getNodeDesc();

        // Optional text is sent only when it is not empty; "".equals(null) is false, so a null
        // value is still passed on.
        if (!"".equals(os))
            dboeSwitchRec.operatingSystem(os);
        if (!"".equals(ownerInfo))
            dboeSwitchRec.sysContact(ownerInfo);
        if (!"".equals(owner))
            dboeSwitchRec.sysOwner(owner);
        if (!"".equals(desc))
            dboeSwitchRec.sysDescription(desc);

        // Hashtable.get returns null for a missing key, and such nulls reach the ComputerLocation
        // and MakeAndModel constructors unchanged.
        Hashtable computerLocation = nodeDataVect.getNodeLocation();

        String d_buildingName = (String) computerLocation.get(DBOEUtility.BUILDING);
        String d_campusName = (String) computerLocation.get(DBOEUtility.CAMPUS);
        String d_cityName = (String) computerLocation.get(DBOEUtility.CITY);
        String d_floorName = (String) computerLocation.get(DBOEUtility.FLOOR);
        String d_officeName = (String) computerLocation.get(DBOEUtility.OFFICE);
        String d_regionName = (String) computerLocation.get(DBOEUtility.REGION);
        String d_stateName = (String) computerLocation.get(DBOEUtility.STATE);
        String d_countryName = (String) computerLocation.get(DBOEUtility.COUNTRY);

        // Arguments go from smallest place to largest, office first and country last, unlike the
        // order they were read in.
        ComputerLocation compLocDs =
            new ComputerLocation(
                d_officeName,
                d_floorName,
                d_buildingName,
                d_campusName,
                d_cityName,
                d_regionName,
                d_stateName,
                d_countryName);

        dboeSwitchRec.addComputerLocation(compLocDs);

        Hashtable computerMake = nodeDataVect.getNodeMake();
        String d_manufacturer = (String) computerMake.get(DBOEUtility.MANUFACTURER);
        String d_model = (String) computerMake.get(DBOEUtility.MODEL);

        MakeAndModel makeAndModelDs = new MakeAndModel(d_manufacturer, d_model);

        dboeSwitchRec.addMakeAndModel(makeAndModelDs);

        String wgt = nodeDataVect.getNodeWeight();
        // The weight is held as text; a non-numeric value throws NumberFormatException, which
        // neither this method nor addSwitchedSegment catches.
        int nodeWeight = Integer.parseInt(wgt);
        dboeSwitchRec.criticalityOfNode(nodeWeight);

        boolean ovrWrte = nodeDataVect.getOverwriteFlag();
        dboeSwitchRec.overWrite(ovrWrte);

        return 1;
    }

    /**
     * addPortIFTable
   * 
   */

    private int addPortIFTable(Vector interfaceVect, Vector vectorData) {
        // One entry per port in portVect order; the port number string is parsed, so a missing or
        // non-numeric value throws.
        PortIfTable[] portIfTable = new PortIfTable[vectorData.size()];

        for (int i = 0; i < vectorData.size(); i++) {
            Hashtable portData = (Hashtable) (vectorData.elementAt(i));
            String macAddr = (String) portData.get(DBOEUtility.MAC_ADDRESS);
            int ifType = searchInterfaceType(interfaceVect, macAddr);
            System.out.println("SwitchedSegmentClient::addPortIfTable(), interfaceType is " + ifType);
            String index = (String) portData.get(DBOEUtility.PORT_NUMBER);
            portIfTable[i] = new PortIfTable(Integer.parseInt(index), ifType, macAddr);
        }
        dboeSwitchRec.updatePortIfTable(portIfTable);
        return 1;
    }

    /**
     * Returns the type of the first interface whose MAC equals the port MAC ignoring case, mapped
     * through Utility.getInterfaceId; when nothing matches, it returns 6.
     */
    int searchInterfaceType(Vector interfaceVect, String macAddress) {
        for (int j = 0; j < interfaceVect.size(); j++) {
            InterfaceInformation interfaceInfo =
                (InterfaceInformation) interfaceVect.elementAt(j);
            if (interfaceInfo.getMacAddress().equalsIgnoreCase(macAddress)) {
                return Utility.getInterfaceId(interfaceInfo.getInterfaceType());
            }
        }
        return 6; // by standard value;
    }

    /**
     * addFWDTable 
   * 
   */

    private int addFWDTable(Vector vectorData) {
        // forwardVector entries use the port keys plus a status; both the number and the status
        // must parse as ints.
        FWDTable[] fwdTable = new FWDTable[vectorData.size()];
        for (int i = 0; i < vectorData.size(); i++) {
            Hashtable portData = (Hashtable) (vectorData.elementAt(i));
            String index = (String) portData.get(DBOEUtility.PORT_NUMBER);
            String status = (String) portData.get(DBOEUtility.PORT_STATUS);
            String macAddr = (String) portData.get(DBOEUtility.MAC_ADDRESS);

            fwdTable[i] = new FWDTable(Integer.parseInt(index), Integer.parseInt(status), macAddr);
        }

        dboeSwitchRec.updateFWDTable(fwdTable);

        return 1;

    }

    /**
     * addSTPTable 
   * 
   */
    private int addSTPTable(String macAddr, Vector vectorData) {
        // The array has one entry per port, each with the same state value and the given MAC.
        STPTable[] stpTable = new STPTable[vectorData.size()];
        for (int i = 0; i < vectorData.size(); i++) {
            Hashtable portData = (Hashtable) (vectorData.elementAt(i));
            int state = Integer.parseInt("5");
            stpTable[i] = new STPTable(state, macAddr);
        }

        dboeSwitchRec.updateSTPTable(stpTable);

        return 1;

    }

    /**
     * getMACAddressesOfSwitch
   * 
   */

    private Vector getMACAddressesOfSwitch(Vector pVect) {
        // Collects one MAC per port in order; a port with no MAC key adds a null element, so
        // indexes stay aligned with portVect.
        Vector tempVect = new Vector();
        Hashtable pData;
        int size = pVect.size();
        for (int j = 0; j < pVect.size(); j++)
            // search all mac-addresses
            {
            pData = (Hashtable) pVect.elementAt(j);
            tempVect.addElement((String) pData.get(DBOEUtility.MAC_ADDRESS));
        }
        return tempVect;
    }

}
