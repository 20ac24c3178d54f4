/*
 * Presents a property page of checkboxes, two extension-list text fields and a size box that
 * mirror named Attribute elements under Novell/WebAccess/Application in the application's XML.
 * readData parses that XML into an NdsXmlDocument, caches each attribute's value node, sets the
 * widgets from it, and only then registers listeners so that later user edits mark the page
 * modified. saveData writes widget state back into the cached nodes and serialises the document
 * into m_appData. updateConfigFileData copies the cached node values into a ConfigFile under
 * User.Access and Document.View keys. The XML editor button reloads the application's XML from the
 * directory object and re-reads everything.
 */
package com.novell.webaccess.snapins.servlets;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.widgets.IncrementBox;
import com.novell.gw.admin.xml.NdsXmlIOStrategy;
import com.novell.gw.admin.xml.XmlEditor;
import com.novell.utility.localization.Loc;
import com.novell.webaccess.snapins.common.ConfigFile;
import com.novell.webaccess.snapins.common.ConfigUpdater;
import com.novell.webaccess.snapins.common.NdsXmlDocument;
import com.novell.webaccess.snapins.common.XmlTagSpecifier;
import com.novell.webaccess.snapins.common.ndaWebAccessApplication;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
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
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import org.apache.xerces.dom.DocumentImpl;
import org.apache.xerces.dom.ElementImpl;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Acts as its own listener for the editor button, the checkboxes, the text fields and the size
 * box, and as the ConfigUpdater that pushes stored values into a config file.
 */
public class PanelWebAccessServletBase extends ServletAdminPage
implements ActionListener, KeyListener, ItemListener, PropertyChangeListener,ConfigUpdater
{
	//////////////////////////////////////////////////////////////////////
	// Local data
	////////////////////////////////////////////////////////////////////////
	// Data elements in UI
	private JCheckBox m_userAccessMail;
	private JCheckBox m_userAccessCalendar;
	private JCheckBox m_userAccessSecurity;
	private JCheckBox m_userAccessDocument;
	private JCheckBox m_userAccessSpeller;
	private JCheckBox m_userAccessLDAP;
	private JCheckBox m_userAccessView;
    private JCheckBox m_userAccessViewNative;
	private JCheckBox m_userAccessHTMLDoc;
    private JCheckBox m_userAccessHTMLDocNative;
	/**
	 * Comma-separated extension lists; both use PlainDocumentExt, so typed input is limited to
	 * letters, digits and commas.
	 */
	private JTextField m_tfViewNativeInclude, m_tfViewExclude;
	private JLabel m_labelViewNativeInclude, m_labelViewExclude, m_labelDocumentViewSize;
	private JButton m_xmlData = null;
	// Set while stored extension lists are loaded into the text fields, so they are shown as stored.
	private boolean m_bLoadingText = false;
    /**
     * Shown in thousands of bytes: readXMLAttributes divides the stored byte count by 1000, and
     * saveXMLAttributes multiplies it back.
     */
    private IncrementBox m_incDocumentViewSize =
        new IncrementBox(0, Integer.MAX_VALUE, 0);
	
	// Data model for UI vars
	//
	protected NdsXmlDocument m_xmlDoc = null;
	/**
	 * The Application element; addAttributeNode appends new Attribute elements to it.
	 */
	protected Node m_parentNode = null;
	/**
	 * Each of these holds the value attribute node of one named Attribute element, so setNodeValue
	 * edits the DOM in place; all are null until the first read.
	 */
	protected Node m_nodeAllowMail = null;
	protected Node m_nodeAllowCalendar = null;
	protected Node m_nodeAllowDocument = null;
	protected Node m_nodeAllowSecurity = null;
	protected Node m_nodeAllowSpeller = null;
	protected Node m_nodeAllowLDAP = null;
    protected Node m_nodeAllowView = null;
    protected Node m_nodeAllowViewNative = null;
    protected Node m_nodeAllowHTMLDoc = null;
    protected Node m_nodeAllowHTMLDocNative = null;
    protected Node m_nodeViewNativeInclude = null;
    protected Node m_nodeViewExclude = null;
    protected Node m_nodeDocumentViewSize = null;
    
	// End of data model
	
	////////////////////////////////////////////////////////////////////////
	/**
	 * Constructor, create UI controls and set up default layout
	 */
	public PanelWebAccessServletBase(InitSnapinInfo initInfo, AdminPageSnapin theSnapin,
									 NSObject theObject)
	{
		
		super(initInfo, theSnapin, theObject);
		
		// Create UI container and set up all Cone features
		//
		m_userAccessMail =  NConeFactory.novellJCheckBox(new JCheckBox(),
														 Loc.removeHotChar(ResourceServlets.get("UserAccessMail")),
														 "");
		m_userAccessCalendar =  NConeFactory.novellJCheckBox(new JCheckBox(),
															 Loc.removeHotChar(ResourceServlets.get("UserAccessCalendar")),
															 "");
		m_userAccessSecurity =  NConeFactory.novellJCheckBox(new JCheckBox(),
															 Loc.removeHotChar(ResourceServlets.get("UserAccessSecurity")),
															 "");
		m_userAccessDocument =  NConeFactory.novellJCheckBox(new JCheckBox(),
															 Loc.removeHotChar(ResourceServlets.get("UserAccessDocument")),
															 "");
		m_userAccessSpeller =  NConeFactory.novellJCheckBox(new JCheckBox(),
															Loc.removeHotChar(ResourceServlets.get("UserAccessSpeller")),
															"This is a checkbox");
		m_userAccessLDAP =  NConeFactory.novellJCheckBox(new JCheckBox(),
														 Loc.removeHotChar(ResourceServlets.get("UserAccessLDAP")),
														 "This is a checkbox");
		m_userAccessView =  NConeFactory.novellJCheckBox(new JCheckBox(),
														 Loc.removeHotChar(ResourceServlets.get("UserAccessView")),
														 "This is a checkbox");
		m_userAccessHTMLDoc =  NConeFactory.novellJCheckBox(new JCheckBox(),
														 Loc.removeHotChar(ResourceServlets.get("UserAccessHTMLDoc")),
														 "This is a checkbox");
		m_userAccessViewNative =  NConeFactory.novellJCheckBox(new JCheckBox(),
														 Loc.removeHotChar(ResourceServlets.get("UserAccessHTMLDoc")),
														 "This is a checkbox");
		m_userAccessHTMLDocNative =  NConeFactory.novellJCheckBox(new JCheckBox(),
														 Loc.removeHotChar(ResourceServlets.get("UserAccessHTMLDoc")),
														 "This is a checkbox");
		// Each field gets its own PlainDocumentExt, whose filter reads this page's m_bLoadingText
		// flag.
		m_tfViewNativeInclude =
			NConeFactory.novellJTextField(new JTextField(new PlainDocumentExt(), "", 25),
										  "",
										  "This is a text field");
		
		m_tfViewExclude =
			NConeFactory.novellJTextField(new JTextField(new PlainDocumentExt(), "", 25),
										  "",
										  "This is a text field");
		m_labelViewNativeInclude = NConeFactory.novellJLabel(
			new JLabel(ResourceServlets.get("UserAccessOpenIncludeExtensions")),
			"", "This is a label");
		m_labelViewExclude =
			NConeFactory.novellJLabel(new JLabel(ResourceServlets.get("UserAccessViewExcludeExtensions")),
									  "", "This is a label");
		// Equal preferred, minimum and maximum sizes keep the box at 100 by 25 pixels whatever
		// room the grid offers.
		m_incDocumentViewSize.setPreferredSize( new Dimension( 100, 25 ) );
		m_incDocumentViewSize.setMaximumSize( new Dimension( 100, 25 ) );
		m_incDocumentViewSize.setMinimumSize( new Dimension( 100, 25 ) );
	    m_incDocumentViewSize.setHorizontalAlignment( SwingConstants.RIGHT );

		m_xmlData = NConeFactory.novellJButton(new JButton(ResourceServlets.get("LaunchEditor")),
				Loc.removeHotChar(ResourceServlets.get("LaunchEditor")),
				"This is a Button");
		
		// Default layout until layoutControls is called
		//
		setLayout(new BorderLayout());
		
	} // End of constructor
	
	
	/**
     * Layout controls on this UI
	 */
	public void layoutControls()
	{
		// Row counter inside the scroll panel; a label and its field share a row, so the index
		// advances only on the second of the pair.
		int nCurrentRow = 0;
		JPanel pnlScrollPane = new JPanel(new GridBagLayout());
		JLabel labelViewNote = NConeFactory.novellJLabel(
                new JLabel(ResourceServlets.get("UserAccessViewNote")),
                "", "This is a label");
		JLabel labelViewNote2 = NConeFactory.novellJLabel(
                new JLabel(ResourceServlets.get("UserAccessViewNote2")),
                "", "This is a label");
		// Both notes use italic in the font of the first note label.
		Font f = labelViewNote.getFont();
		labelViewNote.setFont(new Font(f.getFontName(), Font.ITALIC, f.getSize()));
		labelViewNote2.setFont(new Font(f.getFontName(), Font.ITALIC, f.getSize()));
		m_labelDocumentViewSize = NConeFactory.novellJLabel(
				new JLabel(ResourceServlets.get("DocumentViewSize")),
				"", "This is a label");
		
		// Initialize layout manager
		//
		GridBagConstraints gbc = new GridBagConstraints();
		// GridBagLayout copies the constraints at each add, so one gbc is reused and every add
		// must set all of its fields through setGBC.
		gbc.insets = new Insets(2,2,2,2);
        // Replaces the constructor's BorderLayout; the page itself holds only the scroll pane and
        // the editor button.
        setLayout(new GridBagLayout());
		
		// userAccessSpeller
		setGBC(gbc, 1, nCurrentRow++, 2, 1, GridBagConstraints.NONE, 0.0, 0.0, GridBagConstraints.NORTHWEST);
		pnlScrollPane.add(m_userAccessSpeller, gbc);
		Loc.setText(m_userAccessSpeller, ResourceServlets.get("UserAccessSpeller"));
		
		setGBC(gbc, 1, nCurrentRow++, 2, 1, GridBagConstraints.NONE, 0.0, 0.0, GridBagConstraints.NORTHWEST);
		pnlScrollPane.add(m_userAccessLDAP, gbc);
		Loc.setText(m_userAccessLDAP, ResourceServlets.get("UserAccessLDAP"));
		
		setGBC(gbc, 1, nCurrentRow++, 2, 1, GridBagConstraints.NONE, 0.0, 0.0, GridBagConstraints.NORTHWEST);
		pnlScrollPane.add(m_userAccessSecurity, gbc);
		Loc.setText(m_userAccessSecurity, ResourceServlets.get("UserAccessSecurity"));
		
		setGBC(gbc, 1, nCurrentRow++, 2, 1, GridBagConstraints.NONE, 0.0, 0.0, GridBagConstraints.NORTHWEST);
		pnlScrollPane.add(m_userAccessDocument, gbc);
		Loc.setText(m_userAccessDocument, ResourceServlets.get("UserAccessDocument"));

        setGBC(gbc, 1, nCurrentRow++, 2, 1, GridBagConstraints.NONE, 0.0, 0.0, GridBagConstraints.NORTHWEST);
        pnlScrollPane.add(m_userAccessViewNative, gbc);
        Loc.setText(m_userAccessViewNative, ResourceServlets.get("UserAccessOpen"));

        setGBC(gbc, 1, nCurrentRow++, 2, 1, GridBagConstraints.NONE, 0.0, 0.0, GridBagConstraints.NORTHWEST);
        pnlScrollPane.add(m_userAccessHTMLDocNative, gbc);
        Loc.setText(m_userAccessHTMLDocNative, ResourceServlets.get("UserAccessOpenHTMLDoc"));

        // Indents the label that depends on the two native-open checkboxes; it is reset to 2 right
        // after, so the field and later rows are not indented.
        gbc.insets.left = 20;
		// Fill 0 equals GridBagConstraints.NONE; the 0.3 and 0.7 weights split extra width about
		// three to seven between label and field.
		setGBC(gbc, 1, nCurrentRow, 1, 1, 0, 0.3, 0.0,
               GridBagConstraints.NORTHWEST);
		pnlScrollPane.add(m_labelViewNativeInclude, gbc);
		gbc.insets.left = 2;
        setGBC(gbc, 2, nCurrentRow++, 1, 1, GridBagConstraints.HORIZONTAL, 0.7, 0.0, GridBagConstraints.NORTHWEST);
		pnlScrollPane.add(m_tfViewNativeInclude, gbc);
		
		// The note sits in column 2 on its own row, directly below the field.
		setGBC(gbc, 2, nCurrentRow++, 1, 1, GridBagConstraints.HORIZONTAL, 0.7, 0.0,
               GridBagConstraints.NORTHWEST);
		pnlScrollPane.add(labelViewNote, gbc);
		
		setGBC(gbc, 1, nCurrentRow++, 2, 1, GridBagConstraints.NONE, 0.0, 0.0,
               GridBagConstraints.NORTHWEST);
		pnlScrollPane.add(m_userAccessView, gbc);
		Loc.setText(m_userAccessView, ResourceServlets.get("UserAccessView"));

		setGBC(gbc, 1, nCurrentRow++, 2, 1, GridBagConstraints.NONE, 0.0, 0.0,
               GridBagConstraints.NORTHWEST);
		pnlScrollPane.add(m_userAccessHTMLDoc, gbc);
		Loc.setText(m_userAccessHTMLDoc, ResourceServlets.get("UserAccessHTMLDoc"));

		// Same indent pattern for the exclude list, which belongs with the View and HTMLDoc
		// checkboxes that initViewUI handles together.
		gbc.insets.left = 20;
        setGBC(gbc, 1, nCurrentRow, 1, 1, 0, 0.3, 0.0,
               GridBagConstraints.NORTHWEST);
		pnlScrollPane.add(m_labelViewExclude, gbc);
		gbc.insets.left = 2;
        setGBC(gbc, 2, nCurrentRow++, 2, 1, GridBagConstraints.HORIZONTAL, 0.7, 0.0,
               GridBagConstraints.NORTHWEST);
		pnlScrollPane.add(m_tfViewExclude, gbc);
		
        setGBC(gbc, 2, nCurrentRow++, 2, 1, GridBagConstraints.HORIZONTAL, 0.7, 0.0,
               GridBagConstraints.NORTHWEST);
		pnlScrollPane.add(labelViewNote2, gbc);
		
		gbc.insets.left = 20;
        setGBC(gbc, 1, nCurrentRow, 2, 1, GridBagConstraints.NONE, 0.0, 0.0,
               GridBagConstraints.NORTHWEST);
		pnlScrollPane.add(m_labelDocumentViewSize, gbc);

		gbc.insets.left = 2;
		setGBC(gbc, 2, nCurrentRow++, 2, 1, GridBagConstraints.NONE, 0.0, 0.0,
			   GridBagConstraints.NORTHWEST);
	    pnlScrollPane.add(m_incDocumentViewSize, gbc);
	    Loc.setText(m_labelDocumentViewSize, m_incDocumentViewSize, ResourceServlets.get("DocumentViewSize"));

        // Rows 1 and 2 of the page itself, separate from nCurrentRow; BOTH with full weights lets
        // the scroll pane take all spare space, leaving the button at its natural size below it.
        setGBC(gbc, 1, 1, 1, 1, GridBagConstraints.BOTH, 1.0, 1.0,
               GridBagConstraints.NORTHWEST);
		add(new JScrollPane(pnlScrollPane), gbc);
		
        setGBC(gbc, 1, 2, 1, 1, GridBagConstraints.NONE, 0.0, 0.0,
               GridBagConstraints.NORTHWEST);
		add(m_xmlData, gbc);
	} // End of layoutControls
	
	////////////////////////////////////////////////////////////////////////
	private void setGBC(GridBagConstraints gbc, int gridx, int gridy, int gridwidth,
                        int gridheight, int fill, double weightx, double weighty, int anchor)
	{
		// Insets are not set here, so an inset change made by the caller stays in effect until the
		// caller resets it.
		gbc.gridx = gridx;
		gbc.gridy = gridy;
		gbc.gridwidth = gridwidth;
		gbc.gridheight = gridheight;
		gbc.fill = fill;
		gbc.weightx = weightx;
		gbc.weighty = weighty;
		gbc.anchor = anchor;
	}
	
	// Specific method to read the individual values from the input page.
    public void readData()
	{
		// Reads first and registers listeners last, so the setSelected calls made while loading do
		// not reach itemStateChanged and do not mark the page modified.
		readXMLAttributes();
        // Enable states are set from the loaded checkbox values here, since no listener is
        // attached yet to do it.
        initViewUI();
        initViewNativeUI();
		m_xmlData.addActionListener( this );
		m_userAccessMail.addItemListener( this );
		m_userAccessCalendar.addItemListener( this );
		m_userAccessSecurity.addItemListener( this );
		m_userAccessSpeller.addItemListener( this );
		m_userAccessDocument.addItemListener( this );
		m_userAccessLDAP.addItemListener( this );
		m_userAccessView.addItemListener( this );
        m_userAccessViewNative.addItemListener( this );
		m_userAccessHTMLDoc.addItemListener( this );
        m_userAccessHTMLDocNative.addItemListener( this );
        m_incDocumentViewSize.addPropertyChangeListener( this );
		m_tfViewNativeInclude.addKeyListener( this );
		m_tfViewExclude.addKeyListener( this );
	} // End of readData
	
	
	// Specific method to read the individual values from the input page.
	public void readXMLAttributes() {
		Vector nodeSpecs = new Vector();
		XmlTagSpecifier theSpec = null;
		
		// Populate persisted settings into UI
		m_xmlDoc = new NdsXmlDocument();
		// Reparses from m_appData on each call, so anything written to the old DOM but not yet
		// saved through setXML is dropped.
		m_xmlDoc.loadXmlFromString(m_appData.getXML());
		
		// Check for existence of the configuration XML tree
		nodeSpecs.addElement( new XmlTagSpecifier( "Novell" ));
		nodeSpecs.addElement( new XmlTagSpecifier( "WebAccess" ));
		nodeSpecs.addElement( new XmlTagSpecifier( "Application" ));
		theSpec = m_xmlDoc.findSpecifier( null, nodeSpecs );
		
		// If the XML tree does NOT exist then simply build the tree with just the
		// top elements and leave the attributes
		//
		if (theSpec == null) {
			
			// The path is absent, so the loaded document is replaced by a bare
			// Novell/WebAccess/Application skeleton; getAttributeNode then creates every attribute
			// with its default value.
			DocumentImpl newDoc = new DocumentImpl();
			Element   e0 = new ElementImpl( newDoc, "Novell" );
			newDoc.appendChild(e0);
			Element   e1 = new ElementImpl( newDoc, "WebAccess" );
			e0.appendChild(e1);
			Element   e2 = new ElementImpl( newDoc, "Application" );
			e1.appendChild(e2);
			m_xmlDoc.setDocument(newDoc);
			
			theSpec = m_xmlDoc.findSpecifier( null, nodeSpecs );
			// If even the new skeleton is not found, returns with m_parentNode and the node fields
			// unchanged.
			if (theSpec == null)
				return;
		}
		
		m_parentNode = theSpec.getNode();
		if (m_parentNode == null)
			return;
		
		// populate the internal nodes and UI values
		//
		if ((m_nodeAllowMail = getAttributeNode("allowMail")) != null) {
			// new Boolean(String) is true only for "true", ignoring case, so the default "false",
			// an empty value or any other text leaves the box unchecked.
			Boolean b = new Boolean( m_nodeAllowMail.getNodeValue() );
			m_userAccessMail.setSelected( b.booleanValue() );
		}
		
		if ((m_nodeAllowCalendar = getAttributeNode("allowCalendar")) != null) {
			Boolean b = new Boolean( m_nodeAllowCalendar.getNodeValue() );
			m_userAccessCalendar.setSelected( b.booleanValue() );
		}
		
		if ((m_nodeAllowSecurity = getAttributeNode("allowSecurity")) != null) {
			Boolean b = new Boolean( m_nodeAllowSecurity.getNodeValue() );
			m_userAccessSecurity.setSelected( b.booleanValue() );
		}
		
		if ((m_nodeAllowDocument = getAttributeNode("allowDocument")) != null) {
			Boolean b = new Boolean( m_nodeAllowDocument.getNodeValue() );
			m_userAccessDocument.setSelected( b.booleanValue() );
		}
		
		if ((m_nodeAllowSpeller = getAttributeNode("allowSpeller")) != null) {
			Boolean b = new Boolean( m_nodeAllowSpeller.getNodeValue() );
			m_userAccessSpeller.setSelected( b.booleanValue() );
		}
		
		if ((m_nodeAllowLDAP = getAttributeNode("allowLDAP")) != null) {
			Boolean b = new Boolean( m_nodeAllowLDAP.getNodeValue() );
			m_userAccessLDAP.setSelected( b.booleanValue() );
		}
		
		if ((m_nodeAllowView = getAttributeNode("allowView")) != null) {
			Boolean b = new Boolean( m_nodeAllowView.getNodeValue() );
			m_userAccessView.setSelected( b.booleanValue() );
		}
		
        if ((m_nodeAllowViewNative = getAttributeNode("allowViewNative")) != null) {
            Boolean b = new Boolean( m_nodeAllowViewNative.getNodeValue() );
            m_userAccessViewNative.setSelected( b.booleanValue() );
        }
        
		if ((m_nodeAllowHTMLDoc = getAttributeNode("allowHTMLDoc")) != null) {
			Boolean b = new Boolean( m_nodeAllowHTMLDoc.getNodeValue() );
			m_userAccessHTMLDoc.setSelected( b.booleanValue() );
		}
		
        if ((m_nodeAllowHTMLDocNative = getAttributeNode("allowHTMLDocNative")) != null) {
            Boolean b = new Boolean( m_nodeAllowHTMLDocNative.getNodeValue() );
            m_userAccessHTMLDocNative.setSelected( b.booleanValue() );
        }
        
		// Lets PlainDocumentExt accept stored text that its typing filter would reject; cleared
		// again right after both fields are filled.
		m_bLoadingText = true;
		if ((m_nodeViewNativeInclude = getAttributeNode("viewNativeIncludeExtensions")) != null) {
			m_tfViewNativeInclude.setText(m_nodeViewNativeInclude.getNodeValue());
		}
		
		if ((m_nodeViewExclude = getAttributeNode("viewExcludeExtensions")) != null) {
			m_tfViewExclude.setText(m_nodeViewExclude.getNodeValue());
		}
		m_bLoadingText = false;
		
		// The stored value is in bytes and is divided with truncation: "2048000" shows 2048, and
		// "1500" shows 1. A freshly created attribute holds "false", which fails to parse and
		// shows 1024.
		if (( m_nodeDocumentViewSize = getAttributeNode("Document.View.maxSize")) != null)
		{
		    try
		    {
			    int nInBytes = Integer.parseInt(m_nodeDocumentViewSize.getNodeValue());
			    m_incDocumentViewSize.setValue( nInBytes / 1000);
		    }
		    catch (NumberFormatException ex)
		    {
			    m_incDocumentViewSize.setValue( 1024 );
		    }
		}
	} // End of readXMLAttributes
	
	// Access the attribute, or create one by this name
	//
	public Node getAttributeNode(String name) {
		// Returns the value attribute node, not the element, of the Attribute whose name matches,
		// searching below m_parentNode. If nothing matches, or the match has no value attribute,
		// addAttributeNode appends a new element with a default value; in the second case the name
		// then appears on two elements.
		Node node = null;
		
		Vector nodeSpecs = new Vector();
		XmlTagSpecifier theSpec = null;
		
		nodeSpecs.addElement( new XmlTagSpecifier( "Application" ));
		nodeSpecs.addElement( new XmlTagSpecifier( "Attribute", "name", name ));
		
		theSpec = m_xmlDoc.findSpecifier( m_parentNode, nodeSpecs );
		if (theSpec == null) {
			node = addAttributeNode(name);
		} else {
			node = theSpec.getNode();
			node = node.getAttributes().getNamedItem("value");
			if (node == null) {
				node = addAttributeNode(name);
			}
		}
		
		return node;
	} // End of getAttributeNode
	
	// Create an attribute node and assign the name value
	//
	public Node addAttributeNode(String name) {
		String value;
		Node node = null;
		// Created in the current document so it can be appended under m_parentNode, which must
		// already be set.
		ElementImpl newElement = new ElementImpl( m_xmlDoc.getDocument(), "Attribute" );
		
		if (newElement != null) {
			
			// Set attribute node name
			newElement.setAttribute("name", name);
			
			// set default attribute value
			if (name.equalsIgnoreCase("viewNativeIncludeExtensions") || name.equalsIgnoreCase("viewExcludeExtensions")) {
				// Extension lists default to empty text; every other name defaults to "false",
				// Document.View.maxSize included.
				value = new String("");
			} else {
				value = new String("false");
			}
			newElement.setAttribute("value", value);
			
			m_parentNode.appendChild( newElement );
			// Hands back the value attribute, matching what getAttributeNode returns for an
			// existing element.
			node = newElement.getAttributes().getNamedItem("value");
			
			return node;
		}
		else {
			return null;
		}
	} // End of addAttributeNode
	
	// Method to save the individual values from the input page.
    public boolean saveData()
	{
		// Always reports success; saveXMLAttributes returns no failure result.
		saveXMLAttributes();
		return true;
	} // End of saveData
	
	
	// Specific method to save the individual values from the input page.
	public void saveXMLAttributes() {
		int docViewSize;
		
		// Only the mail node is checked because readXMLAttributes sets all node fields in one
		// pass. A save before any read loads them first, which also resets the widgets to the
		// stored values before they are written back.
		if (m_nodeAllowMail == null) {
			readXMLAttributes();
		}
		
		// Write out the value of the check box to the DOM
		Boolean b = new Boolean( m_userAccessMail.isSelected() );
		// setNodeValue on the value attribute node changes that attribute's text in m_xmlDoc
		// directly.
		m_nodeAllowMail.setNodeValue(b.toString());
		
		// Write out the value of the check box to the DOM
		b = new Boolean( m_userAccessCalendar.isSelected() );
		m_nodeAllowCalendar.setNodeValue(b.toString());
		
		// Write out the value of the check box to the DOM
		b = new Boolean( m_userAccessSecurity.isSelected() );
		m_nodeAllowSecurity.setNodeValue(b.toString());
		
		// Write out the value of the check box to the DOM
		b = new Boolean( m_userAccessDocument.isSelected() );
		m_nodeAllowDocument.setNodeValue(b.toString());
		
        // Write out the value of the check box to the DOM
        b = new Boolean( m_userAccessSpeller.isSelected() );
        m_nodeAllowSpeller.setNodeValue(b.toString());
        
        // Write out the value of the check box to the DOM
        b = new Boolean( m_userAccessLDAP.isSelected() );
        m_nodeAllowLDAP.setNodeValue(b.toString());
        
        // Write out the value of the check box to the DOM
        b = new Boolean( m_userAccessView.isSelected() );
        m_nodeAllowView.setNodeValue(b.toString());
        
        // Write out the value of the check box to the DOM
        b = new Boolean( m_userAccessViewNative.isSelected() );
        m_nodeAllowViewNative.setNodeValue(b.toString());
        
        // Write out the value of the check box to the DOM
        b = new Boolean( m_userAccessHTMLDoc.isSelected() );
        m_nodeAllowHTMLDoc.setNodeValue(b.toString());
        
        // Write out the value of the check box to the DOM
        b = new Boolean( m_userAccessHTMLDocNative.isSelected() );
        m_nodeAllowHTMLDocNative.setNodeValue(b.toString());
        
		// Text data
        m_nodeViewNativeInclude.setNodeValue(m_tfViewNativeInclude.getText());
        m_nodeViewExclude.setNodeValue(m_tfViewExclude.getText());

        try
        {
        	// Parses the box's text; text that does not parse falls back to 1024, which is saved
        	// as 1024000 bytes.
        	docViewSize = Integer.parseInt(m_incDocumentViewSize.getText());
        }
        catch (Exception ex)
        {
        	docViewSize = 1024;
        }
		
	    // Set document.View.maxSize in bytes
	    //
	    m_nodeDocumentViewSize.setNodeValue(String.valueOf( Math.min(docViewSize, Integer.MAX_VALUE / 1000) * 1000 ));
		
		// Reflect changes back to the original data instance
		m_appData.setXML(m_xmlDoc.getXmlString());
	} // End of saveXMLAttributes
	
	
	// Inspect UI data elements and update Admin config file's internal data table
    public void updateConfigFileData(ConfigFile cFile)
	{
		// Copies values from the cached DOM nodes, not the widgets, so edits reach the config file
		// only after saveXMLAttributes has written them. The two extension conditions below do
		// read the checkboxes directly.
		if (m_nodeAllowMail == null) {
			readXMLAttributes();
		}
		String s = null;
		// A null node value is sent as an empty string.
		s = m_nodeAllowMail.getNodeValue();
		if (s == null)
			s = new String("");
		cFile.update("User.Access.mail", s);
		
		s = m_nodeAllowCalendar.getNodeValue();
		if (s == null)
			s = new String("");
		cFile.update("User.Access.calendar", s);
		
		s = m_nodeAllowSecurity.getNodeValue();
		if (s == null)
			s = new String("");
		cFile.update("User.Access.security", s);
		
		s = m_nodeAllowDocument.getNodeValue();
		if (s == null)
			s = new String("");
		cFile.update("User.Access.document", s);
		
		s = m_nodeAllowSpeller.getNodeValue();
		if (s == null)
			s = new String("");
		cFile.update("User.Access.speller", s);
		
		s = m_nodeAllowLDAP.getNodeValue();
		if (s == null)
			s = new String("");
		cFile.update("User.Access.LDAP", s);
		
		s = m_nodeAllowView.getNodeValue();
		if (s == null)
			s = new String("");
		cFile.update("User.Access.View", s);
		
        s = m_nodeAllowViewNative.getNodeValue();
        if (s == null)
            s = new String("");
        cFile.update("User.Access.ViewNative", s);
        
		s = m_nodeAllowHTMLDoc.getNodeValue();
		if (s == null)
			s = new String("");
		cFile.update("User.Access.HTMLDoc", s);
		
        s = m_nodeAllowHTMLDocNative.getNodeValue();
        if (s == null)
            s = new String("");
        cFile.update("User.Access.HTMLDocNative", s);
        
		// The following config file options depend upon setting of the Open
		// or HTML Doc View options
		s = m_nodeViewNativeInclude.getNodeValue();
		// The key is removed unless the ViewNative or HTMLDocNative checkbox is checked and the
		// list is non-empty. For example, ViewNative unchecked, HTMLDocNative checked and
		// "doc,xls" updates the key with "doc,xls".
		if (((m_userAccessViewNative.isSelected() == false) && (m_userAccessHTMLDocNative.isSelected() == false)) || (s.length() <= 0)) {
			cFile.remove("Document.ViewNative.docExtensions");
		}
		else {
			cFile.update("Document.ViewNative.docExtensions", s);
		}
		
		s = m_nodeViewExclude.getNodeValue();
		// Same rule for the exclude list, driven by the View and HTMLDoc checkboxes.
		if (((m_userAccessView.isSelected() == false) && (m_userAccessHTMLDoc.isSelected() == false)) || (s.length() <= 0)) {
			cFile.remove("Document.View.excludeDocExtensions");
		}
		else {
			cFile.update("Document.View.excludeDocExtensions", s);
		}
		
		s = m_nodeDocumentViewSize.getNodeValue();
		if (s == null)
			s = new String("");
		// Written in bytes, as saveXMLAttributes stored it.
		cFile.update("Document.View.maxSize", s);
		
		return;
	} // End of updateConfigFileData
	
	
	// Handler for the XML editor button click event
	//
	public void actionPerformed(ActionEvent ae)
	{
		// Opens the XML editor on the object's ndaXMLStream, then reloads the application from
		// m_nsObj and re-reads it so the page shows what the editor stored. Listeners are attached
		// by this point, so checkbox changes during this re-read fire itemStateChanged.
		if( ae.getSource() == m_xmlData )
		{
			NdsXmlIOStrategy ioStrategy =
			new NdsXmlIOStrategy(m_nsObj,"ndaXMLStream");
			
			XmlEditor xmlEditor = new XmlEditor( (JDialog)m_thePropBook.getComponent(), ioStrategy );
			xmlEditor.setVisible(true);
			
			ndaWebAccessApplication webAccessApp =
			new ndaWebAccessApplication();
			webAccessApp.load( m_nsObj );
			
			String appXML = webAccessApp.getXML();
			m_appData.setXML( appXML );
			readXMLAttributes();
		}
		// Runs for any action event, whatever its source.
		setModified( true );
	}
	
    /************************************************
     * Maintains state of the view check boxes
     */
    protected void initViewUI()
    {
        // The exclude list and size box serve both View and HTMLDoc viewing, so they stay enabled
        // while either is checked; opacity follows, so disabled fields show the background.
        boolean b = (m_userAccessView.isSelected() || m_userAccessHTMLDoc.isSelected());
        m_labelViewExclude.setEnabled(b);
        m_tfViewExclude.setEnabled(b);
        m_tfViewExclude.setOpaque(b);
        m_labelDocumentViewSize.setEnabled(b);
        m_incDocumentViewSize.setEnabled(b);
        m_incDocumentViewSize.setOpaque(b);
    }
    
    protected void initViewNativeUI()
    {
        // The include list stays enabled while either the ViewNative or the HTMLDocNative checkbox
        // is checked.
        boolean b = (m_userAccessViewNative.isSelected() || m_userAccessHTMLDocNative.isSelected());
        m_labelViewNativeInclude.setEnabled(b);
        m_tfViewNativeInclude.setEnabled(b);
        m_tfViewNativeInclude.setOpaque(b);
    }


	// Handler for check box selections
	//
	public void itemStateChanged(ItemEvent ie)
	{
		// Refreshes only the group the source belongs to; every checkbox change still marks the
		// page modified.
		Object source = ie.getSource();
		if ((source == m_userAccessView)|| (source == m_userAccessHTMLDoc))
            initViewUI();
		else if ((source == m_userAccessViewNative) || (source == m_userAccessHTMLDocNative))
            initViewNativeUI();

		setModified(true);
	} // End of itemStateChanged
	
	
	// Handler for Key events
	//
	public void keyTyped(KeyEvent ke) {}
	public void keyPressed(KeyEvent ke) {}
	public void keyReleased(KeyEvent ke)
	{
		// Action keys such as arrows and function keys do not count as edits; any other release
		// marks the page modified, including one whose character the filter rejected.
		if( !ke.isActionKey() )
			setModified(true);
	} // End of keyReleased
	
	
	// Accepts only letters, digits and commas; beeps on anything else
	private class PlainDocumentExt extends PlainDocument
	{
		//--------------------------------------------------------------------
		public void insertString(int offset, String str,
								 AttributeSet a) throws BadLocationException
	    {
	        // Rejects the whole string if any character fails, so pasting "doc, xls" inserts
	        // nothing because of the space, while "doc,xls" goes in. The check is skipped while
	        // m_bLoadingText is set.
	        for (int i = 0; i < str.length(); i++)
	        {
	        	if (   !m_bLoadingText && !Character.isLetterOrDigit(str.charAt(i))
	        		&& str.charAt(i) != ',')
	        	{
		           	Toolkit.getDefaultToolkit().beep();
	        		return;
	        	}
	        }
            // Trims before inserting; this affects only loaded text, since the filter already
            // rejects whitespace when typing.
            super.insertString(offset,str.trim(),a);
	    }
	}

	
	/**
	 * Performs no checks.
	 */
	protected void checkRights()
	{
	}
	
	
	public String[] getHandledAttributeNames()
	{
		// Returns null instead of a list of names.
		return null;
	}
	
	
	// Handle property change events generated by any of the NovellJ... widgets on the page
	//
	public void propertyChange(PropertyChangeEvent theEvent)
	{
		// Mark the property sheet as having unsaved changes
		if( theEvent.getPropertyName().equals( "DIRTY" ) )
		{
			// Only the DIRTY property counts. readData registers this page for property changes
			// only on the size box, and this marks the property book modified for this snapin.
			m_thePropBook.setModified( true, m_ourSnapin );
		}
	}
} // End of PanelWebAccessServletBase class
