/*
 * Shows and edits the password-security settings of one directory object through gwObj, the
 * context that the PageProxy supplies. The constructor builds the widgets, loads them from the
 * object's attributes, and only then attaches the item listeners. Radio buttons and checkboxes set
 * single bits of one integer attribute, and each change is written at once. The LDAP rows differ
 * by the object's version: older objects get SSL, certificate and server-address rows, and newer
 * ones get timeout, quarantine and server-association controls. Two modal inner dialogs edit the
 * LDAP server address and port, and the list of associated LDAP servers.
 */
package com.novell.gw.admin.config.props;

import com.novell.admin.common.security.NSetPasswordDlg;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.gw.admin.config.ErrorUtils;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.ui.BooleanEditor;
import com.novell.gw.admin.ui.Dsui;
import com.novell.gw.admin.ui.DsuiAttrDescriptor;
import com.novell.gw.admin.ui.DsuiGroup;
import com.novell.gw.admin.ui.DsuiLayout;
import com.novell.gw.admin.ui.DsuiResource;
import com.novell.gw.admin.ui.EdcModel;
import com.novell.gw.admin.ui.FileEditor;
import com.novell.gw.admin.ui.IncrementEditor;
import com.novell.gw.admin.widgets.AlphaListModel;
import com.novell.gw.admin.widgets.ExtFileFilter;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.gw.admin.widgets.OrderedDualList;
import com.novell.gw.admin.widgets.TCPAddressEditor;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ns.NdsUtils;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Hashtable;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchResult;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Handles the security options for a post office object.
 *
 */
public class GWPOSecurityPanel extends JPanel 
                             implements ActionListener, DocumentListener, ItemListener
{
	//  Bits for "Password Options"
	//----------------------------
	private static final int HIGH = 1;
	/**
	 * The bits combine in the security integer: for example 5 is HIGH plus LDAP, and 7 sets all
	 * three; NDS and LDAP are only honoured in the UI when HIGH is set.
	 */
	private static final int NDS = 2;
	private static final int LDAP = 4;

	/**
	 * Label-to-field width split for DsuiLayout; the server row uses this constant, while the
	 * other rows pass the same .45 as a literal.
	 */
	private static final double myWeight = .45;

	//  Attribute name constants
	//-------------------------
	private static final String CONFIG_SYS_PW = String.valueOf (50153);
	/**
	 * Attribute IDs are kept as decimal strings because gwObj's get and set calls take string
	 * names; GENERIC_ID holds a server's name inside each association value.
	 */
	private static final String GENERIC_ID = String.valueOf (50155);
	private static final String LDAP_ASSC_PRIORITY
		= String.valueOf (63161);
	private static final String LDAP_PASSWORD = String.valueOf (59032);
	private static final String LDAP_PORT = String.valueOf (63137);
	private static final String LDAP_SERVER_ADDRESS
		= String.valueOf (59024);
	private static final String LDAP_SVR_INACTIVE_TIMEOUT
		= String.valueOf (63164);
	private static final String LDAP_SVR_RESET_TIMEOUT
		= String.valueOf (63163);
	private static final String LDAP_QUARANTINE_THRESHOLD
		= String.valueOf (61211);
	private static final String LDAP_USER = String.valueOf (59031);
	private static final String REAL_VERSION = String.valueOf (63110);

	/**
	 * Computed once at class load from a throwaway panel; used as the title colour of a disabled
	 * group border so it looks greyed out.
	 */
	private static final Color BACKGROUND
		= (new JPanel()).getBackground().darker();
	/**
	 * Default TitledBorder title colour, restored when a group border is enabled again.
	 */
	private static final Color FOREGROUND
		= (new TitledBorder("")).getTitleColor();

	private JPanel radioBox;
	private JLabel radioLabel;
	private JRadioButton lowRadio;
	private JRadioButton highRadio;
	private JPanel checkPanel;
	private JCheckBox ndsCheck;
	private JCheckBox ldapCheck;
	private JPanel ldapPanel;
	private TitledBorder checkBorder 
		= new TitledBorder (Resource2.getString ("HighSecurityOptions"));
	private TitledBorder ldapBorder
		= new TitledBorder (Resource2.getString ("LDAPSpecs"));

	private JLabel serverLabel;
	private GWTextField serverField;
	private JButton serverButton;
	private BooleanEditor sslView;
	private FileEditor sslFileView;
	private JCheckBox sslCheck;
	private JLabel ldapUserLabel;
	private GWTextField ldapUserField;
	private JButton ldapUserButton;
	private JLabel ldapPwdLabel;
	private JButton ldapPwdButton;
	private BooleanEditor pwdChngEditor;
	private IncrementEditor inacTmoutEditor;
	private IncrementEditor rstTmoutEditor;
	private IncrementEditor ldapQuarantineEditor;
	private JButton ldapAssocButton;

	/**
	 * True when the REAL_VERSION attribute is at least 610; it picks which LDAP rows exist, so the
	 * fields of the other layout stay null.
	 */
	private boolean isHawthornPo;
	/**
	 * Copied from the proxy; when false, the radios, LDAP fields and SSL file selector are never
	 * enabled.
	 */
	private boolean allowEdit;

	//  Bits for security options
	//--------------------------
	private int security;  // CONFIG_SYS_PW attribute

	private ButtonGroup radioGroup;
	/**
	 * The directory object being edited; every read and write of a security attribute goes through
	 * this context.
	 */
	private ExtendedDirContext gwObj;
	/**
	 * Parent window for the file chooser and both inner dialogs; also receives focus back after
	 * the user selector closes.
	 */
	private JDialog mpec;
	private PageProxy proxy;
	private Shell shell = MainShell.getInstance();
	/**
	 * Used only by the association dialog to search for all available LDAP servers.
	 */
	private ExtendedDirContext ictx = GWServiceSnapin.getInitialContext();

	//==============================
	//  GWPOSecurityPanel
    //==============================
	public GWPOSecurityPanel (PageProxy proxy)
	{
		// The order matters: initComponents reads the version through gwObj and uses allowEdit and
		// mpec, fillFields needs the widgets, and addActions comes last so that loading the saved
		// selections does not fire setSecurity and write the attribute back.
		this.proxy = proxy;
		allowEdit = proxy.allowPropertyEditing();
		gwObj = proxy.getDirCtx();
		mpec = proxy.getMPEC();
		initComponents();
		fillFields();
		addActions();
	}

	//==============================
	//  initComponents
    //==============================
	private void initComponents()
	{
		try
		{
			// A missing version or a NamingException leaves isHawthornPo false, which builds the
			// older layout.
			Integer ver = (Integer)gwObj.getAttrValue (REAL_VERSION);
			if (ver != null)
				isHawthornPo = (ver.intValue() >= 610);
		}
		catch (NamingException e)
		{
			Debug.traceException (e);
		}
		setLayout (new GridBagLayout());

		radioBox = new JPanel();
		radioBox.setLayout (new GridBagLayout());

		radioGroup = new ButtonGroup();
		//  Low radio button
		//-----------------
		radioLabel = new JLabel (Resource2.getString ("SecurityLevel"));
		GridBagConstraints cs1 = new GridBagConstraints();
		cs1.anchor = GridBagConstraints.WEST;
		cs1.weightx = 1.;
		radioBox.add (radioLabel, cs1);
		// The name passed to the factory joins the group caption with the option text after
		// Loc.removeHotChar; the visible text is set separately from the raw resource by
		// Loc.setText.
		String lowName = Resource2.getString ("SecurityLevel")
			+ Loc.removeHotChar (Resource2.getString ("Low"));
		lowRadio = NConeFactory.novellJRadioButton (new JRadioButton(), lowName, "");
		lowRadio.setEnabled (allowEdit);
		Loc.setText (lowRadio, Resource2.getString ("Low"));
		radioGroup.add (lowRadio);
		GridBagConstraints cs10 = new GridBagConstraints();
		cs10.anchor = GridBagConstraints.WEST;
		cs10.gridx = 0;
		radioBox.add (lowRadio, cs10);

		//  High radio button
		//------------------
		String highName = Resource2.getString ("SecurityLevel")
			+ Loc.removeHotChar (Resource2.getString ("High"));
		highRadio = NConeFactory.novellJRadioButton (new JRadioButton(), highName, "");
		highRadio.setEnabled (allowEdit);
		Loc.setText (highRadio, Resource2.getString ("High"));
		radioGroup.add (highRadio);
		GridBagConstraints cs2 = new GridBagConstraints();
		cs2.anchor = GridBagConstraints.WEST;
		cs2.gridx = 0;
		radioBox.add (highRadio, cs2);

		//  High security options private panel
		//------------------------------------
		checkPanel = new JPanel();
		checkPanel.setLayout (new GridBagLayout());
		// The titled border is kept in a field so setHighChoicesEnabled can recolour its title.
		checkPanel.setBorder (checkBorder);

		//  NDS checkbox
		//-------------
		String ndsName = Resource2.getString ("HighSecurityOptions")
			+ Loc.removeHotChar (Resource2.getString ("NDSAuthent"));
		ndsCheck = NConeFactory.novellJCheckBox (new JCheckBox(), ndsName, "");
		Loc.setText (ndsCheck, Resource2.getString ("NDSAuthent"));
		GridBagConstraints cs7 = new GridBagConstraints();
		cs7.anchor = GridBagConstraints.WEST;
		cs7.weightx = 1.;
		cs7.insets = new Insets (0, 10, 0, 10);
		checkPanel.add (ndsCheck, cs7);

		//  LDAP checkbox
		//--------------
		String ldapName = Resource2.getString ("HighSecurityOptions")
			+ Loc.removeHotChar (Resource2.getString ("LDAPAuthent"));
		ldapCheck = NConeFactory.novellJCheckBox (new JCheckBox(), ldapName, "");
		Loc.setText (ldapCheck, Resource2.getString ("LDAPAuthent"));
		GridBagConstraints cs8 = new GridBagConstraints();
		cs8.anchor = GridBagConstraints.WEST;
		cs8.gridx = 0;
		cs8.insets = new Insets (0, 10, 0, 10);
		checkPanel.add (ldapCheck, cs8);

		//  LDAP server setup private panel
		//--------------------------------
		ldapPanel = new JPanel();
		// A horizontal box with 10-pixel struts on both sides acts as a side margin around the
		// vertical column of LDAP rows.
		ldapPanel.setLayout (new BoxLayout (ldapPanel,
			BoxLayout.X_AXIS));
		ldapPanel.setBorder (ldapBorder);
		ldapPanel.add (Box.createHorizontalStrut (10));

		Box box = Box.createVerticalBox();
		// One EdcModel over gwObj is shared by every Dsui-bound editor below, so those editors are
		// tied to gwObj through it rather than through this panel's listeners.
		EdcModel model = new EdcModel (gwObj);
		Dsui dui;

		//  SSL checkbox
		//-------------
		if (!isHawthornPo)
		{
			// Built only for the older layout; sslView, sslCheck, sslFileView and the server row
			// are null when isHawthornPo is true, and every later use sits behind the same test.
			sslView = new BooleanEditor();
			DsuiAttrDescriptor desc = new DsuiAttrDescriptor (63141);
			dui = new Dsui (desc, model, sslView);
			// This listener is attached during construction, unlike the ones in addActions, so
			// toggling SSL refreshes the certificate-file enabling through itemStateChanged.
			sslCheck = sslView.getCheckBox();
			sslCheck.addItemListener (this);
			box.add (dui.getView());
			//  SSL certificate file selector
			//------------------------------
			Box b = Box.createHorizontalBox();
			b.add (Box.createHorizontalStrut (20));
			sslFileView = new FileEditor (mpec, 0);
			sslFileView.addFileFilter (ExtFileFilter.createCertFilter());
			desc = new DsuiAttrDescriptor (59029);
			Dsui dui2 = new Dsui (desc, model, sslFileView);
			b.add (dui2.getView());
			box.add (b);
			box.add (Box.createVerticalStrut (3));

			//  LDAP server address
			//--------------------
			JPanel serverPanel = new JPanel();
			DsuiLayout addrLayout = new DsuiLayout (myWeight);
			serverPanel.setLayout (addrLayout);
			serverLabel = new JLabel (DsuiResource.getAttrLabelWithColon
				(LDAP_SERVER_ADDRESS));
			serverPanel.add (serverLabel, DsuiLayout.LABEL);
			JPanel serverAddrPanel = new JPanel();
			serverAddrPanel.setLayout (new BorderLayout());
			// The address field is read-only and not opaque; its text changes only through
			// fillServerField, after ServerDlg saves.
			serverField = new GWTextField();
			NConeFactory.makeRelation (serverLabel, serverField);
			serverField.setOpaque (false);
			serverField.setEditable (false);
			serverAddrPanel.add (serverField, BorderLayout.CENTER);
			serverButton = Resource2.getIconButton ("edit.gif");
			serverButton.setPreferredSize (new Dimension (24, 24));
			serverButton.addActionListener (this);
			serverAddrPanel.add (serverButton, BorderLayout.EAST);
			serverPanel.add (serverAddrPanel, DsuiLayout.FIELD);
			box.add (serverPanel);
		}

		//  LDAP authentication user
		//-------------------------
		JPanel userPanel = new JPanel();
		// Same .45 split as myWeight, so the labels of all rows line up.
		DsuiLayout userLayout = new DsuiLayout (.45);
		userPanel.setLayout (userLayout);
		ldapUserLabel = new JLabel (DsuiResource.getAttrLabelWithColon
			(LDAP_USER));
		userPanel.add (ldapUserLabel, DsuiLayout.LABEL);
		JPanel userFieldPanel = new JPanel();
		userFieldPanel.setLayout (new BorderLayout());
		ldapUserField = new GWTextField();
		// Every insert or removal in the user field calls updateLdapUser, so the attribute is
		// written on each keystroke and also when the selector sets the text.
		ldapUserField.getDocument().addDocumentListener (this);
		userFieldPanel.add (ldapUserField, BorderLayout.CENTER);
		// The browse button is sized to a square as tall as the text field's preferred height.
		int h = ldapUserField.getPreferredSize().height;
		Class cls = this.getClass();
		String smbrowse = "/com/novell/admin/common/ui/images/Browser.gif";
		ImageIcon icon = new ImageIcon (cls.getResource (smbrowse));
		ldapUserButton = new JButton (icon);
		ldapUserButton.setPreferredSize (new Dimension (h, h));
		ldapUserButton.addActionListener (this);
		userFieldPanel.add (ldapUserButton, BorderLayout.EAST);
		userPanel.add (userFieldPanel, DsuiLayout.FIELD);
		box.add (userPanel);

		//  LDAP authentication password
		//-----------------------------
		JPanel pwdPanel = new JPanel();
		DsuiLayout pwdLayout = new DsuiLayout (.45);
		pwdPanel.setLayout (pwdLayout);
		ldapPwdLabel = new JLabel (DsuiResource.getAttrLabelWithColon
			(LDAP_PASSWORD));
		pwdPanel.add (ldapPwdLabel, DsuiLayout.LABEL);
		Box twoB = Box.createHorizontalBox();
		ldapPwdButton = Resource2.getButton ("SetPasswordKey");
		ldapPwdButton.addActionListener (this);
		twoB.add (ldapPwdButton);
		twoB.add (Box.createHorizontalGlue());
		pwdPanel.add (twoB, DsuiLayout.FIELD);
		box.add (pwdPanel);

		//  Additional LDAP settings for newer post offices
		//------------------------------------------------
		if (isHawthornPo)
		{
			// All four newer-layout editors share one DsuiLayout and one DsuiGroup, so they are
			// laid out together and added as a single view.
			DsuiLayout dly = new DsuiLayout (.45);
			DsuiGroup dg = new DsuiGroup (model);
			//  Force password change checkbox
			//-------------------------------
			pwdChngEditor = new BooleanEditor();
			DsuiAttrDescriptor desc = new DsuiAttrDescriptor (63159);
			dg.addDsui (desc, pwdChngEditor);
			//  LDAP password inactive timeout
			//-------------------------------
			desc = new DsuiAttrDescriptor (63164);
			// Each descriptor gets a default value before it is added to the group: 30 here, 5 for
			// the reset time, and 2 for quarantine attempts.
			desc.setDefaultValue (new Integer (30));
			inacTmoutEditor = new IncrementEditor (dly, 2, 120);
			dg.addDsui (desc, inacTmoutEditor);
			//  LDAP password reset time
			//-------------------------
			desc = new DsuiAttrDescriptor (63163);
			desc.setDefaultValue (new Integer (5));
			rstTmoutEditor = new IncrementEditor (dly, 1, 30);
			dg.addDsui (desc, rstTmoutEditor);
			//  LDAP quarantine attempts
			//-------------------------
			desc = new DsuiAttrDescriptor (61211);
			desc.setDefaultValue (new Integer (2));
			ldapQuarantineEditor = new IncrementEditor (dly, 1, 10);
			dg.addDsui (desc, ldapQuarantineEditor);
			box.add (dg.getView());
			box.add (Box.createVerticalStrut (10));
			//  LDAP server associations button
			//--------------------------------
			ldapAssocButton = Resource2.getButton ("SelectServersKey");
			ldapAssocButton.addActionListener (this);
			Box assocBox = Box.createHorizontalBox();
			assocBox.add (Box.createHorizontalGlue());
			assocBox.add (ldapAssocButton);
			assocBox.add (Box.createHorizontalGlue());
			box.add (assocBox);
		}

		// Bottom padding below the last LDAP row, common to both layouts.
		box.add (Box.createVerticalStrut (10));
		ldapPanel.add (box);
		ldapPanel.add (Box.createHorizontalStrut (10));

		GridBagConstraints cs9 = new GridBagConstraints();
		cs9.anchor = GridBagConstraints.NORTHWEST;
		cs9.gridx = 0;
		cs9.weighty = 1.;
		cs9.fill = GridBagConstraints.HORIZONTAL;
		cs9.insets = new Insets (0, 5, 5, 5);
		// The LDAP panel is nested inside the high-security panel, below the two checkboxes, so
		// greying the outer panel visually covers it as well.
		checkPanel.add (ldapPanel, cs9);

		//  High security options placement
		//--------------------------------
		GridBagConstraints cs4 = new GridBagConstraints();
		cs4.anchor = GridBagConstraints.NORTHWEST;
		cs4.gridx = 0;
		cs4.weighty = 1.;
		cs4.fill = GridBagConstraints.BOTH;
		cs4.insets = new Insets (0, 0, 0, 0);
		// The high-security panel sits in the same grid column as the radios, directly under the
		// High button.
		radioBox.add (checkPanel, cs4);

		//  Overall layout
		//---------------
		GridBagConstraints cs = new GridBagConstraints();
		cs.anchor = GridBagConstraints.NORTHWEST;
		cs.weightx = 1.;
		cs.weighty = 1.;
		cs.fill = GridBagConstraints.BOTH;
		cs.fill = GridBagConstraints.HORIZONTAL;
		cs.insets = new Insets (10, 10, 10, 10);
		add (radioBox, cs);
	}

    //======================
    //  fillFields
    //======================
	private void fillFields()
	{
		try
		{
			// A missing attribute leaves security at 0, which selects Low and clears every option
			// bit.
			Object o = gwObj.getAttrValue (CONFIG_SYS_PW);
			if (o != null)
				security = ((Integer)o).intValue();

			//  Radio Buttons
			//--------------
			if ((security & HIGH) == 0)
			{
				// Selecting before addActions runs means no item event reaches setSecurity here.
				lowRadio.setSelected (true);
				setHighChoicesEnabled (false);
			}
			else
			{
				highRadio.setSelected (true);
				// The radios were already disabled in initComponents when editing is not allowed;
				// this also disables the checkboxes and LDAP fields.
				if (!allowEdit)
				{
					setHighChoicesEnabled (false);
				}
				//  NDS checkbox
				//-------------
				if ((security & NDS) > 0)
				{
					// The checkboxes reflect their bits only under High; under Low they stay
					// unchecked whatever the stored bits are.
					ndsCheck.setSelected (true);
				}
				//  LDAP checkbox
				//--------------
				if ((security & LDAP) > 0)
				{
					// After the boxes are set, the LDAP fields are enabled only when LDAP is
					// checked and editing is allowed; for example security 3 (HIGH and NDS) leaves
					// them disabled.
					ldapCheck.setSelected (true);
				}
				//  Enable/disable LDAP fields
				//---------------------------
				setLdapFieldsEnabled (ldapCheck.isSelected() && allowEdit);
			}

			// The document listener is already attached, so this setText also runs updateLdapUser
			// with the value just read.
			String str = (String)gwObj.getAttrValue (LDAP_USER);
			ldapUserField.setText (str);
		}
		catch (NamingException e)
		{
			Debug.traceException (e);
		}
		// Only the older layout has a server field to fill.
		if (!isHawthornPo)
			fillServerField();
	}

    //======================
    //  fillServerField
    //======================
	private void fillServerField()
	{
		try
		{
			// Builds the read-only display from two attributes, the address and the optional port.
			String serverStr = (String)gwObj.getAttrValue
				(LDAP_SERVER_ADDRESS);

			Integer port = (Integer)gwObj.getAttrValue (LDAP_PORT);

			// A null or empty address shows an empty field, even when a port is stored.
			if ( (serverStr == null) || serverStr.equals(""))
				serverField.setText ("");
			else
			{
				String str = serverStr;
				if (port != null)
				{
					// For example an address "host" with port 389 shows as "host:389"; without a
					// port only the address is shown.
					str = str + ":"+ port;
				}
				serverField.setText (str);
			}
		}
		catch (NamingException e)
		{
			Debug.traceException (e);
		}
	}

	//==============================
	//  addActions
    //==============================
	private void addActions()
	{
		// Registered after fillFields so that loading the saved state does not rewrite
		// CONFIG_SYS_PW.
		lowRadio.addItemListener (this);
		highRadio.addItemListener (this);
		ndsCheck.addItemListener (this);
		ldapCheck.addItemListener (this);
	}

	/**
	 * Enables/disables the LDAP fields
	 */
	//==============================
	//  setLdapFieldsEnabled
    //==============================
	private void setLdapFieldsEnabled (boolean b)
	{
		// The user and password rows exist in both layouts; the rest depends on isHawthornPo.
		ldapUserLabel.setEnabled (b);
		ldapUserField.setEnabled (b);
		ldapUserButton.setEnabled (b);
		ldapPwdLabel.setEnabled (b);
		ldapPwdButton.setEnabled (b);
		// The older layout delegates the certificate selector to updateSslFileEnabling, because it
		// also depends on the SSL checkbox.
		if (!isHawthornPo)
		{
			serverLabel.setEnabled (b);
			serverField.setEnabled (b);
			serverButton.setEnabled (b);
			sslView.setEnabled (b);
			updateSslFileEnabling();
		}
		else
		{
			// Newer-layout editors go through setDsuiEnabledWithRights, and their labels are
			// toggled separately through setLabelEnabled.
			pwdChngEditor.setDsuiEnabledWithRights (b);
			inacTmoutEditor.setLabelEnabled (b);
			inacTmoutEditor.setDsuiEnabledWithRights (b);
			rstTmoutEditor.setLabelEnabled (b);
			rstTmoutEditor.setDsuiEnabledWithRights (b);
			ldapQuarantineEditor.setLabelEnabled (b);
			ldapQuarantineEditor.setDsuiEnabledWithRights (b);
			ldapAssocButton.setEnabled (b);
		}
		// Recolouring the border title imitates a disabled group, since a border has no enabled
		// state of its own.
		if (b)
			ldapBorder.setTitleColor (FOREGROUND);
		else
			ldapBorder.setTitleColor (BACKGROUND);
		// Changing a border colour does not repaint by itself, so the panel is repainted here.
		ldapPanel.repaint();
	}

	/**
	 * Enables/disables the SSL certificate file.
	 */
	//==============================
	//  updateSslFileEnabling
    //==============================
	private void updateSslFileEnabling()
	{
		// The SSL editor's value is read as an Integer, with 1 meaning checked.
		Integer n = (Integer)sslView.getValue();
		boolean b = (n.intValue() == 1);
		// The certificate file is enabled only when LDAP is checked, SSL is on and editing is
		// allowed.
		boolean enabled = ldapCheck.isSelected() && b && allowEdit;
		sslFileView.setEnabled (enabled);
		sslFileView.setLabelEnabled (enabled);
	}

	/**
	 * Enables/disables all of the specific security options
	 */
	//==============================
	//  setHighChoicesEnabled
    //==============================
	private void setHighChoicesEnabled (boolean b)
	{
		// Enabling only unlocks the two checkboxes; the LDAP fields stay as they are until the
		// LDAP checkbox changes.
		ndsCheck.setEnabled (b);
		ldapCheck.setEnabled (b);
		// Disabling also greys the nested LDAP panel through setLdapFieldsEnabled.
		if (!b)
		{
			//  Low security means no NDS or LDAP checks
			//-----------------------------------------
			setLdapFieldsEnabled (b);
			checkBorder.setTitleColor (BACKGROUND);
		}
		else
			checkBorder.setTitleColor (FOREGROUND);
		// Repaint so the recoloured title of the high-security border shows.
		checkPanel.repaint();
	}

	/**
	 * Sets security attributes.
	 */
	//==============================
	//  setSecurity
    //==============================
	private void setSecurity (int bit, boolean b)
	{
		try
		{
			// Sets or clears one bit while keeping the others: for example security 5 with NDS on
			// becomes 7, and 7 with LDAP off becomes 3.
			if (b)
				security |= bit;
			else
				security &= ~bit;
			// The whole integer is written on every change, so the stored attribute always matches
			// the field.
			gwObj.setAttrValue (CONFIG_SYS_PW, new Integer (security));
		}
		catch (NamingException e)
		{
			Debug.traceException (e);
		}
	}

	/**
	 * Sets the LDAP user.  This gets updated on each keystroke.
	 */
	//==============================
	//  updateLdapUser
    //==============================
	private void updateLdapUser()
	{
		try
		{
			// The raw text is stored as typed, including an empty string.
			String str = ldapUserField.getText();
			gwObj.setAttrValue (LDAP_USER, str);
		}
		catch (NamingException e)
		{
			Debug.traceException (e);
		}
	}

	/**
	 * DocumentListener Interface.
	 */
    //==============================
    //  changedUpdate
    //==============================
	public void changedUpdate (DocumentEvent e)
	{
		// All three document callbacks route to the same write, so any text change is saved.
		updateLdapUser();
	}

    //============================
    //  insertUpdate
    //============================
	public void insertUpdate (DocumentEvent e)
	{
		updateLdapUser();
	}

    //============================
    //  removeUpdate
    //============================
	public void removeUpdate (DocumentEvent e)
	{
		updateLdapUser();
	}

    //=============================
    //  actionPerformed
    //=============================
	public void actionPerformed (ActionEvent e)
	{
		// Listener for the server, association, user-browse and password buttons; the server and
		// association buttons exist only in their own layout, so a null field never matches.
		Object source = e.getSource();
		if (source == serverButton)
		{
			// The dialog saves its own changes and refreshes serverField through fillServerField.
			ServerDlg dlg = new ServerDlg (mpec);
			dlg.setLocationRelativeTo (this);
			dlg.setVisible (true);
		}
		else if (source == ldapAssocButton)
		{
			//  Launch the associations dialog
			//-------------------------------
			AssociationDlg dlg = new AssociationDlg();
			// Each change in the association dialog is written at once, so nothing is read back
			// here.
			dlg.setLocationRelativeTo (this);
			dlg.setVisible (true);
		}
		else if (source == ldapUserButton)
		{
			try
			{
				// A failure anywhere in the lookup or selection is shown by ErrorUtils.showError
				// rather than passed on.
				NDSNamespace namespace = NdsUtils.getNamespace();
				//  Only user objects can be selected
				//----------------------------------
				NamespaceSnapin nss = (NamespaceSnapin) namespace;
				String str = "User";
				ObjectType[] t_user = { new ObjectType(str, nss, true) };

				//  Show the user selector, starting at the tree selection
				//-------------------------------------------------------
				ObjectEntry oe = shell.getTreeSelection();
				// Starts browsing at the console's tree selection only when it belongs to the NDS
				// namespace; otherwise it starts at the namespace's first initial entry.
				if (oe.getNamespace() != namespace)
					oe = nss.getInitialObjectEntries() [0];
				JFrame jf = shell.getShellFrame();
				ObjectEntrySelector es = new ObjectEntrySelector (jf, oe);
				// The filter limits the choices to the "User" object type built above.
				es.setSelectionMode (0);
				es.setFilter ("", t_user);
				es.setLocationRelativeTo (ldapUserButton);

				// Focus is handed back to mpec, and the result is read right after show returns.
				es.show();
				mpec.requestFocus();
				ObjectEntry[] e2 = es.getSelectedObjectEntries();
				if ( (e2 != null) && (e2.length > 0))
				{
					// Only the first selected entry is used; its typed name has dots turned into
					// commas, so "CN=Admin.O=Org" becomes "CN=Admin,O=Org", and setText then
					// writes it through the document listener.
					String dn = namespace.getFullyTypedName ( e2[0]).replace ('.', ',');
					ldapUserField.setText (dn);
				}
			}
			catch (Exception ex)
			{
				ErrorUtils.showError (ex);
			}
		}
		else if (source == ldapPwdButton)
		{
			NSetPasswordDlg dlg = new NSetPasswordDlg
				(MainShell.getInstance());
			// Only a return of 1 stores the password; any other result leaves the attribute
			// unchanged, and proxy.fixFocus runs either way.
			int ok = dlg.launch();
			proxy.fixFocus();
			if (ok == 1)
			{
				String pwd = dlg.getNewPassword();
				try
				{
					// A failed write is both traced and shown to the user, unlike most writes in
					// this panel, which are only traced.
					gwObj.setAttrValue (LDAP_PASSWORD, pwd);
				}
				catch (NamingException e3)
				{
					Debug.traceException (e3);
					ErrorUtils.showError (e3);
				}
			}
		}
	}

    //============================
    //  itemStateChanged
    //============================
	public void itemStateChanged (ItemEvent e)
	{
		Object source = e.getSource();
		// The Low branch writes nothing itself: the ButtonGroup deselects High, whose event clears
		// the HIGH bit, and unchecking the boxes fires their events, which clear the NDS and LDAP
		// bits and disable the LDAP fields.
		if (source == lowRadio)
		{
			if (lowRadio.isSelected())
			{
				setHighChoicesEnabled (false);
				// Each box is unchecked only if checked, so an event fires only for a real state
				// change.
				if (ldapCheck.isSelected()) ldapCheck.setSelected (false);
				if (ndsCheck.isSelected()) ndsCheck.setSelected (false);
			}
		}
		else if (source == highRadio)
		{
			// Enabling runs only on selection; on deselection Low's own event has already disabled
			// the choices, and the HIGH bit follows the radio in both cases.
			boolean b = highRadio.isSelected();
			if (b)
				setHighChoicesEnabled (true);
			setSecurity (HIGH, b);
		}
		else if (source == ndsCheck)
		{
			boolean b = ndsCheck.isSelected();
			setSecurity (NDS, b);
		}
		else if (source == ldapCheck)
		{
			// The LDAP bit is stored first, then the LDAP rows are enabled or disabled to match
			// the box.
			boolean b = ldapCheck.isSelected();
			setSecurity (LDAP, b);
			setLdapFieldsEnabled (b);
		}
		else if (source == sslCheck)
		{
			// Reached only in the older layout, where sslCheck exists.
			updateSslFileEnabling();
		}
	}

	//######################################################################
	//  Class ServerDlg
    //######################################################################
	private class ServerDlg extends JDialog
		implements ActionListener, ChangeListener
	{
		/**
		 * Modal editor for the LDAP server address and port; it is opened only from serverButton,
		 * which exists only in the older layout, so sslView is always present while it runs.
		 */
		private TCPAddressEditor tcpEditor;
		private NIntTextField portField;
		private JButton okButton;
		private JButton cancelButton;
		private JButton helpButton;

		//================================
		//  ServerDlg
    	//================================
		public ServerDlg (JDialog parent)
		{
			// Modal to the property dialog, so setVisible blocks until OK or Cancel disposes it.
			super (parent, Resource2.getString ("EditLDAPServerAddress"), true);
			Container c = getContentPane();
			c.setLayout (new GridBagLayout());

			tcpEditor = new TCPAddressEditor();
			tcpEditor.setPreferredSize (new Dimension (350,
				tcpEditor.getPreferredSize().height));
			GridBagConstraints cs = new GridBagConstraints();
			cs.weightx = 1.;
			cs.insets = new Insets (10, 10, 0, 10);
			c.add (tcpEditor, cs);

			//  LDAP server port field
			//-----------------------
			JPanel portP = new JPanel();
			DsuiLayout portLayout = new DsuiLayout();
			portP.setLayout (portLayout);
			JLabel portLabel = new JLabel (DsuiResource.getAttrLabelWithColon
				(LDAP_PORT));
			portP.add (portLabel, DsuiLayout.LABEL);
			JPanel portPf = new JPanel();
			portPf.setLayout (new BorderLayout());
			// The port field is bounded to 0 through 65535, the TCP port range.
			portField = new NIntTextField (4, 0L, 65535L);
			// Port typing refreshes OK like address changes do, although updateOkButton looks only
			// at the address.
			portField.addKeyListener (new KeyAdapter()
			{
				public void keyReleased (KeyEvent e)
				{
					updateOkButton();
				}
			});
			NConeFactory.makeRelation (portLabel, portField);
			portPf.add (portField, BorderLayout.WEST);
			portP.add (portPf, DsuiLayout.FIELD);

			GridBagConstraints cs5 = new GridBagConstraints();
			cs5.anchor = GridBagConstraints.WEST;
			cs5.gridx = 0;
			cs5.fill = GridBagConstraints.HORIZONTAL;
			cs5.insets = new Insets (5, 10, 0, 10);
			c.add (portP, cs5);

			//  Buttons
			//--------
			JPanel bp = new JPanel();
			GridLayout gl = new GridLayout (1, 3, 5, 0);
			bp.setLayout (gl);
			okButton = Resource2.getButton ("OKKey");
			// OK starts disabled and is enabled by the first updateOkButton call in fillFields.
			okButton.setEnabled (false);
			okButton.addActionListener (this);
			bp.add (okButton);
			cancelButton = Resource2.getButton ("CancelKey");
			cancelButton.addActionListener (this);
			bp.add (cancelButton);
			helpButton = Resource2.getButton ("HelpKey");
			helpButton.addActionListener (this);
			bp.add (helpButton);
			GridBagConstraints cs2 = new GridBagConstraints();
			cs2.anchor = GridBagConstraints.EAST;
			cs2.gridx = 0;
			cs2.insets = new Insets (20, 10, 10, 10);
			c.add (bp, cs2);
			addWindowListener (new WindowAdapter()
			{
				public void windowOpened (WindowEvent e)
				{
					// Focus goes briefly to OK and then to the address editor, so the address
					// editor ends with focus when the dialog opens.
					okButton.requestFocus();
					tcpEditor.requestFocus();
				}
			});

			// Packed before fillFields, so the size comes from the preferred sizes set above
			// rather than from the loaded values.
			pack();

			fillFields();
			addActions();
		}

        //=================
        //  fillFields
        //=================
		private void fillFields()
		{
			try
			{
				String serverStr = (String)gwObj.getAttrValue
					(LDAP_SERVER_ADDRESS);
				// A missing address leaves the editor empty, which still enables OK.
				if (serverStr != null)
					tcpEditor.setValue (serverStr);
				Integer portNum = (Integer)gwObj.getAttrValue (LDAP_PORT);
				// With no stored port, the default is 636 when SSL is checked and 389 otherwise,
				// the standard LDAPS and LDAP ports.
				if (portNum != null)
				{
					portField.setIntValue (portNum);
					updateOkButton();
				}
				else
				{
					//  Set the port field to the default
					//----------------------------------
					if (sslView.getCheckBox().isSelected())
						portField.setIntValue (636);
					else
						portField.setIntValue (389);
					updateOkButton();
				}
			}
			catch (NamingException e)
			{
				Debug.traceException (e);
			}
		}

        //=================
        //  addActions
        //=================
		private void addActions()
		{
			tcpEditor.addChangeListener (this);
		}

        //=====================
        //  updateOkButton
        //=====================
		private void updateOkButton()
		{
			// OK is allowed for a valid address or an empty one, so the address can be cleared;
			// any other partial entry disables it.
			boolean b = tcpEditor.isAddressValid();
			if (!b)
				b = tcpEditor.getValue().equals("");
			okButton.setEnabled (b);
		}

        //========================================
        //  stateChanged - ChangeListener interface
        //========================================
		public void stateChanged (ChangeEvent e)
		{
			updateOkButton();
		}

		//=========================
		//  actionPerformed
		//=========================
		public void actionPerformed (ActionEvent e)
		{
			Object source = e.getSource();
			if (source == okButton)
			{
				try
				{
					// The address is written as the editor holds it, including an empty string.
					gwObj.setAttrValue (LDAP_SERVER_ADDRESS,
						tcpEditor.getValue());
					// An invalid or empty port is stored as null, which fillServerField then shows
					// as the address alone.
					if (portField.isDataValid())
					{
						gwObj.setAttrValue (LDAP_PORT,
							new Integer (portField.getIntValue()));
					}
					else
						gwObj.setAttrValue (LDAP_PORT, null);
					dispose();
					// Refreshes the panel's read-only server text from the values just written.
					fillServerField();
				}
				catch (NamingException e2)
				{
					Debug.traceException (e2);
				}
			}
			else if (source == cancelButton)
			{
				dispose();
			}
			else if (source == helpButton)
			{
				MainShell inst = MainShell.getInstance();
				// Opens the help topic for this dialog, passing the dialog as the owner.
				inst.launchHelp ("novellgwadmin", "ldapedipdlg", this);
			}
		}
	}

	//######################################################################
	//  Class AssociationDlg
    //######################################################################
	private class AssociationDlg extends JDialog
		implements ActionListener, ListDataListener
	{
		/**
		 * Modal dialog that moves LDAP servers between a selected list and an available list; each
		 * move updates the multi-valued "LDAP Server" attribute at once, and Close only disposes.
		 */
		private JButton closeButton;
		private JButton helpButton;

		private OrderedDualList dualList;
		private AlphaListModel leftListModel;
		private AlphaListModel rightListModel;

		public AssociationDlg()
		{
			// Owned by the property dialog; the ListData listeners are added only after fillFields
			// so loading the lists writes nothing.
			super (mpec, Resource2.getString ("SelectLDAPservers"), true);
			initComponents();
			fillFields();
			addListeners();
			pack();
			// The fixed 450 by 350 size replaces the packed size.
			setSize (450, 350);
		}

		private void initComponents()
		{
			Container c = getContentPane();
			c.setLayout (new GridBagLayout());

			String s = Resource2.getString ("SelectedServers");
			String s2 = Resource2.getString ("AvailableServers");
			// Model 0 is the selected list and model 1 the available list; intervalAdded relies on
			// this pairing.
			dualList = new OrderedDualList (s, s2);
			leftListModel = new AlphaListModel();
			dualList.setModel (leftListModel, 0);
			rightListModel = new AlphaListModel();
			dualList.setModel (rightListModel, 1);
			GridBagConstraints cs3 = new GridBagConstraints();
			cs3.weightx = 1.;
			cs3.weighty = 1.;
			cs3.fill = GridBagConstraints.BOTH;
			cs3.insets = new Insets (10, 10, 0, 10);
			c.add (dualList, cs3);

			JPanel p = new JPanel();
			GridLayout gl = new GridLayout (1, 0, 5, 5);
			p.setLayout (gl);
			closeButton = Resource2.getButton ("CloseKey");
			closeButton.addActionListener (this);
			p.add (closeButton);
			helpButton = Resource2.getButton ("HelpKey");
			helpButton.addActionListener (this);
			p.add (helpButton);
			GridBagConstraints cs2 = new GridBagConstraints();
			cs2.anchor = GridBagConstraints.SOUTHEAST;
			cs2.gridx = 0;
			cs2.insets = new Insets (10, 10, 10, 10);
			c.add (p, cs2);
		}

    	//=====================
    	//  fillFields
    	//=====================
		private void fillFields()
		{
			// Keys are lower-cased server names of current associations, used to keep them out of
			// the available list.
			Hashtable selected = new Hashtable();
			try
			{
				// Each value of this attribute is itself an Attributes set holding one
				// association.
				Attribute a = gwObj.getAttr ("LDAP Server");
				if (a != null)
				{
					NamingEnumeration ne = a.getAll();
					while (ne.hasMore())
					{
						Attributes attrs = (Attributes) ne.next();
						ServerInfo si = new ServerInfo (attrs);
						leftListModel.addElement (si);
						// Only the key matters, so the stored value is an empty string.
						selected.put (si.name.toLowerCase(), "");
					}
				}
				// An empty return-attribute array asks the search for names only, which is all
				// ServerInfo(String) needs.
				String[] possibilities = new String[0];
				Attributes attrs = new BasicAttributes();
				// The search matches on these two attributes from the initial context; the numbers
				// are used as they stand.
				attrs.put ("Search Index", new Integer (383));
				attrs.put ("Search New Record Type", new Integer (148));
		    	NamingEnumeration ne;
				ne = ictx.search ("", attrs, possibilities);
				try
				{
					while (ne.hasMore())
					{
						SearchResult result = (SearchResult) ne.next();
						String resultName = result.getName();
						// The comparison is case-insensitive, so "Srv1" and "srv1" count as the
						// same server.
						boolean b = selected.containsKey
							(resultName.toLowerCase());
						if (!b)
						{
							rightListModel.addElement (new ServerInfo
								(resultName));
						}
					}
				}
				finally
				{
					// The enumeration is closed even if reading a result fails.
					ne.close();
					ne = null;
				}
			}
			catch (NamingException e)
			{
				ErrorUtils.showError (this, e);
			}
		}

        //====================
        //  addListeners
        //====================
		private void addListeners()
		{
			// Only additions are acted on; a move shows up as an addition to the other list, which
			// is enough to update the attribute.
			leftListModel.addListDataListener (this);
			rightListModel.addListDataListener (this);
		}

        //=================================================
        //  contentsChanged - ListDataListener interface
        //=================================================
		public void contentsChanged (ListDataEvent e) {}

        //============================================
        //  intervalRemoved - ListDataListener interface
        //=============================================
		public void intervalRemoved (ListDataEvent e) {}

        //===========================================
        //  intervalAdded - ListDataListener interface
        //===========================================
		public void intervalAdded (ListDataEvent e)
		{
			// Index0 through Index1 is the inclusive range of added rows, so a single item gives
			// equal bounds.
			int startPos = e.getIndex0();
			int endPos = e.getIndex1();
			Object source = e.getSource();
			if (source == leftListModel)
			{
				for (int i = startPos; i <= endPos; i++)
				{
					try
					{
						ServerInfo si = (ServerInfo)
							leftListModel.getElementAt (i);
						// Servers from the search have no attributes yet, so an association value
						// with the name and priority 1 is built before it is added.
						if (si.attrs == null) si.createAttrs();
						gwObj.addAttrValue ("LDAP Server", si.attrs);
					}
					catch (NamingException e2)
					{
						Debug.traceException (e2);
					}
				}
			}
			else if (source == rightListModel)
			{
				for (int i = startPos; i <= endPos; i++)
				{
					try
					{
						ServerInfo si = (ServerInfo)
							rightListModel.getElementAt (i);
						// Removes the same Attributes object that was added or loaded for this
						// server, so an item that never reached the selected list can pass null
						// attrs here.
						gwObj.removeAttrValue ("LDAP Server", si.attrs);
					}
					catch (NamingException e3)
					{
						Debug.traceException (e3);
					}
				}
			}
		}

        //====================
        //  actionPerformed
        //====================
		public void actionPerformed (ActionEvent e)
		{
			Object source = e.getSource();
			// Changes are already saved, so Close only disposes.
			if (source == closeButton)
			{
				dispose();
			}
			else if (source == helpButton)
			{
				MainShell inst = MainShell.getInstance();
				inst.launchHelp ("novellgwadmin", "poldapdlg", this);
			}
		}

		//  Holds an LDAP server's name and its association attributes;
		//  the name is used as its toString() value
		//-------------------------------------------------------------
		private class ServerInfo
		{
			/**
			 * Null for a server built from a search name until createAttrs runs.
			 */
			public Attributes attrs;
			public String name;

			//======================
			//  ServerInfo
    		//======================
			public ServerInfo (String name)
			{
				// Only the name is set; attrs stays null until createAttrs.
				this.name = name;
			}

			//========================
			//  ServerInfo
    		//========================
			public ServerInfo (Attributes attrs)
			{
				try
				{
					this.attrs = attrs;
					// The name comes from the association's GENERIC_ID value; on a NamingException
					// the name stays null while attrs is kept.
					name = (String)(attrs.get(GENERIC_ID)).get();
				}
				catch (NamingException e)
				{
					Debug.traceException (e);
				}
			}

			//========================
			//  createAttrs
    		//========================
			public void createAttrs()
			{
				// A fresh set replaces attrs, so any earlier value in it is lost; priority is
				// always 1 for new associations.
				attrs = new BasicAttributes();
				attrs.put (GENERIC_ID, name);
				attrs.put (LDAP_ASSC_PRIORITY, new Integer (1));
			}

			//=========================
			//  toString
    		//=========================
			public String toString()
			{
				return name;
			}
		}
	}
}
