package com.novell.managewise.maps.atlasapi;

import com.novell.managewise.maps.atlasdb.RMONAttributes;

/**
 * Read-only view of an RMON probe's attributes.
 */
class RMONAttribsAdapter implements RMONAttribs
{
    private RMONAttributes attributes;

    public RMONAttribsAdapter(RMONAttributes attributes)
    {
        this.attributes = attributes;
    }

    public String getObjectName()
    {
        return attributes.getObjectName();
    }

    public String[] getIPAddress()
    {
        return attributes.getIPAddress();
    }

    public String[] getIPXAddress()
    {
        return attributes.getIPXAddress();
    }

    public String[] getInternalIPXAddress()
    {
        return attributes.getInternalIPXAddress();
    }
}
