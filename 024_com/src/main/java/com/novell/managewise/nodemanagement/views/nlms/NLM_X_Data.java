package com.novell.managewise.nodemanagement.views.nlms;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.managewise.lego.Column;
import com.novell.managewise.lego.ConcatenationDataItem;
import com.novell.managewise.lego.DateAndTimeDataItem;
import com.novell.managewise.lego.DisplayStringDataItem;
import com.novell.managewise.lego.IntegerDataItem;
import com.novell.managewise.lego.Row;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.TableDataDefinition;
import com.novell.managewise.lego.TextDataDefinition;
import com.novell.managewise.nodemanagement.namespace.NodeMgntImages;
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;
import com.novell.managewise.nodemanagement.views.AbstractLeafNodeSummaryView;

import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JLabel;

/**
 * The summary of one NLM of a file server: its row of the server's NLM table (the table the
 * NLMs view lists), the name as heading over its version, release date, memory, description and
 * copyright.
 */
public class NLM_X_Data extends AbstractLeafNodeSummaryView
{
    static final String NLM_TABLE = ".1.3.6.1.4.1.23.2.28.9.1.1.";

    ResourceBundle m_bundle;
    Vector displayColumnNames;

    public NLM_X_Data(Shell sh, ObjectEntry oe)
    {
        super(sh, oe);
        m_bundle = ResourceBundle.getBundle("com.novell.managewise.nodemanagement.resources.NLMsBundle");
        super.start();
    }

    public TableDataDefinition getTableDataDefinition()
    {
        TableDataDefinition table = new TableDataDefinition();
        displayColumnNames = new Vector();

        table.addColumn(new Column(m_bundle.getString("Name")),
            new TextDataDefinition(new DisplayStringDataItem(new SnmpIdentifier(NLM_TABLE + 2, 3))));

        ConcatenationDataItem version = new ConcatenationDataItem(3, ".");
        version.addDataIdentifier(new SnmpIdentifier(NLM_TABLE + 7, 1));
        version.addDataIdentifier(new SnmpIdentifier(NLM_TABLE + 8, 1));
        version.addDataIdentifier(new SnmpIdentifier(NLM_TABLE + 9, 1));
        add(table, "Version", version);
        add(table, "Released", new DateAndTimeDataItem(new SnmpIdentifier(NLM_TABLE + 10, 1)));
        add(table, "Memory", new IntegerDataItem(new SnmpIdentifier(NLM_TABLE + 4, 1)));
        add(table, "Description", new DisplayStringDataItem(new SnmpIdentifier(NLM_TABLE + 3, 3)));
        add(table, "Copyright", new DisplayStringDataItem(new SnmpIdentifier(NLM_TABLE + 5, 3)));
        table.setRefreshRate(60);
        return table;
    }

    private void add(TableDataDefinition table, String key, com.novell.managewise.lego.DataItem item)
    {
        String name = m_bundle.getString(key);
        displayColumnNames.addElement(name);
        table.addColumn(new Column(name), new TextDataDefinition(item));
    }

    public Enumeration getColumnNamesToDisplay()
    {
        return displayColumnNames.elements();
    }

    public void getIconAndName(Row row, JLabel label)
    {
        label.setIcon(NodeSnapin.getAnInstance().getDisplayIcon(NodeSnapin.NAMESPACE_ID, NodeMgntImages.NLM_INSTANCE));
        if (row != null)
            label.setText("    " + row.getData(m_tableDD.getColumnIndex(m_bundle.getString("Name"))).toString());
    }
}
