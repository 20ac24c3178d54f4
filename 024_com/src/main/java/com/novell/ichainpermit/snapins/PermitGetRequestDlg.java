/*
 * Shows a modal dialog with three message lines and Yes, No and Help buttons. Yes opens an
 * FTPServerRefreshDlg seeded with the proxy address. When its launch returns 1, doFtpTransfer logs
 * in over FTP to the address and password entered there and uploads a one-line
 * getactivationrequest command. Success shows a message and closes this dialog; failure shows an
 * error and keeps it open. No disposes the dialog, Help opens the requestFtpDlg topic, and
 * keyPressed disposes it on Escape.
 */
package com.novell.ichainpermit.snapins;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.ichain.snapins.FTPServerRefreshDlg;
import com.novell.ichain.snapins.IChain;
import com.novell.ichain.snapins.NFtpClient;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.StringWriter;
import java.security.AccessController;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import com.novell.ichain.snapins.GetPropertyAction;

public final class PermitGetRequestDlg extends NDialog implements ActionListener,KeyListener
{
	private JButton yesButton;
	private JButton noButton;
	private JButton helpButton;
	private final int RIGHT_PANEL_WIDTH = ((Integer)IChain.getObject("RIGHT_PANEL_WIDTH")).intValue();
	private final int RIGHT_PANEL_HEIGHT = ((Integer)IChain.getObject("RIGHT_PANEL_HEIGHT")).intValue();	
	private Frame parentFrame;
	private Component parentComponent;	
	private Shell shell;
	/**
	 * Makes paint give Yes the focus once, on the first paint, without stealing focus on later
	 * repaints.
	 */
	private boolean bFocusSet = false;
	private String proxyIP = null;
	
	public void paint(Graphics g)
	{
		if (bFocusSet == false)
		{
			yesButton.requestFocus();
			super.paint(g);
			bFocusSet = true;
		}
		else
		{
			super.paint(g);
		}
	}
	
	public void showHelp()
	{   
		System.out.println("showHelp called...");
	}

	private void initMainPanel()
	{
		JPanel mainPanel;
		JLabel temp;
		mainPanel = new JPanel(new NVerticalFlowLayout(true, 5));
		
		temp = new JLabel(PermitCommon.getString("PERMIT_REQUEST_DLG_LABEL1"));
		mainPanel.add(temp, "Left");
		
		temp = new JLabel(PermitCommon.getString("PERMIT_REQUEST_DLG_LABEL2"));
		mainPanel.add(temp, "Left");

		temp = new JLabel(PermitCommon.getString("PERMIT_REQUEST_DLG_LABEL3"));
		mainPanel.add(temp, "Left");
		
		this.add(mainPanel,BorderLayout.CENTER);		
	}	
	
	private void initButtonPanel()
	{
		JPanel bottomPanel = new JPanel(new FlowLayout());
		
		yesButton = new JButton();
		noButton = new JButton();
		helpButton = new JButton();

		Loc.setText(yesButton, IChain.getString("YES"));
		Loc.setText(noButton, IChain.getString("NO"));   
		Loc.setText(helpButton, IChain.getString("HELP_BUTTON"));

		bottomPanel.add(yesButton);
		bottomPanel.add(noButton);
		bottomPanel.add(helpButton);
		
		yesButton.addActionListener(this);
		noButton.addActionListener(this);   		
		helpButton.addActionListener(this);			

		yesButton.setName("Yes");
		noButton.setName("No");   
		helpButton.setName("Help");			
		yesButton.setEnabled(true);

		this.add(BorderLayout.SOUTH, bottomPanel);

	} // end of initButtonPanel method.		

	public void actionPerformed(ActionEvent e)
	{
		FTPServerRefreshDlg ftpdlg;
		boolean xferSucceeded;
		Object component;

		component = e.getSource();
		if(component == yesButton)
		{
			ftpdlg = new FTPServerRefreshDlg(
				parentFrame,
				this,
				shell,
				proxyIP);
			// Only a launch result of 1 continues to the upload; any other result sends nothing
			// and keeps this dialog showing.
			if (ftpdlg.launch() == 1)
			{
				// Uses the address returned by the refresh dialog, which may differ from the proxy
				// address the dialog was seeded with.
				xferSucceeded = 
					doFtpTransfer(
					ftpdlg.getPassword(),
					ftpdlg.getIP());
				if (xferSucceeded)
				{
					new NMsgBox(
						this,
						PermitCommon.getString("REQUEST_SEND_SUCCESS_TITLE"),
						PermitCommon.getString("REQUEST_SEND_SUCCESS_MSG"),
						1).setVisible(true);
					// The dialog is disposed only after a successful upload; after a failure the
					// user can retry with Yes.
					this.dispose();
				}
				else
				{
					new NMsgBox(
						this,
						IChain.getString("ERROR"),
						IChain.getString("FTP_SERVER_LOGIN_ERROR_MESSAGE"),
						3).setVisible(true);
				}
			}
		}
		else if (component == noButton)
		{
			this.setPressedButton(16);	
			this.dispose();   
		}
		else if (component == helpButton)
		{
			this.setPressedButton(32);
			shell.launchHelp("novellichainpermit", "requestFtpDlg", this);   			
		}		
	}

	private boolean doFtpTransfer(
		String expectedPassword,
		String ip)
	{
		String newline;
		StringWriter stringWriter;
		BufferedWriter bufferedWriter;
		NFtpClient ftpclient;
		ByteArrayInputStream bis; 
		
		stringWriter = new StringWriter();
		bufferedWriter = new BufferedWriter(stringWriter);
		// The command is terminated with the value read for line.separator: getactivationrequest
		// plus CR LF makes a 22-byte payload.
		newline = (String)AccessController.doPrivileged(
			new GetPropertyAction("line.separator"));
		String line = "getactivationrequest";
		stringWriter.write(line, 0, line.length());
		stringWriter.write(newline);

		// The command text is ASCII, so the default-charset bytes match what is written.
		bis = new ByteArrayInputStream(stringWriter.toString().getBytes());

		ftpclient = new NFtpClient();
		// Passive mode is set before openServer; the connection uses the standard FTP control port
		// 21.
		ftpclient.setPassive(true);
		if (ftpclient.openServer(ip, 21) == false)
		{
			return false;
		}
		// Login uses a fixed user name with the password from the refresh dialog. Each failure
		// after the server opens calls closeServer before returning false; a failed open returns
		// at once.
		if (ftpclient.login("config", expectedPassword) == false)
		{
			ftpclient.closeServer();
			return false;
		}
		// we need to send getreq.nas, execute. The ,execute
		// makes the NAS file execute on arrival.
		if (ftpclient.put("getreq.nas,execute", bis) == false)
		{
			ftpclient.closeServer();
			return false;
		}
		ftpclient.closeServer();
		return true;

	}

	public void keyReleased(KeyEvent e)
	{
	}

	public void keyPressed(KeyEvent e)
	{
		if(e.getKeyCode()==KeyEvent.VK_ESCAPE)
			// If escape key is pressed
		{
			this.dispose();
		}
	}

	public void keyTyped(KeyEvent e)
	{
	}

	public PermitGetRequestDlg(
		Frame parentFrame,
		Component parentComponent,
		Shell shell,
		String ip)
	{
		super(parentComponent, PermitCommon.getString("PERMIT_REQUEST_DLG_TITLE"), true);
		this.parentFrame = parentFrame;
		this.parentComponent = parentComponent;
		this.shell = shell;
		this.proxyIP = ip;
		this.setLayout(new BorderLayout(10,10));
		initMainPanel();
		initButtonPanel();
		this.pack();
	}	
}
