package com.novell.managewise.am.base;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for mwAlarmStruct: the fields in declaration order, a null string as an empty one;
 * a sequence as its count and the elements.
 */
public abstract class mwAlarmStructHelper
{
    public static void write(OutputStream out, mwAlarmStruct a)
    {
        out.write_longlong(a.oID);
        out.write_short(a.state);
        out.write_short(a.severity);
        out.write_string(mwAlarmVariableStructHelper.text(a.alarm_generator_type));
        out.write_string(mwAlarmVariableStructHelper.text(a.alarm_category));
        out.write_string(mwAlarmVariableStructHelper.text(a.alarm_type));
        out.write_string(mwAlarmVariableStructHelper.text(a.source_address));
        out.write_short(a.source_address_type);
        out.write_longlong(a.alarm_time);
        out.write_long(a.alarm_time_zone);
        out.write_longlong(a.affected_object_ID);
        out.write_string(mwAlarmVariableStructHelper.text(a.affected_object_name));
        out.write_long(a.affected_object_class);
        out.write_string(mwAlarmVariableStructHelper.text(a.summary));
        out.write_string(mwAlarmVariableStructHelper.text(a.note));
        out.write_boolean(a.active_state_flag);
        out.write_longlong(a.active_state_time);
        out.write_long(a.active_state_time_zone);
        out.write_string(mwAlarmVariableStructHelper.text(a.owner));
        out.write_boolean(a.archive_state_flag);
        mwAlarmVariableStructHelper.writeSeq(out, a.alarmVars);
    }

    public static mwAlarmStruct read(InputStream in)
    {
        mwAlarmStruct a = new mwAlarmStruct();
        a.oID = in.read_longlong();
        a.state = in.read_short();
        a.severity = in.read_short();
        a.alarm_generator_type = in.read_string();
        a.alarm_category = in.read_string();
        a.alarm_type = in.read_string();
        a.source_address = in.read_string();
        a.source_address_type = in.read_short();
        a.alarm_time = in.read_longlong();
        a.alarm_time_zone = in.read_long();
        a.affected_object_ID = in.read_longlong();
        a.affected_object_name = in.read_string();
        a.affected_object_class = in.read_long();
        a.summary = in.read_string();
        a.note = in.read_string();
        a.active_state_flag = in.read_boolean();
        a.active_state_time = in.read_longlong();
        a.active_state_time_zone = in.read_long();
        a.owner = in.read_string();
        a.archive_state_flag = in.read_boolean();
        a.alarmVars = mwAlarmVariableStructHelper.readSeq(in);
        return a;
    }

    public static void writeSeq(OutputStream out, mwAlarmStruct[] alarms)
    {
        out.write_ulong(alarms.length);
        for (int i = 0; i < alarms.length; i++)
            write(out, alarms[i]);
    }

    public static mwAlarmStruct[] readSeq(InputStream in)
    {
        mwAlarmStruct[] alarms = new mwAlarmStruct[in.read_ulong()];
        for (int i = 0; i < alarms.length; i++)
            alarms[i] = read(in);
        return alarms;
    }
}
