package com.novell.managewise.database.admin;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

/**
 * DBTimeDlgButtonActionListener
 * The Ok/Cancel button actionlistener for the DBAdmin dialog.
 */

class DBTimeDlgButtonActionListener implements ActionListener
{
	DBAdminDlg dlg;

	public DBTimeDlgButtonActionListener(DBAdminDlg dlg)
	{
		this.dlg = dlg;
	}

	public void actionPerformed(ActionEvent ae)
	{
		String bName = ae.getActionCommand();
		// Handle the Cancel and Ok button actions
		if (bName.equals(DBAdminTools.getRsrcBundleStr("CANCEL")))
		{
			// Cancel leaves 1 in mWakeupDate and Ok leaves 0, so the two outcomes stay
			// distinguishable.
			dlg.mWakeupDate.setTime(new Date(1));
		}
		else if (bName.equals(DBAdminTools.getRsrcBundleStr("OK")))
		{

			// Mode 100 takes the restore directory field; every other mode takes the backup
			// directory field.
			if (dlg.mMode == 100)
			{
				// Use the restore directory entered by the user.
				DBAdminTools.UserBackupSubDirectory = dlg.mRestoreDBDirectoryTF.getText();
			}
			else
			{
				// Use the backup directory entered by the user.
				DBAdminTools.UserBackupSubDirectory = dlg.mBUDTextField.getText();
			}

			dlg.mWakeupDate.setTime(new Date(0));
		}
		// close the DBAdminDlg
		dlg.dispose();
		// Any action command closes both the dialog and its frame, even one that is neither Ok nor
		// Cancel.
		dlg.fr.dispose();
	}

}
