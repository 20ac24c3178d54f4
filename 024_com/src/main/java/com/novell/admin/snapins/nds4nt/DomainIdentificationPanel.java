/*
 * Provides a property page that shows and edits a directory object's OU name, description, OEM
 * information, user creation container and a privileges bit mask. checkRights asks the namespace
 * for the effective rights on the five names in attributeNames and stores one write flag per name.
 * layoutControls builds the widgets, and each create helper records its widget in a vector so that
 * listeners can be attached and detached in bulk. readData fills the controls from the object's
 * attributes, then attaches listeners and applies the write flags; it must run after
 * layoutControls, because it writes into the fields that layoutControls creates. saveData writes
 * back only controls flagged as modified, and when a container was chosen through the browse
 * button it also assigns rights on that container's ACL.
 */
package com.novell.admin.snapins.nds4nt;

import com.novell.admin.common.exceptions.AdminError;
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
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.DefaultSchemaDefinition;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NTextArea;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.text.JTextComponent;

/**
 * Acts as its own action, key and focus listener, so every registered control reports back to the
 * handlers at the end of the class.
 */
public final class DomainIdentificationPanel extends AdminPage
                                             implements ActionListener,
                                                         KeyListener, FocusListener
{

   /**
    * Order matters: checkRights reads rights[0] to rights[4] by position against this array, so a
    * new name must be added together with a matching flag assignment there.
    */
   private static String[] attributeNames = { "OU",                    //NON-NLS
                                              "Description",           //NON-NLS
                                              "IWS:OEM Information",   //NON-NLS
                                              "IWS:User Container",    //NON-NLS
                                              "IWS:Privileges" };      //NON-NLS


   // Declare the controls
   private NTextField OU_TextField;

   private NTextArea Description_TextArea;

   private NTextField OEM_Information_TextField;
   private NTextField Default_Context_TextField;

   /**
    * These boxes expose isModified, which saveData checks before it rewrites the privileges mask.
    */
   private ChangeAwareCheckBox forcePasswordSync_CheckBox;
   private ChangeAwareCheckBox fastUserDisplay_CheckBox;
   private ChangeAwareCheckBox enableAdministration_CheckBox;
   private ChangeAwareCheckBox allowAnonymousPwd_CheckBox;

   private javax.swing.JButton userContextBrowseButton;
   private javax.swing.JLabel descLabel;

   /**
    * Filled by the create helpers; textFields holds both NTextField and NTextArea instances, which
    * is why the listener loops cast its elements to JTextComponent.
    */
   Vector textFields = new Vector();
   Vector checkBoxes = new Vector();
   Vector buttons = new Vector();

   // Declare an Object Entry for the OU to which this NT Domain belongs
   ObjectEntry ouOE;
   private NDSObjectAttribute ouAttrib;
   private NDSObjectAttribute descriptionAttrib;
   private NDSObjectAttribute oemInformationAttrib;
   private NDSObjectAttribute userContainerAttrib;
   /**
    * Unlike the four attributes above, which stay null when the object has no value, this wrapper
    * is always created in readData; only its getAttribute result may be null.
    */
   private AttributeWrapper privilegesAttrib;

   /**
    * Instance initializers run after super(...) returns, so this relies on the base constructor
    * having set nsObj; the cast assumes that the object lives in an NDS namespace.
    */
   NDSNamespace namespace = (NDSNamespace)super.nsObj.getObjectEntry().getObjectType().getNamespace();

   /**
    * Set by checkRights in attributeNames order and read by enableControls and
    * browseButtonPressed.
    */
   boolean canWriteFullName;
   boolean canWriteDescription;
   boolean canWriteOemInformation;
   boolean canWriteUserContainer;
   boolean canWritePrivileges;

  /**
   * Constructor.
   * @param info          contains all information required to initialize the snapin
   * @param pageSnapin    the page snapin that owns this panel
   * @param nsObj         the object being edited
   */
   public DomainIdentificationPanel(InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject nsObj)
   {
      super(info,pageSnapin,nsObj);
   }

   // Stores the text field's content as a distinguished name value
   NDSObjectAttribute modifyDistNameAttribute(NDSObjectAttribute attr, NTextField tf, String className) throws SPIException
   {
      // Does nothing unless the field was edited; the modified flag is cleared first. An existing
      // attribute has all of its values replaced by one distinguished-name value built from the
      // text. A missing attribute is created only when the text is non-empty, and the new
      // attribute is returned so that the caller can keep it. For example, a null attribute with
      // empty text returns null and creates nothing.
      if(tf.isModified())
      {
         tf.setModified(false);

         if(attr != null)
         {
            String fileName = "DomainIdentificationPanel.java";           //NON-NLS
            ValueComponent vc = null;
            ((ObjectAttribute)attr).removeAllComponents();
            try
            {
               vc = ((Syntax)NDSSyntax.SYN_DIST_NAME).createValueComponent(tf.getText());
               ((ObjectAttribute)attr).addComponent(vc);
            }
            catch (ComponentCreationException ce)
            {
               throw new AdminError(3,fileName);
            }
            catch (NamespaceException ne)
            {
               throw new AdminError(2,fileName);
            }
         }
         else if(tf.getText().length() != 0)
            return AttributeCreator.createStrAttr(super.nsObj, className, tf, NDSSyntax.SYN_DIST_NAME, this);
      }

      return attr;
   }

   /**
    * Follows the same rules as modifyDistNameAttribute, but stores the text as a case-insensitive
    * string; the caller must assign the result back to its field.
    */
   NDSObjectAttribute modifyStringAttribute(NDSObjectAttribute attr, NTextField tf, String className) throws SPIException
   {
      if(tf.isModified())
      {
         tf.setModified(false);

         if(attr != null)
            AttributeModifier.modifyStrAttr(attr, tf, NDSSyntax.SYN_CI_STRING);
         else if(tf.getText().length() != 0)
            return AttributeCreator.createStrAttr(super.nsObj, className, tf, NDSSyntax.SYN_CI_STRING, this);
      }

      return attr;
   }

   /**
    * Text area overload of the method above, with the same modified, null and empty-text handling.
    */
   NDSObjectAttribute modifyStringAttribute(NDSObjectAttribute attr, NTextArea ta, String className) throws SPIException
   {
      if(ta.isModified())
      {
         ta.setModified(false);

         if(attr != null)
            AttributeModifier.modifyStrAttr(attr, ta, NDSSyntax.SYN_CI_STRING);
         else if(ta.getText().length() != 0)
            return AttributeCreator.createStrAttr(super.nsObj, className,  ta, NDSSyntax.SYN_CI_STRING, this);
      }

      return attr;
   }

   public boolean killActive()
   {
      return super.killActive();
   }

   /**
    * Registering the field in textFields lets addListeners and removeListeners reach it later; the
    * focus listener is attached here once.
    */
   private NTextField createTextField() 
   {
    
	   NTextField tf = new NTextField();
      textFields.addElement(tf);
      tf.addFocusListener(this);
      return tf;
   }

   /**
    * Text areas share the textFields vector with text fields.
    */
   private NTextArea createTextArea() 
   {
    
	   NTextArea tf = new NTextArea();
      textFields.addElement(tf);
      tf.addFocusListener(this);
      return tf;
   
   }
   /**
    * Registers the box in checkBoxes so that it receives both key and action listeners in
    * addListeners.
    */
   private ChangeAwareCheckBox createCheckBox(String label) 
   {
      ChangeAwareCheckBox button = new ChangeAwareCheckBox(label);
      checkBoxes.addElement(button);
      button.addFocusListener(this);
      return button;
   }

   /**
    * Registers the button in buttons so that addListeners wires it to actionPerformed; the browse
    * button is only handled through that path.
    */
   private JButton createButton(ImageIcon icon) 
   {
      JButton button = new JButton(icon);
      buttons.addElement(button);
      button.addFocusListener(this);
      return button;
   }
   
   private javax.swing.JButton createButton(String newLabel) 
   {

	      JButton button = new JButton(newLabel);
	      NConeFactory.novellJButton(button, Loc.removeHotChar(newLabel), "");

	      buttons.addElement(button);
	      button.addFocusListener(this);
	      return button;
	   }	

 /**
  * Detaches this panel from every registered control before the base class shuts the snapin down.
  */
 public void shutdownSnapin()
   {
      removeListeners();
      super.shutdownSnapin();
   }

  /**
   * Respond to an action event that was received from the button.
   */
   public void actionPerformed(java.awt.event.ActionEvent e)
   {
      // This keeps track of the changes made
      super.propertyBook.setModified(true, super.pageSnapin);

      // if the event was on the Browse button
      if(e.getSource() == userContextBrowseButton)
      {
         browseButtonPressed();
      }

      // Editability is reapplied after every action, including checkbox clicks.
      enableControls();
   }

   /**
    * Does nothing without write rights on the user container. The selector starts at the edited
    * object's parent and lists only Organizational Unit and Organization entries. Only the first
    * selected entry is used; with no selection, the field and ouOE are left unchanged.
    */
   private void browseButtonPressed()
   {
      if(canWriteUserContainer)
      {
         ObjectEntry startObject = super.nsObj.getObjectEntry().getParent();
         String[] browseClasses = {"Organizational Unit", "Organization" };    //NON-NLS
         ObjectEntrySelector oeb = new ObjectEntrySelector(super.parentFrame, startObject);
         oeb.setFilter("", browseClasses);                                        //NON-NLS
         oeb.setSelectionMode(0);
         oeb.show();
         fixFocus();

         ObjectEntry[] items = oeb.getSelectedObjectEntries();
         if(items != null && items.length >= 1 && items[0] != null)
         {
            ObjectEntry theObjectEntry = items[0];
            String fullPath = namespace.getUnrootedName(theObjectEntry);

            Default_Context_TextField.setText(fullPath);
            // The field is never editable, so the flag is set by hand here; without it,
            // modifyDistNameAttribute would skip the new value on save.
            Default_Context_TextField.setModified(true);
            // Remembered so that saveData can grant rights on the chosen container; readData
            // resets it to null.
            ouOE = theObjectEntry;
         }
      }
   }

   public String[] getHandledAttributeNames()
   {
      return attributeNames;
   }

   /**
    * The rights array is indexed in attributeNames order; for example, rights[3] belongs to
    * IWS:User Container and controls the browse button.
    */
   protected void checkRights() throws com.novell.admin.common.exceptions.SPIException
   {
      ObjectEntry oe = super.nsObj.getObjectEntry();
      ObjectEntry currentUser = ((AuthenticationNamespace)namespace).getAuthenticatedIdentity(oe);
      Rights[] rights = ((AdminNamespace)namespace).getPropertyEffectiveRights(oe, currentUser, attributeNames);

      canWriteFullName = rights[0].hasWriteRights();
      canWriteDescription = rights[1].hasWriteRights();
      canWriteOemInformation = rights[2].hasWriteRights();
      canWriteUserContainer = rights[3].hasWriteRights();
      canWritePrivileges = rights[4].hasWriteRights();
   }

   /**
    * Resulting layout: the OU row sits at the top, the description area fills the centre and grows
    * with the page, and the bottom stack holds OEM information, then the user creation context
    * with its browse button, then the four-row advanced settings group.
    */
   protected void layoutControls()
   {

      Insets zeroInsets = new Insets(0,0,0,0);
      
      int hgap = 3;
      int vgap = 3;
      this.setLayout(new BorderLayout(hgap, vgap));
      this.setBorder(new EmptyBorder(10, 10, 10, 10));
      
      JPanel subPanel1 = new JPanel(new BorderLayout(hgap, vgap));
      JPanel subPanel2 = new JPanel(new BorderLayout(hgap, vgap));
      subPanel1.add("South", subPanel2);   //NET- NON-NLS
      this.add("South", subPanel1);        //NET- NON-NLS

      /*Create OU Text Field Panel*/
      JPanel OU_Panel=new JPanel(new BorderLayout(hgap, vgap));
      JLabel ouLabel =  NConeFactory.novellJLabel(new JLabel(Domain.getString("OU_LABEL"), SwingConstants.LEFT),
               Loc.removeHotChar(Domain.getString("OU_LABEL")),
               "");
      OU_TextField = createTextField();
      NConeFactory.makeRelation(ouLabel, OU_TextField);
      Loc.setText(ouLabel, OU_TextField, Domain.getString("OU_LABEL"));
      OU_Panel.add("West", ouLabel);   //NET- NON-NLS
      OU_Panel.add("Center", OU_TextField);   //NET- NON-NLS
      this.add("North", OU_Panel);         //NET- NON-NLS

      /*Create Description Text Area Panel*/
      JPanel Description_Panel=new JPanel(new BorderLayout(hgap, vgap));
      descLabel=new javax.swing.JLabel(Domain.getString("DESCRIPTION"), SwingConstants.LEFT);
      Description_TextArea = createTextArea();
      NConeFactory.makeRelation(descLabel, Description_TextArea);
      
      Description_Panel.add("North", descLabel);    //NET- NON-NLS
      ((java.awt.Component)Description_TextArea).addFocusListener(this);
      Description_Panel.add("Center",Description_TextArea);   //NET- NON-NLS
      this.add("Center", Description_Panel);       //NET- NON-NLS

      /*Create OEM Information Text Field Panel*/
      JPanel OEM_Information_Panel=new JPanel(new BorderLayout(hgap, vgap));
      JLabel oemInformationLabel=new javax.swing.JLabel(Domain.getString("OEM_INFORMATION_LABEL"), SwingConstants.LEFT);
      OEM_Information_TextField = createTextField();
      OEM_Information_Panel.add("North", oemInformationLabel);   // NET- NON-NLS
      OEM_Information_Panel.add("South",OEM_Information_TextField);   //NET- NON-NLS
      NConeFactory.makeRelation(oemInformationLabel, OEM_Information_TextField);
      subPanel1.add("North", OEM_Information_Panel);                  //NET- NON-NLS

      /*Create Default User Context Panel*/
      JPanel DefcxPanel=new JPanel(new BorderLayout(hgap, vgap));
      JLabel userCreationLabel =  new javax.swing.JLabel(Domain.getString("USER_CREATION_CONTEXT_LABEL"), SwingConstants.LEFT);
      NConeFactory.novellJLabel(userCreationLabel,Loc.removeHotChar(Domain.getString("USER_CREATION_CONTEXT_LABEL")), "");
      
      Default_Context_TextField = createTextField();
      DefcxPanel.add("North", userCreationLabel);   // NET- NON-NLS
      DefcxPanel.add("Center", Default_Context_TextField);
      NConeFactory.makeRelation(userCreationLabel, Default_Context_TextField);
      Loc.setText(userCreationLabel, Default_Context_TextField, Domain.getString("USER_CREATION_CONTEXT_LABEL"));
      ImageIcon icon =  uicommon.getImageIcon("Browser.gif");
      userContextBrowseButton = createButton(icon);
      NConeFactory.novellJButton(userContextBrowseButton,Domain.getString("BROWSE_BUTTON"),"");
      userContextBrowseButton.setMargin(zeroInsets);
      DefcxPanel.add("East", userContextBrowseButton);   // NET- NON-NLS
      subPanel2.add("North", DefcxPanel);               //NET- NON-NLS    

      /*Create Advanced Settings Panel*/
      NTitledPanel advancedSettingsPanel = new NTitledPanel(Domain.getString("ADVANCED_SETTINGS_LABEL"),
                                                            new GridLayout(4,1, hgap, vgap));

      // Each box is created with its label after Loc.removeHotChar, then passed the raw label
      // through Loc.setText.
      forcePasswordSync_CheckBox = createCheckBox(Loc.removeHotChar(Domain.getString("FORCE_PASSWORD_SYNC_LABEL")));
      Loc.setText(forcePasswordSync_CheckBox, Domain.getString("FORCE_PASSWORD_SYNC_LABEL"));
      NConeFactory.novellJCheckBox(forcePasswordSync_CheckBox,Loc.removeHotChar(Domain.getString("ADVANCED_SETTINGS_LABEL"))+Loc.removeHotChar(Domain.getString("FORCE_PASSWORD_SYNC_LABEL")),"");
      advancedSettingsPanel.add(forcePasswordSync_CheckBox);
      

      fastUserDisplay_CheckBox = createCheckBox(Loc.removeHotChar(Domain.getString("FAST_USER_DISPLAY_LABEL")));
      Loc.setText(fastUserDisplay_CheckBox, Domain.getString("FAST_USER_DISPLAY_LABEL"));
      advancedSettingsPanel.add(fastUserDisplay_CheckBox);

      enableAdministration_CheckBox = createCheckBox(Loc.removeHotChar(Domain.getString("ENABLE_ADMINISTRATION_LABEL")));
      Loc.setText(enableAdministration_CheckBox, Domain.getString("ENABLE_ADMINISTRATION_LABEL"));
      advancedSettingsPanel.add(enableAdministration_CheckBox);

      allowAnonymousPwd_CheckBox = createCheckBox(Loc.removeHotChar(Domain.getString("ALLOW_ANONYMOUS_PWD")));
      Loc.setText(allowAnonymousPwd_CheckBox, Domain.getString("ALLOW_ANONYMOUS_PWD"));
      advancedSettingsPanel.add(allowAnonymousPwd_CheckBox);

      subPanel2.add("South", advancedSettingsPanel);               //NET- NON-NLS
   }

   /**
    * Calls removeListeners first because readData and saveData both call this, and Swing would
    * otherwise register this panel on each control again each time.
    */
   private void addListeners()
   {
      removeListeners();
      // Text components get only key listeners, since typing is their sole change signal;
      // checkboxes and buttons also need action listeners.
      for(int i = 0; i < textFields.size(); i++)
         ((JTextComponent)textFields.elementAt(i)).addKeyListener(this);

      for(int i = 0; i < checkBoxes.size(); i++)
      {
         ((ChangeAwareCheckBox)checkBoxes.elementAt(i)).addKeyListener(this);
         ((ChangeAwareCheckBox)checkBoxes.elementAt(i)).addActionListener(this);
      }

      for(int i = 0; i < buttons.size(); i++)
      {
         ((JButton)buttons.elementAt(i)).addKeyListener(this);
         ((JButton)buttons.elementAt(i)).addActionListener(this);
      }
   }

   private void removeListeners()
   {
      for(int i = 0; i < textFields.size(); i++)
         ((JTextComponent)textFields.elementAt(i)).removeKeyListener(this);

      for(int i = 0; i < checkBoxes.size(); i++)
      {
         ((ChangeAwareCheckBox)checkBoxes.elementAt(i)).removeKeyListener(this);
         ((ChangeAwareCheckBox)checkBoxes.elementAt(i)).removeActionListener(this);
      }

      for(int i = 0; i < buttons.size(); i++)
      {
         ((JButton)buttons.elementAt(i)).removeKeyListener(this);
         ((JButton)buttons.elementAt(i)).removeActionListener(this);
      }
   }

   /**
    * The OU and user-context fields are never editable; the context changes only through the
    * browse button, which needs write rights on the user container.
    */
   private void enableControls()
   {
      OU_TextField.setEditable(false);
      Description_TextArea.setEditable(canWriteDescription);
      OEM_Information_TextField.setEditable(canWriteOemInformation);
      Default_Context_TextField.setEditable(false);
      forcePasswordSync_CheckBox.setEnabled(canWritePrivileges);
      fastUserDisplay_CheckBox.setEnabled(canWritePrivileges);
      allowAnonymousPwd_CheckBox.setEnabled(canWritePrivileges);

      userContextBrowseButton.setEnabled(canWriteUserContainer);

      // Only display the administration checkbox if this schema is defined that way
      boolean isCitiBankSchema = isSchemaDefinedForCitiBank();
      enableAdministration_CheckBox.setEnabled(isCitiBankSchema && canWritePrivileges);
      enableAdministration_CheckBox.setVisible(isCitiBankSchema);
   }

   /**
    * Returns true only when the edited object's schema defines the IWS:Domain Trustees attribute;
    * any SPIException from the lookup yields false.
    */
   boolean isSchemaDefinedForCitiBank()
   {
      boolean retval = false;

      try
      {
         NDSSchemaDefinition schema = (NDSSchemaDefinition)((AdminNamespace)namespace).getSchemaDefinition(super.nsObj.getObjectEntry());
         retval = ((DefaultSchemaDefinition)schema).isAttributeDefined("IWS:Domain Trustees");
      }
      catch(SPIException spie)
      {
         retval = false;
      }

      return retval;
   }

  /**
   * Reads the object's attributes into the controls
   */
   protected void readData()
   {
      // Clears any container picked before this reload, so saveData will not assign ACL rights
      // unless the user browses again.
      ouOE = null;
      // Retrieve the required objects
      ouAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("OU");
      descriptionAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("Description");
      oemInformationAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("IWS:OEM Information");
      userContainerAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("IWS:User Container");
      privilegesAttrib = new AttributeWrapper(super.nsObj, "IWS:Privileges");

      // Assign the fields
      if(ouAttrib != null)
         AttributeReader.readStrAttr(ouAttrib, OU_TextField, this);

      if(descriptionAttrib != null)
         AttributeReader.readStrAttr(descriptionAttrib, Description_TextArea, this);
      if(oemInformationAttrib != null)
         AttributeReader.readStrAttr(oemInformationAttrib, OEM_Information_TextField, this);
      if(userContainerAttrib != null)
         AttributeReader.readStrAttr(userContainerAttrib, Default_Context_TextField, this);
      // Decodes the mask into four checkboxes; for example, 0x19 selects force password sync
      // (0x08), fast user logon (0x01) and domain admin (0x10), and leaves allow anonymous
      // password (0x40) clear.
      if(privilegesAttrib.getAttribute() != null)
      {
         /*
          0x01 - fast user logon
          0x08 - force password sync
          0x10 - domain admin
          0x40 - allow anonymous password
          */
         long longFields = privilegesAttrib.getLongValue();
         boolean boolSync = (longFields & 0x0008) != 0;
         boolean boolFast = (longFields & 0x0001) != 0;
         boolean boolAllowSAMAdmin = (longFields & 0x0010) != 0;
         boolean boolAllowAnonymousPwd = (longFields & 0x0040) != 0;
         forcePasswordSync_CheckBox.setSelected(boolSync);
         fastUserDisplay_CheckBox.setSelected(boolFast);
         enableAdministration_CheckBox.setSelected(boolAllowSAMAdmin);
         allowAnonymousPwd_CheckBox.setSelected(boolAllowAnonymousPwd);
      }

      // Listeners are attached only after the controls are filled, and enableControls then applies
      // the rights flags.
      addListeners();
      enableControls();
   }

  /**
   * Called when the data is being saved
   */
   public boolean saveData()
   {
      // The order of writes matters for failure: an SPIException from a later step leaves earlier
      // attributes already changed, shows a message and returns false without reattaching
      // listeners.
      try
      {
         descriptionAttrib = modifyStringAttribute(descriptionAttrib, Description_TextArea, "Description");
         oemInformationAttrib = modifyStringAttribute(oemInformationAttrib, OEM_Information_TextField, "IWS:OEM Information");
         userContainerAttrib = modifyDistNameAttribute(userContainerAttrib, Default_Context_TextField, "IWS:User Container");
         // ouOE is non-null only after a browse selection since the last readData; rights on that
         // container are granted to the edited object, named by its unrooted name.
         if(ouOE != null)
         {
            ObjectWrapper ouObject = new ObjectWrapper(ouOE);
            AttributeWrapper aclAttr = ouObject.getAttribute("ACL");
            aclAttr.assignRights("[Entry Rights]", namespace.getUnrootedName(super.nsObj.getObjectEntry()), 16);
            ouObject.setAttribute(aclAttr);
         }

         // The mask is rewritten only when at least one of the four boxes reports a change.
         if(forcePasswordSync_CheckBox.isModified() ||
            fastUserDisplay_CheckBox.isModified() ||
            allowAnonymousPwd_CheckBox.isModified() ||
            enableAdministration_CheckBox.isModified())
         {
            /*
             0x01 - fast user logon
             0x08 - force password sync
             0x10 - domain admin
             0x40 - allow anonymous password
             */
            long longFields = privilegesAttrib.getLongValue();
            if(forcePasswordSync_CheckBox.isSelected())
               longFields |= 0x0008;
            else
               longFields &= ~0x0008;
            if(fastUserDisplay_CheckBox.isSelected())
               longFields |= 0x0001;
            else
               longFields &= ~0x0001;
            if(enableAdministration_CheckBox.isSelected())
               longFields |= 0x0010;
            else
               longFields &= ~0x0010;
            if(allowAnonymousPwd_CheckBox.isSelected())
               longFields |= 0x0040;
            else
               longFields &= ~0x0040;

            privilegesAttrib.setValue(longFields);
         }
      }
      catch (SPIException e)
      {
         NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, e, Domain.getString("DATA_NOT_SAVED"));
         msg.setVisible(true);

         return false;
      }

      addListeners();
      return true;
   }

   /**
    * Any key press, including navigation keys, marks the page as modified.
    */
   public void keyPressed(KeyEvent e)
   {
      super.propertyBook.setModified(true, super.pageSnapin);
   }

   public void keyReleased(KeyEvent e)
   {
   }

   public void keyTyped(KeyEvent e)
   {
   }

   public void focusLost(FocusEvent e)
   {
   }

   /**
    * On each focus gain the description area's name is rebuilt from the label text plus its
    * current contents, so it tracks edits made since the last focus.
    */
   public void focusGained(FocusEvent e)
   {
      // Description 
      // For getting name property of Description textbox, when focus gained to the description textbox
      if ( e.getSource() == Description_TextArea){ 
      	NConeFactory.novellJTextArea(Description_TextArea, Loc.removeHotChar(Domain.getString("DESCRIPTION"))+ Description_TextArea.getText(),"");
       }
   }
}
