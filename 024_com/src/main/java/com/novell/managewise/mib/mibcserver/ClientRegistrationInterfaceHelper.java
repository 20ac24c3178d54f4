package com.novell.managewise.mib.mibcserver;

/**
 * Helper of the MIB compiler server's browser registration interface: its repository id.
 */
public abstract class ClientRegistrationInterfaceHelper
{
    private static final String _id = "IDL:com/novell/managewise/mib/mibcserver/ClientRegistrationInterface:1.0";

    public static String id()
    {
        return _id;
    }
}
