/*
 * Supplies German labels and error messages for the remote management menu, keyed by fixed
 * strings. ResourceBundle.getBundle selects this class for German locales, and ListResourceBundle
 * builds its lookup map from getContents on first access. Keys missing here fall back to the
 * parent bundle, if one is found.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * This class represents a Resource Bundle for Launch Applications
 */

public class LaunchApplicationsBundle_de extends ListResourceBundle 
{
    /**
     * @return Returns the key/value pairs of this bundle
     */
    public Object[][] getContents() 
    {
        // Returns the shared static array, not a copy; ListResourceBundle reads it once to fill
        // its map.
        return contents;
    }

	/**
	 * Each row is one key and one non-null String value. The description row spans two source
	 * lines but is still a single pair.
	 */
	static final Object[][] contents = 
	{
		  {"Key_String_MenuItem_Ping", "&Ping an Fernverwaltungsagenten senden"},
		  {"Key_String_MenuItem_RemoteControl", "Fe&rnsteuerung"},
		  {"Key_String_MenuItem_RemoteView", "&Fernansicht"},
		  {"Key_String_MenuItem_FTP", "&Dateiübertragung"},
		  {"Key_String_MenuItem_RemoteExecute", "&Entfernt ausführen"},
		  {"Key_String_MenuItem_Chat", "&Chat"},
		  {"Key_String_MenuItem_Diagnostics", "&Diagnose"},
          {"Key_String_MenuItem_RemoteWakeUp","Remote-&Wakeup"},
          {"Key_String_SubMenuItem_RMWakeUpOneLevel","&Nur ausgewählte Container"},
          {"Key_String_SubMenuItem_RMWakeUpAll","Container &wiederholt durchsuchen"},
          {"Key_String_LaunchApp_SnapinName","Anwendungs-Snapin starten"},
          {"Key_String_RemWakeup_SnapinName","Remote-Wakeup-Snapin starten"},
		  {"Key_String_LaunchApp_SnapinDescription",
				"Mit diesem Snapin werden Ping,Fernsteuerung,Fernansicht,FTP,Fernausführung,Chat,Diagnose,Remote-Wakeup gestartet"},
          {"Key_String_RemWakeup_SnapinDescription",
                "Mit diesem Snapin wird Remote-Wakeup gestartet"},
		  {"Key_String_PingNotLaunched", "Ping kann nicht gestartet werden"},
		  {"Key_String_RCNotLaunched", "Fernsteuerung kann nicht gestartet werden"},
		  {"Key_String_RVNotLaunched", "Fernansicht kann nicht gestartet werden"},
		  {"Key_String_FTPNotLaunched", "Dateiübertragung kann nicht gestartet werden"},
		  {"Key_String_RENotLaunched", "Fernausführung kann nicht gestartet werden"},
		  {"Key_String_ChatNotLaunched", "Chat kann nicht gestartet werden"},
		  {"Key_String_DiagnosticsNotLaunched", "Diagnose kann nicht gestartet werden"},
          {"Key_String_RemoteWakeUpNotLaunched","Wakeup für Remote-Computer kann nicht ausgeführt werden"}
	};
}
