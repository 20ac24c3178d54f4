package com.novell.ichain.snapins;

import com.novell.admin.common.editors.ExtendedEditorDlg;
import com.novell.admin.common.editors.StringValueExtendedEditor;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NMvComplex;
import com.novell.application.console.widgets.NMvComplexEditor;
import com.novell.application.console.widgets.NMvComplexState;
import com.novell.application.console.widgets.NMvComplexValue;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.events.MvedEvent;
import com.novell.application.console.widgets.events.MvedListener;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * <p>Implements the ACLRuleGeneral Page controls and functions.</p>
 *
 * <p>Supports the following configuration options:</p>
 * <ul>
 *  <li>ACL bit flag indicating whether or not to enable security enforcement</li>
 *  <li>ACL bit flag indicating whether or not to enable authorized logging</li>
 *  <li>ACL Description attribute</li>
 * </ul>
 *
 * @see AdminPage
 */
public final class ACLRuleGeneralPanel extends AdminPage
  implements KeyListener,
             ActionListener,
			 MvedListener,
             NMvComplexEditor {

  /********************* CONSTANTS/BIT FLAGS *********************************/

  /**
   * The attribute holding the ACL rule bit flags
   */
  private final static String ATTR_ACL_FLAGS = "brdsrvsFlags";

  /**
   * The attribute holding the ACL rule description
   */
  private final static String ATTR_ACL_DESCRIPTION = "Description";



  /**
   * The ACL rule bit flag for whether security audit logging is enabled or not (default)
   */
  private final int BIT_ENABLE_AL = 2;



  /************************ H E L P E R S ************************************/
  
  /**
   * Used to store a reference to the NDS rights
   */
  private Rights[] rights;
  
  /**
   * The Enable Access Control checkbox
   */
  private JCheckBox enableAccessControlCB;

  /**
   * The Enable Authorized Logging checkbox
   */
  private JCheckBox enableAuthorizedLoggingCB;
  
  /**
   * The Description multi valued control 
   */
  private NMvComplex descriptionMved;


  // LDAP attribute storage variables
  private NDSObjectAttribute flagsAttrib = null;
  private NDSObjectAttribute descriptionAttrib = null;
    
  

  /**
   * These sizes are read once per panel instance, when the fields are initialized; every later
   * layout uses these copies.
   */
  final int RIGHT_PANEL_WIDTH = ((Integer)IChain.getObject("RIGHT_PANEL_WIDTH")).intValue();
  final int RIGHT_PANEL_HEIGHT = ((Integer)IChain.getObject("RIGHT_PANEL_HEIGHT")).intValue();
  final int DESCRIPTION_HEIGHT = ((Integer)IChain.getObject("DESCRIPTION_HEIGHT")).intValue();

  /**
   * This is the most characters of a description shown in the list. For example, with 20, a
   * 30-character value shows its first 20 characters plus " . . . .".
   */
  private final int DESCRIPTION_NODE_DISPLAY_LEN = ((Integer)IChain.getObject("DESCRIPTION_NODE_DISPLAY_LEN")).intValue();
   
  /**
   * The checkbox states as last read or saved, used to detect changes.
   */
  private boolean initialEnableAccessControl = false;
  /**
   * Both baselines are taken after readData applies the defaults. An untouched page therefore
   * never writes the flags attribute.
   */
  private boolean initialEnableAuthorizedLogging = false;
  /**
   * Set by saveData only when the checkbox flags were written. shutdownSnapin reads it to decide
   * on the proxy refresh dialog, so it reflects only the most recent save.
   */
  private boolean isMod = false;
  private NIntTextField flagsTF;
  private NMvComplexState descriptionState;
  private JLabel minuteFormatLabel;
  
  /**
   * Default Constructor Required for the AdminPageSnapin operation
   * @param info  This is the handle to the snapin's info
   * @param pageSnapin  This is the reference to this object to maintian the state for the
   *                   tab/page in this snapin
   * @param object  This is the reference to the NSObject the snapin is operating on.
   */
  public ACLRuleGeneralPanel(InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject object)
  {
      // The controls and rights are not built here; layoutControls and readData fill the fields
      // later.
      super(info, pageSnapin, object);
  }


    
  /**
   * Activates the page and gives the focus to the first checkbox.
   *
   * @param focus The boolean value of the focus flag from setActive.
   */
  public void setActive(boolean focus)
  {
    super.setActive(focus);
    // Focus goes to the checkbox only after the base class has activated the page.
    enableAccessControlCB.requestFocus();
  }
  

  /**
   * Shows the proxy refresh dialog if the flags were changed and removes the attribute listeners.
   */
  public void shutdownSnapin()
  {
    // Shown before the listeners are removed, while the page and its attributes are still live.
    if (isMod) {
      // We need to update the proxies that may have this ACL assigned to them
      (new RefreshProxyDlg(shell.getShellFrame(), this, shell, null)).show();
    }
    // Listeners were added in readData or saveData. Removing them stops the attributes from
    // notifying a page that is shutting down.
    if (flagsAttrib != null) {
      ((ObjectAttribute)flagsAttrib).removePropertyChangeListener(this);
    }
    if (descriptionAttrib != null) {
      ((ObjectAttribute)descriptionAttrib).removePropertyChangeListener(this);
    }
    super.shutdownSnapin();
  }
  

    
  /**
   * Reads the LDAP object configuration info for this page and refreshes the controls
   */
  protected void readData()
  {
	  // Either attribute may be absent on the object and come back null; each branch below handles
	  // that case.
	  flagsAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(ATTR_ACL_FLAGS);
      descriptionAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(ATTR_ACL_DESCRIPTION);

      if (flagsAttrib != null) {            

        // Read the flags
        AttributeReader.readInteger(flagsAttrib,
          flagsTF,
          (Component)this);

        // Set the first checkbox
        if ((flagsTF.getIntValue() & 1) == 1) {
          // Bit value 1 is access control and BIT_ENABLE_AL (2) is authorized logging. For
          // example, a stored 3 checks both boxes and a stored 2 checks only logging.
          enableAccessControlCB.setSelected(true);
        } else {
          enableAccessControlCB.setSelected(false);
        }

        // Set the second checkbox
        if ((flagsTF.getIntValue() & BIT_ENABLE_AL) == BIT_ENABLE_AL) {
          enableAuthorizedLoggingCB.setSelected(true);
        } else {
          enableAuthorizedLoggingCB.setSelected(false);
        }

      } else {
    	
    	// Set the defaults
        enableAccessControlCB.setSelected(true);
        // Defaults used when the object has no flags attribute: access control on, logging off.
        enableAuthorizedLoggingCB.setSelected(false);
      }

      // The baseline is taken after the defaults are applied, so keeping the defaults does not
      // count as a change.
      initialEnableAccessControl = enableAccessControlCB.isSelected();
      initialEnableAuthorizedLogging = enableAuthorizedLoggingCB.isSelected();

      if (descriptionAttrib != null) {

          // Move all of the Strings into a Vector
          Vector<String> v = new Vector<String>();
          // Every value component is cast to StringValue. An attribute with no values gives the
          // control an empty list.
          for (Enumeration e = ((ObjectAttribute)descriptionAttrib).getValueComponents(); e.hasMoreElements(); )
            v.addElement(((StringValue)e.nextElement()).getValue());
          NMvComplexValue[] cmveVector = new NMvComplexValue[v.size()];

          for (int i = 0; i < v.size(); ++i) {
            // The list shows the truncated string but keeps the full value as complex data, and
            // saveData writes that full value back.
            cmveVector[i] = new NMvComplexValue(buildDisplayString(v.elementAt(i)), v.elementAt(i));
          }
          descriptionMved.setComplexStrings(cmveVector);
          
          ((ObjectAttribute)descriptionAttrib).addPropertyChangeListener(this);
        }
    
    
  }
  

    
  /**
   * Sets the LDAP object configuration info for this page based on the GUI control states
   */
  public boolean saveData()
  {
    // Cleared on every save, so a later save without flag changes also cancels the refresh dialog.
    isMod = false;
    try {

      // First, check to see if any of the checkboxes have changed state
      if ((enableAccessControlCB.isSelected() != initialEnableAccessControl) || (enableAuthorizedLoggingCB.isSelected() != initialEnableAuthorizedLogging)) {
    	// A change has occurred to one of the checkboxes
    	isMod = true;
        // The stored value is rebuilt from the two checkboxes alone, so no other bits of the old
        // value survive. For example, only logging checked gives 0 + 2 = 2, and both checked give
        // 1 + 2 = 3.
        int flagsToSave = 0;    
        flagsToSave += enableAccessControlCB.isSelected() ? 1 : 0;
        flagsToSave += enableAuthorizedLoggingCB.isSelected() ? BIT_ENABLE_AL : 0;
        // flagsTF is the carrier AttributeCreator and AttributeModifier read the integer from.
        flagsTF.setIntValue(flagsToSave);

        // The attribute is created on the first save that finds it absent; after that it is
        // modified in place.
        if (flagsAttrib == null)
        {
          flagsAttrib = AttributeCreator.createInteger(
            super.nsObj,
            ATTR_ACL_FLAGS,
            flagsTF,
            (Syntax)NDSSyntax.SYN_INTEGER,
            this); // parent component for exception messages
        } else {
          AttributeModifier.modifyInteger(
            flagsAttrib,
            flagsTF,
            (Syntax)NDSSyntax.SYN_INTEGER); 
        }
          
      }
    
      // The baselines move to the new state only after the write succeeds, so the next save
      // compares against what was just saved.
      initialEnableAccessControl = enableAccessControlCB.isSelected();
      initialEnableAuthorizedLogging = enableAuthorizedLoggingCB.isSelected();

      // Next, has the description slector control changed state
      if (descriptionMved.getChanged() == true) {

          Vector vec = new Vector();

          // Get the list of updated values from the multi-select control
          NMvComplexValue[] vals = descriptionMved.getComplexValues();
          // The complex data holds the full string, not the truncated display text.
          for (int i=0; i < vals.length; i++)
            vec.addElement((String)vals[i].getComplexData());
          // An empty list clears every value of an existing attribute. If there is no attribute,
          // nothing is created.
          if (vec.size() > 0)
          {
            try {
              ObjectEntry objEntry = super.nsObj.getObjectEntry();
              AdminNamespace nameSpace = (NDSNamespace)objEntry.getObjectType().getNamespace();              
              
              // If the attribute is null, we need to create it but won't be persisting the changes yet.
              if (descriptionAttrib == null)
              {
                NDSAttributeDefinition attDef;
                attDef = (NDSAttributeDefinition)nameSpace.getAttributeDefinition(objEntry, ATTR_ACL_DESCRIPTION);
                
                // The new attribute is filled with all values before it is attached to the object.
                descriptionAttrib = new NDSObjectAttribute(attDef);
                
                for (int i=0; i<vec.size(); i++) {
                  // Allocate a new slot in the attrib for each value
                  ValueComponent vc = ((Syntax)NDSSyntax.SYN_CI_STRING).createValueComponent(vec.elementAt(i));
                  ((ObjectAttribute)descriptionAttrib).addComponent(vc);
                }
                
                super.nsObj.addAttribute(descriptionAttrib);
                ((ObjectAttribute)descriptionAttrib).addPropertyChangeListener(this);

              } else {
                ((ObjectAttribute)descriptionAttrib).removeAllComponents();
                // Modify or add the values
                for (int i=0; i<vec.size(); i++) {
                  // Allocate a new slot in the attrib for each value
                  ValueComponent vc = ((Syntax)NDSSyntax.SYN_CI_STRING).createValueComponent(vec.elementAt(i));
                  ((ObjectAttribute)descriptionAttrib).addComponent(vc);
                }
              }
              
              
            } catch (NamespaceException e) {
                // These two exceptions end the save with a message and false.
                System.out.println("NamespaceException thrown");
                showEditorError(e);
                fixFocus();
                return false;
            } catch (ComponentCreationException e) {
                System.out.println("ComponentCreationException thrown");
                showEditorError(e);
                fixFocus();
                return false;
            }

          } else if (descriptionAttrib != null) {
            ((ObjectAttribute)descriptionAttrib).removeAllComponents();
          }
        }

    } catch (SPIException spie) {
      // Any SPIException from writing the flags ends the save with a message and false, and the
      // listeners are not re-attached.
      new NSPIExceptionMsgBox(super.shell,
                              spie, // exception object
                              IChain.getString("DATA_NOT_SAVED") // custom msg
                             ).setVisible(true);
      fixFocus();
      return false;
    }
    
    // keyPressed and mvedChanged detach these listeners after the first change; re-attaching them
    // here lets the next edit mark the page modified again.
    descriptionMved.addKeyListener(this);
    enableAccessControlCB.addActionListener(this);
    enableAuthorizedLoggingCB.addActionListener(this);

    return true;
  }



  /**
   * Gets the LDAP attribute names which are handled by this snapin.
   *
   * @return A list of the attribute names as a String array.
   */
  public String[] getHandledAttributeNames()
  {
    // The order matters: checkRights returns rights in this order, and layoutControls reads
    // rights[0] as the rights for ATTR_ACL_FLAGS.
    String[] names = new String[3];
    names[0] = ATTR_ACL_FLAGS;
    names[1] = "brdsrvsTimeToLive";
    names[2] = ATTR_ACL_DESCRIPTION;
    return names;
  }
  

    
  /**
   * Fetches the effective NDS rights for the attributes handled by this page.
   */
  protected void checkRights() throws SPIException
  {
    // This must run before layoutControls, which reads rights[0].
    ObjectEntry oe = super.nsObj.getObjectEntry();
    AdminNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

    /* This checks the effective permissions to all the properties on this page. */
    rights = ns.getPropertyEffectiveRights(oe,
      ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe),
      getHandledAttributeNames());

  }
  

    
  /**
   * Layout the controls on this page
   */
  protected void layoutControls()
  {
    /* Set the layout for the panel */
    this.setLayout(new BorderLayout(10, 10));

    /* Instantiate the checkboxes, the text field and the label */
    enableAccessControlCB = new JCheckBox();
    enableAuthorizedLoggingCB = new JCheckBox();
    // flagsTF is never added to the panel; it only holds the integer moved between the attribute
    // and the checkboxes.
    flagsTF = new NIntTextField(0, 3L);
    minuteFormatLabel = new JLabel(IChain.getString("MINUTES"));
    
    
    descriptionMved = new NMvComplex(this, false, false, null,
    	    4, null, "", this, 0) {
            
            /** Override to set the control size */
            public Dimension getPreferredSize() {
              FontMetrics fm = getFontMetrics(getFont());
              // The height is five text lines at the current font. For example, a 16-pixel line
              // height gives 80 pixels.
              return new Dimension(RIGHT_PANEL_WIDTH, 5 * fm.getHeight());
            }
          };

    
    /* Setup the names of the controls */

    enableAccessControlCB.setName("Enable Access Control");
    enableAuthorizedLoggingCB.setName("Enable Authorized Logging");
    descriptionMved.setName("Description");

    /* Add any listeners */
    descriptionMved.addKeyListener(this);
    // These listeners mark the page modified; the key and mved handlers remove them after the
    // first change.
    enableAccessControlCB.addActionListener(this);
    enableAuthorizedLoggingCB.addActionListener(this);

    /* The controls stay enabled whatever the modify rights are */
    if (!((NDSPropertyRights)rights[0]).canModify()) {
    } 
    

    /* Instantiate the labels */
    JPanel labels = new JPanel( new NVerticalFlowLayout(true, 5) );
    JLabel enableAccessControlLabel = new JLabel(IChain.getString("ACL_RULE_GENERAL_ACCESS_CONTROL_LABEL"));
    JLabel enableAuthorizedLoggingLabel = new JLabel(IChain.getString("ACL_RULE_GENERAL_AUTHORIZED_LOGGING_LABEL"));
    JLabel descriptionLabel = new JLabel(IChain.getString("ACL_RULE_GENERAL_DESCRIPTION_LABEL"));

    // For checkboxes, createPanel puts the label text on the checkbox itself and does not add the
    // label component.
    labels.add(createPanel(enableAccessControlLabel,       enableAccessControlCB,         true), "Left");
    labels.add(createPanel(enableAuthorizedLoggingLabel,       enableAuthorizedLoggingCB,         true), "Left");
    labels.add(createDescriptionPanel(descriptionLabel,       descriptionMved,         true), "Left");

    /* Add all the pieces */
    this.add(labels, BorderLayout.CENTER);
  }
  

    
  /**
   * KeyListener methods. "implements Key Listener"
   * This is overridden so that this page can define its own operation
   */
   public void keyPressed(KeyEvent keyEvent)
  {
    // The first key press marks the page modified and detaches the listeners, so further events do
    // not repeat the call until saveData re-attaches them.
    super.propertyBook.setModified(true,super.pageSnapin);
    descriptionMved.removeKeyListener(this);
    enableAccessControlCB.removeActionListener(this);
    enableAuthorizedLoggingCB.removeActionListener(this);
  }


  /**
   * Do not care about this.
   *
   * @param keyEvent Not Used.
   * @see KeyListener
   */
  public void keyReleased(KeyEvent keyEvent) {}


  /**
   * Do not care about this either.
   *
   * @param keyEvent Not Used.
   * @see KeyListener
   */
  public void keyTyped(KeyEvent keyEvent) {}


  /**
   * ActionListener methods. "implements ActionListener"
   * This is called for any button in this page.
   *
   * @param actionEvent The ActionEvent object containing the event generated.
   *                    This object is not used directly.
   * @see ActionListener#actionPerformed(ActionEvent)
   */
  public void actionPerformed(ActionEvent actionEvent)
  {
    super.propertyBook.setModified(true,super.pageSnapin);
  }
  



    
  /**
   * Same handling as keyPressed, for list changes made through the control.
   */
  public void mvedChanged(MvedEvent evt)
  {
    super.propertyBook.setModified(true,super.pageSnapin);
    descriptionMved.removeKeyListener(this);
    enableAccessControlCB.removeActionListener(this);
    enableAuthorizedLoggingCB.removeActionListener(this);
  }
	

  /**
   * Function used to handle the creation event of the control
   *
   * @param index The index of the selected listitem
   * @param parent The Parent Component used to display any Dialog windows the handler needs to create
   */
  public void addCE(int index, Component parent, boolean state)
  {

    /* Call the default buildup for the editor */
    descriptionState = new NMvComplexState();
    // descriptionState is replaced on every add, so the getCE methods report only the latest add
    // or edit.
    try {

      StringValueExtendedEditor editor;
      // get the namespace
      AdminNamespace ns = (NDSNamespace)super.nsObj.getObjectEntry().getObjectType().getNamespace();
      ValueComponent sv;
      NDSAttributeDefinition attDef;

      attDef = (NDSAttributeDefinition)ns.getAttributeDefinition(super.nsObj.getObjectEntry(), ATTR_ACL_DESCRIPTION);
      sv = ((Syntax)NDSSyntax.SYN_CI_STRING).createValueComponent("");
      editor = new StringValueExtendedEditor(attDef, sv, state);
    
      ExtendedEditorDlg eed = new ExtendedEditorDlg(this, true, editor, super.shell);
      eed.show();
      // Only when the dialog reports button 1 is the value taken, with state 3 and changed set;
      // any other result leaves state 2 and unchanged.
      if (eed.getPressedButton() == 1)
      {
        // Get the value from the editor
        String value = ((StringValue)(Object)eed.getEditor().getSelectedEditorValue()).getValue();
        descriptionState.m_state = 3;
        descriptionState.m_changed = true;
        descriptionState.m_object = new NMvComplexValue(buildDisplayString(value), value);
          
          
      } else {
        descriptionState.m_state = 2;
        descriptionState.m_changed = false;
      }
    } catch (ComponentCreationException e) {
      showEditorError(e);
    } catch (NamespaceException e) {
      showEditorError(e);
    } catch (SPIException e1) {
      showEditorError(e1);
    }      
      
  }

  
  /**
   * Method used to handle the editing event on the control
   *
   * @param index The index of the selected listitem
   * @param parent The Parent Component used to display any Dialog windows the handler needs to create
   */
  public void edit1CE(int index, Component parent, boolean state, NMvComplexValue cmvVal)
  {

    descriptionState = new NMvComplexState();
    // If any exception is caught below, descriptionState stays as newly created and getCEValue
    // gives null.
    try {

      StringValueExtendedEditor editor;
      // get the namespace
      AdminNamespace ns = (NDSNamespace)super.nsObj.getObjectEntry().getObjectType().getNamespace();
      ValueComponent sv;
      NDSAttributeDefinition attDef;

      attDef = (NDSAttributeDefinition)ns.getAttributeDefinition(super.nsObj.getObjectEntry(), ATTR_ACL_DESCRIPTION);
      // The editor starts from the full stored string, not the truncated display text.
      sv = ((Syntax)NDSSyntax.SYN_CI_STRING).createValueComponent((String)cmvVal.getComplexData());
      editor = new StringValueExtendedEditor(attDef, sv, state);

      ExtendedEditorDlg eed = new ExtendedEditorDlg(this, true, editor, super.shell);
      eed.show();
      if (eed.getPressedButton() == 1)
      {
        // Get the value from the editor
        String value = ((StringValue)(Object)eed.getEditor().getSelectedEditorValue()).getValue();
        descriptionState.m_state = 3;
        descriptionState.m_changed = true;
        descriptionState.m_object = new NMvComplexValue(buildDisplayString(value), value);
        
      } else {
        descriptionState.m_state = 2;
        descriptionState.m_changed = false;
      }
    } catch (ComponentCreationException e) {
      showEditorError(e);
    } catch (NamespaceException e) {
      showEditorError(e);
    } catch (SPIException e1) {
      showEditorError(e1);
    }

  }
   
  /**
   * Secondary edit handler, not used by this page
   */
  public void edit2CE(int index, Component parent, boolean state, NMvComplexValue value)
  {
  }

  /**
   * Method to clean up the allocated objects used by the NMvComplexEditorState object
   *
   * @param {int} index the index of the selected item
   */
  public void disposeCE(int index)
  {
  }

  /**
   * Method to check if the contents of the control have changed
   *
   * @param {int} index the index of the selected item
   * @return {boolean} True if change has occured, False otherwise
   */
  public boolean getCEChanged(int index)
  {
    boolean changed = false;
    // Before any add or edit, descriptionState is null and no change is reported.
    if (descriptionState != null)
      changed = descriptionState.m_changed;
    return changed;
  }

  /**
   * Generic function to setup the string value for display purposes
   *
   * @param {int} index the index of the selected item
   * @param {Object} userData the userData of the selected item
   */
  public String getCEDisplay(int index, Object userData)
  {
    // null or non-String user data gives a null display string.
    String outValue = null;

    /* Make sure we are a string */
    if (userData != null && userData instanceof String)
    {
      outValue = buildDisplayString((String)userData);
    }
    return outValue;
  }

  /**
   * Method to get the prototype for the default size of the control
   *
   * @param {int} index the index of the selected item
   * @return {String} The string to use for building the size of the control
   */
  public String getCEPrototype(int index)
  {
    return IChain.getString("DESCRIPTION_PROTOTYPE_STRING");
  }

  /**
   * Method returns the current state of the control
   *
   * @param {int} index the index of the selected item
   */
  public int getCEState(int index)
  {
    // Before any add or edit, the state is reported as 0.
    int state = 0;
    if (descriptionState != null)
      state = descriptionState.m_state;
    return state;
  }

  /**
   * Method to return the whole control's changed data
   *
   * @param {int} index the index of the selected item
   * @returns {NMvComplexValue} value the new tree node data
   */
  public NMvComplexValue getCEValue(int index)
  {
    NMvComplexValue value = null;
    // The value stays null until an add or edit is accepted in the dialog.
    if (descriptionState != null)
      if (descriptionState.m_object != null)
        value = (NMvComplexValue)descriptionState.m_object;
    return value;
  }


  /**
   * Called to allow for validation on a per CE basis
   *
   * @param the position within the list
   */
  public void validateCE(int index)
  {
  }


  /**
   * Handler code to deal with the deletion of the currently selected control
   *
   * @param {int} index The index of the selected listitem
   * @param {NMvComplexValue} value NMvComplexValue that is selected.
   * @returns {boolean} Whether it is Ok to delete this selection or not.
   */
  public boolean removeCE(int index, NMvComplexValue value)
  {
    // Removing a description is always allowed.
    return true;
  }

  /**
   * Call the Property Book's setModified such that to apply button can be enabled
   *
   * @param {int} index The position within the list
   */
  public void setCEModified(int index)
  {
    super.propertyBook.setModified(true, super.pageSnapin);
  }
  
  
  /**
   * Tells the user that a description value could not be handled.
   */
  private void showEditorError(Exception e) {
    new NSPIExceptionMsgBox(super.shell, e,
                            IChain.getString("DATA_NOT_SAVED")).setVisible(true);
  }

  /**
   * This method fits a string to the appropriate nomenclature.
   * A longer string is truncated and " . . . ." added to the end.
   */
  private String buildDisplayString(String key) {

    String displayString;

    // Strings at or under the limit are shown unchanged; only longer ones are cut and marked.
    if ((key.length() <= DESCRIPTION_NODE_DISPLAY_LEN)) {
      displayString = key;
    } else {
      displayString = key.substring(0, DESCRIPTION_NODE_DISPLAY_LEN) + " . . . .";
    }
    
    return displayString;
  }
  
  
  private JPanel createPanel(final JLabel labelControl, Component control, boolean bPanelSizeSet)
  {
    // Without braces, the else belongs to the inner if. When bPanelSizeSet is false, non-checkbox
    // labels get no Loc text.
    if (bPanelSizeSet == true)
    if (control instanceof JCheckBox)
      Loc.setText( (AbstractButton)control, labelControl.getText());
    else
      Loc.setText(labelControl, control, labelControl.getText());
    JPanel labelPlusMore = new JPanel(new BorderLayout(10,0));
    // The minimum equals the preferred size, so the layout never shrinks this area below
    // RIGHT_PANEL_WIDTH by RIGHT_PANEL_HEIGHT.
    final JPanel more = new JPanel(new BorderLayout(0,0) ) {

          /*
           * overridden to set size
           */
      public Dimension getPreferredSize ()
          {
            return new Dimension (RIGHT_PANEL_WIDTH, RIGHT_PANEL_HEIGHT);
          }

      public Dimension getMinimumSize()
          {
            return getPreferredSize() ;
          }
        };

    // A checkbox sits alone on the west side; the sized panel and the label are used only for
    // other controls.
    if (control instanceof JCheckBox)
    {
      if (bPanelSizeSet == false)
        Loc.setText( (AbstractButton) control, labelControl.getText());

      labelPlusMore.add(control, BorderLayout.WEST);
    }
    else
    {
      more.add(control, BorderLayout.CENTER);
      labelPlusMore.add(labelControl, BorderLayout.WEST);
      labelPlusMore.add(more, BorderLayout.EAST);
    }
    return labelPlusMore;
  }	
  
  /**
   * Same layout as createPanel for non-checkbox controls, but the fixed height is
   * DESCRIPTION_HEIGHT.
   */
  private JPanel createDescriptionPanel(JLabel labelControl, Component control, boolean bPanelSizeSet)
  {
    if (bPanelSizeSet == true)
      Loc.setText(labelControl, control, labelControl.getText());
    JPanel panel = new JPanel(new BorderLayout(10,0));
    final JPanel more = new JPanel(new BorderLayout(0,0) ) {
          public Dimension getPreferredSize ()
          {
            return new Dimension (RIGHT_PANEL_WIDTH, DESCRIPTION_HEIGHT);
          }

      public Dimension getMinimumSize()
          {
            return getPreferredSize() ;
          }
        };
    more.add(control, BorderLayout.CENTER);
    panel.add(labelControl, BorderLayout.WEST);
    panel.add(more, BorderLayout.EAST);
    return panel;
  }	
  
}
