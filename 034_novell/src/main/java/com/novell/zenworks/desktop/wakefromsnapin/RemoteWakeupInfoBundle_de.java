/*
 * Holds the German strings for a remote wake-up dialog: the title, button captions, error messages
 * numbered 1721 to 1724, and progress and result notices. ListResourceBundle calls getContents to
 * build its key table, and lookups by key then return these values when the German variant is
 * chosen.
 */
package com.novell.zenworks.desktop.wakefromsnapin;

import java.util.ListResourceBundle;

public class RemoteWakeupInfoBundle_de extends ListResourceBundle
{

    public Object[][] getContents()
    {
        return contents;
    }


    /**
     * Order does not matter, but each key must match the caller's spelling exactly, including case
     * as in Key_String_wokeup. If a key is absent here and in any parent bundle, getString throws
     * MissingResourceException.
     */
    static final Object[][] contents =
    {
        {
            "Key_String_Title", "Fernreaktivierung "
        }, {
            "Key_String_erroroccured", "Fehler 1721: Es ist nicht gelungen, den Computer per Fernzugriff zu reaktivieren."
        }, {
            "Key_String_Button_OK", "OK"
        }, {
            "Key_String_Button_Cancel", "Abbrechen"
        }, {
            "Key_String_Button_Close", "Schließen"
        }, {
            "Key_String_Button_Help", "Hilfe"
        }, {
            "Key_String_Error", "Fehler"
        }, {
            "Key_String_SocketException", "Fehler 1722: Das Programm hat einen Netzwerkfehler festgestellt."
        }, {
            "Key_String_InvalidIPAddress", "Fehler 1723: Ungültige IP-Adresse des Computers."
        }, {
            "Key_String_InvalidSubnetMask", "Fehler 1724: Ungültige Teilnetzmaske des Computers."
        }, {
            "Key_String_Wakingup", "Computer wird reaktiviert. Bitte warten.."
        }, {
            "Key_String_wokeup", "Der Computer ist aktiv."
        }, {
            "Key_String_didnotwake", "Der Computer reagiert nicht oder konnte nicht reaktiviert werden. Informationen über mögliche Ursachen finden Sie in der Hilfe."
        }
    };

}
