/*
 * Builds a table of a node's NetWare volumes from three SNMP tables, and also supplies volume
 * entries as children of the node. createAppModel builds the data definitions once, resets the row
 * state, marks the shell busy and requests all three tables. DataNotification records each table's
 * completion. Once all three are in, it counts the distinct disks behind each volume, closes the
 * two helper tables and fires a table change. MyTableModel reads its cells from the volume table,
 * inserts an icon column and a disk count column, and blanks most fields of dismounted volumes.
 * getChildren fetches a separate one-column table synchronously and repeats the fetch while retry
 * sets m_Retry.
 */
package com.novell.managewise.nodemanagement.views.volume;

import com.novell.application.console.snapin.AutoPromoteObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.Stoppable;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.context.ViewSnapinContext;
import com.novell.application.console.snapin.scope.Scope;
import com.novell.managewise.lego.BitMappedEnumerationDataItem;
import com.novell.managewise.lego.Column;
import com.novell.managewise.lego.DataDefinition;
import com.novell.managewise.lego.DisplayStringDataItem;
import com.novell.managewise.lego.EnumerationDataItem;
import com.novell.managewise.lego.IntegerDataItem;
import com.novell.managewise.lego.LegoErrorHandler;
import com.novell.managewise.lego.LegoException;
import com.novell.managewise.lego.MathDataItem;
import com.novell.managewise.lego.OctetStringDataItem;
import com.novell.managewise.lego.ProxyNotRespondingException;
import com.novell.managewise.lego.RetryListener;
import com.novell.managewise.lego.Row;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.SnmpPropertiesProvider;
import com.novell.managewise.lego.TableDataDefinition;
import com.novell.managewise.lego.TableDataListener;
import com.novell.managewise.lego.TextDataDefinition;
import com.novell.managewise.nodemanagement.namespace.ExtendChildrenSnapin;
import com.novell.managewise.nodemanagement.namespace.ExtendChildrenSnapinContext;
import com.novell.managewise.nodemanagement.namespace.NodeManagement;
import com.novell.managewise.nodemanagement.namespace.NodeMgntImages;
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;
import com.novell.managewise.nodemanagement.views.SNMPObjectEntry;
import com.novell.utility.table.AbstractMWTabularView;

import java.awt.Component;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * NWVolumeListView is a tabular view snapin listing the NetWare volumes of a node.
 * It also extends the children of the node with the volume entries.
 */

public class NWVolumeListView extends AbstractMWTabularView implements ExtendChildrenSnapin, 
									TableDataListener, RetryListener, 
									Stoppable, Serializable, NodeMgntImages {


	private final static int EXTEND_CHILDREN_ITEM = 1004;

	/**
	 * Supplies the protocol properties of the current node. It is reassigned by each
	 * createAppModel call with 3 or 4 and by each getChildren call, and is handed to the error
	 * handler when that handler is first built.
	 */
	private transient SnmpPropertiesProvider m_SnmpPropertiesProvider;
	/**
	 * Volume table read for the view. Its 15 columns, in build order, back cells 1 to 8 and 10 to
	 * 16 of MyTableModel. It stays open after the join because getValueAt and createOEForRow read
	 * from it.
	 */
	private transient TableDataDefinition m_NWFileSystemTableDD;
	/**
	 * Helper table pairing a file system index (column 0) with a mount point string (column 1); it
	 * is used only to map each volume name to a file system index.
	 */
	private transient TableDataDefinition m_HRFileSystemTableDD;
	/**
	 * Helper table of partitions: column 2 holds the file system index each partition belongs to,
	 * and each row's instance string supplies the disk identifier.
	 */
	private transient TableDataDefinition m_HRPartitionTableDD;
	/**
	 * One-column volume name table used only by getChildren. retry tells it apart from the view's
	 * tables by identity, so a failure here reruns the getChildren loop instead of reloading the
	 * view.
	 */
	private transient TableDataDefinition m_GetChildrenVolumeTable;

	/**
	 * Completion flags, one per view table, set by DataNotification and cleared at each
	 * createAppModel reload; the disk computation runs only once all three are true.
	 */
	private transient boolean m_NWFileSystemAvailable = false;
	private transient boolean m_HRFileSystemAvailable = false;
	private transient boolean m_HRPartitionAvailable = false;
	/**
	 * Disk count per volume, indexed like the volume table rows. It is null until all three tables
	 * have arrived and is read by column 9 of the table model.
	 */
	private transient int [] m_NumberOfDisks;
	/**
	 * Row count reported by MyTableModel. It stays 0 while loading and is set to m_TotalRows in
	 * one step once the disk counts exist, so the table never asks for a row whose disk count is
	 * missing.
	 */
	private transient int m_CurrentRow;
	/**
	 * Number of volume table rows seen at the last completed join.
	 */
	private transient int m_TotalRows;

	/**
	 * Loaded once at class initialisation; as a static field it is never serialized anyway.
	 */
	private static transient ResourceBundle m_bundle = ResourceBundle.getBundle("com.novell.managewise.nodemanagement.resources.NWVolumeListViewBundle");
	// needed for volume status translations.
	private static transient ResourceBundle m_StausBundle = ResourceBundle.getBundle("com.novell.managewise.nodemanagement.resources.VolumeStatusEnumBundle");
	// needed for the value for dismounted status
	private transient String m_DismountedString;

	/**
	 * Shared by all four data definitions and created by whichever build method runs first; it is
	 * passed this view, which implements RetryListener.
	 */
	private transient LegoErrorHandler m_ErrorHandler;
	/**
	 * Created on the first reload and reused afterwards; its row count comes from m_CurrentRow.
	 */
	private transient MyTableModel m_TableModel;
	/**
	 * True from the start of a reload until DataNotification, stop or a failed getAgentData clears
	 * it. It is mirrored to the shell with setBusy and returned by canStopNow and isBusy.
	 */
	private transient boolean m_Busy = true;
	/**
	 * Set by retry for the children table during syncGetAgentData, and tested by the do-while loop
	 * in getChildren to decide whether to run another attempt.
	 */
	private transient boolean m_Retry;

	/** Needed for Serialization */
	public String getSerializeFileName() {
		// getClass gives the runtime class, so a subclass would get its own file name.
		return this.getClass().getName();
	}

	/** Used to get Snapin NS Name */
	public String getMWTableSnapinName() {
		return m_bundle.getString("NetWare Volume List View Snapin Name");
	}

	/** Used to get the Snapin Menu Name */
	public String getMWTableViewMenuName() {
		return m_bundle.getString("NetWare Volume List View Menu Name");
	}

	/** Used to get the Snapin Description */
	public String getSnapinDescription() {
		return m_bundle.getString("NetWare Volume List View Description");
	}

	/** Returns the snapin to render */
	public Snapin [] getSnapins (Scope scope, SnapinContext context) {
		// Returns null when no branch applies. For a children extension the node must instrument
		// NetWare-Server-MIB. For a view the node must also allow the read task keyed by READ_ONLY
		// plus NWVolumeListView. With no context, only the display name scope type yields this
		// snapin. Any other context defers to the superclass.
		Snapin [] snapins = null;
		if (context instanceof ExtendChildrenSnapinContext) {
			if(((NodeSnapin.getInstrumentedMibs(NodeSnapin.getNodeObjectEntry(((ExtendChildrenSnapinContext) context).getObjectEntry())))).contains("NetWare-Server-MIB")) {
				snapins = new Snapin[1];
				snapins[0] = this;
			}	
		}
		else if (context instanceof ViewSnapinContext) {
			// Both the permission check and the MIB lookup run against the node entry resolved
			// from the selected entry.
			ObjectEntry oe = NodeSnapin.getNodeObjectEntry(((ViewSnapinContext) context).getObjectEntry());
			if (NodeSnapin.isTabularViewReadTaskAllowed(oe, NodeSnapin.READ_ONLY+getParentUniqueID())) {
				if(((NodeSnapin.getInstrumentedMibs(oe)).contains("NetWare-Server-MIB"))) {
					snapins = super.getSnapins(scope, context);
				}
			}
		}
		else if (context == null) {
			if (scope.getSnapinType().equals(Shell.SNAPIN_DISPLAYNAME)) {
				snapins = new Snapin [1];
				snapins[0] = this;
			}
		}
		else {
			snapins = super.getSnapins(scope, context);
		}
		return snapins;
	}

    	/** Returns true if one or snapins exist to open the scope.  False otherwise. */
    	public boolean doSnapinsExist(Scope scope, SnapinContext context) {
		// Repeats the getSnapins tests for the two node-bound contexts. For a null context, or any
		// other context, it answers true without looking at the scope, whereas getSnapins may
		// still return null there.
		if (context instanceof ExtendChildrenSnapinContext) {
			if(((NodeSnapin.getInstrumentedMibs(NodeSnapin.getNodeObjectEntry(((ExtendChildrenSnapinContext) context).getObjectEntry())))).contains("NetWare-Server-MIB")) {
				return true;
			}
			return false;
		}
		if (context instanceof ViewSnapinContext) {
			ObjectEntry oe = NodeSnapin.getNodeObjectEntry(((ViewSnapinContext) context).getObjectEntry());
			if (NodeSnapin.isTabularViewReadTaskAllowed(oe, NodeSnapin.READ_ONLY+getParentUniqueID())
					&& NodeSnapin.getInstrumentedMibs(oe).contains("NetWare-Server-MIB")) {
				return true;
			}
			return false;
		}
		return true;
	}
		
	/** create App Model */	
	public TableModel createAppModel(TableColumnModel model,
		int updateIndication) {

		// Values 3 and 4 reload the provider and build the definitions on first use; 0 and 1
		// return the current model without fetching. Any other value, such as the 2 sent by
		// refresh, goes straight to a fetch with the existing definitions and provider, so it
		// needs an earlier call with 3 or 4.
		if ((updateIndication == 3) || (updateIndication == 4)) {
			m_SnmpPropertiesProvider = NodeSnapin.getSnmpPropertiesProvider(NodeSnapin.getNodeObjectEntry(getParentOE()));
			// The three view tables are built together, so checking one of them stands for all
			// three.
			if (m_NWFileSystemTableDD == null) {
				buildViewTableDataDefinitions();
				}
		}
		else if ((updateIndication == 0) || (updateIndication == 1)) {
			return m_TableModel;
		}
		// Every fetch follows the same order: mark busy, close the tables, clear the completion
		// flags and row state, apply fresh protocol properties, then request all three tables.
		m_Busy = true;
        	shell.setBusy(this, m_Busy, 1); // Indicating shell that Snapin is busy
		m_NWFileSystemTableDD.close();
		m_HRFileSystemTableDD.close();
		m_HRPartitionTableDD.close();
		m_NWFileSystemAvailable = false;
		m_HRFileSystemAvailable = false;
		m_HRPartitionAvailable = false;
		// With m_CurrentRow reset to 0, the table model reports no rows until the new data is
		// complete.
		clearTableModel();
	       	Properties properties = m_SnmpPropertiesProvider.getProtocolProperties();
		((DataDefinition)m_NWFileSystemTableDD).setProtocolProperties(properties);
		((DataDefinition)m_HRFileSystemTableDD).setProtocolProperties(properties);
		((DataDefinition)m_HRPartitionTableDD).setProtocolProperties(properties);
		if (m_TableModel == null)
        		m_TableModel = new MyTableModel(this);
        	// Results are not read here; they arrive through DataNotification. If one call throws,
        	// the tables after it in this block are not requested, so their flags stay false and
        	// the join does not run for this reload.
        	try {
               		m_NWFileSystemTableDD.getAgentData();
			m_HRFileSystemTableDD.getAgentData();
			m_HRPartitionTableDD.getAgentData();
        	} catch (ProxyNotRespondingException pne) {
               		// Agent did not respond, so the snapin is no longer busy.
			m_Busy = false;
			shell.setBusy(this, m_Busy, 1);
           	} catch (LegoException le) { 
	       		// Other Lego errors are logged, and the snapin is no longer busy.
	       		m_Busy = false;
	       		shell.setBusy(this, m_Busy, 1);
	       		System.out.println("Exception: "+le.getMessage());
	       		le.printStackTrace();
        	}
		// Until the data arrives, the returned model reports zero rows; fireTableDataChanged later
		// fills it.
		return m_TableModel;
	}

	/**
	 * Resets the model's row state; m_NumberOfDisks is dropped so that the next complete join
	 * rebuilds it.
	 */
	public void clearTableModel () {
		m_CurrentRow = 0;
		m_TotalRows = 0;
		m_NumberOfDisks = null;
	}

	// TableDataListener implementation.
	public void rowDataNotification(DataDefinition dataDef, Row row, int rowVal, int columnNum) {

	}

	/**
	 * Row-level events are ignored; all processing waits for the table-level DataNotification.
	 */
	public void rowDeleted(DataDefinition dataDef, Row row) {
	}

	public void rowInserted(DataDefinition dataDef, Row row) {
	}
	
	/**
	 * Only when all three flags are set does this join the tables. For each volume row it finds
	 * the first file system row whose mount point contains the volume name, collects the
	 * partitions carrying that file system index, and counts the distinct disks among them.
	 */
	public void DataNotification(DataDefinition dataDef, int code, int extended) {
		// Code 0 marks a completed retrieval of the given table.
		if (code == 0) {
			if (dataDef == m_NWFileSystemTableDD)
				m_NWFileSystemAvailable = true;
			else if (dataDef == m_HRFileSystemTableDD)
				m_HRFileSystemAvailable = true;
			else if (dataDef == m_HRPartitionTableDD)
				m_HRPartitionAvailable = true;
		}
		if (m_NWFileSystemAvailable && m_HRFileSystemAvailable
                        && m_HRPartitionAvailable) {
			m_TotalRows = m_NWFileSystemTableDD.getRowCount();
			m_NumberOfDisks = new int[m_TotalRows];
			for (int i=0; i<m_TotalRows; i++) {
				// Extract Volume Name
				String volumeName = ((DisplayStringDataItem)(m_NWFileSystemTableDD.getRow(i).getData(0))).toString();
				// Stays -1 when no mount point contains the name. Only partitions whose file
				// system index column holds -1 would then be counted; with none, the volume shows
				// 0 disks.
				int fsIndex = -1;
				int rowCount = m_HRFileSystemTableDD.getRowCount();
				// Find out the fs index based on the volume name.
				for (int j=0;j<rowCount;j++) {
					Row currentRow = m_HRFileSystemTableDD.getRow(j);
					// Substring match, first row wins: a volume named VOL matches any mount point
					// containing VOL anywhere, and the first such row in table order is taken.
					if (((DisplayStringDataItem)(currentRow.getData(1))).toString().indexOf(volumeName) != -1) {
						fsIndex = ((Integer)((IntegerDataItem)(currentRow.getData(0))).getValue()).intValue();
						break;
					}
				}	// End j

				// Holds the matching partition rows; fsIndexCount tracks its size so the array
				// below can be sized exactly.
				Vector v = new Vector(3,2);
				int fsIndexCount = 0;
				rowCount = m_HRPartitionTableDD.getRowCount();
				// Find out all the partitions that are linked to this fs
				for (int j=0;j<rowCount;j++) {
					Row curRow = m_HRPartitionTableDD.getRow(j);
					if (((Integer)((IntegerDataItem)(curRow.getData(2))).getValue()).intValue() == fsIndex) {
						fsIndexCount++;
						v.addElement(curRow);
					}
				}	// End j
				// Slots start as the five-character marker "empty", which can never equal a
				// two-character id. Each slot is filled at the index of the partition that first
				// shows a given disk id.
				String [] usedDisks = new String[fsIndexCount];
				for (int k = 0;k<fsIndexCount;k++) {
					usedDisks[k] = "empty";
				}
				// Count the distinct disks, identified by the first two characters of the partition instance.
				for (int j=0;j<fsIndexCount;j++) {
					Row currRow = (Row)v.elementAt(j);
					// Example: partitions with instances 3.1, 3.2 and 4.1 give the ids "3.", "3."
					// and "4.". The second id is found in slot 0, the third is new, so the
					// volume's count ends at 2.
					String id = new String(currRow.getInstance().toString().substring(0,2));
					boolean found = false;
					for (int k=0;k<fsIndexCount;k++) {
						if (id.equals(usedDisks[k])) {
							found = true;
							break;
						}
					}
					if (!found) {
						// The array was created just above, so each entry starts at 0 by Java
						// default and counts up from there.
						m_NumberOfDisks[i]++;
						usedDisks[j] =  id;
					}
				}
			} 	// End i.
			// The helper tables are not needed after the join; the volume table stays open because
			// the model reads its cells from it.
			m_HRFileSystemTableDD.close();
			m_HRPartitionTableDD.close();
			// The row count is published only now, so the table sees all rows and all disk counts
			// together.
			m_CurrentRow = m_TotalRows;
			m_TableModel.fireTableDataChanged();
		}
		m_Busy = false;
		shell.setBusy(this, m_Busy, 1); // Indicating shell that Snapin is no longer busy
	}
	
	// Stoppable implementation.
	public boolean canStopNow() {
		// Returns the busy flag, so stopping is offered only while a load runs.
		return m_Busy;
	}

	/**
	 * Clears busy first, then closes whichever view tables exist. The null checks allow stop
	 * before any reload has built them, as can happen through shutdownSnapin.
	 */
	public void stop() {
		m_Busy = false;
		shell.setBusy(this, m_Busy, 1); // Indicating shell that Snapin is no longer busy
		if (m_NWFileSystemTableDD != null){
			m_NWFileSystemTableDD.close();
		}
		if (m_HRFileSystemTableDD != null) {
			m_HRFileSystemTableDD.close();
		}
		if (m_HRPartitionTableDD != null) {
			m_HRPartitionTableDD.close();
		}
	}
	
	public boolean isBusy() {
		return m_Busy;
	}
		
	public void refresh() {
		// createAppModel never reads its column model argument, so null is accepted; 2 takes the
		// fetch-only path.
		createAppModel(null, 2);
	}

	// RetryListener implementation.
	public void retry (DataDefinition dataDef, Properties protocolProperties) {
		// A failure of the children table only sets the flag checked by the getChildren loop; any
		// other table triggers a full view reload. The protocol properties argument is not used.
		if (dataDef == m_GetChildrenVolumeTable)
			m_Retry = true;
		else
			refresh();
	}

	public void setInactive(Component comp) {
	
	}

	public void shutdownSnapin() {
		super.shutdownSnapin();
		// The superclass shuts down first; stop then cancels any running load and closes the view
		// tables.
		stop();
	}

	// ExtendChildrenSnapin implementation.
	public ObjectEntryEnumeration getChildren(ObjectEntry parentOE) throws SnapinException { 
		// Fetches the children table synchronously for the given node, repeating while retry sets
		// m_Retry. An agent that does not respond ends the loop, and the outcome is then judged by
		// the error status. On status 0 each row becomes an SNMPObjectEntry named by its volume
		// name and carrying the row instance; any other status throws SnapinException. The table
		// is closed on both outcomes.
		ObjectEntry leaf = null;		
		m_SnmpPropertiesProvider = NodeSnapin.getSnmpPropertiesProvider(NodeSnapin.getNodeObjectEntry(parentOE));
		if (m_GetChildrenVolumeTable == null) 
			buildChildrenVolumeTableDataDefinition();
		do {
			// Cleared before each attempt, so only a retry raised during this attempt repeats the
			// loop.
			m_Retry = false;
        		try {
               			// Each attempt closes the table and reapplies the node's current
               			// properties before the synchronous fetch.
               			m_GetChildrenVolumeTable.close();
               			((DataDefinition)m_GetChildrenVolumeTable).setProtocolProperties(m_SnmpPropertiesProvider.getProtocolProperties());
               			((DataDefinition)m_GetChildrenVolumeTable).syncGetAgentData();
        		} catch (ProxyNotRespondingException pne) {
                		// Agent did not respond; the error status is checked below.
           		} catch (LegoException le) { 
	       			System.out.println("Exception: "+le.getMessage());
	       			le.printStackTrace();
        		}
		} while (m_Retry);
		int rc = ((DataDefinition)m_GetChildrenVolumeTable).getErrorStatus();
		if (rc == 0) {
			Vector leaves = new Vector(4,2);
			for (Enumeration e = m_GetChildrenVolumeTable.getRows(); e.hasMoreElements(); ) {
				Row currentRow = (Row) e.nextElement();
				leaf = new SNMPObjectEntry(((DisplayStringDataItem)currentRow.getData(0)).toString(), 
					 NodeSnapin.getObjectType(NodeManagement.VOLUME_INSTANCE), 
					 parentOE, currentRow.getInstance());
				leaves.addElement(leaf);
			}
			m_GetChildrenVolumeTable.close();
			// An empty volume table yields an empty enumeration, not an exception.
			return new AutoPromoteObjectEntryEnumeration(leaves);	
		}
		else {
			m_GetChildrenVolumeTable.close();
			throw new SnapinException();
		}
	}
	
	/** Returns the parent uniqueID */
	public String getParentUniqueID() {
		// Constant id that is also appended to NodeSnapin.READ_ONLY to form the read permission
		// checked in getSnapins and doSnapinsExist.
		return "NWVolumeListView";		
	}

	public ObjectEntry createOEForRow (int row) { 
		// The view row number is used directly as the volume table row. This holds because
		// MyTableModel shows rows in the same order, with no sorting or filtering of its own.
		String vName = m_NWFileSystemTableDD.getDataModel().getValueAt(row, 0).toString();
		ObjectType vType = NodeSnapin.getObjectType(NodeManagement.VOLUME_INSTANCE);
		return new SNMPObjectEntry (vName, vType, super.m_ParentOE, m_NWFileSystemTableDD.getRow(row).getInstance());
	}
	
	/**
	 * Builds the single volume name column used by getChildren from the same identifier as the
	 * view's first column. It attaches the shared error handler, creating it here if no view load
	 * has done so.
	 */
	public void buildChildrenVolumeTableDataDefinition() {
		// Data definition has no UI for this.
		m_GetChildrenVolumeTable = new TableDataDefinition();
		SnmpIdentifier sID = new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.2.14.1.2",3);
		DisplayStringDataItem stringDI = new DisplayStringDataItem(sID);
		TextDataDefinition tStringDD = new TextDataDefinition();
		tStringDD.setDataItem(stringDI);
		Column col = new Column (m_bundle.getString("Volume Name"));
		m_GetChildrenVolumeTable.addColumn(col, tStringDD);

		// Instantiating LegoErrorHandler in advance
		if (m_ErrorHandler == null) {
			m_ErrorHandler = new LegoErrorHandler(shell.getShellFrame(),m_SnmpPropertiesProvider,this);
		}
		((DataDefinition)m_GetChildrenVolumeTable).addErrorListener(m_ErrorHandler);
		return;
	}

	/**
	 * Defines all three view tables. The volume table gets 15 columns, and each one pairs a data
	 * item with a TextDataDefinition. Reordering its addColumn calls shifts the col-1 and col-2
	 * offsets used throughout MyTableModel.
	 */
	public void buildViewTableDataDefinitions() {
		/* Creating the error listener */
		if (m_ErrorHandler == null) {
			m_ErrorHandler = new LegoErrorHandler(shell.getShellFrame(),m_SnmpPropertiesProvider,this);
		}
		m_NWFileSystemTableDD = new TableDataDefinition();
		SnmpIdentifier sID = new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.2.14.1.2",3);
		DisplayStringDataItem stringDI = new DisplayStringDataItem(sID);
		TextDataDefinition tStringDD = new TextDataDefinition();
		tStringDD.setDataItem(stringDI);
		Column col = new Column (m_bundle.getString("Volume Name"));
		m_NWFileSystemTableDD.addColumn(col, tStringDD);
// Size of the Volume.
		sID = new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.2.14.1.3",1);
		IntegerDataItem iDI = new IntegerDataItem(sID);
		TextDataDefinition iDD = new TextDataDefinition();
		iDD.setDataItem(iDI);
		col = new Column (m_bundle.getString("Size (KB)"));
		m_NWFileSystemTableDD.addColumn(col, iDD);
// Unused Space on the Volume (v0+v1)
		MathDataItem mathDI = new MathDataItem("v0+v1");
		mathDI.addDataIdentifier(new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.2.14.1.4", 1));
		mathDI.addDataIdentifier(new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.2.14.1.5", 1));
		iDD = new TextDataDefinition();
		iDD.setDataItem(mathDI);
		col = new Column (m_bundle.getString("Unused (KB)"));
		m_NWFileSystemTableDD.addColumn(col, iDD);
// Used Space on the Volume: size minus the unused space (v0-(v1+v2))
		mathDI = new MathDataItem("v0-(v1+v2)");
		mathDI.addDataIdentifier(new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.2.14.1.3", 1));
		mathDI.addDataIdentifier(new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.2.14.1.4", 1));
		mathDI.addDataIdentifier(new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.2.14.1.5", 1));
		iDD = new TextDataDefinition();
		iDD.setDataItem(mathDI);
		col = new Column (m_bundle.getString("Used (KB)"));
		m_NWFileSystemTableDD.addColumn(col, iDD);
// Status of the Volume
		sID = new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.2.14.1.8", 4);
		// MyTableModel reads the status back at volume table column 4 and compares it to
		// m_DismountedString to decide which cells to blank.
		EnumerationDataItem edi = new EnumerationDataItem("com.novell.managewise.nodemanagement.resources.VolumeStatusEnumBundle", sID);
		TextDataDefinition eDD = new TextDataDefinition();
		eDD.setDataItem(edi);
		col = new Column (m_bundle.getString("Status"));
		m_NWFileSystemTableDD.addColumn(col, eDD);
// Name Spaces supported on the Volume
		sID = new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.2.14.1.10", 4);
		BitMappedEnumerationDataItem bmDI = new BitMappedEnumerationDataItem("com.novell.managewise.nodemanagement.resources.VolumeNameSpaceEnumBundle", sID);
		eDD = new TextDataDefinition();
		eDD.setDataItem(bmDI);
		col = new Column (m_bundle.getString("Name Spaces"));
		m_NWFileSystemTableDD.addColumn(col, eDD);
// Attributes of the Volume
		sID = new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.2.14.1.9", 4);
		bmDI = new BitMappedEnumerationDataItem("com.novell.managewise.nodemanagement.resources.VolumeAttributesEnumBundle", sID);
		eDD = new TextDataDefinition();
		eDD.setDataItem(bmDI);
		col = new Column (m_bundle.getString("Attributes"));
		m_NWFileSystemTableDD.addColumn(col, eDD);
// Logical Segments of the Volume
		sID = new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.2.14.1.13", 1);
		iDI = new IntegerDataItem(sID);
		iDD = new TextDataDefinition();
		iDD.setDataItem(iDI);
		col = new Column (m_bundle.getString("# Logical Segment"));
		m_NWFileSystemTableDD.addColumn(col, iDD);
// DS Name of the Volume
		sID = new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.2.14.1.14", 3);
		stringDI = new DisplayStringDataItem(sID);
		tStringDD = new TextDataDefinition();
		tStringDD.setDataItem(stringDI);
		col = new Column (m_bundle.getString("DS Name"));
		m_NWFileSystemTableDD.addColumn(col, tStringDD);
// Purgeable Blocks on the Volume
		sID = new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.2.14.1.5", 1);
		iDI = new IntegerDataItem(sID);
		iDD = new TextDataDefinition();
		iDD.setDataItem(iDI);
		col = new Column (m_bundle.getString("Purgeable"));
		m_NWFileSystemTableDD.addColumn(col, iDD);
// Not Purgeable Blocks on the Volume
		sID = new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.2.14.1.6", 1);
		iDI = new IntegerDataItem(sID);
		iDD = new TextDataDefinition();
		iDD.setDataItem(iDI);
		col = new Column (m_bundle.getString("Non-Purgeable"));
		m_NWFileSystemTableDD.addColumn(col, iDD);
// Block Size of the Volume
		sID = new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.2.14.1.7", 1);
		iDI = new IntegerDataItem(sID);
		iDD = new TextDataDefinition();
		iDD.setDataItem(iDI);
		col = new Column (m_bundle.getString("Block Size"));
		m_NWFileSystemTableDD.addColumn(col, iDD);
// Directory Entry Slots on the Volume
		sID = new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.2.14.1.11", 1);
		iDI = new IntegerDataItem(sID);
		iDD = new TextDataDefinition();
		iDD.setDataItem(iDI);
		col = new Column (m_bundle.getString("Dir Slots"));
		m_NWFileSystemTableDD.addColumn(col, iDD);
// Used Directory Entry Slots on the Volume
		sID = new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.2.14.1.12", 1);
		iDI = new IntegerDataItem(sID);
		iDD = new TextDataDefinition();
		iDD.setDataItem(iDI);
		col = new Column (m_bundle.getString("Used Dir Slots"));
		m_NWFileSystemTableDD.addColumn(col, iDD);
		// Name of the File System of the Volume
		sID = new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.2.14.1.16",3);
		DisplayStringDataItem stringDI1 = new DisplayStringDataItem(sID);
		TextDataDefinition tStringDD1 = new TextDataDefinition();
		tStringDD1.setDataItem(stringDI1);
		col = new Column (m_bundle.getString("File System Name"));
		// Column 14, the last one; MyTableModel shows it as column 16 and replaces an empty value
		// with the bundle's Local text.
		m_NWFileSystemTableDD.addColumn(col, tStringDD1);

		// This view is the data listener of every table. The error handler must already exist at
		// this point, which is why it is created at the top of the method.
		m_NWFileSystemTableDD.addTableDataListener(this);
		((DataDefinition)m_NWFileSystemTableDD).addErrorListener(m_ErrorHandler);
		((DataDefinition)m_NWFileSystemTableDD).setHasUI(true);
// HR File System Info
// Index
		m_HRFileSystemTableDD = new TableDataDefinition();
		// DataNotification reads the index at position 0 and the mount point at position 1, so
		// these two columns must keep this order.
		sID = new SnmpIdentifier(".1.3.6.1.2.1.25.3.8.1.1", 1);
		iDI = new IntegerDataItem(sID);
		iDD = new TextDataDefinition();
		iDD.setDataItem(iDI);
		col = new Column ("FS Index");
		m_HRFileSystemTableDD.addColumn(col, iDD);
		// Mount Point
		sID = new SnmpIdentifier(".1.3.6.1.2.1.25.3.8.1.2",1);
		DisplayStringDataItem stringDI2 = new DisplayStringDataItem(sID);
		TextDataDefinition tStringDD2 = new TextDataDefinition();
		tStringDD2.setDataItem(stringDI2);
		col = new Column ("FS Remote Mount Point");
		m_HRFileSystemTableDD.addColumn(col, tStringDD2);
		m_HRFileSystemTableDD.addTableDataListener(this);
		((DataDefinition)m_HRFileSystemTableDD).addErrorListener(m_ErrorHandler);
		((DataDefinition)m_HRFileSystemTableDD).setHasUI(true);
// HR Partition Table Info
		m_HRPartitionTableDD = new TableDataDefinition();
// Partition Index.
		sID = new SnmpIdentifier(".1.3.6.1.2.1.25.3.7.1.1", 1);
		iDI = new IntegerDataItem(sID);
		iDD = new TextDataDefinition();
		iDD.setDataItem(iDI);
		col = new Column ("Partition Index");
		m_HRPartitionTableDD.addColumn(col, iDD);
		// Partition Label
		sID = new SnmpIdentifier(".1.3.6.1.2.1.25.3.7.1.2",1);
		DisplayStringDataItem stringDI4 = new DisplayStringDataItem(sID);
		TextDataDefinition tStringDD4 = new TextDataDefinition();
		tStringDD4.setDataItem(stringDI4);
		col = new Column ("Partition Label");
		m_HRPartitionTableDD.addColumn(col, tStringDD4);
// HRPartition FS Index
		sID = new SnmpIdentifier(".1.3.6.1.2.1.25.3.7.1.5", 1);
		iDI = new IntegerDataItem(sID);
		iDD = new TextDataDefinition();
		iDD.setDataItem(iDI);
		col = new Column ("Partition FS Index");
		m_HRPartitionTableDD.addColumn(col, iDD);
		// Partition ID
		sID = new SnmpIdentifier(".1.3.6.1.2.1.25.3.7.1.3",1);
		OctetStringDataItem OsIDI3 = new OctetStringDataItem(sID);
		TextDataDefinition tStringDD3 = new TextDataDefinition();
		tStringDD3.setDataItem(OsIDI3);
		col = new Column ("Partition ID");
		m_HRPartitionTableDD.addColumn(col, tStringDD3);
		// Partition Size
		sID = new SnmpIdentifier(".1.3.6.1.2.1.25.3.7.1.4", 1);
		iDI = new IntegerDataItem(sID);
		iDD = new TextDataDefinition();
		iDD.setDataItem(iDI);
		col = new Column ("Size");
		m_HRPartitionTableDD.addColumn(col, iDD);

		m_HRPartitionTableDD.addTableDataListener(this);
		((DataDefinition)m_HRPartitionTableDD).addErrorListener(m_ErrorHandler);
		((DataDefinition)m_HRPartitionTableDD).setHasUI(true);

		// Text under key 2 of the same bundle name given to the status enumeration item;
		// getValueAt compares each row's status value against it.
		m_DismountedString = m_StausBundle.getString("2");

	}

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, so getColumnClass can
	 * load classes by name without declaring an exception.
	 */
	static Class classForName(String s) {
        try {
            return Class.forName(s);
        }
        catch(ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

	/**
	 * Class cache filled lazily by getColumnClass, one field per column type; the fields are
	 * static, so all instances share it.
	 */
	static Class displayStringDataItemClass;
	static Class integerDataItemClass;
	static Class mathDataItemClass;
	static Class enumerationDataItemClass;
	static Class bitMappedEnumerationDataItemClass;
	static Class stringClass;


		// Inner class MyTableModel, implements TableModel interface
                static class MyTableModel extends AbstractTableModel implements Serializable, NodeMgntImages{

				/**
				 * Back reference through which the model reads the outer view's fields directly.
				 */
				private NWVolumeListView view;
		
                    	/**
                    	 * One icon column, 8 volume columns, the disk count and 7 more volume
                    	 * columns: 1+8+1+7 = 17, which is the 15 volume table columns plus the 2
                    	 * added ones.
                    	 */
                    	public int getColumnCount() { return 17; }

                    	public int getRowCount() { 
				// Zero while loading, so no cell is requested before the disk counts exist.
				return view.m_CurrentRow; 
			}

                    	/**
                    	 * View columns 1 to 8 read volume table column col-1, column 9 is the
                    	 * computed disk count, and columns 10 to 16 read col-2. When a row's
                    	 * status equals the dismounted text, every column except the icon, name,
                    	 * status and disk count returns an empty string.
                    	 */
                    	public Object getValueAt(int row, int col) { 
				boolean nodata = false;
				// The status sits at volume table column 4 and is shown at view column 5.
				if ( ((EnumerationDataItem)(view.m_NWFileSystemTableDD.getDataModel().getValueAt(row, 4))).getValue().equals(view.m_DismountedString) == true) 
					nodata = true;
 			 	switch (col) {
					case 0: return icon;	
					
					case 1: return view.m_NWFileSystemTableDD.getDataModel().getValueAt(row, col-1);

                    				
					case 2: if (nodata == true)
							return "";
						else 	
							return view.m_NWFileSystemTableDD.getDataModel().getValueAt(row, col-1);
					
					case 3: if (nodata == true)
                                                        return "";
                                                else
                                                        return view.m_NWFileSystemTableDD.getDataModel().getValueAt(row, col-1);
                                    			
					case 4: if (nodata == true)
                                                        return "";
                                                else
                                                        return view.m_NWFileSystemTableDD.getDataModel().getValueAt(row, col-1);
					
					case 5: {
							return view.m_NWFileSystemTableDD.getDataModel().getValueAt(row, col-1);
						}

					case 6: if (nodata == true)
                                                        return "";
                                                else
                                                        return view.m_NWFileSystemTableDD.getDataModel().getValueAt(row, col-1);

					case 7: if (nodata == true)
                                                        return "";
                                                else
                                                        return view.m_NWFileSystemTableDD.getDataModel().getValueAt(row, col-1);
					
					case 8: if (nodata == true)
                                                        return "";
                                                else
                                                        return view.m_NWFileSystemTableDD.getDataModel().getValueAt(row, col-1);

					// Shown even for dismounted volumes; it is wrapped in an IntegerDataItem to
					// match the class getColumnClass reports for column 9.
					case  9: return (new IntegerDataItem (view.m_NumberOfDisks[row]));

					case 10: if (nodata == true)
                                                        return "";
                                                else
                                                        return view.m_NWFileSystemTableDD.getDataModel().getValueAt(row, col-2);
                            		
					case 11: if (nodata == true)
                                                        return "";
                                                else
                                                        return view.m_NWFileSystemTableDD.getDataModel().getValueAt(row, col-2);
					
					case 12: if (nodata == true)
                                                        return "";
                                                else
                                                        return view.m_NWFileSystemTableDD.getDataModel().getValueAt(row, col-2);
                            		
					case 13: if (nodata == true)
                                                        return "";
                                                else
                                                        return view.m_NWFileSystemTableDD.getDataModel().getValueAt(row, col-2);
                            		
					case 14: if (nodata == true)
                                                        return "";
                                                else
                                                        return view.m_NWFileSystemTableDD.getDataModel().getValueAt(row, col-2);
                            		
					case 15: if (nodata == true)
                                                        return "";
                                                else
                                                	return view.m_NWFileSystemTableDD.getDataModel().getValueAt(row, col-2);
					
					case 16: if (nodata == true)
                                                        return "";
                                                else {
							 Object data =  view.m_NWFileSystemTableDD.getDataModel().getValueAt(row, col-2);
							// An empty file system name is shown as the bundle's Local text.
							if (data.toString().equals(""))
								return (view.m_bundle.getString("Local"));
							else 
								return data;
						}
                            		default : return null;
                    		} // End switch
                	} // End getValueAt

			public String getColumnName(int col) { 
                    		// Headers use the same offsets as getValueAt; only the icon and disk
                    		// count headers come from the bundle directly.
                    		switch (col) {
                            		case 0:
                                		return view.m_bundle.getString("Icon");
                            		case 1:
                            		case 2:
                            		case 3:
                            		case 4:
                            		case 5:
                            		case 6:
                            		case 7:
                            		case 8:
                                		return view.m_NWFileSystemTableDD.getDataModel().getColumnName(col-1);
                            		case 9: return (new String(view.m_bundle.getString("# Disks"))); 
                            		case 10:
                            		case 11:
                            		case 12:
                            		case 13:
                            		case 14:
                            		case 15:
                            		case 16:
                                		return view.m_NWFileSystemTableDD.getDataModel().getColumnName(col-2);
                            		default: return null;
                    		}
                	}

                	public Class getColumnClass(int col) { 
                    		// Types follow the volume table's data items at the same offsets. Each
                    		// Class is looked up by name once and then served from its static
                    		// field.
                    		switch (col) {
                            		case 0: 
                                		return icon.getClass();
			    		case 1:
			    		case 10:
			    		case 16: 
					    	if (displayStringDataItemClass != null) {
							return displayStringDataItemClass;
                                                }
                                		else {
							return displayStringDataItemClass =
								classForName("com.novell.managewise.lego.DisplayStringDataItem");
                                        	}
			    		case 2:
			    		case 8:		
			    		case 9:
			    		case 11:
                            		case 12:
                            		case 13:
			    		case 14:
			    		case 15:
					    	if (integerDataItemClass != null) {
							return integerDataItemClass;
                                                }
                                		else {
							return integerDataItemClass =
								classForName("com.novell.managewise.lego.IntegerDataItem");
                                        	}
                            		case 3:
                            		case 4:
					    	if (mathDataItemClass != null) {
							return mathDataItemClass;
                                                }
                                		else {
							return mathDataItemClass =
								classForName("com.novell.managewise.lego.MathDataItem");
                                        	}
                            		case 5:
					    	if (enumerationDataItemClass != null) {
							return enumerationDataItemClass;
                                                }
                                		else {
							return enumerationDataItemClass =
								classForName("com.novell.managewise.lego.EnumerationDataItem");
                                        	}
			    		case 6:	
					case 7:	
					    	if (bitMappedEnumerationDataItemClass != null) {
							return bitMappedEnumerationDataItemClass;
                                                }
                                		else {
							return bitMappedEnumerationDataItemClass =
								classForName("com.novell.managewise.lego.BitMappedEnumerationDataItem");
                                        	}
                            		default: 
					    	if (stringClass != null) {
							return stringClass;
                                                }
                                		else {
							 return stringClass = classForName("java.lang.String");
                                        	}
                    		} 	// End switch
                	} 	// End 
          			
			public boolean isCellEditable(int row, int col) {
                    		// Every cell is read-only, so setValueAt below is never needed and
                    		// does nothing.
                    		return false ;			
                	}

                	public void setValueAt(Object value, int row, int col) {
                	}
                                        
			// Properties.
			private transient Icon icon;
		
								
			// Constructors
                	MyTableModel(NWVolumeListView volView) {

				this.view = volView;
				view = volView;
                    		// The icon is loaded once per model and returned for column 0 of every
                    		// row; because it is transient, it is null after deserialization.
                    		icon = NodeSnapin.getAnInstance().getDisplayIcon(NodeSnapin.NAMESPACE_ID,"volume_i.gif");
                        }
        }	// End Inner Class TableModel

}	// End of NWVolumeListView
