package com.novell.managewise.am.db.notification;

import com.novell.managewise.am.base.mwAlarmDispStruct;
import com.novell.managewise.am.base.mwAlarmStruct;
import com.novell.managewise.am.base.mwAlarmTemplateStruct;

/**
 * One change posted to the DB notification engine, queued for its worker thread: type 1 an alarm,
 * 2 a template, 3 a disposition change, with the old and new value and the change code.
 */
class DBEvent
{
    int type;
    int dbChanges;

    mwAlarmStruct oldAlarm;
    mwAlarmStruct newAlarm;
    mwAlarmTemplateStruct oldAlarmTemplate;
    mwAlarmTemplateStruct newAlarmTemplate;
    mwAlarmDispStruct oldAlarmDisp;
    mwAlarmDispStruct newAlarmDisp;

    DBEvent(mwAlarmStruct oldAlarm, mwAlarmStruct newAlarm, int dbChanges)
    {
        type = 1;
        this.oldAlarm = oldAlarm;
        this.newAlarm = newAlarm;
        this.dbChanges = dbChanges;
    }

    DBEvent(mwAlarmTemplateStruct oldAlarmTemplate, mwAlarmTemplateStruct newAlarmTemplate,
            int dbChanges)
    {
        type = 2;
        this.oldAlarmTemplate = oldAlarmTemplate;
        this.newAlarmTemplate = newAlarmTemplate;
        this.dbChanges = dbChanges;
    }

    DBEvent(mwAlarmDispStruct oldAlarmDisp, mwAlarmDispStruct newAlarmDisp, int dbChanges)
    {
        type = 3;
        this.oldAlarmDisp = oldAlarmDisp;
        this.newAlarmDisp = newAlarmDisp;
        this.dbChanges = dbChanges;
    }
}
