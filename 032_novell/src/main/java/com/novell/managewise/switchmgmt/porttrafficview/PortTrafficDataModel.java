/*
 * Backs a Swing table of per-port switch traffic, with one row per port and seventeen columns of
 * status, speed, media type, rates, statistics and a combo box of connected node names. initialize
 * builds an SNMP table definition and sizes the row store from the PortIfIndexTable. start then
 * sends the first fetch and launches a background thread. Each DataNotification maps the returned
 * rows to ports through the ifIndex-to-port table, fills dataStore and repaints, while the thread
 * refreshes the combo boxes every two minutes by queuing updates on the Swing event thread. The
 * class also serves as cell renderer and editor, handing back the combo box stored in a cell, and
 * close stops both data sources.
 */
package com.novell.managewise.switchmgmt.porttrafficview;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.managewise.lego.DataDefinition;
import com.novell.managewise.lego.DataItem;
import com.novell.managewise.lego.EnumerationDataItem;
import com.novell.managewise.lego.IntegerDataItem;
import com.novell.managewise.lego.LegoErrorHandler;
import com.novell.managewise.lego.MathDataItem;
import com.novell.managewise.lego.OIDDataItem;
import com.novell.managewise.lego.ProxyAddressNotSetException;
import com.novell.managewise.lego.ProxyNotRespondingException;
import com.novell.managewise.lego.RateDataItem;
import com.novell.managewise.lego.Row;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.TableDataDefinition;
import com.novell.managewise.lego.TableDataListener;
import com.novell.managewise.lego.TextDataDefinition;
import com.novell.managewise.lego.UninitializedDataDefinitionException;
import com.novell.managewise.lsm.LSMUtilities;
import com.novell.managewise.lsm.utils.JComboBoxWithToolTip;
import com.novell.managewise.maps.atlasapi.ComputerAttribs;
import com.novell.managewise.maps.atlasapi.ManagewiseView;
import com.novell.managewise.maps.atlasapi.SwitchAttribs;
import com.novell.managewise.switchmgmt.common.PortIfIndexTable;

import java.awt.Component;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.CellEditorListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

//This is the TableModel for the port traffic table
public class PortTrafficDataModel extends AbstractTableModel
	implements TableDataListener, TableCellEditor, TableCellRenderer {
	/**
	 * Refresh rate applied to the table definition and to every column added in buildTdd.
	 */
	private static final int REFRESH_RATE = 15;
	/**
	 * Pause between passes of the connected-nodes thread, in milliseconds as passed to
	 * Thread.sleep: 2*60*1000 = 120000, two minutes.
	 */
	private static final int CONNECTED_NODES_REFRESH_RATE=2*60*1000;
	/**
	 * Column indexes into each dataStore row and into columnNames, running from 0 through 16.
	 */
	private static final int PORT_STATUS = 0;
	private static final int PORT_SPEED = 1;
	private static final int PORT_MEDIA_TYPE = 2;
	private static final int PORT_NUMBER = 3;
	private static final int PORT_IN_PACKETS = 4;
	private static final int PORT_OUT_PACKETS = 5;
	private static final int LOCAL_TRAFFIC_RATE = 6;
	private static final int COLLISIONS = 7;
	private static final int BCAST = 8;
	private static final int MCAST = 9;
	private static final int PKTS_SEC = 10;
	private static final int CRC_ERRS = 11;
	private static final int OVERSIZE_PKTS = 12;
	private static final int UTILIZATION = 13;
    private static final int CONNECTED_NODES = 14;
	private static final int PORT_IN_FRAMES = 15;
	private static final int PORT_OUT_FRAMES = 16;
	/**
	 * Width of every dataStore row and the length of columnNames; it must stay one past the
	 * highest column index above.
	 */
	protected static final int COLUMN_COUNT = 17;
	/**
	 * Same value as CONNECTED_NODES; the fetcher thread, initialize and isCellEditable use this
	 * name.
	 */
	protected static final int ConnectedNodesColumnIndex=14;

	transient PortIfIndexTable portIfIndexTable;
	transient Properties legoProperties;
	/**
	 * Rows are indexed by port number minus one, so port 1 is row 0, and columns by the constants
	 * above; created in initialize, so it is null before then.
	 */
	transient Object[] dataStore[];//this is the datastore used by the model
	/**
	 * Rows reported to the table; set to the port count in initialize and to zero by shutdown,
	 * which hides all rows without clearing dataStore.
	 */
	int rowCount;
	private TableDataDefinition tdd;
	private String[] columnNames;

	/**
	 * Receives a status bar update at the end of each DataNotification.
	 */
	transient PortTrafficView snapinReference;
	transient ResourceBundle resBundle;

	private transient LegoErrorHandler errorListener;
	/**
	 * Read by ConnectedNodesFetcher on every pass to look up the switch attributes.
	 */
	private transient ObjectEntry switchOE; //need to fetch the computer list
	/**
	 * Created in start and only flagged to stop in close.
	 */
	private transient ConnectedNodesFetcher connectedNodesFetcherThread;

	public PortTrafficDataModel(PortTrafficView snapinReference, ResourceBundle resBundle, LegoErrorHandler handler) {
		this.resBundle = resBundle;
		this.snapinReference = snapinReference;
		this.errorListener = handler;
		this.rowCount = 0;

		// Headers come from resource keys named like the column constants; a missing key makes
		// ResourceBundle.getString throw, so construction fails.
		columnNames = new String[COLUMN_COUNT];
		columnNames[PORT_STATUS] = this.resBundle.getString("PORT_STATUS");
		columnNames[PORT_SPEED] = this.resBundle.getString("PORT_SPEED");
		columnNames[PORT_MEDIA_TYPE] = this.resBundle.getString("PORT_MEDIA_TYPE");
		columnNames[PORT_NUMBER] = this.resBundle.getString("PORT_NUMBER");
		columnNames[PORT_IN_PACKETS] = this.resBundle.getString("PORT_IN_PACKETS");
		columnNames[PORT_OUT_PACKETS] = this.resBundle.getString("PORT_OUT_PACKETS");
		columnNames[LOCAL_TRAFFIC_RATE] = this.resBundle.getString("LOCAL_TRAFFIC_RATE");
		columnNames[COLLISIONS] = this.resBundle.getString("COLLISIONS");
		columnNames[BCAST] = this.resBundle.getString("BCAST");
		columnNames[MCAST] = this.resBundle.getString("MCAST");
		columnNames[PKTS_SEC] = this.resBundle.getString("PKTS_SEC");
		columnNames[CRC_ERRS] = this.resBundle.getString("CRC_ERRS");
		columnNames[OVERSIZE_PKTS] = this.resBundle.getString("OVERSIZE_PKTS");
		columnNames[UTILIZATION] = this.resBundle.getString("UTILIZATION");
		columnNames[CONNECTED_NODES] = this.resBundle.getString("CONNECTED_NODES");
		columnNames[PORT_IN_FRAMES] = this.resBundle.getString("PORT_IN_FRAMES");
		columnNames[PORT_OUT_FRAMES] = this.resBundle.getString("PORT_OUT_FRAMES");
	}
	
	/**
	 * Must run before start: it stores the properties, port table and switch entry, builds the
	 * SNMP table definition, and sizes dataStore to one row per port. Every row starts with a
	 * combo box holding one placeholder entry from the NO_NODES resource, which the fetcher thread
	 * later replaces.
	 */
	public void initialize(
		Properties props,
		PortIfIndexTable table,ObjectEntry switchOE) {
		// we get the table in the initialize so that we
		// know the number of rows for the model
		this.legoProperties = props;
		this.portIfIndexTable = table;
		this.switchOE=switchOE;
		//get the tdd
		tdd = new TableDataDefinition();
		tdd.setRefreshRate(REFRESH_RATE);
		tdd.setProtocolProperties(this.legoProperties);

		// Registers this model so that DataNotification receives each completed poll; errors go to
		// the handler given to the constructor.
		tdd.addTableDataListener(this);
		//register error listener
		tdd.addErrorListener(this.errorListener);
		// Columns are added after the listeners are set and before any fetch is sent.
		buildTdd();
		rowCount = table.getPortCount();
		dataStore = new Object[rowCount][COLUMN_COUNT];
		String[] connectedNodesArray={resBundle.getString("NO_NODES")};
		for(int i=0;i<rowCount;i++) {
			// Each row gets its own combo box, although all of them are built from the same
			// one-element array.
			dataStore[i][ConnectedNodesColumnIndex] = new JComboBoxWithToolTip(connectedNodesArray);
		}
	}

	/**
	 * Sends the first request for all columns, then starts the connected-nodes thread; tdd and
	 * switchOE are set in initialize, so calling this first throws a NullPointerException on tdd.
	 */
	public void start()
		throws
			UninitializedDataDefinitionException,
			ProxyAddressNotSetException,
			ProxyNotRespondingException {
		tdd.getAgentData(); //send a get request the first time, this is imp.
		connectedNodesFetcherThread = new ConnectedNodesFetcher(this); //thread for getting the connected nodes
		connectedNodesFetcherThread.start();
	}

	/**
	 * Stops polling and detaches this model and the error handler, and leaves tdd alone if
	 * initialize never ran; the thread is only flagged and ends after its current sleep.
	 */
	public void close() {
		if (tdd != null) {
			tdd.close();

			if (errorListener != null) tdd.removeErrorListener(errorListener);

			errorListener = null;

			tdd.removeTableDataListener(this);
		}
		if(connectedNodesFetcherThread!=null) connectedNodesFetcherThread.stopRunning();
	}

	/**
	 * Only hides the rows, so getRowCount and getValueAt report nothing afterwards; dataStore, tdd
	 * and the thread are untouched, so close is still needed to stop polling.
	 */
	public void shutdown() {
		this.rowCount = 0;
		fireTableDataChanged();
	}

	/**
	 * Handles a completed poll of tdd, and only event type 0 is processed. Each returned row holds
	 * values from several tables at fixed positions 0 to 17, in the order of the adds in buildTdd.
	 * Three different keys pick the target port: the ifIndex at position 0, the base port number
	 * at position 5 and the index parsed from the OID at position 9. Ends by firing one full table
	 * change and setting the status bar.
	 */
	public void DataNotification(
		DataDefinition dataDef,
		int iEventType,
		int iVersion) {
		long tempValue=0;
		if (iEventType != 0)
			return;
		TableDataDefinition theTdd = (TableDataDefinition) dataDef;
		int length = theTdd.getRowCount();
		Row theRow = null;
		Object rowObj = null;
		int rowIndex = 0;
		int portNumber = 0;
		int ifIndex = 0;
		int portCount = portIfIndexTable.getPortCount();
		for (rowIndex = 0; rowIndex < length; rowIndex++) {
			theRow = theTdd.getRow(rowIndex);
			//the rowObj is the object corresponding to ifIndex value
			rowObj = theRow.getData(0);
			//the rowObj is an integer data item
			ifIndex = ((Integer)((IntegerDataItem)rowObj).getValue()).intValue();
			// Port numbers are 1-based; zero or less means this ifIndex maps to no port, and the
			// interface columns of this row are skipped.
			portNumber = portIfIndexTable.getPortNumber(ifIndex);
			if (portNumber > 0) {
				//followed by ifstatus, portspeed and portmedia type
				rowObj = theRow.getData(1);
				//the row obj is an enumarted data item
				dataStore[portNumber - 1][PORT_STATUS] = rowObj.toString();
				//ifspeed
				rowObj = theRow.getData(2);

				//the row obj is a MathDataItem
				long ifSpeed = ((Number)((MathDataItem)rowObj).getValue()).longValue();
				// Speed is shown in millions: 100000000 / 1E06 gives 100.
				dataStore[portNumber - 1][PORT_SPEED] = new Long((long)(ifSpeed/1E06));
				//port media type
				rowObj = theRow.getData(3);
				//the row obj is an enumarted data item
				dataStore[portNumber - 1][PORT_MEDIA_TYPE] = rowObj.toString();
				//here add utilization
				rowObj=theRow.getData(4);
				//if the inoctets are not yet set, or the speed is unknown, skip utilization
				if((Number)((MathDataItem)rowObj).getValue()!=null && ifSpeed>0) {

				// Utilization is the position 4 expression value divided by the speed; when that
				// value is null or the speed is 0, the cell keeps whatever the last poll stored.
				long inoctets = ((Number)((MathDataItem)rowObj).getValue()).longValue();
				long utilization =  inoctets/ifSpeed;
				// this is to correctly represent very low bandwidth usage:
				// if there is traffic but the utilization rounds down,
				// we make this value as 1
				boolean lessThanZero = (!(utilization>0))&(inoctets>0); 
				if(lessThanZero) utilization=1;
				dataStore[portNumber - 1][UTILIZATION] = new Long(utilization);
				}

				//store the in and out octets
				dataStore[portNumber-1][PORT_IN_PACKETS]=(Number)((RateDataItem)theRow.getData(6)).getValue();
				dataStore[portNumber-1][PORT_OUT_PACKETS]=(Number)((RateDataItem)theRow.getData(7)).getValue();
			}
			//Get the local traffic for this port
			//these are from the helper table
			//get the portnumber from this table
			IntegerDataItem basePortItem=(IntegerDataItem)theRow.getData(5);
			// Position 5 is a base port number that indexes rows directly, not through
			// portIfIndexTable, and it is also stored as the port number column.
			if(basePortItem!=null && basePortItem.getValue()!=null) {
				int theNewPort = ((Integer)basePortItem.getValue()).intValue();
				if(theNewPort>0) { //store in this port number
					dataStore[theNewPort-1][PORT_NUMBER] = (Number)((IntegerDataItem)theRow.getData(5)).getValue();
					dataStore[theNewPort-1][LOCAL_TRAFFIC_RATE]=(Number)((RateDataItem)theRow.getData(8)).getValue();
					dataStore[theNewPort-1][PORT_IN_FRAMES]=(Number)((RateDataItem)theRow.getData(16)).getValue();
					dataStore[theNewPort-1][PORT_OUT_FRAMES]=(Number)((RateDataItem)theRow.getData(17)).getValue();
				}
			}
			
			// Position 9 is an OID value whose last dotted component is taken as an ifIndex; for
			// example, an OID ending in .12 maps through portIfIndexTable like ifIndex 12.
			OIDDataItem ifNameItem = (OIDDataItem)theRow.getData(9);
			if(ifNameItem!=null && ifNameItem.getValue()!=null)	{
				String portName = ifNameItem.toString();
				//parse it
				portName = portName.substring(portName.lastIndexOf(".")+1).trim();
				// Reset before parsing, so that a last component that is not a number leaves
				// ifIndex at 0 instead of the value read from position 0.
				ifIndex = 0;
				try {
					ifIndex = Integer.parseInt(portName);
				} catch(NumberFormatException e) { System.out.println("in numberformat exception");}
				portNumber = portIfIndexTable.getPortNumber(ifIndex);
				// Positions 10 to 15 fill the collision, broadcast, multicast, packets, CRC and
				// oversize columns for that port.
				if (portNumber > 0) {
					dataStore[portNumber - 1][COLLISIONS] = (Number)((RateDataItem)theRow.getData(10)).getValue();
					dataStore[portNumber - 1][BCAST] = (Number)((RateDataItem)theRow.getData(11)).getValue();
					dataStore[portNumber - 1][MCAST] = (Number)((RateDataItem)theRow.getData(12)).getValue();
					dataStore[portNumber - 1][PKTS_SEC] = (Number)((RateDataItem)theRow.getData(13)).getValue();
					dataStore[portNumber - 1][CRC_ERRS] = (Number)((RateDataItem)theRow.getData(14)).getValue();
					dataStore[portNumber - 1][OVERSIZE_PKTS] = (Number)((RateDataItem)theRow.getData(15)).getValue();
				}
			}
		}
		// One full change event per poll rather than one per cell, so the table repaints once
		// after all rows are merged.
		fireTableDataChanged();
		snapinReference.updateStatusBar(LSMUtilities.getErrorString("SB_OK"));
	}

	/**
	 * Per-cell notifications are ignored; the model relies only on the full-table
	 * DataNotification.
	 */
	public void rowDataNotification(
		DataDefinition dataDef,
		Row theRow,
		int rowIndex,
		int columnIndex) {
	}

	/**
	 * Row insertions and deletions are ignored, so the row count stays at the port count from
	 * initialize.
	 */
	public void rowDeleted(DataDefinition dataDef, Row theRow) {
	}

	public void rowInserted(DataDefinition dataDef, Row theRow) {
	}

	public int getRowCount() {
		return this.rowCount;
	}
	/**
	 * Only the connected-nodes column is editable, which lets the user open its combo box;
	 * setValueAt is not overridden, so AbstractTableModel's empty default applies to edits.
	 */
	public boolean isCellEditable(int row,int column) {
		if(column==ConnectedNodesColumnIndex) return true;
		return false;
	}

	/*
	 * Code for JTable model methods
	 */

	 public int getColumnCount() {
	 	return COLUMN_COUNT;
	 }

	 public Object getValueAt(int row,int column) {
	 	// Out-of-range requests, including any request after shutdown sets rowCount to 0, return
	 	// null rather than throwing.
	 	if(row <0 || row > rowCount-1) return null;
	 	if(column<0 || column >COLUMN_COUNT-1) return null;
	 	return dataStore[row][column];
	 }

	 /**
	  * Each class is loaded by name once and cached in the static fields at the end of the class;
	  * unknown columns return null.
	  */
	 public Class getColumnClass(int c) {
		switch (c) {
			case PORT_STATUS :
			case PORT_MEDIA_TYPE :
			return (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"));

			case PORT_SPEED :
			case PORT_NUMBER :
			case PORT_IN_PACKETS :
			case PORT_OUT_PACKETS :
			case LOCAL_TRAFFIC_RATE :
			case COLLISIONS :
			case BCAST :
			case MCAST :
			case PKTS_SEC :
			case CRC_ERRS :
			case OVERSIZE_PKTS :
			case UTILIZATION :
			case PORT_IN_FRAMES:
			case PORT_OUT_FRAMES:
			return (numberClass != null) ? numberClass : (numberClass = classForName("java.lang.Number"));
			
			case CONNECTED_NODES :
			return (comboBoxClass!=null) ? comboBoxClass : (comboBoxClass=classForName("javax.swing.JComboBox"));
			
			default :
			return null;
		}
	}

	// TableCellRenderer's method
	public Component getTableCellRendererComponent(
			JTable table,
			Object value,
			boolean isSelected,
			boolean hasFocus,
			int row,
			int column) {
			// Returns the stored combo box itself as the renderer, so the cast only works for
			// cells whose value is a JComboBox, such as the connected-nodes column.
			return (JComboBox) value;
	}

	// This methid is overridden to show custom column names
	public String getColumnName(int colIndex) {
		if(colIndex<0 || colIndex>COLUMN_COUNT-1) return null;
		return columnNames[colIndex];
	}
	/*
	* The table cell editor methods
	*/
	//This return a cimbobox
	public Component getTableCellEditorComponent(
		JTable table,
		Object value,
		boolean isSelected,
		int row,
		int column) {
		// The same stored combo box is returned as the editor, so the user works with the instance
		// that the fetcher thread refills.
		return (JComboBox) value;
	}
	/**
	 * Listeners are not kept, so no editing events are ever sent.
	 */
	public void addCellEditorListener(CellEditorListener cellEditorListener) {
	}

	public void cancelCellEditing() {
	}

	/**
	 * Returns a fixed text rather than the selected entry; nothing is written back to the model.
	 */
	public Object getCellEditorValue() {
		return "Combo box";
	}

	public boolean isCellEditable(EventObject event) {
		return true;
	}

	public void removeCellEditorListener(CellEditorListener cellEditorListener) {
	}

	/**
	 * Clicking into the editor does not change the table selection.
	 */
	public boolean shouldSelectCell(EventObject event) {
		return false;
	}

	/**
	 * Editing always ends at once, since there is nothing to commit.
	 */
	public boolean stopCellEditing() {
		return true;
	}

	/*
	* Private method which init the tdd
	*/
	private void buildTdd() {
		//Get sysuptime
	 	SnmpIdentifier sysUpTime = new SnmpIdentifier(".1.3.6.1.2.1.1.3.0", 1, 7);
	 	
		// Columns are added in the order DataNotification reads them by position. This ifIndex
		// column is 0, then come status, speed, media type, utilization, base port, in and out
		// rates, local traffic, the OID name, six statistics rates, and in and out frames at 16
		// and 17. Inserting or reordering an add shifts every later position.
		SnmpIdentifier ifIndex = new SnmpIdentifier(".1.3.6.1.2.1.2.2.1.1", 1);

		IntegerDataItem indexItem = new IntegerDataItem(ifIndex);
		TextDataDefinition indexColumn = new TextDataDefinition();
		indexColumn.setDataItem(indexItem);
		indexColumn.setRefreshRate(REFRESH_RATE);
		tdd.add(indexColumn);

		SnmpIdentifier ifStatus = new SnmpIdentifier(".1.3.6.1.2.1.2.2.1.8", 1);
		EnumerationDataItem statusItem = new EnumerationDataItem("com.novell.managewise.switchmgmt.common.IfStatusBundle",ifStatus);

		TextDataDefinition statusColumn = new TextDataDefinition();
		statusColumn.setDataItem(statusItem);
		statusColumn.setRefreshRate(REFRESH_RATE);
		tdd.add(statusColumn);
		
		//get the ifspeed
		SnmpIdentifier ifSpeed = new SnmpIdentifier(".1.3.6.1.2.1.2.2.1.5", 1);
		// Read back in DataNotification as a Number and truncated to long to give ifSpeed.
		DataItem ifSpeedDataItem = new MathDataItem("v0/1.0");
		ifSpeedDataItem.addDataIdentifier(ifSpeed);
		TextDataDefinition ifSpeedColumn = new TextDataDefinition();
		ifSpeedColumn.setDataItem(ifSpeedDataItem);
		ifSpeedColumn.setRefreshRate(REFRESH_RATE);
		tdd.add(ifSpeedColumn);

		SnmpIdentifier ifType = new SnmpIdentifier(".1.3.6.1.2.1.2.2.1.3", 1);
		EnumerationDataItem ifTypeItem = new EnumerationDataItem("com.novell.managewise.switchmgmt.common.IfMediaTypeBundle",ifType);
	
		TextDataDefinition ifTypeColumn = new TextDataDefinition();
		ifTypeColumn.setDataItem(ifTypeItem);
		ifTypeColumn.setRefreshRate(REFRESH_RATE);
		tdd.add(ifTypeColumn);

		SnmpIdentifier inOctetsId = new SnmpIdentifier(".1.3.6.1.2.1.2.2.1.10", 5);//this will give us incoming octets
		SnmpIdentifier outOctetsId = new SnmpIdentifier(".1.3.6.1.2.1.2.2.1.16", 5);
		// Read in DataNotification as position 4 and divided by the speed to give the utilization
		// column; sysUpTime is shared with every rate item below.
		DataItem octetUtilizationItem=new MathDataItem("((v0 - h0 + v1 - h1) * 80000) / (v2 - h2)");//calculation
		octetUtilizationItem.addDataIdentifier(inOctetsId);
		octetUtilizationItem.addDataIdentifier(outOctetsId);
		octetUtilizationItem.addDataIdentifier(sysUpTime);
		TextDataDefinition octetUtilizationColumn=new TextDataDefinition();
		octetUtilizationColumn.setDataItem(octetUtilizationItem);
		octetUtilizationColumn.setRefreshRate(REFRESH_RATE);
		tdd.add(octetUtilizationColumn);

		SnmpIdentifier dot1DBasePortId = new SnmpIdentifier(".1.3.6.1.2.1.17.4.4.1.1", 1);
		IntegerDataItem dot1DBasePortItem = new IntegerDataItem(dot1DBasePortId);
		TextDataDefinition  dot1DBasePortColumn = new TextDataDefinition();
		dot1DBasePortColumn.setDataItem(dot1DBasePortItem);
		dot1DBasePortColumn.setRefreshRate(REFRESH_RATE);
		tdd.add(dot1DBasePortColumn);

		// Rate items pair a counter with the shared sysUpTime identifier; the in and out octet
		// identifiers here also feed the utilization expression above.
		RateDataItem inPacketsRate = new RateDataItem(inOctetsId,sysUpTime);
		TextDataDefinition inPacketsColumn = new TextDataDefinition();
		inPacketsColumn.setRefreshRate(REFRESH_RATE);
		inPacketsColumn.setDataItem(inPacketsRate);
		tdd.add(inPacketsColumn);

		RateDataItem outPacketsRate = new RateDataItem(outOctetsId,sysUpTime);
		TextDataDefinition outPacketsColumn = new TextDataDefinition();
		outPacketsColumn.setRefreshRate(REFRESH_RATE);
		outPacketsColumn.setDataItem(outPacketsRate);
		tdd.add(outPacketsColumn);
		
		SnmpIdentifier localTrafficId = new SnmpIdentifier(".1.3.6.1.2.1.17.4.4.1.5", 5);
		RateDataItem localTrafficRate = new RateDataItem(localTrafficId,sysUpTime);
		TextDataDefinition localTrafficColumn = new TextDataDefinition();
		localTrafficColumn.setRefreshRate(REFRESH_RATE);
		localTrafficColumn.setDataItem(localTrafficRate);
		tdd.add(localTrafficColumn);

		// This OID-valued column is read as position 9, and its last component supplies the
		// ifIndex for the six statistics columns that follow.
		SnmpIdentifier ifName = new SnmpIdentifier(".1.3.6.1.2.1.16.1.1.1.2", 1);
		OIDDataItem ifNameItem = new OIDDataItem(ifName);
		TextDataDefinition ifNameColumn = new TextDataDefinition();
		ifNameColumn.setDataItem(ifNameItem);
		ifNameColumn.setRefreshRate(REFRESH_RATE);
		tdd.add(ifNameColumn);

		SnmpIdentifier etherStatsCollisions = new SnmpIdentifier(".1.3.6.1.2.1.16.1.1.1.13", 1);
		RateDataItem collisions = new RateDataItem(etherStatsCollisions,sysUpTime);
		TextDataDefinition collisionColumn = new TextDataDefinition();
		collisionColumn.setDataItem(collisions);
		collisionColumn.setRefreshRate(REFRESH_RATE);
		tdd.add(collisionColumn);

		SnmpIdentifier etherStatsBCastPkts = new SnmpIdentifier(".1.3.6.1.2.1.16.1.1.1.6", 1);
		RateDataItem bcastPkts = new RateDataItem(etherStatsBCastPkts,sysUpTime);
		TextDataDefinition bcastPktsColumn = new TextDataDefinition();
		bcastPktsColumn.setDataItem(bcastPkts);
		bcastPktsColumn.setRefreshRate(REFRESH_RATE);
		tdd.add(bcastPktsColumn);

		SnmpIdentifier etherStatsMCastPkts = new SnmpIdentifier(".1.3.6.1.2.1.16.1.1.1.7", 1);
		RateDataItem mCastPkts = new RateDataItem(etherStatsMCastPkts,sysUpTime);
		TextDataDefinition mCastPktsColumn = new TextDataDefinition();
		mCastPktsColumn.setDataItem(mCastPkts);
		mCastPktsColumn.setRefreshRate(REFRESH_RATE);
		tdd.add(mCastPktsColumn);

		SnmpIdentifier etherStatsPktsSecs = new SnmpIdentifier(".1.3.6.1.2.1.16.1.1.1.5", 5);
		RateDataItem pktsSecs = new RateDataItem(etherStatsPktsSecs,sysUpTime);
		TextDataDefinition pktsSecsColumn = new TextDataDefinition();
		pktsSecsColumn.setDataItem(pktsSecs);
		pktsSecsColumn.setRefreshRate(REFRESH_RATE);
		tdd.add(pktsSecsColumn);

		SnmpIdentifier etherStatsCrcAlignErrs = new SnmpIdentifier(".1.3.6.1.2.1.16.1.1.1.8", 5);
		RateDataItem crcAlignErrs = new RateDataItem(etherStatsCrcAlignErrs,sysUpTime);
		TextDataDefinition crcAlignErrsColumn = new TextDataDefinition();
		crcAlignErrsColumn.setDataItem(crcAlignErrs);
		crcAlignErrsColumn.setRefreshRate(REFRESH_RATE);
		tdd.add(crcAlignErrsColumn);
		
		SnmpIdentifier etherStatsOsPkts = new SnmpIdentifier(".1.3.6.1.2.1.16.1.1.1.10", 5);
		RateDataItem osPkts = new RateDataItem(etherStatsOsPkts,sysUpTime);
		TextDataDefinition osPktsColumn = new TextDataDefinition();
		osPktsColumn.setDataItem(osPkts);
		osPktsColumn.setRefreshRate(REFRESH_RATE);
		tdd.add(osPktsColumn);
		
		//get the port frames in and out
		SnmpIdentifier etherStatsIfInOetsId = new SnmpIdentifier(".1.3.6.1.2.1.17.4.4.1.3", 5);//in frames
		// This and the next rate become positions 16 and 17, the in and out frame rates stored
		// under the base port number.
		RateDataItem inFramesRateItem = new RateDataItem(etherStatsIfInOetsId,sysUpTime);
		
		SnmpIdentifier etherStatsIfOutOetsId = new SnmpIdentifier(".1.3.6.1.2.1.17.4.4.1.4", 5);
		RateDataItem outFramesRateItem = new RateDataItem(etherStatsIfOutOetsId,sysUpTime);
		
		TextDataDefinition inFramesTextItem=new TextDataDefinition();
		inFramesTextItem.setRefreshRate(REFRESH_RATE);
		inFramesTextItem.setDataItem(inFramesRateItem);
		tdd.add(inFramesTextItem);
		
		TextDataDefinition outFramesTextItem=new TextDataDefinition();
		outFramesTextItem.setRefreshRate(REFRESH_RATE);
		outFramesTextItem.setDataItem(outFramesRateItem);
		tdd.add(outFramesTextItem);
	}

	/**
	 * Wraps Class.forName for getColumnClass; a missing class becomes NoClassDefFoundError, an
	 * unchecked error, so callers need no try block.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
	
	/**
	 * Cache filled lazily by getColumnClass and shared by all instances.
	 */
	static Class stringClass;
	static Class numberClass;
	static Class comboBoxClass;
	
	/*
	* Class ComboBoxUpdator
	*/
	public class ComboBoxUpdator implements Runnable {
		/**
		 * The combo box to refill and the names to put in it; the fetcher thread builds a fresh
		 * Vector for each update.
		 */
		private JComboBox connectedNodesCombo;
		private Vector nodeNames;
		
		public ComboBoxUpdator(JComboBox existingCombo, Vector newComboContents) {
			connectedNodesCombo = existingCombo;
			nodeNames = newComboContents;
		}
		
		/**
		 * Runs through SwingUtilities.invokeLater, so the combo box changes on the event thread;
		 * it clears the old entries, the NO_NODES placeholder included, and adds the names in
		 * order.
		 */
		public void run() {
			connectedNodesCombo.removeAllItems();
			for(int i=0;i<nodeNames.size();i++) {
				connectedNodesCombo.addItem(nodeNames.elementAt(i));
			}
		}
	}
	
	/**
	 * ConnectedNodesFetcher class
	 * 
	 * This class fetches the connected nodes for a switch port
	 */
	static class ConnectedNodesFetcher	extends Thread {
		private PortTrafficDataModel dataModel;
		/**
		 * The enumeration fetched in the constructor is replaced at the start of each pass in run.
		 */
		Enumeration switchAttribsEnum;
		SwitchAttribs switchAttribs;
		/**
		 * Checked only at the top of each pass, so after stopRunning the thread may finish its
		 * pass and sleep up to two minutes before exiting.
		 */
		boolean stopRunning;
		int portNumber;
		
		public ConnectedNodesFetcher(PortTrafficDataModel dataModel) {
			super("PortTrafficView::ConnectedNodesFetcher");
			this.dataModel=dataModel;
			this.switchAttribsEnum=ManagewiseView.getSwitchAttribs(this.dataModel.switchOE);
			stopRunning=false;
		}
		
		public void run() {
			// Each pass reloads the switch attributes; if none come back the thread ends for good
			// rather than retrying.
			while(!stopRunning) {
				switchAttribsEnum=ManagewiseView.getSwitchAttribs(this.dataModel.switchOE);
				if(switchAttribsEnum==null) return;
				while(switchAttribsEnum.hasMoreElements()) {
					switchAttribs=(SwitchAttribs)switchAttribsEnum.nextElement();
					if(switchAttribs!=null) {
						portNumber=switchAttribs.getPortNumber();
						//get the computer list for this switch port
						ObjectEntry[] computers=switchAttribs.getComputerList();
						// Ports with no computers, or whose computers yield no names, are left
						// alone, so their combo box keeps its previous list.
						if(computers!=null && computers.length>0) {
							//for each object entry get the computer name
							Vector computerNames=new Vector(computers.length);
							for(int i=0;i<computers.length;i++) {
								ComputerAttribs computerAttribs=ManagewiseView.getComputerAttribs(computers[i]);
								if(computerAttribs!=null) {
									String theName=computerAttribs.getObjectName();
									if(theName!=null) computerNames.addElement(theName);
								}
							}
							if(computerNames.size()>0) {
								JComboBox connectedNodesCombobox=null;
								if(portNumber>0) {
									// Port numbers from the attributes are 1-based like dataStore
									// rows; a null cell skips to the next attribute.
									connectedNodesCombobox=(JComboBox)this.dataModel.dataStore[portNumber-1][ConnectedNodesColumnIndex];
									if(connectedNodesCombobox==null) continue;
									// The update is queued on the event thread instead of touching
									// the combo box from this thread.
									SwingUtilities.invokeLater(this.dataModel.new ComboBoxUpdator(connectedNodesCombobox,computerNames));
								}
							}
						}
					}//end if
				}//end while
				try {
					Thread.sleep(CONNECTED_NODES_REFRESH_RATE);
				} catch (InterruptedException e) {
					return;
				}
			}
		}
		
		/**
		 * Stop running
		 */
		public void stopRunning() {
			stopRunning=true;
		}
	}
}
