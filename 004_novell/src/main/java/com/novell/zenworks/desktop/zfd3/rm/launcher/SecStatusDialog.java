/*
 * Shows a small progress frame while a remote-management request is checked, then opens the tool
 * that request asks for. The constructor builds and shows the frame, and start runs run() once on
 * a worker thread. For code 101, run checks remote-wakeup rights and reads IP, MAC and subnet
 * lists. For any other code, it registers itself as a listener, authenticates, and reads
 * addresses, OS type, admin name, protocol and agent version into fields. The launch methods read
 * those fields afterwards. The cancel button and the close box call cancelAuthentication and set
 * isCancelPressed, which run checks to suppress the error popup and skip launching.
 */
package com.novell.zenworks.desktop.zfd3.rm.launcher;

import com.novell.zenworks.desktop.communication.Communication;
import com.novell.zenworks.desktop.communication.CommunicationException;
import com.novell.zenworks.desktop.dtsecurity.DTSecurity;
import com.novell.zenworks.desktop.dtsecurity.DTSecurityEvent;
import com.novell.zenworks.desktop.dtsecurity.DTSecurityException;
import com.novell.zenworks.desktop.dtsecurity.DTSecurityListener;
import com.novell.zenworks.desktop.wakefromsnapin.WUOLConsoleThread;
import com.novell.zenworks.desktop.wakefromsnapin.WUOLMachine;
import com.novell.zenworks.desktop.zfd3.diagnostics.ui.DiagnosticsUI;
import com.novell.zenworks.desktop.zfd3.ftp.FileTransferClient;
import com.novell.zenworks.desktop.zfd3.remoteexecute.RemoteExecPanel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/* 
* This class shows the progress of the authentication for a remote management
* operation and, once authenticated, launches the requested tool:
* Remote Execute
* File Transfer
* Workstation Diagnostics
* Remote Wakeup
*/
class SecStatusDialog extends JFrame implements Runnable, ActionListener, DTSecurityListener
{
	DTSecurity sec;
	Thread dlgThread;
	/**
	 * The address arrays stay null until run fills them. The launch methods read element 0, so
	 * they need non-empty arrays.
	 */
	String[] ipAddress;
	String[] ipxAddress;
	String[] macAddress;
	String[] subnetMask;
	int ostype;
	JFrame parentFrame = null;	
	String adminName;
	JLabel msgLabel;
	int protocol;
	/**
	 * Holds the agent version narrowed to a byte in run, then passed on to the communication
	 * object for remote execute.
	 */
	byte agentVersion;
	/**
	 * Written on the event thread by the cancel handlers and read on the worker thread in run.
	 * Being volatile makes the write visible across the two threads.
	 */
	volatile boolean isCancelPressed;
	
	public SecStatusDialog(ImageIcon icon, String title, String msg, DTSecurity sec, JFrame parentFrame)
	{
		int x = 0;
		int y = 0;
		int w = 400;
		int h = 130;
		int border = 0;
		this.setTitle(title);
		this.setIconImage(icon.getImage());	
		setResizable(false);
		this.sec = sec;
		this.parentFrame = parentFrame;
		
		JButton cancelbutton = new JButton(DTOperationConstants.getString("Cancel_Button_Label"));
		cancelbutton.setMnemonic('C');
		this.setFont(new Font("Arial", Font.BOLD, 12));		
		
		String mesg = null;
		
		if(msg == null)
			mesg = new String("");
		else
			mesg = msg;
		
		msgLabel = new JLabel(mesg);
		// Measures with the frame's bold Arial 12 font set just above, not with the label's own
		// font.
		FontMetrics fm = msgLabel.getFontMetrics(this.getFont());

		// Find the proper width of the dialog
		int heightMSG = fm.getHeight() + 5;
		// The measured width starts at 80 pixels and grows to the message's pixel width. The frame
		// is 400 wide unless the message is wider; for example, a 520-pixel message gives a
		// 520x130 frame, and a 300-pixel one gives 400x130.
		int widthMSG = 80;
		
		if(fm.stringWidth(mesg) > widthMSG)
			widthMSG = fm.stringWidth(mesg);
		
		JPanel centerPanel = new JPanel();
	    centerPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
	    centerPanel.add(msgLabel);
		this.getContentPane().setLayout(new BorderLayout());
		this.getContentPane().add(BorderLayout.CENTER, centerPanel);

		final JPanel northPanel = new JPanel();
		northPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
		northPanel.add(cancelbutton);
		this.getContentPane().add(BorderLayout.NORTH, new JLabel(" "));
		this.getContentPane().add(BorderLayout.SOUTH, northPanel);
	    
	    cancelbutton.addActionListener(this);

	    // Center the dialog
	    
		if(widthMSG > 400)
			this.setSize(widthMSG,h);
		else		
			this.setSize(w,h);
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		x = (d.width - this.getWidth())/2;
		y = (d.height - h)/2;
		this.setLocation(x,y);
		this.setVisible(true);
		this.toFront();
		
		this.addWindowListener(new WindowHandler(this));
	}
	/**
	 * The null check makes sure repeated start calls create only one worker thread.
	 */
	public void start()
	{
		if (dlgThread == null)
		{
			dlgThread = new Thread(this);
			dlgThread.start();
		}
	}
	
/*
 * This Method checks the operation, authenticates it and
 * launches the tool for the requested operation
 */
	public void run()
	{
		boolean success = false;
		try
		{
			System.out.println("  tree  "+sec.treeName +"  "+sec.workstationDN);
			// The wakeup path neither registers a listener nor authenticates, so the label never
			// changes during it.
			if(sec.operation == 101)
			{
				System.out.println("Sesstatus dialog received RW OK OK");
				sec.hasRightsForRemoteWakeup();
				ipAddress = sec.getIPAddressForWUOL();
				
				macAddress = sec.getMacAddress();
				subnetMask = sec.getSubnetMask();
				System.out.println("Read addresses IP.MAC and subnet");
				success = true;
			} else {
				// Registers as a listener before authenticate, so state changes during
				// authentication reach updateStatus and show in the label.
				sec.addDTSecurityListener(this);
				// If any call in this block throws DTSecurityException, the remaining reads are
				// skipped and success stays false.
				sec.authenticate();
				ipAddress = sec.getIPAddress();
				ipxAddress = sec.getIPXAddress();
				ostype = sec.getOSType();
				adminName = sec.getAdminName();
				protocol = sec.getUserAgentProtocolType();
				agentVersion = (byte)sec.getAgentVersion();
				success = true;
			}
			// Hides the progress frame before any tool opens. The frame is disposed at the end of
			// run.
			setVisible(false);
		}
		catch(DTSecurityException e)
		{
			System.out.println("#######  isCancelPressed ####### "+isCancelPressed);
			// When the user has cancelled, the resulting exception is swallowed without a popup.
			if( ! isCancelPressed)
				JOptionPane.showMessageDialog(this, e.getMessage(), DTOperationConstants.getString("Key_String_Error"), JOptionPane.ERROR_MESSAGE);
			
			success = false;
		}
		
		System.out.println("Before calling setvisible(false)");
		
		// Authentication can finish after Cancel was pressed, so both conditions are needed before
		// a tool opens.
		if(success && !isCancelPressed)
		{
			// display the appropriate dialog/applet based on operation
			switch (sec.operation)
			{
				case 4:
					launchFTP();
					break;
				case 32:
					launchWorkStnDiagnostics();
					break;
				case 8:
					launchRemoteExec();
					break;
				case 101:
					System.out.println("calling launchRemoteWakeup");
					launchRemoteWakeup();
					break;
				// Codes without a case here, including 16, open nothing after authentication.
				default:
					break;
			}
			
		}
		// Reached on every path through run, whether a tool opened, an error was shown, or the
		// user cancelled.
		this.dispose();
	}

/*
 * This method will be called if the requested operation is workstation Diagnostics
 */
	public void launchWorkStnDiagnostics()
	{
		System.out.println("launching diagnostics for OSType" +ostype);
		// A null array or a loopback first address means there is no usable TCP address, so an
		// error is shown instead of the UI.
		if (ipAddress == null || ipAddress[0].equals("127.0.0.1"))
		{
			JOptionPane.showMessageDialog(parentFrame, DTOperationConstants.getString("Key_String_NOTCP_DIAG"), DTOperationConstants.getString("Key_String_Error"), JOptionPane.ERROR_MESSAGE);
		}
		else
		{
			DiagnosticsUI uiObj = null;
			// Both branches build the same UI. A non-zero protocol also sets the first IPX
			// address, which requires ipxAddress to be non-null.
			if (protocol == 0)
			{
				uiObj = new DiagnosticsUI(ipAddress[0], ostype, adminName, sec.treeName, sec.workstationDN, protocol);
			}
			else
			{
				uiObj = new DiagnosticsUI(ipAddress[0], ostype, adminName, sec.treeName, sec.workstationDN, protocol);
				uiObj.setIPXAddress(ipxAddress[0]);
			}
			uiObj.setTitle(DTOperationConstants.getString("WorkStnDiagnostics") + "[" + sec.workstationDN + "]");
			uiObj.createUIComponents();
			// After createUIComponents, an abnormal closure flag on uiObj.dlg means the UI is
			// disposed instead of shown.
			if(uiObj.dlg.isAbnormalClosure == false)
			{
				uiObj.setVisible(true);
				uiObj.toFront();
			}
			else
			{
				uiObj.dispose();
			}
		}
	}
	
	public void launchFTP()
	{
		System.out.println("launching ftp");
		// Uses the same null-or-loopback check as diagnostics before opening the file transfer
		// client.
		if (ipAddress == null || ipAddress[0].equals("127.0.0.1"))
		{
			JOptionPane.showMessageDialog(parentFrame, DTOperationConstants.getString("Key_String_NOTCP_FTP"), DTOperationConstants.getString("Key_String_Error"), JOptionPane.ERROR_MESSAGE);
		}
		else
		{
			new FileTransferClient(ipAddress[0], sec.workstationDN, adminName);
		}
	}

	/* This Method will be called if the requested operation is remote execute.
	 * Launches the remote execute UI.
	 */
	public void launchRemoteExec()
	{
		Communication commObj = null;
	    System.out.println("launching remote execute");
		try
		{			
			// Protocol 0 connects through the first IP address; any other value connects through
			// the first IPX address.
			if (protocol == 0) 
			{
				commObj = Communication.getCommunicationObject(ipAddress[0],protocol);
			}
			else
			{
				commObj = Communication.getCommunicationObject(ipxAddress[0],protocol);
			}
			// Initializes the connection before setting the console DN and agent version, and only
			// then hands it to the panel.
			commObj.initializeCommunication();
			commObj.setConsoleDN(sec.workstationDN);
			commObj.setAgentVersion(agentVersion);
	     	RemoteExecPanel reObj = new RemoteExecPanel(sec.workstationDN, commObj);
	     	reObj.setVisible(true);
	     	reObj.toFront();
		} catch (CommunicationException e)
		{
			// If the connection fails, only an error dialog is shown and no panel is created.
			JOptionPane.showMessageDialog(this, e.getMessage(), DTOperationConstants.getString("Key_String_Error"), JOptionPane.ERROR_MESSAGE);
		} 
	}
	
	/*
	 * This Method will be called if the requested operation is WOL/RW
	 */
	public void launchRemoteWakeup()
	{
		// Builds a one-entry machine list, matching the count of 1 passed to WUOLConsoleThread.
		WUOLMachine[] list = new WUOLMachine[1];
		System.out.println("Inside Lauch RemoteWakeup");
		list[0] = new WUOLMachine();
		list[0].ipAddresses=ipAddress;
		list[0].macAddresses=macAddress;
		list[0].subnetMasks= subnetMask;
		list[0].wsDN=sec.workstationDN;
		
		System.out.println("IP Address read was...");
		// These logging loops need all three arrays to be non-null and skip null entries.
		for(int i=0; i<ipAddress.length;i++) {
			if( ipAddress[i] != null)
				System.out.println(ipAddress[i]);
		}
		System.out.println("mac Address read was...");
		for(int i=0; i<macAddress.length;i++) {
			if( macAddress[i] != null)
				System.out.println(macAddress[i]);
		}
		System.out.println("subnet Address read was...");
		for(int i=0; i<subnetMask.length;i++) {
			if( subnetMask[i] != null)
				System.out.println(subnetMask[i]);
		}
		// Only the IP and subnet list lengths are compared. If they differ, an error is shown and
		// no wakeup starts; the MAC list length is not checked.
		if (subnetMask.length != ipAddress.length ) {
			JOptionPane.showMessageDialog(this, DTOperationConstants.getString("Key_String_Invalid_IP_Subnet"), DTOperationConstants.getString("Key_String_Error"), JOptionPane.ERROR_MESSAGE);
		} else {
			WUOLConsoleThread puiTest = 
				new WUOLConsoleThread(1,list);
			puiTest.setVisible(true);
			puiTest.toFront();
			// The console frame is shown first, then its run method executes on a new thread.
			Thread pThread = new Thread(puiTest);
			pThread.start();
		}
	}
	
	/**
	 * isCancelPressed is set only if cancelAuthentication does not throw, but the frame is hidden
	 * and disposed either way. The worker thread in run keeps going and checks the flag.
	 */
	public void actionPerformed(ActionEvent ae)
	{
		try
		{
			sec.cancelAuthentication();
			isCancelPressed = true;
		}
		catch(DTSecurityException ex){}
		setVisible(false);
		System.out.println("When cancel is pressed....isCancelPressed  "+isCancelPressed);
		dispose();
	}
	
	/**
	 * Called through the DTSecurityListener registration made in run. A null state string leaves
	 * the label unchanged.
	 */
	public void updateStatus(DTSecurityEvent e)
	{
		String message = e.getStateString();
		System.out.println("The Status message ::"+message);
		if( message != null)
		{
			System.out.println("The Stattus message ::"+message);
			msgLabel.setText(message);
			repaint();
		}
	}
	
	/**
	 * Makes the close box behave like the Cancel button: it cancels authentication, sets the flag
	 * if that succeeds, and disposes the dialog.
	 */
	static class WindowHandler extends WindowAdapter
	{
		private final SecStatusDialog dialog;

		WindowHandler(SecStatusDialog dialog)
		{
			this.dialog = dialog;
		}
		public void windowClosing(WindowEvent event)
		{
			try
			{
				dialog.sec.cancelAuthentication();
				dialog.isCancelPressed = true;
			}
			catch(DTSecurityException ex){}
			dialog.dispose();	
		}
	}
}
