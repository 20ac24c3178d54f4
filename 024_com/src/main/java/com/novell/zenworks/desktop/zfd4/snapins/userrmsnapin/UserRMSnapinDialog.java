/*
 * Shows a window that collects the addresses of the workstations a directory user object is logged
 * in to and starts a chosen remote operation against one of them. The constructor reads an
 * optional list of addresses to skip from a classpath properties file, fills one shared combo box
 * from two address attributes of the user object, and resolves the authenticated identity before
 * it builds and shows the GUI. Pressing OK or Enter in the password field starts an OKHandler
 * thread, which validates the address and launches one of two ways: directory-based or
 * password-based. Remote control and remote view run an external console process and wait for its
 * exit value; the other three operations build a ZENSecurity object and hand it to their own UI
 * class. Passwords typed for an address are kept in IPPasswordStore for the life of the window and
 * are refilled when that address is chosen again.
 */
package com.novell.zenworks.desktop.zfd4.snapins.userrmsnapin;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.diagnostics.ui.DiagnosticsUI;
import com.novell.zenworks.desktop.ftp.FileTransferClient;
import com.novell.zenworks.desktop.remoteexecute.RemoteExecPanel;
import com.novell.zenworks.desktop.service.snapins.DesktopService;
import com.novell.zenworks.desktop.zfd4.zencomm.ZENSecurity;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.SoftBevelBorder;
import javax.swing.border.TitledBorder;

public class UserRMSnapinDialog extends JFrame implements ActionListener
{
	/**
	 * Passwords longer than MAX_PASSWORD_LENGTH + 2 (12) characters are cut to 12 before use, and
	 * the password field is also 12 columns wide.
	 */
	private static final int MAX_PASSWORD_LENGTH = 10;
	private static final int MAX_ROW_COUNT = 5;
	private static final short PROTOCOL_TCPIP = 0;
	/**
	 * These two values go both into the RCConsole "-s" argument and into the authentication-mode
	 * argument of the file transfer, diagnostics and remote execute UIs.
	 */
	private static final short PASSWORD_AUTHENTICATION = 1;
	private static final short DS_AUTHENTICATION = 2;
	private static final short WS_IP_ADDRESS = 1;
	private static final short WS_DN = 2;
	/**
	 * Agent port given to FileTransferClient, DiagnosticsUI and RemoteExecPanel, always with
	 * PROTOCOL_TCPIP.
	 */
	private static final int AGENT_PORT = 1761;

	private static final String IMAGES_DIRECTORY = "/com/novell/zenworks/desktop/images/";
	private static final String WORKSTATION_ICON = "Workstation.gif";
	private static final String ERROR_ICON = "ErrorAnim.gif";
	/**
	 * Field initializers run before the constructor body, so this icon is loaded before any error
	 * dialog the constructor can show; it is null if the image resource is missing.
	 */
	private final ImageIcon errorIcon = getIcon(ERROR_ICON);
	
	/**
	 * Created lazily by getNetworkAddresses, before initializeGUI runs, so that both address scans
	 * add to this one combo box.
	 */
	private JComboBox IPAddressCB;
	private JComboBox RMOperationCB;
	private ButtonGroup ModeBG;
	private JRadioButton DSRB;
	private JRadioButton passwordRB;
	private JPasswordField password;
	private JButton okButton;
	private JButton cancelButton;
	private JButton helpButton;

	/**
	 * Holds the password field's normal background so it can be restored when password mode is
	 * turned on; initializeGUI greys the field right after saving it.
	 */
	private Color passwordBackgroundColor;

	/**
	 * Created only after both startup checks pass; if the constructor returns early it stays null.
	 */
	private IPPasswordStore IPPS;
	private String adminName;
	private String adminFullName;
	private String adminTypelessDN;
	private String adminTree;
	/**
	 * Addresses read from DrishtiType.ini; any workstation address that matches one of them is
	 * neither listed nor counted. It stays null when the file or the key is missing.
	 */
	private String[] XTierAddresses;
	private NSObject nsObject;
	private JFrame parentFrame;

	/**
	 * Kept so that the static OKHandler can use this window as the parent of its message dialogs.
	 */
	private JFrame thisFrame;
	
	public UserRMSnapinDialog(NSObject nsObject)
	{
		super(UserRMSnapin.resource.getString("Key_String_Title"));

		this.nsObject = nsObject;
		thisFrame = this;

		setIconImage(getIconImage(WORKSTATION_ICON));

		int clientType1Count = 0;
		int clientType2Count = 0;
	
		// Must run before the two getNetworkAddresses calls, because those calls filter against
		// XTierAddresses through compareXTierAddress.
		getXTierAddressFromIni();

		clientType2Count = getNetworkAddresses(nsObject,"zendmWSNetworkAddress");

		if(clientType2Count == 0)
			System.out.println("The selected user is not logged in any workstation via XTier");
		else
			System.out.println("The selected user is logged in "+clientType2Count+" workstation via XTier");


		clientType1Count = getNetworkAddresses(nsObject,"Network Address");

		if(clientType1Count == 0)
			System.out.println("The selected user is not logged in any workstation via Client32");
		else
			System.out.println("The selected user is logged in "+clientType1Count+" workstation(s) via Client32");

		// When no address was found, or the admin identity cannot be resolved, the constructor
		// returns before initializeGUI, so the frame is never packed or shown and the GUI fields
		// stay null.
		if(clientType1Count + clientType2Count == 0)
		{
			JOptionPane.showMessageDialog(thisFrame, UserRMSnapin.resource.getString("Key_String_UserNotLoggedInError"), UserRMSnapin.resource.getString("Key_String_Title"), JOptionPane.ERROR_MESSAGE, errorIcon);
			return;
		}
		else if(getAdminDetails(nsObject) == false)
		{
			System.out.println("Failure in identifying admin user");
			JOptionPane.showMessageDialog(thisFrame, UserRMSnapin.resource.getString("Key_String_AdminUserIdentificationError"), UserRMSnapin.resource.getString("Key_String_Title"), JOptionPane.ERROR_MESSAGE, errorIcon);
			return;
		}

		IPPS = new IPPasswordStore();

		initializeGUI();

		// Listeners are attached only after initializeGUI has created every component they use.
		IPAddressCB.addActionListener(new CBoxActionHandler());

		DSRB.addActionListener(new RBActionHandler());
		passwordRB.addActionListener(new RBActionHandler());

		password.addActionListener(this);
		okButton.addActionListener(this);
		cancelButton.addActionListener(new CancelHandler());
		helpButton.addActionListener(new HelpHandler());
		
		// F1 opens help from anywhere in the window, because the binding is registered with
		// WHEN_IN_FOCUSED_WINDOW.
		helpButton.registerKeyboardAction(new HelpHandler(), KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0, true), JComponent.WHEN_IN_FOCUSED_WINDOW);
	}

	public void setParentFrame(JFrame parentFrame)
	{
		// Optional; CancelHandler returns focus to this frame only when it is set.
		this.parentFrame = parentFrame;
	}

	/**
	 * Loads /DrishtiType.ini from the classpath and splits its XTierServerAddresses value into
	 * XTierAddresses. A missing file makes p.load fail and the method returns early; a missing key
	 * leaves XTierAddresses unchanged.
	 */
	public void getXTierAddressFromIni()
	{
		Properties p = new Properties();
		Object obj = null;
		InputStream in = null;
		try
		{
			in = UserRMSnapinDialog.class.getResourceAsStream("/DrishtiType.ini");
			p.load(in);
		}
		catch (Exception e)
		{
			System.out.println("Could not read XTier IP address. DrishtiType.ini not found.");
			return;
		}
		finally
		{
			if (in != null)
			{
				// The stream is closed in finally whether load succeeded or not, and close errors
				// are ignored.
				try { in.close(); } catch (IOException ioe) {}
			}
		}

		try
		{
			String str = p.getProperty("XTierServerAddresses");
			if (str != null)
				XTierAddresses = getXTierAddresses(str);
			System.out.println("XTier Address String: "+str);
		}
		catch(Exception e)
		{
			System.out.println("Could not get the XTier address from file.");
		}
	}

	public String[] getXTierAddresses(String addressList)
	{
		try
		{
			StringTokenizer tokens = new StringTokenizer(addressList,";, \t");

			if(tokens != null)
			{
				// countTokens is read before any nextToken call, so the array is exactly as long
				// as the number of entries.
				String[] array = new String[tokens.countTokens()];

				System.out.println("No of tokens: " + tokens.countTokens());

				int i = 0;
			
				while (tokens.hasMoreTokens())
				{
					array[i++] = tokens.nextToken();
					System.out.println("Token: "+ array[i-1]);
				}

				return array;
			}
			else
				return null;		
		}
		catch(Exception e)
		{
			System.out.println("Exception in getXTierAddresses()"+e);
			return null;
		}
	}

	/**
	 * Exact, case-sensitive match of the given string against each trimmed list entry; returns
	 * false when no list was loaded.
	 */
	public boolean compareXTierAddress(String addressFromList)
	{
		if(XTierAddresses != null)
		{
			for(int i=0; i<XTierAddresses.length; i++)
			{
				if(addressFromList.equals(XTierAddresses[i].trim()) == true)
				{
					System.out.println("XTier address found");
					return true;
				}
			}
			return false;
		}
		return false;
	}

	/**
	 * Adds each new display address from the named attribute to IPAddressCB and returns how many
	 * it added. An address already in the combo box, possibly from the other attribute, is not
	 * counted again, and an address in XTierAddresses is neither added nor counted.
	 */
	private int getNetworkAddresses(NSObject nsObject, String clientName)
	{
		int wsCount = 0;

		ObjectAttribute networkAddresses = nsObject.getAttribute(clientName);
		
		if (networkAddresses == null)
		{
			System.out.println("Attribute " + clientName + " not present for user");
			// A user without this attribute counts as zero workstations for it, and the combo box
			// is not created on this path.
			return 0;
		}

		if (IPAddressCB == null) IPAddressCB = new JComboBox();

		Enumeration netAddrComponents = networkAddresses.getValueComponents();

		while (netAddrComponents.hasMoreElements())
		{
			try
			{
				ValueList valueList = (ValueList) netAddrComponents.nextElement();
				NetAddressFacade xTierAddrs = new NetAddressFacade(valueList);
				long addressType = xTierAddrs.getAddressType();
				String addressStr = xTierAddrs.getAddressString();

				// Only components whose address type is 1, 8 or 9 are shown; all other types are
				// skipped.
				if ((addressType != 1) && (addressType != 9) && (addressType != 8))
				{
					continue;
				}
				
				int endIndex = IPAddressCB.getItemCount();
				int index = 0;
				String displayStr = displayAddress(addressType, addressStr);

				// Linear duplicate check over the current items, comparing by the formatted
				// display string rather than the raw value.
				while ((index < endIndex) && 
					   (!((String) IPAddressCB.getItemAt(index)).equals(displayStr)))
					   index++;
				
				if (index == endIndex)
				{
					wsCount++;
					// The count goes up and then straight back down for a skipped address, so the
					// net effect is that the address is not counted. Example: one new address plus
					// one XTier address gives a result of 1.
					if(compareXTierAddress(displayStr.trim()) == true)
						wsCount--;
					else
						IPAddressCB.addItem(displayStr);
				}
			}
			catch (IncompatibleComponentException ice)
			{
				System.out.println("IncompatibleComponentException occured");
				ice.printStackTrace();
			}
		}

		return wsCount;
	}

	/*
	An address without a '.' is hex-encoded: the four bytes
	after the prefix form the IP address.
	*/
	private String displayAddress(long addressType, String addressStr)
	{
		// If the text after the first four characters contains a dot, it is returned as it stands,
		// minus 4 leading characters for type 1 or 5 for the other types.
		if (addressStr.substring(4).indexOf('.') != -1)
			return (addressType == 1) ? addressStr.substring(4) : addressStr.substring(5);
		// Otherwise the hex pairs at offsets 4, 6, 8 and 10 become the four octets. For example
		// "0001C0A80001" gives C0, A8, 00 and 01, which is 192.168.0.1. The string must have at
		// least 12 characters.
		String IPAddress = String.valueOf(Integer.parseInt(addressStr.substring(4, 6), 16));
		for (int i = 6; i <= 10; i += 2)
			IPAddress = IPAddress.concat("." + Integer.parseInt(addressStr.substring(i, i+2), 16));
		return IPAddress;
	}

	/**
	 * Resolves the identity authenticated in the user's tree and fills adminTree, adminName (the
	 * typed name plus ".T=" and the tree), adminTypelessDN and adminFullName. Any exception makes
	 * it return false, which stops the constructor.
	 */
	private boolean getAdminDetails(NSObject nsObject)
	{
		try
		{
			ObjectEntry thisEntry = nsObject.getObjectEntry();
			NDSNamespace ns = (NDSNamespace) thisEntry.getObjectType().getNamespace();		
			AuthenticationNamespace ans = (AuthenticationNamespace) ns;
			ObjectEntry authOE = ans.getAuthenticatedIdentity(thisEntry);
			adminTree = authOE.getRoot().getName();
			adminName = ns.getFullyTypedName(authOE) + ".T=" + adminTree;
			adminTypelessDN = ns.getUnrootedName(authOE);

			NDSObjectAttribute fullName = (NDSObjectAttribute) ns.getAttribute(authOE, "Full Name");
			if (fullName != null)
			{
				Enumeration e = fullName.getValueComponents();
				// If Full Name has several values, the last one enumerated is kept. A missing
				// attribute still returns true, leaving adminFullName null.
				while(e.hasMoreElements())
				{
					StringValue stringVal = (StringValue) e.nextElement();
					adminFullName = stringVal.getValue();
				}
				return true;
			}
			else
				return true;
		}
		catch (SPIException spie) {}
		catch (Exception e) {}

		return false;
	}

	private void setFocusOnPasswordField()
	{
		// The focus request is queued on the Swing event thread, because this is called from the
		// OKHandler worker thread.
		SwingUtilities.invokeLater
		(
			new Runnable()
			{
				public void run()
				{
					password.requestFocus();
				}
			}
		);
	}

	/**
	 * Builds three bordered panels inside mainPanel: the workstation and operation selectors, the
	 * authentication mode, and the buttons. It then packs the frame and shows it. The five
	 * operation labels added here are the same resource strings that OKHandler compares against to
	 * choose what to launch.
	 */
	private void initializeGUI()
	{
		JPanel mainPanel = new JPanel();
		JPanel NICPanel = new JPanel();
		JPanel modePanel = new JPanel();
		JPanel buttonPanel = new JPanel();

		RMOperationCB = new JComboBox();

		ModeBG = new ButtonGroup();
		DSRB = new JRadioButton("", true);
		passwordRB = new JRadioButton("", false);
		// The field is 12 columns wide, matching the truncation length used in
		// launchWithPasswordAuthentication.
		password = new JPasswordField(MAX_PASSWORD_LENGTH+2);
		
		okButton = new JButton();
		cancelButton = new JButton();
		helpButton = new JButton();

		JLabel IPAddressLabel = new JLabel("", SwingConstants.LEFT);
		JLabel operationLabel = new JLabel("", SwingConstants.LEFT);
		
		GridBagLayout mainLayout = new GridBagLayout();
		GridBagLayout NICLayout = new GridBagLayout();
		GridBagLayout modeLayout = new GridBagLayout();
		GridBagLayout buttonLayout = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();

		Loc.setText(IPAddressLabel, IPAddressCB, UserRMSnapin.resource.getString("Key_String_WorkstationLabel"));
		
		Loc.setText(operationLabel, RMOperationCB, UserRMSnapin.resource.getString("Key_String_OperationLabel"));

		Loc.setText(DSRB, UserRMSnapin.resource.getString("Key_String_RadioButton_DS"));
		Loc.setText(passwordRB, UserRMSnapin.resource.getString("Key_String_RadioButton_Password"));

		Loc.setText(okButton, UserRMSnapin.resource.getString("Key_String_Button_OK"));
		Loc.setText(cancelButton, UserRMSnapin.resource.getString("Key_String_Button_Cancel"));
		Loc.setText(helpButton, UserRMSnapin.resource.getString("Key_String_Button_Help"));

		IPAddressCB.setEditable(false);
		IPAddressCB.setLightWeightPopupEnabled(false);

		IPAddressCB.getAccessibleContext().setAccessibleName(UserRMSnapin.resource.getString("Key_String_IPAddressAccessibleName"));
		IPAddressCB.getAccessibleContext().setAccessibleDescription(UserRMSnapin.resource.getString("Key_String_IPAddressAccessibleDescription"));

		IPAddressCB.setMaximumRowCount(MAX_ROW_COUNT);

		RMOperationCB.setEditable(false);
		RMOperationCB.setLightWeightPopupEnabled(false);

		RMOperationCB.getAccessibleContext().setAccessibleName(UserRMSnapin.resource.getString("Key_String_OperationAccessibleName"));
		RMOperationCB.getAccessibleContext().setAccessibleDescription(UserRMSnapin.resource.getString("Key_String_OperationAccessibleDescription"));

		DSRB.setBackground(getBackground());
		DSRB.getAccessibleContext().setAccessibleName(UserRMSnapin.resource.getString("Key_String_DSRBAccessibleName"));
		DSRB.getAccessibleContext().setAccessibleDescription(UserRMSnapin.resource.getString("Key_String_DSRBAccessibleDescription"));

		passwordRB.setBackground(getBackground());
		// While directory mode is selected, Tab moves from the password radio button straight to
		// OK; RBActionHandler changes this when the mode changes.
		passwordRB.setNextFocusableComponent(okButton);

		passwordRB.getAccessibleContext().setAccessibleName(UserRMSnapin.resource.getString("Key_String_PasswordRBAccessibleName"));
		passwordRB.getAccessibleContext().setAccessibleDescription(UserRMSnapin.resource.getString("Key_String_PasswordRBAccessibleDescription"));

		password.setEditable(true);

		passwordBackgroundColor = password.getBackground();
		// The field starts greyed out because DSRB is the selected mode at start.
		password.setBackground(SystemColor.textInactiveText);

		password.getAccessibleContext().setAccessibleName(UserRMSnapin.resource.getString("Key_String_PasswordAccessibleName"));
		password.getAccessibleContext().setAccessibleDescription(UserRMSnapin.resource.getString("Key_String_PasswordAccessibleDescription"));
		
		NICPanel.setBackground(getBackground());
		NICPanel.setLayout(NICLayout);
		NICPanel.setBorder(new EtchedBorder());

		modePanel.setBackground(getBackground());
		modePanel.setLayout(modeLayout);
		modePanel.setBorder(new TitledBorder(UserRMSnapin.resource.getString("Key_String_ModeLabel")));

		buttonPanel.setBackground(getBackground());
		buttonPanel.setLayout(buttonLayout);
		buttonPanel.setBorder(new EtchedBorder());

		mainPanel.setBackground(getBackground());
		mainPanel.setLayout(mainLayout);
		mainPanel.setBorder(new CompoundBorder(new SoftBevelBorder(SoftBevelBorder.RAISED), new EtchedBorder()));

		// First row of remote management panel
		buildConstraints(constraints, 0, 0, 1, 1, 20, 25, 40, 20, new Insets(0, 10, 0, 0));
		constraints.anchor = GridBagConstraints.WEST;
		NICLayout.setConstraints(IPAddressLabel, constraints);
		NICPanel.add(IPAddressLabel);

		buildConstraints(constraints, 1, 0, 1, 1, 80, 0, 50, 0, new Insets(0, 0, 0, 10));
		constraints.anchor = GridBagConstraints.CENTER;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		NICLayout.setConstraints(IPAddressCB, constraints);
		NICPanel.add(IPAddressCB);

		// Second row of remote management panel
		buildConstraints(constraints, 0, 1, 1, 1, 0, 25, 0, 20, new Insets(0, 10, 0, 0));
		constraints.anchor = GridBagConstraints.WEST;
		NICLayout.setConstraints(operationLabel, constraints);
		NICPanel.add(operationLabel);

		buildConstraints(constraints, 1, 1, 1, 1, 0, 0, 0, 0, new Insets(0, 0, 0, 10));
		constraints.anchor = GridBagConstraints.CENTER;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		NICLayout.setConstraints(RMOperationCB, constraints);
		NICPanel.add(RMOperationCB);
		
		RMOperationCB.addItem(UserRMSnapin.resource.getString("Key_String_RemoteControlLabel"));
		RMOperationCB.addItem(UserRMSnapin.resource.getString("Key_String_RemoteViewLabel"));
		RMOperationCB.addItem(UserRMSnapin.resource.getString("Key_String_FileTransferLabel"));
		RMOperationCB.addItem(UserRMSnapin.resource.getString("Key_String_DiagnosticsLabel"));
		RMOperationCB.addItem(UserRMSnapin.resource.getString("Key_String_RemoteExecuteLabel"));

		// Remote Management panel
		buildConstraints(constraints, 0, 0, 1, 1, 0, 0, 0, 0, new Insets(20, 30, 10, 30));
		constraints.anchor = GridBagConstraints.CENTER;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		mainLayout.setConstraints(NICPanel, constraints);
		mainPanel.add(NICPanel);

		// First row of mode panel
		buildConstraints(constraints, 1, 1, 1, 1, 0, 40, 0, 0, new Insets(0, 10, 0, 0));
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		modeLayout.setConstraints(DSRB, constraints);
		ModeBG.add(DSRB);
		modePanel.add(DSRB);

		// Second row of mode panel
		buildConstraints(constraints, 1, 2, 1, 1, 20, 40, 0, 0, new Insets(0, 10, 0, 0));
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		modeLayout.setConstraints(passwordRB, constraints);
		ModeBG.add(passwordRB);
		modePanel.add(passwordRB);

		buildConstraints(constraints, 2, 2, 1, 1, 70, 0, 0, 0, new Insets(0, 0, 0, 0));
		constraints.anchor = GridBagConstraints.CENTER;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		modeLayout.setConstraints(password, constraints);
		modePanel.add(password);
		
		buildConstraints(constraints, 0, 1, 2, 1, 0, 0, 0, 0, new Insets(0, 28, 10, 28));
		constraints.anchor = GridBagConstraints.CENTER;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		mainLayout.setConstraints(modePanel, constraints);
		mainPanel.add(modePanel);

		// Buttons
		buildConstraints(constraints, 0, 0, 1, 1, 30, 100, 0, 0, new Insets(10, 10, 10, 0));
		constraints.anchor = GridBagConstraints.CENTER;
		constraints.fill = GridBagConstraints.NONE;
		buttonLayout.setConstraints(okButton, constraints);
		buttonPanel.add(okButton);

		buildConstraints(constraints, 1, 0, 1, 1, 40, 0, 0, 0, new Insets(10, 15, 10, 0));
		constraints.anchor = GridBagConstraints.CENTER;
		constraints.fill = GridBagConstraints.NONE;
		buttonLayout.setConstraints(cancelButton, constraints);
		buttonPanel.add(cancelButton);

		buildConstraints(constraints, 2, 0, 1, 1, 30, 0, 0, 0, new Insets(10, 15, 10, 10));
		constraints.anchor = GridBagConstraints.CENTER;
		constraints.fill = GridBagConstraints.NONE;
		buttonLayout.setConstraints(helpButton, constraints);
		buttonPanel.add(helpButton);

		buildConstraints(constraints, 0, 2, 2, 1, 0, 0, 20, 0, new Insets(0, 30, 20, 30));
		constraints.anchor = GridBagConstraints.CENTER;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		mainLayout.setConstraints(buttonPanel, constraints);
		mainPanel.add(buttonPanel);
		
		// Final display
		setContentPane( mainPanel );
		pack();
		setResizable(false);
		setVisible(true);
	}

	/**
	 * Copies grid position, span, weights, internal padding and insets into the one shared
	 * constraints object. Fields it does not set, such as anchor and fill, carry over from the
	 * previous call unless the caller resets them.
	 */
	private void buildConstraints(GridBagConstraints gc, int gx, int gy, int gw, int gh, int wx, int wy, int ix, int iy, Insets i)
	{
		gc.gridx = gx;
		gc.gridy = gy;
		gc.gridwidth = gw;
		gc.gridheight = gh;
		gc.weightx = wx;
		gc.weighty = wy;
		gc.ipadx = ix;
		gc.ipady = iy;
		gc.insets = i;
	}

	/**
	 * Centres comp over align, or over the screen when align is null, hidden, zero-sized or placed
	 * past the screen's right or bottom edge. For example, with a 1024x768 screen, a 400x300
	 * window and no align, x = (1024-400)/2 = 312 and y = (768-300)/2 = 234.
	 */
	public static void placeComponentAtCenter(Component comp, Component align)
	{
		int x = 0;
		int y = 0;
		int w = 0;
		int h = 0;

		int thisWidth = comp.getSize().width;
		int thisHeight = comp.getSize().height; 
		
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		
		if ((align == null) || (!align.isVisible()))
		{
			w = screenSize.width;
			h = screenSize.height;
		}
		else
		{
			x = align.getLocationOnScreen().x;
			y = align.getLocationOnScreen().y;
		
			w = align.getSize().width;
			h = align.getSize().height;
		
			if ((w == 0) || (h == 0) || (x > screenSize.width) || (y > screenSize.height))
			{
				x = 0;
				y = 0;
			
				w = screenSize.width;
				h = screenSize.height;
			}
		}

		// The result is clamped to the top-left of the screen first, then pulled back so the
		// window's right and bottom edges stay on screen.
		x = Math.max(0, x + (w - thisWidth)/2);
		y = Math.max(0, y + (h - thisHeight)/2);

		x = Math.min(x, screenSize.width - thisWidth);
		y = Math.min(y, screenSize.height - thisHeight);
		
		comp.setLocation(x, y);
	}

	/**
	 * Both icon loaders look up the image under IMAGES_DIRECTORY relative to this class, and
	 * return null after logging when the resource is absent.
	 */
	public ImageIcon getIcon(String imageName)
	{
		String fullImageName =  new StringBuffer().append(IMAGES_DIRECTORY).append(imageName).toString();
		URL imageURL = getClass().getResource(fullImageName);
		if(imageURL != null)
		{
			return new ImageIcon(imageURL);
		}
		else
		{
			System.err.println(new StringBuffer().append("Error loading image: ").append(fullImageName).toString());
			return null;
		}
	}

	public Image getIconImage(String imageName)
	{
		String fullImageName =  new StringBuffer().append(IMAGES_DIRECTORY).append(imageName).toString();
		URL imageURL = getClass().getResource(fullImageName);
		if(imageURL != null)
		{
			return new ImageIcon(imageURL).getImage();
		}
		else
		{
			System.err.println(new StringBuffer().append("Error loading image: ").append(fullImageName).toString());
			return null;
		}
	}

	/**
	 * Each OK click, or each Enter in the password field, starts its own OKHandler thread, so the
	 * launch and any wait for an external process run off the Swing event thread.
	 */
	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();
		
		if ((source == okButton) || (source == password))
		{
			(new OKHandler(this)).start();
		}
	}

	/**
	 * When the chosen address has a stored password, that password is placed in the field with the
	 * caret at its end. The address lookup ignores case.
	 */
	class CBoxActionHandler implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			String selIPAddress = (String) IPAddressCB.getSelectedItem();

			if (selIPAddress == null) return;
			
			selIPAddress = selIPAddress.trim();

			if (selIPAddress.length() == 0) return;

			int index = IPPS.getIndex(selIPAddress); 

			if (index != -1)
			{
				IPAddressCB.getEditor().setItem(selIPAddress);
				String pass = IPPS.getPassword(index);
				password.setText(pass);
				password.setCaretPosition(pass.length());
			}
		}
	}
	
	class CBoxKeyHandler implements KeyListener
	{
		public void keyTyped (KeyEvent e) {}
		public void keyPressed (KeyEvent e) {}
		
		public void keyReleased (KeyEvent e)
		{
			if (e.getKeyCode() == KeyEvent.VK_ENTER)
				(new OKHandler(UserRMSnapinDialog.this)).start(); 
		}
	}
	
	class RBActionHandler implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			Object b = e.getSource();
			
			// Selecting directory mode disables and greys the password field; selecting password
			// mode enables it, restores its colour and makes it the next focus stop after the
			// radio button.
			if (b == DSRB)
			{
				password.setEnabled(false);
				password.setBackground(SystemColor.textInactiveText);
				passwordRB.setNextFocusableComponent(okButton); 
			}
			else if (b == passwordRB)
			{
				password.setEnabled(true);
				password.setBackground(passwordBackgroundColor);
				passwordRB.setNextFocusableComponent(password); 
			}
		}
	}

	class RBKeyHandler implements KeyListener
	{
		public void keyTyped (KeyEvent e) {}
		public void keyPressed (KeyEvent e) {}
		
		public void keyReleased (KeyEvent e)
		{
			if (e.getKeyCode() == KeyEvent.VK_ENTER) {}
		}
	}
	
	/**
	 * A worker thread that validates the selected address, launches the selected operation in the
	 * selected mode, and then adjusts focus according to launchResult. launchResult is set to -52
	 * when the address does not resolve and to -105 when the password is missing. Otherwise it
	 * holds the process exit value or the communication result.
	 */
	static class OKHandler extends Thread
	{
		private final UserRMSnapinDialog dialog;
		int launchResult;
		String enteredPassword;
		
		OKHandler(UserRMSnapinDialog dialog)
		{
			this.dialog = dialog;
			launchResult = 0;
		}

		public void run()
		{
			// Get the IP address.
			String IPAddress = (String) dialog.IPAddressCB.getSelectedItem();

			// An empty or all-blank selection shows an error and stops before anything is
			// launched.
			if ((IPAddress == null) || (IPAddress.trim().length() == 0))
			{
				System.out.println("IP Address missing!");
			
				JOptionPane.showMessageDialog(dialog.thisFrame,UserRMSnapin.resource.getString("Key_String_IPAddressMissingError"),UserRMSnapin.resource.getString("Key_String_Title"),JOptionPane.ERROR_MESSAGE,dialog.errorIcon);

				dialog.password.setCaretPosition(dialog.password.getPassword().length);
				dialog.IPAddressCB.getEditor().selectAll();
				return;
			}

			IPAddress = IPAddress.trim();

			// Every operation except diagnostics is refused when the address equals the local
			// host's address. If the local address cannot be found, the check is skipped and the
			// launch goes ahead.
			if((((String) dialog.RMOperationCB.getSelectedItem()).equals(UserRMSnapin.resource.getString("Key_String_RemoteControlLabel")) || ((String) dialog.RMOperationCB.getSelectedItem()).equals(UserRMSnapin.resource.getString("Key_String_RemoteViewLabel")) || ((String) dialog.RMOperationCB.getSelectedItem()).equals(UserRMSnapin.resource.getString("Key_String_FileTransferLabel")) || ((String) dialog.RMOperationCB.getSelectedItem()).equals(UserRMSnapin.resource.getString("Key_String_RemoteExecuteLabel"))))
			{
				try
				{
					if(IPAddress.equals(InetAddress.getLocalHost().getHostAddress().toString()))
					{
						System.out.println("Console IP address entered!");

						JOptionPane.showMessageDialog(dialog.thisFrame, UserRMSnapin.resource.getString("Key_String_LocalOperationError"), UserRMSnapin.resource.getString("Key_String_Title"), JOptionPane.ERROR_MESSAGE, dialog.errorIcon);

						dialog.password.setCaretPosition(dialog.password.getPassword().length);
						dialog.IPAddressCB.getEditor().selectAll();
						return;
					}
				}
				catch(UnknownHostException uhe)
				{
					System.out.println("Cannot find local IP Address!");
				}
			}

			// Launch the operation.
			if (dialog.DSRB.isSelected())
			{
				launchWithDSAuthentication();
			}
			else
			{
				enteredPassword = String.copyValueOf(dialog.password.getPassword());
				launchWithPasswordAuthentication();
			}

			// The follow-up only runs if the selected address is still the one that was launched,
			// because the selection may change while the operation is running.
			dialog.toFront();
			// Check whether the IP address has changed after comming back from RCConsole.
			if (((String) dialog.IPAddressCB.getSelectedItem()).trim().equals(IPAddress))
			{
				switch (launchResult)
				{
				case -105: 
								// After a missing-password result, focus moves to the password
								// field only if its text is unchanged since the launch.
								if (String.copyValueOf(dialog.password.getPassword()).trim().equals(enteredPassword))
								{
									JTextField tf = (JTextField) dialog.IPAddressCB.getEditor().getEditorComponent();
									tf.setCaretPosition(tf.getText().length());
									dialog.setFocusOnPasswordField();

									dialog.password.selectAll();
								}
				
							break;
							
				case -52: 
							dialog.password.setCaretPosition(dialog.password.getPassword().length);
							dialog.IPAddressCB.getEditor().selectAll();
							
							break;
				
				default: break;
				}
			}
		}

		/**
		 * Resolves the address with InetAddress.getByName before launching anything; a failure
		 * sets -52 and returns. It then branches on the operation label, and passes no password in
		 * this mode.
		 */
		private void launchWithDSAuthentication()
	    {
			String IPAddress = (String) dialog.IPAddressCB.getSelectedItem();

			System.out.println("Authentication Mode: DS-based");
			
			// First step is to verify the IP address.
			try
			{
				IPAddress = IPAddress.trim();

				System.out.println("Status: Verifying IP Address...");
				InetAddress.getByName(IPAddress);
			}
			catch (UnknownHostException uhe)
			{
				System.out.println("Invalid IP Address!");
				JOptionPane.showMessageDialog(dialog.thisFrame, UserRMSnapin.resource.getString("Key_String_VerifyIPAddressError"), UserRMSnapin.resource.getString("Key_String_Title"), JOptionPane.ERROR_MESSAGE, dialog.errorIcon);
				launchResult = -52;
				return;
			}
			System.out.println("Verified IP address: " + IPAddress);

			String cmdLine = null;
			Process launchProcess = null;

			if (((String) dialog.RMOperationCB.getSelectedItem()).equals(UserRMSnapin.resource.getString("Key_String_RemoteControlLabel")))
			{
				try 
				{
					String fileSep = System.getProperty("file.separator");

					// The console path is relative, so it is resolved from the current working
					// directory. The "-s" value is DS_AUTHENTICATION (2) and "-n" carries the
					// admin tree name.
					cmdLine = "zen" + fileSep + "RCLaunch" + fileSep + "RCConsole" + " -c\"" + "Remote Control" + "\"" + " -a\"" + IPAddress + "\"" + " -t\"" + 0 + "\"" + " -s\"" + DS_AUTHENTICATION + "\"" + " -n\"" + dialog.adminTree + "\"";
					
					launchProcess = Runtime.getRuntime().exec(cmdLine);

					try 
					{
						// waitFor blocks this thread until the console exits, and the exit value
						// becomes launchResult. If the wait is interrupted, launchResult keeps its
						// previous value.
						launchResult = launchProcess.waitFor();
					}
					catch (InterruptedException ie) 
					{
						System.out.println("InterruptedException while waiting for RCConsole to return exit value for RC");
						ie.printStackTrace();
					}
					catch (Exception e) 
					{
						System.out.println("Exception while waiting for RCConsole to return exit value for RC");
						e.printStackTrace();
					}
				}
				catch (IOException ioe)
				{
					JOptionPane.showMessageDialog(dialog.thisFrame, UserRMSnapin.resource.getString("Key_String_UnableToLaunchRC"), UserRMSnapin.resource.getString("Key_String_RemoteControlLabel") + ": " + IPAddress, JOptionPane.ERROR_MESSAGE, dialog.errorIcon);
				}
			}
			else if (((String) dialog.RMOperationCB.getSelectedItem()).equals(UserRMSnapin.resource.getString("Key_String_RemoteViewLabel")))
			{
				try
				{
					String fileSep = System.getProperty("file.separator");
					
					cmdLine = "zen" + fileSep + "RCLaunch" + fileSep + "RCConsole" + " -c\"" + "Remote View" + "\"" + " -a\"" + IPAddress + "\"" + " -t\"" + 0 + "\"" + " -s\"" + DS_AUTHENTICATION + "\"" + " -n\"" + dialog.adminTree + "\"";
					
					launchProcess = Runtime.getRuntime().exec(cmdLine);

					try
					{
						launchResult = launchProcess.waitFor();
					}
					catch (InterruptedException ie) 
					{
						System.out.println("InterruptedException while waiting for RCConsole to return exit value for RV");
						ie.printStackTrace();
					}
					catch (Exception e) 
					{
						System.out.println("Exception while waiting for RCConsole to return exit value for RV");
						e.printStackTrace();
					}
				}
				catch (IOException ioe)
				{
					JOptionPane.showMessageDialog(dialog.thisFrame, UserRMSnapin.resource.getString("Key_String_UnableToLaunchRV"), UserRMSnapin.resource.getString("Key_String_RemoteViewLabel") + ": " + IPAddress, JOptionPane.ERROR_MESSAGE, dialog.errorIcon);
				}
			}
			else if (((String) dialog.RMOperationCB.getSelectedItem()).equals(UserRMSnapin.resource.getString("Key_String_FileTransferLabel")))
			{
				ZENSecurity zenSec = new ZENSecurity();
				zenSec.setTreeName(dialog.adminTree);
				zenSec.setAuditAdminDN(dialog.adminName);
				zenSec.setAdminFullName(dialog.adminFullName);
				zenSec.setAdminTypelessDN(dialog.adminTypelessDN);
				zenSec.setAuthenticationAttribute("DM:ZEN File Transfer");
				zenSec.setWSDNAvailabilityValue(false);

				// The constructor call itself performs the operation; its outcome is read
				// afterwards from zenSec.getCommunicationResult.
				new FileTransferClient(IPAddress, AGENT_PORT, PROTOCOL_TCPIP, DS_AUTHENTICATION, zenSec);
				launchResult = zenSec.getCommunicationResult();
			}
			else if (((String) dialog.RMOperationCB.getSelectedItem()).equals(UserRMSnapin.resource.getString("Key_String_DiagnosticsLabel")))
			{
				ZENSecurity zenSec = new ZENSecurity();
				zenSec.setTreeName(dialog.adminTree);
				zenSec.setAuditAdminDN(dialog.adminName);
				zenSec.setAdminFullName(dialog.adminFullName);
				zenSec.setAdminTypelessDN(dialog.adminTypelessDN);
				// Diagnostics passes a null authentication attribute, whereas file transfer and
				// remote execute pass their own attribute names.
				zenSec.setAuthenticationAttribute(null);
				zenSec.setWSDNAvailabilityValue(false);

				new DiagnosticsUI(IPAddress, AGENT_PORT, PROTOCOL_TCPIP, DS_AUTHENTICATION, zenSec);
				launchResult = zenSec.getCommunicationResult();
			}
			else if (((String) dialog.RMOperationCB.getSelectedItem()).equals(UserRMSnapin.resource.getString("Key_String_RemoteExecuteLabel")))
			{
				ZENSecurity zenSec = new ZENSecurity();
				zenSec.setTreeName(dialog.adminTree);
				zenSec.setAuditAdminDN(dialog.adminName);
				zenSec.setAdminFullName(dialog.adminFullName);
				zenSec.setAdminTypelessDN(dialog.adminTypelessDN);
				zenSec.setAuthenticationAttribute("DM:ZEN Remote Execute");
				zenSec.setWSDNAvailabilityValue(false);
				zenSec.setPromptString(UserRMSnapin.resource.getString("Key_String_RemoteExecutePrompt"));

				new RemoteExecPanel(IPAddress, AGENT_PORT, PROTOCOL_TCPIP, DS_AUTHENTICATION, zenSec);
				launchResult = zenSec.getCommunicationResult();
			}
		}

		/**
		 * Same flow as directory mode with an extra check: after the address resolves, the
		 * password is cut to at most 12 characters and must not be empty. For example, a
		 * 15-character entry keeps its first 12.
		 */
		private void launchWithPasswordAuthentication()
		{
			String IPAddress = (String) dialog.IPAddressCB.getSelectedItem();
			String password = String.copyValueOf(dialog.password.getPassword());

			System.out.println("Authentication Mode: Password-based");

			// First step is to verify the IP address.
			IPAddress = IPAddress.trim();
			try
			{
				System.out.println("Status: Verifying IP Address...");
				InetAddress.getByName(IPAddress);
			}
			catch (UnknownHostException uhe)
			{
				System.out.println("Invalid IP Address!");
				JOptionPane.showMessageDialog(dialog.thisFrame, UserRMSnapin.resource.getString("Key_String_VerifyIPAddressError"), UserRMSnapin.resource.getString("Key_String_Title"), JOptionPane.ERROR_MESSAGE, dialog.errorIcon);
				launchResult = -52;
				return;
			}
			System.out.println("Verified IP address: " + IPAddress);

			// Second step is to verify the password length.
			if (password.length() > MAX_PASSWORD_LENGTH + 2)
				password = password.substring(0, MAX_PASSWORD_LENGTH + 2);

			// The password is stored for this address before the launch, so it is kept even if the
			// launch then fails.
			if (password.length() > 0)
			{
				dialog.IPPS.addItem(IPAddress, password);
			}
			else
			{
				System.out.println("Password missing!");
				JOptionPane.showMessageDialog(dialog.thisFrame, UserRMSnapin.resource.getString("Key_String_PasswordMissingError"), UserRMSnapin.resource.getString("Key_String_Title"), JOptionPane.ERROR_MESSAGE, dialog.errorIcon);
				launchResult = -105;
				return;
			}
			
			// The remote control and remote view command lines add "-p" with the password when
			// they are run, and here "-s" is PASSWORD_AUTHENTICATION (1).
			String cmdLine = null;

			// Third step is to launch the selected operation.
			if (((String) dialog.RMOperationCB.getSelectedItem()).equals(UserRMSnapin.resource.getString("Key_String_RemoteControlLabel")))
			{
				try
				{
					String fileSep = System.getProperty("file.separator");

					cmdLine = "zen" + fileSep + "RCLaunch" + fileSep + "RCConsole" + " -c\"" + "Remote Control" + "\"" + " -a\"" + IPAddress + "\"" + " -t\"" + 0 + "\"" + " -s\"" + PASSWORD_AUTHENTICATION + "\"" + " -n\"" + dialog.adminTree + "\"";
					
					Process process = Runtime.getRuntime().exec(cmdLine + " -p\"" + password + "\"");

					try
					{
						launchResult = process.waitFor();							
					}
					catch (InterruptedException ie)
					{
						System.out.println("InterruptedException while waiting for RCConsole to return exit value for RC");
						ie.printStackTrace();
					}
					catch (Exception e)
					{
						System.out.println("Exception while waiting for RCConsole to return exit value for RC");
						e.printStackTrace();
					}
				}
				catch (IOException ioe)
				{
					JOptionPane.showMessageDialog(dialog.thisFrame, UserRMSnapin.resource.getString("Key_String_UnableToLaunchRC"), UserRMSnapin.resource.getString("Key_String_RemoteControlLabel") + ": " + IPAddress, JOptionPane.ERROR_MESSAGE, dialog.errorIcon);
				}
			}
			else if (((String) dialog.RMOperationCB.getSelectedItem()).equals(UserRMSnapin.resource.getString("Key_String_RemoteViewLabel")))
			{
				try
				{
					String fileSep = System.getProperty("file.separator");

					cmdLine = "zen" + fileSep + "RCLaunch" + fileSep + "RCConsole" + " -c\"" + "Remote View" + "\"" + " -a\"" + IPAddress + "\"" + " -t\"" + 0 + "\"" + " -s\"" + PASSWORD_AUTHENTICATION + "\"" + " -n\"" + dialog.adminTree + "\"";

					Process process = Runtime.getRuntime().exec(cmdLine + " -p\"" + password + "\"");

					try
					{
						launchResult = process.waitFor();
					}
					catch (InterruptedException ie)
					{
						System.out.println("InterruptedException while waiting for RCConsole to return exit value for RV");
						ie.printStackTrace();
					}
					catch (Exception e)
					{
						System.out.println("Exception while waiting for RCConsole to return exit value for RV");
						e.printStackTrace();
					}
				}
				catch (IOException ioe)
				{
					JOptionPane.showMessageDialog(dialog.thisFrame, UserRMSnapin.resource.getString("Key_String_UnableToLaunchRV"), UserRMSnapin.resource.getString("Key_String_RemoteViewLabel") + ": " + IPAddress, JOptionPane.ERROR_MESSAGE, dialog.errorIcon);
				}
			}
			else if (((String) dialog.RMOperationCB.getSelectedItem()).equals(UserRMSnapin.resource.getString("Key_String_FileTransferLabel")))
			{
				// In password mode ZENSecurity gets only the password, tree and admin name; no
				// full name, typeless DN or authentication attribute is set.
				ZENSecurity zenSec = new ZENSecurity();
				zenSec.setPassword(password);
				zenSec.setTreeName(dialog.adminTree);
				zenSec.setAuditAdminDN(dialog.adminName);
				new FileTransferClient(IPAddress, AGENT_PORT, PROTOCOL_TCPIP, PASSWORD_AUTHENTICATION, zenSec);
				launchResult = zenSec.getCommunicationResult();
			}
			else if (((String) dialog.RMOperationCB.getSelectedItem()).equals(UserRMSnapin.resource.getString("Key_String_DiagnosticsLabel")))
			{
				ZENSecurity zenSec = new ZENSecurity();
				zenSec.setPassword(password);
				zenSec.setTreeName(dialog.adminTree);
				zenSec.setAuditAdminDN(dialog.adminName);
				new DiagnosticsUI(IPAddress, AGENT_PORT, PROTOCOL_TCPIP, PASSWORD_AUTHENTICATION, zenSec);
				launchResult = zenSec.getCommunicationResult();
			}
			else if (((String) dialog.RMOperationCB.getSelectedItem()).equals(UserRMSnapin.resource.getString("Key_String_RemoteExecuteLabel")))
			{
				ZENSecurity zenSec = new ZENSecurity();
				zenSec.setPassword(password);
				zenSec.setTreeName(dialog.adminTree);
				zenSec.setAuditAdminDN(dialog.adminName);
				new RemoteExecPanel(IPAddress, AGENT_PORT, PROTOCOL_TCPIP, PASSWORD_AUTHENTICATION, zenSec);
				launchResult = zenSec.getCommunicationResult();
			}
		}
	}
	
	/**
	 * Hides and disposes the frame, then gives focus back to the parent frame if one was set.
	 */
	class CancelHandler implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			System.out.println("Cancel");
			setVisible(false);
			dispose();
			if (parentFrame != null)
				parentFrame.requestFocus();
		}
	}
	
	class HelpHandler implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			// Help is opened through DesktopService with a fixed book and topic pair.
			System.out.println("Launching help for Remote Management from user object");
			//To show the help
			DesktopService.launchHelp("novellzenrmgt", "setRMmode");
		}
	}

	/**
	 * Overrides the frame insets to a fixed 20-pixel top margin with no side or bottom margin.
	 */
	public Insets getInsets()
	{
		return new Insets(20, 0, 0, 0);
	}

	/**
	 * Standalone entry point that builds the window with a null object and exits the JVM when the
	 * window is closed.
	 */
	public static void main(String[] args)
	{
		UserRMSnapinDialog dialog = new UserRMSnapinDialog(null);

		dialog.addWindowListener
		(
			new WindowAdapter()
			{
				public void windowClosing(WindowEvent we)
				{
					System.exit(0);
				}
			}
		);

		placeComponentAtCenter(dialog, null);
	}

	/**
	 * Parallel arrays map each address to its last non-empty password and a use count. Index i
	 * refers to the same entry in all three arrays, and only the first itemCount slots are in use.
	 */
	class IPPasswordStore
	{
		private static final int INITIAL_SIZE = 10;
		private static final int INCREMENT_SIZE = 10;
		String IPAddress[] = new String[INITIAL_SIZE];
		String password[] = new String[INITIAL_SIZE];
		private int useCount[] = new int[INITIAL_SIZE];
		private int itemCount = 0;
		private int size = INITIAL_SIZE;

		/**
		 * A known address (ignoring case) gets its use count raised, and its password replaced
		 * only when the new one is non-empty. A new address is appended with a count of 1.
		 */
		public synchronized void addItem(String IPAddr, String pass)
		{
			int index = getIndex(IPAddr);

			if (index != -1)
			{
				System.out.println("Updating item ...");
				if ((pass != null) && (pass.length() > 0))
				{
					System.out.println("Password replaced");
					password[index] = pass;
				}

				useCount[index] = useCount[index] + 1;
				return;
			}

			System.out.println("Appending item ...");
			if (itemCount < size)
			{
				IPAddress[itemCount] = IPAddr;
				password[itemCount] = pass;
				useCount[itemCount] = 1;
				
				itemCount++;
			}
			else
			{
				// When full, all three arrays grow by INCREMENT_SIZE together and keep their
				// contents; for example, the 11th distinct address grows the capacity from 10 to
				// 20.
				String ipa[] = new String[size + INCREMENT_SIZE];
				String pa[] = new String[size + INCREMENT_SIZE];
				int uc[] = new int[size + INCREMENT_SIZE];

				System.out.println("Allocating memory ...");
				System.arraycopy(IPAddress, 0, ipa, 0, size);
				System.arraycopy(password, 0, pa, 0, size);
				System.arraycopy(useCount, 0, uc, 0, size);

				size += INCREMENT_SIZE;
				IPAddress = ipa;
				password = pa;
				useCount = uc;

				IPAddress[itemCount] = IPAddr;
				password[itemCount] = pass;
				useCount[itemCount] = 1;

				itemCount++;
			}
		}

		/**
		 * Linear, case-insensitive search over the used slots; returns -1 when the address is not
		 * present.
		 */
		public synchronized int getIndex(String IPAddr)
		{
			for (int i=0; i<=itemCount-1; i++)
			{
				if (IPAddress[i].equalsIgnoreCase(IPAddr))
					return i;
			}
			return -1;
		}

		/**
		 * Expects an index returned by getIndex; there is no range check of its own.
		 */
		public synchronized String getPassword(int index)
		{
			return password[index];
		}
	}
}
