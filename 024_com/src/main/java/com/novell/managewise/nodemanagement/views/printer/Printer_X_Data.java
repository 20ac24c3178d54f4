package com.novell.managewise.nodemanagement.views.printer;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.managewise.lego.Column;
import com.novell.managewise.lego.DisplayStringDataItem;
import com.novell.managewise.lego.EnumerationDataItem;
import com.novell.managewise.lego.Row;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.TableDataDefinition;
import com.novell.managewise.lego.TextDataDefinition;
import com.novell.managewise.lego.TransportAddressDataItem;
import com.novell.managewise.nodemanagement.namespace.NodeManagement;
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;
import com.novell.managewise.nodemanagement.views.AbstractLeafNodeSummaryView;

import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JLabel;

/**
 * The data of one printer of a network OS server: the row of the server's printer table (the
 * columns the printer summary view lists) shown by the printer's summary view.
 */
public class Printer_X_Data extends AbstractLeafNodeSummaryView
{
    ResourceBundle m_Bundle = ResourceBundle.getBundle("com.novell.managewise.nodemanagement.resources.PrinterBundle");
    /** The headings shown, filled by getTableDataDefinition. */
    Vector displayColumnNames;

    public Printer_X_Data(Shell sh)
    {
        super(sh);
    }

    public Printer_X_Data(Shell sh, ObjectEntry oe)
    {
        super(sh, oe);
        super.start();
    }

    public TableDataDefinition getTableDataDefinition()
    {
        TableDataDefinition tableDD = new TableDataDefinition();
        tableDD.setRequestIdentifier("PRN");
        displayColumnNames = new Vector();

        SnmpIdentifier id = new SnmpIdentifier("1.3.6.1.4.1.23.2.27.3.13.1.3", 3);
        addColumn(tableDD, "columnnwhrPrinterLocalName", new DisplayStringDataItem(id));

        id = new SnmpIdentifier("1.3.6.1.4.1.23.2.27.3.13.1.4", 3);
        addColumn(tableDD, "columnnwhrPrinterQueueName", new DisplayStringDataItem(id));

        id = new SnmpIdentifier("1.3.6.1.4.1.23.2.27.3.13.1.2", 1);
        addColumn(tableDD, "columnnwhrPrinterType",
                  new EnumerationDataItem("com.novell.managewise.nodemanagement.resources.PrinterTypeEnumerationBundle", id));

        id = new SnmpIdentifier("1.3.6.1.4.1.23.2.27.3.13.1.5", 3);
        addColumn(tableDD, "columnnwhrPrinterServerName", new DisplayStringDataItem(id));

        // The transport address needs the domain (.6) and the address (.7) of the same row.
        SnmpIdentifier iddomain = new SnmpIdentifier("1.3.6.1.4.1.23.2.27.3.13.1.6", 1);
        id = new SnmpIdentifier("1.3.6.1.4.1.23.2.27.3.13.1.7", 3);
        addColumn(tableDD, "columnnwhrPrinterTransportAddress", new TransportAddressDataItem(iddomain, id));

        return tableDD;
    }

    private void addColumn(TableDataDefinition tableDD, String key, com.novell.managewise.lego.DataItem item)
    {
        TextDataDefinition tdd = new TextDataDefinition();
        tdd.setDataItem(item);
        String name = m_Bundle.getString(key);
        displayColumnNames.addElement(name);
        tableDD.addColumn(new Column(name), tdd);
    }

    public Enumeration getColumnNamesToDisplay()
    {
        return displayColumnNames.elements();
    }

    public void getIconAndName(Row row, JLabel label)
    {
        Icon icon = NodeSnapin.getAnInstance().getDisplayIcon(NodeSnapin.NAMESPACE_ID, NodeManagement.PRINTER_INSTANCE);
        label.setIcon(icon);
        int colIndex = m_tableDD.getColumnIndex(m_Bundle.getString("columnnwhrPrinterLocalName"));
        if (row != null && row.getData(colIndex) != null)
            label.setText(row.getData(colIndex).toString());
    }
}
