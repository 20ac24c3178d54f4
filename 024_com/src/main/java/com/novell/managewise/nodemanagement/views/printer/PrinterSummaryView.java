package com.novell.managewise.nodemanagement.views.printer;

import com.novell.application.console.snapin.DynamicSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.context.ViewSnapinContext;
import com.novell.application.console.snapin.scope.Scope;
import com.novell.managewise.lego.Column;
import com.novell.managewise.lego.DataDefinition;
import com.novell.managewise.lego.DataListener;
import com.novell.managewise.lego.DisplayStringDataItem;
import com.novell.managewise.lego.EnumerationDataItem;
import com.novell.managewise.lego.ImageDataDefinition;
import com.novell.managewise.lego.ImageDataItem;
import com.novell.managewise.lego.LegoErrorStatusDialog;
import com.novell.managewise.lego.LegoTableDataProvider;
import com.novell.managewise.lego.OID;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.TableDataDefinition;
import com.novell.managewise.lego.TextDataDefinition;
import com.novell.managewise.lego.TransportAddressDataItem;
import com.novell.managewise.nodemanagement.namespace.NodeManagement;
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;
import com.novell.managewise.nodemanagement.views.SNMPObjectEntry;
import com.novell.managewise.nodemanagement.views.ViewID;
import com.novell.utility.legotable.AbstractLegoTabularView;

import java.awt.Component;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.table.TableModel;

/**
 * Table view listing the printers of one node, one row per printer, with columns read over SNMP
 * from the node's agent.
 */
public class PrinterSummaryView extends AbstractLegoTabularView
    implements DynamicSnapin {

    private TableDataDefinition m_tableDD;
    private ResourceBundle m_Bundle;
	/**
	 * Static, so every instance of this view shares and updates one label; the last writer decides
	 * what it shows.
	 */
	public static JLabel statusBar = new JLabel();

    /**
     * Constructor
     */
    public PrinterSummaryView() {
        // A missing bundle throws MissingResourceException here, so the view cannot be created
        // without it.
        m_Bundle = ResourceBundle.getBundle("com.novell.managewise.nodemanagement.resources.PrinterBundle");
    }

	/**
	 * The class name is used, so all instances of this view share the same serialize file name.
	 */
	public String getSerializeFileName() {
		return getClass().getName();
	} 

	public boolean enableSuspendResume() {

		return false;
	}

	protected Component getAdditionalStatusBarItems() {

		// Resets the label to the description each time the framework asks for status bar items,
		// replacing any earlier "NoPrinter" text.
		statusBar.setText( m_Bundle.getString("PrinterSummaryViewSnapinDesc"));

		return statusBar;
	}

    /**
     * Gets the LegoTableDataProvider for the table view.
     * @return LegoTableDataProvider The LegoTableDataProvider for a table view.
     */
    public LegoTableDataProvider getLegoTableDataProvider() {
        // Definitions are built lazily on first request; calling buildDataDefinitions again would
        // replace m_tableDD and drop the columns and listeners of the old one.
        if (m_tableDD == null) {
            buildDataDefinitions();
        }
        return m_tableDD;
    }

    /**
     * getProtocolProperties
     * @return java.util.Properties
     * @param oe com.novell.application.console.snapin.ObjectEntry
     *
     * returns the protocol Properties object for the ObjectEntry passed
     * in. This information is used by the super class to perform
     * SNMP gets and sets.
     */

    public Properties getProtocolProperties(ObjectEntry oe) {

        // SNMP settings are taken from the owning node entry, not the printer entry, so requests
        // go to the node's agent.
        ObjectEntry nodeObjectEntry = NodeSnapin.getNodeObjectEntry(oe);
        return NodeSnapin.getProtocolProperties(nodeObjectEntry);
    }

    /**
     * Gets the name of the table view
     * @return String the view's name
     */
    public String getMWTableSnapinName () {
        return m_Bundle.getString("PrinterSummaryViewSnapinName");
    }

    /**
     * Gets the name of the table view
     * @return String the view's name
     */
    public String getMWTableViewMenuName () {
        return m_Bundle.getString("PrinterSummaryViewMenuName");
    }

    /**
     * Gets the description of the table view
     * @return String the view's description
     */
    public String getSnapinDescription() {
        return m_Bundle.getString("PrinterSummaryViewSnapinDesc");
    }


    /**
     * Get the unique ID of the parent.  Used in HelpLaunch.
     * @return String The unique ID of the parent.
     */
    public String getParentUniqueID() {
        return (ViewID.PRINTER_SUMMARY_VIEW);
    }


    /**
     * Configure the Printer TableDataDefinition.
     * Columns and filter columns are configured here.
     * @param void
     * @return void
     */

    public void buildDataDefinitions() {

        // (1) TableDataDefinition (m_tableDD).  Defines the Lego table of
        // this View.
        m_tableDD = new TableDataDefinition();

           /*  PRINTER ICON COLUMN  */

        // (a) Create the Image Data Item.
        ImageDataItem idi = new ImageDataItem();
        // Every row shows the same printer instance icon, since the item holds one fixed value.
        idi.setValue(NodeSnapin.getAnInstance().getDisplayIcon(NodeSnapin.NAMESPACE_ID, NodeManagement.PRINTER_INSTANCE));

        // (b) Create an ImageDataDefinition based on the ImageDataItem.
        ImageDataDefinition idd = new ImageDataDefinition();
        idd.setDataItem(idi);

        // (c) Create a Column for the ImageDataDefinition.
        Column col = new Column(m_Bundle.getString("columnPrinterIcon"));

        // (d) Add the column and Image Data Definition to the
        // TableDataDefinition.
        m_tableDD.addColumn(col, idd);

           /*  PRINTER LOCAL NAME COLUMN  */

        // (a) Create the identifier for the SnmpDataItem.
        SnmpIdentifier id;
        // The SNMP columns share the prefix 1.3.6.1.4.1.23.2.27.3.13.1 and differ only in the last
        // arc (.2 to .7), so they read one table and line up per row.
        id = new SnmpIdentifier("1.3.6.1.4.1.23.2.27.3.13.1.3",
                                3);

        // (b) Create the SnmpDataItem.
        DisplayStringDataItem txtDataItem = new DisplayStringDataItem(id);

        // (c) Create a Text Data Definition based on the SnmpDataItem.
        TextDataDefinition tdd = new TextDataDefinition();
        tdd.setDataItem(txtDataItem);
        
        // (d) Add a column for the text data definition.
        col = new Column(m_Bundle.getString("columnnwhrPrinterLocalName"));
        // createOEForRow finds this column by its label, so it must stay present and keep the
        // label key "columnnwhrPrinterLocalName".
        col.setAlwaysAvailable(true);

        // (e) Add the column and Image Data Definition to the
        // TableDataDefinition.
        m_tableDD.addColumn(col, tdd);

           /*  PRINTER QUEUE NAME COLUMN  */

        // (a) Create the identifier for the SnmpDataItem.
        id = new SnmpIdentifier("1.3.6.1.4.1.23.2.27.3.13.1.4",
                                3);

        // (b) Create the SnmpDataItem.
        txtDataItem = new DisplayStringDataItem(id);

        // (c) Create a Text Data Definition based on the SnmpDataItem.
        tdd = new TextDataDefinition();
        tdd.setDataItem(txtDataItem);

        // (d) Add a column for the text data definition.
        col = new Column(m_Bundle.getString("columnnwhrPrinterQueueName"));

        // (e) Add the column and Image Data Definition to the
        // TableDataDefinition.
        m_tableDD.addColumn(col, tdd);

           /*  PRINTER TYPE COLUMN  */

        // (a) Create the identifier for the SnmpDataItem.
        id = new SnmpIdentifier("1.3.6.1.4.1.23.2.27.3.13.1.2",
                                6);

        // (b) Create the SnmpDataItem.
        EnumerationDataItem enumDataItem =
            new EnumerationDataItem("com.novell.managewise.nodemanagement.resources.PrinterTypeEnumerationBundle",
                                    id);

        // (c) Create a Text Data Definition based on the SnmpDataItem.
        tdd = new TextDataDefinition (enumDataItem);
        
        
        // (d) Add a column for the text data definition.
        col = new Column(m_Bundle.getString("columnnwhrPrinterType"));

        // (e) Add the column and Image Data Definition to the
        // TableDataDefinition.
        m_tableDD.addColumn(col, tdd);

           /*  PRINTER SERVER NAME COLUMN  */

        // (a) Create the identifier for the SnmpDataItem.
        id = new SnmpIdentifier("1.3.6.1.4.1.23.2.27.3.13.1.5",
                                3);

        // (b) Create the SnmpDataItem.
        txtDataItem = new DisplayStringDataItem(id);

        // (c) Create a Text Data Definition based on the SnmpDataItem.
        tdd = new TextDataDefinition();
        tdd.setDataItem(txtDataItem);

        // (d) Add a column for the text data definition.
        col = new Column(m_Bundle.getString("columnnwhrPrinterServerName"));

        // (e) Add the column and Image Data Definition to the
        // TableDataDefinition.
        m_tableDD.addColumn(col, tdd);

           /*  PRINTER TRANSPORT ADDRESS COLUMN  */

        // (a) Create the identifier for the SnmpDataItem.

        SnmpIdentifier iddomain;
        // The transport address needs two values from the same row: iddomain (.6) and the address
        // itself (.7), passed in that order.
        iddomain = new SnmpIdentifier("1.3.6.1.4.1.23.2.27.3.13.1.6",
                                1);
        id = new SnmpIdentifier("1.3.6.1.4.1.23.2.27.3.13.1.7",
                                3);

        // (b) Create the SnmpDataItem.
        TransportAddressDataItem transportAddressDataItem =
            new TransportAddressDataItem(iddomain,id);

        // (c) Create a Text Data Definition based on the SnmpDataItem.
        tdd = new TextDataDefinition();
        tdd.setDataItem(transportAddressDataItem);

        // (d) Add a column for the text data definition.
        col = new Column(m_Bundle.getString("columnnwhrPrinterTransportAddress"));
        // (e) Add the column and Image Data Definitions to the
        // TableDataDefinition.
        m_tableDD.addColumn(col, tdd);

        // Add the additional status information for the shell
         LegoErrorStatusDialog m_listener;
         // Needs shell to be non-null when the definitions are built; a null shell throws
         // NullPointerException here.
         m_listener =  new LegoErrorStatusDialog(shell.getShellFrame());

         ((DataDefinition)m_tableDD).addErrorListener(m_listener);

		// On a fetch that ends with no error and no rows, the shared label is switched to
		// "NoPrinter"; errors are left to the error dialog listener.
		m_tableDD.addDataListener( new DataListener()
		{
			public void DataNotification( DataDefinition DD, int errorStatus, int errorIndex )
			{
				// The cast holds because this listener is only added to m_tableDD, a
				// TableDataDefinition.
				TableDataDefinition dd = (TableDataDefinition) DD;

				// A nonzero status skips the row check, so a failed fetch never shows "NoPrinter".
				if ( errorStatus == 0 )
				{
					if (dd.getRowCount() == 0 )
					{
						statusBar.setText(m_Bundle.getString("NoPrinter"));
					}
				}

			}
		} );
    }

    /**
     * Performs NetWare specific test to determine if the snapin should
     * appear in the console.
     * @param Vector of instrumened MIBs on that node.
     * @return boolean
     *                true if the MIBs contain Netware proprietary MIBS
     *                false if the MIBs does not contain NetWare proprietary MIBS
     */
    protected boolean mibContainsNetware(Vector mibList) {

        // check if the node contains NetWare MIBS
        // if it does, then return true
        if ( mibList.contains("NetWare-Host-Ext-MIB") ||
             mibList.contains("NetWare-Server-MIB") ||
             mibList.contains("NetWare-Monitor-MIB")    )
        {
            return (true);
        }

        // else return false.
        else
        {
         return (false);
         }
    }

    /**
     * Performs NT specific test to determine if the snapin should
     * appear in the console.
     * @param Vector of instrumened MIBs on that node.
     * @return boolean
     *                true if the MIBs contain NT proprietary MIBS
     *                false if the MIBs does not NT proprietary MIBS
     */
    protected boolean mibContainsNT(Vector mibList) {

        // check if the node contains NT MIBS
        // if it does, then return true
        if ( mibList.contains("NTSERVER-MIB"))
        {
            return (true);
        }

        // else return false.
        else
        {
            return (false);
        }
    }

    /**
     * getSnapins
     * @return Snapin[]
     * @param theScope com.novell.application.console.snapin.scope.Scope
     * @param theContext com.novell.application.console.snapin.context.SnapinContext.
     *
     * Performs the following functions:
     *
     * (1) determination of whether to display Printer snapin for this node based on
     *     nodes instrumented MIBs.
     * (2) perform finds and queries via the super class method.
     * (3) return the constructed Snapin array (Snapin[]) to the Console framework.
     */

    public Snapin[] getSnapins(Scope theScope, SnapinContext theContext) {

        // (1) declare a couple of Netware dependent variables here ...
        ObjectEntry currentObjectEntry = null;
        ObjectEntry nodeObjectEntry = null;

        // (2) determination of whether to display Printer snapin for this node based on
        //     nodes instrumented MIBs
        if (theContext instanceof ViewSnapinContext) {
           currentObjectEntry = ((ViewSnapinContext)theContext).getObjectEntry();

           // Get the node OE.
           nodeObjectEntry = NodeSnapin.getNodeObjectEntry(currentObjectEntry);

           // Get the Instrumented MIBs Vector
           Vector mibList = NodeSnapin.getInstrumentedMibs(nodeObjectEntry);
           // A null list means the node's MIBs could not be read, so the view is withheld.
           if (mibList == null) {
               // If null is returned, then perhaps an SNMP error
               // occurred.
               return null;
           }

           // If the snapin should not get added for this object then
           // return null.
           if ((!mibContainsNetware(mibList)) || (mibContainsNT(mibList)))
           {
               return null;
           }

           // (3) createQueries() for this object entry.
           return( super.getSnapins(theScope, theContext) );
        }

        return null;
    }


    /**
     * doSnapinsExist
     * @return boolean
     * @param theScope com.novell.application.console.snapin.scope.Scope
     * @param theContext com.novell.application.console.snapin.context.SnapinContext.
     * Performs the following functions:
     *
     * (1) determination of whether to display Printer snapin for this node based on
     *     nodes instrumented MIBs.
     * (2) createQueries() for this object entry.
     */
    public boolean doSnapinsExist(Scope theScope, SnapinContext theContext) {

        // (1) declare a couple of Netware dependent variables here ...
        ObjectEntry currentObjectEntry = null;
        ObjectEntry nodeObjectEntry = null;

        // (2) determination of whether to display some snapin (for
        // any view associated with a MW Table... this one is
        // "PrinterView") for this node based on nodes instrumented
        // MIBs
        if (theContext instanceof ViewSnapinContext) {
         currentObjectEntry = ((ViewSnapinContext)theContext).getObjectEntry();

         // Get the node OE.
         nodeObjectEntry = NodeSnapin.getNodeObjectEntry(currentObjectEntry);

         // Get the Instrumented MIBs Vector
         Vector mibList = NodeSnapin.getInstrumentedMibs(nodeObjectEntry);
         // No MIB list means the node could not be checked, so no snapin is reported.
         if (mibList == null) {
             // If null is returned, then perhaps an SNMP error
             // occurred.
             return false;
         }

         // If the snapin should not get added for this object then
         // return false.
         if ((!mibContainsNetware(mibList)) || (mibContainsNT(mibList))) {
             return (false);
         }

        // (3) call the super.doSnapinsExist() method which
        // performs the following:
        //
        // (a) createDataDefinitions() for this view.
        // (b) createQueries() for this object entry.
        // (c) perform finds
        return (super.doSnapinsExist(theScope, theContext));
        }

        // Any context other than ViewSnapinContext reports no snapins.
        return false;
    }

    /**
     * Create an ObjectEntry of the type of item being displayed in this
     * View, using the information from the item in the table located at
     * the rowIndex specifed in the parameter list.  For example, if the
     * item displayed on each row in the table is a file, then create
     * an ObjectEntry of the type of file.
     *
     * @return ObjectEntry the ObjectEntry
     */
    public ObjectEntry createOEForRow(int rowIndex) {

        // Use the local printer name column of this row as the
        // name of the entry.
        int column = m_tableDD.getColumnIndex(m_Bundle.getString("columnnwhrPrinterLocalName"));

        TableModel tm = m_tableDD.getDataModel();
        // A null cell in the name column throws NullPointerException here.
        String name = tm.getValueAt(rowIndex, column).toString();

        // Get the type for this entry.
        ObjectType objectType =
            NodeSnapin.getObjectType(NodeManagement.PRINTER_INSTANCE);

        // Get the instance OID of the row.
        OID instanceOID = new OID(m_tableDD.getRow(rowIndex).getInstance().toString(), 1);

        // Create a new entry.
        return new SNMPObjectEntry(name, objectType, m_ParentOE, instanceOID);
    }
}
