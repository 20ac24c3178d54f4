package com.novell.managewise.lsm.cache;

import java.util.Properties;

/**
 * A monitored segment as the LAN monitoring cache keeps it: the segment and the RMON agent that
 * watches it (ids, name, address and SNMP settings), the agent's interface on the segment (its
 * MAC address and status, IF_ status codes), what the agent says it is (version: its system
 * description) and the RMON groups it answers (rmonType, RMON1_TYPE and RMON2_TYPE bits).
 */
public class MonitoredSegRec implements LSMCacheConstants
{
    public long segID;
    public long rmonID;
    public String agentName;
    public String agentAddress;
    public int port = 161;
    public String readCommunity = "public";
    public String writeCommunity = "public";
    public int timeout = 1000;
    public int retries = 3;
    public int ifIndex = 1;
    public String macAddr;
    public int ifStatus;
    public String version;
    public int rmonType;

    /**
     * The properties a data definition reaches the agent with (the keys of lego's SNMP session).
     */
    public Properties getProtocolProperties()
    {
        Properties p = new Properties();
        p.put("PROTOCOL", "SNMP");
        if (agentAddress != null)
            p.put("TARGET_IP_ADDRESS", agentAddress);
        p.put("TARGET_PORT", String.valueOf(port));
        p.put("READ_COMMUNITY_STRING", readCommunity);
        p.put("WRITE_COMMUNITY_STRING", writeCommunity);
        p.put("RETRY_TIMEOUT", String.valueOf(timeout));
        p.put("NUMBER_OF_RETRIES", String.valueOf(retries));
        return p;
    }
}
