package com.novell.managewise.pingconsole;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Helper of the ping client callback interface: its repository id and the checked narrow of a
 * reference (a callback of this process is returned as it is, a remote one gets a stub).
 */
public abstract class PingClientInterfaceHelper
{
    private static final String _id = "IDL:com/novell/managewise/pingconsole/PingClientInterface:1.0";

    public static String id()
    {
        return _id;
    }

    /** Returns null for null; throws BAD_PARAM when the reference is of another type. */
    public static PingClientInterface narrow(org.omg.CORBA.Object argument)
    {
        if (argument == null)
            return null;
        if (argument instanceof PingClientInterface)
            return (PingClientInterface) argument;
        if (!argument._is_a(id()))
            throw new BAD_PARAM("not a " + id());
        _PingClientInterfaceStub stub = new _PingClientInterfaceStub();
        stub._set_delegate(((ObjectImpl) argument)._get_delegate());
        return stub;
    }
}
