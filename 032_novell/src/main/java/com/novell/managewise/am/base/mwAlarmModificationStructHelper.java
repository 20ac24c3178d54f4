package com.novell.managewise.am.base;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for mwAlarmModificationStruct: a sequence as its count and the elements, each as
 * its fields in declaration order, a null string as an empty one.
 */
public abstract class mwAlarmModificationStructHelper
{
    public static void writeSeq(OutputStream out, mwAlarmModificationStruct[] mods)
    {
        out.write_ulong(mods.length);
        for (int i = 0; i < mods.length; i++)
        {
            out.write_longlong(mods[i].alarmOID);
            out.write_short(mods[i].active_state);
            out.write_short(mods[i].owner_changed);
            out.write_short(mods[i].note_changed);
            out.write_string(mwAlarmVariableStructHelper.text(mods[i].owner));
            out.write_string(mwAlarmVariableStructHelper.text(mods[i].note));
        }
    }

    public static mwAlarmModificationStruct[] readSeq(InputStream in)
    {
        mwAlarmModificationStruct[] mods = new mwAlarmModificationStruct[in.read_ulong()];
        for (int i = 0; i < mods.length; i++)
        {
            mods[i] = new mwAlarmModificationStruct();
            mods[i].alarmOID = in.read_longlong();
            mods[i].active_state = in.read_short();
            mods[i].owner_changed = in.read_short();
            mods[i].note_changed = in.read_short();
            mods[i].owner = in.read_string();
            mods[i].note = in.read_string();
        }
        return mods;
    }
}
