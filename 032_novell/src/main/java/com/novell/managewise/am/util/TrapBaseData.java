package com.novell.managewise.am.util;

/**
 * What every trap of a trap INI file shares: the enterprise OID the traps are sent with, the
 * destination (the host, or host:port, traps go to and the network management server alarms are injected
 * into) and the community string of the trap messages.
 */
public class TrapBaseData
{
    /** The enterprise OID, dotted numbers with or without a leading dot. */
    public String enterprise;

    /** The trap destination / network management server, "host" or "host:port". */
    public String destination;

    /** The community string the traps carry. */
    public String community;

    public TrapBaseData()
    {
        enterprise = "";
        destination = "";
        community = "public";
    }
}
