/*
 * Spanish strings for the remote wake-up dialog: title, buttons, numbered network and address
 * errors, and the waking, awake and no-response notices. ListResourceBundle reads them through
 * getContents and answers key lookups for Spanish locales.
 */
package com.novell.zenworks.desktop.wakefromsnapin;

import java.util.ListResourceBundle;

public class RemoteWakeupInfoBundle_es extends ListResourceBundle
{

    public Object[][] getContents()
    {
        return contents;
    }


    /**
     * Static, so every instance of this bundle returns the same array. A null key or value here
     * makes ListResourceBundle throw NullPointerException when it first builds its table.
     */
    static final Object[][] contents =
    {
        {
            "Key_String_Title", "Reactivación remota"
        }, {
            "Key_String_erroroccured", "Error 1721: error al activar de forma remota la máquina."
        }, {
            "Key_String_Button_OK", "Aceptar"
        }, {
            "Key_String_Button_Cancel", "Cancelar"
        }, {
            "Key_String_Button_Close", "Cerrar"
        }, {
            "Key_String_Button_Help", "Ayuda"
        }, {
            "Key_String_Error", "Error"
        }, {
            "Key_String_SocketException", "Error 1722: el programa se ha encontrado un error de red."
        }, {
            "Key_String_InvalidIPAddress", "Error 1723: la dirección IP de la máquina no es válida."
        }, {
            "Key_String_InvalidSubnetMask", "Error 1724: la máscara de subred de la máquina no es válida."
        }, {
            "Key_String_Wakingup", "Intento de reactivación del equipo. Espere..."
        }, {
            "Key_String_wokeup", "El equipo está activo."
        }, {
            "Key_String_didnotwake", "El equipo no se ha podido activar o no ha respondido. Consulte la ayuda para descubrir posibles motivos."
        }
    };

}
