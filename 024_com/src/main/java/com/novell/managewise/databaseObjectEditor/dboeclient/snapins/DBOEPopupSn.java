/*
 * Adds a console popup menu for doc, segment and computer objects of the Atlas namespace, offering
 * new segment or node, delete and edit. initSnapin must run before the other calls: it stores the
 * shell, the first selected entry, its type name and CIM object id, fetches role-service IP
 * addresses, and decides by role check whether the snapin stays. getMenuItems builds one nested
 * menu, enables items by type name, and registers this object as listener on each leaf item.
 * actionPerformed matches the action command against resource strings and hands the work to a
 * SegmentThread or NodeThread started on a new thread. The resource bundle lives in a static field
 * loaded lazily, and the addresses found are also published through static fields.
 */
package com.novell.managewise.databaseObjectEditor.dboeclient.snapins;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.managewise.databaseObjectEditor.dboeclient.ui.CheckTask;
import com.novell.managewise.databaseObjectEditor.dboeclient.ui.NodeThread;
import com.novell.managewise.databaseObjectEditor.dboeclient.ui.SegmentThread;
import com.novell.managewise.maps.atlasapi.SegmentAttribs;
import com.novell.managewise.maps.atlassnapins.AtlasSn;
import com.novell.managewise.maps.atlassnapinsdefs.AtlasSnDefs;
import com.novell.managewise.rbs.RoleService;
import com.novell.utility.localization.Loc;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.accessibility.AccessibleContext;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

public class DBOEPopupSn implements PopupMenuSnapin, Registration, ActionListener {
  /**
   * Console shell saved by initSnapin; it is handed to the worker threads and its frame parents
   * the confirm dialogs.
   */
  private Shell shell_;

  /**
   * Only the first object of the selection is kept, so menu actions apply to that one object even
   * when several are selected.
   */
  private ObjectEntry entry;

  /**
   * Type name of the entry; getMenuItems uses it to enable items and actionPerformed uses it to
   * pick the segment or node branch.
   */
  private String objecttype_name;

  private SegmentAttribs m_segmentObject;

  /**
   * Static and shared by every instance; getRegistration, initSnapin, getMenuItems,
   * getMenuLocation and actionPerformed each load it if still null, so any of them can run first.
   */
  private static ResourceBundle Resource = null;

  /**
   * CIM id of the entry from the Atlas namespace, passed to every worker thread.
   */
  private long objectID;

  /**
   * Addresses the role service returned for the entry's RBS context; null when no role service
   * instance exists.
   */
  private Vector hostAddresses_;

  /**
   * Static copy of the last lookup, overwritten by each initSnapin that gets a role service
   * instance.
   */
  public static Vector hostAddresses = null;

  /**
   * Set to the address picked for the most recent node delete.
   */
  public static String hostAddress = null;

  /**
   * When true, initSnapin keeps the snapin only if CheckTask allows TASK_NAME for the entry.
   */
  public static boolean CHECK_ROLE_BASE = true;

  public static String TASK_NAME = "Database Object Editor";

  protected static final String RESOURCE_BUNDLE_NAME = "com.novell.managewise.databaseObjectEditor.dboeclient.resources.DBOEResources";

  /**
   * Registers this popup menu snapin for doc, segment and computer objects of the Atlas namespace.
   * 
   * @return the registration items
   */
  public RegistrationItem[] getRegistration() {
    if (Resource == null) {
      Resource = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, Locale.getDefault());
    }
    // The three items differ only in object type and all name this class, so the same snapin
    // serves doc, segment and computer objects.
    return new RegistrationItem[] {
        new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU, AtlasSnDefs.NAMESPACE_UNIQUE_ID, "doc"),
            "com.novell.managewise.databaseObjectEditor.dboeclient.snapins.DBOEPopupSn", null, AtlasSnDefs.NAMESPACE_UNIQUE_ID),
        new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU, AtlasSnDefs.NAMESPACE_UNIQUE_ID,
            "segment"), "com.novell.managewise.databaseObjectEditor.dboeclient.snapins.DBOEPopupSn", null,
            AtlasSnDefs.NAMESPACE_UNIQUE_ID),
        new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU, AtlasSnDefs.NAMESPACE_UNIQUE_ID,
            "computer"), "com.novell.managewise.databaseObjectEditor.dboeclient.snapins.DBOEPopupSn", null,
            AtlasSnDefs.NAMESPACE_UNIQUE_ID) };

  }

  /**
   * initializes the PopupMenu's instance variables.
   * 
   * @param initSnapinInfo
   *          InitSnapinInfo object passed by the base console.
   * @return boolean true if the popup menu is to be created, false if snapin is to be
   *         shutdown.
   * @see com.novell.application.console.snapin.PopupMenuSnapin#initSnapin
   */
  public boolean initSnapin(InitSnapinInfo initSnapinInfo) {
    if (Resource == null) {
      Resource = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, Locale.getDefault());
    }
    final ObjectEntryCollection collection = ((PopupMenuSnapinContext) initSnapinInfo.getSnapinContext())
        .getObjectCollection();

    // With no selection the snapin is still kept, but shell_, entry and objecttype_name are left
    // unset.
    if (collection == null || collection.hasNoElements()) {
      return true;
    }

    shell_ = initSnapinInfo.getShell();
    entry = collection.getFirstElement();
    objecttype_name = entry.getObjectType().getName();

    // find out the role status
    objectID = ((AtlasSn) entry.getObjectType().getNamespace()).getCIMObjectId(entry);
    RoleService rs;
    // Cleared first so a null role service leaves no addresses from an earlier initSnapin on this
    // instance.
    hostAddresses_ = null;
    // Any exception from the role service lookup returns false, so the menu is not created.
    try {
      rs = RoleService.getInstance();
      if (rs != null) {
        hostAddresses_ = rs.getIPAddresses(rs.findRBSContext(entry));
        hostAddresses = hostAddresses_;
      }
    } catch (Exception e) {
      return false;
    }

    // Role check on: the answer is CheckTask's result for this entry; role check off: the snapin
    // is always kept once the lookup succeeded.
    if (CHECK_ROLE_BASE) {
      if (CheckTask.isDatabaseObjEditorTaskAllowed(entry, TASK_NAME)) {
        return true;
      } else {
        return false;
      }
    }
    return true;
  }

  /**
   * Implements PopupMenuSnapin.getMenuItems().
   * 
   * @see com.novell.application.console.snapin.PopupMenuSnapin#getMenuItems
   */
  public JMenuItem[] getMenuItems() {
	if (Resource == null) {
	    Resource = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, Locale.getDefault());
	  }

    // Each label is passed to the constructor and then again to Loc.setText with the same resource
    // string.
    JMenu topMenu = new JMenu(Resource.getString("DBOE_LOCATION"));
    Loc.setText(topMenu,Resource.getString("DBOE_LOCATION"));

    JMenu newMenu = new JMenu(Resource.getString("NEW_OBJECT"));
    Loc.setText(newMenu,Resource.getString("NEW_OBJECT"));
    AccessibleContext newMenu_AC = newMenu.getAccessibleContext();
    newMenu_AC.setAccessibleDescription(Resource.getString("DBOE_NEWMENU_ITEM"));
    newMenu_AC.setAccessibleName(Resource.getString("DBOE_NEWMENU_ITEM"));

    JMenuItem submenuItem = new JMenuItem(Resource.getString("SEGMENT"));
    Loc.setText(submenuItem, Resource.getString("SEGMENT"));
    AccessibleContext submenuItem_AC = submenuItem.getAccessibleContext();
    submenuItem_AC.setAccessibleDescription(Resource.getString("DBOE_SEGMENT_ITEM"));
    submenuItem_AC.setAccessibleName(Resource.getString("DBOE_SEGMENT_ITEM"));
    submenuItem.addActionListener(this);
    // The action command is a resource string; actionPerformed compares against ADD_SEG, ADD_NODE,
    // DELETE_OBJECT and EDIT_OBJECT in that order, so these must resolve to distinct strings or an
    // earlier branch takes the event.
    submenuItem.setActionCommand(Resource.getString("ADD_SEG"));
    newMenu.add((Component) submenuItem);
    JMenuItem submenuItem2 = new JMenuItem(Resource.getString("NODE"));
    Loc.setText(submenuItem2, Resource.getString("NODE"));
    AccessibleContext submenuItem2_AC = submenuItem2.getAccessibleContext();
    submenuItem2_AC.setAccessibleDescription(Resource.getString("DBOE_NODE_ITEM"));
    submenuItem2_AC.setAccessibleName(Resource.getString("DBOE_NODE_ITEM"));
    newMenu.add((Component) submenuItem2);
    submenuItem2.addActionListener(this);
    submenuItem2.setActionCommand(Resource.getString("ADD_NODE"));

    JMenuItem deleteMenuItem = new JMenuItem(Resource.getString("DELETE_OBJECT"));
    Loc.setText(deleteMenuItem, Resource.getString("DELETE_OBJECT"));
    AccessibleContext deleteMenuItem_AC = deleteMenuItem.getAccessibleContext();
    deleteMenuItem_AC.setAccessibleDescription(Resource.getString("DBOE_DELETE_ITEM"));
    deleteMenuItem_AC.setAccessibleName(Resource.getString("DBOE_DELETE_ITEM"));
    deleteMenuItem.addActionListener(this);
    deleteMenuItem.setActionCommand(Resource.getString("DELETE_OBJECT"));

    JMenuItem editMenuItem = new JMenuItem(Resource.getString("EDIT_OBJECT"));
    Loc.setText(editMenuItem, Resource.getString("EDIT_OBJECT"));
    AccessibleContext editMenuItem_AC = editMenuItem.getAccessibleContext();
    editMenuItem_AC.setAccessibleDescription(Resource.getString("DBOE_EDIT_ITEM"));
    editMenuItem_AC.setAccessibleName(Resource.getString("DBOE_EDIT_ITEM"));
    editMenuItem.addActionListener(this);
    editMenuItem.setActionCommand(Resource.getString("EDIT_OBJECT"));

    topMenu.add(newMenu);
    topMenu.add(deleteMenuItem);
    topMenu.add(editMenuItem);

    // For a doc only New is usable, with both Segment and Node left enabled; delete and edit are
    // greyed out.
    if (objecttype_name.compareTo("doc") == 0) {
      newMenu.setEnabled(true);
      deleteMenuItem.setEnabled(false);
      editMenuItem.setEnabled(false);
    }

    // For a segment, New offers only Node, and delete and edit are enabled.
    if (objecttype_name.compareTo("segment") == 0) {
      newMenu.setEnabled(true);
      submenuItem.setEnabled(false);
      submenuItem2.setEnabled(true);
      deleteMenuItem.setEnabled(true);
      editMenuItem.setEnabled(true);
    }

    // For a computer the whole New submenu and both items are disabled; only delete and edit
    // remain.
    if (objecttype_name.compareTo("computer") == 0) {
      newMenu.setEnabled(false);
      submenuItem.setEnabled(false);
      submenuItem2.setEnabled(false);
      deleteMenuItem.setEnabled(true);
      editMenuItem.setEnabled(true);
    }

    // A single top-level entry is returned; all items sit beneath it.
    return new JMenuItem[] { topMenu };
  }

  /**
   * method from PopupMenuSnapin interface.
   * 
   * @see com.novell.application.console.snapin.PopupMenuSnapin#getMenuLocation
   */
  public String getMenuLocation() {
	if (Resource == null) {
	    Resource = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, Locale.getDefault());
	  }
    // Empty location string is returned; the bundle load here only primes the static field.
    return "";
  }

  /**
   * method from PopupMenuSnapin interface.
   * 
   * @see com.novell.application.console.snapin.PopupMenuSnapin#getSnapinDescription
   */
  public String getSnapinDescription() {
    return "";
  }

  /**
   * method from PopupMenuSnapin interface.
   * 
   * @see com.novell.application.console.snapin.PopupMenuSnapin#getSnapinName
   */
  public String getSnapinName() {
    return "";
  }

  /**
   * method from PopupMenuSnapin interface.
   * 
   * @see com.novell.application.console.snapin.PopupMenuSnapin#shutdownSnapin
   */
  public void shutdownSnapin() {
  }

  /**
   * Event listener method to respond to selection of one of the menu items in the container menu.
   * 
   * @param actionEvent
   *          ActionEvent object
   */
  public void actionPerformed(ActionEvent actionEvent) {
	if (Resource == null) {
	    Resource = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, Locale.getDefault());
	  }

    // Commands are matched against the bundle strings loaded at the top, using the same keys
    // getMenuItems used.
    if (actionEvent.getActionCommand().compareTo(Resource.getString("ADD_SEG")) == 0) {
      SegmentThread addThread = new SegmentThread("add", objectID, entry, shell_);
      // Adding runs on a separate named thread, so the work happens outside the Swing event thread
      // that called this listener.
      new Thread(addThread, "ServerUIAddThread").start();
    } else if (actionEvent.getActionCommand().compareTo(Resource.getString("ADD_NODE")) == 0) {
      NodeThread addThread = new NodeThread("add", objectID, entry, shell_);
      new Thread(addThread, "ServerUIAddThread").start();
    }

    else if (actionEvent.getActionCommand().compareTo(Resource.getString("DELETE_OBJECT")) == 0) {
      // delete the segment
      if (objecttype_name.compareTo("segment") == 0) {
        // Delete goes through a yes/no dialog; only YES starts a thread, and closing the dialog
        // returns CLOSED_OPTION, which matches no case, so nothing is deleted.
        int answer = JOptionPane.showConfirmDialog(shell_.getShellFrame(), Resource
            .getString("CONFIRM_SEG_DEL"), Resource.getString("CONFIRM_SEG_DEL_TITLE"),
            JOptionPane.YES_NO_OPTION);
        switch (answer) {
        case JOptionPane.YES_OPTION:
          SegmentThread deleteThread = new SegmentThread("delete", objectID, entry, shell_);
          new Thread(deleteThread, "ServerUIDeleteThread").start();
          break;
        case JOptionPane.NO_OPTION:
          break;
        }
      } else if (objecttype_name.compareTo("computer") == 0) {
        // delete the node
        String address = null;
        if (hostAddresses_ != null && !hostAddresses_.isEmpty()) {
          // The node is deleted by the first address the role service gave for this entry. With
          // no address for this entry, no delete is started.
          address = (String) hostAddresses_.elementAt(0);
          // The chosen address is also stored statically in hostAddress.
          hostAddress = address;
        }
        if (address == null) {
          return;
        }

        int answer = JOptionPane.showConfirmDialog(shell_.getShellFrame(), Resource
            .getString("CONFIRM_NODE_DEL"), Resource.getString("CONFIRM_NODE_DEL_TITLE"),
            JOptionPane.YES_NO_OPTION);
        switch (answer) {
        case JOptionPane.YES_OPTION:
          // Unlike the other threads, the node delete thread gets the address instead of the entry
          // and shell.
          NodeThread deleteThread = new NodeThread("delete", objectID, address);
          new Thread(deleteThread, "ServerUIDeleteThread").start();
          break;
        case JOptionPane.NO_OPTION:
          break;
        }
      }
    } else if (actionEvent.getActionCommand().compareTo(Resource.getString("EDIT_OBJECT")) == 0) {
      // edit the object

      if (objecttype_name.compareTo("segment") == 0) {
        // Edit covers segment and computer objects only; a doc has edit disabled in the menu and
        // no branch here handles it.
        SegmentThread deleteThread = new SegmentThread("edit", objectID, entry, shell_);
        new Thread(deleteThread, "ServerUIEditThread").start();
      } else if (objecttype_name.compareTo("computer") == 0) {
        NodeThread deleteThread = new NodeThread("edit", objectID, entry, shell_);
        new Thread(deleteThread, "ServerUIEditThread").start();
      }
    }
  }
}
