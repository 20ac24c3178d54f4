/*
 * Shows and edits a cluster object's port number and, when the cluster version is 260 or higher,
 * its IP address, stored in directory attributes. checkRights must run before layoutControls,
 * which reads the first rights entry to decide whether the port field is editable. readData fills
 * the fields from the cached attributes. The first key press marks the page modified in the
 * property book and removes the key listener. saveData writes the port, then validates and writes
 * the IP address to two address attributes and the master IP resource, then re-adds the listeners.
 */
package com.novell.admin.ndssnapins.ncs.page;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ndssnapins.ncs.NCSNDS;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.admin.ndssnapins.ncs.ui.IPAddressTextField;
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
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.FlowLayout;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;

import javax.swing.JLabel;
import javax.swing.JPanel;

public final class ClusterPortPanel extends AdminPage implements KeyListener {
    /**
     * Effective rights in the same order as getHandledAttributeNames, so index 0 is the port
     * number attribute.
     */
    private Rights[] rights;
    private NIntTextField portNumberTF;

    private IPAddressTextField ipAddressEd;
    /**
     * Set by the first key press on the IP field and cleared after a save or after failed
     * validation; saveData writes the address only while it is true.
     */
    private boolean ipAddressIsModified;

    /**
     * Read once from the cluster object at construction; 260 or higher adds the IP address field
     * to the layout.
     */
    private int version;
    /**
     * A null cached attribute means the object has none yet, so saveData creates one and caches it
     * instead of modifying it.
     */
    private NDSObjectAttribute portNumberAttrib;
    private NDSObjectAttribute ipAddressAttrib;

    public ClusterPortPanel(InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject nsObj) {
        super(info, pageSnapin, nsObj);
        version = NCSNDS.getClusterVersion(nsObj);

        setLayout(new java.awt.BorderLayout(0, 10));
    }

    /**
     * Detaches this page from both cached attributes before the base shutdown.
     */
    public void shutdownSnapin() {
        if (portNumberAttrib != null)
            portNumberAttrib.removePropertyChangeListener(this);

        if (ipAddressAttrib != null)
            ipAddressAttrib.removePropertyChangeListener(this);

        super.shutdownSnapin();
    }

    /**
     * Any key on the port field removes the port listener, so later keys do not mark the page
     * again until saveData re-adds it; a key on the IP field also removes that field's listener
     * and flags the address for saving.
     */
    public void keyPressed(KeyEvent event) {
        propertyBook.setModified(true, this.pageSnapin);
        portNumberTF.removeKeyListener(this);

        // the IP address field only exists on clusters that support it; only its own keys mark it modified
        if (ipAddressEd != null && event.getSource() != portNumberTF) {
            ipAddressEd.removeKeyListener(this);
            ipAddressIsModified = true;
        }
    }

    public void keyReleased(KeyEvent event) {}
    public void keyTyped(KeyEvent event) {}

    /**
     * Returns false, with a message shown, on an invalid address, a veto from the master IP update
     * or a directory error; in those cases changes written before the failure stay on the object.
     */
    public boolean saveData() {
        try {
            if (portNumberTF.isModified()) {
                if (portNumberAttrib != null) {
                    AttributeModifier.modifyInteger(portNumberAttrib, portNumberTF,
                        NDSSyntax.SYN_INTEGER);
                } else {
                    String name = "NCS:Port Number";
                    portNumberAttrib = AttributeCreator.createInteger(this.nsObj, name, portNumberTF,
                        NDSSyntax.SYN_INTEGER, this);
                }

                // Cleared so the next save skips the port unless it is edited again.
                portNumberTF.setModified(false);
            }

            if (ipAddressIsModified) {
                // On an invalid address the stored values are reloaded through readData and both
                // listeners are re-armed before returning false; the port was already written
                // above.
                if (!ipAddressEd.validateAddress()) {
                    new NMsgBox(parentFrame, NCSStrings.getString("ERROR"),
                        NCSStrings.getString("ERROR_INVALID_IP_ADDRESS"), 3).setVisible(true);

                    portNumberTF.addKeyListener(this);
                    ipAddressIsModified = false;
                    readData();
                    ipAddressEd.addKeyListener(this);
                    return false;
                }

                ObjectEntry obj = nsObj.getObjectEntry();
                NDSNamespace ns = (NDSNamespace)obj.getObjectType().getNamespace();
                byte[] addr = ipAddressEd.getAddress();

                ValueList clusNetAddrVL = NetAddressFacade.createValueList(1L, addr);
                if (ipAddressAttrib != null) {
                    // Only the first value component is replaced; any further values on the
                    // attribute are kept.
                    Enumeration valueComps = ipAddressAttrib.getValueComponents();
                    ipAddressAttrib.replaceComponent((ValueComponent)valueComps.nextElement(), clusNetAddrVL);
                } else {
                    NDSAttributeDefinition attrDefCAAttr =
                        (NDSAttributeDefinition)ns.getAttributeDefinition(obj, "NCS:Network Address");
                    ipAddressAttrib = new NDSObjectAttribute(attrDefCAAttr);
                    ipAddressAttrib.addComponent(clusNetAddrVL);

                    this.nsObj.addAttribute(ipAddressAttrib);
                }

                byte[] netAddress = {(byte)0x02, (byte)0x0c, addr[0], addr[1], addr[2], addr[3]};
                NDSObjectAttribute netAddressAttrib = (NDSObjectAttribute)this.nsObj.getAttribute("Network Address");
                if (netAddressAttrib != null) {
                    // All old values are removed, then two values of types 8 and 9 are added over
                    // the same six-byte buffer, so no earlier address remains.
                    netAddressAttrib.removeAllComponents();
                    netAddressAttrib.addComponent(NetAddressFacade.createValueList(8L,
                        netAddress));
                    netAddressAttrib.addComponent(NetAddressFacade.createValueList(9L,
                        netAddress));
                } else {
                    NDSAttributeDefinition attrDefNetAddr =
                        (NDSAttributeDefinition)ns.getAttributeDefinition(obj, "Network Address");
                    netAddressAttrib = new NDSObjectAttribute(attrDefNetAddr);
                    netAddressAttrib.addComponent(NetAddressFacade.createValueList(8L,
                        netAddress));
                    netAddressAttrib.addComponent(NetAddressFacade.createValueList(9L,
                        netAddress));

                    this.nsObj.addAttribute(netAddressAttrib);
                }

                try {
                    // Runs after both address attributes were changed on nsObj, so a veto here
                    // leaves those changes in place while the save still reports failure.
                    NCSNDS.updateMasterIPResource(nsObj, ipAddressEd.getAddressAsString());
                } catch(SnapinVetoException e) {
                    // A failure here is reported and the save returns false.
                    e.printStackTrace();
                    new NMsgBox(this.parentFrame, NCSStrings.getString("ERROR"),
                        NCSStrings.getString("DATA_NOT_SAVED") + "\n" + e.toString(), 1).setVisible(true);
                    return false;
                }
            }
        }
        catch(SPIException e) {
            new NSPIExceptionMsgBox(shell, e, NCSStrings.getString("DATA_NOT_SAVED")).setVisible(true);
            return false;
        }
        catch (NamespaceException e) {
            e.printStackTrace();
            new NMsgBox(this.parentFrame, NCSStrings.getString("CLUSTER_NODE"),
                NCSStrings.getString("DATA_NOT_SAVED") + "\n" + e.toString(), 1).setVisible(true);
            return false;
        }

        // Add key listener
        portNumberTF.addKeyListener(this);
        ipAddressIsModified = false;
        if (ipAddressEd != null)
            ipAddressEd.addKeyListener(this);

        return true;
    }

    /**
     * The order matters: checkRights passes this array, and rights[0] is read as the port number's
     * rights.
     */
    public String[] getHandledAttributeNames() {
        String[] attribs = new String[3];

        attribs[0] = ("NCS:Port Number");
        attribs[1] = ("NCS:Network Address");
        attribs[2] = ("Network Address");

        return attribs;
    }

    protected void checkRights() throws SPIException {
        ObjectEntry obj = nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace)obj.getObjectType().getNamespace();

        // Asks the namespace for the authenticated identity's effective rights on each handled
        // attribute of this object.
        rights = ((AdminNamespace)ns).getPropertyEffectiveRights(obj,
            ((AuthenticationNamespace)ns).getAuthenticatedIdentity(obj), getHandledAttributeNames());
    }

    protected void layoutControls() {
        // Six columns, accepting values from 0 to 65535.
        portNumberTF = new NIntTextField(6, 0L, 65535L);
        portNumberTF.addKeyListener(this);
        // Without write rights to the port attribute the field is both read-only and disabled.
        if (!rights[0].hasWriteRights()) {
            portNumberTF.setEditable(false);
            portNumberTF.setEnabled(false);
        }

        // This layout puts the IP field, a colon and the port field in one titled panel, then
        // returns before the port-only layout below.
        if (version >= 260) {
            ipAddressEd = new IPAddressTextField(false);
            ipAddressIsModified = false;
            ipAddressEd.addKeyListener(this);
            NTitledPanel myPanel = new NTitledPanel(NCSStrings.getString("IP_AND_PORT_NUMBER"),
                new FlowLayout(FlowLayout.LEFT, 10, 0));
            myPanel.add(ipAddressEd);
            myPanel.add(new JLabel(":"));
            // The accessible name is the port label followed by whatever text the field holds at
            // this point.
            NConeFactory.novellJTextField(portNumberTF, NCSStrings.getString("PORT_NUMBER") + portNumberTF.getText(),
                "");
            NConeFactory.makeRelation(new JLabel(NCSStrings.getString("PORT_NUMBER")), portNumberTF);
            myPanel.add(portNumberTF);
            JPanel treePanel = new JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));
            treePanel.add(myPanel);
            this.add(treePanel, java.awt.BorderLayout.NORTH);
            return;
        }

        NTitledPanel myPanel = new NTitledPanel(NCSStrings.getString("PORT_NUMBER"),
            new FlowLayout(FlowLayout.LEFT, 10, 0));
        NConeFactory.novellJTextField(portNumberTF, NCSStrings.getString("PORT_NUMBER") + portNumberTF.getText(), "");
        myPanel.add(portNumberTF);
        JPanel treePanel = new JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));
        treePanel.add(myPanel);
        this.add(treePanel, java.awt.BorderLayout.NORTH);
    }

    /**
     * Clears the port field first so an object with no port attribute shows an empty field rather
     * than an earlier value.
     */
    protected void readData() {
        // set text to empty
        portNumberTF.setText("");

        portNumberAttrib = (NDSObjectAttribute)nsObj.getAttribute("NCS:Port Number");
        if (portNumberAttrib != null)
            AttributeReader.readInteger(portNumberAttrib, portNumberTF, this);

        ipAddressAttrib = (NDSObjectAttribute)nsObj.getAttribute("NCS:Network Address");
        if (ipAddressAttrib != null) {
            ipAddressAttrib.addPropertyChangeListener(this);
            NetAddressFacade netAddr;
            // Only the first value is shown, matching saveData, which replaces only the first
            // value.
            ValueList netAddrVL = (ValueList)ipAddressAttrib.getValueComponents().nextElement();
            netAddr = (NetAddressFacade)netAddrVL.createFacade();

            // The address is read even when the field does not exist, but it is shown only on
            // clusters that have the field.
            if (ipAddressEd != null)
                ipAddressEd.setAddress(netAddr.getAddress());
        }
    }
}
