/*
 * Fetches interface data for one node from the DBOE service and returns it as a Vector of
 * InterfaceInformation. All server work happens in the constructor: it resolves the server,
 * selects "NodeInfo", keeps the returned PopulateNode and reads the node's override bit. Failures
 * are reported through the tracer and recorded as error code 1 rather than thrown. Callers should
 * therefore check getErrorCode after construction.
 */
package com.novell.managewise.databaseObjectEditor.dboeclient;

import com.novell.managewise.databaseObjectEditor.DBOEServer;
import com.novell.managewise.databaseObjectEditor.DBOEServerHelper;
import com.novell.managewise.databaseObjectEditor.NodeInformation;
import com.novell.managewise.databaseObjectEditor.PopulateNode;
import com.novell.managewise.utility.CORBADomain;
import com.novell.managewise.utility.CORBADomain.ServiceNotFoundException;
import com.novell.utility.trace.Tracer;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * <p>Description: This client gets the node interface data from the dboe service</p>
 */

public class GetNodeIfInfoClient {

    // Node Information for the Client
	private long logicalElementId;

    // DBOE Service related Fields
    private PopulateNode populateNode;

    /**
     * Read once in the constructor. It stays false if the fetch failed.
     */
    private boolean overRiddenBit;

    // Tracer related variable
	private static Tracer tracer = Tracer.getTracer("DBOE Get Node Data",
                                                        "DBOE Get Node Data");
        
        public static void main(String args[]) {
        	
        	new GetNodeIfInfoClient(56576470318841865l, "203.0.113.10");
        }

    // public Constructor
    public GetNodeIfInfoClient(long logicalElementId, String nameServer) {
        this.logicalElementId = logicalElementId;
        // Get the Resource bundle for the Locale
        if (Resource == null) {
    		Resource = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, Locale.getDefault());
    	}

        try {

            // Use the naming service on the given host to find the reference to the CORBA Service
            DBOEServer dboeServer = DBOEServerHelper.narrow(
                 CORBADomain.getInstanceForNamingServiceHost(nameServer).getServiceReference(DBOEServerHelper.id(),
                 "DBOEServer"));

            // "NodeInfo" is selected before getNodeInfo is called, so populateNode is only set
            // after the object is chosen.
            dboeServer.getObject("NodeInfo");

	    // populate the data fields and the lists
	    populateNode = dboeServer.getNodeInfo();

            overRiddenBit = dboeServer.getOverRiddenBit(logicalElementId);
        } catch (ServiceNotFoundException e) {
            // A failed service lookup reports a "not running" message ahead of the general data
            // error.
            tracer.reportSync(Tracer.ERROR, Resource.getString("DBOE_SERVICE_NOT_RUNNING")
                                             + "\n" + Resource.getString("DATA_GET_ERROR"));
            errorcode = 1;
        } catch (Exception e) {
            tracer.reportSync(Tracer.ERROR, Resource.getString("DATA_GET_ERROR"));
            errorcode = 1;
        }

    }

    private static java.util.ResourceBundle Resource = null;
    protected static final String RESOURCE_BUNDLE_NAME = "com.novell.managewise.databaseObjectEditor.dboeclient.resources.DBOEResources";

    /**
     * Stays 0 unless the constructor caught a failure.
     */
    private int errorcode;
    public  int getErrorCode() {return errorcode;}

    public boolean getOverRiddenBit() {

		return overRiddenBit;
	}

    public Vector getNodeInterfaceInfo() {

        InterfaceInformation interfaceInformation;
        int interfaceNumber = -1;
        String networkAddress;
	    Vector nodeInterfaceInformationVector = new Vector();

	    // If the constructor failed before populateNode was set, this returns an empty Vector
	    // instead of throwing.
	    if (populateNode == null) return nodeInterfaceInformationVector;
        // getNodeInformation is called on each invocation, and its result is not cached.
        NodeInformation[] nodeInfo = populateNode.getNodeInformation(logicalElementId);

    	for (int i = 0; i < nodeInfo.length; i++) {
    		interfaceInformation = new InterfaceInformation();
    		networkAddress = nodeInfo[i].networkAddress;
			if ((interfaceNumber = networkAddress.indexOf(":")) != -1) {
				networkAddress = networkAddress.substring(0, interfaceNumber);
			}

		    interfaceInformation.setNetworkAddress(networkAddress);
		    interfaceInformation.setSubnetMask(
				nodeInfo[i].subnetMask);
			interfaceInformation.setMacAddress(
				nodeInfo[i].macAddress);
			interfaceInformation.setInterfaceType(
				nodeInfo[i].interfaceType);
			interfaceInformation.setInterfaceSpeed(
				nodeInfo[i].interfaceSpeed);
			interfaceInformation.setNetworkType(nodeInfo[i].networkType);
    		nodeInterfaceInformationVector.addElement(interfaceInformation);
        }

		return nodeInterfaceInformationVector;
    }

}
