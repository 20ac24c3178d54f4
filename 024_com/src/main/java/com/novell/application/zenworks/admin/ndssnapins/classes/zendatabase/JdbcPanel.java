/*
 * Shows and edits the JDBC connection settings stored as directory attributes on the selected
 * object, and keeps a combined URL attribute built from them. The page lifecycle runs checkRights
 * (sets the rights flags and tree name), then layoutControls (builds the widgets and disables them
 * without rights), then readData (loads attribute values into the fields and picks a radio
 * button). Key and action listeners set per-field modified flags and mark the property book dirty.
 * saveData writes back only the flagged attributes, and rebuilds the URL through getURLInfo
 * whenever any JDBC field changed.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zendatabase;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.SimpleSPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.fssnapins.FileSystem;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.service.snapins.DesktopService;
import com.novell.zenworks.inventory.common.InventoryCommonResourceBundleWorker;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;
import java.util.StringTokenizer;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;

// This class is used to retrieve and set JDBC values

public final class JdbcPanel extends AdminPage implements KeyListener, ActionListener
{

    /**
     * Joins the tree name to the host server name in getURLInfo to build the name of the server
     * object to look up.
     */
    private String SEPARATOR = FileSystem.getString("KEY_SEPARATOR");

	// zendb attributes
	private final String URL = "zendbURL";
    /**
     * DBTYPE holds the integer db_type; IPADDRESS and HOSTSERVER are only read, and are not in
     * handledAttributes, so no rights are queried for them.
     */
    private final String DBTYPE = "zendbDatabaseType";
	private final String IPADDRESS = "Network Address";
	private final String HOSTSERVER = "Host Server";
	private final String DRIVER = "zendbJDBCDriver";
	private final String PROTOCOL = "zendbJDBCProtocol";
	private final String SUBPROTOCOL = "zendbJDBCSubProtocol";
	private final String SUBNAME = "zendbJDBCSubName";
	private final String PORT = "zendbJDBCPort";
	private final String FLAGS = "zendbJDBCFlags";
	private final String SIDSERVICE = "zendbJDBCSIDService";


   	/**
   	 * Attribute names whose effective rights are queried in checkRights; getAttrIndex returns
   	 * positions in this order.
   	 */
   	private final String[] handledAttributes =
    {   DRIVER,
	 	PROTOCOL,
		SUBPROTOCOL,
		SUBNAME,
		PORT,
		FLAGS,
		SIDSERVICE,
        DBTYPE,
		URL
    };


	// Panel components

	private JTextField m_flagsTF = null;	// Database connection flags
	/**
	 * Flags has no attribute of its own: its text lives only in the URL attribute, after the port.
	 */
	private JTextField m_driverTF = null;
	private JTextField m_protocolTF = null;
	private JTextField m_subProtocolTF = null;
	private JTextField m_subNameTF = null;
	private JTextField m_portTF = null;
	private JTextField m_sidServiceTF = null;
	/**
	 * All four buttons share one ButtonGroup, and both m_mssql buttons map to the same db_type
	 * value 2.
	 */
	private JRadioButton m_oracleDefaultsRB = null;
	private JRadioButton m_sybaseDefaultsRB = null;
	private JRadioButton m_mssqlDefaultsRB_2005 = null;
	private JRadioButton m_mssqlDefaultsRB_2000 = null;
	private JButton m_applyDefaultsButton = null;

	// State Fields
	private boolean modifiedFlags = false;
	/**
	 * Set by keyPressed or modifyAll and cleared by saveData once the matching attribute is
	 * written; a flag left set makes the next save write that field again.
	 */
	private boolean modifiedDriver = false;
	private boolean modifiedProtocol = false;
	private boolean modifiedSubProtocol = false;
	private boolean modifiedSubName = false;
	private boolean modifiedPort = false;
	private boolean modifiedSID = false;

	// Holders for attributes accessible from server information
	private NDSObjectAttribute driverAttrib = null;
	/**
	 * Null when the object lacks the attribute or it has not been read yet; saveData then creates
	 * it and keeps the returned attribute here.
	 */
	private NDSObjectAttribute protocolAttrib = null;
	private NDSObjectAttribute subProtocolAttrib = null;
	private NDSObjectAttribute subNameAttrib = null;
	private NDSObjectAttribute portAttrib = null;
	private NDSObjectAttribute sidServiceAttrib = null;
	private NDSObjectAttribute urlAttrib = null;
	private NDSObjectAttribute dbtypeAttrib = null;


	// Rights parameters
	private NDSNamespace ns;	// Namespace in use
	/**
	 * Both stay false until checkRights runs, and layoutControls disables every field while either
	 * is false.
	 */
	private boolean canModify = false;
	private boolean canRead = false;
	/**
	 * Only the first entry is consulted, so its rights govern the whole panel.
	 */
	private Rights[] rights;	// Rights for object


	// Remember select button state
	// Default to Sybase
	private int db_type = 0;
	/**
	 * Kept between calls to getURLInfo, so if no usable address is found, a value from an earlier
	 * call is reused, or none is appended if there was never one.
	 */
	private String ipAddr = null;

	// Modified state holders
	private boolean modifiedDBType = false;
	/**
	 * Set by any JDBC field change, and also set by readData when the type attribute is missing so
	 * that saveData creates it from the default 0.
	 */
	private boolean modifiedURL = false;

	/**
	 * Root name of the object's tree, set in checkRights and later used by getURLInfo to address
	 * the host server.
	 */
	private String treeName = null;

    //
    // Constructor
    //
    public JdbcPanel( InitSnapinInfo initInfo, AdminPageSnapin parentSnapin, NSObject object )
    {
        // The base AdminPage keeps the object as nsObj, which every read and write in this page
        // goes through.
        super(initInfo, parentSnapin, object);
    }


	/**
	 * Removes this page as a property change listener from each attribute it holds, skipping those
	 * never loaded, before the base shutdown runs.
	 */
	public void shutdownSnapin()
	{
		if (urlAttrib != null) urlAttrib.removePropertyChangeListener(this);
		if (driverAttrib != null) driverAttrib.removePropertyChangeListener(this);
		if (protocolAttrib != null) protocolAttrib.removePropertyChangeListener(this);
		if (subProtocolAttrib != null) subProtocolAttrib.removePropertyChangeListener(this);
		if (subNameAttrib != null) subNameAttrib.removePropertyChangeListener(this);
		if (portAttrib != null) portAttrib.removePropertyChangeListener(this);
		if (sidServiceAttrib != null) sidServiceAttrib.removePropertyChangeListener(this);
		if (dbtypeAttrib != null) dbtypeAttrib.removePropertyChangeListener(this);

		super.shutdownSnapin();
	}


    /**
     * Returns the live array rather than a copy.
     */
    public String[] getHandledAttributeNames()
    {
        return handledAttributes;
    }

	//
	// Gets attribute index into the handledAttributes array
	//
	protected int getAttrIndex(String attrName)
	{
		// Linear search by exact name, giving the array index, or -1 when the name is not handled.
		for (int i = 0; i < handledAttributes.length; i++)
			if (handledAttributes[i].equals(attrName))
				return i;

		return -1;
	}

	//
	// Check rights
	//
	protected void checkRights() throws SPIException
	{
		// The namespace comes from the object's type, and is cast both to the directory namespace
		// and to the admin and authentication views used below.
		ObjectEntry objEntry = super.nsObj.getObjectEntry();
		ns = (NDSNamespace) ((AdminNamespace)objEntry.getObjectType().getNamespace());

		ObjectEntry id = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(objEntry);

		// Effective rights of the logged-in identity over this object's handled attributes;
		// canModify and canRead below decide whether layoutControls enables the fields.
		rights = ((AdminNamespace)ns).getPropertyEffectiveRights(objEntry, id, getHandledAttributeNames());

		canModify = rights[0].hasWriteRights();
		canRead = rights[0].hasReadRights();

		// The root entry's name becomes the prefix for the host server lookup in getURLInfo.
		treeName = objEntry.getRoot().getName();
	}


    //
    // Layout dialog
    //
    protected void layoutControls()
    {
		// Both sub-panels and their children use GridBagLayout, which addComponent needs because
		// it casts the container's layout to that type.
		setLayout(new GridBagLayout());

		JLabel dbLabel = new JLabel(Res.getString("SELECT_DATABASE"));
		m_oracleDefaultsRB = new JRadioButton();
		Loc.setText (m_oracleDefaultsRB, Res.getString("ORACLEDEFAULTS_LABEL") );

		m_sybaseDefaultsRB = new JRadioButton();
		Loc.setText (m_sybaseDefaultsRB, Res.getString("SYBASEDEFAULTS_LABEL") );

		m_mssqlDefaultsRB_2005 = new JRadioButton();
		Loc.setText (m_mssqlDefaultsRB_2005, Res.getString("MSSQLDEFAULTS_LABEL_2005") );

		m_mssqlDefaultsRB_2000 = new JRadioButton();
		Loc.setText (m_mssqlDefaultsRB_2000, Res.getString("MSSQLDEFAULTS_LABEL_2000") );

		// The group makes the four buttons mutually exclusive, so actionPerformed can act on
		// whichever one reports isSelected.
		ButtonGroup dbGroup = new ButtonGroup();
		dbGroup.add(m_oracleDefaultsRB);
		dbGroup.add(m_sybaseDefaultsRB);
		dbGroup.add(m_mssqlDefaultsRB_2000);
		dbGroup.add(m_mssqlDefaultsRB_2005);

		// The top sub-panel holds the type buttons in rows 0 to 4; jdbcPanel below places labels
		// in column 0 and fields spanning columns 1 to 3.
		JComponent dbPanel = new JPanel(new GridBagLayout());
		dbPanel.setBorder( new LineBorder(Color.gray) );

		addComponent(dbPanel, dbLabel, new GridBagConstraints(), 0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NONE, GridBagConstraints.WEST, new Insets( 6, 8, 2, 6));
		addComponent(dbPanel, m_oracleDefaultsRB, new GridBagConstraints(), 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.NONE, GridBagConstraints.WEST, new Insets( 1, 20, 2, 0));
		addComponent(dbPanel, m_sybaseDefaultsRB, new GridBagConstraints(), 0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.NONE, GridBagConstraints.WEST, new Insets( 1, 20, 2, 0));
		addComponent(dbPanel, m_mssqlDefaultsRB_2000, new GridBagConstraints(), 0, 3, 1, 1, 1.0, 0.0, GridBagConstraints.NONE, GridBagConstraints.WEST, new Insets( 1, 20, 4, 0));
		addComponent(dbPanel, m_mssqlDefaultsRB_2005, new GridBagConstraints(), 0, 4, 1, 1, 1.0, 0.0, GridBagConstraints.NONE, GridBagConstraints.WEST, new Insets( 1, 20, 4, 0));

		JPanel jdbcPanel = new JPanel(new GridBagLayout());

		JLabel driverLabel = new JLabel("");
		m_driverTF = new JTextField();
		// Loc.setText gets both the label and its field, so the localized text is tied to that
		// field.
		Loc.setText (driverLabel, m_driverTF,  Res.getString("DRIVER_LABEL") );
		addComponent(jdbcPanel, driverLabel, new GridBagConstraints(), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NONE, GridBagConstraints.WEST, new Insets( 10, 6, 2, 0));
		addComponent(jdbcPanel, m_driverTF, new GridBagConstraints(), 1, 0, 3, 1, 1.0, 0.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, new Insets( 10, 2, 2, 6));

		JLabel protocolLabel = new JLabel("");
		m_protocolTF = new JTextField();
		Loc.setText (protocolLabel, m_protocolTF,  Res.getString("PROTOCOL_LABEL") );
		addComponent(jdbcPanel, protocolLabel, new GridBagConstraints(), 0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NONE, GridBagConstraints.WEST, new Insets( 2, 6, 2, 0));
		addComponent(jdbcPanel, m_protocolTF, new GridBagConstraints(), 1, 1, 3, 1, 1.0, 0.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, new Insets( 2, 2, 2, 6));

		JLabel subProtocolLabel = new JLabel("");
		m_subProtocolTF = new JTextField();
		Loc.setText (subProtocolLabel, m_subProtocolTF,  Res.getString("SUBPROTOCOL_LABEL") );
		addComponent(jdbcPanel, subProtocolLabel, new GridBagConstraints(), 0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NONE, GridBagConstraints.WEST, new Insets( 2, 6, 2, 0));
		addComponent(jdbcPanel, m_subProtocolTF, new GridBagConstraints(), 1, 2, 3, 1, 1.0, 0.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, new Insets( 2, 2, 2, 6));

		JLabel subNameLabel = new JLabel("", JLabel.LEFT);
		m_subNameTF = new JTextField();
		Loc.setText (subNameLabel, m_subNameTF,  Res.getString("SUBNAME") );
		addComponent(jdbcPanel, subNameLabel, new GridBagConstraints(), 0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NONE, GridBagConstraints.WEST, new Insets( 2, 6, 2, 0));
		addComponent(jdbcPanel, m_subNameTF, new GridBagConstraints(), 1, 3, 3, 1, 1.0, 0.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, new Insets( 2, 2, 2, 6));

		JLabel portLabel = new JLabel("", JLabel.LEFT);
		m_portTF = new JTextField();
		Loc.setText (portLabel, m_portTF,  Res.getString("PORT") );
		addComponent(jdbcPanel, portLabel, new GridBagConstraints(), 0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NONE, GridBagConstraints.WEST, new Insets( 2, 6, 2, 0));
		addComponent(jdbcPanel, m_portTF, new GridBagConstraints(), 1, 4, 3, 1, 1.0, 0.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, new Insets( 2, 2, 2, 6));

		JLabel flagsLabel = new JLabel("", JLabel.RIGHT);
		m_flagsTF = new JTextField();
		Loc.setText (flagsLabel, m_flagsTF,  Res.getString("FLAGS_LABEL") );
		addComponent(jdbcPanel, flagsLabel, new GridBagConstraints(), 0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NONE, GridBagConstraints.WEST, new Insets( 2, 6, 2, 0));
		addComponent(jdbcPanel, m_flagsTF, new GridBagConstraints(), 1, 5, 3, 1, 1.0, 0.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, new Insets( 2, 2, 2, 6));

		JLabel sidServiceLabel = new JLabel("", JLabel.LEFT);
		m_sidServiceTF = new JTextField();
		Loc.setText (sidServiceLabel, m_sidServiceTF,  Res.getString("SIDSERVICE_LABEL") );
		addComponent(jdbcPanel, sidServiceLabel, new GridBagConstraints(), 0, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NONE, GridBagConstraints.WEST, new Insets( 2, 6, 2, 0));
		addComponent(jdbcPanel, m_sidServiceTF, new GridBagConstraints(), 1, 6, 3, 1, 1.0, 0.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, new Insets( 2, 2, 2, 6));

		m_applyDefaultsButton = new JButton();
		Loc.setText (m_applyDefaultsButton, Res.getString("APPLYDEFAULTS_LABEL") );
		// Placed at column 3 of row 7 with weighty 1.0, so this row takes the spare height and the
		// button sits at the top right.
		addComponent(jdbcPanel, m_applyDefaultsButton, new GridBagConstraints(), 3, 7, 1, 1, 1.0, 1.0, GridBagConstraints.NONE, GridBagConstraints.NORTHEAST, new Insets( 10, 6, 6, 6));

		addComponent(this, dbPanel, new GridBagConstraints(), 0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, new Insets( 2, 2, 3, 2));
		addComponent(this, jdbcPanel, new GridBagConstraints(), 0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH, new Insets( 3, 2, 2, 2));

		// Add key listeners
		m_driverTF.addKeyListener(this);
		// keyPressed tells the fields apart by comparing the event source with these references.
		m_protocolTF.addKeyListener(this);
		m_subProtocolTF.addKeyListener(this);
		m_subNameTF.addKeyListener(this);
		m_portTF.addKeyListener(this);
		m_flagsTF.addKeyListener(this);
		m_sidServiceTF.addKeyListener(this);

		// These fields will not be editable
		m_driverTF.setEditable(false);
		// These four can be changed only through the apply-defaults button, yet they still deliver
		// key events, so a key press in them still marks them modified.
		m_protocolTF.setEditable(false);
		m_subProtocolTF.setEditable(false);
		m_subNameTF.setEditable(false);

		// Add listeners
		m_oracleDefaultsRB.addActionListener(this);
		// Selecting a type button only records db_type; the field values change only when the
		// apply-defaults button is pressed.
		m_sybaseDefaultsRB.addActionListener(this);
		m_mssqlDefaultsRB_2000.addActionListener(this);
		m_mssqlDefaultsRB_2005.addActionListener(this);

		m_applyDefaultsButton.addActionListener(this);

		// Disabling all fields, including the apply button, when either right is missing keeps the
		// page from gathering changes that saveData would skip anyway.
		if (!canModify || !canRead)
		{
			m_flagsTF.setEnabled(false);
			m_driverTF.setEnabled(false);
			m_protocolTF.setEnabled(false);
			m_subProtocolTF.setEnabled(false);
			m_subNameTF.setEnabled(false);
			m_portTF.setEnabled(false);
			m_sidServiceTF.setEnabled(false);
			m_applyDefaultsButton.setEnabled(false);
		}

		// Default to SyBase
		m_sybaseDefaultsRB.setSelected(true);

    }


    /**
     * Must run after layoutControls, because it writes into the field and button objects created
     * there; loads nothing when canRead is false.
     */
    protected void readData()
    {
		String portStr = "";

		// Listeners are detached here and reattached at the end of the method, so each field keeps
		// exactly one registration.
		m_flagsTF.removeKeyListener(this);
		m_driverTF.removeKeyListener(this);
		m_protocolTF.removeKeyListener(this);
		m_subProtocolTF.removeKeyListener(this);
		m_subNameTF.removeKeyListener(this);
		m_portTF.removeKeyListener(this);
		m_sidServiceTF.removeKeyListener(this);

    	// The type buttons are set programmatically below while their action listeners are
    	// detached.
    	m_oracleDefaultsRB.removeActionListener(this);
		m_sybaseDefaultsRB.removeActionListener(this);
		m_mssqlDefaultsRB_2000.removeActionListener(this);
		m_mssqlDefaultsRB_2005.removeActionListener(this);

		m_applyDefaultsButton.removeActionListener(this);

		// Without read rights, every attribute reference stays null and the fields keep what
		// layoutControls left, with m_sybaseDefaultsRB selected.
		if (canRead)
		{
			// Each reference is null when the object lacks that attribute, and each is checked
			// before it is used.
			urlAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(URL);
			driverAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(DRIVER);
			protocolAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(PROTOCOL);
			subProtocolAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(SUBPROTOCOL);
			subNameAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(SUBNAME);
			portAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(PORT);
			sidServiceAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(SIDSERVICE);
			dbtypeAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(DBTYPE);

			// Get db type first
			if (dbtypeAttrib != null)
			{
				db_type = CAttribReader.readINTEGER(dbtypeAttrib, this);
				// Maps 0 to m_sybaseDefaultsRB and 1 to m_oracleDefaultsRB; any other value,
				// including 2, goes to one of the two m_mssql buttons.
				if (db_type == 0)	// Sybase
				{
					m_sybaseDefaultsRB.setSelected(true);
				}
				else if (db_type == 1) // Oracle
				{
					m_oracleDefaultsRB.setSelected(true);
				}
				else
				{
					// Both m_mssql buttons store db_type 2, so the choice is made from the
					// sub-protocol: the 2000 defaults fill it, and the 2005 defaults leave it
					// empty.
					if (subProtocolAttrib != null && subProtocolAttrib.toString().length() > 0)
					{
						m_mssqlDefaultsRB_2000.setSelected(true); // SQL Server 2000
					}
					else
					{
						m_mssqlDefaultsRB_2005.setSelected(true);
					}
				}
			}
			else
			{
				// A missing type attribute is flagged so that the next save creates it with the
				// current db_type, which is 0 here.
				modifiedDBType = true;
			}

			if (driverAttrib != null)
			{
				// Octet-string values are turned into text with the platform's default charset,
				// matching getBytes() in saveData.
				m_driverTF.setText(new String(CAttribReader.readOCTET_STRING(driverAttrib, this)));
			}

			if (protocolAttrib != null)
			{
				m_protocolTF.setText(new String(CAttribReader.readOCTET_STRING(protocolAttrib, this)));
			}

			if (subProtocolAttrib != null)
			{
				m_subProtocolTF.setText(new String(CAttribReader.readOCTET_STRING(subProtocolAttrib, this)));
			}

			if (subNameAttrib != null)
			{
				m_subNameTF.setText(new String(CAttribReader.readOCTET_STRING(subNameAttrib, this)));
			}

			if (portAttrib != null)
			{
				// The port text is kept because it is needed below to find where the flags begin
				// in the URL.
				portStr = new String(CAttribReader.readOCTET_STRING(portAttrib, this));
				m_portTF.setText(portStr);
			}

			if (sidServiceAttrib != null)
			{
				m_sidServiceTF.setText(new String(CAttribReader.readOCTET_STRING(sidServiceAttrib, this)));
			}

			if (urlAttrib != null)
			{
				if (db_type == 0 || db_type == 2)	// Only Sybase and MS-SQL keep flags in the URL
				{
					String urlInfo = new String(CAttribReader.readSTRING(urlAttrib, this));
					// The flags follow the port in the last ':'-separated token of the URL
					StringTokenizer tokenizer = new StringTokenizer(urlInfo, ":");
					// Keeps only the last ':'-separated token of the URL.
					while (tokenizer.hasMoreTokens())
						urlInfo = tokenizer.nextToken();
					// Drops as many leading characters as the stored port has, e.g. last token
					// "2638?a=b" with port "2638" gives flags "?a=b"; this assumes the token
					// starts with the port text.
					String flagsAttrib = urlInfo.substring(portStr.length());
					m_flagsTF.setText(flagsAttrib);
				}
			}
		}

		// Add listeners back
		m_flagsTF.addKeyListener(this);
		// Reattached in the same set that was removed at the start of the method.
		m_driverTF.addKeyListener(this);
		m_protocolTF.addKeyListener(this);
		m_subProtocolTF.addKeyListener(this);
		m_subNameTF.addKeyListener(this);
		m_portTF.addKeyListener(this);
		m_sidServiceTF.addKeyListener(this);

    	m_oracleDefaultsRB.addActionListener(this);
		m_sybaseDefaultsRB.addActionListener(this);
		m_mssqlDefaultsRB_2000.addActionListener(this);
		m_mssqlDefaultsRB_2005.addActionListener(this);

		m_applyDefaultsButton.addActionListener(this);
    }


	/**
	 * Logs the call and defers entirely to the base class.
	 */
	public boolean killActive()
	{
		System.out.println("Kill active() from JdbcPolicy Panel");
		return super.killActive();
	}


	//
	// Saves the modified values into the directory object.
	//
	public boolean saveData()
	{
		ObjectEntry objEntry;

		objEntry = super.nsObj.getObjectEntry();
		// The schema check runs before anything else; while it reports false, every save is
		// refused with an error dialog and returns false.
		boolean isAuxiliaryClassExtended = DesktopService.getTreeInfo(objEntry);
		System.out.println ("Alex, DBpage getTreeInfo() called with OE '" + objEntry.getName()
						+ "' returns: " + isAuxiliaryClassExtended);
		if (isAuxiliaryClassExtended == false) {
		    // The schema has to be extended before anything can be saved
		    JOptionPane.showMessageDialog(null, InventoryCommonResourceBundleWorker.getString("EXTEND_SCHEMA"), InventoryCommonResourceBundleWorker.getString("FATAL_ERROR"), JOptionPane.ERROR_MESSAGE);
		    return false;
		}

		// Without write rights, nothing is written and the method still returns true.
		if (canModify)
		{
			try
			{
				// Each block below creates the attribute when its reference is null, keeps the
				// returned object for later saves, and otherwise modifies it in place.
				if (modifiedDBType)
				{
					if (dbtypeAttrib == null)
						dbtypeAttrib = CAttribCreator.createINTEGER(super.nsObj, DBTYPE, db_type, this);
					else
						CAttribModifier.modifyINTEGER(dbtypeAttrib, db_type);
					modifiedDBType = false;
				}

				if (modifiedDriver)
				{
					// Text is trimmed before it is stored, so leading and trailing spaces typed by
					// the user are never saved.
					byte[] bytes = m_driverTF.getText().trim().getBytes();
					if (driverAttrib == null)
						driverAttrib = CAttribCreator.createOCTET_STRING(super.nsObj, DRIVER, bytes, this);
					else
						CAttribModifier.modifyOCTET_STRING(driverAttrib, bytes);
					modifiedDriver = false;
					// Any JDBC field change also sets modifiedURL, so the combined URL attribute
					// is rebuilt at the end of this save.
					modifiedURL = true;
				}

				if (modifiedProtocol)
				{
					byte[] bytes = m_protocolTF.getText().trim().getBytes();
					if (protocolAttrib == null)
						protocolAttrib = CAttribCreator.createOCTET_STRING(super.nsObj, PROTOCOL, bytes, this);
					else
						CAttribModifier.modifyOCTET_STRING(protocolAttrib, bytes);
					modifiedProtocol = false;
					modifiedURL = true;
				}

				if (modifiedSubProtocol)
				{
					byte[] bytes = m_subProtocolTF.getText().trim().getBytes();
					if (subProtocolAttrib == null)
						subProtocolAttrib = CAttribCreator.createOCTET_STRING(super.nsObj, SUBPROTOCOL, bytes, this);
					else
						CAttribModifier.modifyOCTET_STRING(subProtocolAttrib, bytes);
					modifiedSubProtocol = false;
					modifiedURL = true;
				}

				if (modifiedSubName)
				{
					byte[] bytes = m_subNameTF.getText().trim().getBytes();
					if (subNameAttrib == null)
						subNameAttrib = CAttribCreator.createOCTET_STRING(super.nsObj, SUBNAME, bytes, this);
					else
						CAttribModifier.modifyOCTET_STRING(subNameAttrib, bytes);
					modifiedSubName = false;
					modifiedURL = true;
				}

				if (modifiedPort)
				{
					byte[] bytes = m_portTF.getText().trim().getBytes();
					if (portAttrib == null)
						portAttrib = CAttribCreator.createOCTET_STRING(super.nsObj, PORT, bytes, this);
					else
						CAttribModifier.modifyOCTET_STRING(portAttrib, bytes);
					modifiedPort = false;
					modifiedURL = true;
				}

				if (modifiedSID)
				{
					byte[] bytes = m_sidServiceTF.getText().trim().getBytes();
					if (sidServiceAttrib == null)
						sidServiceAttrib = CAttribCreator.createOCTET_STRING(super.nsObj, SIDSERVICE, bytes, this);
					else
						CAttribModifier.modifyOCTET_STRING(sidServiceAttrib, bytes);
					modifiedSID = false;
					modifiedURL = true;
				}

				// Set modifiedURL if the flags field has been altered
				if (modifiedFlags)
				{
					// Flags have no attribute of their own, so a change to them only triggers the
					// URL rebuild, which reads m_flagsTF directly.
					modifiedFlags = false;
					modifiedURL = true;
				}

				// If we need to update the url string...
				if (modifiedURL)
				{
					// Rebuilt from the current field texts rather than from the attributes just
					// written, so the two stay consistent.
					String urlValue = getURLInfo(db_type);
					// A failed host-server lookup has already shown its error box; modifiedURL
					// stays set, so the next save tries the URL again.
					if (urlValue == null)
						return false;

					// The URL is stored as a case-insensitive string, unlike the other fields,
					// which are stored as octet strings.
					if (urlAttrib == null)
						urlAttrib = CAttribCreator.createCI_STRING(super.nsObj, URL, urlValue, this);
					else
						CAttribModifier.modifyCI_STRING(urlAttrib, urlValue);

					modifiedURL = false;
				}

			}
			catch (SPIException e)
			{
				// On any directory error, the user sees this box and the save reports failure;
				// flags for fields not yet reached stay set.
				NSPIExceptionMsgBox spiBox = new NSPIExceptionMsgBox(super.shell, e, "Data not saved!");
			System.out.println("SPIException instanceof SimpleSPIException:" + (e instanceof SimpleSPIException));
			System.out.println("SPIException instanceof UniqueSPIException:" + (e instanceof UniqueSPIException));
				e.printStackTrace();
				spiBox.setVisible(true);
				return false;
			}
		}

		// Returned both after a successful write and when nothing could be written for lack of
		// rights.
		return true;
	}


	// Listens for key events from the text fields
	public void keyPressed(KeyEvent e)
	{
		//
		// Notify the container that the panel is modified.
		//
		super.propertyBook.setModified(true, super.pageSnapin);

		//
		// Find which field generated the event
		//
		JComponent c = (JComponent)e.getSource();

		// Every key press marks the page modified, including keys that do not change the text,
		// such as arrows.
		if (c == m_flagsTF)
			modifiedFlags = true;
		else if (c == m_driverTF)
			modifiedDriver = true;
		else if (c == m_portTF)
			modifiedPort = true;
		else if (c == m_protocolTF)
			modifiedProtocol = true;
		else if (c == m_subProtocolTF)
			modifiedSubProtocol = true;
		else if (c == m_subNameTF)
			modifiedSubName = true;
		else if (c == m_sidServiceTF)
			modifiedSID = true;
	}

	// not used
	public void keyReleased(KeyEvent e)			{;}
	/**
	 * keyPressed alone drives change tracking.
	 */
	public void keyTyped(KeyEvent e)			{;}


	//
	// Handles the database radio buttons and the apply defaults button
	//
	public void actionPerformed(ActionEvent e)
	{
		// Each branch checks isSelected, so an event from a button that is not selected changes
		// nothing.
		Object source = e.getSource();

		if (source == m_sybaseDefaultsRB && m_sybaseDefaultsRB.isSelected())
		{
			db_type = 0;
			modifiedDBType = true;
			super.propertyBook.setModified(true, super.pageSnapin);
		}

		if (source == m_oracleDefaultsRB && m_oracleDefaultsRB.isSelected())
		{
			db_type = 1;
			modifiedDBType = true;
			super.propertyBook.setModified(true, super.pageSnapin);
		}

		// Both m_mssql buttons set db_type 2; readData later tells them apart from the
		// sub-protocol text, not from the type.
		if (source == m_mssqlDefaultsRB_2005 && m_mssqlDefaultsRB_2005.isSelected())
		{
			db_type = 2;
			modifiedDBType = true;
			super.propertyBook.setModified(true, super.pageSnapin);
		}

		if (source == m_mssqlDefaultsRB_2000 && m_mssqlDefaultsRB_2000.isSelected())
		{
			db_type = 2;
			modifiedDBType = true;
			super.propertyBook.setModified(true, super.pageSnapin);
		}

		// Fills every field with the preset for the selected button; the type itself was already
		// set when the button was chosen.
		if (source == m_applyDefaultsButton)
		{
			if (m_oracleDefaultsRB.isSelected())
			{
				m_driverTF.setText(new String("oracle.jdbc.driver.OracleDriver"));
				m_protocolTF.setText(new String("jdbc:"));
				m_subProtocolTF.setText(new String("oracle:"));
				m_subNameTF.setText(new String("thin:@"));
				m_portTF.setText(new String("1521"));
				m_sidServiceTF.setText(new String("orcl"));
				m_flagsTF.setText("");

				// modifyAll does not set modifiedFlags, but it sets modifiedURL, so the new flags
				// text still reaches the rebuilt URL.
				modifyAll();
			}

			// These checks are independent ifs, but the ButtonGroup allows only one selected
			// button, so at most one preset is applied.
			if (m_sybaseDefaultsRB.isSelected())
			{
				m_driverTF.setText(new String("com.sybase.jdbc.SybDriver"));
				m_protocolTF.setText(new String("jdbc:"));
				m_subProtocolTF.setText(new String("sybase:"));
				m_subNameTF.setText(new String("Tds:"));
				m_portTF.setText(new String("2638"));
				m_sidServiceTF.setText(new String(""));
				m_flagsTF.setText(new String("?ServiceName=mgmtdb&JCONNECT_VERSION=4"));

				modifyAll();
			}

			if (m_mssqlDefaultsRB_2000.isSelected())
			{
				m_driverTF.setText(new String("com.microsoft.jdbc.sqlserver.SQLServerDriver"));
				m_protocolTF.setText(new String("jdbc:"));
				m_subProtocolTF.setText(new String("microsoft:"));
				m_subNameTF.setText(new String("sqlserver://"));
				m_portTF.setText(new String("1433"));
				m_sidServiceTF.setText(new String(""));
				m_flagsTF.setText(new String(""));

				modifyAll();
			}

			if (m_mssqlDefaultsRB_2005.isSelected())
			{
				m_driverTF.setText(new String("com.microsoft.sqlserver.jdbc.SQLServerDriver"));
				m_protocolTF.setText(new String("jdbc:"));
				m_subProtocolTF.setText(new String(""));
				m_subNameTF.setText(new String("sqlserver://"));
				m_portTF.setText(new String("1433"));
				m_sidServiceTF.setText(new String(""));
				m_flagsTF.setText(new String(""));

				modifyAll();
			}

			// Marks the page dirty even when no button is selected and no preset was applied.
			super.propertyBook.setModified(true, super.pageSnapin);

		}

		return;
	}


	// Mark all fields as modified
	private void modifyAll()
	{
		// modifiedDBType and modifiedFlags are left unchanged; the type is flagged by the radio
		// button handlers instead.
		modifiedDriver = true;
		modifiedProtocol = true;
		modifiedSubProtocol =true;
		modifiedSubName = true;
		modifiedPort = true;
		modifiedSID = true;
		modifiedURL = true;
	}


	// Builds the JDBC URL from the fields and the server's IP address
	private String getURLInfo( int db_type )
	{
		// Builds protocol, sub-protocol, sub-name, address, ':', port, then a type-specific tail,
		// e.g. "jdbc:" + "x:" + "y:" + "host" + ":" + "2638" + "?a=1" gives
		// "jdbc:x:y:host:2638?a=1".
		StringBuffer sb = new StringBuffer("");

		String protocol = m_protocolTF.getText().trim();
		String subProtocol = m_subProtocolTF.getText().trim();
		String subName = m_subNameTF.getText().trim();
		String port = m_portTF.getText().trim();
		String sidService = m_sidServiceTF.getText().trim();

		// Empty parts are skipped, so a blank sub-protocol simply disappears from the URL.
		if (protocol != null && !protocol.equals("")) sb.append(protocol);
		if (subProtocol != null && !subProtocol.equals("")) sb.append(subProtocol);
		if (subName != null && !subName.equals("")) sb.append(subName);

		// Uses the object's own network address when it has one; otherwise the address is taken
		// from the server named in its host server attribute.
		NDSObjectAttribute tempAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(IPADDRESS);
		if (tempAttrib == null) {
			// Take the address from the host server object instead
			NSObject server = null;
			ObjectAttribute hostServerAttr = (NDSObjectAttribute)super.nsObj.getAttribute(HOSTSERVER);
			// Only the first value of the host server attribute is used, as a name relative to the
			// tree root.
			String hostServer = new String(((StringValue)hostServerAttr.getValueComponents().nextElement()).getValue());
			try {
				// The server object is addressed as treeName + SEPARATOR + hostServer, so this
				// depends on checkRights having set treeName.
				server = ((AdminNamespace)ns).getDetails(((AdminNamespace)ns).getObjectEntry(treeName + SEPARATOR + hostServer));
			} catch (SPIException e) {
				e.printStackTrace();
				new NSPIExceptionMsgBox(super.shell, e, "Data not saved!").setVisible(true);
				return null;
			}
			// Scans the server's network addresses and stops at the first one whose type is 9;
			// components that cannot be read as addresses are logged and skipped.
			Enumeration netAddrs = ((NDSObjectAttribute)server.getAttribute(IPADDRESS)).getValueComponents();
			while (netAddrs.hasMoreElements()) {
				ValueList value = (ValueList)netAddrs.nextElement();
				try {
					NetAddressFacade netAddressFacade = new NetAddressFacade(value);
					if (netAddressFacade.getAddressType() == 9L) {
						ipAddr = netAddressFacade.getAddressString();
						// Keeps the address text starting two characters past its first colon.
						ipAddr = ipAddr.substring(ipAddr.indexOf(":")+2);
						break;
					}
				} catch (IncompatibleComponentException e) {
					e.printStackTrace();
				}
			}
		}
		else {
			ipAddr = CAttribReader.readIPFromURLNetworkAddress(super.nsObj, tempAttrib, this);
		}
		// The ':' before the port is always appended, even when no address was found.
		if (ipAddr != null && !ipAddr.equals("")) sb.append(ipAddr);
		sb.append(':');
		if (port != null && !port.equals("")) sb.append(port);

		// db_type 0 and 2 append the flags text right after the port; db_type 1 ignores the flags
		// and adds ":" plus the SID instead, e.g. port "1521" and SID "orcl" end in ":1521:orcl".
		switch (db_type)
		{
			case 0:	// Sybase
			case 2: // MS-SQL
				sb.append(m_flagsTF.getText().trim());
				break;
			case 1:	// Oracle
				// The SID and its separating colon are left out entirely when the SID field is
				// blank.
				if (sidService != null && !sidService.equals(""))
				{
					sb.append(':');
					sb.append(sidService);
				}
				break;
			default:
				break;
		}

		return sb.toString();
	}


	//
	// ================================== GBC UTILITY FUNCTION ======================
	//
	//
	private boolean addComponent(Container container, Component component, GridBagConstraints gbc,
		int gx, int gy, int nx, int ny, double wx, double wy, int fill, int anchor, Insets crInsets)	{

		// Any exception, such as a container whose layout is not a GridBagLayout, leaves the
		// component unadded; callers ignore the result.
		try {
			// Copies all the positional and sizing arguments into the supplied constraints object;
			// each caller passes a fresh one.
			LayoutManager lm = container.getLayout();
			gbc.gridx = gx;
			gbc.gridy = gy;
			gbc.gridwidth = nx;
			gbc.gridheight = ny;
			gbc.weightx=wx;
			gbc.weighty=wy;

			gbc.fill = fill;
			gbc.anchor = anchor;
			gbc.insets = crInsets;

			((GridBagLayout)lm).setConstraints(component,gbc);

			// Constraints are registered before add, so the layout has them when the component
			// joins the container.
			container.add(component);
			return true;
		}
		catch(Exception e) {
			// Returns false instead of throwing, so one bad placement does not stop the rest of
			// the layout.
			return false;
		}
	}

}
