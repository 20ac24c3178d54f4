/*
 * Builds the Remote Wakeup window and shows the progress that a RemoteWakeupConsoleThread reports
 * through the listener callbacks. The constructor registers the frame with the console and reads
 * the workstation names, and start() launches the console. Console-wide codes arrive in
 * updateStatus(int), which drives a reusable message dialog and builds the status table only once
 * workstations are found. Per-machine codes arrive in updateMachineStatus, which stores a resource
 * key in column 1 of the sorted table. The cancelled and messageCancelled flags decide whether
 * later messages are shown and whether the search is stopped.
 */
package com.novell.zenworks.desktop.wakefromsnapin;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.WindowConstants;
import javax.swing.table.TableCellRenderer;

/**
 * This is the UI for the Remote Wakeup Console Utility
 */
public class RemoteWakeupConsoleGUI extends JFrame implements RemoteWakeupConsoleListner
{	
	private RemoteWakeupConsoleThread wakeupConsole;
	/**
	 * Workstation display names taken from the console at construction; their order gives the
	 * initial table rows.
	 */
	private Vector workstations;
		
	/**
	 * Set by cancel() and after the finish status; once true, the socket, IO and finish messages
	 * are no longer shown.
	 */
	private boolean cancelled = false;
	/**
	 * Set only by the message dialog button; it is checked when the search result arrives, to
	 * decide between stopping and showing results.
	 */
	private boolean messageCancelled = false;
	
	private JTable statusTable;
	private JDialog messageDialog;
	private JButton messageDialogButton;
	private JLabel textLabel;

	private RemoteWakeupTableSorter statusTableModel;
	private JFrame parentFrame;

	/**
	 * Absolute classpath prefix, so getClass().getResource resolves icon names from the classpath
	 * root and not from this class's package.
	 */
	private String imagesLocation = new String("/com/novell/zenworks/desktop/images/");
		
	/**
	 * Registers this frame as the console's listener before reading the display names. The frame
	 * itself is not made visible here; that happens in initGUI once workstations are found.
	 */
	public RemoteWakeupConsoleGUI(RemoteWakeupConsoleThread console,boolean wakeMethod) throws Exception
	{
		super(RemoteWakeupConsoleConstants.getString("Key_String_Title"));
		ImageIcon image=getIcon("remote_wake16.gif");
		if(image!=null)
		{	
		 	setIconImage(image.getImage());
		}
		// Closing is left to the RemoteWakeupWindowAdapter added in initGUI, so the window is not
		// disposed behind the console's back.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);			
		
		wakeupConsole = console;
		wakeupConsole.setListener(this,wakeMethod);
		
		workstations = wakeupConsole.getDisplayNames();	

       	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();      	
       	// Puts the frame's top-left corner at the screen centre; initGUI moves it again before the
       	// frame is shown.
       	setLocation((screenSize.width / 2), (screenSize.height / 2));
	}
	
	/**
	* Called when cancel button is pressed from one of the table listners.
	*/
	public void cancel()
	{
		// Marked before stopping the console, so any status that arrives during shutdown is not
		// shown as a message.
		cancelled = true;
		
		// Close the search of workstations
		wakeupConsole.cancel();
		
		// Dispose the frame, as window close events are handled manually.
		dispose();
	}
	
	public boolean cancelled()
	{
		return cancelled;
	}
	
	/**
	 * Shows a text message in one shared dialog whose button reads Cancel while work is in
	 * progress, or Close when addCloseButton is true. Either way, pressing the button sets
	 * messageCancelled.
	 */
	private void displayMessage(String message,boolean addCloseButton)
	{
	    // The dialog, label and button are created once and then reused; later calls only change
	    // the text, the size and the position.
	    if(messageDialog == null)
		{
			messageDialog = new JDialog(this,RemoteWakeupConsoleConstants.getString("Key_String_Title"));
			
			messageDialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);            
			
			textLabel = new JLabel();
			ImageIcon image=getIcon("remote_wake32.gif");
			if(image!=null)
			{	
		 		textLabel.setIcon(image);
			}
			messageDialog.getContentPane().add(textLabel, BorderLayout.CENTER);
	
			messageDialogButton = new JButton(RemoteWakeupConsoleConstants.getString("Key_String_Button_Cancel"));
			
			// Hides the dialog instead of disposing it, so the same dialog can be shown again for
			// later messages.
			messageDialogButton.addActionListener(new ActionListener() 
				{
					public void actionPerformed(ActionEvent e) 
					{							
						messageCancelled = true;						
						messageDialog.setVisible(false);	
					}				
				});

			Container buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
			buttonPanel.add(messageDialogButton);
			
			messageDialog.getContentPane().add(buttonPanel, BorderLayout.SOUTH);
		}
		
		if(addCloseButton)
			messageDialogButton.setText(RemoteWakeupConsoleConstants.getString("Key_String_Button_Close"));
		else
			messageDialogButton.setText(RemoteWakeupConsoleConstants.getString("Key_String_Button_Cancel"));
		
		textLabel.setText(message);

		// The dialog is sized to the label plus a fixed margin: a 250x40 label gives a 350x140
		// dialog.
		Dimension messageDim = textLabel.getPreferredSize();
		messageDialog.setSize(messageDim.width + RemoteWakeupConsoleConstants.MESSAGE_DIALOG_WIDTH, 
			 			messageDim.height + RemoteWakeupConsoleConstants.MESSAGE_DIALOG_HEIGHT);
	
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension dialogSize = messageDialog.getSize();

		// Centres the dialog, or pins it to 0 when it is wider or taller than the screen: a
		// 1024-wide screen and a 350-wide dialog give x = 337.
		int x = (screenSize.width < dialogSize.width) ? 0 : (screenSize.width - dialogSize.width) / 2;
		int y = (screenSize.height < dialogSize.height) ? 0 : (screenSize.height - dialogSize.height) / 2;
		messageDialog.setLocation(x,y);
		
		messageDialog.show();	
		
		// The dialog button will have default focus
		messageDialogButton.requestFocus();
	}
	
	/**
	 * Get an ImageIcon, or null if the path was invalid.
	 */
	private ImageIcon getIcon(String name)
	{
		String resPath = imagesLocation + name;

		URL imgURL = getClass().getResource(resPath);

		if (imgURL != null)
		{
			return new ImageIcon(imgURL);
		}
		else
		{
			System.out.println("Error loading images for wakeonlan!!!" + resPath);
			
			return null;
		}
	}
	/**
	 * Fills a two-column table of workstation name and status and wraps it in a sorter. It uses
	 * the custom renderer for the status column, then sizes, centres and shows the frame.
	 */
	private void initGUI()
	{
		int row = workstations.size(); 

		// Fill in the workstation names in the table 
		String[][] rowData = new String[row][];

		for (int i = 0; i < row; i++)
		{				
			rowData[i] = new String[2];
			rowData[i][0] = (String)workstations.elementAt(i);

			// The cell holds the resource key itself, not its text, just as the keys later written
			// by updateStatus do.
			rowData[i][1] = new String("Key_String_Initial_Status");
		}		
		
		String[] columnNames = new String[]{RemoteWakeupConsoleConstants.getString("Key_String_Workstations"), 
										RemoteWakeupConsoleConstants.getString("Key_String_Status")};

		// Declared final so the anonymous JTable subclass can return this single renderer for
		// every status cell.
		final RemoteWakeupStatusRenderer RWStatusRenderer = 
								new RemoteWakeupStatusRenderer();
		
        statusTableModel = new RemoteWakeupTableSorter(rowData, columnNames);
		statusTable = new JTable(statusTableModel) 
					{
					   public TableCellRenderer getCellRenderer(int row, int column) 
					   {
						 // Column 1 is the status column; the name column keeps JTable's default
						 // renderer.
						 if(column == 1)
							return RWStatusRenderer;
						 else							
						 	return super.getCellRenderer(row,column);
					   }
	    			};	
				
		// Let the sorter react to clicks on the table header
		statusTableModel.addMouseListenerToHeaderInTable(statusTable);
			
		// The viewport size is fixed at 500x150, and the same size is used to centre the frame
		// before pack() sets its real size.
		Dimension tableDim = new Dimension(RemoteWakeupConsoleConstants.TABLE_WIDTH, 
			 							RemoteWakeupConsoleConstants.TABLE_HEIGHT);
		
		// Fix the preferred size of the table
		statusTable.setPreferredScrollableViewportSize(tableDim);

		statusTable.getTableHeader().setReorderingAllowed(false);
	
		JScrollPane scrollPane = new JScrollPane(statusTable);
		getContentPane().add( scrollPane, "Center" );
		
		// Handle the window closing event by ourselves
		addWindowListener(new RemoteWakeupWindowAdapter(this));		
		

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

		
		// Centring uses the table size rather than the packed frame, so for a 1280x1024 screen x =
		// 390 and y = 437.
		int x = (screenSize.width < tableDim.width) ? 0 : (screenSize.width - tableDim.width) / 2;
		int y = (screenSize.height < tableDim.height) ? 0 : (screenSize.height - tableDim.height) / 2;
		setLocation(x,y);
		
		
		// Set row height
		statusTable.setRowHeight(20);
		pack();
		setVisible(true);
	}

	 /**
	  * Shows the localized prefix followed by the toString of the exception wrapped inside the
	  * RemoteWakeupException.
	  */
	 public void remoteWakeupException(RemoteWakeupException e)
	 {
		 JOptionPane.showMessageDialog(this,
				 			RemoteWakeupConsoleConstants.getString("Key_String_Exception_Occurred")
				 			.concat(e.originalException.toString()),
							RemoteWakeupConsoleConstants.getString("Key_String_Title"),JOptionPane.ERROR_MESSAGE);
	 }
	 
	 public void start()
	 {
	 	wakeupConsole.start();
	 }
	 
	 /**
	  * Maps a numeric machine status to a resource key. The small codes are literal numbers, while
	  * 104 to 109 use the named constants; the status renderer then displays the key.
	  */
	 public void updateMachineStatus(int machineNumber, int machineStatus)
	 {							
		switch(machineStatus)
		{
			case 1:
								updateStatus(machineNumber, 
								"Key_String_Waking_Up");
								break;
									
			case 4:
									updateStatus(machineNumber, 
									"Key_String_Wakeup_Packet_Sent");
									break;
									
			case 2:
									updateStatus(machineNumber, 
									"Key_String_Cancelled");
									break;
									
			case -1:
									updateStatus(machineNumber, 
									"Key_String_Invalid_Mac_Address");
									break;
									
			case -2:
									updateStatus(machineNumber, 
									"Key_String_Invalid_IP_Address");
									break;
									
			case -3:
									updateStatus(machineNumber, 
									"Key_String_Invalid_Subnet_Mask");
									break;
									
			case -6:
									updateStatus(machineNumber, 
									"Key_String_Network_Error");
									break;
									
			case 3:
									updateStatus(machineNumber, 
									"Key_String_No_Response");
									break;
			case 5:
									updateStatus(machineNumber, 
									"Key_String_Awake");
									break;
									
			case RemoteWakeupConsoleConstants.MACHINE_STATUS_RIGHTS_VERIFIED:
									updateStatus(machineNumber, 
									"Key_String_Rights_verified");
									break;
									
			case RemoteWakeupConsoleConstants.MACHINE_STATUS_INSUFFICIENT_RIGHTS:
									updateStatus(machineNumber, 
									"Key_String_Insufficient_Rights");
									break;
									
			case RemoteWakeupConsoleConstants.MACHINE_STATUS_READING_ADDRESS:
									updateStatus(machineNumber, 
									"Key_String_Reading_Address");
									break;
									
			case RemoteWakeupConsoleConstants.MACHINE_STATUS_ADDRESS_FOUND:
									updateStatus(machineNumber, 
									"Key_String_Address_Found");
									break;
									
			case RemoteWakeupConsoleConstants.MACHINE_STATUS_ADDRESS_NOT_FOUND:
									updateStatus(machineNumber, 
									"Key_String_Address_Not_Found");
									break;
									
			case RemoteWakeupConsoleConstants.MACHINE_STATUS_INVALID_ADDRESS:
									updateStatus(machineNumber, 
									"Key_String_Invalid_Address");
									break;
								
														
			// Codes without a mapping leave the row unchanged and are only logged.
			default:
				System.out.println("GUI Not handling status = " + machineStatus);
		}
	 }

	 /**
	  * Updates the status for the specified machine and displays it in the 
	  * UI
	  * @param machineNumber The machines number
	  * @param keyValue The Status Key
	  */
	 private void updateStatus(int machineNumber,
								String keyValue)
	 {
	 	// Always writes column 1, the status column, of the row given by machineNumber in the
	 	// sorter model.
	 	statusTableModel.setValueAt(keyValue,machineNumber, 
														1);
	 }

	 /**
	  * Handles console-wide progress codes. The locating message is shown first, and the found or
	  * not-found result then hides that dialog.
	  */
	 public void updateStatus(int progressStatus)
	 {
		switch(progressStatus)
		{
			case RemoteWakeupConsoleConstants.CONSOLE_STATUS_LOCATING_WORKSTATIONS:								
								// Search for workstations which can be displayed
								displayMessage(RemoteWakeupConsoleConstants.getString("Key_String_Searching_Workstations"),
												false);
								break;
								
			case RemoteWakeupConsoleConstants.CONSOLE_STATUS_NO_WORKSTATION_FOUND:
								// The dialog is only created by displayMessage, so this code
								// relies on the locating status being reported before any search
								// result.
								messageDialog.setVisible(false);

								// If the search is cancelled when no workstations are found
								if (messageCancelled)
								{	
									// Stop the search
									cancel();
								}
								// No workstations are found, so there is no point having a table
								else
								{
									// After the error is shown the frame is disposed without
									// calling the console's cancel, because the search has already
									// ended.
									JOptionPane.showMessageDialog(this,
													RemoteWakeupConsoleConstants.getString("Key_String_No_Workstations_Found"),
													RemoteWakeupConsoleConstants.getString("Key_String_Title"),
													JOptionPane.ERROR_MESSAGE);

									dispose();
								}

								break;
								
			// The user may have pressed Cancel while the search ran; in that case the console is
			// stopped and no table is built.
			case RemoteWakeupConsoleConstants.CONSOLE_STATUS_WORKSTATIONS_FOUND:
								messageDialog.setVisible(false);
								
								// If the search is cancelled after finding workstations
								if (messageCancelled)
								{									
									// Stop the search
									cancel();
								}
								// Create the layout of the UI
								else 
								{
									initGUI();
								}
								
								break;
								
			// Socket exception occurred
			case -4:								
								// The socket-error message is skipped after a cancel, so a
								// shutdown error is not reported to a user who has already
								// cancelled.
								if(!cancelled)
								{							
									displayMessage(RemoteWakeupConsoleConstants.
													getString("Key_String_Socket_Exception"),
													true);
								}
								break;
								
			// IO exception occurred
			case -5:
								if(!cancelled)
								{							
									displayMessage(RemoteWakeupConsoleConstants.
													getString("Key_String_Io_Exception"),
													true);
								}
					
								break;	
								
			// Wakeup work finished
			case 11:
								// The finish message appears only if the run was not cancelled.
								// Setting cancelled afterwards means any later error code will not
								// open the dialog again.
								if(!cancelled)
								{
									displayMessage(RemoteWakeupConsoleConstants.
													getString("Key_String_Remote_Wakeup_Finished"),
													true);
								}
								
								cancelled = true;
								
								break;	
								
			default:
				System.out.println("No processing for status = " + progressStatus);	
								
		}							
	 }
}
