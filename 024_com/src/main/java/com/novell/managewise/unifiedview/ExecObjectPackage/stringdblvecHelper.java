package com.novell.managewise.unifiedview.ExecObjectPackage;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshals ExecObject's sequence of string sequences (the rows of a result): the row count, then
 * each row as a stringvec.
 */
abstract public class stringdblvecHelper
{
    public static String[][] read(InputStream is)
    {
        int len = is.read_long();
        String[][] result = new String[len][];
        for (int i = 0; i < len; i++)
        {
            result[i] = stringvecHelper.read(is);
        }
        return result;
    }

    public static void write(OutputStream os, String[][] val)
    {
        os.write_long(val.length);
        for (int i = 0; i < val.length; i++)
        {
            stringvecHelper.write(os, val[i]);
        }
    }
}
