package com.novell.managewise.am.db.notification;

import com.novell.managewise.am.base.mwAlarmTemplateStruct;

/**
 * A subscriber's listener of template changes: told of each added (1), deleted (2) or modified (5) template.
 */
public interface MWAMDBAlarmTemplateListener
extends org.omg.CORBA.Object
{
  public boolean notifyTemplateChanges(mwAlarmTemplateStruct oldValue, mwAlarmTemplateStruct newValue, int changes);
}
