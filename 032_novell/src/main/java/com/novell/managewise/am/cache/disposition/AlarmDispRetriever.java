package com.novell.managewise.am.cache.disposition;

import com.novell.managewise.am.api.AMDisposition;
import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.AlarmDisp;
import com.novell.managewise.am.base.mwAlarmDispStruct;
import com.novell.managewise.am.db.notification.AMDBNotificationEngine;
import com.novell.managewise.am.db.notification.MWAMDBNotificationConsumer;
import com.novell.managewise.am.db.notification.MWAMDBNotificationConsumerHelper;
import com.novell.managewise.am.db.notification._MWAMDBAlarmDispListenerImplBase;
import com.novell.managewise.am.db.util.HostUtils;
import com.novell.managewise.utility.CORBADomain;
import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

import java.util.Hashtable;

/**
 * The dispositions of the alarms of one domain, by alarm kind (generator type, category, type).
 * The disposition of a kind asked for the first time is read from the domain's disposition
 * server ("DispositionServer[domain]", which reads the alarm database) and kept. The cache
 * listens to the domain's DB notification engine, which tells it of each disposition added,
 * modified or deleted, in this process or another; while it listens, a kind without a
 * disposition is kept as such too. get gives null for a kind without a disposition, or when the
 * disposition server cannot be reached.
 */
public class AlarmDispRetriever
{
	/** Change codes of update, as the DB notification engine numbers them. */
	private static final int ADDED = 1;
	private static final int DELETED = 2;
	private static final int MODIFIED = 5;

	/** Kept for a kind that has no disposition. */
	private static final Object NONE = new Object();

	private String domainName;
	private String domainAgentHost;
	private Hashtable dispositions = new Hashtable();
	private AMDisposition dispositionServer;
	private DispListener listener;

	private static Tracer tracer = null;
	private static final String MODULE_NAME = "AlarmDispRetriever";

	/** The listener object the DB notification engine calls with each disposition change. */
	class DispListener extends _MWAMDBAlarmDispListenerImplBase
	{
		public boolean notifyDispositionChanges(mwAlarmDispStruct oldValue, mwAlarmDispStruct newValue,
												int changes)
		{
			update(new AlarmDisp(newValue), changes);
			return true;
		}
	}

	AlarmDispRetriever(String domainName, String domainAgentHost)
	{
		this.domainName = domainName;
		this.domainAgentHost = domainAgentHost;
	}

	private static Tracer getTracer()
	{
		if (tracer == null)
			tracer = Tracer.getTracer(MODULE_NAME, MODULE_NAME, Tracer.BACKGROUND);
		return tracer;
	}

	private static void printMessage(String msg, TraceLevel level)
	{
		Tracer tracer = getTracer();
		if (tracer != null)
			tracer.out(level, msg);
		else
			System.out.println("[" + MODULE_NAME + "] " + msg);
	}

	private static String key(String generatorType, String category, String type)
	{
		return generatorType + "\u0000" + category + "\u0000" + type;
	}

	/**
	 * The disposition of the alarm kind; null when the domain has none for it or the disposition
	 * server is not reached.
	 */
	public synchronized AlarmDisp get(String generatorType, String category, String type)
	{
		String k = key(generatorType, category, type);
		Object kept = dispositions.get(k);
		if (kept == NONE)
			return null;
		if (kept != null)
			return (AlarmDisp) kept;
		if (listener == null)
			listen();
		AlarmDisp disp = read(generatorType, category, type);
		if (disp != null)
			dispositions.put(k, disp);
		else if (listener != null && dispositionServer != null)
			dispositions.put(k, NONE);
		return disp;
	}

	/**
	 * Takes a change of a disposition into the cache: an added or modified one replaces what is
	 * kept for its kind, a deleted one is dropped.
	 * @param change as the DB notification engine numbers it: 1 added, 2 deleted, 5 modified
	 */
	public synchronized void update(AlarmDisp disp, int change)
	{
		String k = key(disp.alarm_generator_type, disp.alarm_category, disp.alarm_type);
		if (change == DELETED)
			dispositions.remove(k);
		else if (change == ADDED || change == MODIFIED)
			dispositions.put(k, disp);
	}

	/** The disposition the domain's disposition server holds for the kind, or null. */
	private AlarmDisp read(String generatorType, String category, String type)
	{
		try
		{
			if (dispositionServer == null)
			{
				AMDisposition server = new AMDisposition();
				server.connect(domainName, domainAgentHost);
				dispositionServer = server;
			}
			AlarmDisp disp = dispositionServer.getDisposition(generatorType, category, type);
			if (disp.alarm_generator_type == null || disp.alarm_generator_type.length() == 0)
				return null;
			return disp;
		}
		catch (AMException e)
		{
			printMessage("Disposition of " + type + " not read: " + e.getMessage(), Tracer.BRIEF);
		}
		catch (org.omg.CORBA.SystemException e)
		{
			printMessage("Disposition server of " + domainName + " not reached: " + e, Tracer.BRIEF);
		}
		dispositionServer = null;
		return null;
	}

	/** Adds the listener to the domain's DB notification engine; without the engine it is not heard. */
	private void listen()
	{
		String name = HostUtils.createRemoteObjectName(domainName, AMDBNotificationEngine.CONSUMER_NAME);
		try
		{
			CORBADomain corbaDomain = CORBADomain.getInstanceForNamingServiceHost(domainName, domainAgentHost);
			MWAMDBNotificationConsumer consumer = MWAMDBNotificationConsumerHelper.narrow(
				corbaDomain.getServiceReference(MWAMDBNotificationConsumerHelper.id(), name));
			DispListener newListener = new DispListener();
			corbaDomain.activateObject(newListener);
			boolean added = false;
			try
			{
				String clientName = MODULE_NAME + ":" + HostUtils.getLocalHostAddress() + ":"
					+ System.identityHashCode(newListener);
				added = consumer.addAlarmDispListener(newListener, clientName);
			}
			finally
			{
				if (added)
					listener = newListener;
				else
					corbaDomain.deactivateObject(newListener);
			}
		}
		catch (RuntimeException e)
		{
			printMessage("Disposition changes not heard of: " + name + " not reached: " + e, Tracer.BRIEF);
		}
	}
}
