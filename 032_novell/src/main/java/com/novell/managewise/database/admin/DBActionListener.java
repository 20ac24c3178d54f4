/*
 * Maps the action command of a main-menu button to a numeric code and starts a DBAdminTools run
 * with it. The command is compared with the localized text of each task key in DBAdminMainMenu, so
 * a button's action command must equal that text. A command matching none of the seven keys does
 * nothing.
 */
package com.novell.managewise.database.admin;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Button listener for DB admin tools
 */

class DBActionListener implements ActionListener {
  public DBActionListener () {
  }
  public void actionPerformed(ActionEvent e) {
    String cmd = e.getActionCommand();
    // The codes do not follow key order: reorganize gets 3, while backup and restore get 4 and 5.
    if (cmd.equals(DBAdminTools.getRsrcBundleStr(DBAdminMainMenu.RESET_TOPOLOGY))) {
      new DBAdminTools(1);
      return;
    } else if (cmd.equals(DBAdminTools.getRsrcBundleStr(DBAdminMainMenu.RESET_ALARM))) {
      new DBAdminTools(2);
    } else if (cmd.equals(DBAdminTools.getRsrcBundleStr(DBAdminMainMenu.DB_BACKUP))) {
      new DBAdminTools(4);
    } else if (cmd.equals(DBAdminTools.getRsrcBundleStr(DBAdminMainMenu.DB_RESTORE))) {
      new DBAdminTools(5);
    } else if (cmd.equals(DBAdminTools.getRsrcBundleStr(DBAdminMainMenu.DB_REORGANIZE))) {
      new DBAdminTools(3);
    } else if (cmd.equals(DBAdminTools.getRsrcBundleStr(DBAdminMainMenu.DB_RECOVERY))) {
      new DBAdminTools(6);
    } else if (cmd.equals(DBAdminTools.getRsrcBundleStr(DBAdminMainMenu.DB_VERSIONING))) {
      new DBAdminTools(7);
    }
  }
}
