package com.novell.managewise.am.base;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for AMException: the repository id, then the reason.
 */
public abstract class AMExceptionHelper
{
    public static String id()
    {
        return "IDL:com/novell/managewise/am/base/AMException:1.0";
    }

    public static void write(OutputStream out, AMException e)
    {
        out.write_string(id());
        out.write_string(e.getMessage() == null ? "" : e.getMessage());
    }

    public static AMException read(InputStream in)
    {
        in.read_string();
        return new AMException(in.read_string());
    }
}
