/*
 * Property page for a user's dial-in settings, which are stored as a byte value in "IWS:User
 * Parameters" and edited through a DialinParams object. readData loads the attribute, checks
 * domain membership, and pushes the values into a checkbox, three callback radio buttons and a
 * phone field. Clicks write back into params and mark the page modified; saveData writes the
 * parameter string only if params changed. Controls are enabled only when the user belongs to a
 * domain, the caller has write rights (set by checkRights) and, for callback choices, dial-in is
 * granted.
 */
package com.novell.admin.snapins.nds4nt;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class UserDomainDialinPanel extends AdminPage implements ActionListener, DocumentListener,
                                                                                                                                                                                                VetoableChangeListener
{

   /**
    * checkRights asks for rights on this single attribute and reads only rights[0].
    */
   private static String[] attributeNames = new String[] { "IWS:User Parameters" };

   private JCheckBox permissionCB;
   private JRadioButton noCallbackRB, byCallerRB, presetRB;
   private NTextField phoneNumberTF;
   private JLabel noDomains;
   private AttributeWrapper dialinAttr;
   private boolean canWrite;
   private DialinParams params;
   boolean isDomainMember;
   /**
    * While true, changes made to the phone field by readData do not mark the page modified.
    */
   boolean readingData = false;

   public UserDomainDialinPanel(InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj)
   {
     super(snapinInfo, snapin, obj);
     setLayout(new BorderLayout(0, 10));
   }

   public boolean killActive()
   {
      // Leaving the page is refused when a preset callback is chosen but the number is blank after
      // trimming.
      if (canWrite && permissionCB.isSelected() && presetRB.isSelected()
                    && phoneNumberTF.getText().trim().length() == 0)
      {
         Domain.displayErrorMsg(this, Domain.getString("NO_CALLBACK_PHONE_NUMBER"));
         setMyFocus();
         phoneNumberTF.requestFocus();
         return false;
      }
      return super.killActive();
   }

   private void setMyFocus()
   {
      // Find a modal parent dialog below the frame and give it the focus.
      Component comp = this.getParent();
      while (! (comp instanceof JFrame))
      {
         if (comp instanceof JDialog)
         {
            comp.requestFocus();
            break;
         }
         comp = comp.getParent();
      }
   }

   public String[] getHandledAttributeNames()
   {
      return attributeNames;
   }
   
   protected void checkRights() throws SPIException
   {
      ObjectEntry oe = super.nsObj.getObjectEntry() ;
      NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace() ;        
      ObjectEntry currentUser = ((AuthenticationNamespace) ns).getAuthenticatedIdentity( oe );
      Rights[] rights = ((AdminNamespace) ns).getPropertyEffectiveRights( oe, currentUser, attributeNames );
      // A null rights entry leaves the page read-only.
      canWrite = (rights[0] != null) && rights[0].hasWriteRights();         
   }

   protected void layoutControls()
   {
      permissionCB = new JCheckBox();
      Loc.setText(permissionCB, Domain.getString("GRANT_DIALIN_PERMISSION"));
      NConeFactory.novellJCheckBox(permissionCB, Loc.removeHotChar(Domain.getString("GRANT_DIALIN_PERMISSION")),"");
      permissionCB.addActionListener(this);

      ButtonGroup bg = new ButtonGroup();

      noCallbackRB = new JRadioButton();
      Loc.setText(noCallbackRB, Domain.getString("NO_CALL_BACK"));
      NConeFactory.novellJRadioButton(noCallbackRB, Loc.removeHotChar(Domain.getString("NO_CALL_BACK")),"");
      noCallbackRB.addActionListener(this);
      bg.add(noCallbackRB);

      byCallerRB = new JRadioButton();
      Loc.setText(byCallerRB, Domain.getString("SET_BY_CALLER"));
      NConeFactory.novellJRadioButton(byCallerRB, Loc.removeHotChar(Domain.getString("SET_BY_CALLER")),"");
      byCallerRB.addActionListener(this);
      bg.add(byCallerRB);

      presetRB = new JRadioButton();
      Loc.setText(presetRB, Domain.getString("PRESET_CALLBACK"));
      NConeFactory.novellJRadioButton(presetRB, Loc.removeHotChar(Domain.getString("PRESET_CALLBACK")),"");
      presetRB.addActionListener(this);
      bg.add(presetRB);

      phoneNumberTF = new NTextField(15) {

         // The phone field is skipped in focus traversal while it is not editable.
         public boolean isFocusTraversable()
         {
            return isEditable();
         }
      };
      NConeFactory.makeRelation(new JLabel(Domain.getString("PRESET_CALLBACK")),phoneNumberTF);
      phoneNumberTF.getDocument().addDocumentListener(this);
      phoneNumberTF.addVetoableChangeListener(this);

      JPanel p = new JPanel(new BorderLayout());
      p.add(presetRB, BorderLayout.WEST);
      p.add(phoneNumberTF, BorderLayout.CENTER);

      NTitledPanel tp = new NTitledPanel(Domain.getString("CALL_BACK"), new BorderLayout());

      tp.add(noCallbackRB, BorderLayout.NORTH);
      tp.add(byCallerRB, BorderLayout.CENTER);
      tp.add(p, BorderLayout.SOUTH);

      noDomains = new JLabel();

      setLayout(new NVerticalFlowLayout(true, 10));
      // Without NT tools, only a notice label is shown, but every control is still created, so
      // readData and enableControls can use them.
      if (Domain.canRunNTTools() )
      {
         add(permissionCB, "Left");
         add(tp, "Left");
         add(noDomains, "Left");
      }
      else
      {
         add(new JLabel(Domain.getString("NT_ONLY_FEATURE")), "Left");
      }
   }

   private void enableControls()
   {
      // For example, a domain member with write rights and dial-in unchecked gets an enabled
      // checkbox but disabled callback buttons.
      boolean canSelectCallback = isDomainMember && canWrite && permissionCB.isSelected();
      permissionCB.setEnabled(isDomainMember && canWrite);
      noCallbackRB.setEnabled(canSelectCallback);
      byCallerRB.setEnabled(canSelectCallback);
      presetRB.setEnabled(canSelectCallback);
      phoneNumberTF.setEditable(canSelectCallback && presetRB.isSelected());
   }

   private void adjustControls()
   {
      permissionCB.setSelected(params.isDialinAllowed());

      // callback type: 1 = no callback, 2 = preset number, otherwise set by caller
      JRadioButton rb = params.getCallbackType() == 1 ? noCallbackRB : params
            .getCallbackType() == 2 ? presetRB : byCallerRB;

      rb.setSelected(true);
      NConeFactory.novellJRadioButton(rb,rb.getText(),"");
      

      // The number is shown only for the preset choice; otherwise the field is cleared.
      phoneNumberTF.setText(rb == presetRB ? params.getCallbackPhoneNumber() : "");

      enableControls();
   }

   protected void readData()
   {
      readingData = true;
      dialinAttr = new AttributeWrapper(super.nsObj, "IWS:User Parameters");
      // All later edits go to this parsed params object, and saveData writes it back to
      // dialinAttr.
      params = new DialinParams(dialinAttr.getByteValue());

      // The user counts as a domain member when the membership attribute has at least one
      // component.
      isDomainMember = new AttributeWrapper(super.nsObj, "IWS:Domain Membership")
            .getComponentCount() > 0;

      noDomains.setText(isDomainMember ? "" : Domain.getString("NOT_DOMAIN_MEMBER"));

      adjustControls();
      readingData = false;
   }

   public boolean saveData()
   {
      if (phoneNumberTF.isModified())
      {
         String callbackNumber = phoneNumberTF.getText();
         // Numbers longer than 64 characters are cut to their first 64; a 70-character entry keeps
         // 64.
         if (callbackNumber.length() > 64)
         {
            callbackNumber = callbackNumber.substring(0, 64);
         }
         params.setCallbackPhoneNumber(callbackNumber);
      }

      if (params.isModified())
      {
         // The attribute is rewritten only when params reports a change, so opening and saving the
         // page without edits leaves it untouched.
         dialinAttr.modifyValue(params.getParamString());
      }
      return true;
   }

   /**
    * Called when one of the checkboxes or radio buttons is clicked
    */
   public void actionPerformed(ActionEvent e)
   {

      Object obj = e.getSource();
      if (obj == permissionCB)
      {
         params.setDialinAllowed(permissionCB.isSelected());
      }
      else if (obj == noCallbackRB)
      {
         params.setCallbackType(1);
      }
      else if (obj == byCallerRB)
      {
         params.setCallbackType(4);
      }
      else if (obj == presetRB)
      {
         params.setCallbackType(2);
      }
      // Every click marks the page modified, even one that re-selects the current choice.
      propertyBook.setModified(true, pageSnapin);
      // This runs before adjustControls, so leaving the preset choice first stores the typed
      // number in params, then the field is cleared. Moving to preset finds the field not yet
      // editable and reloads the number from params.
      if (phoneNumberTF.isEditable())
      {
         params.setCallbackPhoneNumber(phoneNumberTF.getText());
      }
      adjustControls();
   }

   public void changedUpdate(DocumentEvent e)
   {
      // Only typing after readData finishes marks the page modified.
      if (!readingData)
      {
         propertyBook.setModified(true, pageSnapin);
      }

   }

   public void insertUpdate(DocumentEvent e)
   {
      changedUpdate(e);
   }

   public void removeUpdate(DocumentEvent e)
   {
      changedUpdate(e);
   }

   public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException
   {

      if (evt.getSource() == phoneNumberTF)
      {
         // Property changes on the phone field are only printed to standard error; no veto is ever
         // raised.
         System.err.println(evt.getPropertyName());
      }
   }
}
