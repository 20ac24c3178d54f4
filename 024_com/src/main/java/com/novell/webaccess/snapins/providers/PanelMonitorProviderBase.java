package com.novell.webaccess.snapins.providers;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NTextField;
import com.novell.gw.admin.xml.NdsXmlIOStrategy;
import com.novell.gw.admin.xml.XmlEditor;
import com.novell.utility.localization.Loc;
import com.novell.webaccess.snapins.common.NdsXmlDocument;
import com.novell.webaccess.snapins.common.XmlTagSpecifier;
import com.novell.webaccess.snapins.common.ndaWebAccessApplication;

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
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import org.apache.xerces.dom.DocumentImpl;
import org.apache.xerces.dom.ElementImpl;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * This is a generic panel class for a monitor provider object.
 */

public class PanelMonitorProviderBase extends ProviderAdminPage
                                implements ActionListener, KeyListener
{

    /*
     * Panel controls
     */
    private JLabel m_providerAppTypeField;
	private JLabel m_providerAliasField;
	private JLabel m_providerClassField;
    private NTextField m_serverURLData;
    private JCheckBox m_EnableSetup;
    /**
     * Built here with the plain resource text; the constructor then passes this same button
     * through NConeFactory and replaces the field with the result.
     */
    private JButton m_xmlStreamData = new JButton( ResourceProviders.get("LaunchEditor") );


    /* XML Attributes
     * Set up the nodes for all the settings we care about.
     */
    protected NdsXmlDocument m_xmlDoc;
    /**
     * Every attribute lookup starts from this node, and every newly created Attribute element is
     * appended to it. It stays null until readXMLAttributes finds or builds the Provider element.
     */
    protected Node           m_parentNode;     // Parent node influences all others
    protected Node           m_nodeSetupEnabled;
    protected Node           m_nodeManagementEnabled;
    /**
     * These hold the "value" attribute nodes of Attribute elements inside m_xmlDoc. setNodeValue
     * on them changes the document in place, and saveXMLAttributes relies on that.
     */
    protected Node           m_nodeServerURL;


    /**
     * The constructor for our panel - called when a provider object
     * node is selected.
     *
     * @param snapinInfo     Information about the ConsoleOne environment
     * @param parentSnapin   Id of the page's parent snapin
     * @param object         The object that ConsoleOne believes we should
     *                       be viewing/editing.
     */
    public PanelMonitorProviderBase( InitSnapinInfo snapinInfo,
                                     AdminPageSnapin parentSnapin,
                                     NSObject object )
    {
        /*
         *  Let the base class do some common initialization for us
         */
        super( snapinInfo, parentSnapin, object );
        // The factory gets the label without its hot character. The full text, hot character
        // included, is applied on the next line.
        m_xmlStreamData = NConeFactory.novellJButton( m_xmlStreamData,
        Loc.removeHotChar( ResourceProviders.get("LaunchEditor") ), "" );
        Loc.setText( m_xmlStreamData, ResourceProviders.get("LaunchEditor") );
    } //constructor

    /**
     * Here we create the panel's controls using a grid bag layout.
     */
    protected void layoutControls()
    {
        JLabel serverURLLabel = new JLabel();
        JLabel aliasLabel = new JLabel();
        JLabel appTypeLabel = new JLabel();
        JLabel classLabel = new JLabel();
        // The value labels are only created here, so layoutControls must run before readData fills
        // them.
        m_providerAppTypeField = new JLabel();
		m_providerAliasField = new JLabel();
		m_providerClassField = new JLabel();

        GridBagConstraints gbc = new GridBagConstraints();
        JPanel providerPanel = new JPanel(new GridBagLayout());
        JPanel monitorPanel = new JPanel(new GridBagLayout());

        m_serverURLData = new NTextField( "", 30 );
        m_EnableSetup = new JCheckBox();

        // ------------------------------------------------------------
        providerPanel.setBorder( new TitledBorder( ResourceProviders.get("ProviderPanel") ) );
        monitorPanel.setBorder( new TitledBorder( ResourceProviders.get("MonitorPanel") ) );

        gbc.insets = new Insets( 3, // top
                                 3, // left
                                 3, // bottom
                                 3 );// right

        this.setLayout( new GridBagLayout() );
        // Fixed preferred size of 600 x 450 for the whole page.
        this.setPreferredSize( new Dimension( 600, 450 ) );

        // Display the ProviderType
        gbc.gridx     = 0;
        gbc.gridy     = 0;
        gbc.gridwidth = 1;
        // With weights of 0.1 and 0.9, the value column takes nine tenths of any extra width.
        gbc.weightx   = 0.1;
        gbc.fill      = GridBagConstraints.HORIZONTAL;
        gbc.anchor    = GridBagConstraints.WEST;
        providerPanel.add( appTypeLabel, gbc );

        gbc.gridx   = 1;
        gbc.weightx = 0.9;
        providerPanel.add( m_providerAppTypeField, gbc );
        // Loc.setText relates the label to the field for screen reader users
        Loc.setText( appTypeLabel, m_providerAppTypeField, ResourceProviders.get("ProviderType") );
        // Display the ProviderClass
        gbc.gridx   = 0;
        gbc.gridy   = 1;
        gbc.weightx = 0.1;
        providerPanel.add( classLabel, gbc );

        gbc.gridx   = 1;
        gbc.weightx = 0.9;
        providerPanel.add( m_providerClassField, gbc );
        Loc.setText( classLabel, m_providerClassField, ResourceProviders.get("ProviderClass") );

        // Display the ProviderAlias
        gbc.gridx   = 0;
        gbc.gridy   = 2;
        gbc.weightx = 0.1;
        providerPanel.add( aliasLabel, gbc );

        gbc.gridx   = 1;
        gbc.weightx = 0.9;
        providerPanel.add( m_providerAliasField, gbc );
        Loc.setText( aliasLabel, m_providerAliasField, ResourceProviders.get("ProviderAliasName") );

        // Display the provider information panel
        gbc.gridx     = 0;
        // These are constraints on the page itself, not on providerPanel. Provider info sits in
        // page row 0, monitor info in row 1 and the editor button in row 4. Empty rows 2 and 3
        // take no space.
        gbc.gridy     = 0;
        gbc.gridwidth = 1;
        gbc.weightx   = 1.0;
        gbc.fill      = GridBagConstraints.HORIZONTAL;
        gbc.anchor    = GridBagConstraints.WEST;
        add( providerPanel, gbc );

        // ------------------------------------------------------------
        gbc.weightx = 0.0;
        // gbc still has gridx 0 and gridy 0 from the page placement above, so the URL label goes
        // in the first cell of monitorPanel. The extra right inset of 15 keeps it apart from the
        // field.
        gbc.insets.right = 15;
        monitorPanel.add( serverURLLabel, gbc );

        gbc.gridx   = 1;
        gbc.weightx = 0.1;
        // gbc is shared, so the right inset goes back to 3 before the next component is added.
        gbc.insets.right = 3;
        // This label is never added to any panel. It only supplies a name for the field that
        // combines the panel title with the URL label text.
        NConeFactory.makeRelation(new JLabel(ResourceProviders.get("MonitorPanel") +
                     Loc.removeHotChar(ResourceProviders.get("ServerURL"))),
                     m_serverURLData);
        monitorPanel.add( m_serverURLData, gbc );
        Loc.setText( serverURLLabel, m_serverURLData, ResourceProviders.get("ServerURL") );

        // Use the server setup
        gbc.gridx     = 0;
        gbc.gridy     = 1;
        // The checkbox spans both columns of monitorPanel.
        gbc.gridwidth = 2;
        gbc.weightx   = 0.9;
        m_EnableSetup = NConeFactory.novellJCheckBox( m_EnableSetup,
        Loc.removeHotChar( ResourceProviders.get("EnableSetup") ), "" );
        monitorPanel.add( m_EnableSetup, gbc );
        Loc.setText( m_EnableSetup, ResourceProviders.get("EnableSetup") );

        // Display the monitor information panel
        gbc.gridx     = 0;
        gbc.gridy     = 1;
        gbc.gridwidth = 1;
        // gridwidth was left at 2 by the checkbox, so it is set back to 1 before placing the
        // panel.
        gbc.weightx   = 0.0;
        gbc.fill      = GridBagConstraints.HORIZONTAL;
        gbc.anchor    = GridBagConstraints.WEST;
        add( monitorPanel, gbc );
        // ------------------------------------------------------------

        gbc.gridx = 0;
        gbc.gridy = 4;
        gbc.weightx = 0.0;
        // The last row takes all spare height. With NORTHWEST and no fill, the button keeps its
        // natural size and the panels stay packed at the top.
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        add(m_xmlStreamData, gbc);

        /*
         *  Insure we get called when fields change
         */
        m_serverURLData.addKeyListener( this );
        m_EnableSetup.addActionListener( this );
        m_xmlStreamData.addActionListener(this);

    } //layoutControls
    // ------------------------------------------------------------


    /**
     * Called after the panel has been intantiated. It is time to get data for the controls.
     */
    public void readData()
    {
        /*
         *  Read the provider config file's attributes into the panel controls
         */
		 if(null != m_provData)
			{
			 // Only the labels depend on m_provData being present. The XML read below runs either
			 // way.
			 m_providerAppTypeField.setText( m_provData.getType() );
		     m_providerClassField.setText( m_provData.getCode() );
		     m_providerAliasField.setText( m_provData.getTypeId() );
			}
        // This rebuilds m_xmlDoc and rebinds every node field, replacing the control values with
        // those stored in the provider XML.
        readXMLAttributes();

    } // readData


    /**
     * Read the agent address and remote setup settings from the provider's XML.
     */
    public void readXMLAttributes()
    {
        XmlTagSpecifier rootSpec;
        Vector tagPath = new Vector();

        // Each call starts a fresh document, so node handles from an earlier call belong to a
        // discarded document until they are looked up again below.
        m_xmlDoc = new NdsXmlDocument();
        m_xmlDoc.loadXmlFromString(m_provData != null ? m_provData.getXML() : "");

        /*
         *  We may or may not have parsed any xml.  Look for the proper nodes, and
         *  if they don't exist then create them.  Once done, we'll have a handle
         *  to the Provider's config file node.
         */

        tagPath.addElement( new XmlTagSpecifier("Novell") );
        tagPath.addElement( new XmlTagSpecifier("WebAccess") );
        tagPath.addElement( new XmlTagSpecifier("Provider") );
        rootSpec = m_xmlDoc.findSpecifier(null, tagPath);

        // Empty or unparsable XML, or XML without this path, gets a skeleton of
        // <Novell><WebAccess><Provider/></WebAccess></Novell>.
        if (rootSpec == null) {

            /*
             *  Create empty xml nodes as a starting point.
             */

           DocumentImpl doc = new DocumentImpl();
           Element novellNode = new ElementImpl(doc, "Novell");
           doc.appendChild(novellNode);
           Element webAccessNode = new ElementImpl(doc, "WebAccess");
           novellNode.appendChild(webAccessNode);
           Element providerNode = new ElementImpl(doc, "Provider");
           webAccessNode.appendChild(providerNode);

           m_xmlDoc.setDocument(doc);
           // The search is repeated so that rootSpec refers to the new document.
           rootSpec = m_xmlDoc.findSpecifier(null, tagPath);
           if (rootSpec == null)
            return;
        }

        // Update our copy of the provider config file "Provider" node.
        m_parentNode = rootSpec.getNode();
        // Without a Provider node, the node fields keep whatever they held before and the controls
        // are left untouched.
        if (m_parentNode == null)
            return;


        // Get the server Url from the attributes child
        if ((m_nodeServerURL = getAttributeNode("Agent.address")) != null)
        {
            String url = new String(m_nodeServerURL.getNodeValue());
            m_serverURLData.setText(url);
        }


        // Get the remote setup flag from the attributes child
        if ((m_nodeSetupEnabled = getAttributeNode("Agent.Remote.Setup.enable")) != null)
        {
            // Boolean(String) yields true only for "true" in any case. An empty or other value
            // unchecks the box.
            Boolean enabled = new Boolean(m_nodeSetupEnabled.getNodeValue());
            m_EnableSetup.setSelected(enabled.booleanValue());
        }
    }

    /**
     * Returns the "value" attribute node of <Attribute name="attributeName" value="..."/> under
     * the Provider node. If no such node is found, one is created.
     */
    public Node getAttributeNode(String attributeName)
    {
        XmlTagSpecifier attrSpec;
        Node attributeNode = null;
        Vector tagPath = new Vector();

        tagPath.addElement( new XmlTagSpecifier("Provider") );
        // This matches Attribute elements whose name attribute equals attributeName.
        attrSpec = new XmlTagSpecifier( "Attribute", "name", attributeName);
        tagPath.addElement( attrSpec );
        // The path is matched starting at m_parentNode, so readXMLAttributes must have set it
        // first.
        attrSpec = m_xmlDoc.findSpecifier(m_parentNode, tagPath);
            if (attrSpec == null)
                attributeNode = addAttributeNode(attributeName);
            else
            {
                //Found the correct template attribute node
                attributeNode = attrSpec.getNode().getAttributes().getNamedItem("value");
                // An Attribute element that has no value attribute is handled like a missing one:
                // a new element is appended.
                if (attributeNode == null)
                    attributeNode = addAttributeNode(attributeName);
            }

        return attributeNode;
    }

    /**
     * Appends <Attribute name="attributeName" value=""/> to the Provider node. This needs both
     * m_xmlDoc and m_parentNode to be set.
     */
    public Node addAttributeNode(String attributeName)
    {
        Node attributeNode = null;
        ElementImpl newChild = new ElementImpl(m_xmlDoc.getDocument(), "Attribute");
        if (newChild != null)
        {
            // Need to add child attribute
           newChild.setAttribute("name", attributeName);
           newChild.setAttribute("value", "");
           m_parentNode.appendChild(newChild);
           // The attribute node is returned, not the element, so callers write the value straight
           // into the document.
           attributeNode = newChild.getAttributes().getNamedItem("value");
        }
        return attributeNode;
    }


    /**
     * Saves the panel's data into the provider's XML.
     * <br><br>
     *
     * @return Always true
     */
    public boolean saveData()
    {
        /*
         *  Save the panel control's data into the provider Config file attributes
         */
        saveXMLAttributes();
        return true;

    } // saveData


    /**
     * Update the XML attributes node with the panel's new data
     */
    public void saveXMLAttributes()
    {
        // The node fields are only bound by readXMLAttributes. If the page is saved before any
        // read, that read happens here.
        if (m_nodeServerURL == null)
            readXMLAttributes();

        // Save the agent url
        String url = new String( m_serverURLData.getText() );
        if( null != url )
        {
            m_nodeServerURL.setNodeValue( url );
        }

        Boolean enabled = new Boolean(m_EnableSetup.isSelected());
        // Stored as "true" or "false", which the read path's Boolean parsing reads back unchanged.
        m_nodeSetupEnabled.setNodeValue(enabled.toString());

        // Need to tag the provider data object as dirty
		if( null != m_provData )
			m_provData.setXML(m_xmlDoc.getXmlString());
    }



    /**
     * Handle action events for the XML editor button and the setup checkbox.
     * A call to the property book's setModified method in the action event
     * handler ensures that the ConsoleOne "Apply" button will be enabled.
     *
     */
    public void actionPerformed(ActionEvent e)
    {
        // Only the editor button opens the editor. The checkbox falls through and just marks the
        // page modified.
        if (e.getSource() == m_xmlStreamData) {
           NdsXmlIOStrategy ioStrategy = new NdsXmlIOStrategy( m_nsObj, "ndaXMLStream");
           // The property book's component must be a JDialog, or this cast throws.
           XmlEditor editor = new XmlEditor((JDialog) m_thePropBook.getComponent(), ioStrategy);
           editor.setVisible( true );
           // The object is read again so that m_provData takes the XML as it stands after the
           // editor. readXMLAttributes then overwrites the URL field and checkbox with those
           // values, discarding any unsaved edits on this page.
           ndaWebAccessApplication app = new ndaWebAccessApplication();
           app.load( m_nsObj );
           String xmlString = app.getXML();
           m_provData.setXML(xmlString);
           readXMLAttributes();

        }

        /*
         *  Turn on the "Apply" button.  Even though we don't use the "Apply"
         *  button, the call to "modified" also enables the OK button.  What sucks
         *  is since the "Apply" button is always available, you may get user
         *  confusion especially since  there may be at least two buttons doing
         *  the same thing.
         */
        m_thePropBook.setModified( true, m_ourSnapin );

    } // actionPerformed


    /**
     * Handle key events for the server URL field.
     */
    public void keyTyped( KeyEvent e )
    {
        /*
         * Nope.  Not interested.
         */
    } // keyTyped


    /**
     * Handle key events for the server URL field.  A call to
     * the property book's setModified method in this
     * method ensures that the ConsoleOne "Apply" button will be enabled.
     */
    public void keyPressed( KeyEvent e )
    {
        /*
         *  Turn on the "Apply" button.  Even though we don't use the "Apply"
         *  button, the call to "modified" also enables the OK button.  What sucks
         *  is since the "Apply" button is always available, you may get user
         *  confusion especially since  there may be at least two buttons doing
         *  the same thing.
         */
        m_thePropBook.setModified( true, m_ourSnapin );

    } // keyPressed


    /**
     * Handle key events for the server URL field.
     */
    public void keyReleased( KeyEvent e )
    {
        /*
         * Nope.  Not interested.
         */
    } // keyReleased

    /**
     * Determine if the information in the page requires admininstrator rights to
     * modify.  If not set to read only.
     */
    protected void checkRights()
    {
    }

    /**
      * Return the attribute names handled by the page
     */
    public String[] getHandledAttributeNames()
    {
        // Null: this page declares no attribute names.
        String names[] = null;
        return names;
    }

    // --------------------------------------------------



} //PanelMonitorProviderBase
