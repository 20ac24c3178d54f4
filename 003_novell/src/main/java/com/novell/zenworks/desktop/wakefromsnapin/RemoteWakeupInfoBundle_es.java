/*
 * Supplies the Spanish texts of the remote wakeup info messages as a ListResourceBundle. getBundle
 * selects it by the _es suffix and reads the table once through getContents.
 */
package com.novell.zenworks.desktop.wakefromsnapin;

import java.util.ListResourceBundle;

public class RemoteWakeupInfoBundle_es extends ListResourceBundle
{

    /**
     * Returns the static table without copying it. ListResourceBundle builds its own map from it
     * on first lookup.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Unlike the German bundle, the accented letters are raw literals, so the compile encoding
     * must match the file. The texts of the erroroccured, SocketException, InvalidIPAddress and
     * InvalidSubnetMask keys embed the codes 1721 to 1724, the same codes used in every locale.
     */
    static final Object contents[][] = 
    {
     	{"Key_String_Title",            "Reactivación remota "},            	
    	{"Key_String_erroroccured", 	"Error 1721: error al activar de forma remota el equipo."},
        {"Key_String_Button_OK",            "Aceptar"},
        {"Key_String_Button_Cancel",        "Cancelar"},
        {"Key_String_Button_Close",         "C&errar"},
        {"Key_String_Button_Help",          "Ayuda"},
        {"Key_String_Error",            "Error"},
    	{"Key_String_SocketException", 	"Error 1722: el programa se ha encontrado un error de red. "},
    	{"Key_String_InvalidIPAddress", "Error 1723: la dirección IP del equipo no es válida."},
    	{"Key_String_InvalidSubnetMask", "Error 1724: la máscara de subred del equipo no es válida."},
    	{"Key_String_Wakingup", "Intento de reactivación del equipo. Espere..."},
    	{"Key_String_wokeup", "El equipo está activo."},
    	{"Key_String_didnotwake", "El equipo no se ha podido activar o no ha respondido. Consulte la ayuda para descubrir posibles motivos."},
    };
}
