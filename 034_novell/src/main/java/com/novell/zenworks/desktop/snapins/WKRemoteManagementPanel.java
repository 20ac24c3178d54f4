/*
 * Provides a property page for a workstation directory object that shows and saves an
 * ignore-policy flag and remote control settings, and offers a popup menu of remote operations on
 * that workstation. When an operation is chosen, actionPerformed reads the workstation's IPv4
 * addresses and agent version into panel fields, then hands them to a Launcher that runs on a new
 * thread. For agents detected as version 4, the launcher starts an agent client, an external
 * console process or a wakeup thread; for others it passes an operation code to DTOperations.
 * layoutControls must run before readData and saveData, because both use the checkbox it creates,
 * and the settings pane is saved only if readData built it.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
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
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

/**
 * Extends the settings page with the operations button and acts as the listener for both the popup
 * items and the ignore-policy checkbox, so every event from either reaches actionPerformed.
 */
public final class WKRemoteManagementPanel extends UserWKRemoteManagementPanel implements ActionListener
{
	
	private JPopUpButton opButton;
	private JPopupMenu pop;
	/**
	 * Each CMD_ value is the action command set on a popup item and compared again in
	 * actionPerformed and Launcher.run; "Remote Control", "Remote View" and "FTP" are used as
	 * string literals instead of constants.
	 */
	private static final String CMD_REMWAKEUP = "Remote Wakeup";
	private static final String CMD_REMAUDIT = "Remote Audit";
	private static final String CMD_CHAT = "Chat";
	private static final String CMD_DIAGNOSTICS = "Diagnostics";
	private static final String CMD_REEMOTEEXEC = "Remote Execute";
	private static final String CMD_PING = "Ping";
	/**
	 * These values are what getAgentVersion returns; only VERSION_ZFD_4 selects the agent-to-agent
	 * branch in the launcher.
	 */
	private static final int VERSION_ZFD_3 = 3;
	private static final int VERSION_ZFD_4 = 4;
	/**
	 * Port passed to the diagnostics, file transfer and remote execute clients for version 4
	 * agents.
	 */
	public static final int AGENT_PORT = 1761;
	/**
	 * Appended as "0" to the console command line and passed as the protocol to the agent clients.
	 */
	private static final short PROTOCOL_TCPIP = 0;
	private static final short PASSWORD_AUTHENTICATION = 1;
	/**
	 * Appended as "2" to the console command line and passed as the authentication mode to the
	 * agent clients.
	 */
	private static final short DS_AUTHENTICATION = 2;
	private static final short WS_IP_ADDRESS = 1;
	private static final short WS_DN = 2;
	
	/**
	 * Recomputed by each non-audit action just before a Launcher is built, which copies it, so a
	 * later action cannot change the value an earlier launcher uses.
	 */
	private	boolean				isZFD4;
	/**
	 * Holds the IPv4 addresses from the most recent non-audit action, or null when none were
	 * found; Launcher copies the reference when it is constructed.
	 */
	private	String[]			ipAddress;

	public WKRemoteManagementPanel(InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject workstationObject)
	{
		super(snapinInfo, snapin, workstationObject);
	}

	/**
	 * The superclass handler runs first for every event. Remote Audit skips the address lookup
	 * because the audit launch uses only the object entry; every other command needs at least one
	 * IPv4 address, and if none is found the user sees a command-specific error and nothing is
	 * launched.
	 */
	public void actionPerformed(ActionEvent evt)
	{
		super.actionPerformed(evt);
		
		if(evt.getActionCommand().equals(CMD_REMAUDIT)) {
			new Thread(new Launcher(evt, this.nsObj, this.shell)).start();
			return;
		}

		// Re-read on every action, so edits to the workstation's network address since the page
		// opened are picked up.
		ipAddress = getIPAddresses(nsObj);
		if(ipAddress == null) {
			System.out.println("Failed to read any IP address of the workstation!");
			if(evt.getActionCommand().equals("Remote Control")) {
				System.out.println("Failed to launch Remote Control because target workstation is not configured with TCP/IP ...");
                JOptionPane.showMessageDialog(null, remotemanagementpolicy.getString("NOTCP_RC"), remotemanagementpolicy.getString("ErrorTitle"),JOptionPane.ERROR_MESSAGE);
			}
			else if(evt.getActionCommand().equals("Remote View")) {
				System.out.println("Failed to launch Remote View because target workstation is not configured with TCP/IP ...");
                JOptionPane.showMessageDialog(null, remotemanagementpolicy.getString("NOTCP_RV"), remotemanagementpolicy.getString("ErrorTitle"),JOptionPane.ERROR_MESSAGE);
			}
			else if(evt.getActionCommand().equals("FTP")) {
				System.out.println("Failed to launch File Transfer because target workstation is not configured with TCP/IP ...");
                JOptionPane.showMessageDialog(null, remotemanagementpolicy.getString("NOTCP_FTP"), remotemanagementpolicy.getString("ErrorTitle"),JOptionPane.ERROR_MESSAGE);
			}
			else if(evt.getActionCommand().equals(CMD_DIAGNOSTICS)) {
				System.out.println("Failed to launch Diagnostics because target workstation is not configured with TCP/IP ...");
                JOptionPane.showMessageDialog(null, remotemanagementpolicy.getString("NOTCP_DIAG"), remotemanagementpolicy.getString("ErrorTitle"),JOptionPane.ERROR_MESSAGE);
			}
			else if(evt.getActionCommand().equals(CMD_REEMOTEEXEC)) {
				System.out.println("Failed to launch Remote Execute because target workstation is not configured with TCP/IP ...");
                JOptionPane.showMessageDialog(null, remotemanagementpolicy.getString("NOTCP_RE"), remotemanagementpolicy.getString("ErrorTitle"),JOptionPane.ERROR_MESSAGE);
			}
			else if(evt.getActionCommand().equals(CMD_REMWAKEUP)) {
				System.out.println("Failed to launch Remote Wakeup because target workstation is not configured with UDP/IP ...");
                JOptionPane.showMessageDialog(null, remotemanagementpolicy.getString("NOUDP_WOL"), remotemanagementpolicy.getString("ErrorTitle"),JOptionPane.ERROR_MESSAGE);
			}

			return;
		}

		// The four operations that connect to the workstation are refused when its first address
		// equals this console's own address; Diagnostics and Remote Wakeup are not checked.
		if(evt.getActionCommand().equals("Remote Control") ||
		   evt.getActionCommand().equals("Remote View") ||
		   evt.getActionCommand().equals("FTP") ||
		   evt.getActionCommand().equals(CMD_REEMOTEEXEC)) 
		{
			try {
				java.net.InetAddress myLocal = java.net.InetAddress.getLocalHost();
				// Only ipAddress[0] is compared, so a workstation whose second address matches the
				// console still proceeds.
				if(ipAddress[0].equals(myLocal.getHostAddress().toString())) {
					System.out.println("Console IP address entered!");
                    JOptionPane.showMessageDialog(null, remotemanagementpolicy.getString("LocalOperationError"), remotemanagementpolicy.getString("ErrorTitle"),JOptionPane.ERROR_MESSAGE);
					return;
				}
			}
			catch(java.net.UnknownHostException e) {
				// If the local address cannot be resolved, the check is skipped and the launch
				// continues.
				System.out.println("Cannot find local IP Address!");
			}
		}

		// Reset on every action so a version 4 result from an earlier action cannot carry over to
		// an object without the marker attribute.
		isZFD4 = false;
		if (getAgentVersion() == VERSION_ZFD_4) {
			// Launch agent-agent operation
			isZFD4 = true;
		}

		// isZFD4 and ipAddress must both be set before the Launcher is created, because it copies
		// them from the panel.
		new Thread(new Launcher(evt, this.nsObj, this.shell)).start();
	}
	
	/*
	 * Name of the admin will be UNKNOWN, if it can't find a logged-in admin
	 */
	private String getAdminName(NSObject nsobj) 
	{
		// Get the Authenticated Identity here
		ObjectEntry oe = nsobj.getObjectEntry();
		// The cast assumes the object lives in the directory namespace; any other namespace throws
		// ClassCastException here, outside the try.
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		String adminDN;

		try {
			ObjectEntry auth = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);
			// Builds the typed admin name followed by the tree, e.g. a typed name "CN=admin.O=org"
			// in tree "TREE1" yields "CN=admin.O=org.T=TREE1". Any exception while resolving,
			// including a failed cast to AuthenticationNamespace, gives "UNKNOWN" instead.
			adminDN = new StringBuffer(String.valueOf(ns.getFullyTypedName(auth))).append(".").append("T=").append(getTreeName(nsobj)).toString();
		}
		catch(SPIException e) {
			adminDN = "UNKNOWN";
		}
		catch(Exception e) {
			adminDN = "UNKNOWN";
		}

		return adminDN;
	}

	/**
	 * Detects the agent generation only by whether the object carries a "zenwmID" attribute:
	 * present gives 4, absent gives 3. The attribute's value is never read.
	 */
	private int getAgentVersion()
	{
		System.out.println("Checking Agent version...");

		if((NDSObjectAttribute)nsObj.getAttribute("zenwmID") != null) {
			System.out.println("Version 4");
			return VERSION_ZFD_4;
		}
		else {
			System.out.println("Version 3");
			return VERSION_ZFD_3;
		}
	}

	/**
	 * Lists the seven remote control attributes the page reads and writes; readData and saveData
	 * check rights at indexes 0 to 6.
	 */
	public String[] getHandledAttributeNames()
	{
		return new String[]{
			// Remote Control
            "DM:Remote Control Settings", "DM:Disable Remote Control", "DM:Prompt On Remote Control", "DM:Remote Visible Signal", 
            "DM:Remote Audible Signal", "DM:Remote Default Protocol", "DM:Ignore Policy"
		};
	}

	private String[] getIPAddresses(NSObject nsobj)
	{
		NDSObjectAttribute ndsAttr;

		Vector<String> results = new Vector<String>();
		ndsAttr = (NDSObjectAttribute)nsobj.getAttribute("WM:Network Address");
		if(null != ndsAttr)
		{
			System.out.println("Read IP address successful");
			Enumeration enumVal = ndsAttr.getValueComponents();
			while(enumVal.hasMoreElements())
			{
				// Each value component must be a StringValue; any other type throws
				// ClassCastException out of this method.
				StringValue sv = (StringValue)enumVal.nextElement();
				String ipAddress = sv.getValue();
				StringTokenizer st = new StringTokenizer(ipAddress, ".");
				// Only the token count is checked; the tokens are not checked to be numeric.
				if(st != null && st.countTokens() == 4) { // IPV4
					results.addElement(ipAddress);
				}
			}
			
			if(results.size() > 0) {
				String[] s = new String[results.size()];
				// Keeps the attribute's value order, so the first qualifying address becomes
				// ipAddress[0], the one every single-address launch uses.
				results.copyInto(s);
				return s;
			}
			else {
				System.out.println("got 0 IP addresses");
				return null;
			}
		}
		
		System.out.println("got null for IP address");
		return null;
	}
	
	private String getTreeName(NSObject nsobj) 
	{
		ObjectEntry oe = nsobj.getObjectEntry();
		// The name of the object's root entry is used as the tree name in the security context and
		// the console's -n argument.
		return(oe.getRoot().getName());
	}

	private String getWSDN(NSObject nsobj) 
	{
		ObjectEntry oe = nsobj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		// The unrooted name identifies the workstation to the agent clients, the console's -w
		// argument and the wakeup record.
		String wsDN = ns.getUnrootedName(oe);

		return(wsDN);
	}

	protected void layoutControls()
	{
		// The 5-pixel gaps separate the checkbox, the settings pane that readData later places in
		// CENTER, and the button row.
		this.setLayout(new BorderLayout(5,5));

		// Top panel
		this.ignorePolicyCHK = new JCheckBox("Use this setting and ignore the remote management policy");
		// Replaces the default label with the localized text; the literal in the constructor is
		// used only if localization does not set one.
		Loc.setText(this.ignorePolicyCHK, remotemanagementpolicy.getString("RC_SETTING_IGNORE_POLICY"));
		// Checkbox clicks also go to actionPerformed; their action command matches none of the
		// operation commands.
		this.ignorePolicyCHK.addActionListener(this);
		this.add(this.ignorePolicyCHK, BorderLayout.NORTH);

		// Bottom panel
		Container opPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		this.opButton = new JPopUpButton("dd", uicommon.getImageIcon("Popupicon.gif")); 
		// Must follow the button's creation, because the menu is attached to opButton.
		showPopupMenu();
		Loc.setText(this.opButton, remotemanagementpolicy.getString("REM_OP_BUTTON"));
		opPanel.add(this.opButton);
		this.add(opPanel, BorderLayout.SOUTH);
	}

	protected void readData()
	{
		// Reads nothing unless all seven attributes are readable, in which case the pane is never
		// created and saveData skips the settings.
		if(this.rights[0].hasReadRights() &&
		   this.rights[1].hasReadRights() &&
		   this.rights[2].hasReadRights() &&
		   this.rights[3].hasReadRights() &&
		   this.rights[4].hasReadRights() &&
		   this.rights[5].hasReadRights() &&
		   this.rights[6].hasReadRights())
		{
			try {
				RemoteControlPolicySettings RMData = RemoteControlPolicySettings.readRemoteControlPolicySettings(this.nsObj);
				if(rcSettingTabbedPane == null) {
					// Created only on the first successful read so repeated calls do not add a
					// second pane to CENTER.
					rcSettingTabbedPane = new RemoteControlSettingTabbePane(RMData);
					this.add(rcSettingTabbedPane, BorderLayout.CENTER);
				}

	 			this.ignorePolicyAttrib = (NDSObjectAttribute)nsObj.getAttribute("DM:Ignore Policy");
				if(this.ignorePolicyAttrib != null) {
					Enumeration enumVal = this.ignorePolicyAttrib.getValueComponents();
					if(enumVal.hasMoreElements()) {
						// Only the first value is used; the checkbox and the pane's enabled state
						// follow it, so the pane is editable only when the policy is ignored.
						boolean ignorePolicy = ((BooleanValue)enumVal.nextElement()).getValue();
						this.ignorePolicyCHK.setSelected(ignorePolicy);
						// When the attribute exists with no values, the checkbox and pane keep
						// their current states.
						rcSettingTabbedPane.setEnabled(ignorePolicy);
					}
				}
				else {
					System.out.println("Ignore policy is null");
					// With no stored flag the pane stays disabled, matching the unchecked
					// checkbox.
					rcSettingTabbedPane.setEnabled(false);
				}

				// We will disable the panels if we don't have write rights
				// for ALL the attributes
				if (!this.rights[0].hasWriteRights() ||
					!this.rights[1].hasWriteRights() ||
					!this.rights[2].hasWriteRights() ||
					!this.rights[3].hasWriteRights() ||
					!this.rights[4].hasWriteRights() ||
					!this.rights[5].hasWriteRights() ||
					!this.rights[6].hasWriteRights() )
				{
					// Applied after the flag so that missing write rights win over an
					// ignore-policy value of true.
					rcSettingTabbedPane.setEnabled(false);
					this.ignorePolicyCHK.setEnabled(false);
				}

				// Add the panel modify listener
				rcSettingTabbedPane.addPanelModifyListener(this);
			}
			catch (java.io.IOException ioe) {
				// A read failure shows a message and leaves the page with whatever was built
				// before the failure.
				NMsgBox msgDlg = new NMsgBox(parentFrame, remotemanagementpolicy.getString("IO_EXCEPTION_ERROR"),
					remotemanagementpolicy.getString("INVALID_ENTRY_ERROR"), 3, null, null);
				msgDlg.setVisible(true);
				fixFocus();
			}
			catch (NamespaceException nse) {
				// Namespace failures are not reported here; they are rethrown as AdminError code 2
				// to the caller.
				throw new AdminError(2, this.getClass().getName());
			}
			catch (SPIException spie) {
				NSPIExceptionMsgBox msgDlg = new NSPIExceptionMsgBox(shell, spie, remotemanagementpolicy.getString("INVALID_ENTRY_ERROR"));
				msgDlg.setVisible(true);
				fixFocus();
			}
		}
	}

	/**
	 * Returns true without saving when any of the seven write rights is missing, and false only
	 * after an SPI or IO error has been shown; namespace and component creation errors escape as
	 * AdminError.
	 */
	public boolean saveData()
	{
		if(this.rights[0].hasWriteRights() &&
		   this.rights[1].hasWriteRights() &&
		   this.rights[2].hasWriteRights() &&
		   this.rights[3].hasWriteRights() &&
		   this.rights[4].hasWriteRights() &&
		   this.rights[5].hasWriteRights() &&
		   this.rights[6].hasWriteRights())
		{
			try {
				// Ignore policy
				if(this.ignorePolicyAttrib == null) {
					// With no existing flag, a new attribute is created from the schema
					// definition, given one boolean value from the checkbox, and added to the
					// object; it is also kept in ignorePolicyAttrib so a second save replaces
					// instead of adding again.
					NDSAttributeDefinition newAttrDef = (NDSAttributeDefinition)((AdminNamespace)this.ns).getAttributeDefinition(this.oe,"DM:Ignore Policy");
					this.ignorePolicyAttrib = new NDSObjectAttribute(newAttrDef);
					ValueComponent vc = NDSSyntax.SYN_BOOLEAN.createValueComponent(new Boolean(this.ignorePolicyCHK.isSelected()));
					this.ignorePolicyAttrib.addComponent(vc);
					this.nsObj.addAttribute(this.ignorePolicyAttrib);
				}
				else {
					Enumeration oldValues = this.ignorePolicyAttrib.getValueComponents();
					ValueComponent newVC = NDSSyntax.SYN_BOOLEAN.createValueComponent(new Boolean(this.ignorePolicyCHK.isSelected()));
					// Replaces only the first existing value, so a single boolean is kept in the
					// usual case; an attribute with no values receives one.
					if(oldValues.hasMoreElements())
						this.ignorePolicyAttrib.replaceComponent((ValueComponent)oldValues.nextElement(), newVC);
					else
						this.ignorePolicyAttrib.addComponent(newVC);
				}

				// Remote control settings, present only if readData built the pane
				if(rcSettingTabbedPane != null)
					RemoteControlPolicySettings.saveRemoteControlSettings(this.nsObj, rcSettingTabbedPane.saveData());
			}
			catch (NamespaceException nse) {
				// Unlike readData, this passes the Class object rather than its name.
				throw new AdminError(2, this.getClass());
			}
			catch (SPIException spie) {
				NSPIExceptionMsgBox msgDlg = new NSPIExceptionMsgBox(shell, spie, remotemanagementpolicy.getString("DATA_NOT_SAVED"));
				msgDlg.setVisible(true);
				fixFocus();
				return false;
			}
			catch (ComponentCreationException ce) {
				throw new AdminError(3, this.getClass());
			}
			catch (java.io.IOException ioe) {
				NMsgBox msgDlg = new NMsgBox(parentFrame, remotemanagementpolicy.getString("IO_EXCEPTION_ERROR"),
				remotemanagementpolicy.getString("DATA_NOT_SAVED"), 3, null, null);
				msgDlg.setVisible(true);
				fixFocus();
				return false;
			}
		}
		// True unless a save error was shown above.
		return true;
	}
	
    /**
     * Builds the operations menu once, guarded by the null check, and attaches it to opButton;
     * opButton must already exist.
     */
    private void showPopupMenu()
    {
		if(pop == null) {
			System.out.println("pop up is null");
		    pop = new JPopupMenu();
		    // A heavyweight popup can appear above heavyweight components, which a lightweight
		    // Swing popup cannot.
		    pop.setLightWeightPopupEnabled(false);

			// removeHotChar strips the mnemonic marker from the localized label, since menu items
			// here carry no mnemonic.
			JMenuItem m = new JMenuItem(Loc.removeHotChar(remotemanagementpolicy.getString("RC_SETTING_CONTROL_BUTTON")));
			m.setActionCommand("Remote Control");
            m.addActionListener(this);
			JMenuItem m1 = new JMenuItem(Loc.removeHotChar(remotemanagementpolicy.getString("RC_SETTING_VIEW_BUTTON")));
			m1.setActionCommand("Remote View");
            m1.addActionListener(this);
			JMenuItem m2 = new JMenuItem(Loc.removeHotChar(remotemanagementpolicy.getString("RC_SETTING_FTP_BUTTON")));
			m2.setActionCommand("FTP");
            m2.addActionListener(this);
			JMenuItem m3a = new JMenuItem(Loc.removeHotChar(remotemanagementpolicy.getString("RC_SETTING_DIAGNOSTICS_BUTTON")));
			m3a.setActionCommand(CMD_DIAGNOSTICS);
            m3a.addActionListener(this);
			JMenuItem m3b = new JMenuItem(Loc.removeHotChar(remotemanagementpolicy.getString("RC_SETTING_REMOTE_EXECUTE_BUTTON")));
			m3b.setActionCommand(CMD_REEMOTEEXEC);
			m3b.addActionListener(this);
			JMenuItem m3 = new JMenuItem(Loc.removeHotChar(remotemanagementpolicy.getString("RC_SETTING_REMOTE_WAKEUP_BUTTON")));
			m3.setActionCommand(CMD_REMWAKEUP);
            m3.addActionListener(this);
			JMenuItem m4 = new JMenuItem(Loc.removeHotChar(remotemanagementpolicy.getString("RC_SETTING_AUDIT_BUTTON")));
			m4.setActionCommand(CMD_REMAUDIT);
            m4.addActionListener(this);
			
			// Items are added in a different order than they are created: Remote Execute comes
			// before Diagnostics in the shown menu.
			pop.add(m);
			pop.add(m1);
			pop.add(m2);
			pop.add(m3b);
			pop.add(m3a);
			pop.add(m3);
			pop.add(m4);
		
			pop.pack();
        
			// Offsets for where the button opens its menu, as interpreted by JPopUpButton.
			opButton.setPosition(10, -150);
			opButton.setPopupMenu(pop);
		}
	}

	private void startWizard()
	{
	}

	/**
	 * Runs on its own thread. isZFD4 and ipAddress are copied from the outer panel when the
	 * launcher is created, and wsDN, treeName, macAddress and subnetMask are kept per launcher, so
	 * a later action cannot overwrite them while an earlier launch is still reading. nsObj and
	 * shell are likewise captured here and shadow the outer fields.
	 */
	private class Launcher implements Runnable
	{
		/**
		 * Per-launch state; wsDN and treeName are filled by the remote control, remote view and
		 * wakeup paths, and macAddress and subnetMask only by wakeup.
		 */
		ActionEvent ae;
		NSObject	nsObj;
		Shell		shell;
		boolean		isZFD4;
		String[]	ipAddress;
		String		wsDN;
		String		treeName;
		String[]	macAddress;
		String[]	subnetMask;

		/**
		 * The outer fields are read here on the event thread, before start(), which is why
		 * actionPerformed sets them first.
		 */
		Launcher(ActionEvent ae, NSObject nsObj, Shell shell) {
			this.ae = ae;
			this.nsObj = nsObj;
			this.shell = shell;
			this.isZFD4 = WKRemoteManagementPanel.this.isZFD4;
			this.ipAddress = WKRemoteManagementPanel.this.ipAddress;
		}

		/**
		 * A version 4 agent gets a security context with no authentication attribute; the
		 * DiagnosticsUI is then built against the first IP address. Other agents use DTOperations
		 * with code 2.
		 */
		private void launchDiagnostics() 
		{
			if(isZFD4) {
				ZENSecurity security = new ZENSecurity();
				security.setWorkstationDN(getWSDN(nsObj));
				security.setTreeName(getTreeName(nsObj));
				security.setAuditAdminDN(getAdminName(nsObj));
				security.setAuthenticationAttribute(null);
				security.setWSDNAvailabilityValue(true);

				// Launch agent-agent operation
				System.out.println("Launching Diagnostics ...");
				new DiagnosticsUI(ipAddress[0], AGENT_PORT, PROTOCOL_TCPIP, DS_AUTHENTICATION, security);
			}
			else {
				DTOperations.launchOperations(nsObj, 2, shell.getShellFrame());
			}
		}

		/**
		 * Same security setup as diagnostics but authenticated against "DM:ZEN File Transfer";
		 * older agents use DTOperations code 1.
		 */
		private void launchFTP() {
			if(isZFD4) {
				ZENSecurity security = new ZENSecurity();
				security.setWorkstationDN(getWSDN(nsObj));
				security.setTreeName(getTreeName(nsObj));
				security.setAuditAdminDN(getAdminName(nsObj));
				security.setAuthenticationAttribute("DM:ZEN File Transfer");
				security.setWSDNAvailabilityValue(true);

				// Launch agent-agent operation
				System.out.println("Launching File Transfer ...");
				new FileTransferClient(ipAddress[0], AGENT_PORT, PROTOCOL_TCPIP, DS_AUTHENTICATION, security);
			}
			else {
				DTOperations.launchOperations(nsObj, 1, shell.getShellFrame());
			}
		}

		/**
		 * Runs the same way for every agent version and uses only the object entry, not the
		 * addresses or version copied into this launcher.
		 */
		private void launchRemoteAudit()
		{
			AuditTable at = new AuditTable();
			at.launchRMAudit(nsObj.getObjectEntry());
		}

		/**
		 * For a version 4 agent, starts an external console process rather than an in-process
		 * client; older agents use DTOperations code 10.
		 */
		private void launchRemoteControl() 
		{
			if(isZFD4) {
				wsDN = getWSDN(nsObj);
				treeName = getTreeName(nsObj);
				System.out.println("Launching Remote Control ...");

				try {
					String sep = System.getProperty("file.separator");	
					String exec = new StringBuffer("zen").append(sep).append("RCLaunch").append(sep).append("RCConsole").append(
						" -c\"Remote Control\"").append(
						" -a\"").append(ipAddress[0]).append("\"").append(
						" -t\"").append(PROTOCOL_TCPIP).append("\"").append(
						" -s\"").append(DS_AUTHENTICATION).append("\"").append(
						" -w\"").append(wsDN).append("\"").append(
						" -n\"").append(treeName).append("\"").toString();

					// Only a failure to start the process is reported; the process's exit status
					// and output are not read.
					Runtime.getRuntime().exec(exec);
				}
				catch(IOException ie) {
					JOptionPane.showMessageDialog(null, remotemanagementpolicy.getString("RCNotLaunched"),
						new StringBuffer(String.valueOf(remotemanagementpolicy.getString("RemoteControl"))).append(": ").append(wsDN).toString(), 
						JOptionPane.ERROR_MESSAGE);
				}
			}
			else {
				DTOperations.launchOperations(nsObj, 10, shell.getShellFrame());
			}
		}

		/**
		 * Adds a localized prompt string to the security context and authenticates against "DM:ZEN
		 * Remote Execute"; older agents use DTOperations code 6.
		 */
		private void launchRemoteExecute() {
			if(isZFD4) {
				ZENSecurity security = new ZENSecurity();
				security.setWorkstationDN(getWSDN(nsObj));
				security.setTreeName(getTreeName(nsObj));
				security.setAuditAdminDN(getAdminName(nsObj));
				security.setAuthenticationAttribute("DM:ZEN Remote Execute");
				security.setWSDNAvailabilityValue(true);
				security.setPromptString(remotemanagementpolicy.getString("Execute Program"));

				// Launch agent-agent operation
				System.out.println("Launching Remote Execute ...");
				new RemoteExecPanel(ipAddress[0], AGENT_PORT, PROTOCOL_TCPIP, DS_AUTHENTICATION, security);
			}
			else {
				DTOperations.launchOperations(nsObj, 6, shell.getShellFrame());
			}
		}

		/**
		 * Same command line as remote control except for the -c value; older agents use
		 * DTOperations code 11.
		 */
		private void launchRemoteView() {
			if(isZFD4) {
				wsDN = getWSDN(nsObj);
				treeName = getTreeName(nsObj);
				System.out.println("Launching Remote View ...");
				try {
					String sep = System.getProperty("file.separator");	
					String exec = new StringBuffer("zen").append(sep).append("RCLaunch").append(sep).append("RCConsole").append(
						" -c\"Remote View\"").append(
						" -a\"").append(ipAddress[0]).append("\"").append(
						" -t\"").append(PROTOCOL_TCPIP).append("\"").append(
						" -s\"").append(DS_AUTHENTICATION).append("\"").append(
						" -w\"").append(wsDN).append("\"").append(
						" -n\"").append(treeName).append("\"").toString();

					Runtime.getRuntime().exec(exec);
				}
				catch(IOException ie) {
					JOptionPane.showMessageDialog(null, remotemanagementpolicy.getString("RVNotLaunched"),
						new StringBuffer(String.valueOf(remotemanagementpolicy.getString("RemoteView"))).append(": ").append(wsDN).toString(), 
						JOptionPane.ERROR_MESSAGE);
				}
			}
			else {
				DTOperations.launchOperations(nsObj, 11, shell.getShellFrame());
			}
		}

		/**
		 * For a version 4 agent the order is: check the user's wakeup rights, read MAC addresses
		 * and subnet masks, check the counts, then start the console thread; each failure shows a
		 * message titled with the workstation DN and stops. Older agents use DTOperations code 14.
		 */
		private void launchWakeUpOnLAN() {
			if(isZFD4) {
    			ZENSecurity security = new ZENSecurity();
			    wsDN = getWSDN(nsObj);
			    treeName = getTreeName(nsObj);
			    security.setWorkstationDN(wsDN);
			    security.setTreeName(treeName);
			    security.setAuditAdminDN(getAdminName(nsObj));
				security.setAuthenticationAttribute("zendmWakeOnLAN");
			 	try {
			 		// A false result and a ZENSecurityException both end the wakeup, each with a
			 		// different message.
			 		if(!security.verifyRightsForRemoteWakeUp()) { // user lacks the right to wake the workstation
						JOptionPane.showMessageDialog(null, remotemanagementpolicy.getString("NO_WOL_RIGHTS"),
							new StringBuffer(String.valueOf(remotemanagementpolicy.getString("Remote Wakeup"))).append(": ").append(wsDN).toString(), 
							JOptionPane.ERROR_MESSAGE);
						return;
			 		}
			 	}
			 	catch(ZENSecurityException zse) {
			 		System.out.println("Failed to verify user rights");
					JOptionPane.showMessageDialog(null, remotemanagementpolicy.getString("ERROR_WRITE_NDS"),
							new StringBuffer(String.valueOf(remotemanagementpolicy.getString("Remote Wakeup"))).append(": ").append(wsDN).toString(), 
							JOptionPane.ERROR_MESSAGE);
					return;
			 	}

				// A read failure here shows a message and stops the wakeup.
				try {
					macAddress = security.getMacAddress();
					subnetMask = security.getSubnetMask();
				}
			 	catch(ZENSecurityException zse) {
			 		System.out.println("Failed to read the information from eDirectory");
					JOptionPane.showMessageDialog(null, remotemanagementpolicy.getString("ERROR_READ_NDS"),
							new StringBuffer(String.valueOf(remotemanagementpolicy.getString("Remote Wakeup"))).append(": ").append(wsDN).toString(), 
							JOptionPane.ERROR_MESSAGE);
					return;
			 	}

				// A single machine record carries all the workstation's IPv4 addresses, MAC
				// addresses and masks.
				WUOLMachine[] objWUOLMachine = new WUOLMachine[1];
	            objWUOLMachine[0] = new WUOLMachine();
	            objWUOLMachine[0].ipAddresses = ipAddress;
	            objWUOLMachine[0].macAddresses = macAddress;
	            objWUOLMachine[0].subnetMasks = subnetMask;
	            // Recomputed rather than reusing wsDN; both come from the same call on the same
	            // object.
	            objWUOLMachine[0].wsDN = getWSDN(nsObj);

				// Just for debugging
		        System.out.println("IP Address:");
		        // Null entries are skipped only in these prints; the arrays are handed over
		        // unchanged.
		        for(int i = 0; i < ipAddress.length; i++) {
		            if(ipAddress[i] != null) 
		            	System.out.println(new StringBuffer(String.valueOf(i)).append("> ").append(ipAddress[i]).toString());
		        }

		        System.out.println("MAC Address:");
		        for(int i = 0; i < macAddress.length; i++) {
		            if(macAddress[i] != null) 
		            	System.out.println(new StringBuffer(String.valueOf(i)).append("> ").append(macAddress[i]).toString());
		        }

		        System.out.println("subnet Address:");
		        for(int i = 0; i < subnetMask.length; i++) {
		            if(subnetMask[i] != null) 
		            	System.out.println(new StringBuffer(String.valueOf(i)).append("> ").append(subnetMask[i]).toString());
		        }

				// Each IPv4 address needs a matching mask, e.g. two addresses with one mask stops
				// here; the MAC count is not compared.
				if(subnetMask.length != ipAddress.length) {
					JOptionPane.showMessageDialog(null, remotemanagementpolicy.getString("Invalid_IP_Subnet"),
						new StringBuffer(String.valueOf(remotemanagementpolicy.getString("Remote Wakeup"))).append(": ").append(wsDN).toString(), 
						JOptionPane.ERROR_MESSAGE);
					return;
				}

			    // The console thread is shown and brought to front before its work starts on
			    // another thread.
			    WUOLConsoleThread consoleThread = new WUOLConsoleThread(1, objWUOLMachine);
            	consoleThread.setVisible(true);
            	consoleThread.toFront();
            	(new Thread(consoleThread)).start();
			}
			else {
				DTOperations.launchOperations(nsObj, 14, shell.getShellFrame());
			}
		}

		/**
		 * Dispatches on the action command captured at construction; a command that matches none
		 * of these, such as the checkbox's, only logs a message.
		 */
		public void run() {
			if(ae.getActionCommand().equals("Remote Control")) {
				launchRemoteControl();
			}
			else if(ae.getActionCommand().equals("Remote View")) {
				launchRemoteView();
			}
			else if(ae.getActionCommand().equals("FTP")) {
				launchFTP();
			}
			else if(ae.getActionCommand().equals(CMD_DIAGNOSTICS)) {
				launchDiagnostics();
			}
			else if(ae.getActionCommand().equals(CMD_REEMOTEEXEC)) {
				launchRemoteExecute();
			}
			else if(ae.getActionCommand().equals(CMD_REMWAKEUP)) {
				launchWakeUpOnLAN();
			}
			else if(ae.getActionCommand().equals(CMD_REMAUDIT)) {
				launchRemoteAudit();
			}
			else {
				System.out.println(new StringBuffer("Unknown action type found in").append(this.getClass().getName()).toString());
			}
		}
	}
}
