package com.novell.managewise.am.db.notification;

import com.novell.managewise.am.base.mwAlarmStruct;

/**
 * A subscriber's listener of alarm changes: told of each alarm change its account lets through (old and new alarm, DBListener's change code); the return tells whether it took the change.
 */
public interface MWAMDBAlarmListener
extends org.omg.CORBA.Object
{
  public boolean notifyAlarmChanges(mwAlarmStruct oldValue, mwAlarmStruct newValue, int changes);
}
