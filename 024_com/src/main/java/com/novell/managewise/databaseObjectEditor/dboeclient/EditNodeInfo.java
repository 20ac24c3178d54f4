/*
 * Sends edits for one node to the remote DBOEServer over CORBA. The constructor resolves the
 * server reference through the naming service on the given host, and each edit method reuses that
 * reference. Each edit method turns a caller's Vector into the array type the server call takes,
 * sends the whole batch in one call, and returns 1. Remote failures are not caught here, so they
 * reach the caller as exceptions.
 */
package com.novell.managewise.databaseObjectEditor.dboeclient;

import com.novell.managewise.databaseObjectEditor.DBOEServer;
import com.novell.managewise.databaseObjectEditor.DBOEServerHelper;
import com.novell.managewise.databaseObjectEditor.EditDBAttribute;
import com.novell.managewise.databaseObjectEditor.EditService;
import com.novell.managewise.discovery.consolidator.DBOEUtility;
import com.novell.managewise.utility.CORBADomain;
import com.novell.utility.trace.Tracer;

import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

public class EditNodeInfo {

	// CORBA Client related fields
    DBOEServer dboeServer;

    // Tracer related variable
	private static Tracer tracer = Tracer.getTracer("Node UI",
                                                        "Node Data Error");

    // Constructors
    public EditNodeInfo(String nameServer) {

        // Use the naming service on the given host to find the reference to the CORBA Service
        dboeServer = DBOEServerHelper.narrow(
             CORBADomain.getInstanceForNamingServiceHost(nameServer).getServiceReference(DBOEServerHelper.id(),
             "DBOEServer"));
    }

    /**
     * Each Vector element must be a Hashtable holding String values under DBOEUtility.ATTR_NAME
     * and DBOEUtility.ATTR_VALUE. Any other element type throws ClassCastException, and a missing
     * key passes null through as the name or value. Every built attribute carries the same
     * logicalElementId.
     */
    public int editAttribute(long logicalElementId, Vector attributeVector) {

	    String attributeName;
	    String attributeValue;
	    Hashtable h;
	    // The array is sized to the Vector, so index i of the array always matches element i. An
	    // empty Vector sends an empty array.
	    EditDBAttribute[] editAttribute = new EditDBAttribute[attributeVector.size()];

	    for (int i = 0; i < attributeVector.size(); i++) {
	         h = (java.util.Hashtable) attributeVector.elementAt(i);
	         attributeName = (String) h.get(DBOEUtility.ATTR_NAME);
	         attributeValue = (String) h.get(DBOEUtility.ATTR_VALUE);
	    	 if (tracer != null) {
	     	   tracer.out(Tracer.DEBUG8, "attributeName " + attributeName + " attributeValue " + attributeValue);
	     	 }
	    	 editAttribute[i] = new EditDBAttribute(logicalElementId, attributeName, attributeValue);
	    }
	    // One server call carries the whole batch rather than one call per attribute.
	    dboeServer.editDBAttribute(editAttribute);

	    // The result is 1 whenever the call returns, so errors show up only as thrown exceptions.
	    return 1;
    }

    public int addService(long logicalElementId, Vector serviceVector, ResourceBundle Resource) {

        String serviceLongName;
	    EditService[] editService = new EditService[serviceVector.size()];

	    // Each element must be a String, and it is sent unchanged as the service name for
	    // logicalElementId.
	    for (int i = 0; i < serviceVector.size(); i++) {
	         serviceLongName = (String) serviceVector.elementAt(i);
	    	 editService[i] = new EditService(logicalElementId, serviceLongName);
	    }
	    dboeServer.addService(editService);

	    return 1;
    }

    /**
     * Elements must be Long service ids. A null element throws NullPointerException during
     * unboxing, and any other type throws ClassCastException.
     */
    public int deleteService(Vector serviceVector) {

        long serviceId;
	    long[] deleteService = new long[serviceVector.size()];

	    for (int i = 0; i < serviceVector.size(); i++) {
	    	 serviceId = ((Long) serviceVector.elementAt(i)).longValue();
	    	 deleteService[i] = serviceId;
	    }
	    dboeServer.deleteService(deleteService);

	    return 1;
    }

    /**
     * Compares the name against each localized bundle string in turn, and the first match wins.
     * For example, a name equal to the bundle's "FTP" text returns DBOEUtility.FTP, and the
     * "BRIDGE_SERVICE" text maps to DBOEUtility.SWITCH. No match gives "Unknown", and a null name
     * throws NullPointerException.
     */
    private String getServiceName(String serviceLongName, ResourceBundle Resource) {
        String serviceName = null;
	    
	    if (serviceLongName.equals(Resource.getString("FTP")))        	 serviceName = DBOEUtility.FTP;
	    else if (serviceLongName.equals(Resource.getString("TELNET"))) serviceName = DBOEUtility.TELNET;
	    else if (serviceLongName.equals(Resource.getString("SMTP")))   serviceName = DBOEUtility.SMTP;
	    else if (serviceLongName.equals(Resource.getString("DNS")))    serviceName = DBOEUtility.DNS;
	    else if (serviceLongName.equals(Resource.getString("HTTP")))   serviceName = DBOEUtility.HTTP;
	    else if (serviceLongName.equals(Resource.getString("NMA")))    serviceName = DBOEUtility.NMA;
	    else if (serviceLongName.equals(Resource.getString("NLA")))    serviceName = DBOEUtility.NLA;
	    else if (serviceLongName.equals(Resource.getString("NTMA")))   serviceName = DBOEUtility.NTMA;
	    else if (serviceLongName.equals(Resource.getString("PRN")))    serviceName = DBOEUtility.PRN;
	    else if (serviceLongName.equals(Resource.getString("NCP")))    serviceName = DBOEUtility.NCP;
	    else if (serviceLongName.equals(Resource.getString("DHCP")))   serviceName = DBOEUtility.DHCP;
	    else if (serviceLongName.equals(Resource.getString("IP_ROUTER_SERVICE")))   serviceName = DBOEUtility.IP_ROUTER;
	    else if (serviceLongName.equals(Resource.getString("IPX_ROUTER_SERVICE")))   serviceName = DBOEUtility.IPX_ROUTER;
	    else if (serviceLongName.equals(Resource.getString("BRIDGE_SERVICE")))   serviceName = DBOEUtility.SWITCH;
	    else    serviceName = "Unknown";
	    
	    return serviceName;
    }
    
}
