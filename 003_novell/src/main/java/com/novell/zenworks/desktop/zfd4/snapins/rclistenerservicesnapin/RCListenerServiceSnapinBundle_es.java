/*
 * Spanish (es) variant of the listener snap-in bundle; its four keys match the other locale
 * classes, so the same lookups resolve here.
 */
package com.novell.zenworks.desktop.zfd4.snapins.rclistenerservicesnapin;

import java.util.ListResourceBundle;

public class RCListenerServiceSnapinBundle_es extends ListResourceBundle {

    /**
     * Accented letters are written as Unicode escapes, which the compiler turns into single
     * characters before the bundle ever sees them.
     */
    static final Object[][] contents = {
        
    {"Key_String_SnapinName",						"Gesti\u00F3n remota"},
    {"Key_String_SnapinDescription",				"Integrable del lanzamiento de Control remoto"},
    {"Key_String_RemoteControlListenerLabel",		"Escucha de Control remoto"},
    {"Key_String_UnableToLaunchRCListener",			"1762: No es posible lanzar Escucha de Control remoto.\nCopie los archivos en el directorio bin\\zen\\RCLaunch de ConsoleOne e int\u00E9ntelo de nuevo."}     
         
  };

  public Object[][] getContents() {
    return contents;
  }

}
