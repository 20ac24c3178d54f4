/*
 * Shows and edits the fault-tolerance settings of a directory application object: an enable
 * checkbox, a choice between a list of source package paths and a list of backup application
 * objects, and an ordered list for each. readData loads the "App:Flags" integer, the "App:Fault
 * Tolerance" typed names and the "zenappFaultTolPaths" octet strings into the controls, then
 * clears the three change flags. User actions edit the lists in place, set the matching flag and
 * mark the property book modified, and saveData writes back only the parts whose flag is set.
 * enableControls recomputes which controls are usable after each change, and
 * disableControlIfNoRights then turns everything off when the rights gathered by checkRights lack
 * modify on any handled attribute. For distribution types 4 and 5 the source-list panel is never
 * built, so its controls stay null and the code that touches them first checks bIsWebOrTS.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ndssnapins.classes.shared.ValueComponentNode;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.nal.common.lib.data.PackagePathData;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayInputStream;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * One instance handles the action events of the checkbox, both radio buttons and all eight
 * buttons, plus the selection events of both lists. checkRights must run before readData, because
 * readData ends with disableControlIfNoRights, which walks the rights array that checkRights
 * fills.
 */
public class FaultTolerancePanel extends AdminPage implements ActionListener,
        ListSelectionListener {
    
    /**
     * Each attribute field is null while the object lacks that attribute; saveData then creates
     * it. sourceListAttrib ("zenappPackagePaths") is only read, to supply the paths the user may
     * choose from.
     */
    protected NDSObjectAttribute appFlagsAttrib; protected NDSObjectAttribute sourceListAttrib;
    protected NDSObjectAttribute appFaultToleranceAttrib; protected NDSObjectAttribute srcFaultToleranceAttrib;
    JCheckBox jcbEnableFT; NList nlstSourceList; NList nlstAppList;
    JButton jbtnAddSource; JButton jbtnDelSource;
    JButton jbtnAddApp; JButton jbtnDelApp;
    JRadioButton jrdbtnUseSources; JRadioButton jrdbtnUseApps;
    ButtonGroup btnGroup;
    JButton jbtnSourceUp; JButton jbtnSourceDown;
    JButton jbtnAppUp; JButton jbtnAppDown;
    /**
     * objectTypes limits the object browser to application objects. rights holds one entry per
     * attribute name passed in checkRights, in the same order.
     */
    protected ObjectEntry currentUser; protected String[] objectTypes; private Rights[] rights;
    /**
     * sourcePackages holds the decoded PackagePathData values of "zenappPackagePaths", and
     * sourceList holds their string forms for the chooser dialog. addedNodes and deletedNodes
     * record application names added or removed on this page; adding a name that was deleted, or
     * deleting one that was added, cancels the earlier entry.
     */
    protected Vector sourcePackages; protected Vector sourceList; public Vector addedNodes; public Vector deletedNodes;
    /**
     * m_iAppFlags keeps the last read "App:Flags" value, so saveData changes only bits 0x10 and
     * 0x01000000 and leaves every other bit as read. The three booleans decide which sections
     * saveData writes.
     */
    protected int m_iAppFlags; protected boolean m_appFlagsChanged = false; 
    protected boolean m_appListChanged = false; protected boolean m_srcListChanged = false; 
    /**
     * buttonDimension sizes the 30x30 arrow buttons.
     */
    protected Dimension buttonDimension; private boolean fHasModifyRights = false; private boolean bIsWebOrTS = false;
    
    /** Creates new form FaultTolerancePanel */
    public FaultTolerancePanel(InitSnapinInfo snapinInfo,
    AdminPageSnapin snapin, NSObject obj) {
        super(snapinInfo, snapin, obj);
        nsObj = obj;
        setLayout(new BorderLayout());
        // The vectors start empty, so readSourceList, contains and removeElement never meet null.
        sourcePackages = new Vector();
        sourceList = new Vector();
        addedNodes = new Vector();
        deletedNodes = new Vector();
        
        // distribution types 4 and 5 are web and terminal server
        if (PackageInfoSnapin.getDistributionType() == 4 ||
        PackageInfoSnapin.getDistributionType() == 5)
            bIsWebOrTS = true;
    }
    
    /** Is called when the page is shown. */
    public void setActive(boolean isFirstTimeShown) {
        super.setActive(isFirstTimeShown);
    }
    
    /** Is called when an action is received. */
    public void actionPerformed(ActionEvent e) {
        // Dispatches on the identity of the event source; a source that matches no branch only
        // reaches the repaints at the end.
        Object src = e.getSource();
        if (src == jcbEnableFT) {
            // The checkbox and both radio buttons are all stored as bits of "App:Flags", so each
            // sets the same flag rather than a list flag.
            m_appFlagsChanged = true;
            enableControls();
            propertyBook.setModified(true, pageSnapin);
        } else if (src == jrdbtnUseSources) {
            m_appFlagsChanged = true;
            enableControls();
            propertyBook.setModified(true, pageSnapin);
        } else if (src == jrdbtnUseApps) {
            m_appFlagsChanged = true;
            enableControls();
            propertyBook.setModified(true, pageSnapin);
        } else if (src == jbtnAddSource) {
            AddSource();
        } else if (src == jbtnDelSource) {
            DeleteSource();
        } else if (src == jbtnAddApp) {
            AddApplication();
        } else if (src == jbtnDelApp) {
            DeleteApplication();
        } else if (src == jbtnAppUp) {
            int selIndex = nlstAppList.getSelectedIndex();
            // Moving up is a remove followed by an insert one slot earlier, with the selection
            // following the node. For example, index 2 is removed and reinserted at 1, and index 1
            // is selected. The first entry cannot move up.
            if (selIndex == 0)
                return;
            
            // The position of each entry becomes its level when saved, so reordering counts as a
            // change to the application list.
            m_appListChanged = true;
            NListNode selNode = nlstAppList.getNodeAt(selIndex);
            nlstAppList.removeNodeAt(selIndex);
            nlstAppList.insertNodeAt(selNode, selIndex - 1);
            nlstAppList.setSelectedIndex(selIndex - 1);
            enableControls();
            propertyBook.setModified(true, pageSnapin);
        } else if (src == jbtnAppDown) {
            int selIndex = nlstAppList.getSelectedIndex();
            // The last entry cannot move down. Otherwise the node is removed and reinserted one
            // slot later, so index 1 in a four-entry list ends at index 2.
            if (selIndex == nlstAppList.getNumNodes() - 1)
                return;
            
            m_appListChanged = true;
            NListNode selNode = nlstAppList.getNodeAt(selIndex);
            nlstAppList.removeNodeAt(selIndex);
            nlstAppList.insertNodeAt(selNode, selIndex + 1);
            nlstAppList.setSelectedIndex(selIndex + 1);
            enableControls();
            propertyBook.setModified(true, pageSnapin);
        } else if (src == jbtnSourceUp) {
            int selIndex = nlstSourceList.getSelectedIndex();
            if (selIndex == 0)
                return;
            
            // Source list order is saved as the order of the octet-string values, so a move marks
            // the source list as changed.
            m_srcListChanged = true;
            NListNode selNode = nlstSourceList.getNodeAt(selIndex);
            nlstSourceList.removeNodeAt(selIndex);
            nlstSourceList.insertNodeAt(selNode, selIndex - 1);
            nlstSourceList.setSelectedIndex(selIndex - 1);
            enableControls();
            propertyBook.setModified(true, pageSnapin);
        } else if (src == jbtnSourceDown) {
            int selIndex = nlstSourceList.getSelectedIndex();
            if (selIndex == nlstSourceList.getNumNodes() - 1)
                return;
            
            m_srcListChanged = true;
            NListNode selNode = nlstSourceList.getNodeAt(selIndex);
            nlstSourceList.removeNodeAt(selIndex);
            nlstSourceList.insertNodeAt(selNode, selIndex + 1);
            nlstSourceList.setSelectedIndex(selIndex + 1);
            enableControls();
            propertyBook.setModified(true, pageSnapin);
        }
        
        // The source arrow buttons exist only when the source panel was built, so their repaint is
        // guarded.
        jbtnAppUp.repaint();
        jbtnAppDown.repaint();
        if (!bIsWebOrTS) {
            jbtnSourceUp.repaint();
            jbtnSourceDown.repaint();
        }
    }
    
    /** called when user presses the Delete button in the Source List section */
    public void DeleteSource() {
        // An index of -1 means nothing is selected, and then nothing is removed or marked
        // modified.
        if (nlstSourceList.getSelectedIndex() != -1) {
            m_srcListChanged = true;
            nlstSourceList.removeNodeAt(nlstSourceList.getSelectedIndex());
            propertyBook.setModified(true, pageSnapin);
        }
    }
    
    /** called when user presses the Add button in the Source List section */
    public void AddSource() {
        /**The source list may have changed since the last time we read from eDir
         * So cache it in the local storage and then use sourceList to display*/
        readSourceList();
        // Reading the attribute again picks up any paths added since the page loaded. If the
        // attribute is missing, sourceList keeps its earlier contents, so an empty or null list
        // stops here with an error box.
        if (sourceList == null || sourceList.size() == 0) {
            NMsgBox msg = new NMsgBox(parentFrame, application.getString("ERROR"),
            application.getString("ID_NoSrcListedForAppObject"), 3);
            msg.show();
            fixFocus();
            return;
        }
        
        SourceChooserDialog dlg = new SourceChooserDialog(parentFrame, sourceList);
        dlg.launch();
        
        // Only when the dialog reports button 1 are its chosen sources merged in. Entries already
        // present, compared ignoring case, are skipped.
        if (dlg.getPressedButton() == 1) {
            m_srcListChanged = true;
            addNewElementsToList(nlstSourceList, dlg.getSources());
            nlstSourceList.setSelectedIndex(0);
            propertyBook.setModified(true, pageSnapin);
        }
        
        
        fixFocus();
    }
    
    /** called when user presses the Delete button in the Application List section */
    public void DeleteApplication() {
        int selIndex = nlstAppList.getSelectedIndex();
        if (selIndex != -1) {
            m_appListChanged = true;
            // If the name was added during this session, deleting it only cancels that addition.
            // Otherwise it is recorded as a deletion of a stored entry.
            String nodeText = nlstAppList.getNodeAt(selIndex).toString();
            if (!addedNodes.contains(nodeText))
                deletedNodes.addElement(nodeText);
            else
                addedNodes.removeElement(nodeText);
            nlstAppList.removeNodeAt(nlstAppList.getSelectedIndex());
            propertyBook.setModified(true, pageSnapin);
        }
    }
    
    /** called when user presses the Add button in the Application List section *
     * brings up an object selector to let the user select one of more    *
     * applications to add to the list                                    */
    public void AddApplication() {
        // The browser opens at the object itself when it is a container, and at its parent
        // otherwise.
        ObjectEntry oe = nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
        ObjectEntry startEntry = nsObj.getObjectEntry();
        if (!startEntry.getObjectType().isContainer())
            startEntry = startEntry.getParent();
        ObjectEntrySelector browser = new ObjectEntrySelector(parentFrame,
        startEntry, "", objectTypes);
        
        browser.setSelectionMode(2);
        browser.setRootSelectable(false);
        browser.show();

        fixFocus();
        // A null result means the browser was closed without a selection, and the page is left
        // unchanged.
        ObjectEntry[] items = browser.getSelectedObjectEntries();
        // Nothing was selected
        if (items == null) {
            return;
        }
        
        Vector v = new Vector(items.length);
        for (int i = 0; i < items.length; i++) {
            // Each chosen object is stored by its unrooted name, and the same name drives the
            // added/deleted bookkeeping below.
            v.addElement(ns.getUnrootedName(items[i]));
            if (!deletedNodes.contains(ns.getUnrootedName(items[i])))
                addedNodes.addElement(ns.getUnrootedName(items[i]));
            else
                deletedNodes.removeElement(ns.getUnrootedName(items[i]));
        }
        m_appListChanged = true;
        addNewElementsToList(nlstAppList, v);
        // sort reorders the whole list after the merge. Because saveData stores each entry's
        // position as its level, this sorted order is what gets saved unless the user moves
        // entries afterwards.
        nlstAppList.sort();
        nlstAppList.repaint();
        nlstAppList.setSelectedIndex(0);
        propertyBook.setModified(true, pageSnapin);
    }
    
    /** enables/disables the controls based on the current state of the page's controls */
    public void enableControls() {
        // Each list and its Add button are usable only while fault tolerance is checked and that
        // list's radio button is selected, and each radio button needs only the checkbox. Up needs
        // a selection above index 0, Down needs one below the last index, and Delete needs any
        // selection. For example, with three entries and index 2 selected, Up is enabled and Down
        // is disabled because 2 < 2 fails.
        jbtnAppUp.repaint();
        jbtnAppDown.repaint();
        if (!bIsWebOrTS) {
            jbtnSourceUp.repaint();
            jbtnSourceDown.repaint();
            nlstSourceList.setEnabled(jcbEnableFT.isSelected() && jrdbtnUseSources.isSelected());
            // Clearing the selection of a disabled list makes the selection tests below fail, so
            // its Up, Down and Delete buttons turn off too.
            if (nlstSourceList.isEnabled() == false)
                nlstSourceList.clearSelection();
            jbtnAddSource.setEnabled(jcbEnableFT.isSelected() && jrdbtnUseSources.isSelected());
            jrdbtnUseSources.setEnabled(jcbEnableFT.isSelected());
            jbtnSourceUp.setEnabled(jcbEnableFT.isSelected() && jrdbtnUseSources.isSelected() &&
            nlstSourceList.getSelectedIndex() > 0 && nlstSourceList.getSelectedIndex() < nlstSourceList.getNumNodes());
            jbtnSourceDown.setEnabled(jcbEnableFT.isSelected() && jrdbtnUseSources.isSelected() &&
            nlstSourceList.getSelectedIndex() >= 0  && nlstSourceList.getSelectedIndex() < nlstSourceList.getNumNodes()-1);
            jbtnDelSource.setEnabled(jcbEnableFT.isSelected()  && jrdbtnUseSources.isSelected() &&
            nlstSourceList.getNumNodes() > 0 && nlstSourceList.getSelectedIndex() >= 0 &&
            nlstSourceList.getSelectedIndex() < nlstSourceList.getNumNodes());
        }
        // The application list follows the same rules as the source list, but keyed to
        // jrdbtnUseApps.
        nlstAppList.setEnabled(jcbEnableFT.isSelected() && jrdbtnUseApps.isSelected());
        if (nlstAppList.isEnabled() == false)
            nlstAppList.clearSelection();
        nlstAppList.setEnabled(jcbEnableFT.isSelected() && jrdbtnUseApps.isSelected());
        jbtnAddApp.setEnabled(jcbEnableFT.isSelected() && jrdbtnUseApps.isSelected());
        jrdbtnUseApps.setEnabled(jcbEnableFT.isSelected());
        jbtnAppUp.setEnabled(jcbEnableFT.isSelected() && jrdbtnUseApps.isSelected() &&
        nlstAppList.getSelectedIndex() > 0 && nlstAppList.getSelectedIndex() < nlstAppList.getNumNodes());
        jbtnAppDown.setEnabled(jcbEnableFT.isSelected() && jrdbtnUseApps.isSelected() &&
        nlstAppList.getSelectedIndex() >= 0 && nlstAppList.getSelectedIndex() < nlstAppList.getNumNodes()-1);
        jbtnDelApp.setEnabled(jcbEnableFT.isSelected() && jrdbtnUseApps.isSelected() &&
        nlstAppList.getNumNodes() > 0 && nlstAppList.getSelectedIndex() >= 0 &&
        nlstAppList.getSelectedIndex() < nlstAppList.getNumNodes());
    }
    
    /** enables/disables the controls when the selection in Source/Application List changes */
    public void valueChanged(ListSelectionEvent e) {
        // Any selection change in either list can change which arrow and Delete buttons apply, so
        // all controls are recomputed.
        enableControls();
    }
    
    
    /**Is called when the snapin should shut down. */
    public void shutdownSnapin() {
        super.shutdownSnapin();
    }
    
    /** This returns the attributes handled on this page */
    @Override
    public String[] getHandledAttributeNames() {
        // These are the same three names whose rights checkRights queries.
        String[] attributes = { "App:Flags", "App:Fault Tolerance",
        "zenappFaultTolPaths" };
        return attributes;
    }
    
    @Override
    protected void checkRights() throws SPIException {
        // Rights are the effective property rights of the identity the namespace reports as
        // authenticated for this object, one per attribute in the listed order.
        ObjectEntry oe = nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
        
        currentUser = ns.getAuthenticatedIdentity(oe);
        String[] attributes = { "App:Flags", "App:Fault Tolerance",
        "zenappFaultTolPaths" };
        
        rights = ns.getPropertyEffectiveRights(oe, currentUser, attributes);
    }
    
    protected void disableControlIfNoRights() {
        // Modify is required on every handled attribute, and one missing right disables the whole
        // page. readData calls this after enableControls, so it overrides whatever enableControls
        // just enabled.
        fHasModifyRights = true;
        for (int i = 0; i < rights.length; i++) {
            if (!((NDSPropertyRights)rights[i]).canModify()) {
                fHasModifyRights = false;
            }
        }
        if (!fHasModifyRights) {
            jcbEnableFT.setEnabled(false);
            nlstAppList.setEnabled(false);
            jbtnAddApp.setEnabled(false);
            jbtnDelApp.setEnabled(false);
            jrdbtnUseApps.setEnabled(false);
            jbtnAppUp.setEnabled(false);
            jbtnAppDown.setEnabled(false);
            if (!bIsWebOrTS) {
                nlstSourceList.setEnabled(false);
                jbtnAddSource.setEnabled(false);
                jbtnDelSource.setEnabled(false);
                jrdbtnUseSources.setEnabled(false);
                jbtnSourceUp.setEnabled(false);
                jbtnSourceDown.setEnabled(false);
            }
        }
    }
    
    //**layout the controls on panel */
    protected void layoutControls() {
        // The single-column grid stacks the source panel, when built, above the application panel,
        // and gives the two equal height.
        objectTypes = new String[1];
        objectTypes[0] = "App:Application";
        buttonDimension = new Dimension(30, 30);
        
        jcbEnableFT = new JCheckBox();
        Loc.setText(jcbEnableFT, application.getString("ID_ENABLE_FAULT_TOLERANCE"));
        jcbEnableFT.setSelected(false);
        jcbEnableFT.addActionListener(this);
        add(jcbEnableFT, BorderLayout.NORTH);
        JPanel gridPanel = new JPanel(new GridLayout(0,1,5,5));
        
        /** Creates the Source List Panel */
        if (!bIsWebOrTS)
            gridPanel.add(getSourceListPanel());
        
        /** Creates the Application List Panel */
        gridPanel.add(getAppListPanel());
        
        add(gridPanel, BorderLayout.CENTER);
        
        /** Button group for the two radio buttons */
        btnGroup = new ButtonGroup();
        // The group makes the two radio buttons mutually exclusive. With the source panel absent,
        // only the application radio button is in it.
        if (!bIsWebOrTS)
            btnGroup.add(jrdbtnUseSources);
        btnGroup.add(jrdbtnUseApps);
    }
    
    /**
     * Builds the source section: the radio button on top, then a titled box holding the list, the
     * Add/Delete row under the list and the Up/Down column on the right. It assigns the
     * source-list fields that enableControls and actionPerformed use, so it must run before either
     * of them.
     */
    protected JPanel getSourceListPanel() {
        JPanel mainPanel = new JPanel(new BorderLayout());
        jrdbtnUseSources = new JRadioButton(application.getString("ID_UseSourceList"));
        jrdbtnUseSources.setSelected(false);
        jrdbtnUseSources.addActionListener(this);
        mainPanel.add(jrdbtnUseSources, BorderLayout.NORTH);
        
        /**Scroll up and down panel */
        JPanel centerPanel = new JPanel(new BorderLayout());
        centerPanel.setBorder(new TitledBorder(new EtchedBorder(),
        application.getString("ID_SourceList")));
        nlstSourceList = new NList();
        nlstSourceList.getList().addListSelectionListener(this);
        // Minimum, preferred and maximum are all 608x84, which fixes the list size in the layout.
        nlstSourceList.setMinimumSize(new Dimension(608, 84));
        nlstSourceList.setPreferredSize(new Dimension(608, 84));
        nlstSourceList.setMaximumSize(new Dimension(608, 84));
        
        // Creates the up and down arrow buttons
        jbtnSourceUp = new JButton(uicommon.getImageIcon("ScrollUp.gif"));
        jbtnSourceUp.setPreferredSize(buttonDimension);
        jbtnSourceUp.setMinimumSize(buttonDimension);
        jbtnSourceUp.addActionListener(this);
        
        jbtnSourceDown = new JButton(uicommon.getImageIcon("ScrollDown.gif"));
        jbtnSourceDown.setPreferredSize(buttonDimension);
        jbtnSourceDown.setMinimumSize(buttonDimension);
        jbtnSourceDown.addActionListener(this);
        
        Box upDownPanel = Box.createVerticalBox();
        upDownPanel.add(Box.createVerticalGlue());
        upDownPanel.add(jbtnSourceUp, BorderLayout.CENTER);
        upDownPanel.add(Box.createVerticalStrut(5));
        upDownPanel.add(jbtnSourceDown, BorderLayout.CENTER);
        upDownPanel.add(Box.createVerticalGlue());
        
        // Creates the Add Delete buttons
        JPanel innerPanel = new JPanel(new BorderLayout());
        innerPanel.setBorder(new EmptyBorder(0, 5, 0, 5));
        JPanel innerCenterPanel = new JPanel(new BorderLayout());
        innerCenterPanel.setBorder(new EmptyBorder(0, 0, 0, 5));
        JPanel buttonPanel = new JPanel(new BorderLayout());
        buttonPanel.setBorder(new EmptyBorder(5, 0, 5, 0));
        JPanel buttonGrid = new JPanel(new GridLayout(1, 0, 5, 1));
        
        jbtnAddSource = new JButton(application.getString("ID_ADD"));
        jbtnAddSource.addActionListener(this);
        jbtnDelSource = new JButton(application.getString("ID_DELETE"));
        jbtnDelSource.addActionListener(this);
        
        buttonGrid.add(jbtnAddSource);
        buttonGrid.add(jbtnDelSource);
        buttonPanel.add(buttonGrid, BorderLayout.EAST);
        
        // Sizers to get the buttons to line up with the list
        upDownPanel.add(Box.createRigidArea(new Dimension(1,
        buttonPanel.getPreferredSize().height)), BorderLayout.SOUTH);
        innerCenterPanel.add(buttonPanel, BorderLayout.SOUTH);
        
        innerCenterPanel.add(nlstSourceList, BorderLayout.CENTER);
        
        innerPanel.add(innerCenterPanel, BorderLayout.CENTER);
        innerPanel.add(upDownPanel, BorderLayout.EAST);
        centerPanel.add(innerPanel, BorderLayout.CENTER);
        mainPanel.add(centerPanel, BorderLayout.CENTER);
        
        return mainPanel;
    }
    
    /**
     * Builds the application section with the same arrangement as the source section, and assigns
     * the application-list fields.
     */
    protected JPanel getAppListPanel() {
        JPanel mainPanel = new JPanel(new BorderLayout());
        jrdbtnUseApps = new JRadioButton(application.getString("ID_UseAppList"));
        jrdbtnUseApps.setSelected(false);
        jrdbtnUseApps.addActionListener(this);
        mainPanel.add(jrdbtnUseApps, BorderLayout.NORTH);
        
        /**Scroll up and down panel */
        JPanel centerPanel = new JPanel(new BorderLayout());
        centerPanel.setBorder(new TitledBorder(new EtchedBorder(),
        application.getString("ID_AppList")));
        nlstAppList = new NList();
        nlstAppList.getList().addListSelectionListener(this);
        nlstAppList.setMinimumSize(new Dimension(608, 84));
        nlstAppList.setPreferredSize(new Dimension(608, 84));
        nlstAppList.setMaximumSize(new Dimension(608, 84));
        
        // Creates the up and down arrow buttons
        jbtnAppUp = new JButton(uicommon.getImageIcon("ScrollUp.gif"));
        jbtnAppUp.setPreferredSize(buttonDimension);
        jbtnAppUp.setMinimumSize(buttonDimension);
        jbtnAppUp.addActionListener(this);
        
        jbtnAppDown = new JButton(uicommon.getImageIcon("ScrollDown.gif"));
        jbtnAppDown.setPreferredSize(buttonDimension);
        jbtnAppDown.setMinimumSize(buttonDimension);
        jbtnAppDown.addActionListener(this);
        
        Box upDownPanel = Box.createVerticalBox();
        upDownPanel.add(Box.createVerticalGlue());
        upDownPanel.add(jbtnAppUp, BorderLayout.CENTER);
        upDownPanel.add(Box.createVerticalStrut(5));
        upDownPanel.add(jbtnAppDown, BorderLayout.CENTER);
        upDownPanel.add(Box.createVerticalGlue());
        
        // Creates the Add Delete buttons
        JPanel innerPanel = new JPanel(new BorderLayout());
        innerPanel.setBorder(new EmptyBorder(0, 5, 0, 5));
        JPanel innerCenterPanel = new JPanel(new BorderLayout());
        innerCenterPanel.setBorder(new EmptyBorder(0, 0, 0, 5));
        JPanel buttonPanel = new JPanel(new BorderLayout());
        buttonPanel.setBorder(new EmptyBorder(5, 0, 5, 0));
        JPanel buttonGrid = new JPanel(new GridLayout(1, 0, 5, 1));
        
        jbtnAddApp = new JButton(application.getString("ID_ADD"));
        jbtnAddApp.addActionListener(this);
        jbtnDelApp = new JButton(application.getString("ID_DELETE"));
        jbtnDelApp.addActionListener(this);
        
        buttonGrid.add(jbtnAddApp);
        buttonGrid.add(jbtnDelApp);
        buttonPanel.add(buttonGrid, BorderLayout.EAST);
        
        // Sizers to get the buttons to line up with the list
        upDownPanel.add(Box.createRigidArea(new Dimension(1,
        buttonPanel.getPreferredSize().height)), BorderLayout.SOUTH);
        innerCenterPanel.add(buttonPanel, BorderLayout.SOUTH);
        
        innerCenterPanel.add(nlstAppList, BorderLayout.CENTER);
        
        innerPanel.add(innerCenterPanel, BorderLayout.CENTER);
        innerPanel.add(upDownPanel, BorderLayout.EAST);
        centerPanel.add(innerPanel, BorderLayout.CENTER);
        mainPanel.add(centerPanel, BorderLayout.CENTER);
        
        return mainPanel;
    }
    
    /**saves the data on to nds */
    public boolean saveData() {
        // Each of the three sections runs only when its change flag is set. Any failure shows a
        // message and returns false with all flags still set, so a later save writes every pending
        // section again. Only full success clears the flags.
        ObjectEntry oe = nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
        
        // save app flags if changed
        if (m_appFlagsChanged) {
            try {
                // 0xffffffef is the complement of 0x10, so unchecking clears just that bit. For
                // example, 0x01000010 becomes 0x01000000.
                if (jcbEnableFT.isSelected())
                    m_iAppFlags |= 0x00000010;
                else
                    m_iAppFlags &= 0xffffffef;
                
                // The source-list bit is changed only when its radio button exists; otherwise the
                // bit keeps its read value.
                if (!bIsWebOrTS) {
                    if (jrdbtnUseSources.isSelected())
                        m_iAppFlags |= 0x01000000;
                    else
                        m_iAppFlags &= 0xfeffffff;
                }
                
                // With no attribute yet, it is created holding the integer. An existing attribute
                // with a zero value loses all its components, and no 0 is stored.
                if(appFlagsAttrib == null) {
                    appFlagsAttrib = CAttribCreator.createINTEGER(nsObj, "App:Flags",
                    m_iAppFlags, null);
                } else if (m_iAppFlags == 0) {
                    appFlagsAttrib.removeAllComponents();
                } else {
                    try {
                        String str = Integer.toString(m_iAppFlags);
                        Enumeration valueSet = appFlagsAttrib.getValueComponents();
                        // The first existing value is replaced only when the new one differs, and
                        // an attribute with no values gets one added.
                        if (valueSet.hasMoreElements()) {
                            ValueComponent old =
                            (ValueComponent)valueSet.nextElement();
                            ValueComponent newvc =
                            NDSSyntax.SYN_INTEGER.createValueComponent(str);
                            
                            if (!old.equals(newvc))
                                appFlagsAttrib.replaceComponent(old, newvc);
                        } else {
                            ValueComponent newvc =
                            NDSSyntax.SYN_INTEGER.createValueComponent(str);
                            appFlagsAttrib.addComponent(newvc);
                        }
                    } catch (Exception e) {
                        NMsgBox msg = new NMsgBox(parentFrame, application.getString("ERROR"),
                        application.getString("DATA_NOT_SAVED"), 3);
                        msg.setVisible(true);
                        fixFocus();
                        return false;
                    }
                }
            } catch (SPIException e) {
                NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e, application.getString("DATA_NOT_SAVED"));
                msg.setVisible(true);
                fixFocus();
                return false;
            }
        }
        
        // save the app list if changed
        if (m_appListChanged) {
            try {
                // When the attribute is absent, a new one is built from the schema definition and
                // attached to the object only after its values are filled in.
                boolean needToAddAttribute = false;
                Vector justAdded = new Vector(nlstAppList.getNumNodes());
                if (appFaultToleranceAttrib == null) {
                    needToAddAttribute = true;
                    // Need to add the attribute.
                    NDSAttributeDefinition def =
                    (NDSAttributeDefinition)ns.getAttributeDefinition(oe, "App:Fault Tolerance");
                    appFaultToleranceAttrib = new NDSObjectAttribute(def);
                    appFaultToleranceAttrib.addPropertyChangeListener(this);
                }
                
                // All old values are dropped first, so the saved list mirrors the on-screen list
                // exactly.
                appFaultToleranceAttrib.removeAllComponents();
                // Each entry becomes a typed name of name, level and 0, with the level being its
                // position plus one. For example, the list [A, B] saves A at level 1 and B at
                // level 2, which readData uses to restore the order.
                for (int i = 0; i < nlstAppList.getNumNodes(); i++) {
                    String name = nlstAppList.getNodeAt(i).toString();
                    Vector vals = new Vector(3);
                    vals.addElement(name);
                    vals.addElement(new Long(i+1));
                    vals.addElement(new Long(0L));
                    ValueComponent vc =
                    NDSSyntax.SYN_TYPED_NAME.createValueComponent(vals);
                    ValueComponentNode node = new ValueComponentNode(name, vc);
                    justAdded.addElement(node);
                    appFaultToleranceAttrib.addComponent(vc);
                }
                
                if (needToAddAttribute) {
                    nsObj.addAttribute(appFaultToleranceAttrib);
                }
            } catch (NamespaceException e) {
                NMsgBox msg = new NMsgBox(parentFrame, application.getString("ERROR"),
                application.getString("ID_ATTR_ADD_FAILED"), 3);
                msg.setVisible(true);
                fixFocus();
                return false;
            } catch (ComponentCreationException ve) {
                NMsgBox msg = new NMsgBox(parentFrame, application.getString("ERROR"),
                application.getString("ID_ATTR_ADD_FAILED"), 3);
                msg.setVisible(true);
                fixFocus();
                return false;
            } catch (SPIException e) {
                NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e,
                application.getString("ID_SOME_NOT_ADDED_TO_LIST"));
                msg.setVisible(true);
                fixFocus();
                return false;
            }
        }
        
        //save the source list if changed
        if (!bIsWebOrTS && m_srcListChanged) {
            try {
                boolean needToAddAttribute = false;
                // The displayed strings are turned back into PackagePathData through
                // SourceChooserDialog and then encoded. Values are added in list order, one octet
                // string per path.
                Vector listStrings = new Vector(nlstSourceList.getNumNodes());
                for (int i = 0; i < nlstSourceList.getNumNodes(); i++)
                    listStrings.addElement(nlstSourceList.getNodeAt(i).toString());
                
                Vector listData = SourceChooserDialog.StringsToPackagePaths(listStrings);
                if(srcFaultToleranceAttrib == null) {
                    NDSAttributeDefinition def = (NDSAttributeDefinition)
                    ns.getAttributeDefinition(nsObj.getObjectEntry(),
                    "zenappFaultTolPaths");
                    srcFaultToleranceAttrib = new NDSObjectAttribute(def);
                    needToAddAttribute = true;
                }
                
                // The array has one row per element of listData, so data[i] matches the loop index
                // below.
                byte[][] data = convertPackagePathsToByteArray(listData);
                ValueComponent vc = null;
                srcFaultToleranceAttrib.removeAllComponents();
                for (int i = 0; i < listData.size(); i++) {
                    vc = NDSSyntax.SYN_OCTET_STRING.createValueComponent(data[i]);
                    srcFaultToleranceAttrib.addComponent(vc);
                }
                
                if (needToAddAttribute) {
                    nsObj.addAttribute(srcFaultToleranceAttrib);
                }
            } catch (Exception e) {
                NMsgBox msg = new NMsgBox(parentFrame, application.getString("ERROR"),
                application.getString("DATA_NOT_SAVED"), 3);
                msg.setVisible(true);
                fixFocus();
                return false;
            }
        }
        
        m_appFlagsChanged = false;
        m_appListChanged = false;
        m_srcListChanged = false;
        
        return true;
    }
    
    /** gets all the data and puts it into the controls, Used by after construction or refresh */
    protected void readData() {
        // Loading runs in this order: the available package paths, the flags, the application
        // list, then the fault-tolerance source list. The flags are reset and the controls enabled
        // last.
        if (!bIsWebOrTS)
            readSourceList();
        appFlagsAttrib = (NDSObjectAttribute)nsObj.getAttribute("App:Flags");
        if ( appFlagsAttrib != null )
        {
            // With no "App:Flags" attribute, m_iAppFlags keeps its earlier value, which is 0 on
            // the first load.
            m_iAppFlags = CAttribReader.readINTEGER(appFlagsAttrib, null);
        }
        if ((m_iAppFlags & 0x00000010) > 0)
            jcbEnableFT.setSelected(true);
        // Exactly one radio button ends up selected: the source list when bit 0x01000000 is set,
        // otherwise the application list.
        if ((m_iAppFlags & 0x01000000) > 0)
            jrdbtnUseSources.setSelected(true);
        else
            jrdbtnUseApps.setSelected(true);
        
        appFaultToleranceAttrib = (NDSObjectAttribute)nsObj.getAttribute("App:Fault Tolerance");
        if (appFaultToleranceAttrib != null) {
            // Each typed name is wrapped in a node labelled with its object name, while keeping
            // the raw value.
            Enumeration components = appFaultToleranceAttrib.getValueComponents();
            // First get the typed names in the attribute and convert them to ValueComponentNodes
            Vector nodes = new Vector();
            Vector sortedNodes = new Vector();
            while (components.hasMoreElements()) {
                ValueComponent tempVal =
                (ValueComponent)components.nextElement();
                TypedNameFacade tnFacade =
                (TypedNameFacade)((ValueList)tempVal).createFacade();
                ValueComponentNode newVCNode = new ValueComponentNode(
                tnFacade.getObject(), tempVal);
                nodes.addElement(newVCNode);
            }
            
            // Order the nodes based on their level within the typed name
            for (int r = 0; r < nodes.size(); r++) {
                for (int s = 0; s < nodes.size(); s++) {
                    ValueComponentNode vcN = (ValueComponentNode)nodes.elementAt(s);
                    ValueComponent vc = vcN.getValueComponent();
                    TypedNameFacade tnFacade =
                    (TypedNameFacade)((ValueList)vc).createFacade();
                    if (tnFacade.getLevel() == r + 1)
                        sortedNodes.addElement(vcN);
                }
            }
            // Add the sorted nodes into the list
            nlstAppList.setNodes(sortedNodes);
            nlstAppList.setSelectedIndex(0);
        }
        
        //get source list for this application if not web or ts
        if (!bIsWebOrTS) {
            // This is read only when the source panel exists, since its list is the target.
            srcFaultToleranceAttrib = (NDSObjectAttribute)nsObj.getAttribute("zenappFaultTolPaths");
            if (srcFaultToleranceAttrib != null) {
                Vector ftSourceList = new Vector();
                Enumeration valueSet = srcFaultToleranceAttrib.getValueComponents();
                while (valueSet.hasMoreElements()) {
                    try {
                        ByteArrayInputStream is =
                        new ByteArrayInputStream(((HexValue)
                        valueSet.nextElement()).getValue());
                        PackagePathData packagePathData = new PackagePathData(is);
                        is.close();
                        ftSourceList.addElement(packagePathData);
                    } catch (Exception e) {
                        // A value that cannot be decoded aborts the whole load with an AdminError.
                        throw new AdminError(1, (this.getClass()).getName());
                    }
                }
                // Paths are ordered by m_precedence from 0 to count - 1 in the same nested way.
                // For example, precedences [1, 0] yield the second path first, and a precedence
                // outside that range is left out.
                Vector orderedList = new Vector(ftSourceList.size());
                for (int i = 0; i < ftSourceList.size(); i++) {
                    for (int j = 0; j < ftSourceList.size(); j++) {
                        if (((PackagePathData)ftSourceList.elementAt(j)).m_precedence == i)
                            orderedList.addElement(ftSourceList.elementAt(j));
                    }
                }
                // Entries whose text already appears in the list, ignoring case, are skipped.
                addNewElementsToList(nlstSourceList,
                SourceChooserDialog.PackagePathsToStrings(orderedList));
            }
        }
        // Loading the controls is not a user edit, so the flags are reset and an immediate save
        // writes nothing.
        m_appFlagsChanged = false;
        m_appListChanged = false;
        m_srcListChanged = false;
        
        // Enabling first and then applying rights lets a missing modify right override the normal
        // enable rules.
        enableControls();
        disableControlIfNoRights();
    }
    
    
    /**read the sourcelist */
    protected void readSourceList() {
        // When "zenappPackagePaths" is missing, both vectors keep their previous contents.
        sourceListAttrib = (NDSObjectAttribute)nsObj.getAttribute("zenappPackagePaths");
        if (sourceListAttrib != null) {
            sourcePackages.removeAllElements();
            sourceList.removeAllElements();
            Enumeration valueSet = sourceListAttrib.getValueComponents();
            while (valueSet.hasMoreElements()) {
                try {
                    ByteArrayInputStream is = new ByteArrayInputStream(((HexValue)valueSet.nextElement()).getValue());
                    PackagePathData packagePathData = new PackagePathData(is);
                    is.close();
                    sourcePackages.addElement(packagePathData);
                } catch (Exception e) {
                    throw new AdminError(1, (this.getClass()).getName());
                }
            }
            // sourceList is replaced by a new vector of the string forms, in the attribute's value
            // order.
            sourceList = SourceChooserDialog.PackagePathsToStrings(sourcePackages);
        }
    }
    
    /**	* Convert a vector of PackagePathData objects to an array of byte arrays. */
    private byte[][] convertPackagePathsToByteArray(Vector v) {
        // Produces one row per element in the vector's order, and an empty vector gives a
        // zero-length array.
        int count = v.size(); // how many entries in the original list
        int i = 0;
        Enumeration e = v.elements();
        byte[][] pathsData = new byte[count][];
        while (e.hasMoreElements()) {
            PackagePathData packagePathData = (PackagePathData)e.nextElement();
            byte[] theData = packagePathData.toByteArray();
            pathsData[i]=theData;
            i++;
        }
        return pathsData;
    }
    
    /**	if the string is in the NList, returns its index else returns -1
     *     * @param name
     */
    protected int existsInList(String name, NList list) {
        // The comparison ignores case and the first match wins, so "Path" matches an existing
        // "PATH".
        for (int i = 0; i < list.getNumNodes(); i++) {
            if (name.equalsIgnoreCase(list.getNodeAt(i).toString()))
                return i;
        }
        return -1;
    }
    
    /**	Add the new elements to the NList
     *      * @param nodes
     */
    protected void addNewElementsToList(NList list, Vector nodes) {
        // New entries are appended to the end of the list. Because the list grows while the loop
        // runs, a name repeated within nodes is also added only once.
        for (int i = 0; i < nodes.size(); i++) {
            if (existsInList((String)nodes.elementAt(i), list) == -1)
                list.addNode((String)nodes.elementAt(i));
        }
    }
}
