/*
 * Shows an ipService object's port, protocol and description on a property page, loads the three
 * attributes into text widgets and writes back the ones the user changed. layoutControls builds
 * the widgets. readData fills them from nsObj and then calls enableControls, which indexes the
 * rights array, so checkRights must have set rights before readData runs. keyPressed marks the
 * property book modified and removes this page as key listener from all three fields, and a
 * successful saveData adds it back, so each edit cycle flags the page once. shutdownSnapin removes
 * the page as property-change listener from whichever attributes were read or created.
 */
package com.novell.application.nis.admin;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NJTextField;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NSizedTextArea;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTextArea;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.text.JTextComponent;

/**
 *  nis IPService Object Identification tab handling.
 */
public final class NisIPServiceIdentificationPanel
    extends AdminPage
    implements FocusListener, KeyListener
{
    /**
     * These names, in this order, are the attrNames given to checkRights, so rights[0], rights[1]
     * and rights[2] in enableControls belong to port, protocol and description.
     */
    private static final String IPSERVICE_PORT = "ipServicePort";
    private static final String IPSERVICE_PROTOCOL = "ipServiceProtocol";
    private static final String DESCRIPTION = "Description";
    private static final String IPSERVICE = "ipService";

    // instance variables
    private NIntTextField servicePortTF;
    private NSizedTextField serviceProtocolTF;
    private NSizedTextArea descriptionTA;

    /**
     * These static fields are shared by every instance and are set on each layoutControls call.
     * The anonymous getPreferredSize overrides read them at layout time, so values loaded later
     * also change the sizes of pages already built.
     */
    public static int RIGHT_PANEL_WIDTH;
    public static int RIGHT_PANEL_HEIGHT;
    public static int DESCRIPTION_HEIGHT;

    private NDSObjectAttribute servicePortAttrib;
    private NDSObjectAttribute serviceProtocolAttrib;
    private NDSObjectAttribute descriptionAttrib;

    /**
     * Holds one effective-rights entry per attribute name, in the order of attrNames in
     * checkRights. It stays null until checkRights runs.
     */
    private Rights[] rights;

    private boolean paintCalled = false;


    public NisIPServiceIdentificationPanel(InitSnapinInfo info,
                                      AdminPageSnapin pageSnapin,
                                      NSObject nsObj)
    {
        super(info, pageSnapin, nsObj);
          this.setLayout (new BorderLayout());
    }

    public void setActive(boolean active)
    {
        super.setActive(active);

    } // setActive


    public void paint(Graphics graphics)
    {
         if (paintCalled == false)
         {
            paintCalled = true;
         }
         super.paint(graphics);
    }

    public boolean killActive()
    {
        return super.killActive();
    }

    /**
     * Any item change marks this page's snapin as modified in the property book, so the book
     * treats the page as changed.
     */
    public void itemStateChanged(ItemEvent e)
    {
        super.propertyBook.setModified(true, super.pageSnapin);
    }

    public void focusGained(FocusEvent e)
    {
        // Only descriptionTA registers this listener, in layoutControls. Each time it gains focus,
        // its descriptive text is rebuilt from the label, with the hot character removed, plus the
        // current contents, so the text follows edits.
        NConeFactory.novellJTextArea(this.descriptionTA, 
            Loc.removeHotChar(Nis.getString("DESCRIPTION")) + ((JTextComponent)this.descriptionTA).getText(),
            "");   
    }
   
    public void focusLost(FocusEvent e)
    {
        // Moving the caret back to 0 makes the text area show the start of the description once
        // focus leaves it.
        if (e.getSource() == this.descriptionTA)
        {
            ((JTextComponent)this.descriptionTA).setCaretPosition(0);
        }
    }

    /**
     * Close the Identification Panel.
     * 
     * Removes this page as a listener from the attributes and shuts down the page.
     */
    public void shutdownSnapin()
    {
        // remove listeneres from attribute value objects.
        if (serviceProtocolAttrib != null)
            serviceProtocolAttrib.removePropertyChangeListener(this);

        // Each attribute can be null when the object had no value for it and nothing was created
        // by saveData, so each removal is guarded.
        if (servicePortAttrib != null)
            servicePortAttrib.removePropertyChangeListener(this);

        if (descriptionAttrib != null)
            descriptionAttrib.removePropertyChangeListener(this);

        super.shutdownSnapin();
    }


    /**
    * Returns handled attributes to indicate
    * that these attributes are handled by the AdminPage
    * @return String[]
    */
    public String[] getHandledAttributeNames ()
    {
        // These are the same three names that checkRights queries and that readData and saveData
        // handle.
        String[] attrArray = {IPSERVICE_PORT, IPSERVICE_PROTOCOL, DESCRIPTION};
        return attrArray;
    }


   protected void checkRights() throws SPIException
   {
      ObjectEntry objEntry = nsObj.getObjectEntry();
      NDSNamespace ns = (NDSNamespace)((objEntry.getObjectType()).getNamespace());
      // The rights are computed for the identity authenticated against the object's namespace, not
      // for the object itself.
      ObjectEntry logonUser = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(objEntry);
      String[] attrNames = {IPSERVICE_PORT, IPSERVICE_PROTOCOL, DESCRIPTION};
      // The returned array is read by position, and enableControls casts each entry to
      // NDSPropertyRights.
      rights = ((AdminNamespace)ns).getPropertyEffectiveRights(objEntry, logonUser, attrNames);
   }


   private void enableControls()
   {
   
      // A field whose rights allow modify is left as it is. Without modify rights, the text fields
      // are disabled. The description instead becomes non-editable and gets the common background
      // colour.
      if (!((NDSPropertyRights)rights[0]).canModify())
      {
         servicePortTF.setEnabled(false);
      }
      if (!((NDSPropertyRights)rights[1]).canModify())
      {
         serviceProtocolTF.setEnabled(false);
      }
      if (!((NDSPropertyRights)rights[2]).canModify())
      {
         descriptionTA.setEditable(false);
         descriptionTA.setBackground(uicommon.bgColor);
      }
   }

    protected void layoutControls()
    {
        serviceProtocolTF = new NSizedTextField(128);
        // The range covers every valid service port, so values made in the creator panel pass here.
        servicePortTF = new NIntTextField(5, 1L, 65535L);
        descriptionTA = new NSizedTextArea(1024);

        servicePortTF.setName("ServicePort");
        serviceProtocolTF.setName("ServiceProtocol");
        descriptionTA.setName("Description");

        NConeFactory.makeRelation(new JLabel(Nis.getString("SERVICE_PROTOCOL")), (NJTextField)serviceProtocolTF);
        NConeFactory.makeRelation(new JLabel(Nis.getString("SERVICE_PORT")), (NJTextField)servicePortTF);
        NConeFactory.makeRelation(new JLabel(Nis.getString("DESCRIPTION")), descriptionTA);

        // regester keylistener
        servicePortTF.addKeyListener(this);
        serviceProtocolTF.addKeyListener(this);
        descriptionTA.addKeyListener(this);
        
        // Unboxing each resource value throws NullPointerException if the key yields null, and
        // ClassCastException if the value is not an Integer.
        RIGHT_PANEL_WIDTH = (Integer) Nis.getObject( "RIGHT_PANEL_WIDTH" );
        RIGHT_PANEL_HEIGHT = (Integer) Nis.getObject( "RIGHT_PANEL_HEIGHT" );
        DESCRIPTION_HEIGHT = (Integer) Nis.getObject( "DESCRIPTION_HEIGHT" );

        // The two true-ish fields and the description each go through createPanel, so each label
        // and its input share one row layout inside the vertical flow.
        JPanel tab1 = new JPanel(new NVerticalFlowLayout(true, 10));
        tab1.add(createPanel(new JLabel(Nis.getString("SERVICE_PORT")), servicePortTF), "Left");
        tab1.add(createPanel(new JLabel(Nis.getString("SERVICE_PROTOCOL")), serviceProtocolTF), "Left");
        // The description's scroll pane always shows a vertical bar and never a horizontal one.
        // Its preferred size is fixed at RIGHT_PANEL_WIDTH by DESCRIPTION_HEIGHT. Alignment 0
        // keeps it flush left in the vertical flow.
        JScrollPane sp = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                                         JScrollPane.HORIZONTAL_SCROLLBAR_NEVER) {
            public Dimension getPreferredSize() {
                return new Dimension(RIGHT_PANEL_WIDTH, DESCRIPTION_HEIGHT);
            } //end getPreferredSize

            public float getAlignmentX() {
                return 0.0f;
            }
        }; //end JScrollPane
        sp.getViewport().add(descriptionTA);
        descriptionTA.addFocusListener(this);
        tab1.add(createPanel(new JLabel(Nis.getString("DESCRIPTION")), sp), "Left");
        this.add(tab1, "Center");
    }

    //this creates a properly aligned and laid out JPanel for the input
    //Label - any arbitrary Label
    //Panel - almost any Panel, in our case JPanel and NTextField
    private JPanel createPanel(JLabel label, Component panel) {
        Loc.setText(label, panel, label.getText());
        //first create the return panel
        JPanel rPanel = new JPanel(new BorderLayout(0, 0));
        //rTF is a utility panel used to make NTextField's, NMved, and JPanel align
        JPanel rTF;
        //if our input is a NTextField, NMved or JPanel use rTF as our pseudo-panel
        if (panel instanceof NTextField || panel instanceof NMved ||
            panel instanceof JPanel) {
            // NTextField, NMved and JPanel inputs are placed west inside a holder of fixed
            // RIGHT_PANEL_WIDTH by RIGHT_PANEL_HEIGHT, so these inputs line up in one column. A
            // JScrollPane is not a JPanel, so the description's scroll pane takes the else branch:
            // its label sits at the top of the west column and the pane goes east.
            rTF = new JPanel(new BorderLayout(0, 0)) {
                public Dimension getPreferredSize() {
                    return new Dimension(RIGHT_PANEL_WIDTH, RIGHT_PANEL_HEIGHT);
                }

                // Making the minimum equal the preferred size stops a layout from shrinking the
                // holder below its fixed size.
                public Dimension getMinimumSize() {
                    return getPreferredSize();
                }
            };
            //rTF is acting as a panel for our panel to the west
            rTF.add(panel, BorderLayout.WEST);
            //rPanel has our input label at the West
            rPanel.add(label, BorderLayout.WEST);
            //rPanel has rTF which wraps our panel or jspanel to the east (only one can be east)
            rPanel.add(rTF, BorderLayout.EAST);
        } else { //doing for other panels
            //using rTF as the label holder
            rTF = new JPanel(new BorderLayout(0, 0));
            //rTF has our label at its north 
            rTF.add(label, BorderLayout.NORTH);
            //rPanel has rTF at the west (only one can be west
            rPanel.add(rTF, BorderLayout.WEST);
            //and rPanel has our panel at the east (only one can be east)
            rPanel.add(panel, BorderLayout.EAST);
        }
        return rPanel;
    }


    protected void readData()
    {
        // Clearing first makes sure no stale value is left in a field when its attribute is absent
        // and the reader below is skipped.
        this.servicePortTF.setText("");
        this.serviceProtocolTF.setText("");
        this.descriptionTA.setText("");
        
        // getAttribute can return null for an attribute the object lacks, which is why each read
        // below is guarded.
        serviceProtocolAttrib = (NDSObjectAttribute)(this.nsObj.getAttribute (this.IPSERVICE_PROTOCOL));
        servicePortAttrib = (NDSObjectAttribute)(this.nsObj.getAttribute(this.IPSERVICE_PORT));
        descriptionAttrib = (NDSObjectAttribute)(this.nsObj.getAttribute(this.DESCRIPTION));

        if (servicePortAttrib != null) AttributeReader.readInteger(servicePortAttrib, servicePortTF, this);
        if (serviceProtocolAttrib != null) AttributeReader.readStrAttr(serviceProtocolAttrib, serviceProtocolTF, this);
        if (descriptionAttrib != null) AttributeReader.readStrAttr(descriptionAttrib, descriptionTA, this);

        enableControls();
    }


    public boolean saveData()
    {
        try
        {
            // Only fields flagged as modified are written. An existing attribute is modified. A
            // missing one is created, and the result is kept, so the next save modifies it
            // instead. Clearing the flag makes a later save skip the field until it is edited
            // again.
            if (((NTextField)servicePortTF).isModified ())
            {
                if (this.servicePortAttrib != null)
                    AttributeModifier.modifyInteger(servicePortAttrib, servicePortTF, NDSSyntax.SYN_INTEGER);
                else
                    servicePortAttrib = AttributeCreator.createInteger(this.nsObj, IPSERVICE_PORT, servicePortTF,
                                                                           NDSSyntax.SYN_INTEGER, this);
                ((NTextField)servicePortTF).setModified (false);
            }

            if (((NTextField)serviceProtocolTF).isModified ())
            {
                if (this.serviceProtocolAttrib == null)
                    serviceProtocolAttrib = AttributeCreator.createStrAttr(this.nsObj, IPSERVICE_PROTOCOL, serviceProtocolTF,
                                                                               NDSSyntax.SYN_CI_STRING, this);
                else
                    AttributeModifier.modifyStrAttr(serviceProtocolAttrib, serviceProtocolTF, NDSSyntax.SYN_CI_STRING);
                ((NTextField)serviceProtocolTF).setModified (false);
            }

           if (((NTextArea)descriptionTA).isModified ())
            {
                if (this.descriptionAttrib == null)
                    descriptionAttrib = AttributeCreator.createStrAttr(this.nsObj, DESCRIPTION, descriptionTA,
                                                                               NDSSyntax.SYN_CI_STRING, this);
                else
                    AttributeModifier.modifyStrAttr(descriptionAttrib, descriptionTA, NDSSyntax.SYN_CI_STRING);
                ((NTextArea)descriptionTA).setModified (false);
            }   

        }
        catch(SPIException spie1)
        {
                // The first SPIException stops the save. Fields saved before it stay written with
                // their flags cleared, fields after it are left unsaved, and the key listeners
                // stay detached because the method returns before reattaching them.
                new NSPIExceptionMsgBox(this.shell, spie1, Nis.getString("DATA_NOT_SAVED")).setVisible(true);
            this.fixFocus();
            return false;
        }
        // Add the textboxes back to the listener list.
        serviceProtocolTF.removeKeyListener(this);
        servicePortTF.removeKeyListener(this);
        descriptionTA.removeKeyListener(this);
        serviceProtocolTF.addKeyListener(this);
        servicePortTF.addKeyListener(this);
        descriptionTA.addKeyListener(this);

        return true;
    }

    public void keyPressed(KeyEvent keyEvent)
    {
        // Every key press marks the page modified, including keys that do not change the text,
        // such as arrows.
        super.propertyBook.setModified(true, super.pageSnapin);

        // Remove the key listener while we are marked dirty so the modified() routine will
        // only be called once during this cycle.
        servicePortTF.removeKeyListener( this );
        serviceProtocolTF.removeKeyListener( this );
        descriptionTA.removeKeyListener( this );
    }
    
   public void keyTyped( KeyEvent keyEvent ) {}
   public void keyReleased( KeyEvent keyEvent ) {}


}
