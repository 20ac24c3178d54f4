/*
 * Shows five integer attributes of a directory object ("NCS:GIPC Heartbeat", "Tolerance", "Master
 * Watchdog", "Slave Watchdog", "Max Retransmits") in bounded number fields, and writes edited
 * values back. checkRights fills the rights array that layoutControls reads, so it must run first.
 * readData clears the fields and loads the attributes that are present. The first key press marks
 * the property book modified. saveData then creates or modifies each changed attribute, updates
 * the object in its namespace, pushes the configuration with NCSNDS.updateGipcConfig and warns
 * that a cluster restart is needed. The attribute references found or created here are shared by
 * readData, saveData and shutdownSnapin.
 */
package com.novell.admin.ndssnapins.ncs.page;

import com.novell.admin.common.exceptions.AdminException;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ndssnapins.ncs.NCSNDS;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Implements KeyListener only to notice the first edit in any of the five fields; keyReleased and
 * keyTyped do nothing.
 */
public final class ClusterProtocolPanel extends AdminPage implements KeyListener {
    /**
     * Effective rights, one per name returned by getHandledAttributeNames and in the same order:
     * index 0 is heartbeat and index 4 is max retransmits. checkRights sets it and layoutControls
     * reads it, so layoutControls needs at least five entries.
     */
    private Rights[] rights;

    private NIntTextField heartbeatTF;
    private JLabel heartbeatLabel;
    private NIntTextField toleranceTF;
    private JLabel toleranceLabel;
    private NIntTextField masterWatchdogTF;
    private JLabel masterWatchdogLabel;
    private NIntTextField slaveWatchdogTF;
    private JLabel slaveWatchdogLabel;
    private NIntTextField maxRetransmitsTF;
    private JLabel maxRetransmitsLabel;

    /**
     * Each attribute is null when readData did not find it on the object. saveData treats null as
     * "create" and non-null as "modify", and it stores a created attribute here so a later save
     * modifies it instead of creating it again.
     */
    private NDSObjectAttribute heartbeatAttrib;
    private NDSObjectAttribute toleranceAttrib;
    private NDSObjectAttribute masterWatchdogAttrib;
    private NDSObjectAttribute slaveWatchdogAttrib;
    private NDSObjectAttribute maxRetransmitsAttrib;


	public ClusterProtocolPanel(InitSnapinInfo info, AdminPageSnapin snapin, NSObject object) {
		super(info, snapin, object);

		// The field panel is later added at NORTH, so it keeps its preferred height instead of
		// stretching to fill the page.
		setLayout(new BorderLayout(10, 10));
    } // constructor


    /**
     * Cleanup before exiting.
     */
    public void shutdownSnapin() {
        // A null attribute was never read or created, so there is no listener to remove from it.
        // Each non-null one has this panel removed as a property change listener.
        if(heartbeatAttrib != null)
            heartbeatAttrib.removePropertyChangeListener(this);
        if(toleranceAttrib != null)
            toleranceAttrib.removePropertyChangeListener(this);
        if(masterWatchdogAttrib != null)
            masterWatchdogAttrib.removePropertyChangeListener(this);
        if(slaveWatchdogAttrib != null)
            slaveWatchdogAttrib.removePropertyChangeListener(this);
        if(maxRetransmitsAttrib != null)
            maxRetransmitsAttrib.removePropertyChangeListener(this);
        // The base cleanup runs only after this panel has detached from all five attributes.
        super.shutdownSnapin();
    } // shutdownSnapin


    /*
     * Interface KeyListener
     */
    public void keyPressed(KeyEvent e) {
        // The first key press in any field marks this page modified in the property book.
        propertyBook.setModified(true, pageSnapin);
        // remove listeners after the first key press
        heartbeatTF.removeKeyListener(this);
        toleranceTF.removeKeyListener(this);
        masterWatchdogTF.removeKeyListener(this);
        slaveWatchdogTF.removeKeyListener(this);
        maxRetransmitsTF.removeKeyListener(this);
    } // keyPressed

    public void keyReleased(KeyEvent e) { }
    public void keyTyped(KeyEvent e) { }
    /*
     * End Interface KeyListener
     */


    public boolean saveData() {
        // Set when any field reports a modification; it decides whether the namespace update, the
        // config push and the restart warning happen at all.
        boolean updated = false;

        try {
            // Only fields whose modified flag is set are written, which leaves unchanged
            // attributes untouched on the object.
            if(heartbeatTF.isModified()) {
                updated = true;
                if(heartbeatAttrib != null)
                    AttributeModifier.modifyInteger(heartbeatAttrib, heartbeatTF, NDSSyntax.SYN_INTEGER);
                else {
                    // This panel is passed to the creator along with the object, attribute name,
                    // field and integer syntax; the returned attribute replaces the null
                    // reference.
                    heartbeatAttrib = AttributeCreator.createInteger(nsObj, "NCS:GIPC Heartbeat", heartbeatTF, NDSSyntax.SYN_INTEGER, this);
                }
            }
            if(toleranceTF.isModified()) {
                updated = true;
                if(toleranceAttrib != null)
                    AttributeModifier.modifyInteger(toleranceAttrib, toleranceTF, NDSSyntax.SYN_INTEGER);
                else {
                    toleranceAttrib = AttributeCreator.createInteger(nsObj, "NCS:GIPC Tolerance", toleranceTF, NDSSyntax.SYN_INTEGER, this);
                }
            }
            if(masterWatchdogTF.isModified()) {
                updated = true;
                if(masterWatchdogAttrib != null)
                    AttributeModifier.modifyInteger(masterWatchdogAttrib, masterWatchdogTF, NDSSyntax.SYN_INTEGER);
                else {
                    masterWatchdogAttrib = AttributeCreator.createInteger(nsObj, "NCS:GIPC Master Watchdog", masterWatchdogTF, NDSSyntax.SYN_INTEGER, this);
                }
            }
            if(slaveWatchdogTF.isModified()) {
                updated = true;
                if(slaveWatchdogAttrib != null)
                    AttributeModifier.modifyInteger(slaveWatchdogAttrib, slaveWatchdogTF, NDSSyntax.SYN_INTEGER);
                else {
                    slaveWatchdogAttrib = AttributeCreator.createInteger(nsObj, "NCS:GIPC Slave Watchdog", slaveWatchdogTF, NDSSyntax.SYN_INTEGER, this);
                }
            }
            if(maxRetransmitsTF.isModified()) {
                updated = true;
                if(maxRetransmitsAttrib != null)
                    AttributeModifier.modifyInteger(maxRetransmitsAttrib, maxRetransmitsTF, NDSSyntax.SYN_INTEGER);
                else {
                    maxRetransmitsAttrib = AttributeCreator.createInteger(nsObj, "NCS:GIPC Max Retransmits", maxRetransmitsTF, NDSSyntax.SYN_INTEGER, this);
                }
            }
            // With no modified field, no namespace call or config push is made and no warning is
            // shown, but the method still returns true.
            if(updated) {
                ObjectEntry entry = nsObj.getObjectEntry();
                // The namespace comes from the object entry's type and is cast to NDSNamespace, so
                // the object is assumed to live in NDS.
                NDSNamespace ns = (NDSNamespace)entry.getObjectType().getNamespace();
                // The pending attribute changes are written first, and only then does
                // updateGipcConfig run for the same entry. A failure in either step jumps to a
                // catch block before the flags are cleared.
                ns.update(nsObj);
                NCSNDS.updateGipcConfig(entry);
                // The flags are cleared only once the update and the push succeeded, so a save
                // after a failure writes every changed field again.
                heartbeatTF.setModified(false);
                toleranceTF.setModified(false);
                masterWatchdogTF.setModified(false);
                slaveWatchdogTF.setModified(false);
                maxRetransmitsTF.setModified(false);
            }
        } catch(AdminException e) {
            // Every failure path shows a box, refocuses the containing dialog and returns false
            // before the key listeners are registered again. Every changed field keeps its
            // modified flag.
            NMsgBox msgBox;
            // The box shows the page title and "data not saved" followed by the exception text.
            msgBox = new NMsgBox(
                parentFrame,
                NCSStrings.getString("CLUSTER_PROTOCOL"),
                NCSStrings.getString("DATA_NOT_SAVED")+"\n"+e.toString(),
                1);
            msgBox.setVisible(true);
            setMyFocus();
            return false;
        } catch(SPIException e) {
            // SPI failures go to the dedicated SPI message box on the shell rather than a plain
            // NMsgBox.
            NSPIExceptionMsgBox msgBox;
            msgBox = new NSPIExceptionMsgBox(
                shell,
                e,
                NCSStrings.getString("DATA_NOT_SAVED"));
            msgBox.setVisible(true);
            setMyFocus();
            return false;
        } catch(SnapinException e) {
            NMsgBox msgBox;
            msgBox = new NMsgBox(
                parentFrame,
                NCSStrings.getString("CLUSTER_PROTOCOL"),
                NCSStrings.getString("DATA_NOT_SAVED")+"\n"+e.toString(),
                1);
            msgBox.setVisible(true);
            setMyFocus();
            return false;
        } catch(SnapinVetoException e) {
            // A veto shows a fixed "operation vetoed" message without the exception text.
            NMsgBox msgBox;
            msgBox = new NMsgBox(
                parentFrame,
                NCSStrings.getString("CLUSTER_PROTOCOL"),
                NCSStrings.getString("OPERATION_VETOED"),
                1);
            msgBox.setVisible(true);
            setMyFocus();
            return false;
        } // catch
        // This is reached only when no exception was thrown, so the restart warning appears only
        // after a successful write and push.
        if(updated) {
            NMsgBox msgbox = new NMsgBox(
                shell.getShellFrame(),
                NCSStrings.getString("CLUSTER_PROTOCOL_PAGE_DESCRIPTION"),
                NCSStrings.getString("WARN_RESTART_CLUSTER"),
                1);
            msgbox.setVisible(true);
            setMyFocus();
        }
        // register listeners again
        heartbeatTF.addKeyListener(this);
        toleranceTF.addKeyListener(this);
        masterWatchdogTF.addKeyListener(this);
        slaveWatchdogTF.addKeyListener(this);
        maxRetransmitsTF.addKeyListener(this);
        return true;
    } // saveData


    // walk up the parents until the containing frame; if a dialog is found
    // on the way, give it the focus
    private void setMyFocus() {
        // The search starts at the direct parent and climbs the container chain.
        Container obj;
        obj = getParent();
        // The nearest enclosing JDialog gets the focus. If a JFrame is reached first, the loop
        // ends without requesting focus.
        while(!(obj instanceof JFrame)) {
            if (obj instanceof JDialog) {
                obj.requestFocus();
                return;
            }
            obj = obj.getParent();
        }
    } // setMyFocus


    /**
     * A new array is built on each call. Its order fixes the meaning of each index in rights and
     * matches the field order used in layoutControls.
     */
    public String[] getHandledAttributeNames() {
          String[] tempArray = {
               "NCS:GIPC Heartbeat",
               "NCS:GIPC Tolerance",
               "NCS:GIPC Master Watchdog",
               "NCS:GIPC Slave Watchdog",
               "NCS:GIPC Max Retransmits"
          };
          return tempArray;
     } // getHandledAttributeNames

     /**
      * The rights are requested for the identity authenticated on this entry, one result per
      * handled attribute name.
      */
     protected void checkRights() throws SPIException {
          ObjectEntry entry = nsObj.getObjectEntry();
          NDSNamespace ns = (NDSNamespace)entry.getObjectType().getNamespace();
          String attrs[] = getHandledAttributeNames();
          // The same namespace object is cast to AuthenticationNamespace and AdminNamespace, so
          // the NDS namespace must implement both interfaces.
          AuthenticationNamespace authns = (AuthenticationNamespace)ns;
          rights = ((AdminNamespace)ns).getPropertyEffectiveRights(
               entry,
               authns.getAuthenticatedIdentity(entry),
               attrs);
     } // checkRights


    protected void layoutControls() {
        // Four columns wide, and values are limited to the range 0 to 99999; the other four fields
        // use the same limits.
        heartbeatTF = new NIntTextField(4, 0L, 99999L);
        heartbeatLabel = NConeFactory.novellJLabel(new JLabel(NCSStrings.getString("HEARTBEAT")), NCSStrings.getString("HEARTBEAT"), "");

        toleranceTF = new NIntTextField(4, 0L, 99999L);
        toleranceLabel = NConeFactory.novellJLabel(new JLabel(NCSStrings.getString("TOLERANCE")), NCSStrings.getString("TOLERANCE"), "");

        masterWatchdogTF = new NIntTextField(4, 0L, 99999L);
        masterWatchdogLabel = NConeFactory.novellJLabel(new JLabel(NCSStrings.getString("MASTER_WATCHDOG")), NCSStrings.getString("MASTER_WATCHDOG"), "");

        slaveWatchdogTF = new NIntTextField(4, 0L, 99999L);
        slaveWatchdogLabel = NConeFactory.novellJLabel(new JLabel(NCSStrings.getString("SLAVE_WATCHDOG")), NCSStrings.getString("SLAVE_WATCHDOG"), "");

        maxRetransmitsTF = new NIntTextField(4, 0L, 99999L);
        maxRetransmitsLabel = NConeFactory.novellJLabel(new JLabel(NCSStrings.getString("MAX_RETRANSMITS")), NCSStrings.getString("MAX_RETRANSMITS"), "");

        // Each label is tied to the field it names, pairing them one to one.
        NConeFactory.makeRelation(heartbeatLabel, heartbeatTF);
        NConeFactory.makeRelation(toleranceLabel, toleranceTF);
        NConeFactory.makeRelation(masterWatchdogLabel, masterWatchdogTF);
        NConeFactory.makeRelation(slaveWatchdogLabel, slaveWatchdogTF);
        NConeFactory.makeRelation(maxRetransmitsLabel, maxRetransmitsTF);

        // set up listeners
        heartbeatTF.addKeyListener(this);
        toleranceTF.addKeyListener(this);
        masterWatchdogTF.addKeyListener(this);
        slaveWatchdogTF.addKeyListener(this);
        maxRetransmitsTF.addKeyListener(this);

        // set up security; if any permissions denied, then nothing editable
        if(!rights[0].hasWriteRights() || !rights[1].hasWriteRights() || !rights[2].hasWriteRights() ||
           !rights[3].hasWriteRights() || !rights[4].hasWriteRights()) {
            heartbeatTF.setEditable(false);
            heartbeatTF.setEnabled(false);
            toleranceTF.setEditable(false);
            toleranceTF.setEnabled(false);
            masterWatchdogTF.setEditable(false);
            masterWatchdogTF.setEnabled(false);
            slaveWatchdogTF.setEditable(false);
            slaveWatchdogTF.setEnabled(false);
            maxRetransmitsTF.setEditable(false);
            maxRetransmitsTF.setEnabled(false);
        }

        // Labels and fields go in two separate 5-row grids with the same row count and vertical
        // gap (10), so each label lines up with its field.
        JPanel labelSubPanel = new JPanel(new GridLayout(5, 1, 5, 10));
        labelSubPanel.add(heartbeatLabel);
        labelSubPanel.add(toleranceLabel);
        labelSubPanel.add(masterWatchdogLabel);
        labelSubPanel.add(slaveWatchdogLabel);
        labelSubPanel.add(maxRetransmitsLabel);

        JPanel fieldSubPanel = new JPanel(new GridLayout(5, 1, 5, 10));
        fieldSubPanel.add(heartbeatTF);
        fieldSubPanel.add(toleranceTF);
        fieldSubPanel.add(masterWatchdogTF);
        fieldSubPanel.add(slaveWatchdogTF);
        fieldSubPanel.add(maxRetransmitsTF);

        // A left-aligned flow puts the label column to the left of the field column, 10 pixels
        // apart.
        JPanel labelFieldPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 5));
        labelFieldPanel.add(labelSubPanel);
        labelFieldPanel.add(fieldSubPanel);

        add(labelFieldPanel, BorderLayout.NORTH);
    } // layoutControls


    protected void readData() {
        // Clearing first means a field for an absent attribute shows empty text instead of a value
        // left over from an earlier read.
        heartbeatTF.setText("");
        toleranceTF.setText("");
        masterWatchdogTF.setText("");
        slaveWatchdogTF.setText("");
        maxRetransmitsTF.setText("");

        // getAttribute may return null for an attribute not set on the object, as the checks below
        // expect; a null result is kept so saveData will create the attribute.
        heartbeatAttrib = (NDSObjectAttribute)nsObj.getAttribute("NCS:GIPC Heartbeat");
        toleranceAttrib = (NDSObjectAttribute)nsObj.getAttribute("NCS:GIPC Tolerance");
        masterWatchdogAttrib = (NDSObjectAttribute)nsObj.getAttribute("NCS:GIPC Master Watchdog");
        slaveWatchdogAttrib = (NDSObjectAttribute)nsObj.getAttribute("NCS:GIPC Slave Watchdog");
        maxRetransmitsAttrib = (NDSObjectAttribute)nsObj.getAttribute("NCS:GIPC Max Retransmits");

        // Only attributes present on the object are read into their fields, with this panel passed
        // to the reader.
        if(heartbeatAttrib != null) {
            AttributeReader.readInteger(heartbeatAttrib, heartbeatTF, this);
        }
        if(toleranceAttrib != null) {
            AttributeReader.readInteger(toleranceAttrib, toleranceTF, this);
        }
        if(masterWatchdogAttrib != null) {
            AttributeReader.readInteger(masterWatchdogAttrib, masterWatchdogTF, this);
        }
        if(slaveWatchdogAttrib != null) {
            AttributeReader.readInteger(slaveWatchdogAttrib, slaveWatchdogTF, this);
        }
        if(maxRetransmitsAttrib != null) {
            AttributeReader.readInteger(maxRetransmitsAttrib, maxRetransmitsTF, this);
        }
    } // readData

} // ClusterProtocolPanel
