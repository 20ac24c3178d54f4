/*
 * Shows the values of one NDS distinguished-name attribute of a directory object as a sorted list
 * with Add and Delete buttons, and edits that attribute in place as the user works. readData fills
 * the list from the object's attribute. addPressed picks objects, or only the current user when
 * the user has just the self right, and adds them as value components, creating the attribute with
 * its first value. deletePressed removes the selected values, drops the attribute once it holds
 * none, and posts a RestrictLoginPanelEvent so a paired page can mirror the change. snapinListener
 * applies such events coming from that paired page. The list, m_attrib and the
 * addedNodes/deletedNodes vectors are kept in step by every one of these paths, and setRights must
 * run before the buttons can enable.
 */
package com.novell.admin.snapins.RestrictLogin;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.GroupMembershipSnapin;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.MemberSnapin;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.SecurityEqualToMeSnapin;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.SecurityEqualsSnapin;
import com.novell.admin.ndssnapins.classes.shared.ValueComponentNode;
import com.novell.admin.ndssnapins.classes.shared.shared;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinEvent;
import com.novell.application.console.snapin.SnapinListener;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class RestrictLoginTitledPanel extends JPanel
        implements ActionListener, ListSelectionListener, SnapinListener {

    /**
     * Outer frame holding the list in its center and the button row below it.
     */
    private NTitledPanel m_titledPanel;

    private JButton m_addButton;

    private JButton m_deleteButton;

    private String m_labelAdd;

    private String m_labelDelete;

    /**
     * Nodes added since the page was opened; a node is removed from deletedNodes when it is put
     * here, and the reverse happens on delete, so a node sits in at most one of the two.
     */
    protected Vector addedNodes;

    protected Vector deletedNodes;

    protected NList list;

    /**
     * Permission flags set through setRights; while both are false, updateButtonStates disables
     * both buttons.
     */
    protected boolean read;

    protected boolean canModify;

    protected boolean hasSelf;

    /**
     * Set while addPressed runs so a second Add action during that run is ignored; actionPerformed
     * clears it afterwards.
     */
    private boolean m_addButtonPressed;

    /**
     * The object's attribute named by m_name, or null when the object has none; a null value makes
     * the next add create the attribute.
     */
    private NDSObjectAttribute m_attrib;

    private ObjectEntry m_currentUser;

    /**
     * Name of the attribute this panel edits, used both to read it from m_nsObj and to look up its
     * definition.
     */
    private String m_name;

    private Shell m_shell;

    private NSObject m_nsObj;

    private PropertyBook m_propertyBook;

    private RestrictLoginPanel m_adminPage;

    private String m_panelTitle;

    private String m_addButtonName;

    private String m_deleteButtonName;

    /**
     * Object-type filter for the selector in addPressed and the icon source in readData; it always
     * holds five entries, so the filter is always applied and readData always looks up each
     * value's type.
     */
    private String[] m_filters =
    {

        "User",
        "Group",
        "Organization",
        "Organizational Unit",
        "User",
    };

    /**
     * Full name of the current user, matched case-insensitively against list entries by the
     * self-only add path.
     */
    private String m_currentUserFDN;

    /**
     * Registers for RestrictLoginPanelEvent from the shell before building the controls; m_shell
     * must be assigned before registering, and the title and button names must be stored before
     * layoutControls reads them.
     */
    public RestrictLoginTitledPanel(String panelTitle, Shell shell,
            NSObject nsObj,
            RestrictLoginPanel adminPage,
            PropertyBook propertyBook,
            String name,
            String addButtonName, String deleteButtonName) {
        m_name = name;
        addedNodes = new Vector(10);
        deletedNodes = new Vector(10);
        m_shell = shell;
        m_nsObj = nsObj;
        m_propertyBook = propertyBook;
        m_adminPage = adminPage;

        String[] array = {"RestrictLoginPanelEvent"};
        m_shell.addSnapinListener((SnapinListener) this, array);

        m_panelTitle = panelTitle;
        m_addButtonName = addButtonName;
        m_deleteButtonName = deleteButtonName;

        layoutControls();
    }

    protected void layoutControls() {
        setLayout(new BorderLayout(0, 6));

        m_titledPanel = new NTitledPanel(m_panelTitle,
                new BorderLayout(6, 6));

        // Buttons are right-aligned. Their component names "Add" and "Delete" are internal names,
        // separate from the localized labels that Loc sets.
        JPanel buttonPane = new JPanel(new FlowLayout(FlowLayout.RIGHT));

        m_addButton = new JButton();
        Loc.setText(m_addButton, m_addButtonName);
        m_addButton.setName("Add");
        m_addButton.addActionListener(this);
        buttonPane.add(m_addButton);

        m_deleteButton = new JButton();
        Loc.setText(m_deleteButton, m_deleteButtonName);
        m_deleteButton.setName("Delete");
        m_deleteButton.addActionListener(this);
        buttonPane.add(m_deleteButton);


        list = new NList();
        // Several values can be selected at once for deletion; every selection change runs
        // updateButtonStates through valueChanged.
        list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        list.getList().addListSelectionListener(this);
        list.getList().getAccessibleContext().setAccessibleName(m_panelTitle);

        m_titledPanel.add(list, "Center");
        m_titledPanel.add(buttonPane, "South");

        add(m_titledPanel, "Center");
    }

    /**
     * Add is ignored while an add is already in progress. Delete runs either for the Delete button
     * or for any event whose action command is "DELETE".
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == m_addButton) {
            if (m_addButtonPressed == false) {
                addPressed();

                m_addButtonPressed = false;
            }

        } else if ((e.getSource() == m_deleteButton) ||
                   (e.getActionCommand().equals("DELETE"))) {
            deletePressed();
        }
    }

    public void valueChanged(ListSelectionEvent e) {
        updateButtonStates();
    }

    /**
     * Delete is enabled only when the list has nodes, at least one is selected, and the user may
     * modify or has the self right; Add needs just the right. For example, with canModify false,
     * hasSelf true and one node selected, both buttons are enabled.
     */
    protected void updateButtonStates() {
        if ((list.getNumNodes() <= 0) ||
                (list.getNumSelectedNodes() == 0) ||
                ((canModify != true) &&
                 (hasSelf != true))) {
            m_deleteButton.setEnabled(false);

        } else {
            m_deleteButton.setEnabled(true);
        }

        if ((canModify != true) && (hasSelf != true)) {
            m_addButton.setEnabled(false);
        } else {
            m_addButton.setEnabled(true);
        }
    }

    /**
     * Compares case-insensitively against each node's display text, which is the unrooted name, so
     * "CN=A.O=B" matches "cn=a.o=b". Callers pass either a full name or an unrooted name.
     */
    public boolean existsInList(String name) {
        for (int i = 0; i < list.getNumNodes(); i++) {
            if (name.equalsIgnoreCase(list.getNodeAt(i).toString())) {
                return true;
            }
        }

        return false;
    }

    /**
     * The wait cursor set here is cleared on every exit path, including the error handlers.
     */
    protected void addPressed() {
        setCursor(new Cursor(Cursor.WAIT_CURSOR));

        m_addButtonPressed = true;

        try {
            ObjectEntry selectedObjects[] = new ObjectEntry[1];
            ObjectEntry selectedObject = m_nsObj.getObjectEntry();
            NDSNamespace ns = (NDSNamespace) selectedObject.getObjectType().getNamespace();
            boolean bCreate = false;

            // Self-only mode, where the user may not modify but has the self right. When the
            // current user's name is not yet listed, only a result of 8 from the box goes on, with
            // the current user as the single selection; any other result cancels. Otherwise the
            // SELF_EXISTS message is shown and nothing is added.
            if ((canModify != true) && (hasSelf == true)) {
                if (!existsInList(m_currentUserFDN)) {

                    String message = RestrictLogin.getString("CAN_ONLY_ADD_SELF");
                    NMsgBox aMsgBox = new NMsgBox(m_adminPage.getParentFrame(),
                                                  RestrictLogin.getString("INFORMATION"),
                                                  message, 2);

                    if (aMsgBox.launch() != 8) {
                        setCursor(null);
                        return;
                    } else {
                        selectedObject.getRoot().getName();
                        selectedObjects[0] = m_currentUser;

                    }
                } else {
                    setCursor(null);
                    String message = RestrictLogin.getString("SELF_EXISTS");
                    NMsgBox aMsgBox = new NMsgBox(m_adminPage.getParentFrame(),
                                                  RestrictLogin.getString("INFORMATION"),
                                                  message,
                                                  1);

                    aMsgBox.setVisible(true);
                    m_adminPage.fixMyFocus();

                    return;
                }
            } else {
                // The selector is rooted at the edited object when it is a container, otherwise at
                // its parent; the root itself cannot be chosen, and selection mode 2 is passed for
                // the selector.
                ObjectEntry rootObject = m_nsObj.getObjectEntry();
                if (!(rootObject.getObjectType().isContainer())) {
                    rootObject =rootObject.getParent();
                }
                ObjectEntrySelector oes =
                    (m_filters.length > 0) ?
                    new ObjectEntrySelector(m_adminPage.getParentFrame(),
                                            rootObject) :
                    (new ObjectEntrySelector(m_adminPage.getParentFrame(),
                                             rootObject));
                if (m_filters.length > 0) {
                    oes.setFilter("", m_filters);
                }
                oes.setSelectionMode(2);
                oes.setRootSelectable(false);
                oes.show();

                // Focus goes back to the page and then to the list once the modal selector closes.
                m_adminPage.fixMyFocus();

                list.getList().requestFocus();

                selectedObjects = oes.getSelectedObjectEntries();
            }

            // Null means the selector returned nothing, so the add ends without touching the
            // attribute.
            if (selectedObjects == null) {
                setCursor(null);
                return;
            }

            // When the object has no such attribute yet, a new one is built from its definition
            // but only attached to the object further down, once at least one value is actually
            // added.
            if (m_attrib == null) {
                bCreate = true;

                NDSAttributeDefinition attrib = (NDSAttributeDefinition) ((AdminNamespace)
                        ns).getAttributeDefinition(selectedObject, m_name);

                m_attrib = new NDSObjectAttribute(attrib);
            }

            boolean bAddedSuccessfully = false;
            Vector nodesToAdd = new Vector(selectedObjects.length);

            // Create nodes to add to attiribute list.
            for (int i = 0; i < selectedObjects.length; i++) {
                String unroot = ns.getUnrootedName(selectedObjects[i]);
                ValueComponent vc = NDSSyntax.SYN_DIST_NAME.createValueComponent(
                        unroot);                

                ValueComponentNode n = new ValueComponentNode(unroot,
                        uicommon.getCachedImage(selectedObjects[i].getObjectType().getName() +
                                                ".gif"), vc);
                if(existsInList(unroot))
                    continue;

                // don't allow duplicates from the other pages,
                if (m_adminPage.existsInOtherPages(unroot,this)) {
                    NMsgBox aMsgBox = new NMsgBox(m_adminPage.getParentFrame(),
                                                  RestrictLogin.getString("INFORMATION"),
                                                  new String(unroot +
                            ' ' +
                            RestrictLogin.getString("OBJECT_EXISTS")),
                                                  1);

                    aMsgBox.setVisible(true);
                    m_adminPage.fixMyFocus();
                    continue;
                }
                try {
                    m_attrib.addComponent(vc);
                    bAddedSuccessfully = true;
                    nodesToAdd.addElement(n);

                    addedNodes.addElement(n); // track add and deletes.
                    deletedNodes.removeElement(n);
                } catch (NamespaceException ns1) {
                }
            }

            // If no additions we were successful, get out.
            if (nodesToAdd.size() == 0) {
                // Discarding the unattached new attribute keeps m_attrib null, so the next add
                // builds it again instead of holding an attribute that belongs to no object.
                if (bCreate == true) {
                    m_attrib = null;
                }
                setCursor(null);
                return;
            }

            if (bCreate == true) {
                m_nsObj.addAttribute(m_attrib);
            }

            // Take the nodes and add them to list.
            if (bAddedSuccessfully == true) {
                list.addNodes(nodesToAdd);
                list.sort();
                list.repaint();
                list.setSelectedIndex(0);


                m_propertyBook.setModified(true, m_adminPage.getPageSnapin());

                updateButtonStates();
            }

        } 
        catch (NamespaceException ns2) {

            setCursor(null);

            String message = RestrictLogin.getString("ADD_FAILED");
            NMsgBox aMsgBox = new NMsgBox(m_adminPage.getParentFrame(),
                                          RestrictLogin.getString("ERROR"),
                                          message, 3);

            aMsgBox.setVisible(true);
            m_adminPage.fixMyFocus();

            return;
        } catch (ComponentCreationException e) {
            setCursor(null);

            String message = RestrictLogin.getString("ADD_FAILED");
            NMsgBox aMsgBox = new NMsgBox(m_adminPage.getParentFrame(),
                                          RestrictLogin.getString("ERROR"),
                                          message, 3);

            aMsgBox.setVisible(true);
            m_adminPage.fixMyFocus();

            return;
        } catch (SPIException e) {
            setCursor(null);

            NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(m_shell, e,
                    shared.getString("SOME_NOT_ADDED"));

            msgBox.setVisible(true);
            m_adminPage.fixMyFocus();

            return;
        }

        setCursor(null);
    }

    /**
     * Ends with the wait cursor cleared on every path; each removal is posted as a type 1
     * RestrictLoginPanelEvent so the paired page can drop the same values.
     */
    protected void deletePressed() {
        setCursor(new Cursor(Cursor.WAIT_CURSOR));

        ObjectEntry selectedObject = m_nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace) selectedObject.getObjectType().getNamespace();

        int[] selectedIndices = list.getList().getSelectedIndices();

        int finalIndex = 0;

        // Index to reselect after removal: the last selected index minus the count of selected
        // rows before it. With five nodes and rows 3 and 4 selected, it is 4-1=3; three nodes
        // remain, so the check further down lowers it to 2, the new last row.
        if (selectedIndices.length > 0) {
            finalIndex = (selectedIndices[(selectedIndices.length - 1)] -
                         (selectedIndices.length - 1));
        }

        // This branch and the self-only branch below are exact complements: this one runs when the
        // user may modify or lacks the self right.
        if ((canModify == true) ||
                (hasSelf == false)) {
            if ((list.getNumNodes() > 0) &&
                (list.getNumNodes() > list.getSelectedIndex())) {
                NListNode[] selectedNodes = list.getSelectedNodes();
                Vector val = new Vector(selectedNodes.length);
                
                // Each selected node leaves the list and the attribute and moves from addedNodes
                // to deletedNodes; val collects them for the event.
                for (int iCount = 0; iCount < selectedNodes.length; iCount++) {
                    // take care of the list
                    list.removeNode(selectedNodes[iCount]);

                    // Put them in the deleted queue.
                    deletedNodes.addElement((ValueComponentNode) selectedNodes[iCount]);
                    addedNodes.removeElement((ValueComponentNode) selectedNodes[iCount]);

                    // take care of this attribute.
                    m_attrib.removeComponent(((ValueComponentNode)
                                              selectedNodes[iCount]).getValueComponent());
                    val.addElement(
                            (ValueComponentNode) selectedNodes[iCount]);
                }

                // If no more attributes remove this one from server.
                if (m_attrib.getComponentCount() == 0) {
                    try {
                        m_nsObj.deleteAttribute(m_attrib.getName());
                        m_attrib = null;
                    } catch (NamespaceException ns2) {
                        ns2.printStackTrace();
                    }
                }
                RestrictLoginPanelEvent RPEvent = new RestrictLoginPanelEvent(m_adminPage.getPageSnapin(),
                        		                                        1, val);
                m_shell.postSnapinEvent(RPEvent);
                
                m_propertyBook.setModified(true, m_adminPage.getPageSnapin());
                list.sort();
                list.repaint();
            }

            // The reselection index applies to the list after sorting; when the list ends up
            // empty, finalIndex goes from 0 to -1.
            updateButtonStates();

            if (finalIndex == list.getNumNodes()) {
                finalIndex--;
            }

            list.setSelectedIndex(finalIndex);
        } else if ((canModify != true) && (hasSelf == true)) {
            NListNode[] selectedNodes;
            // take care of the list
            selectedNodes = list.getSelectedNodes();
            if (selectedNodes.length == 1) {
                String myNode = 
                        ns.getUnrootedName(m_currentUser);
                if (myNode.equals(((ValueComponentNode)
                                          selectedNodes[0]).toString())) {
                	
                    m_propertyBook.setModified(true, m_adminPage.getPageSnapin());

                    list.removeNode(selectedNodes[0]);

                    
                    
                    deletedNodes.addElement((ValueComponentNode)
                                              selectedNodes[0]);
                    addedNodes.removeElement((ValueComponentNode)
                                               selectedNodes[0]);

                    Vector val = new Vector(1);
                    val.addElement((ValueComponentNode) selectedNodes[0]);

                    m_attrib
                            .removeComponent(((ValueComponentNode)
                                              selectedNodes[0]).getValueComponent());

                    RestrictLoginPanelEvent RPEvent = new RestrictLoginPanelEvent(m_adminPage.getPageSnapin(),
                                                                        1, val);
                    m_shell.postSnapinEvent(RPEvent);

                    list.sort();
                    list.repaint();
                    updateButtonStates();
                } else {
                    String message = RestrictLogin.getString("CAN_ONLY_DELETE_SELF");
                    NMsgBox aMsgBox = new NMsgBox(m_adminPage.getParentFrame(),
                                                  RestrictLogin.getString("INFORMATION"),
                                                  message,
                                                  3);

                    aMsgBox.setVisible(true);
                    m_adminPage.fixMyFocus();

                }
            } else {
                String message = RestrictLogin.getString("CAN_ONLY_DELETE_SELF");
                NMsgBox aMsgBox = new NMsgBox(m_adminPage.getParentFrame(),
                                              RestrictLogin.getString("INFORMATION"),
                                              message,
                                              3);

                aMsgBox.setVisible(true);
                m_adminPage.fixMyFocus();

            }
        }
        setCursor(null);
    }

    /**
     * Has nothing to write: every add and delete already changes the attribute on m_nsObj, and the
     * property book is marked modified at that moment.
     */
    public boolean saveData() {
        return true;
    }

    /**
     * Set by readData so snapinListener can load the stored values first when an event arrives
     * before the page was shown.
     */
    private boolean pageShown = false;

    /**
     * Replaces the list contents with the stored values. When the attribute is absent, the list is
     * left as is and only the button states are refreshed.
     */
    protected void readData() {
        pageShown = true;
        m_attrib = (NDSObjectAttribute) m_nsObj.getAttribute(m_name);

        if (m_attrib != null) {
            ObjectEntry selectedObject = m_nsObj.getObjectEntry();
            NDSNamespace ns = (NDSNamespace) selectedObject.getObjectType().getNamespace();

            // Get the value components from the object.
            Enumeration en = m_attrib.getValueComponents();

            // v holds each value's name and v1 the value itself at the same index, so node i pairs
            // v[i] with v1[i] and with types[i] from the single batch lookup below.
            Vector v = new Vector();
            Vector v1 = new Vector();
            Vector nodes = new Vector();

            while (en.hasMoreElements()) {
                ValueComponent vc = (ValueComponent) en.nextElement();
                v.addElement(vc.toString());
                v1.addElement(vc);
            }

            try {
                ObjectType[] types = new ObjectType[v.size()];

                // With more than one filter each value's icon comes from its own object type; with
                // exactly one, every icon would use that filter's name.
                if (m_filters.length != 1) {
                    String[] ss = new String[v.size()];
                    v.copyInto(ss);
                    types = ns.getObjectType(selectedObject, ss);
                }

                for (int iCount = 0; iCount < v.size(); iCount++) {
                    if (m_filters.length != 1) {
                        nodes.addElement(new ValueComponentNode((String)
                                v.elementAt(iCount),
                                uicommon.getCachedImage(types[iCount].getName() +
                                                        ".gif"),
                                (ValueComponent)
                                                 v1.elementAt(iCount)));
                    } else {
                        nodes.addElement(new ValueComponentNode((String)
                                v.elementAt(iCount),
                                uicommon.getCachedImage(m_filters[0] +
                                                        ".gif"),
                                (ValueComponent)
                                                 v1.elementAt(iCount)));
                    }
                }
            } catch (SPIException e) {
                NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(m_shell,
                        e, shared.getString("INVALID_ENTRY_ERROR"));

                msgBox.setVisible(true);
                m_adminPage.fixMyFocus();

                return;
            }

            list.setNodes(nodes);
            list.setSelectedIndex(0);
            list.sort();
        }

        updateButtonStates();
    }

    /**
     * Handles only RestrictLoginPanelEvent, and only in two pairings: events from a
     * group-membership page reach a security-equals page, and events from a member page reach a
     * security-equal-to-me page. The event's type 0 means add; any other value means delete.
     */
    public void snapinListener(SnapinEvent event) {
        if (event instanceof RestrictLoginPanelEvent) {
        	
            if ((((EventObject) event).getSource() instanceof GroupMembershipSnapin &&
                 (Object) m_adminPage.getPageSnapin() instanceof SecurityEqualsSnapin) ||
                    ((((EventObject) event).getSource() instanceof MemberSnapin) &&
                     (Object) m_adminPage.getPageSnapin() instanceof SecurityEqualToMeSnapin)) {
            	 if(pageShown == false) {
                  	  readData();
                    }
                if (((RestrictLoginPanelEvent) event).getType() == 0) {
                	
                    //Add
                    Vector nodes = ((RestrictLoginPanelEvent) event).getValueComponentNodes();

                    // Create nodes to add to attiribute list.
                    ValueComponent vc = null;
                    // A failed definition lookup is only printed and leaves attrib null, which
                    // matters only when the attribute must be created below.
                    NDSAttributeDefinition attrib = null;

                    try {
                        ObjectEntry selectedObject = m_nsObj.getObjectEntry();
                        NDSNamespace ns = (NDSNamespace) selectedObject.getObjectType().getNamespace();

                        attrib = (NDSAttributeDefinition)
                                 ((AdminNamespace) ns).getAttributeDefinition(selectedObject,
                                        m_name);
                    } catch (SPIException spie) {
                        spie.printStackTrace();
                    } catch (NamespaceException ne) {
                        ne.printStackTrace();
                    }

                    // Names already listed are skipped. The first new value creates and attaches
                    // the attribute, so the remaining values go through the else branch. On a
                    // NamespaceException the handler returns early, skipping the sort and button
                    // update. These changes do not touch addedNodes or deletedNodes.
                    for (int iCount = 0; iCount < nodes.size(); iCount++) {
                        String name = ((ValueComponentNode) nodes.elementAt(iCount)).toString();
                        ValueComponentNode n = ((ValueComponentNode) nodes.elementAt(iCount));
                        vc = n.getValueComponent();
                        // don't allow duplicates,
                        if (existsInList(name)) {
                            continue;
                        }
                        if (m_attrib == null) {
                            try {
                                m_attrib =
                                        new NDSObjectAttribute(attrib);
                                m_attrib.addComponent(vc);

                                m_nsObj.addAttribute(m_attrib);
                                list.addNode(n);

                                m_propertyBook.setModified(true,
                                        m_adminPage.getPageSnapin());
                            } catch (NamespaceException ns1) {
                                return;
                            }
                        } else {
                            list.addNode(n);

                            m_propertyBook.setModified(true,
                                    m_adminPage.getPageSnapin());
                            try {
                                m_attrib.addComponent(vc);
                            } catch (NamespaceException ns1) {
                                return;
                            }
                        }
                    }

                    list.sort();
                    list.repaint();
                    updateButtonStates();
                } else {
                    // Delete
                    Vector nodes =
                        ((RestrictLoginPanelEvent) event).getValueComponentNodes();
                    if (m_attrib == null) {
                        return;
                    }
                    // When the event carries as many nodes as the attribute has values, everything
                    // is treated as removed and the whole attribute is deleted; for example, 3
                    // values and 3 nodes delete the attribute. Otherwise each node is removed one
                    // by one.
                    if (m_attrib.getComponentCount() != nodes.size()) {
                        for (int iCount = 0; iCount < nodes.size(); iCount++) {
                            ValueComponentNode n = (ValueComponentNode)
                                                   nodes.
                                                   elementAt(iCount);
                            ValueComponent vc = n.getValueComponent();
                            list.removeNode(n);
                            m_attrib.removeComponent(vc);
                            m_propertyBook.setModified(true, m_adminPage.getPageSnapin());
                            list.sort();
                            list.repaint();
                            updateButtonStates();
                        }

                    } else {
                        // If no more attributes remove this one from server.
                        {
                            try {
                                // m_attrib is cleared only after the delete succeeds; on failure
                                // the list is left unchanged.
                                m_nsObj.deleteAttribute(m_attrib.getName());
                                m_attrib = null;
                            } catch (NamespaceException ns2) {
                                return;
                            }
                        }
                        for (int iCount = 0; iCount < nodes.size(); iCount++) {
                            list.removeNode((ValueComponentNode) nodes.elementAt(iCount));
                        }
                        m_propertyBook.setModified(true, m_adminPage.getPageSnapin());
                        list.sort();
                        list.repaint();
                        updateButtonStates();
                    }
                }
            }
        }
    }

    /**
     * Undoes the registration made in the constructor so the shell stops delivering events to this
     * panel.
     */
    void shutdown() {
        m_shell.removeSnapinListener((SnapinListener) this);
    }

    /**
     * Must be called before the buttons can enable, since both flags start false. currentUserFDN
     * must not be null, because the String copy constructor throws NullPointerException on null.
     */
    void setRights(ObjectEntry currentUser, String currentUserFDN, boolean canModify, boolean hasSelf) {
    	m_currentUser = currentUser;
    	m_currentUserFDN = new String(currentUserFDN);
        this.canModify = canModify;
        this.hasSelf = hasSelf;
    }
}
