package com.novell.managewise.discovery.consolidator;

/**
 * A record of an RMON server (event 20002). The agents and the consolidator read no field of it
 * (no file gives its payload's layout); it is kept as the record it came in.
 */
public class RmonServerPacket extends DiscoveryRecord
{
    public RmonServerPacket(DiscoveryRecord record)
    {
        super(record);
    }
}
