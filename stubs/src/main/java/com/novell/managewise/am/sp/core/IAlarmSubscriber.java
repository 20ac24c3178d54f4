// Stand-in for com.novell.managewise.am.sp.core.IAlarmSubscriber, the alarm manager's service-provider core
// (no file of the project holds its package): what a subscriber to a domain's alarms implements.
package com.novell.managewise.am.sp.core;

import com.novell.managewise.am.base.Alarm;

public interface IAlarmSubscriber
{
    /** Called once for each alarm that passes the subscriber's filter. */
    void notifyAlarm(Alarm alarm);
}
