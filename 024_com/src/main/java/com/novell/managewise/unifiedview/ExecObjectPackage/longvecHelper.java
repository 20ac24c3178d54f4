package com.novell.managewise.unifiedview.ExecObjectPackage;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshals ExecObject's sequence of IDL longs (the column types): the length, then the values.
 */
abstract public class longvecHelper
{
    public static int[] read(InputStream is)
    {
        int len = is.read_long();
        int[] result = new int[len];
        is.read_long_array(result, 0, len);
        return result;
    }

    public static void write(OutputStream os, int[] val)
    {
        os.write_long(val.length);
        os.write_long_array(val, 0, val.length);
    }
}
