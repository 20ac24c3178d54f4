package com.novell.managewise.nodemanagement.views.user;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.context.ViewSnapinContext;
import com.novell.application.console.snapin.scope.Scope;
import com.novell.managewise.lego.LegoTableDataProvider;
import com.novell.managewise.lego.Row;
import com.novell.managewise.lego.TableDataDefinition;
import com.novell.managewise.nodemanagement.namespace.NodeManagement;
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;
import com.novell.managewise.nodemanagement.views.SNMPObjectEntry;
import com.novell.managewise.nodemanagement.views.connections.Connection_X_Data;
import com.novell.utility.legotable.AbstractLegoTabularView;

import java.util.Properties;
import java.util.ResourceBundle;

/**
 * The connections of a file server as a table, one row a connection of the server's
 * connection table (the table a connection's summary shows one row of): number, login name,
 * client address, connection time, privileges, status, bytes read and written, NCP requests,
 * open files and locked records.
 */
public class NWConnectionListView extends AbstractLegoTabularView
{
    private TableDataDefinition m_tableDD;

    private ResourceBundle m_bundle = ResourceBundle.getBundle(
        "com.novell.managewise.nodemanagement.resources.UserTableBundle");

    public String getSerializeFileName()
    {
        return getClass().getName();
    }

    public LegoTableDataProvider getLegoTableDataProvider()
    {
        m_tableDD = new Connection_X_Data(shell).getTableDataDefinition();
        return m_tableDD;
    }

    public Properties getProtocolProperties(ObjectEntry oe)
    {
        return NodeSnapin.getProtocolProperties(NodeSnapin.getNodeObjectEntry(oe));
    }

    public String getMWTableSnapinName()
    {
        return m_bundle.getString("Connections List View Snapin Name");
    }

    public String getMWTableViewMenuName()
    {
        return m_bundle.getString("Connections List View Menu Name");
    }

    public String getSnapinDescription()
    {
        return m_bundle.getString("Connections List View Details");
    }

    public String getParentUniqueID()
    {
        return "NWConnectionListView";
    }

    /** Offered when the node lets its user read this view and has the server MIB. */
    public boolean doSnapinsExist(Scope scope, SnapinContext context)
    {
        if (context instanceof ViewSnapinContext)
        {
            ObjectEntry oe = NodeSnapin.getNodeObjectEntry(((ViewSnapinContext)context).getObjectEntry());
            return NodeSnapin.isTabularViewReadTaskAllowed(oe, NodeSnapin.READ_ONLY + getParentUniqueID())
                && NodeSnapin.getInstrumentedMibs(oe).contains("NetWare-Server-MIB");
        }
        return true;
    }

    public Snapin[] getSnapins(Scope scope, SnapinContext context)
    {
        return doSnapinsExist(scope, context) ? super.getSnapins(scope, context) : null;
    }

    /** The connection entry of the row, named as the connections container names its children. */
    public ObjectEntry createOEForRow(int selectedRowIndex)
    {
        Row row = m_tableDD.getRow(selectedRowIndex);
        String name = row.getData(m_tableDD.getColumnIndex(m_bundle.getString("Connection #"))) + ","
            + row.getData(m_tableDD.getColumnIndex(m_bundle.getString("Login Name")));
        return new SNMPObjectEntry(name, NodeSnapin.getObjectType(NodeManagement.CONNECTIONS_INSTANCE),
            m_ParentOE, row.getInstance());
    }
}
