/*
 * Property page for a web access application's document-viewing settings: two permission
 * checkboxes, two extension lists and a maximum view size. These are held as Attribute elements
 * under Novell/WebAccess/Application in the application's XML. readData parses that XML, finds or
 * creates each attribute's value node, loads it into its widget, and only then attaches listeners.
 * saveXMLAttributes writes the widgets back into the same nodes and stores the serialized document
 * in the application data, and updateConfigFileData copies the node values into configuration
 * keys. layoutControls must run before readData, because the enabling step uses a label created
 * there.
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
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import org.apache.xerces.dom.DocumentImpl;
import org.apache.xerces.dom.ElementImpl;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class PanelWebPublisherServletBase extends ServletAdminPage
  implements ActionListener, 
  KeyListener, 
  ItemListener, 
  ConfigUpdater,
  PropertyChangeListener {
   
  private JCheckBox m_userAccessHTMLDoc;
  private JCheckBox m_userAccessHTMLDocNative;
  private JTextField m_tfViewNativeInclude;
  private JTextField m_tfViewExclude;
  private JLabel m_labelViewNativeInclude;
  private JLabel m_labelViewExclude;
  private JLabel m_labelDocumentViewSize;
  private JButton m_xmlData = null;
  // Set while stored extension lists are loaded into the text fields, so they are shown as stored.
  private boolean m_bLoadingText = false;
  private IncrementBox m_incDocumentViewSize = new IncrementBox( 0, Integer.MAX_VALUE, 0);

  /**
   * Parsed copy of the application XML; it is replaced on every readXMLAttributes call, and its
   * text is what saveXMLAttributes stores back.
   */
  protected NdsXmlDocument m_xmlDoc = null;
  /**
   * The Application element under which Attribute elements are searched for and appended.
   */
  protected Node m_parentNode = null;
  /**
   * Each of these node fields is the value attribute of one Attribute element inside m_xmlDoc, so
   * setting its value edits the document in place; they are left as they were if readXMLAttributes
   * returns early.
   */
  protected Node m_nodeAllowHTMLDoc = null;
  protected Node m_nodeAllowHTMLDocNative = null;
  protected Node m_nodeViewNativeInclude = null;
  protected Node m_nodeViewExclude = null;
  protected Node m_nodeDocumentViewSize = null;

  public PanelWebPublisherServletBase (InitSnapinInfo snapinInfo, 
    AdminPageSnapin ourSnapin, 
    NSObject nsObj) 
  {
    super(snapinInfo, ourSnapin, nsObj);

    m_userAccessHTMLDoc = NConeFactory.novellJCheckBox( new JCheckBox(), 
      Loc.removeHotChar (ResourceServlets.get( "UserAccessHTMLDoc" )),
      "This is a checkbox" );
    m_userAccessHTMLDocNative = NConeFactory.novellJCheckBox( new JCheckBox(), 
      Loc.removeHotChar (ResourceServlets.get( "UserAccessHTMLDoc" )),
      "This is a checkbox" );
    
    // Both extension fields use PlainDocumentExt, so typed or pasted text must consist only of
    // letters, digits and commas.
    m_tfViewNativeInclude = NConeFactory.novellJTextField( new JTextField(new PlainDocumentExt(), "", 25),
      "", "This is a text field" );
    m_tfViewExclude = NConeFactory.novellJTextField( new JTextField(new PlainDocumentExt(), "", 25),
      "", "This is a text field" );
    
    m_labelViewNativeInclude = NConeFactory.novellJLabel( new JLabel (ResourceServlets.get( "UserAccessOpenIncludeExtensions" )),
      "", "This is a label" );
    m_labelViewExclude = NConeFactory.novellJLabel( new JLabel (ResourceServlets.get( "UserAccessViewExcludeExtensions" )),
      "", "This is a label" );
    m_incDocumentViewSize.setPreferredSize( new Dimension( 100, 25 ) );
    m_incDocumentViewSize.setMaximumSize( new Dimension( 100, 25 ) );
    m_incDocumentViewSize.setMinimumSize( new Dimension( 100, 25 ) );
    m_incDocumentViewSize.setHorizontalAlignment(JTextField.RIGHT);
    m_xmlData = NConeFactory.novellJButton( new JButton(ResourceServlets.get("LaunchEditor")),
      Loc.removeHotChar(ResourceServlets.get("LaunchEditor")), 
      "This is a Button" );
    
    // layoutControls replaces this BorderLayout with a GridBagLayout.
    setLayout(new BorderLayout());
    
  }


  //**************************************************************************************
  // Base page specific method implementations.
  //**************************************************************************************

  //--------------------------------------------------------------------------------------
  public void layoutControls()
  {
    int row = 0;
    JPanel newPanel = null;
    
    newPanel = new JPanel ( new GridBagLayout() );
    newPanel.setBorder (new TitledBorder (ResourceServlets.get("WebAccessPanel")));

    // documents note labels
    JLabel viewNote = NConeFactory.novellJLabel( new JLabel (ResourceServlets.get( "UserAccessViewNote" )),
      "", "This is a label" );
    JLabel viewNote2 = NConeFactory.novellJLabel( new JLabel (ResourceServlets.get( "UserAccessViewNote2" )),
      "", "This is a label" );
    Font currentFont = viewNote.getFont();
    viewNote.setFont(new Font(currentFont.getFontName(),Font.ITALIC,currentFont.getSize()));
    viewNote2.setFont(new Font(currentFont.getFontName(),Font.ITALIC,currentFont.getSize()));


    m_labelDocumentViewSize = NConeFactory.novellJLabel( new JLabel (ResourceServlets.get( "DocumentViewSize" )),
      "", "This is a label" );

    // Labels below each checkbox are indented from it by a wider left inset.
    GridBagConstraints cnstrs = new GridBagConstraints();

    cnstrs.insets = new Insets ( 2, 2, 2, 2 );
    // Replaces the constructor's BorderLayout; the add calls below pass GridBagConstraints, which
    // only a GridBagLayout uses.
    this.setLayout(new GridBagLayout());

    // Rows run from 0 to 6: native checkbox, its label and field, its note, then the view
    // checkbox, its label and field, its note, then the size label and box. row++ is applied only
    // on the last cell of a row, so a label and its field share one y.
    setGBC ( cnstrs, 1, row++, 2, 1, GridBagConstraints.NONE, 0.0, 0.0, GridBagConstraints.NORTHWEST);
    newPanel.add(m_userAccessHTMLDocNative, cnstrs);
    Loc.setText(m_userAccessHTMLDocNative, ResourceServlets.get( "UserAccessOpenHTMLDoc" ));
    // The label sits 20 pixels in, under its checkbox. The inset is set back to 2 before the next
    // add, because setGBC leaves insets untouched and the wider inset would otherwise carry over.
    cnstrs.insets.left = 20;
    setGBC ( cnstrs, 1, row, 1, 1, GridBagConstraints.NONE, 0.3, 0.0, GridBagConstraints.NORTHWEST);
    newPanel.add (m_labelViewNativeInclude, cnstrs);
    cnstrs.insets.left = 2;
    setGBC ( cnstrs, 2, row++, 1, 1, GridBagConstraints.HORIZONTAL, 0.7, 0.0, GridBagConstraints.NORTHWEST);
    newPanel.add (m_tfViewNativeInclude, cnstrs);
    setGBC ( cnstrs, 2, row++, 1, 1, GridBagConstraints.HORIZONTAL, 0.7, 0.0, GridBagConstraints.NORTHWEST);
    newPanel.add (viewNote, cnstrs);
    
    setGBC ( cnstrs, 1, row++, 2, 1, GridBagConstraints.NONE, 0.0, 0.0, GridBagConstraints.NORTHWEST);
    newPanel.add(m_userAccessHTMLDoc, cnstrs);
    Loc.setText(m_userAccessHTMLDoc, ResourceServlets.get( "UserAccessHTMLDoc" ));
    cnstrs.insets.left = 20;
    setGBC ( cnstrs, 1, row, 1, 1, GridBagConstraints.NONE, 0.3, 0.0, GridBagConstraints.NORTHWEST);
    newPanel.add (m_labelViewExclude, cnstrs);
    cnstrs.insets.left = 2;
    setGBC ( cnstrs, 2, row++, 2, 1, GridBagConstraints.HORIZONTAL, 0.7, 0.0, GridBagConstraints.NORTHWEST);
    newPanel.add (m_tfViewExclude, cnstrs);
    setGBC ( cnstrs, 2, row++, 2, 1, GridBagConstraints.HORIZONTAL, 0.7, 0.0, GridBagConstraints.NORTHWEST);
    newPanel.add (viewNote2, cnstrs);

    cnstrs.insets.left = 20;
    setGBC ( cnstrs, 1, row, 2, 1, GridBagConstraints.NONE, 0.0, 0.0, GridBagConstraints.NORTHWEST);
    newPanel.add(m_labelDocumentViewSize, cnstrs);
    cnstrs.insets.left = 2;
    setGBC ( cnstrs, 2, row++, 2, 1, GridBagConstraints.NONE, 0.0, 0.0, GridBagConstraints.NORTHWEST);
    newPanel.add(m_incDocumentViewSize, cnstrs);
    Loc.setText(m_labelDocumentViewSize, m_incDocumentViewSize, ResourceServlets.get( "DocumentViewSize" ));


    // add components to main panel
    setGBC (cnstrs, 1, 1, 1, 1, GridBagConstraints.HORIZONTAL, 1.0, 0.0, GridBagConstraints.NORTHWEST);
    this.add(newPanel, cnstrs);
    // The titled panel takes all spare width, and the button below it takes all spare height
    // (weighty 1.0), anchored north-west, which keeps both at the top of the page.
    setGBC (cnstrs, 1, 2, 1, 1, GridBagConstraints.NONE, 0.0, 1.0, GridBagConstraints.NORTHWEST);
    this.add(m_xmlData, cnstrs);
  }

  //--------------------------------------------------------------------------------------
  private void setGBC (GridBagConstraints cnstrs,
                               int x, 
                               int y, 
                               int w, 
                               int h, 
                               int fillType,
                               double wx, 
                               double wy, 
                               int anchorType)
  {
    // Sets position, span, fill, weights and anchor only; whatever insets the caller last set stay
    // in effect.
    cnstrs.gridx = x;
    cnstrs.gridy = y;
    cnstrs.gridwidth = w;
    cnstrs.gridheight = h;
    cnstrs.fill = fillType;
    cnstrs.weightx = wx;
    cnstrs.weighty = wy;
    cnstrs.anchor = anchorType;
  }

  //--------------------------------------------------------------------------------------
  public void readData()
  {
    // Values are loaded into the widgets before any listener is attached, so the setSelected calls
    // in readXMLAttributes do not reach itemStateChanged and do not mark the page modified.
    readXMLAttributes();

    // Enables controls from the loaded checkbox states; initViewUI uses m_labelDocumentViewSize,
    // which exists only after layoutControls.
    initViewUI();
    initViewNativeUI();
    
    m_xmlData.addActionListener(this);
    
    m_userAccessHTMLDoc.addItemListener ( this );
    m_userAccessHTMLDocNative.addItemListener ( this );
    m_incDocumentViewSize.addPropertyChangeListener (this);
    m_tfViewNativeInclude.addKeyListener ( this );
    m_tfViewExclude.addKeyListener ( this );
  }

  //--------------------------------------------------------------------------------------
  public void readXMLAttributes()
  {
    Vector myquery = new Vector();
    XmlTagSpecifier mySpecifier = null;

    // Each call parses a fresh document from the current application data, so node references from
    // an earlier call no longer point into m_xmlDoc.
    m_xmlDoc = new NdsXmlDocument();
    m_xmlDoc.loadXmlFromString(m_appData.getXML());
    
    myquery.addElement(new XmlTagSpecifier("Novell"));
    myquery.addElement(new XmlTagSpecifier("WebAccess"));
    myquery.addElement(new XmlTagSpecifier("Application"));

    mySpecifier = m_xmlDoc.findSpecifier(null, myquery);
    if (mySpecifier == null)
    {
      // The xml document lacks the expected structure, so build a minimal
      // Novell/WebAccess/Application document to work with.
      
      DocumentImpl xmlDoc = new DocumentImpl();

      Element nodeNovell = new ElementImpl(xmlDoc, "Novell");
      xmlDoc.appendChild(nodeNovell);
      
      Element nodeWebAccess = new ElementImpl(xmlDoc, "WebAccess");
      nodeNovell.appendChild(nodeWebAccess);

      nodeWebAccess.appendChild(new ElementImpl(xmlDoc, "Application"));

      // The built skeleton replaces the parsed document, so a later save writes this skeleton plus
      // any attributes appended to it.
      m_xmlDoc.setDocument(xmlDoc);

      // try and find a specifier in the new document
      mySpecifier = m_xmlDoc.findSpecifier(null, myquery);
      if (mySpecifier == null)
      {
        // Nothing found
        return;
      }
    }

    m_parentNode = mySpecifier.getNode();
    if (m_parentNode == null)
    {
      return;
    }

    // Get all of the attribute trees
    m_nodeAllowHTMLDoc = getAttributeNode("allowHTMLDoc");
    // getAttributeNode creates a missing attribute with a default value, which is then loaded like
    // a stored one. Boolean(String) yields true only for "true" in any letter case, so "false",
    // "yes" or an empty value leave the box cleared.
    if (m_nodeAllowHTMLDoc != null)
    {
      Boolean boolValue = new Boolean(m_nodeAllowHTMLDoc.getNodeValue());
      m_userAccessHTMLDoc.setSelected(boolValue.booleanValue());
    }

    m_nodeAllowHTMLDocNative = getAttributeNode("allowHTMLDocNative");
    if (m_nodeAllowHTMLDocNative != null)
    {
      Boolean boolValue = new Boolean(m_nodeAllowHTMLDocNative.getNodeValue());
      m_userAccessHTMLDocNative.setSelected(boolValue.booleanValue());
    }

    // Set to true only around the two setText calls below; PlainDocumentExt checks it on every
    // insert.
    m_bLoadingText = true;
    m_nodeViewNativeInclude = getAttributeNode("viewNativeIncludeExtensions");
    if (m_nodeViewNativeInclude != null){
      m_tfViewNativeInclude.setText(m_nodeViewNativeInclude.getNodeValue());
    }

    m_nodeViewExclude = getAttributeNode("viewExcludeExtensions");
    if (m_nodeViewExclude != null){
      m_tfViewExclude.setText(m_nodeViewExclude.getNodeValue());
    }
    m_bLoadingText = false;

     m_nodeDocumentViewSize = getAttributeNode("Document.View.maxSize");
    if (m_nodeDocumentViewSize != null)
    {
      try
      {
        // The stored value is 1000 times the value shown to the user.
        int value = (Integer.parseInt(m_nodeDocumentViewSize.getNodeValue())/1000);
        // Integer division drops the remainder: a stored 2048000 shows as 2048, and so does
        // 2048500.
        m_incDocumentViewSize.setValue (value);
      }
      catch (NumberFormatException e)
      {
        // A non-numeric value lands here; a newly created maxSize attribute gets the default
        // "false" from addAttributeNode, so a page with no stored size shows 1024.
        m_incDocumentViewSize.setValue (1024);
      }
    }

  }

  //--------------------------------------------------------------------------------------
  public Node getAttributeNode(String attrName)
  {
    Node tmpNode;
    Node ndnTmpNode = null;
    Vector myquery = new Vector();
    XmlTagSpecifier mySpecifier = null;

    // The query names an Application element and then an Attribute whose name attribute equals
    // attrName, searched from m_parentNode, which must already be set.
    myquery.addElement(new XmlTagSpecifier("Application"));
    myquery.addElement(new XmlTagSpecifier("Attribute", "name", attrName));
    mySpecifier = m_xmlDoc.findSpecifier(m_parentNode, myquery);
    if (mySpecifier == null)
    {
      // Not found. Create one with a default value.
      ndnTmpNode = addAttributeNode(attrName);
    }
    else
    {
      tmpNode = mySpecifier.getNode();
      NamedNodeMap nnmAttribs = tmpNode.getAttributes();
      ndnTmpNode = nnmAttribs.getNamedItem("value");

      // If the element exists but has no value attribute, a new Attribute element with the same
      // name is appended and its value node is returned.
      if (ndnTmpNode == null)
      {
        ndnTmpNode = addAttributeNode(attrName);
      }
    }

    return ndnTmpNode;
  }

  //--------------------------------------------------------------------------------------
  public Node addAttributeNode(String attrName)
  {
    Node ndnTmpNode = null;
    ElementImpl ndnAttribute = new ElementImpl(m_xmlDoc.getDocument(), "Attribute");
    if (ndnAttribute != null)
    {
      ndnAttribute.setAttribute("name", attrName);
      // The two extension lists default to an empty string; every other name, numeric or not,
      // defaults to "false".
      if (attrName.equalsIgnoreCase("viewNativeIncludeExtensions") ||
          attrName.equalsIgnoreCase("viewExcludeExtensions"))
      {
        ndnAttribute.setAttribute("value", "");
      }
      else
      {
        ndnAttribute.setAttribute("value", "false");
      }

      // Appending needs m_parentNode to be set. The returned node is the new element's value
      // attribute, which the caller keeps and writes to later.
      m_parentNode.appendChild(ndnAttribute);
      NamedNodeMap nnmAttribs = ndnAttribute.getAttributes();
      ndnTmpNode = nnmAttribs.getNamedItem("value");
    }
    return ndnTmpNode;
  }

  //--------------------------------------------------------------------------------------
  public boolean saveData()
  {
    // Returns true whenever saveXMLAttributes completes; a size that fails to parse falls back to
    // 1024 inside it rather than failing the save.
    saveXMLAttributes();
    return true;
  }

  //--------------------------------------------------------------------------------------
  public void saveXMLAttributes()
  {
    int value;
    // Writes to the node fields without checking them, so readXMLAttributes must have reached and
    // set all five; each write changes m_xmlDoc in place.
    Boolean boolValue = new Boolean(m_userAccessHTMLDoc.isSelected());
    m_nodeAllowHTMLDoc.setNodeValue(boolValue.toString());

    boolValue = new Boolean(m_userAccessHTMLDocNative.isSelected());
    m_nodeAllowHTMLDocNative.setNodeValue(boolValue.toString());
    m_nodeViewNativeInclude.setNodeValue(m_tfViewNativeInclude.getText());
    m_nodeViewExclude.setNodeValue(m_tfViewExclude.getText());

    // The value shown to the user is stored multiplied by 1000.
    try
    {
      // Any parse failure, including empty text, stores the default 1024 as 1024000.
      value = Integer.parseInt(m_incDocumentViewSize.getText());
    }
    catch (Exception exc)
    {
      // Fall back to the default.
      value = 1024;
    }
    // Capping at Integer.MAX_VALUE / 1000 (2147483) keeps the product within int range: 2048
    // stores 2048000, while 5000000 stores 2147483000 instead of overflowing.
    m_nodeDocumentViewSize.setNodeValue(String.valueOf(Math.min(value, Integer.MAX_VALUE / 1000) * 1000));

    // Serializes the whole document into the application data; without this step the node edits
    // would stay only in m_xmlDoc.
    m_appData.setXML(m_xmlDoc.getXmlString());
  }

  //--------------------------------------------------------------------------------------
  public void updateConfigFileData(ConfigFile newData)
  {
    String attrValue = null;
    
    // Copies the node values as last read or saved, not the live widget text; a null value becomes
    // an empty string.
    if (m_nodeAllowHTMLDoc != null)
    {
      attrValue = m_nodeAllowHTMLDoc.getNodeValue();
      if (attrValue == null)
      {
        attrValue = new String("");
      }
      newData.update("User.Access.HTMLDoc", attrValue);
    }

    if (m_nodeAllowHTMLDocNative != null)
    {
      attrValue = m_nodeAllowHTMLDocNative.getNodeValue();
      if (attrValue == null)
      {
        attrValue = new String("");
      }
      newData.update("User.Access.HTMLDocNative", attrValue);
    }
    
    if (m_nodeViewNativeInclude != null)
    {
      attrValue = m_nodeViewNativeInclude.getNodeValue();
      // The checkbox is read live from the widget. The key is written only while that box is
      // selected and the stored list is non-empty, and is removed otherwise: clearing the box
      // drops Document.ViewNative.docExtensions even if the list holds doc,pdf.
      if (!m_userAccessHTMLDocNative.isSelected() || attrValue.length() <= 0)
      {
        newData.remove("Document.ViewNative.docExtensions");
      }
      else
      {
        newData.update("Document.ViewNative.docExtensions", attrValue);
      }
    }
    
    if (m_nodeViewExclude != null)
    {
      attrValue = m_nodeViewExclude.getNodeValue();
      // The same rule applies to the exclude list, tied to the view checkbox.
      if (!m_userAccessHTMLDoc.isSelected() || attrValue.length() <= 0)
      {
        newData.remove("Document.View.excludeDocExtensions");
      }
      else
      {
        newData.update("Document.View.excludeDocExtensions", attrValue);
      }
    }

    if (m_nodeDocumentViewSize != null)
    {
      attrValue = m_nodeDocumentViewSize.getNodeValue();
      if (attrValue == null)
      {
        attrValue = new String("");
      }
      // The size is passed on in its stored form, already multiplied by 1000.
      newData.update("Document.View.maxSize", attrValue);
    }
  }

  //--------------------------------------------------------------------------------------
  //
  //  ACTION LISTENER
  //
  //--------------------------------------------------------------------------------------
  public void actionPerformed(ActionEvent event) 
  {
    Object objSrc = event.getSource();
    if (objSrc == m_xmlData)
    {
      // The editor's owner is the property book's component, which must be a JDialog for the cast
      // to succeed.
      NdsXmlIOStrategy xmlSource = new NdsXmlIOStrategy(m_nsObj, "ndaXMLStream");
      XmlEditor editWin = new XmlEditor((JDialog)m_thePropBook.getComponent(), xmlSource);
      editWin.setVisible(true);

      // The XML Editor will modify the application data so sync up the app object connected
      // to the pages with the new changes since this was done behind it's back.
      ndaWebAccessApplication waApp = new ndaWebAccessApplication();
      // Copying the directory's fresh XML into m_appData makes readXMLAttributes parse the edited
      // data and reset every node field and widget. Item listeners are attached by now, so a
      // checkbox that changes here refreshes its controls through itemStateChanged.
      waApp.load(m_nsObj);
      String theNewData = waApp.getXML();
      m_appData.setXML(theNewData);
      readXMLAttributes();
    }

    // Marks the page modified on every action event, whether or not anything was edited.
    setModified (true);
  }

  //--------------------------------------------------------------------------------------
  protected void initViewUI()
  {
    // The exclude list and the size box are enabled only while the view checkbox is selected;
    // opacity follows, so disabled fields paint no background.
    boolean inuse = m_userAccessHTMLDoc.isSelected();

    m_labelViewExclude.setEnabled ( inuse );
    m_tfViewExclude.setEnabled ( inuse );
    m_tfViewExclude.setOpaque (inuse);
    m_labelDocumentViewSize.setEnabled ( inuse );
    m_incDocumentViewSize.setEnabled ( inuse );
    m_incDocumentViewSize.setOpaque (inuse);
  }


  protected void initViewNativeUI()
  {
    // Only the include list and its label depend on the native checkbox.
    boolean inuse = m_userAccessHTMLDocNative.isSelected();

    m_labelViewNativeInclude.setEnabled ( inuse );
    m_tfViewNativeInclude.setEnabled ( inuse );
    m_tfViewNativeInclude.setOpaque (inuse);
  }

  //--------------------------------------------------------------------------------------
  //
  //  ITEM LISTENER
  //
  //--------------------------------------------------------------------------------------
  public void itemStateChanged( ItemEvent theEvent ) {
    Object theSource = theEvent.getSource();

    // Selection and deselection alike refresh the matching controls and mark the page modified.
    if (theSource == m_userAccessHTMLDoc)
    {
      initViewUI();
    }
    else if (theSource == m_userAccessHTMLDocNative)
    {
        initViewNativeUI();
    }

    setModified( true );
  }

  //--------------------------------------------------------------------------------------
  //
  //  KEY LISTENER
  //
  //--------------------------------------------------------------------------------------
public void keyTyped(KeyEvent event) 
{
}

public void keyPressed(KeyEvent event) 
{
}

public void keyReleased(KeyEvent event) 
{
  // Action keys such as arrows, Home or function keys do not count as edits, and any other
  // released key marks the page modified; keyTyped is empty, so edits are caught on release.
  if (!event.isActionKey())
  {
    setModified (true);
  }
}

  protected void checkRights() {}
  public String[] getHandledAttributeNames() {return null;}

  //--------------------------------------------------------------------------------------
  //
  //  PROPERTY CHANGE LISTENER
  //
  //--------------------------------------------------------------------------------------
  public void propertyChange(PropertyChangeEvent event)
  {
    // Only the size box is registered for property changes; its DIRTY property marks this snapin's
    // page modified in the property book directly.
    if (event.getPropertyName().equals("DIRTY"))
    {
      m_thePropBook.setModified( true, m_ourSnapin );
    }
  }
  
  //--------------------------------------------------------------------------------------
  //
  //  Inner class that rejects input other than letters, digits and commas
  //
  //--------------------------------------------------------------------------------------
  //
  private class PlainDocumentExt extends PlainDocument {
      public PlainDocumentExt() {
          super();
      }	
      public void insertString(int offs, String str, AttributeSet a) 
        throws BadLocationException {
            
        // Every character is checked first: one that is not a letter, digit or comma beeps and
        // drops the whole insert, so pasting "doc, pdf" inserts nothing while "doc,pdf" goes in.
        for (int i = 0; i < str.length(); i++) {
	        // Character.isLetterOrDigit accepts letters and digits of any script, not only ASCII.
	        if (m_bLoadingText || Character.isLetterOrDigit(str.charAt(i)) || str.charAt(i) == ',') {
                continue;
            }
		    else
                Toolkit.getDefaultToolkit().beep();
                // The return comes after the if-else and is skipped only by continue, so the first
                // rejected character ends the method.
                return;
        }
        // Outside loading, the check above has already rejected whitespace, so trim leaves the
        // accepted text as it is.
        super.insertString(offs, str.trim(), a);
	  }
  } // PlainDocumentExt

}
