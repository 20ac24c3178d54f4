/*
 * Builds the table definition for a single connection's data view, where each column pulls one
 * SNMP value through a typed data item and is labelled with a string from the UserTableBundle
 * resource bundle. getTableDataDefinition creates the eleven columns and records in
 * displayColumnNames the names of all of them except "Connection #" and "Login Name";
 * getColumnNamesToDisplay then hands those names out. The two columns left out are used by
 * getIconAndName instead, which combines their values into a row label with the connections icon.
 * The Privileges column decodes its value through a table of every combination of six privilege
 * bits, built by getPrivilegesHashTable.
 */
package com.novell.managewise.nodemanagement.views.connections;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.managewise.lego.BitMappedEnumerationDataItem;
import com.novell.managewise.lego.Column;
import com.novell.managewise.lego.CounterDataItem;
import com.novell.managewise.lego.DataDefinition;
import com.novell.managewise.lego.DateAndTimeDataItem;
import com.novell.managewise.lego.DisplayStringDataItem;
import com.novell.managewise.lego.EnumerationDataItem;
import com.novell.managewise.lego.IntegerDataItem;
import com.novell.managewise.lego.Row;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.TableDataDefinition;
import com.novell.managewise.lego.TextDataDefinition;
import com.novell.managewise.lego.TransportAddressDataItem;
import com.novell.managewise.nodemanagement.namespace.NodeManagement;
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;
import com.novell.managewise.nodemanagement.views.AbstractLeafNodeSummaryView;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JLabel;

/**
 *
 * This class shows list of data for the selected Connection  of the selected
 * Server.  This is implemented using TableDataDefinition class.
 *
 */
public class Connection_X_Data
        extends AbstractLeafNodeSummaryView
{
    /**
     * Set only by the two-argument constructor, so it stays null when the view is built with just
     * a Shell.
     */
    private ObjectEntry nodeObjectEntry;
    ResourceBundle m_bundle;
    /**
     * Stays null until getTableDataDefinition runs, so getColumnNamesToDisplay called before that
     * would fail on the null Vector.
     */
    Vector displayColumnNames;

    /**
     * This constructor does not call start, unlike the two-argument one.
     */
    public Connection_X_Data(Shell sh)
    {
        super(sh);
        m_bundle = ResourceBundle.getBundle("com.novell.managewise.nodemanagement.resources.UserTableBundle");
    }

    public Connection_X_Data(Shell sh, ObjectEntry oe)
    {
        super(sh, oe);
        nodeObjectEntry = oe;
        m_bundle = ResourceBundle.getBundle("com.novell.managewise.nodemanagement.resources.UserTableBundle");
        // start is called last, after nodeObjectEntry and m_bundle are assigned, so anything it
        // sets off can already use them.
        super.start();
    }

    public TableDataDefinition getTableDataDefinition() {
        TableDataDefinition m_tableDD = new TableDataDefinition();
        m_tableDD.setRequestIdentifier("CONC");
        // A fresh Vector is made on each call, so calling this method again rebuilds the list
        // rather than adding duplicate names.
        displayColumnNames = new Vector();

        // Every column follows the same steps: an SNMP identifier, a data item that formats that
        // value, a TextDataDefinition refreshed at rate 60, and a Column named from the bundle.
        SnmpIdentifier id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.3.8.1.1", 3);
        IntegerDataItem intDataItem = new IntegerDataItem(id);
        TextDataDefinition tdd = new TextDataDefinition();
        tdd.setDataItem(intDataItem);
        tdd.setRefreshRate(60);

        if (m_bundle == null)
            System.out.println("crib : bundle null");
        Column col = new Column(m_bundle.getString("Connection #"));
        if (m_tableDD == null)
            System.out.println("crib : table null");
        if (col == null)
            System.out.println("crib : table null");
        if (tdd == null)
            System.out.println("crib : table null");
        m_tableDD.addColumn(col, tdd);

        id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.3.8.1.2", 3);
        DisplayStringDataItem txtDataItem = new DisplayStringDataItem(id);
        tdd = new TextDataDefinition(); 
        tdd.setDataItem(txtDataItem);
        tdd.setRefreshRate(60);
        col = new Column(m_bundle.getString("Login Name"));
        m_tableDD.addColumn(col, tdd);

        id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.3.8.1.3", 3);
        SnmpIdentifier id2 = new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.3.8.1.4", 3);
        // The client address is read from two identifiers, .1.3 and .1.4, which are combined into
        // one transport address item.
        TransportAddressDataItem transportDataItem = new TransportAddressDataItem(id,id2); 
        tdd = new TextDataDefinition(); 
        tdd.setDataItem(transportDataItem);
        tdd.setRefreshRate(60);
        String name = m_bundle.getString("Client Address");
        col = new Column(name);
        // From this column on, each name is also added to displayColumnNames; the two columns
        // above are left out of that list.
        displayColumnNames.addElement(name);
        m_tableDD.addColumn(col, tdd);

        id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.3.8.1.5", 3);
        DateAndTimeDataItem dateTimeDataItem = new DateAndTimeDataItem(id); 
        tdd = new TextDataDefinition(); 
        tdd.setDataItem(dateTimeDataItem);
        tdd.setRefreshRate(60);
        name = m_bundle.getString("Connection time");
        col = new Column(name);
        displayColumnNames.addElement(name);
        m_tableDD.addColumn(col, tdd);

        id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.3.8.1.11", 3);
        // Values of this identifier are looked up as decimal-string keys in the privileges table,
        // for example the key "5".
        Hashtable hash = getPrivilegesHashTable();
        EnumerationDataItem enum_DataItem = new EnumerationDataItem(hash, id); 
        tdd = new TextDataDefinition(); 
        tdd.setDataItem(enum_DataItem);
        tdd.setRefreshRate(60);
        name = m_bundle.getString("Privileges");
        col = new Column(name);
        displayColumnNames.addElement(name);
        m_tableDD.addColumn(col, tdd);

        id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.3.8.1.12", 3);
        // Status values are decoded by bit through the named ConnectionStatusEnumBundle rather
        // than through a Hashtable as Privileges is.
        BitMappedEnumerationDataItem enumPowerDataItem = new BitMappedEnumerationDataItem("com.novell.managewise.nodemanagement.resources.ConnectionStatusEnumBundle", id);
        tdd = new TextDataDefinition(); 
        tdd.setDataItem(enumPowerDataItem);
        tdd.setRefreshRate(60);
        name = m_bundle.getString("Status");
        col = new Column(name);
        displayColumnNames.addElement(name);
        m_tableDD.addColumn(col, tdd);
 
        id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.3.8.1.6", 3);
        CounterDataItem countDataItem = new CounterDataItem(id);  
        tdd = new TextDataDefinition(); 
        tdd.setDataItem(countDataItem);
        tdd.setRefreshRate(60);
        name = m_bundle.getString("Read Bytes");
        col = new Column(name);
        displayColumnNames.addElement(name);
        m_tableDD.addColumn(col, tdd);
 
        id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.3.8.1.7", 3);
        countDataItem = new CounterDataItem(id);   
        tdd = new TextDataDefinition(); 
        tdd.setDataItem(countDataItem);
        tdd.setRefreshRate(60);
        name = m_bundle.getString("Written Bytes");
        col = new Column(name);
        displayColumnNames.addElement(name);
        m_tableDD.addColumn(col, tdd);
 
        id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.3.8.1.8", 3);
        countDataItem = new CounterDataItem(id);   
        tdd = new TextDataDefinition(); 
        tdd.setDataItem(countDataItem);
        tdd.setRefreshRate(60);
        name = m_bundle.getString("NCP Requests");
        col = new Column(name);
        displayColumnNames.addElement(name);
        m_tableDD.addColumn(col, tdd);
 
        id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.3.8.1.9", 1);
        intDataItem = new IntegerDataItem(id);
        tdd = new TextDataDefinition(); 
        tdd.setDataItem(intDataItem);
        tdd.setRefreshRate(60);
        name = m_bundle.getString("Open Files");
        col = new Column(name);
        displayColumnNames.addElement(name);
        m_tableDD.addColumn(col, tdd);
 
        id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.3.8.1.10", 1);
        intDataItem = new IntegerDataItem(id);
        tdd = new TextDataDefinition(); 
        tdd.setDataItem(intDataItem);
        tdd.setRefreshRate(60);
        name = m_bundle.getString("Locked Records");
        col = new Column(name);
        displayColumnNames.addElement(name);
        m_tableDD.addColumn(col, tdd);
 
        m_tableDD.setRefreshRate(60);

        return m_tableDD;
    }
	
    /**
     * Returns the nine column names recorded by the last getTableDataDefinition call, in the order
     * their columns were added.
     */
    public Enumeration getColumnNamesToDisplay() {
        return displayColumnNames.elements();
    }

    /**
     * Always sets the connections icon; the text is only set when a row is given.
     */
    public void getIconAndName(Row row, JLabel label) 
    {
        Icon icon = NodeSnapin.getAnInstance().getDisplayIcon(NodeSnapin.NAMESPACE_ID, 
                                                              NodeManagement.CONNECTIONS_INSTANCE); 
        label.setIcon (icon);

        // m_tableDD here is the field inherited from the parent class, not the local built in
        // getTableDataDefinition, and both columns are found by their localized names.
        int connectionIndex = m_tableDD.getColumnIndex(m_bundle.getString("Connection #"));
        int loginIndex = m_tableDD.getColumnIndex(m_bundle.getString("Login Name"));
        // A row whose connection number is 12 and login name is ADMIN gets the text "
        // Connection #12 ; ADMIN".
        if (row != null)
            label.setText("    Connection #" + row.getData(connectionIndex).toString() + " ; " + 
                           row.getData(loginIndex).toString());
    }

    /**
     * Builds a table that maps each possible privilege bit mask to a comma-separated list of
     * privilege names.
     */
    private Hashtable getPrivilegesHashTable() {
        Hashtable hash = new Hashtable();
        ResourceBundle resources = ResourceBundle.getBundle("com.novell.managewise.nodemanagement.resources.PrivilegesBundle");
                                                            
        // create bit index  based on privileges
        int max_power =  Integer.parseInt("5"); // possible bit positions
        // With max_power 5 the array holds six names, read from PrivilegesBundle under the keys
        // "0" to "5".
        String privileges[] = new String[max_power+1];
        for (int i=0; i<= max_power; i++)
        {
            privileges[i] = resources.getString(new Integer(i).toString());
        }

        // one entry for every combination of privilege bits
        int num_entries = (int) Math.pow(2.0, max_power + 1);
        int i;
        int j;

        String comma = ",";
        // num_entries is 2^6 = 64, so the masks 0 to 63 each get an entry.
        for (i=0; i<num_entries; i++)
        {
            StringBuffer privilege = new StringBuffer("");
            boolean firstEntry = true;
            for (j=0; j<=max_power; j++)
            {
                // Bits are scanned from bit 0 upward, so names always appear in bit order; for
                // mask 5 (bits 0 and 2) the text is the name for "0", a comma, then the name for
                // "2".
                if ((i & (int) Math.pow(2.0, j)) != 0)
                {
                    if (firstEntry)
                    {
                        privilege.append(privileges[j]);
                        firstEntry = false;
                    }
                    else
                    {
                        privilege.append(comma).append(privileges[j]);
                    }
                }
            }
            // Keys are decimal strings, so mask 0 maps to an empty string and mask 63 lists all
            // six names.
            hash.put(new Integer(i).toString(), privilege.toString());
        }
        return hash;
    }

}
