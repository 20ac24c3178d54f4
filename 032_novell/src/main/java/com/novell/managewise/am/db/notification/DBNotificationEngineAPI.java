package com.novell.managewise.am.db.notification;

import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.Alarm;
import com.novell.managewise.am.base.AlarmDisp;
import com.novell.managewise.am.base.AlarmTemplate;
import com.novell.managewise.am.base.mwAlarmDispStruct;
import com.novell.managewise.am.base.mwAlarmStruct;
import com.novell.managewise.am.base.mwAlarmTemplateStruct;
import com.novell.managewise.am.db.util.HostUtils;
import com.novell.managewise.utility.CORBADomain;

/**
 * Client side of the DB Notification Engine of a domain: DBListener passes the changes of
 * alarms, templates and dispositions through it to the engine's supplier
 * ("DBNotificationSupplier[domain]", AMDBNotificationEngine), found through the domain agent host.
 * An engine not found (not yet started, or restarted) is looked up again at the next change; a
 * change that cannot be posted is dropped: the return is false.
 */
public class DBNotificationEngineAPI
{
	private MWAMDBNotificationSupplier supplier;
	private String domainName;
	private String domainAgentHost;

	/**
	 * @param domainName domain of the engine
	 * @param domainAgentHost host of the domain agent
	 * @exception AMException the engine was not found
	 */
	public void connect(String domainName, String domainAgentHost) throws AMException
	{
		this.domainName = domainName;
		this.domainAgentHost = domainAgentHost;
		try
		{
			lookup();
		}
		catch (RuntimeException e)
		{
			supplier = null;
			throw new AMException("DB Notification engine of " + domainName + " at " + domainAgentHost
								  + " not found: " + e);
		}
	}

	private void lookup()
	{
		supplier = MWAMDBNotificationSupplierHelper.narrow(
			CORBADomain.getInstanceForNamingServiceHost(domainName, domainAgentHost)
				.getServiceReference(MWAMDBNotificationSupplierHelper.id(),
					HostUtils.createRemoteObjectName(domainName, AMDBNotificationEngine.SUPPLIER_NAME)));
	}

	/**
	 * Posts the change (type 1 alarm, 2 template, 3 disposition) to the engine; an engine not known
	 * is looked up, and when a known one does not answer, it is looked up again and the change
	 * posted once more.
	 */
	private boolean post(int type, Object oldValue, Object newValue, int change)
	{
		if (domainName == null)
			return false;
		int attempts = supplier == null ? 1 : 2;
		for (int attempt = 0; attempt < attempts; attempt++)
		{
			try
			{
				if (supplier == null)
					lookup();
				switch (type)
				{
					case 1:
						supplier.alarmChanged((mwAlarmStruct) oldValue, (mwAlarmStruct) newValue, change);
						break;
					case 2:
						supplier.templateChanged((mwAlarmTemplateStruct) oldValue,
												 (mwAlarmTemplateStruct) newValue, change);
						break;
					default:
						supplier.dispositionChanged((mwAlarmDispStruct) oldValue,
													(mwAlarmDispStruct) newValue, change);
						break;
				}
				return true;
			}
			catch (RuntimeException e)
			{
				supplier = null;
				DBListener.printMessage("DB Notification engine not reached", e);
			}
		}
		return false;
	}

	/** Passes an alarm change on; false when it was not posted. */
	public boolean alarmChanged(Alarm oldAlarm, Alarm newAlarm, int change)
	{
		// an addition or deletion passes one alarm as both: it is converted once
		mwAlarmStruct o = oldAlarm.toAlarmStruct();
		return post(1, o, newAlarm == oldAlarm ? o : newAlarm.toAlarmStruct(), change);
	}

	/** Passes a template change on (the template as old and new value); false when not posted. */
	public boolean templateChanged(AlarmTemplate template, int change)
	{
		mwAlarmTemplateStruct t = template.toAlarmTemplateStruct();
		return post(2, t, t, change);
	}

	/** Passes a disposition change on (the disposition as old and new value); false when not posted. */
	public boolean dispositionChanged(AlarmDisp disp, int change)
	{
		mwAlarmDispStruct d = disp.toAlarmDispStruct();
		return post(3, d, d, change);
	}
}
