/*
 * Handles the buttons of DBAdminDlg by matching the action command against localized labels from
 * the resource bundle. List actions open one connection per request to DBBackupClientIP port 3377.
 * Each sends a single CRLF-ended line such as GET, EDIT or DELETE with a list index. Dialog
 * buttons close the dialog and leave their result in the shared wakeup Calendar: 1 ms since the
 * epoch for cancel, 0 for now. The code that opened the dialog reads it after the frame
 * constructor returns. OK and Browse also write the backup directory into DBAdminTools' shared
 * static field.
 */
package com.novell.managewise.database.admin;

import com.novell.utility.trace.Tracer;

import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.StringTokenizer;

import javax.swing.JOptionPane;

class DBMainDlgButtonActionListener implements ActionListener {
	DBAdminDlg dlg;
	Tracer tracer = Tracer.getTracer("DBAdmin", "DBMainDlgButtonActionListener");

    public DBMainDlgButtonActionListener(DBAdminDlg dlg) {
        this.dlg = dlg;
    }

	 /**
	  * Sends "GET,<index>" and returns the first reply line, or null if the connection fails or
	  * the peer closes without sending a line.
	  */
	 private String getObject(int index) {
		 String ret = null;
		 Socket sock = null;
		 DataOutputStream dos = null;
		 BufferedReader br = null;
		 String s;

		try{
			sock = new Socket(DBAdminTools.DBBackupClientIP, 3377);
			dos = new DataOutputStream(sock.getOutputStream());
					if(dos!= null) {
						dos.writeBytes("GET," + index + "\r\n");
						br = new BufferedReader(new InputStreamReader(sock.getInputStream()));
						if(br != null) {
							s = br.readLine();
							ret = s;
						}

						dos.close();
						dos = null;
					}
			 }
		 catch (IOException e) {
			 tracer.out(Tracer.BRIEF, "getObject failed :", e);
		 }
		 finally {
			 if (sock != null) try { sock.close(); } catch (IOException e) { }
		 }

		 return ret;
	 }

	 /**
	  * Encodes the time as month, day, year, hour, minute, with the month zero-based as Calendar
	  * stores it. For example, index 2 at 9:30 in June gives "EDIT,2,5,<day>,<year>,9,30".
	  */
	 private String editObject(int index, Calendar wakeupDate) {
		 String ret = null;
		 Socket sock = null;
		 DataOutputStream dos = null;

		try{
			sock = new Socket(DBAdminTools.DBBackupClientIP, 3377);
			dos = new DataOutputStream(sock.getOutputStream());
					if(dos!= null) {
						dos.writeBytes("EDIT," +
							index + "," +  wakeupDate.get(Calendar.MONTH) + "," +
							wakeupDate.get(Calendar.DATE) + "," + wakeupDate.get(Calendar.YEAR) + "," +
							wakeupDate.get(Calendar.HOUR_OF_DAY) + "," + wakeupDate.get(Calendar.MINUTE) +
							"\r\n");

						dos.close();
						dos = null;
					}
			 }
		 catch (IOException e) {
			 tracer.out(Tracer.BRIEF, "editObject failed :", e);
		 }
		 finally {
			 if (sock != null) try { sock.close(); } catch (IOException e) { }
		 }

		 return ret;
	 }

	 private void doDelete()
	 {
		 Socket sock = null;
		 DataOutputStream dos = null;
		 int object;

		 // getSelectedIndex is -1 when nothing is selected, which shows the MSG1002 error instead
		 // of sending.
		 object = dlg.mBackupList.getSelectedIndex();
		 if(object<0){
			JOptionPane.showMessageDialog(null, DBAdminTools.getRsrcBundleStr("MSG1002"), "alert", JOptionPane.ERROR_MESSAGE ); 
			return;
		 }
		 try {
			 sock = new Socket(DBAdminTools.DBBackupClientIP, 3377);
			 dos = new DataOutputStream(sock.getOutputStream());
				 if(dos!= null) {
					 dos.writeBytes("DELETE," + object + "\r\n");
					 dos.close();
					 dos = null;
				 }
		 }
		 catch (IOException e) {
			 tracer.out(Tracer.BRIEF, "doDelete failed :", e);
		 }
		 finally {
			 if (sock != null) try { sock.close(); } catch (IOException e) { }
		 }
	 }

	private void doEdit() 
	{

		String s = null;
		int object;

		object = dlg.mBackupList.getSelectedIndex();
		if(object<0){
			JOptionPane.showMessageDialog(null, DBAdminTools.getRsrcBundleStr("MSG1003"), "alert", JOptionPane.ERROR_MESSAGE ); 
			return;
		}

		s = getObject(object);
		// A missing reply or the literal text "null" means the entry is gone, so the list is
		// reloaded instead of edited.
		if(s == null || s.equals("null")){
			dlg.doList();
			return;
		}
		
        // The reply must hold year, month, day, hour and minute in that order; a short or
        // non-numeric reply throws NoSuchElementException or NumberFormatException. editObject
        // writes the fields back in the order month, day, year.
        StringTokenizer st = new StringTokenizer(s, ",");
        Calendar wakeup = new GregorianCalendar();
        wakeup.set(Calendar.YEAR, Integer.parseInt(st.nextToken()));
        wakeup.set(Calendar.MONTH, Integer.parseInt(st.nextToken()));
        wakeup.set(Calendar.DAY_OF_MONTH, Integer.parseInt(st.nextToken()));
        wakeup.set(Calendar.HOUR_OF_DAY, Integer.parseInt(st.nextToken()));
        wakeup.set(Calendar.MINUTE, Integer.parseInt(st.nextToken()));
        // Seconds are zeroed, but milliseconds keep the current clock value from the new
        // GregorianCalendar.
        wakeup.set(Calendar.SECOND, 0);

        // Mode 0 makes OK call dlg.setDate, which can keep the dialog open.
        DBDialogFrame frm = new DBDialogFrame(DBAdminTools.getRsrcBundleStr("TBDLGTITLE"),
                                              null,
                                              null,
                                              wakeup,
                                              0);

	  // a time of 1 means cancel clicked
	  if (wakeup.getTime().getTime() == 1)
	  {
		  tracer.out(Tracer.DEBUG10, "dlg cancelled");
		  return;
	  }
		// Sends the edited time for the same index, then refreshes the list.
		editObject(object, wakeup);
		dlg.doList();

	}

	private void doCreate()
	{
		// The selected schedule type index is shifted by 4, so the first type opens mode 4.
		// DBDialogFrame handles that in its default branch with the type's label as device name,
		// and the listener's OK checks it through setDate.
		int mode = dlg.mScheduleTyeList.getSelectedIndex();

		DBDialogFrame frm = new DBDialogFrame(DBAdminTools.getRsrcBundleStr("TBDLGTITLE"),
																 (String)dlg.mScheduleTyeList.getSelectedItem(),
																 null,
																 dlg.mWakeupDate,
																 mode+4);

		// a time of 1 means cancel clicked
		if (dlg.mWakeupDate.getTime().getTime() == 1)
		{
			tracer.out(Tracer.DEBUG10, "dlg cancelled");
			return;
		}

		// With a non-null date this takes requestBackup's scheduled path; the list grows only when
		// a non-null string comes back.
		String ret = DBAdminTools.requestBackup(dlg.mBUDTextField.getText(), dlg.mWakeupDate);
		if(ret!=null){
			dlg.mBackupList.addItem( ret );
			dlg.doList();
		}
	}

    public void actionPerformed(ActionEvent e)
    {
        String cmd = e.getActionCommand();

        // Labels come from the bundle, so a button fires only if its command equals the localized
        // text exactly.
        if (cmd.equals(DBAdminTools.getRsrcBundleStr("CANCEL")))
        {
            // Epoch time 1 ms is the cancel signal the callers check for.
            dlg.mWakeupDate.setTime(new Date(1));
            dlg.dispose();
            dlg.fr.dispose();
        }
        else if (cmd.equals(DBAdminTools.getRsrcBundleStr("OK"))) {
						// Mode 100 is the restore dialog. Mode 0 edits an entry and modes above 3
						// create one; both check the date through setDate and stay open when it
						// returns true. The rest, such as backup mode 1, copy the backup-directory
						// field.
						if(dlg.mMode == 100) {
        		   DBAdminTools.UserBackupSubDirectory = dlg.mRestoreDBDirectoryTF.getText();
						}
						else if(dlg.mMode == 0){
							if(dlg.setDate())
								return;
						}
						else if(dlg.mMode > 3) {
						  if(dlg.setDate())
						  	return;
						}
						else {
	            DBAdminTools.UserBackupSubDirectory = dlg.mBUDTextField.getText();
						}
            dlg.dispose();
            dlg.fr.dispose();
        }
        else if (cmd.equals(DBAdminTools.getRsrcBundleStr("NOW")))
        {
            // Epoch time 0 asks the caller to back up at once.
            dlg.mWakeupDate.setTime(new Date(0));
            dlg.dispose();
            dlg.fr.dispose();
        }
        else if (cmd.equals(DBAdminTools.getRsrcBundleStr("EDIT")))
        {
            doEdit();
        }
        else if (cmd.equals(DBAdminTools.getRsrcBundleStr("DELETE")))
        {
            doDelete();
            // The list is reloaded even when doDelete sent nothing.
            dlg.doList();
        }
        else if (cmd.equals(DBAdminTools.getRsrcBundleStr("CREATE")))
        {
	       doCreate();
        }
        else if (cmd.equals(DBAdminTools.getRsrcBundleStr("BROWSE")))
        {
            // A throwaway Frame owns the FileDialog and is disposed once the dialog closes.
            Frame owner = new Frame();
            FileDialog fd = new FileDialog(owner,
                                           DBAdminTools.getRsrcBundleStr("MSG1004"));
            fd.setFile("-");
            fd.show();
            // getDirectory returns null when the dialog is cancelled, which leaves the field and
            // the stored directory unchanged.
            String res = fd.getDirectory();
            owner.dispose();
            if (res != null) {
                dlg.mBUDTextField.setText(res);
                DBAdminTools.UserBackupSubDirectory = res;
            }
        }
    }  // END actionPerformed()

}  // DBMainDlgButtonActionListener
