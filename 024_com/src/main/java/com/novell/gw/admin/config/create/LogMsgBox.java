package com.novell.gw.admin.config.create;

import com.novell.gw.util.Debug;
import com.novell.gw.util.GwTextFileWriter;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Component;

/**
 * If not command line - open a message box, otherwise write the message
 * to the log file (in trace mode).
 */
public class LogMsgBox {
   private NMsgBox theDlg = null;

   public LogMsgBox(Component parent, String title, String msg,
         GwTextFileWriter logFile, boolean commandLine) {
      // In command-line mode no dialog is built, and the message is written only while tracing.
      if (commandLine == true) { // COMMAND LINE
         if (logFile == null) {
            Debug.traceDlg("LogMsg: THIS SHOULD NEVER HAPPEN");
         } else {
            if (Debug.trace) {
               logFile.writeLine("\t ** " + msg);
            }
         }
      } else { // MSGBOX
         theDlg = new NMsgBox(parent, title, msg, 3);
      }
   }

   public int launch() {
      if (theDlg != null) {
         return theDlg.launch();
      } else {
         // -1 signals that no dialog was shown (command-line mode).
         return -1;
      }
   }
}
