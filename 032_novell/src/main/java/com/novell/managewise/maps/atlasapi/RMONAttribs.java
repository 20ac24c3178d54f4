package com.novell.managewise.maps.atlasapi;

/**
 * Attribute view of one RMON probe of a segment.
 */
public interface RMONAttribs
{
    public String   getObjectName();
    public String[] getIPAddress();
    public String[] getIPXAddress();
    public String[] getInternalIPXAddress();
}
