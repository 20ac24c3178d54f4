/*
 * Bridges one database alarm-change subscription to many local listeners. The constructors store
 * the domain, host, change and modify types and filter, and start() connects and subscribes this
 * object with them, while stop() unsubscribes and then disconnects. Each listener is registered
 * with its own filter under a client number. Each incoming change is passed on only to listeners
 * whose filter accepts the alarm.
 */
package com.novell.managewise.am.ui.base;

import com.novell.managewise.am.api.AMDBAlarmNotification;
import com.novell.managewise.am.api.IDBAlarmNotificationListener;
import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.Alarm;
import com.novell.managewise.am.base.AlarmFilter;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Receives database alarm change notifications and forwards them to the
 * registered listeners whose filter accepts the alarm.
 */
public class AlarmDBEventReceiver implements IDBAlarmNotificationListener
{

  private String domainName = "";

  private String domainAgentHost = "";

  private AlarmFilter amFilter;

  private AMDBAlarmNotification dbAlarmNotification;

  private short changeType;

  private short modifyType;

  private Hashtable alarmDBListeners = new Hashtable(30);

  private Hashtable alarmFilters = new Hashtable(30);

  long clientNo;

  /**
   * Called for each change the subscription delivers. It walks the listener table's and filter
   * table's enumerations in step, taking one filter per listener, and forwards the change only
   * when that filter accepts the alarm. The return value is always true.
   */
  public boolean notifyAlarmChanges(Alarm alarm, Alarm modifiedAlarm,
      int modifyType)
  {
    IDBAlarmNotificationListener alListener;
    AlarmFilter alFilter;
    for (Enumeration enumListeners = alarmDBListeners.elements(),
        enumFilters = alarmFilters.elements(); enumListeners.hasMoreElements();)
    {
      alListener = (IDBAlarmNotificationListener) enumListeners.nextElement();
      alFilter = (AlarmFilter) enumFilters.nextElement();
      if (alFilter.isAValidAlarm(alarm))
        alListener.notifyAlarmChanges(alarm, modifiedAlarm, modifyType);
    }
    return true;
  }

  /**
   * Uses change and modify types of 0 and a new AlarmFilter for the subscription made in start().
   */
  public AlarmDBEventReceiver(String domainName, String domainAgentHost)
  {
    this(domainName, domainAgentHost, (short) 0,
        (short) 0, new AlarmFilter());
  }

  public AlarmDBEventReceiver(String domainName, String domainAgentHost,
      short changeType, short modifyType, AlarmFilter amFilter)
  {
    this.amFilter = amFilter;
    this.domainName = domainName;
    this.domainAgentHost = domainAgentHost;
    this.changeType = changeType;
    this.modifyType = modifyType;
    dbAlarmNotification = new AMDBAlarmNotification();
  }

  public void start() throws AMException
  {
    dbAlarmNotification.connect(domainName, domainAgentHost);
    dbAlarmNotification.subscribe(this, changeType, modifyType, amFilter);
  }

  public void stop() throws AMException
  {
    dbAlarmNotification.unsubscribe();
    dbAlarmNotification.disconnect();
  }
  
  /**
   * Client numbers start at 1 and rise by one per call. Both tables get an equal Long key, which
   * removeAlarmDBListener uses to drop the listener and its filter together.
   */
  public long addAlarmDBListener(IDBAlarmNotificationListener alarmDBListener,
          AlarmFilter alFilter) 
  {
    clientNo++;
    alarmDBListeners.put(new Long(clientNo), alarmDBListener);
    alarmFilters.put(new Long(clientNo), alFilter);
    return clientNo;
  }

  public void removeAlarmDBListener(long clientNo)
  {
    alarmDBListeners.remove(new Long(clientNo));
    alarmFilters.remove(new Long(clientNo));
  }

}
