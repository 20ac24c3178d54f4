/*
 * Shows and edits an application object's remote failover setting: a check box tied to bit 28 of
 * the App:Flags integer, and a text field holding the name stored in zenappUseRemoteAltApp.
 * checkRights fills canModify, layoutControls builds the widgets, and readData loads both
 * attributes and then calls enableControls, which disables every widget when either attribute is
 * read-only. Check box clicks, browsing and typing mark the property book modified. saveData then
 * writes the flag and the name, records old and new target names in addedNodes and deletedNodes,
 * and grants rights to dependant applications. RemoteFailoverSnapin reads and clears those two
 * lists after its own save.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.nal.common.lib.ZenApp;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This is the GUI Panel that is used by the
 * <code>RemoteFailoverSnapin.</code>
 *
 */
public final class RemoteFailoverPanel extends AdminPage
                                       implements KeyListener, ActionListener
{

    /**
     * Mirrors bit 28 of App:Flags; clicking it sets m_bChangeFlags so that saveData rewrites the
     * flag.
     */
    private JCheckBox        useCB;
    /**
     * Holds the target application's name, either read from the attribute or set to the unrooted
     * name chosen by browsing; saveData stores its text as a distinguished-name value.
     */
    private NTextField       tf;
    private JButton          btnBrowse;
    private JLabel           tfLabel;

    /**
     * The zenappUseRemoteAltApp attribute found by readData, or null when the object has none;
     * saveData creates and adds it on the first save with a non-empty name.
     */
    private NDSObjectAttribute            applicationAttrib;
    /**
     * App:Flags as found by readData; while it is null, saveData creates the attribute with no bit
     * set except possibly bit 28.
     */
    private NDSObjectAttribute            m_flagsAttrib = null;

    private NDSNamespace ns;
    /**
     * Names of newly chosen targets, filled by saveData; public because RemoteFailoverSnapin
     * passes them to its rights grant and empties the list after saving.
     */
    public Vector addedNodes;
    /**
     * Names of targets replaced or cleared by saveData; RemoteFailoverSnapin revokes rights for
     * these and then empties the list.
     */
    public Vector deletedNodes;

    /**
     * Effective property rights for the attributes named by getHandledAttributeNames; checkRights
     * requires both entries to allow modification.
     */
    private Rights[]         rights;

    private ObjectEntry      currentUser;

    /**
     * Integer value of App:Flags loaded by readData, or 0 when the attribute is absent; only bit
     * 28 (value 268435456) is examined.
     */
    private int              m_appFlags;
    /**
     * Stays true until checkRights finds an attribute that cannot be modified; when it is false,
     * enableControls disables every widget on the page.
     */
    private boolean          canModify = true;
    /**
     * Set by a check box click; saveData writes App:Flags only while this is true, so a page where
     * the box was never clicked leaves the flags attribute alone.
     */
    private boolean          m_bChangeFlags = false;
    /**
     * The first value of zenappUseRemoteAltApp at read time or as last saved, or empty when the attribute is
     * absent. saveData compares it with the field to decide what goes into addedNodes and
     * deletedNodes.
     */
    private String           m_originalValue = "";

    /**
     * Lets paint move focus to the check box on the first paint only.
     */
    private boolean paintCalled = false;
    
    /**
     * Constructor for the <code>RemoteFailoverPanel.</code>
     * 
     * @param info A reference to the Snapin InitSnapInfo
     * @param snapin A reference to the Snapin class
     * @param obj The NDSObject that is being edited by the snapin.
     */
    public RemoteFailoverPanel(InitSnapinInfo info,
                               AdminPageSnapin snapin, 
                               NSObject obj)
    {
        super(info, snapin, obj);

        // The object's namespace is kept for saveData's attribute definition lookup and object
        // lookups.
        ns = (NDSNamespace)nsObj.getObjectEntry().getObjectType().getNamespace();
        addedNodes = new Vector();
        deletedNodes = new Vector();
    }

    /**
     * The <code>setActive</code> method shifts the active
     * member.
     * 
     * @param isFirstTimeShown A boolean value indicating
     *                whether the tab has been selected
     * 				before.
     */
    public void setActive(boolean isFirstTimeShown)
    {
        super.setActive(isFirstTimeShown);

        // Keyboard focus goes to the check box each time the tab becomes active.
        useCB.requestFocus();
    }
    
    /**
     * The <code>paint</code> function paints the component
     *         
     * @param g The graphics object to paint to
     */

    public void paint(Graphics g)
    {
        if (paintCalled == false)
        {
            paintCalled = true;
            useCB.requestFocus();
        }
        super.paint(g);
    }

    /**
     * Determines whether the user can leave the panel by validating the data on the panel
     *
     * @return True can leave, false cannot.
     */

    public boolean killActive()
    {
        // Leaving the page is refused while failover is enabled without a target: the message box
        // is shown, focus is restored, and false keeps the property book on this page.
        if(useCB.isSelected() && tf.getText().length() == 0)
        {
            NMsgBox       msg;
            msg = new NMsgBox(propertyBook.getComponent(), 
                              application.getString("ERROR"), 
                              application.getString("ID_NO_APPLICATION_SELECTED"), 
                              3);
            msg.show();
            fixFocus();
            return false;
        }
        return super.killActive();
    }
    
    /**
     * This method determine the attributes the panel is interested in.
     *
     * @return String array of attribute names.
     */ 
    public String[] getHandledAttributeNames()
    {
            // checkRights reads the returned rights by position 0 and 1, so both names must stay
            // in this array.
            String[] attributes = new String[2];
            attributes[0] = "App:Flags";
            attributes[1] = "zenappUseRemoteAltApp";
            
            return attributes; 
    }
    
    /**
     * This function obtains the user's rights on this Attribute.
     * The rights are obtained now because once the data is
     * being set, we will need to be able to alter the GUI programatically.
     *
     * @throws SPIException any exception that occurs in the overall process
     */ 
    protected void checkRights() throws SPIException
    {
        ObjectEntry     oe;
        NDSNamespace    ns;

        oe = nsObj.getObjectEntry();
        ns = (NDSNamespace)oe.getObjectType().getNamespace();
        // Rights are computed for the identity the console is authenticated as in this object's
        // namespace.
        this.currentUser = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);
        this.rights = ns.getPropertyEffectiveRights(oe, currentUser, getHandledAttributeNames());

        // Both attributes must be writable; if either is not, enableControls disables the whole
        // page.
        if (((NDSPropertyRights)this.rights[0]).canModify() &&
            ((NDSPropertyRights)this.rights[1]).canModify())
            canModify = true;
        else
            canModify = false;
    }

    /**
     * This function lays out the components on the panel.
     */
    protected void layoutControls()
    {
        // Builds, in the page's north area, the label above the text field with its browse button,
        // and below them the check box in an indented panel.
        setLayout(new BorderLayout(10, 5));

        JPanel northPanel = new JPanel(new BorderLayout(10, 5));
        JPanel centerPanel = new JPanel(new BorderLayout(0, 5));
        JPanel southPanel;
        JPanel tfPanel = new JPanel(new BorderLayout(0, 2));
        JPanel northtfPanel;
        JPanel indentPanel;

        tf     = new NTextField("", 50);

        // Pressing Enter in the field reaches actionPerformed, which matches neither branch but
        // still marks the page modified; typing is caught by the key listener instead.
        tf.addActionListener(this);
        tf.addKeyListener(this);

        tfLabel = new JLabel();
        Loc.setText(tfLabel, tf, application.getString("ID_REMOTE_FAILOVER_APPLICATION"));

        northtfPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
        northtfPanel.add(tfLabel);

        tfPanel.add(northtfPanel, BorderLayout.NORTH);

        // Overriding both size methods pins the icon button to 20 by 20 pixels, whatever size its
        // icon or look and feel would ask for.
        btnBrowse = new JButton(uicommon.getImageIcon("Browser.gif"))
        {
            private Dimension d = new Dimension( 20, 20 );
            public Dimension getPreferredSize()
            {
                return d;
            }
            public Dimension getMinimumSize()
            {
                return d;
            }
        };

        btnBrowse.addActionListener(this);
        btnBrowse.getAccessibleContext().setAccessibleName(
        application.getString("ID_BROWSE_ACCESSIBLE"));

        southPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));

        southPanel.add(tf);
        southPanel.add(btnBrowse);

        tfPanel.add(southPanel, BorderLayout.SOUTH);
        northPanel.add(tfPanel, BorderLayout.NORTH);

        // indentation
        northPanel.add(new JPanel(), BorderLayout.WEST);
        // The empty panel placed to the west just before this shifts indentPanel, and with it the
        // check box, to the right.
        indentPanel = new JPanel(new BorderLayout(5, 0));

        northPanel.add(indentPanel, BorderLayout.CENTER);

        useCB = new JCheckBox();
        useCB.addActionListener(this);
        Loc.setText(useCB, application.getString("ID_ENABLE_REMOTE_FAILOVER"));

        centerPanel = new JPanel(new BorderLayout(0, 5));
        centerPanel.add(useCB, BorderLayout.NORTH);

        indentPanel.add(centerPanel, BorderLayout.CENTER);

        add( northPanel, BorderLayout.NORTH );
    }

    /**
     * This function reads the data that was retrieved from NDS
     * and updates the appropriate UI components with that data.
     */
    protected void readData()
    {

        // Only the first value of the name attribute is shown; saveData later replaces all values
        // with the field's text.
        applicationAttrib = (NDSObjectAttribute)nsObj.getAttribute("zenappUseRemoteAltApp");

        m_flagsAttrib =(NDSObjectAttribute)nsObj.getAttribute("App:Flags");
        if ( m_flagsAttrib != null )
        {
            m_appFlags = CAttribReader.readINTEGER(m_flagsAttrib,null);
        }
        else
            m_appFlags = 0;

        // Bit 28 alone drives the check box: for example, flags 0x10000005 select it and
        // 0x00000005 clear it.
        if (( m_appFlags & 1<<28) == 1<<28)
        {
            useCB.setSelected(true);
        }
        else
        {
            useCB.setSelected(false);
        }

        if (applicationAttrib != null)
        {
            Enumeration valueComponents = applicationAttrib.getValueComponents();
            if (valueComponents.hasMoreElements())
            {
                ValueComponent vc = (ValueComponent)valueComponents.nextElement();
                tf.setText(vc.toString());
                // Kept so that saveData can tell whether the name really changed; it stays empty
                // when the attribute is absent or has no values.
                m_originalValue = vc.toString();
            }
        }

        // Disables every widget when checkRights found a read-only attribute; otherwise the
        // widgets keep their current state.
        enableControls();
    }
  
    /**
     * This function collects all data entered by the user and
     * saves it in NDS
     */ 
    public boolean saveData()
    {
        try
        {
            // Skipped unless the check box was clicked, so the flags are rewritten only after the
            // user changes it.
            if ( m_bChangeFlags == true) 
            {
                int appFlags = 0;
                int flagsMask = 0;
                int oldFlags = 0;
                int newFlags = 0;

                if (m_flagsAttrib != null)
                {
                    // The flags are read again from the attribute at save time, not taken from
                    // m_appFlags, so every other bit keeps the attribute's value.
                    oldFlags = CAttribReader.readINTEGER(m_flagsAttrib,null);
                }
                else
                    oldFlags = 0;

                // Only bit 28 is replaced and the other bits are kept. With oldFlags 0x00000005
                // and the box checked, newFlags is (0x5 & ~0x10000000) | 0x10000000 = 0x10000005;
                // unchecking from 0x10000005 gives 0x00000005.
                flagsMask = 1<<28;
                if ( useCB.isSelected() )
                    appFlags |= 1<<28;
                else
                    appFlags &= ~(1<<28);

                // set new flags
                newFlags = (oldFlags & ~flagsMask) |
                           (appFlags & flagsMask);

                // If flags attrib is null, create new attribute
                // if not, modify
                if( m_flagsAttrib == null )
                {
                    new CAttribCreator();
                    // The created attribute is stored in m_flagsAttrib so that a later save
                    // modifies it instead of creating it again.
                    m_flagsAttrib =
                           CAttribCreator.createINTEGER(nsObj, "App:Flags",
                                                        newFlags, null);
                }
                else
                {
                    new CAttribModifier();
                    CAttribModifier.modifyINTEGER(m_flagsAttrib, // attribute
                                                  newFlags);     // value 
                }
            }
        }
        catch (SPIException e)
        {
            // A flags failure ends the save before the name is processed and returns false.
            NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e,
                application.getString("DATA_NOT_SAVED"));
            msg.setVisible(true);
            fixFocus();
            return false;
        }



        try
        {
            // The name is processed only when the field reports a modification; the browse handler
            // sets that mark explicitly.
            if (tf.isModified())
            {
                // Example: an original App1.Apps and a new text App2.Apps put App1.Apps into
                // deletedNodes and App2.Apps into addedNodes. Clearing the field records only a
                // deletion, and setting a name where there was none records only an addition.
                // Updating m_originalValue means a second save with the same text adds nothing.
                if( m_originalValue.compareTo(tf.getText()) != 0 )
                {
                   if( m_originalValue.length() > 0 )
                        deletedNodes.addElement(m_originalValue);
                   if( tf.getText().length() > 0 )
                        addedNodes.addElement(tf.getText());
                   m_originalValue = tf.getText();
                }

                // A ComponentCreationException raised while building or adding the value is caught
                // below and shown as a failed attribute add.
                ValueComponent  vc = NDSSyntax.SYN_DIST_NAME.createValueComponent(tf.getText());
                // Three cases. With no attribute and a non-empty name, the attribute is created
                // from its schema definition. An existing attribute loses all its values and gets
                // the new name if there is one, so an empty field leaves it with no values. With
                // no attribute and an empty name, nothing changes.
                if (applicationAttrib == null && tf.getText().length() > 0)
                {
                    NDSAttributeDefinition def =
                        (NDSAttributeDefinition)ns.getAttributeDefinition(nsObj.getObjectEntry(),
                                                                          "zenappUseRemoteAltApp");
                    applicationAttrib = new NDSObjectAttribute(def);
                    applicationAttrib.addComponent(vc);
                    nsObj.addAttribute(applicationAttrib);
                }
                else if (applicationAttrib != null)
                {
                	applicationAttrib.removeAllComponents();
                    if (tf.getText().length() > 0)
                		applicationAttrib.addComponent(vc);
                }
                
                // For a non-empty target, each application that depends on it gets ZenApp grant
                // calls, made with the context of each object in this object's App:Back Link list.
                // The calls cover all rights and App:Associations, plus Full Name for User objects
                // or Description for other objects.
                if ( tf.getText().length() > 0 )
                {
                    try
                    {
                        ObjectEntry oe = nsObj.getObjectEntry();
                        ObjectEntry remoteChangedOE = ns.getObjectEntry(oe.getRoot(), tf.getText());
                        NSObject remoteChangedNsObj = ns.getDetails(remoteChangedOE);
                        // With no dependant applications found for the target, no rights are
                        // granted.
                        Vector vDepApps = ZenApp.getDependantApps(remoteChangedNsObj);

                        if (vDepApps.size() > 0)
                        {
                            NDSObjectAttribute appBacklinkAttrib = (NDSObjectAttribute)nsObj.getAttribute("App:Back Link");
                            if( appBacklinkAttrib != null)
                            {
                                String [] backLinkArray =  new String[0];
                                backLinkArray =  CAttribReader.readMultiSTRING(appBacklinkAttrib, null);
                                ObjectEntry otherOE = null;
                                NSObject otherObj = null;
                                ObjectEntry chainedAppOE = null;
                                NSObject chanedAppNSObj = null;

                                if (backLinkArray != null)
                                {
                                    // Each back link is paired with each dependant application, so
                                    // 3 back links and 2 dependants give 6 rounds, each with its
                                    // own lookups.
                                    for (int i = 0 ; i < backLinkArray.length ; i++)
                                    {
                                        for (int j = 0; j < vDepApps.size(); j++)
                                        {
                                              try 
                                              {            
                                                  otherOE = ns.getObjectEntry(oe.getRoot(), backLinkArray[i]);
                                                   otherObj = ns.getDetails(otherOE);
 
                                                   chainedAppOE = ns.getObjectEntry(oe.getRoot(), (String)vDepApps.get(j));
                                                   chanedAppNSObj = ns.getDetails(chainedAppOE);
 
                                                   // An error from a single round of grants is dropped,
                                                   // and the loops go on with the next pair.
                                                   try
                                                   {
                                                       ZenApp.nwappGrantAllRights(chainedAppOE,
                                                                                  ZenApp.getContextName(otherOE.getFullName()),
                                                                                  chainedAppOE.toString());
                            
                                                       if (otherOE.getObjectType().getName().equals("User"))
                                                       {
                                                            ZenApp.nwappGrantRightsToDSObject(chainedAppOE,
                                                                                                 ZenApp.getContextName(otherOE.getFullName()),
                                                                                      "Full Name",
                                                                                      ZenApp.getContextName(otherOE.getFullName()),
                                                                                                 3);
                                                       }
                                                       else
                                                       {
                                                            ZenApp.nwappGrantRightsToDSObject(chainedAppOE,
                                                                                                 ZenApp.getContextName(otherOE.getFullName()),
                                                                                                 "Description",
                                                                                                 ZenApp.getContextName(otherOE.getFullName()),
                                                                                                 3);
                                                       }

                                                       ZenApp.nwappGrantRightsToDSObject(chainedAppOE,
                                                                                         ZenApp.getContextName(otherOE.getFullName()),
                                                                                         "App:Associations",
                                                                                         ZenApp.getContextName(otherOE.getFullName()),
                                                                                         3);

                                                   }
                                                   catch (Exception e)
                                                   {
                                                        
                                                   }

                                              }
                                              catch (SPIException e) 
                                              {
                                                   // A failed lookup of either object is printed and
                                                   // skips only that pair.
                                                   e.printStackTrace();
                                              }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    catch (Exception ex)
                    {
                         // Errors in the rights step are printed but do not fail the save; the
                         // name attribute has already been updated on nsObj.
                         ex.printStackTrace();
                    }
                }
            }
        }
        catch (SPIException e)
        {
            NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e);
            msg.setVisible(true);
            fixFocus();
            return false;
        }
        catch (NamespaceException e)
        {
            // A namespace error is raised as an AdminError instead of returning false.
            throw new AdminError(1, getClass().getName());
        }
        catch(ComponentCreationException e)
        {
            // Returning false tells the caller that the name could not be stored.
            NMsgBox msg = new NMsgBox(parentFrame, 
                                      application.getString("ERROR"), 
                                      application.getString("ID_ATTR_ADD_FAILED"),
                                      3);
            msg.setVisible(true);
            fixFocus();
            return false;
        }

        // keyPressed removes this listener after the first keystroke; adding it back here lets the
        // next edit mark the page modified again.
        tf.addKeyListener(this);

        // A failure writing App:Flags or the target name returns false. Otherwise this returns
        // true.
        return true;
    }
  
    /**
     * This function determines source of the event ad take appropriate
     * action.
     */ 
    public void actionPerformed(ActionEvent e)
    {
        // A check box click marks the page modified and lets saveData write App:Flags.
        if (e.getSource() == useCB)
        {
            propertyBook.setModified(true, pageSnapin);
            m_bChangeFlags = true;
        }
        else if (e.getSource() == btnBrowse)
        {
            // The browser opens at the object itself when it is a container, or at its parent
            // otherwise.
            ObjectEntry objectEntry = nsObj.getObjectEntry();

            if (!objectEntry.getObjectType().isContainer())
                objectEntry = objectEntry.getParent();

            // only allow selection of application objects
            String[] objectTypes = new String[1];
            objectTypes[0] = "App:Application";

            ObjectEntrySelector browser = new ObjectEntrySelector(parentFrame, objectEntry);
            browser.setFilter("", objectTypes);
            // Keeps the tree root from being selected.
            browser.setRootSelectable(false);

            browser.show();

            fixFocus();

            ObjectEntry[] items = browser.getSelectedObjectEntries();

            // A null result means nothing was chosen, and the field is left unchanged.
            if (items == null)
                return;

            // Only the first selected entry is used.
            ObjectEntry selectedOE = items[0];
            NDSNamespace ns = (NDSNamespace)selectedOE.getObjectType().getNamespace();

            // an application cannot be its own remote failover application
            if(selectedOE.getFullName().equals(nsObj.getObjectEntry().getFullName()))
            {
                NMsgBox msg = new NMsgBox(propertyBook.getComponent(), 
                                          application.getString("ERROR"), 
                                          application.getString("ID_REMOTE_FAILOVER_CYCLE_ERROR"),
                                          3);
                msg.show();
                fixFocus();
                return;
            }

            // The unrooted name shown here is later stored by saveData as the distinguished name
            // and used there to look up the target.
            tf.setText(ns.getUnrootedName(selectedOE));

	        // Marking the field modified is what makes saveData process the new name, since no key
	        // event occurred.
	        tf.setModified(true);
        }
		
        // Reached from the check box, the browse button and Enter in the field alike, so each of
        // them marks the page modified.
        enableControls();
        propertyBook.setModified(true, pageSnapin);
    }
    
    /**
     * This function disables ui controls when the user
     * has no write rights to the fields
     */
    private void enableControls()
    {
        // This only disables widgets; when rights are present nothing here enables them.
        if (!canModify)
        {
            useCB.setEnabled(false);
            tfLabel.setEnabled(false);
            tf.setEnabled(false);
            btnBrowse.setEnabled(false);
            return;
        }
    }
    
    /**
     * This function tracks text change events within text fields
     */ 
    public void keyPressed(KeyEvent e)
    {
        // The first keystroke marks the page modified, and the listener then removes itself, so
        // later keystrokes are not handled until saveData adds it back.
        propertyBook.setModified(true, pageSnapin);
        tf.removeKeyListener(this);
    }

    public void keyReleased(KeyEvent e) { }
    public void keyTyped(KeyEvent e) { }
}
