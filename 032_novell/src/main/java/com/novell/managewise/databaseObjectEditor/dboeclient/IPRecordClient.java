/*
 * Builds a generic IP host record and submits it to the DBOE server. The constructor resolves the
 * server and its GenericRecord object and creates three vectors that collect interfaces, protocol
 * bindings and hosted services. addIPRecord rejects MAC addresses already in the database, turns
 * each interface into a paired InterfaceInfo and ProtocolBinding, and sets the basic node fields.
 * It then pushes host, service, interface, binding and system data into the record before calling
 * addDBObject. editIPRecordInterface resets the interface and binding vectors and sends the pairs
 * for either adding or deleting.
 */
package com.novell.managewise.databaseObjectEditor.dboeclient;

import com.novell.managewise.databaseObjectEditor.ComputerLocation;
import com.novell.managewise.databaseObjectEditor.DBOEGenericRecord;
import com.novell.managewise.databaseObjectEditor.DBOEGenericRecordHelper;
import com.novell.managewise.databaseObjectEditor.DBOENode;
import com.novell.managewise.databaseObjectEditor.DBOEObject;
import com.novell.managewise.databaseObjectEditor.DBOEServer;
import com.novell.managewise.databaseObjectEditor.DBOEServerHelper;
import com.novell.managewise.databaseObjectEditor.HostInfo;
import com.novell.managewise.databaseObjectEditor.HostedService;
import com.novell.managewise.databaseObjectEditor.InterfaceCompleteInfo;
import com.novell.managewise.databaseObjectEditor.InterfaceInfo;
import com.novell.managewise.databaseObjectEditor.MakeAndModel;
import com.novell.managewise.databaseObjectEditor.ProtocolBinding;
import com.novell.managewise.databaseObjectEditor.SystemInfo;
import com.novell.managewise.databaseObjectEditor.dboeclient.ui.NodeData;
import com.novell.managewise.discovery.consolidator.DBOEUtility;
import com.novell.managewise.utility.CORBADomain;
import com.novell.managewise.utility.CORBADomain.ServiceNotFoundException;
import com.novell.utility.trace.Tracer;

import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class defines the methods used for adding the IP record such as
 * addInterface and addService for the IP record.
 */
public class IPRecordClient 
{

	/**
	 * This remote record object receives every update call before addDBObject; it stays null if
	 * the constructor failed.
	 */
	DBOEGenericRecord dboeGenericRec;
	DBOEServer dboeServer;

	/**
	 * These vectors run in parallel: the kth interface and the kth binding carry the same ifIndex.
	 * Only editIPRecordInterface resets them.
	 */
	Vector interfaceInformation;
	Vector bindingInformation;
	Vector serviceInformation;
	/**
	 * A static counter shared by all instances and never reset: the first interface ever added
	 * gets 1, the next gets 2, and so on.
	 */
	private static int ifIndex = 0;
	/**
	 * Only ever set to 1, so after a failed connection this instance reports error 1.
	 */
	private int error;
	private static ResourceBundle Resource = null;
	protected final static String RESOURCE_BUNDLE_NAME = "com.novell.managewise.databaseObjectEditor.dboeclient.resources.DBOEResources";
	// trace
	private static Tracer tracer = Tracer.getTracer("DBOE IP Record Client", "DBOE IP Record Client");
	
	public IPRecordClient(String namingService)
	{
		// Loaded before the try block because the catch blocks use it for their messages.
		if (Resource == null)
		{
			Resource = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, Locale.getDefault());
		}
		try
		{
			dboeServer = DBOEServerHelper.narrow(CORBADomain.getInstanceForNamingServiceHost
				(namingService).getServiceReference
					( DBOEServerHelper.id(), "DBOEServer" ) );
			dboeGenericRec = DBOEGenericRecordHelper.narrow(
					dboeServer.getObject("GenericRecord"));
			// The vectors are created only when both lookups succeed; after a failure they remain
			// null.
			interfaceInformation = new Vector();
			bindingInformation = new Vector();
			serviceInformation = new Vector();
		}
		catch (ServiceNotFoundException snf) 
		{
			tracer.reportSync(Tracer.ERROR, Resource.getString("DBOE_SERVICE_NOT_RUNNING"));
			error = 1;
		}
		catch (Exception aex)
		{
			tracer.reportSync(Tracer.ERROR, Resource.getString("IPRECORD_OPERATION_ERROR"));
			error = 1;
		}
	}

	public int getErrorCode()
	{
		return error;
	}

	/**
	 * This method adds the IP record 
	 * @param	node, interfaceInfo, serviceInfo
	 * @return	id of the added record, or -1 on failure
	 */
	public long addIPRecord(NodeData node, Vector interfaceInfo, Vector serviceInfo) 
	{
		// MAC addresses are taken from every interface, in input order.
		Vector MacAddresses = getMACAddressesOfRecord(interfaceInfo);
		String[] macAddress = new String[MacAddresses.size()];
		for (int i = 0; i < MacAddresses.size(); i++) {
			macAddress[i] = (String)MacAddresses.elementAt(i);
		}
		//Checking for duplicate mac address in the database
		String[] val_macaddress = dboeServer.checkDuplicateMacAddress(macAddress);
		// Any duplicate aborts the add before anything is sent. For example, a result of m1 and m2
		// traces "m1,m2 mac addresses are already present in database" and returns -1.
		if(val_macaddress.length > 0) {
			String duplicate_macaddress = "";
			for (int i = 0; i < val_macaddress.length; i++) {
				duplicate_macaddress += val_macaddress[i];
				if(i < (val_macaddress.length) - 1)
					duplicate_macaddress += ",";
			}
			duplicate_macaddress += " mac addresses are already present in database";
			tracer.reportSync(Tracer.ERROR, duplicate_macaddress);
			return -1;
		}
		// The first interface supplies the host-level fields. An empty interfaceInfo makes
		// elementAt(0) throw ArrayIndexOutOfBoundsException.
		String macAddr = (String)MacAddresses.elementAt(0);
		String ipAddr = (String)getIPAddressesOfRecord(interfaceInfo).elementAt(0);
		String subnetMask = (String)getSubnetMasksOfRecord(interfaceInfo).elementAt(0);
		String interfaceType = (String)getInterfaceTypesOfRecord(interfaceInfo).elementAt(0);
		// The network number is derived from the first interface's IP address and mask.
		String networkNo = DBOEUtility.getNetworkNumber(ipAddr, subnetMask);
		String nodeName = node.getNodeName();
		String community = "public";

		if (nodeName == "") return -1;

		if (community == "") community = "public";

		/*	Collecting interface and binding information.	*/

		for(int i=0; i<interfaceInfo.size(); i++) {
			// Each accepted interface appends one InterfaceInfo and one ProtocolBinding; a -1
			// return appends nothing.
			addInterface((InterfaceInformation)interfaceInfo.elementAt(i));
		}

		/*  Populating Basic DBOE Record Information */

		if(addBasicRecord(node) == -1) return -1;

		// With exactly one binding, only system and host info are sent, and the host's last
		// argument is 0. Services, interfaces and bindings are not pushed, so serviceInfo is
		// ignored on this path.
		if(bindingInformation.size() == 1) {

			SystemInfo systemInfo = new SystemInfo(node.getNodeName(), community);
			dboeGenericRec.updateSysemInfo( systemInfo);

			// This differs from the multi-interface host info only in its final argument: 0 here,
			// the binding count there.
			HostInfo hostInfo = new HostInfo(ipAddr, macAddr, networkNo, subnetMask,
										interfaceType, true, false, 0);
			dboeGenericRec.updateHostInfo(hostInfo);
			return ((DBOEObject)dboeGenericRec).addDBObject();
		}

		/*  Populating service Information */

		HostInfo hostinfo = new HostInfo(ipAddr, macAddr, networkNo, subnetMask,
			interfaceType, true, false, bindingInformation.size());

		dboeGenericRec.updateHostInfo( hostinfo);
		// Services are collected only on the multi-binding path.
		addService(serviceInfo);
		HostedService[] hostedService = new HostedService[serviceInformation.size()];
		for(int i=0; i< serviceInformation.size(); i++){

			hostedService[i] = (HostedService)serviceInformation.elementAt(i);
		}

		dboeGenericRec.updateHostedService( hostedService);

		/*  Populating Interface Information */

		InterfaceInfo[] interfaceinfo = new InterfaceInfo[interfaceInformation.size()];
		for(int i=0; i< interfaceInformation.size(); i++){
			interfaceinfo[i] = (InterfaceInfo)interfaceInformation.elementAt(i);
		}

		dboeGenericRec.updateInterfaceInfo( interfaceinfo);

		/*  Populating Binding Information */

		ProtocolBinding[] binding = new ProtocolBinding[bindingInformation.size()];
		for(int i=0; i< bindingInformation.size(); i++){
			binding[i] = (ProtocolBinding)bindingInformation.elementAt(i);
		}

		dboeGenericRec.updateProtocolBindingInfo( binding);

		// System info is pushed last; addDBObject then returns the id of the new record.
		SystemInfo systemInfo = new SystemInfo(nodeName, community);

		dboeGenericRec.updateSysemInfo( systemInfo);
		return ((DBOEObject)dboeGenericRec).addDBObject();
	}

	/**
	 * This method deletes the IP record 
	 * @param	logicalElementId
	 * @return	integer 
	 */
	public int deleteIPRecord(long logicalElementId) {

		// Returns 1 once a delete request is sent, and 0 when the constructor never obtained the
		// record object.
		if(dboeGenericRec != null) {
			((DBOEObject)dboeGenericRec).deleteDBObject(logicalElementId);
			return 1;
	   }
		return 0;
    }

	/**
	 * This method add service 
	 * @param	info
	 * @return	none 
	 */
	private void addService(Vector info){

		for(int i=0; i<info.size(); i++){

			String serviceType = (String)info.elementAt(i);
			// Each service string becomes a HostedService whose first field is always "T".
			HostedService hostedService = new HostedService("T", serviceType);
			serviceInformation.addElement(hostedService);
		}
	}

	/**
	 * This method add interface  
	 * @param	interfce
	 * @return	integer 
	 */
	private int addInterface(InterfaceInformation interfce)
	{
		// The counter advances before any checks, so indexes start at 1 and a rejected interface
		// still uses up a number.
		ifIndex++;
		String subnetAddress = null;
		String networkAddress = interfce.getNetworkAddress();
		String macAddress = interfce.getMacAddress();
		String subnetMask = interfce.getSubnetMask();
		String interfaceType = interfce.getInterfaceType();
		String interfaceTypeforDBObject = interfce.getInterfaceType();
		if(subnetMask == null || subnetMask.equals(""))
		{
			subnetMask = "255.255.252.0";
			subnetAddress =	DBOEUtility.getNetworkNumber(networkAddress, subnetMask);
		}	
		else
		{
			if(tracer != null)
			{
				tracer.out(Tracer.DEBUG8,new StringBuffer("IPRecordClient::addInterface(), subnetMask is not empty, and it's value is ").append(subnetMask).toString());
			}	
		}
		// A -1 return leaves both vectors unchanged, although ifIndex has already advanced.
		if(networkAddress == "" || macAddress == "" || subnetMask == "" || interfaceType == "" || interfaceTypeforDBObject == "")
			return -1;

		// The subnet address is recomputed from the final mask; when the default was applied
		// above, this yields the same value.
		if(subnetMask != null && networkAddress != null)
			subnetAddress = DBOEUtility.getNetworkNumber(networkAddress, subnetMask);

		String interfaceSpeed = interfce.getInterfaceSpeed();
		// A missing speed or MTU defaults to "100".
		if(interfaceSpeed == null || interfaceSpeed.equals(""))
			interfaceSpeed = "100";

		String interfaceSize = interfce.getInterfaceMTU();
		if(interfaceSize == null || interfaceSize.equals(""))
			interfaceSize = "100";

		if(subnetMask == null) 
		{
			subnetMask = "255.255.252.0";
			subnetAddress =	DBOEUtility.getNetworkNumber(networkAddress, subnetMask);
		}

		// InterfaceInfo index, interfaceType, macAddress, interfaceMTU, interfaceSpeed, interfaceCount, interfaceType
		InterfaceInfo  interfaceInfo = new InterfaceInfo(ifIndex, interfaceType, macAddress, 
		interfaceSize, interfaceSpeed, 1,interfaceType);
		// The interface and its binding share ifIndex, which is what pairs them on the server
		// side. The binding always uses protocol "IP".
		interfaceInformation.addElement(interfaceInfo);

		ProtocolBinding protocolBinding = new ProtocolBinding(ifIndex, "IP", "1", networkAddress, 
			subnetMask, subnetAddress);

		bindingInformation.addElement(protocolBinding);
		return 1;
	}

	/**
	 * This helper and the three below each return one value per interface, in input order, so
	 * index 0 always refers to the first interface.
	 */
	private Vector getIPAddressesOfRecord(Vector record){

		Vector ipAddresses = new Vector();

		for(int i=0; i<record.size(); i++){

			InterfaceInformation iFInfo = (InterfaceInformation)record.elementAt(i);
			ipAddresses.addElement(iFInfo.getNetworkAddress());
		}
		return ipAddresses;
	}

	private Vector getSubnetMasksOfRecord(Vector record){

		Vector subnetMask = new Vector();
		for(int i=0; i<record.size(); i++){

			InterfaceInformation iFInfo = (InterfaceInformation)record.elementAt(i);
			subnetMask.addElement(iFInfo.getSubnetMask());
		}
		return subnetMask;
	}

	private Vector getInterfaceTypesOfRecord(Vector record){

		Vector interfaceType = new Vector();

		for(int i=0; i < record.size(); i++){

			InterfaceInformation iFInfo = (InterfaceInformation)record.elementAt(i);
			interfaceType.addElement(iFInfo.getInterfaceType());
		}
		return interfaceType;
	}

	private Vector getMACAddressesOfRecord(Vector record){

		Vector macAddress = new Vector();

		for(int i=0; i<record.size(); i++){

			InterfaceInformation iFInfo = (InterfaceInformation)record.elementAt(i);
			macAddress.addElement(iFInfo.getMacAddress());
		}
		return macAddress;
	}

	/**
	 * This method adds the basic record
	 * @param	node
	 * @return	integer 
	 */
	private int addBasicRecord(NodeData node)
	{
		// Returns -1 before touching the record when the name matches ""; otherwise it sets the
		// host name first.
		String nodeName = node.getNodeName();
		if(nodeName == "")
			return -1;

		dboeGenericRec.hostName(nodeName);

		String operatingSystem = node.getNodeOS();
		String sysContact = node.getNodeOwnerDetail();
		String programmerName = node.getNodeOwnerName();
		String sysDescription = node.getNodeDesc();

		// Each optional text field is sent only when it differs from "".
		if (operatingSystem != "")
			((DBOENode)dboeGenericRec).operatingSystem(operatingSystem);
		if (sysContact != "") 
			((DBOENode)dboeGenericRec).sysContact(sysContact);
		if (programmerName != "")
			((DBOENode)dboeGenericRec).sysOwner(programmerName);
		if (sysDescription != "")
			((DBOENode)dboeGenericRec).sysDescription(sysDescription);

		// A location or make key that is missing from the Hashtable becomes a null field in the
		// object sent.
		Hashtable nodeLocation = node.getNodeLocation();
		ComputerLocation computerLocation = new ComputerLocation(
				(String)nodeLocation.get(DBOEUtility.OFFICE),
				(String)nodeLocation.get(DBOEUtility.FLOOR),
				(String)nodeLocation.get(DBOEUtility.BUILDING),
				(String)nodeLocation.get(DBOEUtility.CAMPUS),
				(String)nodeLocation.get(DBOEUtility.CITY),
				(String)nodeLocation.get(DBOEUtility.REGION),
				(String)nodeLocation.get(DBOEUtility.STATE),
				(String)nodeLocation.get(DBOEUtility.COUNTRY)
			);
		((DBOENode)dboeGenericRec).addComputerLocation(computerLocation);

		// Next, criticality is parsed from the node weight with Integer.parseInt. A non-numeric
		// weight throws NumberFormatException, and the overwrite flag is then never set.
		Hashtable nodeMake = node.getNodeMake();
		MakeAndModel makeAndModel = new MakeAndModel(
				(String)nodeMake.get(DBOEUtility.MANUFACTURER),
				(String)nodeMake.get(DBOEUtility.MODEL)
			);
		((DBOENode)dboeGenericRec).addMakeAndModel(makeAndModel);

		// For handling the Criticality of the Node
		int iCriticality = Integer.parseInt( node.getNodeWeight() ) ;
		((DBOENode)dboeGenericRec).criticalityOfNode( iCriticality );

		boolean overwrite = node.getOverwriteFlag();
		((DBOENode)dboeGenericRec).overWrite(overwrite);

		return 1;
	}

	/**
	 * This method edit interface of IP record
	 * @param	recordId, vector
	 * @return	none 
	 */
	public void editIPRecordInterface(long recordId, Vector vector) 
	{

		// iInfo is sized from the input, not from the number of interfaces that addInterface
		// accepts.
		InterfaceCompleteInfo[] iInfo = new InterfaceCompleteInfo[vector.size()];
		// Reset so that only this call's interfaces and bindings are sent.
		interfaceInformation = new Vector();
		bindingInformation = new Vector();

			for(int i=0; i<vector.size(); i++)
				addInterface((InterfaceInformation)vector.elementAt(i));
		
			InterfaceInfo[] interfaceinfo = new InterfaceInfo[interfaceInformation.size()];
			for(int i=0; i< interfaceInformation.size(); i++){
				interfaceinfo[i] = (InterfaceInfo)interfaceInformation.elementAt(i);
			}
			dboeGenericRec.updateInterfaceInfo( interfaceinfo);
				
			ProtocolBinding[] binding = new ProtocolBinding[bindingInformation.size()];
			for(int i=0; i< bindingInformation.size(); i++){
				binding[i] = (ProtocolBinding)bindingInformation.elementAt(i);
			}

		// Pairs interfaceinfo[i] with binding[i]. If any input was rejected, both arrays are
		// shorter than vector, and this loop throws ArrayIndexOutOfBoundsException.
		for(int i=0; i<vector.size(); i++){
			iInfo[i] = new InterfaceCompleteInfo(interfaceinfo[i], binding[i]);
		}

		// A nonzero recordId adds the interfaces to that record; a recordId of 0 deletes the given
		// interfaces instead.
		if (recordId != 0)
		{
			dboeGenericRec.addGenericRecordInterface(recordId, iInfo);
		}
		else 
		{
			dboeGenericRec.deleteGenericRecordInterface(iInfo);
		}
	}
}
