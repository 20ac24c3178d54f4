package com.novell.managewise.nodemanagement.views.disk;

import com.novell.managewise.lego.EnumerationDataItem;
import com.novell.managewise.lego.IntegerDataItem;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.TableDataDefinition;
import com.novell.managewise.nodemanagement.views.HostMibTabularView;

import java.util.ResourceBundle;

/**
 * The physical disks of a node that is no file server, one row a disk of the host resources MIB's
 * disk storage table (hrDiskStorageTable): access, media type and size in KB.
 */
public class NTDiskListView extends HostMibTabularView
{
    static final String TABLE = ".1.3.6.1.2.1.25.3.6.1.";

    private ResourceBundle m_bundle = ResourceBundle.getBundle(
        "com.novell.managewise.nodemanagement.resources.DiskListViewBundle");

    public String getMWTableSnapinName()
    {
        return m_bundle.getString("NT Physical Disk Snapin Name");
    }

    public String getMWTableViewMenuName()
    {
        return m_bundle.getString("NT Physical Disk Menu Name");
    }

    public String getSnapinDescription()
    {
        return m_bundle.getString("NT Physical Disk Description");
    }

    public String getParentUniqueID()
    {
        return "NTDiskListView";
    }

    protected boolean isForServers()
    {
        return false;
    }

    public void buildDataDefinitions()
    {
        m_tableDD = new TableDataDefinition();
        addColumn(m_bundle.getString("Access"), new EnumerationDataItem(
            "com.novell.managewise.nodemanagement.resources.StorageAccessEnumBundle", new SnmpIdentifier(TABLE + 1, 1)));
        addColumn(m_bundle.getString("Type"), new EnumerationDataItem(
            "com.novell.managewise.nodemanagement.resources.StorageMediaEnumBundle", new SnmpIdentifier(TABLE + 2, 1)));
        addColumn(m_bundle.getString("Size (KB)"), new IntegerDataItem(new SnmpIdentifier(TABLE + 4, 1)));
    }
}
