package com.novell.managewise.am.db.notification;

import com.novell.managewise.am.base.mwAlarmDispStruct;

/**
 * A subscriber's listener of disposition changes: told of each added (1), deleted (2) or modified (5) disposition.
 */
public interface MWAMDBAlarmDispListener
extends org.omg.CORBA.Object
{
  public boolean notifyDispositionChanges(mwAlarmDispStruct oldValue, mwAlarmDispStruct newValue, int changes);
}
