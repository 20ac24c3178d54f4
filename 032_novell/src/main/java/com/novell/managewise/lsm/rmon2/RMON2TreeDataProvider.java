package com.novell.managewise.lsm.rmon2;

import com.novell.managewise.lego.DataBlock;
import com.novell.managewise.lego.DataRequest;
import com.novell.managewise.lego.OID;
import com.novell.managewise.lego.ProxyAddressNotSetException;
import com.novell.managewise.lego.ProxyNotRespondingException;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.SnmpSession;
import com.novell.managewise.lego.UninitializedDataDefinitionException;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

/**
 * Reads an agent's RMON2 protocol directory (protocolDirTable) as a tree of AgentNodes, adds a
 * protocol to it (a new row, createAndGo) and removes one with the protocols below it (destroy).
 * Each runs on its own thread; the DataClient is given the result. A protocol's parent is the
 * entry whose directory id is its own without the last 4 bytes. Protocols are looked up by their
 * full name, the tags joined with '.'.
 */
public class RMON2TreeDataProvider
{
    private static final String ENTRY = "1.3.6.1.2.1.16.11.2.1";
    private static final int DESCR = 4;
    private static final int TYPE = 5;
    private static final int ADDRESS_MAP_CONFIG = 6;
    private static final int HOST_CONFIG = 7;
    private static final int MATRIX_CONFIG = 8;
    private static final int OWNER = 9;
    private static final int STATUS = 10;
    private static final int[] ALL_COLUMNS = { DESCR, TYPE, ADDRESS_MAP_CONFIG, HOST_CONFIG, MATRIX_CONFIG, OWNER, STATUS };

    private static final int CREATE_AND_GO = 4;
    private static final int DESTROY = 6;

    /**
     * Protocols an agent may be asked to add, by full name and directory id (the well-known
     * protocol identifiers: the link layers, then the network, transport and application
     * protocols over them).
     */
    private static final String[][] KNOWN_PROTOCOLS = {
        { "ether2", "4.0.0.0.1" },
        { "llc", "4.0.0.0.2" },
        { "snap", "4.0.0.0.3" },
        { "vsnap", "4.0.0.0.4" },
        { "ether2.ip", "8.0.0.0.1.0.0.8.0" },
        { "ether2.arp", "8.0.0.0.1.0.0.8.6" },
        { "ether2.ipx", "8.0.0.0.1.0.0.129.55" },
        { "ether2.ip.icmp", "12.0.0.0.1.0.0.8.0.0.0.0.1" },
        { "ether2.ip.tcp", "12.0.0.0.1.0.0.8.0.0.0.0.6" },
        { "ether2.ip.udp", "12.0.0.0.1.0.0.8.0.0.0.0.17" },
        { "ether2.ip.tcp.ftp", "16.0.0.0.1.0.0.8.0.0.0.0.6.0.0.0.21" },
        { "ether2.ip.tcp.telnet", "16.0.0.0.1.0.0.8.0.0.0.0.6.0.0.0.23" },
        { "ether2.ip.tcp.smtp", "16.0.0.0.1.0.0.8.0.0.0.0.6.0.0.0.25" },
        { "ether2.ip.tcp.http", "16.0.0.0.1.0.0.8.0.0.0.0.6.0.0.0.80" },
        { "ether2.ip.udp.dns", "16.0.0.0.1.0.0.8.0.0.0.0.17.0.0.0.53" },
        { "ether2.ip.udp.tftp", "16.0.0.0.1.0.0.8.0.0.0.0.17.0.0.0.69" },
        { "ether2.ip.udp.snmp", "16.0.0.0.1.0.0.8.0.0.0.0.17.0.0.0.161" }
    };

    private DataClient client;
    private Properties properties;
    private int[] columns;
    private Hashtable nodes = new Hashtable();
    private AgentNode root;
    private volatile boolean closed;

    public void setDataClient(DataClient client)
    {
        this.client = client;
    }

    /** Reads all the columns of the directory the tree shows. */
    public void addAllColumns()
    {
        columns = ALL_COLUMNS;
    }

    public void setProtocolProperties(Properties properties)
    {
        this.properties = properties;
    }

    /** Reads the tree; the client is given it (handleTreeResponse). */
    public void getData() throws UninitializedDataDefinitionException, ProxyAddressNotSetException, ProxyNotRespondingException
    {
        if (columns == null)
            throw new UninitializedDataDefinitionException("no columns");
        SnmpSession.checkProperties(properties);
        new Thread("RMON2TreeDataProvider: getData")
        {
            public void run()
            {
                int status = readTree();
                if (!closed)
                    client.handleTreeResponse(root, status);
            }
        }.start();
    }

    /** No more answers reach the client. */
    public void close()
    {
        closed = true;
    }

    /** The protocol of that full name as last read; null for none. */
    public synchronized AgentNode getNodeInfo(String protocolName)
    {
        if (protocolName == null)
            return null;
        return (AgentNode) nodes.get(protocolName);
    }

    /** The known protocols that may be added below the protocol of that name (Nodes). */
    public Vector checkProtocolSupported(String protocolName)
    {
        Vector supported = new Vector();
        for (int i = 0; i < KNOWN_PROTOCOLS.length; i++)
        {
            String name = KNOWN_PROTOCOLS[i][0];
            int dot = name.lastIndexOf('.');
            if (dot > 0 && name.substring(0, dot).equals(protocolName))
            {
                Node node = new Node();
                node.protocolName = name;
                node.protocolDirId = KNOWN_PROTOCOLS[i][1];
                supported.addElement(node);
            }
        }
        return supported;
    }

    /**
     * Adds the protocol as a new row of the directory (index: its directory id and parameters),
     * below the protocol of parentName; the client is given the result (handleAddResponse).
     */
    public void addProtocol(final AgentNode newNode, final String parentName)
        throws UninitializedDataDefinitionException, ProxyAddressNotSetException, ProxyNotRespondingException
    {
        if (columns == null)
            throw new UninitializedDataDefinitionException("no columns");
        SnmpSession.checkProperties(properties);
        new Thread("RMON2TreeDataProvider: addProtocol")
        {
            public void run()
            {
                String instance = newNode.protocolDirId + "." + newNode.parameters;
                DataBlock block = new DataBlock();
                block.addDataIdentifier(value(DESCR, instance, 3, newNode.description.getBytes()));
                block.addDataIdentifier(value(ADDRESS_MAP_CONFIG, instance, 1, new Integer(newNode.groupsSupported[0])));
                block.addDataIdentifier(value(HOST_CONFIG, instance, 1, new Integer(newNode.groupsSupported[1])));
                block.addDataIdentifier(value(MATRIX_CONFIG, instance, 1, new Integer(newNode.groupsSupported[2])));
                block.addDataIdentifier(value(OWNER, instance, 3, newNode.ownerString.getBytes()));
                block.addDataIdentifier(value(STATUS, instance, 1, new Integer(CREATE_AND_GO)));
                int status = set(block);
                if (status == 0)
                {
                    synchronized (RMON2TreeDataProvider.this)
                    {
                        AgentNode parent = (AgentNode) nodes.get(parentName);
                        newNode.operations[0] = newNode.features[0];
                        newNode.operations[1] = true;
                        parent.children.addElement(newNode);
                        nodes.put(newNode.protocolName, newNode);
                    }
                }
                if (!closed)
                    client.handleAddResponse(newNode, status);
            }
        }.start();
    }

    /**
     * Removes the protocol of that name and the protocols below it (their rows are destroyed,
     * the lowest first); the client is given the result (handleDeleteResponse).
     */
    public void deleteProtocol(final String protocolName)
        throws UninitializedDataDefinitionException, ProxyAddressNotSetException, ProxyNotRespondingException
    {
        if (columns == null)
            throw new UninitializedDataDefinitionException("no columns");
        SnmpSession.checkProperties(properties);
        new Thread("RMON2TreeDataProvider: deleteProtocol")
        {
            public void run()
            {
                AgentNode node = getNodeInfo(protocolName);
                int status = destroyRows(node);
                if (status == 0)
                {
                    synchronized (RMON2TreeDataProvider.this)
                    {
                        int dot = protocolName.lastIndexOf('.');
                        AgentNode parent = dot < 0 ? root : (AgentNode) nodes.get(protocolName.substring(0, dot));
                        parent.children.removeElement(node);
                        forget(node);
                    }
                }
                if (!closed)
                    client.handleDeleteResponse(node, status);
            }
        }.start();
    }

    private int destroyRows(AgentNode node)
    {
        for (Enumeration e = node.children.elements(); e.hasMoreElements();)
        {
            int status = destroyRows((AgentNode) e.nextElement());
            if (status != 0)
                return status;
        }
        DataBlock block = new DataBlock();
        block.addDataIdentifier(value(STATUS, node.protocolDirId + "." + node.parameters, 1, new Integer(DESTROY)));
        return set(block);
    }

    private void forget(AgentNode node)
    {
        nodes.remove(node.protocolName);
        for (Enumeration e = node.children.elements(); e.hasMoreElements();)
            forget((AgentNode) e.nextElement());
    }

    private static SnmpIdentifier value(int column, String instance, int snmpType, Object value)
    {
        SnmpIdentifier id = new SnmpIdentifier(ENTRY + "." + column + "." + instance, 1, snmpType);
        id.setValue(value);
        return id;
    }

    private int set(DataBlock block)
    {
        DataRequest req = new DataRequest(DataRequest.SET, block, properties, 0, null);
        return SnmpSession.getSession().exchange(req).getErrorStatus();
    }

    /** Walks the columns and builds the tree; the error status of the walk. */
    private int readTree()
    {
        // instance -> values of the columns
        Hashtable rows = new Hashtable();
        Vector order = new Vector();
        for (int c = 0; c < columns.length; c++)
        {
            String column = ENTRY + "." + columns[c];
            String next = column;
            while (!closed)
            {
                DataBlock block = new DataBlock();
                block.addDataIdentifier(new SnmpIdentifier(new OID(next, 2)));
                DataBlock reply = SnmpSession.getSession().exchange(new DataRequest(DataRequest.GETNEXT, block, properties, 0, null));
                if (reply.getErrorStatus() == 2)
                    break;
                if (reply.getErrorStatus() != 0)
                    return reply.getErrorStatus();
                SnmpIdentifier id = (SnmpIdentifier) reply.getDataIdentifier(0);
                String oid = id.getOID().getOID();
                if (oid.startsWith("."))
                    oid = oid.substring(1);
                if (!oid.startsWith(column + "."))
                    break;
                String instance = oid.substring(column.length() + 1);
                Object[] values = (Object[]) rows.get(instance);
                if (values == null)
                {
                    values = new Object[STATUS + 1];
                    rows.put(instance, values);
                    order.addElement(instance);
                }
                values[columns[c]] = id.getData();
                next = oid;
            }
        }
        if (order.size() == 0)
            return 2;
        synchronized (this)
        {
            nodes.clear();
            root = new AgentNode();
            root.operations[0] = true;
            int[][] indexes = new int[order.size()][];
            for (int i = 0; i < indexes.length; i++)
                indexes[i] = parse((String) order.elementAt(i));
            // shorter ids (the parents) first
            Hashtable byId = new Hashtable();
            for (int length = 1; length <= 128; length++)
            {
                for (int i = 0; i < indexes.length; i++)
                {
                    int[] index = indexes[i];
                    if (index[0] != length)
                        continue;
                    Object[] values = (Object[]) rows.get(order.elementAt(i));
                    AgentNode node = new AgentNode();
                    node.protocolDirId = join(index, 0, length + 1);
                    node.parameters = join(index, length + 1, index.length);
                    node.description = text(values[DESCR]);
                    node.protocolTag = node.description.substring(node.description.lastIndexOf('.') + 1);
                    node.groupsSupported[0] = number(values[ADDRESS_MAP_CONFIG]);
                    node.groupsSupported[1] = number(values[HOST_CONFIG]);
                    node.groupsSupported[2] = number(values[MATRIX_CONFIG]);
                    node.ownerString = text(values[OWNER]);
                    // protocolDirType: extensible is its first bit, address recognition capable the second
                    byte[] type = values[TYPE] instanceof byte[] ? (byte[]) values[TYPE] : new byte[1];
                    node.features[0] = type.length > 0 && (type[0] & 0x80) != 0;
                    node.features[1] = type.length > 0 && (type[0] & 0x40) != 0;
                    node.operations[0] = node.features[0];
                    // the agent's own protocols (owner "monitor") stay
                    node.operations[1] = !node.ownerString.startsWith("monitor");
                    AgentNode parent = length > 4 ? (AgentNode) byId.get((length - 4) + "." + join(index, 1, length - 3)) : root;
                    if (parent == null)
                        continue;
                    node.protocolName = parent == root ? node.protocolTag : parent.protocolName + "." + node.protocolTag;
                    parent.children.addElement(node);
                    nodes.put(node.protocolName, node);
                    byId.put(node.protocolDirId, node);
                }
            }
        }
        return 0;
    }

    private static int[] parse(String instance)
    {
        java.util.StringTokenizer st = new java.util.StringTokenizer(instance, ".");
        int[] index = new int[st.countTokens()];
        for (int i = 0; i < index.length; i++)
            index[i] = Integer.parseInt(st.nextToken());
        return index;
    }

    private static String join(int[] index, int from, int to)
    {
        StringBuffer sb = new StringBuffer();
        for (int i = from; i < to; i++)
        {
            if (i > from)
                sb.append('.');
            sb.append(index[i]);
        }
        return sb.toString();
    }

    private static String text(Object value)
    {
        if (value instanceof byte[])
            return new String((byte[]) value);
        return value == null ? "" : value.toString();
    }

    private static int number(Object value)
    {
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }
}
