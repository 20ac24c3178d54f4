/*
 * Property page for a cluster node object: it shows the node number, the node's IP address and the
 * NCP Server the node is tied to, and writes changes back to the directory. layoutControls builds
 * the widgets and uses the rights array that checkRights fills, which is indexed in the order of
 * getHandledAttributeNames. readData then loads the current attribute values into the widgets. Key
 * and editor listeners mark the property book modified on the first change and then detach
 * themselves; saveData re-attaches them after writing. killActive validates the server name and IP
 * address before the page may be left, and it also resolves the server entry that saveData uses to
 * update that server's cluster attribute.
 */
package com.novell.admin.ndssnapins.ncs.page;

import com.novell.admin.common.editors.EditorEvent;
import com.novell.admin.common.editors.EditorListener;
import com.novell.admin.common.editors.IPAddressEditor;
import com.novell.admin.common.exceptions.AdminException;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ndssnapins.ncs.NCSNDS;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public final class ClusterNodePanel extends AdminPage
                                        implements ActionListener, KeyListener,
                                                   EditorListener {
    /**
     * Effective rights for the handled attributes, one entry per name: index 0 is the node number,
     * 1 the NCP Server and 2 the network address. It stays null until checkRights runs, and
     * layoutControls dereferences it.
     */
    private Rights[] rights;
    private NIntTextField nodeNumberTF;
    private NSizedTextField serverTF;
    private JButton serverButton;
    private IPAddressEditor ipAddressEd;
    /**
     * Set by the first IP editor event and cleared after a successful write. killActive validates
     * the address, and saveData writes it, only while this is true.
     */
    private boolean ipAddressIsModified;
    /**
     * Size passed both to the server field and to the temporary cluster-name field built in
     * saveData.
     */
    private static final int TEXT_FIELD_SIZE = 64;
    /**
     * These three hold the attributes found by readData; each is null when the object lacks that
     * attribute, and saveData then creates it.
     */
    private NDSObjectAttribute nodeNumberAttrib;
    private NDSObjectAttribute serverAttrib;
    private NDSObjectAttribute ipAddressAttrib;
    /**
     * Server entry looked up from the server field text in killActive. saveData reads it to update
     * that server's cluster attribute.
     */
    private ObjectEntry ncpServerOe;
    
    public ClusterNodePanel(InitSnapinInfo info, AdminPageSnapin pageSnapin,
                            NSObject nsObj) {
        super(info, pageSnapin, nsObj);
        this.setLayout(new BorderLayout(0, 10));
    }

    /**
     * Returns false, keeping the page active, when the server field names anything but an NCP
     * Server object or when an edited IP address fails validation. An empty server field skips the
     * server check entirely.
     */
    public boolean killActive() {
        ObjectEntry objectEntry = nsObj.getObjectEntry();
        AdminNamespace namespace =
            (AdminNamespace)((NDSNamespace)objectEntry.getObjectType().
                             getNamespace());

        if (serverTF.getText().length() != 0) {
            boolean validServer = true;

            try {
                // The name is resolved from the tree root of the edited object. A lookup failure
                // counts as invalid in the same way as a wrong object type.
                ncpServerOe = namespace.getObjectEntry(objectEntry.getRoot(),
                                                       serverTF.getText());
                if (!ncpServerOe.getObjectType().getName().equals("NCP Server")) {
                    validServer = false;
                }
            } catch (SPIException spiException) {
                validServer = false;
            }
            if (validServer != true) {
                NMsgBox msgBox =
                    new NMsgBox(parentFrame, NCSStrings.getString("ERROR"),
                                NCSStrings.getString("ERROR_INVALID_NCP_SERVER"),
                                3);
                msgBox.setVisible(true);
                // Focus goes back to the rejected field so the user can correct it straight away.
                serverTF.requestFocus();
                return false;
            }
        }
        // An unchanged address is not revalidated, so a stored value is never what blocks leaving
        // the page.
        if (ipAddressIsModified && !ipAddressEd.validateAddress()) {
            NMsgBox msgBox =
                new NMsgBox(parentFrame, NCSStrings.getString("ERROR"),
                            NCSStrings.
                            getString("ERROR_INVALID_IP_ADDRESS"),
                            3);
            msgBox.setVisible(true);
            ipAddressEd.requestFocus();
            return false;
        }

        return super.killActive();
    }

    /**
     * Opens an object selector filtered to NCP Server objects. It starts in the container two
     * levels above the node, that is, the parent of the entry that saveData treats as the cluster.
     */
    public void actionPerformed(ActionEvent actionEvent) {
        if (actionEvent.getSource() == serverButton) {
            ObjectEntry cont = nsObj.getObjectEntry().getParent().getParent();
            NDSNamespace namespace =
                (NDSNamespace)cont.getObjectType().getNamespace();
            ObjectType objectTypes[] = new ObjectType[1];

            objectTypes[0] = new ObjectType("NCP Server",
                                            (NamespaceSnapin)namespace, false);

            ObjectEntrySelector objectSelectDialog =
                new ObjectEntrySelector(parentFrame);
            objectSelectDialog.setSelectionMode(0);
            objectSelectDialog.setFilter("", objectTypes);
            objectSelectDialog.setInitialContext(cont);
            objectSelectDialog.show();
            getParent().requestFocus();

            ObjectEntry[] objectEntries =
                objectSelectDialog.getSelectedObjectEntries();

            // Only the first selected entry is used, and an empty or null result changes nothing.
            // The chosen entry's unrooted name goes into the field, and the field is flagged
            // modified so that saveData will write it.
            if (objectEntries != null && objectEntries.length > 0) {
                serverTF.setText(namespace.getUnrootedName(objectEntries[0]));
                serverTF.setModified(true);
                propertyBook.setModified(true, pageSnapin);
            }
        }
    }

    /**
     * Detaches this page from the attribute objects it may have listened to. Each one is
     * null-checked because readData leaves an attribute null when the object lacks it.
     */
    public void shutdownSnapin() {
        if (nodeNumberAttrib != null) {
            nodeNumberAttrib.removePropertyChangeListener(this);
        }
        if (serverAttrib != null) {
            serverAttrib.removePropertyChangeListener(this);
        }
        if (ipAddressAttrib != null) {
            ipAddressAttrib.removePropertyChangeListener(this);
        }

        super.shutdownSnapin();
    }
    
    /**
     * The first IP editor change marks the page modified and unhooks the listener, so later edits
     * do no further work. saveData re-adds the listener after writing the address.
     */
    public void processEditorEvent(EditorEvent event) {
        propertyBook.setModified(true, pageSnapin);
        ipAddressEd.removeEditorListener(this);
        ipAddressIsModified = true;
    }

    /**
     * A key press in either text field marks the page modified and removes the listener from both
     * fields at once. saveData re-adds it only to a field whose value it actually wrote.
     */
    public void keyPressed(KeyEvent keyEvent) {
        propertyBook.setModified(true, pageSnapin);
        nodeNumberTF.removeKeyListener(this);
        serverTF.removeKeyListener(this);
    }

    public void keyTyped(KeyEvent keyEvent) {}
    public void keyReleased(KeyEvent keyEvent) {}

    /**
     * The order of these names fixes the indexes into rights that layoutControls tests.
     */
    public String[] getHandledAttributeNames() {
        String attributeNames[] = new String[3];

        attributeNames[0] = "NCS:GIPC Node Number";
        attributeNames[1] = "NCS:NCP Server";
        attributeNames[2] = "NCS:Network Address";

        return attributeNames;
    }

    /**
     * Asks the namespace for the authenticated identity's effective rights on the three handled
     * attributes of this object. An SPIException is passed on to the caller.
     */
    protected void checkRights() throws SPIException {
        ObjectEntry objectEntry = nsObj.getObjectEntry();
        NDSNamespace namespace =
            (NDSNamespace)objectEntry.getObjectType().getNamespace();

        rights = ((AdminNamespace)namespace).
            getPropertyEffectiveRights(objectEntry,
                                       ((AuthenticationNamespace)namespace).
                                       getAuthenticatedIdentity(objectEntry),
                                       getHandledAttributeNames());
    }

    protected void layoutControls() {
        nodeNumberTF = new NIntTextField(5, 0L, 31L);
        serverTF = new NSizedTextField(TEXT_FIELD_SIZE);
        NConeFactory.novellJTextField(nodeNumberTF,
                                      NCSStrings.getString("NODE_NUMBER") +
                                      nodeNumberTF.getText(), "");
        // создаём кнопку Browser.gif
        serverButton = NConeFactory.novellJButton(new JButton(uicommon.getImageIcon("Browser.gif")) {
                // A fixed 20x20 preferred and minimum size keeps the icon button small and square
                // beside the server field.
                public Dimension getPreferredSize()
                {
                    return new Dimension(20,20);
                }
                
                public Dimension getMinimumSize()
                {
                    return new Dimension(20,20);
                }
            }, NCSStrings.getString("BROWSE"), "");
        ipAddressEd = new IPAddressEditor(false);
        // Reset on every layout so that a freshly built page starts out unmodified.
        ipAddressIsModified = false;
        nodeNumberTF.addKeyListener(this);
        serverTF.addKeyListener(this);
        ipAddressEd.addListener(this);

        // Missing write rights on any one of the three attributes disables every control, the IP
        // editor included. The IP editor is therefore editable only when all three attributes are
        // writable.
        if (!rights[0].hasWriteRights() ||
            !rights[1].hasWriteRights() ||
            !rights[2].hasWriteRights()) {
            nodeNumberTF.setEditable(false);
            serverTF.setEditable(false);
            serverButton.setEnabled(false);
            ipAddressEd.setEnabled(false);
        }
        // node number and server are always read-only on this page
        nodeNumberTF.setEditable(false);
        serverTF.setEditable(false);
        serverButton.setEnabled(false);

        // nodeNumberTF and ipAddressEd are contained inside nodeInfoJP
        NTitledPanel nodeInfoJP =
            new NTitledPanel(NCSStrings.getString("NODE_NUMBER") + " + " +
                             NCSStrings.getString("NODE_IP_ADDRESS"),
                             new FlowLayout(FlowLayout.LEFT, 10, 0));
        JLabel caption = new JLabel(NCSStrings.getString("NODE_NUMBER"));
        NConeFactory.makeRelation(caption, nodeNumberTF);
        nodeInfoJP.add(nodeNumberTF);
        JLabel plus = new JLabel(" + ");
        nodeInfoJP.add(plus);
        nodeInfoJP.add(ipAddressEd);

        // serverTF and serverButton are added inside nodeServerJP
        NTitledPanel nodeServerJP =
            new NTitledPanel(NCSStrings.getString("NODE_NCP_SERVER"),
                             new BorderLayout(10, 0));
        NConeFactory.novellJTextField(serverTF, serverTF.getText(), "");
        caption = new JLabel(NCSStrings.getString("NODE_NCP_SERVER"));
        NConeFactory.makeRelation(caption, serverTF);
        nodeServerJP.add(serverTF, BorderLayout.CENTER);
        serverButton.addActionListener(this);
        nodeServerJP.add(serverButton, BorderLayout.EAST);

        // Two rows of equal height with a 10-pixel gap. Wrapping the grid in a left-aligned flow
        // panel keeps it at its preferred size instead of stretching across the page's center.
        JPanel jp = new JPanel(new GridLayout(2, 1, 0, 10));
        jp.add(nodeInfoJP);
        jp.add(nodeServerJP);

        JPanel jp2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        jp2.add(jp);
        this.add(jp2, BorderLayout.CENTER);
    }

    /**
     * Clears the text fields first, so a missing attribute shows as empty rather than as stale
     * text; then each attribute that exists is loaded.
     */
    protected void readData() {
        nodeNumberTF.setText("");
        serverTF.setText("");

        nodeNumberAttrib = (NDSObjectAttribute)nsObj.
            getAttribute("NCS:GIPC Node Number");
        serverAttrib = (NDSObjectAttribute)nsObj.getAttribute("NCS:NCP Server");
        ipAddressAttrib = (NDSObjectAttribute)nsObj.
            getAttribute("NCS:Network Address");

        if (nodeNumberAttrib != null) {
            AttributeReader.readInteger(nodeNumberAttrib, nodeNumberTF, this);
        }
        if (serverAttrib != null) {
            AttributeReader.readStrAttr(serverAttrib, serverTF, this);
        }
        if (ipAddressAttrib != null) {
            // Only the first value of the network address attribute is shown. It is converted
            // through a NetAddressFacade to obtain the address the editor takes.
            ipAddressAttrib.addPropertyChangeListener(this);

            ValueList valueList = (ValueList)ipAddressAttrib.getValueComponents().
                nextElement();
            NetAddressFacade netAddressFacade =
                (NetAddressFacade)valueList.createFacade();
            ipAddressEd.setAddress(netAddressFacade.getAddress());
        }
    }
    
    /**
     * Writes each changed control back: an existing attribute is modified in place, and a missing
     * one is created. The node object is then updated once, and the GIPC config refreshed, only if
     * something changed. Any of the caught exceptions shows a message box and returns false;
     * otherwise the method returns true.
     */
    public boolean saveData() {
        try {
            boolean attributeModified = false;
            // The node's parent is treated as the cluster. Its unrooted name becomes the server's
            // cluster value, and it is the entry passed to updateGipcConfig and used to look up
            // the address attribute definition.
            ObjectEntry cont = nsObj.getObjectEntry().getParent();
            NDSNamespace namespace =
                (NDSNamespace)cont.getObjectType().getNamespace();

            if (nodeNumberTF.isModified()) {
                if (nodeNumberAttrib != null) {
                    AttributeModifier.modifyInteger(nodeNumberAttrib,
                                                    nodeNumberTF,
                                                    NDSSyntax.SYN_INTEGER);
                }
                else {
                    nodeNumberAttrib = AttributeCreator.
                        createInteger(nsObj, "NCS:GIPC Node Number",
                                      nodeNumberTF, NDSSyntax.SYN_INTEGER,
                                      this);
                }
                // Clearing the flag and re-adding the key listener re-arms change tracking for the
                // next edit.
                nodeNumberTF.setModified(false);
                nodeNumberTF.addKeyListener(this);
                attributeModified = true;
            }
            if (serverTF.isModified()) {
                if (serverAttrib != null) {
                    AttributeModifier.modifyStrAttr(serverAttrib, serverTF,
                                                    NDSSyntax.SYN_DIST_NAME);
                }
                else {
                    serverAttrib = AttributeCreator.
                        createStrAttr(nsObj, "NCS:NCP Server",
                                      serverTF, NDSSyntax.SYN_DIST_NAME, this);
                }

                // update server's NetWare Cluster attribute
                NSObject ncpServerNSObj =
                    ((AdminNamespace)namespace).getDetails(ncpServerOe);
                NDSObjectAttribute clusterNameAttrib =
                    (NDSObjectAttribute)ncpServerNSObj.
                    getAttribute("NCS:NetWare Cluster");
                // The attribute helpers take their value from a text field, so the cluster name is
                // placed in a temporary field that is never shown.
                NSizedTextField clusterNameTF =
                    new NSizedTextField(TEXT_FIELD_SIZE);

                clusterNameTF.setText(namespace.getUnrootedName(cont));

                if (clusterNameAttrib != null) {
                    AttributeModifier.
                        modifyStrAttr(clusterNameAttrib, clusterNameTF,
                                      NDSSyntax.SYN_DIST_NAME);
                }
                else {
                    clusterNameAttrib =
                        AttributeCreator.
                        createStrAttr(ncpServerNSObj,
                                      "NCS:NetWare Cluster",
                                      clusterNameTF, NDSSyntax.SYN_DIST_NAME,
                                      this);
                }

                ((AdminNamespace)namespace).update(ncpServerNSObj);
                // Once the server object is updated, this page stops listening to the server's
                // cluster attribute.
                clusterNameAttrib.removePropertyChangeListener(this);
                
                serverTF.setModified(false);
                serverTF.addKeyListener(this);
                attributeModified = true;
            }
            if (ipAddressIsModified) {
                // The new address is wrapped as a one-value list. If the attribute exists, its
                // first value is replaced; otherwise the attribute is built from the schema
                // definition found through the cluster and added to the node.
                ValueList valueList = NetAddressFacade.
                    createValueList(1L, ipAddressEd.getAddress());

                if (ipAddressAttrib != null) {
                    Enumeration enumeration =
                        ipAddressAttrib.getValueComponents();
                    ipAddressAttrib.
                        replaceComponent((ValueComponent)enumeration.
                                             nextElement(), valueList);
                } else {
                    NDSAttributeDefinition attrD = (NDSAttributeDefinition)((AdminNamespace)namespace).getAttributeDefinition(cont, "NCS:Network Address");
                    ipAddressAttrib = new NDSObjectAttribute(attrD);

                    ipAddressAttrib.addComponent(valueList);
                    nsObj.addAttribute(ipAddressAttrib);
                }

                ipAddressIsModified = false;
                ipAddressEd.addListener(this);
                attributeModified = true;
            }
            // A single update commits all node attribute changes together. Only after that is the
            // cluster's GIPC configuration refreshed.
            if (attributeModified) {
                ((AdminNamespace)namespace).update(nsObj);

                NCSNDS.updateGipcConfig(cont);
            }
        }
        catch (AdminException e) {
            // Admin, snapin and namespace failures show the save-failed message followed by the
            // exception text.
            NMsgBox msgBox =
                new NMsgBox(parentFrame, NCSStrings.getString("CLUSTER_NODE"),
                            NCSStrings.getString("DATA_NOT_SAVED") + "\n" +
                            e.toString(), 1);
            msgBox.setVisible(true);
            return false;
        }
        catch (SPIException e) {
            // SPI failures use a dedicated message box that is given the exception itself.
            NSPIExceptionMsgBox spiExceptionMsgBox =
                new NSPIExceptionMsgBox(shell, e,
                                        NCSStrings.getString("DATA_NOT_SAVED"));

            spiExceptionMsgBox.setVisible(true);

            return false;
        }
        catch (SnapinException e) {
            NMsgBox msgBox =
                new NMsgBox(parentFrame, NCSStrings.getString("CLUSTER_NODE"),
                            NCSStrings.getString("DATA_NOT_SAVED") + "\n" +
                            e.toString(), 1);
            msgBox.setVisible(true);
            return false;
        }
        catch (SnapinVetoException e) {
            // A veto shows a fixed message, with no exception text.
            NMsgBox msgBox =
                new NMsgBox(parentFrame, NCSStrings.getString("CLUSTER_NODE"),
                            NCSStrings.getString("OPERATION_VETOED"),
                            1);
            msgBox.setVisible(true);
            return false;
        }
        catch (NamespaceException e) {
            NMsgBox msgBox =
                new NMsgBox(parentFrame, NCSStrings.getString("CLUSTER_NODE"),
                            NCSStrings.getString("DATA_NOT_SAVED") + "\n" +
                            e.toString(), 1);
            msgBox.setVisible(true);
            return false;
        }

        return true;
    }
}
