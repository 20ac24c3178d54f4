/*
 * Runs a cluster monitoring view that shows node tiles, availability sliders and a resource table,
 * and keeps them current from messages on a CMA connection. getView reads the cluster's directory
 * children to build the tabs and opens the connection, and a background run thread keeps retrying
 * the socket until the banner reports a connection. cmaEvent then polls state through
 * startCMAComms and applies each parsed message to clusterNodes, the table model and the event
 * log. Selecting a table row opens a ResourceManager dialog whose button choice becomes an online,
 * offline, migrate or alert-reply message. setInactive stops the retry loop, closes the socket and
 * detaches the listeners.
 */
package com.novell.admin.ndssnapins.ncs.view;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.ncs.NCSNDS;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.admin.ndssnapins.ncs.cma.CMAConnection;
import com.novell.admin.ndssnapins.ncs.cma.CMAEvent;
import com.novell.admin.ndssnapins.ncs.cma.CMAException;
import com.novell.admin.ndssnapins.ncs.cma.CMAListener;
import com.novell.admin.ndssnapins.ncs.cma.CMAMesg;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.application.console.snapin.Debug;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NDialog;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.PrintWriter;
import java.io.StreamCorruptedException;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JToggleButton;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.JTableHeader;

public final class NetWareClusterGui
		 implements Runnable, ChangeListener, ListSelectionListener,
			    CMAListener {
	/**
	 * Placeholder event ID for log entries when a message has no trailing ID token.
	 */
	static final private String  EID = "<Event ID>";
	/**
	 * Stays null when the connection could not be created in getView or getView has not run, so
	 * several methods check it before use.
	 */
	private CMAConnection cmaConn;
	/**
	 * Shared between the retry thread in run, setInactive and the disconnect handler; once true,
	 * the retry loop ends and no reconnect delay is taken.
	 */
	private boolean       exitFlag;
	Shell                 shell;
	PrintWriter eventFile;
	/**
	 * Directory entry of the cluster; its children supply the nodes and resources, and it is the
	 * target of the rights check.
	 */
	private ObjectEntry     clusterOe;
	private String          clusterName;
	private ClusterBanner   clusterBanner;
	/**
	 * Indexed by cluster node number, so a node's slot matches the numbers carried in CMA
	 * messages; null slots are skipped or filled on demand by checkForAdditionalNodes.
	 */
	private ClusterNode[]   clusterNodes;
	private AvailabilitySlider   nodeSlider;
	private AvailabilitySlider   resourceSlider;
	JTable                resourceTable;
	ResourceTableModel    resourceTableModel;
	/**
	 * Non-null only while a resource dialog opened from valueChanged is in use, so incoming
	 * resource state messages can cancel it.
	 */
	private ResourceManager      resourceManager;

	/**
	 * Caches the configuration part of the HTML report; getHtmlReport fills it on the first call
	 * that finds it empty and reuses it afterwards.
	 */
	private StringBuffer         configHtml;
	private ClusterReport        clusterReport;
	private ClusterEventLog clusterEventLog;
	public JPanel             clusterState;
	 public JPanel nodesPanel;
	public JScrollPane resourceTableSP;
	public JTabbedPane clusterPanes;
	public static final int SORT_ASC = 0;
	public static final int SORT_DSC = 1;
	public static final int SORT_PRI = 2;              // Priority


public NetWareClusterGui (ObjectEntry oe) {
    this.shell = null;
    this.clusterOe = oe;
    eventFile = null;
	}

public NetWareClusterGui (Shell shell, ObjectEntry oe) {
    this.shell = shell;
    this.clusterOe = oe;
    this.eventFile = null;
}

public void setEventFile(PrintWriter nep) {
    eventFile = nep;
}

/**
 * Counts the non-null nodes that report themselves available and shows that count on the node
 * slider; slider units are recomputed from scratch on each call.
 */
private void updateNodeSlider () {
    int count = 0;
    for (int i = 0; i < clusterNodes.length; i++) {
	ClusterNode cn = clusterNodes [i];
	if (cn != null && cn.isAvailable())
	    count++;
    }
    nodeSlider.setUnits (count);
}

/**
 * Counts table rows whose resource state equals 5 and shows the count on the resource slider.
 */
private void updateResourceSlider () {
    int count = 0;
    for (int i = 0; i < resourceTable.getRowCount(); i++)
			if (resourceTableModel.getRow(i).getState() == 5)
				count++;
    resourceSlider.setUnits (count);
}

/**
 * Reads six numeric tokens in the order year, month, day, hour, minute, second, and formats them
 * with a short date and medium time style. If any token is missing or not numeric, an empty string
 * is returned, but tokens already read stay consumed, so callers reading an optional event ID
 * afterwards may find the tokenizer exhausted.
 */
public String getTimeStamp (StringTokenizer st) {
    String res = "";
    try {
	int year = Integer.valueOf (st.nextToken()).intValue();
	int mo = Integer.valueOf (st.nextToken()).intValue();
	int day = Integer.valueOf (st.nextToken()).intValue();
	int hour = Integer.valueOf (st.nextToken()).intValue();
	int min = Integer.valueOf (st.nextToken()).intValue();
	int sec = Integer.valueOf (st.nextToken()).intValue();
	Calendar cal = new GregorianCalendar (year, mo, day, hour, min, sec);
	res = DateFormat.getDateTimeInstance (DateFormat.SHORT,
					      DateFormat.MEDIUM).
	    format (cal.getTime());
    }
    catch (Exception e) { Debug.out ("Unable to parse timestamp!"); }
    return res;
}

/**
 * Returns an empty array when no logged event matches; nodeToIgnore must not be null because
 * equals is called on it.
 */
public String[] getFailedNodes(String nodeToIgnore) {


    String failed = NCSStrings.getString("NODE_FAILED");
    // The loop starts at this count, not count minus one, and getEvent results that are null are
    // skipped.
    int count = clusterEventLog.getNumEvents();
    Vector temp = new Vector();

    // Scroll backwards through the logged events.
    for (int i = count; i >= 0; i--) {
        Vector entry = clusterEventLog.getEvent(i);
        if (entry != null)
        {
	     String desc = (String) entry.elementAt (3);
	     // An entry is kept only if its description (element 3) contains the failed text and its
	     // node (element 1) is not nodeToIgnore. Element 1 of each match is collected, highest
	     // index first.
	     if ((desc.indexOf(failed) >= 0) && !nodeToIgnore.equals(entry.elementAt(1)))
	     {
                temp.addElement(entry.elementAt(1));
                Debug.out("Failed: " + temp);
	     }
        }
    }
    // Copy the list from the Vector to a string array.
    String [] returnArray = new String[temp.size()];
    temp.copyInto(returnArray);

    return returnArray;
}



/**
 * Re-polls the cluster only when a connection object exists; the component returned is the tabbed
 * pane built by getView, which may be null if getView returned early.
 */
public Component refresh () {
    Debug.out ("NetWareClusterGui.refresh()");
    if (cmaConn != null) this.startCMAComms();
    return clusterPanes;
}

/**
 * Builds the whole view and starts the connection thread. It returns early with the bare state
 * panel when the user lacks supervisor rights on the cluster object or the rights cannot be read;
 * in those cases no tabs, table or connection are created.
 */
public Component getView () {
    Debug.out ("NetWareClusterGui.getView()");
    clusterState = new JPanel (new BorderLayout(0, 0));

    // collect nodes
    clusterNodes = new ClusterNode[32];
    // The namespace is cast to NDS, authentication and admin interfaces in turn; all three casts
    // must hold for the rights check below.
    NDSNamespace ns = (NDSNamespace) clusterOe.getObjectType().getNamespace();
    try {

 	ObjectEntry se  = ((AuthenticationNamespace) ns).getAuthenticatedIdentity(clusterOe);
     	NDSObjectRights eff = (NDSObjectRights) ((AdminNamespace) ns).getObjectEffectiveRights(clusterOe, se);

       if (!eff.hasSupervisorRights()) {
	    new NMsgBox (shell.getShellFrame(),
                         NCSStrings.getString ("CLUSTER_STATE_VIEW_NAME"),
			 NCSStrings.getString ("INSUFFICIENT_RIGHTS"),
			 1).setVisible(true);
	    return clusterState;
	    }
    	}
    catch (SPIException f) {
        new NSPIExceptionMsgBox (shell, f, NCSStrings.getString("ERROR_READING_CLUSTER_PROPERTIES")).setVisible(true);
      return clusterState;
       }

    // build gui
    clusterName = clusterOe.getName();
    clusterBanner = new ClusterBanner (clusterName);
    clusterState.add (clusterBanner, BorderLayout.NORTH);
    nodesPanel = new JPanel (new FlowLayout (FlowLayout.LEFT, 10, 10));
    resourceTableModel = new ResourceTableModel();
    resourceTable = new JTable (resourceTableModel);
    resourceTable.setDefaultRenderer (String.class, new ResourceTableCellRenderer());
    resourceTable.setAutoResizeMode (JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
    JTableHeader header = resourceTable.getTableHeader();
    header.setReorderingAllowed (false);
    if (shell != null) {
	// Header clicks open a sort dialog only when a shell exists, because the dialog needs the
	// shell frame as its owner.
	header.addMouseListener (new MouseAdapter() {
		public void mouseClicked (MouseEvent e) {
		    // Maps the click's x position to the column under it; that index is both the dialog
		    // title source and the sort key.
		    int cIdx =
			resourceTable.getColumnModel().
			    getColumnIndexAtX (e.getX());

		    SortMenu sortMenu =
			new SortMenu (NetWareClusterGui.this, shell.getShellFrame(),
				      resourceTableModel.getColumnName (cIdx));
 		    Point p = resourceTable.getTableHeader().getLocationOnScreen();
		   	 Debug.out ("Header: " + p);
		   	 Debug.out ("Point : " + e.getPoint());
		   	 // The dialog is placed at the click point in screen coordinates, computed as the
		   	 // header's screen origin plus the click offset within the header.
		   	 sortMenu.show (p.x + e.getPoint().x, p.y + e.getPoint().y);

		    Debug.out ("Sort???");
		    // SortMenu is modal, so by now the user has chosen or closed it; -1 means no button
		    // was chosen and the table is left unsorted.
		    if (sortMenu.getSortType() != -1) {
	        	resourceTableModel.sort (cIdx, sortMenu.getSortType());
		    }
		}
	    });
    }

    // These counts become the slider maximums, so they count only nodes that pass isValid and
    // every resource child.
    int numResources = 0;
    int numNodes     = 0;
    try {
	ObjectEntryEnumeration en = ((AdminNamespace) ns).getChildren (clusterOe);
	while (en.hasMoreElements()) {
	    ObjectEntry oe = en.next();
	    String classes = oe.getObjectType().getName();
	    // Children are classified by their directory class name: NCP Server children become node
	    // tiles, Cluster and Volume Resource children become table rows, and anything else is
	    // ignored.
	    if (classes.equals ("NCS:NCP Server")) {
		ClusterNode cn = new ClusterNode (oe);
		if (cn.isValid()) {
		    numNodes++;
		    nodesPanel.add (cn);
		    // A valid node is stored under its own node number, so a node number of 32 or more
		    // would throw and end enumeration, which the catch below only logs.
		    clusterNodes[cn.getNodeNumber()] = cn;
		}
	    }
	    else if (classes.equals ("NCS:Cluster Resource") ||
		     classes.equals ("NCS:Volume Resource")) {
		numResources++;
		ClusterResource cr = new ClusterResource (oe);
		resourceTableModel.updateResource (cr);
	    }
	}
    }
    catch (Exception e) { Debug.out (e.toString()); }
    // With more than one resource, every row is selected before the selection listener is
    // attached, so this selection does not open a resource dialog.
    if (numResources > 1)
				resourceTable.setRowSelectionInterval (0, numResources-1);
    else
				resourceTable.clearSelection();
    resourceTable.getSelectionModel().addListSelectionListener (this);

    nodeSlider =
			new AvailabilitySlider (NCSStrings.getString ("NODES_AVAILABLE"), numNodes);
    resourceSlider =
			new AvailabilitySlider (NCSStrings.getString ("RESOURCES_AVAILABLE"), numResources);
    JPanel sliderPanel = new JPanel (new GridLayout (1,2,0,0));
    sliderPanel.add (nodeSlider);
    sliderPanel.add (resourceSlider);

    JPanel statusPanel = new JPanel (new BorderLayout (5, 0));
    statusPanel.add (nodesPanel, BorderLayout.CENTER);
    statusPanel.add (sliderPanel, BorderLayout.SOUTH);

    resourceTableSP = new JScrollPane (resourceTable);
    JSplitPane vsp = new JSplitPane (JSplitPane.VERTICAL_SPLIT);
    vsp.setOneTouchExpandable (true);
    vsp.setTopComponent (statusPanel);
    vsp.setBottomComponent (resourceTableSP);
    clusterState.add (vsp, BorderLayout.CENTER);

    // The event log receives this object so it can call back, for example into getFailedNodes.
    clusterEventLog =
			new ClusterEventLog (shell, eventFile, this);
    // Capacity is sized at 512 characters per resource; the buffer starts empty so the report tab
    // fills it lazily.
    configHtml = new StringBuffer (numResources * 512);
    clusterReport =  new ClusterReport (shell, configHtml.toString());
    clusterPanes = new JTabbedPane();
    clusterPanes.add (NCSStrings.getString ("CLUSTER_STATE_VIEW_MENU"),
		      clusterState);
    clusterPanes.add (NCSStrings.getString ("EVENT_LOG"),
		      clusterEventLog);
    clusterPanes.add (NCSStrings.getString ("CLUSTER_REPORT"),
		      clusterReport);
    // The pane's change listener drives report generation and event replay when the user switches
    // tabs.
    clusterPanes.addChangeListener (this);

    // prepare communications
    try {
    	// If the connection cannot be created, cmaConn stays null and no connection thread starts.
    	cmaConn = new CMAConnection (clusterOe);
    	// Registered before the retry thread starts so the connect event reaches cmaEvent.
    	cmaConn.addCMAListener (this);
    } catch (CMAException ce) {
		cmaConn = null;
		Debug.out ("getView: " + ce.toString());
		return clusterPanes;
		  }

    // Reset here because setInactive may have set it during an earlier view; the new thread then
    // tries to open the socket.
    exitFlag = false;
    (new Thread (this)).start();
    return clusterPanes;
}

/**
 * Runs on its own thread, started from getView and again after each disconnect event.
 */
public void run () {
    // This retries openSocket, after the reconnect delay, until the banner reports a connection
    // (set by the 1001 event) or setInactive raises exitFlag.
    while (!exitFlag && clusterBanner.isConnected() == false) {
	try {
	    cmaConn.openSocket();
	} catch (CMAException ce) {
		    cmaConn.reconnectDelay();
		    }
    }
}

/**
 * Synchronized so concurrent calls do not interleave the flag update and listener removal.
 */
public synchronized void setInactive () {
    Debug.out ("NetWareClusterGui.setInactive()");
    exitFlag = true;
    if (cmaConn != null) {
	cmaConn.closeSocket();
	cmaConn.removeCMAListener (this);
    }
    if (clusterPanes != null)
	clusterPanes.removeChangeListener (this);
    if (resourceTable != null)
	resourceTable.getSelectionModel().removeListSelectionListener (this);
}

/**
 * Clears all known state before re-polling: every resource row is reset, every node tile is set to
 * state 2, both sliders drop to zero and the event log is emptied. Fresh values then arrive as
 * replies to the view poll and to one resource poll per row carrying the resource name and
 * revision. If any send fails, the socket is closed and the rest of the polls are skipped.
 */
public void startCMAComms () {
    for (int i = 0; i < resourceTable.getRowCount(); i++) {
	ClusterResource resource = (resourceTableModel.getRow (i));
	resource.reset();
	resourceTableModel.updateResource (resource);
    }
    resourceSlider.setUnits (0);
    for (int i = 0; i < clusterNodes.length; i++) {
	ClusterNode cn = clusterNodes [i];
	if (cn != null) cn.setNodeState (2);
    }
    nodeSlider.setUnits (0);
    clusterEventLog.reset();
		try {
	    cmaConn.sendMessage (CMAMesg.getViewPoll());
	    for (int i = 0; i < resourceTable.getRowCount(); i++) {
		ClusterResource resource = (resourceTableModel.getRow (i));
		cmaConn.sendMessage (CMAMesg.getResourcePoll (resource.getName(), resource.getRevision()));
	    }
	} catch (Exception e) {
		    cmaConn.closeSocket();
		    Debug.out ("startCMAComms: " + e.toString());
		}
}

/**
 * Handles three event types: 1001 (connected) re-polls and marks the banner connected, 1002
 * (disconnected) marks it disconnected and starts a new retry thread, and 3001 carries a message
 * whose buffer is split on '=' and NUL into tokens. Any exception while parsing a message,
 * including a missing token, a bad number, a node number outside clusterNodes or an unknown
 * message type, closes the socket.
 */
public void cmaEvent (CMAEvent cmaEvent) {
    if (cmaEvent.getType() == 1001) {
	Debug.out ("cmaEvent: CMA_CONNECTED");
	startCMAComms();
	// Polls are sent before the banner flips to connected, so setActive and the retry loop keep
	// waiting until polling has been attempted.
	clusterBanner.setConnected (true);
    }
    else if (cmaEvent.getType() == 1002) {
	Debug.out ("cmaEvent: CMA_DISCONNECTED");
	clusterBanner.setConnected (false);
			// Clears any wait cursor left by a replay request that will not complete now.
			if (shell != null) shell.setCursor (Cursor.getPredefinedCursor (Cursor.DEFAULT_CURSOR));
	// The delay is skipped while exiting, but a new thread is still started; its loop returns at
	// once because exitFlag is true.
	if (!exitFlag) cmaConn.reconnectDelay();
	(new Thread (this)).start();
    }
    else if (cmaEvent.getType() == 3001) {
	try {
	    CMAMesg cmaMesg = cmaEvent.getCMAMesg();
	    int msgType = cmaMesg.getMesgType();
	    String timeStamp = "";
	    // Replayed events come from the event log history; for most types they are logged but not
	    // applied to live node or resource state or written to the directory.
	    boolean eventReplay = cmaMesg.isEventReplay();
	    Debug.out ("CMAMesg: "+cmaMesg.getMesgString()+" eventReplay "+eventReplay);
	    Debug.out ("CMAMesg -> "+cmaMesg.getBuffer());
	    StringTokenizer st = null;
	    // When the buffer is null the tokenizer stays null, and any branch that reads tokens then
	    // throws into the catch below.
	    if (cmaMesg.getBuffer() != null)
		st = new StringTokenizer (cmaMesg.getBuffer(), "=\0");
			// Type 14 only restores the cursor set when a replay was requested from the event log
			// tab.
			if (msgType == 14) {
	    			if ( shell != null )
					shell.setCursor (Cursor.getPredefinedCursor (Cursor.DEFAULT_CURSOR));
																	return;
			 }
	    // Type 2 message: epoch, then the first node number, which gets state 3, then any further
	    // node numbers, each set to state 0. For example tokens "E", "4", "1", "2" set the epoch
	    // to E, node 4 to state 3 and nodes 1 and 2 to state 0, creating any missing tiles first.
	    if (msgType == 2) {
		clusterBanner.setEpoch (st.nextToken());
	    	// Add any nodes that are not in clusterNodes yet.
	    	int nodeNum = Integer.valueOf (st.nextToken()).intValue();
	    	checkForAdditionalNodes (nodeNum);
		clusterNodes[nodeNum].setNodeState (3);
		while (st.hasMoreTokens()) {
			nodeNum = Integer.valueOf (st.nextToken()).intValue();
	    		checkForAdditionalNodes (nodeNum);
	    		clusterNodes[nodeNum].setNodeState (0);
	    	}
	    	updateNodeSlider();
	    } else if (msgType == 5) {
		// Type 5 message fields in order: resource name, state, an alert value only when the state
		// is 6, current node number, from node number, incarnation and six timestamp tokens.
		ClusterResource liveResource =
		    resourceTableModel.getResource (st.nextToken());
		// Check if migrate or online request is waiting
		if (resourceManager != null) {
		    // A fresh state update cancels any pending request in an open resource dialog for this
		    // resource.
		    resourceManager.cancel (liveResource);
		}
		liveResource.setState (Integer.valueOf (st.nextToken()));
		// Check if alert is waiting
		if (liveResource.getState() == 6)
					liveResource.setAlert (Integer.valueOf (st.nextToken()));
		int location =
		    Integer.valueOf (st.nextToken()).intValue();
		// A negative node number or an empty slot is shown as the RESOURCE_NOWHERE string instead
		// of a node name.
		if (location < 0 || clusterNodes[location] == null)
					liveResource.setLocation (NCSStrings.getString ("RESOURCE_NOWHERE"));
		else
		    liveResource.setLocation (clusterNodes[location].getNodeName());
		int fromLocation =
		    Integer.valueOf (st.nextToken()).intValue();
		if (fromLocation < 0 || clusterNodes[fromLocation] == null)
					liveResource.setFromToLocation (NCSStrings.getString ("RESOURCE_NOWHERE"));
		else
		    liveResource.setFromToLocation
			(clusterNodes[fromLocation].getNodeName());
		liveResource.setIncarnation (st.nextToken());
		String timestamp = getTimeStamp (st);
		// Uptime shows the message timestamp except in states 0, 1 and 7, where it is cleared.
		if (liveResource.getState() != 1 &&
		    liveResource.getState() != 0 &&
		    liveResource.getState() != 7)
					liveResource.setUptime (timestamp);
		else
		    liveResource.setUptime ("");
		resourceTableModel.updateResource (liveResource);
		updateResourceSlider();
	    } else if (msgType == 7) {
		// Types 7 to 10 are log events: each reads its fields and a timestamp, then an optional
		// event ID that falls back to EID when absent; log entries are written only while the
		// event log tab is showing.
		String resourceName = st.nextToken();
		int alertFlag = Integer.parseInt (st.nextToken());
		timeStamp = getTimeStamp(st);
		String logEntryEID = EID;
		try {
			 logEntryEID = st.nextToken();
		}
		catch (Exception x) {
		}

				// An alert flag of 0 is logged as a yes reply; any other value is logged as a no
				// reply and may also change directory state.
				if (alertFlag == 0) {
							if (clusterPanes.getSelectedComponent().equals (clusterEventLog))
									clusterEventLog.logAlertYes (timeStamp, resourceName, logEntryEID);
				} else {
							if (clusterPanes.getSelectedComponent().equals (clusterEventLog))
									clusterEventLog.logAlertNo (timeStamp, resourceName, logEntryEID);
							if (!eventReplay) {
									ClusterResource liveResource =
					getResourceByName(resourceName);
									// Only live events for resources whose current alert is 1 or 2
									// write the offline state to the directory.
									if (liveResource != null && ((liveResource.getAlert() == 1) || (liveResource.getAlert() == 2)))
									{
						// Set resource offline for Admin console
											NCSNDS.setResourceOnline (liveResource.getObjectEntry(), false);
									}

							}
				}

	    } else if (msgType == 8) {
		String resourceName = st.nextToken();
		int toNode = Integer.parseInt (st.nextToken());
		timeStamp = getTimeStamp(st);
		String logEntryEID = EID;

					try {
			logEntryEID = st.nextToken();
		}
		catch (Exception x) {
		}
		// The target node number indexes clusterNodes directly; an empty slot throws here and the
		// outer catch closes the socket.
		if (clusterPanes.getSelectedComponent().equals (clusterEventLog)) {
			Debug.out("Writing migrate event to log");
			clusterEventLog.logMigrate(timeStamp, resourceName, clusterNodes[toNode].getNodeName(), logEntryEID);
		}
			} else if (msgType == 9) {
		String resourceName = st.nextToken();
		ClusterResource liveResource =
					getResourceByName(resourceName);

		// skip the source node
		st.nextToken();
		// The source node token was skipped above, so this is the destination node.
		int toNode = Integer.parseInt (st.nextToken());
		timeStamp = getTimeStamp(st);
		String nodeName;
		String logEntryEID = EID;
		// Reading the event ID and the node name share one try, so if the ID is missing the node
		// name falls back to an empty string too.
		try {
	       logEntryEID = st.nextToken();
	       nodeName = clusterNodes[toNode].getNodeName();
		}
		catch (Exception x) {
	       nodeName = "";
		}
		if (clusterPanes.getSelectedComponent().equals (clusterEventLog)) {
			Debug.out("Writing online event to log");
			clusterEventLog.logOnline(timeStamp, resourceName, nodeName, logEntryEID);
		}
		// Only live events for resources present in the table write the online state to the
		// directory.
		if (!eventReplay && (liveResource != null)) {
			Debug.out("Online state saved to NDS");
			NCSNDS.setResourceOnline (liveResource.getObjectEntry(), true);
		}
			} else if (msgType == 10) {
		String resourceName = st.nextToken();
		ClusterResource liveResource =
					getResourceByName(resourceName);
		timeStamp = getTimeStamp(st);
		String logEntryEID = EID;
		try {
	    logEntryEID = st.nextToken();
		}
		catch (Exception x) {
		}
		if (clusterPanes.getSelectedComponent().equals (clusterEventLog)) {
			Debug.out("Writing offline event to log");
			clusterEventLog.logOffline(timeStamp, resourceName, logEntryEID);
		}
		// Writes the offline state to the directory for a live event, and clears uptime on the
		// table's resource object.
		if (!eventReplay && (liveResource != null)) {
			Debug.out("Offline state saved to NDS");
			NCSNDS.setResourceOnline (liveResource.getObjectEntry(), false);
			liveResource.setUptime("");

		}
	    } else {
		// The remaining types 3 and 6 put the timestamp first, before their other fields, so it is
		// read before branching.
		timeStamp = getTimeStamp(st);
		if (msgType == 3) {
			// Counts the node/type pair tokens by subtracting the epoch, the next numeric field
			// and the trailing event ID. For example 7 remaining tokens "E", "0", "1", "J", "5",
			// "F", "77" give 4, so two pairs: node 1 joined and node 5 failed, with event ID 77.
			int tokens = st.countTokens() - 3;
			String epoch = st.nextToken();
			if (!eventReplay) {
		    		clusterBanner.setEpoch (epoch);
		 	}
			// This field is parsed only to check that it is numeric; its value is discarded.
			Integer.valueOf (st.nextToken());
			String logEntryEID = EID;
			// An odd pair count is truncated by integer division.
			int nodeArray[] = new int[tokens/2];
			String cTypeArray[] = new String[tokens/2];
			for (int i = 0; i < nodeArray.length; i++) {
				nodeArray[i] = Integer.parseInt (st.nextToken());
				cTypeArray[i] = st.nextToken();

			}
			try {
	   		logEntryEID = st.nextToken();
			}
			catch (Exception x) {
			}
			Debug.out("eid: " + logEntryEID);
			for (int i = 0; i < cTypeArray.length; i++) {
				Debug.out("nodeNumber: " + nodeArray[i]);
				Debug.out("eventType: " + cTypeArray[i]);
				int nodeNumber = nodeArray[i];

				// During replay no tiles are added, so a replayed node number with an empty slot
				// fails when its name is read and the outer catch closes the socket.
				if (!eventReplay) checkForAdditionalNodes(nodeNumber);
				ClusterNode clusterNode = clusterNodes[nodeNumber];
				String eventType = cTypeArray[i];
				// Event letters J, F and L set node state 0, 1 and 2 respectively; other letters
				// change nothing and are not logged.
				if (eventType.equals("J")) {
			 		if (!eventReplay) clusterNode.setNodeState (0);
			 		if (clusterPanes.getSelectedComponent().equals (clusterEventLog))
		    			clusterEventLog.logNodeJoined(timeStamp, clusterNode.getNodeName(), epoch, logEntryEID);
	    	    } else if (eventType.equals("F")) {
			 		if (!eventReplay) clusterNode.setNodeState (1);
			 		if (clusterPanes.getSelectedComponent().equals (clusterEventLog))
			 			clusterEventLog.logNodeFailed(timeStamp, clusterNode.getNodeName(), epoch, logEntryEID);
			 	} else if (eventType.equals("L")) {
		    		if (!eventReplay) clusterNode.setNodeState (2);
			 		if (clusterPanes.getSelectedComponent().equals (clusterEventLog))
			 			clusterEventLog.logNodeLeft(timeStamp, clusterNode.getNodeName(), epoch, logEntryEID);
			 	}
		}
		// The slider is recounted once after all pairs, not per pair.
		if (!eventReplay) updateNodeSlider();
	    } else if (msgType == 6) {
		// Type 6 carries the same resource fields as type 5, then an optional event ID, and is
		// also logged.
		ClusterResource liveResource;
		String resourceName = st.nextToken();
		// During replay a detached resource object is built so historic values reach the log
		// without altering the table row.
		if (eventReplay)
		    liveResource = new ClusterResource (resourceName);
		else
		    liveResource =
			resourceTableModel.getResource (resourceName);
		if (resourceManager != null && !eventReplay)
		    resourceManager.cancel(liveResource);

		liveResource.setState (Integer.valueOf (st.nextToken()));
		// Check if alert is waiting
		if (liveResource.getState() == 6)
					liveResource.setAlert (Integer.valueOf (st.nextToken()));

		int location =
		    Integer.valueOf (st.nextToken()).intValue();
		if (location < 0 || clusterNodes[location] == null)
		    liveResource.setLocation
		    	(NCSStrings.getString ("RESOURCE_NOWHERE"));
		else
		    liveResource.setLocation
                    	(clusterNodes[location].getNodeName());
		int fromLocation =
		    Integer.valueOf (st.nextToken()).intValue();
		if (fromLocation < 0 || clusterNodes[fromLocation] == null)
		    liveResource.setFromToLocation
		    	(NCSStrings.getString ("RESOURCE_NOWHERE"));
		else
 		    liveResource.setFromToLocation
			(clusterNodes[fromLocation].getNodeName());
		liveResource.setIncarnation (st.nextToken());
		String timestamp = getTimeStamp (st);
		if (liveResource.getState() != 1 &&
		    liveResource.getState() != 0 &&
		    liveResource.getState() != 7)
		    liveResource.setUptime (timestamp);
		else
		    liveResource.setUptime ("");
		// Only live messages update the table and the resource slider.
		if (!eventReplay) {
		    resourceTableModel.updateResource (liveResource);
		    updateResourceSlider ();
		}
		String logEntryEID = EID;
		try {
	       logEntryEID = st.nextToken();
		}
		catch (Exception x) {
		}
		if (clusterPanes.getSelectedComponent().equals (clusterEventLog))
		    clusterEventLog.logResource(timeStamp, liveResource, logEntryEID);
			} else throw new StreamCorruptedException ("Malformed CMAMesg");
	    }
	}
	catch (Exception e) {
	    // Closing the socket after a parse failure discards the rest of the stream, and polling
	    // starts again after the next connect event.
	    cmaConn.closeSocket();
	    Debug.out ("cmaEvent: CMAMesg " + e.toString());
	}
    }
}

/**
 * Builds the HTML report: the state sections (summary, node states, resource states) are rebuilt
 * from current values on each call when full is true, while the configuration sections come from
 * the configHtml cache. A rule separates the two parts only when both are requested. Any exception
 * yields a page containing just the exception text.
 */
public String getHtmlReport (boolean full, boolean config) {
    try {
	StringBuffer rpt = new StringBuffer (configHtml.length()+1024);
	rpt.append (ClusterHtml.start (clusterName));
	if (full) {
	  rpt.append
	    (ClusterHtml.stateSummary
	     (clusterName, clusterBanner.getEpoch(), nodeSlider.getValue(),
	      resourceSlider.getValue()));
    		rpt.append (ClusterHtml.nodeStates (clusterNodes));
    		rpt.append (ClusterHtml.resourceStates (resourceTable, resourceTableModel));
    	if (config)
    	    rpt.append (ClusterHtml.horizontalRule());
    	}
    	// The configuration is read from the directory once and then reused by every later call,
    	// including calls with config false.
    	if (configHtml.length() == 0) {
	    configHtml.append (ClusterHtml.configSummary (clusterName, clusterOe));
	    configHtml.append (ClusterHtml.nodeConfig (clusterOe));
	    configHtml.append (ClusterHtml.resourceConfig (clusterOe));
    	}
    	if (config) rpt.append (configHtml.toString());
    	rpt.append (ClusterHtml.end());
    	return rpt.toString();
    }
    catch (Exception e) {
	return ClusterHtml.start(clusterName) + e.toString() + ClusterHtml.end();
    }
}

/**
 * Clears the log and switches to its tab; the resulting tab change triggers a replay request
 * through stateChanged when connected.
 */
public void enableEvents () {
    clusterEventLog.reset();
    clusterPanes.setSelectedComponent (clusterEventLog);
}

/**
 * Blocks the calling thread, checking once per second, until the connection is up; it returns at
 * once when no connection could be created, and an interrupt ends the wait early.
 */
public Component setActive () {
  Component cv = getView();
    // wait until connected
    try {
	while (cmaConn != null && !clusterBanner.isConnected()) {
	    Thread.currentThread().sleep (1000);
	}
    }
    catch (InterruptedException e) {}
    return cv;
}

/**
 * Handles tab switches only from the tabbed pane: the report tab regenerates the full report under
 * a wait cursor, and the event log tab, when connected, clears the log and requests a replay of
 * past events.
 */
public void stateChanged (ChangeEvent e) {
			if (!(e.getSource() instanceof JTabbedPane))
		return;
    if (clusterPanes.getSelectedComponent().equals (clusterReport)) {
	if (shell != null)
	    shell.setCursor (Cursor.getPredefinedCursor (Cursor.WAIT_CURSOR));
	clusterReport.setContent (getHtmlReport (true, true));
	if (shell != null)
	    shell.setCursor (Cursor.getPredefinedCursor (Cursor.DEFAULT_CURSOR));
    }
    else if (clusterPanes.getSelectedComponent().equals (clusterEventLog)) {
	if (clusterBanner.isConnected()) {
	    try {
	    		clusterEventLog.reset();
	    		cmaConn.sendMessage (CMAMesg.getStartReplay());
					// Without a shell no wait cursor is set; with one, the cursor stays busy until
					// a type 14 message or a disconnect restores it.
					if ( shell == null )
					  return;
	      shell.setCursor (Cursor.getPredefinedCursor
												 (Cursor.WAIT_CURSOR));
	    }
	    catch (Exception x) {
			}
	}
    }
}

// Asks the CMA to clear the cluster event log; no reply is expected.
public void clearLog() {
	try {
	    Debug.out("Send clear log");
	    cmaConn.sendMessage (CMAMesg.getClearLog());
	}
    catch (Exception x) {
       }
}

/**
 * Linear scan of the table rows with a case-insensitive name match; returns the first match, or
 * null when none matches, and resourceName must not be null.
 */
public ClusterResource getResourceByName(String resourceName) {
    ClusterResource tempResource = null;
    for (int i = 0; i < resourceTable.getRowCount(); i++) {
			tempResource = resourceTableModel.getRow (i);
	if (resourceName.equalsIgnoreCase(tempResource.getName())) {
	    return tempResource;
	}
    }
    return null;
}

/**
 * Turns a settled, non-empty row selection into a resource dialog; while disconnected or without a
 * shell, the selection is cleared instead. Clearing fires this listener again with an empty
 * selection, which is ignored.
 */
public void valueChanged (ListSelectionEvent e) {
    ListSelectionModel lsm = (ListSelectionModel) e.getSource();
    if (e.getValueIsAdjusting() || lsm.isSelectionEmpty()) {
	// ignore
    }
    else if (!clusterBanner.isConnected()) {
	// unselect
	resourceTable.clearSelection();
    }
    else if (shell == null) {
	// unselect
	resourceTable.clearSelection();
    }
    else {
	// launch dialog
	int rIdx = resourceTable.getSelectedRow();
	ClusterResource resource =
	    resourceTableModel.getRow (rIdx);
	String rName = resource.getName();
	ObjectEntry oe = resource.getObjectEntry();
	// Defaults to true so that if the check throws, the resource is treated as the master IP
	// address resource and no dialog opens.
	boolean isMasterIPAddress = true;
	try {
	    isMasterIPAddress = NCSNDS.isResourceMasterIPAddress (oe);
	}
	catch (Exception ex) {}
	// Non-interruptable resources and the master IP address resource cannot be managed here.
	if (resource.isNonInterruptable() || isMasterIPAddress) {
	    // unselect
	    resourceTable.clearSelection();
	}
	else {
	    // Stored in the field while the dialog is in use so incoming resource state messages can
	    // cancel it.
	    resourceManager =
		new ResourceManager (shell, clusterNodes, resource);
	    ((NDialog)resourceManager).show();

	    // determine action
	    try {
		// Button codes: 1 brings the resource online, 2 takes it offline, 3 migrates it, and 5 and
		// 6 reply to an alert with 0 or with the resource's current alert value.
		if (resourceManager.getButtonPressed() == 1) {
		    String toNode = resourceManager.getNodeName();
		    // With a node chosen, the online request targets that node's slot index; with no node
		    // name, -1 is sent instead of a node index.
		    if ( toNode != null && toNode.length() > 0 )
		    {
		        for (int i = 0; i < clusterNodes.length; i++) {
    			    ClusterNode cn = clusterNodes[i];
	    		    if (cn != null && cn.getNodeName().equals (toNode)) {
			 	// Requests to a node that is not available are refused locally with a message box
			 	// and never sent.
			 	if ( cn.isAvailable() ) {
				     cmaConn.sendMessage (CMAMesg.getResourceOnline (rName, resource.ndsRevision(), i));
				}
				else {
				     NMsgBox msgBox = new NMsgBox (shell.getShellFrame(),
                            	        		      NCSStrings.getString ("RESOURCE_MANAGER"),
			                	       NCSStrings.getString ("ERROR_ONLINE_TARGET"),
			                	       1);
                                	    msgBox.setVisible (true);
				}
			        // Stops at the first node whose name matches; if no node matches, nothing is
			        // sent.
			        break;
			    }
			}
		    }
	    	    else {
		   	cmaConn.sendMessage (CMAMesg.getResourceOnline (rName, resource.ndsRevision(), -1));
		    }
		}
		else if (resourceManager.getButtonPressed() == 2)
		    cmaConn.sendMessage (CMAMesg.getResourceOffline (rName));
		else if (resourceManager.getButtonPressed() == 3) {
		    for (int i = 0; i < clusterNodes.length; i++) {
			ClusterNode cn = clusterNodes[i];
			if (cn != null &&
			    cn.getNodeName().equals (resourceManager.getNodeName())) {
				if ( cn.isAvailable() ) {
				     cmaConn.sendMessage (CMAMesg.getResourceMig (rName, i));
				}
				else {
				     NMsgBox msgBox = new NMsgBox (shell.getShellFrame(),
                            	     		NCSStrings.getString ("RESOURCE_MANAGER"),
			                 NCSStrings.getString ("ERROR_MIGRATION_TARGET"),
			                 1);
                                	    msgBox.setVisible (true);
				}
			    break;
			}
		    }
		}
		else if (resourceManager.getButtonPressed() == 5) {
		    cmaConn.sendMessage (CMAMesg.getAlertReply (rName, 0));
				} else if (resourceManager.getButtonPressed() == 6) {
		    cmaConn.sendMessage (CMAMesg.getAlertReply (rName, resource.getAlert()));
		}
	    }
	    catch (SPIException spiEx) {
			     	new NSPIExceptionMsgBox (shell, spiEx, spiEx.toString()).setVisible(true);
	}
    	catch (SnapinVetoException veto) {
			new NMsgBox (shell.getShellFrame(),
			     NCSStrings.getString ("RESOURCE_MANAGER"),
			     veto.toString(),
			     3).setVisible(true);
	    }
	    catch (Exception ex) {
			cmaConn.closeSocket();
		    Debug.out ("valueChanged() " + ex.toString());
	    }
	    // Cleared after every outcome so later state messages no longer reach this dialog.
	    resourceManager = null;
	    resourceTable.clearSelection();
	}
    }
}

/**
 * Ensures a tile exists for a node number seen in a message. It first re-reads the cluster's NCP
 * Server children for one with that number and adds it; if none matches or the read fails, a tile
 * built from the number alone is added. validate is called so the new tile is laid out at once.
 */
private void checkForAdditionalNodes (int nodeNumber)
{
	// Verify is the node already exists
	if (clusterNodes[nodeNumber] != null) return;

	// Check server OUs for additional nodes
	try
	{
		ObjectEntryEnumeration oee = ((NDSNamespace) clusterOe.getObjectType().getNamespace()).getChildren(clusterOe);
		while (oee.hasMoreElements())
		{
			ObjectEntry oe = oee.next();
			String classes = oe.getObjectType().getName();
			if (classes.equals("NCS:NCP Server"))
			{
				ClusterNode cn = null;
				cn = new ClusterNode(oe);
				if (nodeNumber == cn.getNodeNumber())
				{
					clusterNodes[nodeNumber] = cn;
					nodesPanel.add(cn);
					nodesPanel.validate();
					return;
				}
			}
		}
	}
	catch (Exception x) {}

	ClusterNode newNode = new ClusterNode(nodeNumber);
	clusterNodes[nodeNumber] = newNode;
	nodesPanel.add(newNode);
	nodesPanel.validate();
}

/**
 * Loads a class by name and turns a missing class into NoClassDefFoundError, an unchecked error,
 * so callers need no checked exception handling.
 */
static Class class$(String s) {
    try {
	return Class.forName (s);
    }
    catch (ClassNotFoundException _ex) {
	throw new NoClassDefFoundError (_ex.getMessage());
    }
}


/**
 * Modal chooser for the column sort order, opened from a header click; its result is read through
 * getSortType after show returns.
 */
static class SortMenu extends JDialog implements ActionListener {

	private NetWareClusterGui owner;
    JToggleButton asc;
    JToggleButton dsc;
    JToggleButton pri;
    /**
     * Dialog width in pixels: the title's text width plus 80, applied in show so the full title
     * fits.
     */
    int width;
    /**
     * The dialog is created modal on the shell frame, so show blocks until a button hides it or
     * the user closes it.
     */
    public SortMenu (NetWareClusterGui owner, JFrame gui, String column) {
	super (gui, NCSStrings.getString ("SORT") + " " + column, true);
	this.owner = owner;
	setContentPane();
	pack();
    }

    /**
     * The three toggles share a button group, so at most one can be selected when getSortType is
     * read.
     */
    protected void setContentPane () {
	this.width =
	    getFontMetrics (getFont()).stringWidth (getTitle()) + 80;

	JPanel pane = new JPanel (new GridLayout(3,1,5,5));

	asc = new JToggleButton (NCSStrings.getString ("SORT_ASCENDING"));
	asc.addActionListener (this);
	dsc = new JToggleButton (NCSStrings.getString ("SORT_DESCENDING"));
	dsc.addActionListener (this);
	pri = new JToggleButton (NCSStrings.getString ("SORT_PRIORITY"));
	pri.addActionListener (this);
	pane.add (asc);
	pane.add (dsc);
	pane.add (pri);

	ButtonGroup group = new ButtonGroup();
	group.add (asc);
	group.add (dsc);
	group.add (pri);

	getContentPane().setLayout (new BorderLayout (0, 0));
	getContentPane().add (pane, BorderLayout.CENTER);
    }

    public void show (int x, int y) {
	// Keeps the packed height but widens the dialog to the title-based width.
	setSize (width, this.getSize().height);
		Debug.out ("Before popup show: " + x + "," + y);
		setLocation (x, y);
		Debug.out ("Before popup show: " + this.getLocation());
	setVisible(true);
		Debug.out ("After popup show: " + this.getLocation());
    }

    /**
     * Returns -1 when the dialog was closed without pressing a button, which the header listener
     * treats as no sort.
     */
    public int getSortType () {
	// return-code determined by selected-button of button-group
	if (asc.isSelected()) return SORT_ASC;
	if (dsc.isSelected()) return SORT_DSC;
	if (pri.isSelected()) return SORT_PRI;
	return -1;
    }

    /**
     * Any button press hides the dialog, which ends the modal show call and returns control to the
     * header listener.
     */
    public void actionPerformed (ActionEvent e) {
	setVisible(false);
    }
}

}
