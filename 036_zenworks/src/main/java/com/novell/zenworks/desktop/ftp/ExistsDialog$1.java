/*
 * Window listener for ExistsDialog that treats closing the window as Cancel: it sets the dialog's
 * cancel flag and hides the dialog, which ends its modal wait.
 */
package com.novell.zenworks.desktop.ftp;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;

    class ExistsDialog$1 extends WindowAdapter
    {
        private final ExistsDialog dialog;

        ExistsDialog$1( ExistsDialog dialog )
        {
            this.dialog = dialog;
        }

        public void windowClosing(WindowEvent windowevent)
        {
            dialog.cancel = true;
            ((JDialog)windowevent.getSource()).setVisible(false);
        }
    }
