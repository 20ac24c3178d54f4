package com.novell.managewise.am.base;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for mwAlarmVariableStruct: a variable goes as its fields in declaration order, a
 * null string as an empty one and null bytes as none; a sequence as its count and the elements.
 */
public abstract class mwAlarmVariableStructHelper
{
    static String text(String s)
    {
        return s == null ? "" : s;
    }

    static void writeBytes(OutputStream out, byte[] b)
    {
        if (b == null)
            b = new byte[0];
        out.write_ulong(b.length);
        out.write_octet_array(b, 0, b.length);
    }

    static byte[] readBytes(InputStream in)
    {
        byte[] b = new byte[in.read_ulong()];
        in.read_octet_array(b, 0, b.length);
        return b;
    }

    public static void write(OutputStream out, mwAlarmVariableStruct v)
    {
        out.write_string(text(v.var_name));
        out.write_long(v.var_type);
        out.write_short(v.var_flags);
        out.write_short(v.value_type);
        out.write_string(text(v.value));
        writeBytes(out, v.value_bytes);
        out.write_short(v.auxValue_type);
        out.write_string(text(v.auxValue));
        writeBytes(out, v.auxValue_bytes);
    }

    public static mwAlarmVariableStruct read(InputStream in)
    {
        mwAlarmVariableStruct v = new mwAlarmVariableStruct();
        v.var_name = in.read_string();
        v.var_type = in.read_long();
        v.var_flags = in.read_short();
        v.value_type = in.read_short();
        v.value = in.read_string();
        v.value_bytes = readBytes(in);
        v.auxValue_type = in.read_short();
        v.auxValue = in.read_string();
        v.auxValue_bytes = readBytes(in);
        return v;
    }

    public static void writeSeq(OutputStream out, mwAlarmVariableStruct[] vars)
    {
        if (vars == null)
            vars = new mwAlarmVariableStruct[0];
        out.write_ulong(vars.length);
        for (int i = 0; i < vars.length; i++)
            write(out, vars[i]);
    }

    public static mwAlarmVariableStruct[] readSeq(InputStream in)
    {
        mwAlarmVariableStruct[] vars = new mwAlarmVariableStruct[in.read_ulong()];
        for (int i = 0; i < vars.length; i++)
            vars[i] = read(in);
        return vars;
    }
}
