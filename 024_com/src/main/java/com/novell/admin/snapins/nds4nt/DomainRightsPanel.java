/*
 * Edits which accounts hold each privilege of the domain policy that an NTPolicy opens for this
 * object's name. checkRights opens the policy and sets policyError and canUpdate. layoutControls
 * reads policyError to show either the rights controls or an error label. readData loads one list
 * model per privilege into userLists and fills the combo box. Add and Delete change the shown
 * model at once and append an entry to updates, and saveData replays those entries through the
 * policy in the order they were made. The modal add dialog offers groups and users, and each of
 * those lists is built once and kept.
 */
package com.novell.admin.snapins.nds4nt;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public final class DomainRightsPanel extends AdminPage implements ActionListener, ListSelectionListener {
   /////////////////////////////////////////////////////////////////////////////
   // Attributes
   private NTPolicy policy; // NT Domain Policy

   /**
    * Maps each privilege name from the policy to the DefaultListModel of its holders. The list
    * shows one of these shared models, so edits made there persist when another privilege is
    * picked in the combo box.
    */
   private Hashtable userLists;
   /**
    * Maps an account name to its icon for the add dialog's renderer. It is created with that
    * dialog and filled by addToList, so it must exist before any group or user list is built.
    */
   Hashtable accountIcons;

   /**
    * Pending edits in the order made. Each is an Object[] of op ("+" or "-"), privilege name and
    * the array of chosen names; readData and saveData both reset it.
    */
   private Vector updates;

   private JPanel rightsPanel; // Rights panel
   private JComboBox rightsCB; //Rights combo box
   private JList list; // Current users list
   private JButton addButton; // Add user button
   private JButton delButton; // Delete user button

   private JPanel errorPanel; // Access error panel

   private JDialog addDialog; // Add popup
   private JList addList; // Add user list
   private DefaultListModel groupModel; // Group model
   private DefaultListModel userModel; // Users model
   private JButton okButton; // OK button
   private JButton cancelButton; // Cancel button
   private JRadioButton groupsButton; // Groups selected button
   private JRadioButton usersButton; // Users selected button

   private JLabel errorLabel; // Error label
   ///////////////////////////////////////////////////////////////////////////////
   // State information
   boolean canUpdate;
   /**
    * True once the property book has been told of a change since the last read or save, so it is
    * told only once per cycle.
    */
   boolean modified;
   /**
    * Null while the policy can be read; otherwise the message shown in place of the rights
    * controls.
    */
   private String policyError; // Error accessing policy info

   ////////////////////////////////////////////////////////////////////////////////
   // Constructor

   /** Creates new DomainRightsPanel */
   public DomainRightsPanel(InitSnapinInfo init, AdminPageSnapin snapin, NSObject nsobj) {
      super(init, snapin, nsobj);
      nsobj.getObjectEntry().getName();

   }

   //////////////////////////////////////////////////////////////////////////////////
   // AdminPage methods

   @Override
   public void shutdownSnapin() {
      // addButton is set only by layoutControls, so a non-null value shows the listeners were
      // added and can now be removed.
      if (addButton != null) {
         rightsCB.removeActionListener(this);
         addButton.removeActionListener(this);
         delButton.removeActionListener(this);
      }
      // policy stays null when NT tools cannot run or opening it threw, in which case there is
      // nothing to close.
      if (policy != null) {
         policy.close();
      }
      if (addDialog != null) {
         addDialog.dispose();
         addDialog = null;
      }
   }

   @Override
   protected void layoutControls() {
      setLayout(new NVerticalFlowLayout(true, 10));

      rightsPanel = new JPanel(new NVerticalFlowLayout(true, 10));

      // The notice goes on the page itself, above either the rights panel or the error panel.
      if (!Domain.canRunNTTools()) {
         add(new JLabel(Domain.getString("NT_ONLY_FEATURE")), "Left");
      }

      rightsCB = new JComboBox(new DefaultComboBoxModel());
      rightsCB.setLightWeightPopupEnabled(false);
      rightsCB.setEditable(false);
      rightsCB.addActionListener(this);
      JLabel l = new JLabel();
      Loc.setText(l, rightsCB, Domain.getString("RIGHTS_LABEL"));

      // for accessibility
      NConeFactory.novellJComboBox(rightsCB, Loc.removeHotChar(Domain.getString("RIGHTS_LABEL")), "");

      rightsPanel.add(l, "Left");
      rightsPanel.add(rightsCB, "Left");

      list = new JList();
      list.addListSelectionListener(this);
      l = new JLabel();
      Loc.setText(l, list, Domain.getString("GRANT_RIGHTS_TO"));
      NConeFactory.novellJLabel(l, Loc.removeHotChar(Domain.getString("GRANT_RIGHTS_TO")), "");
      NConeFactory.novellJList(list, l.getText(), "");

      // fixed-size scroll pane for the users list
      JScrollPane scrollPane = new JScrollPane(list) {

         // Minimum and preferred size are both fixed at 350 by 250, so the list keeps that size
         // however many names it holds.
         @Override
         public Dimension getMinimumSize() {
            return new Dimension(350, 250);
         }

         @Override
         public Dimension getPreferredSize() {
            return getMinimumSize();
         }
      };

      NConeFactory.novellJScrollPane(scrollPane, "", "");

      rightsPanel.add(l, "Left");
      rightsPanel.add(scrollPane, "Left");

      addButton = new JButton();
      Loc.setText(addButton, Domain.getString("ADDBUTTON"));
      NConeFactory.novellJButton(addButton, Loc.removeHotChar(Domain.getString("ADDBUTTON")), "");
      addButton.addActionListener(this);

      delButton = new JButton();
      Loc.setText(delButton, Domain.getString("DELETEBUTTON"));
      NConeFactory.novellJButton(delButton, Loc.removeHotChar(Domain.getString("DELETEBUTTON")), "");
      delButton.addActionListener(this);

      JPanel buttonPanel = new JPanel();
      buttonPanel.add(addButton);
      buttonPanel.add(delButton);

      rightsPanel.add(buttonPanel, "Left");

      // The rights panel is always built, so the listeners and enableControls have their
      // components. It is shown only when checkRights found no error; otherwise the error label
      // takes its place.
      if (policyError == null) {
         add(rightsPanel, "Left");
      } else {
         errorPanel = new JPanel(new NVerticalFlowLayout(true, 10));
         errorLabel = new JLabel(policyError);

         NConeFactory.novellJLabel(errorLabel, errorLabel.getText(), "");
         errorPanel.add(errorLabel, "Center");
         add(errorPanel, "Center");
      }
   }

   // We should return a list of our handled attributes.
   // We handle none
   public String[] getHandledAttributeNames() {
      // Empty because privilege changes go through NTPolicy in saveData, not through object
      // attributes.
      return new String[0];
   }

   @Override
   protected void checkRights() {
      // Without NT tools no policy is opened, and the NT-only message becomes the error, which
      // also keeps readData from loading.
      if (Domain.canRunNTTools()) {
         // JComponent stuff set Cursor to waitCursor
         Cursor oldCursor = (getTopLevelAncestor()).getCursor();
         (getTopLevelAncestor()).setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
         // The wait cursor is restored after success and after NDS4NTException alike, since that
         // exception is caught inside this block.
         try {
            policy = new NTPolicy(super.nsObj.getObjectEntry().getName());
            // An unreadable policy sets the error but still goes on to record whether it is
            // writable.
            if (!policy.isReadable()) {
               policyError = Domain.getString("NO_POLICY_ACCESS");
            }
            canUpdate = policy.isWritable();
         } catch (NDS4NTException e) {
            policyError = e.getMessage();
         }

         // restore the previous cursor
         (getTopLevelAncestor()).setCursor(oldCursor);
      } else {
         policyError = Domain.getString("NT_ONLY_FEATURE");
      }
   }

   @Override
   protected void readData() {
      // Any unsaved edits are dropped here along with the pending update list.
      modified = false;
      updates = new Vector();

      // Loads nothing when checkRights reported an error or NT tools cannot run, leaving the lists
      // empty.
      if (policyError == null && Domain.canRunNTTools()) {
         Vector privileges = policy.getPrivileges();
         // Each privilege's holders are copied into their own list model, in the order the policy
         // returns them.
         userLists = new Hashtable(privileges.size());

         for (int i = 0; i < privileges.size(); i++) {
            String priv = (String) privileges.elementAt(i);
            Vector users = policy.getUsersWithPrivilege(priv);
            DefaultListModel model = new DefaultListModel();
            for (int j = 0; j < users.size(); j++) {
               model.addElement(users.elementAt(j));
            }
            userLists.put(priv, model);
         }

         rightsCB.setModel(new DefaultComboBoxModel(privileges));
         // Selecting index 0 fires an action event, so actionPerformed shows the first privilege's
         // holders before focus moves to the combo box.
         rightsCB.setSelectedIndex(0);
         rightsCB.requestFocus();
      }

      enableControls();
   }

   @Override
   public boolean saveData() {
      // Replays each recorded edit in order, so adding and then removing the same name for one
      // privilege ends with it removed. Each name in an entry is passed to addPrivilege or
      // removePrivilege on its own.
      for (int i = 0; i < updates.size(); i++) {
         Object[] update = (Object[]) updates.elementAt(i);
         String op = (String) update[0];
         String privName = (String) update[1];
         Object[] users = (Object[]) update[2];
         for (int j = 0; j < users.length; j++) {
            if (op.equals("+")) {
               policy.addPrivilege((String) users[j], privName);
            } else if (op.equals("-")) {
               policy.removePrivilege((String) users[j], privName);
            }
         }
      }

      // Clearing state after the replay means a second save with no new edits makes no policy
      // calls.
      modified = false;
      updates = new Vector();

      return true;
   }

   ////////////////////////////////////////////////////////////////////////////////
   // Private utility methods

   // ------------------------------------------------------
   // enableControls - Enable buttons as appropriate
   // ------------------------------------------------------
   private void enableControls() {
      // Add needs only a writable policy; Delete also needs at least one selected holder.
      addButton.setEnabled(canUpdate);
      delButton.setEnabled(canUpdate && !list.getSelectionModel().isSelectionEmpty());
   }

   // ------------------------------------------------------
   // setModified - set this page as modified
   // ------------------------------------------------------
   private void setModified() {
      // Only the first change after a read or save notifies the property book.
      if (!modified) {
         super.propertyBook.setModified(true, super.pageSnapin);
         modified = true;
      }
   }

   ////////////////////////////////////////////////////////////////////////////////
   // ActionListener methods

   public void actionPerformed(ActionEvent e) {
      Object src = e.getSource();

      // Add and Delete re-run enableControls because they change the list's contents and
      // selection.
      if (src == addButton) {
         addButtonPressed();
         enableControls();
      } else if (src == delButton) {
         deleteButtonPressed();
         enableControls();
      } else if (src == rightsCB) {
         // userLists returns the shared model for that privilege, so the list shows its current
         // edited holders rather than a fresh read.
         Object priv = rightsCB.getSelectedItem();
         list.setModel((DefaultListModel) userLists.get(priv));
         enableControls();
      } else if (src == okButton) {
         addDialog.setVisible(false);
         addRights();
      } else if (src == cancelButton) {
         addDialog.setVisible(false);
      } else if (src == groupsButton) {
         selectAddList();
      } else if (src == usersButton) {
         selectAddList();
      }
   }

   // ------------------------------------------------------
   // addToList - Insert name in case-insensitive sorted order
   // ------------------------------------------------------
   private void addToList(DefaultListModel model, String name, Icon icon) {
      // Compares upper-cased names, so names that differ only in case count as duplicates and the
      // first spelling stays. Example: with [alice, Carol], adding Bob compares BOB to ALICE
      // (greater), then to CAROL (less), and inserts at index 1. Adding BOB afterwards meets Bob,
      // compares equal and returns.
      String bigName = name.toUpperCase(); // Ignore case on sort

      // The icon is recorded under the exact name before the duplicate check, so it is stored even
      // when the name is then skipped. addRights passes null and leaves the map alone.
      if (icon != null) {
         accountIcons.put(name, icon);
      }

      // The new name goes before the first greater entry, so the model stays ordered if it was
      // ordered before. With no greater entry the name is appended.
      for (int i = 0; i < model.getSize(); i++) {
         int r = bigName.compareTo(((String) model.getElementAt(i)).toUpperCase());

         if (r == 0) {
            return;
         } else if (r < 0) {
            model.insertElementAt(name, i);
            return;
         }
      }
      model.addElement(name);
   }

   // ------------------------------------------------------
   // populateList - Fill in list with members of class
   // ------------------------------------------------------
   private void populateList(DefaultListModel model, String className) {
      // One icon per class is used for every child of that class. The listed names are common names.
      Icon icon = super.shell.getDisplayIcon(NDSNamespace.name, className);
      // Each object that getChildren returns for the class is listed by the common name of its DN,
      // and all share the one class icon.
      ObjectWrapper thisMember = new ObjectWrapper(super.nsObj.getObjectEntry());
      ObjectWrapper[] groups = thisMember.getChildren(className);

      for (int i = 0; i < groups.length; i++) {
         addToList(model, NDSName.commonName(groups[i].getDN()), icon);
      }
   }

   // ------------------------------------------------------
   // getGroupList - Populate groupList from domain groups
   // ------------------------------------------------------
   private DefaultListModel getGroupList() {
      // Built on first use and kept for the panel's life, so later opens of the dialog show the
      // same groups and readData does not rebuild them. The four well-known groups are named by
      // the policy from fixed SIDs and each gets its own image, unlike the class-wide icons added
      // after them.
      if (groupModel == null) {
         groupModel = new DefaultListModel();

         // Add well-known groups
         addToList(groupModel, policy.getNameFromSID(NTPolicy.EVERYONE_SID), uicommon.getImageIcon("Everyone.gif"));
         addToList(groupModel, policy.getNameFromSID(NTPolicy.NETWORK_USERS_SID),
               uicommon.getImageIcon("Network Users.gif"));
         addToList(groupModel, policy.getNameFromSID(NTPolicy.INTERACTIVE_USERS_SID),
               uicommon.getImageIcon("Interactive Users.gif"));
         addToList(groupModel, policy.getNameFromSID(NTPolicy.AUTHENTICATED_USERS_SID),
               uicommon.getImageIcon("IWS Group.gif"));

         // Add Aliases
         populateList(groupModel, "IWS Alias");

         // Add Groups
         populateList(groupModel, "IWS Group");
      }

      return groupModel;
   }

   // ------------------------------------------------------
   // getUserList - Populate userList from domain users
   // ------------------------------------------------------
   private DefaultListModel getUserList() {
      // Cached like the group list. Each value of the object's IWS:Member attribute becomes one
      // DomainMember, whose member name is reduced to its common name; all share the same user
      // icon.
      if (userModel == null) {
         userModel = new DefaultListModel();
         Icon userIcon = uicommon.getImageIcon("User.gif");
         AttributeWrapper memberAttr = new AttributeWrapper(super.nsObj, "IWS:Member");
         Enumeration vc = memberAttr.getValueComponents();
         while (vc.hasMoreElements()) {
            DomainMember dm = new DomainMember((ValueList) vc.nextElement());
            String name = NDSName.commonName(dm.getMemberName());
            addToList(userModel, name, userIcon);
         }
      }

      return userModel;
   }

   // ------------------------------------------------------
   // selectAddList - Show list for the selected button
   // ------------------------------------------------------
   private void selectAddList() {
      // Only the selected radio button's model is shown. The two buttons share a ButtonGroup that
      // starts with groups selected, so one of them is always selected.
      if (groupsButton.isSelected()) {
         addList.setModel(getGroupList());
      } else if (usersButton.isSelected()) {
         addList.setModel(getUserList());
      }
      // Clearing the selection stops a choice in one list from carrying into the other, and the
      // view scrolls back to the top.
      addList.clearSelection();
      addList.ensureIndexIsVisible(0);
   }

   // ------------------------------------------------------
   // addButtonPressed - Select something to add
   // ------------------------------------------------------
   private void addButtonPressed() {
      // The dialog and its controls are built on the first press only and reused after that. Later
      // presses just refresh the list and show the dialog again.
      if (addDialog == null) {
         // The third argument makes the dialog modal, so setVisible(true) below blocks until OK or
         // Cancel hides it.
         addDialog = new JDialog(super.parentFrame, Domain.getString("ADD_RIGHTS_DIALOG"), true);
         JPanel p = new JPanel(new NVerticalFlowLayout(true, 10));
         addDialog.setContentPane(p);

         // List selection:
         addList = new JList();
         addList.setCellRenderer(new DefaultListCellRenderer() {
            @Override
            public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
                  boolean hasFocus) {
               // The renderer looks up the icon by the list value, so a name with no entry in
               // accountIcons is drawn with no icon.
               Component l = super.getListCellRendererComponent(list, value, index, isSelected, hasFocus);
               ((JLabel) l).setIcon((Icon) accountIcons.get(value));
               return l;
            }
         });
         addList.addListSelectionListener(this);

         groupsButton = new JRadioButton();
         Loc.setText(groupsButton, Domain.getString("ADD_RIGHTS_GROUPS"));

         // for accessibility
         NConeFactory.novellJRadioButton(groupsButton, Loc.removeHotChar(Domain.getString("ADD_RIGHTS_GROUPS")), "");

         // Groups start selected, so the first list shown is the group list.
         groupsButton.setSelected(true);
         groupsButton.addActionListener(this);

         usersButton = new JRadioButton();
         Loc.setText(usersButton, Domain.getString("ADD_RIGHTS_USERS"));

         // for accessibility
         NConeFactory.novellJRadioButton(usersButton, Loc.removeHotChar(Domain.getString("ADD_RIGHTS_USERS")), "");

         usersButton.addActionListener(this);

         ButtonGroup bg = new ButtonGroup();
         bg.add(groupsButton);
         bg.add(usersButton);

         JPanel bbox = new JPanel(new FlowLayout(FlowLayout.LEFT));
         bbox.add(groupsButton);
         bbox.add(usersButton);

         p.add(bbox, "Left");

         JScrollPane scrollPane = new JScrollPane(addList);
         NConeFactory.novellJScrollPane(scrollPane, "", "");
         scrollPane.setPreferredSize(new Dimension(300, 150));
         p.add(scrollPane);

         bbox = new JPanel();
         okButton = new JButton();
         okButton.addActionListener(this);
         Loc.setText(okButton, Domain.getString("OK"));
         NConeFactory.novellJButton(okButton, Loc.removeHotChar(Domain.getString("OK")), "");
         bbox.add(okButton);

         cancelButton = new JButton();
         cancelButton.addActionListener(this);
         Loc.setText(cancelButton, Domain.getString("CANCEL"));
         NConeFactory.novellJButton(cancelButton, Loc.removeHotChar(Domain.getString("CANCEL")), "");
         bbox.add(cancelButton);

         p.add(bbox, "Left");

         // Sized from the content pane's preferred size plus fixed margins: a 300 by 200 pane
         // gives a 308 by 227 dialog.
         addDialog.setSize(p.getPreferredSize().width + 8, (p.getPreferredSize().height + 27));

         // Created before selectAddList runs below, because building either list stores icons in
         // this map.
         accountIcons = new Hashtable(100);
      }

      selectAddList();
      addDialog.setLocationRelativeTo(super.parentFrame);
      addDialog.setVisible(true);

      // reset the focus once the add dialog has been closed
      setMyFocus();
   }

   // ------------------------------------------------------
   // setMyFocus - give the focus to the enclosing dialog
   // ------------------------------------------------------
   private void setMyFocus() {
      Component comp = getParent();

      // Walks up the parents. A JFrame ancestor ends the walk with no focus change, while the
      // first JDialog ancestor gets the focus.
      while (true) {
         if (comp instanceof JFrame) {
            break;
         }

         if (comp instanceof JDialog) {
            comp.requestFocus();

            break;
         }
         comp = comp.getParent();
      }
   }

   // ------------------------------------------------------
   // deleteButtonPressed - Remove something
   // ------------------------------------------------------
   private void deleteButtonPressed() {
      // The names are recorded before removal because saveData needs them later.
      Object[] values = list.getSelectedValues();

      if (values.length > 0) {
         updates.addElement(new Object[] { "-", rightsCB.getSelectedItem(), values });
         int[] selected = list.getSelectedIndices();
         // Removing from the highest index down keeps the lower indices valid. With [1, 3]
         // selected, index 3 goes first; removing 1 first would shift the item at 3 down to 2.
         for (int i = selected.length - 1; i >= 0; i--) {
            ((DefaultListModel) list.getModel()).removeElementAt(selected[i]);
         }
         setModified();
      }
   }

   // ------------------------------------------------------
   // addRights - Add the selected users to the list
   // ------------------------------------------------------
   private void addRights() {
      Object[] values = addList.getSelectedValues();

      if (values.length > 0) {
         // The entry keeps every chosen name, even ones the list already holds and that addToList
         // therefore skips.
         updates.addElement(new Object[] { "+", rightsCB.getSelectedItem(), values });
         for (int i = values.length - 1; i >= 0; i--) {
            addToList((DefaultListModel) list.getModel(), (String) values[i], null);
         }
         setModified();
      }
   }

   ////////////////////////////////////////////////////////////////////////////////
   // ListSelectionListener methods

   public void valueChanged(ListSelectionEvent e) {
      Object src = e.getSource();

      // Only the holders list affects the buttons; a selection in the add dialog's list changes
      // nothing until OK.
      if (src == list) {
         enableControls();
      } else if (src == addList) {
         // Nothing yet
      }
   }

}
