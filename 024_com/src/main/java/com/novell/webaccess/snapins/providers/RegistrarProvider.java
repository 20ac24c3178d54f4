package com.novell.webaccess.snapins.providers;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.snapins.creator.ExternalCreatorSnapin;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;
import com.novell.webaccess.snapins.common.ndaServiceProvider;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Creator for ndaServiceProvider objects: shows a modal dialog asking for a provider type and
 * common name, then creates the directory object with type-specific defaults.
 */
public class  RegistrarProvider implements Registration, ExternalCreatorSnapin, ActionListener, ItemListener, KeyListener
{
	/**
	 * These strings are what gets written into the new object's ndaProviderType attribute.
	 */
	public final static String PROV_ID_GW = "GroupWise Provider";
	public final static String PROV_ID_WP = "GroupWise Document Provider";
	public final static String PROV_ID_GWMON = "GroupWise Monitor Provider";
	public final static String PROV_ID_LDAP = "LDAP Provider";
	public final static String PROV_ID_GENERIC = "Generic Provider";

	// Provider type codes; each type needs its own value.
	protected final static int GROUPWISE_PROVIDER = 1;
	/**
	 * Used only to pick the defaults in the switch in create().
	 */
	protected final static int LDAP_PROVIDER = 2;
	protected final static int GWDOC_PROVIDER = 3;
	protected final static int MONITOR_PROVIDER = 4;
	protected final static int GENERIC_PROVIDER = 5;

    /**
     * Zero matches no case in the switch, so only the base XML would be set.
     */
    protected int m_iProviderType = 0; // no type selected yet

    private Shell m_shell;

    private JTextField m_cnField;
    private JComboBox m_providerTypeField;
	private JLabel m_cnLabel;
	private JLabel m_providerTypeLabel;

	private GridBagConstraints m_gbc = new GridBagConstraints();

	/**
	 * Combo entries; create() matches the selected text rather than its index, so this order only
	 * affects display.
	 */
	private String[] m_providerTypeElements =
	    {ResourceProviders.get("WebAccessProvider"),
		 ResourceProviders.get("LDAPProvider"),
		 ResourceProviders.get("MonitorProvider"),
		 ResourceProviders.get("WebPublisherProvider"),
		 ResourceProviders.get("NewProvider")
		};

    private JButton m_okButton = new JButton(ResourceProviders.get("Ok"));
    private JButton m_cancelButton = new JButton(ResourceProviders.get("Cancel"));
    private JButton m_helpButton = new JButton(ResourceProviders.get("Help"));

    /**
     * The dialog's owner is a hidden frame that exists only to carry the provider icon.
     */
    private JFrame m_frame = new JFrame();
    private JDialog m_dialog = new JDialog(m_frame);

	// Get Image from jar
	private ImageIcon m_imageIcon = new ImageIcon(
		this.getClass().getResource("/com/novell/webaccess/snapins/providers/images/WAProviders.gif"));

	private JPanel m_mainPanel;
	private NDSNamespace m_ndsNamespace;

	private ObjectEntry m_selectedOE;
	private ObjectEntry m_oeCreated;
	private ObjectEntry m_objectParent;

	/**
	 * Shared with LDAPCompliantName: while true, the next inserted character must be a letter.
	 */
	private boolean m_firstChar;
	private String m_objectName;
	private String m_providerType;

	private static final String HELP_SET_NAME = "novellwebaccess";
	private static final String HELP_ID = "HELP_PROVIDER_CREATE";

	/**
	* Creates the Register object for the <code>ExternalCreatorSnapin</code>.
	*
	* @see ExternalCreatorSnapin#ExternalCreatorSnapin
	*/
	public RegistrarProvider()
	{
        m_cnLabel = new JLabel(ResourceProviders.get("NewCommonName"));
        m_providerTypeLabel = new JLabel();
        m_cnField = new JTextField(30);
        m_providerTypeField = new JComboBox(m_providerTypeElements);

		// The listener is added after the factory call, so it lands on the box the factory
		// returns.
		m_providerTypeField = NConeFactory.novellJComboBox(m_providerTypeField, "", "");
		m_providerTypeField.addItemListener( this );
		// Five entries with three visible rows, so the list scrolls.
		m_providerTypeField.setMaximumRowCount( 3 );
 		m_mainPanel = new JPanel(new GridBagLayout());
		m_frame.setIconImage(m_imageIcon.getImage());
	}

	/**
	 * Returns the objects this page is registered to handle
	 * via the <code>RegistrationItem</code> interface.
	 *
	 * @returns RegistrationItem[] This function returns an array of type
	 * <code>RegistrationItem</code>.
 	 *
	 * @see Registration
	 * @see RegistrationItem
	 * @see NamespaceTypeScope
	 */
	public RegistrationItem[] getRegistration()
	{
		// This class registers itself as the creator and registers the page, icon and menu snapins
		// for the same class; both the popup and main menu use SnapinCopyProviders.
		return new RegistrationItem[]
		{
			//A snapin to plug into the New/other/ menu
			new RegistrationItem(
				new NamespaceTypeScope("External Creator Snapin Type", NDSNamespace.name, "ndaServiceProvider"),
				"com.novell.webaccess.snapins.providers.RegistrarProvider"),				
			
			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "ndaServiceProvider"),
				"com.novell.webaccess.snapins.providers.SnapinGWAPProvider"),
			
			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "ndaServiceProvider"),
				"com.novell.webaccess.snapins.providers.SnapinGWDocProvider"),
                                
			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "ndaServiceProvider"),
				"com.novell.webaccess.snapins.providers.SnapinLDAPProvider"),			
				
			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_DISPLAYICON, NDSNamespace.name, "ndaServiceProvider"),
				"com.novell.webaccess.snapins.common.DisplayImage"),
			
			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "ndaServiceProvider"),
				"com.novell.webaccess.snapins.providers.SnapinMonitorProvider"),
				
			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "ndaServiceProvider"),
				"com.novell.webaccess.snapins.providers.SnapinGenericProvider"),				
			
			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU, NDSNamespace.name, "ndaServiceProvider"),																		
				"com.novell.webaccess.snapins.providers.SnapinCopyProviders"),
					
			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_MENU, NDSNamespace.name, "ndaServiceProvider"),																		
				"com.novell.webaccess.snapins.providers.SnapinCopyProviders")		
		};
	}

	/**
	 * Method called by the shell to execute snapin items
    */
	public void execute()
	{
		m_ndsNamespace = (NDSNamespace)m_shell.getNamespaceSnapin(NDSNamespace.name);
		// The parent comes from the first current selection, then from the tree selection.
		m_selectedOE = m_shell.getCurrentSelections().getFirstElement();

		if (m_selectedOE == null)
		   	m_selectedOE = m_shell.getTreeSelection();

		m_objectParent = m_selectedOE;

		//Make sure object parent refers to real parent objects
		if(m_objectParent == null)
		{
			try
		    {
		    	// With no selection at all, the root of the first initial entry is used; if that
		    	// throws, the parent stays null.
		    	m_objectParent = ((NamespaceSnapin)m_ndsNamespace).getInitialObjectEntries()[0].getRoot();
		    }
		    catch (SnapinException e)
		    {
			}
		}
		// Create layouts and such.
		layouts();

		m_dialog.setTitle(ResourceProviders.get("NewNDAServiceProvider"));
		m_dialog.setModal(true);
		m_dialog.setResizable(true);
		m_dialog.getContentPane().setLayout(new BorderLayout(10,10));
		m_dialog.getContentPane().add(m_mainPanel, BorderLayout.SOUTH);
		// The dialog is modal, so setVisible blocks until dispose and the line after it runs only
		// once the dialog is closed.
		m_dialog.pack();
		m_dialog.setLocationRelativeTo(m_shell.getShellFrame());
		m_dialog.setVisible(true);
		m_cnField.selectAll();
	}

    /**
	 * Lays out a Control that contains the provider type combo box, the name field and the command buttons
	 */
	public void layouts()
	{
		JPanel buttonPanel = new JPanel(new GridBagLayout());

		m_cnField.addActionListener(this);
		m_okButton.addActionListener(this);
		m_cancelButton.addActionListener(this);
		m_helpButton.addActionListener(this);
		m_cnField.addKeyListener(this);
		m_cnField.setDocument(new LDAPCompliantName());

		// One constraints object is reused for every add, so each field keeps its last value
		// unless set again before the next add.
		m_gbc.insets = new Insets(3, 10, 3, 10);
		m_gbc.fill		= GridBagConstraints.HORIZONTAL;
		m_gbc.ipadx		= 2;

		m_gbc.gridx 	= 0;
		m_gbc.gridy 	= 0;
   		m_gbc.weightx	= 0.0;
	    m_gbc.gridwidth = 1;
		m_gbc.weighty = 1.0;

	    m_gbc.anchor = GridBagConstraints.SOUTHWEST;

	    m_mainPanel.add(m_providerTypeLabel, m_gbc);

		m_gbc.gridx		  = 1;
		m_gbc.gridy 	  = 0;
	    m_gbc.weightx	  = 1.0;
    	m_gbc.gridwidth   = 3;
    	m_gbc.anchor	  = GridBagConstraints.SOUTHEAST;
 		m_providerTypeField.setSelectedItem(ResourceProviders.get("WebAccessProvider"));
		m_mainPanel.add(m_providerTypeField, m_gbc);

		Loc.setText(m_providerTypeLabel, m_providerTypeField, ResourceProviders.get("ProviderType"));

		m_gbc.gridx		= 0;
		m_gbc.gridy 	= 1;
   		m_gbc.weightx	= 0.0;
		m_gbc.weighty	= 0.0;
	    m_gbc.gridwidth = 1;
       	m_gbc.anchor	= GridBagConstraints.SOUTHWEST;
		m_mainPanel.add(m_cnLabel, m_gbc);

		m_gbc.gridx		= 1;
		m_gbc.gridy 	= 1;
	    m_gbc.gridwidth = 3;
		m_gbc.weightx	= 1.0;
    	m_gbc.anchor	= GridBagConstraints.SOUTHEAST;

		NConeFactory.makeRelation(m_cnLabel, m_cnField);
		m_mainPanel.add(m_cnField, m_gbc);

		Loc.setText(m_cnLabel, m_cnField, ResourceProviders.get("NewCommonName"));

		m_gbc.gridx 	= 1;
		m_gbc.gridy 	= 3;
    	m_gbc.gridwidth = 1;
		m_gbc.weightx	= 0.0;
    	// GridBagLayout copies constraints on add, so changing the insets here affects only the
    	// components added after this point.
    	m_gbc.insets.left = 3;
    	m_gbc.insets.right = 3;
    	m_gbc.fill = GridBagConstraints.NONE;
    	m_gbc.anchor = GridBagConstraints.SOUTHEAST;

		// OK stays disabled until keyReleased sees non-blank text.
		m_okButton.setEnabled(false);
		m_okButton = NConeFactory.novellJButton(m_okButton, ResourceProviders.get("Ok"), "");
		buttonPanel.add(m_okButton, m_gbc);

		m_gbc.gridx		= 2;
		m_gbc.gridy 	= 3;
    	m_gbc.gridwidth = 1;
		m_gbc.weightx	= 0.0;
    	m_gbc.anchor	= GridBagConstraints.SOUTHEAST;

		m_cancelButton = NConeFactory.novellJButton(m_cancelButton, ResourceProviders.get("Cancel"), "");
		buttonPanel.add(m_cancelButton, m_gbc);

		m_gbc.gridx 	= 3;
		m_gbc.gridy 	= 3;
    	m_gbc.gridwidth = 1;
    	m_gbc.insets.right = 10;
		m_gbc.anchor	= GridBagConstraints.SOUTHEAST;

		m_helpButton = NConeFactory.novellJButton(m_helpButton,
			Loc.removeHotChar(ResourceProviders.get("Help")), "");
		Loc.setText(m_helpButton, ResourceProviders.get("Help"));

        buttonPanel.add(m_helpButton, m_gbc);

		// The whole button row goes into the main panel at row 3, spanning two columns.
		m_gbc.gridx 	= 0;
		m_gbc.gridy 	= 3;
    	m_gbc.gridwidth = 2;
		m_gbc.weightx	= 1.0;
    	m_gbc.insets.left = 3;
    	m_gbc.insets.right = 3;
    	m_gbc.fill = GridBagConstraints.NONE;
    	m_gbc.anchor = GridBagConstraints.SOUTHEAST;

		m_mainPanel.add(buttonPanel, m_gbc );
	}
/** Following is the Creation Process */

	/**
	 * Performs the appropriate action for an event on any widgets tracked by
	 * this snapin. This method is called by Swing when these listeners get an
	 * actionPerformed notice, such as a button click or Enter in the name field.
	 *
	 * @param actionEvent defines the event
    */
    public void actionPerformed(ActionEvent actionEvent)
    {
		Object o = actionEvent.getSource();
		try
		{
			// Enter in the name field acts the same as OK.
			if( o == m_cnField || o == m_okButton )
			{
				if ( create() )
				{
					//disposes current dialog
					m_dialog.dispose();
					// Shows the details of the new entry only after create() returns true.
					m_shell.showDetails(new DefaultObjectEntryCollection(m_oeCreated), false);
				}
			}
			else if ( o == m_cancelButton )
			{
				//disposes current dialog
				m_dialog.dispose();
			}
			else if( o == m_helpButton)
			{
				m_shell.launchHelp(HELP_SET_NAME, HELP_ID, m_dialog);
			}
		}
		catch ( Exception  e)
		{
			// Any exception from create() is reported and ends the action with the dialog still open.
			new NMsgBox (m_dialog, ResourceProviders.get("NewNDAServiceProvider"),
				e.getMessage() != null ? e.getMessage() : e.toString(), 3 ).launch();
			return;
		}
	}

	/**
	 * Create New object method
	 *
	 * @returns true if the object was created, false otherwise.
	 */
	public boolean create() throws SPIException,ComponentCreationException,NamespaceException
	{
		m_providerType = new String();
		int i = 0;

		// Leading and trailing blanks are dropped before the letter check and before the name is
		// used as the CN.
		m_objectName = m_cnField.getText().trim();

		if (m_objectName.length() > 0 && !Character.isLetter(m_objectName . charAt(0)))
		{
	    	new NMsgBox (m_dialog,
	    			ResourceProviders. get ("NotLDAPCompliant"),
	    			ResourceProviders. get (	"NotLDAPCompliantText"),
	    			3 ) . launch ( );
	    	m_cnField.requestFocus();
			m_cnField.selectAll();
	    	return false;
		}

	// The selected text decides both the stored type string and the code for the switch.
	if( m_providerTypeField.getSelectedItem().toString() == ResourceProviders.get("MonitorProvider") ) {
		m_providerType = PROV_ID_GWMON;
		m_iProviderType = MONITOR_PROVIDER;
	}
	else if( m_providerTypeField.getSelectedItem().toString() == ResourceProviders.get("LDAPProvider") ) {
		m_providerType = PROV_ID_LDAP;
		m_iProviderType = LDAP_PROVIDER;
	}
	else if( m_providerTypeField.getSelectedItem().toString() == ResourceProviders.get("WebAccessProvider") ) {
		m_providerType = PROV_ID_GW;
		m_iProviderType = GROUPWISE_PROVIDER;
	}
	else if( m_providerTypeField.getSelectedItem().toString() == ResourceProviders.get("WebPublisherProvider") ) {
		m_providerType = PROV_ID_WP;
		m_iProviderType = GWDOC_PROVIDER;
	}
	else if( m_providerTypeField.getSelectedItem().toString() == ResourceProviders.get("NewProvider") ) {
		m_providerType = PROV_ID_GENERIC;
		m_iProviderType = GENERIC_PROVIDER;
	}

		// A blank name skips creation and falls through to the no-name message.
		if (m_objectName != null && !m_objectName.equalsIgnoreCase(""))
        {
            try
            {
			ValueComponent components[] = new ValueComponent[1];
			components[0] = NDSSyntax.SYN_CLASS_NAME.createValueComponent("ndaServiceProvider");

			NDSObjectAttribute objectClassAttr =  new NDSObjectAttribute(
				m_ndsNamespace.getAttributeDefinition(m_objectParent, "Object Class"), components);

			components[0] = NDSSyntax.SYN_CI_STRING.createValueComponent(m_objectName);

			NDSObjectAttribute commonNameAttr = new NDSObjectAttribute(
				m_ndsNamespace.getAttributeDefinition(m_objectParent, "CN"),components);

			components[0] = NDSSyntax.SYN_CI_STRING.createValueComponent(m_providerType);

			NDSObjectAttribute ndaProviderTypeAttr = new NDSObjectAttribute(
				m_ndsNamespace.getAttributeDefinition(m_objectParent, "ndaProviderType"),components);

			// Verify that this object does not already exist
			if ( m_ndsNamespace.doesExist(m_objectParent, m_objectName) )
			{
		    	new NMsgBox (
		    		m_dialog,
	    			ResourceProviders.get("ObjectAlreadyExistsTitle"),
	    			ResourceProviders.get("ObjectAlreadyExists"),
	    			3 ).launch();

		    	// Retrieve name field and select all the characters for user convenience
				m_cnField.selectAll();
		    	m_cnField.requestFocus();
	    		return false;
			}// End if (exist)

			// Push all the required attributes.
			Vector attributes = new Vector();
			attributes.addElement(objectClassAttr);
			attributes.addElement(commonNameAttr);
			attributes.addElement(ndaProviderTypeAttr);

			// now create object
			m_oeCreated = m_ndsNamespace.createObjectEntry(m_objectParent, m_objectName, "ndaServiceProvider");
			// The object must exist in the directory before it is loaded into ndaServiceProvider
			// and given its defaults.
			NSObject obj = m_ndsNamespace.createNSObject(m_oeCreated, attributes);
			m_ndsNamespace.create(obj);

			// Create New ndaServiceProvider object
			ndaServiceProvider oServiceProvider = new ndaServiceProvider();
			oServiceProvider.load(obj);

			// Base XML; each case may replace it, GWDOC keeps it, and the generic provider sets it
			// to null.
			oServiceProvider.setXML("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Novell><Provider></Provider></Novell>");

			// Set the type-specific defaults
			switch(m_iProviderType)
			{
			case GROUPWISE_PROVIDER:
				oServiceProvider.setTypeId("GWAP");
			oServiceProvider.setConfigFile("\\novell\\webaccess\\commgr.cfg");
			oServiceProvider.setCode("com.novell.webaccess.providers.gwap.XGWAP");
			oServiceProvider.setXML("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Novell><WebAccess><Provider><Attribute name=\"BusySearch.timeout\" value=\"1\" /></Provider></WebAccess></Novell>");
				break;
			case LDAP_PROVIDER:
				oServiceProvider.setTypeId("LDAP");
				oServiceProvider.setConfigFile("\\novell\\webaccess\\ldap.cfg");
				oServiceProvider.setCode("com.novell.webaccess.providers.ldap.LDAPProvider");
				oServiceProvider.setXML("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Novell><WebAccess><Provider></Provider></WebAccess></Novell>");
				break;
			case GWDOC_PROVIDER:
				oServiceProvider.setTypeId("GWDOC");
				oServiceProvider.setConfigFile("\\novell\\webpublisher\\commgr.cfg");
				oServiceProvider.setCode("com.novell.webpublisher.providers.gwdoc.GWDocProvider");
				break;
			case MONITOR_PROVIDER:
				oServiceProvider.setTypeId("GWMON");
			oServiceProvider.setConfigFile("\\novell\\webaccess\\gwmon.cfg");
			oServiceProvider.setCode("com.novell.gwmonitor.providers.MonitorProvider");
			oServiceProvider.setXML("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Novell><WebAccess><Provider></Provider></WebAccess></Novell>");
				break;
			case GENERIC_PROVIDER:
				oServiceProvider.setXML(null);
				break;
			default:
				break;
			}//end switch

			// Save all the string attributes.
			oServiceProvider.save(obj);
            }//end try
            catch (SnapinVetoException e)
            {
			}//end catch
			// Refresh the snapin tree to show the latest changes.
			m_shell.doRefresh();

			// Also reached when save() is vetoed, so the caller still closes the dialog and shows
			// the entry.
			return true;
		}//end if
		else
		{
		    	new NMsgBox (m_dialog, ResourceProviders.get("NoNameTitle")  , ResourceProviders.get("NoName")
	    		, 3 ).launch();

	    	m_cnField.selectAll();
		    m_cnField.requestFocus();
    		return false;
		}
	}// End create()
/*
	*Creation Process end*/


	public void itemStateChanged( ItemEvent e )
	{
	}

	/**
	 * Returns the name of the snapin.
	 *
	 * @return the <code>String</code> name of the snapin
	 */
	public String getSnapinName()
	{
		return new String("Provider");
	}

	/**
	 * Returns the description of the snapin.
	 *
	 * @return the <code>String</code> description of the snapin
	 */
	public String getSnapinDescription()
	{
		return new String("Nothing much to describe");
	}

   	/**
	 * Called by Shell to allow snapin initialization.
	 *
	 * @param InitSnapinInfo initSnapInInfo defines the shell and other structures that can be used by the snapin.
	 *
	 * @return true for successful initialization, false if not successful
	 *
	 * @see com.novell.application.console.snapin.InitSnapinInfo
	 */
	public boolean initSnapin(InitSnapinInfo initSnapInInfo)
	{
		m_shell = initSnapInInfo.getShell();
		return true;
	}//end initSnapin

	/**
	 * Invoked when a key has been pressed.
	 *
 	 */
	public void keyPressed(KeyEvent keyEvent){
	}

	/**
	 * Invoked when a key has been typed.
	 *
	 **/
	public void keyTyped(KeyEvent keyEvent){
	}

	/**
	 * Invoked when a key has been released.
	 *
	 **/
	public void keyReleased( KeyEvent e )
	{
		// Emptying the field resets the first-character rule, so the next typed character must
		// again be a letter.
		if( m_cnField.getText().trim().length() > 0 )
		{
			m_okButton.setEnabled( true );
		}
		else
		{
			m_okButton.setEnabled( false );
			m_firstChar = true;
		}
	}


    /**
	 * Called by Shell before snapin is shutoff to allow for shutdown work from the snapin
     */
	public void shutdownSnapin()
	{
	}//end shutdowSnapin

/* LDAP Compliant Name Document, Need to enforce LDAP name rules.  Used as the name field's document.
 */
	private class LDAPCompliantName extends PlainDocument
	{
		/** Constructor
		*/
		public LDAPCompliantName()
		{
			// A new document starts with the leading-letter rule in force.
			m_firstChar = true;
		}

		/** Insert the string in the document if it contains only LDAP valid characters.
		*	LDAP valid characters are letter[a-zA-Z], digits[0-9], and "-" dash.
		*/
		public void insertString(int offset, String str, AttributeSet a)
						throws BadLocationException
		{
			int j = 0;

			// This counts the whole text after insertion, so at most 63 characters fit; with 60
			// present, pasting 4 gives 64 and the insert is refused with a beep.
			j = ( getLength() + str.length() );

			if (j < 64)
			{
				for (int i = 0; i < str.length(); i++)
				{
					// One bad character rejects the whole inserted string, so nothing partial is
					// inserted.
					if (m_firstChar)
					{
						if (!Character.isLetter( str .charAt( i ) ) )
						{
							Toolkit.getDefaultToolkit().beep();
							return;
						}
						m_firstChar = false;
					}
					else
					{
						// After the first character, only letters, digits and '-' are accepted.
						if ( !(Character.isLetterOrDigit ( str . charAt ( i ) ) ) &&
				  				str . charAt( i ) != '-' )
						{
							Toolkit.getDefaultToolkit().beep();
							return;
				  		}
					}
				}
				super.insertString(offset, str, a);
			}
			else
			{
				Toolkit.getDefaultToolkit().beep();
			}
		}
	}

}
