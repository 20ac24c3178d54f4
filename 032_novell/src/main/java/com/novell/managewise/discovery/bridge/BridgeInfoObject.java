package com.novell.managewise.discovery.bridge;

import com.novell.managewise.lego.Column;
import com.novell.managewise.lego.DataItem;
import com.novell.managewise.lego.IPAddressDataItem;
import com.novell.managewise.lego.IntegerDataItem;
import com.novell.managewise.lego.LegoException;
import com.novell.managewise.lego.OctetStringDataItem;
import com.novell.managewise.lego.Row;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.TableDataDefinition;
import com.novell.managewise.lego.TextDataDefinition;
import com.novell.utility.trace.Tracer;

import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

/**
 * A bridge of the bridge agent's queue and its SNMP queries. The bridge MIB (RFC 1493) and MIB-II
 * tables read: dot1dBaseNumPorts and dot1dBaseBridgeAddress (is it a bridge), dot1dBasePortTable
 * with ifTable (the ports: port number, interface type, MAC address), ipAddrTable (the subnet mask
 * of the bridge's own address), dot1dTpFdbTable (forwarding database) and dot1dStpPortTable
 * (spanning tree ports). The agent is the bridge's IP address; port, retries and timeout come from
 * the agent's properties; the read community is the first one the bridge answers to, of the
 * bridge's own community strings and then the configured ones (READ_COMMUNITY_STRING,
 * READ_COMMUNITY_STRING1, 2, ...).
 */
public class BridgeInfoObject
{
    static final String DOT1D_BASE_BRIDGE_ADDRESS = ".1.3.6.1.2.1.17.1.1.0";
    static final String DOT1D_BASE_NUM_PORTS = ".1.3.6.1.2.1.17.1.2.0";
    static final String DOT1D_BASE_PORT_IFINDEX = ".1.3.6.1.2.1.17.1.4.1.2";
    static final String IF_TYPE = ".1.3.6.1.2.1.2.2.1.3";
    static final String IF_PHYS_ADDRESS = ".1.3.6.1.2.1.2.2.1.6";
    static final String IP_AD_ENT_ADDR = ".1.3.6.1.2.1.4.20.1.1";
    static final String IP_AD_ENT_NETMASK = ".1.3.6.1.2.1.4.20.1.3";
    static final String DOT1D_TP_FDB_ADDRESS = ".1.3.6.1.2.1.17.4.3.1.1";
    static final String DOT1D_TP_FDB_PORT = ".1.3.6.1.2.1.17.4.3.1.2";
    static final String DOT1D_TP_FDB_STATUS = ".1.3.6.1.2.1.17.4.3.1.3";
    static final String DOT1D_STP_PORT = ".1.3.6.1.2.1.17.2.15.1.1";
    static final String DOT1D_STP_PORT_STATE = ".1.3.6.1.2.1.17.2.15.1.3";
    static final String DOT1D_STP_PORT_DESIGNATED_BRIDGE = ".1.3.6.1.2.1.17.2.15.1.8";
    static final String DOT1D_STP_PORT_DESIGNATED_PORT = ".1.3.6.1.2.1.17.2.15.1.9";

    /**
     * The scalar query the bridge probes share (one at a time); the agent's stop closes it.
     */
    static TextDataDefinition snmpProperties;

    public BridgeObject m_bridgeObject;
    private Properties m_properties;
    private Properties m_agentProperties;
    private static Tracer tracer = Tracer.getTracer("Discovery", "Bridge Agent", Tracer.BACKGROUND);

    public BridgeInfoObject(BridgeObject bridgeObject, Properties properties)
    {
        m_bridgeObject = bridgeObject;
        m_properties = properties;
    }

    public void setBridgeObject(BridgeObject bridgeObject)
    {
        m_bridgeObject = bridgeObject;
    }

    /**
     * Asks the node for dot1dBaseNumPorts with each community in turn. The first that answers
     * becomes the bridge's read community; the node is a bridge when it has at least one port.
     * A bridge found without a MAC address gets its dot1dBaseBridgeAddress.
     */
    public boolean isABridge(String networkAddress)
    {
        Vector communities = candidateCommunities();
        for (int i = 0; i < communities.size(); i++)
        {
            Properties p = agentProperties(networkAddress, (String) communities.elementAt(i));
            Object ports = getScalar(p, DOT1D_BASE_NUM_PORTS, new IntegerDataItem(new SnmpIdentifier(DOT1D_BASE_NUM_PORTS, 1, 1)));
            if (ports == null)
                continue;
            m_agentProperties = p;
            int numPorts = ((Integer) ports).intValue();
            if (numPorts <= 0)
                return false;
            m_bridgeObject.setNumPorts(numPorts);
            if (m_bridgeObject.getMacAddr() == null)
            {
                Object mac = getScalar(p, DOT1D_BASE_BRIDGE_ADDRESS, new OctetStringDataItem(new SnmpIdentifier(DOT1D_BASE_BRIDGE_ADDRESS, 1, 3)));
                if (mac != null)
                    m_bridgeObject.setMacAddr((byte[]) mac);
            }
            return true;
        }
        return false;
    }

    /**
     * The ports: each row of dot1dBasePortTable with the type and MAC address of its interface
     * (ifTable row of dot1dBasePortIfIndex). Ports whose interface has no row are left out.
     */
    public void refreshPortIFTable()
    {
        Vector ifIndexRows = walk(new String[] {DOT1D_BASE_PORT_IFINDEX}, new int[] {1});
        Vector ifRows = walk(new String[] {IF_TYPE, IF_PHYS_ADDRESS}, new int[] {1, 3});
        if (ifIndexRows == null || ifRows == null)
            return;
        Hashtable interfaces = new Hashtable();
        for (int i = 0; i < ifRows.size(); i++)
        {
            Object[] row = (Object[]) ifRows.elementAt(i);
            interfaces.put(row[0], row);
        }
        Vector portIfTable = new Vector();
        for (int i = 0; i < ifIndexRows.size(); i++)
        {
            Object[] row = (Object[]) ifIndexRows.elementAt(i);
            Object[] ifRow = (Object[]) interfaces.get(String.valueOf(row[1]));
            if (ifRow == null)
                continue;
            int port = Integer.parseInt((String) row[0]);
            portIfTable.addElement(new PortIfObject(port, ((Integer) ifRow[1]).intValue(), (byte[]) ifRow[2]));
        }
        m_bridgeObject.setPortIfTable(portIfTable);
        if (m_bridgeObject.getNumPorts() == 0)
            m_bridgeObject.setNumPorts(portIfTable.size());
    }

    /**
     * The subnet mask of the ipAddrTable row of the bridge's own address; unchanged when there is
     * none.
     */
    public void getSubnetMask()
    {
        Vector rows = walk(new String[] {IP_AD_ENT_ADDR, IP_AD_ENT_NETMASK}, new int[] {4, 4});
        if (rows == null)
            return;
        for (int i = 0; i < rows.size(); i++)
        {
            Object[] row = (Object[]) rows.elementAt(i);
            if (toLong((byte[]) row[1]) == m_bridgeObject.getIpAddr())
            {
                m_bridgeObject.setSubnetMask(toLong((byte[]) row[2]));
                return;
            }
        }
    }

    /** The forwarding database: MAC address, port and status of each dot1dTpFdbTable row. */
    public void refreshFwdTable()
    {
        Vector rows = walk(new String[] {DOT1D_TP_FDB_ADDRESS, DOT1D_TP_FDB_PORT, DOT1D_TP_FDB_STATUS}, new int[] {3, 1, 1});
        if (rows == null)
            return;
        Vector fdbTable = new Vector();
        for (int i = 0; i < rows.size(); i++)
        {
            Object[] row = (Object[]) rows.elementAt(i);
            fdbTable.addElement(new FdbEntry(new OctetStringDataItem((byte[]) row[1]), ((Integer) row[2]).intValue(), ((Integer) row[3]).intValue()));
        }
        m_bridgeObject.setFdbTable(fdbTable);
    }

    /** The spanning tree ports: port, state, designated bridge and designated port of each row. */
    public void refreshSTPPortTable()
    {
        Vector rows = walk(new String[] {DOT1D_STP_PORT, DOT1D_STP_PORT_STATE, DOT1D_STP_PORT_DESIGNATED_BRIDGE,
                DOT1D_STP_PORT_DESIGNATED_PORT}, new int[] {1, 1, 3, 3});
        if (rows == null)
            return;
        Vector stpTable = new Vector();
        for (int i = 0; i < rows.size(); i++)
        {
            Object[] row = (Object[]) rows.elementAt(i);
            stpTable.addElement(new StpPortEntry(((Integer) row[1]).intValue(), ((Integer) row[2]).intValue(),
                    (byte[]) row[3], (byte[]) row[4]));
        }
        m_bridgeObject.setSTPTable(stpTable);
    }

    private Vector candidateCommunities()
    {
        Vector v = new Vector();
        String[] own = m_bridgeObject.getCommunityStrings();
        if (own != null)
            for (int i = 0; i < own.length; i++)
                if (own[i] != null && !v.contains(own[i]))
                    v.addElement(own[i]);
        String c = m_properties.getProperty("READ_COMMUNITY_STRING");
        if (c != null && !v.contains(c))
            v.addElement(c);
        for (int i = 1; (c = m_properties.getProperty("READ_COMMUNITY_STRING" + i)) != null; i++)
            if (!v.contains(c))
                v.addElement(c);
        return v;
    }

    private Properties agentProperties(String address, String community)
    {
        Properties p = new Properties();
        p.putAll(m_properties);
        p.put("TARGET_ADDRESS", address);
        p.put("READ_COMMUNITY_STRING", community);
        return p;
    }

    /** The value of one variable, null when the agent gives none. */
    private Object getScalar(Properties p, String oid, DataItem item)
    {
        synchronized (BridgeInfoObject.class)
        {
            try
            {
                if (snmpProperties == null)
                    snmpProperties = new TextDataDefinition();
                snmpProperties.setDataItem(item);
                snmpProperties.setProtocolProperties(p);
                snmpProperties.syncGetAgentData();
                if (snmpProperties.getErrorStatus() != 0)
                    return null;
                return item.getValue();
            }
            catch (Exception e)
            {
                tracer.out(Tracer.DEBUG10, "No answer for " + oid + " from " + p.getProperty("TARGET_ADDRESS") + ": " + e);
                return null;
            }
        }
    }

    /**
     * Walks the columns (SNMP types 1 integer, 3 octet string, 4 IP address) of a table of the
     * bridge; each row is its instance (the OID part after the column) and the column values.
     * Null when the bridge was not found to be a bridge or does not answer.
     */
    private Vector walk(String[] columns, int[] types)
    {
        if (m_agentProperties == null)
            return null;
        TableDataDefinition table = new TableDataDefinition();
        for (int i = 0; i < columns.length; i++)
        {
            SnmpIdentifier id = new SnmpIdentifier(columns[i], types[i]);
            DataItem item = types[i] == 1 ? (DataItem) new IntegerDataItem(id)
                    : types[i] == 4 ? (DataItem) new IPAddressDataItem(id) : (DataItem) new OctetStringDataItem(id);
            table.addColumn(new Column(columns[i]), new TextDataDefinition(item));
        }
        table.setProtocolProperties(m_agentProperties);
        try
        {
            table.syncGetAgentData();
            if (table.getErrorStatus() != 0 && table.getRowCount() == 0)
                return null;
            Vector rows = new Vector();
            for (int r = 0; r < table.getRowCount(); r++)
            {
                Row row = table.getRow(r);
                Object[] values = new Object[columns.length + 1];
                values[0] = row.getInstance().getOID().substring(1); // ".5" gives "5"
                for (int c = 0; c < columns.length; c++)
                    values[c + 1] = row.getData(c).getValue();
                rows.addElement(values);
            }
            return rows;
        }
        catch (LegoException e)
        {
            tracer.out(Tracer.DEBUG4, "Unable to read the table " + columns[0] + " of " + m_agentProperties.getProperty("TARGET_ADDRESS"), e);
            return null;
        }
        finally
        {
            table.close();
        }
    }

    static long toLong(byte[] a)
    {
        if (a == null || a.length != 4)
            return -1;
        return ((a[0] & 0xFFL) << 24) | ((a[1] & 0xFFL) << 16) | ((a[2] & 0xFFL) << 8) | (a[3] & 0xFFL);
    }
}
