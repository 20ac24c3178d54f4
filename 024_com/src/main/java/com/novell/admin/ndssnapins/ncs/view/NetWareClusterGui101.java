package com.novell.admin.ndssnapins.ncs.view;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.ncs.NCSNDS;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.application.console.snapin.Debug;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InterruptedIOException;
import java.io.PrintWriter;
import java.io.StreamCorruptedException;
import java.net.Socket;
import java.util.StringTokenizer;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

public final class NetWareClusterGui101 implements Runnable, ChangeListener, ListSelectionListener
{
	Shell						shell;
	PrintWriter					eventFile;
	private ObjectEntry			clusterOe;						// The NetWare Cluster to display
	private String				clusterName;
	private ClusterBanner		clusterBanner;

	private int					masterNodeNumber;
	private int					portNumber;
	private Socket				cmaSocket;
	private DataInputStream		cmaIn;
	private DataOutputStream	cmaOut;
	private Thread				cmaThread;
	private boolean				cmaThreadExit;
	private int					messagePeriod;					// In milliseconds
	private int					keepAliveCounter;
	private int					nodeThreadCount;
	private Thread				nodeThreads[];
	private ClusterNode			clusterNodes[];

	private AvailabilitySlider	nodeSlider;
	private AvailabilitySlider	resourceSlider;
	JTable						resourceTable;
	ResourceTableModel			resourceTableModel;
	private ResourceManager		resourceManager;

	private StringBuffer		configHtml;
	private ClusterReport		clusterReport;
	private ClusterEventLog		clusterEventLog;

	public JPanel				clusterState;
	public JPanel				nodesPanel;
	public JScrollPane			resourceTableSP;
	public JTabbedPane			clusterPanes;

	/**
	 * Constructor
	 *
	 * @param oe
	 *            The NetWare Cluster to display
	 */
	public NetWareClusterGui101(ObjectEntry oe)
	{
		shell = null;
		clusterOe = oe;
		// -1 means no master is known yet, so the first master report is not logged as a change.
		masterNodeNumber = -1;
		keepAliveCounter = 0;
		eventFile = null;
	}

	/**
	 * Constructor
	 *
	 * @param shell
	 *            The main Shell snapin; may be null
	 * @param oe
	 *            The NetWare Cluster to display
	 */
	public NetWareClusterGui101(Shell shell, ObjectEntry oe)
	{
		this.shell = shell;
		clusterOe = oe;
		masterNodeNumber = -1;
		keepAliveCounter = 0;
		eventFile = null;
	}

	/**
	 * Specify a common PrintWriter to receive event messages for
	 * entry to a single output log file.
	 */
	public void setEventFile(PrintWriter pw)
	{
		eventFile = pw;
	}

	/**
	 * Callback during cmaThread startup; only one node will succeed
	 */
	public synchronized void connectAck(ClusterNode clusterNode, boolean success)
	{
		if (success)
		{
			// A connect that succeeds after setInactive closes its own socket instead of taking
			// cmaSocket, so no connection outlives the view.
			if (cmaThreadExit)
			{
				try
				{
					clusterNode.getSocket().close();
					Debug.out("connectAck() during shutdown");
				}
				catch (Exception e)
				{
				}

				return;
			}
			clusterBanner.setConnected(true);
			cmaSocket = clusterNode.getSocket();
			// A fresh connection starts with a full keep-alive allowance.
			keepAliveCounter = 0;

			notify();
		}
		else
		{
			// Failures count nodeThreadCount down. Only the last failure wakes connectWait, and
			// only if no node connected, because a success has already notified.
			if ((--nodeThreadCount) == 0)
			{
				if (!clusterBanner.isConnected())
				{
					Debug.out("connectAck() all failed");
					notify();
				}
			}
		}
	}

	/**
	 * Wait until one of the connection threads connects or all of them fail
	 */
	public synchronized void connectWait() throws InterruptedException
	{
		// Waits only while some connect thread is still running. With none started, no notify
		// would ever come. Because this method and connectAck lock the same monitor, a notify
		// cannot land between the check and wait().
		if (!clusterBanner.isConnected())
		{
			if (nodeThreadCount > 0)
			{
				Debug.out("connectWait() waiting, nodeThreadCount = " + Integer.toString(nodeThreadCount));
				wait();
			}
		}
		Debug.out("connectWait() completed");
	}

	private void updateNodeSlider()
	{
		int availableNodes = 0;

		for (int i = 0; i < clusterNodes.length; i++)
		{
			ClusterNode clusterNode = clusterNodes[i];
			if (clusterNode != null)
			{
				if (clusterNode.isAvailable())
				{
					availableNodes++;
				}
			}
		}
		nodeSlider.setUnits(availableNodes);
	}

	private void updateResourceSlider()
	{
		int availableResources = 0;
		ClusterResource clusterResource;

		for (int i = 0; i < resourceTable.getRowCount(); i++)
		{
			clusterResource = resourceTableModel.getRow(i);
			// Only resources in state 5 count toward the resource slider.
			if (clusterResource.getState() == 5)
				availableResources++;
		}
		resourceSlider.setUnits(availableResources);
	}

	/**
	 * Close the connection to the CMA, logging any failure
	 */
	public void closeSocket()
	{
		try
		{
			cmaSocket.close();
		}
		catch (Exception e)
		{
			Debug.out("closeSocket() " + e.toString());
		}
	}

	/**
	 * Daemon task that keeps the Cluster State View updated with current information
	 * from the NetWare Cluster Management Agent (CMA) module running on the cluster nodes
	 */
	public void run()
	{
		// Outer loop: start one connect thread per valid node, keep the first that connects,
		// initialize it, read CMA messages until disconnected, then sleep and retry. It runs until
		// cmaThreadExit is set.
		int i;
		ClusterNode clusterNode;
		ClusterResource clusterResource;
		CmaMesg101 cmaMesg;
		int mesgType;
		StringTokenizer st;
		int number;
		String nodeState;

		cmaThreadExit = false;
		for (; !cmaThreadExit;)
		{
			// Reset before any thread starts, because connectAck decrements it as connect threads
			// fail.
			nodeThreadCount = 0;
			for (i = 0; i < clusterNodes.length; i++)
			{
				clusterNode = clusterNodes[i];
				if (clusterNode != null)
				{
					if (clusterNode.isValid())
					{
						nodeThreadCount++;
						// Thread slots share node numbers with clusterNodes.
						nodeThreads[i] = new Thread(clusterNode);
					}
				}
			}

			for (i = 0; i < nodeThreads.length; i++)
			{
				if (nodeThreads[i] != null)
				{
					nodeThreads[i].start();
					Debug.out(nodeThreads[i].toString() + " connecting to " + clusterNodes[i].getNodeName());
				}
			}

			try
			{
				connectWait();
			}
			catch (InterruptedException ie)
			{
				Debug.out("connectWait() " + ie.toString());
			}

			// Every connect thread is stopped, including the winner. The winning socket was
			// already handed over to cmaSocket in connectAck.
			for (i = 0; i < nodeThreads.length; i++)
			{
				if (nodeThreads[i] != null)
				{
					nodeThreads[i].stop();
				}
			}

			// setInactive may have set the flag while this thread was waiting.
			if (cmaThreadExit)
			{
				return;
			}

			// If no node connected, the read loop below breaks at once and the thread sleeps
			// before the next attempt.
			if (clusterBanner.isConnected())
			{
				// We are starting over with a fresh connection to the CMA
				// so do lots of initialization

				try
				{
					// The read timeout equals messagePeriod, so a silent CMA shows up as an
					// InterruptedIOException, which drives the keep-alive handling below.
					cmaSocket.setSoTimeout(messagePeriod);
					cmaSocket.setTcpNoDelay(true); // Send small messages immediately
					cmaIn = new DataInputStream(cmaSocket.getInputStream());
					cmaOut = new DataOutputStream(cmaSocket.getOutputStream());

					// Ask for view information
					CmaMesg101.sendViewPoll(cmaOut);

					// Re-initialize the CMA for our resources

					for (i = 0; i < resourceTable.getRowCount(); i++)
					{
						clusterResource = resourceTableModel.getRow(i);
						CmaMesg101.sendResourceInit(cmaOut, clusterResource.getID(), clusterResource.getName());
					}

					// Ask for resource information

					for (i = 0; i < resourceTable.getRowCount(); i++)
					{
						clusterResource = resourceTableModel.getRow(i);
						CmaMesg101.sendResourcePoll(cmaOut, clusterResource.getID(), clusterResource.getRevision());
					}
				}
				catch (Exception e)
				{
					closeSocket();
					clusterBanner.setConnected(false);
					Debug.out("CmaThread: protocol init " + e.toString());
					// continue skips the reconnect sleep, so the next connect attempt starts
					// immediately.
					continue;
				}

				// Empty out all cluster resources

				for (i = 0; i < resourceTable.getRowCount(); i++)
				{
					clusterResource = resourceTableModel.getRow(i);
					clusterResource.reset();
					resourceTableModel.updateResource(clusterResource);
				}
				resourceSlider.setUnits(0);

				for (i = 0; i < clusterNodes.length; i++)
				{
					clusterNode = clusterNodes[i];
					if (clusterNode != null)
					{
						clusterNode.setNodeState(2);
					}
				}
				nodeSlider.setUnits(0);
			}

			for (;;)
			{
				// The socket is open; so read messages from CMA

				if (!clusterBanner.isConnected())
				{
					break;
				}

				try
				{
					cmaMesg = new CmaMesg101(cmaIn);
					mesgType = cmaMesg.getMesgType();

					// Type 11 messages only lower the keep-alive counter. The first one also
					// builds the configuration HTML, under the same lock and emptiness check that
					// getHtmlReport uses.
					if (mesgType == 11)
					{
						keepAliveCounter--;
						synchronized (configHtml)
						{
							if (configHtml.length() == 0)
							{
								configHtml.append(ClusterHtml.configSummary(clusterName, clusterOe));
								configHtml.append(ClusterHtml.nodeConfig(clusterOe));
								configHtml.append(ClusterHtml.resourceConfig(clusterOe));
							}
						}
					}
					else
					{
						// NUL is a delimiter too, so a trailing terminator yields no empty token.
						st = new StringTokenizer(cmaMesg.getBuffer(), " \0");

						// Layout: epoch, master node number, then member node numbers. A new
						// master is logged only when a different master was already known.
						if (mesgType == 2)
						{
							clusterBanner.setEpoch(st.nextToken());
							number = Integer.valueOf(st.nextToken()).intValue();
							checkForAdditionalNodes(number);
							clusterNodes[number].setNodeState(3);
							if (masterNodeNumber != -1)
							{
								if (number != masterNodeNumber)
								{
									clusterEventLog.logNewMaster(	clusterNodes[number].getNodeName(),
																	clusterBanner.getEpoch(), "");
								}
							}
							masterNodeNumber = number;

							// Continue the parsing with the cluster member list

							while (st.hasMoreTokens())
							{
								number = Integer.valueOf(st.nextToken()).intValue();
								checkForAdditionalNodes(number);
								clusterNodes[number].setNodeState(0);
							}
							updateNodeSlider();
						}
						else if (mesgType == 3)
						{
							// Layout: epoch, one number that is read and dropped, then pairs of
							// node number and J, F or L. Any other letter throws, and the generic
							// catch then drops the connection.
							clusterBanner.setEpoch(st.nextToken());
							number = Integer.valueOf(st.nextToken()).intValue();

							while (st.hasMoreTokens())
							{
								number = Integer.valueOf(st.nextToken()).intValue();
								checkForAdditionalNodes(number);
								clusterNode = clusterNodes[number];
								nodeState = st.nextToken();
								if (nodeState.equals("J"))
								{
									clusterNode.setNodeState(0);
									clusterEventLog.logNodeJoined(
																	clusterNode.getNodeName(),
																	clusterBanner.getEpoch(), "");
								}
								else if (nodeState.equals("F"))
								{
									clusterNode.setNodeState(1);
									clusterEventLog.logNodeFailed(
																	clusterNode.getNodeName(),
																	clusterBanner.getEpoch(), "");
								}
								else if (nodeState.equals("L"))
								{
									clusterNode.setNodeState(2);
									clusterEventLog.logNodeLeft(
																	clusterNode.getNodeName(),
																	clusterBanner.getEpoch(), "");
								}
								else
								{
									throw new StreamCorruptedException("Malformed DELTA_DATA");
								}
								updateNodeSlider();
							}
						}
						else if (mesgType == 6)
						{
							// Layout: resource number, state, an alert value only when the state
							// is 6, the location node, the from/to node, and the incarnation. A
							// negative node number or an empty slot is shown as RESOURCE_NOWHERE.
							number = Integer.valueOf(st.nextToken()).intValue();
							clusterResource = resourceTableModel.getResource(number);
							// An open ResourceManager dialog is cancelled for this resource before
							// its state changes.
							if (resourceManager != null)
							{
								resourceManager.cancel(clusterResource);
							}
							clusterResource.setState(Integer.valueOf(st.nextToken()).intValue());
							if (clusterResource.getState() == 6)
							{
								clusterResource.setAlert(Integer.valueOf(st.nextToken()).intValue());
							}
							number = Integer.valueOf(st.nextToken()).intValue();
							if ((number < 0) || (clusterNodes[number] == null))
							{
								clusterResource.setLocation(NCSStrings.getString("RESOURCE_NOWHERE"));
							}
							else
							{
								clusterResource.setLocation(clusterNodes[number].getNodeName());
							}
							number = Integer.valueOf(st.nextToken()).intValue();
							if ((number < 0) || (clusterNodes[number] == null))
							{
								clusterResource.setFromToLocation(NCSStrings.getString("RESOURCE_NOWHERE"));
							}
							else
							{
								clusterResource.setFromToLocation(clusterNodes[number].getNodeName());
							}
							clusterResource.setIncarnation(st.nextToken());

							resourceTableModel.updateResource(clusterResource);
							updateResourceSlider();
							clusterEventLog.logResource(clusterResource, "");
						}
						else
						{
							// Unknown message types are treated as a corrupt stream, which forces
							// a reconnect.
							throw new StreamCorruptedException("Malformed CmaMesg101");
						}
					}
				}
				catch (InterruptedIOException iioe)
				{
					try
					{
						// No data from the CMA; send a keep-alive and check for failed connection

						CmaMesg101.sendKeepAlive(cmaOut);
						// Each read timeout sends a keep-alive and bumps keepAliveCounter, and
						// each type 11 message lowers it. The post-increment test drops the link
						// on the third silent period in a row: the counter goes 0 to 1, then 1 to
						// 2, and the third timeout sees 2 > 1 and disconnects.
						if (keepAliveCounter++ > 1)
						{
							closeSocket();
							clusterBanner.setConnected(false);
							Debug.out("CmaThread: keep-alive expired");
						}
					}
					catch (Exception oe)
					{
						closeSocket();
						clusterBanner.setConnected(false);
					}
				}
				catch (Exception e)
				{
					closeSocket();
					clusterBanner.setConnected(false);
					Debug.out("CmaThread: CmaMesg101 receive " + e.toString());
				}
			}

			if (!cmaThreadExit)
			{
				try
				{
					// setInactive interrupts this sleep, and the outer loop condition then ends
					// the thread.
					Thread.currentThread().sleep(2 * messagePeriod);
					// Sleep before trying to reconnect
				}
				catch (Exception e)
				{
				}
			}
		}
	}

	/**
	 * Reset all the states and then ask the CMA to report its current settings
	 */
	public Component refresh()
	{
		// Same polling as a reconnect, but without the resource init messages. If a send fails,
		// the link is dropped and cmaThread reconnects.
		int i;
		ClusterNode clusterNode;
		ClusterResource clusterResource;

		// getView returned early: there is nothing to refresh.
		if (resourceTable == null)
		{
			return clusterState;
		}
		for (i = 0; i < clusterNodes.length; i++)
		{
			clusterNode = clusterNodes[i];
			if (clusterNode != null)
			{
				clusterNode.setNodeState(2);
			}
		}
		updateNodeSlider();

		try
		{
			// Ask for view information

			CmaMesg101.sendViewPoll(cmaOut);

			// Ask for resource information

			for (i = 0; i < resourceTable.getRowCount(); i++)
			{
				clusterResource = resourceTableModel.getRow(i);
				clusterResource.reset();
				resourceTableModel.updateResource(clusterResource);
				CmaMesg101.sendResourcePoll(cmaOut, clusterResource.getID(), clusterResource.getRevision());
			}
			updateResourceSlider();
		}
		catch (Exception e)
		{
			closeSocket();
			clusterBanner.setConnected(false);
			Debug.out("refresh() " + e.toString());
		}
		return clusterPanes;
	}

	/**
	 * Create the GUI; start up a couple of threads to communicate with the CMA.
	 * cmaThread receives messages from the primary CMA while the other threads
	 * establish and maintain TCP/IP connections with the cluster nodes.
	 */
	public Component getView()
	{
		ClusterNode clusterNode;
		ClusterResource clusterResource;
		Container p2;
		JSplitPane sp1;
		int nodeCount;
		int resCount;
		String nodeType;

		clusterState = new JPanel(new BorderLayout(0, 0));
		// Node numbers from NDS and from CMA messages index these arrays directly, so they must
		// lie in 0..31.
		nodeThreads = new Thread[32]; // Allocate pointers for maximum number of cluster nodes
		clusterNodes = new ClusterNode[32]; // Allocate pointers for maximum number of cluster nodes

		// Require supervisor rights to the cluster object

		NDSNamespace nds = (NDSNamespace) clusterOe.getObjectType().getNamespace();

		try
		{
			ObjectEntry oe = ((AuthenticationNamespace) nds).getAuthenticatedIdentity(clusterOe);
			NDSObjectRights rights = (NDSObjectRights) ((AdminNamespace) nds)
					.getObjectEffectiveRights(clusterOe, oe);
			// Without supervisor rights the bare panel is returned: no banner, no threads and no
			// tabs are created.
			if (!rights.hasSupervisorRights())
			{
				NMsgBox mb = new NMsgBox(	shell.getShellFrame(), NCSStrings.getString("CLUSTER_STATE_VIEW_NAME"),
											NCSStrings.getString("INSUFFICIENT_RIGHTS"), 1);
				mb.setVisible(true);
				return clusterState;
			}
		}
		catch (SPIException spi)
		{
			NSPIExceptionMsgBox enmb = new NSPIExceptionMsgBox(	shell, spi,
																NCSStrings.getString("ERROR_READING_CLUSTER_PROPERTIES"));
			enmb.setVisible(true);
			return clusterState;
		}
		clusterName = clusterOe.getName();
		clusterBanner = new ClusterBanner(clusterName);
		clusterState.add(clusterBanner, "North");

		// Read the port number and message period from the cluster details

		try
		{
			NSObject nso = ((AdminNamespace) nds).getDetails(clusterOe);
			NDSObjectAttribute noa = (NDSObjectAttribute) nso.getAttribute("NCS:Port Number");
			// Only the first value of each attribute is used. GIPC Tolerance is stored in seconds,
			// so 8 becomes 8000 ms.
			portNumber = (int) ((LongValue) noa.getValueComponents().nextElement()).getValue();
			noa = (NDSObjectAttribute) nso.getAttribute("NCS:GIPC Tolerance");
			messagePeriod = (int) ((LongValue) noa.getValueComponents().nextElement()).getValue();
			messagePeriod *= 1000; // Convert to milliseconds
			Debug.out("getView() port " + Integer.toString(portNumber) + " messagePeriod "
					+ Integer.toString(messagePeriod));
		}
		catch (SPIException spi)
		{
			NSPIExceptionMsgBox enmb = new NSPIExceptionMsgBox(	shell, spi,
																NCSStrings.getString("ERROR_READING_CLUSTER_PROPERTIES"));
			enmb.setVisible(true);
			return clusterState;
		}

		// Define the Nodes panel

		nodesPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 10));
		nodeCount = 0;

		// Start with an empty resource table

		resourceTableModel = new ResourceTableModel();
		resourceTable = new JTable(resourceTableModel);
		resourceTable.setDefaultRenderer(java.lang.String.class, new ResourceTableCellRenderer());

		JTableHeader header = resourceTable.getTableHeader();
		// With reordering off, the view column index passed to sort() equals the model column
		// index.
		header.setReorderingAllowed(false);
		header.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent event)
			{
				int i = resourceTable.getColumnModel().getColumnIndexAtX(event.getX());
				resourceTableModel.sort(i);
			}
		});

		// Hide the fifth column; it stays in the model

		TableColumn tc = resourceTable.getColumnModel().getColumn(4);
		tc.setMinWidth(0);
		tc.setMaxWidth(0);

		// Loop through the children of this cluster

		resCount = 0;
		try
		{
			ObjectEntryEnumeration children = ((AdminNamespace) nds).getChildren(clusterOe);

			while (children.hasMoreElements())
			{
				ObjectEntry oe = children.next();
				nodeType = oe.getObjectType().getName();

				// Valid NCP Server children are placed in the slot for their node number. Both
				// resource types go into the table. An exception part way through leaves whatever
				// was read so far.
				if (nodeType.equals("NCS:NCP Server"))
				{
					clusterNode = new ClusterNode(oe, portNumber, this);
					if (clusterNode.isValid())
					{
						nodeCount++;
						nodesPanel.add(clusterNode);
						clusterNodes[clusterNode.getNodeNumber()] = clusterNode;
					}
				}
				else if (nodeType.equals("NCS:Cluster Resource") || nodeType.equals("NCS:Volume Resource"))
				{
					resCount++;
					clusterResource = new ClusterResource(oe);
					resourceTableModel.updateResource(clusterResource);
				}
			}
		}
		catch (Exception e)
		{
			Debug.out(e.toString());
		}
		// This selection is made before the listener is added at 713, so it opens no
		// ResourceManager dialog.
		if (resCount > 1)
			resourceTable.setRowSelectionInterval(0, resCount - 1);
		else
			resourceTable.clearSelection();

		resourceTable.getSelectionModel().addListSelectionListener(this);

		// Build the slider panel; fill with Nodes and Resources availability indications

		nodeSlider = new AvailabilitySlider(NCSStrings.getString("NODES_AVAILABLE"), nodeCount);
		resourceSlider = new AvailabilitySlider(NCSStrings.getString("RESOURCES_AVAILABLE"), resCount);

		p2 = new JPanel(new GridLayout(1, 2, 0, 0));
		p2.add(nodeSlider);
		p2.add(resourceSlider);

		// Build the subMain panel; fill with nodesPanel and slider panel

		Container BG = new JPanel(new BorderLayout(5, 0));

		BG.add(nodesPanel, BorderLayout.CENTER);
		BG.add(p2, BorderLayout.SOUTH);

		// Build the overall panel; fill with subMain panel and resource view

		resourceTableSP = new JScrollPane(resourceTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

		sp1 = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
		sp1.setOneTouchExpandable(true);
		sp1.setTopComponent(BG);
		sp1.setBottomComponent(resourceTableSP);

		clusterState.add(sp1, BorderLayout.CENTER);

		clusterEventLog = new ClusterEventLog(shell, eventFile); // Log Tab
		// Starts empty and is filled on first use by cmaThread or getHtmlReport, so the report tab
		// starts with empty content.
		configHtml = new StringBuffer(resCount * 512); // Rough guess at configuration file size
		clusterReport = new ClusterReport(shell, configHtml.toString()); // Report Tab

		// Create the connection/receive thread

		if (nodeCount > 0)
		{
			cmaThread = new Thread(this);
			cmaThread.start();
		}

		clusterPanes = new JTabbedPane();
		clusterPanes.add(NCSStrings.getString("CLUSTER_STATE_VIEW_MENU"), clusterState);
		clusterPanes.add(NCSStrings.getString("EVENT_LOG"), clusterEventLog);
		clusterPanes.add(NCSStrings.getString("CLUSTER_REPORT"), clusterReport);
		clusterPanes.addChangeListener(this);

		return clusterPanes;
	}

	/**
	 * Kills the server connection threads, plus it disables the event listeners.
	 */
	synchronized public void setInactive()
	{
		// The flag is set first so that a late connectAck and the run loop both see the shutdown.
		// The interrupt wakes a pending wait or sleep.
		cmaThreadExit = true;
		if (cmaThread != null)
		{
			cmaThread.interrupt();
		}
		closeSocket();
		if (clusterPanes != null)
		{
			clusterPanes.removeChangeListener(this);
		}
		if (resourceTable != null)
		{
			resourceTable.getSelectionModel().removeListSelectionListener(this);
		}
	}

	/**
	 * Return an HTML formatted report on the current status of the Cluster
	 *
	 * @param withState
	 *            Include current {@link ClusterNode}s, {@link ClusterResource}s and states
	 * @param withConfig
	 *            Include "static" configuration information stored in the NDS directory
	 */
	public String getHtmlReport(boolean withState, boolean withConfig)
	{
		StringBuffer htmlReport;

		try
		{
			// configHtml is built at most once. Any exception produces a minimal page holding the
			// exception text.
			htmlReport = new StringBuffer(configHtml.length() + 1024);
			htmlReport.append(ClusterHtml.start(clusterName));

			if (withState)
			{
				htmlReport.append(ClusterHtml.stateSummary(	clusterName, clusterBanner.getEpoch(),
															nodeSlider.getValue(), resourceSlider.getValue()));
				htmlReport.append(ClusterHtml.nodeStates(clusterNodes));
				htmlReport.append(ClusterHtml.resourceStates(resourceTable, resourceTableModel));
				if (withConfig)
					htmlReport.append(ClusterHtml.horizontalRule());
			}

			synchronized (configHtml)
			{
				if (configHtml.length() == 0)
				{
					configHtml.append(ClusterHtml.configSummary(clusterName, clusterOe));
					configHtml.append(ClusterHtml.nodeConfig(clusterOe));
					configHtml.append(ClusterHtml.resourceConfig(clusterOe));
				}
			}
			if (withConfig)
				htmlReport.append(configHtml.toString());
			htmlReport.append(ClusterHtml.end());

			return htmlReport.toString();
		}
		catch (Exception e)
		{
			htmlReport = new StringBuffer(ClusterHtml.start(clusterName));
			htmlReport.append(e.toString());
			htmlReport.append(ClusterHtml.end());

			return htmlReport.toString();
		}
	}

	/**
	 * Does nothing
	 */
	public void enableEvents()
	{
	}

	/**
	 * Get the Cluster State View to show up and working
	 */
	public Component setActive()
	{
		Component cs = getView();

		if (clusterBanner == null)
		{
			return cs;
		}
		try
		{
			// Polls once a second until a connection is made, no connect attempt is pending, or
			// the thread is interrupted.
			while (!clusterBanner.isConnected())
			{
				Thread.currentThread().sleep(1000);
				synchronized (this)
				{
					if (cmaThread == null || nodeThreadCount == 0)
					{
						break;
					}
				}
			}
		}
		catch (InterruptedException ie)
		{
		}
		return cs;
	}

	/**
	 * This ChangeListener callback notifies us that the user has selected a
	 * different tab in the JTabbedPane. If the cluster report is selected, then
	 * we fill the report tab with an HTML-formatted cluster report.
	 *
	 * @param event
	 *            The tab change event
	 */
	public void stateChanged(ChangeEvent event)
	{
		if (event.getSource() instanceof JTabbedPane)
		{
			// The report is rebuilt each time its tab is selected.
			if (clusterPanes.getSelectedComponent().equals(clusterReport))
			{
				if (shell != null)
				{
					shell.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				}
				clusterReport.setContent(getHtmlReport(true, true));
				if (shell != null)
				{
					shell.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				}
			}
		}
	}

	/**
	 * A User has selected a row in the {@link ClusterResource} JTable instance.
	 * A {@link ResourceManager} dialog is shown for the selected resource and the
	 * chosen action is sent to the CMA.
	 *
	 * @param event
	 *            The last selection state and source data
	 */
	public void valueChanged(ListSelectionEvent event)
	{
		ListSelectionModel selectionModel;

		selectionModel = (ListSelectionModel) event.getSource();
		// Adjusting and empty selections are ignored. That includes the empty event fired by
		// clearSelection at the end of this method.
		if (event.getValueIsAdjusting())
		{
			return;
		}
		if (selectionModel.isSelectionEmpty())
		{
			return;
		}
		if (!clusterBanner.isConnected())
		{
			resourceTable.clearSelection();
			return;
		}
		if (shell == null)
		{
			resourceTable.clearSelection();
			return;
		}

		int row = resourceTable.getSelectedRow();
		ClusterResource resource = resourceTableModel.getRow(row);
		if (resource.isNonInterruptable())
		{
			resourceTable.clearSelection();
			return;
		}

		// Kept in a field so cmaThread can cancel the dialog when an update for this resource
		// arrives.
		resourceManager = new ResourceManager(shell, clusterNodes, resource);
		resourceManager.show();
		try
		{
			if (resourceManager.getButtonPressed() == 1)
			{
				CmaMesg101.sendResourceOnline(cmaOut, resource.getID(), resource.ndsRevision());
				clusterEventLog.logOnline(resource.getName(), "", "");
				NCSNDS.setResourceOnline(resource.getObjectEntry(), true);
			}
			else if (resourceManager.getButtonPressed() == 2)
			{
				CmaMesg101.sendResourceOffline(cmaOut, resource.getID());
				clusterEventLog.logOffline(resource.getName(), "");
				NCSNDS.setResourceOnline(resource.getObjectEntry(), false);
			}
			else if (resourceManager.getButtonPressed() == 3)
			{
				// The migration target is matched by node name, and its array index is sent as the
				// node number. An unavailable target gets a message box and nothing is sent.
				for (int i = 0; i < clusterNodes.length; i++)
				{
					ClusterNode cn = clusterNodes[i];
					if (cn != null)
					{
						if (cn.getNodeName().equals(resourceManager.getNodeName()))
						{
							if (cn.isAvailable())
							{
								CmaMesg101.sendResourceMig(cmaOut, resource.getID(), i);
								clusterEventLog.logMigrate(resource.getName(), cn.getNodeName(), "");
							}
							else
							{
								NMsgBox nno = new NMsgBox(	shell.getShellFrame(),
															NCSStrings.getString("RESOURCE_MANAGER"),
															NCSStrings.getString("ERROR_MIGRATION_TARGET"), 1);
								nno.setVisible(true);
							}
							break;
						}
					}
				}
			}
			else if (resourceManager.getButtonPressed() == 5)
			{
				CmaMesg101.sendAlertReply(cmaOut, resource.getID(), 0);
				clusterEventLog.logAlertYes(resource.getName(), "");
			}
			else if (resourceManager.getButtonPressed() == 6)
			{
				// Replies with the resource's own alert value. Alerts 1 and 2 also mark the
				// resource offline in NDS.
				CmaMesg101.sendAlertReply(cmaOut, resource.getID(), resource.getAlert());
				clusterEventLog.logAlertNo(resource.getName(), "");
				if (resource.getAlert() == 1 || resource.getAlert() == 2)
					NCSNDS.setResourceOnline(resource.getObjectEntry(), false);
			}
		}
		catch (SPIException spi)
		{
			NSPIExceptionMsgBox enmb = new NSPIExceptionMsgBox(shell, spi, spi.toString());
			enmb.setVisible(true);
		}
		catch (SnapinVetoException sve)
		{
			NMsgBox severity = new NMsgBox(	shell.getShellFrame(), NCSStrings.getString("RESOURCE_MANAGER"),
											sve.toString(), 3);
			severity.setVisible(true);
		}
		catch (Exception e)
		{
			// Most likely the cmaSocket error
			closeSocket();
			clusterBanner.setConnected(false);
			Debug.out("valueChanged() " + e.toString());
		}

		// Cleared on every path, so the dialog field never outlives one selection.
		resourceManager = null;
		resourceTable.clearSelection();
	}

	/**
	 * If no ClusterNode is known at this node number, look it up among the
	 * cluster's children in NDS, or else create a generic one.
	 */
	private void checkForAdditionalNodes(int number)
	{
		ObjectEntry oe;
		ClusterNode clusterNode;

		clusterNode = null;
		// Only an empty slot is filled. NDS is searched for a server with this node number, and
		// failing that a generic node is created. validate() is needed because the panel is
		// already on screen.
		if (clusterNodes[number] == null)
		{
			try
			{
				NDSNamespace p = (NDSNamespace) clusterOe.getObjectType().getNamespace();
				ObjectEntryEnumeration children = ((AdminNamespace) p).getChildren(clusterOe);

				while (children.hasMoreElements())
				{
					oe = children.next();
					if (oe.getObjectType().getName().equals("NCS:NCP Server"))
					{
						clusterNode = new ClusterNode(oe, portNumber, this);
						if (number == clusterNode.getNodeNumber())
						{
							clusterNodes[number] = clusterNode;
							nodesPanel.add(clusterNode);
							nodesPanel.validate();
							return;
						}
						clusterNode = null;
					}
				}
			}
			catch (Exception e)
			{
				// Bad things happen; just create the node
			}
			clusterNode = new ClusterNode(number, this);
			clusterNodes[number] = clusterNode;
			nodesPanel.add(clusterNode);
			nodesPanel.validate();
		}
	}
}
