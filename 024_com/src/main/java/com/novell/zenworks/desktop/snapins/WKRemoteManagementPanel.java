/*
 * Provides the remote management property page of a workstation directory object, with three jobs.
 * It shows the remote control settings and an "ignore policy" flag, saves them back, and offers a
 * drop-down of remote operations. readData loads the flag and builds the settings pane the first
 * time it succeeds, and saveData writes the flag and then the pane's settings; both steps are
 * skipped unless every handled attribute grants the needed rights. Choosing an operation calls
 * actionPerformed. It stores the workstation's IPv4 addresses and agent generation in fields, then
 * starts a Launcher thread that reads those fields and opens the matching tool. For newer agents
 * that tool is a console process or a client object; otherwise the older launcher is used. Remote
 * Audit skips the address lookup entirely.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;
import com.novell.zenworks.desktop.common.ui.JPopUpButton;
import com.novell.zenworks.desktop.common.ui.uicommon;
import com.novell.zenworks.desktop.diagnostics.ui.DiagnosticsUI;
import com.novell.zenworks.desktop.ftp.FileTransferClient;
import com.novell.zenworks.desktop.remoteaudit.AuditTable;
import com.novell.zenworks.desktop.remoteexecute.RemoteExecPanel;
import com.novell.zenworks.desktop.wakefromsnapin.WUOLConsoleThread;
import com.novell.zenworks.desktop.wakefromsnapin.WUOLMachine;
import com.novell.zenworks.desktop.zfd3.rm.launcher.DTOperations;
import com.novell.zenworks.desktop.zfd4.zencomm.ZENSecurity;
import com.novell.zenworks.desktop.zfd4.zencomm.ZENSecurityException;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.net.InetAddress;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

/**
 * Remote management page of a workstation object.
 */
public final class WKRemoteManagementPanel extends UserWKRemoteManagementPanel implements ActionListener {

	/**
	 * The operations button and its menu
	 */

	private JPopUpButton opButton;
	/**
	 * Built once by showPopupMenu and handed to opButton, which shows it when pressed.
	 */
	private JPopupMenu popupMenu;
	
	
	/**
	 * Constants
	 */
	private static final String CMD_REMWAKEUP = "Remote Wakeup";
	/**
	 * Action command strings for menu items; actionPerformed and Launcher.run compare against
	 * these same values, alongside the literals "Remote Control", "Remote View" and "FTP", so a
	 * renamed command must change in all three places.
	 */
	private static final String CMD_REMAUDIT = "Remote Audit";
	private static final String CMD_CHAT = "Chat";
	private static final String CMD_DIAGNOSTICS = "Diagnostics";
	private static final String CMD_REEMOTEEXEC = "Remote Execute";
	private static final String CMD_PING = "Ping";
	/**
	 * getAgentVersion returns one of these two; only VERSION_ZFD_4 sets isZFD4 and picks the newer
	 * launch path.
	 */
	private static final int VERSION_ZFD_3 = 3;
	private static final int VERSION_ZFD_4 = 4;
	/**
	 * Port passed to the file transfer, diagnostics and remote execute clients together with the
	 * first workstation address.
	 */
	public static final int AGENT_PORT = 1761;
	/**
	 * These shorts are concatenated into the console command line as text, so PROTOCOL_TCPIP
	 * yields "-t0" and DS_AUTHENTICATION yields "-s2"; the same values go to the client
	 * constructors.
	 */
	private static final short PROTOCOL_TCPIP = 0;
	private static final short PASSWORD_AUTHENTICATION = 1;
	private static final short DS_AUTHENTICATION = 2;
	private static final short WS_IP_ADDRESS = 1;
	private static final short WS_DN= 2;


	/**
	 * Private members
	 */
	private boolean isZFD4;
	/**
	 * Filled by the Launcher methods just before use from getWSDN and getTreeName; wsDN also
	 * appears in error dialog titles.
	 */
	private String wsDN;
	private String treeName;
	/**
	 * Written by actionPerformed on the event thread before a Launcher thread starts, and read by
	 * that thread; null when the object has no four-part address.
	 */
	private String[] ipAddress;
	/**
	 * Filled only by launchWakeUpOnLAN from the security object, then copied into the wakeup
	 * machine record.
	 */
	private String[] macAddress;
	private String[] subnetMask;  


	/**
	 * Creates a new instance of WKRemoteManagement
	 */
	public WKRemoteManagementPanel(InitSnapinInfo initSnapinInfo,
							  AdminPageSnapin ourSnapin,
							  NSObject nsObj)
	{
		// All setup is in the superclass; the page's widgets are built later in layoutControls.
		super (initSnapinInfo,ourSnapin,nsObj);
	}

 	
  /**
	 * Returns the handled attributes for the panel.
	 * 
	 * @return The names of the handled attributes.
	 */
	public String[] getHandledAttributeNames()
	{
		// Six names, which matches the six rights entries, rights[0] to rights[5], checked in
		// readData and saveData.
		return new String[] {
			"DM:Remote Control Settings",
			"DM:Disable Remote Control",
			"DM:Prompt On Remote Control",
			"DM:Remote Visible Signal",
			"DM:Remote Audible Signal",
			"DM:Ignore Policy",
		};
	}
	
	  /**
	 * Lays out the panel.
	 */
	protected void layoutControls()
	{
		// Check box at the top, the operations button at the bottom, and the center left free for
		// the settings pane that readData adds.
		this.setLayout(new BorderLayout(5,5));

		// The default English label is replaced by the localized one next; this panel is the
		// listener, so toggling also reaches actionPerformed.
		ignorePolicyCHK = new JCheckBox("Use this setting and ignore the remote management policy");
		Loc.setText(ignorePolicyCHK, remotemanagementpolicy.getString("RC_SETTING_IGNORE_POLICY"));
		ignorePolicyCHK.addActionListener(this);
		this.add(ignorePolicyCHK, BorderLayout.NORTH);
		
		// Right-aligned flow panel so the operations button sits at the lower right.
		JPanel opPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));

		opButton = new JPopUpButton("dd", uicommon.getImageIcon("Popupicon.gif"));
		// Must run after opButton is created, because showPopupMenu calls setPosition and
		// setPopupMenu on it.
		showPopupMenu();
		Loc.setText(opButton, remotemanagementpolicy.getString("REM_OP_BUTTON"));

		opPanel.add(opButton);
		this.add(opPanel, BorderLayout.SOUTH);
		
	}

	  /**
	 * Reads the remote control settings and the ignore policy flag into the panel.
	 */
	protected void readData()
	{
		//no read rights then return.
		if (!rights[0].hasReadRights() ||
			!rights[1].hasReadRights() ||
			!rights[2].hasReadRights() ||
			!rights[3].hasReadRights() ||
			!rights[4].hasReadRights() ||
			!rights[5].hasReadRights())
			return;
		
		// Stays null if reading throws; the catch blocks then return before the pane is touched.
		RemoteControlPolicySettings rcSettings = null;
		try
		{
			
			// Reads all remote control settings from the object; an IOException or SPIException
			// here ends readData with a message box.
			rcSettings = RemoteControlPolicySettings.readRemoteControlPolicySettings( nsObj);
			//Once we got hold of the settings, we need to add the control panel for it.
			//It is created only once and never removed.
			if (rcSettingTabbedPane == null)
			{
				// Built only when absent, so repeated readData calls reuse the one pane in the
				// center slot.
				rcSettingTabbedPane = new RemoteControlSettingTabbePane(rcSettings);
				add(rcSettingTabbedPane, BorderLayout.CENTER);
			}
			
			// Kept in the field so saveData can replace its value, or create the attribute when
			// this returns null.
			ignorePolicyAttrib = (NDSObjectAttribute) nsObj.getAttribute("DM:Ignore Policy");
			if (ignorePolicyAttrib != null)
			{
				Enumeration valueEnum = ignorePolicyAttrib.getValueComponents();
				if (valueEnum.hasMoreElements())
				{
					// Only the first value is used, and the pane is enabled only when the flag is
					// true; an attribute with no values leaves both the check box and the pane
					// unchanged.
					BooleanValue igPolicyValue = (BooleanValue) valueEnum.nextElement();
					boolean igPol = igPolicyValue.getValue(); 
					ignorePolicyCHK.setSelected(igPol);
					rcSettingTabbedPane.setEnabled(igPol);
				}
			}else
			{
				System.out.println("Ignore policy is null");
				// With no stored flag the pane stays disabled and the box unchecked until the user
				// opts in; saveData later creates the attribute.
				rcSettingTabbedPane.setEnabled(false);
			}
			
			//If they don't have the write rights on all attributes disable the settings and the check box
			if (!rights[0].hasWriteRights() ||
				!rights[1].hasWriteRights() ||
				!rights[2].hasWriteRights() ||
				!rights[3].hasWriteRights() ||
				!rights[4].hasWriteRights() ||
				!rights[5].hasWriteRights())
			{
				// Missing write rights on any one of the six attributes makes the whole page
				// read-only, even when the flag is set.
				rcSettingTabbedPane.setEnabled(false);
				ignorePolicyCHK.setEnabled(false);		
			}
			
			// Lets pane edits mark the page modified so the console will call saveData.
			rcSettingTabbedPane.addPanelModifyListener(this);

		}
		catch (java.io.IOException ioe){
			// Shows the read error and returns, leaving whatever was already set on the page.
			NMsgBox msgBox = new NMsgBox(parentFrame, 
									 remotemanagementpolicy.getString("IO_EXCEPTION_ERROR"),
									 remotemanagementpolicy.getString("INVALID_ENTRY_ERROR"), 
									 3, null, null );
			msgBox.setVisible(true);
			fixFocus();
			return ;
		}
		catch (com.novell.admin.ns.NamespaceException me){//Error reading attribute, shouldn't occur
			// A namespace error is not reported in a message box but raised as an AdminError
			// naming this class.
			throw new AdminError(2, this.getClass().getName());
		}
		catch (SPIException spe) {
			// Directory service errors are shown with the "invalid entry" title; focus is restored
			// before returning.
			NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(shell,
												spe, remotemanagementpolicy.getString("INVALID_ENTRY_ERROR"));
			msgBox.setVisible(true);
			fixFocus();
			return ;
		}
	}

	  /**
	 * Saves any changed settings into the workstation object.
	 */
	public boolean saveData()
	{
		// Without write rights on all six attributes nothing is written, yet true is returned so
		// the save is not reported as failed.
		if (!rights[0].hasWriteRights() ||
			!rights[1].hasWriteRights() ||
			!rights[2].hasWriteRights() ||
			!rights[3].hasWriteRights() ||
			!rights[4].hasWriteRights() ||
			!rights[5].hasWriteRights())
			return true;
			
		try{
			if (ignorePolicyAttrib == null)
			{
				// The attribute definition comes from the namespace for this object entry, so a
				// flag absent at read time is created here with one boolean value.
				NDSAttributeDefinition attrDef = (NDSAttributeDefinition)
				((AdminNamespace)ns).getAttributeDefinition(oe, "DM:Ignore Policy");
				ignorePolicyAttrib = new NDSObjectAttribute(attrDef);
				ValueComponent valueComponent = NDSSyntax.SYN_BOOLEAN.createValueComponent( 
												new Boolean(ignorePolicyCHK.isSelected()));
				ignorePolicyAttrib.addComponent(valueComponent);
				nsObj.addAttribute(ignorePolicyAttrib);
			}else
			{
				// When the existing attribute holds values, only the first is replaced; otherwise
				// the value is added.
				Enumeration oldValues = ignorePolicyAttrib.getValueComponents();
				// Holds the first stored value, or null when the attribute exists but is empty.
				ValueComponent oldComponent = oldValues.hasMoreElements() ? (ValueComponent) oldValues.nextElement() : null;
			
				ValueComponent newComponent = NDSSyntax.SYN_BOOLEAN.createValueComponent( 
												new Boolean(ignorePolicyCHK.isSelected()));
				if (oldComponent != null)
					ignorePolicyAttrib.replaceComponent(oldComponent, newComponent);
				else
					ignorePolicyAttrib.addComponent(newComponent);
			}
			
			// The ignore flag is stored first, then the tab's settings, which exist only if
			// readData built the pane.
			if (rcSettingTabbedPane != null)
				RemoteControlPolicySettings.saveRemoteControlSettings( 
 														nsObj, rcSettingTabbedPane.saveData() );
																	
		}
		catch (com.novell.admin.ns.NamespaceException me){
			// Namespace errors become AdminError code 2, matching readData; component creation
			// errors below use code 3.
			throw new AdminError(2, this.getClass());
		}
		catch (SPIException spe) {
			NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(
												shell, spe, remotemanagementpolicy.getString("DATA_NOT_SAVED"));
			msgBox.setVisible(true);
			fixFocus();
			return false;
		}
		catch (com.novell.admin.ns.ComponentCreationException ce)
		{
			// Raised if the boolean value component cannot be created for the flag.
			throw new AdminError (3, this.getClass());
		}
		catch (IOException ioe)
		{
			NMsgBox msgBox = new NMsgBox(parentFrame, 
									 remotemanagementpolicy.getString("IO_EXCEPTION_ERROR"),
									 remotemanagementpolicy.getString("DATA_NOT_SAVED"), 
									 3, null, null );
			msgBox.setVisible(true);
			fixFocus();
			return false;
		}
		// Returns true when the save succeeded; a save error that was shown returns false.
		return true;
	}
	

	/**
	 * Handles the check box and the operations menu.
	 */
	public void actionPerformed(ActionEvent e) {

		// The superclass handler runs first for every event, including check box toggles, before
		// the menu commands are matched.
		super.actionPerformed(e);

		// Handling for Remote Audit
		if(e.getActionCommand().equals(CMD_REMAUDIT)) {
			// Audit needs only the object entry, so it starts its thread and returns before any
			// address lookup or version check.
			Launcher launcher = new Launcher(e, this.nsObj, this.shell);
			(new Thread(launcher)).start();
			return ;
		}        

		// Handling the other operations on the drop down
		ipAddress = getIPAddresses(nsObj);


		// Any other command, including one that matches no menu item, reads the addresses first;
		// with addresses present it starts a Launcher, which only logs an unknown command.
		if (ipAddress != null) { 

			//Check if console is trying to operate on itself!
			//Because we currently support only IPv4 we will do this comparison only with
			//agent IP
			if ( e.getActionCommand().equals("Remote Control") || 
				e.getActionCommand().equals("Remote View") ||
				e.getActionCommand().equals("FTP")	 ||
				e.getActionCommand().equals(CMD_REEMOTEEXEC))
			{
				try {
					InetAddress consoleWorkstation = InetAddress.getLocalHost();
			
					if (ipAddress[0].equals(consoleWorkstation.getHostAddress().toString()))
					{
						System.out.println("Console IP address entered!");
						JOptionPane.showMessageDialog(null,
											remotemanagementpolicy.getString("LocalOperationError"),
							remotemanagementpolicy.getString("ErrorTitle"),
							JOptionPane.ERROR_MESSAGE);
						return;
					}
					}
				catch (java.net.UnknownHostException uhe)
				{
						// If the local address cannot be resolved, the check is skipped and the
						// launch goes ahead.
						System.out.println("Cannot find local IP Address!");
				}
			}

			// Chosen on the event thread and stored in the field, so every Launcher method reads
			// the generation decided here.
			int version = getAgentVersion();
			if (version == VERSION_ZFD_4)
			{
				isZFD4 = true;
			}else
			{
				isZFD4 = false;			
			}
						
			// The writes to ipAddress and isZFD4 above happen before Thread.start, so the new
			// thread sees them.
			Launcher launcher = new Launcher(e, this.nsObj, this.shell);
			(new Thread(launcher)).start();			
		}

		else {
			// No IP address found
			System.out.println("Failed to read any IP address of the workstation!");

			// No usable address: each command gets its own localized error dialog; an unknown
			// command gets no dialog.
			if(e.getActionCommand().equals("Remote Control")) {
				System.out.println("Failed to launch Remote Control because target workstation is not " +
				"configured with TCP/IP ...");

				JOptionPane.showMessageDialog(null,
										 remotemanagementpolicy.getString("NOTCP_RC"),
						remotemanagementpolicy.getString("ErrorTitle"),
						JOptionPane.ERROR_MESSAGE);
			}

			else if(e.getActionCommand().equals("Remote View")) {
				System.out.println("Failed to launch Remote View because target workstation is not " +
				"configured with TCP/IP ...");

				JOptionPane.showMessageDialog(null,
										 remotemanagementpolicy.getString("NOTCP_RV"),
						remotemanagementpolicy.getString("ErrorTitle"),
						JOptionPane.ERROR_MESSAGE);
			}

			else if(e.getActionCommand().equals("FTP")) {
				System.out.println("Failed to launch File Transfer because target workstation is not " +
				"configured with TCP/IP ...");

				JOptionPane.showMessageDialog(null,
											 remotemanagementpolicy.getString("NOTCP_FTP"),
						remotemanagementpolicy.getString("ErrorTitle"),
						JOptionPane.ERROR_MESSAGE);
			}

			else if(e.getActionCommand().equals(CMD_DIAGNOSTICS)) {
				System.out.println("Failed to launch Diagnostics because target workstation is not " +
				"configured with TCP/IP ...");

				JOptionPane.showMessageDialog(null,
											 remotemanagementpolicy.getString("NOTCP_DIAG"),
						remotemanagementpolicy.getString("ErrorTitle"),
						JOptionPane.ERROR_MESSAGE);
			}
				
			else if(e.getActionCommand().equals(CMD_REEMOTEEXEC)) {
				System.out.println("Failed to launch Remote Execute because target workstation is not " +
					"configured with TCP/IP ...");

				JOptionPane.showMessageDialog(null,
											 remotemanagementpolicy.getString("NOTCP_RE"),
						remotemanagementpolicy.getString("ErrorTitle"),
						JOptionPane.ERROR_MESSAGE);
			}

			else if(e.getActionCommand().equals(CMD_REMWAKEUP)) {
				// Same address test as the TCP operations; only the message names UDP.
				System.out.println("Failed to launch Remote Wakeup because target workstation is not " +
					"configured with UDP/IP ...");

				JOptionPane.showMessageDialog(null,
											 remotemanagementpolicy.getString("NOUDP_WOL"),
						remotemanagementpolicy.getString("ErrorTitle"),
						JOptionPane.ERROR_MESSAGE);
			}
			
                }
 
	}
				
	/**
	 * Builds the operations menu on the first call only; later calls do nothing because popupMenu
	 * is then non-null.
	 */
	private void showPopupMenu()			
	{
		if (popupMenu == null)
		{
			System.out.println("pop up is null");
			popupMenu = new JPopupMenu();
			// Makes the popup use a heavyweight window instead of a lightweight component.
			popupMenu.setLightWeightPopupEnabled(false);
			
			JMenuItem item1 =
            new JMenuItem(Loc.removeHotChar(remotemanagementpolicy.getString("RC_SETTING_CONTROL_BUTTON")));
			// These command strings are what actionPerformed and Launcher.run dispatch on, so they
			// must stay identical to the compared values.
			item1.setActionCommand ("Remote Control");
			item1.addActionListener(this);
             
			JMenuItem item2 =
            new JMenuItem(Loc.removeHotChar(remotemanagementpolicy.getString("RC_SETTING_VIEW_BUTTON")));
			item2.setActionCommand ("Remote View");
			item2.addActionListener(this);
			
			JMenuItem item3 =
            new JMenuItem(Loc.removeHotChar(remotemanagementpolicy.getString("RC_SETTING_FTP_BUTTON")));
			item3.setActionCommand ("FTP");
			item3.addActionListener(this);
             
			JMenuItem item4 =
            new JMenuItem(Loc.removeHotChar(remotemanagementpolicy.getString("RC_SETTING_DIAGNOSTICS_BUTTON")));
			item4.setActionCommand (CMD_DIAGNOSTICS);
			item4.addActionListener(this);

			JMenuItem item5 =
            new JMenuItem(Loc.removeHotChar(remotemanagementpolicy.getString("RC_SETTING_REMOTE_EXECUTE_BUTTON")));
			item5.setActionCommand (CMD_REEMOTEEXEC);
			item5.addActionListener(this);

			JMenuItem item6 =
            new JMenuItem(Loc.removeHotChar(remotemanagementpolicy.getString("RC_SETTING_REMOTE_WAKEUP_BUTTON")));
			item6.setActionCommand (CMD_REMWAKEUP);
			item6.addActionListener(this);

			JMenuItem item7 =
            new JMenuItem(Loc.removeHotChar(remotemanagementpolicy.getString("RC_SETTING_AUDIT_BUTTON")));
			item7.setActionCommand (CMD_REMAUDIT);
			item7.addActionListener(this);

			//Group the menu items.
			popupMenu.add(item1);
			popupMenu.add(item2);
			popupMenu.add(item3);
			// Remote Execute is added before Diagnostics, so the menu order differs from the item
			// numbering.
			popupMenu.add(item5);
			popupMenu.add(item4);
			popupMenu.add(item6);
			popupMenu.add(item7);
			// Sizes the menu to its items before it is attached to the button.
			popupMenu.pack();
            opButton.setPosition(10, -150);
            opButton.setPopupMenu(popupMenu);
		    
		}//Popup menu is null

	}
	
	private void startWizard()
	{
	}
	
	/**
	 * Gives the workstation's name without the tree root, used as its DN for launching and
	 * security.
	 */
	private String getWSDN(NSObject nsObj)
	{
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace namespace = (NDSNamespace)oe.getObjectType().getNamespace();
		return namespace.getUnrootedName(oe);
	}
	
	/**
	 * The root entry's name is taken as the tree name.
	 */
	private String getTreeName(NSObject nsObj)
	{
		ObjectEntry root = nsObj.getObjectEntry().getRoot();
		return root.getName();
	}
	
	/**
	 * Builds the fully typed name of the identity authenticated to this object's namespace plus
	 * the tree suffix; any failure yields "UNKNOWN" instead of null.
	 */
	private String getAdminName(NSObject nsObj)
	{
		ObjectEntry wsoe = nsObj.getObjectEntry();
		NDSNamespace namespace = (NDSNamespace)wsoe.getObjectType().getNamespace();
		try
		{
			ObjectEntry audite = ((AuthenticationNamespace)namespace).getAuthenticatedIdentity(wsoe);

			String AudName = namespace.getFullyTypedName(audite);
			// For a typed name "CN=admin.O=org" in tree "CORP" this returns
			// "CN=admin.O=org.T=CORP".
			return AudName + ".T=" + getTreeName(nsObj);
		}
		catch (com.novell.admin.common.exceptions.SPIException spe)
		{			
			return new String("UNKNOWN");
		}
		catch (Exception ex)
		{
			return new String("UNKNOWN");
		}
	}

	/**
	 * Returns the first "Full Name" value of the authenticated identity, or null if the attribute
	 * is missing, empty, or any lookup throws.
	 */
	private String getAdminFullName(NSObject nsObj)
	{
		ObjectEntry wsoe = nsObj.getObjectEntry();
		NDSNamespace namespace = (NDSNamespace)wsoe.getObjectType().getNamespace();
		try
		{
			ObjectEntry audite = ((AuthenticationNamespace)namespace).getAuthenticatedIdentity(wsoe);
			NDSObjectAttribute fatt = (NDSObjectAttribute) namespace.getAttribute(audite,"Full Name");
			if (fatt != null)
			{
			System.out.println("Read Full Name successful");
			Enumeration enumFN = fatt.getValueComponents();
			if (enumFN.hasMoreElements()) {
				StringValue sv = (StringValue) enumFN.nextElement();
				return sv.getValue();
			}
			}

		}
		catch (com.novell.admin.common.exceptions.SPIException spe)
		{			
			return null;
		}
		catch (Exception ex)
		{
			return null;
		}
		return null;
	}

	/**
	 * Unrooted name of the authenticated identity, or null when the lookup throws.
	 */
	private String getAdminTypelessDN(NSObject nsObj)
	{
		ObjectEntry wsoe = nsObj.getObjectEntry();
		NDSNamespace namespace = (NDSNamespace)wsoe.getObjectType().getNamespace();
		try
		{
			ObjectEntry audite = ((AuthenticationNamespace)namespace).getAuthenticatedIdentity(wsoe);
			return namespace.getUnrootedName(audite);

		}
		catch (com.novell.admin.common.exceptions.SPIException spe)
		{			
			return null;
		}
		catch (Exception ex)
		{
			return null;
		}
		
	}

	/**
	 * Returns only the values of "WM:Network Address" that split into four dot-separated parts, in
	 * stored order, or null when the attribute is missing or no value qualifies.
	 */
	private String[] getIPAddresses(NSObject nsObj)
	{
		Vector ipAddr=new Vector();
		int tokenCount;
		
		NDSObjectAttribute att= (NDSObjectAttribute) nsObj.getAttribute("WM:Network Address");
		if (att != null)
		{
			System.out.println("Read IP address successful");
			Enumeration enum1 = att.getValueComponents();
			while( enum1.hasMoreElements() ){
				StringValue sv = (StringValue)enum1.nextElement();
				String theIP = sv.getValue();
				StringTokenizer tokens = new StringTokenizer(theIP, ".");
				tokenCount = tokens.countTokens();
			
				// IP may not come in v4 format

				if (tokens != null && tokenCount == 4) { 
				ipAddr.addElement(theIP);
				}
			}
 
			// Callers test for null rather than an empty array, so an object with no four-part
			// address takes the "not configured" dialogs.
			if (ipAddr.size()>0) { 
				String[] ipArr=new String[ipAddr.size()];
				ipAddr.copyInto(ipArr);
				return ipArr;
			}else
			{
				System.out.println("got 0 IP addresses");
				return null;
			}
		}else
		{
			System.out.println("got null for IP address");
			return null;
		}

	}
	
	/**
	 * The generation is judged only by whether the object carries a "zenwmID" attribute: present
	 * means 4, absent means 3.
	 */
	private int getAgentVersion()
	{
		System.out.println("Checking Agent version...");
		NDSObjectAttribute att = (NDSObjectAttribute) nsObj.getAttribute("zenwmID");
		if (att != null)
		{
			System.out.println("Version 4");
			return VERSION_ZFD_4;
		}
		else
		{
			System.out.println("Version 3");
			return VERSION_ZFD_3;
		}
	}
	
        /**
         * Runs one remote operation off the event thread; it reads the outer fields ipAddress and
         * isZFD4 set before it started, and writes wsDN and treeName.
         */
        private class Launcher implements Runnable {

                ActionEvent event;
                NSObject nsObj;
                Shell shell;

                /**
                 * creates a new instance of Launcher
                 */
                Launcher(ActionEvent event, NSObject nsObj, Shell shell) {
                        // The event is kept only for its action command, which run uses to pick
                        // the operation.
                        this.event = event;
                        this.nsObj = nsObj;
                        this.shell = shell;
                }

                /**
                 * Dispatches on the same command strings the menu items set; an unmatched command
                 * only logs.
                 */
                public void run() {

                        if(event.getActionCommand().equals("Remote Control")) {
                                launchRemoteControl();
                        }

                        else if(event.getActionCommand().equals("Remote View")) {
                                launchRemoteView();
                        }

                        else if(event.getActionCommand().equals("FTP")) {
                                launchFTP();
                        }

                        else if(event.getActionCommand().equals(CMD_DIAGNOSTICS)) {
                                launchDiagnostics();
                        }

			else if(event.getActionCommand().equals(CMD_REEMOTEEXEC)) {
                                launchRemoteExecute();
                        }

			else if(event.getActionCommand().equals(CMD_REMWAKEUP)) {
                                launchWakeUpOnLAN();
                        }

			else if(event.getActionCommand().equals(CMD_REMAUDIT)) {
                                launchRemoteAudit();
                        }

                        else {
                                System.out.println("Unknown action type found in" +
                                getClass().getName());
                        }

                }

		/**
		 * Newer agents get an external console process; older ones go through DTOperations with
		 * its own operation code.
		 */
		private void launchRemoteControl() {
		
                              if (isZFD4) {
                                        wsDN = getWSDN(nsObj);
                                        treeName = getTreeName(nsObj);
                                        System.out.println("Launching Remote Control ...");
                                        try
                                        {
                                                String sep = System.getProperty("file.separator");
						// Array form of exec, so "-cRemote Control" stays one argument despite the
						// space; the program path is relative to the working directory and uses
						// the platform separator.
						String[] theCmd = new String[] {
						      "zen" + sep + "RCLaunch" + sep + "RCConsole",
						      "-c" + "Remote Control",
						      "-a" + ipAddress[0],
						      "-t" + PROTOCOL_TCPIP,
						      "-s" + DS_AUTHENTICATION,
						      "-w" + wsDN,
						      "-n" + treeName };
							      
			       // The process is started and not waited on; only a failure to start it shows
			       // the error dialog.
			       Runtime.getRuntime().exec(theCmd);
                                        }
                                        catch (java.io.IOException ioe)
                                        {
                                                JOptionPane.showMessageDialog(null,
                                                                                remotemanagementpolicy.getString("RCNotLaunched"),
                                                                                remotemanagementpolicy.getString("RemoteControl") + ": " + wsDN,
                                                                                JOptionPane.ERROR_MESSAGE);
                                        }
                                }
                                else {
                                        // The older path does not use the address list; it works
                                        // from the object and the shell frame.
                                        DTOperations.launchOperations(nsObj, 10, shell.getShellFrame());
                                }
                        }

			/**
			 * Same as launchRemoteControl except the command name and the error strings.
			 */
			private void launchRemoteView() {

                                if (isZFD4) {
                                        wsDN = getWSDN(nsObj);
                                        treeName = getTreeName(nsObj);
                                        System.out.println("Launching Remote View ...");
                                        try
                                        {
                                		String sep = System.getProperty("file.separator");
						String[] theCmd = new String[] {
						      "zen" + sep + "RCLaunch" + sep + "RCConsole",
						      "-c" + "Remote View",
						      "-a" + ipAddress[0],
						      "-t" + PROTOCOL_TCPIP,
						      "-s" + DS_AUTHENTICATION,
						      "-w" + wsDN,
						      "-n" + treeName };
							      
					       Runtime.getRuntime().exec(theCmd);

                                        }
                                        catch (java.io.IOException ioe)
                                        {
                                                JOptionPane.showMessageDialog(null,
                                                                                remotemanagementpolicy.getString("RVNotLaunched"),
                                                                                remotemanagementpolicy.getString("RemoteView") + ": " + wsDN,
                                                                                JOptionPane.ERROR_MESSAGE);
                                        }
                                }
                                else {
                                        DTOperations.launchOperations(nsObj, 11, shell.getShellFrame());
                                }
                        }

			/**
			 * Bundles the workstation DN, tree and the admin identity in three forms into a
			 * security object, then creates the file transfer client for the first address.
			 */
			private void launchFTP() {

                               if (isZFD4) {
                                        ZENSecurity zenSecurity = new ZENSecurity();

                                        zenSecurity.setWorkstationDN(getWSDN(nsObj));
                                        zenSecurity.setTreeName(getTreeName(nsObj));
                                        zenSecurity.setAuditAdminDN(getAdminName(nsObj));
					zenSecurity.setAdminFullName(getAdminFullName(nsObj));
                                	zenSecurity.setAdminTypelessDN(getAdminTypelessDN(nsObj));
                                        // The authentication attribute differs by operation: file
                                        // transfer and remote execute name one, diagnostics passes
                                        // null.
                                        zenSecurity.setAuthenticationAttribute("DM:ZEN File Transfer");
                                        zenSecurity.setWSDNAvailabilityValue(true);

                                        System.out.println("Launching File Transfer ...");
                                        FileTransferClient ftpClient =
                                                        new FileTransferClient(ipAddress[0], AGENT_PORT,
                                                        PROTOCOL_TCPIP, DS_AUTHENTICATION,
                                                        zenSecurity);
                                }
                                else {
                                        DTOperations.launchOperations(nsObj, 1, shell.getShellFrame());
                                }
                        }

			 private void launchDiagnostics() {

                                 if (isZFD4) {
                                        ZENSecurity zenSecurity = new ZENSecurity();

                                        zenSecurity.setWorkstationDN(getWSDN(nsObj));
                                        zenSecurity.setTreeName(getTreeName(nsObj));
                                        zenSecurity.setAuditAdminDN(getAdminName(nsObj));
					zenSecurity.setAdminFullName(getAdminFullName(nsObj));
                                	zenSecurity.setAdminTypelessDN(getAdminTypelessDN(nsObj));
                                        // Diagnostics is the one client built with no
                                        // authentication attribute.
                                        zenSecurity.setAuthenticationAttribute(null);
                                        zenSecurity.setWSDNAvailabilityValue(true);

                                        System.out.println("Launching Diagnostics ...");
                                        DiagnosticsUI diagnosticsui =
                                                        new DiagnosticsUI(ipAddress[0], AGENT_PORT,
                                                        PROTOCOL_TCPIP, DS_AUTHENTICATION,
                                                        zenSecurity);
                                }
                                else {
                                        DTOperations.launchOperations(nsObj, 2, shell.getShellFrame());
                                }
                        }

			private void launchRemoteExecute() {
                                
				if (isZFD4) {
                                        ZENSecurity zenSecurity = new ZENSecurity();

                                        zenSecurity.setWorkstationDN(getWSDN(nsObj));
                                        zenSecurity.setTreeName(getTreeName(nsObj));
					zenSecurity.setAuditAdminDN(getAdminName(nsObj));
					zenSecurity.setAdminFullName(getAdminFullName(nsObj));
                                	zenSecurity.setAdminTypelessDN(getAdminTypelessDN(nsObj));
                                        zenSecurity.setAuthenticationAttribute("DM:ZEN Remote Execute");
                                        zenSecurity.setWSDNAvailabilityValue(true);
					// Only remote execute adds a prompt string, taken from the localized
					// resources.
					zenSecurity.setPromptString(remotemanagementpolicy.getString("Execute Program"));

                                        System.out.println("Launching Remote Execute ...");
                                        RemoteExecPanel remoteExecPanel=
                                                        new RemoteExecPanel(ipAddress[0], AGENT_PORT,
                                                        PROTOCOL_TCPIP, DS_AUTHENTICATION,
                                                        zenSecurity);

                                }
                                else {
                                        DTOperations.launchOperations(nsObj, 6, shell.getShellFrame());
                                }

			}

			/**
			 * Newer agents need rights checked, then MAC addresses and subnet masks read through
			 * the security object, before a wakeup window is started.
			 */
			private void launchWakeUpOnLAN() {

				if (isZFD4) {
					ZENSecurity zenSecurity = new ZENSecurity();

					wsDN = getWSDN(nsObj);
					treeName = getTreeName(nsObj);
					zenSecurity.setWorkstationDN(wsDN);
					zenSecurity.setTreeName(treeName);
					zenSecurity.setAuditAdminDN(getAdminName(nsObj));
					zenSecurity.setAuthenticationAttribute("zendmWakeOnLAN");

					try
					{
						// A false result stops the wakeup with a "no rights" dialog titled with
						// the workstation DN.
						if (!zenSecurity.verifyRightsForRemoteWakeUp())
						{
							JOptionPane.showMessageDialog(null,
								remotemanagementpolicy.getString("NO_WOL_RIGHTS"),
			     	                    			remotemanagementpolicy.getString("Remote Wakeup") + ": " + wsDN,
								JOptionPane.ERROR_MESSAGE);
							return;
						}
					}
					catch(ZENSecurityException zse)
					{
						System.out.println("Failed to verify user rights");
						JOptionPane.showMessageDialog(null,
							remotemanagementpolicy.getString("ERROR_WRITE_NDS"),
				     			remotemanagementpolicy.getString("Remote Wakeup") + ": " + wsDN,
							JOptionPane.ERROR_MESSAGE);
					}
      
					try
					{
						// On a read failure the message is shown and the wakeup stops.
						macAddress = zenSecurity.getMacAddress();
						// Mask count must later match the address count; MAC count is not
						// compared.
						subnetMask = zenSecurity.getSubnetMask();
					}
					catch(ZENSecurityException zse)
					{
					       	System.out.println("Failed to read the information from eDirectory");
						JOptionPane.showMessageDialog(null,
							remotemanagementpolicy.getString("ERROR_READ_NDS"),
				     			remotemanagementpolicy.getString("Remote Wakeup") + ": " + wsDN,
							JOptionPane.ERROR_MESSAGE);
						return;
					}

					// Assign Values to array for WUOLConsoleThread

					WUOLMachine[] wakeupMachines = new WUOLMachine[1];
					// One machine record carries all addresses, MACs and masks of this
					// workstation.
					wakeupMachines[0] = new WUOLMachine();
					wakeupMachines[0].ipAddresses = ipAddress;
					wakeupMachines[0].macAddresses = macAddress;
					wakeupMachines[0].subnetMasks = subnetMask;
					wakeupMachines[0].wsDN = getWSDN(nsObj);

					System.out.println("IP Address:");
					for (int k=0; k < ipAddress.length; k++) {
						if (ipAddress[k] != null)
				                	System.out.println(k + "> " + ipAddress[k]);
					}

					System.out.println("MAC Address:");
					for (int k=0; k < macAddress.length; k++) {
						if (macAddress[k] != null)
                                        		System.out.println(k + "> " + macAddress[k]);
					}

					System.out.println("subnet Address:");
					for (int k=0; k < subnetMask.length; k++) {
						if (subnetMask[k] != null)
                                        		System.out.println(k + "> " + subnetMask[k]);
					}

					// Masks pair with addresses by position: two addresses with one mask shows an
					// error and nothing is sent.
					if (subnetMask.length != ipAddress.length) {
						JOptionPane.showMessageDialog(null,
				     			remotemanagementpolicy.getString("Invalid_IP_Subnet"),
					     		remotemanagementpolicy.getString("Remote Wakeup") + ": " + wsDN,
				     			JOptionPane.ERROR_MESSAGE);
						return;
					}



					// The window is shown and raised before its work starts on a separate thread,
					// so the event thread is not blocked.
					WUOLConsoleThread m = new WUOLConsoleThread(1, wakeupMachines);
					m.setVisible(true);
					m.toFront();

					// run the wakeup on its own thread

					(new Thread(m)).start();
				}
				else {
					DTOperations.launchOperations(nsObj, 14, shell.getShellFrame());
				}
			}

			/**
			 * Audit works from the object entry alone and has no older-agent branch.
			 */
			private void launchRemoteAudit() {
				AuditTable rma = new AuditTable();
				rma.launchRMAudit(nsObj.getObjectEntry());
			}

	}  // end of Launcher inner class
	

}
