package com.novell.managewise.am.db.notification;

import com.novell.managewise.am.base.mwAlarmFilterStruct;

/**
 * The DB notification engine's registration side: a subscriber adds its listener under a client
 * name unique in each list (false: the name is taken) and removes it by that name.
 */
public interface MWAMDBNotificationConsumer
extends org.omg.CORBA.Object
{
  public boolean addAlarmListener(MWAMDBAlarmListener listener, String clientName,
                                  short changeTypes, short alarmTypes);

  public boolean addAlarmListenerWithFilter(MWAMDBAlarmListener listener, String clientName,
                                            mwAlarmFilterStruct filter, short changes,
                                            short alarmTypes);

  public boolean removeAlarmListener(MWAMDBAlarmListener listener, String clientName);

  public boolean addAlarmTemplateListener(MWAMDBAlarmTemplateListener listener, String clientName);

  public boolean removeAlarmTemplateListener(MWAMDBAlarmTemplateListener listener,
                                             String clientName);

  public boolean addAlarmDispListener(MWAMDBAlarmDispListener listener, String clientName);

  public boolean removeAlarmDispListener(MWAMDBAlarmDispListener listener, String clientName);
}
