package com.novell.managewise.lsm.tracedisplay.decodes.eddpdecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

/**
 * Names (keys of the ddpRFile bundle) of the well-known DDP node numbers, sockets and
 * protocol types, shown beside the numbers by the long and short DDP header decodes.
 */
public class DdpMap
{
    private static Mappings nodeMap__ = null;
    private static Mappings socketMap__ = null;
    private static Mappings typeMap__ = null;

    /** Node 0 is any router, 255 the broadcast node. */
    public static Mappings getNodeMap()
    {
        if (nodeMap__ == null)
            nodeMap__ = new Mappings(new long[] { 0, 255 },
                                     new String[] { "DDP_NODE_ANY_ROUTER", "DDP_NODE_BROADCAST" });
        return nodeMap__;
    }

    /** Statically assigned sockets of the routing, name binding, echo and zone services. */
    public static Mappings getSocketMap()
    {
        if (socketMap__ == null)
            socketMap__ = new Mappings(new long[] { 1, 2, 4, 6 },
                                       new String[] { "DDP_SOCKET_RTMP", "DDP_SOCKET_NIS",
                                                      "DDP_SOCKET_ECHOER", "DDP_SOCKET_ZIS" });
        return socketMap__;
    }

    /** DDP protocol types of the AppleTalk protocols this trace display decodes. */
    public static Mappings getTypeMap()
    {
        if (typeMap__ == null)
            typeMap__ = new Mappings(new long[] { 1, 2, 3, 4, 5, 6, 7 },
                                     new String[] { "DDP_TYPE_RTMP_DATA", "DDP_TYPE_NBP",
                                                    "DDP_TYPE_ATP", "DDP_TYPE_AEP",
                                                    "DDP_TYPE_RTMP_REQUEST", "DDP_TYPE_ZIP",
                                                    "DDP_TYPE_ADSP" });
        return typeMap__;
    }
}
