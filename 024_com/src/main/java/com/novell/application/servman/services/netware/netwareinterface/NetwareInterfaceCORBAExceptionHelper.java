package com.novell.application.servman.services.netware.netwareinterface;

/**
 * Reads and writes NetwareInterfaceCORBAException: its repository id only, it has no members.
 */
public abstract class NetwareInterfaceCORBAExceptionHelper
{
    private static final String _id = "IDL:com/novell/application/servman/services/netware/netwareinterface/NetwareInterfaceCORBAException:1.0";

    public static String id()
    {
        return _id;
    }

    public static NetwareInterfaceCORBAException read(org.omg.CORBA.portable.InputStream istream)
    {
        if (!istream.read_string().equals(id()))
            throw new org.omg.CORBA.MARSHAL("Mismached repository id");
        return new NetwareInterfaceCORBAException();
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, NetwareInterfaceCORBAException value)
    {
        ostream.write_string(id());
    }
}
