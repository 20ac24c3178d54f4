/*
 * German (de) text for the remote-control listener snap-in, served by ResourceBundle.getBundle
 * from the four key/value rows in contents.
 */
package com.novell.zenworks.desktop.zfd4.snapins.rclistenerservicesnapin;

import java.util.ListResourceBundle;

public class RCListenerServiceSnapinBundle_de extends ListResourceBundle {

    /**
     * In Java source \\ becomes one backslash, so the error message shows the directory path with
     * single separators.
     */
    static final Object[][] contents = {
        
    {"Key_String_SnapinName",						"Fernverwaltung"},
    {"Key_String_SnapinDescription",				"Fernsteuerungsstart-Snapin"},
    {"Key_String_RemoteControlListenerLabel",		"Fernsteuerungs-Listener"},
    {"Key_String_UnableToLaunchRCListener",			"1762: Fernsteuerungs-Listener kann nicht gestartet werden.\nKopieren Sie die Dateien im Verzeichnis bin\\zen\\RCLaunch von ConsoleOne und wiederholen Sie den Vorgang."}
     
  };

  public Object[][] getContents() {
    return contents;
  }

}
