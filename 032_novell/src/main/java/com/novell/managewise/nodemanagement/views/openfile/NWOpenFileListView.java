package com.novell.managewise.nodemanagement.views.openfile;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.context.ViewSnapinContext;
import com.novell.application.console.snapin.scope.Scope;
import com.novell.managewise.lego.Column;
import com.novell.managewise.lego.DisplayStringDataItem;
import com.novell.managewise.lego.ImageDataDefinition;
import com.novell.managewise.lego.ImageDataItem;
import com.novell.managewise.lego.IntegerDataItem;
import com.novell.managewise.lego.LegoTableDataProvider;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.TableDataDefinition;
import com.novell.managewise.lego.TextDataDefinition;
import com.novell.managewise.nodemanagement.namespace.NodeMgntImages;
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;
import com.novell.utility.legotable.AbstractLegoTabularView;
import com.novell.utility.table.AbstractMWTabularView;

import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This is the NetWare Open File List View.  This view shows the open files
 * on a NetWare server, who opened each file, and the connection that opened
 * the file.
 *
 */

public class NWOpenFileListView extends AbstractLegoTabularView implements
        NodeMgntImages {

    /**
     * Built lazily by getLegoTableDataProvider(); stays null until the view first asks for its
     * data provider.
     */
    public TableDataDefinition m_tableDD;

    /** The bundle used for the view */
    private ResourceBundle m_bundle = ResourceBundle.getBundle(
        "com.novell.managewise.nodemanagement.resources." +
        "NWOpenFileListViewBundle");

    public String getSerializeFileName() {
        return this.getClass().getName();
    }


    /**
     * Get the table data provider.
     *
     * @return  a table data definition
     */
    public LegoTableDataProvider getLegoTableDataProvider() {
        // The definitions are built on first use and then reused. A later direct call to
        // buildDataDefinitions() replaces them.
        if (m_tableDD == null)
            buildDataDefinitions();

        return m_tableDD;
    }

    /**
     * Get the protocol properties
     *
     * @param  oe  an Object Entry
     * @return     SNMP protocol properties
     */
    public Properties getProtocolProperties(ObjectEntry oe) {
        return NodeSnapin.getProtocolProperties(NodeSnapin.getNodeObjectEntry(oe));
    }

    // Each concrete class must implement the following methods
    public String getMWTableSnapinName() {
        return m_bundle.getString("NetWare Open File List View Snapin Name");
    }

    public String getMWTableViewMenuName() {
        return m_bundle.getString("NetWare Open File List View Menu Name");
    }

    public String getSnapinDescription() {
        return m_bundle.getString("NetWare Open File List View Description");
    }

    public String getParentUniqueID() {
        return "NWOpenFileListView";
    }


    // Snapin will appear as a view of the designated node type
    // if that node is instrumented with the appropriate MIBs.
    public Snapin[] getSnapins(Scope scope, SnapinContext con) {
        // Keep these checks in step with doSnapinsExist(). A context that is not a
        // ViewSnapinContext skips them and goes straight to the superclass.
        if (con instanceof ViewSnapinContext) {
            ObjectEntry oe =
                NodeSnapin.getNodeObjectEntry(
                    ((ViewSnapinContext) con).getObjectEntry());

            // Check whether this view would be permitted on the selected node or
            // not.
            boolean allowed =
                NodeSnapin.isTabularViewReadTaskAllowed(
                    oe,
                    NodeSnapin.READ_ONLY + getParentUniqueID());

            // The permission key is READ_ONLY followed by getParentUniqueID(), so changing the
            // parent ID also changes which permission governs this view.
            if (!allowed) {
                return null;
            }

            Vector nodesMibs = NodeSnapin.getInstrumentedMibs(oe);
            // The view is offered only on nodes that report the NetWare server MIB.
            if (!nodesMibs.contains("NetWare-Server-MIB"))
                return null;
        }
        return super.getSnapins(scope, con);
    }

    /**
     * Applies the same permission and MIB rules as getSnapins(). A context that is not a view
     * context always reports true.
     */
    public boolean doSnapinsExist(Scope scope, SnapinContext con) {
        if (con instanceof ViewSnapinContext) {
            ObjectEntry oe =
                NodeSnapin.getNodeObjectEntry(
                    ((ViewSnapinContext) con).getObjectEntry());

            // Check whether this view would be permitted on the selected node or
            // not.
            boolean allowed =
                NodeSnapin.isTabularViewReadTaskAllowed(
                    oe,
                    NodeSnapin.READ_ONLY + getParentUniqueID());

            if (!allowed) {
                return false;
            }

            Vector nodesMibs = NodeSnapin.getInstrumentedMibs(oe);
            if (!nodesMibs.contains("NetWare-Server-MIB"))
                return false;
        }
        return true;
    }

    /** 
     * Build the Data Definitions
     */
    public void buildDataDefinitions() {

        m_tableDD = new TableDataDefinition();

        Column col;
        TextDataDefinition textDD;
        SnmpIdentifier snmpId;

        // add a column that is fixed as the first column	
        ImageDataItem idi = new ImageDataItem();
        idi.setValue(
            NodeSnapin.getAnInstance().getDisplayIcon(
                NodeSnapin.NAMESPACE_ID,
                "file_i.gif"));
        // The image definition is held as a TextDataDefinition, so it can be passed to addColumn
        // like the text columns.
        TextDataDefinition ddIdi = new ImageDataDefinition();
        ddIdi.setDataItem(idi);
        // This header comes from the shared tabular view bundle, not from this view's bundle.
        col = new Column(AbstractMWTabularView.m_TabularViewBundle.getString("Icon"));
        m_tableDD.addColumn(col, ddIdi);

        // add a display string column
        snmpId =
            new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.2.15.1.5", 3);
        // All four data columns read the same SNMP table and differ only in the last arc: 5 file,
        // 3 connection, 6 user, 4 volume. The order of the addColumn calls, not the OID order,
        // decides the column order.
        DisplayStringDataItem diText;
        diText = new DisplayStringDataItem(snmpId);
        textDD = new TextDataDefinition();
        textDD.setDataItem(diText);
        textDD.setRefreshRate(60);
        col = new Column(m_bundle.getString("File"));
        col.setAlwaysAvailable(true); //can't be turned off
        m_tableDD.addColumn(col, textDD);
        
        
        // add a integer column
        snmpId =
            new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.2.15.1.3", 3);
        IntegerDataItem diInt;
        diInt = new IntegerDataItem(snmpId);
        textDD = new TextDataDefinition();
        textDD.setRefreshRate(60);
        textDD.setDataItem(diInt);
        col = new Column(m_bundle.getString("Connection #"));
        m_tableDD.addColumn(col, textDD);
	
        // add a display string column
        snmpId =
            new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.2.15.1.6", 3);
        diText = new DisplayStringDataItem(snmpId);
        textDD = new TextDataDefinition();
        textDD.setDataItem(diText);
        textDD.setRefreshRate(60);
        col = new Column(m_bundle.getString("User"));
        m_tableDD.addColumn(col, textDD);

        // add a display string column as last column
        snmpId =
            new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.2.15.1.4", 3);
        diText = new DisplayStringDataItem(snmpId);
        textDD = new TextDataDefinition();
        textDD.setDataItem(diText);
        textDD.setRefreshRate(60);
        col = new Column(m_bundle.getString("Volume"));
        m_tableDD.addColumn(col, textDD);

        // The table refreshes every 60, the same rate as each of its columns.
        m_tableDD.setRefreshRate(60);

    }

    /**
     * No object entry is created for a row of this view.
     *
     * @param row  a row in the table
     * @return     null.
     */
    public ObjectEntry createOEForRow(int row) {
       // Rows are not selectable objects, so no object entry is made for them.
       return null;
    } 
}
