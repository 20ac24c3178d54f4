package com.novell.managewise.nodemanagement.views.volume;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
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
import com.novell.managewise.lego.OID;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.TableDataDefinition;
import com.novell.managewise.lego.TextDataDefinition;
import com.novell.managewise.nodemanagement.namespace.NodeManagement;
import com.novell.managewise.nodemanagement.namespace.NodeMgntImages;
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;
import com.novell.managewise.nodemanagement.views.SNMPObjectEntry;
import com.novell.utility.legotable.AbstractLegoTabularView;
import com.novell.utility.table.AbstractMWTabularView;

import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.JTable;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * This class implements the view of Volume Usage for NetWare volumes
 */
public class NWVolumeUsageView extends AbstractLegoTabularView implements NodeMgntImages
{
    // Data Models and Table Definition
    public TableDataDefinition m_tableDD;

    /**
     * Labels come from the volume list bundle. A key missing from it makes getString throw
     * MissingResourceException.
     */
    private ResourceBundle      m_bundle       = ResourceBundle.getBundle("com.novell.managewise.nodemanagement.resources.NWVolumeListViewBundle");

    // Must have identical name to the class
    public String getSerializeFileName()
    {
        // The fully qualified class name is used, so moving or renaming the class changes the
        // serialized file name.
        return getClass().getName();
    }

    /**
     * Create new Model. This will be called by both the OE and Child Tables.
     * The instance of a Parent OE will be set as Parent's OID in the case of
     * a Child table.
     */
    public TableModel createAppModel(TableColumnModel tcm, int viewType)
    {
        // The definition is built lazily. Whichever of this method or getLegoTableDataProvider
        // runs first builds it.
        if (m_tableDD == null)
            buildDataDefinitions();

        // The parent entry must be set before the model is created, because getName() is called on
        // it without a null check.
        ObjectEntry oe = getParentOE();
        String outputStr = oe.getName();

        // The cast to SNMPObjectEntry runs only when viewType is 3 or 4, because the &&
        // short-circuits. For those view types the parent entry must be an SNMPObjectEntry, or a
        // ClassCastException is thrown.
        if ((viewType == 3
             || viewType == 4) && ((SNMPObjectEntry) oe).getInstanceOID() != null)
        {
            // Use the instance from the parent this view is attached to.
            // Need to close this table data definition before all changing any internal
            // state
            m_tableDD.close();
            m_tableDD
                        .setInstance(new OID(((SNMPObjectEntry) oe).getInstanceOID().toString(), 0));

        }

        return super.createAppModel(tcm, viewType);
    }

    /*
    *  -- Note : Labels are hooked up here
    */

    public String getMWTableSnapinName()
    {
        return m_bundle.getString("NetWare Volume Usage Snapin Name");
    }

    public String getMWTableViewMenuName()
    {
        return m_bundle.getString("NetWare Volume Usage Menu Name");
    }

    public String getSnapinDescription()
    {
        return m_bundle.getString("NetWare Volume Usage Description");
    }

    // For a ViewSnapinContext the snapins are provided only when the node allows
    // the read task and instruments the NetWare Server MIB
    public Snapin[] getSnapins(Scope scope, final SnapinContext snpCtx)
    {

        Snapin[] snpns = null;
        ObjectEntry oe = null;

        if ( snpCtx instanceof ViewSnapinContext)
        {

            // Both checks run against the node entry resolved from the context's entry, not
            // against the context's entry itself.
            ObjectEntry webDevOE = NodeSnapin.getNodeObjectEntry(((ViewSnapinContext)
                                                                          snpCtx).getObjectEntry());
            // The permission key is READ_ONLY followed by getParentUniqueID(). Changing that ID
            // changes which read task is checked.
            if ( NodeSnapin.isTabularViewReadTaskAllowed( webDevOE,
                                                          NodeSnapin.READ_ONLY+getParentUniqueID()) &&
                 NodeSnapin.getInstrumentedMibs( webDevOE).contains("NetWare-Server-MIB"))

            {
                snpns = super.getSnapins(scope, snpCtx);
            }


            // For a view context whose node fails either check, null is returned instead of the
            // inherited snapins.
            return snpns;

        }
        else
        {
            snpns = super.getSnapins(scope, snpCtx);
        }

        return snpns;
    }

    public boolean doSnapinsExist(Scope scope, final SnapinContext snpCtx)
    {

        ObjectEntry oe = null;

        if ( snpCtx instanceof ViewSnapinContext)
            {

                ObjectEntry webDevOE = NodeSnapin.getNodeObjectEntry(((ViewSnapinContext)
                                                                              snpCtx).getObjectEntry());
                if ( NodeSnapin.isTabularViewReadTaskAllowed( webDevOE,
                                                              NodeSnapin.READ_ONLY+getParentUniqueID()) &&
                     NodeSnapin.getInstrumentedMibs( webDevOE).contains("NetWare-Server-MIB"))

                { return true; }

                return false;
            }

       // Contexts other than ViewSnapinContext are not gated. This matches getSnapins, which
       // always delegates to the superclass for them.
       return true;

    }

    // Needed for generating a serializable view name
    public String getParentUniqueID()
    {

        // This string is also part of the read-permission key used in getSnapins and
        // doSnapinsExist.
        return "NWVolumeUsageView";
    }

    /**
     * Returns the table data definition that provides data for the table.
     */
    public LegoTableDataProvider getLegoTableDataProvider()
    {
        if (m_tableDD == null)
        {
            buildDataDefinitions();
        }
        return (m_tableDD);
    }

    /**
     * Get the protocol properties for the device.
     */
    public Properties getProtocolProperties(ObjectEntry oe)
    {
        return NodeSnapin.getProtocolProperties(NodeSnapin.getNodeObjectEntry(oe));
    }

    /**
     * Each call replaces m_tableDD with a new definition. Table columns appear in the order
     * addColumn is called, so the icon column comes first.
     */
    public void buildDataDefinitions()
    {

        // The trailing dot lets each column append its own suffix. For example, "4" gives
        // ".1.3.6.1.4.1.23.2.28.11.3.1.4".
        String NWVOLUSAGETABLEOID = ".1.3.6.1.4.1.23.2.28.11.3.1.";

        // Build the table data definition
        m_tableDD = new TableDataDefinition();

        ImageDataItem idi = new ImageDataItem();
        idi.setValue(NodeSnapin.getAnInstance().getDisplayIcon(NodeSnapin.NAMESPACE_ID,
                                                               "user_i.gif"));
        TextDataDefinition imagedd = new ImageDataDefinition();
        imagedd.setDataItem(idi);
        Column column =
            new Column(
                       AbstractMWTabularView.m_TabularViewBundle.getString("Icon"));
        m_tableDD.addColumn(column, imagedd);

        // Create a Data model for this view
        SnmpIdentifier userSnmpId =
            new SnmpIdentifier(NWVOLUSAGETABLEOID + "4",
                               3);
        // Create a new Data Model based on SNMP properties
        DisplayStringDataItem userData = new DisplayStringDataItem(userSnmpId);

        // Create a Text Definition for this data model
        TextDataDefinition userDD = new TextDataDefinition();
        userDD.setDataItem(userData);

        // Create a Column for this text definition
        column = new Column(m_bundle.getString("User Name"));
        column.setAlwaysAvailable(true); // The column is always visible.
        m_tableDD.addColumn(column, userDD);

        // Add the Used Definition
        SnmpIdentifier usedSnmpId =
            new SnmpIdentifier(NWVOLUSAGETABLEOID + "5",
                               1);
        // Create a new Data Model based on SNMP properties
        IntegerDataItem usedData = new IntegerDataItem(usedSnmpId);
        // Create a Text Definition for this data model
        TextDataDefinition usedDD = new TextDataDefinition();
        usedDD.setDataItem(usedData);
        // Create a Column for this text definition
        column = new Column(m_bundle.getString("Used (KB)"));
        m_tableDD.addColumn(column, usedDD);

        // Create the Limit Definition
        SnmpIdentifier limitSnmpId =
            new SnmpIdentifier(NWVOLUSAGETABLEOID + "6",
                               3);

        // Create a new Data Model based on SNMP properties
        VolUsageDataItem limitData = new VolUsageDataItem(limitSnmpId);

        // Create a Text Definition for this data model
        TextDataDefinition limitDD = new TextDataDefinition();
        limitDD.setDataItem(limitData);
        // Create a Column for this text definition
        column = new Column(m_bundle.getString("Limit (KB)"));

        m_tableDD.addColumn(column, limitDD);
    }

    public ObjectEntry createOEForRow(int rowSelected)
    {
        TableColumnModel colModel = ((JTable) mwTable).getColumnModel();

        // The column is found by its localized label. This lookup must use the same bundle key as
        // the column created in buildDataDefinitions.
        int userColIndex = m_tableDD.getColumnIndex(m_bundle.getString("User Name"));

        // Get the value from the Data model

        String userEntry = m_tableDD.getDataModel().getValueAt(rowSelected, userColIndex)
                             .toString();

        // The new entry takes its name from the "User Name" cell and its instance from the
        // selected row. This lets child views address that row.
        ObjectType userOT = NodeSnapin.getObjectType(NodeManagement.USERS_INSTANCE);


        // Get the Instance OID for the selected row
        OID instanceOID = m_tableDD.getRow(rowSelected).getInstance();

        // Need to create a SNMP ObjectEntry because of instance Id
        SNMPObjectEntry volumeOE =
            new SNMPObjectEntry(userEntry, // name
                                userOT, // objectType
                                m_ParentOE, // Parent OE
                                instanceOID); // OID

        return (volumeOE);

    }

}
