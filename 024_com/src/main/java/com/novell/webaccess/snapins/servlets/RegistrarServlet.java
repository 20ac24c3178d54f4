/*
 * Registers the console snap-ins for the ndaWebAccessApplication class and, as its external
 * creator, runs a modal dialog that creates one such object under the selected tree entry. The
 * shell must call initSnapin first to hand over the Shell, which execute then uses to find the NDS
 * namespace and a parent entry before laying out and showing the dialog. Pressing OK, or Enter in
 * the name field, runs create, which checks the name, maps the chosen type to a stored type
 * string, writes the object, then loads it into an ndaWebAccessApplication, sets that type's
 * defaults and saves it. keyReleased enables OK as text appears, and the LDAPCompliantName
 * document filters each insertion; both share the m_firstChar flag.
 */
package com.novell.webaccess.snapins.servlets;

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
import com.novell.webaccess.snapins.common.ndaWebAccessApplication;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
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

import javax.swing.DefaultFocusManager;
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
 * Creates new ndaWebAccessApplication objects in eDirectory.
 */
public class RegistrarServlet
    implements
	Registration,
	ExternalCreatorSnapin,
	ActionListener,
	ItemListener,
	KeyListener
{
    /**
     * Type strings written to the new object's ndaApplicationType attribute; create picks one from
     * the combo box selection.
     */
    public final static String APP_ID_GW = "GroupWise WebAccess Application"; //$NON-NLS-1$
    public final static String APP_ID_WP = "GroupWise WebPublisher Application"; //$NON-NLS-1$
    public final static String APP_ID_GWMON = "GroupWise Monitor Application"; //$NON-NLS-1$
    public final static String APP_ID_GENERIC = "Generic Application"; //$NON-NLS-1$

    /**
     * Internal type codes that create stores in m_iServletType and switches on to choose per-type
     * defaults; only the values 1, 3, 4 and 5 are used here.
     */
    protected final static int WEBACCESS_SERVLET = 1; //Webaccess application constant
    protected final static int WEBPUBLISHER_SERVLET = 3; //Webpublisher application constant
    protected final static int MONITOR_SERVLET = 4; //Monitor application constant
    protected final static int GENERIC_SERVLET = 5; //Generic application constant

    /**
     * Starts at 0, which matches no case in create's switch; create sets it only when the combo
     * selection matches one of the four labels.
     */
    protected int					m_iServletType = 0;
    private Shell					m_shell;
    
    /**
     * Name entry field; its document is replaced by LDAPCompliantName in layouts, and its key and
     * action events drive OK enablement and creation.
     */
    private final JTextField        m_cnField;
    private final JComboBox         m_appTypeField;
    private final JLabel            m_cnLabel;
    private final JLabel            m_appTypeLabel;
    
    /**
     * OK, Cancel and Help all route through actionPerformed, which tells them apart by comparing
     * the event source against these fields.
     */
    private final JButton			m_okButton = NConeFactory.novellJButton(new JButton(ResourceServlets.get("Ok")),
																			ResourceServlets.get("Ok"), "This is a Button"); //$NON-NLS-1$ //$NON-NLS-2$
    
    private final JButton			m_cancelButton = NConeFactory.novellJButton(new JButton(ResourceServlets.get("Cancel")),
																				ResourceServlets.get("Cancel"), "This is a Button"); //$NON-NLS-1$ //$NON-NLS-2$
    private final JButton			m_helpButton = NConeFactory.novellJButton(new JButton(ResourceServlets.get("Help")),
																				Loc.removeHotChar(ResourceServlets.get("Help")), //$NON-NLS-1$
																				"This is a Button"); //$NON-NLS-1$
    private final GridBagConstraints		m_gbc;
    /**
     * Hidden owner frame for the dialog; its icon is set in the constructor so the dialog has an
     * icon.
     */
    private final JFrame			m_frame = NConeFactory.novellJFrame(new JFrame(), "Frame", "This is a Frame"); //$NON-NLS-1$ //$NON-NLS-2$
    /**
     * Field initializers run in textual order, so m_frame is already built when this dialog is
     * created with it as owner; moving this above m_frame would pass null.
     */
    private final JDialog			m_dialog = NConeFactory.novellJDialog(new JDialog(m_frame), "dialog", "This ia a Dialog"); //$NON-NLS-1$ //$NON-NLS-2$

    protected final static String OBJECT_ALREADY_EXISTS = "Already_Exists"; //$NON-NLS-1$
    /**
     * Order here is the order the combo box shows; layouts selects the WebAccessServlet label by
     * value, so reordering does not change the default.
     */
    private final String[]          m_appTypeElements = {
        ResourceServlets.get("MonitorServlet"), //$NON-NLS-1$
        ResourceServlets.get("WebAccessServlet"), //$NON-NLS-1$
        ResourceServlets.get("WebPublisherServlet"), //$NON-NLS-1$
        ResourceServlets.get("NewApplication")  //$NON-NLS-1$
      };
    
    private final JPanel			m_panel;
    /**
     * Loaded from the classpath when the object is built; the constructor reads its image, so a
     * missing resource would surface there.
     */
    private final ImageIcon         m_imageIcon = new ImageIcon(this.getClass().getResource("/com/novell/webaccess/snapins/servlets/images/WAServlets.gif")); //$NON-NLS-1$

    private NDSNamespace			m_ndsNamespace;
    
    /**
     * Entry the user had selected when execute ran; kept only to derive m_objectParent.
     */
    private ObjectEntry	m_selectedOE;
    /**
     * Set by create to the new entry so actionPerformed can open its details after a successful
     * create.
     */
    private ObjectEntry	m_oeCreated;

    /**
     * Container the new object is created under, and the entry whose schema supplies the attribute
     * definitions in create.
     */
    private ObjectEntry	m_objectParent;
    private String					m_objectName; 
    private String					m_appType; 
    /**
     * True while the next inserted character must be a letter; LDAPCompliantName clears it after
     * accepting a letter and keyReleased sets it again when the field becomes empty.
     */
    private boolean					m_firstChar;
    /**
     * Help set and topic passed to the shell when Help is pressed.
     */
    private static final String HELP_SET_NAME = "novellwebaccess"; //$NON-NLS-1$
    private static final String HELP_ID = "HELP_APP_CREATE"; //$NON-NLS-1$
    
    /**
     * Field initializers, including m_appTypeElements and m_imageIcon, run before this body, so
     * both are ready when the combo box and frame icon use them here.
     */
    public RegistrarServlet() 
    { 
        m_cnLabel=NConeFactory.novellJLabel(new JLabel(ResourceServlets.get("NewCommonName")), ResourceServlets.get("NewCommonName"), "This is a Label"); //$NON-NLS-1$ //$NON-NLS-2$
    	m_appTypeLabel=NConeFactory.novellJLabel(new JLabel(ResourceServlets.get("ApplicationType")), ResourceServlets.get("ApplicationType"), "This is a Label"); //$NON-NLS-1$ //$NON-NLS-2$
    	m_cnField=NConeFactory.novellJTextField(new JTextField(30), ResourceServlets.get("NewCommonName"), "This is a TextField"); //$NON-NLS-1$ //$NON-NLS-2$
    	// keyReleased toggles the OK button from the field's text after each key.
    	m_cnField.addKeyListener(this);
    	m_appTypeField = NConeFactory.novellJComboBox(new JComboBox(m_appTypeElements), ResourceServlets.get("ApplicationType"), "This is a ComboBox");  //$NON-NLS-1$//$NON-NLS-2$
        m_appTypeField.addItemListener(this);
    	m_panel = NConeFactory.novellJPanel(new JPanel(new GridBagLayout()), "", "This is a Panel"); //$NON-NLS-1$ //$NON-NLS-2$
    	m_frame.setIconImage(m_imageIcon.getImage());
    	m_gbc = new GridBagConstraints();
    }

    /** Returns an array of registration items */
    public RegistrationItem[]
    getRegistration()
    {
        // Eight entries: the creator hook, four property pages, the tree icon, and two menu hooks,
        // all scoped to ndaWebAccessApplication in the NDS namespace.
        RegistrationItem[] regItems = new RegistrationItem[8];
        // Makes this class the external creator for the class, so the shell calls execute when a
        // new object of that class is requested.
        regItems[0] = new RegistrationItem(
        			new NamespaceTypeScope("External Creator Snapin Type", //$NON-NLS-1$
								NDSNamespace.name, "ndaWebAccessApplication"), //$NON-NLS-1$
						"com.novell.webaccess.snapins.servlets.RegistrarServlet"); //$NON-NLS-1$

        // Items 1 to 4 each register a property page class for the same object class, one per
        // application kind.
        regItems[1] = new RegistrationItem(
            		new NamespaceTypeScope(Shell.SNAPIN_PAGE,
								NDSNamespace.name, "ndaWebAccessApplication"), //$NON-NLS-1$
			    "com.novell.webaccess.snapins.servlets.SnapinWebAccessServlet"); //$NON-NLS-1$
        regItems[2] = new RegistrationItem(
				new NamespaceTypeScope(Shell.SNAPIN_PAGE,
		     			NDSNamespace.name, "ndaWebAccessApplication"), //$NON-NLS-1$
				"com.novell.webaccess.snapins.servlets.SnapinWebPublisherServlet"); //$NON-NLS-1$
        regItems[3] = new RegistrationItem(
				new NamespaceTypeScope(Shell.SNAPIN_PAGE,
		     			NDSNamespace.name, "ndaWebAccessApplication"), //$NON-NLS-1$
				"com.novell.webaccess.snapins.servlets.SnapinMonitorServlet"); //$NON-NLS-1$
        regItems[4] = new RegistrationItem(
				new NamespaceTypeScope(Shell.SNAPIN_PAGE,
		     			NDSNamespace.name, "ndaWebAccessApplication"), //$NON-NLS-1$
				"com.novell.webaccess.snapins.servlets.SnapinGenericServlet"); //$NON-NLS-1$
		// Supplies the icon the tree shows for objects of this class.
		regItems[5] = new RegistrationItem(
		       			new NamespaceTypeScope(Shell.SNAPIN_DISPLAYICON,
							NDSNamespace.name, "ndaWebAccessApplication"), //$NON-NLS-1$
								    "com.novell.webaccess.snapins.common.DisplayImage");	// Get Image for tree //$NON-NLS-1$

		 // The same copy snap-in is registered for both the popup menu and the main menu.
		 regItems[6] = new RegistrationItem(
				 new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU,
						NDSNamespace.name, "ndaWebAccessApplication"), //$NON-NLS-1$
								"com.novell.webaccess.snapins.servlets.SnapinCopyServlets"); //$NON-NLS-1$

		 regItems[7] = new RegistrationItem(
				 new NamespaceTypeScope(Shell.SNAPIN_MENU,
						NDSNamespace.name, "ndaWebAccessApplication"), //$NON-NLS-1$
								"com.novell.webaccess.snapins.servlets.SnapinCopyServlets"); //$NON-NLS-1$

        return regItems;   
    }

    /** Executes the plugin, sets up the frame and the parameters and more */
    public void execute()
    {
        // Relies on m_shell from initSnapin; execute before initSnapin would fail here.
        m_ndsNamespace=(NDSNamespace)m_shell.getNamespaceSnapin(NDSNamespace.name);
		// Parent lookup falls back in three steps: the first current selection, then the tree
		// selection, then the root of the namespace's first initial entry.
		m_selectedOE = m_shell.getCurrentSelections().getFirstElement();
		if (m_selectedOE == null) {
			m_selectedOE = m_shell.getTreeSelection();
		}
		m_objectParent = m_selectedOE;
		if (m_objectParent == null) 
        {
			// If getInitialObjectEntries throws, the exception is ignored and m_objectParent stays
			// null.
			try {
                m_objectParent = ((NamespaceSnapin) m_ndsNamespace).getInitialObjectEntries()[0].getRoot();
            } catch (SnapinException e) {
                
            }
		}
        // Builds the controls each time execute runs, since the dialog content is assembled here
        // rather than in the constructor.
        layouts();
        m_dialog.setTitle(ResourceServlets.get("NewNDAWebAccessApplication")); //$NON-NLS-1$
        // Modal, so setVisible below blocks until actionPerformed disposes the dialog on success
        // or Cancel.
        m_dialog.setModal(true);
        m_dialog.setResizable(true);
        m_dialog.getContentPane().add(m_panel, BorderLayout.SOUTH);
        m_dialog.pack();
	    m_dialog.setLocationRelativeTo(m_shell.getShellFrame());
	    // Returns only after the dialog is closed.
	    m_dialog.setVisible(true);
	    
    } //end of execute

    /** Layouts of buttons, labels and textfields */
    public void layouts() 
    {
        
    	// Buttons sit in their own panel, which is then placed as one cell in m_panel.
    	JPanel jpbutton = NConeFactory.novellJPanel(new JPanel(new GridBagLayout()), "", "This is a Panel"); //$NON-NLS-1$ //$NON-NLS-2$
        // A JTextField fires an action event on Enter, so Enter in the name field triggers create
        // just like OK, even while the OK button is disabled.
        m_cnField.addActionListener(this);
    	m_okButton.addActionListener(this);
        m_cancelButton.addActionListener(this);
        m_helpButton.addActionListener(this);
        // Swaps in the filtering document; its constructor also resets m_firstChar, so the first
        // typed character must be a letter.
        m_cnField.setDocument (new LDAPCompliantName());
        m_cnField.setRequestFocusEnabled(true);
        //Set max combobox displayed elements to 3
        m_appTypeField.setMaximumRowCount(3);
        // The 10-pixel gaps separate the panel from the dialog edges; only the SOUTH region is
        // used.
        m_dialog.getContentPane().setLayout(new BorderLayout(10, 10));
        // One constraints object is reused for every cell, so each block below must reset every
        // field it depends on; values left from the previous block carry over.
        m_gbc.insets = new Insets(3, 10, 3, 10);
    	m_gbc.fill = GridBagConstraints.HORIZONTAL;
    	m_gbc.ipadx = 2;		// Space to give control on left and right
        
        // Add the Application Type Label
        m_gbc.gridx = 0;
        m_gbc.gridy = 0;
        m_gbc.weightx = 0.0;
        m_gbc.gridwidth = 1;
        m_gbc.weighty = 1.0;
        m_gbc.anchor = GridBagConstraints.SOUTHWEST;
        m_panel.add(m_appTypeLabel, m_gbc);
        
        // Add Application Type Field
        m_gbc.gridx = 1;
        m_gbc.gridy = 0;
        m_gbc.gridwidth = 3;
        m_gbc.weightx = 1.0;
        m_gbc.anchor = GridBagConstraints.SOUTHEAST;
        // Preselects the web access type, so creating without touching the combo box gives
        // WEBACCESS_SERVLET.
        m_appTypeField.setSelectedItem(ResourceServlets.get("WebAccessServlet")); //$NON-NLS-1$
        m_panel.add(m_appTypeField, m_gbc);
        // Ties the label to its field so the label's hot key moves focus to the combo box.
        Loc.setText(m_appTypeLabel, m_appTypeField, ResourceServlets.get("ApplicationType")); //$NON-NLS-1$
        NConeFactory.makeRelation(m_appTypeLabel, m_appTypeField);
        
        // Add the Common name label
        m_gbc.gridx = 0;
        m_gbc.gridy = 1;
        m_gbc.weightx = 0.0;
        m_gbc.gridwidth = 1;
        m_gbc.weighty = 0.0;
        m_gbc.anchor = GridBagConstraints.SOUTHWEST;
    	m_gbc.fill = GridBagConstraints.HORIZONTAL;
        m_panel.add(m_cnLabel, m_gbc);
       
        // Add the text field for the new object's common name
        m_gbc.gridx = 1;
        m_gbc.gridy = 1;
        m_gbc.gridwidth = 3;
        m_gbc.weightx = 1.0;
        m_gbc.anchor = GridBagConstraints.SOUTHEAST;
        m_panel.add(m_cnField, m_gbc);
        Loc.setText(m_cnLabel, m_cnField, ResourceServlets.get("NewCommonName")); //$NON-NLS-1$
        NConeFactory.makeRelation(m_cnLabel, m_cnField);
              
    	// These grid positions are within the button panel, not m_panel.
    	m_gbc.gridx = 1;
    	m_gbc.gridy = 3;
    	m_gbc.gridwidth = 1;
    	m_gbc.weightx =	.0;
        m_gbc.insets.left = 3;
        m_gbc.insets.right = 3;
    	m_gbc.fill = GridBagConstraints.NONE;
    	m_gbc.anchor = GridBagConstraints.SOUTHEAST;
        // OK starts disabled; keyReleased enables it once the name has non-blank text.
        m_okButton.setEnabled(false);
    	jpbutton.add(m_okButton, m_gbc);

    	m_gbc.gridx = 2;
    	m_gbc.gridy = 3;
    	m_gbc.gridwidth = 1;
    	m_gbc.weightx = 0.0;
    	m_gbc.anchor = GridBagConstraints.SOUTHEAST;
    	jpbutton.add(m_cancelButton, m_gbc);
    	
    	m_gbc.gridx = 3;
    	m_gbc.gridy = 3;
    	m_gbc.gridwidth = 1;
        // Widens only the right inset so the Help button keeps a 10-pixel margin from the panel
        // edge.
        m_gbc.insets.right = 10;
    	m_gbc.anchor = GridBagConstraints.SOUTHEAST;
    	jpbutton.add(m_helpButton, m_gbc);
    	
        Loc.setText(m_helpButton, ResourceServlets.get("Help")); //$NON-NLS-1$
        
    	// The button panel spans two columns in row 3 of m_panel and keeps its preferred size
    	// because fill is NONE.
    	m_gbc.gridx = 0;
    	m_gbc.gridy = 3;
    	m_gbc.gridwidth = 2;
    	m_gbc.weightx =	1.0;
        m_gbc.insets.left = 3;
        m_gbc.insets.right = 3;
    	m_gbc.fill = GridBagConstraints.NONE;
    	m_gbc.anchor = GridBagConstraints.SOUTHEAST;
        m_okButton.setEnabled(false);
    	m_panel.add(jpbutton, m_gbc);		// Add the button panel
        
    }

    /** Returns a new name for the snapin */
    public String
    getSnapinName()
    {
        // Fixed name and description strings are returned to the shell unchanged.
        return new String("RegistrarServlet.java"); //$NON-NLS-1$
    }

    /** Returns a description of the snapin */
    public String
    getSnapinDescription()
    {
        return new String("RegistrarServlet.java Description"); //$NON-NLS-1$
    }

    /** Initialises the snapin */
    public boolean
    initSnapin(InitSnapinInfo initInfo)
    {
	// Stores the shell for execute, actionPerformed and create; returning true accepts
	// initialization.
	m_shell = initInfo.getShell();
        return true;
    }

    /** Ends the snapin */
    public void
    shutdownSnapin()
    {
    }    // end of closing the plugin

    /** Action listener for all the buttons */
    public void actionPerformed(ActionEvent e)
    {
    	// Any exception from create or the shell calls below is caught at the end and shown in a
    	// message box, leaving the dialog open.
    	Object obj = e.getSource();
    	try
        {
        	// create returns false after showing its own message for a bad, empty or duplicate
        	// name, so the dialog stays open for a retry.
        	if (obj == m_cnField || obj ==m_okButton)
            {
    			if (create())
                {
                	// Disposal ends the modal wait in execute before the new object's details
                	// open.
                	m_dialog.dispose();
                    
                	// m_oeCreated was set by the create call just above.
                	m_shell.showDetails(
        			    new DefaultObjectEntryCollection(m_oeCreated), false);
    			}
    		}
            else if (obj == m_cancelButton)
            {
    			m_dialog.dispose();
    		}
            else if (obj == m_helpButton)
            {
                m_shell.launchHelp(HELP_SET_NAME, HELP_ID, m_dialog);
            }
    	}
        catch (Exception ex)
        {
            // Shows the exception's toString text under the dialog's title.
            NMsgBox nmbox = new NMsgBox(m_dialog,
                            	ResourceServlets.get("NewNDAWebAccessApplication"),	//$NON-NLS-1$
                            	ex.toString(),
                            	3 );
            nmbox.launch();
        }
    }

    /** Creates the object with either a GW Web Access Application
     *  property or GW Web Publisher Application property or GW Monitor Application
     */
    public boolean create() throws SPIException, ComponentCreationException
    {
        
	NSObject			gwObject;
    ndaWebAccessApplication	gwWebAccessApp;
    int i=0;
    m_appType = new String();
    int iPosition = 0;
    	// Leading and trailing spaces are dropped before any check, so a name of only spaces
    	// counts as empty.
    	m_objectName = m_cnField.getText().trim();

	    // Verify that first character is a letter
	    if (m_objectName.length() > 0 && !Character.isLetter(m_objectName.charAt(0)))
	    {
            // Reached only for non-empty names whose first character is not a letter, for example
            // "9abc"; an empty name passes here and is caught by the empty check further down.
            NMsgBox nmbox = new NMsgBox(m_dialog, 
                            	ResourceServlets.get("NotLDAPCompliant"),	//$NON-NLS-1$
                            	ResourceServlets.get("NotLDAPCompliantText"), //$NON-NLS-1$
                            	3 );
	    	nmbox.launch();
            m_cnField.requestFocus();
            m_cnField.selectAll();
            return false;
	    }
		// Compares the selected item's text with each label fetched from ResourceServlets to set
		// both the stored type string and the switch code used below.
		if(m_appTypeField.getSelectedItem().toString()==ResourceServlets.get("MonitorServlet")) //$NON-NLS-1$
		{
			m_appType = APP_ID_GWMON;
		    m_iServletType = MONITOR_SERVLET;
		}
		else if(m_appTypeField.getSelectedItem().toString()==ResourceServlets.get("WebAccessServlet")) //$NON-NLS-1$
		{
			m_appType = APP_ID_GW;
		    m_iServletType = WEBACCESS_SERVLET;
		}
		else if(m_appTypeField.getSelectedItem().toString()==ResourceServlets.get("WebPublisherServlet")) //$NON-NLS-1$
		{
			m_appType = APP_ID_WP;
		    m_iServletType = WEBPUBLISHER_SERVLET;
		}
		else if(m_appTypeField.getSelectedItem().toString()==ResourceServlets.get("NewApplication")) //$NON-NLS-1$
		{
			m_appType = APP_ID_GENERIC;
		    m_iServletType = GENERIC_SERVLET;
		}
		
    	// Runs after the type mapping, so an empty name still sets m_appType and m_iServletType
    	// before returning false.
    	if ((m_objectName.equalsIgnoreCase(""))  //$NON-NLS-1$
        || (m_objectName == null))
        {
            NMsgBox nmbox = new NMsgBox(m_dialog,
                        	ResourceServlets.get("NoNameTitle"),	//$NON-NLS-1$
                        	ResourceServlets.get("NoName"), //$NON-NLS-1$
                        	3 );
	        nmbox.launch();
	        m_cnField.requestFocus();
	        return false;
        }
        else
        {
            // The NDS calls below throw NamespaceException or SnapinVetoException, which are
            // caught at the end of this block and shown as messages.
            try
	        {
	    		// Create ndaWebAccessApplication object
			    ValueComponent[] objectValues = new ValueComponent[1];
	
	        	// Three attributes are built for the new object: its class, its CN from the
	        	// trimmed name, and ndaApplicationType from m_appType, each defined by the
	        	// parent's schema.
	        	objectValues[0] = NDSSyntax.SYN_CLASS_NAME.createValueComponent("ndaWebAccessApplication"); //$NON-NLS-1$
	        	NDSObjectAttribute objObjectClassAttr = new NDSObjectAttribute(m_ndsNamespace.
	        												getAttributeDefinition(m_objectParent,"Object Class"),  //$NON-NLS-1$
	        												objectValues);
	        	objectValues[0] = NDSSyntax.SYN_CI_STRING.createValueComponent(m_objectName);
	        	NDSObjectAttribute objCNAttr = new NDSObjectAttribute(m_ndsNamespace.
	        												getAttributeDefinition(m_objectParent,"CN"),  //$NON-NLS-1$
	        												objectValues);
	        	objectValues[0] = NDSSyntax.SYN_CI_STRING.createValueComponent(m_appType);
	        	NDSObjectAttribute objAppTypeAttr = new NDSObjectAttribute(m_ndsNamespace.
	        												getAttributeDefinition(m_objectParent,"ndaApplicationType"),  //$NON-NLS-1$
	        												objectValues);

	    		// Checked before anything is written, so a duplicate name leaves the directory
	    		// unchanged and selects the text for editing.
	    		if (m_ndsNamespace.doesExist(m_objectParent, m_objectName))
	    		{
			        NMsgBox nmbox = new NMsgBox(m_dialog, 
		        			ResourceServlets.get("ObjectAlreadyExistsTitle"),	//$NON-NLS-1$
                    		ResourceServlets.get("ObjectAlreadyExists"), //$NON-NLS-1$
                    		3);
	        		nmbox.launch();
	        		m_cnField.requestFocus();
	        		m_cnField.selectAll();
	        		return false;
	   			}
	
				// create New Vector object
	        	Vector vAttributes = new Vector();
	        	// The vector order is class, CN, type; it is handed whole to createNSObject.
	        	vAttributes.addElement(objObjectClassAttr);
	        	vAttributes.addElement(objCNAttr);
	        	vAttributes.addElement(objAppTypeAttr);
	    		
				// create the object entry and the NSObject for it
	    		m_oeCreated = m_ndsNamespace.createObjectEntry(m_objectParent, 
	    		                                      m_objectName,
	    		                                      "ndaWebAccessApplication"); //$NON-NLS-1$
	    		
				
				// The object is first created with just the three attributes; the settings below
				// are written afterwards by save.
				gwObject = m_ndsNamespace.createNSObject(m_oeCreated, vAttributes);
				m_ndsNamespace.create(gwObject);
				gwWebAccessApp = new ndaWebAccessApplication();
					// Loads the newly created object so the setters below change its values before
					// saving.
					gwWebAccessApp.load( gwObject);
					// ndaWebAccessApplication defaults	
					gwWebAccessApp.setTemplatesLanguage("en");	//$NON-NLS-1$
					gwWebAccessApp.setTemplatesCacheEnable(true);
					gwWebAccessApp.setTemplatesCacheSize(1024);	
					gwWebAccessApp.setDefaultLanguage("en");	//$NON-NLS-1$
					gwWebAccessApp.setLogLanguage("en");	//$NON-NLS-1$
					gwWebAccessApp.setLogTimeFormat("H:mm:ss");	//$NON-NLS-1$
					gwWebAccessApp.setLogMaxSize(102400);
					gwWebAccessApp.setLogMaxAge(30);
					gwWebAccessApp.setLogLevel("Normal");	//$NON-NLS-1$
					gwWebAccessApp.setTimeout(20);
					gwWebAccessApp.setTemplatesAppletsUrl("");	//$NON-NLS-1$
					gwWebAccessApp.setUseClientIP(true);
					gwWebAccessApp.setLogoutUrl("");	//$NON-NLS-1$
					gwWebAccessApp.setAdminEnable(false);
					// Minimal XML used as-is for any m_iServletType that no case handles; each
					// matched case below replaces it.
					gwWebAccessApp.setXML(
					"<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + //$NON-NLS-1$
					"<Novell><WebAccess><Application>" + 	//$NON-NLS-1$
					"</Application></WebAccess></Novell>");	 //$NON-NLS-1$
					
					// Chooses per-type paths and XML; for example the web access selection gives
					// WEBACCESS_SERVLET (1) and the first case.
					switch (m_iServletType)
					{
						case WEBACCESS_SERVLET:
				   		// WEBACCESS DEFAULTS
						gwWebAccessApp.setConfigFile("\\novell\\webaccess\\webacc.cfg");	//$NON-NLS-1$
					    gwWebAccessApp.setTemplatesPath("\\java\\servlets\\com\\novell\\webaccess\\templates");	//$NON-NLS-1$
				    	gwWebAccessApp.setTemplatesJavaPackage("com.novell.webaccess.templates"); //$NON-NLS-1$
						gwWebAccessApp.setTemplatesImagesUrl("/com/novell/webaccess/images");	//$NON-NLS-1$
						gwWebAccessApp.setTemplatesAppletsUrl("/com/novell/webaccess/applets");	//$NON-NLS-1$
					    gwWebAccessApp.setTemplatesInterface("frames");	//$NON-NLS-1$
						gwWebAccessApp.setHelpUrl("/com/novell/webaccess/help");	//$NON-NLS-1$
						gwWebAccessApp.setTimeoutPath("\\Novell\\WebAccess\\users");	//$NON-NLS-1$
						gwWebAccessApp.setLogPath("\\novell\\webaccess\\logs");	//$NON-NLS-1$
						gwWebAccessApp.setFileUploadPath("\\novell\\webaccess\\temp");	//$NON-NLS-1$
						gwWebAccessApp.setXML(
						"<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + //$NON-NLS-1$
						"<Novell><WebAccess><Application>" + 	//$NON-NLS-1$
						  "<Templates>" +	//$NON-NLS-1$
						   "<UserAgent id=\"*Windows CE*\" interface=\"simple\" />" +	//$NON-NLS-1$
						   "<UserAgent id=\"*Go.Web*\" interface=\"simple\" />" +	//$NON-NLS-1$
						   "<UserAgent id=\"*AvantGo*\" interface=\"simple\" />" +	//$NON-NLS-1$
						   "<UserAgent id=\"*Eudora*\" interface=\"simple\" />" +	//$NON-NLS-1$
						   "<UserAgent id=\"*Elaine*\" interface=\"webclip\" />" +  //$NON-NLS-1$
						   "<UserAgent id=\"*Blazer*\" interface=\"simple\" />" +  //$NON-NLS-1$
						   "<Accept    id=\"text/x-hdml\" interface=\"hdml\" />" +  //$NON-NLS-1$
						   "<Accept    id=\"text/vnd.wap.wml\" interface=\"wml\" />" +	//$NON-NLS-1$
						   "<Interface name=\"Standard HTML\" id=\"frames\" contentType=\"text/html\" disableCache=\"true\" useCookie=\"true\" />" + 	//$NON-NLS-1$
						   "<Interface name=\"Handheld Device Markup Language\" id=\"hdml\" contentType=\"text/x-hdml\" disableCache=\"false\" useCookie=\"true\" />" + //$NON-NLS-1$
						   "<Interface name=\"Wireless Markup Language\" id=\"wml\" contentType=\"text/vnd.wap.wml\" disableCache=\"false\" useCookie=\"true\" />" + //$NON-NLS-1$
						   "<Interface name=\"Basic HTML\" id=\"simple\" contentType=\"text/html\" disableCache=\"false\" useCookie=\"true\" />" + //$NON-NLS-1$
						   "<Interface name=\"Web Clipping\" id=\"webclip\" contentType=\"text/html\" disableCache=\"false\" useCookie=\"false\" />" + 	//$NON-NLS-1$
						 "</Templates>" + 	//$NON-NLS-1$
						"<Attribute name=\"allowMail\" value=\"true\"/>" +  //$NON-NLS-1$
						"<Attribute name=\"allowCalendar\" value=\"true\"/>" +  //$NON-NLS-1$
						"<Attribute name=\"allowSecurity\" value=\"true\"/>" + //$NON-NLS-1$
						"<Attribute name=\"allowDocument\" value=\"true\"/>" +	 //$NON-NLS-1$
						"<Attribute name=\"allowSpeller\"  value=\"true\"/>" + //$NON-NLS-1$
						"<Attribute name=\"allowLDAP\"\t   value=\"true\"/>" +	//$NON-NLS-1$
						"<Attribute name=\"allowView\"\t   value=\"true\"/>" +	//$NON-NLS-1$
						"<Attribute name=\"allowHTMLDoc\"  value=\"true\"/>" +	//$NON-NLS-1$
						"<Attribute name=\"Document.View.maxSize\" value=\"1024000\" />" +	//$NON-NLS-1$
						"<Attribute name=\"Speller.ReplyText.noSpell\"  value=\"false\"/>" + //$NON-NLS-1$
						"<Attribute name=\"Templates.Applets.Images.url\"  value=\"/com/novell/webaccess/applets/images/\"/>" +  //$NON-NLS-1$
						"</Application></WebAccess></Novell>"); //$NON-NLS-1$
						break;

						case GENERIC_SERVLET:
						   	// The generic type keeps only the shared defaults and stores its XML
						   	// as null.
						   	gwWebAccessApp.setXML(null);
							break;
						
						case MONITOR_SERVLET:
					   		// MONITOR DEFAULTS
							gwWebAccessApp.setConfigFile("\\novell\\gwmonitor\\monitor.cfg");	//$NON-NLS-1$
						    gwWebAccessApp.setTemplatesPath("\\java\\servlets\\com\\novell\\gw\\monitor\\templates");	//$NON-NLS-1$
					    	gwWebAccessApp.setTemplatesJavaPackage("com.novell.webaccess.gw.monitor.templates"); //$NON-NLS-1$
							gwWebAccessApp.setTemplatesImagesUrl("/com/novell/gw/monitor/images");	//$NON-NLS-1$
						    gwWebAccessApp.setTemplatesInterface("frames");	//$NON-NLS-1$
							gwWebAccessApp.setHelpUrl("/com/novell/gw/monitor/help");	//$NON-NLS-1$
							gwWebAccessApp.setTimeoutPath("\\Novell\\Monitor\\users");	//$NON-NLS-1$
							gwWebAccessApp.setLogPath("\\novell\\gw\\monitor\\logs");	//$NON-NLS-1$
							gwWebAccessApp.setXML(
							"<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + //$NON-NLS-1$
							"<Novell><WebAccess><Application>" + 	//$NON-NLS-1$
							  "<Templates>" +  //$NON-NLS-1$
							    "<UserAgent id=\"*Windows CE*\" interface=\"simple\" />" +	//$NON-NLS-1$
						        "<UserAgent id=\"*Go.Web*\" interface=\"simple\" />" +	//$NON-NLS-1$
						        "<UserAgent id=\"*AvantGo*\" interface=\"simple\" />" +	//$NON-NLS-1$
						        "<UserAgent id=\"*Eudora*\" interface=\"simple\" />" +	//$NON-NLS-1$
						        "<UserAgent id=\"*Elaine*\" interface=\"webclip\" />" +	//$NON-NLS-1$
						        "<UserAgent id=\"*Blazer*\" interface=\"simple\" />" +	//$NON-NLS-1$
						        "<Accept    id=\"text/x-hdml\" interface=\"hdml\" />" +	//$NON-NLS-1$
						        "<Accept    id=\"text/vnd.wap.wml\" interface=\"wml\" />" +	//$NON-NLS-1$
						        "<Interface name=\"Standard HTML\" id=\"frames\" contentType=\"text/html\"  disableCache=\"true\" useCookie=\"true\" />" +	//$NON-NLS-1$
						        "<Interface name=\"Handheld Device Markup Language\" id=\"hdml\" contentType=\"text/x-hdml\" disableCache=\"false\" useCookie=\"true\" />" +	//$NON-NLS-1$
						        "<Interface name=\"Basic HTML\" id=\"simple\" contentType=\"text/html\" disableCache=\"false\" useCookie=\"true\" />" +	//$NON-NLS-1$
						        "<Interface name=\"Wireless Markup Language\" id=\"wml\" contentType=\"text/vnd.wap.wml\" disableCache=\"false\" useCookie=\"true\" />" +	//$NON-NLS-1$
						        "<Interface name=\"Web Clipping\" id=\"webclip\" contentType=\"text/html\" disableCache=\"false\" useCookie=\"false\" />" + 	//$NON-NLS-1$
							   "</Templates>" + //$NON-NLS-1$
							"</Application></WebAccess></Novell>");	//$NON-NLS-1$
							break;


						case WEBPUBLISHER_SERVLET:
					   	// WEBPUBLISHER DEFAULTS
							gwWebAccessApp.setConfigFile("\\novell\\webpublisher\\webpub.cfg");	//$NON-NLS-1$
						    gwWebAccessApp.setTemplatesPath("\\java\\servlets\\com\\novell\\webpublisher\\templates");	//$NON-NLS-1$
					    	gwWebAccessApp.setTemplatesJavaPackage("com.novell.webpublisher.templates"); //$NON-NLS-1$
							gwWebAccessApp.setTemplatesImagesUrl("/com/novell/webpublisher/images");	//$NON-NLS-1$
							gwWebAccessApp.setHelpUrl("/com/novell/webpublisher/help");	//$NON-NLS-1$
							gwWebAccessApp.setTimeoutPath("\\Novell\\webpublisher\\users");	//$NON-NLS-1$
							gwWebAccessApp.setLogPath("\\novell\\webpublisher\\logs");	//$NON-NLS-1$
						    gwWebAccessApp.setTemplatesInterface("frames");
							gwWebAccessApp.setXML(
							"<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + //$NON-NLS-1$
							"<Novell><WebAccess><Application>" + 	//$NON-NLS-1$
							  "<Templates>" + 	//$NON-NLS-1$
							    "<Interface name=\"Standard HTML\" id=\"frames\" contentType=\"text/html\" disableCache=\"true\" useCookie=\"true\" />" +	//$NON-NLS-1$
							   "</Templates></Application></WebAccess></Novell>");	//$NON-NLS-1$
							break;

						// For an unmatched code the object keeps only the shared defaults and the
						// minimal XML.
						default:
							break;
					}
					
					// Writes all the values set above back to the object created earlier.
					gwWebAccessApp.save( gwObject);
			} 
		catch (NamespaceException e)
	    {
	    	// Any NamespaceException in the steps above, including the attribute lookups and the
	    	// creation, is reported as an invalid name.
	    	NMsgBox nmbox = new NMsgBox(m_dialog,
	                        	ResourceServlets.get("InvalidName"),	//$NON-NLS-1$
	                        	ResourceServlets.get("InvalidNameText"), //$NON-NLS-1$
	                        	3 );
		    nmbox.launch();
	    	m_cnField.requestFocus();
	   		return false;
	    } catch (SnapinVetoException apinex) {
	    	// A veto from the namespace is shown with its toString text and leaves the dialog
	    	// open.
	    	NMsgBox nmbox = new NMsgBox(m_dialog,
	                        	ResourceServlets.get("NewNDAWebAccessApplication"),	//$NON-NLS-1$
	                        	apinex.toString(),
	                        	3 );
		    nmbox.launch();
	    	m_cnField.requestFocus();
	   		return false;
        }

		// force the tree to show new object
		m_shell.doRefresh();
		}
		// Reached only after the object was created, saved and the tree refreshed; the early
		// returns above all give false.
		return true;
	}

	/**
	 * Empty because only keyReleased needs to react; the KeyListener interface requires all three
	 * methods.
	 */
	public void keyPressed(KeyEvent e) 
    {
	}

    public void keyReleased(KeyEvent e) 
    {
        // Runs after the key has changed the text, so deleting the last character disables OK at
        // once.
        if (m_cnField.getText().trim().length()>0)
        {
            m_okButton.setEnabled(true);
        }
	    else
        {
	   		m_okButton.setEnabled(false);
            // An empty field means the next character typed is first again and must be a letter.
            m_firstChar = true;
	    }
	}

	public void keyTyped(KeyEvent e) 
    {
	}

	/**
	 * No action on type change, since create reads the combo box selection when it runs.
	 */
	public void itemStateChanged(ItemEvent e)
    {
	}

    /**
     * Focus manager that names the name field as the first component for any container it is asked
     * about.
     */
    public class MyFocusManager extends DefaultFocusManager
    {
		public Component getFirstComponent(Container c)
        {
    			return m_cnField;
		}
    }

    // Accepts only names that start with a letter and continue with letters, digits or '-', below 64 characters
    private class LDAPCompliantName extends PlainDocument
    {
        /**
         * Resets the shared flag whenever a new document is created, as layouts does on each
         * execute.
         */
        public LDAPCompliantName()
        {
            m_firstChar = true;
        }
		public void insertString(int offs, String str, AttributeSet a)
	    throws BadLocationException
        {
          // Accepts an insertion only if the total stays under 64; for example 60 existing
          // characters plus 3 gives 63 and is accepted, plus 4 gives 64 and is rejected with a
          // beep.
          if ((getLength()+str.length()) < 64) 
          {
                // Every character of the inserted text is checked first; one bad character rejects
                // the whole insertion.
                for (int i=0; i < str.length(); i++) 
                {
                    // Whether a character must be a letter depends on m_firstChar, not on the
                    // insert offset offs.
                    if (m_firstChar==false)
                    {
                        if( Character.isLetterOrDigit(str.charAt(i))
                         || str.charAt(i)=='-')
                        {
                            continue;
                        }
                        else
                        {
                            Toolkit currentToolkit = Toolkit.getDefaultToolkit();
                            currentToolkit.beep();
                            return;
                        }   
                    }
                    else
                    {
                        // For example, typing "a-1" into an empty field passes: 'a' is a letter
                        // and clears the flag, then '-' and '1' pass the later-character rule;
                        // "1ab" is rejected at '1'.
                        if( Character.isLetter(str.charAt(i)))
                        {
                            m_firstChar = false;
                            continue;
                        }
                        else
                        {
                            Toolkit currentToolkit = Toolkit.getDefaultToolkit();
                            currentToolkit.beep();
                            return;
                        }  
                    }
                } //end for 
                // Inserted only after every character passed.
                super.insertString(offs, str, a);
                return;
            }
            else
            {
                Toolkit currentToolkit = Toolkit.getDefaultToolkit();
                currentToolkit.beep();
            }
		}
	}
    
	
}
