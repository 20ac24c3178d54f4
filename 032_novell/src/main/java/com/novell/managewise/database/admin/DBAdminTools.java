/*
 * Drives the database maintenance tasks chosen by an operation code: the constructor sends each
 * code to a handler, and several handlers only ask for confirmation. Backup and restore open a
 * DBDialogFrame and read the result from the Calendar they passed in. There, an epoch time of 1 ms
 * means cancel and 0 means run now. A backup then calls a stored procedure over a JDBC connection
 * from RoleService, while a restore sends one text line over a socket. The static fields hold
 * settings shared with the dialog's button listener, which rewrites the backup directory before
 * these handlers read it.
 */
package com.novell.managewise.database.admin;

import com.novell.managewise.rbs.RoleService;
import com.novell.utility.trace.Tracer;

import java.awt.Dimension;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

/**
 *  DBAdminTools class
 *
 *   This class represent a set of database administration/maintenance tools
 */

public class DBAdminTools
{

    private static Tracer tracer;
    protected static Tracer _tracer;

    public static boolean mDebug;
    public static Dimension mDlgSize;
    public static String UserBackupSubDirectory;
    public static String DBBackupMgrHostName;
    public static int DBBackupMgrHostPort;
    public static String DBBackupClientIP;
    static ResourceBundle rsrcBundle;

    /*--------------------------------------------------------
     * static and constructors
     *-------------------------------------------------------*/

    static {
        tracer = Tracer.getTracer("DBAdmin", "DBAdminDlg");

        try {
            // Any failure creating the background tracer is swallowed, and _tracer stays null.
            _tracer = Tracer.getTracer("DBAdminTools", "DBAdminTools",
                                       Tracer.BACKGROUND);
        } catch (Throwable t) {}

        // Default backup directory; the dialog's OK and Browse actions overwrite it before backup
        // or restore reads it.
        UserBackupSubDirectory = new String("myBackup");

        DBBackupMgrHostName = new String("203.0.113.10");
        DBBackupMgrHostPort = 3378;
        // Host that the restore request and the listener's GET, EDIT and DELETE requests connect
        // to, each on port 3377.
        DBBackupClientIP = new String("localhost");

        rsrcBundle = ResourceBundle.getBundle(
            "com.novell.managewise.database.admin.resource.DBAdminToolsRsrcBundle");
    }

    /**
     * Throws MissingResourceException when the key is absent, as ResourceBundle.getString does.
     */
    public static String getRsrcBundleStr (String key) {
        return rsrcBundle.getString (key);
    }

    public static final int DB_RESET_TOPOLOGY = 0x01;
    public static final int DB_RESET_ALARM = 0x02;
    public static final int DB_REORGANIZE = 0x03;
    public static final int DB_BACKUP = 0x04;
    public static final int DB_RESTORE = 0x05;
    public static final int DB_RECOVERY = 0x06;
    public static final int DB_VERSIONING = 0x07;

    boolean dbOpen = false;
    // date input follows the US locale
    Locale thisLocale = java.util.Locale.US;
    /**
     * Any code other than the seven constants runs only setDBBaseName and does nothing more.
     */
    public DBAdminTools(int operation)
    {
        setDBBaseName();

        switch (operation)
        {
        case DB_RESET_TOPOLOGY:
            doReset(DB_RESET_TOPOLOGY);

            break;

        case DB_RESET_ALARM:
            doReset(DB_RESET_ALARM);

            break;

        case DB_REORGANIZE:
            doDBReorganize();

            break;

        case DB_BACKUP:
            doDBBackupDlg();

            break;

        case DB_RESTORE:
            restoreDB();

            break;

        case DB_RECOVERY:
            doDBRecovery();

            break;

        case DB_VERSIONING:
            doDBVersioning();

            break;
        }
    }

    private void doDBVersioning()
    {
    	if (msgDlg("MSG04"))
    		return;
    }

    private void doDBRecovery()
    {
    	if (msgDlg("MSG05"))
    		return;

    }

    private void restoreDB()
    {
		Calendar wakeupDate = new GregorianCalendar();

		// Mode 100 makes the listener's OK copy the restore-directory field into
		// UserBackupSubDirectory, which doRestore then sends.
		new DBDialogFrame(getRsrcBundleStr("TBDLGTITLE"),
				   null,
				   null,
				   wakeupDate,
				   100);

        // user hit cancel!
        if (wakeupDate.getTime().getTime() == 1) {
            return;
        }

        // Reached when the dialog closed with OK or NOW; only the 1 ms cancel time stops the
        // restore.
        doRestore();

    }


		private void doDBAdmin(String hostname, String portStr) {
			return;
		}


    /**
     * Reads the message from key prefix+"03" and the title from prefix+"01", so "MSG04" uses
     * MSG0403 and MSG0401. Returns true only for No; Yes and closing the window (CLOSED_OPTION)
     * both give false.
     */
    public static boolean msgDlg(String keyPrefix) {
        int choice;
        String msg;
        String title;

        msg = getRsrcBundleStr (keyPrefix + "03");
        title = getRsrcBundleStr (keyPrefix + "01");

        choice = JOptionPane.showConfirmDialog (null,
            msg, title, JOptionPane.YES_NO_OPTION);

        if (choice == JOptionPane.NO_OPTION)
            return (true);
        else
            return (false);
    }

		private void doDBReorganize() {
	    	if (msgDlg("MSG03")) {
	    		return;
	    	}
		}

    private void doReset(int which)
    {
        return;
    }

    private boolean doCheckPoint()
    {
        return false;
    }


    private void doDBBackupDlg() {
		Calendar wakeupDate = new GregorianCalendar();

		// Mode 1 goes through the listener's default OK branch, which copies the backup-directory
		// field into UserBackupSubDirectory before it is used below.
		new DBDialogFrame(getRsrcBundleStr("TBDLGTITLE"),
				   null,
				   null,
				   wakeupDate,
				   1);

		// user hit cancel!
		if (wakeupDate.getTime().getTime() == 1) {
			return;
		}

	  // a zero time means make backup right now
        if (wakeupDate.getTime().getTime() == 0)
        {
		    tracer.out(Tracer.DEBUG10, "Perform immediate backup....");
			// A null date is what makes requestBackup run the backup call at once.
			requestBackup(UserBackupSubDirectory, null);

			return;
		}

		// Any other time is a scheduled backup and is passed on with its date.
		requestBackup(UserBackupSubDirectory, wakeupDate);
	}

    private void setDBBaseName()
    {
        // Debug mode skips the setup below.
        if (mDebug)
        {
            return;
        }

        Object conn = null;
        Object localDevice = null;
        RoleService service = RoleService.getInstance();
        Object localhost = null;
        StringBuffer sb = new StringBuffer("poet://");

        sb.append(DBBackupMgrHostName);
        sb.append("/ManageWise");
    }

  	private void openDatabase() {}

    private void openDatabase_disabled()
    {
    }

    void closeDatabase()
    {
    }

    /**
     * Only a null wakeupDate leads to a database call. It opens a connection through RoleService
     * and, if one comes back, calls the MW_DBA stored procedure with path as its only argument.
     * SQL errors are logged, not thrown.
     */
    public static  String requestBackup(String path,
    												 Calendar wakeupDate) {
			String ret = null;
			CallableStatement dbStm = null;

			if (wakeupDate == null) {
  			Connection c = null;
  			c = RoleService.getInstance().openMWDatabase();
  			if (c != null) {
  				try {
  						tracer.out(Tracer.DEBUG10, "Sending out call: " + path);
  						dbStm = c.prepareCall("call MW_DBA.a$BackupDB(?)");
						dbStm.setString(1, path);
						dbStm.execute();
						dbStm.close();
					}
					catch (SQLException e) {
						_tracer.out(Tracer.BRIEF, e);
					}
					finally {
						// The finally block also covers a failing prepareCall or execute; under
						// JDBC, closing a statement that is already closed has no effect.
						try {
							if (dbStm != null) dbStm.close();
						} catch (SQLException e) {}
						try {
							c.close();
						} catch (SQLException e) {}
					}
				}
			}

			return ret;
		}

		private void doRestore() {
			Socket sock = null;

			try {
				// The request is one comma-separated line, RESTORE_REQUEST, manager host,
				// directory, ended by CRLF.
				String socket = "RESTORE_REQUEST," + DBBackupMgrHostName + "," +
								UserBackupSubDirectory;

				sock = new Socket(DBBackupClientIP, 3377);

				new DataOutputStream(sock.getOutputStream()).writeBytes(socket + "\r\n");

				sock.close();
				// Clearing sock stops the finally block from closing it a second time.
				sock = null;
			}
			catch(IOException e) {
				_tracer.out(Tracer.BRIEF, e);
			}
			finally {
				if (sock != null) {
					try {
						sock.close();
					} catch (IOException e) {}
				}
			}
		}
}
