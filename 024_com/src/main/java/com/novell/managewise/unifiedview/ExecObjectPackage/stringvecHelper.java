package com.novell.managewise.unifiedview.ExecObjectPackage;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshals ExecObject's sequence of wide strings: the length as a long, then each string.
 */
abstract public class stringvecHelper
{
    public static String[] read(InputStream is)
    {
        int len = is.read_long();
        String[] result = new String[len];
        for (int i = 0; i < len; i++)
        {
            result[i] = is.read_wstring();
        }
        return result;
    }

    public static void write(OutputStream os, String[] val)
    {
        os.write_long(val.length);
        for (int i = 0; i < val.length; i++)
        {
            os.write_wstring(val[i]);
        }
    }
}
