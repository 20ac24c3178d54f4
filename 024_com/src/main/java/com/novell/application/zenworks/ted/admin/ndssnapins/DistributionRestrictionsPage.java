/*
 * A property page for the zentedPlatformRestriction value of a distribution, shown as a "no
 * restrictions" box above nine platform boxes. readData decodes the stored integer (-1, or a bit
 * mask) into the boxes, and saveData encodes the boxes back into the integer on a TEDDistribution.
 * updateTEDObjects then commits that object. When several objects are edited at once and "no
 * restrictions" is chosen, it instead writes -1 to each entry of the object collection. The rights
 * read in checkRights and the state of the master box decide which platform boxes are enabled.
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
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NCheckBox;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.ted.util.TEDDistribution;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;

import javax.swing.JLabel;
import javax.swing.JPanel;

public final class DistributionRestrictionsPage extends AdminPage implements ActionListener, KeyListener {
  /**
   * Rebuilt from nsObj on every readData. saveData and updateTEDObjects use it, so readData must
   * have run before either is called.
   */
  private TEDDistribution distribution;
  
  /**
   * Only index 0 is read; it is treated as the rights on zentedPlatformRestriction.
   */
  private Rights[] rights;
  
  /**
   * Set only by the four-argument constructor and read only by updateTEDObjects in multi-object
   * mode; with the three-argument constructor it stays null.
   */
  private ObjectEntryCollection objectEntries;
  
  /**
   * Master box: while it is selected, saveData writes -1 and ignores the platform boxes.
   */
  private NCheckBox noResCB;
  
  private NCheckBox nwAllCB;
  
  private NCheckBox nw4xCB;
  
  private NCheckBox nw50CB;
  
  private NCheckBox nw51CB;
  
  private NCheckBox nw5xCB;
  
  private NCheckBox nw6xCB;
  
  private NCheckBox wntCB;
  
  private NCheckBox solarisCB;
  
  private NCheckBox linuxCB;
  
  /**
   * Set at the end of layoutControls; setActive checks it so readData never touches checkboxes
   * that do not exist yet.
   */
  private boolean isInitialized = false;
  
  public DistributionRestrictionsPage(InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject inInfo) {
    super(info, pageSnapin, inInfo);
  }
  
  public DistributionRestrictionsPage(InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject inInfo, ObjectEntryCollection objectEntries) {
    super(info, pageSnapin, inInfo);
    this.objectEntries = objectEntries;
  }
  
  /**
   * Once the controls exist, every activation rereads the stored value before the base activation,
   * so the boxes reflect the object's current restriction.
   */
  public void setActive(boolean active) {
    if (this.isInitialized) {
      readData();
      super.setActive(active);
    } else {
      super.setActive(active);
    } 
  }
  
  public boolean killActive() {
    return super.killActive();
  }
  
  /**
   * Any checkbox click marks the page modified. Only the master box changes the other controls.
   */
  public void actionPerformed(ActionEvent e) {
    this.propertyBook.setModified(true, this.pageSnapin);
    if (e.getSource() == this.noResCB) {
      enableControls();
      // In multi-object mode, clearing the master box calls startTriState on every platform box,
      // because the selected objects can hold different platform values.
      if (this.pageSnapin.isMOD() && !this.noResCB.isSelected()) {
        this.nwAllCB.startTriState();
        this.nw4xCB.startTriState();
        this.nw50CB.startTriState();
        this.nw51CB.startTriState();
        this.nw5xCB.startTriState();
        this.nw6xCB.startTriState();
        this.wntCB.startTriState();
        this.solarisCB.startTriState();
        this.linuxCB.startTriState();
      } 
    } 
  }
  
  public String[] getHandledAttributeNames() {
    String[] attributeNames = { "zentedPlatformRestriction" };
    return attributeNames;
  }
  
  /**
   * Asks the namespace for the authenticated identity's effective rights on the handled attribute
   * of this page's object. layoutControls and enableControls both depend on the result, so this
   * must run before them.
   */
  protected void checkRights() throws SPIException {
    String[] attributeNames = getHandledAttributeNames();
    ObjectEntry container = this.nsObj.getObjectEntry();
    NDSNamespace context = (NDSNamespace)container.getObjectType().getNamespace();
    this.rights = ((AdminNamespace)context).getPropertyEffectiveRights(container,
        ((AuthenticationNamespace)context).getAuthenticatedIdentity(container), attributeNames);
  }
  
  protected void layoutControls() {
    setLayout(new BorderLayout());
    JPanel panel = new JPanel(new NVerticalFlowLayout(true, 10));
    // Each box is created with the multi-object flag, which is what allows startTriState to be
    // used on it later.
    this.noResCB = new NCheckBox(this.pageSnapin.isMOD());
    Loc.setText(this.noResCB, this.noResCB, TEDSnapins.getString("noRestrictionsKey"));
    this.noResCB.addActionListener(this);
    this.nwAllCB = new NCheckBox(this.pageSnapin.isMOD());
    Loc.setText(this.nwAllCB, this.nwAllCB, TEDSnapins.getString("nwAllKey"));
    this.nwAllCB.addActionListener(this);
    this.nw4xCB = new NCheckBox(this.pageSnapin.isMOD());
    Loc.setText(this.nw4xCB, this.nw4xCB, TEDSnapins.getString("nw4xKey"));
    this.nw4xCB.addActionListener(this);
    this.nw50CB = new NCheckBox(this.pageSnapin.isMOD());
    Loc.setText(this.nw50CB, this.nw50CB, TEDSnapins.getString("nw50Key"));
    this.nw50CB.addActionListener(this);
    this.nw51CB = new NCheckBox(this.pageSnapin.isMOD());
    Loc.setText(this.nw51CB, this.nw51CB, TEDSnapins.getString("nw51Key"));
    this.nw51CB.addActionListener(this);
    this.nw5xCB = new NCheckBox(this.pageSnapin.isMOD());
    Loc.setText(this.nw5xCB, this.nw5xCB, TEDSnapins.getString("nw5xKey"));
    this.nw5xCB.addActionListener(this);
    this.nw6xCB = new NCheckBox(this.pageSnapin.isMOD());
    Loc.setText(this.nw6xCB, this.nw6xCB, TEDSnapins.getString("nw6xKey"));
    this.nw6xCB.addActionListener(this);
    this.wntCB = new NCheckBox(this.pageSnapin.isMOD());
    Loc.setText(this.wntCB, this.wntCB, TEDSnapins.getString("windowsServerKey"));
    this.wntCB.addActionListener(this);
    this.solarisCB = new NCheckBox(this.pageSnapin.isMOD());
    Loc.setText(this.solarisCB, this.solarisCB, TEDSnapins.getString("solarisKey"));
    this.solarisCB.addActionListener(this);
    this.linuxCB = new NCheckBox(this.pageSnapin.isMOD());
    Loc.setText(this.linuxCB, this.linuxCB, TEDSnapins.getString("linuxKey"));
    this.linuxCB.addActionListener(this);
    JPanel middlePanel = new JPanel(new BorderLayout(15, 1));
    middlePanel.add(this.noResCB, "North");
    // The blank label in the West slot, with the 15-pixel horizontal gap, indents the platform
    // column under the master box.
    middlePanel.add(new JLabel(" "), "West");
    JPanel buttonPanel = new JPanel(new NVerticalFlowLayout(true, 10));
    buttonPanel.add(new JLabel("  "));
    buttonPanel.add(new JLabel(TEDSnapins.getString("platformReqKey")));
    buttonPanel.add(this.nwAllCB);
    buttonPanel.add(this.nw4xCB);
    buttonPanel.add(this.nw50CB);
    buttonPanel.add(this.nw51CB);
    buttonPanel.add(this.nw5xCB);
    buttonPanel.add(this.nw6xCB);
    buttonPanel.add(this.wntCB);
    buttonPanel.add(this.solarisCB);
    buttonPanel.add(this.linuxCB);
    middlePanel.add(buttonPanel, "Center");
    panel.add(middlePanel, "Left");
    // Without modify rights, all ten boxes are disabled. enableControls tests the same right, so
    // it never re-enables them.
    if (!((NDSPropertyRights)this.rights[0]).canModify()) {
      this.noResCB.setEnabled(false);
      this.nwAllCB.setEnabled(false);
      this.nw4xCB.setEnabled(false);
      this.nw50CB.setEnabled(false);
      this.nw51CB.setEnabled(false);
      this.nw5xCB.setEnabled(false);
      this.nw6xCB.setEnabled(false);
      this.wntCB.setEnabled(false);
      this.solarisCB.setEnabled(false);
      this.linuxCB.setEnabled(false);
    } 
    add(panel, "Center");
    // Set last, so a later setActive runs readData only once every checkbox has been built.
    this.isInitialized = true;
  }
  
  protected void readData() {
    this.distribution = new TEDDistribution(this.nsObj);
    try {
      NDSNamespace ns = (NDSNamespace)this.nsObj.getObjectEntry().getObjectType().getNamespace();
      // -1 means no restriction; otherwise a bit mask of allowed platforms
      int restriction = this.distribution.getPlatformRestrictions();
      // In multi-object mode, only the master box is put into tri-state, and no single object's
      // mask is decoded.
      if (this.pageSnapin.isMOD()) {
        this.noResCB.startTriState();
      } else if (restriction != -1) {
        this.noResCB.setSelected(false);
        // Each box takes one bit; for example, 0x121 selects nwAll (0x1), wnt (0x20) and linux
        // (0x100) and clears the rest. The wnt box uses 0x20 and the nw6x box uses 0x40, so the
        // bits do not follow the order of the boxes.
        this.nwAllCB.setSelected(((restriction & 0x1) != 0));
        this.nw4xCB.setSelected(((restriction & 0x2) != 0));
        this.nw50CB.setSelected(((restriction & 0x4) != 0));
        this.nw51CB.setSelected(((restriction & 0x8) != 0));
        this.nw5xCB.setSelected(((restriction & 0x10) != 0));
        this.nw6xCB.setSelected(((restriction & 0x40) != 0));
        this.wntCB.setSelected(((restriction & 0x20) != 0));
        this.solarisCB.setSelected(((restriction & 0x80) != 0));
        this.linuxCB.setSelected(((restriction & 0x100) != 0));
      } else {
        this.noResCB.setSelected(true);
        this.nwAllCB.setSelected(false);
        this.nw4xCB.setSelected(false);
        this.nw50CB.setSelected(false);
        this.nw51CB.setSelected(false);
        this.nw5xCB.setSelected(false);
        this.nw6xCB.setSelected(false);
        this.wntCB.setSelected(false);
        this.solarisCB.setSelected(false);
        this.linuxCB.setSelected(false);
      } 
    } catch (SPIException e1) {
      // A read error is shown in a message box, and the boxes keep whatever state they had.
      new NSPIExceptionMsgBox(this.shell, e1, TEDSnapins.getString("errorReadingKey")).setVisible(true);
    } 
    // Runs on both the success and the error path, so box enabling always follows the master box
    // as it is now.
    enableControls();
  }
  
  /**
   * Writes the value only to the in-memory distribution; updateTEDObjects commits it. With the
   * master box cleared and, for example, nw4x and solaris checked, the mask is 0x2 | 0x80 = 0x82
   * (130). With nothing checked, the mask is 0, which is distinct from -1.
   */
  public boolean saveData() {
    boolean saved = false;
    try {
      if (this.noResCB.isSelected()) {
        this.distribution.setPlatformRestrictions(-1);
      } else {
        int restriction = 0;
        if (this.nwAllCB.isSelected())
          restriction |= 0x1; 
        if (this.nw4xCB.isSelected())
          restriction |= 0x2; 
        if (this.nw50CB.isSelected())
          restriction |= 0x4; 
        if (this.nw51CB.isSelected())
          restriction |= 0x8; 
        if (this.nw5xCB.isSelected())
          restriction |= 0x10; 
        if (this.nw6xCB.isSelected())
          restriction |= 0x40; 
        if (this.wntCB.isSelected())
          restriction |= 0x20; 
        if (this.solarisCB.isSelected())
          restriction |= 0x80; 
        if (this.linuxCB.isSelected())
          restriction |= 0x100; 
        this.distribution.setPlatformRestrictions(restriction);
      } 
      saved = true;
    } catch (SPIException exc) {
      // A write error is reported and returns false. Namespace and component failures are turned
      // into AdminError codes 0 and 1, which propagate to the caller.
      new NSPIExceptionMsgBox(this.shell, exc, TEDSnapins.getString("errorWritingKey")).setVisible(true);
    } catch (NamespaceException e1) {
      e1.printStackTrace();
      throw new AdminError(0, getClass().getName());
    } catch (ComponentCreationException e2) {
      e2.printStackTrace();
      throw new AdminError(1, getClass().getName());
    } 
    return saved;
  }
  
  /**
   * Called by the snapin only after saveData succeeds. In multi-object mode with the master box
   * selected, each entry gets its own TEDDistribution set to -1 and committed. An exception
   * partway through leaves the earlier entries already updated. Otherwise only this page's
   * distribution is committed.
   */
  public boolean updateTEDObjects() {
    boolean updated = false;
    try {
      if (this.pageSnapin.isMOD() && this.noResCB.isSelected()) {
        Enumeration enumeration = this.objectEntries.elements();
        while (enumeration.hasMoreElements()) {
          ObjectEntry objEntry = (ObjectEntry)enumeration.nextElement();
          TEDDistribution distribution = new TEDDistribution(objEntry);
          distribution.setPlatformRestrictions(-1);
          distribution.update();
        } 
      } else {
        this.distribution.update();
      } 
      updated = true;
    } catch (SPIException e1) {
      new NSPIExceptionMsgBox(this.shell, e1, TEDSnapins.getString("errorWritingKey")).setVisible(true);
    } catch (SnapinVetoException sve) {
      // A vetoed change is reported as information, and the method returns false.
      NMsgBox nmsgbox = new NMsgBox(this, TEDSnapins.getString("informationKey"), TEDSnapins.getString("changesVetoedKey"), 1);
      nmsgbox.show();
      updated = false;
    } catch (NamespaceException e1) {
      e1.printStackTrace();
      throw new AdminError(0, getClass().getName());
    } catch (ComponentCreationException e2) {
      e2.printStackTrace();
      throw new AdminError(1, getClass().getName());
    } 
    return updated;
  }
  
  public void keyPressed(KeyEvent e) {
    // Key presses also count as edits.
    this.propertyBook.setModified(true, this.pageSnapin);
  }
  
  public void keyReleased(KeyEvent e) {}
  
  public void keyTyped(KeyEvent e) {}
  
  /**
   * While the master box is selected or in tri-state, the platform boxes are disabled. Otherwise
   * they are enabled only with modify rights; without them they keep the disabled state set in
   * layoutControls. The master box itself is never changed here.
   */
  private void enableControls() {
    if (this.noResCB.isSelected() || this.noResCB.isTriStateSelected()) {
      this.nwAllCB.setEnabled(false);
      this.nw4xCB.setEnabled(false);
      this.nw50CB.setEnabled(false);
      this.nw51CB.setEnabled(false);
      this.nw5xCB.setEnabled(false);
      this.nw6xCB.setEnabled(false);
      this.wntCB.setEnabled(false);
      this.solarisCB.setEnabled(false);
      this.linuxCB.setEnabled(false);
    } else if (((NDSPropertyRights)this.rights[0]).canModify()) {
      this.nwAllCB.setEnabled(true);
      this.nw4xCB.setEnabled(true);
      this.nw50CB.setEnabled(true);
      this.nw51CB.setEnabled(true);
      this.nw5xCB.setEnabled(true);
      this.nw6xCB.setEnabled(true);
      this.wntCB.setEnabled(true);
      this.solarisCB.setEnabled(true);
      this.linuxCB.setEnabled(true);
    } 
  }
}
