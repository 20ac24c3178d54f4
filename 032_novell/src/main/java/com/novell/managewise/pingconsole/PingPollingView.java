package com.novell.managewise.pingconsole;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.Stoppable;
import com.novell.application.console.snapin.ViewSnapinRev2;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.context.ViewSnapinContext;
import com.novell.application.console.snapin.scope.Scope;
import com.novell.application.rbs.RbsException;
import com.novell.managewise.maps.atlasapi.ManagewiseView;
import com.novell.managewise.maps.atlasapi.SegmentAttribs;
import com.novell.managewise.rbs.RoleService;
import com.novell.utility.table.AbstractMWTabularView;

import java.awt.Component;
import java.awt.Cursor;
import java.io.Serializable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import org.omg.CORBA.SystemException;

/**
 * Show table of ping results
 *
 */
public class PingPollingView extends AbstractMWTabularView
	implements Stoppable, ViewSnapinRev2, ListSelectionListener,
				PingClientConstants, Serializable
{

    /**
     * Initial capacity and growth step of the polling list.
     */
    private final static int POLLING_LIST_SIZE = 50;
    private final static int POLLING_LIST_INCR = 50;

    private final static transient String THREAD_NAME       = "PingPollingThread";

    /**
     * Package visible because the toolbar snapin reaches it directly. setInactive replaces the
     * instance, so holders of an old reference see a cleared model.
     */
    transient PingPollingDataModel dataModel;
    private transient String[]     titles;

    private transient ObjectEntry viewOE;

    private transient PingPollingClient pingPollingClient;

    /**
     * -12345 means no segment is resolved. getView builds a client only when the id differs, and
     * setInactive and shutdownSnapin restore it.
     */
    private long   segmentID = -12345;
    private transient String mwServerAddress;


    private transient PingStringList pollingList;

    private transient ResourceBundle resource
	= ResourceBundle.getBundle(
		"com.novell.managewise.pingconsole.PingConsoleBundle",
		Locale.getDefault());

    /**
     * One element array so the same object serves as the lock and as the mutable flag. canStop[0]
     * and unregistered are changed while holding that lock.
     */
    transient boolean[] canStop = {true};
    boolean unregistered 	= true;


// unique id of this view

    private final static transient String POLLING_UNIQUE_ID
= "PingPollingView";
    /**
     * Built lazily by getExtendedUniqueIDs and reused afterwards.
     */
    private transient String[] IdArray;


    /**
     *
     */
    public PingPollingView() {


	PingClientUtility.debugOut("PingPollingView:init called");

	// Set the headings for the columns
	titles = new String[10];

	// Fills titles from keys ResultsTableTitle0 to ResultsTableTitle9; the index is the column
	// position.
	for (int i = 10-1; i >= 0; i--) {
	    String key  = "ResultsTableTitle" + i;

	    titles[i] = PingClientUtility.getResourceString(resource, key);
	}


	// initialize the polling list
	pollingList = new PingStringList(POLLING_LIST_SIZE, POLLING_LIST_INCR);

	// Set up the model
	dataModel = new PingPollingDataModel(titles);


    }


    // Returns if snapins exist under given parent context
    public boolean doSnapinsExist(Scope scope, SnapinContext context)
    {
	// Assumes the context is a ViewSnapinContext.
	ObjectEntry  oe = ((ViewSnapinContext)context).getObjectEntry();

	boolean rbsEnabled = false;

	if (oe != null) {

	    rbsEnabled = PingClientUtility.isRBSEnabled(oe);


	}



	// The view is offered only for an object entry with RBS enabled; a null entry yields false.
	if (rbsEnabled == false)
	    return rbsEnabled;
	else
	    return super.doSnapinsExist(scope, context);

    }


    // returns array of snapins under the given parent context
    public Snapin[] getSnapins(Scope scope, SnapinContext context)
    {
	if (!doSnapinsExist(scope, context)) {
	    return null;
	}
	return super.getSnapins(scope,context);
    }



    /**
     * Create the application defined model.
     * Used to create a customized table model. <p>
     * Should return null if the default model is to be used
     */

    public TableModel createAppModel(TableColumnModel columnModel, int rowCount)
    {
	PingClientUtility.debugOut("PingPollingView:createAppModel called");
	// Hands the table the same instance the polling client writes into, not a new model.
	return dataModel;
    }



/**
 * Only segment views map a row to a node: the row's MAC address is looked up among the segment's
 * nodes, and only the first match is returned. Other object types return null because nodes stays
 * empty.
 */
public ObjectEntry createOEForRow(int row) {

	Vector           macAddresses = new Vector(1);
	Vector           nodes = new Vector(1);
	SegmentAttribs   segmentAttributes;
	String           macAddress;

	String          oeType = null;

	if ( viewOE == null) {

	    return null;
	}

	oeType = viewOE.getObjectType().getName();

	if((oeType != null) && (oeType.equals("segment"))) {

	    macAddress = dataModel.returnMacAddressForRow(row);

	    segmentAttributes =
		ManagewiseView.getSegmentAttribs(viewOE);
	    //system busy
	    if (segmentAttributes == null)
		return null;

	    macAddresses.addElement(macAddress);
	    nodes = segmentAttributes.getNodesForMACAddresses(macAddresses);
	}

	if (nodes.size() > 0) { // only one node for one mac

	    return (ObjectEntry)nodes.firstElement();
	}

	return null;
    }


    /**
     * The name is used to save/restore the UI between invocation of this
     * snapin.
     */
    public String getSerializeFileName() {

	return PingClientUtility.getResourceString(resource,
				 "PingPollingViewSerializationFile");
    }



    /**
     * Name to be used to identify this snapin in the tool tip
     */
    public String  getMWTableSnapinName() {

	return PingClientUtility.getResourceString(resource,
				 "PingPollingSnapinName");
    }


    /**
     * Name to be used when the snapin's view is displayed in the popup
     * menu.
     */
    public String getMWTableViewMenuName() {

	return PingClientUtility.getResourceString(resource,
				 "PingPollingViewMenuName");
    }


    /**
     * Returns the description of this snapin
     */
    public String getSnapinDescription() {

	return PingClientUtility.getResourceString(resource,
			   "PingPollingSnapinDescr");
    }





	public String getParentUniqueID() {

	    return POLLING_UNIQUE_ID;

	}


    /**
     * Tells whether print should be enabled
     * @return true, printing is supported
     */
    public boolean isPrintable() {


	return true;


    }

    /**
     * Returns the unique ids of the parent followed by the id of this view.
     * @return array of unique ids
     */
    public String[] getExtendedUniqueIDs() {

	// Parent ids followed by this view's id, for example {"A","B"} becomes
	// {"A","B","PingPollingView"}.
	if (IdArray == null){


	    String[] parentArray = super.getExtendedUniqueIDs();
	    int      parentLength = parentArray.length;


	    IdArray = new String[parentLength+1];

	    System.arraycopy(parentArray, 0,
		IdArray, 0, parentLength);

	    int lastOffset = parentLength;
	    IdArray[lastOffset] = POLLING_UNIQUE_ID;

	}

	return IdArray;

    }




    /**
     * Called by shell when a view becomes inactive
     */
    public void setInactive(Component view) {

	PingClientUtility.debugOut("PingPollingView:setInactive called");

	// Clears the old model and starts a fresh one, so the next getView begins with an empty table.
	if (dataModel != null)
	    dataModel.clear();

	// Reinitialize the dataModel

	dataModel = new PingPollingDataModel(titles);
	if (pingPollingClient != null) {
	    //unregister before releasing the reference
	    try {
		synchronized(canStop) {
		    // Unregisters only while registered, so a view already stopped is not unregistered
		    // twice.
		    if (unregistered == false) {
			//unregister from the server
			pingPollingClient.unregisterClient();
			unregistered = true;
		    }
		}
	    }

	    catch ( SystemException  se) {

		PingClientUtility.debugOut
		  ("PingPageSnapin: exc in unreg client");

		// error unregistering from the server.. notify user

		JOptionPane.showMessageDialog(shell.getShellFrame(),
		  PingClientUtility.getResourceString(resource, "Error5"),
		  PingClientUtility.getResourceString(resource,
		  			 "PingErrorMessageTitle3"),
		  JOptionPane.INFORMATION_MESSAGE);

	    }
	    pingPollingClient = null;
	}

	//Reinitialize all global variables

	JTable table = (JTable)mwTable;
	// Removes the listener that getView added. Requires mwTable to be a JTable.
	ListSelectionModel selectionModel = table.getSelectionModel();
	selectionModel.removeListSelectionListener(this);


	segmentID          = -12345;
	viewOE 	           = null;
    }


   /**
    * Initializes the snapin through the superclass.
    * @return the result of the superclass initialization
    */
    public boolean initSnapin( InitSnapinInfo info) {

	return super.initSnapin(info);

    }


    //Stoppable Interface implementation

    /**
     * Returns boolean recording if we can exit safely.
     */
    public boolean canStopNow(){

	synchronized(canStop) {
	    return canStop[0];
	}
    }


    /**
     * Asks the view to stop. Does this by unregistering the client
     * from the server.
     */
    public void stop() {

       // Unregisters at most once. Afterwards canStop[0] is false and further calls do nothing. On
       // failure the flags are unchanged, so a later stop tries again.
       if (pingPollingClient != null) {

           //unregister before releasing the reference

           synchronized(canStop) {
          if (canStop[0] == true) {


		try {

		    //unregister from the server
		    pingPollingClient.unregisterClient();


		    canStop[0] = false;
		    unregistered = true;
		}

		catch ( SystemException  se) {

		    PingClientUtility.debugOut
		    ("PingPollingView: exc in unreg client");
		}


	   }


        }

	}
   }


   /**
    * Gets a fresh client registration
    */

   public void refresh() {

	// Re-registers the existing client and serves it on a new thread. The flags change only if
	// registration succeeds.
	if (pingPollingClient == null)
	    return;

      synchronized(canStop) {

	try {
	    //unregister before refreshing the client

	    if (unregistered == false)
		pingPollingClient.unregisterClient();

	    //register to server again

	    pingPollingClient.registerToServer(true);

	    //serve the client
	    Runnable ppclient 	= (Runnable)pingPollingClient;
	    Thread pingThread 	= new Thread(ppclient);
	    pingThread.start();

	    canStop[0] = true;
	    unregistered = false;
	}

	catch ( SystemException  se) {

	    PingClientUtility.debugOut
	    ("PingPollingView: exc in regToServer");
	}


      }

   }




    /**
     * Unregisters whenever a client exists, regardless of the unregistered flag. Any exception is
     * printed so shutdown returns normally.
     */
    public void shutdownSnapin() {

	try {

		PingClientUtility.debugOut("PingPollingView:shutdown called");
	// Unregister with the server if polling view is open

	    if (pingPollingClient != null) {


		try {

		    //unregister from the server
		    pingPollingClient.unregisterClient();



		}

		catch ( SystemException  se) {

		    PingClientUtility.debugOut
		    ("PingPageSnapin: exc in unreg client");

		    // error unregistering from the server.. notify user

		    JOptionPane.showMessageDialog(shell.getShellFrame(),
		      PingClientUtility.getResourceString(resource, "Error5"),
		      PingClientUtility.getResourceString(resource,
						 "PingErrorMessageTitle3"),
		      JOptionPane.INFORMATION_MESSAGE);

		}

		pingPollingClient = null;


	    }


	    segmentID         = -12345;
	    viewOE     	      = null;

	    // Runs after the local client and state are released.
	    super.shutdownSnapin();

	} catch (Exception e) {
	    e.printStackTrace();
	}

    }

    /**
     * Called to populate view snapin
     */



    public Component getView(ViewSnapinContext context) {


	Component theView   		= null;

	// start with a wait cursor
	shell.getShellFrame().setCursor(new Cursor(Cursor.WAIT_CURSOR));
	PingClientUtility.debugOut("PingPollingView: getView() called");


	// Entries of type "doc" get the fixed id -34567 instead of a CIM object id.
	viewOE = context.getObjectEntry();

	// get the segment id
	if ("doc".equals(viewOE.getObjectType().getName()))
	    segmentID = -34567;
	else
	    segmentID = ManagewiseView.getCIMObjectId(viewOE);

	String domainName      = PingClientUtility.getMWDomainName(viewOE);
	//create the ping polling client
	mwServerAddress = getMWServer(viewOE);
	// A client is built only when segment id, server address and domain are all known. Otherwise
	// pingPollingClient keeps its previous value.
	if ((segmentID != -12345) && (mwServerAddress != null) &&
	    (domainName != null)) {


	  pingPollingClient = new PingPollingClient(segmentID,
						    mwServerAddress,
						    domainName, dataModel);

	}

	Runnable pollingClient 	= (Runnable)pingPollingClient;
	Thread   pingClientThread = new Thread(pollingClient);
	pingClientThread.start();


	//register to the server

	if (pingPollingClient != null) {

	try {

	    // The flags are set only after a successful registration. A failure leaves them as they
	    // were and shows a dialog.
	    pingPollingClient.registerToServer(true);
	    synchronized(canStop) {
		canStop[0] = true;
		unregistered = false;
	    }
	}

	catch ( SystemException  se) {

	    PingClientUtility.debugOut("PingPollingView: exc in regToServer");

	    // error regsiter of client.. notify user

	    JOptionPane.showMessageDialog(shell.getShellFrame(),
	      PingClientUtility.getResourceString(resource, "Error5"),
	      PingClientUtility.getResourceString(resource,
					 "PingErrorMessageTitle4"),
	      JOptionPane.INFORMATION_MESSAGE);

	}

	}


	// mwTable is available only after the superclass builds the view, so the selection listener is
	// attached afterwards.
	theView = super.getView(context);
	//ListSelection Listener to notify user to enable delete button

	JTable table = (JTable)mwTable;
	ListSelectionModel selectionModel = table.getSelectionModel();
	selectionModel.addListSelectionListener(this);

        // reset cursor
        shell.getShellFrame().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

	// hand this view to the data model

	dataModel.setPollingView(this);

	return theView;

    }


    /**
     * interface ListSelectionListener
     **/
    public void valueChanged(ListSelectionEvent ev) {


		// Posts command 2 when nothing is selected and command 1 otherwise. The event name must
		// match the one the toolbar snapin listens for.
		JTable table = (JTable)mwTable;

		//if there are no items in the table return

		if (table.getSelectedRowCount() == 0) {

		    //sending an event to notify the same (2: selection cleared)

		    PingPollingSnapinEvent pPsEvent = new
		    PingPollingSnapinEvent(this, "RemotePing" +
			     super.shell.getShellFrame().hashCode(),
			     2);
		    super.shell.postSnapinEvent(pPsEvent);
		    return;
		}
	// Otherwise, send an event notifying that rows are selected (1)
	    PingPollingSnapinEvent pPsEvent = new
		 PingPollingSnapinEvent(this, "RemotePing" +
		 super.shell.getShellFrame().hashCode(),
		 1);

	    super.shell.postSnapinEvent(pPsEvent);

   }

	/**
	 * This method returns an array  of rows selected
	 * for deletion
	 */
	int[] getSelectedRows() {

		// Returns null when the table does not exist yet.
		if (mwTable != null) {


		    // get the selected view row indices

		    int[] modelIndices  = ((JTable)mwTable).getSelectedRows();

		    // clear out the selection

	    ((JTable)mwTable).clearSelection();


	    if (modelIndices == null) {

		PingClientUtility.debugOut("In PollingView, "+
	"getSelectedRows() - something wrong in mwtable.getSelectedRows");

		return null;

	    }



	    // convert to the model indices
	    for (int row = modelIndices.length - 1; row>=0; row--) {

		// Converted in place from view order to model order, so rows can be deleted from the
		// model.
		modelIndices[row] = mwTable.convertRowIndexToModel(modelIndices[row]);

	    }


	    return modelIndices;

	}

	else
	    return null;

	}


    /**
     * This method deletes the targets from the polling list
     */
    void deleteTargets(PingTargetEntryImpl[] deleteTargets) {

	// A null array is ignored. Without a client nothing is deleted and only a debug line is
	// written.
	if (deleteTargets == null) {

	PingClientUtility.debugOut("PingPollingView, in deleteTargets() - "
		+ "null array received for delete");
			return;
	    }

	    if (pingPollingClient != null) {

		pingPollingClient.deleteTargets(deleteTargets);
		return;
	    }
	    else
		PingClientUtility.debugOut("PingPollingView, in deleteTargets(), "+
			 "polling client null");


	    return;

	}


    /**
     * This method is used to clear selection of rows in the polling Table
     */
    void clearSelection() {

	((JTable)mwTable).clearSelection();

    }








    /**
     * Looks up the RBS context for the entry, then its IP addresses. Each failure shows the same
     * Error18 dialog and returns null, which makes getView skip creating the client.
     */
    private String getMWServer(ObjectEntry oe) {

	String server		=  null;

	String domainDN		=  null;
	Vector serverAddresses;

	RoleService migamCachedInstance = RoleService.getInstance();

	try {
	    domainDN = migamCachedInstance.findRBSContext(oe);

	} catch (RbsException e_rbs) {

	    PingClientUtility.debugOut("PingPollingView: Exception in getting "+
	    "context from RBS");

	    // notify user

	    JOptionPane.showMessageDialog(shell.getShellFrame(),
	      PingClientUtility.getResourceString(resource, "Error18"),
	      PingClientUtility.getResourceString(resource,
					 "PingErrorMessageTitle1"),
	      JOptionPane.INFORMATION_MESSAGE);


	    return null;
	}

	if (domainDN == null) {

	    PingClientUtility.debugOut("PingPollingView: RBS returned null "+
	    "context");

	    // notify user

	    JOptionPane.showMessageDialog(shell.getShellFrame(),
	      PingClientUtility.getResourceString(resource, "Error18"),
	      PingClientUtility.getResourceString(resource,
					 "PingErrorMessageTitle1"),
	      JOptionPane.INFORMATION_MESSAGE);


	    return null;

	}

	serverAddresses = migamCachedInstance.getIPAddresses(domainDN);

	//get the first server address

	if ((serverAddresses == null) || (serverAddresses.size() == 0)) {
	    PingClientUtility.debugOut
	    ("PingPollingView::No server address returned from RBS ");
	    // notify user

	    JOptionPane.showMessageDialog(shell.getShellFrame(),
	      PingClientUtility.getResourceString(resource, "Error18"),
	      PingClientUtility.getResourceString(resource,
					 "PingErrorMessageTitle1"),
	      JOptionPane.INFORMATION_MESSAGE);


	    return null;
	}



	// Only the first address is used.
	server = (String) serverAddresses.firstElement();

	PingClientUtility.debugOut("PingPollingView:MWServer = "+ server);

	return server;
    }

}
