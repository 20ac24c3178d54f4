package com.novell.managewise.nodemanagement.views.connections;

import com.novell.application.console.snapin.DefaultObjectEntryEnumeration;
import com.novell.application.console.snapin.DisplayNameSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.SnapinException;
import com.novell.managewise.lego.Column;
import com.novell.managewise.lego.DisplayStringDataItem;
import com.novell.managewise.lego.IntegerDataItem;
import com.novell.managewise.lego.LegoException;
import com.novell.managewise.lego.Row;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.TableDataDefinition;
import com.novell.managewise.lego.TextDataDefinition;
import com.novell.managewise.nodemanagement.namespace.ExtendChildrenSnapin;
import com.novell.managewise.nodemanagement.namespace.NodeManagement;
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;
import com.novell.managewise.nodemanagement.views.SNMPObjectEntry;

import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Gives the connections container of a file server its children: one connection entry a row of
 * the server's connection table, named "number,login name" (its display name the login name), its
 * instance the row's.
 */
public class ConnectionContainerExtensionSnapin implements Snapin, ExtendChildrenSnapin, DisplayNameSnapin
{
    static final String CONNECTION_TABLE = ".1.3.6.1.4.1.23.2.28.3.8.1.";

    ResourceBundle m_Bundle = ResourceBundle.getBundle("com.novell.managewise.nodemanagement.resources.Connection_X_Resources");

    public String getSnapinName()
    {
        return m_Bundle.getString("ContainerExtensionSnapinName");
    }

    public String getSnapinDescription()
    {
        return m_Bundle.getString("ContainerExtensionSnapinDesc");
    }

    public boolean initSnapin(InitSnapinInfo info)
    {
        return true;
    }

    public void shutdownSnapin()
    {
    }

    public ObjectEntryEnumeration getChildren(ObjectEntry parent) throws SnapinException
    {
        TableDataDefinition table = new TableDataDefinition();
        table.addColumn(new Column("Connection #"),
            new TextDataDefinition(new IntegerDataItem(new SnmpIdentifier(CONNECTION_TABLE + 1, 3))));
        table.addColumn(new Column("Login Name"),
            new TextDataDefinition(new DisplayStringDataItem(new SnmpIdentifier(CONNECTION_TABLE + 2, 3))));
        table.setProtocolProperties(NodeSnapin.getProtocolProperties(NodeSnapin.getNodeObjectEntry(parent)));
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
        if (table.getErrorStatus() != 0 && table.getErrorStatus() != 2)
            throw new SnapinException();
        Vector children = new Vector();
        for (Enumeration rows = table.getRows(); rows.hasMoreElements();)
        {
            Row row = (Row)rows.nextElement();
            children.addElement(new SNMPObjectEntry(row.getData(0).toString() + "," + row.getData(1).toString(),
                NodeSnapin.getObjectType(NodeManagement.CONNECTIONS_INSTANCE), parent, row.getInstance()));
        }
        return new DefaultObjectEntryEnumeration(children);
    }

    /** The part of the entry's name after the connection number: the login name. */
    public String getDisplayName(ObjectEntry entry)
    {
        String name = entry.getName();
        return name.substring(name.indexOf(',') + 1);
    }

    public String getDisplayName(String namespace, String type)
    {
        return type;
    }
}
