/*
 * Portuguese (pt) variant of the listener snap-in bundle; getBundle falls back to it for a pt_BR
 * request when no closer class exists.
 */
package com.novell.zenworks.desktop.zfd4.snapins.rclistenerservicesnapin;

import java.util.ListResourceBundle;

public class RCListenerServiceSnapinBundle_pt extends ListResourceBundle {

    /**
     * Row order carries no meaning, since the library stores the entries in a map keyed by the
     * first element of each row.
     */
    static final Object[][] contents = {
        
    {"Key_String_SnapinName",						"Gerenciamento remoto"},
    {"Key_String_SnapinDescription",				"Snap-in de Inicializa\u00E7\u00E3o do Controle Remoto"},
    {"Key_String_RemoteControlListenerLabel",		"Escuta do Controle Remoto"},
    {"Key_String_UnableToLaunchRCListener",			"1762: N\u00E3o \u00E9 poss\u00EDvel iniciar a Escuta do Controle Remoto.\nCopie os arquivos no diret\u00F3rio bin\\zen\\RCLaunch do ConsoleOne e tente novamente."}      
         
  };

  public Object[][] getContents() {
    return contents;
  }

}
