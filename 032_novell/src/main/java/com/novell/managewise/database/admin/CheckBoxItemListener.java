/*
 * Reacts to selections in the schedule-type choice of a DBAdminDlg by changing that dialog's
 * fields directly. The selected item is compared with localized strings from the resource bundle.
 * A monthly choice resets the wake-up time to the epoch, and a manual choice leaves only
 * update-now enabled. A scheduled choice enables create, edit, delete and the type list and
 * disables update-now.
 */
package com.novell.managewise.database.admin;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Date;

/**
 * Item listener for the schedule type choices
 */

class CheckBoxItemListener implements ItemListener {
    /**
     * Set once by the constructor and read on every event.
     */
    DBAdminDlg dlg;
    
    public CheckBoxItemListener(DBAdminDlg d) {
        dlg = d;
      }
    public void itemStateChanged(ItemEvent e) {
      Object obj = e.getItem();
      // Only String items are compared; any other item leaves the dialog unchanged.
      if(!( obj instanceof String))
          return;
      String type = (String)obj;
	  if( type.equals(DBAdminTools.getRsrcBundleStr("MONTHLY"))) {
          dlg.mWakeupDate.setTime(new Date(0));
      } else if( type.equals(DBAdminTools.getRsrcBundleStr("Manually"))) {
	      // only "update now" stays enabled
	   dlg.mUpdateNow.setEnabled(true);
	   dlg.mCreate.setEnabled(false);
	   dlg.mEdit.setEnabled(false);
	   dlg.mDelete.setEnabled(false);
	   dlg.mScheduleTyeList.setEnabled(false);

      } else if( type.equals(DBAdminTools.getRsrcBundleStr("Scheduled"))) {
	   dlg.mEdit.setEnabled(true);
	   dlg.mDelete.setEnabled(true);
	   dlg.mCreate.setEnabled(true);
	   dlg.mScheduleTyeList.setEnabled(true);
	   dlg.mUpdateNow.setEnabled(false);
      }
    }
}
