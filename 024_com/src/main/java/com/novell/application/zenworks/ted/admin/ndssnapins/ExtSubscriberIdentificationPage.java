/*
 * Provides a property page that edits an external subscriber's parent subscriber, stored in the
 * zentedParentSubscriber attribute, and whether the object follows its effective policy.
 * checkRights loads the effective rights for that one attribute into rights, which layoutControls
 * and setupPolicyControls read at index 0. layoutControls creates the subscriber wrapper and looks
 * up the policy, and the policy check box is placed on the page only when a policy is found.
 * readData sets the check box, and setupPolicyControls then fills and enables the parent field
 * from either the policy or the object itself. killActive checks that a typed parent name resolves
 * to a zentedSubscriber2 object. saveData stages changes on the wrapper, and updateTEDObjects
 * commits them when the page snapin calls it.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NCheckBox;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.ted.util.TEDExternalSubscriber;
import com.novell.application.zenworks.ted.util.TEDNode;
import com.novell.application.zenworks.ted.util.TEDObject;
import com.novell.application.zenworks.ted.util.TEDPolicy;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public final class ExtSubscriberIdentificationPage extends AdminPage
  implements ActionListener, KeyListener
{
  /**
   * Wraps nsObj; saveData stages changes on it and updateTEDObjects writes them.
   */
  private TEDExternalSubscriber subscriber;
  private NTextField parentTransceiverTF;
  private JLabel parentTransceiverLabel;
  private JButton transceiverButton;
  private NCheckBox usePolicyCB;
  /**
   * Stays null when getPolicy throws; in that case the check box is never added and
   * setupPolicyControls always uses the object's own parent.
   */
  private TEDPolicy policy = null;
  /**
   * Holds one entry per name from getHandledAttributeNames, so index 0 is the rights on
   * zentedParentSubscriber.
   */
  private Rights[] rights;

  public ExtSubscriberIdentificationPage(InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject nsObj)
  {
    super(info, pageSnapin, nsObj);
  }

  public boolean killActive()
  {
    // Validation runs only for modified, non-empty text; an empty field passes and saveData then
    // writes a null parent.
    if (this.parentTransceiverTF.isModified())
      if (this.parentTransceiverTF.getText().length() > 0) {
        boolean valid = false;
        try
        {
          AdminNamespace ns = (NDSNamespace)this.nsObj.getObjectEntry().getObjectType().getNamespace();

          // The lookup name is the tree root name with any leading dot removed, then "/", then the
          // typed text; for example, root ".MYTREE" with text "P.O" gives "MYTREE/P.O".
          String tree = this.nsObj.getObjectEntry().getRoot().getName();
          if (tree.startsWith("."))
          {
            tree = tree.substring(1, tree.length());
          }

          ObjectEntry subEntry = ns.getObjectEntry(tree + "/" + this.parentTransceiverTF.getText());

          // Only an entry whose type name is exactly zentedSubscriber2 counts; an SPIException
          // from the lookup leaves valid false.
          if (subEntry.getObjectType().getName().equals("zentedSubscriber2"))
            valid = true;
        }
        catch (SPIException e)
        {
          // lookup failure leaves the entry marked invalid
        }
        if (!valid)
        {
          NMsgBox box = new NMsgBox(this.parentFrame, TEDSnapins.getString("errorKey"), TEDSnapins.getString("invalidParentProxyKey"), 1);

          box.show();
          // Focus is sent back to the field and false is returned so the page stays active until
          // the name is corrected.
          fixFocus();
          grabFocus();
          this.parentTransceiverTF.requestFocus();
          return false;
        }
      }
    return super.killActive();
  }

  public void actionPerformed(ActionEvent evt)
  {
    Object source = evt.getSource();
    if (source == this.transceiverButton)
    {
      // The browser is filtered to zentedSubscriber2 objects and opens at the container holding
      // the edited object.
      String[] containerTypes = new String[1];
      containerTypes[0] = "zentedSubscriber2";
      ObjectEntrySelector ps = new ObjectEntrySelector(this.parentFrame, this.nsObj.getObjectEntry().getParent());

      ps.setFilter("", containerTypes);
      ps.setSelectionMode(0);
      ps.show();

      ObjectEntry[] selected = ps.getSelectedObjectEntries();
      // A cancelled or empty selection leaves the field unchanged, but the page is still marked
      // modified below.
      if ((selected != null) && (selected.length > 0)) {
        NDSNamespace ns = (NDSNamespace)selected[0].getObjectType().getNamespace();
        // The unrooted name is written, and setModified(true) makes killActive validate it and
        // saveData store it.
        this.parentTransceiverTF.setText(ns.getUnrootedName(selected[0]));
        this.parentTransceiverTF.setModified(true);
      }
      fixFocus();
    }
    else if (source == this.usePolicyCB) {
      setupPolicyControls();
    }
    this.propertyBook.setModified(true, this.pageSnapin);
  }

  public String[] getHandledAttributeNames()
  {
    String[] names = new String[1];
    names[0] = "zentedParentSubscriber";
    return names;
  }

  protected void checkRights() throws SPIException
  {
    ObjectEntry entry = this.nsObj.getObjectEntry();
    NDSNamespace ani = (NDSNamespace)entry.getObjectType().getNamespace();
    String[] names = getHandledAttributeNames();
    // Rights are asked for the identity authenticated against this entry, and only for the handled
    // attribute names.
    this.rights = ani.getPropertyEffectiveRights(entry, ((AuthenticationNamespace)ani).getAuthenticatedIdentity(entry), names);
  }

  protected void layoutControls()
  {
    setLayout(new BorderLayout(15, 5));

    // The wrapper and policy are created here, so layoutControls has to run before readData,
    // saveData or updateTEDObjects.
    this.subscriber = new TEDExternalSubscriber(this.nsObj);
    try
    {
      this.policy = this.subscriber.getPolicy();
    }
    catch (SPIException spe)
    {
      // no effective policy; policy stays null
    }
    // The check box is built with the isMOD flag, which matches readData putting it into tri-state
    // in that case.
    this.usePolicyCB = new NCheckBox(this.pageSnapin.isMOD());
    Loc.setText(this.usePolicyCB, this.usePolicyCB, TEDSnapins.getString("usePolicyKey"));
    if (this.policy != null) {
      try
      {
        ObjectEntry policyPackage = TEDNode.getPolicyPackage(this.nsObj.getObjectEntry());

        if (policyPackage != null) {
          NDSNamespace ns = (NDSNamespace)policyPackage.getObjectType().getNamespace();

          String policyName = ns.getUnrootedName(policyPackage);

          // The label becomes the localized check box text, a space, the effective policy text,
          // the package's unrooted name and " )".
          String labelText = this.usePolicyCB.getText() + " " + TEDSnapins.getString("effectivePolicyKey") + policyName + " )";

          this.usePolicyCB.setText(labelText);
        }
      }
      catch (SPIException localSPIException1)
      {
        // keep the plain check box label
      }

      this.usePolicyCB.addActionListener(this);
      add(this.usePolicyCB, "North");
    }

    JPanel pnlSettings = new JPanel(new NVerticalFlowLayout(true, 10));

    JPanel pnlParentTransceiver = new JPanel(new BorderLayout(0, 2));
    this.parentTransceiverLabel = new JLabel();
    JPanel pnlParentTransceiverButton = new JPanel(new BorderLayout(2, 0));
    this.transceiverButton = new JButton(uicommon.getImageIcon("Browser.gif"))
    {
      public Dimension getPreferredSize()
      {
        return new Dimension(22, 22);
      }
    };
    this.transceiverButton.addActionListener(this);
    this.parentTransceiverTF = new NTextField(20);
    // Without modify rights the field, label and browse button start disabled; setupPolicyControls
    // applies the same rule again in the own-parent case.
    if (!((NDSPropertyRights)this.rights[0]).canModify()) {
      this.parentTransceiverLabel.setEnabled(false);
      this.parentTransceiverTF.setEnabled(false);
      this.parentTransceiverTF.setEditable(false);
      this.transceiverButton.setEnabled(false);
    }

    this.parentTransceiverTF.addKeyListener(this);
    pnlParentTransceiverButton.add(this.parentTransceiverTF, "Center");
    pnlParentTransceiverButton.add(this.transceiverButton, "East");
    Loc.setText(this.parentTransceiverLabel, this.parentTransceiverTF, TEDSnapins.getString("parentProxyKey"));
    pnlParentTransceiver.add(this.parentTransceiverLabel, "North");
    pnlParentTransceiver.add(pnlParentTransceiverButton, "Center");
    pnlSettings.add(pnlParentTransceiver, "Left");

    // A blank label on the west side works as a left indent for the settings panel.
    add(new JLabel("  "), "West");
    add(pnlSettings, "Center");
  }

  protected void readData()
  {
    try
    {
      // No policy means unchecked, isMOD means tri-state, and otherwise the object's stored
      // use-policy setting is shown.
      if (this.policy == null)
        this.usePolicyCB.setSelected(false);
      else if (this.pageSnapin.isMOD())
        this.usePolicyCB.startTriState();
      else {
        this.usePolicyCB.setSelected(this.subscriber.usePolicySettings());
      }
      setupPolicyControls();
    }
    catch (SPIException e)
    {
      NSPIExceptionMsgBox msgbox = new NSPIExceptionMsgBox(this.shell, e, TEDSnapins.getString("errorReadingKey"));

      msgbox.setVisible(true);
    }
  }

  public boolean saveData()
  {
    try
    {
      // The use-policy flag is always staged, but the parent is staged only when the policy is off
      // and the field changed; empty text stages null and clears the parent.
      this.subscriber.setUsePolicySettings(this.usePolicyCB.isSelected());
      if ((!this.usePolicyCB.isSelected()) && (this.parentTransceiverTF.isModified()))
      {
        if (this.parentTransceiverTF.getText().length() > 0)
          this.subscriber.setParentSubscriber(this.parentTransceiverTF.getText());
        else
          this.subscriber.setParentSubscriber(null);
        // Resetting the flag keeps a later save from staging the same parent again.
        this.parentTransceiverTF.setModified(false);
      }
    }
    catch (SPIException spe)
    {
      NSPIExceptionMsgBox msgbox = new NSPIExceptionMsgBox(this.shell, spe, TEDSnapins.getString("errorWritingKey"));

      msgbox.setVisible(true);
      return false;
    }
    catch (NamespaceException ne) {
      ne.printStackTrace();
      throw new AdminError(0, getClass().getName());
    }
    catch (ComponentCreationException cce) {
      cce.printStackTrace();
      throw new AdminError(1, getClass().getName());
    }

    return true;
  }

  public boolean updateTEDObjects()
  {
    try
    {
      // This is the only place the staged wrapper changes are written, and a veto is reported as
      // an information box, not as an error.
      this.subscriber.update();
    }
    catch (SPIException spe)
    {
      NSPIExceptionMsgBox msgbox = new NSPIExceptionMsgBox(this.shell, spe, TEDSnapins.getString("errorWritingKey"));

      msgbox.setVisible(true);
      return false;
    }
    catch (SnapinVetoException sve) {
      NMsgBox box = new NMsgBox(this, TEDSnapins.getString("informationKey"), TEDSnapins.getString("changesVetoedKey"), 1);

      box.show();
      return false;
    }
    return true;
  }

  public void keyPressed(KeyEvent keyevent)
  {
    // Every key press in the field marks the page modified, whether or not the text changes.
    this.propertyBook.setModified(true, this.pageSnapin);
  }

  public void keyReleased(KeyEvent keyevent)
  {
  }

  public void keyTyped(KeyEvent keyevent)
  {
  }

  /**
   * With the policy on or mixed, the field shows the policy's parent and is disabled. With it off,
   * it shows the object's own parent and can be edited when rights allow. The text is cleared
   * first so no stale name remains when no parent is set.
   */
  private void setupPolicyControls()
  {
    if ((this.usePolicyCB.isSelected()) || (this.usePolicyCB.isTriStateSelected()))
      try
      {
        this.parentTransceiverTF.setEnabled(false);
        this.parentTransceiverLabel.setEnabled(false);
        this.transceiverButton.setEnabled(false);
        this.parentTransceiverTF.setText("");
        // This branch is reached only after a policy was found, because the check box is added,
        // selected or put into tri-state only when policy is non-null.
        TEDObject pc = this.policy.getParentSubscriber(false);
        if (pc != null)
          this.parentTransceiverTF.setText(pc.getDN());
      }
      catch (SPIException spe)
      {
        NSPIExceptionMsgBox msgbox = new NSPIExceptionMsgBox(this.shell, spe, TEDSnapins.getString("errorReadingKey"));

        msgbox.setVisible(true);
      }
    else
      try
      {
        // With the policy off, editing depends only on the modify right read in checkRights.
        boolean canModify = ((NDSPropertyRights)this.rights[0]).canModify();
        this.parentTransceiverTF.setEnabled(canModify);
        this.parentTransceiverLabel.setEnabled(canModify);
        this.transceiverButton.setEnabled(canModify);
        this.parentTransceiverTF.setText("");
        TEDObject pc = this.subscriber.getParentSubscriber(false);
        if (pc != null)
          this.parentTransceiverTF.setText(pc.getDN());
      }
      catch (SPIException spe)
      {
        NSPIExceptionMsgBox msgbox = new NSPIExceptionMsgBox(this.shell, spe, TEDSnapins.getString("errorReadingKey"));

        msgbox.setVisible(true);
      }
  }
}
