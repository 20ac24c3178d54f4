package com.novell.managewise.am.base;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for mwAlarmMIBDataStruct: the fields in declaration order, a null string as an
 * empty one.
 */
public abstract class mwAlarmMIBDataStructHelper
{
    public static void write(OutputStream out, mwAlarmMIBDataStruct d)
    {
        out.write_string(mwAlarmVariableStructHelper.text(d.trapOID));
        out.write_string(mwAlarmVariableStructHelper.text(d.alarm_generator_type));
        out.write_string(mwAlarmVariableStructHelper.text(d.alarm_category));
        out.write_string(mwAlarmVariableStructHelper.text(d.alarm_type));
        mwAlarmVariableStructHelper.writeSeq(out, d.alarmVars);
    }

    public static mwAlarmMIBDataStruct read(InputStream in)
    {
        mwAlarmMIBDataStruct d = new mwAlarmMIBDataStruct();
        d.trapOID = in.read_string();
        d.alarm_generator_type = in.read_string();
        d.alarm_category = in.read_string();
        d.alarm_type = in.read_string();
        d.alarmVars = mwAlarmVariableStructHelper.readSeq(in);
        return d;
    }
}
