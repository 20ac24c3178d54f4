package com.novell.admin.ndssnapins.classes.nmas;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.security.japi.nmas.NMASConfigData;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * This class constructs an NMAS property page in ConsoleOne for certificate
 * configuration. This required class pattern in ConsoleOne is known as a
 * "snapin", either a service snapin or an object property page snapin.
 * This class must implement all abstract methods declared in its ancestor
 * class AdminPage.
 *
 */
public final class LoginMethodCertSearchPanel extends AdminPage
    implements ActionListener, ItemListener
{
    // Debug flag, constant value is false for release build,
    //  output goes to standard output, if true
    private boolean    debug = false;

    /**
     * An array of rights that are the effective rights for this page snapin.
     */
    private Rights[] rights;

    /**
     * This flag is set to true on the first execution of the paint() method,
     * and never set again.
     */
    private boolean    paintedOnce = false;

    /**
     * The software object that is the type that this snapin was instantiated
     * against.
     */
    private ObjectEntry oe;

    /**
     * A reference to the object we're operating on.
     */
    private NSObject   nsObj;

    /**
     * A reference to the ObjectEntry's namespace.
     */
    private NDSNamespace ns;

    /**
     * This is the vector of list nodes which is kept in sync with the list.
     */
    private Vector searchListVector;

    /**
     * This is a reference to the NDS search list attribute on the login
     * method.
     */
    private NDSObjectAttribute searchListAttrib;

    /**
     * This is a reference to the NDS sasNMASMethodConfigData attribute on the
     * login method.
     */
    private NDSObjectAttribute configDataAttrib;

    /**
     * This flag is set whenever the search list is changed.
     */
    private boolean    listModified;

    /**
     * The local copy of the CRL validation state when this panel is active.
     *
     */
    private boolean    crlValidationEnabled = false;

    /**
     * Flag that prevents attributes from being read twice.
     */
    private boolean    readDataComplete;

    /**
     * The local copy of the MethodConfigData object.
     *
     */
    private NMASConfigData configData;

    /**
     * Shows the list of trusted root objects to search.
     */
    private NList      searchListNodes;

    private JButton    addButton;

    private JButton    deleteButton;

    private JCheckBox  validateCRL;


    /**
     * Constructor for the LoginMethodCertSearchPanel.  Allocates a page and
     * returns.
     *
     * @param info  an InitSnapinInfo object, contains information about the
     *              environment supplied by ConsoleOne during snapin
     *              initialization.
     * @param snapin  the parent snapin for this page snapin.
     * @param nsObj   the nsObject which will be modified by this page snapin.
     */
    public LoginMethodCertSearchPanel(InitSnapinInfo  info,
                                AdminPageSnapin snapin,
                                NSObject       nsObj)
    {
        // Field values are set only after the base constructor returns.
        super(info, snapin, nsObj);

        // Save a reference to local namespace object
        this.nsObj = nsObj;

        // Save a reference to local object entry
        oe = this.nsObj.getObjectEntry();

        // Save a reference to the namespace of local object entry
        ns = (NDSNamespace)oe.getObjectType().getNamespace();

        // Set the layout for the page
        this.setLayout(new BorderLayout());

        // Allocate the search list vector
        searchListVector = new Vector();

        // Set state flags for rest of page create
        listModified = false;

        // Until readData finishes, checkbox changes are treated as setup, not edits.
        readDataComplete = false;
    }

    /**
     * ActionListener.  Catch button actions at this small panel level.
     *
     * @param e  source of the action event.
     */
    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == addButton)
        {
            addPressed();
        }
        else
        if (e.getSource() == deleteButton)
        {
            deletePressed();
        }

        // Runs after either button, so the delete button is enabled only while the list has
        // entries.
        updateButtons();
    }

    /**
     * The add button action is handled here.
     *
     */
    private void addPressed()
    {
        // The selection is read right after show() returns. A null array or a null first entry
        // means nothing was chosen and the page is left unchanged.
        ObjectEntrySelector browser = new ObjectEntrySelector(
            super.shell.getShellFrame(), oe);

        // single selection
        browser.setSelectionMode(0);

        String[] filterClasses =  
        {
            "NDSPKI:Trusted Root"
        };

        // Set search pattern, filter classes
        browser.setFilter("", filterClasses);
        browser.show();

        ObjectEntry[] oeArray = browser.getSelectedObjectEntries();
        // Only the first entry is used, which matches the single selection mode set above.
        if ((oeArray != null) && (oeArray[0] != null))
        {
            String objectDN = ns.getUnrootedName(oeArray[0]);
            NListNode newNode = new NListNode(objectDN);
            // The vector mirrors the list. Both are updated together, or not at all when contains
            // finds an equal node.
            if (searchListVector.contains(newNode))
            {
                // We won't let the same object be added twice.
                return;
            }

            // Add the newNode to the list.
            searchListNodes.addNode(newNode);

            // Add the newNode to the vector.
            searchListVector.add(newNode);

            // Set modified flag.
            listModified = true;

            // Notify the propertybook that the page was changed and can be
            // saved.
            super.propertyBook.setModified(true, super.pageSnapin);
        }
    }

    /**
     * Check box changes are handled here.
     *
     */
    private void checkBoxToggled()
    {
        // Notify the propertybook that someone has touched the checkbox
        // and made a change.
        super.propertyBook.setModified(true, super.pageSnapin);
    }

    /**
     * Reads the effective rights of the authenticated identity on the
     * attributes handled by this page.
     *
     * @exception com.novell.admin.common.exceptions.SPIException
     *            Architected way for any errors to be reported.
     */
    protected void checkRights() throws SPIException
    {
        if (debug) System.out.println("LoginMethodCertSearchPanel::checkRights() called");

        NDSNamespace       ns = (NDSNamespace)oe.getObjectType().getNamespace();
        ObjectEntry        userObj = null;
        AdminNamespace     adNS = ns;
        // The same namespace object is used both as an admin namespace and as an authentication
        // namespace.
        AuthenticationNamespace                      userNS = ns;
        userObj = userNS.getAuthenticatedIdentity(oe);
        String[] attrs = getHandledAttributeNames();
        // Rights are requested for exactly the attributes this page reads and writes.
        rights    = adNS.getPropertyEffectiveRights(oe, userObj, attrs);
    }

    /**
     * Handle delete request by user.
     *
     */
    private void deletePressed()
    {
        // Removing the node from the list and the vector together keeps them in step for saving.
        NListNode ap = searchListNodes.getSelectedNode();
        searchListNodes.removeNode(ap);

        // Remove from vector.
        searchListVector.remove(ap);

        // Set modified flag
        listModified = true;

        // Notify the propertybook that the page was changed and can be
        // saved.
        super.propertyBook.setModified(true, super.pageSnapin);
    }

    /**
     * Return the list of attribute names that are read from the
     * AdminNamespace by this page.
     *
     * @return  the array of strings @see java.lang.String which are the LDAP
     *          attribute names.
     */
    public String[] getHandledAttributeNames()
    {
        if (debug) System.out.println("LoginMethodCertSearchPanel::getHandledAttributeNames() called");

        // These names must match the attributes read in readData and written in
        // saveCertSearchData.
        String[] attributeNames =
        {
            "sasCertificateSearchContainers",
            "sasNMASMethodConfigData"
        };

        return attributeNames;
    }

    /**
     * Processes checkbox events.
     *
     * @param   e   the itemEvent that is received.
     */
    public void itemStateChanged(ItemEvent e)
    {
        if (e.getSource() == validateCRL)
        {
            // setSelected calls made by readData also raise item events. This check keeps them
            // from marking the page modified.
            if (readDataComplete)
            {
                // There is a default selected/deselected state, that we don't
                // want to trigger a save button activity, only a change to the
                // state caused by a user action.
                checkBoxToggled();
            }
        }
    }

    /**
     * Called when the page is deactivated.
     *
     * @return  the result of the base class method.
     */
    public boolean killActive()
    {
        if (debug) System.out.println("LoginMethodCertSearchPanel::killActive() called");

        return super.killActive();
    }

    /**
     * Contains all the layout and create code of the class.
     *
     */
    protected void layoutControls()
    {
        // CRLDP instruction panel

        // This adjusts the layout into an appropriate size for the display
        // area, about 25 pixels less is the typical adjustment.
        Dimension dim = new Dimension((Dimension)
            nmas.getObject("PROPERTY_PAGE_DIMENSION"));
        // This leaves room for borders. For example, a 400 pixel wide page gives the label a
        // maximum width of 375.
        int minusSize = 25;

        JPanel instructionPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        NWrapLabel instructionLabel = new NWrapLabel(
            nmas.getString("CERT_CONFIG_INSTRUCTIONS"));
        instructionLabel.setMaxWidth(dim.width - minusSize);
        instructionPanel.add(instructionLabel);
        Dimension instructionSize = instructionPanel.getPreferredSize();

        NVerticalFlowLayout f = new NVerticalFlowLayout(true, 2);

        f.setExternalPadLeft(5);
        f.setExternalPadTop(0);
        f.setExternalPadBottom(0);
        f.setExternalPadRight(0);

        JPanel buttonPanel = new JPanel(f);
        addButton = NConeFactory.novellJButton(new JButton(),
            Loc.removeHotChar(nmas.getString("ADD_BTN")),"");
        Loc.setText(addButton, nmas.getString("ADD_BTN"));
        addButton.addActionListener(this);

        deleteButton = NConeFactory.novellJButton(new JButton(),
            Loc.removeHotChar(nmas.getString("DELETE_BTN")),"");
        Loc.setText(deleteButton, nmas.getString("DELETE_BTN"));
        deleteButton.addActionListener(this);

        buttonPanel.add(addButton);
        buttonPanel.add(deleteButton);

        Dimension buttonPanelSize = buttonPanel.getPreferredSize();

        // CRL checking check box.
        validateCRL = NConeFactory.novellJCheckBox(
            new JCheckBox(),"ENABLE_CRL_CHECKING_LABEL", "");
        Loc.setText(validateCRL, nmas.getString(
            "ENABLE_CRL_CHECKING_LABEL"));

        // The real CRL state is set later by readData. The listener is added first, which is why
        // itemStateChanged checks readDataComplete.
        validateCRL.setSelected(false);
        validateCRL.setEnabled(true);
        validateCRL.addItemListener(this);

        FlowLayout flowlayout = new FlowLayout(FlowLayout.LEFT);

        NTitledPanel checkBoxPanel = new NTitledPanel(
            nmas.getString("CHECK_CRL_LABEL"), flowlayout);

        // Now add the check box to the checkBoxPanel

        checkBoxPanel.add(validateCRL);

        Dimension checkBoxPanelSize = checkBoxPanel.getPreferredSize();

        BorderLayout b = new BorderLayout(10, 20);

        // Main List Display Container...

        NTitledPanel listPanel = new NTitledPanel(
            nmas.getString("SEARCH_LIST_CONTAINER_LABEL"), b);

        // readData and addPressed use searchListNodes, so layoutControls must run before either of
        // them.
        searchListNodes = new NList();

        searchListNodes.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        // Use a plain list cell renderer.
        DefaultListCellRenderer cellRenderer =
            new DefaultListCellRenderer();
        searchListNodes.getList().setCellRenderer(cellRenderer);

        JList innerList = searchListNodes.getList();

        // Width is page width minus 25, minus the button panel, minus twice the 10 pixel gap. For
        // example, 400 - 25 - 90 - 20 = 265. Height is whatever the instruction and checkbox
        // panels leave.
        Dimension lpd = new Dimension(dim.width - minusSize -
            buttonPanelSize.width - 2*b.getHgap(),
            dim.height - instructionSize.height -
                checkBoxPanelSize.height);

        // Surround our main list with a scroll pane to avoid native
        // cutoff on the screen.

        JScrollPane scrollPane = new JScrollPane(innerList);

        JComponent theScroll = NConeFactory.novellJScrollPane(
            scrollPane, "","");

        // Attempts to fit scroll pane without distortion on screen.

        theScroll.setPreferredSize(lpd);

        // Stuff our scroll pane into the big panel instead of the
        // original list object.

        listPanel.add(theScroll, BorderLayout.WEST);
        listPanel.add(buttonPanel, BorderLayout.EAST);

        // Add the BIG panel to our property page.

        add(instructionPanel, BorderLayout.NORTH);
        add(listPanel, BorderLayout.CENTER);
        add(checkBoxPanel, BorderLayout.SOUTH);

    }

    /**
     * Paints the panel, remembering that it has been painted once.
     *
     * @param g  the Graphics object which does the painting.
     */
    public void paint(Graphics g)
    {
        if (debug) System.out.println("LoginMethodCertSearchPanel::paint() called");

        // paintedOnce goes from false to true on the first paint and is never cleared.
        if (paintedOnce == false)
        {
            paintedOnce = true;
        }

        super.paint(g);
    }

    /**
     * Read the data from the AdminNamespace, which is any attribute that can
     * be viewed or updated with this page snapin.
     *
     */
    protected void readData()
    {
        // The attributes are loaded only on the first call. Later calls keep the user's unsaved
        // edits.
        if (readDataComplete == false)
        {
            if (debug) System.out.println("LoginMethodConfigurationPanel::readData() called");

            // Read the search list that we maintain.
            searchListAttrib =
                (NDSObjectAttribute)nsObj.getAttribute(
                "sasCertificateSearchContainers");
            if (searchListAttrib != null)
            {
                Enumeration values = searchListAttrib.getValueComponents();
                while (values.hasMoreElements())
                {
                    // Each stored value becomes one list node, using the value's string form.
                    String attrVal = (values.nextElement()).toString();

                    NListNode searchEntry = new NListNode(attrVal);
                    searchListVector.add(searchEntry);
                    searchListNodes.addNode(searchEntry);
                }
            }

            // Now determine whether configuration data has CRL checking enabled
            // or not.

            configDataAttrib =
                (NDSObjectAttribute)nsObj.getAttribute(
                "sasNMASMethodConfigData");
            if (configDataAttrib != null)
            {
                // There is data present, let's try to decode it.
                Enumeration values = configDataAttrib.getValueComponents();
                // If there are several values, each one is decoded in turn. The last one decides
                // configData and the checkbox state.
                while (values.hasMoreElements())
                {
                    // These are the raw hex bytes.  Let's try to decode.
                    byte attrVal[] = ((HexValue)
                        (values.nextElement())).getValue();

                    // The configData is our internal representation of the
                    // NMAS configuration data.
                    configData = new NMASConfigData(attrVal);

                    int flags = configData.getCertValidationFlags();
                    // Bit 0 of the certificate validation flags is CRL checking. For example,
                    // flags 0x05 means enabled and 0x04 means disabled.
                    if ((flags & 0x01) == 0x01)
                    {
                        // CRL checking is enabled
                        crlValidationEnabled = true;
                        validateCRL.setSelected(true);
                    }
                    else
                    {
                        // CRL checking is disabled
                        crlValidationEnabled = false;
                        validateCRL.setSelected(false);
                    }
                }
            }
            else
            {
                // Disable CRL checking by default.
                crlValidationEnabled = false;
                validateCRL.setSelected(false);
            }
                        
            // Data is read only once.
            readDataComplete = true;
        }
    }

    /**
     * Saves the search list and the CRL checking setting to the object.
     *
     * @return  a boolean indicator whether the save was done without apparent
     *          error.  Errors while building the CRL setting are still
     *          suppressed.
     */
    public boolean saveCertSearchData()
    {
        if (debug) System.out.println("LoginMethodCertSearchPanel::saveDate() called");

        // This is used to keep up with the disposition of the attribute
        // that is (potentially) removed, or added.
        boolean attrCreatedFlag = false;

        // The search list is written only after an add or a delete.
        if (listModified)
        {
            // Go thru the vector of search list entities, and save each
            // one
            int size = searchListVector.size();
            // An empty list clears all values but keeps the attribute. If the attribute never
            // existed, there is nothing to clear.
            if (size == 0)
            {
                // We currently have no objects cached that we can use, so
                // remove all of the component values.
                if (searchListAttrib != null)
                {
                    searchListAttrib.removeAllComponents();
                }
            }
            else
            {
                // If the attribute hasn't been read from the namespace
                // then it must not have physically existed, at least not
                // when first we connected to it.
                if (searchListAttrib == null)
                {
                    try
                    {
                        // Create a new attribute from the search list
                        // attribute definition.
                        NDSAttributeDefinition searchListAttrDef =
                            (NDSAttributeDefinition)ns.getAttributeDefinition(oe,
                            "sasCertificateSearchContainers");

                        searchListAttrib =
                                new NDSObjectAttribute(searchListAttrDef);
                        // A newly created attribute has to be added to nsObj after it is filled,
                        // not just changed.
                        attrCreatedFlag = true;
                    }
                    catch (NamespaceException nse)
                    {
                        if (debug) System.out.println(nse.getLocalizedMessage());
                        return false;
                    }
                    catch (SPIException spie)
                    {
                        if (debug) System.out.println(spie.getLocalizedMessage());
                        return false;
                    }
                }
                else // our search list had values when we started
                {
                    // Remove all the old values before adding the current
                    // ones.
                    // "CLEAR"
                    searchListAttrib.removeAllComponents();
                }

                try
                {
                    // now add the values back in that the user left in the
                    // dialog.
                    // "REPLACE"
                    for (int i = 0; i < size; i++)
                    {
                        NListNode node =
                            (NListNode)searchListVector.elementAt(i);

                        // Entries are stored with distinguished name syntax, using each node's
                        // text.
                        ValueComponent valComp = (NDSSyntax.SYN_DIST_NAME).
                            createValueComponent(node.toString());

                        // "ADD"
                        searchListAttrib.addComponent(valComp);
                    }
                    // If the attribute didn't exist before, it will need
                    // to be added.
                    if (attrCreatedFlag)
                    {
                        // This is done after the values are in, so the attribute is added already
                        // filled.
                        nsObj.addAttribute(searchListAttrib);
                    }
                }
                catch (ComponentCreationException cce)
                {
                    if (attrCreatedFlag) searchListAttrib = null;
                    return false;
                }
                catch (NamespaceException ne)
                {
                    if (attrCreatedFlag) searchListAttrib = null;
                    return false;
                }

                // we don't want to do it again until something gets changed
                // so we reset the flag.
                listModified = false;
            }
        }

        boolean methodConfigAttrCreatedFlag = false;
        // Config data is written only when the checkbox differs from the state that was read.
        // Otherwise the stored bytes are left untouched.
        if (crlValidationEnabled)
        {
            // We read the data and found CRL checking set.
            if (validateCRL.isSelected() == false)
            {
                // The user turned it off.
                // We clear the CRL bit in our local copy, reserialize it
                // into the attribute, and then save to the namespace.

                byte oldCertFlags = configData.getCertValidationFlags();
                // Only bit 0 is cleared and the other flags are kept. For example, 0x05 becomes
                // 0x04.
                byte newCertFlags = (byte)(oldCertFlags & 0xFE);
                configData.setCertValidationFlags(newCertFlags);
                byte[] dataBytes = configData.getEncodedData();

                try
                {
                    ValueComponent valComp =
                        NDSSyntax.SYN_OCTET_STRING.createValueComponent(dataBytes);
                    // blow away the old stuff...
                    configDataAttrib.removeAllComponents();
                    // now put in the new stuff.
                    configDataAttrib.addComponent(valComp);
                    crlValidationEnabled = false;

                }
                catch (NamespaceException ne)
                {
                }
                catch (ComponentCreationException cce)
                {
                }
            }
        }
        else // we read the initial data as NOT having CRL checking
        {
            if (validateCRL.isSelected())  // they want it now
            {
                try
                {
                    // The attribute and config data are created only when no value was read, so
                    // existing data keeps its other fields.
                    if (configDataAttrib == null)
                    {
                        NDSAttributeDefinition attrDef = (NDSAttributeDefinition)
                        ns.getAttributeDefinition(oe,
                            "sasNMASMethodConfigData");
                        configDataAttrib = new NDSObjectAttribute(attrDef);
                        methodConfigAttrCreatedFlag = true;
                    }

                    if (configData == null)
                    {
                        // create a default configData, we don't know the
                        // version in this case, so it is set to 1
                        configData = new NMASConfigData(0, (byte)1);
                    }

                    // Now, let's set the low order flags bit
                    byte newCertFlags;
                    byte oldCertFlags;

                    oldCertFlags = configData.getCertValidationFlags();
                    // Only bit 0 is set and the other flags are kept. For example, 0x04 becomes
                    // 0x05.
                    newCertFlags = (byte)(oldCertFlags | 0x01);

                    configData.setCertValidationFlags(newCertFlags);
                    byte[] dataBytes = configData.getEncodedData();
                    ValueComponent valComp =
                        NDSSyntax.SYN_OCTET_STRING.createValueComponent(
                        dataBytes);

                    // blow away the old stuff...
                    configDataAttrib.removeAllComponents();

                    // now put in the new stuff...
                    configDataAttrib.addComponent(valComp);

                    if (methodConfigAttrCreatedFlag)
                    {
                        nsObj.addAttribute(configDataAttrib);
                    }
                    crlValidationEnabled = true;
                }
                catch (NamespaceException ne)
                {
                }
                catch (ComponentCreationException cce)
                {
                }
                catch (SPIException spie)
                {
                }
            }
        }
        // The update always runs, even when nothing changed. If it fails, the method returns
        // false.
        try
        {
            // The return value indicates conditions we ignore
            ((AdminNamespace)ns).update(nsObj);
        }
        catch (SnapinVetoException sve)
        {
            return false;
        }
        catch (SPIException spie)
        {
            return false;
        }
        return true;

    }

    /**
     * Nothing is saved here; always returns true.
     *
     */
    public boolean saveData()
    {
        // Nothing is written here; the page's changes are stored only by saveCertSearchData.
        return true;
    }

    /**
     * Catches state change to active in the page and updates the buttons.
     *
     * @param active   the boolean state of active flag for the page.
     */
    public void setActive(boolean active)
    {
        if (debug) System.out.println("LoginMethodCertSearchPanel::setActive() called");

        super.setActive(active);

        // deleteButton is created in layoutControls, so that has to run before setActive.
        updateButtons();
    }

    /**
     * Does any action needed to allow for Modification object type snapins.
     *
     */
    public void setupMOD()
    {
        if (debug) System.out.println("LoginMethodCertSearchPanel::setupMOD() called");
    }

    /**
     * Shuts down the page by calling the base class.
     *
     */
    public void shutdownSnapin()
    {
        if (debug) System.out.println("LoginMethodCertSearchPanel::shutdownSnapin() called");

        super.shutdownSnapin();
    }

    /**
     * Enables the delete button only while the search list has entries.
     */
    private void updateButtons()
    {
        // An empty list leaves nothing to delete, so the button is disabled.
        if (searchListVector.size() > 0) // there are elements in our list
        {
            deleteButton.setEnabled(true);
        }
        else
        {
            deleteButton.setEnabled(false);
        }
    }
}
