package com.novell.managewise.nodemanagement.views.printer;

import com.novell.application.console.snapin.DynamicSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.Stoppable;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.context.ViewSnapinContext;
import com.novell.application.console.snapin.scope.Scope;
import com.novell.managewise.lego.BitEnumerationDataItem;
import com.novell.managewise.lego.Column;
import com.novell.managewise.lego.DataDefinition;
import com.novell.managewise.lego.EnumerationDataItem;
import com.novell.managewise.lego.LegoErrorHandler;
import com.novell.managewise.lego.LegoException;
import com.novell.managewise.lego.OID;
import com.novell.managewise.lego.ProxyNotRespondingException;
import com.novell.managewise.lego.RetryListener;
import com.novell.managewise.lego.Row;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.SnmpPropertiesProvider;
import com.novell.managewise.lego.TableDataDefinition;
import com.novell.managewise.lego.TableDataListener;
import com.novell.managewise.lego.TextDataDefinition;
import com.novell.managewise.nodemanagement.namespace.DeviceRecord;
import com.novell.managewise.nodemanagement.namespace.NodeMgntImages;
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;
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
 * Shows one row per printer. The device description comes from the node's device list, and the
 * status and error state come from the agent's printer table.
 */
public class NTPrinterSummaryView
    extends AbstractMWTabularView
    implements DynamicSnapin, Serializable, TableDataListener, RetryListener, Stoppable, NodeMgntImages {

    /**
     * Get the filename to serialize to.
     *
     * @return a String containing the filename of the serialized data
     */
    public String getSerializeFileName() {
         return this.getClass().getName();
    }

    /**
     * Per view; each reload with reason 3 or 4 fetches it again for this view's node.
     */
    private transient SnmpPropertiesProvider m_SnmpPropertiesProvider;
    private transient LegoErrorHandler m_ErrorHandler;
    private transient TableDataDefinition m_PrinterContainerTableDD;
    private transient Object[][] m_PrinterContainerData;
    private transient OID[] m_RowInstances;
    private transient DeviceRecord[] m_DeviceData;
    private transient int m_CurrentRow;
    private transient int m_TotalRows;
    private transient MyTableModel m_TableModel;
    /**
     * Starts true, so the view reports itself busy until the first notification or stop().
     */
    private transient boolean m_busy = true;
    /**
     * The size 9 must match the loop in buildStorageTable and the bundle keys "0" to "8".
     */
    private String[] arrayOfPrinterState = new String[9];
    private transient ResourceBundle m_Bundle1 = ResourceBundle.getBundle(
        "com.novell.managewise.nodemanagement.resources.NTPrinterResourceBundle");
    private transient ResourceBundle m_Bundle2 = ResourceBundle.getBundle(
        "com.novell.managewise.nodemanagement.resources.NTPrinterStateEnumBundle");

    /**
     * @return a String representation for the subclass-specific part of the view's menu option
     */
    public String getMWTableSnapinName() {
        return m_Bundle1.getString("PrinterSummaryViewSnapinName");
    }

    /**
     * @return a String representation for the part of the view's menu option
     */
    public String getMWTableViewMenuName() {
        return m_Bundle1.getString("PrinterSummaryViewMenuName");
    }

    /**
     * @return the Description of the Snapin
     */
    public String getSnapinDescription() {
        return m_Bundle1.getString("PrinterSummaryViewSnapinDesc");
    }

    /**
     * @return the identifier of the parent
     */
    public String getParentUniqueID() {
        return "NT Printer Summary view";
    }

    /**
     * Returns the snapins if the selected node has instrumented MIBs and
     * is either not a NetWare node or also carries the NT server MIB.
     *
     * @param scope The scope of the request.
     * @param con The context of the request.
     * @return the snapins, or null
     */
    public Snapin[] getSnapins(Scope scope, SnapinContext con) {
        Vector nodesMibs = null;
        ObjectEntry oe = null;
        if (con instanceof ViewSnapinContext) {
            oe = NodeSnapin.getNodeObjectEntry(
                        ((ViewSnapinContext)con).getObjectEntry());
            nodesMibs = NodeSnapin.getInstrumentedMibs(oe);
            // A null MIB list hides the view. A node with any NetWare MIB is shown only if it also
            // carries NTSERVER-MIB.
            if ((nodesMibs == null) ||
                ((mibContainsNetware(nodesMibs)) && (!mibContainsNT((nodesMibs))))) {
                    return null;
            }
            else {
                return super.getSnapins(scope, con);
            }

        }
        else
            return null;
    }

	/**
	 * Checks if Mibs support Netware
	 *
	 * @param nodesMibs the instrumented MIBs of the selected node
	 * @return Boolean set to true only if it has Netware MIBs
	 */
    protected boolean mibContainsNetware (Vector nodesMibs) {
        if (((nodesMibs.contains("NetWare-Host-Ext-MIB")) ||
            (nodesMibs.contains("NetWare-Server-MIB")) ||
            (nodesMibs.contains("NetWare-Monitor-MIB")))
            )
            return true;
        else
            return false;
    }

	/**
	 * Checks if Mibs support Windows NT
	 *
	 * @param nodesMibs the instrumented MIBs of the selected node
	 * @return Boolean set to true only if it has NT MIBs
	 */
    protected boolean mibContainsNT (Vector nodesMibs) {
        if ((nodesMibs.contains("NTSERVER-MIB")))
            return true;
        else
            return false;
    }


    /**
     * Checks whether the view applies to the selected node, based on its
     * instrumented MIBs.
     *
     * @param scope The scope of the request.
     * @param con The context of the request.
     * @return true if snapins exist for the selected node.
     */

    public boolean doSnapinsExist(Scope scope, SnapinContext con) {
        Vector nodesMibs = null;
        ObjectEntry oe = null;
        if (con instanceof ViewSnapinContext) {

            oe = NodeSnapin.getNodeObjectEntry(
                        ((ViewSnapinContext)con).getObjectEntry());
            nodesMibs = NodeSnapin.getInstrumentedMibs(oe);
            // Same rule as getSnapins(). Keep the two in step so the menu and the view agree.
            if ((nodesMibs == null) ||
                ((mibContainsNetware(nodesMibs)) && (!mibContainsNT((nodesMibs))))) {
                    return false;
            }
            else {
                return super.doSnapinsExist(scope, con);
            }
        }
        else
            return false;
    }

 
  /**
     * creates the table model to back the data in the view.
     *
     * @param cm the table column model.
     * @param refreshReason the reason for the refresh.
     * @return The TableModel to be displayed by the view
     */
    public TableModel createAppModel(TableColumnModel cm, int refreshReason) {

        // reasons 0 and 1 keep the current model as it is
        if (refreshReason == 0 || refreshReason == 1) {
            // This may return null if no model has been built yet.
            return m_TableModel;
        }

        // Only reasons 3 and 4 fetch the SNMP provider and build the definitions. Any other
        // reason, including 2 from refresh(), relies on an earlier 3 or 4 having set both.
        switch (refreshReason) {
            case 3:
            case 4:
                 m_SnmpPropertiesProvider = NodeSnapin.getSnmpPropertiesProvider(NodeSnapin.getNodeObjectEntry(getParentOE()));
                 if (m_PrinterContainerTableDD == null)
                    buildTableDataDefinitions();
                 break;
        }

        // The busy flag is set before the request and cleared in DataNotification() or stop().
        m_busy = true;
        super.shell.setBusy(this, m_busy, 1);
        // The previous request is closed and the local copy cleared before new agent data is
        // requested.
        m_PrinterContainerTableDD.close();
        clearTableModel();
        ((DataDefinition)m_PrinterContainerTableDD).setProtocolProperties(m_SnmpPropertiesProvider.getProtocolProperties());

        // Results are handled in DataNotification(), since this view is registered as the table's
        // listener.
        try {
           m_PrinterContainerTableDD.getAgentData();
        }
        catch (ProxyNotRespondingException pnre) {
           // When the proxy does not respond, busy is cleared here. Other LegoExceptions leave it
           // set until a notification or stop().
           m_busy = false;
           super.shell.setBusy(this, m_busy, 1);
        }

        catch (LegoException e) {
           System.out.println("Exception: " + e.getMessage());
           e.printStackTrace();
        }

        // Only create the TableModel if it doesn't exist
        if (m_TableModel == null) {
            m_TableModel = new MyTableModel(this);
        }

        return(m_TableModel);
    }

    /**
     * With the row counts at zero, the model shows an empty table until the next data
     * notification.
     */
    public void clearTableModel() {
        // Reset the current row and table data
        m_CurrentRow = 0;
        m_TotalRows = 0;
        m_PrinterContainerData = null;
        m_DeviceData = null;
        m_RowInstances = null;

    }

    // TableDataListener methods

    public void rowDataNotification(DataDefinition dd, Row row, int columnStart, int columnEnd) {}

    public void rowDeleted(DataDefinition dd, Row row) {}

    public void rowInserted(DataDefinition dd, Row row) {}

    public void DataNotification(DataDefinition dd, int notifyCode, int sn) {

        // Only code 0 copies data. Every code still clears busy and closes the request below.
        if (notifyCode == 0) {
            // The data from the agent has been updated
            // update the local table data.

            // Save the total number of rows and the model data
            m_TotalRows = m_PrinterContainerTableDD.getRowCount();
            // Two columns are copied, status then error state, in the order buildStorageTable adds
            // them.
            m_PrinterContainerData = new Object[m_TotalRows][2];

            m_DeviceData = new DeviceRecord[m_TotalRows];
            m_RowInstances = new OID[m_TotalRows];     

            TableModel cacheModel = m_PrinterContainerTableDD.getDataModel();
            int i,j;
	    // Save all the local data into memory
            for (i = 0; i < m_TotalRows; i++) {
                for (j = 0; j < 2; j++) {
                    m_PrinterContainerData[i][j] = cacheModel.getValueAt(i,j);
                }

                m_RowInstances[i] = m_PrinterContainerTableDD.getRow(i).getInstance();
            }

            // Get the devices
            Vector devList = NodeSnapin.getDevicesList(NodeSnapin.getNodeObjectEntry(getParentOE()), m_ErrorHandler);

            int[] index;
            int instance;
            Enumeration e;
            DeviceRecord dr;
            // Find the entry in devList that belongs in each row
            for (i = 0; i < m_TotalRows; i++) {
                // The first arc of the row instance is the printer's device index. For example,
                // instance "3" is matched to the DeviceRecord whose m_index is 3.
                index = m_RowInstances[i].toIntArray();
                instance = index[0];
                for (e = devList.elements(); e.hasMoreElements();) {
                    dr = (DeviceRecord)e.nextElement();

                    if (dr.m_index == instance) {
                        m_DeviceData[m_CurrentRow] = dr;
                        m_PrinterContainerData[m_CurrentRow] = m_PrinterContainerData[i];
                        // Save the current row
                        m_CurrentRow++;
                        break;
                    }
                }
            }

            // Notify the UI to refresh
            m_TableModel.fireTableDataChanged();
        }
        // This runs for every notify code, not only for updates.
        m_busy = false;
        super.shell.setBusy(this, m_busy, 1);
        // The request is closed after each notification. The next reload reopens it through
        // getAgentData().
        m_PrinterContainerTableDD.close();

    }

    /**
     * returns whether or not the view has a request outstanding.
     *
     * @return true if the view is busy with a request.
     */
    public boolean canStopNow() {
        // Stopping only makes sense while a request is outstanding.
        return m_busy; 
    }

    /**
     * signal the view to stop processing.
     */
    public void stop() {
        m_busy = false;
        super.shell.setBusy(this,m_busy,1);
        if (m_PrinterContainerTableDD != null)
            m_PrinterContainerTableDD.close();
    }

    public boolean isBusy() { 
        return m_busy;
    }
    public void refresh() {
        // Reason 2 skips the provider lookup and the definition build, then reloads the data.
        createAppModel(null, 2);
    }
    public void retry(DataDefinition dsource, Properties props) {
        refresh();
    }

    public void setInactive(Component comp) {
    }

    public void shutdownSnapin() {
        super.shutdownSnapin();
        // The superclass shuts down first, then any outstanding request is closed.
        stop();
    }

    private void buildTableDataDefinitions() {

        // Uses m_SnmpPropertiesProvider as it stands now, so createAppModel must set it before
        // calling this method.
        m_ErrorHandler = new LegoErrorHandler(super.shell.getShellFrame(), m_SnmpPropertiesProvider, this);
        m_PrinterContainerTableDD = new TableDataDefinition();
        buildStorageTable(m_PrinterContainerTableDD);
        // This registration is what routes agent results to DataNotification().
        m_PrinterContainerTableDD.addTableDataListener(this);
        // Add the error handler that manages any errors that occur
        (( DataDefinition ) m_PrinterContainerTableDD).addErrorListener( m_ErrorHandler );
        // Turn on the busy UI
        (( DataDefinition ) m_PrinterContainerTableDD).setHasUI( true );

    }

     /**
      * No object entry is created for a row of this view.
      *
      * @param row  a row in the table
      * @return     null.
      */
     public ObjectEntry createOEForRow( int row ){
      return null;
    }

    private void buildStorageTable(TableDataDefinition tableDD) {
        Column column;
        SnmpIdentifier fixedId;
        TextDataDefinition columnDD;

        // First column: the printer status, shown through the
        // status enumeration bundle.
        fixedId = new SnmpIdentifier(".1.3.6.1.2.1.25.3.5.1.1", 1);
        // This reads hrPrinterStatus from the Host Resources MIB printer table. The bundle maps
        // each numeric value to a display string.
        EnumerationDataItem fixedDI = new EnumerationDataItem(
            "com.novell.managewise.nodemanagement.resources.NTPrinterStatusEnumBundle",
            fixedId);

        columnDD = new TextDataDefinition();
        columnDD.setDataItem(fixedDI);
        (( DataDefinition )columnDD).setRefreshRate( 20 );
        column = new Column(m_Bundle1.getString("errorStatus"));

        tableDD.addColumn(column, columnDD);

        // Second column: the printer error state. The
        // BitEnumerationDataItem shows the set bits as strings,
        // so the name of each bit is loaded from the state bundle first.
        for (int i = 0; i < 9; i++) {
            // We use the Integer.toString() so it matches up with the enumeratedbundle
            arrayOfPrinterState[i] = 
            m_Bundle2.getString(new Integer(i).toString());
        }

        // hrPrinterDetectedErrorState is a bit string. Each set bit is shown through the name at
        // the same position in arrayOfPrinterState.
        SnmpIdentifier multiSnmpId = new SnmpIdentifier(".1.3.6.1.2.1.25.3.5.1.2", 3);

        // In a BitEnumerationDataItem, the first parameter is an array of
        // Strings that holds the name of each bit.
        BitEnumerationDataItem multiDI = new BitEnumerationDataItem(
            arrayOfPrinterState,
            multiSnmpId,
            true);

        columnDD = new TextDataDefinition();
        columnDD.setDataItem(multiDI);
        (( DataDefinition )columnDD).setRefreshRate( 20 );

        column = new Column(m_Bundle1.getString("errorState"));
        tableDD.addColumn(column, columnDD);

        // set the refresh rate of the table
        (( DataDefinition )tableDD).setRefreshRate( 60 );

    }

    /**
     * Column 0 is the icon and column 1 the device description. Columns 2 and 3 are agent table
     * columns 0 and 1.
     */
    static class MyTableModel extends AbstractTableModel {
        transient Icon icon ;
        private NTPrinterSummaryView summaryView;

        // This constructor is required to get
        // our icon and the right containing class
        MyTableModel(NTPrinterSummaryView summaryViewP) {
            summaryView = summaryViewP;
            icon = NodeSnapin.getAnInstance().getDisplayIcon(
                    NodeSnapin.NAMESPACE_ID, "print_i.gif");
        }

        public int getColumnCount() {
            // The count is fixed at 4. Column 1 is not an agent column; it comes from
            // m_DeviceData.
            return 4;
        }

        public int getRowCount() {
            // This is the matched-row count, not the number of rows the agent returned.
            return summaryView.m_CurrentRow;
        }

        public Object getValueAt(int iRow, int iCol) {
            switch (iCol) {
                case 0:
                    return icon; // this could optionally depend on the iRow
                case 1:
                    return summaryView.m_DeviceData[iRow].m_description;

              // These cases map back to the index of the arrays
              // where the data items of each column are stored
              case 2:     // First column
                return summaryView.m_PrinterContainerData[iRow][0];
              case 3:     // Second    
                return summaryView.m_PrinterContainerData[iRow][1];
            }

            return null;
        }

        public String getColumnName(int iCol) {
            switch (iCol) {
                case 0:
                    return summaryView.m_Bundle1.getString("Icon");
                case 1:
                    return summaryView.m_Bundle1.getString("Name");
                case 2:
                    return summaryView.m_Bundle1.getString("errorStatus");
                     case 3:
                    return summaryView.m_Bundle1.getString("errorState");
            }
            return "";
        }

        public Class getColumnClass(int col) {
            switch (col) {
                case 0:
                    // The column class is taken from the loaded icon's runtime class.
                    return icon.getClass();
                case 1:
                    return(String.class);
                case 2:
                    return(EnumerationDataItem.class);
		case 4:
		    return(String.class);
                default:
                    // Column 3 (error state) falls through to here.
                    return(String.class);
            }
        }

        public boolean isCellEditable(int row, int column) {
            return false;
        }

        /**
         * Cells are never editable, so nothing is stored.
         */
        public void setValueAt(Object aValue, int row, int column) {

        }

    } // end class MyTableModel

 
} // end class NTPrinterSummaryView
