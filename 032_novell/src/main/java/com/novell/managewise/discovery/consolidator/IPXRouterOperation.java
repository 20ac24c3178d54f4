package com.novell.managewise.discovery.consolidator;

import com.novell.managewise.cim.schema.CIM.ComputerSystem;
import com.novell.managewise.cim.schema.CIM.ProtocolEndpoint;
import com.novell.managewise.cim.schema.CIM.RouterService;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.utility.trace.Tracer;

import java.util.Hashtable;
import java.util.Vector;

/**
 * <P>
 * This is all the managementsoft database ipx router operation which 
 * will be invoked by user.
 *
 */
public class IPXRouterOperation{
	IPXRouterRecord ipxRouter;
	private boolean operation;
	private String routerName;
	private String networkNumber;
	private String macAddress;
	private String sysContact;
	private String sysOwner;
	private String sysDescription;
	private String operatingSystem;
	private int numberOfNetworks;
	private int INVALID = -1;
	
	private static Tracer tracer = Tracer.getTracer("IPX Router ","IPX Router Operations");

	/**
	 * Construct the IPX Router Operation object.
	 */
	public IPXRouterOperation(){
		String[] opt = new String[2];
		
		// default values
		opt[0] = "-database";
		opt[1] = "mw://localdomain/topology database";

		ipxRouter = new IPXRouterRecord();
		// The result is kept in operation, and every public method below returns its failure value
		// while it is false. Option holds the connection settings statically, so each new instance
		// re-inits the shared settings.
		operation = init(opt);
	}

	/**
	 * Set all the necessary options to make
	 * the connection with the managementsoft database engine.
	 * @param	opt option tities from user.
	 * @return 	true if successful; false otherwise 	
	 */
	public static synchronized boolean init(String[] opt) {
		return Option.init(opt);
	}
	
	/** 	
	 * Add a ipx router record.
	 *   
	 * @param info the ipx router infomation.
	 * @param interfaceinfo the vector of interfaces which this ipxrouter has.
     * @param location location of the ipx router.
     * @param makeAndModel make and model of the ipx router.
     * @param criticalityOfNode critical level of the ipx router.
     * @param overWrite user override or auto overwrite.
     *    
	 * @return the ipx router' s id
	 */
	public long addIPXRouter(Hashtable info,Vector interfaceinfo,Hashtable location,Hashtable makeAndModel,int criticalityOfNode,boolean overWrite) {
		if(!operation) return -1;
		long id = -1;
		if(Option.dbop != null) {
			Option.dbop.startTransaction();
			try {
			    this.parseRouterInfoHashTable(info);
			    // These four are required. numberOfNetworks is INVALID only when the interface
			    // count key is absent, and the method returns -1 before the record is touched.
			    if(routerName == null || networkNumber == null || macAddress == null || numberOfNetworks == INVALID) {
			    	Option.dbop.commitTransaction();
			    	return -1;
			    }
			    
			    ipxRouter.processDBEditorRecord( routerName,  networkNumber,
									macAddress,  numberOfNetworks,
									sysContact,  sysOwner,
									sysDescription,  operatingSystem,
									location, makeAndModel, criticalityOfNode, overWrite);
             
			    // Interfaces fill the record's routerInfo slots in order. Incomplete entries are
			    // skipped and use no slot. More complete entries than the declared count overflow
			    // the array, and the catch below returns -1.
			    for(int i=0;i<interfaceinfo.size();i++) {
					addRouterInterface((Hashtable)interfaceinfo.elementAt(i));
				}
						
				CIMObject cs = ipxRouter.update(Option.dbop );
				// id stays -1 when update returns no computer system.
				if(cs != null) id = cs.getId();
			}catch(Exception ex) {
			 	if (tracer != null) tracer.out(Tracer.BRIEF,"IPX Router Operation",ex);
			 	return -1;
            }
			Option.dbop.commitTransaction();
		}
		
		return id;
	}

	/** 	
	 * Delete a ipx router record by its id.
	 *   
	 * @param id the id of the ipx  router.
	 *    
	 * @return 1 if successful, otherwise return 0.
	 */
	public int deleteIPXRouter(long id) {
		if(!operation) return 0;
		if(Option.dbop != null) {
			Option.dbop.startTransaction();

			try{	
				// The router is removed by its computer system id, and 1 is returned only after
				// the commit.
				Option.dbop.removeComputerSystem(id);
		
			}catch(Exception ex) {
			 	if (tracer != null) tracer.out(Tracer.BRIEF,"IPX Router Operation",ex);
			 	return 0;
            }
			Option.dbop.commitTransaction();
			return 1;
		}
		return 0;
		
	}
	
	/** 	
	 * parse the ipx router information in
	 */
	 private void parseRouterInfoHashTable(Hashtable myinfo) {		
		// Every call overwrites all fields, so a key missing from myinfo leaves null rather than
		// an earlier value.
		routerName = (String)myinfo.get(  DBOEUtility.ROUTER_NAME);
		macAddress = (String)myinfo.get(  DBOEUtility.MAC_ADDRESS);
		networkNumber = (String)myinfo.get(  DBOEUtility.NETWORK_NUMBER);
		sysContact = (String)myinfo.get(  DBOEUtility.SYS_CONTACT);
		sysOwner = (String)myinfo.get(  DBOEUtility.SYS_OWNER);		
		sysDescription = (String)myinfo.get(  DBOEUtility.SYS_DESCR);
		operatingSystem = (String)myinfo.get(  DBOEUtility.OS_NAME);
	
		String nb = (String)myinfo.get( DBOEUtility.NUMBER_OF_INTERFACE);
		// Non-numeric text makes parseInt throw NumberFormatException; addIPXRouter catches it and
		// returns -1.
		if(nb == null) numberOfNetworks = INVALID;
		else numberOfNetworks  = Integer.parseInt(nb);
		
		
	}

	/** 	
	 * parse the ipx router interface information in and pass it to the router record
	 *   
	 * @param keysAndVals the ipx router interface network number, mac address and interface type.
	 *    
	 * @return 1 if the interface data is complete, otherwise return 0.
	 */
	 private int addRouterInterface(Hashtable keysAndVals) {
		// All three keys are required; if any is missing the entry is only traced and nothing is
		// stored.
		String networkNumber = (String)keysAndVals.get(  DBOEUtility.NETWORK_NUMBER );
		String macAddress= (String)keysAndVals.get(  DBOEUtility.MAC_ADDRESS );
		String ifType= (String)keysAndVals.get(  DBOEUtility.IF_TYPE );
		if(networkNumber == null || macAddress == null || ifType == null) {
				if (tracer != null) tracer.out(Tracer.DEBUG8,"data is wrong for router interface");
				return 0;
			}
		ipxRouter.processDBEditorInterfaceRecord(networkNumber,macAddress,ifType);
		return 1;
	}
	
	/** 	
	 * Add a ipx router interface for existing ipx router.
	 *   
	 * @param id the id of the ipx router.
	 * @param intfs the vector of hash tables of ipx router interfaces.
	 *    
	 * @return 1 if successfully, otherwise return 0.
	 */
	public int addIPXRouterInterface(long id, Vector intfs) {
		
			String netAddress = null;
			
			if(!operation) return 0;
			if(Option.dbop == null) return 0;

			try {
				Option.dbop.startTransaction();
						
				ComputerSystem c;
			
				c = Option.dbop.searchComputerSystem(id);
				// An unknown id returns 0 with no endpoint written.
				if(c == null) {
					Option.dbop.commitTransaction();
					return 0;
				}
                for(int i=0; i<intfs.size(); i++) {
					Hashtable oneinf = (Hashtable)intfs.elementAt(i);

					String networkNumber = (String)oneinf.get(  DBOEUtility.NETWORK_NUMBER );
					String macAddress= (String)oneinf.get(  DBOEUtility.MAC_ADDRESS );
					// The address is "network:mac", e.g. "0000ABCD" and "00001B123456" give
					// "0000ABCD:00001B123456". A missing key becomes the text "null" inside it.
					netAddress = networkNumber +":"+macAddress;
		
					String ifType = (String)oneinf.get(  DBOEUtility.IF_TYPE);
					if(ifType == null) ifType = "Unknown";
					// The IPX network endpoint is created first because the MAC endpoint is bound
					// to it in the next call.
					ProtocolEndpoint ifClass1 = Option.dbop.updateNetworkAddress( networkNumber, null, netAddress,"IPX" );
					ProtocolEndpoint ifClass2 = Option.dbop.updateMacAddress( ifClass1, macAddress,  ifType);
					
					Option.dbop.updateHostedAccessPoint(c, ifClass1 );
					Option.dbop.updateHostedAccessPoint(c, ifClass2 );

					RouterService topClass3 = Option.dbop.updateRouterService( c, "IPX", true);
					// A route is recorded only when both the endpoint and the router service
					// exist; otherwise it is only traced.
					if(ifClass1 != null && topClass3 != null) Option.dbop.updateRoutesAmong( topClass3, ifClass1 );
					else if(tracer != null) tracer.out(Tracer.DEBUG8,"failed to update routesAmong\n");
			
				}//for
			}catch(Exception ex) {
			 	if (tracer != null) tracer.out(Tracer.BRIEF,"IPX Router Operation",ex);
			 	return 0;
            }
			Option.dbop.commitTransaction();
			return 1;
	}
	
	/** 	
	 * Delete a ipx router interface for existing ipx router.
	 *   
	 * @param intfs the vector of hash tables of ipx router interfaces.
	 *    
	 * @return 1 if successfully, otherwise return 0.
	 */
    public int deleteRouterInterface(Vector intfs) {
			String netAddress = null;
			
			if(!operation) return 0;
			if(Option.dbop == null) return 0;

			try {
				Option.dbop.startTransaction();
						
                for(int i=0; i<intfs.size(); i++) {
					Hashtable oneinf = (Hashtable)intfs.elementAt(i);

					String networkNumber = (String)oneinf.get(  DBOEUtility.NETWORK_NUMBER );
					String macAddress= (String)oneinf.get(  DBOEUtility.MAC_ADDRESS );
					netAddress = networkNumber +":"+macAddress;
					
					// Interfaces are found by the composite address plus the MAC, so both keys
					// must match the stored values.
					Option.dbop.deleteInterface(netAddress, macAddress);
				}//for
			}catch(Exception ex) {
			 	if (tracer != null) tracer.out(Tracer.BRIEF,"IPX Router Operation",ex);
			 	return 0;
            }
			Option.dbop.commitTransaction();
			return 1;
	
	
	}
	
}
