package com.novell.managewise.nodemanagement.views.memory;

import com.novell.managewise.lego.DisplayStringDataItem;
import com.novell.managewise.lego.IntegerDataItem;
import com.novell.managewise.lego.MathDataItem;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.TableDataDefinition;
import com.novell.managewise.nodemanagement.views.HostMibTabularView;

import java.util.ResourceBundle;

/**
 * The memory and storage areas of a node that is no file server, one row an entry of the host
 * resources MIB's storage table (hrStorageTable): type, description, unit size, maximum size and
 * used size in KB (units times unit size), units used.
 */
public class NTHostMemoryUsageView extends HostMibTabularView
{
    static final String TABLE = ".1.3.6.1.2.1.25.2.3.1.";

    private ResourceBundle m_bundle = ResourceBundle.getBundle(
        "com.novell.managewise.nodemanagement.resources.MemoryUsageViewBundle");

    public String getMWTableSnapinName()
    {
        return m_bundle.getString("Host Memory Usage Snapin Name");
    }

    public String getMWTableViewMenuName()
    {
        return m_bundle.getString("Memory Usage Menu Name");
    }

    public String getSnapinDescription()
    {
        return m_bundle.getString("Host Memory Usage Snapin Description");
    }

    public String getParentUniqueID()
    {
        return "NTMemoryUsageView";
    }

    protected boolean isForServers()
    {
        return false;
    }

    public void buildDataDefinitions()
    {
        m_tableDD = new TableDataDefinition();
        addColumn(m_bundle.getString("Type"),
            oidText("com.novell.managewise.nodemanagement.resources.MemoryTypeEnumBundle", TABLE + 2));
        addColumn(m_bundle.getString("Description"), new DisplayStringDataItem(new SnmpIdentifier(TABLE + 3, 3)));
        addColumn(m_bundle.getString("Unit size(bytes)"), new IntegerDataItem(new SnmpIdentifier(TABLE + 4, 1)));
        addColumn(m_bundle.getString("Maximum Size(KB)"), kilobytes(5));
        addColumn(m_bundle.getString("Used(KB)"), kilobytes(6));
        addColumn(m_bundle.getString("Units Used"), new IntegerDataItem(new SnmpIdentifier(TABLE + 6, 1)));
    }

    /** The units of the column times the unit size, in KB. */
    private static MathDataItem kilobytes(int column)
    {
        MathDataItem item = new MathDataItem("v0 * v1 / 1024");
        item.addDataIdentifier(new SnmpIdentifier(TABLE + column, 1));
        item.addDataIdentifier(new SnmpIdentifier(TABLE + 4, 1));
        return item;
    }
}
