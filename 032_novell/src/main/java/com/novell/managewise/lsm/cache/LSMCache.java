package com.novell.managewise.lsm.cache;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.rbs.RbsException;
import com.novell.managewise.lego.DataBlock;
import com.novell.managewise.lego.DataRequest;
import com.novell.managewise.lego.DisplayStringDataItem;
import com.novell.managewise.lego.OID;
import com.novell.managewise.lego.OctetStringDataItem;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.SnmpSession;
import com.novell.managewise.lego.TextDataDefinition;
import com.novell.managewise.maps.atlasapi.ComputerAttribs;
import com.novell.managewise.maps.atlasapi.ManagewiseView;
import com.novell.managewise.maps.atlasapi.RMONAttribs;
import com.novell.managewise.maps.atlasapi.SNMPAttribs;
import com.novell.managewise.maps.atlasapi.SegmentAttribs;
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;
import com.novell.managewise.rbs.RoleService;

import java.net.InetAddress;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;
import java.util.WeakHashMap;

/**
 * The LAN monitoring cache of a console: the console shell whose objects (segments and their
 * stations) the caches browse, and whether the console has begun to shut down, after which no
 * cache worker starts. It looks up what the LAN monitoring pages need of a selected object: a map
 * segment (its name, id, data link type and the RMON agent on it), a map computer (its segment
 * and MAC address) or a node of the node namespace (itself the agent), the role tasks the user
 * holds for it, and the agent's state, which it asks the agent by SNMP (system description, the
 * interface's MAC address, the RMON groups it answers).
 */
public class LSMCache implements LSMCacheConstants
{
    public static Shell shell;

    public static boolean shutDownCalled = false;

    private static LSMCache cache;

    private static final String TRAFFIC_MANAGEMENT = "Traffic Management";

    private static final String SYS_DESCR = ".1.3.6.1.2.1.1.1.0";
    private static final String IF_PHYS_ADDRESS = ".1.3.6.1.2.1.2.2.1.6.";
    private static final String RMON_STATISTICS = ".1.3.6.1.2.1.16.1";
    private static final String RMON_PROTOCOL_DIRECTORY = ".1.3.6.1.2.1.16.11.2";

    /** ObjectEntry -> ObjInfo, and ObjInfo -> the ObjectEntry it was made for */
    private Hashtable objInfos = new Hashtable();
    private Hashtable entries = new Hashtable();
    /** MonitoredSegRec -> the ObjInfo getAgentInfo made it for, while a page holds the record */
    private Map agentInfos = Collections.synchronizedMap(new WeakHashMap());

    /** Long segment id -> Long id of the agent the user prefers on it */
    private Hashtable preferredAgents = new Hashtable();

    /** The cache of the console; null once the console shuts down. */
    public static synchronized LSMCache getLSMCacheReference(Shell theShell, ObjectEntry oe)
    {
        if (shutDownCalled)
            return null;
        shell = theShell;
        if (cache == null)
            cache = new LSMCache();
        return cache;
    }

    /** Looks the object up again and keeps what it found. */
    public synchronized void buildCache(ObjectEntry oe)
    {
        ObjInfo info = lookUp(oe);
        objInfos.put(oe, info);
        entries.put(info, oe);
    }

    /** What the cache knows of the object, looked up the first time it is asked. */
    public synchronized ObjInfo getSelectedLSMObjects(ObjectEntry oe)
    {
        if (objInfos.get(oe) == null)
            buildCache(oe);
        return (ObjInfo) objInfos.get(oe);
    }

    /** Whether a role of the user holds the task of the module in the object's management domain. */
    public boolean isSnapinAllowed(ObjectEntry oe, String task, int module)
    {
        if (module != TRAFFIC_MANAGEMENT_MODULE)
            return false;
        String context = getRBSContext(oe);
        if (context == null)
            return false;
        try
        {
            return RoleService.getInstance().isTaskAvailable(context, TRAFFIC_MANAGEMENT, task);
        }
        catch (RbsException e)
        {
            return false;
        }
    }

    /** The management domain the object is managed in; null when there is none. */
    public String getRBSContext(ObjectEntry oe)
    {
        try
        {
            return RoleService.getInstance().findRBSContext(oe);
        }
        catch (RbsException e)
        {
            return null;
        }
    }

    /** The node an entry of the node namespace is of; any other entry is its own. */
    public ObjectEntry getNodeObjectEntry(ObjectEntry oe)
    {
        return NodeSnapin.getNodeObjectEntry(oe);
    }

    private ObjInfo lookUp(ObjectEntry oe)
    {
        ObjInfo info = new ObjInfo();
        try
        {
            String type = oe.getObjectType().getName();
            ObjectEntry node = NodeSnapin.getNodeObjectEntry(oe);
            if (type.equals(ManagewiseView.SEGMENT_TYPENAME))
            {
                SegmentAttribs segment = ManagewiseView.getSegmentAttribs(oe);
                info.objType = SEGMENT_OBJECT;
                info.objName = segment.getObjectName();
                info.objId = ManagewiseView.getObjectId(oe);
                info.dataLinkType = dataLinkType(segment.getMediaType());
                Vector agents = ManagewiseView.getRMONObjects(oe);
                info.isMonitored = agents != null && agents.size() > 0;
            }
            else if (type.equals(ManagewiseView.COMPUTER_TYPENAME))
            {
                ComputerAttribs computer = ManagewiseView.getComputerAttribs(oe);
                ObjectEntry segment = oe.getParent();
                info.objType = NODE_OBJECT;
                info.objName = computer.getObjectName();
                info.objId = ManagewiseView.getObjectId(oe);
                info.parentId = ManagewiseView.getObjectId(segment);
                String[] macs = computer.getMACAddress(segment);
                info.macAddr = (macs != null && macs.length > 0) ? macs[0] : null;
                ObjInfo segmentInfo = getSelectedLSMObjects(segment);
                info.isMonitored = segmentInfo.isMonitored;
                info.dataLinkType = segmentInfo.dataLinkType;
            }
            else if (node != null && NodeSnapin.getProtocolProperties(node) != null)
            {
                // a node of the node namespace: its own agent
                info.objType = NODE_OBJECT;
                info.objName = node.getName();
                info.isMonitored = true;
            }
            else
                info.objectStatus = LSMII_DISCOVERY_ERROR;
        }
        catch (RuntimeException e)
        {
            info.objectStatus = LSMII_DISCOVERY_ERROR;
        }
        return info;
    }

    private static int dataLinkType(String media)
    {
        if (media == null)
            return 0;
        media = media.toUpperCase();
        if (media.indexOf("ETHERNET") >= 0)
            return 12003;
        if (media.indexOf("TOKEN") >= 0)
            return 12004;
        if (media.indexOf("FDDI") >= 0)
            return 12005;
        return 0;
    }

    /**
     * The agent that monitors the object's segment (for a node of the node namespace, the node):
     * its ids, name, address and SNMP settings, not yet asked.
     */
    public MonitoredSegRec getAgentInfo(ObjInfo objInfo)
    {
        MonitoredSegRec rec = new MonitoredSegRec();
        ObjectEntry oe = (ObjectEntry) entries.get(objInfo);
        rec.segID = objInfo.objType == SEGMENT_OBJECT ? objInfo.objId : objInfo.parentId;
        agentInfos.put(rec, objInfo);
        if (oe == null)
            return rec;
        String type = oe.getObjectType().getName();
        if (type.equals(ManagewiseView.SEGMENT_TYPENAME) || type.equals(ManagewiseView.COMPUTER_TYPENAME))
        {
            ObjectEntry segment = type.equals(ManagewiseView.SEGMENT_TYPENAME) ? oe : oe.getParent();
            Vector agents = ManagewiseView.getRMONObjects(segment);
            if (agents == null || agents.size() == 0)
                return rec;
            ObjectEntry agent = (ObjectEntry) agents.elementAt(0);
            Long preferred = (Long) preferredAgents.get(new Long(rec.segID));
            for (int i = 0; preferred != null && i < agents.size(); i++)
            {
                if (ManagewiseView.getObjectId((ObjectEntry) agents.elementAt(i)) == preferred.longValue())
                    agent = (ObjectEntry) agents.elementAt(i);
            }
            setAgent(rec, agent);
        }
        else
        {
            ObjectEntry node = NodeSnapin.getNodeObjectEntry(oe);
            rec.agentName = node.getName();
            setAgentProperties(rec, NodeSnapin.getProtocolProperties(node));
        }
        return rec;
    }

    /**
     * The agents on the segment (not yet asked), the one the user prefers (else the first) first;
     * empty for a segment the cache has not looked up.
     */
    public synchronized Vector getSegmentAgents(long segID)
    {
        Vector recs = new Vector();
        for (java.util.Enumeration e = objInfos.keys(); e.hasMoreElements();)
        {
            ObjectEntry oe = (ObjectEntry) e.nextElement();
            ObjInfo info = (ObjInfo) objInfos.get(oe);
            if (info.objType != SEGMENT_OBJECT || info.objId != segID || !info.isMonitored)
                continue;
            Vector agents = ManagewiseView.getRMONObjects(oe);
            MonitoredSegRec first = getAgentInfo(info);
            recs.addElement(first);
            for (int i = 0; i < agents.size(); i++)
            {
                MonitoredSegRec rec = new MonitoredSegRec();
                rec.segID = segID;
                setAgent(rec, (ObjectEntry) agents.elementAt(i));
                if (rec.rmonID != first.rmonID)
                    recs.addElement(rec);
            }
            break;
        }
        return recs;
    }

    /** Makes the agent the one the segment's pages ask (getAgentInfo). */
    public synchronized void setPreferredAgent(long segID, long rmonID)
    {
        preferredAgents.put(new Long(segID), new Long(rmonID));
    }

    private static void setAgent(MonitoredSegRec rec, ObjectEntry agent)
    {
        RMONAttribs attributes = ManagewiseView.getRMONAttribs(agent);
        rec.rmonID = ManagewiseView.getObjectId(agent);
        rec.agentName = attributes.getObjectName();
        String[] ip = attributes.getIPAddress();
        rec.agentAddress = (ip != null && ip.length > 0) ? ip[0] : null;
        SNMPAttribs snmp = ManagewiseView.getSNMPAttribs(agent);
        if (snmp != null)
        {
            rec.port = snmp.getIPPort();
            rec.readCommunity = snmp.getReadCommunityString();
            rec.writeCommunity = snmp.getWriteCommunityString();
            rec.timeout = snmp.getTimeout();
            rec.retries = snmp.getNumberOfRetries();
        }
    }

    private static void setAgentProperties(MonitoredSegRec rec, Properties p)
    {
        rec.agentAddress = p.getProperty("TARGET_IP_ADDRESS", p.getProperty("TARGET_ADDRESS"));
        rec.port = Integer.parseInt(p.getProperty("TARGET_PORT", p.getProperty("TARGET_IP_PORT", "161")).trim());
        rec.readCommunity = p.getProperty("READ_COMMUNITY_STRING", "public");
        rec.writeCommunity = p.getProperty("WRITE_COMMUNITY_STRING", "public");
        rec.timeout = Integer.parseInt(p.getProperty("RETRY_TIMEOUT", "1000").trim());
        rec.retries = Integer.parseInt(p.getProperty("NUMBER_OF_RETRIES", "3").trim());
    }

    /**
     * Asks the agent of the record for its state on the segment (its interface ifIndex): the
     * system description (version), the interface's MAC address and status, the RMON groups it
     * answers. LSMII_OK when it answered; LSMII_AGENT_NOT_REACHABLE when it did not; LSMII_ERROR
     * when it has no such interface. The listener is not told anything here; checkSNMPProperties tells
     * its own listener of a change.
     */
    public int getMonitoredSegRec(long segID, long rmonID, MonitoredSegRec rec, int ifIndex, LSMCacheEventListener listener)
    {
        rec.segID = segID;
        rec.rmonID = rmonID;
        rec.ifIndex = ifIndex;
        return askAgent(rec);
    }

    private int askAgent(MonitoredSegRec rec)
    {
        Properties p = rec.getProtocolProperties();
        Object descr = get(p, new DisplayStringDataItem(new SnmpIdentifier(SYS_DESCR, 1, 3)));
        if (descr == null)
        {
            rec.ifStatus = IF_NO_SNMP_RESPONSE;
            return LSMII_AGENT_NOT_REACHABLE;
        }
        rec.version = descr.toString();
        Object mac = get(p, new OctetStringDataItem(new SnmpIdentifier(IF_PHYS_ADDRESS + rec.ifIndex, 1, 3)));
        if (mac == null)
        {
            rec.ifStatus = IF_NOT_FOUND;
            return LSMII_ERROR;
        }
        rec.macAddr = mac.toString();
        rec.ifStatus = IF_STATUS_OK;
        rec.rmonType = 0;
        if (answers(p, RMON_STATISTICS))
            rec.rmonType |= RMON1_TYPE;
        if (answers(p, RMON_PROTOCOL_DIRECTORY))
            rec.rmonType |= RMON2_TYPE;
        return LSMII_OK;
    }

    /** The value of one object of the agent as text; null when it did not answer with it. */
    private static Object get(Properties p, com.novell.managewise.lego.DataItem item)
    {
        TextDataDefinition dd = new TextDataDefinition(item);
        dd.setProtocolProperties(p);
        try
        {
            dd.syncGetAgentData();
        }
        catch (Exception e)
        {
            return null;
        }
        if (dd.getErrorStatus() != 0 || item.getValue() == null)
            return null;
        return item.toString();
    }

    /** Whether the agent has an object below the prefix (get next). */
    private static boolean answers(Properties p, String prefix)
    {
        DataBlock block = new DataBlock();
        block.addDataIdentifier(new SnmpIdentifier(new OID(prefix, 2)));
        DataBlock reply = SnmpSession.getSession().exchange(new DataRequest(DataRequest.GETNEXT, block, p, 0, null));
        return reply.getErrorStatus() == 0 && reply.getIdentifierCount() == 1
            && new OID(prefix).isInstance(((SnmpIdentifier) reply.getDataIdentifier(0)).getOID());
    }

    /**
     * Reads the agent's SNMP settings again (a page's request failed): when they changed the
     * listener is told LSM_SNMP_PROPS_CHANGE with the new record, else PROPS_UNCHANGED and then
     * whether the agent answers now (LSMII_IF_CONNECTED, LSMII_IF_NOT_CONNECTED with its ifStatus).
     */
    public void checkSNMPProperties(final MonitoredSegRec rec, final LSMCacheEventListener listener)
    {
        new Thread("LSMCache: checkSNMPProperties")
        {
            public void run()
            {
                MonitoredSegRec now = rec;
                ObjInfo info = (ObjInfo) agentInfos.get(rec);
                if (info != null)
                {
                    now = getAgentInfo(info);
                    now.segID = rec.segID;
                    now.ifIndex = rec.ifIndex;
                }
                boolean changed = !now.getProtocolProperties().equals(rec.getProtocolProperties());
                int status = askAgent(now);
                if (!listener.isValid())
                    return;
                if (changed)
                {
                    listener.handleEvent(LSM_SNMP_PROPS_CHANGE, new Object[] { new Integer(PROPS_CHANGED), now });
                    return;
                }
                listener.handleEvent(LSM_SNMP_PROPS_CHANGE, new Object[] { new Integer(PROPS_UNCHANGED), now });
                listener.handleEvent(status == LSMII_OK ? LSMII_IF_CONNECTED : LSMII_IF_NOT_CONNECTED,
                    new Object[] { new Long(now.segID), now });
            }
        }.start();
    }

    private GenericCacheInterface names;

    /**
     * The display name of a station of the segment (its MAC address, 12 hex digits): a well-known
     * address's name, else the name of the segment's computer with the address once looked up,
     * else the address.
     */
    public synchronized String getComputerNameForMacAddr(String macAddr, ObjectEntry segment)
    {
        if (names == null)
            names = new GenericCacheInterface(com.novell.utility.trace.Tracer.getTracer("LSMCACHE", "LAN monitoring cache"));
        return names.getComputerNameForMacAddr(macAddr, segment);
    }

    /**
     * The owner string of the rows a page makes on an agent: the user and host of the console,
     * the application and the screen, cut to the agent's size of the column.
     */
    public String buildOwnerString(ObjectEntry oe, String application, String screen, int size)
    {
        String host;
        try
        {
            host = InetAddress.getLocalHost().getHostName();
        }
        catch (Exception e)
        {
            host = "localhost";
        }
        StringBuffer sb = new StringBuffer(System.getProperty("user.name")).append('@').append(host)
            .append(' ').append(application);
        if (screen != null)
            sb.append(' ').append(screen);
        return sb.length() > size ? sb.substring(0, size) : sb.toString();
    }
}
