package com.novell.managewise.am.disp.forwarder;

import Snmp2.SnmpAPI;
import Snmp2.SnmpBitstring;
import Snmp2.SnmpCounter;
import Snmp2.SnmpException;
import Snmp2.SnmpGauge;
import Snmp2.SnmpInt;
import Snmp2.SnmpIpAddress;
import Snmp2.SnmpNull;
import Snmp2.SnmpOID;
import Snmp2.SnmpOpaque;
import Snmp2.SnmpPDU;
import Snmp2.SnmpSession;
import Snmp2.SnmpString;
import Snmp2.SnmpTimeticks;
import Snmp2.SnmpVarBind;

import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.AlarmDisp;
import com.novell.managewise.am.db.util.HostUtils;
import com.novell.managewise.am.disp.iface.TargetListUtility;
import com.novell.managewise.am.snmp.api.AMSNMPTrapAgent;
import com.novell.managewise.am.snmp.api.AMSNMPTrapAgentSubscriber;
import com.novell.managewise.am.snmp.base.SNMPData;
import com.novell.managewise.am.snmp.base.SNMPTrap;
import com.novell.managewise.am.snmp.util.SNMPUtil;
import com.novell.managewise.utility.cache.ObjectCache;
import com.novell.utility.Deque;
import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 *	The class represents the SNMPTrapForwarder used to forward SNMP Traps
*/
public class SNMPTrapForwarder implements AMSNMPTrapAgentSubscriber, Runnable{
	String    engineName = "Trap Forwarder";
	String    domainName;
	String	domainAgentHost;
	AMSNMPTrapAgent aApi;
	boolean bStarted = false;

	SnmpAPI sApi;
	SnmpSession snmpSession;
	SnmpPDU trapPDU;

  	protected SNMPDQ snmpQ;
  	protected Thread tSnmpQ;
  	final static String dataThreadName = "DQ-TrpForwarder";

	static TraceLevel TRACER_DEFAULT = Tracer.DEBUG5;
    static Tracer tracer = null;

    static String MODULE_NAME = "SNMPTrapForwarder";
    /**
     * Once this many traps are queued, only severity 4 traps are still accepted, so those can grow
     * the queue past the limit.
     */
    final static int MAX_Q_LIMIT = 2000;

    protected InetAddress m_localHost;

    /** Cache of target hosts for forwarding */
    protected ObjectCache m_cache;

    private SnmpPDU m_pdu;


    /**
     * Default constructor
     */
	public SNMPTrapForwarder()
	{
		this(HostUtils.getLocalHostAddress(), HostUtils.getLocalHostAddress());

	}

	/**
	* Constructor that take MW Domain and Domain Agent Host
	* @param domainName ManageWise Domain Name
	* @param domainAgentHost ManageWise Domain Agent Host
	 */
	public SNMPTrapForwarder(String domainName, String domainAgentHost)
	{
		super();
		this.domainName = domainName;
		this.domainAgentHost = domainAgentHost;
        // Holds the filtered target array for each raw forwardTarget string, so the local-host
        // check and name lookups run once per distinct string rather than once per trap.
        m_cache = new ObjectCache(0, 20);
        tracer = getTracer();

        try
        {
            // If the local host can't be found, m_localHost stays null and the self-forwarding
            // check is skipped. Only targets that fail to resolve are then dropped.
            m_localHost = InetAddress.getLocalHost();
        }
        catch (UnknownHostException e)
        {
            printMessage("Can't find local host");
        }

	}

	public static Tracer getTracer(){
		if(tracer == null){
			tracer = Tracer.getTracer(MODULE_NAME, MODULE_NAME, Tracer.BACKGROUND);
		}
		return tracer;
	}

	public static void printMessage(String strMessage){
		printMessage(strMessage, TRACER_DEFAULT);
	}

	public static void printMessage(String strMessage, TraceLevel traceLevel){
		Tracer tracer = getTracer();
		if(tracer != null){
			tracer.out(traceLevel, strMessage);
		}else{
			System.out.println("[" + MODULE_NAME + "] " + strMessage);
		}
	}

	public static void printMessage(String strMessage, Throwable error){
		Tracer tracer = getTracer();
		if(tracer != null){
			tracer.out(Tracer.BRIEF, strMessage, error);
		}else{
			System.out.println("[" + MODULE_NAME + "] " + strMessage);
		}
	}

	/**
	 * startup sequence
	 */

	public void start(){
		// Guarded by bStarted, so a second start() while running does nothing.
		if (!bStarted) {
		// Start the SnmpAPI Thread
			sApi = new SnmpAPI();
			if ( sApi != null)
			{
                ((Thread)sApi).start();
			}

			if (aApi == null)
				aApi = new AMSNMPTrapAgent();
			if (domainAgentHost == null)
				domainAgentHost = HostUtils.getLocalHostAddress();

			// open the SnmpSesson
			snmpSession = new SnmpSession(sApi);
			// local_port 0 lets the session bind any free local port, and 162 is the standard SNMP
			// trap port. Host and port are overwritten per target in pushTrapToIPTarget.
			snmpSession.peername = null;
			snmpSession.local_port = 0;
			snmpSession.remote_port = 162;
			try
			{
				snmpSession.open();
				printMessage("SnmpSession is open...", Tracer.DEBUG8);
			}
			catch (SnmpException exSnmp)
			{
				printMessage("ERROR in opening SNMP session in SNMPTrapFrowarder-start"+exSnmp.toString() , Tracer.BRIEF);
			}

			// Create the TrapForwarder queue
			snmpQ = new SNMPDQ();

			// connect to the SNMP trap agent
			try {
				// On failure this returns before bStarted is set, so no forwarding thread is
				// started.
				aApi.connect(domainName,domainAgentHost);
				aApi.subscribe(this,MODULE_NAME);
				printMessage("Subscribed to SNMPTrapAgent...", Tracer.DEBUG8);
			} catch (AMException ame)
			{
				aApi = null;
				printMessage("FAILED to start SNMP Trap Forwarder", ame);
				return;
			}

			// One PDU is reused for every trap. getTrapPDUFromSNMPData overwrites it, so only the
			// single forwarding thread may touch it.
			m_pdu = new SnmpPDU(sApi);
			// have to do this to reuse the PDU
			m_pdu.command = (byte)0xA4;	//Trap PDU


			// start the readSnmpQ thread
			tSnmpQ = new Thread(this, dataThreadName);
			// Must be set before the thread starts, because run() exits as soon as it sees
			// bStarted false.
			bStarted = true;
			printMessage("SNMP Trap Forwarder Started successfully ...", Tracer.BRIEF);
			tSnmpQ.start();

		}
	}

	/**
	 * Shutdown sequence
	 */
	public void stop()
	{
		// Unsubscribing comes first so no new traps are appended while the session and queue are
		// shut down.
		if (bStarted) {
			//unsubscribe
			if (aApi != null) {
				try {
					printMessage("Unsubscribing from SNMP Trap agent", Tracer.DEBUG8);
					aApi.unsubscribe();
					aApi.disconnect();
				} catch(AMException ae)
				{};
			}
			if (snmpSession != null) {
				snmpSession.close();
				snmpSession = null;
			}
			if ( sApi != null) {
                ((Thread)sApi).stop();
			}
			if ( snmpQ != null)
			{
				snmpQ.stop();
			}
			bStarted = false;
		}
	}

	public void setDomainName(String domainName)
	{
		this.domainName = domainName;
	}

	public void setDomainAgentHost(String domainAgentHost)
	{
		this.domainAgentHost = domainAgentHost;
	}

	public String getDomainName()
	{
		return domainName;
	}

	public String getDomainAgentHost()
	{
		return domainAgentHost;
	}


	/**
	 *	Thread method for forwarding a trap
	 */
	public void run()
	{
		// The loop ends only when bStarted is false. A null from the queue is only logged.
		while (bStarted == true)
		{

			if(tracer.traceEnabled(TRACER_DEFAULT)){
				printMessage("Waiting for a trap from the SNMP Trap Receiver");
			}
			SNMPData snmpData = snmpQ.getSNMPDataObject();

			if ( snmpData != null)
			{
				if(tracer.traceEnabled(Tracer.DEBUG8)){
					printMessage("Received a Trap", Tracer.DEBUG8);
				}
				forwardTrap(snmpData);
			}else{
				printMessage("Stopped forwarding traps");
			}
		}
	}

	public void notifySNMPData(SNMPData snmpData) {
		// Only options other than 0 and 1 with a non-empty forwardTarget are queued. Options 4 and
		// 5 are also accepted by AlarmForwarder.
		if ( (snmpData.alarmDisp != null ) &&
			 ( snmpData.alarmDisp.forwardOption != 0) &&
			 ( snmpData.alarmDisp.forwardOption != 1) &&
			 ( snmpData.alarmDisp.forwardTarget != null) &&
			 ( snmpData.alarmDisp.forwardTarget.length() != 0) )
		{
			// getSize returns -1 when there is no deque, which counts as below the limit.
			if ( snmpQ.getSize() < MAX_Q_LIMIT)
			{
				snmpQ.appendSNMPDataObject(snmpData);
			}else{ // queue full: only severity 4 is still queued
				if ( snmpData.severity == 4)
				{
					snmpQ.appendSNMPDataObject(snmpData);
				}
			}
		}
	}

	/**
	 *	Forward a Trap
	 */
	private void forwardTrap(SNMPData snmpData)
	{
		AlarmDisp disp = snmpData.alarmDisp;
		// check the forward option and forward accordingly to the target
		switch (disp.forwardOption)
		{
			case 2:
			case 4:
				if(tracer.traceEnabled(Tracer.DEBUG8)){
					printMessage("Forwarding trap (IP) ...",Tracer.DEBUG8);
				}
				try {
					forwardTrapOverIP(snmpData, disp);
				} catch (Exception exception) {
					// Building this message reads alarmTrapData.trapOID, which can itself throw.
					// In that case the inner catch logs a generic failure instead.
					try {
						printMessage("Forwarding Trap over IP FAILED: " +
								 snmpData.alarm_category + "," +
								 snmpData.alarm_type + "," +
								 snmpData.alarm_generator_type + "," +
								 snmpData.alarmTrapData.trapOID, Tracer.BRIEF);
						printMessage(exception.toString(), exception);

					} catch (Exception ex) {
						printMessage("Forwarding Trap over IP FAILED: Generic Faliure." + ex.toString(), ex);
					}
				}
				break;
			case 3:
			case 5:
				printMessage("Forwarding trap (IPX) ...");
				break;
			default:
				if(tracer.traceEnabled(Tracer.DEBUG8)){
					printMessage("Nothing to Forward...",Tracer.DEBUG8);
				}
				break;
		}
		if(tracer.traceEnabled(Tracer.DEBUG8)){
			printMessage("Trap Forward Completed...",Tracer.DEBUG8);
		}

	}

	/**
	 *	Forward a Trap IP
	 */
	private void forwardTrapOverIP(SNMPData snmpData, AlarmDisp disp)
	{
		// Convert SnmpTrap to PDU format
		try {
			trapPDU = getTrapPDUFromSNMPData(snmpData);
		} catch (Exception e) {
			try {
				printMessage("FAILED to get Trap PDU from SNMP Data " +
							 snmpData.alarm_category + "," +
							 snmpData.alarm_type + "," +
							 snmpData.alarm_generator_type + "," +
							 snmpData.alarmTrapData.trapOID,
							 Tracer.BRIEF);
				printMessage(e.toString(), e);
				return;

			} catch (Exception ex) {
				printMessage("FAILED to get Trap PDU from SNMP Data Generic : " + ex.toString(), ex);
				return;
			}
		}
        // Keyed by the raw forwardTarget string. A cached array, even an empty one, is used as it
        // is, without checking the hosts again.
        String[] targetList = (String[])m_cache.get(disp.forwardTarget);

        if (targetList == null)
        {
            // Parse through the list of targets before forwarding.
            // First check to see if we are not forwarding traps to the local host
            Vector vTarget = TargetListUtility.parseForTargets(disp.forwardTarget);
            if (vTarget == null)
                return;

            for (int i = 0; i < vTarget.size(); i++)
            {
                String host = (String)vTarget.elementAt(i);
                // Each host may need a name lookup. A host that doesn't resolve throws
                // UnknownHostException and is removed.
                try
                {
                    int idx = host.indexOf(':');
                    if (idx != -1)
                    {
                        // Get the ipaddress portion of IP:Port and do the
                        // check
                        host = host.substring(0, idx);
                    }

                    // If the destination host is null or same as the local
                    // host then don't forward it to ourselves.
                    if ((host == null) ||
                        (m_localHost != null &&
                         m_localHost.equals(InetAddress.getByName(host))))
                    {
                        if (host != null)
                        {
                            printMessage("Can't forward Trap to itself: " + host);
                        }
                        else
                        {
                            printMessage("Invalid SNMP Trap forward target: ");
                        }
                        // Stepping i back after a removal keeps the element that shifted into slot
                        // i from being skipped.
                        vTarget.removeElementAt(i);
                        i--;
                    }
                }
                catch (UnknownHostException e)
                {
                    printMessage("Invalid SNMP Trap forward target: " + vTarget.elementAt(i), e);
                    vTarget.removeElementAt(i);
                    i--;
                }
                catch (Exception e)
                {
                    printMessage("Invalid SNMP Trap Forward Target " + vTarget.elementAt(i) + " Reason: " + e.toString(), Tracer.BRIEF);
                    vTarget.removeElementAt(i);
                    i--;
                }
            }

	  	    // the target is an IP target
            String[] temp = new String[vTarget.size()];
            vTarget.copyInto(temp);
			targetList = temp;

			// Only the filtered list is cached, so dropped targets stay dropped for this
			// forwardTarget string while the entry remains cached.
			m_cache.put(disp.forwardTarget, temp);
        }

        for (int i=0; i < targetList.length; i++)
        {
            pushTrapToIPTarget(trapPDU, targetList[i]);

            // alwaysEncode is true only for the first target of each trap. getTrapPDUFromSNMPData
            // sets it again for the next trap.
            trapPDU.alwaysEncode = false;
        }

	}
	/**
	 *	Forward a Trap IPX
	 */
	private void forwardTrapOverIPX(SNMPData snmpData, AlarmDisp disp)
	{
		if (( disp.forwardReservedString == null) ||
			( disp.forwardReservedString.compareTo("") == 0))
		{
			return;
		}
		else
		{
			trapPDU = getTrapPDUFromSNMPData(snmpData);
		  	Vector vTargetList = TargetListUtility.parseForTargets(disp.forwardReservedString);
			if(vTargetList != null)
			{
				Enumeration enum1 = vTargetList.elements();
				while(enum1.hasMoreElements())
				{
					String target = (String)enum1.nextElement();
					// the target is an IPX target
					pushTrapToIPXTarget(trapPDU, target);
				}
			}
		}

	}
	/**
	 *	Get the TrapPDU
	 */
	private SnmpPDU getTrapPDUFromSNMPData(SNMPData snmpData)
	{
		SNMPTrap snmpTrap = snmpData.snmpTrap;
        SnmpPDU pdu = null;

		// reusing the pdu after closing it
		m_pdu.alwaysEncode = true;
		// Every field of the shared PDU is overwritten for each trap.
		m_pdu.enterprise = (new SnmpOID(snmpTrap.enterpriseID));
		m_pdu.trap_type = snmpTrap.genericType;
		m_pdu.specific_type = snmpTrap.specificType;
		m_pdu.community =snmpTrap.communityString;
		// Reset so a previous trap's agent address doesn't carry over when this source isn't UDP
		// or can't be resolved.
		m_pdu.agent_addr = null;
		//xportName
		if (snmpTrap.xportName.compareTo("UDP") == 0)
		{
			// toString UDP
			String hostIP = SNMPUtil.srcAddrToString (snmpTrap.sourceAddr.tlv_value,"UDP");
			if ( hostIP != null)
			{
				try {
					InetAddress addr = InetAddress.getByName(hostIP);
					m_pdu.agent_addr = addr;
				} catch (UnknownHostException uhe) {
					printMessage("Unknown Host Exception ", Tracer.BRIEF);
				};
			}
		} else if (snmpTrap.xportName.compareTo("IPX") == 0)
		{
			//srcAddrToString IPX
			SNMPUtil.srcAddrToString (snmpTrap.sourceAddr.tlv_value,"IPX");
		}
		Vector varbinds = new Vector(snmpTrap.varBinds.length);
		for (int i=0; i < snmpTrap.varBinds.length; i++)
		{
			SnmpVarBind varBind = new SnmpVarBind();
			varBind.oid = new SnmpOID(snmpTrap.varBinds[i].oid);
			// The cases are ASN.1/SNMP type tags, e.g. 2 INTEGER, 4 OCTET STRING, 6 OBJECT
			// IDENTIFIER, 64 IpAddress and 67 TimeTicks.
			switch (snmpTrap.varBinds[i].asnType)
			{
				case 1:
				case 2:
					varBind.variable = new SnmpInt((int)snmpTrap.varBinds[i].scalarValue);
					break;
				case 3:
					varBind.variable = new SnmpBitstring((byte[])snmpTrap.varBinds[i].arrayValue);
					break;
				case 4:
					varBind.variable = new SnmpString((byte[])snmpTrap.varBinds[i].arrayValue);
					break;
				case 5:
					varBind.variable =new SnmpNull();
					break;
				case 6:
					varBind.variable = new SnmpOID((int[])snmpTrap.varBinds[i].arrayValue);
					break;
				case 64:
					varBind.variable = new SnmpIpAddress((byte[])snmpTrap.varBinds[i].arrayValue);
					break;
				case 65:
					varBind.variable = new SnmpCounter(snmpTrap.varBinds[i].scalarValue);
					break;
				case 66:
					varBind.variable =new SnmpGauge(snmpTrap.varBinds[i].scalarValue);
					break;
				case 67:
					varBind.variable =new SnmpTimeticks(snmpTrap.varBinds[i].scalarValue);
					break;
				case 68:
					varBind.variable =new SnmpOpaque((byte[])snmpTrap.varBinds[i].arrayValue);
					break;
				case 70:
					varBind.variable =new SnmpCounter(snmpTrap.varBinds[i].scalarValue);
					break;
			}
			// A type not listed leaves variable null and the varbind is dropped, so the forwarded
			// trap can carry fewer varbinds than the one received.
			if (varBind.variable != null)
				varbinds.addElement(varBind);
			}
	    (m_pdu).variables = varbinds;
		return m_pdu;
	}

	private Vector parseTargetList(String targetList, String delimiter)
	{
		Vector vTargetList = new Vector();
		StringTokenizer tokenizer = new StringTokenizer(targetList, delimiter);
		while(tokenizer.hasMoreTokens())
		{
			vTargetList.addElement(tokenizer.nextToken());
		}
		return vTargetList;
	}

	/**
	 *	Push Trap to IPTarget
	 */
	private void pushTrapToIPTarget(SnmpPDU pdu, String ipTarget)
	{
		String destHost = new String();
		int destPort = 162;

		// Determine if a ':' character exists in ipTarget, if so, then
		// parse the string and get the port number
		int iLoc = ipTarget.indexOf(':');
		if (iLoc == -1)
		{
			// Default port number
			destHost = ipTarget;
		    destPort = 162;
		}
		else
		{
			try
			{
			    destHost = ipTarget.substring(0,iLoc);
		    	destPort = (int)Long.parseLong(ipTarget.substring(iLoc+1));
			}
			catch (Exception e)
			{
				printMessage("Uable to Parse " + ipTarget + " because " + e.toString(), Tracer.BRIEF);
			}
		}

		pdu.remoteHost = destHost;
		pdu.remotePort = destPort;
		pdu.address = null;

		try {
			snmpSession.send(pdu);
			if(tracer.traceEnabled(Tracer.DEBUG8)){
				printMessage( "Trap Forwarded to host: " + pdu.remoteHost, Tracer.DEBUG8);
			}
		} catch (SnmpException snmpx) {
			printMessage("Error sending PDU ("+pdu.remoteHost+"): " +snmpx);
			printMessage("Error sending PDU ", snmpx);
		}
	}

	/**
	 *	Push Trap to IPX Target
	 */
	private void pushTrapToIPXTarget(SnmpPDU pdu, String ipxTarget)
	{
		if(( ipxTarget== null) || ( ipxTarget.compareTo("") == 0))
		{
			return;
		}
	}


  /**
   * Queue between notifySNMPData, which appends traps, and run(), which blocks in
   * getSNMPDataObject until a trap is available.
   */
  class SNMPDQ  {
  	Deque bQ;

   	public SNMPDQ()
 		{
       	bQ = new Deque(64);
  	}
     public SNMPData getSNMPDataObject()
     {
        Object ob = null;
        SNMPData snmpData = null;

        // A null from the deque is passed on as null.
        if ((ob = bQ.blockingGetFirst()) != null)
        {
            snmpData = (SNMPData)ob;
            return snmpData;
        }

        else return null;
     }

	 public int getSize()
	 {
		if (bQ != null) {
			return bQ.getSize();
		} else {
			return -1;
		}
	 }

     public void stop()
     {
        bQ.close();
     }

     public void appendSNMPDataObject (SNMPData snmpData)
     {
        bQ.putLast(snmpData);
     }
	}

}
