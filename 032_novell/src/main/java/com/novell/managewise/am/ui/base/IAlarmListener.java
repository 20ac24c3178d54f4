/*
 * Callback for receiving one Alarm at a time through notifyAlarm.
 */
package com.novell.managewise.am.ui.base;

import com.novell.managewise.am.base.Alarm;

public interface IAlarmListener
{
    public void notifyAlarm(Alarm alarm);
}
