package com.novell.managewise.nodemanagement.views.network;

import com.novell.managewise.lego.CounterDataItem;
import com.novell.managewise.lego.DisplayStringDataItem;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.TableDataDefinition;
import com.novell.managewise.nodemanagement.views.HostMibTabularView;

import java.util.ResourceBundle;

/**
 * The traffic of each network medium of a node that is no file server, one row an interface of
 * its MIB-II interfaces table (ifTable): description, bytes, unicast and non-unicast packets,
 * discards, errors and unknown protocols in, bytes, packets, discards and errors out.
 */
public class NetworkPerformanceView extends HostMibTabularView
{
    static final String IF_TABLE = ".1.3.6.1.2.1.2.2.1.";

    /** The counter columns: bundle key, column of the interfaces table. */
    static final Object[][] COUNTERS = {
        {"In OCtets", new Integer(10)}, {"In Ucast Pkts", new Integer(11)}, {"In NUcast Pkts", new Integer(12)},
        {"In Discards", new Integer(13)}, {"In Errors", new Integer(14)}, {"In Unknown Protos", new Integer(15)},
        {"Out Octets", new Integer(16)}, {"Out Ucast Pkts", new Integer(17)}, {"Out NUcast Pkts", new Integer(18)},
        {"Out Discards", new Integer(19)}, {"Out Errors", new Integer(20)}};

    private ResourceBundle m_bundle = ResourceBundle.getBundle(
        "com.novell.managewise.nodemanagement.resources.NetworkViewBundle");

    public String getMWTableSnapinName()
    {
        return m_bundle.getString("Network Performance View Snapin Name");
    }

    public String getMWTableViewMenuName()
    {
        return m_bundle.getString("Network Performance View Menu Name");
    }

    public String getSnapinDescription()
    {
        return m_bundle.getString("Network Performance View Description");
    }

    public String getParentUniqueID()
    {
        return "NetworkPerformanceView";
    }

    protected boolean isForServers()
    {
        return false;
    }

    public void buildDataDefinitions()
    {
        m_tableDD = new TableDataDefinition();
        m_tableDD.setRefreshRate(10);
        addColumn(m_bundle.getString("Description"), new DisplayStringDataItem(new SnmpIdentifier(IF_TABLE + 2, 3)));
        for (int i = 0; i < COUNTERS.length; i++)
            addColumn(m_bundle.getString((String)COUNTERS[i][0]),
                new CounterDataItem(new SnmpIdentifier(IF_TABLE + COUNTERS[i][1], 5)));
    }
}
