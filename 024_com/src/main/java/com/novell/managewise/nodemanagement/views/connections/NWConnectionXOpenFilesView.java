package com.novell.managewise.nodemanagement.views.connections;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.context.ViewSnapinContext;
import com.novell.application.console.snapin.scope.Scope;
import com.novell.managewise.lego.Column;
import com.novell.managewise.lego.DisplayStringDataItem;
import com.novell.managewise.lego.IntegerDataItem;
import com.novell.managewise.lego.LegoTableDataProvider;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.TableDataDefinition;
import com.novell.managewise.lego.TextDataDefinition;
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;
import com.novell.managewise.nodemanagement.views.SNMPObjectEntry;
import com.novell.managewise.nodemanagement.views.ViewID;
import com.novell.utility.legotable.AbstractLegoTabularView;

import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * The files one connection of a file server holds open: the rows of the server's open file
 * table (the table a volume's open files view shows) whose connection number is the connection's
 * - file name, connection number, login name, directory number, volume ID.
 */
public class NWConnectionXOpenFilesView extends AbstractLegoTabularView
{
    static final String OPEN_FILE_TABLE = ".1.3.6.1.4.1.23.2.28.2.15.1.";

    private ResourceBundle m_bundle = ResourceBundle.getBundle(
        "com.novell.managewise.nodemanagement.resources.NWConnectionBundle");

    private TableDataDefinition m_tableDD;

    public String getSerializeFileName()
    {
        return getClass().getName();
    }

    public String getMWTableSnapinName()
    {
        return m_bundle.getString("NetWare Connection  X Open Files Snapin Name");
    }

    public String getMWTableViewMenuName()
    {
        return m_bundle.getString("NetWare Connection X Open Files Menu Name");
    }

    public String getSnapinDescription()
    {
        return m_bundle.getString("NetWare Connection X Open Files Description");
    }

    public String getParentUniqueID()
    {
        return ViewID.CONNECTION_X_OPENFILES_VIEW;
    }

    public Properties getProtocolProperties(ObjectEntry oe)
    {
        return NodeSnapin.getProtocolProperties(NodeSnapin.getNodeObjectEntry(oe));
    }

    public LegoTableDataProvider getLegoTableDataProvider()
    {
        m_tableDD = new TableDataDefinition();
        m_tableDD.setRefreshRate(5);
        add("FileName", new DisplayStringDataItem(new SnmpIdentifier(OPEN_FILE_TABLE + 5, 3)));
        add("ConnectionNumber", new IntegerDataItem(new SnmpIdentifier(OPEN_FILE_TABLE + 3, 3)));
        add("LoginName", new DisplayStringDataItem(new SnmpIdentifier(OPEN_FILE_TABLE + 6, 3)));
        add("DirectoryNumber", new IntegerDataItem(new SnmpIdentifier(OPEN_FILE_TABLE + 2, 3)));
        add("VolumeID", new IntegerDataItem(new SnmpIdentifier(OPEN_FILE_TABLE + 1, 3)));
        return m_tableDD;
    }

    private void add(String key, com.novell.managewise.lego.DataItem item)
    {
        m_tableDD.addColumn(new Column(m_bundle.getString(key)), new TextDataDefinition(item));
    }

    /**
     * The open file table's model, showing only the rows of the connection (its number the last
     * number of the connection entry's instance).
     */
    public TableModel createAppModel(TableColumnModel tcm, int command)
    {
        final TableModel all = super.createAppModel(tcm, command);
        String instance = ((SNMPObjectEntry)getParentOE()).getInstanceOID().toString();
        final String number = instance.substring(instance.lastIndexOf('.') + 1);
        final int column = m_tableDD.getColumnIndex(m_bundle.getString("ConnectionNumber"));
        final AbstractTableModel mine = new AbstractTableModel()
        {
            private Vector rows()
            {
                Vector rows = new Vector();
                for (int i = 0; i < all.getRowCount(); i++)
                {
                    Object value = all.getValueAt(i, column);
                    if (value != null && number.equals(value.toString()))
                        rows.addElement(new Integer(i));
                }
                return rows;
            }

            public int getRowCount()
            {
                return rows().size();
            }

            public int getColumnCount()
            {
                return all.getColumnCount();
            }

            public String getColumnName(int c)
            {
                return all.getColumnName(c);
            }

            public Object getValueAt(int row, int c)
            {
                Vector rows = rows();
                return row < rows.size() ? all.getValueAt(((Integer)rows.elementAt(row)).intValue(), c) : null;
            }
        };
        all.addTableModelListener(new TableModelListener()
        {
            public void tableChanged(TableModelEvent e)
            {
                mine.fireTableDataChanged();
            }
        });
        return mine;
    }

    /** Offered for a connection of a server with the server MIB whose user may read open files. */
    public boolean doSnapinsExist(Scope scope, SnapinContext context)
    {
        if (!(context instanceof ViewSnapinContext))
            return false;
        ObjectEntry oe = ((ViewSnapinContext)context).getObjectEntry();
        if (!(oe instanceof SNMPObjectEntry))
            return false;
        ObjectEntry node = NodeSnapin.getNodeObjectEntry(oe);
        Vector mibs = NodeSnapin.getInstrumentedMibs(node);
        return NodeSnapin.isTabularViewReadTaskAllowed(node, NodeSnapin.READ_ONLY + getParentUniqueID())
            && mibs != null && mibs.contains("NetWare-Server-MIB");
    }

    public Snapin[] getSnapins(Scope scope, SnapinContext context)
    {
        return doSnapinsExist(scope, context) ? super.getSnapins(scope, context) : null;
    }

    public ObjectEntry createOEForRow(int row)
    {
        return null;
    }
}
