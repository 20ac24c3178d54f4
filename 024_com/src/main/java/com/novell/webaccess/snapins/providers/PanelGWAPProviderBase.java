/*
 * Provides a property page that edits one provider record held in m_provData, shown as read-only
 * type, code and alias labels, an editable configuration file path, an ordered list of gateway
 * object names and a busy-search timeout. layoutControls builds the widgets and then calls
 * readData, which fills them from m_provData and parses the record's XML blob into m_xmlDoc.
 * readXMLAttributes finds or creates the Novell/WebAccess/Provider element and the timeout
 * Attribute element under it. Button, key, item and property events edit the list or mark the
 * property book modified. saveData copies the list and path back into m_provData and then
 * serializes the edited XML.
 */
package com.novell.webaccess.snapins.providers;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NTextField;
import com.novell.gw.admin.widgets.IncrementBox;
import com.novell.gw.admin.widgets.UncFileChooser;
import com.novell.gw.admin.xml.NdsXmlIOStrategy;
import com.novell.gw.admin.xml.XmlEditor;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;
import com.novell.webaccess.snapins.common.NdsXmlDocument;
import com.novell.webaccess.snapins.common.XmlTagSpecifier;
import com.novell.webaccess.snapins.common.ndaWebAccessApplication;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.apache.xerces.dom.DocumentImpl;
import org.apache.xerces.dom.ElementImpl;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Base panel for GroupWise 3rd Party Communications Gateway Provider */
public class PanelGWAPProviderBase extends ProviderAdminPage implements 
		ActionListener, ItemListener, KeyListener, ListSelectionListener, 
		PropertyChangeListener 
{
	private JLabel					m_providerClassData = new JLabel();
	private NTextField				m_configFileData    = new NTextField("", 30);
	private JLabel					m_providerAliasData = new JLabel();
	private JLabel					m_providerAppData   = new JLabel();
	/**
	 * Holds the busy-search timeout; readXMLAttributes loads it and saveXMLAttributes writes its
	 * text into the XML attribute node.
	 */
	private IncrementBox			m_busySearchTimeoutData = new IncrementBox(0, Integer.MAX_VALUE, 0);
	private JList					m_referenceList = null;
	/**
	 * Backs m_referenceList; its order is the order saved by saveData and changed by the move
	 * buttons.
	 */
	private DefaultListModel		m_referenceListModel = new DefaultListModel();
	private JButton					m_addButton = new JButton();
	private JButton					m_editButton = new JButton();
	private JButton					m_deleteButton = new JButton();
	private JButton 				m_moveUpButton = new JButton();
	private JButton 				m_moveDownButton = new JButton();
	private JPanel					m_mainPanel = new JPanel(new GridBagLayout());
	private JButton					m_xmlStreamData;
	private ImageIcon 				m_openFileIcon = null;
	private JButton 				m_configFileButton = null;
	// XML document parsing support.
	protected Node					m_parentNode = null;
	/**
	 * The "value" attribute node of the BusySearch.timeout Attribute element inside m_xmlDoc;
	 * setting its value edits the document in place, so it must come from the same
	 * readXMLAttributes call as m_xmlDoc.
	 */
	protected Node					m_nodeBusySearchTimeout = null;
	/**
	 * Parsed copy of m_provData's XML, rebuilt on every readXMLAttributes call and serialized back
	 * by saveXMLAttributes.
	 */
	protected NdsXmlDocument 		m_xmlDoc = null;
	protected Shell 				m_shell = null;
	// Local copies of fields inherited from ProviderAdminPage.
	protected String				m_localDistName = m_distName;
	/**
	 * Field initializers run after the superclass constructor returns, so these copies hold
	 * whatever the inherited fields held at that moment; later changes to the inherited fields are
	 * not reflected here.
	 */
	protected PropertyBook			m_localThePropBook = m_thePropBook;
	protected PageSnapin			m_localOurSnapin   = m_ourSnapin;
	protected NSObject				m_localNsObj       = m_nsObj;
	protected ObjectEntry			m_localOe   = m_oe;
	protected NDSNamespace			m_localNs   = m_ns;
	/**
	 * Type filter for the Add selector, so only objects of the "GroupWise Gateway" type are
	 * offered.
	 */
	protected ObjectType[]			m_validTypes;
	private NMsgBox msgBox;
	
	/**
	 * An entry picked in the Add dialog is accepted only when the text of this attribute equals
	 * m_validAttr.
	 */
	private final static String		m_validAttrName = "NGW: Type";
	private final static String		m_validAttr = "119";

	/**
	 * m_shell takes the inherited shell field so the Edit and Add actions can reach the namespace
	 * snapins and the shell frame.
	 */
	public PanelGWAPProviderBase(InitSnapinInfo isi, AdminPageSnapin aps, NSObject nso) 
	{
		super(isi, aps, nso);
		
		m_shell	= shell;
		m_validTypes = new ObjectType[] { new ObjectType("GroupWise Gateway", (NamespaceSnapin)m_ns, false) };
	}				

	/**
	 * Builds three areas stacked in m_mainPanel: a titled provider panel, the timeout row, and a
	 * titled panel with the config file field and agent list, then the editor button.
	 */
	protected void layoutControls() 
	{
		JLabel 				providerClassLabel = new JLabel();
		JLabel 				configFileLabel = new JLabel();
		JLabel 				providerAliasLabel = new JLabel();
		JLabel				providerTypeLabel = new JLabel();
		JLabel				busySearchLabel = new JLabel();
		JLabel				busySearchUnitsLabel = new JLabel(ResourceProviders.get("BusySearchTimeoutUnits"));
		JLabel				agentListLabel = new JLabel();
		JPanel 				webAccessPanel = new JPanel(new GridBagLayout());
		JPanel 				providerPanel  = new JPanel(new GridBagLayout());
		GridBagConstraints  constraints = new GridBagConstraints();
		JScrollPane			referencePane = new JScrollPane();

		// Fixes the page's preferred size at 600 by 450 pixels regardless of its contents.
		m_mainPanel.setPreferredSize(new Dimension(600, 450));
		providerPanel.setBorder(new TitledBorder(ResourceProviders.get("ProviderPanel")));

		// Browse button.
		m_openFileIcon = new ImageIcon(this.getClass().getResource("/com/novell/webaccess/snapins/common/images/FileOpen.gif"));
		
		//  XML DATA
		m_xmlStreamData = new JButton(ResourceProviders.get("LaunchEditor"));
		
		webAccessPanel.setBorder(new TitledBorder(ResourceProviders.get("WebAccessProviderPanel")));
		
		// Single selection is required because the edit, delete and move actions all act on one
		// selected index.
		m_referenceList = NConeFactory.novellJList(new JList(m_referenceListModel), Loc.removeHotChar(ResourceProviders.get("AgentList")), "");	
		m_referenceList.setVisible(true);
		m_referenceList.setVisibleRowCount(3);
		m_referenceList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		
		// Data is loaded before the listeners below are attached, so filling the list and timeout
		// here does not mark the page as modified.
		readData();
		
		referencePane.add(m_referenceList);
		
		// Hook up the listeners
		m_configFileData.addKeyListener(this);
		m_busySearchTimeoutData.addPropertyChangeListener(this);
		m_addButton.addActionListener(this);
		m_editButton.addActionListener(this);
		m_deleteButton.addActionListener(this);
		m_moveUpButton.addActionListener(this);
		m_moveDownButton.addActionListener(this);
		m_referenceList.addListSelectionListener(this);
		m_referenceList.addPropertyChangeListener(this);
		m_xmlStreamData.addActionListener(this);

		// Provider Panel
		constraints.gridx = 0;
		// One GridBagConstraints object is reused for every add, and settings such as fill,
		// anchor, weightx and weighty stay in force until changed, so each block must reset what
		// the previous one set.
		constraints.gridy = 0;
		constraints.gridwidth = 1;
		constraints.insets = new Insets(2, 3, 3, 3);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		providerPanel.add(providerTypeLabel, constraints);

		constraints.gridx = 2;
		constraints.gridy = 0;
		constraints.gridwidth = GridBagConstraints.RELATIVE;
		constraints.weightx = 1.0;
		providerPanel.add(m_providerAppData, constraints);
		
		Loc.setText(providerTypeLabel, m_providerAppData, ResourceProviders.get("ProviderType"));

		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.gridwidth = 1;
		constraints.weightx = 0.0;
		providerPanel.add(providerClassLabel, constraints);

		constraints.gridx = 2;
		constraints.gridy = 1;
		constraints.weightx = 1.0;
		constraints.gridwidth = GridBagConstraints.RELATIVE;
		providerPanel.add(m_providerClassData, constraints);
		
		Loc.setText(providerClassLabel, m_providerClassData, ResourceProviders.get("ProviderClass"));

		constraints.gridx = 0;
		constraints.gridy = 2;
		constraints.gridwidth = 1;
		constraints.weightx = 0.0;
		providerPanel.add(providerAliasLabel, constraints);

		constraints.gridx = 2;
		constraints.gridy = 2;
		constraints.weightx = 1.0;
		constraints.gridwidth = GridBagConstraints.RELATIVE;
		providerPanel.add(m_providerAliasData, constraints);
		
		Loc.setText(providerAliasLabel, m_providerAliasData, ResourceProviders.get("ProviderAliasName"));

		// main panel
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.weightx = 1.0;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		m_mainPanel.add(providerPanel, constraints);
		
		constraints.gridx = 0;
		constraints.gridy = 1;
        constraints.weightx = 0.5;
		constraints.gridwidth = 1;
		m_mainPanel.add(busySearchLabel, constraints);
		
		constraints.gridx = 2;
		constraints.gridy = 1;
		constraints.weightx = 0.0;
		constraints.gridwidth = 1;
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.EAST;
		// Preferred, maximum and minimum sizes are all 100 by 25 so the timeout box keeps a fixed
		// width whatever the column width.
		m_busySearchTimeoutData.setPreferredSize(new Dimension(100, 25));
		m_busySearchTimeoutData.setMaximumSize(new Dimension(100, 25));
		m_busySearchTimeoutData.setMinimumSize(new Dimension(100, 25));
		m_busySearchTimeoutData.setHorizontalAlignment(JFormattedTextField.RIGHT);
		m_mainPanel.add(m_busySearchTimeoutData, constraints);
		
		Loc.setText(busySearchLabel, m_busySearchTimeoutData, ResourceProviders.get("BusySearchTimeout"));

		constraints.gridx = 3;
		constraints.gridy = 1;
		constraints.weightx = 0.0;
		constraints.gridwidth = 1;
		constraints.anchor = GridBagConstraints.WEST;
		m_mainPanel.add(busySearchUnitsLabel, constraints);
		
		// WebAccessPanel
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.gridwidth = 1;
		constraints.weightx = 0.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		webAccessPanel.add(configFileLabel, constraints);

		constraints.gridx = 1;
		constraints.gridy = 0;
		constraints.weightx = 1.0;
		constraints.gridwidth = GridBagConstraints.RELATIVE;
		webAccessPanel.add(m_configFileData, constraints);

		constraints.gridx = 2;
		constraints.gridy = 0;
		constraints.weightx = 0.0;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		m_configFileButton = new JButton(m_openFileIcon);
		m_configFileButton = NConeFactory.novellJButton(m_configFileButton, ResourceProviders.get("Browse"), "");
		m_configFileButton.addActionListener(this);
		// The browse button is sized from its icon, for example a 16 by 16 icon gives a 31 by 21
		// button.
		m_configFileButton.setPreferredSize(new Dimension(m_openFileIcon.getIconWidth() + 15, m_openFileIcon.getIconHeight() + 5));
		m_configFileButton.setMaximumSize(new Dimension(m_openFileIcon.getIconWidth() + 15, m_openFileIcon.getIconHeight() + 5));
		m_configFileButton.setMinimumSize(new Dimension(m_openFileIcon.getIconWidth() + 15, m_openFileIcon.getIconHeight() + 5));
		NConeFactory.makeRelation(new JLabel(ResourceProviders.get("COMMGRConfigFile")), m_configFileData);
		webAccessPanel.add(m_configFileButton, constraints);
		
		Loc.setText(configFileLabel, m_configFileData, ResourceProviders.get("COMMGRConfigFile"));

		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.weightx = 0.0;
		constraints.gridwidth = 1;
		constraints.fill = GridBagConstraints.BOTH;
		webAccessPanel.add(agentListLabel, constraints);

		
		constraints.gridx = 1;
		constraints.gridy = 1;
		constraints.weightx = 1.0;
		constraints.gridwidth = GridBagConstraints.RELATIVE;
		// A height of five rows lets the list span rows 1 to 5, beside the five buttons placed in
		// column 2 at rows 1 through 5.
		constraints.gridheight = 5;
		constraints.ipadx = 2;
		constraints.ipady = 3;
		webAccessPanel.add(new JScrollPane(m_referenceList), constraints);
		
		
		Loc.setText(agentListLabel, m_referenceList, ResourceProviders.get("AgentList"));

		constraints.gridx = 2;
		constraints.gridy = 1;
		constraints.weightx = 0.0;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.gridheight = 1;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		m_addButton = NConeFactory
				.novellJButton(m_addButton, Loc.removeHotChar(ResourceProviders.get("Add")), "");
		webAccessPanel.add(m_addButton, constraints);
		
		Loc.setText(m_addButton, ResourceProviders.get("Add"));

		constraints.gridx = 2;
		constraints.gridy = 2;
		constraints.weightx = 0.0;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		// Edit, move and delete start disabled; valueChanged enables them once an entry is
		// selected.
		m_editButton.setEnabled(false);
		m_editButton = NConeFactory
				.novellJButton(m_editButton, Loc.removeHotChar(ResourceProviders.get("Edit")), "");
		webAccessPanel.add(m_editButton, constraints);
		
		Loc.setText(m_editButton, ResourceProviders.get("Edit"));

		constraints.gridx = 2;
		constraints.gridy = 3;
		constraints.weightx = 0.0;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		m_moveUpButton.setEnabled(false);
		m_moveUpButton = NConeFactory.novellJButton(m_moveUpButton, Loc
				.removeHotChar(ResourceProviders.get("MoveUp")), "");
		webAccessPanel.add(m_moveUpButton, constraints);
		
		Loc.setText(m_moveUpButton, ResourceProviders.get("MoveUp"));

		constraints.gridx = 2;
		constraints.gridy = 4;
		constraints.weightx = 0.0;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		m_moveDownButton.setEnabled(false);
		m_moveDownButton = NConeFactory.novellJButton(m_moveDownButton, Loc
				.removeHotChar(ResourceProviders.get("MoveDown")), "");
		webAccessPanel.add(m_moveDownButton, constraints);
		
		Loc.setText(m_moveDownButton, ResourceProviders.get("MoveDown"));

		constraints.gridx = 2;
		constraints.gridy = 5;
		constraints.weightx = 0.0;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		m_deleteButton.setEnabled(false);
		m_deleteButton = NConeFactory.novellJButton(m_deleteButton, Loc
				.removeHotChar(ResourceProviders.get("Delete")), "");
		webAccessPanel.add(m_deleteButton, constraints);
		
		Loc.setText(m_deleteButton, ResourceProviders.get("Delete"));

		constraints.gridx = 0;
		constraints.gridy = 2;
		constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.anchor = GridBagConstraints.WEST;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		m_mainPanel.add(webAccessPanel, constraints);
		
		//  XML DATA
		constraints.gridx = 0;
		constraints.gridy = 3;
		constraints.fill = GridBagConstraints.NONE;
        // weighty of 1.0 on this last row takes all spare vertical space, keeping the rows above
        // packed at the top.
        constraints.weighty = 1.0;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.gridwidth = GridBagConstraints.RELATIVE;
        m_xmlStreamData = NConeFactory.novellJButton(m_xmlStreamData, Loc.removeHotChar(ResourceProviders.get("LaunchEditor")), "");
        m_mainPanel.add(m_xmlStreamData, constraints);

		
		// Main
		add(m_mainPanel);
		
	}

	/**
	 * Clears the list first so a repeated call does not append duplicates; when m_provData is null
	 * the widgets are left as they are.
	 */
	public void readData() 
	{
		m_referenceListModel.clear();
		if (m_provData != null) 
		{
			readXMLAttributes();
			m_providerAppData.setText(m_provData.getType());
			m_providerClassData.setText(m_provData.getCode());
			m_configFileData.setText(m_provData.getConfigFile());
			m_providerAliasData.setText(m_provData.getTypeId());

			// A null reference list leaves the list empty rather than failing.
			Vector val = m_provData.getReferenceList();
			if (val != null) 
			{
				Enumeration e = val.elements();
				while (e.hasMoreElements()) 
				{
					m_referenceListModel.addElement(e.nextElement());
				}
			}
		}
		
	}

	/**
	 * Parses m_provData's XML, locates the Provider element and reads the BusySearch.timeout
	 * attribute into the timeout box, creating missing parts with defaults.
	 */
	public void readXMLAttributes()
	{
            Vector          xmlSpecs = new Vector();
            XmlTagSpecifier specifier = null;

            m_xmlDoc = new NdsXmlDocument();
            m_xmlDoc.loadXmlFromString(m_provData.getXML());

            // Find the main node of the provider attributes.
            // The parent is Provider.
            xmlSpecs.addElement( new XmlTagSpecifier("Novell") );
            xmlSpecs.addElement( new XmlTagSpecifier("WebAccess") );
            xmlSpecs.addElement( new XmlTagSpecifier("Provider") );
            // The path is Novell, then WebAccess, then Provider, searched from the document root.
            specifier = m_xmlDoc.findSpecifier(null, xmlSpecs);

            if (specifier == null)
            {
                // No configuration - most likely to occur upon
                // first editing of the provider.  So build the
                // basics of the XML structure.
                DocumentImpl doc = new DocumentImpl();	
                // Builds the three nested elements directly, each appended under the first child
                // of the level above, so the second search can succeed.
                Element docElement = new ElementImpl(doc, "Novell" );
                doc.appendChild(docElement);
                docElement = new ElementImpl(doc, "WebAccess");
                doc.getFirstChild().appendChild(docElement);
                docElement = new ElementImpl(doc, "Provider");
                doc.getFirstChild().getFirstChild().appendChild(docElement);

                m_xmlDoc.setDocument( doc );

                // Now find the parents to set the parent nodes.
                specifier = m_xmlDoc.findSpecifier(null, xmlSpecs);

                if (specifier == null)
                {
                    // If these are not found then there is a serious
                    // problem with the write code.
                    return;
                }
            }

            // Get the parent nodes for future use.
            m_parentNode = specifier.getNode();
            // Without a Provider node the timeout is not read and m_nodeBusySearchTimeout keeps
            // its previous value, so a later save writes nothing for it.
            if (m_parentNode == null)
            {

                return;
            }

            // Now the attributes.
            m_nodeBusySearchTimeout = getAttributeNode("BusySearch.timeout", "1");
            if (m_nodeBusySearchTimeout != null)
            {
                try
                {
                    // A value that is not an integer, such as "abc", is ignored and the box keeps
                    // its current value.
                    int busySearchTimeout = Integer.parseInt(m_nodeBusySearchTimeout.getNodeValue());
                    m_busySearchTimeoutData.setValue(busySearchTimeout);
                }
                catch (NumberFormatException e)
                {
                }
            }
	}
        
        /**
         * Get an NDA attribute from the XML document. If necessary, add it.
         * @param names Name of the attribute.
         * @param defaultVal If necessary, a default value to add.
         * @return The XML node if found or created, null otherwise.
         */
        public Node getAttributeNode( String names,
                                         String defaultVal)
        {
            Node                rc = null;
            XmlTagSpecifier     specifier = null;
            Vector              specs = null;

            specs = new Vector();

            // <Provider>
            //   <Attribute name="names" value="value"/>
            specs.addElement( new XmlTagSpecifier("Provider") );
            specs.addElement( new XmlTagSpecifier("Attribute", "name", names) );
            // The search starts at m_parentNode, so readXMLAttributes must have set it first;
            // matching uses the Attribute element's name attribute.
            specifier = m_xmlDoc.findSpecifier(m_parentNode, specs);

            if ( specifier == null )
            {
                // Add the attribute.
                rc = addAttributeNode( names, defaultVal);
            }
            else
            {
                // Returns the attribute node rather than its string, so callers can change the
                // value in place with setNodeValue.
                rc = specifier.getNode().getAttributes().getNamedItem("value");
            }

           return rc;
        }

        /**
         * Add an attribute to the XML Document.
         * @param names The attribute name.
         * @param value The value to be set.
         * @return The attribute value node.
         */
        public Node addAttributeNode( String names,
                                      String value)
        {
            Element             elemNode = null;

            // Creates an Attribute element with name and value attributes and appends it to
            // m_parentNode, which must already be set; for example name BusySearch.timeout and
            // value 1.
            elemNode = new ElementImpl(m_xmlDoc.getDocument(), "Attribute" );
            if (elemNode != null)
            {
                elemNode.setAttribute( "name", names);
                elemNode.setAttribute( "value", value);
                m_parentNode.appendChild(elemNode);
                return elemNode.getAttributes().getNamedItem("value");
            }
            else                              
            {
                return null;
            }
        }
        
	
	/**
	 * Returns false and stores nothing when no provider data is loaded.
	 */
	public boolean saveData()
	{
		if (m_provData!=null)
		{
			Enumeration en = m_referenceListModel.elements();
        	// Copies the model into a new Vector in display order, so the stored reference list
        	// matches the list shown.
        	Vector v = new Vector(m_referenceListModel.getSize());
			while (en.hasMoreElements())
			{
				v.addElement(en.nextElement());
			}

            m_provData.setReferenceList(v);
            m_provData.setConfigFile(m_configFileData.getText());
            
            // Runs after the list and path are stored, so the XML written last reflects the
            // current timeout text.
            saveXMLAttributes();
            return true;
		}
            
		return false;
	}
    
    /**
     * Always reports success; this page keeps no separate configuration to write.
     */
    public boolean writeConfigData()
    {
        return true;
    }
    
    public void saveXMLAttributes()
    {
        // The box's text is written as is into the XML value node; if the node was never found,
        // the timeout is not written.
        if (m_nodeBusySearchTimeout != null)
            m_nodeBusySearchTimeout.setNodeValue(m_busySearchTimeoutData.getText());
        
        if (m_provData != null)
        {
            // Serializes the whole m_xmlDoc, so any nodes added by readXMLAttributes are saved
            // too.
            m_provData.setXML(m_xmlDoc.getXmlString());
        }
    }
	
    
    /* (non-Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent ae) 
    {
        // Dispatches on the source component; every branch marks the property book modified.
        Object ob = ae.getSource();
        if( ob == m_addButton) 
        {
            // The Add dialog runs later on the event thread; invokeLater calls run on that thread
            // and never starts AddButtonAction as a thread.
            SwingUtilities.invokeLater(
                    new AddButtonAction() );
            m_thePropBook.setModified(true, m_ourSnapin);
        } 
        else if( ob == m_deleteButton) 
        {
        	// Delete is enabled only while an entry is selected, so this index is valid here.
        	int selectedIndex = m_referenceList.getSelectedIndex();
            msgBox = new NMsgBox(this, ResourceProviders.get("Title"), ResourceProviders.get("Msg"), 0); 
            msgBox.setVisible(true);
            // The entry is removed only when the message box reports button code 8.
            if (msgBox.getPressedButton() == 8) 
            	m_referenceListModel.removeElementAt(selectedIndex);
            
			if (m_referenceListModel.size() > 0)
			{
				// Keeps a selection at the same position, moving back one when the last entry
				// went; for example deleting index 2 of 3 leaves size 2, so index 1 is selected.
				if (selectedIndex == m_referenceListModel.size()) selectedIndex--;
				
				m_referenceList.setSelectedIndex(selectedIndex);
			}
			else
			{
				m_editButton.setEnabled(false);
				m_deleteButton.setEnabled(false);
			}
        	m_thePropBook.setModified(true, m_ourSnapin);
        } 
        else if( ob == m_configFileButton) 
        {
        	m_thePropBook.setModified(true, m_ourSnapin);
            fileBrowse();
        } 
        else if( ob == m_xmlStreamData) 
        {
        	// Opens the XML editor over the object's "ndaXMLStream" attribute.
        	NdsXmlIOStrategy strategy = new NdsXmlIOStrategy(m_nsObj, "ndaXMLStream");
            JDialog propBook = (JDialog) m_thePropBook.getComponent();
            XmlEditor xmledit = new XmlEditor(propBook, strategy);
            xmledit.setVisible(true);
            // Retrieve the newly loaded app attributes and update the provider DSE attribute.
            ndaWebAccessApplication nda = new ndaWebAccessApplication();
            nda.load(m_nsObj);
            String str = nda.getXML();
            m_provData.setXML(str);
            // Re-parsing repoints m_xmlDoc, m_parentNode and m_nodeBusySearchTimeout at the new
            // XML, so a later save does not write back the old document.
            readXMLAttributes();
            m_thePropBook.setModified(true, m_ourSnapin);
         } 
        else if( ob == m_editButton) 
        {
            try {
	           	// Asks each namespace snapin known to the shell to resolve the selected list entry
	           	// by name.
	           	NamespaceSnapin[] namespaceArray = m_shell.getAllNamespaceSnapins();
	    		ObjectEntry oe = null;
	    		// The first NDS namespace that resolves the selected name wins. With no match
	    		// nothing is shown; a SnapinException is reported in a message box.
	    		for( NamespaceSnapin nsp : namespaceArray) 
	    		{
	    			if( nsp instanceof NDSNamespace ) 
	    			{
	    				if ((oe = nsp.getObjectEntry((String)m_referenceList.getSelectedValue())) != null)
	    				{
		    				DefaultObjectEntryCollection oec = new DefaultObjectEntryCollection(oe);
		    	        	m_shell.showDetails(oec, false);
						    break;
	    				}
	    			}
	    		}
			} catch (SnapinException e1) {
				new NMsgBox(m_mainPanel, Loc.removeHotChar(ResourceProviders.get("Edit")), e1.toString(), 3).launch();
			}
        } 
        else if ((ob == m_moveUpButton)||(ob == m_moveDownButton))
		{
			// valueChanged disables Move Up on the first entry and Move Down on the last, so
			// newIndex stays within the list.
			int selectedIndex = m_referenceList.getSelectedIndex();
			int newIndex;
			if (ob == m_moveUpButton)
				newIndex = selectedIndex - 1;
			else
				newIndex = selectedIndex + 1;
		
			// Removing and reinserting swaps neighbours; for example moving index 2 up in a list
			// of three removes it and inserts it at 1.
			Object entryObj = m_referenceListModel.remove(selectedIndex);
			m_referenceListModel.insertElementAt(entryObj, newIndex);
			m_referenceList.setSelectedIndex(newIndex);
			
			// The button states are recomputed here too, because the new position may be an end of
			// the list.
			if (m_referenceList.getSelectedIndex() == 0) 
				m_moveUpButton.setEnabled(false);
			else 
				m_moveUpButton.setEnabled(true);
			
			if (m_referenceList.getSelectedIndex() == m_referenceListModel.getSize() -1) 
				m_moveDownButton.setEnabled(false);
			else 
				m_moveDownButton.setEnabled(true);
			m_thePropBook.setModified(true, m_ourSnapin);
		}
    }

    /**
     * Starts the chooser at the current text of the config file field and replaces the text only
     * when the user approves a file.
     */
    public void fileBrowse()
    {
    	String dir = m_configFileData.getText();	
    	UncFileChooser ucfd = new UncFileChooser(dir);
    	
    	int result = ucfd.showOpenDialog( this);
    	if (result == JFileChooser.APPROVE_OPTION)
        {
    		m_configFileData.setText(ucfd.getSelectedFile().getAbsolutePath());  
        }
    }

    /* (non-Javadoc)
     * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
     */
    public void itemStateChanged(ItemEvent ie) 
    {
        // Only a change to the selected state marks the page modified; a deselection is ignored.
        int ob = ie.getStateChange();
        if (ob == ItemEvent.SELECTED)
        { 
        	m_thePropBook.setModified(true, m_ourSnapin);
        	return;
        }    
    }

    /* (non-Javadoc)
     * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
     */
    public void valueChanged(ListSelectionEvent lse) 
    {
		// Enable buttons
		
		if (m_referenceList.getSelectedIndex() == 0) 
			m_moveUpButton.setEnabled(false);
		else 
			m_moveUpButton.setEnabled(true);
		
		// For example with three entries and index 2 selected, Move Down is disabled and Move Up
		// enabled.
		if (m_referenceList.getSelectedIndex() == m_referenceListModel.getSize() -1) 
			m_moveDownButton.setEnabled(false);
		else 
			m_moveDownButton.setEnabled(true);
		
		// With no selection the index is -1, and all four selection buttons are disabled whatever
		// the checks above set.
		if (m_referenceList.isSelectionEmpty())
		{
			m_editButton.setEnabled(false);
			m_deleteButton.setEnabled(false);
			m_moveUpButton.setEnabled(false);
			m_moveDownButton.setEnabled(false);
		}
		else
		{
		   m_editButton.setEnabled(true);
		   m_deleteButton.setEnabled(true);
		}
    }

    public void propertyChange(PropertyChangeEvent pce) 
    {
        // The timeout box and the list both report edits with the "DIRTY" property; other property
        // names are ignored.
        if ((pce.getPropertyName()).equals("DIRTY"))
        {
            m_thePropBook.setModified(true, m_ourSnapin);        
        }       
    }

    public String[] getHandledAttributeNames() 
    {
        // Returns null, so no attribute names are declared as handled by this page.
        return null;
    }

    protected void checkRights() 
    {
        // all rights are ALWAYS ENABLED!        
    }

    public void keyTyped(KeyEvent ke) {
    }

    public void keyPressed(KeyEvent ke) 
    {
    	// Any key press in the config file field, including keys that do not change the text,
    	// marks the page modified.
    	m_thePropBook.setModified(true, m_ourSnapin);
    }

    public void keyReleased(KeyEvent ke) {
    }

	
	/**
	 * This thread is responsible for processing Add button.
	 */
	private class AddButtonAction extends java.lang.Thread
	{
	    /**
	     * Runs on the event thread because it is passed to invokeLater.
	     */
	    public void run()
	   {
	    	addSelectedNames();
	    }

	    protected void addSelectedNames() 
	    {
	        // Opens the selector at the parent of this page's object entry, limited to the types
	        // in m_validTypes.
	        ObjectEntrySelector oeSelector = 
	            new ObjectEntrySelector(m_shell.getShellFrame(), m_localOe.getParent());
	        oeSelector.setFilter("", m_validTypes);
	        oeSelector.setSelectionMode(2);
	        oeSelector.setFederationMode(1);
	        // Show the dialog
    	    oeSelector.show();

    	    ObjectEntry[] nsArray = oeSelector.getSelectedObjectEntries();

	       if (nsArray != null) 
	       {
	            for (ObjectEntry myObj : nsArray)
	            {
	                if ( myObj != null ) 
	                {
	                	NSObject obj = null;
	                	// The unrooted name is what the list stores and what the duplicate check
	                	// compares.
	                	String baseDN = m_localNs.getUnrootedName(myObj);
	    				try
	    				{
	    					// m_validAttrName is a non-null constant, so this starts false and the
	    					// type check below runs for each selected entry.
	    					boolean alreadyExist = (m_validAttrName != null) ? false : true;
	        				if (!alreadyExist)
	                		{	
	        					obj = m_localNs.getDetails( myObj );
	        				    if (obj != null)
	        				    {
	                   				ObjectAttribute oa = obj.getAttribute( m_validAttrName );
	                   				// An entry is accepted only when the attribute is present and
	                   				// its text equals m_validAttr; any other entry is skipped
	                   				// without a message.
	                   				if (oa != null && oa.toString().equals(m_validAttr))
	                   				{
	                   					alreadyExist = true;
		                   			}
	                   			}
	                		}
							
	                   	  	if (alreadyExist)
				        	{
			                	// A name already in the list brings up a duplicate warning instead
			                	// of a second copy.
			                	if (m_referenceListModel.contains(baseDN)) 
			            	    {
			                		new NMsgBox(m_mainPanel, ResourceProviders.get("DuplicateElement"), ResourceProviders.get("DuplicateElementText"), 
			                				            3).launch();
			            	    }
			                	else 
			                		m_referenceListModel.addElement(baseDN);
				    		}
						} 
						catch (SPIException e)
						{
							// A failed lookup skips only that entry; the rest of the selection is
							// still processed.
							e.printStackTrace();
						}
	                 }
	            }
	        }

	        // Focus goes back to the Add button and then to the window holding the page, after the
	        // selector dialog closes.
	        m_addButton.requestFocus();

	        // Give the focus back to the window holding the admin page.
	        Window w = SwingUtilities.windowForComponent(m_mainPanel);
	        if (w != null) 
	            w.requestFocus();    
	    }
	}
}
