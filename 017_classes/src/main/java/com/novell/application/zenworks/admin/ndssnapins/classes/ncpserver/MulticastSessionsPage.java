/*
 * A property page that shows the session names stored in this object's zenimgMcastSessions
 * attribute as check-box rows, where each row holds a name and an enabled flag. readData fills the
 * list from the attribute and keeps the first result as the baseline. Add, remove, reorder and
 * check changes edit only the list and two pending vectors until saveData writes the rows back in
 * list order. commit must follow a successful saveData: it compares the baseline with the saved
 * array to push enabled-flag changes, then deletes the queued removals. shutdownSnapin deletes
 * sessions created here unless commit ran.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.ncpserver;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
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
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NCheckBoxList;
import com.novell.application.console.widgets.NCheckBoxListNode;
import com.novell.application.console.widgets.events.CheckEvent;
import com.novell.application.console.widgets.events.CheckListener;
import com.novell.application.zenworks.admin.ndssnapins.classes.zenimgmulticastsession.zenimgMulticastSession;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public final class MulticastSessionsPage extends AdminPage implements ActionListener, ListSelectionListener, CheckListener {
   /**
    * Filled by checkRights with the effective rights for the names from getHandledAttributeNames;
    * there is one name, so canModify only reads index 0.
    */
   private Rights[] rights = null;
   private ObjectEntry oe;
   private NDSNamespace ns;
   private JLabel sessionsLabel;
   private NCheckBoxList sessionList;

   private JButton moveUpButton;
   private JButton moveDownButton;
   private JButton addButton;
   private JButton removeButton;
   private JButton propertiesButton;
   /**
    * Full names of sessions created and kept by addPressed; shutdownSnapin deletes them again when
    * commit never ran.
    */
   private Vector addedList;
   /**
    * Names removed from the list; the directory objects are deleted only in commit, so cancelling
    * the page leaves them in place.
    */
   private Vector removeList;
   private boolean m_committed = false;
   private boolean m_firstReadData = true;
   /**
    * Baseline from the first readData, possibly null when the attribute was absent; commit diffs
    * it against m_latestSessions.
    */
   private MulticastSession[] m_originalSessions;
   /**
    * Array written by the last successful non-empty saveData; it stays null until then, and commit
    * then skips flag updates.
    */
   private MulticastSession[] m_latestSessions;
   /**
    * Null means the attribute is absent, so saveData with an empty list only deletes it when this
    * is set.
    */
   NDSObjectAttribute multicastSessionsAttrib;


   public MulticastSessionsPage(InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj) {
      super(snapinInfo, snapin, obj);
      // The page works in the namespace of the object's own type; later lookups and deletes go
      // through it.
      oe = super.nsObj.getObjectEntry();
      ns = (NDSNamespace)oe.getObjectType().getNamespace();
      m_committed = false;
      m_firstReadData = true;
      addedList = new Vector();
      removeList = new Vector();
      return;
      
   }

   public void setActive(boolean isFirstTimeShown) {
      super.setActive(isFirstTimeShown);
      return;
      
   }

   /**
    * Without write rights every control is disabled; with them, what is enabled depends on the
    * selection. For example, with 3 rows and row 2 selected, up is enabled and down is not.
    */
   private void enableControls() {
      boolean bCanModify = this.canModify();
      if(bCanModify) {
         this.sessionList.setEnabled(true);
         this.addButton.setEnabled(true);
         int selectedIndex = ((JList)this.sessionList).getSelectedIndex();
         if(selectedIndex != -1) {
            this.propertiesButton.setEnabled(true);
            this.removeButton.setEnabled(true);
            int itemCount = this.sessionList.getNumNodes();
            // Move buttons are on only when there are at least two rows: up is off on the first
            // row, down on the last.
            if(itemCount > 1) {
               if(selectedIndex > 0) {
                  this.moveUpButton.setEnabled(true);
               } else {
                  this.moveUpButton.setEnabled(false);
               }

               if(selectedIndex < itemCount - 1) {
                  this.moveDownButton.setEnabled(true);
               } else {
                  this.moveDownButton.setEnabled(false);
               }
            } else {
               this.moveUpButton.setEnabled(false);
               this.moveDownButton.setEnabled(false);
            }
         } else {
            this.propertiesButton.setEnabled(false);
            this.moveUpButton.setEnabled(false);
            this.moveDownButton.setEnabled(false);
            this.removeButton.setEnabled(false);
         }
      } else {
         this.sessionList.setEnabled(false);
         this.propertiesButton.setEnabled(false);
         this.addButton.setEnabled(false);
         this.moveUpButton.setEnabled(false);
         this.moveDownButton.setEnabled(false);
         this.removeButton.setEnabled(false);
      }

      return;
      
   }

   /**
    * Dispatches on the source button; every branch ends in enableControls so the buttons match the
    * new selection and row count.
    */
   public void actionPerformed(ActionEvent e) {
      Object src = e.getSource();
      if(src == this.addButton) {
         this.addPressed();
         this.enableControls();
      } else if(src == this.removeButton) {
         int selectedItem = ((JList)this.sessionList).getSelectedIndex();
         int itemCount = this.sessionList.getNumNodes();
         // The row text is the session's full name, which commit later passes to removeSession.
         String item = ((NCheckBoxListNode)((JList)this.sessionList).getSelectedValue()).getText();
         this.removeList.addElement(item);
         this.sessionList.removeElementAt(selectedItem);
         super.propertyBook.setModified(true, super.pageSnapin);
         // When the last row is removed, selection moves to the new last row: 3 rows with index 2
         // selected give index 1; otherwise the same index now points at the following row.
         if(selectedItem == itemCount - 1) {
            --selectedItem;
         }

         // With one row before removal the list is now empty, so nothing is selected and
         // enableControls turns the row buttons off.
         if(itemCount > 1) {
            ((JList)this.sessionList).setSelectedIndex(selectedItem);
         }

         this.enableControls();
      } else if(src == this.moveUpButton) {
         // Only the list order changes; saveData writes the rows in that order.
         this.sessionList.moveSelectedNodeUp();
         super.propertyBook.setModified(true, super.pageSnapin);
         this.enableControls();
      } else if(src == this.moveDownButton) {
         this.sessionList.moveSelectedNodeDown();
         super.propertyBook.setModified(true, super.pageSnapin);
         this.enableControls();
      } else if(src == this.propertiesButton) {
         int index = ((JList)this.sessionList).getSelectedIndex();
         this.launchDetails(index);
         this.enableControls();
      }

      return;
      
   }

   /**
    * Resolves the full name to an object entry and opens the shell's details view for it; lookup
    * or display failures are shown in a message box rather than thrown.
    */
   private void launchDetails(String session) {
      try {
         super.shell.getCurrentSelections();
         ObjectEntry dnOE = ((AdminNamespace)this.ns).getObjectEntry(session);
         DefaultObjectEntryCollection entries = new DefaultObjectEntryCollection(dnOE);
         super.shell.showDetails(entries, true);
         ((AdminPage)this).fixFocus();
      } catch (SPIException e) {
         NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, e, zenimgNCPServer.getString("RELATIONS_NOT_CORRECT"));
         msg.setVisible(true);
         ((AdminPage)this).fixFocus();
      }

      return;
      
   }

   /**
    * The index is only tested against -1; the name comes from the selected value.
    */
   private void launchDetails(int index) {
      if(index != -1) {
         String item = ((NCheckBoxListNode)((JList)this.sessionList).getSelectedValue()).getText();
         this.launchDetails(item);
      }

      return;
      
   }

   public void valueChanged(ListSelectionEvent e) {
      this.enableControls();
      return;
      
   }

   /**
    * The dialog gets the server object's parent and its unrooted name; a null session name from
    * the dialog leaves the list untouched.
    */
   private void addPressed() {
      CreateMulticastSessionDialog dlg = new CreateMulticastSessionDialog(super.shell, this.oe.getParent(), super.parentFrame, zenimgNCPServer.getString("RES_MCAST_CREATE_TITLE"), this.ns.getUnrootedName(this.oe));
      dlg.setLocationRelativeTo(this);
      ((JComponent)this.sessionList).requestFocus();
      dlg.setVisible(true);
      ((AdminPage)this).fixFocus();
      String sessionName = dlg.getSessionName();
      if(sessionName != null) {
         // The full name is the entered name joined by "." to the parent's unrooted name, e.g.
         // "S1" under "Unit.Org" gives "S1.Unit.Org".
         String fullDN = (new StringBuffer()).append(sessionName).append(".").append(this.ns.getUnrootedName(this.oe.getParent())).toString();
         this.launchDetails(fullDN);
         // Keep the new session only if it got a master; otherwise delete it again
         if(zenimgMulticastSession.doesSessionHaveMaster(this.ns, fullDN)) {
            // A new row starts checked, that is, enabled.
            NCheckBoxListNode node = new NCheckBoxListNode(fullDN, true);
            this.sessionList.addElement(node);
            // Tracked so shutdownSnapin can delete the object if the page is closed without
            // commit.
            this.addedList.addElement(fullDN);
            super.propertyBook.setModified(true, super.pageSnapin);
            ((JList)this.sessionList).setSelectedIndex(this.sessionList.getNumNodes() - 1);
         } else {
            this.removeSession(fullDN);
         }
      }

      return;
      
   }

   /**
    * Exactly one attribute; its position fixes which rights entry canModify reads.
    */
   public String[] getHandledAttributeNames() {
      String[] attributes = null;
      attributes = new String[1];
      attributes[0] = "zenimgMcastSessions";
      return attributes;
      
   }

   /**
    * Asks the namespace for the authenticated identity's effective rights on this page's attribute
    * of the shown object; canModify and therefore every control state depend on this having run.
    */
   protected void checkRights() throws SPIException {
      ObjectEntry oe = super.nsObj.getObjectEntry();
      NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
      ObjectEntry currentUser = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);
      String[] attributes = this.getHandledAttributeNames();
      this.rights = ((AdminNamespace)ns).getPropertyEffectiveRights(oe, currentUser, attributes);
      return;
      
   }

   /**
    * Lays out three stacked rows (label, scrolled list, button bar) with vertical weights 5, 80
    * and 15, so the list takes most added height. Each button reports a minimum size of 100 by 25.
    * The final enableControls reads rights, so checkRights must have run first.
    */
   protected void layoutControls() {
      GridBagLayout gridbag = new GridBagLayout();
      GridBagConstraints constraints = new GridBagConstraints();
      this.setLayout(gridbag);
      this.sessionsLabel = new JLabel();
      constraints.gridx = 0;
      constraints.gridy = 0;
      constraints.gridwidth = 1;
      constraints.gridheight = 1;
      constraints.weightx = 100.0D;
      constraints.weighty = 5.0D;
      constraints.fill = GridBagConstraints.BOTH;
      constraints.anchor = GridBagConstraints.WEST;
      gridbag.setConstraints(this.sessionsLabel, constraints);
      this.add(this.sessionsLabel);
      this.sessionList = new NCheckBoxList();
      Loc.setText(this.sessionsLabel, this.sessionList, zenimgNCPServer.getString("RES_MCAST_SESSIONS_LABEL"));
      constraints.gridx = 0;
      constraints.gridy = 1;
      constraints.gridwidth = 1;
      constraints.gridheight = 1;
      constraints.weightx = 100.0D;
      constraints.weighty = 80.0D;
      constraints.fill = GridBagConstraints.BOTH;
      constraints.anchor = GridBagConstraints.WEST;
      JScrollPane scrollPane = new JScrollPane(this.sessionList);
      gridbag.setConstraints(scrollPane, constraints);
      ((JList)this.sessionList).addListSelectionListener(this);
      this.sessionList.addCheckListener(this);
      this.add(scrollPane);
      // Right-aligned, with 10-pixel horizontal and 2-pixel vertical gaps.
      JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 10, 2));
      this.moveUpButton = new JButton() {
         public Dimension getMinimumSize() {
            return new Dimension(100, 25);
         }
      };
      Loc.setText(this.moveUpButton, zenimgNCPServer.getString("RES_MCAST_SESSIONS_MOVEUP_BUTTON"));
      this.moveUpButton.addActionListener(this);
      buttonPanel.add(this.moveUpButton);
      this.moveDownButton = new JButton() {
         public Dimension getMinimumSize() {
            return new Dimension(100, 25);
         }
      };
      Loc.setText(this.moveDownButton, zenimgNCPServer.getString("RES_MCAST_SESSIONS_MOVEDOWN_BUTTON"));
      this.moveDownButton.addActionListener(this);
      buttonPanel.add(this.moveDownButton);
      this.addButton = new JButton() {
         public Dimension getMinimumSize() {
            return new Dimension(100, 25);
         }
      };
      Loc.setText(this.addButton, zenimgNCPServer.getString("RES_MCAST_SESSIONS_ADD_BUTTON"));
      this.addButton.addActionListener(this);
      buttonPanel.add(this.addButton);
      this.removeButton = new JButton() {
         public Dimension getMinimumSize() {
            return new Dimension(100, 25);
         }
      };
      Loc.setText(this.removeButton, zenimgNCPServer.getString("RES_MCAST_SESSIONS_REMOVE_BUTTON"));
      this.removeButton.addActionListener(this);
      buttonPanel.add(this.removeButton);
      this.propertiesButton = new JButton(zenimgNCPServer.getString("RES_MCAST_SESSIONS_PROPERTIES_BUTTON")) {
         public Dimension getMinimumSize() {
            return new Dimension(100, 25);
         }
      };
      Loc.setText(this.propertiesButton, zenimgNCPServer.getString("RES_MCAST_SESSIONS_PROPERTIES_BUTTON"));
      this.propertiesButton.addActionListener(this);
      buttonPanel.add(this.propertiesButton);
      constraints.gridx = 0;
      constraints.gridy = 2;
      constraints.gridwidth = 1;
      constraints.gridheight = 1;
      constraints.weightx = 100.0D;
      constraints.weighty = 15.0D;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.anchor = GridBagConstraints.CENTER;
      gridbag.setConstraints(buttonPanel, constraints);
      this.add(buttonPanel);
      // Sets tab order across the button bar from move up through properties.
      this.moveUpButton.setNextFocusableComponent(this.moveDownButton);
      this.moveDownButton.setNextFocusableComponent(this.addButton);
      this.addButton.setNextFocusableComponent(this.removeButton);
      this.removeButton.setNextFocusableComponent(this.propertiesButton);
      this.enableControls();
      return;
      
   }

   /**
    * Clears the list first so a re-read does not duplicate rows, then adds one row per non-null
    * stored session. An absent attribute leaves the list empty and sessions null.
    */
   protected void readData() {
      MulticastSession[] sessions = null;
      this.sessionList.removeAllElements();
      this.multicastSessionsAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("zenimgMcastSessions");
      if(this.multicastSessionsAttrib != null) {
         sessions = MulticastSessionsAttributeCreatorReaderModifier.read(this.multicastSessionsAttrib);


         int i;
         for(i = 0; i < sessions.length; ++i) {
            if(sessions[i] != null) {
               NCheckBoxListNode node = new NCheckBoxListNode(sessions[i].getName(), sessions[i].getEnabled());
               this.sessionList.addElement(node);
            }
         }
      }

      // Only the first read sets the baseline, so re-reading after a save does not hide enabled
      // changes from commit.
      if(this.m_firstReadData) {
         this.m_originalSessions = sessions;
         this.m_firstReadData = false;
      }

      this.enableControls();
      return;
      
   }

   /**
    * Writes the list back to the attribute. Without write rights nothing is written and true is
    * returned. An empty list deletes an existing attribute; otherwise every row becomes a
    * MulticastSession in list order. Namespace and component errors become AdminError codes 2 and
    * 3; SPI and I/O errors show a message and return false.
    */
   public boolean saveData() {
      if(this.canModify()) {
         Vector nodes = this.sessionList.getAllNodes();
         int itemCount = nodes.size();
         if(itemCount == 0) {
            if(this.multicastSessionsAttrib != null) {
               try {
                  super.nsObj.deleteAttribute("zenimgMcastSessions");
                  this.multicastSessionsAttrib = null;
               } catch (NamespaceException e) {
                  throw new AdminError(2, this.getClass());
               }
            }
         } else {
            try {
               MulticastSession[] multicastSessions = new MulticastSession[itemCount];
               for(int i = 0; i < itemCount; i++) {
                  NCheckBoxListNode node = (NCheckBoxListNode)nodes.elementAt(i);
                  multicastSessions[i] = new MulticastSession(node.getText(), node.isChecked());
               }

               MulticastSessionsAttributeCreatorReaderModifier.save(super.nsObj, multicastSessions, "zenimgMcastSessions");
               // Recorded only after the write succeeds, so commit compares against what was
               // actually stored.
               this.m_latestSessions = multicastSessions;
               return true;
            } catch (NamespaceException e) {
               throw new AdminError(2, this.getClass());
            } catch (ComponentCreationException e) {
               throw new AdminError(3, this.getClass());
            } catch (SPIException e) {
               NSPIExceptionMsgBox nspe = new NSPIExceptionMsgBox(super.shell, e, zenimgNCPServer.getString("RES_DATA_NOT_SAVED"));
               nspe.setVisible(true);
               ((AdminPage)this).fixFocus();
               return false;
            } catch (IOException e) {
               NMsgBox msg = new NMsgBox(super.parentFrame, zenimgNCPServer.getString("INFORMATION"), zenimgNCPServer.getString("RES_DATA_NOT_SAVED"), 1);
               msg.setVisible(true);
               ((AdminPage)this).fixFocus();
               return false;
            }
         }
      }

      // Reached when nothing had to be written or the attribute was deleted; failures to write
      // return false above.
      return true;
      
   }

   /**
    * Calls setWorkstationImageFlags with 0 and 1, the same pair commit uses for a disabled
    * session, and then deletes the object. Errors are reported in message boxes and never
    * propagate, so a failed removal does not stop the caller's loop.
    */
   void removeSession(String sessionName) {
      try {
         zenimgMulticastSession.setWorkstationImageFlags(sessionName, 0, 1, this.ns);
         ObjectEntry currentOE = ((AdminNamespace)this.ns).getObjectEntry(sessionName);
         ((AdminNamespace)this.ns).delete(currentOE);
      } catch (SPIException e) {
         // -602: the object no longer exists, nothing to report
         if(!(e instanceof UniqueSPIException) || ((UniqueSPIException)e).getErrorCode() != -602) {
            NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, e, zenimgNCPServer.getString("RELATIONS_NOT_CORRECT"));
            msg.setVisible(true);
            ((AdminPage)this).fixFocus();
         }
      } catch (SnapinVetoException e) {
         NMsgBox msg = new NMsgBox(super.parentFrame, zenimgNCPServer.getString("INFORMATION"), zenimgNCPServer.getString("OPERATION_VETOED"), 1);
         msg.setVisible(true);
         ((AdminPage)this).fixFocus();
      }

      return;
      
   }

   /**
    * Applies directory changes beyond the attribute itself and marks the page committed. Sessions
    * present in only one of the two arrays get no flag update.
    */
   public void commit() {
      int originalLength = 0;
      int latestLength = 0;
      if(this.m_originalSessions != null) {
         originalLength = this.m_originalSessions.length;
      }

      if(this.m_latestSessions != null) {
         latestLength = this.m_latestSessions.length;
      }

      // Update the workstation image flags of a session whose enabled state was changed
      for(int i = 0; i < originalLength; ++i) {
         if(this.m_originalSessions[i] != null) {
            for(int j = 0; j < latestLength; ++j) {
               // Names match case-insensitively and only the first matching saved entry is used;
               // for example, original "A" disabled and saved "a" enabled gives flags 1 and
               // maximum 7.
               if(this.m_latestSessions[j] != null && this.m_originalSessions[i].getName().equalsIgnoreCase(this.m_latestSessions[j].getName()) && this.m_originalSessions[i].getEnabled() != this.m_latestSessions[j].getEnabled()) {
                  int flags = 0;
                  int flagsMax = 1;
                  // Updating the baseline keeps a second commit from sending the same change
                  // again.
                  this.m_originalSessions[i].setEnabled(this.m_latestSessions[j].getEnabled());
                  if(this.m_latestSessions[j].getEnabled()) {
                     flags = 1;
                     flagsMax = 7;
                  }

                  zenimgMulticastSession.setWorkstationImageFlags(this.m_originalSessions[i].getName(), flags, flagsMax, this.ns);
                  break;
               }
            }
         }
      }

      // Queued removals run after the flag updates and are cleared, so each name is deleted at
      // most once per commit.
      for(int i = 0; i < this.removeList.size(); ++i) {
         this.removeSession((String)this.removeList.elementAt(i));
      }

      this.removeList.removeAllElements();
      // Never reset, so once any commit runs, shutdownSnapin keeps every session added on this
      // page.
      this.m_committed = true;
      
   }

   public void shutdownSnapin() {
      // Sessions created while the page was open are deleted again if the changes were not committed
      if(!this.m_committed) {
         for(int i = 0; i < this.addedList.size(); ++i) {
            this.removeSession((String)this.addedList.elementAt(i));
         }

         this.addedList.removeAllElements();
      }

      super.shutdownSnapin();
      
   }

   /**
    * A check toggle only flags the page as modified; the new enabled state is written by saveData
    * and pushed to the session by commit.
    */
   public void stateChanged(CheckEvent e) {
      super.propertyBook.setModified(true, super.pageSnapin);
      return;
      
   }

   /**
    * True only when the rights entry for the single handled attribute exists and grants write
    * rights.
    */
   private boolean canModify() {
      boolean bCanModify = false;
      if(this.rights[0] != null && this.rights[0].hasWriteRights()) {
         bCanModify = true;
      }

      return bCanModify;
      
   }
}
