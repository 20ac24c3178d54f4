/*
 * Shows, in its own frame, the results of an SNMP tree walk that starts from one MIB node, and
 * lets the user suspend, resume, stop, clear and get help. doTreeWalk builds a
 * TreeWalkDataDefinition, registers this window as its data and error listener, prints a header
 * and sends the first request through walkTree. Each reply arrives in DataNotification, which
 * prints the returned values and asks for the next step. The walk continues until the tree ends,
 * an error arrives, the walk is suspended or the configured line cap is hit. Text reaches the text
 * area only through one shared ResultsUpdater, queued on the Swing event thread with invokeLater.
 * The paths share the current definition m_twdd, the suspend and closed flags, the line counters
 * and the tree-walk flag on the browser frame, which close, end of tree and the error callbacks
 * set back to false.
 */
package com.novell.managewise.mib.browser;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.managewise.lego.DataDefinition;
import com.novell.managewise.lego.DataItem;
import com.novell.managewise.lego.DataListener;
import com.novell.managewise.lego.ErrorListener;
import com.novell.managewise.lego.OID;
import com.novell.managewise.lego.ProxyAddressNotSetException;
import com.novell.managewise.lego.ProxyNotRespondingException;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.TreeWalkDataDefinition;
import com.novell.managewise.lego.UninitializedDataDefinitionException;
import com.novell.managewise.mib.mibapi.MibNode;
import com.novell.managewise.mib.mibapi.MibView;
import com.novell.managewise.mib.mibapi.OID2NameUtility;
import com.novell.managewise.mib.mibbutils.MIBBUtility;
import com.novell.managewise.mib.mibbutils.MIBToolBarPanel;
import com.novell.managewise.mib.mibbutils.ToolBarButton;
import com.novell.utility.trace.Tracer;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * Implements DataListener and ErrorListener so the tree-walk definition can call back into this
 * window, and FocusListener for its own text area.
 */
public class ResultWindow extends JFrame implements ErrorListener, DataListener, FocusListener
{


	
	/**
	 * Set once the window is closed; the agent, proxy and TooBig callbacks check it and then skip
	 * their reports, so no message is raised for a disposed window.
	 */
	private boolean closed = false;

	private JScrollPane             scrollPane;

	/**
	 * One runnable shared by every display method: each sets its string, then queues it with
	 * SwingUtilities.invokeLater so the text area is changed on the event thread.
	 */
	private ResultsUpdater          m_updater;

	/**
	 * Number of requests sent in the current walk; walkTree adds one before each getAgentData
	 * call, and doTreeWalk and the Clear restart reset it to zero.
	 */
	private int numberOfLine ;

	/**
	 * Cap read from MIBBConfig at the start of each walk. With a cap of 3, exactly three requests
	 * are sent: after the third, the reply finds 3 > 3 false and stops asking.
	 */
	private int maxNumberOfLine ;

	/**
	 * Set when the cap stops a walk; the next Clear press then resets the counter and resumes from
	 * the same definition instead of only clearing.
	 */
	private boolean restartTreeWalk = false;


	/**
	 * Static, so it keeps its own reference to the window rather than an outer instance.
	 */
	public static class WindowEventHandler extends WindowAdapter
	{
		private ResultWindow resultWindow;

		/*** Handler for Only closing Event, else use Adapter Itself ***/
		public void windowClosing(WindowEvent e)
		{
			resultWindow.tracer.out(Tracer.DEBUG10, "ResultWindow : Window closing event received");
			// Routes the frame's close box to the same teardown that disposes the window and
			// releases the walk.
			resultWindow.handleWindowClosing();
		}

		public WindowEventHandler (ResultWindow r)
		{
			resultWindow = r;
		}
	}
	/*****************************************/

	/*************************************************************************/

	class ToolbarEventHandler implements ActionListener
	{
		public ToolbarEventHandler()
		{
		}

		/**
		 * Dispatches on the action commands passed to each ToolBarButton constructor; a command
		 * that matches none of these strings is ignored.
		 */
		public void actionPerformed(ActionEvent e)
		{
			String command = e.getActionCommand();

			if (command.equals("CloseButton"))
			{
				tracer.out(Tracer.DEBUG10, "Close button pressed");
				handleClose();
			}
			else if (command.equals("SuspendButton"))
			{
				tracer.out(Tracer.DEBUG10, "Stop button pressed");
				handleSuspend();
			}
			else if (command.equals("ClearButton"))
			{
				tracer.out(Tracer.DEBUG10, "Clear button pressed");
				handleClear();
			}
			else if (command.equals("ResumeButton"))
			{
				tracer.out(Tracer.DEBUG10, "Clear button pressed");
				handleResume();
			}
	
			else if (command.equals("helpButton"))
			{
				tracer.out(Tracer.DEBUG10, "Help button pressed");
				handleHelp();
			}
		}
	}

	/*************************************************************************/

	private boolean             m_suspend = false;
	private MibView             mibView;
	private ToolBarButton       m_closeButton;
	private ToolBarButton       m_clearButton;
	private ToolBarButton       m_suspendButton;
	private ToolBarButton       m_resumeButton;
	private ToolBarButton 		m_helpButton;


	/**
	 * Scratch buffer that each display method replaces with a new one; the header and trailer
	 * methods build their block here before handing it to m_updater.
	 */
	private StringBuffer        m_text;

	private static final String RESOURCE_BUNDLE_NAME =
		"com.novell.managewise.mib.browser.MIBBrowserResources";
	/**
	 * Type of the identifier being printed; DataNotification sets it before each
	 * displayInResultWindow call, which reads it to decide whether to look up an enumeration
	 * label.
	 */
	private int                 m_snmpType;
	private JTextArea           m_resultTextArea;
	private ResourceBundle      m_resources;
	private MibNode             m_mibNode;
	private Properties          m_protocolProperties;
	/**
	 * Definition of the walk in progress, or null when none is open. Suspend closes it but keeps
	 * the reference so Resume can call walkTree on it. Close, end of tree, TooBig and window
	 * closing set it to null.
	 */
	private TreeWalkDataDefinition m_twdd;

	// Icons
	public static final String TREE_WALK_FRAME           = "tree_walk_frame.gif";
	public static final String TREE_WALK_BUTTON          = "tree_walk24.gif";
	public static final String STOP_BUTTON               = "stopping.gif";
	public static final String QUERY_BUTTON              = "queryclr.gif";
	public static final String SUSPEND_BUTTON            = "Suspend24.gif";
	public static final String RESUME_BUTTON             = "Resume24.gif";
	public static final String HELP_BUTTON               = "Help24.gif";
	private static final int    ResultWindowWidth          = 500;
	private static final int    ResultWindowHeight         = 350;
	/**
	 * Help set and topic that handleHelp passes to the shell's launchHelp.
	 */
	public static final String   HSFile                        = "mibbrowser.hs";
	public static final String   tagTreeWalk                   = "screen_treewalk";

	/**
	 * Only builds the interface; no walk starts until doTreeWalk is called. tracer must be
	 * assigned before addComponents, which logs through it.
	 */
	public ResultWindow(MibView FULLGATEview)
	{
		mibView = FULLGATEview;
		m_resources = MIBBUtility.getResourceBundle();
		tracer = MIBBUtility.getTracer();

		addComponents();
	}

	/**
	 * Same size as ResultWindowWidth by ResultWindowHeight, written as literals.
	 */
	public Dimension getPreferredSize()
	{
		return (new Dimension(500, 350));
	}

	/**
	 * Builds the toolbar and the read-only scrolling text area. Every button except Help starts
	 * disabled, and doTreeWalk enables the ones a running walk needs.
	 */
	private void addComponents()
	{
		setTitle(getResourceString("ResultWindowTitle"));

		int locX = 0;
		int locY = 0;
		int winHeight = 0;
		int winWidth = 0;
		// Both branches assign the same constants, so the window always starts at 500 by 350.
		try
		{
			// Get Dimension
			winWidth  = ResultWindowWidth;
			winHeight = ResultWindowHeight;
		}
		catch (NumberFormatException err)
		{
			tracer.out(Tracer.DEBUG10, "MIBBrowser:init: Format exception in browser window size");
			winWidth  = ResultWindowWidth;
			winHeight = ResultWindowHeight;
		}

		setSize(winWidth, winHeight);

		setBackground(Color.white);
		setResizable(true);

		// Set the frame icon
		Class currentDir = getClass();
		// Icons are resolved with getClass().getResource, so the image files are looked up
		// relative to this class's package.
		setIconImage(new ImageIcon(currentDir.getResource(TREE_WALK_FRAME)).
					 getImage());

		// All additional components will be added to this container
		Container cont = getContentPane();
		cont.setBackground(Color.white);

		MIBToolBarPanel toolBar = new MIBToolBarPanel();
		toolBar.setBackground(Color.lightGray);
		toolBar.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		tracer.out(Tracer.DEBUG10, "MIBBrowser:addComponents: current dir = " + currentDir.getResource(TREE_WALK_BUTTON));

		// Create Close Button
		ImageIcon closeIcon = new ImageIcon(currentDir.getResource(STOP_BUTTON));
		m_closeButton = new ToolBarButton(closeIcon, null,
											 getResourceString("ResultWindowCloseButtonToolTip"),
											 "CloseButton");
		m_closeButton.setEnabled(false);


		// Create Clear Button
		ImageIcon clearIcon = new ImageIcon(currentDir.getResource(QUERY_BUTTON));
		m_clearButton = new ToolBarButton(clearIcon, null,
											 getResourceString("ResultWindowClearButtonToolTip"),
											 "ClearButton");
		m_clearButton.setEnabled(false);


		// Create Suspend Button
		ImageIcon suspendIcon = new ImageIcon(currentDir.getResource(SUSPEND_BUTTON));
		m_suspendButton =
			new ToolBarButton(suspendIcon, null,
							  getResourceString("ResultWindowSuspendButtonToolTip"),
							  "SuspendButton");
		m_suspendButton.setEnabled(false);

		// Create Resume Button
		ImageIcon resumeIcon = new ImageIcon(currentDir.getResource(RESUME_BUTTON));
		m_resumeButton =
			new ToolBarButton(resumeIcon, null,
							  getResourceString("ResultWindowResumeButtonToolTip"),
							  "ResumeButton");
		m_resumeButton.setEnabled(false);


		// Help Button
		ImageIcon helpIcon = new ImageIcon(currentDir.getResource(HELP_BUTTON));
		m_helpButton =
			new ToolBarButton(helpIcon, null,
							  getResourceString("helpButtonToolTip"),
								"helpButton");
		m_helpButton.setEnabled(true);


		// Toolbar order from left to right: Suspend, Resume, Close, Clear, Help.
		toolBar.add(m_suspendButton);
		toolBar.add(m_resumeButton);
		toolBar.add(m_closeButton);
		toolBar.add(m_clearButton);
		toolBar.add(m_helpButton);

		// Add toolbar to container cont
		cont.add("North", toolBar);

		JPanel panel = new JPanel();
		panel.setLayout(new BorderLayout(0, 0));	

		m_resultTextArea = new JTextArea("", 10, 50);
		// The window listens for focus on its own text area; see focusGained.
		m_resultTextArea.addFocusListener(this);
		scrollPane = new JScrollPane (m_resultTextArea);
		// Created only after both the text area and the scroll pane exist, because it is given
		// both.
		m_updater = new ResultsUpdater(m_resultTextArea, scrollPane);
		m_resultTextArea.setEditable(false);

		panel.add("Center", scrollPane);
		cont.add("Center",panel);

		WindowEventHandler winEvent=new WindowEventHandler(this);
		addWindowListener(winEvent);

		ToolbarEventHandler toolEvent=new ToolbarEventHandler();
		m_suspendButton.addActionListener(toolEvent);
		m_resumeButton.addActionListener(toolEvent);
		m_closeButton.addActionListener(toolEvent);
		m_clearButton.addActionListener(toolEvent);

		m_helpButton.addActionListener(toolEvent);

	}



	public void focusGained(FocusEvent e)
	{
		// Only focus on the results area is handled, and its current text is passed along with it.
		if (e.getSource()==m_resultTextArea)
			NConeFactory.novellJTextArea(m_resultTextArea, m_resultTextArea.getText(), "");
	}

	public void focusLost(FocusEvent e)
	{

	}

	/*
	* private helper function that takes a key and retrieves the corresponding value from m_resources
	*/
	private String getResourceString(String key)
	{
		String str = null;
		try
		{
			// When the bundle lacks the key, the key itself is returned, so a missing entry shows
			// the key text instead of throwing.
			str = m_resources.getString(key);
			return (str);
		}
		catch (java.util.MissingResourceException e)
		{
			tracer.out(Tracer.DEBUG10, "ResultWindow:getResourceString: Error in getting value for " + key);
			return (key);
		}
	}

	/*************************************************************************/

	private synchronized void handleClose() {
		((MIBBrowser)MIBBUtility.browserFrame).m_treeWalk=false;
		((MIBBrowser)MIBBUtility.browserFrame).enableTreeWalkButton();

		// Leaves only Clear enabled: once the definition is closed below, Suspend and Resume have
		// nothing to act on.
		if(m_closeButton.isEnabled()==true)
		{
			m_closeButton.setEnabled(false);

		}

		if(m_suspendButton.isEnabled()==true)
		{
			m_suspendButton.setEnabled(false);
		}
		if(m_resumeButton.isEnabled()==true)
		{
			m_resumeButton.setEnabled(false);
		}

		if(m_clearButton.isEnabled()==false)
		{
			m_clearButton.setEnabled(true);
		}

		// Close the data definition
		if (m_twdd != null)
		{
			// Setting m_twdd to null makes a later Resume skip walkTree. The stopped trailer is
			// printed only when a walk was actually open.
			m_twdd.close();
			m_twdd = null;

			// Print Stop String
			displayTrailerStringWhenStopped(m_mibNode.getName());
		}


	}

	/*************************************************************************/

	private void handleClear()
	{
		// When the line cap stopped the walk, Clear also restarts it: the counter goes back to
		// zero and handleResume requests the next step from the same definition, so output
		// continues in the emptied window.
		clearResultWindow();
		if(restartTreeWalk==true)
		{
			restartTreeWalk = false;
			numberOfLine = 0 ;
			handleResume();

		}

		// On the restart path handleResume has already disabled Clear; this also covers a plain
		// clear.
		if(m_clearButton.isEnabled()==true)
		{
			m_clearButton.setEnabled(false);
		}
	}

	/*************************************************************************/

	void clearResultWindow()
	{
		m_resultTextArea.setText("");
		// Clear the String Buffer
		m_text = new StringBuffer();

	}

	/*************************************************************************/

	void displayInResultWindow(String str)
	{
		m_text = new StringBuffer();
		// Used for status lines such as the suspended and resumed messages; the newline puts each
		// message on its own line.
		m_updater.setString(str+"\n");
		SwingUtilities.invokeLater(m_updater);

		m_text.append(str+"\n");

		requestFocus();
	}

	/*************************************************************************/

	void displayInResultWindow(int oidIntArray[], String valueStr)
	{
		// A null or empty OID prints nothing.
		if (oidIntArray == null || oidIntArray.length == 0)
			return;

		// Clear the String Buffer
		m_text = new StringBuffer();

		// The label printed for the OID comes from OID2NameUtility.getLastName.
		String oidStr = OID2NameUtility.getLastName(oidIntArray);

		boolean errorFlag = false;
		String enumStr = null;
		int numValue = 0;
		// Integer values may map to an enumeration label
		if (m_snmpType == 1)
		{
			try
			{
				// A value that does not parse as an int sets errorFlag, so no label lookup happens
				// and the raw text is printed.
				numValue = Integer.parseInt(valueStr);
			}
			catch (NumberFormatException e)
			{
				errorFlag = true;
			}
			if (!errorFlag)
			{
				enumStr = OID2NameUtility.getEnumValue(oidIntArray,
					numValue);
			}
		}

		// The label replaces the value only when getEnumValue returned one; otherwise the raw
		// value is printed.
		if (enumStr != null)
			valueStr = enumStr;
		// Line format is name, four spaces, '=', four spaces, value; for example name ifNumber
		// with value 2 gives 'ifNumber    =    2'.
		String stringTobePrinted=oidStr+"    "+"="+"    "+valueStr+"\n";

		m_updater.setString(stringTobePrinted);
		SwingUtilities.invokeLater(m_updater);


		m_text.append(stringTobePrinted);

		requestFocus();
	}

	/*************************************************************************/

	void enableCloseButton() {
		// Each enable and disable helper checks the current state first and calls setEnabled only
		// when the state changes.
		if (m_closeButton.isEnabled() != true)
		{
			m_closeButton.setEnabled(true);
		}
	}

	/*************************************************************************/

	void disableCloseButton() {
		if (m_closeButton.isEnabled() == true) {
			m_closeButton.setEnabled(false);
		}
	}

	/*************************************************************************/

	void enableClearButton() {
		if (m_clearButton.isEnabled() != true)
		{
			m_clearButton.setEnabled(true);
		}
	}

	/*************************************************************************/

	void disableClearButton() {
		if (m_clearButton.isEnabled() == true) {
			m_clearButton.setEnabled(false);
		}
	}

	/*************************************************************************/

	void enableSuspendButton() {
		if (m_suspendButton.isEnabled() != true) {
			m_suspendButton.setEnabled(true);
		}
	}

	/*************************************************************************/

	void disableSuspendButton() {
		if (m_suspendButton.isEnabled() == true) {
			m_suspendButton.setEnabled(false);
		}
	}

	/*************************************************************************/

	void displayHeaderString(String nodeName)
	{
		String treeNodeName = nodeName;

		// Clear the String Buffer
		m_text = new StringBuffer();


		m_text.append("*****************************************************\n");
		// Unlike getResourceString, these direct bundle lookups have no fallback: a missing key
		// throws MissingResourceException out of the display call.
		m_text.append(m_resources.getString("Start Treewalk"));
		m_text.append(treeNodeName + "...\n");
		m_text.append("*****************************************************\n");

		// The header is handed over as one block, so its four lines are queued as a single update.
		m_updater.setString(m_text.toString());
		SwingUtilities.invokeLater(m_updater);

		requestFocus();

	}

	/*************************************************************************/

	void displayTrailerString(String nodeName)
	{
		// Clear the String Buffer
		m_text = new StringBuffer();

		m_text.append("*****************************************************\n");
		m_text.append(m_resources.getString("End TreeWalk") + "\n");
		m_text.append("*****************************************************\n\n\n");
		m_updater.setString(m_text.toString());
		SwingUtilities.invokeLater(m_updater);
		// Clear the String Buffer
		m_text = new StringBuffer();

	}

	/*************************************************************************/
	void displayTrailerStringWhenMaxmNoReached()
		{

		// Clear the String Buffer
		m_text = new StringBuffer();

		m_text.append("*****************************************************\n");
		// Printed when DataNotification finds the line cap reached; the walk stays paused until
		// Clear restarts it.
		m_text.append(m_resources.getString("Maximum Number of Line Reached") + "\n");
		m_text.append("*****************************************************\n\n\n");
		m_updater.setString(m_text.toString());
		SwingUtilities.invokeLater(m_updater);
		// Clear the String Buffer
		m_text = new StringBuffer();
	}
	/*************************************************************************/

	public void setVisible(boolean on)
		{


		// Centers this window on the browser frame every time it is shown or hidden. Example:
		// browser at (100, 50), 800 x 600, and this window 500 x 350 gives x = 100 + (400 - 250) =
		// 250 and y = 50 + (300 - 175) = 175.
		Dimension browserWindowSize    = ((MIBBrowser)MIBBUtility.browserFrame).getSize();
		Point browserWindowLocation    = ((MIBBrowser)MIBBUtility.browserFrame).getLocation();

		Dimension resultWindowSize     = this.getSize();

		// Set the window location to be at the center of the parent window
		this.setLocation(browserWindowLocation.x+(browserWindowSize.width/2-resultWindowSize.width/2),
						browserWindowLocation.y+(browserWindowSize.height/2-resultWindowSize.height/2));
		super.setVisible(on);
	}
	/*********************************************************************
	*
	* Implementation of the Data Listener interface.
	*
	*******************************************************************/

	public synchronized void DataNotification(DataDefinition dataDefinition,
											  int errorStatus,
											  int suggestedAction)
	{
		// handle the received data from the agent

		tracer.out(Tracer.DEBUG10, "ResultWindow:DataNotification() called");

		// 0: data received
		if (errorStatus == 0)
		{
			// Get the data from the data item
			DataItem dataItem = ((TreeWalkDataDefinition) dataDefinition).getDataItem();
			// Each data identifier in the item is printed in turn. m_snmpType is overwritten for
			// each identifier, so displayInResultWindow sees the type of the one being printed.
			int count = dataItem.getDataIdentifierCount();
			DataItem nextTWDataItem = null;

			// Iterate through the data identifiers in the data item. Ideally the Data
			// Item will only have one Data Identifier for a Tree Walk.
			for (int i = 0; i < count; i++)
			{
				// Get the SNMP ID
				SnmpIdentifier snmpID = (SnmpIdentifier) dataItem.elementAt(i);

				// Get the OID from that snmpID
				OID oid = snmpID.getOID();

				// The displayed value text is taken from the whole data item's toString, not from
				// the single identifier.
				String strToDisplay = new String(dataItem.toString());

				// Get the SNMP type
				m_snmpType = snmpID.getSnmpType();

				//If SnmpType   is  Octetstring, then String is stored as Byte Array.
				//So, convert String in Byte Array Format to ASCII Format using
				//ConvertByteStrToASCIIStr funtion before displayin in ResultWindow.
				if( m_snmpType == 3)
				{
					String t1 =strToDisplay;
					// Hex byte text becomes readable characters when every byte is printable; see
					// convertByteStrToASCIIStr.
					t1 =new String(convertByteStrToASCIIStr(t1));
					strToDisplay= t1;
				}
				else
				{
					strToDisplay = new String(strToDisplay);
				}

 				// Display the current node in the window
				tracer.out(Tracer.DEBUG10, " OID(OctetString)" +
						   oid.toString() + " = " + strToDisplay);

				tracer.out(Tracer.DEBUG10, "SNMP ID " + snmpID.toString());

				displayInResultWindow(oid.toIntArray(), strToDisplay);
			}
		}

		// 2: end of tree
		if (errorStatus != 2 && errorStatus != -1 && errorStatus != 5 && errorStatus != 6)
		{
			// Reached for received data (0) and any status other than end of tree and the three
			// errors. The next step is requested only when the walk is not suspended and the
			// counter is below the cap. At the cap, Clear is enabled and restartTreeWalk lets
			// Clear resume the walk later.
			TreeWalkDataDefinition tWD = null;
			tWD =  (TreeWalkDataDefinition) dataDefinition;
			tracer.out (Tracer.DEBUG10,"next twdd = "+tWD);
			if (!m_suspend)
			{
				tracer.out(Tracer.DEBUG10, "Resultwindow:DataNotification "+
						   ":About to treewalk on the next node");
				if(maxNumberOfLine > numberOfLine)
				{
					walkTree((TreeWalkDataDefinition)dataDefinition);
				}
				else
				{
					if(m_clearButton.isEnabled()==false)
					{
						m_clearButton.setEnabled(true);
					}
					restartTreeWalk=true;
					displayTrailerStringWhenMaxmNoReached();
				}
				tracer.out(Tracer.DEBUG10, "Resultwindow:DataNotification "+
						   " :Treewalk Done on the node");
			}
		}
		else if (errorStatus == 2) // end of tree
		{
			// Both the definition passed in and m_twdd are closed. The browser's tree-walk flag is
			// reset and only Clear is left enabled, as in handleClose.
			tracer.out(Tracer.DEBUG10, "End of Tree");

			// Cleanup the dangling data definition
			dataDefinition.close();

			// Close the data defininition on RW
			m_twdd.close();
			m_twdd = null;

			// Turn OFF treewalk flag
			((MIBBrowser)MIBBUtility.browserFrame).m_treeWalk=false;
			((MIBBrowser)MIBBUtility.browserFrame).enableTreeWalkButton();

			if(m_clearButton.isEnabled()==false)
			{
				m_clearButton.setEnabled(true);
			}

			if(m_closeButton.isEnabled()==true)
			{
				m_closeButton.setEnabled(false);
			}

			if(m_suspendButton.isEnabled()==true)
			{
				m_suspendButton.setEnabled(false);
			}
			if(m_resumeButton.isEnabled()==true)
			{
				m_resumeButton.setEnabled(false);
			}
			// Print Stop String
			displayTrailerString(m_mibNode.getName());
		}

		tracer.out(Tracer.DEBUG10, "the errorStatus is :" +errorStatus);

		// The error statuses (-1, 5 and 6) skip the continuation branch above, so no further
		// request is issued before the switch handles them.
		switch(errorStatus)
		{
		// Proxy and generic errors only reset the browser's tree-walk flag; the buttons stay as
		// they were.
		case -1: // proxy error
			{
				((MIBBrowser)MIBBUtility.browserFrame).m_treeWalk=false;
				tracer.out(Tracer.DEBUG10, "Proxy Error");
				break;
			}
		case 5: // agent time-out
			{
				// A time-out suspends rather than stops, so Resume can retry from the same
				// definition. The nested synchronized on this is reentrant, since the method
				// already holds that lock.
				if (!closed)
				{
					synchronized(this)
					{
						tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS,
									  getResourceString("AgentTimeOutError_Suspend"));
						handleSuspend();
						break;
					}
				}
				else
					break;
			}
		case 6: // generic error
			{
				((MIBBrowser)MIBBUtility.browserFrame).m_treeWalk=false;
				tracer.out(Tracer.DEBUG10, "Generic error");
				break;
			}
		default:
			{
				break;
			}
		}
	}

	/*******************************************************************/

	public synchronized void ProxyNotResponding(Properties protocolProperties)
	{
		// A proxy that does not respond stops the walk outright through handleClose, unlike the
		// agent cases below, which suspend.
		if (!closed)
		{
			tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS,
						  getResourceString("ProxyNotRespondingError"));
			handleClose();
		}
	}

	/*******************************************************************/

	public void AgentNotResponding(DataDefinition dataDef)
	{
		// Suspends, so the user can retry with Resume from the same definition.
		if (!closed)
		{
			tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS,
						  getResourceString("AgentNotRespondingError_Suspend"));
			handleSuspend();
		}
	}

	/*******************************************************************/

	public void AgentTimeOut(DataDefinition dataDef)
	{
		if (!closed)
		{
			tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS,
						  getResourceString("AgentTimeOutError_Suspend"));
			handleSuspend();
		}
	}

	/*******************************************************************/

	public void NoSuchName(DataDefinition dataDef, int errorIdentifier)
	{
		((MIBBrowser)MIBBUtility.browserFrame).m_treeWalk=false;
	}

	/*******************************************************************/

	public void BadValue(DataDefinition dataDef, int errorIdentifier)
	{
		((MIBBrowser)MIBBUtility.browserFrame).m_treeWalk=false;
	}

	/*******************************************************************/

	public void ReadOnly(DataDefinition dataDef, int errorIdentifier)
	{
		((MIBBrowser)MIBBUtility.browserFrame).m_treeWalk=false;
	}
	/*******************************************************************/
	public void GenericError(DataDefinition dataDef, int errorIdentifier)
	{
		((MIBBrowser)MIBBUtility.browserFrame).m_treeWalk=false;
	}
	/*******************************************************************/
	public void TooBig(DataDefinition dataDef, int errorID)
	{
		// Reports once and closes the walk, setting m_twdd to null so Resume will not reuse it.
		// The browser flag is reset even when the window is already closed.
		if (!closed)
		{
			tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS,
						  getResourceString("TooBigError"));
			if (m_twdd != null && !closed)
			{
				m_twdd.close();
				m_twdd = null;
			}
		}
		((MIBBrowser)MIBBUtility.browserFrame).m_treeWalk=false;
	}

	/*******************************************************************/
	/**********************************************************************
	*
	* doTreeWalk on the Currently selected node
	*
	**********************************************************************/

	public void doTreeWalk(MibNode mibNode, Properties protocolProperties)
	{
		// Clears a suspend left over from an earlier walk, so replies to this one keep requesting
		// further steps.
		m_suspend = false;

		tracer.out(Tracer.DEBUG10, "ResultWindow:doSet(): Tree walk started");
		// A null node or null properties is reported, but the node and properties stored by an
		// earlier call are kept, and the rest of the method uses them.
		if (mibNode == null)
			tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS,
						  getResourceString("NoNodeSelectedError"));
		else
			m_mibNode = mibNode;

		if (protocolProperties == null)
		{
			tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS,
						  getResourceString("ProtocolPropertiesError"));
		}
		else
			m_protocolProperties = protocolProperties;

		tracer.out(Tracer.DEBUG10,"ResultWindow:doTreeWalk():The start node oid is : "+m_mibNode.getOIDString ());

		// Create a SNMP ID
		SnmpIdentifier snmpID = new
			SnmpIdentifier("."+m_mibNode.getOIDString (), 9);

		// Create a TreeWalk Data Definition
		m_twdd = new TreeWalkDataDefinition(snmpID);

		// Set protocols
		m_twdd.setProtocolProperties(m_protocolProperties);

		// Add the listeners
		m_twdd.addDataListener(this);
		// These registrations route every reply to DataNotification and every error to the
		// callbacks above.
		m_twdd.addErrorListener(this);

		// Set the Refresh Rate
		m_twdd.setRefreshRate(0);

		// Set the flag to indicate to associate this dataDef with User Interface
		m_twdd.setHasUI(true);

		// Button state for a running walk: Close and Suspend on, Resume and Clear off.
		if(m_resumeButton.isEnabled()==true)
		{
			m_resumeButton.setEnabled(false);
		}

		if(m_clearButton.isEnabled()==true)
		{
			m_clearButton.setEnabled(false);
		}
		// Enable Close button
		if(m_closeButton.isEnabled()==false)
		{
			m_closeButton.setEnabled(true);
		}



		// Enable Suspend button
		if(m_suspendButton.isEnabled()==false)
		{
			m_suspendButton.setEnabled(true);
		}

		// Display header for the result window
		displayHeaderString(m_mibNode.getName() );

		// Cap and counter are reset before the first request, and after the header is queued, so
		// the header appears before any data line.
		maxNumberOfLine = MIBBConfig.getMaximumNumberOfLine();
		numberOfLine = 0;
		walkTree(m_twdd);

		tracer.out(Tracer.DEBUG10, "ResultWindow:doSet(): Tree walk finished");
	}

	/**
	 * Sends one request; the reply comes back later through DataNotification, which calls this
	 * method again for the next step. The counter rises before the call, so a request that throws
	 * still counts.
	 */
	private void walkTree(TreeWalkDataDefinition TwDefinition)
	{
		try
		{
			// Trigger the data retrieval
			numberOfLine ++;
			TwDefinition.getAgentData();
		}
		catch (UninitializedDataDefinitionException exception)
		{
			tracer.out(Tracer.DEBUG10, "ResultWindow:walkTree(): UninitializedDataDefinitionException");
			tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS,
						  getResourceString("DataDefinitionError"));
			// Setting the parameter to null clears only the local copy; m_twdd still refers to the
			// closed definition.
			TwDefinition.close();
			TwDefinition = null;
			((MIBBrowser)MIBBUtility.browserFrame).m_treeWalk=false;

		}
		catch (ProxyAddressNotSetException exception)
		{
			tracer.out(Tracer.DEBUG10, "ResultWindow:walkTree(): ProxyAddressNotSetException");
			tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, getResourceString("ProxyAddressNotSetError"));
			TwDefinition.close();
			TwDefinition = null;
			((MIBBrowser)MIBBUtility.browserFrame).m_treeWalk=false;

		}
		catch (ProxyNotRespondingException exception)
		{
			// Unlike the two cases above, no message is reported here.
			tracer.out(Tracer.DEBUG10, "ResultWindow:doTreeWalk(): ProxyNotRespondingException");
			TwDefinition.close();
			TwDefinition = null;
			((MIBBrowser)MIBBUtility.browserFrame).m_treeWalk=false;

		}

	}

	/*
	*Syspend Button
	*/
	private void handleSuspend()
	{


		// The flag stops DataNotification from requesting further steps when a reply still arrives
		// after the definition is closed.
		m_suspend = true;

		// Print the Syspend string
		displayInResultWindow(getResourceString("TreeWalkSuspended"));

		// Suspend treewalk
		if (m_twdd != null)
		{
			// Closed but not set to null, so handleResume can call walkTree on the same
			// definition.
			m_twdd.close();
		}

		//Enable Cleat button
		m_clearButton.setEnabled(true);

		// Enable Resume button
		if(m_resumeButton.isEnabled()==false)
		{
			m_resumeButton.setEnabled(true);
		}

		// Disable Suspend button
		if(m_suspendButton.isEnabled()==true)
		{
			m_suspendButton.setEnabled(false);
		}



		tracer.out(Tracer.DEBUG10, "ResultWindow:handleSuspend(): Suspending snmp interaction ...");
	}


	/*
	* Help Button
	*/
	private void handleHelp()
		{
		tracer.out(Tracer.DEBUG10, "Help button in Tree Walk Window pressed");
		// Opens the tree-walk topic of the browser's help set through the shared shell.
		MIBBUtility.shell.launchHelp(HSFile,tagTreeWalk);
	}

	/*
	*Resume Button
	*/
	private void handleResume()
	{
		// The flag is cleared first, so replies to the request sent below continue the walk.
		m_suspend = false;

		// Print the Resume string
		displayInResultWindow(getResourceString("TreewalkResumed"));

		if (m_twdd != null)
		{
			// After Close or an error m_twdd is null, so only the resumed message and the button
			// changes happen.
			walkTree(m_twdd);
		}

		//Disable Cleat button
		m_clearButton.setEnabled(false);

		// Disable Resume button
		if(m_resumeButton.isEnabled()==true)
		{
			m_resumeButton.setEnabled(false);
		}

		// Enable Suspend button
		if(m_suspendButton.isEnabled()==false)
		{
			m_suspendButton.setEnabled(true);
		}

		tracer.out(Tracer.DEBUG10, "ResultWindow:handleResume(): Resuming snmp interaction ...");
	}


	/* Handle Window Closing
	*
	*/

	public synchronized void handleWindowClosing()
	{
		tracer.out(Tracer.DEBUG10,"Into handlewindowclosing()");

		// Set first, so callbacks that arrive during teardown skip their reports.
		closed = true;
		// Goes through the overridden setVisible, which still reads the browser frame's size and
		// location.
		setVisible(false);

		if (m_twdd != null)
		{
			m_twdd.close();
			m_twdd = null;
		}

		((MIBBrowser)MIBBUtility.browserFrame).m_treeWalk=false;
		((MIBBrowser)MIBBUtility.browserFrame).enableTreeWalkButton();

		// Clears the shared reference to this window in MIBBUtility before dispose releases the
		// frame.
		MIBBUtility.resultFrame=null;
		dispose();
	}

	/*
	* Display Trailer String
	*/

	void displayTrailerStringWhenStopped(String nodeName)
		{
		String treeNodeName = nodeName;

		// Clear the String Buffer
		m_text = new StringBuffer();

		m_text.append("*****************************************************\n");
		// The node name is appended directly after the bundle text, on the same line.
		m_text.append(m_resources.getString("TreeWalk stopped for  "));

		m_text.append(treeNodeName + "\n");
		m_text.append("*****************************************************\n\n\n");

		m_updater.setString(m_text.toString());
		SwingUtilities.invokeLater(m_updater);

		// Clear the String Buffer
		m_text = new StringBuffer();

		}

	/*
	* Display Trailer String
	*/
	void displayTrailerStringWhenProxyServerisDown(String nodeName)
	{
		// Same layout as the stopped trailer, with a different bundle entry before the node name.
		String treeNodeName = nodeName;

		// Clear the String Buffer
		m_text = new StringBuffer();

		m_text.append("*****************************************************\n");
		m_text.append(m_resources.getString("Proxy Server is Down"));

		m_text.append(treeNodeName + "\n");
		m_text.append("*****************************************************\n\n\n");
		m_updater.setString(m_text.toString());
		SwingUtilities.invokeLater(m_updater);

		// Clear the String Buffer
		m_text = new StringBuffer();

	}
	/*******************************************************************/
	private Tracer tracer;
	/*************************************************************************
	* Converts a String of whitespace-separated hex byte values into ASCII text.
	* Returns the input unchanged if any byte is not printable.
	* @params String in Byte Array Format
	* @return String in ASCII Format
	*************************************************************************/
	public String convertByteStrToASCIIStr (String fgStr){

		// Splits on whitespace, so each token is one hex byte; for example '48 69' parses to 72
		// and 105 and returns 'Hi'.
		StringTokenizer evStr = new StringTokenizer (fgStr);
		int		    tmp;
		boolean		isASCIIPrintable=true;
		StringBuffer	    soStr = new StringBuffer ("");

		try	{
			while (evStr.hasMoreTokens()){
				//Parse HEX value
				tmp = Integer.parseInt (evStr.nextToken(),16);
				// Accepts 32 to 126 plus carriage return (13) and line feed (10). The first other
				// byte, such as '00', ends the loop, and the input is returned unchanged.
				if ((tmp >= 32 && tmp <= 126) || tmp==13 || tmp==10)
					soStr.append((char)tmp);
				else{
					isASCIIPrintable=false;
					break;
				}
			}
		}
		catch (NumberFormatException ne){
			// A token that is not hex ends the loop with isASCIIPrintable still true, so the
			// characters converted so far are returned; '48 zz' gives 'H'.
			ne.printStackTrace ();
		}

		return (isASCIIPrintable==false)? fgStr : new String(soStr);
	}

}
