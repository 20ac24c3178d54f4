package com.novell.managewise.nodemanagement.views.network;

import com.novell.managewise.lego.DisplayStringDataItem;
import com.novell.managewise.lego.EnumerationDataItem;
import com.novell.managewise.lego.GaugeDataItem;
import com.novell.managewise.lego.IntegerDataItem;
import com.novell.managewise.lego.OctetStringDataItem;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.TableDataDefinition;
import com.novell.managewise.nodemanagement.views.HostMibTabularView;

import java.util.ResourceBundle;

/**
 * The network media of a node that is no file server, one row an interface of its MIB-II
 * interfaces table (ifTable): description, type, MTU, line speed, MAC address, admin and
 * operational status.
 */
public class NTNetworkView extends HostMibTabularView
{
    static final String BUNDLE = "com.novell.managewise.nodemanagement.resources.NetworkViewBundle";
    static final String IF_TABLE = ".1.3.6.1.2.1.2.2.1.";

    private ResourceBundle m_bundle = ResourceBundle.getBundle(BUNDLE);

    public String getMWTableSnapinName()
    {
        return m_bundle.getString("NT Media View Snapin Name");
    }

    public String getMWTableViewMenuName()
    {
        return m_bundle.getString("Media View Menu Name");
    }

    public String getSnapinDescription()
    {
        return m_bundle.getString("NT Media View Description");
    }

    public String getParentUniqueID()
    {
        return "NTNetworkView";
    }

    protected boolean isForServers()
    {
        return false;
    }

    public void buildDataDefinitions()
    {
        m_tableDD = new TableDataDefinition();
        addColumn(m_bundle.getString("Description"), new DisplayStringDataItem(new SnmpIdentifier(IF_TABLE + 2, 3)));
        addColumn(m_bundle.getString("Type"), new EnumerationDataItem(
            "com.novell.managewise.nodemanagement.resources.NetworkTypeEnumBundle", new SnmpIdentifier(IF_TABLE + 3, 1)));
        addColumn(m_bundle.getString("MTU"), new IntegerDataItem(new SnmpIdentifier(IF_TABLE + 4, 1)));
        addColumn(m_bundle.getString("Line Speed"), new GaugeDataItem(new SnmpIdentifier(IF_TABLE + 5, 8)));
        addColumn(m_bundle.getString("MAC Address"), new OctetStringDataItem(new SnmpIdentifier(IF_TABLE + 6, 3)));
        addColumn(m_bundle.getString("Admin Status"), new EnumerationDataItem(BUNDLE, new SnmpIdentifier(IF_TABLE + 7, 1)));
        addColumn(m_bundle.getString("Oper Status"), new EnumerationDataItem(BUNDLE, new SnmpIdentifier(IF_TABLE + 8, 1)));
    }
}
