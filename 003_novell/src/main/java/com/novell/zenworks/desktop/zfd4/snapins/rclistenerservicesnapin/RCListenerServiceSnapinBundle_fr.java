/*
 * French (fr) text for the listener snap-in, looked up by key through ResourceBundle once
 * getBundle picks this class for a French locale.
 */
package com.novell.zenworks.desktop.zfd4.snapins.rclistenerservicesnapin;

import java.util.ListResourceBundle;

public class RCListenerServiceSnapinBundle_fr extends ListResourceBundle {

    static final Object[][] contents = {
        
    {"Key_String_SnapinName",						"Gestion \u00E0 distance"},
    {"Key_String_SnapinDescription",				"Snap-in de lancement du contr\u00F4le \u00E0 distance"},
    {"Key_String_RemoteControlListenerLabel",		"Module d'\u00E9coute du contr\u00F4le \u00E0 distance"},
    {"Key_String_UnableToLaunchRCListener",			"1762 : Impossible de lancer le module d'\u00E9coute du contr\u00F4le \u00E0 distance.\nCopiez les fichiers dans le r\u00E9pertoire bin\\zen\\RCLaunch de ConsoleOne et r\u00E9essayez."}
     
  };

  /**
   * Hands back the shared contents array itself; the library copies its rows into a lookup map
   * once, on first access.
   */
  public Object[][] getContents() {
    return contents;
  }

}
