/*
 * Forwards alarms to Alarm Manager servers in other domains, according to each alarm's
 * disposition. Alarms arrive either through process(), with the disposition supplied, or through
 * notifyAlarm() once startServer() has subscribed this object to the local domain's server;
 * notifyAlarm() looks the disposition up itself. Both paths end in forwardAlarm(), which parses
 * the target list from the disposition and pushes the alarm over a new connection for each target.
 * The subscription lives in amserver and amFilter: stop() drops amserver but keeps amFilter, which
 * is how start() knows to subscribe again.
 */
package com.novell.managewise.am.disp.forwarder;

import com.novell.managewise.am.api.AMServer;
import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.Alarm;
import com.novell.managewise.am.base.AlarmData;
import com.novell.managewise.am.base.AlarmDisp;
import com.novell.managewise.am.base.AlarmFilter;
import com.novell.managewise.am.cache.disposition.AlarmDispRetriever;
import com.novell.managewise.am.cache.disposition.AlarmDispRetrieverFactory;
import com.novell.managewise.am.db.util.HostUtils;
import com.novell.managewise.am.disp.iface.AbstractDispositionEngine;
import com.novell.managewise.am.disp.iface.DispositionEngine;
import com.novell.managewise.am.sp.core.IAlarmSubscriber;
import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

public class AlarmForwarder extends AbstractDispositionEngine implements DispositionEngine, IAlarmSubscriber
{
	String    engineName = "Alarm Forwarder";
	String    domainName;
	String	domainAgentHost;
	static String	 MODULE_NAME = "AlarmForwarder";
    static Tracer tracer = Tracer.getTracer(MODULE_NAME, MODULE_NAME, Tracer.BACKGROUND);
	AlarmFilter   amFilter;
	AMServer   amserver;

	public AlarmForwarder()
	{
		// Uses the local host address as both the domain name and the domain agent host.
		this(HostUtils.getLocalHostAddress(), HostUtils.getLocalHostAddress());
	}

	/**
	* @param domainName ManageWise Domain Name
	* @param domainAgentHost ManageWise Domain Agent Host
	*/
	public AlarmForwarder(String domainName, String domainAgentHost)
	{
		super();
		this.domainName = domainName;
		this.domainAgentHost = domainAgentHost;
	}

	public static Tracer getTracer(){
		// Recreates the tracer lazily if it is null; the printMessage overloads still handle a
		// null result by writing to standard output.
		if(tracer == null){
			tracer = Tracer.getTracer(MODULE_NAME, MODULE_NAME, Tracer.BACKGROUND);
		}
		return tracer;
	}

	public static void printMessage(String strMessage){
		printMessage(strMessage, Tracer.DEBUG5);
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
	 * Start the alarm forwarder engine
	 */

	public void start(){
		// amFilter is set only by startServer(), so a forwarder that never called startServer()
		// starts without subscribing.
		super.start();
		// A subscription that stop() released is made again.
		if (amFilter != null && amserver == null)
			startServer();
	}

	/**
	* Stop the alarm forwarder engine
	*/

	public void stop()
	{
			super.stop();

			// amserver is null if the forwarder never connected or was already released, so a
			// second stop() does nothing here.
			if (amserver != null)
				disconnectServer();


	}


	/**
	* Return the alarm forwarder name
	*/
	public String getName()
	{
		return("Alarm Forwarder");
	}

	/**
	* Process alarm
	 * @param alarm alarm to process
	 * @param disp   disposition configuration
	*/

	public void process( Alarm alarm, AlarmDisp disp)
	{
		if(disp != null)
		{

				// Option 0 stops here; other options still pass through toBeProcessed() inside
				// forwardAlarm(), so option 2 with an empty target string, for example, is dropped
				// there.
				if (disp.forwardOption == 0)
				{
					// no forwarding
					return;
				}

				forwardAlarm(alarm, disp);

		}
	}


	/**
	* Check if need to have the alarm processed by this engine
	* @param alarm alerm to be checked
	* @param disp Disposition configuration
	*/

	public boolean toBeProcessed(Alarm alarm, AlarmDisp disp)
	{
		if(disp != null)
		{

				// Options 1, 4 and 5 qualify on their own; any other option qualifies only when
				// the target string is non-empty, so option 3 with "" returns false.
				if(disp.forwardOption == 1 || disp.forwardOption == 4 ||
					disp.forwardOption == 5)
				{
					return true;
				}
				if( disp.forwardReservedString != null && disp.forwardReservedString.compareTo("") != 0)
				{
					return true;
				}

		}
		return false;
	}

	public void startServer()
	{
		// A fresh filter and server are made on each call; the filter survives a failed
		// subscription, so a later start() will try again.
		amFilter = new AlarmFilter();
		amserver = new AMServer();
		try {
			amserver.connect(domainName, domainAgentHost);
			amserver.subscribe(null,this,amFilter);
		} catch (AMException ame)
		{
			printMessage("Could not subscribe to Alarm Manager " + ame.getMessage(), ame);
			// Also reached when connect() failed; disconnectServer() swallows its own errors and
			// always clears amserver.
			disconnectServer();
		}
	}

	private void disconnectServer()
	{
		try {
			amserver.disconnect();
		} catch (Exception e) {
			printMessage("Could not disconnect from Alarm Manager " + e.getMessage(), e);
		}
		amserver = null;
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

	public void notifyAlarm(Alarm alarm)
	{
		// The retriever is looked up for each alarm, for this forwarder's own domain and host; a
		// missing retriever or disposition drops the alarm without a message.
		AlarmDispRetriever disRet = AlarmDispRetrieverFactory.getAlarmDispRetriever(domainName, domainAgentHost);
		if(disRet == null)
		{
			return;
		}
		// The alarm must be an AlarmData at runtime; its generator type, category and type form
		// the disposition key.
		AlarmDisp disp = disRet.get(((AlarmData)alarm).alarm_generator_type,
								((AlarmData)alarm).alarm_category,
								((AlarmData)alarm).alarm_type);
		if(disp != null)
		{
			if(disp.forwardOption == 0)
			{
				return;

			}
			forwardAlarm(alarm, disp);
		}
	}

	private void forwardAlarm(Alarm alarm, AlarmDisp disp)
	{
		if (toBeProcessed(alarm,disp) == true) {
				// These changes are made in place on the caller's alarm object, and the same
				// modified object is sent to every target in turn.
				alarm.alarm_ObjID=0;
				alarm.affected_object_ID=0;
				alarm.archive_state_flag=true;
				Vector targetList = com.novell.managewise.am.disp.iface.TargetAddress.parseForAddresses(disp.forwardReservedString);
				if(targetList != null)
				{
					Enumeration enum1 = targetList.elements();
					while(enum1.hasMoreElements())
					{
						com.novell.managewise.am.disp.iface.TargetAddress tAddr = (com.novell.managewise.am.disp.iface.TargetAddress)enum1.nextElement();
						pushAlarmToTarget(alarm, tAddr.domainName, tAddr.domainHost);
					}
				} // else no entries to forward to
		}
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

	private void pushAlarmToTarget(Alarm alarm, String targetDomain, String targetDaHost)
	{
		// Entries with a null or empty domain or host are skipped without a message.
		if(targetDomain != null && targetDomain.compareTo("") != 0 && targetDaHost != null && targetDaHost.compareTo("") != 0)
		{


			// An exact, case-sensitive match against this forwarder's own domain; forwarding to it
			// is refused and logged.
			if (targetDomain.compareTo(domainName) == 0)
			{
				printMessage("Can not to forward to its own domain: "+ domainName, Tracer.BRIEF);
				return;
			}
			// A separate connection is opened and closed for each target and each alarm,
			// independent of the subscription held in amserver.
			AMServer pushServer = new AMServer();
			try {
				pushServer.connect(targetDomain, targetDaHost);
			} catch (AMException ame)
			{
				printMessage("Could not connect to Alarm Manager in domain: "+ targetDomain, Tracer.BRIEF);
				// A null pushServer marks the target as unreachable for the block below.
				pushServer = null;
			}
			try {
				if(pushServer != null) {
					pushServer.injectAlarm(null,alarm);
					pushServer.disconnect();
				}
				else
				{
					printMessage("Target domain "+ targetDaHost+ " is not available", Tracer.BRIEF);
				}
			} catch (AMException ame)
			{
				// After an injection failure the connection is still closed, and forwardAlarm()
				// goes on to the remaining targets.
				printMessage("Alarm not forwarded: " + ame.getMessage(), ame);
				try {
					pushServer.disconnect();
				} catch (Exception e) {
					printMessage("Could not disconnect from Alarm Manager in domain: " + targetDomain, Tracer.BRIEF);
				}
				pushServer = null;
				return;
			}
		}
	}

	public static void main(String[] argv){
		if (argv.length != 2) {
			System.out.println("Usage: AlarmForwarder <ManageWise Domain Name> <ManageWise Domian Agent Host>");
			return;
		}
		AlarmForwarder aforwarder = new AlarmForwarder(argv[0],argv[1]);
		// Subscribes directly without calling start(), so forwarding here is driven only by
		// notifyAlarm() callbacks.
		aforwarder.startServer();
	}
}
