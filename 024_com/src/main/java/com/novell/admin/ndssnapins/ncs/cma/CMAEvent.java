/*
 * Pairs an integer event code with an optional payload for CMA listeners; the CMAMesg constructor
 * fixes the code to CMA_MESG, while other events take one of the code constants and any data.
 */
package com.novell.admin.ndssnapins.ncs.cma;

/**
 * Wraps CMAMesg objects. Events may include
 * a Cluster View or Resource state update
 */

public class CMAEvent
{

    public static final int UNKNOWN = -1;

    public static final int CMA_CONNECTED = 1001;

    public static final int CMA_DISCONNECTED = 1002;

    public static final int NODE_CONNECTED = 1011;

    public static final int NODE_DISCONNECTED = 1012;

    public static final int ONLINE = 2001;

    public static final int OFFLINE = 2002;

    public static final int MIGRATE = 2003;

    public static final int CMA_MESG = 3001;

    private int type;

    private Object data;

    public CMAEvent(int eventType, Object eventData)
    {
        type = eventType;
        data = eventData;
    }

    /*
     * a CMA message has this type and datatype
     */
    public CMAEvent(CMAMesg m)
    {
        type = CMA_MESG;
        data = m;
    }

    public int getType()
    {
        return type;
    }

    /**
     * Casts the payload, so a non-null payload of another type throws ClassCastException; check
     * getType() against CMA_MESG first.
     */
    public CMAMesg getCMAMesg()
    {
        return (CMAMesg) data;
    }

    public Object getData()
    {
        return data;
    }

    public String toString()
    {
        return "CMAEvent (" + getType() + "): [Data: " + getData() + "]";
    }

}
