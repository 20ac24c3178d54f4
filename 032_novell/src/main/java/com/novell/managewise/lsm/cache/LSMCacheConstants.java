package com.novell.managewise.lsm.cache;

/**
 * Constants of the LAN monitoring cache shared by its users.
 */
public interface LSMCacheConstants
{
    /** Results of a look-up (ObjInfo.objectStatus, getMonitoredSegRec). */
    int LSMII_OK = 0;
    int LSMII_CONNECTING = 1;
    int LSMII_ERROR = 2;
    int LSMII_AGENT_NOT_REACHABLE = 12;
    int LSMII_DISCOVERY_ERROR = 14;

    /** Events of LSMCacheEventListener. */
    int LSMII_IF_CONNECTED = 1;
    int LSMII_IF_NOT_CONNECTED = 2;
    int LSM_SNMP_PROPS_CHANGE = 29;
    int PROPS_CHANGED = 1;
    int PROPS_UNCHANGED = 2;

    /** Kinds of ObjInfo.objType. */
    int SEGMENT_OBJECT = 1;
    int NODE_OBJECT = 2;

    /** The interface statuses of MonitoredSegRec.ifStatus that the cache sets. */
    int IF_STATUS_OK = 3;
    int IF_NOT_FOUND = 15;
    int IF_AGENT_NOT_REACHABLE = 129;
    int IF_NO_SNMP_RESPONSE = 130;

    /** Bits of MonitoredSegRec.rmonType: the agent answers the RMON statistics, the protocol directory. */
    int RMON1_TYPE = 0x1;
    int RMON2_TYPE = 0x100;

    /** The role module whose tasks isSnapinAllowed checks. */
    int TRAFFIC_MANAGEMENT_MODULE = 2;
}
