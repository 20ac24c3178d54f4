package com.novell.managewise.maps.atlasapi;

import com.novell.managewise.maps.atlasdb.SNMPAttributes;
import com.novell.managewise.maps.atlassnapins.AtlasSnObject;
import com.novell.managewise.maps.atlassnapins.AtlasSnUtil;
import com.novell.managewise.utility.LinkedRuntimeException;

/**
 * The SNMP settings of a managed object, or the global ones of a domain's map: the setters change
 * the settings here, setSNMPAttributes sends them to the map server.
 */
class SNMPAttribsAdapter implements SNMPAttribs
{
    private SNMPAttributes attributes;
    private AtlasSnObject  atlasSnObject;
    private AtlasSnUtil    atlas;

    /** The global settings of the domain of the engine. */
    public SNMPAttribsAdapter(AtlasSnUtil atlas, SNMPAttributes attributes)
    {
        this.atlas = atlas;
        this.attributes = attributes;
    }

    /** The settings of the object. */
    public SNMPAttribsAdapter(AtlasSnObject atlasSnObject)
    {
        this.atlasSnObject = atlasSnObject;
        this.attributes = atlasSnObject.getSNMPAttributes();
    }

    public boolean useCustomCommData()
    {
        return attributes.useCustomCommData();
    }

    public void setCustomCommData(boolean Value)
    {
        attributes.setCustomCommData(Value);
    }

    public boolean useCustomAuthData()
    {
        return attributes.useCustomAuthData();
    }

    public void setCustomAuthData(boolean Value)
    {
        attributes.setCustomAuthData(Value);
    }

    public int getIPPort()
    {
        return attributes.getIPPort();
    }

    public void setIPPort(int Value)
    {
        attributes.setIPPort(Value);
    }

    public int getIPXPort()
    {
        return attributes.getIPXPort();
    }

    public void setIPXPort(int Value)
    {
        attributes.setIPXPort(Value);
    }

    public int getTimeout()
    {
        return attributes.getTimeout();
    }

    public void setTimeout(int Value)
    {
        attributes.setTimeout(Value);
    }

    public int getNumberOfRetries()
    {
        return attributes.getNumberOfRetries();
    }

    public void setNumberOfRetries(int Value)
    {
        attributes.setNumberOfRetries(Value);
    }

    public int getReadAuthentication()
    {
        return attributes.getReadAuthentication();
    }

    public void setReadAuthentication(int Value)
    {
        attributes.setReadAuthentication(Value);
    }

    public int getWriteAuthentication()
    {
        return attributes.getWriteAuthentication();
    }

    public void setWriteAuthentication(int Value)
    {
        attributes.setWriteAuthentication(Value);
    }

    public String getReadCommunityString()
    {
        return attributes.getReadCommunityString();
    }

    public void setReadCommunityString(String Value)
    {
        attributes.setReadCommunityString(Value);
    }

    public String getWriteCommunityString()
    {
        return attributes.getWriteCommunityString();
    }

    public void setWriteCommunityString(String Value)
    {
        attributes.setWriteCommunityString(Value);
    }

    public String[] getMIBs()
    {
        return attributes.getMIBs();
    }

    public void setMIBs(String[] Value)
    {
        attributes.setMIBs(Value);
    }

    public void setSNMPAttributes()
    {
        if (atlasSnObject != null)
        {
            atlasSnObject.setSNMPAttributes(attributes);
            atlasSnObject.setSNMPAttributes();
            return;
        }
        try
        {
            atlas.getClient().setGlobalSNMPAttributes(attributes);
        }
        catch (Exception InnerException)
        {
            throw new LinkedRuntimeException("Unable to save SNMP Parameters", InnerException);
        }
    }
}
