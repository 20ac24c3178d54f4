package com.novell.managewise.nodemanagement.views.disk;

import com.novell.managewise.lego.DisplayStringDataItem;
import com.novell.managewise.lego.IntegerDataItem;
import com.novell.managewise.lego.OctetStringDataItem;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.TableDataDefinition;
import com.novell.managewise.nodemanagement.views.HostMibTabularView;
import com.novell.managewise.nodemanagement.views.SNMPObjectEntry;

import java.util.ResourceBundle;

/**
 * The partitions of one physical disk of a node that is no file server: the rows of the host
 * resources MIB's partition table (hrPartitionTable) below the disk's device index - partition
 * number, name, partition ID, size in KB.
 */
public class NTPartitionView extends HostMibTabularView
{
    static final String TABLE = ".1.3.6.1.2.1.25.3.7.1.";

    private ResourceBundle m_bundle = ResourceBundle.getBundle(
        "com.novell.managewise.nodemanagement.resources.DiskListViewBundle");

    public String getMWTableSnapinName()
    {
        return m_bundle.getString("NT Partitions Snapin Name");
    }

    public String getMWTableViewMenuName()
    {
        return m_bundle.getString("NT Partitions View Menu Name");
    }

    public String getSnapinDescription()
    {
        return m_bundle.getString("NT Partitions View Description");
    }

    public String getParentUniqueID()
    {
        return "NTPartitionView";
    }

    protected boolean isForServers()
    {
        return false;
    }

    public void buildDataDefinitions()
    {
        m_tableDD = new TableDataDefinition();
        addColumn(m_bundle.getString("Partition #"), new IntegerDataItem(new SnmpIdentifier(TABLE + 1, 1)));
        addColumn(m_bundle.getString("Name"), new DisplayStringDataItem(new SnmpIdentifier(TABLE + 2, 3)));
        addColumn(m_bundle.getString("Partition ID"), new OctetStringDataItem(new SnmpIdentifier(TABLE + 3, 3)));
        addColumn(m_bundle.getString("Size (KB)"), new IntegerDataItem(new SnmpIdentifier(TABLE + 4, 1)));
        // the disk's partitions: those below its device index
        if (getParentOE() instanceof SNMPObjectEntry)
            m_tableDD.setInstance(((SNMPObjectEntry)getParentOE()).getInstanceOID());
    }
}
