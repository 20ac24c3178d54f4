/*
 * Shows and edits one provider's settings on a property page: its type, class and alias (read
 * only), a config file path, an ordered list of agent object names, and an XML fragment stored
 * with the provider. layoutControls builds the widgets, readData fills them from m_provData and
 * parses its XML through readXMLAttributes, and saveData writes the list, the path and the
 * serialized XML back. The class is its own listener for every button, the list and the path
 * field, and most user actions mark the property book as modified. The add action runs later on
 * the event thread and checks each picked object's type attribute before listing it.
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

/**
 * Every button, the reference list and the config field report to this one instance, so
 * actionPerformed tells sources apart by comparing the event source against the button fields.
 */
public class PanelGWDocProviderBase
  extends ProviderAdminPage
  implements ActionListener,
  KeyListener, ListSelectionListener, PropertyChangeListener
{
  private JLabel m_providerClassData = new JLabel();
  private NTextField m_configFileData = new NTextField("", 30);
  private JLabel m_providerAliasData = new JLabel();
  private JLabel m_providerAppTypeData = new JLabel();
  private GridBagConstraints m_gbc = new GridBagConstraints();

  private JButton m_addButton = new JButton();
  private JButton m_editButton = new JButton();
  private JButton m_deleteButton = new JButton();
  private JButton m_moveUpButton = new JButton();
  private JButton m_moveDownButton = new JButton();
  /**
   * Stays null until layoutControls runs, so readData and the listeners depend on layout having
   * run first. The model holds agent names as strings, loaded from the provider's reference list
   * or added as unrooted names by AddButtonAction.
   */
  private JList m_referenceList = null;
  private DefaultListModel m_referenceListModel = new DefaultListModel();

  private ImageIcon m_openFileIcon = new ImageIcon(getClass().getResource(
                                           "/com/novell/webaccess/snapins/common/images/FileOpen.gif"));
  private JButton m_configFileButton = new JButton(m_openFileIcon);
  private JButton m_xmlStreamData;
  private JPanel m_mainPanel = new JPanel(new GridBagLayout());

  /**
   * Built by readXMLAttributes. saveXMLAttributes serializes it, so it must have been loaded
   * before a save that reaches that call.
   */
  protected NdsXmlDocument m_xmlDoc = null;
  protected Node m_parentNode = null;

  /**
   * Field initializers run after the superclass constructor returns, so these copy whatever values
   * the superclass fields hold at that moment; later reassignment of the superclass fields is not
   * reflected here.
   */
  protected String m_innerDistName = m_distName;
  protected PropertyBook m_innerThePropBook = m_thePropBook;
  protected com.novell.application.console.snapin.PageSnapin m_innerOurSnapin = m_ourSnapin;
  protected NSObject m_innerNsObj = m_nsObj;
  protected ObjectEntry m_innerOe = m_oe;
  protected NDSNamespace m_innerNs = m_ns;
  protected Shell m_shell = shell;
  /**
   * One-entry type filter for the object selector, built from m_innerNs cast to NamespaceSnapin at
   * construction time.
   */
  protected ObjectType[] m_validTypes = { new ObjectType("GroupWise Gateway", (NamespaceSnapin)m_innerNs, false) };

  /**
   * Attribute name and value that a picked object must carry before addSelectedNames lists it; the
   * value is compared as text against the attribute's toString().
   */
  private static final String m_validAttr = "119";
  private static final String m_validAttrName = "NGW: Type";

  /**
   * Kept in a field only by the delete branch, which reads the pressed button after the box
   * closes.
   */
  private NMsgBox msgBox;


  public PanelGWDocProviderBase(InitSnapinInfo initSnapinInfo, com.novell.admin.common.snapins.AdminPageSnapin snapin,
                                NSObject nsObj)
  {
    super(initSnapinInfo, snapin, nsObj);
  }

  /*****************************************************************************
   * This returns the list of attributes that this page edits
   */
  public String[] getHandledAttributeNames()
  {
    // Returns null instead of an array, so this page reports no attribute names of its own.
    return null;
  }

  /*****************************************************************************
   * This method layout out the panels before populating them with the provider data
   */
  protected void layoutControls()
  {
    // Label for the provider alias name
    JLabel providerAliasName = new JLabel();

    // Label for the config file name
    JLabel configFileTitle = new JLabel();

    // Lable for the agent reference List
    JLabel agentTitle = new JLabel();

    // Label for the provider class
    JLabel providerClassTitle = new JLabel();

    // Label for the application type
    JLabel providerAppTypeTitle = new JLabel();

    // Creating the Panel for basic data
    JPanel providerPanel = new JPanel(new GridBagLayout());

    // Creating the Panel for WebAccess Data
    JPanel webAccessPanel = new JPanel(new GridBagLayout());

    // Scroll pane for the agent reference list
    JScrollPane jScrollPane = new JScrollPane();

    // Agent Reference List
    m_referenceList =
        NConeFactory.novellJList(new JList(m_referenceListModel), Loc.removeHotChar(ResourceProviders.get("AgentList")),
                                 "");

    // Single selection lets the edit, delete and move actions work on one index from
    // getSelectedIndex.
    m_referenceList.setVisible(true);
    m_referenceList.setVisibleRowCount(3);
    m_referenceList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

    jScrollPane.add(m_referenceList);

    // Launch Editor Button
    m_xmlStreamData = new JButton(ResourceProviders.get("LaunchEditor"));


    // Add listeners
    m_configFileData.addKeyListener(this);


    // All five list buttons, the browse button and the editor button share actionPerformed; list
    // selection goes to valueChanged.
    m_addButton.addActionListener(this);
    m_editButton.addActionListener(this);
    m_deleteButton.addActionListener(this);
    m_moveUpButton.addActionListener(this);
    m_moveDownButton.addActionListener(this);
    m_referenceList.addListSelectionListener(this);
    m_referenceList.addPropertyChangeListener(this);
    m_configFileButton.addActionListener(this);
    m_xmlStreamData.addActionListener(this);

    // Setup dimensions of the main panel
    m_mainPanel.setPreferredSize(new Dimension(600, 400));

    // Setup the providerPanel
    providerPanel.setBorder(new TitledBorder(ResourceProviders.get("ProviderPanel")));

    // Setup the webAccessPanel
    webAccessPanel.setBorder(new TitledBorder(ResourceProviders.get("WebAccessProviderPanel")));

    // All labels east
    m_gbc.gridx = 0;
    // One constraints object is reused for every add. GridBagLayout copies the constraints when a
    // component is added, so later changes only affect components added afterwards, but fields not
    // reset here (fill, anchor, weighty, gridheight) carry over to the next add.
    m_gbc.gridy = 0;
    m_gbc.gridwidth = 1;
    m_gbc.weightx = 0.0;
    m_gbc.insets = new Insets(3, 3, 3, 3);
    m_gbc.fill = GridBagConstraints.BOTH;
    m_gbc.anchor = GridBagConstraints.EAST;

//
//  Prepare the provider panel
//
    // Provider application type

    providerPanel.add(providerAppTypeTitle, m_gbc);
    m_gbc.gridx = 2;
    m_gbc.gridy = 0;
    m_gbc.gridwidth = 1;
    m_gbc.weightx = 1.0;
    providerPanel.add(m_providerAppTypeData, m_gbc);

    // Localize
    Loc.setText(providerAppTypeTitle, m_providerAppTypeData, ResourceProviders.get("ProviderType"));

    m_gbc.gridx = 0;
    m_gbc.gridy = 1;
    m_gbc.gridwidth = 1;
    m_gbc.weightx = 0.0;
    providerPanel.add(providerClassTitle, m_gbc);
    m_gbc.gridx = 2;
    m_gbc.gridy = 1;
    m_gbc.gridwidth = 1;
    providerPanel.add(m_providerClassData, m_gbc);

    // Name
    //
    // +--------------------------------------------------------------+
    //  (the class name )
    //
    //    +--------------------------------------------------------------+
    //

    // Localize
    Loc.setText(providerClassTitle, m_providerClassData, ResourceProviders.get("ProviderClass"));

    m_gbc.gridx = 0;
    m_gbc.gridy = 2;
    m_gbc.gridwidth = 1;
    providerPanel.add(providerAliasName, m_gbc);
    m_gbc.gridx = 2;
    m_gbc.gridy = 2;
    m_gbc.gridwidth = 1;
    providerPanel.add(m_providerAliasData, m_gbc);

    // Display the alias name
    //
    // +--------------------------------------------------------------+
    //  (typeId)
    //
    //    +--------------------------------------------------------------+
    //

    // Localize
    Loc.setText(providerAliasName, m_providerAliasData, ResourceProviders.get("ProviderAliasName"));

    // The provider panel sits in row 0 of the main panel and spans four columns with full
    // horizontal weight.
    m_gbc.gridx = 0;
    m_gbc.gridy = 0;
    m_gbc.weightx = 1.0;
    m_gbc.gridwidth = 4;
    m_mainPanel.add(providerPanel, m_gbc);

    m_gbc.gridx = 0;
    m_gbc.gridy = 1;
    m_gbc.gridwidth = 1;
    m_gbc.weightx = 0.0;
    webAccessPanel.add(configFileTitle, m_gbc);
    m_gbc.gridx = 2;
    m_gbc.gridy = 1;
    m_gbc.gridwidth = 1;
    m_gbc.weightx = 1.0;

    // Associate a config file label with the text field
    NConeFactory.makeRelation(new JLabel(ResourceProviders.get("COMMGRConfigFile")), m_configFileData);
    webAccessPanel.add(m_configFileData, m_gbc);

    m_gbc.gridx = 3;
    m_gbc.gridy = 1;
    m_gbc.gridwidth = 1;
    m_gbc.weightx = 0.0;
    // The browse button is neither stretched nor centered: with fill NONE and WEST anchor it keeps
    // the fixed size set just below and hugs the text field.
    m_gbc.fill = GridBagConstraints.NONE;
    m_gbc.anchor = GridBagConstraints.WEST;

    // Determine preferred, minimum and maximum button height and width
    m_configFileButton.setPreferredSize(new Dimension(m_openFileIcon.getIconWidth() + 15, m_openFileIcon.getIconHeight() + 5));
    m_configFileButton.setMinimumSize(new Dimension(m_openFileIcon.getIconWidth() + 15, m_openFileIcon.getIconHeight() + 5));
    m_configFileButton.setMaximumSize(new Dimension(m_openFileIcon.getIconWidth() + 15, m_openFileIcon.getIconHeight() + 5));
    // The returned button replaces the field, so the component placed in the panel is whatever
    // novellJButton returns.
    m_configFileButton = NConeFactory.novellJButton(m_configFileButton, ResourceProviders.get("Browse"), "");
    webAccessPanel.add(m_configFileButton, m_gbc);

    // Localize
    Loc.setText(configFileTitle, m_configFileData, ResourceProviders.get("COMMGRConfigFile"));

    m_gbc.gridx = 0;
    m_gbc.gridy = 2;
    m_gbc.gridwidth = 1;
    m_gbc.anchor = GridBagConstraints.EAST;
    m_gbc.fill = GridBagConstraints.BOTH;
    webAccessPanel.add(agentTitle, m_gbc);
    m_gbc.gridx = 2;
    m_gbc.gridy = 2;
    // With a height of five rows the list occupies rows 2 to 6, level with the add, edit, move up,
    // move down and delete buttons stacked in column 3.
    m_gbc.gridwidth = GridBagConstraints.RELATIVE;
    m_gbc.gridheight = 5;
    m_gbc.ipadx = 2;
    m_gbc.ipady = 3;
    webAccessPanel.add(new JScrollPane(m_referenceList), m_gbc);

    // Localize
    Loc.setText(agentTitle, m_referenceList, ResourceProviders.get("AgentList"));
    // gridheight and internal padding are reset so each button that follows takes one row without
    // the list's padding.
    m_gbc.gridx = 3;
    m_gbc.gridy = 2;
    m_gbc.gridwidth = 1;
    m_gbc.gridheight = 1;
    m_gbc.ipadx = 0;
    m_gbc.ipady = 0;
    m_gbc.fill = GridBagConstraints.HORIZONTAL;
    m_addButton = NConeFactory.novellJButton(m_addButton, Loc.removeHotChar(ResourceProviders.get("Add")), "");
    webAccessPanel.add(m_addButton, m_gbc);

    // Localize
    Loc.setText(m_addButton, ResourceProviders.get("Add"));
 // Edit Button

    m_gbc.gridx = 3;
    // Edit, move up, move down and delete go in rows 3 to 6 of column 3; REMAINDER ends each row
    // after the button.
    m_gbc.gridy = 3;
    m_gbc.weightx = 0.0;
    m_gbc.gridwidth = GridBagConstraints.REMAINDER;

    // Disable by default
    m_editButton.setEnabled(false);
    m_editButton = NConeFactory.novellJButton(m_editButton, Loc.removeHotChar(ResourceProviders.get("Edit")), "");
    webAccessPanel.add(m_editButton, m_gbc);

    // Localize
    Loc.setText(m_editButton, ResourceProviders.get("Edit"));
    m_gbc.gridx = 3;
    m_gbc.gridy = 4;
    m_gbc.weightx = 0.0;
    m_gbc.gridwidth = GridBagConstraints.REMAINDER;

    // Disable by default
    m_moveUpButton.setEnabled(false);
    m_moveUpButton =
        NConeFactory.novellJButton(m_moveUpButton, Loc.removeHotChar(ResourceProviders.get("MoveUp")), "");
    webAccessPanel.add(m_moveUpButton, m_gbc);

    // Localize
    Loc.setText(m_moveUpButton, ResourceProviders.get("MoveUp"));
    m_gbc.gridx = 3;
    m_gbc.gridy = 5;
    m_gbc.weightx = 0.0;
    m_gbc.gridwidth = GridBagConstraints.REMAINDER;

    // Disable by default
    m_moveDownButton.setEnabled(false);
    m_moveDownButton =
        NConeFactory.novellJButton(m_moveDownButton, Loc.removeHotChar(ResourceProviders.get("MoveDown")), "");
    webAccessPanel.add(m_moveDownButton, m_gbc);

    // Localize
    Loc.setText(m_moveDownButton, ResourceProviders.get("MoveDown"));
    m_gbc.gridx = 3;
    m_gbc.gridy = 6;
    m_gbc.weightx = 0.0;
    m_gbc.gridwidth = GridBagConstraints.REMAINDER;

    // Disable by default
    m_deleteButton.setEnabled(false);
    m_deleteButton =
        NConeFactory.novellJButton(m_deleteButton, Loc.removeHotChar(ResourceProviders.get("Delete")), "");
    webAccessPanel.add(m_deleteButton, m_gbc);

    // Localize
    Loc.setText(m_deleteButton, ResourceProviders.get("Delete"));

    m_gbc.gridx = 0;
    m_gbc.gridy = 1;
    m_gbc.weightx = 1.0;
    m_gbc.gridwidth = 4;
    m_mainPanel.add(webAccessPanel, m_gbc);

    m_gbc.gridx = 0;
    m_gbc.gridy = 2;
    m_gbc.fill = GridBagConstraints.NONE;
    // Giving this last row all vertical weight with a NORTHWEST anchor keeps the panels above
    // packed at the top and the editor button at the upper left of the leftover space.
    m_gbc.weighty = 1.0;
    m_gbc.anchor = GridBagConstraints.NORTHWEST;

    m_xmlStreamData = NConeFactory.novellJButton(m_xmlStreamData, Loc.removeHotChar(ResourceProviders.get("LaunchEditor")), "");
    m_mainPanel.add(m_xmlStreamData, m_gbc);

    // The whole layout is placed on the page as a single child panel.
    add(m_mainPanel);
  }

  /*****************************************************************************
   * This method will retrieve the provider related data, and update the UI
   */
  public void readData()
  {
    // Populate panels only if the provider object is not null

    if (m_provData != null) {
      // Read basic-provider data
      m_providerAppTypeData.setText(m_provData.getType());
      // Fills the read-only labels and the editable path from the provider object; with no
      // provider object nothing is shown and no XML is parsed.
      m_providerClassData.setText(m_provData.getCode());
      m_configFileData.setText(m_provData.getConfigFile());
      m_providerAliasData.setText(m_provData.getTypeId());

      // Read WebAccessProvider information.
      Vector refList = m_provData.getReferenceList();

      // Entries are appended to whatever the model already holds, in the order of the provider's
      // vector; a null vector leaves the list as it is.
      if (refList != null) {
        for (Enumeration e = refList.elements(); e.hasMoreElements(); ) {
          m_referenceListModel.addElement(e.nextElement());
        }
      }

      readXMLAttributes();
    }
  }

  /*****************************************************************************
   * This method reads the XML attributes and updates the model
   */
  public void readXMLAttributes()
  {
    // Parses the provider's XML string and looks for the element path Novell, WebAccess, Provider,
    // whose node becomes m_parentNode. Uses m_provData without a null check, so callers must
    // ensure it is set, as readData and the editor branch do.
    XmlTagSpecifier appSpecifier;
    Vector hierarchy = new Vector();

    m_xmlDoc = new NdsXmlDocument();

    m_xmlDoc.loadXmlFromString(m_provData.getXML());

    hierarchy.addElement(new XmlTagSpecifier("Novell"));
    hierarchy.addElement(new XmlTagSpecifier("WebAccess"));
    hierarchy.addElement(new XmlTagSpecifier("Provider"));

    appSpecifier = m_xmlDoc.findSpecifier(null, hierarchy);
    // if the xml is not there add the basic node
    if (appSpecifier == null) {
      // When the path is absent, the loaded document is replaced by a new one holding only the
      // three nested empty elements, so any other content from the provider's XML is dropped from
      // m_xmlDoc.
      DocumentImpl doc = new DocumentImpl();

      Element root = new ElementImpl(doc, "Novell");

      doc.appendChild(root);

      Element webAccess = new ElementImpl(doc, "WebAccess");
      root.appendChild(webAccess);

      webAccess.appendChild(new ElementImpl(doc, "Provider"));

      m_xmlDoc.setDocument(doc);

      // Looked up again in the new document; if it still cannot be found the method returns with
      // m_parentNode unchanged.
      appSpecifier = m_xmlDoc.findSpecifier(null, hierarchy);

      if (appSpecifier == null) {
        return;
      }
    }

    // m_parentNode is assigned here even if getNode returns null; the check after it only ends the
    // method.
    m_parentNode = appSpecifier.getNode();

    if (m_parentNode == null) {
      return;
    }
  }

  /*****************************************************************************
   * This method will update XML document
   */
  public void saveXMLAttributes()
  {
    if (m_provData != null) {
      // Overwrites the provider's XML with the current serialized m_xmlDoc.
      m_provData.setXML(m_xmlDoc.getXmlString());
    }
  }

  /******************************************************************************
   * This method will save all the data present in WebAccess Provider panel to the
   *  provider object.
   *
   * @return true if the provider data was saved
   * @see ProviderAdminPage.saveData()
   */
  @Override
  public boolean saveData()
  {
    if (m_provData != null) {
      // Copies the list model into a new Vector in display order, so moves made with the up and
      // down buttons decide the stored order. Returns false, writing nothing, when there is no
      // provider object.
      Enumeration referenceEnum = m_referenceListModel.elements();
      Vector referenceList = new Vector(m_referenceListModel.getSize());

      while (referenceEnum.hasMoreElements()) {
        referenceList.addElement(referenceEnum.nextElement());
      }

      m_provData.setReferenceList(referenceList);
      m_provData.setConfigFile(m_configFileData.getText());


      saveXMLAttributes();

      return true;
    }

    return false;
  }

  public boolean writeConfigData()
  {
    // Always reports success without writing anything.
    return true;
  }

  /******************************************************************************
   * This method will perform relevant buttons action.
   *
   * @param event
   */
  public void actionPerformed(ActionEvent event)
  {
    // Each branch except edit ends by marking the property book modified, whether or not the
    // action changed anything.
    Object source = event.getSource();

    if (source == m_addButton) {
      // invokeLater calls run() of the Thread subclass on the event dispatch thread; no separate
      // thread is started, so the selector dialog is shown from the event thread.
      SwingUtilities.invokeLater(new AddButtonAction());
      // This runs at once, before the deferred add has shown its selector, so the page is marked
      // modified even if nothing gets added.
      m_thePropBook.setModified(true, m_ourSnapin);
    } else if (source == m_deleteButton) {
      // The index is taken before the confirmation box, which is created with option code 0; the
      // entry is removed only when getPressedButton returns 8.
      int selectedIndex = m_referenceList.getSelectedIndex();

      msgBox = new NMsgBox(this,
                           ResourceProviders.get("Title"),
                           ResourceProviders.get("Msg"),
                           0);
      msgBox.setVisible(true);

      if (msgBox.getPressedButton() == 8) {
        m_referenceListModel.removeElementAt(selectedIndex);
      }

      if (m_referenceListModel.size() > 0) {
        // After removing the last entry the old index equals the new size and is stepped back.
        // Example: three entries, index 2 deleted, size becomes 2, so index 1 is selected. If
        // nothing was removed the index is still valid and is reselected.
        if (selectedIndex == m_referenceListModel.size()) {
          selectedIndex--;
        }

        m_referenceList.setSelectedIndex(selectedIndex);
      } else {
        m_editButton.setEnabled(false);
        m_deleteButton.setEnabled(false);
      }
      m_thePropBook.setModified(true, m_ourSnapin);
    } else if (source == m_configFileButton) {
      fileBrowse();
      m_thePropBook.setModified(true, m_ourSnapin);
    } else if (source == m_xmlStreamData) {
      // Opens the XML editor on the object's ndaXMLStream attribute with the property book's
      // dialog as owner.
      NdsXmlIOStrategy xio = new NdsXmlIOStrategy(m_nsObj, "ndaXMLStream");
      XmlEditor xe = new XmlEditor((JDialog)m_thePropBook.getComponent(), xio);

      xe.setVisible(true);
      ndaWebAccessApplication doc = new ndaWebAccessApplication();

      // After setVisible returns, the stream is reloaded from the directory object and pushed into
      // the provider data, then reparsed so m_xmlDoc and m_parentNode match the editor's result.
      doc.load(m_nsObj);

      String docStr = doc.getXML();

      m_provData.setXML(docStr);
      readXMLAttributes();
      m_thePropBook.setModified(true, m_ourSnapin);
    // Show the details of the selected agent
    } else if (source == m_editButton) {
      try {
        // Tries every loaded namespace snapin of NDSNamespace type; the first one that resolves
        // the selected name shows that object's details and the method returns. If none resolves
        // it nothing is shown and the page is not marked modified.
        com.novell.application.console.snapin.NamespaceSnapin ns[] = m_shell.getAllNamespaceSnapins();
        com.novell.application.console.snapin.ObjectEntry oe = null;

        for (int i = 0; i < ns.length; i++) {
          if (ns[i] instanceof com.novell.admin.ns.nds.NDSNamespace) {
            oe = ns[i].getObjectEntry((String)m_referenceList.getSelectedValue());
            if (oe != null) {
              m_shell.showDetails(new com.novell.application.console.snapin.DefaultObjectEntryCollection(oe), false);
              return;
            }
          }
        }
      } catch (SnapinException e) {
        // A lookup failure is shown in a message box with option code 3, titled with the Edit
        // label.
        new NMsgBox(this,
                    Loc.removeHotChar(ResourceProviders.get("Edit")),
                    e.toString(),
                    3).launch();
      }
    } else if (source == m_moveUpButton || source == m_moveDownButton) {
      // get current selected element index
      int selectedIndex = m_referenceList.getSelectedIndex();
      // Move up targets index minus one, move down index plus one; valueChanged disables the
      // button that would move past either end.
      int newINd;

      if (source == m_moveUpButton) {
        newINd = selectedIndex - 1;
      } else {
        newINd = selectedIndex + 1;
      }

      // move the element to its new position
      Object temp = m_referenceListModel.remove(selectedIndex);

      // Removing first and inserting at the target index swaps the item with its neighbour.
      // Example: [a, b, c] with b selected, move up removes b giving [a, c], inserts at 0 giving
      // [b, a, c], and selects index 0.
      m_referenceListModel.insertElementAt(temp, newINd);
      m_referenceList.setSelectedIndex(newINd);

      // update button state
      if (m_referenceList.getSelectedIndex() == 0) {
        m_moveUpButton.setEnabled(false);
      } else {
        m_moveUpButton.setEnabled(true);
      }

      // Button states are recomputed here the same way valueChanged does, so at index 0 move up is
      // disabled and at the last index move down is disabled.
      if (m_referenceList.getSelectedIndex() == m_referenceListModel.getSize() - 1) {
        m_moveDownButton.setEnabled(false);
      } else {
        m_moveDownButton.setEnabled(true);
      }
      m_thePropBook.setModified(true, m_ourSnapin);
    }
  }

  // Choose a file location for configFile, could be UNC
  public void fileBrowse()
  {
    // The current text of the path field is passed to the chooser's constructor. The field changes
    // only when the dialog is approved, and then holds the chosen file's absolute path.
    String chooserTitle = m_configFileData.getText();

    UncFileChooser jfc = new UncFileChooser(chooserTitle);

    if (jfc.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
      m_configFileData.setText(jfc.getSelectedFile().getAbsolutePath());
    }
  }

  /******************************************************************************
   * Listener for selecting a different agent object from the reference list
   *
   * @param lse
   */
  public void valueChanged(ListSelectionEvent lse)
  {
    // Set the states of the movePage buttons
    // Disable moveUpButton if top of the list
    if (m_referenceList.getSelectedIndex() == 0) {
      // With no selection getSelectedIndex returns -1. These first checks may then enable a move
      // button, but the empty-selection branch below disables all four. Example: a one-entry list
      // with index 0 selected disables both move buttons.
      m_moveUpButton.setEnabled(false);
    } else {
      m_moveUpButton.setEnabled(true);
    }

    // Disable moveDownButton if bottom of the list
    if (m_referenceList.getSelectedIndex() == m_referenceListModel.getSize() - 1) {
      m_moveDownButton.setEnabled(false);
    } else {
      m_moveDownButton.setEnabled(true);
    }

    // Enable/Disable Edit and Delete Button depending upon the selection of the
    // object
    if (m_referenceList.isSelectionEmpty()) {
      // An empty selection disables every action that needs an index, which keeps delete, edit and
      // the move branches from running without a selection.
      m_editButton.setEnabled(false);
      m_deleteButton.setEnabled(false);
      m_moveUpButton.setEnabled(false);
      m_moveDownButton.setEnabled(false);
    } else {
      m_editButton.setEnabled(true);
      m_deleteButton.setEnabled(true);
    }
  }

  /**
   * Registered on the reference list but ignores every property change.
   */
  public void propertyChange(PropertyChangeEvent pce) {}

  public void keyTyped(KeyEvent e) {}

  public void keyPressed(KeyEvent e) {}

  public void keyReleased(KeyEvent e)
  {
    // Only the config path field has this listener, so any key released there marks the page
    // modified, even keys that do not change the text.
    m_thePropBook.setModified(true, m_ourSnapin);
  }

  /**
   * Empty override: this page applies no rights check of its own.
   */
  protected void checkRights() {}

  /******************************************************************************
   * @see Thread class
   */
  private class AddButtonAction
    extends Thread
  {
    @Override
    public void run()
    {
      // Invoked through SwingUtilities.invokeLater, so this body runs on the event dispatch
      // thread.
      this.addSelectedNames();
    } // end run()

    /******************************************************************************
     * This method will pop up the object selector for selecting objects. Once the
     * objects are selected, the object will be added to the reference list.
     */
    protected void addSelectedNames()
    {
      // Opens an object selector rooted at the parent of this page's object and filtered to
      // m_validTypes, with selection mode 2 and federation mode 1. The picked entries are then
      // read back from the selector.
      ObjectEntrySelector oes = null;

      oes = new ObjectEntrySelector(m_shell.getShellFrame(), m_innerOe.getParent());

      oes.setFilter("", m_validTypes);
      oes.setSelectionMode(2);
      oes.setFederationMode(1);
      oes.show();

      com.novell.application.console.snapin.ObjectEntry[] oe = oes.getSelectedObjectEntries();

      if (oe != null) {
        for (int i = 0; i < oe.length; i++) {
          if (oe[i] != null) {
            String fullName = null;

            // The list stores the unrooted name, and duplicates are detected by comparing this
            // string with the model's entries.
            fullName = m_innerNs.getUnrootedName(oe[i]);
            try {
              boolean addObject = true;

              // Both constants are non-null, so every picked object is fetched and must carry the
              // type attribute with the expected text value; an object without details or without
              // a matching attribute is skipped without a message.
              if ((m_validAttr != null) && (m_validAttrName != null)) {
                addObject = false;
                NSObject obj = m_innerNs.getDetails(oe[i]);

                if (obj != null) {
                  // see if it is the correct type of agent
                  ObjectAttribute validAttr = obj.getAttribute(m_validAttrName);

                  // if the type is correct then process it.
                  if ((validAttr != null) && (validAttr.toString().equals(m_validAttr))) {
                    addObject = true;
                  }
                }
              }

              if (addObject) {
                // once it is verified that this is the object of particular
                // type, add to the reference list
                if (m_referenceListModel.contains(fullName)) {
                  // A name already in the list is not added again, and a duplicate notice is shown
                  // for it; later picks are still processed.
                  new NMsgBox(m_mainPanel,
                              ResourceProviders.get("DuplicateElement"),
                              ResourceProviders.get("DuplicateElementText"),
                              3).launch();
                } else {
                  m_referenceListModel.addElement(fullName);
                }
              }
            } catch (SPIException ex) {
              // A failure fetching one object's details is printed and only that object is
              // skipped.
              ex.printStackTrace();
            }
          }
        }
      }

      // Focus returns to the add button and, when the panel has a window, to that window.
      m_addButton.requestFocus();

      java.awt.Window parnet = SwingUtilities.windowForComponent(m_mainPanel);

      if (parnet != null) {
        parnet.requestFocus();
      }
    }
  }
}
