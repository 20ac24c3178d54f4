/*
 * Acts as the owner frame for a DBAdminDlg that is built and shown inside the constructor; the
 * Calendar passed in is how the dialog hands back its result. Modes 1 and 100 get null device and
 * server names, while mode 2 and all other modes receive the names given.
 */
package com.novell.managewise.database.admin;

import java.awt.Frame;
import java.util.Calendar;

public class DBDialogFrame extends Frame {

    public DBDialogFrame(String title, String devName,
                         java.lang.String primaryServer,
                         Calendar time,
                         int mode) {

        super(title);

        switch (mode) {
            case 1:
                new DBAdminDlg(this, true, time,
                               mode,
                               null, null).show();
                break;

            // Mode 100 is the restore dialog opened by DBAdminTools.restoreDB.
            case 100:
                new DBAdminDlg(this, true, time,
                               mode,
                               null, null).show();
                break;

            case 2:
                new DBAdminDlg(this, true, time,
                               mode,
                               devName, primaryServer).show();
                break;

            default:
                new DBAdminDlg(this, true, time,
                               mode,
                               devName, primaryServer).show();
                break;
        }
    }
}
