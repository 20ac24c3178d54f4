/*
 * Shows the status log messages stored on objects under a selected directory container, either
 * inventory service objects or workstations, in a paged, sortable table with export, print and
 * help. The instance is a Thread whose run method checks the schema, lists the matching children
 * and asks for a filter choice. It then starts a ReadStatusAttributes reader on its own thread and
 * waits for the first chunk. The reader fills sharedVector with Vectors of rows, one Vector per
 * page, and advances the read count in the shared SynchReadWrite. drawUI builds the window from
 * page 0. The Previous and Next buttons move presentVectorNum through the chunks, and Export
 * flattens every chunk into a CSV export once reading has finished.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.ResultModifierFilterEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.common.ui.GenericWaitFrame;
import com.novell.zenworks.desktop.common.ui.HeaderListener;
import com.novell.zenworks.desktop.common.ui.SortButtonRenderer;
import com.novell.zenworks.desktop.common.ui.SortableTableModel;
import com.novell.zenworks.desktop.common.ui.uicommon;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.text.MessageFormat;
import java.util.Vector;

import javax.accessibility.AccessibleContext;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * This class displays the UI and runs as a separate thread.
 * It displays data returned from the ReadStatusAttributes class to the user.
 *
 */
public class StatusLogToolUI extends Thread
{
	// private data
	private Shell shell;
	/**
	 * Parent frame for the wait frames, error dialogs and print view; taken from the shell in the
	 * constructor.
	 */
	private JFrame consoleFrame;
	/**
	 * Container object the tool was invoked on; its children are the objects whose log attribute
	 * is read.
	 */
	private NSObject nsObj;
	private String title;
	private String toolType;
	/**
	 * Background reader, created in run only after the user confirms the filter dialog. Export,
	 * Cancel and window closing all dereference it, and that is sound because the log window opens
	 * only after this assignment.
	 */
	private ReadStatusAttributes readStatus;
	/**
	 * Thread running readStatus. enableUIItems and nextButtonAction test isAlive to learn whether
	 * more chunks may still arrive.
	 */
	private Thread readDataThread;
	/**
	 * Shared with the reader. getReadCount gives the number of chunks already placed in
	 * sharedVector, and the UI waits on that count before indexing a chunk.
	 */
	private SynchReadWrite sync;
	/**
	 * Zero-based index of the chunk shown in the table. Page 2 holds messages 101 to 150 when
	 * chunks are full.
	 */
	private int presentVectorNum = 0;
	/**
	 * Vector of chunks, each a Vector of row Vectors, appended by the reader thread and read by
	 * this UI. Vector methods synchronize each single call.
	 */
	private Vector sharedVector = new Vector();
	/**
	 * Namespace of nsObj, set by findCurrentUser. run casts it to AdminNamespace for the schema
	 * check and the child lookup.
	 */
	private NDSNamespace ns;
	private ObjectEntry currentUser;
	/**
	 * The log window created by drawUI. Export result dialogs use it as parent and title source.
	 */
	JFrame rollUpFrame;
	/**
	 * Model behind the table. Previous and Next swap its data vector to change page, without
	 * building a new table.
	 */
	private SortableTableModel myModel;
	private String[] colNames;
	/**
	 * Column headers as a Vector, built in drawUI and reused by every setDataVector call,
	 * including the one in doExport.
	 */
	private Vector colNamesVec;
	/**
	 * Rows of the chunk currently shown. It is the same Vector object that is held in
	 * sharedVector.
	 */
	private Vector tableData;
	private JTable table;
	private JScrollPane scrollPane;
	private JButton exportButton;
	private JButton printButton;
	private JButton cancelButton;
	private JButton helpButton;
	private JButton nextButton;
	private JButton previousButton;
	private JLabel  statusLabel = new JLabel(" ");
	/**
	 * Chunk size handed to the reader. It is also the page size used to number messages in the
	 * status label.
	 */
	private static final int MESSAGES_NUMBER = 50;
	/**
	 * Directory attribute the reader fetches: the roll-up log for TOOL_TYPE_ROLL_UP, otherwise the
	 * scan log.
	 */
	private String readAttribute;

	/**
	 * Compared with equals against the toolType argument. Any string other than this one gets the
	 * workstation scan behaviour everywhere in the class.
	 */
	public static final String TOOL_TYPE_ROLL_UP = "Roll Up Log";
	public static final String TOOL_TYPE_WS_SCAN = "Workstation Scan Log";
	
	
	/**
	 *
	 * Constructor for StatusLogToolUI
	 * @param nsObj       The object that was right clicked for action
	 * @param shell       The shell from which this action was invoked
	 * @param toolType    tool type
	 *
	 **/
	
	public StatusLogToolUI(NSObject nsObj, Shell shell, String toolType)
	{
		this.nsObj = nsObj;
		this.shell = shell;
		// Cached so that dialogs raised from background threads can be parented to the console
		// without going back to the shell.
		consoleFrame = shell.getShellFrame();
		
		this.toolType = toolType;
		ObjectEntry entry = nsObj.getObjectEntry();
		String objName = entry.getName();
		// Title, attribute and column headers are all fixed here. Both branches give five columns,
		// which the Alt+1 to Alt+5 shortcuts in drawUI depend on.
		if(toolType.equals(TOOL_TYPE_ROLL_UP))
		{
			title 		 = StatusSupportUtil.getString("RollUpLogToolTitle") + ": " + objName;
			readAttribute = "zeninvRollUpLog";
			colNames = new String[] { 
			StatusSupportUtil.getString("Server_DN_Where_RollUpStarted"), 
			StatusSupportUtil.getString("Roll-Up-Start-Time"), 
			StatusSupportUtil.getString("ModuleName"), 
			StatusSupportUtil.getString("Message-Type"), 
			StatusSupportUtil.getString("Message")
			};
			
		}
		else
		{
			title         = StatusSupportUtil.getString("WSScanLogToolTitle") + ": " + objName;
			readAttribute = "zeninvScanLog";
			colNames = new String[] { 
			StatusSupportUtil.getString("WS_DN_Where_Scan_Done"), 
			StatusSupportUtil.getString("TimeOfScan"), 
			StatusSupportUtil.getString("ModuleName"), 
			StatusSupportUtil.getString("Message-Type"), 
			StatusSupportUtil.getString("Message")
			};
		}
		// Created once per tool instance and passed to the reader in run, so both threads see the
		// same read count.
		sync = new SynchReadWrite();
	}

	/**
	 *
	 * Gets the current logged in user
	 *
	 * @return None
	 **/
	
	private void findCurrentUser() throws SPIException
	{
		// Sets ns and currentUser, which run needs before it builds the reader.
		ObjectEntry nsObjEntry = nsObj.getObjectEntry();
		// The cast throws ClassCastException when the object's namespace is not an NDSNamespace.
		ns = (NDSNamespace)nsObjEntry.getObjectType().getNamespace();

		// The authenticated identity is passed to the reader along with the children.
		currentUser = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(nsObjEntry);
		System.out.println("findCurrentUser is called");
	}


	/**
	 * This method does the export operation
	 *
	 * @param exportFile file object where the data needs to be exported
	 * @param fileType   file type
	 */
	 final void doExport(File exportFile, String fileType)
	 {
		 // put task to wait frame
		 GenericWaitFrame exportWaitFrame = new GenericWaitFrame(consoleFrame, title, 
		 StatusSupportUtil.getString("EXPORT_INPROGRESS"), true);
		 // Runs on a thread started by the Export button, never on the event thread, because it
		 // sleeps while polling. The wait frame runs on its own thread so its Cancel stays
		 // responsive during those sleeps.
		 exportWaitFrame.setIconImage (uicommon.getImage ("Workstation.gif") );
		 new Thread(exportWaitFrame).start();
		 
		 // data reading may still be on..so wait till it is over
		 while(!readStatus.isReadingOver() && !exportWaitFrame.isCancelPressed())
		 {
			 // Polls every two seconds until the reader reports it is done or the user cancels.
			 // Exporting earlier would write only the chunks read so far.
			 try
			 {
				 System.out.println("doExport...data fetch is not yet over..so sleeping");
				 Thread.sleep(2000);
			 }
			 catch(InterruptedException e)
			 {
			 }
		 }
		 
		 // Cancelling during the wait abandons the export but leaves the reader running and the
		 // log window open.
		 if(exportWaitFrame.isCancelPressed())
		 {
			 exportWaitFrame.dispose();
			 return;
		 }
		 
		 // fetch the chunks and export it to the file
		 Vector data = new Vector();
		 // Flattens the chunks in order into one row list. With chunks of 50, 50 and 12 rows the
		 // export gets 112 rows, whatever page is on screen.
		 for(int i=0;i < sharedVector.size(); i++)
		 {
			 Vector partData = (Vector)sharedVector.get(i);
			 for(int j=0; j<partData.size(); j++)
			 {
				 data.add(partData.get(j));
			 }
		 }
		 
		 // A separate model, so sorting or paging in the visible table does not change what gets
		 // exported. getDateClass returns Date the same way the table's model does.
		 SortableTableModel model = new SortableTableModel()
		 {
			 protected Class getDateClass()
			 {
				 return java.util.Date.class;
			 }
		 };
			 
		 // colNamesVec is built only in drawUI. Export is reachable only from the button drawUI
		 // creates, so the headers are always set by this point.
		 model.setDataVector(data, colNamesVec);
		 CsvExporter exporter = new CsvExporter(model, exportFile, fileType);
                 // The exporter runs on its own thread while this thread polls its status.
                 Thread exporter1 = new Thread(exporter);
                 exporter1.start(); 
				 
		 // thread has been started; -1 means the export is still running
		 while((exporter.getStatus() == -1) &&
                        (exportWaitFrame.isCancelPressed() == false)) 
                 {
                         // getStatus stays at -1 while the export is running. The loop ends when
                         // it changes or the user presses Cancel, and in the cancel case the
                         // exporter thread is not stopped.
                         try 
                         {
                                 System.out.println
                                 ("doExport...exporter not yet over..so sleeping");
                                 Thread.sleep(2000);
                         } 
                         catch(InterruptedException e) {}             
                 }
			 
		 // Hidden before any result dialog appears, so the wait frame does not sit over it.
		 exportWaitFrame.setVisible(false);
		 
		 if(!exportWaitFrame.isCancelPressed()) 
		 {			 
			 // Status 0 reports success with the file path and 1 reports failure. Any other value,
			 // or a cancel, shows no message.
			 if(exporter.getStatus() == 0)
			 {
				 JOptionPane.showMessageDialog (rollUpFrame, 
					 MessageFormat.format(StatusSupportUtil.getString("EXPORT_SUCCESS"), 
					 new String[]{exportFile.getPath()}),
					 rollUpFrame.getTitle(), JOptionPane.INFORMATION_MESSAGE );
			 }
			 else if(exporter.getStatus() == 1)
			 {
				 JOptionPane.showMessageDialog (rollUpFrame, 
					 StatusSupportUtil.getString("EXPORT_FAILURE"), 
					 rollUpFrame.getTitle(), JOptionPane.ERROR_MESSAGE );
			 }
		 }
		 // Disposed on every path that reaches the end, including cancel and unknown status.
		 exportWaitFrame.dispose();		 
	 }
	 

	/**
	 * This is thread's run() method. This reads status attributes in the background
	 * and allows user to cancel the operation. 
	 */
	 
	public void run()
	{
		try
		{
			// Without a namespace and user nothing can be read, so failure ends the thread after
			// one error dialog.
			findCurrentUser();
		}
		catch(SPIException ex)
		{
			System.out.println("Unable to find the current user");
			JOptionPane.showMessageDialog (consoleFrame, 
				StatusSupportUtil.getString("Unable_To_Read_Messages"), title, JOptionPane.ERROR_MESSAGE );
			return;
		}
		
		ObjectEntry nsObjEntry = nsObj.getObjectEntry();
		AdminNamespace adminNs = (AdminNamespace)ns;
		
		// Checks that class "Workstation" uses attribute "zeninvScanLog", for both tool types. An
		// exception from the lookup is treated the same as a missing attribute: same message, then
		// return.
		try
		{
			// check if schema is extended or not
			if(adminNs.getClassDefinition(nsObjEntry, "Workstation").isClassUsingAttribute("zeninvScanLog") == false)
			{
				// When StatusSupportUtil.get508Bundle returns non-null, the dialog is built with
				// createDialog instead of showMessageDialog, so its accessible name and
				// description can be set before it is shown.
				if(StatusSupportUtil.get508Bundle() != null) 
				{
					String optionStr = 
						StatusSupportUtil.getString("Unable_To_Read_Messages") + "\n" +  
						StatusSupportUtil.getString("Schema_Not_Extended_forV3");
					
					JOptionPane optionPane = new JOptionPane(optionStr, JOptionPane.ERROR_MESSAGE);
					JDialog msgDialog = optionPane.createDialog(consoleFrame, title);
					
					if(msgDialog != null) 
					{
						AccessibleContext rContext = msgDialog.getAccessibleContext();
						if(rContext != null) 
						{
							rContext.setAccessibleName (
								StatusSupportUtil.getString("Unable_To_Read_Messages") + 
								StatusSupportUtil.getString("Schema_Not_Extended_forV3")
								);
							rContext.setAccessibleDescription (
								StatusSupportUtil.getString("Unable_To_Read_Messages") + 
								StatusSupportUtil.getString("Schema_Not_Extended_forV3")
								);
						}
						msgDialog.show();
					}
				}
				else
				{
					JOptionPane.showMessageDialog (consoleFrame, 
						StatusSupportUtil.getString("Unable_To_Read_Messages") + "\n" +
						StatusSupportUtil.getString("Schema_Not_Extended_forV3"),
						title, JOptionPane.ERROR_MESSAGE);
				}
				System.out.println("schema not extended");
				return;
			}
		}
		catch(Exception ex)
		{
			// Same dialog as the not-extended branch above, so the user cannot tell a lookup
			// failure from an unextended schema.
			if(StatusSupportUtil.get508Bundle() != null) 
			{
				String optionStr = 
					StatusSupportUtil.getString("Unable_To_Read_Messages") + "\n" +  
					StatusSupportUtil.getString("Schema_Not_Extended_forV3");
					
				JOptionPane optionPane = new JOptionPane(optionStr, JOptionPane.ERROR_MESSAGE);
                JDialog msgDialog = optionPane.createDialog(consoleFrame, title);

                if(msgDialog != null) 
                {
                    AccessibleContext rContext = msgDialog.getAccessibleContext();
                    if(rContext != null) 
                    {
                        rContext.setAccessibleName 
						(
							StatusSupportUtil.getString("Unable_To_Read_Messages") + 
							StatusSupportUtil.getString("Schema_Not_Extended_forV3")
						);
                        rContext.setAccessibleDescription 
						(
							StatusSupportUtil.getString("Unable_To_Read_Messages") + 
							StatusSupportUtil.getString("Schema_Not_Extended_forV3")
						);
                    }
                    msgDialog.show();
                }
			}
			else
			{
				JOptionPane.showMessageDialog (consoleFrame, 
					StatusSupportUtil.getString("Unable_To_Read_Messages") + "\n" +  
					StatusSupportUtil.getString("Schema_Not_Extended_forV3"), 
					title, JOptionPane.ERROR_MESSAGE );
			}
			System.out.println("Unable to find the class definition");
			return;
		}
		
		// wait frame
		GenericWaitFrame findChildWaitFrame =
								new GenericWaitFrame(consoleFrame, title, 
								StatusSupportUtil.getString("RetievingObjects"), true);
		findChildWaitFrame.setIconImage (uicommon.getImage ("Workstation.gif") );
		// The wait frame has its own thread because getChildren below blocks this one.
		new Thread(findChildWaitFrame).start();
		
		// get the children of the selected container
		String childFilter = new String("*");
		String[] childTypes;
		// Only children of this class match the "*" name filter: inventory service objects for
		// roll-up, workstations otherwise.
		if(toolType.equals(TOOL_TYPE_ROLL_UP))
		{
			childTypes =  new String[] {"zeninvService"};
		}
		else
		{
			childTypes =  new String[] {"Workstation"};
		}
		ResultModifierFilterEntry filterEntry = new ResultModifierFilterEntry(childFilter, childTypes);
		ResultModifier resultMod =
			new ResultModifier 
			(
				"Get Workstations only", 
				2, 
				1, 
				filterEntry, 
				true
			);
		
    	ObjectEntryEnumeration children = null; 
		
		
		try
		{
			// Blocking directory call. On failure the wait frame is removed before the error
			// dialog, so the two do not overlap.
			children = adminNs.getChildren(nsObjEntry, resultMod);
		}
		catch(SPIException ex)
		{
			System.out.println("Unable to find the children of this container");
			findChildWaitFrame.setVisible(false);
			findChildWaitFrame.dispose();
			JOptionPane.showMessageDialog (consoleFrame, 
				StatusSupportUtil.getString("Unable_To_Read_Messages"), title, JOptionPane.ERROR_MESSAGE );
			return;
		}
		
		// Cancel is only checked after getChildren returns, because the call cannot be interrupted
		// from the wait frame.
		findChildWaitFrame.setVisible(false);
		findChildWaitFrame.dispose();
		
		if(findChildWaitFrame.isCancelPressed()) 
		{
			return;
		}
		
		// An empty enumeration goes to noChildrensPresentDialog instead of the filter dialog.
		if(children.hasMoreElements() == true)
		{
			InputFilterDialog inputDialog = new InputFilterDialog(consoleFrame, title);

			// A result of 0 or less ends run without reading. A positive value is passed unchanged
			// to the reader.
			int ret = inputDialog.getUserSelections();
			System.out.println("User selections: " +ret);
			if(ret > 0)
			{	
				// The reader gets the children, the user, the attribute name and the shared vector
				// and counter. From here on sharedVector is filled from its thread.
				readStatus = new ReadStatusAttributes(ns, children, currentUser, 
                                                      readAttribute, sharedVector, MESSAGES_NUMBER,
                                                      sync, ret);
				
				readDataThread = new Thread(readStatus);
				readDataThread.start();

				// Cancel on this frame is the only way to stop the read before the log window
				// exists.
				GenericWaitFrame readStatusFrame =
									 new GenericWaitFrame(consoleFrame, title, 
										 StatusSupportUtil.getString("ReadingStatusMessages"), true);
				readStatusFrame.setIconImage (uicommon.getImage ("Workstation.gif") );
				new Thread(readStatusFrame).start();
				
				// wait till the first request is read from source
				while((sync.getReadCount() < 1) && (readDataThread.isAlive() == true) &&
					  !readStatusFrame.isCancelPressed())
				{
					// Polls once a second and stops at the first finished chunk, at reader exit,
					// or on cancel. A reader that ends with no chunk gives a read count of 0 and
					// leads to the no-messages branch.
					try
					{
						Thread.sleep(1000);
					}
					catch(Exception ex)
					{
					}
				}				
				
				readStatusFrame.setVisible(false);
				readStatusFrame.dispose();
				// if cancel pressed, then do cleanup
				if(readStatusFrame.isCancelPressed()) 
				{
					// Cancel stops the reader and returns before any window is built.
					readStatus.stopReading();
					if(findChildWaitFrame.isShowing())
					{
						System.out.println("Status frame_1 remains visible");
                        findChildWaitFrame.setVisible(false);
					}
					return;
				}
				
				// A second test is needed because the loop also exits when the reader thread dies
				// or cancel is pressed.
				if(sync.getReadCount() > 0)
				{
					if(readStatusFrame.isShowing())
					{
						System.out.println("Status frame remains visible");
						readStatusFrame.setVisible(false);
					}
					
                    if(findChildWaitFrame.isShowing())
					{
						System.out.println("Status frame_1 remains visible");
                        findChildWaitFrame.setVisible(false);
					}
					
					// The first chunk fills page 0. If it is empty, no window opens and no message
					// is shown.
					tableData =	(Vector)(sharedVector.elementAt(presentVectorNum));
					if(tableData.size() > 0)
					{
						drawUI();
					}
					if(readStatusFrame.isShowing())
					{
						System.out.println("Status frame remains visible");
						readStatusFrame.setVisible(false);
					}					
				}
				else
				{
					// Reached when the reader finished without producing any chunk.
					if(StatusSupportUtil.get508Bundle() != null) 
					{
						JOptionPane optionPane = new JOptionPane(
							StatusSupportUtil.getString("NoMessagesPresent"), JOptionPane.ERROR_MESSAGE);
                        JDialog msgDialog = optionPane.createDialog(consoleFrame, title);

                        if(msgDialog != null) 
                        {
		                    AccessibleContext rContext = msgDialog.getAccessibleContext();
        		            if(rContext != null) 
                		    {
                        		rContext.setAccessibleName (StatusSupportUtil.getString("NoMessagesPresent"));
	                            rContext.setAccessibleDescription (StatusSupportUtil.getString("NoMessagesPresent"));
        		            }
                		    msgDialog.show();
	                	}
					}
					else
					{
						JOptionPane.showMessageDialog (consoleFrame, 
							StatusSupportUtil.getString("NoMessagesPresent"), title, JOptionPane.ERROR_MESSAGE );
					}
					if(readStatusFrame.isShowing())
					{
						readStatusFrame.setVisible(false);
					}
					if(findChildWaitFrame.isShowing())
					{
						System.out.println("Status frame_1 remains visible");
                        findChildWaitFrame.setVisible(false);
					}
				}
			}
		}
		else
		{
			// No matching children: only a message is shown, and no reader is started.
			if(findChildWaitFrame.isShowing())
			{
				findChildWaitFrame.setVisible(false);
			}
			
			noChildrensPresentDialog();
		}
		// Final cleanup, run on every path that falls through to the end of the method.
		if(findChildWaitFrame.isShowing())
		{
			System.out.println("Status frame_1 remains visible");
			findChildWaitFrame.setVisible(false);
		}
	}
	
	/**
	 * This actually draws the UI frame
	 *
	 * @return none
	 */

	private void drawUI()
	{
		// table and Jpanel for the window
		myModel = new SortableTableModel()
		{
			// Makes the model report Date for date columns, so the Date renderer registered on the
			// table applies to them.
			protected Class getDateClass()
			{
				return java.util.Date.class;
			}
		};
		// Built here because doExport, previousButtonAction and nextButtonAction all reuse it when
		// they reset the data vector.
		colNamesVec = new Vector(); 
		for(int i=0; i < colNames.length; i++)
		{
			colNamesVec.addElement(colNames[i]);
		}
		myModel.setDataVector(tableData, colNamesVec);

		// The window is built once, on the thread running run. Later page changes only swap data
		// into the same table.
		rollUpFrame = new JFrame(title);
		rollUpFrame.setIconImage (uicommon.getImage ("Workstation.gif") );
		//give a handle to window closing
		rollUpFrame.addWindowListener ( new WindowAdapter ()
            {
                // Closing the window goes through the same path as Cancel, so the reader is
                // stopped whenever the window is closed.
                public void windowClosing(WindowEvent e)
                {
					cancelButtonAction();
                }
            }
        );
		JPanel panel = new JPanel(new BorderLayout());
		rollUpFrame.getContentPane().add(panel);
		// Key listener on the frame that opens help on F1.
		rollUpFrame.addKeyListener(new StatusKeyListener(rollUpFrame));
		// table
		table = new JTable(myModel);
		
		 // Accessible name and description are set only when StatusSupportUtil.get508Bundle
		 // returns non-null. The text depends on the tool type.
		 if(StatusSupportUtil.get508Bundle() != null) 
		 {
			AccessibleContext tableContext = table.getAccessibleContext();
			if(tableContext != null) 
			{	
				if(toolType.equals(TOOL_TYPE_ROLL_UP))
				{
					tableContext.setAccessibleName(StatusSupportUtil.get508String("RollupStatusLog_Table508_Name")); 
					tableContext.setAccessibleDescription(StatusSupportUtil.get508String("RollupStatusLog_Table508_Description") ); 
				}
				else
				{
					tableContext.setAccessibleName(StatusSupportUtil.get508String("WSScanStatusLog_Table508_Name")); 
					tableContext.setAccessibleDescription(StatusSupportUtil.get508String("WSScanStatusLog_Table508_Description") ); 
				}
			}
		 }
		 
		// Cells whose column class is Date are drawn by StatusCellEditorRenderer.
		table.setDefaultRenderer(java.util.Date.class, new StatusCellEditorRenderer());
		
		// mouse listener
		table.addMouseListener(new StatusTableMouseListener(table, rollUpFrame));
		// Automatic resize is off, so resizeTable decides how extra width is shared out. Columns
		// wider than the view scroll horizontally.
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		
		// One SortButtonRenderer is shared by all headers and given to HeaderListener, which sorts
		// when a header is clicked.
		SortButtonRenderer renderer = new SortButtonRenderer();
		TableColumnModel cm = table.getColumnModel();
		for (int i = 0; i < colNames.length; i++) 
		{
			cm.getColumn(i).setHeaderRenderer(renderer);
			cm.getColumn(i).setResizable(true);
		}
		
		JTableHeader header = table.getTableHeader();
		header.addMouseListener
		(
			new HeaderListener(header,renderer)
		);
        // do not allow reordering of columns
		header.setReorderingAllowed(false);
		
		
		// Enter on the focused table is handed to a StatusTableActionListener without a column
		// index.
		table.registerKeyboardAction 
		(
			new StatusTableActionListener (table, rollUpFrame, rollUpFrame),
			KeyStroke.getKeyStroke(KeyEvent.VK_ENTER,0),
			JComponent.WHEN_FOCUSED
		 );
		
		// ALT + digit key for each column
		int key1 = KeyEvent.VK_1;
		// VK_1 to VK_9 are consecutive key codes, so column i gets Alt plus digit i+1. The five
		// columns map to Alt+1 through Alt+5.
		for(int i=0; i < colNames.length; i++)
		{
            table.registerKeyboardAction 
			(
				new StatusTableActionListener (table, i, rollUpFrame, rollUpFrame),
				KeyStroke.getKeyStroke(key1+i, InputEvent.ALT_MASK),
				JComponent.WHEN_FOCUSED
			 );
		}
		
		
		// put this JTable in this scroll pane
		scrollPane = new JScrollPane(table);
		
		// Each time the viewport size changes, the spare width is shared among the columns again.
		scrollPane.addComponentListener
		(
			new java.awt.event.ComponentAdapter() 
			{
				public void componentResized(java.awt.event.ComponentEvent evt) 
				{
					resizeTable (scrollPane.getSize().width);
				}
			}
		);
		
		// Jpanel to hold the buttons
		exportButton = new JButton();
		printButton = new JButton();
		helpButton = new JButton();
		cancelButton = new JButton();
		nextButton = new JButton();
		previousButton = new JButton();

		// Buttons get accessible names and descriptions only when StatusSupportUtil.get508Bundle
		// returns non-null.
		if(StatusSupportUtil.get508Bundle() != null) 
		{                   
			
			AccessibleContext rContext;
			rContext = exportButton.getAccessibleContext();
			if(rContext != null) 
			{
				rContext.setAccessibleName (StatusSupportUtil.get508String("Export508_Name"));
				rContext.setAccessibleDescription (StatusSupportUtil.get508String("Export508_Description"));
			}
			
			rContext = printButton.getAccessibleContext();
			if(rContext != null) 
			{
				rContext.setAccessibleName (StatusSupportUtil.get508String("Print508_Name"));
				rContext.setAccessibleDescription (StatusSupportUtil.get508String("Print508_Description"));
			}
			
			rContext = helpButton.getAccessibleContext();
			if(rContext != null) 
			{
				rContext.setAccessibleName (StatusSupportUtil.get508String("Help508_Button_Name"));
				rContext.setAccessibleDescription (StatusSupportUtil.get508String("Help508_Button_Description"));
			}

			rContext = cancelButton.getAccessibleContext();
			if(rContext != null) 
			{
				rContext.setAccessibleName (StatusSupportUtil.get508String("Cancel508_Button_Name"));     
				rContext.setAccessibleDescription  
				(StatusSupportUtil.get508String("Cancel508_Button_Description"));
			}
			
			rContext = nextButton.getAccessibleContext();
			if(rContext != null) 
			{
				rContext.setAccessibleName (StatusSupportUtil.get508String("Next508_Button_Name"));
				rContext.setAccessibleDescription (StatusSupportUtil.get508String("Next508_Button_Description"));
			}
					
			rContext = previousButton.getAccessibleContext();
			if(rContext != null) 
			{
				rContext.setAccessibleName (StatusSupportUtil.get508String("Previous508_Button_Name"));
				rContext.setAccessibleDescription (StatusSupportUtil.get508String("Previous508_Button_Description"));
			}
		}
		
		Loc.setText(exportButton, StatusSupportUtil.getString("Export_Button"));
		Loc.setText(printButton, StatusSupportUtil.getString("Print_Button"));
		Loc.setText(helpButton, StatusSupportUtil.getString("Help_Button"));
		Loc.setText(cancelButton, StatusSupportUtil.getString("Cancel_Button"));
		Loc.setText(nextButton, StatusSupportUtil.getString("Next_Button")+">");
		Loc.setText(previousButton, "<"+StatusSupportUtil.getString("Previous_Button"));
		
		exportButton.setToolTipText(StatusSupportUtil.getString("ExportButtonToolTip")  );
		printButton.setToolTipText(StatusSupportUtil.getString("PrintButtonToolTip")  );
		helpButton.setToolTipText(StatusSupportUtil.getString("HelpButtonToolTip")  );
		// Tabbing from Help, the last button, moves focus back to the table.
		helpButton.setNextFocusableComponent(table);
		cancelButton.setToolTipText(StatusSupportUtil.getString("CancelButtonToolTip")  );
		nextButton.setToolTipText(StatusSupportUtil.getString("NextButtonToolTip")  );
		previousButton.setToolTipText(StatusSupportUtil.getString("PreviousButtonToolTip")  );
		
		Container bottomPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
				
		// export button
		final JFrame parentFrame = rollUpFrame;
		// Picks the file on the event thread, then exports on a new thread, because doExport
		// sleeps while waiting for the reader and the exporter.
		exportButton.addActionListener
		(
			new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					JFileChooser fchoser = new JFileChooser();
					int status = fchoser.showDialog (parentFrame, StatusSupportUtil.getString("Export_File") );
					if (status != JFileChooser.APPROVE_OPTION) return;

					final File exportFile = fchoser.getSelectedFile();
					// The description of the filter chosen in the chooser is passed to CsvExporter
					// as the file type.
					final String fileType = fchoser.getFileFilter().getDescription();
					new Thread()
					{
						public void run()
						{
							doExport(exportFile, fileType);
						}
					}.start();
				}
			}
		);
		
		 // print button
        printButton.addActionListener
        (
                new ActionListener()
                {
                        public void actionPerformed(ActionEvent e)
                        {
                                try
                                {
                                        // Prints the visible table through TablePrint. Cancelling
                                        // is caught separately, and any other failure shows the
                                        // exception text in an error dialog.
                                        ViewPrint printView = new ViewPrint(consoleFrame, title, 12, 0.25, 0.25, 0.25, 0.25);
                                        printView.setPrintObject( new TablePrint(table, title ) );
                                        printView.printJob();
                                }
                                catch (ViewPrint.PrintCanceledException ex)
                                {
                                        System.out.println("Print job canceled.");
                                }
                                catch (Exception ex)
                                {
                                        System.out.println("Print job failed: " + ex);
                                        JOptionPane.showMessageDialog(consoleFrame, ex.toString(), title, JOptionPane.ERROR_MESSAGE);
                                }
                        }
                }
        );
					 
	   // help button
       helpButton.addActionListener
        (
                new ActionListener()
                {
                        // The button and F1 both call helpButtonAction.
                        public void actionPerformed(ActionEvent e)
                        {
							helpButtonAction();
						}
				}
		);

		//cancel button				
		cancelButton.addActionListener
		(
			new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					// Stops the reader and closes the window. This is the same routine the
					// window-close handler uses.
					cancelButtonAction();
				}
			}
		);
		
		// previous button
		previousButton.addActionListener
		(
			new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					// Runs on the event thread. The previous chunk is always present, so there is
					// nothing to wait for.
					previousButtonAction();
				}
			}
		);

		// next button
		nextButton.addActionListener
		(
			new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					// nextButtonAction may sleep until the reader delivers the next chunk, so it
					// runs on a new thread to keep the event thread responsive.
					new Thread()
					{
						public void run()
						{
							nextButtonAction();
						}
					}.start();
				}
			}
		);
					 
		// layout all the buttons
		bottomPanel.add(previousButton);
		// Order from left to right under the right-aligned FlowLayout: Previous, Next, Export,
		// Cancel, Help. Print is set up above but is not added to the panel.
		bottomPanel.add(nextButton);					 
		bottomPanel.add(exportButton);
		bottomPanel.add(cancelButton);
		bottomPanel.add(helpButton);
		statusLabel.setHorizontalAlignment(SwingConstants.CENTER);
	
		// Must come after tableData is set and before the frame is shown, so the first page's
		// range is already displayed.
		setTextForStatusLabel();
		// combine the bottom panel and status message panels
		Container bottomLabelPanel = new JPanel(new BorderLayout());
		bottomLabelPanel.add(bottomPanel, BorderLayout.CENTER);
		bottomLabelPanel.add(statusLabel, BorderLayout.SOUTH);
		
		// semi-legend. 
		JTextArea legendLabel = new MyTextArea();
		// Uses a JPanel's font so the legend matches labels rather than the text area default.
		legendLabel.setFont(new JPanel().getFont());
		if(toolType.equals(TOOL_TYPE_ROLL_UP))
		{
			legendLabel.append(StatusSupportUtil.getString("StatusLogTableDescription") );
		}
		else
		{
			legendLabel.append(StatusSupportUtil.getString("WSScanLogTableDescription") );
		}
		legendLabel.setLineWrap(true);
		legendLabel.setWrapStyleWord(true);
		legendLabel.setEditable(false);
		// Read-only, wrapped, and painted with the panel background, so the text area looks like a
		// label.
		legendLabel.setBackground(UIManager.getColor("Panel.background"));
		
		panel.setBorder(new EmptyBorder(5,5,5,5));
		panel.add(legendLabel,       BorderLayout.NORTH);
		panel.add(scrollPane,        BorderLayout.CENTER);
		panel.add(bottomLabelPanel, BorderLayout.SOUTH);
		
		// Centres the packed frame on screen, falling back to 0 on any axis where the frame is
		// larger. A 1024x768 screen and an 800x600 frame give position (112, 84).
		rollUpFrame.pack();
		Dimension scrSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = rollUpFrame.getSize();
		int xPos = (scrSize.width<frameSize.width)?0:(scrSize.width-frameSize.width)/2;
		int yPos = (scrSize.height<frameSize.height)?0:(scrSize.height-frameSize.height)/2;
		rollUpFrame.setLocation(xPos, yPos);
		
		// enable previous and next buttons
		enableUIItems();
		
		// set focus to export button
		exportButton.requestFocus();
		// Shown last, after enableUIItems has set the Previous and Next states for page 0.
		rollUpFrame.show();	
	}
	
	/**
	 * When no childrens are present in the container
	 *
	 * @return None
	 */
	 
	private void noChildrensPresentDialog()
	{
		// The message depends on tool type: no inventory service objects for roll-up, no
		// workstations otherwise. Both get the accessible dialog when
		// StatusSupportUtil.get508Bundle returns non-null.
		if(toolType.equals(TOOL_TYPE_ROLL_UP))
		{	
			if(StatusSupportUtil.get508Bundle() != null) 
			{
				JOptionPane optionPane = new JOptionPane(
					StatusSupportUtil.getString("NoInvServiceObjectsPresent"), JOptionPane.ERROR_MESSAGE);
				JDialog msgDialog = optionPane.createDialog(consoleFrame, title);

                if(msgDialog != null) 
                {
                    AccessibleContext rContext = msgDialog.getAccessibleContext();
                    if(rContext != null) 
                    {
                        rContext.setAccessibleName (StatusSupportUtil.getString("NoInvServiceObjectsPresent"));
                        rContext.setAccessibleDescription (StatusSupportUtil.getString("NoInvServiceObjectsPresent"));
                    }
                    msgDialog.show();
                }
			}
			else
			{
				JOptionPane.showMessageDialog (consoleFrame, StatusSupportUtil.getString("NoInvServiceObjectsPresent"), title, JOptionPane.ERROR_MESSAGE );
			}
		}
		else
		{
			if(StatusSupportUtil.get508Bundle() != null) 
			{
				JOptionPane optionPane = new JOptionPane(StatusSupportUtil.getString("NoWSObjectsPresent"), 
						JOptionPane.ERROR_MESSAGE);
				JDialog msgDialog = optionPane.createDialog(consoleFrame, title);

                if(msgDialog != null) 
                {
                    AccessibleContext rContext = msgDialog.getAccessibleContext();
                    if(rContext != null) 
                    {
                        rContext.setAccessibleName (StatusSupportUtil.getString("NoWSObjectsPresent"));
                        rContext.setAccessibleDescription (StatusSupportUtil.getString("NoWSObjectsPresent"));
                    }
                    msgDialog.show();
                }
			}
			else
			{
				JOptionPane.showMessageDialog (consoleFrame, StatusSupportUtil.getString("NoWSObjectsPresent") , title, JOptionPane.ERROR_MESSAGE );
			}
		}
	}
	
	/**
	 * When user does not have enough rights to read the status attribute
	 *
	 * @return None
	 */
	 
	private void noRightsToReadDialog()
	{
			// Shows the no-rights message in the same way as the other error dialogs: accessible
			// dialog when a bundle is present, plain dialog otherwise.
			if(StatusSupportUtil.get508Bundle() != null) 
			{
				JOptionPane optionPane = new JOptionPane(
				StatusSupportUtil.getString("NoRightsToViewLogs"), JOptionPane.ERROR_MESSAGE);
                JDialog msgDialog = optionPane.createDialog(consoleFrame, title);

                if(msgDialog != null) 
                {
                    AccessibleContext rContext = msgDialog.getAccessibleContext();
                    if(rContext != null) 
                    {
                        rContext.setAccessibleName (StatusSupportUtil.getString("NoRightsToViewLogs"));
                        rContext.setAccessibleDescription (StatusSupportUtil.getString("NoRightsToViewLogs"));
                    }
                    msgDialog.show();
                }
			}
			else
			{
				JOptionPane.showMessageDialog (consoleFrame, StatusSupportUtil.getString("NoRightsToViewLogs") , title, JOptionPane.ERROR_MESSAGE );
			}
	}
	
	/**
	 * Resizes the table columns to fill the given width
	 *
	 * @param maxWidth maxWidth of the table to be resized to
	 */
	 final void resizeTable(int maxWidth) 
	 {
		 // for each column leave a equal increment for each colomn
        int columnCount = table.getModel().getColumnCount();
        // Total of all columns' current minimum widths. Extra width is handed out only when the
        // view is wider than this total.
        int minWidth = 0;

        TableColumn[] tableColumn = new TableColumn[columnCount];

        for(int a = 0; a < columnCount; a++) 
        {
            tableColumn[a] = table.getColumnModel().getColumn(a);
            minWidth = minWidth + tableColumn[a].getMinWidth();
        }

        int size = 0;
        if(minWidth < maxWidth) 
        {
            // Spare width is split equally and the remainder of the integer division goes unused.
            // With five columns of minimum 15 each (75 total) in a 577-pixel view, each gets 100
            // extra and 2 pixels are left over.
            size = (maxWidth - minWidth) / columnCount;

            for(int a = 0; a < columnCount; a++) 
            {
                // Raising each minimum and calling sizeColumnsToFit forces every column out to at
                // least the new width.
                tableColumn[a].setMinWidth(tableColumn[a].getMinWidth() + size);
                table.sizeColumnsToFit(a);
            }

            table.revalidate();
            table.repaint();

            for(int a = 0; a < columnCount; a++) 
            {
                // The minimums are then dropped to 10, so the user can still drag columns narrower
                // than the width just applied.
                tableColumn[a].setMinWidth(10);
                table.sizeColumnsToFit(a);
            }
        }
    }
	
	/**
	 * Updates the status label with the range of displayed messages
	 *
	 * @return None
	 */
	 private void setTextForStatusLabel()
	 {
		 // Local copy of the current chunk, taken straight from sharedVector so it matches
		 // presentVectorNum even if the tableData field has not yet been updated.
		 Vector tableData = (Vector)(sharedVector.elementAt(presentVectorNum));
		 
		 // Numbering assumes every earlier chunk held MESSAGES_NUMBER rows. Page 2 with 20 rows
		 // shows 101 to 120. An empty chunk gives a last number one below the first.
		 int startMessage = MESSAGES_NUMBER*(presentVectorNum) + 1; 
		 int lastMessage  = startMessage + tableData.size() - 1;

		 Object[] params = new Object[] { new Integer(startMessage), new Integer(lastMessage)};
		 
		 String msg = StatusSupportUtil.getString("DisplayedMessages");
		 statusLabel.setText(MessageFormat.format(msg, params));		 
	 }
	 
	/**
	 * To enable the ui items
	 *
	 * @return None
	 */
	 private void enableUIItems()
	 {
		 
		 // Previous is disabled on page 0, which keeps previousButtonAction from going below index
		 // 0.
		 if(presentVectorNum > 0)
		 {
			 previousButton.setEnabled(true);
		 }
		 else
		 {
			 previousButton.setEnabled(false);
		 }
		 int readCount = sync.getReadCount();
		 boolean isReading = readDataThread.isAlive();
		 // Next stays enabled while the reader is still running, even if the next chunk is not in
		 // yet, or when a later chunk has already been read. On page 0 with 3 chunks read it is
		 // enabled; on page 2 with 3 chunks and the reader finished it is disabled.
		 if(isReading || (readCount > (presentVectorNum+1)) )
		 {
			 nextButton.setEnabled(true);
		 }
		 else
		 {
			 nextButton.setEnabled(false);
		 }
		 
	 }
	
	/**
	 *  previous button clicked action
	 *
	 * @return None
	 */
 	 private void previousButtonAction()
	 {
		 // Relies on the button being disabled at page 0. The earlier chunk is already in
		 // sharedVector, so no waiting is needed.
		 presentVectorNum--;		 
		 tableData = (Vector)(sharedVector.elementAt(presentVectorNum));	
		 myModel.setDataVector(tableData, colNamesVec);     
         table.revalidate();
         table.repaint();
		 
		 enableUIItems();
		 
		 // Re-fits the columns to the viewport after the data swap, then refreshes the message
		 // range.
		 resizeTable(scrollPane.getSize().width);
		 setTextForStatusLabel();
	 }
	 
	/**
	 *  next button clicked action
	 *
	 * @return None
	 */
	 private void nextButtonAction()
	 {
		 // The index advances before the chunk exists. The enableUIItems call right after uses the
		 // new index.
		 presentVectorNum++;
		 
	     enableUIItems();
		 
		 // wait till the requested chunk is read
		 while((sync.getReadCount() < (presentVectorNum+1)) && (readDataThread.isAlive() == true))
		 {
			 // Polls every second until the read count covers the new index or the reader thread
			 // ends.
			 try
             {
                      Thread.sleep(1000);
              }
              catch(Exception ex){}
	     }
			 
		 // if there are elements, repaint UI
		 if(sync.getReadCount() > presentVectorNum) 
		 {
			 // Taken only when chunk presentVectorNum was actually read. If the reader ends first,
			 // the table keeps its previous rows.
			 tableData =  (Vector)(sharedVector.elementAt(presentVectorNum));			
			 myModel.setDataVector(tableData, colNamesVec);     
			 table.revalidate();
			 table.repaint();
			 
			 enableUIItems();

			 resizeTable(scrollPane.getSize().width);
			 setTextForStatusLabel();
		 }
		 
		 // Runs on every path, so the button states reflect whether the reader has ended during
		 // the wait.
		 enableUIItems();
	 }

	/**
	 *  stops reading and closes the frame
     * @return None
     */
    
    final void cancelButtonAction() 
	 {
		 // Stops the background reader before closing, so it does not keep reading after the
		 // window is gone.
		 readStatus.stopReading();
		 rollUpFrame.dispose();
	 }

	/**
	 *  help button clicked action
     * @return None
     */
    
    private void helpButtonAction() 
	{
		 // The help topic is chosen by tool type, matching the two log kinds.
		 if(toolType.equals(TOOL_TYPE_ROLL_UP))
		 {
			 shell.launchHelp ("novellzenworks","roll_up_log", consoleFrame);	
		 }
		 else
		 {
			 shell.launchHelp ("novellzeninven","workstation_log", consoleFrame);	
		 }
		 
	}  
	 
     /**
     * This class implements the listener connected to keyboard
     *
     */
    public class StatusKeyListener extends KeyAdapter
    {
        /**
         * The frame this listener was registered on. keyPressed only calls helpButtonAction and
         * does not use it.
         */
        private JFrame refFrame;

        /**
         * Constructor
         *
         * @return None.
         */

        public StatusKeyListener(JFrame refFrame)
        {
            // The field is assigned twice, and only the second value matters.
            this.refFrame = null;
            this.refFrame = refFrame;
        }

        /**
         * actual which handles the action.
         *
         * @return None.
         */

        public void keyPressed(KeyEvent e)
        {
			// help actions
			if(e.getKeyCode() == KeyEvent.VK_F1) 
			{
				// F1 opens the same help as the Help button.
				helpButtonAction();
			}
		}
	}
    
    /**
     * A text area that is not focus traversable.
     */
    public class MyTextArea extends JTextArea {
        /**
         * Used for the legend above the table.
         */
        public MyTextArea() {
        }

        public MyTextArea(String s) {
                super(s);
        }

        /**
         * Returning false keeps keyboard focus traversal from stopping on the read-only legend.
         */
        public boolean isFocusTraversable() {
                return false;
        }
    }
	}
