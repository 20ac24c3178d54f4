package com.novell.managewise.lsm;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.managewise.lego.DataIdentifier;
import com.novell.managewise.lego.OctetStringDataItem;
import com.novell.managewise.lsm.cache.LSMCache;

/**
 * A station's MAC address read from the agent, shown as the station's display name on the
 * segment: the name of a well-known address, else of the segment's computer with that address
 * (as the LAN monitoring cache finds them), else the address itself (12 hex digits).
 */
public class MacToDisplayNameDataItem extends OctetStringDataItem
{
    private ObjectEntry segment;
    private LSMCache lsmCache;

    public MacToDisplayNameDataItem(DataIdentifier id, ObjectEntry segment, LSMCache lsmCache)
    {
        super(id);
        this.segment = segment;
        this.lsmCache = lsmCache;
    }

    public synchronized String toString()
    {
        if (m_Value == null)
            return super.toString();
        StringBuffer mac = new StringBuffer();
        for (int i = 0; i < m_Value.length; i++)
        {
            String hex = Integer.toHexString(m_Value[i] & 0xff).toUpperCase();
            mac.append(hex.length() == 1 ? "0" : "").append(hex);
        }
        return lsmCache.getComputerNameForMacAddr(mac.toString(), segment);
    }
}
