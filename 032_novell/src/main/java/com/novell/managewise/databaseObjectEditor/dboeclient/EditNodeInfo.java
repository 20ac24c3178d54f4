package com.novell.managewise.databaseObjectEditor.dboeclient;

import com.novell.managewise.databaseObjectEditor.DBOEServer;
import com.novell.managewise.databaseObjectEditor.DBOEServerHelper;
import com.novell.managewise.databaseObjectEditor.EditDBAttribute;
import com.novell.managewise.databaseObjectEditor.EditService;
import com.novell.managewise.databaseObjectEditor.UnnumberedLink;
import com.novell.managewise.discovery.consolidator.DBOEUtility;
import com.novell.managewise.utility.CORBADomain;
import com.novell.utility.trace.Tracer;

import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class defines the methods to edit node information such as
 * editing node attributes, adding and deleting services and adding
 * and deleting unnumbered links of an existing node.
 */
public class EditNodeInfo{

	/**
	 * Server reference is looked up once in the constructor; the edit methods below all use it
	 * with no null check and catch no lookup error.
	 */
	DBOEServer dboeServer;
	private static Tracer tracer = Tracer.getTracer("Node UI", "Node Data Error");

	/**
	 * namingService names the host of the naming service used to find the "DBOEServer" reference.
	 */
	public EditNodeInfo(String namingService){
		dboeServer = DBOEServerHelper.narrow( 
			CORBADomain.getInstanceForNamingServiceHost(namingService).getServiceReference( DBOEServerHelper.id(), "DBOEServer" )		);
	}

	/**
	 * This method feeds the server with elements to be added
	 * to edit node attributes
	 * @param	logicalElementId,info
	 * @return	int
	 */
	public int editAttribute(long logicalElementId, Vector info)
	{
		String aName, aValue;

		// Each Vector element must be a Hashtable with String values under ATTR_NAME and
		// ATTR_VALUE, or the casts throw ClassCastException. A missing key passes a null name or
		// value on as is. All attributes go to the server in one call, and an empty Vector sends
		// an empty array.
		EditDBAttribute[] editAttr = new EditDBAttribute[info.size()];
		for (int i=0; i<info.size(); i++) {
			Hashtable nodeData = (Hashtable)info.elementAt(i);
			aName = (String)nodeData.get(DBOEUtility.ATTR_NAME);
			aValue = (String)nodeData.get(DBOEUtility.ATTR_VALUE);
			if(tracer != null)	
				tracer.out(Tracer.DEBUG8, new StringBuffer("attributeName ").append(aName).append(" attributeValue ").append(aValue).toString());
			editAttr[i] = new EditDBAttribute(logicalElementId, aName, aValue);
		}

		dboeServer.editDBAttribute(editAttr);
		// Always returns 1; the value carries no result from the server.
		return 1;
	}

	/**
	 * This method feeds the server with elements to be added
	 * to delete services
	 * @param	serviceList
	 * @return	int
	 */
	public int deleteService(Vector serviceList)
	{
		// Elements must be Long service ids. They are unboxed into the long[] the server call
		// takes, and a null element throws NullPointerException.
		long delService[] = new long[serviceList.size()];
		for (int i=0; i<serviceList.size(); i++) {
			Long st;
			st = (Long)serviceList.elementAt(i);
			delService[i] = st.longValue();
		}
		dboeServer.deleteService(delService);
		return 1;
	}

	/**
	 * This method passes the service names to be added
	 * to the server
	 * @param	logicalElementId,servList
	 * @return	int
	 */
	public int addService(long logicalElementId, Vector servList, ResourceBundle r)
	{
		String serviceName;
		EditService newService[] = new EditService[servList.size()];

		// Names are passed through without translation, and every service is tied to the same
		// logicalElementId.
		for(int i=0; i<servList.size(); i++){
			serviceName =(String)servList.elementAt(i);			
			newService[i] = new EditService(logicalElementId, serviceName);	
		}
		dboeServer.addService(newService);
		return 1;
	}

	/**
	 * This method adds the unnumbered links
	 * @param	unnumLinks
	 * @param	logicalElementId
	 * @return	int
	 */
	public int addUnnumberedLinks(Vector unnumLinks, long logicalElementId)
	{
		UnnumberedLinkData unum = null;
		// Only interfaceType and routerId of each UnnumberedLinkData are copied. All links go in
		// one call on the sub-object from getInstanceOfEditUnnumberedLink.
		UnnumberedLink newUnnumLinks[] = new UnnumberedLink[unnumLinks.size()];
		for(int i=0; i<unnumLinks.size(); i++){
				unum = (UnnumberedLinkData)unnumLinks.elementAt(i);
				newUnnumLinks[i] = new UnnumberedLink (unum.interfaceType, unum.routerId);	
		}

		dboeServer.getInstanceOfEditUnnumberedLink().addUnnumberedLinks(logicalElementId, newUnnumLinks);
		return 1;
	}

		
	/**
	 * This method deletes the unnumbered links
	 * @param	unnumLinks
	 * @param	logicalElementId
	 * @return	int
	 */
	public int deletedUnnumberedLinks(Vector unnumLinks, long logicalElementId) 
	{
		UnnumberedLinkData unum = null;
		// Built exactly as in addUnnumberedLinks; keep the two conversions in step.
		UnnumberedLink newUnnumLinks[] = new UnnumberedLink[unnumLinks.size()];
		for(int i=0; i<unnumLinks.size(); i++){
				unum = (UnnumberedLinkData)unnumLinks.elementAt(i);
				newUnnumLinks[i] = new UnnumberedLink (unum.interfaceType, unum.routerId);	
		}

		dboeServer.getInstanceOfEditUnnumberedLink().deleteUnnumberedLinks(logicalElementId, newUnnumLinks);
		return 1;
	}
	
	/**
	 * This method  provides the service name respected to the Ids 
	 * @param	service
	 * @return	String
	 */
	private String getServiceName(String service, ResourceBundle r)
	{
		String serviceName;

		// Maps a localized display name back to its DBOEUtility constant by checking each bundle
		// entry in order. The first match wins, the bridge entry maps to SWITCH, and an unmatched
		// name gives "Unknown". A missing bundle key throws MissingResourceException.
		if(service.equals(r.getString("FTP")))
			serviceName = DBOEUtility.FTP;
		else if(service.equals(r.getString("TELNET")))
			serviceName = DBOEUtility.TELNET;
		else if(service.equals(r.getString("SMTP")))
			serviceName = DBOEUtility.SMTP;
		else if(service.equals(r.getString("DNS")))
			serviceName = DBOEUtility.DNS;
		else if(service.equals(r.getString("HTTP")))
			serviceName = DBOEUtility.HTTP;
		else if(service.equals(r.getString("NMA")))
			serviceName = DBOEUtility.NMA;
		else if(service.equals(r.getString("NLA")))
			serviceName = DBOEUtility.NLA;
		else if(service.equals(r.getString("NTMA")))
			serviceName = DBOEUtility.NTMA;
		else if(service.equals(r.getString("PRN")))
			serviceName = DBOEUtility.PRN;
		else if(service.equals(r.getString("NCP")))
			serviceName = DBOEUtility.NCP;
		else if(service.equals(r.getString("DHCP")))
			serviceName = DBOEUtility.DHCP;
		else if(service.equals(r.getString("IP_ROUTER_SERVICE")))
			serviceName = DBOEUtility.IP_ROUTER;
		else if(service.equals(r.getString("IPX_ROUTER_SERVICE")))
			serviceName = DBOEUtility.IPX_ROUTER;
		else if(service.equals(r.getString("BRIDGE_SERVICE")))
			serviceName = DBOEUtility.SWITCH;
		else
			serviceName = "Unknown";
		return serviceName;
	}

}
