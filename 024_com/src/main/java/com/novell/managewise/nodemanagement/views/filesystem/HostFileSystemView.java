package com.novell.managewise.nodemanagement.views.filesystem;

import com.novell.application.console.snapin.DefaultObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.SnapinException;
import com.novell.managewise.lego.DateAndTimeDataItem;
import com.novell.managewise.lego.DisplayStringDataItem;
import com.novell.managewise.lego.EnumerationDataItem;
import com.novell.managewise.lego.IntegerDataItem;
import com.novell.managewise.lego.LegoException;
import com.novell.managewise.lego.Row;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.TableDataDefinition;
import com.novell.managewise.nodemanagement.namespace.ExtendChildrenSnapin;
import com.novell.managewise.nodemanagement.namespace.NodeManagement;
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;
import com.novell.managewise.nodemanagement.views.HostMibTabularView;
import com.novell.managewise.nodemanagement.views.SNMPObjectEntry;

import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * The file systems (volumes) of a node that is no file server, from the host resources MIB's file
 * system table (hrFSTable): mount point, remote mount point, type, access, bootable, last full and
 * partial backup. It also gives the node's volumes container its children, one volume a file
 * system named by its mount point.
 */
public class HostFileSystemView extends HostMibTabularView implements ExtendChildrenSnapin
{
    static final String BUNDLE = "com.novell.managewise.nodemanagement.resources.HostFileSystemViewBundle";
    static final String TABLE = ".1.3.6.1.2.1.25.3.8.1.";

    private ResourceBundle m_bundle = ResourceBundle.getBundle(BUNDLE);

    public String getMWTableSnapinName()
    {
        return m_bundle.getString("Host File System View Snapin Name");
    }

    public String getMWTableViewMenuName()
    {
        return m_bundle.getString("Host File System View Menu Name");
    }

    public String getSnapinDescription()
    {
        return m_bundle.getString("Host File System View Description");
    }

    public String getParentUniqueID()
    {
        return "HostFileSystemView";
    }

    protected boolean isForServers()
    {
        return false;
    }

    public void buildDataDefinitions()
    {
        m_tableDD = new TableDataDefinition();
        addColumn(m_bundle.getString("Mount Point"), new DisplayStringDataItem(new SnmpIdentifier(TABLE + 2, 3)));
        addColumn(m_bundle.getString("Remote Mount Point"), new DisplayStringDataItem(new SnmpIdentifier(TABLE + 3, 3)));
        addColumn(m_bundle.getString("Type"), oidText(BUNDLE, TABLE + 4));
        addColumn(m_bundle.getString("Access"), new EnumerationDataItem(BUNDLE, new SnmpIdentifier(TABLE + 5, 1)));
        addColumn(m_bundle.getString("Bootable"), new IntegerDataItem(new SnmpIdentifier(TABLE + 6, 1)));
        addColumn(m_bundle.getString("Last Full Backup"), new DateAndTimeDataItem(new SnmpIdentifier(TABLE + 8, 3)));
        addColumn(m_bundle.getString("Last Partial Backup"), new DateAndTimeDataItem(new SnmpIdentifier(TABLE + 9, 3)));
    }

    /** The volumes of the node: one a file system of the table, named by its mount point. */
    public ObjectEntryEnumeration getChildren(ObjectEntry parent) throws SnapinException
    {
        TableDataDefinition table = new TableDataDefinition();
        table.addColumn(new com.novell.managewise.lego.Column(m_bundle.getString("Mount Point")),
            new com.novell.managewise.lego.TextDataDefinition(new DisplayStringDataItem(new SnmpIdentifier(TABLE + 2, 3))));
        table.setProtocolProperties(getProtocolProperties(parent));
        try
        {
            table.syncGetAgentData();
        }
        catch (LegoException e)
        {
            throw new SnapinException(e.getMessage());
        }
        finally
        {
            table.close();
        }
        Vector children = new Vector();
        for (Enumeration rows = table.getRows(); rows.hasMoreElements();)
        {
            Row row = (Row)rows.nextElement();
            children.addElement(new SNMPObjectEntry(row.getData(0).toString(),
                NodeSnapin.getObjectType(NodeManagement.VOLUME_INSTANCE), parent, row.getInstance()));
        }
        return new DefaultObjectEntryEnumeration(children);
    }
}
