/*
 * Edits two directory attributes of a cluster resource object: a boolean ignore-quorum flag, and
 * an integer failover-mode bitmask shown as three radio groups and a master-only check box.
 * checkRights fetches effective rights for both attributes. layoutControls builds the widgets and
 * disables them all when the object is a master IP address resource or either attribute is not
 * writable. readData decodes the stored bits into the controls, and the first change to any
 * control marks the property book modified. saveData encodes the controls back into one integer,
 * writes missing or changed attributes, updates the object, bumps its revision and warns when the
 * resource is online.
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
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.Debug;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * The item listener serves the two check boxes and the action listener serves every radio button;
 * after the first change most of these listeners are detached, and saveData attaches them again.
 */
public final class ResourcePoliciesPanel
   extends AdminPage
   implements ItemListener, ActionListener
{
   // -------------------------------------------------------------------------
   // attributes...
   // -------------------------------------------------------------------------
   private Rights[]                rights;
   //ignore quorum
   private JCheckBox               ignoreQuorumCB;
   //start mode
   private JRadioButton            startModeManualB;
   private JRadioButton            startModeAutoB;
   /**
    * When no failover-mode attribute exists, readData selects no button in these groups, and
    * saveData then adds no bit for that mode, the same as choosing automatic.
    */
   private ButtonGroup             startModeBG;
   //failover mode
   private JRadioButton            failoverModeManualB;
   private JRadioButton            failoverModeAutoB;
   private ButtonGroup             failoverModeBG;
   //failback mode
   private JCheckBox               masterOnlyCB;
   private JRadioButton            failbackModeManualB;
   private JRadioButton            failbackModeAutoB;
   private JRadioButton            failbackModeDisableB;
   private ButtonGroup             failbackModeBG;
   /**
    * Lets the master-only box mark the page modified only once per read: itemStateChanged clears
    * it on the first toggle and readData sets it again.
    */
   private boolean                 isDirty = true;

   /**
    * Selection state as read from the directory, compared by saveData to decide whether the
    * ignore-quorum attribute must be written.
    */
   private boolean                 ignoreQuorum;
   /**
    * Mirrors the master-only box; while it is true the failback buttons stay disabled.
    */
   private boolean                 masterOnly;
   /**
    * Mode bitmask as read by readData, including the online bit, compared by saveData against the
    * newly encoded value.
    */
   private int                     policyModes;
   /**
    * Read only in the constructor, from the resource's parent entry, and used by layoutControls to
    * decide whether the master-only box is shown.
    */
   private int                     version;

   /**
    * Null when the object has no such attribute yet; saveData then creates the attribute instead
    * of modifying it.
    */
   private NDSObjectAttribute      ignoreQuorumAttrib;
   private NDSObjectAttribute      policyModesAttrib;
   private NDSNamespace            ns;
   /**
    * Carries the mode integer between the attribute helpers and the controls: readData loads it
    * and saveData writes the encoded value into it. It is never added to the layout.
    */
   private NIntTextField           modeTF;

   /**
    * When true every control is disabled, master-only events are ignored and saveData writes
    * nothing. It stays false if the check throws.
    */
   boolean isMasterIPAddress = false;


   // -------------------------------------------------------------------------
   // constructor
   // -------------------------------------------------------------------------
   public ResourcePoliciesPanel(InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject nsObj)
   {
      super(info, pageSnapin, nsObj);

      ObjectEntry objEntry = super.nsObj.getObjectEntry();
      ns = (NDSNamespace)objEntry.getObjectType().getNamespace();
      // The cluster version is read once here, so it stays fixed for the life of the panel.
      version = NCSNDS.getClusterVersion(objEntry.getParent());

      try
      {
         // A failure is only printed and the flag keeps its value; layoutControls runs the same
         // check again.
         isMasterIPAddress = NCSNDS.isResourceMasterIPAddress(objEntry);
      }
      catch(Exception e)
      {
         e.printStackTrace();
      }
      super.setLayout(new BorderLayout(0,10));
   }


   /**
    * readData and saveData hand this page to the attribute helpers as a listener, so it detaches
    * here. Either attribute may still be null if it was never read or created.
    */
   public void shutdownSnapin()
   {
      if(ignoreQuorumAttrib != null)
      {
         ignoreQuorumAttrib.removePropertyChangeListener(this);
      }

      if(policyModesAttrib != null)
      {
         policyModesAttrib.removePropertyChangeListener(this);
      }

      super.shutdownSnapin();
   }


   // -------------------------------------------------------------------------
   // ItemListener methods
   // -------------------------------------------------------------------------
   public void itemStateChanged(ItemEvent evt)
   {
      Object source = evt.getSource();

      if(source == ignoreQuorumCB)
      {
         // Only a real difference from the value read counts, so toggling the box back to the
         // stored value before anything else changes leaves the page unmodified.
         if(ignoreQuorumCB.isSelected() != ignoreQuorum)
         {
            super.propertyBook.setModified(true, super.pageSnapin);
         
            // Once the page is modified, further events add nothing until saveData attaches the
            // listeners again.
            removeChangeListeners();
         }
      }//end if for ignoreQuorumCB
      else if(source == masterOnlyCB)
      {
         // For a master IP address resource this box is disabled, and its events are ignored.
         if (!isMasterIPAddress)
         {
            if (isDirty)
            {
               isDirty = false; 
               super.propertyBook.setModified(true, super.pageSnapin);
            }

            // check and see if it's selected
            masterOnly = masterOnlyCB.isSelected();
            // Failback cannot be edited while master-only is on, but saveData still encodes
            // whichever failback button stays selected.
            failbackModeManualB.setEnabled(!masterOnly);
            failbackModeAutoB.setEnabled(!masterOnly);
            failbackModeDisableB.setEnabled(!masterOnly);            
         }
      }
   }//end itemStateChanged


   // -------------------------------------------------------------------------
   // ActionListener methods
   // -------------------------------------------------------------------------
   public void actionPerformed(ActionEvent evt)
   {
      //call whenever any JRadioButtons are selected
      super.propertyBook.setModified(true, super.pageSnapin);

      // As with the ignore-quorum box, the first radio click marks the page modified; later clicks
      // go unheard until saveData attaches the listeners again.
      removeChangeListeners();
   }


   /**
    * Stops listening to every control except master-only.
    */
   private void removeChangeListeners()
   {
      // The master-only box keeps its listener because it must keep switching the failback buttons
      // on and off.
      ignoreQuorumCB.removeItemListener(this);
      startModeManualB.removeActionListener(this);
      startModeAutoB.removeActionListener(this);
      failoverModeManualB.removeActionListener(this);
      failoverModeAutoB.removeActionListener(this);
      failbackModeManualB.removeActionListener(this);
      failbackModeAutoB.removeActionListener(this);
      failbackModeDisableB.removeActionListener(this);
   }


   // -------------------------------------------------------------------------
   // AdminPageSnapin or PageSnapinRoot methods
   // -------------------------------------------------------------------------
   public boolean saveData()
   {
      try
      {
         // A master IP address resource is never written. An exception from the check is
         // swallowed, and saving continues.
         if (NCSNDS.isResourceMasterIPAddress(super.nsObj.getObjectEntry()))
            return false;
      }
      catch(Exception e)
      {
      }

      // Set whenever either attribute is created or modified; only then is the object updated and
      // its revision bumped.
      boolean modifyRequired = false;

      // Read once and used both for the lowest mode bit and for the warning shown after saving.
      boolean resourceOnline = NCSNDS.isResourceOnline(nsObj);

      try
      {
         //update or add ignore quorum
         if(ignoreQuorumAttrib == null)
         {
            //create an attribute
            modifyRequired = true;
            // A missing attribute is created from the box's current state, even if the user never
            // touched it.
            ignoreQuorumAttrib = AttributeCreator.createBoolean(super.nsObj,
               "NCS:CRM Ignore Quorum", ignoreQuorumCB, this);
         }
         else if(ignoreQuorum != ignoreQuorumCB.isSelected())
         {
            AttributeModifier.modifyBoolean(ignoreQuorumAttrib,
               ignoreQuorumCB);
            modifyRequired = true;
         }
         
         //update or add failover mode(s)
         int combinedFailoverModes = resourceOnline ? 
            1 : 0;
         // Bit layout: 1 online, 2 manual start, 4 manual failover, 8 manual failback, 0x10
         // failback disabled, 0x20 master only; automatic choices add nothing. Example: online,
         // manual start, automatic failover, failback disabled and no master-only give 1|2|0x10 =
         // 19, binary 10011.
         if(startModeManualB.isSelected())
         {
            combinedFailoverModes |= 2;
         }
         else if(startModeAutoB.isSelected())
         {
            combinedFailoverModes |= 0;
         }
         if(failoverModeManualB.isSelected())
         {
            combinedFailoverModes |= 4;
         }
         else if(failoverModeAutoB.isSelected())
         {
            combinedFailoverModes |= 0;
         }
         if(failbackModeManualB.isSelected())
         {
            combinedFailoverModes |= 8;
         }
         else if(failbackModeAutoB.isSelected())
         {
            combinedFailoverModes |= 0;
         }
         else if(failbackModeDisableB.isSelected())
         {
            combinedFailoverModes |= 0x10;
         }
         if(masterOnlyCB.isSelected())
         {
            combinedFailoverModes |= 0x20;
         }
         else
         {
            // The value is at most 0x3F and never negative, so modulo 32 keeps only bits 1 to
            // 0x10; the example value 19 stays 19.
            combinedFailoverModes = combinedFailoverModes %
               32;
         }

         Debug.out("Policy Bitstream: " + Integer.toBinaryString(
            combinedFailoverModes));

         // The attribute helpers take their value from a text field, so the encoded number goes
         // through modeTF.
         modeTF.setText(Integer.toString(combinedFailoverModes));

         // A missing attribute is created; an existing one is written only when the value differs
         // from policyModes. Because the online bit is part of that value, a change in online
         // state since reading also causes a write.
         if(policyModesAttrib == null)
         {
            modifyRequired = true;
            policyModesAttrib = AttributeCreator.createInteger(super.nsObj,
                  "NCS:CRM Failover Mode", modeTF, NDSSyntax.SYN_INTEGER,
                  this);
         }
         else if(combinedFailoverModes != policyModes)
         {
            //only modify if the modes have changed
            modifyRequired = true;
            AttributeModifier.modifyInteger(policyModesAttrib, modeTF,
               NDSSyntax.SYN_INTEGER);
         }      
      }
      catch(SPIException ex)
      {
         // Any attribute error shows a message and returns false before the object is updated.
         NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell,
            ex, NCSStrings.getString("DATA_NOT_SAVED"));
         msg.setVisible(true);

         return false;
      }

      if(modifyRequired)
      {
         try
         {
            ((AdminNamespace)ns).update(super.nsObj);
            // The revision is bumped only after the update succeeds, and only when something was
            // created or modified.
            int newRev = NCSNDS.incResourceRevision(super.nsObj);
            Debug.out("ResourcePoliciesPanel: revision = " +
                      Integer.toString(newRev));
         }
         catch(SPIException ex)
         {
            NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell,
               ex, NCSStrings.getString("DATA_NOT_SAVED"));
            msg.setVisible(true);

            return false;
         }
         catch(SnapinVetoException ex)
         {
            // A veto during the update is shown as an operation-vetoed message, and the save
            // returns false.
            NMsgBox msg = new NMsgBox(super.parentFrame,
                                      NCSStrings.getString("RESOURCE_PROPERTIES"),
                                      NCSStrings.getString("OPERATION_VETOED"),
                                      1);
            msg.setVisible(true);

            return false;
         }

         //only notify if they saved and changed something in the snapin
         // and the resource is online
         if(resourceOnline)
         {
            Debug.out("ResourcePoliciesPanel: resource is online");
            NMsgBox msg = new NMsgBox(super.parentFrame, 
                                      NCSStrings.getString("RESOURCE_PROPERTIES"),
                                      NCSStrings.getString("WARN_RESOURCE_IS_ONLINE"),
                                      1);
            msg.setVisible(true);
         }         
      }

      // Listeners are removed first so that none still attached is added twice. Then every control
      // except master-only listens again for the next edit.
      removeChangeListeners();
      ignoreQuorumCB.addItemListener(this);
      startModeManualB.addActionListener(this);
      startModeAutoB.addActionListener(this);
      failoverModeManualB.addActionListener(this);
      failoverModeAutoB.addActionListener(this);
      failbackModeManualB.addActionListener(this);
      failbackModeAutoB.addActionListener(this);
      failbackModeDisableB.addActionListener(this);

      return true;
   } // end saveData()


   /**
    * The order fixes the rights array: rights[0] is ignore quorum and rights[1] is failover mode,
    * as layoutControls reads them.
    */
   public String[] getHandledAttributeNames()
   {
      return new String[] {"NCS:CRM Ignore Quorum", "NCS:CRM Failover Mode"};
   } // end getHandledAttributeNames()


   // -------------------------------------------------------------------------
   // AdminPage methods
   // -------------------------------------------------------------------------
   protected void checkRights()
      throws SPIException
   {
      //get security rights...
      ObjectEntry objEntry = super.nsObj.getObjectEntry();
      NDSNamespace ns = (NDSNamespace)objEntry.getObjectType().getNamespace();

      AdminNamespace adminNS = (AdminNamespace)ns;
      AuthenticationNamespace authNS = (AuthenticationNamespace)ns;

      // Yields one Rights entry per handled attribute name, in the same order.
      this.rights = adminNS.getPropertyEffectiveRights(objEntry,
         authNS.getAuthenticatedIdentity(objEntry),
         getHandledAttributeNames());
   }


   protected void layoutControls()
   {
      try
      {
         // The check from the constructor is repeated. An exception leaves the earlier result in
         // place.
         isMasterIPAddress = NCSNDS.isResourceMasterIPAddress(super.nsObj.getObjectEntry());
      }
      catch(Exception e)
      {
         e.printStackTrace();
      }

      modeTF = new NIntTextField(1, Long.MIN_VALUE, Long.MAX_VALUE);

      //ignore quorum
      ignoreQuorumCB = NConeFactory.novellJCheckBox(new JCheckBox(),
         Loc.removeHotChar(NCSStrings.getString("IGNORE_QUORUM")), "");
      Loc.setText(ignoreQuorumCB,
         NCSStrings.getString("IGNORE_QUORUM"));

      //start mode
      startModeManualB = NConeFactory.novellJRadioButton(new JRadioButton(NCSStrings.getString("MANUAL_MODE")),
         NCSStrings.getString("START_MODE") +
         Loc.removeHotChar(NCSStrings.getString("MANUAL_MODE")), "");
      startModeAutoB = NConeFactory.novellJRadioButton(new JRadioButton(NCSStrings.getString("AUTO_MODE")),
         NCSStrings.getString("START_MODE") +
         Loc.removeHotChar(NCSStrings.getString("AUTO_MODE")), "");
      startModeBG = new ButtonGroup();
      startModeBG.add(startModeManualB);
      startModeBG.add(startModeAutoB);

      //failover mode
      failoverModeManualB = NConeFactory.novellJRadioButton(new JRadioButton(NCSStrings.getString("MANUAL_MODE")),
         NCSStrings.getString("FAILOVER_MODE") +
         Loc.removeHotChar(NCSStrings.getString("MANUAL_MODE")), "");
      failoverModeAutoB = NConeFactory.novellJRadioButton(new JRadioButton(NCSStrings.getString("AUTO_MODE")),
         NCSStrings.getString("FAILOVER_MODE") +
         Loc.removeHotChar(NCSStrings.getString("AUTO_MODE")), "");
      failoverModeBG = new ButtonGroup();
      failoverModeBG.add(failoverModeManualB);
      failoverModeBG.add(failoverModeAutoB);

      //master only
      masterOnlyCB = NConeFactory.novellJCheckBox(new JCheckBox(NCSStrings.getString("MASTER_ONLY")),
         Loc.removeHotChar(NCSStrings.getString("MASTER_ONLY")), "");
      Loc.setText(masterOnlyCB,
         NCSStrings.getString("MASTER_ONLY"));

      //failback mode
      failbackModeManualB = NConeFactory.novellJRadioButton(new JRadioButton(NCSStrings.getString("MANUAL_MODE")),
         NCSStrings.getString("FAILBACK_MODE") +
         Loc.removeHotChar(NCSStrings.getString("MANUAL_MODE")), "");
      failbackModeAutoB = NConeFactory.novellJRadioButton(new JRadioButton(NCSStrings.getString("AUTO_MODE")),
         NCSStrings.getString("FAILBACK_MODE") +
         Loc.removeHotChar(NCSStrings.getString("AUTO_MODE")), "");
      failbackModeDisableB = NConeFactory.novellJRadioButton(new JRadioButton(
          NCSStrings.getString("DISABLE_MODE")),
         NCSStrings.getString("FAILBACK_MODE") +
         Loc.removeHotChar(NCSStrings.getString("DISABLE_MODE")), "");
      failbackModeBG = new ButtonGroup();
      failbackModeBG.add(failbackModeManualB);
      failbackModeBG.add(failbackModeAutoB);
      failbackModeBG.add(failbackModeDisableB);

      // For a master IP address resource, no change listeners are attached here and every control
      // is disabled.
      if(isMasterIPAddress)
      {
         ignoreQuorumCB.setEnabled(false);
         startModeManualB.setEnabled(false);
         startModeAutoB.setEnabled(false);
         failoverModeManualB.setEnabled(false);
         failoverModeAutoB.setEnabled(false);
         failbackModeManualB.setEnabled(false);
         failbackModeAutoB.setEnabled(false);
         failbackModeDisableB.setEnabled(false);
         masterOnlyCB.setEnabled(false);
      }
      else
      {
         ignoreQuorumCB.addItemListener(this);
         startModeManualB.addActionListener(this);
         startModeAutoB.addActionListener(this);
         failoverModeManualB.addActionListener(this);
         failoverModeAutoB.addActionListener(this);
         failbackModeManualB.addActionListener(this);
         failbackModeAutoB.addActionListener(this);
         failbackModeDisableB.addActionListener(this);

         // Both attributes must be writable; if either is not, every control is disabled, though
         // the listeners stay attached. This needs rights to hold two entries from checkRights.
         if(!rights[0].hasWriteRights() || !rights[1].hasWriteRights())
         {
            ignoreQuorumCB.setEnabled(false);
            startModeManualB.setEnabled(false);
            startModeAutoB.setEnabled(false);
            failoverModeManualB.setEnabled(false);
            failoverModeAutoB.setEnabled(false);
            failbackModeManualB.setEnabled(false);
            failbackModeAutoB.setEnabled(false);
            failbackModeDisableB.setEnabled(false);
            masterOnlyCB.setEnabled(false);
         }
      }

      NTitledPanel startModePanel = new NTitledPanel(NCSStrings.getString("START_MODE"),
         new FlowLayout(FlowLayout.CENTER, 10, 0));
      startModePanel.add(startModeManualB);
      startModePanel.add(startModeAutoB);

      NTitledPanel failoverModePanel = new NTitledPanel(NCSStrings.getString("FAILOVER_MODE"),
         new FlowLayout(FlowLayout.CENTER, 10, 0));
      failoverModePanel.add(failoverModeManualB);
      failoverModePanel.add(failoverModeAutoB);

      NTitledPanel failbackModePanel = new NTitledPanel(NCSStrings.getString("FAILBACK_MODE"),
         new FlowLayout(FlowLayout.CENTER, 10, 0));
      failbackModePanel.add(failbackModeManualB);
      failbackModePanel.add(failbackModeAutoB);
      failbackModePanel.add(failbackModeDisableB);

      // The column runs ignore quorum, start mode, failover mode, master-only when the version
      // allows it, then failback mode.
      JPanel holder = new JPanel(new NVerticalFlowLayout(false, 10));
      holder.add(ignoreQuorumCB, "Left");
      holder.add(startModePanel, "Left");
      holder.add(failoverModePanel, "Left");

      //master only is offered from cluster version 260 on
      if(version >= 260)
      {
         holder.add(masterOnlyCB, "Left");
      }

      holder.add(failbackModePanel, "Left");

      super.add(holder, "Center");
   }


   protected void readData()
   {
      // Detached while the stored value is loaded into the box so that loading does not count as a
      // user change. Radio buttons need no such step because setSelected fires no action events.
      ignoreQuorumCB.removeItemListener(this);

      //read ignore quorum
      ignoreQuorumAttrib =
         (NDSObjectAttribute)super.nsObj.getAttribute("NCS:CRM Ignore Quorum");
      // Either attribute may be missing, which leaves its field null and its controls at their
      // defaults.
      policyModesAttrib =
         (NDSObjectAttribute)super.nsObj.getAttribute("NCS:CRM Failover Mode");

      if(ignoreQuorumAttrib != null)
      {
         AttributeReader.readBoolean(ignoreQuorumAttrib, ignoreQuorumCB, this);
         // Baseline for itemStateChanged and saveData.
         ignoreQuorum = ignoreQuorumCB.isSelected();
      }

      if(policyModesAttrib != null)
      {
         //read failover mode(s)
         AttributeReader.readInteger(policyModesAttrib, modeTF, this);

         // Baseline for saveData's change check.
         policyModes = modeTF.getIntValue();

         Debug.out("policy read: " + Integer.toBinaryString(policyModes));

         // Each mode bit clear selects automatic. Example: 19 has bit 2 set, so start is manual,
         // and bit 4 clear, so failover is automatic.
         if((policyModes & 2) == 2)
         {
            startModeManualB.setSelected(true);
         }
         else
         {
            startModeAutoB.setSelected(true);
         }

         if((policyModes & 4) == 4)
         {
            failoverModeManualB.setSelected(true);
         }
         else
         {
            failoverModeAutoB.setSelected(true);
         }

         // Bits 8 and 0x10 are read together: 0x10 alone means disabled, 8 alone means manual, and
         // neither or both mean automatic. Example: 19 & 0x18 = 16, so failback is disabled.
         if((policyModes & 0x18) == 16)
         {
            failbackModeDisableB.setSelected(true);
         }
         else if((policyModes & 0x18) == 8)
         {
            failbackModeManualB.setSelected(true);
         }

         else
         {
            failbackModeAutoB.setSelected(true);
         }

         // Mirrors itemStateChanged: with master-only on, the failback buttons are disabled.
         if((policyModes & 0x20) != 0)
         {
            masterOnlyCB.setSelected(true);
            failbackModeDisableB.setEnabled(false);
            failbackModeManualB.setEnabled(false);
            failbackModeAutoB.setEnabled(false);
         }
         else
         {
            masterOnlyCB.setSelected(false);
         }
         masterOnly = masterOnlyCB.isSelected();
      }

      ignoreQuorumCB.addItemListener(this);
      // The master-only box starts listening only after its state has been loaded, so the first
      // load does not mark the page modified.
      masterOnlyCB.addItemListener(this);

      // Arms the master-only box's one-time modified mark again.
      if (!isMasterIPAddress)
         isDirty = true;
   }
}
