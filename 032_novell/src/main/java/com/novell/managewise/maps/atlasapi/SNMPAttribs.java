package com.novell.managewise.maps.atlasapi;

/**
 * SNMP view of one managed object, or the global SNMP settings of a map. The setters change the
 * view only; setSNMPAttributes stores the changes.
 */
public interface SNMPAttribs
{
    public boolean  useCustomCommData();
    public void     setCustomCommData(boolean Value);
    public boolean  useCustomAuthData();
    public void     setCustomAuthData(boolean Value);
    public int      getIPPort();
    public void     setIPPort(int Value);
    public int      getIPXPort();
    public void     setIPXPort(int Value);
    public int      getTimeout();
    public void     setTimeout(int Value);
    public int      getNumberOfRetries();
    public void     setNumberOfRetries(int Value);
    public int      getReadAuthentication();
    public void     setReadAuthentication(int Value);
    public int      getWriteAuthentication();
    public void     setWriteAuthentication(int Value);
    public String   getReadCommunityString();
    public void     setReadCommunityString(String Value);
    public String   getWriteCommunityString();
    public void     setWriteCommunityString(String Value);
    public String[] getMIBs();
    public void     setMIBs(String[] Value);
    /**
     * Stores the changed settings.
     */
    public void     setSNMPAttributes();
}
