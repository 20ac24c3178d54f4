package com.novell.managewise.nodemanagement.views.printer;

import com.novell.application.console.snapin.DynamicSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.ViewSnapin;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.context.ViewSnapinContext;
import com.novell.application.console.snapin.scope.Scope;
import com.novell.managewise.lego.LegoErrorStatusDialog;
import com.novell.managewise.nodemanagement.namespace.DeviceRecord;
import com.novell.managewise.nodemanagement.namespace.NodeManagement;
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;
import com.novell.managewise.nodemanagement.views.AbstractLeafNodeSummaryView;
import com.novell.managewise.nodemanagement.views.GlobalVariables;
import com.novell.managewise.nodemanagement.views.ViewID;

import java.awt.Component;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * Printer_X_SummaryView class
 * This a DynamicSnapin and an ViewSnapin
 * It Displays summary information about a printer.
 * It is a view off the Node object
 *
 */

public class Printer_X_SummaryView implements DynamicSnapin, ViewSnapin {

    /**
     * Copied once when the object is created; changing GlobalVariables.DEBUG later does not affect
     * this instance.
     */
    private boolean DEBUG = GlobalVariables.DEBUG;

    private JPanel panel;
    private Printer_X_Data printerxData;
    private ObjectEntry currentObjectEntry;
    private Shell shell;

    /**
     * Uses the same bundle and keys as PrinterSummaryView, so both views show the same names and
     * description.
     */
    ResourceBundle m_Bundle = ResourceBundle.getBundle(
            "com.novell.managewise." +
            "nodemanagement.resources.PrinterBundle");

    /**
     * Get the snapin name.  Use for menu name, tree item name, etc.
     * @param String snapin name for menu, tree item, etc
     */
    public String getSnapinName() {
        return (m_Bundle.getString("PrinterSummaryViewSnapinName"));
    }

    /**
     * Get the view menu name.
     * @param String view menu name
     */
    public String getViewMenuName() {
        return (m_Bundle.getString("PrinterSummaryViewMenuName"));
    }

    /**
     * Gets the snapin descripton
     * @return String snapin description.  User for the StatusBar.
     */
    public String getSnapinDescription() {
        return (m_Bundle.getString("PrinterSummaryViewSnapinDesc"));
    }

    /**
     * Gets the uniqueID for this snapin
     * @return String The snapin's uniqueID.
     */
    public String getUniqueID() {
        // Must differ from PRINTER_SUMMARY_VIEW, so the two printer views stay distinct.
        return (ViewID.PRINTER_X_SUMMARY_VIEW);
    }


     /**
     * Performs NetWare specific test to determine if the snapin should
     * appear in the console.  
     *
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
     *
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
     * Get the appropriate snapins depending on the object
     * entry and protocol
     *
     * @param Scope             object-entry 
     * @param SnapinContext     snapin-context 
     * @return Snapin[] snapins added to the Namespace Tree 
     *                     for this object
     */
    public Snapin[] getSnapins( Scope theScope, SnapinContext theContext ) {

        // Stays null when a ViewSnapinContext node fails the MIB checks; otherwise this instance
        // is returned.
        Snapin[] mySnapins = null;

        if ( theContext instanceof ViewSnapinContext) {
                ObjectEntry object = ((ViewSnapinContext)theContext).getObjectEntry();
                ObjectEntry NodeObjectEntry = NodeSnapin.getNodeObjectEntry( object);

                // determination of whether to display Printer
                // snapins for this node based on nodes instrumented
                // MIBs.

                // Get the ObjectEntry's node's instrumented MIBs
                Vector mibList = NodeSnapin.getInstrumentedMibs(NodeObjectEntry);
                // A null MIB list means the node's MIBs could not be read, so nothing is returned.
                if (mibList == null) {
                    // If null is returned, then perhaps an SNMP error
                    // occurred.
                    return null;
                }

                // Skip NT nodes without NetWare MIBs
                if ((!mibContainsNetware(mibList)) &&
                    (mibContainsNT(mibList)))
                { 
                    return (null);
                }
                mySnapins = new Snapin[1];
                mySnapins[0] = this;
            }
        else
            {
                // do not call super.getSnapins, since these
                // sub-views are not displayed via the MW table.
                mySnapins = new Snapin[1];
                mySnapins[0] = this;
            }
        return( mySnapins );
    }

    /**
     * Determines if the Printer Snapin exists 
     * for the current context.
     * This function is called right after
     * the getSnapins() function
     * This is the second step in loading a snapin.
     *
     * @param Scope scope for this object entry
     * @param SnapinContext context for this object entry
     * @return boolean, yes a PrinterSnapin was found or 
     *   not found. If false the snapin is removed
     */
    public boolean doSnapinsExist( Scope theScope, SnapinContext theContext ) {

        // For a ViewSnapinContext only a node with NetWare MIBs and no NT MIBs gets true; other
        // contexts get true.
        if ( theContext instanceof ViewSnapinContext) {
            ObjectEntry object = ((ViewSnapinContext)theContext).getObjectEntry();
            ObjectEntry NodeObjectEntry = NodeSnapin.getNodeObjectEntry( object);

            // determination of whether to display Printer snapins
            // for this node based on nodes instrumented MIBs.

            // Get the ObjectEntry's node's instrumented MIBs
            Vector mibList = NodeSnapin.getInstrumentedMibs(NodeObjectEntry);
            if (mibList == null) {
                // If null is returned, then perhaps an SNMP error
                // occurred.
                return false;
            }

            // Make sure we're looking at a Netware, not an NT
            // "object"
            if ((!mibContainsNetware(mibList)) ||
                (mibContainsNT(mibList)))
            { 
                return (false);
            }
            else
            {
                return (true);
            }
        }
        return (true);
    }

    /**
     * Initilize a DynamicSnapin.
     * Keep a handle on the console's shell.
     *
     * @param InitSnapinInfo the info class
     * @return true = snapin successfully intialized
     *         false = unsuccessful initialization, unload snapin.
     */
    public boolean initSnapin(InitSnapinInfo info) {

        // getView depends on this shell; calling it before initSnapin fails at
        // shell.getShellFrame().
        shell = info.getShell();
        return true;
    }


    /**
     * Clean up
     * Shut down the printer data, if any.
     */
    public void shutdownSnapin() {

        // A data object exists only once getView has run; the cast requires Printer_X_Data to be
        // an AbstractLeafNodeSummaryView.
        if (printerxData != null)
            ( (AbstractLeafNodeSummaryView) printerxData ).shutDown();
    }

    /**
     * Get the view and fill it with the data
     * corresponding to the context passed in.
     *
     * @param context The context (reference to the node) 
     *          for the InstrumentedDevice
     * @return java.awt.Component The swing component viewing the device information
     */
    public Component getView(ViewSnapinContext context) {

        if (DEBUG)
            System.out.println( "Printer X:getView " );
        ObjectEntry nodeObjectEntry = null;

        // Closes the previous data before replacing it, so at most one data object is live per
        // view.
        if (printerxData != null)
            ((AbstractLeafNodeSummaryView)printerxData).close();
        if (DEBUG)
          System.out.println( "Printer X:assigning OE " );
        currentObjectEntry = context.getObjectEntry();
        nodeObjectEntry = NodeSnapin.getNodeObjectEntry(currentObjectEntry);
        printerxData =
          new Printer_X_Data(shell, nodeObjectEntry);
        // SNMP settings come from the node entry, not the printer entry.
        Properties pp =  NodeSnapin.getProtocolProperties(nodeObjectEntry);
        ((AbstractLeafNodeSummaryView)printerxData).setProtocolProperties( pp );
        if (DEBUG)
            System.out.println( "Printer X: " + currentObjectEntry.toString() );
        String entryName = currentObjectEntry.getName();
        int index = -1;

        LegoErrorStatusDialog progressListener =
                        new LegoErrorStatusDialog(shell.getShellFrame());

        // A null list is treated as empty, so the loop is skipped and index stays -1.
        Vector allDevices = NodeSnapin.getDevicesList(nodeObjectEntry, progressListener);
        if ((allDevices == null) && DEBUG)
	    System.out.println( "Printer X:No devices" );

        int length = (allDevices == null) ? 0 : allDevices.size();

        // Find the printer device matching this entry.
        for ( int i=0; i<length; i++ ) {

            // The cast requires every element of the list to be a DeviceRecord.
            DeviceRecord currentDevice = (DeviceRecord)allDevices.elementAt(i);

            if ( (currentDevice.m_type == NodeManagement.PRINTER_INSTANCE) &&
                 (currentDevice.m_description.equals(entryName)) )  {
                index = currentDevice.m_index;
            }
        }

        int[] indexArray = { index };


        // Data is fetched only when a matching printer was found; otherwise the panel comes back
        // without a getData call.
        if (index != -1) {
            ((AbstractLeafNodeSummaryView)printerxData).getData();
        }    
        return ((AbstractLeafNodeSummaryView)printerxData).getPanel();
    }


    /**
     * Make this view inactive.
     * That is, do not allow input
     * until it is made active again.
     *
     * @param old The view if their was one.
     * @return Nothing
     */
    public void setInactive(Component old) {

        // Do nothing, just exit.
    }


    /**
     * Gets the list of ObjectEntries that are
     * currently being manipulated/viewed within
     * this view.
     * This view does not return anything,
     * return empty objectEntry list.
     *
     * @param none
     * @return ObjectEntry[], empty not null
     */
    public ObjectEntry[] getSelectedObjects() {

        // An empty array rather than null, so callers can iterate without a null check.
        return new ObjectEntry[0];
    }

    /**
     * Refresh the data contained in the view
     * Not implemented
     *
     * @param none
     * @return void
     */
    public void refresh() {
    }

    /**
     * Return the status of the current
     * view data-querying and data displaying
     * if the current view is in busy state,
     * return true.  if the view is not busy,
     * there is nothing going on, return false.
     *
     * @param boolean
     */
    public boolean isBusy() {
        // Always reports not busy, whatever getView or getData are doing.
        return false;
    }

}
