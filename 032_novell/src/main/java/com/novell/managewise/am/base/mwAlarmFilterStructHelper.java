package com.novell.managewise.am.base;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for mwAlarmFilterStruct: the fields in declaration order, a null string as an empty
 * one; a sequence as its count and the elements.
 */
public abstract class mwAlarmFilterStructHelper
{
    public static void write(OutputStream out, mwAlarmFilterStruct f)
    {
        out.write_boolean(f.active_state_set);
        out.write_boolean(f.active_state);
        String[] addresses = f.source_addresses == null ? new String[0] : f.source_addresses;
        out.write_ulong(addresses.length);
        for (int i = 0; i < addresses.length; i++)
            out.write_string(mwAlarmVariableStructHelper.text(addresses[i]));
    }

    public static mwAlarmFilterStruct read(InputStream in)
    {
        mwAlarmFilterStruct f = new mwAlarmFilterStruct();
        f.active_state_set = in.read_boolean();
        f.active_state = in.read_boolean();
        f.source_addresses = new String[in.read_ulong()];
        for (int i = 0; i < f.source_addresses.length; i++)
            f.source_addresses[i] = in.read_string();
        return f;
    }
}
