/*
 * Finds a workstation's addresses in the directory, runs a handshake against each of them on its
 * own thread, and keeps the first one that answers for later queries. authenticate reads the
 * cached address lists, starts one NDSHandshake per address, then waits on this object's monitor
 * until notifySuccess records a winner or finds no handshake left running. notifySuccess is called
 * back by those handshakes. The winner's index in handshakeid is the shared state that
 * getAgentVersion, getOSType, isAgentLatest and the user-agent getters read, so they throw
 * COMPLETE_AUTHENTICATE until authenticate has found one. Other methods read single directory
 * attributes of the workstation or server and report failures as DTSecurityException error IDs,
 * while listeners receive state ids as authenticate moves along.
 */
package com.novell.zenworks.desktop.dtsecurity;

import com.novell.service.nds.NdsNetAddress;
import com.novell.zenworks.desktop.communication.CommunicationException;
import com.novell.zenworks.desktop.nds.NDSAccess;
import com.novell.zenworks.desktop.nds.NDSAccessException;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.StringTokenizer;
import java.util.Vector;

public class DTSecurity {

	/**
	 * Transport type that getServerNetworkAddress matches to pick the server's IPv4 entry.
	 */
	public static final int TRANSPORT_TCP = 9;
	public static final int TRANSPORT_UDP = 8;

	/**
	 * Build versions compared against the value from the handshake's verifyReply: authenticate
	 * rejects anything below VERSION_TWO and asks for an agent update from VERSION_FIVE up.
	 */
	public static final byte ZENWORKS_CURRENT_VERSION = 2;
	public static final byte ZENWORKS_VERSION_TWO = 2;
	public static final byte ZENWORKS_VERSION_FIVE = 5;

 	private static final String NETWORK_ATTRIBUTE= "WM:Network Address";

	private static final String NETWORK_SERVER_ATTRIBUTE= "Network Address";

	private static final String MAC_ATTRIBUTE= "ZEN:INV MAC Address";

 	private static final String SUBNET_ATTRIBUTE= "ZEN:INV SubNet Address";
 
    private static final String IP_ATTRIBUTE= "ZEN:INV IP Address";

	/**
	 * Cap on each of the cached IP and IPX lists; getNetworkAddress drops addresses past the tenth
	 * of a kind without error.
	 */
	private static final int MAX_NUM_ADDRESS = 10;
	/**
	 * ipCount and ipxCount say how many leading slots of ipAddress and ipxAddress hold valid
	 * entries.
	 */
	private short    		ipCount;
	private String[] 		ipAddress = new String[MAX_NUM_ADDRESS];
	/**
	 * Only slot 0 is written in this class, and it holds the server's dotted IPv4 address.
	 */
	private String[] 		serveripAddress = new String[MAX_NUM_ADDRESS];
	private short    		ipxCount;	
	private String[] 		ipxAddress = new String[MAX_NUM_ADDRESS];
	/**
	 * Directory access object obtained once for the whole class and shared by every instance.
	 */
	private static NDSAccess ndsObj = NDSAccess.getNDSAccess();
	/**
	 * Starts true so the first getNetworkAddress call reads the directory; it is set false after a
	 * successful read and nothing here sets it back, so later calls reuse the cached lists.
	 */
	private boolean			bAddressRefresh = true;

	/**
	 * One handshake and one thread per address, indexed with IP addresses first and then IPX; both
	 * arrays are rebuilt on each authenticate.
	 */
	private NDSHandshake[]	handshakeObj;
	private Thread[]		handshakeThread;
	/**
	 * Index of the first handshake that succeeded, or -1 while none has; notifySuccess sets it at
	 * most once per authenticate run.
	 */
	private int				handshakeid = -1;
	private String			adminName;

	String 	consoleDN;
	public String 	workstationDN;
	public String 	treeName;
	public String 	serverDN;
	public String 	servertreeName;
	public int 		operation;
	public String 	authenticationAttribute;
 	public String 	promptString;
 	public String 	rexecProgName;
 	public String 	rexecParameters;

	/**
	 * Failed handshakes in the current authenticate run; notifySuccess compares it with the
	 * address total to decide when to wake the waiting caller.
	 */
	private int handshakeFailures;

	private Vector dtsecListeners = new Vector();
	/**
	 * Registers the DTSecurity Listener
	 * <p>
	 * @param l instance of the DTSecurity Listener
	 * <p>
	 */
	public synchronized void addDTSecurityListener(DTSecurityListener l) {
		// A listener that is already registered is not added again, so it never receives the same
		// event twice.
		if(dtsecListeners.contains(l))
			return;
		dtsecListeners.addElement(l);            
	}	
	/**
	 * Authenticates the credential of the Remote Console 
	 * <p>
 	 * @exception com.novell.zenworks.desktop.dtsecurity.DTSecurityException 
   	 * <p>
	 */
	public synchronized void authenticate() throws DTSecurityException {

		// State ids are sent in this order around address loading and the admin lookup; listeners
		// receive them synchronously on the calling thread.
		notifyStateChanged((byte) 7);
		// Loads or reuses ipAddress and ipxAddress; throws if the workstation DN or tree is
		// missing, before any thread starts.
		getNetworkAddress();
		consoleDN = getAdminName();

		notifyStateChanged((byte) 8);

		notifyStateChanged((byte) 2);
		// Both arrays are sized to the address total: with three IPs and one IPX address, slots
		// 0-2 get IP handshakes with type 0 and slot 3 gets an IPX handshake with type 1.
		handshakeObj = new NDSHandshake[ipCount + ipxCount];
		handshakeThread = new Thread[ipCount+ipxCount];
		// Reset so that a previous run's winner and failure count cannot carry into this one.
		handshakeid = -1;
		handshakeFailures = 0;

		int i=0;
		for(int index= 0; index < ipCount; index++, i++) {
		   handshakeObj[i] = new NDSHandshake(ipAddress[index], 0, i, this);
		   handshakeThread[i] = new Thread(handshakeObj[i]);
		   // Threads start while this synchronized method holds the monitor, so their
		   // notifySuccess callbacks block until wait releases it, and a result reported that
		   // early is not lost.
		   handshakeThread[i].start(); 
		}
		for(int index= 0; index< ipxCount; index++, i++) {
		   handshakeObj[i] = new NDSHandshake(ipxAddress[index], 1, i, this);
		   handshakeThread[i] = new Thread(handshakeObj[i]);
		   handshakeThread[i].start(); 
		}

		try  {
			// Releases the monitor until notifySuccess calls notify, either on the first success
			// or when every handshake has failed.
			if(ipCount + ipxCount > 0)
				wait();
			// Still -1 means either there were no addresses, so the wait was skipped, or the
			// caller was woken without any success.
			if(handshakeid == -1)
			   throw DTSecurityException.setErrID("WS_PING_FAILED");
			boolean	agentUpdate = false;

			// Reads the build version from the winning handshake's reply. For example, version 5
			// passes and sets agentUpdate, while version 1 fails with AGENT_OLD_VERSION before any
			// further handshake step.
			int version = getAgentVersion();
			if(version < DTSecurity.ZENWORKS_VERSION_TWO)
			   	throw DTSecurityException.setErrID("AGENT_OLD_VERSION");

			if ( version >= DTSecurity.ZENWORKS_VERSION_FIVE )   
			   agentUpdate = true;

			// The second-stage handshake runs only on the winning connection, between registering
			// and unregistering its communication event.
			handshakeObj[handshakeid].registerCommunicationEvent();
		
			handshakeObj[handshakeid].startHandshake(agentUpdate);	
		
		   	handshakeObj[handshakeid].unregisterCommunicationEvent();
		}
		catch (InterruptedException e) {
			// An interrupted wait is reported as a DTSecurityException; this path does not stop
			// the handshake threads.
			throw DTSecurityException.setErrID("INTERRUPTED_EXCEPTION");
		}
	}
	/**
	 * Cancels Authentication to the Remote Console 
	 * <p>
 	 * @exception com.novell.zenworks.desktop.dtsecurity.DTSecurityException 
   	 * <p>
	 */
	public void cancelAuthentication() throws DTSecurityException {
	
		// Before any authenticate the array is null and there is nothing to stop. The method is
		// not synchronized, so it can run from another thread while authenticate waits, and it
		// tells every handshake created so far to stop.
		if(handshakeObj!=null) {

			for(int index = 0; index < handshakeObj.length; index++) {
				if(handshakeObj[index]!= null)	
			  		handshakeObj[index].stopHandshake();
			}	
		}
		else
		return;
	}

	/**
	 * Formats four bytes as dotted decimal, returning null if any element is null. Java bytes are
	 * signed, so negatives are shifted by 256: bytes 10, 0, -64, 1 become 10.0.192.1.
	 */
	private String extractIPAddress(Byte [] ipSubArray) {
		int tmpVal;
		StringBuffer returnIP = new StringBuffer();
		
		for(int i =0; i < 4; i++)
		{
			if( ipSubArray[i] == null )		
				return(null);

			tmpVal = ipSubArray[i].intValue();
			if ( tmpVal < 0 )
	            tmpVal += 256;
			
			if ( i == 0 )
				returnIP.append(Integer.toString(tmpVal));
			else {
				returnIP.append(".");
				returnIP.append(Integer.toString(tmpVal));
			}	
		}

		return(returnIP.toString());
	}
	/**
	 * Gets the administrator objects name
	 * <p>
   	 * @return a string representing the administrator's dn
   	 * <p>
	 * @exception com.novell.zenworks.desktop.dtsecurity.DTSecurityException 
	 * <p>
	 */
    public String getAdminName() throws DTSecurityException {

		try {
			// A null tree is rejected before the directory call; the name found is cached in
			// adminName as well as returned.
			if(treeName == null)
	        	throw DTSecurityException.setErrID("TREENAME_NULL");
			adminName = ndsObj.NDSWhoAmI(treeName);
		}
		catch (NDSAccessException ndae) {
        	// The directory error text is appended after the localized WHOAMI_FAILED message.
        	throw DTSecurityException.setErrID("WHOAMI_FAILED" ,
			new StringBuffer(DTSecurityException.NDS_ERROR).append(ndae.getMessage()).toString());
		}
    	return adminName;
    }
	/**
	 * Gets the agent version
	 * <p>
   	 * @return integer representing the agent version
   	 * <p>
	 * @exception com.novell.zenworks.desktop.dtsecurity.DTSecurityException
   	 * <p>
	 */
	public int getAgentVersion() throws DTSecurityException {

		try {
			// Valid only after authenticate has picked a winner; the version comes from that
			// handshake's verifyReply.
			if(handshakeid !=-1)
			   return handshakeObj[handshakeid].verifyReply.getBuildVersion();
			else
			   throw DTSecurityException.setErrID("COMPLETE_AUTHENTICATE");
		}
		catch (CommunicationException ce) {
        	throw DTSecurityException.setErrID("WS_OS_FAILED",
			new StringBuffer(DTSecurityException.COMM_ERROR).append(ce.getMessage()).toString());
		} 
	}
	/**
	 * Gets the IP address of the computer
	 * <p>
   	 * @return Array of string representing the IP addresses of the computer
   	 * <p>
	 * @exception com.novell.zenworks.desktop.dtsecurity.DTSecurityException
   	 * <p>
	 */
	public String[] getIPAddress() throws DTSecurityException {
			
		// Fills the cache on first use. The returned array is a fresh copy of only the filled
		// slots, or null when no IP address was found.
		getNetworkAddress();

		if(ipCount>0) {
			 String[] tmp= new String[ipCount];
			 for (int i =0; i < ipCount; i++)
		   			tmp[i] = new String(ipAddress[i]);
			 return tmp;
		} else
		return null;
	}
	/**
	 * Gets the IP address of the computer registered in the eDirectory
	 * <p>
   	 * @return Array of string representing the IP addresses of the computer
   	 * <p>
	 * @exception com.novell.zenworks.desktop.dtsecurity.DTSecurityException
   	 * <p>
	 */
	public String[] getIPAddressForWUOL() throws DTSecurityException {

		String[] ipAddress = null;
		// Unlike getIPAddress, this reads the IP inventory attribute directly instead of the
		// cached network-address list.
		if ( this.workstationDN == null || this.treeName == null )
        	throw DTSecurityException.setErrID("WS_NOT_FOUND"); 

		try {
        	String[] resultData;
         	// The network-address attribute is read first as a presence check: a null result or a
         	// failed read aborts with WS_ADDRESS_READ_FAILED.
         	resultData = ndsObj.readMultiValuedStringAttribute(this.workstationDN,
                                    NETWORK_ATTRIBUTE ,this.treeName);
 			if( resultData == null )
        		throw DTSecurityException.setErrID("WS_ADDRESS_READ_FAILED");
		}
		catch (NDSAccessException ne) {
        		throw DTSecurityException.setErrID("WS_ADDRESS_READ_FAILED", 
				new StringBuffer(DTSecurityException.NDS_ERROR).append(ne.getMessage()).toString());
		}
			

		/*- Extract the IP Address  -*/
		String[] resultData;
		try {
           	resultData = ndsObj.readMultiValuedStringAttribute(this.workstationDN,
                                      IP_ATTRIBUTE, this.treeName);
           	if( resultData == null )
       			throw DTSecurityException.setErrID("IP_ADDRESS_READ_FAILED");
		}
		catch (NDSAccessException ne) {
			throw DTSecurityException.setErrID("IP_ADDRESS_READ_FAILED",

			new StringBuffer(DTSecurityException.NDS_ERROR).append(ne.getMessage()).toString());

		}
		if( resultData[0] != null) {
		/* -- There are multiple addresses stored -- */
	    	StringTokenizer st = new StringTokenizer(resultData[0],"] [");
	    	int count = st.countTokens();
  	    	if ( count > 0 )
				ipAddress = new String[ count];
	    	int i = 0;
	    	while (st.hasMoreTokens()) {
	    		ipAddress[i++] = st.nextToken();
	    	}
	    }
		// The list is still null when the first value was null or held only delimiters, and that
		// case is reported as a read failure.
		if( ipAddress == null) 
			throw DTSecurityException.setErrID("IP_ADDRESS_READ_FAILED");

	    return ipAddress;
	}
	/**
	 * Gets the IPX address of the computer
	 * <p>
   	 * @return Array of string representing the IPX addresses of the computer
   	 * <p>
	 * @exception com.novell.zenworks.desktop.dtsecurity.DTSecurityException
   	 * <p>
	 */
	public String[] getIPXAddress() throws DTSecurityException {
		
		// Uses the same caching and copying as getIPAddress, applied to the IPX list.
		getNetworkAddress();
		if(ipxCount>0) {
			 String[] tmp= new String[ipxCount];
			 for (int i =0; i < ipxCount; i++)
		   			tmp[i] = new String(ipxAddress[i]);
			 return tmp;
		} else
		return null;
	}
	/**
	 * Gets the MAC address of the computer
	 * <p>
   	 * @return Array of string representing the MAC addresses of the computer
   	 * <p>
	 * @exception com.novell.zenworks.desktop.dtsecurity.DTSecurityException
   	 * <p>
	 */
	public String[] getMacAddress() throws DTSecurityException {

		String[] macAddress = null;
		if ( this.workstationDN == null || this.treeName == null )
        	throw DTSecurityException.setErrID("WS_NOT_FOUND"); 

		/*- Extract the Mac Address header  -*/
		String[] resultData;
		try {
           	resultData = ndsObj.readMultiValuedStringAttribute(this.workstationDN,
                                      MAC_ATTRIBUTE, this.treeName);
           	if( resultData == null )
       			throw DTSecurityException.setErrID("MAC_ADDRESS_READ_FAILED");
		}
		catch (NDSAccessException ne) {
			throw DTSecurityException.setErrID("MAC_ADDRESS_READ_FAILED",
			new StringBuffer(DTSecurityException.NDS_ERROR).append(ne.getMessage()).toString());
		}
		// Split the same way as in getIPAddressForWUOL: only resultData[0] is tokenized, and an
		// empty result becomes MAC_ADDRESS_READ_FAILED.
		if( resultData[0] != null) {
		/* -- There are multiple addresses stored -- */
	    	StringTokenizer st = new StringTokenizer(resultData[0],"] [");
	    	int count = st.countTokens();
  	    	if ( count > 0 )
				macAddress = new String[ count];
	    	int i = 0;
	    	while (st.hasMoreTokens()) {
	    		macAddress[i++] = st.nextToken();
	    	}
	    }
		if( macAddress == null) 
			throw DTSecurityException.setErrID("MAC_ADDRESS_READ_FAILED");

	    return macAddress;
	}

	private void getNetworkAddress() throws DTSecurityException {

		int i;

		// After one successful read, later calls return at once with the cached lists.
		if(!bAddressRefresh)
		   return;
		
		// Counts are cleared before validation, so a failed read leaves both lists empty while the
		// refresh flag stays true for a retry.
		ipxCount = 0;
		ipCount = 0;

		if ( this.workstationDN == null || this.treeName == null )
        	throw DTSecurityException.setErrID("WS_NOT_FOUND"); 

		try {
        	String[] resultData;
         	resultData = ndsObj.readMultiValuedStringAttribute(this.workstationDN,
                                    NETWORK_ATTRIBUTE ,this.treeName);
 			if( resultData == null )
        		throw DTSecurityException.setErrID("WS_ADDRESS_READ_FAILED");
	    	// Cleared before parsing, so values that match neither address pattern are not read
	    	// again on later calls.
	    	bAddressRefresh = false;
   			for (i = 0; i < resultData.length; i++) {
   					StringTokenizer st1 = new StringTokenizer(resultData[i],":");
   					StringTokenizer st2 = new StringTokenizer(resultData[i],".");
					if ( st1 != null && st1.countTokens() == 2) {
						// Once MAX_NUM_ADDRESS entries of a kind are stored, further addresses of
						// that kind are dropped without error.
						if(ipxCount < MAX_NUM_ADDRESS)
	   						ipxAddress[ipxCount++] = new String(resultData[i]);
						}
					else 
					{
   						if( st2 != null && st2.countTokens() == 4) {
		   					if(ipCount < MAX_NUM_ADDRESS)
   								ipAddress[ipCount++] = new String(resultData[i]);
	   					}
					}
   			}
		}
		catch (NDSAccessException ne) {
        		throw DTSecurityException.setErrID("WS_ADDRESS_READ_FAILED",
				new StringBuffer(DTSecurityException.NDS_ERROR).append(ne.getMessage()).toString());
		}
		return;
	}
	/**
	 * Gets the Operating System type
	 * <p>
   	 * @return short representing the Operating System type
   	 * <p>
	 * @exception com.novell.zenworks.desktop.dtsecurity.DTSecurityException
   	 * <p>
	 */
	public short getOSType() throws DTSecurityException {

		try {
			// Same precondition as getAgentVersion: the OS type comes from the winning handshake's
			// reply.
			if(handshakeid !=-1)
			   return handshakeObj[handshakeid].verifyReply.getOSType();
			else
			   throw DTSecurityException.setErrID("COMPLETE_AUTHENTICATE");
		}
		catch (CommunicationException ce) {
        	throw DTSecurityException.setErrID("WS_OS_FAILED",
			new StringBuffer(DTSecurityException.COMM_ERROR).append(ce.getMessage()).toString());
		} 
	}
	/**
	 * Gets the IP address of the server
	 * <p>
   	 * @return String representing the server IP address
   	 * <p>
	 * @exception com.novell.zenworks.desktop.dtsecurity.DTSecurityException
   	 * <p>
	 */
	public String  getServerIPAddress() throws DTSecurityException {
			
		// Re-reads the server's directory entry on every call instead of reusing an earlier
		// result.
		getServerNetworkAddress();
		return serveripAddress[0];
	}

	private void getServerIPAddressFromDNS() throws DTSecurityException {
		StringTokenizer tmptok;
		InetAddress inetAd;
		String tmp = new String();

		try {
			// Resolves only the first '.'-separated part of serverDN as a host name, so "srv1.org"
			// is looked up as "srv1". If serverDN yields no token, the whole string is used.
			tmptok = new StringTokenizer(this.serverDN, ".");
			if(tmptok.hasMoreTokens()) {
				tmp = tmptok.nextToken();
			}
			else {
				tmp = this.serverDN;
			}
			System.out.println("Server to be resolved now = "+tmp);
			inetAd = InetAddress.getByName(tmp);
			serveripAddress[0] = inetAd.getHostAddress();
		}
		catch(UnknownHostException uhe) {
			throw DTSecurityException.setErrID("SERVER_DNS_READ_FAILED");
		}
	}

	private void getServerNetworkAddress() throws DTSecurityException	 {

		int i;

		// Needs both serverDN and servertreeName; the directory read uses the server tree, not the
		// workstation tree.
		if ( this.serverDN == null || this.servertreeName == null )
        	throw DTSecurityException.setErrID("SERVER_NOT_FOUND"); 

		NdsNetAddress[] resultData;
		try {
         	resultData = ndsObj.readMultiValuedServerAttribute(this.serverDN,
                                    NETWORK_SERVER_ATTRIBUTE ,this.servertreeName);
       	}
		catch (NDSAccessException ne) {
        	// Unlike the workstation reads, this exception does not carry the directory error
        	// text.
        	throw DTSecurityException.setErrID("SERVER_ADDRESS_READ_FAILED");
		}
       	int length = resultData.length;
		for (i = 0; i < length; i++) {
			if (resultData[i].getType() == TRANSPORT_TCP) {
				byte[] tempAddr = resultData[i].getAddress();

				Byte[] ipSubArray = new Byte[4]; // - Extracting the  
			   	ipSubArray[0] = new Byte(tempAddr[2]);// - IP address -//
			   	ipSubArray[1] = new Byte(tempAddr[3]);
			   	ipSubArray[2] = new Byte(tempAddr[4]);
			   	ipSubArray[3] = new Byte(tempAddr[5]);

			   	serveripAddress[0] = extractIPAddress(ipSubArray);
				return;
			}
		}
        // Reached when no entry has the TCP type.
        throw DTSecurityException.setErrID("SERVER_ADDRESS_READ_FAILED");
	}
	/**
	 * Gets the Subnet mask
	 * <p>
   	 * @return Array of string representing the Subnet Masks
   	 * <p>
	 * @exception com.novell.zenworks.desktop.dtsecurity.DTSecurityException
   	 * <p>
	 */
	public String[]	 getSubnetMask() throws DTSecurityException {

		String[] SubnetMask = null;

		if ( this.workstationDN == null || this.treeName == null )
        	throw DTSecurityException.setErrID("WS_NOT_FOUND"); 

		/*- Extract the Subnet Address  -*/
		String[] resultData;
		try {
           	resultData = ndsObj.readMultiValuedStringAttribute(this.workstationDN,
                                      SUBNET_ATTRIBUTE, this.treeName);
           	if( resultData == null )
       			throw DTSecurityException.setErrID("SUBNET_ADDRESS_READ_FAILED");
		}
		catch (NDSAccessException ne) {
			throw DTSecurityException.setErrID("SUBNET_ADDRESS_READ_FAILED",
			new StringBuffer(DTSecurityException.NDS_ERROR).append(ne.getMessage()).toString());

		}
		// Parsed like the IP and MAC attributes: only the first value, split on brackets and
		// spaces.
		if( resultData[0] != null) {
		/* -- There are multiple addresses stored -- */
	    	StringTokenizer st = new StringTokenizer(resultData[0],"] [");
	    	int count = st.countTokens();
  
  	    	if ( count > 0 )
	    	SubnetMask = new String[ count];
 			 	
	    	int i = 0;
	    	while (st.hasMoreTokens()) {
	    		SubnetMask[i++] = st.nextToken();
	    	}
	    }
		if( SubnetMask == null) 
			throw DTSecurityException.setErrID("SUBNET_ADDRESS_READ_FAILED");
	    return SubnetMask;
	}
	/**
	 * Gets the remote user's agent address
	 * <p>
   	 * @return String representing the Remote User's agent address
   	 * <p>
	 * @exception com.novell.zenworks.desktop.dtsecurity.DTSecurityException 
   	 * <p>
	 */
	public String getUserAgentAddress() throws DTSecurityException {
		String tmp = null;
		// Returns a copy of the winning handshake's workstation address, or null if it has none;
		// before a winner exists this throws instead.
		if(handshakeid != -1)	{
		   tmp = handshakeObj[handshakeid].getWorkstationAddress();
		   if(tmp == null) return null;
			return new String(tmp );
		}
		else
		   throw DTSecurityException.setErrID("COMPLETE_AUTHENTICATE");

	}
	/**
	 * Gets the remote user agent protocol type
	 * <p>
   	 * @return integer representing the protocol type
   	 * <p>
	 * @exception com.novell.zenworks.desktop.dtsecurity.DTSecurityException 
   	 * <p>
	 */
	public int getUserAgentProtocolType() throws DTSecurityException {
			
		// Protocol type of the winning handshake; throws until authenticate has chosen one.
		if(handshakeid != -1)
		   return handshakeObj[handshakeid].getProtocolType();
		else
		   throw DTSecurityException.setErrID("COMPLETE_AUTHENTICATE");
	}
	/**
	 * Tests the administrators validity to perform remote wakeup 
	 * <p>
 	 * @exception com.novell.zenworks.desktop.dtsecurity.DTSecurityException 
   	 * <p>
	 */
	public void hasRightsForRemoteWakeup() throws DTSecurityException {
		try {
   			// With no authentication attribute set, the check is skipped and the call succeeds.
   			// Otherwise the admin name is looked up again and must have write rights on that
   			// attribute of the workstation object.
   			if (	this.authenticationAttribute != null && 
					!ndsObj.hasWritePermissions(this.workstationDN,this.authenticationAttribute,
					this.treeName, this.getAdminName()))
	   			throw DTSecurityException.setErrID("PERMISSION_DENIED");
        }
   		catch (NDSAccessException ne) {
	   			throw DTSecurityException.setErrID("WRITE_NDS_FAILED",
	   			new StringBuffer(DTSecurityException.NDS_ERROR).append(ne.getMessage()).toString());
  		}
	}
	/**
	 * Tests the agent version, if it is running the latest version
	 * <p>
   	 * @return boolean indicating if it is running on the latest version
   	 * <p>
	 * @exception com.novell.zenworks.desktop.dtsecurity.DTSecurityException 
   	 * <p>
	 */
	public boolean isAgentLatest()  throws DTSecurityException {
			
		try {
			if(handshakeid !=-1)	{
			   // Uses VERSION_TWO, the same threshold authenticate uses to reject agents, so after
			   // a successful authenticate this returns true.
			   if(handshakeObj[handshakeid].verifyReply.getBuildVersion() >= DTSecurity.ZENWORKS_VERSION_TWO)
			      	return true;
				else
	 			   return false;
			}
			else
			   throw DTSecurityException.setErrID("COMPLETE_AUTHENTICATE");
		}
		catch (CommunicationException ce) {
        	throw DTSecurityException.setErrID("WS_OS_FAILED", 
			new StringBuffer(DTSecurityException.COMM_ERROR).append(ce.getMessage()).toString());
		} 
	}
    /**
     * Command-line run: the first argument is used as the workstation DN and the second as its
     * tree, then authenticate runs with a fixed attribute. Missing arguments exit with -1 and a
     * failed authentication exits with 1.
     */
    public static void main(String[] args) {
		if(args.length < 2) {
			System.out.println("usage: java DTSecurity <serverDN> <serverTreeName>");
			System.exit(-1);
		}
        DTSecurity dtsec = null;
        dtsec = new DTSecurity();
		dtsec.workstationDN = args[0];
		dtsec.treeName = args[1];
		dtsec.operation = 1;
		dtsec.authenticationAttribute = new String("DM:Remote Control");

		try {
       		dtsec.authenticate();
   		}
   		catch (DTSecurityException dtse) {
   			System.out.println("#######  Authentication failed ####### ");
   			System.out.println(dtse.getMessage());
   			dtse.printStackTrace();
			System.exit(1);
   		}
   		System.out.println("#######  Authentication successfull ####### ");
	}

	void notifyStateChanged(byte stateid) {

		Vector tmpList;
		synchronized(this) {
			// Listeners are called on a snapshot taken under the lock, so adds or removes during
			// delivery affect only later events.
			tmpList = (Vector)dtsecListeners.clone();
		}

		int listCount = tmpList.size();
		// No event object is built when no listener is registered.
		if(listCount == 0) return;

		DTSecurityEvent secEvent = new DTSecurityEvent(this, stateid);

		for(int index =0; index < listCount; index++)
			((DTSecurityListener)tmpList.elementAt(index)).updateStatus(secEvent);
    }
	/**
	 * Handshakes call this with their own index. Because it shares the monitor with authenticate,
	 * it cannot run between the start of the threads and the wait.
	 */
	public synchronized void notifySuccess(boolean status, int index) throws DTSecurityException {
		if(status)  {
			// Only the first success is kept as handshakeid; each success then stops every started
			// handshake other than the reporter and the winner.
			if(handshakeid == -1)
			handshakeid = index;
			notify();

			for(int i= 0; i < ipCount+ipxCount; i++)
				if((handshakeThread[i] != null) && (i!=index) && (i!=handshakeid))
			  		handshakeObj[i].stopHandshake();
					
			return;
		}
		
		// A failure wakes the caller only when no other handshake thread is still alive, or when
		// the failure count reaches the address total, which skips the loop. With three addresses,
		// the first failure finds the others alive and returns quietly. The third makes
		// handshakeFailures 3, the loop does not run, and notify wakes authenticate with
		// handshakeid still -1.
		handshakeFailures++;
		boolean ipaddCompleted = false;
		int i =0;
		for(i= 0; handshakeFailures < ipCount+ipxCount && i < ipCount+ipxCount; i++){
			if((i!=index) && (handshakeThread[i] !=null))
			if(handshakeThread[i].isAlive()){
	   			ipaddCompleted = true;
				break;
			}
		}
	    if(!ipaddCompleted)	
			notify();
    }
	/**
	 * Unregisters the DTSecurity Listener
	 * <p>
	 * @param l instance of the DTSecurity Listener
	 * <p>
	 */
	public synchronized void removeDTSecurityListener(DTSecurityListener l) {
		// Removing a listener that was never added has no effect.
		dtsecListeners.removeElement(l);
	}
}
