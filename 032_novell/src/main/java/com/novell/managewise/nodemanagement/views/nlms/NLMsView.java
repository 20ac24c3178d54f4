package com.novell.managewise.nodemanagement.views.nlms;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.context.ViewSnapinContext;
import com.novell.application.console.snapin.scope.Scope;
import com.novell.managewise.lego.Column;
import com.novell.managewise.lego.ConcatenationDataItem;
import com.novell.managewise.lego.DateAndTimeDataItem;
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

import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.JTable;

public class NLMsView extends AbstractLegoTabularView
                            implements NodeMgntImages {

    /**
     * Holds the table definition. It stays null until buildDataDefinitions runs and is replaced by
     * each rebuild.
     */
    private TableDataDefinition m_tableDD;

    /**
     * Loaded when the view is constructed. getString throws MissingResourceException for any key
     * the bundle lacks.
     */
    private ResourceBundle m_bundle = ResourceBundle.getBundle(
        "com.novell.managewise.nodemanagement.resources.NLMsBundle");

	//---------------------------------------------------------------------
	// AbstractLegoTabularView overrides
	//---------------------------------------------------------------------
    public String getSerializeFileName()
	{
		// Uses the runtime class, so a subclass gets its own file name.
		return getClass().getName();
	}

    public LegoTableDataProvider getLegoTableDataProvider()
	{
		// Rebuilding discards the previous definition, so row lookups in createOEForRow use the
		// new one.
		buildDataDefinitions();
		return m_tableDD;
	}

    public Properties getProtocolProperties(ObjectEntry oe)
    {
        // The entry is first resolved to its node entry, so properties are looked up for the node
        // and not for the selected item.
        return NodeSnapin.getProtocolProperties(NodeSnapin.getNodeObjectEntry(oe));
    }

    public String getMWTableSnapinName()
    {
        return m_bundle.getString("NLMs view Snapin name");
    }

    public String getMWTableViewMenuName()
    {
        return m_bundle.getString("NLMs view menu name");
    }

    //---------------------------------------------------------------------
	//	AbstractMWTabularView overrides
	//---------------------------------------------------------------------

    // Could be used as Snapin Description for this viewSnapin.
	public String getSnapinDescription()
	{
          return m_bundle.getString("NLMs view Description");
	}

    /**
     * @return a string representing the view.
     */

    public String getParentUniqueID()
    {
        // This string is part of the permission key checked in getSnapins and doSnapinsExist, so
        // changing it changes which permission is required.
        return "NetWareLoadableModulesView";
    }


    public void buildDataDefinitions()
    {

       // Columns are added below in display order, one new data definition per column.
       m_tableDD = new TableDataDefinition();

        // Create ImageDataItem for column 1.
       ImageDataItem id = new ImageDataItem();
        // The icon is set once on the item with no SNMP identifier, so every row shows the same
        // image.
        id.setValue(NodeSnapin.getAnInstance().getDisplayIcon(
                                    NodeSnapin.NAMESPACE_ID, "nlms_i.gif"));
	   TextDataDefinition idd = new ImageDataDefinition();
	   idd.setDataItem(id);

	   // This header comes from the inherited m_TabularViewBundle, while all other headers use
	   // m_bundle.
	   Column c = new Column(m_TabularViewBundle.getString("Icon"));
	   m_tableDD.addColumn(c, idd);

       // Column 2: Name.
		SnmpIdentifier si = new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.9.1.1.2",
											   3);
		DisplayStringDataItem ddi = new DisplayStringDataItem(si);

        TextDataDefinition data = new TextDataDefinition();
		data.setDataItem(ddi);
		// createOEForRow finds this column by the same "Name" bundle key, so the key must stay
		// identical in both places.
		Column column = new Column(m_bundle.getString("Name"));
        column.setAlwaysAvailable(true);
        m_tableDD.addColumn(column, data);

        // Column 3: Version.
        ConcatenationDataItem conDataItem = new ConcatenationDataItem(
                                                3, ".");
		// The version combines three SNMP columns, ending .7, .8 and .9, added in that order; the
		// constructor receives 3 and "." to match.
		conDataItem.addDataIdentifier(
            new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.9.1.1.7",
                                1));
        conDataItem.addDataIdentifier(
            new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.9.1.1.8",
                                1));
        conDataItem.addDataIdentifier(
            new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.9.1.1.9",
                                1));

		data = new TextDataDefinition();
		data.setDataItem(conDataItem);
		column = new Column(m_bundle.getString("Version"));
        System.out.println("class of the column " + column.getClass().toString());
        m_tableDD.addColumn(column, data);

        // Column 4: Date Released.
		si = new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.9.1.1.10",
								1);
		DateAndTimeDataItem dai = new DateAndTimeDataItem(si);

		// This form passes the item to the constructor instead of calling setDataItem; both forms
		// are used here.
		data = new TextDataDefinition(dai);
		column = new Column(m_bundle.getString("Released"));
         m_tableDD.addColumn(column, data);

        // Column 5: Memory.
        si = new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.9.1.1.4",
                                1);
        IntegerDataItem memDdi = new IntegerDataItem(si);
        data = new TextDataDefinition(memDdi);
		column = new Column(m_bundle.getString("Memory"));
        m_tableDD.addColumn(column, data);

        // Column 6: Description.
        si = new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.9.1.1.3",
                                3);
        ddi = new DisplayStringDataItem(si);

        data = new TextDataDefinition();
        data.setDataItem(ddi);
        column = new Column(m_bundle.getString("Description"));
        m_tableDD.addColumn(column, data);

        // Column 7: Copyright.
	  si = new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.9.1.1.5",
                                3);
    ddi = new DisplayStringDataItem(si);

	  data = new TextDataDefinition();
	  data.setDataItem(ddi);
	  column = new Column(m_bundle.getString("Copyright"));
    m_tableDD.addColumn(column, data);

    }

	public Snapin[] getSnapins(Scope scope,
		                       SnapinContext context)
	{
		// Stays null when a view context fails the checks below, so no snapin is offered.
		Snapin[] snapins = null;
        ObjectEntry oe = null;
        // Only offer the snapin when reading is allowed and the node
        // instruments the NetWare-Server-MIB.
        if ( context instanceof ViewSnapinContext )
        {
            oe = ((ViewSnapinContext)context).getObjectEntry();


            // Permissions and MIB support are checked on the node entry, not on the selected
            // entry.
            oe = NodeSnapin.getNodeObjectEntry(oe);

            // Both conditions must hold. Because of short-circuiting, the MIB list is fetched only
            // when the read check passes.
            if(NodeSnapin.isTabularViewReadTaskAllowed(oe,
                    (NodeSnapin.READ_ONLY + getParentUniqueID())) &&
                    (NodeSnapin.getInstrumentedMibs(oe).contains("NetWare-Server-MIB")))
            {
                snapins = super.getSnapins(scope, context);
            }

        }
        else
        {
            // Contexts that are not view contexts always get the superclass snapins.
            snapins = super.getSnapins(scope, context);
        }


		return snapins;
	}


    /**
     * Applies the same conditions as getSnapins, so the two methods must be changed together.
     */
    public boolean doSnapinsExist(Scope scope, SnapinContext context)
    {
        if ( context instanceof ViewSnapinContext )
        {
            ObjectEntry oe = ((ViewSnapinContext)context).getObjectEntry();

            oe = NodeSnapin.getNodeObjectEntry(oe);

            if(NodeSnapin.isTabularViewReadTaskAllowed(oe,
                        (NodeSnapin.READ_ONLY + getParentUniqueID())) &&
                        (NodeSnapin.getInstrumentedMibs(oe).contains("NetWare-Server-MIB")))
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        else
        {
            return true;
        }
    }


    public ObjectEntry createOEForRow(int selectedRowIndex)
    {
        ((JTable)mwTable).getColumnModel();

        // The column is located by its header string, not by a fixed position.
        int col = m_tableDD.getColumnIndex(m_bundle.getString("Name"));


        // The cell value is converted with toString, so a null cell throws a NullPointerException.
        String name = m_tableDD.getDataModel().getValueAt(
                                            selectedRowIndex, col).toString();

        ObjectType type = NodeSnapin.getObjectType(NodeManagement.NLM_INSTANCE);

        // The row's instance OID identifies the module. The new entry pairs it with the displayed
        // name and the inherited m_ParentOE.
        OID oid = m_tableDD.getRow(selectedRowIndex).getInstance();

        ObjectEntry oe = new SNMPObjectEntry(name, type, m_ParentOE, oid);

        return oe;
    }

}
