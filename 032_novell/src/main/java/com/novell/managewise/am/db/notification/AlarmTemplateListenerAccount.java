package com.novell.managewise.am.db.notification;

import com.novell.managewise.am.base.mwAlarmTemplateStruct;

/**
 * A subscriber of template changes as the DB notification engine keeps it.
 */
class AlarmTemplateListenerAccount
{
    MWAMDBAlarmTemplateListener listenerObject;
    String clientName;

    AlarmTemplateListenerAccount(MWAMDBAlarmTemplateListener listener, String clientName)
    {
        listenerObject = listener;
        this.clientName = clientName;
    }

    boolean notifyTemplateChanges(mwAlarmTemplateStruct oldAlarmTemplate,
                                  mwAlarmTemplateStruct newAlarmTemplate, int changes)
    {
        return listenerObject.notifyTemplateChanges(oldAlarmTemplate, newAlarmTemplate, changes);
    }
}
