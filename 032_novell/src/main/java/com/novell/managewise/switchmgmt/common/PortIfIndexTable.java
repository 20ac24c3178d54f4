package com.novell.managewise.switchmgmt.common;

import com.novell.managewise.lego.Column;
import com.novell.managewise.lego.IntegerDataItem;
import com.novell.managewise.lego.LegoException;
import com.novell.managewise.lego.Row;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.TableDataDefinition;
import com.novell.managewise.lego.TextDataDefinition;

import java.util.Hashtable;
import java.util.Properties;

/**
 * The ports of a switch and the interface (ifIndex) of each, as the bridge MIB's port table
 * (dot1dBasePortIfIndex) gives them. Ports are numbered from 1; the port count is the highest
 * port number.
 */
public class PortIfIndexTable
{
    static final String BASE_PORT_IF_INDEX = ".1.3.6.1.2.1.17.1.4.1.2";

    private Hashtable m_portOfIfIndex = new Hashtable();
    private int m_portCount;

    /**
     * Reads the port table of the switch the properties reach.
     */
    public PortIfIndexTable(Properties protocolProperties) throws LegoException
    {
        TableDataDefinition table = new TableDataDefinition();
        table.addColumn(new Column("ifIndex"),
            new TextDataDefinition(new IntegerDataItem(new SnmpIdentifier(BASE_PORT_IF_INDEX, 0, 1))));
        table.setProtocolProperties(protocolProperties);
        table.syncGetAgentData();
        if (table.getErrorStatus() == 0)
        {
            for (int i = 0; i < table.getRowCount(); i++)
            {
                Row row = table.getRow(i);
                // the row's instance is the port number
                int[] instance = row.getInstance().toIntArray();
                int port = instance[instance.length - 1];
                Object ifIndex = row.getData(0).getValue();
                if (ifIndex instanceof Number)
                    m_portOfIfIndex.put(new Integer(((Number)ifIndex).intValue()), new Integer(port));
                m_portCount = Math.max(m_portCount, port);
            }
        }
        table.close();
    }

    public int getPortCount()
    {
        return m_portCount;
    }

    /** The port of the interface, or 0 when the interface is no port of the switch. */
    public int getPortNumber(int ifIndex)
    {
        Integer port = (Integer)m_portOfIfIndex.get(new Integer(ifIndex));
        return (port == null) ? 0 : port.intValue();
    }
}
