package com.novell.managewise.nodemanagement.views.volume;

import com.novell.application.console.snapin.DisplayNameSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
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
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;
import com.novell.managewise.nodemanagement.views.SNMPObjectEntry;
import com.novell.utility.legotable.AbstractLegoTabularView;
import com.novell.utility.table.AbstractMWTabularView;

import java.awt.Component;
import java.awt.Label;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * Snapin Information about the NetWare volume open files table.
 * 
 */

public class NWVolumeXOpenFilesView extends AbstractLegoTabularView implements DisplayNameSnapin
{
	/**
	 * Built lazily by buildDataDefinitions and shared by createAppModel and
	 * getLegoTableDataProvider, so either one may be the first to create it.
	 */
	public TableDataDefinition m_tableDD;

	/**
	 * Returns the name used to serialize the view settings.
	 * 
	 * @return class name of this view
	 */
	public String getSerializeFileName()
	{
		// Saved view settings are keyed by the fully qualified class name, so renaming or moving
		// this class makes earlier settings unreachable.
		return this.getClass().getName();
	}

	public boolean enableSuspendResume()
	{
		return true;
	}

	/**
	 * Builds the table model; on commands 3 and 4 the data definition is
	 * reset to the instance of the current SNMP object entry.
	 * 
	 * @return table model created by the parent.
	 */
	public TableModel createAppModel(TableColumnModel tcm, int command)
	{
		// createAppModel can run before getLegoTableDataProvider, so it must be able to build the
		// definition itself.
		if (m_tableDD == null) {
			buildDataDefinitions();
		}

		ObjectEntry currentEntry = getParentOE();
		currentEntry.getName();

		// Only commands 3 and 4 re-target the table, and only when the parent entry is an SNMP
		// entry. The definition is closed before its instance is replaced.
		if (currentEntry instanceof SNMPObjectEntry
				&& (command == 3 || command == 4)) {
			m_tableDD.close();
			m_tableDD.setInstance(new OID(((SNMPObjectEntry) currentEntry)
					.getInstanceOID().toString(), 0));
		}

		return super.createAppModel(tcm, command);
	}

	/**
	 * Returns the snapin name
	 * 
	 * @return snapin name.
	 */
	public String getMWTableSnapinName()
	{
		return m_bundle.getString("NetWare Volume  X Open Files Snapin Name");
	}

	/**
	 * Returns the snapin view menu name.
	 * 
	 * @return view menu name.
	 */
	public String getMWTableViewMenuName()
	{
		return m_bundle.getString("NetWare Volume X Open Files Menu Name");
	}

	/**
	 * Returns the status bar label.
	 * 
	 * @return status bar label.
	 */
	protected Component getAdditionalStatusBarItems()
	{
		// The status bar shows the description text set up in statusBar.
		return statusBar;
	}


	/**
	 * Returns the snapin description
	 * 
	 * @return description
	 */
	public String getSnapinDescription()
	{
		return m_bundle.getString("NetWare Volume X Open Files Description");
	}

	/**
	 * Returns the display name.
	 * 
	 * @return display name.
	 */
	public String getDisplayName(String namespace, String name)
	{
		return name;
	}

	/**
	 * Returns the display name.
	 * 
	 * @return display name.
	 */
	public String getDisplayName(ObjectEntry oeDM)
	{
		String realName = oeDM.getName();
		int index = realName.indexOf(',');

		// Keeps the text after the first comma: "a,b,c" gives "b,c". With no comma, indexOf
		// returns -1 and substring(0) returns the whole name.
		return realName.substring(index + 1);
	}

	/**
	 *Returns the snapin objects based on the context.
	 *
	 * @param theScope.
	 * @param theContext.
	 * @return object 
	 */
	public Snapin[] getSnapins(Scope theScope, SnapinContext theContext)
	{
		ObjectEntry oe = null;

		if (theContext instanceof ViewSnapinContext) {
			oe = ((ViewSnapinContext) theContext).getObjectEntry();

        // Offered only for SNMP entries. The node must also allow the read task and instrument
        // NetWare-Server-MIB. doSnapinsExist applies the same checks, so keep the two in step.
        if (!(oe instanceof SNMPObjectEntry))
				return null;

			ObjectEntry nodeOE = NodeSnapin.getNodeObjectEntry(oe);

			// The permission key is READ_ONLY followed by getParentUniqueID().
			if (!NodeSnapin.isTabularViewReadTaskAllowed(nodeOE, NodeSnapin.READ_ONLY + getParentUniqueID()))
				return null;

			Vector mibs = NodeSnapin.getInstrumentedMibs(nodeOE);

			if ((mibs != null) && (mibs.contains("NetWare-Server-MIB"))) 
			{
				Snapin ss[] = { this };
				Snapin sn[] = super.getSnapins(theScope, theContext);

				return sn;
			}

			return null;
		}
		return null;
	}

	/**
	 * Method to initialize the snapin.
	 * 
	 * @param info
	 *                initializing information container.
	 * @return boolean
	 */
	public boolean initSnapin(InitSnapinInfo info)
	{
		// Dynamic snapins report success without running the parent initialisation.
		if (info.getSnapinType() == Shell.SNAPIN_DYNAMIC) {
			return true;
		}

		return super.initSnapin(info);
	}

	/**
	 * Method returns whether snapin exists and context is valid.
	 * 
	 * @param theScope
	 *                current selected node.
	 * @param theContext
	 *                current console context.
	 * @return boolean
	 */
	public boolean doSnapinsExist(Scope theScope, SnapinContext theContext)
	{
		ObjectEntry oe = null;

		if (theContext instanceof ViewSnapinContext) {
			oe = ((ViewSnapinContext) theContext).getObjectEntry();

			if (!(oe instanceof SNMPObjectEntry))
				return false;

			ObjectEntry nodeOE = NodeSnapin.getNodeObjectEntry(oe);
			ObjectEntry nodeObjectEntry = NodeSnapin
					.getNodeObjectEntry(oe);

			if (NodeSnapin.isTabularViewReadTaskAllowed(nodeObjectEntry,
					NodeSnapin.READ_ONLY + getParentUniqueID())) 
			{
				Vector mibs = NodeSnapin.getInstrumentedMibs(nodeOE);
				if ((mibs != null) && (mibs.contains("NetWare-Server-MIB"))) {
					return super.doSnapinsExist(theScope, theContext);
				}
			}

			return false;
		}

		return false;
	}

	/**
	 * Returns the unique id of the tabular view.
	 * 
	 * @return id
	 */
	public String getParentUniqueID()
	{
		// Part of the permission key checked in getSnapins and doSnapinsExist. Changing it changes
		// which permission applies.
		return "NWOpenFileListView";
	 }

	/**
	 * Method is inherited by legotabular view.
	 * 
	 * @return LegoTableDataProvider.
	 */
	public LegoTableDataProvider getLegoTableDataProvider()
	{
		if (m_tableDD == null) {
			buildDataDefinitions();
		}
		return m_tableDD;
	}

	/**
	 * Method that returns the protocol properties of the node.
	 * 
	 * @return Properties
	 */
	public Properties getProtocolProperties(ObjectEntry oe)
	{
		ObjectEntry nodeOE = NodeSnapin.getNodeObjectEntry(oe);

		return NodeSnapin.getProtocolProperties(nodeOE);
	}

	public void buildDataDefinitions()
	{
		// Column OIDs are this prefix plus a column number by string concatenation, e.g. baseOid +
		// 5 gives ".1.3.6.1.4.1.23.2.28.2.15.1.5".
		String baseOid = ".1.3.6.1.4.1.23.2.28.2.15.1.";
		String keyOid5 = baseOid + 5;

		m_tableDD = new TableDataDefinition();
		m_tableDD.setRefreshRate(5);

		// column 1 = Icon

		ImageDataItem idi = new ImageDataItem();
		// Every row shows the same file-instance icon. This column reads no SNMP value.
		idi.setValue(NodeSnapin.getAnInstance().getDisplayIcon(
				NodeSnapin.NAMESPACE_ID, NodeManagement.FILE_INSTANCE));
		ImageDataDefinition idd = new ImageDataDefinition();
		idd.setDataItem(idi);
		Column col = new Column(AbstractMWTabularView.m_TabularViewBundle
				.getString("Icon"));
		m_tableDD.addColumn(col, idd);

		// column 2 = File Name
		String legoKey = keyOid5;

		SnmpIdentifier id = new SnmpIdentifier(legoKey, 3);
		DisplayStringDataItem txtDataItem = new DisplayStringDataItem(id);
		TextDataDefinition tdd = new TextDataDefinition();
		tdd.setRefreshRate(100);
		tdd.setDataItem(txtDataItem);
		col = new Column(m_bundle.getString("FileName"));
		// File Name is the one column marked always available.
		col.setAlwaysAvailable(true);
		m_tableDD.addColumn(col, tdd);

		// column 3 = Connection Number
		legoKey = baseOid + 3;

		id = new SnmpIdentifier(legoKey, 3);
		IntegerDataItem intDataItem = new IntegerDataItem(id);
		tdd = new TextDataDefinition();
		tdd.setDataItem(intDataItem);
		tdd.setRefreshRate(100);
		col = new Column(m_bundle.getString("ConnectionNumber"));
		m_tableDD.addColumn(col, tdd);

		// column 4 = Login Name
		legoKey = baseOid + 6;

		id = new SnmpIdentifier(legoKey, 3);
		txtDataItem = new DisplayStringDataItem(id);

		tdd = new TextDataDefinition();
		tdd.setRefreshRate(100);
		tdd.setDataItem(txtDataItem);
		col = new Column(m_bundle.getString("LoginName"));
		m_tableDD.addColumn(col, tdd);

		// column 5 = Directory Number
		legoKey = baseOid + 2;

		id = new SnmpIdentifier(legoKey, 3);
		intDataItem = new IntegerDataItem(id);
		tdd = new TextDataDefinition();
		tdd.setRefreshRate(100);
		tdd.setDataItem(intDataItem);
		col = new Column(m_bundle.getString("DirectoryNumber"));
		m_tableDD.addColumn(col, tdd);

		// column 6 = Volume ID
		legoKey = baseOid + 1;

		id = new SnmpIdentifier(legoKey, 3);
		intDataItem = new IntegerDataItem(id);
		tdd = new TextDataDefinition();
		tdd.setRefreshRate(100);
          tdd.setDataItem(intDataItem);
		col = new Column(m_bundle.getString("VolumeID"));
		m_tableDD.addColumn(col, tdd);
	}

	/**
	 * Creates an object entry to be associated with row indexed by index.
	 * 
	 * @param index.
	 * @return object entry.
	 */
	public ObjectEntry createOEForRow(int index)
	{
		// Rows in this view carry no object entry.
		return null;
	}

	// //////////////////////////////////
	// //Begin member variables

	private ResourceBundle m_bundle = ResourceBundle
			.getBundle("com.novell.managewise.nodemanagement.resources.NWVolumeBundle");
	/**
	 * Field initialisers run in declaration order, so m_bundle is already set here. Declaring
	 * statusBar above m_bundle would fail on a null bundle.
	 */
	public Label statusBar = new Label(m_bundle
			.getString("NetWare Volume X Open Files Description"));

}
