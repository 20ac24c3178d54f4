/*
 * Shows the "NCS:Node Isolation Script" stream attribute of the page's object in a labelled text
 * area and saves it back. checkRights fetches effective rights for the handled attribute,
 * layoutControls builds the controls and locks the area without write rights, and readData fills
 * it. saveData refuses scripts whose stripped length exceeds 600, writes or creates the attribute,
 * passes the object to the namespace's update, and warns if the resource is online. The key
 * listener is one-shot: the first key press marks the page modified and detaches it, and saveData
 * re-attaches it.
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
import com.novell.admin.ndssnapins.ncs.NCSUtil;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.Debug;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NTextArea;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.IOException;

import javax.swing.JLabel;
import javax.swing.JScrollPane;

public final class ClusterNodeIsolationScriptPanel extends AdminPage
                                                   implements KeyListener,
                                                              FocusListener {
    
    /**
     * Replaced in layoutControls by the label NConeFactory returns.
     */
    private JLabel nodeIsolationScriptLabel;    
    private NTextArea nodeIsolationScriptTA;
    /**
     * Null until readData finds a value or saveData creates the attribute; shutdownSnapin detaches
     * the panel from it.
     */
    private NDSObjectAttribute nodeIsolationScriptAttrib;
    /**
     * Field initializers run after the AdminPage constructor returns, so this reads nsObj as that
     * constructor left it; saveData updates the object through this namespace.
     */
    private NDSNamespace ns = (NDSNamespace)super.nsObj.getObjectEntry().getObjectType().getNamespace();
    /**
     * Null until checkRights runs; layoutControls treats null as no write rights.
     */
    private Rights[] rights;
    
    public ClusterNodeIsolationScriptPanel(InitSnapinInfo iInfo, 
                                    AdminPageSnapin pageSnapin,
                                    NSObject object) {

        super(iInfo, pageSnapin, object);
        // The label goes NORTH and the scroll pane CENTER, with a vertical gap of 10.
        setLayout(new BorderLayout(0, 10));
    }

    public void shutdownSnapin() {
        
        if (nodeIsolationScriptAttrib != null)
            ((ObjectAttribute)nodeIsolationScriptAttrib).removePropertyChangeListener(this);


        super.shutdownSnapin();
    }

   public void keyPressed(KeyEvent e) {
        
        // Marks the page modified once; the listener is removed so later keys don't repeat it
        // until saveData re-attaches it.
        super.propertyBook.setModified(true,super.pageSnapin);
        
        nodeIsolationScriptTA.removeKeyListener(this);
    }
    
    /**
     * A Key event.
     * @param e KeyEvent
     */
    public void keyReleased(KeyEvent e) {
    }  
    
    /**
     * A Key event.
     * @param e KeyEvent
     */
    public void keyTyped(KeyEvent e) {
    }    
    
    /**
     * Focus gained.
     * @param evt FocusEvent
     */
    public void focusGained(FocusEvent evt) {
        if (evt.getSource() == nodeIsolationScriptTA) {
            // Hands the area and its current text to NConeFactory.novellJTextArea on every focus
            // gain.
            NConeFactory.novellJTextArea( nodeIsolationScriptTA,
                                          nodeIsolationScriptTA.getText( ),
                                          "" );
        }
   }
   
   /**
    * Focus lost.
    * @param evt FocusEvent
    */
   public void focusLost( FocusEvent evt ) {    
   }    
    

    public boolean saveData() {
        // Set only when a write succeeded, so an unmodified area skips the namespace update and
        // the online warning.
        boolean scriptChanged = false;
        try {
            if (nodeIsolationScriptTA.isModified()) {
                // The limit is applied to the length NCSUtil computes after stripping, not to the
                // raw text length.
                int scriptLength = NCSUtil.getStrippedScriptLength(nodeIsolationScriptTA.getText());
                // Example: a stripped length of 601 beeps, shows the limit dialog with 601 and
                // returns false without writing; 600 is accepted.
                if (scriptLength > 600) {
                    // beep and bring up error dialog
                    this.getToolkit().beep();
                    NCSUtil.showLimitDialog(this, scriptLength);

                    // The first key press removed the key listener, so it is re-attached before
                    // returning to keep later edits marking the page modified.
                    nodeIsolationScriptTA.addKeyListener(this);
                    return false;
                }
                scriptChanged = true;
                // Modifies the attribute read earlier, or creates it when the object had none and
                // keeps the new attribute so the next save modifies it.
                if (nodeIsolationScriptAttrib != null) {
                    AttributeModifier.modifyStreamAttr(nodeIsolationScriptAttrib,
                                                       nodeIsolationScriptTA);
                } else {
                    nodeIsolationScriptAttrib = AttributeCreator.createStreamAttr(super.nsObj,
                                                                                  "NCS:Node Isolation Script",
                                                                                  nodeIsolationScriptTA,
                                                                                  this);
                }
                // Cleared once the attribute holds the text, so a repeated save without edits
                // writes nothing; the update failures below set it back.
                nodeIsolationScriptTA.setModified(false);
            }
        } catch (SPIException spie) {
            new NSPIExceptionMsgBox(super.shell,
                                    spie,
                                    NCSStrings.getString("ERROR_WRITING_RESOURCE_SCRIPT")).setVisible(true);
            // Returning false leaves the modified flag set, so the write is tried again on the
            // next save.
            return false;
        }

        // After a successful attribute write, the whole object is passed to the namespace's
        // update.
        if (scriptChanged) {          
            try {
                ((AdminNamespace)this.ns).update(super.nsObj);
                
            } catch (SPIException spie) {
                new NSPIExceptionMsgBox(super.shell,
                                        spie,
                                        NCSStrings.getString("DATA_NOT_SAVED")).setVisible(true);
                // Restoring the flag makes the next save repeat the write and the update instead
                // of skipping them as unchanged.
                nodeIsolationScriptTA.setModified(true);
                return false;
            } catch (SnapinVetoException sve) {
                // A veto during the update shows a localized message, and the flag is restored for
                // the same reason as above.
                new NMsgBox(super.parentFrame,
                            NCSStrings.getString("RESOURCE_PROPERTIES"),
                            NCSStrings.getString("OPERATION_VETOED"),
                            1).setVisible(true);
                nodeIsolationScriptTA.setModified(true);
                return false;
            }

            // Check the current state of the resource. If online, alert the user.
            if (NCSNDS.isResourceOnline(super.nsObj)) {
                // Only a warning: the script is already saved and true is still returned.
                Debug.out("ClusterNodeIsolationScriptPanel: resource is online");
                new NMsgBox(super.parentFrame,
                            NCSStrings.getString("RESOURCE_PROPERTIES"),
                            NCSStrings.getString("WARN_RESOURCE_IS_ONLINE"),
                            1).setVisible(true);
            }
        }

        // Reached both on success and when nothing changed, re-arming the one-shot key listener.
        nodeIsolationScriptTA.addKeyListener(this);
        return true;

    }

    public String[] getHandledAttributeNames() {

        String[] attrArray = new String[1];
        // One name, so the rights array from checkRights has a single entry, read as rights[0].
        attrArray[0] = "NCS:Node Isolation Script";
        return attrArray;
    }

    protected void checkRights() throws SPIException {      
    
        ObjectEntry objectEntry = super.nsObj.getObjectEntry();
        
    	NDSNamespace ns = (NDSNamespace)objectEntry.getObjectType().getNamespace();
    	            
        // Requests effective rights for the identity the namespace reports as authenticated for
        // this entry, using a local ns that shadows the field.
        rights = ((AdminNamespace)ns).getPropertyEffectiveRights(objectEntry,
                                                ((AuthenticationNamespace)ns).getAuthenticatedIdentity(objectEntry),
                                                this.getHandledAttributeNames());        
    }

    protected void layoutControls() {
        nodeIsolationScriptTA = new NTextArea();
        // No line wrapping, so each script line stays on one row and long lines scroll sideways.
        nodeIsolationScriptTA.setLineWrap(false);

        nodeIsolationScriptLabel = new JLabel(NCSStrings.getString("ISOLATION_SCRIPT"));

        // Keeps the label NConeFactory returns for the localized text, and that is the label added
        // below.
        nodeIsolationScriptLabel = 
            NConeFactory.novellJLabel(nodeIsolationScriptLabel, 
                                              NCSStrings.getString("ISOLATION_SCRIPT"), 
                                              "" );

        nodeIsolationScriptTA.addFocusListener(this);
        nodeIsolationScriptTA.addKeyListener(this);
        
        // The null checks mean that missing rights information also leaves the area read-only and
        // disabled.
        if (rights == null || 
            rights[0] == null || 
            !rights[0].hasWriteRights()) {
            
            nodeIsolationScriptTA.setEditable(false);
            nodeIsolationScriptTA.setEnabled(false);
        }        

        add(nodeIsolationScriptLabel,BorderLayout.NORTH);
        
        // Default scroll policies show scroll bars only when needed.
        JScrollPane sp = new JScrollPane(nodeIsolationScriptTA);
        add(sp, BorderLayout.CENTER);
        
        
    } 

    protected void readData() {
        // Cleared first, so a missing attribute or a failed read leaves the area empty.
        nodeIsolationScriptTA.setText("");
        // Null when the object has no script; saveData then creates the attribute.
        nodeIsolationScriptAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("NCS:Node Isolation Script");
        if (nodeIsolationScriptAttrib != null) {
            try {
                AttributeReader.readStreamAttr(nodeIsolationScriptAttrib,
                                               nodeIsolationScriptTA,
                                               this);
            } catch (SPIException spie) {
                // Errors are only reported; the page still opens with whatever the area holds.
                new NSPIExceptionMsgBox(super.shell, 
                                        spie,
                                        NCSStrings.getString("ERROR_READING_RESOURCE_SCRIPT")).setVisible(true);
            } catch (IOException e) {
                 new NMsgBox(super.parentFrame,
                             NCSStrings.getString("ERROR"),
                             NCSStrings.getString("ERROR_READING_RESOURCE_SCRIPT"),
                             3).setVisible(true);
            }
        }                    
    }    
    
}
