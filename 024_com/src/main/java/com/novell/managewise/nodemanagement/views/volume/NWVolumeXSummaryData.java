/*
 * Describes the volume summary table: each call to getTableDataDefinition builds one column per
 * SNMP volume attribute under the .1.3.6.1.4.1.23.2.28.2.14.1 subtree, including two columns
 * computed from several attributes. The same call reloads the resource bundle and records which
 * column names the filter dialog offers. getColumnNamesToDisplay and getIconAndName both read
 * state set there, so that method must run before either is used. Rows are labelled with the
 * volume icon and the value of the volume name column.
 */
package com.novell.managewise.nodemanagement.views.volume;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.managewise.lego.BitMappedEnumerationDataItem;
import com.novell.managewise.lego.Column;
import com.novell.managewise.lego.DisplayStringDataItem;
import com.novell.managewise.lego.EnumerationDataItem;
import com.novell.managewise.lego.IntegerDataItem;
import com.novell.managewise.lego.MathDataItem;
import com.novell.managewise.lego.Row;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.TableDataDefinition;
import com.novell.managewise.lego.TextDataDefinition;
import com.novell.managewise.nodemanagement.namespace.NodeManagement;
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;
import com.novell.managewise.nodemanagement.views.AbstractLeafNodeSummaryView;

import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JLabel;

/**
 * Snapin Information about NWNetWare volume table.
 * 
 */
public class NWVolumeXSummaryData extends AbstractLeafNodeSummaryView 
{

	/**
	 * Constructs the NWNetWareVolume table view passing in the shell.
	 * 
	 * @param shell
	 */
	public NWVolumeXSummaryData(Shell shell)
	{
		super(shell);
	}

	/**
	 * Constructs the NWNetWareVolume table view passing in the shell.
	 * 
	 * @param shell
	 *                and ObjectEntry the ObjectEntry is that of the node against
	 *                which this view is running.
	 */
	public NWVolumeXSummaryData(Shell shell, ObjectEntry oe)
	{
		// The node entry is stored before super.start() is called, so it is already set for
		// anything that start triggers.
		super(shell,oe);
		nodeObjectEntry = oe;
		super.start();
	}

    /**
	 * Returns a TableDataDefinition object describing the data to be displayed 
	 * in the table.
	 * 
	 * @return developer specified TableDataDefinition.
	 */
	public TableDataDefinition getTableDataDefinition()
	{
	// This local definition shadows any inherited m_tableDD, so getIconAndName, which reads
	// this.m_tableDD, only sees these columns once the returned object has been stored in that
	// field.
	TableDataDefinition m_tableDD = new TableDataDefinition();


    // The bundle is reloaded on every call; getIconAndName depends on it being non-null, so that
    // method must not run before this one.
    m_bundle = ResourceBundle
    .getBundle("com.novell.managewise.nodemanagement.resources.NWVolumeBundle");

	// A fresh vector is created on every call, so the filter choices hold only the names added by
	// the most recent build; before the first build getColumnNamesToDisplay has no vector to
	// enumerate.
	displayColumnNames = new Vector();

	m_tableDD.setRequestIdentifier("VOL");

	// volume name
	SnmpIdentifier id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.2.14.1.2", 3);
	DisplayStringDataItem txtDataItem = new DisplayStringDataItem(id);
	TextDataDefinition tdd = new TextDataDefinition(); 
	tdd.setDataItem(txtDataItem);
          Column col = new Column(m_bundle.getString("VolumeName"));
    // The volume name column is always available and is not added to displayColumnNames, so it is
    // never offered as a filter choice; getIconAndName finds it by this same bundle string.
    col.setAlwaysAvailable(true);
	m_tableDD.addColumn(col, tdd);

	// size
	id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.2.14.1.3", 1);
	IntegerDataItem intDataItem = new IntegerDataItem(id);
	tdd = new TextDataDefinition();
	tdd.setDataItem(intDataItem);
          String str = m_bundle.getString("Size (KB)");
          col = new Column(str);
          displayColumnNames.addElement(str);
	m_tableDD.addColumn(col, tdd);

	// unused size
	MathDataItem mathDataItem = new MathDataItem("v0+v1");
	mathDataItem.addDataIdentifier(new SnmpIdentifier(
	".1.3.6.1.4.1.23.2.28.2.14.1.4", 1));
 	mathDataItem.addDataIdentifier(new SnmpIdentifier(
	".1.3.6.1.4.1.23.2.28.2.14.1.5", 1));
	
	tdd = new TextDataDefinition();
	tdd.setDataItem(mathDataItem);
          str = m_bundle.getString("Unused (KB)");
          col = new Column(str);
          displayColumnNames.addElement(str);
	m_tableDD.addColumn(col, tdd);

	// used
	 mathDataItem = new MathDataItem("v0-(v1+v2)");
	 mathDataItem.addDataIdentifier(new SnmpIdentifier(
	".1.3.6.1.4.1.23.2.28.2.14.1.3", 1));
	 mathDataItem.addDataIdentifier(new SnmpIdentifier(
	".1.3.6.1.4.1.23.2.28.2.14.1.4", 1));
	 mathDataItem.addDataIdentifier(new SnmpIdentifier(
	".1.3.6.1.4.1.23.2.28.2.14.1.5", 1));

	tdd = new TextDataDefinition();
	tdd.setDataItem(mathDataItem);
          str = m_bundle.getString("Used (KB)");
          col = new Column(str);
          displayColumnNames.addElement(str);
	m_tableDD.addColumn(col, tdd);
	
	id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.2.14.1.8", 4);
	// The raw status value is turned into text through the named enumeration bundle.
	EnumerationDataItem enumDataItem = new EnumerationDataItem("com.novell.managewise.nodemanagement.resources.VolumeStatusEnumBundle",id);
	tdd = new TextDataDefinition();
	tdd.setDataItem(enumDataItem);
          str = m_bundle.getString("Status");
          col = new Column(str);
          displayColumnNames.addElement(str);
	m_tableDD.addColumn(col, tdd);
	
	id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.2.14.1.10", 4);
	// A bit-mapped enumeration can show several name spaces for one value, one entry per bit that
	// the bundle defines.
	BitMappedEnumerationDataItem enumPowerDataItem = new BitMappedEnumerationDataItem("com.novell.managewise.nodemanagement.resources.VolumeNameSpaceEnumBundle",id);
	tdd = new TextDataDefinition();
	tdd.setDataItem(enumPowerDataItem);
          str = m_bundle.getString("Name Spaces");
          col = new Column(str);
          displayColumnNames.addElement(str);
	m_tableDD.addColumn(col, tdd);
	
	id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.2.14.1.9", 4);
	enumPowerDataItem = new BitMappedEnumerationDataItem("com.novell.managewise.nodemanagement.resources.VolumeAttributesEnumBundle",id);
	tdd = new TextDataDefinition();
	tdd.setDataItem(enumPowerDataItem);
          str = m_bundle.getString("Attributes");
          col = new Column(str);
          displayColumnNames.addElement(str);
	m_tableDD.addColumn(col, tdd);
	
	// # log segment
	id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.2.14.1.13", 1);
	 intDataItem = new IntegerDataItem(id);
	tdd = new TextDataDefinition(); 
	tdd.setDataItem(intDataItem);
          str = m_bundle.getString("# Logical Segment");
          col = new Column(str);
          displayColumnNames.addElement(str);
	m_tableDD.addColumn(col, tdd);
                                                        
	// ds name
	id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.2.14.1.14", 3);
	 txtDataItem = new DisplayStringDataItem(id);
	tdd = new TextDataDefinition(); 
	tdd.setDataItem(txtDataItem);
          str = m_bundle.getString("DS Name");
          col = new Column(str);
          displayColumnNames.addElement(str);
        m_tableDD.addColumn(col, tdd);

	// purgeable
	id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.2.14.1.5", 1);
	// The purgeable column is added to the table but not to displayColumnNames, so the filter
	// dialog does not offer it.
	intDataItem = new IntegerDataItem(id);
	tdd = new TextDataDefinition();
	tdd.setDataItem(intDataItem);
          col = new Column(m_bundle.getString("Purgeable"));
	m_tableDD.addColumn(col, tdd);

	// non purgeable
	id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.2.14.1.6", 1);
	intDataItem = new IntegerDataItem(id);
	tdd = new TextDataDefinition();
	tdd.setDataItem(intDataItem);
          str = m_bundle.getString("Non-Purgeable");
          col = new Column(str);
          displayColumnNames.addElement(str);
	m_tableDD.addColumn(col, tdd);


	// blocksize
	id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.2.14.1.7", 1);
	intDataItem = new IntegerDataItem(id);
	tdd = new TextDataDefinition();
	tdd.setDataItem(intDataItem);
          col = new Column(m_bundle.getString("Block Size"));
          str = m_bundle.getString("Block Size");
          col = new Column(str);
          displayColumnNames.addElement(str);
	m_tableDD.addColumn(col, tdd);
	
	// dir slots
	id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.2.14.1.11", 1);
	intDataItem = new IntegerDataItem(id);
	tdd = new TextDataDefinition();
	tdd.setDataItem(intDataItem);
          str = m_bundle.getString("Dir Slots");
          col = new Column(str);
          displayColumnNames.addElement(str);
	m_tableDD.addColumn(col, tdd);


	// used dir slots
	id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.2.14.1.12", 1);
	intDataItem = new IntegerDataItem(id);
	tdd = new TextDataDefinition();
	tdd.setDataItem(intDataItem);
          str = m_bundle.getString("Used Dir Slots");
          col = new Column(str);
          displayColumnNames.addElement(str);
	m_tableDD.addColumn(col, tdd);

	// file system name
	 id = new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.2.14.1.16", 3);
	 txtDataItem = new DisplayStringDataItem(id);
	tdd = new TextDataDefinition(); 
	tdd.setDataItem(txtDataItem);
          str = m_bundle.getString("File System Name");
          col = new Column(str);
          displayColumnNames.addElement(str);
          m_tableDD.addColumn(col, tdd);

		return m_tableDD;	
	}

    /**
	 * Retrieves the column names for display in the filter dialog.
	 *
	 * @param none
	 * @return an Enumeration object containing the table's column names
	 *   that are to be displayed as choices in the filter dialog box.
	 * 
	 */
	public Enumeration getColumnNamesToDisplay()
	{
		// The enumeration walks the vector built by the latest getTableDataDefinition call, in the
		// order the columns were added there.
		return displayColumnNames.elements();		 
	 }

    /**
	 * Retrieves the icon and string in the location where it should be displayed.
	 *
	 * @param row the current table row instance
	 * @param label target label for icon and string display
	 * 
	 */
	public void getIconAndName(Row row, JLabel label)
	{
		// Every row gets the same volume icon; only the text differs per row.
		Icon icon = NodeSnapin.getAnInstance().getDisplayIcon(NodeSnapin.NAMESPACE_ID, NodeManagement.VOLUME_INSTANCE);
		label.setIcon(icon);
		 // The column is found by its localized name, so this lookup only works if the bundle
		 // string matches the name used when the volume name column was built.
		 int colIndex = this.m_tableDD.getColumnIndex(m_bundle
				.getString("VolumeName"));
		// toString is called on the cell value directly, so this line needs a non-null value in
		// the volume name column.
		label.setText(row.getData(colIndex).toString());	 
	 }
    // //////////////////////////////////
	// //Begin member variables
	//
	ResourceBundle m_bundle;
	/**
	 * Holds only the column names meant for the filter dialog, a subset of all table columns.
	 */
	Vector displayColumnNames;

	private ObjectEntry nodeObjectEntry;
}
