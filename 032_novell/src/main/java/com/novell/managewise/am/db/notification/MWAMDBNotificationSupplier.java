package com.novell.managewise.am.db.notification;

import com.novell.managewise.am.base.mwAlarmDispStruct;
import com.novell.managewise.am.base.mwAlarmStruct;
import com.novell.managewise.am.base.mwAlarmTemplateStruct;

/**
 * The DB notification engine's receiving side: the alarm database's writers post each change of an
 * alarm, template or disposition (old and new value, DBListener's change code) here.
 */
public interface MWAMDBNotificationSupplier
extends org.omg.CORBA.Object
{
  public boolean alarmChanged(mwAlarmStruct oldAlarm, mwAlarmStruct newAlarm, int changes);

  public boolean templateChanged(mwAlarmTemplateStruct oldAlarmTemplate,
                                 mwAlarmTemplateStruct newAlarmTemplate, int changes);

  public boolean dispositionChanged(mwAlarmDispStruct oldAlarmDisp,
                                    mwAlarmDispStruct newAlarmDisp, int changes);
}
