/*
 * Shows the progress of a remote wakeup run: a message dialog while workstations are located, then
 * a two-column table of workstation names and per-machine status. The constructor registers this
 * frame as the console thread's listener, and start() then runs that thread, which drives the
 * display through updateStatus and updateMachineStatus. A machine number is passed straight to the
 * table model as a row index. Two flags track cancellation: messageCancelled is set from the
 * dialog's button, and cancelled by cancel() or a finished run.
 */
package com.novell.zenworks.desktop.wakefromsnapin;

import java.awt.BorderLayout;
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
import javax.swing.table.TableCellRenderer;

/**
 * This class is used to graphically represent Remote Wakeup snapin
 * It implements RemoteWakeupConsoleListner interface so that remote wakeup
 * can send status update.
 */

public class RemoteWakeupConsoleGUI extends JFrame implements RemoteWakeupConsoleListner
{
	/**
	 * Thread that finds the workstations and reports back to this frame; cancel() forwards to it.
	 */
	private RemoteWakeupConsoleThread wakeupConsole;

	/**
	 * Display names fetched once in the constructor; initGUI builds one table row per entry, in
	 * this order.
	 */
	private Vector workstations = null;

	/**
	 * Set by cancel() and by the finish code 11; once set, later finish, socket and IO messages
	 * are no longer shown.
	 */
	private boolean cancelled = false;
	/**
	 * Set when the message dialog's button is pressed; checked when the search result arrives, so
	 * a dismissed search leads to cancel() instead of a result.
	 */
	private boolean messageCancelled = false;

	private JTable statusTable;

	private JDialog messageDialog;

	private JButton messageDialogButton;

	private JLabel textLabel;

	private RemoteWakeupTableSorter statusTableModel;

	private JFrame parentFrame;

	private String imagesLocation = "/com/novell/zenworks/desktop/images/";

	/**
	 * constructor
	 *
	 * @param consoleThread 	RemoteWakeupConsoleThread object
	 * @param workstationsFound	boolean
	 *
	 * @throws Exception
	 */
        public RemoteWakeupConsoleGUI(	RemoteWakeupConsoleThread consoleThread,
        								boolean workstationsFound)
            throws Exception
        {
		super(RemoteWakeupConsoleConstants.getString("Key_String_Title"));

		ImageIcon win_icon = getIcon("remote_wake16.gif");
		if(null != win_icon)
		{
			setIconImage(win_icon.getImage());
		}
		// The close button has no default effect; initGUI adds a RemoteWakeupWindowAdapter for
		// window events.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

		wakeupConsole = consoleThread;
		// Registering here, before start(), gives the thread a listener before it reports
		// anything.
		wakeupConsole.setListener(this, workstationsFound);
		workstations = wakeupConsole.getDisplayNames();

		// Position the frame so it is initially visible.
		Dimension screendim = Toolkit.getDefaultToolkit().getScreenSize();
		// Puts the top-left corner at the screen centre; initGUI later recentres the frame using
		// the table size.
		this.setLocation( screendim.width/2, screendim.height/2 );
        }

        public void start()
        {
		// Call only after construction, since the constructor registers the listener this thread
		// reports to.
		wakeupConsole.start();
	}

	public void remoteWakeupException(RemoteWakeupException w)
	{
		JOptionPane.showMessageDialog(
			this,
			RemoteWakeupConsoleConstants.getString("Key_String_Exception_Occurred")
				.concat(w.originalException.toString()),
			RemoteWakeupConsoleConstants.getString("Key_String_Title"),
			JOptionPane.ERROR_MESSAGE);
	}

	public void updateStatus(int status)
	{
		// Codes 101 to 103 come from the constants class, while 11, -4 and -5 are literal codes
		// compared directly.
		switch(status)
		{
		case RemoteWakeupConsoleConstants.CONSOLE_STATUS_LOCATING_WORKSTATIONS:
			displayMessage(	RemoteWakeupConsoleConstants.getString(
							"Key_String_Searching_Workstations"), false);
			break;
		case RemoteWakeupConsoleConstants.CONSOLE_STATUS_NO_WORKSTATION_FOUND:
			// The search dialog is hidden before either outcome; if its button was pressed, the
			// whole console is cancelled instead.
			messageDialog.setVisible(false);
			if(true == messageCancelled)
			{
				cancel();
			}
			else
			{
				JOptionPane.showMessageDialog(
					this,
					RemoteWakeupConsoleConstants.getString("Key_String_No_Workstations_Found"),
					RemoteWakeupConsoleConstants.getString("Key_String_Title"),
					JOptionPane.ERROR_MESSAGE);
				// With nothing to show, the frame is disposed without calling the thread's cancel.
				dispose();
			}
			break;
		case RemoteWakeupConsoleConstants.CONSOLE_STATUS_WORKSTATIONS_FOUND:
			messageDialog.setVisible(false);
			if(true == messageCancelled)
			{
				cancel();
			}
			else
			{
				// launch the status table
				initGUI();
			}
			break;
		case 11: // wakeup finished
			if(false == cancelled)
			{
				displayMessage(
					RemoteWakeupConsoleConstants.getString(
						"Key_String_Remote_Wakeup_Finished"), true);
			}
			// Set even when already true, so a later -4 or -5 after the finish message shows
			// nothing.
			cancelled = true;
			break;
		case -4: // socket exception
			if(false == cancelled)
			{
				displayMessage(	RemoteWakeupConsoleConstants.getString(
							"Key_String_Socket_Exception"), true);
			}
			break;
		case -5: // io exception
			if(false == cancelled)
			{
				displayMessage(	RemoteWakeupConsoleConstants.getString(
							"Key_String_Io_Exception"), true);
			}
			break;
		default:
			System.out.println("No processing for status = " + status);
		}
	}

	public void updateMachineStatus(int machineNumber, int status)
	{
		// Each known code maps to a resource key stored in the row's status column; unknown codes
		// are only logged and leave the row unchanged.
		switch(status)
		{
		case RemoteWakeupConsoleConstants.MACHINE_STATUS_RIGHTS_VERIFIED:
			updateStatus(machineNumber, "Key_String_Rights_verified");
			break;
		case RemoteWakeupConsoleConstants.MACHINE_STATUS_INSUFFICIENT_RIGHTS:
			updateStatus(machineNumber, "Key_String_Insufficient_Rights");
			break;
		case RemoteWakeupConsoleConstants.MACHINE_STATUS_READING_ADDRESS:
			updateStatus(machineNumber, "Key_String_Reading_Address");
			break;
		case RemoteWakeupConsoleConstants.MACHINE_STATUS_INVALID_ADDRESS:
			updateStatus(machineNumber, "Key_String_Invalid_Address");
			break;
		case RemoteWakeupConsoleConstants.MACHINE_STATUS_ADDRESS_FOUND:
			updateStatus(machineNumber, "Key_String_Address_Found");
			break;
		case RemoteWakeupConsoleConstants.MACHINE_STATUS_ADDRESS_NOT_FOUND:
			updateStatus(machineNumber, "Key_String_Address_Not_Found");
			break;
		case 4: // magic packet sent
			updateStatus(machineNumber, "Key_String_Wakeup_Packet_Sent");
			break;
		case 1: // waking up
			updateStatus(machineNumber, "Key_String_Waking_Up");
			break;
		case 5: // awake
			updateStatus(machineNumber, "Key_String_Awake");
			break;
		case -1: // invalid mac address
			updateStatus(machineNumber, "Key_String_Invalid_Mac_Address");
			break;
		case -2: // invalid ip address
			updateStatus(machineNumber, "Key_String_Invalid_IP_Address");
			break;
		case -3: // invalid subnet mask
			updateStatus(machineNumber, "Key_String_Invalid_Subnet_Mask");
			break;
		case 2: // cancelled
			updateStatus(machineNumber, "Key_String_Cancelled");
			break;
		case 3: // no response
			updateStatus(machineNumber, "Key_String_No_Response");
			break;
		case -6: // network error
			updateStatus(machineNumber, "Key_String_Network_Error");
			break; 
		default:
			System.out.println("GUI Not handling status = " + status);
		}
	}

	public boolean cancelled()
	{
		return cancelled;
	}

        public void cancel()
        {
		// The flag is set first, so status callbacks that arrive while the thread stops are not
		// shown as dialogs.
		cancelled = true;
		wakeupConsole.cancel();
            dispose();
        }

	private void updateStatus(int row, String statusKey)
	{
		// Writes the resource key, not text, into column 1; initGUI gives that column its own
		// renderer.
		statusTableModel.setValueAt(statusKey, row, 1);
	}

	private void initGUI()
	{
		int size = workstations.size();
		String[][] data = new String[size][];
		for(int i = 0; i < size; i++)
		{
			data[i] = new String[2];
			data[i][0] = (String)workstations.elementAt(i);
			// Every row starts with the same key, replaced later as machine statuses arrive.
			data[i][1] = new String("Key_String_Initial_Status");
		}

		String[] columnName =
			{
				RemoteWakeupConsoleConstants.getString("Key_String_Workstations"),
				RemoteWakeupConsoleConstants.getString("Key_String_Status")
			};

		final RemoteWakeupStatusRenderer renderer = 
			new RemoteWakeupStatusRenderer();

		statusTableModel = new RemoteWakeupTableSorter (data, columnName);

		// This anonymous subclass sends every cell in column 1 to the shared renderer, and column
		// 0 keeps the default.
		statusTable = new JTable(statusTableModel)
		{
			// over-ride the default renderer
			public TableCellRenderer getCellRenderer(int row, int column)
			{
				if(1 == column)
				{
					return(renderer);
				}
				return(super.getCellRenderer(row, column));
			}
		};

		statusTableModel.addMouseListenerToHeaderInTable(statusTable);

		Dimension dim = new Dimension(	RemoteWakeupConsoleConstants.TABLE_WIDTH,
						RemoteWakeupConsoleConstants.TABLE_HEIGHT);
		statusTable.setPreferredScrollableViewportSize(dim);

		// the columns can't be swaped. don't allow that
		statusTable.getTableHeader().setReorderingAllowed(false);

		JScrollPane scrollPane = new JScrollPane(statusTable);
		getContentPane().add(scrollPane, BorderLayout.CENTER);

		addWindowListener(new RemoteWakeupWindowAdapter(this));
		// Position the frame so it is initially visible.
		Dimension screendim = Toolkit.getDefaultToolkit().getScreenSize();
		int x = 0, y = 0;
		// Centres the frame on the table's preferred size, and a coordinate stays 0 if the screen
		// is smaller. Example: a 1024x768 screen with 500x150 gives x = 262 and y = 309.
		if(screendim.width>=dim.width)
		{
			x = (screendim.width-dim.width)/2;
		}
		if(screendim.height>=dim.height)
		{
			y = (screendim.height-dim.height)/2;
		}
		this.setLocation(x, y);

		statusTable.setRowHeight(20);

		pack();

		setVisible(true);

	}

	private ImageIcon getIcon(String iconFile)
	{
		String name = imagesLocation + iconFile;
		// Resolved against the class path; a missing image is logged and gives null, which callers
		// check.
		URL url = getClass().getResource(name);
		if(null != url)
		{
			return(new ImageIcon(url));
		}
		else
		{
			System.out.println("Error loading images for wakeonlan!!!" +
								name);
		}
		return null;
	}

        private void displayMessage(String message, boolean buttonClose)
        {
		// A single dialog is created lazily and reused; later calls only change its text, button
		// label, size and position.
		if(null == messageDialog)
		{
			messageDialog = new JDialog (this, RemoteWakeupConsoleConstants.getString("Key_String_Title"));
			messageDialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			textLabel = new JLabel();
			ImageIcon icon = getIcon("remote_wake32.gif");
			if(null != icon)
			{
				textLabel.setIcon(icon);
			}
			messageDialog.getContentPane().add(textLabel, BorderLayout.CENTER);

			messageDialogButton = new JButton(RemoteWakeupConsoleConstants.getString("Key_String_Button_Cancel"));
			messageDialogButton.addActionListener(	
			new ActionListener()
			{
				// Only hides the dialog and records the choice; the console is cancelled when the
				// next search result arrives.
				public void actionPerformed(ActionEvent e)
				{
					messageCancelled = true;
					messageDialog.setVisible(false);
				}
			});	
			JPanel controlPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
			controlPanel.add(messageDialogButton);
			messageDialog.getContentPane().add(controlPanel, BorderLayout.SOUTH);

		}

		// Final messages (finish, socket and IO errors) relabel the button Close, while the search
		// uses Cancel; the same listener runs either way.
		if(buttonClose)
		{
			messageDialogButton.setText(
				RemoteWakeupConsoleConstants.getString(
					"Key_String_Button_Close"));
		}
		else
		{
			messageDialogButton.setText(
				RemoteWakeupConsoleConstants.getString(
					"Key_String_Button_Cancel"));
		}

		textLabel.setText(message);
		// determine the size of the dialog
		Dimension size = textLabel.getPreferredSize();

		// Pads the label's preferred size by 100 pixels each way, so a 200x32 label gives a
		// 300x132 dialog.
		messageDialog.setSize(	size.width + RemoteWakeupConsoleConstants.MESSAGE_DIALOG_WIDTH,
					size.height + RemoteWakeupConsoleConstants.MESSAGE_DIALOG_HEIGHT);

		Dimension screendim = Toolkit.getDefaultToolkit().getScreenSize();
		int x = 0, y = 0;
		size = messageDialog.getSize();
		if(screendim.width>=size.width)
		{
			x = (screendim.width-size.width)/2;
		}
		if(screendim.height>=size.height)
		{
			y = (screendim.height-size.height)/2;
		}
		messageDialog.setLocation(x, y);
		messageDialog.show();

		// Focus goes to the button after the dialog is shown, so it can be activated from the
		// keyboard.
		messageDialogButton.requestFocus();

        }
}
