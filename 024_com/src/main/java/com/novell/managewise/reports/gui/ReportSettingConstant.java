/*
 * Index constants that name the ten alarm report fields. The values 0 to 9 address the field, sort
 * and filter arrays of ReportSettings. ALARM_SORT_NONE, which is 10, lies outside that range and
 * marks an empty sort slot.
 */
package com.novell.managewise.reports.gui;

public interface ReportSettingConstant
{
    static final int ALARM_GENERATOR = 6;
    static final int ALARM_OWNER  = 2;
    static final int ALARM_STATE = 7;
    static final int ALARM_SOURCE_ADDRESS = 1;
    static final int ALARM_SEVERITY = 0;
    static final int ALARM_CATEGORY = 5;
    static final int ALARM_TYPE = 4;
    static final int ALARM_AFFECTED_OBJECT_NAME = 8;
    static final int ALARM_TIME = 3;
    static final int ALARM_AFFECTED_OBJECT_STATE = 9;
    static final int ALARM_SORT_NONE = 10;
}
