package com.novell.managewise.lsm.cache;

/**
 * Is told of what the LAN monitoring cache learns of an agent later: LSMII_IF_CONNECTED and
 * LSMII_IF_NOT_CONNECTED (args: the segment id, the MonitoredSegRec), LSM_SNMP_PROPS_CHANGE
 * (args: PROPS_CHANGED or PROPS_UNCHANGED, the MonitoredSegRec). An invalidated listener is told
 * nothing more.
 */
public abstract class LSMCacheEventListener implements LSMCacheConstants
{
    private boolean valid = true;

    public abstract void handleEvent(int eventType, Object[] args);

    public synchronized void invalidate()
    {
        valid = false;
    }

    public synchronized boolean isValid()
    {
        return valid;
    }
}
