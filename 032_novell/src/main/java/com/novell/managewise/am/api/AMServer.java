package com.novell.managewise.am.api;

import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.Alarm;
import com.novell.managewise.am.base.AlarmFilter;
import com.novell.managewise.am.sp.core.AMSPManager;
import com.novell.managewise.am.sp.core.IAlarmSubscriber;
import com.novell.utility.trace.Tracer;

/**
 * <p> User's interface to the Alarm Manager of a domain: connect to it, subscribe to the
 *     alarms it passes on (through a filter), inject an alarm, unsubscribe and disconnect.
 *     The Alarm Manager's service providers are those started for the domain
 *     (AMSPManager.startForADomain) in this process, else those the domain's naming service
 *     on the domain agent host knows.</p>
 *@see Alarm
 */
public class AMServer {

	private AMSPManager spManager;
	private IAlarmSubscriber subscriber;

	static String MODULE_NAME = "AMServer";
	static Tracer tracer = Tracer.getTracer(MODULE_NAME, MODULE_NAME, Tracer.BACKGROUND);

	private static void printMessage(String message)
	{
		if (tracer != null)
			tracer.out(Tracer.DEBUG5, message);
	}

	/**
	 * Connects to the Alarm Manager of a domain whose name is its host.
	 * @param domainAgentHost host of the domain agent
	 */
	public void connect(String domainAgentHost) throws AMException
	{
		connect(domainAgentHost, domainAgentHost);
	}

	/**
	 * @param domainName domain of the Alarm Manager
	 * @param domainAgentHost host of the domain agent
	 * @exception AMException no Alarm Manager runs for the domain
	 */
	public void connect(String domainName, String domainAgentHost) throws AMException
	{
		AMSPManager manager = AMSPManager.getForADomain(domainName, domainAgentHost);
		if (manager == null)
		{
			throw new AMException("Alarm Manager of domain " + domainName + " at " + domainAgentHost
								  + " not found. 'connect' failed...");
		}
		spManager = manager;
		printMessage("Connected to the Alarm Manager of " + domainName);
	}

	public void subscribe(Object context, IAlarmSubscriber alarmSubscriber, AlarmFilter filter)
		throws AMException
	{
		subscribe(null, context, alarmSubscriber, filter);
	}

	/**
	 * Subscribes to the alarms that pass the filter; one subscription per connection.
	 * @param clientName name the subscription is known by
	 * @param context not used
	 */
	public void subscribe(String clientName, Object context, IAlarmSubscriber alarmSubscriber,
						  AlarmFilter filter) throws AMException
	{
		checkConnected();
		if (subscriber != null)
			spManager.getOutbound().unsubscribe(subscriber);
		subscriber = alarmSubscriber;
		spManager.getOutbound().subscribe(clientName, alarmSubscriber, filter);
	}

	public void unsubscribe() throws AMException
	{
		checkConnected();
		if (subscriber != null)
		{
			spManager.getOutbound().unsubscribe(subscriber);
			subscriber = null;
		}
	}

	/**
	 * Hands an alarm to the Alarm Manager, as a received trap would.
	 * @param context not used
	 */
	public void injectAlarm(Object context, Alarm alarm) throws AMException
	{
		checkConnected();
		spManager.getInbound().injectAlarm(alarm);
	}

	/** Ends the subscription, if any, and the connection. */
	public void disconnect() throws AMException
	{
		if (spManager != null && subscriber != null)
			spManager.getOutbound().unsubscribe(subscriber);
		subscriber = null;
		spManager = null;
	}

	private void checkConnected() throws AMException
	{
		if (spManager == null)
			throw new AMException("Not connected to an Alarm Manager. Call 'connect' first.");
	}
}
