/*
 * A property-page panel that shows one generic provider's settings and lets the user edit them.
 * These settings are its class code, alias, configuration file path and a list of referenced
 * directory objects, plus an XML editor launched on the same object. readData copies the provider
 * data (m_provData) into the widgets and parses its XML. saveData copies the widgets back and
 * writes the XML text out again. Key presses, additions, deletions and an approved file choice
 * mark the enclosing property book as modified. The reference list changes only through the Add
 * and Delete buttons.
 */
package com.novell.webaccess.snapins.providers;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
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
 * Registered as its own listener for buttons, list selection, list property changes and key
 * presses on the text fields. All events therefore come back through the handler methods at the
 * end of the class.
 */
public class PanelGenericProvider extends ProviderAdminPage implements ActionListener, ItemListener, KeyListener, ListSelectionListener, PropertyChangeListener
{
    /**
     * Holds the provider's code, read from getCode and written back through setCode.
     */
    private NTextField m_providerClassData = new NTextField("", 30);
    /**
     * Holds the provider's type id, read from getTypeId and written back through setTypeId.
     */
    private NTextField m_providerAliasData = new NTextField("", 30);
    /**
     * A plain label, so the provider type is shown but never saved back by saveData.
     */
    private JLabel m_providerAppTypeData = new JLabel();
    /**
     * The configuration file path, typed directly or filled from the Browse dialog as an absolute
     * path.
     */
    private NTextField m_configFileData = new NTextField("", 30);
    private JButton m_configFileButton = null;

    /**
     * Stays null until layoutControls runs, so the list handlers depend on layout having happened
     * first.
     */
    private JList m_referenceList = null;
    /**
     * Holds the unrooted names of the referenced objects. It is the single source that both
     * readData fills and saveData copies out.
     */
    private DefaultListModel m_referenceListModel = new DefaultListModel();
    private JButton m_addButton = new JButton();
    private JButton m_deleteButton = new JButton();
    private JPanel m_mainPanel = new JPanel(new GridBagLayout());
    private JButton m_xmlStreamData;

    /**
     * Created fresh by each readXMLAttributes call. saveXMLAttributes needs it non-null.
     */
    protected NdsXmlDocument m_xmlDoc = null;
    /**
     * After a successful readXMLAttributes this is the node found for the
     * Novell/WebAccess/Provider path. An early return leaves the earlier value in place.
     */
    protected Node m_parentNode = null;
    protected Shell m_shell = null;
    protected ImageIcon m_openFileIcon;

    private static final String m_validAttrName = "NGW: Type";
    private static final String m_validAttr = "119";
    /**
     * Copies of the inherited object, entry and namespace fields. The add-references action uses
     * the entry and namespace copies to open the selector and name the chosen objects.
     */
    protected NSObject m_myNsObj = null;
    protected ObjectEntry m_myOe = null;
    protected NDSNamespace m_myNs = null;

    public PanelGenericProvider(InitSnapinInfo info, AdminPageSnapin parent, NSObject nsObj)
    {
        super(info, parent, nsObj);
        // The icon is loaded from the classpath and reused by layoutControls to size the Browse
        // button.
        m_openFileIcon = new ImageIcon(this.getClass().getResource("/com/novell/webaccess/snapins/common/images/FileOpen.gif"));

        // These assignments copy fields already set by the superclass constructor, so they must
        // come after the super call.
        m_shell = shell;
        m_myNsObj = m_nsObj;
        m_myOe = m_oe;
        m_myNs = m_ns;
        m_xmlStreamData = new JButton(ResourceProviders.get( "LaunchEditor"));

    }

    /**
     * Builds the widgets into a grid with labels in column 0 and values in column 2, leaving
     * column 1 empty. A titled sub-panel at row 0 holds type, class and alias. Rows from 1 on hold
     * the config file, the reference list with Add and Delete, and the editor button. It also
     * registers this object as listener on every control.
     */
    protected void layoutControls()
    {
        JLabel labelProviderClass = new JLabel();
        JLabel labelProviderAlias = new JLabel();
        JLabel labelProviderType = new JLabel();
        JLabel labelConfigFile = new JLabel();
        JLabel labelReferenceList = new JLabel();
        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();

        final JScrollPane listPane = new JScrollPane();

        m_mainPanel.setPreferredSize(new Dimension(600,400));
        panel.setBorder(new TitledBorder(ResourceProviders.get("ProviderPanel")));

        m_referenceList = new JList(m_referenceListModel);
        // The list is wrapped by NConeFactory. Listeners and the scroll pane below are attached to
        // the returned instance, so this is the list the rest of the class uses.
        m_referenceList = NConeFactory.novellJList(new JList(m_referenceListModel),"","");
        m_referenceList.setVisible(true);
        m_referenceList.setVisibleRowCount(3);
        // Single selection keeps getSelectedIndex meaningful for the Delete handler, which removes
        // exactly one element.
        m_referenceList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        listPane.add(m_referenceList);

        // Key listeners exist only to mark the page modified. The class, config and alias fields
        // are covered, but the read-only type label is not.
        m_providerClassData.addKeyListener(this);
        m_configFileData.addKeyListener(this);
        m_addButton.addActionListener(this);
        m_deleteButton.addActionListener(this);
        m_xmlStreamData.addActionListener(this);

        m_referenceList.addListSelectionListener(this);
        m_referenceList.addPropertyChangeListener(this);

        m_providerAliasData.addKeyListener(this);

        // add controls to "MainPanel"
        int gridY = 0;

        // Main top left panel showing generic provider info

        // Firstrow - Provider Type
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = gridY;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.insets = new Insets(3,3,3,3);
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;

        gridBagConstraints.anchor = GridBagConstraints.WEST;
        panel.add(labelProviderType, gridBagConstraints);

        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = gridY;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        panel.add(m_providerAppTypeData, gridBagConstraints);

        Loc.setText(labelProviderType, m_providerAppTypeData, ResourceProviders.get("ProviderType"));
        gridY++;

        // 2nd row - Provider Class
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = gridY;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        panel.add(labelProviderClass, gridBagConstraints);

        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = gridY;
        gridBagConstraints.weightx = 1.0;

        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        NConeFactory.makeRelation(new JLabel(ResourceProviders.get("ProviderClass")), m_providerClassData);
        panel.add(m_providerClassData, gridBagConstraints);
        Loc.setText(labelProviderClass, m_providerClassData, ResourceProviders.get("ProviderClass"));
        gridY++;

        // 3rd row
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = gridY;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        panel.add(labelProviderAlias, gridBagConstraints);

        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = gridY;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.gridwidth = 1;
        NConeFactory.makeRelation(new JLabel(ResourceProviders.get("ProviderAliasName")), m_providerAliasData);
        panel.add(m_providerAliasData, gridBagConstraints);
        Loc.setText(labelProviderAlias, m_providerAliasData, ResourceProviders.get("ProviderAliasName"));
        gridY++;

        // Add the Generic Provider panel to the Main panel
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.weightx = 1.0;
        // REMAINDER with fill BOTH makes the sub-panel span every column of row 0. The following
        // rows restart at gridY 1 and reset gridwidth to 1.
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        m_mainPanel.add(panel, gridBagConstraints);
        gridY = 1;

        // Main bottom panel showing generic provider info

        // config file
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = gridY;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        m_mainPanel.add(labelConfigFile, gridBagConstraints);

        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = gridY;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.gridheight = 1;
        NConeFactory.makeRelation(new JLabel(ResourceProviders.get("COMMGRConfigFile")), m_configFileData);
        m_mainPanel.add(m_configFileData, gridBagConstraints);
        Loc.setText(labelConfigFile, m_configFileData, ResourceProviders.get("COMMGRConfigFile"));

        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = gridY;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        m_configFileButton = NConeFactory.novellJButton(new JButton(m_openFileIcon), ResourceProviders.get("Browse"), "");
        m_configFileButton.addActionListener(this);
        // The Browse button is fixed to the icon plus padding. A 16x16 icon, for example, gives 31
        // by 21 pixels for the preferred, maximum and minimum sizes alike.
        m_configFileButton.setPreferredSize(new Dimension(m_openFileIcon.getIconWidth()+15, m_openFileIcon.getIconHeight()+5));
        m_configFileButton.setMaximumSize(new Dimension(m_openFileIcon.getIconWidth()+15, m_openFileIcon.getIconHeight()+5));
        m_configFileButton.setMinimumSize(new Dimension(m_openFileIcon.getIconWidth()+15, m_openFileIcon.getIconHeight()+5));
        m_mainPanel.add(m_configFileButton, gridBagConstraints);

        gridY++;

        // reference list
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = gridY;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        m_mainPanel.add(labelReferenceList, gridBagConstraints);

        // jlist
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = gridY;
        gridBagConstraints.weightx = 1.0;
        // Height 2 lets the list span the Add row and the Delete row beside it. The internal
        // padding is reset to 0 before the buttons are placed.
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.ipadx = 2;
        gridBagConstraints.ipady = 3;
        final JScrollPane referenceListPane = new JScrollPane(m_referenceList);
        m_mainPanel.add(referenceListPane, gridBagConstraints);
        Loc.setText(labelReferenceList, m_referenceList, ResourceProviders.get("GenericAgentList"));

        // Add button
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = gridY;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        m_mainPanel.add(m_addButton, gridBagConstraints);
        Loc.setText(m_addButton, ResourceProviders.get("Add"));

        // Delete button
        gridY++;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = gridY;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.weightx = 0.0;

        // Delete starts disabled and is only enabled by valueChanged once an item is selected.
        m_deleteButton.setEnabled(false);
        m_mainPanel.add(m_deleteButton, gridBagConstraints);
        Loc.setText(m_deleteButton, ResourceProviders.get("Delete"));

        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = gridY + 1;
        gridBagConstraints.weightx = 1.0;
        // Giving the last row all vertical weight and a NORTHWEST anchor pushes leftover space
        // below the editor button, keeping the rows above packed at the top.
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        m_mainPanel.add(m_xmlStreamData, gridBagConstraints);

        // Attach the Main panel to the property book:
        add(m_mainPanel);
    }

    /**
     * readData
     *
     * Get the values from the provider data and set the fields.
     *
     **/
    public void readData()
    {
        // First, clear any entries that might already exist in the Reference list model.
        m_referenceListModel.clear();

        // The list is cleared before this check. With no provider data the list ends up empty,
        // while the text fields keep whatever they showed before.
        if (m_provData == null)
            return;

        // Parsing runs before the fields are filled, so m_xmlDoc exists for a later saveData.
        readXMLAttributes();

        m_providerAppTypeData.setText(m_provData.getType());
        m_providerClassData.setText(m_provData.getCode());
        m_providerAliasData.setText(m_provData.getTypeId());

        // read Config File value:
        m_configFileData.setText(m_provData.getConfigFile());

        // Loading references into the listmodel. This is the flow:
        // provData.getReferenceList-->Vector-->referenceListModel
        Vector v = m_provData.getReferenceList();
        // A null reference list is accepted and simply leaves the list empty.
        if(v != null)
        {
            Enumeration e = v.elements();
            while(e.hasMoreElements())
                m_referenceListModel.addElement(e.nextElement());
        }
    }

    /**
     * Parses the provider's XML text and looks up the Novell/WebAccess/Provider element path. If
     * that path is absent, the document is replaced with an empty three-level skeleton and
     * searched again. saveXMLAttributes would then write that skeleton back. The caller must
     * ensure m_provData is non-null, because getXML is called on it without a check.
     */
    public void readXMLAttributes()
    {
        Vector info = new Vector();

        m_xmlDoc = new NdsXmlDocument();
        m_xmlDoc.loadXmlFromString(m_provData.getXML());

        // The specifiers are listed outermost first, forming the path handed to findSpecifier.
        info.addElement((Object)(new XmlTagSpecifier("Novell")));
        info.addElement((Object)(new XmlTagSpecifier("WebAccess")));
        info.addElement((Object)(new XmlTagSpecifier("Provider")));

        XmlTagSpecifier specifier = m_xmlDoc.findSpecifier(null, info);
        if (specifier == null)
        {
            // Build an empty Novell/WebAccess/Provider document
            DocumentImpl n = new DocumentImpl();
            Element node = new ElementImpl(n, "Novell");
            n.appendChild(node);

            Element tNode = new ElementImpl(n, "WebAccess");
            node.appendChild(tNode);

            tNode.appendChild(new ElementImpl(n, "Provider"));

            m_xmlDoc.setDocument(n);

            // The second search runs against the freshly built skeleton. The null check after it
            // returns without touching m_parentNode.
            specifier = m_xmlDoc.findSpecifier(null, info);
            if (specifier == null)
            {
                return;
            }
        }

        m_parentNode = specifier.getNode();

        if (m_parentNode == null)
        {
            return;
        }
    }

    /**
     * Writes the current m_xmlDoc back as text. This requires readXMLAttributes to have run
     * earlier, which readData does whenever provider data exists.
     */
    public void saveXMLAttributes()
    {
        if(m_provData != null)
            m_provData.setXML(m_xmlDoc.getXmlString());
    }

    /**
     * Returns false without changing anything when there is no provider data, and true after
     * copying every editable value back. The type label is not written, and the XML text is
     * re-serialised from m_xmlDoc last.
     */
    public boolean saveData()
    {
        if (m_provData == null)
            return false;

        // Assign the new ReferenceList to the Vector and set this
        // back as provData's ReferenceList

        Enumeration e = m_referenceListModel.elements();

        // Capacity is preset to the list size, so the copy needs no growth while the elements are
        // added in display order.
        Vector v = new Vector(m_referenceListModel.getSize());

        while (e.hasMoreElements())
        {
            v.addElement(e.nextElement());
        }

        m_provData.setReferenceList(v);
        // Text is stored exactly as typed, so an empty field is saved as an empty string rather
        // than skipped.
        m_provData.setCode(m_providerClassData.getText());
        m_provData.setTypeId(m_providerAliasData.getText());

        // save Config File value:
        m_provData.setConfigFile(m_configFileData.getText());

        saveXMLAttributes();

        return true;
    }

    /**
     * Although it extends Thread, it is only passed to SwingUtilities.invokeLater. That runs its
     * run method on the event dispatch thread without starting a separate thread.
     */
    private class AddButtonAction extends Thread
    {
        public void run()
        {
            addSelectedNames();
        }

        // Add selected names from ObjectEntrySelector into the JList.
        protected void addSelectedNames()
        {
            // local vars
            ObjectEntry[] selectionList = null;
            ObjectEntrySelector oeSelector = null;

            // Display dialog for user to select an object from tree
            oeSelector = new ObjectEntrySelector(m_shell.getShellFrame(), m_myOe.getParent());
            oeSelector.setSelectionMode(2);
            oeSelector.setFederationMode(1);
            oeSelector.show();

            // The chosen entries are read after show returns. A null array adds nothing but still
            // reaches the focus code below.
            selectionList = oeSelector.getSelectedObjectEntries();

            if (selectionList != null)
            {
                // add name into list
                for (int i=0; i<selectionList.length; i++)
                {
                    ObjectEntry objEntry = selectionList[i];

                    if (objEntry != null)
                    {
                        NMsgBox errorDialog = null;
                        // Entries are stored as unrooted name strings. Duplicate detection
                        // compares these strings, so two entries with the same unrooted name count
                        // as one.
                        String unrootedName = m_myNs.getUnrootedName(objEntry);

                        // check the unrooted name to make sure it is not already in the list.
                        if (m_referenceListModel.contains(unrootedName))
                        {
                            // A duplicate shows a message box and is skipped. The remaining
                            // selections are still added.
                            errorDialog = new NMsgBox(m_mainPanel, ResourceProviders.get("DuplicateElement"), ResourceProviders.get("DuplicateElementText"),
                                    3);
                            errorDialog.launch();
                            continue;
                        }
                        m_referenceListModel.addElement(unrootedName);
                    }
                }
            }

            // Set the focus back on the addbutton.
            m_addButton.requestFocus();
            // The window can be null when the panel is not yet inside one, and then only the Add
            // button's focus request applies.
            Window ancestorWindow = SwingUtilities.windowForComponent(PanelGenericProvider.this.m_mainPanel);
            if (ancestorWindow != null)
            {
                ancestorWindow.requestFocus();
            }
        }
    }

    /**
     * Dispatches on the event source. Add, Delete and an approved Browse each mark the property
     * book modified, while the XML editor branch reloads the stored XML instead.
     */
    public void actionPerformed(ActionEvent e)
    {
        /***************************************************************************
         * ADD BUTTON
         **************************************************************************/
        Object source = e.getSource();
        // The page is marked modified as soon as the add is queued, before the selector opens,
        // whatever the user then picks.
        if(source == m_addButton)
        {
            /* call Add */
            SwingUtilities.invokeLater(new AddButtonAction());
            /* set property book to dirty (requires change to save) */
            m_thePropBook.setModified(true, m_ourSnapin);
        }

        /***************************************************************************
         * DELETE BUTTON
         **************************************************************************/
        else if(e.getSource() == m_deleteButton)
        {
            /* call Delete */
            int index = m_referenceList.getSelectedIndex();

            /* delete the selected element */
            m_referenceListModel.removeElementAt(index);

            // If the "deleted element" was the last item in list,
            // adjust the selected index.
            if(m_referenceListModel.size() > 0)
            {
                // After removal the same index points at the next item, unless the last item was
                // removed. For example, deleting index 2 of three items leaves size 2, so the
                // index drops to 1. Deleting index 0 of three keeps 0 and selects the new first
                // item.
                if (index == m_referenceListModel.size()) {
                    index--;
                }
                m_referenceList.setSelectedIndex(index);
            }
            else
            {
                // Disable "delete" button if the listmodel is empty.
                m_deleteButton.setEnabled(false);
            }
            /* set property book to dirty (requires change to save) */
            m_thePropBook.setModified(true, m_ourSnapin);
        }

        /***************************************************************************
         * XML Stream Edit
         **************************************************************************/
        // handle the xml stream editor
        else if (source == m_xmlStreamData)
        {
            // The editor gets an IO strategy bound to this object and the "ndaXMLStream" attribute
            // name.
            NdsXmlIOStrategy NDSXmlIO = new NdsXmlIOStrategy( m_nsObj, "ndaXMLStream" );
            // The cast requires the property book's component to be a JDialog, otherwise a
            // ClassCastException is thrown here.
            XmlEditor xmlEditor = new XmlEditor((JDialog) m_thePropBook.getComponent(), NDSXmlIO);
            xmlEditor.setVisible(true);

            // Once setVisible returns, the XML is reloaded from m_nsObj and pushed into
            // m_provData, unless m_provData is null. It is then re-parsed so m_xmlDoc and
            // m_parentNode follow the stored text. This branch does not mark the book modified.
            ndaWebAccessApplication itsXMLDocument = new ndaWebAccessApplication();
            itsXMLDocument.load(m_nsObj);
            String NDSTag = itsXMLDocument.getXML();
            if (m_provData != null)
            {
                m_provData.setXML( NDSTag );
                readXMLAttributes();
            }
        }

        /***************************************************************************
         * Browse button pop-up dialog
         **************************************************************************/
        else if (source == m_configFileButton)
        {
            // The chooser opens at the path currently typed in the field.
            String configFile = m_configFileData.getText();
            UncFileChooser fc = new UncFileChooser(configFile);
            // On cancel the field and the modified flag are left untouched.
            if (fc.showOpenDialog(this) == JFileChooser.APPROVE_OPTION)
            {
                m_configFileData.setText(fc.getSelectedFile().getAbsolutePath());
                m_thePropBook.setModified(true, m_ourSnapin);
            }
        }
    }

    public void itemStateChanged(ItemEvent e)
    {
        if (e.getStateChange()==ItemEvent.SELECTED)
        {
        }
    }

    // used for enabling the delete button.
    public void valueChanged(ListSelectionEvent e)
    {
        // enable or disable the delete button.
        if (m_referenceList.isSelectionEmpty())
            m_deleteButton.setEnabled(false);
        else
            m_deleteButton.setEnabled(true);
    }

    public void propertyChange(PropertyChangeEvent e)
    {
    }

    /**
     * Intentionally empty; keyPressed alone sets the modified flag for every key, including keys
     * that change no text.
     */
    public void keyTyped(KeyEvent e)
    {
    }

    // used for detecting key events.
    public void keyPressed(KeyEvent e)
    {
        /* set property book to dirty (requires change to save) */
        m_thePropBook.setModified(true, m_ourSnapin);
    }

    /**
     * Empty, like keyTyped, because the modified flag is already set on press.
     */
    public void keyReleased(KeyEvent e)
    {
    }

    protected void checkRights()
    {
    }

    public String[] getHandledAttributeNames()
    {
        return null;
    }
}
