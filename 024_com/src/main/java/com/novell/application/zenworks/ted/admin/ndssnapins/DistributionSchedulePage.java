/*
 * A page that edits a distribution's send-immediately and extract-immediately flags and embeds a
 * schedule panel bound to zentedSchedule. Activation, handled attribute names, leaving the page
 * and saving are all passed on to the schedule panel as well as handled for the two flags.
 * readData loads the flags from a new TEDDistribution, saveData saves the schedule and then writes
 * both flags, and updateTEDObjects commits the distribution.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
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
import com.novell.application.console.widgets.NCheckBox;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.services.scheduler.snapin.SchedulePagePanel;
import com.novell.application.zenworks.ted.util.TEDDistribution;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;

public final class DistributionSchedulePage extends AdminPage implements ActionListener {
  private TEDDistribution distribution;
  
  private Rights[] rights;
  
  private NCheckBox sendImmediatelyCB;
  
  private NCheckBox extractImmediatelyCB;
  
  /**
   * The field initializer runs right after the superclass constructor, so it sees info, pageSnapin
   * and nsObj as that constructor leaves them.
   */
  private SchedulePagePanel schedulePanel = new SchedulePagePanel(this.info, this.pageSnapin, this.nsObj, "zentedSchedule", new int[] { 11, 3, 5, 6, 9, 8, 
        10 }, 
      TEDSnapins.getString("gatherSchedule:Key"), 4);
  
  public DistributionSchedulePage(InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject inInfo) {
    super(info, pageSnapin, inInfo);
  }
  
  public void setActive(boolean active) {
    // The schedule panel is activated after the page itself and receives the same flag.
    super.setActive(active);
    this.schedulePanel.setActive(active);
  }
  
  public void actionPerformed(ActionEvent e) {
    this.propertyBook.setModified(true, this.pageSnapin);
  }
  
  public String[] getHandledAttributeNames() {
    // The schedule panel's attribute names are merged with the page's two flag attributes into one
    // array.
    String[] scheduleAttrNames = this.schedulePanel.getHandledAttributeNames();
    int i = scheduleAttrNames.length;
    String[] attrNames = new String[i + 2];
    for (i = 0; i < scheduleAttrNames.length; i++)
      attrNames[i] = scheduleAttrNames[i]; 
    // The schedule panel's names come first, then zentedSendImmediate, and zentedExtractImmediate
    // goes last. With two schedule names the result has four entries, the last at index 3.
    attrNames[attrNames.length - 2] = "zentedSendImmediate";
    attrNames[attrNames.length - 1] = "zentedExtractImmediate";
    return attrNames;
  }
  
  protected void checkRights() throws SPIException {
    // The order matters: layoutControls reads rights[0] for the send box and rights[1] for the
    // extract box.
    String[] attNames = { "zentedSendImmediate", "zentedExtractImmediate" };
    ObjectEntry container = this.nsObj.getObjectEntry();
    NDSNamespace context = (NDSNamespace)container.getObjectType().getNamespace();
    this.rights = ((AdminNamespace)context).getPropertyEffectiveRights(container,
        ((AuthenticationNamespace)context).getAuthenticatedIdentity(container), attNames);
  }
  
  protected void layoutControls() {
    setLayout(new BorderLayout(0, 5));
    JPanel bottomPanel = new JPanel(new NVerticalFlowLayout(true, 10));
    JPanel topPanel = new JPanel(new NVerticalFlowLayout(true, 10));
    this.sendImmediatelyCB = new NCheckBox(this.pageSnapin.isMOD());
    this.sendImmediatelyCB.addActionListener(this);
    Loc.setText(this.sendImmediatelyCB, this.sendImmediatelyCB, TEDSnapins.getString("sendImmediatelyKey"));
    topPanel.add(this.sendImmediatelyCB);
    this.extractImmediatelyCB = new NCheckBox(this.pageSnapin.isMOD());
    this.extractImmediatelyCB.addActionListener(this);
    Loc.setText(this.extractImmediatelyCB, this.extractImmediatelyCB, TEDSnapins.getString("exractImmediatelyKey"));
    topPanel.add(this.extractImmediatelyCB);
    add(topPanel, "North");
    // The schedule panel's GMT flag is set before the panel is added to the page.
    this.schedulePanel.setIsGMTFlag(true);
    add(this.schedulePanel, "Center");
    // Each box is disabled on its own right, so one flag can stay editable while the other is
    // locked.
    if (!((NDSPropertyRights)this.rights[0]).canModify())
      this.sendImmediatelyCB.setEnabled(false); 
    if (!((NDSPropertyRights)this.rights[1]).canModify())
      this.extractImmediatelyCB.setEnabled(false); 
  }
  
  protected void readData() {
    this.distribution = new TEDDistribution(this.nsObj);
    try {
      // In multi-object mode, both boxes start in tri-state instead of showing one object's
      // values.
      if (this.pageSnapin.isMOD()) {
        this.sendImmediatelyCB.startTriState();
        this.extractImmediatelyCB.startTriState();
      } else {
        // A read error leaves the boxes unchanged and is reported in a message box.
        this.sendImmediatelyCB.setSelected(this.distribution.isSendImmediate());
        this.extractImmediatelyCB.setSelected(this.distribution.isExtractImmediate());
      } 
    } catch (SPIException e1) {
      new NSPIExceptionMsgBox(this.shell, e1, TEDSnapins.getString("errorReadingKey")).setVisible(true);
    } 
  }
  
  public boolean killActive() {
    boolean ok = super.killActive();
    if (ok)
      ok = this.schedulePanel.canSave(); 
    return ok;
  }
  
  public boolean saveData() {
    boolean success = false;
    // The result starts as the schedule panel's save result. A flag write error forces it to
    // false; otherwise the schedule result is returned unchanged.
    success = this.schedulePanel.saveData();
    try {
      this.distribution.setSendImmediate(this.sendImmediatelyCB.isSelected());
      // Each box is marked unmodified right after its value has been written to the distribution.
      this.sendImmediatelyCB.setModified(false);
      this.distribution.setExtractImmediate(this.extractImmediatelyCB.isSelected());
      this.extractImmediatelyCB.setModified(false);
    } catch (SPIException e1) {
      new NSPIExceptionMsgBox(this.shell, e1, TEDSnapins.getString("errorWritingKey")).setVisible(true);
      success = false;
    } catch (NamespaceException e1) {
      e1.printStackTrace();
      // Namespace and component failures become AdminError codes 0 and 1 and are not caught here.
      throw new AdminError(0, getClass().getName());
    } catch (ComponentCreationException e2) {
      e2.printStackTrace();
      throw new AdminError(1, getClass().getName());
    } 
    return success;
  }
  
  /**
   * Commits only this page's distribution; unlike the restrictions page, it does not loop over
   * other objects. A veto is reported as information and returns false.
   */
  public boolean updateTEDObjects() {
    boolean updated = false;
    try {
      this.distribution.update();
      updated = true;
    } catch (SPIException e1) {
      new NSPIExceptionMsgBox(this.shell, e1, TEDSnapins.getString("errorWritingKey")).setVisible(true);
    } catch (SnapinVetoException sve) {
      NMsgBox nmsgbox = new NMsgBox(this, TEDSnapins.getString("informationKey"), TEDSnapins.getString("changesVetoedKey"), 1);
      nmsgbox.show();
      updated = false;
    } 
    return updated;
  }
}
