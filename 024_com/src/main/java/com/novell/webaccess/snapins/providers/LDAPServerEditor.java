/*
 * Shows a modal Swing dialog for editing one LDAP server's settings, and writes the edited form
 * back into an LDAPServer object. The constructor builds the GridBag form in initComponents, then
 * setValues(LDAPServer) either copies an existing server into the widgets or fills defaults for a
 * new one. While the user edits, keyReleased and editMapValues turn the OK button on or off. The
 * attribute mapping is edited in a separate MapTable dialog. On OK, actionPerformed checks the
 * name against m_list; if there is no duplicate it calls setValues() to copy the form into
 * m_ldapServer, sets the valid flag and disposes, and callers then read getData, isValid and
 * isModified.
 */
package com.novell.webaccess.snapins.providers;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NTextField;
import com.novell.gw.admin.widgets.IncrementBox;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.SwingConstants;

/*
	Dialog for editing the settings of an LDAP server
*/

public class LDAPServerEditor extends JDialog implements ActionListener, KeyListener
{

	private static final Cursor DEFAULT_CURSOR = new Cursor( Cursor.DEFAULT_CURSOR );
	private static final Cursor WAIT_CURSOR = new Cursor( Cursor.WAIT_CURSOR );

	private JLabel m_configName = new JLabel();
	private NTextField m_configNameData = new NTextField("", 30);
	private JLabel m_configServer = new JLabel();
	private NTextField m_configServerData = new NTextField("", 30);
	private JLabel m_configPort = new JLabel();
	private IncrementBox m_configPortData = new IncrementBox(0, Integer.MAX_VALUE, 0);
	private JLabel m_configMaxResults = new JLabel();
	private IncrementBox m_configMaxResultsData = new IncrementBox(0, Integer.MAX_VALUE, 0);
	private JLabel m_configTimeout = new JLabel();
	private IncrementBox m_configTimeoutData = new IncrementBox(0, Integer.MAX_VALUE, 0);
	private JLabel m_configTimeoutUnits = new JLabel(ResourceProviders.get("TimeoutUnits"));
	private JLabel m_configSearchBase = new JLabel();
	private NTextField m_configSearchBaseData = new NTextField("", 30);
	private JLabel m_configMap = new JLabel();
	private JButton m_configMapButton = new JButton(ResourceProviders.get("LaunchMAPEditor"));
	private JLabel m_imageURL = new JLabel();
	private NTextField m_imageURLData = new NTextField("", 30);
	private JLabel m_webURL = new JLabel();
	private NTextField m_webURLData = new NTextField("", 30);
	private JLabel m_userName = new JLabel();
	private NTextField m_userNameData = new NTextField("", 30);
	private JLabel m_password = new JLabel();
	private JPasswordField m_passwordData = new JPasswordField(30);

	/**
	 * Set to true at the start of actionPerformed for every action event, including Cancel and
	 * Help, and never reset, so isModified reports that any button was pressed, not that data
	 * changed.
	 */
	private boolean m_modified = false;

	/**
	 * The object that setValues() writes into and getData returns; when setValues(LDAPServer)
	 * receives null, this becomes a freshly constructed LDAPServer.
	 */
	private LDAPServer m_ldapServer = null;

	private JButton m_okButton = new JButton();
	private JButton m_cancelButton = new JButton();
	private JButton m_helpButton = new JButton();

	private JPanel m_mainPanel = new JPanel(new GridBagLayout());
	/**
	 * One constraints object is reused for every add. GridBagLayout copies the constraints (insets
	 * included) when a component is added, so each block only reassigns what differs, and anything
	 * not reassigned carries over from the block before it; reordering blocks can silently change
	 * layout.
	 */
	private GridBagConstraints m_gbc = new GridBagConstraints();
	/**
	 * Becomes true only when OK is pressed and no entry in m_list has the same trimmed name;
	 * Cancel leaves it false.
	 */
	private boolean m_valid = false;
	private Shell m_shell = null;
	/**
	 * Servers whose names the OK handler compares against; it must be non-null by the time OK is
	 * pressed, since its size() is read there.
	 */
	private Vector m_list = null;

	private JPanel m_panel = new JPanel(new GridBagLayout());

	private static final String HELP_SET_NAME = "novellwebaccess";		// the name of the helpset
	/**
	 * Help topic passed to Shell.launchHelp together with HELP_SET_NAME; assigned from the
	 * constructor's helpid argument.
	 */
	private String HELP_ID = null;					// the help topic id

	/**
	 * Vector of String[2] pairs, where element 0 is the LDAP-side value and element 1 the
	 * local-side value; replaced by setValues(LDAPServer) and by editMapValues when the map editor
	 * reports a change.
	 */
	private Vector m_mapInfo = new Vector();

	public LDAPServerEditor (Shell shell, LDAPServer server, Vector list, String title, String helpid)
	{
		// The third argument makes the JDialog modal, owned by the shell's frame.
		super ( shell.getShellFrame(), title, true );

		// initComponents and setValues(LDAPServer) run before m_list and m_shell are stored;
		// neither of them reads those two fields.
		initComponents();
		setValues(server);
		m_list = list;
		m_shell = shell;
		HELP_ID = helpid;
		// Only m_panel goes into the content pane; the button panel is nested inside it by
		// initComponents.
		getContentPane().add(m_panel);
	} // constructor


	//******************************************************************************************
	// method initComponents()
	//******************************************************************************************

	private void initComponents()
	{

		// Only the text and password fields get key listeners; the three IncrementBox fields do
		// not, so editing port, max results or timeout does not re-run the OK check in
		// keyReleased.
		m_configNameData.addKeyListener(this);
		m_configServerData.addKeyListener(this);
		m_configSearchBaseData.addKeyListener(this);
		m_userNameData.addKeyListener(this);
		m_passwordData.addKeyListener(this);
		m_imageURLData.addKeyListener(this);
		m_webURLData.addKeyListener(this);
		// All four buttons share actionPerformed, which tells them apart by comparing the event
		// source with each field.
		m_okButton.addActionListener(this);
		m_cancelButton.addActionListener(this);
		m_helpButton.addActionListener(this);
		m_configMapButton.addActionListener(this);

		JPanel buttonPanel = new JPanel(new GridBagLayout());

		//*****************************
		// set the configuration name field and label
		//*****************************
		m_gbc.insets = new Insets(3, 3, 3, 3);
                // Column 0 holds labels with a 15-pixel left margin and column 1 holds inputs.
                // Only row 0 gets weighty 1.0, so with the SOUTHWEST anchor any extra dialog
                // height goes to that row and the rest of the form stays packed beneath it.
                m_gbc.gridx = 0;
                m_gbc.gridy = 0;
		m_gbc.weightx = 0.0;
		m_gbc.weighty = 1.0;
		m_gbc.gridwidth = 1;
		m_gbc.insets.left = 15;
		m_gbc.anchor = GridBagConstraints.SOUTHWEST;
		m_gbc.fill = GridBagConstraints.HORIZONTAL;
		m_panel.add(m_configName, m_gbc);

		m_gbc.gridx = 1;
                m_gbc.gridy = 0;
		m_gbc.weightx = 0.0;
		m_gbc.anchor = GridBagConstraints.SOUTHWEST;
		// Text inputs span columns 1 and 2 so they line up with the timeout row, where column 2
		// carries the units label; the right inset of 15 mirrors the labels' left inset.
		m_gbc.gridwidth = 2;
		m_gbc.insets.left = 3;
		m_gbc.insets.right = 15;
                JLabel tempLabel0 = new JLabel(ResourceProviders.get("ConfigName"));
		NConeFactory.makeRelation( tempLabel0, m_configNameData );
		m_panel.add(m_configNameData, m_gbc);

		Loc.setText( m_configName, m_configNameData, ResourceProviders.get("ConfigName"));

		//*****************************
		// set the configuration server field and label
		//*****************************
                m_gbc.gridx = 0;
                m_gbc.gridy = 1;
		m_gbc.weightx = 0.0;
		// Reset to 0 so only row 0 absorbs vertical slack; without this every row would share it.
		m_gbc.weighty = 0.0;
		m_gbc.anchor = GridBagConstraints.SOUTHWEST;
		m_gbc.insets.left = 15;
		// The previous field block left the right inset at 15, so labels must set it back to 3.
		m_gbc.insets.right = 3;
		m_gbc.gridwidth = 1;
		m_panel.add(m_configServer, m_gbc);

		m_gbc.gridx = 1;
                m_gbc.gridy = 1;
		m_gbc.weightx = 0.0;
		m_gbc.anchor = GridBagConstraints.SOUTHWEST;
		m_gbc.gridwidth = 2;
		m_gbc.insets.left = 3;
		m_gbc.insets.right = 15;
                JLabel tempLabel1 = new JLabel(ResourceProviders.get("ConfigServer"));
                NConeFactory.makeRelation( tempLabel1, m_configServerData );
		m_panel.add(m_configServerData, m_gbc);

		Loc.setText(m_configServer, m_configServerData , ResourceProviders.get("ConfigServer"));

		//*****************************
		// set the config port number field and label
		//*****************************
                m_gbc.gridx = 0;
                m_gbc.gridy = 2;
		m_gbc.weightx = 0.0;
		m_gbc.anchor = GridBagConstraints.SOUTHWEST;
		m_gbc.insets.left = 15;
		m_gbc.insets.right = 3;
		m_gbc.gridwidth = 1;
		m_panel.add(m_configPort, m_gbc);

		m_gbc.gridx = 1;
                m_gbc.gridy = 2;
		m_gbc.weightx = 0.0;
		m_gbc.anchor = GridBagConstraints.SOUTHWEST;
		m_gbc.gridwidth = 1;
		// Numeric boxes use fill NONE and the same 100x25 preferred, minimum and maximum size, so
		// they keep a fixed width instead of stretching like the text fields; the next row's label
		// block restores HORIZONTAL fill.
		m_gbc.fill = GridBagConstraints.NONE;
		m_configPortData.setPreferredSize(new Dimension(100, 25));
		m_configPortData.setMaximumSize(new Dimension(100, 25));
		m_configPortData.setMinimumSize(new Dimension(100, 25));
		m_configPortData.setHorizontalAlignment(SwingConstants.RIGHT);
		m_gbc.insets.left = 3;
		m_gbc.insets.right = 15;
		m_panel.add(m_configPortData, m_gbc);

		Loc.setText(m_configPort, m_configPortData, ResourceProviders.get("ConfigPort"));

		//*****************************
		// set the max results field and label
		//*****************************
                m_gbc.gridx = 0;
                m_gbc.gridy = 3;
		m_gbc.weightx = 0.0;
		// Restores the HORIZONTAL fill that the port box switched off.
		m_gbc.fill = GridBagConstraints.HORIZONTAL;
		m_gbc.anchor = GridBagConstraints.SOUTHWEST;
		m_gbc.insets.left = 15;
		m_gbc.insets.right = 3;
		m_gbc.gridwidth = 1;
		m_panel.add(m_configMaxResults, m_gbc);

		m_gbc.gridx = 1;
                m_gbc.gridy = 3;
		m_gbc.weightx = 0.0;
		m_gbc.anchor = GridBagConstraints.SOUTHWEST;
		m_gbc.gridwidth = 1;
		m_gbc.fill = GridBagConstraints.NONE;
		m_configMaxResultsData.setPreferredSize(new Dimension(100, 25));
		m_configMaxResultsData.setMaximumSize(new Dimension(100, 25));
		m_configMaxResultsData.setMinimumSize(new Dimension(100, 25));
		m_configMaxResultsData.setHorizontalAlignment(SwingConstants.RIGHT);
		m_gbc.insets.left = 3;
		m_gbc.insets.right = 15;
		m_panel.add(m_configMaxResultsData, m_gbc);

		Loc.setText(m_configMaxResults, m_configMaxResultsData, ResourceProviders.get("ConfigMaxResults"));

		//*****************************
		// set the timout field and label
		//*****************************
                m_gbc.gridx = 0;
                m_gbc.gridy = 4;
		m_gbc.weightx = 0.0;
		m_gbc.fill = GridBagConstraints.HORIZONTAL;
		m_gbc.anchor = GridBagConstraints.SOUTHWEST;
		m_gbc.insets.left = 15;
		m_gbc.insets.right = 3;
		m_gbc.gridwidth = 1;
		m_panel.add(m_configTimeout, m_gbc);

		m_gbc.gridx = 1;
                m_gbc.gridy = 4;
		m_gbc.weightx = 0.0;
		m_gbc.anchor = GridBagConstraints.SOUTHWEST;
		m_gbc.gridwidth = 1;
		m_gbc.fill = GridBagConstraints.NONE;
		m_configTimeoutData.setPreferredSize(new Dimension(100, 25));
		m_configTimeoutData.setMaximumSize(new Dimension(100, 25));
		m_configTimeoutData.setMinimumSize(new Dimension(100, 25));
		m_configTimeoutData.setHorizontalAlignment(SwingConstants.RIGHT);
		m_gbc.insets.left = 3;
		// The right inset stays at 3 here because the units label in column 2 closes this row and
		// takes the 15-pixel right margin instead.
		m_gbc.insets.right = 3;
		m_panel.add(m_configTimeoutData, m_gbc);

		Loc.setText(m_configTimeout, m_configTimeoutData, ResourceProviders.get("ConfigTimeout"));

                // The units label fills column 2, which text fields on other rows reach through
                // gridwidth 2.
                m_gbc.gridx = 2;
                m_gbc.gridy = 4;
		m_gbc.weightx = 0.0;
		m_gbc.fill = GridBagConstraints.HORIZONTAL;
		m_gbc.anchor = GridBagConstraints.SOUTHWEST;
		m_gbc.gridwidth = 1;
		m_gbc.insets.left = 3;
		m_gbc.insets.right = 15;
		m_panel.add(m_configTimeoutUnits, m_gbc);

		//*****************************
		// set the search base
		//*****************************
                m_gbc.gridx = 0;
                m_gbc.gridy = 5;
		m_gbc.weightx = 0.0;
		m_gbc.fill = GridBagConstraints.HORIZONTAL;
		m_gbc.anchor = GridBagConstraints.SOUTHWEST;
		m_gbc.insets.left = 15;
		m_gbc.insets.right = 3;
		m_gbc.gridwidth = 1;
		m_panel.add(m_configSearchBase, m_gbc);

		m_gbc.gridx = 1;
                m_gbc.gridy = 5;
		m_gbc.weightx = 0.0;
		m_gbc.anchor = GridBagConstraints.SOUTHWEST;
		m_gbc.gridwidth = 2;
		m_gbc.insets.left = 3;
		m_gbc.insets.right = 15;
                JLabel tempLabel2 = new JLabel(ResourceProviders.get("ConfigSearchBase"));
                NConeFactory.makeRelation( tempLabel2, m_configSearchBaseData );
		m_panel.add(m_configSearchBaseData, m_gbc);

		Loc.setText(m_configSearchBase, m_configSearchBaseData, ResourceProviders.get("ConfigSearchBase"));

		//*****************************
		// set the image URL
		//*****************************
                m_gbc.gridx = 0;
                m_gbc.gridy = 6;
		m_gbc.weightx = 0.0;
		m_gbc.anchor = GridBagConstraints.SOUTHWEST;
		m_gbc.gridwidth = 1;
		m_gbc.insets.left = 15;
		m_gbc.insets.right = 3;
		m_panel.add(m_imageURL,  m_gbc);

		m_gbc.gridx = 1;
                m_gbc.gridy = 6;
		m_gbc.weightx = 0.0;
		m_gbc.anchor = GridBagConstraints.SOUTHWEST;
		m_gbc.gridwidth = 2;
		m_gbc.insets.left = 3;
		m_gbc.insets.right = 15;
                JLabel tempLabel3 = new JLabel(ResourceProviders.get("ImageURL"));
                NConeFactory.makeRelation( tempLabel3, m_imageURLData );
		m_panel.add(m_imageURLData,  m_gbc);

		Loc.setText(m_imageURL, m_imageURLData, ResourceProviders.get("ImageURL"));

		//*****************************
		// set the Web URL
		//*****************************
                m_gbc.gridx = 0;
                m_gbc.gridy = 7;
		m_gbc.weightx = 0.0;
		m_gbc.anchor = GridBagConstraints.SOUTHWEST;
		m_gbc.insets.left = 15;
		m_gbc.insets.right = 3;
		m_gbc.gridwidth = 1;
		m_panel.add(m_webURL, m_gbc);

		m_gbc.gridx = 1;
                m_gbc.gridy = 7;
		m_gbc.weightx = 0.0;
		m_gbc.anchor = GridBagConstraints.SOUTHWEST;
		m_gbc.gridwidth = 2;
		m_gbc.insets.left = 3;
		m_gbc.insets.right = 15;
                JLabel tempLabel4 = new JLabel(ResourceProviders.get("WebURL"));
                NConeFactory.makeRelation( tempLabel4, m_webURLData );
		m_panel.add(m_webURLData, m_gbc);

		Loc.setText(m_webURL, m_webURLData, ResourceProviders.get("WebURL"));

		//*****************************
		// set the username field and label
		//*****************************
                m_gbc.gridx = 0;
                m_gbc.gridy = 8;
		m_gbc.weightx = 0.0;
		m_gbc.anchor = GridBagConstraints.SOUTHWEST;
		m_gbc.insets.left = 15;
		m_gbc.insets.right = 3;
		m_gbc.gridwidth = 1;
		m_panel.add(m_userName,  m_gbc);

		m_gbc.gridx = 1;
                m_gbc.gridy = 8;
		m_gbc.weightx = 0.0;
		m_gbc.anchor = GridBagConstraints.SOUTHWEST;
		m_gbc.gridwidth = 2;
		m_gbc.insets.left = 3;
		m_gbc.insets.right = 15;
                JLabel tempLabel5 = new JLabel(ResourceProviders.get("Username"));
                NConeFactory.makeRelation( tempLabel5, m_userNameData );
		m_panel.add(m_userNameData,  m_gbc);

		Loc.setText(m_userName, m_userNameData, ResourceProviders.get("Username"));

		//*****************************
		// set the password field and label
		//*****************************
                m_gbc.gridx = 0;
                m_gbc.gridy = 9;
		m_gbc.weightx = 0.0;
		m_gbc.anchor = GridBagConstraints.SOUTHWEST;
		m_gbc.gridwidth = 1;
		m_gbc.insets.left = 15;
		m_gbc.insets.right = 3;
		m_panel.add(m_password, m_gbc);

		m_gbc.gridx = 1;
                m_gbc.gridy = 9;
		m_gbc.weightx = 0.0;
		m_gbc.anchor = GridBagConstraints.SOUTHWEST;
		m_gbc.gridwidth = 2;
		m_gbc.insets.left = 3;
		m_gbc.insets.right = 15;
                JLabel tempLabel6 = new JLabel(ResourceProviders.get("Password"));
                NConeFactory.makeRelation( tempLabel6, m_passwordData );
		m_panel.add(m_passwordData, m_gbc);

		Loc.setText(m_password, m_passwordData, ResourceProviders.get("Password"));

		//*****************************
		// set the map table button
		//*****************************
                m_gbc.gridx = 0;
                m_gbc.gridy = 10;
		m_gbc.weightx = 0.0;
		// Fill NONE with gridwidth 3 keeps the map button at its natural width at the left of row
		// 10, rather than stretched across all three columns.
		m_gbc.fill = GridBagConstraints.NONE;
		m_gbc.anchor = GridBagConstraints.SOUTHWEST;
		m_gbc.gridwidth = 3;
		m_gbc.insets.left = 15;
		m_gbc.insets.right = 3;
		// The field is replaced by what novellJButton returns, and the source comparison in
		// actionPerformed uses this field.
		m_configMapButton = NConeFactory.novellJButton(m_configMapButton, Loc.removeHotChar(ResourceProviders.get("LaunchMAPEditor")), "");
		m_panel.add(m_configMapButton, m_gbc);

		Loc.setText(m_configMapButton, ResourceProviders.get("LaunchMAPEditor"));

		//*****************************
		// set up the bottom button panel
		//*****************************

		m_gbc.gridx = 2;
                // The same m_gbc lays out buttonPanel; gridx 2, 3 and 4 only fix the left-to-right
                // order of OK, Cancel and Help inside that panel.
                m_gbc.gridy = 11;

		m_gbc.weightx = 0.0;
		m_gbc.gridwidth = 1;
		m_gbc.insets.left = 3;
		m_gbc.insets.right = 3;
		m_gbc.fill = GridBagConstraints.HORIZONTAL;
		m_gbc.anchor = GridBagConstraints.SOUTHEAST;
		// OK starts disabled; the only calls that later enable it are in keyReleased,
		// editMapValues and the fallback branch of actionPerformed.
		m_okButton.setEnabled( false );

		m_okButton = NConeFactory.novellJButton(m_okButton, ResourceProviders.get("Ok"), "");
		buttonPanel.add(m_okButton, m_gbc);
		Loc.setText(m_okButton, ResourceProviders.get("Ok"));

		m_gbc.gridx = 3;
                m_gbc.gridy = 11;
		buttonPanel.add( m_cancelButton, m_gbc );
		Loc.setText(m_cancelButton, ResourceProviders.get("Cancel"));

		m_gbc.gridx = 4;
                m_gbc.gridy = 11;
		// Right inset 0 lets the last button sit flush against the panel's right edge.
		m_gbc.insets.right = 0;
		m_helpButton = NConeFactory.novellJButton(m_helpButton, Loc.removeHotChar(ResourceProviders.get("Help")), "");
		buttonPanel.add(m_helpButton, m_gbc);
		Loc.setText(m_helpButton, ResourceProviders.get("Help"));

		m_gbc.gridx = 0;
                m_gbc.gridy = 11;
		// This is the only nonzero weightx in the form. Together with the SOUTHEAST anchor and
		// fill NONE, it pushes the whole button group to the lower right of row 11.
		m_gbc.weightx = 1.0;
		m_gbc.gridwidth = 3;
		m_gbc.insets.left = 15;
		m_gbc.insets.right = 15;
		m_gbc.fill = GridBagConstraints.NONE;
		m_gbc.anchor = GridBagConstraints.SOUTHEAST;
		m_panel.add( buttonPanel, m_gbc );

		//********************************
		// end bottom buttons
		//********************************

	}

	//******************************************************************************************
	// method setValues
	//******************************************************************************************

	public void setValues( LDAPServer server )
	{
		// The reference is stored before branching; the null branch replaces it with a new
		// LDAPServer.
		m_ldapServer = server;
		if(m_ldapServer != null)
		{
			// Each getter's value goes straight into its widget; the numeric boxes take their
			// values through setValue, and the mapping vector is taken from the server as
			// returned.
			m_configNameData.setText(m_ldapServer.getConfigName());
			m_configServerData.setText(m_ldapServer.getConfigServer());
			m_configPortData.setValue(m_ldapServer.getConfigPort());
			m_configMaxResultsData.setValue(m_ldapServer.getConfigMaxResults());
			m_configTimeoutData.setValue(m_ldapServer.getConfigTimeout());
			m_configSearchBaseData.setText(m_ldapServer.getConfigSearchBase());
			m_imageURLData.setText(m_ldapServer.getImageURL());
			m_webURLData.setText(m_ldapServer.getWebURL());
			m_userNameData.setText(m_ldapServer.getUserName());
			m_passwordData.setText(m_ldapServer.getPassword());
			m_mapInfo = m_ldapServer.getConfigMap();
		}
		else
		{
			// This local m_mapInfo shadows the field for the whole else block, so the adds below
			// fill the local vector, and the field only receives it at the final assignment. The
			// Vector created here is replaced before any use.
			Vector m_mapInfo = new Vector();
                        String [] mapData = null;
			m_ldapServer = new LDAPServer();
			// put in some default values
			m_configPortData.setValue("389");
			m_configMaxResultsData.setValue("100");
			m_configTimeoutData.setValue("30");

			m_mapInfo = new Vector();

			// Each mapping gets its own new String[2]; reusing one array would make every element
			// of the vector refer to the same pair. Ten pairs are added, and their order in the
			// vector is the order of these blocks.
			mapData = new String[2];
			mapData[0] = ResourceProviders.get("LDAPSurname");
			mapData[1] = ResourceProviders.get("LocalSurname");
			m_mapInfo.add(mapData);

			mapData = new String[2];
			mapData[0] = ResourceProviders.get("LDAPGivenName");
			mapData[1] = ResourceProviders.get("LocalGivenName");
			m_mapInfo.add(mapData);

			mapData = new String[2];
			mapData[0] = ResourceProviders.get("LDAPCN");
			mapData[1] = ResourceProviders.get("LocalCN");
			m_mapInfo.add(mapData);

			mapData = new String[2];
			mapData[0] = ResourceProviders.get("LDAPMail");
			mapData[1] = ResourceProviders.get("LocalMail");
			m_mapInfo.add(mapData);

			mapData = new String[2];
			mapData[0] = ResourceProviders.get("LDAPDepartment");
			mapData[1] = ResourceProviders.get("LocalDepartment");
			m_mapInfo.add(mapData);

			mapData = new String[2];
			mapData[0] = ResourceProviders.get("LDAPTelephoneNumber");
			mapData[1] = ResourceProviders.get("LocalTelephoneNumber");
			m_mapInfo.add(mapData);

			mapData = new String[2];
			mapData[0] = ResourceProviders.get("LDAPFacsimileTelephoneNumber");
			mapData[1] = ResourceProviders.get("LocalFacsimileTelephoneNumber");
			m_mapInfo.add(mapData);

			mapData = new String[2];
			mapData[0] = ResourceProviders.get("LDAPL");
			mapData[1] = ResourceProviders.get("LocalL");
			m_mapInfo.add(mapData);

			mapData = new String[2];
			mapData[0] = ResourceProviders.get("LDAPSt");
			mapData[1] = ResourceProviders.get("LocalSt");
			m_mapInfo.add(mapData);

			mapData = new String[2];
			mapData[0] = ResourceProviders.get("LDAPC");
			mapData[1] = ResourceProviders.get("LocalC");
			m_mapInfo.add(mapData);

			// Publishes the locally built default mapping to the field that setValues() and
			// editMapValues use.
			this.m_mapInfo = m_mapInfo;

		}

	}

	//**********************************************************************************
	// setValues method
	//**********************************************************************************
	public void setValues()
	{
		// set the values in the LDAP Server
		m_ldapServer.setConfigName(m_configNameData.getText().trim());
		// Only the name is trimmed, which matches the trimmed comparison in the duplicate check:
		// typing "  Main " stores "Main", while the server text keeps any surrounding spaces.
		m_ldapServer.setConfigServer(m_configServerData.getText());
		// Port, max results and timeout are read back as text, not as numbers.
		m_ldapServer.setConfigPort(m_configPortData.getText());
		m_ldapServer.setConfigMaxResults(m_configMaxResultsData.getText());
		m_ldapServer.setConfigTimeout(m_configTimeoutData.getText());
		m_ldapServer.setConfigSearchBase(m_configSearchBaseData.getText());
		m_ldapServer.setImageURL(m_imageURLData.getText());
		m_ldapServer.setWebURL(m_webURLData.getText());
		m_ldapServer.setUserName(m_userNameData.getText());
		// The password field's char array is turned into a String for the server object.
		m_ldapServer.setPassword(new String(m_passwordData.getPassword()));

		// Stores whichever mapping is current: the server's own, the defaults, or the vector
		// returned by MapTable.
		m_ldapServer.setConfigMap(m_mapInfo);

	}

	//**********************************************************************************
	// isModified method
	//**********************************************************************************
	public boolean isModified()
	{
		// True after any action event, even Cancel, because actionPerformed sets the flag before
		// it dispatches.
		return m_modified;
	}

	//********************************************************************************
	// ActionListener method actionPerformed
	//********************************************************************************
	public void actionPerformed(ActionEvent ev)
	{
                boolean found = false;
		Object objSrc = ev.getSource();
                LDAPServer compareServer = null;
		// Set before the source is examined, so every branch below, including Cancel and Help,
		// counts as a modification.
		m_modified = true;

		if ( objSrc == m_configMapButton )
		{
			editMapValues();
		}
		else if ( objSrc == m_okButton )
		{
                        // Scans all of m_list without breaking, so each matching entry shows its
                        // own message box; for example, two stored servers named "Main" and input
                        // "Main" give two boxes. The match uses equals, so it is case-sensitive,
                        // and a stored null name never matches.
                        for( int nIndex = 0; nIndex < m_list.size(); nIndex++)
                        {
                                compareServer = (LDAPServer)(m_list.elementAt(nIndex));
                                if( m_configNameData.getText().trim().equals(compareServer.getConfigName()))
                                {
                                        found = true;
                                        NMsgBox msgBox = new NMsgBox(this, ResourceProviders.get("DuplicateLDAPServer"), ResourceProviders.get("DuplicateLDAPServerText"), 3);
                                        msgBox.launch();
                                        // Returns focus to the name field and selects its text so
                                        // the user can retype a different name at once.
                                        m_configNameData.requestFocus();
                                        m_configNameData.selectAll();
                                }
                        }

                        // Only with no duplicate: the flag is set, the form is copied into
                        // m_ldapServer through setValues(), and then the dialog closes, so getData
                        // already holds the edits once the dialog is gone.
                        if(found == false)
                        {
        			m_valid = true;
        			// set the values in the LDAP Server
        			setValues();
        			this.dispose();
                        }
		}
		else if ( objSrc == m_cancelButton )
		{
			// Closes without copying the form, so m_ldapServer keeps the values it had from
			// setValues(LDAPServer) and m_valid stays false.
			this.dispose();
		}

		else if ( objSrc == m_helpButton )
		{
			// Uses the shell stored by the constructor together with the helpset name and the
			// topic id.
			m_shell.launchHelp(HELP_SET_NAME, HELP_ID, this);
		}
		else
		{
			// Any other source enables OK unconditionally, without applying the name and server
			// check used elsewhere.
			m_okButton.setEnabled(true);
		}
	}

	public LDAPServer getData()
	{
		// For a null constructor argument this is the new LDAPServer, whose fields are filled only
		// after OK is accepted.
		return m_ldapServer;
	}


	//**********************************************************************************
	// method isValid
	//**********************************************************************************
	@Override
	public boolean isValid()
	{
		// Overrides Component.isValid, so for this dialog the AWT validity query reports only
		// whether OK was accepted without a duplicate name.
		return m_valid;
	}

	//**********************************************************************************
	// keyPressed method
	//**********************************************************************************
	public void keyPressed(KeyEvent ev){}

	//**********************************************************************************
	// keyReleased method
	//**********************************************************************************
	public void keyReleased(KeyEvent ev)
	{
		// OK is enabled only when both name and server are non-blank after trimming: "  " for the
		// name gives length 0 and disables OK, while "A" with server "h" enables it.
		if(m_configNameData.getText().trim().length() > 0 && m_configServerData.getText().trim().length() > 0)
		{
			m_okButton.setEnabled(true);
		}
		else
		{
			m_okButton.setEnabled(false);
		}
	}

	//**********************************************************************************
	// keyTyped method
	//**********************************************************************************
	public void keyTyped(KeyEvent ev){}

	//**********************************************************************************
	// editMapValues
	//**********************************************************************************

	public boolean editMapValues()
	{
		// Passes the shell and the current mapping to MapTable, then reads isModified and getData
		// right after setVisible returns.
		MapTable mapTable = new MapTable(m_shell, m_mapInfo);
		mapTable.pack();
		mapTable.setLocationRelativeTo(this);
		mapTable.setVisible(true);
		if(mapTable.isModified())
		{
			// On a change the mapping is replaced and the same name and server rule as keyReleased
			// is applied again, so a map edit alone does not enable OK while either field is
			// blank.
			m_mapInfo = mapTable.getData();
			if(m_configNameData.getText().trim().length() > 0 && m_configServerData.getText().trim().length() > 0)
			{
				m_okButton.setEnabled(true);
			}
			else
			{
				m_okButton.setEnabled(false);
			}
			return true;
		}
		// An unchanged mapping leaves m_mapInfo and the OK button as they were; actionPerformed
		// ignores this return value.
		return false;
	}
} // class
