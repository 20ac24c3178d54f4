package com.novell.managewise.lsm.cache;

/**
 * What the LAN monitoring cache knows of a selected object (a segment or a node): whether it
 * could be looked up (objectStatus, LSMII_OK or an LSMII_ status for LSMUtilities' texts), its
 * kind (SEGMENT_OBJECT, NODE_OBJECT), name and database id, whether an RMON agent monitors its
 * segment and the segment's data link type (12003 Ethernet, 12004 token ring, 12005 FDDI); for a
 * node also its segment's id and its MAC address.
 */
public class ObjInfo
{
    public int objectStatus;
    public int objType;
    public String objName;
    public long objId;
    public long parentId;
    public String macAddr;
    public boolean isMonitored;
    public int dataLinkType;
}
