// Stand-in for a domain's map server (the atlas manager's command server, which builds the maps from the
// topology database; its server object and database access are in no file of the project): serves the
// documents, pages, segments and computers of a small map from a text file and registers itself in the
// CORBA domain of a host under "<domain>.Atlas CmdServer", where the map client looks it up.
// ./run stubs.maps.MapServer <domain host> [map file]   (default: the resource stubs/maps/map.txt)
package stubs.maps;

import com.novell.managewise.maps.atlasdb.ComputerAttributes;
import com.novell.managewise.maps.atlasdb.HostedService;
import com.novell.managewise.maps.atlasdb.NetworkInterfaceInfo;
import com.novell.managewise.maps.atlasdb.RMONAttributes;
import com.novell.managewise.maps.atlasdb.SNMPAttributes;
import com.novell.managewise.maps.atlasdb.SegmentAttributes;
import com.novell.managewise.maps.atlasdefs.AtlasDefs;
import com.novell.managewise.maps.atlasexceptions.CorbaException.AtlasRemoteUserException;
import com.novell.managewise.maps.atlasview.AtlasViewAdapter;
import com.novell.managewise.maps.atlasview.AtlasViewAnchor;
import com.novell.managewise.maps.atlasview.AtlasViewComputer;
import com.novell.managewise.maps.atlasview.AtlasViewCustomDoc;
import com.novell.managewise.maps.atlasview.AtlasViewDoc;
import com.novell.managewise.maps.atlasview.AtlasViewNode;
import com.novell.managewise.maps.atlasview.AtlasViewPage;
import com.novell.managewise.maps.atlasview.AtlasViewSegment;
import com.novell.managewise.maps.atlasview.AtlasViewWallpaper;
import com.novell.managewise.maps.cmdserver.AtlasCmdServerHelper;
import com.novell.managewise.maps.cmdserver._AtlasCmdServerImplBase;
import com.novell.managewise.utility.CORBADomain;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * The map file has a line per object (blank lines and lines starting with # are skipped):
 * <pre>
 * doc ID NAME...                          a document the server built (customdoc: one a user made)
 * page ID DOC NAME...                     a page of a document
 * segment ID LOGICALID NAME...            a segment (logical id: its CIM logical element)
 * computer ID LOGICALID NDSNAME NAME...   a computer (NDSNAME "-" for none)
 * interface ID SEGMENT IP IPX INTIPX MAC  a network interface of the computer ID on the segment (logical id):
 *                                         its IP, IPX, internal IPX and MAC address ("-" for none)
 * anchor ID CONTAINER NODE                a segment or computer shown on a page, or a computer in a segment
 * rmon ID SEGMENT ADDRESS PORT            the computer ID is an RMON agent of the segment (logical id), at
 *                                         that IP address and SNMP port
 * os ID NAME...                           an operating system of the computer ID
 * service ID SERVICEID CLASSID CLASS NAME a service the computer ID hosts: its id, the id and name of its
 *                                         class and its name
 * mibs ID MIB...                          the MIBs the SNMP agent of the computer ID implements (the MIB
 *                                         list of its SNMP settings)
 * snmp READ WRITE RETRIES TIMEOUT IPPORT IPXPORT   the map's global SNMP settings: read and write community
 *                                         (community authentication), retries, time-out (ms), IP and IPX port
 * </pre>
 * A computer's attributes are its name, directory name, interfaces, operating systems and services (none
 * where the file names none), a segment's its name and media
 * (Ethernet); a computer is bound to the segments it has an interface on. A computer's SNMP settings are those of
 * its RMON probe (its IP port, custom communication data), with the MIBs of its mibs line. Find searches the
 * computers by name or address; a rename holds in memory for the run, as the file is not written. What the file
 * does not describe (other attributes, SNMP settings of computers that are no RMON agent, other changes) is
 * answered by NO_IMPLEMENT.
 */
public class MapServer extends _AtlasCmdServerImplBase
{
    private Vector docs = new Vector();
    private Hashtable objects = new Hashtable();   // Long id -> view object
    private Hashtable children = new Hashtable();  // Long container id -> Vector of view objects
    private Hashtable ndsNames = new Hashtable();  // NDS name -> computer node
    private Hashtable computers = new Hashtable(); // Long logical id -> ComputerAttributes
    private Hashtable segments = new Hashtable();  // Long logical id -> SegmentAttributes
    private Hashtable rmons = new Hashtable();     // Long segment logical id -> Vector of RMONAttributes
    private Hashtable mibs = new Hashtable();      // Long computer logical id -> String[] of its agent's MIBs
    private SNMPAttributes global;                 // the global SNMP settings, null where the file has none
    private int sessions;

    public MapServer(String name, Reader map) throws Exception
    {
        super(name);
        BufferedReader in = new BufferedReader(map);
        for (String line; (line = in.readLine()) != null;)
        {
            line = line.trim();
            if (line.length() == 0 || line.startsWith("#"))
                continue;
            StringTokenizer st = new StringTokenizer(line);
            String kind = st.nextToken();
            if (kind.equals("snmp"))
            {
                global = new SNMPAttributes(null, st.nextToken(), st.nextToken(), 0, 0, 0, 0, 0, 0, false, false);
                global.setNumberOfRetries(Integer.parseInt(st.nextToken()));
                global.setTimeout(Integer.parseInt(st.nextToken()));
                global.setIPPort(Integer.parseInt(st.nextToken()));
                global.setIPXPort(Integer.parseInt(st.nextToken()));
                continue;
            }
            long id = Long.parseLong(st.nextToken());
            if (kind.equals("doc") || kind.equals("customdoc"))
            {
                AtlasViewDoc doc = kind.equals("doc")
                    ? new AtlasViewDoc(id, rest(st), AtlasDefs.DOC_TYPE, AtlasDefs.SYSTEMDOC_SUBTYPE)
                    : new AtlasViewCustomDoc(id, rest(st), AtlasDefs.CUSTOMDOC_TYPE, AtlasDefs.CUSTOMDOC_SUBTYPE);
                docs.addElement(doc);
                add(id, 0, doc);
            }
            else if (kind.equals("page"))
            {
                long docId = Long.parseLong(st.nextToken());
                add(id, docId, new AtlasViewPage(id, docId, rest(st), AtlasDefs.PAGE_TYPE, AtlasDefs.UNKNOWN_SUBTYPE));
            }
            else if (kind.equals("segment"))
            {
                long logicalId = Long.parseLong(st.nextToken());
                AtlasViewSegment segment = new AtlasViewSegment(id, logicalId, rest(st), AtlasDefs.SEGMENT_TYPE,
                    AtlasDefs.DATALINK_ETHERNET);
                objects.put(new Long(id), segment);
                SegmentAttributes attributes = new SegmentAttributes();
                attributes.setObjectName(segment.getName());
                attributes.setMediaType("Ethernet");
                segments.put(new Long(logicalId), attributes);
            }
            else if (kind.equals("computer"))
            {
                long logicalId = Long.parseLong(st.nextToken());
                String ndsName = st.nextToken();
                AtlasViewComputer computer = new AtlasViewComputer(id, logicalId, rest(st), AtlasDefs.COMPUTER_TYPE,
                    AtlasDefs.GENSERVER_SUBTYPE);
                objects.put(new Long(id), computer);
                ComputerAttributes attributes = new Computer();
                attributes.setObjectName(computer.getName());
                if (!ndsName.equals("-"))
                {
                    ndsNames.put(ndsName.toUpperCase(), computer);
                    attributes.setNDSName(ndsName);
                }
                computers.put(new Long(logicalId), attributes);
            }
            else if (kind.equals("interface"))
            {
                AtlasViewComputer computer = (AtlasViewComputer) objects.get(new Long(id));
                NetworkInterfaceInfo info = new NetworkInterfaceInfo();
                info.segmentId = Long.parseLong(st.nextToken());
                info.ipAddress = address(st.nextToken());
                info.ipxAddress = address(st.nextToken());
                info.intipxAddress = address(st.nextToken());
                info.macAddress = address(st.nextToken());
                ((Computer) computers.get(new Long(computer.getLogicalElementId()))).addInterface(info);
            }
            else if (kind.equals("os"))
            {
                AtlasViewComputer computer = (AtlasViewComputer) objects.get(new Long(id));
                ((Computer) computers.get(new Long(computer.getLogicalElementId()))).addOperatingSystem(rest(st));
            }
            else if (kind.equals("service"))
            {
                AtlasViewComputer computer = (AtlasViewComputer) objects.get(new Long(id));
                HostedService service = new HostedService(Long.parseLong(st.nextToken()),
                    Long.parseLong(st.nextToken()), st.nextToken(), rest(st));
                ((Computer) computers.get(new Long(computer.getLogicalElementId()))).addService(service);
            }
            else if (kind.equals("mibs"))
            {
                AtlasViewComputer computer = (AtlasViewComputer) objects.get(new Long(id));
                mibs.put(new Long(computer.getLogicalElementId()), rest(st).split("\\s+"));
            }
            else if (kind.equals("anchor"))
            {
                long container = Long.parseLong(st.nextToken());
                AtlasViewNode node = (AtlasViewNode) objects.get(new Long(Long.parseLong(st.nextToken())));
                AtlasViewAnchor anchor = new AtlasViewAnchor(id, container, node);
                add(id, container, anchor);
                Object shown = objects.get(new Long(container));
                if (shown instanceof AtlasViewAnchor && ((AtlasViewAnchor) shown).getNode() instanceof AtlasViewSegment)
                    ((AtlasViewSegment) ((AtlasViewAnchor) shown).getNode()).getComputerList().addElement(anchor);
                if (node instanceof AtlasViewSegment)
                    ((AtlasViewSegment) node).getAnchors().addElement(anchor);
            }
            else if (kind.equals("rmon"))
            {
                Long segment = new Long(Long.parseLong(st.nextToken()));
                AtlasViewComputer computer = (AtlasViewComputer) objects.get(new Long(id));
                String[] address = { st.nextToken() };
                Vector agents = (Vector) rmons.get(segment);
                if (agents == null)
                    rmons.put(segment, agents = new Vector());
                agents.addElement(agent(id, computer.getName(), address, Integer.parseInt(st.nextToken())));
            }
            else
                throw new IllegalArgumentException("unknown map line: " + line);
        }
        in.close();
    }

    /** An RMON probe: the computer of that node id and name, at that IP address and SNMP port. */
    private static RMONAttributes agent(long id, String name, String[] address, int port)
    {
        // the probe's SNMP settings are those of its RMON attributes
        RMONAttributes agent = new RMONAttributes(id, name, address, null, null, null, 0);
        agent.setReadCommunityString("public");
        agent.setWriteCommunityString("public");
        agent.setNumberOfRetries(1);
        agent.setTimeout(1000);
        agent.setIPPort(port);
        agent.setCustomCommData(true);
        return agent;
    }

    private static String rest(StringTokenizer st)
    {
        return st.nextToken("").trim();
    }

    /** An address of an interface line as the one address of its kind; "-" for none. */
    private static String[] address(String token)
    {
        return token.equals("-") ? null : new String[] { token };
    }

    /** A computer's attributes, which the server fills with the computer's interfaces, systems and services. */
    private static class Computer extends ComputerAttributes
    {
        /** The logical ids of the segments it has an interface on. */
        Vector segments = new Vector();

        Computer()
        {
            setOperatingSystem(new String[0]);
            setHostedServices(new HostedService[0]);
        }

        void addInterface(NetworkInterfaceInfo info)
        {
            addNetworkInfo(info);
            segments.addElement(new Long(info.segmentId));
        }

        void addOperatingSystem(String name)
        {
            Vector names = new Vector(java.util.Arrays.asList(getOperatingSystem()));
            names.addElement(name);
            setOperatingSystem((String[]) names.toArray(new String[names.size()]));
        }

        void addService(HostedService service)
        {
            Vector services = new Vector(java.util.Arrays.asList(getHostedServices()));
            services.addElement(service);
            setHostedServices((HostedService[]) services.toArray(new HostedService[services.size()]));
        }
    }

    private void add(long id, long container, AtlasViewAdapter object)
    {
        objects.put(new Long(id), object);
        Vector list = (Vector) children.get(new Long(container));
        if (list == null)
            children.put(new Long(container), list = new Vector());
        list.addElement(object);
    }

    private Vector childrenOf(String id)
    {
        Vector list = (Vector) children.get(new Long(Long.parseLong(id)));
        return list == null ? new Vector() : (Vector) list.clone();
    }

    public synchronized String getClientId()
    {
        return "client" + (++sessions);
    }

    public Vector getDocumentList()
    {
        return (Vector) docs.clone();
    }

    public Vector getPageList(String docId, String clientId)
    {
        return childrenOf(docId);
    }

    public Vector getAnchorList(String pageId, String clientId)
    {
        return childrenOf(pageId);
    }

    public Vector getObjectList(String id, String clientId)
    {
        return childrenOf(id);
    }

    /** The computers of the segment shown by the anchors (node id). */
    public Vector getComputerList(String segmentId, byte[] querySet, String clientId)
    {
        Object node = objects.get(new Long(Long.parseLong(segmentId)));
        return node instanceof AtlasViewSegment ? (Vector) ((AtlasViewSegment) node).getComputerList().clone() : new Vector();
    }

    public AtlasViewAdapter getViewObject(String id, String containerId)
    {
        return (AtlasViewAdapter) objects.get(new Long(Long.parseLong(id)));
    }

    /** The first anchor that shows the node of that logical element. */
    public AtlasViewAdapter getDataForLogicalElement(long id)
    {
        for (Enumeration e = objects.elements(); e.hasMoreElements();)
        {
            Object o = e.nextElement();
            if (o instanceof AtlasViewAnchor && ((AtlasViewAnchor) o).getLogicalElementId() == id)
                return (AtlasViewAdapter) o;
        }
        return null;
    }

    public AtlasViewAdapter getDataForNDSName(String ndsName)
    {
        AtlasViewNode node = (AtlasViewNode) ndsNames.get(ndsName.toUpperCase());
        return node == null ? null : getDataForLogicalElement(node.getLogicalElementId());
    }

    public AtlasViewAdapter getDataForAnchor(long id)
    {
        return (AtlasViewAdapter) objects.get(new Long(id));
    }

    /** The attributes of the computer of that logical element id. */
    public ComputerAttributes getComputerAttributes(String id) throws AtlasRemoteUserException
    {
        ComputerAttributes attributes = (ComputerAttributes) computers.get(new Long(Long.parseLong(id)));
        if (attributes == null)
        {
            AtlasRemoteUserException e = new AtlasRemoteUserException();
            e.reason = "no computer " + id;
            e.status = org.omg.CORBA.CompletionStatus.COMPLETED_YES;
            throw e;
        }
        return attributes;
    }

    private static org.omg.CORBA.NO_IMPLEMENT none(String what)
    {
        return new org.omg.CORBA.NO_IMPLEMENT("the map server stand-in has no " + what);
    }

    /**
     * The computers (order: AtlasDefs.COMPUTER_TYPE) in a segment shown on a page whose name (num 10004), IP
     * (10001), internal IPX (10002) or MAC address (10003) holds the term (any case, "*" any text): the pages
     * showing those segments, each with the anchors of the segments, whose computer lists hold the matching
     * computers' anchors.
     */
    public Object[] find(int order, int num, String term)
    {
        if (order != AtlasDefs.COMPUTER_TYPE || num < 10001 || num > 10004)
            throw none("find by type " + order + ", attribute " + num);
        String[] parts = term.split("\\*", -1);
        StringBuffer regex = new StringBuffer(java.util.regex.Pattern.quote(parts[0]));
        for (int i = 1; i < parts.length; i++)
            regex.append(".*").append(java.util.regex.Pattern.quote(parts[i]));
        java.util.regex.Pattern pattern = java.util.regex.Pattern.compile(regex.toString(),
            java.util.regex.Pattern.CASE_INSENSITIVE);
        Vector pages = new Vector();
        for (Enumeration d = docs.elements(); d.hasMoreElements();)
        {
            for (Enumeration p = childrenOf(String.valueOf(((AtlasViewDoc) d.nextElement()).getObjectId())).elements(); p.hasMoreElements();)
            {
                AtlasViewPage page = (AtlasViewPage) p.nextElement();
                AtlasViewPage found = new AtlasViewPage(page.getObjectId(), page.getContainerId(), page.getName(),
                    page.getType(), page.getSubType());
                for (Enumeration a = childrenOf(String.valueOf(page.getObjectId())).elements(); a.hasMoreElements();)
                {
                    AtlasViewAnchor shown = (AtlasViewAnchor) a.nextElement();
                    if (!(shown.getNode() instanceof AtlasViewSegment))
                        continue;
                    AtlasViewSegment segment = (AtlasViewSegment) shown.getNode();
                    AtlasViewSegment matching = new AtlasViewSegment(segment.getObjectId(), segment.getLogicalElementId(),
                        segment.getName(), segment.getType(), segment.getSubType());
                    for (Enumeration c = childrenOf(String.valueOf(shown.getObjectId())).elements(); c.hasMoreElements();)
                    {
                        AtlasViewAnchor computer = (AtlasViewAnchor) c.nextElement();
                        if (matches(pattern, num, computer))
                            matching.getComputerList().addElement(computer);
                    }
                    if (matching.getComputerList().size() > 0)
                        found.addAnchor(new AtlasViewAnchor(shown.getObjectId(), shown.getContainerId(), matching));
                }
                if (found.getAnchorList().size() > 0)
                    pages.addElement(found);
            }
        }
        return pages.toArray();
    }

    /** Whether the computer's name or addresses of that kind (see find) hold the pattern. */
    private boolean matches(java.util.regex.Pattern pattern, int num, AtlasViewAnchor computer)
    {
        ComputerAttributes attributes = (ComputerAttributes) computers.get(new Long(computer.getLogicalElementId()));
        String[] values = num == 10004 ? new String[] { computer.getName() } : num == 10001 ? attributes.getIPAddress()
            : num == 10002 ? attributes.getInternalIPXAddress() : attributes.getMACAddress();
        for (int i = 0; values != null && i < values.length; i++)
        {
            if (values[i] != null && pattern.matcher(values[i]).find())
                return true;
        }
        return false;
    }

    public boolean isRMONAgent(int segmentId) { throw none("RMON agents"); }
    public Vector getSwitchInformation(long objectId) { throw none("switch information"); }
    public SegmentAttributes getSegmentAttributes(String id)
    {
        SegmentAttributes attributes = (SegmentAttributes) segments.get(new Long(Long.parseLong(id)));
        if (attributes == null)
            throw none("segment attributes of " + id);
        return attributes;
    }

    /**
     * The SNMP settings of the computer of that logical element id: those of its probe, where it is an RMON agent,
     * with the MIBs its agent implements (none where the file names none).
     */
    public SNMPAttributes getSNMPAttributes(String id)
    {
        String[] implemented = (String[]) mibs.get(new Long(Long.parseLong(id)));
        for (Enumeration s = rmons.elements(); s.hasMoreElements();)
        {
            for (Enumeration e = ((Vector) s.nextElement()).elements(); e.hasMoreElements();)
            {
                RMONAttributes agent = (RMONAttributes) e.nextElement();
                if (((AtlasViewAdapter) objects.get(new Long(agent.getObjectId()))).getLogicalElementId() == Long.parseLong(id))
                {
                    agent.setMIBs(implemented);
                    return agent;
                }
            }
        }
        throw none("SNMP attributes of " + id);
    }

    public Vector getAtlasComputer(Vector segmentIds) { throw none("computer lookup"); }
    public AtlasViewAdapter create(String segName, int segType, String compId, String clientId) { throw none("create"); }
    public Vector getCIMObjectIdString(Vector requestedNames) { throw none("CIM id lookup"); }
    /** The RMON agents of the segment (logical id), none for a segment the file names none for. */
    public Vector getRMONObjectIdString(String segmentId)
    {
        Vector agents = (Vector) rmons.get(new Long(Long.parseLong(segmentId)));
        return agents == null ? new Vector() : (Vector) agents.clone();
    }

    public String[] getMACAddress(long id, long otherId) { throw none("addresses"); }
    public String[] getIPAddress(long id) { throw none("addresses"); }
    public String[] getIPXAddress(long computerId) { throw none("addresses"); }
    public String[] getInternalIPXAddress(long computerId) { throw none("addresses"); }
    public RMONAttributes getRMONAttributes(long segmentId) { throw none("RMON attributes"); }
    public ComputerAttributes getNames(ComputerAttributes nameAttr, long computerId) { throw none("names"); }
    /** The names of the services of the computer of that logical element id. */
    public String[] getObjectServices(long computerId) throws AtlasRemoteUserException
    {
        return getComputerAttributes(String.valueOf(computerId)).getObjectServices();
    }

    /** The operating systems of the computer of that logical element id. */
    public String[] getOperatingSystem(long computerId) throws AtlasRemoteUserException
    {
        return getComputerAttributes(String.valueOf(computerId)).getOperatingSystem();
    }

    /**
     * Renames the document, page, segment or computer of that id, with the anchors that show it, its
     * attributes and its RMON probe record, for the rest of the run; false if there is no such object.
     */
    public boolean serverRename(long id, String name, String clientId)
    {
        Object object = objects.get(new Long(id));
        if (object == null || object instanceof AtlasViewAnchor)
            return false;
        for (Enumeration e = objects.elements(); e.hasMoreElements();)
        {
            AtlasViewAdapter shown = (AtlasViewAdapter) e.nextElement();
            if (shown == object || shown instanceof AtlasViewAnchor && ((AtlasViewAnchor) shown).getNode() == object)
            {
                shown.setName(name);
                shown.setModified(false);
            }
        }
        Long logicalId = new Long(((AtlasViewAdapter) object).getLogicalElementId());
        if (object instanceof AtlasViewComputer)
            ((ComputerAttributes) computers.get(logicalId)).setObjectName(name);
        for (Enumeration s = rmons.elements(); s.hasMoreElements();)
        {
            Vector agents = (Vector) s.nextElement();
            for (int i = 0; i < agents.size(); i++)
            {
                RMONAttributes agent = (RMONAttributes) agents.elementAt(i);
                if (agent.getObjectId() == id)
                    agents.setElementAt(agent(id, name, agent.getIPAddress(), agent.getIPPort()), i);
            }
        }
        if (object instanceof AtlasViewSegment)
            ((SegmentAttributes) segments.get(logicalId)).setObjectName(name);
        return true;
    }

    public boolean serverSave(String parmType, Vector parms, String clientId) { throw none("save"); }
    public Vector getLinkRefList(String pageId) { throw none("links"); }
    public AtlasViewAdapter refresh(AtlasViewAdapter adapter, String clientId) { throw none("refresh"); }
    public Vector copy(String docId, String parmType, Vector adapters, String clientId) { throw none("copy"); }
    public boolean serverDelete(String adapterType, Vector adapters, String parentId, String clientId) { throw none("delete"); }
    public void setSNMPAttributes(long computerId, SNMPAttributes attributes) { throw none("SNMP attributes"); }
    /** The map's global SNMP settings. */
    public SNMPAttributes getGlobalSNMPAttributes()
    {
        if (global == null)
            throw none("global SNMP attributes");
        return global;
    }
    public void setGlobalSNMPParameters(SNMPAttributes attributes) { throw none("SNMP attributes"); }
    public AtlasViewNode getNode(String computerId, byte[] querySet, String clientId) { throw none("node query"); }
    public AtlasViewWallpaper getWallPaper(String docId) { throw none("wallpapers"); }
    /**
     * The anchors, among the objects of the page (its id first, as the map client asks), of the segments the computer
     * of that node id has an interface on.
     */
    public Vector getSegmentsForNode(long pageId, long nodeId)
    {
        Object node = objects.get(new Long(nodeId));
        Computer computer = node instanceof AtlasViewComputer
            ? (Computer) computers.get(new Long(((AtlasViewComputer) node).getLogicalElementId())) : null;
        Vector bound = new Vector();
        for (Enumeration e = childrenOf(String.valueOf(pageId)).elements(); computer != null && e.hasMoreElements();)
        {
            Object o = e.nextElement();
            if (o instanceof AtlasViewAnchor && ((AtlasViewAnchor) o).getNode() instanceof AtlasViewSegment
                && computer.segments.contains(new Long(((AtlasViewAnchor) o).getLogicalElementId())))
                bound.addElement(o);
        }
        return bound;
    }
    /**
     * The anchors, among the computers of the segment of that node id (else the objects in that container), of the
     * computers with an interface of one of the MAC addresses.
     */
    public Vector getNodesForMACAddresses(long docId, Vector macAddresses)
    {
        Object node = objects.get(new Long(docId));
        Vector shown = node instanceof AtlasViewSegment ? ((AtlasViewSegment) node).getComputerList()
            : childrenOf(String.valueOf(docId));
        Vector found = new Vector();
        for (Enumeration e = shown.elements(); e.hasMoreElements();)
        {
            Object o = e.nextElement();
            if (!(o instanceof AtlasViewAnchor) || !(((AtlasViewAnchor) o).getNode() instanceof AtlasViewComputer))
                continue;
            ComputerAttributes attributes = (ComputerAttributes) computers.get(
                new Long(((AtlasViewAnchor) o).getLogicalElementId()));
            String[] macs = attributes == null ? null : attributes.getMACAddress();
            for (int i = 0; macs != null && i < macs.length; i++)
            {
                if (macAddresses.contains(macs[i]) && !found.contains(o))
                    found.addElement(o);
            }
        }
        return found;
    }
    public void rebuildTopology() { throw none("rebuild"); }
    public void stopRebuild() { throw none("rebuild"); }

    public static void main(String[] args) throws Exception
    {
        String domainName = args[0];
        Reader map = args.length > 1 ? (Reader) new FileReader(args[1])
            : new InputStreamReader(MapServer.class.getResourceAsStream("/stubs/maps/map.txt"), "UTF-8");
        MapServer server = new MapServer(domainName + "." + "Atlas CmdServer", map);
        CORBADomain domain = CORBADomain.getInstance(domainName);
        domain.registerService(AtlasCmdServerHelper.id(), domainName + "." + "Atlas CmdServer", server);
        System.out.println("map server " + domainName + ".Atlas CmdServer ready");
        domain.waitForShutdown();
    }
}
