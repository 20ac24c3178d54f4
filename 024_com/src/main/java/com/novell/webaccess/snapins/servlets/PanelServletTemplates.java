/*
 * A directory-object property page for the template settings of a web application, with one form
 * for template folder, language, caching and URLs. readData fills the widgets from m_appData and
 * parses its stored XML into three in-memory lists (user agents, accept types, interface
 * definitions), and only then attaches listeners that mark the page modified. saveData writes the
 * widget values back to m_appData and rebuilds the XML children under the Templates element from
 * those lists, which the UserInterface dialog may have replaced. updateConfigFileData exports the
 * stored values and the XML entries as dotted keys into a ConfigFile, and reloads m_xmlDoc from
 * m_appData while doing so. readXMLAttributes must have run before saveData, because
 * saveXMLAttributes works on m_xmlDoc.
 */
package com.novell.webaccess.snapins.servlets;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NJTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.gw.admin.widgets.IncrementBox;
import com.novell.gw.admin.widgets.UncFileChooser;
import com.novell.utility.localization.Loc;
import com.novell.webaccess.snapins.common.ConfigFile;
import com.novell.webaccess.snapins.common.ConfigUpdater;
import com.novell.webaccess.snapins.common.NdsXmlDocument;
import com.novell.webaccess.snapins.common.XmlTagSpecifier;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import org.apache.xerces.dom.DocumentImpl;
import org.apache.xerces.dom.ElementImpl;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Registers itself as the listener for its own controls in readData, and implements ConfigUpdater
 * so the configuration file writer can pull the stored values through updateConfigFileData.
 */
public class PanelServletTemplates
    extends ServletAdminPage
    implements ActionListener, PropertyChangeListener, KeyListener,
               ItemListener, ConfigUpdater
{
    // Configuration Panel
    private JLabel                     m_templatesPath = new JLabel(ResourceServlets.get("TemplatesPath"));
    /**
     * Template folder path, filled from m_appData or from the folder chooser opened by
     * m_templatesPathButton.
     */
    private NTextField                 m_templatesPathData = new NTextField();

    private JLabel                     m_templatesLang = NConeFactory.novellJLabel(new JLabel(), ResourceServlets.get("TemplatesLanguage"), "This is a Label");
    /**
     * Selected and read by language code through setSelectedCode and getSelectedCode, and the code
     * is what gets stored.
     */
    private ISOLanguageComboBox        m_templatesLangData = new ISOLanguageComboBox();

    /**
     * Its state decides whether the cache size label, box and units are enabled, both when loading
     * and when the user toggles it.
     */
    private JCheckBox                  m_templatesCacheEnableData = NConeFactory.novellJCheckBox(new JCheckBox(), ResourceServlets.get("TemplatesCaching"), "This is a CheckBox");
    private JLabel                     m_templatesCacheSize = NConeFactory.novellJLabel(new JLabel(), ResourceServlets.get("TemplatesCacheSize"), "This is a label");
    private JLabel                     m_templatesCacheSizeUnits = NConeFactory.novellJLabel(new JLabel(ResourceServlets.get("CacheSizeUnits")), ResourceServlets.get("CacheSizeUnits"), "This is a Label");
    /**
     * Accepts 0 through Integer.MAX_VALUE and starts at 0. Its text is parsed as an int in
     * saveData.
     */
    private IncrementBox               m_templatesCacheSizeData = new IncrementBox(0, Integer.MAX_VALUE, 0);

    private JLabel                     m_templatesJavaPackage = new JLabel(ResourceServlets.get("TemplatesJavaPackage"));
    private NTextField                 m_templatesJavaPackageData = new NTextField();

    private JLabel                     m_templatesImagesURL = new JLabel(ResourceServlets.get("TemplatesImagesURL"));
    private NTextField                 m_templatesImagesURLData = new NTextField();

    private JLabel                     m_helpURL = new JLabel(ResourceServlets.get("HelpURL"));
    private NTextField                 m_helpURLData = new NTextField("", 30);

    /**
     * One constraints object is reused for every add call, so any field not reset carries over to
     * the next component. For example, fill is set to HORIZONTAL for the Java package label and is
     * never reset in that panel, so the rows below it stretch too.
     */
    private GridBagConstraints         m_gbc = new GridBagConstraints();
    /**
     * Outer panel that stacks the three titled sub-panels in rows 0, 1 and 2 of its grid.
     */
    private JPanel                     m_panel = NConeFactory.novellJPanel(new JPanel(new GridBagLayout()), "", "This is a Panel");
    private JPanel                     m_templatesPanel = NConeFactory.novellJPanel(new JPanel(new GridBagLayout()), "", "This is a Panel");
    private JPanel                     m_languagePanel = NConeFactory.novellJPanel(new JPanel(new GridBagLayout()), "", "This is a Panel");
    private JPanel                     m_cachingPanel = NConeFactory.novellJPanel(new JPanel(new GridBagLayout()), "", "This is a Panel");

    /**
     * Icon loaded from the classpath. Its size also fixes the size of the folder button.
     */
    private ImageIcon                  m_openFileIcon = new ImageIcon(this.getClass().getResource("/com/novell/webaccess/snapins/common/images/FileOpen.gif"));
    private JButton                    m_templatesPathButton = NConeFactory.novellJButton(new JButton(m_openFileIcon), ResourceServlets.get("FileOpen"), "This is a Button");

    private JLabel                     m_uiLabel = NConeFactory.novellJLabel(new JLabel(), "", "This is a Label");

    private DefaultListModel           m_listModel = new DefaultListModel();
    private JList                      m_uiList = NConeFactory.novellJList(new JList(m_listModel), "", "This is a list");
    private JScrollPane                m_scrollPane = NConeFactory.novellJScrollPane(new JScrollPane(m_uiList), "", "This is a scrollpane");

    /**
     * Opens the UserInterface dialog that edits the three XML-backed lists and the default
     * interface.
     */
    private JButton                    m_uiButton = NConeFactory.novellJButton(new JButton(), ResourceServlets.get("UserInterfaceTitle"), "This is a Button");

    /**
     * Kept from the snapin info, because the UserInterface dialog needs the shell.
     */
    private Shell m_shell = null;
	// Application Panel UserInterface Attributes
    private Vector m_dataArray = new Vector();
	/**
	 * Each entry is a String[2] of {id, interface} taken from a UserAgent element. Filled by
	 * readXMLAttributes, replaced as a whole by the dialog, and written back by saveXMLAttributes.
	 */
	private Vector m_userAgentData = new Vector();
	/**
	 * Same {id, interface} pairs as m_userAgentData, but for Accept elements.
	 */
	private Vector m_acceptTypeData = new Vector();
	/**
	 * Holds InterfaceDefinitionItem objects built from Interface elements, with useCookie and
	 * disableCache defaults already applied.
	 */
	private Vector m_interfaceData = new Vector();
	/**
	 * Not shown in any widget. It is read from m_appData, handed to the dialog, and written back
	 * at the end of saveData.
	 */
	private String m_defaultUserInterface = null;
	/**
	 * DOM wrapper for the XML stored in m_appData. readXMLAttributes creates it, and
	 * updateUserInterfaceData creates it again.
	 */
	protected NdsXmlDocument m_xmlDoc = null;
	/**
	 * Raw results of the path searches. Each element is cast to Node, and the field is reassigned
	 * on every read and save.
	 */
	protected Vector m_uaSpecs = new Vector();
	protected Vector m_atSpecs = new Vector();
	protected Vector m_idSpecs = new Vector();
  	/**
  	 * The Templates element whose UserAgent, Accept and Interface children are removed and
  	 * appended on save.
  	 */
  	protected Node m_parentNode = null;

 	protected boolean m_uaDeleteOld = true;
	protected boolean m_atDeleteOld = true;
	protected boolean m_idDeleteOld = true;

    public PanelServletTemplates(InitSnapinInfo isi, AdminPageSnapin snapin, NSObject server)
    {
        // The superclass receives the server object and supplies m_appData, which every read and
        // save here goes through.
        super(isi, snapin, server);
        
        m_shell = isi.getShell();
    }

    // This method handles the layout of all swing controls for the templates
    // configuration panel.
    protected void layoutControls()
    {

        // Fixed preferred size for the whole page, 600 by 400 pixels.
        m_panel.setPreferredSize(new Dimension(600, 400));

        m_templatesPanel.setBorder(new TitledBorder(ResourceServlets.get("LocationsPanel")));
        m_languagePanel.setBorder(new TitledBorder(ResourceServlets.get("UserInterfacePanel")));
        m_cachingPanel.setBorder(new TitledBorder(ResourceServlets.get("CachingPanel")));

        // Locations panel, row 0. A weightx of 0 keeps the label at its natural width, so the text
        // field in column 1 gets the spare space.
        m_gbc.gridx = 0;
        m_gbc.gridy = 0;
        m_gbc.weightx = 0;
        m_gbc.insets = new Insets(3, 3, 3, 3);
        m_gbc.anchor = GridBagConstraints.WEST;
        m_templatesPanel.add(m_templatesPath, m_gbc);
        // (Locale specific) Accessibility info.
        NConeFactory.makeRelation(m_templatesPath, (NJTextField)m_templatesPathData);
        
        m_gbc.gridx = 1;
        m_gbc.gridy = 0;
        // Only the field column has weight, so widening the page widens just the text fields.
        m_gbc.weightx = 1;
        m_gbc.gridwidth = 1;
        m_gbc.anchor = GridBagConstraints.EAST;
        m_gbc.fill = GridBagConstraints.HORIZONTAL;
        m_templatesPanel.add(m_templatesPathData, m_gbc);
        
        // (Locale specific) Accessibility info.
        Loc.setText(m_templatesPath,     m_templatesPathData,     ResourceServlets.get("TemplatesPath"));
        
        m_gbc.gridx = 2;
        m_gbc.gridy = 0;
        m_gbc.weightx = 0;
        m_gbc.gridwidth = 1;
        m_gbc.fill = GridBagConstraints.NONE;
        m_gbc.anchor = GridBagConstraints.WEST;
        // The button is pinned to the icon size plus padding. For a 16 by 16 icon that is 31 by 21
        // pixels, and minimum, preferred and maximum are all the same so the layout cannot stretch
        // it.
        m_templatesPathButton.setMinimumSize(new Dimension(m_openFileIcon.getIconWidth() + 15, m_openFileIcon.getIconHeight() + 5));
        m_templatesPathButton.setPreferredSize(new Dimension(m_openFileIcon.getIconWidth() + 15, m_openFileIcon.getIconHeight() + 5));
        m_templatesPathButton.setMaximumSize(new Dimension(m_openFileIcon.getIconWidth() + 15, m_openFileIcon.getIconHeight() + 5));
        m_templatesPanel.add(m_templatesPathButton, m_gbc);

        m_gbc.gridx = 0;
        m_gbc.gridy = 1;
        m_gbc.weightx = 0;
        m_gbc.gridwidth = 1;
        // HORIZONTAL is set here and stays in effect for every later row of this panel, labels
        // included.
        m_gbc.fill = GridBagConstraints.HORIZONTAL;
        m_gbc.anchor = GridBagConstraints.WEST;
        m_templatesPanel.add(m_templatesJavaPackage, m_gbc);
        // (Locale specific) Accessibility info.
        NConeFactory.makeRelation(m_templatesJavaPackage, (NJTextField)m_templatesJavaPackageData);
        m_gbc.gridx = 1;
        m_gbc.gridy = 1;
        m_gbc.gridwidth = 1;
        m_gbc.weightx = 1;
        m_gbc.anchor = GridBagConstraints.EAST;
        m_templatesPanel.add(m_templatesJavaPackageData, m_gbc);
        // (Locale specific) Accessibility info.
        Loc.setText(m_templatesJavaPackage, m_templatesJavaPackageData, ResourceServlets.get("TemplatesJavaPackage"));

        m_gbc.gridx = 0;
        m_gbc.gridy = 2;
        m_gbc.gridwidth = 1;
        m_gbc.weightx = 0;
        m_gbc.anchor = GridBagConstraints.WEST;
        m_templatesPanel.add(m_templatesImagesURL, m_gbc);
        // (Locale specific) Accessibility info.
        NConeFactory.makeRelation(m_templatesImagesURL, (NJTextField)m_templatesImagesURLData);
        
        m_gbc.gridx = 1;
        m_gbc.gridy = 2;
        m_gbc.gridwidth = 1;
        m_gbc.weightx = 1;
        m_gbc.anchor = GridBagConstraints.EAST;
        m_templatesPanel.add(m_templatesImagesURLData, m_gbc);
        // (Locale specific) Accessibility info.
        Loc.setText(m_templatesImagesURL, m_templatesImagesURLData, ResourceServlets.get("TemplatesImagesURL"));

        m_gbc.gridx = 0;
        // Row 3 holds no component, and GridBagLayout gives empty rows no height, so the help URL
        // row sits directly below the images URL row.
        m_gbc.gridy = 4;
        m_gbc.weightx = 0;
        m_gbc.gridwidth = 1;
        m_gbc.anchor = GridBagConstraints.WEST;
        m_templatesPanel.add(m_helpURL, m_gbc);
        // (Locale specific) Accessibility info.
        NConeFactory.makeRelation(m_helpURL, (NJTextField)m_helpURLData);
        
        m_gbc.gridx = 1;
        m_gbc.gridy = 4;
        m_gbc.weightx = 1;
        // Unlike the other fields, this one is anchored WEST, but it still fills horizontally
        // because of the inherited fill.
        m_gbc.anchor = GridBagConstraints.WEST;
        m_templatesPanel.add(m_helpURLData, m_gbc);
        // (Locale specific) Accessibility info.
        Loc.setText(m_helpURL, m_helpURLData, ResourceServlets.get("HelpURL"));

        m_gbc.gridx = 0;
        m_gbc.gridy = 0;
        // The locations panel spans both columns of the outer grid and stretches across its width.
        m_gbc.gridwidth = 2;
        m_gbc.weightx = 1;
        m_gbc.fill = GridBagConstraints.HORIZONTAL;
        m_panel.add(m_templatesPanel, m_gbc);

        // Caching panel
        m_gbc.gridx = 0;
        m_gbc.gridy = 0;
        // The checkbox spans all three columns of the caching grid: label, size box and units.
        m_gbc.gridwidth = 3;

		// Space between the "Enable Caching" checkbox and the "Cache Size" row below it
        m_gbc.insets.top = 3;
        m_gbc.insets.bottom = 3;
        m_gbc.weightx = 1;
        // NONE keeps the checkbox at its natural width rather than stretching across the row.
        m_gbc.fill = GridBagConstraints.NONE;
        m_gbc.anchor = GridBagConstraints.WEST;
        m_cachingPanel.add(m_templatesCacheEnableData, m_gbc);
        // (Locale specific) Accessibility info.
        Loc.setText(m_templatesCacheEnableData, ResourceServlets.get("TemplatesCaching"));
        
        m_gbc.gridx = 0;
        m_gbc.gridy = 1;
        m_gbc.gridwidth = 1;
        m_gbc.weightx = 0;
        m_gbc.anchor = GridBagConstraints.WEST;
        m_cachingPanel.add(m_templatesCacheSize, m_gbc);
        
        m_gbc.gridx = 1;
        m_gbc.gridy = 1;
        m_gbc.gridwidth = 1;
        m_gbc.weightx = 0;
        m_gbc.anchor = GridBagConstraints.WEST;
        // The size box is fixed at 100 by 25 pixels, with its number right-aligned.
        m_templatesCacheSizeData.setMinimumSize(new Dimension(100,25));
        m_templatesCacheSizeData.setPreferredSize(new Dimension(100,25));
        m_templatesCacheSizeData.setMaximumSize(new Dimension(100,25));
        m_templatesCacheSizeData.setHorizontalAlignment(JTextField.RIGHT);
        m_cachingPanel.add(m_templatesCacheSizeData, m_gbc);
        // (Locale specific) Accessibility info.
        Loc.setText(m_templatesCacheSize, m_templatesCacheSizeData, ResourceServlets.get("TemplatesCacheSize"));
        
        m_gbc.gridx = 2;
        m_gbc.gridy = 1;
        m_gbc.gridwidth = 1;
        // The units column takes all the spare width, so the label, box and units stay grouped on
        // the left.
        m_gbc.weightx = 1;
        m_gbc.anchor = GridBagConstraints.WEST;
        m_cachingPanel.add(m_templatesCacheSizeUnits, m_gbc);

        // Caching panel goes in row 1 of the outer grid, below the locations panel.
        m_gbc.gridx = 0;
        m_gbc.gridy = 1;
        m_gbc.gridwidth = 2;
        m_gbc.weightx = 1;
        m_gbc.fill = GridBagConstraints.HORIZONTAL;
        m_panel.add(m_cachingPanel, m_gbc);

        // User Interface panel
        // Language Label
        m_gbc.gridx = 0;
        m_gbc.gridy = 0;
        m_gbc.gridwidth = 1;
        m_gbc.weightx = 0;
        m_gbc.anchor = GridBagConstraints.WEST;
        // Language panel, row 0: the label. Weight 0 leaves the extra width to the combo column.
        m_languagePanel.add(m_templatesLang, m_gbc);

        // Language Combo Box
        m_gbc.gridx = 1;
        m_gbc.gridy = 0;
        m_gbc.gridwidth = 1;
        m_gbc.weightx = 1;
        // NONE keeps the combo box at its preferred width even though its column has weight.
        m_gbc.fill = GridBagConstraints.NONE;
        m_gbc.anchor = GridBagConstraints.WEST;
        m_languagePanel.add(m_templatesLangData, m_gbc);
        // (Locale specific) Accessibility info.
        Loc.setText(m_templatesLang, m_templatesLangData, ResourceServlets.get("TemplatesLanguage"));

        // Button that opens the User Interface dialog
        m_gbc.gridx = 0;
        m_gbc.gridy = 1;
        // The dialog button spans both columns under the language row and keeps its natural size.
        m_gbc.gridwidth = 2;
        m_gbc.fill = GridBagConstraints.NONE;
        m_gbc.anchor = GridBagConstraints.WEST;
        m_languagePanel.add(m_uiButton, m_gbc);
        // (Locale specific) Accessibility info.
        Loc.setText(m_uiButton, ResourceServlets.get("UserInterfaceTitle"));

        // Language Panel
        m_gbc.gridx = 0;
        m_gbc.gridy = 2;
        m_gbc.gridwidth = 2;
        m_gbc.weightx = 1;
        // This is the only row with vertical weight, so leftover height goes to the language
        // panel's cell. The NORTH anchor keeps all three panels packed at the top.
        m_gbc.weighty = 1;
        m_gbc.anchor = GridBagConstraints.NORTH;
        m_gbc.fill = GridBagConstraints.HORIZONTAL;
        m_panel.add(m_languagePanel, m_gbc);
        
        // The outer panel is added to this page itself.
        add(m_panel);
    }

    /**
     * Both loads run before any listener is attached, so the programmatic updates made while
     * filling the widgets cannot reach actionPerformed or propertyChange and mark the page
     * modified.
     */
    public void readData()
    {
        // Load the panel's data from the directory
        readNDSData();
        readXMLAttributes();
        
        // Each text field marks the page modified on typed keys through keyTyped.
        m_templatesPathData.addKeyListener(this);
        m_templatesLangData.addActionListener(this);            
        m_templatesCacheEnableData.addItemListener(this);
        m_templatesCacheSizeData.addPropertyChangeListener(this);
        m_templatesJavaPackageData.addKeyListener(this);
        m_templatesImagesURLData.addKeyListener(this);
        m_templatesPathButton.addActionListener(this);
        m_helpURLData.addKeyListener(this);
        // The checkbox gets both an item listener and an action listener. Its enabling logic runs
        // in the actionPerformed branch.
        m_templatesCacheEnableData.addActionListener(this);
        m_uiButton.addActionListener(this);
    }

    public void readNDSData()
    {
        // Copies each stored setting from m_appData into its widget. No modification flags are set
        // here.
        String s = m_appData.getTemplatesPath();
        m_templatesPathData.setText(s);
        m_templatesLangData.setSelectedCode(m_appData.getTemplatesLanguage());
        Boolean boo = m_appData.getTemplatesCacheEnable();
        m_templatesCacheEnableData.setSelected(boo);

        // The cache size is converted to text, for example 1024 becomes "1024", because the box
        // takes a string.
        m_templatesCacheSizeData.setValue(String.valueOf(m_appData.getTemplatesCacheSize()));

        // The size row starts enabled only when caching is on, which matches the toggle logic in
        // actionPerformed.
        if (m_templatesCacheEnableData.isSelected()) {
            m_templatesCacheSizeData.setEnabled(true);
            m_templatesCacheSize.setEnabled(true);
            m_templatesCacheSizeUnits.setEnabled(true);
        } else {
            m_templatesCacheSizeData.setEnabled(false);
            m_templatesCacheSize.setEnabled(false);
            m_templatesCacheSizeUnits.setEnabled(false);
        }
        m_helpURLData.setText(m_appData.getHelpUrl());
        m_templatesJavaPackageData.setText(m_appData.getTemplatesJavaPackage());
 		m_templatesImagesURLData.setText(m_appData.getTemplatesImagesUrl());
		// The default interface stays in a field instead of a widget until the dialog or saveData
		// uses it.
		m_defaultUserInterface = m_appData.getTemplatesInterface();
    }

    // Writes the panel's values back to the application data.
    @Override
    public boolean saveData()
    {
        // Never changed below, so the method returns true in every case. Conversion failures only
        // leave the affected setting as it was.
        boolean success = true;
        String s;
        Integer i;
        ValueComponent[] value = new ValueComponent[1];

        s = m_templatesPathData.getText();
        if (s != null) {
            // The path is written whenever the text is non-null. The Java package, images URL and
            // help URL are written only when their fields report a change.
            m_appData.setTemplatesPath(s);
        }

        // The language pulldown hands back the language code of the selection,
        // which is what gets stored.
        s = m_templatesLangData.getSelectedCode();
        if(s != null) {
            try {
                // If creating the case-insensitive string component throws, the catch skips the
                // setter and the stored language stays unchanged.
                value[0] = NDSSyntax.SYN_CI_STRING.createValueComponent(s);
                m_appData.setTemplatesLanguage(s);
            }
            catch(ComponentCreationException cce) {}
        }

        Boolean bo = new Boolean(m_templatesCacheEnableData.isSelected());
        // The checkbox state is written on every save, whether or not it changed.
        m_appData.setTemplatesCacheEnable(m_templatesCacheEnableData.isSelected());
        try {
            // Parsing comes before the setter. Text "1024" stores 1024, while "abc", an empty box
            // or "3000000000" (over the int range) throws NumberFormatException and the old size
            // is kept.
            s = m_templatesCacheSizeData.getText();
            i = new Integer(s);
            value[0] = NDSSyntax.SYN_INTEGER.createValueComponent(i);
            m_appData.setTemplatesCacheSize(Integer.parseInt(s));
        }
        catch(java.lang.NumberFormatException nfe) {}
        catch(ComponentCreationException cce) {}

        // Written only if the user edited this field since it was loaded.
        if (m_templatesJavaPackageData.isModified()) {
            s = m_templatesJavaPackageData.getText();
            if (s != null) {
                try {
                    value[0] = NDSSyntax.SYN_CI_STRING.createValueComponent(s);
                    m_appData.setTemplatesJavaPackage(s);
                }
                catch(ComponentCreationException cce) {}
            }
        }

        // The images URL is written only when edited and non-null.
        if (m_templatesImagesURLData.isModified()) {
            s = m_templatesImagesURLData.getText();
            if (s != null)  {
                ((Object[]) value)[0] = NetAddressFacade.createValueList(1L, s.getBytes());
                m_appData.setTemplatesImagesUrl(s);
            }
        }

        if (m_helpURLData.isModified()) {
	        if(m_helpURLData.getText() != null) {
		        m_appData.setHelpUrl(m_helpURLData.getText());
	        }
        }
        
        // Store the "Templates" XML properties
        saveXMLAttributes();
        	
		m_appData.setTemplatesInterface(m_defaultUserInterface);

        return success;
    }

    
    // *******************************************************************
    // *                     XML Directory Entry Methods                 *
    // *******************************************************************

	public void readXMLAttributes()
	{
		Node              node = null;

		// A new document on every call. The lists below are appended to and never cleared, so each
		// call adds to what is already in them.
		m_xmlDoc = new NdsXmlDocument();

		// Load up the current XML data in the Java DOM if any exists in ldap.
		m_xmlDoc.loadXmlFromString(m_appData.getXML());

		Vector specifiers = new Vector();
		specifiers.addElement(new XmlTagSpecifier("Novell"));
		specifiers.addElement(new XmlTagSpecifier("WebAccess"));
		specifiers.addElement(new XmlTagSpecifier("Application"));
		specifiers.addElement(new XmlTagSpecifier("Templates"));
		// Searches from the document root down the four-level path that ends at the Templates
		// element. Returns null when any level is missing.
		XmlTagSpecifier spec = m_xmlDoc.findSpecifier(null, specifiers);

		// With no Templates element, a fresh four-element skeleton replaces whatever was loaded
		// and the search is repeated. If it still fails, the method returns with m_parentNode and
		// the lists left as they were.
		if (spec == null) { 
			// Create a new document from scratch, if it doesn't
			// already exist in NDS.
			DocumentImpl document = new DocumentImpl();
			Node nNovell = new ElementImpl(document, "Novell");
			document.appendChild(nNovell);
			Node nWebAccess = new ElementImpl(document, "WebAccess");
			nNovell.appendChild(nWebAccess);
			Node nApplication = new ElementImpl(document, "Application");
			nWebAccess.appendChild(nApplication);
			Node nTemplates = new ElementImpl(document, "Templates");
			nApplication.appendChild(nTemplates);
			
			m_xmlDoc.setDocument(document);
			specifiers = new Vector();
			specifiers.addElement(new XmlTagSpecifier("Novell"));
			specifiers.addElement(new XmlTagSpecifier("WebAccess"));
			specifiers.addElement(new XmlTagSpecifier("Application"));
			specifiers.addElement(new XmlTagSpecifier("Templates"));
			spec = m_xmlDoc.findSpecifier(null, specifiers);
			if(spec == null)
				return;
		}
		
		// Remembered so that saveXMLAttributes has a parent to append the rewritten children to.
		m_parentNode = spec.getNode();
		if(m_parentNode != null) {
			// UserInterface Information
			specifiers = new Vector();
			specifiers.addElement(new XmlTagSpecifier("Novell"));
			specifiers.addElement(new XmlTagSpecifier("WebAccess"));
			specifiers.addElement(new XmlTagSpecifier("Application"));
			specifiers.addElement(new XmlTagSpecifier("Templates"));
			specifiers.addElement(new XmlTagSpecifier("UserAgent"));
			// Collects every UserAgent element directly under Templates.
			m_uaSpecs = m_xmlDoc.findSpecifiers(null, specifiers);
			if(m_uaSpecs != null) {
				for(int i = 0; i < m_uaSpecs.size(); i++) {
					node = (Node)m_uaSpecs.elementAt(i);
					NamedNodeMap attrs = node.getAttributes();
					String userData[] = new String[2];
					try {
						// An element missing id or interface gets null from getNamedItem. The
						// NullPointerException is caught and that element is left out, so only
						// complete pairs are kept.
						userData[0] = attrs.getNamedItem("id").getNodeValue();
						userData[1] = attrs.getNamedItem("interface").getNodeValue();
						m_userAgentData.add(userData);
					}
					catch(NullPointerException npe) {}
				}
			}
			
			specifiers = new Vector();
			specifiers.addElement(new XmlTagSpecifier("Novell"));
			specifiers.addElement(new XmlTagSpecifier("WebAccess"));
			specifiers.addElement(new XmlTagSpecifier("Application"));
			specifiers.addElement(new XmlTagSpecifier("Templates"));
			specifiers.addElement(new XmlTagSpecifier("Accept"));
			// Same extraction as for UserAgent, applied to Accept elements.
			m_atSpecs = m_xmlDoc.findSpecifiers(null, specifiers);
			if(m_atSpecs != null) {
				for(int i = 0; i < m_atSpecs.size(); i++) {
					node = (Node)m_atSpecs.elementAt(i);
					NamedNodeMap attrs = node.getAttributes();
					String userData[] = new String[2];
					try {
						userData[0] = attrs.getNamedItem("id").getNodeValue();
						userData[1] = attrs.getNamedItem("interface").getNodeValue();
						m_acceptTypeData.add(userData);
					}
					catch(NullPointerException npe) {}
				}
			}

			specifiers = new Vector();
			specifiers.addElement(new XmlTagSpecifier("Novell"));
			specifiers.addElement(new XmlTagSpecifier("WebAccess"));
			specifiers.addElement(new XmlTagSpecifier("Application"));
			specifiers.addElement(new XmlTagSpecifier("Templates"));
			specifiers.addElement(new XmlTagSpecifier("Interface"));
			// Interface elements become InterfaceDefinitionItem objects. Missing name, id or
			// contentType drops the element through the caught NullPointerException.
			m_idSpecs = m_xmlDoc.findSpecifiers(null, specifiers);
			Node cookie = null;
			if(m_idSpecs != null) {
				for(int i = 0; i < m_idSpecs.size(); i++) {
					node = (Node)m_idSpecs.elementAt(i);
					NamedNodeMap attrs = node.getAttributes();
					String userData[] = new String[5];
					InterfaceDefinitionItem id = new InterfaceDefinitionItem();
					try {
						id.setName(attrs.getNamedItem("name").getNodeValue());
						id.setID(attrs.getNamedItem("id").getNodeValue());
						id.setContentType(attrs.getNamedItem("contentType").getNodeValue());
						cookie = attrs.getNamedItem("useCookie");
						// An absent or blank useCookie defaults from the id. For example, id
						// "WebClip" in any case gets "false", and any other id, such as "basic",
						// gets "true".
						if( (cookie != null) && (cookie.getNodeValue().trim().length() != 0) ) {
							id.setUseCookie(cookie.getNodeValue());
						}
						else {
							System.out.println("useCookie is NULL");
							if( (id.getID()).equalsIgnoreCase("webclip") ) {
								id.setUseCookie("false");
							}
							else {
								id.setUseCookie("true");
							}
						}
						cookie = attrs.getNamedItem("logoutURL");
						// An absent logoutURL is kept as null rather than an empty string.
						if( cookie == null ) {
							id.setLogoutURL(null);
						}
						else {
							id.setLogoutURL(cookie.getNodeValue());
						}
						cookie = attrs.getNamedItem("disableCache");
						// An absent disableCache becomes the string "false" whatever the id. The
						// "frames" default in saveXMLAttributes therefore applies only when the
						// value is present but blank.
						if( cookie == null ) {
							id.setDisableCaching(String.valueOf(false));
						}
						else {
							id.setDisableCaching(cookie.getNodeValue());
						}
						m_interfaceData.add(id);
					}
					catch(NullPointerException npe) {}
				}
			}
		}
	}

	/**
	 * Finds the value attribute of an Attribute element whose name attribute matches, searching
	 * the WebAccess/Attribute path from the root. If there is no match, or the element has no
	 * value attribute, it returns the value node of a newly created element.
	 */
	public Node getAttributeNode(String attributeName)
	{
		Node              node = null;

		Vector specifiers = new Vector();
		specifiers.addElement(new XmlTagSpecifier("WebAccess"));
		specifiers.addElement(new XmlTagSpecifier("Attribute", "name", attributeName));
		XmlTagSpecifier specifier = m_xmlDoc.findSpecifier(null, specifiers);
		if(specifier == null) {
			// Attribute does not exist yet, so add it
			node = addAttributeNode(attributeName);
		}
		else {
			// Node exists, but a value may not, so find the 'value' attribute
			node = specifier.getNode().getAttributes().getNamedItem("value");
			if(node == null) {
				// Attribute does not contain the 'value' attribute, so add it
				node = addAttributeNode(attributeName);
			}
		}
		return node;
	}

	/**
	 * Creates an Attribute element owned by m_xmlDoc's document, with the given name and an empty
	 * value. It returns that element's value attribute node. The element itself is not appended to
	 * any parent here.
	 */
	public Node addAttributeNode(String attributeName)
	{
		Node              value = null;

		ElementImpl element = new ElementImpl(m_xmlDoc.getDocument(), "Attribute");
		if (element != null) {
			element.setAttribute("name", attributeName);
			element.setAttribute("value", "");
			value = ((Node) element).getAttributes().getNamedItem("value");
		}
		return value;
	}

	/**
	 * Removes every existing UserAgent, Accept and Interface child of Templates, then appends one
	 * element per list entry in list order. The in-memory lists therefore completely replace what
	 * was stored. Finally the document is serialized back into m_appData.
	 */
	public void saveXMLAttributes()
	{
		Node              pNode = null;

		// Modify any existing NDS data that this panel editor may have altered
		Vector specifiers = new Vector();
		specifiers.addElement(new XmlTagSpecifier("Novell"));
		specifiers.addElement(new XmlTagSpecifier("WebAccess"));
		specifiers.addElement(new XmlTagSpecifier("Application"));
		specifiers.addElement(new XmlTagSpecifier("Templates"));
		// Searched again because updateUserInterfaceData may have replaced m_xmlDoc since the
		// read, and the parent must belong to the current document.
		XmlTagSpecifier spec = m_xmlDoc.findSpecifier(null, specifiers);
		if(spec != null) {
			m_parentNode = spec.getNode();
		}

		if(m_parentNode != null) {
			specifiers = new Vector();
			specifiers.addElement(new XmlTagSpecifier("Novell"));
			specifiers.addElement(new XmlTagSpecifier("WebAccess"));
			specifiers.addElement(new XmlTagSpecifier("Application"));
			specifiers.addElement(new XmlTagSpecifier("Templates"));
			specifiers.addElement(new XmlTagSpecifier("UserAgent"));
			// Old UserAgent elements are detached from Templates before the new ones are appended,
			// so entries are not duplicated.
			m_uaSpecs = m_xmlDoc.findSpecifiers(null, specifiers);
			if(m_uaSpecs != null) { // Clean out the old
				for(int i = 0; i < m_uaSpecs.size(); i++) {
					pNode = (Node)m_uaSpecs.elementAt(i);
					m_parentNode.removeChild(pNode);
				}
			}
		}
		if(m_parentNode != null) {
			specifiers = new Vector();
			specifiers.addElement(new XmlTagSpecifier("Novell"));
			specifiers.addElement(new XmlTagSpecifier("WebAccess"));
			specifiers.addElement(new XmlTagSpecifier("Application"));
			specifiers.addElement(new XmlTagSpecifier("Templates"));
			specifiers.addElement(new XmlTagSpecifier("Accept"));
			m_atSpecs = m_xmlDoc.findSpecifiers(null, specifiers);
			if(m_atSpecs != null) {
				for(int i = 0; i < m_atSpecs.size(); i++) { // Clean out the old
					pNode = (Node)m_atSpecs.elementAt(i);
					m_parentNode.removeChild(pNode);
				}
			}
		}
		if(m_parentNode != null) {
			specifiers = new Vector();
			specifiers.addElement(new XmlTagSpecifier("Novell"));
			specifiers.addElement(new XmlTagSpecifier("WebAccess"));
			specifiers.addElement(new XmlTagSpecifier("Application"));
			specifiers.addElement(new XmlTagSpecifier("Templates"));
			specifiers.addElement(new XmlTagSpecifier("Interface"));
			m_idSpecs = m_xmlDoc.findSpecifiers(null, specifiers);
			if(m_idSpecs != null) {
				for(int i = 0; i < m_idSpecs.size(); i++) { // Clean out the old
					pNode = (Node)m_idSpecs.elementAt(i);
					m_parentNode.removeChild(pNode);
				}
			}
		}
		
		// Each {id, interface} pair becomes a new UserAgent element appended after any remaining
		// children.
		String userData[] = new String[2];
		for(int i = 0; i < m_userAgentData.size(); i++) {
			userData = (String[])m_userAgentData.elementAt(i);
			ElementImpl element = new ElementImpl(m_xmlDoc.getDocument(), "UserAgent");
			if (element != null) {
				element.setAttribute("id", userData[0]);
				element.setAttribute("interface", userData[1]);
				m_parentNode.appendChild((Node) element);
			}
		}
		// Accept elements are rebuilt the same way from m_acceptTypeData.
		for(int i = 0; i < m_acceptTypeData.size(); i++) {
			userData = (String[])m_acceptTypeData.elementAt(i);
			ElementImpl element = new ElementImpl(m_xmlDoc.getDocument(), "Accept");
			if (element != null) {
				element.setAttribute("id", userData[0]);
				element.setAttribute("interface", userData[1]);
				m_parentNode.appendChild((Node) element);
			}
		}
		for(int i = 0; i < m_interfaceData.size(); i++) {
			InterfaceDefinitionItem item = (InterfaceDefinitionItem)m_interfaceData.elementAt(i);
			ElementImpl element = new ElementImpl(m_xmlDoc.getDocument(), "Interface");
			if (element != null) {
				element.setAttribute("name", item.getName());
				element.setAttribute("id", item.getID());
				element.setAttribute("contentType", item.getContentType());
				String s1 = item.useCookie();
				// Same useCookie rule as on read. The item itself is updated, so the in-memory
				// list keeps the default too.
				if( (s1==null) || (s1.trim().length()==0) ) {
					if( item.getID().equalsIgnoreCase("webclip") ) {
						item.setUseCookie("false");
					}
					else {
						item.setUseCookie("true");
					}
				}
				// A blank disableCache defaults to "true" for the id "frames" (any case) and to
				// "false" otherwise. The item is changed, and the attributes below are written from
				// the item with those defaults.
				String s2 = item.disableCaching();
				if(  (s2==null) || (s2.trim().length()==0) ) {
					if( item.getID().equalsIgnoreCase("frames") ) {
						item.setDisableCaching("true");
					}
					else {
						item.setDisableCaching("false");
					}
				}
				// Attributes are written from the item after the defaults, so useCookie and
				// disableCache are never blank in the output.
				element.setAttribute("useCookie", item.useCookie());
				element.setAttribute("disableCache", item.disableCaching());
				element.setAttribute("logoutURL", item.getLogoutURL());
				m_parentNode.appendChild((Node) element);
			}
		}

		// Send our updated document to NDS for storage.
		m_appData.setXML(m_xmlDoc.getXmlString());
	}



    //
    // ConfigFile handler methods
    //

    // Copy our latest property data into the given config file buffer.
    // These are actually changes that the user has made in the
    // administration tool, during this current session.
    public void updateConfigFileData( ConfigFile userConfigFile )
    {
        // Reads from m_appData, not from the widgets, so the export reflects what saveData last
        // stored. A null string is exported as an empty value.
        String            data = null;

	data = m_appData.getTemplatesPath();
	userConfigFile.update("Templates.path", data != null ? data : new String(""));

	data = m_appData.getTemplatesLanguage();
	userConfigFile.update("Templates.language", data != null ? data : new String(""));

	data = m_appData.getTemplatesInterface();
	userConfigFile.update("Templates.interface", data != null ? data : new String(""));
	

	Boolean boo = m_appData.getTemplatesCacheEnable();
	// The Boolean is spelled out as "true" or "false" for the config file.
	data = boo.booleanValue() ? "true" : "false";
	userConfigFile.update("Templates.Cache.enable", data);
	
	// The int size is boxed as a Long and formatted in decimal, for example 512 becomes "512".
	Long iii = new Long(m_appData.getTemplatesCacheSize());

	data = String.valueOf( iii );
	userConfigFile.update("Templates.Cache.size",   data);

	data = m_appData.getTemplatesJavaPackage();
	userConfigFile.update("Templates.Java.package", data != null ? data : new String(""));
	
	data = m_appData.getTemplatesImagesUrl();
	userConfigFile.update("Templates.Images.url",   data != null ? data : new String(""));
	
	data = m_appData.getHelpUrl();
	userConfigFile.update("Help.url",               data != null ? data : new String(""));
	
 	// The numbered user-interface keys are added after the scalar Templates keys.
 	updateUserInterfaceData(userConfigFile);
  }


	/**
	 * Parses the stored XML into a new m_xmlDoc, sorts the direct children of Templates by element
	 * name, and hands each group to its writer. Nothing is exported when there is no Templates
	 * element.
	 */
	protected void updateUserInterfaceData(ConfigFile userConfigFile)
	{
		Vector specifiers = new Vector();
		Vector userAgents = new Vector();
		Vector acceptTypes = new Vector();
		Vector interfaceDefinitions = new Vector();
		NodeList children;
		String name = null;
		Node child = null;

		m_xmlDoc = new NdsXmlDocument();

		// Load up the current XML data in the Java DOM if any exists in ldap.
		m_xmlDoc.loadXmlFromString(m_appData.getXML());

		specifiers.addElement(new XmlTagSpecifier("Novell"));
		specifiers.addElement(new XmlTagSpecifier("WebAccess"));
		specifiers.addElement(new XmlTagSpecifier("Application"));
		specifiers.addElement(new XmlTagSpecifier("Templates"));
		XmlTagSpecifier specifier = m_xmlDoc.findSpecifier(null, specifiers);
		if (specifier == null) {
			return;
		}
		
		Node dataNode = specifier.getNode();
		// Only direct children are scanned. Text and other nodes have names like "#text", so they
		// match none of the three names and are skipped.
		children = dataNode.getChildNodes();
		int len = children.getLength();
		for (int i = 0; i < len; i++)  {
			child = children.item(i);
			name = child.getNodeName();
			if (name != null) {
				if (name.equals("UserAgent")) {
					userAgents.addElement(child);
				}
				else if (name.equals("Accept")) {
					acceptTypes.addElement(child);
				}
				else if (name.equals("Interface")) {
					interfaceDefinitions.addElement(child);
				}
			}
		}
		// Each group is numbered separately, in document order.
		updateUserAgents(userConfigFile, userAgents);
		updateAcceptTypes(userConfigFile, acceptTypes);
		updateInterfaces(userConfigFile, interfaceDefinitions);
	}
	
	/**
	 * Keys are numbered from 1 by list position. The second UserAgent writes
	 * Templates.UserAgent.2.id and, if it has an interface attribute,
	 * Templates.UserAgent.2.interface.
	 */
	protected void updateUserAgents(ConfigFile userConfigFile, Vector userAgents)
	{
		Node node = null;
		String nodeValue = null;
		NamedNodeMap attrs = null;
		int size = userAgents.size();

		for (int i = 0; i < size; i++)  {
			node = (Node)userAgents.elementAt(i);
			attrs = node.getAttributes();
			nodeValue = attrs.getNamedItem("id").getNodeValue();
			if (nodeValue != null) {
				userConfigFile.update("Templates.UserAgent." + String.valueOf(i + 1) + ".id", nodeValue);
				node = attrs.getNamedItem("interface");
				if (node != null) {
					nodeValue = node.getNodeValue();
					if (nodeValue != null) {
						userConfigFile.update("Templates.UserAgent." + String.valueOf(i + 1) + ".interface", nodeValue);
					}
				}
			}
		}
	}
	
	/**
	 * Same numbering as the user agents, under Templates.Accept.N, for example
	 * Templates.Accept.1.id.
	 */
	protected void updateAcceptTypes(ConfigFile userConfigFile, Vector acceptTypes)
	{
		Node node = null;
		String nodeValue = null;
		NamedNodeMap attrs = null;
		int size = acceptTypes.size();
		
		for (int i = 0; i < size; i++)  {
			node = (Node)acceptTypes.elementAt(i);
			attrs = node.getAttributes();
			nodeValue = attrs.getNamedItem("id").getNodeValue();
			if (nodeValue != null) {
				userConfigFile.update("Templates.Accept." + String.valueOf(i + 1) + ".id", nodeValue);
				node = attrs.getNamedItem("interface");
				if (node != null) {
					nodeValue = node.getNodeValue();
					if (nodeValue != null) {
						userConfigFile.update("Templates.Accept." + String.valueOf(i + 1) + ".interface", nodeValue);
					}
				}
			}
		}
	}
	
	/**
	 * Writes id, contentType, name, disableCache and useCookie under Templates.Interface.N. Each
	 * optional key is written only if its attribute is present.
	 */
	protected void updateInterfaces(ConfigFile userConfigFile, Vector interfaces)
	{
		Node node = null;
		String nodeValue = null;
		NamedNodeMap attrs = null;
		int size = interfaces.size();
		
		for (int i = 0; i < size; i++)  {
			node = (Node)interfaces.elementAt(i);
			attrs = node.getAttributes();
			node = attrs.getNamedItem("id");
			// The interface id is used both as the value and as the logout URL key.
			String key     = node.getNodeValue();
			String value   = node.getNodeValue();
			if (value != null) {
				userConfigFile.update("Templates.Interface." + String.valueOf(i + 1) + ".id", value);
				node = attrs.getNamedItem("contentType");
				if (node != null) {
					nodeValue = node.getNodeValue();
					if (nodeValue != null) {
						userConfigFile.update("Templates.Interface." + String.valueOf(i + 1) + ".contentType", nodeValue);
					}
				}
				node = attrs.getNamedItem("name");
				if (node != null) {
					nodeValue = node.getNodeValue();
					if (nodeValue != null) {
						userConfigFile.update("Templates.Interface." + String.valueOf(i + 1) + ".name", nodeValue);
					}
				}
				node = attrs.getNamedItem("disableCache");
				if (node != null) {
					nodeValue = node.getNodeValue();
					if (nodeValue != null) {
						userConfigFile.update("Templates.Interface." + String.valueOf(i + 1) + ".disableCache", nodeValue);
					}
				}
				node = attrs.getNamedItem("useCookie");
				if (node != null) {
					nodeValue = node.getNodeValue();
					if (nodeValue != null) {
						userConfigFile.update("Templates.Interface." + String.valueOf(i + 1) + ".useCookie", nodeValue);
					}
				}
				node = attrs.getNamedItem("logoutURL");
				if (node != null) {
					nodeValue = node.getNodeValue();
					if (nodeValue != null) {
						// The logout URL is not numbered. An interface with id "basic" writes its
						// URL to Logout.Url.basic.
						userConfigFile.update("Logout.Url." + key, nodeValue);
					}
				}
			}
		}
	}

    /**
     * Dispatches on the event source. Only the four controls registered in readData are handled.
     */
    public void actionPerformed(ActionEvent ae)
    {
		Object            obj = ae.getSource();

		if (obj == m_templatesPathButton)
		{
            String location = m_templatesPathData.getText();

            // The chooser opens at the current text and lets only directories be picked.
            UncFileChooser fd = new UncFileChooser(location);
            fd.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

            int result = fd.showOpenDialog(PanelServletTemplates.this);
            PanelServletTemplates.this.fixFocus();
            // The text changes only on approval, but the page is marked modified either way, even
            // when the dialog is cancelled.
            if ( result == JFileChooser.APPROVE_OPTION ) {
                String filePath = fd.getSelectedFile().getAbsolutePath();
                m_templatesPathData.setText(filePath);
            }
            setModified(true);
		}
		else if(obj == m_uiButton)
		{
			// The dialog receives the current lists and default interface.
			UserInterface ui = new UserInterface(parentFrame, m_shell, m_interfaceData, m_userAgentData, m_acceptTypeData, m_defaultUserInterface, ResourceServlets.get("UserInterfaceTitle"));
			ui.pack();

			m_shell.getShellFrame().getBounds();
        ui.setLocationRelativeTo ( this );
			ui.setVisible(true);
            PanelServletTemplates.this.fixFocus();
			// Only a reported change replaces the three lists and the default with the dialog's
			// versions and marks the page modified.
			if(ui.isDataChanged()) {
				m_interfaceData = new Vector();
				m_userAgentData = new Vector();
				m_acceptTypeData = new Vector();
				m_interfaceData = ui.getInterfaceData();
				m_userAgentData = ui.getUserAgentData();
				m_acceptTypeData = ui.getAcceptTypeData();
				m_defaultUserInterface = ui.getDefaultUserInterface();
				setModified(true);
			}
		}
		else if(obj == m_templatesCacheEnableData)
		{
            // Enables or disables the size box, its label and its units together, mirroring the
            // check in readNDSData.
            if(m_templatesCacheEnableData.isSelected() == false) {
                m_templatesCacheSizeData.setEnabled(false);
                m_templatesCacheSize.setEnabled(false);
                m_templatesCacheSizeUnits.setEnabled(false);
            } else {
                m_templatesCacheSizeData.setEnabled(true);
                m_templatesCacheSize.setEnabled(true);
                m_templatesCacheSizeUnits.setEnabled(true);
            }
		    setModified(true);
		}
		else if(obj == m_templatesLangData)
		{
            // Language changes are flagged on the property book for this snapin directly, instead
            // of through setModified.
            m_thePropBook.setModified(true, m_ourSnapin);
		}
    }

	/**
	 * Takes no action. The checkbox's enabling logic runs from actionPerformed instead.
	 */
	public void itemStateChanged(ItemEvent ie)
	{
		if(ie.getStateChange()==ItemEvent.SELECTED) {
		}
	}

	public void propertyChange(PropertyChangeEvent pce)
	{
		// Only the cache size box registers this listener, and only a property named "DIRTY" marks
		// the page modified.
		if (pce.getPropertyName().equals("DIRTY")) {
			setModified(true);
		}
	}

    public void keyTyped(KeyEvent e)
    {
       	// Registered on the path, Java package, images URL and help URL fields. Any typed
       	// character marks the page modified.
       	setModified(true);
    }

    public void keyPressed(KeyEvent e) { }
    public void keyReleased(KeyEvent e) { }

	// This panel adds no object-specific rights
    protected void checkRights() { }

    /**
     * Returns null rather than an array, so this page reports no attribute names of its own.
     */
    public String[] getHandledAttributeNames() { return null; }

}
