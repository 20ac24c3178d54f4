package com.novell.managewise.mib.mibcserver;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Helper of the MIB compiler server's CORBA interface: its repository id and the checked narrow
 * of a reference (a local MibcInterface is returned as it is, a remote one gets a stub).
 */
public abstract class MibcInterfaceHelper
{
    private static final String _id = "IDL:com/novell/managewise/mib/mibcserver/MibcInterface:1.0";

    public static String id()
    {
        return _id;
    }

    /** Returns null for null; throws BAD_PARAM when the reference is of another type. */
    public static MibcInterface narrow(org.omg.CORBA.Object argument)
    {
        if (argument == null)
            return null;
        if (argument instanceof MibcInterface)
            return (MibcInterface) argument;
        if (!argument._is_a(id()))
            throw new BAD_PARAM("not a " + id());
        _MibcInterfaceStub stub = new _MibcInterfaceStub();
        stub._set_delegate(((ObjectImpl) argument)._get_delegate());
        return stub;
    }
}
