/*
 * Provides the domain page that lists member users. Users can be added directly or by expanding
 * selected groups, and deleted. When the domain schema defines IWS:Domain Trustees, the page can
 * also grant or revoke the domain's trustee entry on selected users. readData needs the table
 * built by layoutControls, and enableControls reads the write flags set by checkRights;
 * enableControls runs again after each action and selection change. Edits stay in the table's
 * member attribute and in each member's trustees attribute until applyChanges writes them.
 */
package com.novell.admin.snapins.nds4nt;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.DefaultSchemaDefinition;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObject;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public final class DomainMembersPanel
extends AdminPage
implements ActionListener, KeyListener, FocusListener, ListSelectionListener {
  /**
   * checkRights reads rights[0], [1] and [2] as member, RID counter and SID, so the first three
   * names must keep this order. The same array is returned as the handled attribute names.
   */
  private static String [] attributeNames =
  {
    "IWS:Member",
    "IWS:RID Counter",
    "IWS:SID",
    "IWS:Privileges",
  };

  private MemberTable member_Table;

  private JButton add_Button;
  private JButton delete_Button;

  private NTitledPanel domainAdministration_TitledPanel;
  private JButton allow_Button;
  private JButton disallow_Button;
  private JCheckBox show_CheckBox;


  /**
   * Holds every control made by createButton or createCheckBox, so addListeners and
   * removeListeners can attach and detach key and action listeners in one pass.
   */
  Vector buttons;
  Vector checkBoxes;

  private AttributeWrapper memberAttrib;
  private AttributeWrapper ridCounterAttrib;
  private AttributeWrapper sidAttrib;
  private AttributeWrapper privilegesAttrib;

  /**
   * Set from bit 0x10 of IWS:Privileges in readData and passed to each added user's domain
   * attributes in applyChanges.
   */
  boolean allowUserAdmin;
  /**
   * Mirrors the show check box; showUsers picks each row's icon from it.
   */
  boolean showCitiBank;

  NDSNamespace namespace;
  ObjectEntry nsObjectEntry;
  NDSObject ndsObject;
  ObjectEntry currentUser;
  ObjectWrapper domainObj;
  String domainDN;
  /**
   * Set by allowUsers or disallowUsers. Only when it is true does applyChanges write each row's
   * trustees attribute back to its user object.
   */
  boolean allowDisallowChanged = false;
  private Icon userIcon;
  /**
   * Write rights on IWS:Member, IWS:RID Counter and IWS:SID, set by checkRights. enableControls
   * allows editing only when all three are true.
   */
  boolean canWriteMember;
  boolean canWriteRidCounter;
  boolean canWriteSid;

  public DomainMembersPanel ( InitSnapinInfo info, AdminPageSnapin page,
                            NSObject nsObj) {
    super (info, page, nsObj);

    // nsObj must be an NDSObject in the NDS namespace, or these casts fail. domainDN is cached
    // because the allow, disallow and trustee checks compare trustee values against it.
    ndsObject = (NDSObject)nsObj;
    nsObjectEntry = super.nsObj.getObjectEntry();
    domainObj = new ObjectWrapper(nsObjectEntry);
    domainDN = domainObj.getDN();

    namespace = (NDSNamespace)nsObjectEntry.getObjectType().getNamespace();
    buttons = new Vector();
    checkBoxes = new Vector();

    userIcon = super.shell.getDisplayIcon( NDSNamespace.name, "User");
  }

  public boolean killActive() {
    return super.killActive();
  }

  public void shutdownSnapin() {
    removeListeners();
    super.shutdownSnapin();
  }

  void addUsers() {
    // Opens a selector rooted at the domain's parent and limited to User and Group entries. A
    // selected User is added with its wrapper. Any other type has its Member values added as plain
    // DNs with no wrapper, so applyChanges must look those objects up by DN.
    ObjectEntry startObject = super.nsObj.getObjectEntry().getParent();

    ObjectEntrySelector oeb = new ObjectEntrySelector(
         super.parentFrame, startObject);
    oeb.setFilter("", new String[] {"User", "Group"});
    oeb.setSelectionMode(2);
    oeb.show();
    fixFocus();

    ObjectEntry [] items = oeb.getSelectedObjectEntries();
    // The items[0] check skips an empty result or one whose first slot is null.
    if (items != null && items.length > 0 && items[ 0] != null) {
      for (int c = 0; c < items.length; c++) {
        ObjectEntry oe = items[c];
        ObjectWrapper obj = new ObjectWrapper(oe);
        if (! oe.getObjectType().getName().equals("User")) {
          // add all members of the selected group
          AttributeWrapper attr = obj.getAttribute("Member");
          Enumeration valueSet = attr.getValueComponents();
          while( valueSet.hasMoreElements()) {
            addUser(((StringValue)valueSet.nextElement()).getValue(), null);
          }
        }
        else {
          addUser( obj.getDN(), obj);
        }
      }
    }
  }

  void addUser(String userDN, ObjectWrapper obj) {
    try {
      // Reuses the DomainMember that checkMemberName returns for this DN; otherwise it creates one
      // with RID 0, and applyChanges assigns the real RID. On an NDS4NTException the error is
      // displayed and the user is not added.
      DomainMember dm = domainObj.checkMemberName(userDN);
      if (dm == null) {
        // createDomainMember
        dm = new DomainMember(userDN, 0);
      }
      MemberObject newMember = new MemberObject(domainObj, dm, userIcon, obj);
      member_Table.addItem( newMember);
    }
    catch (NDS4NTException ex) {
      ex.display();
    }
  }

  void deleteUsers() {
    // Only the table rows are removed here; nothing is written to the directory until
    // applyChanges.
    int [] usersList = member_Table.getSelectedRows();
    if (usersList.length > 0) {
      member_Table.removeSelectedItems();
    }
  }

  void allowUsers() {
    // Adds the domain DN to each selected member's trustees attribute and flags the change for
    // applyChanges. Icons are refreshed so a newly trusted row can show the blue icon.
    int [] rows = member_Table.getSelectedRows();
    for (int c = 0; c < rows.length; c++) {
      MemberObject m = member_Table.getItemAt(rows[c]);
      AttributeWrapper attr = m.getTrusteesAttribute();
      attr.addValue(domainDN);
      allowDisallowChanged = true;
    }
    showUsers();
    member_Table.repaint();
  }

  void disallowUsers() {
    // Removes the domain DN from each selected member's trustees attribute and flags the change
    // for applyChanges before refreshing the icons.
    int [] rows = member_Table.getSelectedRows();
    for (int c = 0; c < rows.length; c++) {
      MemberObject m = member_Table.getItemAt(rows[c]);
      AttributeWrapper attr = m.getTrusteesAttribute();
      attr.removeComponent(domainDN);
      allowDisallowChanged = true;
    }
    showUsers();
    member_Table.repaint();
  }

  void showUsers() {
    // With the flag off, every row gets the plain user icon. With it on, a row is white if it has
    // no object, if the operator lacks read or write rights on the user, or if the rights lookup
    // fails. Otherwise the row is blue when the domain DN is in the user's trustees and plain when
    // it is not.
    if (showCitiBank == true) {
      Icon blueIcon = super.shell.getDisplayIcon( NDSNamespace.name,
          "IWS User Blue");
      Icon whiteIcon = super.shell.getDisplayIcon( NDSNamespace.name,
          "IWS User White");
      try {
        // If the operator's identity can't be read, the flag and check box are cleared and the
        // method reruns. The rerun takes the off branch, which makes no directory calls, so the
        // recursion stops after one level.
        ObjectEntry operatorOE = ((AuthenticationNamespace)namespace).
            getAuthenticatedIdentity(nsObjectEntry);

        for (int c = 0; c < member_Table.getRowCount(); c++) {
          MemberObject memberObject = member_Table.getItemAt(c);
          ObjectWrapper userObj = memberObject.getObject();
          if (userObj == null) {
            member_Table.getItemAt(c).setIcon(whiteIcon);
            continue;
          }
          try {
            Rights effRights = ((AdminNamespace)namespace).
                getObjectEffectiveRights( userObj.getObjectEntry(), operatorOE);

            if (effRights.hasReadRights() && effRights.hasWriteRights()) {
              AttributeWrapper attr = memberObject.getTrusteesAttribute();
              if (attr.findComponent( domainDN) != null) {
                member_Table.getItemAt(c).setIcon(blueIcon);
              }
              else {
                member_Table.getItemAt(c).setIcon(userIcon);
              }
            }
            else {
              member_Table.getItemAt(c).setIcon(whiteIcon);
            }
          }
          catch (SPIException spie) {
            member_Table.getItemAt(c).setIcon(whiteIcon);
          }
        }
      }
      catch (SPIException spie) {
        showCitiBank = false;
        show_CheckBox.setSelected(false);
        showUsers();
        return;
      }
    }
    else {
      for (int c = 0; c < member_Table.getRowCount(); c++) {
        member_Table.getItemAt(c).setIcon(userIcon);
      }
    }
    member_Table.repaint();
  }

  boolean isGroupInDomain(String theMember) {
    try {
      // An SPIException is reported as the entry not existing.
      return ((AdminNamespace)namespace).doesExist(nsObjectEntry, theMember);
    }
    catch (SPIException ex) {
      return false;
    }
  }

  public String[] getHandledAttributeNames() {
    return attributeNames;
  }

  protected void checkRights() throws SPIException {
    ObjectEntry oe = super.nsObj.getObjectEntry();

    // Effective rights are fetched for the authenticated identity on every name in attributeNames,
    // and the result array follows that list's order.
    currentUser = ((AuthenticationNamespace)namespace).getAuthenticatedIdentity(oe);
    Rights[] rights =
        ((AdminNamespace)namespace).getPropertyEffectiveRights(
        oe, currentUser, attributeNames);
    canWriteMember = rights[ 0].hasWriteRights();
    canWriteRidCounter = rights[ 1].hasWriteRights();
    canWriteSid = rights[ 2].hasWriteRights();
  }

  // Create a button, push it onto the button vector and
  // add a FocusListener.
  private JButton createButton(String newLabel) {
    JButton button = new JButton();

    Loc.setText(button, newLabel);
    NConeFactory.novellJButton(button, Loc.removeHotChar(newLabel), "");
    buttons.addElement(button);
    button.addFocusListener(this);

    return button;
  }

  /** Given the check box text, create the check box, push it onto
  * the check box vector and add a FocusListener.
  *   return - JCheckBox - the check box object
  */
  private JCheckBox createCheckBox(String label) {
    JCheckBox button = new JCheckBox();

    Loc.setText(button, label);
    NConeFactory.novellJCheckBox(
        button, Loc.removeHotChar(label), "");

    checkBoxes.addElement(button);
    button.addFocusListener(this);

    return button;
  }

  /** Builds the member table with its add and delete buttons and the
   *   domain administration panel with the allow, disallow and show controls.
  */
  protected void layoutControls() {
    setLayout(new BorderLayout(10, 10));

    JPanel centerPanel = new JPanel( new BorderLayout(10,10));

    // Bit 0x01 of the domain's IWS:Privileges selects the table's fast-update mode. For example, a
    // value of 0x11 gives 0x11 & 0x01 = 1, so fastUpdate is true.
    int domainPrivileges =  (new AttributeWrapper( ndsObject,
      "IWS:Privileges")).getIntegerValue();

    boolean fastUpdate = (domainPrivileges & 0x01) != 0;

    // The anonymous subclass keeps every member whose object name ends in $ out of the table.
    member_Table = new MemberTable(super.nsObj, fastUpdate) {
      public boolean approveItem(MemberObject member) {
        // skip machine accounts (names ending in $)
        return !member.getObjectName().endsWith("$");
      }
    };
    NConeFactory.novellJTable( member_Table, Domain.getString("TABLE_NAME"), "");

    member_Table.getSelectionModel().addListSelectionListener(this);
    centerPanel.add("Center", new JScrollPane(member_Table));

    JPanel tempPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 10, 10));

    add_Button = createButton(Domain.getString("DOMAIN_MEMBERSHIPPANEL_ADD_BUTTON"));
    tempPanel.add(add_Button);
    delete_Button = createButton(Domain.getString("DOMAIN_MEMBERSHIPPANEL_DELETE_BUTTON"));
    tempPanel.add(delete_Button);

    centerPanel.add("South", tempPanel);
    this.add("Center", centerPanel);

    domainAdministration_TitledPanel = new NTitledPanel(
        Domain.getString("DOMAIN_MEMBERSHIPPANEL_ADMINISTRATION_LABEL"),
    new FlowLayout(FlowLayout.CENTER, 10, 10));

    allow_Button = createButton(Domain.getString("DOMAIN_MEMBERSHIPPANEL_ALLOW_BUTTON"));
    // The factory is called again with the administration label joined to the button's text. The
    // same is done for the disallow button and the show check box.
    NConeFactory.novellJButton(
        allow_Button, Loc.removeHotChar(Domain.getString("DOMAIN_MEMBERSHIPPANEL_ADMINISTRATION_LABEL")) + allow_Button.getText(), "");
    domainAdministration_TitledPanel.add(allow_Button);

    disallow_Button = createButton(Domain.getString("DOMAIN_MEMBERSHIPPANEL_DISALLOW_BUTTON"));
    NConeFactory.novellJButton(
        disallow_Button, Loc.removeHotChar(Domain.getString("DOMAIN_MEMBERSHIPPANEL_ADMINISTRATION_LABEL")) + disallow_Button.getText(), "");
    domainAdministration_TitledPanel.add(disallow_Button);

    show_CheckBox = createCheckBox(Domain.getString("DOMAIN_MEMBERSHIPPANEL_SHOW_BUTTON"));
    NConeFactory.novellJCheckBox(
        show_CheckBox, Loc.removeHotChar(Domain.getString("DOMAIN_MEMBERSHIPPANEL_ADMINISTRATION_LABEL")) + show_CheckBox.getText(), "");
    domainAdministration_TitledPanel.add(show_CheckBox);

    this.add("South", domainAdministration_TitledPanel);
  }

  private void addListeners() {
    // Called at the end of readData and again in applyChanges right after removeListeners.
    // Removing first keeps each control from holding two copies of this listener, since Swing
    // keeps duplicate registrations.
    for ( int i = 0; i < buttons.size(); i++) {
      ((JButton)buttons.elementAt(i)).addKeyListener(this);
      ((JButton)buttons.elementAt(i)).addActionListener(this);
    }
    for ( int i = 0; i < checkBoxes.size(); i++) {
      ((JCheckBox)checkBoxes.elementAt(i)).addKeyListener(this);
      ((JCheckBox)checkBoxes.elementAt(i)).addActionListener(this);
    }
  }

  private void removeListeners() {
    // Also called from shutdownSnapin, so no control keeps a reference to this page through its
    // listeners.
    for (int i = 0; i < buttons.size(); i++) {
      ((JButton)buttons.elementAt(i)).removeKeyListener(this);
      ((JButton)buttons.elementAt(i)).removeActionListener(this);
    }
    for (int i = 0; i < checkBoxes.size(); i++) {
      ((JCheckBox)checkBoxes.elementAt(i)).removeKeyListener(this);
      ((JCheckBox)checkBoxes.elementAt(i)).removeActionListener(this);
    }
  }

  private void enableControls() {
    // Add needs all three write rights, and delete also needs a selection. The administration
    // panel and its controls show only when the schema defines IWS:Domain Trustees. Allow needs a
    // selected member without the domain trustee entry, and disallow needs one with it. Selecting
    // one trusted and one untrusted member enables both.
    boolean canActAtAll = canWriteMember && canWriteRidCounter && canWriteSid;

    add_Button.setEnabled( canActAtAll);
    delete_Button.setEnabled( canActAtAll && member_Table.getSelectedRows().length > 0);
    boolean isCitiBankSchema = isSchemaDefinedForCitiBank();
    domainAdministration_TitledPanel.setEnabled( canActAtAll && isCitiBankSchema);
    domainAdministration_TitledPanel.setVisible( isCitiBankSchema);
    allow_Button.setEnabled( canActAtAll && isCitiBankSchema && isUserNotTrustee());
    allow_Button.setVisible( isCitiBankSchema);
    disallow_Button.setEnabled( canActAtAll && isCitiBankSchema && isUserTrustee());
    disallow_Button.setVisible( isCitiBankSchema);
    show_CheckBox.setEnabled( canActAtAll && isCitiBankSchema);
    show_CheckBox.setVisible(isCitiBankSchema);
  }

  private boolean isUserTrustee() {
    // Returns true as soon as any selected row's trustees contain the domain DN; with no selection
    // it returns false.
    int [] rows = member_Table.getSelectedRows();
    for (int c = 0; c < rows.length; c++) {
      MemberObject memberObject = member_Table.getItemAt(rows[c]);
      AttributeWrapper attr = memberObject.getTrusteesAttribute();
      if (attr.findComponent( domainDN) != null)
        return true;
    }
    return false;
  }

  private boolean isUserNotTrustee() {
    // Returns true as soon as any selected row's trustees lack the domain DN; with no selection it
    // returns false.
    int [] rows = member_Table.getSelectedRows();
    for (int c = 0; c < rows.length; c++) {
      MemberObject memberObject = member_Table.getItemAt(rows[c]);
      AttributeWrapper attr = memberObject.getTrusteesAttribute();
      if (attr.findComponent( domainDN) == null)
        return true;
    }
    return false;
  }

  boolean isSchemaDefinedForCitiBank() {
    // An SPIException counts as the attribute not being defined, which hides the administration
    // controls.
    boolean retval = false;
    try {
      // get the schema definition for the domain object
      NDSSchemaDefinition schema = (NDSSchemaDefinition) ((AdminNamespace)namespace).getSchemaDefinition( super.nsObj.getObjectEntry());

      // does it have a domain trustees attribute
      retval = ((DefaultSchemaDefinition)schema).isAttributeDefined( "IWS:Domain Trustees");
    }
    catch (SPIException spie) {
      retval = false;
    }
    return retval;
  }

  /** Reads the member and privileges attributes, fills the member table
    * and enables the controls.
    */

  protected void readData() {
    setCursor( Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

    memberAttrib = new AttributeWrapper(super.nsObj, "IWS:Member");
    privilegesAttrib = new AttributeWrapper(super.nsObj, "IWS:Privileges");
    // Bit 0x10 of IWS:Privileges: for a value of 0x11, 0x11 & 0x10 = 0x10 is nonzero, so
    // allowUserAdmin is true.
    allowUserAdmin = (privilegesAttrib.getLongValue() & 0x10) != 0;

    // The table and the domain's member hashtable are both built from the same IWS:Member
    // attribute wrapper.
    member_Table.populateTable( memberAttrib, userIcon, true);
    domainObj.buildMemberHashtable(memberAttrib);

    // The wait cursor is cleared before listeners are attached and the controls are enabled for
    // the loaded rows and rights.
    setCursor(null);
    addListeners();
    enableControls();
  }

    /** Nothing to save here; the changes are written in applyChanges().
      * @return - boolean - always true
    */
  public boolean saveData() {
    return true;
  }

  /**
   * Writes trustee changes first and then member changes. It returns true early when the member
   * attribute has no added or deleted components, and false when RID assignment or an added user's
   * update fails. Otherwise it returns whether every removal succeeded.
   */
  public boolean applyChanges() {

//    save trustees changes
    if (allowDisallowChanged) {
      // Every row's trustees attribute is written back, not only the selected rows.
      for (int i = 0; i < member_Table.getRowCount(); i++) {
        MemberObject m = member_Table.getItemAt(i);
        AttributeWrapper attr = m.getTrusteesAttribute();
        m.getObject().setAttribute( attr);
      }
    }

//    handle member changes

    ValueComponent[] addedUsers = ((ObjectAttribute)memberAttrib.getAttribute()).getAddedComponents();
    ValueComponent[] deletedUsers = ((ObjectAttribute)memberAttrib.getAttribute()).getDeletedComponents();
    // do we have anything to do here
    if (addedUsers.length == 0 && deletedUsers.length == 0) {
      return true;
    }

    // The domain's own back-link value with RID 0x201 (513) serves as the domain entry for every
    // added and removed user.
    DomainMember domainDM = new DomainMember(domainObj.getDN(), 0x201);

    // add the new users
    if (addedUsers.length > 0) {
      // assign the RIDs to the user objects
      ObjectWrapper primaryObj = domainObj.findChildByRID(0x201);
      // The child holding RID 0x201 supplies the primary-group value given to each added user, and
      // at the end it receives the added members.
      DomainMember primaryDM = new DomainMember( primaryObj.getDN(), 0x201);

      // assignRIDs is asked for addedUsers.length RIDs and returns the first, with 0 aborting the
      // apply. A start of 1000 for three users gives them 1000, 1001 and 1002 in addedUsers order.
      long startRID = domainObj.assignRIDs(addedUsers.length);
      if (startRID == 0) {
        Domain.displayErrorMsg(super.parentFrame, Domain.getString("ASSIGN_RID_ERROR"));
        return false;
      }

      for (int i = 0; i < addedUsers.length; i++) {
        DomainMember userDM = new DomainMember((ValueList)addedUsers[i]);
        userDM.setMemberRID(startRID++);
        String userDN = userDM.getMemberName();

        // find the memberObect
        MemberObject m = member_Table.get(userDN);
        // Users missing from the table are skipped. The first SPIException prints its trace and
        // returns false, so later users are not processed.
        if (m != null) {
          ObjectWrapper userObj = m.getObject();
          try {
            // members added through a group have no object yet
            if (userObj == null) {
              userObj = domainObj.getObjectWrapper(userDN);
            }

            userObj.setDomainAttributes(domainDM, allowUserAdmin, primaryDM.getValueList());
          }
          catch (SPIException ex) {
            ex.printStackTrace();
            return false;
          }
        }
      }

      // All added components go to the primary child's IWS:Member in one call, after every user
      // was updated.
      primaryObj.addAttributeValues("IWS:Member", addedUsers);
    }

//    handle the removed users

    boolean removed = true;
    if (deletedUsers.length > 0) {

      for (int i = 0; i < deletedUsers.length; i++) {
        DomainMember userDM = new DomainMember((ValueList)deletedUsers[i]);
        String userDN = userDM.getMemberName();
        // the member's row is gone from the table: its object is looked up by DN
        try {
          domainObj.getObjectWrapper(userDN).removeDomainAttributes(userDM, domainDM);
        }
        catch (SPIException ex) {
          ex.printStackTrace();
          removed = false;
        }
      }
    }

    // The children with RIDs 512 and 544 have their group change counts bumped whenever any member
    // was added or removed.
    ObjectWrapper groupOE = domainObj.findChildByRID(512);
    groupOE.bumpGroupChangeCount();
    ObjectWrapper aliasOE = domainObj.findChildByRID(544);
    aliasOE.bumpGroupChangeCount();

    // The listeners are dropped and reattached in that order, so each control ends with one copy.
    removeListeners();
    addListeners();
    return removed;
  }

  // *********************************************************************
  // Implementation of KeyListener interface
  // *********************************************************************

  public void keyPressed(KeyEvent e) {

    // let the property book know that this page has been modified
    propertyBook.setModified( true, pageSnapin);

  }

  public void keyReleased(KeyEvent e) {

  }

  public void keyTyped(KeyEvent e) {

  }

  // *********************************************************************
  // Implementation of FocusListener interface
  // *********************************************************************
  public void focusLost(FocusEvent e) {
  }

  public void focusGained(FocusEvent e) {
  }

  // *********************************************************************
  // Implementation of ActionListener interface
  // *********************************************************************

  public void actionPerformed(ActionEvent ae)
  {
    // Dispatches on the event source. Every source except the show check box marks the page
    // modified, since the check box only changes icons. The controls are then re-enabled to match
    // the new selection and trustee state.
    if (ae.getSource() == add_Button) {
      addUsers();
    } else
    if (ae.getSource() == delete_Button) {
      NMsgBox msgBox = new NMsgBox(super.info.getShell().getShellFrame(),
          Domain.getString("DELETE_USER"), Domain.getString("DELETE_USER_CONFIRM"),
          0);
      msgBox.setVisible(true);
      // The delete runs only when the confirmation box reports button code 8. Either way the
      // enclosing dialog and then the add button get focus back.
      if (msgBox.getPressedButton()==8) {
        deleteUsers();
      }
      setMyFocus();
      add_Button.requestFocus();
    } else
    if (ae.getSource() == allow_Button) {
      allowUsers();
    } else
    if (ae.getSource() == disallow_Button) {
      disallowUsers();
    } else
    if (ae.getSource() == show_CheckBox) {
      showCitiBank = show_CheckBox.isSelected();
      showUsers();
    }

    if (ae.getSource() != show_CheckBox) {
      // let the property book know that this page has been modified
      propertyBook.setModified( true, pageSnapin);
    }

    enableControls();

  }

  // give focus back to the enclosing dialog, if there is one
  private void setMyFocus() {
    // Walks up the parent chain. It stops at a JFrame without acting, or requests focus on the
    // first JDialog found.
    Component comp = getParent();
    while( true) {
      if (comp instanceof JFrame) {
        break;
      }
      if (comp instanceof JDialog ) {
        comp.requestFocus();
        break;
      }
      comp = comp.getParent();
    }
  }

  public void valueChanged(ListSelectionEvent lse) {
    // Any selection change re-evaluates whether delete, allow and disallow are available.
    enableControls();
  }
}
