package com.novell.managewise.am.base;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for mwAlarmTemplateStruct: the fields in declaration order, a null string as an
 * empty one.
 */
public abstract class mwAlarmTemplateStructHelper
{
    public static void write(OutputStream out, mwAlarmTemplateStruct t)
    {
        out.write_string(mwAlarmVariableStructHelper.text(t.alarm_generator_type));
        out.write_string(mwAlarmVariableStructHelper.text(t.alarm_category));
        out.write_string(mwAlarmVariableStructHelper.text(t.alarm_type));
        out.write_short(t.state);
        out.write_short(t.severity);
        mwAlarmVariableStructHelper.writeSeq(out, t.alarmVars);
    }

    public static mwAlarmTemplateStruct read(InputStream in)
    {
        mwAlarmTemplateStruct t = new mwAlarmTemplateStruct();
        t.alarm_generator_type = in.read_string();
        t.alarm_category = in.read_string();
        t.alarm_type = in.read_string();
        t.state = in.read_short();
        t.severity = in.read_short();
        t.alarmVars = mwAlarmVariableStructHelper.readSeq(in);
        return t;
    }
}
