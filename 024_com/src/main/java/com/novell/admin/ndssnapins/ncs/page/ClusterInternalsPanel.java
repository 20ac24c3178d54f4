/*
 * Shows the stream attribute "NCS:GIPC Config" of the page's object in an editable, scrolling text
 * area and writes it back on save. checkRights asks the namespace for the authenticated identity's
 * effective rights on the names from getHandledAttributeNames. layoutControls reads that result to
 * decide whether the area is editable, so checkRights must run before it. readData fills the area,
 * the first key press marks the property book modified, and saveData either modifies the existing
 * attribute or creates it.
 */
package com.novell.admin.ndssnapins.ncs.page;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTextArea;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.IOException;

import javax.swing.JScrollPane;
import javax.swing.text.JTextComponent;

public final class ClusterInternalsPanel extends AdminPage
                                         implements KeyListener,
                                                    FocusListener {

    /**
     * Holds the attribute text; its isModified flag decides whether saveData writes anything.
     */
    private NTextArea internalSettingsTA;
    /**
     * Null when the object has no "NCS:GIPC Config" value; saveData then creates the attribute and
     * stores the result here.
     */
    private NDSObjectAttribute internalSettingsAttrib;
    /**
     * Effective rights from checkRights; layoutControls reads only index 0, the single internals
     * attribute.
     */
    private Rights[] rights;
    
    /**
     * The standard constructor.
     * @param iInfo
     * @param pageSnapin
     * @param object NSObject
     */
    public ClusterInternalsPanel(InitSnapinInfo iInfo, 
                                 AdminPageSnapin pageSnapin,
                                 NSObject object) {

        super(iInfo,pageSnapin,object);
        
        // Vertical gap of 10 between regions; only the CENTER region is filled, by the scroll pane
        // from layoutControls.
        setLayout(new BorderLayout(0, 10));
    }

    /**
     * Do the shutdown.
     */
    public void shutdownSnapin() {
        // Null if no attribute was read or created, in which case there is nothing to detach.
        if (internalSettingsAttrib != null)
            ((ObjectAttribute)internalSettingsAttrib).removePropertyChangeListener(this);
        
        super.shutdownSnapin();
    }

    /**
     * A key was pressed so mark the page dirty.
     * @param e KeyEvent
     */
    public void keyPressed(KeyEvent e) {     
        // Marks this page as modified in the property book; the listener is then removed, so later
        // keystrokes don't repeat the call until saveData adds it back.
        super.propertyBook.setModified(true,super.pageSnapin);
        
        internalSettingsTA.removeKeyListener(this);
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
        // Ignores focus events from any other component this panel might be listening to.
        if (evt.getSource() == internalSettingsTA) {
            // Hands the area and its current text to NConeFactory.novellJTextArea on every focus
            // gain.
            NConeFactory.novellJTextArea( internalSettingsTA,
                                          internalSettingsTA.getText( ),
                                          "" );
        }
   }
   
   /**
    * Focus lost.
    * @param evt FocusEvent
    */
   public void focusLost( FocusEvent evt ) {    
   }

    /**
     * Save the data.
     * @return True if success
     */
    public boolean saveData() {
        try {
            // Unchanged text skips the write entirely but still re-arms the key listener below.
            if (internalSettingsTA.isModified()) {
                // Modifies the attribute read earlier, or creates it when the object had none and
                // keeps the new attribute, so the next save modifies it instead of creating it
                // again.
                if (internalSettingsAttrib != null)
                    AttributeModifier.modifyStreamAttr(internalSettingsAttrib,
                                                       internalSettingsTA);
                else
                    internalSettingsAttrib = AttributeCreator.createStreamAttr(super.nsObj,
                                                                               "NCS:GIPC Config",
                                                                               internalSettingsTA,
                                                                               this);
            }
        } catch (SPIException spie) {        
            // Shows the namespace error under a localized heading; returning false tells the
            // caller the save failed.
            new NSPIExceptionMsgBox(super.shell,
                                    spie,
                                    NCSStrings.getString("ERROR_WRITING_INTERNAL_SETTINGS")).setVisible(true);
            return false;
        }
        
        // Re-arms the one-shot key listener, so the next edit marks the page modified again.
        internalSettingsTA.addKeyListener(this);
        
        return true;
    }
    
    /**
     * Names of attributes handled.
     * @return String[]
     */
    public String[] getHandledAttributeNames() {

        // Single name, so the rights request in checkRights covers exactly this one attribute.
        String[] attrArray = new String[1];
        attrArray[0] = "NCS:GIPC Config";

        return attrArray;
    }

    /**
     * Check that the user has the correct rights.
     * @exception SPIException
     */
    protected void checkRights() throws SPIException {
    
        // Works on the entry behind this page's object; its namespace is cast to NDSNamespace and
        // then used through its AdminNamespace and AuthenticationNamespace views.
        ObjectEntry objectEntry = super.nsObj.getObjectEntry();
        
    	NDSNamespace ns = (NDSNamespace)objectEntry.getObjectType().getNamespace();
    	            
        // Rights are asked for the identity the namespace reports as authenticated for this entry.
        rights = ((AdminNamespace)ns).getPropertyEffectiveRights(objectEntry,
                                                ((AuthenticationNamespace)ns).getAuthenticatedIdentity(objectEntry),
                                                this.getHandledAttributeNames());
    }

    /**
     * Layout the controls.
     */
    protected void layoutControls() {
        
        // Created here and not in the constructor, so readData and saveData need layoutControls to
        // have run.
        internalSettingsTA = new NTextArea();
        internalSettingsTA.addFocusListener( this );
        internalSettingsTA.addKeyListener(this);
        ((JTextComponent)internalSettingsTA).setEditable(true);
        
        // Starts editable and turns read-only when the first rights entry lacks write rights.
        if (!rights[0].hasWriteRights()) {
            ((JTextComponent)internalSettingsTA).setEditable(false);
        }
        
        //Set the preferred size of the component.
        JScrollPane internalSettingsSP = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                                                         JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS) {
            
            public Dimension getPreferredSize() {
                
                // Fixed preferred size of 300 by 50 pixels whatever the content; with both scroll
                // bars always shown, long or many lines scroll instead of growing the pane.
                return new Dimension(300,50);
            }   
            
            public float getAlignmentX() {
                // Alignment 0.0 asks alignment-aware layouts to place the pane at the left edge.
                return (float)0.0;
            }
        };

        // The customized pane is passed through NConeFactory.novellJScrollPane, and its result is
        // what gets added.
        JScrollPane scrollPane = 
            NConeFactory.novellJScrollPane(internalSettingsSP, "", ""); 
        
        // Adding to the viewport makes the text area the scrolled view.
        scrollPane.getViewport().add(internalSettingsTA);
            
        add(scrollPane,BorderLayout.CENTER);
    }

    /**
     * Read the data.
     */
    protected void readData() {
        
        // Cleared first, so a missing attribute or a failed read leaves an empty area and not
        // earlier text.
        internalSettingsTA.setText("");
        
        // Null when the object carries no value, leaving the area empty and the attribute field
        // null for saveData.
        internalSettingsAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("NCS:GIPC Config");
        if (internalSettingsAttrib != null) {
            try {
                AttributeReader.readStreamAttr(internalSettingsAttrib,
                                               internalSettingsTA,
                                               this);
            } catch (SPIException spie) {
                // Read failures are reported but not rethrown, so the page still opens with
                // whatever the area holds.
                new NSPIExceptionMsgBox(super.shell, 
                                        spie,
                                        NCSStrings.getString("ERROR_READING_INTERNAL_SETTINGS")).setVisible(true);
            } catch (IOException e) {
                 // An IOException carries no namespace error detail, so a plain message box with
                 // the localized error text is used.
                 new NMsgBox(super.parentFrame,
                             NCSStrings.getString("ERROR"),
                             NCSStrings.getString("ERROR_READING_INTERNAL_SETTINGS"),
                             3).setVisible(true);
            }
        }            
    }    
}
