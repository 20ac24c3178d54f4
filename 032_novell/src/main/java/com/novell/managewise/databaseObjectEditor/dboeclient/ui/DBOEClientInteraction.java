package com.novell.managewise.databaseObjectEditor.dboeclient.ui;

import com.novell.managewise.databaseObjectEditor.dboeclient.EditNodeInfo;
import com.novell.managewise.databaseObjectEditor.dboeclient.IPRecordClient;
import com.novell.managewise.databaseObjectEditor.dboeclient.IPRouterClient;
import com.novell.managewise.databaseObjectEditor.dboeclient.IPXRecordClient;
import com.novell.managewise.databaseObjectEditor.dboeclient.IPXRouterClient;
import com.novell.managewise.databaseObjectEditor.dboeclient.InterfaceInformation;
import com.novell.managewise.databaseObjectEditor.dboeclient.SwitchedSegmentClient;
import com.novell.managewise.databaseObjectEditor.dboeclient.snapins.DBOEPopupSn;
import com.novell.managewise.discovery.consolidator.DBOEUtility;

import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * The <code>DBOEClientInteraction</code> class
 * extends Thread and implements run() method to do the following
 * tasks :
 *
 * -- add a new record either IP or IPX record. If the logicalElementId is 0 then
 * run() adds a new record. One constructor is introduced for editing an existing record in which
 * case run() calls editExistingRecord(). There is one
 * more constructor for adding a recently discovered switch and its
 * attributes, in which case run() calls the addSwitchRecord()
 * method.
 *
 *
 * addNewRecord() : as the name specifies it adds a new node and represents it using IP or IPX record.
 * if it is neither of these two then it is represented as IPRouter or IPXRouter as the case be.
 *
 * editExistingRecord() : this method is called to edit the parameters of existing record.
 *
 * addSwitchRecord() : this method handles the addition of a switch node. It is represented
 * as a SwitchedSegment.
 */

public class DBOEClientInteraction extends Thread {

    /**
     * Which fields are filled depends on the constructor. The edit constructor fills the
     * add/delete vectors, the other two fill intInfo and customizedService, and only the switch
     * constructor fills the three tables.
     */
    private NodeData nodedatainfo;
    private Vector addServices;
    private Vector deleteServices;
    private Vector addIntInfo;
    private Vector deleteIntInfo;

    private Vector addedUnnumberedLinks;
    private Vector deletedUnnumberedLinks;

    private ResourceBundle resource;
    private long logicalElementId;
    private Vector intInfo;
    private Vector nodeType;
    private Vector customizedService;
    Vector portIfTable ; //list of interface table fields
    Vector forwardTable; //list of forward table
    Vector stpTable;
    boolean isSwitch = false ;




    /**
     * <code>DBOEClientInteraction</code> constructor for recently discovered node.
     *
     * @param resource the <code>ResourceBundle</code> resource bundle object which stores the messages to be displayed.
     * @param nodedatainfo the <code>NodeData</code> object.
     * @param nodeType the <code>Vector</code> of node types.
     * @param customizedService the <code>Vector</code> of customized services.
     * @param intInfo the <code>Vector</code> of <code>InterfaceInformation</code>.
     */


    public DBOEClientInteraction(
            ResourceBundle resource,
            NodeData nodedatainfo,
            Vector nodeType,
            Vector customizedService,
            Vector intInfo){

        this.nodedatainfo = nodedatainfo;
        this.nodeType = nodeType;
        this.intInfo = intInfo;
        this.resource = resource;
        this.customizedService = customizedService;

   }

    /**
     *  <code>DBOEClientInteraction</code> constructor for an existing node.
     *
     * @param logicalElementId the <code>long</code> logical element Id of the node.
     * @param resource the <code>ResourceBundle</code> resource bundle object which stores the messages to be displayed.
     * @param nodeType the <code>Vector</code> of node types.
     * @param nodedatainfo the <code>NodeData</code> object.
     * @param addServices the <code>Vector</code> of services to be added.
     * @param deleteServices the <code>Vector</code> of services to be deleted.
     * @param addIntInfo the <code>Vector</code> of interfaces to be added.
     * @param deleteIntInfo the <code>Vector</code> of interfaces to be deleted.
     * @param addedUnnumberedLinks the <code>Vector</code> of unnumbered links to be added.
     * @param deletedUnnumberedLinks the <code>Vector</code> of unnumbered links to be deleted.
     */

    public DBOEClientInteraction(
            long logicalElementId,
            ResourceBundle resource,
            Vector nodeType,
            NodeData nodedatainfo,
            Vector addServices,
            Vector deleteServices,
            Vector addIntInfo,
            Vector deleteIntInfo,
            Vector addedUnnumberedLinks,
            Vector deletedUnnumberedLinks)

    {
        this.logicalElementId = logicalElementId;
        this.nodedatainfo = nodedatainfo;
        this.nodeType = nodeType;
        this.addIntInfo = addIntInfo;
        this.deleteIntInfo = deleteIntInfo;
        this.addServices = addServices;
        this.deleteServices = deleteServices;
        this.addedUnnumberedLinks = addedUnnumberedLinks;
        this.deletedUnnumberedLinks = deletedUnnumberedLinks;
        this.resource = resource;
    }

    /**
     * <code>DBOEClientInteraction</code> constructor for a recently discovered switch
     *
     * @param resource the <code>ResourceBundle</code> resource bundle object which stores the messages to be displayed.
     * @param nodedatainfo the <code>NodeData</code> object.
     * @param intInfo the <code>Vector</code> of <code>InterfaceInformation</code>.
     * @param portIfTable the <code>Vector</code> .
     * @param forwardTable the <code>Vector</code> .
     * @param stpTable the <code>Vector</code> .
     * @param customizedService the <code>Vector</code> of customized services.
     */

    public DBOEClientInteraction(ResourceBundle resource,NodeData nodedatainfo,Vector intInfo,Vector portIfTable,Vector forwardTable,Vector stpTable,Vector customizedService){
        this.resource = resource ;
        this.nodedatainfo = nodedatainfo ;
        this.intInfo = intInfo ;
        this.portIfTable = portIfTable ;
        this.forwardTable = forwardTable ;
        this.stpTable = stpTable ;
        this.customizedService = customizedService ;
        isSwitch = true ;
    }



    /**
     * operation the <code> DBOEClientInteraction</code> thread.
     *
     */

    public void run (){
        // Only the edit constructor sets logicalElementId, so zero means one of the two add
        // constructors was used, and isSwitch then picks between them. An edit built with an id of
        // 0 would be routed to addNewRecord instead.
        if(logicalElementId == 0){
            if(isSwitch)
                addSwitchRecord() ;
            else
                addNewRecord() ;
        }else{
            editExistingRecord() ;
        }

    }




    /**
     * Method for adding a new record. This method invokes method depending upon the type of
     * node. The node may be represented either as IP or IPX record, IP or IPX
     * routers .
     *
     */

  public int addNewRecord(){

        Vector addIPInfo = new Vector() ;//new ip interfaces
        Vector addIPXInfo = new Vector() ;  //new IPX interfaces



        // The result stays -1 when no record is created, and the method then returns -1. This
        // happens for a NODE with no IP or IPX interfaces, a ROUTER flagged as neither IPROUTER
        // nor IPXROUTER, or a node type that is neither NODE nor ROUTER.
        long logicalElementId = -1 ;

        InterfaceInformation intInfoObj ;

        // Interfaces are split by comparing their network type with the bundle's localized "IP"
        // and "IPX" strings, so stored types must use the same wording. Any other type is dropped.
        for(int i = 0 ;i < intInfo.size() ; i++){
            intInfoObj = (InterfaceInformation)intInfo.elementAt(i) ;

            if(intInfoObj.getNetworkType().equals(resource.getString("IP"))){
                addIPInfo.addElement(intInfoObj) ;

            }else if(intInfoObj.getNetworkType().equals(resource.getString("IPX"))){
                addIPXInfo.addElement(intInfoObj) ;
            }
        }



        String hostAddr = null ;

        // Slot 0 of the popup snap-in's list is used. elementAt throws on an empty vector rather
        // than returning null.
        hostAddr = (String)DBOEPopupSn.hostAddresses.elementAt(0) ;
		// either of IP, IPX record or IP, IPX router.

        if(nodeType.contains(Utility.NODE)){
            // An error code of 1 from either client returns -1 before any add call is made.
            IPRecordClient obj = new IPRecordClient(hostAddr) ;
            if (obj.getErrorCode() == 1 )
                return -1 ;

            IPXRecordClient obj1 = new IPXRecordClient(hostAddr) ;
            if (obj1.getErrorCode() == 1)
                return -1 ;

            if(nodedatainfo == null || nodeType == null || intInfo == null)
                return -1 ;

            // The IP record is created first and owns the id, and IPX interfaces are then attached
            // to that same id. With no IP interfaces, the IPX record is created and supplies the
            // id instead.
            if(addIPInfo.size()>0){
                logicalElementId = obj.addIPRecord(nodedatainfo,customizedService,addIPInfo) ;
                if(addIPXInfo.size()>0)
                    obj1.editIPXRecordInterface(logicalElementId,addIPXInfo) ;

            }else if(addIPXInfo.size()>0)
                logicalElementId = obj1.addIPXRecord(nodedatainfo,addIPXInfo,customizedService) ;
        }else if(nodeType.contains(Utility.ROUTER)){
            boolean isIPRouter = false  ;
            boolean isIPXRouter = false ;
            if(nodeType.contains(Utility.IPROUTER))
                isIPRouter = true ;
            if(nodeType.contains(Utility.IPXROUTER))
                isIPXRouter = true ;

            IPXRouterClient ipxRouterObj = new IPXRouterClient(hostAddr) ;
            if (ipxRouterObj.getErrorCode() == 1)
                return -1 ;
	        IPRouterClient ipRouterObj = new IPRouterClient(hostAddr) ;
	        if (ipRouterObj.getErrorCode() == 1)
                return -1 ;

            // The IP router takes precedence and supplies the id. A node that is also an IPX
            // router gets its IPX interfaces as router interfaces on that id; otherwise any IPX
            // interfaces are attached as IPX record interfaces. An IPX-only router mirrors this
            // for its IP interfaces.
            if(isIPRouter){

                logicalElementId = ipRouterObj.addIPRouter(nodedatainfo,addIPInfo) ;

                if(isIPXRouter)
                    ipxRouterObj.editIPXRouterInterface(logicalElementId,addIPXInfo) ;
                else if(addIPXInfo.size()>0)
                    new IPXRecordClient(hostAddr).editIPXRecordInterface(logicalElementId,addIPXInfo) ;
            }else{
                if(isIPXRouter){
                    logicalElementId = ipxRouterObj.addIPXRouter(nodedatainfo,addIPXInfo) ;
                    if(addIPInfo.size()>0){
                        IPRecordClient obj3 = new IPRecordClient(hostAddr) ;
                        obj3.editIPRecordInterface(logicalElementId,addIPInfo) ;
                    }
                }
            }
        }



        // Services are attached after the record, because they need its id.
        EditNodeInfo obj2 = new EditNodeInfo(hostAddr) ;
        if(customizedService.size() > 0 && logicalElementId != -1)
            obj2.addService(logicalElementId,customizedService,resource) ;


        // Returns 1 on success, not the new id.
        if(logicalElementId == -1)
            return -1;

        return 1 ;

   }


  /**
   * Method for adding a switch. We are creating a SwitchedSegment object in database.
   * And all interface would be made the part this object. A partcular interface would be chosen
   * which would be represented by network address and subnet mask of switch and MAC address of
   * basic port.
   *
   */

    public int addSwitchRecord(){


        String hostAddr = null ;

        hostAddr = (String)DBOEPopupSn.hostAddresses.elementAt(0) ;

	   SwitchedSegmentClient obj = new SwitchedSegmentClient(hostAddr) ;
	   if(obj.getErrorCode()==1)
	     return -1 ;


        // The first interface supplies the switch's address and mask, and an empty intInfo throws
        // here.
        InterfaceInformation intObj = (InterfaceInformation)intInfo.elementAt(0)  ;

        String ipaddr = intObj.getNetworkAddress() ;
        String subnetmask =  intObj.getSubnetMask();
	    // A null MAC ends the method before the segment is added, so no switch is stored without a
	    // basic-port MAC.
	    String macAddr = getBasicMacAddress( ) ;

        if(macAddr == null)
            return -1 ;

        // This object carries only the address, mask and MAC, and describes the switch itself; the
        // full intInfo list is passed alongside it.
        InterfaceInformation interfaceInfoObj = new InterfaceInformation() ;
        interfaceInfoObj.setNetworkAddress(ipaddr) ;
        interfaceInfoObj.setSubnetMask(subnetmask) ;
        interfaceInfoObj.setMacAddress(macAddr);

        long id = obj.addSwitchedSegment(nodedatainfo,intInfo,interfaceInfoObj,portIfTable,forwardTable,stpTable) ;
        EditNodeInfo obj2 = new EditNodeInfo(hostAddr) ;
        if(customizedService.size() > 0 && id != -1)
            obj2.addService(id,customizedService,resource) ;




        if(id == -1)
            return -1 ;

        return 1 ;

  }

  /**
   * this method is called to automatically set the MAC address of switch. The first forward
   * table entry whose port status is "3" gives the port number, whose MAC address is then
   * looked up in the port interface table.
   *
   * @return the MAC address, or null if none was found.
   */

  private String getBasicMacAddress() {
		Hashtable pt ;
		// Only the first status "3" entry whose port number also appears in portIfTable counts. If
		// a status "3" port is missing from the interface table, the search moves on to the next
		// such entry. An entry without PORT_STATUS throws here.
		for (int i=0; i < forwardTable.size() ; i++) {
			pt = (Hashtable) forwardTable.elementAt(i);
			if ( ((String)pt.get(DBOEUtility.PORT_STATUS)).equals("3") ) {
				String chasisPort = (String)pt.get(DBOEUtility.PORT_NUMBER);
				for (int j=0; j < portIfTable.size() ; j++) {
					pt = (Hashtable) portIfTable.elementAt(j);
					// Port numbers are matched with equals, so the two tables must hold identical
					// values; "2" and "02" do not match.
					if ( pt.get(DBOEUtility.PORT_NUMBER).equals(chasisPort) )
						return (String) pt.get(DBOEUtility.MAC_ADDRESS);
				}
			}
		}
		return null ;
	}

    /**
     * Method called to edit an existing node.
     *
     */

    public int editExistingRecord(){

        Vector editIPInfo = null;//new ip interfaces
        Vector editIPXInfo = null;//new IPX interfaces
        Vector deleteIPXInfo = null;//deleted IPX interfaces
        Vector deleteIPInfo = null ; // deleted IP Interfaces

        editIPInfo = new Vector() ;//new ip interfaces
        editIPXInfo = new Vector() ;  //new IPX interfaces
        deleteIPXInfo = new Vector() ;
        deleteIPInfo = new Vector() ;

        InterfaceInformation intInfoObj ;

        for(int i = 0 ;i < addIntInfo.size() ; i++){
            intInfoObj = (InterfaceInformation)addIntInfo.elementAt(i) ;

            if(intInfoObj.getNetworkType().equals(resource.getString("IP"))){
                editIPInfo.addElement(intInfoObj) ;

            }else if(intInfoObj.getNetworkType().equals(resource.getString("IPX"))){
                editIPXInfo.addElement(intInfoObj) ;
            }
        }



        for(int i = 0 ;i < deleteIntInfo.size() ; i++){
            intInfoObj = (InterfaceInformation)deleteIntInfo.elementAt(i) ;

            if(intInfoObj.getNetworkType().equals(resource.getString("IP"))){
                deleteIPInfo.addElement(intInfoObj) ;

            }else if(intInfoObj.getNetworkType().equals(resource.getString("IPX"))){
                deleteIPXInfo.addElement(intInfoObj) ;

            }
        }


        // Interface changes are sent before attributes and services, and each protocol is sent
        // only when it has something to add or delete.
        if((editIPInfo. size() > 0 ) || (deleteIPInfo.size() > 0 ))
            processIPInterface(editIPInfo,deleteIPInfo) ;
        if((editIPXInfo.size() > 0 )|| (deleteIPXInfo.size() > 0 ))
            processIPXInterface(editIPXInfo,deleteIPXInfo) ;

        Hashtable tempHash ;
        Vector val = new Vector() ;


        // Each attribute is a Hashtable pairing ATTR_NAME with ATTR_VALUE. A null field is left
        // out of the list passed to editAttribute.
        if(nodedatainfo.getNodeName() != null){
            tempHash = new Hashtable();
            tempHash.put(DBOEUtility.ATTR_NAME,DBOEUtility.NODE_NAME) ;
            tempHash.put(DBOEUtility.ATTR_VALUE,nodedatainfo.getNodeName()) ;
            val.addElement(tempHash) ;
        }

        if(nodedatainfo.getNodeOwnerName() != null){
            tempHash = new Hashtable() ;
            tempHash.put(DBOEUtility.ATTR_NAME,DBOEUtility.SYS_OWNER) ;
            tempHash.put(DBOEUtility.ATTR_VALUE,nodedatainfo.getNodeOwnerName()) ;
            val.addElement(tempHash) ;
        }

        if(nodedatainfo.getNodeOwnerDetail() != null){
            tempHash = new Hashtable() ;
            tempHash.put(DBOEUtility.ATTR_NAME,DBOEUtility.SYS_CONTACT) ;
            tempHash.put(DBOEUtility.ATTR_VALUE,nodedatainfo.getNodeOwnerDetail()) ;
            val.addElement(tempHash) ;
        }


        if(nodedatainfo.getNodeDesc() != null){
            tempHash = new Hashtable() ;
            tempHash.put(DBOEUtility.ATTR_NAME,DBOEUtility.SYS_DESCR) ;
            tempHash.put(DBOEUtility.ATTR_VALUE,nodedatainfo.getNodeDesc()) ;
            val.addElement(tempHash) ;

        }


        if(nodedatainfo.getNodeOS() != null){
            tempHash = new Hashtable() ;
            tempHash.put(DBOEUtility.ATTR_NAME,DBOEUtility.OS_NAME) ;
            tempHash.put(DBOEUtility.ATTR_VALUE,nodedatainfo.getNodeOS()) ;
            val.addElement(tempHash) ;
        }

        if(nodedatainfo.getNodeWeight() != null){
            tempHash = new Hashtable() ;
            tempHash.put(DBOEUtility.ATTR_NAME,DBOEUtility.CRITICALITY) ;
            tempHash.put(DBOEUtility.ATTR_VALUE,nodedatainfo.getNodeWeight()) ;
            val.addElement(tempHash) ;
        }




        Hashtable atTable ;
        // getNodeLocation must not return null, or the lookups below throw. The same holds for
        // getNodeMake further down.
        atTable = nodedatainfo.getNodeLocation() ;


        // A new table is created before each check, so a skipped field leaves an unused empty
        // table rather than reusing one already added to val.
        tempHash = new Hashtable() ;

        String  loc;
        loc = (String)atTable.get(DBOEUtility.OFFICE) ;
        // A location value is sent only when it is non-null, non-empty and not "-1".
        // compareTo("-1") != 0 is the same test as !equals("-1").
        if((loc != null) && (loc.compareTo("-1")!=0) && !(loc.equals("")) ){
            tempHash.put(DBOEUtility.ATTR_NAME,DBOEUtility.OFFICE) ;
            tempHash.put(DBOEUtility.ATTR_VALUE,loc) ;
            val.addElement(tempHash) ;
        }

        tempHash = new Hashtable() ;

        loc = (String)atTable.get(DBOEUtility.FLOOR) ;
        if((loc != null) && (loc.compareTo("-1")!=0) && !(loc.equals(""))){
            tempHash.put(DBOEUtility.ATTR_NAME,DBOEUtility.FLOOR) ;
            tempHash.put(DBOEUtility.ATTR_VALUE,loc) ;
            val.addElement(tempHash) ;
        }

        tempHash = new Hashtable() ;

        loc = (String)atTable.get(DBOEUtility.BUILDING) ;
        if((loc != null) && (loc.compareTo("-1")!=0) && !(loc.equals(""))){
            tempHash.put(DBOEUtility.ATTR_NAME,DBOEUtility.BUILDING) ;
            tempHash.put(DBOEUtility.ATTR_VALUE,loc) ;
            val.addElement(tempHash) ;
        }

        tempHash = new Hashtable() ;

        loc = (String)atTable.get(DBOEUtility.CAMPUS) ;
        if((loc != null) && (loc.compareTo("-1")!=0 ) && !(loc.equals(""))){
            tempHash.put(DBOEUtility.ATTR_NAME,DBOEUtility.CAMPUS) ;
            tempHash.put(DBOEUtility.ATTR_VALUE,loc) ;
            val.addElement(tempHash) ;
        }

        tempHash = new Hashtable() ;

        loc = (String)atTable.get(DBOEUtility.CITY) ;
        if((loc != null) && (loc.compareTo("-1")!=0) && !(loc.equals(""))){
            tempHash.put(DBOEUtility.ATTR_NAME,DBOEUtility.CITY) ;
            tempHash.put(DBOEUtility.ATTR_VALUE,loc) ;
            val.addElement(tempHash) ;
        }

        tempHash = new Hashtable() ;

        loc = (String)atTable.get(DBOEUtility.STATE) ;
        if((loc != null) && (loc.compareTo("-1")!=0) && !(loc.equals(""))){
            tempHash.put(DBOEUtility.ATTR_NAME,DBOEUtility.STATE) ;
            tempHash.put(DBOEUtility.ATTR_VALUE,loc) ;
            val.addElement(tempHash) ;
        }

        tempHash = new Hashtable() ;

        loc = (String)atTable.get(DBOEUtility.REGION) ;
        if((loc != null) && (loc.compareTo("-1")!=0) && !(loc.equals(""))){
            tempHash.put(DBOEUtility.ATTR_NAME,DBOEUtility.REGION) ;
            tempHash.put(DBOEUtility.ATTR_VALUE,loc) ;
            val.addElement(tempHash) ;
        }

        tempHash = new Hashtable() ;

        loc = (String)atTable.get(DBOEUtility.COUNTRY) ;
        if((loc != null) && (loc.compareTo("-1")!=0) && !(loc.equals(""))){
            tempHash.put(DBOEUtility.ATTR_NAME,DBOEUtility.COUNTRY) ;
            tempHash.put(DBOEUtility.ATTR_VALUE,loc) ;
            val.addElement(tempHash) ;
        }

        tempHash = new Hashtable() ;

        Hashtable mkTable ;
        mkTable = nodedatainfo.getNodeMake() ;
        loc = (String)mkTable.get(DBOEUtility.MANUFACTURER) ;
        if((loc != null) && (loc.compareTo("-1")!=0) && !(loc.equals(""))){
            tempHash.put(DBOEUtility.ATTR_NAME,DBOEUtility.MANUFACTURER) ;
            tempHash.put(DBOEUtility.ATTR_VALUE,loc) ;
            val.addElement(tempHash) ;
        }

        tempHash = new Hashtable() ;

        loc = (String)mkTable.get(DBOEUtility.MODEL) ;
        if((loc != null) && (loc.compareTo("-1")!=0) && !(loc.equals(""))){
            tempHash.put(DBOEUtility.ATTR_NAME,DBOEUtility.MODEL) ;
            tempHash.put(DBOEUtility.ATTR_VALUE,loc) ;
            val.addElement(tempHash) ;
        }


        tempHash = new Hashtable() ;

        // OVERRIDDEN is always sent, as "true" or "false", unlike the other attributes, which are
        // sent only when set.
        boolean isDesign = nodedatainfo.getOverwriteFlag() ;
        tempHash.put(DBOEUtility.ATTR_NAME,DBOEUtility.OVERRIDDEN) ;
        if(isDesign)
            tempHash.put(DBOEUtility.ATTR_VALUE,"true") ;
        else
            tempHash.put(DBOEUtility.ATTR_VALUE,"false") ;
        val.addElement(tempHash) ;
        String hostAddr = null ;

        hostAddr = (String)DBOEPopupSn.hostAddresses.elementAt(0) ;

        EditNodeInfo obj = new EditNodeInfo(hostAddr) ;

        // Attributes are written first. Services and unnumbered links follow, and all four vectors
        // must be non-null, even when empty.
        obj.editAttribute(logicalElementId,val) ;

        if(addServices.size() > 0)
            obj.addService(logicalElementId,addServices,resource);

        if(deleteServices.size() > 0)
            obj.deleteService(deleteServices) ;

        if(addedUnnumberedLinks.size() > 0)
        obj.addUnnumberedLinks(addedUnnumberedLinks,logicalElementId) ;

        if(deletedUnnumberedLinks.size() > 0)
        obj.deletedUnnumberedLinks(deletedUnnumberedLinks,logicalElementId) ;

        return 1 ;
    }

    /**
     * Method called to add or delete IP interfaces. It can handle interface of an IP router
     * and an IP ( and hybrid IP/IPX) node or a switch.
     *
     * @param   addInterfaces is a vector of class InterfaceInformation ( for adding interfaces)
     * @param   deleteInterfaces is a vector of class InterfaceInformation ( for deleting interfaces)
     */

    public void processIPInterface(Vector addInterfaces,Vector deleteInterfaces){

        String hostAddr = null ;

        // A router goes to the router client and NODE or SWITCH goes to the record client. Any
        // other node type changes nothing.
        if(nodeType.contains(Utility.ROUTER)){

	        hostAddr = (String)DBOEPopupSn.hostAddresses.elementAt(0) ;

            IPRouterClient obj = new IPRouterClient(hostAddr) ;
            // Deletions pass 0 as the element id rather than logicalElementId. Here they are sent
            // before additions.
            if(deleteInterfaces.size() > 0)
                obj.editIPRouterInterface(0,deleteInterfaces) ;
            if(addInterfaces.size() > 0)
                obj.editIPRouterInterface(logicalElementId,addInterfaces) ;

        }else if(nodeType.contains(Utility.NODE) || nodeType.contains(DBOEUtility.SWITCH)){

            hostAddr = (String)DBOEPopupSn.hostAddresses.elementAt(0) ;
            IPRecordClient obj = new IPRecordClient(hostAddr) ;
            if(deleteInterfaces.size() > 0)
                obj.editIPRecordInterface(0,deleteInterfaces) ;
            if(addInterfaces.size() > 0)
                obj.editIPRecordInterface(logicalElementId,addInterfaces) ;

        }

    }


    /**
     * Method called to add or delete IPX interfaces. It can handle interface of an IPX router
     * and an IPX ( and hybrid IP/IPX) node.
     *
     * @param   addInterfaces is a vector of class InterfaceInformation ( for adding interfaces)
     * @param   deleteInterfaces is a vector of class InterfaceInformation ( for deleting interfaces)
     */

    public void processIPXInterface(Vector addInterfaces,Vector deleteInterfaces){
        String hostAddr = null ;

        if(nodeType.contains(Utility.ROUTER)){

            hostAddr = (String)DBOEPopupSn.hostAddresses.elementAt(0) ;
            IPXRouterClient obj = new IPXRouterClient(hostAddr) ;
            // Additions go before deletions here, the reverse of processIPInterface. Deletions
            // still pass 0 as the element id.
            if(addInterfaces.size() > 0)
                obj.editIPXRouterInterface(logicalElementId,addInterfaces) ;
            if(deleteInterfaces.size() > 0)
                obj.editIPXRouterInterface(0,deleteInterfaces) ;

        }else{

            // Every non-router type, switches included, ends up with the IPX record client. The IP
            // path only acts for NODE or SWITCH types.
            hostAddr = (String)DBOEPopupSn.hostAddresses.elementAt(0) ;
            IPXRecordClient obj = new IPXRecordClient(hostAddr) ;
            if(addInterfaces.size() > 0)
                obj.editIPXRecordInterface(logicalElementId,addInterfaces) ;
            if(deleteInterfaces.size() > 0)
                obj.editIPXRecordInterface(0,deleteInterfaces) ;

        }
    }

}
