package com.novell.managewise.pingserver;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Helper of the ping server's CORBA interface: its repository id and the checked narrow of a
 * reference (a PingServerInterface of this process is returned as it is, a remote one gets a
 * stub).
 */
public abstract class PingServerInterfaceHelper
{
    private static final String _id = "IDL:com/novell/managewise/pingserver/PingServerInterface:1.0";

    public static String id()
    {
        return _id;
    }

    /** Returns null for null; throws BAD_PARAM when the reference is not a ping server. */
    public static PingServerInterface narrow(org.omg.CORBA.Object argument)
    {
        if (argument == null)
            return null;
        if (argument instanceof PingServerInterface)
            return (PingServerInterface) argument;
        if (!argument._is_a(id()))
            throw new BAD_PARAM("not a " + id());
        _PingServerInterfaceStub stub = new _PingServerInterfaceStub();
        stub._set_delegate(((ObjectImpl) argument)._get_delegate());
        return stub;
    }
}
