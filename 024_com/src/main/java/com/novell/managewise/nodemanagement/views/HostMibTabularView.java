package com.novell.managewise.nodemanagement.views;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.context.ViewSnapinContext;
import com.novell.application.console.snapin.scope.Scope;
import com.novell.managewise.lego.Column;
import com.novell.managewise.lego.DataItem;
import com.novell.managewise.lego.LegoTableDataProvider;
import com.novell.managewise.lego.OIDDataItem;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.TableDataDefinition;
import com.novell.managewise.lego.TextDataDefinition;
import com.novell.managewise.nodemanagement.namespace.ExtendChildrenSnapin;
import com.novell.managewise.nodemanagement.namespace.ExtendChildrenSnapinContext;
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;
import com.novell.utility.legotable.AbstractLegoTabularView;

import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * A lego table view of a table of the host resources MIB of a node (its software, file systems,
 * storage): offered when the node's agent has that MIB and its user may read the view; a view of
 * what a server's own MIB shows better (isForServers false) is left to the server's view.
 */
public abstract class HostMibTabularView extends AbstractLegoTabularView
{
    public static final String HOST_RESOURCES_MIB = "HOST-RESOURCES-MIB";
    public static final String SERVER_MIB = "NetWare-Server-MIB";

    protected TableDataDefinition m_tableDD;

    /** Makes m_tableDD, the table the view shows. */
    public abstract void buildDataDefinitions();

    /** Whether the view is offered on a node with the server MIB as well. */
    protected boolean isForServers()
    {
        return true;
    }

    public String getSerializeFileName()
    {
        return getClass().getName();
    }

    public LegoTableDataProvider getLegoTableDataProvider()
    {
        buildDataDefinitions();
        return m_tableDD;
    }

    public Properties getProtocolProperties(ObjectEntry oe)
    {
        return NodeSnapin.getProtocolProperties(NodeSnapin.getNodeObjectEntry(oe));
    }

    /** Adds a column of that heading showing the item. */
    protected void addColumn(String heading, DataItem item)
    {
        m_tableDD.addColumn(new Column(heading), new TextDataDefinition(item));
    }

    /** An object identifier shown as its text in the bundle (the OID with a leading dot the key). */
    protected static DataItem oidText(final String bundleName, String oid)
    {
        return new OIDDataItem(new SnmpIdentifier(oid))
        {
            public synchronized String toString()
            {
                if (getValue() == null)
                    return super.toString();
                try
                {
                    return ResourceBundle.getBundle(bundleName).getString(getValue().toString());
                }
                catch (MissingResourceException e)
                {
                    return getValue().toString();
                }
            }
        };
    }

    /** Whether the node of the entry has the MIBs of the view and its user may read it. */
    protected boolean isOffered(ObjectEntry entry)
    {
        ObjectEntry node = NodeSnapin.getNodeObjectEntry(entry);
        if (!NodeSnapin.isTabularViewReadTaskAllowed(node, NodeSnapin.READ_ONLY + getParentUniqueID()))
            return false;
        Vector mibs = NodeSnapin.getInstrumentedMibs(node);
        return mibs != null && mibs.contains(HOST_RESOURCES_MIB) && (isForServers() || !mibs.contains(SERVER_MIB));
    }

    public boolean doSnapinsExist(Scope scope, SnapinContext context)
    {
        if (context instanceof ViewSnapinContext)
            return isOffered(((ViewSnapinContext)context).getObjectEntry());
        if (context instanceof ExtendChildrenSnapinContext)
            return isOffered(((ExtendChildrenSnapinContext)context).getObjectEntry());
        return true;
    }

    public Snapin[] getSnapins(Scope scope, SnapinContext context)
    {
        if (!doSnapinsExist(scope, context))
            return null;
        if (context instanceof ExtendChildrenSnapinContext)
            return (this instanceof ExtendChildrenSnapin) ? new Snapin[] { this } : null;
        return super.getSnapins(scope, context);
    }

    /** The rows are no objects of their own. */
    public ObjectEntry createOEForRow(int row)
    {
        return null;
    }
}
